/*
 * Estimates how many bytes of memory an object graph takes, using fixed per-class byte sizes that
 * are rounded up to multiples of 8. The static initializer maps exact class names to indexes and
 * works out base and per-element sizes. totalSizeOf then adds a known container's own cost to the
 * recursively summed sizes of its contents. For other objects it falls back to self-sizing
 * interfaces, to plain content sums for unknown collections and maps, or to the length of the
 * object's serialized form. A negative result means no estimate, and every sum that meets one
 * stops and returns it unchanged. Instances wrap one Serializable and report its footprint plus
 * their own, caching the value.
 */
package com.ibm.commerce.component.cache.util;

import com.ibm.commerce.component.cache.datatype.FootprintSizeable;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.cache.provider.Sizeable;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.rmi.server.UID;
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
import java.util.Stack;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Level;
import java.util.logging.Logger;

// Estimates object footprints for common JavaSE classes and collections.
//
public final class FootprintSizeableHelper implements FootprintSizeable, Sizeable, Serializable
{
    private static final String COPYRIGHT = "(c) Copyright Example Co. 1996,2008";

    /**
     * Used as the source class name in every logging call of this class.
     */
    private static final String CLASS_NAME = FootprintSizeableHelper.class.getName();

    private static final String SIZEABLE_CONFIG_NAME     = "CrossTransactionCache/sizeable";
    private static final String REPORT_UNSIZEABLE_CONFIG_NAME     = "CrossTransactionCache/reportUnsizeable";

    // Per-thread override of the enabled flag.
    // Boolean rather than boolean so that null falls back to sENABLED.
    //
    private static final ThreadLocalProxy LOCAL_ENABLED_HOLDER = ThreadLocalProxy.newThreadLocalProxy();

    /**
     * The holder's value is cast to Boolean, so only Boolean or null may be stored in it;
     * setEnabled is the only writer shown.
     */
    private static final boolean myGetLocalEnabled()
    {
        final Boolean bLocalEnabled = (Boolean)LOCAL_ENABLED_HOLDER.get();
        return bLocalEnabled == null ? sENABLED : bLocalEnabled.booleanValue();
    }

    // Static defaults for the enabled and report flags.
    //
    private static boolean sWCSAPP_INITIALIZED = false;
    /**
     * Read by myGetLocalEnabled when the current thread has no override; myTryInit sets it to
     * false.
     */
    private static boolean sENABLED            = false;
    /**
     * When true, totalSizeOf prints to System.out which fallback it used for a class it could not
     * match by name.
     */
    private static boolean sREPORT_UNKNOWN_CLASSES = false;

    // Load factor percentages used to size hash tables from their element count.
    //
    private static final int DEFAULT_LOAD_FACTOR_100 = 100; // 100%

    /**
     * Used with DEFAULT_LOAD_FACTOR_100 as len * 100 / 75 to find the table capacity a hash
     * container needs for len entries. For example, 3 entries give 300 / 75 = 4, and the callers
     * add 1 to get 5.
     */
    private static final int DEFAULT_LOAD_FACTOR_75 = 75;   // 75%

    /**
     * Negative marker for a failed estimate: content loops stop at the first negative value and
     * pass it up instead of adding to it.
     */
    private static final long NO_ESTIMATE = -1L;

    /**
     * Zero has two roles. It marks a cache field as not yet computed, and it is the fallback size
     * every public entry point passes to totalSizeOf, which is also the case that allows the
     * serialization estimate.
     */
    private static final long FOOTPRINT_UNKNOWN = 0L;

    /**
     * These values are the case labels of the switch in totalSizeOf and the values stored in
     * CLASS_2_INDEX, so each must stay unique and match its registration in the static
     * initializer.
     */
    private static final int OBJECT_INDEX           = 0;
    private static final int DATE_INDEX             = 1;
    private static final int SQL_DATE_INDEX         = 2;
    private static final int SQL_TIME_INDEX         = 3;
    private static final int SQL_TIMESTAMP_INDEX    = 4;
    private static final int BIG_INTEGER_INDEX      = 5;
    private static final int BIG_DECIMAL_INDEX      = 6;
    private static final int BOOLEAN_INDEX          = 7;
    private static final int FLOAT_INDEX            = 8;
    private static final int DOUBLE_INDEX           = 9;
    private static final int SHORT_INDEX            = 10;
    private static final int INTEGER_INDEX          = 11;
    private static final int LONG_INDEX             = 12;
    private static final int STRING_INDEX           = 13;
    private static final int BYTE_ARRAY_INDEX       = 14;
    private static final int INT_ARRAY_INDEX        = 15;
    private static final int LONG_ARRAY_INDEX       = 16;
    private static final int SHORT_ARRAY_INDEX      = 17;
    private static final int VECTOR_INDEX           = 18;
    private static final int STACK_INDEX            = 19;
    private static final int ARRAYLIST_INDEX        = 20;
    private static final int MYARRAYLIST_INDEX      = 21;
    private static final int COPY_ON_WRITE_ARRAYLIST_INDEX = 22;
    private static final int COPY_ON_WRITE_ARRAYSET_INDEX  = 23;
    private static final int LINKEDLIST_INDEX       = 24;
    private static final int ACCESSBEAN_HASHTABLE_INDEX = 25;
    private static final int HASHMAP_INDEX          = 26;
    private static final int MYHASHMAP_INDEX        = 27;
    private static final int LINKED_HASHMAP_INDEX   = 28;
    private static final int TREEMAP_INDEX          = 29;
    private static final int HASHTABLE_INDEX        = 30;
    private static final int TYPED_PROPERTY_INDEX   = 31;
    private static final int HASHSET_INDEX          = 32;
    private static final int TREESET_INDEX          = 33;
    private static final int SINGLETON_SET_INDEX    = 34;
    private static final int SINGLETON_LIST_INDEX   = 35;
    private static final int SINGLETON_MAP_INDEX    = 36;
    private static final int EMPTY_LIST_INDEX       = 37;
    private static final int EMPTY_SET_INDEX        = 38;
    private static final int EMPTY_MAP_INDEX        = 39;
    private static final int ARRAY_AS_LIST_INDEX    = 40;
    private static final int ACCESSBEAN_NULL_VALUE_INDEX = 41;
    private static final int RMI_UID_INDEX               = 42;

    /**
     * Only used, plus 15, as the initial capacity of CLASS_2_INDEX.
     */
    private static final int NUMBER_OF_CLASSES      = 43;

    // Gets myGetLocalEnabled value with static initialisation support
    private static final boolean myGetEnabled()
    {
        // The static default is reset by myTryInit before the per-thread value is read; the
        // thread-local override still wins over the reset default.
        if (!sWCSAPP_INITIALIZED)
        {
            myTryInit();
        }

        return myGetLocalEnabled();
    }

    // Gets value with static initialisation support
    private static final boolean myGetReport()
    {
        // Unlike myGetEnabled, there is no per-thread override here; every thread sees the same
        // static report flag.
        if (!sWCSAPP_INITIALIZED)
        {
            myTryInit();
        }

        return sREPORT_UNKNOWN_CLASSES;
    }

    // Resets the static boolean values
    private static final synchronized boolean myTryInit()
    {
        // Synchronized on the class, so concurrent first callers run the reset one at a time.
        final String METHOD_NAME = "myTryInit";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled)
        {
            LOGGER.entering(CLASS_NAME, METHOD_NAME);
        }

        // Sizing and reporting are always off.
        sENABLED = false;
        // Both flags end up false whatever their earlier values, so the FINER log line below
        // always shows them as false.
        sREPORT_UNKNOWN_CLASSES = false;

