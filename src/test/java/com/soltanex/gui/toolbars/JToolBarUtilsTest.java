/*
 * Checks that createToolBar adds the given components in argument order with nothing in between,
 * and returns a toolbar that cannot be dragged off.
 */
package com.soltanex.gui.toolbars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;

import org.junit.Test;

public class JToolBarUtilsTest {

	@Test
	public void holdsComponentsInOrderAndIsFixed() {
		final JButton button = new JButton("Reload");
		final JLabel label = new JLabel("Ready");
		final JToolBar toolBar = JToolBarUtils.createToolBar(button, label);
		assertEquals(2, toolBar.getComponentCount());
		assertSame(button, toolBar.getComponentAtIndex(0));
		assertSame(label, toolBar.getComponentAtIndex(1));
		assertFalse(toolBar.isFloatable());
	}

}
