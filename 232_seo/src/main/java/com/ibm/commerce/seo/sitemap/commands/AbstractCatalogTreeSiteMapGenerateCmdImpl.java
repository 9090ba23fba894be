/*
 * Builds the URL records of an XML site map for one store catalog. validateParameters resolves the
 * store, the catalog (defaulting to the store's master catalog), the store languages and a URL
 * limit, and must run before performExecute, which reads all of them. performExecute walks the
 * catalog tree of a node list bean. For each node and language it asks subclass hooks for a
 * pattern name and request properties, builds an SEO URL or falls back to a dynamic one, prefixes
 * the server context root and keeps a record. An observer on the list bean gathers keyword lookup
 * pairs for a per-store keyword cache, which performExecute shuts down at the end.
 */
package com.ibm.commerce.seo.sitemap.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.beans.CatalogNodeDataBean;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;
import com.ibm.commerce.seo.beans.util.AbstractCatalogNodeBeanObservable;
import com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.sitemap.cache.SEOSiteMapUrlKeywordCache;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternType;
import com.ibm.commerce.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.seo.url.helpers.SEOURLPatternHelper;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.icu.text.SimpleDateFormat;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Subclasses supply the four abstract hooks that choose URL pattern names and request properties
 * for categories and catalog entries. This class owns the tree walk, the fallback from SEO to
 * dynamic URLs, the URL limit and the keyword cache lifecycle.
 */
