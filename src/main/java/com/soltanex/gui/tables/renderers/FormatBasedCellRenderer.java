/*
 * Table cell renderer that shows each value as the given Format's text, left-aligned unless an
 * alignment constant is passed.
 */
package com.soltanex.gui.tables.renderers;

import java.text.Format;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class FormatBasedCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private final Format format;

	public FormatBasedCellRenderer(final Format format) {
		this(format, SwingConstants.LEFT);
	}

	public FormatBasedCellRenderer(final Format format, final int alignment) {
		this.format = format;
		setHorizontalAlignment(alignment);
	}

	@Override
	protected void setValue(final Object value) {
		super.setValue(format.format(value));
	}

}
