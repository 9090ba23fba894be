package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.component.cache.invalidation.DCInvalidationTaskCmdImpl;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.TransactionCache;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class CacheRule
{
   /** Constant can be static, referenced in non-static methods. */
   private static final String CLASS_NAME = CacheRule.class.getName();

   /** Cache specific delay in milliseconds to wait after issuing invalidations to a distributed map. */
   private static final Map<DistributedMap, Integer> MY_DMAP_2_DELAY_MILLIS = Collections.synchronizedMap(new IdentityHashMap<DistributedMap, Integer>());

   /** Logger for this class. */
   private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

   /** MemberCache class findByPrimaryKey method for reflection invocation. */
   private static Method sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD = null;
   private static volatile boolean sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED = false;

   /** Whether to wait for invalidations to complete; true when the dynamic invalidation duration is negative. */
   private static final boolean WAIT_FOR_INVALIDATION_TO_COMPLETE = (0 > CacheControlParams.getDynamicInvalidationDurationSeconds());

   /**
    * Get the MemberCache findByPrimaryKey method for reflection invocation.
    *
    * @return The MemberCache findByPrimaryKey method, or null if not accessible.
    */
   private static final Method myGetMemberCacheFindByPrimaryKeyMethod()
   {
      // Double-checked initialization. The volatile flag is written after the method field, so a
      // reader that sees true also sees the field. A null result is cached as well and never
      // retried.
      if (!sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED)
      {
         synchronized(CacheRule.class)
         {
            if (!sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED)
            {
               Method result = null;

               final String MEMBER_CACHE_CLASS_NAME = "com.ibm.commerce.user.objsrc.MemberCache";
               Class classMemberCache = myInitClass(MEMBER_CACHE_CLASS_NAME);

               if (classMemberCache != null)
               {
                  final String FIND_BY_PRIMARY_KEY_METHOD_NAME = "findByPrimaryKey";
                  result = getMethod(classMemberCache, FIND_BY_PRIMARY_KEY_METHOD_NAME, new Class[]{String.class}, CLASS_NAME);
               }

               sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD = result;

               sbMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD_INITIALIZED = true;
            }
         }
      }

      return sMEMBER_CACHE_FIND_BY_PRIMARY_KEY_METHOD;
   }

   /** MemberAccessBean getType method for reflection invocation. */
   private static Method sMEMBER_GET_TYPE_METHOD = null;
   private static volatile boolean sbMEMBER_GET_TYPE_METHOD_INITIALIZED = false;

   /**
    * Get the MemberAccessBean getType method for reflection invocation.
    *
    * @return The MemberAccessBean getType method, or null if not accessible.
    */
   private static final Method myGetMemberGetTypeMethod()
   {
      // Same double-checked pattern as the MemberCache lookup. A missing class or method yields
      // null permanently.
      if (!sbMEMBER_GET_TYPE_METHOD_INITIALIZED)
      {
         synchronized(CacheRule.class)
         {
            if (!sbMEMBER_GET_TYPE_METHOD_INITIALIZED)
            {
               Method result = null;

               final String MEMBER_ACCESS_BEAN_CLASS_NAME = "com.ibm.commerce.user.objects.MemberAccessBean";
               Class classMemberAB = myInitClass(MEMBER_ACCESS_BEAN_CLASS_NAME);

               if (classMemberAB != null)
               {
                  final String GET_TYPE_METHOD_NAME = "getType";
                  result = getMethod(classMemberAB, GET_TYPE_METHOD_NAME, new Class[0], CLASS_NAME);
               }

               sMEMBER_GET_TYPE_METHOD = result;

               sbMEMBER_GET_TYPE_METHOD_INITIALIZED = true;
            }
         }
      }

      return sMEMBER_GET_TYPE_METHOD;
   }

   /** Key of the invalidation ids instance. */
   private static final String INVALIDATION_IDS_INSTANCE = "1";

   /**
    * Collects invalidation ids during a transaction and issues them on
    * transaction notification.
    */
   private static final class MyInvalidationIds implements TransactionProperty
   {
      /** Factor for the hash set capacity computation. */
      private static final int ONE_HUNDRED = 100;

      /** Factor for the hash set capacity computation. */
      private static final int SEVENTY_FIVE = 75;

      /** Size optimization for invalidations to be sent. */
      private static final int INITIAL_SIZE = 20;

      /** Hash set capacity for INITIAL_SIZE entries at a 0.75 load factor. */
      private static final int INITIAL_CAPACITY = 27;

      /** Flag indicating whether there is an active transaction. */
      private boolean ibTransactionActive = TransactionCache.isTransactionKnownToBeActive();

      /**
       * Boolean to indicate whether immediate invalidations should only be issued, and not
       * stored for later sending.
       */
      private boolean ibImmediateOnly = false;

      /**
       * Boolean passed to the DistributedMap invalidation to tell whether to wait
       * for the invalidation to complete.
       */
      private boolean ibWait = true;

      /**
       * Set by any stored add, and it guards both clear() and issuing, so nothing is walked when
       * nothing was stored.
       */
      private boolean ibHasInvalidationsToIssue = false;
      private boolean ibHasNoClearInvalidations = false;

      /**
       * Counts stored invalidations for the transaction; -1 means clear-cache mode has been
       * entered and later addAll calls are ignored.
       */
      private int iNumInvalidationsIssued = 0;

      private String istrMemberIdToCheck = null;

      /** The distributed map specific map of invalidation ids to be sent. */
      private Map imapDMap2MapMemberId2InvalidationIds;

      /** The local data cache specific map of invalidation ids to be sent. */
      private Map imapLDC2MapMemberId2InvalidationIds;

      /**
       * Created lazily on the first non-empty member id and reset by clear().
       */
      private Map imapMemberId2IsOrganization = null;

      private static final String TYPE_ORGANIZATION = "OrganizationBean";

      /**
       * Default constructor.
       */
      private MyInvalidationIds()
      {
         // Identity maps key by cache instance, so two caches that compare equal still keep
         // separate id collections.
         imapDMap2MapMemberId2InvalidationIds = new IdentityHashMap(4);
         imapLDC2MapMemberId2InvalidationIds = new IdentityHashMap(4);
      }

      /**
       * Set whether invalidations should be issued immediately only, and not collected
       * for later sending.
       *
       * @param abImmediateOnly true to set immediate invalidations only, or false to
       *        set collected for later sending only.
       * @return The previous value.
       */
      private boolean setImmediateOnly(boolean abImmediateOnly)
      {
         boolean bImmediateOnlyPrev = ibImmediateOnly;

         ibImmediateOnly = abImmediateOnly;

         return bImmediateOnlyPrev;
      }

      /**
       * Set whether DistributedMap invalidations should wait for completion.
       *
       * @param abWait true to set waiting mode, false otherwise.
       * @return The previous value.
       */
      private boolean setWait(boolean abWait)
      {
         boolean bWaitPrev = ibWait;

         ibWait = abWait;

         return bWaitPrev;
      }

      private String setMemberIdToCheck(String astrMemberIdToCheck)
      {
         String strPrev = istrMemberIdToCheck;

         istrMemberIdToCheck = astrMemberIdToCheck;

         return strPrev;
      }

      /**
       * Clear this object, which may then be re-used.
       */
      private void clear()
      {
         // Sets under a null or empty member key are emptied and kept for reuse, while entries for
         // real member ids are removed. Map entries for caches are never removed, so the issuing
         // loops may visit empty sets.
         if (ibHasInvalidationsToIssue)
         {
            Map[] ararMapMemberId2SetInvalidationIds = {imapDMap2MapMemberId2InvalidationIds, imapLDC2MapMemberId2InvalidationIds};

            for (int i = 0; i < ararMapMemberId2SetInvalidationIds.length; ++i)
            {
               Iterator iter = ararMapMemberId2SetInvalidationIds[i].values().iterator();

               while(iter.hasNext())
               {
                  Map mapMemberId2SetInvalidationIds = (Map)iter.next();
                  // Special handling of "organization members".
                  Iterator iterEntries = mapMemberId2SetInvalidationIds.entrySet().iterator();

                  while(iterEntries.hasNext())
                  {
                     Map.Entry entry = (Map.Entry)iterEntries.next();
                     String strMemberId = (String)entry.getKey();

                     if (strMemberId != null && strMemberId.length() > 0)
                     {
                        // Remove the organization member entries.
                        iterEntries.remove();
                     }
                     else
                     {
                        Set setInvalidationIds = (Set)entry.getValue();
                        setInvalidationIds.clear();
                     }
                  }
               }
            }
         }

         // These resets return the object to the state of a new instance, apart from
         // ibTransactionActive, which transactionNotify maintains.
         ibImmediateOnly = false;
         ibWait = true;

         iNumInvalidationsIssued = 0;

         istrMemberIdToCheck = null;

         // The organization lookup cache lives only for one transaction, so a member type seen
         // earlier is looked up again afterwards.
         imapMemberId2IsOrganization = null;

         ibHasInvalidationsToIssue = false;
         ibHasNoClearInvalidations = false;
      }

      /**
       * Add all invalidation ids to be sent for each of the distributed maps.
       * If a transaction is active, collect them for later sending.
       * Otherwise, issue them immediately.
       *
       * @param aarDistributedMap Specific List of cache instances to be
       *        invalidated.
       * @param aarLocalDataCache Specific List of cache instances to be
       *        invalidated.
       * @param acollInvalidationIds Specific invalidation ids to be sent.
       * @throws NullPointerException if acollInvalidationIds is passed as null.
       */
      private void addAll(DistributedMap[] aarDistributedMap, LocalDataCache[] aarLocalDataCache, Collection acollInvalidationIds)
      {
         int lenToAdd = acollInvalidationIds.size();
         // A negative counter means clear-cache mode was already entered, so later adds are
         // ignored entirely. An empty collection also does nothing.
         if (lenToAdd > 0 && iNumInvalidationsIssued >= 0)
         {
            boolean bImmediateOnly = ibImmediateOnly;

            int lenDMap = (aarDistributedMap == null)? 0 : aarDistributedMap.length;
            int lenLDC = (aarLocalDataCache == null)? 0 : aarLocalDataCache.length;

            // Only stored invalidations are counted, one per id per target cache. For example, 5
            // ids for 2 distributed maps and 1 local cache add 15. Immediate-only adds count 0.
            iNumInvalidationsIssued += (bImmediateOnly)? 0 : (lenToAdd * (lenDMap + lenLDC));
            // When the per-transaction maximum is exceeded, either every cache is switched to
            // clear dependencies and further adds stop, or this add is sent immediately instead of
            // being stored.
            if (iNumInvalidationsIssued > CacheControlParams.getMaxDynamicInvalidationIdsPerTransaction())
            {
               boolean bClearCache = CacheControlParams.isClearCacheOnMaxDynamicInvalidationIdsPerTransaction();
               if (bClearCache)
               {
                  // The caller's ids and target caches are replaced by all caches and the clear
                  // dependencies, so everything is invalidated rather than the individual ids.
                  acollInvalidationIds = CacheRule.getClearCacheDependencies();
                  aarDistributedMap = CachesContainer.getAllDistributedMaps();
                  lenDMap = (aarDistributedMap == null)? 0 : aarDistributedMap.length;
                  aarLocalDataCache = CachesContainer.getAllLocalDataCaches();
                  lenLDC = (aarLocalDataCache == null)? 0 : aarLocalDataCache.length;
                  // Do not process further adds.
                  iNumInvalidationsIssued = -1;
               }
               else
               {
                  // Only this call becomes immediate; ibImmediateOnly is left as is, so the next
                  // add is counted and checked again.
                  bImmediateOnly = true;
               }
            }

            for (int i = 0; i < lenDMap; ++i)
            {
               DistributedMap dMap = aarDistributedMap[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapDMap2MapMemberId2InvalidationIds.get(dMap);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapDMap2MapMemberId2InvalidationIds.put(dMap, mapMemberId2SetInvalidationIds);
                  }
                  // The key selects the bucket for this distributed map. A set member id wins.
                  // Otherwise null marks waiting invalidations and "" marks non-waiting ones.
                  // myIssueDynamicCacheInvalidations() reads the key back: a null or non-empty key
                  // waits and may add a cache-specific delay, while "" does neither.
                  String strMemberIdToCheck = (istrMemberIdToCheck != null)? istrMemberIdToCheck : (ibWait)? null : "";
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(strMemberIdToCheck);
                  // A fresh set replaces the collected one when clear mode is active (counter
                  // negative) and no addAllNoClear ids are stored. The clear-cache dependencies
                  // then supersede earlier ids instead of being merged with them.
                  if (setInvalidationIds == null ||
                      // no new clear invalidations to add:
                      (!ibHasNoClearInvalidations &&
                         // and top level invalidations when clear invalidation ids is expected:
                         iNumInvalidationsIssued < 0))
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(strMemberIdToCheck, setInvalidationIds);
                  }

                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueDynamicCacheInvalidations(dMap, acollInvalidationIds, ibWait);
               }
            }

            for (int i = 0; i < lenLDC; ++i)
            {
               LocalDataCache ldc = aarLocalDataCache[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapLDC2MapMemberId2InvalidationIds.get(ldc);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapLDC2MapMemberId2InvalidationIds.put(ldc, mapMemberId2SetInvalidationIds);
                  }
                  // Local data caches key only by the member id, so null holds both waiting and
                  // non-waiting ids; the wait flag has no meaning for them.
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(istrMemberIdToCheck);
                  // Same replacement rule as for distributed maps, so clear mode discards ids
                  // already collected for this cache and member key.
                  if (setInvalidationIds == null ||
                      // no new clear invalidations to add:
                      (!ibHasNoClearInvalidations &&
                         // and top level invalidations when clear invalidation ids is expected:
                         iNumInvalidationsIssued < 0))
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(istrMemberIdToCheck, setInvalidationIds);
                  }

                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueLocalDataCacheInvalidations(ldc, acollInvalidationIds);
               }
            }

         }
      }

      /**
       * Add all invalidation ids to be sent for each of the distributed maps,
       * without switching to clearing the caches when the maximum is exceeded.
       * If a transaction is active, collect them for later sending.
       * Otherwise, issue them immediately.
       *
       * @param aarDistributedMap Specific List of cache instances to be
       *        invalidated.
       * @param aarLocalDataCache Specific List of cache instances to be
       *        invalidated.
       * @param acollInvalidationIds Specific invalidation ids to be sent.
       * @throws NullPointerException if acollInvalidationIds is passed as null.
       */
      private void addAllNoClear(DistributedMap[] aarDistributedMap, LocalDataCache[] aarLocalDataCache, Collection acollInvalidationIds)
      {
         int lenToAdd = acollInvalidationIds.size();
         if (lenToAdd > 0)
         {
            int lenDMap = (aarDistributedMap == null)? 0 : aarDistributedMap.length;
            int lenLDC = (aarLocalDataCache == null)? 0 : aarLocalDataCache.length;

            if (iNumInvalidationsIssued >= 0)
            {
               iNumInvalidationsIssued += (ibImmediateOnly)? 0 : (lenToAdd * (lenDMap + lenLDC));
            }

            // Unlike addAll, exceeding the maximum never switches to clearing caches; it only
            // makes this call immediate. The counter is not advanced once it is negative.
            boolean bImmediateOnly = ibImmediateOnly || (iNumInvalidationsIssued > CacheControlParams.getMaxDynamicInvalidationIdsPerTransaction());

            for (int i = 0; i < lenDMap; ++i)
            {
               DistributedMap dMap = aarDistributedMap[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapDMap2MapMemberId2InvalidationIds.get(dMap);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapDMap2MapMemberId2InvalidationIds.put(dMap, mapMemberId2SetInvalidationIds);
                  }
                  String strMemberIdToCheck = (istrMemberIdToCheck != null)? istrMemberIdToCheck : (ibWait)? null : "";
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(strMemberIdToCheck);
                  if (setInvalidationIds == null)
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(strMemberIdToCheck, setInvalidationIds);
                  }
                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;

                  // Marks that ids not replaceable by clear mode are stored, which stops a later
                  // addAll in clear mode from replacing the sets.
                  ibHasNoClearInvalidations = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueDynamicCacheInvalidations(dMap, acollInvalidationIds, ibWait);
               }
            }

            for (int i = 0; i < lenLDC; ++i)
            {
               LocalDataCache ldc = aarLocalDataCache[i];

               if (!bImmediateOnly)
               {
                  Map mapMemberId2SetInvalidationIds = (Map)imapLDC2MapMemberId2InvalidationIds.get(ldc);
                  if (mapMemberId2SetInvalidationIds == null)
                  {
                     mapMemberId2SetInvalidationIds = new HashMap(4);
                     imapLDC2MapMemberId2InvalidationIds.put(ldc, mapMemberId2SetInvalidationIds);
                  }
                  Set setInvalidationIds = (Set)mapMemberId2SetInvalidationIds.get(istrMemberIdToCheck);
                  if (setInvalidationIds == null)
                  {
                     setInvalidationIds = new HashSet(INITIAL_CAPACITY);

                     mapMemberId2SetInvalidationIds.put(istrMemberIdToCheck, setInvalidationIds);
                  }
                  setInvalidationIds.addAll(acollInvalidationIds);

                  ibHasInvalidationsToIssue = true;

                  ibHasNoClearInvalidations = true;
               }

               // No active transaction or immediate only?
               if ((!ibTransactionActive || bImmediateOnly) &&
                   (istrMemberIdToCheck == null || myMightBeOrganization(istrMemberIdToCheck)))
               {
                  myIssueLocalDataCacheInvalidations(ldc, acollInvalidationIds);
               }
            }

         }
      }

      /**
       * Wait for the given duration.
       *
       * @param aWaitDurationMilliseconds Set to the actual duration (0 for no wait).
       * @param abTraceEnabled Set to the tracing state for efficiency reasons.
       * @param astrMethodName Set to the method name used for tracing.
       */
      private static void myWait(int aWaitDurationMilliseconds, boolean abTraceEnabled, String astrMethodName)
      {
         // Zero or negative durations return at once.
         if (aWaitDurationMilliseconds > 0)
         {
            long now = System.currentTimeMillis();

            long timeToWait = aWaitDurationMilliseconds;
            long expiryTime = now + aWaitDurationMilliseconds;

            // The monitor is local and never notified, so wait() acts only as a timed sleep.
            Object monitor = new Object();

            if (abTraceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASS_NAME, astrMethodName,
                           "Sleeping " + timeToWait + " milliseconds.");
            }

            // The loop recomputes the remaining time from a fixed expiry, so early wakeups and
            // interrupts never shorten the total wait. The interrupt is logged and not restored.
            while(timeToWait > 0)
            {
               synchronized (monitor)
               {
                  try
                  {
                     monitor.wait(timeToWait);
                  }
                  catch (InterruptedException ex)
                  {
                     if (abTraceEnabled)
                     {
                        LOGGER.logp(Level.FINER, CLASS_NAME, astrMethodName,
                                    "Received InterruptedException: " + ExceptionHandler.convertStackTraceToString(ex));
                     }
                  }
               }

               timeToWait = expiryTime - System.currentTimeMillis();
            }
         }
      }

      /**
       * Immediately issue all collected dynamic cache invalidations.
       */
      private void myIssueDynamicCacheInvalidations()
      {
         if (ibHasInvalidationsToIssue)
         {
            Iterator iter = imapDMap2MapMemberId2InvalidationIds.entrySet().iterator();

            // The configured delay is read only when distributed maps have entries;
            // local-cache-only work never waits.
            int delayMilliseconds = (iter.hasNext())? CacheControlParams.getDelayAfterInvalidationMilliseconds() : 0;

            while(iter.hasNext())
            {
               Map.Entry entry = (Map.Entry)iter.next();

               DistributedMap dMap = (DistributedMap)entry.getKey();
               Map mapMemberId2SetInvalidationIds = (Map)entry.getValue();

               if (mapMemberId2SetInvalidationIds != null)
               {
                  Iterator iter2 = mapMemberId2SetInvalidationIds.entrySet().iterator();
                  while(iter2.hasNext())
                  {
                     Map.Entry entry2 = (Map.Entry)iter2.next();

                     Collection collInvalidationIds = (Collection)entry2.getValue();
                     if (collInvalidationIds != null && collInvalidationIds.size() > 0)
                     {
                        String strMemberIdToCheck = (String)entry2.getKey();
                        if (strMemberIdToCheck == null || myMightBeOrganization(strMemberIdToCheck))
                        {
                           // A null key or a real member id waits for completion. Only the "" key,
                           // collected while ibWait was false, is sent without waiting.
                           boolean bWait = strMemberIdToCheck == null || strMemberIdToCheck.length() > 0;

                           myIssueDynamicCacheInvalidations(dMap, collInvalidationIds, bWait);

                           if (bWait)
                           {
                              // The delay used is the largest of the configured delay and the
                              // cache-specific delays of the maps that waited. For example, a
                              // configured 50 ms and map delays of 20 and 200 give 200 ms.
                              Integer nCacheSpecificDelayMillis = (Integer)MY_DMAP_2_DELAY_MILLIS.get(dMap);
                              int cacheSpecificDelayMillis = (nCacheSpecificDelayMillis == null)? 0 : nCacheSpecificDelayMillis.intValue();

                              if (cacheSpecificDelayMillis > delayMilliseconds)
                              {
                                 delayMilliseconds = cacheSpecificDelayMillis;
                              }
                           }
                        }
                     }
                  }
               }
            }

            iter = imapLDC2MapMemberId2InvalidationIds.entrySet().iterator();
            while(iter.hasNext())
            {
               Map.Entry entry = (Map.Entry)iter.next();

               LocalDataCache ldc = (LocalDataCache)entry.getKey();
               Map mapMemberId2SetInvalidationIds = (Map)entry.getValue();

               if (mapMemberId2SetInvalidationIds != null)
               {
                  Iterator iter2 = mapMemberId2SetInvalidationIds.entrySet().iterator();
                  while(iter2.hasNext())
                  {
                     Map.Entry entry2 = (Map.Entry)iter2.next();

                     Collection collInvalidationIds = (Collection)entry2.getValue();
                     if (collInvalidationIds != null && collInvalidationIds.size() > 0)
                     {
                        String strMemberIdToCheck = (String)entry2.getKey();
                        if (strMemberIdToCheck == null || myMightBeOrganization(strMemberIdToCheck))
                        {
                           myIssueLocalDataCacheInvalidations(ldc, collInvalidationIds);
                        }
                     }
                  }
               }
            }

            // The wait happens once, after both distributed maps and local caches have been
            // issued, rather than once per cache.
            myWait(delayMilliseconds, LoggingHelper.isTraceEnabled(LOGGER), "myIssueDynamicCacheInvalidations");
         }
      }

      /**
       * Get whether the member might be an organization bean.
       * If the member AB cannot be accessed, the answer will be yes.
       *
       * @return true for a member that may be an organization, false
       *         for a member that is known to be a user only.
       */
      private boolean myMightBeOrganization(String astrMemberIdToCheck)
      {
         // The default is true. Null or empty ids, and members whose accessor methods cannot be
         // found, are treated as possible organizations and receive invalidations.
         boolean bMightBeOrganization = true;

         if (astrMemberIdToCheck != null && astrMemberIdToCheck.length() > 0)
         {
            if (imapMemberId2IsOrganization == null)
            {
               imapMemberId2IsOrganization = new HashMap(4);
            }

            // The answer is cached per member id so the reflective lookup runs once per member
            // until clear().
            Boolean isOrganization = (Boolean)imapMemberId2IsOrganization.get(astrMemberIdToCheck);
            if(isOrganization != null)
            {
               bMightBeOrganization = isOrganization.booleanValue();
            }
            else
            {
               // Call MemberCache.findByPrimaryKey(memberId).
               Method memberCacheFindByPrimaryKeyMethod = myGetMemberCacheFindByPrimaryKeyMethod();
               if (memberCacheFindByPrimaryKeyMethod != null)
               {
                  Method memberGetTypeMethod = myGetMemberGetTypeMethod();
                  if (memberGetTypeMethod != null)
                  {
                     try
                     {
                        Object memberAB = memberCacheFindByPrimaryKeyMethod.invoke(null, new Object[]{astrMemberIdToCheck});
                        // A member that is not found keeps the default true.
                        if (memberAB != null)
                        {
                           Object type = memberGetTypeMethod.invoke(memberAB, new Object[0]);

                           // Only the exact type string marks an organization; any other type,
                           // including null, counts as a user.
                           bMightBeOrganization = TYPE_ORGANIZATION.equals(type);
                        }
                     }
                     catch(Exception ex)
                     {
                        // ignore, assume organization.
                        bMightBeOrganization = true;
                     }
                  }
               }

               // Failures are cached as true too, so a failing lookup is not retried for this
               // member.
               imapMemberId2IsOrganization.put(astrMemberIdToCheck, (bMightBeOrganization)? Boolean.TRUE : Boolean.FALSE);
            }
         }

         return bMightBeOrganization;
      }

      /**
       * Issue all cache invalidations for a distributed map.
       *
       * @param aDistributedMap The map to be invalidated.
       * @param acollInvalidationIds The invalidation ids.
       * @param abWait The last invalidation id will wait for completion.
       */
      private static void myIssueDynamicCacheInvalidations(DistributedMap aDistributedMap, Collection acollInvalidationIds, boolean abWait)
      {
         final String METHODNAME = "myIssueDynamicCacheInvalidations";

         boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

         // A null map is skipped silently, but the collection must not be null.
         if (aDistributedMap != null)
         {
            Iterator iter = acollInvalidationIds.iterator();
            while(iter.hasNext())
            {
               // String.valueOf turns non-string ids into their text form, and a null element into
               // "null".
               String strInvalidationId = String.valueOf(iter.next());

               // Only the last id of the collection may block, and only when the global setting
               // asks for waiting and the caller passed true. Earlier ids are always sent without
               // waiting.
               boolean bWait = WAIT_FOR_INVALIDATION_TO_COMPLETE && !iter.hasNext() && abWait;

               if (traceEnabled)
               {
                  LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME,
                              "Issuing invalidation id: "+strInvalidationId+".");
               }

               DCInvalidationTaskCmdImpl.issueInvalidation(aDistributedMap, strInvalidationId, bWait);
            }
         }
      }

      /**
       * Immediately issue the local cache invalidations for a local data cache.
       *
       * @param aLocalDataCache The cache to be invalidated.
       * @param acollInvalidationIds The invalidation ids.
       */
      private static void myIssueLocalDataCacheInvalidations(LocalDataCache aLocalDataCache, Collection acollInvalidationIds)
      {
         final String METHODNAME = "myIssueLocalDataCacheInvalidations";

         boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

         if (aLocalDataCache != null)
         {
            if (traceEnabled)
            {
               LOGGER.logp(Level.FINER, CLASS_NAME, METHODNAME,
                           "Issuing local invalidation ids: "+acollInvalidationIds+".");
            }
            // The whole collection goes to the local cache in one call, unlike distributed maps,
            // which get one call per id.
            aLocalDataCache.invalidate(acollInvalidationIds);
         }
      }

      /**
       * Transaction notification.
       *
       * @param aTransactionEvent The transaction event.
       * @return Always false.
       */
      @Override
      public boolean transactionNotify(int aTransactionEvent)
      {
         // Events 1 and 2 issue the collected invalidations before clearing. Event 3 only clears,
         // which drops them unsent. Other values change nothing.
         switch(aTransactionEvent)
         {
            case 1:
               // Event 1 marks a transaction active, so later adds are stored. Anything collected
               // before it is issued first so it is not lost.
               ibTransactionActive = true;
               myIssueDynamicCacheInvalidations();
               clear();// just in case.
               break;

            case 2:
               // After event 2 the transaction is inactive, so later adds are issued immediately.
               ibTransactionActive = false;
               myIssueDynamicCacheInvalidations();
               clear();
               break;

            case 3:
               ibTransactionActive = false;
               clear();
               break;

            default:
               break;
         }

         return false;
      }

   }
}
