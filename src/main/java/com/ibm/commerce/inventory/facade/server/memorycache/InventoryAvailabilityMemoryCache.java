package com.ibm.commerce.inventory.facade.server.memorycache;

import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FulfillmentCenterIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.datatypes.ExpectedInventoryType;
import com.ibm.commerce.inventory.facade.datatypes.FulfillmentCenterInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfiguration;
import com.ibm.websphere.cache.DistributedMap;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The InventoryAvailabilityMemoryCache class is an implementation of a cache 
 * using the DistributedMap. The cache key is the Inventory Information
 * identified by Catentry Id, Online Store Id and Physical Store Id. The 
 * cache entry is a list form of the Inventory Information held in
 * the InventoryAvailabilityType data transfer object.
 */
public class InventoryAvailabilityMemoryCache {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = "com.ibm.commerce.inventory."
			+ "facade.server.memorycache.InventoryAvailabilityMemoryCache";
	
	/** JNDI name of this cache **/
	public static final String INVENTORY_CACHE_NAME = "dmap/IVCache"; 
	
	private static InventoryAvailabilityMemoryCache iINSTANCE = null;
	  
	private DistributedMap dmInventoryCache = null;
	
	private static final Logger LOGGER = LoggingHelper.getLogger(
			InventoryAvailabilityMemoryCache.class);
	
	private InventoryAvailabilityMemoryCache() {
		try {
			// look up the DistributedMap configured for the inventory cache
			InitialContext ic = new InitialContext();
			// The JNDI name is read from the inventory configuration, not from
			// INVENTORY_CACHE_NAME.
			dmInventoryCache = (DistributedMap) ic.lookup(InventoryConfiguration
					.instance().get("ObjectCacheInstance", "jndiName"));			
		} catch (NamingException e) {
			LOGGER.severe(e.getMessage());
		}
	}
		
	/** 
     * instance() is an access method for the class
     */
    public static InventoryAvailabilityMemoryCache instance() {
    	// The outer check skips locking once the instance exists; the inner check under the class
    	// lock makes sure only one instance is created when two threads arrive together.
    	if (iINSTANCE == null) {
    		synchronized (InventoryAvailabilityMemoryCache.class) {
    			if (iINSTANCE == null) {
    				iINSTANCE = new InventoryAvailabilityMemoryCache();
    			}
    		}
    	}
    	
        return iINSTANCE;
    }

    /**
     * Clears the local memory of the cache.
     */
	public static synchronized void shutdown() {   		
		// This goes through instance(), so calling shutdown before any other use creates the cache
		// first.
		CacheConfigurationInfo.clearLocalDistributedMapMemory(
				instance().dmInventoryCache);
	}
    
    /**
	 * Remove an inventory service entry from the cache
	 * @param iaiKey The key to cache
	 */
	public void invalidate(Object iaiKey) {
		// With no map, invalidate does nothing.
		if (dmInventoryCache == null) {
			return;
		}
		
		// The key object has to be an InventoryAvailabilityMemoryCacheKey, or the cast throws
		// ClassCastException.
		dmInventoryCache.invalidate(convertInventoryAvailabilityMemoryCacheKeyToStr(
				(InventoryAvailabilityMemoryCacheKey) iaiKey));
	}
	
	/**
	 * Retrieve an inventory service entry from the cache
	 * @param iaiKey The key to cache
	 * @return The cached value
	 */
	public InventoryAvailabilityType getInventory(Object iaiKey) {
		// With no map, every lookup is a miss.
		if (dmInventoryCache == null) {
			return null;
		}
		
		String iaiKeyStr = convertInventoryAvailabilityMemoryCacheKeyToStr(
				(InventoryAvailabilityMemoryCacheKey) iaiKey);
		
		// A stored value that is not a List fails the cast; a null or wrongly sized list comes
		// back as null.
		return convertListToInventoryAvailabilityNoun(
				(List) dmInventoryCache.get(iaiKeyStr));
	}
	
	/**
	 * Adds or updates an inventory service entry in the cache
	 * @param iaiKey The key to cache
	 * @param iatValue The value to cache
	 */
	public void updateInventory(Object iaiKey, Object iatValue) {
		if (dmInventoryCache == null) {
			return;
		}

		String iaiKeyStr = convertInventoryAvailabilityMemoryCacheKeyToStr(
				(InventoryAvailabilityMemoryCacheKey) iaiKey);
		
    	// The value is stored as a nested list, not as the noun itself, and then rebuilt on each
    	// read, so callers always get a new noun.
    	dmInventoryCache.put(iaiKeyStr, 
    			convertInventoryAvailabilityNounToList(
    				(InventoryAvailabilityType) iatValue));
	}
	
