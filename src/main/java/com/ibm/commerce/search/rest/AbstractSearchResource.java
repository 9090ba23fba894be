/*
 * Shared machinery of the search REST resources. A subclass names itself and calls performSearch
 * with its default search profile and path values. performSearch merges them with the request's
 * query parameters into search criteria, fills in the store's defaults, runs the expression
 * provider and then the processor, and turns the outcome into a Response. Every failure on that
 * path is caught and passed to generateResponseFromRespData, which maps it to a 400, a 500 or the
 * exception's own response. Input errors are gathered one at a time by addInvalidInputError in the
 * instance's error list and raised together by throwRestExceptionIfErrorsAreDetected.
 */
package com.ibm.commerce.search.rest;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.rest.util.StoreConfigurationHelper;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.expression.solr.SolrRESTSearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.rest.search.processor.solr.SolrRESTSearchExpressionProcessor;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.rest.resourcehandler.RestError;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.search.internal.util.SearchMessageHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Base of the REST resources of the search server: the request and response of the call, the
 * input errors found in the request, and the responses built from the data or the exception of
 * the call, in JSON.
 */
public abstract class AbstractSearchResource {

	private static final String CLASSNAME = AbstractSearchResource.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSearchResource.class);

	/** The level of the entry and exit trace of the resources. */
	protected static final Level ENTRY_EXIT_LOG_LEVEL = Level.FINER;

	private static final String RESPONSE_FORMAT_JSON = "json";

	private static final String ERRORS = "errors";

	private static final String ERROR_KEY = "errorKey";

	private static final String ERROR_CODE = "errorCode";

	private static final String ERROR_MESSAGE = "errorMessage";

	/** The HTTP request of the call. */
	@Context
	protected HttpServletRequest request;

	/** The HTTP response of the call. */
	@Context
	protected HttpServletResponse response;

	/**
	 * Created on the first recorded error and never cleared, so it holds every error added on this
	 * instance.
	 */
	private List<RestError> errorList = null;

	/**
	 * The component whose search configuration (wc-search.xml: cores, search profiles) and value
	 * mappings (the request parameters as search control parameters, the response field names) the
	 * search resources use.
	 */
	protected static final String SEARCH_COMPONENT_ID = "com.ibm.commerce.catalog";

	/**
	 * Names of the search control parameters set on the criteria. performSearch fills language,
	 * store, catalog and currency only where the mapped request parameters left them unset. It
	 * writes the two resource parameters unconditionally, the URL only when there is a request.
	 */
	private static final String CONTROL_PARAMETER_LANGUAGE = "_wcf.search.language";

	private static final String CONTROL_PARAMETER_STORE = "_wcf.search.store.online";

	private static final String CONTROL_PARAMETER_CATALOG = "_wcf.search.catalog";

	private static final String CONTROL_PARAMETER_CURRENCY = "_wcf.search.currency";

	private static final String CONTROL_PARAMETER_RESOURCE = "_wcf.search.internal.service.resource";

	private static final String CONTROL_PARAMETER_RESOURCE_URL = "_wcf.search.internal.service.resource.url";

	/**
	 * @return the name of the resource, the first part of its path
	 */
	public abstract String getResourceName();

	/**
	 * Runs a search of this resource: the request's query parameters and the given path
	 * parameters become the control parameters of the search criteria (through the component's
	 * SearchControlParameterMapping), with the search profile of the request or else the given
	 * one, the store's default language, currency and catalog where the request names none, and
	 * this resource and the request URL for the result postprocessors. The search expression provider then validates the
	 * criteria and runs the profile's expression providers, the search expression processor runs
	 * the query on the profile's core and its postprocessors, and the response holds the map of
	 * the search response (the views, facets and record set of the page).
	 *
	 * @param storeId the store of the path
	 * @param responseFormat the format asked for (JSON by default)
	 * @param defaultProfileName the search profile of the call when the request names none
	 * @param pathParameters the parameters of the path, by their request parameter names
	 */
	protected Response performSearch(String storeId, String responseFormat, String defaultProfileName,
			Map<String, String> pathParameters) {
		final String METHODNAME = "performSearch(String, String, String, Map)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeId, responseFormat, defaultProfileName, pathParameters });
		}
		Response result;
		try {
			// The puts below go to this copy, not to the request's own parameter map.
			Map<String, String[]> parameters = new LinkedHashMap<String, String[]>();
			if (request != null) {
				parameters.putAll(request.getParameterMap());
			}
			// Put after the request's parameters, so the path's store id replaces any store id
			// given in the query string.
			parameters.put(SearchServiceConstants.PARAM_NAME_STORE_ID, new String[] { storeId });
			if (pathParameters != null) {
				for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
					// Path values likewise replace query parameters of the same name: a query
					// searchTerm=a on bySearchTerm/b searches for b.
					parameters.put(entry.getKey(), new String[] { entry.getValue() });
				}
			}
			SearchCriteria searchCriteria = new SearchCriteria(SEARCH_COMPONENT_ID);
			searchCriteria.setParameterMap(parameters);
			// The profile comes from the request's parameters through the component's mapping.
			// Only a missing or empty one falls back to the resource's default profile.
			if (searchCriteria.getSearchProfile() == null || searchCriteria.getSearchProfile().length() == 0) {
				searchCriteria.setSearchProfile(defaultProfileName);
			}
			// Filled only when the mapping of the parameters left the store unset.
			if (searchCriteria.getControlParameterValue(CONTROL_PARAMETER_STORE) == null) {
				searchCriteria.setControlParameterValue(CONTROL_PARAMETER_STORE, storeId);
			}
			// the store's defaults where the request names no language, currency or catalog: this
			// server has no business context of the shopper to take them from
			StoreObject store = StoreRegistry.getInstance().get(Integer.valueOf(storeId));
			// A store id that is not a number fails in Integer.valueOf above with
			// NumberFormatException, which the catch turns into a 500 response. A numeric id the
			// registry does not hold skips the language and currency defaults but still gets the
			// catalog default below.
			if (store != null) {
				if (searchCriteria.getControlParameterValue(CONTROL_PARAMETER_LANGUAGE) == null) {
					Integer languageId = ((BaseStoreProperty) store.getStoreProperty("defaultLanguageId")).getDefaultLanguageId();
					if (languageId != null) {
						searchCriteria.setControlParameterValue(CONTROL_PARAMETER_LANGUAGE, languageId.toString());
					}
				}
				if (searchCriteria.getControlParameterValue(CONTROL_PARAMETER_CURRENCY) == null) {
					String currency = ((BaseStoreProperty) store.getStoreProperty("defaultCurrency")).getDefaultCurrency();
					if (currency != null) {
						// The currency is trimmed before use, so a value such as "USD " is passed
						// as "USD".
						searchCriteria.setControlParameterValue(CONTROL_PARAMETER_CURRENCY, currency.trim());
					}
				}
			}
			// This step sits outside the store check: the catalog default comes from
			// StoreConfigurationHelper by the store id string, not from the registry entry.
			if (searchCriteria.getControlParameterValue(CONTROL_PARAMETER_CATALOG) == null) {
				String catalogId = StoreConfigurationHelper.getDefaultCatalogId(storeId);
				if (catalogId != null) {
					searchCriteria.setControlParameterValue(CONTROL_PARAMETER_CATALOG, catalogId);
				}
			}
			// The resource name replaces any value the mapped parameters put there.
			searchCriteria.setControlParameterValue(CONTROL_PARAMETER_RESOURCE, getResourceName());
			if (request != null) {
				// The full URL the caller used, with the query string appended after '?', is
				// handed to the postprocessors through the criteria.
				StringBuffer url = request.getRequestURL();
				if (request.getQueryString() != null) {
					url.append('?').append(request.getQueryString());
				}
				searchCriteria.setControlParameterValue(CONTROL_PARAMETER_RESOURCE_URL, url.toString());
			}
			// The provider works on the criteria first, and the processor then runs the query from
			// those same criteria, so the two calls keep this order. A failure in either call,
			// such as an input error the provider raises, ends in the catch below.
			new SolrRESTSearchExpressionProvider(SEARCH_COMPONENT_ID).invoke(searchCriteria);
			SearchResponse searchResponse = new SolrRESTSearchExpressionProcessor(SEARCH_COMPONENT_ID).performSearch(searchCriteria);
			result = generateResponseFromRespData(responseFormat, searchResponse.getResponse(), null);
		} catch (Exception e) {
			// Any exception of the search becomes an error response instead of propagating, so the
			// method always returns a Response.
			result = generateResponseFromRespData(responseFormat, null, e);
		}
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Records an invalid input of the request, with the search server message of the key; the
	 * errors are raised together by {@link #throwRestExceptionIfErrorsAreDetected()}.
	 */
	protected RestError addInvalidInputError(String errorKey, Object[] parameters, Throwable cause) {
		final String METHODNAME = "addInvalidInputError(String, Object[], Throwable)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { errorKey, parameters, cause });
		}
		String message = SearchMessageHelper.getLocalizedMessage(errorKey, parameters);
		// Without a message for the key, the key itself becomes the message, so the error still
		// carries text.
		if (message == null) {
			message = errorKey;
		}
		// The error code is the text before the first colon: the message "ABC0001E: The page size
		// is invalid." gives the code "ABC0001E". A message with no colon, or one starting with a
		// colon, gives an empty code.
		int colon = message.indexOf(':');
		String errorCode = colon > 0 ? message.substring(0, colon) : "";
		RestError restError = RestError.buildRestError(errorCode, errorKey, message, cause, parameters);
		// The list is created on the first error only. A resource that records no errors keeps it
		// null.
		if (errorList == null) {
			errorList = new ArrayList<RestError>();
		}
		errorList.add(restError);
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, restError);
		}
		return restError;
	}

	/**
	 * Throws the input errors recorded so far, all in one exception.
	 */
	protected void throwRestExceptionIfErrorsAreDetected() throws RestException {
		// Nothing is thrown while no error has been added. The list is not emptied after throwing,
		// so a second call throws the same errors again.
		if (errorList != null && !errorList.isEmpty()) {
			throw new RestException(errorList);
		}
	}

	/**
	 * The response of the status with the data (a map, a list, or other text) in the format asked
	 * for; JSON unless the format names another media type.
	 */
	protected Response generateResponseFromHttpStatusCodeAndRespData(String responseFormat, Object data, int status) {
		final String METHODNAME = "generateResponseFromHttpStatusCodeAndRespData(String, Object, int)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { responseFormat, data, status });
		}
		String mediaType = MediaType.APPLICATION_JSON;
		// Only a format with a '/' past its first character counts as a media type. "text/plain"
		// is used as given, while "json" or null keep application/json.
		if (responseFormat != null && responseFormat.indexOf('/') > 0) {
			mediaType = responseFormat;
		}
		Response.ResponseBuilder builder = Response.status(status).type(mediaType);
		// With null data the response has a status and a type but no body, and serialize is never
		// called with null.
		if (data != null) {
			builder.entity(serialize(data, responseFormat));
		}
		Response result = builder.build();
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	private static String serialize(Object data, String responseFormat) {
		// A null format is treated as JSON, as are "json" and "application/json" in any letter
		// case.
		if (responseFormat == null || RESPONSE_FORMAT_JSON.equalsIgnoreCase(responseFormat)
				|| MediaType.APPLICATION_JSON.equalsIgnoreCase(responseFormat)) {
			// A map becomes a JSON object and a collection a JSON array, with their entries copied
			// into the JSON type before toString.
			if (data instanceof Map) {
				JSONObject json = new JSONObject();
				json.putAll((Map) data);
				return json.toString();
			}
			if (data instanceof Collection) {
				JSONArray json = new JSONArray();
				json.addAll((Collection) data);
				return json.toString();
			}
		}
		// Any other data, and any data in a non-JSON format, is written with its own toString.
		return data.toString();
	}

	/**
	 * The response of the call: the data with status 200, or, when the call failed, the errors of
	 * the exception: its input errors with status 400, the response of a web application
	 * exception, or the message of any other exception with status 500.
	 */
	protected Response generateResponseFromRespData(String responseFormat, Object data, Exception exception) {
		final String METHODNAME = "generateResponseFromRespData(String, Object, Exception)";
		if (exception == null) {
			// Success is status 200 even when the data is null, which gives an empty body.
			return generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, Response.Status.OK.getStatusCode());
		}
		if (exception instanceof WebApplicationException) {
			// A web application exception already carries its status and entity, so it is returned
			// as it is, whatever format was asked for.
			return ((WebApplicationException) exception).getResponse();
		}
		JSONArray errors = new JSONArray();
		int status;
		// Input errors get status 400 and one JSON object per recorded error, with its key, code
		// and message, and are not logged.
		if (exception instanceof RestException) {
			status = Response.Status.BAD_REQUEST.getStatusCode();
			for (RestError restError : ((RestException) exception).getErrorList()) {
				JSONObject error = new JSONObject();
				error.put(ERROR_KEY, restError.getErrorKey());
				error.put(ERROR_CODE, restError.getErrorCode());
				error.put(ERROR_MESSAGE, restError.getErrorMessage());
				errors.add(error);
			}
		} else {
			// Other failures are logged with their stack trace. The caller sees only the exception
			// message, which may be null.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, exception.getMessage(), exception);
			status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
			JSONObject error = new JSONObject();
			error.put(ERROR_MESSAGE, exception.getMessage());
			errors.add(error);
		}
		JSONObject body = new JSONObject();
		body.put(ERRORS, errors);
		// Error bodies are always JSON, whatever the response format, for example
		// {"errors":[{"errorMessage":"..."}]}.
		return Response.status(status).type(MediaType.APPLICATION_JSON).entity(body.toString()).build();
	}
}
