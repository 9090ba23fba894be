/*
 * Reduces cached inventory availability for the items of an order. performExecute walks the
 * order's items and works out, for each one, the catalog entry and either the physical store or
 * the order's online store. It hands items whose inventory status value is 3 to decrementCache.
 * decrementCache reads the inventory configuration for that entry and store. Depending on its flag
 * bits, it subtracts the ordered quantity from the in-memory cache entry, from the database cache
 * row, or from both, converting units of measure where needed. A cached quantity smaller than the
 * ordered quantity is left untouched rather than going below zero.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.helper.DBCacheHelper;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfiguration;
import com.ibm.commerce.inventory.facade.server.helper.MemoryCacheHelper;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCache;
import com.ibm.commerce.inventory.facade.server.memorycache.InventoryAvailabilityMemoryCacheKey;
import com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.price.utils.QuantityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This command implementation decrements the inventory availability
 * cache for the ordered items.
 */
public class
	ProcessInventoryRequirementDecrementCacheActionCmdImpl
	extends
		AbstractProcessInventoryRequirementActionCmdImpl
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	private static final String CLASSNAME = ProcessInventoryRequirementDecrementCacheActionCmdImpl.class.getName();      
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessInventoryRequirementDecrementCacheActionCmdImpl.class);

public void performExecute() throws Exception
{
	final String METHODNAME = "performExecute()";                                                                                                          
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
		LOGGER.entering(CLASSNAME, METHODNAME);          
	}

	// The noun is expected to be an order; a null noun or a null item list makes the command do
	// nothing.
	OrderType order = (OrderType) getNoun();	
	if(order != null)
	{
		if(order.getOrderItem() != null)
		{
			List oiList = order.getOrderItem();
			for(int i = 0; i < oiList.size(); i++)
			{
				OrderItemType orderItem = (OrderItemType)oiList.get(i);
				// These are reset for each item so that an id from an earlier item never carries
				// over; at most one of physicalStoreId and onlineStoreId ends up set.
				String catEntryId = null;
				String physicalStoreId = null;
				String onlineStoreId = null;
				// Without a catalog entry unique ID, all three ids stay null. The status check
				// below is separate from this one and can still call decrementCache with those
				// null ids.
				if(orderItem != null && orderItem.getCatalogEntryIdentifier() != null &&
						orderItem.getCatalogEntryIdentifier().getUniqueID() != null)
				{
					catEntryId = orderItem.getCatalogEntryIdentifier().getUniqueID();
					//Look for the physical store id
					if(orderItem.getOrderItemShippingInfo() != null && 
							orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier() != null && 
							orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier().getUniqueID() != null)
					{
						physicalStoreId = orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier().getUniqueID();
					}
					else
					{
						// The order's store is used only when the item has no physical store, so
						// the cache key holds either the physical store or the online store, never
						// both.
						if(order.getStoreIdentifier() != null){
							onlineStoreId = order.getStoreIdentifier().getUniqueID();
						}
					}
				}
				// Items with any other status value, or with no status at all, are skipped.
				if(orderItem != null && orderItem.getOrderItemStatus() != null &&
						orderItem.getOrderItemStatus().getInventoryStatus() != null &&
							((InventoryStatusEnumerationType)orderItem.getOrderItemStatus().getInventoryStatus()).getValue() == 3)
				{
					//Decrement the cache only for items with inventory status value 3
					decrementCache(catEntryId,onlineStoreId,physicalStoreId,orderItem);
				}
			}
		}
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}

/**
 * Applies one order item's quantity to whichever caches the configuration enables. The memory pass
 * and the database pass are independent, so both run when both flag pairs are set. Unit conversion
 * failures are only traced, while the database lookup can throw.
 */
