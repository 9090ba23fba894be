package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class {@code Scrubb} removes duplicate objects.
 */
 public final class Scrubb {

//	=============================== Constants ============================

    private static final String  COPYRIGHT     = "(c) Copyright Sample Vendor Co. 1996,2008";

	/** Class name of caching manager component for trace logging. */
	private static final String CLASS_NAME = Scrubb.class.getName();

	/** Configuration name for memory reduction. */
	private static final String REDUCE_MEMORY_CONFIG_NAME = CLASS_NAME;

	/** Default value for enabling memory reduction. */
	private static final String REDUCE_MEMORY_ENABLED_DEFAULT_KEYWORD = "true";

	/** Enables or disables memory reduction. */
	private static final boolean REDUCE_MEMORY_ENABLED = myGetReduceMemoryEnabled();

	/** Gets whether memory reduction is enabled. */
	private static boolean myGetReduceMemoryEnabled() {
		String strValue = REDUCE_MEMORY_ENABLED_DEFAULT_KEYWORD;
		Boolean enabled = new Boolean(strValue);
		return enabled.booleanValue();
	}

	/** Default debug trace interval. */
	private static final String DEBUG_TRACE_INTERVAL_DEFAULT_KEYWORD = "0";

	/** How many calls between successive debug counter traces. */
	private static final int DEBUG_TRACE_INTERVAL = myGetDebugTraceInterval();

	/** Gets the debug trace interval. */
	private static int myGetDebugTraceInterval() {
		String strValue = DEBUG_TRACE_INTERVAL_DEFAULT_KEYWORD;
		int interval = 0;
		try {
			interval = Integer.valueOf(strValue).intValue();
		} catch (NumberFormatException ex) {
			interval = 0;
		}
		return interval;
	}

	/** If DEBUGging is enabled or not. */
	private static final boolean DEBUG = DEBUG_TRACE_INTERVAL > 0;

	/** Hash load factor of 100%. */
	private static final int DEFAULT_LOAD_FACTOR_100 = 100;


	/** Hash load factor of 75%. */
	private static final int DEFAULT_LOAD_FACTOR_75 = 75;

	/** index of immutable classes caches. */
	private static final int OBJECT_INDEX = 0;
	private static final int DATE_INDEX = OBJECT_INDEX + 1;
	private static final int SQL_DATE_INDEX = DATE_INDEX + 1;
	private static final int SQL_TIME_INDEX = SQL_DATE_INDEX + 1;
	private static final int SQL_TIMESTAMP_INDEX = SQL_TIME_INDEX + 1;
	private static final int BIG_DECIMAL_INDEX = SQL_TIMESTAMP_INDEX + 1;
	private static final int DOUBLE_INDEX = BIG_DECIMAL_INDEX + 1;
	private static final int SHORT_INDEX = DOUBLE_INDEX + 1;
	private static final int INTEGER_INDEX = SHORT_INDEX + 1;
	private static final int LONG_INDEX = INTEGER_INDEX + 1;
	private static final int STRING_INDEX = LONG_INDEX + 1;
	private static final int NUMBER_OF_IMMUTABLE_CACHES = STRING_INDEX + 1;

	/** index of mutable classes caches. */
	private static final int BYTE_ARRAY_INDEX = NUMBER_OF_IMMUTABLE_CACHES;
	/** Number of caches that use their own synchronization lock. */
	private static final int NUMBER_OF_SYNCH_LOCKS = BYTE_ARRAY_INDEX + 1;

	/** index of caches for Scrubbable objects, arrays and collections. */
	private static final int SCRUBBABLE_INDEX = BYTE_ARRAY_INDEX + 1;
	private static final int ARRAY_INDEX = SCRUBBABLE_INDEX + 1;
	private static final int VECTOR_INDEX = ARRAY_INDEX + 1;
	private static final int ARRAYLIST_INDEX = VECTOR_INDEX + 1;
	private static final int LINKEDLIST_INDEX = ARRAYLIST_INDEX + 1;
	private static final int ACCESSBEAN_HASHTABLE_INDEX = LINKEDLIST_INDEX + 1;
	private static final int HASHMAP_INDEX = ACCESSBEAN_HASHTABLE_INDEX + 1;
	private static final int LINKED_HASHMAP_INDEX = HASHMAP_INDEX + 1;
	private static final int TREEMAP_INDEX = LINKED_HASHMAP_INDEX + 1;
	private static final int HASHTABLE_INDEX = TREEMAP_INDEX + 1;
	private static final int HASHSET_INDEX = HASHTABLE_INDEX + 1;
	private static final int TREESET_INDEX = HASHSET_INDEX + 1;
	private static final int SINGLETON_SET_INDEX = TREESET_INDEX + 1;
	private static final int SINGLETON_LIST_INDEX = SINGLETON_SET_INDEX + 1;
	private static final int SINGLETON_MAP_INDEX = SINGLETON_LIST_INDEX + 1;
	private static final int ARRAY_AS_LIST_INDEX = SINGLETON_MAP_INDEX + 1;
	private static final int NUMBER_OF_CLASSES = ARRAY_AS_LIST_INDEX + 1;
	private static final int NUMBER_OF_WEAK_CACHES = NUMBER_OF_CLASSES;

	/**
	 * Map of all classes searchable by caching manager for class equality for unique
	 * classes
	 */
	private static final Map<String, Integer> CLASS_2_INDEX;
	static {
		// Capacity for a 75% load factor so no rehash happens: with 28 classes, 28*100/75 = 37.
		CLASS_2_INDEX = new HashMap<String, Integer>((NUMBER_OF_CLASSES * 100) / DEFAULT_LOAD_FACTOR_75);
		CLASS_2_INDEX.put(Date.class.getName(), DATE_INDEX);
		CLASS_2_INDEX.put(java.sql.Date.class.getName(), SQL_DATE_INDEX);
		CLASS_2_INDEX.put(Time.class.getName(), SQL_TIME_INDEX);
		CLASS_2_INDEX.put(Timestamp.class.getName(), SQL_TIMESTAMP_INDEX);
		CLASS_2_INDEX.put(BigDecimal.class.getName(), BIG_DECIMAL_INDEX);
		CLASS_2_INDEX.put(Double.class.getName(), DOUBLE_INDEX);
		CLASS_2_INDEX.put(Short.class.getName(), SHORT_INDEX);
		CLASS_2_INDEX.put(Integer.class.getName(), INTEGER_INDEX);
		CLASS_2_INDEX.put(Long.class.getName(), LONG_INDEX);
		CLASS_2_INDEX.put(String.class.getName(), STRING_INDEX);
		// Array class names are taken from instances, since the JVM name of byte[] differs from
		// the source form.
		CLASS_2_INDEX.put((new byte[0]).getClass().getName(), BYTE_ARRAY_INDEX);
		CLASS_2_INDEX.put(Scrubbable.class.getName(), SCRUBBABLE_INDEX);
		CLASS_2_INDEX.put((new Object[0]).getClass().getName(), ARRAY_INDEX);
		CLASS_2_INDEX.put(Vector.class.getName(), VECTOR_INDEX);
		CLASS_2_INDEX.put(ArrayList.class.getName(), ARRAYLIST_INDEX);
		CLASS_2_INDEX.put(LinkedList.class.getName(), LINKEDLIST_INDEX);
		CLASS_2_INDEX.put(HashMap.class.getName(), HASHMAP_INDEX);
		CLASS_2_INDEX.put(LinkedHashMap.class.getName(), LINKED_HASHMAP_INDEX);
		CLASS_2_INDEX.put(TreeMap.class.getName(), TREEMAP_INDEX);
		CLASS_2_INDEX.put(Hashtable.class.getName(), HASHTABLE_INDEX);
		CLASS_2_INDEX.put(HashSet.class.getName(), HASHSET_INDEX);
		CLASS_2_INDEX.put(TreeSet.class.getName(), TREESET_INDEX);
		// The singleton and Arrays.asList classes are private JDK types, so their names are taken
		// from sample instances.
		CLASS_2_INDEX.put(Collections.singleton(null).getClass().getName(), SINGLETON_SET_INDEX);
		CLASS_2_INDEX.put(Collections.singletonList(null).getClass().getName(), SINGLETON_LIST_INDEX);
		CLASS_2_INDEX.put(Collections.singletonMap(null, null).getClass().getName(), SINGLETON_MAP_INDEX);
		CLASS_2_INDEX.put(Arrays.asList(new Object[0]).getClass().getName(), ARRAY_AS_LIST_INDEX);
	}

	/** Map of all caches searchable by index for fast caches that cannot have objects reduced */
	private static final Scrubb[] WEAK_CACHES;
	static {
		// One cache per index; the instances for low indexes also serve as the synchronization
		// locks.
		WEAK_CACHES = new Scrubb[NUMBER_OF_WEAK_CACHES];
		for (int i=0; i < WEAK_CACHES.length; ++i) {
			WEAK_CACHES[i] = new Scrubb();
		}
	}

	/** Map of compound classes not counted that have been encountered */
	private static final Map MAP_UNKOWN_OBJECT_CLASSES_2_COUNT = DEBUG
        ? Collections.synchronizedMap(new HashMap())
        : null;

	/** Interval at which we are to refresh resident object counts */
    private static final int COUNT_RESIDENT_INTERVAL = DEBUG_TRACE_INTERVAL;
	/** Countdown to recalculate resident object counts. */
    private static int  sCOUNT_RESIDENT_COUNT_DOWN = COUNT_RESIDENT_INTERVAL;
	/** Scale to calculate percentages in longs */
	private static final int ONE_HUNDRED = 100;

	/** Index for getting DEBUG counters on hits. */
	private static final int HIT = 0;
	/** Index for getting DEBUG counters on misses. */
	private static final int MISS = 1;
	/** ratio times 100 of hits to misses. */
	private static final int HIT_MISS = 2;
	/** Index for getting DEBUG counters on percent effectiveness. */
	private static final int PERCENT_HIT = 3;
	/** Index for getting DEBUG counters on resident objects. */
	private static final int RESIDENT = 4;
	/** Index for getting DEBUG counters on percent of objects GC'd. */
	private static final int PERCENT_GC = 5;
	/** Index for getting DEBUG counters on hits * resident. */
	private static final int ADJUSTED_HIT = 6;
	/** Index for getting DEBUG counters on adjusted percent of hits. */
	private static final int ADJUSTED_PERCENT_HIT = 7;
	/** Number of counter types. */
	private static final int NUMBER_OF_COUNTER_TYPES = ADJUSTED_PERCENT_HIT + 1;
	/** Index for getting DEBUG total counters for types. */
	private static final int TOTAL_INDEX = NUMBER_OF_CLASSES;

	/** DEBUG cache counters as calculated for trace. [type][0] counts objects, [type][1] sums lengths. */
	private static final long [] [] []
		COUNTERS = new long [DEBUG ? NUMBER_OF_COUNTER_TYPES : 0] [] [];
	static {
		for (int i = 0; i < COUNTERS.length; ++i) {
			// When DEBUG is off every dimension is 0, so the counters take no memory and the loops
			// below do nothing.
			COUNTERS[i] = new long [DEBUG ? 2 : 0] [];
			for (int j = 0; j < COUNTERS[i].length; ++j) {
				COUNTERS[i][j] = new long [DEBUG ? NUMBER_OF_CLASSES + 1 : 0];
				for (int k = 0; k < COUNTERS[i][j].length; ++k) {
					COUNTERS[i][j][k] = 0L;
				}
			}
		}
	}

	/* Estimated sizes in bytes used by the debug statistics: */

	/** Space used by object reference. */
	private static final int REFERENCE_LEN = 2 * 4;
	/** Space used by boolean. */
	private static final int BOOLEAN_LEN = 4;
	/** Space used by float. */
	private static final int FLOAT_LEN = 4;
	/** Space used by double. */
	private static final int DOUBLE_LEN = 2 * 4;
	/** Space used by short. */
	private static final int SHORT_LEN = 4 / 2;
	/** Space used by int. */
	private static final int INTEGER_LEN = 4;
	/** Space used by long. */
	private static final int LONG_LEN = 2 * 4;

	/** Space used by array base. */
	private static final int ARRAY_BASE_LEN = rup(3 * 4);
	/** Space used by BigInteger. */
	private static final int BIG_INTEGER_LEN = rup(LONG_LEN + ARRAY_BASE_LEN + 28);
	/** Space used by BigDecimal. */
	private static final int BIG_DECIMAL_LEN = rup(16 + BIG_INTEGER_LEN + LONG_LEN + LONG_LEN);

	/** Space used by char. */
	private static final int CHAR_LEN = 4 / 2;
	/** Space used by java.util.Date. */
	private static final int DATE_LEN = rup(16 + LONG_LEN);
	/** Space used by java.sql.Date. */
	private static final int SQL_DATE_LEN = rup(DATE_LEN + 24 + 16);
	/** Space used by java.sql.Time. */
	private static final int SQL_TIME_LEN = SQL_DATE_LEN;
	/** Space used by java.sql.Timestamp. */
	private static final int SQL_TIMESTAMP_LEN = rup(SQL_DATE_LEN + INTEGER_LEN);

	/** Space used per element by String. */
	private static final int STRING_LEN_PER_ELE = CHAR_LEN;
	/** Space used by String overhead for object and array base. */
	private static final int STRING_LEN = rup(
		16
		+ (INTEGER_LEN + INTEGER_LEN + INTEGER_LEN)
		+ ARRAY_BASE_LEN);
	/** Space used per element by byte[]. */
	private static final int BYTE_ARRAY_LEN_PER_ELE = 1;
	/** Space used by byte[] overhead for object and array base. */
	private static final int BYTE_ARRAY_LEN = rup(8 + ARRAY_BASE_LEN);
	/** Space used per element by Object[]. */
	private static final int ARRAY_LEN_PER_ELE = REFERENCE_LEN;
	/** Space used by Object[] overhead for object and array base. */
	private static final int ARRAY_LEN = ARRAY_BASE_LEN;
	/** Space used per element by Vector. */
	private static final int VECTOR_LEN_PER_ELE = REFERENCE_LEN;
	/** Space used by Vector overhead for object and array base. */
	private static final int VECTOR_LEN = rup(
		 16
		+ (INTEGER_LEN // elementCount
		+ INTEGER_LEN // capacityIncrement
		)
		+ ARRAY_BASE_LEN
		);
	/** Space used per element by ArrayList. */
	private static final int ARRAYLIST_LEN_PER_ELE = REFERENCE_LEN;
	/** Space used by ArrayList overhead for object and array base. */
	private static final int ARRAYLIST_LEN = rup(
		 16
		+ INTEGER_LEN // modCount
		+ ARRAY_BASE_LEN);
	/** Space used per element by LinkedList. */
	private static final int LINKEDLIST_LEN_PER_ELE = 32;
	/** Space used by LinkedList overhead. */
	private static final int LINKEDLIST_LEN = rup(52);
	/** Space used per element by HashTable. */
	private static final int HASHTABLE_LEN_PER_ELE = 32;
	/** Space used by HashTable overhead for object and array base. */
	private static final int HASHTABLE_LEN = rup(40 + ARRAY_BASE_LEN);
	/** Space used per element by Collection. */
	private static final int ACCESSBEAN_HASHTABLE_LEN_PER_ELE = HASHTABLE_LEN_PER_ELE;
	/** Space used by Collection overhead for object and array base. */
	private static final int ACCESSBEAN_HASHTABLE_LEN = HASHTABLE_LEN;
	/** Space used per element by HashMap. */
	private static final int HASHMAP_LEN_PER_ELE = rup(36);

	/** Space used by HashMap overhead for object and array base. */
	private static final int HASHMAP_LEN = rup(36 + ARRAY_BASE_LEN);
	/** Space used per element by LinkedHashMap. */
	private static final int LINKED_HASHMAP_LEN_PER_ELE = rup(
              HASHMAP_LEN_PER_ELE
			+ REFERENCE_LEN // before;
			+ REFERENCE_LEN // after;
		);
	/** Space used by LinkedHashMap overhead for object and array base. */
	private static final int LINKED_HASHMAP_LEN = rup(
		   HASHMAP_LEN
		+  REFERENCE_LEN  // header
        +  BOOLEAN_LEN 
		);
	/** Space used per element by TreeMap. */
	private static final int TREEMAP_LEN_PER_ELE = rup(2 * REFERENCE_LEN + 2 * BOOLEAN_LEN + 2 * REFERENCE_LEN);
	/** Space used by TreeMap overhead for object and array base. */
	private static final int TREEMAP_LEN = rup(
		 16
		+ REFERENCE_LEN // Comparator
		+ INTEGER_LEN // size
		+ INTEGER_LEN // modCount
		+ TREEMAP_LEN_PER_ELE);
	/** Space used per element by HashSet. */
	private static final int HASHSET_LEN_PER_ELE = HASHMAP_LEN_PER_ELE;
	/** Space used by HashSet overhead for object and array base. */
	private static final int HASHSET_LEN = rup(
		 REFERENCE_LEN // backing map
		 + HASHMAP_LEN
		);
	/** Space used per element by TreeSet. */
	private static final int TREESET_LEN_PER_ELE = TREEMAP_LEN_PER_ELE;
	/** Space used overhead by TreeSet for object and array base. */
	private static final int TREESET_LEN = rup(
		 REFERENCE_LEN // backing map
		 + TREEMAP_LEN
		);

	/** Space used by unmodifiable HashSet with only one entry. */
	private static final int SINGLETON_SET_LEN = rup(16);
	/** Space used by unmodifiable ArrayList with only one entry. */
	private static final int SINGLETON_LIST_LEN = rup(16);
	/** Space used by unmodifiable HashMap with only one entry. */
	private static final int SINGLETON_MAP_LEN = rup(24);
	/** Space used per element by array as list of length 1. */
	private static final int ARRAY_AS_LIST_LEN_PER_ELE = REFERENCE_LEN;
	/** Space used by array as list overhead. */
	private static final int ARRAY_AS_LIST_LEN = rup(16 + ARRAY_LEN);

	/** For calculating hash value of arrays */
	private static final int N31 = 31;

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);


