/*
 * Builds the credentials and the address that the server uses when it calls the search server as
 * its SPI user. The user name and the encrypted password are read from JVM system properties on
 * every call, so nothing is cached and a changed property takes effect at once. The password is
 * decrypted with AES128Cryptx each time it is needed. getSPIAuthorizationString joins both values
 * into a Basic credential, and the two single getters return them separately.
 * getSearchProtectedUrl assembles an HTTPS base URL from the search server settings of
 * BackendServersConfigurationUtil, and the class keeps no state beyond its one eager instance.
 */
package com.ibm.commerce.foundation.internal.common.util;

import com.ibm.commerce.component.util.BackendServersConfigurationUtil;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.security.internal.encryption.AES128Cryptx;

import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.logging.Logger;

/**
 * Access to the services that the server calls as its SPI (service provider interface) user:
 * the Basic authorization string of the SPI user, and the base URL of the protected resources
 * of the search server.
 * <p>
 * The SPI user is named by the system property spi.username; its password is in the system
 * property spi.password, encrypted.
 */
public class SPIUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SPIUtil.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SPIUtil.class);

	private static final String SPI_USERNAME = "spi.username"; //$NON-NLS-1$

	private static final String SPI_PASSWORD = "spi.password"; //$NON-NLS-1$

	private static final String HTTPS_PREFIX = "https://"; //$NON-NLS-1$

	private static final String STORE_PATH = "/store/"; //$NON-NLS-1$

	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

	/**
	 * Created when the class loads; the private constructor keeps it the only instance, and since
	 * the class has no mutable fields it can be shared across threads.
	 */
	private static final SPIUtil INSTANCE = new SPIUtil();

	private SPIUtil() {
	}

	/**
	 * @return the single instance
	 */
	public static SPIUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the user name and the decrypted password of the SPI user, joined by a colon and
	 *         encoded in Base64, as the Basic authorization header takes them
	 * @throws ECSystemException
	 *             when the SPI user is not configured or its password cannot be decrypted
	 */
	public String getSPIAuthorizationString() throws ECSystemException {
		final String METHODNAME = "getSPIAuthorizationString()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String userName = System.getProperty(SPI_USERNAME);
		String passwordCipher = System.getProperty(SPI_PASSWORD);
		// Both properties must be set; a missing one fails here with an ECSystemException, before
		// any decryption is tried, rather than yielding a null credential.
		if (userName == null || passwordCipher == null) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					"The system properties spi.username and spi.password are not set"); //$NON-NLS-1$
		}
		String result;
		try {
			// A cipher text that cannot be decrypted surfaces as the IllegalArgumentException
			// caught below and is wrapped into ECSystemException.
			String password = AES128Cryptx.decrypt(passwordCipher, null, null, false, true);
			// The Basic form is user, colon, password, Base64-encoded from the UTF-8 bytes: user a
			// with password b gives a:b, which encodes to YTpi.
			result = Base64.getEncoder().encodeToString((userName + ":" + password).getBytes(UTF_8)); //$NON-NLS-1$
		} catch (IllegalArgumentException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
		} catch (UnsupportedEncodingException e) {
			// getBytes(String) declares this checked exception, so it must be handled, although
			// UTF-8 is a charset every Java platform supports.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
		}
		// The exit trace carries no result, so the encoded credentials never reach the trace; it
		// is also skipped when an exception is thrown above.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * @return the user name of the SPI user
	 * @throws ECSystemException
	 *             when the SPI user is not configured
	 */
	public String getSPIUserName() throws ECSystemException {
		final String METHODNAME = "getSPIUserName()"; //$NON-NLS-1$
		String userName = System.getProperty(SPI_USERNAME);
		if (userName == null) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					"The system property spi.username is not set"); //$NON-NLS-1$
		}
		return userName;
	}

	/**
	 * @return the decrypted password of the SPI user
	 * @throws ECSystemException
	 *             when the password is not configured or cannot be decrypted
	 */
	public String getSPIUserPassword() throws ECSystemException {
		final String METHODNAME = "getSPIUserPassword()"; //$NON-NLS-1$
		String passwordCipher = System.getProperty(SPI_PASSWORD);
		if (passwordCipher == null) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					"The system property spi.password is not set"); //$NON-NLS-1$
		}
		try {
			// Decrypts on every call with the same arguments as getSPIAuthorizationString, so both
			// always agree on the password.
			return AES128Cryptx.decrypt(passwordCipher, null, null, false, true);
		} catch (IllegalArgumentException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, e);
		}
	}

	/**
	 * @param astrStoreId
	 *            the store whose resources are called
	 * @return the HTTPS URL of the store resources of the search server, ending in "/store/", to
	 *         which the caller appends the store ID and the resource path
	 */
	public String getSearchProtectedUrl(String astrStoreId) {
		final String METHODNAME = "getSearchProtectedUrl(String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrStoreId);
		}
		String contextPath = BackendServersConfigurationUtil.getSearchServerContextPath();
		if (contextPath.endsWith("/")) { //$NON-NLS-1$
			contextPath = contextPath.substring(0, contextPath.length() - 1);
		}
		String url = new StringBuilder(HTTPS_PREFIX).append(BackendServersConfigurationUtil.getSearchServerHostname())
				.append(':').append(BackendServersConfigurationUtil.getSearchServerPort()).append(contextPath)
				.append(STORE_PATH).toString();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, url);
		}
		return url;
	}
}
