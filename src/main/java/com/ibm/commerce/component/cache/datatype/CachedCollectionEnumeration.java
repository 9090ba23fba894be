package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.component.cache.finder.CacheFinder;
import com.ibm.commerce.component.cache.finder.FinderResult;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The <code>CachedCollectionEnumeration</code> object provides an entry point
 * into the execution of a finder method which encapsulates a result cache.
 * <p>
 * This object uses a Cache in the context of a finder method to cache the data,
 * retrieving the finder result in chunks.
 * </p>
 */
public final class CachedCollectionEnumeration implements Enumeration {

  /**
   * Class copyright statement.
   */
  private static final String COPYRIGHT = //
  "(c) Copyright Sample Systems Ltd 1996,2008";

  /**
   * Class name.
   */
  private static final String CLASS_NAME = //
  CachedCollectionEnumeration.class.getName();

  /**
   * Prefix for the namespace used to store and retrieve objects from the
   * TransactionCache.
   */
  private static final String NAME_SPACE_PREFIX = CLASS_NAME + '.';

  /**
   * Get a CachedCollectionEnumeration for the specified parameters.
   * <p>
   * Retreives a cached CachedCollectionEnumeration object if that has already
   * been created. Otherwise, creates a new CachedCollectionEnumeration object
   * and puts the object in that cache.
   * </p>
   * 
   * @param astrNameSpace A String that can be used together with astrCacheName
   *          to uniquely identify the object type or finder method context for
   *          which the CachedCollectionEnumeration object is being retreived.
   * 
   * @param astrCacheName A String that can be used together with astrNameSpace
   *          to uniquely identify the object type or finder method context for
   *          which the CachedCollectionEnumeration object is being retreived.
   * 
   * @param aFinderResultCache The object with which the specified finder get
   *          method is to be invoked.
   * 
   * @param aFinderResult The Collection object whose Entry objects are to be
   *          retreived.
   * 
   * @param aCacheInfo The CacheInfo object used to retreive and cache the
   *          Collection object representing the current set of Entry objects
   *          for the finder.
   * 
   * @param aResultSetHolder A non-null ResultSetHolder object, if any, holding
   *          onto an open ResultSet object.
   * 
   * @param aInitialIndex The 0-based index of the first element in the
   *          enumeration.
   * 
   * @return The CachedCollectionEnumeration object that is being retreived.
   */
  public static CachedCollectionEnumeration //
  getCachedCollectionEnumeration(String astrNameSpace,
                                 String astrCacheName,
                                 Cache aFinderResultCache,
                                 FinderResult aFinderResult,
                                 CacheConfigInfo aCacheInfo,
                                 ResultSetHolder aResultSetHolder,
                                 int aInitialIndex)
                                                   throws Exception {

    /*
     * Transaction cache stuff.
     */
    String strNameSpace = //
    NAME_SPACE_PREFIX + //
           astrNameSpace;

    // Reuse across calls happens only inside an active transaction; otherwise each call builds a
    // fresh enumeration.
    CustomProperties transactionCache = //
    TransactionCache.isTransactionKnownToBeActive() ? //
                                                    TransactionCache.get() : //
                                                    null;

    CachedCollectionEnumeration myCachedCollectionEnumeration = //
    transactionCache == null ? //
                             null : //
                             (CachedCollectionEnumeration) transactionCache.get(strNameSpace,
                                                                                astrCacheName);

    if (myCachedCollectionEnumeration == null) {
      myCachedCollectionEnumeration = //
      newCachedCollectionEnumeration(aFinderResultCache,
                                     aFinderResult,
                                     aCacheInfo,
                                     aResultSetHolder,
                                     aInitialIndex);
      if (transactionCache != null) {
        transactionCache.put(strNameSpace,
                             astrCacheName,
                             myCachedCollectionEnumeration);
      }
    } else {
      // A reused enumeration is repositioned, which may re-run the finder for a different chunk.
      myCachedCollectionEnumeration.setNextIndex(aInitialIndex);
    }

    return myCachedCollectionEnumeration;
  }

