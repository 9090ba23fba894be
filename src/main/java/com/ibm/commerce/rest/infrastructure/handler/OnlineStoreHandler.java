/*
 * Reads the online store of the path's store through the infrastructure facade client and flattens
 * it into maps. getOnlineStore normalizes the store ID and builds an XPath selection from
 * EXPRESSION, prefixed with this handler's access profile. It then maps each returned store with
 * toMap and answers them in resultList, with 404 when none is found. toMap copies only the
 * identifier, owner, default language and currency, default catalogs and related stores.
 */
package com.ibm.commerce.rest.infrastructure.handler;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;
import com.ibm.icu.text.MessageFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.apache.wink.common.http.HttpStatus;

/**
 * This class provides RESTful services to get the online store of the store in the path. It uses
 * the OnlineStore noun of the infrastructure service and answers its identifier, owner, default
 * language and currency, default catalogs and related stores (online_store.data of
 * rest-template-config.xml, which the store registry reads).
 */
@ClassDescription("This class provides RESTful services to get the online store. It uses the OnlineStore noun.")
@Path("store/{storeId}/online_store")
@Encoded
public class OnlineStoreHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = OnlineStoreHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreHandler.class);

	public static final String RESOURCE_NAME = "online_store";

	/**
	 * MessageFormat turns each doubled quote into one quote, so a store ID of 10 yields
	 * /OnlineStore[OnlineStoreIdentifier[UniqueID='10']].
	 */
	private static final String EXPRESSION = "/OnlineStore[OnlineStoreIdentifier[UniqueID=''{0}'']]";

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_Admin_Details";
	}

	/**
	 * Gets the online store of the store in the path.
	 */
	@GET
	@Produces({ "application/json", "application/xml" })
	@Description("Get the online store of the store.")
	@Authentication("No,HTTP")
	public Response getOnlineStore(@PathParam("storeId") String storeId,
			@QueryParam("responseFormat") String responseFormat) {
		final String METHODNAME = "getOnlineStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, responseFormat });
		}
		Response result = null;
		try {
			InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext,
					activityTokenCallbackHandler);
			// the store of the path, as a number
			Object[] params = { Integer.valueOf(storeId).toString() };
			// Integer.valueOf turns "007" into "7" and throws NumberFormatException for a
			// non-numeric ID, which handleException answers. Passing the ID as a string keeps
			// MessageFormat from applying number grouping, which would write 10001 as "10,001".
			// The braced prefix carries getAccessProfile into the expression.
			List onlineStores = client.getOnlineStore(SelectionCriteriaHelper.STR_XPATH_LANG,
					"{_wcf.ap=" + getAccessProfile() + "}" + MessageFormat.format(EXPRESSION, params));
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			// Every returned store becomes one map; an empty list selects 404.
			for (Iterator it = onlineStores.iterator(); it.hasNext();) {
				resultList.add(toMap((OnlineStoreType) it.next()));
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("resultList", resultList);
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, data,
					resultList.isEmpty() ? HttpStatus.NOT_FOUND : HttpStatus.OK);
		} catch (Exception e) {
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * @return the fields of the online store that its readers take
	 */
	private static Map<String, Object> toMap(OnlineStoreType onlineStore) {
		// Nested pieces are added under fixed keys in a fixed order, and the linked map keeps that
		// order in the output.
		Map<String, Object> store = new LinkedHashMap<String, Object>();
		StoreIdentifierType identifier = onlineStore.getOnlineStoreIdentifier();
		if (identifier != null) {
			// identifier and ownerId are added only when the external identifier is present, and
			// are otherwise left out of the map.
			if (identifier.getExternalIdentifier() != null) {
				store.put("identifier", identifier.getExternalIdentifier().getNameIdentifier());
				store.put("ownerId", identifier.getExternalIdentifier().getOwnerID());
			}
		}
		// supportedLanguages is always present, empty when the store has no supported languages.
		Map<String, Object> languages = new LinkedHashMap<String, Object>();
		if (onlineStore.getOnlineStoreSupportedLanguages() != null) {
			languages.put("defaultLanguageId", onlineStore.getOnlineStoreSupportedLanguages().getDefaultLanguage());
		}
		store.put("supportedLanguages", languages);
		// supportedCurrencies likewise is always present, empty when no currencies are set.
		Map<String, Object> currencies = new LinkedHashMap<String, Object>();
		if (onlineStore.getOnlineStoreSupportedCurrencies() != null) {
			currencies.put("defaultCurrency", onlineStore.getOnlineStoreSupportedCurrencies().getDefaultCurrency());
		}
		store.put("supportedCurrencies", currencies);
		List<Map<String, Object>> defaultCatalogs = new ArrayList<Map<String, Object>>();
		for (Iterator it = onlineStore.getDefaultCatalog().iterator(); it.hasNext();) {
			DefaultCatalogType defaultCatalog = (DefaultCatalogType) it.next();
			// Each default catalog adds one map, empty when it has no catalog identifier, so the
			// list keeps one entry per default catalog.
			Map<String, Object> catalog = new LinkedHashMap<String, Object>();
			if (defaultCatalog.getCatalogIdentifier() != null) {
				Map<String, Object> catalogIdentifier = new LinkedHashMap<String, Object>();
				catalogIdentifier.put("uniqueID", defaultCatalog.getCatalogIdentifier().getUniqueID());
				catalog.put("catalogIdentifier", catalogIdentifier);
			}
			defaultCatalogs.add(catalog);
		}
		store.put("defaultCatalog", defaultCatalogs);
		List<Map<String, Object>> relatedStores = new ArrayList<Map<String, Object>>();
		for (Iterator it = onlineStore.getOnlineStoreRelatedStores().iterator(); it.hasNext();) {
			OnlineStoreRelatedStoresType relatedStore = (OnlineStoreRelatedStoresType) it.next();
			// Each related store always gets all four keys. relatedStoreId is null when the store
			// identifier is absent.
			Map<String, Object> relation = new LinkedHashMap<String, Object>();
			relation.put("relatedStoreId",
					relatedStore.getStoreIdentifier() == null ? null : relatedStore.getStoreIdentifier().getUniqueID());
			relation.put("relationshipType", relatedStore.getRelationshipType());
			relation.put("relationshipSequence", relatedStore.getRelationshipSequence());
			relation.put("state", relatedStore.getState());
			relatedStores.add(relation);
		}
		store.put("relatedStores", relatedStores);
		return store;
	}
}
