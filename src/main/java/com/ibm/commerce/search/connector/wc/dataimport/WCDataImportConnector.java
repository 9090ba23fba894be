/*
 * Starts, polls and summarizes data import index builds by calling the store's index admin REST
 * resource over HTTP. Each public method builds a URL under the secure store host, turns the
 * IndexingProfile's properties into query parameters and passes both to issueStoreRequest.
 * issueStoreRequest borrows the current incoming JAX-RS request context and installs SPI user
 * credentials on it through getHandlerHelper before sending. build posts an empty JSON body,
 * expects 202 and returns the job status id. status and summary send no body, expect 200 and
 * return the response's "status" object re-serialized, and summary also asks for detailInfo.
 */
package com.ibm.commerce.search.connector.wc.dataimport;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.component.rest.helper.RESTInvokeException;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.commerce.foundation.internal.common.util.SPIUtil;
import com.ibm.commerce.search.indexing.IndexingProfile;
import com.ibm.commerce.search.internal.indexing.dih.IndexTypeResolver;
import com.ibm.commerce.search.internal.indexing.dih.LocaleResolver;
import com.ibm.commerce.search.internal.util.RemoteRestCallHelper;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.text.StrBuilder;

public class WCDataImportConnector {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

	
	private static final String CLASSNAME = WCDataImportConnector.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(WCDataImportConnector.class);
	
	private int connectTimeout;
	private String content;
	private Map<String, List<String>> headers;
	private int inputStreamReadTimeout;

	private static final String WC_INDEXING_API_BASE_URL_PATH = "/wcs/resources/admin/index";
	private static final String WC_INDEXING_API_START_URL_PATH = "/dataImport/build";
	private static final String WC_INDEXING_API_STATUS_URL_PATH = "/dataImport/status";
	
	private static final String PARAM_INDEX_TYPE="indexType";
	private static final String PARAM_INDEX_SUB_TYPE="indexSubType";
	private static final String PARAM_FULL_BUILD="fullBuild";
	private static final String PARAM_LOCALE = "localeName";
	private static final String PARAM_MASTER_CATALOG_ID="masterCatalogId";
	private static final String PARAM_INDEX_BUILD_JOB_STATUS_ID = "jobStatusId";
	private static final String PARAM_DETAIL_INFO = "detailInfo";
	
	/**
	 * Kick off a data import process for the search index.
	 * @param profile profile that describes all the parameters used for this import job.
	 * @return job status id is returned. 
	 * @throws Exception
	 */
	public String build(IndexingProfile profile) throws Exception {
		final String METHODNAME = "build(IndexProfile profile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + profile.getIndexingProfileName());
        }
		String response = "";
		String url = null;
		// The result is the protocol and host from RestHandlerHelper followed by
		// "/wcs/resources/admin/index/dataImport/build".
		url = buildUrl(WC_INDEXING_API_START_URL_PATH);
		Map<String, String> mapQueryParameters = buildQueryParamMap(profile);
		// 202 Accepted is the only status passed to the helper as expected for a build request,
		// whereas status and summary pass 200.
		int expectedReturnCode = Response.Status.ACCEPTED.getStatusCode();
		
		// The body is always an empty JSON object; every build parameter travels in the query
		// string built above.
		String postContent = getPostBodyContent();
		
		JSONObject responseJSON = issueStoreRequest(url, mapQueryParameters, postContent, expectedReturnCode);

