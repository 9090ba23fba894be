package com.ibm.commerce.component.mvc.registry;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.component.helper.MobileHelper;
import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for servicing request to resolve view names into an @link ViewAttributesEntry.  
 */
public class ViewRegistry {

	/**
	 * Static data members
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Logger for this class
	 */
	static final Logger LOGGER = LoggingHelper.getLogger(ViewRegistry.class);

	/**
	 * Class name for logging messages
	 */
	private static final String CLASSNAME = ViewRegistry.class.getName();

	/**
	 * hold on the singleton instance
	 */
	private static ViewRegistry singleton = new ViewRegistry();
	
	/**
	 * List of ViewRegistrySource
	 */
	private ArrayList iViewRegistrySourceList = new ArrayList();
	
	/**
	 * Read/Write lock to protect access to iViewRegistrySourceList.
	 */
	private final WCReadWriteLock iReadWriteLock = new WCReadWriteLock();
	/**
	 * Map storing previously found view entries
	 */
	private Map<String,ViewAttributesEntry> cache = new ConcurrentHashMap<String, ViewAttributesEntry>();
	
	/**
	 * Constants used to build the cache keys.
	 */
	private static final String FORWARD_SLASH = "/";
	private static final String MOBILEDEVICEPARAMETER = "/-21";
	
	/**
	 * Getter for the singleton
	 * @return the ViewRegistry
	 */
	public static ViewRegistry singleton() {
		return singleton;
	}
	
	/**
	 * Given a storeId, context path and a view name, this method attempts to find
	 * the view configuration, first in the cache and then in the registry sources.
	 * The storeId can be null to specify that the view is not store specific
	 * 
	 * @param name the name of the view
	 * @param storeId the store in question
	 * @param contextPath the module that add this view to the runtime environment
	 * @return the ViewConfig that match the request store and context path
	 */
	public ViewAttributesEntry find(String name, Integer storeId, String contextPath) throws ECException {
		String METHODNAME = "find(String name, Integer storeId, String contextPath)";
		boolean entryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (entryExitTraceEnabled) {
			Object[] param = {name , storeId, contextPath};
			LOGGER.entering(CLASSNAME, "find(String name, Integer storeId, String contextPath)", param);
		}
		// 1. find for an existing mapping in the ViewAttributes registry cache 
		StringBuffer controllerKey = null;
		// The view key puts the name before the store id, e.g. "null/Logon/10101", the reverse of
		// the controller key order.
		if(MobileHelper.isMobile()) {
			controllerKey = new StringBuffer()
			.append(( contextPath== null ? "null" : contextPath ))
			.append(FORWARD_SLASH)
			.append(name)
			.append(FORWARD_SLASH)
			.append(storeId)
			.append(MOBILEDEVICEPARAMETER);
		}
		else {
			controllerKey = new StringBuffer()
			.append(( contextPath== null ? "null" : contextPath ))
			.append(FORWARD_SLASH)
			.append(name)
			.append(FORWARD_SLASH)
			.append(storeId);
		}
	
		String key = controllerKey.toString();
		ViewAttributesEntry findResult = null;
		// A cached entry is returned for any later caller with the same context, name, store id
		// and mobile flag, until refresh or cascadedRefresh clears it.
		findResult = cache.get(key);
		if ( findResult != null) {
			if (entryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, "find(String name, Integer storeId, String contextPath)", findResult.toString());
			}
			return  findResult;
		}
		
