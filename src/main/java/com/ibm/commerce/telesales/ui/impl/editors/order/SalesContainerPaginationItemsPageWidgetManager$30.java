/*
 * When the product text field loses focus, this listener decides whether to raise a product focus
 * lost event. It then clears the manager's record of the product being edited. The typed text, the
 * selected table row and the event flag are stored only when the current line has no valid product
 * and productTraverseNextEvent is not set. All writes happen while listener notification is
 * suspended.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

class SalesContainerPaginationItemsPageWidgetManager$30 extends FocusAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$
	private final SalesContainerPaginationItemsPageWidgetManager manager;
	
	SalesContainerPaginationItemsPageWidgetManager$30(SalesContainerPaginationItemsPageWidgetManager manager) {
	    this.manager = manager;
	}

	public void focusLost(FocusEvent e) {
		Line currentLine = (Line) manager.getInputProperties().getData("currentItem"); //$NON-NLS-1$

		//Check to see if the products are valid before triggering the event.
		final boolean productTraverseNext;
		// An absent flag counts as false.
		if(manager.getInputProperties().getData("productTraverseNextEvent") != null)  //$NON-NLS-1$
			productTraverseNext = ((Boolean)manager.getInputProperties().getData("productTraverseNextEvent")).booleanValue();  //$NON-NLS-1$
		else
			productTraverseNext = false;
		manager.getInputProperties().suspendListenerNotification();		

		// For example, a line whose product has an id but fails isProductValid raises the event
		// when the flag is false, but not when it is true.
		if (((currentLine == null || currentLine.getProduct() == null
				|| currentLine.getProduct().getProductId() == null || !currentLine
				.isProductValid()) && productTraverseNext == false)
				) {
			manager.getInputProperties().setData("focusLostProduct", ((Text) e.widget).getText()); //$NON-NLS-1$
			// SWT returns -1 here when no row is selected.
			manager.getInputProperties().setData("focusLostIndex", new Integer(manager.itemTableConfiguredControl_.getTable().getSelectionIndex())); //$NON-NLS-1$
			manager.getInputProperties().setData("productFocusLostEvent", new Boolean(true)); //$NON-NLS-1$
		}
		// These three keys are cleared whether or not the event was raised.
		manager.getInputProperties().setData("modifiedProduct", null); //$NON-NLS-1$
		manager.getInputProperties().setData("modifiedProductIndex", null); //$NON-NLS-1$
		manager.getInputProperties().setData("modifiedLine", null); //$NON-NLS-1$
		manager.getInputProperties().resumeListenerNotification();		
	}
}
