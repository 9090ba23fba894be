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
 * Default fetch command for store pages, which rejects every search expression.
 */
public class FetchStorePageCmdImpl extends AbstractFetchNounCmdImpl implements FetchStorePageCmd
{
    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name for logging purpose
     */
    private static final String CLASSNAME = FetchStorePageCmdImpl.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchStorePageCmdImpl.class);

    /**
     * FetchStorePageCmdImpl constructor comment
     */
    public FetchStorePageCmdImpl()
    {
        final String METHODNAME = "FetchStorePageCmdImpl()"; //$NON-NLS-1$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is invoked when the command is executed. It traces the search expression that cannot be
     * processed and throws an exception because no fetch command implementation handles it.
     * 
     * @exception Exception The exception description.
     */
    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()"; //$NON-NLS-1$

        // Do the entry/exit trace
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final SearchExpression aSearchExpression = getSearchExpression();

        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
            // Both messages are written only when trace is on, even though the second is at
            // WARNING level.
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cannot process expession : {0}", aSearchExpression); //$NON-NLS-1$

            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Provide a fetch command implementation for the XPath {0}", //$NON-NLS-1$
                    aSearchExpression.getXPathKey());
        }

        // Always throws, so the exit trace below is never reached.
        unsupportedSearchExpression();

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Throw an exception because the XPath is not supported by this command.
     * 
     * @exception AbstractApplicationException The exception description.
     */
    protected void unsupportedSearchExpression() throws AbstractApplicationException
    {
        final String METHODNAME = "unsupportedSearchExpression()"; //$NON-NLS-1$

        // search expression is not handled by this implementation, throw an exception
        final SearchExpression expression = getSearchExpression();
        // The message carries the XPath key and the access profile, so the log shows which pair
        // has no matching fetch command.
        final AbstractApplicationException exception = new StorePageApplicationException(
                "_ERR_MISSING_FETCH_COMMAND_IMPLEMENTATION_FOR_XPATH", new Object[] //$NON-NLS-1$
                    {expression.getXPathKey(), expression.getAccessProfile() },
                LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, null);
        LOGGER.throwing(CLASSNAME, METHODNAME, exception);
        throw exception;
    }

    /**
     * Default return is null.
     * 
     * @return java.util.List Always null.
     */
    public List getNouns()
    {
        // Callers must handle null; execution always throws first, so no nouns are ever produced.
        return null;
    }

}
