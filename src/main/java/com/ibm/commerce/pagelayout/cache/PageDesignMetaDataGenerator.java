/*
 * Decides, for a servlet-cache fragment of a store page, whether the response may be cached, based
 * on the marketing spots its page design contains. setMetaData resolves the page group, either
 * from the request properties or from the store page registry by path, and narrows a catalog entry
 * group to the entry's specific type. It then derives an object identifier from a request
 * parameter and runs a task command that lists the page design's contributing eSpots, followed by
 * a behavior command over them. Behavior "0" keeps the page cacheable, may shorten the fragment
 * time limit and adds eSpot dependency IDs. Any other behavior marks the request uncacheable.
 * Several methods read the same "DecryptedReqProp" request attribute.
 */
package com.ibm.commerce.pagelayout.cache;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmd;
import com.ibm.commerce.marketing.cache.GetMarketingSpotBehaviorCmdImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.server.commands.PageDesignEMarketingSpotListTaskCmd;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.registry.StorePageRegistry;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeCache;
import com.ibm.websphere.cache.DynamicCacheAccessor;
import com.ibm.websphere.servlet.cache.CacheConfig;
import com.ibm.websphere.servlet.cache.MetaDataGenerator;
import com.ibm.websphere.servlet.cache.ServletCacheRequest;
import com.ibm.ws.cache.servlet.CacheProxyRequest;
import com.ibm.ws.cache.servlet.FragmentComposer;
import com.ibm.ws.cache.servlet.FragmentInfo;

