/*
 * Filters the categories a marketing spot returns and keeps a serialized copy of the ones that
 * survive, so a cached command can rebuild them later. The caller must set result data beans
 * before execute. performExecute then calls RetrieveCategoryTaskCmd to turn those beans into
 * category data objects. Each category goes through a catalog-membership check, an entitlement
 * check and the removeCategory hook, and the survivors become the command's data. postExecute uses
 * the saved positions of the survivors to copy their byte arrays into filteredCategoryArray when a
 * cache id exists. When a cached instance is reused, setOutputProperties copies those bytes across
 * and getCategories turns them back into data objects on demand.
 */
package com.ibm.commerce.marketing.commands.marketingspot;

import com.ibm.commerce.catalog.beansrc.CatalogGroupRelationCache;
import com.ibm.commerce.catalog.businesscontext.CatalogContext;
import com.ibm.commerce.catalog.objects.CatalogCatalogGroupRelationAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupRelationAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contract.commands.CheckCatalogGroupEntitlementCmd;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityCatalogGroupDataType;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.websphere.cache.Sizeable;
import com.ibm.websphere.command.TargetableCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FilterCategoryTaskCmdImpl extends MarketingSpotCommandBaseTaskCmdImpl implements FilterCategoryTaskCmd, Sizeable {
 
	public static final String COPYRIGHT =
			"(c) Copyright Example Vendor Inc. 1996,2008";
	
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.marketingspot.FilterCategoryTaskCmdImpl";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(FilterCategoryTaskCmdImpl.class);
	
	/**
	 * Serialized form of each surviving category, in filtered order. It is filled only in
	 * postExecute when a cache id exists, and it is the one piece of filtered output that is not
	 * transient.
	 */
	private byte[][] filteredCategoryArray; 
	
    /**
     * Working state that lives only from performExecute to postExecute, where both references are
     * set back to null.
     */
    private transient RetrieveCategoryTaskCmd idataObjectCmd = null;
    private transient List ilistFilteredCategoryIndices = null;
    private transient EMarketingSpotDataBean[] resultDataBeansArray;
    /**
     * Starts true and is switched off in performExecute when the DM_FilterResults parameter is
     * exactly "false". Once off, the catalog, entitlement and custom checks are all skipped.
     */
    private transient boolean filterResults = true;
    /**
     * Each check runs only when its setting equals "1". Any other value, including null, turns
     * that check off.
     */
    private transient String removeIfNotInCurrentCatalogSetting = "1";
    private transient String removeIfNotEntitledSetting = "1";
    
    /**
     * A value of 0 means the size has not been worked out yet, and -1 means sizing is disabled.
     * Once set, the value is reused by every later call.
     */
    private long iFootprint = FOOTPRINT_UNKNOWN;
    private static final long FOOTPRINT_UNKNOWN = 0;

	public long getObjectSize()
	{
		if (iFootprint == FOOTPRINT_UNKNOWN)
		{
			if (FootprintSizeableHelper.isDisabled())
			{
				iFootprint = -1;
			}
			else
			{
				// Adds five references, one long for iFootprint, the two arrays, the two setting
				// strings and the base class size.
				iFootprint = FootprintSizeableHelper.getReferenceSize() * 5L //Set reference variables
					+ FootprintSizeableHelper.getLongSize()
					+ FootprintSizeableHelper.sizeOf(filteredCategoryArray)
					+ FootprintSizeableHelper.sizeOf(resultDataBeansArray)
					+ FootprintSizeableHelper.sizeOf(removeIfNotInCurrentCatalogSetting)
					+ FootprintSizeableHelper.sizeOf(removeIfNotEntitledSetting)
					+ super.getObjectSize();
			}
		}
		return iFootprint;
	}
	
	public void setRemoveIfNotInCurrentCatalog(String setting)
	{
		removeIfNotInCurrentCatalogSetting = setting;
	}
	
	public String getRemoveIfNotInCurrentCatalog()
	{
		return removeIfNotInCurrentCatalogSetting;
	}
	
	public void setRemoveIfNotEntitled(String setting)
	{
		removeIfNotEntitledSetting = setting;
	}
	
	public String getRemoveIfNotEntitled()
	{
		return removeIfNotEntitledSetting;
	}
	

	/**
	 * Returns true (remove) only when catalogId is non-null and none of three lookups ties the
	 * category to that catalog. It checks relations where the category is the child, then where it
	 * is the parent, then catalog-to-category links, and the first match returns false. A null
	 * catalogId or any exception also returns false, so the category is kept.
	 */
	protected boolean removeIfNotInCurrentCatalog(MarketingSpotActivityCatalogGroupDataType catgroup, String catalogId, Integer storeId)
	{
		final String METHOD_NAME = "removeIfNotInCurrentCatalog";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "removeIfNotInCurrentCatalog");
		
		try
		{
			if (catalogId != null)
			{
				Enumeration list;
				CatalogGroupRelationAccessBean cgRelationAccessBean;
				CatalogCatalogGroupRelationAccessBean ccgRelationAccessBean;
				// A unique ID that is not numeric makes Long.valueOf throw. The catch below
				// handles it, so such a category is kept.
				Long catgroupId = Long.valueOf(catgroup.getUniqueID());
				
				//try parent
				list = CatalogGroupRelationCache.findByCatalogGroupChildIdAndStore(catgroupId, storeId);
				while (list != null && list.hasMoreElements())
				{
					cgRelationAccessBean = (CatalogGroupRelationAccessBean)list.nextElement();
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogGroupId=" + cgRelationAccessBean.getCatalogGroupIdParent());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogId=" + cgRelationAccessBean.getCatalogId());
					}
					if (cgRelationAccessBean.getCatalogId().equals(catalogId))
					{
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
							LOGGER.exiting(CLASSNAME, "removeIfNotInCurrentCatalog", "found match");
						
						return false;
					}
				}
				
				//try child
				list = CatalogGroupRelationCache.findByCatalogGroupParentIdAndStore(catgroupId, storeId);
				while (list != null && list.hasMoreElements())
				{
					cgRelationAccessBean = (CatalogGroupRelationAccessBean)list.nextElement();
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogGroupId=" + cgRelationAccessBean.getCatalogGroupIdParent());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogId=" + cgRelationAccessBean.getCatalogId());
					}
					if (cgRelationAccessBean.getCatalogId().equals(catalogId))
					{
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
							LOGGER.exiting(CLASSNAME, "removeIfNotInCurrentCatalog", "found match");
						
						return false;
					}
				}
				
				// This fresh instance is used only to run the finder; the variable is then reused
				// for each result.
				ccgRelationAccessBean = new CatalogCatalogGroupRelationAccessBean();
				list = ccgRelationAccessBean.findByCatalogGroupIdAndStore(catgroupId, storeId);
				while (list != null && list.hasMoreElements())
				{
					ccgRelationAccessBean = (CatalogCatalogGroupRelationAccessBean)list.nextElement();
					if (traceEnabled)
					{
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogGroupReferenceNumber=" + ccgRelationAccessBean.getCatalogGroupReferenceNumber());
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "getCatalogReferenceNumber=" + ccgRelationAccessBean.getCatalogReferenceNumber());
					}
					if (ccgRelationAccessBean.getCatalogReferenceNumber().equals(catalogId))
					{
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
							LOGGER.exiting(CLASSNAME, "removeIfNotInCurrentCatalog", "found match");
						
						return false;
					}
				}
				
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					LOGGER.exiting(CLASSNAME, "removeIfNotInCurrentCatalog", "did not find match");
				
				// Reached only when all three lookups ran through without a relation in the
				// current catalog.
				return true;
			}
			else
			{
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Could not find catalog ID");
			}
		}
		catch (Exception e)
		{
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "removeIfNotInCurrentCatalog");
		
		// Reached when catalogId is null or a lookup threw an exception.
		return false;
	}
	
	/**
	 * Returns the current data list. If that list is null, as on a command restored from cache, it
	 * converts each stored byte array back into a data object. It then saves the rebuilt list with
	 * setData so later calls reuse it. If a conversion throws, the list holds only the items
	 * converted before the failure, and that partial list is still saved and returned.
	 */
	public ArrayList getCategories()
	{
		final String METHOD_NAME = "getCategories";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "getCategories");
		ArrayList localCategories = (ArrayList)getData();
        
        if (localCategories == null) {
            if (traceEnabled)
            	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "get data objects from cached byte array");
            localCategories = new ArrayList(filteredCategoryArray.length);
            
            try {
                for (int i = 0; i < filteredCategoryArray.length; i++) {
                    //convert byte array to DataObject
                    localCategories.add(SDOHelper.convertByteArrayToDataObject(filteredCategoryArray[i]));
                }
            } catch (Exception e) {
            	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
            }
            
            setData(localCategories);
        }        

        if (traceEnabled)
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "localCategories: " + localCategories);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "getCategories");
		return localCategories;
	}
	

	public EMarketingSpotDataBean[] getResultDataBeans() {
		return resultDataBeansArray;
	}

	/**
	 * True only after setResultDataBeans has been called with a non-null array.
	 */
	public boolean isReadyToCallExecute() {
		if (resultDataBeansArray != null)
			return true;
		else
			return false;
	}
	
	/**
	 * Drops the cached bytes so a reset instance cannot hand back categories from an earlier run.
	 */
	public void reset() {
		filteredCategoryArray = null;
		super.reset();
	}

	/**
	 * Runs the base logic first, then retrieves and filters the categories. It records the
	 * original position of each kept category in ilistFilteredCategoryIndices for postExecute.
	 */
	public void performExecute() throws Exception {
		final String METHOD_NAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute");
        
		super.performExecute();
        
		//get retrieved category list
        List retrievedCategories = Collections.EMPTY_LIST;
        // With no result beans the list stays empty, so the data becomes an empty list and no
        // retrieve command is created.
        if (resultDataBeansArray != null) {
            // convert ResultDataBeans to a list of DataObjects
            idataObjectCmd = (RetrieveCategoryTaskCmd)CommandFactory.getInstance()
                .createCommand(new GenericCommandKeyImpl(RetrieveCategoryTaskCmd.class.getName()));
            idataObjectCmd.setResultDataBeans(resultDataBeansArray);
            idataObjectCmd.setPreviewReport(getPreviewReport());
            idataObjectCmd.setMarketingSpotBehavior(getMarketingSpotBehavior());
            idataObjectCmd.execute();
            retrievedCategories = idataObjectCmd.getCategorySDOObjects();
        }
        
        //filter out unwanted items and remember the indices of the remaining ones
        int len = retrievedCategories == null ? 0 : retrievedCategories.size();
        ArrayList localCategories = new ArrayList(len);
        ilistFilteredCategoryIndices = new ArrayList(len);
        if (retrievedCategories != null) {
        	//see if filtering was disabled by parameter
            if ("false".equals(getAdditionalParameter("DM_FilterResults"))) {
            	filterResults = false;
            }
            
            Integer storeId = null;
            String catalogId = null;
            
            // The catalog context and store id are looked up only when the catalog check will
            // actually run.
            if (filterResults && "1".equals(removeIfNotInCurrentCatalogSetting))
        	{
        		ContextService cs = ContextServiceFactory.getContextService();
	            CatalogContext catalogCtx = (CatalogContext)cs.findContext("com.ibm.commerce.catalog.businesscontext.CatalogContext");
				// If there is no catalog context, catalogId stays null and
				// removeIfNotInCurrentCatalog keeps every category.
				if (catalogCtx != null)
				{
					catalogId = catalogCtx.getCatalogID();
					if (traceEnabled)
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catalogId=" + catalogId);
				}
				storeId = Integer.valueOf(getStoreId());
        	}
        	
            for (int i = 0; i < len; i++) {
            	//get category bean
                MarketingSpotActivityCatalogGroupDataType catgroup =
                	(MarketingSpotActivityCatalogGroupDataType)retrievedCategories.get(i);
                
    	        //unique ID that can be used for reporting
    	        String categoryId = catgroup.getUniqueID();
    	        
            	// The checks run in a fixed order: catalog, then entitlement, then the
            	// removeCategory hook. The first one that returns true drops the item and skips
            	// the rest. Only catalog removals are written to the preview report.
            	if (filterResults)
            	{
            		//see if item matches our customer constraints
            		
                	if ("1".equals(removeIfNotInCurrentCatalogSetting) && removeIfNotInCurrentCatalog(catgroup, catalogId, storeId))
                	{
                		if (traceEnabled)
                			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "not in current catalog - remove item: " + categoryId);
                		
                		//add item to preview report if requested
        		        if (getPreviewReport() != null) {
        		            // A removed category with ID 10001 produces the entry
        		            // "RemovedCategoryNotInCurrentCatalog|CatalogGroup|10001".
        		            StringBuffer report = new StringBuffer("RemovedCategoryNotInCurrentCatalog");
        		            report.append("|").append("CatalogGroup"); // report item type
        		            report.append("|").append(categoryId); // report item id
        		            getPreviewReport().add(report.toString());
        		        }
        		        
                		continue;
                	}
                	
                	if ("1".equals(removeIfNotEntitledSetting) && removeCategoryByEntitlement(catgroup))
                	{
                		if (traceEnabled)
                			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "not entitled - remove item: " + categoryId);
                		continue;
                	}
                	
                	if (removeCategory(catgroup))
                	{
                		if (traceEnabled)
                			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "custom method - remove item: " + categoryId);
                		continue;
                	}
            	}
            	
                localCategories.add(catgroup);
                // Stores the position in the retrieved list, not in the filtered one. For example,
                // if four categories are retrieved and the one at position 1 is dropped, the
                // stored indices are [0, 2, 3].
                ilistFilteredCategoryIndices.add(new Integer(i));
            }
        }
        
        //set filtered array instead of original array
        setData(localCategories);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute");
	}

	/**
	 * After the base post-processing, a run that has a cache id copies the serialized bytes of
	 * each kept category into filteredCategoryArray. Then it clears the transient working state in
	 * every case.
	 */
	public void postExecute() {
		final String METHOD_NAME = "postExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "postExecute");
		
		super.postExecute();
        
        if (getCacheId() != null) {
        	int len = ilistFilteredCategoryIndices == null ? 0 : ilistFilteredCategoryIndices.size();
        	filteredCategoryArray = new byte[len][];
        	// The stored indices refer to positions in getCategorySDOObjects, so this array is
        	// assumed to be in the same order, since both come from the same retrieve command.
        	byte[][] categoryObjects = idataObjectCmd.getCategoryObjects();
        	for (int i = 0; i < len; i++) {
        		//add only remaining items using the array index from the original array
        		Integer nIndex = (Integer)ilistFilteredCategoryIndices.get(i);
        		int index = nIndex.intValue();
        		// With indices [0, 2, 3], filteredCategoryArray becomes {categoryObjects[0],
        		// categoryObjects[2], categoryObjects[3]}.
        		filteredCategoryArray[i] = categoryObjects[index];
        	}
        }
        
        ilistFilteredCategoryIndices = null;
        idataObjectCmd = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "postExecute");
	}
	
    /**
     * Extension point for a later filtering step; this class keeps every category because it
     * always returns false.
     */
    public boolean postFilter(MarketingSpotActivityCatalogGroupDataType category) {
		final String METHOD_NAME = "postFilter";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
    	return false;
    }
	
    /**
     * When a cached instance is reused, only the serialized bytes are copied over. getCategories
     * then rebuilds the data objects from them on first access.
     */
    public void setOutputProperties(TargetableCommand fromCommand) {
        super.setOutputProperties(fromCommand);
        
        FilterCategoryTaskCmdImpl command = (FilterCategoryTaskCmdImpl)(Object)fromCommand;
        filteredCategoryArray = command.filteredCategoryArray;
    }
    
	/**
	 * Subclass hook that runs after the catalog and entitlement checks; return true to drop the
	 * category. The base version keeps all of them.
	 */
	protected boolean removeCategory(MarketingSpotActivityCatalogGroupDataType category) {
		return false;
	}
	
	/**
	 * Returns true when the current user is not entitled to the category. It builds a command
	 * context from the activity token and runs CheckCatalogGroupEntitlementCmd for this single ID
	 * and the user's member ID. It then looks for the ID among the entitled IDs that come back. If
	 * the command throws ECException, the method returns false and the category is kept.
	 */
	protected boolean removeCategoryByEntitlement(MarketingSpotActivityCatalogGroupDataType category) {
		final String METHOD_NAME = "removeCategoryByEntitlement";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME); 
        }
        
		BusinessContextService bcsservice = BusinessContextServiceFactory
            .getBusinessContextService();
        CommandContext cmdCtx = ContextHelper
                .createCommandContext(((BusinessContextInternalService) bcsservice)
                    .getActivityToken());
        boolean result = false;
        try {
            CheckCatalogGroupEntitlementCmd grouEntitleCmd = (CheckCatalogGroupEntitlementCmd) com.ibm.commerce.command.CommandFactory
                    .createCommand("com.ibm.commerce.contract.commands.CheckCatalogGroupEntitlementCmd",
                            cmdCtx.getStoreId());
            grouEntitleCmd.setCommandContext(cmdCtx);
            grouEntitleCmd.setMemberId(cmdCtx.getUserId());
            Long catalogGroupId = new Long(category.getUniqueID());
            grouEntitleCmd.setCatalogGroupIds(new Long[] {catalogGroupId});
            grouEntitleCmd.execute();
            Long[] entitledCatalogGroups = grouEntitleCmd
                    .getEntitledCatalogGroupIds();
            boolean entitled = false;
            // A null or empty entitled list leaves entitled false, so the category is removed.
            if (entitledCatalogGroups != null
                    && entitledCatalogGroups.length > 0) {
                for (int i = 0; i < entitledCatalogGroups.length; i++) {
                    // compareTo checks numeric equality; == would only compare the two Long
                    // references.
                    if (catalogGroupId.compareTo(entitledCatalogGroups[i]) == 0) {
                        // the category Id is in the entitled category list
                        entitled = true;
                        break;
                    }
                }
            }
            result = !entitled;
        } catch (ECException e) {
        	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME); 
        }
		return result;
	}

	public void setResultDataBeans(EMarketingSpotDataBean[] resultDataBeans) {
		resultDataBeansArray = resultDataBeans;
	}
	
	/**
	 * The cache key comes from the result data beans through the base helper, so commands with the
	 * same beans share cached output.
	 */
	public String[] getCacheKey()
	{
		return getSpotCacheKey(resultDataBeansArray);
	}
}
