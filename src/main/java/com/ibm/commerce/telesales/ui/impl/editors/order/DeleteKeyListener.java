package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

/**
 * Order item listener for the delete key.
 * <p>
 * This class is an adapter for key events.  It handles entering
 * the 'delete' key, unless the order has already been processed.
 * </p>
 */

class DeleteKeyListener extends KeyAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the key listener
	 */

	DeleteKeyListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Invoked when a key is pressed.
	 * @param e            the key event information
	 */

	public void keyPressed(KeyEvent e) {
		
		String status = null;

		SalesContainer order = owner.getSalesContainer();

		if (order != null) {

			status = order.getStatus();

			// Delete is ignored for a processed order, but only when the status is non-null and
			// the container is an Order; other sales containers always allow it.
			if (status != null && order instanceof Order && ((Order) order).isProcessed()) {
				return;
			}
		}

		// Only a bare Delete key counts; with Shift, Ctrl or any other modifier held, stateMask is
		// nonzero and nothing happens.
		if (e.keyCode == SWT.DEL && e.stateMask == 0) {

			if (owner.deleteOrderItemAction_ != null) {
				owner.deleteOrderItemAction_.run();
			}
		}
	}
}
