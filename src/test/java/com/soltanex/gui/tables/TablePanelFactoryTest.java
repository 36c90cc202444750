/*
 * Types text into the filter field of a panel from createFilterableTable and checks which items
 * the table then shows. Parts are found through the layouts: a filter row at NORTH holding a label
 * and the field, and a scroll pane with the table at CENTER.
 */
package com.soltanex.gui.tables;

import static org.junit.Assert.assertEquals;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class TablePanelFactoryTest {

	/**
	 * Joins the column-0 values of the rows currently in view, in view order, with single spaces;
	 * a view with no rows gives an empty string.
	 */
	private static String visibleItems(final JTable table) {
		final StringBuilder items = new StringBuilder();
		for (int row = 0; row < table.getRowCount(); row++) {
			items.append(row > 0 ? " " : "").append(table.getValueAt(row, 0));
		}
		return items.toString();
	}

	@Test
	public void filterFieldNarrowsAndWidensRows() {
		final JPanel panel = new TablePanelFactory(new JTableFactory()).createFilterableTable("orders",
				JTableFactoryTest.createOrders());
		final BorderLayout layout = (BorderLayout) panel.getLayout();
		final JPanel filterRow = (JPanel) layout.getLayoutComponent(BorderLayout.NORTH);
		final BorderLayout filterLayout = (BorderLayout) filterRow.getLayout();
		assertEquals("Filter: ", ((JLabel) filterLayout.getLayoutComponent(BorderLayout.WEST)).getText());
		final JTextField field = (JTextField) filterLayout.getLayoutComponent(BorderLayout.CENTER);
		assertEquals("filter_orders", field.getName());
		final JTable table = (JTable) ((JScrollPane) layout.getLayoutComponent(BorderLayout.CENTER)).getViewport().getView();

		// Pairs of filter text and expected items. The cases cover matching on formatted cell
		// text, ignoring case and extra spaces, and requiring every word to match within one row:
		// Banana's quantity is 5, so BANANA with 12,000 leaves nothing.
		final String[][] expected = {
				{"", "Apple Banana Cherry"},
				{"1,234.50", "Apple"},
				{"2026-01", "Banana"},
				{"apple  2025-11 12,000", "Apple"},
				{"BANANA 12,000", ""},
				{"zzz", ""},
				{"", "Apple Banana Cherry"}};
		for (final String[] filterAndItems : expected) {
			// The rows are read straight after setText, so the text change itself must have
			// reapplied the filter.
			field.setText(filterAndItems[0]);
			assertEquals(filterAndItems[0], filterAndItems[1], visibleItems(table));
		}
	}

}