		// 2. not in the cache, query the view registry sources 
		Iterator itr = getViewRegistrySources().iterator();
		while (itr.hasNext()) {
			ViewRegistrySource source = (ViewRegistrySource) itr.next();
			// With a non-null context path only sources whose context matches exactly, case
			// included, are asked; the first match in insertion order is returned and cached.
			if (contextPath != null && !contextPath.equals(source.getContextPath())) {
				continue;
			}
			findResult = source.findViewEntry( name, storeId);
			if (findResult != null) {
				// let's create the key from the context and put the config in the map
				this.addViewConfig(key, findResult);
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
	 * Put the view in the cache allowing fast lookup for subsequent requests using the same combination of name, store and context.
	 * @param name
	 * @param findResult
	 */
	private void addViewConfig( String name, ViewAttributesEntry findResult) {
		// add it to the cache
		cache.put(name, findResult);
	}
	
	/**
	 * Getter method for the view registry source list.
	 * Note. we return a new copy of the list to avoid any race conditions.
	 *
	 * @return a copy of the current list.
	 */
	private List getViewRegistrySources() {
		// Note. we return a new copy of the list to avoid any race conditions.

		iReadWriteLock.preRead();
		try {
			// Cloning under the read lock lets find iterate without holding the lock while sources
			// are added or replaced.
			return (List) iViewRegistrySourceList.clone();
		} finally {
			iReadWriteLock.postRead();
		}

	}

	/**
	 * This is only called as part of the system initialization
	 * @exception Exception if an error occurs
	 */

	public synchronized void initialize () throws Exception {
	    String METHODNAME = "initialize";

	    LOGGER.entering(CLASSNAME, METHODNAME);

	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Refreshes each view registry source and clears the cache.
	 * @exception Exception if an error occurs
	 */

	public synchronized void cascadedRefresh () throws Exception {
		// refresh all the sources
	    Iterator itr = getViewRegistrySources().iterator();
	    // Each source refreshes before the cache is cleared, so lookups made after this call see
	    // the reloaded sources.
	    while ( itr.hasNext() ) {
	    	ViewRegistrySource source = (ViewRegistrySource) itr.next();
	    	source.refresh();
	    }
	    cache.clear();
	}
	
	/**
	 * Refresh the registry
	 */
	public void refresh () {
		// Clearing only the cache leaves the sources as they are; the next lookup for each key
		// asks them again.
		cache.clear();
	}
	
	/**
	 * Adds a view registry source, replacing any existing source with the same context path.
	 * @param viewRegistrySource the source to add
	 */

	public synchronized void addViewRegistrySource(ViewRegistrySource viewRegistrySource) {
	    String methodName = "addViewRegistrySource(ViewRegistrySource viewRegistrySource)";
	    // This checks general trace rather than entry/exit trace, unlike the controller registry.
	    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

	    if (traceEnabled) {
	        LOGGER.entering(CLASSNAME, "addViewRegistrySource(ViewRegistrySource viewRegistrySource)");
	    }

	    if (viewRegistrySource != null) {
	        iReadWriteLock.preWrite();
	        try {
	            String contextPath = viewRegistrySource.getContextPath(); 
	            if (traceEnabled) {
	                LOGGER.logp(Level.INFO, CLASSNAME, methodName, "contextPath: " + contextPath);
	            }
	            // A source with a null or empty context path is appended without replacing
	            // anything, so several such sources can coexist.
	            if (contextPath != null && !contextPath.isEmpty()) {
	                Iterator itr = iViewRegistrySourceList.iterator();
	                while(itr.hasNext()) {
	                    ViewRegistrySource source = (ViewRegistrySource) itr.next();
	                    String currentPath = source.getContextPath();
	                    // Replacement ignores case here, while find matches context paths
	                    // case-sensitively.
	                    if (contextPath.equalsIgnoreCase(currentPath)) {
	                        itr.remove();
	                        if (traceEnabled) {
	                            LOGGER.logp(Level.INFO, CLASSNAME, methodName, "Found duplicated view registry source and removed it.");
	                        }
	                    }
	                }
	            }
	        } catch (Exception E) {
	            // for any reason, we couldn't get context path from current view registry source, fall back
	            if (traceEnabled) {
	                LOGGER.logp(Level.INFO, CLASSNAME, methodName, "Fall back to original logic due to exception: " + ExceptionHandler.convertStackTraceToString(E));
	            }
	        }

	        // The add runs under the write lock taken above, and the finally releases it on both
	        // paths.
	        try {
	            iViewRegistrySourceList.add(viewRegistrySource);
	        }
	        finally {
	            iReadWriteLock.postWrite();
	        }
	    }

	    if (traceEnabled) {
	        LOGGER.exiting(CLASSNAME, "addViewRegistrySource(ViewRegistrySource viewRegistrySource)");
	    }
	}
}
