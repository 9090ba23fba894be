/*
 * Keeps a per-thread cache of command objects for the current transaction, so a command repeated
 * within the transaction can be answered without running its finder again. It also tracks which
 * commands depend on which dependency ids, so that invalidations within the transaction can evict
 * those commands. myGetCache lazily creates each thread's MyCache and also stores it in the
 * transaction's CustomProperties. addToTransactionCache and addDynamicCacheHitToTransactionCache
 * fill the command and dependency maps. invalidateTransactionCachedCommands replaces cached
 * entries with Boolean extend flags, and executeFromTransactionCache reads the entries back. When
 * the configured invalidation duration is positive, transactionNotify copies extended
 * invalidations into two static maps that every thread shares.
 */
package com.ibm.commerce.component.cache.util;

import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.datatype.CustomProperties;
import com.ibm.commerce.component.cache.datatype.MRUDynamicMap;
import com.ibm.commerce.component.cache.datatype.TransactionCacheableCommand;
import com.ibm.commerce.component.cache.datatype.TransactionProperty;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.Cache;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CommandCache;
import com.ibm.commerce.component.cache.finder.FinderResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class TransactionCacheableCommandHelper {

	private static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";
	private static final String CLASS_NAME = TransactionCacheableCommandHelper.class.getName();
	private static final String NAME_SPACE = CLASS_NAME;
	private static final String CACHE_NAME = "1";	// Cache key name.


	private static final int UNKNOWN = -1;
	private static final int TRUE = 1;
	private static final int FALSE = 0;


	/**
	 * Read once when the class loads. A value of zero or less leaves both shared maps null, and
	 * every use of them is guarded by the same greater-than-zero test.
	 */
	private static final int INVALIDATION_DURATION_SECONDS = CacheControlParams.getDynamicInvalidationDurationSeconds();
	/**
	 * Keyed by String.valueOf of commands whose entry held a true extend flag when
	 * myExtendInvalidations ran. executeFromTransactionCache consults it to rerun such a command's
	 * finder even when the current transaction has no entry for the command.
	 */
	private static final MRUDynamicMap MAP_INVALIDATED_CACHE_IDS = 
			INVALIDATION_DURATION_SECONDS > 0 ? 
					new MRUDynamicMap(
							0							// no minimum size
							, Integer.MAX_VALUE			// arbitrary large number : stop controlling size based on this parameter
							, INVALIDATION_DURATION_SECONDS
							, INVALIDATION_DURATION_SECONDS) :
								null;

				/**
				 * Holds dependency ids that were recorded with a true extend flag.
				 * addDynamicCacheHitToTransactionCache refuses to cache any command that carries
				 * one of these ids.
				 */
				private static final MRUDynamicMap MAP_INVALIDATION_IDS = 
					INVALIDATION_DURATION_SECONDS > 0 ? 
							new MRUDynamicMap(
									0							// no minimum size
									, Integer.MAX_VALUE			// arbitrary large number : stop controlling size based on this parameter
									, INVALIDATION_DURATION_SECONDS
									, INVALIDATION_DURATION_SECONDS) :
										null;


				public TransactionCacheableCommandHelper()
				{
					super();
				}


				/**
				 * Looks the command up in this thread's command map, but only when transaction
				 * caching is globally enabled. A value equal to the command is a live hit, while a
				 * non-null value that is not the command is a Boolean left by invalidation.
				 * Returns true when it found a hit or ran the finder itself, so the caller can
				 * skip normal execution; returns false otherwise.
				 */
				public static final boolean executeFromTransactionCache(
						Cache aCommand
						, FinderResult aCacheableFinderResult)
						throws Exception {

					final String METHODNAME = "executeFromTransactionCache";


					final boolean bTransactionCachingEnabled = CacheControlParams.isTransactionCachingGloballyEnabled();
					final MyCache myCache = myGetCache();
					final Map myCmdCache = myCache.getCommandMap();
					Object objCacheValue = bTransactionCachingEnabled ? myCmdCache.get(aCommand) : null;
					// An invalidated entry holds a Boolean, so equals fails: foundCommand stays
					// null while objCacheValue stays non-null, and that difference selects the
					// branch below.
					final TransactionCacheableCommand foundCommand = aCommand.equals(objCacheValue) ? (TransactionCacheableCommand)objCacheValue : null;
					boolean bHit = foundCommand != null;

					if (bHit)
					{
						if (UNKNOWN != TRUE) {
							if (aCacheableFinderResult != null) {aCacheableFinderResult.setCacheResultEnabled(false);}
						}
					}

					/*
					 * The Command has not been cached during the transaction yet.
					 */
					else if (aCacheableFinderResult != null)
					{
						if (UNKNOWN != TRUE) {
							if (objCacheValue != null)
							{
								/*
								 * The Command was cached earlier within the transaction but has since been invalidated,
								 * so re-execute it and cache it again along with its dependencies.
								 */
								bHit = true;
								aCacheableFinderResult.setCacheResultEnabled(true);

								// The finder must run before generateDependencyIds, so the ids
								// reflect this run. The command then replaces its Boolean flag in
								// the map and is linked again to those ids.
								aCacheableFinderResult.invokeFinder();
								final Collection collDependencies = aCacheableFinderResult.generateDependencyIds();        
								myCmdCache.put(aCommand, aCommand);

								myAddToTransactionCacheDependencies(aCommand, collDependencies, myCache);
							}
							else if (myCmdCache.size() > CacheControlParams.getTransactionCacheMaxSize())
							{
								// Only a map strictly above the maximum lands here. For example,
								// with a maximum of 100, size 101 takes this branch and size 100
								// falls through. The finder runs with result caching off, nothing
								// is stored, and true is still returned.
								bHit = true;

								aCacheableFinderResult.setCacheResultEnabled(false);

								aCacheableFinderResult.invokeFinder();
							}
							else
							{
								if (INVALIDATION_DURATION_SECONDS > 0)
								{
									/*
									 * The command was invalidated within the extended invalidation duration.
									 */
									if (null != MAP_INVALIDATED_CACHE_IDS.get(String.valueOf(aCommand)))
									{
										// The command's string form was published with extension
										// by an earlier transaction. The finder runs with result
										// caching on, then caching is switched off and postExecute
										// is called; the cast throws ClassCastException if
										// aCommand is not a CommandCache.
										bHit = true;

										aCacheableFinderResult.setCacheResultEnabled(true);

										aCacheableFinderResult.invokeFinder();

										aCacheableFinderResult.setCacheResultEnabled(false);                     
										((CommandCache)aCommand).postExecute();
									}
								}
							}
						}
					}

					return bHit;
				}


				/**
				 * Each non-null id becomes a String key, and its HashSet of commands is created on
				 * first use. Nulls are skipped, and equal string forms share one set. For example,
				 * ids 5, "5" and null yield the single key "5" holding the command once.
				 */
				private static final void myAddToTransactionCacheDependencies(
						Cache aCommand
						, Collection acollDependencyIds
						, MyCache aMyCache) {

					final String METHODNAME = "myAddToTransactionCacheDependencies";


					final int traceEnabled = UNKNOWN;

					final Map myDependencyIdMap = aMyCache.getDependencyIdMap();

					String strDependencyId;
					Object objDependencyId;
					Set setCmds;
					for (Iterator iter = acollDependencyIds.iterator(); iter.hasNext();)
					{
						objDependencyId = iter.next();

						if (objDependencyId != null){
							strDependencyId = String.valueOf(objDependencyId);

							setCmds = (Set)myDependencyIdMap.get(strDependencyId);
							if (setCmds == null)
							{
								setCmds = new HashSet();
								myDependencyIdMap.put(strDependencyId, setCmds);
							}
							setCmds.add(aCommand);
						}
					}
				}


				/**
				 * Removes whatever entry the command has, including a Boolean flag. Only a live
				 * entry, one equal to the command, is returned and unlinked from the dependency
				 * sets named by its finder result's ids; otherwise the result is null.
				 */
				public static final Cache removeFromTransactionCache(Cache aCommand) {

					Cache result = null;


					final MyCache myCache = myGetCache();
					final Map myCmdMap = myCache.getCommandMap();
					Object objCacheValue = myCmdMap.remove(aCommand);
					final Cache foundCommand = aCommand.equals(objCacheValue) ? (Cache)objCacheValue : null;
					if (foundCommand != null)
					{
						result = foundCommand;
						/*
						 * Detach the removed command from its dependency ids.
						 */
						if (result instanceof Cache)
						{
							Cache finderResultCache = result;
							AbstractFinderResult finderResult = finderResultCache.getCacheableFinderResult();
							final Collection collDependencyIds = finderResult.getDependencyIds();
							if (collDependencyIds != null && !collDependencyIds.isEmpty()){
								final Map myDependencyIdMap = myCache.getDependencyIdMap();

								Object objDepId;
								String strInvalidationId;
								for (Iterator iter = collDependencyIds.iterator(); iter.hasNext();)
								{ 
									objDepId = iter.next(); 
									strInvalidationId = String.valueOf(objDepId);

									// Sets emptied here stay in the dependency map as empty sets.
									Set setCmds = (Set)myDependencyIdMap.get(strInvalidationId);
									if (setCmds != null)
									{
										setCmds.remove(aCommand);
									} 
								}
							}
						}
					}


					return result;
				}


				/**
				 * Stores the command only while MyCache records an active transaction and the size
				 * limit allows it. A command already present passes even at the limit, because
				 * tooManyCachedCommands ignores existing keys. The caller is not told whether the
				 * store happened.
				 */
				public static final void addToTransactionCache(
						Cache aCommand
						, Collection acollDependencyIds) {

					final MyCache myCache = myGetCache();
					if (myCache.isTransactionKnownToBeActive()){

						final Map myCmdMap = myCache.getCommandMap();

						if (!myCache.tooManyCachedCommands(aCommand)){
							myCmdMap.put(aCommand, aCommand);
							myAddToTransactionCacheDependencies(aCommand, acollDependencyIds, myCache);
						}
					}

				}


				public static final boolean addDynamicCacheHitToTransactionCache(
						Cache aCommand
						, Enumeration aenumDependencyIds) {

					// Collections.list drains the enumeration into a new ArrayList.
					return addDynamicCacheHitToTransactionCache(aCommand, Collections.list(aenumDependencyIds));
				}


				/**
				 * If the command already has any entry, live or Boolean, nothing changes and true
				 * is returned. Otherwise ids are checked in order, and the method returns false,
				 * caching nothing, at the first id invalidated in this transaction or present in
				 * MAP_INVALIDATION_IDS. True is also returned when addToTransactionCache declines
				 * to store.
				 */
				public static final boolean addDynamicCacheHitToTransactionCache(
						Cache aCommand
						, Collection acollDependencyIds) {

					final String METHODNAME = "addDynamicCacheHitToTransactionCache";

					final MyCache myCache = myGetCache();
					final Map myCommandMap = myCache.getCommandMap();
					final boolean result; 
					if (!myCommandMap.containsKey(aCommand))
					{

						final Map myInvalidationIdMap = myCache.getInvalidationIdMap();
						// Ids are stored as strings so they match the String keys written by
						// invalidation.
						final Collection collDependencyIds = new ArrayList(acollDependencyIds.size());

						Object objDependencyId;
						String strDependencyId;
						for (Iterator iter = acollDependencyIds.iterator(); iter.hasNext();)
						{
							objDependencyId = iter.next();
							if (objDependencyId != null){
								strDependencyId = String.valueOf(objDependencyId);

								/*
								 * Quick exit if the Object has been invalidated within the transaction.
								 */
								if (myInvalidationIdMap.containsKey(strDependencyId))
								{
									return false;
								}

								/*
								 * Discover if this command has been previously invalidated within the time frame specified via
								 * {@link #INVALIDATION_DURATION_SECONDS}.
								 */
								if (INVALIDATION_DURATION_SECONDS > 0 && null != MAP_INVALIDATION_IDS.get(strDependencyId))
								{
									return false;
								}

								collDependencyIds.add(strDependencyId);
							}
						}

						addToTransactionCache(aCommand, collDependencyIds);
					}


					result = true;
					return result;
				}


				/**
				 * A null flag counts as false.
				 */
				private static final boolean myBoolean(Boolean aBoolean) {
					return aBoolean != null && aBoolean.booleanValue();
				}


				/**
				 * Invalidations made through this overload are always extended.
				 */
				public static final boolean invalidateTransactionCachedCommands(Collection acollInvalidationIds) {
					return invalidateTransactionCachedCommands(acollInvalidationIds, true);
				}


				/**
				 * Returns true only if at least one dependent command was still live. For example,
				 * with id "a" mapped to {c1} and c1 live, c1's entry becomes TRUE when extending
				 * and the method returns true. Calling it again with "a" finds no set and returns
				 * false.
				 */
				public static final boolean invalidateTransactionCachedCommands(
						Collection acollInvalidationIds
						, boolean abExtendInvalidationDuration) {

					boolean bResult = false;
					final Boolean bExtendInvalidation = abExtendInvalidationDuration ? Boolean.TRUE : Boolean.FALSE;

					final String METHODNAME = "invalidateTransactionCachedCommands";


					if (acollInvalidationIds != null)
					{
						final int traceEnabled = UNKNOWN;

						final MyCache myCache = myGetCache();
						final Map myCmdMap = myCache.getCommandMap();
						final Map myDependencyIdMap = myCache.getDependencyIdMap();
						final Map myInvalidationIdMap = myCache.getInvalidationIdMap();

						Object objInvalidationId;
						String strInvalidationId;
						Set setCmds;
						Object objCommand;
						Object objCacheValue;
						boolean invalidated;

						for (Iterator iter = acollInvalidationIds.iterator(); iter.hasNext();){
							objInvalidationId = iter.next();
							if (objInvalidationId != null){
								strInvalidationId = String.valueOf(objInvalidationId);

								if (!myCache.isTooManyInvalidationIdsPrevented())
								{
									Boolean bExtended;
									if (abExtendInvalidationDuration)
									{
										bExtended = bExtendInvalidation;
									}
									else
									{
										// Without extension, a true flag already recorded for this
										// id is kept rather than overwritten with false.
										bExtended = myBoolean((Boolean)myInvalidationIdMap.get(strInvalidationId)) ? Boolean.TRUE : Boolean.FALSE;
									}
									/*
									 * Record the invalidation id together with its extend flag.
									 */
									myInvalidationIdMap.put(strInvalidationId, bExtended);
								}

								setCmds = (Set)myDependencyIdMap.remove(strInvalidationId);
								if (setCmds != null)
								{
									for (Iterator iterC = setCmds.iterator(); iterC.hasNext();)
									{
										objCommand = iterC.next();

										objCacheValue = myCmdMap.get(objCommand);
										// A command may already carry a Boolean from another id,
										// or be absent after removeFromTransactionCache, giving
										// null. In the absent case, the put below gives it an
										// entry again.
										invalidated = objCommand.equals(objCacheValue);

										Boolean bExtend;

										// Net effect: a live command gets the caller's flag, while
										// an already-invalidated command keeps its flag unless
										// extension upgrades it to TRUE. A flag therefore never
										// drops from true to false here.
										if (invalidated)
										{
											bExtend = bExtendInvalidation;
										}
										else if (abExtendInvalidationDuration)
										{
											bExtend = Boolean.TRUE;
										}
										else
										{
											/*
											 * Keep the extend flag set by an earlier invalidation.
											 */
											bExtend = myBoolean((Boolean)objCacheValue) ? Boolean.TRUE : Boolean.FALSE;
										}


										/*
										 * Replace the cached command with its extend flag.
										 */
										myCmdMap.put(objCommand, bExtend);


										if (invalidated)
										{
											bResult = true;
										}
									}	//	All Commands
								}
							}
						}	//	all invalidation ids


						// This runs once after the whole batch, so the map can exceed the limit by
						// up to one batch before the reset. Once the reset has happened, new ids
						// stop being recorded until myClear.
						myCache.preventTooManyInvalidationIds();
					}

					return bResult;
				}


				/**
				 * Gives each thread its own MyCache, and the same instance is returned across
				 * transactions.
				 */
				private static final ThreadLocalProxy MY_CACHE_HOLDER = ThreadLocalProxy.newThreadLocalProxy();


				/**
				 * On first use the new cache is also put into TransactionCache's properties under
				 * NAME_SPACE and CACHE_NAME.
				 */
				private static final MyCache myGetCache() {
					MyCache myCache = (MyCache)MY_CACHE_HOLDER.get();
					if (myCache == null)
					{
						myCache = new MyCache();
						MY_CACHE_HOLDER.set(myCache);

						CustomProperties transactionCache = TransactionCache.get();
						transactionCache.put(NAME_SPACE, CACHE_NAME, myCache);
					}
					return myCache;
				}


				/**
				 * Per-thread state with three maps: commands mapped to themselves or to a Boolean
				 * extend flag, dependency-id strings mapped to sets of commands, and invalidation
				 * ids mapped to Boolean extend flags.
				 */
				private static final class MyCache implements TransactionProperty {


					/**
					 * Captured at construction; after that only transactionNotify changes it.
					 */
					private boolean ibTransactionActive = TransactionCache.isTransactionKnownToBeActive();
					private boolean ibTooManyInvalidationIdsPrevented;
					private boolean ibTooManyCachedCommandsNotified;
					private Map iMapCmds = new HashMap();
					private Map iMapDependencyIds = new HashMap();
					private Map iMapInvalidationIds = new HashMap();


					/**
					 * With a maximum of 2 and two commands held, a new command is refused but a
					 * held one passes. The notified flag is set at most once between clears, and
					 * only while a transaction is active.
					 */
					private boolean tooManyCachedCommands(Cache aCommand) {
						
						final int maxCacheSize = CacheControlParams.getTransactionCacheMaxSize();
						final boolean bTooManyCachedCommands = iMapCmds.size() >= maxCacheSize && !iMapCmds.containsKey(aCommand);

						if (ibTransactionActive && bTooManyCachedCommands && !ibTooManyCachedCommandsNotified)
						{
							ibTooManyCachedCommandsNotified = true;
						}


						return bTooManyCachedCommands;
					}


					/**
					 * Trips when no transaction is active or the map has more than the allowed
					 * ids. It then swaps in a map holding only the clear-cache dependencies, each
					 * flagged TRUE, and sets the prevented flag, so later calls return false
					 * without checking.
					 */
					private boolean preventTooManyInvalidationIds() {
						
						boolean bTooManyInvalidationIds = false;
						if (!ibTooManyInvalidationIdsPrevented)
						{
							final int maxInvalidationIdsAllowed = CacheControlParams.getMaxInvalidationIdsPerTransaction();
							bTooManyInvalidationIds = !ibTransactionActive || iMapInvalidationIds.size() > maxInvalidationIdsAllowed;


							if (bTooManyInvalidationIds)
							{
								iMapInvalidationIds = new HashMap();


								final Collection collClearCacheDependencies = CacheRule.getClearCacheDependencies(); 
								for (Iterator iter = collClearCacheDependencies.iterator(); iter.hasNext();)
								{
									iMapInvalidationIds.put(iter.next(), Boolean.TRUE);	//	"extend" the invalidation
								}


								ibTooManyInvalidationIdsPrevented = true;


								if (ibTransactionActive)
								{
								}
							}
						}

						return bTooManyInvalidationIds;
					}


					private boolean isTooManyInvalidationIdsPrevented() {
						return ibTooManyInvalidationIdsPrevented;
					}


					private Map getCommandMap() {
						return iMapCmds;
					}


					private Map getDependencyIdMap() {
						return iMapDependencyIds;
					}


					private Map getInvalidationIdMap() {
						return iMapInvalidationIds;
					}


					private boolean isTransactionKnownToBeActive() {
						return ibTransactionActive;
					}


					/**
					 * Nothing is published when the duration is not positive or no invalidation
					 * ids were recorded, even if command entries hold true flags. The command keys
					 * are cast to TransactionCacheableCommand.
					 */
					private void myExtendInvalidations() {
						
						if (INVALIDATION_DURATION_SECONDS > 0 && !iMapInvalidationIds.isEmpty())
						{
							final int traceEnabled = UNKNOWN;

							Map.Entry entryCmd;
							Object objCacheValue;
							TransactionCacheableCommand cmd;
							String strCacheId;
							Map.Entry entry;
							String strInvalidationId;
							boolean bExtendInvalidation;

							for (Iterator iterCmds = iMapCmds.entrySet().iterator(); iterCmds.hasNext();)
							{
								entryCmd = (Map.Entry)iterCmds.next(); 
								objCacheValue = entryCmd.getValue();
								cmd = (TransactionCacheableCommand)entryCmd.getKey();


								// The equals test skips live entries, and myBoolean skips FALSE
								// flags.
								if (!cmd.equals(objCacheValue) && myBoolean((Boolean)objCacheValue))
								{
									strCacheId = String.valueOf(cmd);
									MAP_INVALIDATED_CACHE_IDS.put(strCacheId, strCacheId);
								}
							}


							for (Iterator iterIds = iMapInvalidationIds.entrySet().iterator(); iterIds.hasNext();)
							{ 
								entry = (Map.Entry)iterIds.next();
								strInvalidationId = (String)entry.getKey();
								bExtendInvalidation = myBoolean((Boolean)entry.getValue());

								if (bExtendInvalidation)
								{
									MAP_INVALIDATION_IDS.put(strInvalidationId, strInvalidationId);
								}
							}
						}
					}


					/**
					 * Clears all three maps and both one-shot flags so the next transaction starts
					 * empty.
					 */
					private void myClear(int aTransactionEvent) {

						iMapCmds.clear();
						iMapDependencyIds.clear();
						iMapInvalidationIds.clear();

						ibTooManyInvalidationIdsPrevented = false;
						ibTooManyCachedCommandsNotified = false;
					}


					@Override
					public boolean transactionNotify(int aTransactionEvent) {

						switch (aTransactionEvent){
						case 1:
							ibTransactionActive = true;

							myClear(aTransactionEvent);
							break;
						case 2:
						case 3:

							ibTransactionActive = false;

							myClear(aTransactionEvent);
							break;

						/*
						 * Publish the extended invalidations of this transaction to the shared maps.
						 */
						case 11:

							myExtendInvalidations();
							break;

						case 12:
						case 13:

							myExtendInvalidations();
							break;

						default:;
						}

						return false;
					}


				}


}
