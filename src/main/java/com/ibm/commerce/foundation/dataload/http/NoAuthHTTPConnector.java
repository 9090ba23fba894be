package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.SSLConfiguration;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This class serves as the HTTP client wrapper for any resource that can be
 * retrieved over regular HTTP protocol. Usually, public URLs can be accessed
 * using this connector, unless the resource is secured using IP Address Based
 * access control.
 * </p>
 * 
 * If an SSL configuration is specified, an HTTPS scheme is registered with
 * it. If not, the connection would not be SSL protected.
 * </p>
 * 
 */
public class NoAuthHTTPConnector extends AbstractHTTPConnector {

	/**
	 * Copyright.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Classname.
	 */
	private static final String CLASSNAME = NoAuthHTTPConnector.class.getName();

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(NoAuthHTTPConnector.class);

	/**
	 * The SSL configuration.
	 */
	private SSLConfiguration sslConfiguration;

	/**
	 * @return the sslConfiguration
	 */
	public SSLConfiguration getSslConfiguration() {
		return sslConfiguration;
	}

	/**
	 * @param sslConfig
	 *            the sslConfiguration to set
	 */
	public void setSslConfiguration(SSLConfiguration sslConfig) {
		this.sslConfiguration = sslConfig;
	}

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URI of the resource to get through HTTP.
	 */
	public NoAuthHTTPConnector(URI url) {
		// Equivalent to passing a null SSL configuration, so only the client's default schemes are
		// used.
		this(url, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param url
	 *            the URI of the resource to get through HTTP.
	 * @param sslConfig
	 *            the SSL Configuration to be used for the SSL connection.
	 */
	public NoAuthHTTPConnector(URI url, SSLConfiguration sslConfig) {
		String METHODNAME = "NoAuthHTTPConnector"; //$NON-NLS-1$
		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "URI = " + url); //$NON-NLS-1$

		setUrl(url);
		this.sslConfiguration = sslConfig;
	}

	/**
	 * @see AbstractHTTPConnector#createHttpClient()
	 * @throws HTTPConnectionException 
	 */
	@Override
	public HttpClient createHttpClient() throws HTTPConnectionException {
		String METHODNAME = "createHttpClient"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		DefaultHttpClient httpClient = new DefaultHttpClient();

		// Register an HTTPS scheme when an SSL configuration is given.
		if (sslConfiguration != null) {
			// The port for the https scheme comes from SSLConnection and is applied to every https
			// request this client makes.
			int port = SSLConnection.getPort(sslConfiguration, getUrl());
			LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, DataLoadHelper.getLocalizedMessage(
					"SSLConnection_INFO_PORT", new Object[] { port })); //$NON-NLS-1$

			SSLSocketFactory factory = SSLConnection.getSSLSocketFactory(sslConfiguration);

			// Registering replaces the default https scheme, so the socket factory built from the
			// SSL configuration handles https URLs.
			Scheme sch = new Scheme(HTTPConnectorFactory.HTTPS_PROTOCOL, factory, port);
			httpClient.getConnectionManager().getSchemeRegistry().register(sch);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, httpClient);
		}

		return httpClient;
	}
}
