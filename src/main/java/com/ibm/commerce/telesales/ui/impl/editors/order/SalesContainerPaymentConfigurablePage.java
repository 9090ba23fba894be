/*
 * Routes widget manager events from the payment page manager to the abstract payment and shipping
 * operations that the order and quote pages implement. widgetManagerChanged reads the event id and
 * casts the event data to the type that operation expects. Ids it does not know go to
 * TelesalesConfigurableOrderPage, so the base page's own events keep working.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;

/**
 * Base page for the payment pages of the order and quote editors. The payment page manager asks
 * for payments to be added, updated or deleted and for the shipping information to be updated
 * through widget manager events; the order and quote pages run the matching actions.
 */
public abstract class SalesContainerPaymentConfigurablePage extends TelesalesConfigurableOrderPage {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Event ids fired by the payment page manager; the event data is the payment, the payments or
	 * the shipping information.
	 */
	public static final String EVENT_ID_ADD_PAYMENT = "addPayment"; //$NON-NLS-1$
	/**
	 * Updates carry a single Payment as event data.
	 */
	public static final String EVENT_ID_UPDATE_PAYMENT = "updatePayment"; //$NON-NLS-1$
	/**
	 * Deletes carry a Payment array, so several payments can be removed in one event.
	 */
	public static final String EVENT_ID_DELETE_PAYMENT = "deletePayment"; //$NON-NLS-1$
	/**
	 * Shipping updates carry a ShippingInfo.
	 */
	public static final String EVENT_ID_UPDATE_SHIPPING_INFO = "updateShippingInfo"; //$NON-NLS-1$

	/**
	 * Adds a payment to the sales container.
	 */
	protected abstract void addPayment(Payment payment);

	/**
	 * Updates a payment of the sales container.
	 */
	protected abstract void updatePayment(Payment payment);

	/**
	 * Deletes payments of the sales container.
	 */
	protected abstract void deletePayment(Payment[] payments);

	/**
	 * Updates the shipping information (shipping charges) of the sales container.
	 */
	protected abstract void updateShippingInfo(ShippingInfo newInfo);

	public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent) {
		// Each branch below compares this id with one of the constants, so managers must fire
		// exactly these strings.
		String eventId = widgetManagerEvent.getEventId();
		if (EVENT_ID_ADD_PAYMENT.equals(eventId)) {
			// The data type must match the event id: a Payment for add and update, a Payment[] for
			// delete, and a ShippingInfo for the shipping update. Data of another type throws
			// ClassCastException here.
			addPayment((Payment) widgetManagerEvent.getData());
		} else if (EVENT_ID_UPDATE_PAYMENT.equals(eventId)) {
			updatePayment((Payment) widgetManagerEvent.getData());
		} else if (EVENT_ID_DELETE_PAYMENT.equals(eventId)) {
			deletePayment((Payment[]) widgetManagerEvent.getData());
		} else if (EVENT_ID_UPDATE_SHIPPING_INFO.equals(eventId)) {
			updateShippingInfo((ShippingInfo) widgetManagerEvent.getData());
		} else {
			// Any unrecognised id is passed up so the superclass's handling still runs.
			super.widgetManagerChanged(widgetManagerEvent);
		}
	}
}
