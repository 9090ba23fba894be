/*
 * Sets the selectExpediteEvent flag to true in the manager's input properties each time the widget
 * is selected, and nothing here resets it.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class SalesContainerPaginationItemsPageWidgetManager$20 extends SelectionAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$
	private final SalesContainerPaginationItemsPageWidgetManager manager;
	
	SalesContainerPaginationItemsPageWidgetManager$20(SalesContainerPaginationItemsPageWidgetManager manager) {
	    this.manager = manager;
	}

	public void widgetSelected(SelectionEvent e) {
		// A new true Boolean is stored on every selection, even when the flag is already true.
		manager.getInputProperties().setData("selectExpediteEvent", new Boolean(true)); //$NON-NLS-1$
	}

}
