/*
 * Supports change history for installment rules by finding a rule's unique ID, its object code and
 * its owning store. getUniqueID reads the ID from the object returned by getChangedDataObject and
 * keeps it in the uniqueID field, so later calls reuse it. getObjectCodeForObject takes the
 * external identifier name from an InstallmentRuleType. getStatementToFindObjectCode and
 * getStatementToFindStore look up SQL text by key. getObjectStoreID runs the store statement
 * through executeQuery and turns the text result into a Long.
 */
package com.ibm.commerce.installment.changehistory;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleExternalIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

public class InstallmentRuleChangeHistoryServiceImpl extends AbstractChangeHistoryServiceImpl {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = InstallmentRuleChangeHistoryServiceImpl.class.getName();
    
	private static final Logger LOGGER = LoggingHelper.getLogger(InstallmentRuleChangeHistoryServiceImpl.class);
    
    private PriceListType iPriceListNoun = null;
    
    private static final String XPATH_BEGIN_PRICELIST_ACCESS_PROFILE ="IBM_PriceListSummaryProfile";
    
    private static final String XPATH_BEGIN_PRICELIST_XPATH = "/PriceList/PriceListIdentifier[UniqueID=";
    private static final String XPATH_END_GET_PRICELIST_KEY = ")]";
    private static final String UI_OBJECT_NAME_PRICELIST ="PriceList";

    
    /**
     * Cache for getUniqueID. It stays null until a UniqueID has been read, so a noun with no ID is
     * read again on every call.
     */
    private Long uniqueID = null;

    
    public Long getUniqueID(){
        final String METHODNAME = "getUniqueID()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Only the first successful read touches the noun. After that the cached value is
        // returned, even if the changed object later holds a different ID.
        if(uniqueID == null){
            // Requires getChangedDataObject to return a non-null DataObject. Otherwise the cast or
            // the next call throws.
            DataObject noun = (DataObject) getChangedDataObject();
            // This is an SDO property path: the UniqueID child of the InstallmentRuleIdentifier
            // property, read as a string.
            String uniqueId = noun.getString("InstallmentRuleIdentifier/UniqueID");
            if(uniqueId != null){
                // The string must be a decimal number: "10001" becomes 10001L, while a non-numeric
                // value throws NumberFormatException.
                uniqueID = Long.valueOf(uniqueId);

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME,"UniqueID: " + uniqueID);
                }
                
            }else{
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to get uniqueID");
                }            
            }
        }
        return uniqueID;
    }
    
    
	@Override
	protected String getObjectCodeForObject(Object aDataObject) {
        final String METHODNAME = "getObjectCodeForObject(Object aDataObject)";
        String uniqueObjectCode = null;
        
        // This returns before the entry trace, so a null argument leaves no entry or exit record.
        if (aDataObject == null) {
        	return null;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (aDataObject instanceof InstallmentRuleType) {
        	InstallmentRuleType installmentType = (InstallmentRuleType) aDataObject;
        	
        	InstallmentRuleIdentifierType internalIdType = installmentType.getInstallmentRuleIdentifier();
        	
        	if (internalIdType != null) {
        		InstallmentRuleExternalIdentifierType externalIdType = internalIdType.getExternalIdentifier();
        		
        		if (externalIdType != null) {
        			// The name itself may be null, and it is returned unchanged.
        			uniqueObjectCode = externalIdType.getName();
        	            	            
	                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	                    LOGGER.exiting(CLASSNAME, METHODNAME,uniqueObjectCode);
	                }
	                
	            	return uniqueObjectCode;	
        		}        		
        	}   
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Could not retrieve unique object code from noun");
        }
            
        return uniqueObjectCode;	
        
    }
	
    
    
    @Override
    protected String getStatementToFindObjectCode() {
    	// The SQL text comes from a resource lookup keyed by this constant. Changing the key
    	// changes the query used to find the object code.
    	return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_INSTALLMENT");
    }
    

    @Override
    protected String getStatementToFindStore() {
    	// getObjectStoreID runs the SQL text looked up by this key, so that query must yield a
    	// single store ID value.
    	return ChangeHistorySQLResources.get("SQL_FOR_STORE_INSTALLMENTRULE");
    }
    
    
    /**
     * Returns null when the query finds nothing. A non-numeric result throws
     * NumberFormatException.
     */
    public Long getObjectStoreID() throws ChangeHistoryApplicationException {
        final String METHODNAME = "getObjectStoreID";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Long storeId = null;
        String storeidString;
        String query = getStatementToFindStore();

        // A null string from executeQuery is the only case that leaves storeId null.
        storeidString = executeQuery(query);
        
        if(storeidString != null){
        	storeId = Long.valueOf(storeidString);
        }  
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        
        return storeId;
    }
    
}
