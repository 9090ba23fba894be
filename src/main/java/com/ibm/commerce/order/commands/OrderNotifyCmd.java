/*
 * Declares the inputs of an order notification: the order, the message type, the recipients and
 * the subject parameters. The name constants identify the interface and its default implementation
 * class, and the interface adds no getters, so the inputs are write-only through it.
 */
package com.ibm.commerce.order.commands;

import java.util.Vector;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.order.objects.OrderAccessBean;

/**
 * Sends the notification message of a message type (notification template) about an order: to the
 * recipients given, else to the order's customer.
 */
public interface OrderNotifyCmd extends TaskCommand {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	public static final String NAME = "com.ibm.commerce.order.commands.OrderNotifyCmd";

	public static final String defaultCommandClassName = "com.ibm.commerce.order.commands.OrderNotifyCmdImpl";

	/** The order the message is about. */
	public void setOrder(OrderAccessBean newOrder);

	/** The message type (MSGTYPES.MSGTYPE_ID) of the notification. */
	public void setNotificationTemplateId(Integer newNotificationTemplateId);

	/** The e-mail addresses the message goes to; none: the order's customer. */
	public void setRecipients(Vector newRecipients);

	/** The parameters of the message subject. */
	public void setMessageSubjectParms(Object[] newMessageSubjectParms);
}
