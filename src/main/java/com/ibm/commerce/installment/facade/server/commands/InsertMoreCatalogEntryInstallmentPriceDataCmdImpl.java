/*
 * Insert-more command for catalog entry installment prices whose execution only emits entry and
 * exit trace records. It leaves every noun as it was.
 */
package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;

import java.util.logging.Logger;

public class InsertMoreCatalogEntryInstallmentPriceDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreCatalogEntryInstallmentPriceDataCmd
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";  //$NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreCatalogEntryInstallmentPriceDataCmdImpl.class);

	private static final String CLASSNAME = InsertMoreCatalogEntryInstallmentPriceDataCmdImpl.class.getName();

	/**
	 * Does no work besides tracing. Amount calculation and featured-option marking live in the
	 * other classes that implement this same interface.
	 */
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
