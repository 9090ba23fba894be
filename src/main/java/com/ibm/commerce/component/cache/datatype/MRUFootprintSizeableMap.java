package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map implementation that makes sure that total footprint of elements in it are
 * kept below a given maximum. Map key and values must be FootprintSizeable
 * objects. The map must be constructed with minimum and maximum footprint
 * values, so that the map expands to hold items up to the minimum footprint
 * size and contracts when elements are removed to keep footprint less than that
 * given maximum. Elements are maintained in order of last-accessed time (most
 * recently used map entry favoured for expansion first, least recently used map
 * entry favoured for contraction first and discarded).
 * 
 * Most of the footprint in this collection is due to the elements contained in 
 * the map, and so this collection provide methods to return footprint that includes
 * or excludes those elements. 
 * 
 * Access to the underlying map is synchronized on that map.
 * 
 * @see FootprintSizeable
 * <p>
 */
public final class MRUFootprintSizeableMap implements FootprintSizeable {
   @SuppressWarnings("unused")
   private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

   /**
    * Members are all long or int, so that we can estimate the memory overhead
    * conservatively with footprint values only.
    */
   private final static class MRUFootprintSizeableMapValue implements FootprintSizeable {
      @SuppressWarnings("unused")
      private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

      /** amount of memory used by a MRUFootprintSizeableMapValue object */
      private final static long FIXED_FOOTPRINT = 3 * FootprintSizeableHelper
            .getLongSize()
            + FootprintSizeableHelper.getObjectBaseSize()
            + FootprintSizeableHelper.getReferenceSize();

      /**
       * Value data.
       */
      private FootprintSizeable iValue = null;

      /**
       * Last time this value and pointer was referenced, in absolute time.
       */
      private long itimeLastReferenced = 0;

      /** Time when first created, in absolute time. */
      private long itimeOfCreation = 0;

      /**
       * Starts at 1 only until the constructor sets FIXED_FOOTPRINT plus the value's own
       * footprint; a null value adds nothing.
       */
      private long iFootprint = 1;

      /**
       * Constructor.
       * 
       * @param aValue
       *            (FootprintSizeable)
       */
      private MRUFootprintSizeableMapValue(FootprintSizeable aValue){
         super();
         this.iValue = aValue;
         // Creation and last-reference times begin equal, so a new entry counts as just used for
         // both the inactivity and the lifetime checks.
         this.itimeLastReferenced = System.currentTimeMillis();
         this.itimeOfCreation = this.itimeLastReferenced;
         // The per-entry overhead is always charged, even for a null value. This keeps
         // getTotalElementFootprint able to subtract size times FIXED_FOOTPRINT.
         this.iFootprint = FIXED_FOOTPRINT
               + (aValue == null ? 0 : aValue.getFootprint());
      }

      /**
       * Accessor for the value stored.
       * 
       * @return (FootprintSizeable)
       */
      private FootprintSizeable getValue(){
         return this.iValue;
      }

      /**
       * Accessor for time last accessed.
       * 
       * @return (long)
       */
      private long getTimeLastReferenced(){
         return this.itimeLastReferenced;
      }

      /**
       * Set time last accessed.
       */
      private void setTimeLastReferenced(long aTime){
         this.itimeLastReferenced = aTime;
      }

      /**
       * Accessor for the time created.
       * 
       * @return (long)
       */
      private long getTimeOfCreation(){
         return this.itimeOfCreation;
      }

      /**
       * Accessor for footprint. Implementation of FootprintSizeable interface.
       * 
       * @return (long)
       */
      public long getFootprint(){
         return this.iFootprint;
      }
      
