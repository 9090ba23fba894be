package com.ibm.commerce.search.rest;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.RestError;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.search.internal.util.SearchMessageHelper;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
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

	private List<RestError> errorList = null;

	/**
	 * @return the name of the resource, the first part of its path
	 */
	public abstract String getResourceName();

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
		if (message == null) {
			message = errorKey;
		}
		int colon = message.indexOf(':');
		String errorCode = colon > 0 ? message.substring(0, colon) : "";
		RestError restError = RestError.buildRestError(errorCode, errorKey, message, cause, parameters);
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
		if (responseFormat != null && responseFormat.indexOf('/') > 0) {
			mediaType = responseFormat;
		}
		Response.ResponseBuilder builder = Response.status(status).type(mediaType);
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
		if (responseFormat == null || RESPONSE_FORMAT_JSON.equalsIgnoreCase(responseFormat)
				|| MediaType.APPLICATION_JSON.equalsIgnoreCase(responseFormat)) {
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
			return generateResponseFromHttpStatusCodeAndRespData(responseFormat, data, Response.Status.OK.getStatusCode());
		}
		if (exception instanceof WebApplicationException) {
			return ((WebApplicationException) exception).getResponse();
		}
		JSONArray errors = new JSONArray();
		int status;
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
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, exception.getMessage(), exception);
			status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
			JSONObject error = new JSONObject();
			error.put(ERROR_MESSAGE, exception.getMessage());
			errors.add(error);
		}
		JSONObject body = new JSONObject();
		body.put(ERRORS, errors);
		return Response.status(status).type(MediaType.APPLICATION_JSON).entity(body.toString()).build();
	}
}
