/*
 * Serves a GET on a store's databean resource by filling a StoreDataBean for the store ID in the
 * path and answering a small map of three of its properties in the requested format. The store ID
 * is parsed and rewritten before the bean is populated. Every failure, from parsing to population,
 * goes to the inherited exception handling, so the method always returns a response.
 */
package com.ibm.commerce.rest.infrastructure.handler;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;

import java.util.LinkedHashMap;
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
 * This class provides RESTful services to get the store data bean of the store in the path: its
 * directory, persistent session setting and master catalog (store_databean.data of
 * rest-template-config.xml, which the store registry reads).
 */
@ClassDescription("This class provides RESTful services to get the store data bean.")
@Path("store/{storeId}/databean")
@Encoded
public class StoreDataBeanHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = StoreDataBeanHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(StoreDataBeanHandler.class);

	/**
	 * Returned by getResourceName; it matches the last segment of the class path.
	 */
	public static final String RESOURCE_NAME = "databean";

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_Store_Summary";
	}

	/**
	 * Gets the store data bean of the store in the path.
	 */
	@GET
	@Produces({ "application/json", "application/xml" })
	@Description("Get the store data bean of the store.")
	@Authentication("No,HTTP")
	public Response getStoreDataBean(@PathParam("storeId") String storeId,
			@QueryParam("responseFormat") String responseFormat) {
		final String METHODNAME = "getStoreDataBean";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, responseFormat });
		}
		// Both the success path and the catch path assign it before the exit trace reads it.
		Response result = null;
		try {
			StoreDataBean store = new StoreDataBean();
			// Integer.valueOf throws NumberFormatException for a non-numeric storeId, which the
			// catch below answers through handleException. A valid ID is normalized before use,
			// e.g. "007" becomes "7".
			store.setStoreId(Integer.valueOf(storeId).toString());
			// populate is called only after the ID is set, so the getters below read the store of
			// that ID.
			store.populate();
			// LinkedHashMap keeps insertion order, so the response lists directory,
			// persistentSession and then masterCatalog.
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put("directory", store.getDirectory());
			data.put("persistentSession", store.getPersistentSession());
			CatalogAccessBean masterCatalog = store.getMasterCatalog();
			// A store without a master catalog omits the masterCatalog key instead of sending it
			// as null.
			if (masterCatalog != null) {
				Map<String, Object> catalog = new LinkedHashMap<String, Object>();
				catalog.put("catalogId", masterCatalog.getCatalogReferenceNumber());
				data.put("masterCatalog", catalog);
			}
			// Success always answers 200 OK with the map rendered in responseFormat.
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, HttpStatus.OK);
		} catch (Exception e) {
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
