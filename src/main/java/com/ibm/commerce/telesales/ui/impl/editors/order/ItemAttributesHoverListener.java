package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.widgets.Label;

/**
 * Order item attributes popup listener.
 * <p>
 * This class is an adapter for mouse hover events.  It
 * handles opening and closing the item attributes popup
 * dialog.
 * </p>
 */

class ItemAttributesHoverListener extends MouseTrackAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the mouse track listener
	 */

	ItemAttributesHoverListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when the mouse button hovers for a period of time.
	 * @param e            the mouse event information
	 */

	public void mouseHover(MouseEvent e) {
		// The event source must be a Label, because the popup is anchored to it.
		owner.openItemAttributesPopup((Label)e.widget);
	}

	/**
	 * Invoked when the mouse cursor exits a listened-for control.
	 * @param e            the mouse event information
	 */

	public void mouseExit(MouseEvent e) {
		// Leaving the control always closes the popup, even when hovering never opened one.
		owner.closeItemAttributesPopup();
	}
}
