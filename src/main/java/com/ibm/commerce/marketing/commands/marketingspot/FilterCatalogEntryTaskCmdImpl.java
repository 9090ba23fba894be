package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.catalog.beansrc.CatalogGroupCatalogEntryRelationCache;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogSqlHelper;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.catalog.objsrc.CatalogEntryDescriptionCache;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.preview.PreviewConstants;
import com.ibm.commerce.contract.commands.CheckCatalogEntryEntitlementCmd;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.fulfillment.objects.InventoryAccessBean;
import com.ibm.commerce.inventory.objects.InventoryJDBCHelperAccessBean;
import com.ibm.commerce.marketing.commands.elements.ConditionUtil;
import com.ibm.commerce.marketing.commands.elements.OrderInfo;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogEntryDataType;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;

/**
 * Provides the implementation for filtering catalog entries based
 * on the rule configurations.
 * Filtering includes criteria:
 * <ul><li>is published</li>
 * <li>is not past its end date</li>
 * <li>item is available in current catalog</li>
 * <li>item is available in inventory</li>
 * </ul>
 *
 */
public class FilterCatalogEntryTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl 
																	implements FilterCatalogEntryTaskCmd, Sizeable
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.FilterCatalogEntryTaskCmdImpl";
	
	/** Define a static logger variable and initialize it to the name of this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(FilterCatalogEntryTaskCmdImpl.class);
	
	private static final long FOOTPRINT_UNKNOWN = 0L;

	/** A byte[][] array cache of the filtered catalog entry objects. */
	private byte[][]                         filteredCatalogEntriesArray;

	/** The command that retrieves the catalog entry data objects. */
	private transient RetrieveCatalogEntryTaskCmd      idataObjectCmd                              = null;
	
	/**
	 * A List of indices of the retrieved catalog entries that passed the filters
	 */
	private transient List ilistFilteredCatalogEntryIndices = null;
	
	private transient EMarketingSpotDataBean[]             resultDataBeansArray;
	
	private transient boolean                            filterResults                  = true;
	
	/** Remove item if there is no inventory setting. */
    private transient String                             removeIfNoInventorySetting                  = "0";
    
    /** Remove item if already exists in the shopping cart setting. */
    private transient String                             removeIfExistInShopcartSetting              = "0";
    
    /** Remove item if already exists in the purchase history setting. */
    private transient String                             removeIfExistInPurchaseHistorySetting       = "0";
    
    /** Remove item if past end date setting. */
    private transient String                             removeIfPastEndDateSetting                  = "1";
    
    /** Remove item if not in current catalog setting. */
    private transient String                             removeIfNotInCurrentCatalogSetting          = "1";
    
    private transient String                             removeIfNotEntitledSetting          = "1";
	
	/** Calculated footprint size. */
    private long iFootprint = 0L;

    /**
     * Create instance of FilterCatalogEntryTaskCmdImpl
     * 
     */
	public FilterCatalogEntryTaskCmdImpl()
	{
	    super();
	}

	/**
     * This method returns the size of the object as it exists in cache.
     *
     * @return An estimate of the footprint of this object, in bytes.
     */
    public long getObjectSize()
    {
        // The size is computed once and then reused, so later changes to the arrays or settings
        // are not reflected. The nine references cover the object fields; -1 is kept when
        // footprint sizing is disabled.
        if (iFootprint == FOOTPRINT_UNKNOWN) {
            // A result of -1 stays fixed as well, because it differs from the unknown marker of 0
            // and is never recalculated.
            iFootprint = FootprintSizeableHelper.isDisabled() ? -1
                        : (9 * FootprintSizeableHelper.getReferenceSize()) +
                            FootprintSizeableHelper.getLongSize() +
                            FootprintSizeableHelper.sizeOf(filteredCatalogEntriesArray) +
                            FootprintSizeableHelper.sizeOf(resultDataBeansArray) +
                            FootprintSizeableHelper.sizeOf(removeIfNoInventorySetting) +
                            FootprintSizeableHelper.sizeOf(removeIfExistInShopcartSetting) +
                            FootprintSizeableHelper.sizeOf(removeIfExistInPurchaseHistorySetting) +
                            FootprintSizeableHelper.sizeOf(removeIfPastEndDateSetting) +
                            FootprintSizeableHelper.sizeOf(removeIfNotInCurrentCatalogSetting) +
                            FootprintSizeableHelper.sizeOf(removeIfNotEntitledSetting) +
                            super.getObjectSize();
        }
        return iFootprint;
    }
	
	/**
	 * Set the remove if no inventory setting.
	 * 
	 * @param removeIfNoInventory value to set.
	 */
	public void setRemoveIfNoInventory(String removeIfNoInventory) 
	{
	    removeIfNoInventorySetting = removeIfNoInventory;
	}
	
	/**
	 * Get the remove if no inventory setting.
	 * 
	 * @return the remove if no inventory setting.
	 */
	public String getRemoveIfNoInventory()
	{
	    return removeIfNoInventorySetting;
	}
	
	/**
	 * Set the remove if exist in shopping cart setting.
	 * 
	 * @param removeIfExistInShopcart value to set.
	 */
	public void setRemoveIfExistInShopcart(String removeIfExistInShopcart)
	{
	    removeIfExistInShopcartSetting = removeIfExistInShopcart;
	}
	
	/**
	 * Get the remove if exist in shopping cart setting.
	 * 
	 * @return the remove if exist in shopping cart setting.
	 */
	public String getRemoveIfExistInShopcart()
	{
	    return removeIfExistInShopcartSetting;
	}
	
	/**
	 * Set the remove if exist in purchase history setting.
	 * 
	 * @param removeIfExistInPurchaseHistory value to set.
	 */
	public void setRemoveIfExistInPurchaseHistory(String removeIfExistInPurchaseHistory) 
	{
	    removeIfExistInPurchaseHistorySetting = removeIfExistInPurchaseHistory;
	}
	
	/**
	 * Get the remove if exist in purchase history setting.
	 * 
	 * @return the remove if exist in purchase history setting.
	 */
	public String getRemoveIfExistInPurchaseHistory() 
	{
	    return removeIfExistInPurchaseHistorySetting;
	}
	
	/**
	 * Set the remove if past end date setting.
	 * 
	 * @param removeIfPastEndDate value to set.
	 */
	public void setRemoveIfPastEndDate(String removeIfPastEndDate) 
	{
	    removeIfPastEndDateSetting = removeIfPastEndDate;
	}
	
	/**
	 * Get the remove if past end date setting.
	 * 
	 * @return remove if past end date setting.
	 */
	public String getRemoveIfPastEndDate() 
	{
	    return removeIfPastEndDateSetting;
	}
	
	/**
	 * Set the remove if not in current catalog setting.
	 * 
	 * @param removeIfNotInCurrentCatalog value to set.
	 */
	public void setRemoveIfNotInCurrentCatalog(String removeIfNotInCurrentCatalog) 
	{
	    removeIfNotInCurrentCatalogSetting = removeIfNotInCurrentCatalog;
	}
	
	/**
	 * Get the remove if not in current catalog setting.
	 * 
	 * @return the remove if not in current catalog setting.
	 */
	public String getRemoveIfNotInCurrentCatalog() 
	{
	    return removeIfNotInCurrentCatalogSetting;
	}
	
	public void setRemoveIfNotEntitled(String removeIfNotEntitled) 
	{
		removeIfNotEntitledSetting = removeIfNotEntitled;
	}
	
	public String getRemoveIfNotEntitled() 
	{
	    return removeIfNotEntitledSetting;
	}
	
	/**
     * Remove item if it is not available in the current catalog.
     * 
     * @param catentry the catalog entry to verify
     * @param catalogId the ID of the current catalog
     * @return true if the item is not available in the current catalog
     */
    protected boolean removeIfNotInCurrentCatalog (MarketingSpotActivityCatalogEntryDataType catentry, String catalogId, Integer storeId)
    {
    	final String METHOD_NAME = "removeIfNotInCurrentCatalog";
    	boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
    	{
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
    	
        try {
            if (catalogId != null) {
                CatalogGroupCatalogEntryRelationAccessBean cgcerab;
                for   (Enumeration list = CatalogGroupCatalogEntryRelationCache.findByCatalogEntryIdAndStore (Long.valueOf (catentry.getUniqueID()), storeId);
                list.hasMoreElements ();)
                {
                    cgcerab = (CatalogGroupCatalogEntryRelationAccessBean)list.nextElement ();
                    if (isTracingEnabled) {
                    	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogGroupId=" + cgcerab.getCatalogGroupId ());
                    	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogId=" + cgcerab.getCatalogId ());
                    }
                    // Keep the entry as soon as any of its catalog group relations in this store
                    // belongs to the current catalog. An entry with no relations is removed.
                    if (cgcerab.getCatalogId ().equals (catalogId)) 
                    {
                    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                		{
                			LOGGER.exiting(CLASSNAME, METHOD_NAME, "found match");
                		}
                        return false;
                    }
                }
                
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
                {
                	LOGGER.exiting(CLASSNAME, METHOD_NAME, "did not find match");
                }
                return true;
            } 
            else 
            {
                if (isTracingEnabled) 
                {
                	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Could not find catalog ID");
                }
            }
        } catch (Exception e) {
        	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return false;
    }
    
    /**
     * Remove item if it is not published.
     * 
     * @param catentry the catalog entry to verify.
     * @return true if item is not published
     */
    protected boolean removeIfNotPublished (MarketingSpotActivityCatalogEntryDataType catentry)
    {
    	final String METHOD_NAME = "removeIfNotPublished";
    	boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
    	{
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
    	
        try {
        	CatalogEntryDescriptionAccessBean cedab = CatalogEntryDescriptionCache.findByPrimaryKey(catentry.getUniqueID(), MarketingMetadata.getLanguageId().toString());
        	if (cedab != null) {
            	Integer published = cedab.getPublishedInEJBType ();
            	if (isTracingEnabled) 
            	{
            		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "published=" + published);
            	}
            	// A description found with a null published value throws here and is caught, so
            	// the entry is kept.
            	if (published.shortValue() == CatalogSqlHelper.NOT_PUBLISHED.shortValue()) {
            		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            		{
            			LOGGER.exiting(CLASSNAME, METHOD_NAME, "not published");
            		}
            	    return true;
            	}
        	}
        } catch (Exception e) {        	
        	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return false;
    }
	
	/**
	 * Remove item if it is past end date.
	 * 
	 * @param catentry the catalog entry to verify.
	 * @return true if item is past end date
	 */
	protected boolean removeIfPastEndDate (MarketingSpotActivityCatalogEntryDataType catentry)
	{
		final String METHOD_NAME = "removeIfPastEndDate";
    	boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
    	{
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
    	
        try {
	        // Assumes the entry exists; if it does not, the exception is caught and the entry is
	        // kept.
	        CatalogEntryAccessBean ceab = CatalogEntryCache.findByPrimaryKey(catentry.getUniqueID());
	    	Timestamp endDate = ceab.getEndDate();
	    	
	    	if (endDate != null) {
	    		if (isTracingEnabled) {
	    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "endDate=" + endDate);
	    		}
			    // An entry with no end date never expires. An entry is removed only when the
			    // current marketing time is strictly after its end date.
			    if (MarketingMetadata.getCurrentTime().after(endDate)) 
			    {
					return true;
			    }
	    	}
        } catch (Exception e) {        	
        	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }	    
	    return false;
	}
	
	/**
	 * Remove the item if it exists in either the shopping cart or purchase history.
	 * 
	 * @param catentry the catalog entry to verify
	 * @param storeId the store ID
	 * @param checkShoppingCart flag to indicate whether to check shopping cart or purchase history
	 * @return true if the item is in the shopping cart or purchase history
	 */
	protected boolean removeIfExistInOrder (MarketingSpotActivityCatalogEntryDataType catentry, Integer storeId, boolean checkShoppingCart) 
	{
		final String METHOD_NAME = "removeIfExistInOrder";
    	boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {Boolean.toString(checkShoppingCart)});
		}
    	
    	try {
    		// Get the order items
    		OrderInfo[] orderInfo = null;
    		
    		if (checkShoppingCart) 
    		{
    			// The cart is looked up by the user ID, but purchase history is looked up by every
    			// member ID tied to the personalization ID.
    			orderInfo = ConditionUtil.getShoppingCartOrderItems(storeId, MarketingMetadata.getUserId(), null, null, null, null, null, null);
    		}
    		else 
    		{
    			orderInfo = ConditionUtil.getPurchaseHistoryOrderItems(storeId, getMemberIdsForPersonalizationId(), null, null, null, null, null, null);
    		}
    		
    		if (orderInfo != null && orderInfo.length > 0) 
    		{   			
    			// Get the catalog entry and all its child catalog entries
    			List childCatentries = ConditionUtil.getChildCatentries(storeId, catentry.getUniqueID());
    			// The entry's own ID is added to its children, so a match on the entry itself or
    			// on any of its child entries counts as already in the order.
    			childCatentries.add(catentry.getUniqueID());
    			if (isTracingEnabled) 
    			{
    				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "childCatentries: " + childCatentries.toString());
    			}
    			
    			// Now see if item or any of its children are in the order
    			for (int i = 0; i < orderInfo.length; i++) 
    			{
    				if (isTracingEnabled) 
    				{
    					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "check catentryId: " + orderInfo[i].getCatentryId());
    				}
    				
    				// Matching relies on the order item IDs having the same type and form as the
    				// unique IDs, since contains uses equals.
    				if (childCatentries.contains(orderInfo[i].getCatentryId())) 
    				{
    					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    					{
    						LOGGER.exiting(CLASSNAME, METHOD_NAME);
    					}
    					return true;
    				}
    			}
    		}
			
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		
		return false;
	}
    
	/**
	 * Remove the item if the inventory quantity is less than the required quantity.
	 * 
	 * @param catentry the catalog entry to verify
	 * @param storeId the store ID
	 * @return true if the inventory quantity is less than the required quantity
	 */
	protected boolean removeIfNoInventory (MarketingSpotActivityCatalogEntryDataType catentry, Integer storeId) 
	{
		final String METHOD_NAME = "removeIfNoInventory";
    	boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
    	{
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
    	
    	boolean shouldRemoveBecauseNoInventory = false;
    	
    	Integer previewInventorySetting = MarketingMetadata.getPreviewContextInventory();
    	// The preview inventory context picks the mode: real evaluation checks stock, the false
    	// mode always removes, the true mode never removes. A value matching none of the three
    	// keeps the entry.
    	if (previewInventorySetting.toString().equals(PreviewConstants.INVENTORY_EVAL_REAL.toString()))
    	{		
    		try {
        		
        		boolean found = false;
        		Double inventoryTotal = new Double(0.0);
        		       		    		
	            // Get the inventory system from the StoreRegistry
				int inventorySystem = StoreRegistry.singleton().find(storeId).getInventorySystem().intValue();
				// Inventory systems -2 and -4 sum every inventory row found for this entry across
				// the store path; -1 sums column 3 of the on-hand rows from the JDBC helper. Any
				// other value finds nothing, so found stays false and the entry is kept.
				if (inventorySystem == -2 || inventorySystem == -4) 
	            {
	            	// Produces a clause such as CATENTRY_ID=10001 AND STORE_ID followed by the
	            	// store path IN clause. The unique ID is added as text, so it must be numeric.
	            	StringBuffer pushDownQuery = new StringBuffer(PUSH_DOWN_QUERY_CATENTRY_ID);
	            	pushDownQuery.append(catentry.getUniqueID());
	            	pushDownQuery.append(PUSH_DOWN_QUERY_AND_STORE_ID);
	                pushDownQuery.append(CatalogSqlHelper.getStorePathInClauseSQL(storeId, "com.ibm.commerce.inventory"));

	                if (isTracingEnabled) 
	            	{
	                	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "pushDownQuery: " + pushDownQuery.toString());
	            	}
	                
	                Enumeration inventoryEnum = new InventoryAccessBean().findWithPushDownQuery (pushDownQuery.toString());
					while(inventoryEnum.hasMoreElements())
					{
						found = true;
						// get the inventory quantity
					    InventoryAccessBean inventory = (InventoryAccessBean)inventoryEnum.nextElement();
					    if (isTracingEnabled) 
					    {
					    	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "inventory.getQuantityInEJBType(): " + inventory.getQuantityInEJBType());
					    }
					    inventoryTotal = new Double(inventory.getQuantityInEJBType().doubleValue() + inventoryTotal.doubleValue());
					}
				} 
				else if (inventorySystem == -1) 
				{
					ArrayList listOnHandInventory = new InventoryJDBCHelperAccessBean().findOnHandInventoryByStoreIdAndCatentryIdAndLanguageId (storeId, Long.valueOf (catentry.getUniqueID()), Integer.valueOf(getLanguageId()));
					for (int i = 0; i < listOnHandInventory.size(); i++) 
					{
						found = true;
						// get the inventory quantity
						if (isTracingEnabled) 
						{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "listOnHandInventory: " + ((ArrayList)listOnHandInventory.get(i)).get(3));
						}
						inventoryTotal = new Double(((Integer)((ArrayList)listOnHandInventory.get(i)).get(3)).doubleValue() + inventoryTotal.doubleValue());
					}
				}
				
				// The setting doubles as the minimum quantity, so "3" removes entries with fewer
				// than 3 units. A non-numeric value throws here, is logged as severe, and leaves
				// the entry in the list.
				int requiredLevel = Integer.parseInt(removeIfNoInventorySetting);
				
				if (isTracingEnabled) 
				{
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catentry.getUniqueID: " + catentry.getUniqueID());
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "inventoryLevel: " + inventoryTotal);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "requiredLevel: " + requiredLevel);
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "found: " + found);
				}
				// An entry with no inventory rows at all is kept, not removed; only entries that
				// have rows but total below the setting are removed. The total is truncated to
				// int, so 4.9 units against a setting of 5 compares as 4 and removes the entry.
				if (found && requiredLevel > inventoryTotal.intValue())
		        {
		            shouldRemoveBecauseNoInventory = true;
		        }
	        	
			} catch (ObjectNotFoundException e) {
				if (isTracingEnabled) 
	            {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e.toString());
	            }
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}
    	}
    	else if (previewInventorySetting.toString().equals(PreviewConstants.INVENTORY_EVAL_FALSE.toString()))
    	{
    		// In this preview mode, always filter this one.
    		shouldRemoveBecauseNoInventory = true;
    	}
    	else if (previewInventorySetting.toString().equals(PreviewConstants.INVENTORY_EVAL_TRUE.toString()))
    	{
    		// Do nothing - do not filter this one in preview mode.
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
        	LOGGER.exiting(CLASSNAME, METHOD_NAME, new Boolean(shouldRemoveBecauseNoInventory));
		}

	    return shouldRemoveBecauseNoInventory;
	}
	
	/**
     * This method returns the filtered list of catalog entries resolved from 
     * the cached byte array.
     *
     * @return The list of filtered catalog entry data type objects.
     */
	public ArrayList getCatalogEntries()
	{
		final String METHOD_NAME = "getCatalogEntries";
        boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
		
		// If the data is null, resolve the data from cached byte array and store it for reuse.
        ArrayList localCatalogEntries = (ArrayList) getData();
		if (localCatalogEntries == null)
		{
			if (isTracingEnabled) 
        	{
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "get data objects from cached byte array");
        	}
			// Assumes the byte array was filled by postExecute or copied in by
			// setOutputProperties; if neither happened this throws a NullPointerException. A
			// decoding failure leaves a partial list that is still stored and returned.
			localCatalogEntries = new ArrayList<Object>(filteredCatalogEntriesArray.length);
			try {
    			for (int i=0; i<filteredCatalogEntriesArray.length; i++)
				{
    				localCatalogEntries.add(SDOHelper.convertByteArrayToDataObject(filteredCatalogEntriesArray[i]));
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			}
			
			// The rebuilt list is stored so later calls skip decoding the byte arrays again.
			setData(localCatalogEntries);
		}
		if (isTracingEnabled) 
    	{
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "localCatalogEntries: " + localCatalogEntries);
    	}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
		return localCatalogEntries;
	}
	
	public EMarketingSpotDataBean[] getResultDataBeans() {
		return resultDataBeansArray;
	}
	
	/**
	 * The command is ready only once result beans have been set.
	 */
	public boolean isReadyToCallExecute() {
		if (resultDataBeansArray != null) {
			return true;
		}
		else {
			return false;
		}
	}
	
	
	
    /**
     * Reset cached values.
     */
    public void reset()
    {
        // Only the byte cache is cleared here; the settings and result beans keep their values
        // across a reset.
        filteredCatalogEntriesArray = null;
        super.reset();
    }
    
    /**
     * Allow subclasses to implement their own filtering.
     *
     * @return true if subclass implementation wants to remove the catalog entry and false otherwise.
     */
    public boolean postFilter(MarketingSpotActivityCatalogEntryDataType catentry) {
    	
    	final String METHOD_NAME = "postFilter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
    	// When filtering was turned off by the DM_FilterResults parameter, the subclass hook
    	// removes nothing either.
    	if (!filterResults) 
        {
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        	{
        		LOGGER.exiting(CLASSNAME, METHOD_NAME, "no filter checking");
        	}
    		return false;
        }
    	
        Integer storeId = Integer.valueOf (getStoreId());
        String catalogEntryId = catentry.getUniqueID();
        
        // The cart check runs first; purchase history is checked only when the cart check is off
        // or finds nothing, so an entry gets at most one report line.
        if ("1".equals (removeIfExistInShopcartSetting) && 
    		(removeIfExistInOrder (catentry, storeId, true)))
    	{		
    		if (getPreviewReport() != null) 
    		{
    			StringBuffer report = new StringBuffer("RemovedCatalogEntryInCart");
    			report.append ("|").append("CatalogEntry");
    			report.append ("|").append(catalogEntryId);
    			getPreviewReport().add(report.toString ());
    		}

    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		{
    			LOGGER.exiting(CLASSNAME, METHOD_NAME, "already in cart - remove item: " + catalogEntryId);
    		}
    		
    		return true;
    	}
        else if ("1".equals (removeIfExistInPurchaseHistorySetting) && 
			(removeIfExistInOrder (catentry, storeId, false)))
		{		
			if (getPreviewReport() != null) 
			{
				StringBuffer report = new StringBuffer("RemovedCatalogEntryInPurchaseHistory");
				report.append ("|").append("CatalogEntry");
				report.append ("|").append(catalogEntryId);
				getPreviewReport().add(report.toString ());
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		{
    			LOGGER.exiting(CLASSNAME, METHOD_NAME, "already purchased - remove item: " + catalogEntryId);
    		}
    		
			return true;
		}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
    		
        return false;
    }
	
	public void performExecute() throws Exception 
	{
		final String METHOD_NAME = "performExecute";
    	boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
    	super.performExecute();
    	List retrievedCatalogEntries = Collections.EMPTY_LIST;
    	// The retrieve command runs only when result beans were set; otherwise the list stays
    	// empty and postExecute copies nothing.
    	if (resultDataBeansArray != null) {
    		idataObjectCmd = (RetrieveCatalogEntryTaskCmd) CommandFactory.getInstance().createCommand (
                    new GenericCommandKeyImpl(RetrieveCatalogEntryTaskCmd.class.getName()));
    		idataObjectCmd.setResultDataBeans(resultDataBeansArray);
    		idataObjectCmd.setPreviewReport(getPreviewReport());
    		idataObjectCmd.setMarketingSpotBehavior(getMarketingSpotBehavior());
    		idataObjectCmd.execute();
    		retrievedCatalogEntries = idataObjectCmd.getCatalogEntrySDOObjects();
    	}
        
		
		// Initialize return value
		int len = retrievedCatalogEntries == null ? 0 : retrievedCatalogEntries.size();
		ArrayList localCatalogEntries = new ArrayList(len);
		ilistFilteredCatalogEntryIndices = new ArrayList(len);
		if(retrievedCatalogEntries != null) {
			String paramFilter = getAdditionalParameter("DM_FilterResults");
			// Only the exact string "false" turns filtering off. The flag then stays off for the
			// rest of this instance, including postFilter.
			if ("false".equals(paramFilter)) 
	        {
				filterResults = false;
	        }
			
			// Calculate the current context
			String catalogId = null;
			// The catalog context is looked up only when filtering needs it. If it is missing,
			// catalogId stays null and the catalog check keeps every entry.
			if (filterResults && "1".equals (removeIfNotInCurrentCatalogSetting)) 
			{
				ContextService cs = ContextServiceFactory.getContextService();
	            CatalogContext catalogCtx = (CatalogContext)cs.findContext ("com.ibm.commerce.catalog.businesscontext.CatalogContext");
	            
	            if (catalogCtx != null) 
	            {
		            catalogId = catalogCtx.getCatalogID();
		            if (isTracingEnabled) 
			    	{
		            	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogId=" + catalogId);
			    	}
	            }
			}
			Integer storeId = Integer.valueOf (getStoreId());
			
			for(int i = 0; i < len; i++) {
				MarketingSpotActivityCatalogEntryDataType catentry = (MarketingSpotActivityCatalogEntryDataType) retrievedCatalogEntries.get(i);
				String catalogEntryId = catentry.getUniqueID();
				
				if (filterResults) 
		        {
					// The publish check applies only to entries whose data type is CatalogEntryId;
					// other data types skip straight to the later checks.
					if ("CatalogEntryId".equals(catentry.getDataType().toString()) && removeIfNotPublished (catentry))
					{
						if (getPreviewReport() != null) 
						{
							StringBuffer report = new StringBuffer("RemovedCatalogEntryNotPublished");
							report.append ("|").append("CatalogEntry");
							report.append ("|").append(catalogEntryId);
							getPreviewReport().add(report.toString ());
						}
						
						if (isTracingEnabled) 
				    	{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "not published - remove item: " + catalogEntryId);
				    	}
						
						continue;
					}
					else if ("1".equals (removeIfNotInCurrentCatalogSetting) && 
							(removeIfNotInCurrentCatalog (catentry, catalogId, storeId)))
					{
						if (getPreviewReport() != null) 
						{
							StringBuffer report = new StringBuffer("RemovedCatalogEntryNotInCurrentCatalog");
							report.append ("|").append("CatalogEntry");
							report.append ("|").append(catalogEntryId);
							getPreviewReport().add(report.toString ());
						}
						if (isTracingEnabled) 
				    	{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "not in current catalog - remove item: " + catalogEntryId);
				    	}
						continue;
					}
					else if ("1".equals (removeIfPastEndDateSetting) && 
						(removeIfPastEndDate (catentry)))
					{		
						if (getPreviewReport() != null) 
						{
							StringBuffer report = new StringBuffer("RemovedCatalogEntryPastEndDate");
							report.append ("|").append("CatalogEntry");
							report.append ("|").append(catalogEntryId);
							getPreviewReport().add(report.toString ());
						}	
						
						if (isTracingEnabled) 
				    	{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "past end date - remove item: " + catalogEntryId);
				    	}
						
						continue;
					}
					else if (!"0".equals(removeIfNoInventorySetting) && removeIfNoInventory (catentry, storeId))
					{
						if (getPreviewReport() != null) 
						{
							StringBuffer report = new StringBuffer("RemovedCatalogEntryBelowInventory");
							report.append ("|").append("CatalogEntry");
							report.append ("|").append(catalogEntryId);
							getPreviewReport().add(report.toString ());		
						}
						
						if (isTracingEnabled) 
				    	{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "no inventory - remove item: " + catalogEntryId);
				    	}
						
						continue;
					}
					else if ("1".equals (removeIfNotEntitledSetting) && removeCatalogEntryByEntitlement(catentry))
					{									
						if (isTracingEnabled) 
				    	{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "not entitled - remove item: " + catalogEntryId);
				    	}
						
						continue;
					}
					else if (removeCatalogEntry(catentry))
					{									
						if (isTracingEnabled) 
				    	{
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "custom method - remove item: " + catalogEntryId);
				    	}
						
						continue;
					}
		        }	
				
				// if do not remove the catalog entry, add it to the return value
				localCatalogEntries.add(catentry);          	
		    	// Record the position of each kept entry in the retrieved list so postExecute can
		    	// keep just the matching cached byte arrays.
		    	ilistFilteredCatalogEntryIndices.add(new Integer(i));
			}
			
		}			
		
		// The filtered list replaces the data even when nothing was retrieved, so callers get an
		// empty list rather than stale entries.
		setData(localCatalogEntries);
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}
	
	public void postExecute() {
		final String METHOD_NAME = "postExecute";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
        	LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
    	super.postExecute();
    	
    	// The compact byte form is built only when the command will be cached; getCatalogEntries
    	// later rebuilds the objects from it after a cache hit.
    	if(getCacheId() != null) {
	    	// Optimize memory usage
	    	int len = this.ilistFilteredCatalogEntryIndices == null? 0:this.ilistFilteredCatalogEntryIndices.size();
	    	filteredCatalogEntriesArray = new byte[len][];
	    	// Positions saved in performExecute index into this array, so it must be in the same
	    	// order as the SDO list the retrieve command returned; otherwise the wrong entries
	    	// would be cached.
	    	byte[][] catentryObjects = idataObjectCmd.getCatalogEntryObjects();
	    	for (int i=0; i<len; i++) 
	    	{
	    		Integer nIndex = (Integer)ilistFilteredCatalogEntryIndices.get(i);
	    		int index = nIndex.intValue();
	    		filteredCatalogEntriesArray[i] = catentryObjects[index];
	    	} 
    	}
    	// Both transient helpers are released once the byte form is built, so postExecute must run
    	// after performExecute and only once per execution.
    	ilistFilteredCatalogEntryIndices = null;
    	idataObjectCmd = null;
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}
    
    public void setOutputProperties(TargetableCommand fromCommand)
    {
        super.setOutputProperties(fromCommand);
        FilterCatalogEntryTaskCmdImpl taskCmd = (FilterCatalogEntryTaskCmdImpl) fromCommand;
        // Only the cached byte form is copied from the cache hit; the data list is rebuilt lazily
        // from it on the next getCatalogEntries call.
        this.filteredCatalogEntriesArray = taskCmd.filteredCatalogEntriesArray;
    }
    
    /**
     * This method provides the ability for subclasses to determine whether to
     * remove the given catalog entry from the list and not include it into the
     * filtered list.
     *
     * @param catalogEntry to be used for deciding whether to remove it from the filtered list
     * 
     * @return true if the catalogEntry is to be removed. false otherwise.
     */
    protected boolean removeCatalogEntry(MarketingSpotActivityCatalogEntryDataType catalogEntry) 
    {
    	// The default keeps every entry. It runs as the last check and only when filtering is on.
    	return false;
    }
    
    /**
     * Remove the catalog entry if it is not entitled.
     *
     * @param catalogEntry catalog entry to process
     * @return whether the item is not entitled
     */
    protected boolean removeCatalogEntryByEntitlement(MarketingSpotActivityCatalogEntryDataType catalogEntry) 
    {
        final String METHOD_NAME = "removeCatalogEntryByEntitlement";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
    	BusinessContextService bcsservice = BusinessContextServiceFactory.getBusinessContextService();
    	// Entitlement is checked for the user and store in the current activity's command context,
    	// not for the store ID set on this command.
    	CommandContext cmdCtx = ContextHelper.createCommandContext(((BusinessContextInternalService)bcsservice).getActivityToken());

    	boolean result = false;
    	try 
    	{
    		CheckCatalogEntryEntitlementCmd entitleCmd = (CheckCatalogEntryEntitlementCmd)com.ibm.commerce.command.CommandFactory.createCommand("com.ibm.commerce.contract.commands.CheckCatalogEntryEntitlementCmd", cmdCtx.getStoreId());
        	entitleCmd.setCommandContext (cmdCtx);
        	entitleCmd.setMemberId (cmdCtx.getUserId());
        	entitleCmd.setCatentryIds (new Long[] {new Long (catalogEntry.getUniqueID())});
        	entitleCmd.execute ();
        	
        	Long[] entitiledCatentries = entitleCmd.getEntitledCatalogEntryIds();
        	boolean entitled = false;
        	if (entitiledCatentries != null) {
        		for(int i = 0; i < entitiledCatentries.length; i++) {
        			Long entitledCatentryId = entitiledCatentries[i];
        			// The entry counts as entitled only if its own ID comes back in the entitled
        			// list; a null list means not entitled, so the entry is removed.
        			if(catalogEntry.getUniqueID().equals(entitledCatentryId.toString())) {
        				entitled = true;
        				break;
        			}
        		}
        	}
        	
        	result = !entitled;
    	}
    	catch (ECException e) 
    	{
    		LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
    	}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    
        return result;
    }
    
    public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans)
    {
        this.resultDataBeansArray = resultDataBeans;
    }
    
    public String[] getCacheKey()
    {
        // The cache key comes only from the result beans, so commands with the same beans but
        // different remove settings share one cache entry.
        return getSpotCacheKey (this.resultDataBeansArray);
    }
    
    private static final String PUSH_DOWN_QUERY_CATENTRY_ID   = "CATENTRY_ID=";
    private static final String PUSH_DOWN_QUERY_AND_STORE_ID  = " AND STORE_ID ";	
    
    private static final int QUANTITY_INDEX           = 3;
    
}
