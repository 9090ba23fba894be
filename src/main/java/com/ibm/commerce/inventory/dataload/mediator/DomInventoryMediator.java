package com.ibm.commerce.inventory.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.inventory.dataload.helper.InventoryDataLoadHelper;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The DomInventoryMediator mediates to and from the various <code>TableDataObject </code>objects, which represent the dataload-specific rows
 * of INVAVL, against the InventoryAvailability noun object.
 * 
 * @usage Called by DataLoad processing to perform the transform attribute logic
 *        as defined below. It also queues a CACHEIVL entry so that cached
 *        inventory data is invalidated, unless the DataCacheInvalidationEnabled
 *        configuration property is set to false.
 */

public class DomInventoryMediator extends AbstractInventoryMediator
{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private final static String CLASSNAME = DomInventoryMediator.class.getName();

	public static final String EMPTY_STRING = "";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(DomInventoryMediator.class);

	private DBPreparedStatement findCatEntryIdByPartNumAndMemberId = null;
	private DBPreparedStatement findCatEntryIdByPartNumAndStore = null;

	

	// SQL to find the CATENTRY ID from part number and owning member id
	private static final String SQL_FIND_CATENTRYID_WITH_PARTNUMBER_AND_MEMBERID = 
		   	"SELECT CATENTRY_ID FROM CATENTRY WHERE PARTNUMBER=? and MEMBER_ID=? and MARKFORDELETE=0";

	// sql to search for a given part # in the stores related to the given store
	// (store relationship type -4); more than one match may be returned.
	private static final String SQL_FIND_CATENTRY_WITH_PARTNUMBER_AND_RELATEDSTORE = 
		"SELECT T1.CATENTRY_ID FROM CATENTRY T1, STORECENT "
			+ "WHERE "
			+ "(T1.PARTNUMBER = ?) "
			+ "AND (T1.MARKFORDELETE <> 1) "
			+ "AND STORECENT.CATENTRY_ID = T1.CATENTRY_ID "
			+ "AND STORECENT.STOREENT_ID IN " + "(SELECT RELATEDSTORE_ID FROM STOREREL " 
			+ "WHERE STORE_ID=? and STRELTYP_ID=-4)";