	/**
	 * Adds or updates an inventory service entry in the cache. Use method
	 * if the priority and time-to-live parameters need to be overridden.
	 * @param iaiKey The key to cache
	 * @param iatValue The value to cache
	 * @param priority The cache entry priority.
	 * @param ttl The cache entry timeout (seconds from now)
	 */
	public void updateInventory(Object iaiKey, Object iatValue, int priority, int ttl) {
		if (dmInventoryCache == null) {
			return;
		}

		String iaiKeyStr = convertInventoryAvailabilityMemoryCacheKeyToStr(
				(InventoryAvailabilityMemoryCacheKey) iaiKey);
		
    	// Same as the shorter form, but with the caller's priority and time to live. The sharing
    	// policy is fixed at 2 and no dependency IDs are given.
    	dmInventoryCache.put(iaiKeyStr, 
    			convertInventoryAvailabilityNounToList(
    				(InventoryAvailabilityType) iatValue),
    			priority, ttl, 2, null);
	}
	
	/**
	 * Adds or updates an inventory service entry in the cache. Use method
	 * if the priority and time-to-live parameters need to be overridden.
	 * @param iaiKey The key to cache
     * @param iatValue The value to cache
	 * @param priority The cache entry priority.
	 * @param ttl The cache entry timeout (seconds from now)
	 * @param sharingPolicy The cache entry sharing policy
	 * @param dependencyIds The cache entry dependency ids
	 */
	public void updateInventory(Object iaiKey, Object iatValue, int priority, 
			int ttl, int sharingPolicy, Object[] dependencyIds) {
		if (dmInventoryCache == null) {
			return;
		}
		
		String iaiKeyStr = convertInventoryAvailabilityMemoryCacheKeyToStr(
				(InventoryAvailabilityMemoryCacheKey) iaiKey);
		
    	// Every put option is passed straight to the DistributedMap.
    	dmInventoryCache.put(iaiKeyStr, 
    			convertInventoryAvailabilityNounToList(
    				(InventoryAvailabilityType) iatValue),
    			priority, ttl, sharingPolicy, dependencyIds);
	}
	
	/**
	 * removes all cache entries
	 */
	public void clear() {
		if (dmInventoryCache == null) {
			return;
		}
		
		// Removes every entry in this map, not only inventory entries written through this class.
		dmInventoryCache.clear();
	}
	
    /**
     * Convert InventoryAvailabilityType data transfer object into List.
     * 
     * @param invAvlNoun - Inventory data transfer object.
     * @return List representing the inventory information in the data
     *          transfer object.
     */
	private List convertInventoryAvailabilityNounToList(
			InventoryAvailabilityType invAvlNoun) {
		
		ArrayList resultL = null;
		// A null noun yields a null list, so updateInventory then stores null under the key.
		if (invAvlNoun != null) {
			// The list holds the eight attributes of the noun in a fixed order.
			resultL = (ArrayList) FootprintSizeableHelper.convertToSizeable(new ArrayList(8));

			// InventoryAvailabilityIdentifierType composed of
			//  String UniqueID
        	//	InventoryAvailabilityExternalIdentifierType ExternalIdentifier 
			List inventoryAvailabilityIdentifierL = null;
			if (invAvlNoun.getInventoryAvailabilityIdentifier()!= null) {
				// Unique ID followed by the external identifier
				inventoryAvailabilityIdentifierL = new ArrayList(2);

				inventoryAvailabilityIdentifierL.add(
						invAvlNoun.getInventoryAvailabilityIdentifier().getUniqueID());
				
				//InventoryAvailabilityExternalIdentifierType is 
				//	CatalogEntryIdentifierType CatalogEntryIdentifier
				//	StoreIdentifierType OnlineStoreIdentifier
				//	PhysicalStoreIdentifierType 
				List invAvailExternalIdentifierL = null;
				if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null) {
					// set this list to ordered so that the input order is fixed
					invAvailExternalIdentifierL = new ArrayList(3);
					
					/* CatalogEntryIdentifierType is 
					 * 		String UniqueID
        			 *		PartNumberIdentifierType ExternalIdentifier 
					 * PartNumberIdentifierType is
					 *		String OwnerID
        			 *		String PartNumber
        			 *		StoreIdentifierType StoreIdentifier
        			 * StoreIdentifierType is
        			 *		String UniqueID
        			 *		StoreExternalIdentifierType ExternalIdentifier
        			 * StoreExternalIdentifierType is
        			 * 		String OwnerId
        			 *		String NameIdentifier
					 */
					List catalogEntryInfoL = null;
					if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier() != null) {
						catalogEntryInfoL = new ArrayList(2); 
						
						catalogEntryInfoL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID());

						List catlogExternalIdentifierL = null;
						if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier() != null) {
							catlogExternalIdentifierL = new ArrayList(5); 
							
							catlogExternalIdentifierL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getOwnerID());
							catlogExternalIdentifierL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber());

