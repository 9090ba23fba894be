/*
 * Holds the shared string constants for the UBX REST integration. These cover HTTP header names
 * and values, JSON field names and status values, and the transport property names that
 * StoreEndpoint's constructor matches. They also cover the default relative API paths, whose
 * {token} placeholders StoreEndpoint.replaceTokens fills, and the error-message template used by
 * UBXHelper.markJobFail. StoreEndpoint and UBXHelper implement this interface so they can use the
 * names unqualified.
 */
package com.ibm.commerce.marketing.runtime.util;

public interface UBXConstants {
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * 	"Authorization"
	 */
	static final String HEADER_AUTHORIZATION = "Authorization";
	static final String HEADER_CONTENT_TYPE = "Content-Type";
	static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
	static final String HEADER_CONTENT_ENCODING_GZIP = "gzip";
	static final String HEADER_CONTENT_TYPE_URL_ENCODED = "application/x-www-form-urlencoded";
	static final String HEADER_CONTENT_TYPE_JSON = "application/json";

	
	/**
	 * This prefix is joined directly to a key with nothing in between, so its trailing space is
	 * what separates the scheme from the key in the Authorization header.
	 */
	static final String BEARER_PREFIX = "Bearer ";
	
	
	static final String UBX_ACCOUNT_AUTH_KEY = "accountAuthKey";
	static final String UBX_ACCOUNT_ENDPOINT_AUTH_KEY = "accountAuthKey";
	static final String UBX_APPLICATION_ID   = "applicationId";
	static final String UBX_DEPLOYMENT_ID    = "deploymentId";
	static final String UBX_ENDPOINT_ID      = "endpointId";
	static final String UBX_URL = "url";
	static final String UBX_SEGMENT_ID = "segmentId";
	
	static final String STORE_ENDPOINT = "storeEndpoint";
	
	/**
	 * StoreEndpoint.processEndpoint treats an endpoint that lacks this object as inactive and
	 * sends the activation PUT.
	 */
	static final String UBX_JSON_SEGMENTS = "segments";
	static final String UBX_JSON_LIST     = "list";
	static final String UBX_JSON_JOB_ID   = "jobId";
	static final String UBX_JSON_FILE_NAME           = "fileName";
	static final String UBX_JSON_STATUS              = "status";
	static final String UBX_JSON_DESTINATION_SEGMENT_NAME   = "destinationSegmentName";
	static final String UBX_JSON_DESTINATION_SEGMENT_ID     = "destinationSegmentID";
	static final String UBX_JSON_DESTINATION_ENDPOINT_ID    = "destinationEndpointID";
	static final String UBX_JSON_PRODUCER_ENDPOINT_ID       = "producerEndpointID";	
	static final String UBX_JSON_SEGMENT_DATA_FILES = "segmentDataFiles";
	static final String UBX_JSON_READY_FOR_DOWNLOAD = "READY_FOR_DOWNLOAD";
	static final String UBX_JSON_WAITING_TO_RECIEVE_DATA = "WAITING_TO_RECIEVE_DATA";

	static final String UBX_JSON_IDENTITY_MAPPING = "identityMappings";
	static final String UBX_JSON_SOURCE_IDENTIFIERS            = "sourceIdentifiers";
	static final String UBX_JSON_DESTINATION_IDENTIFIER        = "destinationIdentifier";
	static final String UBX_JSON_EMAIL_IDENTITY = "EMAIL";
	static final String UBX_JSON_PRODUCER_SEGMENT_ID = "producerSegmentID";
	static final String UBX_JSON_NAME = "name";
	static final String UBX_JSON_EXPORT_ALL = "exportAll";
	
	static final String UBX_JSON_ID = "id";
	static final String UBX_JSON_DESCRIPTION = "description";
	static final String UBX_JSON_SEGMENT_ATTRIBUTES = "segment_attributes";
	static final String UBX_JSON_TYPE = "type";
	static final String UBX_JSON_TYPE_CONTACT_LIST = "Contact Lists";
	
