/*
 * Supplies the search-term-association details to the inherited change-history service. These are
 * a fixed UI object name, the object's unique ID read from the changed data object, its object
 * code taken from its search terms, and keyed SQL statements for looking up the object code and
 * the store. getObjectStoreID runs the store statement through the inherited executeQuery and
 * parses the string it gets back as a Long. The unique ID is cached on the instance after the
 * first successful read, so later calls return that value without reading the data object again.
 */
package com.ibm.commerce.search.changehistory;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.foundation.server.services.changehistory.utility.ExtendAbstractChangeHistoryServiceImpl;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

public class SearchTermAssociationChangeHistoryServiceImpl extends  ExtendAbstractChangeHistoryServiceImpl {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	/*
	 *  Start <Standard Utility Methods>
	 */
	private static final String CLASSNAME = SearchTermAssociationChangeHistoryServiceImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchTermAssociationChangeHistoryServiceImpl.class);
	/*
	 *  End </Standard Utility Methods>
	 */

	private Long uniqueID = null;

	/*
	 *  Feature specific code starts from here
	 */
	private static final String SEARCHTERM_CMC_OBJECT = "SearchTermAssociations"; 
	/**
	 * Always returns the constant SearchTermAssociations; nothing is resolved from the data, and
	 * the declared exception is never thrown by this body.
	 */
	public String getResolvedCMCObject() throws ChangeHistoryApplicationException {
		final String METHODNAME = "getResolvedCMCObject";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME,METHODNAME);

		String strUIObjectName = SEARCHTERM_CMC_OBJECT;

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, "Resolved UI object name is: " + strUIObjectName);
		return strUIObjectName;

	}

	public Long getUniqueID() {
		final String METHODNAME = "getUniqueID()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

		// Only the first successful read touches the data object; afterwards the cached Long is
		// returned directly and no exit trace is written.
		if (uniqueID == null) {
			// The changed object must be an SDO DataObject; any other type fails this cast with
			// ClassCastException.
			DataObject noun = (DataObject)getChangedDataObject();
			String uniqueId = noun.getString("UniqueID");

			if (uniqueId != null) {
				// Long.valueOf throws NumberFormatException for a non-numeric string such as
				// "12a"; "10001" becomes 10001L and is cached.
				uniqueID = Long.valueOf(uniqueId);
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, "UniqueID: "+uniqueID);
			} else {
				if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to get uniqueID");
			} 
		} 
		return uniqueID;
	}

	@Override
	protected String getObjectCodeForObject(Object aDataObject) {
		final String METHODNAME = "getObjectCodeForObject(Object aDataObject)";
		// A null argument returns null before any entry trace is written.
		if(aDataObject == null) return null;
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		// Any object that is not a SearchTermAssociationType also yields null, so no object code
		// is produced for it.
		if(aDataObject instanceof SearchTermAssociationType){
			SearchTermAssociationType searchTermType = (SearchTermAssociationType)aDataObject;
			// The search terms string itself serves as the object code.
			String uniqueObjectCode = searchTermType.getSearchTerms(); // We need unique object code. 
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME,uniqueObjectCode);
			return uniqueObjectCode;
		}
		else
			return null;
	}

	@Override
	protected String getStatementToFindObjectCode() {
		// The statement text comes from the shared change-history SQL resources under this key;
		// getStatementToFindStore works the same way with its own key.
		return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_SEARCH_TERM_ASSOC"); 
	}

	@Override
	protected String getStatementToFindStore() {
		return ChangeHistorySQLResources.get("SQL_FOR_STORE_SEARCHTERMASSOCIATION"); 
	}

	@Override
	public Long getObjectStoreID() throws ChangeHistoryApplicationException {

		final String METHODNAME = "getObjectStoreID";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME,METHODNAME);

		Long storeId = null;
		String storeidString = executeQuery(getStatementToFindStore());

		// A null query result leaves storeId null; otherwise the string must be numeric, for
		// example "10101" gives 10101L, or Long.valueOf throws NumberFormatException.
		if(storeidString != null)
			storeId = Long.valueOf(storeidString);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME,METHODNAME,storeId);
		return storeId;
	}
}
