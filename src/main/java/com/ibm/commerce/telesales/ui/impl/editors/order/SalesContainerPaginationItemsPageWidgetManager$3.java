/*
 * Shows the item description popup while the mouse hovers over a label and closes it when the
 * mouse leaves, passing both steps to the manager, which owns the popup.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.widgets.Label;

class SalesContainerPaginationItemsPageWidgetManager$3 extends MouseTrackAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$

	private final SalesContainerPaginationItemsPageWidgetManager manager;
	
	SalesContainerPaginationItemsPageWidgetManager$3(SalesContainerPaginationItemsPageWidgetManager manager) {
	    this.manager = manager;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.MouseTrackAdapter#mouseHover(org.eclipse.swt.events
	 * .MouseEvent)
	 */

	public void mouseHover(MouseEvent e) {
		// The cast means this listener must be added only to Label widgets.
		manager.openItemDescriptionPopup((Label) e.widget);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.swt.events.MouseTrackAdapter#mouseExit(org.eclipse.swt.events
	 * .MouseEvent)
	 */
	public void mouseExit(MouseEvent e) {
		// Close is called on every exit, whether or not a hover opened a popup.
		manager.closeItemDescriptionPopup();
	}

}
