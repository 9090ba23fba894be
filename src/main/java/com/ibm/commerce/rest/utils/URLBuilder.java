/*
 * Builds absolute URIs of a store's REST resources from the server's configured protocol, host,
 * port and context root. The two shared, immutable instances differ only in the preview flag,
 * which selects the preview or live protocol-and-host and context root. The constructor is
 * private, so getInstance is the only way to get a builder. A caller may replace the configured
 * host while keeping the port, and may append a path after the store's context root.
 */
package com.ibm.commerce.rest.utils;

import com.ibm.commerce.component.rest.helper.RestHandlerHelper;

/**
 * Builds the URIs of a store's REST resources on the commerce server, one builder for requests
 * in preview and one for the others.
 */
public class URLBuilder {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final URLBuilder INSTANCE = new URLBuilder(false);

	private static final URLBuilder PREVIEW_INSTANCE = new URLBuilder(true);

	/**
	 * Set once, and passed to every RestHandlerHelper call that depends on preview.
	 */
	private final boolean ibPreview;

	private URLBuilder(boolean abPreview) {
		ibPreview = abPreview;
	}

	/**
	 * @param abPreview
	 *            whether the request is in preview
	 * @return the builder of the URIs of the live or the preview REST context
	 */
	public static URLBuilder getInstance(boolean abPreview) {
		return abPreview ? PREVIEW_INSTANCE : INSTANCE;
	}

	/**
	 * @param astrStoreId
	 *            the store
	 * @return the host name of the commerce server that serves the store's REST resources
	 *         ("localhost" when the server configuration does not give it)
	 */
	public String getHost(String astrStoreId) {
		// The store ID is not used; every store gets the same server host.
		return RestHandlerHelper.getHostName();
	}

	/**
	 * @param astrStoreId
	 *            the store
	 * @param astrHostName
	 *            the host name, null for the commerce server's
	 * @param astrPath
	 *            the path of the resource after the store id, may be null
	 * @return the http URI of the store's REST resources (http://host:port/context/store id[path])
	 */
	public String createUri(String astrStoreId, String astrHostName, String astrPath) {
		return createUri(false, astrStoreId, astrHostName, astrPath);
	}

	/**
	 * @return the https URI of the store's REST resources
	 * @see #createUri(String, String, String)
	 */
	public String createSecureUri(String astrStoreId, String astrHostName, String astrPath) {
		return createUri(true, astrStoreId, astrHostName, astrPath);
	}

	private String createUri(boolean abSecure, String astrStoreId, String astrHostName, String astrPath) {
		String protocolAndHost = RestHandlerHelper.getURLProtocolAndHostname(abSecure, ibPreview);
		if (astrHostName != null) {
			// the host of the server's configuration replaced by the given one, its port kept
			String serverHost = RestHandlerHelper.getHostName();
			int hostStart = protocolAndHost.indexOf("://") + 3;
			// The host is replaced only when the configured host sits right after the scheme.
			// Otherwise the value is kept and the given host is ignored.
			if (protocolAndHost.startsWith(serverHost, hostStart)) {
				// Only the host is swapped. The scheme before it and whatever follows it, such as
				// a ":8443" port, stay.
				protocolAndHost = protocolAndHost.substring(0, hostStart) + astrHostName
						+ protocolAndHost.substring(hostStart + serverHost.length());
			}
		}
		StringBuilder uri = new StringBuilder(protocolAndHost).append(RestHandlerHelper.getContextRoot(ibPreview, astrStoreId));
		// A null path gives the root of the store's resources. A path is appended as is, with no
		// separator added.
		if (astrPath != null) {
			uri.append(astrPath);
		}
		return uri.toString();
	}
}
