/*
 * Makes a Messaging object lazily from the message type name and the store, then sends it when the
 * command runs. Setting the type or the store drops any message made so far, so content composed
 * or set on it must be given again. Configuration kept in configData is replayed onto the next
 * message that is made. compose and setContent make the message on first use, and performExecute
 * either hands it to the transaction or sends it at once, depending on whether sendTransacted was
 * called.
 */
package com.ibm.commerce.messaging.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Sends an outbound message of a message type for a store through the messaging system
 * (Messaging): the message is made once its type and store are known, composed or given its
 * content, and each run of the command sends it with the configuration set so far, now through
 * the transports' connectors, or, when a transacted send was asked for, stored in the current
 * transaction for the send job.
 */
public class SendMsgCmdImpl extends TaskCommandImpl implements SendMsgCmd
{
	private static final String CLASS_NAME = SendMsgCmdImpl.class.getName();

	private String msgTypeName;

	private Integer storeId;

	/**
	 * Null until first needed, and set back to null whenever the type or the store changes.
	 */
	private Messaging message;

	/** Configuration set before the message was made, applied when it is. */
	private final Hashtable configData = new Hashtable();

	/**
	 * Set by sendTransacted and never cleared, so every later run of this instance also sends
	 * transacted.
	 */
	private boolean transacted = false;

	public SendMsgCmdImpl()
	{
	}

	public void setMsgType(String msgTypeName) throws ECException
	{
		this.msgTypeName = msgTypeName;
		message = null;
	}

	public void setStoreID(Integer storeId)
	{
		this.storeId = storeId;
		message = null;
	}

	/** The message of the type and store set, made on first use with the configuration set so far. */
	private Messaging getMessage() throws ECException
	{
		final String METHODNAME = "getMessage";
		if (message == null) {
			if (msgTypeName == null) {
				// Without a type name no message can be made, and the error gives the type as the
				// text null.
				throw new ECApplicationException(ECMessage._ERR_RETRIEVE_MESSAGE_TYPE, CLASS_NAME, METHODNAME, new Object[] { "null" });
			}
			// A store set on this command wins; otherwise the store of the command context is
			// used, through the base command's getStoreId.
			message = new Messaging(msgTypeName, storeId != null ? storeId : getStoreId());
			// Replays the configuration set before the message existed, including values set
			// before a type or store change.
			for (Enumeration names = configData.keys(); names.hasMoreElements();) {
				String name = (String) names.nextElement();
				message.setConfigData(name, (String) configData.get(name));
			}
		}
		return message;
	}

	public void setConfigData(String name, String value)
	{
		// Each value is kept in both places: in the table for a message made later, and on the
		// live message if one already exists.
		if (value == null) {
			configData.remove(name);
		} else {
			configData.put(name, value);
		}
		if (message != null) {
			message.setConfigData(name, value);
		}
	}

	public void compose(String viewName, CommandContext commandContext, TypedProperty properties) throws ECException
	{
		// A null context falls back to this command's own context.
		getMessage().compose(viewName, commandContext != null ? commandContext : getCommandContext(), properties);
	}

	public void setContent(String contentType, String languageId, String content) throws ECException
	{
		getMessage().setContent(contentType, languageId, content);
	}

	public void sendTransacted() throws ECException
	{
		transacted = true;
	}

	/**
	 * Sends the message: stored for the send job when a transacted send was asked for, else
	 * through each transport's connector now.
	 */
	public void performExecute() throws ECException
	{
		final String METHODNAME = "performExecute";
		if (ECTrace.traceEnabled(24L)) {
			ECTrace.entry(24L, CLASS_NAME, METHODNAME);
		}
		// Both branches go through getMessage, so running without a type set throws instead of
		// sending.
		if (transacted) {
			getMessage().sendTransacted();
		} else {
			getMessage().sendImmediate();
		}
		if (ECTrace.traceEnabled(24L)) {
			ECTrace.exit(24L, CLASS_NAME, METHODNAME);
		}
	}
}