      /** Literals used by toString, and their total length. */
      private final static String OPEN_BRACKET = "[";
      private final static String VALUE_EQUALS = "iValue=";
      private final static String COMMA_TIME_LAST_REFERENCED_EQUALS = ",itimeLastReferenced=";
      private final static String COMMA_TIME_OF_CREATION_EQUALS = ",itimeOfCreation=";
      private final static String COMMA_FOOTPRINT_EQUALS = ",iFootprint=";
      private final static String CLOSE_BRACKET = "]";
      /**
       * Summed once so toString can size its buffer exactly and avoid growing it.
       */
      private final static int LITERALS_LENGTH = OPEN_BRACKET.length()
            + VALUE_EQUALS.length()
            + COMMA_TIME_LAST_REFERENCED_EQUALS.length()
            + COMMA_TIME_OF_CREATION_EQUALS.length()
            + COMMA_FOOTPRINT_EQUALS.length()
            + CLOSE_BRACKET.length();

      /**
       * String representation.
       * 
       * @return (String)
       */
      public String toString(){
         String strValue = String.valueOf(this.iValue);
         String strTimeLastReferenced = String
               .valueOf(this.itimeLastReferenced);
         String strTimeOfCreation = String.valueOf(this.itimeOfCreation);
         String strFootprint = String.valueOf(this.iFootprint);
         // Capacity is the literals plus each field's text, so no reallocation happens while
         // appending.
         StringBuffer buf = new StringBuffer(LITERALS_LENGTH + strValue.length()
               + strTimeLastReferenced.length() + strTimeOfCreation.length()
               + strFootprint.length());

         buf.append(OPEN_BRACKET);
         buf.append(VALUE_EQUALS).append(strValue);
         buf.append(COMMA_TIME_LAST_REFERENCED_EQUALS).append(
               strTimeLastReferenced);
         buf.append(COMMA_TIME_OF_CREATION_EQUALS).append(strTimeOfCreation);
         buf.append(COMMA_FOOTPRINT_EQUALS).append(strFootprint);
         buf.append(CLOSE_BRACKET);

         return buf.toString();
      }
   }

   /**
    * Default size of map.
    */
   private final static int INITIAL_CAPACITY = 16;

   /**
    * Load factor for new map.
    */
   private final static float LOAD_FACTOR = 0.75F;

   /** Separator between the map config name and the value config name. */
   private static final String CONFIG_SEP = "/";
   private static final String MIN_FOOTPRINT_CONFIG_NAME = "minFootprint";
   private static final String MAX_FOOTPRINT_CONFIG_NAME = "maxFootprint";
   private static final String MAX_INACTIVITY_CONFIG_NAME = "maxInactivityTime";
   private static final String MAX_TIME_TO_LIVE_CONFIG_NAME = "maxTimeToLive";

   /**
    * Number of milliseconds per second.
    */
   private final static int MILLISECONDS_PER_SECOND = 1000;
   
   /**
    * Number of seconds per minute.
    */
   private final static int SECONDS_PER_MINUTE = 60;

   /**
    * Number of minutes per hour.
    */
   private final static int MINUTES_PER_HOUR = 60;

   /**
    * Number of hours before elements since a last call expire.
    */
   private final static int DEFAULT_INACTIVITY_HOURS = 3;

   /**
    * Number of seconds before elements since a last call expire.
    */
   private final static int DEFAULT_INACTIVITY_SECONDS = DEFAULT_INACTIVITY_HOURS
         * MINUTES_PER_HOUR * SECONDS_PER_MINUTE;

   /**
    * Number of hours before elements added to the cache expire.
    */
   private final static int DEFAULT_EXPIRY_HOURS = 48;

   /**
    * Number of seconds before elements added to the cache expire.
    */
   private final static int DEFAULT_EXPIRY_SECONDS = DEFAULT_EXPIRY_HOURS
         * MINUTES_PER_HOUR * SECONDS_PER_MINUTE;
   
   /**
    * Default minimum footprint for map, about .5meg, which allows for the Map
    * itself and a number of entries.
    */
   private final static long DEFAULT_MIN_FOOTPRINT = 1000000 / 2;

   /**
    * Default maximum footprint for map, about 10meg, which allows for the Map
    * itself and a number of entries.
    */
   private final static long DEFAULT_MAX_FOOTPRINT = 1000000 * 10;

