package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class represents the command to be invoked when implementing the getPhysicalStores service to get the
 * physical stores by uniqueIDs and/or external identifiers.  The XPath expression of the request determines which
 * parameters are validated.
 * </p><p>
 * After validation the physical stores are fetched by the super {@link #performExecute} method.
 * </p>
 */
public class FetchPhysicalStoreByIdentifierCmdImpl extends
	AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements
	FetchPhysicalStoreCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Class name for logging purposes. */
    private static final String CLASSNAME = FetchPhysicalStoreByIdentifierCmdImpl.class.getName();
	
    /** Logger for logging purposes. */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchPhysicalStoreByIdentifierCmdImpl.class);

    /**
     * Only the setter below writes this list, so it stays null unless setPhysicalStores is called.
     */
    private List iPhysicalStores = null;

    public FetchPhysicalStoreByIdentifierCmdImpl() {
    	final String METHODNAME = "FetchPhysicalStoreByIdentifierCmdImpl()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, "FetchPhysicalStoreByIdentifierCmdImpl()");
    	}
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, "FetchPhysicalStoreByIdentifierCmdImpl()");
        }
    }

    /**
     * @return Returns the iPhysicalStores.
     */
    @Override
    public List getPhysicalStores() {
	return iPhysicalStores;
    }

    /**
     * @param pPhysicalStores 
     * The iPhysicalStores to set.
     */
    protected void setPhysicalStores(List pPhysicalStores) {
	this.iPhysicalStores = pPhysicalStores;
    }

    /**
     * Validates the XPath expression and its parameters before the super method fetches the physical stores.
     * </p>
     */
    @Override
    public void performExecute() throws Exception {
    	final String METHODNAME = "performExecute";
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
   		}

    	String xPathKey = getSearchExpression().getXPathKey();
		Map mapQueryParameters = getSearchExpression().getXPathParameters();
		// Validation must run before super.performExecute so a malformed request throws
		// StoreApplicationException before any fetch takes place.
		validateGetPhysicalStoresParameters(xPathKey, mapQueryParameters);

   	super.performExecute();
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
    }
	
    /**
     * Validates that the parameters for the physical stores that are to be retrieved are set.
     * </p>
     * @param pXPathKey  The xPath that the parameters are associated with to determine the rules to apply for validating the parameters.
     * @param pMapQueryParameters  The collection of parameters to validate.
     * @throws StoreApplicationException Thrown if one of the parameters is invalid.
     */
    protected void validateGetPhysicalStoresParameters(String pXPathKey, Map pMapQueryParameters) throws StoreApplicationException {
    	final String METHODNAME = "validateGetPhysicalStoresParameters";
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
   		}

    	// Each key ends in ".1", so only the first relational expression for each identifier is
    	// checked; when the key is absent the value is null and the matching validator rejects it.
    	RelationalExpression uniqueIdsRelExpr = (RelationalExpression)pMapQueryParameters.get("UniqueID.1");
    	RelationalExpression externalIdentifiersRelExpr = (RelationalExpression)pMapQueryParameters.get("ExternalIdentifier.1");

    	// determine which validations to perform based on the combination of xPath parameters.
    	if (pXPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=) or (UniqueID=)]]") == 0) {
    		// With the combined XPath both identifier kinds must be present; external identifiers
    		// are checked first, so a request missing both fails with the external identifier
    		// message.
    		validateExternalIdentifiers(externalIdentifiersRelExpr);
    		validateUniqueIds(uniqueIdsRelExpr);
        }
    	else if (pXPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[(UniqueID=)]]") == 0) {
    		validateUniqueIds(uniqueIdsRelExpr);
        }
    	else if (pXPathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=)]]") == 0) {
    		validateExternalIdentifiers(externalIdentifiersRelExpr);
        }
    	else {
    	    final Object [] objs = {};
    		throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_XPATH_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
    	}

   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
    }
	
    /**
     * Validates that the unique IDs are contained in the relational expression.
     * </p>
     * @param pUniqueIdsRelExpr  The relational expression holding the unique IDs.
     * @throws StoreApplicationException if there are no uniqueIDs or if one of the uniqueIDs is invalid.
     */
    protected void validateUniqueIds(RelationalExpression pUniqueIdsRelExpr) throws StoreApplicationException {
    	final String METHODNAME = "validateUniqueIds";
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
   		}

   		// A null expression is an error, but an expression whose value list is empty passes,
   		// because the loop below never runs.
   		if (pUniqueIdsRelExpr != null) {
   			List uniqueIds = pUniqueIdsRelExpr.getValues();
   			String uniqueId = null;
   			for (int i=0; i<uniqueIds.size(); i++) {
   				uniqueId = (String)uniqueIds.get(i);
   				// if there are no uniqueIds or one of the entries is blank.
   				if (uniqueId == null || (uniqueId != null && uniqueId.trim().length() == 0)) {
   	    		    final Object [] objs = {};
   					throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_UNIQUEID_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
   				}
   				// validate that the uniqueids are valid
   				try {
   					// The parsed value is discarded; this only checks that the text is a decimal
   					// int. For example "12a" or "3000000000" is rejected, while " 12" passes the
   					// blank check but still fails here because the spaces are not trimmed.
   					new Integer(uniqueId);
   				}
   				catch (NumberFormatException e) {
   	    		    final Object [] objs = {uniqueId};
   					throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_STORE_UNIQUEID_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
   				}
   			}
   		}
   		// no RelationalExpression for uniqueIds
   		else {
	    	final Object [] objs = {};
   			throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_UNIQUEID_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
   		}

   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
    }
	
    /**
     * Validates that the external identifiers are contained in the relational expression.
     * </p>
     * @param pExternalIdentifiersRelExpr  The relational expression holding the external identifiers.
     * @throws StoreApplicationException if there are no external identifiers
     */
    protected void validateExternalIdentifiers(RelationalExpression pExternalIdentifiersRelExpr) throws StoreApplicationException {
    	final String METHODNAME = "validateExternalIdentifiers";
   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
   		}

   		// As with unique IDs, a null expression fails but an empty value list passes; external
   		// identifiers are only checked for being non-blank and not for any format.
   		if (pExternalIdentifiersRelExpr != null) {
   			List externalIdentifiers = pExternalIdentifiersRelExpr.getValues();
   			String externalIdentifier = null;
   			for (int i=0; i<externalIdentifiers.size(); i++) {
   				externalIdentifier = (String)externalIdentifiers.get(i);
   				// if there are no external identifiers or one of the entries is blank.
   				if (externalIdentifier == null || (externalIdentifier != null && externalIdentifier.trim().length() == 0)) {
   	    		    final Object [] objs = {};
   					throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
   				}
   			}
   		}
   		// no RelationalExpression for external identifiers.
   		else {
	    	final Object [] objs = {};
   			throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
   		}

   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
   		}
    }
	
}
