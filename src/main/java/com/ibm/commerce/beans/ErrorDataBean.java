/*
 * Reads each error detail from the request properties given to the bean at activation; every
 * getter returns null when the properties or the entry are missing. The message key and texts come
 * from the ECMessage stored under the exception's message property, formatted with its parameters.
 * The user text uses the command context's locale.
 */
package com.ibm.commerce.beans;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Locale;

/**
 * The error an error page shows: the exception's error properties that the request carries to the
 * page ("excMsg", "excMsgParm", "excType", "excData", "OriginatingCommand", "excStackTrace"), with the texts of its
 * message.
 */
public class ErrorDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private Object getProperty(String name) {
		TypedProperty properties = getRequestProperties();
		// The default is null, so a missing entry gives null rather than an error.
		return properties == null ? null : properties.get(name, null);
	}

	/** The message of the exception. */
	public ECMessage getECMessage() {
		return (ECMessage) getProperty(ECException.EXC_MSG);
	}

	/** The key of the message of the exception, or null. */
	public String getMessageKey() {
		ECMessage message = getECMessage();
		return message == null ? null : message.getMessageKey();
	}

	/** The parameters of the message of the exception (an array), or null. */
	public Object getMessageParam() {
		return getProperty(ECException.EXC_MSG_PARM);
	}

	private Object[] getMessageParams() {
		Object parms = getMessageParam();
		// Normalizes the parameters: an array passes as it is, a single value such as "abc"
		// becomes {"abc"}, and null stays null.
		return parms instanceof Object[] ? (Object[]) parms : parms == null ? null : new Object[] { parms };
	}

	/** The text of the message for the user, in the language of the request, or null. */
	public String getMessage() {
		ECMessage message = getECMessage();
		if (message == null) {
			return null;
		}
		// Without a command context, e.g. for a bean activated with no request, the JVM's default
		// locale is used.
		Locale locale = getCommandContext() == null ? Locale.getDefault() : getCommandContext().getLocale();
		return ECMessageHelper.getUserMessage(message, getMessageParams(), locale);
	}

	/** The text of the message for the system log, or null. */
	public String getSystemMessage() {
		ECMessage message = getECMessage();
		return message == null ? null : ECMessageHelper.getSystemMessage(message, getMessageParams());
	}

	/** The type of the exception's message ("excType"), or null. */
	public String getExceptionType() {
		Object type = getProperty("excType");
		return type == null ? null : type.toString();
	}

	/** The data the exception gives the error page ("excData"), or null. */
	public TypedProperty getExceptionData() {
		return (TypedProperty) getProperty("excData");
	}

	/** The command that threw the exception, or null. */
	public String getOriginatingCommand() {
		Object command = getProperty(ECException.ORIGINATING_COMMAND);
		return command == null ? null : command.toString();
	}

	/** The stack trace of the exception, or null. */
	public String getStackTrace() {
		Object trace = getProperty(ECException.EXC_STACK_TRACE);
		return trace == null ? null : trace.toString();
	}
}