   /**
    * Real data of the map.
    */
   private final LinkedHashMap imap;

   /** Minimum footprint before we start freeing old values. */
   private long iMinFootprint = DEFAULT_MIN_FOOTPRINT;

   /**
    * Max footprint after which old elements are removed before new elements can
    * be added.
    */
   private long iMaxFootprint = DEFAULT_MAX_FOOTPRINT;

   /**
    * Maximum inactivity allowed.
    */
   private int iInactivityMilliSeconds = DEFAULT_INACTIVITY_SECONDS *
         MILLISECONDS_PER_SECOND;

   /**
    * Maximum lifetime allowed.
    */
   private int iExpiryMilliSeconds = DEFAULT_EXPIRY_SECONDS *
         MILLISECONDS_PER_SECOND;

   /**
    * Count of total footprint of current elements and their keys.
    */
   private long iFootprintElements = 0;

   /**
    * Constructor.
    */
   public MRUFootprintSizeableMap(long aMinFootprint, long aMaxFootprint,
         int aInactivityTimeoutSeconds, int aExpiryTimeoutSeconds,
         String astrMapConfigName){
      super();
      // The configured lookups only echo back the supplied value, so the arguments pass through
      // unchanged before the range checks below.
      aMinFootprint = myGetLongConfigValue(astrMapConfigName,
            MIN_FOOTPRINT_CONFIG_NAME, aMinFootprint);
      aMaxFootprint = myGetLongConfigValue(astrMapConfigName,
            MAX_FOOTPRINT_CONFIG_NAME, aMaxFootprint);
      aInactivityTimeoutSeconds = myGetIntegerConfigValue(astrMapConfigName,
            MAX_INACTIVITY_CONFIG_NAME, aInactivityTimeoutSeconds);
      aExpiryTimeoutSeconds = myGetIntegerConfigValue(astrMapConfigName,
            MAX_TIME_TO_LIVE_CONFIG_NAME, aExpiryTimeoutSeconds);

      // Access order makes get and put move an entry to the tail, so iteration begins at the least
      // recently used entry. Both eviction loops depend on that.
      this.imap = new LinkedHashMap(INITIAL_CAPACITY, LOAD_FACTOR,
            true /* access order rather than insertion order */);
      // A negative footprint means "use the default"; zero is kept as a real limit.
      this.iMinFootprint = aMinFootprint < 0 ? DEFAULT_MIN_FOOTPRINT
            : aMinFootprint;
      this.iMaxFootprint = aMaxFootprint < 0 ? DEFAULT_MAX_FOOTPRINT
            : aMaxFootprint;
      // A negative expiry falls back to the inactivity default (3 hours), not the 48-hour expiry
      // default. The seconds are multiplied as int, so values above about 2,147,483 seconds
      // overflow.
      this.iExpiryMilliSeconds = (aExpiryTimeoutSeconds < 0 ?
            DEFAULT_INACTIVITY_SECONDS : aExpiryTimeoutSeconds) * MILLISECONDS_PER_SECOND;
      this.iInactivityMilliSeconds = (aInactivityTimeoutSeconds < 0 ?
            DEFAULT_INACTIVITY_SECONDS : aInactivityTimeoutSeconds) * MILLISECONDS_PER_SECOND;
      // When expiry is positive, inactivity is capped at expiry, and an inactivity of 0 takes the
      // expiry value. With expiry 0, inactivity is left as it is.
      if ((this.iExpiryMilliSeconds > 0) && 
            ((this.iInactivityMilliSeconds == 0) || 
                  (this.iInactivityMilliSeconds > this.iExpiryMilliSeconds))) {
         // inactivity not less than expiry, so set inactivity to be expiry.
         this.iInactivityMilliSeconds = this.iExpiryMilliSeconds;
      }
   }

   /**
    * Get minimum footprint.
    * 
    * @return (long)
    */
   public long getMinFootprint(){
      return this.iMinFootprint;
   }

