package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class represents a Map where entries are valid for a specific Max expiry time.
 * If entry is not being accessed for some time, it's value will be removed
 * if the size of map is above minimum threshold.
 * Based on LRU algorithm.
 */
public final class MRUDynamicMap implements Serializable {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * Wrapper class for the value elements in the dynamic map. Keeps the value object
     * for the key, and last referenced time.  
     */
    private static final class MRUDynamicMapValue implements Serializable {
        private static final String COPYRIGHT
            = "(c) Copyright International Business Machines Corporation 1996,2008";
        
        private Serializable iValue = null;
        private long itimeLastReferenced = 0;
        private long itimeOfCreation = 0;
        
        private MRUDynamicMapValue(Serializable aValue) {
            iValue = aValue;
            itimeLastReferenced = System.currentTimeMillis();
            itimeOfCreation = itimeLastReferenced;
        }
        
        private Serializable getValue() {
            return iValue;
        }
        
        private long getTimeLastReferenced() {
            return itimeLastReferenced;
        }
        
        private void setTimeLastReferenced(long aTime) {
            itimeLastReferenced = aTime;
        }
        
        private long getTimeOfCreation() {
            return itimeOfCreation;
        }
    }
    
    /**
     * The capacity is minSize * 100 / 75 + 1, so the map holds minSize entries without a resize at
     * load factor 0.75; for example, 50 gives 67.
     */
    private static final int LOAD_FACTOR_NUMERATOR = 100;
    private static final int LOAD_FACTOR_DENOMINATOR = 75;
    /**
     * The load factor is 75/100 = 0.75, the usual HashMap default.
     */
    private static final float LOAD_FACTOR = (float) LOAD_FACTOR_DENOMINATOR / (float) LOAD_FACTOR_NUMERATOR;     
    private static final int MILLISECONDS_PER_SECOND = 1000;
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MINUTES_PER_HOUR = 60;
    private static final int DEFAULT_INACTIVITY_HOURS = 3;
    private static final int DEFAULT_INACTIVITY_SECONDS 
        = (DEFAULT_INACTIVITY_HOURS * MINUTES_PER_HOUR * SECONDS_PER_MINUTE);
    private static final int DEFAULT_EXPIRY_HOURS = 48;
    private static final int DEFAULT_EXPIRY_SECONDS 
        = (DEFAULT_EXPIRY_HOURS * MINUTES_PER_HOUR * SECONDS_PER_MINUTE);
    private static final int DEFAULT_MIN_SIZE = 50;
    private static final int DEFAULT_MAX_SIZE = 5000;
    
    /**
     * Default inactivity milliseconds.
     */
    private int iInactivityMilliSeconds = DEFAULT_INACTIVITY_SECONDS * MILLISECONDS_PER_SECOND;
    
    /**
     * Default expiry milliseconds.
     */
    private int iExpiryMilliSeconds = DEFAULT_EXPIRY_SECONDS * MILLISECONDS_PER_SECOND;
    
    /**
     * Default min size of list.
     */
    private int iMinSize = DEFAULT_MIN_SIZE;
    
    /**
     * Default max size of list.
     */
    private int iMaxSize = DEFAULT_MAX_SIZE;
    
    /**
     * Map stored by this class.
     */
    private Map imap = null;
    
    /**
     * Constructor to initialize the map.
     */
    public MRUDynamicMap(int aMinSize, int aMaxSize, int aInactivityTimeoutSeconds, int aExpiryTimeoutSeconds) {
        // The third argument, true, selects access order, so each get or put moves the entry to
        // the tail and iteration starts at the least recently used entry. Both eviction loops
        // depend on this.
        imap = new LinkedHashMap(1 + ((aMinSize < 0 ? DEFAULT_MIN_SIZE : aMinSize) * LOAD_FACTOR_NUMERATOR / LOAD_FACTOR_DENOMINATOR), LOAD_FACTOR, true);
        iMinSize = aMinSize < 0 ? DEFAULT_MIN_SIZE : aMinSize;
        iMaxSize = aMaxSize < 0 ? DEFAULT_MAX_SIZE : aMaxSize;
        // Negative arguments fall back to the defaults, but zero is kept. A timeout of zero turns
        // off that check. Seconds times 1000 is stored in an int, so timeouts above about
        // 2,147,483 seconds overflow.
        iExpiryMilliSeconds = (aExpiryTimeoutSeconds < 0 ? DEFAULT_EXPIRY_SECONDS : aExpiryTimeoutSeconds) * MILLISECONDS_PER_SECOND;
        iInactivityMilliSeconds = (aInactivityTimeoutSeconds < 0 ? DEFAULT_INACTIVITY_SECONDS : aInactivityTimeoutSeconds) * MILLISECONDS_PER_SECOND;
        // The inactivity window is capped at the expiry time, and it takes the expiry time when it
        // is zero. With the defaults, 3 hours = 10,800,000 ms stays below 48 hours = 172,800,000
        // ms.
        if (iExpiryMilliSeconds > 0 && (iInactivityMilliSeconds == 0 || iInactivityMilliSeconds > iExpiryMilliSeconds))
        	iInactivityMilliSeconds = iExpiryMilliSeconds;
    }
    

