package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The abstract command implementation for FetchStorePageCmd, using a BusinessObjectMediator
 * (BOM) for implementation.
 */
public abstract class AbstractFetchStorePageCmdImpl extends
        AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchStorePageCmd {

    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = AbstractFetchStorePageCmdImpl.class.getName();

    /**
     * Logger for logging purposes.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractFetchStorePageCmdImpl.class);

    /**
     * The parameter in the Xpath expression representing PageType.
     */
    public static final String STORE_PAGE_TYPE_XPATH_PARAMETER = "PageType.1"; //$NON-NLS-1$

    /**
     * Returns the Infrastructure factory.
     *
     * @return InfrastructureFactory
     */
    protected InfrastructureFactory getInfrastructureFactory() {

        return InfrastructureFactory.eINSTANCE;
    }


    /**
     * Retrieve the SearchExpression from the command. If there is a PageType
     * in the XPath parameters, a new StorePage search expression is constructed using the
     * page type so that the StorePage object is fetched; otherwise the original search
     * expression is used. The original search expression is restored afterwards.
     */
    @Override
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The caller's expression is saved so it can be put back even if the fetch fails;
        // otherwise later users of this command would see the rewritten StorePage expression.
        SearchExpression searchExpression = getSearchExpression();
        try {
            SearchExpression modifiedSearchExpression = getSearchExpressionToFetchStorePage();
            // A null result leaves the current expression in place.
            if (modifiedSearchExpression != null) {
                setSearchExpression(modifiedSearchExpression);
            }
            // The parent fetch reads whatever expression is set at this moment, so the swap above
            // has to happen first.
            super.performExecute();
        } finally {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                "Resetting the search expression"); //$NON-NLS-1$
            }
            setSearchExpression(searchExpression);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the relevant SearchExpression for StorePage to be fetched
     * 
     * @return SearchExpression
     */
    protected SearchExpression getSearchExpressionToFetchStorePage() {
        final String METHODNAME = "getSearchExpressionToFetchStorePage()"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        SearchExpression searchExpression = getSearchExpression();
        SearchExpression storePageSearchExpression = searchExpression;
        // Assumes a search expression is set; a null one would throw here.
        Map xpathParameters = searchExpression.getXPathParameters();
        if (xpathParameters != null) {
            RelationalExpression pageTypeExpression = (RelationalExpression)xpathParameters.get(STORE_PAGE_TYPE_XPATH_PARAMETER);
            // Only the first value of the PageType parameter is used, and a non-String value would
            // fail the cast.
            String pageType = pageTypeExpression != null ? (String)pageTypeExpression.getValues().get(0) : null;
            if (pageType != null) {	                storePageSearchExpression = new SearchExpression();
	                storePageSearchExpression.setXPathKey("/StorePage[PageType=]"); //$NON-NLS-1$
	                // The page type expression is copied into a new StorePage expression with the
	                // Summary profile, and the component ID is taken from the original so routing
	                // stays the same.
	                RelationalExpression pageTypeParam = new RelationalExpression(pageTypeExpression);
	                storePageSearchExpression.setXPathParameter(pageTypeParam);
	                storePageSearchExpression.setAccessProfile("IBM_Admin_Summary"); //$NON-NLS-1$
                storePageSearchExpression.setComponentId(getSearchExpression().getComponentId());
            } else {
            	 if (LoggingHelper.isTraceEnabled(LOGGER)) {
                     LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            	"The page type parameter is not provided. " + //$NON-NLS-1$
                            	"Using the original search expression"); //$NON-NLS-1$
            	 }
            }
        } else {
        	 if (LoggingHelper.isTraceEnabled(LOGGER)) {
        		 LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
        		    	"The page type parameter is not provided. " + //$NON-NLS-1$
        		        "Using the original search expression"); //$NON-NLS-1$
        	 }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storePageSearchExpression);
        }
        return storePageSearchExpression;

    }
}