   /**
    * get maximum footprint.
    * 
    * @return (long)
    */
   public long getMaxFootprint(){
      return this.iMaxFootprint;
   }

   /**
    * get maximum inactivity timeout in milliseconds.
    * 
    * @return (long)
    */
   public long getInactivityTimeoutMillis(){
      return this.iInactivityMilliSeconds;
   }

   /**
    * get maximum expiry timeout in milliseconds.
    * 
    * @return (long)
    */
   public long getExpiryTimeoutMillis(){
      return this.iExpiryMilliSeconds;
   }

   /**
    * get size of map.
    * 
    * @return (int)
    */
   public int size(){
      int size;
      synchronized (this.imap) {
         size = this.imap.size();
      }
      return size;
   }

   /**
    * Get total footprint of the elements in this collection.
    * 
    * @return (long)
    */
   public long getTotalElementFootprint(){
      long footprintElements = 0;
      int size = 0;

      synchronized (this.imap) {
         size = this.imap.size();
         footprintElements = this.iFootprintElements;
      }
      // Takes away the wrapper overhead counted per entry. For example, with 3 entries and total
      // 3*F + 500, it returns 500.
      return (footprintElements - size * MRUFootprintSizeableMapValue.FIXED_FOOTPRINT);
   }

   /**
    * get footprint of current map.
    * 
    * @return (long)
    */
   public long getFootprint(){
      long footprintElements = 0;
      int size = 0;
      long footprintMap = 0;

      synchronized (this.imap) {
         size = this.imap.size();
         footprintElements = this.iFootprintElements;
         footprintMap = FootprintSizeableHelper.sizeOfNoContent(this.imap);
      }
      // Adds the map's own fixed cost to the running element total and the table cost, which is
      // counted without its contents.
      return FIXED_FOOTPRINT + footprintElements + footprintMap;
   }

   /**
    * Local method to calculate footprint of the map, calculated with the imap
    * synchronised. This include all elements in the map and the element objects
    * themselves.
    * 
    * @return (long)
    */
   private long myFootprint(){
      // The caller must hold the imap lock; iFootprintElements and the table size are read without
      // their own synchronisation.
      return FIXED_FOOTPRINT + this.iFootprintElements
            + FootprintSizeableHelper.sizeOfNoContent(this.imap);
   }

   /**
    * Clear all elements.
    */
   public void clear(){
      synchronized (this.imap) {
         this.imap.clear();
         this.iFootprintElements = 0;
      }
   }

   /**
    * Footprint of a value, handling null FootprintSizeable map values and
    * keys.
    * 
    * @param aValue
    *            (FootprintSizeable)
    * @return (long)
    */
   private final static long myFootprintOf(FootprintSizeable aValue){
      return aValue == null ? 0 : aValue.getFootprint();
   }

   /**
    * Unwrap a FootprintSizeable map value, handling null
    * MRUFootprintSizeableMapValue objects.
    * 
    * @param aValue
    *            (MRUFootprintSizeableMapValue)
    * @return (FootprintSizeable)
    */
   private final static FootprintSizeable myValueOf(MRUFootprintSizeableMapValue aValue){
      return aValue == null ? null : aValue.getValue();
   }

