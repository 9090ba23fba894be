/*
 * Sets inventory status, available date and fulfillment center on the items of an order noun,
 * choosing a lookup path by the store's inventory system. performExecute first resolves that
 * system, then walks the order items to build catalog entry and physical store ID lists parallel
 * to the item list. While doing so it fills six ID-to-name maps that the later DOM lookups read,
 * so it must run before any per-item check. ATP and non-ATP stores get one batched facade query.
 * DOM stores check each item through memory cache, database cache and DOM as the inventory
 * configuration's flag bits allow, and DOM results are written back to the caches.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.InventoryAvailabilityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.inventory.facade.client.InventoryFacadeClient;
import com.ibm.commerce.inventory.facade.client.util.GetInventoryAvailabilityExpressionBuilder;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.ShowInventoryAvailabilityDataAreaType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.helper.DBCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfigurationHelper;
import com.ibm.commerce.inventory.facade.server.helper.MemoryCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.ResolveIdHelper;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCache;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.component.util.TimestampHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds lookup state for the command. The six maps, the cached store ID and the inventory system
 * are filled during performExecute and read afterwards by the check and status methods.
 */
public class ProcessInventoryRequirementCheckInventoryActionCmdImpl extends AbstractProcessInventoryRequirementActionCmdImpl {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * Class name
     */
    private static final String CLASSNAME = ProcessInventoryRequirementCheckInventoryActionCmdImpl .class . getName();

    /** Static logger instance */
    private static final Logger LOGGER = LoggingHelper .getLogger (ProcessInventoryRequirementCheckInventoryActionCmdImpl.class);

    /**
     * Fallback inventory status codes as stored in the inventory configuration.
     * setOrderItemInventoryStatus(OrderItemType, Invcnf) matches the trimmed fallback code against
     * these three. In plain string order AVL < BA < UAVL, which decides how compare ranks two
     * different fallback codes.
     */
    private static final String INVENTORY_AVAILABLE = "AVL";	
	private static final String INVENTORY_BACKORDERABLE = "BA";
	private static final String INVENTORY_UNAVAILABLE = "UAVL";
	/**
	 * Placeholder put into a noun's missing availability date while updateCache hands the noun to
	 * the cache helpers. It is replaced by null again before updateCache returns.
	 */
	private static final String NULL_STRING = "NULL";


    /**
     * Forward halves of bidirectional lookups, each keyed by internal ID. This one maps catalog
     * entry ID to part number, and the next two map online store ID to name identifier and
     * physical store ID to external identifier.
     */
    private Map ihshCatalogEntries = new HashMap();
    private Map ihshOnlineStores = new HashMap();
    private Map ihshPhysicalStores = new HashMap();
    
    /**
     * Reverse maps from name to ID, kept in step with the forward maps by the setters below. A
     * name written for two different IDs keeps only the ID written last.
     */
    private Map partNumber2CatalogEntryId = new HashMap();
    private Map onlineStoreName2Id = new HashMap();
    private Map physicalStoreName2Id = new HashMap();
    
    /**
     * Store inventory system code, set by resolveStoreInventorySystem from the store registry and
     * null until then. The shortage branches of setOrderItemInventoryStatus read it to choose
     * between backorderable and unavailable.
     */
    private Short inInventorySystem = null;
    /**
     * Inventory system codes as returned by the store access bean. performExecute sends ATP and
     * non-ATP stores to the batched checkInventory and DOM stores to checkDOMInventory; any other
     * code leaves the order untouched.
     */
    private static final short ATP_INVENTORY_SYSTEM = -1;
    private static final short NONATP_INVENTORY_SYSTEM = -2;
    private static final short DOM_INVENTORY_SYSTEM = -5;

    /**
     * Store ID taken from the business context on the first getStoreId call and reused for the
     * rest of the command.
     */
    private Integer inStoreId = null;
    

    
    /**
     * Name lookups used to build the DOM query. Each returns null when performExecute neither
     * found the value in the noun nor resolved it through ResolveIdHelper, and that null is passed
     * on to the DOM call.
     */
    protected String getOnlineStoreNameIdentifier(String onlineStoreId) {
    	return (String) this.ihshOnlineStores.get(onlineStoreId);
    }
    
    protected String getCatalogEntryPartNumber(String catalogEntryId) {
    	return (String) this.ihshCatalogEntries.get(catalogEntryId);
    }
    
    protected String getPhysicalStoreExternalIdentifier(String physicalStoreId) {
    	return (String) this.ihshPhysicalStores.get(physicalStoreId);
    }
    
    /**
     * Reverse lookups from name back to internal ID, reading the maps that the setters keep in
     * step with the forward maps.
     */
    protected String getCatalogEntryIdByPartNumber(String catalogEntryPartNumber) {
    	return (String) this.partNumber2CatalogEntryId.get(catalogEntryPartNumber);
    }
    
    protected String getOnlineStoreIdByName(String onlineStoreNameIdentifier) {
    	return (String) this.onlineStoreName2Id.get(onlineStoreNameIdentifier);
    }
    
    protected String getPhysicalStoreIdByName(String physicalStoreExternalIdentifier) {
    	return (String) this.physicalStoreName2Id.get(physicalStoreExternalIdentifier);
    }
    
	/**
	 * Records the pair in both directions, so a later getOnlineStoreIdByName for this name returns
	 * this ID.
	 */
	protected void setOnlineStoreNameIdentifier(String onlineStoreId, String onlineStoreNameIdentifer) {
		this.ihshOnlineStores.put(onlineStoreId, onlineStoreNameIdentifer);
		this.onlineStoreName2Id.put(onlineStoreNameIdentifer, onlineStoreId);
	}
	
	/**
	 * Records the pair in both directions, so getPhysicalStoreIdByName can map the external
	 * identifier back to this ID.
	 */
	protected void setPhysicalStoreExternalIdentifier(String physicalStoreId, String physicalStoreExternalIdentifier) {
		this.ihshPhysicalStores.put(physicalStoreId, physicalStoreExternalIdentifier);
		this.physicalStoreName2Id.put(physicalStoreExternalIdentifier, physicalStoreId);
	}
    
	/**
	 * Records the pair in both directions; kit components are stored here too, keyed by their own
	 * catalog entry IDs.
	 */
	protected void setCatalogEntryPartNumber(String catalogEntryId, String catalogEntryPartNumber) {
		this.ihshCatalogEntries.put(catalogEntryId, catalogEntryPartNumber);
		this.partNumber2CatalogEntryId.put(catalogEntryPartNumber, catalogEntryId);
	}


