package com.ibm.commerce.seo.registry;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityFactory;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeconf;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;
import com.ibm.commerce.seo.common.SEOHelper;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.helpers.SEOURLMapper;
import com.ibm.commerce.seo.url.helpers.SEOURLMapperImpl;
import com.ibm.commerce.seo.url.helpers.SEOURLMapperSource;
import com.ibm.commerce.seo.url.parser.SEOURLParser;
import com.ibm.commerce.seo.url.parser.impl.SEOURLGrammarParser;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SEOConfigurationRegistry implements Registry {
	
	public static final String CLASSNAME = SEOConfigurationRegistry.class.getName();
	
	public static final String REGISTRYNAME = "SEOConfigurationRegistry";
    
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    	
	/** Logger for this class */
	private static final Logger LOGGER= LoggingHelper.getLogger(SEOConfigurationRegistry.class);
	
	public static final String IBM_SELECT_SEO_SUBSTITUTION_PARAMETERS = "IBM_Select_SEO_Substitution_Parameters";
	
	public static final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
	
	public static final String COLUMN_NAME_SUBSTITUTION_PARAM_NAME = "SUBPARAMNAME";
	
	public static final String COLUMN_NAME_SUBSTITUTION_PARAM_CLASSNAME = "CLASSNAME";
	
	public static final String COLUMN_NAME_SUBSTITUTION_PARAM_DESCRIPTION = "ADMINDESC";
	
	/** XPath key to retrieve the SEO token usages **/
	public static final String _STR_XPATH_GET_SEO_TOKEN_USAGES_FOR_SITE = "/SEOTOKENUSGTYPE";
	
	/** XPath key to retrieve the store URL keywords by store token **/
	public static final String _STR_GET_STORE_URL_KEYWORDS = "/SEOURLKEYWORD[(STORETOKEN=)]";
	
	private static final String PARAM_NAME = "NAME";
	
	private static final String GET_STORECONF_BY_STOREID_AND_NAME = "/STORECONF[(STOREENT_ID=) AND NAME=]";
	
	/** STORETOKEN name **/
	public static final String PARAMETER_NAME_STORE_TOKEN = "STORETOKEN";
	
	/**
	 * Static flags: initialized means the data loaded successfully. initDone is 0 before the first
	 * attempt, 1 after success and -1 after failure.
	 */
	private static boolean initialized = false;	//the registry is initialized or not
	
	private static int initDone = 0;	//initialization has been done or not
	
	/**
	 * These caches are replaced as whole objects by refresh and read through the synchronized
	 * getters. They are not meant to be changed in place once published.
	 */
	private Map<Integer, Map<String,SubstitutionParameterEntry>> aCacheOfSubstitutionParameters = new HashMap<Integer, Map<String,SubstitutionParameterEntry>>();
	
	private Map<Integer, Map<String,SEOTokenUsageType>> aCacheOfTokenUsage = new HashMap<Integer, Map<String,SEOTokenUsageType>>();

	private String simplifiedContextRoot;
	
	private Class urlMapperClassz = SEOURLMapperImpl.class;
	
	private Map<Integer, SEOTokenUsageType> aCacheOfStoreTokenUsageTypes = new HashMap<Integer, SEOTokenUsageType>();
	
	private boolean isSEOEnabled = false;
	 
	private boolean isConstructUrlWithoutHost = false; 
	
	
	/*
	 * Nested class to define a key based on token name, token value, store ID and language ID
	 */
	public class StoreTokenKey  {
		private String tokenName;
		private String tokenValue;
		private Integer storeId;
		private Integer langId;
		private SEOUrlKeyword matchingKeyword;
		
		public Integer getStoreId() {
			return storeId;
		}
		public Integer getLangId() {
			return langId;
		}
		
		public String getTokenName() {
			return tokenName;
		}

		public String getTokenValue() {
			return tokenValue;
		}
		
		public StoreTokenKey(String name, String value, Integer storeent_Id, Integer languageId) {
			this.tokenName = name;
			this.tokenValue = value;
			this.storeId = storeent_Id;
			this.langId = languageId;
		}

		public SEOUrlKeyword getMatchingKeyword() {
			return matchingKeyword;
		}
		
		/**
		 * Kept private so only the registry attaches the keyword while building the cache.
		 */
		private void setMatchingKeyword(SEOUrlKeyword match) {
			this.matchingKeyword = match;
		}
			
		/**
		 * Identity is always equal. Otherwise all four fields must be non-null and equal, so two
		 * keys with any null field never compare equal. The matching keyword is not part of
		 * equality.
		 */
		public boolean equals (Object obj) {
			if (this == obj) {
			      return true;
			   } else {
			      if ((obj == null) || (!(obj instanceof StoreTokenKey))) {
			         return false;
			      } else {
			    	  StoreTokenKey otherKey = (StoreTokenKey)obj;
				      if ((this.tokenName != null && this.tokenName.equals(otherKey.tokenName)) &&
			    		  (this.tokenValue != null && this.tokenValue.equals(otherKey.tokenValue)) &&		 
			    		  (this.storeId != null && this.storeId.equals(otherKey.storeId)) &&
			    		  (this.langId != null && this.langId.equals(otherKey.langId))) {
			            return true;
			         } else {
			            return false;
			         }
			      }
			   }
		}
		
		/**
		 * XOR of the four field hashes, with null counting as 0. This agrees with equals, because
		 * equal keys have equal fields.
		 */
		public int hashCode() {
			int result = hashCode(this.tokenName);
			result = result ^ hashCode(this.tokenValue);
			result = result ^ hashCode(this.storeId);
			result = result ^ hashCode(this.langId);
			return (result);
		}
		
		/**
		 * Returns the hash code of the specified object.
	     * @param aObj An object reference.
	     * @return An integer that is the hash code of the specified object, or
	     *         0 if <code>aObj==null</code>.
		 * */
		private int hashCode(Object aObj) {
			return (aObj == null) ? 0 : aObj.hashCode();

		}		
	}
	
	/*
	 * Sorted list of the store token keys ( all languages clustered together)
	 */
	private ArrayList<StoreTokenKey> aCacheOfStoreTokenKeys = new ArrayList<StoreTokenKey>();
	
	/*
	 * Lists of the store URL keywords ( all languages clustered together)
	 */
	private ArrayList<SEOUrlKeyword> aCacheOfStoreURLKeywords = new ArrayList<SEOUrlKeyword>();
	
	/*
	 * Lists of the store mobileURL keywords ( all languages clustered together)
	 */
	private ArrayList<SEOUrlKeyword> aCacheOfStoreMobileUrlKeywords = new ArrayList<SEOUrlKeyword>();
	
	private Class parserClassz = SEOURLGrammarParser.class;

	// singleton of the configuration registry
	static private SEOConfigurationRegistry singleton = null;
	
    /*
     * The default context root for store
     */
    private String iDefaultContextRootForStore;

	private Comparator<SEOUrlKeyword> myURLkeywordComparator = new MySEOUrlKeywordComparator(false);
	
	private Comparator<SEOUrlKeyword> myMobileURLKeywordComparator = new MySEOUrlKeywordComparator(true);
	
	private Comparator<StoreTokenKey> myStoreTokenKeyComparator = new MyStoreTokenKeyComparator();
	/**
	 * The implemenetation of the comparitor for sorting the keywords of the type SEOUrlKeyword..
	 */
	private static class MySEOUrlKeywordComparator implements Comparator<SEOUrlKeyword> {

		boolean compareMobileUrlKeyword = false ;
		
		public MySEOUrlKeywordComparator(boolean b) {
			compareMobileUrlKeyword = b;
		}

		/**
		 * Keywords are compared as String.valueOf of the desktop or the mobile keyword, so a null
		 * keyword sorts as the text "null". The sort in populateStoreUrlKeywords and the
		 * binarySearch in findSEOUrlForStoreUrlKeyword must use instances built with the same
		 * flag.
		 */
		public int compare(SEOUrlKeyword object1, SEOUrlKeyword object2) {
			int compareTo = 0;		
			String obj1 = String.valueOf(object1.getUrlKeyword());
			String obj2 = String.valueOf(object2.getUrlKeyword());
			if (compareMobileUrlKeyword) {
				obj1 = String.valueOf(object1.getMobileUrlKeyword());
				obj2 = String.valueOf(object2.getMobileUrlKeyword());	
			}
			compareTo = obj1.compareTo(obj2);
			return compareTo;
		}
	}

	/**
	 * Sort order is token name, language ID, token value, store ID, so all languages of one token
	 * name sit next to each other. Every field is dereferenced, so a key with a null name,
	 * language, value or store ID cannot be sorted or searched. getURLKeywordForStoreToken builds
	 * its probe key with the same four fields.
	 */
	private static class MyStoreTokenKeyComparator implements Comparator<StoreTokenKey>{

		public int compare(StoreTokenKey object1, StoreTokenKey object2) {
			int compareTo = object1.tokenName.compareTo(object2.tokenName);
			if (compareTo == 0 ) {
				compareTo = object1.langId.compareTo(object2.langId);
				if ( compareTo == 0 ) {
					compareTo = object1.tokenValue.compareTo(object2.tokenValue);
				}
				if (compareTo == 0 ) {
					compareTo = object1.storeId.compareTo(object2.storeId);	
				}
			}
			return compareTo;
		}
	}
	
	/**
	 * Cache of the default URL language IDs, keyed by store ID.
	 */
	private Map<Integer, Integer> aCacheOfDefaultUrlLangIdsForStores ;
	
	private int ssl_port;
	
	private int non_ssl_port;
	
	/**
	 * Returns the secure port on which inbound requests are accepted.
	 */
	public int getSsl_port() {
		return ssl_port;
	}

	/**
	 * Returns the non-secure port on which inbound requests are accepted.
	 */
	public int getNon_ssl_port() {
		return non_ssl_port;
	}
	
	private int out_non_ssl_port;
	
	/**
	 * Returns the non-secure port on which outbound requests should be sent.
	 */
	public int getOut_non_ssl_port() {
		return out_non_ssl_port;
	}
	
	private int out_ssl_port;

	/**
	 * Returns the secure port on which outbound requests should be sent.
	 */
	public int getOut_ssl_port() {
		return out_ssl_port;
	}
	
	public int getPort_http_defined() {
		return port_http_defined;
	}

	private int port_http_defined;
	
	public int getPort_https_defined() {
		return port_https_defined;
	}

	private int port_https_defined;

	public void initialize() throws Exception {
		final String METHODNAME = "initialize()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Initialisation is guarded by the class lock and the static flag, so it runs once for all
		// instances. initialized becomes true only after every load has succeeded; a failure
		// leaves it false.
		synchronized (SEOConfigurationRegistry.class) {
			if ( !initialized ) {

				try {
		             //now, setup the SEOConfigurationRegistry and load all registry data
		             singleton = this;
		             RegistryManager.singleton().addRegistry(REGISTRYNAME, singleton);

		             populateSubstitutionParameters(aCacheOfSubstitutionParameters);
		             populateTokenUsageTypes(aCacheOfTokenUsage,aCacheOfStoreTokenUsageTypes);
		             populateStoreUrlKeywords(aCacheOfStoreTokenKeys, aCacheOfStoreURLKeywords, aCacheOfStoreMobileUrlKeywords ,
										  aCacheOfStoreTokenUsageTypes.values());
		             //Cache the default LangId for each store..
		             aCacheOfDefaultUrlLangIdsForStores = readDefaultURLLangIdForStores();
		             
		             
		            // readSEOConfiguration and readPortConfiguration read the server
		            // configuration, not the database, and run only after all data caches are
		            // loaded.
		            readSEOConfiguration();
		            readPortConfiguration();
		             
				} catch (Exception e) {
					// ECExceptions are logged and rethrown unchanged. Any other exception is
					// logged through the ECSystemException it is wrapped in.
					if (e instanceof ECException) {
						ECMessageLog.out(ECMessage._ERR_SERVER_INIT_FAIL,
								CLASSNAME, METHODNAME, ECMessageHelper
								.generateMsgParms(e));
						throw e;
					}
					throw new ECSystemException(ECMessage._ERR_SERVER_INIT_FAIL, CLASSNAME,
							METHODNAME, ECMessageHelper.generateMsgParms(e), e);
				}

				initialized = true;
				if ( LOGGER.isLoggable(Level.FINER) )
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
						"The registry is initialized successfully");
			}
		}
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Reads the default URL language IDs of all open stores.
	 * @return
	 * 			A map of store ID to default URL language ID.
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private Map<Integer,Integer> readDefaultURLLangIdForStores() throws Exception {
		final String METHODNAME = "readDefaultURLLangIdForStores";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		StoreAccessBean sab = new StoreAccessBean();
		Enumeration openStores =  sab.findByStatus(1);	//1: open stores
		// The result stays an empty immutable map when no open-store enumeration is returned, and
		// getDefaultURLLangIdForStore then finds nothing.
		Map<Integer, Integer> defaultURLLangIdForStores =  Collections.emptyMap();
		
		if (openStores != null) {
			ArrayList<String> openStoreIds = new ArrayList<String>();
			ArrayList<Map> defaultURLLangIdList = new ArrayList<Map>();
			int count = 1;
			int totalNumberOfStores = 0;
			int FETCH_SIZE = 1000;
	
			// Store IDs are queried in batches. count starts at 1, so the first batch closes after
			// 999 stores; it is then reset to 0, so later batches hold 1000. Example: 2500 open
			// stores give batches of 999, 1000 and 501.
			while (openStores.hasMoreElements()) {
				openStoreIds.add(((StoreAccessBean) openStores.nextElement()).getStoreEntityId());
				openStoreIds.trimToSize();
				if (++count >= FETCH_SIZE) {
					Map defaultURLLangIds = getDefaultURLLangIds(openStoreIds);
					defaultURLLangIdList.add(defaultURLLangIds);
					totalNumberOfStores += defaultURLLangIds.size();
					openStoreIds.clear();
					count = 0;
				}
			}
			// Queries the partial batch left when the loop ends, if any.
			if (openStoreIds.size() > 0) { //there are some left...
				Map defaultURLLangIds = getDefaultURLLangIds(openStoreIds);
				defaultURLLangIdList.add(defaultURLLangIds);
				totalNumberOfStores += defaultURLLangIds.size();
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "totalNumberOfStores="
						+ totalNumberOfStores + "; defaultURLLangIdList=" + defaultURLLangIdList);
			}
			
			// Sized to one more than the number of stores found, so the merge needs no rehash.
			// When a store appears in more than one batch, the later batch's value wins.
			defaultURLLangIdForStores = new HashMap<Integer, Integer>(1 + (1 * totalNumberOfStores));
			
			for (int i = 0; i < defaultURLLangIdList.size(); i++) {
				Map <Integer, Integer> defaultURLLangIdMap = defaultURLLangIdList.get(i);
				Iterator it = defaultURLLangIdMap.entrySet().iterator();
					while (it.hasNext()) {
						Map.Entry pairs = (Map.Entry) it.next();
						defaultURLLangIdForStores.put((Integer) pairs.getKey(), (Integer) pairs.getValue());
					}
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "defaultURLLangIdForStores="
							+ defaultURLLangIdForStores);
				}
				
			}
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultURLLangIdForStores);
		}

		return defaultURLLangIdForStores;
	}
	
	/**
	 * Queries the default URL language IDs of the specified stores.
	 * @param openStoreIds
	 * @return
	 * 			A map of store ID to default URL language ID.
	 * @throws Exception
	 */
	private Map <Integer, Integer> getDefaultURLLangIds(ArrayList<String>  openStoreIds) throws Exception {
		final String METHODNAME = "getDefaultURLLangIds";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME,openStoreIds);
		}
		
		Map <Integer, Integer> defaultURLLangIdForStores =  Collections.emptyMap();
		SelectionCriteria criteria = new SelectionCriteria();
		
		criteria.setComponentId("com.ibm.commerce.infrastructure");
		criteria.setXPathKey(GET_STORECONF_BY_STOREID_AND_NAME);
		criteria.setAccessProfile("IBM_IdResolve");
		
		criteria.setXPathParameter(new RelationalExpression(COLUMN_NAME_STOREENT_ID, openStoreIds));
		criteria.setXPathParameter(new RelationalExpression(PARAM_NAME, "wc.seo.defaultURLLangId"));
		
		PhysicalDataContainer pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(criteria);
		
		if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
			List physicalSDOs = pdc.getPhysicalObjects();
			// Capacity is one more than the row count, so filling the map needs no rehash.
			defaultURLLangIdForStores = new HashMap <Integer, Integer>(1 + (1 * physicalSDOs.size() ));
			
			for (Object object : physicalSDOs) {
				Storeconf storeConf = (Storeconf) object;
				// Integer.valueOf throws NumberFormatException if a store's configured value is
				// not numeric, and the whole load fails.
				defaultURLLangIdForStores.put(storeConf.getStoreent_id(), Integer.valueOf(storeConf.getValue()));
			}
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, defaultURLLangIdForStores);
		}

		return defaultURLLangIdForStores;
	}

	/**
	 * Populates the specified cache with the store URL keywords.
	 * @param cacheOfStoreTokenKeys
	 * 				The cache to be populated.
	 * @param cacheOfStoreUrlKeywords
	 * 				The cache to be populated.
	 * @param cacheOfStoreMobileUrlKeywords
	 * 				The cache to be populated.
	 * @param storeTokenUsages
	 * 				The token usages whose URL keywords needs to be collected.
	 * @throws DataMediatorException 
	 * 				Thrown when the collection of the keywords is unsuccessful.
	 */
	//*******    get all URL keywords for all languages for all stores when the application starts 
	@SuppressWarnings("unchecked")
	private void populateStoreUrlKeywords(final ArrayList<StoreTokenKey> cacheOfStoreTokenKeys,
										  final ArrayList<SEOUrlKeyword> cacheOfStoreUrlKeywords,
										  final ArrayList<SEOUrlKeyword> cacheOfStoreMobileUrlKeywords,
										  final Collection<SEOTokenUsageType> storeTokenUsages) throws DataMediatorException {
		final String METHODNAME = "populateStoreUrlKeywords";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{cacheOfStoreUrlKeywords, storeTokenUsages});
		}
		
		// With no store token usages there is nothing to query, and the caches are left as passed
		// in.
		if (storeTokenUsages == null || storeTokenUsages.isEmpty()) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No Store tokens are defined.");
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, cacheOfStoreUrlKeywords);
			}
			
			return;
		}
		
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId("com.ibm.commerce.infrastructure");
		criteria.setXPathKey(_STR_GET_STORE_URL_KEYWORDS);
		criteria.setAccessProfile("IBM_Admin_Details");
		
		// A set removes repeated primary token names so each appears only once in the query
		// parameter list.
		Set storeTokenNames = new HashSet(storeTokenUsages.size(), .75f);
		for (SEOTokenUsageType storeTokenUsage : storeTokenUsages) {
			storeTokenNames.add(storeTokenUsage.getPrimaryToken());
		}
		criteria.setXPathParameter(new RelationalExpression(PARAMETER_NAME_STORE_TOKEN, new ArrayList(storeTokenNames)));
		
		PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
		
		if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
			
			for (Object physicalSDO : pdc.getPhysicalObjects()) {
				SEOUrl urlSDO = (SEOUrl) physicalSDO;
				String strStoreId = null;	//a store Id will not be null if the token contains store. Otherwise, the value will be null.
				String tokenName = urlSDO.getTokenName();
				//find the store ID for keyword
				if (tokenName.contains(":")) {					
					// The store ID is taken from the position that "StoreToken" holds in the
					// colon-separated name. Example: name "StoreToken:CatalogToken" with value
					// "7:500" gives store "7". If "StoreToken" is absent, i ends at
					// innerTokens.length; the value then has no element at that index and no store
					// ID is taken.
					String[] innerTokens = tokenName.split(":");
					int i = 0;
					for (; i < innerTokens.length && !"StoreToken".equals(innerTokens[i]); i++) { /* do nothing */ }
					
					String compositeValue = urlSDO.getTokenValue();					
					if (compositeValue.contains(":")) {					
						String[] innerTokenValues = compositeValue.split(":");
						if (innerTokenValues != null && innerTokenValues.length > i) {
							strStoreId = innerTokenValues[i];
						}
						else if (LOGGER.isLoggable(Level.FINER)) {
							LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
									"The Store URL keyword {0} has a composite token name {1} and does not have adequate token values {2}.", 
									new Object[] {urlSDO, tokenName, compositeValue});
						}
					}
					else if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
								"The Store URL keyword {0} has a composite token name {1} and does not have composite value.", new Object[] {urlSDO, tokenName});
					}
				} else {//StoreToken
					// A name without a colon is treated as the plain store token, so the whole
					// value is the store ID.
					strStoreId = urlSDO.getTokenValue();	//token name is not composite
				}
				
				//no need to store the URL keywords which does not have a store ID associated with them or if store ID is not a numeric value.
				if (strStoreId == null || strStoreId.length() == 0) {
					continue ;
				}
				
				String defaltCatalogId = null;
				// A failed catalog lookup is only traced. The keyword is still cached, just
				// without the extra default-catalog key.
				try {
					defaltCatalogId = CatalogComponentHelper.getDefaultCatalogId(strStoreId);
				} catch (Exception e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception occurs when trying to get default catalog from database: " + e);
					}
				}
				
				try {
					Integer storeId = Integer.parseInt(strStoreId);
					
					List seoUrlKeywords = urlSDO.getSEOUrlKeywordForSEOUrl();
				   	
					//Save the token with store name and its appropriate URL keywords
					if ( seoUrlKeywords != null ) {
					   Iterator it = seoUrlKeywords.iterator();
					   while ( it.hasNext() ) {
						   SEOUrlKeyword seoUrlKeyword = (SEOUrlKeyword) it.next();
						   String tokenValue = urlSDO.getTokenValue();
						   StoreTokenKey stk = new StoreTokenKey(urlSDO.getTokenName(),
								   tokenValue, storeId, seoUrlKeyword.getLanguageId());
						   // The store ID is written onto the keyword object itself, so
						   // findStoreIdFromStoreUrlKeyword can recover it from a keyword match.
						   seoUrlKeyword.setStoreentId(storeId);
						   stk.setMatchingKeyword(seoUrlKeyword);
						   cacheOfStoreTokenKeys.add(stk);
							
						  
						   // This part of the code to support Change catalog
						   // each store should contains all the catalog specific stokentokens 
						   // for current store's default catalog 
						   String tokenValueWithDefCatalog = null;
						   // Each keyword of a "StoreToken:CatalogToken..." token gets a second
						   // key whose value has the store's default catalog filled into an empty
						   // catalog slot. This lets a lookup that already carries the default
						   // catalog ID find the same keyword. Example with default catalog 500:
						   // "7:" becomes "7:500", and "7::x" becomes "7:500:x". A value whose
						   // catalog slot is already filled gets no second key.
						   if (defaltCatalogId != null && tokenName.startsWith("StoreToken:CatalogToken")) {							    
							    int pos1 = tokenValue.indexOf(":");
							    if (pos1 != -1) {
							    	// The value ends right after the first colon, so the catalog
							    	// ID is appended.
							    	if (tokenValue.length() == pos1 + 1) {
							    		tokenValueWithDefCatalog = tokenValue + defaltCatalogId;
							    	} else {
							    		int pos2 = tokenValue.indexOf(":", pos1 + 1);
							    		// The second colon follows the first directly, so the
							    		// catalog slot is empty and the ID is inserted between
							    		// them.
							    		if (pos2 == pos1 + 1) {
							    			tokenValueWithDefCatalog = tokenValue.substring(0, pos2) + defaltCatalogId + tokenValue.substring(pos2);
							    		}
							    	}
							    }
						   }
						   
						   if (tokenValueWithDefCatalog != null) {
							   stk = new StoreTokenKey(urlSDO.getTokenName(), tokenValueWithDefCatalog, storeId, seoUrlKeyword.getLanguageId());
							   stk.setMatchingKeyword(seoUrlKeyword);
							   cacheOfStoreTokenKeys.add(stk);  
						   }
						   //end of this part of the code to support Change catalog 
						   
						   //cache url keywords 
					      cacheOfStoreUrlKeywords.add(seoUrlKeyword);
					      
					      //cache mobile url keywords
					      if (seoUrlKeyword.getMobileUrlKeyword() != null && seoUrlKeyword.getMobileUrlKeyword().length()>0)
					    	  cacheOfStoreMobileUrlKeywords.add(seoUrlKeyword);
					   }
					}

					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
								"Saved UrlKeyword {0} for store {1}", new Object[] {urlSDO, storeId});
					}
				} catch (NumberFormatException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
								SEOHelper.getLocalizedMessage("_APP_URL_KEYWORD_FOR_STORE_HAS_NON_NUMERIC_VALUE", 
										new Object[] {urlSDO, strStoreId}));
					}
				}
			}
		}
		
		// Sorting must happen after all keys are added, because the lookups binary-search these
		// lists. The parameters are filled in place: during initialize they are the live caches,
		// and during refresh they are fresh lists swapped in later.
		if (cacheOfStoreTokenKeys != null && !cacheOfStoreTokenKeys.isEmpty()) {
			cacheOfStoreTokenKeys.trimToSize();
			Collections.<StoreTokenKey>sort(cacheOfStoreTokenKeys, myStoreTokenKeyComparator);
		}
		
		if (cacheOfStoreUrlKeywords != null && !cacheOfStoreUrlKeywords.isEmpty()) { 
			cacheOfStoreUrlKeywords.trimToSize();
			//sort urlkeywords 
			Collections.<SEOUrlKeyword>sort(cacheOfStoreUrlKeywords,myURLkeywordComparator);
		}
		
		//sort mobile urlkeywords 
		if (cacheOfStoreMobileUrlKeywords != null && !cacheOfStoreMobileUrlKeywords.isEmpty()) {
			cacheOfStoreMobileUrlKeywords.trimToSize();
			Collections.<SEOUrlKeyword>sort(cacheOfStoreMobileUrlKeywords,myMobileURLKeywordComparator);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, cacheOfStoreUrlKeywords);
		}
	}

	/**
	 * Reads port configuration from configuration.
	 */
	private void readPortConfiguration() {
		final String METHODNAME = "readPortConfiguration";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Defaults are 80 for plain HTTP and 443 for HTTPS. Each one is replaced only when the
		// store web module defines that port. A non-numeric value throws NumberFormatException.
		ssl_port = 443;
		non_ssl_port = 80;
		out_non_ssl_port = 80;
		out_ssl_port = 443;
		port_http_defined = 80;
		port_https_defined = 443;
		WebModuleConfig storeWebModule = ConfigProperties.singleton().getWebModule(WcsApp.storeWebModuleName);
		if (storeWebModule.getInSSLPort() != null)
			ssl_port = new Integer(storeWebModule.getInSSLPort());
		if (storeWebModule.getInNonSSLPort() != null)
			non_ssl_port = new Integer(storeWebModule.getInNonSSLPort());
		if (storeWebModule.getOutNonSSLPort() != null)
			out_non_ssl_port = Integer.parseInt(storeWebModule.getOutNonSSLPort());
		if (storeWebModule.getOutSSLPort() != null)
			out_ssl_port = Integer.parseInt(storeWebModule.getOutSSLPort());
		if (storeWebModule.getNonSSLPort() != null)
			port_http_defined = new Integer(storeWebModule.getNonSSLPort());
		if (storeWebModule.getSSLPort() != null)
			port_https_defined = new Integer(storeWebModule.getSSLPort());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Reads SEO feature related configuration from configuration. 
	 */
	@SuppressWarnings("unchecked")
	private void readSEOConfiguration() {
		final String METHODNAME = "readSEOConfiguration";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
        Node seoConfigurationNode =  (Node) WcsApp.serverConfiguration.configCache.get("SEOConfiguration");
        Element contextRootRewriteNode;
        Element parserClassNode;
        boolean readContextRoot = false;
        boolean readParserClass = false;

        Element seoConfigurationElement = (Element)seoConfigurationNode;
        String strSEOEnabled = seoConfigurationElement.getAttribute("enable");
        // Boolean.valueOf treats a missing or empty attribute, or anything other than "true" in
        // any case, as false.
        this.isSEOEnabled = Boolean.valueOf(strSEOEnabled);
        String strConstructUrlWithoutHost = seoConfigurationElement.getAttribute("constructUrlWithoutHost");
        this.isConstructUrlWithoutHost = Boolean.valueOf(strConstructUrlWithoutHost);

	    Node childNode = seoConfigurationNode.getFirstChild();
	    while (childNode != null) { 
	        // Only the first "context-root-rewrite" and the first non-empty "SEOURLParser" child
	        // are used. The loop stops once both are found.
	        if (!readContextRoot && childNode.getNodeType() == Node.ELEMENT_NODE && "context-root-rewrite".equals(childNode.getNodeName())) {
	        	contextRootRewriteNode = (Element)childNode;
	        	this.simplifiedContextRoot = contextRootRewriteNode.getAttribute("value");
	        	readContextRoot = true;
	        }
	        else if (!readParserClass && childNode.getNodeType() == Node.ELEMENT_NODE && "SEOURLParser".equals(childNode.getNodeName())) {
	        	parserClassNode = (Element)childNode;
	        	String parserClassName = parserClassNode.getAttribute("value");
	        	// An empty parser value does not count as read, so a later SEOURLParser element
	        	// can still supply one.
	        	if (parserClassName != null && !parserClassName.equals("")) {
	        		try {
						// If the class cannot be loaded, the default grammar parser stays in place
						// and only a trace message is written.
						this.parserClassz = Class.forName(parserClassName);
					} catch (ClassNotFoundException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"An exception occurred while loading the {0}. " +
									"Reverting to default parser implementation", 
									parserClassName);
							LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
						}
					}
			        readParserClass = true;
	        	}
	        }
	        
	        if (readContextRoot && readParserClass) {
	        	break;
	        }
	        
	        childNode = childNode.getNextSibling();
	    }

	    // Without a configured rewrite value the context root falls back to the store web module's
	    // default.
	    if (simplifiedContextRoot == null || simplifiedContextRoot.length() == 0) {
	    	if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "No simplified context root defined in the SEO configuration node. " +
					"Constructing the default context root");
			}
	    	this.simplifiedContextRoot = getDefaultContextRootForStore();
	    }
	    
	    //context root can be only /. then change it to empty
	    if (this.simplifiedContextRoot.equals(SEOConstants.FORWARD_SLASH)) {
	    	this.simplifiedContextRoot = "";
	    }
	    
	    if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The simplified context root for stores is {0}", simplifiedContextRoot);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
		
	/**
	 * Reloads all cached registry data.
	 */
	public void refresh() throws Exception {
		final String METHODNAME = "refresh";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		//Temporary instances so we can avoid locking around db query code
		Map<Integer, Map<String, SubstitutionParameterEntry>> substitutionParameterMap = new HashMap<Integer, Map<String, SubstitutionParameterEntry>>();
		populateSubstitutionParameters(substitutionParameterMap);
		
		Map<Integer, Map<String, SEOTokenUsageType>> tokenUsageMap = new HashMap<Integer, Map<String,SEOTokenUsageType>>();
		Map<Integer, SEOTokenUsageType> storeTokenUsageMap = new HashMap<Integer, SEOTokenUsageType>();
		populateTokenUsageTypes(tokenUsageMap,storeTokenUsageMap);
		
		ArrayList<StoreTokenKey> storeTokenKeys = new ArrayList<StoreTokenKey>();
		ArrayList<SEOUrlKeyword> storeUrlKeywords = new ArrayList<SEOUrlKeyword>();
		ArrayList<SEOUrlKeyword> storeMobileUrlKeywords = new ArrayList<SEOUrlKeyword>();
		populateStoreUrlKeywords(storeTokenKeys, storeUrlKeywords, storeMobileUrlKeywords, storeTokenUsageMap.values());
		
		Map<Integer, Integer> defaultUrlLangIds = readDefaultURLLangIdForStores();
		
		// All references are swapped in one synchronized block, so a reader holding the lock never
		// sees new keywords mixed with old token usages. Each reader copies a reference only once,
		// so keep any new cache inside this same block.
		synchronized (this) {
			aCacheOfSubstitutionParameters = substitutionParameterMap;
			aCacheOfTokenUsage = tokenUsageMap;
			aCacheOfStoreTokenUsageTypes = storeTokenUsageMap;
			aCacheOfStoreURLKeywords = storeUrlKeywords;
			aCacheOfStoreTokenKeys = storeTokenKeys;
			aCacheOfStoreMobileUrlKeywords=storeMobileUrlKeywords;
			aCacheOfDefaultUrlLangIdsForStores=defaultUrlLangIds;
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /**
     * Implementation of singleton pattern
     */
    public static SEOConfigurationRegistry singleton() {   
		// initDone is 0 only before the first attempt. A failed attempt sets it to -1, and
		// initialisation is never retried from here.
		if ( initDone == 0 ) {
			initializeRegistry();
		}

		return singleton;
	}
    
    /**
     * Returns a collection of substitution parameters applicable for the specified store, which include:
     * <li>the substitution parameters defined at site level;</li>
     * <li>the substitution parameters defined at the parent store level if the current store is a sub-store;</li>
     * <li>the substitution parameters defined at the subs-tore level if the current store is a parent store.</li>
     * @param storeId
     * 			The store ID for which the collection of substitution parameters is collected. If the storeID is null, only
     * 			the site level substitution parameters are returned.
     * @return
     * 			A non-null collection of the substitution parameters applicable for the specified store or site.	
     */
    public List<SubstitutionParameterEntry> getAllSubstitutionParametersApplicableForStore(final Integer storeId) {
    	final String METHODNAME = "getAllSubstitutionParametersApplicableForStore(Integer storeId)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, storeId);
    	}

		List<SubstitutionParameterEntry> entries = new ArrayList<SubstitutionParameterEntry>();
		// Entries are keyed by parameter name, so a later put replaces an earlier one. Site level
		// goes in first, then related stores, then the store itself, so the most specific level
		// wins.
		Map<String, SubstitutionParameterEntry> collectedEntries = new HashMap<String, SubstitutionParameterEntry>();	//this is used to filter duplicates
		
		//get site level parameters
		collectSubstitutionParametersForStore(collectedEntries, ECConstants.EC_NO_STOREID);
		
		// A null store ID or the site ID gives only site-level parameters.
		if (storeId != null && !storeId.equals(ECConstants.EC_NO_STOREID)) {
			//get parameters from a related store, if any.
			collectSubstitutionParameterFromRelatedStores(collectedEntries, storeId);
			collectSubstitutionParametersForStore(collectedEntries, storeId);
		}
		
		entries.addAll(collectedEntries.values());
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, entries);
    	}

		return entries;
    }
    
    /**
     * Collects the related store's ID's substitution parameter entries and place them in the collectedEntries.
     * @param collectedEntries
     * 			The target collection including all substitution parameter entries for the specified store ID.
     * @param storeId
     * 			The store ID for which the substitution paramter entries are collected.
     */
    private void collectSubstitutionParameterFromRelatedStores(Map<String, SubstitutionParameterEntry> collectedEntries, Integer storeId) {
		final String METHODNAME = "collectSubstitutionParameterFromRelatedStores";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {collectedEntries, storeId});
    	}
		
		try {
			// Related-store lookup errors are traced and swallowed. The result then just lacks
			// related-store entries.
			Integer[] relatedStores = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
			if (relatedStores != null && relatedStores.length > 0) {
				for (int i = 0; i < relatedStores.length; i++) {
					collectSubstitutionParametersForStore(collectedEntries, relatedStores[i]);
				}
				return;
			}
		} catch (NamingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving substitution parameters from the related stores", e);
			}
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving substitution parameters from the related stores", e);
			}
		}
	
		return;
	}

    /**
     * Copies the cached substitution parameter entries of the specified store into collectedEntries.
     * @param collectedEntries 
     * @param storeId
     */
	private void collectSubstitutionParametersForStore(final Map<String, SubstitutionParameterEntry> collectedEntries, final Integer storeId) {
		Map<String, SubstitutionParameterEntry> specificStoreEntries = getSubstitutionParameterCache().get(storeId);
		if (specificStoreEntries == null || specificStoreEntries.isEmpty()) {
			return;
		}
		putEntriesToMap(specificStoreEntries, collectedEntries);
	}

	/**
	 * @param sourceMap
	 * @param destinationMap
	 */
	private void putEntriesToMap(final Map<String, SubstitutionParameterEntry> sourceMap, final Map<String, SubstitutionParameterEntry> destinationMap) {
		if (sourceMap != null) {
			Iterator<Map.Entry<String,SubstitutionParameterEntry>> iter = sourceMap.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, SubstitutionParameterEntry> entry = iter.next();
				destinationMap.put(entry.getKey(), entry.getValue());
			}
		}
	}
    
    /**
     * Retrieves a SubstitutionParameterEntry for the store based on the specified substitution parameter name and store ID. 
     * First, it collects all substitution parameters at the given store level.
     * If none was found, then it collects all substitution parameters at the related store's level, if the store is part of an org.
     * If none was found, it collects all substitution parameter at the site level.
     * @param paramName
     * 			The name of the substitution parameter.
     * @param storeId
     * 			The store ID for which the substitution parameters are collected.
     * @return
     * 			A valid SubstitutionParameterEntry object if the specified substitution parameter can be found; otherwise null.
     */
	public SubstitutionParameterEntry getSubstitutionParameterEntryByNameAndStore(final String paramName, final Integer storeId) {
		String METHODNAME = "getSubstitutionParameterEntryByNameAndStore(String, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {paramName, storeId});
		}
		
		SubstitutionParameterEntry entry = null;
		// A null name or store ID returns null without searching.
		if (paramName != null && storeId != null) {
			//first try to get the substitution parameter for the exactly specified store
			Map<String, SubstitutionParameterEntry> specificStoreEntries = getSubstitutionParameterCache().get(storeId);
			if (specificStoreEntries != null && !specificStoreEntries.isEmpty()) {
				entry = specificStoreEntries.get(paramName);
			}
			
			if (entry == null) {
				//try to get the substitution parameter from the org related store, if it exists
				try {
					Integer[] relatedStores = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
					if (relatedStores != null && relatedStores.length > 0) {
						for (int i = 0; i < relatedStores.length; i++) {
							Map<String, SubstitutionParameterEntry> relatedStoreEntries = getSubstitutionParameterCache().get(relatedStores[i]);
							if (relatedStoreEntries != null && !relatedStoreEntries.isEmpty() && relatedStoreEntries.containsKey(paramName)) {
								entry = relatedStoreEntries.get(paramName);
								break;
							}
						}
					}
				} catch (NamingException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving substitution parameters from the related stores", e);
					}
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving substitution parameters from the related stores", e);
					}				
				}
			}
			
			if (entry == null) {
				//try to get it from site level
				Map<String, SubstitutionParameterEntry> siteLevelEntries = getSubstitutionParameterCache().get(ECConstants.EC_NO_STOREID);
				if (siteLevelEntries != null && !siteLevelEntries.isEmpty()) {
					entry = siteLevelEntries.get(paramName);
				}
			}
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, entry);
		}

		return entry;
	}
    
    /**
     * Retrieves a SEOTokenUsageType for the specified usage for the given store. It searches the token usage defined at the given store level.
     * If none was found, it searches the related stores' level. It there is none, it searches for the site level.
     * @param usage
     * 			The name of the token usage.
     * @param storeId
     * 			The store ID for which the token usage is collected.
     * @return
     * 			A valid SEOTokenUsageType object if the specified token usage can be found; otherwise null.
     */
    public SEOTokenUsageType getSEOTokenUsageTypeByUsageAndStore(String usage,Integer storeId) {    	
		String METHODNAME = "getSEOTokenUsageTypeByUsageAndStore(String, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {usage, storeId});
		}
    	
		SEOTokenUsageType entry = null;
		if (usage != null && storeId != null) {
			Map<Integer, Map<String, SEOTokenUsageType>> tokenUsageCache = getSEOTokenUsageCache();
			Map<String, SEOTokenUsageType> specificStoreEntries = tokenUsageCache.get(storeId);
			// Same fallback order as the substitution parameters: store, then related stores,
			// first hit wins, then site level.
			if (specificStoreEntries != null && specificStoreEntries.containsKey(usage)) {
				entry = specificStoreEntries.get(usage);
			}
			
			if (entry == null) {
				//try to get the token usage from the org related store, if it exists
				try {
					Integer[] relatedStores = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
					if (relatedStores != null && relatedStores.length > 0) {
						for (int i = 0; i < relatedStores.length; i++) {
							Map<String, SEOTokenUsageType> relatedStoreEntries = getSEOTokenUsageCache().get(relatedStores[i]);
							if (relatedStoreEntries != null && !relatedStoreEntries.isEmpty() && relatedStoreEntries.containsKey(usage)) {
								entry = relatedStoreEntries.get(usage);
								break;
							}
						}
					}
				} catch (NamingException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving token usage from the related stores", e);
					}
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving token usage from the related stores", e);
					}				
				}
			}
			
			if (entry == null) {
				//try to get it from site level
				Map<String, SEOTokenUsageType> siteLevelEntries = getSEOTokenUsageCache().get(ECConstants.EC_NO_STOREID);
				if (siteLevelEntries != null && !siteLevelEntries.isEmpty()) {
					entry = siteLevelEntries.get(usage);
				}
			}
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, entry);
		}

		return entry;

    }
    
    /**
     * Returns a collection of all static token usages applicable for the specified store. This method collects
     * all static token usages defined at the site level, at the related store level, and at the specified store level.
     * @param storeId
     * 			The store ID for which the token usages is collected.
     * @return
     * 			A collection of all static token usages for the store.
     */
    public Set getAllStaticSEOTokenUsageTypesForStore(Integer storeId) {
    	final String METHODNAME = "getAllStaticSEOTokenUsageTypesForStore(Integer)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, storeId);
    	}
    	
    	Set tokenUsageTypes = collectAllTokenUsageTypesForStore(storeId, (short) 1);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, tokenUsageTypes);
    	}

    	return tokenUsageTypes;
    }
    
    /**
     * Returns a collection of all non-static token usages applicable for the specified store. This method collects
     * all non-static token usages defined at the site level, at the related store level, and at the specified store level.
     * @param storeId
     * 			The store ID for which the token usages is collected.
     * @return
     * 			A collection of all non-static token usages for the store.
     */
    public Set getAllNonStaticSEOTokenUsageTypesForStore(Integer storeId) {
    	final String METHODNAME = "getAllNonStaticSEOTokenUsageTypesForStore(Integer)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, storeId);
    	}
    	
    	Set tokenUsageTypes = collectAllTokenUsageTypesForStore(storeId, (short) 0);

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, tokenUsageTypes);
    	}

    	return tokenUsageTypes;    	
    }
    
    /**
     * 
     * A utility method to collect all token usage types for the specified store and its related store (if exist) and at site level. 
     * @param storeId
     * 			The store ID for which the token usage types are collected.
     * @param isStaticValue
     * 			The value of isStatic on token usage types.
     * @return
     * 			A non-null collection of all token usage types for the specified store.
     */
    private Set collectAllTokenUsageTypesForStore(Integer storeId, short isStaticValue) {
    	Set tokenUsageTypes = new HashSet();
    	Map<String, SEOTokenUsageType> tokenUsages = new HashMap<String, SEOTokenUsageType>();

    	//first collect any token usages at site level
    	collectTokenUsageTypeForStore(tokenUsages, ECConstants.EC_NO_STOREID, isStaticValue);

    	// Usages are keyed by usage type. Site level is collected first, then related stores, then
    	// the store, so the more specific definition overrides.
    	if (storeId != null && !storeId.equals(ECConstants.EC_NO_STOREID)) {
    		//collect token usage from related store, if any
    		collectTokenUsageTypeFromRelatedStores(tokenUsages, storeId, isStaticValue);
    		//collect token usages for specified store
    		collectTokenUsageTypeForStore(tokenUsages, storeId, isStaticValue);
    	}
    		
		tokenUsageTypes.addAll(tokenUsages.values());
		
		return tokenUsageTypes;
    }

    /**
     * A utility method to collect all token usage types with the given isStatic value from the org related stores of the specified store.
     * @param collectedTokenUsages
     * 			The map used to store token usages.
     * @param storeId 
     * 			The store ID whose related stores are searched.
     * @param isStaticValue
     * 			The value isStatic on token usage types.
     */
    private void collectTokenUsageTypeFromRelatedStores(Map<String, SEOTokenUsageType> collectedTokenUsages,  Integer storeId, short isStaticValue) {
		final String METHODNAME = "collectTokenUsageTypeFromRelatedStores";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {collectedTokenUsages, storeId, isStaticValue});
    	}
		
		try {
			Integer[] relatedStores = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
			if (relatedStores != null && relatedStores.length > 0) {
				for (int i = 0; i < relatedStores.length; i++) {
					collectTokenUsageTypeForStore(collectedTokenUsages, relatedStores[i], isStaticValue);
				}
				return;
			}
		} catch (NamingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving token usages from the related stores", e);
			}
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving token usages from the related stores", e);
			}
		}
	
		return;
	}

	/**
     * A utility method to collect all token usage types with the given isStatic value for the specified store
     * @param tokenUsages
     * 			The map used to store token usages.
     * @param storeId 
     * 			The store ID whose token usages are collected.
     * @param isStaticValue
     * 			The value of isStatic on token usage types.
     */
	private void collectTokenUsageTypeForStore(Map<String, SEOTokenUsageType> tokenUsages, Integer storeId, short isStaticValue) {
    	Map<String, SEOTokenUsageType> storeSpecificEntries = getSEOTokenUsageCache().get(storeId);
		if (storeSpecificEntries == null || storeSpecificEntries.isEmpty()) {
			return;
		}
		
		Set<Map.Entry<String,SEOTokenUsageType>> entries = storeSpecificEntries.entrySet();
		for (Map.Entry<String, SEOTokenUsageType> entry : entries) {
			// Only usages whose isStatic equals the requested value are collected. The public
			// callers pass 1 for static and 0 for non-static.
			if (entry.getValue().getIsStatic() == isStaticValue) {
				tokenUsages.put(entry.getKey(), entry.getValue());
			}
		}
	}
    
    /**
     * Returns a reference to the internally maintained cache of the token usage types.
     * @return
     * 			A reference to the internal map of token usage types.
     */
    protected Map<Integer, Map<String, SEOTokenUsageType>> getSEOTokenUsageCache() {
    	synchronized(this) {
    		return aCacheOfTokenUsage;
    	}
    }
    
    
    /**
     * Returns a reference to the internally maintained cache of the substitution parameter entries.
     * @return
     * 			A reference to the internal map of substitution parameter entries.
     */
    protected Map<Integer, Map<String, SubstitutionParameterEntry>> getSubstitutionParameterCache() {
    	synchronized(this) {
    		return aCacheOfSubstitutionParameters;
    	}
    }
       
    /**
     * Returns a reference to the internally maintained cache of the token usage types
     * for the store token.
     * @return
     * 			A reference to the internal map of token usage types.
     */
    protected Map<Integer, SEOTokenUsageType> getCacheOfStoreTokenUsageTypes() {
    	synchronized(this) {
    		return aCacheOfStoreTokenUsageTypes;
    	}        
    }
    
    /**
     * Populates the specified map with the token usage retrieved from the database.
     * @param cache
     * 			The map to be populated.
     * @param storeTokenUsageTypeCache 
     * 			The map to be populated with the "Store" token usages.
     */
    private void populateTokenUsageTypes(Map<Integer, Map<String, SEOTokenUsageType>> cache,
    		Map<Integer, SEOTokenUsageType> storeTokenUsageTypeCache ) throws Exception {
    	String METHODNAME = "populateTokenUsageTypes(Map<Integer, Map<String, SEOTokenUsageType>>)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, cache);
    	}    	
    	List aListOfAllTokenUsages = retrieveTokenUsages();
    	if (aListOfAllTokenUsages != null) {
    		for (Object object : aListOfAllTokenUsages) {
				SEOTokenUsageType aTokenUsage = (SEOTokenUsageType) object;
				int storeId = aTokenUsage.getStoreentId();
				// Usages are grouped by store ID. Within a store only the first usage of each type
				// is kept, so later rows with the same type are ignored.
				if (!cache.containsKey(storeId)) {
					cache.put(storeId, new HashMap<String, SEOTokenUsageType>());
				}
				Map<String, SEOTokenUsageType> storeLevelEntries = cache.get(storeId);
				if (!storeLevelEntries.containsKey(aTokenUsage.getTokenUsageType())) {
					storeLevelEntries.put(aTokenUsage.getTokenUsageType(), aTokenUsage);
				}
				
				// Only usages of type "Store" feed the store-token cache, one per store. Unlike
				// the map above, a later "Store" row replaces an earlier one.
				if("Store".equals(aTokenUsage.getTokenUsageType())) {
					storeTokenUsageTypeCache.put(storeId, aTokenUsage);
				}
    		}
    	}    	
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, cache);
    	}
    }

    /**
     * Queries the underlying database and retrieves all token usages.
     * @return
     * 			The list of token usages, or null if none were found.
     * @throws DataMediatorException 
     */
    private List retrieveTokenUsages() throws DataMediatorException {
    	final String METHODNAME = "retrieveTokenUsages";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

    	List tokenUsages = null;    	
		SelectionCriteria criteria = new SelectionCriteria();
		criteria.setComponentId("com.ibm.commerce.infrastructure");
		criteria.setXPathKey(_STR_XPATH_GET_SEO_TOKEN_USAGES_FOR_SITE);
		criteria.setAccessProfile("IBM_Admin_Details");
		PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
		// Returns null, not an empty list, when the query finds nothing; populateTokenUsageTypes
		// checks for that.
		if (pdc != null && pdc.getPhysicalObjects() != null && !pdc.getPhysicalObjects().isEmpty()) {
			tokenUsages = pdc.getPhysicalObjects();
		}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, tokenUsages);
    	}

    	return tokenUsages;
    }
    
    /**
     * Populates the specified map with the substitution parameters retrieved from the database. 
     * @param cache
     * 			The map to be populated.
     * @throws Exception
     * 			Thrown when the collection of the substitution parameters is failed.
     */
    @SuppressWarnings("unchecked")
	private void populateSubstitutionParameters(Map<Integer, Map<String, SubstitutionParameterEntry>> cache) throws Exception {
    	String METHODNAME = "populateSubstitutionParameters(Map<Integer, Map<String, SubstitutionParameterEntry>>)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, cache);
    	}
    	
    	List substitutionParameters = retrieveSubstitutionParameters();
    	Map<String, SubstitutionParameterEntry> storeParameterMap;
    	for (Object object : substitutionParameters) {
    		Map record = (Map) object;
    		// The store ID column is parsed from its text form, so any numeric column type works.
    		// A non-numeric value throws NumberFormatException and aborts the load.
    		Integer storeId = Integer.parseInt(record.get(COLUMN_NAME_STOREENT_ID).toString());
			String parameterName = (String) record.get(COLUMN_NAME_SUBSTITUTION_PARAM_NAME);
    		String description = (String) record.get(COLUMN_NAME_SUBSTITUTION_PARAM_DESCRIPTION);
    		String implementationClass = (String) record.get(COLUMN_NAME_SUBSTITUTION_PARAM_CLASSNAME);
    		
    		storeParameterMap = cache.get(storeId);
    		if (storeParameterMap == null) {
    			storeParameterMap = new HashMap<String, SEOConfigurationRegistry.SubstitutionParameterEntry>();
    			cache.put(storeId, storeParameterMap);
    		}
    		
    		// The first row for a parameter name within a store wins; duplicates are skipped.
    		if (!storeParameterMap.containsKey(parameterName)) {
    			SubstitutionParameterEntry entry = new SubstitutionParameterEntry(parameterName, implementationClass, description, storeId);
    			storeParameterMap.put(parameterName, entry);
    		}
    	}
    	    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, cache);
    	}
    }
    
    /**
     * Queries the underlying database and retrieves all substitution parameters for the site.
     * @return
     * 			The list of substitution parameters retrieved from the database.
     * @throws QueryServiceApplicationException 
     * 			Thrown when the parameter collection is failed during the query.
     * @throws SQLException 
     */
    @SuppressWarnings("unchecked")
	private List retrieveSubstitutionParameters() throws QueryServiceApplicationException, SQLException {
    	String METHODNAME = "retrieveSubstitutionParameters";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	List substitutionParameters = null;
    	JDBCQueryService queryService = new JDBCQueryService("com.ibm.commerce.infrastructure");
		substitutionParameters = queryService.executeQuery(IBM_SELECT_SEO_SUBSTITUTION_PARAMETERS, null);
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, substitutionParameters);
    	}

    	return substitutionParameters;
    }
    
    /**
     * Initialize the configuration registry 
     */
    static private synchronized void initializeRegistry() {
    	String METHODNAME = "initializeRegistry()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}

    	// The check is repeated inside the synchronized method, because another thread may have
    	// finished initialisation while this one waited for the lock.
    	if ( initDone != 0 )
			return;

		try {
			// If initialize() already ran on another instance, singleton is set and no new
			// instance is created; the status is then taken from initialized.
			if (singleton == null) {	
				singleton = new SEOConfigurationRegistry();
				RegistryManager.singleton().addRegistry(REGISTRYNAME, singleton);	
				singleton.initialize();
			}
			
			if ( initialized )
				initDone = 1;
			else
				initDone = -1;
		} catch (Exception e) {
			initDone = -1;
		}
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /*
     * Returns the rewrite rule for SEO urls for all stores
     */
    public String getRewriteRuleForStore() {
    	String METHODNAME = "getRewriteRuleForStore";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    		LOGGER.exiting(CLASSNAME, METHODNAME, simplifiedContextRoot);
    	}
    	return this.simplifiedContextRoot;
    }
    
    /**
     * Returns the default context root for the stores web module.
     * @return
     * 			A non-null context root.
     */
    public String getDefaultContextRootForStore() {
    	String METHODNAME = "getDefaultContextRootForStore";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
    	// Computed once and then reused, even after refresh.
    	if (iDefaultContextRootForStore != null) {
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME, iDefaultContextRootForStore);
    		}
    		
    		return iDefaultContextRootForStore;
    	}

		WebModuleConfig config = WcsApp.configProperties.getWebModule(WcsApp.storeWebModuleName);
		// Throws SEOSystemException rather than returning null when the stores web module has no
		// configuration.
		if (config == null) {
			throw new SEOSystemException("_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND", new Object[]{}, CLASSNAME, METHODNAME); 
		}
		
		// Context path plus URL mapping path when the mapping starts with "/", otherwise a
		// trailing "/". Example: "/shop" with "/servlet" gives "/shop/servlet"; "/shop" with no
		// mapping gives "/shop/".
		StringBuilder buffer = new StringBuilder();
		buffer.append(config.getContextPath());
		if (config.getUrlMappingPath() != null && config.getUrlMappingPath().startsWith(SEOConstants.FORWARD_SLASH)) {
			buffer.append(config.getUrlMappingPath());
		} else {
			buffer.append(SEOConstants.CHAR_SLASH);
		}
		
		iDefaultContextRootForStore = buffer.toString();
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, iDefaultContextRootForStore);
    	}

    	return iDefaultContextRootForStore;
    }

    /**
     * Returns whether the SEO feature is enabled.
     * @return
     */
    public boolean isSEOEnabled() {
    	String METHODNAME = "isSeoEnabled";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    		LOGGER.exiting(CLASSNAME, METHODNAME, isSEOEnabled);
    	}
    	
    	return this.isSEOEnabled;
    }
    
    /**
     * Returns whether URLs should be constructed without the host and scheme,
     * as set by the constructUrlWithoutHost attribute of the SEO configuration.
     */
    public boolean isConstructUrlWithoutHost() {
    	String METHODNAME = "isConstructUrlWithoutHost";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    		LOGGER.exiting(CLASSNAME, METHODNAME, isConstructUrlWithoutHost);
    	}
    	
    	return this.isConstructUrlWithoutHost;
    }
    
    
    /**
     * 
     * Represents an entity for substitution parameters. It contains the name of the parameter, 
     * name of implementation class, and the description of the substitution parameter. 
     * The class also has an API to load the implementation class from its name.
     *
     */
    public static class SubstitutionParameterEntry {
    	
    	public static final String CLASSNAME = SubstitutionParameterEntry.class.getName();
    	
    	private String substitutionParameterName;
    	
    	private String implementationClass;
    	
    	private String description;
    	
    	private Integer storeId;
    	
    	private Class implementationClazz;
    	
    	/**
    	 * Constructs an instance of SubstitutionParameterEntry.
    	 * @param substitutionParameterName 
    	 * 			Name of the substitution parameter.
    	 * @param implementationClass
    	 * 			Name of the implementation classs.
    	 * @param description
    	 * 			Brief description of the substitution parameter.
    	 * @param storeentId
    	 * 			The store ID of the substitution parameter.
    	 */
    	public SubstitutionParameterEntry(String substitutionParameterName, String implementationClass, String description, Integer storeentId) {
    		this.substitutionParameterName = substitutionParameterName;
    		this.implementationClass = implementationClass;
    		this.description = description;
    		this.storeId = storeentId;
    	}
    	
    	public String getParameterName() {
    		return substitutionParameterName;
    	}

		public String getImplementationClass() {
			return implementationClass;
		}

		public String getDescription() {
			return description;
		}
		
		/**
		 * Loads the implementation class on first use; returns null if it cannot be found.
		 */
		public Class getImplementationClazz() {
			// The class is loaded lazily on first use. After a failure the field stays null, so
			// every later call tries again and again returns null.
			if (implementationClazz == null) {
				try {
					implementationClazz = Class.forName(implementationClass);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
			
			return implementationClazz;
		}
		
		public Integer getStoreId() {
			return storeId;
		}
    }
	   
    /**
     * 
     * Retrieves a SEOTokenUsageType for the specified token names for the given store. First it searches
     * the token usage defined at the specified store, if any. Then, it searches for the related token usage, if any.
     * Finally, it searches for the site level token usages.
     * @param tokenName
     * 			The name of the token usage.
     * @param storeId
     * 			The store ID for which the token usages are searched.
     * @return
     * 			A SEOTokenUsageType instance whose token name matches with the specified one.
     */
    public SEOTokenUsageType getSEOTokenUsageTypeByTokenNameAndStore(String tokenName,Integer storeId) {
    	String METHODNAME = "getSEOTokenUsageTypeByTokenNameAndStore(String, Integer)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tokenName, storeId});
    	}

    	SEOTokenUsageType usage = null;
    	// Unlike the usage-type lookup, the store ID is not checked for null here. Matching is on
    	// the primary token name, and search order is store, related stores, site.
    	Map<String, SEOTokenUsageType> cachedEntriesForStore = getSEOTokenUsageCache().get(storeId);
    	if (cachedEntriesForStore != null && !cachedEntriesForStore.isEmpty()) {
    		usage = findTokenUsageTypeByTokenName(tokenName, cachedEntriesForStore);
    	}
    	
    	if (usage == null) {
    		try {
				Integer[] relatedStores = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
				if (relatedStores != null && relatedStores.length > 0) {
					for (int i = 0; i < relatedStores.length; i++) {
						Integer relatedStore = relatedStores[i];
						cachedEntriesForStore = getSEOTokenUsageCache().get(relatedStore);
						if (cachedEntriesForStore != null && !cachedEntriesForStore.isEmpty()) {
				    		usage = findTokenUsageTypeByTokenName(tokenName, cachedEntriesForStore);
				    		if (usage != null) {
				    			break;
				    		}
				    	}
					}					
				}

			} catch (NamingException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving token usages from the related stores", e);
				}
			} catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving token usages from the related stores", e);
				}
			}
    	}
		
    	if (usage == null) {
    		cachedEntriesForStore = getSEOTokenUsageCache().get(ECConstants.EC_NO_STOREID);
        	if (cachedEntriesForStore != null && !cachedEntriesForStore.isEmpty()) {
        		usage = findTokenUsageTypeByTokenName(tokenName, cachedEntriesForStore);
        	}        	
    	}
    	    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, usage);
    	}

    	return usage;
    }

	/**
	 * Returns the token usage whose primary token matches the given name, or null.
	 * @param tokenName
	 * @param cachedEntriesForStore
	 */
	private SEOTokenUsageType findTokenUsageTypeByTokenName(String tokenName, Map<String, SEOTokenUsageType> cachedEntriesForStore) {
		String METHODNAME = "findTokenUsageTypeByTokenName";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tokenName, cachedEntriesForStore});
    	}
		
		SEOTokenUsageType usage = null;
		Collection<SEOTokenUsageType> usages = cachedEntriesForStore.values();
		for (SEOTokenUsageType tokenUsageType : usages) {
			// The first usage whose primary token matches is returned. HashMap iteration order
			// decides which one wins when several match.
			if (tokenUsageType.getPrimaryToken().equals(tokenName)) {
				usage = tokenUsageType;
				break;
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, usage);
    	}

		return usage;
	}
	
	/*
	 * Returns the SEO URL Mapper instance
	 */
	public SEOURLMapper getMapperInstance() {
		String METHODNAME = "getMapperInstance()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
		
		// The mapper is supplied by SEOURLMapperSource; urlMapperClassz is not used here.
		SEOURLMapper mapperInstance = SEOURLMapperSource.INSTANCE.getMapperInstance();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, mapperInstance);
    	}
		
		return mapperInstance;
	}
	
    /**
     * Returns the SEOURLPatternConfigurationRegistry of the stores web module.
     * @return
     * 			The SEOURLPatternConfigurationRegistry for the stores web module.
     */
    public static SEOURLPatternConfigurationRegistry getURLPatternConfigurationRegistry() {
    	String METHODNAME ="getURLPatternConfigurationRegistry()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(SEOURLMapperImpl.CLASSNAME, METHODNAME);
    	}
    	
    	SEOURLPatternConfigurationRegistry registry = null;
    	
    	WebModuleConfig config = getStoresWebModuleConfig();
    	// Throws rather than returning null when the stores web module has no configuration.
    	if (config == null) {
			throw new SEOSystemException("_ERR_STORE_WEB_MODULE_CONFIG_NOT_FOUND", new Object[]{}, SEOURLMapperImpl.CLASSNAME, METHODNAME);
		}
		
    	registry = SEOURLPatternConfigurationRegistry.getInstance(config.getServletContext());
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, registry);
    	}
		
    	return registry;
    }
    
    /**
     * Returns the configuration of the stores web module.
     * @return
     */
    public static WebModuleConfig getStoresWebModuleConfig() {
    	String METHODNAME = "getStoresWebModuleConfig";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
        	LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    	return WcsApp.configProperties.getWebModule(WcsApp.storeWebModuleName);	
    }

    
	/**
	 * Returns the URL keyword of the store token matching the given values for the given device.
	 * @param storeId
	 * @param langId
	 * @param device
	 * @param tokenValue
	 * @param tokenName
	 * @return
	 */
	public String getURLKeywordForStoreToken(int storeId,int langId,String device,
			String tokenValue,String tokenName) {
		String METHODNAME =
			"getURLKeywordForStoreToken(Integer, Integer, String,String,String)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME, METHODNAME, new Object[] {
						storeId, langId, device, tokenValue,tokenName});
		}
		String urlKeyword = null;
		
		StoreTokenKey stk = new StoreTokenKey(tokenName,tokenValue,new Integer(storeId),langId);
		ArrayList<StoreTokenKey> cacheOfStoreTokenKeys = null;
		
		// Only the list reference is read under the lock. refresh swaps in a fully built, sorted
		// list and never changes it afterwards, so searching this snapshot outside the lock sees a
		// consistent list.
		synchronized(this) {
			cacheOfStoreTokenKeys = aCacheOfStoreTokenKeys;			
		}
		
		// The lookup key must be ordered by the same comparator that sorted aCacheOfStoreTokenKeys
		// in populateStoreUrlKeywords: token name, then language ID, then token value, then store
		// ID. If either side changes that order, binarySearch will miss entries that exist. A hit
		// returns the cached key, not stk, because only the cached key carries the matching
		// keyword.
		int match =
			Collections.<StoreTokenKey> binarySearch(
				cacheOfStoreTokenKeys, stk, myStoreTokenKeyComparator);
		
		if (match >= 0) {
			stk = cacheOfStoreTokenKeys.get(match);
			SEOUrlKeyword storeURLKeywordSDO = stk.getMatchingKeyword();
			if (storeURLKeywordSDO != null) {
				// Any device other than "browser" or "mobile" leaves the result null even when the
				// key matches. A matching "mobile" lookup can also return null or empty when the
				// keyword has no mobile form.
				if ("browser".equals(device)) {
					urlKeyword = storeURLKeywordSDO.getUrlKeyword();
				} else if ("mobile".equals(device)) {
					urlKeyword = storeURLKeywordSDO.getMobileUrlKeyword();
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, urlKeyword);
		}
		return urlKeyword;
	}
		
	/*
	 * Returns the SEOUrl corresponding to the matching url keyword
	 */
	public SEOUrlKeyword findSEOUrlForStoreUrlKeyword(String urlKeyword) {
		String METHODNAME = "findSEOUrlForStoreUrlKeyword(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, urlKeyword);
		}
		
		//look up the keyword in the cached store URL keywords, then in the mobile ones
		SEOUrlKeyword match = null;
		if (urlKeyword != null) {
			// A throwaway keyword object is used only as the search probe. The desktop list is
			// searched first, and the mobile list only on a miss.
			SEOUrlKeyword keyword = InfrastructureEntityFactory.eINSTANCE.createSEOUrlKeyword();
			keyword.setUrlKeyword(urlKeyword);
			
			ArrayList<SEOUrlKeyword> cacheOfStoreURLKeywords = null;
			ArrayList<SEOUrlKeyword> cacheOfStoreMobileUrlKeywords = null;
			
			synchronized(this) {
				cacheOfStoreURLKeywords = aCacheOfStoreURLKeywords;
				cacheOfStoreMobileUrlKeywords=aCacheOfStoreMobileUrlKeywords;
			}
			
			int index = Collections.<SEOUrlKeyword> binarySearch(cacheOfStoreURLKeywords, keyword,myURLkeywordComparator);
			if (index >= 0) {
				match = cacheOfStoreURLKeywords.get(index);
			} else {
				// The mobile comparator reads the mobile field, so the probe needs the text there
				// too.
				keyword.setMobileUrlKeyword(urlKeyword);
				index = Collections.<SEOUrlKeyword> binarySearch(cacheOfStoreMobileUrlKeywords, keyword,myMobileURLKeywordComparator);
				if (index >= 0) {
					match = cacheOfStoreMobileUrlKeywords.get(index);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, match);
		}

		return match;
	}
	
	/*
	 * Returns the Store ID corresponding to the matching url keyword
	 */
	public Integer findStoreIdFromStoreUrlKeyword(String urlKeyword) {
		String METHODNAME = "findStoreIdFromStoreUrlKeyword(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, urlKeyword);
		}
		
		Integer storeId = null;
		SEOUrlKeyword urlDO = findSEOUrlForStoreUrlKeyword(urlKeyword);
		// The store ID comes from the keyword's own store ID, which populateStoreUrlKeywords set
		// while caching.
		if (urlDO != null) {
			storeId = urlDO.getStoreentId();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}

		return storeId;
	}
	
	/**
	 * Returns default URL language ID corresponding to the specified store ID.
	 * @param storeentId 
	 * 			the store ID
	 * @return
	 * 			The cached default URL language ID of the first store on the store path
	 * 			that has one, or null.
	 */
	public Integer getDefaultURLLangIdForStore(Integer storeentId) {
		String METHODNAME = "getDefaultURLLangIdForStore(Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeentId);
		}
		
		Integer languageId = null;
		try {
			// Walks the store path in order and returns the first store that has a cached default
			// URL language ID, so a store's own setting takes precedence over stores further along
			// its path.
			Integer[] relatedStores = StoreUtil.getStorePath(storeentId, "com.ibm.commerce.view");
			if (relatedStores != null && relatedStores.length > 0) {
				for (int i = 0; i < relatedStores.length; i++) {
					// Reads the field without the lock that guards the other caches, and refresh
					// may replace the map at any time.
					languageId = aCacheOfDefaultUrlLangIdsForStores.get(relatedStores[i]);
					if (languageId != null) {
						break;
					}
				}
			}
		} catch (NamingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving default URL language ID from the related stores", e);
			}
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while retrieving default URL language ID from the related stores", e);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, languageId);
		}

		return languageId;
	}
	   
    /**
     * Creates a new instance of the configured URL parser; returns null if it cannot be created.
     * @return
     */
    public SEOURLParser getSEOURLParser() {
    	String METHODNAME = "getSEOURLParser()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
    	}
    	
		SEOURLParser parser = null;
		try {
			// A new parser is created on every call, so each caller gets its own instance. Any
			// failure is traced and null is returned.
			parser = (SEOURLParser) parserClassz.newInstance();
		} catch (Exception e) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while creating the instance of the URL parser. " +
						"Ensure" +
						"that the class has a public default constructor and is accessible", e);
			}	
		}
		
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, parser);
    	}

		return parser;
	}   
	
}