	// transport properties
	static final String TRANSPORT_PROP_URL                           = "UBXURL";
	/**
	 * Property names are matched case-insensitively against the stored attribute names; the two
	 * authentication key properties hold encrypted values that the constructor decrypts.
	 */
	static final String TRANSPORT_PROP_ACCOUNT_AUTH_KEY              = "AccountAuthenticationKey";
	/**
	 * StoreEndpoint does not read this property, because the endpoint id comes from the service;
	 * this name only labels the error raised when the service returns none.
	 */
	static final String TRANSPORT_PROP_ENDPOINT_ID                   = "EndpointId";
	static final String TRANSPORT_PROP_ENDPOINT_AUTH_KEY             = "EndpointAuthenticationKey";
	static final String TRANSPORT_PROP_APPLICATION_ID                = "applicationId";
	static final String TRANSPORT_PROP_DEPLOYMENT_ID                 = "deploymentId";
	static final String TRANSPORT_PROP_API_GET_SEGMENTS_URL          = "APIGetSegments";
	static final String TRANSPORT_PROP_API_GET_SEGEMENT_EXPORT_JOB   = "APIGetSegmentExportJobs";
	static final String TRANSPORT_PROP_API_GET_JOB_SEGEMENT_DATA_FILES = "APIGetJobSegmentDataFiles";
	static final String TRANSPORT_PROP_API_PUT_JOB_STATUS_COMPLETE   = "APIPutJobStatusComplete";
	static final String TRANSPORT_PROP_API_PUT_JOB_STATUS_FAIL       = "APIPutJobStatusFail";
	static final String TRANSPORT_PROP_API_PUT_SEGMENT               = "APIPutSegment";
	static final String TRANSPORT_PROP_API_DELETE_SEGMENT            = "APIDeleteSegment";
	static final String TRANSPORT_PROP_API_POST_JOB_DATA             = "APIPostJobData";
	
	// UBX API
	static final String UBX_API_GET_ENDPOINTS          = "/v1/endpoint?loadSegments=true&pageSize=1";
	/**
	 * API paths are relative and are appended to the configured UBXURL, with each {name} replaced
	 * through replaceTokens using a map keyed by that name. The endpoints GET default above
	 * requests pageSize=1, so processEndpoint sees at most one endpoint.
	 */
	static final String UBX_API_PUT_ENDPOINT           = "/v1/endpoint/{applicationId}/{deploymentId}";
	static final String UBX_API_GET_SEGEMENTS          = "/v1/endpoint?segment=true&loadSegments=true";
	static final String UBX_API_GET_SEGEMENT_EXPORT_JOBS   = "/v1/jobs/SEGMENT_EXPORT";
	static final String UBX_API_GET_JOB_SEGEMENT_DATA_FILES = "/v1/jobs/{jobId}/segmentDataFiles/{fileName}";
	static final String UBX_API_PUT_JOB_STATUS_COMPLETE = "/v1/jobs/{jobId}/status/complete";
	static final String UBX_API_PUT_JOB_STATUS_FAIL = "/v1/jobs/{jobId}/status/fail";
	static final String UBX_API_PUT_SEGMENT = "/v1/endpoint/{endpointId}/segments";
	static final String UBX_API_DELETE_SEGMENT = "/v1/endpoint/{endpointId}/segments/{segmentId}";
	static final String UBX_API_POST_JOB_DATA = "/v1/jobs/{jobId}/data";
	
	/**
	 * Body sent with the endpoint activation PUT in processEndpoint.
	 */
	static final String UBX_EMPTY_REQUEST_BODY = "{}";
	
	/**
	 * This refers to UBX_ERROR_MSG_TOKEN before its declaration. It still compiles and yields the
	 * full text because that field is a compile-time constant, giving
	 * {"errorMessage":"<errorMessage>"} until markJobFail replaces the token.
	 */
	static final String UBX_ERROR_MSG_JSON_TEMPLATE = "{\"errorMessage\":\"" + UBXConstants.UBX_ERROR_MSG_TOKEN + "\"}";
	static final String UBX_ERROR_MSG_TOKEN = "<errorMessage>";

	// some error messages and descriptions
	static final String UBX_ERROR_MSG_EMPTY_SEGMENT = "Empty Segment";
}
