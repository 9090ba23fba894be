package com.ibm.commerce.datatype;

import com.ibm.commerce.dynacache.commands.LocalJVMDynaCacheInvalidationHelper;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.websphere.cache.DistributedMap;
import com.ibm.wsspi.cache.Cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

/**
 * Makes invalidation requests against DynaCache.
 * <p/>
 * Invalidations are either issued immediately or, while capturing, collected
 * in a thread-local list that is returned by stopCapture().
 * <p/>
 * When an invalidation is issued, the transaction-cached commands for the same
 * invalidation id are invalidated as well.
 * <p/>
 * Peer invalidations are written to the CACHEIVL table.
 * <p/>
 * A send mask controls which kinds of invalidations are sent:
 * <ol>
 * <li> Local invalidations.
 * <li> Remote invalidations.
 * <li> "Peer" (CACHEIVL table) invalidations.
 * <li> Invalidations of remote caches.
 * </ol>
 */
public final class DCInvalidationHelper
{
	private static final String COPYRIGHT =
		"(c) Copyright Example Vendor 1996,2008";

	/**
	 * One invalidator is shared by every instance and every thread; instances differ only in their
	 * send mask and per-thread capture state.
	 */
	private static final DCInvalidationTaskCmd DC_INVALIDATOR = DCInvalidationTaskCmdImpl.instance();

	/**
	 * Bits of the send mask.
	 */
	private static final int SEND_LOCAL = 0x01;
	private static final int SEND_REMOTE = 0x02;
	private static final int SEND_PEER = 0x04;
	private static final int SEND_REMOTE_CACHES = 0x08;
	/**
	 * All four kinds are sent unless a thread sets an initial mask or an instance overrides it.
	 */
	private static final int DEFAULT_SEND_MASK = SEND_LOCAL | SEND_REMOTE | SEND_PEER | SEND_REMOTE_CACHES;

	public static final int getSendLocalMask()
	{
		return SEND_LOCAL;
	}

	public static final int getSendRemoteMask()
	{
		return SEND_REMOTE;
	}

	public static final int getSendPeerMask()
	{
		return SEND_PEER;
	}

	public static final int getSendRemoteCachesMask()
	{
		return SEND_REMOTE_CACHES;
	}

	/**
	 * Per-thread send mask given to newly created instances.
	 * <br><br>
	 */
	private static final ThreadLocal INITIAL_SEND_MASK_HOLDER = new ThreadLocal();

	/**
	 * Returns the previous per-thread value so a caller can restore it; passing null brings back
	 * DEFAULT_SEND_MASK for instances created later on this thread.
	 */
	public static final Integer setInitialSendMask(Integer anSendMask)
	{
		Integer initialSendMaskPrev = (Integer) INITIAL_SEND_MASK_HOLDER.get();
		INITIAL_SEND_MASK_HOLDER.set(anSendMask);
		return initialSendMaskPrev;
	}

	public static final int getInitialSendMask()
	{
		Integer nInitialSendMask = (Integer) INITIAL_SEND_MASK_HOLDER.get();
		return nInitialSendMask == null ? DEFAULT_SEND_MASK : nInitialSendMask.intValue();
	}

	public static final DCInvalidationHelper newInstance()
	{
		return new DCInvalidationHelper();
	}

	private int iSendMask = DEFAULT_SEND_MASK;
	/**
	 * Instances created on the same thread share one MyCache, so starting or stopping a capture on
	 * one instance affects every other instance on that thread.
	 */
	private MyCache iMyCache = myGetCache();

	private DCInvalidationHelper()
	{
		// Only instances created after setInitialSendMask() see the new mask; existing instances
		// keep their own.
		iSendMask = getInitialSendMask();
	}

	public int setSendMask(int aSendMask)
	{
		int prevMask = iSendMask;
		iSendMask = aSendMask;
		return prevMask;
	}

	public int getSendMask()
	{
		return iSendMask;
	}

	public boolean isSendLocal()
	{
		return ((SEND_LOCAL & iSendMask) != 0);
	}

