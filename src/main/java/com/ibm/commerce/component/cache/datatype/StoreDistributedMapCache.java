package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheFinder;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.component.cache.finder.FinderResult;
import com.ibm.commerce.component.cache.register.CachesContainer;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Class that holds a map of data related, per store or globally, as defined.
 * Provide access to the cached map, by calling with a functional key.
 * 
 * @see com.ibm.commerce.component.cache.finder.CacheFinder
 * @see com.ibm.commerce.component.cache.finder.CacheableDataGenerator
 * <p>
 */
public class StoreDistributedMapCache {
   @SuppressWarnings("unused")
   private final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

   /**
    * Name of cache.
    */
   private String istrCacheName = null;

   /**
    * Configuration information for cache.
    */
   private CacheConfigInfo iCacheInfo = null;

   /**
    * Generator of the cacheable data itself, or null if the data is
    * pre-populated from an alternate source.
    */
   private CacheableDataGenerator iCacheableDataGenerator = null;

   /**
    * Generator of the dependency ID that the data returned by the cache has.
    */
   private CacheDependencyIdGenerator iDependencyIdGenerator = null;

   /**
    * Context information for particular instance of the data.
    */
   private List ilistContextInfo = null;

   /**
    * constructor.
    */
   public StoreDistributedMapCache(){
      super();
      // This loads configuration for a null name, so a later setCacheName call is needed for a
      // real cache.
      setCacheName(null);
   }

   /**
    * constructor.
    * 
    * @param astrCacheName
    */
   public StoreDistributedMapCache(String astrCacheName) {
      super();
      setCacheName(astrCacheName);
   }

   /**
    * Initialize method. This sets up the cache with the given name.
    * This must be done prior to any other calls on the cache.
    * 
    * @param astrCacheName
    *            (String)
    * @return (StoreDistributedMapCache)
    *         <p>
    *         <em>notes</em> This operation combines {@link CachesContainer#getCacheInfo}
    *         with setting the cache name.
    */
   final public StoreDistributedMapCache setCacheName(String astrCacheName){
      this.istrCacheName = astrCacheName;
      // iCacheInfo is replaced on each rename. isDynamicCachingEnabled fails if no info is found
      // for the name.
      this.iCacheInfo = CachesContainer.getCacheInfo(astrCacheName);
      return this;
   }

   /**
    * Access cache name.
    * 
    * @return (String)
    */
   final public String getCacheName(){
      return this.istrCacheName;
   }

   /**
    * Return if dynamic caching is enabled for this cache.
    * 
    * @return (boolean)
    */
   final public boolean isDynamicCachingEnabled(){
      return this.iCacheInfo.isDynamicCachingEnabled();
   }

   /**
    * Set the data generator used for the finder results of this cache.
    * 
    * @param aCacheableDataGenerator
    *            (CacheableDataGenerator)
    * @return (StoreDistributedMapCache}
    */
   final public StoreDistributedMapCache setCacheableDataGenerator(
         CacheableDataGenerator aCacheableDataGenerator){
      this.iCacheableDataGenerator = aCacheableDataGenerator;
      return this;
   }

   /**
    * Get the cacheable data generator supplied by
    * {@link #setCacheableDataGenerator}, or null if none.
    * 
    * @return (CacheableDataGenerator)
    */
   final public CacheableDataGenerator getCacheableDataGenerator(){
      return this.iCacheableDataGenerator;
   }

   /**
    * Set the dependency Id generator used for the finder results of this
    * cache.
    * 
    * @param aDependencyIdGenerator
    *            (CacheDependencyIdGenerator)
    * @return (StoreDistributedMapCache}
    */
   final public StoreDistributedMapCache setDependencyIdGenerator(
         CacheDependencyIdGenerator aDependencyIdGenerator){
      this.iDependencyIdGenerator = aDependencyIdGenerator;
      return this;
   }

   /**
    * Get the dependency Id generator supplied by
    * {@link #setDependencyIdGenerator}, or null if none.
    * 
    * @return (CacheDependencyIdGenerator)
    */
   final public CacheDependencyIdGenerator getDependencyIdGenerator(){
      return this.iDependencyIdGenerator;
   }

   /**
    * Set the context information for the cached results. All results are
    * uniquely identified by a combination of the functional arguments (Key) and
    * context information (results produced differ for same key.)
    * 
    * @param alistContextInfo
    *            (List)
    * @return (StoreDistributedMapCache)
    */
   final public StoreDistributedMapCache setContextInfo(List alistContextInfo){
      this.ilistContextInfo = alistContextInfo;
      return this;
   }

   /**
    * Get the current context information for the cached results. This
    * information is held until explicitly reset by a call to
    * {@link #setContextInfo}.
    * 
    * @return (List)
    */
   final public List getContextInfo(){
      return this.ilistContextInfo;
   }

   /**
    * Factory method. Create a new {@link FinderResult} object. Context sensitive override point, called by this class
    * for all CacheFinder operations.
    * 
    * @return (FinderResult) or related subclass.
    */
   protected FinderResult newCacheableFinderResult(){
      return new FinderResult();
   }

