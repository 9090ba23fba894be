/*
 * Supplies the price-list hooks of the generic change business object document command. The read
 * hook loads nothing, and validate only sets the XPath that locates each price list noun's unique
 * id. canPerformAction rejects nothing, and save invalidates cached catalog content. The response
 * echoes the changed price list nouns. Callers pass the request in through setChangePriceList and
 * read the outcome through getRespondPriceList.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.catalog.common.ECCatalogConstants;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;

import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * <p>
 * Default implementation of ChangePriceListCmd.
 * </p>
 * 
 */
public class ChangePriceListCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl 
										implements ChangePriceListCmd, 
										PriceFacadeServerConstants {
	/**
	 * Copyright notice.
	 */
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
    /**
     * The name of the current class.
     */
    private static final String CLASSNAME = ChangePriceListCmdImpl.class
            .getName();
    
    /**
     * The object that is used for logging and tracing.
     */
    private static final Logger LOGGER = 
        LoggingHelper.getLogger(ChangePriceListCmdImpl.class);
			
    /**
     * Reads no persistent objects; always returns <code>null</code>.
     */
    protected Map read(Set nounsToRead) throws AbstractApplicationException {

        final String METHODNAME = "read(Set)"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsToRead };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // No persisted price lists are looked up, so the base class receives no current objects
        // from this hook.
        return null;
    }
    
    /**
     * Sets the unique id XPath of the price list nouns.
     */
    protected void validate(Map nounsToRead, Map currentObjects) throws AbstractApplicationException {
        final String METHODNAME = "validate(Map,Map)"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsToRead, currentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // The path is relative to a price list noun and tells the base class where the noun's
        // unique id sits. It is set in validate rather than at construction, so it is only in
        // place once validate has run.
        setUniqueIDXPath("PriceListIdentifier/UniqueID"); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    "The validation has been passed."); //$NON-NLS-1$
	    }
    }
    
    @Override
    protected void save(Map checkedObjects) throws AbstractApplicationException {
    	final String METHODNAME = "save(Map)"; //$NON-NLS-1$
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object[] param = {checkedObjects};
    		LOGGER.entering(CLASSNAME, METHODNAME, param);
    	}
    	
        // save writes no data itself; its only effect is to issue base cache invalidations for the
        // electronic catalogs collection, so that cached content tied to that collection is
        // invalidated after a price list change.
        CacheRule.issueBaseCacheInvalidations(
        		ECCatalogConstants.EC_CAT_ELECTRONIC_CATALOGS_COLLECTION);

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * Builds the respond price list document holding the changed price lists.
     */
    protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(
            Map changedObjects, Map currentObjects) {
        final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { changedObjects, currentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        final RespondPriceListType respondPriceList = 
            PriceFactory.eINSTANCE.createRespondPriceListType();
        
        // A newly created document has no data area or respond verb. Both are created first
        // because getDataArea would otherwise return null and the addAll below would fail.
        respondPriceList.setDataArea(PriceFactory.eINSTANCE
        		.createRespondPriceListDataAreaType());
        respondPriceList.getDataArea().setRespond(
        		 Oagis9Factory.eINSTANCE.createRespondType());
        // The response lists the keys of changedObjects, that is, the changed nouns themselves;
        // the map values and currentObjects are ignored. For example, a request that changed two
        // price lists yields a response holding those two price lists.
        respondPriceList.getDataArea().getPriceList().addAll(
				changedObjects.keySet());
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return respondPriceList;
    }
    
    public RespondPriceListType getRespondPriceList() {
        // The cast relies on the result document being the RespondPriceListType built by
        // buildRespondBusinessObjectDocument.
        return (RespondPriceListType) getResultBusinessObjectDocument();
    }
    
    public void setChangePriceList(ChangePriceListType changePriceList) {
        // The request is only stored with the base class here; no processing happens until the
        // command is executed.
        setRequestBusinessObjectDocument(changePriceList);
    }
    
    /**
     * This default implementation performs no checks on the nouns' action codes.
     *
     * @param nounsAndActions The noun objects and the corresponding action code.
     * @param currentObjects The persisted objects for the building.
     */
    protected void canPerformAction(Map nounsAndActions, Map currentObjects)
            throws AbstractApplicationException {
        final String METHODNAME = "canPerformAction(java.util.Map, java.util.Map)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param = { nounsAndActions, currentObjects };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        // Nothing is thrown between entry and exit, so no action code is ever refused.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
