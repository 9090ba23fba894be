/*
 * This is the base for REST resource handlers. setRequest finds the business context and activity
 * token callback handler of the request, and subclasses use them while serving it. The helpers
 * turn request bodies into maps, data objects into nested maps, and results or exceptions into
 * JAX-RS responses. The fields belong to the instance and are set by injection, so a subclass must
 * not read them before setRequest has run. Responses use the media type chosen from the format
 * string, which is JSON unless the format is xml.
 */
package com.ibm.commerce.foundation.rest.resourcehandler;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.rest.utils.Instrumentor;
import com.ibm.json.java.JSON;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.wink.common.RuntimeContext;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.common.internal.runtime.RuntimeContextTLS;

/**
 * The base of the REST resource handlers. The request of the handler is injected; the business
 * context and the activity token callback handler of the request are taken from the request
 * attributes named by their class names, else from the message context of the request, where the
 * business context and commerce token request handlers leave them. The handler reads a request body as a map, turns the data area of a noun into a map for
 * the response providers, and builds responses in the requested format (json or xml), also for
 * exceptions.
 */
public abstract class AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Used as the source class in the log records of handleException, which also takes the
	 * caller's method name.
	 */
	private static final String CLASSNAME = AbstractResourceHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractResourceHandler.class);

	/**
	 * Compared ignoring case by getMediaType; any other format, null included, gives JSON.
	 */
	private static final String FORMAT_XML = "xml"; //$NON-NLS-1$

	/**
	 * Key of the list that handleException puts in the response body; each entry is a map with the
	 * error keys below.
	 */
	private static final String ERRORS = "errors"; //$NON-NLS-1$

	private static final String ERROR_KEY = "errorKey"; //$NON-NLS-1$

	private static final String ERROR_CODE = "errorCode"; //$NON-NLS-1$

	private static final String ERROR_MESSAGE = "errorMessage"; //$NON-NLS-1$

	/**
	 * Key under which createMapForProvider stores the resource name, replacing any property of
	 * that name taken from the data object.
	 */
	private static final String RESOURCE_NAME = "resourceName"; //$NON-NLS-1$

	/** The request being handled. */
	protected HttpServletRequest request = null;

	/** The business context of the request. */
	protected BusinessContextType businessContext = null;

	/** The callback handler that supplies the activity token of the request. */
	protected CallbackHandler activityTokenCallbackHandler = null;

	public AbstractResourceHandler() {
	}

	/**
	 * Sets the request being handled, with its business context and activity token callback
	 * handler.
	 *
	 * @param aRequest
	 *            the request
	 */
	@Context
	public void setRequest(HttpServletRequest aRequest) {
		// Stored even when null; a null request then leaves any earlier business context and
		// callback handler in place.
		request = aRequest;
		if (aRequest != null) {
			// Request attributes are looked up by the fully qualified interface names and take
			// priority over the message context.
			businessContext = (BusinessContextType) aRequest.getAttribute(BusinessContextType.class.getName());
			activityTokenCallbackHandler = (CallbackHandler) aRequest.getAttribute(CallbackHandler.class.getName());
		}
		// the request handlers of the chain (BusinessContextRequestHandler, CommerceTokenRequestHandler)
		// leave them on the message context of the request
		RuntimeContext context = RuntimeContextTLS.getRuntimeContext();
		// When the thread has no Wink runtime context, the fields keep whatever the attributes
		// gave, possibly null.
		if (context != null) {
			// Only fields the attributes left null are filled, so a value set as a request
			// attribute overrides the one on the message context.
			if (businessContext == null) {
				businessContext = context.getAttribute(BusinessContextType.class);
			}
			if (activityTokenCallbackHandler == null) {
				activityTokenCallbackHandler = context.getAttribute(CallbackHandler.class);
			}
		}
	}

	/**
	 * @return the instrumentor of the calls of the handler; null, the handler is not instrumented
	 */
	protected Instrumentor getInstrumentor() {
		// Subclasses override this to be instrumented.
		return null;
	}

	/**
	 * Reads the JSON body of a request.
	 *
	 * @param aRequest
	 *            the request
	 * @param astrResponseFormat
	 *            the response format
	 * @return the body as a map, empty for an empty body
	 * @throws IOException
	 *             when the body is not a JSON object
	 */
	public Map<String, Object> getMapFromRequest(HttpServletRequest aRequest, String astrResponseFormat)
			throws IOException {
		// getContentLength returns -1 when the length is unknown, which is not 0, so a body of
		// unknown length is still parsed; only a declared length of 0 skips parsing.
		InputStream in = aRequest.getInputStream();
		Map<String, Object> result = new HashMap<String, Object>();
		if (aRequest.getContentLength() != 0 && in != null) {
			// A top-level JSON array or scalar is not a Map, so it fails the check below and
			// becomes an IOException.
			Object body = JSON.parse(in);
			if (!(body instanceof Map)) {
				throw new IOException("The request body is not a JSON object"); //$NON-NLS-1$
			}
			// The entries are copied into a new HashMap, so the key order of the body is not kept
			// and the caller gets a map of its own.
			result.putAll((Map<String, Object>) body);
		}
		return result;
	}

	/**
	 * @param astrResponseFormat
	 *            json or xml; null for json
	 * @param aData
	 *            the data of the response, may be null
	 * @param aStatus
	 *            the HTTP status
	 * @return the response
	 */
	public Response generateResponseFromHttpStatusCodeAndRespData(String astrResponseFormat, Map<String, Object> aData,
			HttpStatus aStatus) {
		// The numeric code comes from Wink's HttpStatus, and the media type from getMediaType, so
		// a null format gives application/json.
		Response.ResponseBuilder builder = Response.status(aStatus.getCode()).type(getMediaType(astrResponseFormat));
		// With no data, the response carries only the status and content type and has no body.
		if (aData != null) {
			builder.entity(aData);
		}
		return builder.build();
	}

	/**
	 * Builds the response of an exception: 400 (bad request) with the client errors for an
	 * exception of a business object document, else 500 (internal server error) with the message
	 * of the exception.
	 *
	 * @param astrResponseFormat
	 *            json or xml
	 * @param aException
	 *            the exception
	 * @param astrMethodName
	 *            the method of the handler that caught it
	 * @return the response, with an errors list
	 */
	protected Response handleException(String astrResponseFormat, Exception aException, String astrMethodName) {
		// Logged at FINE with the stack trace, so the exception appears in the log only when FINE
		// is enabled for this logger.
		LOGGER.logp(Level.FINE, CLASSNAME, astrMethodName, aException.getMessage(), aException);
		List<Map<String, Object>> errors = new ArrayList<Map<String, Object>>();
		HttpStatus status = HttpStatus.INTERNAL_SERVER_ERROR;
		// Only document exceptions are treated as client faults; every other exception, checked or
		// runtime, answers 500.
		if (aException instanceof AbstractBusinessObjectDocumentException) {
			status = HttpStatus.BAD_REQUEST;
			List clientErrors = ((AbstractBusinessObjectDocumentException) aException).getClientErrors();
			// A null list of client errors is treated like an empty one instead of failing.
			for (Iterator it = (clientErrors == null) ? null : clientErrors.iterator(); it != null && it.hasNext();) {
				ApplicationError clientError = (ApplicationError) it.next();
				Map<String, Object> error = new LinkedHashMap<String, Object>();
				error.put(ERROR_KEY, clientError.getErrorKey());
				error.put(ERROR_CODE, clientError.getErrorCode());
				// The LinkedHashMap keeps errorKey, errorCode and errorMessage in this order in
				// the output.
				error.put(ERROR_MESSAGE, clientError.getLocalizedMessage());
				errors.add(error);
			}
		}
		// Reached for a non-document exception, or for a document exception without client errors,
		// so the list is never empty. For example, a document exception with no client errors
		// gives status 400 and one entry holding only its message, which may be null.
		if (errors.isEmpty()) {
			Map<String, Object> error = new LinkedHashMap<String, Object>();
			error.put(ERROR_MESSAGE, aException.getMessage());
			errors.add(error);
		}
		// The body is a single errors entry; for example, two client errors give status 400 and a
		// list of two maps.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(ERRORS, errors);
		return generateResponseFromHttpStatusCodeAndRespData(astrResponseFormat, data, status);
	}

	/**
	 * Turns a data area or noun into a map for the response providers: each set property by its
	 * name, a data object as a map and a many-valued property as a list.
	 *
	 * @param aDataArea
	 *            the data object
	 * @param astrResourceName
	 *            the name of the resource, kept under resourceName
	 * @param astrUrlParamGrpName
	 *            the URL parameter group of the resource
	 * @param abIncludeUnset
	 *            whether properties that are not set are included, as null
	 * @return the map
	 */
	protected Map<String, Object> createMapForProvider(DataObject aDataArea, String astrResourceName,
			String astrUrlParamGrpName, boolean abIncludeUnset) {
		Map<String, Object> result = toMap(aDataArea, abIncludeUnset);
		result.put(RESOURCE_NAME, astrResourceName);
		return result;
	}

	/**
	 * Properties are walked in instance property order into a LinkedHashMap, and contained data
	 * objects are converted recursively. A null data object, or one with no set properties and no
	 * unset ones requested, gives an empty map.
	 */
	private static Map<String, Object> toMap(DataObject aDataObject, boolean abIncludeUnset) {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		if (aDataObject == null) {
			return result;
		}
		for (Iterator it = aDataObject.getInstanceProperties().iterator(); it.hasNext();) {
			Property property = (Property) it.next();
			// An unset single-valued property appears as null only when asked for; an unset
			// many-valued property is always left out, never shown as an empty list.
			if (!aDataObject.isSet(property)) {
				if (abIncludeUnset && !property.isMany()) {
					result.put(property.getName(), null);
				}
				continue;
			}
			Object value = aDataObject.get(property);
			// A many-valued value is treated as a list. Each data object element is converted
			// recursively, any other element is kept as it is, and list order is kept.
			if (property.isMany()) {
				List<Object> list = new ArrayList<Object>();
				for (Iterator values = ((List) value).iterator(); values.hasNext();) {
					Object element = values.next();
					list.add(element instanceof DataObject ? toMap((DataObject) element, abIncludeUnset) : element);
				}
				result.put(property.getName(), list);
			} else {
				// A single data object value becomes a nested map; any other value is stored
				// unchanged, including null when the property is set to null.
				result.put(property.getName(),
						value instanceof DataObject ? toMap((DataObject) value, abIncludeUnset) : value);
			}
		}
		return result;
	}

	private static String getMediaType(String astrResponseFormat) {
		// Because the comparison ignores case, "XML" also selects application/xml.
		return FORMAT_XML.equalsIgnoreCase(astrResponseFormat) ? MediaType.APPLICATION_XML : MediaType.APPLICATION_JSON;
	}
}
