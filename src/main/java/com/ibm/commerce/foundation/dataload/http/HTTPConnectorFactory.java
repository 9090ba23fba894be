package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.SecurityConfiguration;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class serves as the factory for the IHTTPConnector implementations. It
 * abstracts the creation of the proper HTTP connector objects.
 * The {@link URLModificationCache} is loaded when the factory is initialized.
 * The cache is populated during each resource consumption and is persisted
 * when the factory is released.
 * </p>
 *
 * As this class represents a singleton, the internal methods are synchronized.
 * </p>
 *
 */
public class HTTPConnectorFactory {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Classname.
     */
    private static final String CLASSNAME = HTTPConnectorFactory.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(HTTPConnectorFactory.class);

    /**
     * This class represents a singleton. Initialize it once and re-use it.
     */
    private static HTTPConnectorFactory factory = new HTTPConnectorFactory();

    /**
     * The cache of modification dates and eTags per URL.
     */
    private URLModificationCache cache = null;

    /**
     * Protocols
     */
    public static final String HTTP_PROTOCOL = "http";
    public static final String HTTPS_PROTOCOL = "https";

    /**
     * Private constructor.
     */
    private HTTPConnectorFactory() {
    }

    /**
     * Gets the HTTPConnectorFactory instance. This class is a singleton.
     *
     * @return HTTPConnectorFactory factory The HTTPConnectorFactory instance
     */
    public static final HTTPConnectorFactory getInstance() {
        return factory;
    }

    /**
     * Initializes the factory. If URLModificationCache is not already loaded,
     * it would be initialized and fetched from the persistent store.
     */
    public synchronized void initialize() {
        String METHODNAME = "initialize"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Loading happens only on the first call; later calls do not reload the cache from
        // storage.
        if (cache == null) {
            cache = URLModificationCache.getInstance();
            cache.loadCache();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Stores the URLModificationCache in a persistent storage, which would be
     * retrieved the next time the *same* feed URL is consumed.
     */
    public synchronized void release() {
        String METHODNAME = "release"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Calling release before initialize does nothing, so no empty cache is written over the
        // stored one.
        if (cache == null) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Cache cannot be stored as it has not be initialized.");
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }

        cache.storeCache();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Gets the HTTP Connector object.
     *
     * @param url the URL as a string.
     * @param securityConfig the security configuration 
     * @return Returns the IHTTPConnector object
     * @throws HTTPConnectionException
     */
    public IHTTPConnector getHTTPConnector(String url, SecurityConfiguration securityConfig) throws HTTPConnectionException {

        String METHODNAME = "getHTTPConnector"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {url});
        }

        URI uri = null;
        String protocol = null;

        try {
            // Parsing through URL first rejects schemes that java.net.URL does not know; toURI
            // then rejects URLs that are not valid URIs, such as ones containing unescaped spaces.
            URL tempURL = new URL(url);
            protocol = tempURL.getProtocol();
            uri = tempURL.toURI();
        } catch (URISyntaxException e) {
            // The exception cause would be set
            throw new HTTPConnectionException("HTTPConnectorFactory_ERR_URI_SYNTAX", new Object[]{url}, //$NON-NLS-1$
                    CLASSNAME, METHODNAME, e);
        } catch (MalformedURLException e) {
            // The exception cause would be set
            throw new HTTPConnectionException("HTTPConnectorFactory_ERR_URL_MARLFORMED", new Object[]{url}, //$NON-NLS-1$
                    CLASSNAME, METHODNAME, e);
        }

        IHTTPConnector httpConnector = null;

        // The protocol comparison is case-sensitive, as returned by URL.getProtocol.
        if (!(protocol.equals(HTTP_PROTOCOL))
                && !(protocol.equals(HTTPS_PROTOCOL))) {
            // Only HTTP and HTTPS scheme is allowed.
            throw new HTTPConnectionException("HTTPConnectorFactory_ERR_PROTOCOL_NOT_SUPPORTED", new Object[]{protocol, url}, //$NON-NLS-1$
                    CLASSNAME, METHODNAME);
        }

        int authType;

        // Without a security configuration an https URL is rejected, because no SSL configuration
        // would be available for the connection.
        if (securityConfig == null) {
            // If security is not specified, only HTTP protocol is allowed.
            if (protocol.equals(HTTPS_PROTOCOL)) {
                throw new HTTPConnectionException("HTTPConnectorFactory_ERR_HTTPS_CONFIG", new Object[]{url}, //$NON-NLS-1$
                        CLASSNAME, METHODNAME);
            }

            // A missing security configuration is treated the same as type 0, no authentication.
            authType = 0;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, DataLoadHelper.getLocalizedMessage("HTTPConnectorFactory_INFO_NO_SECURITY", new Object[] {url})); //$NON-NLS-1$
        } else {
            authType = securityConfig.getAuthType();
        }

        // Auth types are 0 for none, 1 for basic, 2 for client certificate and 3 for custom; any
        // other value is rejected.
        switch (authType) {
        case 0: // no authentication

            if (securityConfig != null) {
                httpConnector = new NoAuthHTTPConnector(uri, securityConfig.getSSLConfiguration());
            } else {
                httpConnector = new NoAuthHTTPConnector(uri, null);
            }

            break;

        case 1: // basic authentication
            BasicAuthHTTPConnector connector = new BasicAuthHTTPConnector(uri,
                    securityConfig.getUserName(), securityConfig.getPassword(),
                    securityConfig.getSSLConfiguration());
            // The realm comes from the "realm" property; when it is missing, the credentials are
            // scoped to any realm.
            connector.setRealm(securityConfig.getProperty("realm"));
            httpConnector = connector;

            break;

        case 2: // client certificate authentication
            CertAuthHTTPConnector clientCertconnector = new CertAuthHTTPConnector(uri,
                    securityConfig.getClientKSConfig(),
                    securityConfig.getSSLConfiguration());
            httpConnector = clientCertconnector;

            break;

        case 3: // custom authentication
            // The handler instance from the configuration is reused as is, so its URL and
            // properties are overwritten on each call that shares it.
            CustomAuthHTTPConnector customConnector = securityConfig.getHandlerClass();
            customConnector.setUrl(uri);
            customConnector.setConfigProperties(securityConfig.getProperties());
            httpConnector = customConnector;

            break;

        default:
            throw new HTTPConnectionException("HTTPConnectorFactory_ERR_AUTH_NOT_SUPPORTED", new Object[] {authType, url}, //$NON-NLS-1$
                    CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return httpConnector;
    }

}
