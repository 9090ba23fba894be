/*
 * Builds the OrderItemUpdate business event with one FactSalesEventAction on the event's
 * orderItemId, in item mode with creation off. Only existing sales fact records are changed.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Reads the OrderItemUpdate event, the update of an order item: its sales fact records are updated.
 */
public class OrderItemUpdateEventParser extends CBEParser {

	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	public BusinessEvent getBusinessEvent(Long eventId, CommonBaseEvent event) throws WCACheckedException {
		// A missing or non-numeric orderItemId makes getLongValue throw before the action is
		// added.
		BusinessEvent businessEvent = new BusinessEventImpl(eventId, "OrderItemUpdate");
		businessEvent.addEventAction(new FactSalesEventAction(getLongValue(event, ORDER_ITEM_ID), false, false));
		return businessEvent;
	}
}