    /**
     * Returns the size of the map. 
     * Key must be of type Serializable type.
     * Value must be of type Serializable type.
     * 
     * @return Integer size of the map.
     */
    public int size() {
		synchronized (imap) {
			return imap.size();
		}
    }

    /**
     * Clears the map. 
     */
    public void clear() {
        synchronized (imap) {
            imap.clear();
        }
    }
    
    /**
     * Method to store the entries in the map. 
     * Key must be of type Serializable type.
     * Value must be of type Serializable type.
     * 
     * @param aKey key for value in the map.
     * @param aValue value to be put in the map.
     * 
     * @return Serializable value previously associated with this key, or null.
     */
    public Serializable put(Serializable aKey, Serializable aValue) {
        // A time of zero means both timeouts are off; this skips the clock call and the sweep.
        long timeNow = (iInactivityMilliSeconds <= 0 && iExpiryMilliSeconds <= 0)
            ? 0 : System.currentTimeMillis();
        MRUDynamicMapValue prevValue = null;
        synchronized (imap) {
            // Create a wrapper for the Value object that contains the timeLastReferenced, and
            // put the object into the map storage.
            // The Map is an LRU implementation linked map, so the newly inserted element will take
            // its place in the internal map linked list.
            prevValue = (MRUDynamicMapValue) imap.put(aKey, new MRUDynamicMapValue(aValue));
        }
        // The entry is inserted and the oldest is evicted in two separate locked blocks, so
        // another thread may act between them. Only one head entry is removed per put, which is
        // enough because each put adds at most one.
        synchronized (imap) {
            if (imap.size() > iMaxSize) {
                // now that we exceed the max, we just remove the oldest object
                Iterator iter = imap.entrySet().iterator();
                if (iter.hasNext()) {
                    iter.next();
                    iter.remove();
                }
            }
        }
        if (timeNow > 0)
        	removeExpiredEntries(timeNow - iInactivityMilliSeconds);
        return prevValue == null ? null : prevValue.getValue();
    }

    /**
     * Value is retrieved based on the key passed in.
     * Key must be of type Serializable type.
     * Value must be of Serializable object type.
     * 
     * @param aKey Value to be fetch based on this key.
     * @return Serializable Value object associated with the key, returns null if absent.
     */
    public Serializable get(Serializable aKey) {
        long timeNow = (iInactivityMilliSeconds <= 0 && iExpiryMilliSeconds <= 0)
            ? 0 : System.currentTimeMillis();
        MRUDynamicMapValue value = null;
        synchronized (imap) {
            // get the wrapper object to retrieve the Value, if found,
            // as well as the time stored inside the wrapper is used to find out whether to remove the entry because of expiry or not.
            value = (MRUDynamicMapValue) imap.get(aKey);
            if (value != null) {
                // There is a valid object found,
                // this should cause this element to be moved to the internal list as the last element of the map linked list.
            	if (iExpiryMilliSeconds > 0 && (timeNow - value.getTimeOfCreation()) > iExpiryMilliSeconds) {
            		imap.remove(aKey);
            		value = null;
            	}
            	else {
                    // reset the value field for time stored.
            		value.setTimeLastReferenced(timeNow);
            	}
            }
        }
    	// When only the expiry time is set, the inactivity window equals it, because the
    	// constructor capped it.
    	if (timeNow > 0)
    		removeExpiredEntries(timeNow - iInactivityMilliSeconds);
    	return (value == null) ? null : value.getValue();
    }

    /**
     * Method internally used by class to remove the keys that has been referenced before the timeout.
     */
    private void removeExpiredEntries(long aExpiryTime) {
        synchronized (imap) {
            // The sweep never brings the map below minSize, and it stops at the first entry newer
            // than the cutoff. This is correct only because access order keeps the entries sorted
            // by last reference.
            if (imap.size() > iMinSize) {
                Iterator iter = imap.entrySet().iterator();
                while (iter.hasNext() && imap.size() > iMinSize) {
                    Map.Entry entry = (Map.Entry)iter.next();
                    
                    // next entry to be compared is the first element in the entryset iterator list and is the least recently used
                    long entryTime = ((MRUDynamicMapValue) entry.getValue()).getTimeLastReferenced();
                    if (entryTime > aExpiryTime)
                        // yet to reach the expiry limit as well as the size limit, second if condition is handled in the while block
                        break;
                    // removing the entry as the time of the object is not within the time out (mru timeout)
                    iter.remove();
                }
            }
        }
    }
    
}
