package com.ibm.commerce.messaging.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * Sends an outbound message of a message type for a store: the caller names the message type,
 * sets the transport configuration (such as "recipient", "sender", "subject", "CC", "BCC"),
 * gives the content either by composing a view or directly, asks for a transacted send, and
 * runs the command. One instance may be sent several times, changing only the configuration
 * between sends.
 */
public interface SendMsgCmd extends TaskCommand {

	/** The name of the interface. */
	public static final String NAME = "com.ibm.commerce.messaging.commands.SendMsgCmd";

	/** The default implementation. */
	public static final String defaultCommandClassName = "com.ibm.commerce.messaging.commands.SendMsgCmdImpl";

	/**
	 * Sets the message type by its name.
	 */
	public void setMsgType(String msgTypeName) throws ECException;

	/**
	 * Sets the store the message is sent for.
	 */
	public void setStoreID(Integer storeId);

	/**
	 * Sets one configuration value of the transport for this message; null removes it.
	 */
	public void setConfigData(String name, String value);

	/**
	 * Composes the content from a view with the given properties.
	 *
	 * @param viewName the view to compose, or null for the view of the message type
	 * @param commandContext the command context the view runs in
	 * @param properties the properties the view reads
	 */
	public void compose(String viewName, CommandContext commandContext, TypedProperty properties) throws ECException;

	/**
	 * Sets the content directly instead of composing it.
	 *
	 * @param contentType the content type, or null for the default
	 * @param languageId the language of the content
	 * @param content the content
	 */
	public void setContent(String contentType, String languageId, String content) throws ECException;

	/**
	 * Asks for the message to be sent as part of the current transaction when the command runs.
	 */
	public void sendTransacted() throws ECException;
}
