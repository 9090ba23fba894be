/*
 * Resolves store IDs and owner IDs for data loading by looking stores up in the StoreRegistry
 * singleton, either by store identifier string or by numeric store ID. Each registry lookup method
 * returns null for null input and throws DataLoadApplicationException with
 * _ERR_STORE_IDENTIFIER_NOT_FOUND when no store matches; otherwise it returns the ID as a decimal
 * string. resolveOwnerIDByStoreIdentifierType picks among the owner lookups based on which fields
 * of a StoreIdentifierType are filled in. All methods are static and the constructor is private,
 * so no instance can be created from outside.
 */
package com.ibm.commerce.inventory.dataload.helper;

import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;

public class InventoryDataLoadHelper {
	 public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
	 /**
	  * Passed with each method's name into thrown exceptions, so an error can be traced to the
	  * class and method that raised it.
	  */
	 private static final String CLASSNAME = InventoryDataLoadHelper.class.getName();

	 /**
		 * The constructor.
		 */
		private InventoryDataLoadHelper() {
			super();
		}

		/**
		 * Gets store Id by storeIdentifier from data service framework store cache
		 * 
		 * @param storeIdentifier
		 * @return
		 */
		public static String resolveStoreIDByStoreIdentifier(String storeIdentifier) throws DataLoadApplicationException{
			final String METHODNAME = "resolveStoreIDByStoreIdentifier";
			
			String storeId = null;
			if (storeIdentifier != null) {
				StoreRegistry registry = StoreRegistry.getInstance();
				StoreObject store = registry.get(storeIdentifier);
				if (store == null) {
					throw new DataLoadApplicationException("_ERR_STORE_IDENTIFIER_NOT_FOUND",new Object[]{storeIdentifier}, CLASSNAME, METHODNAME );				
				}
				// A store that is found but has a null unique identifier yields null rather than
				// an exception, so callers must handle null even for a known identifier.
				Integer intStoreId = store.getUniqueIdentifier();
				if (intStoreId != null) {
					storeId = String.valueOf(intStoreId.intValue());
				}
			}
			
			return storeId;
		}
		
		/**
		 * Gets owner Id by storeIdentifier from data service framework store cache
		 * 
		 * @param storeIdentifier
		 * @return
		 */
		public static String resolveOwnerIDByStoreIdentifier(String storeIdentifier) throws DataLoadApplicationException{
			final String METHODNAME = "resolveOwnerIDByStoreIdentifier";
			
			String ownerId = null;
			if (storeIdentifier != null) {
				StoreRegistry registry = StoreRegistry.getInstance();
				StoreObject store = registry.get(storeIdentifier);
				if (store == null) {
					throw new DataLoadApplicationException("_ERR_STORE_IDENTIFIER_NOT_FOUND",new Object[]{storeIdentifier}, CLASSNAME, METHODNAME );				
				}
				Long longOwnerId = store.getOwnerId();
				if (longOwnerId != null) {
					ownerId = String.valueOf(longOwnerId.longValue());
				}
			}
			
			return ownerId;
		}
		
		/**
		 * Gets owner Id by store ID from data service framework store cache
		 * if the store ID exists within the registry
		 * 
		 * @param storeId
		 * @return
		 */
		public static String resolveOwnerIDByStoreID(String storeId) throws DataLoadApplicationException{
			final String METHODNAME = "resolveOwnerIDByStoreID";
			
			String ownerId = null;
			if (storeId != null) {
				StoreRegistry registry = StoreRegistry.getInstance();
				// The string is parsed into an Integer registry key; a non-numeric value such as
				// "abc" throws NumberFormatException before the registry is consulted.
				StoreObject store = registry.get(new Integer(storeId)); 
				if (store == null) {   
					throw new DataLoadApplicationException("_ERR_STORE_IDENTIFIER_NOT_FOUND",new Object[]{storeId}, CLASSNAME, METHODNAME );				
				}
				Long longOwnerId = store.getOwnerId();
				if (longOwnerId != null) {
					ownerId = String.valueOf(longOwnerId.longValue());
				}
			}
			
			return ownerId;
		}
		
		/**
		 * Gets the OwnerId for a StoreIdentifierType
		 * @param storeIdentifierType
		 * @return
		 */
		public static String resolveOwnerIDByStoreIdentifierType(StoreIdentifierType storeIdentifierType) throws DataLoadApplicationException{
			// Sources are tried in priority order. An owner ID given directly on the external
			// identifier is returned with no registry lookup. Otherwise the unique ID is treated
			// as a store ID, and failing that the name identifier is used. For example, uniqueID
			// "10101" with no external owner ID returns the owner of store 10101. If no source is
			// present, the result is null.
			String ownerId = null;
			if (storeIdentifierType != null) {
				StoreExternalIdentifierType extStoreIdentifer = storeIdentifierType.getExternalIdentifier();
				if (extStoreIdentifer != null && extStoreIdentifer.getOwnerID() != null) {
					ownerId = extStoreIdentifer.getOwnerID();
				} else if (storeIdentifierType.getUniqueID() != null) {
					ownerId = resolveOwnerIDByStoreID(storeIdentifierType.getUniqueID());
				} else if (extStoreIdentifer != null && extStoreIdentifer.getNameIdentifier() != null) {
					ownerId = resolveOwnerIDByStoreIdentifier(extStoreIdentifer.getNameIdentifier());
				}
			}
			return ownerId;
		}
}