public void decrementCache(String catEntryId, String onlineStoreId, String physicalStoreId, OrderItemType orderItem)
throws AbstractApplicationException
{
	// A null configuration or a null item skips both caches.
	final Invcnf configuration = getInventoryConfiguration(catEntryId, onlineStoreId, physicalStoreId);	
	final String METHODNAME = "decrementCache(String, String, String, OrderItemType)";
	boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	if(configuration != null && orderItem != null)
	{
		// Each pass needs bit 8 together with its own bit. For example, flags 9 (1+8) runs only
		// the memory pass, flags 1 or 8 alone run nothing, and flags 11 (1+2+8) runs both passes.
		int flags = configuration.getFlags();
		/////////////////////////////////////////////////////
		// Check if the in-memory cache flag is enabled
		/////////////////////////////////////////////////////
		if( ((flags & 1) == 1) && ((flags & 8) == 8) )
		{
			// Get the memory cacheKey
			InventoryAvailabilityMemoryCacheKey theKey =
				new InventoryAvailabilityMemoryCacheKey(catEntryId, onlineStoreId, physicalStoreId);

			InventoryAvailabilityType iatNoun = null;
			Double cachedQuantity = null;
			// A missing order quantity counts as zero ordered, which passes the >= test and
			// subtracts nothing.
			Double orderedQuantity = orderItem.getQuantity() == null ? new Double(0) : new Double(orderItem.getQuantity().getValue());
			String orderUOM = orderItem.getQuantity() == null ? null : orderItem.getQuantity().getUom();
			if (theKey != null)
			{
				// If nothing is cached under this key, the memory pass ends without loading or
				// creating an entry.
				iatNoun = InventoryAvailabilityMemoryCache.instance().getInventory(theKey);
			}
			if(iatNoun !=null)
			{	
				boolean isMemoryCacheExpied = false;
				// Expiry is checked here only when the MemoryCache checkExpiry setting is true;
				// otherwise any entry found is decremented.
				if(isCheckMemoryCacheExpiryEnabled() && isCacheItemExpired(orderItem, iatNoun, configuration))
				{
					isMemoryCacheExpied = true;
				}
				if(!isMemoryCacheExpied)
				{
					if(traceEnabled)					
					{
						LOGGER.logp(LOGGER.getLevel(), CLASSNAME , METHODNAME, "Memory cache is not expired");
					}
					if(iatNoun.getInventoryStatus() != null)
					{
						// In the status value 0 path, a missing available quantity counts as
						// unlimited (positive infinity). The test below then passes for any finite
						// order, but there is no quantity object to update.
						if(((com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType)iatNoun.getInventoryStatus()).getValue() == 0)
						{
							cachedQuantity = iatNoun.getAvailableQuantity() == null ? new Double(Double.POSITIVE_INFINITY) : new Double(iatNoun.getAvailableQuantity().getValue());
							String inventoryUOM = iatNoun.getAvailableQuantity() == null ? null : iatNoun.getAvailableQuantity().getUom();
							// Conversion happens only when both units are present, non-empty and
							// different. If the conversion throws, the failure is only traced and
							// the unconverted ordered quantity is used.
							if(orderUOM != null && !orderUOM.equals("") && inventoryUOM != null && !inventoryUOM.equals("") && !orderUOM.equals(inventoryUOM))
							{
								try
								{
									QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(new QuantityAmount(orderedQuantity, orderUOM), inventoryUOM);
									orderedQuantity = new Double(tmpQuantityAmount.getValue());
								}
								catch (Exception e) 
								{											
									if(traceEnabled)
									{
										LOGGER.logp(LOGGER.getLevel(), CLASSNAME , METHODNAME, "Failed to convert quantity measure", e);								
									}
								}
							}
							// For example, cached 10 and ordered 4 gives 6. Cached 4 and ordered 4
							// gives 0 and triggers the zero-quantity status. Cached 3 and ordered
							// 4 leaves the entry unchanged and the cache is not written.
							if(cachedQuantity >= orderedQuantity)
							{
								Double newCachedQuantity = new Double(cachedQuantity.doubleValue() - orderedQuantity.doubleValue());
								if(iatNoun.getAvailableQuantity() != null)
								{
									iatNoun.getAvailableQuantity().setValue(newCachedQuantity);
								}
								// Only an exact 0.0 result replaces the status; any leftover
								// fraction keeps the old status.
								if(newCachedQuantity.compareTo(new Double(0)) == 0)
								{
									com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType invStatus = getInventoryStatusForZeroQuantity();
									if(invStatus != null)
									{
										iatNoun.setInventoryStatus(invStatus);
									}
								}
								List listNouns = new ArrayList();
								listNouns.add(iatNoun);
								// The changed noun is written back under the same key together
								// with the configuration.
								MemoryCacheHelper.updateMemoryCache(theKey, listNouns, configuration);
							}
						}
					}
					else 
					{
						// Without a status, a missing available quantity counts as zero, so only a
						// zero ordered quantity passes. This branch never changes the status when
						// the quantity reaches zero.
						cachedQuantity = iatNoun.getAvailableQuantity() == null ? new Double(0) : new Double(iatNoun.getAvailableQuantity().getValue());
						String inventoryUOM = iatNoun.getAvailableQuantity() == null ? null : iatNoun.getAvailableQuantity().getUom();
						// Unlike the status value 0 branch above, empty unit strings are not
						// excluded here, so an empty unit and a non-empty unit count as different
						// and are sent to conversion.
						if(orderUOM != null && inventoryUOM != null && !orderUOM.equals(inventoryUOM))
						{
							try
							{
								QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(new QuantityAmount(orderedQuantity, orderUOM), inventoryUOM);
								orderedQuantity = new Double(tmpQuantityAmount.getValue());
							}
							catch (Exception e) 
							{											
								if(traceEnabled)
								{
									LOGGER.logp(LOGGER.getLevel(), CLASSNAME , METHODNAME, "Failed to convert quantity measure", e);								
								}
							}									
						}
						if(cachedQuantity >= orderedQuantity)
						{
							Double newCachedQuantity = new Double(cachedQuantity.doubleValue() - orderedQuantity.doubleValue());
							if(iatNoun.getAvailableQuantity() != null)
							{
								iatNoun.getAvailableQuantity().setValue(newCachedQuantity);
							}
							List listNouns = new ArrayList();
							listNouns.add(iatNoun);
							MemoryCacheHelper.updateMemoryCache(theKey, listNouns, configuration);
						}											
					}
				}
			}			
		}
		/////////////////////////////////////////////////
		// Check if the database cache flag is enabled
		/////////////////////////////////////////////////
		if( (flags & 2) == 2 && (flags & 8) == 8)
		{		
			ReadBusinessObjectMediator mediator = null;

			try
			{				
				// Application exceptions from this lookup propagate unchanged. Any other failure
				// is wrapped in a FoundationApplicationException with message key CWXFD3134E,
				// carrying the original message.
				DataServiceFacade dataService = DataServiceFacade.getInstance("com.ibm.commerce.inventory");
				mediator = dataService.getReadNounMediator(buildInternalSelectionCriteria(catEntryId, onlineStoreId, physicalStoreId));			
			}
			catch (AbstractApplicationException e)
			{
				throw e;
			}
			catch (Exception e)
			{
				throw new FoundationApplicationException("CWXFD3134E",new Object[]{e.getMessage()},CLASSNAME,METHODNAME,e); 
			}			
			if(mediator !=null)
			{
				// Only the first returned noun is checked and decremented.
				List dbNouns = mediator.getNouns();
				if(dbNouns != null && dbNouns.size() > 0)
				{
					InventoryAvailabilityType iatNoun = (InventoryAvailabilityType)dbNouns.get(0);
					if(iatNoun != null)
					{					
						// Unlike the memory pass, expiry is always checked here, and an expired
						// row is left as it is.
						if(!isCacheItemExpired(orderItem, iatNoun, configuration))
						{
							if(traceEnabled)
							{
								LOGGER.logp(LOGGER.getLevel(), CLASSNAME , METHODNAME, "Database cache is not expired");
							}
							Double cachedQuantity = null;
							// The ordered quantity and unit are read again from the item, so a
							// unit conversion done in the memory pass does not carry over.
							Double orderedQuantity = orderItem.getQuantity() == null ? new Double(0) : new Double(orderItem.getQuantity().getValue());
							String orderUOM = orderItem.getQuantity() == null ? null : orderItem.getQuantity().getUom();
							if(iatNoun.getInventoryStatus() != null)
							{
								if(((com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType)iatNoun.getInventoryStatus()).getValue() == 0)
								{
									cachedQuantity = iatNoun.getAvailableQuantity() == null ? new Double(Double.POSITIVE_INFINITY) : new Double(iatNoun.getAvailableQuantity().getValue());
									String inventoryUOM = iatNoun.getAvailableQuantity() == null ? null : iatNoun.getAvailableQuantity().getUom();
									// Empty unit strings are not excluded from conversion here,
									// unlike the status value 0 branch of the memory pass.
									if(orderUOM != null && inventoryUOM != null && !orderUOM.equals(inventoryUOM))
									{
										try
										{
											QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(new QuantityAmount(orderedQuantity, orderUOM), inventoryUOM);
											orderedQuantity = new Double(tmpQuantityAmount.getValue());
										}
										catch (Exception e) 
										{											
											if(traceEnabled)
											{
												LOGGER.logp(LOGGER.getLevel(), CLASSNAME , METHODNAME, "Failed to convert quantity measure", e);								
											}
										}									
									}
									if(cachedQuantity >= orderedQuantity)
									{
										Double newCachedQuantity = new Double(cachedQuantity.doubleValue() - orderedQuantity.doubleValue());
										if(iatNoun.getAvailableQuantity() != null)
										{
											iatNoun.getAvailableQuantity().setValue(newCachedQuantity);
										}
										if(newCachedQuantity.compareTo(new Double(0)) == 0)
										{
											com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType invStatus = getInventoryStatusForZeroQuantity();
											if(invStatus != null)
											{
												iatNoun.setInventoryStatus(invStatus);
											}
										}
										List listNouns = new ArrayList();
										listNouns.add(iatNoun);
										// The whole retrieved list is passed, so the first noun
										// changed above is saved along with any other nouns the
										// lookup returned.
										DBCacheHelper.updateDatabaseCache(dbNouns);
									}
								}
							}
							else 
							{
								cachedQuantity = iatNoun.getAvailableQuantity() == null ? new Double(0) : new Double(iatNoun.getAvailableQuantity().getValue());
								String inventoryUOM = iatNoun.getAvailableQuantity() == null ? null : iatNoun.getAvailableQuantity().getUom();
								if(orderUOM != null && inventoryUOM != null && !orderUOM.equals(inventoryUOM))
								{
									try
									{
										QuantityAmount tmpQuantityAmount = QuantityManager.getInstance().convert(new QuantityAmount(orderedQuantity, orderUOM), inventoryUOM);
										orderedQuantity = new Double(tmpQuantityAmount.getValue());
									}
									catch (Exception e) 
									{											
										if(traceEnabled)
										{
											LOGGER.logp(LOGGER.getLevel(), CLASSNAME , METHODNAME, "Failed to convert quantity measure", e);								
										}
									}									
								}
								// Same rule as above but without the zero-quantity status change;
								// for example, cached 5 and ordered 5 leaves 0 and no status.
								if(cachedQuantity >= orderedQuantity)
								{
									Double newCachedQuantity = new Double(cachedQuantity.doubleValue() - orderedQuantity.doubleValue());
									if(iatNoun.getAvailableQuantity() != null)
									{
										iatNoun.getAvailableQuantity().setValue(newCachedQuantity);
									}
									List listNouns = new ArrayList();
									listNouns.add(iatNoun);
									DBCacheHelper.updateDatabaseCache(dbNouns);
								}											
							}										
						}
					}
				}					
			}
		}
	}
}

