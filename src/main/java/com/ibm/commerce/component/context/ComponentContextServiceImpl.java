package com.ibm.commerce.component.context;

import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.component.util.service.ComponentBusinessContextServiceFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stores the thread level information about a WebSphere Commerce business context.
 *
 */
public class ComponentContextServiceImpl implements ComponentContextService {
	/**
	 * All instances share one static thread-local store, so values are per thread, not per
	 * instance.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ComponentContextServiceImpl.class.getName();

	/**
	 * Thread service -- Static field.
	 */
	private static final ThreadLocalProxy threadContext = ThreadLocalProxy.newThreadLocalProxy();

	/**
	 * Logger instance
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ComponentContextServiceImpl.class);
	
	/**
	 * Creates a new context service.
	 */
	public ComponentContextServiceImpl() {
		super();
	}

	/**
	 * Sets the value of various context fields in the business context
	 * @param contextName the context field name
	 * @param contextObject the context object 
	 */	
	@Override
	public void setContextObject(String contextName, Object contextObject) 
	{
		final String METHODNAME = "setContextObject(String contextName, Object contextObject)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new String[] {contextName, (contextObject == null ? null : contextObject.toString())});
		}
		
		// Each thread lazily gets its own HashMap; because a map is only touched by its own
		// thread, no locking is needed.
		Map<String, Object> contextMap = (Map<String, Object>) threadContext.get();
		if (contextMap == null) {
			// Allocate a new map for this thread.			
			contextMap = new HashMap<String, Object>();
			// The new map is stored before use so later calls on this thread see the same entries.
			threadContext.set(contextMap);
		}
		
		// Null values are never stored, so a null from get means the key is absent.
		if (contextObject != null)
		{
			contextMap.put(contextName, contextObject);
		}
		else
		{
			// A null value removes the entry
			contextMap.remove(contextName);
        }
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
			
	}

	/**
	 * Gets a context field value in the business context from business context object.  
	 * @param strContextName the context field name
	 * @return the context object
	 */
	@Override
	public Object getContextObject(String strContextName) 
	{
		final String METHODNAME = "getContextObject(String strContextName)"; 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new String[] {strContextName});
		}
		
		Object result = null;
		// A null key returns null without touching the thread's map.
		if (strContextName != null) {
			Map<String, Object> contextMap = (Map<String, Object>) threadContext.get();
			// Even a read creates an empty map for the thread, so a lookup leaves state behind
			// until clear() is called.
			if (contextMap == null) {
				// Allocate a new map for this thread.			
				contextMap = new HashMap<String, Object>();
				threadContext.set(contextMap);
			}
			result = contextMap.get(strContextName);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}

	/**
	 * Clear the context.
	 */
	@Override
	public void clear()
	{
		final String METHODNAME = "clear()"; 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			// Drops the thread's whole map; threads are pooled, so this prevents one request's
			// context leaking into the next on that thread.
			threadContext.set(null);
		} catch (Exception e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error clearing context", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Find the context value for a given context key.
	 *  
	 * @param strContext Context key to find
	 * @return the context object
	 */
	@Override
	public Object findContext(String strContext) throws Exception
	{
		// A value of the thread's context first; else, in a remote store's request (one that holds
		// its HTTP request), the value of the shopper's business context: the remote context map
		// that the business context service reads from the commerce server, by its context group
		// (basicInfo, globalization, catalog, ...), the user being the one the activity runs as.
		Object result = getContextObject(strContext);
		if (result == null && strContext != null && getContextObject(ComponentContextConstants.REQUEST) != null) {
			Map remoteContextMap = (Map) getContextObject(ComponentContextConstants.REMOTE_CONTEXT_MAP);
			if (remoteContextMap == null) {
				// held before the call, so that the lookups the call makes do not call again
				setContextObject(ComponentContextConstants.REMOTE_CONTEXT_MAP, new HashMap());
				remoteContextMap = ComponentBusinessContextServiceFactory.getService().getContextMap(null, null);
				setContextObject(ComponentContextConstants.REMOTE_CONTEXT_MAP, remoteContextMap);
			}
			String key = ComponentContextConstants.USER_ID.equals(strContext) ? ComponentContextConstants.RUNAS_ID : strContext;
			for (Object group : (remoteContextMap == null ? new HashMap() : remoteContextMap).values()) {
				if (result == null && group instanceof Map) {
					result = ((Map) group).get(key);
				}
			}
			// numbers come as long values; the store and language IDs are integers
			if (result instanceof Number) {
				if (ComponentContextConstants.STORE_ID.equals(strContext) || ComponentContextConstants.LANGUAGE_ID.equals(strContext)
						|| ComponentContextConstants.PREFERRED_LANGUAGE_ID.equals(strContext)) {
					result = Integer.valueOf(((Number) result).intValue());
				} else {
					result = Long.valueOf(((Number) result).longValue());
				}
			}
		}
		return result;
	}
	
 	/**
 	 * Sets the context object, same as setContextObject.
 	 */
	@Override
	public void setContextObjectMandated(String contextName, Object contextObject){
		// Same behavior as setContextObject, so null still removes the entry.
		setContextObject(contextName, contextObject);
	}
}