        if (traceEnabled)
        {
            LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "sizeable=" + sENABLED + " reportUnsizeable=" + sREPORT_UNKNOWN_CLASSES);
        }

        // The return value is not read by either caller shown.
        return true;
    }

    // ArrayList instance which it knows how to estimate it's own footprint size.
    //
    private static final class MyArrayList extends ArrayList implements Sizeable
    {
        // Dirty value to remembering cached (if enabled).
        // Assumes dynamically calculated value is non-zero.
        //
        private long iFootprint = FOOTPRINT_UNKNOWN;

        // private default constructor not to be used.
        //
        private MyArrayList()
        {
            super();
        }

        /**
         * Used by convertToSizeable with the source size, so the backing array needs no growth
         * while the copy is added.
         */
        private MyArrayList(int capacity)
        {
            super(capacity);
        }

        // Perform actual footprint estimation.
        //
        private long myGetFootprint()
        {
            // Get the footprint of myself including the contents of the collection.
            //
            return sizeOf(this) + getLongSize();
        }

        /**
         * The result is computed at most once per instance. If estimation is disabled on the first
         * call, -1 is cached, and since that is not zero it is never recomputed. Later changes to
         * the list's contents are not reflected. MyArrayList is registered in CLASS_2_INDEX, so
         * the sizeOf(this) call inside myGetFootprint takes the index path in totalSizeOf rather
         * than the Sizeable branch, and does not loop back here. An empty list gives 0 + rup(48) =
         * 48 plus 8, so 56.
         */
        @Override
        public long getObjectSize()
        {
            if (iFootprint == FOOTPRINT_UNKNOWN)
            {
                iFootprint = isDisabled() ? NO_ESTIMATE : myGetFootprint();
            }

            return iFootprint;
        }
    }

    // Helper method to convert an existing Collection of Object (but who's size is not known) to a Sizeable (with known size).
    //
    public static final Sizeable convertToSizeable(final Collection coll)
    {
        // Returns null for a null collection. Otherwise it returns a new list holding the same
        // element references in iteration order; the elements themselves are not copied.
        MyArrayList result = null;

        if (coll != null)
        {
            final int len = coll.size();
            result = new MyArrayList(len);

            if (len > 0)
            {
                // The empty case skips addAll and keeps an empty list with capacity 0.
                result.addAll(coll);
            }
        }

        return result;
    }

    // HashMap instance which it knows how to estimate it's own footprint size.
    //
    private static final class MyHashMap extends HashMap implements Sizeable
    {
        // Dirty value to remembering cached (if enabled).
        // Assumes dynamically calculated value is non-zero.
        //
        private long iFootprint = FOOTPRINT_UNKNOWN;

        // private default constructor not to be used.
        //
        private MyHashMap()
        {
            super();
        }

        private MyHashMap(int capacity)
        {
            super(capacity);
        }

        // Perform actual footprint estimation.
        //
        private long myGetFootprint()
        {
            // Get the footprint of myself including the contents of the map.
            //
            return sizeOf(this) + getLongSize();
        }

        /**
         * Same caching as MyArrayList. For an empty map, sizeOf(this) goes through the MYHASHMAP
         * index: 0 content + 88 base + 0 entries + 4 * calculateCapacity(1) = 8, giving 96. The
         * extra long adds 8, so 104. A -1 cached while disabled is kept for good.
         */
        @Override
        public long getObjectSize()
        {
            if (iFootprint == FOOTPRINT_UNKNOWN)
            {
                iFootprint = isDisabled() ? NO_ESTIMATE : myGetFootprint();
            }

            return iFootprint;
        }
    }

    // Helper method to convert an existing Map of Object Object (but who's size is not known) to a Sizeable (with known size).
    //
    public static final Sizeable convertToSizeable(final Map map)
    {
        // Returns null for a null map. Otherwise it returns a new map with the same key and value
        // references; iteration order follows HashMap, not the source.
        MyHashMap result = null;

        if (map != null)
        {
            final int len = map.size();
            // For 3 entries the capacity is 1 + 300 / 75 = 5. HashMap rounds that up to a table of
            // 8 with a resize threshold of 6, which is above the 3 entries added.
            result = new MyHashMap((1 + len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75)); // This capacity will guarantee that hash table is never re-hashed when size() elements are added.

            if (len > 0)
            {
                result.putAll(map);
            }
        }

        return result;
    }

    // Mappings from class name of content member object to index into array of size of object for that given class.
    // Or null to use generic class calculation.
    //
    private static final Map CLASS_2_INDEX = new HashMap(NUMBER_OF_CLASSES + 15);

    // Primitive, reference and object header sizes in bytes.
    //
    private static final int REFERENCE_LEN  = 4;
    /**
     * Base cost of any object. getObjectBaseSize exposes it, and the generic Collection and Map
     * fallbacks in totalSizeOf add it unrounded.
     */
    private static final int OHEAD          = 12;  // Object overhead bytes if known.
    /**
     * rup and endFootprint round to this value. For example, 12 becomes 16 and 48 stays 48.
     */
    private static final int ROUND_MULTIPLE = 8;   // Sizes/footprints of objects are to be rounded up to the nearest multiple of this value.
    /**
     * A boolean field is counted as 4 bytes, the same as an int, in every size built from this
     * constant.
     */
    private static final int BOOLEAN_LEN    = 4;
    private static final int FLOAT_LEN      = 4;
    private static final int DOUBLE_LEN     = 8;
    private static final int SHORT_LEN      = 2;
    private static final int INTEGER_LEN    = 4;
    private static final int LONG_LEN       = 8;

    // Derived sizes, computed in the static initializer.
    //
    private static final int ARRAY_BASE_LEN;
    private static final int BIG_INTEGER_LEN;
    private static final int BIG_DECIMAL_LEN;
    private static final int CHAR_LEN = 2;
    private static final int CACHEABLE_COMMAND_BASE_LEN;
    private static final int OBJECT_LEN;
    private static final int BOOLEAN_OBJECT_LEN;
    private static final int FLOAT_OBJECT_LEN;
    private static final int DOUBLE_OBJECT_LEN;
    private static final int SHORT_OBJECT_LEN;
    private static final int INTEGER_OBJECT_LEN;
    private static final int LONG_OBJECT_LEN;
    private static final int DATE_LEN;
    private static final int SQL_DATE_LEN;
    private static final int SQL_TIME_LEN;
    private static final int SQL_TIMESTAMP_LEN;
    private static final int STRING_LEN_PER_ELE = CHAR_LEN;
    private static final int STRING_LEN; // 28 + ARRAY_BASE_LEN + (STRING_LEN_PER_ELE * n)
    private static final int BYTE_ARRAY_LEN_PER_ELE  = 1;
    private static final int BYTE_ARRAY_LEN;  // ARRAY_BASE_LEN + (BYTE_ARRAY_LEN_PER_ELE * n)
    private static final int INT_ARRAY_LEN_PER_ELE   = INTEGER_LEN;
    private static final int INT_ARRAY_LEN;   // ARRAY_BASE_LEN + (INT_ARRAY_LEN_PER_ELE * n)
    private static final int LONG_ARRAY_LEN_PER_ELE  = LONG_LEN;
    private static final int LONG_ARRAY_LEN;  // ARRAY_BASE_LEN + (LONG_ARRAY_LEN_PER_ELE * n)
    private static final int SHORT_ARRAY_LEN_PER_ELE = SHORT_LEN;
    private static final int SHORT_ARRAY_LEN; // ARRAY_BASE_LEN + (SHORT_ARRAY_LEN_PER_ELE * n)
    private static final int ARRAY_LEN_PER_ELE      = REFERENCE_LEN;
    private static final int ARRAY_LEN;       // ARRAY_BASE_LEN + (ARRAY_LEN_PER_ELE * n)
    private static final int VECTOR_LEN_PER_ELE     = REFERENCE_LEN;
    private static final int VECTOR_LEN;      // OHEAD + INTEGER_LEN + INTEGER_LEN + REFERENCE_LEN + ARRAY_BASE_LEN + (VECTOR_LEN_PER_ELE * n)
    private static final int STACK_LEN_PER_ELE      = REFERENCE_LEN;
    private static final int STACK_LEN;       // OHEAD + INTEGER_LEN + INTEGER_LEN + REFERENCE_LEN + ARRAY_BASE_LEN + (STACK_LEN_PER_ELE * n)
    private static final int ARRAYLIST_LEN_PER_ELE  = REFERENCE_LEN;
    private static final int ARRAYLIST_LEN;   // OHEAD + INTEGER_LEN + REFERENCE_LEN + ARRAY_BASE_LEN + (ARRAYLIST_LEN_PER_ELE * n)
    private static final int MYARRAYLIST_LEN; // OHEAD + INTEGER_LEN + REFERENCE_LEN + LONG_LEN + ARRAY_BASE_LEN + (ARRAYLIST_LEN_PER_ELE * n)
    private static final int SYNC_LEN = 32;
    private static final int REENTRANT_LOCK_LEN;
    private static final int COPY_ON_WRITE_ARRAYLIST_LEN_PER_ELE = REFERENCE_LEN;
    private static final int COPY_ON_WRITE_ARRAYLIST_LEN; // OHEAD + REENTRANT_LOCK_LEN + 8 + ARRAY_BASE_LEN + (COPY_ON_WRITE_ARRAYLIST_LEN_PER_ELE * n)
    private static final int COPY_ON_WRITE_ARRAYSET_LEN_PER_ELE  = REFERENCE_LEN;
    private static final int COPY_ON_WRITE_ARRAYSET_LEN;  // OHEAD + COPY_ON_WRITE_ARRAYLIST_LEN + REFERENCE_LEN + (COPY_ON_WRITE_ARRAYSET_LEN_PER_ELE * n)
    private static final int LINKEDLIST_LEN_PER_ELE;
    private static final int LINKEDLIST_LEN;  // OHEAD + INTEGER_LEN + (LINKEDLIST_LEN_PER_ELE * n)
    private static final int HASHTABLE_LEN_PER_ELE;
    private static final int HASHTABLE_LEN; // 40 + ARRAY_BASE_LEN + (HASHTABLE_LEN_PER_ELE * n)
    private static final int ACCESSBEAN_HASHTABLE_LEN_PER_ELE;
    private static final int ACCESSBEAN_HASHTABLE_LEN;  // Same as HASHTABLE_LEN.
    private static final int HASHMAP_LEN_PER_ELE;
    private static final int HASHMAP_LEN;     // 44 + (2 * ARRAY_BASE_LEN) + (HASHMAP_LEN_PER_ELE * n)
    private static final int MYHASHMAP_LEN;     // 52 + (2 * ARRAY_BASE_LEN) + (HASHMAP_LEN_PER_ELE * n)
    private static final int LINKED_HASHMAP_LEN_PER_ELE;
    private static final int LINKED_HASHMAP_LEN;  // HASHMAP_LEN + REFERENCE_LEN + REFERENCE_LEN
    private static final int TREEMAP_LEN_PER_ELE;
    private static final int TREEMAP_LEN;
    private static final int HASHSET_LEN_PER_ELE;
    private static final int HASHSET_LEN;
    private static final int TREESET_LEN_PER_ELE;
    private static final int TREESET_LEN;
    private static final int SINGLETON_SET_LEN;
    private static final int SINGLETON_LIST_LEN;
    private static final int SINGLETON_MAP_LEN;
    private static final int EMPTY_LIST_VALUE_LEN = 0;
    private static final int EMPTY_SET_VALUE_LEN  = 0;
    private static final int EMPTY_MAP_VALUE_LEN  = 0;
    private static final int ARRAY_AS_LIST_LEN_PER_ELE = 4;
    private static final int ARRAY_AS_LIST_LEN; // OHEAD + REFERENCE_LEN + ARRAY_LEN + (ARRAY_AS_LIST_LEN_PER_ELE * n)
    private static final int ACCESSBEAN_NULL_VALUE_LEN = 0;
    private static final int RMI_UID_LEN; // OHEAD + INTEGER_LEN + LONG_LEN + SHORT_LEN

    /**
     * Starting value for calculateHashtableCapacity, which grows it as 2, 5, 11, 23, 47 and so on.
     */
    private static final int HASHTABLE_MIN_CAPACITY = 2;

    /**
     * Initial buffer size for the serialization estimate; ByteArrayOutputStream grows beyond it as
     * needed, so it does not cap the result.
     */
    private static final int TYPICAL_BYTE_ARRAY_LENGTH = 1024;

    static
    {
        // Lookups in totalSizeOf use the exact runtime class name, so a subclass of any type
        // listed here is not matched and goes to the fallback branches. CLASS_2_INDEX is declared
        // above this block, so static initialization has created it before these puts run.
        CLASS_2_INDEX.put(Object.class.getName(),           OBJECT_INDEX);
        CLASS_2_INDEX.put(Date.class.getName(),             DATE_INDEX);
        CLASS_2_INDEX.put(java.sql.Date.class.getName(),    SQL_DATE_INDEX);
        CLASS_2_INDEX.put(Time.class.getName(),             SQL_TIME_INDEX);
        CLASS_2_INDEX.put(Timestamp.class.getName(),        SQL_TIMESTAMP_INDEX);
        CLASS_2_INDEX.put(BigInteger.class.getName(),       BIG_INTEGER_INDEX);
        CLASS_2_INDEX.put(BigDecimal.class.getName(),       BIG_DECIMAL_INDEX);
        CLASS_2_INDEX.put(Boolean.class.getName(),          BOOLEAN_INDEX);
        CLASS_2_INDEX.put(Float.class.getName(),            FLOAT_INDEX);
        CLASS_2_INDEX.put(Double.class.getName(),           DOUBLE_INDEX);
        CLASS_2_INDEX.put(Short.class.getName(),            SHORT_INDEX);
        CLASS_2_INDEX.put(Integer.class.getName(),          INTEGER_INDEX);
        CLASS_2_INDEX.put(Long.class.getName(),             LONG_INDEX);
        CLASS_2_INDEX.put(String.class.getName(),           STRING_INDEX);
        // Array class names are taken from real instances, which gives the JVM's array type names
        // without writing them out.
        CLASS_2_INDEX.put((new byte[0]).getClass().getName(),BYTE_ARRAY_INDEX);
        CLASS_2_INDEX.put((new int[0]).getClass().getName(),INT_ARRAY_INDEX);
        CLASS_2_INDEX.put((new long[0]).getClass().getName(),LONG_ARRAY_INDEX);
        CLASS_2_INDEX.put((new short[0]).getClass().getName(),SHORT_ARRAY_INDEX);
        CLASS_2_INDEX.put(Vector.class.getName(),           VECTOR_INDEX);
        CLASS_2_INDEX.put(Stack.class.getName(),            STACK_INDEX);
        CLASS_2_INDEX.put(ArrayList.class.getName(),        ARRAYLIST_INDEX);
        // Registering the private subclasses routes their own sizeOf(this) calls through the
        // switch, ahead of the Sizeable check that would call back into getObjectSize.
        CLASS_2_INDEX.put(MyArrayList.class.getName(),      MYARRAYLIST_INDEX);
        CLASS_2_INDEX.put(CopyOnWriteArrayList.class.getName(),      COPY_ON_WRITE_ARRAYLIST_INDEX);
        CLASS_2_INDEX.put(CopyOnWriteArraySet.class.getName(),       COPY_ON_WRITE_ARRAYSET_INDEX);
        CLASS_2_INDEX.put(LinkedList.class.getName(),       LINKEDLIST_INDEX);
        CLASS_2_INDEX.put(HashMap.class.getName(),          HASHMAP_INDEX);
        CLASS_2_INDEX.put(MyHashMap.class.getName(),        MYHASHMAP_INDEX);
        CLASS_2_INDEX.put(LinkedHashMap.class.getName(),    LINKED_HASHMAP_INDEX);
        CLASS_2_INDEX.put(TreeMap.class.getName(),          TREEMAP_INDEX);
        CLASS_2_INDEX.put(Hashtable.class.getName(),        HASHTABLE_INDEX);
        CLASS_2_INDEX.put(TypedProperty.class.getName(),    TYPED_PROPERTY_INDEX);
        CLASS_2_INDEX.put(HashSet.class.getName(),          HASHSET_INDEX);
        CLASS_2_INDEX.put(TreeSet.class.getName(),          TREESET_INDEX);
        // The singleton and empty collections are built only to learn their private implementation
        // class names; the null elements are never sized.
        CLASS_2_INDEX.put((Collections.singleton(null)).getClass().getName(), SINGLETON_SET_INDEX);
        CLASS_2_INDEX.put((Collections.singletonList(null)).getClass().getName(), SINGLETON_LIST_INDEX);
        CLASS_2_INDEX.put(((Map)Collections.singletonMap(null, null)).getClass().getName(), SINGLETON_MAP_INDEX);
        CLASS_2_INDEX.put(Collections.emptyList().getClass().getName(), EMPTY_LIST_INDEX);
        CLASS_2_INDEX.put(Collections.emptySet().getClass().getName(),  EMPTY_SET_INDEX);
        CLASS_2_INDEX.put(Collections.emptyMap().getClass().getName(),  EMPTY_MAP_INDEX);
        // Arrays.asList returns a private list class, so an instance is needed to get its name.
        CLASS_2_INDEX.put((Arrays.asList(new Object[0])).getClass().getName(), ARRAY_AS_LIST_INDEX);
        CLASS_2_INDEX.put(UID.class.getName(), RMI_UID_INDEX);

        // Round up to the nearest multiple.
        //
        ARRAY_BASE_LEN   = rup(ROUND_MULTIPLE + INTEGER_LEN);

        // 12 + 16 + 28 = 56, already a multiple of 8. The size is fixed whatever the magnitude of
        // the number.
        BIG_INTEGER_LEN  = rup(OHEAD + ARRAY_BASE_LEN + 28);

        // 12 + 4 + 56 + 8 + 8 = 88, already a multiple of 8. It includes one whole BigInteger for
        // the unscaled value.
        BIG_DECIMAL_LEN  = rup(OHEAD + REFERENCE_LEN
                        + BIG_INTEGER_LEN
                        + LONG_LEN
                        + LONG_LEN);

        // 44 rounds up to 48; exposed through getCacheableCommandBaseSize.
        CACHEABLE_COMMAND_BASE_LEN = rup(44);

        // 12 rounds up to 16 for a bare Object.
        OBJECT_LEN = rup(OHEAD);

        // 12 + 4 = 16. Float, Short and Integer below also come to 16 (Short: 14 rounds up to 16),
        // while Double and Long come to 24.
        BOOLEAN_OBJECT_LEN  = rup(OHEAD + BOOLEAN_LEN);

        FLOAT_OBJECT_LEN    = rup(OHEAD + FLOAT_LEN);

        DOUBLE_OBJECT_LEN   = rup(OHEAD + DOUBLE_LEN);

        SHORT_OBJECT_LEN    = rup(OHEAD + SHORT_LEN);

        INTEGER_OBJECT_LEN = rup(OHEAD + INTEGER_LEN);

        LONG_OBJECT_LEN = rup(OHEAD + LONG_LEN);

        // 12 + 8 = 20 rounds up to 24, shared by java.util.Date, java.sql.Date and Time. Timestamp
        // adds an int: 28 rounds up to 32.
        DATE_LEN         = rup(OHEAD + LONG_LEN);
        SQL_DATE_LEN     = DATE_LEN;
        SQL_TIME_LEN     = DATE_LEN;
        SQL_TIMESTAMP_LEN= rup(DATE_LEN + INTEGER_LEN);

        // 12 + 4 + 4 + 4 + 4 + 16 = 44 rounds up to 48 for an empty string. Each char then adds 2
        // before a final round-up, so "abc" gives rup(48 + 6) = 56.
        STRING_LEN       = rup(OHEAD       // 28 + ARRAY_BASE_LEN fixed footprint
                         + INTEGER_LEN     // int length
                         + INTEGER_LEN     // int hash
                         + REFERENCE_LEN   // ref value
                         + BOOLEAN_LEN
                         + ARRAY_BASE_LEN);

        // The four primitive array types share the plain array header of 16. A 10-byte array gives
        // rup(16 + 10) = 32, and an int[3] gives rup(16 + 12) = 32.
        BYTE_ARRAY_LEN = ARRAY_BASE_LEN;

        INT_ARRAY_LEN = ARRAY_BASE_LEN;

        LONG_ARRAY_LEN   = ARRAY_BASE_LEN;

        SHORT_ARRAY_LEN  = ARRAY_BASE_LEN;

        ARRAY_LEN        = ARRAY_BASE_LEN;

        // 2 * rup(4) = 16, plus 12 + 4 + 16, gives 48. Stack reuses the same base.
        VECTOR_LEN       = rup((2 * rup(ARRAY_LEN_PER_ELE)) + OHEAD + INTEGER_LEN + ARRAY_BASE_LEN);

        STACK_LEN        = VECTOR_LEN;

        // rup(8 + 12 + 4) = 24 plus the unrounded 16 array header gives 40. Each element adds a
        // 4-byte reference when a list is sized.
        ARRAYLIST_LEN    = rup(rup(ARRAYLIST_LEN_PER_ELE) + OHEAD + INTEGER_LEN) + ARRAY_BASE_LEN;

        // rup(8 + 12 + 4 + 8) = 32 plus 16 gives 48, which is ArrayList's 40 plus the cached long
        // rounded.
        MYARRAYLIST_LEN  = rup(rup(ARRAYLIST_LEN_PER_ELE) + OHEAD + INTEGER_LEN + LONG_LEN) + ARRAY_BASE_LEN;

        REENTRANT_LOCK_LEN    = rup(48);

        // 12 + 48 + 8 + 16 = 84 rounds up to 88. The set below wraps one such list: 12 + 88 + 4 =
        // 104.
        COPY_ON_WRITE_ARRAYLIST_LEN = rup(OHEAD + REENTRANT_LOCK_LEN + LONG_LEN + ARRAY_BASE_LEN);

        COPY_ON_WRITE_ARRAYSET_LEN = rup(OHEAD + COPY_ON_WRITE_ARRAYLIST_LEN + REFERENCE_LEN);

        // One node with three references: 12 + 12 = 24 per element.
        LINKEDLIST_LEN_PER_ELE = rup(OHEAD + REFERENCE_LEN  // value
                        + REFERENCE_LEN  // next
                        + REFERENCE_LEN  // prev
                        );

        // rup(12 + 4 + 4) = 24 for the list object plus one 24-byte node gives 48.
        LINKEDLIST_LEN    = rup(rup(OHEAD + REFERENCE_LEN + INTEGER_LEN) + LINKEDLIST_LEN_PER_ELE);

        // Each Hashtable entry counts 24 bytes; the base below is rup(36) = 40 plus the 16 array
        // header, so 56.
        HASHTABLE_LEN_PER_ELE = rup(24);

        HASHTABLE_LEN    = rup(OHEAD + BOOLEAN_LEN + INTEGER_LEN + INTEGER_LEN + REFERENCE_LEN + (2 * REFERENCE_LEN)) + ARRAY_BASE_LEN;

        // Currently the footprint size is approximately the same.
        //
        ACCESSBEAN_HASHTABLE_LEN_PER_ELE = HASHTABLE_LEN_PER_ELE;

        ACCESSBEAN_HASHTABLE_LEN    = HASHTABLE_LEN;

        // 12 + 4 + 12 = 28 rounds up to 32 per HashMap entry. HashSet uses the same figure.
        HASHMAP_LEN_PER_ELE = rup(OHEAD + INTEGER_LEN       // hash
                            + REFERENCE_LEN     // key
                            + REFERENCE_LEN     // value
                            + REFERENCE_LEN     // next
                            );

        // 44 + 2 * 16 = 76 rounds up to 80. This excludes the bucket array slots, which the sizing
        // methods add as 4 bytes per slot.
        HASHMAP_LEN      = rup(44 + (2 * ARRAY_BASE_LEN));

        // Same as HashMap plus the cached long footprint.
        //
        MYHASHMAP_LEN      = rup(rup(OHEAD + INTEGER_LEN + INTEGER_LEN + (3 * REFERENCE_LEN) + (2 * REFERENCE_LEN) + LONG_LEN) + (2 * ARRAY_BASE_LEN) + LONG_LEN);

        // Linked HashMap = HashMap + before + after refrences
        //
        LINKED_HASHMAP_LEN_PER_ELE = rup(HASHMAP_LEN_PER_ELE + REFERENCE_LEN + REFERENCE_LEN);

        // 80 + 8 = 88. Each entry costs 40, which is a HashMap entry of 32 plus two 4-byte links.
        LINKED_HASHMAP_LEN    = rup(HASHMAP_LEN + REFERENCE_LEN + REFERENCE_LEN);

        // A flat 56 bytes per TreeMap entry. The map base is 12 + 8 + 20 + 56 = 96, which stays 96
        // after rounding, so it includes one entry's cost up front.
        TREEMAP_LEN_PER_ELE = rup(56);

        TREEMAP_LEN      = rup(OHEAD + (2 * rup(REFERENCE_LEN)) + (REFERENCE_LEN + REFERENCE_LEN + INTEGER_LEN + INTEGER_LEN + BOOLEAN_LEN) + TREEMAP_LEN_PER_ELE);

        HASHSET_LEN_PER_ELE = HASHMAP_LEN_PER_ELE;

        // The set object plus its internal HashMap base: 12 + 4 + 80 = 96.
        HASHSET_LEN      = rup(OHEAD + REFERENCE_LEN + HASHMAP_LEN);

        TREESET_LEN_PER_ELE = TREEMAP_LEN_PER_ELE;

        // 12 + 4 + 4 + 96 = 116 rounds up to 120, built on the TreeMap base.
        TREESET_LEN      = rup(OHEAD + REFERENCE_LEN + REFERENCE_LEN + TREEMAP_LEN);

        // Singleton set is 16, singleton list rup(12 + 8) = 24 and singleton map rup(12 + 8) = 24.
        // The contents are added on top of these.
        SINGLETON_SET_LEN  = rup(OHEAD + REFERENCE_LEN);

        SINGLETON_LIST_LEN = rup(OHEAD + rup(INTEGER_LEN));

        SINGLETON_MAP_LEN = rup(OHEAD + 2 * REFERENCE_LEN);

        // 12 + 4 + 16 = 32 before the 4 bytes per element are added.
        ARRAY_AS_LIST_LEN = rup(OHEAD + REFERENCE_LEN + ARRAY_LEN);

        // 12 + 4 + 8 + 2 = 26 rounds up to 32 for every UID.
        RMI_UID_LEN = rup(OHEAD + INTEGER_LEN + LONG_LEN + SHORT_LEN);
    }

    /**
     * Passed to LoggingHelper.isTraceEnabled; the entering, logp and exiting calls on it run only
     * when that check reports trace on.
     */
    private static final Logger LOGGER = null;

    private static final int rup(final int value)
    {
        // Integer division drops the remainder. If anything was dropped, one more multiple is
        // added, so 12 gives 8 + 8 = 16 while 16 gives 16. All inputs in this class are positive.
        final int roundDown = (value / ROUND_MULTIPLE) * ROUND_MULTIPLE;
        return roundDown == value ? roundDown : roundDown + ROUND_MULTIPLE;
    }

    /**
     * Opens the footprint estimate of an object that sizes itself: the object's own getObjectSize
     * adds its base size, references and fields to the value returned here, which counts nothing
     * yet, and passes the sum to endFootprint.
     */
    public static final long startFootprint(final Object obj)
    {
        // Always 0. The caller adds its own field sizes to this and passes the total to
        // endFootprint.
        return 0L;
    }

    /**
     * Closes the footprint estimate that startFootprint opened: the summed size is rounded up to
     * a multiple of 8, as every footprint of this class is. A negative sum (no estimate) is
     * returned as it is.
     */
    public static final long endFootprint(final long alSize)
    {
        if (alSize < 0)
            return alSize;
        // Same rounding as rup but on long values: 45 gives 40, which differs, so 48.
        final long roundDown = (alSize / ROUND_MULTIPLE) * ROUND_MULTIPLE;
        return roundDown == alSize ? roundDown : roundDown + ROUND_MULTIPLE;
    }

    /**
     * These getters expose the fixed byte figures so self-sizing classes can add up their own
     * fields between startFootprint and endFootprint.
     */
    public static final long getObjectBaseSize()
    {
        return OHEAD;
    }

    public static final long getReferenceSize()
    {
        return REFERENCE_LEN;
    }

    public static final long getBooleanSize()
    {
        return BOOLEAN_LEN;
    }

    public static final long getFloatSize()
    {
        return FLOAT_LEN;
    }

    public static final long getDoubleSize()
    {
        return DOUBLE_LEN;
    }

    public static final long getShortSize()
    {
        return SHORT_LEN;
    }

    public static final long getIntegerSize()
    {
        return INTEGER_LEN;
    }

    public static final long getLongSize()
    {
        return LONG_LEN;
    }

    /**
     * Returns 56, a fixed size independent of the value.
     */
    public static final long getBigIntegerSize()
    {
        return BIG_INTEGER_LEN;
    }

    /**
     * Returns 88, which includes one BigInteger.
     */
    public static final long getBigDecimalSize()
    {
        return BIG_DECIMAL_LEN;
    }

    public static final long getCharSize()
    {
        return CHAR_LEN;
    }

    public static final long getCacheableCommandBaseSize()
    {
        // Returns 48.
        return CACHEABLE_COMMAND_BASE_LEN;
    }

    /**
     * Goes through totalSizeOf, so null gives 0 and an exact java.util.Date gives 24. A subclass
     * of Date reaches the fallback branches instead.
     */
    public static long sizeOf(Date obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    public static long sizeOf(java.sql.Date obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    public static long sizeOf(Time obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    public static long sizeOf(Timestamp obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    public static long sizeOf(BigInteger obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    public static long sizeOf(BigDecimal obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    public static long sizeOf(Boolean obj)
    {
        // Fixed size for any value; null counts 0. Boolean, Float, Short and Integer return 16,
        // and Double and Long return 24.
        return obj == null ? 0L : BOOLEAN_OBJECT_LEN;
    }

    public static long sizeOf(Float obj)
    {
        return obj == null ? 0L : FLOAT_OBJECT_LEN;
    }

    public static long sizeOf(Double obj)
    {
        return obj == null ? 0L : DOUBLE_OBJECT_LEN;
    }

    public static long sizeOf(Short obj)
    {
        return obj == null ? 0L : SHORT_OBJECT_LEN;
    }

    public static long sizeOf(Integer obj)
    {
        return obj == null ? 0L : INTEGER_OBJECT_LEN;
    }

    public static long sizeOf(Long obj)
    {
        return obj == null ? 0L : LONG_OBJECT_LEN;
    }

    public static long sizeOf(String str)
    {
        // Same formula as the String case in totalSizeOf: 48 plus 2 per char, rounded up. An empty
        // string gives 48.
        return str == null ? 0L : rup(STRING_LEN + (STRING_LEN_PER_ELE * str.length()));
    }

    public static long sizeOf(UID obj)
    {
        // Every non-null UID counts 32.
        return obj == null ? 0L : RMI_UID_LEN;
    }

    public static long sizeOf(byte[] obj)
    {
        // 16 plus 1 per byte, rounded up: 100 bytes give rup(116) = 120.
        return obj == null ? 0L : rup(BYTE_ARRAY_LEN + (BYTE_ARRAY_LEN_PER_ELE * obj.length));
    }

    public static long sizeOf(int[] obj)
    {
        // 16 plus 4 per int, rounded up: 5 ints give rup(36) = 40.
        return obj == null ? 0L : rup(INT_ARRAY_LEN + (INT_ARRAY_LEN_PER_ELE * obj.length));
    }

    public static long sizeOf(long[] obj)
    {
        // 16 plus 8 per long: 3 longs give 40.
        return obj == null ? 0L : rup(LONG_ARRAY_LEN + (LONG_ARRAY_LEN_PER_ELE * obj.length));
    }

    public static long sizeOf(short[] obj)
    {
        // 16 plus 2 per short: 7 shorts give rup(30) = 32.
        return obj == null ? 0L : rup(SHORT_ARRAY_LEN + (SHORT_ARRAY_LEN_PER_ELE * obj.length));
    }

    // Estimates the byte footprint of an Object array, and the objects contained in this array.
    //
    public static long sizeOf(Object[] obj)
    {
        // Counts the array and everything its elements reach through totalSizeOf.
        return sizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(final Object[] obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentArray(obj, fudgeFootprintSize);
            // The array itself is 16 plus 4 per slot, rounded up. A String[] holding two "a"
            // strings gives 56 + 56 contents plus rup(16 + 8) = 24, so 136. A negative content
            // result is returned unchanged.
            result = (footprint < 0 ? footprint : footprint + rup(ARRAY_LEN + (ARRAY_LEN_PER_ELE * obj.length))); // obj object.
        }

        return result;
    }

    public static long sizeOf(Vector obj)
    {
        // Exact Vector instances go through VECTOR_INDEX; a Stack takes its own case because the
        // lookup is by exact class.
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(Vector obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // A Vector of 2 Integers gives 32 content plus rup(48 + 8) = 56, so 88. Only the
            // current size is counted, not spare capacity.
            result = (footprint < 0 ? footprint : footprint + rup(VECTOR_LEN + (VECTOR_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(Stack obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // Uses the same 48 base and 4 bytes per element as Vector.
            result = (footprint < 0 ? footprint : footprint + rup(STACK_LEN + (STACK_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    public static long sizeOf(ArrayList obj)
    {
        // Only an exact ArrayList matches ARRAYLIST_INDEX; MyArrayList has its own index.
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(ArrayList obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // An ArrayList of 3 Integers gives 48 content plus rup(40 + 12) = 56, so 104. The size
            // counts elements, not the backing array's spare slots.
            result = (footprint < 0 ? footprint : footprint + rup(ARRAYLIST_LEN + (ARRAYLIST_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(MyArrayList obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // The same as ArrayList but with the 48 base, so 3 Integers give 48 + rup(60) = 112
            // before MyArrayList adds its own 8.
            result = (footprint < 0 ? footprint : footprint + rup(MYARRAYLIST_LEN + (ARRAYLIST_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    public static long sizeOf(CopyOnWriteArrayList obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(CopyOnWriteArrayList obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // A copy-on-write list of 2 Longs gives 48 content plus rup(88 + 8) = 96, so 144.
            result = (footprint < 0 ? footprint : footprint + rup(COPY_ON_WRITE_ARRAYLIST_LEN + (COPY_ON_WRITE_ARRAYLIST_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    public static long sizeOf(CopyOnWriteArraySet obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(CopyOnWriteArraySet obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // The set's base of 104 already includes one list base. Two Integers give 32 + rup(104
            // + 8) = 144.
            result = (footprint < 0 ? footprint : footprint + rup(COPY_ON_WRITE_ARRAYSET_LEN + (COPY_ON_WRITE_ARRAYSET_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    public static long sizeOf(LinkedList obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(LinkedList obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // A LinkedList of 3 Integers gives 48 content plus rup(48 + 3 * 24) = 120, so 168.
            result = (footprint < 0 ? footprint : footprint + rup(LINKEDLIST_LEN + (LINKEDLIST_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    public static long sizeOf(TreeMap obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(TreeMap obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentMap(obj, fudgeFootprintSize);
            // Keys and values are both summed by sizeOfContentMap. One Integer-to-String entry "a"
            // gives 16 + 56 content plus rup(96 + 56) = 152, so 224.
            result = (footprint < 0 ? footprint : footprint + rup(TREEMAP_LEN + (TREEMAP_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    public static long sizeOf(TreeSet obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(TreeSet obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            // A TreeSet of 2 Integers gives 32 content plus rup(120 + 112) = 232, so 264.
            result = (footprint < 0 ? footprint : footprint + rup(TREESET_LEN + (TREESET_LEN_PER_ELE * obj.size()))); // obj object.
        }

        return result;
    }

    private static final int calculateHashtableCapacity(int minCapacity)
    {
        int result = HASHTABLE_MIN_CAPACITY;
        while (result < minCapacity)
        {
            // Grows as 2n + 1. A minimum of 14 goes 2, 5, 11, 23 and returns 23.
            result = (result << 1) + 1;
        }

        return result;
    }

    public static long sizeOf(Hashtable obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(Hashtable obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentMap(obj, fudgeFootprintSize);
            final int len = obj.size();
            // For 10 entries: 1 + 1000 / 75 = 14 slots are needed, which gives a capacity of 23.
            // Overhead is 56 + 240 + 92 = 388 plus content, and this sum is not rounded.
            // TypedProperty instances are sized here too.
            result = (footprint < 0 ? footprint : footprint + (HASHTABLE_LEN + (HASHTABLE_LEN_PER_ELE * len) + (INTEGER_LEN * calculateHashtableCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75))))); // obj object.
        }

        return result;
    }

    // Rounds up to the next power of two, bounded to 1 << 30, as a HashMap sizes its table.
    //
    private static final int calculateCapacity(int x) {
        // Values at or above 2^30 are clamped there. 0 maps to 16 and 1 maps to 2; the callers
        // shown always pass at least 1.
        if (x >= 1 << 30)
            return 1 << 30;

        if (x == 0)
            return 16;
        if (x == 1)
            return 2;

        // Subtracting 1 first keeps exact powers of two unchanged. The shifts copy the highest set
        // bit into every lower bit, and adding 1 gives the next power. For 14: 13 becomes 15, and
        // 15 + 1 = 16.
        x -= 1;
        x |= x >> 1;
        x |= x >> 2;
        x |= x >> 4;
        x |= x >> 8;
        x |= x >> 16;
        return x + 1;
    }

    public static long sizeOf(HashMap obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(HashMap obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentMap(obj, fudgeFootprintSize);
            final int len = obj.size();
            // For 10 entries: calculateCapacity(14) = 16, so the overhead is 80 + 320 + 64 = 464
            // plus content. An empty map gives 80 + 0 + 4 * 2 = 88. The total is not rounded.
            result = (footprint < 0 ? footprint : footprint + (HASHMAP_LEN + (HASHMAP_LEN_PER_ELE * len) + (INTEGER_LEN * calculateCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75))))); // obj object.
        }

        return result;
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(MyHashMap obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentMap(obj, fudgeFootprintSize);
            final int len = obj.size();
            // The same as HashMap with the 88 base, so an empty MyHashMap gives 96 here.
            result = (footprint < 0 ? footprint : footprint + (MYHASHMAP_LEN + (HASHMAP_LEN_PER_ELE * len) + (INTEGER_LEN * calculateCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75))))); // obj object.
        }

        return result;
    }

    public static long sizeOf(LinkedHashMap obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(LinkedHashMap obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentMap(obj, fudgeFootprintSize);
            final int len = obj.size();
            // The base is 88 and each entry costs 40. An empty map gives 88 + 4 * 2 = 96 plus
            // content.
            result = (footprint < 0 ? footprint : footprint + (LINKED_HASHMAP_LEN + (LINKED_HASHMAP_LEN_PER_ELE * len) + (INTEGER_LEN * calculateCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75))))); // obj object.
        }

        return result;
    }

    // Estimates the byte footprint of an HashMap object, but not the objects contained in this map.
    //
    public static long sizeOfNoContent(HashMap obj)
    {
        final int len = obj == null ? 0 : obj.size();
        // Overhead only: a null map gives 0 and an empty one 88. Four entries give 1 + 400 / 75 =
        // 6, rounded to 8 slots, so 80 + 128 + 32 = 240.
        return obj == null ? 0L : (HASHMAP_LEN + (HASHMAP_LEN_PER_ELE * len) + (INTEGER_LEN * calculateCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75)))); // obj object.
    }

    // Just calculating LinkedHashMap overhead, not content.
    public static long sizeOfNoContent(LinkedHashMap obj)
    {
        final int len = obj == null ? 0 : obj.size();
        // Overhead only. An empty LinkedHashMap gives 96, and four entries give 88 + 160 + 32 =
        // 280.
        return obj == null ? 0L : (LINKED_HASHMAP_LEN + (LINKED_HASHMAP_LEN_PER_ELE * len) + (INTEGER_LEN * calculateCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75)))); // obj object.
    }

    public static long sizeOf(HashSet obj)
    {
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Called by totalSizeOf.
    //
    private static long sizeOf(HashSet obj, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (obj != null)
        {
            final long footprint = sizeOfContentCollection(obj, fudgeFootprintSize);
            final int len = obj.size();
            // A HashSet of 2 Integers: calculateCapacity(1 + 200 / 75 = 3) = 4, so 32 + 96 + 64 +
            // 16 = 208.
            result = (footprint < 0 ? footprint : footprint + (HASHSET_LEN + (HASHSET_LEN_PER_ELE * len) + (INTEGER_LEN * calculateCapacity(1 + (len * DEFAULT_LOAD_FACTOR_100 / DEFAULT_LOAD_FACTOR_75))))); // obj object.
        }

        return result;
    }

    // Does not include size of array overhead.
    //
    private static long sizeOfContentArray(Object[] array, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (array != null)
        {
            final int len = array.length;
            // The loop stops early once a negative value has been stored, so the first failed
            // element decides the result.
            for (int i = 0; i < len && result >= 0L; i++)
            {
                // Elements are sized with FOOTPRINT_UNKNOWN rather than the fudgeFootprintSize
                // passed in.
                long footprint = totalSizeOf(array[i], FOOTPRINT_UNKNOWN);
                result = footprint < 0L ? footprint : (result + footprint);
            }
        }

        return result;
    }

    // Does not include size of collection overhead.
    //
    private static long sizeOfContentCollection(Collection coll, final long fudgeFootprintSize)
    {
        long result = 0L;

        if (coll != null)
        {
            // The hasNext check runs before the result check, and the loop ends as soon as a
            // negative footprint is stored.
            for (final Iterator iter = coll.iterator(); iter.hasNext() && result >= 0L;)
            {
                long footprint = totalSizeOf(iter.next(), fudgeFootprintSize);
                result =  footprint < 0L ? footprint : (result + footprint);
            }
        }

        return result;
    }

    // Does not include size of map overhead.
    //
    private static long sizeOfContentMap(Map map, final long fudgeFootprintSize)
    {
        long result = 0L;
        if (map != null)
        {
            // Each key is sized and then each value. A negative key result ends the loop after
            // that entry, and a negative value result replaces any running total.
            for (final Iterator iter = map.entrySet().iterator(); iter.hasNext() && result >= 0L;)
            {
                final Map.Entry entry = (Map.Entry)iter.next();
                final Object key = entry.getKey();
                final Object value = entry.getValue();

                long footprint = totalSizeOf(key, fudgeFootprintSize);
                result =  footprint < 0L ? footprint : (result + footprint);

                // Assume the Collection will be smart enough to have singleton Map.Entry's share the
                // same key/value objects.
                //
                if (key != value)
                {
                    // A value that is the same reference as its key is counted once; equal but
                    // distinct objects are both counted.
                    footprint = totalSizeOf(value, fudgeFootprintSize);
                    result =  footprint < 0L ? footprint : (result + footprint);
                }
            }
        }

        return result;
    }

    // The standard public method to estimate an object footprint.
    // Returns 0 for null.
    //
    public static long sizeOf(final Object obj)
    {
        // Routes every object, including the ones that have typed overloads, through the same
        // dispatch.
        return totalSizeOf(obj, FOOTPRINT_UNKNOWN);
    }

    // Returns the estimated size of the passed object in bytes.
    //
    private static long totalSizeOf(final Object obj, final long fudgeFootprintSize)
    {
        final String METHOD_NAME = "totalSizeOf";
        // When sWCSAPP_INITIALIZED is false the short-circuit skips myGetReport, and LoggingHelper
        // alone decides whether tracing is on.
        final boolean traceEnabled = (!sWCSAPP_INITIALIZED || myGetReport()) && LoggingHelper.isTraceEnabled(LOGGER);

        long result = FOOTPRINT_UNKNOWN;

        if (obj != null)
        {
            final String strClassName = obj.getClass().getName();

            // Exact class-name lookup. A null index means the type is unknown and the instanceof
            // chain below is tried in order.
            final Integer nIndex = (Integer)CLASS_2_INDEX.get(strClassName);

            if (nIndex != null)
            {
                final int index = nIndex.intValue();
                    switch (index)
                    {
                        case OBJECT_INDEX:
                        {
                            result = OBJECT_LEN;
                            break;
                        }
                        case DATE_INDEX:
                        {
                            result = DATE_LEN;
                            break;
                        }
                        case SQL_DATE_INDEX:
                        {
                            result = SQL_DATE_LEN;
                            break;
                        }
                        case SQL_TIME_INDEX:
                        {
                            result = SQL_TIME_LEN;
                            break;
                        }
                        case SQL_TIMESTAMP_INDEX:
                        {
                            result = SQL_TIMESTAMP_LEN;
                            break;
                        }
                        case BIG_INTEGER_INDEX:
                        {
                            result = BIG_INTEGER_LEN;
                            break;
                        }
                        case BIG_DECIMAL_INDEX:
                        {
                            result = BIG_DECIMAL_LEN;
                            break;
                        }
                        case BOOLEAN_INDEX:
                        {
                            result = BOOLEAN_OBJECT_LEN;
                            break;
                        }
                        case FLOAT_INDEX:
                        {
                            result = FLOAT_OBJECT_LEN;
                            break;
                        }
                        case DOUBLE_INDEX:
                        {
                            result = DOUBLE_OBJECT_LEN;
                            break;
                        }
                        case SHORT_INDEX:
                        {
                            result = SHORT_OBJECT_LEN;
                            break;
                        }
                        case INTEGER_INDEX:
                        {
                            result = INTEGER_OBJECT_LEN;
                            break;
                        }
                        case LONG_INDEX:
                        {
                            result = LONG_OBJECT_LEN;
                            break;
                        }
                        case STRING_INDEX:
                        {
                            final String strobj = (String)obj;
                            // The same formula as sizeOf(String): 48 plus 2 per char, rounded up.
                            result = rup(STRING_LEN + (STRING_LEN_PER_ELE * strobj.length()));
                            break;
                        }
                        case BYTE_ARRAY_INDEX:
                        {
                            // The four registered primitive array types delegate to their typed
                            // overloads. Other primitive arrays such as char[] are not Object[],
                            // so they fall through to serialization.
                            result = sizeOf((byte[])obj);
                            break;
                        }
                        case INT_ARRAY_INDEX:
                        {
                            result = sizeOf((int[])obj);
                            break;
                        }
                        case LONG_ARRAY_INDEX:
                        {
                            result = sizeOf((long[])obj);
                            break;
                        }
                        case SHORT_ARRAY_INDEX:
                        {
                            result = sizeOf((short[])obj);
                            break;
                        }
                        case VECTOR_INDEX:
                        {
                            final Vector listobj = (Vector)obj;
                            // Each case casts to the class registered under its index, and the
                            // cast cannot fail because the index came from the exact class name.
                            result = sizeOf(listobj, fudgeFootprintSize);
                            break;
                        }
                        case STACK_INDEX:
                        {
                            final Stack listobj = (Stack)obj;
                            result = sizeOf(listobj, fudgeFootprintSize);
                            break;
                        }
                        case ARRAYLIST_INDEX:
                        {
                            final ArrayList listobj = (ArrayList)obj;
                            result = sizeOf(listobj, fudgeFootprintSize);
                            break;
                        }
                        case MYARRAYLIST_INDEX:
                        {
                            final MyArrayList listobj = (MyArrayList)obj;
                            result = sizeOf(listobj, fudgeFootprintSize);
                            break;
                        }
                        case COPY_ON_WRITE_ARRAYLIST_INDEX:
                        {
                            final CopyOnWriteArrayList listobj = (CopyOnWriteArrayList)obj;
                            result = sizeOf(listobj, fudgeFootprintSize);
                            break;
                        }
                        case COPY_ON_WRITE_ARRAYSET_INDEX:
                        {
                            final CopyOnWriteArraySet setobj = (CopyOnWriteArraySet)obj;
                            result = sizeOf(setobj, fudgeFootprintSize);
                            break;
                        }
                        case LINKEDLIST_INDEX:
                        {
                            final LinkedList listobj = (LinkedList)obj;
                            result = sizeOf(listobj, fudgeFootprintSize);
                            break;
                        }
                        case HASHMAP_INDEX:
                        {
                            final HashMap mapobj = (HashMap)obj;
                            result = sizeOf(mapobj, fudgeFootprintSize);
                            break;
                        }
                        case MYHASHMAP_INDEX:
                        {
                            final MyHashMap mapobj = (MyHashMap)obj;
                            result = sizeOf(mapobj, fudgeFootprintSize);
                            break;
                        }
                        case LINKED_HASHMAP_INDEX:
                        {
                            final LinkedHashMap mapobj = (LinkedHashMap)obj;
                            result = sizeOf(mapobj, fudgeFootprintSize);
                            break;
                        }
                        case TREEMAP_INDEX:
                        {
                            final TreeMap mapobj = (TreeMap)obj;
                            result = sizeOf(mapobj, fudgeFootprintSize);
                            break;
                        }
                        case HASHTABLE_INDEX:
                        // TypedProperty shares Hashtable's overhead formula through the same cast.
                        case TYPED_PROPERTY_INDEX:
                        {
                            final Hashtable mapobj = (Hashtable)obj;
                            result = sizeOf(mapobj, fudgeFootprintSize);
                            break;
                        }
                        case HASHSET_INDEX:
                        {
                            final HashSet setobj = (HashSet)obj;
                            result = sizeOf(setobj, fudgeFootprintSize);
                            break;
                        }
                        case TREESET_INDEX:
                        {
                            final TreeSet setobj = (TreeSet)obj;
                            result = sizeOf(setobj, fudgeFootprintSize);
                            break;
                        }
                        case SINGLETON_SET_INDEX:
                        {
                            final Set setobj = (Set)obj;
                            // The singleton's one element, or its map entry below, is sized and
                            // added to the fixed wrapper cost.
                            final long footprint = sizeOfContentCollection(setobj, fudgeFootprintSize);
                            result = (footprint < 0 ? footprint : footprint + SINGLETON_SET_LEN);
                            break;
                        }
                        case SINGLETON_LIST_INDEX:
                        {
                            final List listobj = (List)obj;
                            final long footprint = sizeOfContentCollection(listobj, fudgeFootprintSize);
                            result = (footprint < 0 ? footprint : footprint + SINGLETON_LIST_LEN);
                            break;
                        }
                        case SINGLETON_MAP_INDEX:
                        {
                            final Map mapobj = (Map)obj;
                            final long footprint = sizeOfContentMap(mapobj, fudgeFootprintSize);
                            result = (footprint < 0 ? footprint : footprint + SINGLETON_MAP_LEN);
                            break;
                        }
                        case EMPTY_LIST_INDEX:
                        {
                            // Empty collections count as zero bytes.
                            result = EMPTY_LIST_VALUE_LEN;
                            break;
                        }
                        case EMPTY_SET_INDEX:
                        {
                            result = EMPTY_SET_VALUE_LEN;
                            break;
                        }
                        case EMPTY_MAP_INDEX:
                        {
                            result = EMPTY_MAP_VALUE_LEN;
                            break;
                        }
                        case ARRAY_AS_LIST_INDEX:
                        {
                            final List listobj = (List)obj;
                            final long footprint = sizeOfContentCollection(listobj, fudgeFootprintSize);
                            final int len = listobj.size();
                            // Three "a" strings give 168 content plus rup(32 + 12) = 48, so 216.
                            result = (footprint < 0 ? footprint : footprint + rup(ARRAY_AS_LIST_LEN + (len * ARRAY_AS_LIST_LEN_PER_ELE)));
                            break;
                        }
                        case ACCESSBEAN_NULL_VALUE_INDEX:
                        {
                            result = ACCESSBEAN_NULL_VALUE_LEN;
                            break;
                        }
                        case RMI_UID_INDEX:
                        {
                            result = RMI_UID_LEN;
                            break;
                        }
                        default:
                        {
                            // Don't know what the original type was OR the class has been expanded but not been updated here.
                            //
                            result = fudgeFootprintSize;
                            // An index registered without a case gets the fallback size, which is
                            // 0 from every public entry point.
                            break;
                        }
                    }
            }
            else if (myGetEnabled() && obj instanceof Sizeable)
            {
                // This is checked only when estimation is enabled for the thread; otherwise a
                // Sizeable object falls through to the later branches. Whatever it returns,
                // including -1, is used as is.
                result = ((Sizeable)obj).getObjectSize(); // This will assume that the object previously did it's own calculation correctly.
            }
            else if (obj instanceof Object[])
            {
                // Covers reference arrays of any element type, such as String[], whose class names
                // are not registered.
                final Object[] array = (Object[])obj;
                result = sizeOf(array, fudgeFootprintSize);
            }
            else  if (obj instanceof FootprintSizeable)
            {
                // Used when no earlier branch matched, including a disabled Sizeable that also
                // implements this interface.
                result = ((FootprintSizeable)obj).getFootprint();
            }
            else if (obj instanceof Collection)
            {
                // Try for the footprint of the content and assume the overhead is 12.
                //
                final long footprint = sizeOfContentCollection((Collection)obj, fudgeFootprintSize);
                // The contents plus an unrounded 12. A subclass of ArrayList holding 2 Integers
                // gives 12 + 32 = 44.
                result = (footprint < 0 ? footprint : OHEAD + footprint);
                if (myGetReport())
                {
                    System.out.println(FootprintSizeableHelper.class.getName() + ".totalSizeOf(" + strClassName + ") using content only footprint: " + result);
                }
            }
            else if (obj instanceof Map)
            {
                // Try for the footprint of the content and assume the overhead is 12.
                //
                final long footprint = sizeOfContentMap((Map)obj, fudgeFootprintSize);
                // Keys and values are summed as in sizeOfContentMap, plus an unrounded 12.
                result = (footprint < 0 ? footprint : OHEAD + footprint);
                if (myGetReport())
                {
                    System.out.println(FootprintSizeableHelper.class.getName() + ".totalSizeOf(" + strClassName + ") using content only footprint: " + result);
                }
            }
            // See if it is serializable.
            //
            else if (fudgeFootprintSize == FOOTPRINT_UNKNOWN)
            {
                // Reached with the default fallback of 0. The object's serialized length stands in
                // for its size, priced like a byte array.
                final ByteArrayOutputStream bos = new ByteArrayOutputStream(TYPICAL_BYTE_ARRAY_LENGTH);
                ObjectOutputStream oos = null;
                try
                {
                    try
                    {
                        oos = new ObjectOutputStream(bos);
                        oos.writeObject(obj);
                    }
                    finally
                    {
                        if (oos != null)
                        {
                            // Closing in finally flushes the stream, so bos.size() is read only
                            // after all bytes are written. A close failure also lands in the
                            // catch.
                            oos.close();
                        }
                    }
                    // A 100-byte stream gives rup(16 + 100) = 120.
                    result = rup(BYTE_ARRAY_LEN + (BYTE_ARRAY_LEN_PER_ELE * bos.size()));
                }
                catch (final IOException ioException)
                {
                    // Any IOException, such as NotSerializableException for a non-serializable
                    // object, gives -1, which stops every enclosing sum.
                    result = NO_ESTIMATE;
                }

                if (myGetReport())
                {
                    System.out.println(FootprintSizeableHelper.class.getName() + ".totalSizeOf(" + strClassName + ") using serialized footprint: " + result);
                }
            }
            else
            {
                // We don't know how to estimate the class, so use the supplied fallback footprint.

                result =  fudgeFootprintSize;
                // Prints the class name and the fallback size used to System.out only when the
                // report flag is on.
                if (myGetReport())
                {
                    System.out.println(FootprintSizeableHelper.class.getName() + ".totalSizeOf(" + strClassName + ") assuming default footprint: " + fudgeFootprintSize);
                }
            }
        }

        if (traceEnabled)
        {
            LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "estimated size=" + result);
            // String.valueOf calls the object's toString, which happens only when tracing is on.
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, String.valueOf(obj));
        }

        return result;
    }

    // Return true if footprint estimation is disabled for the current thread.
    //
    public static final boolean isDisabled()
    {
        final String METHOD_NAME = "isDisabled";
        final boolean traceEnabled = (!sWCSAPP_INITIALIZED ||  myGetReport()) && LoggingHelper.isTraceEnabled(LOGGER);

        // Disabled unless the current thread holds Boolean.TRUE or the static default is true.
        final boolean bDisabled = !myGetEnabled();

        if (traceEnabled)
        {
          LOGGER.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "isDisabled=" + bDisabled);
        }

        return bDisabled;
    }

    public static final Boolean setEnabled(Boolean enabled)
    {
        // Returns the thread's previous override so a caller can restore it after a scoped change.
        // Passing null removes the override and goes back to the static default.
        final Boolean bPrev = (Boolean)LOCAL_ENABLED_HOLDER.get();
        LOCAL_ENABLED_HOLDER.set(enabled);

        return bPrev;
    }


    // The wrapped object whose footprint is estimated.
    //
    private Serializable iserWrappedObject = null;

    // Dirty value to remembering cached (if enabled).
    // Assumes dynamically calculated value is non-zero.
    //
    private long iFootprint = FOOTPRINT_UNKNOWN;

    /**
     * No instance is created through this constructor in the code shown; wrap uses the other one.
     */
    private FootprintSizeableHelper()
    {
        // Default constructor.
    }

    /**
     * The wrapped reference is stored without copying. It may be null, in which case the footprint
     * counts only the wrapper.
     */
    private FootprintSizeableHelper(final Serializable serObject)
    {
        // Restricted constructor to be called by wrap method.
        //
        this.iserWrappedObject = serObject;
    }

    // Perform actual footprint estimation.
    //
    private long myGetFootprint()
    {
        // Get the footprint of myself and include the wrapped object.
        //
        return getObjectBaseSize() + getReferenceSize() + getLongSize() + sizeOf(this.iserWrappedObject);
    }

    /**
     * Cached like MyArrayList: the first call fixes the value, and a -1 from a disabled thread is
     * kept. Wrapping "abc" gives 12 + 4 + 8 + 56 = 80.
     */
    public long getObjectSize()
    {
        if (iFootprint == FOOTPRINT_UNKNOWN)
        {
            iFootprint = isDisabled() ? NO_ESTIMATE : myGetFootprint();
        }

        return iFootprint;
    }

    @Override
    public long getFootprint()
    {
        // Recomputes on every call and ignores both the cache and the enabled flag.
        return myGetFootprint();
    }

    @Override
    public String toString()
    {
        // String.valueOf gives "null" for an empty wrapper instead of throwing.
        return String.valueOf(this.iserWrappedObject);
    }

    private static final boolean equal(final Object obj1, final Object obj2)
    {
        // Two nulls, or the same reference, are equal; otherwise equals is called on the first
        // argument.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true; // Identity check.
        }

        if (object instanceof FootprintSizeableHelper)
        {
            final FootprintSizeableHelper that = (FootprintSizeableHelper)object;

            // Equality depends only on the wrapped objects, so the cached footprint has no effect.
            // This matches hashCode, which delegates to the same object.
            return equal(this.iserWrappedObject, that.iserWrappedObject);
        }
        else
        {
            // Any other type, including the bare wrapped object, is unequal, so equality is not
            // symmetric with the wrapped value.
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // Delegate to the inner object.
        //
        return iserWrappedObject == null ? 0 : iserWrappedObject.hashCode();
    }

    /**
     * Each call creates a new wrapper, even for the same object; equals compares the wrapped
     * objects.
     */
    public static final FootprintSizeableHelper wrap(final Serializable serObject)
    {
        return new FootprintSizeableHelper(serObject);
    }

    public static final Serializable unWrap(final FootprintSizeableHelper wrapper)
    {
        // A null wrapper gives null, the same as a wrapper holding null.
        return wrapper == null ? null : wrapper.iserWrappedObject;
    }
}