   /**
    * Implementation of Map.put(). Least recently used entries are discarded
    * while the footprint exceeds the maximum.
    * 
    * @param aKey
    *            (FootprintSizeable)
    * @param aValue
    *            (FootprintSizeable)
    * @return (FootprintSizeable) previous object, or null if there was no
    *         previous object.
    */
   public FootprintSizeable put(FootprintSizeable aKey,
         FootprintSizeable aValue){
      // A timeNow of 0 switches off the time-based sweep when neither timeout is active.
      long timeNow = (this.iInactivityMilliSeconds <= 0 &&
                     this.iExpiryMilliSeconds <= 0 ?
            0 : System.currentTimeMillis());
      MRUFootprintSizeableMapValue newValue = 
         new MRUFootprintSizeableMapValue(aValue);
      MRUFootprintSizeableMapValue prevValue = null;
      
      synchronized (this.imap) {
         // On a replace, only the value difference is added and the key is not counted again. On
         // an insert, the key's footprint is added once.
         prevValue = (MRUFootprintSizeableMapValue)this.imap.put(aKey, newValue);
         // add the new value if we replaced one, or the key if we inserted new one
         this.iFootprintElements += (myFootprintOf(newValue) - myFootprintOf(prevValue));
         this.iFootprintElements += (prevValue != null ? 0 : myFootprintOf(aKey));
      }

      // Eviction runs in a second locked block, so another thread may change the map between the
      // update and the trim.
      synchronized (this.imap) {
         if (myFootprint() > this.iMaxFootprint) {
            Iterator iter = this.imap.entrySet().iterator();
            // Removes entries from the least recently used end until the total is at or below the
            // maximum. The entry just put is last, so it goes only if everything older is already
            // gone.
            while (iter.hasNext() && (myFootprint() > this.iMaxFootprint) &&
                  this.imap.size() > 0) {
               Map.Entry entry = (Map.Entry)iter.next();
               FootprintSizeable key = (FootprintSizeable)entry.getKey();
               MRUFootprintSizeableMapValue value = (MRUFootprintSizeableMapValue)
                     entry.getValue();
               
               this.iFootprintElements -= myFootprintOf(value);
               this.iFootprintElements -= myFootprintOf(key);
               iter.remove();
            }
         }
      }
      
      if (timeNow > 0) {
         // The cutoff is now minus the inactivity time; entries last referenced at or before it
         // may be swept.
         removeExpiredEntries(timeNow - this.iInactivityMilliSeconds);
      }
      return myValueOf(prevValue);
   }

   /**
    * Implementation of Map.remove(key), returning the previous value (if any).
    * 
    * @param aKey
    *            (FootprintSizeable)
    * @return (FootprintSizeable)
    */
   public FootprintSizeable remove(FootprintSizeable aKey){
      long timeNow = (this.iInactivityMilliSeconds <= 0 &&
                     this.iExpiryMilliSeconds <= 0 ?
            0 : System.currentTimeMillis());
      MRUFootprintSizeableMapValue value = null;
      
      synchronized (this.imap) {
         // The footprint is adjusted only when a mapping existed, so removing an absent key leaves
         // the count unchanged.
         value = (MRUFootprintSizeableMapValue)this.imap.remove(aKey);
         
         if (value != null) {
            this.iFootprintElements -= myFootprintOf(value);
            this.iFootprintElements -= myFootprintOf(aKey);
            this.imap.remove(aKey);
         }
      }
      if (timeNow > 0) {
         removeExpiredEntries(timeNow - this.iInactivityMilliSeconds);
      }
      return myValueOf(value);
   }

   /**
    * Implementation of Map.get(key), returning the value (if any).
    * 
    * @param aKey
    *            (FootprintSizeable)
    * @return (FootprintSizeable)
    */
   public FootprintSizeable get(FootprintSizeable aKey){
      long timeNow = (this.iInactivityMilliSeconds <= 0 &&
                     this.iExpiryMilliSeconds <= 0 ?
            0 : System.currentTimeMillis());
      MRUFootprintSizeableMapValue value = null;
      
      synchronized (this.imap) {
         // This get also moves the entry to the most recently used end, even when it is then found
         // expired.
         value = (MRUFootprintSizeableMapValue)this.imap.get(aKey);
         if (value != null) {
            // ensure that a returned value is not past its lifetime
            if ((this.iExpiryMilliSeconds > 0) &&
                  (timeNow - value.getTimeOfCreation() > this.iExpiryMilliSeconds)) {
               this.iFootprintElements -= myFootprintOf(value);
               this.iFootprintElements -= myFootprintOf(aKey);
               this.imap.remove(aKey);
               value = null;
            }
            else {
               // Records the access for the inactivity sweep. When both timeouts are off, this
               // stores 0.
               value.setTimeLastReferenced(timeNow);
            }
         }
      }
      if (timeNow > 0) {
         removeExpiredEntries(timeNow - this.iInactivityMilliSeconds);
      }
      return myValueOf(value);
   }