							// The part number list always has five slots: owner, part number,
							// store unique ID, store owner, store name. The reader rejects any
							// other size, so the nulls below keep the count at five when the store
							// is missing.
							if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
								// Add empty fields to keep the positions consistent
								catlogExternalIdentifierL.add(null);
								catlogExternalIdentifierL.add(null);
								catlogExternalIdentifierL.add(null);
							} else {
								catlogExternalIdentifierL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());

								// Two nulls stand in for the store owner and name, keeping the
								// list at five slots.
								if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getExternalIdentifier() == null) {
									// Add empty fields to keep the positions consistent
									catlogExternalIdentifierL.add(null);
									catlogExternalIdentifierL.add(null);
								} else {
									catlogExternalIdentifierL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getExternalIdentifier().getOwnerID());
									catlogExternalIdentifierL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getExternalIdentifier().getNameIdentifier());
								}
							}					
						}
						catalogEntryInfoL.add(catlogExternalIdentifierL);
					}
					// Added even when null, so the external identifier list always holds catalog
					// entry, online store and physical store at indexes 0, 1 and 2, which the
					// reader requires as a size of 3.
					invAvailExternalIdentifierL.add(catalogEntryInfoL);

					/* StoreIdentifierType OnlineStoreIdentifier is
           			 *		String UniqueID
           			 *		StoreExternalIdentifierType ExternalIdentifier
           			 * StoreExternalIdentifierType is
           			 * 		String OwnerId
           			 *		String NameIdentifier
					 */
					List onlineStoreInfoL = null;
					if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier() != null) {
						onlineStoreInfoL = new ArrayList(3);
						onlineStoreInfoL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier().getUniqueID());

						// The online store list is always three slots (unique ID, owner, name);
						// the reader skips it unless its size is exactly 3.
						if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier().getExternalIdentifier() == null) {
							// Add empty fields to keep the positions consistent
							onlineStoreInfoL.add(null);
							onlineStoreInfoL.add(null);
						} else {
							onlineStoreInfoL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier().getExternalIdentifier().getOwnerID());
							onlineStoreInfoL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier().getExternalIdentifier().getNameIdentifier());
						}
					}
					invAvailExternalIdentifierL.add(onlineStoreInfoL);
								
					/* PhysicalStoreIdentifierType is
        			 * 		String UniqueID
        			 *		String ExternalIdentifier 
					 */
					List physicalStoreInfoL = null;
					if (invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier() != null) {
						physicalStoreInfoL = new ArrayList(2);
						physicalStoreInfoL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier().getUniqueID());
						physicalStoreInfoL.add(invAvlNoun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier().getExternalIdentifier());
					}
					invAvailExternalIdentifierL.add(physicalStoreInfoL);					
				}	
				
				// The identifier list always ends with two slots (unique ID, external identifier),
				// matching the size check of 2 in the reader.
				inventoryAvailabilityIdentifierL.add(invAvailExternalIdentifierL);
			}		
			
			resultL.add(inventoryAvailabilityIdentifierL);

			// String InventoryStatus
			if (invAvlNoun.getInventoryStatus()== null) {
				resultL.add(null);
			} else {
				// The status is stored as its string form; the reader maps it back by comparing
				// with the short codes and full names, case-insensitively.
				resultL.add(invAvlNoun.getInventoryStatus().toString());
			}

			// QuantityType AvailableQuantity
			List quantityL = null;
			if (invAvlNoun.getAvailableQuantity() != null) {
				quantityL = new ArrayList(2);
			
				/* QuantityType is
				 * 		double Value
				 *		String UOM
				 */
				quantityL.add(invAvlNoun.getAvailableQuantity().getValue());
				quantityL.add(invAvlNoun.getAvailableQuantity().getUom());
			}
			resultL.add(quantityL);
			
			// String AvailabilityDateTime 
			if (invAvlNoun.getAvailabilityDateTime()== null) {
				resultL.add(null);
			} else {
				resultL.add(invAvlNoun.getAvailabilityDateTime().toString());
			}
			
			// BigInteger AvailabilityOffset
			resultL.add(invAvlNoun.getAvailabilityOffset());
			
			// String LastUpdateDateTime
			if (invAvlNoun.getLastUpdateDateTime()== null) {
				resultL.add(null);
			} else {
				resultL.add(invAvlNoun.getLastUpdateDateTime().toString());
			}

			// FulfillmentCenterInventoryAvailabilityType FulfillmentCenterInventoryAvailability
			// FulfillmentCenterInventoryAvailabilityType of
			// Object Identifier
			// AvailableQuantity
			// ExpectedInventory
			// UserData
			ArrayList ffcInvAvlList = null;
			if (invAvlNoun.getFulfillmentCenterInventoryAvailability()!= null
					&& invAvlNoun.getFulfillmentCenterInventoryAvailability().size() > 0 ) {
				// Fulfillment center lists are left null when absent or empty, so the reader
				// builds no entries for either case.
				ffcInvAvlList = new ArrayList(invAvlNoun.getFulfillmentCenterInventoryAvailability().size());
				
				for (int i = 0; i < invAvlNoun.getFulfillmentCenterInventoryAvailability().size(); i++) {
					// Each fulfillment center entry holds four slots: identifier, quantity,
					// expected inventory and user data. The reader drops any entry of another
					// size.
					List ffcInvAvlInfoL= new ArrayList(4);

					FulfillmentCenterInventoryAvailabilityType ffcInvAvl = (FulfillmentCenterInventoryAvailabilityType) invAvlNoun.getFulfillmentCenterInventoryAvailability().get(i);

					/* FulfillmentCenterIdentifierType
					 * 		String OwnerID
					 *	  String UniqueID
					 *		String Name
					 */
					List ffcIdentifierL = null;
					if (ffcInvAvl.getFulfillmentCenterIdentifier() != null) {
						ffcIdentifierL = new ArrayList(3);					
						ffcIdentifierL.add(ffcInvAvl.getFulfillmentCenterIdentifier().getOwnerId());
						ffcIdentifierL.add(ffcInvAvl.getFulfillmentCenterIdentifier().getUniqueID());
						ffcIdentifierL.add(ffcInvAvl.getFulfillmentCenterIdentifier().getName());						
					}					
					ffcInvAvlInfoL.add(ffcIdentifierL);

					/* QuantityType AvailableQuantity
					 * 		double Value
					 *		String UOM
					 */
					List ffcAvailQtyL = null;
					if (ffcInvAvl.getAvailableQuantity() != null) {
						ffcAvailQtyL = new ArrayList(2);
						ffcAvailQtyL.add(ffcInvAvl.getAvailableQuantity().getValue());
						ffcAvailQtyL.add(ffcInvAvl.getAvailableQuantity().getUom());
					}
					ffcInvAvlInfoL.add(ffcAvailQtyL);

					/* ExpectedInventoryType ExpectedInventory is
					 * 		QuantityType AvailableQuantity
					 *		String AvailabilityDateTime
					 *		UserDataType UserData
					 * QuantityType AvailableQuantity
					 * 		double Value
					 *		String UOM
					 */
					List ffcExpectedInvList = null;
					if (ffcInvAvl.getExpectedInventory()!= null
							&& ffcInvAvl.getExpectedInventory().size() > 0 ) {
						ffcExpectedInvList = new ArrayList(ffcInvAvl.getExpectedInventory().size());
						
						for (int j = 0; j < ffcInvAvl.getExpectedInventory().size(); j++) {
							// Each expected inventory entry holds four slots: value, unit,
							// availability time and user data map. Nulls keep the positions fixed
							// when the quantity is absent.
							List expectedInvInfoL= new ArrayList(4);

							ExpectedInventoryType expectedInv = (ExpectedInventoryType) ffcInvAvl.getExpectedInventory().get(j);

							// Both quantity slots are filled with null together, so the reader
							// treats the quantity as absent only when value and unit are both
							// null.
							if (expectedInv.getAvailableQuantity() == null) {
								expectedInvInfoL.add(null);
								expectedInvInfoL.add(null);
							} else {
								expectedInvInfoL.add(expectedInv.getAvailableQuantity().getValue());
								expectedInvInfoL.add(expectedInv.getAvailableQuantity().getUom());
							}
						
							if (expectedInv.getAvailabilityDateTime()== null) {
								expectedInvInfoL.add(null);
							} else {
								expectedInvInfoL.add(expectedInv.getAvailabilityDateTime().toString());
							}

							if (expectedInv.getUserData() == null) {
								expectedInvInfoL.add(null);
							} else {
								// The user data map itself is stored, and the reader copies it
								// into a new UserDataType with putAll.
								expectedInvInfoL.add(expectedInv.getUserData().getUserDataField());
							}
						
							ffcExpectedInvList.add(expectedInvInfoL);
						}			
					}
					ffcInvAvlInfoL.add(ffcExpectedInvList);
					
					if (ffcInvAvl.getUserData() == null) {
						ffcInvAvlInfoL.add(null);
					} else {
						ffcInvAvlInfoL.add(ffcInvAvl.getUserData().getUserDataField());
					}
					
					ffcInvAvlList.add(ffcInvAvlInfoL);
				}
			}
			
			// Null when there are no fulfillment centers, which the reader treats the same as an
			// empty list.
			resultL.add(ffcInvAvlList);
			
			//UserData 
			if (invAvlNoun.getUserData() == null) {
				resultL.add(null);
			} else {
				resultL.add(invAvlNoun.getUserData().getUserDataField());
			}
		}
		
		return resultL;
	}

	/**
	 * Given a List of data, this method will build up an InventoryAvailabilityType
	 * data transfer object.
	 * 
	 * @param inventoryDataL representing the inventory information for a
	 *        catalog entry and store.
	 * @return InventoryAvailabilityType of the inventory information passed 
	 *         into this method.
	 */
	private InventoryAvailabilityType convertListToInventoryAvailabilityNoun(
			List inventoryDataL) {
		InventoryAvailabilityType noun = null;

		// The inventory list is composed of the attributes available in 
		//	InventoryAvailabilityType.
		// Inventory info will contain all attribute fields, stored as null
		//	in their positions when those attributes are not set.
		if (inventoryDataL != null && inventoryDataL.size() == 8) {
			noun = InventoryFactory.eINSTANCE.createInventoryAvailabilityType();
			
			// InventoryAvailabilityIdentifierType composed of
			//  String UniqueID
       	//	InventoryAvailabilityExternalIdentifierType ExternalIdentifier 
			if (inventoryDataL.get(0) != null
					&& ((List) inventoryDataL.get(0)).size() == 2) {
				List inventoryAvailabilityIdentifierL = (List) inventoryDataL.get(0);
				InventoryAvailabilityIdentifierType invAvlIdentifier = CommerceFoundationFactory.eINSTANCE.createInventoryAvailabilityIdentifierType();
				
				if (inventoryAvailabilityIdentifierL.get(0) != null) {
				  invAvlIdentifier.setUniqueID(
						  inventoryAvailabilityIdentifierL.get(0).toString());				
				}
								
				//InventoryAvailabilityExternalIdentifierType is 
				//	CatalogEntryIdentifierType CatalogEntryIdentifier
				//	StoreIdentifierType OnlineStoreIdentifier
				//	PhysicalStoreIdentifierType 
				if (inventoryAvailabilityIdentifierL.get(1) != null
						&& ((List) inventoryAvailabilityIdentifierL.get(1)).size() == 3) {
					List invAvailExternalIdentifierL = (List) inventoryAvailabilityIdentifierL.get(1);
					InventoryAvailabilityExternalIdentifierType invAvlExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createInventoryAvailabilityExternalIdentifierType();
					
					/* CatalogEntryIdentifierType is 
					 * 		String UniqueID
        			 *		PartNumberIdentifierType ExternalIdentifier 
					 * PartNumberIdentifierType is
					 *		String OwnerID
        			 *		String PartNumber
        			 *		StoreIdentifierType StoreIdentifier
        			 * StoreIdentifierType is
        			 *		String UniqueID
        			 *		StoreExternalIdentifierType ExternalIdentifier
        			 * StoreExternalIdentifierType is
        			 * 		String OwnerId
        			 *		String NameIdentifier
					 */
					if (invAvailExternalIdentifierL.get(0) != null
							&& ((List) invAvailExternalIdentifierL.get(0)).size() == 2) {
						List catalogEntryInfoL = (List) invAvailExternalIdentifierL.get(0);
						CatalogEntryIdentifierType catEntryIdentifier = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
						
						if (catalogEntryInfoL.get(0) != null) {
							catEntryIdentifier.setUniqueID(catalogEntryInfoL.get(0).toString());
						}					
						
						if (catalogEntryInfoL.get(1) != null
								&& ((List) catalogEntryInfoL.get(1)).size() == 5) {
							List catlogExternalIdentifierL = (List) catalogEntryInfoL.get(1);
							PartNumberIdentifierType partNumberIdentifier = CommerceFoundationFactory.eINSTANCE.createPartNumberIdentifierType();

							if (catlogExternalIdentifierL.get(0) != null) {
								partNumberIdentifier.setOwnerID(catlogExternalIdentifierL.get(0).toString());
							}
							if (catlogExternalIdentifierL.get(1) != null) {
								partNumberIdentifier.setPartNumber(catlogExternalIdentifierL.get(1).toString());
							}

							// A store identifier is rebuilt only if at least one of its three
							// slots is non-null, since the writer fills all three with null when
							// there was no store.
							if (catlogExternalIdentifierL.get(2) != null
									|| catlogExternalIdentifierL.get(3) != null
									|| catlogExternalIdentifierL.get(4) != null) {			
								StoreIdentifierType catEntryStoreIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();

								if (catlogExternalIdentifierL.get(2) != null) {
									catEntryStoreIdentifier.setUniqueID(catlogExternalIdentifierL.get(2).toString());
								}

								// The store external identifier is created only when owner or name
								// is present, matching the two nulls the writer adds when it was
								// absent.
								if (catlogExternalIdentifierL.get(3) != null
										|| catlogExternalIdentifierL.get(4) != null) {								
									StoreExternalIdentifierType storeExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreExternalIdentifierType();

									if (catlogExternalIdentifierL.get(3) != null) {
										storeExternalIdentifier.setOwnerID(catlogExternalIdentifierL.get(3).toString());
									}

									if (catlogExternalIdentifierL.get(4) != null) {
										storeExternalIdentifier.setNameIdentifier(catlogExternalIdentifierL.get(4).toString());
									}
									catEntryStoreIdentifier.setExternalIdentifier(storeExternalIdentifier);
								}
								partNumberIdentifier.setStoreIdentifier(catEntryStoreIdentifier);
							}
							catEntryIdentifier.setExternalIdentifier(partNumberIdentifier);
						}					
						
						invAvlExternalIdentifier.setCatalogEntryIdentifier(catEntryIdentifier);
					}

					/* StoreIdentifierType OnlineStoreIdentifier is
           			 *		String UniqueID
           			 *		StoreExternalIdentifierType ExternalIdentifier
           			 * StoreExternalIdentifierType is
           			 * 		String OwnerId
           			 *		String NameIdentifier
					 */
					if (invAvailExternalIdentifierL.get(1) != null
							&& ((List) invAvailExternalIdentifierL.get(1)).size() == 3) {
						List onlineStoreInfoL = (List) invAvailExternalIdentifierL.get(1);
						StoreIdentifierType onlineStoreIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
						
						if (onlineStoreInfoL.get(0) != null) {
							onlineStoreIdentifier.setUniqueID(onlineStoreInfoL.get(0).toString());
						}					
						
						// Same rule as for the catalog entry store: both nulls mean no external
						// identifier was cached.
						if (onlineStoreInfoL.get(1) != null
								|| onlineStoreInfoL.get(2) != null) {
							StoreExternalIdentifierType onlineStoreExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreExternalIdentifierType();					

							if (onlineStoreInfoL.get(1) != null) {
								onlineStoreExternalIdentifier.setOwnerID(onlineStoreInfoL.get(1).toString());
							}
							
							if (onlineStoreInfoL.get(2) != null) {
								onlineStoreExternalIdentifier.setNameIdentifier(onlineStoreInfoL.get(2).toString());
							}
							onlineStoreIdentifier.setExternalIdentifier(onlineStoreExternalIdentifier);
						}					
						invAvlExternalIdentifier.setOnlineStoreIdentifier(onlineStoreIdentifier);
					}
					
					/* PhysicalStoreIdentifierType is
        			 * 		String UniqueID
        			 *		String ExternalIdentifier 
					 */
					if (invAvailExternalIdentifierL.get(2) != null
							&& ((List) invAvailExternalIdentifierL.get(2)).size() == 2) {
						List physicalStoreInfoL = (List) invAvailExternalIdentifierL.get(2);
						PhysicalStoreIdentifierType physicalStoreIdentifer = CommerceFoundationFactory.eINSTANCE.createPhysicalStoreIdentifierType();
					
						if (physicalStoreInfoL.get(0) != null) {
							physicalStoreIdentifer.setUniqueID(physicalStoreInfoL.get(0).toString());
						}
					
						if (physicalStoreInfoL.get(1) != null) {
							physicalStoreIdentifer.setExternalIdentifier(physicalStoreInfoL.get(1).toString());
						}
					
						invAvlExternalIdentifier.setPhysicalStoreIdentifier(physicalStoreIdentifer);
					} 
					
					invAvlIdentifier.setExternalIdentifier(invAvlExternalIdentifier);
				}
				
				noun.setInventoryAvailabilityIdentifier(invAvlIdentifier);
			} 

			// String InventoryStatus			
			if (inventoryDataL.get(1) != null) {
				// Both the short code and the full name are accepted for each status. Any other
				// text leaves the status unset instead of failing.
				if ("AVL".equalsIgnoreCase(inventoryDataL.get(1).toString()) 
						|| "Available".equalsIgnoreCase(inventoryDataL.get(1).toString())) {
					noun.setInventoryStatus(InventoryStatusEnumerationType.AVAILABLE_LITERAL);
				} else {
					if ("UAVL".equalsIgnoreCase(inventoryDataL.get(1).toString())
							|| "Unavailable".equalsIgnoreCase(inventoryDataL.get(1).toString())) {
						noun.setInventoryStatus(InventoryStatusEnumerationType.UNAVAILABLE_LITERAL);
					} else {
						if ("BA".equalsIgnoreCase(inventoryDataL.get(1).toString())
								|| "Backorderable".equalsIgnoreCase(inventoryDataL.get(1).toString())) {
							noun.setInventoryStatus(InventoryStatusEnumerationType.BACKORDERABLE_LITERAL);
						}
					}
				}
			} 

			// QuantityType AvailableQuantity				
			if (inventoryDataL.get(2) != null) {
				List quantityL = (List) inventoryDataL.get(2);
				
				/* QuantityType is
				 * 		double Value
				 *		String UOM
				 */
				QuantityType quantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
				
				if (quantityL.get(0) != null) {
					// The cached value is cast to Double, matching the boxed double stored by the
					// writer; any other stored type would throw ClassCastException here.
					quantity.setValue(((Double) quantityL.get(0)).doubleValue());
				}
				if (quantityL.get(1) != null) {
					quantity.setUom(quantityL.get(1).toString());
				}
				noun.setAvailableQuantity(quantity);
			} 

			// String AvailabilityDateTime		
			if (inventoryDataL.get(3) != null) {
				noun.setAvailabilityDateTime(inventoryDataL.get(3).toString());
			} 

			// BigInteger AvailabilityOffset		
			if (inventoryDataL.get(4) != null) {
				// The offset is stored as the BigInteger object, so it is cast back directly.
				noun.setAvailabilityOffset((BigInteger) inventoryDataL.get(4));
			} 

			// String LastUpdateDateTime 		
			if (inventoryDataL.get(5)!= null) {
				noun.setLastUpdateDateTime(inventoryDataL.get(5).toString());
			}
			
			// FulfillmentCenterInventoryAvailabilityType FulfillmentCenterInventoryAvailability
			if (inventoryDataL.get(6)!= null
					&& ((List) inventoryDataL.get(6)).size() > 0) {

				List ffcInvAvlList = new ArrayList();
				for (int i = 0; i < ((List) inventoryDataL.get(6)).size(); i++) {
					// Each fulfillment center entry is read as a nested list; entries of the wrong
					// size are skipped, so the rebuilt list may be shorter than the cached one.
					List ffcInvAvlInfoL = (List) ((ArrayList) inventoryDataL.get(6)).get(i);

					if (ffcInvAvlInfoL.size() == 4) {
						FulfillmentCenterInventoryAvailabilityType ffcInvAvlType = InventoryFactory.eINSTANCE.createFulfillmentCenterInventoryAvailabilityType();

						/* FulfillmentCenterIdentifierType
						 * 		String OwnerID
						 *	  String UniqueID
						 *		String Name
						 */
						if (ffcInvAvlInfoL.get(0) != null
								&& ((List) ffcInvAvlInfoL.get(0)).size() == 3) {
							List ffcIdentifierL = (List) ffcInvAvlInfoL.get(0);

							FulfillmentCenterIdentifierType ffcIdType = CommerceFoundationFactory.eINSTANCE.createFulfillmentCenterIdentifierType();						

							if (ffcIdentifierL.get(0) != null) {
								ffcIdType.setOwnerId(ffcIdentifierL.get(0).toString());
							}

							if (ffcIdentifierL.get(1) != null) {
								ffcIdType.setUniqueID(ffcIdentifierL.get(1).toString());
							}

							if (ffcIdentifierL.get(2) != null) {
								ffcIdType.setName(ffcIdentifierL.get(2).toString());
							}

							ffcInvAvlType.setFulfillmentCenterIdentifier(ffcIdType);	
						}

						/* QuantityType AvailableQuantity
						 * 		double Value
						 *		String UOM
						 */
						if (ffcInvAvlInfoL.get(1) != null
								&& ((List) ffcInvAvlInfoL.get(1)).size() == 2) {
							List ffcAvailQtyL = (List) ffcInvAvlInfoL.get(1);

							QuantityType quantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
							
							if (ffcAvailQtyL.get(0) != null) {
								quantity.setValue(((Double) ffcAvailQtyL.get(0)).doubleValue());
							}
							if (ffcAvailQtyL.get(1) != null) {
								quantity.setUom(ffcAvailQtyL.get(1).toString());
							}
							ffcInvAvlType.setAvailableQuantity(quantity);
						}
					
						/* ExpectedInventoryType ExpectedInventory is
						 * 		QuantityType AvailableQuantity
						 *		String AvailabilityDateTime
						 *		UserDataType UserData
						 * QuantityType AvailableQuantity
						 * 		double Value
						 *		String UOM
						 */
						if (ffcInvAvlInfoL.get(2) != null
								&& ((List) ffcInvAvlInfoL.get(2)).size() > 0) {
							List ffcExpectedInvList = new ArrayList();

							for (int j = 0; j < ((List) ffcInvAvlInfoL.get(2)).size(); j++) {
								List expectedInvInfoL = (List) ((List) ffcInvAvlInfoL.get(2)).get(j);

								if (expectedInvInfoL.size() == 4) {
									ExpectedInventoryType expectedInv = InventoryFactory.eINSTANCE.createExpectedInventoryType();

									// A quantity is created only when value or unit is present,
									// since the writer stores two nulls when it was absent.
									if (expectedInvInfoL.get(0) != null 
											|| expectedInvInfoL.get(1) != null) {
										QuantityType quantityExp = CommerceFoundationFactory.eINSTANCE.createQuantityType();

										if (expectedInvInfoL.get(0) != null) {
											quantityExp.setValue(((Double) expectedInvInfoL.get(0)).doubleValue());
										}
										if (expectedInvInfoL.get(1) != null) {
											quantityExp.setUom(expectedInvInfoL.get(1).toString());
										}
										expectedInv.setAvailableQuantity(quantityExp);
									}

									if (expectedInvInfoL.get(2) != null) {
										expectedInv.setAvailabilityDateTime(expectedInvInfoL.get(2).toString());
									}

									// An empty map is treated like null, so an empty user data
									// object is not restored.
									if (expectedInvInfoL.get(3) != null
											&& ((Map) expectedInvInfoL.get(3)).size() > 0) {
										
										UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
										userData.getUserDataField().putAll((Map) expectedInvInfoL.get(3));
										expectedInv.setUserData(userData);
									}

									ffcExpectedInvList.add(expectedInv);
								}
							}

							ffcInvAvlType.getExpectedInventory().addAll(ffcExpectedInvList);
						}

						if (ffcInvAvlInfoL.get(3) != null
								&& ((Map) ffcInvAvlInfoL.get(3)).size() > 0) {
							
							UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
							userData.getUserDataField().putAll((Map) ffcInvAvlInfoL.get(3));
							ffcInvAvlType.setUserData(userData);
						}

						ffcInvAvlList.add(ffcInvAvlType);
					}
					
				}
				
				noun.getFulfillmentCenterInventoryAvailability().addAll(ffcInvAvlList);
			}
			
			// UserDataType UserData
			if (inventoryDataL.get(7)!= null
					&& ((Map) inventoryDataL.get(7)).size() > 0) {
				UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
				userData.getUserDataField().putAll((Map) inventoryDataL.get(7));
				noun.setUserData(userData);
			}
		}		
		
		return noun;
	}
	
	/**
	 * Convert InventoryAvailabilityMemoryCacheKey object to String object.
	 * 
	 * @param invAvailMemCacheKey InventoryAvailabilityMemoryCacheKey object to be converted.
	 * @return String object.
	 */
	private String convertInventoryAvailabilityMemoryCacheKeyToStr(
			InventoryAvailabilityMemoryCacheKey invAvailMemCacheKey) {

		String result = null;
		
		// A null key object gives a null string key.
		if (invAvailMemCacheKey != null) {
			// The key string is built from catentry, online store and physical store IDs joined by
			// colons. Two keys with the same three IDs map to the same cache entry.
			result = result + invAvailMemCacheKey.getCatentryId() + ":" +
				invAvailMemCacheKey.getOnlineStoreId() + ":" +
				invAvailMemCacheKey.getPhysicalStoreId();
		}
		
		return result;
	}
}
