package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Fetches store pages through the base class, then stamps the requested object identifier on each
 * page and runs the page layout association command on it.
 */
public class FetchStorePageByObjectIdAndTypeCmdImpl extends AbstractFetchStorePageCmdImpl implements FetchStorePageCmd
{
    /**
     * Copyright statement
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Class name for logging purpose
     */
    private static final String CLASSNAME = FetchStorePageByObjectIdAndTypeCmdImpl.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchStorePageByObjectIdAndTypeCmdImpl.class);

    /**
     * XPath parameter for selecting the ObjectIdentifier.
     */
    public static final String OBJECT_IDENTIFIER_XPATH_PARAMETER = "ObjectIdentifier.1"; //$NON-NLS-1$

    /**
     * FetchStorePageCmdImpl constructor comment
     */
    public FetchStorePageByObjectIdAndTypeCmdImpl()
    {
        // The traced name is the one shown here, so trace lines read FetchStorePageCmdImpl()
        // rather than this class's own name.
        final String METHODNAME = "FetchStorePageCmdImpl()"; //$NON-NLS-1$
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method is invoked when the command is executed.
     * 
     * @exception Exception
     *                The exception description.
     */
    @Override
    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()"; //$NON-NLS-1$
        // Do the entry/exit trace
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        } // if

        // Must run first, since it fills the nouns that the loop below rewrites.
        super.performExecute();

        // Read the object identifier from the XPath parameters of the search expression.
        final SearchExpression searchExpression = getSearchExpression();
        final Map xpathParameters = searchExpression.getXPathParameters();
        String objectId = null;
        if(xpathParameters != null)
        {
            final RelationalExpression objectIdExpression = (RelationalExpression)xpathParameters
                    .get(OBJECT_IDENTIFIER_XPATH_PARAMETER);
            if(objectIdExpression != null)
            {
                // Only the first value of the expression is used; more values are ignored.
                objectId = (String)objectIdExpression.getValues().get(0);
            }
        }

        // now use the nouns from super.performExecute() to run the
        // ComposePageLayoutAssociationCmd for each store page.
        final List nouns = getNouns();
        // A single command instance serves every noun, built for the request's access profile.
        final ComposePageLayoutAssociationCmd command = (ComposePageLayoutAssociationCmd)CommandFactory.getInstance()
                .createCommand(
                        new GenericCommandKeyImpl(ComposePageLayoutAssociationCmd.NAME, searchExpression
                                .getAccessProfile(), true));

        // When no command is made, the nouns are returned without object identifiers or layout
        // data.
        if(command != null)
        {
            // set the right ObjectIdentifier on each StorePageType object
            for(Iterator nounIterator = nouns.iterator(); nounIterator.hasNext();)
            {
                final StorePageType storePageType = (StorePageType)nounIterator.next();
                if(objectId != null)
                {
                    // Without an ObjectIdentifier parameter the nouns keep whatever identifier the
                    // fetch gave them.
                    storePageType.setObjectIdentifier(objectId);
                } // if

                // initialize the command parameters and run it on the current
                // store page.
                command.setNoun(storePageType);
                command.setCommandContext(InfrastructureComponentHelper.getCommandContext());
                command.setSearchExpression(searchExpression);
                // Execution goes through the command once per page.
                command.execute();

                // reset for being reused
                command.reset();
            } // for
        } // if

        // do the exit trace
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } // if
    }
}
