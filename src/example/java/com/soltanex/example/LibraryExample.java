/*
 * Builds a demonstration window from the library's parts. An order model with typed columns is
 * handed to a filterable table panel. A tabbed pane creates that panel only when the tab loads,
 * below a toolbar whose button forces loading.
 */
package com.soltanex.example;

import com.soltanex.gui.frames.JFrameUtils;
import com.soltanex.gui.panels.JPanelUtils;
import com.soltanex.gui.tables.JTableFactory;
import com.soltanex.gui.tables.TablePanelFactory;
import com.soltanex.gui.tabs.DynamicTabbedPane;
import com.soltanex.gui.toolbars.JToolBarUtils;

import javax.swing.JButton;
import javax.swing.table.DefaultTableModel;

import org.joda.time.DateTime;

/**
 * Example program, not part of the library: a toolbar above a lazily loaded tab holding a
 * filterable table of orders.
 */
public class LibraryExample {

	public static void main(final String[] args) {
		// getColumnClass returns types[column], so this array needs one entry per header name; a
		// column index past its end would throw.
		final Class<?>[] types = {String.class, DateTime.class, Double.class, Long.class};
		final DefaultTableModel orders = new DefaultTableModel(new String[] {"Item", "Date", "Price", "Quantity"}, 0) {

			private static final long serialVersionUID = 1L;

			@Override
			public Class<?> getColumnClass(final int column) {
				return types[column];
			}

		};
		// Each row follows the header order: an Item string, a DateTime, a Double price and a Long
		// quantity.
		orders.addRow(new Object[] {"Desk", new DateTime(2025, 11, 3, 9, 5, 7), 1234.5, 12L});
		orders.addRow(new Object[] {"Chair", new DateTime(2026, 1, 15, 14, 30, 0), 89.99, 48L});
		orders.addRow(new Object[] {"Pencil", new DateTime(2026, 2, 2, 8, 0, 0), 0.5, 12000L});

		final TablePanelFactory tablePanelFactory = new TablePanelFactory(new JTableFactory());
		final DynamicTabbedPane tabbedPane = new DynamicTabbedPane();
		// The tab receives a supplier rather than a panel, so the table and its filter field are
		// only built when the pane loads this tab.
		tabbedPane.add("Orders", () -> tablePanelFactory.createFilterableTable("orders", orders));

		final JButton reload = new JButton("Reload");
		reload.addActionListener(event -> tabbedPane.forceLoad());
		JFrameUtils.showFrame("Orders", JPanelUtils.createNorthCenterPanel(JToolBarUtils.createToolBar(reload), tabbedPane));
	}

}
