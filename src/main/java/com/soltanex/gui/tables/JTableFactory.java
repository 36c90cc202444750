/*
 * Builds sortable single-selection tables in which each column gets a right-aligned formatting
 * renderer chosen from the model's declared column class. getFormatForType is the one lookup for
 * display formats and is also called by the table filter, so filtering matches the text the cells
 * show. DateTime, Double and Long columns get the three shared formats below. Columns of any other
 * class keep the table's default renderer.
 */
package com.soltanex.gui.tables;

import com.soltanex.gui.tables.renderers.FormatBasedCellRenderer;
import com.soltanex.util.dates.DateFormats;
import com.soltanex.util.numbers.NumberUtils;

import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.joda.time.DateTime;

public class JTableFactory {

	/**
	 * Display format that renders a DateTime through the sortable date-time pattern; its argument
	 * must be a DateTime, because format casts it.
	 */
	static final class DateFormat extends Format {

		@Override
		public StringBuffer format(final Object obj, final StringBuffer toAppendTo, final FieldPosition pos) {
			return new StringBuffer(DateFormats.formatSortableDateTime((DateTime) obj));
		}

		@Override
		public Object parseObject(final String source, final ParsePosition pos) {
			return null;
		}
		
	}
	
	private final static DateFormat DATE_FORMAT = new DateFormat();
	private final static NumberFormat QUANTITY_FORMAT = NumberUtils.createIntegerFormat(Locale.US);
	private final static NumberFormat MONEY_FORMAT = NumberUtils.createMoneyFormat(Locale.US, 2);
	
	public JTable createTable(final String name, final TableModel model) {
		final JTable table = new JTable(model);
		table.setName(name);
		table.setAutoCreateRowSorter(true);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setRenderersByColumnType(table);
		
		return table;
	}

	private void setRenderersByColumnType(final JTable table) {
		final TableModel tableModel = table.getModel();
		final TableColumnModel columnModel = table.getColumnModel();

		for (int col = 0; col < tableModel.getColumnCount(); col++) {
			// getColumnClass is matched by exact class. A column declared as Long gets the
			// quantity format, but one declared as Number or Object keeps the default renderer.
			final TableCellRenderer cellRenderer = getRendererForType(tableModel.getColumnClass(col));
			if(null != cellRenderer) {
				columnModel.getColumn(col).setCellRenderer(cellRenderer);
			}
		}
	}

	private TableCellRenderer getRendererForType(final Class<?> type) {
		if(getFormatForType(type) != null) {
			return new FormatBasedCellRenderer(getFormatForType(type), SwingConstants.RIGHT);
		}
		return null;
	}

	public static Format getFormatForType(final Class<?> type) {
		if(type == DateTime.class) {
			return DATE_FORMAT;
		}
		if(type == Double.class) {
			return MONEY_FORMAT;
		}
		if(type == Long.class) {
			return QUANTITY_FORMAT;
		}
		return null;
	}
	
}
