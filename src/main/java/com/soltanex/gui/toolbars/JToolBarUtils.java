/*
 * Creates a non-floatable toolbar holding the given components in argument order; with no
 * arguments the toolbar is empty.
 */
package com.soltanex.gui.toolbars;

import javax.swing.JComponent;
import javax.swing.JToolBar;

public class JToolBarUtils {

	private JToolBarUtils() {
		// purely static utility class
	}
	
	public static JToolBar createToolBar(final JComponent... components) {
		final JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		for (final JComponent component : components) {
			toolBar.add(component);
		}
		return toolBar;
	}

}
