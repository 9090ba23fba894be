package com.ibm.commerce.foundation.internal.common.util.cache;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.logging.Logger;

/** 
 * A thread local holder for contextual data.  This class is intended to be held in a static public context
 * so execution contexts reference a common object instead of storing objects within that thread context.
 * This allows the static public context to query if there is a value for the current thread and then set/get it
 * cleanly.
 * 
 * @see 		java.lang.ThreadLocal
 */
@SuppressWarnings({"unchecked"})
public final class ThreadLocalFoundationProxy 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASS_NAME = ThreadLocalFoundationProxy.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(ThreadLocalFoundationProxy.class);
    
    // Once set to true this flag is never reset. From then on get() always returns null and set()
    // stores nothing.
    private static boolean sbShuttingDown = false;
    // Used as a weak set of every live proxy. The Integer value carries no meaning. A proxy drops
    // out once nothing else references it, so shutDown() reaches only proxies still in use.
    // WeakHashMap is not synchronized, so every access locks on this map.
    private final static Map MAP_ALL_PROXIES = new WeakHashMap();
    // Each thread holds its own map from key object to value, shared by all proxies that thread
    // uses.
    private final static ThreadLocal MAP_ALL_THREAD_LOCAL_VALUES_HOLDER = new ThreadLocal();
    
    // For each thread, holds the identity key under which this proxy's value sits in that thread's
    // value map. When null, the thread has no value.
    private ThreadLocal iHolder = new ThreadLocal();

    // PRIVATE METHODS

    private static final Map myGetMapAllThreadLocalValues()
    {
        // The map is created lazily, once per thread. Its weak keys mean an entry lasts only while
        // the key object is still reachable through some proxy's iHolder.
        Map mapResult = (Map) MAP_ALL_THREAD_LOCAL_VALUES_HOLDER.get();
        if (mapResult == null)
        {
            mapResult = new WeakHashMap();
            MAP_ALL_THREAD_LOCAL_VALUES_HOLDER.set(mapResult);
        }
        return mapResult;
    }
    
    // PUBLIC METHODS

    public static final ThreadLocalFoundationProxy newThreadLocalFoundationProxy()
    {
    	ThreadLocalFoundationProxy newProxy = new ThreadLocalFoundationProxy();
        synchronized (MAP_ALL_PROXIES)
        {
        	// The flag is checked while holding the same lock that shutDown() iterates under. A
        	// proxy registered after that iteration is therefore still disabled here, and one
        	// registered before it is disabled by the loop.
        	MAP_ALL_PROXIES.put(newProxy, Integer.MAX_VALUE);
        	if (sbShuttingDown) {
        		newProxy.iHolder = null;
    		}
        }
        return newProxy;
    }

    public static final void shutDown()
    {
    	LOGGER.entering(CLASS_NAME, "shutDown");
        // The flag is raised before taking the lock, so a proxy created concurrently either sees
        // it at creation or is reached by the loop below.
        sbShuttingDown = true;
        synchronized (MAP_ALL_PROXIES) {
        	Iterator iter = MAP_ALL_PROXIES.keySet().iterator();
            while (iter.hasNext())
            {
                ThreadLocalFoundationProxy proxy = (ThreadLocalFoundationProxy) iter.next();
                
                // After this, calling iHolder.get() throws NullPointerException. get() and set()
                // swallow that exception when they find shutdown in progress.
                proxy.iHolder = null;
            }
        }
    	LOGGER.exiting(CLASS_NAME, "shutDown");
    }

    private ThreadLocalFoundationProxy()
    {
        super();
    }    

    public Object get()
    {
        Object result = null;
        // Logger.entering logs at FINER, so calls made after shutdown are recorded quietly rather
        // than as errors.
        if (sbShuttingDown) {
        	LOGGER.entering(CLASS_NAME, "get", "get called after shutDown.");
        } else {
        	try {
				Object key = iHolder.get();
	            if (key != null)
	            {
	                Map mapValues = myGetMapAllThreadLocalValues();
	                result = mapValues.get(key);
	            }
        	} catch (RuntimeException ex) {
        		// The flag can be read as false above and iHolder nulled just before use. The
        		// resulting RuntimeException is swallowed only if shutdown has begun; any other
        		// failure propagates.
        		if (sbShuttingDown) {
        			LOGGER.entering(CLASS_NAME, "get", "get called after shutDown.");
        		} else {
        			throw ex;
        		}
        	}
        }
        return result;
    }
    
    public void set(Object aValue)
    {
        if (sbShuttingDown) {
        	LOGGER.entering(CLASS_NAME, "set", "set called after shutDown.");
        } else {
        	try {
				Object key = iHolder.get();
	            //If we are setting to null and there is an existing object, then remove the entry
	            if (aValue == null)
	            {
	                // The key is dropped from this thread's holder as well as from the value map.
	                // A later set() then creates a fresh key.
	                iHolder.set(null);
	                if (key != null)
	                {
	                	myGetMapAllThreadLocalValues().remove(key);
	                }
	            }
	            //If there is something to set, then set it
	            else
	            {
	                if (key == null)
	                {
	                    // A plain Object gives an identity-only key, unique to this proxy and
	                    // thread. No two proxies can collide in the shared per-thread map.
	                    key = new Object();
	                    iHolder.set(key);
	                }
	                // A key that already exists is reused, so repeated sets on one thread replace
	                // the value rather than adding entries.
	                myGetMapAllThreadLocalValues().put(key, aValue);
	            }
        	} catch (RuntimeException ex) {
        		if (sbShuttingDown) {
        			LOGGER.entering(CLASS_NAME, "set", "set called after shutDown.");
        		} else {
        			throw ex;
        		}
        	}
		}
    }
}
