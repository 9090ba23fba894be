/*
 * Builds and checks the marketing objects that link a store page to a page layout. It creates a
 * web activity with three campaign elements in a fixed order (path, e-Spot trigger and show-layout
 * action), and a layout e-Marketing Spot whose name encodes the page type, object ID and optional
 * sub-page type. It also runs checks on page layout identifiers, page-type pairings and store
 * paths. Lookups go through the infrastructure data service for page layouts, the marketing facade
 * for spots and the catalog facade for categories and catalog entries. Store relationships come
 * from StoreUtil store paths, which decide the store that owns a spot and whether a layout's store
 * is reachable from a page's store. The marketing and foundation model objects all come from the
 * overridable factory getters, and the class keeps no per-call state in fields.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogFacadeClient;
import com.ibm.commerce.catalog.facade.client.CatalogGroupException;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.ActivityExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayout;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.StorePageLayoutTypeRelation;
import com.ibm.commerce.infrastructure.facade.server.exception.StorePageApplicationException;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.math.BigInteger;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.security.auth.callback.CallbackHandler;

/**
 * Helper method used to create entities required for layout associations to store page.
 */
public class StorePageAssociationHelperCmdImpl extends TaskCommandImpl implements StorePageAssociationHelperCmd {
	
    /**
     * Class name constant.
     */
    private static final String CLASSNAME = StorePageAssociationHelperCmdImpl.class.getName();
    
    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(StorePageAssociationHelperCmdImpl.class);
    
    /**
	 * List of allowed page types to associate with the TopCategoryPage and CategoryPage types of store layout.
	 */
	static final List ALLOWED_SUB_PAGE_TYPES_FOR_CATEGORY = Arrays.asList(new String[] { "CategoryPage",
        "ProductPage", "ItemPage", "BundlePage", "StaticKitPage", "DynamicKitPage" });
    
    /**
	 * Specifies the copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * String constant for xpath to get an marketing spot using usage and name as the criteria.
     */
    public static final String IDEXPRESSION_GET_MARKETING_SPOT_BY_USAGE_AND_NAME =
        "/MarketingSpot[Usage=''{0}'' and search(MarketingSpotIdentifier/ExternalIdentifier/Name=''{1}'')]";
    
    /**
     * String constant for xpath to get a catalog group by unique id
     */
    public static final String IDEXPRESSION_GET_CATALOG_GROUP_BY_UNIQUE_ID =
        "/CatalogGroup[CatalogGroupIdentifier[(UniqueID=''{0}'')]]";
    
    /**
     * String constant for xpath to get a catalog entry by unique id
     */
    public static final String IDEXPRESSION_GET_CATALOG_ENTRY_BY_UNIQUE_ID =
        "/CatalogEntry[CatalogEntryIdentifier[(UniqueID=''{0}'')]]";
    
	/**
	 * Constructor for StorePageAssociationHelperCmdImpl
	 */
	public StorePageAssociationHelperCmdImpl() {
		super();
	}
	
