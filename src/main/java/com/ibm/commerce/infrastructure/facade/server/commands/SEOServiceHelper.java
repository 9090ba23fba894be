/*
 * Maintains the search-engine data of catalog entries and catalog groups: per-language page text
 * (title, meta description, meta keyword, image alt text) and per-store URL keywords, with
 * redirect rules whenever a keyword is replaced. Writes go through physical data containers that
 * the create and get methods build or load and then park in static fields; a later step in the
 * same flow saves them, so the order of calls matters and that state is shared by every thread.
 * The process methods that drive these flows are static synchronized, so they hold one class-wide
 * lock. Reads run named SQL queries through executeQuery, which empties the parameter map it is
 * given. The class also loads keyword clean-up and invalid-character rules from component
 * configuration, and keeps two distributed caches for page definition lookups whose entries are
 * invalidated by changes to the tables they read.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.server.exception.CatalogSystemException;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.catalog.objects.CatalogGroupDescriptionAccessBean;
import com.ibm.commerce.catalog.objsrc.CatalogEntryCache;
import com.ibm.commerce.catalog.objsrc.CatalogGroupCache;
import com.ibm.commerce.catalog.objsrc.CatalogGroupDescriptionCache;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.impl.CommerceFoundationFactoryImpl;
import com.ibm.commerce.foundation.common.datatypes.impl.SEOURLKeywordTypeImpl;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.infrastructure.facade.server.util.InfrastructureServerUtil;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SEOServiceHelper {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = SEOServiceHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOServiceHelper.class);
	/**
	 * Comma-split value of the URLloadingConfigs property; stays null until parseLoadingParameters
	 * or getLoadingParametersFromComponentConfiguration finds that property.
	 */
	public static String[] loadingSEOConfigs = null;
	public static final String CONFIG_URL_CONTENT_INVALID = "InvalidString";
	public static final String CONFIG_URL_CONTENT_FIXED = "fixedString";
	public static final String CONFIG_URL_LOADING_FLAGS = "URLloadingConfigs";
	public static final String CONFIG_AUTO_GEN_KWD = "autoGenerateKeywords";
	public static final String CONFIG_COMPUTE_STATISTICS = "computeStatistics";
	/**
	 * Set only by parseLoadingParameters(File), to true when the computeStatistics property reads
	 * "true" in any case; otherwise it keeps its last value.
	 */
	private static boolean computeStatistics = false;
	public static final String INFRASTRUCTURE_COMP_ID = "com.ibm.commerce.infrastructure";
	public static final String ADMIN_COMPONENT_XML = "/wc-admin-component.xml";
	public static final String WCEAR = "wc.ear";
	public static final String WCEARTOOLKIT = "workspace/WC";
	public static final String COMPONENTS = "components/foundation";
	public static final String EMPTY = "";
	public static final String COMMA = ",";
	private static final String DASH = "-";
	/**
	 * Maps a pattern to its replacement for fixURLKeyword. A null value means not loaded:
	 * getLoadingParametersFromComponentConfiguration fills it only then, while
	 * parseLoadingParameters(File) always replaces it, even with an empty map.
	 */
	private static Map<String, String> contentFixMap = null;
	/**
	 * Pending-work handoff between methods: each create method puts its new container here and
	 * each get method puts its loaded container here on a match, and a later step calls save() on
	 * whatever the field holds at that moment. Because the fields are static, a call in between
	 * that touches the same field changes what gets saved.
	 */
	private static PhysicalDataContainer seopagedefContainer = null;
	private static PhysicalDataContainer seopagedefdescContainer = null;
	private static PhysicalDataContainer seopagedefovrContainer = null;
	private static PhysicalDataContainer urlContainer = null;
	private static PhysicalDataContainer redirectContainer = null;
	private static PhysicalDataContainer urlkeywordContainer = null;
	// Constants determining the types of page data
	private static final String PRODUCT_PAGE_NAME = "PRODUCT_PAGE";
	private static final String CATEGORY_PAGE_NAME = "CATEGORY_PAGE";
	private static final String PRODUCT_TOKEN_NAME = "ProductToken";
	private static final String CATEGORY_TOKEN_NAME = "CategoryToken";
	public static final String OBJECT_TYPE_PRODUCT = "CatalogEntry";
	public static final String OBJECT_TYPE_CATEGORY = "CatalogGroup";
	/**
	 * Values of the keyword status column; getURLKeyword only returns rows with the active value,
	 * so an inactive row is a replaced keyword kept as the source of a redirect.
	 */
	private static final int URLKEYWORD_STATUS_ACTIVE = 1;
	private static final int URLKEYWORD_STATUS_INACTIVE = 0;
	private static final short PAGEDEF_APPLYTOCHILD_TRUE = 1;
	private static final short PAGEDEF_APPLYTOCHILD_FALSE = 0;
	/**
	 * Starts empty and is filled lazily; an empty list is the "not loaded yet" signal for
	 * populateInvalidURLCharacterList and parseLoadingParameters(File).
	 */
	private static List<String> invalidURLCharactersList = new ArrayList<String>();
	private static final String INVALID_CHARACTER_LIST = "invalidURLCharactersList";
	private static final String ALLOW_AMPERSANDS = "allowAmpersands";
	private static final String ALLOW_SPACES = "allowSpaces";
	private static final String STR_URL_KEYWORD = "URLKeyword";	
    private static final String STR_COUNTER = "COUNTER";
    private static final String STR_STORE_IDENTIFIER = "StoreID";
    private static final String STR_TOKENNAME = "TokenName";
    public static final String CONTROL_PARAMETER_LANGUAGE = "_wcf.dataLanguageIds";
	
	// Query names
	public static final String GET_SEO_PAGEDEFINITION_QUERY = "IBM_Select_SEOPageDef";
	public static final String GET_PAGEDEFINITION_QUERY_FOR_TEMPLATE = "IBM_Select_SEOPageDefForTemplate";
	public static final String GET_PAGEDEFINITION_QUERY_FOR_CATALOG_TEMPLATE = "IBM_Select_SEOPageDefForCatalogTemplate";
	public static final String GET_TITLE_METADESCRIPTION_QUERY = "IBM_Select_SEOPageDefDesc";
	// Constant determining the columns to be returned
	public static final String COLUMN_OBJECT_ID = "objectId";
	public static final String COLUMN_OBJECT_TYPE = "objectType";
	public static final String COLUMN_PAGE_NAME = "pageName";
	public static final String COLUMN_STOREENT_ID = "STOREENT_ID";
	public static final String COLUMN_SEOPAGEDEF_ID = "SEOPAGEDEF_ID";
	/**
	 * Object id used for the store-wide default page definition when no object-specific one
	 * exists.
	 */
	public static final String DEFAULT_OBJECT_ID = "0";
	// Constants determining the parameter names
	public static final String PARAMETER_LANGUAGE_ID = "langIds";
	public static final String PARAMETER_SEOPAGEDEF_ID = "seopagedefId";
	public static final String COLUMN_TITLE = "TITLE";
	public static final String COLUMN_META_DESC = "META_DESC";
	public static final String COLUMN_META_KEYWORD = "META_KEYWORD";
	public static final String COLUMN_IMAGE_ALT_DESC = "IMAGE_ALT_DESC";
	private static final String ELE_CONFIGGROUP = "_config:configgrouping";
	private static final String ELE_PROPERTY = "_config:property";
	private static final String ATTR_NAME = "name";
	private static final String ATTR_VALUE = "value";
	/**
	 * Add a parameter name-value pair to a Map object. This method adds a String
	 * value to the List value of Map. This ensures that there is at least one
	 * element in the List value of Map.
	 *
	 * @param params
	 *            The Map object to add a name-value parameter pair.
	 * @param paramName
	 *            The parameter name.
	 * @param paramValue
	 *            The parameter value.
	 */
	public static void addParameter(final Map params, final String paramName,
			final String paramValue) {
		// Values are wrapped in a one-element list because every parameter map built in this class
		// holds list values for the query service.
		List paramValues = new ArrayList(1);
		paramValues.add(paramValue);
		params.put(paramName, paramValues);
		return;
	}

	/**
	 * Add a null parameter name-value pair to a Map object. This method adds a
	 * String value to the List value of Map. This ensures that there is at
	 * least one element in the List value of Map.
	 *
	 * @param params
	 *            The Map object to add a name-value parameter pair.
	 * @param paramName
	 *            The parameter name.
	 */
	public static void addNullParameter(final Map params, final String paramName) {
		List paramValues = new ArrayList(1);
		// Stores a list holding one null, so the parameter is present with a null value rather
		// than missing.
		paramValues.add(null);
		params.put(paramName, paramValues);
		return;
	}

	/**
	 * Add a parameter name-List pair to a Map object.
	 *
	 * @param params
	 *            The Map object to add a name-List parameter pair.
	 * @param paramName
	 *            the parameter name.
	 * @param paramValues
	 *            the parameter List values.
	 */
	public static void addParameter(final Map params, final String paramName,
			final List paramValues) {
		// Used where a query takes several values for one name, such as the list of redirect
		// sources in updateRedirectRulesForURL.
		params.put(paramName, paramValues);
		return;
	}

	/**
	 * This method creates a SQL query service object for the WebSphere
	 * Commerce Infrastructure component and execute the input SQL query.
	 *
	 * @param queryName
	 *            the SQL query name.
	 * @param params
	 *            the input parameters to execute the query.
	 * @return a List object of the returning results of the query.
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 */
	public static List executeQuery(String queryName, final Map params)
			throws QueryServiceApplicationException, SQLException {
		// Create the query service for the target component.
		JDBCQueryService query = new JDBCQueryService(INFRASTRUCTURE_COMP_ID);
		// A new query service is built per call for the infrastructure component; nothing is kept
		// between calls.
		List results = query.executeQuery(queryName, params);
		// The caller's map comes back empty, so a map reused for a second query must be filled
		// again, as myFindPageDefinitionID does before each fallback query.
		params.clear();
		return results;
	}

	/**
	 * This method creates a SQL query service object for the WebSphere
	 * Commerce Infrastructure component and execute the input SQL query.
	 *
	 * @param queryName
	 *            the SQL query name.
	 * @param params
	 *            the input parameters to execute the query.
	 * @return a value of the number of affected rows of the query.
	 * @throws SQLException 
	 * @throws QueryServiceApplicationException 
	 */
	public static int executeUpdate(String queryName, final Map params)
			throws QueryServiceApplicationException, SQLException {
		// Create the query service for the target component.
		JDBCQueryService query = new JDBCQueryService(INFRASTRUCTURE_COMP_ID);
		// Same contract as executeQuery: the update runs at once and the parameter map is emptied
		// afterwards.
		int resultCount = query.executeUpdate(queryName, params);
		params.clear();
		return resultCount;
	}

	protected static String findPageDefID(String objectType, String objectId,
			String storeId) throws QueryServiceApplicationException,
			SQLException {
		// Object-specific definitions are tried first; only when none exists for this store is the
		// template query consulted. Example: product 123 in store 1 with a row only for store 2
		// falls through to the template map, and the result is null if that has no store 1 key
		// either.
		Map<String, String> pagedefIdMap = findPageDefIDMap(objectType,
				objectId, false);
		if (pagedefIdMap.get(storeId) == null)
			pagedefIdMap = findPageDefIDMap(objectType, objectId, true);
		return pagedefIdMap.get(storeId);
	}

	protected static Map<String, String> findPageDefIDMap(String objectType,
			String objectId, boolean isTemplate)
			throws QueryServiceApplicationException, SQLException {
		// Builds a store id to page definition id map from either the object-specific query or the
		// template query.
		Map params = new HashMap();
		String queryName = null;
		if (isTemplate) {
			// The template query runs with no parameters, so it returns template rows for every
			// store.
			queryName = GET_PAGEDEFINITION_QUERY_FOR_TEMPLATE;
		} else {
			queryName = GET_SEO_PAGEDEFINITION_QUERY;
			addParameter(params, COLUMN_OBJECT_ID, objectId);
			addParameter(params, COLUMN_OBJECT_TYPE, objectType);
			// Any type other than CatalogEntry gets the category page name; product 123 is looked
			// up as "PRODUCT_PAGE_123", category 45 as "CATEGORY_PAGE_45".
			if (compareStrings(OBJECT_TYPE_PRODUCT, objectType))
				addParameter(params, COLUMN_PAGE_NAME,
						new StringBuilder(PRODUCT_PAGE_NAME).append("_")
								.append(objectId).toString());
			else
				addParameter(params, COLUMN_PAGE_NAME,
						new StringBuilder(CATEGORY_PAGE_NAME).append("_")
								.append(objectId).toString());
		}
		List<Map> results = executeQuery(queryName, params);
		Map<String, String> seopagedefIdMap = new HashMap<String, String>();
		for (Iterator it = results.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			// Keys are the string form of STOREENT_ID; if two rows share a store, the later row
			// overwrites the earlier.
			seopagedefIdMap.put(String.valueOf(result.get(COLUMN_STOREENT_ID)),
					String.valueOf(result.get(COLUMN_SEOPAGEDEF_ID)));
		}
		return seopagedefIdMap;
	}

	/**
	 * Get input context data.
	 *
	 * @param paramName
	 *            The name of the context data.
	 *
	 * @return The input context data.
	 */
	public static String getContextParam(String paramName) {
		String paramValue = null;
		// Scans the business context of the current execution and returns the value of the first
		// entry whose name matches exactly, or null when none does; the business context must be
		// set.
		BusinessContextType businessContext = ExecutionContext.getInstance()
				.getBusinessContext();
		List contextDataList = businessContext.getContextData();
		for (Iterator<ContextDataType> iterator = contextDataList.iterator(); iterator
				.hasNext();) {
			ContextDataType contextData = iterator.next();
			if (contextData.getName().equals(paramName)) {
				paramValue = contextData.getValue();
				return paramValue;
			}
		}
		return null;
	}

	protected static void updateTMDProperty(String seopagedefId,
			SEOPropertiesType property) throws Exception {
		// Order: the language check comes first, then the description row is loaded, changed and
		// saved, then the override row's container is loaded and saved.
		checkForLanguageId(property);
		updateSEOPageDefDesc(seopagedefId, property);
		updateSEOPageDefExt(seopagedefId, property);
	}

	protected static String createURLKeyword(String urlId, String storeId,
			SEOURLType url, int status) throws DataMediatorException {
		// Builds a new keyword row from the first keyword of the URL type but does not save it;
		// the caller saves urlkeywordContainer, normally through saveURLKeywordContainer, which
		// also checks for duplicates.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		final String METHOD_NAME = "createURLKeyword";
		SEOURLKeywordType keyword = null;

		if (url != null && url.getURLKeyword().size() > 0)
			keyword = ((SEOURLKeywordType) url.getURLKeyword().get(0));

		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
		SEOUrlKeyword urlkeyword = (SEOUrlKeyword) physicalEntites.createPhysicalObject(null, SEOUrlKeyword.class);
		// A key is drawn even when the row is left empty because the keyword text is null.
		long urlkeywordId = physicalEntites.getNextPrimaryKey(SEOUrlKeyword.class);
		// From here the shared keyword container is this new one, replacing any container a get
		// method loaded earlier; updateURLKeyword copies the old one aside before calling this
		// method for that reason.
		urlkeywordContainer = physicalEntites;
		if (keyword != null && keyword.getKeyword() != null) {
			urlkeyword.setSEOUrlKeywordId(Long.valueOf(urlkeywordId));
			urlkeyword.setSEOUrlId(Long.valueOf(urlId));
			urlkeyword.setStoreentId(Integer.parseInt(storeId));
			// Language and store ids must be numeric strings; parseInt throws otherwise.
			urlkeyword.setLanguageId(Integer.parseInt(keyword.getLanguage()));
			if (keyword.getKeyword() != null)
				urlkeyword.setUrlKeyword(keyword.getKeyword());

			if (keyword.getMobileKeyword() != null)
				urlkeyword.setMobileUrlKeyword(keyword.getMobileKeyword());

			urlkeyword.setStatus(status);
			// The prefixes are written back into the caller's keyword object, not into the row, so
			// the response can carry them; any failure here is logged at trace level and ignored,
			// and the row stays as built.
			try {
				SEOConfigurationRegistry
						.singleton();
				SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry
						.getURLPatternConfigurationRegistry();
				boolean isSEOEnabled = registry
						.isSEOURLPatternFeatureEnabled(Integer
								.parseInt(storeId));
				if (isSEOEnabled) {
					TypedProperty urlProperties = new TypedProperty();
					urlProperties.put("storeId", storeId);
					urlProperties.put("catalogId", String
							.valueOf(CatalogComponentHelper.getCatalogId()));
					urlProperties.put("langId",String.valueOf(keyword.getLanguage()));
					// The usage type comes from the stored URL's token name: ProductToken gives
					// CatalogEntry, any other token gives CatalogGroup. getURL also points
					// urlContainer at the loaded container.
					SEOUrl urlEntity = getURL(urlId);
					String tokenName = urlEntity.getTokenName();
					String usage = null;
					if (compareStrings(tokenName, PRODUCT_TOKEN_NAME))
						usage = OBJECT_TYPE_PRODUCT;
					else
						usage = OBJECT_TYPE_CATEGORY;
					List urlPrefixList = SEOConfigurationRegistry
							.singleton()
							.getMapperInstance()
							.constructSEOUrlPrefixByUsageAndDevice(usage,
									"browser", urlProperties);
					// Only the first prefix returned for each device type is used.
					if ((urlPrefixList != null) && (urlPrefixList.size() > 0))
						keyword.setURLPrefix(String.valueOf(urlPrefixList
								.get(0)));

					List mobileUrlPrefixList = SEOConfigurationRegistry
							.singleton()
							.getMapperInstance()
							.constructSEOUrlPrefixByUsageAndDevice(usage,
									"mobile", urlProperties);
					if ((mobileUrlPrefixList != null)
							&& (mobileUrlPrefixList.size() > 0))
						keyword.setMobileURLPrefix(String
								.valueOf(mobileUrlPrefixList.get(0)));
				}
			} catch (AbstractApplicationException e) {
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: "
							+ e);
					e.printStackTrace();
			} catch (Exception e) {
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: "+ ExceptionHandler.convertStackTraceToString(e));
			}
		}
		return String.valueOf(urlkeyword.getSEOUrlKeywordId());
	}

	protected static String createURLKeyword(String urlId, String storeId,
			String urlKeyword, String languageId, int status)
			throws DataMediatorException {
		// Builds an unsaved keyword row straight from strings; used for the inactive keyword that
		// createURLProperty gives the second URL, where the status is passed in as inactive.
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
		SEOUrlKeyword urlkeyword = (SEOUrlKeyword) physicalEntites.createPhysicalObject(null, SEOUrlKeyword.class);
		long urlkeywordId = physicalEntites.getNextPrimaryKey(SEOUrlKeyword.class);
		urlkeywordContainer = physicalEntites;

		urlkeyword.setSEOUrlKeywordId(Long.valueOf(urlkeywordId));
		urlkeyword.setSEOUrlId(Long.valueOf(urlId));
		urlkeyword.setStoreentId(Integer.parseInt(storeId));
		urlkeyword.setLanguageId(Integer.parseInt(languageId));
		urlkeyword.setUrlKeyword(urlKeyword);
		urlkeyword.setStatus(status);

		return String.valueOf(urlkeyword.getSEOUrlKeywordId());
	}

	protected static String createURL(String objectType, String tokenName,
			String tokenValue, SEOURLType url) throws DataMediatorException {
		// Returns null and writes nothing when the URL type is null or has no keywords; otherwise
		// the SEOURL row is saved here at once, unlike the keyword rows, which are left for the
		// caller to save.
		SEOURLKeywordType keyword = null;
		SEOSiteMapInfoType sitemap = null;
		if (url != null && url.getURLKeyword().size() > 0) {
			keyword = ((SEOURLKeywordType) url.getURLKeyword().get(0));
			sitemap = url.getSiteMapInfo();
		}
		if (url == null || keyword == null)
			return null;
		else{
			DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
			PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
			SEOUrl urlEntity = (SEOUrl) physicalEntites.createPhysicalObject(null, SEOUrl.class);
			long urlId = physicalEntites.getNextPrimaryKey(SEOUrl.class);
			urlEntity.setSEOUrlId(urlId);
			// The token pair (ProductToken or CategoryToken, object id) is what findURLID and the
			// other lookups search by.
			if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
				urlEntity.setTokenName(PRODUCT_TOKEN_NAME);
			else
				urlEntity.setTokenName(CATEGORY_TOKEN_NAME);
			if (tokenValue != null)
				urlEntity.setTokenValue(tokenValue);
		
			// Site map values are copied only when the request carries site map info; priorities
			// are copied as given, change frequencies only when not null.
			if (sitemap != null) {
				if (sitemap.getChangeFrequency() != null)
					urlEntity.setChangeFrequency((String) sitemap
							.getChangeFrequency());
		
				if (sitemap.getMobileChangeFrequency() != null)
					urlEntity
							.setMobileChangeFrequency((String) sitemap.getMobileChangeFrequency());
		
				urlEntity.setPriority(sitemap.getPriority());
				urlEntity.setMobilePriority(sitemap.getMobilePriority());
			}
		
			physicalEntites.save();
			return String.valueOf(urlEntity.getSEOUrlId());
		}
	}
	/**
	 * This method returns true if the two reference String objects in input are equivalent according the locale of the current store,
	 * otherwise it returns false.
	 * 
	 * @param string1
	 * @param string2
	 * @return true if String objects are equivalent, false if not.
	 */
	public static boolean compareStrings(String string1, String string2){
		// The reference check makes two nulls equal; one null against a value is unequal. Other
		// pairs are compared by a Collator for the JVM default locale rather than String.equals.
		// Example: compareStrings(null, "") is false, so null and "" must be tested separately, as
		// isPropertyEmpty does.
		if (string1==string2)
			return true;
		else if (string1 == null || string2 == null)
			return false;
		else
			return Collator.getInstance().equals(string1, string2);
	}

	protected static String updateURLKeyword(String objectType,
			String objectId, String urlId, SEOURLType url)
			throws AbstractApplicationException, SQLException {
		final String METHODNAME = "updateURLKeyword";
		// A null URL or one with no keywords changes nothing and returns null.
		if (url == null)
			return null;
		SEOURLKeywordType keyword = null;
		if (url.getURLKeyword().size() > 0) {
			keyword = (SEOURLKeywordType) url.getURLKeyword().get(0);
		}
		if (keyword == null)
			return null;
		SEOSiteMapInfoType sitemap = url.getSiteMapInfo();
		// Obtain the language Id of keyword
		String langId = keyword.getLanguage();
		// Loading the URL points urlContainer at its container, which the unchanged-keyword branch
		// saves.
		SEOUrl urlEntity = getURL(urlId);

		// Returns only the active keyword row for this URL and language, and points
		// urlkeywordContainer at its container.
		SEOUrlKeyword urlkeyword = getURLKeyword(urlId, langId);

		
		// The old row's container is kept here because createURLKeyword below replaces
		// urlkeywordContainer with the new row's container; without this copy the old row's
		// inactive status would never be saved.
		PhysicalDataContainer tempContainer = urlkeywordContainer; 
		String currentKeyword = urlkeyword.getUrlKeyword();
		// Store comes from the URL's parent store identifier, else from the context's storeId.
		String storeId = findStoreID(url);
		// Exact, case-sensitive comparison: "Red-Shirt" against "red-shirt" takes the replace path
		// and creates a new keyword with a redirect.
		if (!currentKeyword.equals(keyword.getKeyword())){
			// Replace path: the new text becomes a new active row, the old row turns inactive, and
			// a redirect leads from old to new.
			String newKeywordId = createURLKeyword(urlId, storeId, url, URLKEYWORD_STATUS_ACTIVE);
			urlkeyword.setStatus(URLKEYWORD_STATUS_INACTIVE);
			// Saves the new row, with the duplicate check on the new text; urlkeywordContainer now
			// holds the new row, not the old one.
			saveURLKeywordContainer(keyword.getKeyword(), langId, METHODNAME);
			String oldKeywordId = String.valueOf(urlkeyword.getSEOUrlKeywordId());
			// Redirect from the old keyword id to the new one; this sets redirectContainer.
			createRedirectRule(oldKeywordId, newKeywordId);
			List urlsToUpdate = findRedirectRulesForURL(oldKeywordId);
			if (urlsToUpdate.size() > 0){
				// Redirect chains are flattened: if keyword A already redirects to B and B is now
				// replaced by C, the rule A to B is rewritten to A to C, so each source reaches
				// the current keyword in one hop.
				updateRedirectRulesForURL(oldKeywordId, newKeywordId, urlsToUpdate);
			}
			redirectContainer.save();
			// The old row's inactive status is saved last, through the copy taken before
			// createURLKeyword.
			tempContainer.save();
		}
		else{
			// Same-text path: the existing row is changed in place and no redirect is made.
			if (keyword != null) {
				if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
					urlEntity.setTokenName(PRODUCT_TOKEN_NAME);
				else
					urlEntity.setTokenName(CATEGORY_TOKEN_NAME);
				if (keyword.getKeyword() != null)
					urlkeyword.setUrlKeyword(keyword.getKeyword());

				if (keyword.getMobileKeyword() != null)
					urlkeyword.setMobileUrlKeyword(keyword
						.getMobileKeyword());

				urlkeyword.setStatus(URLKEYWORD_STATUS_ACTIVE);
			}

			if (sitemap != null) {
				urlEntity.setPriority(sitemap.getPriority());
				urlEntity.setMobilePriority(sitemap.getMobilePriority());
				if (sitemap.getChangeFrequency() != null)
					urlEntity.setChangeFrequency((String) sitemap.getChangeFrequency());
				if (sitemap.getMobileChangeFrequency() != null)
					urlEntity.setMobileChangeFrequency((String) sitemap.getMobileChangeFrequency());
			}
			// urlContainer was set by getURL above.
			urlContainer.save();

			if (keyword != null && keyword.getKeyword() != null) {
				// When the text is unchanged, the duplicate check finds this same URL in the
				// pending container and lets the save go through.
				saveURLKeywordContainer(keyword.getKeyword(), langId, METHODNAME);
			}
			else {
			urlkeywordContainer.save();
			}
		}
		// After either path, the browser and mobile prefixes are computed into the caller's
		// keyword object; here the object type itself is passed as the usage.
		if (keyword != null) {
			SEOConfigurationRegistry
					.singleton();
			SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry
					.getURLPatternConfigurationRegistry();
			boolean isSEOEnabled = registry.isSEOURLPatternFeatureEnabled(Integer
					.parseInt(storeId));
			if (isSEOEnabled) {
				TypedProperty urlProperties = new TypedProperty();
				urlProperties.put("storeId", storeId);
				urlProperties.put("catalogId", String
						.valueOf(CatalogComponentHelper.getCatalogId()));
				urlProperties.put("langId",
						String.valueOf(keyword.getLanguage()));
				List urlPrefixList = SEOConfigurationRegistry
						.singleton().getMapperInstance()
						.constructSEOUrlPrefixByUsageAndDevice(objectType,
								"browser", urlProperties);
				if ((urlPrefixList != null) && (urlPrefixList.size() > 0))
					keyword.setURLPrefix(String.valueOf(urlPrefixList.get(0)));

				List mobileUrlPrefixList = SEOConfigurationRegistry
						.singleton().getMapperInstance()
						.constructSEOUrlPrefixByUsageAndDevice(objectType,
								"mobile", urlProperties);
				if ((mobileUrlPrefixList != null)
						&& (mobileUrlPrefixList.size() > 0))
					keyword.setMobileURLPrefix(String.valueOf(mobileUrlPrefixList.get(0)));
			}
		}
		// Returns the id of the URL that was loaded, not of any keyword row.
		return String.valueOf(urlEntity.getSEOUrlId());
	}

	protected static String createSEOPageDef(String pageName, String storeId,
			SEOPropertiesType property) throws DataMediatorException {
		// Both timestamps come from the same instant, so a new row starts with equal created and
		// last-update times.
		Date today = new Date();
		Timestamp lastUpdate = new Timestamp(today.getTime());
		Timestamp createdTime = new Timestamp(today.getTime());
		//create the SEOPAGEDEF rows.
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);

		// The new page definition row goes into a fresh container parked in seopagedefContainer
		// and is not saved here; createTMDProperty saves it.
		PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
		SEOPageDefinition pagedef = (SEOPageDefinition) physicalEntites.createPhysicalObject(null, SEOPageDefinition.class);
		long seopagedefId = physicalEntites.getNextPrimaryKey(SEOPageDefinition.class);
		pagedef.setSEOPageDefinitionId(seopagedefId);
		pagedef.setPageName(pageName);
		pagedef.setStoreentId(Integer.parseInt(storeId));
		pagedef.setLastUpdate(lastUpdate);
		pagedef.setCreatedTime(createdTime);
		seopagedefContainer = physicalEntites;
		return String.valueOf(pagedef.getSEOPageDefinitionId());
	}

	protected static void createSEOPageDefExt(String objectType,
			String seopagedefId, String objectId, SEOPropertiesType property)
			throws DataMediatorException {
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
		SEOPageDefinitionOverride pagedef = (SEOPageDefinitionOverride) physicalEntites.createPhysicalObject(null, SEOPageDefinitionOverride.class);
		long seopagedefextId = physicalEntites.getNextPrimaryKey(SEOPageDefinitionOverride.class);
		pagedef.setSEOPageDefinitionOverrideId(seopagedefextId);
		pagedef.setSEOPageDefinitionId(Long.parseLong(seopagedefId));
		// With a null object id the type and id are left unset; otherwise the type is normalized
		// to CatalogEntry or CatalogGroup.
		if (objectId != null) {
			if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
				pagedef.setObjectType(OBJECT_TYPE_PRODUCT);
			else
				pagedef.setObjectType(OBJECT_TYPE_CATEGORY);
			pagedef.setObjectId(objectId);
		}
		seopagedefovrContainer = physicalEntites;
	}

	protected static void createSEOPageDefDesc(String seopagedefId,SEOPropertiesType property) throws DataMediatorException {
		Date today = new Date();
		Timestamp lastUpdate = new Timestamp(today.getTime());
		Timestamp createdTime = new Timestamp(today.getTime());
		// User data may carry field1 to field3; field1 must parse as an integer.
		Map attributeMap = null;
		if (property.getUserData() != null) {
			attributeMap = property.getUserData().getUserDataField();
		}

		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
		// The description row for one language goes into a fresh container parked in
		// seopagedefdescContainer and is left unsaved.
		SEOPageDefinitionDescription pagedef = (SEOPageDefinitionDescription) physicalEntites.createPhysicalObject(null, SEOPageDefinitionDescription.class);
	
		//create the SEOPAGEDEF rows.
		pagedef.setSEOPageDefinitionId(Long.parseLong(seopagedefId));
		pagedef.setLanguageId(Integer.parseInt(property.getLanguage()));
		// Only the empty string is skipped: compareStrings(null, "") is false, so a null value is
		// still passed to the setter.
		if (!compareStrings(property.getTitle(), EMPTY) ) {
			pagedef.setTitle(property.getTitle());
		}
		if (!compareStrings(property.getMetaDescription(),EMPTY)) {
			pagedef.setMetaDescription(property.getMetaDescription());
		}
		if ( !compareStrings(property.getMetaKeyword(),EMPTY)) {
			pagedef.setMetaKeyword(property.getMetaKeyword());
		}
		if (!compareStrings(property.getFullImageAltDescription(),EMPTY) ) {
			pagedef.setImageAlternateDescription(property.getFullImageAltDescription());
		}
		pagedef.setLastUpdate(lastUpdate);
		pagedef.setCreatedTime(createdTime);
		if (attributeMap != null && attributeMap.get("field1") != null) {
			pagedef.setField1(Integer.parseInt((String) attributeMap.get("field1")));
		}
		if (attributeMap != null && attributeMap.get("field2") != null) {
			pagedef.setField2((String) attributeMap.get("field2"));
		}
		if (attributeMap != null && attributeMap.get("field3") != null) {
			pagedef.setField3(((String) attributeMap.get("field3")));
		}
		seopagedefdescContainer = physicalEntites;
	}

	protected static void updateSEOPageDefDesc(String seopagedefId,SEOPropertiesType property) throws DataMediatorException {
		// Unlike the create path, a null value here leaves the stored value as it is, while an
		// empty string overwrites it; the created time is not touched.
		Date today = new Date();
		Timestamp lastUpdate = new Timestamp(today.getTime());
		Map attributeMap = null;
		if (property.getUserData() != null) {
			attributeMap = property.getUserData().getUserDataField();
		}
		// The lookup points seopagedefdescContainer at the loaded row's container, which is what
		// gets saved at the end.
		SEOPageDefinitionDescription pagedef = getSEOPageDefDesc(seopagedefId,property.getLanguage());
		//Set the SEOPAGEDEF row.
		if (property.getTitle() != null) {
			pagedef.setTitle(property.getTitle());
		}
		if (property.getMetaDescription() != null) {
			pagedef.setMetaDescription(property.getMetaDescription());
		}
		if (property.getMetaKeyword() != null) {
			pagedef.setMetaKeyword(property.getMetaKeyword());
		}
		if (property.getFullImageAltDescription() != null) {
			pagedef.setImageAlternateDescription(property
					.getFullImageAltDescription());
		}
		pagedef.setLastUpdate(lastUpdate);
		if (attributeMap != null && attributeMap.get("field1") != null) {
			pagedef.setField1(Integer.parseInt((String) attributeMap
					.get("field1")));
		}
		if (attributeMap != null && attributeMap.get("field2") != null) {
			pagedef.setField2((String) attributeMap.get("field2"));
		}
		if (attributeMap != null && attributeMap.get("field3") != null) {
			pagedef.setField3(((String) attributeMap.get("field3")));
		}	
		seopagedefdescContainer.save();	
	}

	protected static void updateSEOPageDefExt(String seopagedefId,SEOPropertiesType property) throws DataMediatorException {
		// The override row itself is not changed; the lookup is made for its side effect of
		// pointing seopagedefovrContainer at the loaded container, which is then saved.
		getSEOPageDefExt(seopagedefId);
		if (seopagedefovrContainer != null)
			seopagedefovrContainer.save();
	}

	public static void checkForLanguageId(SEOPropertiesType property)
			throws Exception {
		// A property without a language id is refused before any lookup or write.
		if (property.getLanguage() == null)
			throw new Exception("Language ID not found");
	}

	public static void checkForLanguageId(SEOURLType url) throws Exception {
		// Only the first keyword is checked, and it is cast to the implementation class, so
		// another implementation would fail the cast.
		if ((url.getURLKeyword().size() == 0)
				|| (((SEOURLKeywordTypeImpl) url.getURLKeyword().get(0))
						.getLanguage() == null))
			throw new Exception("Language ID not found");
	}

	protected static void createTMDProperty(String objectType, String objectId,
			SEOPropertiesType property) throws Exception {
		checkForLanguageId(property);
		// Store comes from the property's parent store identifier, falling back to the context
		// when that is missing or empty.
		String storeId = findStoreID(property);
		String seopagedefId;
		if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
			seopagedefId = createSEOPageDef(new StringBuilder(
					PRODUCT_PAGE_NAME).append("_").append(objectId).toString(),
					storeId, property);
		else
			seopagedefId = createSEOPageDef(new StringBuilder(
					CATEGORY_PAGE_NAME).append("_").append(objectId)
					.toString(), storeId, property);

		// The three create calls each park one container; they are then saved with the page
		// definition first, followed by the two rows that carry its id.
		createSEOPageDefDesc(seopagedefId, property);
		createSEOPageDefExt(objectType, seopagedefId, objectId, property);
		seopagedefContainer.save();
		seopagedefdescContainer.save();
		seopagedefovrContainer.save();
	}

	protected static void createExistingTMDPropertyInNewLanguage(
			String seopagedefId, String objectId, SEOPropertiesType property)
			throws Exception {
		// Adds a description row in another language to an existing page definition; the object id
		// is not used.
		checkForLanguageId(property);
		createSEOPageDefDesc(seopagedefId, property);
		seopagedefdescContainer.save();
	}

	protected static void createURLProperty(String objectType,
			String objectId, SEOURLType url) throws Exception,
			QueryServiceApplicationException, SQLException,
			DataMediatorException {
		String METHODNAME = "createURLProperty";
		// Flow: find the store, look for an active keyword of the same object and language in
		// another store (the asset store), create this store's URL and keyword, and, when the
		// asset store has one, also create a second URL that keeps the asset keyword as an
		// inactive redirect source.
		String storeId = findStoreID(url);
		String urlId = null;
		Map assetStoreUrl = findActiveURLForAssetStore(storeId, objectType, objectId, url);
		String assetStoreKeyword = null;
		String assetStoreUrlId = null;
		String newKeywordId = null;
		String currentLanguage = null;
		// Several asset store rows leave the values of the last row seen.
		if (assetStoreUrl.size() > 0){
			assetStoreKeyword = (String) assetStoreUrl.get("urlKeyword");
			assetStoreUrlId = (String) assetStoreUrl.get("urlId");
		}
		String eSiteInactiveURLId = null;
		if (compareStrings(objectType, OBJECT_TYPE_PRODUCT)){
			urlId = createURL(objectType, PRODUCT_TOKEN_NAME, objectId, url);
			// The second URL gets the same token and site map data as the first; only its keyword
			// row differs.
			if (assetStoreUrl.size()>0)
				eSiteInactiveURLId = createURL(objectType, PRODUCT_TOKEN_NAME, objectId, url);
		}
		else{
			urlId = createURL(objectType, CATEGORY_TOKEN_NAME, objectId, url);
			if (assetStoreUrl.size()>0)
				eSiteInactiveURLId = createURL(objectType, CATEGORY_TOKEN_NAME, objectId, url);
		}
		if (urlId != null){
			// The main keyword is created active and saved with the duplicate check; on a
			// duplicate error the URL row that createURL already saved is deleted before the error
			// is passed on.
			newKeywordId = createURLKeyword(urlId, storeId, url, URLKEYWORD_STATUS_ACTIVE);
			try {
				saveURLKeywordContainer(url, METHODNAME);
			} catch (FoundationApplicationException e) {
				deleteURLProperty(urlId);
				throw e;
			}
		}
		if (eSiteInactiveURLId != null){
			currentLanguage = ((SEOURLKeywordTypeImpl) url.getURLKeyword().get(0)).getLanguage();
			// Example: asset store has "red-shirt" and this store asks for "crimson-shirt"; the
			// second URL gets "red-shirt" as an inactive row that redirects to the new
			// "crimson-shirt" keyword.
			String eSiteInactiveKeywordId = createURLKeyword(eSiteInactiveURLId, storeId, assetStoreKeyword,
					currentLanguage, URLKEYWORD_STATUS_INACTIVE);
			// Duplicates are allowed here because this text matches the asset store's keyword by
			// design.
			saveURLKeywordContainer(assetStoreKeyword, currentLanguage,
					true, METHODNAME);
			createRedirectRule(eSiteInactiveKeywordId, newKeywordId);
			redirectContainer.save();
			// The asset store's active keyword is loaded again, which points urlkeywordContainer
			// at its container, and saved through the duplicate-allowing path.
			SEOUrlKeyword urlkeyword = getURLKeyword(assetStoreUrlId,currentLanguage);
			urlkeyword.setStatus(URLKEYWORD_STATUS_ACTIVE);
			saveURLKeywordContainer(assetStoreKeyword, currentLanguage,
					true, METHODNAME);
		}
	}

	protected static void updateURLProperty(String objectType, String objectId,
			String urlId, SEOURLType url) throws Exception {
		// Updates go through updateURLKeyword, which handles both changed and unchanged keyword
		// text.
		updateURLKeyword(objectType, objectId, urlId, url);
	}

	private static void deleteTMDProperty(String seopagedefId)
			throws QueryServiceApplicationException, SQLException,
			DataMediatorException {
		// Loads the page definition, then a separate container of the rows with that id, removes
		// the matching ones and saves that container.
		SEOPageDefinition pagedef = getSEOPageDef(seopagedefId);
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForSeopagedef(seopagedefId);
		List<SEOPageDefinition> objects = physicalEntites.getPhysicalObjects();
		for (int i = 0; i < objects.size(); i++) {
			if (pagedef.getSEOPageDefinitionId() == objects.get(i).getSEOPageDefinitionId()){
				physicalEntites.removePhysicalObject(objects.get(i));
			}
		}
		physicalEntites.save();
	}

	private static void deleteTMDDescription(String seopagedefId, String languageId)
			throws QueryServiceApplicationException, SQLException, DataMediatorException {
		// Deletes only this language's description when other languages remain; when it is the
		// last language, the whole page definition is deleted. Example: with English and French
		// rows, deleting French keeps the definition; with only English, deleting it removes the
		// definition.
		boolean existsInOtherLanguages = doesPageDefExistInOtherLanguages(seopagedefId, languageId);
		if (existsInOtherLanguages) {
			PhysicalDataContainer physicalEntites = getPhysicalDataContainerForSeopagedefdesc(seopagedefId, languageId);
			List<SEOPageDefinitionDescription> objects = physicalEntites.getPhysicalObjects();
			for (int i = 0; i < objects.size(); i++){
				physicalEntites.removePhysicalObject(objects.get(i));
			}
			physicalEntites.save();
		} else {
			deleteTMDProperty(seopagedefId);
		}
	}

	private static void deleteURLProperty(String urlId)
			throws QueryServiceApplicationException, SQLException,
			DataMediatorException {
		// Deletes the SEOURL row with this id; whether its keyword rows go too is up to the data
		// layer.
		SEOUrl url = getURL(urlId);
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForURL(urlId);
	    List<SEOUrl> objects = physicalEntites.getPhysicalObjects();
	    for (int i = 0; i < objects.size(); i++) {
	      if (url.getSEOUrlId() == objects.get(i).getSEOUrlId()){
	        physicalEntites.removePhysicalObject(objects.get(i));
	      }
	    }
	    physicalEntites.save();
	}

	private static void deleteURLKeywordProperty(String urlId, String languageId)
			throws QueryServiceApplicationException, SQLException,
			DataMediatorException {
		// Removes every keyword row of this URL in this language, whatever its status.
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForURLKeyword(urlId, languageId);
	    List<SEOUrlKeyword> objects = physicalEntites.getPhysicalObjects();
	    for (int i = 0; i < objects.size(); i++) {
	      if (urlId.equals(String.valueOf(objects.get(i).getSEOUrlId()))){
	        physicalEntites.removePhysicalObject(objects.get(i));
	      }
	    }
	    physicalEntites.save();
	}

	private static void revertToAssetKeyword(String objectType, String objectId,
			SEOURLType url) throws SQLException, AbstractApplicationException {
		String METHODNAME = "revertToAssetKeyword";
		// Runs when this store's keyword is cleared: instead of deleting it, the store falls back
		// to the asset store's keyword for the same object and language, with a redirect from its
		// own keyword.
		String urlID = findURLID(objectType, objectId, url);
		SEOURLKeywordType keyword = (SEOURLKeywordType) url.getURLKeyword().get(0);
		String languageId = keyword.getLanguage();
		String assetURLID = findAssetStoreURLID(objectType, objectId, languageId);		
		// Without an asset store URL nothing changes.
		if (assetURLID != null){
			// Order matters: this store's keyword is loaded second, so urlkeywordContainer ends up
			// holding this store's row, which is the container saved below.
			SEOUrlKeyword assetKeywordObject = getURLKeyword(assetURLID,languageId);
			SEOUrlKeyword keywordObject= getURLKeyword(urlID,languageId);
			if (keywordObject == null)
				return;
			// If another URL in this store already holds the asset keyword text, such as the
			// inactive copy made by createURLProperty, its keyword rows in this language are
			// removed first.
			String duplicateEsiteID = findURLIDByKeyword(assetKeywordObject
					.getUrlKeyword(), String.valueOf(keywordObject.getStoreentId()),
					languageId);
			if(duplicateEsiteID!=null)
				deleteURLKeywordProperty(duplicateEsiteID, languageId);
			// The store's own keyword becomes inactive and is saved; with empty keyword text the
			// save skips the duplicate check.
			keywordObject.setStatus(URLKEYWORD_STATUS_INACTIVE);
			saveURLKeywordContainer(url, METHODNAME);
			String oldKeywordId = String.valueOf(keywordObject.getSEOUrlKeywordId());
			String newKeywordId = String.valueOf(assetKeywordObject.getSEOUrlKeywordId());
			// Redirect from the store's old keyword to the asset keyword, with older redirects
			// that pointed at the old keyword moved to the asset keyword as well.
			createRedirectRule(oldKeywordId, newKeywordId);
			List urlsToUpdate = findRedirectRulesForURL(oldKeywordId);
			if (urlsToUpdate.size() > 0){
				updateRedirectRulesForURL(oldKeywordId, newKeywordId, urlsToUpdate);
			}
			redirectContainer.save();
		}
	}

	private static void processProperty(String objectType, String objectId,
			SEOPropertiesType property) throws Exception {
		// The language check runs before the synchronized processing, so a rejected property never
		// takes the class lock.
		checkForLanguageId(property);
		processTMDProperty(objectType, objectId, property);
	}

	private static void processURL(String objectType, String objectId,
			SEOURLType url) throws Exception {
		checkForLanguageId(url);
		processURLProperty(objectType, objectId, url);
	}

	protected static synchronized void processTMDProperty(String objectType,
			String objectId, SEOPropertiesType property) throws Exception {
		// The page definition is found only among object-specific rows for this store, never the
		// template.
		String storeId = findStoreID(property);
		Map<String, String> seopagedefIdMap = findPageDefIDMap(objectType,
				objectId, false);
		String seopagedefId = seopagedefIdMap.get(storeId);
		// Stored values fill every field the request leaves null, so the emptiness test below sees
		// the merged result. Example: a request with only a new title keeps the stored meta
		// description.
		Map result = getTMD(seopagedefId, property.getLanguage());
		if (result != null) {
			// An empty string is not replaced, so it clears the field; a title of "" with a stored
			// meta description still counts as non-empty and leads to an update that clears the
			// title.
			if (property.getTitle() == null && result.get("TITLE") != null)
				property.setTitle(String.valueOf(result.get("TITLE")));

			if ((property.getMetaDescription() == null)
					&& (result.get("META_DESC") != null)) {
				property.setMetaDescription(String.valueOf(result
						.get("META_DESC")));
			}
			if ((property.getMetaKeyword() == null)
					&& (result.get("META_KEYWORD") != null)) {
				property.setMetaKeyword(String.valueOf(result
						.get("META_KEYWORD")));
			}
			if ((property.getFullImageAltDescription() == null)
					&& (result.get("IMAGE_ALT_DESC") != null)) {
				property.setFullImageAltDescription(String.valueOf(result
						.get("IMAGE_ALT_DESC")));
			}
		}
		boolean isEmpty = isPropertyEmpty(property);
		// Non-empty: create the page definition if there is none, add this language if missing,
		// else update the language row.
		if (!isEmpty) {
			if (seopagedefId == null)
				createTMDProperty(objectType, objectId, property);
			else {
				boolean existsInCurrentLanguage = doesPageDefExistInCurrentLanguage(
						seopagedefId, property.getLanguage());
				if (!existsInCurrentLanguage)
					createExistingTMDPropertyInNewLanguage(seopagedefId,
							objectId, property);
				else
					updateTMDProperty(seopagedefId, property);
			}
		} else if (seopagedefId != null) {
			boolean existsInCurrentLanguage = doesPageDefExistInCurrentLanguage(
					seopagedefId, property.getLanguage());
			if (existsInCurrentLanguage)
				deleteTMDDescription(seopagedefId, property.getLanguage());
		}
		return;
	}

	public static boolean isPropertyEmpty(SEOPropertiesType property) {
		// Empty only when all four text fields are null or "" and there is no user data object at
		// all; any user data, even with no fields, counts as content.
		if (((compareStrings( property.getTitle(), EMPTY)) || (compareStrings( property.getTitle(), null)))
				&& ((compareStrings( property.getFullImageAltDescription(), EMPTY)) || (compareStrings( property.getFullImageAltDescription(), null)))
				&& ((compareStrings( property.getMetaDescription(), EMPTY)) || (compareStrings( property.getMetaDescription(), null)))
				&& ((compareStrings( property.getMetaKeyword(), EMPTY)) || (compareStrings( property.getMetaKeyword(), null))) 
				&& (property
						.getUserData() == null))
			return true;
		return false;
	}

	protected static boolean doesPageDefExistInCurrentLanguage(
			String seopagedefId, String languageId)
			throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		// The language parameter is named languageId here, while the other-language query uses
		// langIds.
		addParameter(params, PARAMETER_SEOPAGEDEF_ID, seopagedefId);
		addParameter(params, "languageId", languageId);
		String queryName = "IBM_Select_SEOPageDefByIdAndLanguage";
		List<Map> results = executeQuery(queryName, params);
		String actualSeoPageDefId;
		String actualLanguageId;
		// Only the first row is examined, and its id and language are compared as strings with the
		// inputs, so "10001" matches a row whose id prints as 10001.
		if (results.size() > 0) {
			Map<String, Object> result = results.get(0);
			actualLanguageId = String.valueOf(result.get("LANGUAGE_ID"));
			actualSeoPageDefId = String.valueOf(result.get(COLUMN_SEOPAGEDEF_ID));
			if (!seopagedefId.equals(actualSeoPageDefId)
					|| !languageId.equals(actualLanguageId))
				return false;
			else
				return true;
		} else
			return false;
	}

	protected static boolean doesPageDefExistInOtherLanguages(
			String seopagedefId, String languageId)
			throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		addParameter(params, PARAMETER_SEOPAGEDEF_ID, seopagedefId);
		addParameter(params, PARAMETER_LANGUAGE_ID, languageId);
		// True when the first row of the other-language query belongs to this page definition.
		String queryName = "IBM_Select_SEOPageDefDescNotInLang";
		List<Map> results = executeQuery(queryName, params);
		String actualSeoPageDefId;
		if (results.size() > 0) {
			Map<String, Object> result = results.get(0);
			actualSeoPageDefId = String.valueOf(result.get(COLUMN_SEOPAGEDEF_ID));
			if (!seopagedefId.equals(actualSeoPageDefId))
				return false;
			else
				return true;
		} else
			return false;
	}

	protected static SEOUrl getURL(String urlId) throws DataMediatorException {
		// Returns the URL row and records its container in urlContainer so that later changes to
		// the row can be saved.
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForURL(urlId);
		List objects = physicalEntites.getPhysicalObjects();
		for (Iterator objIter = objects.iterator(); objIter.hasNext();) {
			SEOUrl aPhysicalEntity = (SEOUrl) objIter.next();
			if (urlId.equals(String.valueOf(aPhysicalEntity.getSEOUrlId()))) {
				urlContainer = physicalEntites;
				return aPhysicalEntity;
			}
			else
				return null;
		}
		return null;
	}

	protected static SEOUrlKeyword getURLKeyword(String urlId, String languageId)
			throws DataMediatorException {
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForURLKeyword(urlId, languageId);
		List objects = physicalEntites.getPhysicalObjects();
		for (Iterator objIter = objects.iterator(); objIter.hasNext();) {
			SEOUrlKeyword aPhysicalEntity = (SEOUrlKeyword) objIter.next();
			// Only an active row in the requested language counts, which makes this the current
			// keyword of the URL; the container is recorded only on a match.
			if (urlId.equals(String.valueOf(aPhysicalEntity.getSEOUrlId()))&& languageId.equals(String.valueOf(aPhysicalEntity.getLanguageId())) && aPhysicalEntity.getStatus() == URLKEYWORD_STATUS_ACTIVE) {
				urlkeywordContainer = physicalEntites;
				return aPhysicalEntity;
			}
		}
		return null;
	}

	protected static SEOPageDefinition getSEOPageDef(String seopagedefId)
			throws DataMediatorException{
		// The container is recorded in seopagedefContainer only when the first row has the
		// requested id.
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForSeopagedef(seopagedefId);
		List objects = physicalEntites.getPhysicalObjects();
		Iterator objIter = objects.iterator();
		if (objIter.hasNext()) {
			SEOPageDefinition aPhysicalEntity = (SEOPageDefinition) objIter.next();
			if (seopagedefId.equals(String.valueOf(aPhysicalEntity.getSEOPageDefinitionId()))) {
				seopagedefContainer = physicalEntites;
		 		return aPhysicalEntity;
			}
		}
		return null;
	}
	
	protected static PhysicalDataContainer getPhysicalDataContainerForSeopagedef(String seopagedefId)
	throws DataMediatorException {
		// The XPath key holds empty placeholders that the named parameters fill in the order they
		// are added; the admin access profile selects which data is loaded. The sibling methods
		// below follow the same pattern.
		SelectionCriteria query = new SelectionCriteria();
		query.setXPathKey("/SEOPAGEDEF[SEOPAGEDEF_ID=]");
		query.setAccessProfile("IBM_Admin_SEO");
		query.setXPathParameter(new RelationalExpression("seopagedefId", seopagedefId));
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		return dataServiceFacade.getPhysicalDataContainer(query);
	}
	
	protected static PhysicalDataContainer getPhysicalDataContainerForSeopagedefdesc(String seopagedefId, String langId)
	throws DataMediatorException {
		SelectionCriteria query = new SelectionCriteria();
		// Two placeholders, filled in order by the page definition id and then the language id.
		query.setXPathKey("/SEOPAGEDEFDESC[SEOPAGEDEF_ID= and LANGUAGE_ID=]");
		query.setAccessProfile("IBM_Admin_SEO");
		query.setXPathParameter(new RelationalExpression("seopagedefId",seopagedefId));
		query.setXPathParameter(new RelationalExpression("langId", langId));
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		return dataServiceFacade.getPhysicalDataContainer(query);
	}
	
	protected static PhysicalDataContainer getPhysicalDataContainerForSeopagedefext(String seopagedefId)
	throws DataMediatorException {
		SelectionCriteria query = new SelectionCriteria();
		query.setXPathKey("/SEOPAGEDEFOVR[SEOPAGEDEF_ID=]");
		query.setAccessProfile("IBM_Admin_SEO");
		query.setXPathParameter(new RelationalExpression("seopagedefId",seopagedefId));
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		return dataServiceFacade.getPhysicalDataContainer(query);
	}

	protected static PhysicalDataContainer getPhysicalDataContainerForURL(String seourlId)
	throws DataMediatorException {
		SelectionCriteria query = new SelectionCriteria();
		query.setXPathKey("/SEOURL[SEOURL_ID=]");
		query.setAccessProfile("IBM_Admin_SEO");
		query.setXPathParameter(new RelationalExpression("seourlId", seourlId));
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		return dataServiceFacade.getPhysicalDataContainer(query);
	}
	
	protected static PhysicalDataContainer getPhysicalDataContainerForURLKeyword(String urlId, String languageId)
	throws DataMediatorException {
		SelectionCriteria query = new SelectionCriteria();
		// Returns keyword rows of every status for this URL and language; filtering by status
		// happens in the callers.
		query.setXPathKey("/SEOURLKEYWORD[SEOURL_ID= and LANGUAGE_ID=]");
		query.setAccessProfile("IBM_Admin_SEO");
		query.setXPathParameter(new RelationalExpression("seourlId", urlId));
		query.setXPathParameter(new RelationalExpression("langId", languageId));
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		return dataServiceFacade.getPhysicalDataContainer(query);
	}

	protected static SEOPageDefinitionDescription getSEOPageDefDesc(String seopagedefId, String langId)
			throws DataMediatorException {
		// Records the container in seopagedefdescContainer only when the first row matches both id
		// and language; updateSEOPageDefDesc saves through that field.
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForSeopagedefdesc(seopagedefId, langId);
		List objects = physicalEntites.getPhysicalObjects();
		Iterator objIter = objects.iterator();
		if (objIter.hasNext()) {
			SEOPageDefinitionDescription aPhysicalEntity = (SEOPageDefinitionDescription) objIter.next();
			if (seopagedefId.equals(String.valueOf(aPhysicalEntity.getSEOPageDefinitionId())) && langId.equals(String.valueOf(aPhysicalEntity.getLanguageId()))) {
				seopagedefdescContainer = physicalEntites;
				return aPhysicalEntity;
			}
		}
		return null;
	}

	protected static SEOPageDefinitionOverride getSEOPageDefExt(String seopagedefId)
			throws DataMediatorException {
		// Records the container in seopagedefovrContainer only when the first row carries the
		// requested page definition id.
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForSeopagedefext(seopagedefId);
		List objects = physicalEntites.getPhysicalObjects();
		Iterator objIter = objects.iterator();
		if (objIter.hasNext()) {
			SEOPageDefinitionOverride aPhysicalEntity = (SEOPageDefinitionOverride) objIter.next();
			if (seopagedefId.equals(String.valueOf(aPhysicalEntity.getSEOPageDefinitionId()))) {
				seopagedefovrContainer = physicalEntites;
				return aPhysicalEntity;
			}
		}
		return null;
	}

	protected static synchronized void processURLProperty(String objectType,
			String objectId, SEOURLType url) throws Exception {
		String urlId = null;
		// Empty keyword: fall back to the asset store's keyword. Otherwise: create the URL if this
		// store has none, add a keyword if this language is missing, else update. The static
		// synchronized modifier shares one lock with processTMDProperty and
		// deleteCatentrySEOProperties.
		if (!isURLEmpty(url)) {
			urlId = findURLID(objectType, objectId, url);
			if (urlId == null)
				createURLProperty(objectType, objectId, url);
			else {
				boolean existsInCurrentLanguage = doesURLExistInCurrentLanguage(
						urlId, url);
				if (!existsInCurrentLanguage)
					createExistingURLPropertyInNewLanguage(urlId, objectId, url);	
				else
					updateURLProperty(objectType, objectId, urlId, url);
			}
		} else {
			revertToAssetKeyword(objectType, objectId, url);
		}
		return;
	}

	public static boolean isURLEmpty(SEOURLType url) throws DataMediatorException {
		if (url != null) {
			SEOURLKeywordType keyword = (SEOURLKeywordType) url
					.getURLKeyword().get(0);
			String keywordValue = keyword.getKeyword();
			String mobileKeywordValue = keyword.getMobileKeyword();
			// Empty means keyword "" with no mobile keyword, or mobile keyword "" with no keyword.
			// Example: both set to "" is not empty, and a null URL is not empty either.
			if (((compareStrings( keywordValue, EMPTY)) && (null == mobileKeywordValue))
					|| ((compareStrings( mobileKeywordValue, EMPTY)) && (null == keywordValue)))
				return true;
		}
		return false;
	}

	protected static void createExistingURLPropertyInNewLanguage(String seourlId,
			String objectId, SEOURLType url) throws Exception {
		String METHODNAME = "createExistingURLPropertyInNewLanguage";
		checkForLanguageId(url);
		// The store comes only from the context's storeId, not from the URL's parent store.
		String storeId = getContextParam("storeId");
		// Construct URL keyword object
		createURLKeyword(seourlId, storeId, url,URLKEYWORD_STATUS_ACTIVE);
		saveURLKeywordContainer(url, METHODNAME);
	}

	protected static boolean doesURLExistInCurrentLanguage(String seourlId,
			SEOURLType url) throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		SEOURLKeywordType keyword = (SEOURLKeywordType) url
				.getURLKeyword().get(0);
		addParameter(params, "seourlId", seourlId);
		addParameter(params, "languageId", keyword.getLanguage());
		String queryName = "IBM_Select_SEOURLByIdAndLanguage";
		List results = executeQuery(queryName, params);
		String actualSeoURLId;
		if (results.size() > 0) {
			Map result = (Map) results.get(0);
			// True when the first row returned for this URL id and language carries the same URL
			// id.
			actualSeoURLId = String.valueOf(result.get("SEOURL_ID"));
			if (!seourlId.equals(actualSeoURLId))
				return false;
			else
				return true;
		} else
			return false;
	}

	protected static String findURLID(String objectType, String objectId, SEOURLType url) throws QueryServiceApplicationException, SQLException {
		// Returns the URL of this object in the request's store: rows are matched by token pair,
		// then the first row whose store id equals the parent store identifier or, failing that,
		// the context store.
		if (url.getURLKeyword().size() == 0)
			return null;
		Map params = new HashMap();
		if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
			addParameter(params, "tokenName", PRODUCT_TOKEN_NAME);
		else
			addParameter(params, "tokenName", CATEGORY_TOKEN_NAME);
		String storeId = findStoreID(url);
		addParameter(params, "tokenValue", objectId);
		List<Map> results = executeQuery("IBM_Select_SEOURL", params);
		for (Iterator it = results.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			String urlID = String.valueOf(result.get("SEOURL_ID"));
			String tempStoreId = String.valueOf(result.get("STOREENT_ID"));
			if (tempStoreId.equals(storeId)) {
				return urlID;
			}
		}
		return null;
	}

	protected static String findAssetStoreURLID(String objectType, String objectId, String langId)
			throws SQLException, AbstractApplicationException {
		Map params = new HashMap();
		if (compareStrings(objectType ,OBJECT_TYPE_PRODUCT))
			addParameter(params, "tokenName", PRODUCT_TOKEN_NAME);
		else
			addParameter(params, "tokenName", CATEGORY_TOKEN_NAME);
		// The mirror image of findURLID: the first row whose store differs from the context store
		// is taken as the asset store's URL.
		String storeId = String.valueOf(getStoreId());
		addParameter(params, "tokenValue", objectId);
		addParameter(params, "languageId", langId);
		List<Map> results = executeQuery("IBM_Select_URLByLanguageId", params);
		for (Iterator it = results.iterator(); it.hasNext();){
			Map<String, Object> result = (Map<String, Object>) it.next();
			String urlID = String.valueOf(result.get("SEOURL_ID"));
			String tempStoreId = String.valueOf(result.get("STOREENT_ID"));
			if (!tempStoreId.equals(storeId)) {
				return urlID;// ASSET store URL keyword
			}
		}
		return null;
	}

	public static void processCatentrySEOProperties(String catentryId,
			List properties) throws Exception {
		processProperties(OBJECT_TYPE_PRODUCT, catentryId, properties);
	}

	public static void processCatentrySEOURLs(String catentryId, List urls)
			throws Exception {
		processURLs(OBJECT_TYPE_PRODUCT, catentryId, urls);
	}

	public static void processCatgroupSEOProperties(String catgroupId,
			List properties) throws Exception {
		processProperties(OBJECT_TYPE_CATEGORY, catgroupId, properties);
	}

	public static void processCatgroupSEOURLs(String catgroupId, List urls)
			throws Exception {
		processURLs(OBJECT_TYPE_CATEGORY, catgroupId, urls);
	}

	public static void processProperties(String objectType, String objectId,
			List properties) throws Exception {
		// Elements are processed one by one in list order; an exception stops the loop, and
		// elements already handled keep their saved changes.
		for (int i = 0; i < properties.size(); i++) {
			SEOPropertiesType property = (SEOPropertiesType) properties
					.get(i);
			processProperty(objectType, objectId, property);
		}
		return;
	}

	public static void processURLs(String objectType, String objectId,List urls) throws Exception {
		for (int i = 0; i < urls.size(); i++) {
			SEOURLType url = (SEOURLType) urls.get(i);
			processURL(objectType, objectId, url);
		}
		return;
	}

	public static synchronized void deleteCatentrySEOProperties(String objectId)
			throws QueryServiceApplicationException, SQLException, DataMediatorException {
		// Deletes the product's page definition in every store that has one; template definitions
		// are not touched.
		Map<String, String> seopagedefIdMap = findPageDefIDMap(
				OBJECT_TYPE_PRODUCT, objectId, false);
		for (String seopagedefId : seopagedefIdMap.values())
			deleteTMDProperty(seopagedefId);
	}

	public static void deleteCatgroupSEOProperties(String objectId, List properties)
			throws QueryServiceApplicationException, SQLException, DataMediatorException {
		// The properties list is not used; every object-specific page definition of the category
		// is deleted.
		Map<String, String> seopagedefIdMap = findPageDefIDMap(
				OBJECT_TYPE_CATEGORY, objectId, false);
		for (String seopagedefId : seopagedefIdMap.values())
			deleteTMDProperty(seopagedefId);
	}

	public static void deleteCatentrySEOURLs(String objectId, List urls)
			throws QueryServiceApplicationException, SQLException,
			DataMediatorException {
		// Only the first URL in the list is used, to choose the store; the SEOURL row of that
		// store is deleted.
		if ((urls != null) && (urls.size() > 0)) {
			SEOURLType url = (SEOURLType) urls.get(0);
			String urlId = findURLID(OBJECT_TYPE_PRODUCT, objectId, url);
			if (urlId != null)
				deleteURLProperty(urlId);
		}
	}

	public static void deleteCatgroupSEOURLs(String objectId, List urls)
			throws QueryServiceApplicationException, SQLException, DataMediatorException {
		if ((urls != null) && (urls.size() > 0)) {
			SEOURLType url = (SEOURLType) urls.get(0);
			String urlId = findURLID(OBJECT_TYPE_CATEGORY, objectId, url);
			if (urlId != null)
				deleteURLProperty(urlId);
		}
	}
	/**
	 * This method validates the URLKeyword: it returns false if the keyword
	 * contains any of the configured invalid URL characters, true otherwise.
	 */
	public static boolean validateURLKeyword(String inputURL) {
		final String METHOD_NAME = "validateURLKeyword()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		//load the invalidUrlCharacters parameters
		populateInvalidURLCharacterList();
		if(!(inputURL == EMPTY || invalidURLCharactersList.size() == 0)){
		//check if the incoming URLKeyword is valid or not
			for(int a = 0; a<inputURL.length();a++){
				char currentChar = inputURL.charAt(a);
				for(int b = 0; b < invalidURLCharactersList.size();b++){
					if (String.valueOf(currentChar).equals(String.valueOf(invalidURLCharactersList.get(b))))
					return false;
				}
			}
		}
		return true;
	}
	
	public static String getInvalidURLCharacters() {
		if (null != invalidURLCharactersList) {
			// The list form, e.g. "[&,  ]" for an ampersand and a space.
			return invalidURLCharactersList.toString();
		} else {
			ComponentConfiguration config = ComponentConfigurationRegistry
					.instance().getComponentConfiguration(
							INFRASTRUCTURE_COMP_ID);
			invalidURLCharactersList = InfrastructureServerUtil
					.parseList(config
							.getValueByConfigGroupingNameAndPropertyName(
									"SEORuntime", INVALID_CHARACTER_LIST));
		}
		return null;
	}	
	protected static void populateInvalidURLCharacterList() {
		final String METHOD_NAME = "populateInvalidURLCharacterList()";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);	
		try {
			if (traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,"Trying to find configuration: " + "SEORuntime");
			// Loads only when the list is empty; a configuration that yields no characters leaves
			// it empty, so the load is attempted again on each call.
			if (invalidURLCharactersList.size() == 0) {
				ComponentConfiguration config = ComponentConfigurationRegistry
						.instance().getComponentConfiguration(
								INFRASTRUCTURE_COMP_ID);
				invalidURLCharactersList = InfrastructureServerUtil
						.parseList(config
								.getValueByConfigGroupingNameAndPropertyName(
										"SEORuntime", INVALID_CHARACTER_LIST));

				String allowAmpersands = config
						.getValueByConfigGroupingNameAndPropertyName(
								"SEORuntime", ALLOW_AMPERSANDS);

				String allowSpaces = config
						.getValueByConfigGroupingNameAndPropertyName(
								"SEORuntime", ALLOW_SPACES);
				// Only the exact lowercase "false" adds the character; "False" or a missing value
				// leaves it allowed.
				if (allowAmpersands != null && allowAmpersands.equals("false"))
					invalidURLCharactersList.add("&");

				if (allowSpaces != null && allowSpaces.equals("false"))
					invalidURLCharactersList.add(EMPTY + " ");
			}
		} catch (Exception e) {
			if (traceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
				e.printStackTrace();
		} 
	}

	public static void parseLoadingParameters(File fileComponentXML)
	throws ParserConfigurationException, SAXException, IOException {
		final String METHODNAME = "parseValueFixMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Reads the SEORuntime group of an admin component file. Property names are matched
		// without regard to case, and a later property with the same name overrides an earlier
		// one.
		Map<String, String> valueFixMap = new HashMap<String, String>();

		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		// External entities and external DTD loading are turned off before parsing.
		documentBuilderFactory.setValidating(false);
		try {
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// the parser does not support these features; keep its defaults
		}
		DocumentBuilder parser = documentBuilderFactory.newDocumentBuilder();
		Document document = parser.parse(fileComponentXML);
		NodeList elements = document.getElementsByTagName(ELE_CONFIGGROUP);

		Element seogroup = null;
		for (int i = 0; i < elements.getLength(); i++) {
			Element group = (Element) elements.item(i);
			String name = group.getAttribute(ATTR_NAME);
			// The first group named SEORuntime in any case is used; without one, the maps end up
			// empty.
			if ("SEORuntime".equalsIgnoreCase(name)) {
				seogroup = group;
				break;
			}
		}

		if (seogroup != null) {
			String loadingFlagStr = null;

			String invalidStr = null;
			String fixedStr = null;
			String invalidCharsStr = null;
			String allowAmpersandStr = null;
			String allowSpacesStr = null;

			NodeList nodes = seogroup.getElementsByTagName(ELE_PROPERTY);
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				String attr = element.getAttribute(ATTR_NAME);
				if (attr != null
						&& attr.equalsIgnoreCase(CONFIG_URL_CONTENT_INVALID)) {
					invalidStr = element.getAttribute(ATTR_VALUE);
				}
				if (attr != null
						&& attr.equalsIgnoreCase(CONFIG_URL_CONTENT_FIXED)) {
					fixedStr = element.getAttribute(ATTR_VALUE);
				}
				if (attr != null
						&& attr.equalsIgnoreCase(CONFIG_URL_LOADING_FLAGS)) {
					loadingFlagStr = element.getAttribute(ATTR_VALUE);
				}
				if (attr != null
						&& attr.equalsIgnoreCase(INVALID_CHARACTER_LIST)) {
					invalidCharsStr = element.getAttribute(ATTR_VALUE);
				}
				if (attr != null && attr.equalsIgnoreCase(ALLOW_AMPERSANDS)) {
					allowAmpersandStr = element.getAttribute(ATTR_VALUE);
				}
				if (attr != null && attr.equalsIgnoreCase(ALLOW_SPACES)) {
					allowSpacesStr = element.getAttribute(ATTR_VALUE);
				}
				if (attr != null && attr.equalsIgnoreCase(CONFIG_COMPUTE_STATISTICS)) {
					computeStatistics = "true".equalsIgnoreCase(element.getAttribute(ATTR_VALUE));
				}
			}
			// Values are split on commas without trimming.
			if (loadingFlagStr != null)
				loadingSEOConfigs = loadingFlagStr.split(COMMA);
			if (invalidStr != null && fixedStr != null) {
				String[] invalidS = invalidStr.split(COMMA);
				String[] fixedS = fixedStr.split(COMMA);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME, "Invalid >>" + invalidStr
								+ "<< splitted length=" + invalidS.length
								+ "  ||  Fixed  >>" + fixedStr
								+ "<< splitted length=" + fixedS.length);
				// Pairs are formed only when both lists have the same count. Example: "&,%" with
				// "and,percent" gives & to "and" and % to "percent"; "&,%" with "and" gives no
				// pairs at all.
				if (invalidS.length == fixedS.length) {
					for (int i = 0; i < invalidS.length; i++) {
						valueFixMap.put(invalidS[i].trim(), fixedS[i].trim());
					}
				}
			} else {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME, "Invalid >>" + invalidStr
								+ "  ||  Fixed  >>" + fixedStr);
			}
			// The invalid-character list is filled here only when nothing has loaded it yet and
			// the file lists at least one character; entries are trimmed.
			if (invalidURLCharactersList.size() == 0) {
				if (invalidCharsStr != null && !invalidCharsStr.equals(EMPTY)) {
					String[] invalidCharsArray = invalidCharsStr
							.split(COMMA);
					invalidURLCharactersList = new ArrayList<String>(
							invalidCharsArray.length);
					for (int i = 0; i < invalidCharsArray.length; i++) {
						invalidURLCharactersList.add(invalidCharsArray[i]
								.trim());
					}
					if (allowAmpersandStr != null
							&& allowAmpersandStr.equals("false"))
						invalidURLCharactersList.add("&");

					if (allowSpacesStr != null && allowSpacesStr.equals("false"))
						invalidURLCharactersList.add(EMPTY + " ");
				}
			}
		}
		// Replaced on every parse, so afterwards getLoadingParametersFromComponentConfiguration,
		// which loads only when the map is null, leaves it alone.
		contentFixMap = valueFixMap;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, valueFixMap.size());
		}
	}

	public static void parseLoadingParameters()
	throws ParserConfigurationException, SAXException, IOException {
		final String METHODNAME = "parseLoadingParameters()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Files are tried in order of precedence: the extension directory, then the feature pack
		// directory, then a feature-enablement file under the foundation components directory,
		// then the default directory; only the first file that exists is parsed.
		String dirName = FileHelper.getCommerceConfigDirectory() + "/" + INFRASTRUCTURE_COMP_ID; 
		String strDefaultFepDirName = dirName + "-fep"; 
		String strDefaultExtDirName = dirName + "-ext";
		String fepDirName = FileHelper.getFepConfigurationDirectory(INFRASTRUCTURE_COMP_ID, strDefaultFepDirName);
		String extDirName = FileHelper.getExtConfigurationDirectory(INFRASTRUCTURE_COMP_ID, strDefaultExtDirName);

		//Parse EXT_FILE if it exists, else FEP_FILE if it exists, else FEP_FEATUREENABLEMENT_FILE if it exists, else WC_FILE if it exists
		String fullComponentXMLFilePath = FileHelper.formatURI(dirName + ADMIN_COMPONENT_XML);
		String fepFullComponentXMLFilePath = FileHelper.formatURI(fepDirName + ADMIN_COMPONENT_XML);
		String extFullComponentXMLFilePath = FileHelper.formatURI(extDirName + ADMIN_COMPONENT_XML);

		//Constructing a path for a file with Foundation Feature Enablements
		String dirNameFoundationFeaturePrefix = null;
		String dirNameFoundationFeatureSuffix = null;
		String fepFullComponentXMLFilePathFeatureEnablement = null;
		File fepFileComponentXMLFeatureEnablement = null;

		// The feature-enablement path is derived from where the config directory sits. Example for
		// a toolkit layout: "/ws/workspace/WC/xml/config/" plus the component id gives prefix
		// "/ws/" and suffix "/wc.ear/xml/config/" plus the component id, hence
		// "/ws/components/foundation/wc.ear/xml/config/<component id>-fep/wc-admin-component.xml".
		if (dirName.indexOf(WCEAR) != -1) {
			dirNameFoundationFeaturePrefix = dirName.substring(0, dirName.indexOf(WCEAR));
			dirNameFoundationFeatureSuffix = dirName.substring(dirName.indexOf(WCEAR));
		}
		else if (dirName.indexOf(WCEARTOOLKIT) != -1) {
			dirNameFoundationFeaturePrefix = dirName.substring(0, dirName.indexOf(WCEARTOOLKIT));
			// The 12 is the length of "workspace/WC", so the suffix takes the text after that
			// constant.
			dirNameFoundationFeatureSuffix = "/" + WCEAR + dirName.substring(dirName.indexOf(WCEARTOOLKIT) + 12);			
		}

		if (dirNameFoundationFeaturePrefix != null && dirNameFoundationFeatureSuffix != null) {
			fepFullComponentXMLFilePathFeatureEnablement = FileHelper.formatURI(dirNameFoundationFeaturePrefix + COMPONENTS + dirNameFoundationFeatureSuffix + "-fep" + ADMIN_COMPONENT_XML);
		}

		try {
			File extFileComponentXML = new File(new URI(extFullComponentXMLFilePath));
			File fepFileComponentXML = new File(new URI(fepFullComponentXMLFilePath));
			if (fepFullComponentXMLFilePathFeatureEnablement != null) {
				fepFileComponentXMLFeatureEnablement = new File(new URI(fepFullComponentXMLFilePathFeatureEnablement));
			}
			File fileComponentXML = new File(new URI(fullComponentXMLFilePath));

			if(extFileComponentXML.exists()){
				parseLoadingParameters(extFileComponentXML);
			} else if(fepFileComponentXML.exists()) {
				parseLoadingParameters(fepFileComponentXML);
			} else if (fepFileComponentXMLFeatureEnablement != null && fepFileComponentXMLFeatureEnablement.exists()) {
				parseLoadingParameters(fepFileComponentXMLFeatureEnablement);
			}
			else if (fileComponentXML.exists()) {
				parseLoadingParameters(fileComponentXML);
			}
		} catch (Exception ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while parsing admin component file...", ExceptionHandler.convertStackTraceToString(ex));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public static void getLoadingParametersFromComponentConfiguration() {
		final String METHOD_NAME = "getLoadingParametersFromComponentConfiguration";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Reads the same SEORuntime values from the component configuration registry, but only
		// while contentFixMap is still null.
		if (contentFixMap == null) {
			contentFixMap = new HashMap<String, String>();
			ComponentConfiguration config = ComponentConfigurationRegistry
					.instance().getComponentConfiguration(INFRASTRUCTURE_COMP_ID);
			String loadingFlagStr = config.getValueByConfigGroupingNameAndPropertyName("SEORuntime", "URLloadingConfigs");
			if (loadingFlagStr != null) {
				loadingSEOConfigs = loadingFlagStr.split(",");
			}

			String invalidStr = config.getValueByConfigGroupingNameAndPropertyName("SEORuntime", "InvalidString");
			String fixedStr = config.getValueByConfigGroupingNameAndPropertyName("SEORuntime", "fixedString");
			if (invalidStr != null && fixedStr != null) {
				String[] invalidS = invalidStr.split(",");
				String[] fixedS = fixedStr.split(",");
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, "getLoadingParametersFromComponentConfiguration", "Invalid >>" + invalidStr + "<< splitted length=" + invalidS.length + "  ||  Fixed  >>" + fixedStr + "<< splitted length=" + fixedS.length);
				}
				// Same pairing rule as the file parser: unequal counts give an empty map.
				if (invalidS.length == fixedS.length) {
					for (int i = 0; i < invalidS.length; i++) {
						contentFixMap.put(invalidS[i].trim(), fixedS[i].trim());
					}
				}
			} else {
				if (traceEnabled) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, "getLoadingParametersFromComponentConfiguration", "Invalid >>" + invalidStr + "  ||  Fixed  >>" + fixedStr);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getLoadingParametersFromComponentConfiguration");
		}
	}

	public static String[] getLoadingSEOConfigs() {
		return loadingSEOConfigs;
	}

	/**
	 * @return true when the SEORuntime group of the component file read by parseLoadingParameters
	 *         sets computeStatistics to true: the URL loader then analyzes its tables on Oracle
	 */
	public static boolean isComputeStatistics() {
		return computeStatistics;
	}

	public static String fixURLKeyword(String originalURLKeyword) {
		final String METHOD_NAME = "fixURLKeyword";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, originalURLKeyword);
		} 
		// Makes sure the replacement map is loaded before it is used.
		getLoadingParametersFromComponentConfiguration();
		if(originalURLKeyword != null && originalURLKeyword.length() > 0){
			// Each key is used as a regular expression and each value as a replacement string, so
			// characters such as $ or \ in either carry regex meaning; the order of HashMap keys
			// is not fixed, so overlapping keys can give different results. Example: with & mapped
			// to "and", "Salt & Pepper" becomes "salt and pepper".
			for (String key : contentFixMap.keySet()) {
				String v = contentFixMap.get(key);
				originalURLKeyword = originalURLKeyword.replaceAll(key, v);
			}
			originalURLKeyword = originalURLKeyword.trim().toLowerCase();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, originalURLKeyword);
		}
		return originalURLKeyword;
	}
	
	public static boolean isKeywordUnique(String keyword){
		final String METHODNAME = "isKeywordUnique";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String queryName = "IBM_Select_Unique_Keyword";
		HashMap parameters = new HashMap();
		parameters.put(STR_URL_KEYWORD, Arrays.asList(new String [] { keyword}));
		List<Map> queryResults;
		try {
			queryResults = executeQuery(queryName, parameters);
			// No rows or a count of zero means unique; a query failure is also reported as unique.
			if(queryResults == null || queryResults.size() <= 0){
				return true;
			}
			Map<String, Object> result = (Map<String, Object>) queryResults.get(0);
			Integer counter = Integer.valueOf(String.valueOf(result.get(STR_COUNTER)));
			if(counter.intValue() <=0){
				return true;
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The keyword {0} already exists", keyword);
			}
			return false;
		} catch (Exception ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching the URL keyword details {0} ",ExceptionHandler.convertStackTraceToString(ex));
			}
			return true;
		}
	}
	
	public static boolean isKeywordDefinedForTokenName(String tokenName, String storeID)
	{
		final String METHODNAME = "isKeywordDefinedForTokenName";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String queryName = "IBM_Select_Keyword_For_TokenName";
		HashMap parameters = new HashMap();
		parameters.put(STR_TOKENNAME, Arrays.asList(new String [] { tokenName}));
		parameters.put(STR_STORE_IDENTIFIER, Arrays.asList(new String [] { storeID}));
		try {
			List<Map> queryResults = executeQuery(queryName, parameters);
			// True only when the counter of matching keywords for this token name and store is
			// above zero; any query failure gives false.
			if(queryResults != null && queryResults.size() > 0){
				Map<String, Object> result = (Map<String, Object>) queryResults.get(0);
				Integer counter = Integer.valueOf(String.valueOf(result.get(STR_COUNTER)));
				if(counter.intValue() >0){
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The keyword already exists for {0} tokenName", tokenName);
					}
					return true;
				}
			}
		} catch (Exception ex) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching the URL keyword details {0} ",ExceptionHandler.convertStackTraceToString(ex));
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return false;
	}
	
	/**
	 * Get the store Id of the incoming context.
	 * 
	 * @return
	 *          The store id of the incoming context
	 * @throws AbstractApplicationException
	 */
	public static Integer getStoreId()throws AbstractApplicationException {
		final String METHODNAME = "getStoreId()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		Integer storeId = null;
		ContextService ctxService = ContextServiceFactory.getContextService();
		try {
			// Reads the store from the base context; a null store is turned into the same
			// application exception as any other failure, so this method either returns a store id
			// or throws.
			BaseContext baseContext = (BaseContext) ctxService
											.findContext("com.ibm.commerce.context.base.BaseContext");
			storeId = baseContext.getStoreId();
			if (storeId == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Error retrieving the store ID. The store ID is null.");
				}
				throw new FoundationApplicationException("_ERR_EXCEPTION_GETTING_STORE_ID",new Object[] {},CLASSNAME,METHODNAME);
			}
		} catch (Exception e) {
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An error occured while retrieving the store ID. " + ExceptionHandler.convertStackTraceToString(e));
		    }
		    throw new FoundationApplicationException("_ERR_EXCEPTION_GETTING_STORE_ID", new Object[] {},CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;
	}
	
	// getting pageDefinitionId
	
	/** Table SEOPAGEDEF. */
	private static final String SEOPAGEDEF_TABLE = CacheRule.SEOPAGEDEF_TABLE;
	
	/** Key column PAGENAME for table SEOPAGEDEF. */
	private static final String SEOPAGEDEF_COLUMN_PAGENAME_2 = CacheRule.SEOPAGEDEF_COLUMN_PAGENAME_2;
	
	/** Table SEOPAGEDEFOVR. */
	private static final String SEOPAGEDEFOVR_TABLE = CacheRule.SEOPAGEDEFOVR_TABLE;
	
	/** Key column OBJECT_ID for table SEOPAGEDEFOVR. */
	private static final String SEOPAGEDEFOVR_COLUMN_OBJECT_ID_2 = CacheRule.SEOPAGEDEFOVR_COLUMN_OBJECT_ID_2;
	
	/** Key column OBJECTTYPE for table SEOPAGEDEFOVR. */
	private static final String SEOPAGEDEFOVR_COLUMN_OBJECTTYPE_3 = CacheRule.SEOPAGEDEFOVR_COLUMN_OBJECTTYPE_3;
	
	/** Table STOREREL. */
	private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;
	
	/** Key column STORE_ID for table STOREREL. */
	private static final String STOREREL_COLUMN_STORE_ID_2 = "STORE_ID";
	
	/** Name of the cache for the method findPageDefinitionId. */
	private static final String FIND_PAGE_DEFINITION_ID = "findPageDefinitionId";
	
	/** Cache data generator for the method findPageDefinitionId. */
	private static final class MyFindPageDefinitionId implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/** Table dependencies for the cache. */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(
				STOREREL_TABLE,
				new CacheRule.ColumnInfo[] {
					CacheRule.newColumnInfo(STOREREL_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(3)),
					}),
			};
	
		/** Constructor. */
		public MyFindPageDefinitionId() {
			super();
		}
	
		// Begin CacheableDataGenerator API
		
		/** Generate the data to be stored. */
		public Collection generateCacheableData(final AbstractFinderResult aFinderResult) throws Exception {
			// get the data from the query or method being cached
			List listFinderArgs = aFinderResult.getFinderArgs();
			// Indexes follow the key array built in findPageDefinitionID.
			String strObjectId = (String) listFinderArgs.get(1);
			String strObjectType = (String) listFinderArgs.get(2);
			String strStoreId = (String) listFinderArgs.get(3);
			String strParentObjectId = (String) listFinderArgs.get(4);
			ArrayList listPageNames = new ArrayList(3);
			ArrayList listObjectIds = new ArrayList(3);
			// The lookup records every page name and object id it tried, so the entry is
			// invalidated by a change to any of them, not only the one that matched.
			String strPagedefId = myFindPageDefinitionID(strObjectId, strObjectType, strStoreId, strParentObjectId, listPageNames, listObjectIds);
	
			int len = listPageNames.size();
			// Layout: a pair of rules per name tried, then the static store relation rule.
			// Example: product 123 with parent 456 and neither found tries three names
			// (PRODUCT_PAGE_123, PRODUCT_PAGE_456, PRODUCT_PAGE) with ids 123, 456 and 0, giving
			// an array of 7 with the store rule at index 6.
			CacheRule[] arDependencies = new CacheRule[DEPENDENCIES.length + 2 * len];
			System.arraycopy(DEPENDENCIES, 0, arDependencies, 2 * len, DEPENDENCIES.length);
			int index = 0;
			for (int i = 0; i < len; i++) {
				arDependencies[index++] =
					new CacheRule(
						SEOPAGEDEF_TABLE,
						new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(SEOPAGEDEF_COLUMN_PAGENAME_2, CacheRule.newValue(listPageNames.get(i))),
							});
				arDependencies[index++] =
					new CacheRule(
						SEOPAGEDEFOVR_TABLE,
						new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(SEOPAGEDEFOVR_COLUMN_OBJECT_ID_2, CacheRule.newValue(listObjectIds.get(i))),
							CacheRule.newColumnInfo(SEOPAGEDEFOVR_COLUMN_OBJECTTYPE_3, CacheRule.newValue(strObjectType)),
							});
			}
			// The rules are attached to the result here, which is why generateCacheDependencyIds
			// has nothing to add.
			aFinderResult.setDependencyIdGenerationRules(arDependencies);
	
			// return data to cache that was retrieved from the method being cached
			return Collections.singleton(strPagedefId);
		}
	
		/** Generate cache key dependencies. */
		public Collection generateCacheDependencyIds(final AbstractFinderResult aFinderResult) throws Exception {
			// return null as the cache rules were dynamically generated during generateCacheableData
			return null;
		}
		// End CacheableDataGenerator API
	}
	
	/** Singleton instance of the code that implements the method named findPageDefinitionId. */
	private static final MyFindPageDefinitionId MY_FIND_PAGE_DEFINITION_ID = new MyFindPageDefinitionId();
	
	/** Name of the cache provider. */
	private static final String PAGEDEF_CACHE_NAME = SEOServiceHelper.class.getName() + "." + FIND_PAGE_DEFINITION_ID;
	
	/** Cache to store the results of the method named findPageDefinitionId. */
	private static final DistributedMapCache MY_FIND_PAGE_DEFINITION_ID_CACHE = myFindPageDefinitionIdInitializeDistributedMapCache();
	
	/** Initialize the cache of the method named findPageDefinitionId. */
	private static final DistributedMapCache myFindPageDefinitionIdInitializeDistributedMapCache() {
		DistributedMapCache dmapCache = new DistributedMapCache(PAGEDEF_CACHE_NAME);
		// Table-change invalidation is registered only when dynamic caching is on; the generators
		// are set either way.
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEF_TABLE, PAGEDEF_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEFOVR_TABLE, PAGEDEF_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, PAGEDEF_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_FIND_PAGE_DEFINITION_ID);
		dmapCache.setDependencyIdGenerator(MY_FIND_PAGE_DEFINITION_ID);
		return dmapCache;
	}
	
	/** This is the public method to the cached results of findPageDefinitionId. */
	public static String findPageDefinitionID(final String objectId, final String objectType, final String storeId, final String parentObjectId)throws QueryServiceApplicationException, SQLException {
		String seopagedefId = null;
	
		// The cache name is part of the key, so both caches can share key shapes without clashing.
		Serializable[] arserKey = { FIND_PAGE_DEFINITION_ID, objectId, objectType, storeId, parentObjectId };
		try {
			// On a miss the cache calls generateCacheableData and stores its result.
			Collection collResult = MY_FIND_PAGE_DEFINITION_ID_CACHE.getOrPut(arserKey);
			if (collResult != null && !collResult.isEmpty()) {
				Iterator iter = collResult.iterator();
				seopagedefId = (String) iter.next();
			}
		} catch (ObjectNotFoundException ex) {
			seopagedefId = null;
		} catch (ECSystemException ex) {
			// rethrow the original exception
			Throwable cause = ex.getCause();
			if (cause instanceof QueryServiceApplicationException) {
				throw (QueryServiceApplicationException) cause;
			} else if (cause instanceof SQLException) {
				throw (SQLException) cause;
			} else {
				throw new RuntimeException(ex);
			}
		}
	
		return seopagedefId;
	}
	
	/** This is the original findPageDefinitionId method. */
	private static String myFindPageDefinitionID(final String objectId, final String objectType, final String storeId, 
			final String parentObjectId, final ArrayList alistPageNames, final ArrayList alistObjectIds) throws QueryServiceApplicationException, SQLException {
		// Fallback order: the object's own definition, then for a product its parent product's,
		// then the catalog-wide default for the object type. Every name and id tried is recorded
		// in the two lists for the cache rules.
		Map params = new HashMap();
		String seopagedefId = null;
		if (compareStrings(OBJECT_TYPE_PRODUCT, objectType)) {
			// Get page definition Id for Product page definition
			String strObjectId = objectId;
			alistObjectIds.add(strObjectId);
			addParameter(params, COLUMN_OBJECT_ID, strObjectId);
			addParameter(params, COLUMN_OBJECT_TYPE, OBJECT_TYPE_PRODUCT);
			String strPageName = new StringBuilder(PRODUCT_PAGE_NAME).append("_").append(objectId).toString();
			alistPageNames.add(strPageName);
			addParameter(params, COLUMN_PAGE_NAME, strPageName);
		} else if (compareStrings(OBJECT_TYPE_CATEGORY, objectType)) {
			// Get page definition Id for Category page definition
			String strObjectId = objectId;
			alistObjectIds.add(strObjectId);
			addParameter(params, COLUMN_OBJECT_ID, strObjectId);
			addParameter(params, COLUMN_OBJECT_TYPE, OBJECT_TYPE_CATEGORY);
			String strPageName = new StringBuilder(CATEGORY_PAGE_NAME).append("_").append(objectId).toString();
			alistPageNames.add(strPageName);
			addParameter(params, COLUMN_PAGE_NAME, strPageName);
		}
		// With an object type that is neither product nor category the map is empty, the query
		// runs without parameters and no fallback is tried.
		List<Map> results = executeQuery(GET_SEO_PAGEDEFINITION_QUERY, params);
		if (results == null || results.size() < 1) {
			// Get template page definition
			if (compareStrings(OBJECT_TYPE_PRODUCT, objectType)) {
				if (parentObjectId != null) {
					// Product page definition is missing, try to get the parent product page definition
					String strObjectId = parentObjectId;
					alistObjectIds.add(strObjectId);
					// Every parameter is set again because executeQuery emptied the map after the
					// previous query.
					addParameter(params, COLUMN_OBJECT_ID, strObjectId);
					addParameter(params, COLUMN_OBJECT_TYPE, OBJECT_TYPE_PRODUCT);
					String strPageName = new StringBuilder(PRODUCT_PAGE_NAME).append("_").append(parentObjectId).toString();
					alistPageNames.add(strPageName);
					addParameter(params, COLUMN_PAGE_NAME, strPageName);
					results = executeQuery(GET_SEO_PAGEDEFINITION_QUERY, params);
				}
				if (results == null || results.size() < 1) {
					// Parent page definition is missing, try to get the default page definition
					String strObjectId = DEFAULT_OBJECT_ID;
					alistObjectIds.add(strObjectId);
					addParameter(params, COLUMN_OBJECT_ID, strObjectId);
					addParameter(params, COLUMN_OBJECT_TYPE, OBJECT_TYPE_PRODUCT);
					String strPageName = PRODUCT_PAGE_NAME;
					alistPageNames.add(strPageName);
					addParameter(params, COLUMN_PAGE_NAME, strPageName);
					// The default uses the bare page name and object id 0 and runs the catalog
					// template query.
					results = executeQuery(GET_PAGEDEFINITION_QUERY_FOR_CATALOG_TEMPLATE, params);
				}
			} else if (compareStrings(OBJECT_TYPE_CATEGORY, objectType)){
				// Get the default category page definition
				String strObjectId = DEFAULT_OBJECT_ID;
				alistObjectIds.add(strObjectId);
				addParameter(params, COLUMN_OBJECT_ID, strObjectId);
				addParameter(params, COLUMN_OBJECT_TYPE, OBJECT_TYPE_CATEGORY);
				String strPageName = CATEGORY_PAGE_NAME;
				alistPageNames.add(strPageName);
				addParameter(params, COLUMN_PAGE_NAME, strPageName);
				results = executeQuery(GET_PAGEDEFINITION_QUERY_FOR_CATALOG_TEMPLATE, params);
			}
		}

		// Returns the id of the row for this store; if no row matches, the id of the last row read
		// is returned. Example: rows for stores 1 and 2 asked for store 3 return store 2's id.
		if (results != null) {
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map<String, Object> result = (Map<String, Object>) it.next();
				String tempStoreId = String.valueOf(result.get(COLUMN_STOREENT_ID));
				seopagedefId = String.valueOf(result.get(COLUMN_SEOPAGEDEF_ID));
				if (tempStoreId.equals(storeId))
					return seopagedefId;
			}
		}
	
		return seopagedefId;
	}
		
	// getting title and metadescription
	public static Map getTMD(String seopagedefId, String langId)throws QueryServiceApplicationException, SQLException{
		// Returns the first description row for this page definition and language, or null when
		// there is none.
		Map params = new HashMap(3);
		List<Map> results = null;
		Map<String, Object> result = null;
		
		addParameter(params,PARAMETER_SEOPAGEDEF_ID, seopagedefId);
		addParameter(params,PARAMETER_LANGUAGE_ID, langId);			
		results = executeQuery(GET_TITLE_METADESCRIPTION_QUERY, params);
		if (results.size() > 0 ){			
			result = results.get(0);			
		} 
			
		return result;
	}
	/** Columns in table SEOPAGEDEFDESC. */
	private static final HashSet PAGEDEFDESC_COLUMNS = myInitializePagedefdescColumns();
	/** Initialize the PAGEDEFDESC columns. */
	private static HashSet myInitializePagedefdescColumns() {
		// Only these four columns survive in the cached title and meta description maps.
		HashSet result = new HashSet(6);
		result.add(COLUMN_TITLE);
		result.add(COLUMN_META_DESC);
		result.add(COLUMN_META_KEYWORD);
		result.add(COLUMN_IMAGE_ALT_DESC);
		return result;
	}
	
	/** Table SEOPAGEDEFDESC. */
	private static final String SEOPAGEDEFDESC_TABLE = CacheRule.SEOPAGEDEFDESC_TABLE;
	
	/** Key column SEOPAGEDEF_ID for table SEOPAGEDEFDESC. */
	private static final String SEOPAGEDEFDESC_COLUMN_SEOPAGEDEF_ID_1 = CacheRule.SEOPAGEDEFDESC_KEY_COLUMN_SEOPAGEDEF_ID_1;
	
	/** Name of the cache for the method getTitleAndMetaDescription. */
	private static final String GET_TITLE_AND_META_DESCRIPTION = "getTitleAndMetaDescription";
	
	/**
	 * Cache generator for getTitleAndMetaDescription; finder argument 5 is the language id, and
	 * the rules cover the page definition lookup plus the description rows of the definition
	 * found.
	 */
	private static final class MyGetTitleAndMetaDescription implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/** Table dependencies for the cache. */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(
				STOREREL_TABLE,
				new CacheRule.ColumnInfo[] {
					CacheRule.newColumnInfo(STOREREL_COLUMN_STORE_ID_2, CacheRule.newFinderArgIndex(3)),
					}),
			};
	
		/** Constructor. */
		public MyGetTitleAndMetaDescription() {
			super();
		}
	
		// Begin CacheableDataGenerator API
		
		/** Generate the data to be stored. */
		public Collection generateCacheableData(final AbstractFinderResult aFinderResult) throws Exception {
			// get the data from the query or method being cached
			List listFinderArgs = aFinderResult.getFinderArgs();
			String strObjectId = (String) listFinderArgs.get(1);
			String strObjectType = (String) listFinderArgs.get(2);
			String strStoreId = (String) listFinderArgs.get(3);
			String strParentObjectId = (String) listFinderArgs.get(4);
			String strLangId = (String) listFinderArgs.get(5);
			String[] arstrSeoPagedefIdHolder = new String[1];
			ArrayList listPageNames = new ArrayList(3);
			ArrayList listObjectIds = new ArrayList(3);
			// The holder array receives the page definition id found, so a description rule can be
			// built for it.
			Map mapResult = myGetTitleAndMetaDescription(strObjectId, strObjectType, strStoreId, strParentObjectId, strLangId, arstrSeoPagedefIdHolder, listPageNames, listObjectIds);
			
			// if map returned, need to clean up keys
			if (mapResult != null) {
				// Keys outside the four description columns are dropped before the map is cached.
				Iterator iter = mapResult.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					if (! PAGEDEFDESC_COLUMNS.contains(entry.getKey())) {
						iter.remove();
					}
				}
			}
			
			int len = listPageNames.size();
			// One more slot than the page definition generator, for the description rule placed
			// after the pairs; the static store rule fills the last slot.
			CacheRule[] arDependencies = new CacheRule[DEPENDENCIES.length + 2 * len + 1];
			System.arraycopy(DEPENDENCIES, 0, arDependencies, 2 * len + 1, DEPENDENCIES.length);
			int index = 0;
			for (int i = 0; i < len; i++) {
				arDependencies[index++] =
					new CacheRule(
						SEOPAGEDEF_TABLE,
						new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(SEOPAGEDEF_COLUMN_PAGENAME_2, CacheRule.newValue(listPageNames.get(i))),
							});
				arDependencies[index++] =
					new CacheRule(
						SEOPAGEDEFOVR_TABLE,
						new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(SEOPAGEDEFOVR_COLUMN_OBJECT_ID_2, CacheRule.newValue(listObjectIds.get(i))),
							CacheRule.newColumnInfo(SEOPAGEDEFOVR_COLUMN_OBJECTTYPE_3, CacheRule.newValue(strObjectType)),
							});
			}
			// When no page definition was found the holder is still null, and the rule is built
			// with a null value.
			arDependencies[index++] = new CacheRule(
					SEOPAGEDEFDESC_TABLE,
					new CacheRule.ColumnInfo[] {
						CacheRule.newColumnInfo(SEOPAGEDEFDESC_COLUMN_SEOPAGEDEF_ID_1, CacheRule.newValue(arstrSeoPagedefIdHolder[0])),
						});
			aFinderResult.setDependencyIdGenerationRules(arDependencies);
	
			// return data to cache that was retrieved from the method being cached
			return GenericCacheableProperties.convertToCompactForm(Collections.singleton(mapResult), Scrubb.isEnabled());
		}
	
		/** Generate cache key dependencies. */
		public Collection generateCacheDependencyIds(final AbstractFinderResult aFinderResult) throws Exception {
			// return null as the cache rules were dynamically generated during generateCacheableData
			return null;
		}
		// End CacheableDataGenerator API
	}
	
	/** Singleton instance of the code that implements the method named getTitleAndMetaDescription. */
	private static final MyGetTitleAndMetaDescription MY_GET_TITLE_AND_META_DESCRIPTION = new MyGetTitleAndMetaDescription();
	
	/** Name of the cache provider. */
	private static final String TMD_CACHE_NAME = SEOServiceHelper.class.getName() + "." + GET_TITLE_AND_META_DESCRIPTION;
	
	/** Cache to store the results of the method named getTitleAndMetaDescription. */
	private static final DistributedMapCache MY_GET_TITLE_AND_META_DESCRIPTION_CACHE = myGetTitleAndMetaDescriptionInitializeDistributedMapCache();
	
	/** Initialize the cache of the method named getTitleAndMetaDescription. */
	private static final DistributedMapCache myGetTitleAndMetaDescriptionInitializeDistributedMapCache() {
		DistributedMapCache dmapCache = new DistributedMapCache(TMD_CACHE_NAME);
		// Registers a fourth table, the description table, so text edits invalidate this cache.
		if (dmapCache.isDynamicCachingEnabled()) {
			CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEF_TABLE, TMD_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEFOVR_TABLE, TMD_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, TMD_CACHE_NAME);
			CacheRule.enableDynamicInvalidationsForTable(SEOPAGEDEFDESC_TABLE, TMD_CACHE_NAME);
		}
		dmapCache.setCacheableDataGenerator(MY_GET_TITLE_AND_META_DESCRIPTION);
		dmapCache.setDependencyIdGenerator(MY_GET_TITLE_AND_META_DESCRIPTION);
		return dmapCache;
	}
	
	/** This is the public method to the cached results of getTitleAndMetaDescription. */
	public static final Map getTitleAndMetaDescription(final String objectId, final String objectType, final String storeId, 
									final List languageList, final String parentObjectId) {
		// Only the first language in the list is used, and a null or empty list gives a null
		// language id in the key.
		final String METHODNAME = "getTitleAndMetaDescription(String objectId, List languageList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { objectId, languageList });
		}
	
		Map mapResult = null;
		String strLangId = (String) ((languageList == null || languageList.size() == 0) ? null : languageList.get(0));
	
		Serializable[] arserKey = { GET_TITLE_AND_META_DESCRIPTION, objectId, objectType, storeId, parentObjectId, strLangId };
		// Cache system failures are wrapped in a RuntimeException without unwrapping, unlike
		// findPageDefinitionID.
		try {
			Collection collResult = MY_GET_TITLE_AND_META_DESCRIPTION_CACHE.getOrPut(arserKey);
			collResult = GenericCacheableProperties.convertFromCompactForm(collResult);
	
			if (collResult != null && !collResult.isEmpty()) {
				Iterator iter = collResult.iterator();
				mapResult = (Map) iter.next();
			}
		} catch (ObjectNotFoundException ex) {
			mapResult = null;
		} catch (ECSystemException ex) {
			throw new RuntimeException(ex);
		}
		
		// Never returns null; a miss gives an empty map.
		mapResult = mapResult == null ? new HashMap(1) : mapResult;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, mapResult.values().toString());
		}
		return mapResult;
	}
	
	/** This is the original getTitleAndMetaDescription method. */
	private static Map myGetTitleAndMetaDescription(final String objectId, final String objectType, final String storeId, 
								final String parentObjectId, final String astrLangId, final String[] arstrSeoPagedefIdHolder,
								final ArrayList alistPageNames, final ArrayList alistObjectIds) {
		final String METHODNAME = "myGetTitleAndMetaDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { objectId, astrLangId });
		}
		Map result = null;
		String seopagedefId = null;
		// Query failures are logged at trace level and rethrown as a catalog system exception, so
		// the cache generator sees an unchecked failure.
		try {
			seopagedefId = myFindPageDefinitionID(objectId, objectType, storeId, parentObjectId, alistPageNames, alistObjectIds);
		} catch (SQLException e) {
			// log the error
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An error occured while retrieving the page definition Id for the object Id " + objectId + ". " + ExceptionHandler.convertStackTraceToString(e));
			}
			throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
		} catch (QueryServiceApplicationException e) {
			// log the error
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An error occured while retrieving the page definition Id for the object Id " + objectId + ". " + ExceptionHandler.convertStackTraceToString(e));
			}
			throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
		}
	
		if (null != seopagedefId) {
			try {
				result = getTMD(seopagedefId, astrLangId);
				// The holder is set only after the description query succeeds.
				arstrSeoPagedefIdHolder[0] = seopagedefId;
			} catch (SQLException e) {
				// log the error
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An error occured while retrieving the title and meta description for the page definition Id " + seopagedefId + ". " + ExceptionHandler.convertStackTraceToString(e));
				}
				throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			} catch (QueryServiceApplicationException e) {
				// log the error
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An error occured while retrieving the title and meta description for the page definition Id " + seopagedefId + ". " + ExceptionHandler.convertStackTraceToString(e));
				}
				throw new CatalogSystemException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result == null ? null : result.values().toString());
		}
		return result;
	}
	
	protected static void createRedirectRule(String urlkeywordId, String newUrlKeywordId) throws DataMediatorException{
		final String METHODNAME = "createRedirectRule";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{urlkeywordId, newUrlKeywordId});
		}
		DataServiceFacade dataServiceFacade = DataServiceFacade.getInstance(INFRASTRUCTURE_COMP_ID);
		PhysicalDataContainer physicalEntites = dataServiceFacade.getEmptyPhysicalDataContainer();
		// Builds one unsaved redirect row in a fresh container parked in redirectContainer; each
		// call replaces that container, so the caller must save before creating another rule.
		SEORedirect seoRedirect = (SEORedirect) physicalEntites.createPhysicalObject(null, SEORedirect.class);
		long seoRedirectId = physicalEntites.getNextPrimaryKey(SEORedirect.class);
		seoRedirect.setSEORedirectId(seoRedirectId);
		// Both ids must be numeric strings; parseLong throws otherwise.
		seoRedirect.setOriginalSEOUrlKeywordId(Long.parseLong(urlkeywordId));
		seoRedirect.setNewSEOUrlKeywordId(Long.parseLong(newUrlKeywordId));
		redirectContainer = physicalEntites;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	protected static List findRedirectRulesForURL(String urlkeywordId) throws QueryServiceApplicationException, SQLException{
		final String METHODNAME = "findRedirectRulesForURL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{urlkeywordId});
			}
			// Collects the source keyword ids of the rules that the trace line describes as
			// pointing at the given keyword.
			List returnURLs = new ArrayList();
			final String queryName = "IBM_GET_REDIRECT_FOR_URL";
			Map params = new HashMap(2);
			addParameter(params, "Url_id", urlkeywordId);
			List<Map> results = executeQuery(queryName, params);
			for (Iterator it = results.iterator(); it.hasNext();) {
				Map<String, Object> result = (Map<String, Object>) it.next();
				String urlToUpdate = String.valueOf(result.get("SEOURLKWD_ID_ORIG"));
				if (urlToUpdate != null && urlToUpdate!="null" ){
					 returnURLs.add(urlToUpdate);
				}
				if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Redirect rule to update: seourlkwd_id_orig: " + urlToUpdate + " -> seourlkwd_id_new: " + urlkeywordId);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return returnURLs;
	}
	
	protected static void updateRedirectRulesForURL(String oldUrlkeywordId, String newUrlkeywordId, List urlsToUpdate) throws QueryServiceApplicationException, SQLException{
		final String METHODNAME = "updateRedirectRulesForURL";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{oldUrlkeywordId, newUrlkeywordId, urlsToUpdate});
		}
		final String queryName = "IBM_UPDATE_REDIRECT_FOR_URL";
		Map params = new HashMap();
		addParameter(params, "New_Url_id", newUrlkeywordId);
		addParameter(params, "Url_list", urlsToUpdate);
		addParameter(params, "Old_Url_id", oldUrlkeywordId);
		// Runs as a direct SQL update at once, separate from the containers; the callers still
		// save redirectContainer afterwards.
		executeUpdate(queryName, params);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
	
	protected static Map findActiveURLForAssetStore(String storeId, String objectType, String objectId, SEOURLType url) throws QueryServiceApplicationException,
			SQLException {
		// Collects the active keyword and URL id of this object and language from a store other
		// than the given one; with several such rows the last one wins, and with none the map is
		// empty.
		Map returnData = new HashMap();
		String returnStoreId = null;
		
		if (url.getURLKeyword().size() == 0)
			return null;
		Map params = new HashMap();
		if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
			addParameter(params, "tokenName", PRODUCT_TOKEN_NAME);
		else
			addParameter(params, "tokenName", CATEGORY_TOKEN_NAME);
		addParameter(params, "tokenValue", objectId);
		SEOURLKeywordTypeImpl keyword = (SEOURLKeywordTypeImpl) url.getURLKeyword().get(0);
		addParameter(params, "languageId", keyword.getLanguage());
		List<Map> results = executeQuery("IBM_SEO_GetActiveUrlId_For_Store",params);
		for (Iterator it = results.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			returnStoreId = String.valueOf(result.get(COLUMN_STOREENT_ID));
			if(!(compareStrings(returnStoreId, storeId))) {
				returnData.put("urlKeyword", String.valueOf(result.get("URLKEYWORD")));
				returnData.put("urlId", String.valueOf(result.get("SEOURL_ID")));
			}
		}
		return returnData;
	}

	private static String findStoreID(SEOURLType url) {
		// Parent store identifier first, context storeId second.
		String storeId = null;
		if (url != null && url.getParentStoreIdentifier() != null)
			storeId = url.getParentStoreIdentifier().getUniqueID();
		if (storeId == null) {
			storeId = getContextParam("storeId");
		}
		return storeId;
	}
	
	private static String findStoreID(SEOPropertiesType property) {
		String storeId = null;
		if (property != null && property.getParentStoreIdentifier() != null)
			storeId = property.getParentStoreIdentifier().getUniqueID();
		// Same as the URL variant, but an empty store id also falls back to the context.
		if (storeId == null || compareStrings(storeId, EMPTY)) {
			storeId = getContextParam("storeId");
		}
		return storeId;
	}

	public static void createSEOURLForCatentry(CatalogEntryType catentry,String name, String langId) {
		// The part number is taken from the external identifier when present; otherwise
		// createSEOURL looks it up.
		String catentryId = catentry.getCatalogEntryIdentifier().getUniqueID();
		String partNumber = null;
		if (catentry.getCatalogEntryIdentifier().getExternalIdentifier() != null)
			partNumber = catentry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();
		createSEOURL(OBJECT_TYPE_PRODUCT, catentryId, partNumber, name, langId);
	}
	public static void createSEOURLForCatgroup(CatalogGroupType catgroup,String name, String langId) {
		// The group identifier is taken from the external identifier when present; otherwise
		// createSEOURL looks it up.
		String catgroupId = catgroup.getCatalogGroupIdentifier().getUniqueID();
		String identifier = null;
		if (catgroup.getCatalogGroupIdentifier().getExternalIdentifier() != null)
			identifier = catgroup.getCatalogGroupIdentifier().getExternalIdentifier().getGroupIdentifier();
		createSEOURL(OBJECT_TYPE_CATEGORY, catgroupId, identifier, name, langId);
	}
	private static void createSEOURL(String objectType, String objectId,String objectIdentifier, String name, String langId) {
		final String METHODNAME = "createSEOURL";
		// Generates a keyword only when the object has no keyword row in this language. Any
		// failure after the keyword is built triggers one retry with the language id appended;
		// failures of the retry are only logged, so this method never throws.
		String uniqueKeyword = null;
		String storeId = null;
		try{
			SelectionCriteria criteria = new SelectionCriteria();
			criteria.setComponentId(INFRASTRUCTURE_COMP_ID);
		    if (compareStrings(objectType, OBJECT_TYPE_PRODUCT)) {
		    	criteria.setXPathParameter(new RelationalExpression("TOKENNAME", PRODUCT_TOKEN_NAME));
		    	// The store owning the catalog object is preferred; the context store is used only
		    	// when none is found.
		    	storeId = findCatentryOwningStoreID(objectId);
		    }
		    else{
		    	criteria.setXPathParameter(new RelationalExpression("TOKENNAME", CATEGORY_TOKEN_NAME));
		    	storeId = findCatgroupOwningStoreID(objectId);
		    }
		    criteria.setXPathKey("/SEOURLKEYWORD[LANGUAGE_ID= AND TOKENNAME= AND TOKENVALUE=]");
		    criteria.setXPathParameter(new RelationalExpression("LANGUAGE_ID", langId));
		    criteria.setXPathParameter(new RelationalExpression("TOKENVALUE", objectId));
		    criteria.setAccessProfile("IBM_Admin_Details");
		    PhysicalDataContainer pdc = InfrastructureMetadata.getDataServiceFacade().getPhysicalDataContainer(criteria);
		    // Any existing keyword row for this token and language stops generation.
		    if((pdc == null) || (pdc.getPhysicalObjects() == null) || (pdc.getPhysicalObjects().size() == 0)){
		        ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(INFRASTRUCTURE_COMP_ID);
		        String autoGenerateKeywords = config.getValueByConfigGroupingNameAndPropertyName("SEORuntime", CONFIG_AUTO_GEN_KWD);
		    	// Generation is on unless the autoGenerateKeywords setting says "false" in any
		    	// case; a missing setting leaves it on.
		    	if (autoGenerateKeywords == null || !autoGenerateKeywords.equalsIgnoreCase("false")) {
		    	    if (objectIdentifier == null){
		    	    	objectIdentifier = findObjectIdentifier(objectType, objectId);
		    	    }
		    	    // Product keywords are the name plus a dash and the part number; category
		    	    // keywords are the name alone. Example: "Red Shirt" with part "P100" gives
		    	    // "red shirt-p100", and with a space mapped to "-" fixURLKeyword makes it
		    	    // "red-shirt-p100".
		    	    if (compareStrings(objectType, OBJECT_TYPE_PRODUCT))
		    			uniqueKeyword = new StringBuilder(String.valueOf(name)).append(DASH).append(objectIdentifier).toString();
		    		else
		    			uniqueKeyword = name;
		
		    	    uniqueKeyword = uniqueKeyword.toLowerCase();
		    	    uniqueKeyword = fixURLKeyword(uniqueKeyword);
		    	    if(storeId==null)
		    	    	storeId = String.valueOf(getStoreId());
		    	    if (storeId != null) {
		    	    	SEOURLType url = CommerceFoundationFactoryImpl.eINSTANCE.createSEOURLType();
		    			SEOURLKeywordType urlkeyword = CommerceFoundationFactoryImpl.eINSTANCE.createSEOURLKeywordType();
		    			urlkeyword.setKeyword(uniqueKeyword);
		    			urlkeyword.setLanguage(langId);
		    			url.getURLKeyword().add(urlkeyword);
		    			StoreIdentifierType identifierType = CommerceFoundationFactoryImpl.eINSTANCE.createStoreIdentifierType();
		    			identifierType.setUniqueID(storeId);
		    			url.setParentStoreIdentifier(identifierType);
		    			// Goes through the same synchronized path as requests, so duplicate checks
		    			// and asset store handling apply.
		    			processURLProperty(objectType, objectId, url);
		    	    }
		    	}
		    }		 	 	
		} catch (Exception e) {
			if (uniqueKeyword != null) {
				try {
					// Retry text gets the language id appended, e.g. "red-shirt-p100-3" for
					// language 3, which tells it apart from a clashing keyword in another
					// language.
					uniqueKeyword = new StringBuilder(uniqueKeyword).append(DASH).append(langId).toString();
					if(storeId==null)
		    	    	storeId = String.valueOf(getStoreId());
		    	    if (storeId != null) {
						SEOURLType url = CommerceFoundationFactoryImpl.eINSTANCE.createSEOURLType();
						SEOURLKeywordType urlkeyword = CommerceFoundationFactoryImpl.eINSTANCE.createSEOURLKeywordType();
						urlkeyword.setKeyword(uniqueKeyword);
						urlkeyword.setLanguage(langId);
						url.getURLKeyword().add(urlkeyword);
						StoreIdentifierType identifierType = CommerceFoundationFactoryImpl.eINSTANCE.createStoreIdentifierType();
						identifierType.setUniqueID(storeId);
						url.setParentStoreIdentifier(identifierType);
						processURLProperty(objectType, objectId, url);
		    	    }
				} catch (Exception f) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, f.getMessage());
				}
			}
			if(LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());
		}
	}
	public static String findCatentryOwningStoreID(String catentryId)throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		String storeId = null;
		final String queryName = "IBM_Select_CatalogEntryOwningStore";
		addParameter(params, "catentryId", catentryId);
		List<Map> results = executeQuery(queryName, params);
		// The first row's store is taken; null when the entry has no owning store row.
		if(results.size() > 0) {
			Map<String, Object> result = results.get(0);
			storeId = String.valueOf(result.get(COLUMN_STOREENT_ID));
		}
		return storeId;
	}
	
	public static String findCatgroupOwningStoreID(String catgroupId)throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		String storeId = null;
		final String queryName = "IBM_Select_CatalogGroupOwningStore";
		addParameter(params, "catgroupId", catgroupId);
		List<Map> results = executeQuery(queryName, params);
		// The first row's store is taken; null when the group has no owning store row.
		if(results.size() > 0) {
			Map<String, Object> result = results.get(0);
			storeId = String.valueOf(result.get(COLUMN_STOREENT_ID));
		}
		return storeId;
	}
	public static String findObjectIdentifier(String objectType, String objectId)throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		String objectIdentifier = null;
		String queryName;
		// Products read the part number and every other type reads the catalog group identifier
		// column; an unknown type runs the group query but returns null.
		if (compareStrings(OBJECT_TYPE_PRODUCT, objectType)) {
			queryName = "IBM_Select_PartnumberByCatentryID";
			addParameter(params, "CATENTRY_ID", objectId);
		}
		else {
			queryName = "IBM_Select_IdentifierByCatgroupID";
			addParameter(params, "CATGROUP_ID", objectId);
		}
		List<Map> results = executeQuery(queryName, params);
		if(results.size() > 0) {
			Map<String, Object> result = results.get(0);
			if (compareStrings(OBJECT_TYPE_PRODUCT, objectType))
				objectIdentifier = String.valueOf(result.get("PARTNUMBER"));
			if (compareStrings(OBJECT_TYPE_CATEGORY, objectType))
				objectIdentifier = String.valueOf(result.get("IDENTIFIER"));
		}
		return objectIdentifier;
	}
	/**
	 * If URL is not empty, check if this URL has a duplicate URL in the current store.
	 * Returns an error if URL is not empty and the URL has a duplicate URL in the current store. Returns null otherwise.
	 *
	 * @param url
	 *            The URL to be checked.
	 * @param languageId
	 *            The id of language that this URL belongs to.
	 *
	 * @return null if url is empty or url is unique; Otherwise, returns the ApplicationError that
	 *         indicates the url is invalid.
	 * @throws AbstractApplicationException 
	 */
	public static List checkForDuplicateKeyword(String url, String languageId)
			throws SQLException, AbstractApplicationException {
		List validationErrors = null;

		// url being empty is valid.
		if (url.equals(EMPTY))
			return null;
		Map params = new HashMap();
		final String queryName = "IBM_Select_SEOURLKEYWORD_BY_KEYWORD";
		
		String storeId = String.valueOf(getStoreId());
		addParameter(params, "keyword", url);
		addParameter(params, "storeentId", storeId);

		// The query service is called directly here, so the parameter map is not emptied
		// afterwards.
		JDBCQueryService query = new JDBCQueryService(INFRASTRUCTURE_COMP_ID);
		List results = query.executeQuery(queryName, params);
		if (results.size() > 0) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}
			ApplicationError validateError = new ApplicationError(
					(short) 0, "_ERR_SEO_DUPLICATE_URL_KEYWORD",
					new Object[] {}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		return validationErrors;
	}

	public static List checkForDuplicateKeywordBetweenStores(String url,String languageId) throws SQLException,AbstractApplicationException {
		List validationErrors = null;

		// url being empty is valid.
		if (url.equals(EMPTY))
			return null;
		Map params = new HashMap();
		final String queryName = "IBM_Select_SEOURLKEYWORD_BY_KEYWORDALLSTORES";

		String storeId = String.valueOf(getStoreId());
		addParameter(params, "keyword", url);
		addParameter(params, "storeId", storeId);

		JDBCQueryService query = new JDBCQueryService(INFRASTRUCTURE_COMP_ID);
		List results = query.executeQuery(queryName, params);
		if (results.size() > 0) {
			if (validationErrors == null) {
				validationErrors = new ArrayList();
			}
			ApplicationError validateError = new ApplicationError(
					(short) 0, "_ERR_SEO_DUPLICATE_URL_KEYWORD",
					new Object[] {}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		return validationErrors;
	}
	
	/**
	 * Find the URL id belonging to the entity id and language in a particular store. Returns null if there's no URL in store.
	 * 
	 * @param objectType
	 *            The type of the entity:Catalog Group or Catalog Entry
	 * @param storeId
	 *            The unique identifier of the store.
	 * @param objectId
	 *            The unique identifier of the entity.
	 * @param langId
	 *            The id of language.
	 * 
	 * @return null, if the URL is not found in the store; otherwise, returns the URL id.
	 */
	public static String findURLByStoreId(String objectType, String storeId, String objectId, String langId) throws SQLException, AbstractApplicationException {
		Map params = new HashMap();
		String seourlId = null;
		// Returns the URL id of the first row whose store equals the requested one, or null.
		addParameter(params, "tokenValue", objectId);
		if (compareStrings(objectType, OBJECT_TYPE_PRODUCT)) {
			addParameter(params, "tokenName", PRODUCT_TOKEN_NAME);
		}
		else {
			addParameter(params, "tokenName", CATEGORY_TOKEN_NAME);
		}
		addParameter(params, "languageId", langId);
		addParameter(params, "storeId", storeId);
		JDBCQueryService query = new JDBCQueryService(INFRASTRUCTURE_COMP_ID);
		List<Map> results = query.executeQuery(
				"IBM_Select_URLByStoreAndLanguageId", params);
		String currentStoreId = null;
		if (results.size() > 0) {
			for (int i = 0; i < results.size(); i++) {
				Map<String, Object> result = results.get(i);
				seourlId = String.valueOf(result.get("SEOURL_ID"));
				currentStoreId = String
						.valueOf(result.get(COLUMN_STOREENT_ID));
				if (currentStoreId.equals(storeId))
					return seourlId;
			}
		}
		return null;
	}
	
	private static void saveURLKeywordContainer(SEOURLType url, String methodName) throws SQLException, AbstractApplicationException {
		// Saves with the duplicate check on the first keyword's text and language.
		SEOURLKeywordType keywordObject = (SEOURLKeywordType) url
				.getURLKeyword().get(0);
		String keyword = keywordObject.getKeyword();
		String languageId = keywordObject.getLanguage();
		saveURLKeywordContainer(keyword, languageId, methodName);
	}
	
	private static void saveURLKeywordContainer(String keyword, String languageId,
			boolean allowDuplicates, String methodName) throws SQLException, AbstractApplicationException {
		// The check is skipped when duplicates are allowed or the text is empty. A duplicate is
		// accepted only when the clashing URL in this store is one of the URLs in the pending
		// container, which happens when a row is saved again with its own unchanged text.
		if (!allowDuplicates && (!"".equals(keyword))) {
			List validationErrors = checkForDuplicateKeywordBetweenStores(keyword,languageId);
			if (validationErrors != null){
				String storeId = String.valueOf(getStoreId());
				String duplicateUrlId = null;
				if (storeId != null){
					duplicateUrlId = findURLIDByKeyword(keyword, storeId, languageId);
				}
				// urlkeywordContainer must be set by an earlier create or get call; with no rows
				// in it the check lets the save go on.
				List objects = urlkeywordContainer.getPhysicalObjects();
				if (objects != null){
					//Verify if duplicate keyword exception was thrown due to keyword requested to be updated
					boolean matchFound = false;
					for (Iterator<SEOUrlKeyword> it = objects.iterator(); it.hasNext();) {
						SEOUrlKeyword keywordObject = it.next();
						String urlId = String.valueOf(keywordObject.getSEOUrlId());
						boolean urlsEqual = compareStrings(urlId, duplicateUrlId);
						if (urlsEqual) 
							matchFound = true;
					}
					if (!matchFound)
						throw new FoundationApplicationException(
								validationErrors, CLASSNAME, methodName,
								null);
				}
			}
		}
		try {
			// A failed save is checked again against the current store so the caller gets the
			// duplicate error when that is the cause, and a generic error with the save's message
			// otherwise.
			urlkeywordContainer.save();	
			return;
		}
			catch (Exception e) {
				List validationErrors = checkForDuplicateKeyword(
						keyword, languageId);
				if (validationErrors != null){
					throw new FoundationApplicationException(
							validationErrors, CLASSNAME, methodName,
							null);
				}
				else
					throw new FoundationApplicationException(
							e.getMessage(), CLASSNAME, methodName,
							null);
			}
	}

	private static void saveURLKeywordContainer(String keyword, String languageId, String methodName) throws SQLException, AbstractApplicationException {
		// Duplicates are refused by default.
		saveURLKeywordContainer(keyword, languageId, false, methodName);
	}

	private static String findURLIDByKeyword(String urlkeyword, String storeId, String langId)
			throws QueryServiceApplicationException, SQLException {
		Map params = new HashMap();
		addParameter(params, "urlkeyword", urlkeyword);
		addParameter(params, "storeId", storeId);
		addParameter(params, "languageId", langId);
		// Returns the URL id of the first row whose store equals the requested store, or null.
		List<Map> results = executeQuery("IBM_Select_SEOURLKeywordIdByKeyword",params);
		for (Iterator it = results.iterator(); it.hasNext();) {
			Map<String, Object> result = (Map<String, Object>) it.next();
			String urlID = String.valueOf(result.get("SEOURL_ID"));
			String tempStoreId = String.valueOf(result.get(COLUMN_STOREENT_ID));
			if (tempStoreId.equals(storeId)) {
				return urlID;
			}
		}
		return null;
	}
	
    /**
     * Get Part Number.
     *
     * @param astrCatentryId
     *            The catentry ID for which part number data is to be found.
     *
     * @return The Part Number.
     */
    public static String getManufacturerPartNumber(final String astrCatentryId) {
        final String METHODNAME = "getManufacturerPartNumber";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrCatentryId });
        }
        String strPartNumber = null;

        try {
            // An unknown entry gives null; other checked failures come back wrapped in a
            // RuntimeException.
            CatalogEntryAccessBean catEntryAB = CatalogEntryCache.findByPrimaryKey(astrCatentryId);
            strPartNumber = catEntryAB.getManufacturerPartNumber();
        } catch (ObjectNotFoundException ex) {
            strPartNumber = null;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strPartNumber);
        }
        return strPartNumber;
    }
    
    /**
     * This method gets the manufacturer details.
     *
     * @param catentryId
     *            The catalog entry ID for which the result is to be searched for.
     *
     * @return The results of the query execution
     */
    public static List getManufacturerDetails(final String catentryId) {
        final String METHODNAME = "getManufacturerDetails";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId });
        }

        // May return null when the query fails, since the failure is only logged.
        List queryResults = myGetManufacturerDetails(catentryId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, queryResults);
        }

        return queryResults;
    }
    
    /**
     * This is a private method used for getting the manufacturer details.
     *
     * @param catentryId
     *            The String catalog entry ID for which the result is to be searched.
     *
     * @return The results of the query execution
     */
    private static List myGetManufacturerDetails(final String catentryId) {
        final String METHODNAME = "myGetManufacturerDetails";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryId });
        }

        final String queryName = "IBM_Manufacturer_ByCatEntryID";
        HashMap parameters = new HashMap(2);
        // The parameter list holds just the entry id.
        parameters.put("objectId", Arrays.asList(new String[] { catentryId }));

        List<Map> queryResults = null;

        try {
            queryResults = executeQuery("IBM_Manufacturer_ByCatEntryID", parameters);
        } catch (Exception ex) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while fetching the manufacturer details for catalog entry " + catentryId, ex);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, queryResults);
        }

        return queryResults;
    }
    
    /**
     * Get the Category Keyword.
     *
     * @param catgroupId
     *            The catgroup ID for which Category keyword is to be found.
     * @param langId
     *            the language id in which keyword is to be found.
     *
     * @return The Category Keyword.
     */

    public static String getCategoryKeyword(final String catgroupId, final String langId) {
        final String METHODNAME = "getCategoryKeyword";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catgroupId, langId });
        }

        String strCategoryKeyword = null;
        try {
            // Looks up the description by language and group; a missing description gives null and
            // other checked failures are wrapped in a RuntimeException.
            CatalogGroupDescriptionAccessBean categoryDescriptionAB = CatalogGroupDescriptionCache.findByPrimaryKey(langId, catgroupId);
            strCategoryKeyword = categoryDescriptionAB.getKeyWord();

        } catch (ObjectNotFoundException ex) {
            strCategoryKeyword = null;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strCategoryKeyword);
        }
        return strCategoryKeyword;

    }

    /**
     * Get the Category Keyword of the category description for a store.
     *
     * @return java.lang.String
     * @param catgroupId
     *            java.lang.String
     * @param langId
     *            java.lang.String
     * @param storeId
     *            java.lang.String
     */
    public static String getCategoryKeyword(final String catgroupId, final String langId, final String storeId) {
        final String METHODNAME = "getCategoryKeyword";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catgroupId, langId, storeId });
        }

        String strCategoryKeyword = null;
        try {
            CatalogGroupAccessBean categoryAB = CatalogGroupCache.findByPrimaryKey(catgroupId);
            // Store-specific description through the group's access bean; non-numeric language or
            // store ids throw NumberFormatException, which passes through unchanged.
            CatalogGroupDescriptionAccessBean categoryDescriptionAB = categoryAB.getDescription(Integer.valueOf(langId), Integer.valueOf(storeId));
            strCategoryKeyword = categoryDescriptionAB.getKeyWord();
        } catch (ObjectNotFoundException ex) {
            strCategoryKeyword = null;
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strCategoryKeyword);
        }
        return strCategoryKeyword;
    } 
}
