/*
 * Builds the ShowPriceList noun for the base price entry view. execute delegates to the inherited
 * composePriceListPriceEntry with the detail flag false and the fetch result held by the parent
 * class, then stores the noun with setShowPriceList so callers can read it through
 * getShowPriceList.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.websphere.command.CommandException;

import java.util.logging.Logger;

/**
 * This class is used to compose the PriceEntryBase information.
 */
public class ComposePriceEntryBaseCmdImpl extends
        AbstractComposePriceListCmdImpl implements ComposePriceListCmd
{

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	private final static String CLASSNAME = ComposePriceEntryBaseCmdImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(ComposePriceEntryBaseCmdImpl.class);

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
     * Compose the price entry for the PriceEntryBase information.
     * 
     * @return the ShowPriceList noun
     * @throws CommandException
     *             the CommandException
     */
    private ShowPriceListType composePriceEntry() throws CommandException
    {
        // Passing false selects the base form of the entry, and the input is the fetch result the
        // parent class holds at call time.
        return this.composePriceListPriceEntry(false, this.getFetchResult());
    }
}