  /**
   * Factory method for instances of this class.
   * <p>
   * Returns a CachedCollectionEnumeration that has already been configured for
   * use.
   * </p>
   * 
   * @param aFinderResultCache The object with which the specified finder get
   *          method is to be invoked.
   * 
   * @param aFinderResult The Collection object whose Entry objects are to be
   *          retreived.
   * 
   * @param aCacheInfo The CacheInfo object used to retreive and cache the
   *          Collection object representing the current set of Entry objects
   *          for the finder.
   * 
   * @param aResultSetHolder A non-null ResultSetHolder object, if any, holding
   *          onto an open ResultSet object.
   * 
   * @return The CachedCollectionEnumeration setup that is being returned.
   */
  public static final CachedCollectionEnumeration //
  newCachedCollectionEnumeration(Cache aFinderResultCache,
                                 FinderResult aFinderResult,
                                 CacheConfigInfo aCacheInfo,
                                 ResultSetHolder aResultSetHolder)
                                                                  throws Exception {

    CachedCollectionEnumeration result = //
    new //
    CachedCollectionEnumeration(aFinderResultCache,
                                aFinderResult,
                                aCacheInfo,
                                aResultSetHolder,
                                0);
    result.invokeFinder(0);

    return result;
  }

  /**
   * Get a new enumeration with the specified initial index.
   * 
   * @param aFinderResultCache The object with which the specified finder get
   *          method is to be invoked.
   * 
   * @param aFinderResult The Collection object whose Entry objects are to be
   *          retreived.
   * 
   * @param aCacheInfo The CacheInfo object used to retreive and cache the
   *          Collection object representing the current set of Entry objects
   *          for the finder.
   * 
   * @param aResultSetHolder A non-null ResultSetHolder object, if any, holding
   *          onto an open ResultSet object.
   * 
   * @param aInitialIndex The 0-based index of the first element in the
   *          enumeration.
   * 
   * @return The new CachedCollectionEnumeration with the specified initial
   *         index.
   */
  public static final CachedCollectionEnumeration //
  newCachedCollectionEnumeration(Cache aFinderResultCache,
                                 FinderResult aFinderResult,
                                 CacheConfigInfo aCacheInfo,
                                 ResultSetHolder aResultSetHolder,
                                 int aInitialIndex)
                                                   throws Exception {

    aInitialIndex = //
    aInitialIndex < 0 ? //
                       0 : //
                       aInitialIndex;

    final int chunkSize = aCacheInfo.getChunkSize();

    // Starts at the chunk holding the requested index and skips forward within it. With chunkSize
    // 50 and index 120, chunk 2 starts at 100 and 20 elements are skipped.
    int nextChunkIndex = aInitialIndex / chunkSize;
    final int startIndex = //
    nextChunkIndex * chunkSize;
    int skip = aInitialIndex - startIndex;

    CachedCollectionEnumeration result = //
    new //
    CachedCollectionEnumeration(aFinderResultCache,
                                aFinderResult,
                                aCacheInfo,
                                aResultSetHolder,
                                startIndex);
    result.invokeFinder(nextChunkIndex);
    // Skipping stops quietly if the chunk has fewer elements than needed, leaving the enumeration
    // at its end.
    while (skip-- > 0) {
      if (result.hasMoreElements()) {
        result.nextElement();
      }
    }

    return result;
  }

  /**
   * The object holding the ResultSet against which the finder executes.
   */
  private ResultSetHolder iResultSetHolder = null;

  /**
   * The object with which the specified finder get method is to be invoked.
   */
  private Cache iFinderResultCache = null;

  /**
   * The Collection object whose Entry objects are to be retreived.
   */
  private FinderResult iFinderResult = null;

  /**
   * The CacheInfo object used to retreive and cache the Collection object
   * representing the current set of Entry objects for the finder.
   */
  private CacheConfigInfo iCacheInfo = null;

  /**
   * The current chunk of entries as a java.util.Collection.
   */
  private Collection iCurrentCollection = null;

  /**
   * The iterator to the current chunk of entries.
   */
  private Iterator iCurrentCollectionIterator = null;

  /**
   * The 0-based index of the element last returned by nextElement().
   */
  private int iCurrentIndex = -1;

  /**
   * The maximum number of elements in any chunk.
   * <p>
   * If <code>Cache.newInstance()</code> or iFinderResult.clone() throws an
   * exception, then iChunkSize is set to <code>Integer.MAX_VALUE</code> to
   * effectively use a single chunk.
   */
  private int iChunkSize = Integer.MAX_VALUE;

