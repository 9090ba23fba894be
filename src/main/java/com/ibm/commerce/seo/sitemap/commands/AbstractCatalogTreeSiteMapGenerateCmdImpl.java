package com.ibm.commerce.seo.sitemap.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.beans.CategoryDataBean;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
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
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.registry.LanguageRegistry;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.beans.CatalogNodeDataBean;
import com.ibm.commerce.seo.beans.CatalogNodeInterface;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;
import com.ibm.commerce.seo.beans.util.AbstractCatalogNodeBeanObservable;
import com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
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
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public abstract class AbstractCatalogTreeSiteMapGenerateCmdImpl extends TaskCommandImpl implements CatalogTreeSiteMapGenerateCmd {
	
	private static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";
	

	/**
	 * Holds a reference to the catalog node list data bean
	 */
	private CatalogNodeListDataBean iCatalogNodeListDataBean;
	
	/**
	 * Default constant for CatalogNodeListDataBean class name
	 */
	private static final String DEFAULT_CATALOG_NODE_LIST_DATABEAN_CLASS_NAME = "com.ibm.commerce.seo.beans.CatalogNodeListDataBean";
	
	
	/**
	 * String holding the CatalogNodeListDataBean class name
	 */
	private String iCatalogNodeListDataBeanClassName = DEFAULT_CATALOG_NODE_LIST_DATABEAN_CLASS_NAME ;
	
	/**
	 * Property to store request properties
	 */
	private TypedProperty iRequestProperties;
	
	/**
	 * List of SiteMapURLRecord objects
	 */
	private List<SiteMapURLRecord> iSEOURLs;
	
	/**
	 * Store ID
	 */
	private Integer iStoreId;

	/**
	 * Catalog ID
	 */
	private Long iCatalogId;
	
	/**
	 * The upper bound on maximum number of URLs for which we will generate SiteMap URLs. 
	 * The default value is 50000.
	 */
	private int iMaxUrlsToGenerate = 50000;
	
	/**
	 * List of all language IDs for which site map has to be generated. If different URLs
	 * have to be generated for different languages, the same category or catalog entry
	 * will be repeated for each language ID.
	 */
	private int[] iLanguageIds;
	
	/**
	 * List of all language names for which site map has to be generated. If different URLs
	 * have to be generated for different languages, the same category or catalog entry
	 * will be repeated for each language ID.
	 * 
	 * Filled during command initialization and will be of the same size and in the same
	 * order as iLanguageIds.
	 */
	private String[] iLanguageNames;
	
	/** The product display view context root **/ 
	private String iproductDisplayContextRoot; 
	
	/** The category display view context root **/ 
	private String icategoryDisplayContextRoot;
				   
	/** Name of the host on which the display view is hosted **/
	private String iHostName;
	
	/** 
	 * Whether search keyword has to be used for generating category URL.
	 */
	private boolean iUseSearchKeywordForCategoryURL;
	
	private boolean generateAlternateLanguage;
	
	private Document document;
	private Transformer transformer;
	
	private List<AlternateLangLink> alternateLanguageLinks = new ArrayList<AlternateLangLink>();
	
	/**
	 * Class Name
	 */
	private static final String CLASSNAME = AbstractCatalogTreeSiteMapGenerateCmdImpl.class.getName();

	/**
	 * Logging
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger (AbstractCatalogTreeSiteMapGenerateCmdImpl.class);
	private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled (LOGGER);
	private final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled (LOGGER);
	
	/**
	 * Caches pattern names and request properties per catalog node bean
	 */
	private final MySiteMapCallbackCache mySiteMapCallbackCache = new MySiteMapCallbackCache();
	
	/**
	 * A single Document and Transformer are created for this command and shared by every record it
	 * creates. The records build their nodes from this document but never attach them to it.
	 */
	public AbstractCatalogTreeSiteMapGenerateCmdImpl () {
	    String METHODNAME="AbstractCatalogTreeSiteMapGenerateCmdImpl";
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.newDocument();
		} catch (ParserConfigurationException ex) {
			throw new SEOSystemException("Failed to create document", new Object[] {}, CLASSNAME, "AbstractCatalogTreeSiteMapGenerateCmdImpl", ex);
		}
		
		try {
			transformer = TransformerFactory.newInstance().newTransformer();
			// The XML declaration is left out so that each serialized url element can be put into
			// a larger sitemap file.
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// This is an implementation-specific property that sets the indentation width to 2
			// spaces.
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
		} catch (TransformerFactoryConfigurationError ex) {
			throw new SEOSystemException("Failed to transform node", new Object[] {}, CLASSNAME, "AbstractCatalogTreeSiteMapGenerateCmdImpl", ex);
		} catch (TransformerException ex) {
			throw new SEOSystemException("Failed to transform node", new Object [] {}, CLASSNAME, "AbstractCatalogTreeSiteMapGenerateCmdImpl", ex);
		}
		
	}

	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setCatalogNodeListDataBean
	 */
	public void setCatalogNodeListDataBean(
			CatalogNodeListDataBean aCatalogNodeListDB) {
		 iCatalogNodeListDataBean = aCatalogNodeListDB;
		
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getCatalogNodeListDataBean
	 */
	public CatalogNodeListDataBean getCatalogNodeListDataBean() {
		
		return iCatalogNodeListDataBean;
	}
	
	
	/**
	 * @param aCatalogNodeListDBClassName the CatalogNodeListDataBean class name
	 */
	public void setCatalogNodeListDataBeanClassName(String aCatalogNodeListDBClassName) {
		iCatalogNodeListDataBeanClassName = aCatalogNodeListDBClassName;
		
	}
	
	/**
	 * @return the CatalogNodeListDataBean class name
	 */
	public String getCatalogNodeListDataBeanClassName() {
		return iCatalogNodeListDataBeanClassName;
		
	}
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getURLRecordResult
	 */
	public List getURLRecordResult() {
		return iSEOURLs;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getCatalogId
	 */
	public Long getCatalogId() {
		return iCatalogId;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getUseSearchKeywordForCategoryURL()
	 */
	public boolean getUseSearchKeywordForCategoryURL() {
		return iUseSearchKeywordForCategoryURL;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getProductDisplayViewName()
	 */
	public String getProductDisplayViewName() {
		return productDisplayViewName;
	}
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getCategoryDisplayViewName()
	 */
	public String getCategoryDisplayViewName() {
		return categoryDisplayViewName;
	}
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setRequestProperties()
	 */
	public void setRequestProperties(TypedProperty aRequestProperties) {
		iRequestProperties = aRequestProperties;
	}

	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#validateParameters()
	 */
	public void validateParameters() throws ECException{
		
		String METHODNAME="validateParameters";
		if(bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		/* Check if the request properties are set */
		if(iRequestProperties != null) {
			
			/* Validate whether Store ID is configured */
			 setStoreId(iRequestProperties.getInteger ("storeId"));
			Integer storeId = getStoreId(); 
			StoreAccessBean storeAB = StoreRegistry.singleton().getStore(storeId);
			try {
				StoreDataBean storeDB = new StoreDataBean(storeAB);
				DataBeanManager.activate(storeDB, getCommandContext());
				String defaultCatalog = CatalogComponentHelper.getDefaultCatalogId(getStoreId().toString());
				// Fall back to the master catalog when the store has no default catalog cached.
				if (defaultCatalog == null || defaultCatalog.isEmpty()) {
					defaultCatalog = storeDB.getMasterCatalogDataBean().getCatalogId();
				}
				// An explicit catalogId in the request wins over the store default. If there is no
				// default at all, parseLong throws, and the catch below reports the failure as
				// _ERR_RETRIEVING_CATALOG_ID_FOR_STORE.
				setCatalogId(iRequestProperties.getLong("catalogId", Long.parseLong(defaultCatalog)));
				
				if (getCatalogId() == null) {
					throw new ECApplicationException(new ApplicationError((short) 1, "_ERR_MISSING_CATALOG_ID",
							new Object[] {storeId}, LOGGER.getResourceBundleName()));
				}
			} catch (Exception ex) {
				if(bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME,	METHODNAME, "An exception occurred while retrieving catalog Id", ex);
				}
				throw new ECApplicationException(new ApplicationError((short) 0,
						"_ERR_RETRIEVING_CATALOG_ID_FOR_STORE", new Object[] {storeId}, LOGGER.getResourceBundleName()));
			}
			
			/* Validate whether store supports languages */
			Integer[] intLanguageIds;
			try {
				intLanguageIds = storeAB.getSupportedLanguageIds();
			} catch (java.rmi.RemoteException | javax.ejb.CreateException | javax.ejb.FinderException | javax.naming.NamingException ex) {
				ECApplicationException ece = new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						new Object[] {ex.getMessage()});
				ece.setThrowable(ex);
				throw ece;
			}
			// iLanguageIds and iLanguageNames are filled in the same order and have the same
			// length, and the main loop indexes both with the same j.
			iLanguageIds = new int[intLanguageIds.length];
			
			for (int i=0; i<intLanguageIds.length; i++) {
				iLanguageIds[i] = intLanguageIds[i].intValue();
			}
			iLanguageNames = new String[intLanguageIds.length];
			for (int i=0; i<intLanguageIds.length; i++) {
				Locale locale = LanguageRegistry.singleton().getLocale(intLanguageIds[i].intValue());
				// A locale without a country gives "en"; one with a country gives "en_US".
				if (locale.getCountry().isEmpty()) {
					iLanguageNames[i] = locale.getLanguage();
				} else {
					iLanguageNames[i] = new StringBuilder(locale.getLanguage()).append("_").append(locale.getCountry()).toString();
				}
			}
			// If the request does not set a limit, the current value (50000 by default) is kept.
			setMaxUrlsToGenerate( iRequestProperties.getInteger ("numberUrlsToGenerate",iMaxUrlsToGenerate));
			
			iHostName =iRequestProperties.getString ("HostName");
				
			
			/* Get product display view name */
			setProductDisplayViewName(iRequestProperties.getString ("productDisplayViewName"));
			
			/* Get category display view name */
			setCategoryDisplayViewName (iRequestProperties.getString ("categoryDisplayViewName"));
	
		    //set the context roots needed to construct the URLs.
			initContextRoot(iHostName);
			
			// Without the parameter, category URLs use search keywords by default.
			iUseSearchKeywordForCategoryURL = iRequestProperties.getBoolean ("useSearchKeywordForCategoryURL",true);
			
			setGenerateAlternateLanguage(iRequestProperties.getBoolean("generateAlternateLanguage", false));
			
			String className = iRequestProperties.getString ("catalogNodeListDBClassName" ,"");
			// A missing or empty class name keeps the default CatalogNodeListDataBean class.
			if(className != null && !className.isEmpty()) {
				setCatalogNodeListDataBeanClassName(className);
			}
			
		
		}
			/* If request properties are not set, throw exception to the caller */
			else {
				throw new ECApplicationException(new ApplicationError((short) 1,
						"_ERR_MISSING_REQUEST_PROPERTIES_FOR_SITE_MAP", new Object[] {}, LOGGER.getResourceBundleName()));
		}
				
	    
		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	   
		
	}
	
	public void setGenerateAlternateLanguage(boolean generateAlternateLang) {
		this.generateAlternateLanguage = generateAlternateLang;
	}
	
	/**
	 * Generates a set of SiteMap entry objects. Each object contains the SEO URL and other URL attributes like its
	 * last modifies date.
	 * 
	 * Based on the implementation of CatalogNodeListDataBean, the URLs in this case are guaranteed to be unique.
	 * If the CatalogNodeListDataBean does not provide unique URLs, URLs generated by this command will also be not unique
	 * 
	 * @throws ECException
	 * 
	 */
	public void performExecute () throws ECException {
		
		String METHODNAME="performExecute";
		
		if(bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		
		try{
			CatalogNodeListDataBean catalogNodeListDataBean = getCatalogNodeListDataBean();
			
			// The bean is created from the configured class name only when no bean was injected
			// through setCatalogNodeListDataBean.
			if (catalogNodeListDataBean == null) {
				if (getCatalogNodeListDataBeanClassName() == null) {
					LOGGER.logp(Level.FINE, CLASSNAME,  METHODNAME,"CatalogNodeListDataBean class name is set to NULL. Cannot instantiate CatalogNodeListDataBean");
					ECApplicationException ece =
							new ECApplicationException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] {});
						throw ece;
				} 

				/* Instantiate a class for the configured class name. */
				try {
					// Passing false loads the class without running its static initializers. The
					// type check below then runs before any instance exists.
					Class<?> iCatalogNodeListDataBeanClassz = 
							 Class.forName(iCatalogNodeListDataBeanClassName, false,
									 AbstractCatalogTreeSiteMapGenerateCmdImpl.class.getClassLoader());
					
					// Reject a class that is not a CatalogNodeListDataBean, so that the cast at
					// newInstance cannot fail.
					if (!CatalogNodeListDataBean.class.isAssignableFrom(iCatalogNodeListDataBeanClassz)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								"Class {0} is not a CatalogNodeListDataBean", 
								new Object[] {iCatalogNodeListDataBeanClassName});
						throw new ECApplicationException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
								new Object[] {iCatalogNodeListDataBeanClassName});
					}
					
					catalogNodeListDataBean = (CatalogNodeListDataBean) iCatalogNodeListDataBeanClassz.newInstance();
					
				} catch (ClassNotFoundException ex) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
							"Exception caught while creating an instance of CatalogNodeListDataBean: {0}", 
							new Object[] {iCatalogNodeListDataBeanClassName});
					ECApplicationException ece =
						new ECApplicationException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
		                		new Object[] {ex.getMessage()});
					ece.setThrowable(ex);
					throw ece;
				}catch (IllegalAccessException ex) {
					 LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							 "An exception was caught while creating the instance of the CatalogNodeListDataBean. Ensure" +
							 "that the class has a public default constructor and is accessible",ex);
					 ECApplicationException ece =
								new ECApplicationException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
				                		new Object[] {ex.getMessage()});
							ece.setThrowable(ex);
					throw ece;
				}catch (InstantiationException ex) {
					 LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							 "An exception was caught while creating the instance of the CatalogNodeListDataBean. Ensure" +
							 "that the class has a public default constructor and is accessible",ex);
					 ECApplicationException ece =
								new ECApplicationException (ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
				                		new Object[] {ex.getMessage()});
							ece.setThrowable(ex);
					throw ece;
				}
				
				/* Setup parameters */
				catalogNodeListDataBean = initCatalogNodeListDataBean(catalogNodeListDataBean);
				
				setCatalogNodeListDataBean(catalogNodeListDataBean);
				
				/* Activate the DB */
				try {
					DataBeanManager.activate(catalogNodeListDataBean, getCommandContext());
				} catch (ECException ex) {
					throw ex;
				} catch (Exception ex) {
					ECApplicationException ece = new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
							new Object[] {ex.getMessage()});
					ece.setThrowable(ex);
					throw ece;
				}
			}
			
			// The capacity is sized to the URL limit, because the loop never adds more records
			// than that limit.
			iSEOURLs = new ArrayList<SiteMapURLRecord>(getMaxUrlsToGenerate());
			Iterator catalogTreeIterator = catalogNodeListDataBean.getIterator();
			int i=0;
	
			/*
			 * Since different URLs can be generated per language,
			 * we check to see if we have generated sufficient URLs
			 * before attempting to generate URLs for any catalog 
			 * entry or category
			 */
			
			while(i + iLanguageIds.length <= getMaxUrlsToGenerate() && catalogTreeIterator.hasNext()) {
				CatalogNodeDataBean next = (CatalogNodeDataBean) catalogTreeIterator.next();
				
				if(generateAlternateLanguage) {
					// Give each node a fresh list. Every record of this node keeps a reference to
					// this same list, and nodes are built lazily in getNode, so each record's XML
					// lists the links of all of the node's languages, including its own.
					alternateLanguageLinks = new ArrayList<AlternateLangLink>(iLanguageIds.length);
					
					for(int j = 0; j < iLanguageIds.length; j++) {
						Integer languageId = iLanguageIds[j];
						SiteMapURLRecord record = null;
						if ("CategoryBean".equals(next.getType())) {
							record = constructCategoryURL(next, languageId);
						} else {
							record = constructCatalogEntryURL(next, languageId);
						}
						// This runs only after the record has been built. It drops the node's
						// whole cached tuple, whatever the language, so the next language
						// recomputes both the pattern name and the properties with its own
						// language ID.
						mySiteMapCallbackCache.clearCacheForNode(next, languageId);
						if (record != null) {
							iSEOURLs.add(record);
							// The entry at j in iLanguageNames matches the entry at j in
							// iLanguageIds, so the link is tagged with the language of this
							// record.
							alternateLanguageLinks.add(new AlternateLangLinkImpl(iLanguageNames[j], record.getURL()));
							i++;
						}
					}
				} else {
					// This branch never refills alternateLanguageLinks, so records receive
					// whatever list the field already holds. That is the empty list from
					// construction unless an earlier alternate-language run replaced it.
					for (Integer languageId: iLanguageIds) {
						SiteMapURLRecord record = null;
						if ("CategoryBean".equals(next.getType())) {
							record = constructCategoryURL(next, languageId);
						} else {
							record = constructCatalogEntryURL(next, languageId);
						}
						// Same as above: the cached tuple for the node is removed after each
						// language, so no language reuses another language's properties.
						mySiteMapCallbackCache.clearCacheForNode(next, languageId);
						if (record != null) {
							iSEOURLs.add(record);
							i++;
						}
					}
				}
			}
		} finally {
			// This runs on success and on failure alike, so the keyword cache that
			// processCollectedData opened for this store is always shut down.
			SEOSiteMapUrlKeywordCache.shutDownCache(getStoreId());
		}
		
		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Constructs the product URL for the given language.
	 * 
	 * @return the site map URL record, or null if no URL could be constructed
	 */
	protected SiteMapURLRecord constructCatalogEntryURL (CatalogNodeDataBean next, Integer languageId) {
		String METHODNAME="constructCatalogEntryURL(CatalogNodeDataBean, Integer)";
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {next, languageId});
		}
		
		SiteMapURLRecord urlRecord = null;
		String seoURL = null;
		// The cache key is the node itself, so after this first lookup the properties call reuses
		// the same tuple.
		String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(next, next, languageId);
		TypedProperty requestPropertiesForProductURL = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean(next, next, languageId);
		
		if (patternName != null && requestPropertiesForProductURL != null) {
			SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton().getMapperInstance();
			try {
				// These flags are only for the SEO mapper. They are removed again before the
				// dynamic fallback.
				requestPropertiesForProductURL.put("forCatalogTreeSiteMap", Boolean.TRUE);
				requestPropertiesForProductURL.put("langIdsForSiteMap", iLanguageIds);
				seoURL = mapperInstance.constructSEOURLByPatternName(patternName, requestPropertiesForProductURL, null, null, null);
			} catch (AbstractApplicationException eSEO) {
				if(bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught", eSEO);
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught while constructing SEO product URL. Constructing dynamic URL for product {0}",
							new Object[] {next.getCatalogEntryId()});
				}
				// If the SEO URL cannot be built, fall back to a dynamic URL with the same
				// pattern. If that also fails, seoURL stays null and no record is produced for
				// this language.
				try {
					requestPropertiesForProductURL.remove("forCatalogTreeSiteMap");
					requestPropertiesForProductURL.remove("langIdsForSiteMap");
					seoURL = mapperInstance.constructDynamicURLByPatternName(patternName, requestPropertiesForProductURL, null);
				} catch (AbstractApplicationException eDyn) {
					if(bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught while constructing dynamic product URL", eDyn);
					}
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Dynamic URL construction failed for product",
							next.getCatalogEntryId());
				}
			}
		}
		
		if (seoURL != null) {
			
	    	String strLastModified = next.getLastModifiedDate();
	    	Date dateLastModified = null;
	    	
	    	// A missing or unparsable date only omits lastmod; the record is still produced.
	    	if (strLastModified != null && !strLastModified.isEmpty()) {
		    	try {
		    		dateLastModified = TimestampHelper.valueOf(strLastModified);
		    	} catch (Exception e) {
		    		if(bTraceEnabled) {
		    			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught parsing last modified date", strLastModified);
		    		}
		    	}	    		
	    	}
	    	String strContextRoot = iproductDisplayContextRoot;
	    	strContextRoot = Scrubb.stringg(strContextRoot);
	    	seoURL = Scrubb.stringg(seoURL);
	    	urlRecord =  createSiteMapURLRecord(strContextRoot, seoURL, dateLastModified, null, alternateLanguageLinks);
		}
			
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, urlRecord);
		}

		return urlRecord;
	}
	
	/**
	 * Constructs the category URL for the given language.
	 * 
	 * @param next Catalog node of the category
	 * @param languageId Language ID to be used for the URL
	 * @return the site map URL record, or null if no URL could be constructed
	 */
	protected SiteMapURLRecord constructCategoryURL (CatalogNodeDataBean next, Integer languageId)  {
		String METHODNAME="constructCategoryURL(CatalogNodeDataBean)";
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {next, languageId});
		}
		
		SiteMapURLRecord record = null;
		String seoURL = null;
		
		String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(next, next, languageId);
		TypedProperty requestPropertiesForCategoryURL = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean(next, next, languageId);
		
		// With no pattern name or no properties, seoURL stays null and this method returns null.
		if (patternName != null && requestPropertiesForCategoryURL != null) {
			requestPropertiesForCategoryURL.put("forCatalogTreeSiteMap", Boolean.TRUE);
			requestPropertiesForCategoryURL.put("langIdsForSiteMap", iLanguageIds);
			
			SEOURLMapper mapperInstance = SEOConfigurationRegistry.singleton().getMapperInstance();
			try {
				seoURL = mapperInstance.constructSEOURLByPatternName(patternName, requestPropertiesForCategoryURL, null, null, null);
			} catch (AbstractApplicationException eSEO) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught while constructing SEO category URL. Constructing dynamic URL for category", eSEO);
				}
				try {
					requestPropertiesForCategoryURL.remove("forCatalogTreeSiteMap");
					requestPropertiesForCategoryURL.remove("langIdsForSiteMap");
					seoURL = mapperInstance.constructDynamicURLByPatternName(patternName, requestPropertiesForCategoryURL, null);
				} catch (AbstractApplicationException eDyn) {
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught while constructing dynamic category URL", eDyn);
					}
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Dynamic URL construction failed for category",
							next);
				}
			}
		}
		
		if (seoURL != null) {
			CategoryDataBean bean = next.getCategory();
			Date dateLastModified = null;
			// A failure to read the date only leaves lastmod out of the record.
			try {
				dateLastModified = bean.getLastUpdateInEJBType(); 
			} catch (Exception e) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception retrieving last modified date");
				}
			}
			String strContextRoot = icategoryDisplayContextRoot;
			 
			// scrub off hazardous characters in the URL.
			seoURL = Scrubb.stringg(seoURL);
			
			record = createSiteMapURLRecord(strContextRoot, seoURL, dateLastModified, null, alternateLanguageLinks);
		}
		
		
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, record);
		}
		
		return record;
	}
	
	/**
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	protected void performObserverUpdate(Observable observable, Object data) {
		
		String METHODNAME="performObserverUpdate(Observable, Object)";
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] {observable,data});
		}
		
		
		try {
			// Any failure here, including a bad cast, is logged and swallowed, so one bad node
			// does not stop the walk.
			CatalogNodeInterface catalogNode = (CatalogNodeInterface) data;
			
			CatalogNodeDataBean catalogNodeDB = catalogNode.getCatalogNodeDataBean();
			
			SEOURLPatternConfiguration patternConfiguration = SEOConfigurationRegistry.getURLPatternConfigurationRegistry().getSeoUrlPatternConfiguration(getStoreId());
			
			// Collect keyword look-ups for every store language, so the preload in
			// processCollectedData covers every URL the main loop builds.
			for (Integer languageId: iLanguageIds) {
				String patternName = mySiteMapCallbackCache.getPatternNameForCatalogNodeBean(catalogNode, catalogNodeDB, languageId);
				SEOURLPatternType patternType = patternConfiguration.getUrlPatternDefinitionByPatternName(patternName);
				TypedProperty inputProperties = mySiteMapCallbackCache.getRequestPropertiesForCatalogNodeBean(catalogNode, catalogNodeDB, languageId);
				SEOURLPatternHelper helper = new SEOURLPatternHelper(patternType);
				Map<String,String> toLookUp = helper.getTokenNameValuePairForKeywordLookUpInDB(inputProperties);
				((AbstractCatalogNodeBeanObservable)observable).appendObserverResult(toLookUp);
			}

		} catch(Exception e) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME,  METHODNAME,"An exception was caught processing the node bean",data);
				LOGGER.logp(Level.FINE, CLASSNAME,  METHODNAME, "Exception : ",e);
			}
		}
		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Get the request properties that are usually passed when the
	 * category display view is called. The request properties has
	 * to include the language ID as one of the properties.
	 * 
	 * @param catalogTreeNode Node for which category request properties
	 * have to be retrieved
	 * @param languageId Language ID to be used for category SEO URL
	 * construction
	 *
	 * @return TypedProperty request properties to be used
	 */
	protected abstract TypedProperty getRequestPropertiesForCategoryURL(CatalogNodeDataBean catalogTreeNode, Integer languageId);

	/**
	 * Get the SEO URL pattern name for catalog entry
	 * 
	 * @param catalogTreeNode Node for which catalog entry pattern name
	 * has to be retrieved
	 * @param languageId Language ID to be used for catalog entry SEO URL
	 * construction
	 *
	 * @return String pattern name to be used
	 */
	protected abstract String getSEOURLPatternNameForCatalogEntry(CatalogNodeDataBean catalogTreeNode, Integer languageId);

	/**
	 * Get the SEO URL pattern name for category
	 * 
	 * @param catalogTreeNode Node for which category pattern name
	 * has to be retrieved
	 * @param languageId Language ID to be used for category SEO URL
	 * construction
	 *
	 * @return String pattern name to be used
	 */
	protected abstract String getSEOURLPatternNameForCategory(CatalogNodeDataBean catalogTreeNode, Integer languageId);

	/**
	 * Get the request properties that are usually passed when the
	 * catalog entry display view is called. The request properties has
	 * to include the language ID as one of the properties.
	 * 
	 * @param catalogTreeNode Node for which catalog entry request properties
	 * have to be retrieved
	 * @param languageId Language ID to be used for catalog entry SEO URL
	 * construction
	 *
	 * @return TypedProperty request properties to be used
	 */
	protected abstract TypedProperty getRequestPropertiesForCatalogEntryURL(CatalogNodeDataBean catalogTreeNode, Integer languageId);

	
	
	private String productDisplayViewName;

	private String categoryDisplayViewName;



	/**
	 * returns the context root for display view
	 * 
	 * @param currHostName - hostname of the current store
	 * @param displayViewMode - protocol either http or https
	 * @param storeFrontId - storeID
	 * 
	 * @return context root
	 */
	protected String getContextRoot(String currHostName, String displayViewMode,
			Integer storeFrontId) {

		String METHODNAME = "getContextRoot";
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {currHostName, displayViewMode, storeFrontId});
		}

		StringBuilder aContextRoot = new StringBuilder();
		String simplifiedContextRoot = SEOConfigurationRegistry.singleton().getRewriteRuleForStore();
		
		//trim off the trailing '/' if it exists
		if(simplifiedContextRoot.endsWith(SEOConstants.FORWARD_SLASH))
			simplifiedContextRoot = simplifiedContextRoot.substring(0, simplifiedContextRoot.length()-SEOConstants.FORWARD_SLASH.length());

		// With no host name in the request, fall back to the web server host name from the server
		// configuration.
		if (currHostName == null || currHostName.isEmpty())
			currHostName = ConfigProperties.singleton().getValue("WebServer/HostName");

		try {
			List<String> lst = StoreHelper.getRemoteWebHost(
					getStoreId().toString());
			// A remote store configuration with at least four entries overrides both values: entry
			// 0 is the host and entry 3 is the context root. Any failure keeps the local values.
			if (lst != null && lst.size() >= 4) {
				currHostName = lst.get(0);
				simplifiedContextRoot = lst.get(3);
			}
		} catch (Exception exc) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"exception getting remote store host, using local store: "
								+ exc.getMessage());
			}
		}

		aContextRoot.append (displayViewMode).append("://").append(currHostName);
		aContextRoot.append (simplifiedContextRoot);



		String returnVal = aContextRoot.toString();
		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, returnVal);
		}
		return returnVal;
	}

	
		/**
		 * Initializes the product and category display view context roots.
		 * 
		 * @param hostName name of the host on which the display views are hosted
		 */
	protected void initContextRoot(String hostName) {
		String METHODNAME = "initContextRoot";
		
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {hostName});
		}
		

		// When the protocol property is missing, its default is the property name itself.
		String productProtocol = iRequestProperties.getString ("productDisplayViewProtocol","productDisplayViewProtocol");
		String categoryProtocol = iRequestProperties.getString ("categoryDisplayViewProtocol","categoryDisplayViewProtocol");
		this.iproductDisplayContextRoot = getContextRoot(hostName, productProtocol, getStoreId()); 
		this.icategoryDisplayContextRoot = getContextRoot(hostName, categoryProtocol, getStoreId());
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	
	/**
	 * Sets up the required properties, observer and command context on the given CatalogNodeListDataBean.
	 * 
	 * @param aCatalogNodeListDB the data bean to set up
	 */
	protected CatalogNodeListDataBean initCatalogNodeListDataBean (CatalogNodeListDataBean aCatalogNodeListDB) throws ECException {	
		
		/* Setup parameters */
		
		aCatalogNodeListDB.setStoreId(Integer.toString(this.getStoreId().intValue()));
		// Requires validateParameters to have set the store and catalog IDs first; otherwise these
		// calls dereference null.
		aCatalogNodeListDB.setCatalogId(Long.toString(this.getCatalogId().longValue()));
		aCatalogNodeListDB.setIncludeProducts(true);
		
		
		// The observer calls back into performObserverUpdate for each node, and
		// processCollectedData preloads keywords from what it collects.
		MyCatalogNodeBeanObservable myObservable = new MyCatalogNodeBeanObservable(aCatalogNodeListDB);
		myObservable.addObserver(new CatalogNodeBeanObserver());
		
		aCatalogNodeListDB.setCatalogNodeBeanObservable(myObservable);
		aCatalogNodeListDB.setCommandContext(getCommandContext());
		
		
		
		return aCatalogNodeListDB;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getStoreId()
	 */
	public Integer getStoreId() {
		return iStoreId;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setCatalogId(Long)
	 */
	public void setCatalogId(Long catalogId) {
		iCatalogId = catalogId;
	
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setProductDisplayViewName ()
	 */
	public void setProductDisplayViewName(String productDisplayViewName) {
		this.productDisplayViewName = productDisplayViewName;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setCategoryDisplayViewName ()
	 */
	public void setCategoryDisplayViewName(String categoryDisplayViewName) { 
		this.categoryDisplayViewName = categoryDisplayViewName;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#getMaxUrlsToGenerate()
	 */
	public int getMaxUrlsToGenerate() {
		return iMaxUrlsToGenerate;
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setMaxUrlsToGenerate(int)
	 */
	public void setMaxUrlsToGenerate(int maxUrlsToGenerate) {
		this.iMaxUrlsToGenerate = maxUrlsToGenerate;	
	}
	
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setStoreId()
	 */
	public void setStoreId(Integer storeId) {
		iStoreId = storeId;
		
	}
	/**
	 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd#setuseSearchKeywordForCategoryURL(boolean)
	 */
	public void setuseSearchKeywordForCategoryURL(
			boolean useSearchKeywordForCatURL) {
		this.iUseSearchKeywordForCategoryURL = useSearchKeywordForCatURL;
		
	}
	
	/**
	 * Create an encapsulation of a URL attributes.
	 * 
	 * Can be overridden by child classes
	 * 
	 * @param astrRootContext Root context of the application. Will be prefixed to the URL
	 * @param aStrSEOURL URL to be included
	 * @param aDatelastModified Last modified date of the URL. Can be null.
	 * @param aStrChangeFrequency Change frequency of the URL. Can be null
	 * @param priority - Priority of the URL.
	 */
	protected SiteMapURLRecord createSiteMapURLRecord(
			String astrRootContext, String aStrSEOURL,
			Date aDatelastModified, String aStrChangeFrequency, double priority) {

		return new SiteMapURLRecordImpl2(document, transformer, astrRootContext, aStrSEOURL, aDatelastModified, aStrChangeFrequency, priority);
	}
	
	/**
	 * Create an encapsulation of a URL attributes
	 * 
	 * Can be overridden by child classes
	 * 
	 * @param astrRootContext Root context of the application. Will be prefixed to the URL
	 * @param aStrSEOURL URL to be included
	 * @param aDatelastModified Last modified date of the URL. Can be null.
	 * @param aStrChangeFrequency Change frequency of the URL. Can be null
	 */
	protected SiteMapURLRecord createSiteMapURLRecord(
			String astrRootContext, String aStrSEOURL,
			Date aDatelastModified, String aStrChangeFrequency) {
		
		return new SiteMapURLRecordImpl2(document, transformer, astrRootContext, aStrSEOURL, aDatelastModified, aStrChangeFrequency);
	}


	/**
	 * Create an encapsulation of a URL attributes with alternate language URL support.
	 * 
	 * Can be overridden by child classes
	 * 
	 * @param astrRootContext Root context of the application. Will be prefixed to the URL
	 * @param aStrSEOURL URL to be included
	 * @param aDatelastModified Last modified date of the URL. Can be null.
	 * @param aStrChangeFrequency Change frequency of the URL. Can be null
	 * @param alternateURLLinks Lists of URLs of other languages
	 * @param priority - Priority of the URL.
	 */
	protected SiteMapURLRecord createSiteMapURLRecord(
			String astrRootContext, String aStrSEOURL,
			Date aDatelastModified, String aStrChangeFrequency, double priority,
			List<AlternateLangLink> alternateURLLinks) {
		
		return new SiteMapURLRecordWithAlternateLangSupportImpl(document, transformer, astrRootContext, aStrSEOURL, aDatelastModified, aStrChangeFrequency, priority, alternateURLLinks);
	}

	/**
	 * Create an encapsulation of a URL attributes with alternate language URL support
	 * 
	 * Can be overridden by child classes
	 * 
	 * @param astrRootContext Root context of the application. Will be prefixed to the URL
	 * @param aStrSEOURL URL to be included
	 * @param aDatelastModified Last modified date of the URL. Can be null.
	 * @param aStrChangeFrequency Change frequency of the URL. Can be null
	 * @param alternateURLLinks Lists of URLs of other languages
	 */
	protected SiteMapURLRecord createSiteMapURLRecord(
			String astrRootContext, String aStrSEOURL,
			Date aDatelastModified, String aStrChangeFrequency, List<AlternateLangLink> alternateURLLinks) {
		
		return new SiteMapURLRecordWithAlternateLangSupportImpl(document, transformer, astrRootContext, aStrSEOURL, aDatelastModified, aStrChangeFrequency, alternateURLLinks);
	}

	/**
	 * An encapsulation of a URL and its attributes like last modified date,
	 * change frequency and priority.
	 */
	public static class SiteMapURLRecordImpl implements Serializable, SiteMapURLRecord {
		private String istrRootContext;
		private String iSEOURL;
		private Date iLastModified; 
		private String iChangeFrequency;
		private double iPriority;
		/**
		 * Only the constructor that takes a priority sets this flag. Without it, priority is left
		 * out of the XML even when it is 0.
		 */
		private boolean isSetPriority = false;
		private final static String START_TAG_URL="<url>"; 
		private final static String END_TAG_URL="</url>";
		private final static String START_TAG_LOCATION="<loc>"; 
		private final static String END_TAG_LOCATION="</loc>";
		private final static String START_TAG_LAST_MODIFIED="<lastmod>"; 
		private final static String END_TAG_LAST_MODIFIED="</lastmod>";
		private final static String START_TAG_CHANGE_FREQUENCY="<changefreq>"; 
		private final static String END_TAG_CHANGE_FREQUENCY="</changefreq>";
		private final static String START_TAG_PRIORITY="<priority>"; 
		private final static String END_TAG_PRIORITY="</priority>";	
		final static private SimpleDateFormat dateFormatter 
		= new SimpleDateFormat("yyyy-MM-dd");
		private final static String NEW_LINE = System.getProperty("line.separator");
		public SiteMapURLRecordImpl(
				String astrRootContext, String aStrSEOURL,
				Date aDatelastModified, String aStrChangeFrequency, double priority) {
			this.iChangeFrequency = aStrChangeFrequency;
			this.iLastModified =aDatelastModified;
			this.istrRootContext = astrRootContext;
			this.iSEOURL= aStrSEOURL;
			this.iPriority=priority;
			isSetPriority=true;
		}
		
		public SiteMapURLRecordImpl(
				String astrRootContext, String aStrSEOURL,
				Date aDatelastModified, String aStrChangeFrequency) {
			this.iChangeFrequency = aStrChangeFrequency;
			this.iLastModified =aDatelastModified;
			this.iSEOURL= aStrSEOURL;
			this.istrRootContext = astrRootContext;
		}

		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getChangeFrequency()
		 */
		public String getChangeFrequency() {
			return iChangeFrequency;
		}

		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getLastModified()
		 */
		public Date getLastModified() {
			return iLastModified;
		}
		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getPriority()
		 */
		public double getPriority() {
			return iPriority;
		}
		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getURL()
		 */
		public String getURL() {
			String strResult=iSEOURL;
			
			// With a null or empty root context, the bare SEO URL is returned.
			if (iSEOURL!=null && istrRootContext != null && 
					!istrRootContext.isEmpty()) {

				strResult = new StringBuilder(istrRootContext).
				append(iSEOURL).toString();
			}
			
			return strResult;
		}
		
		

		@Override
		public byte[] toXMLURLRecord() throws UnsupportedEncodingException {
			StringBuilder builder = new StringBuilder();
			builder.append(START_TAG_URL);
			builder.append(NEW_LINE);
			builder.append(START_TAG_LOCATION);
			// Unlike getURL, this always prefixes the root context, and a null root is written as
			// "null".
			builder.append(istrRootContext);
			builder.append(this.iSEOURL);
			builder.append(END_TAG_LOCATION);
			builder.append(NEW_LINE);
			if (this.iLastModified!=null) {
				builder.append(NEW_LINE);
				builder.append(START_TAG_LAST_MODIFIED);
				builder.append(dateFormatter.format(this.iLastModified));
				builder.append(END_TAG_LAST_MODIFIED);
			}
			if (this.iChangeFrequency!=null) {
				builder.append(NEW_LINE);
				builder.append(START_TAG_CHANGE_FREQUENCY);
				builder.append(this.iChangeFrequency);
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
				
			
			String string = builder.toString();
			// The XML is encoded as UTF-8 bytes, which matches the encoding set on the shared
			// transformer.
			return string.getBytes("UTF-8");
		}
		


	}
	
	public static class SiteMapURLRecordImpl2 implements Serializable, SiteMapURLRecord {
		private org.w3c.dom.Node node;
		private String istrRootContext;
		private String iSEOURL;
		private Date iLastModified; 
		private String iChangeFrequency;
		protected final Document document;
		protected final Transformer transformer;
		private double iPriority;
		/**
		 * Only the constructor that takes a priority sets this flag, so only those records write a
		 * priority element.
		 */
		private boolean isSetPriority = false;
		private final static String TAG_URL="url";
		private final static String TAG_LOCATION="loc";
		private final static String TAG_LAST_MODIFIED="lastmod"; 
		private final static String TAG_CHANGE_FREQUENCY="changefreq"; 
		private final static String TAG_PRIORITY="priority"; 
		final static private SimpleDateFormat dateFormatter 
		= new SimpleDateFormat("yyyy-MM-dd");
		public SiteMapURLRecordImpl2(
				Document document, Transformer transformer, String astrRootContext, String aStrSEOURL,
				Date aDatelastModified, String aStrChangeFrequency, double priority) {
			this.document = document;
			this.transformer = transformer;
			this.iChangeFrequency = aStrChangeFrequency;
			this.iLastModified =aDatelastModified;
			this.istrRootContext = astrRootContext;
			this.iSEOURL= aStrSEOURL;
			this.iPriority=priority;
			isSetPriority=true;
		}
		
		public SiteMapURLRecordImpl2(
				Document document, Transformer transformer, String astrRootContext, String aStrSEOURL,
				Date aDatelastModified, String aStrChangeFrequency) {
			this.document = document;
			this.transformer = transformer;
			this.iChangeFrequency = aStrChangeFrequency;
			this.iLastModified =aDatelastModified;
			this.iSEOURL= aStrSEOURL;
			this.istrRootContext = astrRootContext;
		}

		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getChangeFrequency()
		 */
		public String getChangeFrequency() {
			return iChangeFrequency;
		}

		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getLastModified()
		 */
		public Date getLastModified() {
			return iLastModified;
		}
		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getPriority()
		 */
		public double getPriority() {
			return iPriority;
		}
		/**
		 * @see com.ibm.commerce.seo.commands.CatalogTreeSiteMapGenerateCmd.SiteMapURLRecord#getURL()
		 */
		public String getURL() {
			String strResult=iSEOURL;
			
			if (iSEOURL!=null && istrRootContext != null && 
					!istrRootContext.isEmpty()) {

				strResult = new StringBuilder(istrRootContext).
				append(iSEOURL).toString();
			}
			
			return strResult;
		}
		
		/**
		 * Create a node per doc view
		 */
		protected org.w3c.dom.Node initNode(Document doc) {
			org.w3c.dom.Element root = doc.createElement(TAG_URL);
			
			org.w3c.dom.Element location = doc.createElement(TAG_LOCATION);
			location.appendChild(doc.createTextNode(getURL()));
			root.appendChild(location);
			
			if(iLastModified != null){
				org.w3c.dom.Element lastModified = doc.createElement(TAG_LAST_MODIFIED);
				lastModified.appendChild(doc.createTextNode(dateFormatter.format(getLastModified())));
				root.appendChild(lastModified);
			}
			
			if(iChangeFrequency != null){
				org.w3c.dom.Element changeFreq = doc.createElement(TAG_CHANGE_FREQUENCY);
				changeFreq.appendChild(doc.createTextNode(getChangeFrequency()));
				root.appendChild(changeFreq);
			}
			
			if (isSetPriority) {
				org.w3c.dom.Element priority = doc.createElement(TAG_PRIORITY);
				priority.appendChild(doc.createTextNode(Double.toString(getPriority())));
				root.appendChild(priority);
			}
			
			return root;
		}
		
		public org.w3c.dom.Node getNode() {
			// The node is built once, the first time it is asked for. Fields it reads that change
			// later are not reflected in it.
			if (node==null)
					node = initNode(document);
			return node;
		}
		
		public byte[] toXMLURLRecord() throws UnsupportedEncodingException {
			String methodName="toXMLURLRecord";
			StringWriter writer = new StringWriter();
			try {
				// The transformer is shared by every record, so records must not be serialized
				// concurrently.
				transformer.transform(new DOMSource(getNode()), new StreamResult(writer));
				return writer.toString().getBytes("UTF-8");
			} catch (TransformerException ex) {
				throw new SEOSystemException("Failed to transform node", new Object[] {}, CLASSNAME, "toXMLURLRecord", ex);
			}
			
		}
	}
	
	public static class SiteMapURLRecordWithAlternateLangSupportImpl extends SiteMapURLRecordImpl2 implements Serializable, SiteMapURLRecordWithAlternateLangSupport {
		/**
		 * This field hides the node field of the parent class and is never assigned. Caching
		 * happens in the parent's getNode, which calls this class's initNode.
		 */
		private org.w3c.dom.Node node;
		private List<AlternateLangLink> alternateURLLinks ;
		
		private final static String TAG_XHTML="xhtml:link"; 
		private final static String ATTR_REL="rel";
		private final static String ATTR_VAL_REL=  "alternate";
		private final static String ATTR_HREFLANG="hreflang";
		private final static String ATTR_HREF="href";
		
		public SiteMapURLRecordWithAlternateLangSupportImpl(Document document,
				Transformer transformer, String astrRootContext,
				String aStrSEOURL, Date aDatelastModified,
				String aStrChangeFrequency, double priority,
				List<AlternateLangLink> alternateURLLinks) {
			super(document, transformer, astrRootContext, aStrSEOURL,
					aDatelastModified, aStrChangeFrequency, priority);
			this.alternateURLLinks = alternateURLLinks;
		}
		public SiteMapURLRecordWithAlternateLangSupportImpl(Document document,
				Transformer transformer, String astrRootContext,
				String aStrSEOURL, Date aDatelastModified,
				String aStrChangeFrequency,
				List<AlternateLangLink> alternateURLLinks) {
			super(document, transformer, astrRootContext, aStrSEOURL,
					aDatelastModified, aStrChangeFrequency);
			this.alternateURLLinks = alternateURLLinks;
		}
		
		@Override
		protected org.w3c.dom.Node initNode(Document doc) {
			org.w3c.dom.Node node = super.initNode(doc);
			List<AlternateLangLink> links = this.getAlternateLangURLs();
			
			// The list holds every language of the node, including the one this record is for. A
			// null list would throw here.
			for (AlternateLangLink link : links) {
				org.w3c.dom.Element element = doc.createElement(TAG_XHTML); 
				element.setAttribute(ATTR_REL, ATTR_VAL_REL);
				element.setAttribute(ATTR_HREFLANG, link.getLanguage());
				element.setAttribute(ATTR_HREF, link.getURL());
				// Each link becomes an xhtml:link element with rel="alternate", hreflang set to
				// the language name and href set to the link URL.
				node.appendChild(element);
			}
			return node;
		}
		
		@Override
		public List<AlternateLangLink> getAlternateLangURLs() {
			return this.alternateURLLinks;
		}
			
	}
	
	public static class AlternateLangLinkImpl implements Serializable, AlternateLangLink {
		private final String lang;
		private final String url;
		
		public AlternateLangLinkImpl(String lang, String url) {
			this.lang = lang;
			this.url = url;
		}
		
		@Override
		public String getLanguage() {
			return lang;
		} 
		
		@Override
		public String getURL() {
			return url;
		}
	}
	
	private class CatalogNodeBeanObserver implements Observer {
		/**
		 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
		 */
		public void update(Observable observable, Object data) {
			performObserverUpdate(observable, data);
		}

	}
	
	private class MyCatalogNodeBeanObservable extends AbstractCatalogNodeBeanObservable {
		private static final float DEFAULT_LOAD_FACTOR = 0.75f;
		/**
		 * @param catalogNodeListDataBeanToObserve
		 */
		public MyCatalogNodeBeanObservable(
				CatalogNodeListDataBean catalogNodeListDataBeanToObserve) {
			super(catalogNodeListDataBeanToObserve);
		}

		/**
		 * @see com.ibm.commerce.seo.beans.util.AbstractCatalogNodeBeanObservable#processCollectedData()
		 */
		protected void processCollectedData() throws AbstractApplicationException {
			final String METHODNAME = "processCollectedData()";
			
			if (bEntryExitTraceEnabled) {
				LOGGER.entering(CLASSNAME, METHODNAME,iResultHolder);
			}
			
			//Preload
			if (iResultHolder instanceof Collection && !((Collection)iResultHolder).isEmpty()) {
				SEOSiteMapUrlKeywordCache cache = SEOSiteMapUrlKeywordCache.initCache(getStoreId(), iLanguageIds);
				cache.preLoadSEOURLkeywords((Collection)iResultHolder);
				
			}
			if (bEntryExitTraceEnabled)
			    LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		/**
		 * @see com.ibm.commerce.seo.beans.util.AbstractCatalogNodeBeanObservable#appendObserverResult(Object)
		 */
		public void appendObserverResult (Object observerResult) {
			final String METHODNAME = "appendObserverResult(Object)";
			
			if (bEntryExitTraceEnabled) {
				LOGGER.entering(CLASSNAME, METHODNAME,observerResult);
			}
			if (observerResult instanceof Map) {
				Map mObserverResult = (Map)observerResult;
				Scrubb.safeObjectt (mObserverResult);
				
			
				((Collection)iResultHolder).addAll(mObserverResult.entrySet()); 
			}

			if (bEntryExitTraceEnabled)
				LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		protected Object initObserverResultObject (Collection children, CatalogNodeDataBean currentNode) {
		    final int OBSERVER_RESULT_INITIAL_CAPACITY = 1000;
			return new ArrayList(OBSERVER_RESULT_INITIAL_CAPACITY);
				
			
		}
		
	}


	

	

	private static final boolean USE_CALLBACK_CACHE;

	static {
		final String CONFIG_FLAG = "/reduceMemory";
		// The callback cache is on only when the reduceMemory flag is false. The flag defaults to
		// true, so by default nothing is cached.
		USE_CALLBACK_CACHE = !WCConfigProperties.getBooleanConfigValue(new StringBuilder(AbstractCatalogTreeSiteMapGenerateCmdImpl.class.getName()).append(CONFIG_FLAG).toString(), true);
	}	
	
	private static final int PROPERTIES_INDEX = 0;
	private static final int PATTERN_NAME_INDEX = 1;
	/**
	 * When caching is off the map is never filled, so a capacity of 1 is enough.
	 */
	private static final int INITIAL_CAPACITY = USE_CALLBACK_CACHE ? 10 * 1024 : 1;
	/**
	 * This class caches both the callback node-bean@pattern-name
	 * AND node-bean@ properties
	 */
	private class MySiteMapCallbackCache {

		//Caches node bean to the properties object & pattern name to be used
		//by the SEOMapper. Object[2]() {prop, patternname}
		private Map<CatalogNodeInterface, Object[]> myCatalogNodeDBToPropertiesAndPatternName;
		
		private MySiteMapCallbackCache() {
			myCatalogNodeDBToPropertiesAndPatternName = new HashMap<CatalogNodeInterface, Object[]>(INITIAL_CAPACITY);
		}
		
		private TypedProperty getRequestPropertiesForCatalogNodeBean(CatalogNodeInterface aBean, 
				CatalogNodeDataBean aBeanDB, Integer languageId) {
			
			
			
			
			// When caching is off, tuple is always null and both the properties and the pattern
			// name are computed again on every call.
			Object[] tuple = USE_CALLBACK_CACHE ? myCatalogNodeDBToPropertiesAndPatternName.get(aBean) : null;
			GenericCacheableProperties compactProperties = tuple == null ? null : (GenericCacheableProperties) tuple[PROPERTIES_INDEX];
			TypedProperty propertyToReturn = null;
			if (compactProperties == null ) {
				// One tuple holds both the properties and the pattern name, whichever is computed
				// first. That is why it is created only when missing.
				if (USE_CALLBACK_CACHE && tuple == null) {
					tuple = new Object[2];
					myCatalogNodeDBToPropertiesAndPatternName.put(aBean, tuple);
				}

				if ("CategoryBean".equals(aBean.getType()))
					propertyToReturn = getRequestPropertiesForCategoryURL(aBeanDB, languageId);
				else
					propertyToReturn = getRequestPropertiesForCatalogEntryURL(aBeanDB, languageId);
				if (USE_CALLBACK_CACHE) {
					compactProperties = new GenericCacheableProperties();
					compactProperties.setProperties(propertyToReturn, true);
					// The first call returns the freshly built properties object and keeps a
					// compact copy in the cache.
					compactProperties = (GenericCacheableProperties) Scrubb.objectt(compactProperties, null);
					tuple[PROPERTIES_INDEX] = compactProperties;
				}
			} else {
				// A later call gets a new TypedProperty copied from the compact copy. Callers put
				// and remove keys on it, and those changes must not alter the cached copy.
				propertyToReturn = new TypedProperty();
				compactProperties.getProperties(propertyToReturn);
			}
			return propertyToReturn;
		}
		
		/**
		 * The whole entry for the node is removed, whatever languageId is passed.
		 */
		private void clearCacheForNode(CatalogNodeInterface next, Integer languageId) {
			myCatalogNodeDBToPropertiesAndPatternName.remove(next);
		}

		private String getPatternNameForCatalogNodeBean(CatalogNodeInterface aBean, CatalogNodeDataBean aBeanDB, Integer languageId) {

			Object[] tuple = USE_CALLBACK_CACHE ? myCatalogNodeDBToPropertiesAndPatternName.get(aBean) : null;
			String patternName = tuple == null ? null : (String) tuple[PATTERN_NAME_INDEX];
			if (patternName == null) {
				if (USE_CALLBACK_CACHE && tuple == null) {
					tuple = new Object[2];
					myCatalogNodeDBToPropertiesAndPatternName.put(aBean, tuple);
				}
			
				if ("CategoryBean".equals(aBean.getType()))
					patternName = getSEOURLPatternNameForCategory(aBeanDB, languageId);
				else
					patternName = getSEOURLPatternNameForCatalogEntry(aBeanDB, languageId);
				if (USE_CALLBACK_CACHE) {
					patternName = Scrubb.stringg(patternName);
					tuple[PATTERN_NAME_INDEX] = patternName;
				}
			}
			return patternName;
		}
		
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
}
