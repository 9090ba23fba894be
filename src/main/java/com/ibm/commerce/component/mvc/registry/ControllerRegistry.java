package com.ibm.commerce.component.mvc.registry;

import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.component.helper.MobileHelper;
import com.ibm.commerce.component.mvc.config.ControllerAttributesEntry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * This class is responsible for providing an access to the registry of Controller.
 * example of uses:
 * 1) find a Controller configuration by name and store id
 */
public class ControllerRegistry {

	/**
	 * Static data members
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Class name for logging messages
	 */
	private static final String CLASSNAME = ControllerRegistry.class.getName();

	/**
	 * hold on the singleton instance
	 */
	private static ControllerRegistry singleton = new ControllerRegistry();
	/**
	 * List of ControllerRegistrySource
	 */
	private ArrayList iUrlRegistrySourceList = new ArrayList();
	/**
	 * Read/Write lock to protect access to iUrlRegistrySourceList.
	 */
	private final WCReadWriteLock iReadWriteLock = new WCReadWriteLock();
	
	/**
	 * Concurrent map read and written by find without the read/write lock, which guards only the
	 * source list.
	 */
	private Map<String,ControllerAttributesEntry> cache = new ConcurrentHashMap<String, ControllerAttributesEntry>();
	
	/**
	 * Logging facility.
	 */
	static final Logger LOGGER = LoggingHelper.getLogger(ControllerRegistry.class);
	
	private static final String FORWARD_SLASH = "/";
	
	private static final String MOBILEDEVICEPARAMETER = "/-21";
	
	/**
	 * Given a storeId, context path and a controller name, this method attempts to find
	 * the controller configuration, first in the cache and then in the registry sources.
	 * The storeId can be null to specify that the controller is not store specific
	 * 
	 * @param name the name of the controller
	 * @param storeId the store in question
	 * @param contextPath the module that add this controller to the runtime environment
	 * @return the ControllerConfig that match the request store and context path
	 */
	public ControllerAttributesEntry find(String name, Integer storeId, String contextPath) {
		String METHODNAME = "find(String name, Integer storeId, String contextPath)";
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			Object[] param = {name , storeId, contextPath};
			LOGGER.entering(CLASSNAME, "find(String name, Integer storeId, String contextPath)", param);
		}
		
		// first step is to find if we have the mapping in the cache of ControllerConfig
		StringBuffer controllerKey = null;
		// Mobile requests get a key ending in the mobile suffix, so mobile and other lookups of
		// the same name cache separately.
		if(MobileHelper.isMobile()) {
			controllerKey = new StringBuffer()
			.append(( contextPath== null ? "null" : contextPath ))
			.append(FORWARD_SLASH)
			.append(storeId)
			.append(FORWARD_SLASH)
			.append(name)
			.append(MOBILEDEVICEPARAMETER);
		}
		else {
			// The key has the form context/store/name, e.g. "null/10101/Logon"; a null context and
			// a null store both appear as the text "null".
			controllerKey = new StringBuffer()
			.append(( contextPath== null ? "null" : contextPath ))
			.append(FORWARD_SLASH)
			.append(storeId)
			.append(FORWARD_SLASH)
			.append(name);
		}


		String key = controllerKey.toString();
		ControllerAttributesEntry findResult = null;
		// Only hits are cached; misses query every source again on each call.
		findResult = cache.get(key);
		if ( findResult != null) {
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, "find(String name, Integer storeId, String contextPath)", findResult.toString());
			}
			return findResult;
		}
		// cache miss. Query registry
		Iterator itr = getUrlRegistrySources().iterator();
		while (itr.hasNext()) {
			ControllerRegistrySource source = (ControllerRegistrySource) itr.next();
			// A null context path searches every source; otherwise only sources of exactly that
			// context are asked, in the order they were added.
			if (contextPath != null && !contextPath.equals(source.getContextPath())) {
				continue;
			}
			findResult = source.findControllerEntry(name, storeId);
			if (findResult != null) {
				// let's create the key from the context and put the config in the map
				this.addControllerConfig(key, findResult);
				if (entryExitTraceEnabled) {
					LOGGER.exiting(CLASSNAME, "find(String name, Integer storeId, String contextPath)", findResult.toString());
				}
				return findResult;
			}
		}
		
		if (entryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, "find(String name, Integer storeId, String contextPath)", "null");
		}
		return null;
	}
	
	/**
	 * Getter method for the URL registry source list.
	 * Note. we return a new copy of the list to avoid any race conditions.
	 *
	 * @return a copy of the current list.
	 */
	public List getUrlRegistrySources() {
		// Note. we return a new copy of the list to avoid any race conditions.

		iReadWriteLock.preRead();
		try {
			// A copy is taken under the read lock so callers can iterate while sources are added.
			return (List) iUrlRegistrySourceList.clone();
		} finally {
			iReadWriteLock.postRead();
		}

	}

	
	/**
	 * This is only called as part of the system initialization
	 * @exception Exception if an error occurs
	 */
	public synchronized void initialize () throws Exception {
	}

	/**
	 * adds a source of url-registry information.
	 * @param urlRegistrySource source of managed resources REGISTRY information.
	 */
	public synchronized void addUrlRegistrySource(
	        ControllerRegistrySource urlRegistrySource) {
	    String METHODNAME = "addUrlRegistrySource(UrlRegistrySource urlRegistrySource)";
	    boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

	    if (traceEnabled) {
	        LOGGER.entering(CLASSNAME, "addUrlRegistrySource(UrlRegistrySource urlRegistrySource)");
	    }
	    	    
	    if (urlRegistrySource != null) {
	    	iReadWriteLock.preWrite();
	    	try {
	    		iUrlRegistrySourceList.add(urlRegistrySource);
	    	}
	    	finally {
	    		iReadWriteLock.postWrite();
	    	}
	    }
	    
	    if (traceEnabled) {
	        LOGGER.exiting(CLASSNAME, "addUrlRegistrySource(UrlRegistrySource urlRegistrySource)");
	    }
	}

	
	/**
	 * Cascade refresh to each individual source
	 * @throws Exception
	 */
	public void cascadeRefresh () throws Exception {
		// refresh all the sources
	    Iterator itr = getUrlRegistrySources().iterator();
	    while ( itr.hasNext() ) {
	    	ControllerRegistrySource source = (ControllerRegistrySource) itr.next();
	    	source.refresh();
	    }
	    // The cache is cleared after the sources are refreshed so that no stale entry outlives the
	    // reload.
	    cache.clear();
	}
	
	/**
	 * Refresh the registry
	 */
	public void refresh () {
		cache.clear();
	}
	
	/**
	 * getter for the singleton
	 * @return the ControllerRegistry
	 */
	public static ControllerRegistry singleton() {
		return singleton;
	}
	
	/**
	 * Put the controller in the cache allowing fast lookup for subsequent requests using the same combination of name, store and context.
	 * @param name
	 * @param controllerConfig
	 */
	private void addControllerConfig( String name, ControllerAttributesEntry controllerConfig) {
		// add it to the cache
		cache.put(name, controllerConfig);
	}
}
