package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.datatype.CacheConfigurationInfo;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.server.util.CacheableSearchTermAssociationTypeImpl;
import com.ibm.websphere.cache.DistributedMap;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The command implementation of FetchSearchTermAssociationCmd.
 * <br/>
 * This is implemented and run on the server side only.
 */
public class FetchSearchTermAssociationBySearchTermAndTypeCmdImpl 
extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl
implements FetchSearchTermAssociationCmd {
	
	/** Copyright. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** The <code>Logger</code>. */
	private static final String CLASSNAME = FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class);
	
	/** Cache used by this command. */
	private static final String CACHE_NAME = FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class.getName();

	/*
	 * ALL_STA cache 
	 */
	private static final String ALL_STA_CACHE_NAME = CACHE_NAME + ".ALL_STA";
	private static final DistributedMap ALL_STA_DMAP = 
		CacheConfigurationInfo.getCacheInfo(ALL_STA_CACHE_NAME).getDistributedMapOrNull();
	
	private static final int STATUS_UNKNOWN = 0;
	private static final int STATUS_LOADING = 1;
	private static final int STATUS_COMPLETE = 2;
	private static final int STATUS_OVERFLOW = 3;
	
	/** Error message. */
	private static final String STATIC_INIT_ERR = 
		"Static initialization error in " + CLASSNAME;
	
	private static final String SEARCH_TERM_ASSOCIATION_TYPE_METHOD_NAME = "getUniqueID";
	
	/** 
	 * A reference to the getUniqueID method of
	 * CacheableSearchTermAssociationTypeImpl.
	 */
	private static final Method SEARCH_TERM_ASSOCIATION_TYPE_GET_UNIQUE_ID_METHOD = myGetSearchTermAssociationTypeGetUniqueIdMethod();
	
	/**
	 * Get a reference to the <code>getUniqueID</code> method of
	 * <code>CacheableSearchTermAssociationTypeImpl</code>.
	 * 
	 * @return Reference to the <code>getUniqueID</code> method of
	 * <code>CacheableSearchTermAssociationTypeImpl</code>.
	 */
	private static Method myGetSearchTermAssociationTypeGetUniqueIdMethod() {
		try {
			final Class[] methodParameterTypes = new Class[0];
			return CacheableSearchTermAssociationTypeImpl.class.getMethod(
					SEARCH_TERM_ASSOCIATION_TYPE_METHOD_NAME, methodParameterTypes);
		} catch (Exception ex) {
			// An error here is thrown during class initialisation, so the class fails to load
			// rather than running with a null method that the dependency rules use.
			throw new NullPointerException(STATIC_INIT_ERR + ex); //$JL-EXC$
		}
	}	
	
	private static final String SRCHTERMASSOC_TABLE = CacheRule.SRCHTERMASSOC_TABLE;
	private static final String SRCHTERMASSOC_COLUMN_SRCHTERMASSOC_ID_1 = CacheRule.SRCHTERMASSOC_KEY_COLUMN_SRCHTERMASSOC_ID_1;
	
	private static final String SRCHTERM_TABLE = CacheRule.SRCHTERM_TABLE;
	private static final String SRCHTERM_COLUMN_SRCHTERMASSOC_ID_1 = CacheRule.SRCHTERM_KEY_COLUMN_SRCHTERMASSOC_ID_1;
	private static final String SRCHTERM_COLUMN_TERM_2 = CacheRule.SRCHTERM_KEY_COLUMN_TERM_2;
	
	private static final String STOREREL_TABLE = CacheRule.STOREREL_TABLE;
	private static final String STOREREL_COLUMN_STORE_ID_2 = "STORE_ID";
		
	/** 10 years. */
	private static final int TEN_YEARS = 10 * 365 * 24 * 60 * 60;
	private static final int THIRTY_MINUTES = 30 * 60;
	private static final String COMMA = ",";

	/**
	 * Represent all SearchTermAssociationType objects.
	 */
	private static final class MyAllSTA
	implements CacheableDataGenerator, CacheDependencyIdGenerator {
		private static final String MY_CLASSNAME = MyAllSTA.class.getName();
		
		/** The cache rules to use. */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(SRCHTERMASSOC_TABLE),
			new CacheRule(SRCHTERM_TABLE)
		};
				
		public Collection generateCacheableData(
				AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "generateCacheableData()";
			final boolean bTraceEnabled = LOGGER.isLoggable(Level.FINEST);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(MY_CLASSNAME, METHODNAME);
			if (bTraceEnabled)
				LOGGER.logp(Level.FINEST, MY_CLASSNAME, METHODNAME, "AbstractFinderResult=" + aFinderResult);
			
			// Set the cache validity to TEN YEARS.
			aFinderResult.setMaxTimeToLive(TEN_YEARS);
			// Each ALL_STA entry carries no data. Its presence is the information, and it lasts
			// until SRCHTERMASSOC or SRCHTERM invalidation.
			aFinderResult.setMaxInactivityTime(TEN_YEARS);
			final ArrayList listResult = new ArrayList(0);
			
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
				LOGGER.exiting(MY_CLASSNAME, METHODNAME);
			
			return listResult;		    			
		}
		
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception {
			// Only table-level rules apply, so any change to either table clears all ALL_STA
			// entries and statuses. This returns the status to UNKNOWN and triggers a reload.
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}
	
	/** Generator for the ALL_STA cache entries. */
	private static final MyAllSTA MY_ALL_STA = new MyAllSTA();

	/** The actual cache object. */
	private static final DistributedMapCache MY_ALL_STA_CACHE = initMyAllSTACache();
	
	private static DistributedMapCache initMyAllSTACache() {
		final DistributedMapCache aCache = new DistributedMapCache(ALL_STA_CACHE_NAME);
		aCache.setCacheableDataGenerator(MY_ALL_STA);
		aCache.setDependencyIdGenerator(MY_ALL_STA);
		
        if (aCache.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE, ALL_STA_CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, ALL_STA_CACHE_NAME);
        }		
        
		return aCache;
	}

	/** The class representing the complete status. */
	private static class MyStatus
	implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/** The class name. */
		private static final String MY_CLASSNAME = MyStatus.class.getName();
		
		/** The cache rules to use. */
		private static final CacheRule[] DEPENDENCIES = {
			new CacheRule(SRCHTERMASSOC_TABLE),
			new CacheRule(SRCHTERM_TABLE)
		};

		/**
		 * 10 years cache for the COMPLETE status object.
		 */
		public Collection generateCacheableData(
				AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "generateCacheableData()";
			final boolean bTraceEnabled = LOGGER.isLoggable(Level.FINEST);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(MY_CLASSNAME, METHODNAME);
			if (bTraceEnabled)
				LOGGER.logp(Level.FINEST, MY_CLASSNAME, METHODNAME, "AbstractFinderResult=" + aFinderResult);

			// Set the cache validity to TEN YEARS.
			aFinderResult.setMaxTimeToLive(TEN_YEARS);
			aFinderResult.setMaxInactivityTime(TEN_YEARS);
			
			// Put an empty list in the cache.
			// This will be interpreted as COMPLETE status by the code.
			final ArrayList listResult = new ArrayList(0);
			
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
				LOGGER.exiting(MY_CLASSNAME, METHODNAME);
			
			return listResult;		    			
		}
		
		/**
		 * Sets the invalidation table dependencies on the finder result.
		 * 
		 * @return Always <code>null</code>.
		 */
		public Collection generateCacheDependencyIds(
				AbstractFinderResult aFinderResult) throws Exception {
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}
	
	/** Instance of MyStatus. This is a COMPLETE status singleton. */
	private static final MyStatus MY_STATUS_COMPLETE = new MyStatus();

	/** Cache holding the COMPLETE status. */
	private static final DistributedMapCache MY_STATUS_COMPLETE_CACHE = initMyStatusCompleteCache();
	
	private static DistributedMapCache initMyStatusCompleteCache() {
		// All four status and ALL_STA caches wrap the same map name. They differ only in the
		// generator, which decides the value shape and lifetime of what put stores.
		final DistributedMapCache aCache = new DistributedMapCache(ALL_STA_CACHE_NAME);
		aCache.setCacheableDataGenerator(MY_STATUS_COMPLETE);
		aCache.setDependencyIdGenerator(MY_STATUS_COMPLETE);
		
        if (aCache.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE, ALL_STA_CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, ALL_STA_CACHE_NAME);
        }		
        
		return aCache;
	}
	
	/** The class representing the loading status. */
	private static final class MyLoadingStatus
	extends MyStatus
	implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/** The class name. */
		private static final String MY_CLASSNAME = MyLoadingStatus.class.getName();
		
		/**
		 * 30 minutes cache for the LOADING object.
		 */
		@Override
		public Collection generateCacheableData(
				AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "generateCacheableData()";
			final boolean bTraceEnabled = LOGGER.isLoggable(Level.FINEST);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(MY_CLASSNAME, METHODNAME);
			if (bTraceEnabled)
				LOGGER.logp(Level.FINEST, MY_CLASSNAME, METHODNAME, "AbstractFinderResult=" + aFinderResult);

			//Set the cache validity to 30 minutes.
			aFinderResult.setMaxTimeToLive(THIRTY_MINUTES);
			aFinderResult.setMaxInactivityTime(THIRTY_MINUTES);
			
			// Put some data in the cache : a singleton list containing a non-null Object.
			// This will be interpreted as LOADING status by the code.
			final ArrayList listResult = new ArrayList(1);
			listResult.add(new Object());
			
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
				LOGGER.exiting(MY_CLASSNAME, METHODNAME, 3);
			
			return listResult;		    			
		}
	}
	
	/** Specific instance of MyStatus subclass. This is a LOADING status singleton. */
	private static final MyStatus MY_STATUS_LOADING = new MyLoadingStatus();

	/** Cache holding the LOADING status. */
	private static final DistributedMapCache MY_STATUS_LOADING_CACHE = initMyStatusLoadingCache();
	
	private static DistributedMapCache initMyStatusLoadingCache() {
		final DistributedMapCache aCache = new DistributedMapCache(ALL_STA_CACHE_NAME);
		aCache.setCacheableDataGenerator(MY_STATUS_LOADING);
		aCache.setDependencyIdGenerator(MY_STATUS_LOADING);
		
        if (aCache.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE, ALL_STA_CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, ALL_STA_CACHE_NAME);
        }		
        
		return aCache;
	}
	
	/** The class representing the overflow status. */
	private static final class MyOverFlowStatus
	extends MyStatus
	implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/** The class name. */
		private static final String MY_CLASSNAME = MyOverFlowStatus.class.getName();
		
		/**
		 * 10 years cache for the OVERFLOW object.
		 */
		@Override
		public Collection generateCacheableData(
				AbstractFinderResult aFinderResult) throws Exception {
			final String METHODNAME = "generateCacheableData()";
			final boolean bTraceEnabled = LOGGER.isLoggable(Level.FINEST);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(MY_CLASSNAME, METHODNAME);
			if (bTraceEnabled)
				LOGGER.logp(Level.FINEST, MY_CLASSNAME, METHODNAME, "AbstractFinderResult=" + aFinderResult);

			// Set the cache validity to TEN YEARS.
			aFinderResult.setMaxTimeToLive(TEN_YEARS);
			aFinderResult.setMaxInactivityTime(TEN_YEARS);
			
			// Put some data in the cache : a singleton list containing a null object.
			// This will be interpreted as OVERFLOW status by the code.
			final ArrayList listResult = new ArrayList(1);
			listResult.add(null);
			
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
				LOGGER.exiting(MY_CLASSNAME, METHODNAME, 3);
			
			return listResult;		    			
		}
	}
	
	/** Specific instance of MyStatus subclass. This is an OVERFLOW status singleton. */
	private static final MyStatus MY_STATUS_OVERFLOW = new MyOverFlowStatus();

	/** Cache holding the OVERFLOW status. */
	private static final DistributedMapCache MY_STATUS_OVERFLOW_CACHE = initMyStatusOverFlowCache();
	
	private static DistributedMapCache initMyStatusOverFlowCache() {
		final DistributedMapCache aCache = new DistributedMapCache(ALL_STA_CACHE_NAME);
		aCache.setCacheableDataGenerator(MY_STATUS_OVERFLOW);
		aCache.setDependencyIdGenerator(MY_STATUS_OVERFLOW);
		
        if (aCache.isDynamicCachingEnabled()) {
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE, ALL_STA_CACHE_NAME);
            CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, ALL_STA_CACHE_NAME);
        }		
        
		return aCache;
	}

	private static final String FIND_ALL_STA_QUERY =  
		"SELECT DISTINCT SRCHTERM.TERM, SRCHTERMASSOC.LANGUAGE_ID" + 
		" FROM SRCHTERMASSOC" + 
		" LEFT OUTER JOIN SRCHTERM ON SRCHTERM.SRCHTERMASSOC_ID = SRCHTERMASSOC.SRCHTERMASSOC_ID" + 
		" WHERE SRCHTERM.TYPE = 1";
	
	// Enable dynamic cache invalidations if required when the class is loaded
	static {
	    // The SRCHTERMASSOC, SRCHTERM, STOREREL tables get modified dynamically so enable dynamic cache invalidation
	    
	    final DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
	    
	    if (dmapCache.isDynamicCachingEnabled()) {
	        CacheRule.enableDynamicInvalidationsForTable(SRCHTERMASSOC_TABLE, CACHE_NAME);
	        CacheRule.enableDynamicInvalidationsForTable(SRCHTERM_TABLE, CACHE_NAME);
	        CacheRule.enableDynamicInvalidationsForTable(STOREREL_TABLE, CACHE_NAME);
	    }
	}	
	
	/**
	 * Finder class used to retrieve the results from a FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.
	 */
	private static final class MyFindSearchTermAssociationBySearchTermAndType
	implements CacheableDataGenerator, CacheDependencyIdGenerator {
		/** The rules used to generate cache ids. */ 
		private static final CacheRule[] DEPENDENCIES = {
		    // Dynamic Invalidation on specific SRCHTERMASSOC_ID
			new CacheRule(SRCHTERMASSOC_TABLE,
					new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(
									SRCHTERMASSOC_COLUMN_SRCHTERMASSOC_ID_1,
									CacheRule.newMethod(SEARCH_TERM_ASSOCIATION_TYPE_GET_UNIQUE_ID_METHOD)
							)})
			// Dynamic Invalidation on specific SRCHTERMASSOC_ID in SRCHTERM
			,new CacheRule(SRCHTERM_TABLE,
					new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(
									SRCHTERM_COLUMN_SRCHTERMASSOC_ID_1,
									CacheRule.newMethod(SEARCH_TERM_ASSOCIATION_TYPE_GET_UNIQUE_ID_METHOD)
							)})
			// Dynamic Invalidation on TERM when the previous SELECT returned 0 row
			, new CacheRule(SRCHTERM_TABLE,
					new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(
									SRCHTERM_COLUMN_TERM_2,
									CacheRule.newFinderArgIndex(0)
							)}).setRestrictedToEmptyResult(true).setRestrictedToNonDelete(true)
			// Dynamic invalidation on store
			, new CacheRule(STOREREL_TABLE,			
				new CacheRule.ColumnInfo[] {
							CacheRule.newColumnInfo(
									STOREREL_COLUMN_STORE_ID_2,
									CacheRule.newFinderArgIndex(3)
							)})
		};

		/** Function object used to perform the DB lookups that fill the cache. */
		private FetchSearchTermAssociationBySearchTermAndTypeCmdImpl iFetchCmd = null;

		/**
		 * Create a new instance of <code>MyFindSearchTermAssociationBySearchTermAndType</code>.
		 * This is encapsulates the "legacy" way of retrieving a SearchTermAssociationType
		 * by searchTerms.  Note that an instance of <code>FetchSearchTermAssociationBySearchTermAndTypeCmdImpl</code>
		 * is required to use the code that retrieves the noun from the database.
		 * 
		 * @param aFetchCmd The instance of <code>FetchSearchTermAssociationBySearchTermAndTypeCmdImpl</code>
		 *                 to use to retrieve the noun from the database.
		 */
		private MyFindSearchTermAssociationBySearchTermAndType(FetchSearchTermAssociationBySearchTermAndTypeCmdImpl aFetchCmd) {
			iFetchCmd = aFetchCmd;
		}

		/**
		 * Generate the cacheable data (results) to place in the cache.
		 * 
		 * @param aFinderResult The AbstractFinderResult instance holding the finder arguments.
		 * 
		 * @return A collection of the cacheable data (results) to be placed in the cache.
		 */
		public Collection generateCacheableData(AbstractFinderResult aFinderResult)
		throws Exception {
			final String METHODNAME = "MyFindSearchTermAssociationBySearchTermAndType.generateCacheableData()";
			final boolean bTraceEnabled = LOGGER.isLoggable(Level.FINEST);

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.entering(CLASSNAME, METHODNAME);
			if (bTraceEnabled)
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "AbstractFinderResult=" + aFinderResult);

			// Runs the inherited fetch, which fills the command's noun list from the database. The
			// results are then filtered and copied into cacheable form.
			iFetchCmd.mySuperPerformExecute();
			
			List listFinderArgs = aFinderResult.getFinderArgs();
			// Finder argument 3 is the current store id, matching the position of strStoreId in
			// the staKey built in performExecute. The STOREREL rule also reads index 3.
			String currentStoreId = (String)listFinderArgs.get(3);
			String storeId;
			String assocType;
			List nouns = iFetchCmd.getNouns();
			SearchTermAssociationType searchTerm;
			ArrayList<SearchTermAssociationType> listResult = null;
			ArrayList eSiteSTAList = null;
			ArrayList aSsetSTAList = null;
			Map<String, ArrayList> type2ESiteSTA = new HashMap<String, ArrayList>();
			Map<String, ArrayList> type2AssetSTA = new HashMap<String, ArrayList>();

			for ( Iterator it = nouns.iterator(); it.hasNext(); ) {

				searchTerm = (SearchTermAssociationType) it.next();
				storeId = searchTerm.getStoreIdentifier().getUniqueID();
				assocType = searchTerm.getAssociationType().toString();
				if (currentStoreId.equals(storeId)) {
					eSiteSTAList = type2ESiteSTA.get(assocType);
					if (eSiteSTAList == null){
						eSiteSTAList = new ArrayList<SearchTermAssociationType>(0);
					}
					eSiteSTAList.add(searchTerm);
					type2ESiteSTA.put(assocType, eSiteSTAList);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "searchTerm: " 
								+ searchTerm.getAssociatedTerms() +" is defined on current store");
					}
				} else {
					aSsetSTAList = type2AssetSTA.get(assocType);
					if (aSsetSTAList == null){
						aSsetSTAList = new ArrayList<SearchTermAssociationType>(0);
					}
					aSsetSTAList.add(searchTerm);
					type2AssetSTA.put(assocType, aSsetSTAList);
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "searchTerm: " 
								+ searchTerm.getAssociatedTerms() +" is defined on asset store");
					}
			   }
			}
			HashSet<String> assocTypeSet = new HashSet<String>();
			assocTypeSet.addAll(type2ESiteSTA.keySet());
			assocTypeSet.addAll(type2AssetSTA.keySet());
			
			Iterator<String> typeIt = assocTypeSet.iterator();
			ArrayList<SearchTermAssociationType> removedSTA = null;
			//if there is any store scope sta for a certain assoc type, filter out all asset scope stas
			while (typeIt.hasNext()){
				assocType = typeIt.next();
				// For each association type, asset-store entries are dropped only when the current
				// store also defines entries of that type. Example: store type 1 with asset type 1
				// and 2 keeps store type 1 and asset type 2.
				if (type2ESiteSTA.get(assocType) != null && 
						   type2AssetSTA.get(assocType) != null && type2ESiteSTA.get(assocType).size() != 0 
				   &&  	type2AssetSTA.get(assocType).size() != 0){
					removedSTA = type2AssetSTA.get(assocType);
				} else{
					removedSTA = null;
				}
				if (removedSTA != null){
					// This removes the entries from the command's own noun list, not just from the
					// result. As a result, performExecute later sees a non-null, already filtered
					// getNouns() and does not rebuild it from the cache.
					nouns.removeAll(removedSTA);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						Iterator<SearchTermAssociationType> assetIt = removedSTA.iterator();
						while (assetIt.hasNext()){
							SearchTermAssociationType tempSTA = assetIt.next();
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "searchTerm: " 
									+ tempSTA.getAssociatedTerms() +" is removed from response");
						}
					}
				}
			}
			
			listResult = new ArrayList(nouns.size());
			SearchTermAssociationType searchTermAssociation = null;
			for ( Iterator iter = nouns.iterator(); iter.hasNext(); ) {
				searchTermAssociation = (SearchTermAssociationType) iter.next();

				// Cached entries are converted to the cacheable form, whose getUniqueID feeds the
				// SRCHTERMASSOC_ID dependency rules.
				SearchTermAssociationType cacheableSearchTermAssociation = 
						CacheableSearchTermAssociationTypeImpl.createFrom(searchTermAssociation);
				
				listResult.add(cacheableSearchTermAssociation);

			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);

			return listResult;
		}

		/**
		 * Sets the dependency rules on the finder result that are used to
		 * generate the cache dependency ids invalidating a finder instance result
		 * placed in the cache using this class as the CacheableDataGenerator implementation.
		 * 
		 * @param aFinderResult The AbstractFinderResult instance used to select the results.
		 * 
		 * @return Always <code>null</code>.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult) throws Exception
		{    
			aFinderResult.setDependencyIdGenerationRules(DEPENDENCIES);
			return null;
		}
	}

	/**
	 * Creates a new instance of FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.
	 */
	public FetchSearchTermAssociationBySearchTermAndTypeCmdImpl() {
		super();

		final String METHODNAME = "FetchSearchTermAssociationCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Return the appropriate loading status information.
	 * 
	 * @param aCollection The collection retrieved from the cache to check
	 *        for loading status.
	 *        
	 * @return A value representing the loading status.  This will always be
	 * one of the following : STATUS_UNKNOWN, STATUS_LOADING, STATUS_COMPLETE, STATUS_OVERFLOW
	 */
	private static int myGetLoadingStatus(Collection aCollection) {
		// The status is encoded by the shape of the cached list. A null collection (never loaded
		// or invalidated) is UNKNOWN. An empty list is COMPLETE. A first element that is null is
		// OVERFLOW. Any other first element is LOADING. The generator classes above must keep
		// producing exactly these shapes.
		int result = STATUS_UNKNOWN;
		
		if (aCollection != null) {
			result = STATUS_COMPLETE;		// For cache ever loaded, assume complete unless proven otherwise. 
			if (!aCollection.isEmpty()) {
				final Object obj = aCollection.iterator().next();
				if (obj == null) {
					result = STATUS_OVERFLOW;
				} else {
					result = STATUS_LOADING;
				}
			}
		}
		
		return result;
	}	
	
	/**
	 * Loads every distinct term/language pair into ALL_STA and returns how many puts were made.
	 * Duplicates cannot occur because the query uses DISTINCT. Statement and result set are closed
	 * even on failure; the connection belongs to the caller.
	 */
	private final int myLoadAllSTA(Connection aConnection, boolean abCaseSensitive) throws Exception {
		int numberOfCacheEntriesCreated = 0;
		PreparedStatement stmt = null;
        ResultSet resultSet = null;

        try {
        	stmt = aConnection.prepareStatement(FIND_ALL_STA_QUERY);
        	resultSet = stmt.executeQuery();
        	
    		final ResultSetMetaData rsmd = resultSet.getMetaData();
        	
        	while ( resultSet.next() ) {
        		// A null TERM from the outer join would fail on toUpperCase in case-insensitive
        		// mode. The WHERE filter on SRCHTERM.TYPE excludes such rows.
        		String strSearchterm = (String)BaseJDBCHelper.getObject(resultSet, 1, rsmd);
        		// The term is upper-cased here exactly as performExecute upper-cases the request
        		// term, so that keys match when search terms are case-insensitive.
        		if ( !abCaseSensitive ) {
        			strSearchterm = strSearchterm.toUpperCase();
        		}
        		
        		final Number numLangId = (Number)BaseJDBCHelper.getObject(resultSet, 2, rsmd);
        		// The language id arrives as some Number type, depending on the database.
        		// Normalising it to an Integer string gives the same key text as the String
        		// language id used on lookup.
        		final Integer nLangId = Integer.valueOf( numLangId.intValue() );
        		
        		final Serializable[] arserKeyFromDB = new Serializable[] {strSearchterm, nLangId.toString()};
        		// Each put stores the empty list from MyAllSTA, so only the key's presence
        		// matters. A hit means the term has at least one association in some language.
        		MY_ALL_STA_CACHE.put(arserKeyFromDB);
        		++numberOfCacheEntriesCreated;
        	}
        	
        	
		} finally {
            if (resultSet != null) {
                resultSet.close();
            }
            if (stmt != null) {
                stmt.close();
            }
		}

		return numberOfCacheEntriesCreated;
	}
	
	/**
	 * Run the command.
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";

		//
		// Trace the parameters coming into this command, if required.
		//
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getGet().getExpression());
		final String strXPathKey = selectionCriteria.getXPathKey();
		final HashMap<String, List> hshmapCtrlParam = selectionCriteria.getControlParameters();
		final HashMap<String ,RelationalExpression> hshmapXPathParam = selectionCriteria.getXPathParameters();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"XPath Key: " + strXPathKey + "; Control Parameters: " + 
					hshmapCtrlParam + "; XPath Parameters: " + hshmapXPathParam);
		}
		
		RelationalExpression relExpressionAssocType = hshmapXPathParam.get("AssociationType.1");
		List lXPathValuesAssocType = null;
		String strAssociationType = null;
		
		if (relExpressionAssocType != null) {
			lXPathValuesAssocType = relExpressionAssocType.getValues();
			strAssociationType = (String) lXPathValuesAssocType.get(0);
		}
		
		List relExprs = hshmapCtrlParam.get("_wcf.dataLanguageIds");
		List langIds = new ArrayList(1);
		
		if (relExprs != null) {
			for (int y = 0; y < relExprs.size(); y++) {
				RelationalExpression relExpr = (RelationalExpression) relExprs.get(y);
				if (relExpr != null) {
					List values = relExpr.getValues();
					if (values != null && values.size() > 0) {
						for (int i = 0; i < values.size(); i++) {
							StringTokenizer strTokens = new StringTokenizer(
									(String) values.get(i), COMMA);
							while (strTokens.hasMoreTokens()) {
								langIds.add(strTokens.nextToken());
							}
						}
					}
				}
			}
		}
		
		BaseContext baseContext = (BaseContext) ContextServiceFactory.getContextService()
		.findContext(BaseContext.class.getName());
		// The current store id becomes part of the STA key, so results are cached per store.
		String strStoreId = baseContext.getStoreId().toString();
		
		RelationalExpression relExpressionSearchTerms = hshmapXPathParam.get("SearchTerms.1");
		List lXPathValuesSearchTerms = null;
		String strXPathSearchTerm = null;
		if (relExpressionSearchTerms != null) {
			lXPathValuesSearchTerms = relExpressionSearchTerms.getValues();
			strXPathSearchTerm = (String) lXPathValuesSearchTerms.get(0);
		}
		
		//
		// Transform the case of the search term to upper case since the cache rule build 
		//    the DB invalidation ID using the upper case.
		//
		final boolean bCaseSensitive = CacheRule.isSearchTermCaseSensitive();
		if (!bCaseSensitive && strXPathSearchTerm != null) {
		    strXPathSearchTerm = strXPathSearchTerm.toUpperCase();
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				        "Since case-insensitive, using upper case value of search term in cache key: " + strXPathSearchTerm);
			}
		}
		
		final String strInternalAssocType = (String) ValueMappingService.getInstance("com.ibm.commerce.search")
													.getInternalValue("STAAssociationType", strAssociationType);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"strInternalAssocType: " + strInternalAssocType);
		}
		
		// Throws when the association type is absent or unmapped, because valueOf rejects null and
		// non-numeric text.
		Integer nAssociationType = Integer.valueOf(strInternalAssocType);
		// Only the first requested language is used for both cache keys. "-1" stands for no
		// language parameter.
		String strLangId = langIds.size() > 0 ? (String)langIds.get(0) : "-1";
		
		// First we check the ALL_STA cache for the search term, then the status cache :
		// 1. Search term found in ALL_STA -> Use the normal STA cache.
		// 2. Status is unknown -> Re-build ALL_STA cache, set status and use the normal STA cache.
		// 3. Status is loading or overflow -> Use the normal STA cache.
		// 4. Status is complete -> The search term has no association, skip the lookup.
		//
		final DistributedMap allStoresDmap = ALL_STA_DMAP;
		// The ALL_STA shortcut only runs when the ALL_STA distributed map is configured. When it
		// is null, every request goes straight to the per-key STA cache, so the loading and status
		// logic below is skipped entirely.
		boolean bUseNormalSTACache = (allStoresDmap == null);			// Skip loading if we don't have the cache.
		if (!bUseNormalSTACache) {
			// The key is the search term plus the first language id. This must match the key
			// layout written by myLoadAllSTA, with the language as a String, or every lookup will
			// miss.
			final Serializable[] allStoresKey = new Serializable[] {strXPathSearchTerm, strLangId};
			Collection collAllStoresSTA = MY_ALL_STA_CACHE.get(allStoresKey);
			
			// The search term is known to have associations.
			bUseNormalSTACache = (collAllStoresSTA != null);
 			
			if (!bUseNormalSTACache) {
				// All status variants share this single empty key, so putting LOADING, COMPLETE or
				// OVERFLOW replaces the previous status entry.
				final Serializable[] loadingStatusKey = new Serializable[] {};
				Collection collStatus = MY_STATUS_COMPLETE_CACHE.get(loadingStatusKey);
				int loadingStatus = myGetLoadingStatus(collStatus);
				// Only a COMPLETE status proves that ALL_STA holds every term with an association,
				// so only then can a miss in ALL_STA skip the lookup. UNKNOWN, LOADING and
				// OVERFLOW all fall back to the normal STA cache.
				bUseNormalSTACache = (loadingStatus != STATUS_COMPLETE);		// We don't have data, so only complete status means we don't need legacy stuff.
				if (loadingStatus == STATUS_UNKNOWN) {
					// We have unknown status, so we must rebuild and load cache data. 
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Re-building ALL_STA cache and setting status.");
					
					DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();					
					Connection connection = null;			
					try {
					    connection = connectionManager.getConnection("com.ibm.commerce.search");
						synchronized (FetchSearchTermAssociationBySearchTermAndTypeCmdImpl.class) {
							// Cache may have been filled in in the meantime, check...
							collStatus = MY_STATUS_COMPLETE_CACHE.get(loadingStatusKey);
							loadingStatus = myGetLoadingStatus(collStatus);
							if (loadingStatus == STATUS_UNKNOWN) {
							    try {
							        // Clear the local cache
								    CacheConfigurationInfo.clearLocalDistributedMapMemory(allStoresDmap);
								    
								    // Flag as "loading".
								    MY_STATUS_LOADING_CACHE.put(loadingStatusKey);

								    // Load it up
									final int numberOfCacheEntriesCreated = myLoadAllSTA(connection, bCaseSensitive);
									// If the DMAP does not hold more entries than were just created,
									//    the ALL_STA cache is considered to be in overflow mode.
									final int cacheSize = allStoresDmap.size(true);
									// If the map holds no more entries than this load just
									// created, it may have evicted entries or hit its size limit.
									// Example: 500 rows loaded and size 500 means overflow is
									// assumed; size 501 means room remained. The extra entry
									// counted in the other case is the LOADING status entry, which
									// shares this map, so the check relies on that entry being
									// present.
									if (cacheSize <= numberOfCacheEntriesCreated) {
										loadingStatus = STATUS_UNKNOWN;		// Leads to the overflow status below.
									} else {
										//
										// Fill in the standard real status because the distributed DMAP has not overflowed.
										//
										collStatus = MY_STATUS_COMPLETE_CACHE.get(loadingStatusKey);
										loadingStatus = myGetLoadingStatus(collStatus);
									}
								} catch(SQLException ex) {
								    if (LoggingHelper.isTraceEnabled(LOGGER))
								    	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "SQL exception while loading all STA.");
									ex.printStackTrace();	//$JL-EXC$
									//
									// No failure is notified here; the original STA cache will
									//    be used (just like a miss) and we proceed with overflow mode.
									//
									loadingStatus = STATUS_UNKNOWN;	// Allow us to set the overflow status
								} finally {
		                            //
		                            // CM is in overflow mode if loadingStatus is still STATUS_UNKNOWN at this point.
		                            //
		                            if (loadingStatus == STATUS_UNKNOWN) {
		                                // We're in overflow mode
		                                MY_STATUS_OVERFLOW_CACHE.put(loadingStatusKey); 
		                                loadingStatus = STATUS_OVERFLOW;
		                            } else if (loadingStatus == STATUS_LOADING) {
		                                // We loaded ALL_STA OK, so fill in the status cache properly.
		                                MY_STATUS_COMPLETE_CACHE.put(loadingStatusKey);
		                                loadingStatus = STATUS_COMPLETE;
		                            }
		                            
		                            // Dump the loading status if we know we can from here.
		                            if (LoggingHelper.isTraceEnabled(LOGGER))
		                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loading status: " + loadingStatus);
								}
							}
						}
					} finally {
						// Cleanup
						if (connection != null ) {
							// The connection is closed outside the lock and after any status
							// write, including when the load fails.
							connection.close();
							connection = null;
						}
					}
				}
			}
		}

		Collection collNouns = null;
		
		if (bUseNormalSTACache) {
			final Serializable[] staKey = new Serializable[] {strXPathSearchTerm, nAssociationType, strLangId, strStoreId};
			
			if (LoggingHelper.isTraceEnabled(LOGGER))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Using the normal STA cache for key:" + Arrays.asList(staKey));
			final MyFindSearchTermAssociationBySearchTermAndType generator = new MyFindSearchTermAssociationBySearchTermAndType(this);
			final DistributedMapCache dmapCache = new DistributedMapCache(CACHE_NAME);
			dmapCache.setCacheableDataGenerator(generator);
			dmapCache.setDependencyIdGenerator(generator);
			
			collNouns = dmapCache.getOrPut(staKey);
		}
		
		// getNouns is non-null only when the generator ran during this call. On a cache hit it is
		// null, so the EMF objects are rebuilt from the cached values.
		List listNouns = getNouns();
		if ( listNouns == null ) {
			// Re-contruct the EMF objects locally, based on the cached values, if needed.
			if (collNouns == null) {
				// A null result means the COMPLETE shortcut skipped the lookup. It produces an
				// empty noun list.
				collNouns = new ArrayList(0);
			}
			
			listNouns = new ArrayList(collNouns.size());
			setNouns(listNouns);
			
			for ( Iterator iter = collNouns.iterator(); iter.hasNext(); ) {
				final SearchTermAssociationType noun = (SearchTermAssociationType) iter.next();
				listNouns.add( CacheableSearchTermAssociationTypeImpl.createEMFDataObject(noun) );
			}
		}

		//
		// Trace the output parameters from this command, if required.
		//
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Super's implementation of performExecute.  If you overwrite it and you
	 * do something that may change the result of the super performExecute, then you
	 * must create your own finder and command without using inheritance to prevent
	 * execution loops.
	 */
	private void mySuperPerformExecute() throws Exception {
		final String METHODNAME = "mySuperPerformExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// This calls the parent fetch directly. Calling performExecute here would re-enter the
		// cached lookup and loop.
		super.performExecute();	
	}
	
}
