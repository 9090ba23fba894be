/*
 * Opens a locale-aware date picker at the clicked button's position. If a date comes back, it is
 * stored, along with a request-date event flag, in the owner's input properties.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.dialogs.DatePicker;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;

/**
 * Selection listener for request date.
 */

class RequestDateSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	RequestDateSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Handle the widget selection event.
	 * @param e            the event information
	 */

	public void widgetSelected(SelectionEvent e) {
		
		String date = null;

		Point location = UIUtility.getAbsoluteLocation(((Button)e.widget));

		DatePicker dialog = new DatePicker(owner.getPartControl().getShell(), Globalization.getLocale());

		dialog.setLocation(location.x, location.y);
		// The date is read only after open returns.
		dialog.open();

		// A null result leaves the properties untouched and raises no event.
		if ((date = dialog.getDate(3)) != null) {

			// Both entries are written between the suspend and resume calls, which must stay
			// paired so that notification is not left suspended.
			owner.getInputProperties().suspendListenerNotification();
			owner.getInputProperties().setData("selectRequestDateEvent", (Object)new Boolean(true));
			owner.getInputProperties().setData("requestDate", (Object)date);
			owner.getInputProperties().resumeListenerNotification();
		}
	}
}
