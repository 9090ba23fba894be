package com.ibm.commerce.seo.sitemap.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.beans.CatalogNodeDataBean;
import com.ibm.commerce.seo.beans.CatalogNodeInterface;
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
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractCatalogTreeSiteMapGenerateCmdImpl extends TaskCommandImpl 
		implements CatalogTreeSiteMapGenerateCmd 
{
	/**
	 * Copyright string.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private CatalogNodeListDataBean iCatalogNodeListDataBean;
	private TypedProperty iRequestProperties;
	private List<SiteMapURLRecord> iSEOURLs;
	private Integer iStoreId;
	private Long iCatalogId;
	private int iMaxUrlsToGenerate = 50000;
	private int[] iLanguageIds;
	private String istrContextRoot;
	private String iHostName;
	
	private static final String CLASSNAME = AbstractCatalogTreeSiteMapGenerateCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractCatalogTreeSiteMapGenerateCmdImpl.class);
	
	private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	private final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	
	/**
	 * Callback cache used to cache the request properties to be used for SEO URL construction
	 * and the SEO URL pattern names for the nodes retrieved from the catalog navigation tree.
	 */
	private final MySiteMapCallbackCache mySiteMapCallbackCache = new MySiteMapCallbackCache();
	
    /**
	 * The following arrays contain the reserved characters of interest for the XML to be created
	 */
    private static final String[][] XML_RESERVED_CHARACTERS = {
    	{"&", "&amp;"},
    	{"<", "&lt;"}, 
		{">", "&gt;"}, 
		{"\"", "&quot;"},
		{"'", "&apos;"}
    };
	
	// the callback cache is only used when memory reduction is switched off in the configuration
	private static final boolean USE_CALLBACK_CACHE = !WCConfigProperties.getBooleanConfigValue((AbstractCatalogTreeSiteMapGenerateCmdImpl.class.getName() + "/" + "reduceMemory"), true);
	
	/**
	 * A capacity of 1 is enough when the cache is off, because the map then never receives
	 * entries.
	 */
	private static final int INITIAL_CAPACITY = USE_CALLBACK_CACHE ? 10240 : 1;
	
	
	public void setCatalogNodeListDataBean(
			CatalogNodeListDataBean aCatalogNodeListDB) {
		this.iCatalogNodeListDataBean = aCatalogNodeListDB;
		
	}

	
	public CatalogNodeListDataBean getCatalogNodeListDataBean() {
		return iCatalogNodeListDataBean;
	}


	public List getURLRecordResult() {
		return iSEOURLs;
	}


	/**
	 * @return the iCatalogId
	 */
	public Long getCatalogId() {
		return iCatalogId;
	}
	
	/**
	 * Sets the request properties to be used
	 * @param aRequestProperties The request properties to be used
	 */
	public void setRequestProperties(TypedProperty aRequestProperties){
		iRequestProperties = aRequestProperties;
	}

	/**
	 * Validates the input parameters set by the initialize method and sets information needed by the command
	 *  
	 */
	public void validateParameters() throws ECException 
	{
		final String METHODNAME = "validateParameters";

		if (bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (iRequestProperties != null){
			setStoreId(iRequestProperties.getInteger("storeId"));
			
			Integer storeId = getStoreId();
			StoreAccessBean storeAB = StoreRegistry.singleton().getStore(storeId);
			
			// check if catalog id has been set by the caller. If not, read from the store definition.
			try {
				StoreDataBean storeDB = new StoreDataBean(storeAB);
				DataBeanManager.activate(storeDB, getCommandContext());
				// If the store has no master catalog, the exception raised here is caught below.
				// Such a store fails even when the request supplies a catalogId.
				Long storeMasterCatalog = Long.parseLong(storeDB.getMasterCatalogDataBean().getCatalogId());
				setCatalogId(iRequestProperties.getLong("catalogId", storeMasterCatalog));
				
				// if we were not able to resolve the catalog id from within the store definition as well, raise an exception 
				if (getCatalogId() == null){
					throw new ECApplicationException(new ApplicationError((short) 1, 
																				"_ERR_MISSING_CATALOG_ID", 
																				new Object[] {storeId}, 
																				LOGGER.getResourceBundleName()));
				}
			} catch (Exception e) {
				if (bTraceEnabled){
					LOGGER.logp( Level.FINE,
							 CLASSNAME, METHODNAME, "An exception occurred while retrieving catalog Id",
							 e);
				}
				
				throw new ECApplicationException(new ApplicationError((short) 0, 
																		"_ERR_RETRIEVING_CATALOG_ID_FOR_STORE", 
																		new Object[] {storeId}, 
																		LOGGER.getResourceBundleName()));
			}
			
			// Retrieve the store supported languages as they will be required
			// to determine the preferred language id for keyword retrieval
			try {
				// Store languages are copied into a primitive int array. If reading the list
				// fails, the store default language is used as a single-element list instead.
				Integer[] intLanguageIds = storeAB.getSupportedLanguageIds();
				iLanguageIds = new int[intLanguageIds.length];
				for (int i=0; i<intLanguageIds.length; i++){
					iLanguageIds[i] = intLanguageIds[i];
				}
			} catch (Exception e) {
				if (bTraceEnabled){
					LOGGER.logp( Level.FINE,
							 CLASSNAME, METHODNAME, "An exception occurred while retrieving the store supported languages. Falling back to store default",
							 e);
				}
				
				try {
					Integer storeDefaultLang = storeAB.getLanguageIdInEJBType();
					iLanguageIds = new int[]{storeDefaultLang};
				} catch (Exception e1) {
					if (bTraceEnabled){
						LOGGER.logp( Level.FINE,
								 CLASSNAME, METHODNAME, "An exception occurred while retrieving the store default language. Cannot proceed",
								 e);
					}
					
					throw new ECApplicationException(new ApplicationError((short) 0, 
							"_ERR_RETRIEVING_LANGUAGE_ID_FOR_STORE", 
							new Object[] {storeId}, 
							LOGGER.getResourceBundleName()));
				}
			}
			
			// set the number of urls to generate. Default is 50,000
			setMaxUrlsToGenerate(iRequestProperties.getInteger("numberUrlsToGenerate", iMaxUrlsToGenerate));
			
			this.iHostName = iRequestProperties.getString("HostName");
			
			// Intialize context root
			initContextRoot(iHostName);
		}
		else{
			throw new ECApplicationException(new ApplicationError((short) 1, 
					"_ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP", 
					new Object[] {},
					LOGGER.getResourceBundleName()));
		}
		
		if (bEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
	 * @throws ECException
	 */
	public void performExecute() throws ECException {
		
		final String METHODNAME = "performExecute";
		
		if (bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		try {
			// Get the catalog node list data bean if it has already been set
			CatalogNodeListDataBean catalogNodeListDataBean = getCatalogNodeListDataBean();
			
			// A caller-set bean is used exactly as given. Only a bean built here is wired to the
			// observer that preloads keywords, and only that bean is activated here.
			if (catalogNodeListDataBean == null){
				// Initialize the catalog node data bean if it hasn't been set externally
				catalogNodeListDataBean = initCatalogNodeListDataBean();
				setCatalogNodeListDataBean(catalogNodeListDataBean);
				DataBeanManager.activate(catalogNodeListDataBean, getCommandContext());
			}
			
			
			// A new list is created on every execute, so results from an earlier run are
			// discarded.
			iSEOURLs = new ArrayList<SiteMapURLRecord>(getMaxUrlsToGenerate());
			
			/*
			 * Iterate over the tree
			 * For each node visited (category or catalog entry) we need to create a SEOURL for it
			 * for every language supported by the store
			 */
			int i = 0;
			Iterator catalogTreeIterator = catalogNodeListDataBean.getIterator();
			// The loop stops before a node whose full set of language URLs would push the count
			// past the maximum, so every node emitted has room for all languages. Example: with 3
			// languages and a maximum of 50000, the loop runs only while i is at most 49997.
			// Because i only grows when a record is built, nodes whose URLs fail do not use up the
			// budget.
			while ((i+iLanguageIds.length) <= getMaxUrlsToGenerate() && catalogTreeIterator.hasNext() ){
				CatalogNodeDataBean next = (CatalogNodeDataBean)catalogTreeIterator.next();
				
				for (Integer languageId: iLanguageIds){
					SiteMapURLRecord record = null;
					
					if ("CategoryBean".equals(next.getType()))
					{	
						// construct SEO URL for a category
						record = constructCategoryURL(next, languageId);
					} 
					else 
					{
						// construct SEO URL for a catalog entry
						record = constructCatalogEntryURL(next, languageId);
					}
					
					// Clear every mapping associated for the node once we are done with this iteration. We don't need
					// to keep the data in memory for large catalog imports and caching this data won't serve a purpose.
					mySiteMapCallbackCache.clearCacheForNode(next, languageId);
					
					if (record != null){
						iSEOURLs.add(record);
						i++;
					}
				}
			}
		}
		finally
		{
			/**
			 * We clean up any cached data rows for SEO URL keyword resolution here.
			 */
			SEOSiteMapUrlKeywordCache.shutDownCache(getStoreId());
		}
		
		if (bEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
		
	
	/**
	 * Constructs an SEO URL for the given catalog entry for the language id specified.
	 * Note that the URL constructed includes the context root.
	 * 
	 * @param next The catalog node from the tree iterator (type should be a catalogtree entry)
	 * @param languageId the language id for which to construct the SEO URL
	 * @return a {@link SiteMapURLRecordImpl} instance capturing all the elements necessary to create
	 * an xml element entry for the URL in the .xml file. 
	 */
	protected SiteMapURLRecord constructCatalogEntryURL(CatalogNodeDataBean next, Integer languageId) {
		final String METHODNAME = "constructCatalogEntryURL(CatalogNodeDataBean, Integer)";	
		
		if (bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{next, languageId});
		}
		
		SiteMapURLRecordImpl urlRecord = null;
		String seoURL = null;
		
		
		String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean((CatalogNodeInterface)next, 
																						(CatalogNodeDataBean)next,
																						languageId);
		TypedProperty requestPropertiesForProductURL = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean((CatalogNodeInterface)next, 
						 																						(CatalogNodeDataBean)next,
						 																						languageId);
				
		if (patternName != null && requestPropertiesForProductURL != null){
			SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton().getMapperInstance();
										
				// 1 - Try to construct the SEO URL using the pattern name
				try {
					
					// We need to set the request properties that will be used to indicate to SEOURLMapper
					// that this is part of the site map generation process so that it does not do
					// any post processing after SEO URL construction.
					
					requestPropertiesForProductURL.put("forCatalogTreeSiteMap", Boolean.TRUE);
					// just pass the requisite languages for SEO URL generation
					requestPropertiesForProductURL.put("langIdsForSiteMap", iLanguageIds);
					
					seoURL = mapperInstance.constructSEOURLByPatternName(patternName, 
							   requestPropertiesForProductURL, 
							   null, 
							   null,
							   null);
					
				} catch (AbstractApplicationException e) {
					
					if (bTraceEnabled){
						LOGGER.logp( Level.FINE,
								 CLASSNAME, METHODNAME, "Exception caught",
								 e);
						LOGGER.logp( Level.FINE,
								 CLASSNAME, METHODNAME, "Exception caught while constructing SEO product URL. Constructing dynamic URL for product {0}",
								 new Object[]{next.getCatalogEntryId()});
					}
					
					// 2 - Failed to construct SEOURL by the name. Construct a dynamic URL using the same name pattern
					
					try {
						requestPropertiesForProductURL.remove("forCatalogTreeSiteMap");
						requestPropertiesForProductURL.remove("langIdsForSiteMap");
						
						seoURL = mapperInstance.constructDynamicURLByPatternName(patternName, requestPropertiesForProductURL, null);
						
					} catch (AbstractApplicationException e1) {
						if (bTraceEnabled){
							LOGGER.logp( Level.FINE,
									 CLASSNAME, METHODNAME, "Exception caught while constructing dynamic product URL",
									 e1);
						}
						// lets just log a warning to track such urls if necessary and let the show go on
						LOGGER.logp( Level.WARNING,
								 CLASSNAME, METHODNAME, "Dynamic URL construction failed for product", next.getCatalogEntryId());
					}
				}
		}
		
		// construct the SiteMapURLRecord 
		if (seoURL != null){
			String strLastModified = next.getLastModifiedDate();
			Date dateLastModified = null;
			// If the date is missing or cannot be parsed, the record is written without a lastmod
			// element.
			if (strLastModified!= null && !strLastModified.isEmpty()){
				try{
					dateLastModified = TimestampHelper.valueOf(strLastModified);
				}
				catch(Exception e)
				{
					if (bTraceEnabled){
						LOGGER.logp(Level.FINE, 
								CLASSNAME, METHODNAME, "Exception caught parsing last modified date",
								strLastModified);
					}
				}
			}
	
			String strContextRoot = istrContextRoot;
			int lenReserved = XML_RESERVED_CHARACTERS.length;
			for(int i = 0; i < lenReserved; i++)
			{
				
				String strOrig = XML_RESERVED_CHARACTERS[i][0];
				String strNew = XML_RESERVED_CHARACTERS[i][1];
				
				// The ampersand entry comes first in XML_RESERVED_CHARACTERS, so the entities
				// added by later entries are not escaped a second time. Keep that order if the
				// table changes. replaceAll treats the first column as a regular expression, and
				// none of these five characters has special meaning in a regex.
				if(strContextRoot.indexOf(strOrig)  >= 0)
				{
					strContextRoot = strContextRoot.replaceAll(strOrig, strNew);
				}
				
				if(seoURL.indexOf(strOrig)  >= 0)
				{
					seoURL = seoURL.replaceAll(strOrig, strNew);
				}
			}
			
			// This is a reference comparison on purpose. It is true only when a replaceAll above
			// produced a new string, so the scrub runs only on a context root that was actually
			// escaped.
			if(strContextRoot != istrContextRoot ) 
			{
				strContextRoot = Scrubb.stringg(strContextRoot);
			}

			seoURL = Scrubb.stringg(seoURL);
			urlRecord = new SiteMapURLRecordImpl(strContextRoot, seoURL, dateLastModified, null );		
		}
		
		if (bEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, urlRecord);
		}
		
		return urlRecord;	
	}

	/**
	 * Constructs an SEO URL for the given category for the language id specified.
	 * Note that the URL constructed includes the context root.
	 * 
	 * @param next The catalog node from the tree iterator (type should be a category)
	 * @param languageId the language id for which to construct the SEO URL
	 * @return a {@link SiteMapURLRecordImpl} instance capturing all the elements necessary to create
	 * an xml element entry for the URL in the .xml file. 
	 */
	protected SiteMapURLRecord constructCategoryURL(CatalogNodeDataBean next, Integer languageId) {
		final String METHODNAME = "constructCategoryURL(CatalogNodeDataBean)";
		
		if(bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{next, languageId});
		}
		
		SiteMapURLRecordImpl record = null;
		String seoURL =  null;
		
		String patternName =  mySiteMapCallbackCache.getPatternNameForCatalogNodeBean((CatalogNodeInterface)next, 
																						(CatalogNodeDataBean)next,
																						languageId);

		
		TypedProperty requestPropertiesForCategoryURL = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean((CatalogNodeInterface)next, 
																														(CatalogNodeDataBean)next,
																														languageId);
							
		if (patternName != null && requestPropertiesForCategoryURL != null){
			// Pass a flag to indicate that we are generating category entries for site map
			requestPropertiesForCategoryURL.put("forCatalogTreeSiteMap", Boolean.TRUE);
			requestPropertiesForCategoryURL.put("langIdsForSiteMap", iLanguageIds);
			
			SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton().getMapperInstance();
			
			//	1 - Try to construct the SEO URL using the pattern name
			try{
				seoURL = mapperInstance.constructSEOURLByPatternName(patternName, 
																		requestPropertiesForCategoryURL, 
																		null, 
																		null,
																		null);				
			}
			catch(AbstractApplicationException e){
				
				if(bTraceEnabled){
					LOGGER.logp(Level.FINE,
							CLASSNAME, METHODNAME, "Exception caught while constructing SEO category URL. Constructing dynamic URL for category", e);
				}
				
				try{
					// The site map flags are removed so the dynamic URL is built from the plain
					// request properties.
					requestPropertiesForCategoryURL.remove("forCatalogTreeSiteMap");
					requestPropertiesForCategoryURL.remove("langIdsForSiteMap");
					
					seoURL = mapperInstance.constructDynamicURLByPatternName(patternName, requestPropertiesForCategoryURL, null);
				}
				catch (AbstractApplicationException e1){
					if (bTraceEnabled){
						LOGGER.logp( Level.FINE,
								 CLASSNAME, METHODNAME, "Exception caught while constructing dynamic category URL", e1);
					}
					// lets just log a warning to track such urls if necessary and let the show go on
					LOGGER.logp( Level.WARNING,
							 CLASSNAME, METHODNAME, "Dynamic URL construction failed for category", next);
				}
			}
		}
		
		// construct the SiteMapURLRecord 
		if (seoURL != null){
			CategoryDataBean bean = next.getCategory();
			Date dateLastModified = null;
			// If the date cannot be read, the record is simply written without a lastmod element.
			try {
				dateLastModified = bean.getLastUpdateInEJBType();
			} catch (Exception e) {
				if (bTraceEnabled){
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception retrieving last modified date");
				}
			}
			
			String strContextRoot = istrContextRoot;
			int lenReserved = XML_RESERVED_CHARACTERS.length;
			for(int i = 0; i < lenReserved; i++)
			{
				
				String strOrig = XML_RESERVED_CHARACTERS[i][0];
				String strNew = XML_RESERVED_CHARACTERS[i][1];
				
				// This is the same escaping as in constructCatalogEntryURL. The ampersand must
				// stay first, or the later entities would be escaped again.
				if(strContextRoot.indexOf(strOrig)  >= 0)
				{
					strContextRoot = strContextRoot.replaceAll(strOrig, strNew);
				}
				
				if(seoURL.indexOf(strOrig)  >= 0)
				{
					seoURL = seoURL.replaceAll(strOrig, strNew);
				}
			}

			// This is a reference check, true only when escaping produced a new string.
			if(strContextRoot != istrContextRoot ) 
			{
				strContextRoot = Scrubb.stringg(strContextRoot);
			}
			seoURL = Scrubb.stringg(seoURL);
			record = new SiteMapURLRecordImpl( strContextRoot, seoURL, dateLastModified, null );
		}
		
		if(bEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, record);
		}
		
		return record;
	}
	
	/**
	 * Base implementation collecting the keyword look up data of the node to allow the URL Keyword to be loaded into the cache.
	 */
	protected void performObserverUpdate(Observable observable, Object data){	
		final String METHODNAME="performObserverUpdate(Observable, Object)";
		
		if (bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{observable, data});
		}

		try{

			// For each language, the keyword lookup pairs of the node are added to the
			// observable's result. Any failure is only traced, so that node simply gets no
			// preloaded keywords.
			CatalogNodeInterface catalogNode = (CatalogNodeInterface)data;
			CatalogNodeDataBean catalogNodeDB = catalogNode.getCatalogNodeDataBean();
						
			SEOURLPatternConfiguration patternConfiguration = SEOConfigurationRegistry.getURLPatternConfigurationRegistry().getSeoUrlPatternConfiguration(getStoreId());
			
			for (Integer languageId: iLanguageIds){
					
				String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(catalogNode, 
																								catalogNodeDB,
																								languageId);
				
				SEOURLPatternType patternType = patternConfiguration.getUrlPatternDefinitionByPatternName(patternName);
				TypedProperty inputProperties = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean(catalogNode, 
																													catalogNodeDB,
																													languageId);
				SEOURLPatternHelper helper = new SEOURLPatternHelper(patternType);
				
				Map<String, String> toLookUp = helper.getTokenNameValuePairForKeywordLookUpInDB(inputProperties);
				((AbstractCatalogNodeBeanObservable)(Object)observable).appendObserverResult(toLookUp);
			}		
		}
		catch(Exception e){
			if(bTraceEnabled){
				LOGGER.logp(Level.FINE,
						CLASSNAME, METHODNAME, "An exception was caught processing the node bean", data);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception : ", e);
			}	
		}	
		
		if (bEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Command implementation to implement this method to provide the request properties
	 * necessary for SEO URL construction
	 * @param nodeDB {@link CatalogNodeDataBean} for the entry
	 * @param languageId the language id for the locale for which the properties are required
	 * @return a {@link TypedProperty} instance of the request properties or null if the entry does not have a matching pattern
	 */
	protected abstract TypedProperty getRequestPropertiesForCatalogEntryURL(CatalogNodeDataBean nodeDB, Integer languageId);
	
	/**
	 * Command implementation to implement this method to provide the request properties
	 * necessary for SEO URL construction for a category.
	 * @param nodeDB {@link CatalogNodeDataBean} for the category
	 * @param languageId the language id for the locale for which the properties are required
	 * @return a {@link TypedProperty} instance of the request properties or null if the entry does not have a matching pattern
	 */
	protected abstract TypedProperty getRequestPropertiesForCategoryURL(CatalogNodeDataBean nodeDB, Integer languageId);
	
	

	/**
	 * Command implementation to provide name of the SEOURL pattern to be used to construct the catalog entry URL
	 * @param nodeDataBean
	 * @param languageId the language id for the locale for which the properties are required
	 * @return  An instance of {@link String} representing the SEOURL pattern name
	 */
	protected abstract String getSEOURLPatternNameForCatalogEntry(CatalogNodeDataBean nodeDataBean, Integer languageId);
	
	

	/**
	 * Command implementation to define the SEOURL pattern to be used for the cat group URL construction
	 * @param nodeDataBean
	 * @param languageId the language id for the locale for which the properties are required
	 * @return An instance of {@link String} representing the SEOURL pattern name
	 */
	protected abstract String getSEOURLPatternNameForCategory(CatalogNodeDataBean nodeDataBean, Integer languageId);
	
	
	/**
	 * This method initializes the context root to be used for the domain for which the site map files are being generated
	 *
	 */
	protected void initContextRoot(String hostName){
		final String METHODNAME = "initContextRoot";
		
		if (bEntryExitTraceEnabled){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{hostName});
		}
		
		StringBuilder aContextRoot = new StringBuilder();
		String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
		
			// A single trailing slash is removed from the rewrite rule so it joins cleanly with
			// the relative SEO URL in getURL.
			if ( simplifiedContextRoot.endsWith(SEOConstants.FORWARD_SLASH))
			{
				simplifiedContextRoot = 
					simplifiedContextRoot.substring(0, simplifiedContextRoot.length() - SEOConstants.FORWARD_SLASH.length());
			}
			
			if (hostName == null || hostName.isEmpty()){
				// In case hostname is not set though the cmd line, we'll need to extract this from the config file
				hostName = ConfigProperties.singleton().getValue("WebServer/HostName");
			}
			
			String portNumber = ConfigProperties.singleton().getValue("WebServer/ServerPort");
			
			aContextRoot.append("http://");
			aContextRoot.append(hostName);
			
			if( portNumber != null && !portNumber.equals("80") )
			{
				aContextRoot.append(":");
				aContextRoot.append(portNumber);
			}
			
			aContextRoot.append(simplifiedContextRoot);
			istrContextRoot = aContextRoot.toString();
			
		if (bEntryExitTraceEnabled){
			LOGGER.exiting(CLASSNAME, METHODNAME, istrContextRoot);
		}
	}
	
	/**
	 * Creates an instance of the catalog node data bean to be used for the traversal
	 * @return an instance of {@link CatalogNodeListDataBean}
	 * @throws ECException in case of error
	 */
	protected CatalogNodeListDataBean initCatalogNodeListDataBean() throws ECException{
		CatalogNodeListDataBean aCatalogNodeListDB = new CatalogNodeListDataBean();
		aCatalogNodeListDB.setStoreId(Integer.toString(getStoreId().intValue()));
		aCatalogNodeListDB.setCatalogId(Long.toString(getCatalogId()));
		aCatalogNodeListDB.setIncludeProducts(true);
		
		MyCatalogNodeBeanObservable myObservable = new MyCatalogNodeBeanObservable(aCatalogNodeListDB);
		
		// we add our observer now the observable has been configured.
		myObservable.addObserver(new CatalogNodeBeanObserver());
		aCatalogNodeListDB.setCatalogNodeBeanObservable(myObservable);
		aCatalogNodeListDB.setCommandContext(getCommandContext());
		
		return aCatalogNodeListDB;
	}

	
	/**
	 * Returns the store id for which the SEO URLs are being generated
	 * 
	 * @return The store id for which the SEO URLs are being generated
	 */
	public Integer getStoreId() {
		return iStoreId;
	}
	

	/**
	 * Sets the catalog id for which the SEO URLs are generated
	 * @param aCatalogId the catalog id for which the SEO URLs are generated
	 */
	public void setCatalogId(Long aCatalogId) {
		this.iCatalogId = aCatalogId;
	}
	
	/**
	 * Gets the maximum number of URLs to generate for the catalog tree navigation
	 * 
	 * @return an integer representing the max number of URLs to generate
	 */
	public int getMaxUrlsToGenerate() {
		return iMaxUrlsToGenerate;
	}

	/**
	 * Sets the maximum number of SEO URLs to generate
	 * @param maxUrlsToGenerate number of SEO URLs to generate
	 */
	public void setMaxUrlsToGenerate(int maxUrlsToGenerate) {
		iMaxUrlsToGenerate = maxUrlsToGenerate;
	}
	
	
	/**
	 * Sets the store id for which the SEO URLs are generated
	 * @param aStoreId the store id for which the SEO URLs are generated
	 */
	public void setStoreId(Integer aStoreId) {
		this.iStoreId = aStoreId;
	}
	
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord
	 * 
	 * The {@code SiteMapURLRecordImpl} class is a structure to capture all the necessary elements
	 * to be used when generated a url element for a site map file.
	 *
	 */
	public static class SiteMapURLRecordImpl implements Serializable, SiteMapURLRecord {
		
		private String istrRootContext;
		private String iSEOURL;
		private Date iLastModified;
		private String iChangeFrequency;
		private double iPriority;
		
		private boolean isSetPriority = false;
		
		private static final String START_TAG_URL     = "<url>";
		private static final String END_TAG_URL       = "</url>";  
		private static final String START_TAG_LOCATION = "<loc>";
		private static final String END_TAG_LOCATION   = "</loc>";
		private static final String START_TAG_LAST_MODIFIED = "<lastmod>";
		private static final String END_TAG_LAST_MODIFIED = "</lastmod>";
		private static final String START_TAG_CHANGE_FREQUENCY = "<changefreq>";
		private static final String END_TAG_CHANGE_FREQUENCY = "</changefreq>";
		private static final String START_TAG_PRIORITY = "<priority>";
		private static final String END_TAG_PRIORITY = "</priority>";
		
		/**
		 * ICU SimpleDateFormat is shared statically by all records. The date is written as day
		 * precision only, for example 2008-03-15.
		 */
		private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
		
		private static final String NEW_LINE = System.getProperty("line.separator");
	
		
		/**
		 * Creates an instance of {@link SiteMapURLRecordImpl}
		 * @param astrRootContext the domain specific root context
		 * @param aStrSEOURL
		 * @param aDatelastModified the date of last modification. Can be null.
		 * @param aStrChangeFrequency the expected frequency of update for the particular URL. Can be null.
		 * @param priority The indication of priority of the url for indexing.
		 */
		public SiteMapURLRecordImpl(String astrRootContext, String aStrSEOURL, Date aDatelastModified, String aStrChangeFrequency, double priority) {
			this.iChangeFrequency = aStrChangeFrequency;
			this.iLastModified = aDatelastModified;
			this.istrRootContext = astrRootContext;
			this.iSEOURL = aStrSEOURL;
			this.iPriority = priority;
			// Only this constructor sets the flag that makes toXMLURLRecord emit a priority
			// element.
			isSetPriority = true;
		}
		
		/**
		 * Creates an instance of {@link SiteMapURLRecordImpl}
		 * @param astrRootContext the domain specific root context
		 * @param aStrSEOURL
		 * @param aDatelastModified the date of last modification. Can be null.
		 * @param aStrChangeFrequency the expected frequency of update for the particular URL. Can be null.
		 */
		public SiteMapURLRecordImpl(String astrRootContext, String aStrSEOURL, Date aDatelastModified, String aStrChangeFrequency) {
			this.iChangeFrequency = aStrChangeFrequency;
			this.iLastModified = aDatelastModified;
			this.iSEOURL = aStrSEOURL ;
			this.istrRootContext = astrRootContext;
		}
				
		public String getChangeFrequency() {
			return iChangeFrequency;
		}

		
		public Date getLastModified() {
			return iLastModified;
		}
		
		/* (non-Javadoc)
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getPriority()
		 */
		public double getPriority()
		{
			return iPriority;
		}
		
		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getURL()
		 */
		public String getURL(){
			String strResult = iSEOURL;
			
			// The root context is prefixed only when it is non-null and non-empty. Otherwise the
			// bare SEO URL is returned.
			if (iSEOURL != null &&  (istrRootContext != null && !istrRootContext.isEmpty()))
			{
				strResult = new StringBuilder(istrRootContext).append(iSEOURL).toString();
			}
			return strResult;
		}	

	
		
		/**
		 * Converts this record into a byte[]
		 * containing the xml element additions to be used in the generation of the
		 * site map file.
		 * 
		 * @return an array of bytes containing the xml element entry
		 * @throws UnsupportedEncodingException In case the platform does not support UTF-8
		 */
		public byte[] toXMLURLRecord() throws UnsupportedEncodingException {
			StringBuilder builder = new StringBuilder();
			
			builder.append(START_TAG_URL);
			builder.append(NEW_LINE);
			builder.append(START_TAG_LOCATION);
			// Unlike getURL, this step appends the root context and the URL without a null check.
			builder.append(istrRootContext);
			builder.append(iSEOURL);
			builder.append(END_TAG_LOCATION);
			builder.append(NEW_LINE);
			
			if (iLastModified != null){
				// Each optional element is preceded by a line break, so the XML has a blank line
				// after loc when lastmod is present.
				builder.append(NEW_LINE);
				builder.append(START_TAG_LAST_MODIFIED);
				builder.append(dateFormatter.format(iLastModified));
				builder.append(END_TAG_LAST_MODIFIED);
			}
			
			if (iChangeFrequency != null){
				builder.append(NEW_LINE);
				builder.append(START_TAG_CHANGE_FREQUENCY);
				builder.append(iChangeFrequency);
				builder.append(END_TAG_CHANGE_FREQUENCY);
			}
			
			if(isSetPriority){
				builder.append(NEW_LINE);
				builder.append(START_TAG_PRIORITY);
				builder.append(iPriority);
				builder.append(END_TAG_PRIORITY);
			}
	 		    
			builder.append(END_TAG_URL);
			builder.append(NEW_LINE);

			// The XML is always encoded as UTF-8, whatever the platform default.
			return builder.toString().getBytes("UTF-8");
		}
	}
		
	
	/**
	 * Local {@link Observer} implementation class to publish the keywords to be preloaded
	 *
	 */
	private class CatalogNodeBeanObserver implements Observer{	
		public void update(Observable observable, Object data) {
			performObserverUpdate(observable, data);
		}
	}

	/**
	 * External Observable class that we can extend to load the SEOURL keyword into an in memory cache.
	 *
	 */
	private class MyCatalogNodeBeanObservable extends AbstractCatalogNodeBeanObservable{
	
		private static final float DEFAULT_LOAD_FACTOR = 0.75f;
		
		/**
		 * Constructor
		 * @param catalogNodeListDataBeanToObserve
		 */
		public MyCatalogNodeBeanObservable(CatalogNodeListDataBean catalogNodeListDataBeanToObserve) {
			super(catalogNodeListDataBeanToObserve);
		}
				
		/**
		 * Preloads the collected SEO URL keywords into the site map keyword cache.
		 */
		@SuppressWarnings("unchecked")
		protected void processCollectedData() throws AbstractApplicationException {
			final String METHODNAME = "processCollectedData()";
			if (bEntryExitTraceEnabled){
				LOGGER.entering(CLASSNAME, METHODNAME, iResultHolder);
			}

			// The cache is initialised only when some keyword data was collected. An empty or
			// non-collection result leaves it untouched.
			if (iResultHolder instanceof Collection && !((Collection)iResultHolder).isEmpty()){
				SEOSiteMapUrlKeywordCache cache = SEOSiteMapUrlKeywordCache.initCache(AbstractCatalogTreeSiteMapGenerateCmdImpl.this.getStoreId(), 
																						iLanguageIds);
				cache.preLoadSEOURLkeywords((Collection)iResultHolder);
			}
			
			if (bEntryExitTraceEnabled){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
		
		// Default value for the initial capacity of observer result collection
		private static final int OBSERVER_RESULT_INITIAL_CAPACITY = 1000;

		/**
		 * Initializes a collection to contain the results from the observer callback
		 */
		protected Object initObserverResultObject(Collection children, CatalogNodeDataBean currentNode){
			return new ArrayList(OBSERVER_RESULT_INITIAL_CAPACITY);
		}

		public void appendObserverResult(Object observerResult) {
			final String METHODNAME = "appendObserverResult(Object)";
			
			if (bEntryExitTraceEnabled){
				LOGGER.entering(CLASSNAME, METHODNAME,  observerResult);
			}
			
			if( observerResult instanceof Map)
			{
				Map mObserverResult = (Map)observerResult;
				// The map's entries, not the map itself, are added to the result collection.
				Scrubb.safeObjectt(mObserverResult);
				((Collection)iResultHolder).addAll(mObserverResult.entrySet());
			}
			
			if (bEntryExitTraceEnabled){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}	
	}
	
	
	/**
	 * Provides a base implementation to cache the result of the properties and pattern names
	 * for any catalog tree node passed in.
	 *
	 */
	private class MySiteMapCallbackCache {
			
		private static final int PROPERTIES_INDEX = 0;
		private static final int PATTERN_NAME_INDEX = 1;
		
		// save off the results from the abstract callback methods providing the
		// SEO URL pattern names and the request properties
		private Map<CatalogNodeInterface, Object[]> myCatalogNodeDBToPropertiesAndPatternName = 
						new HashMap<CatalogNodeInterface, Object[]> (INITIAL_CAPACITY);
		
		
		private TypedProperty getRequestPropertiesForCatalogNodeBean(CatalogNodeInterface aBean, 
																			CatalogNodeDataBean aBeanDB, 
																			Integer languageId){
			
			// With the callback cache off, tuple is always null, so every call goes straight to
			// the subclass callback and nothing is stored in the map.
			Object[] tuple = USE_CALLBACK_CACHE ? myCatalogNodeDBToPropertiesAndPatternName.get(aBean) : null;
			GenericCacheableProperties compactProperties = tuple == null ? null : (GenericCacheableProperties) tuple[PROPERTIES_INDEX];
			TypedProperty propertyToReturn = null;			
			
			if (compactProperties==null){
				
				// The tuple is created on the first lookup by either getter, so the properties and
				// the pattern name share one entry per node.
				if (USE_CALLBACK_CACHE && tuple == null) 
				{
					tuple = new Object[2];
					myCatalogNodeDBToPropertiesAndPatternName.put(aBean, tuple);
				}
	
				// this is the first time for this catalog node so we need to get the request
				// properties from the callback implementation
				if ("CategoryBean".equals(aBean.getType())){
					propertyToReturn = getRequestPropertiesForCategoryURL(aBeanDB, languageId);
				}
				else{
					propertyToReturn = getRequestPropertiesForCatalogEntryURL(aBeanDB, languageId);
				}
	
				if (USE_CALLBACK_CACHE){
					compactProperties = new GenericCacheableProperties();
					compactProperties.setProperties(propertyToReturn, true);
					
					compactProperties = (GenericCacheableProperties) Scrubb.objectt(compactProperties, null);
					
					tuple[PROPERTIES_INDEX] = compactProperties;
				}
			}
			else{
				// return a clone
				propertyToReturn = new TypedProperty();
				compactProperties.getProperties(propertyToReturn);
			}
			
			return propertyToReturn;
		}
		
		/**
		 * languageId is not used. The entry for the node is dropped for all languages.
		 */
		private void clearCacheForNode(CatalogNodeInterface next, Integer languageId){
			myCatalogNodeDBToPropertiesAndPatternName.remove(next);
		}

		private String getPatternNameForCatalogNodeBean(CatalogNodeInterface aBean, 
																CatalogNodeDataBean aBeanDB, 
																Integer languageId){
			Object[] tuple = USE_CALLBACK_CACHE ? myCatalogNodeDBToPropertiesAndPatternName.get(aBean) : null;
			String patternName = tuple == null ? null : (String)tuple[PATTERN_NAME_INDEX];	

			// call getPatternNameFor methods only if not cached yet
			if (patternName == null){
				
				// This mirrors the tuple creation in getRequestPropertiesForCatalogNodeBean.
				// Whichever getter runs first creates the entry.
				if (USE_CALLBACK_CACHE && tuple == null) 
				{
					tuple = new Object[2];
					myCatalogNodeDBToPropertiesAndPatternName.put(aBean, tuple);
				}
	
				// this is the first time for this catalog node so we need to get the
				// pattern name from the callback implementation
				if ("CategoryBean".equals(aBean.getType())){
					patternName = getSEOURLPatternNameForCategory(aBeanDB, languageId);
				}
				else{
					patternName = getSEOURLPatternNameForCatalogEntry(aBeanDB, languageId);
				}
	
				if (USE_CALLBACK_CACHE){
					patternName = Scrubb.stringg(patternName);
					tuple[PATTERN_NAME_INDEX] = patternName;
				}
			}
			

			return patternName;
		}
	}
}
