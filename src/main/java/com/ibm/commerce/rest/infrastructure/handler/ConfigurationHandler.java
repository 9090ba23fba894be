/*
 * Answers one store configuration by its unique ID through the infrastructure facade client. The
 * client is built from the inherited business context and token callback handler, so the lookup
 * runs in the caller's context. A found configuration is converted by the inherited
 * createMapForProvider and returned as the single entry of resultList. When nothing is found, the
 * same shape is answered with an empty list and 404.
 */
package com.ibm.commerce.rest.infrastructure.handler;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;

import commonj.sdo.DataObject;

import java.util.ArrayList;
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
 * This class provides RESTful services to get a configuration of the store in the path by its
 * unique ID (com.ibm.commerce.foundation.search, com.ibm.commerce.foundation.supportedLanguages,
 * ...). It uses the Configuration noun of the infrastructure service and answers it as its
 * configuration attributes, each with its primary value and additional values (name and value).
 */
@ClassDescription("This class provides RESTful services to get a store configuration. It uses the Configuration noun.")
@Path("store/{storeId}/configuration")
@Encoded
public class ConfigurationHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ConfigurationHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigurationHandler.class);

	public static final String RESOURCE_NAME = "configuration";

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_Admin_Details";
	}

	/**
	 * Gets the configuration of the store by its unique ID.
	 */
	@GET
	@Path("{configurationId}")
	@Produces({ "application/json", "application/xml" })
	@Description("Get a configuration of the store by its unique ID.")
	@Authentication("No,HTTP")
	public Response findConfigurationById(@PathParam("storeId") String storeId,
			@PathParam("configurationId") String configurationId, @QueryParam("responseFormat") String responseFormat) {
		final String METHODNAME = "findConfigurationById";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, configurationId, responseFormat });
		}
		Response result = null;
		try {
			// A new client is built per request from the handler's inherited business context and
			// callback handler.
			InfrastructureFacadeClient client = new InfrastructureFacadeClient(businessContext,
					activityTokenCallbackHandler);
			// The path value is passed through as given, with no parsing or checking here.
			ConfigurationType configuration = client.findConfigurationById(configurationId);
			List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
			// A null result leaves the list empty, which selects 404 below.
			if (configuration != null) {
				// The configuration is cast to a data object and converted with this resource's
				// name, no URL parameter group, and false.
				resultList.add(createMapForProvider((DataObject) configuration, RESOURCE_NAME, null, false));
			}
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			// The result is always wrapped in resultList, so found and not-found responses have
			// the same shape.
			data.put("resultList", resultList);
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, data,
					resultList.isEmpty() ? HttpStatus.NOT_FOUND : HttpStatus.OK);
		} catch (Exception e) {
			// Failures in building the client or in the lookup become an error response in the
			// requested format.
			result = handleException(responseFormat, e, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