  /**
   * Constructor.
   */
  private CachedCollectionEnumeration(Cache aFinderResultCache,
                                      FinderResult aFinderResult,
                                      CacheConfigInfo aCacheInfo,
                                      ResultSetHolder aResultSetHolder,
                                      int aInitialIndex) {

    super();

    iResultSetHolder = aResultSetHolder;
    iFinderResultCache = aFinderResultCache;
    iFinderResult = aFinderResult;
    iCacheInfo = aCacheInfo;
    iChunkSize = iCacheInfo.getChunkSize();
    // The index is one before the first element, because iCurrentIndex names the element last
    // returned.
    iCurrentIndex = aInitialIndex - 1;

  }

  /**
   * Get the index of the chunk holding the specified element index.
   */
  private int myGetChunkIndex(int index) {

    return index < 0 ? //
                    0 : //
                    index / iChunkSize;

  }

  /**
   * Get the index of the first element for the specified chunk.
   */
  private int myGetFirstIndexOfChunk(int chunkIndex) {

    return chunkIndex * iChunkSize;

  }

  /**
   * Get the number of elements in the current chunk.
   */
  private int myGetCurrentCollectionSize() {

    return iCurrentCollection == null ? //
                                      0 : //
                                      iCurrentCollection.size();

  }

  /**
   * The total number of elements in the finder result.
   * 
   * @return The total number of elements for the finder result.
   */
  public int getNumberOfElements() {

    // Counting moves through later chunks, so the position is saved here and restored below,
    // leaving the caller's place unchanged.
    Collection originalCollection = iCurrentCollection;
    Iterator originalIterator = iCurrentCollectionIterator;
    int originalCurrentIndex = iCurrentIndex;

    int currentChunkIndex = myGetChunkIndex(originalCurrentIndex + 1);

    // A chunk that comes back full may have a successor, so chunks are fetched until one is
    // shorter than the chunk size. A result that is an exact multiple of the size costs one extra,
    // empty fetch.
    for (int lenCurrentCollection = myGetCurrentCollectionSize(); //
                    lenCurrentCollection >= iChunkSize; //
                    lenCurrentCollection = myGetCurrentCollectionSize()) {
      try {
        invokeFinder(++currentChunkIndex);
      } catch (Exception ex) {
        if (ex instanceof RuntimeException) {
          throw (RuntimeException) ex;
        } else {
          throw new RuntimeException(ex);
        }
      }
    }

    int numberOfElements = //
    myGetFirstIndexOfChunk(currentChunkIndex) + myGetCurrentCollectionSize();

    // The result set is closed after reading every chunk, before the earlier position is restored.
    if (iResultSetHolder != null) {
      iResultSetHolder.close();
    }

    iCurrentCollection = originalCollection;
    iCurrentCollectionIterator = originalIterator;
    iCurrentIndex = originalCurrentIndex;

    return numberOfElements;

  }

  /**
   * Set the 0-based index of the next Entry object to be returned from
   * nextElement().
   * 
   * @param aNextIndex The 0-based index of the Entry object to be returned by
   *          the next call to the nextElement().
   * 
   * @exception Exception Thrown if there is a problem executing the finder.
   */
  private void setNextIndex(int aNextIndex)
                                           throws Exception {

    aNextIndex = //
    aNextIndex < 0 ? //
                   0 : //
                   aNextIndex;

    // The index of the next element after the current index.
    int currentNextIndex = //
    iCurrentIndex + 1;

    int currentChunkIndex = //
    myGetChunkIndex(currentNextIndex);
    int newChunkIndex = //
    myGetChunkIndex(aNextIndex);

    int skip = aNextIndex - currentNextIndex;

    // Going backwards or into another chunk restarts from that chunk's first element. Within the
    // same chunk, the collection already held is iterated again instead of calling the finder.
    if ((currentChunkIndex != newChunkIndex) || (skip < 0)) {
      int startIndex = myGetFirstIndexOfChunk(newChunkIndex);
      skip = aNextIndex - startIndex;
      if ((currentChunkIndex == newChunkIndex) && (iCurrentCollection != null)) {
        iCurrentCollectionIterator = //
        iCurrentCollection.iterator();
      } else {
        invokeFinder(newChunkIndex);
      }
      iCurrentIndex = startIndex - 1;
    }

    while (skip-- > 0) {
      if (hasMoreElements()) {
        nextElement();
      }
    }

  }

  /**
   * The 0-based index of the next Entry object that will be returned from
   * nextElement().
   */
  public int getNextIndex() {

    return iCurrentIndex + 1;

  }

