/*
 * Turns a store page name into the list of layout e-marketing spot names a caller reads back
 * through getLayoutMarketingSpots. Callers set the servlet request (its "DecryptedReqProp"
 * attribute holds the request parameters as a TypedProperty) and the page name, then run
 * performExecute, which trims the name and picks a handler. Catalog entry and category handlers
 * look up the catalog object from the request parameters, may correct the page type, resolve a
 * parent category, and build up to three names through StorePageAssociationHelperCmd. Home, static
 * and dynamic pages get one name built from the page name alone. Lookup failures are caught and
 * logged at FINE, so the command leaves the spot list unset instead of failing.
 */
package com.ibm.commerce.infrastructure.layout.cache;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.beansrc.CatalogGroupCatalogEntryRelationCache;
import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupCatalogEntryRelationAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogCache;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.catalog.objsrc.CatalogGroupCache;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.server.commands.StorePageAssociationHelperCmd;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Store id and command context (commandContext, getStoreId, getCommandContext) come from the
 * inherited TaskCommandImpl; the lookups below scope their finders with them.
 */
public class GetLayoutEMSpotForStorePageCmdImpl extends TaskCommandImpl implements GetLayoutEMSpotForStorePageCmd {
	
	/**
	 * The internal servlet request holding the request parameters as request attributes.
	 */
	private HttpServletRequest request;
	
	
	/**
	 * The internal servlet response.
	 */
	private HttpServletResponse response;
	
	/**
	 * The marketing spot names for the page.
	 */
	private List<String> marketingSpotNames;
	
	
	/**
	 * The type of the page.
	 */
	private String pageName;
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/**
	 * Standard logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GetLayoutEMSpotForStorePageCmdImpl.class);
	
	/**
	 * The class name used for the logger entry and exit.
	 */
	private static final String CLASSNAME = GetLayoutEMSpotForStorePageCmdImpl.class.getName();
	
	
	/**
	 * Returns whatever list the last handler set: null when the page name was null, when no
	 * catalog entry or group was found, or when resolution threw. Static, dynamic and home pages
	 * yield an immutable one-element list from Collections.singletonList, so callers must not add
	 * to it.
	 */
	public List<String> getLayoutMarketingSpots() {
		return marketingSpotNames;
	}
	
	
	/**
	 * Set the servlet request as request scoped attributes
	 * 
	 * @param request
	 *            The request passed by the servlet request
	 */
	public void setServletRequest(HttpServletRequest request) {
		// The catalog entry and category handlers read the "DecryptedReqProp" attribute from this
		// request, so it must be set before performExecute runs for those page types.
		this.request = request;
	}
	
	/**
	 * Set the servlet response as response scoped attributes
	 * 
	 * @param response
	 *            The servlet response
	 */
	public void setServletResponse(HttpServletResponse response) {
		this.response = response;
	}	

	/**
	 * Set the layout page names that we want to retrieve their businessObjects layout marketing spot names
	 * 
	 * @param pageName
     *          The store page name.
	 */
	public void setPageName(String pageName) {
		// Stored as given; performExecute trims a local copy, so this field keeps any surrounding
		// spaces.
		this.pageName = pageName;
	}
	
	/**
	 * Gets the servlet request associated with the task command.
	 * 
	 * @return the HTTP servlet request
	 */
	protected HttpServletRequest getServletRequest() {
		return this.request;
	}
	
	/**
	 * Gets the servlet response associated with the task command.
	 * 
	 * @return the HTTP servlet response
	 */
	protected HttpServletResponse getServletResponse() {
		return this.response;
	}
	

	/**
	 * Gets the name of the page.
	 * 
	 * @return the name of the page.
	 */
	protected String getPageName() {
		return this.pageName;
	}
	
	
	
	/**
	 * Set the marketing spot names for the page.
	 * 
	 * @param marketingSpotNames
	 *            The marketing spot names of the page.
	 */
	protected void setMarketingSpotNames(List<String> marketingSpotNames) {
		// Replaces the whole list; each handler calls this only after it has built every name, so
		// an exception partway through never leaves a partial list here.
		this.marketingSpotNames = marketingSpotNames;
	}
	
