/*
 * A placeholder panel whose only child is a progress bar that animates without a known end.
 */
package com.soltanex.gui.panels;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Shows a running, indeterminate progress bar while a content is being built.
 */
public class InfiniteProgressPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public InfiniteProgressPanel() {
		final JProgressBar progressBar = new JProgressBar();
		progressBar.setIndeterminate(true);
		add(progressBar);
	}

}