	public boolean isSendRemote()
	{
		return ((SEND_REMOTE & iSendMask) != 0);
	}

	public boolean isSendPeer()
	{
		// An invalidation job interval of -1 turns peer sending off whatever the mask says.
		return ((SEND_PEER & iSendMask) != 0) && (CacheConfigurationInfo.getInvalidationJobInterval() != -1);
	}

	public boolean isSendRemoteCaches()
	{
		return ((SEND_REMOTE_CACHES & iSendMask) != 0);
	}

	public final boolean isCapturing()
	{
		// Capturing is signalled by a positive capture size alone; myClear() resets the size to 0,
		// which ends the capture.
		return iMyCache.getMaxCaptureSize() > 0;
	}

	public final boolean isFull()
	{
		return iMyCache.isFull();
	}

	/**
	 * Starts capturing invalidations for later processing.  While capturing,
	 * issueInvalidation() adds the invalidations to a list that is returned
	 * by stopCapture().
	 * <br><br>
	 * @param aMaxCaptureSize - if > 0, invalidations are captured; isFull()
	 * reports when this many invalidations have been captured.
	 * <br><br>
	 * @param asetCacheInstances if non-null, capture invalidations only for cache
	 * instances in this set.
	 * <br><br>
	 */
	public final void startCapture(int aMaxCaptureSize, HashSet asetCacheInstances)
	{
		// Clearing first discards anything left from an earlier capture that was never collected
		// by stopCapture().
		iMyCache.myClear();
		iMyCache.setMaxCaptureSize(aMaxCaptureSize);
		iMyCache.setCacheInstances(asetCacheInstances); // null means 'all'.
	}

	/**
	 * Stops capturing invalidations for later processing.  After calling stopCapture(),
	 * issueInvalidation() will issue cache invalidation calls instead of
	 * adding to the list.
	 * <br><br>
	 * @return the list of invalidations; caller takes responsibility for these
	 */
	public final ArrayList stopCapture()
	{
		// The list is created lazily, so this returns an empty list rather than null when nothing
		// was captured.
		ArrayList listResult = iMyCache.getInvalidationRequests();
		iMyCache.myClear();
		return listResult;
	}

	/**
	 * Invalidates the transaction-cached commands for the invalidation id;
	 * a null id uses the clear-cache dependencies.
	 * <br><br>
	 * @param astrInvalidationId
	 */
	private final void myExtendInvalidation(String astrInvalidationId)
	{
		// Once the caller gives no id, every clear-cache dependency is treated as invalidated.
		Collection collId = astrInvalidationId == null
			? CacheRule.getClearCacheDependencies()
			: Collections.singleton(astrInvalidationId);
		TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(collId, true);
	}

	/**
	 * Sends a request to the peers of the Cache instance to issue
	 * invalidation requests.
	 * <br><br>
	 * @param aCache the cache to send invalidations to.
	 * @param acollstrInvalidationIds the cache invalidation identifiers.
	 * @return true if the invalidation request was sent; false otherwise, e.g. when
	 * isSendPeer() returned false or no JNDI name was found for the cache.
	 */
	public final boolean sendPeerInvalidations(Cache aCache, Collection<String> acollstrInvalidationIds)
	{
		boolean bSent = false;
		if ( isSendPeer() )
		{
			String strJNDIName = aCache == null
				? null
				: CacheConfigurationInfo.getMapJNDINameForCache(aCache);
			// A null cache still sends the invalidation without a JNDI name; a non-null cache
			// whose JNDI name cannot be found sends nothing.
			if ( strJNDIName != null || aCache == null )
				bSent = sendPeerInvalidations(strJNDIName, acollstrInvalidationIds);
		}
		return bSent;
	}

