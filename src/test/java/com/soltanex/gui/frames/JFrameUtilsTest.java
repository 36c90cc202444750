package com.soltanex.gui.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.Test;

public class JFrameUtilsTest {

	@Test
	public void showsCentredFrameHoldingTheComponent() {
		final JLabel label = new JLabel("content");
		final JFrame frame = JFrameUtils.showFrame("Title", label);
		try {
			assertTrue(frame.isVisible());
			assertEquals("Title", frame.getTitle());
			assertSame(label, frame.getContentPane().getComponent(0));
			assertEquals(new Dimension(1280, 800), frame.getSize());
			assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint(),
					new Point(frame.getX() + frame.getWidth() / 2, frame.getY() + frame.getHeight() / 2));
			assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		} finally {
			frame.dispose();
		}
	}

}
