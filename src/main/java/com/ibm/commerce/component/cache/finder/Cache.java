package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.datatype.CacheEntryHistory;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.util.CacheHelper;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;

import java.util.List;

/**
 * Base class for caching finder results.
 */
public class Cache implements ObjectCache
{
    private static final String COPYRIGHT   = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Holds the runtime class name of this base class and is used as the logging class name by
     * subclasses, so subclass log lines still report this class.
     */
    public static final String  CLASS_NAME  = Cache.class.getName();

    protected FinderResult      iCacheableFinderResult     = null;
    
    /**
     * Transient fields are skipped on serialization, so a deserialized copy has no cache ID, local
     * data cache or recommendations, and recomputes its hash code.
     */
    protected transient String istrCacheId		 = null;
    
    protected transient LocalDataCache iLocalDataCache = null;
    
    // Dynamic Cache related
    
    protected transient CacheEntryHistory  iCacheEntryRecommendations = null;

    private long                iFootprint                  = 0;

    private static final long   FOOTPRINT_UNKNOWN           = 0;

    /**
     * A zero value means "not computed"; a real hash that happens to be zero is simply recomputed
     * on every call.
     */
    private transient int       iMyHashCode                 = 0;
    
    private static final String SEPARATOR = ":";
    private static final String EMPTY_STRING = "";

    /**
     * Gets the size of this instance in bytes.
     *
     * @return A long integer that represents the size, measured in bytes,
     *        of this instance, or -1 if footprint sizing is disabled.
     *
     */
    public long getObjectSize()
    {
        // Zero doubles as the "not yet computed" marker, so the size is computed once and cached;
        // a later change of the finder result does not refresh it.
        if (iFootprint == FOOTPRINT_UNKNOWN)
        {
            // When sizing is disabled -1 is cached, and since -1 is not FOOTPRINT_UNKNOWN it is
            // never recomputed. The four references cover the four instance reference fields, and
            // the int and long cover the hash code and the footprint itself.
            iFootprint = (FootprintSizeableHelper.isDisabled()) ? -1 :
                            FootprintSizeableHelper.getCacheableCommandBaseSize() +
                            4 * FootprintSizeableHelper.getReferenceSize() + // for
                            // member
                            // variables
                            FootprintSizeableHelper.getIntegerSize() +
                            FootprintSizeableHelper.getLongSize() +
                            (iCacheableFinderResult == null ? 0L : iCacheableFinderResult.getObjectSize());
        }

        return iFootprint;
    }

    /*
    * (non-Javadoc)
    *
    * @see com.ibm.commerce.component.cache.finder.ObjectCache#setLocalDataCache(com.ibm.commerce.component.cache.provider.LocalDataCache)
    */
    public void setLocalDataCache(LocalDataCache aLocalDataCache)
    {
        iLocalDataCache = aLocalDataCache;
    }

    /**
     * Sets the command result to task result cache.
     *
     * @param aCacheableFinderResult The finder result to be set
     */
    public void setCacheableFinderResult(FinderResult aCacheableFinderResult)
    {
        iCacheableFinderResult = aCacheableFinderResult;
        // null out hashCode when data changes, so that it will be recalculated
        // with the new data
        iMyHashCode = 0;

    }

    /**
     * Gets the cached command result.
     *
     * @return The finder result in this command object
     */
    public FinderResult getCacheableFinderResult()
    {
        return iCacheableFinderResult;
    }

    /**
     * Gets the string cache ID for dynamic cache.
     *
     * @return The cache ID of this command
     */
    public String getDynamicCacheId()
    {
        return istrCacheId;
    }

    /**
     * Gets the recommendation of dynamic cache entry.
     *
     * @return The dynamic cache recommendation of this command
     */
    public CacheEntryHistory getCacheEntryRecommendations()
    {
        return iCacheEntryRecommendations;
    }

    /**
     * This method returns the unique distributed map key for this command. The
     * unique distributed map key is composed of this instance's fully qualified
     * classname, its finder name, its finder args and its context info joined
     * together by the string ":". A missing part is left empty.
     *
     * @return String - a distributed map key
     */
    public String myGetDistributedMapKey()
    {
        // The key parts are the class name, finder name, finder args and context info, joined with
        // ":". For example, "a.B:findX:[1, 2]:" is the key when the context info is empty.
        String strClassName = String.valueOf(getClass().getName());
        String strFinderName = getFinderName();
        if (strFinderName == null)
            strFinderName = EMPTY_STRING;

        String strFinderArgs = getFinderArgs();
        if (strFinderArgs == null)
            strFinderArgs = EMPTY_STRING;

        String strContextInfo = getContextInfo();
        if (strContextInfo == null)
            strContextInfo = EMPTY_STRING;

        // The capacity is presized to the exact key length, so the buffer never grows.
        StringBuffer buf = new StringBuffer(strClassName.length() +
                strFinderName.length() + strFinderArgs.length() +
                strContextInfo.length() +
                (3 * SEPARATOR.length())); // three separators
        buf.append(strClassName).append(SEPARATOR).
        append(strFinderName).append(SEPARATOR).
        append(strFinderArgs).append(SEPARATOR).
        append(strContextInfo);

        return buf.toString();
    }
    