   /**
    * Add a new entry into the related map cache. See also {@link #put}.
    * 
    * @param aarserKey
    *            (Serializable[]) functional arguments of the identity of the entry.
    * @return (boolean) true if added
    */
   final public boolean add(Serializable[] aarserKey){
      FinderResult finderResult = newCacheableFinderResult();

      // set up the cacheable result to use the member info
      finderResult.setFinderName(this.istrCacheName);
      finderResult.setFinderArgs(aarserKey);
      finderResult.setContextInfo(this.ilistContextInfo);
      finderResult.setCacheableDataGenerator(this.iCacheableDataGenerator);
      finderResult.setDependencyIdGenerator(this.iDependencyIdGenerator);
      // Every finder operation rebuilds its FinderResult from the current member settings, so
      // changes to the context or generators apply to the next call.
      return CacheFinder.add(finderResult, this.iCacheInfo);
   }

   /**
    * Place into this map the collection generated by the Key, with the
    * generator and dependencies specified by this map.
    * <p>
    * Essentially this is make CacheFinder.put more cohesive by inserting the
    * context information for a given cache object.
    * 
    * @param aarserKey
    *            (Serializable[]) element key.
    * @return handle of the cached collection.
    * @throws Throwable if the put fails.
    */
   final public Collection put(Serializable[] aarserKey) throws Throwable {
      FinderResult finderResult = newCacheableFinderResult();

      // set up the cacheable result to use the member info
      finderResult.setFinderName(this.istrCacheName);
      finderResult.setFinderArgs(aarserKey);
      finderResult.setContextInfo(this.ilistContextInfo);
      finderResult.setCacheableDataGenerator(this.iCacheableDataGenerator);
      finderResult.setDependencyIdGenerator(this.iDependencyIdGenerator);
      return CacheFinder.put(finderResult, this.iCacheInfo);
   }

   /**
    * Finds the cache entry, given the search key, using {@link CacheFinder#get}.
    * 
    * @param aarserKey
    *            (Serializable[]) element key.
    * @return handle of the cached collection, or null if none.
    */
   final public Collection get(Serializable[] aarserKey){
      FinderResult finderResult = newCacheableFinderResult();

      // set up the cacheable result to use the member info
      finderResult.setFinderName(this.istrCacheName);
      finderResult.setFinderArgs(aarserKey);
      finderResult.setContextInfo(this.ilistContextInfo);
      // Lookup and remove set only the name, arguments and context, which are enough to form the
      // key. The generators are not needed.
      return CacheFinder.get(finderResult, this.iCacheInfo);
   }

   /**
    * Get list or map from the cache, on null, pre-load it and return that
    * instead. It means that the caller doesn't have to do that load logic.
    * 
    * @param aarserKey
    *            (Serializable[]) element key.
    * @return handle of the cached collection
    */
   final public Collection getOrPut(Serializable[] aarserKey){
      FinderResult finderResult = newCacheableFinderResult();

      // set up the cacheable result to use the member info
      finderResult.setFinderName(this.istrCacheName);
      finderResult.setFinderArgs(aarserKey);
      finderResult.setContextInfo(this.ilistContextInfo);
      finderResult.setCacheableDataGenerator(this.iCacheableDataGenerator);
      finderResult.setDependencyIdGenerator(this.iDependencyIdGenerator);
      return CacheFinder.getOrPut(finderResult, this.iCacheInfo);
   }

   /**
    * Get list or map from the cache as an enumeration, using the result set
    * holder of the given name space and cache name.
    * 
    * @param aarserKey
    *            (Serializable[]) element key.
    * @param aInitialIndex
    *            (int) offset into cache, if non-zero.
    * @param astrResultSetNameSpace
    *            (String) name space for the results.
    * @param astrResultSetCacheName
    *            (String) name of this result set in the cache.
    * @return cached enumeration, or null if it could not be created.
    */
   final public CachedCollectionEnumeration getOrPut(Serializable[] aarserKey,
         int aInitialIndex, String astrResultSetNameSpace,
         String astrResultSetCacheName){
      FinderResult finderResult = newCacheableFinderResult();

      // set up the cacheable result to use the member info
      finderResult.setFinderName(this.istrCacheName);
      finderResult.setFinderArgs(aarserKey);
      finderResult.setContextInfo(this.ilistContextInfo);
      finderResult.setCacheableDataGenerator(this.iCacheableDataGenerator);
      finderResult.setDependencyIdGenerator(this.iDependencyIdGenerator);

      // try to get the current holder for this result set.
      ResultSetHolder resultSetHolder = ResultSetHolder.getResultSetHolder(
            astrResultSetNameSpace, astrResultSetCacheName);

      CachedCollectionEnumeration enumResult = null;
      // A fresh Cache is passed on each call. Any exception gives a null result, so callers must
      // handle null.
      Cache finderResultCache = new Cache();
      try {
         enumResult = CachedCollectionEnumeration
               .getCachedCollectionEnumeration(astrResultSetNameSpace,
                     astrResultSetCacheName, finderResultCache, finderResult,
                     this.iCacheInfo, resultSetHolder, aInitialIndex);
      }
      catch (Exception e) {
         // failure leaves the result null
      }
      
      return enumResult;
   }

   /**
    * Remove a cacheable object entry from the cache and return it. Basically a
    * map.remove call if you like.
    * 
    * @param aarserKey
    *            (Serializable[]) functional arguments of the identity of the entry.
    * @return handle of the cached collection, or null if none.
    * @throws Throwable if the remove failed.
    */
   final public Collection remove(Serializable[] aarserKey) throws Throwable {
      FinderResult finderResult = newCacheableFinderResult();

      // set up the minimum finder results needed to construct the key.
      finderResult.setFinderName(this.istrCacheName);
      finderResult.setFinderArgs(aarserKey);
      finderResult.setContextInfo(this.ilistContextInfo);
      return CacheFinder.remove(finderResult, this.iCacheInfo);
   }
}