	/**
	 * task method.
	 */
	@Override
    public void performExecute() throws Exception{
        // The inventory system is resolved before any item is read, because the status methods
        // read it when a quantity falls short. The noun must be an OrderType; items are then
        // checked by the path that matches the store's system.
        final String METHODNAME = "performExecute()";
        if (LoggingHelper .isEntryExitTraceEnabled (LOGGER)) {
           LOGGER.entering (ProcessInventoryRequirementCheckInventoryActionCmdImpl.CLASSNAME, "performExecute()");
        }
        
       
        
        // Must run first: getInventorySystem returns null until this call has stored the value
        // from the store registry.
        this.resolveStoreInventorySystem();
        short invSys = this.getInventorySystem();
        
        OrderType order = (OrderType) this.getNoun();
        // Nothing is checked when the noun is not an order or has no item list; the method then
        // only traces its entry and exit.
        if((order != null ) && (order.getOrderItem() != null)) 
 	    {
        	String onlineStoreId = null;
        	
        	// The online store name identifier is needed only by the DOM query. It is taken from
        	// the noun when present; otherwise it is looked up once by ID and cached in the maps,
        	// so a repeated store costs no second lookup.
        	if (order.getStoreIdentifier() != null) {
        		onlineStoreId = order.getStoreIdentifier().getUniqueID();
        		if (order.getStoreIdentifier().getExternalIdentifier() != null) {
        			this.setOnlineStoreNameIdentifier(onlineStoreId, order.getStoreIdentifier().getExternalIdentifier().getNameIdentifier());
        		} else {
        			if (getOnlineStoreNameIdentifier(onlineStoreId) == null) {
        				List onlineStoreIdList = new ArrayList();
        				onlineStoreIdList.add(onlineStoreId);
        				List onlineStoreNameList = ResolveIdHelper.getOnlineStoreNameIdentifiersByIds(onlineStoreIdList);
        				if (onlineStoreNameList != null && onlineStoreNameList.size() > 0) {
        					this.setOnlineStoreNameIdentifier(onlineStoreId, (String) onlineStoreNameList.get(0));
        				}
        			}
        		}
        	}
            // catEntryList and phyStoreList are built parallel to oiList: index i of each
            // describes order item i, holding null where that item has no catalog entry ID or no
            // physical store.
            List oiList = order.getOrderItem();
            List catEntryList = new ArrayList(); 
            List phyStoreList = new ArrayList();
            for(int i = 0; i < oiList.size(); i++)
			{
				OrderItemType orderItem = (OrderItemType) oiList.get(i);
				String catEntryId = null;
				String physicalStoreId = null;
				// An item without a catalog entry unique ID still takes a null slot in both lists
				// so the later indexes stay aligned. The batched check skips such items, and the
				// DOM routing does not pass them on.
				if(orderItem == null || orderItem.getCatalogEntryIdentifier() == null || orderItem.getCatalogEntryIdentifier().getUniqueID() == null)
				{
					// add(i, ...) acts as an append here, because each list holds exactly i
					// entries when item i is processed.
					catEntryList.add(i, null);
					phyStoreList.add(i, null);
					continue;
				}
				catEntryId = orderItem.getCatalogEntryIdentifier().getUniqueID();
				PartNumberIdentifierType externalCatEntry = orderItem.getCatalogEntryIdentifier().getExternalIdentifier();
				// Part numbers come from the noun when it carries them. Otherwise they are fetched
				// once per catalog entry ID through ResolveIdHelper and reused from the map
				// afterwards; an empty or null result records nothing.
				if (externalCatEntry != null) {
					this.setCatalogEntryPartNumber(catEntryId, externalCatEntry.getPartNumber());
				} else {
					if(this.getCatalogEntryPartNumber(catEntryId) == null) {
						List catEntList = new ArrayList();
						catEntList.add(catEntryId);
						List partNumList = ResolveIdHelper.getCatentryPartNumbersByIds(catEntList);
						if (partNumList != null && partNumList.size() > 0) {
							this.setCatalogEntryPartNumber(catEntryId, (String)partNumList.get(0));
						}
					}
				}
				catEntryList.add(i, catEntryId);
				// Kit component part numbers are recorded as well, since checkDKInventory queries
				// DOM per component by part number.
				List<OrderItemComponentType> componentList = orderItem.getOrderItemComponent();
				for(OrderItemComponentType component : componentList){
					CatalogEntryIdentifierType componentCatalogEntryIdentifier = component.getCatalogEntryIdentifier();
					PartNumberIdentifierType componentCatalogEntryExternalIdentifier = componentCatalogEntryIdentifier.getExternalIdentifier();
					String componentCatalogEntryId = componentCatalogEntryIdentifier.getUniqueID();
					String componentPartNumber = (componentCatalogEntryExternalIdentifier == null ? null : componentCatalogEntryExternalIdentifier.getPartNumber());
					// When the noun carries no component part number, the resolver is asked for it
					// and the first element of its list is taken. A part number that is still null
					// is not recorded.
					if(componentPartNumber == null){
						List<String> componentCatalogEntryIdList = ResolveIdHelper.getCatentryPartNumbersByIds(Collections.singletonList(componentCatalogEntryId));
						componentPartNumber = componentCatalogEntryIdList.get(0);
					}
					if(componentPartNumber != null){
						this.setCatalogEntryPartNumber(componentCatalogEntryId, componentPartNumber);
					}
				}
				// The physical store comes from the item's shipping info only when a unique ID is
				// present. Its external identifier is taken from the noun or resolved once by ID,
				// in the same way as the online store name.
				if (orderItem.getOrderItemShippingInfo() != null && orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier() != null && orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier().getUniqueID() != null) {
					physicalStoreId = orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier().getUniqueID();
					String physicalStoreIdentifier = orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier().getExternalIdentifier();
					if (physicalStoreIdentifier != null) {
						this.setPhysicalStoreExternalIdentifier(physicalStoreId, physicalStoreIdentifier);
					} else {
						if (this.getPhysicalStoreExternalIdentifier(physicalStoreId) == null) {
							List physicalStoreIdList = new ArrayList();
							physicalStoreIdList.add(physicalStoreId);
							List physicalStoreIdentifierList = ResolveIdHelper.getPhysicalStoreExternalIdentifiersByIds(physicalStoreIdList);
							if (physicalStoreIdentifierList != null && physicalStoreIdentifierList.size() > 0) {
								this.setPhysicalStoreExternalIdentifier(physicalStoreId, (String) physicalStoreIdentifierList.get(0));
							}
						}
					}
				}
				// physicalStoreId stays null when the shipping info names no physical store. The
				// checks then fall back to the order's online store for this item.
				phyStoreList.add(i, physicalStoreId);
				    
            }
            // Dispatches on the store's inventory system. ATP and non-ATP share the batched facade
            // query, while DOM goes item by item with caching.
            if (invSys == ATP_INVENTORY_SYSTEM || invSys == NONATP_INVENTORY_SYSTEM) {
            	this.checkInventory(oiList, catEntryList, phyStoreList, onlineStoreId);
            } else if (invSys == DOM_INVENTORY_SYSTEM) {
            	this.checkDOMInventory(oiList, catEntryList, phyStoreList, onlineStoreId);
            }
        }
        if (LoggingHelper. isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .exiting(CLASSNAME , "performExecute()");
        }
	    

    }

    /**
     * Resolves one item's availability by trying up to three sources in order: memory cache (flag
     * bit 1), database cache (bit 2) and DOM (bit 4). Each later source runs only while nothing
     * current was found; for example, flags 5 (1+4) try memory and then DOM and skip the database.
     * A null configuration skips every source, and updateAvailabilityToOrderItem then receives two
     * nulls and sets no status or date.
     */
    public void checkInventory(String catEntryId, String onlineStoreId, String physicalStoreId, OrderItemType orderItem) throws Exception {
        final String METHODNAME = "checkInventory(String, String, String, OrderItemType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME, "checkInventory(String, String, String, OrderItemType)", new Object[]{catEntryId, onlineStoreId, physicalStoreId, orderItem});
        }
        List listNouns = new ArrayList();
        // The configuration is chosen per catalog entry and store by the inherited
        // getInventoryConfiguration. Its flags drive every source branch below.
        Invcnf inventoryConfiguration = this.getInventoryConfiguration(catEntryId, onlineStoreId, physicalStoreId);
        if (inventoryConfiguration != null) {
        	int flags = inventoryConfiguration.getFlags();
        	// memory cache
        	if ((flags & 1) == 1) {
            	InventoryAvailabilityMemoryCacheKey cacheKey = new InventoryAvailabilityMemoryCacheKey(catEntryId, onlineStoreId, physicalStoreId);
            	InventoryAvailabilityType iatNoun = null;
            	if (cacheKey != null) {
	            	iatNoun = InventoryAvailabilityMemoryCache.instance().getInventory(cacheKey);
    	        }
        	    if (iatNoun != null && !this.isCacheItemExpired(orderItem, iatNoun, inventoryConfiguration)) {
            		listNouns = new ArrayList();
                	listNouns.add(iatNoun);
            	}
            }     
            
            // database cache
            if ((flags & 2) == 2 && listNouns.isEmpty()) {
            	ReadBusinessObjectMediator mediator = null;
            	try {
            		DataServiceFacade dataService = DataServiceFacade.getInstance("com.ibm.commerce.inventory");
            		mediator = dataService.getReadNounMediator(this.buildInternalSelectionCriteria(catEntryId, onlineStoreId, physicalStoreId));
            	} catch (AbstractApplicationException e) {
            		throw e;
            	} catch (Exception e) {
            		throw new FoundationApplicationException("CWXFD3134E", new Object[] {e.getMessage()}, CLASSNAME, "checkInventory(String, String, String, OrderItemType)", e);
            	}
            	if (mediator != null) {
            		List dbNouns = mediator.getNouns();
            		// Only the first database row is used, and only when it has not expired.
            		if (dbNouns != null && dbNouns.size() > 0) {
            			InventoryAvailabilityType invAvl = (InventoryAvailabilityType) dbNouns.get(0);
            			if (!this.isCacheItemExpired(orderItem, invAvl, inventoryConfiguration)) {
            				listNouns.add(invAvl);
            			}
            		}
            	}
            }
            
            // DOM
            if ((flags & 4) == 4 && listNouns.isEmpty()) {
            	List tempListNouns = getInventoryAvailabilityFromDOM(getCatalogEntryPartNumber(catEntryId), getOnlineStoreNameIdentifier(onlineStoreId), getPhysicalStoreExternalIdentifier(physicalStoreId));
        	    listNouns = refineDOMResults(catEntryId, onlineStoreId, physicalStoreId, tempListNouns);
            	this.updateCache(listNouns, inventoryConfiguration);
            }
        }
        // Only the first noun is used. An empty result leaves null, which makes
        // updateAvailabilityToOrderItem apply the configuration's fallback status and date.
        InventoryAvailabilityType resultInventoryAvailability = null;
        if (listNouns != null && !listNouns.isEmpty()) {
        	resultInventoryAvailability = (InventoryAvailabilityType) listNouns.get(0);
        }
		