	public void performExecute() throws ECException {
		
		final String METHODNAME = "performExecute";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		// A local copy shadows the field, so trimming does not change what getPageName returns.
		String pageName = this.getPageName();	
		if (pageName != null) {			
			pageName = pageName.trim();

			 // Matching is exact and case-sensitive after trimming, e.g. " ProductPage " becomes
			 // "ProductPage" and reaches handleProductPage, while "productpage" falls through to
			 // the static/dynamic check.
			 if(pageName.equals("TopCategoryPage")){
					handleTopCategoryPage();
			} else if(pageName.equals("CategoryPage")){
					handleCategoryPage();
			} else if(pageName.equals("ProductPage")){				  
				  handleProductPage();
			} else if(pageName.equals("ItemPage")){				   
				  handleItemPage();
			} else if (pageName.equals("BundlePage")) {				
				  handleBundlePage();
			} else if (pageName.equals("StaticKitPage")) {				 
				  handleStaticKitPage();
			} else if (pageName.equals("BundlePage")) {				 
				  handleBundlePage();
			} else if (pageName.equals("DynamicKitPage")) {				
				  handleDynamicKitPage();
			} else if(pageName.equals("CatalogEntryPage")) {
				  // The generic "CatalogEntryPage" name is only a default; handleCatentryPage
				  // replaces it with a type derived from the entry itself.
				  handleCatentryPage(pageName);
			} else if (pageName.equals("HomePage")) {
				  handleHomePage();  
			} else if (InfrastructureComponentHelper.isPageLayoutTypeStatic(pageName)) {
				  handleStaticPage(pageName);
			} else { //dynamic layout
				  handleDynamicPage(pageName);
			}				
		} 
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * The dynamic kit page.
	 */
	protected void handleDynamicKitPage() {
		final String METHODNAME = "handleDynamicKitPage";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The name passed is a default that handleCatentryPage overrides when the entry's own type
		// maps to a different page, as it does for every catalog entry wrapper here.
		handleCatentryPage("DynamicKitPage");
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * The static kit page.
	 */
	protected void handleStaticKitPage() {
		final String METHODNAME = "handleStaticKitPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		handleCatentryPage("StaticKitPage");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * The item page.
	 */
	protected void handleItemPage() {
		final String METHODNAME = "handleItemPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		handleCatentryPage("ItemPage");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * The product page.
	 */
	protected void handleProductPage() {
		final String METHODNAME = "handleProductPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		handleCatentryPage("ProductPage");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * The category page.
	 */
	protected void handleCategoryPage() {
		final String METHODNAME = "handleCategoryPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Delegates to the private overload, which may switch the page type to "TopCategoryPage"
		// when the group has no single resolvable parent and is not a child category.
		handleCategoryPage("CategoryPage");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * The home store page.
	 */
	protected void handleHomePage() {
		final String METHODNAME = "handleHomePage";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
		// The home page name uses no object id and no sub page type, so it matches a single
		// store-wide spot.
		setMarketingSpotNames(Collections.singletonList(cmd.constructLayoutEMSpotName("HomePage", null, null)));
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
	
	/**
	 * The bundle kit page.
	 */
	protected void handleBundlePage() {
		final String METHODNAME = "handleBundlePage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		handleCatentryPage("BundlePage");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Any page name that InfrastructureComponentHelper reports as a static layout type lands here;
	 * a null name leaves the spot list untouched.
	 */
	protected void handleStaticPage(String pageName) {
		final String METHODNAME = "handleStaticPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, pageName);
		}		
		if(pageName != null) {
			StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
			setMarketingSpotNames(Collections.singletonList(cmd.constructLayoutEMSpotName(pageName, null, null)));
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Fallback for every page name not matched earlier; like the static handler it builds one name
	 * from the page name with no object id or sub page type.
	 */
	protected void handleDynamicPage(String pageName) {
		final String METHODNAME = "handleDynamicPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, pageName);
		}		
		if(pageName != null) {
			StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
			setMarketingSpotNames(Collections.singletonList(cmd.constructLayoutEMSpotName(pageName, null, null)));
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * The top category page.
	 */
	protected void handleTopCategoryPage() {
		final String METHODNAME = "handleTopCategoryPage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The requested "TopCategoryPage" is kept unless the overload changes it; that overload
		// only ever switches to "TopCategoryPage", never to "CategoryPage".
		handleCategoryPage("TopCategoryPage");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	/**
	 * Builds the spot list for any catalog entry page, in the order generic page, page plus entry
	 * id, then parent category plus allowed sub page type.
	 */
	private void handleCatentryPage(String pageName){
		final String METHODNAME = "handleCatentryPage";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, pageName);
		}	
		com.ibm.commerce.datatype.TypedProperty reqParms = (com.ibm.commerce.datatype.TypedProperty) getServletRequest().getAttribute("DecryptedReqProp");
		// Null when the request has neither productId nor partNumber, or when the lookup threw; in
		// that case no spot names are set.
		CatalogEntryAccessBean abCatalogEntry = getCatalogEntry(reqParms);		
		if (abCatalogEntry != null) {
			
			// Declared outside the try so the catch block can log which entry failed.
			String objectId = null;
			try {				
				objectId = abCatalogEntry.getCatalogEntryReferenceNumber();				
				String catentryType = abCatalogEntry.getType();					
				//The pageType indicates which store page this catalog entry belongs to, so it may or may not same as the pageType in the request parameters
				if (catentryType != null) {
					// The entry's own type wins over the requested page, case-insensitively, e.g.
					// a "PackageBean" requested as "BundlePage" yields "StaticKitPage"; an unknown
					// or null type keeps the requested name.
					if (catentryType.equalsIgnoreCase("ProductBean")) {
						pageName = "ProductPage";
					} else if(catentryType.equalsIgnoreCase("ItemBean")) {					
						pageName = "ItemPage";
					} else if (catentryType.equalsIgnoreCase("BundleBean")) {
						pageName = "BundlePage";
					} else if (catentryType.equalsIgnoreCase("PackageBean")) {
						pageName = "StaticKitPage";						
					} else if (catentryType.equalsIgnoreCase("DynamicKitBean")) {
						pageName = "DynamicKitPage";
					}						
				}
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The correct page type for the catentry is {0}", pageName);
				}				
				/*
				 * Resolve the parent category (parentPageType and parentObjectId) of the catalog entry,
				 * then build the marketing spot names:
				 *  a) using pageType only
				 *  b) using pageType and objectId
				 *  c) using parentPageType, parentObjectId and the allowed sub page type, if a parent was found
				 */	
				String parentPageType = null;
				String strCategoryId = null;				
		
				// Returns {parentPageType, categoryId} or null; the length check guards the
				// unpacking below.
				String[] parentCategory = resolveParentCategoryForCatalogEntry(abCatalogEntry);
				if (parentCategory != null && parentCategory.length == 2){
					parentPageType = parentCategory[0];
					strCategoryId = parentCategory[1];
					
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								"The final parameters: pageType = {0}, objectId = {1}, parentPageType = {2}, parentObjectId = {3}", 
								new Object[] { pageName, objectId, parentPageType, strCategoryId});
					}
				} 
						
				StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
			    // Capacity 3 matches the most names this method can add.
			    ArrayList<String> marketingSpotNames = new ArrayList<String>(3);
				// fallback marketing spot 1
				marketingSpotNames.add(cmd.constructLayoutEMSpotName(pageName, null, null));
				
				// marketing spot for this specific catalog entry
				marketingSpotNames.add(cmd.constructLayoutEMSpotName(pageName, objectId, null));
				
				// The third name is added only when a parent was resolved and the helper returns a
				// non-null sub page type for this page under that parent page type.
				if (strCategoryId != null) {
					String  subPageType = cmd.getAllowedPageType(parentPageType, pageName);
					if (subPageType != null) {
						marketingSpotNames.add(cmd.constructLayoutEMSpotName(parentPageType, strCategoryId, subPageType));
					}
				}
				
				// Drops unused capacity when only the two names without a parent were added.
				marketingSpotNames.trimToSize();
				
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The marketing spots are {0}", marketingSpotNames);
					
				}
				setMarketingSpotNames(marketingSpotNames);
			} catch (Exception e) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
							"An exception occurred while resolving the layout e-marketing spot names for catentry {0}", 
							objectId);
				} 
			}
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * A numeric "catalogId" parameter wins; otherwise "catalogIdentifier" is looked up within the
	 * current store. Returns null when neither is present, and a finder exception propagates to
	 * the caller's try block.
	 */
	private Long findCatalogId(TypedProperty reqParms) throws Exception {
		final String METHODNAME = "findCatalogId";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}	
		Long nCatalogId = reqParms.getLong("catalogId", null);
		if (nCatalogId == null) {
			String strCatalogIdentifier = reqParms.getString("catalogIdentifier", null);
			if (strCatalogIdentifier != null) {
				CatalogAccessBean abCatalog = CatalogCache.findByCatalogIdentifierAndStore(strCatalogIdentifier, commandContext.getStoreId());
				nCatalogId = abCatalog.getCatalogReferenceNumberInEJBType();
			}					
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nCatalogId);
		}
		return nCatalogId;
	}
	
	
	/**
	 * A numeric "categoryId" wins; the "identifier" lookup runs only when a catalog id is known,
	 * though that id only gates the lookup and is not passed to the finder. The first group the
	 * enumeration yields for the store is used.
	 */
	private Long findCategoryId(TypedProperty reqParms, Long catalogId) throws Exception {
		final String METHODNAME = "findCategoryId";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Long nCategoryId = reqParms.getLong("categoryId", null);
		if (nCategoryId == null && catalogId != null) {
			String strCategoryIdentifier = reqParms.getString("identifier", null);
			if (strCategoryIdentifier != null) {
				Enumeration enumCatalogGroup = CatalogGroupCache.findByIdentifierAndStore(strCategoryIdentifier, commandContext.getStoreId());
				if (enumCatalogGroup.hasMoreElements()) {
					CatalogGroupAccessBean abCatalogGroup = (CatalogGroupAccessBean) enumCatalogGroup.nextElement();
					nCategoryId = abCatalogGroup.getCatalogGroupReferenceNumberInEJBType();
				}
			}
		}
	
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nCategoryId);
		}
		
		return nCategoryId;
	}	
	
