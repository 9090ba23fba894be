package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.datatype.GenericCacheableProperties;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.util.TransactionCache;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import javax.naming.NamingException;

/**
 * Holds one finder call (name, arguments, context info), its result or exception, the dependency
 * IDs and the cache lifetimes. The transient members are needed only until generateDependencyIds
 * releases them, and they are lost on serialization.
 */
public abstract class AbstractFinderResult
implements Cloneable, Serializable {

    /* ----- Copyright statement ----- */

    private static final String COPYRIGHT =
         "(c) Copyright Example Vendor 1996,2008";

    /**
     *   Class name for throwing useable exceptions.
     */
    private static final String
        CLASS_NAME = AbstractFinderResult.class.getName();

    /**
     *   The default maximum inactivity time for the DistributedMap to keep entries.
     */
    private static final int DEFAULT_MAX_INACTIVITY_TIME_FOR_DISTRIBUTED_MAP_ENTRIES
        = 24*60*60;   // 1 day (in seconds).

    /**
     *   The default maximum time for the DistributedMap to keep entries.
     */
    private static final int DEFAULT_MAX_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES
        = 2*24*60*60;   // 2 days (in seconds).

    /**
     *   The default maximum aditional time for the DistributedMap to keep entries.
     */
    private static final int DEFAULT_MAX_ADDITIONAL_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES
        = 12*60*60;   // 12 hours (in seconds).

    /**
     *   The minimum number of seconds for setting the time-to-live.
     */
    private static final int MIN_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES = 1;

    /**
     *   The number of millisceonds in a second.
     */
    private static final int MILLISECONDS_PER_SECONDS = 1000;

    /**
     *   The Footprint value used to ensure the footprint is only computed once for each AbstractFinderResult object.
     */
    private static final long FOOTPRINT_UNKNOWN = 0;

    /**
     *   Default load factor numerator.
     */
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

    /**
     *   Default load factor denominator.
     */
    private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

    /* ----- Member variables ----- */

    /**
     * @serial The name of the finder method(s), if applicable.
     */
    private String istrFinderName = null;

    /**
     * @serial The default name of the finder method(s), if applicable.
     */
    private String istrDefaultFinderName = null;

    /**
     * @serial The wrapped up, i.e. CustomProperties interface, arguments to the finder.
     */
    private ArrayList iWrappedFinderArgs = null;

    /**
     * @serial The default wrapped up, i.e. CustomProperties interface, arguments to the finder.
     */
    private ArrayList iDefaultWrappedFinderArgs = null;

    /**
     * @serial Objects describing the environment in which the entity was cached and
     * validated.  The interpretation of these objects depends on how the application
     * is configured.
     */
    private ArrayList iContextInfo = null;

    /**
     * @serial A default for objects describing the environment in which the entity was cached and
     * validated on this tier.  The interpretation of these objects depends on how the application
     * is configured.
     */
    private List iDefaultContextInfo = null;

    /**
     * @serial The state to help generate the DistributedMap Ids.
     */
    private transient CacheRule[] iarDependencyIdGenerationRules = null;

    /**
     * @serial The state to help generate the DistributedMap Ids.
     */
    private transient CacheDependencyIdGenerator iDependencyIdGenerator = null;

    /**
     * @serial The state to help invoke and re-invoke the finder method, if applicable.
     */
    private transient FinderInvoker iFinderInvoker = null;

    /**
     * @serial The state to help use a pre-specified finder results collection.
     */
    private transient Collection icollFinderResult = null;

    /**
     * @serial The state to help use a pre-specified finder exception.
     */
    private transient Exception iFinderException = null;

    /**
     * @serial The cacheable data generator.
     */
    private transient CacheableDataGenerator iCacheableDataGenerator = null;

    /**
     * @serial The flag to reduce the memory overhead of the finder.
     */
    private boolean ibReduceMemory = false;

    /**
     * @serial The DistributedMap Ids to which the entities correspond.
     */
    private Collection icollDependencyIds = null;

    /**
     * The references collected while scrubbing the cached finder results.
     */
    private transient List iCachedResultReference = null;

    /**
     * @serial The State of the cached finder results.  This is typically a Collection of objects (e.g. EJBLocalObjects),
     * but can include exceptions too.
     */
    private Collection icollCachedResult = null;

    /**
     * @serial Is the state of the cached finder exception.  This is typically an Exception objects (e.g. FinderException),
     * used to indicate that an error occurred for this finder method invocation.
     */
     private Exception iCachedException = null;

    /**
     * @serial Flag to indicate either no exception was supplied or the Finder exception was not found
     * (had to be serializable so that local cache and distributed map could support it).
     */
    private boolean ibCachedObjectNotFoundException = false;

    /**
     *   The flag indicating whether the result should be cached.
     */
    private boolean ibCacheResultEnabled = true;

    /**
     *   The expiry time for the cached entity.
     */
    private Date iExpiryTime = null;

    /**
     *   The maximum inactivity time for the cached entity (in seconds).
     */
    private int iMaxInactivityTimeSeconds = DEFAULT_MAX_INACTIVITY_TIME_FOR_DISTRIBUTED_MAP_ENTRIES;

    /**
     *  The maximum time-to-live for the cached entity (in seconds).
     */
    private int iMaxTimeToLiveSeconds = DEFAULT_MAX_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES;

    /**
     *  The maximum additional time-to-live for the cached entity (in seconds).
     */
    private int iMaxAdditionalTimeToLiveSeconds = DEFAULT_MAX_ADDITIONAL_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES;

    /**
     *  The cached footprint size (in bytes) of this object.
     */
    private long iFootprint = FOOTPRINT_UNKNOWN;

    /**
     * Returns the object size of this cached object, estimated from its member variables.
     *
     * @return the object size of this cached object.
     */
    public long getObjectSize() {
        return myGetObjectSize();
    }

    /**
     * Loads the object size of this cached object for #getObjectSize()
     *
     * @return the object size of this cached object, or -1 if the footprint is disabled.
     */
    private long myGetObjectSize() {
        // Zero marks "not yet computed". The size is worked out once and kept, so later changes to
        // the fields do not update it. A disabled footprint is kept as -1.
        if (iFootprint == FOOTPRINT_UNKNOWN) {
            // The fixed counts stand for the reference, boolean, int and long fields of this
            // class. They must change whenever a field is added or removed.
            long result =
                FootprintSizeableHelper.isDisabled() ? -1L :
                FootprintSizeableHelper.getObjectBaseSize() +
                17L * FootprintSizeableHelper.getReferenceSize() +
                 3L * FootprintSizeableHelper.getBooleanSize() +
                 3L * FootprintSizeableHelper.getIntegerSize() +
                     FootprintSizeableHelper.getLongSize() +
                FootprintSizeableHelper.sizeOf(istrFinderName) +
                FootprintSizeableHelper.sizeOf(istrDefaultFinderName) +
                FootprintSizeableHelper.sizeOf(iWrappedFinderArgs) +
                FootprintSizeableHelper.sizeOf(iDefaultWrappedFinderArgs) +
                FootprintSizeableHelper.sizeOf(iContextInfo) +
                FootprintSizeableHelper.sizeOf(iDefaultContextInfo) +
                FootprintSizeableHelper.sizeOf(icollCachedResult) +
                FootprintSizeableHelper.sizeOf(iCachedException) +
                FootprintSizeableHelper.sizeOf(iExpiryTime);
            iFootprint = result;
        }

        return iFootprint;
    }

    /* ----- Object Cloning Methods ----- */

    /**
     * Creates and returns a new object of this class that is a "shallow" copy of this object.
     * The finder argument and context info lists are copied; their elements are shared.
     *
     * @return the clone object for this class.
     */
    public Object clone()
    throws CloneNotSupportedException {

        // super.clone copies every field. The three argument and context lists are copied so that
        // changing a clone's list leaves the original alone, but iDefaultContextInfo and the
        // result collections stay shared.
        AbstractFinderResult cloned = (AbstractFinderResult)super.clone();

        if (iWrappedFinderArgs != null)
            cloned.iWrappedFinderArgs = (ArrayList)iWrappedFinderArgs.clone();

        if (iDefaultWrappedFinderArgs != null)
            cloned.iDefaultWrappedFinderArgs = (ArrayList)iDefaultWrappedFinderArgs.clone();

        if (iContextInfo != null)
            cloned.iContextInfo = (ArrayList)iContextInfo.clone();

        return cloned;
    }

    /* ----- Serializing Methods ----- */

    /**
     * Reduces the memory overhead of this finder by scrubbing its member variables,
     * when memory reduction and scrubbing are enabled.
     */
    protected void reduceMemory() {
        myReduceMemory();
    }

    /**
     * Scrubs the member variables of this object, when memory reduction and scrubbing are enabled.
     */
    private void myReduceMemory() {
        // Scrubbing happens only when both this object's flag and the global Scrubb switch are on.
        if (isReduceMemory() && Scrubb.isEnabled()) {
            istrFinderName = Scrubb.stringg(istrFinderName);
            istrDefaultFinderName = Scrubb.stringg(istrDefaultFinderName);

            iWrappedFinderArgs = (ArrayList)Scrubb.listt(iWrappedFinderArgs, null);
            iDefaultWrappedFinderArgs = (ArrayList)Scrubb.listt(iDefaultWrappedFinderArgs, null);

            iContextInfo = (ArrayList)Scrubb.listt(iContextInfo, null);
            iDefaultContextInfo = (ArrayList)Scrubb.listt(iDefaultContextInfo, null);

            icollDependencyIds = (Collection)Scrubb.objectt(icollDependencyIds, null);

            if (icollCachedResult != null) {
                ArrayList listCachedResultReference = new ArrayList();
                icollCachedResult = (Collection)Scrubb.objectt(icollCachedResult, listCachedResultReference);
                // An empty reference list is stored as null so that no empty list is kept.
                if (!listCachedResultReference.isEmpty()) {
                    listCachedResultReference.trimToSize();
                    iCachedResultReference = listCachedResultReference;
                }
                else {
                    iCachedResultReference = null;
                }
            }
        }
    }

    /**
     * Restores this object from the stream and then reduces its memory overhead.
     */
    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {

        stream.defaultReadObject();

        // A deserialized copy is compacted in the same way as a live one.
        myReduceMemory();
    }

    /* ----- Constructor ----- */

    /**
     * Protected constructor to prevent external instances.
     */
    protected AbstractFinderResult() {
    }

    /* ----- Public methods ----- */

    /**
     * Set whether the finder result should be cached.
     *
     * @param abCacheResultEnabled the flag to say whether the cache result should be cached.
     */
    public AbstractFinderResult setCacheResultEnabled(boolean abCacheResultEnabled) {
        ibCacheResultEnabled = abCacheResultEnabled;
        return this;
    }

    /**
     * Returns whether the result should be cached.
     *
     * @return the flag to say whether the cache result should be cached.
     */
    public final boolean isCacheResultEnabled() {
        return ibCacheResultEnabled;
    }

    /**
     * Set the finder name specified in the server-side custom key class.
     *
     * @param astrFinderName the finder name specified for this custom key.
     */
    public AbstractFinderResult setFinderName(String astrFinderName) {
        istrFinderName = astrFinderName;
        return this;
    }

    /**
     * Use the finder name specified in the server-side custom key class or by the finder invoker.
     *
     * @return the finder name specified for this custom key or by the finder invoker.
     */
    public final String getFinderName() {
        // An explicitly set name takes precedence over the one taken from the finder invoker.
        return (istrFinderName == null) ? istrDefaultFinderName : istrFinderName;
    }

    /**
     * Set the finder parameters specified in the server-side custom key class.
     *
     * @param aarFinderArgs parameters specified for this custom key.
     */
    public AbstractFinderResult setFinderArgs(Serializable[] aarFinderArgs) {
        // A null array makes Arrays.asList throw NullPointerException.
        iWrappedFinderArgs = CustomProperties.wrapArrays(Arrays.asList(aarFinderArgs));
        return this;
    }

    /**
     * Use the finder parameters specified in the server-side custom key class or by the finder invoker.
     *
     * @return the parameters specified for this custom key or by the finder invoker.
     */
    public final List getFinderArgs() {
        return (iWrappedFinderArgs == null) ? iDefaultWrappedFinderArgs : iWrappedFinderArgs;
    }

    /**
     * Set the context info specified in the server-side custom key class.
     *
     * @param alistContextInfo dynamic objects describing the environment in which the entity was cached and
     *                          validated.
     */
    public AbstractFinderResult setContextInfo(List alistContextInfo) {
        iContextInfo = CustomProperties.wrapArrays(alistContextInfo);
        return this;
    }

    /**
     * Returns the context info.
     *
     * @return the context info objects.
     */
    public final List getContextInfo() {
        return (iContextInfo == null) ? myGetDefaultContextInfo() : iContextInfo;
    }

    /**
     * Returns the default context info, loading it from the TransactionCache if not yet set.
     *
     * @return the default context info specified in TransactionCache Key.
     */
    private List myGetDefaultContextInfo() {
        if (iDefaultContextInfo == null) {
            try {
                // Loaded lazily, only on the first call with no default yet. A checked failure is
                // rethrown unchecked.
                iDefaultContextInfo = TransactionCache.get().getCacheKeyContribution();
            }
            catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        return iDefaultContextInfo;
    }

    /**
     * Sets the dependency ID generation rules to be used to generate dependency IDs.
     *
     * @param aarRules the dependency ID generation rules to be used
     *
     * @return this object allowing fluid operation.
     */
    public final AbstractFinderResult setDependencyIdGenerationRules(CacheRule[] aarRules) {
        iarDependencyIdGenerationRules = aarRules;
        return this;
    }

    /**
     * Returns the rules used for generating the dependency IDs for the entities corresponding
     * to the result of the finder method.
     *
     * @return the dependency ID generation rules to be used
     */
    public final CacheRule[] getDependencyIdGenerationRules() {
        return iarDependencyIdGenerationRules;
    }

    /**
     * Set the dependency ID generator instance generating the dependency IDs for the
     * entities corresponding to the result of the finder method.
     *
     * @param aDependencyIdGenerator the dependency ID generation instance
     *
     * @return this object allowing fluid operation.
     */
    public AbstractFinderResult setDependencyIdGenerator(CacheDependencyIdGenerator aDependencyIdGenerator) {
        iDependencyIdGenerator = aDependencyIdGenerator;
        return this;
    }

    /**
     * Returns the instance generating the dependency IDs that was set in with setDependencyIdGenerator().
     *
     * @return the dependency ID generation instance
     */
    public final CacheDependencyIdGenerator getDependencyIdGenerator() {
        return iDependencyIdGenerator;
    }

    /**
     * Sets the maximum inactivity time for the cached entry corresponding to the result of the
     * finder method.
     *
     * @param aMaxInactivityTimeSeconds  the maximum inactivity time for the cached entry in seconds.
     *
     * @return this object allowing fluid operation.
     */
    public final AbstractFinderResult setMaxInactivityTime(int aMaxInactivityTimeSeconds) {
        // Values below 1 fall back to the default of 86400 seconds (one day).
        iMaxInactivityTimeSeconds = (aMaxInactivityTimeSeconds < 1) ?
            DEFAULT_MAX_INACTIVITY_TIME_FOR_DISTRIBUTED_MAP_ENTRIES : aMaxInactivityTimeSeconds;
        return this;
    }

    /**
     * Returns the maximum inactivity time for the cached entry corresponding to the result of the
     * finder method.
     *
     * @return the maximum inactivity time for the cached entity, in seconds
     */
    public final int getMaxInactivityTime() {
        return iMaxInactivityTimeSeconds;
    }

    /**
     * Sets the maximum time to live.
     *
     * @param aMaxTimeToLiveSeconds  the maximum time-to-live for the cached entity in seconds.
     *
     * @return this object allowing fluid operation.
     */
    public final AbstractFinderResult setMaxTimeToLive(int aMaxTimeToLiveSeconds) {
        // Values below 1 fall back to 172800 seconds and leave the additional time unchanged. A
        // positive value zeroes the additional time, so to keep one, call
        // setMaxAdditionalTimeToLive afterwards.
        iMaxTimeToLiveSeconds = (aMaxTimeToLiveSeconds < 1) ?
            DEFAULT_MAX_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES : aMaxTimeToLiveSeconds;

        // Set maxAdditionalTimeToLive to zero if a specific maxTimeToLive has been set.
        if (aMaxTimeToLiveSeconds > 0)
            iMaxAdditionalTimeToLiveSeconds = 0;

        return this;
    }

    /**
     * Returns the maximum time-to-live for the entity.
     *
     * @return the maximum time-to-live for the cached entity, in seconds
     */
    public final int getMaxTimeToLive() {
        // Add-in the maxAdditionalTimeToLive information to the maxTimeToLive.
        return (iMaxTimeToLiveSeconds + iMaxAdditionalTimeToLiveSeconds);
    }

    /**
     * Sets the maximum additional time to live.
     *
     * @param aMaxAdditionalTimeToLiveSeconds  the maximum additional time-to-live for the cached entity in seconds.
     *
     * @return this object allowing fluid operation.
     */
    public final AbstractFinderResult setMaxAdditionalTimeToLive(int aMaxAdditionalTimeToLiveSeconds) {
        // Only negative values fall back to the default of 43200 seconds. Zero is kept and turns
        // off the random extension.
        iMaxAdditionalTimeToLiveSeconds = (aMaxAdditionalTimeToLiveSeconds < 0) ?
            DEFAULT_MAX_ADDITIONAL_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES : aMaxAdditionalTimeToLiveSeconds;
        return this;
    }

    /**
     * Returns the maximum additional time-to-live for the entity.
     *
     * @return the maximum additional time-to-live for the cached entity, in seconds
     */
    public final int getMaxAdditionalTimeToLive() {
        return iMaxAdditionalTimeToLiveSeconds;
    }

    /**
     * Sets the expiry time for the cached entity.
     *
     * @param aExpiryTime the expiry time for the cached entity.
     *
     * @return this object allowing fluid operation.
     */
    public final AbstractFinderResult setExpiryTime(Date aExpiryTime) {
        iExpiryTime = aExpiryTime;
        return this;
    }

    /**
     * Get the expiry time for the cached entity.
     *
     * @return the expiry time for the cached entity.
     */
    public final Date getExpiryTime() {
        return iExpiryTime;
    }

    /**
     * Calculate the number of milliseconds until the expiry time for the cached entity (if known), otherwise noExpiryMilliseconds.
     *
     * @param noExpiryMilliseconds the number of milliseconds to use in the absence of an expiry time.
     *
     * @return the number of milliseconds (maybe negative) until (or since) the entry can be removed from the cache.
     */
    public final long getMillisecondsUntilExpiry(long noExpiryMilliseconds) {
        // Negative once the expiry time has passed.
        long milliseconds = (iExpiryTime == null) ?
            noExpiryMilliseconds : (iExpiryTime.getTime() - new Date().getTime());
        return milliseconds;
    }

    /**
     * Calculates the timeToLive integer for the underlying Cache implementation.
     *
     * @return the timeToLive integer value.
     */
    public final int calculateTimeToLive() {
        // Pick a randomly distributed additionalTimeToLive so that entries do not all expire at the same time.
        long additionalTimeToLive = (iMaxAdditionalTimeToLiveSeconds <= 0) ?
            0 : new Random().nextInt(1 + iMaxAdditionalTimeToLiveSeconds);

        // Add-in the random seconds time to the maximum time to live for the entity.
        long maxTimeToLiveSeconds = additionalTimeToLive + iMaxTimeToLiveSeconds;

        // Determine the timeToLive in seconds until the absolute expiry time, else use maxTimeToLiveSeconds.
        long timeToLiveSeconds = getMillisecondsUntilExpiry(maxTimeToLiveSeconds * MILLISECONDS_PER_SECONDS) / MILLISECONDS_PER_SECONDS;
        // The result is clamped to the range [1, max]. For example, with 172800 plus a random
        // 0..43200 seconds and an expiry 600 seconds away, the result is 600. With an expiry
        // already past, the negative value becomes 1.
        timeToLiveSeconds = ((timeToLiveSeconds > maxTimeToLiveSeconds) ? maxTimeToLiveSeconds :
                             ((timeToLiveSeconds < MIN_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES) ?
                              MIN_TIME_TO_LIVE_FOR_DISTRIBUTED_MAP_ENTRIES : timeToLiveSeconds));
        // The long arithmetic above cannot overflow, but the value must fit an int before the
        // cast.
        timeToLiveSeconds = (timeToLiveSeconds > Integer.MAX_VALUE) ? (long)Integer.MAX_VALUE : timeToLiveSeconds;

        return (int)timeToLiveSeconds;
    }

    /**
     * Set the flag used to reduce the memory overhead of this finder, as appropriate.
     *
     * @param abReduceMemory whether to reduce the cache entry memory footprint.
     */
    public AbstractFinderResult setReduceMemory(boolean abReduceMemory) {
        ibReduceMemory = abReduceMemory;
        return this;
    }

    /**
     * Accessor method for the flag to reduce the memory overhead of this finder, as appropriate.
     *
     * @return The flag indicating whether to reduce the cached entry's memory footprint.
     */
    public boolean isReduceMemory() {
        return ibReduceMemory;
    }

    /**
     * Sets the finder result. If this pre-specified value is supplied, invokeFinder()
     * does not invoke the finder and getFinderResult() returns this same instance.
     *
     * @param acollPrespecifiedFinderResult the finder result that is pre-specified.
     *
     * @return the Finderresult object allowing fluid operation.
     */
    public AbstractFinderResult setFinderResult(Collection acollPrespecifiedFinderResult) {
        // Setting a result clears any preset exception. Passing null skips this, which keeps the
        // two setters from calling each other endlessly.
        if (acollPrespecifiedFinderResult != null) {
            // Must not clash with a pre-specified finder exception.
            this.setFinderException(null);
        }

        icollFinderResult = acollPrespecifiedFinderResult;
        // The preset result also becomes the cached result.
        icollCachedResult = icollFinderResult;

        return this;
    }

    /**
     * Sets the finder result to be an exception. If this pre-specified value is supplied, invokeFinder()
     * does not invoke the finder and getFinderException() returns this same instance.
     *
     * @param aPrespecifiedException the finder result exception that is pre-specified.
     *
     * @return the Finderresult object allowing fluid operation.
     */
    public AbstractFinderResult setFinderException(Exception aPrespecifiedException) {
        // Setting an exception clears any preset result. Null skips this for the same reason as in
        // setFinderResult.
        if (aPrespecifiedException != null) {
            // Must not clash with a pre-specified finder result.
            this.setFinderResult(null);
        }

        iFinderException = aPrespecifiedException;
        myDehydrateCachedFinderException(aPrespecifiedException);

        return this;
    }

    /**
     * Stores the de-hydrated Exception object caught for an invoked finder.
     *
     * @param aException the Exception caught when the finder method is invoked on the server
     */
    private void myDehydrateCachedFinderException(Exception aException) {
        ibCachedObjectNotFoundException = false;
        iCachedException = aException;
    }

    /**
     * Returns the hydrated Exception object caught for an invoked finder.
     *
     * @return the Exception caught when the finder method is invoked on the server
     */
    private Exception myHydrateCachedFinderException() {
        return ibCachedObjectNotFoundException ?
            new Exception() : iCachedException;
    }

    /**
     * Set the finder invoker used for 1st-time and re-invoking the finder.
     *
     * @param aFinderInvoker the FinderInvoker used to invoke or re-invoke the finder.
     *
     * @return the AbstractFinderResult object allowing fluid operation.
     */
    public AbstractFinderResult setFinderInvoker(FinderInvoker aFinderInvoker) {
        iFinderInvoker = aFinderInvoker;

        // Defaults from an earlier invoker are cleared first, so passing null leaves no defaults
        // behind.
        istrDefaultFinderName = null;
        iDefaultWrappedFinderArgs = null;
        iDefaultContextInfo = null;

        if (iFinderInvoker != null) {
            Method finderMethod = iFinderInvoker.getFinderMethod();
            istrDefaultFinderName = (finderMethod == null) ? null : finderMethod.getName();

            Serializable[] finderArgs = iFinderInvoker.getFinderArgs();
            // Null arguments become an empty list rather than null, so getFinderArgs then returns
            // a non-null list.
            iDefaultWrappedFinderArgs = (finderArgs == null) ? new ArrayList(0) :
                CustomProperties.wrapArrays(Arrays.asList(finderArgs));
        }

        return this;
    }

    /**
     * Set the cacheable data generator used for 1st-time and re-invoking the finder
     * or otherwise generating cacheable data.
     *
     * @param aCacheableDataGenerator the CacheableDataGenerator used to invoke or re-invoke
     *           the finder or otherwise generate cacheable data.
     *
     * @return the AbstractFinderResult object allowing fluid operation.
     */
    public AbstractFinderResult setCacheableDataGenerator(CacheableDataGenerator aCacheableDataGenerator) {
        iCacheableDataGenerator = aCacheableDataGenerator;

        return this;
    }

    /**
     * Returns the cacheable data generator used for 1st-time and re-invoking the finder
     * or otherwise generating cacheable data.
     *
     * @return the CacheableDataGenerator used to invoke or re-invoke
     *           the finder or otherwise generate cacheable data.
     */
    public final CacheableDataGenerator getCacheableDataGenerator() {
        return iCacheableDataGenerator;
    }

    /**
     * Generates the finder result using the cacheable data generator, falling back to the
     * finder invoker, unless a finder result or exception has already been set.
     *
     * @return the Finderresult object allowing fluid operation.
     *
     * @exception RemoteException If a system failure occurs.
     * @exception Exception If an application failure occurs.
     */
    public AbstractFinderResult invokeFinder()
    throws Exception {
        // When a result or exception was preset, nothing is generated or invoked.
        if ((icollFinderResult == null) && (iFinderException == null)) {
            try
            {
               // The data generator is tried first. The finder invoker is used only when no
               // generator is set or the generator returns null.
               icollFinderResult = (iCacheableDataGenerator == null) ? null : iCacheableDataGenerator.generateCacheableData(this);

               if (icollFinderResult == null)
               {
                  icollFinderResult = (iFinderInvoker == null) ? null : iFinderInvoker.invokeFinder();
                  
               }
               
               icollCachedResult = icollFinderResult;
               
            } catch (RemoteException exception) {
                // These three checked types propagate unchanged. Every other exception goes
                // through throwECSystemException.
                throw exception;

            } catch (NamingException exception) {
                throw exception;

            } catch (SQLException exception) {
                throw exception;
            }
            catch (Exception exception) {
                AbstractFinderResult.throwECSystemException(exception, CLASS_NAME, "invokeFinder");
            }
        }

        return this;
    }

    /**
     * Returns the result of invoking the finder.
     *
     * @return the finder results collection, or null if none.
     */
    public final Collection getFinderResult() {
        return icollFinderResult;
    }

    /**
     * Returns the exception thrown by invoking the finder.
     *
     * @return the finder exception.
     */
    public final Exception getFinderException() {
        return iFinderException;
    }

    /**
     * Set the collection of IDs to which the entities correspond.
     *
     * @param acollDependencyIds The DistributedMap Ids to which the entities correspond.
     *
     * @return this object allowing fluid operation.
     */
    public AbstractFinderResult setDependencyIds(Collection acollDependencyIds) {
        ArrayList listIds = null;

        // An ArrayList is stored as given and shared with the caller. Other collections are
        // copied. A null argument throws NullPointerException.
        if (acollDependencyIds instanceof ArrayList) {
            listIds = (ArrayList)acollDependencyIds;
        }
        else {
            listIds = new ArrayList(acollDependencyIds.size());
            listIds.addAll(acollDependencyIds);
        }

        icollDependencyIds = listIds;

        return this;
    }

    /**
     * Returns the DistributedMap Ids to which the entities corresponds.
     *
     * @return the DistributedMap Ids
     */
    public final Collection getDependencyIds() {
        return icollDependencyIds;
    }

    /**
     * Used internally to set/get the cached result.  Not usually used by applications.
     */
    protected final AbstractFinderResult setCachedResult(Collection acollCachedFinderResult) {
        icollCachedResult = acollCachedFinderResult;

        return this;
    }

    /**
     * Used internally to set/get the cached result.  Not usually used by applications.
     */
    protected final Collection getCachedResult() {
        return isReduceMemory() ?
            GenericCacheableProperties.convertFromCompactForm(icollCachedResult) : icollCachedResult;
    }

    /**
     * Used internally to set/get the cached result.  Not usually used by applications.
     */
    protected final  Collection getCompactCachedResult() {
        return (!isReduceMemory()) ? GenericCacheableProperties.convertToCompactForm(icollCachedResult, false) : icollCachedResult;
    }

    /**
     * Used internally to set/get the cached exception.  Not usually used by applications.
     */
    protected final AbstractFinderResult setCachedException(Exception aCachedException) {
        myDehydrateCachedFinderException(aCachedException);

        return this;
    }

    /**
     * Used internally to set/get the cached exception.  Not usually used by applications.
     */
    protected final Exception getCachedException() {
        return myHydrateCachedFinderException();
    }

    /**
     * Generates the DependencyIds for this finder results, unless they have already been set.
     * When the result is to be cached, the state only needed for the generation is released.
     *
     * @return the collection of Map Ids generated.
     */
    public Collection generateDependencyIds() {
        // IDs already set are returned as they are, with no generation, but the release of members
        // below still runs.
        Collection collResult = icollDependencyIds;

        if (collResult == null) {
            Collection collIdsFromGenerator = null;

            if (iDependencyIdGenerator != null) {
                try {
                    collIdsFromGenerator = iDependencyIdGenerator.generateCacheDependencyIds(this);
                }
                catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }

            // Generator IDs and rule IDs are merged into a set, so an ID produced by both appears
            // once.
            Collection collIdsFromRules = CacheRule.generateDependencyIds(this, getContextInfo());
            int lenIdsFromGenerator = (collIdsFromGenerator == null) ? 0 : collIdsFromGenerator.size();
            int lenIdsFromRules = (collIdsFromRules == null) ? 0 : collIdsFromRules.size();
            collResult = new HashSet(1 + (lenIdsFromGenerator + lenIdsFromRules) * 100 / 100);

            if (collIdsFromGenerator != null)
                collResult.addAll(collIdsFromGenerator);

            if (collIdsFromRules != null)
                collResult.addAll(collIdsFromRules);

            // Without explicit rules or generated ids, apply the time-to-live limits for implicit cache entries.
            if ((iarDependencyIdGenerationRules == null || iarDependencyIdGenerationRules.length == 0) &&
                 (collIdsFromGenerator == null || collIdsFromGenerator.size() == 0)) {
                // The limit for implicit entries can only lower the time-to-live, never raise it.
                int maxTimeToLive = CacheControlParams.getMaxTimeToLiveForImplicitCacheEntries();

                if (maxTimeToLive > 0) {
                    if (maxTimeToLive < iMaxTimeToLiveSeconds)
                        this.setMaxTimeToLive(maxTimeToLive);
                }

                // This must follow setMaxTimeToLive, because that call resets the additional time
                // to zero.
                this.setMaxAdditionalTimeToLive(CacheControlParams.getMaxAdditionalTimeToLiveForImplicitCacheEntries());
            }
        }

        // After the release below, getFinderResult returns null, and callers must read the cached
        // result instead.
        if (isCacheResultEnabled()) {
            // Keep the cached result in compact form to reduce the memory overhead.
            if (isReduceMemory()) {
                // Compaction has to happen while the cached result is still the only copy that is
                // kept.
                icollCachedResult = GenericCacheableProperties.convertToCompactForm(icollCachedResult, Scrubb.isEnabled());
            }

            // Do not need the following members after cache Ids generated, so can free up handles.
            iarDependencyIdGenerationRules = null;
            iDependencyIdGenerator = null;
            iFinderInvoker = null;
            icollFinderResult = null;
            iFinderException = null;
            iCacheableDataGenerator = null;

            // also freeup those members related to the finder invoker.
            if (iWrappedFinderArgs != null)
                iDefaultWrappedFinderArgs = null;

            // The defaults are dropped only where an explicit value exists to take their place.
            if (iContextInfo != null)
                iDefaultContextInfo = null;
        }

        return collResult;
    }

    /**
     * Used internally to throw a useable result.  Not usually used by applications.
     */
    protected final AbstractFinderResult throwUseableException()
    throws RemoteException, NamingException, SQLException {
        return throwUseableException(null);
    }

    /**
     * Used internally to throw a useable result.  Not usually used by applications.
     */
    protected final AbstractFinderResult throwUseableException(AbstractFinderResult aLocalFinderResult)
    throws RemoteException, NamingException, SQLException {
        // Only the three declared checked types are thrown. Any other cached exception is ignored
        // and this is returned.
        Exception exception = myHydrateCachedFinderException();

        if (exception != null) {
            if (exception instanceof RemoteException)
                throw (RemoteException)exception;

            else if (exception instanceof NamingException)
                throw (NamingException)exception;

            else if (exception instanceof SQLException)
                throw (SQLException)exception;
        }

        return this;
    }

    /**
     * Used internally to generate a useable result.  Not usually used by applications.
     */
    protected Collection generateUseableResult()
    throws RemoteException, NamingException, SQLException {
        return generateUseableResult(null);
    }

    /**
     * Used internally to generate a useable result.  Not usually used by applications.
     */
    protected Collection generateUseableResult(AbstractFinderResult aLocalFinderResult)
    throws RemoteException, NamingException, SQLException {
        // With caching disabled, the live finder result is returned, since the cached copy may not
        // be kept.
        return (ibCacheResultEnabled) ?
            (isReduceMemory() ? GenericCacheableProperties.convertFromCompactForm(icollCachedResult) : icollCachedResult) : icollFinderResult;
    }

    /**
     * Throw the exception held by aException, or a new exception whose message
     * names the class and method that the exception was caught in.
     *
     * @param aException The caught exception.
     * @param astrClassName The class name that the exception was caught in.
     * @param astrMethodName The method name that the exception was caught in.
     *
     * @exception Exception The re-thrown exception.
     */
    protected static void throwECSystemException(Exception aException, String astrClassName, String astrMethodName)
        throws Exception {
        if (aException instanceof Exception)
            throw aException;

        Throwable exception = (Throwable)aException;
        String strMessage = exception.getLocalizedMessage();

        if (strMessage == null)
            strMessage = String.valueOf(exception);

        throw new Exception(
            astrClassName + astrMethodName + strMessage + exception
        );
    }

    /**
     * Returns a string representation of this finder result.
     *
     * @return a string representation of this finder result.
     */
    public String toString() {
        // Temporary string values.
        String strFinderName = getFinderName();
        // Missing parts show as empty strings, for example "findByX:[1]:" when there is no context
        // info.
        if (strFinderName == null) strFinderName = EMPTY_STRING;

        String strFinderArgs = EMPTY_STRING;
        List listFinderArgs = getFinderArgs();
        if (listFinderArgs != null) strFinderArgs = listFinderArgs.toString();

        String strContextInfo = EMPTY_STRING;
        // This may load context info from TransactionCache, and a failure there surfaces as a
        // RuntimeException.
        List listContextInfo = getContextInfo();
        if (listContextInfo != null) strContextInfo = listContextInfo.toString();

        // The capacity is exactly the final length: three parts plus two one-character separators.
        StringBuffer buf = new StringBuffer(
            strFinderName.length() + strFinderArgs.length() + strContextInfo.length() + 2 * SEPARATOR.length()
        );

        buf.append(strFinderName).append(SEPARATOR).append(strFinderArgs).append(SEPARATOR).append(strContextInfo);
        return buf.toString();
    }

    /**
     * These constants are initialized when the class is loaded, so declaring them after toString
     * does not matter.
     */
    private static final String SEPARATOR = ":";
    private static final String EMPTY_STRING = "";
}
