/*
 * Works out which layout marketing spot names apply to a store page and stores them for the caller
 * to read back after execution. The caller sets the servlet request and the page name, runs the
 * command, then calls getLayoutMarketingSpots. performExecute dispatches on the trimmed page name.
 * Catalog entry pages and category pages look up their object from the request's
 * "DecryptedReqProp" typed properties and build up to three names: the page type alone, the page
 * type with the object id, and the parent category with an allowed sub page type. Home, static and
 * other pages get a single name, and every name is built by the store page association helper's
 * constructLayoutEMSpotName.
 */
package com.ibm.commerce.infrastructure.layout.cache;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.server.commands.StorePageAssociationHelperCmd;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This command implementation will 
 * (1) Get the page name from the input task command;
 * (2) Resolve the possible layout marketing spot names based on the page name and the catalog entry or category which associates to the page;
 * (3) Provide the possible layout marketing spot names for other command to find out the final marketing spot assets to display.
 */
public class GetLayoutEMSpotForStorePageCmdImpl extends TaskCommandImpl implements GetLayoutEMSpotForStorePageCmd {
	
    /**
     * Servlet request and response.
     */
    private HttpServletRequest request;
    private HttpServletResponse response;
    /**
     * Resolved marketing spot names and the page name set by the consumer.
     */
    private List<String> marketingSpotNames;
    /**
     * Holds the value exactly as given to setPageName; performExecute trims only a local copy, so
     * this field keeps any surrounding whitespace.
     */
    private String pageName;

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final Logger LOGGER = LoggingHelper
            .getLogger(GetLayoutEMSpotForStorePageCmdImpl.class);
    /**
     * Used as the source class for every entering, exiting and logp trace call below.
     */
    private static final String CLASSNAME = GetLayoutEMSpotForStorePageCmdImpl.class
            .getName();
    
    @Override
    public List<String> getLayoutMarketingSpots() {
        // Returns whatever the last handler stored. It stays null on a fresh command when the page
        // name is null, when no catalog entry or group is found, or when resolution throws; home,
        // static and dynamic pages store an immutable singleton list.
        return marketingSpotNames;
    }

    @Override
    public void setServletRequest(HttpServletRequest req) {
        // Must be set before execution for catalog entry and category pages, because their lookups
        // read the "DecryptedReqProp" attribute from this request.
        request = req;
    }

    @Override
    public void setServletResponse(HttpServletResponse res) {
        response = res;
    }
    
    @Override
    public void setPageName(String name) {
        // Must be called before execution; a null name makes performExecute skip every handler, so
        // no spot names are stored.
        this.pageName = name;
    }
    
    /**
     * Gets the servlet request.
     * 
     * @return The servlet request
     */
    protected HttpServletRequest getServletRequest() {
        // Every request-parameter lookup in this class goes through this getter, so a subclass can
        // supply a different request by overriding it.
        return request;
    }
    
    /**
     * Gets the servlet response.
     * 
     * @return The servlet response
     */
    protected HttpServletResponse getServletResponse() {
        return response;
    }
    
    /**
     * Gets the page name.
     * 
     * @return The page name
     */
    protected String getPageName() {
        // Returns the untrimmed value; only performExecute trims it before matching.
        return pageName;
    }
    
    /**
     * Sets the marketing spot names.
     * 
     * @param spotNames The marketing spot names
     */
    protected void setMarketingSpotNames(List<String> spotNames) {
        // Stores the given list reference as is, replacing any earlier result; handlers pass
        // either a singleton list or a trimmed ArrayList.
        marketingSpotNames = spotNames;
    }
    
