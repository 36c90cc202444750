/*
 * Checks that FormatBasedCellRenderer shows a cell value through the Format it was given, with
 * left alignment.
 */
package com.soltanex.gui.tables.renderers;

import static org.junit.Assert.assertEquals;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.junit.Test;

public class FormatBasedCellRendererTest {

	@Test
	public void showsValueThroughFormatLeftAligned() {
		final JTable table = new JTable(new Object[][] {{0.25}}, new String[] {"Ratio"});
		table.getColumnModel().getColumn(0).setCellRenderer(
				new FormatBasedCellRenderer(new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))));
		final JLabel cell = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
		assertEquals("0.2", cell.getText());
		assertEquals(SwingConstants.LEFT, cell.getHorizontalAlignment());
	}

}