//	=============================== Fields ============================

	/**
	 * Map of previously encountered objects. Values may be a WeakReference to a key.  Entry values may also be null.
	 */
	private Map imapUnique = new WeakHashMap();


//	=============================== Public methods ============================

	/**
	 * Is this enabled?
	 * @return true if enabled
	 */
	static public boolean isEnabled() {
		return REDUCE_MEMORY_ENABLED;
	}

	//------ BEGIN API ------//

	/**
	 * Gets an object to be of a canonical memory-minimizing instance.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 * @return instance to be re-used in place of value which is content equal to aKey.
	 *  The caller is responsible for making the original eligable for GC.
	 *  If aKey is a Scrubbable, it is re-used to also minimize its referenced objects.
	 *  If aKey is an Object[]'s, elements within are replaced by a minimized version.
	 */
	static public List objectt(Object aKey)
	{
		// The list holds the references that keep weak entries alive; the canonical result is put
		// at index 0 after the call.
		LinkedList<Object> listResult = new LinkedList<Object>();
		listResult.addFirst(objectt(aKey, listResult));
		return listResult;
	}

	/**
	 * Gets an object to be of a canonical memory-minimizing instance.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 * @return instance to be re-used in place of value which is content equal to aKey.
	 *  If caller sends a list in which elements are added, called is responsible for holding
	 * elements.  Returned value placed in first element of list.
	 *  The caller is responsible for making the original eligible for GC.
	 *  If aKey is a Scrubbable, it is re-used to also minimize its referenced objects.
	 *  If aKey is an Object[]'s, elements within are replaced by a minimized version.
	 */
	static public Object objectt(Object aKey, List alistReferences)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		Object result = myObjectt(aKey, alistReferences);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
     * Gets an object to be of a canonical memory-minimizing instance.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
     */
	static private Object myObjectt(Object aKey, List alistReferences) {
        // This public path recurses with an empty reference list when the caller passes none, so
        // the wrappers added during recursion stay strongly reachable until the call returns.
        int index = myGetIndex(aKey);
		Object result = myObjectt(aKey, index, alistReferences == null ? (List) new LinkedList() : alistReferences, false);
        
        // not found in family unique objects?
        if (result == null && ((index != OBJECT_INDEX) || (aKey instanceof Hashable))) {
            Scrubb theCache = WEAK_CACHES[index];
    		synchronized (myGetSynchLock(index)) {
    			result = myUnique(aKey, index, theCache);
            }
        }

        return result == null
            ? aKey
            : result;
	}

	/**
	 * Gets an object to be of a canonical memory-minimizing instance.  This call assumes that the
	 * aKey was not assembled from unique objects.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 * @return instance to be re-used in place of value which is content equal to aKey.
	 *  The caller is responsible for making the original eligible for GC.
	 *  If aKey is a Scrubbable, it is re-used to also minimize its referenced objects.
	 *  If aKey is an Object[]'s, elements within are replaced by a minimized version.
	 */
	static public Object safeObjectt(Object aKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		Object result = mySafeObjectt(aKey);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Gets an object to be of a canonical memory-minimizing instance.  This call assumes that the
	 * aKey was not assembled from unique objects.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 */
	static private Object mySafeObjectt(Object aKey) {
		int index = myGetIndex(aKey);
		Object result = myObjectt(aKey, index, null, true);
        return result == null
            ? aKey
            : result;
	}

	/**
     * Gets index corresponding to type of the object.
     * @param aKey object to get index for.
     * @return index corresponding to type of the object.
     */
    static private int myGetIndex(Object aKey)
	{
		// Get index for mutable or immutable object caches
		Integer nIndex = aKey == null
		    ? null
			: CLASS_2_INDEX.get(aKey.getClass().getName());
		// Index 0 means an unregistered class; subclasses of registered classes also land here
		// unless they are Scrubbable or an Object[] subtype.
		int index = nIndex == null ? 0 : nIndex.intValue();
        
        // class not registered directly?
        if (index == 0) {
    		// maybe object is specified by an interface or is an array of a derived type
    		if (aKey instanceof Scrubbable) {
    			index = SCRUBBABLE_INDEX;
    		} else if (aKey instanceof Object[]) {
    			index = ARRAY_INDEX;
            }
        }
        
		return index;
    }

	/**
	 * Can an object be minimized for a key of this type?
	 * @param aIndex			index of caching, may be used in last resort
	 * @param abSafeMode        known to be safe to minimize
	 */
	static private boolean myIsReplaceable(int aIndex, boolean abSafeMode) {
		return
		!abSafeMode
		|| ((aIndex != OBJECT_INDEX) && (aIndex < NUMBER_OF_IMMUTABLE_CACHES));
	}

	/**
	 * Gets an object to be of a canonical memory-minimizing instance.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 */
	static private Object myObjectt(Object aKey, List alistReferences, boolean abSafeMode) {
		int index = myGetIndex(aKey);
		Object result = myObjectt(aKey, index, alistReferences, abSafeMode);

    	// not found in family unique objects?
    	if (result == null && (aKey != null) && myIsReplaceable(index, abSafeMode)) {
			// Objects of unregistered classes go into the shared cache 0 only when they implement
			// Hashable, since equality and hashing of arbitrary classes cannot be relied on.
			boolean bCacheable = (index != OBJECT_INDEX) || (aKey instanceof Hashable);
			if (bCacheable) {
		    	Scrubb theCache = WEAK_CACHES[index];
		        synchronized (myGetSynchLock(index)) {
		            result = myUnique(aKey, index, theCache);
		        }
			}
 		}

    	return result == null
            ? aKey
            : result;
	}

	/**
	 * Gets an object to be of a canonical memory-minimizing instance.
	 *
	 * @param aKey 				object to be tested for duplication to return 
	 *                          a canonical instance in its place
	 * @param aCacheIndex		index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 */
	static private Object myObjectt(Object aKey, int aCacheIndex, List alistReferences, boolean abSafeMode) {
		Object result;
		// Each case returns null when nothing was found, and the caller then falls back to aKey or
		// to the per-index cache; the date and time types always return null here, so they are
		// only cached through that fallback.
		switch (aCacheIndex) {
			case BIG_DECIMAL_INDEX: {
				result = myBigDecimall((BigDecimal) aKey);
				break;
			}
			case DOUBLE_INDEX: {
				result = myDoublee((Double) aKey);
				break;
			}
			case SHORT_INDEX: {
				result = myShortt((Short) aKey);
				break;
			}
			case INTEGER_INDEX: {
				result = myIntegerr((Integer) aKey);
				break;
			}
			case LONG_INDEX: {
				result = myLongg((Long) aKey);
				break;
			}
			case STRING_INDEX: {
				result = myStringg((String) aKey);
				break;
			}
			case BYTE_ARRAY_INDEX: {
				result = myByteArrayy((byte[]) aKey, alistReferences, abSafeMode);
				break;
			}
			case SCRUBBABLE_INDEX: {
				result = myScrubbable((Scrubbable) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case ARRAY_INDEX: {
				result = myArrayy((Object[]) aKey, alistReferences, abSafeMode);
				break;
			}
			case VECTOR_INDEX: {
				result = myListt((Vector) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case ARRAYLIST_INDEX: {
				result = myListt((ArrayList) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case LINKEDLIST_INDEX: {
				result = myListt((LinkedList) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case ACCESSBEAN_HASHTABLE_INDEX: {
				result = myMapp((Map) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case HASHMAP_INDEX: {
				result = myMapp((Map) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case LINKED_HASHMAP_INDEX: {
				result = myMapp((Map) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case TREEMAP_INDEX: {
				result = myMapp((Map) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case HASHTABLE_INDEX: {
				result = myMapp((Map) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case HASHSET_INDEX: {
				result = mySett((Set) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case TREESET_INDEX: {
				result = mySett((Set) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case SINGLETON_SET_INDEX: {
				result = mySett((Set) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case SINGLETON_LIST_INDEX: {
				result = myListt((List) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case SINGLETON_MAP_INDEX: {
				result = myMapp((Map) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case ARRAY_AS_LIST_INDEX: {
				result = myListt((List) aKey, aCacheIndex, alistReferences, abSafeMode);
				break;
			}
			case DATE_INDEX:
			case SQL_DATE_INDEX:
			case SQL_TIME_INDEX:
			case SQL_TIMESTAMP_INDEX:
			default: {
				result = null;
				break;
			}
		}

		return result;
	}


	//--- BEGIN DIAGNOSTIC API ---//

	/** Rounds up to a multiple of 8. */
	private static final int rup(int aInt2RoundUp) {
		// For example 36 rounds up to 40, while 40 stays 40.
		int roundDown = (aInt2RoundUp / 8) * 8;
		return ((roundDown == aInt2RoundUp)
			? roundDown
			: roundDown + 8);
	}

	/** Get the length of a reference.
	 * @return length of a reference */
	static public final int getReferenceSize() {
		return REFERENCE_LEN;
	}

	/** Get the length of a boolean.
	 * @return length of a boolean */
	static public final int getBooleanSize() {
		return BOOLEAN_LEN;
	}

	/** Get the length of a float.
	 * @return length of a float */
	static public final int getFloatSize() {
		return FLOAT_LEN;
	}

	/** Get the length of a double.
	 * @return length of a double */
	static public final int getDoubleSize() {
		return DOUBLE_LEN;
	}

	/** Get the length of a short.
	 * @return length of a short */
	static public final int getShortSize() {
		return SHORT_LEN;
	}

	/** Get the length of a int.
	 * @return length of a int */
	static public final int getIntegerSize() {
		return INTEGER_LEN;
	}

	/** Get the length of a long.
	 * @return length of a long */
	static public final int getLongSize() {
		return LONG_LEN;
	}

	/** Get the length of a BigInteger.
	 * @return length of a BigInteger */
	static public final int getBigIntegerSize() {
		return BIG_INTEGER_LEN;
	}

	/** Get the length of a BigDecimal.
	 * @return length of a BigDecimal */
	static public final int getBigDecimalSize() {
		return BIG_DECIMAL_LEN;
	}

	/** Get the length of a char.
	 * @return length of a char */
	static public final int getCharSize() {
		return CHAR_LEN;
	}

    /** Record counter metrics if DEBUG.
     * @param aKey object to count
     * @param aCacheIndex index of the cache of the object
     * @param aCounterType type of counter to update
     * @param amapResident objects already counted as resident
     */
    static private void myRecordCounter(Object aKey, int aCacheIndex, int aCounterType, Map amapResident) {
        switch (aCacheIndex) {
            case OBJECT_INDEX: {
                myCountUnknownObjects(aKey);
                // Unknown objects are counted by number only and add zero bytes.
                myCountLen(aCacheIndex, aCounterType, aKey == null ? 0 : 0); // unknown objects add no length
                break;
            }
            case DATE_INDEX: {
                myCountLen(aCacheIndex, aCounterType, DATE_LEN);
                break;
            }
            case SQL_DATE_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SQL_DATE_LEN);
                break;
            }
            case SQL_TIME_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SQL_TIME_LEN);
                break;
            }
            case SQL_TIMESTAMP_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SQL_TIMESTAMP_LEN);
                break;
            }
            case BIG_DECIMAL_INDEX: {
                myCountLen(aCacheIndex, aCounterType, BIG_DECIMAL_LEN);
                break;
            }
            case DOUBLE_INDEX: {
                myCountLen(aCacheIndex, aCounterType, DOUBLE_LEN);
                break;
            }
            case SHORT_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SHORT_LEN);
                break;
            }
            case INTEGER_INDEX: {
                myCountLen(aCacheIndex, aCounterType, INTEGER_LEN);
                break;
            }
            case LONG_INDEX: {
                myCountLen(aCacheIndex, aCounterType, LONG_LEN);
                break;
            }
            case STRING_INDEX: {
                myCountLen(aCacheIndex, aCounterType, STRING_LEN + ((String) aKey).length() * STRING_LEN_PER_ELE);
                break;
            }
            case BYTE_ARRAY_INDEX: {
                myCountLen(aCacheIndex, aCounterType, BYTE_ARRAY_LEN + ((byte []) aKey).length * BYTE_ARRAY_LEN_PER_ELE);
                break;
            }
            case SCRUBBABLE_INDEX: {
                Scrubbable key = (Scrubbable) aKey;
                myCountLen(aCacheIndex, aCounterType, REFERENCE_LEN + key.getMemorySizeExcludingObjectsToScrub());
                if (aCounterType != MISS) {
                    myRecordCounterRecurse(key.getObjectsToScrub(), aCounterType, amapResident);
                }
                break;
            }
            case ARRAY_INDEX: {
                myCountLen(aCacheIndex, aCounterType, ARRAY_LEN + ((Object[]) aKey).length * ARRAY_LEN_PER_ELE);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse(Arrays.asList((Object[]) aKey), aCounterType, amapResident); // check count also
                }
                break;
            }
            case VECTOR_INDEX: {
                myCountLen(aCacheIndex, aCounterType, VECTOR_LEN + ((Vector) aKey).size() * VECTOR_LEN_PER_ELE);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case ARRAYLIST_INDEX: {
                myCountLen(aCacheIndex, aCounterType, ARRAYLIST_LEN + ((ArrayList) aKey).size() * ARRAYLIST_LEN_PER_ELE);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case LINKEDLIST_INDEX: {
                myCountLen(aCacheIndex, aCounterType, LINKEDLIST_LEN + ((LinkedList) aKey).size() * LINKEDLIST_LEN_PER_ELE);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case HASHMAP_INDEX: {
                myCountLen(aCacheIndex, aCounterType, HASHMAP_LEN + HASHMAP_LEN_PER_ELE * ((HashMap) aKey).size()
                    + REFERENCE_LEN * ((HashMap) aKey).size() * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75   // count extra space in array
                );
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Map) aKey, aCounterType, amapResident);
                }
                break;
            }
            case LINKED_HASHMAP_INDEX: {
                myCountLen(aCacheIndex, aCounterType, LINKED_HASHMAP_LEN + LINKED_HASHMAP_LEN_PER_ELE * ((LinkedHashMap) aKey).size()
                    + REFERENCE_LEN * ((LinkedHashMap) aKey).size() * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75   // count extra space in array
                );
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Map) aKey, aCounterType, amapResident);
                }
                break;
            }
            case TREEMAP_INDEX: {
                myCountLen(aCacheIndex, aCounterType, TREEMAP_LEN + TREEMAP_LEN_PER_ELE * ((TreeMap) aKey).size());
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Map) aKey, aCounterType, amapResident);
                }
                break;
            }
            case HASHTABLE_INDEX: {
                myCountLen(aCacheIndex, aCounterType, HASHTABLE_LEN
				    + ((Hashtable) aKey).size() * HASHTABLE_LEN_PER_ELE
                    + REFERENCE_LEN * ((Hashtable) aKey).size() * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75   // count extra space in array
					);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Map) aKey, aCounterType, amapResident);
                }
                break;
            }
            case HASHSET_INDEX: {
                myCountLen(aCacheIndex, aCounterType, HASHSET_LEN + HASHSET_LEN_PER_ELE * ((HashSet) aKey).size()
                    + REFERENCE_LEN * ((HashSet) aKey).size() * 100 / 75   // count extra space in array
                );
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case TREESET_INDEX: {
                myCountLen(aCacheIndex, aCounterType, TREESET_LEN + TREESET_LEN_PER_ELE * ((TreeSet) aKey).size());
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case SINGLETON_SET_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SINGLETON_SET_LEN);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case SINGLETON_LIST_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SINGLETON_LIST_LEN);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
            case SINGLETON_MAP_INDEX: {
                myCountLen(aCacheIndex, aCounterType, SINGLETON_MAP_LEN);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Map) aKey, aCounterType, amapResident);
                }
                break;
            }
            case ARRAY_AS_LIST_INDEX: {
                myCountLen(aCacheIndex, aCounterType, ARRAY_AS_LIST_LEN + ((List) aKey).size() * ARRAY_AS_LIST_LEN_PER_ELE);
                if (aCounterType != MISS) {
                    myRecordCounterRecurse((Collection) aKey, aCounterType, amapResident);
                }
                break;
            }
        }
    }

	/** Count distinct class if DEBUG.
	 * @param aKey object to be associated with class count */
	static private void myCountUnknownObjects(Object aKey) {
		if (aKey != null && MAP_UNKOWN_OBJECT_CLASSES_2_COUNT != null) {
			String strClassName = aKey.getClass().getName();
			Long nCount = (Long) MAP_UNKOWN_OBJECT_CLASSES_2_COUNT.get(strClassName);
			// Counts are read with intValue, so a count above Integer.MAX_VALUE would wrap.
			long count = nCount == null ? 0L : nCount.intValue();
			Long nIncrementedCount = new Long(count + 1L);
			MAP_UNKOWN_OBJECT_CLASSES_2_COUNT.put(strClassName, nIncrementedCount);
		}
	}

    /** If DEBUG, count length of object.
     * @param aCacheIndex index of the cache of the object
     * @param aCounterType type of counter to update
     * @param aLen length to add
     */
    static private void myCountLen(int aCacheIndex, int aCounterType, int aLen) {
    	synchronized (COUNTERS) {
    		for (int i = 0; i < COUNTERS[aCounterType].length; ++i) {
    			// Slot 0 counts objects by one each, while the other slots add the estimated
    			// length in bytes.
    			int lenToAdd = i == 0 ? 1 : aLen;
    			COUNTERS[aCounterType][i][aCacheIndex] += lenToAdd;
    			COUNTERS[aCounterType][i][TOTAL_INDEX] += lenToAdd;
    		}
    	}
    }

    /** Count the elements of a collection.
     * @param aCollection collection whose elements are counted
     * @param aCounterType type of counter to update
     * @param amapResident objects already counted as resident
     */
    static private void myRecordCounterRecurse(Collection aCollection, int aCounterType, Map amapResident) {
        if (aCounterType != MISS && aCollection != null) {
            for (Iterator iter = aCollection.iterator(); iter.hasNext();) {
                Object obj = iter.next();
                if (obj != null) {
                    if (aCounterType == RESIDENT) {
                        myRecurseCountResidentObject(obj, amapResident);
                    } else {
                        myObjectt(obj, new LinkedList(), false);
                    }
                }
            }
        }
    }

    /** Count the keys and values of a map.
     * @param aMap map whose entries are counted
     * @param aCounterType type of counter to update
     * @param amapResident objects already counted as resident
     */
    static private void myRecordCounterRecurse(Map aMap, int aCounterType, Map amapResident) {
        if (aCounterType != MISS) {
            for (Iterator iter = aMap.entrySet().iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (aCounterType == RESIDENT) {
                    myRecurseCountResidentObject(key, amapResident);
                    myRecurseCountResidentObject(value, amapResident);
                } else {
                    myObjectt(key, new LinkedList(), false);
                    myObjectt(value, new LinkedList(), false);
                }
            }
        }
    }

	/** Recurse counting of and resident objects
	 * @param aObj object to count
	 * @param amapResident objects already counted as resident
	 */
	static private void myRecurseCountResidentObject(Object aObj, Map amapResident) {
		int index = myGetIndex(aObj);
        if (index != OBJECT_INDEX) // don't recurse on arbitrary objects
		    myCountResidentObject(aObj, index, amapResident);
    }

	/** Recurse counting of and resident objects
	 * @param aObj object to count
	 * @param aCacheIndex index of the cache of the object
	 * @param amapResident objects already counted as resident
	 */
	static private void myCountResidentObject(Object aObj, int aCacheIndex, Map amapResident) {
		Object wrappedObj = myWrap(aObj, aCacheIndex);
		if (wrappedObj != null) {
			// The HashMap keyed by wrapped content makes an object reached by several paths count
			// only once.
			if (amapResident.put(wrappedObj, aObj) == null) {
				myRecordCounter(aObj, aCacheIndex, RESIDENT, amapResident);
			}
		}
	}

	/**
	 * Deep recurse caches and calculate counters
	 */
	static private void myCountResident() {
		synchronized (COUNTERS) {
			// The full resident walk runs only once every COUNT_RESIDENT_INTERVAL calls, since it
			// visits every object in every cache.
			if (--sCOUNT_RESIDENT_COUNT_DOWN <= 0) {
				// clear resident objects counters
				for (int j = 0; j < COUNTERS[RESIDENT].length; ++j) {
					for (int k = 0; k < COUNTERS[RESIDENT][j].length; ++k) {
						COUNTERS[RESIDENT][j][k] = 0L;
					}
				}
                // reset counts for classes that aren't counted
                if (MAP_UNKOWN_OBJECT_CLASSES_2_COUNT != null)
				    MAP_UNKOWN_OBJECT_CLASSES_2_COUNT.clear();

				// accumulate resident objects into easily read counters, even if the caches themselves are cleared.
				int totalNumberOfObjects = 0;
				for (int cacheIndex = 0; cacheIndex < NUMBER_OF_CLASSES; ++cacheIndex) {
					totalNumberOfObjects += WEAK_CACHES[cacheIndex].size();
				}
				// Sized for a 75% load factor: for example, 300 cached objects give a capacity of
				// 1 + 400 = 401.
				Map mapResident = new HashMap(1 + ((totalNumberOfObjects * 100) / DEFAULT_LOAD_FACTOR_75));
				for (int cacheIndex = 0; cacheIndex < NUMBER_OF_CLASSES; ++cacheIndex) {
				    Object [] keys = WEAK_CACHES[cacheIndex].getKeyArray();
				    int len = keys.length;
					for (int i = 0; i < len; ++i) {
						Object key = keys[i];
					    if (key != null)
					    	myCountResidentObject(myUnwrap(key, cacheIndex), cacheIndex, mapResident);
					}
				}

				// calculate percentage counters
				for (int j = 0; j < COUNTERS[PERCENT_GC].length; ++j) {
					for (int k = 0; k < COUNTERS[PERCENT_GC][j].length; ++k) {
						long miss = COUNTERS[MISS][j][k];
						long resident = COUNTERS[RESIDENT][j][k];
						// PERCENT_GC is the share of missed objects that are no longer resident:
						// 200 misses with 50 resident give (150*100)/200 = 75.
						long percentGC = (miss == 0) // no misses, nothing collected
							? 0
							: ((miss - resident) * 100)/miss;
						COUNTERS[PERCENT_GC][j][k] = percentGC;

						long hit = COUNTERS[HIT][j][k];
						long hitMissRatio = (miss == 0)
							? 0
							: (ONE_HUNDRED * hit) / miss;
						COUNTERS[HIT_MISS][j][k] = hitMissRatio;

						long denominator = (hit + miss);
						long percentHit = (denominator == 0)
						    ? 0
							: (ONE_HUNDRED * hit) / denominator;
						COUNTERS[PERCENT_HIT][j][k] = percentHit;

						long adjustedHit = (miss == 0)
							? 0
							: (hit * resident) / miss;
						COUNTERS[ADJUSTED_HIT][j][k] = adjustedHit;

						// Adjusted percent: with hit 30, miss 20, resident 10,
						// (30*10*100)/((50)*20) = 30.
						long numerator = (hit * resident) * 100;
						denominator = ((hit + miss) * miss);
						long adjustedPercentHit = (denominator == 0)
						    ? 0
							: numerator/denominator;
						COUNTERS[ADJUSTED_PERCENT_HIT][j][k] = adjustedPercentHit;
					}
				}

				// print
				boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
				if (traceEnabled) {
    				// Index [1] holds the summed lengths in bytes, not the object counts kept at
    				// [0].
    				long hit = COUNTERS[HIT][1][TOTAL_INDEX];
    				long miss = COUNTERS[MISS][1][TOTAL_INDEX];
    				long resident = COUNTERS[RESIDENT][1][TOTAL_INDEX];
    				long percentGC = COUNTERS[PERCENT_GC][1][TOTAL_INDEX];
    				long saved = COUNTERS[ADJUSTED_HIT][1][TOTAL_INDEX];
    				long percentSaved = COUNTERS[PERCENT_HIT][1][TOTAL_INDEX];
    				long hitMissRatio = COUNTERS[HIT_MISS][1][TOTAL_INDEX];
    
    				LOGGER.logp(
    					Level.FINER,
    					CLASS_NAME,
    					"myCountResident",
    					"Hit: " + hit
                        + ". Miss: " + miss
                        + ". Res: " + resident
                        + ". %GC: " + percentGC
                        + ". Saved: " + saved
                        + ". %Saved: " + percentSaved
                        + ". HMRatio: " + hitMissRatio + "%.");
    
                    if (MAP_UNKOWN_OBJECT_CLASSES_2_COUNT != null) {
        				// print classes not counted
        				Set setEntries = MAP_UNKOWN_OBJECT_CLASSES_2_COUNT.entrySet();
        				for (Iterator iter = setEntries.iterator(); iter.hasNext();) {
        					Map.Entry entry = (Map.Entry) iter.next();
    						String strClassName = (String) entry.getKey();
        				    Long nCount = (Long) entry.getValue();
        				    
        					LOGGER.logp(
        						Level.FINER,
        						CLASS_NAME,
        						"myCountResident",
        						"Uncounted class: " + strClassName + ". Count: " + nCount + ".");
    	    			}
					}
				}

				// The countdown is reset only after a completed walk, so the next walk happens a
				// full interval later.
				sCOUNT_RESIDENT_COUNT_DOWN = COUNT_RESIDENT_INTERVAL;
			}
		}
	}
	//--- END DIAGNOSTIC API ---//

	/**
	 * Perform memory reduction on BigDecimal.
	 * @param aKey object to be reduced
	 * @return reduced object
	 */
	static public BigDecimal bigDecimall(BigDecimal aKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		BigDecimal result = (BigDecimal) myUnique(aKey, BIG_DECIMAL_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? aKey : result;
	}

	/**
	 * Perform memory reduction on BigDecimal.
	 * @param aKey object to be reduced
	 * @return reduced object
	 */
	static private BigDecimal myBigDecimall(BigDecimal aKey)
	{
		BigDecimal result = (BigDecimal) myUnique(aKey, BIG_DECIMAL_INDEX);
		return result == null ? aKey : result;
	}

	/**
	 * Perform memory reduction on Double.
	 * @param adKey object to be reduced
	 * @return reduced object
	 */
	static public Double doublee(Double adKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (adKey == null))
			return adKey;

		Double result = (Double) myUnique(adKey, DOUBLE_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? adKey : result;
	}

	/**
	 * Perform memory reduction on Double.
	 * @param adKey object to be reduced
	 * @return reduced object
	 */
	static private Double myDoublee(Double adKey)
	{
		Double result = (Double) myUnique(adKey, DOUBLE_INDEX);
		return result == null ? adKey : result;
	}

	/**
	 * Perform memory reduction on Short.
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static public Short shortt(Short anKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (anKey == null))
			return anKey;

		Short result = (Short) myUnique(anKey, SHORT_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? anKey : result;
	}

	/**
	 * Perform memory reduction on Short.
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static private Short myShortt(Short anKey)
	{
		Short result = (Short) myUnique(anKey, SHORT_INDEX);
		return result == null ? anKey : result;
	}

	/**
	 * Perform memory reduction on Integer.
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static public Integer integerr(Integer anKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (anKey == null))
			return anKey;

		Integer result = (Integer) myUnique(anKey, INTEGER_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? anKey : result;
	}

	/**
	 * Perform memory reduction on Integer.
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static private Integer myIntegerr(Integer anKey)
	{
		Integer result = (Integer) myUnique(anKey, INTEGER_INDEX);
		return result == null ? anKey : result;
	}

	/**
	 * Perform memory reduction on Long.
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static public Long longg(Long anKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (anKey == null))
			return anKey;

		Long result = (Long) myUnique(anKey, LONG_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? anKey : result;
	}

	/**
	 * Perform memory reduction on Long.
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static private Long myLongg(Long anKey)
	{
		Long result = (Long) myUnique(anKey, LONG_INDEX);
		return result == null ? anKey : result;
	}

	/**
	 * Perform memory reduction on String.
	 * @param astrKey object to be reduced
	 * @return reduced object
	 */
	static public String stringg(String astrKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (astrKey == null))
			return astrKey;

		String result = (String) myUnique(astrKey, STRING_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? astrKey : result;
	}

	/**
	 * Perform memory reduction on String.
	 * @param astrKey object to be reduced
	 * @return reduced object
	 */
	static private String myStringg(String astrKey)
	{
		String result = (String) myUnique(astrKey, STRING_INDEX);
		return result == null ? astrKey : result;
	}

	/**
	 * Perform memory reduction on Short (java primitive type).
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static public Short shortt(short anKey)
	{
		// Autoboxing may return a shared boxed instance for small values; the cache then simply
		// holds that instance.
		Short key = anKey;
		if (!REDUCE_MEMORY_ENABLED)
			return key;

		Short result = (Short) myUnique(key, SHORT_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? key : result;
	}

	/**
	 * Perform memory reduction on Integer (java primitive type).
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static public Integer integerr(int anKey)
	{
		Integer key = anKey;
		if (!REDUCE_MEMORY_ENABLED)
			return key;

		Integer result = (Integer) myUnique(key, INTEGER_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? key : result;
	}

	/**
	 * Perform memory reduction on Long (java primitive type).
	 * @param anKey object to be reduced
	 * @return reduced object
	 */
	static public Long longg(long anKey)
	{
		Long key = anKey;
		if (!REDUCE_MEMORY_ENABLED)
			return key;

		Long result = (Long) myUnique(key, LONG_INDEX);
		if (DEBUG) {
			myCountResident();
		}
		return result == null ? key : result;
	}

	/**
	 * Class wrapper for byte arrays that has content equality and contains hash key.
	 */
	static final private class MyByteArrayWrapper implements Serializable {
		/** array being wrapped */
		private byte [] iarArray;

		/** constructor wrapping a byte array
		 * @param aarArray array to be wrapped */
		private MyByteArrayWrapper(byte [] aarArray) {
			iarArray = aarArray;
		}

		/** get wrapped byte array
		 * @return wrapped byte array */
		private byte [] getArray() {
			return iarArray;
		}

		/** test for content equality
		 * @param aObject object to test for content equality 
		 * @return true if contents are equal */
		@Override
		public boolean equals(Object aObject) {
			// Equality compares content, so two distinct arrays with the same bytes map to one
			// cache entry.
			if (this == aObject)
				return true;
			if (aObject instanceof MyByteArrayWrapper) {
				MyByteArrayWrapper that = (MyByteArrayWrapper) aObject;
				return Arrays.equals(this.iarArray, that.iarArray);
			} else {
				return false;
			}
		}

		/** calculate hashcode from content
		 * @return hashcode from content */
		@Override
		public int hashCode()
		{
		    int h = 0;
			if (iarArray != null)
			{
		        h = 1;
			    int len = iarArray.length;
			    for (int i = 0; i < len; ++i) {
					byte element = iarArray[i];
			        // Same formula as Arrays.hashCode(byte[]); a null array hashes to 0.
			        h = N31*h + element;
			    }
			}

			return h;
		}
	}

	/**
	 * Perform memory reduction on byte[].
	 * @param aarKey object to be reduced
	 * @return reduced object
	 */
	static public List byteArrayy(byte [] aarKey)
	{
		LinkedList<Object> listResult = new LinkedList<Object>();
		listResult.addFirst(byteArrayy(aarKey, listResult));
		return listResult;
	}

	/**
	 * Perform memory reduction on byte[].
	 * @param aarKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @return reduced object
	 */
	static public byte [] byteArrayy(byte [] aarKey, List alistReferences)
	{
		if (!REDUCE_MEMORY_ENABLED || (aarKey == null))
			return aarKey;

		byte [] result = 
			myByteArrayy(aarKey, alistReferences == null ? (List) new LinkedList() : alistReferences, false);
			
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Perform memory reduction on byte[].
	 * @param aarKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private byte [] myByteArrayy(byte [] aarKey, List alistReferences, boolean abSafeMode)
	{
		if (abSafeMode) {
			return aarKey;
		}

		// The wrapper gives byte[] content equality; it is added to the reference list so the weak
		// entry survives while the caller still holds only the bare array.
		MyByteArrayWrapper wrappedKey = new MyByteArrayWrapper(aarKey);
		MyByteArrayWrapper result = (MyByteArrayWrapper) myUnique(wrappedKey, BYTE_ARRAY_INDEX);
		alistReferences.add(result == null ? wrappedKey : result);

		// A hit returns the cached wrapper's array, so the caller must never change the returned
		// byte[], because every other holder of equal content shares it.
		return result == null ? aarKey : result.getArray();
	}

	/**
	 * Class wrapper for Object arrays that has content equality and contains hash key.
	 */
	static private final class MyObjectArrayWrapper implements Serializable {
		/** array being wrapped */
		private Object [] iarArray;

		/** constructor wrapping a Object array
		 * @param aarArray array to be wrapped */
		private MyObjectArrayWrapper(Object [] aarArray) {
			iarArray = aarArray;
		}

		/** get wrapped Object array
		 * @return wrapped Object array */
		private Object [] getArray() {
			return iarArray;
		}

		/** test for similar classes
		 * @param aObj1 first object to test for class equality 
		 * @param aObj2 second object to test for class equality 
		 * @return true if classes equal */
		static private final boolean equalClasses(Object aObj1, Object aObj2) {
			return
			(aObj1 == aObj2) // Both null or same object instance
			|| ((aObj1 != null)
				&& (aObj2 != null)
				&& (aObj1.getClass() == aObj2.getClass()) // Both non-null and same classes
			   );
		}

		/** test for content equality
		 * @param aObject object to test for content equality 
		 * @return true if contents are equal */
		@Override
		public boolean equals(Object aObject) {
			if (this == aObject)
				return true;
			if (aObject instanceof MyObjectArrayWrapper) {
				MyObjectArrayWrapper that = (MyObjectArrayWrapper) aObject;
				// The array classes must match too, so a String[] and an Object[] with equal
				// elements are never merged.
				return equalClasses(this.iarArray, that.iarArray)
				&& Arrays.equals(this.iarArray, that.iarArray);
			} else {
				return false;
			}
		}

		/** calculate hashcode from content
		 * @return hashcode from content */
		@Override
		public int hashCode()
		{
		    int h = 0;
			if (iarArray != null)
			{
		        h = 1;
			    int len = iarArray.length;
			    for (int i = 0; i < len; ++i) {
			        Object element = iarArray[i];
			        int objectHashCode = element == null ? 0 : element.hashCode();
			        h = N31*h + objectHashCode;
			    }
			}

			return h;
		}
	}

	/**
	 * Perform memory reduction on Object[].
	 * @param aarKey object to be reduced
	 * @return reduced object
	 */
	static public List arrayy(Object [] aarKey)
	{
		LinkedList<Object> listResult = new LinkedList<Object>();
		listResult.addFirst(arrayy(aarKey, listResult));
		return listResult;
	}


	/**
	 * Perform memory reduction on Object[].
	 * @param aarKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @return reduced object
	 */
	static public Object [] arrayy(Object [] aarKey, List alistReferences)
	{
		if (!REDUCE_MEMORY_ENABLED || (aarKey == null))
			return aarKey;

		Object [] newKey = myArrayy(aarKey, (alistReferences == null) ? (List) new LinkedList() : alistReferences, false);
		if (DEBUG) {
			myCountResident();
		}
		return newKey;
	}

	/**
	 * Perform memory reduction on Object[].
	 * @param aarKey object to be reduced
	 * @return reduced object
	 */
	static public Object [] safeArrayy(Object [] aarKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (aarKey == null))
			return aarKey;

		LinkedList listResult = new LinkedList();
		Object [] result = myArrayy(aarKey, listResult, true);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Perform memory reduction on Object[].
	 * @param aarKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Object [] myArrayy(Object [] aarKey, List alistReferences, boolean abSafeMode)
	{
		if (aarKey == null) {
			return null;
		}
		// Safe mode changes elements in place and never caches the array itself, because the
		// caller may still write to it.
		int index = ARRAY_INDEX;
		if (abSafeMode) {
			aarKey = myRecurse(aarKey, index, alistReferences, abSafeMode);
			return aarKey;
		}

		MyObjectArrayWrapper wrappedKey = new MyObjectArrayWrapper(aarKey);
		Scrubb theCache = WEAK_CACHES[index];
    	// The array is looked up before its elements are scrubbed: on a hit the cached array is
    	// already scrubbed and the new one can be dropped; only a miss pays for the recursion.
    	synchronized (myGetSynchLock(index)) {
			MyObjectArrayWrapper result = (MyObjectArrayWrapper) myUnique(wrappedKey, index, theCache);
			// The array was stored as a key before its elements were replaced; replacement keeps
			// equal content, so the stored hash code stays valid.
			if (result == null) {
				aarKey = myRecurse(aarKey, index, alistReferences, abSafeMode);
			}
			// Keeping the wrapper in the list stops the weak cache from losing the entry during
			// the rest of this call, because only the wrapper, not the array, is the map key.
			alistReferences.add(result == null ? wrappedKey : result);
			return result == null ? aarKey : result.getArray();
        }
	}

	/**
	 * Replaces each element of the array in place by its canonical instance.
	 *
	 * @param aarKey object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Object [] myRecurse(Object [] aarKey, int aIndex, List alistReferences, boolean abSafeMode) {
		if (aarKey != null) {
			int len = aarKey.length;
			for (int i = 0; i < len; ++i) {
				Object element = aarKey[i];
				Object uniqueElement = myObjectt(element, alistReferences, abSafeMode);
				if (element != uniqueElement) {
					aarKey[i] = uniqueElement;
				}
			}
		}
		return aarKey;
	}

	/**
	 * Perform memory reduction on {@code List}.
	 * @param aKey object to be reduced
	 * @return reduced object
	 */
	static public List listt(List aKey)
	{
		LinkedList<Object> listResult = new LinkedList<Object>();
		listResult.addFirst(listt(aKey, listResult));
		return listResult;
	}

	/**
	 * Perform memory reduction on {@code List}.
	 * @param aKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @return reduced object
	 */
	static public List listt(List aKey, List alistReferences)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		int index = myGetIndex(aKey);
		List result = myListt(aKey, index, alistReferences == null ? new LinkedList() : alistReferences, false);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Perform memory reduction on {@code List}.
	 * @param aKey object to be reduced
	 * @return reduced object
	 */
	static public List safeListt(List aKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		int index = myGetIndex(aKey);
		List result = myListt(aKey, index, null, true);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Perform memory reduction on {@code List}.
	 *
	 * @param aKey object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private List myListt(List aKey, int aIndex, List alistReferences, boolean abSafeMode) {
		if (abSafeMode) {
			aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
			return aKey;
		}
        // A singleton list is immutable, so its element has to be canonical before the lookup;
        // otherwise a new singleton would be built after the cached one was stored.
        if (aIndex == SINGLETON_LIST_INDEX) {
            aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
        }

    	Scrubb theCache = WEAK_CACHES[aIndex];
    	synchronized (myGetSynchLock(aIndex)) {
			List result = (List) myUnique(aKey, aIndex, theCache);
			// Mutable lists are scrubbed in place after they are cached; replacing an element with
			// an equal one keeps the list's hash code, so the cache entry stays valid.
			if (result == null && (aKey != null) && (aIndex != SINGLETON_LIST_INDEX)) {
				aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
			}
		    return result == null ? aKey : result;
        }
    }



	/**
	 * Replaces each element of the list by its canonical instance.
	 *
	 * @param aList object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private List myRecurse(List aList, int aIndex, List alistReferences, boolean abSafeMode) {
		if (aList != null) {
			switch (aIndex) {
			case VECTOR_INDEX: {
				((Vector) aList).trimToSize();
				break;
			}
			case ARRAYLIST_INDEX: {
				((ArrayList) aList).trimToSize();
				break;
			}
			default: { // Other lists are not trimmed
				break;
			}
			}

			int len = aList.size();
			for (int i = 0; i < len; ++i) {
				Object element = aList.get(i);
				Object uniqueElement = myObjectt(element, alistReferences, abSafeMode);
				if (element != uniqueElement) {
					// A singleton list cannot be changed with set, so a new singleton is built;
					// the loop ends after one pass because its size is 1.
					if (aIndex == SINGLETON_LIST_INDEX) {
						aList = Collections.singletonList(uniqueElement);
					} else {
						aList.set(i, uniqueElement);
					}

				}
			}
		}

		return aList;
	}


	/**
	 * Perform memory reduction on {@code Scrubbable}.
	 * @param aKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @return reduced object
	 */
	static public Scrubbable scrubbable(Scrubbable aKey, List alistReferences)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		int index = myGetIndex(aKey);
		Scrubbable result = myScrubbable(aKey, index, alistReferences == null ? new LinkedList() : alistReferences, false);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Perform memory reduction on the objects referenced by a {@code Scrubbable}
	 * without caching the {@code Scrubbable} itself.
	 * @param aKey object to be reduced
	 * @return reduced object
	 */
	static public Scrubbable safeScrubbable(Scrubbable aKey)
	{
		if (!REDUCE_MEMORY_ENABLED || (aKey == null))
			return aKey;

		int index = myGetIndex(aKey);
		Scrubbable result = myScrubbable(aKey, index, null, true);
		if (DEBUG) {
			myCountResident();
		}
		return result;
	}

	/**
	 * Perform memory reduction on {@code Scrubbable}.
	 * @param aKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Scrubbable myScrubbable(Scrubbable aKey, int aIndex, List alistReferences, boolean abSafeMode)
	{
		if (abSafeMode) {
			// In safe mode the Scrubbable itself is never cached; only the objects it lists for
			// scrubbing are reduced.
			aKey = myRecurse(aKey, alistReferences, abSafeMode);
			return aKey;
		}

		Scrubb theCache = WEAK_CACHES[aIndex];
		synchronized (myGetSynchLock(aIndex)) {
			Scrubbable result = (Scrubbable) myUnique(aKey, aIndex, theCache);
			if (result == null && (aKey != null)) {
				aKey = myRecurse(aKey, alistReferences, abSafeMode);
			}
			return result == null ? aKey : result;
        }
	}

	/**
	 * Replaces the objects referenced by a {@code Scrubbable} by their canonical instances.
	 * @param aKey object to be reduced
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Scrubbable myRecurse(Scrubbable aKey, List alistReferences, boolean abSafeMode) {
		if (aKey != null) {
			ArrayList alistObjectsToScrub = aKey.getObjectsToScrub();
			if (alistObjectsToScrub != null) {
				int len = alistObjectsToScrub.size();
				for (int i = 0; i < len; ++i) {
					Object element = alistObjectsToScrub.get(i);
					if (element != null) {
						Object uniqueElement = abSafeMode
							? mySafeObjectt(element)
							: myObjectt(element, alistReferences);
						if (element != uniqueElement) {
							alistObjectsToScrub.set(i, uniqueElement);
						}
					}
				}
			}

			// The scrubbed list is handed back even when nothing changed, so the Scrubbable can
			// store the canonical objects.
			aKey.setScrubbedObjects(alistObjectsToScrub);
		}

		return aKey;
	}

	/**
	 * Perform memory reduction on {@code Map}.
	 * @param aKey object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Map myMapp(Map aKey, int aIndex, List alistReferences, boolean abSafeMode) {
		if (abSafeMode) {
			aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
			return aKey;
		}
        if (aIndex == SINGLETON_MAP_INDEX) {
            aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
        }

		Scrubb theCache = WEAK_CACHES[aIndex];
		synchronized (myGetSynchLock(aIndex)) {
			Map result = (Map) myUnique(aKey, aIndex, theCache);
			if (result == null && (aKey != null) && (aIndex != SINGLETON_MAP_INDEX)) {
				aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
			}
			return result == null ? aKey : result;
        }
	}

	/**
	 * Replaces the keys and values of the map by their canonical instances.
	 * @param aMap object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Map myRecurse(Map aMap, int aIndex, List alistReferences, boolean abSafeMode) {
		if (aMap != null) {
			// Keys and values are copied into arrays first, so the map can be changed inside the
			// loop without a ConcurrentModificationException; this pairs index i of both arrays,
			// so it relies on keySet and values iterating in the same order.
			Object [] keys = aMap.keySet().toArray();
			Object [] values = aMap.values().toArray();
			int len = keys.length;
			for (int i = 0; i < len; ++i) {
				Object oldKey = keys[i];
				Object oldValue = values[i];
				{
					Object newKey = myObjectt(oldKey, alistReferences, abSafeMode);
					Object newValue = myObjectt(oldValue, alistReferences, abSafeMode);
					if (newKey != oldKey) {
						if (aIndex == SINGLETON_MAP_INDEX) {
							aMap = Collections.singletonMap(newKey, newValue);
						} else {
							// The old key is removed before the put because an equal key would
							// otherwise keep the old key instance in the map.
							aMap.remove(oldKey);
							aMap.put(newKey, newValue);
						}
					} else if (newValue != oldValue) {
						if (aIndex == SINGLETON_MAP_INDEX) {
							aMap = Collections.singletonMap(newKey, newValue);
						} else {
							aMap.put(newKey, newValue);
						}
					}
				}
			}
		}

		return aMap;
	}


	/**
	 * Perform memory reduction on {@code Set}.
	 * @param aKey object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Set mySett(Set aKey, int aIndex, List alistReferences, boolean abSafeMode) {
		if (abSafeMode) {
			aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
			return aKey;
		}
        if (aIndex == SINGLETON_SET_INDEX) {
            aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
        }

		Scrubb theCache = WEAK_CACHES[aIndex];
		synchronized (myGetSynchLock(aIndex)) {
			Set result = (Set) myUnique(aKey, aIndex, theCache);
			if (result == null && (aKey != null) && (aIndex != SINGLETON_SET_INDEX)) {
				aKey = myRecurse(aKey, aIndex, alistReferences, abSafeMode);
			}
			return result == null ? aKey : result;
        }
	}

	/**
	 * Replaces the elements of the set by their canonical instances.
	 * @param aSet object to be reduced
	 * @param aIndex			index of caching, may be used in last resort
	 * @param alistReferences   list of temporary references to objects reqachable
	 * using an object in case they are GC'd in cast aKey needs to be encountered
	 * @param abSafeMode        known to be safe to minimize
	 * @return reduced object
	 */
	static private Set myRecurse(Set aSet, int aIndex, List alistReferences, boolean abSafeMode) {
		if (aSet != null) {
			// The set is copied into an array so elements can be removed and added while the loop
			// runs.
			Object [] values = aSet.toArray();
			int len = values.length;
			for (int i = 0; i < len; ++i) {
				Object oldValue = values[i];
				{
					Object newValue = myObjectt(oldValue, alistReferences, abSafeMode);
					if (newValue != oldValue) {
						if (aIndex == SINGLETON_SET_INDEX) {
							aSet = Collections.singleton(newValue);
						} else {
							// The old element is removed first because add on an equal element
							// does not replace the stored instance.
							aSet.remove(oldValue);
						    aSet.add(newValue);
						}

					}
				}
			}
		}

		return aSet;
	}

	//------ END API ------//


//	=============================== Private Methods ============================

	/**
	 * Perform memory reduction on object.
	 * @param aKey object to be reduced
     * @param aCacheIndex index of cache to look in
	 * @return unique object
	 */
	static private Object myUnique(Object aKey, int aCacheIndex)
	{
		if (aKey == null)
			return null;

    	Scrubb theCache = WEAK_CACHES[aCacheIndex];
        synchronized (myGetSynchLock(aCacheIndex)) {
            return myUnique(aKey, aCacheIndex, theCache);
        }
    }

	/**
	 * Perform memory reduction on object.
	 * @param aKey object to be reduced
	 * @param aCacheIndex index of cache to look in
	 * @param aCache cache to look in
	 * @return unique object, or null if none was cached
	 */
	static private Object myUnique(Object aKey, int aCacheIndex, Scrubb aCache)
	{
		if (aKey == null)
			return null;

		Object result = aCache.myGetUniqueObject(aKey);
		if (DEBUG) {
			myCount(aKey, result, aCacheIndex);
		}

		return result;
	}

	/**
	 * Wraps arrays so that they compare by content.
	 * @param aKey object to be wrapped
	 * @param anIndex index of cache of the object
	 * @return wrapped object
	 */
	static private Object myWrap(Object aKey, int anIndex) {
		if (anIndex == BYTE_ARRAY_INDEX) {
			aKey = new MyByteArrayWrapper((byte[]) aKey);
		} else if (anIndex == ARRAY_INDEX) {
			aKey = new MyObjectArrayWrapper((Object[]) aKey);
		}
		return aKey;
	}

	/**
	 * Perform reversing of whatever was done in {@code myWrap}.
	 * @param aKey object to be unwrapped
	 * @param anIndex index of cache of the object
	 * @return unwrapped object
	 */
	static private Object myUnwrap(Object aKey, int anIndex) {
		if (anIndex == BYTE_ARRAY_INDEX) {
			aKey = ((MyByteArrayWrapper) aKey).getArray();
		} else if (anIndex == ARRAY_INDEX) {
			aKey = ((MyObjectArrayWrapper) aKey).getArray();
		}
		return aKey;
	}

	/**
	 * Perform count of memory reduction.
	 * @param aKey object to be reduced
	 * @param aResult result
	 * @param anIndex index of cache to look in
	 */
	static private void myCount(Object aKey, Object aResult, int anIndex) {
		// Wrapped arrays are unwrapped so the counters size the real array.
		aKey = myUnwrap(aKey, anIndex);
		if (aResult == null) {
			myRecordCounter(aKey, anIndex, MISS, null);
		} else {
			Object result = myUnwrap(aResult, anIndex);
			// Finding the very same instance means the caller passed the canonical instance, so
			// nothing was saved and it is not counted as a hit.
			if (result == aKey) {
				// same instance found again, nothing saved
			} else {
				myRecordCounter(aKey, anIndex, HIT, null);
			}
		}
	}

    /** Gets cache to use as synch lock.
     * @param aCacheIndex index of cache to look in.
     * @return cache to use as synch lock
     */
    static private Scrubb myGetSynchLock(int aCacheIndex)
    {
        // Only the immutable caches and the byte[] cache get a lock of their own; every index from
        // SCRUBBABLE_INDEX up shares the lock of cache 0, so recursion from one compound type into
        // another never takes a second lock and cannot deadlock between them.
        int theSynchLockIndex = aCacheIndex >= NUMBER_OF_SYNCH_LOCKS ? 0 : aCacheIndex;
        return WEAK_CACHES[theSynchLockIndex];
	}

	private Scrubb() {
    }
    
    /** Gets number of objects cached.
     * @return number of objects cached
     */
    private int size() {
    	return imapUnique.size();
    }

    /** gets array of keys in cache.
     * @return array of keys in cache
     */
    private Object [] getKeyArray() {
    	return imapUnique.keySet().toArray();
    }

	/**
	 * Returns an previously encountered object with the same content as aKey
	 * so that original aKey maybe discarded by caller. Adds aKey to previous
	 * objects if aKey was not previously encountered. Previously encounterd
	 * objects are held as weak referenced that may be garbage
	 * collected.
	 * @param aKey object to be investigated if equal to some previously encountered object
	 * @return previous object or null if no previous object is in cache
	 */
	private Object myGetUniqueObject(Object aKey) {
		// Looks up a content-equal earlier instance in this cache; the map holds keys weakly and
		// each value is a WeakReference to its own key, so an entry disappears once no caller
		// holds the canonical instance any more.
		Object result = null;
		if (aKey != null) {
			try {
				WeakReference weakValue = (WeakReference) imapUnique.get(aKey);
				result = weakValue == null
					? null
					: weakValue.get();
			} catch (Exception ex) {
				boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
				if (traceEnabled) {
					LOGGER.logp(Level.FINER, CLASS_NAME, "myGetUniqueObject", "Exception thrown by Map.get for aKey " + aKey + "of class "
						+ aKey.getClass() + ".  " + ex);
				}
				return null;  // lookup failed, so don't canonicalize
			}

			// A null result covers both a key never seen and an entry whose referent was already
			// collected; in either case aKey itself becomes the canonical instance for later
			// callers.
			if (result == null) {
				// Never seen this key here before. Save it.  No object to return.
				WeakReference newWeakValue = new WeakReference(aKey);
				// The value refers weakly back to the key, so the map entry holds nothing strongly
				// and the key can still be collected.
				imapUnique.put(aKey, newWeakValue);
			} else {
				// A match of a different class is never handed back, so a caller's cast to its own
				// type cannot fail; the entry is removed and aKey is left as is, so the next call
				// stores aKey as the new canonical instance.
				if (!result.getClass().equals(aKey.getClass())) {
					boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
					if (traceEnabled) {
						LOGGER.logp(Level.FINER, CLASS_NAME, "myGetUniqueObject", "Objects of two different classes compared equal."
							+ "result " + result + " has class " + result.getClass() + " and aKey " + aKey + " has class " + aKey.getClass());
					}
					imapUnique.remove(aKey);  // clean out bogus values
					result = null;
				}
			}
		}

		return result;
	}
}
