/*
 * Concrete create-configuration command whose execution rejects every request: it reads the
 * requested unique IDs from the search expression and reports them in an application exception
 * instead of creating anything.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CreateConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	private static final String CLASSNAME = CreateConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateConfigurationCmdImpl.class);

	public CreateConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Execute the command. Creating configurations is not supported, so this always throws an
	 * application exception naming the requested unique IDs.
	 * 
	 * @throws Exception
	 *             always
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";// $NON-NLS-1

		// Only when tracing does this method resolve the base context to log the store id.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"get expression : " + getSearchExpression());// $NON-NLS-1$

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"get verb : " + this.getGet());// $NON-NLS-1$

			String storeId = getBaseContext().getStoreId().toString();
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "storeId : " + storeId);// $NON-NLS-1$
		}

		SearchExpression searchExpression = getSearchExpression();

		Map mapXPathParameters = searchExpression.getXPathParameters();
		// Only the XPath parameter keyed UniqueID.1 is read; the cast requires that entry to be a
		// RelationalExpression when present.
		RelationalExpression relExpr = (RelationalExpression) mapXPathParameters.get("UniqueID.1");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"mapXPathParameters: " + mapXPathParameters);// $NON-NLS-1
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"XPath: " + searchExpression.getXPath());// $NON-NLS-1
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"relExpr: " + relExpr);// $NON-NLS-1
		}

		// Stays null when the request has no UniqueID.1 parameter, and that null is then passed
		// into the message parameters.
		String failureReason = null;
		if (relExpr != null) {
			List lUniqueIds = relExpr.getValues();
			// Example: values 10001 and 10002 become the text [10001, 10002] in the message.
			failureReason = lUniqueIds.toString();
		}

		// Message key CWXFR0043E receives the parameter name UniqueID, the id list and this class
		// name; this throw is reached on every path, so no caller gets a normal return.
		throw new FoundationApplicationException("CWXFR0043E",
				ECMessageHelper.generateMsgParms(
						"UniqueID",
						failureReason,
						CLASSNAME),
				CLASSNAME,
				METHODNAME);
	}
}