    public String toString()
    {
        return myGetDistributedMapKey();
    }
    /**
     * Get the finder method name. It might be null, if this is a new instance
     * without set up finder.
     * 
     * @return String
     */
    public final String getFinderName() {
        return iCacheableFinderResult == null?null:iCacheableFinderResult.getFinderName();
    }

    /**
     * Get the finder method arguments as a String. To reduce the memory
     * foot print, it just use toString() of the List of the args. It might be
     * null, if this is a new instance without set up finder.
     * 
     * @return String
     */
    public final String getFinderArgs() {
        List listArgs = iCacheableFinderResult==null? null: iCacheableFinderResult.getFinderArgs();
        return listArgs==null? null: listArgs.toString();
    }
    
    /**
     * Get the context info as a String. To reduce the memory
     * foot print, it just use toString() of the List of the info. It might be
     * null, if this is a new instance without set up finder, or if the
     * context info is empty.
     * 
     * @return String
     */
    public final String getContextInfo() {
        List listContextInfo = iCacheableFinderResult==null? null: 
                                    iCacheableFinderResult.getContextInfo();
        // An empty context list is treated as null, so it adds nothing to the key, not even "[]".
        return listContextInfo==null || listContextInfo.size()==0? null: 
                                                    listContextInfo.toString();
    }
    
    /**
     * Equality methond for this type of cache contents
     * 
     * @param aObject Object
     * @return boolean
     */
    public final boolean equals(Object aObject)
    {
        // quick and dirty check
        if (this == aObject)
            return true;
        
        // The hash codes are compared first as a cheap reject. The class must match exactly, so a
        // subclass instance is never equal to a base instance.
        boolean bResult = (aObject != null) && (hashCode() == aObject.hashCode()) &&
                                getClass().equals(aObject.getClass());
        if (bResult)
        {
            Cache that = (Cache) aObject;
            FinderResult thisFinderResult = iCacheableFinderResult;
            // If this finder result is null, the instances are equal as soon as the hash and class
            // match, even when the other side has a result.
            if (thisFinderResult!=null)
            {
                FinderResult thatFinderResult = that.iCacheableFinderResult;
                bResult = thatFinderResult!=null;
                bResult = bResult && 
                            CacheHelper.equal(thisFinderResult.getFinderName(), 
                                              thatFinderResult.getFinderName());
                bResult = bResult && 
                            CacheHelper.equal(thisFinderResult.getFinderArgs(), 
                                              thatFinderResult.getFinderArgs());    
                
                bResult = bResult && 
                            CacheHelper.equal(thisFinderResult.getContextInfo(), 
                                              thatFinderResult.getContextInfo());    
            }
        }

        return bResult;

    }

    /**
     * Better hashCode for this type of cache contents
     * 
     * @return int
     */
    public final int hashCode()
    {
        // The hash covers the same three fields that equals compares, keeping the two methods
        // consistent.
        if (iMyHashCode == 0) // Only calculate the hashCode one time.
        {
            int hashCode = getClass().getName().hashCode();
            if (iCacheableFinderResult!=null)
            {
                // XOR lets equal parts cancel each other out, so swapping a finder name and an
                // argument value that produce the same hash gives the same result.
                hashCode ^= CacheHelper.hashCodeFor(
                        iCacheableFinderResult.getFinderName());
                hashCode ^= CacheHelper.hashCodeFor(
                        iCacheableFinderResult.getFinderArgs());
                hashCode ^= CacheHelper.hashCodeFor(
                        iCacheableFinderResult.getContextInfo());
            }
            iMyHashCode = hashCode;
        }
        return iMyHashCode;
    }
    
    /**
     * Clears the finder result, the cached hash code and the cache ID.
     */
    public void reset() {
        // This does not clear the footprint, the local data cache or the recommendations.
        iCacheableFinderResult = null;
        iMyHashCode = 0;
        istrCacheId = null;
    }
    
    /**
     * Tells if this cache has a finder result and can be executed.
     *
     * <p>This method does not guarantee that this command can execute with
     * success.
     * <p>
     *
     * @return <code>true</code> if this cache is ready to call execute().
     *         Otherwise, returns <code>false</code> if this command
     * needs to be initialized, or it has been reset.
     */
    public boolean isReadyToCallExecute() {
        return iCacheableFinderResult != null;
    }
    
    /**
     * Creates a new instance of Cache.
     * 
     * @return A new instance of Cache that is in an initial or "reset" state.
     */
    public Cache newInstance()
    {
        // This always returns a plain Cache, even when called on a subclass.
        return new Cache();
    }
    
    /**
     * Creates a clone of this instance.
     * 
     * @return An clone of this instance.
     */
    public Cache cloneInstance()
    {
        Cache theClone = null;
        try
        {
            // Does a shallow copy.
            theClone = (Cache) super.clone();
            
            return theClone;
        }
        catch(CloneNotSupportedException ex)
        {
            throw new RuntimeException(ex);
        }
    }
}
