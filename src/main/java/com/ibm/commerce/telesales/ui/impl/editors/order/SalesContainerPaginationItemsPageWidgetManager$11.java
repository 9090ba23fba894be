/*
 * Turns a selection in the actions combo into an event flag. The selected index picks a value from
 * the manager's actionValue_ array, and each of four known values sets its own Boolean to true in
 * the input properties.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;

class SalesContainerPaginationItemsPageWidgetManager$11 extends SelectionAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$
	private final SalesContainerPaginationItemsPageWidgetManager manager;
	
	SalesContainerPaginationItemsPageWidgetManager$11(SalesContainerPaginationItemsPageWidgetManager manager) {
	    this.manager = manager;
	}

	public void widgetSelected(SelectionEvent e) {
		if (e.widget instanceof Combo) {
			Combo combo = (Combo) e.widget;
			if (combo != null && !combo.isDisposed() && manager.actionValue_ != null) {
			    // The combo's selection index is used directly as a position in actionValue_, so
			    // that array must hold values in the same order as the combo's items.
			    final String actionValue = manager.actionValue_[combo.getSelectionIndex()];
			    // A value that matches none of the four strings sets nothing.
			    if ("reprice".equals(actionValue)) //$NON-NLS-1$
			        manager.getInputProperties().setData("moreActionRefreshEvent", new Boolean(true)); //$NON-NLS-1$
			    else if ("details".equals(actionValue)) //$NON-NLS-1$
			        manager.getInputProperties().setData("moreActionDetailsEvent", new Boolean(true)); //$NON-NLS-1$
			    else if ("configure".equals(actionValue)) //$NON-NLS-1$
			        manager.getInputProperties().setData("moreActionConfigureEvent", new Boolean(true)); //$NON-NLS-1$
			    else if ("itemsAdjustments".equals(actionValue)) //$NON-NLS-1$
			        manager.getInputProperties().setData("viewItemsAdjustmentEvent", new Boolean( //$NON-NLS-1$
						true));
			}
		}
	}
}