    /**
     * Resolves the layout marketing spot names for the page name.
     */
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";
        // Both the entry-exit flag and the FINE trace flag are read once per call and only guard
        // logging; they never change which names are built.
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Shadows the field so trimming does not change stored state; " ProductPage " therefore
        // matches the ProductPage branch.
        String pageName = getPageName();
        if (pageName != null) {
            pageName = pageName.trim();
            // Explicit page names are checked first, then the static-layout test, and any
            // remaining name falls through to handleDynamicPage; for example "HomePage" never
            // reaches the static check and yields one name built from ("HomePage", null, null).
            if (pageName.equals("TopCategoryPage")) {
                handleTopCategoryPage();
            } else if (pageName.equals("CategoryPage")) {
                handleCategoryPage();
            } else if (pageName.equals("ProductPage")) {
                handleProductPage();
            } else if (pageName.equals("ItemPage")) {
                handleItemPage();
            } else if (pageName.equals("BundlePage")) {
                handleBundlePage();
            } else if (pageName.equals("StaticKitPage")) {
                handleStaticKitPage();
            } else if (pageName.equals("BundlePage")) {
                handleBundlePage();
            } else if (pageName.equals("DynamicKitPage")) {
                handleDynamicKitPage();
            } else if (pageName.equals("CatalogEntryPage")) {
                // CatalogEntryPage is only the starting page type; handleCatentryPage replaces it
                // whenever the entry's type is one of the five known bean types, so names based on
                // CatalogEntryPage appear only for other entry types.
                handleCatentryPage(pageName);
            } else if (pageName.equals("HomePage")) {
                handleHomePage();
            } else if (InfrastructureComponentHelper.isPageLayoutTypeStatic(pageName)) {
                // check if this is a page type
                handleStaticPage(pageName);
            } else {
                // Catch-all for any non-null name not listed above and not reported as a static
                // layout type.
                handleDynamicPage(pageName);
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Handles dynamic kit page.
     */
    protected void handleDynamicKitPage() {
        final String METHODNAME = "handleDynamicKitPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The page type passed here is a default: if the request's entry has type ItemBean, the
        // resulting names use ItemPage instead of DynamicKitPage.
        handleCatentryPage("DynamicKitPage");

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles static kit page.
     */
    protected void handleStaticKitPage() {
        final String METHODNAME = "handleStaticKitPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // An entry of type PackageBean maps to StaticKitPage as well; entries of any other known
        // type override this default.
        handleCatentryPage("StaticKitPage");

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Handles item page.
     */
    protected void handleItemPage() {
        final String METHODNAME = "handleItemPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // ItemPage is used only when the entry's type is ItemBean or not one of the known types.
        handleCatentryPage("ItemPage");
        
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles product page.
     */
    protected void handleProductPage() {
        final String METHODNAME = "handleProductPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // A ProductBean entry keeps ProductPage; for example, a request whose productId points at
        // a BundleBean entry yields BundlePage names instead.
        handleCatentryPage("ProductPage");
                
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles category page.
     */
    protected void handleCategoryPage() {
        final String METHODNAME = "handleCategoryPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Delegates with CategoryPage as the default; the helper switches to TopCategoryPage only
        // when no parent is resolved and the group is not a child category.
        handleCategoryPage("CategoryPage");
                
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles home page.
     */
    protected void handleHomePage() {
        final String METHODNAME = "handleHomePage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Home page names need no catalog lookup, so the request is not read here.
        StorePageAssociationHelperCmd storePageMappingHelper = InfrastructureComponentHelper
                .getStorePageAssociationHelperCmd();
        // One name with no object id and no sub page type, wrapped in an immutable list.
        setMarketingSpotNames(Collections.singletonList(storePageMappingHelper
                .constructLayoutEMSpotName(
                        "HomePage",
                        null, null)));

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles bundle page.
     */
    protected void handleBundlePage() {
        final String METHODNAME = "handleBundlePage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // BundlePage is the default; an entry typed BundleBean keeps it, and any other known entry
        // type replaces it.
        handleCatentryPage("BundlePage");
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles Aurora static page group.
     */
    protected void handleStaticPage(String pageGroup) {
        final String METHODNAME = "handleStaticPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, pageGroup);
        }
        
        // performExecute always passes a non-null trimmed name, so this guard only matters for
        // direct calls from subclasses.
        if (pageGroup != null) {
            StorePageAssociationHelperCmd storePageMappingHelper = InfrastructureComponentHelper
                    .getStorePageAssociationHelperCmd();
            // The whole page group becomes the only spot name; the request is not consulted.
            setMarketingSpotNames(Collections.singletonList(storePageMappingHelper
                    .constructLayoutEMSpotName(pageGroup, null, null)));
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handles Aurora dynamic page group.
     */
    protected void handleDynamicPage(String pageGroup) {
        final String METHODNAME = "handleDynamicPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, pageGroup);
        }

        if (pageGroup != null) {
            StorePageAssociationHelperCmd storePageMappingHelper = InfrastructureComponentHelper
                    .getStorePageAssociationHelperCmd();
            // Builds the same single-name result as handleStaticPage with the group name alone.
            setMarketingSpotNames(Collections
                    .singletonList(storePageMappingHelper
                            .constructLayoutEMSpotName(pageGroup, null, null)));
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Handles top category page.
     */
    protected void handleTopCategoryPage() {
        final String METHODNAME = "handleTopCategoryPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Top category pages keep this type: the helper only ever changes a page type to
        // TopCategoryPage, never away from it.
        handleCategoryPage("TopCategoryPage");
                
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Handles catentry page. 
     * @param pageType layout page name to be done.
     */
    private void handleCatentryPage(String pageType) {
        final String METHODNAME = "handleCatentryPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        // Guards the FINE-level diagnostics, which are the only record of why no names were set.
        final boolean bTraceEnabled = LoggingHelper
                .isTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, pageType);
        }
        
        // Decrypted request parameters stored as a request attribute; if the attribute is absent,
        // getCatalogEntry fails inside its own try block, returns null, and no names are set.
        com.ibm.commerce.datatype.TypedProperty reqParms = (
                (com.ibm.commerce.datatype.TypedProperty)getServletRequest().getAttribute("DecryptedReqProp"));
        /*
         * Need to identify the category and catentry in page context
         */
        CatalogEntryAccessBean abCatalogEntry = getCatalogEntry(reqParms);
        // When no entry is found, the stored list is left as it was, which is null on a fresh
        // command.
        if (abCatalogEntry != null) {
            String objectId = null;
            try {
                // The entry's reference number as a string; it becomes the object id of the second
                // name and appears in the failure trace, where it is still null if this call
                // itself throws.
                objectId = abCatalogEntry.getCatalogEntryReferenceNumber();

                /*
                 * Resolve correct page type from catalog entry type
                 */
                String catentryType = abCatalogEntry.getType();
                // Maps the entry type to a page type case-insensitively; a null or unlisted type
                // keeps the caller's pageType. For example, type "packagebean" gives StaticKitPage
                // even when the call came from handleBundlePage.
                if (catentryType != null) {
                    if (catentryType.equalsIgnoreCase("ProductBean")) {
                        pageType = "ProductPage";
                    } else if (catentryType.equalsIgnoreCase("ItemBean")) {
                        pageType = "ItemPage";
                    } else if (catentryType.equalsIgnoreCase("BundleBean")) {
                        pageType = "BundlePage";
                    } else if (catentryType.equalsIgnoreCase("PackageBean")) {
                        pageType = "StaticKitPage";
                    } else if (catentryType.equalsIgnoreCase("DynamicKitBean")) {
                        pageType = "DynamicKitPage";
                    }
                }
                
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                            METHODNAME, "The correct page type for the catentry is {0}", pageType);
                }
                
                String parentPageType = null;
                String strCategoryId = null;
                // Reads the catalog and category from the same request; any exception it throws
                // lands in the catch below, which discards all names for this entry, not just the
                // parent one.
                String[] parentCategory = resolveParentCategoryForCatalogEntry(abCatalogEntry);
                // Accepted only as a pair [parent page type, category id]; a null result leaves
                // strCategoryId null, so only two names are built.
                if (parentCategory != null && parentCategory.length == 2) {
                    parentPageType = parentCategory[0];
                    strCategoryId = parentCategory[1];
                    if (bTraceEnabled) {
                        LOGGER.logp(
                                Level.FINE, 
                                CLASSNAME, 
                                METHODNAME, 
                                "The final parameters: pageType = {0}, objectId = {1}, parentPageType = {2}, parentObjectId = {3}", 
                                new Object[] {pageType, objectId, parentPageType, strCategoryId});
                    }
                }
                // The helper is fetched here, after all catalog lookups, so an earlier failure
                // never reaches it.
                StorePageAssociationHelperCmd storePageMappingHelper = InfrastructureComponentHelper
                        .getStorePageAssociationHelperCmd();
                // Capacity 3 matches the maximum number of names this method adds.
                ArrayList<String> marketingSpotNames = new ArrayList<String>(3);
                // Order is generic page type, then entry-specific, then parent-scoped. For
                // example, a ProductBean entry 10001 in top category 20 gives names from
                // (ProductPage, null, null), (ProductPage, "10001", null) and (TopCategoryPage,
                // "20", subPageType).
                marketingSpotNames.add(storePageMappingHelper
                        .constructLayoutEMSpotName(pageType, null, null));
                marketingSpotNames.add(storePageMappingHelper
                        .constructLayoutEMSpotName(pageType, objectId, null));
                if (strCategoryId != null) {
                    // The helper decides whether this parent/child page type pairing is allowed; a
                    // null answer drops the third name and leaves two.
                    String subPageType = storePageMappingHelper.getAllowedPageType(parentPageType, pageType);
                    if (subPageType != null) {
                        marketingSpotNames.add(storePageMappingHelper
                                .constructLayoutEMSpotName(parentPageType, strCategoryId, subPageType));
                    }
                }
                // Releases the unused slot when the parent-scoped name was skipped.
                marketingSpotNames.trimToSize();
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                            METHODNAME, "The marketing spots are {0}", marketingSpotNames);
                }
                setMarketingSpotNames(marketingSpotNames);
            } catch (Exception e) {
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                            METHODNAME, "An exception occurred while resolving the layout e-marketing spot names for catentry {0}", 
                            objectId);
                }
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Finds catalog ID.
     * 
     * @param reqParms the request parameters
     * @return the catalog ID
     * @throws Exception if any error occurs and so forth
     */
    private Long findCatalogId(com.ibm.commerce.datatype.TypedProperty reqParms) throws Exception{
        final String METHODNAME = "findCatalogId";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Identify catalog ID.
        Long nCatalogId = reqParms.getLong("catalogId", null);
        if (nCatalogId == null) {
            String strCatalogIdentifier = reqParms.getString(
                    "catalogIdentifier", null);
            if (strCatalogIdentifier != null) {
                final CatalogAccessBean abCatalog = ((CatalogAccessBean) JpaEntityAccessBeanCacheUtil
                        .useDataCacheWhenAvailable(new CatalogAccessBean()))
                        .findByCatalogIdentifierAndStore(strCatalogIdentifier,
                                commandContext.getStoreId());
                // When neither parameter is present, null is returned; callers that call longValue
                // on it then throw, and that is caught by the handler's catch block.
                nCatalogId = abCatalog.getCatalogReferenceNumberInEntityType();
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, nCatalogId);
        }
        return nCatalogId;
    }
    
    /**
     * Finds category ID.
     * 
     * @param reqParms the request parameters
     * @param catalogId catalog ID
     * @return the category ID
     * @throws Exception if any error occurs and so forth
     */
    private Long findCategoryId(com.ibm.commerce.datatype.TypedProperty reqParms, Long catalogId) throws Exception{
        final String METHODNAME = "findCategoryId";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Identify catalog group (category) ID.
        Long nCategoryId = reqParms.getLong("categoryId", null);
        // catalogId only gates the identifier fallback; the lookup itself is scoped by store, not
        // by catalog.
        if (nCategoryId == null && catalogId != null) {
            String strCategoryIdentifier = reqParms.getString(
                    "identifier", null);
            if(strCategoryIdentifier != null){
                Enumeration enumCatalogGroup = ((CatalogGroupAccessBean) JpaEntityAccessBeanCacheUtil.
                        useDataCacheWhenAvailable(new CatalogGroupAccessBean())).findByIdentifierAndStore(
                        strCategoryIdentifier, commandContext.getStoreId());            
            
                // The first group returned for the identifier is used; an empty result leaves the
                // id null.
                if (enumCatalogGroup.hasMoreElements()) {
                    final CatalogGroupAccessBean abCatalogGroup = (CatalogGroupAccessBean) enumCatalogGroup
                        .nextElement();
                    nCategoryId = abCatalogGroup.getCatalogGroupReferenceNumberInEntityType();
                }
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, nCategoryId);
        }
        return nCategoryId;
    }
    
    /**
     * Gets catalog entry from the input parameters.
     * 
     * @param reqParms the request parameters
     * @return catalog entry access bean
     */
    private CatalogEntryAccessBean getCatalogEntry(com.ibm.commerce.datatype.TypedProperty reqParms) {
        final String METHODNAME = "getCatalogEntry";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        final boolean bTraceEnabled = LoggingHelper
                .isTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        CatalogEntryAccessBean abCatentryBean = null;
        try {
            // Lookup precedence is productId by key within the store; otherwise partNumber, which
            // is found by owner and part number when memberId is given, or as the first match in
            // the store when it is not. A memberId without a partNumber finds nothing.
            Long nProductId = reqParms.getLong(
                    "productId", null);
            if (nProductId != null) {
                abCatentryBean = ((CatalogEntryAccessBean) JpaEntityAccessBeanCacheUtil
                        .useDataCacheWhenAvailable(new CatalogEntryAccessBean())).findByKeyAndStore(
                        nProductId, getStoreId());
            } else {
                Long nMemberId = reqParms.getLong(
                        "memberId", null);
                String strPartNumber = reqParms.getString(
                        "partNumber", null);
                if (strPartNumber != null) {
                    if (nMemberId == null) {
                        Enumeration e = ((CatalogEntryAccessBean) JpaEntityAccessBeanCacheUtil
                                .useDataCacheWhenAvailable(new CatalogEntryAccessBean())).
                                findBySKUNumberAndStore(strPartNumber, commandContext.getStoreId());
                        // An empty result makes nextElement throw NoSuchElementException, which
                        // the catch below turns into a null return.
                        abCatentryBean = (CatalogEntryAccessBean) e.nextElement();
                    } else {
                        abCatentryBean = ((CatalogEntryAccessBean) JpaEntityAccessBeanCacheUtil
                                .useDataCacheWhenAvailable(new CatalogEntryAccessBean())).
                                findByMemberIdAndSKUNumber(nMemberId, strPartNumber);
                    }
                }
            }
        } catch (Exception e) {
            // Lookup failures, including a missing request attribute, are only traced, and the
            // method returns null instead of propagating.
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                        "An exception was caught retrieving the catalog entry access bean {0}", e);
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, abCatentryBean);
        }
        return abCatentryBean;
    }
    
    /**
     * Handles category page, which includes top category and child category page.
     * 
     * @param pageType layout page name to be done.
     */
    private void handleCategoryPage(String pageType) {
        final String METHODNAME = "handleCategoryPage";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        final boolean bTraceEnabled = LoggingHelper
                .isTraceEnabled(LOGGER);                
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, pageType);
        }
        
        // Same "DecryptedReqProp" attribute as the catalog entry path; a missing attribute makes
        // getCatalogGroup return null.
        com.ibm.commerce.datatype.TypedProperty reqParams = (
                (com.ibm.commerce.datatype.TypedProperty)getServletRequest().getAttribute("DecryptedReqProp") 
        );
        
        /*
         * Need to retrieve the set of assets from catalog group
         */
        CatalogGroupAccessBean abCatalogGroup = getCatalogGroup(reqParams);
        // No group found means the stored list is left unchanged.
        if (abCatalogGroup != null) {
            String objectId = null;
            try {
                String parentObjectId = null;
                String parentPageType = null;
                // The group's reference number as a string, used as the object id of the second
                // name and in the failure trace.
                objectId = abCatalogGroup.getCatalogGroupReferenceNumber();
                // The parent comes from the parent_category_rn request parameter when present,
                // otherwise from the group's own single direct parent.
                String[] parentCategory = resolveParentCategoryForCategory(abCatalogGroup);
                if (parentCategory != null && parentCategory.length == 2) {
                    parentPageType = parentCategory[0];
                    parentObjectId = parentCategory[1];
                    if (bTraceEnabled) {
                        LOGGER.logp(
                                Level.FINE, 
                                CLASSNAME, 
                                METHODNAME, 
                                "The final parameters: pageType = {0}, objectId = {1}, parentPageType = {2}, parentObjectId = {3}", 
                                new Object[] {pageType, objectId, parentPageType, parentObjectId});
                    }
                } else {
                    // no parent category resolved: a category that is not a child category is a top category
                    
                    CategoryDataBean categoryDataBean = new CategoryDataBean(abCatalogGroup);
                    // Requires a catalog id or catalog identifier in the request; without one, the
                    // longValue call throws and the catch below leaves the names unset.
                    categoryDataBean.setCatalogId(Long.toString(findCatalogId(reqParams).longValue()));
                    categoryDataBean.setDeepFetch(true);
                    
                    DataBeanManager.activate(categoryDataBean, getCommandContext());
                    // With no parent resolved, a group that is not a child category becomes
                    // TopCategoryPage; a child whose parent could not be resolved keeps the
                    // caller's page type.
                    if (!categoryDataBean.isChildCategory()) {
                        pageType = "TopCategoryPage";
                    }
                }
                
                StorePageAssociationHelperCmd storePageMappingHelper = (InfrastructureComponentHelper
                        .getStorePageAssociationHelperCmd());
                // create a set of marketing spots as params
                ArrayList<String> marketingSpotNames = new ArrayList<String>(3);
                // Same three-name order as the catalog entry path: generic page type, then this
                // category, then the parent-scoped name.
                marketingSpotNames.add(storePageMappingHelper
                        .constructLayoutEMSpotName(pageType, null, null));
                marketingSpotNames.add(storePageMappingHelper
                        .constructLayoutEMSpotName(pageType, objectId, null));
                // resolveParentCategoryForCategory only returns an array with both values set, so
                // both are either null or non-null here.
                if (parentPageType != null && parentObjectId != null) {
                    // The third name appears only when the helper allows this parent/child page
                    // type pairing, for example TopCategoryPage over CategoryPage.
                    String subPageType = storePageMappingHelper.getAllowedPageType(parentPageType, pageType);
                    if (subPageType != null) {
                        marketingSpotNames.add(storePageMappingHelper
                            .constructLayoutEMSpotName(parentPageType, parentObjectId, subPageType));
                    }
                }
                marketingSpotNames.trimToSize();
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                            METHODNAME, "The marketing spots are {0}", marketingSpotNames);
                }
                setMarketingSpotNames(marketingSpotNames);
            } catch (Exception e) {
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, 
                            METHODNAME, "An exception occurred while resolving the layout e-marketing spot names for category {0}", 
                            objectId);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Gets catalog group from the input parameters.
     * 
     * @param reqParams the request parameters
     * @return catalog group access bean
     */
    private CatalogGroupAccessBean getCatalogGroup(com.ibm.commerce.datatype.TypedProperty reqParams) {
        final String METHODNAME = "getCatalogGroup";
        final boolean bEntryExitTraceEnabled = LoggingHelper
                .isEntryExitTraceEnabled(LOGGER);
        final boolean bTraceEnabled = LoggingHelper
                .isTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        CatalogGroupAccessBean abCatalogGroup = null;
        try {
            // Precedence is categoryId by key within the store; otherwise identifier, which is
            // found by owner when memberId is given or as the first match in the store when it is
            // not. A null or empty result leaves the group null.
            Long nCategoryId = reqParams.getLong(
                    "categoryId", null);
            if (nCategoryId != null) {
                abCatalogGroup = ((CatalogGroupAccessBean) JpaEntityAccessBeanCacheUtil
                        .useDataCacheWhenAvailable(new CatalogGroupAccessBean())).
                        findByKeyAndStore(nCategoryId, getStoreId());
            } else {
                String strIdentifier = reqParams.getString(
                        "identifier", null);
                if (strIdentifier != null) {
                    Long nMemberId = reqParams.getLong(
                            "memberId", null);
                    if (nMemberId != null) {
                        abCatalogGroup = ((CatalogGroupAccessBean) JpaEntityAccessBeanCacheUtil
                                .useDataCacheWhenAvailable(new CatalogGroupAccessBean())).
                                findByMemberIdAndIdentifier(nMemberId, strIdentifier);
                    } else {
                        Enumeration e = ((CatalogGroupAccessBean) JpaEntityAccessBeanCacheUtil
                                .useDataCacheWhenAvailable(new CatalogGroupAccessBean())).
                                findByIdentifierAndStore(strIdentifier, getStoreId());
                        if (e != null && e.hasMoreElements()) {
                            abCatalogGroup = (CatalogGroupAccessBean) e.nextElement();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // As in getCatalogEntry, failures are only traced at FINE and null is returned.
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                        "An exception was caught retrieving the catalog group {0}", e);
            }
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, abCatalogGroup);
        }
        return abCatalogGroup;
    }
    
    /**
     * Resolves a parent category for a catalog entry.
     * 
     * @param abCatalogEntry catalog entry access bean
     * @return a string array with 2 elements. The value of 1st element is parent category page type
     *         and the value of 2nd element is parent category ID
     * @throws Exception if any error occurs and so forth
     */
    protected String[] resolveParentCategoryForCatalogEntry(CatalogEntryAccessBean abCatalogEntry) throws Exception {
        final String METHODNAME = "resolveParentCategoryForCatalogEntry";
        final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, abCatalogEntry);
        }
        
        String[] parentCategory = null;
        String parentPageType = "CategoryPage";
        
        com.ibm.commerce.datatype.TypedProperty reqParms = (
                (com.ibm.commerce.datatype.TypedProperty)this.getServletRequest().getAttribute("DecryptedReqProp") 
        );
        
        //get catalog Id
        Long catalogId = findCatalogId(reqParms);
        //get category Id from request parameter if it exists
        Long categoryId = findCategoryId(reqParms, catalogId);
        // Converted to strings because relation beans and CategoryDataBean take ids as strings.
        String strCatalogId = catalogId != null ? Long.toString(catalogId.longValue()) : null;
        String strCategoryId = categoryId != null ? Long.toString(categoryId.longValue()) : null;
        
        // With no category given in the request, the parent is inferred from the entry's category
        // relations in the current store and catalog.
        if (strCategoryId == null) {
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Category ID not provided in the request. Finding the first match category for current store, catalog Id and catentry Id");
            }
            // if no category Id is passed in the request parameter, find the first match catgroup relation for current store,
            // catalog Id and catentry Id
            Enumeration en = ((CatalogGroupCatalogEntryRelationAccessBean) JpaEntityAccessBeanCacheUtil
                    .useDataCacheWhenAvailable(new CatalogGroupCatalogEntryRelationAccessBean()))
                    .findByCatalogEntryIdAndStore(abCatalogEntry
                            .getCatalogEntryReferenceNumberInEntityType(),
                            getStoreId());
            boolean isParentCategoryResolved = false;
            while (en.hasMoreElements()) {
                CatalogGroupCatalogEntryRelationAccessBean relBean = (CatalogGroupCatalogEntryRelationAccessBean) en
                        .nextElement();
                // Only relations in the request's catalog count; when the catalog id is null,
                // equals returns false for every relation and no parent is resolved.
                if (relBean.getCatalogId().equals(strCatalogId)) {
                    // loop the relations between category and catentry for current
                    // catentry, if there is another category in current catalog is found
                    // for current catentry, log this case, then break.
                    if (isParentCategoryResolved) {
                        if (bTraceEnabled) {
                            LOGGER.logp(
                                    Level.FINE, 
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "The catalog entry {0} belongs to multiple parent categories in the sales catalog {1}.",
                                    new Object[] {
                                            abCatalogEntry.
                                                getCatalogEntryReferenceNumberInEntityType().toString(), 
                                            strCatalogId});
                        }
                        strCategoryId = null;
                        break;
                    }
                    strCategoryId = Long.toString(relBean
                            .getCatalogGroupIdInEntityType());
                    isParentCategoryResolved = true;
                }
            }
        }
        
        if (strCategoryId != null) {
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "The category ID for the catentry is {0}", strCategoryId);
            }
            // check if current category is child category
            CategoryDataBean categoryBean = new CategoryDataBean();
            categoryBean.setCategoryId(strCategoryId);
            categoryBean.setCatalogId(strCatalogId);

            categoryBean.setDeepFetch(true);
            DataBeanManager.activate(categoryBean, getCommandContext());
            
            // The parent's page type depends on whether that category is itself a child: a
            // top-level category gives TopCategoryPage.
            parentPageType = categoryBean.isChildCategory() ? "CategoryPage"
                    : "TopCategoryPage";
            // Any non-null result always holds exactly two elements, which is what
            // handleCatentryPage checks for.
            parentCategory = new String[2];
            parentCategory[0] = parentPageType;
            parentCategory[1] = strCategoryId;
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, parentCategory);
        }
        return parentCategory;
    }
    
    /**
     * Resolves a parent category for a child category.
     * 
     * @param abCatalogGroup catalog group access bean
     * @return a string array with 2 elements. The value of 1st element is parent category page type
     * and the value of 2nd element is parent category ID
     * @throws Exception if any error occurs and so forth
     */
    protected String[] resolveParentCategoryForCategory(CatalogGroupAccessBean abCatalogGroup) throws Exception {
        final String METHODNAME = "resolveParentCategoryForCategory";
        final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, abCatalogGroup);
        }
        
        com.ibm.commerce.datatype.TypedProperty reqParams = (
                (com.ibm.commerce.datatype.TypedProperty) this.getServletRequest().getAttribute("DecryptedReqProp"));
        // An explicit parent reference number in the request takes precedence over the group's
        // stored parents.
        String parentCategoryId = reqParams.getString("parent_category_rn", null);
        
        // Both branches below call longValue on this value, so a request without a resolvable
        // catalog throws here and the exception reaches handleCategoryPage's catch.
        Long catalogId = findCatalogId(reqParams);
        
        String parentPageType = null;
        String parentObjectId = null;
        String[] parentCategory = null;
        
        if (parentCategoryId != null) {
            CategoryDataBean parentBean = new CategoryDataBean();
            parentBean.setCategoryId(parentCategoryId);
            parentBean.setCommandContext(getCommandContext());
            parentBean.setCatalogId(Long.toString(catalogId.longValue()));
            // loading below data bean for parent category to check, no parent category is the top category.
            DataBeanManager.activate(parentBean, getCommandContext());
            // The parent's page type depends on whether the parent itself is a child; the child
            // group's own status is not checked in this branch.
            parentPageType = parentBean.isChildCategory() ? 
                "CategoryPage"
                : "TopCategoryPage";
            parentObjectId = parentCategoryId;
        } else {
            // Wraps the given group so its child status and parent list can be read in the
            // request's catalog.
            CategoryDataBean categoryDataBean = new CategoryDataBean(abCatalogGroup);
            categoryDataBean.setCatalogId(Long.toString(catalogId.longValue()));
            categoryDataBean.setDeepFetch(true);
            DataBeanManager.activate(categoryDataBean, getCommandContext());
            
            if (categoryDataBean.isChildCategory()) {
                CategoryDataBean[] parentCategories = categoryDataBean.getParentCategories();
                // Only a single direct parent is used; zero or several parents leave both values
                // null, so the category is treated as having no parent.
                if (parentCategories != null && parentCategories.length == 1) {
                    // a child category must have a direct parent category in most case
                    CategoryDataBean parent = parentCategories[0];
                    parent.setCatalogId(Long.toString(catalogId.longValue()));
                    parent.setDeepFetch(true);
                    DataBeanManager.activate(parent, getCommandContext());
                    parentPageType = parent.isChildCategory() ? 
                        "CategoryPage"
                        : "TopCategoryPage";
                    // The parent's own reference number becomes the object id of the parent-scoped
                    // spot name.
                    parentObjectId = parent.getCatalogGroupReferenceNumber();
                }
            }
        }
        
        // Returns null unless both values were found, for example for a top category with no
        // parent_category_rn in the request.
        if (parentPageType != null && parentObjectId != null) {
                parentCategory = new String[2];
                parentCategory[0] = parentPageType;
                parentCategory[1] = parentObjectId;
        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, parentCategory);
        }
        return parentCategory;
    }
}
