/*
 * Turns message keys into text for the connector adapters. Each call builds an ECMessage against
 * the system resource bundle and asks ECMessageHelper for the formatted text. The parameter
 * helpers pass their arguments straight through to ECMessageHelper.
 */
package com.ibm.commerce.messaging.adapters.jcautil;

import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

/**
 * Message texts for the connector adapters (e-mail, file, JMS). The adapters log under their own
 * logger name and name their messages by key; the texts come from the system message bundle.
 */
public class JCATraceHelper {

	/**
	 * Private because the class has only static methods and is never instantiated.
	 */
	private JCATraceHelper() {
	}

	/**
	 * Returns the system message text for the key with its parameters filled in. A key the bundle
	 * does not hold gives the key followed by the parameters.
	 *
	 * @param loggerName the logger name of the adapter the message is for
	 * @param messageKey the message key, such as "_ERR_MS_GENERIC_EXCEPTION"
	 * @param parms the message parameters, or null
	 */
	public static String getSystemMessage(String loggerName, String messageKey, Object[] parms) {
		// Keys that begin with _DBG_ get debug severity, and all others, including a null key, get
		// error severity. For example, "_DBG_X" is debug and "_ERR_MS_GENERIC_EXCEPTION" is error.
		long severity = messageKey != null && messageKey.startsWith("_DBG_")
				? ECMessage.SEVERITY_DEBUG : ECMessage.SEVERITY_ERROR;
		ECMessage message = new ECMessage(severity, ECMessage.TYPE_SYSTEM, messageKey,
				ECMessage.SYSTEM_RESOURCE_BUNDLE);
		// The parameters are handed on as given, and they may be null.
		return ECMessageHelper.getSystemMessage(message, parms);
	}

	/** The parameters of a message, one per argument. */
	public static Object[] generateMsgParms(Object parm) {
		return ECMessageHelper.generateMsgParms(parm);
	}

	public static Object[] generateMsgParms(Object parm1, Object parm2) {
		return ECMessageHelper.generateMsgParms(parm1, parm2);
	}

	public static Object[] generateMsgParms(Object parm1, Object parm2, Object parm3) {
		return ECMessageHelper.generateMsgParms(parm1, parm2, parm3);
	}
}
