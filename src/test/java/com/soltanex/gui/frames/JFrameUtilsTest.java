/*
 * Checks that showFrame returns a visible, titled 1280x800 frame that exits on close and holds the
 * given panel as its first content child. Centring is checked by sampling screen pixels, so the
 * test needs a real display.
 */
package com.soltanex.gui.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

public class JFrameUtilsTest {

	@Test
	public void showsCentredFrameHoldingTheComponent() throws Exception {
		final JPanel panel = new JPanel();
		panel.setBackground(Color.MAGENTA);
		final JFrame frame = JFrameUtils.showFrame("Title", panel);
		try {
			assertTrue(frame.isVisible());
			assertEquals("Title", frame.getTitle());
			assertSame(panel, frame.getContentPane().getComponent(0));
			assertEquals(new Dimension(1280, 800), frame.getSize());
			assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());

			// Without a window manager AWT may keep a stale frame location, so the centring is read
			// off the screen: the panel fills the 1280x800 rectangle around the screen's centre.
			final Robot robot = new Robot();
			// Lets pending painting finish so the magenta panel is on screen before any pixel is
			// read.
			robot.waitForIdle();
			final Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
			// Taking half the size (640 and 400) off the screen centre gives the corner where the
			// panel's top-left pixel should be.
			final int left = centre.x - 640;
			final int top = centre.y - 400;
			assertEquals(Color.MAGENTA, robot.getPixelColor(left, top));
			assertEquals(Color.MAGENTA, robot.getPixelColor(left + 1279, top + 799));
			// A non-magenta pixel just above the top and just below the bottom proves the panel
			// ends exactly there rather than spreading further.
			assertNotEquals(Color.MAGENTA, robot.getPixelColor(left, top - 1));
			assertNotEquals(Color.MAGENTA, robot.getPixelColor(left + 1279, top + 800));
		} finally {
			// Disposing in finally keeps a failed assertion from leaving the window open.
			frame.dispose();
		}
	}

}
