package com.ibm.commerce.messaging.outboundservice;

import com.ibm.commerce.command.ControllerCommand;

/**
 * The scheduled command that sends the messages stored by Messaging.sendTransacted (MSGSTORE):
 * each with attempts left, or the one named by the request property "msgId"; at most
 * "numOfMessages" of them, "batchSize" at a time. A sent message is removed, or archived when its
 * profile says so; a failed one loses an attempt.
 */
public interface SendTransactedMsgCmd extends ControllerCommand {

	/** The name of the interface. */
	public static final String NAME = SendTransactedMsgCmd.class.getName();

	/** The implementation used when the command registration names none. */
	public static final String defaultCommandClassName = "com.ibm.commerce.messaging.outboundservice.SendTransactedMsgCmdImpl";
}
