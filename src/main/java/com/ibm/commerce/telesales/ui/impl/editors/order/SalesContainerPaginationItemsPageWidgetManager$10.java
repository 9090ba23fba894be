/*
 * Handles key presses in the order items view. Delete pressed with no modifier keys runs the
 * manager's delete item action. This is skipped when the manager's sales container is an Order
 * that reports itself processed.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

class SalesContainerPaginationItemsPageWidgetManager$10 extends KeyAdapter {

    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2006"; //$NON-NLS-1$
	private final SalesContainerPaginationItemsPageWidgetManager manager;

	SalesContainerPaginationItemsPageWidgetManager$10(SalesContainerPaginationItemsPageWidgetManager manager) {
	    this.manager = manager;
	}

	public void keyPressed(KeyEvent event) {
		SalesContainer o = manager.getSalesContainer();
		if (o != null) {
			// The status is only checked for null, so a processed Order with a null status still
			// reaches the Delete check below.
			String status = o.getStatus();
			// ignore the key for a processed order
			if (status != null
					&& (o instanceof Order && ((Order)o).isProcessed())){
				return;
			}
		}
		if (event.keyCode == SWT.DEL && event.stateMask == 0) {
			if (manager.deleteOrderItemAction_ != null) {
				manager.deleteOrderItemAction_.run();
			}
		}
	}
}
