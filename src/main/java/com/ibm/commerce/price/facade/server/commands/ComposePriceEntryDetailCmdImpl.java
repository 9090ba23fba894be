/*
 * Builds the ShowPriceList noun for the detailed price entry view. execute calls the inherited
 * composePriceListPriceEntry with the detail flag true and the parent's fetch result, then stores
 * the noun so that getShowPriceList returns it.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.websphere.command.CommandException;

import java.util.logging.Logger;

/**
 * This class is used to compose the PriceEntryDetail information.
 */
public class ComposePriceEntryDetailCmdImpl extends
        AbstractComposePriceListCmdImpl implements ComposePriceListCmd
{
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	private final static String CLASSNAME = ComposePriceEntryDetailCmdImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(ComposePriceEntryDetailCmdImpl.class);

	@Override
	public void execute() throws CommandException
	{
		final String METHODNAME = "execute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The composed noun replaces any earlier one held by the parent class.
		this.setShowPriceList(this.composePriceEntry());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, this.getShowPriceList());
		}

	}

	/**
	 * Compose the price entry for the PriceEntryDetail information.
	 * 
	 * @return the ShowPriceList noun
	 * @throws CommandException
	 *             the CommandException
	 */
	private ShowPriceListType composePriceEntry() throws CommandException
	{
		// The true flag is the only difference from the base entry command, which passes false
		// with the same fetch result.
		return this
				.composePriceListPriceEntry(true, this.getFetchResult());
	}

}