	/**
	 * Main transformation routine used to map noun object attributes to INVAVL table data objects.
	 * 
	 * @param noun
	 *            the source noun object of type InventoryAvailability containing the attribute data.
	 * @param deleteFlag
	 *            a boolean indicating that this noun is being imported for the purpose of being deleted from the system.
	 */
	protected void transform(Object noun, boolean deleteFlag) throws DataLoadException
	{
		final String METHODNAME = "transform";

		// Entering.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "transform", new Object[]
			{ noun });
		}

		// A null noun is rejected here, so populateINVAVL is only reached with a non-null noun
		// from this path.
		if (noun == null)
		{
			DataLoadApplicationException e = new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL", new Object[0], CLASSNAME, "transform");
			DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, "transform",
					"The data object passed into the business object mediator was null.", new Object[0]);
			// Exiting.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, "transform");
			}
			throw e;
		}

		// Throws ClassCastException if the noun is not an InventoryAvailabilityType.
		InventoryAvailabilityType inventoryNoun = (InventoryAvailabilityType) noun;

		// Call populateINVAVL to process INVAVL table data.
		populateINVAVL(inventoryNoun);
	
		// Exiting.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "transform");
		}
	}

	/**
	 * This method maps noun object attributes to table data object records for the INVAVL table.
	 * 
	 * @param inventoryNoun
	 *            the source noun object containing the attribute data.
	 * 
	 */
	protected TableDataObject populateINVAVL(InventoryAvailabilityType inventoryNoun) throws DataLoadException
	{
		final String METHODNAME = "populateINVAVL";

		// Entering.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "populateINVAVL", new Object[]

			{ inventoryNoun });
		}

		// Initialize generic local variables.
		String invAvlId = null;
		String partNumber = null;
		String catalogEntryId = null;
		String memberId = null;
		String storeId = null;
		String physicalStoreIdentifier = null;
		String storeLocationId = null;
		String inventoryStatus = null;
		Double quantity = null;
		String uom = null;
		Timestamp availTime = null;
		Integer availOffset = null;
		Timestamp lastUpdateTime = null;

		
		// With a null identifier no ids are collected, so an INVAVL object keyed by an empty
		// unique index is still created.
		if (inventoryNoun != null && inventoryNoun.getInventoryAvailabilityIdentifier() != null) 
		{
			//get the unique id
			if(inventoryNoun.getInventoryAvailabilityIdentifier().getUniqueID() != null && !EMPTY_STRING.equals(inventoryNoun.getInventoryAvailabilityIdentifier().getUniqueID() ) )  {
				invAvlId = inventoryNoun.getInventoryAvailabilityIdentifier().getUniqueID();
			}
			
			if( inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null ) {

				StoreIdentifierType storeIdentifier = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier();
				
				//catentry identifier
				if(inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID() != null && !EMPTY_STRING.equals(inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID() ) )  {
					catalogEntryId = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID();
				}
			
				if(inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier() != null ) {
				
					PartNumberIdentifierType invExtIdType = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier();
					partNumber = invExtIdType.getPartNumber();
					
					
					//resolve the catentryid from partnumber and owning member id
					if (catalogEntryId==null) {
					
					 		// Resolve the owner member id of the catalog entry.
						memberId = resolveCatalogEntryOwnerId(invExtIdType, storeIdentifier);
						
					 		// Check if the owner id was resolved.
						if (memberId == null)	{
					
					 			// Exception message.
							DataLoadApplicationException e = new DataLoadApplicationException("_ERR_CANNOT_RESOLVE_ID",
								 	new Object[]
							 	{ "STOREENT", "storeId or store indentifier" }, CLASSNAME, "populateINVAVL");
							DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, "populateINVAVL",
							  		"The resolved catalog entry owner id was null.", new Object[0]);
					
						 	// Exiting.
						 	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				 			{
								LOGGER.exiting(CLASSNAME, "populateINVAVL");
				 			}
							throw e;
						 }

						// resolve catalog entry id
 						if (partNumber!=null) {
 								// memberId comes back as a String and is parsed here; a value that
 								// is not a decimal long throws NumberFormatException, not a
 								// DataLoadException.
 								catalogEntryId = resolveCatEntryIdByPartNumAndMemberId(partNumber,Long.valueOf( memberId));
 								if (catalogEntryId==null) {
 							 		// Fallback when the owner member has no non-deleted entry with
 							 		// this part number: search the stores related to the catalog
 							 		// entry's own store, then the online store.
 							 		catalogEntryId = resolveCatEntryIdFromCatalogAsset(invExtIdType, storeIdentifier);
 								}
 						}
					}
				} //end catentry related identifiers are not null

				// A missing catalog entry id is tolerated only for a delete that carries
				// INVAVL_ID, because the row can then be addressed by primary key alone.
				if(( !isDelete() || invAvlId == null) && (catalogEntryId == null)){
					// Throw an exception.

					DataLoadApplicationException e = new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
					new Object[]
					{ "catEntryId", "INVAVL" }, CLASSNAME, "populateINVAVL");
					DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, "populateINVAVL",
							"The catalog entry id was null.", new Object[0]);
					// Exiting.
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					{
						LOGGER.exiting(CLASSNAME, "populateINVAVL");
					}
					throw e;
				}

				// A store identifier with neither a unique id nor an external identifier leaves
				// storeId null.
				if( storeIdentifier != null ) {				
					storeId = resolveStoreId(storeIdentifier);
				}
				
				if( inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier() != null ) {
					physicalStoreIdentifier = inventoryNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier().getExternalIdentifier();
				}
				
				if(physicalStoreIdentifier != null) {				
					storeLocationId = resolveStoreLocationId(physicalStoreIdentifier);
				}
				
				// Same rule for the store: an insert or update, or a delete without INVAVL_ID,
				// needs a store or a store location to build the unique index.
				if((!isDelete() || invAvlId == null) && storeId == null && storeLocationId == null ) {

					// Throw an exception.

					

					DataLoadApplicationException e =  new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
									new Object[]
				 			{
								"storeId or storeLocationId",
								"INVAVL" }, CLASSNAME, "populateINVAVL");
							DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, "populateINVAVL",
							"Both input store id and input physical store id were null.",
							new Object[]
					{
									"INVAVL",
									"storeId or storeLocationId" });

					// Exiting.
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					{
						LOGGER.exiting(CLASSNAME, "populateINVAVL");
					}
					// Throw exception.

					throw e;
				}
				
			}
			
			if(inventoryNoun.getInventoryStatus() != null ) {
				inventoryStatus = inventoryNoun.getInventoryStatus().toString();
			}
			
			if(inventoryNoun.getAvailableQuantity() != null ) {
				quantity = new Double (inventoryNoun.getAvailableQuantity().getValue());
				uom		= inventoryNoun.getAvailableQuantity().getUom();
			}
			
			// A missing quantity is written as 0 rather than left unset.
			if (quantity == null) {
				quantity = new Double(0.0D);
			}
			
			if (uom == null) {
				// A missing unit of measure defaults to "C62".
				uom = "C62";
			}			
			
			if(inventoryNoun.getAvailabilityDateTime() != null ) {		
				// The noun's date text is reformatted so Timestamp.valueOf can parse it; valueOf
				// throws IllegalArgumentException if the result is not in JDBC timestamp form.
				String availTimeStr = formatTimestampString(inventoryNoun.getAvailabilityDateTime().toString() , "AVAILTIME", null);
				availTime = Timestamp.valueOf(availTimeStr);
			}
			
			if(inventoryNoun.getAvailabilityOffset() != null  ) {		
				availOffset = new Integer ( inventoryNoun.getAvailabilityOffset().intValue() );
			}

			if(inventoryNoun.getLastUpdateDateTime() != null  ) {	
				String lastUpdate = formatTimestampString(inventoryNoun.getLastUpdateDateTime().toString(), "LASTUPDATE", null);
				lastUpdateTime = Timestamp.valueOf(lastUpdate);
			}
		}
		

		//create dataobject for insert/update/delete 
		Map uniqueIndexMap = new HashMap(2);
		Map primaryKeyMap = new HashMap(1);
		
		TableDataObject invavlDO = null;

		// With a primary key the row is addressed by INVAVL_ID, and the resolved ids are written
		// as ordinary columns so they can change.
		if (invAvlId != null) {
			primaryKeyMap.put("INVAVL_ID", invAvlId );
			invavlDO = createTableDataObjectWithPrimary("INVAVL", primaryKeyMap);

			if (catalogEntryId != null) {
				invavlDO.addColumnData("CATENTRY_ID", catalogEntryId);
			}
			if (storeId != null) {
				invavlDO.addColumnData("STORE_ID", storeId);
			}
			if (storeLocationId != null) {
				invavlDO.addColumnData("STLOC_ID", storeLocationId);
			}
		} else {
			// Without a primary key the row is matched on the unique index (CATENTRY_ID,
			// STORE_ID), or (CATENTRY_ID, STLOC_ID) when no store resolved. The online store wins
			// when both are present.
			if (storeId != null) {
				uniqueIndexMap.put("CATENTRY_ID", catalogEntryId );
				uniqueIndexMap.put("STORE_ID", storeId );
			} else if (storeLocationId != null) {
				uniqueIndexMap.put("CATENTRY_ID", catalogEntryId );
				uniqueIndexMap.put("STLOC_ID", storeLocationId );
			}
			// If neither store id resolved, which can only happen when the noun or its identifiers
			// are null, the map stays empty.
			invavlDO = createTableDataObjectWithUniqueIndex("INVAVL", uniqueIndexMap);
		}
		
		// On delete only the key columns are needed, so quantity, status, times and user data are
		// skipped.
		if (invavlDO != null && !isDelete() ) { 
			invavlDO.addColumnData("AVAILQUANTITY", quantity);
			invavlDO.addColumnData("QUANTITYMEASURE", uom);
			
			if (inventoryStatus != null) {
				invavlDO.addColumnData("INVENTORYSTATUS", inventoryStatus);
			}
			
		 	if (availTime != null) {
				invavlDO.addColumnData("AVAILTIME", availTime);
			}
		 	
		 	if (availOffset !=null) {
		 		invavlDO.addColumnData("AVAILOFFSET", availOffset);
		 	}
		 	
		 	if (lastUpdateTime != null) {
		 		invavlDO.addColumnData("LASTUPDATE", lastUpdateTime);
		 	}

			if (inventoryNoun != null && inventoryNoun.getUserData() != null)	{
				populateUserData(null, inventoryNoun.getUserData(),	invavlDO);
			}

		}

		/*
		 *  Queue an entry in the CACHEIVL table so that the cached
		 *  inventory data for this entry is invalidated.
		 */
		String flagValue = this.getConfigProperties().getProperty("DataCacheInvalidationEnabled");
		LOGGER.finer("Dataload parameter DataCacheInvalidationEnabled: " + flagValue);

		boolean dataCacheInvalidate = true;
		// Invalidation is on by default; only the value "false", in any case, turns it off. A
		// missing or other value keeps it on.
		if(flagValue != null && flagValue.compareToIgnoreCase("false") == 0) {
			dataCacheInvalidate = false;
		}

		LOGGER.finer("dataCacheInvalidate enabled: " + dataCacheInvalidate);

		if(invavlDO != null && dataCacheInvalidate == true ) {

			// The key starts with the literal text "null" and joins the three ids with ':'; an
			// unresolved id also shows as "null". For catalog entry 10001, store 10101 and no
			// location this gives "null10001:10101:null".
			String cachekey = "null" + catalogEntryId + ":" + storeId + ":" + storeLocationId;
			
			TableDataObject cacheivlDO = createTableDataObject("CACHEIVL");
			// Always an insert, so every loaded row queues its own invalidation entry, even on
			// update or delete.
			cacheivlDO.setOpMode('I');
			cacheivlDO.addColumnData("TEMPLATE", "dmap:dmap/IVCache");
			cacheivlDO.addColumnData("DATAID", cachekey);
			cacheivlDO.addColumnData("INSERTTIME", new Date());
		}
	
		// Exiting.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "populateINVAVL");
		}

		// Return the TableDataObject.
		return invavlDO;
	}

	/*
	 * Used to retrieve the catentry id from part number and parent related store collection/store.
	 */
	private String resolveCatEntryIdFromCatalogAsset(PartNumberIdentifierType extIdentifierType, StoreIdentifierType storeIdentifier)
	throws DataLoadException
	{
		String catEntryId = null;
		
		if(extIdentifierType != null) {
			String partNumber = extIdentifierType.getPartNumber();
			
			// first try the store identifier in the part number identifier.
			StoreIdentifierType catEntryStoreIdentifer =extIdentifierType.getStoreIdentifier();
			if(catEntryStoreIdentifer != null) {
				
				String catEntryStoreId = catEntryStoreIdentifer.getUniqueID();
				if(catEntryStoreId != null ) {
					// Store unique ids must parse as int here; a non-numeric id throws
					// NumberFormatException.
					Integer inCatEntryStoreId = Integer.valueOf( catEntryStoreId); 
					catEntryId = resolveCatEntryIdFromAssetStore(partNumber,inCatEntryStoreId);
				}
			}

			// second try the store identifier that is passed in.
			if(catEntryId == null && storeIdentifier != null) {
				String onlineStoreId = storeIdentifier.getUniqueID();
				if(onlineStoreId  != null ) {
					Integer inOnlineStoreId = Integer.valueOf( onlineStoreId ); 
					catEntryId = resolveCatEntryIdFromAssetStore(partNumber,inOnlineStoreId);
				}				
			}
		}		
		return catEntryId;
	}


	/*
	 * Used to retrieve the catentry id from part number and the stores related to the given store.
	 */
	private String resolveCatEntryIdFromAssetStore(String partNumber, Integer currentStoreId)
		throws DataLoadException
	{
		final String METHODNAME = "resolveCatEntryIdFromAssetStore";
		String catEntryId = null;

		if ((currentStoreId != null) && (partNumber != null)) {

			// if one does not yet exist, create the parameterized SQL statement for future use
			if (findCatEntryIdByPartNumAndStore == null) {
				findCatEntryIdByPartNumAndStore = new DBPreparedStatement(SQL_FIND_CATENTRY_WITH_PARTNUMBER_AND_RELATEDSTORE);
			}

			// set the part-num and store-id (we need to do this every time since the
			// store parameter will likely change)
			findCatEntryIdByPartNumAndStore.setString(1, partNumber);
			findCatEntryIdByPartNumAndStore.setInt(2, currentStoreId.intValue());

			// execute : this will certainly be 'execute-query'
			ResultSet rs = findCatEntryIdByPartNumAndStore.executeQuery();

			try {

				// take the first matching part found in the related stores.

				if (rs.next()) {
					catEntryId= rs.getString(1);	

				}
			} catch (SQLException ex) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME,
					"resolveCatEntryIdFromAssetStore", ex);

			} finally {
				// The result set is closed even when reading fails; a close failure is only
				// printed so it cannot hide the original exception.
				if (rs != null) {
					try {

						rs.close();
					} catch (SQLException e) {
						e.printStackTrace();
					}
					rs = null;
				}
			}
		}
		return catEntryId;

	}

	/**
	 * Used to retrieve the STLOC_ID from STLOC table.
	 */
	private String resolveStoreLocationId(String physicalStoreIdentifier)
	throws DataLoadException
	{
	// Entering.

	final String METHODNAME = "resolveStoreLocationId";

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
	LOGGER.entering(CLASSNAME, "resolveStoreLocationId", new Object[]
	{physicalStoreIdentifier });
	}

	String stLocId = null;
	if (physicalStoreIdentifier != null) {
		// The list of unique values that are used for unique index related identifiers.
		Map uniqueIndexValueMap = new HashMap(1);
		uniqueIndexValueMap.put("IDENTIFIER", physicalStoreIdentifier);
		// Looks up STLOC by its IDENTIFIER unique index; a location that is not found yields null.
		stLocId = resolveId("STLOC", uniqueIndexValueMap, false);
	}

	// Exiting.
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
	LOGGER.exiting(CLASSNAME, "resolveStoreLocationId", new Object[]
	{ stLocId });
	}

	return stLocId;
	}

	/*
	 * Used to retrieve the catentry id from part number and owning member id.
	 */
	private String resolveCatEntryIdByPartNumAndMemberId(String partNumber, Long memberId)
		throws DataLoadException
	{
		final String METHODNAME = "resolveCatEntryIdByPartNumAndMemberId";
		String catEntryId = null;

		// if one does not yet exist, create the parameterized SQL statement for future use
		if (findCatEntryIdByPartNumAndMemberId == null) {
			findCatEntryIdByPartNumAndMemberId = new DBPreparedStatement(SQL_FIND_CATENTRYID_WITH_PARTNUMBER_AND_MEMBERID);
		}

		// set the part-num and member-id (we need to do this every time since the
		// parameters will likely change)
		findCatEntryIdByPartNumAndMemberId.setString(1, partNumber);
		// Throws NullPointerException if memberId is null; the only caller checks for that before
		// calling.
		findCatEntryIdByPartNumAndMemberId.setLong(2, memberId.longValue());

		// execute : this will certainly be 'execute-query'
		ResultSet rs = findCatEntryIdByPartNumAndMemberId.executeQuery();

		try {

			// take the first matching part found for the member.

			if (rs.next()) {
				catEntryId= rs.getString(1);	

			}
		} catch (SQLException ex) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME,
				"resolveCatEntryIdByPartNumAndMemberId", ex);

		} finally {
			if (rs != null) {
				try {

					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
				rs = null;
			}
		}

		return catEntryId;

	}

	/**
	 * Used to retrieve the Store Id using store identifier from STOREENT table.
	 * The unique id and the external name identifier are supported.
	 * 
	 * @param storeIdentifer
	 *            from which a store Id will be derived.
	 */
	@Override
	protected String resolveStoreId(StoreIdentifierType storeIdentifer) throws DataLoadException
	{
		// Entering.

		final String METHODNAME = "resolveStoreId";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, "resolveStoreId", new Object[]
			{ storeIdentifer });
		}

		String storeId = null;
		//Ensure it is not null
		if (storeIdentifer != null)
		{
			// Retrieve unique store id from identifer
			storeId = storeIdentifer.getUniqueID();

			// If id is null attempt resolution from external identifier
			if (storeId == null)
			{
				// Get external identifier
				StoreExternalIdentifierType extStoreId = storeIdentifer.getExternalIdentifier();

				// If external identifier is not null attempt resolution via external name identifier
				if (extStoreId != null)
				{
					storeId = InventoryDataLoadHelper.resolveStoreIDByStoreIdentifier(extStoreId.getNameIdentifier());
				}
			}
		}

		// Exiting.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "resolveStoreId", new Object[]
			{ storeId });
		}

		return storeId;
	}

}