public abstract class AbstractCatalogTreeSiteMapGenerateCmdImpl extends
        TaskCommandImpl implements CatalogTreeSiteMapGenerateCmd {

    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * Node list to walk. A caller may inject one through the setter; otherwise performExecute
     * builds and activates its own with the keyword observer attached.
     */
    private CatalogNodeListDataBean iCatalogNodeListDataBean;
    private TypedProperty iRequestProperties;
    /**
     * Result list. It stays null until performExecute runs, so getURLRecordResult returns null
     * before then.
     */
    private List<SiteMapURLRecord> iSEOURLs;
    private Integer iStoreId;
    private Long iCatalogId;
	/**
	 * Upper bound on records per run. It is 50000 unless the request property numberUrlsToGenerate
	 * replaces it in validateParameters.
	 */
	private int iMaxUrlsToGenerate = 50000;
	/**
	 * Store language IDs filled by validateParameters. Each node yields at most one record per
	 * entry, and the same array is handed to the mapper and to the keyword cache.
	 */
	private int iLanguageIds[];
	/**
	 * Scheme, host, optional port and store path, built once when the command object is created.
	 * appendContextRoot appends to it temporarily and trims it back.
	 */
	private StringBuilder iContextRoot = myInitContextRoot();

    private static final String CLASSNAME = AbstractCatalogTreeSiteMapGenerateCmdImpl.class
            .getName();
    private static final Logger LOGGER = LoggingHelper
            .getLogger(AbstractCatalogTreeSiteMapGenerateCmdImpl.class);
    /**
     * Trace flags are read once per instance in final fields, so a log level change takes effect
     * only for commands created afterwards.
     */
    private final boolean bTraceEnabled = LoggingHelper
            .isTraceEnabled(LOGGER);
    private final boolean bEntryExitTraceEnabled = LoggingHelper
            .isEntryExitTraceEnabled(LOGGER);
    /**
     * Per-node memo of pattern names and request properties, used by both the observer pass and
     * the URL building pass.
     */
    private final MySiteMapCallbackCache mySiteMapCallbackCache = new MySiteMapCallbackCache();

    public void setCatalogNodeListDataBean(CatalogNodeListDataBean aCatalogNodeListDB) {
        this.iCatalogNodeListDataBean = aCatalogNodeListDB;
    }

    public CatalogNodeListDataBean getCatalogNodeListDataBean() {
        return iCatalogNodeListDataBean;
    }

    public List getURLRecordResult() {
        return iSEOURLs;
    }

    public Long getCatalogId() {
        return iCatalogId;
    }

    public void setRequestProperties(TypedProperty aRequestProperties) {
        iRequestProperties = aRequestProperties;
    }

    /**
     * Resolves storeId, catalogId, languages and the URL limit from the request properties. A null
     * property set is rejected with _ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP.
     */
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (iRequestProperties != null) {
            iStoreId = iRequestProperties
                    .getInteger("storeId");

            // The store access bean is kept for the language lookups further down as well as for
            // the master catalog.
            final StoreAccessBean storeAB = StoreRegistry.singleton().getStore(
                    iStoreId);

            try {
                StoreDataBean storeDB = new StoreDataBean(storeAB);
                DataBeanManager.activate(storeDB, getCommandContext());
                // The master catalog ID is resolved first because it is the default value for the
                // catalogId property.
                Long storeMasterCatalog = Long.parseLong(storeDB
                        .getMasterCatalogDataBean().getCatalogId());

                iCatalogId = iRequestProperties.getLong(
                        "catalogId", storeMasterCatalog);

                // Any exception raised in this try block, including the missing-catalog error
                // thrown here or a failed parse of the master catalog ID, is caught below and
                // rethrown as _ERR_RETRIEVING_CATALOG_ID_FOR_STORE.
                if (iCatalogId == null) {
                    throw new ECApplicationException(new ApplicationError(
                            (short) 1,
                            "_ERR_MISSING_CATALOG_ID",
                            new Object[] { iStoreId }, LOGGER
                                    .getResourceBundleName()));
                }
            } catch (Exception e) {
                if (bTraceEnabled) {
                    LOGGER
                            .logp(Level.FINE,
                                    CLASSNAME,
                                    "validateParameters",
                                    "An exception occurred while retrieving catalog Id",
                                    e);
                }

                throw new ECApplicationException(new ApplicationError(
                        (short) 0,
                        "_ERR_RETRIEVING_CATALOG_ID_FOR_STORE",
                        new Object[] { iStoreId }, LOGGER
                                .getResourceBundleName()));
            }
            
            // Languages are resolved in two steps. The store's supported list comes first; if that
            // throws, a one-element array with the store default is used. Only if both fail does
            // validation stop with an error.
            try {
            	//fetch all languages supported by the store.
            	Integer intLanguageIds[] = storeAB.getSupportedLanguageIds();
            	//Building an int[] of languages supported by the store
            	this.iLanguageIds = new int[intLanguageIds.length];
            	// Each boxed Integer is unboxed into the primitive array. A null element throws
            	// here and sends control to the default-language fallback.
            	for(int i=0;i<intLanguageIds.length;i++){
            		this.iLanguageIds[i] = intLanguageIds[i];
            	}
            }catch (Exception e) {
                if (bTraceEnabled) {
                    LOGGER
                            .logp(Level.FINE,
                                    CLASSNAME,
                                    "validateParameters",
                                    "An exception occurred while retrieving the store supported languages. Falling back to store default",
                                    e);
                }
                
                //we want to keep going with default language.
                try{
	                Integer storeDefaultLang = storeAB.getLanguageIdInEJBType();
	                this.iLanguageIds = new int[] {storeDefaultLang};
                }catch (Exception e1) {
                    if (bTraceEnabled) {
                        LOGGER
                                .logp(Level.FINE,
                                        CLASSNAME,
                                        "validateParameters",
                                        "An exception occurred while retrieving the store default language. Cannot proceed",
                                        e1);
                    }

                    throw new ECApplicationException(new ApplicationError(
                            (short) 0,
                            "_ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE",
                            new Object[] { iStoreId }, LOGGER
                                    .getResourceBundleName()));
                }
            }

            // The limit is read last, only after store and language lookups succeed. When the
            // property is absent the current value, 50000 by default, is kept.
            iMaxUrlsToGenerate = iRequestProperties.getInteger(
                    "numberUrlsToGenerate", iMaxUrlsToGenerate);

        } else {
            throw new ECApplicationException(new ApplicationError(
                    (short) 1,
                    "_ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP",
                    new Object[] {}, LOGGER.getResourceBundleName()));
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Requires validateParameters to have run, since it reads iLanguageIds, iStoreId and
     * iCatalogId.
     */
    @Override
	public void performExecute() throws ECException {
        final String METHODNAME = "performExecute";

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
            // A bean built here carries the keyword observer, which feeds performObserverUpdate
            // and the keyword cache preload with node data.
            if (iCatalogNodeListDataBean == null) {
                iCatalogNodeListDataBean = newActivatedCatalogNodeListDataBean();
            }

            // The initial capacity equals the URL limit, so the list does not need to grow during
            // the walk.
            iSEOURLs = new ArrayList<SiteMapURLRecord>(iMaxUrlsToGenerate);

            Iterator<CatalogNodeDataBean> catalogTreeIterator = iCatalogNodeListDataBean
                    .getIterator();

            // A node is taken only while all its languages still fit. With a limit of 10 and 3
            // languages, nodes start at counts 0, 3 and 6. The count then reaches 9, and 9 + 3 =
            // 12 exceeds 10, so the walk stops with 9 records. Null records are not counted, so a
            // run can end with fewer.
            int urlCount = 0;
            /*Only take a node if the URLs for all its languages still fit within iMaxUrlsToGenerate*/
            while ((urlCount + iLanguageIds.length) <= iMaxUrlsToGenerate && catalogTreeIterator.hasNext()) {
                CatalogNodeDataBean next = catalogTreeIterator.next();

                for (Integer languageId : iLanguageIds) {

                	SiteMapURLRecord record = null;

                	// Nodes typed CategoryBean get category URLs; every other type is treated as a
                	// catalog entry.
                	if ("CategoryBean".equals(next
                			.getType())) {
                		record = constructCategoryURL(next, languageId);
                	} else {
                		record = constructCatalogEntryURL(next, languageId);
                	}

                	// The memo is keyed by node alone. Clearing it after each language makes the
                	// next language call the subclass hooks afresh instead of reusing the previous
                	// language's values, and keeps the maps from growing with the tree.
                	mySiteMapCallbackCache.clearCacheForNode(next, languageId);

                	if (record != null) {
                		iSEOURLs.add(record);
                		urlCount++;
                	}
                }
            }

        } finally {
            // Placed in finally so the store's keyword cache is shut down on every exit path,
            // including an exception during activation or the walk.
            SEOSiteMapUrlKeywordCache.shutDownCache(iStoreId);
        }

        if (bEntryExitTraceEnabled) {
            LOGGER
                    .exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Constructs the URL for a catalog entry
     * @param next
     * @param languageId 
     * @return
     */
    protected SiteMapURLRecord constructCatalogEntryURL(CatalogNodeDataBean next, Integer languageId) {
        // Returns null when a hook gives no pattern or no properties, or when both SEO and dynamic
        // construction fail. Otherwise it returns a record with the absolute URL and, if
        // parseable, the entry's last-modified date, with no change frequency and no priority.
        final String METHODNAME = "constructCatalogEntryURL(CatalogNodeDataBean, Integer)";

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { next, languageId });
        }

        SiteMapURLRecordImpl urlRecord = null;
        String seoURL = null;
        
        String patternName = mySiteMapCallbackCache
                .getPatternNameForCatalogNodeBean(next, languageId);
        
        // The returned TypedProperty is the memoized instance, so keys put into it below stay
        // there until the memo entry is cleared.
        TypedProperty requestPropertiesForProductURL = mySiteMapCallbackCache
                .getRequestPropertiesForCatalogNodeBean(next, languageId);
        
        if (patternName != null && requestPropertiesForProductURL != null) {
            SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton()
                    .getMapperInstance();
        
            try {
                // Marks the request as site-map generation and passes the store languages to the
                // mapper for the SEO attempt only.
                requestPropertiesForProductURL.put(
                        "forCatalogTreeSiteMap",
                        Boolean.TRUE);
                /*
                 * Add the supported languages for the store to the property.					
                 */
                requestPropertiesForProductURL.put("langIdsForSiteMap",	iLanguageIds);
                seoURL = mapperInstance.constructSEOURLByPatternName(
                        patternName, requestPropertiesForProductURL, null,
                        null, null);
            } catch (AbstractApplicationException e) {
                if (bTraceEnabled) {
                	LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "Exception caught",
                            e);
                	
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Exception caught while constructing SEO product URL. Constructing dynamic URL for product {0}",
                                    new Object[] { next.getCatalogEntryId() });
                }

                // Both site-map keys are removed before the dynamic attempt, so that attempt sees
                // only the hook's own properties.
                try {
                    requestPropertiesForProductURL
                            .remove("forCatalogTreeSiteMap");
                	/*
                     * remove the supported languages for the store from the property.					
                     */
                    requestPropertiesForProductURL.remove("langIdsForSiteMap");
                    
                    seoURL = mapperInstance
                            .constructDynamicURLByPatternName(patternName,
                                    requestPropertiesForProductURL, null);
                } catch (AbstractApplicationException e1) {
                    if (bTraceEnabled) {
                        LOGGER
                                .logp(
                                        Level.FINE,
                                        CLASSNAME,
                                        METHODNAME,
                                        "Exception caught while constructing dynamic product URL",
                                        e1);
                    }

                    // Logged at WARNING regardless of the trace setting. The method then returns
                    // null, and the node contributes no record for this language.
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                            "Dynamic URL construction failed for product", next
                                    .getCatalogEntryId());
                }
            }
        }
        
        if (seoURL != null) {
            // Append the context root
            seoURL = appendContextRoot(seoURL);

            String strLastModified = next.getLastModifiedDate();
            Date dateLastModified = null;

            // A timestamp that fails to parse only loses the lastmod value; the record is still
            // built.
            if (strLastModified != null) {
                try {
                    dateLastModified = TimestampHelper.valueOf(strLastModified);
                } catch (Exception e) {
                    if (bTraceEnabled) {
                        LOGGER
                                .logp(Level.FINE, CLASSNAME,
                                    METHODNAME,
                                    "Exception caught parsing last modified date",
                                    strLastModified);
                    }
                }
            }

            // The three-argument constructor leaves priority unset, so no priority tag is written
            // for this record.
            urlRecord = new SiteMapURLRecordImpl(seoURL, dateLastModified, null);
        }
        
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, urlRecord);
        }

        return urlRecord;
    }

    /**
     * Constructs the URL for the category
     * @param next
     * @param languageId 
     * @return
     */
    protected SiteMapURLRecord constructCategoryURL(CatalogNodeDataBean next, Integer languageId) {
        // Follows the same flow as the catalog entry case. The site-map keys are added before the
        // mapper is fetched, and the last-modified date comes from the node's category bean.
        final String METHODNAME = "constructCategoryURL(CatalogNodeDataBean)";

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { next, languageId });
        }

        SiteMapURLRecordImpl record = null;
        String seoURL = null;
        
        String patternName = mySiteMapCallbackCache
                .getPatternNameForCatalogNodeBean(next, languageId);
        
        TypedProperty requestPropertiesForCategoryURL = mySiteMapCallbackCache
                .getRequestPropertiesForCatalogNodeBean(next, languageId);
        
        // Both pattern and properties must be present; otherwise no URL is attempted and null is
        // returned.
        if (patternName != null && requestPropertiesForCategoryURL != null) {
        	/*
             * Add the supported languages for the store to the property.					
             */
            requestPropertiesForCategoryURL.put(
                    "forCatalogTreeSiteMap", Boolean.TRUE);
            
            requestPropertiesForCategoryURL.put("langIdsForSiteMap", iLanguageIds);
            
            SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton()
                    .getMapperInstance();

            try {
                seoURL = mapperInstance.constructSEOURLByPatternName(
                        patternName, requestPropertiesForCategoryURL, null,
                        null, null);
            } catch (AbstractApplicationException e) {
                if (bTraceEnabled) {
                    LOGGER
                            .logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Exception caught while constructing SEO category URL. Constructing dynamic URL for category",
                                    e);
                }
                
                // The dynamic fallback runs without the site-map keys, mirroring the catalog entry
                // path.
                try {
                    requestPropertiesForCategoryURL
                            .remove("forCatalogTreeSiteMap");
                    
                    /*
                     * remove the supported languages for the store from the property.					
                    */
                    requestPropertiesForCategoryURL.remove("langIdsForSiteMap");
                    
                    seoURL = mapperInstance
                            .constructDynamicURLByPatternName(patternName,
                                    requestPropertiesForCategoryURL, null);
                } catch (AbstractApplicationException e1) {
                    if (bTraceEnabled) {
                        LOGGER
                                .logp(
                                        Level.FINE,
                                        CLASSNAME,
                                        METHODNAME,
                                        "Exception caught while constructing dynamic category URL",
                                        e1);
                    }

                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                            "Dynamic URL construction failed for category",
                            next);
                }
            }
        }

        if (seoURL != null) {
            //Append the context root
            seoURL = appendContextRoot(seoURL);

            // If the date lookup throws, including on a null category bean, the catch leaves the
            // date null and the record is still built.
            CategoryDataBean bean = next.getCategory();
            Date dateLastModified = null;

            try {
                dateLastModified = bean.getLastUpdateInEJBType();
            } catch(Exception e) {
                if (bTraceEnabled) {
                    LOGGER
                            .logp(Level.FINE, CLASSNAME, METHODNAME,
                                    "Exception retrieving last modified date");
                }
            }
            
            record = new SiteMapURLRecordImpl(seoURL, dateLastModified, null);
        }
        

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, record);
        }

        return record;
    }

    /**
     * When the observer is notified, this method will be invoked.
     * 
     * @param observable
     *            The observable that is being observed.
     * @param data
     *            The data to be acted upon.
     */
    protected void performObserverUpdate(Observable observable, Object data) {
        // Called for each node the observable reports. For every store language it resolves the
        // pattern type, turns the request properties into token name/value pairs for a database
        // keyword lookup, and appends them to the observable's result list.
        final String METHODNAME = "performObserverUpdate(Observable, Object)";
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { observable,
                    data });
        }

        try {
            // The notification data must be a CatalogNodeDataBean. Anything else throws here and
            // is swallowed by the catch below.
            CatalogNodeDataBean catalogNodeDB = (CatalogNodeDataBean) data;
            
            SEOURLPatternConfiguration patternConfiguration = SEOConfigurationRegistry
                    .getURLPatternConfigurationRegistry()
                    .getSeoUrlPatternConfiguration(iStoreId);

            // The try wraps the whole loop, so a failure for one language also skips the remaining
            // languages of the same node.
            for (Integer languageId : iLanguageIds) {
                String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(catalogNodeDB, languageId);
                SEOURLPatternType patternType = patternConfiguration
                        .getUrlPatternDefinitionByPatternName(patternName);
               
                TypedProperty inputProperties = mySiteMapCallbackCache
                        .getRequestPropertiesForCatalogNodeBean(catalogNodeDB, languageId);
                
                SEOURLPatternHelper helper = new SEOURLPatternHelper(
                        patternType);
                // Each map is handed over whole. appendObserverResult adds its entries to the list
                // that processCollectedData gives to the keyword cache.
                Map<String, String> toLookUp = helper
                        .getTokenNameValuePairForKeywordLookUpInDB(inputProperties);
                
                ((AbstractCatalogNodeBeanObservable) observable)
                        .appendObserverResult(toLookUp);
            }
        } catch (Exception e) {
        	
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "An exception was caught processing the node bean",
                        data);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Exception : ",
                        e);
            }

            // swallow the exception because we don't want to terminate our
            // stuff for one bad lookup.
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Get request properties for category url
     * @param next
     * @param languageId 
     */
    protected abstract TypedProperty getRequestPropertiesForCategoryURL(CatalogNodeDataBean next, Integer languageId);
    /**
     * Get url pattern name for product
     * @param next
     * @param languageId 
     */
    protected abstract String getSEOURLPatternNameForCatalogEntry(CatalogNodeDataBean next, Integer languageId);
    /**
     * Get url pattern name for category
     * @param next
     * @param languageId 
     */
    protected abstract String getSEOURLPatternNameForCategory(CatalogNodeDataBean next, Integer languageId);
    /**
     * Get request properties for product url
     * @param next
     * @param languageId 
     */
    protected abstract TypedProperty getRequestPropertiesForCatalogEntryURL(CatalogNodeDataBean next, Integer languageId);
    
    private  StringBuilder myInitContextRoot() { 
        /*
         * Initialize the context root that needs to be prepended before
         * all SEO URLs are generated.
         */
        StringBuilder aContextRoot = new StringBuilder();
                       
        String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
        // Only one trailing separator is removed, so the prefix has no final slash before a URL is
        // appended directly to it; /shop// would still become /shop/.
        if (simplifiedContextRoot.endsWith(SEOConstants.FORWARD_SLASH)) {
            simplifiedContextRoot = simplifiedContextRoot.substring(0, simplifiedContextRoot.length() - 
                    SEOConstants.FORWARD_SLASH.length());
        }
        String hostName = ConfigProperties.singleton().getValue("WebServer/HostName");
        String portNumber = ConfigProperties.singleton().getValue("WebServer/ServerPort");
        
        // The scheme is always http, whatever port is configured.
        aContextRoot.append("http://");
        aContextRoot.append(hostName);
        if (portNumber != null && !portNumber.equals("80")) {    	
        	/*
        	 * If you are connecting to port 80, You will not need to pass the port number.
        	 * 
        	 */
        	aContextRoot.append(":");
        	aContextRoot.append(portNumber);
        
        }
                     
        /* http://host.example:9081/path */ 
        aContextRoot.append(simplifiedContextRoot);
        return aContextRoot;
	 
    }
    
   
    /**
     * This method appends the context root to the sefurls
     * @param seoURL
     * @return finalURLString
     */
    private String appendContextRoot(String seoURL){
    	int start = iContextRoot.length();
    	String finalURL = iContextRoot.append(seoURL).toString();
    	iContextRoot.delete(start, iContextRoot.length());
    	return finalURL;
    }
    private CatalogNodeListDataBean newActivatedCatalogNodeListDataBean()
            throws ECException {
        // Products are listed as well, so catalog entries appear as nodes beside categories.
        CatalogNodeListDataBean aCatalogNodeListDB = new CatalogNodeListDataBean();
        aCatalogNodeListDB.setStoreId(Integer.toString(iStoreId));
        aCatalogNodeListDB.setCatalogId(Long.toString(iCatalogId));
        //Set product information flag on as we want to list out products also.
        aCatalogNodeListDB.setIncludeProducts(true);

        // The observable and its observer are wired into the bean before activation, so they are
        // in place when the bean is activated.
        MyCatalogNodeBeanObservable myObservable = new MyCatalogNodeBeanObservable(
                aCatalogNodeListDB);
        myObservable.addObserver(new CatalogNodeBeanObserver());

        aCatalogNodeListDB.setCatalogNodeBeanObservable(myObservable);
        aCatalogNodeListDB.setCommandContext(getCommandContext());

        DataBeanManager.activate(aCatalogNodeListDB, getCommandContext());

        return aCatalogNodeListDB;
    }

    /**
     * Gathers the keyword lookup pairs reported through the observer into a list and, when
     * collection is processed, preloads the store keyword cache with them.
     */
    private class MyCatalogNodeBeanObservable extends
            AbstractCatalogNodeBeanObservable {
        private static final float DEFAULT_LOAD_FACTOR = 0.75f;

        public MyCatalogNodeBeanObservable(
                CatalogNodeListDataBean catalogNodeListDataBeanToObserve) {
            super(catalogNodeListDataBeanToObserve);
        }

        @SuppressWarnings("unchecked")
        protected void processCollectedData()
                throws AbstractApplicationException {
            final String METHODNAME = "processCollectedData()";
            if (bEntryExitTraceEnabled) {
                LOGGER.entering(CLASSNAME, METHODNAME,
                        iResultHolder);
            }

            // An empty or non-collection holder skips cache creation, so no cache is initialized
            // for a tree that produced no pairs.
            if (iResultHolder instanceof Collection
                    && !((Collection) iResultHolder).isEmpty()) {
            	//Initialize the cache for all languages.
            	SEOSiteMapUrlKeywordCache cache = SEOSiteMapUrlKeywordCache
                        .initCache(iStoreId, iLanguageIds);
                // Preloading receives the Map.Entry objects gathered from every node and language.
                cache.preLoadSEOURLkeywords((Collection) iResultHolder);
            }
            
            if (bEntryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }

        }

        @SuppressWarnings("unchecked")
        @Override
        public void appendObserverResult(Object observerResult) {
            final String METHODNAME = "appendObserverResult(Object)";

            if (bEntryExitTraceEnabled) {
                LOGGER.entering(CLASSNAME, METHODNAME, observerResult);
            }

            // Non-map results are ignored. Map entries are added as they come, so the same token
            // pair reported for two languages or nodes appears twice in the list.
            if (observerResult instanceof Map) {
                Map mObserverResult = (Map) observerResult;
                ((Collection) iResultHolder).addAll(mObserverResult.entrySet());
            }

            if (bEntryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        /**
         * Supplies the empty list that appendObserverResult fills; the children and node arguments
         * are not used.
         */
        @Override
        protected Object initObserverResultObject(Collection children,
                CatalogNodeDataBean currentNode) {
            return new LinkedList();
        }

    }

    /**
     * Forwards each notification to performObserverUpdate, so the outer instance's memo and
     * language list are used.
     */
    private class CatalogNodeBeanObserver implements Observer {
        public void update(Observable o, Object arg) {
            performObserverUpdate(o, arg);
        }
    }

    /**
     * Memoizes hook results per node so the hooks need not be called again for a node already
     * looked up. A key present with a null value still counts as a hit, so a hook that returned
     * null is not called again until clearCacheForNode removes the entry.
     */
    private class MySiteMapCallbackCache {

        private Map<CatalogNodeDataBean, TypedProperty> myCatalogNodeDBToTypedPropertyMap = 
            new HashMap<CatalogNodeDataBean, TypedProperty>();
        private Map<CatalogNodeDataBean, String> myCatalogNodeDBToPatternNameMap = new HashMap<CatalogNodeDataBean, String>();
        
        /**
         * Get Request properties for the catalog node.
         * 
         * @param aBean
         *            The catalog node from which to derive the request
         *            properties from.
         * @return The request properties for the catalog node.
         */
        private TypedProperty getRequestPropertiesForCatalogNodeBean(CatalogNodeDataBean aBean, Integer languageId) {
            TypedProperty propertyToReturn = null;

            if (myCatalogNodeDBToTypedPropertyMap.containsKey(aBean)) {
                propertyToReturn = myCatalogNodeDBToTypedPropertyMap
                        .get(aBean);
            } else {
                // The languageId only reaches the hook on the first lookup for a node. Later hits
                // return the stored value whatever language is passed.
                if ("CategoryBean".equals(aBean.getType())) {
                    propertyToReturn = getRequestPropertiesForCategoryURL(
                            aBean, languageId);
                } else {
                    propertyToReturn = getRequestPropertiesForCatalogEntryURL(aBean, languageId);
                }
                myCatalogNodeDBToTypedPropertyMap.put(aBean, propertyToReturn);
            }
            return propertyToReturn;
        }

        /**
         * The languageId argument is not used; both memo entries for the node are dropped.
         */
        private void clearCacheForNode(CatalogNodeDataBean next, Integer languageId) {
    
            myCatalogNodeDBToPatternNameMap.remove(next);
            myCatalogNodeDBToTypedPropertyMap.remove(next);
        }

        private String getPatternNameForCatalogNodeBean(
                CatalogNodeDataBean aBean, Integer languageId) {
            String patternName = null;
            if (myCatalogNodeDBToPatternNameMap.containsKey(aBean)) {
                patternName = myCatalogNodeDBToPatternNameMap.get(aBean);
            } else {
                if ("CategoryBean".equals(aBean.getType())) {
                    patternName = getSEOURLPatternNameForCategory(aBean, languageId);
                } else {
                    patternName = getSEOURLPatternNameForCatalogEntry(aBean, languageId);
                }
                myCatalogNodeDBToPatternNameMap
                        .put(aBean, patternName);

            }

            return patternName;

        }
    }

    /**
     * One site map entry holding an absolute URL, an optional last-modified date, change frequency
     * and priority, serialized as a url element.
     */
    public static class SiteMapURLRecordImpl implements Serializable,
            SiteMapURLRecord {

        private String iSEOURL;
        private Date iLastModified;
        private String iChangeFrequency;
        private double iPriority;
        /**
         * Distinguishes an explicit priority from the default 0.0; only the four-argument
         * constructor sets it.
         */
        private boolean isSetPriority = false;

        private final static String START_TAG_URL = "<url>";
        private final static String END_TAG_URL = "</url>";

        private final static String START_TAG_LOCATION = "<loc>";
        private final static String END_TAG_LOCATION = "</loc>";

        private final static String START_TAG_LAST_MODIFIED = "<lastmod>";
        private final static String END_TAG_LAST_MODIFIED = "</lastmod>";

        private final static String START_TAG_CHANGE_FREQUENCY = "<changefreq>";
        private final static String END_TAG_CHANGE_FREQUENCY = "</changefreq>";

        private final static String START_TAG_PRIORITY = "<priority>";
        private final static String END_TAG_PRIORITY = "</priority>";

        /**
         * Dates are written as year-month-day only, without a time part.
         */
        private static final SimpleDateFormat dateFormatter = new SimpleDateFormat(
                "yyyy-MM-dd");

        private static final String NEW_LINE = System
                .getProperty("line.separator");

        public SiteMapURLRecordImpl(String aStrSEOURL, Date aDatelastModified,
                String aStrChangeFrequency, double priority) {

            iChangeFrequency = aStrChangeFrequency;
            iLastModified = aDatelastModified;
            iSEOURL = aStrSEOURL;
            iPriority = priority;

            isSetPriority = true;
        }

        public SiteMapURLRecordImpl(String aStrSEOURL, Date aDatelastModified,
                String aStrChangeFrequency) {
            iChangeFrequency = aStrChangeFrequency;
            iLastModified = aDatelastModified;
            iSEOURL = aStrSEOURL;
        }

        public String getChangeFrequency() {
            return iChangeFrequency;
        }

        public Date getLastModified() {
            return iLastModified;
        }

        public double getPriority() {
            return iPriority;
        }

        public String getURL() {
            return iSEOURL;
        }

        /**
         * Output is the url start tag, the escaped loc line, each present optional tag preceded by
         * a line separator, then the url end tag and a line separator. A record with only a URL
         * gives url, loc and the closing url tag on three lines.
         */
        public byte[] toXMLURLRecord() throws UnsupportedEncodingException {
            StringBuilder builder = new StringBuilder();

            builder.append(START_TAG_URL).append(NEW_LINE);

            builder.append(START_TAG_LOCATION).append(escapeXml(iSEOURL)).append(
                    END_TAG_LOCATION).append(NEW_LINE);

            if (iLastModified != null) {
                builder.append(NEW_LINE).append(START_TAG_LAST_MODIFIED).append(
                        dateFormatter.format(iLastModified)).append(
                        END_TAG_LAST_MODIFIED);
            }
            
            if (iChangeFrequency != null) {
                builder.append(NEW_LINE).append(START_TAG_CHANGE_FREQUENCY)
                        .append(iChangeFrequency).append(
                                END_TAG_CHANGE_FREQUENCY);
            }
            if (isSetPriority) {
                // The double uses Java's default formatting, so 0.5 is written as 0.5 and 1 as
                // 1.0.
                builder.append(NEW_LINE).append(START_TAG_PRIORITY).append(
                        iPriority).append(END_TAG_PRIORITY);
            }

            builder.append(END_TAG_URL).append(NEW_LINE);
            

            // Encoded as UTF-8. The checked exception is declared because getBytes with a charset
            // name requires it.
            return builder.toString().getBytes("UTF-8");
        }

        private static String escapeXml(String aText) {
            if (aText == null) {
                return null;
            }
            // Ampersands are replaced first so entities produced by later replacements are not
            // escaped again: a&b<c becomes a&amp;b&lt;c. A null URL stays null and is appended as
            // the text null.
            return aText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&apos;");
        }
    }

}
