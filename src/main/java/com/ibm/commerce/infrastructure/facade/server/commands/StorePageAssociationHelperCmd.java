package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.exception.StorePageApplicationException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;

import java.util.Date;
import java.util.List;

/**
 * This interface is a helper on store page layout association. 
 * 
 *
 */
public interface StorePageAssociationHelperCmd extends TaskCommand {

	// The name of this command interface
    final String NAME = StorePageAssociationHelperCmd.class.getName();

    public static final String COPYRIGHT = "(c) Copyright International "
            + "Business Machines Corporation 1996,2008";

    // for internal encoding and decoding campaign element "path"
    public static final String PATH_MARKETING_CAMPAIGN_ELEMENT = "path";

    // for internal encoding and decoding campaign trigger "viewEMarketingSpot"
    public static final String VIEW_MARKETING_SPOT_TRIGGER_CAMPAIGN_ELEMENT = "viewEMarketingSpot";

    // for internal encoding and decoding  campaign action "showPageLayout"
    public static final String SHOW_PAGE_LAYOUT_ACTION_CAMPAIGN_ELEMENT = "showPageLayout";

    // for internal encoding and decoding marketing parameter
    public static final String EMARKETING_SPOT_ID_MARKETING_PARAMETER = "emsId";
    
    /**
     *  for internal encoding and decoding marketing parameter
     */
    public static final String PAGELAYOUT_ID_MARKETING_PARAMETER = "pageLayoutId";
    
    /**
     * Creates an activity for a campaign with the given name and for the store with the provided store ID, and are active between the 
     * specified start and end date
     *
     * @param strActivityName name name of the activity to create
     * @param iStoreId store ID of the store for which this activity is valid
     * @param aInStartDate start date of the activity
     * @param aInEndDate end date of the activity
     * @param params additional parameters
     * @return the marketing activity entity
     */
    public ActivityType createLayoutWebActivity(String strActivityName, Integer iStoreId, Date aInStartDate, Date aInEndDate, Object... params);
    
    /**
     * construct layout web activity name given store page and page layout association.
     * @param templatePage
     * @param layoutAssociation
     * @param params
     * 
     * @return web activity name of a specific page layout in layout association with specified store page.
     */
    public String constructLayoutWebActivityName(StorePageType templatePage, StorePageLayoutAssociationType layoutAssociation, Object ... params);
    
    /**
     * Create marketing spot for layout association.
     * @param storeId
     * @param descriptiveName
     * @param params
     * 
     * @return new marketing spot.
     */
    public MarketingSpotType createLayoutEMarketingSpot(Integer storeId, String descriptiveName, Object... params);
    
    /**
     * Construct layout activation marketing spot name base on store path and page type of template page of template set.
     * @param storePath
     * @param pageType
     * @param pageLayoutId
     * @param params
     * 
     * @return marketing spot name
     */
    public String constructLayoutEMSpotName(String storePath, String pageType, String pageLayoutId, Object ... params);
    
    /**
     * Resolve page layout identifier from business object
     * @param pageLayoutId
     * @return true if the page layout identifier was resolved
     * @throws AbstractApplicationException
     */
    public boolean resolvePageLayoutIdentifier(PageLayoutIdentifierType pageLayoutId) throws AbstractApplicationException;
    
    /**
     * Validate page layout identifier from business object
     * @param pageLayoutId
     * @throws AbstractApplicationException
     */
    public void validatePageLayoutIdentifier(PageLayoutIdentifierType pageLayoutId) throws AbstractApplicationException;
    
    /**
     * Return true if the specified page type is supported to associate with page layout specified by page layout type.
     * @param pageType
     * @param layoutType
     * @param templatePath
     * @param params
     * 
     * @return true if page type is supported to associate with specified page layout.
     */
    public boolean checkIsSupportedPageTypeAssociation(String pageType, String layoutType, String templatePath, Object... params);
    
    /**
     * A specified page layout is usable for current store path only is the store path of store id is child of store path 
     * specified by page layout identifier.
     * 
     * If storeId is null, it will use context default store.
     * @param storeId
     * @param pageLayoutId
     * 
     * @return true if the store path of specified store is allowed to use specified page layout id
     */
    public boolean checkStorePathForPageLayout(Integer storeId, Integer pageLayoutId);
    
    /**
     * Validate page layout ID
     * @param pageLayoutId
     * @throws AbstractApplicationException
     */
    public void validatePageLayoutID(String pageLayoutId) throws AbstractApplicationException;
    
    /**
     * Construct campaign elements for activating page layout.
     * The campaign_path encoding: 
     *     catenttype_id='VIEW_MARKETING_SPOT_TRIGGER'(type)
     *     parameters='emsId=1234567'
     * 
     * The campaign_path encoding: 
     *     catenttype_id='SHOW_PAGE_LAYOUT_ACTION'(type)
     *     parameters='pageLayoutId=543453'
     * 
     * @param storePath
     * @param emsId
     * @param pageLayoutId
     * @param pageType
     * @param params
     * 
     * @return a list of campaign elements
     */  
    public List createCampaignElementsForLayoutActivity(String storePath, String emsId, String pageLayoutId, String pageType, Object... params );

    /**
     * Get latest marketing spot which name has the prefix specified.
     * @param prefix
     * @param storeId
     * @param pageType
     * @exception MarketingSpotException if marketing spot not found
     * 
     * @return the marketing spot
     */
    public MarketingSpotType getEMarketingSpotsByLayoutESpotName(String prefix, Integer storeId, String pageType)
            throws MarketingSpotException;

    /**
     * Return store ID from page layout asset if the id is not zero, otherwise return the value of storeId passed in
     * @param storePage
     * @param layoutAssociation
     * @param storeId
     * @return the resolved store ID
     */
    public Integer resolveStoreIdForStorePage(StorePageType storePage, StorePageLayoutAssociationType layoutAssociation,
            Integer storeId) throws StorePageApplicationException;
    
    /**
     * get allowed page type , if user require a category page layout to be associated with a category template page
     * 
     * @param templateSetPath
     * @param pageType
     * @param params
     * @return the allowed page type
     */
    public String getAllowedPageType(String templateSetPath, String pageType, Object... params);
}
