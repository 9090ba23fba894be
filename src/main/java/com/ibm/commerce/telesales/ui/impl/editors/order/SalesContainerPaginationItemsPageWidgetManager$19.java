/*
 * Lets the user pick a request date from a date picker dialog and records the choice in the
 * manager's input properties. The dialog is placed at the pressed button's screen position and
 * uses the globalization locale.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.dialogs.DatePicker;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;

class SalesContainerPaginationItemsPageWidgetManager$19 extends SelectionAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$
	private final SalesContainerPaginationItemsPageWidgetManager manager;
	
	SalesContainerPaginationItemsPageWidgetManager$19(SalesContainerPaginationItemsPageWidgetManager manager) {
	    this.manager = manager;
	}

	public void widgetSelected(SelectionEvent e) {
		// The cast means this listener must be attached only to a Button.
		final Point location = UIUtility.getAbsoluteLocation((Button) e.widget);
		final DatePicker dialog = new DatePicker(manager.getPartControl()
				.getShell(), Globalization.getLocale());
		dialog.setLocation(location.x, location.y);
		dialog.open();
		final String date = dialog.getDate(3);
		// A null date leaves the properties untouched. Otherwise the event flag and then the date
		// are written between the suspend and resume calls.
		if (date != null) {
			manager.getInputProperties().suspendListenerNotification();
			manager.getInputProperties().setData("selectRequestDateEvent", new Boolean(true)); //$NON-NLS-1$
			manager.getInputProperties().setData("requestDate", date); //$NON-NLS-1$
			manager.getInputProperties().resumeListenerNotification();
		}
	}
}
