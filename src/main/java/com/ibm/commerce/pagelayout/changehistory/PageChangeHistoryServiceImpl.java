/*
 * Records change history for content pages, working from the changed page data object supplied by
 * the inherited change-history base class. The page's unique ID is read lazily and cached, and the
 * object code comes from the name in the page's external identifier. The owning store is worked
 * out by resolveStoreIdForObject, which getObjectStoreID and getResolvedCMCObject reach through
 * getResolvedStoreId or isInherited. That resolution compares the current store entity with the
 * store found by a SQL query, or with the stores named by the page's SEO URLs and SEO properties.
 * A match found through the SEO data marks the page as inherited, which changes the UI object
 * name, and none of the cached fields is ever cleared.
 */
package com.ibm.commerce.pagelayout.changehistory;

import com.ibm.commerce.foundation.common.datatypes.PageExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistoryUtilityHelper;
import com.ibm.commerce.foundation.server.services.changehistory.utility.ExtendAbstractChangeHistoryServiceImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is for content page change history.
 */
public class PageChangeHistoryServiceImpl extends
        ExtendAbstractChangeHistoryServiceImpl {
    private static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    /**
     * Defines the logger.
     */
    private final static String CLASSNAME = PageChangeHistoryServiceImpl.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(PageChangeHistoryServiceImpl.class);
    /**
     * Console view name for a page; getResolvedCMCObject prefixes it with "Inherited" when
     * resolution marks the page inherited.
     */
    private static final String UI_OBJECT_NAME_PAGE = "ContentPage"; //$NON-NLS-1$
    /*
     * The object unique id.
     */
    private Long uniqueID = null;
    /**
     * Set true only when the SEO URL or SEO property walk matches the current store entity; other
     * outcomes leave it false, so resolveStoreIdForObject runs again on each later call to
     * getResolvedStoreId or isInherited.
     */
    private boolean isStoreResolved = false;
    /**
     * True when a SEO URL or SEO property of the page names the current store entity; read by
     * getResolvedCMCObject.
     */
    private boolean isInherited = false;
    /**
     * Store ID chosen by resolveStoreIdForObject; null until the first resolution.
     */
    private Long iResolvedStoreId = null;

      /**
     * This method retrieves the unique ID (UniqueID) of the object.
     * @return returns the unique ID.
     */
    public Long getUniqueID() {
	String METHODNAME = "getUniqueID()"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	}
	// Cached after the first successful read; when the path holds no value the field stays null
	// and the data object is read again on the next call.
	if (uniqueID == null) {
	    // Get the UniqueID from DataObject structure

	    DataObject noun = (DataObject) getChangedDataObject();
	    String uniqueId = noun.getString("PageIdentifier/UniqueID"); //$NON-NLS-1$
	    if (uniqueId != null) {
		// Long.valueOf throws NumberFormatException if the ID string is not a decimal number.
		uniqueID = Long.valueOf(uniqueId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, "UniqueID: " + uniqueID); //$NON-NLS-1$
		}

	    } else {
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to get uniqueID"); //$NON-NLS-1$
		}
	    }
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, uniqueID);
	}
	return uniqueID;
    }

    protected String getObjectCodeForObject(Object aDataObject) {
	final String METHODNAME = "getObjectCodeForObject(Object aDataObject)"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME,METHODNAME);
	}
	String uniqueObjectCode = null;
	// Only PageType objects yield a code; any other object, or a page without an identifier or
	// external identifier, gives null.
	if (aDataObject instanceof PageType) {
	    PageType pageType = (PageType) aDataObject;
	    PageIdentifierType identifierType = pageType.getPageIdentifier();
	    if (identifierType != null) {
		PageExternalIdentifierType externalIdType = identifierType.getExternalIdentifier();
		if (externalIdType != null) {
		    uniqueObjectCode = externalIdType.getName();
		}
	    }

	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME,METHODNAME, uniqueObjectCode);
	}
	return uniqueObjectCode;
    }

     /**
     * This method retrieves the UI object name (or the console view name) of the
     * object corresponding to this change history entry.
     * @return the name of the object.
     * @exception ChangeHistoryApplicationException:
     *                Problem with getting the resolved CMC Object.
     */
    public String getResolvedCMCObject() throws ChangeHistoryApplicationException {
	String METHODNAME = "getResolvedCMCObject"; //$NON-NLS-1$
	String strUIObjectName = ""; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	}
	strUIObjectName = UI_OBJECT_NAME_PAGE;
	// isInherited may trigger store resolution, so this call can run the store query and throw
	// ChangeHistoryApplicationException.
	if (isInherited()) {
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME,"Resolved UI object name is: Inherited" + strUIObjectName); //$NON-NLS-1$
	    }
	    return "Inherited" + strUIObjectName; //$NON-NLS-1$
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: " + strUIObjectName); //$NON-NLS-1$
	}
	return strUIObjectName;
    }
 
   /**
    * Query that resolveStoreIdForObject runs through executeQuery to find the page's owning store
    * ID as a string.
    */
   protected String getStatementToFindStore() {
	return ChangeHistorySQLResources.get("SQL_FOR_PAGE_STORE"); //$NON-NLS-1$
    }

 	/**
 	 * SQL text kept in the shared resource bundle under the page object-code key.
 	 */
 	protected String getStatementToFindObjectCode() {
	return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_PAGE"); //$NON-NLS-1$
    }

     /**
     * This method retrieves the object owning store id. 
     * @throws ChangeHistoryApplicationException:
     *                Problem with getting objectStoreId
     * @return the object owning store id.
     */
    public Long getObjectStoreID() throws ChangeHistoryApplicationException {
	String METHODNAME = "getObjectStoreID"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	    }

	// Both the traced value and the returned value go through getResolvedStoreId, which resolves
	// the store first while the resolved flag is false.
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME, getResolvedStoreId());
	}
	return getResolvedStoreId();
    }
    
 /*
     * This method resolves the store Id for the object.
     */
    private void resolveStoreIdForObject() throws ChangeHistoryApplicationException {
	String METHODNAME = "resolveStoreIdForObject"; //$NON-NLS-1$
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME);
	}
	// The result is a string so it can be compared directly with getStoreEntityId(), the current
	// store entity's ID.
	String storeidString = executeQuery(getStatementToFindStore());
	if (storeidString != null) {
	    if (LoggingHelper.isTraceEnabled(LOGGER))
		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, //$NON-NLS-1$
			METHODNAME,
			"Object's owning store id = " + storeidString); //$NON-NLS-1$

	}
	if (LoggingHelper.isTraceEnabled(LOGGER)) {
	    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, //$NON-NLS-1$
		    METHODNAME,
		    "Content page store Id."+getStoreEntityId()); //$NON-NLS-1$
	}
	// Case one: the queried owning store is the current store, so it is used as is and the page is
	// not inherited.
	if (storeidString != null && storeidString.equals(getStoreEntityId())) { //$NON-NLS-1$
	    setResolvedStoreId(Long.valueOf(storeidString));
	   
	} else if (storeidString == null) {
		
	    // Case two: the query found nothing, so the store in the page's external identifier is
	    // used, falling back to the current store when any link in that chain is null; with no
	    // external identifier and current store 10101, the result is 10101.
	    PageType page = (PageType) getChangedDataObject();
		storeidString = page != null && page.getPageIdentifier() != null && page.getPageIdentifier().getExternalIdentifier() != null && page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier() != null && page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID()!=null?
				page.getPageIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID():getStoreEntityId(); 
	    setResolvedStoreId(Long.valueOf(storeidString));
	} else {
		// Case three: the page is owned by another store, so its SEO data decides whether the
		// change was made in the current store against that store's page.
		PageType page = (PageType) getChangedDataObject();
		List seoList = page.getSEOURL();
		
	    if (seoList!=null && seoList.size()>0) {
		// Stops at the first SEO URL whose store matches; storeidString keeps the last candidate
		// found, or the query result if no entry supplies one.
		for(int i = 0;!isStoreResolved() && i<seoList.size(); i++) {
			SEOURLType seoURLType = (SEOURLType)seoList.get(i);
			List seoKeywordList = seoURLType.getURLKeyword();
			// An explicit parent store on the SEO URL wins; otherwise only the URL's first
			// keyword, with its language, is used to look up the store.
			if (seoURLType.getParentStoreIdentifier()!=null && seoURLType.getParentStoreIdentifier().getUniqueID()!=null) {
				storeidString = seoURLType.getParentStoreIdentifier().getUniqueID();
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
				    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, //$NON-NLS-1$
					    METHODNAME,
					    "SEO URL store Id."+ storeidString);  //$NON-NLS-1$
					}
			} else if (seoKeywordList!=null && seoKeywordList.size()>0) {
				ChangeHistoryUtilityHelper changeHistoryUtilityHelper = new ChangeHistoryUtilityHelper();
				SEOURLKeywordType seoURLKeywordType = (SEOURLKeywordType)seoKeywordList.get(0);
				String seoURLKeyword = seoURLKeywordType.getKeyword();
				String seoURLKeywordLan = seoURLKeywordType.getLanguage();
				if (seoURLKeyword!=null && seoURLKeywordLan!=null) {
					storeidString = changeHistoryUtilityHelper.getStoreIdBySEO(seoURLKeyword, seoURLKeywordLan);
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, //$NON-NLS-1$
						    METHODNAME,
						    "Get the SEO URL Keyword's store Id."+ storeidString);  //$NON-NLS-1$
						}
				}
			}
			// Example: the query gives 10001, the current store is 10101 and a SEO URL's parent
			// store is 10101, so the page is marked inherited and resolved with ID 10101, and
			// getResolvedCMCObject returns InheritedContentPage.
			if (storeidString != null && storeidString.equals(getStoreEntityId())) { 
		    	
		    	    setIsInherited(true);
		        	setIsStoreResolved(true);
		    	    setResolvedStoreId(Long.valueOf(storeidString));
		    	    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, //$NON-NLS-1$
		    				"Modify the e-site store's property of asset store's object in e-site store: SEO URL Keyword"); //$NON-NLS-1$
		    	    }
			}
		}
		
		
	    }
	    
	    List seoProperty = page.getSEOProperties();
	    // SEO properties are checked only when no SEO URL matched; a property whose parent store
	    // equals the current store marks the page inherited.
	    if (!isStoreResolved() && seoProperty!=null && seoProperty.size()>0) {
		for(int i = 0;!isStoreResolved() && i<seoProperty.size(); i++) {
			SEOPropertiesType seoPropertiesType = (SEOPropertiesType)seoProperty.get(i);
				if (seoPropertiesType.getParentStoreIdentifier()!=null && seoPropertiesType.getParentStoreIdentifier().getUniqueID()!=null) {
					String seoPropertyStoreId = seoPropertiesType.getParentStoreIdentifier().getUniqueID();
					if (seoPropertyStoreId!=null && seoPropertyStoreId.equals(getStoreEntityId())) { 
						setIsInherited(true);
		    	    	    setIsStoreResolved(true);
		    	    	    setResolvedStoreId(Long.valueOf(getStoreEntityId()));
		    	    	
					}	
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, //$NON-NLS-1$
						    METHODNAME,
						    "Get the SEO Property's store Id."+ seoPropertyStoreId);  //$NON-NLS-1$
						}
				}
			}
	    }
	    // No SEO match: the resolved ID is the last candidate, which is the queried owning store
	    // unless a SEO URL supplied a different one, and the resolved flag stays false.
	    if (!isStoreResolved()) {
		   setResolvedStoreId(Long.valueOf(storeidString));
	    }
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }
    
     /**
      * Resolves the store first when needed, since the inherited flag is only set during that
      * resolution.
      */
     private boolean isInherited() throws ChangeHistoryApplicationException {
	if (!isStoreResolved()) {
	    resolveStoreIdForObject();
	}
	return this.isInherited;
    }
    
   private void setIsInherited(boolean isInherited) {
	this.isInherited = isInherited;
    }
    
   
     private boolean isStoreResolved() {
	return isStoreResolved;
    }
    private void setIsStoreResolved(boolean isResolved) {
	this.isStoreResolved = isResolved;
    }
    
     /**
      * Resolves lazily, so the first caller of getObjectStoreID or getResolvedCMCObject pays for
      * the query and SEO walk.
      */
     private Long getResolvedStoreId() throws ChangeHistoryApplicationException {
	if (!isStoreResolved()) {
	    resolveStoreIdForObject();
	}
	return iResolvedStoreId;
    }
    private void setResolvedStoreId(Long storeId) {
	iResolvedStoreId = storeId;
    }
      
}
