/*
 * Maps the SEO URL parts of an online store noun onto SEOUrl rows, their per-language
 * SEOUrlKeyword children and SEORedirect rows. initializePhysicalDataContainer loads the SEOUrl
 * rows named by the parts' keyword IDs. resolveByExternalIdentifier fills in a missing ID from the
 * store and the usage's primary token. findPhysicalEntity then matches a part to a loaded row by
 * that ID. create, update and delete change the objects in the shared container from
 * getPhysicalDataContainer. The validate methods return error lists instead of throwing. Keyword
 * status 1 means active and 0 inactive, and the "StaticPages" usage also keys URLs by token value.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEORedirect;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.infrastructure.facade.server.exception.OnlineStoreApplicationException;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediates changes to the SEOContentURLs part of an online store noun.
 * This class has specific reference to <code>SEOURL</code> and
 * <code>SEOUrlKeyword</code> physical data objects.
 **/

public class ChangeOnlineStoreSEOContentURLsPartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines "
			+ "Corporation 1996,2008";

	/**
	 * Class name passed to entry and exit tracing, FINE log records and the application exceptions
	 * built below.
	 */
	private static final String CLASSNAME = ChangeOnlineStoreSEOContentURLsPartMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreSEOContentURLsPartMediator.class);
	/**
	 * Parameter names for the token placeholders in the XPath key that resolveByExternalIdentifier
	 * builds.
	 */
	private final static String STR_TOKENNAME = "TokenName";
	private final static String STR_TOKENVALUE = "TokenValue";
	/**
	 * Names of the parameters passed to the named queries run through
	 * SEOServiceHelper.executeQuery and addUpdateSQLStatement.
	 */
	private final static String STR_LANGUAGEID = "languageId";
	private final static String STR_STOREID = "storeId";
	private final static String STR_KEYWORD = "keyword";
	private final static String STR_KEYWORD_ID = "keywordId";
	private final static String STR_QUERY_PARAM_TOKENNAME = "tokenName";
	private final static String STR_QUERY_PARAM_TOKENVALUE = "tokenValue";
	private final static String STR_EXISTING_KEYWORD_ID = "existingKeywordID";
	private final static String STR_NEW_KEYWORD_ID = "newKeywordID";
	/**
	 * Usage value that switches every method here to key URLs by token value, and to remove rows
	 * rather than deactivate them on delete.
	 */
	private final static String STR_SEO_USAGE_STATIC_PAGES = "StaticPages";
	private final static String STR_ORIGINAL_KEYWORD_ID = "originalKeywordID";
	/**
	 * Column names read from the row maps that the named queries return.
	 */
	private final static String COLUMN_SEOURLKWD_ID_ORIG = "SEOURLKWD_ID_ORIG";
	private final static String COLUMN_SEOURLKEYWORD_ID = "SEOURLKEYWORD_ID";
	private final static String COLUMN_URLKEYWORD = "URLKEYWORD";
	private static final String COLUMN_MOBILEURLKEYWORD = "MOBILEURLKEYWORD";
	private static final String COLUMN_STOREENT_ID = "STOREENT_ID";
	/**
	 * Names of the queries run by SEOServiceHelper or passed to addUpdateSQLStatement. The
	 * static-page variants add a token value parameter.
	 */
	private final static String GET_SEO_REDIRECT_RULES_QUERY = "IBM_Select_Redirect_Rules";
	private final static String UPDATE_SEO_REDIRECT_RULES_QUERY = "IBM_Update_Redirect_Rules";
	private final static String DELETE_SEO_KEYWORD_CHECK = "IBM_Delete_Keyword_Check";
	private final static String DELETE_SEO_KEYWORDBYTOKENVALUE_CHECK = "IBM_Delete_KeywordByTokenValue_Check";
	private final static String SELECT_URLBYLANGUAGEID_STATIC = "IBM_Select_URLByLanguageIdForStaticPages";
	private final static String SELECT_URLBYLANGUAGEIDANDTOKENVALUE_STATIC = "IBM_Select_URLByLanguageIdAndTokenValueForStaticPages";
	private final static String SELECT_URLFORDEFAULTLANG_STATIC = "IBM_Select_URLByDefaultLanguageForStaticPages";
	private final static String SELECT_URLFORDEFAULTLANGANDTOKENVALUE_STATIC = "IBM_Select_URLByDefaultLanguageAndTokenValueForStaticPages";
	private final static String DELETE_KEYWORD_BY_ID = "IBM_Delete_Keyword_ByID";
	private final static String SELECT_KEYWORD_BY_ID = "IBM_Select_Keyword_ByID";
	private final static String SELECT_KEYWORD = "IBM_Select_Keyword";
	/**
	 * Status given to new live keywords. Deactivation elsewhere sets status 0.
	 */
	private final static int URLKEYWORD_STATUS_ACTIVE = 1;
    /**
     * Returned by getNounPartXPaths, so the SEOContentURLs list of the noun is the part this
     * mediator handles.
     */
    private final static String[] XPATH = {"/SEOContentURLs[]"};

	/**
	 * Builds the container that findPhysicalEntity later scans. An empty map leaves pdc null, so
	 * null is returned.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map mapNounPart) throws Exception {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mapNounPart });
		}
		PhysicalDataContainer pdc = null;

		// Shared by all map entries and never cleared. The query for a later entry therefore also
		// carries the IDs gathered from earlier entries, and only the container from the last
		// entry is returned.
		List keywordIds = new ArrayList();

		Set entries = mapNounPart.entrySet();
		for (Object object : entries) {
			Map.Entry entry = (Map.Entry) object;
			List configureURLList = (List) entry.getValue();

			// Each map value is a list of SEOURLType parts. Parts without a keyword ID are new
			// URLs, so they have nothing to load.
			for (Object obj : configureURLList) {
				SEOURLType configureURL = (SEOURLType) obj;

				if (configureURL.getURLKeywordID() != null
						&& configureURL.getURLKeywordID().length() > 0) {
					keywordIds.add(configureURL.getURLKeywordID());
				}
			}

			// With no IDs, an empty container is used. findPhysicalEntity then finds nothing, and
			// create or update build new objects.
			if (keywordIds.size() > 0) {
				// perform Key resolving externalId == uniuqeId
				SelectionCriteria criteria = new SelectionCriteria();
				// One query loads every SEOUrl whose unique ID is in the list. For example, IDs
				// "10001" and "10002" are fetched together.
				criteria.setXPathKey("/OnlineStore[SEOContentURLs[(UniqueID=)]]");
				criteria.setXPathParameter(new RelationalExpression("UniqueID",
						keywordIds));

				// The access profile decides which related data the container holds. update and
				// delete read the child keyword list from it.
				String accessProfile = getUpdateAccessProfile();
				LOGGER
						.logp(Level.FINE, CLASSNAME,
								"initializePhysicalDataContainer",
								"The update access profile name: "
										+ accessProfile);
				criteria.setAccessProfile(accessProfile);

				pdc = DataServiceFacade.getInstance(
						"com.ibm.commerce.infrastructure")
						.getPhysicalDataContainer(criteria);
			} else {
				pdc = InfrastructureMetadata.getDataServiceFacade()
						.getEmptyPhysicalDataContainer();
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, "initializePhysicalDataContainer");
			}
		}
		return pdc;
	}

	/**
	 * Resolve <code>SEOURLKEYWORD_ID </code> from the XPath key specified. If
	 * an entry is found corresponding to the foreign key, it is set in the
	 * business object.
	 * 
	 * @param aNounObject
	 *            The owning online store noun.
	 * @param aPart
	 *            The part of business object for which foreign identifier is to
	 *            be resolved.
	 * @return true if the keyword identifier is resolved.
	 * @throws Exception
	 *             If any data reading error occurs.
	 */
	protected boolean resolveByExternalIdentifier(Object aNounObject,
			Object aPart) throws Exception {
		// Fills the part's URLKeywordID from the store and usage so the ID-based lookup in
		// findPhysicalEntity can match an existing row.
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}
		// The status of the mediation
		boolean resolved = false;

		OnlineStoreType onlineStore = (OnlineStoreType) aNounObject;
		SEOURLType configuredURL = (SEOURLType) aPart;

		// If the key has already been resolved, return.
		if (configuredURL != null && configuredURL.getURLKeywordID() != null
				&& configuredURL.getURLKeywordID().length() > 0) {
			resolved = true;
			return resolved;
		}

		// A store unique ID is needed to look up the token usage. Without it only a FINE message
		// is logged and false is returned.
		if (onlineStore.getOnlineStoreIdentifier() != null
				&& onlineStore.getOnlineStoreIdentifier().getUniqueID() != null
				&& onlineStore.getOnlineStoreIdentifier().getUniqueID().length() > 0) {

			// A part without a usage stays unresolved, and false is returned.
			if (configuredURL != null && configuredURL.getUsage() != null
					&& !configuredURL.getUsage().isEmpty()) {

				String storeID = null;
				SelectionCriteria criteria = null;
				// The part's parent store wins over the noun's own store. For example, parent
				// "10152" and noun "10001" resolve against store 10152.
				if (configuredURL.getParentStoreIdentifier() != null
						&& configuredURL.getParentStoreIdentifier().getUniqueID() != null
						&& configuredURL.getParentStoreIdentifier().getUniqueID().length() > 0) {
					storeID = configuredURL.getParentStoreIdentifier().getUniqueID();
				} 
				
				if (storeID == null) {
					storeID = onlineStore.getOnlineStoreIdentifier().getUniqueID();
				}
				
				String usage = configuredURL.getUsage();

				SEOConfigurationRegistry registry = SEOConfigurationRegistry
						.singleton();
				// Integer.valueOf throws NumberFormatException if the store ID is not numeric.
				SEOTokenUsageType tokenUsg = registry
						.getSEOTokenUsageTypeByUsageAndStore(usage, Integer
								.valueOf(storeID));
				String tokenName = null;
				String tokenValue = configuredURL.getTokenValue();

				// An unregistered usage for the store is reported as invalid instead of being
				// treated as unresolved.
				if (tokenUsg == null) {
					throw new OnlineStoreApplicationException(
							"_APP_ONLINESTORE_INVALID_USAGE",
							new Object[] { usage }, CLASSNAME, METHODNAME);
				}
				
				// The primary token name is what SEOUrl rows store as TokenName, matching what
				// create writes.
				tokenName = tokenUsg.getPrimaryToken();
				
				criteria = new SelectionCriteria();

				// Static pages are told apart by token value as well. Other usages store the token
				// name as the value, so the name alone picks the row.
				if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
					criteria
							.setXPathKey("/OnlineStore[StoreIdentifier[UniqueID=] AND TokenName= AND TokenValue=]");
					criteria.setXPathParameter(new RelationalExpression(
							STR_TOKENVALUE, tokenValue));
				} else {
					criteria
							.setXPathKey("/OnlineStore[StoreIdentifier[UniqueID=] AND TokenName=]");
				}
				
				// The store and token name parameters are added for both key forms, after the
				// optional token value parameter.
				criteria.setXPathParameter(new RelationalExpression("UniqueID",
	                    storeID));
				criteria.setXPathParameter(new RelationalExpression(STR_TOKENNAME,
						tokenName));

				// Only an identifier-level read is needed here.
				criteria.setAccessProfile("IBM_IdResolve");

				DataServiceFacade lDataServiceFacade = DataServiceFacade
						.getInstance("com.ibm.commerce.infrastructure");
				PhysicalDataContainer pdc = lDataServiceFacade
						.getPhysicalDataContainer(criteria);

				// The first row found supplies the ID. Writing it back to the part lets later
				// steps treat the URL as existing.
				if (pdc != null && pdc.getPhysicalObjects() != null
						&& !pdc.getPhysicalObjects().isEmpty()) {
					SEOUrl phyKeyword = (SEOUrl) pdc.getPhysicalObjects().get(0);
					configuredURL.setURLKeywordID(String.valueOf(phyKeyword
							.getSEOUrlId()));
					resolved = true;
					LOGGER.logp(Level.FINE, CLASSNAME, "resolveByExternalIdentifier",
							"The resolved keyword identifier is {0}", phyKeyword
									.getSEOUrlId());
				}
			}
		} else {
			LOGGER.logp(Level.FINE, CLASSNAME, "resolveByExternalIdentifier",
					"Cannot resolve the keyword as the usage is missing");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "resolveByExternalIdentifier");
		}
		return resolved;
	}

	/**
	 * This method creates <code>SeoURL</code> and
	 * <code>SeoUrlKeyword</code> physical data objects for business object with different languageId.
	 * 
	 * @param aNounObject
	 *            The owning noun object.
	 * @param aPart
	 *            The nounPart part.
	 * @throws AbstractApplicationException
	 *             Thrown when the catalog ID cannot be retrieved.
	 */

	public void create(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		// Adds the part's keywords to a new or already loaded SEOUrl, and writes a URL prefix back
		// into each keyword entry.
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}
		SEOURLType configuredURL = (SEOURLType) aPart;
		List keywordInfoList = configuredURL.getURLKeyword();
		// Non-null only when the container already holds an SEOUrl with the part's ID. Its
		// children are then added to that row.
		SEOUrl phykeyword = (SEOUrl) findPhysicalEntity(aNounObject, aPart);
		SEOUrlKeyword phykeywordDesc = null;

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		
		// create needs a parent store identifier with a numeric unique ID. It fixes both the token
		// usage and each keyword's store.
		String storeID = configuredURL.getParentStoreIdentifier()
				.getUniqueID();
		String usage = configuredURL.getUsage();

		SEOConfigurationRegistry registry = SEOConfigurationRegistry
				.singleton();
		// tokenUsg is used without a null check below, so the usage must be registered for the
		// store.
		SEOTokenUsageType tokenUsg = registry
				.getSEOTokenUsageTypeByUsageAndStore(usage, Integer
						.valueOf(storeID));

		if (phykeyword == null) {
			phykeyword = (SEOUrl) pdc.createPhysicalObject(null,
					SEOUrl.class);
			
			String tokenName = tokenUsg.getPrimaryToken();
			// The new primary key is written back as the part's URLKeywordID, so the caller sees
			// the ID of the created URL.
			phykeyword.setSEOUrlId(pdc.getNextPrimaryKey(SEOUrl.class));
			configuredURL.setURLKeywordID(String.valueOf(phykeyword
					.getSEOUrlId()));
			phykeyword.setTokenName(tokenName);
			
			// Static pages keep the caller's token value. Other usages store the token name as the
			// value too, so a token name T gives name T and value T.
			if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
				phykeyword.setTokenValue(configuredURL.getTokenValue());
			} else {
				phykeyword.setTokenValue(tokenName);
			}
			// Site map data is optional. Without it the priority and change frequency fields are
			// not set.
			if (configuredURL.getSiteMapInfo() != null) {
				phykeyword.setPriority(configuredURL.getSiteMapInfo()
						.getPriority());
				phykeyword.setMobilePriority(configuredURL.getSiteMapInfo()
						.getMobilePriority());
				phykeyword.setChangeFrequency(String.valueOf(configuredURL
						.getSiteMapInfo().getChangeFrequency()));
				phykeyword.setMobileChangeFrequency(String
						.valueOf(configuredURL.getSiteMapInfo()
								.getMobileChangeFrequency()));
			}
			
			// set the userData
			updateNameValuePairType(configuredURL, phykeyword);
		}

		// One active SEOUrlKeyword is created per keyword entry, as a child of phykeyword. Its
		// language comes from the entry and its store from the parent store. Both must be numeric
		// strings.
		for (Object obj : keywordInfoList) {

			SEOURLKeywordType keywordInfo = (SEOURLKeywordType) obj;
			phykeywordDesc = (SEOUrlKeyword) pdc.createPhysicalObject(
					phykeyword, SEOUrlKeyword.class);
			phykeywordDesc.setSEOUrlKeywordId(pdc
					.getNextPrimaryKey(SEOUrlKeyword.class));
			phykeywordDesc.setSEOUrlId(phykeyword.getSEOUrlId());
			phykeywordDesc.setStatus(URLKEYWORD_STATUS_ACTIVE);
			phykeywordDesc.setUrlKeyword(keywordInfo.getKeyword());
			phykeywordDesc
					.setLanguageId(Integer.valueOf(keywordInfo.getLanguage()));
			phykeywordDesc.setStoreentId(Integer.valueOf(storeID));
			if (keywordInfo.getMobileKeyword() != null) {
				phykeywordDesc.setMobileUrlKeyword(keywordInfo
						.getMobileKeyword());
			}
			
			SEOConfigurationRegistry seoConfigRegistry = SEOConfigurationRegistry.singleton();
			// Properties used to build the URL prefix: store, language under two keys, and the
			// URL's token name mapped to its token value.
			TypedProperty urlProperties = new TypedProperty();		
			urlProperties.put("storeId", phykeywordDesc.getStoreentId());
			urlProperties.put("langId", String.valueOf(phykeywordDesc.getLanguageId()));
			urlProperties.put("urlLangId", String.valueOf(phykeywordDesc.getLanguageId()));
			urlProperties.put(phykeyword.getTokenName(), phykeyword.getTokenValue());
			// always try to set a catalogId.  we are just trying to build a url prefix.
			
			try {
				// Prefers the store's default catalog and otherwise uses the master catalog of the
				// store data bean. Any failure is logged and rethrown as
				// _ERR_CONTEXT_FIND_CATALOG_ID, which ends create.
				String defaultCatalogId = CatalogComponentHelper.getDefaultCatalogId(String.valueOf(phykeywordDesc.getStoreentId()));
				if(defaultCatalogId!= null)
				{
					urlProperties.put("catalogId", defaultCatalogId);
				}
				else
				{
					OnlineStoreDataBean onlineStoreBean = null;
					onlineStoreBean = new OnlineStoreDataBean();
					onlineStoreBean.setStoreId(String.valueOf(phykeywordDesc.getStoreentId()));
					DataBeanManager.activate(onlineStoreBean);
					urlProperties.put("catalogId", onlineStoreBean.getMasterCatalog().getCatalogReferenceNumber());
				}
			}
			catch( Exception e )
			{
				if( LoggingHelper.isTraceEnabled(LOGGER) )
				{
					LOGGER.logp(Level.FINE, CLASSNAME, "create", 
							"An error occured while retrieving the catalog ID. " + 
							ExceptionHandler.convertStackTraceToString(e));
				}
				throw new FoundationApplicationException(
						"_ERR_CONTEXT_FIND_CATALOG_ID",
						new Object[] {}, CLASSNAME, METHODNAME);
			}
			
			// Builds the prefix for the "browser" device and usage type. Only the first prefix is
			// written back, and an empty or null list leaves URLPrefix unset.
			List urlPrefixList = seoConfigRegistry.getMapperInstance().constructSEOUrlPrefixByUsageAndDevice(tokenUsg.getTokenUsageType(), "browser", urlProperties);
			if (null != urlPrefixList && urlPrefixList.size() > 0) {
                keywordInfo.setURLPrefix(String.valueOf(urlPrefixList.get(0)));
            }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "create");
		}
	}

	/**
	 * This method deletes or deactivates <code>SeoURL </code> and
	 * <code>SEOUrlKeyword</code> physical data objects for a business object
	 * which has associated physical objects.
	 * 
	 * @param aNounObject
	 *            The owning noun object.
	 * @param aPart
	 *            The nounPart part.
	 * @throws AbstractApplicationException
	 *             Thrown when there is any data reading error.
	 */

	public void delete(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		// Removes or deactivates keywords of an existing URL. Static pages rows are removed, while
		// other usages only get status 0.
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}
		// A part whose ID matches no loaded SEOUrl is skipped with a trace message.
		SEOUrl resolvedPhykeyword = (SEOUrl) findPhysicalEntity(aNounObject,
				aPart);

		if (resolvedPhykeyword != null) {

			List phykeywordDescList = resolvedPhykeyword
					.getSEOUrlKeywordForSEOUrl();

			SEOURLType configuredURL = (SEOURLType) aPart;
			List keywordInfoList = configuredURL.getURLKeyword();
			String phyLang = null;

			// The loops walk a copy. The live child list is read again afterwards to see whether
			// any children remain.
			List tempPhykeywordDescList =  new ArrayList(phykeywordDescList);
			
			PhysicalDataContainer pdc = getPhysicalDataContainer();
			String usage = configuredURL.getUsage();

			// An empty keyword list means every language: each child is removed for static pages,
			// or set to status 0 otherwise.
			if (keywordInfoList.size() == 0) {
				for (Object obj : tempPhykeywordDescList) {
					SEOUrlKeyword kwdDesc = (SEOUrlKeyword) obj;
					if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
						pdc.removePhysicalObject(kwdDesc);
					} else {
						kwdDesc.setStatus(0);
					}
				}
			} else {
				// For each requested language only the first child with that language ID is
				// handled, because of the break. For example, entry language "-1" matches a child
				// whose LanguageId is -1.
				for (Object object : keywordInfoList) {
					SEOURLKeywordType keywordInfo = (SEOURLKeywordType) object;

					for (Object obj : tempPhykeywordDescList) {
						SEOUrlKeyword kwdDesc = (SEOUrlKeyword) obj;
						phyLang = String.valueOf(kwdDesc.getLanguageId());
						if (phyLang.equals(keywordInfo.getLanguage())) {
							if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
								pdc.removePhysicalObject(kwdDesc);
							} else {
								kwdDesc.setStatus(0);
							}
							break;
						}
					}

				}
			}
			
			// The SEOUrl itself is removed only for static pages whose live child list has become
			// empty. Other usages keep the URL row with deactivated keywords.
			if (phykeywordDescList.size() == 0 && usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
				pdc.removePhysicalObject(resolvedPhykeyword);
			}
		} else if( LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, "delete", "The SEO URL is not existed, so do nothing for the delete action.");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "delete");
		}
	}

	/**
	 * Returns the loaded SEOUrl whose ID, as a string, equals the part's URLKeywordID. For
	 * example, "10001" matches SEOUrlId 10001. There is no break, so the last match wins. A null
	 * part or ID gives null.
	 */
	public Object findPhysicalEntity(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		final String METHODNAME = "findPhysicalEntity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}
		SEOURLType configuredURL = (SEOURLType) aPart;
		SEOUrl match = null;

		List physicalObjects = getPhysicalDataContainer()
				.getPhysicalObjects();

		if (physicalObjects != null && physicalObjects.size() > 0) {
			for (Object physicalObject : physicalObjects) {
				SEOUrl physicalKeyword = (SEOUrl) physicalObject;
				if (configuredURL != null
						&& configuredURL.getURLKeywordID() != null
						&& configuredURL.getURLKeywordID().equals(
								String.valueOf(physicalKeyword.getSEOUrlId()))) {
					match = physicalKeyword;
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "findPhysicalEntity");

		}
		return match;
	}

	/**
	 * Returns the shared static array itself.
	 */
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * This method updates <code>SEOURLKEYWORD table</code> and
	 * <code>SEOUrlKeyword </code>physical data objects for multi-store
	 * Profile.
	 * 
	 * @param aNounObject
	 *            The owning noun object.
	 * @param aPart
	 *            The nounPart part.
 	@exception AbstractApplicationException
     */
	public void update(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		// Applies keyword changes to an existing URL, or builds a new URL. It deactivates,
		// replaces or copies keywords and records redirects so old keyword IDs point to their
		// replacements.
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}
		SEOURLType configuredURL = (SEOURLType) aPart;
		OnlineStoreType onlineStore = (OnlineStoreType) aNounObject;
		// The noun's store ID separates keywords this store owns from keywords inherited from
		// another store.
		String onlineStoreId = onlineStore.getOnlineStoreIdentifier()
				.getUniqueID();

		List keywordInfoList = configuredURL.getURLKeyword();
		SEOUrl resolvedPhykeyword = (SEOUrl) findPhysicalEntity(aNounObject, aPart);
		SEOUrlKeyword phykeywordDesc = null;
		String phyLang = null;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		// Loaded URL: edit its keywords per language. Otherwise the else branch builds a new
		// SEOUrl as create does.
		if (resolvedPhykeyword != null) {

			List phykeywordDescList = resolvedPhykeyword
					.getSEOUrlKeywordForSEOUrl();
			for (Object obj : keywordInfoList) {

				boolean iskeywordDeletable = false;
				SEOUrlKeyword resolvedPhykeywordDesc = null;
				SEOURLKeywordType keywordInfo = (SEOURLKeywordType) obj;
				// Reads the active keyword for this URL and language through its own query, not
				// from the loaded child list.
				SEOUrlKeyword urlkeyword = getURLKeyword(String.valueOf(resolvedPhykeyword.getSEOUrlId()), keywordInfo.getLanguage());
				
				boolean processUrlKeyword = false;
				
				// An entry is processed when no active keyword exists, or when the requested text
				// is null or differs. For example, stored "shoes" and requested "shoes" skips the
				// entry, while requested "boots" processes it.
				if( urlkeyword == null ) {
					processUrlKeyword = true;
				} else {
					String currentKeyword = urlkeyword.getUrlKeyword();
					if (keywordInfo.getKeyword() == null || !keywordInfo.getKeyword().equals(currentKeyword)) {
						processUrlKeyword = true;	
					}
				}
				
				if (processUrlKeyword)
				{
					String usage = configuredURL.getUsage();
					
					// update the token value for a static page keyword if requested
					if( usage.equals( STR_SEO_USAGE_STATIC_PAGES ) && configuredURL.getTokenValue() != null &&
							!configuredURL.getTokenValue().isEmpty() )
					{
						resolvedPhykeyword.setTokenValue(configuredURL.getTokenValue());
					}				
					
					// Picks the first active child in the loaded list with the entry's language.
					// That child is the keyword to deactivate or replace.
					for (Object o : phykeywordDescList) {
						SEOUrlKeyword kwdDesc = (SEOUrlKeyword) o;
						phyLang = String.valueOf(kwdDesc.getLanguageId());
						if (phyLang.equals(keywordInfo.getLanguage()) && kwdDesc.getStatus() == URLKEYWORD_STATUS_ACTIVE) {
							resolvedPhykeywordDesc = kwdDesc;
							break;
						}
					}

					// An empty or null keyword is a request to drop this language's keyword. It
					// passes only if another keyword would remain to serve the URL.
					if (keywordInfo.getKeyword() == null
							|| keywordInfo.getKeyword().isEmpty()) {

						Map paramMap = new HashMap();
						try {
							String storeId = configuredURL
									.getParentStoreIdentifier().getUniqueID();
							// An inherited keyword in the store's default language cannot be
							// dropped. This exception is caught by the catch below and only
							// logged, and the flag stays false, so the check further down throws
							// the same error.
							if (resolvedPhykeywordDesc != null
									&& !String.valueOf(
											resolvedPhykeywordDesc
													.getStoreentId()).equals(
											onlineStoreId)) {
								StoreAccessBean storeBean = StoreRegistry.singleton().getStore(
										Integer.parseInt(storeId));
								// Check if the selected language is configured
								// for the store
								// If Yes, an exception message will be thrown
								// else the Default value will be inserted.
								if (String.valueOf(
										resolvedPhykeywordDesc.getLanguageId())
										.equals(storeBean.getLanguageId())) {
									throw new OnlineStoreApplicationException(
											"_APP_ONLINESTORE_MISSING_KEYWORD",
											new Object[] {}, CLASSNAME,
											METHODNAME);
								}
							}

							paramMap.put(STR_LANGUAGEID, Arrays
									.asList(new String[] { keywordInfo
											.getLanguage() }));
							paramMap.put(STR_STOREID, Arrays
									.asList(new String[] { storeId }));
							paramMap.put(STR_QUERY_PARAM_TOKENNAME, Arrays.asList(new String[] { resolvedPhykeyword.getTokenName() }));
							paramMap.put(STR_QUERY_PARAM_TOKENVALUE, Arrays.asList(new String[] { resolvedPhykeyword.getTokenValue() }));

							List results = null;
 
							// The check query filters by token value as well for static pages.
							if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
								results = SEOServiceHelper.executeQuery(
										DELETE_SEO_KEYWORDBYTOKENVALUE_CHECK,
										paramMap);
							} else {
								results = SEOServiceHelper.executeQuery(
										DELETE_SEO_KEYWORD_CHECK, paramMap);
							}

							// With no active keyword, any row allows the drop, and continue skips
							// all further changes for the entry. With an active keyword, some row
							// must have a different ID. For example, current ID 500 with rows
							// [500] is refused, and rows [500, 600] is allowed.
							if (results.size() > 0) {
								if (resolvedPhykeywordDesc == null) {
									iskeywordDeletable = true;
									continue;
								} else {
									// Check if the result set was different from
									// the original result
									for (int i = 0; i < results.size(); i++) {
										Map resultMap = (Map) results.get(i);

										String keywordId = String
												.valueOf(resultMap
														.get(COLUMN_SEOURLKEYWORD_ID));
										if (!String.valueOf(
												resolvedPhykeywordDesc
														.getSEOUrlKeywordId())
												.equals(keywordId)) {

											iskeywordDeletable = true;
											break;
										}
									}
								}
							}
						} catch (Exception ex) {
							if (LoggingHelper.isTraceEnabled(LOGGER))
								LOGGER
										.logp(Level.FINE, CLASSNAME, METHODNAME,
												"An exception occurred during delete keyword check {0} ",
												ExceptionHandler
														.convertStackTraceToString(ex));
						}
						// No rows from the check, or only the current keyword, means nothing would
						// remain for this language.
						if (!iskeywordDeletable) {
							throw new OnlineStoreApplicationException(
									"_APP_ONLINESTORE_MISSING_KEYWORD",
									new Object[] {}, CLASSNAME, METHODNAME);
						}
					}

					// The current keyword is set inactive, then a replacement is sought so its
					// redirects can be pointed at a live keyword.
					if (iskeywordDeletable && resolvedPhykeywordDesc != null) {
						resolvedPhykeywordDesc.setStatus(0);

						Map paramMap = new HashMap();
						paramMap.put(STR_LANGUAGEID, Arrays
								.asList(new String[] { keywordInfo
										.getLanguage() }));
						paramMap.put(STR_QUERY_PARAM_TOKENNAME, Arrays.asList(new String[] { resolvedPhykeyword.getTokenName() }));
						paramMap.put(STR_QUERY_PARAM_TOKENVALUE, Arrays.asList(new String[] { resolvedPhykeyword.getTokenValue() }));

						boolean fallbackFound = false;

						try {
							// Only a keyword owned by the noun's store searches same-language
							// keywords for the same token. The first row with a different ID
							// becomes the redirect target.
							if (String
									.valueOf(
											resolvedPhykeywordDesc
													.getStoreentId()).equals(
											onlineStoreId)) {
								List results = null;
								if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
									results = SEOServiceHelper
											.executeQuery(
													SELECT_URLBYLANGUAGEIDANDTOKENVALUE_STATIC,
													paramMap);
								} else {
									results = SEOServiceHelper.executeQuery(
											SELECT_URLBYLANGUAGEID_STATIC,
											paramMap);
								}

								if (results.size() > 0) {
									// Check if the result set was different from
									// the original result
									for (int i = 0; i < results.size(); i++) {
										Map resultMap = (Map) results.get(i);

										String keywordId = String
												.valueOf(resultMap
														.get(COLUMN_SEOURLKEYWORD_ID));
										if (!String.valueOf(
												resolvedPhykeywordDesc
														.getSEOUrlKeywordId())
												.equals(keywordId)) {
											fallbackFound = true;

											// get the original keywords ID
											Long origKeywordId = resolvedPhykeywordDesc
													.getSEOUrlKeywordId();
											Long newKeywordId = Long
													.valueOf(keywordId);

											// Create the redirection rules
											createRedirectRule(pdc,
													origKeywordId, newKeywordId);

											// update the redirection rules to
											// point to the new keyword
											updateRedirectRules(origKeywordId,
													newKeywordId);
											break;
										}
									}
								}
							}

							// Get the fallback from main or parent store
							if (!fallbackFound) {
								paramMap = new HashMap();
								String storeId = configuredURL
										.getParentStoreIdentifier()
										.getUniqueID();
								paramMap
										.put(STR_STOREID, Arrays
												.asList(new String[] { storeId }));
								paramMap.put(STR_QUERY_PARAM_TOKENNAME, Arrays.asList(new String[] { resolvedPhykeyword.getTokenName() }));
								paramMap.put(STR_QUERY_PARAM_TOKENVALUE, Arrays.asList(new String[] { resolvedPhykeyword.getTokenValue() }));

								List results = null;

								if (usage
										.equals(STR_SEO_USAGE_STATIC_PAGES)) {
									results = SEOServiceHelper
											.executeQuery(
													SELECT_URLFORDEFAULTLANGANDTOKENVALUE_STATIC,
													paramMap);
								} else {
									results = SEOServiceHelper.executeQuery(
											SELECT_URLFORDEFAULTLANG_STATIC,
											paramMap);
								}

								if (results.size() > 0) {
									// Stores are tried in store path order, and within a store the
									// rows in query order. The first different keyword from the
									// earliest store wins. For example, path [10152, 10001] with
									// rows only from 10001 falls back to 10001's keyword.
									Integer[] relatedStores = StoreUtil
											.getStorePath(Integer
													.valueOf(storeId),
													"com.ibm.commerce.view");

									// check if results include each related
									// store

									outerFor: for (Integer relatedStore : relatedStores) {
										// Check if the result set was different
										// from the original result
										for (int i = 0; i < results.size(); i++) {
											Map resultMap = (Map) results.get(i);
											String keywordId = String
													.valueOf(resultMap
															.get(COLUMN_SEOURLKEYWORD_ID));
											if (!String
													.valueOf(
															resolvedPhykeywordDesc
																	.getSEOUrlKeywordId())
													.equals(keywordId)) {
												String tempStoreId = String
														.valueOf(resultMap
																.get(COLUMN_STOREENT_ID));

												if (tempStoreId
														.equals(String
																.valueOf(relatedStore))) {
													fallbackFound = true;

													// get the original
													// keywords ID
													Long origKeywordId = resolvedPhykeywordDesc
															.getSEOUrlKeywordId();
													Long newKeywordId = Long
															.valueOf(keywordId);

													// Create the redirection
													// rules
													createRedirectRule(pdc,
															origKeywordId,
															newKeywordId);

													// update the redirection
													// rules to point to the
													// new keyword
													updateRedirectRules(
															origKeywordId,
															newKeywordId);
													break outerFor;
												}
											}
										}
									}
								}
							}
						} catch(Exception ex) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
										"An exception occurred while fetching the fallback for URL keyword {0} ", 
										ExceptionHandler.convertStackTraceToString(ex));
							}
						}
					} else {
						// Creating seo url keywords
						phykeywordDesc = (SEOUrlKeyword) pdc
								.createPhysicalObject(null,
										SEOUrlKeyword.class);
						// New active keyword for the entry's language and the parent store. It is
						// created without a parent object and tied to the URL only through
						// SEOUrlId.
						phykeywordDesc.setSEOUrlKeywordId(pdc
								.getNextPrimaryKey(SEOUrlKeyword.class));
						phykeywordDesc.setSEOUrlId(resolvedPhykeyword.getSEOUrlId());
						phykeywordDesc.setStatus(URLKEYWORD_STATUS_ACTIVE);
						phykeywordDesc.setLanguageId(Integer
								.valueOf(keywordInfo.getLanguage()));
						phykeywordDesc.setStoreentId(Integer
								.valueOf(configuredURL
										.getParentStoreIdentifier()
										.getUniqueID()));

						if (keywordInfo.getKeyword() != null) {
							phykeywordDesc.setUrlKeyword(keywordInfo
									.getKeyword());
						} else if (resolvedPhykeywordDesc != null) {
							phykeywordDesc
									.setUrlKeyword(resolvedPhykeywordDesc
											.getUrlKeyword());
						}

						// A missing mobile keyword is carried over from the keyword being
						// replaced, when there is one.
						if (keywordInfo.getMobileKeyword() != null) {
							phykeywordDesc.setMobileUrlKeyword(keywordInfo
									.getMobileKeyword());
						} else if (resolvedPhykeywordDesc != null) {
							phykeywordDesc
									.setMobileUrlKeyword(resolvedPhykeywordDesc
											.getMobileUrlKeyword());
						}

						// The replaced keyword is deactivated. Existing redirects to it are
						// re-pointed at the new keyword, and then a redirect from it to the new
						// one is added.
						if (resolvedPhykeywordDesc != null) {
							resolvedPhykeywordDesc.setStatus(0);

							// get the original keywords ID
							Long origKeywordId = resolvedPhykeywordDesc
									.getSEOUrlKeywordId();
							Long newKeywordId = phykeywordDesc
									.getSEOUrlKeywordId();

							// update the redirection rules to point to the new
							// keyword
							try {
								// A failure here is only logged, so the new redirect below is
								// still created.
								updateRedirectRules(origKeywordId, newKeywordId);
							} catch (Exception ex) {
								if (LoggingHelper.isTraceEnabled(LOGGER))
									LOGGER
											.logp(
													Level.FINE,
													CLASSNAME,
													METHODNAME,
													"An exception occurred while updating the redirect rules {0} ",
													ExceptionHandler
															.convertStackTraceToString(ex));
							}

							// Create the redirection rules
							createRedirectRule(pdc, origKeywordId, newKeywordId);

						} else {
							// No active keyword to replace: a keyword for the same token and
							// language, as the comment below says from the parent or main store,
							// is used as the redirect source.
							Map paramMap = new HashMap();
							paramMap.put(STR_LANGUAGEID, Arrays
									.asList(new String[] { keywordInfo
											.getLanguage() }));
							paramMap.put(STR_QUERY_PARAM_TOKENNAME, Arrays.asList(new String[] { resolvedPhykeyword.getTokenName() }));
							paramMap.put(STR_QUERY_PARAM_TOKENVALUE, Arrays.asList(new String[] { resolvedPhykeyword.getTokenValue() }));
							// Get the URL keyword from the parent and main
							// store
							try {
								List results = null;
								
								if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
									results = SEOServiceHelper
											.executeQuery(
													SELECT_URLBYLANGUAGEIDANDTOKENVALUE_STATIC,
													paramMap);
								} else {
									results = SEOServiceHelper.executeQuery(
											SELECT_URLBYLANGUAGEID_STATIC,
											paramMap);
								}

								if (results.size() > 0) {
									// Only the first row's keyword text is used. The next query
									// finds that text's keyword ID within the parent store.
									Map assetResults = (Map) results.get(0);
									String keywordToCopy = String
											.valueOf(assetResults
													.get(COLUMN_URLKEYWORD));

									paramMap = new HashMap();

									String storeId = configuredURL
											.getParentStoreIdentifier()
											.getUniqueID();
									paramMap
											.put(STR_STOREID, Arrays
													.asList(new String[] { storeId }));
									paramMap.put(STR_KEYWORD, Arrays
											.asList(new String[] { keywordToCopy }));
									List keywordResults = SEOServiceHelper
											.executeQuery(SELECT_KEYWORD,
													paramMap);
									// If the parent store has that text, a redirect from its
									// keyword to the new one is added.
									if (keywordResults.size() > 0) {
										Map keywordResultMap = (Map) keywordResults
												.get(0);
										Long origKeywordId = Long
												.valueOf(String
														.valueOf(keywordResultMap
																.get(COLUMN_SEOURLKEYWORD_ID)));

										// Create a new keyword for the store
										// based on the copied value
										Long newKeywordId = phykeywordDesc
												.getSEOUrlKeywordId();

										// Create the redirection rules
										createRedirectRule(pdc, origKeywordId,
												newKeywordId);

									} else if (onlineStoreId.equals(storeId)) {
										// Use the parent's keyword when
										// creating new online store
										// create a new keywords for this new
										// store based on parents.
										// add a new redirect rule to new one
										// create record in redirect rule
										SEOUrlKeyword assetphykeywordDesc = (SEOUrlKeyword) pdc
												.createPhysicalObject(null,
														SEOUrlKeyword.class);
										assetphykeywordDesc
												.setSEOUrlKeywordId(pdc
														.getNextPrimaryKey(SEOUrlKeyword.class));
										assetphykeywordDesc
												.setSEOUrlId(resolvedPhykeyword
														.getSEOUrlId());
										assetphykeywordDesc.setStatus(0); // Set
																			// to
																			// inactive
										assetphykeywordDesc
												.setUrlKeyword(String
														.valueOf(assetResults
																.get(COLUMN_URLKEYWORD)));
										assetphykeywordDesc
												.setLanguageId(Integer
														.valueOf(keywordInfo
																.getLanguage()));
										assetphykeywordDesc
												.setStoreentId(Integer
														.valueOf(storeId));
										// The mobile text is copied from the row only when the
										// request itself carries a mobile keyword.
										if (keywordInfo.getMobileKeyword() != null) {
											assetphykeywordDesc
													.setMobileUrlKeyword(String
															.valueOf(assetResults
																	.get(COLUMN_MOBILEURLKEYWORD)));
										}

										// get the original keywords ID
										Long origKeywordId = assetphykeywordDesc
												.getSEOUrlKeywordId();
										Long newKeywordId = phykeywordDesc
												.getSEOUrlKeywordId();

										// Create the redirection rules
										createRedirectRule(pdc, origKeywordId,
												newKeywordId);
									}
								}
							} catch (Exception ex) {
								if (LoggingHelper.isTraceEnabled(LOGGER))
									LOGGER
											.logp(
													Level.FINE,
													CLASSNAME,
													METHODNAME,
													"An exception occurred while fetching the SEO URL entity {0} ",
													ExceptionHandler
															.convertStackTraceToString(ex));
							}
						}
					}
				}
			}
		} else {
			// seo url did not exist yet
			
			String usage = configuredURL.getUsage();
			// New URL: the token name and value are set up as in create. tokenUsg is again used
			// without a null check.
			String storeID = configuredURL.getParentStoreIdentifier()
					.getUniqueID();

			SEOConfigurationRegistry registry = SEOConfigurationRegistry
					.singleton();
			SEOTokenUsageType tokenUsg = registry
					.getSEOTokenUsageTypeByUsageAndStore(usage, Integer
							.valueOf(storeID));
			String tokenName = tokenUsg.getPrimaryToken(); 
			
			// The SEOUrl is created before the loop and removed at the end if no keyword entry
			// produced a row.
			resolvedPhykeyword = (SEOUrl) pdc.createPhysicalObject(null,
					SEOUrl.class);
			resolvedPhykeyword.setSEOUrlId(pdc.getNextPrimaryKey(SEOUrl.class));
			resolvedPhykeyword.setTokenName(tokenName);
			
			if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
				resolvedPhykeyword.setTokenValue(configuredURL.getTokenValue());
			} else {
				resolvedPhykeyword.setTokenValue(tokenName);
			}

			boolean createUrlEntity = false;
			for (Object obj : keywordInfoList) {

				SEOURLKeywordType keywordInfo = (SEOURLKeywordType) obj;
				boolean iskeywordDeletable = false;

				// Check for a key word, if we have all we need to create the
				// keyword for the given URL
				if (keywordInfo.getKeyword() != null
						&& !keywordInfo.getKeyword().isEmpty()) {
					phykeywordDesc = (SEOUrlKeyword) pdc
							.createPhysicalObject(null, SEOUrlKeyword.class);
					phykeywordDesc.setSEOUrlKeywordId(pdc
							.getNextPrimaryKey(SEOUrlKeyword.class));
					phykeywordDesc.setSEOUrlId(resolvedPhykeyword.getSEOUrlId());
					phykeywordDesc.setStatus(URLKEYWORD_STATUS_ACTIVE);
					phykeywordDesc.setUrlKeyword(keywordInfo.getKeyword());
					phykeywordDesc.setLanguageId(Integer.valueOf(keywordInfo
							.getLanguage()));
					phykeywordDesc.setStoreentId(Integer
							.valueOf(configuredURL.getParentStoreIdentifier()
									.getUniqueID()));

					if (keywordInfo.getMobileKeyword() != null) {
						phykeywordDesc.setMobileUrlKeyword(keywordInfo
								.getMobileKeyword());
					}
					createUrlEntity = true;

					// add the redirection rules
					Map paramMap = new HashMap();
					paramMap.put(STR_LANGUAGEID, Arrays
							.asList(new String[] { keywordInfo.getLanguage() }));
					paramMap.put(STR_QUERY_PARAM_TOKENNAME, Arrays.asList(new String[] { tokenName }));
					paramMap.put(STR_QUERY_PARAM_TOKENVALUE, Arrays.asList(new String[] { resolvedPhykeyword.getTokenValue() }));
					// Get the URL keyword from the parent and main store
					try {
						List results = null;
						if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
							results = SEOServiceHelper
									.executeQuery(
											SELECT_URLBYLANGUAGEIDANDTOKENVALUE_STATIC,
											paramMap);
						} else {
							results = SEOServiceHelper.executeQuery(
									SELECT_URLBYLANGUAGEID_STATIC, paramMap);
						}

						if (results.size() > 0) {
							Map assetResults = (Map) results.get(0);

							// create a new keywords for this new store based on
							// parents.
							// add a new redirect rule to new one
							// create record in redirect rule
							SEOUrlKeyword assetphykeywordDesc = (SEOUrlKeyword) pdc
									.createPhysicalObject(null,
											SEOUrlKeyword.class);
							assetphykeywordDesc.setSEOUrlKeywordId(pdc
									.getNextPrimaryKey(SEOUrlKeyword.class));
							assetphykeywordDesc.setSEOUrlId(resolvedPhykeyword
									.getSEOUrlId());
							assetphykeywordDesc.setStatus(0); // Set to
																// inactive
							assetphykeywordDesc.setUrlKeyword(String
									.valueOf(assetResults.get(COLUMN_URLKEYWORD)));
							assetphykeywordDesc.setLanguageId(Integer
									.valueOf(keywordInfo.getLanguage()));
							assetphykeywordDesc.setStoreentId(Integer
									.valueOf(configuredURL
											.getParentStoreIdentifier()
											.getUniqueID()));

							if (keywordInfo.getMobileKeyword() != null) {
								assetphykeywordDesc
										.setMobileUrlKeyword(String
												.valueOf(assetResults
														.get(COLUMN_MOBILEURLKEYWORD)));
							}

							// get the original keywords ID
							Long origKeywordId = assetphykeywordDesc
									.getSEOUrlKeywordId();
							Long newKeywordId = phykeywordDesc
									.getSEOUrlKeywordId();

							// Create the redirection rules
							createRedirectRule(pdc, origKeywordId,
									newKeywordId);
						}
					} catch (Exception ex) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"An exception occurred while fetching the SEO URL entity {0} ", 
									ExceptionHandler.convertStackTraceToString(ex));
						}
					}					
				} else {
					// Need to check if the keyword can be deleted.

					Map paramMap = new HashMap();
					paramMap.put(STR_LANGUAGEID, Arrays
							.asList(new String[] { keywordInfo.getLanguage() }));
					paramMap.put(STR_STOREID, Arrays
							.asList(new String[] { configuredURL
									.getParentStoreIdentifier().getUniqueID() }));
					paramMap.put(STR_QUERY_PARAM_TOKENNAME, Arrays.asList(new String[] { resolvedPhykeyword.getTokenName() }));
					paramMap.put(STR_QUERY_PARAM_TOKENVALUE, Arrays.asList(new String[] { resolvedPhykeyword.getTokenValue() }));

					try {
						List results = null;
						if (usage.equals(STR_SEO_USAGE_STATIC_PAGES)) {
							results = SEOServiceHelper.executeQuery(
									DELETE_SEO_KEYWORDBYTOKENVALUE_CHECK,
									paramMap);
						} else {
							results = SEOServiceHelper.executeQuery(
									DELETE_SEO_KEYWORD_CHECK, paramMap);
						}

						if (results.size() > 0) {
							iskeywordDeletable = true;
						}
					} catch (Exception ex) {
						if (LoggingHelper.isTraceEnabled(LOGGER))
							LOGGER
									.logp(
											Level.FINE,
											CLASSNAME,
											METHODNAME,
											"An exception occurred during delete keyword check {0} ",
											ExceptionHandler
													.convertStackTraceToString(ex));
					}

					if (!iskeywordDeletable) {
						throw new OnlineStoreApplicationException(
								"_APP_ONLINESTORE_MISSING_KEYWORD",
								new Object[] {}, CLASSNAME, METHODNAME);
					}
				}
			}
			
			// Site map data and user data are applied only when at least one keyword row was
			// created.
			if (createUrlEntity) {
				// set the priority and change dates
				if (configuredURL.getSiteMapInfo() != null) {
					resolvedPhykeyword.setPriority(configuredURL
							.getSiteMapInfo().getPriority());
					resolvedPhykeyword.setMobilePriority(configuredURL
							.getSiteMapInfo().getMobilePriority());
					resolvedPhykeyword.setChangeFrequency(String
							.valueOf(configuredURL.getSiteMapInfo()
									.getChangeFrequency()));
					resolvedPhykeyword.setMobileChangeFrequency(String
							.valueOf(configuredURL.getSiteMapInfo()
									.getMobileChangeFrequency()));
				}
				// set the userData
				updateNameValuePairType(configuredURL, resolvedPhykeyword);
			} else {
				// drop the seourls because no records were added
				pdc.removePhysicalObject(resolvedPhykeyword);
			}
		}
		
		// The URL's ID is written back to the part in every branch where resolvedPhykeyword is
		// set, including a new SEOUrl that was just removed.
		if (resolvedPhykeyword != null) {
			configuredURL.setURLKeywordID(String.valueOf(resolvedPhykeyword
					.getSEOUrlId()));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "update");
		}
	}

	/**
	 * 
	 * validate the SEOURLType Business object and gets the Error Code & Error
	 * Message
	 * 
	 * @param aNounObject
	 *            The owning noun object.
	 * @param aPart
	 *            The nounPart part.
 	@return Validation error List
 	@exception AbstractApplicationException
     */
	public List validateChange(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		// Collects errors for an update without throwing. An empty keyword list is reported as
		// missing keyword info.
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}

		List validationErrors = new ArrayList();
		SEOURLType configuredURL = (SEOURLType) aPart;

		List keywordInfoList = configuredURL.getURLKeyword();

		if (keywordInfoList.size() != 0) {

			SEOUrl resolvedPhykeyword = (SEOUrl) findPhysicalEntity(
					aNounObject, aPart);

			for (Object obj : keywordInfoList) {
				
				SEOURLKeywordType keywordInfo = (SEOURLKeywordType) obj;
				String keyword = keywordInfo.getKeyword();

				// Empty keywords are not checked here, because update treats them as removal
				// requests.
				if (keyword != null && !keyword.isEmpty()) {
					// A non-unique keyword is accepted only when it equals the URL's current
					// active keyword for the same language. For example, resubmitting "shoes" for
					// a language that already has "shoes" passes, while "shoes" taken by another
					// URL fails.
					if (!SEOServiceHelper.isKeywordUnique(keyword)) {
						boolean isKeywordUnique = false;
						SEOUrlKeyword urlkeyword = null;
						if (resolvedPhykeyword != null) {
							urlkeyword = getURLKeyword(
									String.valueOf(resolvedPhykeyword.getSEOUrlId()), keywordInfo
											.getLanguage());
						}
						if (urlkeyword != null ) {
							String currentKeyword = urlkeyword.getUrlKeyword();
							if (currentKeyword != null && currentKeyword.equals(keyword)) {
								isKeywordUnique = true;
							}
						}
						// If the keyword is not unique and is different 
						if (!isKeywordUnique) {
							ApplicationError validateError = new ApplicationError(
									(short) 2,
									"_APP_ONLINESTORE_KEYWORD_NOT_UNIQUE",
									new Object[] { keyword }, LOGGER
											.getResourceBundleName());
							validationErrors.add(validateError);
						}
					}
				}
			}
		} else {
			ApplicationError validateError = new ApplicationError(
					(short) 1,
					"_APP_ONLINESTORE_MISSING_KEYWORDINFO", new Object[] {},
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateChange");
		}

		return validationErrors;
	}
	
	/**
	 * 
	 * validate the SEOURLType Business object and gets the Error Code & Error
	 * Message
	 * 
	 * @param aNounObject
	 *            The owning noun object.
	 * @param aPart
	 *            The nounPart part.
 	@return Validation error List
 	@exception AbstractApplicationException
     */
	public List validateCreate(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		// Collects errors for a create without throwing. getUsage is read without a null check.
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}

		List validationErrors = new ArrayList();
		SEOURLType configuredURL = (SEOURLType) aPart;
		
		// A static page URL requires a token value
		if (configuredURL.getUsage().equals(STR_SEO_USAGE_STATIC_PAGES)
		        && (configuredURL.getTokenValue() == null || configuredURL.getTokenValue().isEmpty())) {
		    
		    ApplicationError validateError = new ApplicationError((short) 1,
		            "_APP_ONLINESTORE_MISSING_KEYWORDINFO", new Object[] {}, LOGGER
		                    .getResourceBundleName());
		    validationErrors.add(validateError);
		}
		
		List<SEOURLKeywordType> keywordInfoList = configuredURL.getURLKeyword();

		if (keywordInfoList.size() != 0) {
			for (SEOURLKeywordType keywordInfo : keywordInfoList) {

				String keyword = keywordInfo.getKeyword();
				// On create, each keyword entry must carry a non-empty keyword that is not already
				// in use.
				if (keyword != null && !keyword.isEmpty()) {
					if (!SEOServiceHelper.isKeywordUnique(keyword)) {
						ApplicationError validateError = new ApplicationError(
								(short) 2,
								"_APP_ONLINESTORE_KEYWORD_NOT_UNIQUE",
								new Object[] { keyword }, LOGGER
										.getResourceBundleName());
						validationErrors.add(validateError);
					}
				} else {
					ApplicationError validateError = new ApplicationError(
							(short) 1,
							"_APP_ONLINESTORE_MISSING_KEYWORD", new Object[] {},
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
		} else {
			ApplicationError validateError = new ApplicationError(
					(short) 1,
					"_APP_ONLINESTORE_MISSING_KEYWORDINFO", new Object[] {},
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateCreate");
		}

		return validationErrors;
	}

	/**
	 * 
	 * validate the SEOURLType Business object and gets the Error Code & Error
	 * Message
	 * 
	 * @param aNounObject
	 *            The owning noun object.
	 * @param aPart
	 *            The nounPart part.
 	@return Validation error List
 	@exception AbstractApplicationException
     */
	public List validateDelete(Object aNounObject, Object aPart)
			throws AbstractApplicationException {
		final String METHODNAME = "validateDelete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounObject,
					aPart });
		}

		// Collects an error for every keyword the noun's store does not own.
		List validationErrors = new ArrayList();
		OnlineStoreType onlineStore = (OnlineStoreType) aNounObject;

		String storeIDNoun = onlineStore.getOnlineStoreIdentifier()
				.getUniqueID();

		SEOUrl phyKeyword = (SEOUrl) findPhysicalEntity(aNounObject, aPart);

		if (phyKeyword != null) {

			List phykeywordDescList = phyKeyword.getSEOUrlKeywordForSEOUrl();
			SEOURLType configuredURL = (SEOURLType) aPart;
			List keywordInfoList = configuredURL.getURLKeyword();
			String phyLang = null;

			// Unlike delete, every child with a matching language is checked, active or not. A
			// child whose store differs from the noun's store adds an error naming its keyword.
			for (Object obj : keywordInfoList) {
				SEOURLKeywordType keywordInfo = (SEOURLKeywordType) obj;
				for (Object o : phykeywordDescList) {
					SEOUrlKeyword kwdDesc = (SEOUrlKeyword) o;

					phyLang = String.valueOf(kwdDesc.getLanguageId());
					if (phyLang.equals(keywordInfo.getLanguage())) {
						String phyStoreID = String.valueOf(kwdDesc
								.getStoreentId());
						/* Verify if matching storeIDs */
						if (!storeIDNoun.equals(phyStoreID)) {
							ApplicationError validateError = new ApplicationError(
									(short) 2,
									"_APP_ONLINESTORE_CANNOT_DELETE_KEYWORD",
									new Object[] { kwdDesc.getUrlKeyword() },
									LOGGER.getResourceBundleName());
							validationErrors.add(validateError);
						}
					}
				}
			}
		} else if( LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, "validateDelete", "The SEO URL is not existed, so do nothing for the validate of the delete action.");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "validateDelete");
		}
		return validationErrors;
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * @param aNounPart
	 *            involved BOM noun part
	 * @param aPhysicalEntity
	 *            corresponding physical entity (typically loaded and populated
	 *            by the data mediator)
	 */
	private void updateNameValuePairType(Object aNounPart,
			Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounPart,
					aPhysicalEntity });
		}

		// Passes the part's user data fields to the inherited overload. A part without user data
		// is left alone.
		if (((SEOURLType) aNounPart).getUserData() != null) {
			updateNameValuePairType(((SEOURLType) aNounPart).getUserData()
					.getUserDataField(), aNounPart, aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "updateNameValuePairType");
		}

	}
	
	/**
	 * Create a redirect rule from the original keyword ID to the new keyword Id.
	 */
	protected void createRedirectRule (PhysicalDataContainer pdc,
			Long origKeywordId, Long newKeywordId) {
		// Records a redirect from origKeywordId to newKeywordId with a new primary key.
		// newKeywordId is unboxed, so it must not be null.
		final String METHODNAME = "createRedirectRule";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { pdc,
					origKeywordId, newKeywordId });
		}
		
		SEORedirect phyRedirect = (SEORedirect) pdc
				.createPhysicalObject(null, SEORedirect.class);
		phyRedirect.setSEORedirectId(pdc.getNextPrimaryKey(SEORedirect.class));
		phyRedirect.setOriginalSEOUrlKeywordId(origKeywordId);
		phyRedirect.setNewSEOUrlKeywordId(newKeywordId.longValue());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "createRedirectRule");
		}
	}	
	
	/**
	 * Re-points existing redirect rules that target origKeywordId so they target newKeywordId.
	 */
	protected void updateRedirectRules (Long origKeywordId, Long newKeywordId) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "updateRedirectRules";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { origKeywordId,
					newKeywordId });
		}
		Map paramMap = new HashMap();
		Map tempMap = new HashMap();
		List deleteKeywordList = new ArrayList();
		String newKeyword = null;
		
		paramMap.put(STR_EXISTING_KEYWORD_ID, Arrays
				.asList(new String[] { String.valueOf(origKeywordId) }));

		// Redirect rules found for the original keyword ID. Their SEOURLKWD_ID_ORIG column gives
		// each rule's source keyword.
		List results = SEOServiceHelper
				.executeQuery(GET_SEO_REDIRECT_RULES_QUERY,
						paramMap);
		
		List tempResults;
		
		// Get the keyword for the new keywordId
		tempMap.put(STR_KEYWORD_ID, Arrays
				.asList(new Long[] { newKeywordId }));
		// Reads the new keyword's text, so sources with the same text can be told apart.
		// newKeyword stays null if there is no row.
		tempResults = SEOServiceHelper.executeQuery(
				SELECT_KEYWORD_BY_ID, tempMap);
		
		if (tempResults.size() > 0) {
			Map tempResultsMap = (Map) tempResults
					.get(0);
			newKeyword = String
					.valueOf(
							tempResultsMap
									.get(COLUMN_URLKEYWORD));
		}
		
		if (results.size() > 0) {

			List origKeywordList = new ArrayList();

			// Each rule source goes to the delete list when its text equals the new keyword's
			// text, and to the update list otherwise. For example, sources "boots" and "shoes"
			// with new text "boots" delete the first and re-point the second. A source with no
			// keyword row goes to neither list.
			for (int j = 0; j < results.size(); j++) {
				// Sort each redirect rule into update or delete
				Map redirectResults = (Map) results
						.get(j);
				String origIdToUpdate = String
						.valueOf(redirectResults
								.get(COLUMN_SEOURLKWD_ID_ORIG));

				// Get the keyword for the original Id to
				// update
				tempMap.put(STR_KEYWORD_ID, Arrays
						.asList(new String[] { origIdToUpdate }));

				tempResults = SEOServiceHelper.executeQuery(
						SELECT_KEYWORD_BY_ID, tempMap);

				if (tempResults.size() > 0) {

					Map tempResultsMap = (Map) tempResults
							.get(0);
					String origKeyword = String
							.valueOf(tempResultsMap
									.get(COLUMN_URLKEYWORD));

					if (origKeyword != null && newKeyword != null
							&& origKeyword.equals(newKeyword)) {
						deleteKeywordList.add(origIdToUpdate);
					} else {
						origKeywordList.add(origIdToUpdate);
					}
				}
			}

			// Will do a mass update of the original rules.
			if (origKeywordList.size() > 0) {
				paramMap.put(STR_NEW_KEYWORD_ID, Arrays
						.asList(new Long[] { newKeywordId }));
				paramMap.put(STR_ORIGINAL_KEYWORD_ID, origKeywordList);

				// Execute the update statement
				addUpdateSQLStatement(UPDATE_SEO_REDIRECT_RULES_QUERY,
						paramMap);
			}
			
			// Will do a mass delete of the duplicate rules.
			if (deleteKeywordList.size() > 0) {
				tempMap = new HashMap();
				tempMap.put(STR_KEYWORD_ID, deleteKeywordList);
				// Remove keywords with duplicate entries
				addUpdateSQLStatement(
						DELETE_KEYWORD_BY_ID, tempMap);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "updateRedirectRules");
		}
	}
	
	/**
	 * Returns the first loaded keyword with status 1 for this URL and language, or null. The ID
	 * and language are compared again as strings in memory.
	 */
	protected static SEOUrlKeyword getURLKeyword(String urlId,
			String languageId) throws DataMediatorException {
		PhysicalDataContainer physicalEntites = getPhysicalDataContainerForURLKeyword(urlId,
				languageId);
		PhysicalDataContainer urlkeywordContainer = null;

		List objects = physicalEntites.getPhysicalObjects();
		for (Iterator objIter = objects.iterator(); objIter.hasNext();) {
			SEOUrlKeyword aPhysicalEntity = (SEOUrlKeyword) objIter.next();
			if (urlId.equals(String.valueOf(aPhysicalEntity.getSEOUrlId())) && languageId
					.equals(String.valueOf(aPhysicalEntity.getLanguageId())) && aPhysicalEntity.getStatus() == 1) {
				urlkeywordContainer = physicalEntites;
				return aPhysicalEntity;
			}
		}

		return null;
	}
	
	/**
	 * Loads SEOUrlKeyword rows by URL ID and language ID with the IBM_Admin_SEO access profile.
	 */
	protected static PhysicalDataContainer getPhysicalDataContainerForURLKeyword(
			String urlId, String languageId) throws DataMediatorException {
		/* create sel. criteria */
		SelectionCriteria query = new SelectionCriteria();
		query.setXPathKey("/SEOURLKEYWORD[SEOURL_ID= and LANGUAGE_ID=]");
		query.setAccessProfile("IBM_Admin_SEO");
		query.setXPathParameter(new RelationalExpression("seourlId", urlId));
		query.setXPathParameter(new RelationalExpression("langId", languageId));
		
		return DataServiceFacade.getInstance(
				"com.ibm.commerce.infrastructure").getPhysicalDataContainer(query);
	}
	
}