	/**
	 * "productId" takes priority; otherwise "partNumber" is looked up either by memberId, when
	 * given, or within the current store. Returns null when no key is present or when any lookup
	 * throws.
	 */
	private CatalogEntryAccessBean getCatalogEntry(TypedProperty reqParms) {
		final String METHODNAME = "getCatalogEntry";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		CatalogEntryAccessBean abCatentryBean = null;

		try {			
			Long nProductId = reqParms.getLong("productId", null);
			if (nProductId != null) {
				abCatentryBean = CatalogEntryCache.findByKeyAndStore(nProductId, getStoreId());
			} else {
				Long nMemberId = reqParms.getLong("memberId", null);
				String strPartNumber = reqParms.getString("partNumber", null);
				//Rule: FIND BY PARTNUMBER AND CURRENT STORE (if memberId is not provided)
				//Rule2: FIND BY PARTNUMBER AND MemberId (if memberId provided)
				if (strPartNumber != null) {
					if (nMemberId == null) {
						// find by partNumber and current store 
						Enumeration e = CatalogEntryCache.findBySKUNumberAndStore(strPartNumber, commandContext.getStoreId());
						// Takes the first match only; an empty enumeration makes nextElement throw
						// NoSuchElementException, which the catch below turns into a null result.
						abCatentryBean = (CatalogEntryAccessBean)e.nextElement();
					} else {
						//find by member and partNumber
						abCatentryBean = CatalogEntryCache.findByMemberIdAndSKUNumber(nMemberId, strPartNumber);
					}
				}						
			} 
					
		} catch (Exception e) {
			// Every lookup failure is logged at FINE only, and the method returns null instead of
			// propagating.
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught retrieving the catalog entry access bean {0}", e);
			}
		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, abCatentryBean);
		}
		return abCatentryBean;
	}
	
	/**
	 * Builds the spot list for a category page: generic page, page plus group id, then parent plus
	 * allowed sub page type, with the page type possibly corrected first.
	 */
	private void handleCategoryPage(String pageName){
		final String METHODNAME = "handleCategoryPage";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, pageName);
		}
		TypedProperty reqParams = (TypedProperty) getServletRequest().getAttribute("DecryptedReqProp");
		// Null when neither categoryId nor identifier is present or the lookup failed; no names
		// are set then.
		CatalogGroupAccessBean abCatalogGroup = getCatalogGroup(reqParams);
				
		if (abCatalogGroup != null ) {
			
			String objectId = null;
			try {
				String parentPageType = null;
				String parentObjectId = null;
				objectId  = abCatalogGroup.getCatalogGroupReferenceNumber();				
				
				// The parent comes either from "parent_category_rn" in the request or from a group
				// that has exactly one parent.
				String[] parentCategory = resolveParentCategoryForCategory(abCatalogGroup);
				if (parentCategory != null && parentCategory.length == 2){
					parentPageType = parentCategory[0];
					parentObjectId = parentCategory[1];
					
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								"The final parameters: pageType = {0}, objectId = {1}, parentPageType = {2}, parentObjectId = {3}", 
								new Object[] { pageName, objectId, parentPageType, parentObjectId});
					}

				} else {
					// Without a single resolvable parent, the group is activated with deep fetch
					// to check whether it is a child at all; e.g. "CategoryPage" requested for a
					// root group becomes "TopCategoryPage", while a child with several parents
					// keeps the requested name and gets no third spot.
					CategoryDataBean categoryDataBean = new CategoryDataBean(abCatalogGroup);
					// The catalog id found from the request scopes the child check, since a
					// group's parentage is evaluated within a catalog.
					categoryDataBean.setCatalogId(Long.toString(findCatalogId(reqParams)));
					categoryDataBean.setDeepFetch(true);
					DataBeanManager.activate(categoryDataBean, getCommandContext());
					
					if (!categoryDataBean.isChildCategory()) {
						pageName = "TopCategoryPage";
					}
				}
				
				StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();
				ArrayList<String> marketingSpotNames = new ArrayList<String>(3);			
				
				// fallback marketing spot 1
				marketingSpotNames.add(cmd.constructLayoutEMSpotName(pageName, null, null));
				
				// marketing spot for this specific category
				marketingSpotNames.add(cmd.constructLayoutEMSpotName(pageName, objectId, null));
				// Both parent values must be present, since the array is unpacked only when it has
				// exactly two elements.
				if (parentPageType != null && parentObjectId != null) {
					String  subPageType = cmd.getAllowedPageType(parentPageType ,pageName);
					if (subPageType != null) {
						marketingSpotNames.add(cmd.constructLayoutEMSpotName(parentPageType, parentObjectId, subPageType));
					}
				}
				
				marketingSpotNames.trimToSize();
				
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The marketing spots are {0}", marketingSpotNames);
					
				}
				
				setMarketingSpotNames(marketingSpotNames);
			} catch (Exception e) {
				// Any failure, including during data bean activation, is logged at FINE and leaves
				// the spot list unchanged.
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception occurred while resolving the layout e-marketing spot names for category {0}",
							objectId);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * "categoryId" is looked up within the current store; otherwise "identifier" is looked up by
	 * memberId when given, or else within the current store taking the first match. An empty or
	 * null enumeration, or any exception, yields null.
	 */
	private CatalogGroupAccessBean getCatalogGroup(TypedProperty reqParams) {
		final String METHODNAME = "getCatalogGroup";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		CatalogGroupAccessBean abCatalogGroup = null;
		try {
			Long nCategoryId = reqParams.getLong("categoryId", null);
			if (nCategoryId != null) {
				abCatalogGroup = CatalogGroupCache.findByKeyAndStore(nCategoryId, getStoreId());
			} else {
				String strIdentifier = reqParams.getString("identifier", null);
				if (strIdentifier != null) {
					Long nMemberId = reqParams.getLong("memberId", null);
					if (nMemberId != null) {
						abCatalogGroup = CatalogGroupCache.findByMemberIdAndIdentifier(nMemberId, strIdentifier);
					} else {
						//Get by current store id
						Enumeration e = CatalogGroupCache.findByIdentifierAndStore(strIdentifier, getStoreId());
						if (e != null && e.hasMoreElements()) {
							abCatalogGroup =  (CatalogGroupAccessBean)e.nextElement();
						}
					}				
				}
			}
		} catch (Exception e) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught retrieving the catalog group {0}", e);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, abCatalogGroup);
		}
		return abCatalogGroup;
	}
	
	/**
	 * Returns {pageType, categoryId} for the catalog entry's parent category, or null when no
	 * single parent is found. A category given in the request is used as is; otherwise the entry's
	 * category relations in the store are searched.
	 */
	protected String[] resolveParentCategoryForCatalogEntry(CatalogEntryAccessBean abCatalogEntry) throws Exception {
		final String METHODNAME = "resolveParentCategoryForCatalogEntry";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, abCatalogEntry);
		}
		String[] parentCategory = null;
		String parentPageType = "CategoryPage";
		TypedProperty reqParms = (TypedProperty)getServletRequest().getAttribute("DecryptedReqProp");
		Long catalogId = findCatalogId(reqParms);
		// The category id from the request is taken as the parent without checking that the entry
		// belongs to it.
		Long categoryId = findCategoryId(reqParms, catalogId);
		String strCatalogId = (catalogId != null) ? catalogId.toString():null; 
		String strCategoryId = (categoryId != null) ? categoryId.toString():null;
		
		if (strCategoryId == null) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Category ID not provided in the request. Finding the first match category for current store, catalog Id and catentry Id");
			}
				
			// Only relations in the request's catalog count; exactly one match becomes the parent,
			// e.g. an entry under category 200 only gives "200", while one under both 200 and 300
			// in that catalog gives no parent.
			Enumeration en = CatalogGroupCatalogEntryRelationCache.findByCatalogEntryIdAndStore(abCatalogEntry.getCatalogEntryReferenceNumberInEJBType(), getStoreId()); 
			boolean isParentCategoryResolved = false;
			while (en.hasMoreElements()) {	
				CatalogGroupCatalogEntryRelationAccessBean relBean = (CatalogGroupCatalogEntryRelationAccessBean) en.nextElement();
				if (relBean.getCatalogId().equals(strCatalogId)) {
					if (isParentCategoryResolved) {
						if (bTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The catalog entry {0} belongs to multiple parent categories in the sales catalog {1}.", 
										new Object[] { abCatalogEntry.getCatalogEntryReferenceNumberInEJBType().toString(), strCatalogId });
						}
						// A second match in the same catalog makes the parent ambiguous, so the id
						// is cleared and the search stops.
						strCategoryId = null;
						break;
					} else {
						strCategoryId = Long.toString(relBean.getCatalogGroupIdInEJBType());
						isParentCategoryResolved = true;
					}
				} 
			}
		} 			
		
		// find the page type of the parent category		
		if (strCategoryId != null) {			
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The category ID for the catentry is {0}", strCategoryId);
			}
			
			CategoryDataBean categoryBean = new CategoryDataBean();
			categoryBean.setCategoryId(strCategoryId);					
			categoryBean.setCatalogId(strCatalogId);
			categoryBean.setDeepFetch(true);
			// Deep-fetch activation is needed before isChildCategory can tell whether the parent
			// is itself a child category.
			DataBeanManager.activate(categoryBean, getCommandContext());
			// A parent that is not a child category is a top category, so its page type is
			// "TopCategoryPage".
			parentPageType = categoryBean.isChildCategory() ? "CategoryPage" : "TopCategoryPage";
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
	 * Resolves the parent category for category.
	 * 
	 * @param abCatalogGroup the category (represented by catalog group) whose parent category is to be resolved
	 * @return the parent category of the category.
	 * @throws Exception general exception
	 */
	protected String[] resolveParentCategoryForCategory(CatalogGroupAccessBean abCatalogGroup) throws Exception {
		final String METHODNAME = "resolveParentCategoryForCategory";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, abCatalogGroup);
		}
		
		TypedProperty reqParams = (TypedProperty) getServletRequest().getAttribute("DecryptedReqProp");
		// An explicit "parent_category_rn" parameter is trusted as the parent without checking its
		// relation to the group, and the parent bean is activated without deep fetch.
		String parentCategoryId  = reqParams.getString("parent_category_rn", null);
		Long catalogId = findCatalogId(reqParams);
		String parentPageType = null;
		String parentObjectId = null;
		String[] parentCategory = null;
		if(parentCategoryId != null) {
			CategoryDataBean parentBean = new CategoryDataBean();
			parentBean.setCategoryId(parentCategoryId);
			parentBean.setCommandContext(getCommandContext());
			parentBean.setCatalogId(Long.toString(catalogId));
			DataBeanManager.activate(parentBean, getCommandContext());	
			parentPageType = parentBean.isChildCategory() ? "CategoryPage" : "TopCategoryPage";
			parentObjectId = parentCategoryId;
		}
		else {
			CategoryDataBean categoryDataBean = new CategoryDataBean(abCatalogGroup);
			categoryDataBean.setCatalogId(Long.toString(catalogId));
			categoryDataBean.setDeepFetch(true);
			DataBeanManager.activate(categoryDataBean, getCommandContext());
			// Only a child category with exactly one parent gets a parent here; zero or several
			// parents leave both values null.
			if (categoryDataBean.isChildCategory()) {
				CategoryDataBean[] parentCategories = categoryDataBean.getParentCategories();			
				if (parentCategories != null && parentCategories.length == 1) {
					CategoryDataBean parent = parentCategories[0];					
					parent.setCatalogId(Long.toString(catalogId));
					parent.setDeepFetch(true);
					DataBeanManager.activate(parent, getCommandContext());
					parentPageType = parent.isChildCategory() ? "CategoryPage" : "TopCategoryPage";
					// The parent id comes from the activated parent bean itself rather than from
					// the request.
					parentObjectId  = parent.getCatalogGroupReferenceNumber();
				}
			}
		}
		// The array is built only when both values were found, so callers see either a two-element
		// array or null.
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