  /*
   * ******************************************************* INTERFACE METHODS
   * *******************************************************
   */

  /**
   * Determines if there are more elements in the enumeration.
   * 
   * @return true if there are more elements in the enumeration; else, false.
   */
  public boolean hasMoreElements() {

    // Reaching the end of the current chunk closes the result set. Crossing into the next chunk is
    // handled in nextElement, which fetches that chunk ahead of time.
    boolean bResult = iCurrentCollectionIterator.hasNext();
    if (!bResult && (iResultSetHolder != null)) {
      iResultSetHolder.close();
    }
    return bResult;

  }

  /**
   * Returns the next element in the enumeration.
   * 
   * @return the next element in the enumeration.
   */
  public Object nextElement() {

    if (!hasMoreElements()) {
      throw new NoSuchElementException();
    }

    Object result = iCurrentCollectionIterator.next();
    ++iCurrentIndex;

    int currentChunkIndex = myGetChunkIndex(iCurrentIndex);
    int nextChunkIndex = myGetChunkIndex(iCurrentIndex + 1);

    // After the last element of a chunk is returned, the next chunk is fetched straight away so
    // that hasMoreElements sees its iterator.
    if (currentChunkIndex != nextChunkIndex) {
      try {
        invokeFinder(nextChunkIndex);
      } catch (Exception ex) {
        if (ex instanceof RuntimeException) {
          throw (RuntimeException) ex;
        } else {
          throw new RuntimeException(ex);
        }
      }
    }

    return result;

  }

  /**
   * Invoke the cacheable finder for the currently configured finder.
   * 
   * @param aChunkIndex The 0-based chunk index to be added to the cache key.
   * 
   * @exception Exception Thrown if there is a problem executing the finder for
   *              the chunk-index combination.
   */
  private void invokeFinder(final int aChunkIndex)
                                                  throws Exception {

    Cache finderResultCache = iFinderResultCache;
    try {
      // Each chunk uses a fresh copy of the cache and finder so that the appended arguments do not
      // build up on the shared originals. If a copy cannot be made, chunking falls back to a
      // single chunk.
      finderResultCache = iFinderResultCache.newInstance();
    } catch (Exception ex) {
      /*
       * Cannot chunk, just let existing command persist to avoid command
       * recreation.
       */
      iChunkSize = Integer.MAX_VALUE;
    }
    FinderResult finderResult = iFinderResult;
    try {
      finderResult = (FinderResult) iFinderResult.clone();
    } catch (Exception ex) {
      /*
       * Cannot chunk, just let cache and execute persists to avoid command
       * recreation.
       */
      iChunkSize = Integer.MAX_VALUE;
    }

    // The chunk size and chunk index are added to the finder arguments, so each chunk gets its own
    // cache key. Unchunked results use size 0 and index 0.
    final int chunkSizeForCacheKey = iChunkSize < Integer.MAX_VALUE ? //
                                                                    iChunkSize : //
                                                                    0;
    List listFinderArgs = finderResult.getFinderArgs();
    listFinderArgs.add(Integer.valueOf(chunkSizeForCacheKey));

    final int chunkIndexForCacheKey = aChunkIndex > 0 ? //
                                                      aChunkIndex : //
                                                      0;
    listFinderArgs.add(Integer.valueOf(chunkIndexForCacheKey));

    Collection collFinderResult = //
    CacheFinder.invokeFinder(finderResultCache,
                             finderResult,
                             iCacheInfo);

    // A null finder result is treated as an empty chunk, so iteration simply ends.
    iCurrentCollection = collFinderResult == null ? //
                                                  Collections.EMPTY_LIST : //
                                                  collFinderResult;
    iCurrentCollectionIterator = //
    iCurrentCollection.iterator();

    // Chunks after the first are removed from the transaction cache, so only chunk 0 stays there.
    if (aChunkIndex > 0) {
      TransactionCacheableCommandHelper.removeFromTransactionCache(finderResultCache);
    }

  }

  /**
   * Close the Enumeration when it is about to be GC'd.
   * 
   * @exception Throwable Thrown if there is a problem executing this finalizer.
   */
  protected void finalize()
                           throws Throwable {

    try {
      if (iResultSetHolder != null) {
        iResultSetHolder.close();
        iResultSetHolder = null;
      }
    } finally {
      super.finalize();
    }

  }

}
