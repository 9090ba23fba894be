package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.component.internal.client.util.HttpObj;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.core.HttpHeaders;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.wink.server.handlers.MessageContext;

/**
 * Issues the REST calls of the server to the other servers (search server, REST services) with
 * the foundation REST client: the URL of the server, the headers of the request that is running
 * (preview mode, identity tokens and cookies), and the JSON response.
 */
public class RestHandlerHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RestHandlerHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RestHandlerHelper.class);

	/**
	 * Header that tells the called server whether the request is in preview mode.
	 */
	private static final String IS_IN_PREVIEW_MODE = "com.ibm.commerce.context.preview.is_in_preview_mode"; //$NON-NLS-1$

	/**
	 * Headers of the running request that are passed on to the call: the identity tokens and the
	 * cookies.
	 */
	private static final String[] PROPAGATED_HEADERS = { "WCToken", "WCTrustedToken", "Cookie" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final String POST = "POST"; //$NON-NLS-1$

	private static final RestHandlerHelper INSTANCE = new RestHandlerHelper();

	private RestHandlerHelper() {
	}

	/**
	 * @return the helper
	 */
	public static RestHandlerHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the protocol, host name and port of the REST server, e.g. https://host:443
	 */
	public String getURLProtocolAndHostname(boolean abSSLOn, boolean abInPreviewMode) {
		return com.ibm.commerce.component.rest.helper.RestHandlerHelper.getURLProtocolAndHostname(abSSLOn, abInPreviewMode);
	}

	/**
	 * @return the context path of the REST services (the preview one in preview mode) followed
	 *         by the store id
	 */
	public String getContextRoot(boolean abInPreviewMode, String astrStoreId) {
		return com.ibm.commerce.component.rest.helper.RestHandlerHelper.getContextRoot(abInPreviewMode, astrStoreId);
	}

	/**
	 * GET of the URL with the query parameters.
	 *
	 * @return the JSON response
	 * @throws RemoteCallException
	 *             when the response code is not the expected one
	 */
	public JSONObject issueRESTServiceRequest(String astrURL, MessageContext aMessageContext, boolean abInPreviewMode,
			Map<String, String> amapQueryParameters, int aiExpectedCode) throws JSONException, RemoteCallException {
		return issueRESTServiceRequest(new RESTHandler(), astrURL, aMessageContext, abInPreviewMode, amapQueryParameters,
				null, aiExpectedCode);
	}

	/**
	 * GET of the URL with the query parameters when there are some, else POST of the content.
	 *
	 * @return the JSON response
	 * @throws RemoteCallException
	 *             when the response code is not the expected one
	 */
	public JSONObject issueRESTServiceRequest(String astrURL, MessageContext aMessageContext, boolean abInPreviewMode,
			Map amapQueryParameters, String astrPostContent, int aiExpectedCode) throws JSONException, RemoteCallException {
		return issueRESTServiceRequest(new RESTHandler(), astrURL, aMessageContext, abInPreviewMode, amapQueryParameters,
				astrPostContent, aiExpectedCode);
	}

	/**
	 * Issues the call with the handler, which may carry headers already (e.g. the authorization):
	 * a GET of the URL with the query parameters when they are not null, else a POST of the
	 * content. The headers of the message context of the running request that carry the identity
	 * (tokens, cookies) and the preview mode are added.
	 *
	 * @param aRestHandler
	 *            the handler of the call
	 * @param astrURL
	 *            the URL
	 * @param aMessageContext
	 *            the message context of the running request, may be null
	 * @param abInPreviewMode
	 *            whether the running request is in preview mode
	 * @param amapQueryParameters
	 *            the query parameters, name to value; null for a POST
	 * @param astrPostContent
	 *            the content of a POST
	 * @param aiExpectedCode
	 *            the HTTP code of a successful call
	 * @return the JSON response, empty when the response has no body
	 * @throws JSONException
	 *             when the response is not a JSON object
	 * @throws RemoteCallException
	 *             when the response code is not the expected one
	 */
	public JSONObject issueRESTServiceRequest(RESTHandler aRestHandler, String astrURL, MessageContext aMessageContext,
			boolean abInPreviewMode, Map amapQueryParameters, String astrPostContent, int aiExpectedCode)
			throws JSONException, RemoteCallException {
		final String METHODNAME = "issueRESTServiceRequest(RESTHandler, String, MessageContext, boolean, Map, String, int)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrURL, Boolean.valueOf(abInPreviewMode),
					Integer.valueOf(aiExpectedCode) });
		}
		aRestHandler.setUrl(astrURL);
		aRestHandler.addHeader(IS_IN_PREVIEW_MODE, Boolean.toString(abInPreviewMode));
		if (aMessageContext != null && aMessageContext.getHttpHeaders() != null) {
			HttpHeaders headers = aMessageContext.getHttpHeaders();
			for (int i = 0; i < PROPAGATED_HEADERS.length; i++) {
				List<String> values = headers.getRequestHeader(PROPAGATED_HEADERS[i]);
				if (values != null) {
					for (String value : values) {
						aRestHandler.addHeader(PROPAGATED_HEADERS[i], value);
					}
				}
			}
		}
		if (amapQueryParameters != null) {
			for (Iterator it = amapQueryParameters.entrySet().iterator(); it.hasNext();) {
				Map.Entry parameter = (Map.Entry) it.next();
				aRestHandler.addParam(String.valueOf(parameter.getKey()), String.valueOf(parameter.getValue()));
			}
		} else {
			aRestHandler.setHttpMethod(POST);
			aRestHandler.setContent(astrPostContent);
		}
		HttpObj response = aRestHandler.execute();
		if (response.getResponseCode() != aiExpectedCode) {
			RemoteCallException e = new RemoteCallException(response.getResponseAsString(), response.getResponseCode());
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, e);
			}
			throw e;
		}
		String body = response.getResponseAsString();
		JSONObject result = (body == null || body.trim().length() == 0) ? new JSONObject() : new JSONObject(body);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