	/**
	 * Sends a request to the peers of the DistributedMap instance to issue
	 * invalidation requests.
	 * <br><br>
	 * @param aDistributedMap the DistributedMap to send invalidations to.
	 * @param acollstrInvalidationIds the cache invalidation identifiers.
	 * @return true if the invalidation request was sent; false otherwise, e.g. when
	 * isSendPeer() returned false.
	 */
	public final boolean sendPeerInvalidations(DistributedMap aDistributedMap, Collection<String> acollstrInvalidationIds)
	{
		boolean bSent = false;
		if ( isSendPeer() )
		{
			String strJNDIName = aDistributedMap == null
				? null
				: CacheConfigurationInfo.getMapJNDINameForDMap(aDistributedMap);
			// Unlike the Cache overload, an unmapped DistributedMap still sends with a null JNDI
			// name.
			bSent = sendPeerInvalidations(strJNDIName, acollstrInvalidationIds);
		}
		return bSent;
	}

	/**
	 * Sends a request to the peers to issue invalidation requests without
	 * naming a cache instance.
	 * <br><br>
	 * @return true if the invalidation request was sent; false otherwise.
	 */
	public final boolean sendPeerInvalidations(Collection<String> acollstrInvalidationIds)
	{
		return sendPeerInvalidations((String) null, acollstrInvalidationIds);
	}

	/**
	 * Sends a request to the peers of the specified Cache to issue
	 * invalidation requests by writing them to the CACHEIVL table.
	 * <br><br>
	 * @param astrJNDIName the JNDI name of the Cache instance to send the
	 * invalidations to.
	 * @param acollstrInvalidationIds the cache invalidation identifiers; null
	 * requests clearing the cache.
	 * @return true if the invalidation request was sent; false if:
	 * <pre>
	 * !isSendPeer() ||
	 * CacheConfigurationInfo.getInvalidationJobInterval() < 0 ||
	 * iMyCache.getMaxCaptureSize() > 0</pre>
	 * or the write did not succeed.
	 */
	public final boolean sendPeerInvalidations(String astrJNDIName, Collection<String> acollstrInvalidationIds)
	{
		boolean bSent = false;
		// Peer writes are skipped while capturing, so captured invalidations never reach CACHEIVL
		// until the caller processes the returned list.
		if ( isSendPeer() && CacheConfigurationInfo.getInvalidationJobInterval() >= 0 && iMyCache.getMaxCaptureSize() <= 0 )
		{
			// A null id collection is written as a clear request (last argument true).
			bSent = LocalJVMDynaCacheInvalidationHelper.writeToCacheivlTable(null, astrJNDIName, acollstrInvalidationIds, acollstrInvalidationIds == null);
		}
		return bSent;
	}

	// ==== begin issueInvalidation stuff ====

	private boolean myIsSendable(String astrInvalidationId, boolean abWait)
	{
		// Null (clear everything) and non-empty ids are sent; an empty id is sent only for a
		// waiting call when peer invalidation is disabled (interval -1).
		return astrInvalidationId == null || !astrInvalidationId.isEmpty() ||
			   (abWait && CacheConfigurationInfo.getInvalidationJobInterval() == -1);
	}

	private boolean myIsSendable(String astrJNDICacheName)
	{
		return isSendRemoteCaches() ||
			CacheConfigurationInfo.requiresLocalInvalidation(astrJNDICacheName);
	}

	private boolean myIsSendable(DistributedMap aDistributedMap)
	{
		return isSendRemoteCaches() ||
			CacheConfigurationInfo.requiresLocalInvalidation(aDistributedMap);
	}

	private boolean myIsSendable(Cache aCache)
	{
		return isSendRemoteCaches() ||
			CacheConfigurationInfo.requiresLocalInvalidation(aCache);
	}

