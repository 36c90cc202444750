/*
 * Static helpers that place two components in a new BorderLayout panel. The first goes at the west
 * or north edge and the second fills the remaining space.
 */
package com.soltanex.gui.panels;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class JPanelUtils {

	private JPanelUtils() {
		// purely static utility class
	}

	public static JPanel createWestCenterPanel(final JComponent west, final JComponent center) {
		final JPanel panel = new JPanel(new BorderLayout());
		panel.add(west, BorderLayout.WEST);
		panel.add(center, BorderLayout.CENTER);
		return panel;
	}

	public static JPanel createNorthCenterPanel(final JComponent north, final JComponent center) {
		final JPanel panel = new JPanel(new BorderLayout());
		panel.add(north, BorderLayout.NORTH);
		panel.add(center, BorderLayout.CENTER);
		return panel;
	}

}
