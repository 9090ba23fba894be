package com.ibm.commerce.member.changehistory;

import com.ibm.commerce.foundation.common.datatypes.MemberGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.AbstractChangeHistoryServiceImpl;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

/**
 * 
 * This {@link MemberGroupChangeHistoryServiceImpl} class is the implementation 
 * for AbstractChangeHistoryServiceImpl.
 */
public class MemberGroupChangeHistoryServiceImpl extends
		AbstractChangeHistoryServiceImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = MemberGroupChangeHistoryServiceImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(MemberGroupChangeHistoryServiceImpl.class);
    /**
	 * CMC uiObject name, customer segment
	 */
	private static final String OBJECT_TYPE = "CustomerSegment";
	
	private Long uniqueID = null;
	
	/**
	 * Constructor method 
	 * 
	 */
	public MemberGroupChangeHistoryServiceImpl() {
		super();
	}
	
	/**
	 * Get the unique ID of this object (according to the business logic)
	 * 
	 * @return - The UniqueID value.
	 */
	public Long getUniqueID() {
		final String METHODNAME = "getUniqueID()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);         
        }
		// The ID is read once and cached; a null result is not cached, so the next call reads the
		// changed data object again.
		if( uniqueID == null ){
			final DataObject noun = (DataObject) getChangedDataObject();	
			// The value comes from the SDO path MemberGroupIdentifier/UniqueID as a string;
			// Long.valueOf throws NumberFormatException if it is not a decimal number, for example
			// "10001" gives 10001 but "abc" fails.
			String	uniqueId	=	noun.getString("MemberGroupIdentifier/UniqueID");	
			if (uniqueId != null ) {
				uniqueID = Long.valueOf(uniqueId);                
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME, "UniqueID: "+ uniqueID);         
                }
            } else {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to get uniqueID");         
                }
            }
		}		
		return uniqueID;
	}
	
	/** 
	 * Obtain the CMC object that desc of this object should reside on.  
	 * The subclass of the AbstractChangeHistoryServiceImpl should 
	 * implement this method.
	 * 
	 * @return - Customer Segment CMC Object name.
	 * 
	 * @throws ChangeHistoryApplicationException
	 */
	@Override
	public String getResolvedCMCObject() throws ChangeHistoryApplicationException {		
		final String METHODNAME = "getResolvedCMCObject";
		String strUIObjectName = ""; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);         
        }
        
        // The result is always the fixed customer segment name, whatever the changed object is.
        strUIObjectName = OBJECT_TYPE;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            // This second trace call uses entering rather than exiting, so the resolved name
            // appears as an entry record in the trace.
            LOGGER.entering(CLASSNAME, METHODNAME, "Resolved UI object name is: " + strUIObjectName);         
        }
		return strUIObjectName;
	}

	/**
	 * Return the object Code for an object by retriving the
	 * external identifier. The subclass of the AbstractChangeHistoryServiceImpl should 
	 * implement this method.
	 * 
	 * @param aDataObject The data object.
	 * 
	 * @return The object code.
	 */
	@Override
	protected String getObjectCodeForObject(Object aDataObject) {
		final String METHODNAME = "getObjectCodeForObject(Object aDataObject)";
        // A null object returns null before any entry trace is written, so no trace record appears
        // for that call.
        if (aDataObject == null) {
            return null;
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);         
        }
        
        // Stays null unless the object is a MemberGroupType with both an identifier and an
        // external identifier; any other object type yields null.
        String uniqueObjectCode = null;
        if (aDataObject instanceof MemberGroupType) {            
            MemberGroupType mbrGrpType = (MemberGroupType) aDataObject;
            MemberGroupIdentifierType identifierType = mbrGrpType.getMemberGroupIdentifier();
            
            if (identifierType  != null) {
                MemberGroupExternalIdentifierType externalIdType = identifierType.getExternalIdentifier();
                if (externalIdType != null) {
                    uniqueObjectCode = externalIdType.getName();               
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                        LOGGER.entering(CLASSNAME, METHODNAME, uniqueObjectCode);         
                    }
                } 
            }
        }
        
		return uniqueObjectCode;
	}

	/**
	 * Returns the raw SQL statement for finding the code (unique ID)
	 * from the object table.<br><br>
	 * 
	 * The subclass should implement this method in order to get object list.
	 * 
	 * @return - SQL statement
	 */
	@Override
	protected String getStatementToFindObjectCode() {
		// The SQL text is looked up by key in the shared change history SQL resources; the key
		// name must match an entry there.
		return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_CUSTOM_SEGMENT");
	}
	
	
	/**
	 * Returns the raw SQL statement for finding the store
	 * from the object table requested by the change history service call.<br>
	 * 
	 * The subclass should implement this method.
	 * 
	 * @return - Raw SQL statement
	 */
	@Override
	protected String getStatementToFindStore() {
		return ChangeHistorySQLResources.get("SQL_FOR_STORE_MEMBERGROUP");
	}
	
	
	/**
	 * Get Store related to the target object. 
	 * The implementation method must implement this method. The subclass
	 * should override this method where necessary.
	 * 
	 * @return - The store id value
	 * 
	 * @throws ChangeHistoryApplicationException
	 */
	public Long getObjectStoreID()
			throws ChangeHistoryApplicationException {
		final String METHODNAME = "getObjectStoreID";
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);         
        }
		
		Long storeId = null;
		
		// get store id
		String storeidString = executeQuery(getStatementToFindStore());			
		
	    // A null query result leaves the store ID null; a non-numeric string makes Long.valueOf
	    // throw NumberFormatException.
	    if (storeidString != null) {
	    	storeId = Long.valueOf(storeidString);
	    }
	    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);         
        }
		
		return storeId;
	}
	

}
