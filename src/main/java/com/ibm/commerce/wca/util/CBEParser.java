/*
 * Turns a Common Base Event into a BusinessEvent. Each concrete subclass implements
 * getBusinessEvent for one event name and builds its EventAction objects. getLongValue pulls the
 * numeric id those actions need out of the event's extended data. A missing element or a value
 * that is not a number ends in a WCACheckedException, so a subclass never builds an action without
 * an id.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import java.util.List;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

/**
 * Reads a business event of the warehouse (a Common Base Event whose extension name is the event's
 * name) into the business event that the sales facts load processes: a parser for each event name
 * gives the event its actions. The order events carry the order ("orderId") or the order item
 * ("orderItemId") as extended data elements.
 */
public abstract class CBEParser {

	private static final String CLASSNAME = "com.ibm.commerce.wca.util.CBEParser";
	private static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2001,2003";

	/** The extended data element of the order of an order event. */
	public static final String ORDER_ID = "orderId";

	/** The extended data element of the order item of an order item event. */
	public static final String ORDER_ITEM_ID = "orderItemId";

	/**
	 * @param eventId the id of the event in the warehouse (IWH.BUSEVENT_R)
	 * @param event the event
	 * @return the business event with its actions
	 * @exception WCACheckedException if the event lacks the data its actions need
	 */
	public abstract BusinessEvent getBusinessEvent(Long eventId, CommonBaseEvent event) throws WCACheckedException;

	/**
	 * @return the number in the first value of the event's extended data element of the name
	 * @exception WCACheckedException if the event has no such element, or its value is no number
	 */
	protected Long getLongValue(CommonBaseEvent event, String name) throws WCACheckedException {
		// Only the first element of that name, and only its first value, are read; any further
		// elements or values are ignored.
		List elements = event.getExtendedDataElements(name);
		if (elements != null && !elements.isEmpty()) {
			List values = ((ExtendedDataElement) elements.get(0)).getValues();
			if (values != null && !values.isEmpty() && values.get(0) != null) {
				try {
					// The value is trimmed first, so " 42 " gives 42, while "4x" fails
					// Long.valueOf and is rethrown with the NumberFormatException as its cause.
					return Long.valueOf(values.get(0).toString().trim());
				} catch (NumberFormatException e) {
					throw new WCACheckedException(CLASSNAME, "getLongValue", e);
				}
			}
		}
		// Reached when the element is absent, has no values, or has a null first value; the
		// message names the event's extension name and the element sought.
		throw new WCACheckedException(CLASSNAME, "getLongValue",
			"The event " + event.getExtensionName() + " has no value of " + name);
	}
}
