/*
 * Shows a component in a 1280 by 800 frame centred on the screen, whose closing exits the
 * application, and returns the frame already visible.
 */
package com.soltanex.gui.frames;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JFrame;

public class JFrameUtils {

	private JFrameUtils() {
		// purely static utility class
	}
	
	public static JFrame showFrame(final String title, final JComponent component) {
		final JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(component);
		frame.setPreferredSize(new Dimension(1280, 800));
		// pack() applies the preferred size before the frame is centred.
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);		
		
		return frame;
	}

}
