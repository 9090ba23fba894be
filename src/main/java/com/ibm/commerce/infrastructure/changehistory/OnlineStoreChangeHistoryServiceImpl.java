/*
 * Records change history for online-store data by working out the store id and default catalog
 * from the changed SDO data object. getObjectStoreID reads the store id from the object, or else
 * finds the store through the default catalog's id with a query. It caches that id in
 * iObjectStoreId, which getUniqueID and getObjectCodeForObject then read, so getObjectStoreID has
 * to run before them or they see null. getExtendedDataList attaches the default catalog id as an
 * extended attribute, and getResolvedCMCObject always returns "DefaultCatalog".
 */
package com.ibm.commerce.infrastructure.changehistory;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.ChangeHistoryExtendedData;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;
import com.ibm.commerce.foundation.internal.server.services.changehistory.utility.ChangeHistorySQLResources;
import com.ibm.commerce.foundation.server.services.changehistory.utility.ExtendAbstractChangeHistoryServiceImpl;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OnlineStoreChangeHistoryServiceImpl extends ExtendAbstractChangeHistoryServiceImpl{

	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
	private static final String CLASSNAME = OnlineStoreChangeHistoryServiceImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
	.getLogger(OnlineStoreChangeHistoryServiceImpl.class);
	
	/**
	 * Filled lazily from iObjectStoreId; once non-null it is never refreshed, even if
	 * getObjectStoreID later caches a different store id.
	 */
	private Long iUniqueId = null;
	/**
	 * Written only by getObjectStoreID, null until that runs or when no store could be resolved.
	 */
	private Long iObjectStoreId = null;
	
	// constants
	private static final String DEFAULT_CATALOG_CMC_OBJECT = "DefaultCatalog";//$NON-NLS-1$
	
	public Long getUniqueID() {
		final String METHODNAME = "getUniqueID()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Before getObjectStoreID has run this copies null, so the copy is retried on the next
		// call.
		if (iUniqueId == null) {
			iUniqueId = iObjectStoreId;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iUniqueId);
		}
		
		return iUniqueId;
	}
	
	/**
	 * Uses aDataObject only for its null check. It runs two queries: the store's default catalog,
	 * falling back to the master catalog id when no row comes back, then the object code for that
	 * catalog. Any exception is swallowed and the method returns null.
	 */
	protected String getObjectCodeForObject(Object aDataObject) {
		final String METHODNAME = "getObjectCodeForObject(Object aDataObject)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String code = null;

		if (aDataObject != null) {
			try {
				Vector parameters = new Vector();
				parameters.add(iObjectStoreId);
				String catalogIdString = executeQuery(ChangeHistorySQLResources.get("SQL_FOR_DEFAULT_CATALOG_OF_STORE"), parameters);
				if(catalogIdString == null){
					catalogIdString = CatalogComponentHelper.getMasterCatalogId();
				}
				parameters = new Vector();
				parameters.add(catalogIdString);
				code = executeQuery(getStatementToFindObjectCode(), parameters);
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER
							.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									"There is some error when retrieve unique object code, set the uniqueObejctCode to default value");//$NON-NLS-1$
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, code);
		}
		return code;
	}

	/**
	 * Overridable hook so a subclass can supply a different object-code query.
	 */
	protected String getStatementToFindObjectCode() {
		return ChangeHistorySQLResources.get("SQL_FOR_OBJECTCODE_CATALOG"); //$NON-NLS-1$
	}

	public String getResolvedCMCObject() throws ChangeHistoryApplicationException {
		final String METHODNAME = "getResolvedCMCObject"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,
					DEFAULT_CATALOG_CMC_OBJECT);
		}
		
		return DEFAULT_CATALOG_CMC_OBJECT;
	}

	/**
	 * Returns null rather than an empty list when the changed object carries no catalog id, so
	 * callers must handle null.
	 */
	public List<ChangeHistoryExtendedData> getExtendedDataList() {
		final String METHODNAME = "getExtendedDataList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// getCatalogId ignores its argument and reads getChangedDataObject itself.
		Long catalogID = getCatalogId(getChangedDataObject());
		List extendedList = null;
		if (catalogID != null) {
			extendedList = new ArrayList();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Get the default catalog ID: " + catalogID+ " for store " + this.getUniqueID());
			}
			
			ChangeHistoryExtendedData extendedData = new ChangeHistoryExtendedData(ChangeHistorySQLResources.get("CATALOG_ID"));
			extendedData.setAttributeValue(catalogID.toString());
			if (LoggingHelper.isTraceEnabled(LOGGER)) {				
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Attribute Name: " + extendedData.getAttributeName());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Attribute Value: " + extendedData.getAttributeValue());
			}
			extendedList.add(extendedData);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return extendedList;
	}
	
	public Long getObjectStoreID() throws ChangeHistoryApplicationException {
		final String METHODNAME = "getObjectStoreID"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Long storeId = null;
		// If noun is null, getString throws a NullPointerException, which is caught and logged at
		// INFO level; a non-numeric id string instead throws NumberFormatException, which is not
		// caught.
		DataObject noun = (DataObject) getChangedDataObject();
		try{
			String storeIdStr = noun.getString("OnlineStoreIdentifier/UniqueID");
			if (storeIdStr != null) {
				storeId = Long.valueOf(storeIdStr);
			}
		}catch (NullPointerException e) {
			LOGGER.log(Level.INFO, "Default Catalog is not changed");
		}
		
		// Fallback example: with no OnlineStoreIdentifier but DefaultCatalog[1]/UniqueID "10001",
		// the store query runs with 10001, and a result such as "10101" becomes storeId 10101.
		if(storeId == null){
			Long storeDefCatId = getStoreDefaultCatalogId();
			if(storeDefCatId!=null){
				Vector parameters = new Vector();
				parameters.add(storeDefCatId);
				
				String storeidString = executeQuery(getStatementToFindStore(), parameters); 
				if (storeidString != null) {
					storeId = Long.valueOf(storeidString);
				}
			}
		}
		
		// Cached even when null, overwriting any earlier store id.
		iObjectStoreId = storeId;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;
	}
	
	private Long getStoreDefaultCatalogId(){
		final String METHODNAME = "getStoreDefaultCatalogId()"; //$NON-NLS-1$
		
		DataObject noun = (DataObject) getChangedDataObject();
		Long storeDefCatId = null;
		try{
			// SDO path indexes are 1-based, so [1] selects the first DefaultCatalog entry and
			// reads its own UniqueID.
			String storeDefCatIdStr = noun.getString("DefaultCatalog[1]/UniqueID");
			if (storeDefCatIdStr != null) {
				storeDefCatId = Long.valueOf(storeDefCatIdStr);
			}
		}catch (NullPointerException e) {
			LOGGER.log(Level.INFO, "Default Catalog is not changed");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME,"StoreDefaultCatalogId: " + storeDefCatId);
		}
		
		return storeDefCatId;
	}

	private Long getCatalogId(Object aDataObject) {
		final String METHODNAME = "getCatalogId(Object aDataObject)"; //$NON-NLS-1$
		
		DataObject noun = (DataObject) getChangedDataObject();
		Long catalogId = null;
		try{
			// Unlike getStoreDefaultCatalogId, this reads the nested CatalogIdentifier/UniqueID of
			// the first DefaultCatalog, the catalog itself rather than the store-catalog entry.
			String catalogIdstr = noun.getString("DefaultCatalog[1]/CatalogIdentifier/UniqueID");
			if (catalogIdstr != null) {
				catalogId = Long.valueOf(catalogIdstr);
			}
		}catch (NullPointerException e) {
			LOGGER.log(Level.INFO, "There is no catalog id in the default catalog");
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Catalog Id: " + catalogId);
		}
		return catalogId;
	}

	/**
	 * Overridable hook for the query that maps a default catalog entry id to its store id, used by
	 * getObjectStoreID's fallback.
	 */
	protected String getStatementToFindStore() {
		return ChangeHistorySQLResources.get("SQL_FOR_DEFAULT_CATALOG_STORE"); //$NON-NLS-1$
	}

}
