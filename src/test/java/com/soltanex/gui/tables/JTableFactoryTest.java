/*
 * Tests that createTable returns a named, single-selection table whose sorter orders DateTime
 * cells by time. Its renderers should print dates, money and counts right-aligned, while the
 * String column keeps the default renderer. The shared createOrders model is also used by the
 * panel test.
 */
package com.soltanex.gui.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

public class JTableFactoryTest {

	/**
	 * Orders with String, DateTime, Double and Long columns, dated in a zone of their own.
	 */
	static DefaultTableModel createOrders() {
		// Read by getColumnClass by index, so the array must stay as long as the header list.
		final Class<?>[] types = {String.class, DateTime.class, Double.class, Long.class};
		final DefaultTableModel model = new DefaultTableModel(new String[] {"Item", "Date", "Price", "Quantity"}, 0) {

			private static final long serialVersionUID = 1L;

			@Override
			public Class<?> getColumnClass(final int column) {
				return types[column];
			}

		};
		// A fixed zone other than the machine's gives every date a known wall-clock time, so the
		// expected rendered text holds wherever the test runs.
		final DateTimeZone tokyo = DateTimeZone.forID("Asia/Tokyo");
		model.addRow(new Object[] {"Apple", new DateTime(2025, 11, 3, 9, 5, 7, tokyo), 1234.5, 12000L});
		model.addRow(new Object[] {"Banana", new DateTime(2026, 1, 15, 18, 30, 0, tokyo), 89.999, 5L});
		model.addRow(new Object[] {"Cherry", new DateTime(2024, 6, 1, 0, 0, 0, tokyo), 10.0, 300L});
		return model;
	}

	/**
	 * prepareRenderer yields the configured renderer component for a view cell, carrying the text
	 * and alignment a user would see.
	 */
	private static JLabel render(final JTable table, final int row, final int column) {
		return (JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column);
	}

	@Test
	public void createsNamedSortableTableWithTypedCells() {
		final JTable table = new JTableFactory().createTable("orders", createOrders());
		assertEquals("orders", table.getName());
		assertEquals(ListSelectionModel.SINGLE_SELECTION, table.getSelectionModel().getSelectionMode());

		// Sorting column 1 ascending orders rows by date: Cherry's is earliest, then Apple's, then
		// Banana's. Every view row index below refers to this order.
		table.getRowSorter().toggleSortOrder(1);
		assertEquals("Cherry", table.getValueAt(0, 0));
		assertEquals("Apple", table.getValueAt(1, 0));
		assertEquals("Banana", table.getValueAt(2, 0));

		assertEquals("2025-11-03 09:05:07", render(table, 1, 1).getText());
		// View row 1 is Apple: 1234.5 gets grouping and two decimals. Row 2 is Banana, whose
		// 89.999 rounds up to 90.00.
		assertEquals("1,234.50", render(table, 1, 2).getText());
		assertEquals("90.00", render(table, 2, 2).getText());
		assertEquals("12,000", render(table, 1, 3).getText());
		assertEquals(SwingConstants.RIGHT, render(table, 1, 1).getHorizontalAlignment());
		assertEquals(SwingConstants.RIGHT, render(table, 1, 3).getHorizontalAlignment());

		// No renderer on the String column means the table's class-based default draws it, showing
		// the plain value.
		assertNull(table.getColumnModel().getColumn(0).getCellRenderer());
		assertEquals("Apple", render(table, 1, 0).getText());
	}

}
