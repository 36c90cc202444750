/*
 * A DocumentListener holding a single TableRowSorter. Each document callback calls sort(), which
 * makes the sorter run its filter and ordering over the model rows again.
 */
package com.soltanex.gui.tables.filter;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Has the sorter filter its rows again on every edit of the filter field, whose text its RowFilter
 * re-reads.
 */
public class FilterFieldListener<M extends TableModel> implements DocumentListener {

	private final TableRowSorter<M> sorter;

	public FilterFieldListener(final TableRowSorter<M> sorter) {
		this.sorter = sorter;
	}

	@Override
	public void insertUpdate(final DocumentEvent e) {
		sorter.sort();
	}

	@Override
	public void removeUpdate(final DocumentEvent e) {
		sorter.sort();
	}

	@Override
	public void changedUpdate(final DocumentEvent e) {
		// Attribute changes leave the text unchanged, but this callback still re-sorts so all
		// three callbacks behave alike.
		sorter.sort();
	}

}
