/*
 * Looks up the access profile of a REST resource URI from a properties file that is read once.
 * getInstance lazily builds the single instance, and its constructor loads the file from the class
 * path into accessProfiles. getAccessProfile then joins the resource name and relative URI into a
 * key and reads that key. A missing or unreadable file leaves the table empty, so every lookup
 * answers null and callers fall back to their own default.
 */
package com.ibm.commerce.rest.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The configuration of the REST resources: the access profile that each URI of a resource uses.
 * It is read once from the class path resource {@link #CONFIG_FILE}, a properties file whose keys
 * are the resource name and the URI relative to the resource, joined by a slash, e.g.
 * <code>clientlocation/byStatus/{status}=IBM_Summary</code>.
 */
public class ResourceConfigManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ResourceConfigManager.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ResourceConfigManager.class);

	/**
	 * The class path resource that holds the access profiles of the resources.
	 */
	public static final String CONFIG_FILE = "com/ibm/commerce/rest/config/resourceconfig.properties"; //$NON-NLS-1$

	private static final String SEPARATOR = "/"; //$NON-NLS-1$

	/**
	 * This is created by the first getInstance call and reused for every later call.
	 */
	private static ResourceConfigManager instance = null;

	/**
	 * The table is filled only in the constructor and only read afterwards.
	 */
	private final Properties accessProfiles = new Properties();

	private ResourceConfigManager() {
		final String METHODNAME = "ResourceConfigManager()"; //$NON-NLS-1$
		// The file is loaded through this class's class loader, so it must be on that class path.
		// When it is absent, the table stays empty.
		InputStream in = ResourceConfigManager.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
		if (in != null) {
			try {
				accessProfiles.load(in);
			} catch (IOException e) {
				// A read failure is only logged; the manager is still built and used.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
			} finally {
				try {
					// The stream is closed in finally whether or not loading failed; a failing
					// close is also only logged.
					in.close();
				} catch (IOException e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * @return the configuration of the REST resources
	 */
	public static synchronized ResourceConfigManager getInstance() {
		// getInstance is synchronized, so concurrent first calls build one instance and read the
		// file once.
		if (instance == null) {
			instance = new ResourceConfigManager();
		}
		return instance;
	}

	/**
	 * @param resourceName
	 *            the name of the resource, e.g. clientlocation
	 * @param relativeUri
	 *            the URI relative to the resource, e.g. byStatus/{status}; empty for the resource
	 *            itself
	 * @return the access profile configured for the URI of the resource; null when there is none,
	 *         and the caller uses its default access profile
	 */
	public String getAccessProfile(String resourceName, String relativeUri) {
		final String METHODNAME = "getAccessProfile(String, String)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { resourceName, relativeUri });
		}
		// For example, ("clientlocation", "byStatus/{status}") gives the key
		// "clientlocation/byStatus/{status}". A null or empty relative URI gives just
		// "clientlocation".
		String key = (relativeUri == null || relativeUri.length() == 0) ? resourceName : resourceName + SEPARATOR + relativeUri;
		String accessProfile = accessProfiles.getProperty(key);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, accessProfile);
		}
		return accessProfile;
	}
}