import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PageDesignMetaDataGenerator implements MetaDataGenerator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper
			.getLogger(PageDesignMetaDataGenerator.class);

	private static final String CLASSNAME = PageDesignMetaDataGenerator.class
			.getName();

	/**
	 * Prefix of the dependency ID built from an eSpot's numeric ID in addDataId. For example, ID
	 * 10001 gives "emsId:10001".
	 */
	private static final String EMS_ID_DEPENDENCY_NAME =  "emsId";

	/**
	 * Prefix of the dependency ID built from an eSpot's name in addDataId. For example, name
	 * "HomeBanner" gives "emsName:HomeBanner".
	 */
	private static final String EMS_DEPENDENCY_NAME = "emsName";

	private static final String COLON = ":";
	
	
	/**
	 * Request parameter names that getObjectIdentifier selects by page group; getCatalogEntry also
	 * reads productId.
	 */
	private static final String PARAMETER_CATEGORY_ID = "categoryId";
	private static final String PARAMETER_PRODUCT_ID = "productId";
	private static final String PARAMETER_SEARCH_TERM = "searchTerm";
	private static final String PARAMETER_PAGE_ID = "pageId";

	/**
	 * Generic page group that setMetaData replaces with the specific entry type found by
	 * getSpecificPageGroup.
	 */
	private static final String PAGE_GROUP_CATALOG_ENTRY = "CatalogEntry";
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.websphere.servlet.cache.MetaDataGenerator#setMetaData(com.ibm.websphere.servlet.cache.ServletCacheRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	public void setMetaData(ServletCacheRequest req, HttpServletResponse resp) {
		// Order of steps: page group, then object identifier, then contributing eSpots, then their
		// combined behavior, then cacheability, time limit and data IDs. If any step yields null,
		// the method stops without touching the request's cacheability.
		final String METHODNAME = "setMetaData(ServletCacheRequest,HttpServletResponse)";

		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// With dynamic caching off there is no fragment to describe, so the method returns before
		// reading any request data.
		if (! DynamicCacheAccessor.isCachingEnabled()) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Dynamic caching is not enabled");
			}
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			return;
		}

		Boolean isPageComposerFeatureEnabled = PageLayoutComponentHelper.isPageComposerFeatureEnabled();
		// A null result from the helper is treated the same as disabled.
		if ((isPageComposerFeatureEnabled != null) && isPageComposerFeatureEnabled.booleanValue()) {
			try {
	
				// The pageGroup request property takes precedence. The registry lookup below is
				// only a fallback when it is absent.
				String pageGroup = findPageGroup(req, resp);
				if ( pageGroup == null ) {
					
					String pathInfo = req.getPathInfo();
					TypedProperty reqProps = ((TypedProperty) req.getAttribute("DecryptedReqProp"));
					if ( pathInfo != null ) {
						// Drops the leading character of the path info, for example
						// "/ProductDisplay" becomes "ProductDisplay", so it matches the registry's
						// page name keys.
						pathInfo = pathInfo.substring(1);
					}
					
					Integer storeId = reqProps.getInteger("storeId", null);
					if ( storeId != null && pathInfo != null ) {

						if ( bTraceEnabled ) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "PageGroup is not available in request. Fetch it from properties file.");
						}
						
						// Needs both a store ID and a path. If either is missing, pageGroup stays
						// null and nothing further is done.
						pageGroup = StorePageRegistry.singleton().getPageName(pathInfo, storeId);
					}
				}
				
				if (pageGroup != null) {
	
					// A catalog entry page group is resolved to the page group
					// of the specific catalog entry type
					if (pageGroup.equals(PAGE_GROUP_CATALOG_ENTRY)) {
						// Can return null when the entry cannot be found or its type is not
						// mapped. getObjectIdentifier then returns null and the page's
						// cacheability is left unchanged.
						pageGroup = getSpecificPageGroup(req);
					}
	
					// Null when the page group has no mapped parameter or the request lacks that
					// parameter. The block below is then skipped.
					String objectIdentifier = getObjectIdentifier(pageGroup, req);
	
					if ( bTraceEnabled ) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "PageGroup = " 
								+ pageGroup + " objectIdentifier = " + objectIdentifier);
					}
	
					if (objectIdentifier != null) {
	
						// Build the page design used to look up the contributing eSpots
						PageDesignType pageDesign = PageLayoutFactory.eINSTANCE.createPageDesignType();
						pageDesign.setPageGroup(pageGroup);
						pageDesign.setObjectIdentifier(objectIdentifier);
	
						// The page design built above is the only input; the command's result is
						// read back through getPageDesignContributingESpotsFlatList.
						PageDesignEMarketingSpotListTaskCmd taskCommand = (PageDesignEMarketingSpotListTaskCmd) 
							CommandFactory.getInstance()
								.createCommand(new GenericCommandKeyImpl(PageDesignEMarketingSpotListTaskCmd.class.getName()));
						taskCommand.setPageDesign(pageDesign);
						taskCommand.setCommandContext(InfrastructureComponentHelper.getCommandContext());
						try {
							taskCommand.execute();
						} catch (ECException ex) {
							// The wrapped exception is not handled here; it reaches the outer
							// catch, which only traces it.
							throw new PageLayoutApplicationException(ex.getMessage(), CLASSNAME, METHODNAME, ex.getCause());
						}
						
						List<String> eSpots = taskCommand.getPageDesignContributingESpotsFlatList();
						if ( bTraceEnabled ) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "List of eSpots to evaluate == " + eSpots );
						}

						// Stays 0 unless the behavior command reports a limit. Zero means no
						// change to the fragment's time limit below.
						int nextTimeLimit = 0;
						GetMarketingSpotBehaviorCmd task = (GetMarketingSpotBehaviorCmd) 
							CommandFactory.getInstance()
								.createCommand(new GenericCommandKeyImpl(GetMarketingSpotBehaviorCmd.class.getName()));
						task.setMarketingSpotNameList(eSpots);
						((GetMarketingSpotBehaviorCmdImpl)task).setMarketingSpotUsage("LAYOUTMARKETINGSPOT");
						// The command evaluates all listed spots together and yields one behavior
						// string and one next time limit for the whole page.
						task.execute();
						String marketingSpotBehavior = task.getMarketingSpotBehavior();
						nextTimeLimit = task.getNextTimeLimit();
						if ( bTraceEnabled ) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "marketingSpotBehavior == " 
									+ marketingSpotBehavior + " nextTimeLimit == " + nextTimeLimit);
						}
	
						// Only the "0" behavior keeps the page cacheable
						if ("0".equals(marketingSpotBehavior)) {
	
							// Marks the request cacheable explicitly rather than relying on its
							// current state.
							setUncacheable(Boolean.FALSE, req);
	
							int currentTimeLimit = 0;
	
							// Get the time limit currently set on the request, if set
							FragmentComposer fragmentComposer = getFragmentComposer(req);
							if (fragmentComposer != null) {
								// A current limit of zero or less is treated as having no limit
								// yet.
								currentTimeLimit = fragmentComposer.getFragmentInfo().getTimeLimit();
	
								if ( nextTimeLimit != 0 ) {
									// Keeps the shorter of the two limits. Current 600 and next
									// 120 gives 120. Current 0 with next 300 gives 300. Current 60
									// with next 300 keeps 60.
									if ( currentTimeLimit <= 0 || nextTimeLimit < currentTimeLimit) {
										fragmentComposer.getFragmentInfo().setTimeLimit(nextTimeLimit);
									}
								}
	
								// Data IDs are added only when a fragment composer exists. For a
								// request that is not a cache proxy, the page is marked cacheable
								// but gets no eSpot dependencies.
								addDataId(eSpots, task, fragmentComposer.getFragmentInfo(), req, resp);
							}
						} // The following code bypasses cache
						else {
							if ( bTraceEnabled ) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "marketingSpotBehavior == " 
										+ marketingSpotBehavior + " set uncacheable == true" );
							}
							// Records the behavior that caused the bypass as a request attribute
							// before marking the request uncacheable.
							req.setAttribute("DM_marketingSpotBehavior", marketingSpotBehavior);
							setUncacheable(Boolean.TRUE, req);
						}
					}
				}
			} catch (Exception e) {
				// Every exception from resolving, command execution or tagging ends here and is
				// only traced. Anything already set on the request before the throw stays in
				// effect.
				if ( bTraceEnabled ) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught generating the meta-data for the store page {0}", e);
				}
			}
		} else {
			if ( bTraceEnabled ) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Page Composer feature is not enabled for store.");
			}

		}
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Adds the list of Marketing eSpots to the cached item's Data ID.
	 * 
	 * @param contributingESpots - the marketing spot names to add to the cached item's Data ID
	 * @param getMarketingSpotBehaviorCmd - the command used to look up the eSpots
	 * @param fragmentInfo - the cache fragment's information
	 * @param req - the current request
	 * @param resp - the current response
	 */
	protected void addDataId(List<String> contributingESpots, GetMarketingSpotBehaviorCmd getMarketingSpotBehaviorCmd, FragmentInfo fragmentInfo, ServletCacheRequest req, HttpServletResponse resp) {
		// For each contributing eSpot, adds an "emsName:<name>" data ID and, when the spot is
		// found for the current store, an "emsId:<id>" data ID. For example, ["HomeBanner"] with
		// ID 10001 yields "emsName:HomeBanner" and "emsId:10001". The command must be the
		// implementation class, because the cast below otherwise throws ClassCastException.
		final String METHODNAME = "addDataId";

		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, contributingESpots);
		}

		// A null or empty list adds no data IDs.
		if ( (contributingESpots != null) && (! contributingESpots.isEmpty()) ) {
			GetMarketingSpotBehaviorCmdImpl impl = (GetMarketingSpotBehaviorCmdImpl)getMarketingSpotBehaviorCmd;
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			CampaignInitiativeCache.CachedEMarketingSpot cachedESpot = null;
			StringBuilder builder = new StringBuilder();
			
			for ( String contributingEspot : contributingESpots ) {

				// Add both the eSpot name and, when the eSpot is found,
				// the eSpot ID as data IDs.

				builder.append(EMS_DEPENDENCY_NAME).append(COLON).append(contributingEspot);
				if ( bTraceEnabled ) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Adding data ID {0}", builder.toString());
				}
				fragmentInfo.addDataId(builder.toString());

				// Looks up the spot with the same usage that setMetaData set on the command,
				// scoped to the store from the command context.
				cachedESpot = impl.getESpot(contributingEspot, "LAYOUTMARKETINGSPOT", storeId);
				if ( cachedESpot != null ) {
					// The builder still holds the name-based ID, so it is cleared before the
					// ID-based one is built.
					builder.delete(0, builder.length());
					builder.append(EMS_ID_DEPENDENCY_NAME).append(COLON).append(cachedESpot._eMarketingSpotId);
					if ( bTraceEnabled ) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Adding data ID {0}", builder.toString());
					}
					fragmentInfo.addDataId(builder.toString());
				}				
				// Clears the builder so the next eSpot's name ID does not append to this one.
				builder.delete(0, builder.length());
			}
		} 
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	/**
	 * Determine the page group of the page from the request properties.
	 * 
	 * @return the page group, or null if the request does not carry one.
	 */
	protected String findPageGroup(ServletCacheRequest req, HttpServletResponse resp) {
		// Returns the pageGroup request property, or null when either the request attribute or the
		// property is absent.
		final String METHODNAME = "findPageGroup";

		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		TypedProperty reqProps = ((TypedProperty) req.getAttribute("DecryptedReqProp"));
		
		String strPageGroup = null;
		if (reqProps != null) {
			strPageGroup = reqProps.getString("pageGroup", null);
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strPageGroup);
		}

		return strPageGroup;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.websphere.servlet.cache.MetaDataGenerator#initialize(com.ibm.websphere.servlet.cache.CacheConfig)
	 */
	@Override
	public void initialize(CacheConfig cc) {

	}

	/**
	 * @param request
	 *            the current request.
	 * @return the FragmentComposer object for this request.
	 */
	private static FragmentComposer getFragmentComposer(HttpServletRequest request) {
		// Only a cache proxy request carries a fragment composer. Any other request yields null,
		// which makes setMetaData skip the time limit and data ID steps.
		if ( request instanceof CacheProxyRequest ) {
			return ((CacheProxyRequest) request).getFragmentComposer();
		}
		return null;
	}


	protected void setUncacheable(boolean cacheFlag, HttpServletRequest request) {
		// Passes the flag straight through: true makes the request uncacheable and false makes it
		// cacheable. A null request or one that is not a ServletCacheRequest is only traced.
		final String METHODNAME = "setUncacheable";

		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { cacheFlag });
		}

		// Mark the request as uncacheable or cacheable, when it is a
		// ServletCacheRequest.

		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (request != null) {
			if (request instanceof ServletCacheRequest) {
				if ( bTraceEnabled ) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"call setUncacheable");
				}
				
				((ServletCacheRequest) request).setUncacheable(cacheFlag);
			} else {
				if ( bTraceEnabled ) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"don't have a valid ServletCacheRequest object");
				}
			}
		} else {
			if ( bTraceEnabled ) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
						"don't have a valid HttpServletRequest object");
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * The identity of the object impacted by this page.
	 * 
	 * @param pageGroup
	 *            The page group of the page.
	 * @param request
	 *            The current servlet request.
	 * @return The identifier of the object impacted by this page.
	 */
	protected String getObjectIdentifier(String pageGroup,
			HttpServletRequest request) {
		// Maps a page group to the request parameter that identifies its object and returns that
		// parameter's value. For example, group "Category" with categoryId=10012 gives "10012".
		// Unmapped groups return null.
		final String METHODNAME = "getObjectIdentifier(String, HttpServletRequest)";
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pageGroup });
		}

		String paramName = null;
		String objectIdentifier = null;

		TypedProperty reqParams = ((TypedProperty) request
				.getAttribute("DecryptedReqProp"));

		if (pageGroup != null) {
			// The input is trimmed before matching, so " Search " still matches "Search".
			pageGroup = pageGroup.trim();
			// Every group the helper treats as a catalog entry group is identified by productId,
			// whichever specific type it is.
			if (PageLayoutComponentHelper.isCatentryPageGroup(pageGroup)) {
				paramName = PARAMETER_PRODUCT_ID;
			} else if ("Content".equals(pageGroup)) {
				paramName = PARAMETER_PAGE_ID;
			} else if ("Search".equals(pageGroup)) {
				paramName = PARAMETER_SEARCH_TERM;
			} else if ("Category".equals(pageGroup)) {
				paramName = PARAMETER_CATEGORY_ID;
			}
		}

		if (paramName != null) {
			// The decrypted request property wins. The raw servlet parameter is used only as the
			// default when the property is absent.
			objectIdentifier = reqParams.getString(paramName, request.getParameter(paramName));
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, objectIdentifier);
		}

		return objectIdentifier;
	}

	/**
	 * Determines the specific page group of a catalog entry page from the
	 * type of the catalog entry given in the request.
	 * 
	 * @param request
	 *            the servlet request object.
	 * @return the specific page group, or null if it cannot be determined.
	 */
	protected String getSpecificPageGroup(HttpServletRequest request) {

		// Translates the found catalog entry's type into a page group name, for example
		// "PackageBean" into "Kit". Returns null when no entry is found, when its type is null or
		// unmapped, or when reading the entry throws.
		final String METHODNAME = "getSpecificPageGroup(HttpServletRequest)";

		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		String specificPageGroup = null;

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		TypedProperty reqParms = ((TypedProperty) request
				.getAttribute("DecryptedReqProp"));

		CatalogEntryAccessBean abCatalogEntry = getCatalogEntry(reqParms);
		if (abCatalogEntry != null) {
			String objectId = null;
			try {
			objectId = abCatalogEntry
					.getCatalogEntryReferenceNumber();

			String catentryType = abCatalogEntry.getType();
			if (catentryType != null) {
				// Matching ignores case, so "productbean" also maps to "Product".
				if (catentryType.equalsIgnoreCase("ProductBean")) {
					specificPageGroup = "Product";
				} else if (catentryType.equalsIgnoreCase("ItemBean")) {
					specificPageGroup = "Item";
				} else if (catentryType.equalsIgnoreCase("BundleBean")) {
					specificPageGroup = "Bundle";
				} else if (catentryType.equalsIgnoreCase("PackageBean")) {
					specificPageGroup = "Kit";
				}  else if (catentryType.equalsIgnoreCase("DynamicKitBean")) {
					specificPageGroup = "DynamicKit";
				}  else if (catentryType.equalsIgnoreCase("PredDynaKitBean")) {
					specificPageGroup = "PredDynaKit";
				}
			}
			} catch (Exception e) {
				// A failure while reading the entry leaves specificPageGroup as it was when the
				// exception occurred.
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception was caught reading the catalog entry {0}", e);
				}
			}

		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, specificPageGroup);
		}
		return specificPageGroup;
	}
	/**
	 * Get the input CatentryAccessBean from the request parameters.
	 * 
	 * @param reqParms
	 *            the request parameters.
	 * @return the CatalogEntryAccessBean in question.
	 */
	private CatalogEntryAccessBean getCatalogEntry(TypedProperty reqParms) {
		// Tries lookups in order. First productId with storeId. Without productId, partNumber with
		// memberId when a memberId is given, otherwise partNumber with storeId. Returns null when
		// none of these applies or a lookup throws.
		final String METHODNAME = "getCatalogEntry";
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		CatalogEntryAccessBean abCatentryBean = null;
		try {

			Long nProductId = reqParms.getLong(PARAMETER_PRODUCT_ID, null);

			if (nProductId != null) {

				abCatentryBean = JpaEntityAccessBeanCacheUtil
						.newJpaEntityAccessBean(CatalogEntryAccessBean.class)
						.findByKeyAndStore(nProductId,
								reqParms.getInteger("storeId", null));

			} else {

				Long nMemberId = reqParms.getLong("memberId", null);

				String strPartNumber = reqParms.getString("partNumber", null);
				if (strPartNumber != null) {
					if (nMemberId == null) {
						Enumeration e = JpaEntityAccessBeanCacheUtil
								.newJpaEntityAccessBean(CatalogEntryAccessBean.class)
								.findBySKUNumberAndStore(strPartNumber,
										reqParms.getInteger("storeId", null));
						// Takes the first match only. An empty enumeration makes nextElement throw
						// NoSuchElementException, which the catch below turns into a null result.
						abCatentryBean = (CatalogEntryAccessBean) e
								.nextElement();
					} else {
						abCatentryBean = JpaEntityAccessBeanCacheUtil
								.newJpaEntityAccessBean(CatalogEntryAccessBean.class)
								.findByMemberIdAndSKUNumber(nMemberId,
										strPartNumber);

					}
				}
			}

		} catch (Exception e) {

			// Any failure, including a null reqParms, yields null, which getSpecificPageGroup
			// treats as "no entry".
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception was caught retrieving the catalog entry access bean {0}",
						e);
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, abCatentryBean);
		}
		return abCatentryBean;
	}

}