   /**
    * Remove by scanning entries till we find the first one that hasn't
    * expired.
    * 
    * @param aExpiryTime
    *            (long) time
    */
   private void removeExpiredEntries(long aExpiryTime){
      synchronized (this.imap) {
         if (myFootprint() > this.iMinFootprint) {
            Iterator iter = this.imap.entrySet().iterator();
            // Only sweeps while the footprint is above the minimum, so a small map keeps its stale
            // entries.
            while (iter.hasNext() && (myFootprint() > this.iMinFootprint) &&
                  this.imap.size() > 0) {
               Map.Entry entry = (Map.Entry)iter.next();
               FootprintSizeable key = (FootprintSizeable)entry.getKey();
               MRUFootprintSizeableMapValue value = (MRUFootprintSizeableMapValue)
                     entry.getValue();

               long entryTime = value.getTimeLastReferenced();
               // Iteration is in access order, so the first entry still inside the window ends the
               // scan. Later entries were referenced more recently.
               if (entryTime > aExpiryTime) {
                  break;
               }

               this.iFootprintElements -= myFootprintOf(value);
               this.iFootprintElements -= myFootprintOf(key);
               
               iter.remove();
            }
         }
      }
   }
   
   /**
    * Get an integer configuration value, with a given default, using a config name
    * name-space.
    * @param astrMapConfigName map-specific configuration name
    * @param astrConfigName configuration name within map-specific structure
    * @param aDefaultValue default if value not configured.
    * @return value configured or default value.
    */
   private static int myGetIntegerConfigValue(String astrMapConfigName, String astrConfigName, int aDefaultValue) {
      final String CONFIG_LOCAL = String.valueOf(astrMapConfigName) + CONFIG_SEP + String.valueOf(astrConfigName);
      final String DEFAULT_VALUE_LOCAL = String.valueOf(aDefaultValue);
      String VALUE_LOCAL = DEFAULT_VALUE_LOCAL;
      int value = -1;
      try {
         // The value is always the default's own text, so parsing never fails in practice.
         value = Integer.valueOf(VALUE_LOCAL).intValue();
      }
      catch (NumberFormatException ex) {
         value = Integer.valueOf(DEFAULT_VALUE_LOCAL).intValue();
      }
      return value;
   }
   /**
    * Get a long configuration value, with a given default, using a config name
    * name-space.
    * @param astrMapConfigName map-specific configuration name
    * @param astrConfigName configuration name within map-specific structure
    * @param aDefaultValue default if value not configured.
    * @return long value configured or default value.
    */
   private static long myGetLongConfigValue(String astrMapConfigName, String astrConfigName, long aDefaultValue) {
      final String CONFIG_LOCAL = String.valueOf(astrMapConfigName) + CONFIG_SEP + String.valueOf(astrConfigName);
      final String DEFAULT_VALUE_LOCAL = String.valueOf(aDefaultValue);
      String VALUE_LOCAL = DEFAULT_VALUE_LOCAL;
      long value = -1;
      try {
         value = Long.valueOf(VALUE_LOCAL).longValue();
      }
      catch (NumberFormatException ex) {
         value = Long.valueOf(DEFAULT_VALUE_LOCAL).longValue();
      }
      return value;
   }
   

   /**
    * Amount of memory used by the MRUFootprintSizeableMap objects excluding
    * the object memory of the keys and values.
    */
   private final static long FIXED_FOOTPRINT = 3 * FootprintSizeableHelper
         .getLongSize() + 2 * FootprintSizeableHelper.getIntegerSize()
         + FootprintSizeableHelper.getObjectBaseSize()
         + FootprintSizeableHelper.getReferenceSize();

}
