/*
 * Decides which owner an access check sees for a folder noun, and supplies the folder's usage type
 * as a grouping attribute. getOwner works from the FolderType held by the proxy. A non-blank
 * folder unique ID is looked up through the infrastructure data service to find the folder's
 * store; otherwise the store unique ID in the identifier is parsed directly. The owner of that
 * store is then read from the store registry, and when no store or owner is found the superclass
 * owner is used. getGroupingAttributeValue first refreshes the folder usage on the same held
 * object from a JDBC query, so the wrapped noun is changed as a side effect.
 */
package com.ibm.commerce.infrastructure.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.exception.FolderApplicationException;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class FolderTypeProtectableProxy extends AbstractProtectableProxy
		implements Protectable, Groupable {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = FolderTypeProtectableProxy.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FolderTypeProtectableProxy.class);
	/**
	 * Only this attribute name yields a value in getGroupingAttributeValue, and the comparison is
	 * case-sensitive.
	 */
	private static final String GROUPABLE_ATTRIBUTE_FOLDERTYPE = "FolderType";
	private static final String GROUPABLE_ATTRIBUTE_CLASSNAME = "classname";

	
	/**
	 * Adds trace output and leaves the access decision to the superclass unchanged.
	 */
	@Override
	public boolean fulfills(Long ownerId, String accessMethodId)
			throws RemoteException, Exception 
	{
		final String METHODNAME = "fulfills(Long, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)", new Object[ ] { ownerId, accessMethodId } );			
			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)", new Object[ ] { ownerId, accessMethodId } );
		}
		return super.fulfills(ownerId, accessMethodId);
	}
	@Override
	public Long getOwner() throws Exception, RemoteException 
	{
		final String METHODNAME = "getOwner()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, "getOwner()");
		}
		
		Long ownerId = null;
		
		Integer folderStoreId = null;
		String folderId = null;
		// A held object that is not a FolderType throws ClassCastException here, while a null one
		// skips straight to the superclass fallback.
		FolderType aFolderType = (FolderType) getObject();
		
		//Resolve the folder's store from its unique ID if present, otherwise from its store identifier.
		if (aFolderType != null && aFolderType.getFolderIdentifier() != null)
		{
			// A unique ID that is null or only whitespace counts as absent, so "  " falls through
			// to the store identifier branch. When a unique ID is given, the store identifier is
			// not consulted, even if the lookup below finds no folder.
			if (aFolderType.getFolderIdentifier().getUniqueID() != null && aFolderType.getFolderIdentifier().getUniqueID().trim().length() > 0)
			{
				//if folder id is populated, look up the folder to retrieve the folder's store ID.
				folderId = aFolderType.getFolderIdentifier().getUniqueID();
				
	            SelectionCriteria query = new SelectionCriteria();
	
	            // The UniqueID parameter set below supplies the value for the empty comparison in
	            // this key.
	            query.setXPathKey("/Folder[FolderIdentifier[(UniqueID=)]]");
	
	            query.setAccessProfile("IBM_Admin_Details");
	
	            query.setXPathParameter(new RelationalExpression("UniqueID", folderId));
	
	            PhysicalDataContainer physicalEntites = null;
	
	            physicalEntites = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(query);
	            
	            // Only the first matching object is read; with no match the store stays null and
	            // the owner comes from the superclass.
	            if (physicalEntites.getPhysicalObjects() != null && physicalEntites.getPhysicalObjects().size() > 0)
	            {	            
	            	Folder aFolder = (Folder)physicalEntites.getPhysicalObjects().get(0);
	            	folderStoreId = aFolder.getStoreentId();
	            }
			}
			else
			{
				if (aFolderType.getFolderIdentifier().getStoreIdentifier() != null && aFolderType.getFolderIdentifier().getStoreIdentifier().getUniqueID() != null)
				{
					// The store unique ID must be a decimal integer; text such as "abc" makes
					// parseInt throw NumberFormatException out of getOwner, with no fallback.
					folderStoreId = Integer.parseInt(aFolderType.getFolderIdentifier().getStoreIdentifier().getUniqueID());
				}
			}
		}
		
		if (folderStoreId != null)
		{
			ownerId = getOwnerIdByStoreId(folderStoreId.intValue());
		}

		// Reached when no store could be determined or when the store's owner was null.
		if (ownerId == null) {
			ownerId = super.getOwner();

			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Could not find folder's owner ID so call super class. Owner ID: " + ownerId + " folder ID: " + folderId );

		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Found folder's owner ID. Owner ID: " + ownerId + " folder ID: " + folderId );
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "getOwner()", new Object[] {ownerId});

		return ownerId;
	}

    /**
	 * This method gets the owner id from the store id.
	 * @param storeId The store ID.
	 */
	protected Long getOwnerIdByStoreId(int storeId) throws FolderApplicationException {
		// Reads the given store's owner from the store registry. Any exception from the lookup or
		// from reading the owner becomes a FolderApplicationException with the
		// _APP_ONLINESTORE_NOT_FOUND key, and the caught exception is not attached to it.
		final String METHODNAME = "getOwnerIdByStoreId()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId });

		Long ownerId = null;

		try {
			StoreAccessBean bean = StoreRegistry.singleton().find(storeId);

			ownerId = bean.getOwner();
		} catch (Exception e) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_APP_ONLINESTORE_NOT_FOUND");
			throw new FolderApplicationException("_APP_ONLINESTORE_NOT_FOUND", null, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {ownerId});

		return ownerId;
	}	
	
    /**
     * Returns null for any other attribute name or for a null folder. The context argument is not
     * used.
     */
    public Object getGroupingAttributeValue(String attributeName,
			GroupingContext context) throws Exception, RemoteException {
		final String METHODNAME = "getGroupingAttributeValue";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object[] param = {attributeName, context};

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		FolderType aFolderType = (FolderType) getObject();

		String sReturn = null;
		
		if (GROUPABLE_ATTRIBUTE_FOLDERTYPE.equals(attributeName) && aFolderType != null) {
			addFolderUsageType(aFolderType);
			sReturn = aFolderType.getFolderUsage();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, sReturn);

		return sReturn;
	}
    
    /**
     * Overwrites the folder's usage with the TYPE column of the first row returned by
     * IBM_Select_FolderById. Nothing changes when the identifier or unique ID is missing or blank,
     * or when no rows come back.
     */
    private void addFolderUsageType(FolderType folderType) throws QueryServiceApplicationException,
			SQLException
	{
		//Make a valid query with the folder info
		if (folderType != null && folderType.getFolderIdentifier()!= null && folderType.getFolderIdentifier().getUniqueID() != null) {
		FolderIdentifierType folderIdentifier = folderType.getFolderIdentifier();
		String folderId = folderIdentifier.getUniqueID();
		if (folderId != null && folderId.trim().length() > 0) {
			String queryName = "IBM_Select_FolderById";

			HashMap parameters = new HashMap();

			// Each parameter name maps to a list of values, so the single ID is wrapped in a
			// one-element list.
			java.util.List paramReq = Arrays.asList(new String[] {folderId});
			parameters.put("folderId", paramReq);

			java.util.List<Map> queryResults = null;
			//Query the db
			
			JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");

			queryResults = query.executeQuery(queryName, parameters);

			if (queryResults != null && !queryResults.isEmpty()){
				// Set the folder usage from the first row
				final Map result = (Map) queryResults.get(0);
				final String folderUsage = String.valueOf(result.get("TYPE"));
				if (folderUsage != null)
					folderType.setFolderUsage(folderUsage);
			}
		}
		
		}
	}

}