	/**
	 * Issues an invalidation of a single entry to the specified DistributedMap.
	 * <br><br>
	 * @param aDistributedMap the DistributedMap whose entry should be invalidated.
	 * @param astrInvalidationId the invalidation id of the entry to be invalidated.
	 * @param abWait true if immediate invalidation is to be performed; false if
	 * asynchronous invalidation is to be performed.
	 */
	public final void issueInvalidation(DistributedMap aDistributedMap, String astrInvalidationId, boolean abWait)
	{
		boolean bSendLocal = isSendLocal();
		// An empty id is neither captured nor sent to peers; a null id is not empty and means
		// clear.
		boolean bEmptyId = astrInvalidationId != null && astrInvalidationId.isEmpty();
		if ( iMyCache.getMaxCaptureSize() > 0 )
		{
			// Captured requests skip the transaction-command extension and the peer write; they
			// are recorded only.
			if ( bSendLocal && !bEmptyId && myIsSendable(aDistributedMap) )
				iMyCache.add(aDistributedMap, astrInvalidationId);
		}
		else
		{
			// Local invalidation and peer invalidation are decided independently, so peers may be
			// told even when the local call is filtered out by the mask.
			if ( bSendLocal && myIsSendable(astrInvalidationId, abWait) && myIsSendable(aDistributedMap) )
			{
				// Transaction-cached commands are invalidated before the cache entry itself.
				myExtendInvalidation(astrInvalidationId);
				DC_INVALIDATOR.issueInvalidation(aDistributedMap, astrInvalidationId, abWait);
			}
			if ( CacheConfigurationInfo.requiresLocalInvalidation(aDistributedMap) && isSendPeer() && !bEmptyId )
			{
				// The peers get the invalidation whether or not the local
				// invalidation waits.
				sendPeerInvalidations(aDistributedMap, astrInvalidationId == null ? null : Collections.singletonList(astrInvalidationId));
			}
		}
	}

	/**
	 * Issues an invalidation of a single entry to the specified DistributedMap with
	 * the send mask being temporarily overridden during the invalidation
	 * request.
	 * <br><br>
	 * @param aDistributedMap the DistributedMap whose entry should be invalidated.
	 * @param astrInvalidationId the invalidation id of the entry to be invalidated.
	 * @param abWait true if immediate invalidation is to be performed; false if
	 * asynchronous invalidation is to be performed.
	 * @param aSendMask the send-mask to apply during just this one invalidation call
	 */
	public final void issueInvalidation(DistributedMap aDistributedMap, String astrInvalidationId, boolean abWait, int aSendMask)
	{
		// The previous mask is restored in finally so an exception cannot leave this instance with
		// the temporary mask.
		int prevMask = setSendMask(aSendMask);
		try
		{
			issueInvalidation(aDistributedMap, astrInvalidationId, abWait);
		}
		finally
		{
			setSendMask(prevMask);
		}
	}

	/**
	 * Issues an invalidation of a single entry to the specified Cache.
	 * <br><br>
	 * @param aCache the Cache whose entry should be invalidated.
	 * @param astrInvalidationId the invalidation id of the entry to be invalidated.
	 * @param abWait true if immediate invalidation is to be performed; false if
	 * asynchronous invalidation is to be performed.
	 */
	public final void issueInvalidation(Cache aCache, String astrInvalidationId, boolean abWait)
	{
		boolean bSendLocal = isSendLocal();
		boolean bEmptyId = astrInvalidationId != null && astrInvalidationId.isEmpty();
		if ( iMyCache.getMaxCaptureSize() > 0 )
		{
			if ( bSendLocal && !bEmptyId && myIsSendable(aCache) )
				iMyCache.add(aCache, astrInvalidationId);
		}
		else
		{
			if ( bSendLocal && myIsSendable(astrInvalidationId, abWait) && myIsSendable(aCache) )
			{
				myExtendInvalidation(astrInvalidationId);
				DC_INVALIDATOR.issueInvalidation(aCache, astrInvalidationId, abWait);
			}
			if ( CacheConfigurationInfo.requiresLocalInvalidation(aCache) && isSendPeer() && !bEmptyId )
			{
				// The peers get the invalidation whether or not the local
				// invalidation waits.
				sendPeerInvalidations(aCache, astrInvalidationId == null ? null : Collections.singletonList(astrInvalidationId));
			}
		}
	}

