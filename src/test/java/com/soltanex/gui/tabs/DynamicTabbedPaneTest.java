/*
 * Tests DynamicTabbedPane with supplier-backed tabs. Tabs start empty and the selected one fills
 * with its component. A still-running supplier shows an InfiniteProgressPanel, forceLoad fills the
 * rest, and removeAll lets newly added tabs load again; the class's own main is also run. All pane
 * access goes through the event dispatch thread, and loads are awaited by polling.
 */
package com.soltanex.gui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.Uninterruptibles;
import com.soltanex.gui.panels.InfiniteProgressPanel;

import java.awt.Component;
import java.awt.Frame;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DynamicTabbedPaneTest {

	/**
	 * Runs the task on the event dispatch thread, blocks until it ends, and returns its result; a
	 * failure in the task comes out of get wrapped in an ExecutionException.
	 */
	private static <T> T onEdt(final Callable<T> task) throws Exception {
		final FutureTask<T> future = new FutureTask<T>(task);
		SwingUtilities.invokeAndWait(future);
		return future.get();
	}

	private static Component content(final DynamicTabbedPane tabs, final int index) throws Exception {
		return onEdt(() -> {
			// Each tab component is a JPanel wrapper; an empty wrapper means the tab has not
			// loaded and gives null.
			final JPanel panel = (JPanel) tabs.getComponentAt(index);
			return panel.getComponentCount() == 0 ? null : panel.getComponent(0);
		});
	}

	// Waits until the tab holds its supplier's component, neither empty nor in progress.
	private static Component awaitLoaded(final DynamicTabbedPane tabs, final int index) throws Exception {
		// 500 tries with 10 ms sleeps allow a load about five seconds before the test fails.
		for (int tries = 0; tries < 500; tries++) {
			final Component component = content(tabs, index);
			if (component != null && !(component instanceof InfiniteProgressPanel)) {
				return component;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("tab " + index + " never loaded");
	}

	@Test
	public void loadsTabsLazilyOrAllAtOnce() throws Exception {
		final DynamicTabbedPane tabs = new DynamicTabbedPane();
		final JLabel one = new JLabel("one");
		final JLabel two = new JLabel("two");
		final JLabel three = new JLabel("three");
		// Keeps the TWO supplier blocked inside its call until counted down, so the in-progress
		// state can be observed.
		final CountDownLatch release = new CountDownLatch(1);
		SwingUtilities.invokeAndWait(() -> {
			tabs.add("ONE", Suppliers.<Component>ofInstance(one));
			tabs.add("TWO", () -> {
				Uninterruptibles.awaitUninterruptibly(release);
				return two;
			});
			tabs.add("THREE", Suppliers.<Component>ofInstance(three));
		});
		// The first tab added is selected, so ONE loads without any selection change.
		assertSame(one, awaitLoaded(tabs, 0));

		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
		// Read right after selecting, while the TWO supplier is still waiting on the latch.
		assertTrue(content(tabs, 1) instanceof InfiniteProgressPanel);
		release.countDown();
		assertSame(two, awaitLoaded(tabs, 1));

		// THREE was never selected, so its wrapper is still empty.
		assertNull(content(tabs, 2));
		SwingUtilities.invokeAndWait(tabs::forceLoad);
		// Read without polling, so forceLoad must have filled THREE by the time invokeAndWait
		// returns.
		assertSame(three, content(tabs, 2));

		final JLabel fresh = new JLabel("fresh");
		// After removeAll the pane must accept and load new tabs from scratch.
		SwingUtilities.invokeAndWait(tabs::removeAll);
		assertEquals(Integer.valueOf(0), onEdt(tabs::getTabCount));
		SwingUtilities.invokeAndWait(() -> tabs.add("FRESH", Suppliers.<Component>ofInstance(fresh)));
		assertSame(fresh, awaitLoaded(tabs, 0));
	}

	@Test
	public void mainShowsTabsOneAndTwo() throws Exception {
		DynamicTabbedPane.main(new String[0]);
		// Takes the most recently created frame as the one main opened.
		final Frame frame = Frame.getFrames()[Frame.getFrames().length - 1];
		final DynamicTabbedPane tabs = (DynamicTabbedPane) ((JFrame) frame).getContentPane().getComponent(0);
		try {
			assertEquals("ONE", tabs.getTitleAt(0));
			assertEquals("TWO", tabs.getTitleAt(1));
			assertShowsLabel("ONE", awaitLoaded(tabs, 0));
			SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(1));
			assertShowsLabel("TWO", awaitLoaded(tabs, 1));
		} finally {
			frame.dispose();
		}
	}

	/**
	 * isShowing, read on the event dispatch thread, is true only when the label and all its
	 * ancestors are visible on screen.
	 */
	private static void assertShowsLabel(final String text, final Component component) throws Exception {
		assertEquals(text, ((JLabel) component).getText());
		assertTrue(onEdt(component::isShowing));
	}

}
