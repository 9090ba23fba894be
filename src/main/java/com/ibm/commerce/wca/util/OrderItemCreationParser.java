/*
 * Builds the OrderItemCreation business event with one FactSalesEventAction on the event's
 * orderItemId, in item mode with creation on. A sales fact record is therefore made when the item
 * has none.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Reads the OrderItemCreation event, the creation of an order item: a sales fact record is made for it.
 */
public class OrderItemCreationParser extends CBEParser {

	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	public BusinessEvent getBusinessEvent(Long eventId, CommonBaseEvent event) throws WCACheckedException {
		// A missing or non-numeric orderItemId makes getLongValue throw before the action is
		// added.
		BusinessEvent businessEvent = new BusinessEventImpl(eventId, "OrderItemCreation");
		businessEvent.addEventAction(new FactSalesEventAction(getLongValue(event, ORDER_ITEM_ID), false, true));
		return businessEvent;
	}
}
