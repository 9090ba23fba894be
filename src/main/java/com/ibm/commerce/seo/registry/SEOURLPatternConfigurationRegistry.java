/*
 * Caches one SEO URL pattern configuration per store ID and works out which folder each store's
 * pattern files are read from. Each servlet context gets one registry, stored as a context
 * attribute and created on the first getInstance call. getSeoUrlPatternConfiguration is the entry
 * point. On first use, or when a cached configuration reports that it needs a reload, it calls
 * loadSeoUrlPatternConfiguration under a lock. That method finds the pattern folder with a
 * web-module resource lookup for local stores or a config-directory lookup for remote stores, then
 * builds the configuration from that folder. Two concurrent maps hold the shared state: one
 * records the store IDs whose load has been attempted, and the other holds only configurations
 * that loaded without error.
 */
package com.ibm.commerce.seo.registry;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.sql.SQLException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This is a registry class for storing SEOURLPatternConfiguration objects (1 per store)
 */
public class SEOURLPatternConfigurationRegistry {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = SEOURLPatternConfigurationRegistry.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternConfigurationRegistry.class);

    /**
     * Set only by getInstance(ServletContext) when it creates the registry; an instance made by
     * newInstance keeps it null.
     */
    private ServletContext servletContext = null;

    /**
     * Base path for the context class loader fallback in getPatternDirectory; while it is null
     * that fallback is skipped. getPatternDirectoryForRemoteStore uses a local variable of the
     * same name and never reads this field.
     */
    private String patternDirPath = null;

    private static final int INITIAL_CAPACITY = 8;
    private static final float DEFAULT_LOAD_FACTOR = 0.75F;
    /**
     * Passed only to the loaded-ID map; the configuration map is built with the two-argument
     * constructor.
     */
    private static final int CONCURRENCY_LEVEL = 1;

    /**
     * Private, so instances come only from getInstance or newInstance.
     */
    private SEOURLPatternConfigurationRegistry() {}

    /**
     * Affects only folders resolved after the call; configurations already cached are not
     * recomputed.
     */
    public void setPatternDirPath(String patterDirectoryPath) {
        this.patternDirPath = patterDirectoryPath;
    }

    public String getPatternDirPath() {
        return this.patternDirPath;
    }

    /**
     * Get a <code>SEOURLPatternConfigurationRegistry</code> for the ServletContext. If an instance already exists, it is returned; otherwise a new instance is
     * created and stored as a servlet context attribute with a key equal to this class's name.
     * 
     * @param servletContext
     *        - The servlet context.
     * @return SEOURLPatternConfigurationRegistry - A new instance of the SEOURLPatternConfigurationRegistry class. If one was already instantiated, return that
     *         one.
     */
    public static SEOURLPatternConfigurationRegistry getInstance(final ServletContext servletContext) {
        final String METHOD_NAME = "SEOURLPatternConfigurationRegistry(ServletContext)";
        final String ATTR_NAME = SEOURLPatternConfigurationRegistry.class.getName();
        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, servletContext);
        }

        // The unlocked read serves every call after the first without taking a lock.
        SEOURLPatternConfigurationRegistry registry = (SEOURLPatternConfigurationRegistry) servletContext.getAttribute(ATTR_NAME);
        if (registry == null) {
            // Locking on the context object makes creation one at a time, so two concurrent first
            // callers cannot each store a different registry; the read under the lock picks up one
            // stored in the meantime.
            synchronized (servletContext) {
                // Try again with a lock
                registry = (SEOURLPatternConfigurationRegistry) servletContext.getAttribute(ATTR_NAME);
                if (registry == null) {
                    registry = SEOURLPatternConfigurationRegistry.newInstance();
                    // Assigned before setAttribute publishes the registry, so other threads that
                    // fetch it find the context already set.
                    registry.servletContext = servletContext;
                    servletContext.setAttribute(ATTR_NAME, registry);
                }
            }// end synch
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, registry);
        }
        return registry;
    }

    public static SEOURLPatternConfigurationRegistry getInstance(final HttpServletRequest servletRequest) {
        // getSession(true) creates a session when the request has none, so this overload can start
        // a session as a side effect.
        return getInstance(servletRequest.getSession(true).getServletContext());
    }

    /**
     * @return SEOURLPatternConfigurationRegistry
     */
    public static SEOURLPatternConfigurationRegistry newInstance() {
        // Returns a fresh registry with empty maps and no servlet context; it is not stored as an
        // attribute, so each call yields a separate cache.
        return new SEOURLPatternConfigurationRegistry();
    }

    /**
     * Store ID to configuration, filled only after a load finishes without
     * SEOApplicationException; a store whose load failed has no entry here.
     */
    private ConcurrentHashMap<Integer, SEOURLPatternConfiguration> storeSeoUrlPatternMap =
                    new ConcurrentHashMap<Integer, SEOURLPatternConfiguration>(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR);
    /**
     * Used as a set, with the store ID as both key and value. A key means a load was attempted,
     * whether it succeeded or not. The map is also the monitor that makes all loads and reloads
     * run one at a time.
     */
    private ConcurrentHashMap<Integer, Integer> isetLoadedStoreIds =
                    new ConcurrentHashMap<Integer, Integer>(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);

    /**
     * It will construct the pattern directory path for the given store.
     * 
     * @param storeId
     * @return File - patternDirectory
     * 
     */
    private File getPatternDirectoryForRemoteStore(Integer storeId) {
        // Builds the path as <commerce config dir>/<SEO component folder>/<store dir>. For
        // example, config dir /cfg and store dir StoreA give /cfg/<SEO component folder>/StoreA.
        // If that folder does not exist, the first related store whose folder exists is used. If
        // none exists, or the store directory is unknown, the component base folder is returned.
        final String METHODNAME = "getPatternDirectoryForRemoteStore(Integer)";

        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }
        File patternDir = null;
        String storeDirectory = null;
        String searchDirectory = null;

        // first try to get the directory using the provided storeId.
        if (storeId != null) {
            // Any failure here, including a store the registry cannot find, is only logged, and
            // storeDirectory stays null, so the base folder is used.
            try {
                storeDirectory = StoreRegistry.singleton().find(storeId).getDirectory();
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Search for directory " + storeDirectory);
                }
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get" + "store directory name for store: " + storeId,
                            e.getMessage());
            }
        }

        // add the component name to the base.
        ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.seo");

        String configPath = FileHelper.getCommerceConfigDirectory();
        // Starts as the component base folder and is replaced only by a store subfolder that
        // exists on disk.
        String patternDirPath = configPath + SEOConstants.FORWARD_SLASH + "com.ibm.commerce.seo";

        // if the storeDirectory has been set
        if (storeDirectory != null) {
            searchDirectory = patternDirPath + SEOConstants.FORWARD_SLASH + storeDirectory; // patternDirPath still points to the base.

            if ((new File(searchDirectory)).exists()) {
                patternDirPath = searchDirectory;
            } else {
                // we'll need to search the relative store list
                Integer[] relatedStoreIds = null;
                try {
                    // Related stores are those linked to storeId by the view relationship; the
                    // order of the returned array decides which existing folder wins.
                    relatedStoreIds = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");

                    for (Integer currentStoreId : relatedStoreIds) {
                        // we already checked the specified store
                        if (currentStoreId.equals(storeId)) {
                            // This store's own folder was already tested above.
                            continue;
                        }

                        // A failed lookup here jumps to the catch blocks below and ends the whole
                        // loop, so the base folder is kept even when a later related store would
                        // match.
                        storeDirectory = StoreRegistry.singleton().find(currentStoreId).getDirectory();

                        searchDirectory = patternDirPath + SEOConstants.FORWARD_SLASH + storeDirectory; // patternDirPath still points to the base.

                        if ((new File(searchDirectory)).exists()) {
                            patternDirPath = patternDirPath + SEOConstants.FORWARD_SLASH + storeDirectory;
                            break;
                        }
                    }
                } catch (NamingException e) { // this is only a best effort search
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get relative" + "store directory name for store: " + storeId,
                                e.getMessage());
                } catch (SQLException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get relative" + "store directory name for store: " + storeId,
                                e.getMessage());
                } catch (Exception e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get" + "store directory name for store: " + storeId,
                                e.getMessage());
                }
            }
        }

        if (bTraceEnabled) {
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "PatternDirectoryPath = " + patternDirPath);
        }

        /*
         * Convert the path to a File
         */

        if (patternDirPath != null) {
            try {
                // File(URI) throws IllegalArgumentException for anything other than an absolute
                // hierarchical file URI. That error, and any error from the formatting step, is
                // rethrown as ComponentConfigurationException with key CWXFR0031E, carrying the
                // path and the cause's message.
                patternDirPath = FileHelper.formatURI(patternDirPath);
                patternDir = new File(new URI(patternDirPath));
            } catch (Exception ex) {
                // Unlike the lookup failures above, this error is not swallowed. It is unchecked,
                // since the method declares no throws, and it passes through
                // loadSeoUrlPatternConfiguration, which catches only SEOApplicationException.
                throw new ComponentConfigurationException("CWXFR0031E", new Object[] {patternDirPath, ex.getLocalizedMessage()}, CLASSNAME, METHODNAME, ex);
            }
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, patternDir);
        }
        return patternDir;
    }

    /**
     * It will construct the pattern directory path for the given store.
     * 
     * @param storeId
     * @return File - patternDirectory
     * 
     */
    private File getPatternDirectory(Integer storeId) {
        // Looks for a local store's folder as the stores web module resource
        // /WEB-INF/xml/seo/stores/<store dir>, then under the same path for related stores, then
        // through the context class loader under the patternDirPath field. Returns null when
        // storeId is null, the store directory is unknown, or every lookup comes up empty.
        final String METHODNAME = "getPatternDirectory(Integer)";

        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        File patternDir = null;
        if (storeId != null) {
            String storeDirectory = null;
            try {
                storeDirectory = StoreRegistry.singleton().find(storeId).getDirectory();
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Search for directory " + storeDirectory);
                }
            } catch (Exception e) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get" + "store directory name for store: " + storeId,
                            e.getMessage());
            }
            // Without a store directory no lookup path can be built, so null is returned at once;
            // the caller passes that null straight to the configuration constructor.
            if (storeDirectory == null) {
                if (bEntryExitTraceEnabled) {
                    LOGGER.exiting(CLASSNAME, METHODNAME, null);
                }
                return null;
            }
            // Uses the stores web module's context, not the context this registry was created for.
            WebModuleConfig config = getStoresWebModuleConfig();
            ServletContext servletContext = config.getServletContext();
            if (servletContext != null) {
                URL patternDirResource = null;
                try {
                    // Look up the pattern directory through the stores web module's servlet context
                    patternDirResource = servletContext.getResource("/WEB-INF/xml/seo/stores/"
                                                                    + storeDirectory);
                    // getResource returns null when nothing exists at the path, and that null
                    // starts the related-store search.
                    if (patternDirResource == null) { // we'll need to search the relative store list
                        Integer[] relatedStoreIds = null;
                        try {
                            relatedStoreIds = StoreUtil.getRelatedStores(storeId, "com.ibm.commerce.view");
                            for (Integer currentStoreId : relatedStoreIds) {
                                // we already checked the specified store
                                if (currentStoreId.equals(storeId)) {
                                    continue;
                                }
                                // Failures from this lookup or the getResource call below are
                                // caught by the inner catch blocks, which end the loop.
                                storeDirectory = StoreRegistry.singleton().find(currentStoreId).getDirectory();
                                patternDirResource =
                                                servletContext.getResource("/WEB-INF/xml/seo/stores/"
                                                                           + storeDirectory);
                                if (patternDirResource != null) {
                                    break;
                                }
                            }
                        } catch (NamingException e) { // this is only a best effort search
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get relative"
                                                                              + "store directory name for store: "
                                                                              + storeId, e.getMessage());
                        } catch (SQLException e) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get relative"
                                                                              + "store directory name for store: "
                                                                              + storeId, e.getMessage());
                        } catch (Exception e) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get"
                                                                              + "store directory name for store: "
                                                                              + storeId, e.getMessage());
                        }
                    }
                    if (LOGGER.isLoggable(Level.FINER)) {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Search for patternDirResource "
                                                                        + patternDirResource);
                    }
                } catch (MalformedURLException e) {
                    // Only the first getResource call's MalformedURLException reaches this
                    // handler; those thrown inside the related-store loop are caught by the inner
                    // catch (Exception).
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Exception while trying to get pattern directory path: " + "/WEB-INF/xml/seo/stores/"
                                                                      + storeDirectory + " using servletContext object",
                                e.getMessage());
                }
                if (patternDirResource != null) {
                    // getFile takes the URL's path, plus any query, as the folder path.
                    patternDir = new File(patternDirResource.getFile());
                }
            }
            /*
             * Fall back to the context class loader
             */
            if (patternDir == null && patternDirPath != null) {
                // Runs only when the servlet context lookups found nothing and setPatternDirPath
                // has been called. storeDirectory here holds the directory looked up most
                // recently, which is a related store's when the loop above ran without a match.
                URL url = Thread.currentThread().getContextClassLoader().getResource(patternDirPath
                                                                                     + SEOConstants.FORWARD_SLASH + storeDirectory);
                if (url != null) {
                    patternDir = new File(url.getFile());
                }
            }

        }
        if (bTraceEnabled) {
            if (patternDir != null) {
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "PatternDirectoryPath = "
                                                                    + patternDir.getAbsolutePath());
                }
            }

        }
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, patternDir);
        }
        return patternDir;
    }

    /**
     * Reads the web module registered under the stores web module name from the static application
     * configuration. Entry and exit are traced together because nothing else happens between them.
     */
    public static WebModuleConfig getStoresWebModuleConfig() {
        final String METHODNAME = "getStoresWebModuleConfig";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return WcsApp.configProperties.getWebModule(WcsApp.storeWebModuleName);
    }

    /**
     * This is an internal method that populates the storeSeoUrlPatternMap cache.
     * 
     * @param storeId
     * @return the loaded configuration, or null if loading failed
     */
    protected SEOURLPatternConfiguration loadSeoUrlPatternConfiguration(final Integer storeId) throws SEOApplicationException {
        // Asks StoreHelper whether the store is remote and picks the matching folder lookup. It
        // builds the configuration from that folder, which may be null for a local store, and
        // caches it. A null storeId fails with NullPointerException on toString.
        String METHODNAME = "loadSeoUrlPatternConfiguration(Integer)";

        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        SEOURLPatternConfiguration seoUrlPatternConfiguration = null;

        try {
            seoUrlPatternConfiguration =
                            new SEOURLPatternConfiguration((!StoreHelper.getIsRemoteStore(storeId.toString())
                                                            .booleanValue() ? getPatternDirectory(storeId)
                                                                            : getPatternDirectoryForRemoteStore(storeId)), storeId);

            // Cached only on success. On SEOApplicationException nothing is cached and null is
            // returned; other exceptions, such as ComponentConfigurationException from the remote
            // lookup, propagate to the caller.
            storeSeoUrlPatternMap.put(storeId, seoUrlPatternConfiguration);
        } catch (SEOApplicationException e) {
            // Details are logged at FINE only when tracing is on; otherwise the caller sees the
            // failure only as a null result.
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "An exception was caught loading configuration for store {0}", storeId);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught:", e);
            }
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, seoUrlPatternConfiguration);
        }

        return seoUrlPatternConfiguration;
    }

    /**
     * Returns the URL pattern configuration of the store, loading or reloading it when needed.
     * 
     * @param storeId
     * @return the pattern configuration, or null if none could be loaded
     * @throws SEOApplicationException
     */
    public SEOURLPatternConfiguration getSeoUrlPatternConfiguration(final Integer storeId) throws SEOApplicationException {
        // Double-checked locking on isetLoadedStoreIds: the unlocked containsKey serves the common
        // case, and the recheck under the lock lets only one thread load a given store.
        // ConcurrentHashMap rejects null keys, so a null storeId throws NullPointerException
        // before any lock is taken.
        final String METHODNAME = "getSeoUrlPatternConfiguration(Integer)";

        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }
        SEOURLPatternConfiguration patternConfiguration = null;
        // Quick check if store already loaded
        if (!(isetLoadedStoreIds.containsKey(storeId))) {
            synchronized (isetLoadedStoreIds) {
                // Check again in master map under lock
                if (!(isetLoadedStoreIds.containsKey(storeId))) {
                    if (bTraceEnabled) {
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "SEO pattern configuration is not yet loaded for store. Load the pattern configuration object. Store: = "
                                                                        + storeId);
                    }
                    // If the load throws, the put below is skipped and the store stays unmarked,
                    // so the next call tries again. If it returns null after a swallowed
                    // SEOApplicationException, the store is still marked. Later calls then get
                    // null from the configuration map and never reload, because the reload check
                    // needs a non-null configuration.
                    patternConfiguration = loadSeoUrlPatternConfiguration(storeId);
                    isetLoadedStoreIds.put(storeId, storeId);
                } else {
                    // Another thread finished loading this store while this one waited for the
                    // lock.
                    patternConfiguration = storeSeoUrlPatternMap.get(storeId);
                }

            }// end synch
        } else {
            // Fast path for a marked store: no lock, just a map read.
            patternConfiguration = storeSeoUrlPatternMap.get(storeId);
            // Reload under lock if the configuration requires it
            if (patternConfiguration != null && patternConfiguration.isReloadRequired()) {
                // Two threads can both see that a reload is required. The recheck under the lock
                // lets the first one reload, and the second then reads the fresh configuration,
                // which gets through the recheck without another reload as long as it reports no
                // reload required.
                synchronized (isetLoadedStoreIds) {
                    // Check again in master map under lock
                    patternConfiguration = storeSeoUrlPatternMap.get(storeId);
                    if (patternConfiguration != null && patternConfiguration.isReloadRequired()) {
                        // Both entries are removed before reloading, so a failed reload leaves no
                        // stale configuration. The ID is marked again afterwards, so the store is
                        // not reloaded on every call.
                        storeSeoUrlPatternMap.remove(storeId);
                        isetLoadedStoreIds.remove(storeId);
                        if (bTraceEnabled) {
                            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "SEO pattern configuration is loaded. But reload is needed. Start reload for Store: = "
                                                                            + storeId);
                        }
                        patternConfiguration = loadSeoUrlPatternConfiguration(storeId);
                        isetLoadedStoreIds.put(storeId, storeId);
                    }
                }// end synch
            }// end re-check
        }// end quick check

        if (bEntryExitTraceEnabled) {
            if (patternConfiguration == null) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "Returning NULL pattern configuration for store: "
                                                      + storeId);
            } else {
                LOGGER.exiting(CLASSNAME, METHODNAME, "Returning pattern configuration object for store: "
                                                      + storeId);
            }
        }
        // Null when the store has never loaded without error.
        return patternConfiguration;
    }

    /**
     * This method checks the SEO URL pattern feature status of the store.
     * 
     * @param storeId
     * @return boolean - true if the feature is enabled
     * @throws SEOApplicationException
     */
    protected boolean checkSEOURLPatternFeature(Integer storeId) throws SEOApplicationException {
        // Unlike isSEOURLPatternFeatureEnabled, this lets SEOApplicationException reach the
        // caller; a store with no configuration gives false.
        final String METHODNAME = "checkSEOURLPatternFeature(Integer)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        boolean enabled = false;
        SEOURLPatternConfiguration patternConfig = getSeoUrlPatternConfiguration(storeId);
        if (patternConfig != null) {
            enabled = patternConfig.isEnabled();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, enabled);
        }
        return enabled;
    }

    /**
     * This method allows to quickly check if the URL pattern feature is enabled for the store.
     * 
     * @param storeId
     * @return boolean isSEOURLPatternFeatureEnabled
     */
    public boolean isSEOURLPatternFeatureEnabled(Integer storeId) {
        final String METHODNAME = "isSEOURLPatternFeatureEnabled";

        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        boolean enabled = false;
        try {
            // SEOApplicationException is logged at FINE when tracing is on and becomes false, so
            // callers never see it. Other exceptions, such as NullPointerException for a null
            // storeId, still propagate.
            SEOURLPatternConfiguration patternConfiguration = getSeoUrlPatternConfiguration(storeId);
            // without a configuration the feature stays disabled
            if (patternConfiguration != null) {
                enabled = patternConfiguration.isEnabled();
            }
        } catch (SEOApplicationException e) {
            if (bTraceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                            "Exception caught loading the URL pattern configuration", e);
            }
        }

        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, enabled);
        }

        return enabled;
    }

}
