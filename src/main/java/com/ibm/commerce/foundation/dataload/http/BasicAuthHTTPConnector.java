package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.SSLConfiguration;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This class serves as the HTTP client wrapper for any resource that needs to
 * be retrieved over Basic Http Authentication scheme. This scheme encodes the
 * password in base-64 encoding before transmitting to the HTTP server.
 * </p>
 * 
 * If an SSL configuration is specified, an HTTPS scheme is registered with
 * it. If not, the connection would not be SSL protected.
 * </p>
 * 
 */
public class BasicAuthHTTPConnector extends AbstractHTTPConnector {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Classname.
     */
    private static final String CLASSNAME = BasicAuthHTTPConnector.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(BasicAuthHTTPConnector.class);

    /**
     * The user name for Basic HTTP Authentication.
     */
    private String userName;

    /**
     * The password for Basic HTTP Authentication.
     */
    private String passwd;

    /**
     * The security realm.
     */
    private String realm = null;

    /**
     * The SSL configuration.
     */
    private SSLConfiguration sslConfiguration;

    /**
     * @return the realm
     */
    public String getRealm() {
        return realm;
    }

    /**
     * @param securityRealm
     *            the realm to set
     */
    public void setRealm(String securityRealm) {
        this.realm = securityRealm;
    }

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
     * 
     * @param user
     *            Basic HTTP Authentication user name.
     * 
     * @param password
     *            Basic HTTP Authentication password.
     */
    public BasicAuthHTTPConnector(URI url, String user, String password) {
        // Without an SSL configuration, no https scheme is registered and the client keeps its
        // default settings.
        this(url, user, password, null);

    }

    /**
     * Constructor.
     * 
     * @param url
     *            the URI of the resource to get through HTTP.
     * 
     * @param user
     *            Basic HTTP Authentication user name.
     * 
     * @param password
     *            Basic HTTP Authentication password.
     * 
     * @param sslConfig
     *            the SSL Configuration to be used for the SSL connection.
     */
    public BasicAuthHTTPConnector(URI url, String user, String password, SSLConfiguration sslConfig) {
        // This method name is used only in the log record written below.
        String METHODNAME = "NoAuthHTTPConnector"; //$NON-NLS-1$
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "URI = " + url); //$NON-NLS-1$

        setUrl(url);
        this.userName = user;
        this.passwd = password;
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

        // A URL without an explicit port (-1) is scoped to the SSL port of the HTTPS scheme for an
        // https URL with an SSL configuration, and to the default port otherwise.
        int port = (getUrl().getPort() != -1) ? getUrl().getPort()
                : (sslConfiguration != null
                        && HTTPConnectorFactory.HTTPS_PROTOCOL.equalsIgnoreCase(getUrl().getScheme()))
                        ? SSLConnection.getPort(sslConfiguration, getUrl()) : DEFAULT_PORT;

        /*
         * Set the credentials for the host, port and realm
         */
        httpClient
                .getCredentialsProvider()
                .setCredentials(
                        new AuthScope(getUrl().getHost(), port, realm),
                        new UsernamePasswordCredentials(userName, passwd));

        // Register an HTTPS scheme when an SSL configuration is given.
        if (sslConfiguration != null) {
            // The port for the HTTPS scheme is the SSL port; for an https URL without a port the
            // credentials were scoped with the same port.
            port = SSLConnection.getPort(sslConfiguration, getUrl());
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, DataLoadHelper.getLocalizedMessage(
                    "SSLConnection_INFO_PORT", new Object[] { port })); //$NON-NLS-1$

            SSLSocketFactory factory = SSLConnection.getSSLSocketFactory(sslConfiguration);

            // Registering under the "https" name replaces the client's default https scheme, so
            // the socket factory built from the SSL configuration is used for https URLs.
            Scheme sch = new Scheme(HTTPConnectorFactory.HTTPS_PROTOCOL, factory, port);
            httpClient.getConnectionManager().getSchemeRegistry().register(sch);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return httpClient;
    }
}
