/*
 * Task command interface for raising an order event. Callers set the event name and the order
 * before executing it; NAME and defaultCommandClassName identify the command.
 */
package com.ibm.commerce.order.event;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderAccessBean;

/**
 * Raises an event of a submitted order (such as PaymentAuthorizationComplete) for the event's
 * listeners.
 */
public interface RaiseOrderSubmitEventCmd extends TaskCommand {

	public static final String NAME = "com.ibm.commerce.order.event.RaiseOrderSubmitEventCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.order.event.RaiseOrderSubmitEventCmdImpl";

	void setEventName(String eventName);

	void setOrder(OrderAccessBean order);
}
