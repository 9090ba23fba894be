/*
 * Builds the OrderCreation business event with one FactSalesEventAction on the event's orderId, in
 * order mode with creation on. As a result, each item of the order that has no sales fact records
 * gets one.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Reads the OrderCreation event, the creation of an order: sales fact records are made for its items.
 */
public class OrderCreationEventParser extends CBEParser {

	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	public BusinessEvent getBusinessEvent(Long eventId, CommonBaseEvent event) throws WCACheckedException {
		// getLongValue throws before any action is added if orderId is missing or is not a number,
		// so no half-built event is returned.
		BusinessEvent businessEvent = new BusinessEventImpl(eventId, "OrderCreation");
		businessEvent.addEventAction(new FactSalesEventAction(getLongValue(event, ORDER_ID), true, true));
		return businessEvent;
	}
}
