/*
 * Answers ownership and grouping questions about a folder noun for the authorization layer.
 * getOwner finds the folder's store either by querying the folder by its unique ID or from the
 * store identifier on the noun. It then maps that store to its owner through StoreRegistry, and
 * falls back to the inherited owner when no store is found. getGroupingAttributeValue reloads the
 * folder's usage type from the database by unique ID, writes it onto the wrapped FolderType, and
 * returns it as the value of the "FolderType" grouping attribute.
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

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implements Groupable as well as Protectable, so policies can group folders by their usage type
 * in addition to checking ownership.
 */
public class FolderTypeProtectableProxy extends AbstractProtectableProxy implements Protectable , Groupable
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";

	private static final String CLASSNAME = FolderTypeProtectableProxy.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FolderTypeProtectableProxy.class);

	/**
	 * The only grouping attribute name this proxy answers; getGroupingAttributeValue returns null
	 * for any other name.
	 */
	private static final String GROUPABLE_ATTRIBUTE_FOLDERTYPE = "FolderType";

	private static final String GROUPABLE_ATTRIBUTE_CLASSNAME = "classname";

	@Override
	public boolean fulfills(Long member, String relationship) throws Exception
	{
		final String METHODNAME = "fulfills(Long, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "fulfills(Long, String)",new Object[]{member, relationship});
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "fulfills(Long, String)",new Object[]{member, relationship});
		}
		return super.fulfills(member, relationship);
	}

	@Override
	public Long getOwner() throws Exception
	{
		final String METHODNAME = "getOwner()";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "getOwner()");
		}
		Long ownerId = null;
		Integer folderStoreId = null;
		String folderId = null;
		// A null noun or identifier is tolerated here; folderStoreId then stays null and the owner
		// comes from the superclass.
		FolderType aFolderType = (FolderType)getObject();
		if(aFolderType != null && aFolderType.getFolderIdentifier() != null){
			// A blank or whitespace-only unique ID counts as absent, so the store identifier
			// branch is used instead of a database lookup.
			if(aFolderType.getFolderIdentifier().getUniqueID() != null && aFolderType.getFolderIdentifier().getUniqueID().trim().length() > 0){
				// the unique ID if not null we need to query the database to get the store ID
				folderId = aFolderType.getFolderIdentifier().getUniqueID();
				SelectionCriteria query = new SelectionCriteria();
				// Looks up the folder entity with this unique ID through the infrastructure data
				// service, using the IBM_Admin_Details access profile.
				query.setXPathKey("/Folder[FolderIdentifier[(UniqueID=)]]");
				query.setAccessProfile("IBM_Admin_Details");
				query.setXPathParameter(new RelationalExpression(
					 		"UniqueID",folderId));
				PhysicalDataContainer physicalEntites = null;
				physicalEntites = DataServiceFacade
						.getInstance("com.ibm.commerce.infrastructure")
						.getPhysicalDataContainer(query);
				// Only the first matching folder is used; if none match, folderStoreId stays null
				// and the superclass supplies the owner.
				if(physicalEntites.getPhysicalObjects() != null && physicalEntites.getPhysicalObjects().size() > 0){
					Folder aFolder = (Folder)physicalEntites.getPhysicalObjects().get(0);
					folderStoreId = aFolder.getStoreentId();
				}
			}else{
				// without a unique ID, take the store ID from the folder's store identifier
				if(aFolderType.getFolderIdentifier().getStoreIdentifier() != null && aFolderType.getFolderIdentifier().getStoreIdentifier().getUniqueID() != null){
					// Integer.parseInt throws NumberFormatException if the store unique ID is not
					// a decimal integer.
					folderStoreId = Integer.parseInt(aFolderType.getFolderIdentifier().getStoreIdentifier().getUniqueID());
				}
			}
		}
		if (folderStoreId != null) {
			// folderStoreId is unboxed to int. getOwnerIdByStoreId throws
			// FolderApplicationException for an unknown store, so that case ends the call instead
			// of reaching the fallback below.
			ownerId = getOwnerIdByStoreId(folderStoreId);
		}

		// Reached when no store was found, or when the store's owner is null.
		if (ownerId == null) {
			ownerId = super.getOwner();
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"Could not find folder's owner ID so call super class. Owner ID: "+ ownerId 
					+" folder ID: "+folderId);
			}
		} else {
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,"Found folder's owner ID. Owner ID: " + ownerId + " folder ID: "+folderId);
			}
		}
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "getOwner()", new Object[]{ownerId});
		}
		return ownerId;

	}
	
	/**
	 * Get the store object using store ID and return the owner ID.
	 * If the store ID is invalid, an exception is thrown.
	 * @param storeId
	 * @return the owner ID of the store
	 * @throws FolderApplicationException
	 */
	protected Long getOwnerIdByStoreId(final int storeId)
	throws FolderApplicationException {
		final String METHODNAME = "getOwnerIdByStoreId()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId});
		}
		
		Long ownerId = null;
		try
		{
			// Any exception from the registry lookup or from reading the owner, including a null
			// bean, is turned into a FolderApplicationException with the
			// _APP_ONLINESTORE_NOT_FOUND key.
			StoreAccessBean bean = StoreRegistry.singleton().find(storeId);
			ownerId = bean.getOwner();
		}
		catch (final Exception e)
		{
			// The trace message is written only when entry/exit tracing is on.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "_APP_ONLINESTORE_NOT_FOUND");
			}
			throw new FolderApplicationException(
					"_APP_ONLINESTORE_NOT_FOUND",
					null, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{ownerId});
		}
		return ownerId;
	}

	@Override
	public Object getGroupingAttributeValue(String attributeName,
			GroupingContext context) throws Exception {
		final String METHODNAME = "getGroupingAttributeValue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] param = {attributeName,context};
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}

		FolderType aFolderType = (FolderType)getObject();
		String sReturn = null;
		// The attribute name is compared case-sensitively. A null noun or any other attribute name
		// returns null without touching the database.
		if(GROUPABLE_ATTRIBUTE_FOLDERTYPE.equals(attributeName) && aFolderType != null){
			// we are trying to add the folder usage from the database using the unique ID
			addFolderUsageType(aFolderType);
			// If the database lookup found no row, this returns whatever usage the noun already
			// carried.
			sReturn = aFolderType.getFolderUsage();
		}

       	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, sReturn);
        }
		return sReturn;	}

	/**
	 * A small method that try to get the folder usage via database (using the uniqueID)
	 * @param folderType
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	private void addFolderUsageType(FolderType folderType) throws QueryServiceApplicationException, SQLException {
		// checking before going forward
		if(folderType != null && folderType.getFolderIdentifier() != null && folderType.getFolderIdentifier().getUniqueID() != null){
			FolderIdentifierType folderIdentifier = folderType.getFolderIdentifier();
			String folderId = folderIdentifier.getUniqueID();
			if(folderId != null && folderId.trim().length() > 0){
				// Runs the named query IBM_Select_FolderById, with the folderId parameter passed
				// as a one-element list.
				String queryName = "IBM_Select_FolderById";
				// a map that contains the query parameter names and their values
				HashMap parameters = new HashMap();
				parameters.put("folderId",Arrays.asList(new String[]{folderId}));
				List<Map> queryResults = null;
				JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
				queryResults = query.executeQuery(queryName,parameters);

				if(queryResults != null && !queryResults.isEmpty()){
					// the query expects only one row...
					Map result = queryResults.get(0);
					// Only the first row is read; its TYPE column becomes the folder usage.
					String folderUsage = String.valueOf(result.get("TYPE"));
					if(folderUsage != null){
						// The wrapped noun is changed in place, so later readers of the same
						// FolderType see the database usage.
						folderType.setFolderUsage(folderUsage);
					}
				}
			}
		}
	}
}
