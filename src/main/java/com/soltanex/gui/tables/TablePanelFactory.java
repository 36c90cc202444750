/*
 * Builds a panel with a filter text field above a scrolling table, showing only the rows that
 * contain every space-separated word typed. The RowFilter reads the field's text each time it is
 * evaluated. FilterFieldListener is attached to the field's document with the same sorter. A row
 * contains a word when any cell's displayed text, formatted as JTableFactory formats it, contains
 * the word ignoring case.
 */
package com.soltanex.gui.tables;

import com.soltanex.gui.panels.JPanelUtils;
import com.soltanex.gui.tables.filter.FilterFieldListener;

import java.text.Format;

import javax.inject.Inject;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.lang.StringUtils;

public class TablePanelFactory {

	private final JTableFactory jTableFactory;
	
	@Inject
	public TablePanelFactory(final JTableFactory jTableFactory) {
		this.jTableFactory = jTableFactory;
	}

	public JPanel createFilterableTable(final String name, final TableModel model) {
		final JTable table = jTableFactory.createTable(name, model);
		// This replaces the sorter that setAutoCreateRowSorter created, so sorting and filtering
		// share one sorter.
		final TableRowSorter<TableModel> rowSorter = new TableRowSorter<TableModel>(model);
		table.setRowSorter(rowSorter);
		
		final JPanel filter = JPanelUtils.createWestCenterPanel(new JLabel("Filter: "), createFilterField(name, rowSorter));
		
		return JPanelUtils.createNorthCenterPanel(filter, new JScrollPane(table));
	}
	
	private JTextField createFilterField(final String name, final TableRowSorter<TableModel> sorter) {
		final JTextField filter = new JTextField();
		sorter.setRowFilter(new RowFilter<TableModel, Integer>() {

			@Override
			public boolean include(
					final javax.swing.RowFilter.Entry<? extends TableModel, ? extends Integer> entry) {
				// The text is split on single spaces, so "ab  cd" gives [ab, , cd]. The empty
				// word, like an empty field, matches any row, because every string contains the
				// empty string.
				final String[] searchedTexts = filter.getText().split("[ ]");
				return areAllStringsInRow(searchedTexts, entry);
			}

		});
		filter.setName("filter_" + name);
		filter.getDocument().addDocumentListener(new FilterFieldListener<TableModel>(sorter));
		
		return filter;
	}
	
	protected boolean areAllStringsInRow(final String[] searchedTexts, final javax.swing.RowFilter.Entry<? extends TableModel, ? extends Integer> entry) {
		for (final String searchedText : searchedTexts) {
			if(!isStringContainedInRow(searchedText, entry)) {
				return false;
			}
		}
		return true;
	}

	private boolean isStringContainedInRow(final String searchedText, final javax.swing.RowFilter.Entry<? extends TableModel, ? extends Integer> entry) {
		for (int i = 0; i < entry.getValueCount(); i++) {
			final Object value = entry.getValue(i);
			// The format is looked up by the value's runtime class, so a Double cell is searched
			// as the money-formatted text its renderer shows.
			final Format format = JTableFactory.getFormatForType(value.getClass());
			final String entryValue = format != null ? format.format(value) : value.toString();
			if (StringUtils.containsIgnoreCase(entryValue, searchedText)) {
				return true;
			}
		}
		return false;
	}

}
