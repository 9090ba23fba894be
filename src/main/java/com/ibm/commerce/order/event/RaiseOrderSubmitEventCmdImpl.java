/*
 * Reads the order's ID first, so a failing access bean stops the command before any event is
 * emitted. It then creates a common event under the name from setEventName, sets OrderId and
 * StoreId, attaches the order bean and completes the event. Last, it creates the process command
 * through the command factory for the current store, gives it this command's context and the order
 * ID, and executes it.
 */
package com.ibm.commerce.order.event;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEventFactory;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * Raises an event of a submitted order: emits the event of that name, with the order and its store, to
 * the event log, and runs the order submit event's command for the order (ProcessOrderSubmitEventCmdImpl,
 * or the class that CMDREG registers under that name for the store).
 */
public class RaiseOrderSubmitEventCmdImpl extends TaskCommandImpl implements RaiseOrderSubmitEventCmd {

	private static final String CLASSNAME = RaiseOrderSubmitEventCmdImpl.class.getName();

	/**
	 * Event name handed to the event factory. It must be set before execute.
	 */
	private String iEventName;

	/**
	 * Order whose ID and bean go into the event. It is dereferenced at once in performExecute, so
	 * it must be set first.
	 */
	private OrderAccessBean iOrder;

	public void setEventName(String eventName) {
		iEventName = eventName;
	}

	public void setOrder(OrderAccessBean order) {
		iOrder = order;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(3L, CLASSNAME, METHODNAME);
		Long orderId;
		try {
			// Only this lookup is wrapped. A bean failure here becomes an ECSystemException, while
			// exceptions from the event or the process command propagate as they are thrown.
			orderId = iOrder.getOrderIdInEntityType();
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		CommonEvent event = CommonEventFactory.getInstance().createEvent(iEventName);
		event.setProperty("OrderId", orderId.toString());
		event.setProperty("StoreId", String.valueOf(getCommandContext().getStoreId()));
		// The order bean itself is attached to the event as well as its ID, so listeners can read
		// the order without looking it up again.
		event.getObjects().add(iOrder);
		event.completeEvent();
		// The cast requires the class the factory creates under this name to be
		// ProcessOrderSubmitEventCmdImpl or a subclass of it.
		ProcessOrderSubmitEventCmdImpl processCmd = (ProcessOrderSubmitEventCmdImpl) CommandFactory
				.createCommand(ProcessOrderSubmitEventCmdImpl.class.getName(), getCommandContext().getStoreId());
		// The process command shares this command's context, so it runs for the same user and
		// store.
		processCmd.setCommandContext(getCommandContext());
		processCmd.setOrderId(orderId);
		processCmd.execute();
		ECTrace.exit(3L, CLASSNAME, METHODNAME);
	}
}