		this.updateAvailabilityToOrderItem(orderItem, resultInventoryAvailability, onlineStoreId, inventoryConfiguration);
	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, "checkInventory(String, String, String, OrderItemType)");
        } 

    }


	/**
	 * Updates order item with inventory status, available date, and so on.
	 * @param catalogEntryId Catalog entry ID of the order item.
	 * @param onlineStoreId Online store ID, or null.
	 * @param physicalStoreId Physical store ID, or null.
	 * @param orderItem Order item to be updated.
	 * @throws Exception Failed to update order item.
	 */
	protected void checkDKInventory(String catalogEntryId, String onlineStoreId, String physicalStoreId, OrderItemType orderItem) 
	  throws Exception {
		
		// Sets a kit item's status from its worst component. Each component gets its own
		// configuration and goes through the same memory, database and DOM sequence, and the
		// component that compare ranks highest wins. If any component lacks a configuration, the
		// loop stops with no winner and the item's status and date are left as they were.
		String METHODNAME = "checkKitInventory(String, String, String, OrderItemType)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryId, onlineStoreId, physicalStoreId, orderItem});
		}
        
        InventoryAvailabilityType worstComponentInventoryAvailablity = null;
        Invcnf worstComponentInventoryConfiguration = null;

        // Read once per kit. When true, a DOM shortage on a component makes it rank by its
        // configuration's fallback. When false, the first shortage marks the whole item
        // unavailable and ends the ranking.
        boolean respectFallbackForInsuffQuant = InventoryConfigurationHelper.getRespectFallbackForInsuffQuant();
        boolean insuffQuantFound = false;

        List<OrderItemComponentType> componentList = orderItem.getOrderItemComponent();

        for(OrderItemComponentType component : componentList){
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.log(Level.FINER, "Component: " + component);
            }
            InventoryAvailabilityType componentInventoryAvailability = null;

            String componentCatalogEntryId = component.getCatalogEntryIdentifier().getUniqueID();
            Invcnf componentInventoryConfiguration = this.getInventoryConfiguration(componentCatalogEntryId, onlineStoreId, physicalStoreId);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.log(Level.FINER, "Inventory configuration: " + componentInventoryConfiguration);
            }
            // A component without a configuration clears the running worst and breaks out of the
            // loop. As a result no status or date is set for the item, even if earlier components
            // were ranked.
            if(componentInventoryConfiguration == null){
                worstComponentInventoryAvailablity = null;
                worstComponentInventoryConfiguration = null;
                break;
            }
            
            int flags = componentInventoryConfiguration.getFlags();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.log(Level.FINER, "Flags: " + flags);
            }
            // Here each source nulls an expired hit, so the next flagged source is tried. The
            // expiry check also receives the component, so it can judge the component rather than
            // the whole item.
            if((flags & 1) != 0){
            	InventoryAvailabilityMemoryCacheKey cacheKey = new InventoryAvailabilityMemoryCacheKey(componentCatalogEntryId, onlineStoreId, physicalStoreId);
            	componentInventoryAvailability = InventoryAvailabilityMemoryCache.instance().getInventory(cacheKey);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                	LOGGER.log(Level.FINER, "Component inventory availability from memory cache: " + componentInventoryAvailability);
            	}
            	if(componentInventoryAvailability != null && this.isCacheItemExpired(orderItem, component, componentInventoryAvailability, componentInventoryConfiguration)){
            		componentInventoryAvailability = null;
            	}
            }     
            
            // Database errors are not wrapped on this path; they propagate from getInstance or
            // getReadNounMediator as thrown. Only the first returned row is taken.
            if(componentInventoryAvailability == null && (flags & 2) != 0){
            	DataServiceFacade dataService = DataServiceFacade.getInstance("com.ibm.commerce.inventory");
        		ReadBusinessObjectMediator mediator = dataService.getReadNounMediator(this.buildInternalSelectionCriteria(componentCatalogEntryId, onlineStoreId, physicalStoreId));
        		if(mediator != null){
        			List<InventoryAvailabilityType> componentInventoryAvailabilityList = mediator.getNouns();
        			if(componentInventoryAvailabilityList != null && !componentInventoryAvailabilityList.isEmpty()){
        				componentInventoryAvailability = componentInventoryAvailabilityList.get(0);
        			}
        			if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.log(Level.FINER, "Component inventory availability from database cache: " + componentInventoryAvailability);
                    }
        			if(componentInventoryAvailability != null && this.isCacheItemExpired(orderItem, component, componentInventoryAvailability, componentInventoryConfiguration)){
        				componentInventoryAvailability = null;
        			}
        		}
        	}
            
            // DOM results for the component are refined to internal IDs and written to the caches
            // before the first one is taken, as in checkInventory.
            if(componentInventoryAvailability == null && (flags & 4) != 0){
                List<InventoryAvailabilityType> componentInventoryAvailabilityList = getInventoryAvailabilityFromDOM(getCatalogEntryPartNumber(componentCatalogEntryId), getOnlineStoreNameIdentifier(onlineStoreId), getPhysicalStoreExternalIdentifier(physicalStoreId));
                componentInventoryAvailabilityList = refineDOMResults(componentCatalogEntryId, onlineStoreId, physicalStoreId, componentInventoryAvailabilityList);
            	this.updateCache(componentInventoryAvailabilityList, componentInventoryConfiguration);
                if(componentInventoryAvailabilityList != null && !componentInventoryAvailabilityList.isEmpty()){
                	componentInventoryAvailability = componentInventoryAvailabilityList.get(0);
                }
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.log(Level.FINER, "Component inventory availability from DOM: " + componentInventoryAvailability);
                }
                // Only DOM results are checked against quantity. The amount needed is the item
                // quantity times the component's per-kit quantity: 3 kits of a component used
                // twice need 6, so an available 5 is a shortage while 6 is not.
                if(!insuffQuantFound){
                	if(componentInventoryAvailability != null && componentInventoryAvailability.getAvailableQuantity() != null){
                        Double dAvailableQuantity = componentInventoryAvailability.getAvailableQuantity().getValue();
            			Double dQuantity = orderItem.getQuantity().getValue() * component.getQuantity().getValue();
            			if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.log(Level.FINER, "Available quantity: " + dAvailableQuantity);
                            LOGGER.log(Level.FINER, "Quantity: " + dQuantity);
                        }
                        if(dAvailableQuantity != null && dAvailableQuantity < dQuantity){
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.log(Level.FINER, "Insufficient quantity");
                            }
                            // With the fallback respected, the component's result is dropped.
                            // compare then ranks this component by its configuration's fallback
                            // status and time.
                            if(respectFallbackForInsuffQuant){
                            	componentInventoryAvailability = null;
                            } else {
                                // Without the fallback, the item is marked unavailable at once,
                                // its available date is cleared, and the running worst is reset.
                                worstComponentInventoryAvailablity = null;
                                worstComponentInventoryConfiguration = null;

            					if(orderItem.getOrderItemStatus() == null){
                    				OrderItemStatusType oistObject = OrderFactory.eINSTANCE.createOrderItemStatusType();
                    		        orderItem.setOrderItemStatus(oistObject);
                    		    }
                    		    orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType.UNAVAILABLE_LITERAL);

                    		    if(orderItem.getOrderItemFulfillmentInfo() == null){
                    		    	orderItem.setOrderItemFulfillmentInfo(OrderFactory.eINSTANCE.createOrderItemFulfillmentInfoType());
                    		    }
                    		    orderItem.getOrderItemFulfillmentInfo().setAvailableDate(null);

                    		    // This flag skips the quantity check and the ranking for all later
                    		    // components. Since the worst stays null after the loop, the
                    		    // UNAVAILABLE status set here is the one the item keeps.
                    		    insuffQuantFound = true;
                            }
            			}
            		}
            	}
            }
            
            // After a shortage, each later component still has its sources read and its DOM
            // results cached, but it is left out of the ranking.
            if(insuffQuantFound){
            	continue;
            }

            // A component replaces the current worst only when compare ranks it strictly higher,
            // so ties keep the earlier one. The first component to reach this point becomes the
            // worst, because both running values start null.
            if((worstComponentInventoryAvailablity != null || worstComponentInventoryConfiguration != null) &&
            		this.compare(componentInventoryAvailability, componentInventoryConfiguration, worstComponentInventoryAvailablity, worstComponentInventoryConfiguration) <= 0){
            	continue;
			}

			worstComponentInventoryAvailablity = componentInventoryAvailability;
            worstComponentInventoryConfiguration = componentInventoryConfiguration;
            
        }
        
        if(LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.log(Level.FINER, "Worst component inventory availability: " + worstComponentInventoryAvailablity);
            LOGGER.log(Level.FINER, "Worst component inventory configuration: " + worstComponentInventoryConfiguration);
        }
        
        // A winning noun sets status and date from that noun, with the fallback not respected. A
        // winner known only by its configuration uses the fallback status and date instead.
        if(worstComponentInventoryAvailablity != null){
        	setOrderItemInventoryStatus(orderItem, worstComponentInventoryAvailablity, false);
        	setOrderItemInventoryAvailableDate(orderItem, worstComponentInventoryAvailablity);
        } else if(worstComponentInventoryConfiguration != null){
            setOrderItemInventoryStatus(orderItem, worstComponentInventoryConfiguration);
            setOrderItemInventoryAvailableDate(orderItem, worstComponentInventoryConfiguration);
		}

        // The fulfillment center is set only when an online store ID was passed. checkDOMInventory
        // passes null when the item has a physical store, so such items get no center here.
        if(onlineStoreId != null && onlineStoreId.trim().length() != 0) {
			setOrderItemFulfillmentCenter(orderItem);
        }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
	}


	/**
	 * Compares two inventory availabilities/configurations.
	 * @param inventoryAvailability1 Inventory availability to be compared.
	 * @param inventoryConfiguration1 Inventory configuration to be compared.
	 * @param inventoryAvailability2 Inventory availability to be compared.
	 * @param inventoryConfiguration2 Inventory configuration to be compared.
	 * @return The value 0 if the two inventory availabilities/configurations are the same;
	 * a value less than 0 if the first one is smaller than the second one;
	 * and a value greater than 0 if the first one is larger than the second one.
	 */
	protected int compare(InventoryAvailabilityType inventoryAvailability1, Invcnf inventoryConfiguration1, InventoryAvailabilityType inventoryAvailability2, Invcnf inventoryConfiguration2){
		String inventoryStatus1 = null;
		Date availabilityDate1 = null;
		// A null availability is replaced by its configuration's fallback status and time. The
		// configuration therefore must be non-null whenever the availability is null.
		if(inventoryAvailability1 != null){
			inventoryStatus1 = (inventoryAvailability1.getInventoryStatus() == null ? null : inventoryAvailability1.getInventoryStatus().toString());
			availabilityDate1 = (inventoryAvailability1.getAvailabilityDateTime() == null ? null : XMLDateTimeHelper.parse(inventoryAvailability1.getAvailabilityDateTime().toString()));
		} else {
			inventoryStatus1 = inventoryConfiguration1.getFallbackinvstat();
			availabilityDate1 = inventoryConfiguration1.getFallbackavailtime();
		}
		
		String inventoryStatus2 = null;
		Date availabilityDate2 = null;
		if(inventoryAvailability2 != null){
			inventoryStatus2 = (inventoryAvailability2.getInventoryStatus() == null ? null : inventoryAvailability2.getInventoryStatus().toString());
			availabilityDate2 = (inventoryAvailability2.getAvailabilityDateTime() == null ? null : XMLDateTimeHelper.parse(inventoryAvailability2.getAvailabilityDateTime().toString()));
		} else {
			inventoryStatus2 = inventoryConfiguration2.getFallbackinvstat();
			availabilityDate2 = inventoryConfiguration2.getFallbackavailtime();
		}
		
		// Equal statuses, including both null, are ranked by date: a null date ranks above any
		// date, and otherwise a later date ranks higher. Different statuses rank a null status
		// above any other and otherwise use plain string order, so with fallback codes UAVL > BA >
		// AVL.
		if(inventoryStatus1 == null ? inventoryStatus2 == null : inventoryStatus1.equals(inventoryStatus2)){
			if(availabilityDate1 == null){
				return (availabilityDate2 == null ? 0 : 1);
			} else {
				return (availabilityDate2 == null ? -1 : availabilityDate1.compareTo(availabilityDate2));
			}
		}
		if(inventoryStatus1 == null){
			return 1;
		}
		if(inventoryStatus2 == null){
			return -1;
		}
		return inventoryStatus1.compareTo(inventoryStatus2);
	}
    
    /**  
     *   
     * Retrieves the fulfillment center id from the fulfillment center configuration and sets it to order item
     * 
     * @param orderItem
     *            the order item.
     *
     * 
     */
    
    private void setOrderItemFulfillmentCenter(OrderItemType orderItem) {

        // Makes sure the item has a fulfillment center with an identifier object, then sets the
        // unique ID to the first configured center. An empty or failed lookup leaves the
        // identifier's existing value untouched.
        String METHODNAME = "setOrderItemFulfillmentCenter(OrderItemType)";

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .entering (CLASSNAME , METHODNAME, new Object[]{orderItem});
        }
       
        FulfillmentCenterType fulfillmentCenter = orderItem.getFulfillmentCenter();  
        if (fulfillmentCenter == null) {
        	fulfillmentCenter = OrderFactory .eINSTANCE.createFulfillmentCenterType();
        	orderItem.setFulfillmentCenter(fulfillmentCenter);
        }

    	if (fulfillmentCenter.getFulfillmentCenterIdentifier() == null)
    		fulfillmentCenter.setFulfillmentCenterIdentifier(CommerceFoundationFactory.eINSTANCE.createFulfillmentCenterIdentifierType());
    	List lstFulfillmetCenters = this.getFulfillmentCentersForOnlineStore();
    	if (lstFulfillmetCenters != null && lstFulfillmetCenters.size() > 0)	{
    		String fulfillmentCenterId = (String)this.getFulfillmentCentersForOnlineStore().get(0);
    		fulfillmentCenter.getFulfillmentCenterIdentifier().setUniqueID(fulfillmentCenterId);
    	}
   

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .exiting (CLASSNAME , METHODNAME);
        }
               
        
    } 
      
    
    private void setOrderItemInventoryAvailableDate(OrderItemType orderItem, Invcnf xInvcnf) throws Exception {

        // A configured fallback available time wins. Otherwise the date becomes the current time
        // when the item's status enum value is 0, and it is cleared for any other status or when
        // no status is set. Null arguments leave the item unchanged.
        String METHODNAME = "setOrderItemInventoryAvailableDate(OrderItemType, Invcnf)";

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .entering (CLASSNAME , METHODNAME, new Object[]{orderItem, xInvcnf});
        }

        if (orderItem != null && xInvcnf != null) {
        	OrderItemFulfillmentInfoType oifInfo = orderItem.getOrderItemFulfillmentInfo();
        	if (oifInfo == null) {
        		oifInfo = OrderFactory .eINSTANCE.createOrderItemFulfillmentInfoType();        		
        		orderItem.setOrderItemFulfillmentInfo(oifInfo);
        	}
        	if (xInvcnf.getFallbackavailtime() != null) {
        		oifInfo.setAvailableDate(XMLDateTimeHelper.format(xInvcnf.getFallbackavailtime()));
        	} else {
        		if (orderItem.getOrderItemStatus() != null && orderItem.getOrderItemStatus().getInventoryStatus() != null) {
    				if (((InventoryStatusEnumerationType)orderItem.getOrderItemStatus().getInventoryStatus()).getValue() == 0) {
    					oifInfo.setAvailableDate(XMLDateTimeHelper.format(TimestampHelper.getCurrentTime()));
    		        } else {
    		        	oifInfo.setAvailableDate(null);
    		        }
    			} else {
    				oifInfo.setAvailableDate(null);
    			}
        	}
        	
            if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
                LOGGER .exiting (CLASSNAME , METHODNAME);
            }
            return;
        }

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .exiting (CLASSNAME , METHODNAME, "OrderItemType is null or Invcnf is null .");
        }
        
    }    
   
    private void setOrderItemInventoryAvailableDate(OrderItemType orderItem, InventoryAvailabilityType xInvcnf) throws Exception {

        // Copies the noun's availability date string unchanged. With no date, an item whose status
        // value is 0 gets the current time and any other status gets null. An item with no status
        // at all keeps its existing date.
        String METHODNAME = "setOrderItemInventoryAvailableDate(OrderItemType, Xinvcnf, InventoryAvailabilityType)";

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .entering (CLASSNAME , METHODNAME, new Object[]{orderItem});
        }

        if (orderItem != null && xInvcnf != null) {
        	OrderItemFulfillmentInfoType oifInfo = orderItem.getOrderItemFulfillmentInfo();
        	if (oifInfo == null) {
        		oifInfo = OrderFactory .eINSTANCE.createOrderItemFulfillmentInfoType();        		
        		orderItem.setOrderItemFulfillmentInfo(oifInfo);
        	}
        	if (xInvcnf.getAvailabilityDateTime() != null) {
        		oifInfo.setAvailableDate(xInvcnf.getAvailabilityDateTime());
        	} else {
        		if (orderItem.getOrderItemStatus() != null && orderItem.getOrderItemStatus().getInventoryStatus() != null) {
    				if (((InventoryStatusEnumerationType)orderItem.getOrderItemStatus().getInventoryStatus()).getValue() == 0) {
    					oifInfo.setAvailableDate(XMLDateTimeHelper.format(TimestampHelper.getCurrentTime()));
    		        } else {
    		        	oifInfo.setAvailableDate(null);
    		        }
    			} 
        	}
        	
            if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
                LOGGER .exiting (CLASSNAME , METHODNAME, "OrderItemType is null or Xinvcnf is null or InventoryAvailabilityType is null.");
            }
            return;
        }

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .exiting (CLASSNAME , METHODNAME, "OrderItemType is null or Xinvcnf is null or InventoryAvailabilityType is null.");
        }
        
    } 
    
    /**
     *   
     * Sets the inventory status into the order item base 
     * on Xinvcnf entity 
     *
     * @param orderItem
     *            the order item.
     *
     * @param xInvcnf
     *            Inventory configuration to use for deciding what to do
     *
     * @throws AbstractApplicationException
     *           - if the fallback inventory status is null
     * 
     */
    private void setOrderItemInventoryStatus(OrderItemType orderItem, Invcnf xInvcnf) throws AbstractApplicationException {

        // Maps the trimmed fallback code to the order status: UAVL to UNAVAILABLE, BA to
        // BACKORDERABLE and AVL to AVAILABLE. Any other code is only traced and leaves the status
        // as it was. A null fallback code throws before anything changes.
        String METHODNAME = "setOrderInventoryStatus(OrderItemType, Xinvcnf)";

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .entering (CLASSNAME , METHODNAME, new Object[]{orderItem, xInvcnf});
        }
        
        boolean traceEnabled = LoggingHelper .isTraceEnabled(LOGGER);

        if (orderItem != null && xInvcnf != null) {
        	if (xInvcnf.getFallbackinvstat() == null) {
        		if (traceEnabled) {
        			LOGGER.logp(LOGGER.getLevel(), CLASSNAME ,METHODNAME, "fallback inventory status is null, exception will be thrown.");        	
        		}
        		throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_INFORMATION_NOT_FOUND", null, CLASSNAME, METHODNAME);
        	}
        	if(INVENTORY_UNAVAILABLE.equals(xInvcnf.getFallbackinvstat().toString().trim())){
        		// The status holder is created on demand, and an existing one is reused, so other
        		// status fields already on the item stay in place.
        		if(orderItem.getOrderItemStatus() == null){
        			OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        	        orderItem.setOrderItemStatus(oistObject);
        		}
        		orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .UNAVAILABLE_LITERAL);
        	} else if(INVENTORY_BACKORDERABLE.equals(xInvcnf.getFallbackinvstat().toString().trim())){
        		if(orderItem.getOrderItemStatus() == null){
        			OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        	        orderItem.setOrderItemStatus(oistObject);
        		}
        		orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .BACKORDERABLE_LITERAL);
        	} else if(INVENTORY_AVAILABLE.equals(xInvcnf.getFallbackinvstat().toString().trim())){
        		if(orderItem.getOrderItemStatus() == null){
        			OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        	        orderItem.setOrderItemStatus(oistObject);
        		}
        		orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .AVAILABLE_LITERAL);
        	} else {
        		if (traceEnabled) {
        			LOGGER.logp(LOGGER.getLevel(), CLASSNAME ,METHODNAME, "fallback inventory status type is not supported now");        	
        		}
        	}
        }

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .exiting (CLASSNAME , METHODNAME);
        }
        
    } 
    
    /**
     *   
     * Sets the inventory status into the order item base 
     * on InventoryAvailabilityType entity 
     *
     * @param orderItem
     *            the order item.
     *
     * @param iatNoun
     *            InventoryAvailability used to decide what to do
     *            
     * @param respectFallbackForInsuffQuant
     *            whether the fallback is used when the quantity is insufficient
     *
     * @return true if the available quantity is insufficient
     */
    private boolean setOrderItemInventoryStatus(OrderItemType orderItem, InventoryAvailabilityType iatNoun, boolean respectFallbackForInsuffQuant)  {

        // Noun status values 2 and 1 are copied as unavailable and backorderable without looking
        // at quantity. Only status 0, or a missing status, compares quantities, so only those two
        // paths can return true.
        String METHODNAME = "setOrderItemInventoryStatus(OrderItemType, Xinvcnf, InventoryAvailabilityType)";

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .entering (CLASSNAME , METHODNAME, new Object[]{orderItem, iatNoun});
        }
        
        boolean traceEnabled = LoggingHelper .isTraceEnabled(LOGGER);

        boolean insuffQuant = false;
        if (orderItem != null && iatNoun != null) {
        	if(iatNoun.getInventoryStatus()!= null){
        		// 2: unavailable, 1: backorderable, 0: available
        		if(((com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType) iatNoun.getInventoryStatus()).getValue() == 2){
        			if(orderItem.getOrderItemStatus() == null){
        				OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        		        orderItem.setOrderItemStatus(oistObject);
        			}
        			orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .UNAVAILABLE_LITERAL);
        		} else if(((com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType) iatNoun.getInventoryStatus()).getValue() == 1){
        			if(orderItem.getOrderItemStatus() == null){
        				OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        		        orderItem.setOrderItemStatus(oistObject);
        			}
        			orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .BACKORDERABLE_LITERAL);          
        		} else if(((com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType) iatNoun.getInventoryStatus()).getValue() == 0){          
        			Double availableQuantity = null;
        			// On an available noun, a missing available quantity means unlimited: positive
        			// infinity passes any order quantity. A missing order quantity counts as 0.
        			availableQuantity = (iatNoun.getAvailableQuantity()== null)? new Double(Double.POSITIVE_INFINITY): new Double(iatNoun.getAvailableQuantity().getValue());
        			Double orderedQuantity = null;
        			orderedQuantity = (orderItem.getQuantity()== null)? new Double(0.0):new Double(orderItem.getQuantity().getValue());
        			String orderUOM = (orderItem.getQuantity()== null)? null:orderItem.getQuantity().getUom();
                    String inventoryUOM = (iatNoun.getAvailableQuantity() == null) ? null : iatNoun.getAvailableQuantity().getUom();
	                // Converts only when both units are non-empty and differ. A failed conversion
	                // is traced and the unconverted inventory amount is compared instead.
	                if (orderUOM != null && !orderUOM.equals("") && inventoryUOM != null && !inventoryUOM.equals("")) {
		                if(!orderUOM.equals(inventoryUOM)) {        
	        	        	try{
	    		                QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(new QuantityAmount(availableQuantity, inventoryUOM),orderUOM);
	    		                availableQuantity = new Double (tmpQuantityAmount.getValue());
	    		            }catch(Exception e){
	        	            	if (traceEnabled) {
	    	            			LOGGER.logp(LOGGER.getLevel(),
	    	       	                     CLASSNAME ,
	    	       	                     METHODNAME,
	    	       	                     "Failed to convert quantity measure", e);
	                        	}
	        	            	// log error and continue...
	            			}
	                	}
	                }                
	        
        			// Enough stock, or a recorded available quantity of exactly 0, marks the item
        			// available. For example, 5 available against 5 ordered passes, while 4
        			// against 5 is a shortage.
        			if(availableQuantity >= orderedQuantity || availableQuantity.compareTo(new Double(0.0))==0 ){
        				if(orderItem.getOrderItemStatus() == null) {
            				OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
            		        orderItem.setOrderItemStatus(oistObject);
            			}
            			orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .AVAILABLE_LITERAL);
        			} else {
        				// On a shortage, ATP stores mark backorderable, and other stores mark
        				// unavailable unless the store is DOM and the fallback is respected. In
        				// that case the current status is kept so the caller can apply the
        				// configuration; a null inventory system sets nothing.
        				insuffQuant = true;
        				if(orderItem.getOrderItemStatus() == null){
            				OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
            		        orderItem.setOrderItemStatus(oistObject);
            			}
        				Short invSystem = this.getInventorySystem();
        				if (invSystem != null) {
        					if (invSystem == ATP_INVENTORY_SYSTEM) {
        						orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .BACKORDERABLE_LITERAL);
        					} else if (invSystem != DOM_INVENTORY_SYSTEM || !respectFallbackForInsuffQuant) {
        						orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .UNAVAILABLE_LITERAL);
        					}
        				}
        			}   
        		} else {          
        			if (traceEnabled) {
	        			LOGGER.logp(LOGGER.getLevel(), CLASSNAME ,METHODNAME, "inventory status type is not supported now");        	
	        		}
        		}        		
        	} else {
        		// With no status on the noun, quantity alone decides. A missing available quantity
        		// counts as 0, so any positive order quantity is a shortage.
        		Double availableQuantity = null;
        		availableQuantity = (iatNoun.getAvailableQuantity()== null)? new Double(0.0):new Double(iatNoun.getAvailableQuantity().getValue());
        		Double orderedQuantity = null;
        		orderedQuantity = (orderItem.getQuantity()== null)? new Double(0.0):new Double(orderItem.getQuantity().getValue());
        		String orderUOM = (orderItem.getQuantity()== null)? null:orderItem.getQuantity().getUom();
        		String inventoryUOM = (iatNoun.getAvailableQuantity()== null)? null:iatNoun.getAvailableQuantity().getUom();
                // Units are compared here only for null, without the empty-string test used in the
                // branch above.
                if(orderUOM != null && inventoryUOM != null){
                    if(!orderUOM.equals(inventoryUOM)){
                        try{
                            QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(
                                                                   new QuantityAmount(availableQuantity,inventoryUOM),orderUOM);
                            availableQuantity = new Double (tmpQuantityAmount.getValue());
                        }catch(Exception e){
                            if (traceEnabled) {
                                LOGGER.logp(LOGGER.getLevel(),
                                            CLASSNAME ,
                                            METHODNAME,
                                            "Failed to convert quantity measure", e);
                            }
                        }
                    }
                }

        		if(availableQuantity >= orderedQuantity){
        			if(orderItem.getOrderItemStatus() == null){
        				OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        		        orderItem.setOrderItemStatus(oistObject);
        			}
        			orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .AVAILABLE_LITERAL);
        		} else {
        			insuffQuant = true;
        			if(orderItem.getOrderItemStatus() == null){
        				OrderItemStatusType oistObject= OrderFactory .eINSTANCE.createOrderItemStatusType();
        		        orderItem.setOrderItemStatus(oistObject);
        			}
        			Short invSystem = this.getInventorySystem();
        			// Because Java binds && before ||, this marks the item unavailable when the
        			// system is known and not DOM, or whenever the fallback is not respected.
        			if (invSystem != null && invSystem != DOM_INVENTORY_SYSTEM || !respectFallbackForInsuffQuant) {
        				orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType .UNAVAILABLE_LITERAL);
        			}
        		}     		
        	}
         }

        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
            LOGGER .exiting (CLASSNAME , METHODNAME);
        }
        
        return insuffQuant;
    }     
    
    /**
     * Get the fulfillment centers configured for the online store
     *
     * @return List of fulfillment center IDs; empty if none are found or the lookup fails
     */
    protected List getFulfillmentCentersForOnlineStore() {

        // Asks the infrastructure facade for the fulfillment center configuration through an XPath
        // Get verb with the summary access profile. It gathers every additional value named
        // fulfillmentCenterId across all attributes of the first matching configuration. Any
        // failure, including in the facade call, is traced and returns an empty list.
        String methodName = "getFulfillmentCentersForOnlineStore";

        try{
        	InfrastructureFacadeClient client = new InfrastructureFacadeClient();

            String xPathKey = "Configuration[ConfigurationIdentifier[(UniqueID='" + "com.ibm.commerce.foundation.fulfillmentCenter" + "')]]"; 
            com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType getConfiguration = InfrastructureFactory.eINSTANCE.createGetConfigurationType();
            getConfiguration.setDataArea(InfrastructureFactory.eINSTANCE.createGetConfigurationDataAreaType());
            getConfiguration.getDataArea().setGet(AbstractBusinessObjectDocumentFacadeClient.createGetVerb("_wcf:XPath", "{_wcf.ap=IBM_Summary}/" + xPathKey));
                      
            com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType showConfiguration = client.getConfiguration(getConfiguration);
            
            ArrayList result = new ArrayList();
            
            if ((showConfiguration != null) && (showConfiguration.getDataArea() != null)){
            	List configs = showConfiguration.getDataArea().getConfiguration();
            	com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType configuration = null; 
            	List attributes = null;
            	
            	// A configuration that throws while its ID is read is traced and skipped. The loop
            	// stops at the first configuration with the expected ID.
            	for (int j=0; j<configs.size(); j++){
            		try{        	  
            			String aString = ((com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType)configs.get(j)).getConfigurationIdentifier().getUniqueID();
            			if(aString.equals("com.ibm.commerce.foundation.fulfillmentCenter")){
            				configuration = (com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType)configs.get(j);
            				break;
            			}
                    
            		} catch (Exception e){
            			if(LoggingHelper .isTraceEnabled(LOGGER)) {                           
            				LOGGER.logp(LOGGER.getLevel(), CLASSNAME, methodName, e.toString());  
            			}
            		}        	
            	}
            	// Values are collected in attribute order and then value order; entries whose
            	// value is null are left out.
            	if (configuration != null){
            		attributes = configuration.getConfigurationAttribute();
            		for (int i = 0; i < attributes.size(); i++){
            			List addtionalValues = ((com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType)attributes.get(i)).getAdditionalValue();
            			for (int j = 0; j < addtionalValues.size(); j++){
            				String name = ((com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType)addtionalValues.get(j)).getName();  
            				if ( name != null && name.equals("fulfillmentCenterId") && ((com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType)addtionalValues.get(j)).getValue() != null){
                                result.add(((com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType)addtionalValues.get(j)).getValue());     
            				}  
            			}
                     
   	                }
   	                return result; 
             	}

          	}

            return result;	
        }
        catch(Exception e){
            if(LoggingHelper .isTraceEnabled(LOGGER)) {                           
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, methodName, e.toString());  
            }

            return new ArrayList();

        }


    }

	/**
	 * Writes each noun in turn. A null list or a null configuration writes nothing.
	 */
	protected void updateCache(List nounList, Invcnf configuration) throws AbstractApplicationException {
		if(nounList != null && configuration != null){
			for(int i = 0; i < nounList.size(); i++){
				InventoryAvailabilityType noun = (InventoryAvailabilityType) nounList.get(i);
				this.updateCache(noun, configuration);
			}
		}
	}
	
	protected void updateCache(InventoryAvailabilityType noun, Invcnf configuration)
			throws AbstractApplicationException {
		// The cache key is built from the noun's own external identifier IDs, which
		// refineDOMResults has set to internal IDs for DOM results.
		String tmpCatentryId = null, tmpOnlineStoreId = null, tmpPhysicalStoreId = null;
		boolean availabilityDateTimeSetToNullString = false;
		if (noun != null) {
			if(noun.getInventoryAvailabilityIdentifier() != null && noun.getInventoryAvailabilityIdentifier().getExternalIdentifier() != null){
				if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier() != null){
					tmpCatentryId = noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getCatalogEntryIdentifier().getUniqueID();
				}
				if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier() != null){
					tmpOnlineStoreId = noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getOnlineStoreIdentifier().getUniqueID();
				}
				if (noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier() != null){
					tmpPhysicalStoreId = noun.getInventoryAvailabilityIdentifier().getExternalIdentifier().getPhysicalStoreIdentifier().getUniqueID();
				}
			}
			if(noun.getAvailabilityDateTime() == null){
				noun.setAvailabilityDateTime(NULL_STRING);	// to handle the field null case.
				availabilityDateTimeSetToNullString = true;
			}
			// A noun is cached only with a non-blank catalog entry ID plus at least one non-blank
			// online or physical store ID.
			if(tmpCatentryId != null && !tmpCatentryId.trim().equals("") &&
					((tmpOnlineStoreId != null && !tmpOnlineStoreId.trim().equals("")) ||
					(tmpPhysicalStoreId != null && !tmpPhysicalStoreId.trim().equals("")))){
				InventoryAvailabilityMemoryCacheKey cacheKey = new InventoryAvailabilityMemoryCacheKey(tmpCatentryId, tmpOnlineStoreId, tmpPhysicalStoreId);
				List tmpList = new ArrayList();
				tmpList.add(noun);
				// 0x10: cached, 1: memory cache, 2: database cache
				if(configuration != null && (configuration.getFlags() & 0x10) == 16){								
					if ((configuration.getFlags() & 1) == 1) {
						MemoryCacheHelper.updateMemoryCache(cacheKey, tmpList, configuration);
					}
					if ((configuration.getFlags() & 2) == 2) {
						if(DBCacheHelper.needToUpdateDBCache(noun, configuration)){
							DBCacheHelper.updateDatabaseCache(tmpList);
						}
					}
				}
			}
			// Restores the null date so the caller's noun, which is also the result applied to the
			// order item, keeps null.
			if(availabilityDateTimeSetToNullString){
				noun.setAvailabilityDateTime(null);	// Set it back to null.
			}
		}
	}
	
	/**
	 * Overrides the unique IDs in the DOM results with the given
	 * catalog entry, online store and physical store IDs.
	 * @param catentryId
	 * @param onlineStoreId
	 * @param physicalStoreId
	 * @param alistNouns
	 * @return the given list of nouns
	 */
		private List refineDOMResults(String catentryId, String onlineStoreId, String physicalStoreId, List alistNouns) {				
			// Edits the nouns in place. Catalog entry and online store IDs are replaced only where
			// those identifiers carry an external identifier, and the physical store ID wherever
			// its identifier exists. A null replacement ID leaves the value alone, and a null or
			// empty list is returned as given.
			if(alistNouns != null && !alistNouns.isEmpty()) {							
					//static values coming from DOM, over ride these
					InventoryAvailabilityType iatNoun = null;
					InventoryAvailabilityIdentifierType iaiType = null;
					CatalogEntryIdentifierType cetType = null;
					StoreIdentifierType sitType = null;
					PhysicalStoreIdentifierType psitType = null;
					
					for(int i = 0; i < alistNouns.size(); i++) {
							iatNoun = (InventoryAvailabilityType)alistNouns.get(i);
						  iaiType = iatNoun.getInventoryAvailabilityIdentifier();
							if(iaiType != null && iaiType.getExternalIdentifier() != null) {
								   cetType = iaiType.getExternalIdentifier().getCatalogEntryIdentifier();
								   sitType = iaiType.getExternalIdentifier().getOnlineStoreIdentifier();
								   psitType = iaiType.getExternalIdentifier().getPhysicalStoreIdentifier();
								   
								   if(cetType != null && cetType.getExternalIdentifier() != null && catentryId != null) {			
								   	cetType.setUniqueID(catentryId);
								   }
								   if(sitType != null && sitType.getExternalIdentifier() != null && onlineStoreId != null) {			
								   	sitType.setUniqueID(onlineStoreId);
								   }
								   if(psitType != null && physicalStoreId != null) {			
								   	psitType.setUniqueID(physicalStoreId);
								   }
								}
					}
				 	return alistNouns;
			  }	else {
					return alistNouns;					
				}	
		}
		
		protected void resolveStoreInventorySystem() throws InventoryApplicationException {
	        // Looks up the store by the context store ID and records its inventory system. Any
	        // failure, including a failed store ID lookup, surfaces as an
	        // InventoryApplicationException that names the store ID.
	        String METHODNAME = "resolveStoreInventorySystem()";
	        
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		           LOGGER.entering(CLASSNAME, METHODNAME);
		    }
	        try{
				StoreAccessBean abStore = StoreRegistry.singleton().find(this.getStoreId());
				this.setInventorySystem(abStore.getInventorySystem());
	        } catch (Exception e) {
				throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_ID", new Object[]{getStoreId()}, CLASSNAME, METHODNAME, e);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
		    }
		}

	    /**
	     * Get store id
	     *
	     * @return store id
	     */
	    protected Integer getStoreId() throws InventoryApplicationException {
	        // Reads the store ID from BaseContext on the first call and caches it in inStoreId. A
	        // failure throws and reports the value held in inStoreId at that moment.
	        final String METHODNAME = "getStoreId";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	           LOGGER.entering(CLASSNAME, METHODNAME);
	        }
	        
	        try{

	        	if(this.inStoreId == null){
	        		ContextService contextService = ContextServiceFactory.getContextService();
	        		BaseContext baseContext = (BaseContext) contextService.findContext("com.ibm.commerce.context.base.BaseContext");
	                inStoreId = baseContext.getStoreId();
	
	        	}
	
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		           LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{this.inStoreId});
		        }
	            
	            return inStoreId;
	        }
	        catch(Exception e){
	            throw new InventoryApplicationException("_APP_INVENTORYAVAILABILITY_FAILED_TO_FIND_ONLINE_STORE_BY_ID", new Object[]{inStoreId}, CLASSNAME, METHODNAME, e);
	        }
	
	
	    }

	    private void checkInventory(List orderItemList, List catEntryIDList, List physicalStoreIDList, String onlineStoreId) throws Exception {
	        // Checks all items with one facade query and matches the results back to items by ID.
	        // Items with a null catalog entry, or with no matching noun, are left untouched. A
	        // matched item gets status and date from the first matching noun, with the fallback
	        // not respected.
	        final String METHODNAME = "checkInventory(List, List, List, String)";
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{orderItemList, catEntryIDList, physicalStoreIDList, onlineStoreId});
	        }
	        List listNouns = new ArrayList();
	        Map params = new HashMap();
	        // Nulls from items without catalog entries are stripped. removeAll with a singleton
	        // null removes every null, not just one.
	        List queryCatEntryIds = new ArrayList(catEntryIDList);
	        queryCatEntryIds.removeAll(Collections.singleton(null));
	        params.put("catalogEntryId", queryCatEntryIds.toArray());
	        String[] access = new String[] { "IBM_Store_Details" };
	        params.put("accessProfile",access);
	        // Filters by physical store IDs whenever the list has a non-null entry. A list with
	        // only null entries, or none, queries by the online store.
	        if (Collections.frequency(physicalStoreIDList, null) == physicalStoreIDList.size()) {
	        	String[] storeIds = new String[] { onlineStoreId };
	        	params.put("onlineStoreId", storeIds);
	        } else {
	        	// The physical store array keeps its null entries, one for each item without a
	        	// physical store.
	        	params.put("physicalStoreId", physicalStoreIDList.toArray());
	        }
	        
	        GetInventoryAvailabilityExpressionBuilder expBuilder = new GetInventoryAvailabilityExpressionBuilder();
			ExpressionType expression = expBuilder.findInventoryAvailabilityByCatalogEntryIdsAndOnlineStoreIdsAndPhysicalStoreIds(params);
			GetType getVerb = Oagis9Factory.eINSTANCE.createGetType();
		    getVerb.getExpression().add(expression);
	        InventoryFacadeClient invClient = new InventoryFacadeClient();
	        ShowInventoryAvailabilityDataAreaType invAvl = invClient.getInventoryAvailability(getVerb);
	        if (invAvl != null) {
	            // A null data area leaves listNouns empty, so no item is updated.
	            listNouns = invAvl.getInventoryAvailability();
	        }
	        String pStoreId = null;
	        String catEntryId = null;
	        for (int i = 0; i < orderItemList.size(); i++) {
	            OrderItemType orderItem = (OrderItemType) orderItemList.get(i);
	            catEntryId = (String) catEntryIDList.get(i);
	            pStoreId = (String) physicalStoreIDList.get(i);
	            String catentId = null;
	            String phyStoreId = null;
	            String oStoreId = null;
	            	if (listNouns == null || catEntryId == null) {
	            		continue;
	            	} else {
	            		for (int k = 0; k < listNouns.size(); k++) {
	            			InventoryAvailabilityType ia = (InventoryAvailabilityType) listNouns.get(k);
	            			if (ia == null) {
	            				continue;
	            			}
	            			InventoryAvailabilityIdentifierType iai = ia.getInventoryAvailabilityIdentifier();
	            			if (iai == null) {
	            				continue;
	            			}
	            			InventoryAvailabilityExternalIdentifierType iaei = iai.getExternalIdentifier();
	            			if (iaei == null) {
	            				continue;
	            			}
	            			CatalogEntryIdentifierType cet = iaei.getCatalogEntryIdentifier();
	            			PhysicalStoreIdentifierType psi = iaei.getPhysicalStoreIdentifier();
	            			StoreIdentifierType osi = iaei.getOnlineStoreIdentifier();
	            			if (cet != null) {
	            				catentId = cet.getUniqueID();        				
	            			}
	            			if (psi != null) {
	            				phyStoreId = psi.getUniqueID();
	            			}
	            			if (osi != null) {
	            				oStoreId = osi.getUniqueID();
	            			}
	            			// A noun matches when its catalog entry equals the item's and either
	            			// its physical store equals the item's or its online store equals the
	            			// order's. An item with a physical store can thus also match a noun
	            			// for the order's online store.
	            			if (catEntryId.equals(catentId) &&
	            					((pStoreId != null && pStoreId.equals(phyStoreId)) ||
	            					(onlineStoreId != null && onlineStoreId.equals(oStoreId)))) {
	            				this.setOrderItemInventoryStatus(orderItem, ia, false);
	            				this.setOrderItemInventoryAvailableDate(orderItem, ia);
	            				break;
	            			}
	            		}
	            	}
	        }

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	           LOGGER.exiting(CLASSNAME, METHODNAME);
	        }
	    }

		/**
		 * Returns null until resolveStoreInventorySystem has run.
		 */
		private Short getInventorySystem() {
			return this.inInventorySystem;
		}


		private void setInventorySystem(Short inventorySystem) {
			this.inInventorySystem = inventorySystem;
		}
		
		protected void checkDOMInventory(List<OrderItemType> orderItemList, List<String> catEntryIDList, List<String> physicalStoreIDList, String onlineStoreId)
		throws Exception {
			// Routes each item to the single-item or kit check. A physical store takes precedence,
			// and the online store is then passed as null; without a physical store the online
			// store is used. Items with neither, or with no catalog entry, are skipped. A kit is
			// an item with a non-blank configuration ID and at least one component.
			String METHODNAME = "checkDOMInventory(List, List, List, String)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{orderItemList, catEntryIDList, physicalStoreIDList, onlineStoreId});
			}
			for(int i = 0; i < orderItemList.size(); i++) {
				OrderItemType orderItem = orderItemList.get(i);
				String catEntryId = catEntryIDList.get(i);
				String physicalStoreId = physicalStoreIDList.get(i);
				String configurationId = orderItem.getConfigurationID(); 
				if(catEntryId != null && physicalStoreId != null) {
					if(configurationId != null && configurationId.trim().length() != 0 && !orderItem.getOrderItemComponent().isEmpty()) {
						this.checkDKInventory(catEntryId, null, physicalStoreId, orderItem);
					} else {
						this.checkInventory(catEntryId, null, physicalStoreId, orderItem);
					}
				} else if(catEntryId != null && physicalStoreId == null  && onlineStoreId != null) {
					if(configurationId != null && configurationId.trim().length() != 0 && !orderItem.getOrderItemComponent().isEmpty()) {
						this.checkDKInventory(catEntryId, onlineStoreId, null, orderItem);
					} else {
						this.checkInventory(catEntryId, onlineStoreId, null, orderItem);
					}
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				   LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		
		protected void updateAvailabilityToOrderItem(OrderItemType orderItem, InventoryAvailabilityType inventoryAvailability, String onlineStoreId,
				Invcnf inventoryConfiguration) throws Exception {
    	
	        // Applies a found noun first. When that noun shows a shortage and the fallback is
	        // respected, the noun is dropped and the configuration's fallback status and date are
	        // applied instead. For example, a DOM store with 4 available, 5 ordered and the
	        // fallback respected ends with the fallback code's status. With neither noun nor
	        // configuration, only the fulfillment center can change.
	        String METHODNAME = "updateAvailabilityToOrderItem(OrderItemType, InventoryAvailabilityType, boolean, String, Invnf)";
	        
	        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER .entering (CLASSNAME , METHODNAME, new Object[]{orderItem, inventoryAvailability, onlineStoreId, inventoryConfiguration});
	        }
	        
	        boolean traceEnabled = LoggingHelper .isTraceEnabled(LOGGER);
	        
	        boolean insuffQuant;	        
	        // Read once per call, and passed down so setOrderItemInventoryStatus can leave DOM
	        // shortages to this method.
	        boolean respectFallbackForInsuffQuant = InventoryConfigurationHelper.getRespectFallbackForInsuffQuant();
	        if(traceEnabled) {
	        	LOGGER.logp(LOGGER.getLevel(),
	                    CLASSNAME,
	                    METHODNAME, "Respect fallback for insufficient quantity: "+respectFallbackForInsuffQuant);
	        	
	        }
	        if (inventoryAvailability != null) {
				insuffQuant = this.setOrderItemInventoryStatus(orderItem, inventoryAvailability, respectFallbackForInsuffQuant);
				if(traceEnabled) {
		        	LOGGER.logp(LOGGER.getLevel(),
		                    CLASSNAME,
		                    METHODNAME,"Insufficient quantity: "+insuffQuant);
				}
				// On a shortage with the fallback respected, the noun's date is not copied,
				// because the fallback date is applied below.
				if(insuffQuant && respectFallbackForInsuffQuant){
		    		inventoryAvailability = null;
		    	} else {
		    		this.setOrderItemInventoryAvailableDate(orderItem, inventoryAvailability);	
				}
			}
	
			if(inventoryAvailability == null){
	    		if(traceEnabled) {
		        	LOGGER.logp(LOGGER.getLevel(),
		                    CLASSNAME,
		                    METHODNAME, "Setting order item status by inventory configuration.");
		        }
				this.setOrderItemInventoryStatus(orderItem, inventoryConfiguration);
				this.setOrderItemInventoryAvailableDate(orderItem, inventoryConfiguration);
	        }
	
	        // Only callers that pass a non-blank online store get the fulfillment center filled
	        // in.
	        if (onlineStoreId != null && onlineStoreId.trim().length() != 0) {
	        	this.setOrderItemFulfillmentCenter(orderItem);
	        }
	        
	        if (LoggingHelper .isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER .exiting (CLASSNAME , METHODNAME);
	        }
		}

}