	/**
	 * Issues a template-based invalidation of the specified Cache.
	 * <br><br>
	 * @param aCache the cache to be invalidated.
	 * @param astrTemplateInvalidationId the Dynacache template-based invalidation id
	 * of the entry to be invalidated.
	 * @param abWait true if immediate invalidation is to be performed; false if
	 * asynchronous invalidation is to be performed.
	 */
	public final void issueInvalidation(com.ibm.websphere.cache.Cache aCache, String astrTemplateInvalidationId, boolean abWait)
	{
		boolean bSendLocal = isSendLocal();
		boolean bEmptyId = astrTemplateInvalidationId != null && astrTemplateInvalidationId.isEmpty();
		if ( iMyCache.getMaxCaptureSize() > 0 )
		{
			// Template invalidations are filtered with a null JNDI name rather than the cache
			// itself, and neither extend to transaction-cached commands nor go to peers.
			if ( bSendLocal && !bEmptyId && myIsSendable((String) null) )
				iMyCache.add(aCache, astrTemplateInvalidationId);
		}
		else
		{
			if ( bSendLocal && myIsSendable(astrTemplateInvalidationId, abWait) && myIsSendable((String) null) )
			{
				DC_INVALIDATOR.issueInvalidation(aCache, astrTemplateInvalidationId, abWait);
			}
		}
	}

	// ==== end issueInvalidation stuff ====

	private static final ThreadLocalProxy MY_CACHE_HOLDER = ThreadLocalProxy.newThreadLocalProxy();

	/**
	 * With a capture size of 100, the list starts at 100 * 12 / 10 = 120 slots.
	 */
	private static final int FUDGE_NUMERATOR = 12; // adds 20% to the capture size.
	private static final int FUDGE_DENOMINATOR = 10;
	private static final int MAX_INITIAL_CAPACITY = 10000; // upper bound for the initial list capacity.

	private static final MyCache myGetCache()
	{
		MyCache myCache = (MyCache) MY_CACHE_HOLDER.get();
		if ( myCache == null )
		{
			myCache = new MyCache();
			MY_CACHE_HOLDER.set(myCache);
		}
		return myCache;
	}

	private static final class MyCache
	{
		private int iMaxCaptureSize = 0;
		private HashSet isetCacheInstances = null;
		private ArrayList ilistInvalidationRequests = null;

		private void setMaxCaptureSize(int aMaxCaptureSize)
		{
			// Negative sizes are stored as 0, which means not capturing.
			iMaxCaptureSize = aMaxCaptureSize < 0 ? 0 : aMaxCaptureSize;
		}

		private void setCacheInstances(HashSet asetCacheInstances)
		{
			isetCacheInstances = asetCacheInstances;
		}

		private void add(Object aObjectCache, String astrInvalidationId)
		{
			ArrayList listInvalidationRequests = getInvalidationRequests();
			// The filter set is checked against the cache object itself, so it must hold the same
			// Cache or DistributedMap instances that are passed in.
			if ( isetCacheInstances == null || isetCacheInstances.contains(aObjectCache) )
				listInvalidationRequests.add(new Object[] { astrInvalidationId, aObjectCache });
		}

		private ArrayList getInvalidationRequests()
		{
			if ( ilistInvalidationRequests == null )
			{
				// The long product keeps a large capture size from overflowing int before the
				// division.
				long fudgedSize = ((long) iMaxCaptureSize * FUDGE_NUMERATOR) / FUDGE_DENOMINATOR;
				// The limit applies only to the initial capacity; the list still grows beyond it.
				int capacity = fudgedSize >= MAX_INITIAL_CAPACITY
					? MAX_INITIAL_CAPACITY : (int) fudgedSize;
				ilistInvalidationRequests = new ArrayList(capacity);
			}
			return ilistInvalidationRequests;
		}

		private int getMaxCaptureSize()
		{
			return iMaxCaptureSize;
		}

		private void myClear()
		{
			iMaxCaptureSize = 0;
			isetCacheInstances = null;
			ilistInvalidationRequests = null;
		}

		private boolean isFull()
		{
			// Being full does not stop add(); callers must check isFull() themselves.
			return iMaxCaptureSize > 0 && getInvalidationRequests().size() >= iMaxCaptureSize;
		}
	}
}