    /**
     * {@inheritDoc}
     */
    public String constructLayoutWebActivityName(StorePageType storePage, StorePageLayoutAssociationType layoutAssociation, Object ... parameters) {
        // Returns the decimal string of System.currentTimeMillis(), so the name depends only on
        // the clock. The store page, association and extra parameters are only traced. Two calls
        // within the same millisecond return the same name.
        String METHODNAME = "constructLayoutWebActivityName";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePage, layoutAssociation });
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);


        //Default implementation for the web activity name is to use a time stamp
        StringBuilder layoutWebActivityName = new StringBuilder();
        layoutWebActivityName.append(System.currentTimeMillis());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, layoutWebActivityName.toString());

        return layoutWebActivityName.toString();
    }
    
    /**
     * {@inheritDoc}
     */
    public ActivityType createLayoutWebActivity(String layoutWebActivityName, Integer storeId, Date startDate, Date endDate, Object ... parameters) {
        // Builds an unsaved ActivityType whose identity is the given name scoped to the given
        // store. Nothing is persisted or looked up here, and the result carries only the fields
        // set below.
        String METHODNAME = "createLayoutWebActivity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutWebActivityName, storeId, startDate, endDate});
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);

        ActivityType webActivity = getMarketingFactory().createActivityType();

        ActivityIdentifierType activityIdentifier = getCommerceFoundationFactory().createActivityIdentifierType();

        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        // The store identifier's UniqueID is a string, so the Integer store ID is converted to its
        // decimal form; for example 10101 becomes "10101".
        storeIdentifier.setUniqueID(String.valueOf(storeId));

        ActivityExternalIdentifierType externalIdentifier = getCommerceFoundationFactory().createActivityExternalIdentifierType();
        externalIdentifier.setName(layoutWebActivityName);
        externalIdentifier.setStoreIdentifier(storeIdentifier);
        activityIdentifier.setExternalIdentifier(externalIdentifier);

        webActivity.setActivityIdentifier(activityIdentifier);

        // Start and end dates are optional. A null date leaves the field unset rather than
        // failing, and a present one is converted to XML date-time text by SDODataTypeHelper.
        if (startDate != null) {
            webActivity.setStartDate(SDODataTypeHelper.formatXMLDateTime(startDate));
        }
        
        if (endDate != null) {
            webActivity.setEndDate(SDODataTypeHelper.formatXMLDateTime(endDate));
        }

        // These three values are the same for every activity built here, so layout activities from
        // this helper differ only in name, store and dates.
        webActivity.setRepeatable(BigInteger.ONE);
        webActivity.setFormat("LayoutAssociation");
        webActivity.setMarketingSpotBehavior("0");

        return webActivity;
    }

    /**
     * {@inheritDoc}
     */
    public List createCampaignElementsForLayoutActivity(String activityId, String layoutEMSpotId, String storeId, String pageLayoutId, Object ... parameters) {
        // Assembles the campaign elements of a layout web activity by calling the three protected
        // builders, and forwards the extra parameters to each of them. A new list is returned
        // whose order matches the element sequences 1.0, 2.0 and 3.0.
        String METHODNAME = "createCampaignElementsForLayoutActivity";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activityId, layoutEMSpotId, storeId, pageLayoutId});
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);

        // The path element is added first because the e-Spot and action elements both name "path"
        // as their parent element.
        List campaignElements = new ArrayList();

        // Campaign Element of format Path -- activityId, storeId
        campaignElements.add(createPathForLayoutWebActivity(activityId, storeId, parameters));

        // Campaign Element of format e-Spot -- activityId, layoutEMSpotId, storeId
        campaignElements.add(createCampaignElementForLayoutEMSpot(activityId, layoutEMSpotId, storeId, parameters));

        //Campaign Element of format Action -- activityId, pageLayoutId, storeId        
        campaignElements.add(createCampaignElementForShowPageLayoutAction(activityId, pageLayoutId, storeId, parameters));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, campaignElements);

        return campaignElements;
    }
	
	/**
	 * {@inheritDoc}
	 */
    public String constructLayoutEMSpotName(String storePageLayoutType, String objectID, String applyToSubPageType, Object ... parameters) {
        // Starts the layout e-Marketing Spot name with the store page layout type. Only for
        // non-static types with a non-empty object ID does it append _objectID, and then
        // _subPageType when that sub-page type is allowed. For example, a non-static type
        // CategoryPage with object 10001 and sub-page ProductPage gives
        // CategoryPage_10001_ProductPage, while a static type yields just the type name.
        String METHODNAME = "constructLayoutEMSpotName";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePageLayoutType, objectID, applyToSubPageType });
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);

        // storePageLayoutType must be non-null, since the StringBuilder constructor throws
        // NullPointerException for a null string.
        StringBuilder layoutEMSpotName = new StringBuilder(storePageLayoutType);

        // If PageLayoutType is not a static page, then set objectid and applytosubPageType info in spotName
        if (!InfrastructureComponentHelper.isPageLayoutTypeStatic(storePageLayoutType) && objectID != null && objectID.length() > 0) {
            // A null or empty object ID is handled like a static page: no separator is added and
            // the name is the type alone.
            layoutEMSpotName.append("_").append(objectID);
            
            if (applyToSubPageType != null){ 
                // getAllowedPageType returns the sub-page type only for TopCategoryPage or
                // CategoryPage with an allowed sub-page type. For example, store type ProductPage
                // with sub-page ItemPage gets null here, so the name stays ProductPage_10001 for
                // object 10001.
                String subPageLayoutAssociation = getAllowedPageType(storePageLayoutType, applyToSubPageType, parameters);
                if (subPageLayoutAssociation != null) {
                    layoutEMSpotName.append("_").append(subPageLayoutAssociation);
                }
            }                   
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, layoutEMSpotName.toString());

        return layoutEMSpotName.toString();
    }

    /**
     * {@inheritDoc}
     */
    public MarketingSpotType createLayoutEMarketingSpot(Integer storeID, String layoutEMSpotName, Object ... parameters) {
        // Builds an unsaved MarketingSpotType that carries only an identifier: the given name plus
        // the store, with the Integer store ID converted to its decimal string. No usage or other
        // property is set in this method, and nothing is persisted or looked up.
        String METHODNAME = "createLayoutEMarketingSpot";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME,  new Object[] { storeID, layoutEMSpotName });
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);

        MarketingSpotType layoutEMSpot = getMarketingFactory().createMarketingSpotType();
        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        storeIdentifier.setUniqueID(String.valueOf(storeID));

        //EMarketingSpot External Identifier
        MarketingSpotExternalIdentifierType emspotExternalIdentifier = getCommerceFoundationFactory().createMarketingSpotExternalIdentifierType();
        emspotExternalIdentifier.setName(layoutEMSpotName);
        emspotExternalIdentifier.setStoreIdentifier(storeIdentifier);
        MarketingSpotIdentifierType emspotIdentifier = getCommerceFoundationFactory().createMarketingSpotIdentifierType();
        emspotIdentifier.setExternalIdentifier(emspotExternalIdentifier);
        layoutEMSpot.setMarketingSpotIdentifier(emspotIdentifier);

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, layoutEMSpot);

        return layoutEMSpot;
    }

	
	/**
     * {@inheritDoc}
	 */
    public boolean resolvePageLayoutIdentifier(PageLayoutIdentifierType pageLayoutIdentifier)
    throws AbstractApplicationException {

	    // Returns true when the identifier already has a non-empty UniqueID, or when its external
	    // name and store match a stored page layout. In the second case the found ID is written
	    // into the passed identifier. A null identifier, a missing or empty name, or no match all
	    // give false and leave the caller's object unchanged.
	    String METHODNAME = "resolvePageLayoutIdentifier()"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
	    
        //Flag if a valid pageLayoutIdentifier was identified or not
        boolean resolved = false;
        
        if (pageLayoutIdentifier != null) {
            // A non-empty UniqueID is accepted as it is, with no check that a layout with that ID
            // exists; validatePageLayoutID performs that check.
            if( (pageLayoutIdentifier.getUniqueID() != null) &&
                    (pageLayoutIdentifier.getUniqueID().length() != 0)) {
                resolved = true;
            } else {
                //Resolve the pageLayoutIdentifier from the name and store_id combination
                PageLayoutExternalIdentifierType externalIdentifier = pageLayoutIdentifier.getExternalIdentifier();
                // Resolving by name needs a non-empty name, so an identifier with neither UniqueID
                // nor name stays unresolved.
                if (externalIdentifier != null 
                        && externalIdentifier.getName() != null
                        && externalIdentifier.getName().length() > 0) {
                    SelectionCriteria criteria = new SelectionCriteria();
                    criteria.setComponentId("com.ibm.commerce.infrastructure");
                    // The key holds no values. Name and UniqueID are supplied as separate
                    // relational expressions below and are matched through the infrastructure
                    // component's data service.
                    criteria.setXPathKey("/PageLayout[PageLayoutExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]");
                    criteria.setAccessProfile("IBM_IdResolve");

                    criteria.setXPathParameter(new RelationalExpression("Name", externalIdentifier.getName()));
                    // The store is taken from the external identifier when it has a UniqueID, and
                    // otherwise from InfrastructureComponentHelper.getStoreId() turned into a
                    // string. So a name without a store identifier is looked up in that store.
                    criteria.setXPathParameter(new RelationalExpression("UniqueID", (externalIdentifier.getStoreIdentifier() != null && externalIdentifier.getStoreIdentifier().getUniqueID() != null) ? externalIdentifier.getStoreIdentifier().getUniqueID() : String.valueOf(InfrastructureComponentHelper.getStoreId())));

                    DataServiceFacade facade = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure");

                    PhysicalDataContainer pdc = facade.getPhysicalDataContainer(criteria);
                    // If several layouts match, only the first physical object is used. Its
                    // numeric page layout ID is stored as a string in the caller's identifier, so
                    // later code can read it through getUniqueID().
                    if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
                        PageLayout pageLayoutPhysicalSDO = (PageLayout)pdc.getPhysicalObjects().get(0);
                        pageLayoutIdentifier.setUniqueID(String.valueOf(pageLayoutPhysicalSDO.getPageLayoutId()));
                        resolved = true;
                    }
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, resolved);
        }
        
        return resolved;
    }
    
    /**
     * {@inheritDoc}
     */
    public void validatePageLayoutIdentifier(PageLayoutIdentifierType pageLayoutIdentifier)
     throws AbstractApplicationException {

	    // Resolves the identifier first, then checks that the resulting ID names an existing page
	    // layout. The method returns normally only when both steps succeed, and otherwise throws
	    // FoundationApplicationException.
	    String METHODNAME = "validatePageLayoutIdentifier"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
	    
        // Resolving must come first because it may fill in the UniqueID that validatePageLayoutID
        // reads below.
        boolean isPageLayoutIdValid = resolvePageLayoutIdentifier(pageLayoutIdentifier);
        
        if (!isPageLayoutIdValid) {
            //no pageLayoutIdentifier was found, throw exception
            List validationErrors = new ArrayList(1);
            // This one error, with no message arguments, covers a null identifier, a missing name
            // and a name that matched no layout.
            validationErrors.add(new ApplicationError((short) 1,
                    "_ERR_PAGE_LAYOUT_ID_NOT_SPECIFIED",  //$NON-NLS-1$
                    new Object[] {
            }, LOGGER.getResourceBundleName()));
            FoundationApplicationException exception = new FoundationApplicationException(validationErrors,
                    CLASSNAME,
                    METHODNAME, null);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.throwing(CLASSNAME, METHODNAME, exception);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw exception;

        }
        
        // After a successful resolve the UniqueID is non-empty. When it was supplied directly it
        // may still be non-numeric or point to no layout, which validatePageLayoutID reports.
        String pageLayoutId = pageLayoutIdentifier.getUniqueID();
        validatePageLayoutID(pageLayoutId);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
    /**
     * {@inheritDoc}
     */
	public boolean checkIsSupportedPageTypeAssociation(String storePageLayoutType,String pageLayoutPageType,String applyToPageType, Object... parameters){
	    
	    // Decides whether a page layout may be linked to a store page. Catalog-entry store page
	    // types accept a layout whose page type is CatalogEntryPage or exactly their own type.
	    // Every other store page type is accepted only when getAllowedPageType approves
	    // applyToPageType; pageLayoutPageType is not consulted in that branch.
	    String METHODNAME = "checkIsSupportedPageTypeAssociation"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePageLayoutType, pageLayoutPageType });
        }

		//pre-trim the page types.
		storePageLayoutType = storePageLayoutType.trim();
		// Only the two layout types are trimmed, and both must be non-null because trim() is
		// called on them; applyToPageType is passed on untrimmed.
		pageLayoutPageType = pageLayoutPageType.trim();
        boolean isApplicable = false;

	    if ("ProductPage".equals(storePageLayoutType) || "ItemPage".equals(storePageLayoutType)
		        || "BundlePage".equals(storePageLayoutType) || "StaticKitPage".equals(storePageLayoutType)
		        || "DynamicKitPage".equals(storePageLayoutType)) {

	        // For example, ItemPage with CatalogEntryPage or with ItemPage gives true, while
	        // ItemPage with ProductPage gives false. Comparisons are exact and case-sensitive.
	        isApplicable = (pageLayoutPageType.equals("CatalogEntryPage") || pageLayoutPageType.equals(storePageLayoutType));
		    
		} else {
	        // For example, CategoryPage with applyToPageType ItemPage gives true. Any store type
	        // other than TopCategoryPage and CategoryPage gives false here, whatever the other
	        // arguments are.
	        String allowedPageTypes = getAllowedPageType(storePageLayoutType, applyToPageType, parameters);		    
	        isApplicable = (allowedPageTypes != null);
		    
		}
				
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isApplicable);
        }
        
		return isApplicable;
	}
    
    /**
     * {@inheritDoc}
     */
    public boolean checkStorePathForPageLayout(Integer storeIdOfStorePage,Integer storeIdOfPageLayout){
	    
	    // Returns true only when the page layout's store ID appears in the store path of the store
	    // page's store for the com.ibm.commerce.view relationship. A failure reading the path is
	    // logged at FINE and gives false.
	    String METHODNAME = "checkStorePathForPageLayout"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeIdOfStorePage, storeIdOfPageLayout });
        }
		
		// The store ID is unboxed once for the comparisons below, so a null storeIdOfPageLayout
		// throws NullPointerException here.
		int pageLayoutStoreentId = storeIdOfPageLayout.intValue();
        boolean isPageLayoutApplicable = false;

		try {
			// This check uses the view relationship, whereas choosing the store that owns a spot
			// uses the campaigns relationship.
			Integer[] relatedStores = StoreUtil.getStorePath(storeIdOfStorePage, "com.ibm.commerce.view");
			
			// Store IDs are compared by int value rather than Integer identity, and the loop stops
			// at the first match. For example, a path of 10101 then 10001 with layout store 10001
			// returns true.
			for (Integer relatedStore : relatedStores) {
				if (relatedStore.intValue() == pageLayoutStoreentId) {
					isPageLayoutApplicable = true;
					break;
				}
			}
			
		} catch (NamingException ne) {
            // Both lookup exceptions are swallowed after FINE logging, so the layout is reported
            // as not applicable instead of the failure being propagated.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", ne);
            }
		} catch (SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", e);
            }
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isPageLayoutApplicable);
        }

		return isPageLayoutApplicable;
	}

    /**   
     * {@inheritDoc}
     */
    public void validatePageLayoutID(String pageLayoutID) throws AbstractApplicationException {
        
        // Throws FoundationApplicationException with _ERR_INVALID_PAGE_LAYOUT_ID when the ID is
        // not a number, when no page layout with that ID is found, or when the lookup fails;
        // otherwise it returns normally.
        final String METHODNAME = "validatePageLayoutID";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, pageLayoutID);

        List validationErrors = new ArrayList();
        Exception cause = null;
        try {

            // Long.parseLong rejects null, empty and non-numeric text with NumberFormatException,
            // which is handled below as an invalid ID. For example, "abc" and " 10001" with a
            // leading space both fail.
            PhysicalDataContainer pdc = InfrastructureComponentHelper.getPageLayoutById(Long.parseLong(pageLayoutID));
            // A null container, a null object list and an empty list all mean no layout with that
            // ID exists.
            if (pdc == null || pdc.getPhysicalObjects() == null || pdc.getPhysicalObjects().isEmpty()) {
                
                validationErrors.add(new ApplicationError((short) 2, "_ERR_INVALID_PAGE_LAYOUT_ID",
                        new Object[] {pageLayoutID }, LOGGER.getResourceBundleName()));
            }
        } catch (NumberFormatException e) { // assume it's invalid as the pagelayout id is not a number.
            // The parse failure is kept as the cause of the exception thrown below.
            cause = e;
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Page layout ID not numeric", e);
            }
            validationErrors.add(new ApplicationError((short) 2, "_ERR_INVALID_PAGE_LAYOUT_ID",
                    new Object[] {pageLayoutID }, LOGGER.getResourceBundleName()));
        } catch (DataMediatorException e) { // assume it's invalid and add to validation error.
            // A data access failure is treated the same as a missing layout, and the exception is
            // kept as the cause.
            cause = e;
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving the page layout", e);
            }
            validationErrors.add(new ApplicationError((short) 2, "_ERR_INVALID_PAGE_LAYOUT_ID",
                    new Object[] {pageLayoutID }, LOGGER.getResourceBundleName()));
        }
        // At most one error is ever collected, because each path adds one and the try ends at the
        // first exception. cause stays null when the lookup simply found nothing.
        if (!validationErrors.isEmpty()) {
            FoundationApplicationException e = new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, cause);
            if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.throwing(CLASSNAME, METHODNAME, e);
        
        
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
            throw e;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

	/**
	 * {@inheritDoc}
	 */
	public MarketingSpotType getEMarketingSpotsByLayoutESpotName(String layoutEMSpotName, Integer storeId, String accessProfile) throws MarketingSpotException {

	    // Finds spots with the given name and LAYOUTMARKETINGSPOT usage, then returns the first
	    // one owned by a store in the given store's campaigns store path. It returns null when
	    // none matches or the path cannot be read. A MarketingSpotException from the facade call
	    // propagates to the caller.
	    final String METHODNAME = "getEMarketingSpotsByLayoutESpotName";
	    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layoutEMSpotName, storeId });
        }

	    // Look up the layout marketing spots by usage and name
		String getLayoutMarketingSpotXpath = MessageFormat.format(IDEXPRESSION_GET_MARKETING_SPOT_BY_USAGE_AND_NAME, new Object[] {"LAYOUTMARKETINGSPOT", layoutEMSpotName});

		// MessageFormat has already turned each doubled apostrophe into one quote. For example,
		// the name CategoryPage_10001 gives /MarketingSpot[Usage='LAYOUTMARKETINGSPOT' and
		// search(MarketingSpotIdentifier/ExternalIdentifier/Name='CategoryPage_10001')].
		SelectionCriteriaHelper helper = new SelectionCriteriaHelper(getLayoutMarketingSpotXpath);
		// A null access profile falls back to IBM_Admin_Details.
		helper.addAccessProfile(accessProfile == null ? "IBM_Admin_Details": accessProfile);

		GetType getVerb = AbstractBusinessObjectDocumentFacadeClient.createGetVerb(helper.getSelectionCriteriaExpression());
		// The facade call runs with no business context and a local component invocation identity
		// callback handler, through a client built by getMarketingFacadeClient.
		ShowMarketingSpotDataAreaType showResponse = getMarketingFacadeClient(null, new LocalComponentInvocationIdentityCallbackHandlerImpl()).getMarketingSpot(getVerb);
		@SuppressWarnings("unchecked")
        List<MarketingSpotType> marketingSpotsFound = showResponse.getMarketingSpot();

		MarketingSpotType marketingSpot = null;
		
		// Check if found marketing spot matches the spot name for layout associations for a particular store or related stores
		if (marketingSpotsFound != null && !marketingSpotsFound.isEmpty()) {
			try {

				// The name search above is not limited to a store, so spots from several stores
				// can come back; the campaigns store path decides which of them qualify.
				Integer[] campaignStorePath = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
				
				// Stores are tried in store path order and, for each store, spots in response
				// order, so the earliest store in the path that owns a matching spot wins. For
				// example, with path 10101, 10001 and spots owned by 10001 and 10101, the spot of
				// 10101 is returned.
				for (Integer relatedStoreId : campaignStorePath) {
					for (MarketingSpotType aMarketingSpot : marketingSpotsFound) {
					    if (aMarketingSpot.getMarketingSpotIdentifier() != null && aMarketingSpot.getMarketingSpotIdentifier().getExternalIdentifier() != null && aMarketingSpot.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier() != null) {
							// Store IDs are compared as strings, so the spot's store UniqueID must
							// be the plain decimal form, such as "10001". Spots with no
							// identifier, external identifier or store identifier are skipped.
							if (Integer.toString(relatedStoreId.intValue()).equals(aMarketingSpot.getMarketingSpotIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID())) {
								marketingSpot = aMarketingSpot;
								break;
							}
						}
					}
					// The inner break only leaves the spot loop, so this check ends the store loop
					// once a match is found.
					if (marketingSpot != null) {
						break;
					}
				}
			} catch (NamingException ne) {
			    // A failure reading the store path is logged and leaves the result null, the same
			    // as when no spot matches.
			    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching related stores", ne);
			    }
			} catch (SQLException e) {
			    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching related stores", e);
			    }
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, marketingSpot);
        }
        
		return marketingSpot;
	}

    /**
     * {@inheritDoc}
     */
    public Integer resolveStoreIdForStorePage(StorePageType storePage, StorePageLayoutAssociationType pageLayoutAssociation, Integer requestStoreId)
    throws StorePageApplicationException {
        // Chooses the store on which the layout e-Marketing Spot is created. The default is the
        // request store; when the page's owning store differs, the first store in the request
        // store's campaigns path that is not the request store is used instead. For static pages
        // or pages without an object, the owner comes from the page layout type relation;
        // otherwise it comes from the catalog group or catalog entry.
        final String METHODNAME = "resolveStoreIdForStorePage";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePage, pageLayoutAssociation, requestStoreId });
        }
        
        Integer storeId = requestStoreId; // Until proven guilty assume the requestStoreId is correct and use that to create the EMSpot on

        // A static page type, or a page with no object identifier, has no catalog object to look
        // up, so the owning store is read from the page layout type instead.
        if (InfrastructureComponentHelper.isPageLayoutTypeStatic(storePage.getPageType()) || storePage.getObjectIdentifier() == null) {
            try {
                PageLayoutType pageLayout = InfrastructureComponentHelper.getPageLayoutTypeById(storePage.getPageType());
                // Only the first store relation of the page layout type is read, and its store ID
                // is taken as the owner.
                Integer associatedStoreId = ((StorePageLayoutTypeRelation)pageLayout.getStorePageLayoutTypeRelation().get(0)).getStoreentId();
                // An owner of 0 and an owner other than the request store both start the search
                // for another store. For example, request 10101 with owner 10001 and path 10101,
                // 10001 switches to 10001, while owner 10101 keeps 10101.
                if (associatedStoreId.intValue() == 0 || associatedStoreId.intValue() != requestStoreId.intValue()) {
                    // Look for a related store that is not the requestStoreId and use that
                    Integer[] relatedStores = getRelatedStores(requestStoreId, "com.ibm.commerce.campaigns");
                    // A null path from getRelatedStores, an empty path, or a path holding only the
                    // request store leaves the request store in place.
                    if (relatedStores != null && relatedStores.length > 0) {
                        // If there are related stores find the first one that is not the request store id and use that instead
                        for (Integer relatedStoreId : relatedStores) {
                            if (relatedStoreId.intValue() != requestStoreId.intValue()) {
                                storeId = relatedStoreId;
                                break;
                            }
                        }
                    }
                }
            } catch (DataMediatorException de) {
                // A failure reading the page layout type is logged with its stack trace, and the
                // request store is kept.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("An error occured while retrieving the page layout type. ").append(ExceptionHandler.convertStackTraceToString(de)).toString());
                }
            }
        } else {
            // Receives the store that owns the category or catalog entry behind the page.
            Integer storeIdOfObject = null;
            CatalogFacadeClient catalogClient = new CatalogFacadeClient();            

            // Need to resolve the storeid of the object associated to the layout
            if (storePage.getPageType().equals("TopCategoryPage") || storePage.getPageType().equals("CategoryPage")) {
                // TopCategoryPage and CategoryPage pages identify a catalog group. For example,
                // object 10001 gives /CatalogGroup[CatalogGroupIdentifier[(UniqueID='10001')]].
                String getCatalogEntryXpath = MessageFormat.format(IDEXPRESSION_GET_CATALOG_GROUP_BY_UNIQUE_ID, new Object[] {storePage.getObjectIdentifier()});

                SelectionCriteriaHelper helper = new SelectionCriteriaHelper(getCatalogEntryXpath);
                helper.addAccessProfile("IBM_Admin_Summary");

                GetType getVerb = AbstractBusinessObjectDocumentFacadeClient.createGetVerb(helper.getSelectionCriteriaExpression());
                ShowCatalogGroupDataAreaType showResponse = null;
                try {
                    // A catalog service failure becomes a StorePageApplicationException with the
                    // page type, object ID and layout ID as arguments and the original exception
                    // as cause. Building these arguments needs pageLayoutAssociation and its
                    // layout identifier to be non-null.
                    showResponse = catalogClient.getCatalogGroup(getVerb);
                } catch (CatalogGroupException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the catalog services to resolve the store id for the store page", e);
                    }
                    throw new StorePageApplicationException("_ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE", new Object[] {storePage.getPageType(), storePage.getObjectIdentifier(), pageLayoutAssociation.getLayoutIdentifier().getUniqueID()}, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, e);
                }
                // An empty response means the category does not exist. It is reported with a
                // separate error code and no cause.
                if (showResponse == null || showResponse.getCatalogGroup() == null || showResponse.getCatalogGroup().isEmpty()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("The category with id ").append(storePage.getObjectIdentifier()).append(" does not exist.").toString());
                    }                
                    throw new StorePageApplicationException("_ERR_STORE_PAGE_DOES_NOT_EXIST", new Object[] {storePage.getPageType(), storePage.getObjectIdentifier(), pageLayoutAssociation.getLayoutIdentifier().getUniqueID()}, CLASSNAME, METHODNAME);
                }

                CatalogGroupType catalogGroup =  showResponse.getCatalogGroup().get(0);
                // The first returned group's store UniqueID is parsed as an int, so the group must
                // carry an external identifier with a store identifier.
                storeIdOfObject = Integer.parseInt(catalogGroup.getCatalogGroupIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
            } else {

                // Every other non-static page type is looked up as a catalog entry. For example,
                // ProductPage or ItemPage with object 10001 gives
                // /CatalogEntry[CatalogEntryIdentifier[(UniqueID='10001')]].
                String getCatalogEntryXpath = MessageFormat.format(IDEXPRESSION_GET_CATALOG_ENTRY_BY_UNIQUE_ID, new Object[] {storePage.getObjectIdentifier()});

                SelectionCriteriaHelper helper = new SelectionCriteriaHelper(getCatalogEntryXpath);
                helper.addAccessProfile("IBM_Admin_Summary");

                GetType getVerb = AbstractBusinessObjectDocumentFacadeClient.createGetVerb(helper.getSelectionCriteriaExpression());
                ShowCatalogEntryDataAreaType showResponse = null;
                try {
                    // Failures here mirror the category branch, but the message arguments hold
                    // only the page type and the object ID.
                    showResponse = catalogClient.getCatalogEntry(getVerb);
                } catch (CatalogEntryException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while invoking the catalog services to resolve the store id for the store page", e);
                    }
                    throw new StorePageApplicationException("_ERR_PAGE_LAYOUT_ASSOCIATION_FAILED_FOR_STORE_PAGE", new Object[] {storePage.getPageType(), storePage.getObjectIdentifier()}, LOGGER.getResourceBundleName(), CLASSNAME, METHODNAME, e);
                }
                if (showResponse == null || showResponse.getCatalogEntry() == null || showResponse.getCatalogEntry().isEmpty()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder().append("The catalog entry with id ").append(storePage.getObjectIdentifier()).append(" does not exist.").toString());
                    }                
                    throw new StorePageApplicationException("_ERR_STORE_PAGE_DOES_NOT_EXIST", new Object[] {storePage.getPageType(), storePage.getObjectIdentifier()}, CLASSNAME, METHODNAME);
                }

                CatalogEntryType catalogEntry =  showResponse.getCatalogEntry().get(0);
                // As with groups, the first entry's owning store ID is parsed from its external
                // identifier's store UniqueID.
                storeIdOfObject = Integer.parseInt(catalogEntry.getCatalogEntryIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());
            }

            // Integer.equals compares values, so an object owned by the request store keeps the
            // request store. Otherwise the chosen store is the first path entry that differs from
            // the request store, which is not necessarily the object's own store. For example,
            // request 10101 with object store 10001 and path 10101, 10001 gives 10001.
            if (storeIdOfObject != null && !storeIdOfObject.equals(requestStoreId)) {                        
                Integer[] relatedStores = getRelatedStores(requestStoreId, "com.ibm.commerce.campaigns");
                if (relatedStores != null && relatedStores.length > 0) {
                    // If there are related stores find the first one that is not the request store id and use that instead
                    for (Integer relatedStoreId : relatedStores) {
                        if (relatedStoreId.intValue() != requestStoreId.intValue()) {
                            storeId = relatedStoreId;
                            break;
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        
        return storeId;
    }
    
    /**
     * Helper method obtains a marketing facade client bound specified callbackHandler and businessContext.
     * 
     * @param businessContext The businessContext to construct marketing facade client with.
     * @param callbackHandler The callbackHandler to construct marketing facade client with.
     */
    protected MarketingFacadeClient getMarketingFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {        
        // A null callback handler is replaced by a new local component invocation identity
        // handler, and a new client is created on every call.
        return new MarketingFacadeClient(businessContext, callbackHandler == null ? new LocalComponentInvocationIdentityCallbackHandlerImpl() : callbackHandler);
    }
    
    /**
     * Creates the path campaign element of the layout web activity.
     */
    protected CampaignElementType createPathForLayoutWebActivity(String activityId, String storeId, Object ... parameters) {

        // Builds element 1.0, the root of the layout activity. It is named path, is based on the
        // store's Path-format template, and carries no variables.
        String METHODNAME = "createPathForLayoutWebActivity";
         
        //Debug tracing.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activityId, storeId });
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);
        
        final String FIRST = "1.0";
        
        CampaignElementType element = getMarketingFactory().createCampaignElementType();

        CampaignElementIdentifierType identifier = getMarketingFactory().createCampaignElementIdentifierType();

        //path
        identifier.setName("path");
        // The element name and template name are both path, and the trigger and action elements
        // refer to this element by that name. Renaming it means changing their parent references
        // too.
        element.setCampaignElementIdentifier(identifier);
        
        //Path metadata
        CampaignElementTemplateExternalIdentifierType elementTemplateExternalIdentifier = getMarketingFactory().createCampaignElementTemplateExternalIdentifierType();
        elementTemplateExternalIdentifier.setName("path");
        elementTemplateExternalIdentifier.setCampaignElementFormat("Path");
        
        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        // storeId is already a string here and is set as it is, which scopes the template's
        // external identifier to that store.
        storeIdentifier.setUniqueID(storeId);
        elementTemplateExternalIdentifier.setStoreIdentifier(storeIdentifier);

        CampaignElementTemplateIdentifierType elementTemplateIdentifier = getMarketingFactory().createCampaignElementTemplateIdentifierType();
        elementTemplateIdentifier.setExternalIdentifier(elementTemplateExternalIdentifier);
        
        element.setCampaignElementTemplateIdentifier(elementTemplateIdentifier);

        //Sequence number of the element in the activity.
        element.setElementSequence(FIRST);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, element);

        return element;
    }

    /**
     * Creates the e-Spot trigger campaign element of the layout web activity.
     */
    protected CampaignElementType createCampaignElementForLayoutEMSpot(String activityId, String layoutEMSpotId, String storeId, Object ... parameters) {

        // Builds element 2.0, a Trigger-format element named viewEMarketingSpot whose emsId
        // variable holds the layout spot ID, with the path element as its parent.
        final String METHODNAME = "createCampaignElementForLayoutEMSpot";
        
        //Debug tracing.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activityId, layoutEMSpotId, storeId });

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME, "Additional parameters", parameters);

        final String SECOND = "2.0";

        CampaignElementType element = getMarketingFactory().createCampaignElementType();

        // Initialize campaign element identifier
        CampaignElementIdentifierType identifier = getMarketingFactory().createCampaignElementIdentifierType();

        //e-Spot name
        identifier.setName("viewEMarketingSpot");
        element.setCampaignElementIdentifier(identifier);
        
        //Campaign element template identifier is used, not the campaignelement type
        CampaignElementTemplateExternalIdentifierType elementTemplateExternalIdentifier = getMarketingFactory().createCampaignElementTemplateExternalIdentifierType();
        elementTemplateExternalIdentifier.setName("viewEMarketingSpot");
        
        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeId);
        elementTemplateExternalIdentifier.setStoreIdentifier(storeIdentifier);

		
        // The Trigger format sets this template reference apart from the Path and Action
        // references built by the sibling methods.
        elementTemplateExternalIdentifier.setCampaignElementFormat("Trigger");
        CampaignElementTemplateIdentifierType elementTemplateIdentifier = getMarketingFactory().createCampaignElementTemplateIdentifierType();
        elementTemplateIdentifier.setExternalIdentifier(elementTemplateExternalIdentifier);
        
        element.setCampaignElementTemplateIdentifier(elementTemplateIdentifier);
        
        //Sequence number of the element in the activity.
        element.setElementSequence(SECOND);

        // Reference to the parent element on which the current campaign element is dependent
        // This element requires that the PATH element run before it
        CampaignElementIdentifierType parent = getMarketingFactory().createCampaignElementIdentifierType();
        // The parent is referenced by name only, so this value must equal the name given to the
        // path element.
        parent.setName("path");
        element.setParentElementIdentifier(parent);

        CampaignElementVariableType variable = getMarketingFactory().createCampaignElementVariableType();
        // The spot ID is passed through unchanged as the variable value, with no lookup or check
        // here.
        variable.setName("emsId");
        variable.setValue(layoutEMSpotId);

        element.getCampaignElementVariable().add(variable);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, element);

        return element;
    }

    /**
     * Creates the show page layout action campaign element of the layout web activity.
     */
    protected CampaignElementType createCampaignElementForShowPageLayoutAction(String activityId, String pageLayoutId, String storeId, Object ... parameters) {

        // Builds element 3.0, an Action-format element named showPageLayout whose pageLayoutId
        // variable holds the layout to show.
        final String METHODNAME = "createCampaignElementForShowPageLayoutAction";
        
        //Debug tracing.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activityId, pageLayoutId, storeId });

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);

        // 3.0 is the last sequence number. Like the trigger, this action names path as its parent
        // rather than the trigger element.
        final String THIRD = "3.0";

        CampaignElementType element = getMarketingFactory().createCampaignElementType();

        // Initialize campaign element identifier
        CampaignElementIdentifierType identifier = getMarketingFactory().createCampaignElementIdentifierType();

        //showPageLayout
        identifier.setName("showPageLayout");
        element.setCampaignElementIdentifier(identifier);

        //Campaign element template identifier is used, not the campaignelement type
        CampaignElementTemplateExternalIdentifierType elementTemplateExternalIdentifier = getMarketingFactory().createCampaignElementTemplateExternalIdentifierType();
        elementTemplateExternalIdentifier.setName("showPageLayout");
        
        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        storeIdentifier.setUniqueID(storeId);
        elementTemplateExternalIdentifier.setStoreIdentifier(storeIdentifier);

        elementTemplateExternalIdentifier.setCampaignElementFormat("Action");
        CampaignElementTemplateIdentifierType elementTemplateIdentifier = getMarketingFactory().createCampaignElementTemplateIdentifierType();
        elementTemplateIdentifier.setExternalIdentifier(elementTemplateExternalIdentifier);
        
        element.setCampaignElementTemplateIdentifier(elementTemplateIdentifier);
        
        //Sequence number of the element in the activity.
        element.setElementSequence(THIRD);

        // Reference to the parent element on which the current campaign element is dependent.
        // This element requires that the PATH element run before it
        CampaignElementIdentifierType parent = getMarketingFactory().createCampaignElementIdentifierType();
        parent.setName("path");
        element.setParentElementIdentifier(parent);

        CampaignElementVariableType variable = getMarketingFactory().createCampaignElementVariableType();
        // The page layout ID string is stored without being checked here; validatePageLayoutID is
        // the separate existence check.
        variable.setName("pageLayoutId");
        variable.setValue(pageLayoutId);

        element.getCampaignElementVariable().add(variable);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, element);

        return element;
    }
	
    /**
     * {@inheritDoc}
     */    
    public String getAllowedPageType(String storePageType,String applyToSubPageType, Object ... parameters){
	    
        // Returns applyToSubPageType itself when the store page type is TopCategoryPage or
        // CategoryPage and the sub-page type is in the allowed category sub-page list; otherwise
        // it returns null. For example, CategoryPage with ProductPage gives ProductPage,
        // CategoryPage with TopCategoryPage gives null, and ProductPage with any sub-page gives
        // null.
        String METHODNAME = "getAllowedPageType";
        
        //Debug tracing.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storePageType, applyToSubPageType });
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            logAdditionalParameters(CLASSNAME, METHODNAME,"Additional parameters", parameters);
        
        
        String allowedPageLayoutType = null;
        
        // storePageType must be non-null. A null applyToSubPageType fails the contains check and
        // yields null. Matching is exact and case-sensitive.
        if ((storePageType.equals("TopCategoryPage") || storePageType.equals("CategoryPage")) && ALLOWED_SUB_PAGE_TYPES_FOR_CATEGORY.contains(applyToSubPageType)) {
            allowedPageLayoutType = applyToSubPageType;
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, allowedPageLayoutType);
        
        return allowedPageLayoutType;
    }
    
    /**
     * Returns the marketing factory instance to use
     * 
     * @return The marketing factory instance
     */
    protected MarketingFactory getMarketingFactory() {
        // The factory getters are protected so a subclass can supply other factories; all
        // marketing and foundation model objects in this class are created through them.
        return MarketingFactory.eINSTANCE;
    }

    /**
     * Returns the Infrastructure factory instance to use
     * 
     * @return The Infrastructure factory instance
     */
    protected InfrastructureFactory getInfrastructureFactory() {
        return InfrastructureFactory.eINSTANCE;
    }
    
    /**
     * Returns the Commerce Foundation factory instance to use
     * 
     * @return The Commerce Foundation factory instance
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
    
    /**
     * Helper used to log an array of parameters
     * @param className The class name from which the logging is occuring
     * @param methodName The method name from which the logging is occuring
     * @param message The debugging message
     * @param parameters The array of parameters to be logged
     */
    protected final void logAdditionalParameters(String className, String methodName, String message,
            Object[] parameters) {

        // Logs the extra parameters at FINE as one message ending in one placeholder per
        // parameter. For two parameters the text is Additional parameters{0}{1}, which the logging
        // framework fills from the array. A null or empty array logs nothing.
        if (parameters != null && parameters.length > 0) {

            StringBuilder messageToLog = new StringBuilder(message);
            for (int i = 0; i < parameters.length; i++) {
                messageToLog.append("{").append(i).append("}");
            }
            // Logged only when trace is enabled, in addition to the entry/exit trace check the
            // callers make before calling this method.
            if (LoggingHelper.isTraceEnabled(LOGGER))
                LOGGER.logp(Level.FINE, className, methodName, messageToLog.toString(), parameters);
        }
    }
    
	/**
	 * Returns the store path of the given store for the given relationship type, or null if it cannot be read.
	 */
	protected Integer[] getRelatedStores(Integer storeId, String storeRelationshipTypeName) {

	    // Reads StoreUtil.getStorePath for the given relationship type and returns null instead of
	    // throwing when the path cannot be read. Callers in this class treat null like an empty
	    // path and keep the request store.
	    final String METHODNAME = "getRelatedStores(Integer, String)";
	    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, storeRelationshipTypeName });
        }

		Integer[] realatedStores = null;

		try {
			realatedStores = StoreUtil.getStorePath(storeId, storeRelationshipTypeName);
		} catch (NamingException ne) {
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", ne);
		    }
		} catch (SQLException e) {
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", e);
		    }
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, realatedStores);
        }
        
		return realatedStores;
	}
}
