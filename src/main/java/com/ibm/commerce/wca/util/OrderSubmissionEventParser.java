/*
 * Builds the OrderSubmission business event with one FactSalesEventAction on the event's orderId,
 * in order mode with creation off. The items' existing sales fact records are updated, and items
 * without any are skipped.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * Reads the OrderSubmission event, the submission of an order: the sales fact records of its items are updated (the order's status, prices and discounts).
 */
public class OrderSubmissionEventParser extends CBEParser {

	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	public BusinessEvent getBusinessEvent(Long eventId, CommonBaseEvent event) throws WCACheckedException {
		// A missing or non-numeric orderId makes getLongValue throw before the action is added.
		BusinessEvent businessEvent = new BusinessEventImpl(eventId, "OrderSubmission");
		businessEvent.addEventAction(new FactSalesEventAction(getLongValue(event, ORDER_ID), true, false));
		return businessEvent;
	}
}
