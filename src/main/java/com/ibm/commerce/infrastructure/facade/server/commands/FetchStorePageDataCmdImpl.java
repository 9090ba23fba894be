package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.server.exception.StorePageApplicationException;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Default fetch command for store page data. It reports that no fetch command
 * implementation exists for the requested XPath.
 */

public class FetchStorePageDataCmdImpl extends AbstractFetchNounCmdImpl implements
		FetchStorePageDataCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = FetchStorePageDataCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FetchStorePageDataCmdImpl.class);

	/**
	 * This method is the constructor
	 */
	public FetchStorePageDataCmdImpl() {

		final String METHODNAME = "FetchStorePageDataCmdImpl()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);

		}

	}

	/**
	 * Don't know how to process this xpath/params
	 */
	@Override
	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME);

		}

		// Fetched before tracing because both trace messages and the exception describe it.
		SearchExpression aSearchExpression = this.getSearchExpression();

		// No fetch command implementation is available for the xpath passed in,
		// so throw an unsupported XPath exception
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Cannot process expession : {0}", aSearchExpression);
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
					"Provide a fetch command implementation for the XPath {0}",
					aSearchExpression.getXPathKey());
		}

		// Always throws, so the exit trace below is never reached.
		this.unsupportedSearchExpression();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.exiting(CLASSNAME, METHODNAME);

		}

	}

	/**
	 * no impl for this command, just a place holder for error throwing
	 */
	protected void unsupportedSearchExpression()
			throws AbstractApplicationException {

		final String METHODNAME = "unsupportedSearchExpression()";

		SearchExpression expression = this.getSearchExpression();

		// The message arguments are the XPath key and the access profile, in that order.
		AbstractApplicationException exception = new StorePageApplicationException(
				"_ERR_MISSING_FETCH_COMMAND_IMPLEMENTATION_FOR_XPATH",
				new Object[] { expression.getXPathKey(),
						expression.getAccessProfile() }, LOGGER
						.getResourceBundleName(), CLASSNAME, METHODNAME, null);

		LOGGER.throwing(CLASSNAME, METHODNAME, exception);

		throw exception;

	}

	/**
	 * @return always null
	 */
	public List getNouns() {

		// The execute step always throws first, so there are never any nouns to return.
		return null;

	}

}
