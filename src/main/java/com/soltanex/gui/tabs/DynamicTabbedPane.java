/*
 * Tabbed pane whose tab contents are built on demand from suppliers. Each tab starts as an empty
 * BorderLayout panel, and its supplier's component replaces the panel's content when the tab is
 * selected or forceLoad is called. add and removeAll keep componentBuilders index-aligned with the
 * tabs. A selection builds the content in a SwingWorker behind a progress panel, while forceLoad()
 * builds every tab synchronously on the calling thread.
 */
package com.soltanex.gui.tabs;

import com.soltanex.gui.frames.JFrameUtils;
import com.soltanex.gui.panels.InfiniteProgressPanel;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Lists;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DynamicTabbedPane extends JTabbedPane {

    private static final long serialVersionUID = 1L;

    protected final List<Supplier<Component>> componentBuilders = Lists.newArrayList();

    public DynamicTabbedPane() {
        // Fires on every selection change, so reselecting a tab rebuilds it from its supplier each
        // time.
        addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                forceLoad(getSelectedIndex(), false);
            }
            
        });
    }
    
    public static void main(final String[] args) {
        DynamicTabbedPane tabbedPane = new DynamicTabbedPane();
        tabbedPane.add("ONE", Suppliers.<Component>ofInstance(new JLabel("ONE")));
        tabbedPane.add("TWO", Suppliers.<Component>ofInstance(new JLabel("TWO")));
        JFrameUtils.showFrame("", tabbedPane);
    }
    
	public void add(final String title, final Supplier<Component> componentBuilder) {
	    // The builder is recorded before the tab is inserted, because inserting the first tab
	    // selects it and the listener then looks up the builder at that index.
	    componentBuilders.add(componentBuilder);
		super.add(title, new JPanel(new BorderLayout()));
	}
	
    @Override
    public void removeAll() {
        componentBuilders.clear();
        super.removeAll();
    }
	
    public void forceLoad() {
        for (int i = 0; i < getTabCount(); i++) {
            forceLoad(i, true);
        }
    }

    protected void refreshPanel(final int index, final Component component) {
        final JComponent panel = ((JComponent) getComponentAt(index));
        panel.removeAll();
        panel.add(component, BorderLayout.CENTER);
        panel.revalidate();
    }

    protected void forceLoad(final int index, final boolean wait) {
        // Out-of-range indexes are ignored, including -1 when no tab is selected.
        if(index < 0 || index >= getTabCount()) {
            return;
        }
        
        if(wait) {
            refreshPanel(index, componentBuilders.get(index).get());
        } else {            
            refreshPanel(index, new InfiniteProgressPanel());
    
            new SwingWorker<Component, Object>() {
                @Override
                protected Component doInBackground() {
                    // Runs off the event thread. done() then swaps in the result on the event
                    // thread and wraps any build failure in a RuntimeException.
                    return componentBuilders.get(index).get();
                }
                @Override
                protected void done() {
                    try {
                        refreshPanel(index, get());
                    } catch (Throwable e) {
                        throw new RuntimeException("Unable to load tab", e);
                    }
                }
            }.execute();
        }
    }
    
}
