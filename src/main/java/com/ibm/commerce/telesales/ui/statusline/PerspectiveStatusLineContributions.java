/*
 * Keeps one status line item per workbench window, showing the label of that window's active
 * perspective. addStatusLineContributions covers the windows open now and registers a listener for
 * later ones. addTo creates and records the item and adds a perspective listener that calls show
 * on each switch. The items map is the shared state: addTo fills it, windowClosed removes the
 * entry, and show writes only to items still recorded.
 */
package com.ibm.commerce.telesales.ui.statusline;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PerspectiveAdapter;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;

/**
 * Shows the label of the active perspective in the status line of each workbench window, and
 * keeps it current as the user switches perspectives. Windows opened later get the item too.
 */
public class PerspectiveStatusLineContributions {

	/** The Copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** The id of the status line item that shows the perspective */
	public static final String PERSPECTIVE_CONTRIBUTION_ITEM_ID = "PerspectiveContributionItem"; //$NON-NLS-1$

	/**
	 * Created lazily by the synchronized getInstance, so all callers share one items map.
	 */
	private static PerspectiveStatusLineContributions instance_ = null;

	/** The status line item of each window, by window */
	private Map items_ = new HashMap();

	/**
	 * Set before any window is touched, so a second call neither adds items again nor registers a
	 * second window listener.
	 */
	private boolean added_ = false;

	private PerspectiveStatusLineContributions() {
	}

	/**
	 * @return the single instance
	 */
	public static synchronized PerspectiveStatusLineContributions getInstance() {
		if (instance_ == null) {
			instance_ = new PerspectiveStatusLineContributions();
		}
		return instance_;
	}

	/**
	 * Adds the perspective item to the status line of every open workbench window and of every
	 * window opened later. Call it in the display thread, once the workbench runs; further calls
	 * do nothing.
	 */
	public void addStatusLineContributions() {
		if (added_) {
			return;
		}
		added_ = true;
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow[] windows = workbench.getWorkbenchWindows();
		for (int i = 0; i < windows.length; i++) {
			addTo(windows[i]);
		}
		workbench.addWindowListener(new IWindowListener() {
			public void windowOpened(IWorkbenchWindow window) {
				addTo(window);
			}

			public void windowClosed(IWorkbenchWindow window) {
				// With the entry gone, show finds no item for the closed window if its perspective
				// listener still fires.
				items_.remove(window);
			}

			public void windowActivated(IWorkbenchWindow window) {
			}

			public void windowDeactivated(IWorkbenchWindow window) {
			}
		});
	}

	/**
	 * Adds the item to the status line of <code>window</code> and follows its perspective.
	 */
	private void addTo(final IWorkbenchWindow window) {
		// A window already recorded is skipped, so a window both listed at start and reported as
		// opened gets one item. Windows that are not a WorkbenchWindow are skipped because the
		// status line manager is read through that class.
		if (items_.containsKey(window) || !(window instanceof WorkbenchWindow)) {
			return;
		}
		IStatusLineManager statusLine = ((WorkbenchWindow) window).getStatusLineManager();
		if (statusLine == null) {
			return;
		}
		StatusLineContributionItem item = new StatusLineContributionItem(PERSPECTIVE_CONTRIBUTION_ITEM_ID);
		// Recorded before show runs, since show looks the item up in the map and would otherwise
		// do nothing.
		items_.put(window, item);
		statusLine.add(item);
		IWorkbenchPage page = window.getActivePage();
		if (page != null) {
			show(window, page.getPerspective());
		}
		// Forces the status line to lay out again so the new item appears.
		statusLine.update(true);
		window.addPerspectiveListener(new PerspectiveAdapter() {
			public void perspectiveActivated(IWorkbenchPage activePage, IPerspectiveDescriptor perspective) {
				show(window, perspective);
			}
		});
	}

	/**
	 * Shows the label of <code>perspective</code> in the item of <code>window</code>.
	 */
	private void show(IWorkbenchWindow window, IPerspectiveDescriptor perspective) {
		StatusLineContributionItem item = (StatusLineContributionItem) items_.get(window);
		if (item != null) {
			item.setText(perspective == null ? null : perspective.getLabel());
		}
	}
}
