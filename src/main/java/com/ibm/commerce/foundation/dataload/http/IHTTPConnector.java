package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;

import org.apache.http.client.HttpClient;

/**
 * This interface provides a generic interface to connect to HTTP and retrieve a
 * representation of a resource. It encapsulates the various HTTP authentication
 * methods.
 * </p>
 *
 */
public interface IHTTPConnector {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * HTTP header for checking if the HTTP resource was modified since the
	 * specified date.
	 */
	public static final String HTTP_IF_MODIFIED_SINCE = "If-Modified-Since"; //$NON-NLS-1$

	/**
	 * HTTP header for checking if the HTTP resource was modified since the
	 * specified Entity Tag (eTag).
	 */
	public static final String HTTP_IF_NONE_MATCH = "If-None-Match"; //$NON-NLS-1$

	/**
	 * HTTP header in the response, containing the date value, i.e., the
	 * date-time, in the server.
	 */
	public static final String HTTP_HEADER_DATE = "Date"; //$NON-NLS-1$

	/**
	 * HTTP header in the response, containing the Entity Tag value.
	 */
	public static final String HTTP_HEADER_ETAG = "ETag"; //$NON-NLS-1$

	/**
	 * The default port for a HTTP connection. If not specified in the URL, this
	 * port number shall be used.
	 */
	public static final int DEFAULT_PORT = 80;

	/**
	 * The default port for a HTTPS connection. If not specified in the URL,
	 * this port number shall be used.
	 */
	public static final int DEFAULT_SECURE_PORT = 443;

	/**
	 * The maximum number of port.
	 */
	public static final int MAX_PORT = 65536;

	/**
	 * Gets the HttpClient object configured for the HTTP connection.
	 * 
	 * @return httpClient The created HttpClient.
	 * @throws HTTPConnectionException
	 */
	public HttpClient getHttpClient() throws HTTPConnectionException;

	/**
	 * Returns true if the resource is updated and false otherwise. This method
	 * causes one HTTP Head call. If the latest
	 * resource is not consumed completely by the application, the user should
	 * invoke {@link IHTTPConnector#resourceConsumed()} before invoking
	 * isResourceUpdated.
	 * 
	 * @return boolean true, if the resource is updated.
	 * @throws HTTPConnectionException
	 */
	public boolean isResourceUpdated() throws HTTPConnectionException;

	/**
	 * This method should be called when the latest available resource is fully
	 * consumed by the application. It updates the URLModificationCache with the
	 * resource metadata, so that the next call to isResourceUpdated() method
	 * returns appropriately.
	 */
	public void resourceConsumed();
}
