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
 * An abstract command implementation that provides the basic framework and functionality necessary to generate a site map for a catalog hierarchy.
 * It makes use of catalog node list data beans in the data layer to walk through a catalog hieracy, construct SEO URLs for categories and catalog
 * entries in the hierarchy and collect them as site map URL records.
 * <p>
 * Implementations of this abstract class need to implement the following protected abstract methods : <br>
 * 1. String getSEOURLPatternNameForCatalogEntry(CatalogNodeDataBean, Integer) and String getSEOURLPatternNameForCategory(CatalogNodeDataBean, Integer)
 * - Return the name of the SEO URL pattern to be used to construct the node's URL
 *
 * 2. TypedProperty getRequestPropertiesForCatalogEntryURL(CatalogNodeDataBean, Integer) and TypedProperty
 * getRequestPropertiesForCategoryURL(CatalogNodeDataBean, Integer) - Return the request properties that are needed for constructing the node's URL
 */
public abstract class AbstractCatalogTreeSiteMapGenerateCmdImpl extends
		TaskCommandImpl implements CatalogTreeSiteMapGenerateCmd {

	private CatalogNodeListDataBean iCatalogNodeListDataBean;

	private TypedProperty iRequestProperties;

	private List<SiteMapURLRecord> iSEOURLs;

	private Integer iStoreId;

	private Long iCatalogId;

	private int iMaxUrlsToGenerate = 50000;

	private int[] iLanguageIds;

	private StringBuilder iContextRoot;
    
    private String iHostName;

	private static final String CLASSNAME = AbstractCatalogTreeSiteMapGenerateCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractCatalogTreeSiteMapGenerateCmdImpl.class);

	private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

	private final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

	private final MySiteMapCallbackCache mySiteMapCallbackCache = new MySiteMapCallbackCache();

	private static final String[][] XML_RESERVED_CHARACTERS = { { "&", "&amp;" }, { "<", "&lt;" }, { ">", "&gt;" } };

	public AbstractCatalogTreeSiteMapGenerateCmdImpl() {
		super();
	}

	@Override
	public void setCatalogNodeListDataBean(CatalogNodeListDataBean aCatalogNodeListDB) {
		iCatalogNodeListDataBean = aCatalogNodeListDB;
	}

	@Override
	public CatalogNodeListDataBean getCatalogNodeListDataBean() {
		return iCatalogNodeListDataBean;
	}

	@SuppressWarnings("rawtypes")
	public List getURLRecordResult() {
		return iSEOURLs;
	}

	@Override
	public Long getCatalogId() {
		return iCatalogId;
	}

	@Override
	public void setRequestProperties(TypedProperty aRequestProperties) {
		iRequestProperties = aRequestProperties;
	}


	@Override
	public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters";
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
        // Without request properties nothing can be resolved, so validation fails with the error
        // below.
        if (iRequestProperties != null) {
			setStoreId(iRequestProperties.getInteger("storeId"));
			Integer storeId = getStoreId();
			
			StoreAccessBean storeAB = StoreRegistry.singleton().getStore(storeId);
			try {
				StoreDataBean storeDB = new StoreDataBean(storeAB);
				DataBeanManager.activate(storeDB, getCommandContext());
				// The store's master catalog is the default. A catalogId request property
				// overrides it.
				Long storeMasterCatalog = Long.parseLong(storeDB.getMasterCatalogDataBean().getCatalogId());
				setCatalogId(iRequestProperties.getLong("catalogId", storeMasterCatalog));
				
				if (getCatalogId() == null) {
					throw new ECApplicationException(new ApplicationError((short) 1,
							"_ERR_MISSING_CATALOG_ID", new Object[] { storeId },
							LOGGER.getResourceBundleName()));
				}
				
			} catch (Exception e) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"An exception occurred while retrieving catalog Id", e);
				}
				throw new ECApplicationException(new ApplicationError((short) 0,
						"_ERR_RETRIEVING_CATALOG_ID_FOR_STORE", new Object[] { storeId },
						LOGGER.getResourceBundleName()));
			}
			// Supported languages are preferred. If they cannot be read, the store default
			// language is the only language used. If neither can be read, validation fails.
			try {
			    Integer[] intLanguageIds = storeAB.getSupportedLanguageIds();
			    iLanguageIds = new int[intLanguageIds.length];
			    for (int i = 0; i < intLanguageIds.length; i++)
                {
                   iLanguageIds[i] = intLanguageIds[i]; 
                }
			} catch (Exception e) {
			    // If the store supported language is not able to be retrieved, try the store default language.
	            if (bTraceEnabled)
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving the store supported languages. Falling back to store default", e);
                }
	            try
                {
	                Integer storeDefaultLang = storeAB.getLanguageIdInEJBType();
	                iLanguageIds = new int[]{storeDefaultLang};
                } catch (Exception ee)
                {
                    if (bTraceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving the store default language. Cannot proceed", e);
                    }
                    
                    throw new ECApplicationException(new ApplicationError((short) 0,
                            "_ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE", new Object[] { storeId },
                            LOGGER.getResourceBundleName()));
                }
			}
			// Defaults to the current limit, 50000 unless set earlier through
			// setMaxUrlsToGenerate.
			setMaxUrlsToGenerate(iRequestProperties.getInteger("numberUrlsToGenerate", iMaxUrlsToGenerate));
			// An empty or missing HostName falls back to the configured web server host in
			// initContextRoot.
			iHostName  = iRequestProperties.getString("HostName");
			// The context root must be built here, before performExecute, because every URL record
			// is prefixed with it.
			initContextRoot(iHostName);
            if (bEntryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
			return;
		}
		throw new ECApplicationException(new ApplicationError(
				(short) 1,
				"_ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP", new Object[] {},
				LOGGER.getResourceBundleName()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
		    
		    //If no data bean has been explicitly set, assume we have to initialize it ourselves.
	        CatalogNodeListDataBean catalogNodeListDataBean = getCatalogNodeListDataBean();
	        // A bean set through setCatalogNodeListDataBean is used as given and is not activated
	        // again here. Only a bean built here gets the observer that preloads keywords.
	        if (catalogNodeListDataBean == null) {
	            catalogNodeListDataBean = initCatalogNodeListDataBean();    
	            setCatalogNodeListDataBean(catalogNodeListDataBean);
	            DataBeanManager.activate(catalogNodeListDataBean, getCommandContext());
	        }
	        
	        // The list is sized up front to the URL limit, because that is the most records the
	        // loop can add.
	        iSEOURLs = new ArrayList<SiteMapURLRecord>(getMaxUrlsToGenerate());
	        int i = 0;
	        // Node data comes from the data bean's iterator. Node type decides category or catalog
	        // entry: only the exact type "CategoryBean" is treated as a category.
	        Iterator catalogTreeIterator = catalogNodeListDataBean.getIterator();
	        /* Iterate through the catalog hierarchy of the specified catalog id in the store and add the SEO
	         * URLs they generate to the result list 
	         */
	        while (i + iLanguageIds.length <= getMaxUrlsToGenerate()
	                && catalogTreeIterator.hasNext()) {
	            CatalogNodeDataBean next = (CatalogNodeDataBean)catalogTreeIterator.next();

	            for (Integer languageId : iLanguageIds)
                {
                    SiteMapURLRecord record = null;

                    if ("CategoryBean".equals(next.getType())) {
                        record = constructCategoryURL(next, languageId);

                    }
                    else {
                        record = constructCatalogEntryURL(next, languageId);    
                    }
                    // The callback cache is keyed by node only, not by language. Clearing it after
                    // each language makes the next language call the subclass callbacks again
                    // instead of reusing the previous language's pattern name and properties.
                    mySiteMapCallbackCache.clearCacheForNode(next, languageId);
                    if (record != null) {
                        iSEOURLs.add(record);
                        i++;
                    }
                }
	        }
		}
		finally {
        	// Runs even when walking the tree fails, so the keyword cache filled by
        	// processCollectedData is released for this store on every outcome.
        	SEOSiteMapUrlKeywordCache.shutDownCache(getStoreId());
        }
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * 
	 * @param next - the node representing the catalog entry.
	 * @param languageId - the language id
	 * @return - the SiteMapURLRecord representing the catalog entry SEO URL
	 */
	protected SiteMapURLRecord constructCatalogEntryURL(CatalogNodeDataBean next, Integer languageId) {
		final String METHODNAME = "constructCatalogEntryURL(CatalogNodeDataBean, Integer)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { next, languageId });
		}

		SiteMapURLRecordImpl urlRecord = null;
		String seoURL = null;
		
		String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(next, languageId);
		TypedProperty requestPropertiesForProductURL = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean(next, languageId);
		
		// If the subclass returns no pattern name or no properties, no URL is attempted and null
		// is returned.
		if (patternName != null && requestPropertiesForProductURL != null) {
		    
		    SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton().getMapperInstance();
	        /* Try to construct a SEO url using the obtained pattern name and request properties.
	         * If a SEO URL cannot be constructed (an AbstractApplicationException is thrown),
	         * then construct a dynamic URL and use that instead. 
	         */
		    try {
		        // These two flags are only meant for SEO URL construction. The catch block below
		        // removes them before the dynamic URL is built.
		        requestPropertiesForProductURL.put("forCatalogTreeSiteMap", Boolean.TRUE);
                requestPropertiesForProductURL.put("langIdsForSiteMap", iLanguageIds);
                seoURL = mapperInstance.constructSEOURLByPatternName(patternName, requestPropertiesForProductURL,
                        null, null, null);
		    } catch (AbstractApplicationException e) {
		        if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught", e);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Exception caught while constructing SEO product URL. Constructing dynamic URL for product {0}",
                            new Object[] { next.getCatalogEntryId() });
		        }
		        try {
		            // Remove special request parameter from requestProperties for SEO Site Map Generation.
		            // If it doesn't exist, no harm in calling TypedProperty.remove(Object);
		            requestPropertiesForProductURL.remove("forCatalogTreeSiteMap");
		            requestPropertiesForProductURL.remove("langIdsForSiteMap");
		            seoURL = mapperInstance.constructDynamicURLByPatternName(patternName, requestPropertiesForProductURL, null);
		            // The URL goes into a loc element unescaped, so XML reserved characters are
		            // replaced here. Only dynamic URLs pass through this step. "&" must come
		            // first, otherwise the "&" in "&lt;" and "&gt;" would be escaped again. Each
		            // entry is used as a regular expression, which works because none of these
		            // characters is special.
		            for (int i = 0; i < XML_RESERVED_CHARACTERS.length; i++) {
                        seoURL = seoURL.replaceAll(XML_RESERVED_CHARACTERS[i][0], XML_RESERVED_CHARACTERS[i][1]);
                    }
		        } catch (AbstractApplicationException ee) {
		            if (bTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Exception caught while constructing dynamic product URL", ee);
		            }
		            // Failure is only logged. seoURL stays null, so no record is returned and the
		            // caller does not count this node and language.
		            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Dynamic URL construction failed for product", next.getCatalogEntryId());
		        } 
		    }
		}

		if (seoURL != null) {
			seoURL = appendContextRoot(seoURL);
			String strLastModified = next.getLastModifiedDate();
			Date dateLastModified = null;
			// A missing or unparseable last modified date only leaves lastmod out of the record.
			// It never drops the URL.
			if (strLastModified != null) {
			    try {
			        dateLastModified = TimestampHelper.valueOf(strLastModified);    
                } catch (Exception e) {
                    if (bTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Exception caught parsing last modified date", strLastModified);
                    }
                }
			}
			urlRecord = new SiteMapURLRecordImpl(seoURL, dateLastModified, null);
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, urlRecord);
		}
		return urlRecord;
	}

	/**
	 * Constructs a SEO URL for a CategoryDataBean in the node hierarchy.
	 * @param next - the node representing the catalog category
     * @param languageId - the Integer representing the language Id
     * 
	 * @return - the SiteMapURLRecord representing the category's SEO URL
	 */
	protected SiteMapURLRecord constructCategoryURL(CatalogNodeDataBean next, Integer languageId) {
		final String METHODNAME = "constructCategoryURL(CatalogNodeDataBean)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { next, languageId });
		}

		SiteMapURLRecordImpl record = null;
		
		String seoURL = null;
		
        String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(next, languageId);
        TypedProperty requestPropertiesForCategoryURL = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean(next, languageId);

        if (patternName != null && requestPropertiesForCategoryURL != null) {
            requestPropertiesForCategoryURL.put("forCatalogTreeSiteMap", Boolean.TRUE);
            requestPropertiesForCategoryURL.put("langIdsForSiteMap", iLanguageIds);

            SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton().getMapperInstance();
            /*
             * Try to construct a SEO url using the obtained pattern name and request properties. If a SEO URL cannot be constructed
             * (an AbstractApplicationException is thrown), then construct a dynamic URL and use that instead.
             */
            try {
                seoURL = mapperInstance.constructSEOURLByPatternName(patternName,
                        requestPropertiesForCategoryURL, null, null, null);
            } catch (AbstractApplicationException e) {
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Exception caught while constructing SEO category URL. Constructing dynamic URL for category",
                            e);
                }
                try {
                    // Remove special request parameter from requestProperties for SEO Site Map Generation.
                    // If it doesn't exist, no harm in calling TypedProperty.remove(Object);
                    requestPropertiesForCategoryURL.remove("forCatalogTreeSiteMap");
                    requestPropertiesForCategoryURL.remove("langIdsForSiteMap");
                    seoURL = mapperInstance.constructDynamicURLByPatternName(patternName,
                            requestPropertiesForCategoryURL, null);
                    // Same XML escaping as for catalog entries. "&" is replaced first so the
                    // entities added for "<" and ">" are not escaped a second time.
                    for (int i = 0; i < XML_RESERVED_CHARACTERS.length; i++) {
                        seoURL = seoURL.replaceAll(XML_RESERVED_CHARACTERS[i][0], XML_RESERVED_CHARACTERS[i][1]);
                    }
                } catch (AbstractApplicationException ee) {
                    if (bTraceEnabled) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                "Exception caught while constructing dynamic category URL", ee);
                    }

                    // Both URL attempts failed. The method returns null and the node produces no
                    // record for this language.
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                            "Dynamic URL construction failed for category", next);
                }
            }
        }
		
		if (seoURL != null) {
		    seoURL = appendContextRoot(seoURL);
            CategoryDataBean bean = next.getCategory();
            // A failure to read the last modified date is ignored.
            Date dateLastModified = null;
            try
            {
                dateLastModified = bean.getLastUpdateInEJBType();
            } catch (Exception e)
            {   
                if (bTraceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception retrieving last modified date");
                }
            }
            
		    record = new SiteMapURLRecordImpl(seoURL, dateLastModified, null);
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, record);
			}
        return record;
    }

    protected void performObserverUpdate(Observable observable, Object data) {
        String METHODNAME = "performObserverUpdate(Observable, Object)";

		if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{observable, data});
        }
		try {
		    // Runs for each node the observable reports. It turns the node's pattern tokens into
		    // name-value pairs that the observable collects for one bulk keyword preload. Any
		    // failure is logged at trace level and the node is skipped, so a bad node never stops
		    // the walk.
		    CatalogNodeDataBean catalogNodeDB = (CatalogNodeDataBean)data;
	          

	        SEOURLPatternConfiguration patternConfiguration = SEOConfigurationRegistry.getURLPatternConfigurationRegistry()
	                .getSeoUrlPatternConfiguration(getStoreId());
	        
	        
	        for (Integer languageId : iLanguageIds) {
	            String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(catalogNodeDB,
	                    languageId);
	            
	            // Pattern definitions are looked up in the store's URL pattern configuration,
	            // using the same cached pattern name that URL construction uses later.
	            SEOURLPatternType patternType = patternConfiguration.getUrlPatternDefinitionByPatternName(patternName);
	            TypedProperty inputProperties = mySiteMapCallbackCache
	                    .getRequestPropertiesForCatalogNodeBean(catalogNodeDB, languageId);
	    
	            SEOURLPatternHelper helper = new SEOURLPatternHelper(patternType);
	            
	            
	            //obtain name-value pair for looking up map during URL generation.  
	            Map<String, String> toLookUp = helper.getTokenNameValuePairForKeywordLookUpInDB(inputProperties);
	    
	            ((AbstractCatalogNodeBeanObservable)observable).appendObserverResult(toLookUp);
	        }
		} catch (Exception e) {
		    if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "An exception was caught processing the node bean", data);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception : ", e);
		    }
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Subclasses to provide the URL Pattern Name that can be used to generate SEO URLs for catalog
	 * entries whose catalog hierarchy we are currently walking down.
	 * 
	 * @param next - the current node that we are processing
	 * @param languageId 
	 * 
	 * @return the SEO Pattern name that is used to generate the URL for catalog entry part of the current node. 
	 */
	protected abstract String getSEOURLPatternNameForCatalogEntry(CatalogNodeDataBean next, Integer languageId);

    /**
     * Subclasses to provide the URL Pattern Name that can be used to generate SEO URLs for categories
     * whose catalog hierarchy we are currently walking down.
     * 
     * @param next - the current node that we are processing
     * @param languageId 
     * 
     * @return the SEO Pattern name that is used to generate the category pattern 
     */
    protected abstract String getSEOURLPatternNameForCategory(CatalogNodeDataBean next, Integer languageId);

	
	/**
	 * Subclasses to provide the TypedProperty object representing the values
	 * to insert into the placeholders defined in the URL pattern that will be used to
	 * construct the SEO URL for a catalog entry part of the tree represented by the passed-in catalog node.
     *
	 * @param aCatalogNodeDataBean - the CatalogNodeDataBean representing the catalog entry
	 * @param languageId 
	 * 
	 * @return TypedProperty containing a list of request properties and values to substitute into the
	 * pattern to generate the SEO URL.
	 */
	protected abstract TypedProperty getRequestPropertiesForCatalogEntryURL(CatalogNodeDataBean aCatalogNodeDataBean, Integer languageId);

	/**
	 * Returns a TypedProperty object representing a list of request properties and values to substitute into the
	 * pattern definition in order to construct a category SEO URL. 
	 * 
	 * @param aCatalogNodeDB - the CatalogNodeDataBean representing the category
	 * @param languageId - the Language Id used to generate the URL
	 * 
	 * @return TypedProperty containing name value pairs of request properties to substitute into the URL pattern definition to construct a SEO URL for the 
	 * category.
	 */
	protected abstract TypedProperty getRequestPropertiesForCategoryURL(CatalogNodeDataBean aCatalogNodeDB, Integer languageId);

	/**
	 * initialise the base of all SEO URLs - in the form of http://hostname[:port]/ContextRoot
	 */
    protected void initContextRoot(String hostName) {
		final String METHODNAME = "initContextRoot";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { hostName });
        }

		StringBuilder aContextRoot = new StringBuilder();
		String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
		
		// A single trailing slash is removed so the rewrite rule can be joined to the generated
		// path without doubling it.
		if (simplifiedContextRoot.endsWith(SEOConstants.FORWARD_SLASH)) {
			simplifiedContextRoot = simplifiedContextRoot.substring(0, simplifiedContextRoot.length() - SEOConstants.FORWARD_SLASH.length());
		}
		if (hostName == null || hostName.isEmpty()) {
		    hostName = ConfigProperties.singleton().getValue("WebServer/HostName");
        }
		String portNumber = ConfigProperties.singleton().getValue("WebServer/ServerPort");
		
		aContextRoot.append("http://");
		aContextRoot.append(hostName);
		if (portNumber != null && !portNumber.equals("80")) {
			aContextRoot.append(":");
			aContextRoot.append(portNumber);
		}
		aContextRoot.append(simplifiedContextRoot);
		iContextRoot = aContextRoot;
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iContextRoot);
	}
    }
    
    private String appendContextRoot(String seoURL) {
        // iContextRoot is shared by every URL. The URL is appended to it, the result is copied
        // out, and the builder is then cut back to its original length. Skipping the delete would
        // make each URL carry all earlier ones.
        int start = iContextRoot.length();
        String finalURL = iContextRoot.append(seoURL).toString();
        iContextRoot.delete(start, iContextRoot.length());
        return finalURL;
    }

    /**
     * The bean always includes products, so catalog entries are walked as well as categories.
     * Store and catalog ids must already be set by validateParameters, because a null id would
     * fail when turned into a string.
     */
    protected CatalogNodeListDataBean initCatalogNodeListDataBean() throws ECException {
        CatalogNodeListDataBean aCatalogNodeListDB = new CatalogNodeListDataBean();
        aCatalogNodeListDB.setStoreId(Integer.toString(getStoreId()));
        aCatalogNodeListDB.setCatalogId(Long.toString(getCatalogId()));
        aCatalogNodeListDB.setIncludeProducts(true);
        
        //Create observer that will recurse down the catalog hierarchy and extract SEO filter value pairs
        //from the pattern structure and retrieve their respective keywords from the database. 
        MyCatalogNodeBeanObservable myObservable = new MyCatalogNodeBeanObservable(aCatalogNodeListDB);
        myObservable.addObserver(new CatalogNodeBeanObserver());
        aCatalogNodeListDB.setCatalogNodeBeanObservable(myObservable);
        aCatalogNodeListDB.setCommandContext(getCommandContext());
        return aCatalogNodeListDB;
	}
    
    /**
     * Connects the observable's notifications to performObserverUpdate, so subclasses can override
     * the work done for each node.
     */
    private class CatalogNodeBeanObserver implements Observer {

        /** {@inheritDoc} **/
        @Override
        public void update(Observable observable, Object data) {
            performObserverUpdate(observable, data);
        }
        
    }
    
    /**
     * A helper cache class to store information about a catalog node bean 
     * for repeated access. <br>
     * 
     * Stores the returned value of the pattern name and request property callbacks
     * so as not to invoke them repeatedly for the same node.<br><br>
     * 
     * This cache is also directly used in performObserverUpdate.
     *
     */
    private class MySiteMapCallbackCache {
        
        /**
         * Keyed by node instance without language. Entries stay valid only until clearCacheForNode
         * is called for that node.
         */
        private Map<CatalogNodeDataBean, TypedProperty> myCatalogNodeDBToTypedPropertyMap =
            new HashMap<CatalogNodeDataBean, TypedProperty>();
        
        private Map<CatalogNodeDataBean, String> myCatalogNodeDBToPatternNameMap =
            new HashMap<CatalogNodeDataBean, String>();
        
        
        
        /** 
         * Gets the Request properties belong to the aBean in the hierarchy. Checks if the value is stored in 
         * the cache, and returns the stored value if it is, else drills into the bean.<br>
         * 
         * 
         * @param aBean the current CatalogNodeDataBean
         * @param languageId 
         * 
         * @return an instance of TypedProperty containing the name value pairs of request properties<br>
         *         null if no properties is returned, from the drill method<br>
         */
        private TypedProperty getRequestPropertiesForCatalogNodeBean(CatalogNodeDataBean aBean, Integer languageId) {
            
            TypedProperty propertyToReturn = null;
            
            // containsKey is used rather than a null check, so a null result from a subclass is
            // also cached and the callback is not repeated.
            if (myCatalogNodeDBToTypedPropertyMap.containsKey(aBean)) {
                propertyToReturn = myCatalogNodeDBToTypedPropertyMap.get(aBean);
            }
            else {
                if ("CategoryBean".equals(aBean.getType())) {
                    propertyToReturn = getRequestPropertiesForCategoryURL(aBean, languageId);
                }
                else {
                    propertyToReturn = getRequestPropertiesForCatalogEntryURL(aBean, languageId);
                }
                
                myCatalogNodeDBToTypedPropertyMap.put(aBean, propertyToReturn);
            }
            
            return propertyToReturn;
        }
        
        /**
         * languageId is not used. Both maps drop the node for every language.
         */
        private void clearCacheForNode(CatalogNodeDataBean next, Integer languageId) {
            myCatalogNodeDBToPatternNameMap.remove(next);
            myCatalogNodeDBToTypedPropertyMap.remove(next);
            
        }

        /** 
         * Gets the pattern name that belongs to aBean in the hierarchy. Checks if the value is stored in the cache, and returns the stored value if
         * it is, else drills into the bean.
         * 
         * @param aBean the current CatalogNodeDataBean
         * @param languageId 
         * 
         * @return a String name for the pattern configured<br>
         *         null if no pattern name is returned, from the drill method<br>
         */
        private String getPatternNameForCatalogNodeBean(CatalogNodeDataBean aBean, Integer languageId) {

            String patternName = null;
            // As with properties, a cached null pattern name is returned without calling the
            // subclass again.
            if (myCatalogNodeDBToPatternNameMap.containsKey(aBean)) {
                patternName = myCatalogNodeDBToPatternNameMap.get(aBean);
            }
            else {
                if ("CategoryBean".equals(aBean.getType())) {
                    patternName = getSEOURLPatternNameForCategory(aBean, languageId);
                }
                else {
                    patternName = getSEOURLPatternNameForCatalogEntry(aBean, languageId);
                }
                
                myCatalogNodeDBToPatternNameMap.put(aBean, patternName);
            }
            
            return patternName;
        }

    }
    
	
	/**
	 * Private class extending AbstractCatalogNodeBeanObservable<br>
	 * Collects the keyword look-up name-value pairs produced by the observers and
	 * pre-loads the corresponding SEO URL keywords into the site map keyword cache
	 * in processCollectedData().
	 */
	private class MyCatalogNodeBeanObservable extends AbstractCatalogNodeBeanObservable {

        private static final float DEFAULT_LOAD_FACTOR = 0.75f;

		public MyCatalogNodeBeanObservable(CatalogNodeListDataBean catalogNodeListDataBeanToObserve) {
			super(catalogNodeListDataBeanToObserve);
		}
		
		protected void processCollectedData() throws AbstractApplicationException {
            final String METHODNAME = "processCollectedData()";
			if (bEntryExitTraceEnabled) {
                LOGGER.entering(CLASSNAME, METHODNAME, iResultHolder);
            }
        	
        	// The preload runs only when some lookup pairs were collected, so an empty result
        	// never starts a keyword cache for the store.
        	if ((iResultHolder instanceof Collection<?>)) {
        		if (!((Collection<?>)iResultHolder).isEmpty())
        		{
					SEOSiteMapUrlKeywordCache cache = SEOSiteMapUrlKeywordCache.initCache(getStoreId(),
							iLanguageIds);
					cache.preLoadSEOURLkeywords((Collection<Map.Entry<String, String>>) iResultHolder);
        		}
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
			
			// Non-map results are ignored. Map entries are appended in order, so repeated pairs
			// are kept as separate entries.
			if (observerResult instanceof Map) {
				Map<String, String> mObserverResult = (Map<String, String>) observerResult;
				((Collection<Map.Entry<String, String>>) iResultHolder).addAll(mObserverResult.entrySet());
			}
			
			if (bEntryExitTraceEnabled) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
		
		}

		@Override
		protected Object initObserverResultObject(Collection children, CatalogNodeDataBean currentNode) {
			return new LinkedList<Map.Entry<String,String>>();
		}
		
	}

	/**
	 * A utility class that represents a SEO URL record
	 */
	public static class SiteMapURLRecordImpl implements Serializable, SiteMapURLRecord {
		
		private String iSEOURL;
		private Date iLastModified;
		private String iChangeFrequency;
		private double iPriority;
		private boolean isSetPriority = false;
		private static final String START_TAG_URL = "<url>";
        private static final String END_TAG_URL = "</url>";
        private static final String START_TAG_LOCATION = "<loc>";
        private static final String END_TAG_LOCATION = "</loc>";
        private static final String START_TAG_LAST_MODIFIED = "<lastmod>";
        private static final String END_TAG_LAST_MODIFIED = "</lastmod>";
        private static final String START_TAG_CHANGE_FREQUENCY = "<changefreq>";
        private static final String END_TAG_CHANGE_FREQUENCY = "</changefreq>";
        private static final String START_TAG_PRIORITY = "<priority>";
        private static final String END_TAG_PRIORITY = "</priority>";
        /**
         * Dates are written as year-month-day only, for example 2020-03-05. A static formatter is
         * shared by every record.
         */
        private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        private static final String NEW_LINE = System.getProperty("line.separator");

		/**
		 * Only this constructor turns on priority output. The three-argument constructor never
		 * writes priority, even though getPriority then returns 0.0.
		 */
		public SiteMapURLRecordImpl(String aStrSEOURL, Date aDatelastModified, String aStrChangeFrequency, double priority) {
			iChangeFrequency = aStrChangeFrequency;
			iLastModified = aDatelastModified;
			iSEOURL = aStrSEOURL;
			iPriority = priority;
			isSetPriority = true;
		}
		
		public SiteMapURLRecordImpl(String aStrSEOURL, Date aDatelastModified, String aStrChangeFrequency) {
			iChangeFrequency= aStrChangeFrequency;
			iLastModified = aDatelastModified;
			iSEOURL = aStrSEOURL;
		}

		@Override
		public String getChangeFrequency() {
			return iChangeFrequency;
		}

		@Override
		public Date getLastModified() {
			return iLastModified;
		}
		
		@Override
		public double getPriority() {
			return iPriority;
		}

		@Override
		public String getURL() {
			return iSEOURL;
		}
	
		@Override
		public byte[] toXMLURLRecord() throws UnsupportedEncodingException {
			StringBuilder builder = new StringBuilder();
			builder.append(START_TAG_URL);
			builder.append(NEW_LINE);
			builder.append(START_TAG_LOCATION);
			builder.append(iSEOURL);
			builder.append(END_TAG_LOCATION);
			builder.append(NEW_LINE);
			if (iLastModified != null) {
				builder.append(NEW_LINE);
				builder.append(START_TAG_LAST_MODIFIED);
				builder.append(dateFormatter.format(iLastModified));
				builder.append(END_TAG_LAST_MODIFIED);
			}
			if (iChangeFrequency != null) {
				builder.append(NEW_LINE);
				builder.append(START_TAG_CHANGE_FREQUENCY);
				builder.append(iChangeFrequency);
				builder.append(END_TAG_CHANGE_FREQUENCY);
			}
			if (isSetPriority) {
				builder.append(NEW_LINE);
				builder.append(START_TAG_PRIORITY);
				builder.append(iPriority);
				builder.append(END_TAG_PRIORITY);
			}
			builder.append(END_TAG_URL);
			builder.append(NEW_LINE);
			// The content is ASCII apart from the URL, so UTF-8 encoding never fails in practice,
			// but the checked exception is still declared.
			return builder.toString().getBytes("UTF-8");
		}
	}
	

	
	public Integer getStoreId() {
		return iStoreId;
	}

	public void setCatalogId(Long catalogId) {
		this.iCatalogId = catalogId;
	}
	
	public int getMaxUrlsToGenerate() {
		return iMaxUrlsToGenerate;
	}
	
	public void setMaxUrlsToGenerate(int maxUrlsToGenerate) {
		this.iMaxUrlsToGenerate = maxUrlsToGenerate;
	}
	
	public void setStoreId(Integer storeId) {
		this.iStoreId = storeId;
	}
}
