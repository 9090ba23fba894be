/*
 * Builds and runs an order notification command for each message to send. payOrderNotify sends the
 * shopper's message and then the merchant's, with no explicit recipients. sellerOrderNotify first
 * looks up the seller's own address with a parameterized query and passes it as the only
 * recipient. Both go through notify, which creates the command for the context's store, gives it
 * the context, order and message type, and runs it.
 */
package com.ibm.commerce.order.utils;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.commands.OrderNotifyCmd;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Vector;

/**
 * Sends the notifications of an order through the order notification command (its message
 * types: the shopper's, the merchant's, a seller's).
 */
public final class NotificationHelper {

	private static final String CLASSNAME = NotificationHelper.class.getName();

	/** The e-mail address of a member: the address the member keeps as its own, in use. */
	private static final String SELECT_MEMBER_EMAIL = "SELECT EMAIL1 FROM ADDRESS WHERE MEMBER_ID = ? AND SELFADDRESS = 1"
			+ " AND STATUS = 'P' AND EMAIL1 IS NOT NULL";

	private NotificationHelper() {
	}

	/**
	 * Notifies that the order is paid: the shopper's message and the merchant's message.
	 * @param order the order
	 * @param commandContext the command context
	 * @param shopperMessageType the message type of the shopper's notification
	 * @param merchantMessageType the message type of the merchant's notification
	 */
	public static void payOrderNotify(OrderAccessBean order, CommandContext commandContext, Integer shopperMessageType,
			Integer merchantMessageType) throws ECException {
		// The shopper's message goes first, so if its command throws, the merchant's message is
		// not sent.
		notify(order, commandContext, shopperMessageType, null);
		notify(order, commandContext, merchantMessageType, null);
	}

	/**
	 * Notifies a seller of a marketplace store of the order, at the seller's e-mail address when
	 * the seller keeps one (else the message type's configured recipients).
	 * @param order the order
	 * @param messageType the message type of the seller's notification
	 * @param commandContext the command context (its request properties name the seller's order items)
	 * @param sellerId the seller (a member)
	 */
	public static void sellerOrderNotify(OrderAccessBean order, Integer messageType, CommandContext commandContext,
			Long sellerId) throws ECException {
		// Stays null when the seller has no matching address.
		Vector recipients = null;
		try {
			// Each row comes back as a Vector of column values, and the seller id fills the
			// query's one placeholder.
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_MEMBER_EMAIL,
					new Object[] { sellerId });
			if (!rows.isEmpty()) {
				recipients = new Vector();
				// Only the first row's address is used, even when several addresses match.
				recipients.add(((Vector) rows.elementAt(0)).elementAt(0));
			}
		} catch (Exception e) {
			// Any failure of the query, a runtime exception included, becomes an ECSystemException
			// whose message parameters carry the cause's text.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "sellerOrderNotify",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		notify(order, commandContext, messageType, recipients);
	}

	private static void notify(OrderAccessBean order, CommandContext commandContext, Integer messageType,
			Vector recipients) throws ECException {
		OrderNotifyCmd notifyCmd = (OrderNotifyCmd) CommandFactory.createCommand(OrderNotifyCmd.NAME,
				commandContext.getStoreId());
		notifyCmd.setCommandContext(commandContext);
		notifyCmd.setOrder(order);
		notifyCmd.setNotificationTemplateId(messageType);
		// Recipients are set only when given, so a null Vector leaves the command to use its own
		// recipients.
		if (recipients != null) {
			notifyCmd.setRecipients(recipients);
		}
		notifyCmd.execute();
	}
}
