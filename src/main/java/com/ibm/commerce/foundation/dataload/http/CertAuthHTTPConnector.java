package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ClientKeyStoreConfiguration;
import com.ibm.commerce.foundation.dataload.config.SSLConfiguration;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.net.URI;
import java.security.KeyStore;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * This class represents the implementation for Client Certificate based 2-way
 * SSL authentication. The certificate store configuration passed shall be used
 * for /client/ identification. The SSL configuration shall be used for SSL
 * tunnel establishment.
 * </p>
 *
 *
 */
public class CertAuthHTTPConnector extends AbstractHTTPConnector {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Classname.
     */
    private static final String CLASSNAME = CertAuthHTTPConnector.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CertAuthHTTPConnector.class);

    /**
     * The client keystore configuration.
     */
    private ClientKeyStoreConfiguration clientCertConfig;

    /**
     * The SSL configuration.
     */
    private SSLConfiguration sslConfiguration;

    /**
     * Constructor.
     *
     * @param url
     *            the URI of the resource to get through HTTP.
     *
     * @param clientCertConf
     *            the client certificate store configuration for the
     *            certificate against which the /client/ would be identified.
     *
     * @param sslConfig
     *            the SSL configuration to be used for establishing the SSL
     *            tunnel.
     */
    public CertAuthHTTPConnector(URI url, ClientKeyStoreConfiguration clientCertConf, SSLConfiguration sslConfig) {
        this.setUrl(url);
        this.clientCertConfig = clientCertConf;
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

        int port = ((getUrl().getPort() == -1) ? DEFAULT_PORT : getUrl().getPort());

        KeyStore keyStore = null;
        // The same store password is passed both to open the keystore and to the socket factory,
        // so the private key must use that password as well.
        String clientCertpassword = clientCertConfig.getStorePassword();

        // The keystore is loaded before the SSL check, so a bad client keystore fails even when no
        // SSL configuration is given.
        keyStore = SSLConnection.getKeyStore(clientCertConfig.getKeyStoreType(),
                clientCertConfig.getKeyStoreProvider(), clientCertConfig.getKeyStore(), clientCertpassword, false,
                clientCertConfig.getAlias());

        Scheme sch = null;

        // Client certificate authentication needs an SSL configuration; without one, creating the
        // client always fails.
        if (sslConfiguration != null) {
            port = SSLConnection.getPort(sslConfiguration, getUrl());
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, DataLoadHelper.getLocalizedMessage(
                    "SSLConnection_INFO_PORT", new Object[] { port })); //$NON-NLS-1$

            SSLSocketFactory factory = SSLConnection.getSSLSocketFactory(sslConfiguration, keyStore, clientCertpassword);

            // The client keystore goes into the socket factory, which lets the client present its
            // certificate during the TLS handshake.
            sch = new Scheme(HTTPConnectorFactory.HTTPS_PROTOCOL, factory, port);
            httpClient.getConnectionManager().getSchemeRegistry().register(sch);
        } else {
            throw new HTTPConnectionException("CertAuthHTTPConnector_ERR_SSL_DETAILS_NOT_SPECIFIED", CLASSNAME, //$NON-NLS-1$
                    METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return httpClient;
    }

}
