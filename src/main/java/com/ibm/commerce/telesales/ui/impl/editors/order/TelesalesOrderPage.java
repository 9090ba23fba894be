/*
 * Base for order and quote pages built in code. It puts submit, cancel order and close buttons in
 * the button bar and routes their presses to the owning editor. Submit, cancel order and begin act
 * only when the editor is an OrderEditor, while close works for any SalesContainerBaseEditor.
 * evaluateOrderStatus enables or disables the cancel order button from the order status.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorPage;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * Base page for the order and quote editor pages that build their widgets in code (the by, items
 * and summary pages). The button bar holds the submit (OK), cancel order and close buttons; the
 * buttons act on the owning order editor.
 */
public abstract class TelesalesOrderPage extends TelesalesEditorPage {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * The id of the cancel order button.
	 */
	public static final int CANCEL_ORDER_ID = 6;

	/**
	 * Label of the close button, which has the id CANCEL_ID.
	 */
	public static final String CLOSE_LABEL = Resources.getString("TelesalesOrderPage.closeButton"); //$NON-NLS-1$

	/**
	 * Label of the submit button, which has the id OK_ID.
	 */
	public static final String SUBMIT_LABEL = Resources.getString("TelesalesOrderPage.submitButton"); //$NON-NLS-1$

	/**
	 * Label of the cancel order button.
	 */
	public static final String CANCEL_ORDER_LABEL = Resources.getString("TelesalesOrderPage.cancelOrderButton"); //$NON-NLS-1$

	/**
	 * Creates the submit, cancel order and close buttons.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The buttons are created in this order: submit, cancel order, close.
		createButton(parent, OK_ID, SUBMIT_LABEL);
		createButton(parent, CANCEL_ORDER_ID, CANCEL_ORDER_LABEL);
		createButton(parent, CANCEL_ID, CLOSE_LABEL);
	}

	/**
	 * The cancel order button cancels the order; the other buttons go to the superclass.
	 */
	protected void buttonPressed(int id) {
		// Only the cancel order id is handled here; every other id keeps the superclass handling.
		if (CANCEL_ORDER_ID == id) {
			cancelOrderPressed();
		} else {
			super.buttonPressed(id);
		}
	}

	/**
	 * Submits the order of the owning order editor.
	 */
	protected void okPressed() {
		// With an editor that is not an OrderEditor, the press has no effect.
		if (getEditor() instanceof OrderEditor) {
			((OrderEditor) getEditor()).submitOrderPressed();
		}
	}

	/**
	 * Closes the sales container of the owning editor.
	 */
	protected void cancelPressed() {
		// The check is against the base editor type, so closing works for both order and quote
		// editors.
		if (getEditor() instanceof SalesContainerBaseEditor) {
			((SalesContainerBaseEditor) getEditor()).closeSalesContainer();
		}
	}

	/**
	 * Cancels the order of the owning order editor.
	 */
	protected void cancelOrderPressed() {
		// This acts only when the owning editor is an OrderEditor.
		if (getEditor() instanceof OrderEditor) {
			((OrderEditor) getEditor()).cancelOrder();
		}
	}

	/**
	 * Begins (locks for editing) the order of the owning order editor.
	 */
	protected void beginOrder() {
		// As with submit and cancel order, another editor type makes this a no-op.
		if (getEditor() instanceof OrderEditor) {
			((OrderEditor) getEditor()).beginOrder();
		}
	}

	/**
	 * Returns the cancel order button, or null if the page has none.
	 */
	protected Button getCancelOrderButton() {
		// The button is looked up by its id and is null when the bar was never created.
		return getButton(CANCEL_ORDER_ID);
	}

	/**
	 * Enables the cancel order button unless the order is cancelled ("X"). Subclasses add the
	 * rules for their own buttons.
	 */
	protected void evaluateOrderStatus(Order order) {
		// A null order leaves the button as it is.
		if (order == null) {
			return;
		}
		// Only status "X" disables the button; any other status, a null status included, enables
		// it.
		boolean enableCancelOrderButton = !"X".equals(order.getStatus()); //$NON-NLS-1$
		// The state is changed only when it differs, so setFocusInvalid is raised only on a real
		// change of enablement.
		if (getCancelOrderButton() != null && getCancelOrderButton().getEnabled() != enableCancelOrderButton) {
			getCancelOrderButton().setEnabled(enableCancelOrderButton);
			setFocusInvalid(true);
		}
	}
}
