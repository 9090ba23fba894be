package com.ibm.commerce.component.cache.finder;

import com.ibm.commerce.component.cache.config.CacheConfigInfo;
import com.ibm.commerce.component.cache.config.CacheControlParams;
import com.ibm.commerce.component.cache.provider.LocalDataCache;
import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.component.cache.util.TransactionCacheableCommandHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.DistributedMap;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class CacheRule
{
	public static interface ColumnInfo
	{
		public String getColumnName();
		public ColumnValueGenerator getColumnValueGenerator();
	}
	private static final String COPYRIGHT ="(c) Copyright Sample Software Ltd. 1996,2008";
	private static final String CLASS_NAME = CacheRule.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CacheRule.CLASS_NAME);
	private static final String METHOD_INVOKE_ERR = "Error invoking method in " + CLASS_NAME + ": ";
	public static final int CREATE = 1;
	public static final int UPDATE = 2;
	public static final int DELETE = 4;
	/**
	 * UNKNOWN has all three bits set, so both myMightBeDeletion and myMightBeNonDeletion return
	 * true for it.
	 */
	public static final int UNKNOWN = CREATE | UPDATE | DELETE;
	private static final int CREATE_OR_UPDATE = CREATE | UPDATE;
	
	private static boolean myMightBeDeletion(final int aOperation) 
	{
		// True whenever the DELETE bit is set, including UNKNOWN (7).
		final boolean bMightBeDeletion = 0 != (aOperation & DELETE);
		
		return bMightBeDeletion;
	}
	
	private static boolean myMightBeNonDeletion(final int aOperation) 
	{
		// True whenever CREATE or UPDATE is set, so UNKNOWN counts as both a deletion and a
		// non-deletion.
		final boolean bMightBeNonDeletion = 0 != (aOperation & CREATE_OR_UPDATE);
		
		return bMightBeNonDeletion;
	}
	
	private static final Map MY_DYNAMIC_INVALIDATION_ENABLED_TABLES = new HashMap();
	private static final Map MY_TABLE_2_DISTRIBUTED_MAPS = Collections.synchronizedMap(new HashMap());
	private static final Map MY_LOCAL_DATA_CACHE_INVALIDATION_ENABLED_TABLES = new HashMap();
	private static final Map MY_TABLE_2_LOCAL_DATA_CACHES = Collections.synchronizedMap(new HashMap());
	/**
	 * Keyed by identity, so two distinct DistributedMap objects keep separate delays even if they
	 * compare equal.
	 */
	private static final Map<DistributedMap, Integer> MY_DMAP_2_DELAY_MILLIS = Collections.synchronizedMap(new IdentityHashMap<DistributedMap, Integer>());	
	private static final int ONE_HUNDRED = 100;
	private static final int SEVENTY_FIVE = 75;
	
	public static void enableDynamicInvalidationsForTable(final String astrTableName)
	{
		enableDynamicInvalidationsForTables(Collections.singleton(astrTableName),null);
	}
	
	public static void enableDynamicInvalidationsForTable(final String astrTableName, final String astrCacheName)
	{
		enableDynamicInvalidationsForTables(Collections.singleton(astrTableName),astrCacheName);
	}
		
	public static void enableDynamicInvalidationsForTables(final String[] aarstrTableName, final String astrCacheName)
	{
		// A null array is treated the same as an empty one, and nothing is registered.
		final int len = (aarstrTableName == null ? 0 : aarstrTableName.length);
		//Allocate a set to hold table names that is sized with load factor of 0.75.		
		final Set setNames = new HashSet(1 + (len * ONE_HUNDRED)/SEVENTY_FIVE);
		
		for (int i=0; i<len; i++)
		{
			final String strTableName = aarstrTableName[i];
			
			if (strTableName != null) //Defense. Should never be null.
				setNames.add(strTableName);
		}
		
		enableDynamicInvalidationsForTables(setNames,astrCacheName);
	}
	
	public static void enableDynamicInvalidationsForTables(final Set asetstrTableName, final String astrCacheName)
	{
		final int len = (asetstrTableName == null ? 0 : asetstrTableName.size());
		
		// Nothing is registered when the set is empty or when dynamic caching is globally
		// disabled.
		if ((len > 0) && CacheControlParams.isDynamicCachingGloballyEnabled())
		{			
			//This cache is being defined. Add the tables for dynamic invalidation.
			final CacheConfigInfo cacheInfo = CachesContainer.getCacheInfo(astrCacheName);
			// Tables are added to the distributed-map lookup only when
			// addTableNamesForDynamicInvalidations returns false; when it returns true, only the
			// local data cache lookup is updated here, and distributed maps are not registered for
			// these tables.
			final boolean bRegisterNow = ! cacheInfo.addTableNamesForDynamicInvalidations(asetstrTableName);
			final Iterator iter = asetstrTableName.iterator();
			
			for (;iter.hasNext();)
			{
				final String strTableName = (String)iter.next();
				
				// Both the local data cache maps and the distributed map maps are read and
				// rewritten under this one lock, so the get-then-put on each per-table set stays
				// atomic across threads.
				synchronized(MY_DYNAMIC_INVALIDATION_ENABLED_TABLES)
				{
					Set setLDC = (Set)MY_LOCAL_DATA_CACHE_INVALIDATION_ENABLED_TABLES.get(strTableName);
					
					if (setLDC == null)
					{
						setLDC = new HashSet();
						MY_LOCAL_DATA_CACHE_INVALIDATION_ENABLED_TABLES.put(strTableName,setLDC);
					}
					
					final LocalDataCache ldc = cacheInfo.getLocalDataCache();
					
					// The array is rebuilt only when this cache is new for the table, so
					// registering the same cache again costs nothing.
					if ((ldc != null) && setLDC.add(ldc)) //If not already present, put local data cache in set.
					{
						// A fresh array is built each time a new cache joins and then replaces the
						// map value, so readers of MY_TABLE_2_LOCAL_DATA_CACHES get a snapshot
						// that is never changed after it is published.
						final LocalDataCache[] arLDC = new LocalDataCache[setLDC.size()];
						setLDC.toArray(arLDC);
						//Put array of local data caches as value for table name key.
						MY_TABLE_2_LOCAL_DATA_CACHES.put(strTableName, arLDC);
					}
					
					if (bRegisterNow)
					{
						Set setDMap = (Set)MY_DYNAMIC_INVALIDATION_ENABLED_TABLES.get(strTableName);
						
						if (setDMap == null)
						{
							setDMap = new HashSet(2);
							MY_DYNAMIC_INVALIDATION_ENABLED_TABLES.put(strTableName,setDMap);
						}
						
						final DistributedMap dMap = cacheInfo.getDistributedMap();
						
						// A cache that does local caching only gets neither a delay entry nor a
						// place in the per-table distributed map array, although the per-table set
						// itself is still created.
						if (dMap != null && ! cacheInfo.isLocalCachingOnly()) //NOTE: Defense. DMap should not be null.
						{
							//Collect the maximum delay in the cache infos for each dMap.  
							//If there are two caches with the same dmap with different delays,
							//the longer of the two will be used for the dmap.
							final int delayMillis =  cacheInfo.getDelayAfterInvalidationMillis();
							
							if (delayMillis > 0)
							{
								Integer nDelayAfterInvalidationMillis = (Integer)MY_DMAP_2_DELAY_MILLIS.get(dMap);
								
								// Only a larger delay replaces the stored one, so after two caches
								// sharing a map with delays 200 and 500 register, the map keeps
								// 500 whatever the order. A delay of zero or less never enters the
								// map.
								if (nDelayAfterInvalidationMillis == null || delayMillis > nDelayAfterInvalidationMillis.intValue())
								{
									nDelayAfterInvalidationMillis = delayMillis;
									MY_DMAP_2_DELAY_MILLIS.put(dMap,nDelayAfterInvalidationMillis);
								}
							}
	
							if (setDMap.add(dMap))
							{
								// Same copy-on-add rule as for local data caches: the published
								// array is replaced, not modified in place.
								final DistributedMap[] arDMap = new DistributedMap[setDMap.size()];
								setDMap.toArray(arDMap);
								MY_TABLE_2_DISTRIBUTED_MAPS.put(strTableName, arDMap);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Issues "WCT+?" as the invalidation id for the entire cache.
	 * 
	 * When dynamic caching is enabled, the invalidation is also recorded
	 * for all distributed maps and all registered 'local data caches'.
	 */	
	public static final void clearCache()
	{
		final String METHODNAME = "clearCache";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		final String strInvalidationId = "WCT+?";
		
		if (traceEnabled)
			LOGGER.entering(CLASS_NAME, METHODNAME,"Issuing invalidation " + strInvalidationId + " for entire cache.");

		final DistributedMap[] arAllDistributedMaps = CachesContainer.getAllDistributedMaps();
		final Collection collInvalidations = Collections.singletonList(strInvalidationId);
		
		// The flag passed is true only when at least one distributed map exists.
		TransactionCacheableCommandHelper.invalidateTransactionCachedCommands(
		    collInvalidations,
		    (arAllDistributedMaps != null && 0 < arAllDistributedMaps.length));
				
		if (CacheControlParams.isDynamicCachingGloballyEnabled())
		{
			final MyInvalidationIds invalidationIds = myGetInvalidationIds();
			invalidationIds.addAll(arAllDistributedMaps,
									CachesContainer.getAllLocalDataCaches(),
									collInvalidations);
		}
	}
	
	/**
	 * Returns the same id that clearCache issues, so entries that depend on it are dropped by a
	 * full clear.
	 */
	public static final Collection getClearCacheDependencies()
	{
		final Collection collClearCacheDependencies = Collections.singleton("WCT+?");
		
		return collClearCacheDependencies;
	}
	
	/**
	 * The default context is an empty context.
	 * 
	 * @param alistContextInfo context information; ignored.
	 * @return the context.
	 */
	private static final String getContextInfo(final List alistContextInfo)
	{
		return ""; //Default context value is empty string
	}
	
	/**
	 * The default context is an empty context.
	 * 
	 * @return the context.
	 */
	private static final String getContextInfo()
	{
		return ""; //Default context value is empty string
	}
	
	private static final Map MAP_TABLE_NAME_2_INVALIDATION_METHOD = new HashMap();
	/**
	 * Registers the invalidation method for a table once per upper-cased table name and returns
	 * the given array unchanged, so the name constants below can be taken from it. A second call
	 * for the same table only clears the flag, and only when the method name is null; the first
	 * method and column names are kept.
	 */
	private static String[] mySetInvalidationMethodInfo(final String[] aarstrTableAndColumnNames, final String astrMethodName)
	{
		// Element 0 is the table name and must not be null. The array itself is dereferenced here
		// before the null check further down.
		final String strTableName = aarstrTableAndColumnNames[0].toUpperCase();
		List listMethodInfo = (List)MAP_TABLE_NAME_2_INVALIDATION_METHOD.get(strTableName);		
		
		if (listMethodInfo != null)
		{
			//The table name is already registered. Passing null for the method name
			//indicates do not map to a method; in this case clear the context indicator.
			if (astrMethodName == null)
				listMethodInfo.set(2,null); 
		}
		else 
		{
			Method method = null;
			
			if (astrMethodName != null && astrMethodName.length() > 0)
			{
				// numColumns is the array length minus the table name; with 4 names that gives 3
				// columns.
				final int numColumns = ((aarstrTableAndColumnNames == null) ? 0 : aarstrTableAndColumnNames.length-1);
				// The method looked up takes a boolean and String pair for each column, then a
				// trailing int. With 3 columns that is 7 parameters: (boolean, String, boolean,
				// String, boolean, String, int).
				final int lenClassesLess1 = 2 * numColumns;
				final Class[] arArgClasses = new Class[1+lenClassesLess1];
				arArgClasses[lenClassesLess1] = Integer.TYPE;
				
				for (int i=0; i<lenClassesLess1; i+=2) //setup boolean and String pairs
				{
					arArgClasses[i] = Boolean.TYPE;
					// "".getClass() is String.class.
					arArgClasses[i+1] = "".getClass();
				}
				
				try
				{
					// This runs during static initialization, so a missing or misspelled method
					// name makes the lookup fail, and the class then fails to load.
					method = CacheRule.class.getMethod(astrMethodName,arArgClasses);
				}
				catch(Exception e)
				{
					throw new NullPointerException("Static initialization error in " + CLASS_NAME + String.valueOf(e));
				}
			}
				
			// Null means no method applies to this table; an empty string marks it as mapped. Slot
			// 2 of the stored list holds this flag.
			final String strFlag = astrMethodName == null ? null : ""; 
			// Slot order is fixed: 0 holds the Method, or null; 1 holds the table and column
			// names; 2 holds the flag. The set(2, null) call above depends on this order.
			listMethodInfo = new ArrayList(3);
			listMethodInfo.add(method);
			listMethodInfo.add(aarstrTableAndColumnNames);
			listMethodInfo.add(strFlag);
			
			MAP_TABLE_NAME_2_INVALIDATION_METHOD.put(strTableName,listMethodInfo);
		}
		
		return aarstrTableAndColumnNames;
	}
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>SEOURL</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>SEOURL_ID</code></td><td>This is the first column.</td></tr>
	 * 		<tr><td><code>TOKENNAME</code></td><td>This is the second column.</td></tr>
	 * 		<tr><td><code>TOKENVALUE</code></td><td>This is the third column.</td></tr>
	 * </table>
	 */
	private static final String[] SEOURL_NAMES = 
		mySetInvalidationMethodInfo(
				new String[]{"SEOURL","SEOURL_ID","TOKENNAME","TOKENVALUE"},
				"generateAndIssueInvalidationsForSeourl"
		);
	
	
	/**
	 * These constants are read from the array that was registered, so the names used when issuing
	 * invalidations are the same ones stored in the method map.
	 */
	public static final String SEOURL_TABLE = SEOURL_NAMES[0];
	public static final String SEOURL_KEY_COLUMN_SEOURL_ID_1 = SEOURL_NAMES[1];
	public static final String SEOURL_COLUMN_TOKENNAME_2 = SEOURL_NAMES[2];
	public static final String SEOURL_COLUMN_TOKENVALUE_3 = SEOURL_NAMES[3];
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>SEOREDIRECT</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>SEOREDIRECT_ID</code></td><td>This is the first column.</td></tr>
	 * 		<tr><td><code>SEOURLKWD_ID_NEW</code></td><td>This is the second column.</td></tr>
	 * 		<tr><td><code>SEOURLKWD_ID_ORIG</code></td><td>This is the third column.</td></tr>
	 * </table>
	 */
	private static final String[] SEOREDIRECT_NAMES =
		mySetInvalidationMethodInfo(
				new String[]{"SEOREDIRECT","SEOREDIRECT_ID","SEOURLKWD_ID_NEW","SEOURLKWD_ID_ORIG"},
				"generateAndIssueInvalidationsForSeoredirect"
		);
	
	
	public static final String SEOREDIRECT_TABLE = SEOREDIRECT_NAMES[0];
	public static final String SEOREDIRECT_KEY_COLUMN_SEOREDIRECT_ID_1 = SEOREDIRECT_NAMES[1];
	public static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_NEW_2 = SEOREDIRECT_NAMES[2];
	public static final String SEOREDIRECT_COLUMN_SEOURLKWD_ID_ORIG_3 = SEOREDIRECT_NAMES[3];
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>RESTTAG</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>RESOURCE_TYPE</code></td><td>This is the first column.</td></tr>
	 * 		<tr><td><code>STORE_ID</code></td><td>This is the second column.</td></tr>
	 * </table>
	 */
	private static final String[] RESTTAG_NAMES = 
		mySetInvalidationMethodInfo(
				new String[]{"RESTTAG","RESOURCE_TYPE","STORE_ID"},
				"generateAndIssueInvalidationsForResttag"
		);
	
	
	public static final String RESTTAG_TABLE = RESTTAG_NAMES[0];
	public static final String RESTTAG_KEY_COLUMN_RESOURCE_TYPE_1 = RESTTAG_NAMES[1];
	public static final String RESTTAG_KEY_COLUMN_STORE_ID_2 = RESTTAG_NAMES[2];
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttag(final String astrResourceType, final Integer anStoreId)
	{
		// The convenience overloads mark every column as known. Passing UNKNOWN lets a change
		// count as both a deletion and a non-deletion.
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, UNKNOWN);
	}
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttagCreate(final String astrResourceType, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, CREATE);
	}
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttagUpdate(final String astrResourceType, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, UPDATE);
	}
	
	/**
	 * Generates invalidations for the Resttag table.
	 * @param astrResourceType the resource type column value for which to generate invalidations.
	 * @param anStoreId the store identifier value for which to generate invalidations.
	 */
	public static final void generateAndIssueInvalidationsForResttagDelete(final String astrResourceType, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(true,astrResourceType, true, anStoreId, DELETE);
	}

	public static final void generateAndIssueInvalidationsForResttag(final boolean abResourceTypeKnown, final String astrResourceType, final boolean abStoreIdKnown, final Integer anStoreId)
	{
		generateAndIssueInvalidationsForResttag(abResourceTypeKnown,astrResourceType, abStoreIdKnown, anStoreId,UNKNOWN);
	}
	
	public static final void generateAndIssueInvalidationsForResttag(final boolean abResourceTypeKnown, final String astrResourceType, final boolean abStoreIdKnown, final Integer anStoreId, final int aOperation)
	{
		// A null store id stays null instead of becoming the text "null".
		generateAndIssueInvalidationsForResttag(abResourceTypeKnown,astrResourceType,abStoreIdKnown,anStoreId == null ? null : anStoreId.toString(),aOperation);
	}
	
	public static final void generateAndIssueInvalidationsForResttag(final boolean abResourceTypeKnown, final String astrResourceType, final boolean abStoreIdKnown, final String astrStoreId, final int aOperation)
	{
		generateAndIssueInvalidations(
				RESTTAG_TABLE,
				new ColumnInfo[]{
						newColumnInfo(RESTTAG_KEY_COLUMN_RESOURCE_TYPE_1,abResourceTypeKnown ? newValue(astrResourceType) : null),
						newColumnInfo(RESTTAG_KEY_COLUMN_STORE_ID_2,abStoreIdKnown ? newValue(astrStoreId) : null)
				},
				aOperation
		);
	}
	
	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>PLWIDGETDEF</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>PLWIDGETDEF_ID</code></td><td>This is the '_ID' column.</td></tr>
	 * 		<tr><td><code>STOREENT_ID</code></td><td>This is the store column.</td></tr>
	 * 		<tr><td><code>IDENTIFIER</code></td><td>This is the identifier column.</td></tr>
	 * </table>
	 */
	private static final String[] PLWIDGETDEF_NAMES = 
	mySetInvalidationMethodInfo(
			new String[]{"PLWIDGETDEF","PLWIDGETDEF_ID","STOREENT_ID","IDENTIFIER"},
		            "generateAndIssueInvalidationsForPlwidgetdef"
	);
	
	public static final String PLWIDGETDEF_TABLE 				= CacheRule.PLWIDGETDEF_NAMES[0];
	public static final String PLWIDGETDEF_KEY_COLUMN_PLWIDGETDEF_ID_1 = CacheRule.PLWIDGETDEF_NAMES[1];
	public static final String PLWIDGETDEF_COLUMN_STOREENT_ID_2 = CacheRule.PLWIDGETDEF_NAMES[2];
	public static final String PLWIDGETDEF_COLUMN_IDENTIFIER_3 = CacheRule.PLWIDGETDEF_NAMES[3];
	
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdef(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier);
    }
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdefCreate(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier,CREATE);
    }
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdefUpdate(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier,UPDATE);
    }
    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param aPlwidgetDefId
     * @param aStoreentId
     * @param anIdentifier
     */
    public static final void generateAndIssueInvalidationsForPlwidgetdefDelete(
            Long aPlwidgetDefId, Integer aStoreentId,String anIdentifier) {
        generateAndIssueInvalidationsForPlwidgetdef(true,aPlwidgetDefId,true,aStoreentId,true,anIdentifier,DELETE);
    }

    /**
     * Generates invalidations for the Plwidgetdef table.
     * 
     * @param plwidgetDefIdKnown
     * @param plwidgetDefId
     * @param storeentIdKnown
     * @param storeentId
     * @param identifierKnown
     * @param anIdentifier
     */
    public static void generateAndIssueInvalidationsForPlwidgetdef(
            boolean plwidgetDefIdKnown, Long plwidgetDefId,
            boolean storeentIdKnown, Integer storeentId,boolean identifierKnown,String anIdentifier) {
		generateAndIssueInvalidationsForPlwidgetdef(
			plwidgetDefIdKnown, plwidgetDefId, storeentIdKnown, storeentId, identifierKnown,  anIdentifier, UNKNOWN);
    }

    public static void generateAndIssueInvalidationsForPlwidgetdef(
            boolean plwidgetDefIdKnown, Long plwidgetDefId,
            boolean storeentIdKnown, Integer storeentId,boolean identifierKnown,String anIdentifier, int operation) {
		// Long and Integer ids are turned into Strings, and null stays null. The null check on
		// anIdentifier passes the value through unchanged.
		generateAndIssueInvalidationsForPlwidgetdef(plwidgetDefIdKnown, plwidgetDefId == null ? null : plwidgetDefId.toString(), storeentIdKnown, storeentId == null ? null : storeentId.toString(), identifierKnown, anIdentifier == null ? null : anIdentifier, operation);
    }
	
    /**
     * Issues invalidation.
     * 
     * @param plwidgetDefIdKnown
     * @param plwidgetDefId
     * @param storeentIdKnown
     * @param storeentId
     * @param identifierKnown
     * @param anIdentifier
     * @param operation
     */
    public static void generateAndIssueInvalidationsForPlwidgetdef(
            boolean plwidgetDefIdKnown, String plwidgetDefId,
            boolean storeentIdKnown, String storeentId,boolean identifierKnown,String anIdentifier, int operation) {
        // Columns must be given in the same order as PLWIDGETDEF_NAMES, matching the boolean and
        // String pairs of the registered method.
        generateAndIssueInvalidations(
            PLWIDGETDEF_TABLE,
            new ColumnInfo[] {
                newColumnInfo(
                           PLWIDGETDEF_KEY_COLUMN_PLWIDGETDEF_ID_1, 
                           plwidgetDefIdKnown ? newValue(plwidgetDefId) : null),
                newColumnInfo(
                           PLWIDGETDEF_COLUMN_STOREENT_ID_2,    
                           storeentIdKnown ? newValue(storeentId) : null),
                newColumnInfo(
                           PLWIDGETDEF_COLUMN_IDENTIFIER_3,    
                           identifierKnown ? newValue(anIdentifier) : null)
            },
            operation);
    }

	/**
	 * Column names will be in the following order: 
	 * <table border='1'>
	 * 		<tr><td><b>Name</b></td><td><b>Description</b></td></tr>
	 * 		<tr><td><code>PLSTOREWIDGET</code></td><td>This is the table name.</td></tr>
	 * 		<tr><td><code>PLSTOREWIDGET_ID</code></td><td>This is the '_ID' column.</td></tr>
	 * 		<tr><td><code>PLWIDGETDEF_ID</code></td><td>This is the foreign key column.</td></tr>
	 * 		<tr><td><code>STOREENT_ID</code></td><td>This is the store column.</td></tr>
	 * </table>
	 */
	private static final String[] PLSTOREWIDGET_NAMES = 
		mySetInvalidationMethodInfo(
				new String[]{"PLSTOREWIDGET","PLSTOREWIDGET_ID","PLWIDGETDEF_ID","STOREENT_ID"},
				"generateAndIssueInvalidationsForPlstorewidget"
		);
	
	
	public static final String PLSTOREWIDGET_TABLE = PLSTOREWIDGET_NAMES[0];
	public static final String PLSTOREWIDGET_KEY_COLUMN_PLSTOREWIDGET_ID_1 = PLSTOREWIDGET_NAMES[1];
	public static final String PLSTOREWIDGET_COLUMN_PLWIDGETDEF_ID_2 = PLSTOREWIDGET_NAMES[2];
	public static final String PLSTOREWIDGET_COLUMN_STOREENT_ID_3 = PLSTOREWIDGET_NAMES[3];
	
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidget(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId);
	}
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidgetCreate(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId,CREATE);
	}
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidgetUpdate(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId,UPDATE);
	}
	/**
	 * Generates invalidations for the Plstorewidget table.
	 * @param anPageLayoutStoreWidgetId
	 * @param anPagelayoutWidgetDefinitionId
	 * @param anStoreentId
	 */
	public static final void generateAndIssueInvalidationsForPlstorewidgetDelete(final Long anPageLayoutStoreWidgetId, final Long anPagelayoutWidgetDefinitionId, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(true,anPageLayoutStoreWidgetId, true,anPagelayoutWidgetDefinitionId, true,anStoreentId,DELETE);
	}
	
	public static void generateAndIssueInvalidationsForPlstorewidget(final boolean abPageLayoutStoreWidgetIdKnown, final Long anPageLayoutStoreWidgetId, final boolean abPagelayoutWidgetDefinitionIdKnown, final Long anPagelayoutWidgetDefinitionId, final boolean abStoreentIdKnown, final Integer anStoreentId)
	{
		generateAndIssueInvalidationsForPlstorewidget(abPageLayoutStoreWidgetIdKnown, anPageLayoutStoreWidgetId, abPagelayoutWidgetDefinitionIdKnown, anPagelayoutWidgetDefinitionId, abStoreentIdKnown, anStoreentId, UNKNOWN);
	}

	public static void generateAndIssueInvalidationsForPlstorewidget(final boolean abPageLayoutStoreWidgetIdKnown, final Long anPageLayoutStoreWidgetId, final boolean abPagelayoutWidgetDefinitionIdKnown, final Long anPagelayoutWidgetDefinitionId, final boolean abStoreentIdKnown, final Integer anStoreentId, final int operation)
	{
		// Null ids are passed on as null rather than converted to text.
		generateAndIssueInvalidationsForPlstorewidget(abPageLayoutStoreWidgetIdKnown, anPageLayoutStoreWidgetId == null ? null : anPageLayoutStoreWidgetId.toString(), abPagelayoutWidgetDefinitionIdKnown, anPagelayoutWidgetDefinitionId == null ? null : anPagelayoutWidgetDefinitionId.toString(), abStoreentIdKnown, anStoreentId == null ? null : anStoreentId.toString(), operation);
	}
	
	/**
	 * Issues invalidation.
	 * @param abPageLayoutStoreWidgetIdKnown
	 * @param anPageLayoutStoreWidgetId
	 * @param abPagelayoutWidgetDefinitionIdKnown
	 * @param anPagelayoutWidgetDefinitionId
	 * @param abStoreentIdKnown
	 * @param anStoreentId
	 * @param operation
	 */
	public static void generateAndIssueInvalidationsForPlstorewidget(final boolean abPageLayoutStoreWidgetIdKnown, final String anPageLayoutStoreWidgetId, final boolean abPagelayoutWidgetDefinitionIdKnown, final String anPagelayoutWidgetDefinitionId, final boolean abStoreentIdKnown, final String anStoreentId, final int operation)
	{
		// The column order follows PLSTOREWIDGET_NAMES: the id column, then the widget definition
		// id, then the store id.
		generateAndIssueInvalidations
		(
			PLSTOREWIDGET_TABLE,
			new ColumnInfo[]
			{
				newColumnInfo(PLSTOREWIDGET_KEY_COLUMN_PLSTOREWIDGET_ID_1,	  abPageLayoutStoreWidgetIdKnown        ? newValue(anPageLayoutStoreWidgetId)	: null),
				newColumnInfo(PLSTOREWIDGET_COLUMN_PLWIDGETDEF_ID_2, abPagelayoutWidgetDefinitionIdKnown ? newValue(anPagelayoutWidgetDefinitionId)	: null),
                newColumnInfo(PLSTOREWIDGET_COLUMN_STOREENT_ID_3, abStoreentIdKnown                 ? newValue(anStoreentId)	: null)
			},
			operation
		);
	}
}