		// The cast requires jobStatusId to be a JSON string, and a response without that key makes
		// build return null.
		response = (String) responseJSON.get(PARAM_INDEX_BUILD_JOB_STATUS_ID);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
		return response;
	}

	/**
	 * The status of an build job
	 * @param profile profile that describes all the parameters used for this import job.
	 * @return serialized JSON payload that contains the queried status. 
	 * @throws Exception
	 */
	public String status(IndexingProfile profile) throws Exception {
		final String METHODNAME = "status(IndexingProfile profile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + profile.getIndexingProfileName());
        }
		String status = "";
		String url = buildUrl(WC_INDEXING_API_STATUS_URL_PATH);
		Map<String, String> mapQueryParameters = buildQueryParamMap(profile);
		int expectedReturnCode = Response.Status.OK.getStatusCode();
		
		// A null body is passed here, so only the query parameters, including any jobStatusId,
		// describe which job to report.
		JSONObject responseJSON = issueStoreRequest(url, mapQueryParameters, null, expectedReturnCode);

		// If the response has no "status" member, statusJSON is null and the serialize call below
		// throws NullPointerException.
		JSONObject statusJSON = (JSONObject) responseJSON.get("status");
		status = statusJSON.serialize();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, status);
        }
		return status;
	}
	
	
	/**
	 * The summary of a build job . 
	 * @param profile profile that describes all the parameters used for this import job.
	 * @return serialized JSON payload that contains the queried status with detail info. 
	 * @throws Exception
	 */	
	public String summary(IndexingProfile profile) throws Exception {
		final String METHODNAME = "summary(IndexingProfile profile)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + profile.getIndexingProfileName());
        }
		String summary = "";
		String url = buildUrl(WC_INDEXING_API_STATUS_URL_PATH);
		Map<String, String> mapQueryParameters = buildQueryParamMap(profile);
		// This is put after buildQueryParamMap, so it replaces any detailInfo that came from the
		// profile's override properties.
		mapQueryParameters.put(PARAM_DETAIL_INFO, "true");
		int expectedReturnCode = Response.Status.OK.getStatusCode();
		
		JSONObject responseJSON = issueStoreRequest(url, mapQueryParameters, null, expectedReturnCode);

		JSONObject statusJSON = (JSONObject) responseJSON.get("status");
		summary = statusJSON.serialize();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, summary);
        }
		return summary;
	}

	/**
	 * Sends the request to the store's indexing resource; the store's refusal or error (401 for a token it
	 * does not accept, 404 for an unknown job) is passed on to the caller as it came.
	 */
	private JSONObject issueStoreRequest(String url, Map<String, String> mapQueryParameters, String postContent, int expectedReturnCode) throws Exception {
		// The same context object is later changed by getHandlerHelper, which replaces its
		// security context before the request is sent.
		ContainerRequestContext requestContext = RemoteRestCallHelper.getRequestMessageContext();
		try {
			return getHandlerHelper(requestContext).issueRESTServiceRequest(url, requestContext, false, mapQueryParameters, postContent, expectedReturnCode);
		} catch (RESTInvokeException e) {
			// Only RESTInvokeException is converted, and JAX-RS turns a WebApplicationException
			// into its embedded response. Any other exception from the helper reaches the caller
			// unchanged.
			throw new WebApplicationException(Response.status(e.getResponseCode()).type(MediaType.APPLICATION_JSON).entity(e.getResponseBody()).build());
		}
	}

	private String getPostBodyContent() throws IOException {
		final String METHODNAME = "getPostBodyContent()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
		// No properties are ever added, so the result is the serialized form of an empty JSON
		// object.
		JSONObject postJsonObject = new JSONObject();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return postJsonObject.serialize();
	}

	/**
	 * Maps profile properties to query parameters: indexId becomes masterCatalogId, langId becomes
	 * localeName via LocaleResolver, indexName becomes indexType and indexSubType, full becomes
	 * fullBuild, and indexBuildJobStatusId becomes jobStatusId. Null or blank values are left out
	 * instead of being sent empty. Example: indexId=10001 and full=true with no overrides gives
	 * {masterCatalogId=10001, fullBuild=true}.
	 */
	private Map<String, String> buildQueryParamMap(IndexingProfile profile) {
		final String METHODNAME = "buildQueryParamMap(IndexingProfile profile) ";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexingProfile=" + profile.getIndexingProfileName());
        }
		Map<String, String> paramMap = new HashMap<String, String>();
		
		String masterCatalogId = profile.getPropertyValue("indexId");
		if(StringUtils.isNotBlank(masterCatalogId)){
			paramMap.put(PARAM_MASTER_CATALOG_ID,masterCatalogId);
		}
		
		String langId = profile.getPropertyValue("langId");
		if(StringUtils.isNotBlank(langId)){
			// The property is read a second time here instead of reusing langId, and it is the
			// same value that was just checked as non-blank.
			String locale = LocaleResolver.resolve(profile.getPropertyValue("langId"));
			paramMap.put(PARAM_LOCALE,locale);
		}
		
		String indexName = profile.getPropertyValue("indexName");
		if(StringUtils.isNotBlank(indexName)){
			populateIndexTypeAndSubtype(paramMap, indexName);
		}
		
		String fullBuild = profile.getPropertyValue("full");
		if(StringUtils.isNotBlank(fullBuild)){
			paramMap.put(PARAM_FULL_BUILD,fullBuild);
		}
		
		String indexBuildJobStatusId = profile.getPropertyValue("indexBuildJobStatusId");
		if(StringUtils.isNotBlank(indexBuildJobStatusId)){
			paramMap.put(PARAM_INDEX_BUILD_JOB_STATUS_ID,indexBuildJobStatusId);
		}
		
		// Override properties are applied last, so they win over any mapped parameter with the
		// same key. Example: full=true plus override fullBuild=false sends fullBuild=false.
		Map<String, String> additionalQueryParams = profile.getOverrideProperties();
		if(MapUtils.isNotEmpty(additionalQueryParams)){
			paramMap.putAll(additionalQueryParams);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return paramMap;
	}

	/**
	 * Type and subtype are resolved independently from the same indexName, and each one is added
	 * only when its resolved value is not blank. Either one can therefore be present without the
	 * other.
	 */
	private void populateIndexTypeAndSubtype(Map<String, String> paramMap,
			String indexName) {
		final String METHODNAME = "populateIndexTypeAndSybtype(Map<String, String> paramMap, String indexName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "indexName=" + indexName);
        }
		String indexType = IndexTypeResolver.resolveIndexType(indexName);
		if(StringUtils.isNotBlank(indexType)){
			paramMap.put(PARAM_INDEX_TYPE, indexType);
		}
		
		String indexSubType = IndexTypeResolver.resolveIndexSubType(indexName);
		if(StringUtils.isNotBlank(indexSubType)){
			paramMap.put(PARAM_INDEX_SUB_TYPE, indexSubType);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	private String buildUrl(String actionUrl) {
		final String METHODNAME = "buildUrl(String actionUrl)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, actionUrl);
        }
		StrBuilder urlBuilder = new StrBuilder();
		// Fixed to true, so the URL always asks RestHandlerHelper for the secure protocol and
		// host. Only the preview flag changes with the current request.
		boolean requestSecure = true;
		boolean requestInPreviewMode = RemoteRestCallHelper.isRequestInPreviewMode();
		urlBuilder.append(RestHandlerHelper.getInstance().getURLProtocolAndHostname(requestSecure, requestInPreviewMode));
		urlBuilder.append(WC_INDEXING_API_BASE_URL_PATH);
		urlBuilder.append(actionUrl);
		String url = urlBuilder.build();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, url);
        }
		return url;
	}

	/**
	 * Sets the SPI user name and password from SPIUtil as the security context of the incoming
	 * request context. That change stays on the context after the call, not only for the outgoing
	 * request. It returns the shared RestHandlerHelper instance that sends the request.
	 */
	private RestHandlerHelper getHandlerHelper(ContainerRequestContext requestContext) throws Exception {
		final String METHODNAME = "getHandlerHelper(ContainerRequestContext requestContext)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, requestContext);
        }
		RestHandlerHelper restHanderHelper = RestHandlerHelper.getInstance();
		String userName = SPIUtil.getInstance().getSPIUserName();
		String password = SPIUtil.getInstance().getSPIUserPassword();		
		requestContext.setSecurityContext(restHanderHelper.injectSecurityContext(userName, password));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, restHanderHelper);
        }
		return restHanderHelper;
	}
}