/**
 * Reads the checkExpiry key of the MemoryCache section. A missing value gives false, and
 * Boolean.parseBoolean gives true only for "true" in any letter case, so a value such as "yes" or
 * "1" gives false.
 */
protected boolean isCheckMemoryCacheExpiryEnabled(){
	
	final String METHODNAME = "isCheckMemoryCacheExpiryEnabled";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
		LOGGER.entering(CLASSNAME,METHODNAME);
    }
	boolean isChechMemoryCacheExpiry = false;
	final String checkMemoryCacheExpiryStr = InventoryConfiguration.instance().get("MemoryCache", "checkExpiry");
	if (checkMemoryCacheExpiryStr != null)
	{
		isChechMemoryCacheExpiry = Boolean.parseBoolean(checkMemoryCacheExpiryStr);
	}
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
		LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(isChechMemoryCacheExpiry));
    }
	return isChechMemoryCacheExpiry;	
}

protected com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType getInventoryStatusForZeroQuantity()
{
	final String METHODNAME = "getInventoryStatusForZeroQuantity()";	
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
		LOGGER.entering(CLASSNAME, METHODNAME);
	}
    
    
    // AVAILABLE_LITERAL is the default, returned when the command fails with an ECException or
    // reports no status.
    com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType invStatus = com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType.AVAILABLE_LITERAL;
	// The command is created by CommandFactory from the interface name rather than constructed
	// directly.
	CommandKey cmdKey = new GenericCommandKeyImpl(GetInventoryStatusForZeroQuantityCmd.class.getName());        	        	
	GetInventoryStatusForZeroQuantityCmd cmd = (GetInventoryStatusForZeroQuantityCmd)CommandFactory.getInstance().createCommand(cmdKey);
		 
	try
    {
		cmd.execute();
		com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType retStatus = cmd.getInventoryStatus();
		if(retStatus != null)
		{
			invStatus = retStatus;
		}
    }
    catch (ECException ex)
    {
    	if(LoggingHelper.isTraceEnabled(LOGGER))
    	{
    		LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "Failed to get inventory status for zero quantity", ex);
    	}
    }
    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	{
		LOGGER.exiting(CLASSNAME, METHODNAME,invStatus);
	}
	return invStatus;
}
}
