package com.ibm.commerce.foundation.dataload.http;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.SSLConfiguration;
import com.ibm.commerce.foundation.dataload.exception.HTTPConnectionException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * SSL connection provides a generic way to setup SSL connection for HTTP
 * communication.
 */
public class SSLConnection
{
	static final private String COPYRIGHT = "(c) Copyright Acme Software 1996,2008"; //$NON-NLS-1$

	static final private String CLASSNAME = SSLConnection.class.getName();

	// Get the logger
    static final private Logger LOGGER = LoggingHelper.getLogger(SSLConnection.class);

	/**
	 * Constructor is private
	 */
	private SSLConnection()
	{
		// nothing
	}

	/**
	 * Get an instance of the SSL socket factory.
	 * @param pSSLConfig A <code>SSLConfiguration</code> instance containing the details of the configuration.
	 * @return A <code>SSLSocketFactory</code> instance for the SSL connection.
	 * @throws HTTPConnectionException Thrown when the factory could not be
	 * created.
	 */
	public static SSLSocketFactory getSSLSocketFactory(
	        SSLConfiguration pSSLConfig)
			throws HTTPConnectionException
	{
	    return (SSLConnection.getSSLSocketFactory(pSSLConfig, null, null));
	}

	/**
	 * Get an instance of the SSL socket factory.
	 * @param pSSLConfig A <code>SSLConfiguration</code> instance containing the details of the configuration.
	 * @param pKeyStore A <code>KeyStore</code> containing the client certificate.  Pass
	 * <code>null</code> to disable client certificate authentication.
	 * @param pKeyStorePassword A password for the client's key store.  Used to attempt to
	 * extract the client's private key from the store.
	 * @return A <code>SSLSocketFactory</code> instance for the SSL connection.
	 * @throws HTTPConnectionException Thrown when the factory could not be created.
	 */
	public static SSLSocketFactory getSSLSocketFactory(
	        SSLConfiguration pSSLConfig, KeyStore pKeyStore, String pKeyStorePassword)
			throws HTTPConnectionException
	{
		String METHODNAME = "getSSLSocketFactory"; //$NON-NLS-1$
		String EMPTY_STRING = ""; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
		    LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] {pSSLConfig, pKeyStore,
                                          (pKeyStorePassword == null) ? null : "********"}); //$NON-NLS-1$
        }

		SSLSocketFactory sslFact = null;
		try
		{
		    // The configured key store is always loaded as the trust store, with no alias filter,
		    // so it may hold any number of certificate entries.
		    KeyStore trustStore = getKeyStore(pSSLConfig.getKeyStoreType(),
                                              pSSLConfig.getKeyStoreProvider(),
                                              pSSLConfig.getKeyStore(),
                                              pSSLConfig.getStorePassword(),
                                              true,
                                              null);
		    
		    // A null key store selects one-way SSL; any non-null store turns on client certificate
		    // authentication and then requires a password.
		    if (pKeyStore == null)
		    {
		        // Client authentication disabled
		        sslFact = new SSLSocketFactory(trustStore);
		        LOGGER.logp(Level.INFO,
                        CLASSNAME,
                        METHODNAME,
                        DataLoadHelper.getLocalizedMessage("SSLConnection_CLIENT_AUTH_DISABLED",
                                                           null)); 
		    }
		    else
		    { 
		        // Client authentication enabled
		        if (pKeyStorePassword == null || 
                    pKeyStorePassword.equals(EMPTY_STRING))
                {
                    throw new HTTPConnectionException(
                    		"SSLConnection_ERR_KEYSTORE_NO_PASSWD", //$NON-NLS-1$
		                    CLASSNAME,
		                    METHODNAME);
                }
		        
		        LOGGER.logp(Level.INFO,
                        CLASSNAME,
                        METHODNAME,
                        DataLoadHelper.getLocalizedMessage("SSLConnection_CLIENT_AUTH_ENABLED",
                                                           null)); 
		        sslFact = new SSLSocketFactory(pKeyStore, pKeyStorePassword, trustStore);
		    }

		    // Hostname checking is replaced only when the configuration supplies a verifier;
		    // otherwise the factory keeps its own default.
		    X509HostnameVerifier verifier = pSSLConfig.getHostnameVerifier();
		    if (verifier != null)
		    {
		        LOGGER.logp(Level.INFO,
		                CLASSNAME,
		                METHODNAME,
		                DataLoadHelper.getLocalizedMessage("SSLConnection_HOSTNAME_VERIFIER", //$NON-NLS-1$
		                                                   new Object[] {verifier.getClass().getName()})); 
		        sslFact.setHostnameVerifier(verifier);
		    }
		}
		catch (KeyManagementException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_SSL_FACTORY", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
		catch (UnrecoverableKeyException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_SSL_FACTORY", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
		catch (NoSuchAlgorithmException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_SSL_FACTORY", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
        catch (KeyStoreException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_SSL_FACTORY", CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
		     LOGGER.exiting(CLASSNAME, METHODNAME, sslFact);
        }
		
		return sslFact;
	}

	/**
	 * Get the <code>KeyStore</code> from the specified file.
	 * If the type of key store is not given, the default key store type is used.
	 *@param pKeyStoreType - type of the key store (JKS/PKCS12)
	 *@param pKeyStoreProvider - jsse vendor specific name (IBMJSSE2)
	 *@param pKeyStore - path to key store file
	 *@param pKeyStorePassword - password for key store
	 *@param pTrustStore - whether the key store is used as a trust store
	 *@param pAlias - The alias that must exist in the keystore.  Can be null
	 *     or empty.  If null or empty, then there should only be one key
	 *     entry in the key store.
	 * @return The keystore
	 * @throws HTTPConnectionException Thrown if the key store can't be opened
	 *     or if the wrong kyestore password is supplied.
	 */
	public static KeyStore getKeyStore(String pKeyStoreType, String pKeyStoreProvider, String pKeyStore, String pKeyStorePassword, boolean pTrustStore, String pAlias)
			throws HTTPConnectionException
	{
		String METHODNAME = "getKeyStore"; //$NON-NLS-1$
		String EMPTY_STRING = ""; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
		     LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {pKeyStoreType, pKeyStoreProvider, pKeyStore, (pKeyStorePassword == null) ? null : "********", pAlias}); //$NON-NLS-1$
        }
		// A null or empty type falls back to the platform default type, whatever the log message
		// says about JKS.
		if (pKeyStoreType == null || pKeyStoreType.equals(EMPTY_STRING))
		{
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Using the default provider type, JKS."); //$NON-NLS-1$
			pKeyStoreType = KeyStore.getDefaultType();
		}
		
		KeyStore ks = null;
		FileInputStream instream = null;
		try
		{
			if (pKeyStoreProvider == null || pKeyStoreProvider.equals(EMPTY_STRING))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Using the default provider for type " + pKeyStoreType); //$NON-NLS-1$
				ks = KeyStore.getInstance(pKeyStoreType);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Using the default provider for type " + pKeyStoreType); //$NON-NLS-1$
			}
			else
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Using the provider " + pKeyStoreProvider + " for type " + pKeyStoreType); //$NON-NLS-1$
				ks = KeyStore.getInstance(pKeyStoreType, pKeyStoreProvider);
			}
			
			// The password is checked after the store instance is created, so an unknown type or
			// provider is reported before a missing password.
			if (pKeyStorePassword == null || 
                pKeyStorePassword.equals(EMPTY_STRING))
            {
                throw new HTTPConnectionException(
                		"SSLConnection_ERR_KEYSTORE_NO_PASSWD", //$NON-NLS-1$
		                CLASSNAME,
		                METHODNAME);
            }
			
			instream = new FileInputStream(new File(pKeyStore));
			// A wrong password or a damaged file fails here and surfaces as the generic key store
			// error for this path.
			ks.load(instream, pKeyStorePassword.toCharArray());

			// Aliases are counted only to decide below whether extra entries must be removed or
			// rejected.
			Enumeration enumer = ks.aliases();
			int aliasCount = 0;
			while (enumer.hasMoreElements())
			{
				aliasCount++;
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Alias in Key store, " + pKeyStore + " = " + enumer.nextElement()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			if (pAlias != null && !pAlias.equals(EMPTY_STRING))
			{
				if (!ks.containsAlias(pAlias))
                {
				    Object[] parms = new Object[] {pKeyStore, pAlias};
				    throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE_NO_ALIAS", parms, CLASSNAME, METHODNAME); //$NON-NLS-1$
                }
				// With several entries, every entry but the requested alias is deleted from the
				// in-memory store, so the returned store holds exactly that alias; the file on
				// disk is not changed.
				if (aliasCount > 1)
				{
					// Keep only the requested alias in the key store
					String curAlias;
					enumer = Collections.enumeration(Collections.list(ks.aliases()));
					while (enumer.hasMoreElements())
					{
						curAlias = (String) enumer.nextElement();
						if (!pAlias.equals(curAlias))
						{
							ks.deleteEntry(curAlias);
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Deleting Alias..." + curAlias); //$NON-NLS-1$
						}
					}
				}
			}
			// Without a requested alias, a trust store may hold several entries,
			// while a client key store must hold a single one.
			else
			{
				// For example, a client key store with two entries and no alias fails here, while
				// a trust store with two entries is accepted.
				if (!pTrustStore && aliasCount > 1)
		        {
				    throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE_N_ALIAS", new Object[] {pKeyStore}, CLASSNAME, METHODNAME); //$NON-NLS-1$
		        }
			}
		}
		catch (NoSuchAlgorithmException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE", new Object[] {pKeyStore}, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
		catch (CertificateException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE", new Object[] {pKeyStore}, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
		catch (IOException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE", new Object[] {pKeyStore}, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
		catch (KeyStoreException e)
		{
		    throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE", new Object[] {pKeyStore}, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
        catch (NoSuchProviderException e)
        {
            throw new HTTPConnectionException("SSLConnection_ERR_KEYSTORE", new Object[] {pKeyStore}, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        }
		finally {
			// If the file was never opened, close throws a NullPointerException, which is caught
			// and only traced at FINEST.
			try {
				instream.close();
			}
			catch(Exception e)
			{
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, e.getMessage(), e);				
			}			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
		     LOGGER.exiting(CLASSNAME, METHODNAME, ks);
        }
		return ks;
	}

	/**
	 * Get the TCP port number that is to be used for this connection.
	 *@param pSSLConfig
	 *@param pURL the target url
	 * @return The port number.
	 */
	public static int getPort(SSLConfiguration pSSLConfig, URI pURL)
	{
		String METHODNAME = "getPort"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
		    LOGGER.entering(CLASSNAME, METHODNAME, pURL.toASCIIString());
        }
		
		// Precedence is the configured port, then the port in the URL, then 443; -1 means "not
		// set" in both sources.
		final int DEFAULT = 443;
		int port;
		if (pSSLConfig.getPort() != -1)
		{
			port = pSSLConfig.getPort();
		}
		else
		{
			port = (pURL.getPort() == -1) ? DEFAULT : pURL.getPort();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
		    LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(port));
        }
		
		return port;
	}
}
