package com.ibm.commerce.seo.registry;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;

import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is holds multi-thread store context safe storeId based
 * <code>SEOURLPatternConfiguration</code> objects
 * 
 */
public class SEOURLPatternConfigurationRegistry {

	/** Copyright. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	/** Logging class name. */
	private static final String CLASSNAME = com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry.class.getName();

	/** Logger object. */
	private final static Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternConfigurationRegistry.class);

	/** servlet context object. */
	private ServletContext servletContext = null;

	/** String contains the path of the directory which holds the pattern archive files. */
	private String patternDirPath = null;

	/** ConcurrentHashMap Object initial capacity. */
	private static final int INITIAL_CAPACITY = 8;

	/** ConcurrentHashMap Object load factor. */
	private static final float DEFAULT_LOAD_FACTOR = 0.75f;

	/** ConcurrentHashMap Object concurrency level. */
	private static final int CONCURRENCY_LEVEL = 1;

	/**
	 * Instances come from newInstance(). getInstance keeps one instance per servlet context under
	 * the class name attribute.
	 */
	private SEOURLPatternConfigurationRegistry(){
	}

	/**
	 * Provides the configuration information on the directory path for holding pattern archive files.
	 * 
	 * @param patterDirectoryPath
	 */
	public void setPatternDirPath(String patterDirectoryPath){
		patternDirPath = patterDirectoryPath;
	}
	
	/**
	 * Returns the value set by setPatternDirPath, or null if it was never set.
	 */
	public String getPatternDirPath(){
		return patternDirPath;
	}

	/**
	 * Singleton reader from the servlet context attribute map.
	 * 
	 * @param servletContext
	 *            , A servlet context from which URL patterns will be loaded
	 * @return The singleton instance
	 */
	public static SEOURLPatternConfigurationRegistry getInstance(ServletContext servletContext) {
		
		final String METHOD_NAME = "SEOURLPatternConfigurationRegistry(ServletContext)";
		final String ATTR_NAME = com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry.class.getName();
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, servletContext);
		}

		SEOURLPatternConfigurationRegistry registry = (SEOURLPatternConfigurationRegistry) servletContext.getAttribute(ATTR_NAME);
		if (registry == null) {
			// Locking on the servlet context and checking the attribute again makes sure only one
			// registry is created per context, even under concurrent first calls.
			synchronized (servletContext) {
				registry = (SEOURLPatternConfigurationRegistry) servletContext.getAttribute(ATTR_NAME);
				if (registry == null) {
					registry = SEOURLPatternConfigurationRegistry.newInstance();
					// The context is stored only when the registry is created here. A registry
					// made through newInstance() has no servlet context, and getPatternDirectory
					// then relies only on patternDirPath.
					registry.servletContext = servletContext;
					servletContext.setAttribute(ATTR_NAME, registry);
				}
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, registry);
		}
		return registry;
	}

	/**
	 * Instance reader for a given servlet request from the servlet context attribute map.
	 * 
	 * @param servletRequest
	 *            , A servlet request from which URL patterns will be loaded
	 * @return The singleton instance
	 */
	public static SEOURLPatternConfigurationRegistry getInstance(final HttpServletRequest servletRequest) {
		// getSession(true) creates an HTTP session if the request has none.
		return getInstance(servletRequest.getSession(true).getServletContext());
	}

	/**
	 * Creates a new instance of this object.
	 * 
	 * @return A new URL pattern registry object
	 */
	public static SEOURLPatternConfigurationRegistry newInstance() {
		return new SEOURLPatternConfigurationRegistry();
	}


	/** ConcurrentHashMap container for holding multiple <code>SEOURLPatternConfiguration</code> objects. */
	private ConcurrentHashMap<Integer, SEOURLPatternConfiguration> storeSeoUrlPatternMap = new ConcurrentHashMap<Integer, SEOURLPatternConfiguration>(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR);

	/** ConcurrentHashMap container for holding multiple store ids. */
	private ConcurrentHashMap<Integer, Integer> isetLoadedStoreIds = new ConcurrentHashMap<Integer, Integer>(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);

	/**
	 * Method is responsible to identify the directory structure for loading the
	 * storeId based pattern definition xml files
	 * 
	 * @param storeId
	 *            - type Integer represents the storeid.
	 * @return patternDir - The File object located at patterns directory
	 */

	private File getPatternDirectory(Integer storeId) {
		final String METHODNAME = "getPatternDirectory(Integer)";
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}

		File patternDir = null;
		// A null storeId gives a null directory.
		if (storeId != null) {
			String storeDirectory = null;
			try {
				storeDirectory = StoreRegistry.singleton().find(storeId).getDirectory();
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, new StringBuilder("Search for directory ").append(storeDirectory).toString());
				}
			} catch (final Exception e) {
				// Any failure resolving the store, including a store unknown to StoreRegistry, is
				// logged and leads to a null return below.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("Exception while trying to get" + "store directory name for store: ").append(storeId).toString(), e.getMessage());
			}
			if (storeDirectory == null) {
				if (bEntryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME, METHODNAME, null);
				}
				return null;
			}
			/**
			 * servletContext holds the reference to the servlet container
			 * associated with particular server WEB application. We can get the
			 * context of the web application from servlet container.
			 */
			if (servletContext != null) {
				URL patternDirResource = null;
				try {
					// The directory inside the web application is tried first. The class loader
					// path built from patternDirPath is only a fallback, used when no servlet
					// context is set or the context resource is absent.
					patternDirResource = servletContext.getResource(new StringBuilder("/WEB-INF/xml/seo/stores/").append(storeDirectory).toString());
					if (LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, new StringBuilder("Search for patternDirResource ").append(patternDirResource).toString());
					}
				} catch (final MalformedURLException e) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("Exception while trying to get pattern directory path: ")
							.append("/WEB-INF/xml/seo/stores/").append(storeDirectory).append(" using servletContext object").toString(), e.getMessage());
				}
				if (patternDirResource != null) {
					patternDir = new File(patternDirResource.getFile());
				}
			}
			if (patternDir == null && patternDirPath != null) {
				// The fallback resource name is patternDirPath, a forward slash, then the store
				// directory name. For example, "seo" and "MyStore" give "seo/MyStore".
				URL url = Thread.currentThread().getContextClassLoader().getResource(new StringBuilder(patternDirPath).append(SEOConstants.FORWARD_SLASH).append(storeDirectory).toString());
				if(url != null){
					patternDir = new File(url.getFile());
				}
			}
		}

		if (bTraceEnabled && patternDir != null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, new StringBuilder("PatternDirectoryPath = ").append(patternDir.getAbsolutePath()).toString());
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, patternDir);
		}
		return patternDir;
	}

	/**
	 * Method is responsible for loading the storeId based pattern definition
	 * configuration.
	 * 
	 * @param storeId
	 *            - type Integer represents the storeid.
	 * @return SEOURLPatternConfiguration - The URL pattern configuration object
	 *         for this store ID
	 * @throws SEOApplicationException
	 *             ;
	 */
	protected SEOURLPatternConfiguration loadSeoUrlPatternConfiguration( final Integer storeId) 
	throws SEOApplicationException {
		
		final String METHODNAME = "loadSeoUrlPatternConfiguration(Integer)";
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}

		/* feature is disabled, we don't have to do anything */
		if (! checkSEOURLPatternFeature(storeId)) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, new StringBuilder("SEO based on URL Pattern configuration is disabled for this store: ").append(storeId).toString());
			}
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}
			return null;
		}

		SEOURLPatternConfiguration seoUrlPatternConfiguration = null;
		try {
			// The configuration receives this registry and the resolved directory. The directory
			// may be null if neither lookup found it.
			seoUrlPatternConfiguration = new SEOURLPatternConfiguration(getPatternDirectory(storeId), storeId, this);
			storeSeoUrlPatternMap.put(storeId, seoUrlPatternConfiguration);
		} catch (SEOApplicationException e) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught loading configuration for store {0}", storeId);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught:", e);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, seoUrlPatternConfiguration);
		}

		return seoUrlPatternConfiguration;
	}

	/**
	 * This method is responsible for returning the pattern configuration object
	 * for the requested storeid.
	 * 
	 * @param storeId
	 *            - type Integer represents the storeid.
	 * @return The SEO URL pattern configuration object
	 */
	public SEOURLPatternConfiguration getSeoUrlPatternConfiguration(final Integer storeId) throws SEOApplicationException {
		final String METHODNAME = "getSeoUrlPatternConfiguration(Integer)";
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}

		SEOURLPatternConfiguration patternConfiguration = null;

		// A store id goes into isetLoadedStoreIds after the load attempt even when the load
		// returns null. A disabled store, or one whose configuration failed to build, is therefore
		// not checked again on later calls, and those calls get null from storeSeoUrlPatternMap.
		// The reload branch only runs for an entry that exists in storeSeoUrlPatternMap.
		if (!isetLoadedStoreIds.containsKey(storeId)) {
			synchronized (isetLoadedStoreIds) {
				// This check is repeated inside the lock so that two threads asking for the same
				// new store load it only once.
				if (!isetLoadedStoreIds.containsKey(storeId)) {
					patternConfiguration = this.loadSeoUrlPatternConfiguration(storeId);
					isetLoadedStoreIds.put(storeId, storeId);
				}
			}
		} else {
			patternConfiguration = storeSeoUrlPatternMap.get(storeId);
			if (patternConfiguration != null && patternConfiguration.isReloadPatternConfig() && isReloadRequired(patternConfiguration)) {
				synchronized (isetLoadedStoreIds) {
					patternConfiguration = storeSeoUrlPatternMap.get(storeId);
					if (patternConfiguration != null && patternConfiguration.isReloadPatternConfig() && isReloadRequired(patternConfiguration)) {
						/* Remove the store id and reload now */
						storeSeoUrlPatternMap.remove(storeId);
						// The id is removed and then put back after the reload, so a failed reload
						// still leaves the store marked as loaded, with no entry in the map.
						isetLoadedStoreIds.remove(storeId);
						patternConfiguration = this.loadSeoUrlPatternConfiguration(storeId);
						isetLoadedStoreIds.put(storeId, storeId);
					}
				}
			}
		}

		if (bEntryExitTraceEnabled) {
			if (patternConfiguration == null) {
				LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Returning NULL pattern configuration for store: ").append(storeId).toString());
			} else {
				LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Returning pattern configuration object for store: ").append(storeId).toString());
			}
		}

		return patternConfiguration;
	}

	/**
	 * Method is responsible for checking whether reloading is required or not.
	 * 
	 * @param configuration
	 *            - type SEOURLPatternConfiguration, represents the
	 *            SEOURLPatternConfiguration object.
	 * @return true if the reload interval has elapsed since the last load
	 */
	private boolean isReloadRequired(final SEOURLPatternConfiguration configuration) {
		final String METHODNAME = "isReloadRequired(SEOURLPatternConfiguration)";
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean reLoadRequired = false;
		final Long currentTime = System.currentTimeMillis();
		final Long lastLoadedTime = configuration.getLastLoadedTime();

		if (lastLoadedTime != null) {
			final Long diff = currentTime - lastLoadedTime;
			// Reload happens only when the elapsed time is strictly greater than the interval. For
			// example, with an interval of 60000 ms, a difference of 60000 keeps the current
			// configuration and 60001 triggers a reload. A null last loaded time or a null
			// interval never triggers a reload.
			if (configuration.getReloadInterval() != null && configuration.getReloadInterval() < diff) {
				if (LOGGER.isLoggable(Level.FINER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, new StringBuilder("Reload config is enabled for this store."
							+ " Reloading the pattern" + "definition files again now. StoreId = ").append(configuration.getStoreId()).toString());
				}
				reLoadRequired = true;
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(reLoadRequired));
		}
		return reLoadRequired;
	}

	/**
	 * Method is responsible for checking if SEO based on URL pattern feature is
	 * enabled for the requested storeid.
	 * 
	 * @param storeId
	 *            - type Integer represents the storeid.
	 * @return boolean, return true if feature is enabled for the requested
	 *         store; otherwise, return false.
	 */
	protected boolean checkSEOURLPatternFeature(Integer storeId) {
		final String METHODNAME = "checkSEOURLPatternFeature(Integer)";
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}

		boolean enabled = false;

		File patternDir = getPatternDirectory(storeId);
		File[] filesList = (File[]) null;

		final FilenameFilter disableConfigFilter = new FilenameFilter() {
			@Override
			public boolean accept(final File dir, final String name) {
				return name.equalsIgnoreCase(".disable");
			}
		};

		final FilenameFilter patternFilesFilter = new FilenameFilter() {
			@Override
			public boolean accept(final File dir, final String name) {
				return name.endsWith(".xml");
			}
		};

		// A .disable file in the store's own directory turns the feature off and wins over any XML
		// files there. The related stores are not consulted in that case.
		if (patternDir != null) {
			filesList = patternDir.listFiles(disableConfigFilter);
			/* Check the .disable marker file */
			if (filesList != null && filesList.length > 0) {
				if (bTraceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder(".disable file is present."
							+ " SEO feature based on URL pattern is disabled for store: ").append(storeId).toString());
				}
				if (bEntryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(enabled));
				}
				return enabled;
			}

			// When the store's own directory is found and has no .disable file, the result is
			// enabled whenever it holds at least one .xml file.
			filesList = patternDir.listFiles(patternFilesFilter);
			/* if the marker file is not present, check for the archive files */
			if (filesList != null && filesList.length > 0) {
				enabled = true;
				if (bEntryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(enabled));
				}
				return enabled;
			}
		}

		try {
			/* let's check the configuration in the related stores */
			final Integer[] relatedStores = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
			if (relatedStores != null) {
				// Related stores are visited from the last entry to the first. The store itself is
				// skipped. The first related store that has no .disable file and at least one .xml
				// file enables the feature.
				for (int i = relatedStores.length - 1; i >= 0; i--) {
					if (relatedStores[i].intValue() != storeId.intValue()) {
						patternDir = getPatternDirectory(relatedStores[i]);
						if (patternDir != null) {
							filesList = patternDir.listFiles(disableConfigFilter);
							if (filesList == null || filesList.length == 0) {
								filesList = patternDir.listFiles(patternFilesFilter);
								if (filesList != null && filesList.length > 0) {
									enabled = true;
									if (bEntryExitTraceEnabled) {
										LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(enabled));
									}
									return enabled;
								}
							}
						}
					}
				}
			}
		} catch (final NamingException e) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while checking for pattern files in the related stores", e);
			}
		} catch (final SQLException e) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception was caught while checking for pattern files in the related stores", e);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(enabled));
		}
		return enabled;
	}

	/**
	 * checks if SEO based on URL pattern feature is enabled for the requested
	 * storeid.
	 * 
	 * @param storeId
	 *            - type Integer represents the storeid.
	 * @return boolean, return true if feature is enabled for the requested
	 *         store; otherwise, return false.
	 */
	public boolean isSEOURLPatternFeatureEnabled(Integer storeId) {
		final String METHODNAME = "isSEOURLPatternFeatureEnabled";
		final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}

		boolean enabled = false;
		try {
			// The feature counts as enabled exactly when a configuration object is available. This
			// also triggers the first load or a due reload for the store.
			enabled = (getSeoUrlPatternConfiguration(storeId) != null);
		} catch (SEOApplicationException e) {
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught loading the URL pattern configuration", e);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(enabled));
		}
		return enabled;
	}
}
