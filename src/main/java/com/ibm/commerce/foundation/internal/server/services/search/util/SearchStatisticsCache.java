/*
 * Collects search statistics in a shared in-memory pool, one entry per keyword, store, catalog and
 * language, and writes them as rows through a named batch insert. putStatistics first flushes when
 * the aligned interval boundary has passed. It then finds or creates the entry and records the
 * member under the pool lock, and flushes again once the pool reaches the configured batch size.
 * updateSuggestionCount only changes an entry still in the pool, so it has effect only after
 * putStatistics for the same key and before that entry is flushed. flushStatisticsCache copies and
 * clears the pool under its lock, then builds one parameter set per entry and runs them as one
 * batch update.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.NamedQueryParameters;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManager;
import com.ibm.commerce.foundation.server.services.dataaccess.db.KeyManagerFactory;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class SearchStatisticsCache {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchStatisticsCache.class);
	private static final String CLASSNAME = SearchStatisticsCache.class.getName();
		
	/**
	 * Created eagerly at class load; all state it works on is static, so every caller shares one
	 * pool and one update boundary.
	 */
	private static SearchStatisticsCache singleton = new SearchStatisticsCache();
	public static SearchStatisticsCache singleton() {
		return singleton;
	}
	
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog";

	private static final String ACCESS_PROFILE_INSERT = "IBM_Admin_Insert_InsertSearchStatistics";

	// table name
	private static final String SRCHSTAT = "srchstat";
	
	// column names
	private static final String COLUMN_NAME_SRCHSTAT_ID = "SRCHSTAT_ID";
	private static final String COLUMN_NAME_KEYWORD = "KEYWORD";
	private static final String COLUMN_NAME_LANGUAGE_ID = "LANGUAGE_ID";
	private static final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
	private static final String COLUMN_NAME_CATALOG_ID = "CATALOG_ID";
	private static final String COLUMN_NAME_KEYWORDCOUNT = "KEYWORDCOUNT";
	private static final String COLUMN_NAME_SEARCHCOUNT = "SEARCHCOUNT";
	private static final String COLUMN_NAME_SUGGESTIONCOUNT = "SUGGESTIONCOUNT";
	private static final String COLUMN_NAME_SUGGESTION = "SUGGESTION";
	private static final String COLUMN_NAME_SYNONYM = "LOGDETAIL";
	private static final String COLUMN_NAME_LOGDATE = "LOGDATE";

	
	/**
	 * Interval values in seconds. The static block aligns only these three; any other configured
	 * value leaves the first boundary at class-load time, so the first putStatistics call triggers
	 * a flush and then computes the next boundary with the advance formula.
	 */
	private static final String UPDATE_INTERVAL_MINUTE = "60";
	private static final String UPDATE_INTERVAL_HOUR = "3600";
	private static final String UPDATE_INTERVAL_DAY = "86400";

	private static final String PROPERTY_NAME_SEARCH_STATISTICS_BATCH_INSERT_SIZE = "SearchStatisticsBatchInsertSize";
	/**
	 * Read and parsed once at class load; a missing or non-numeric property makes Integer.parseInt
	 * throw during class initialization.
	 */
	private static final Integer SEARCH_STATISTICS_BATCH_INSERT_SIZE = Integer.parseInt(SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(PROPERTY_NAME_SEARCH_STATISTICS_BATCH_INSERT_SIZE));
	
	private static final String PROPERTY_NAME_SEARCH_STATISTICS_UPDATE_INTERVAL = "SearchStatisticsUpdateInterval";
	/**
	 * Kept as a string because it is matched against the three constants above; putStatistics
	 * parses it as seconds with Long.parseLong.
	 */
	private static final String SEARCH_STATISTICS_UPDATE_INTERVAL = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(PROPERTY_NAME_SEARCH_STATISTICS_UPDATE_INTERVAL);
	
	
	/**
	 * Map containing statistics to be persisted to database.
	 * Each entry key is a combination of keyword, store id, catalog id and language id.
	 */
	private static LinkedHashMap<String, StatisticsCacheObject> iStatisticsCachePool =
		new LinkedHashMap<String, StatisticsCacheObject>( SEARCH_STATISTICS_BATCH_INSERT_SIZE * 4 / 3 + 1 );

	/**
	 * Epoch milliseconds of the next flush boundary; set by the static block and advanced only in
	 * putStatistics.
	 */
	private static long iNextUpdateTime = 0;
	static {		
		// Rounds the load time up to the next whole minute, hour or day. For example, loading at
		// 10:17:42.500 with "3600" clears milliseconds, seconds and minutes to 10:00:00.000, then
		// adds an hour to give 11:00:00.000.
		Calendar alignedCalendar = Calendar.getInstance();
		alignedCalendar.setTime(new Date());
		if (SEARCH_STATISTICS_UPDATE_INTERVAL.equals(UPDATE_INTERVAL_MINUTE)) {
			alignedCalendar.set(Calendar.MILLISECOND, 0);
			alignedCalendar.set(Calendar.SECOND, 0);
			alignedCalendar.add(Calendar.MINUTE, 1);
		} else if (SEARCH_STATISTICS_UPDATE_INTERVAL.equals(UPDATE_INTERVAL_HOUR)) {
			alignedCalendar.set(Calendar.MILLISECOND, 0);
			alignedCalendar.set(Calendar.SECOND, 0);
			alignedCalendar.set(Calendar.MINUTE, 0);
			alignedCalendar.add(Calendar.HOUR, 1);
		} else if (SEARCH_STATISTICS_UPDATE_INTERVAL.equals(UPDATE_INTERVAL_DAY)) {
			alignedCalendar.set(Calendar.MILLISECOND, 0);
			alignedCalendar.set(Calendar.SECOND, 0);
			alignedCalendar.set(Calendar.MINUTE, 0);
			alignedCalendar.set(Calendar.HOUR, 0);
			// set to next day
			alignedCalendar.add(Calendar.DATE, 1);
		}		
		iNextUpdateTime = alignedCalendar.getTimeInMillis();
	}
	
	/**
	 * Records one search. The entry's suggestions and synonyms are fixed by the first call for a
	 * key; later calls with other arrays only add to the counts. A null keyword makes the
	 * StringBuilder constructor throw NullPointerException.
	 */
	public void putStatistics( Long memberId, String keyword, Integer languageId, Integer storeId, Long catalogId, Long searchCount,
			String[] suggestions, String[] synonyms ) throws Exception {		
		final String METHODNAME = "putStatistics";
		
		boolean bAdded = false;
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { memberId, keyword, languageId, storeId, catalogId, searchCount,
					(suggestions != null ? Arrays.asList(suggestions) : suggestions),
					(synonyms != null ? Arrays.asList(synonyms) : synonyms) } );
		}
		
		// Read once so the interval check and a later batch flush use the same instant.
		long currentTime = System.currentTimeMillis();
		// If update interval time is up, flush cache pool to database first.
		if (currentTime >= iNextUpdateTime) {
			if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
				LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Update interval time, " + SEARCH_STATISTICS_UPDATE_INTERVAL + " seconds, is up. Flushing statistics cache to database" );
			}			
			// Flush the cache to database with timedate of the next time stamp.
			flushStatisticsCache(iNextUpdateTime);
			
			// Advance the nextUpdateTime to the next interval boundary after the current time, since more than
			// one interval may have passed without any statistics being put.
			Long updateIntervalLong = Long.parseLong( SEARCH_STATISTICS_UPDATE_INTERVAL ) * 1000;
			// Jumps to the first boundary strictly after currentTime. With interval 3600 the step
			// is 3,600,000 ms; if currentTime is boundary + 9,000,000, then 9,000,000 / 3,600,000
			// = 2, plus 1 gives 3 steps, so the new boundary is boundary + 10,800,000. When
			// currentTime equals the boundary exactly, it advances by one step.
			iNextUpdateTime = ( ( currentTime - iNextUpdateTime ) / updateIntervalLong + 1 ) * updateIntervalLong + iNextUpdateTime;				
		}
		
		// Put new record to cache or update existing record's aggregated statistics values.
		String cacheUniqueKey = new StringBuilder( keyword ).append("_").append(storeId).append("_").append(catalogId).append("_").append(languageId).toString();
		StatisticsCacheObject cacheObject = null;
		boolean isCaptured;
		// The entry is looked up, created if missing and captured under the lock that a flush takes
		// to copy and clear the pool, so a flush never takes an entry before its first capture.
		synchronized (iStatisticsCachePool) {
			// Keys join keyword, store, catalog and language with underscores, e.g.
			// "shirt_10001_10051_-1"; a null id appears as the text "null".
			cacheObject = iStatisticsCachePool.get(cacheUniqueKey);
			if (cacheObject == null) {
				cacheObject = new StatisticsCacheObject( keyword, languageId, storeId, catalogId, suggestions, synonyms );
				iStatisticsCachePool.put(cacheUniqueKey, cacheObject);
				bAdded = true;
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("Added new statistics cache entry to cache pool for keyword: '").append(keyword)
							.append("', storeId: ").append(storeId)
							.append(", catalogId: ").append(catalogId)
							.append(", languageId:").append(languageId).toString() );
				}
			}
			// Returns false when this member was already counted for the entry, so repeat searches
			// by one member within a flush period add nothing.
			isCaptured = cacheObject.capture( memberId, searchCount );
		}
		if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
			if (isCaptured) {
				LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("Captured request as a statistics record for keyword: '").append(keyword)
						.append("', storeId: ").append(storeId)
						.append(", catalogId: ").append(catalogId)
						.append(", languageId:").append(languageId)
						.append(", Search result count: ").append(searchCount)
						.append(", memberId: ").append(memberId).toString() );
			} else {
				LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						new StringBuilder("Omitted request as a statistics record for keyword: '").append(keyword)
						.append("', storeId: ").append(storeId)
						.append(", catalogId: ").append(catalogId)
						.append(", languageId:").append(languageId)
						.append(", Search result count: ").append(searchCount)
						.append(", since the request is already captured ")
						.append("for session, memberId: ").append(memberId).toString() );
			}
			// The size is read outside the lock and is only used for tracing.
			LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					new StringBuilder("Cache pool size: ").append(iStatisticsCachePool.size()).toString() );			
		}	
		
		// If cache size exceeds maximum batch insert size, flush cache pool to database.
		if (iStatisticsCachePool.size() >= Integer.valueOf(SEARCH_STATISTICS_BATCH_INSERT_SIZE)) {
			// The variable is reused to hold the entry's suggestion count. A flush happens when
			// the entry has no suggestions or its count is already nonzero. With suggestions
			// present and a count still 0, the flush waits so that a following
			// updateSuggestionCount can still find the entry. The pool can therefore stay at or
			// above the batch size until a later call.
			searchCount = cacheObject.getSuggestionCount();
			// Hold on flushing while the entry has suggestions but its suggestion count is not yet set.
			if ((searchCount == 0 && cacheObject.getSuggestions() == null) ||
					searchCount != 0) {
				// A batch flush stamps rows with currentTime, not with an interval boundary.
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("Batch insert limit, ").append(SEARCH_STATISTICS_BATCH_INSERT_SIZE)
							.append(", is reached. Flushing statistics cache to database").toString() );
				}
				// Flush the cache to database with logDate equal to current time.
				flushStatisticsCache(currentTime);
			}
		}		
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.exiting( CLASSNAME, METHODNAME, bAdded );
		}
		return;
	}
	
	/**
	 * Looks the entry up without the pool lock. If the entry was never put or has already been
	 * flushed, nothing changes, and the only trace of it is the exit value false.
	 */
	public void updateSuggestionCount ( Long memberId, String keyword, Integer languageId, Integer storeId, Long catalogId, Long suggestionCount ) {
		final String METHODNAME = "updateSuggestionCount";
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { memberId, keyword, languageId, storeId, catalogId, suggestionCount } );
		}		
		boolean updated = false;
		if ( keyword != null ) {
			String cacheUniqueKey = new StringBuilder( keyword ).append("_").append(storeId).append("_").append(catalogId).append("_").append(languageId).toString();
			// The key must be built exactly as in putStatistics, or no entry is found.
			StatisticsCacheObject cacheObject = iStatisticsCachePool.get(cacheUniqueKey);
			if (cacheObject != null) {
				cacheObject.setSuggestionCount(suggestionCount);
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
							new StringBuilder("Update suggestion count for keyword statistic: '").append(keyword)
							.append("', storeId: ").append(storeId)
							.append(", catalogId: ").append(catalogId)
							.append(", languageId: ").append(languageId)
							.append(", suggestion result count: ").append(suggestionCount)
							.append(", memberId: ").append(memberId).toString() );
				}	
				updated = true;
			}
		}
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.exiting( CLASSNAME, METHODNAME, updated );
		}
	}	
	
	/**
	 * Every row in one flush gets logTime as its LOGDATE: the passed boundary for an interval
	 * flush, or the current time for a batch-size flush.
	 */
	public void flushStatisticsCache(long logTime) throws Exception {		
		final String METHODNAME = "flushStatisticsCache";
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering( CLASSNAME, METHODNAME );
		}
		
		// An empty pool returns before any key manager or query service is obtained.
		if (iStatisticsCachePool.size() == 0) {
			if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
				LOGGER.exiting( CLASSNAME, METHODNAME, 0 );
			}
			return;
		}
		
		Map<String, StatisticsCacheObject> clonedCache = null;
		// The copy and clear under the lock let new puts go to an empty pool while ids are fetched
		// and the database write runs without the lock.
		synchronized (iStatisticsCachePool) {
			clonedCache = new LinkedHashMap<String, StatisticsCacheObject>( iStatisticsCachePool.size() * 4 / 3 + 1 );
			for (String aCacheKey : iStatisticsCachePool.keySet()) {
				clonedCache.put(aCacheKey, iStatisticsCachePool.get(aCacheKey) );
			}
			iStatisticsCachePool.clear();
		}
		
		// Rechecked because another flush may have emptied the pool between the size check and
		// taking the lock.
		if (clonedCache.size() > 0) {
			List<NamedQueryParameters> namedQueryParametersList = 
				new ArrayList<NamedQueryParameters>( clonedCache.size() );
			StatisticsCacheObject cacheObject = null;		
			// One timestamp shared by the whole batch; its toString form is what the LOGDATE
			// parameter receives.
			Timestamp logDate = new Timestamp(logTime);		
			KeyManager keyManager = KeyManagerFactory.getInstance( COMPONENT_ID );
			
			for (String aCacheKey : clonedCache.keySet()) {
				cacheObject = clonedCache.get(aCacheKey);
				NamedQueryParameters namedQueryParameters = new NamedQueryParameters();				
						
				// Each row takes its own key for the srchstat table, so a batch of n entries draws
				// n keys.
				Long rankingStatId = keyManager.getNextKeyForTable( SRCHSTAT );	
				namedQueryParameters.addParameter( COLUMN_NAME_SRCHSTAT_ID, rankingStatId.toString() );			
				namedQueryParameters.addParameter( COLUMN_NAME_KEYWORD, cacheObject.getKeyword() );
				namedQueryParameters.addParameter( COLUMN_NAME_KEYWORDCOUNT, cacheObject.getKeywordCount().toString() );
				// Each copied entry was captured inside the lock that created it, so its keyword
				// count is at least 1 and the average below never divides by zero.
				namedQueryParameters.addParameter( COLUMN_NAME_LANGUAGE_ID, cacheObject.getLanguageId().toString() );
				namedQueryParameters.addParameter( COLUMN_NAME_STOREENT_ID, cacheObject.getStoreId().toString() );
				namedQueryParameters.addParameter( COLUMN_NAME_CATALOG_ID, cacheObject.getCatalogId().toString() );
				// searchcount is always available here
				namedQueryParameters.addParameter( COLUMN_NAME_SEARCHCOUNT, cacheObject.getAverageSearchCount().toString() );
				// If suggestions option is provided, include its information in statistics table.
				if (cacheObject.getSuggestions() != null) {
					// suggestioncount is available here conditioned on suggestions not null
					namedQueryParameters.addParameter( COLUMN_NAME_SUGGESTIONCOUNT, cacheObject.getSuggestionCount().toString() );
					// An empty suggestions array still records the suggestion count but adds no
					// SUGGESTION parameter. Joining ["a","b","c"] gives "a, b, c".
					if (cacheObject.getSuggestions().length > 0 ) {
						String suggestions[] = cacheObject.getSuggestions();
						StringBuilder suggestionList = new StringBuilder( suggestions[0] );
						for (int j = 1; j < suggestions.length; j++) {
							suggestionList.append(", ").append(suggestions[j]);
						}
						namedQueryParameters.addParameter( COLUMN_NAME_SUGGESTION, suggestionList.toString() );
					}
				} else {
					// No suggestions were given, so a zero count and an empty suggestion text are
					// written.
					namedQueryParameters.addParameter( COLUMN_NAME_SUGGESTIONCOUNT, "0" );
					namedQueryParameters.addParameter( COLUMN_NAME_SUGGESTION, "" );
				}
				// If synonyms option is provided, include its information in statistics table.
				if (cacheObject.getSynonyms() != null) {
					// An empty synonyms array adds no LOGDETAIL parameter at all, while a null
					// array adds an empty one.
					if (cacheObject.getSynonyms().length > 0 ) {
						String synonyms[] = cacheObject.getSynonyms();
						StringBuilder synonymsStringBuilder = new StringBuilder( synonyms[0] );
						for (int j = 1; j < synonyms.length; j++) {
							synonymsStringBuilder.append(", ").append(synonyms[j]);
						}
						namedQueryParameters.addParameter( COLUMN_NAME_SYNONYM, synonymsStringBuilder.toString() );
					}
				} else {
					namedQueryParameters.addParameter( COLUMN_NAME_SYNONYM, "" );
				}
				namedQueryParameters.addParameter( COLUMN_NAME_LOGDATE, logDate.toString() );
				if ( LoggingHelper.isTraceEnabled( LOGGER ) ) {
					LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							new StringBuilder("preparing parameters: ")
							.append(namedQueryParameters.getQueryParameters())
							.toString() );
				}
				namedQueryParametersList.add( namedQueryParameters );
			}
			
			// Insert gathered statistics batch to database			
			JDBCQueryService queryService = new JDBCQueryService( COMPONENT_ID );
			// All rows go in one batch call. If it throws, the exception reaches the caller, and
			// the entries, already cleared from the pool, are not put back.
			queryService.executeBatchUpdate( ACCESS_PROFILE_INSERT, namedQueryParametersList );
		}
		
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.exiting( CLASSNAME, METHODNAME );
		}
		return;
	}

	
	/**
	 * Returns the live pool rather than a copy; changes made through it affect what later flushes
	 * read, and the class itself only copies or clears it while holding its lock.
	 */
	public  static LinkedHashMap<String, StatisticsCacheObject> getIStatisticsCachePool() {
		return iStatisticsCachePool;
	}

	/**
	 * Inner class representing record to be inserted to search statics table.
	 */
	public class StatisticsCacheObject { 
		
		private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

		// Set of memberId related to this statics record
		private Set<Long> memberIdSet = null;
		// Search keyword
		private String iKeyword = null;
		// Keyword appearance count
		private Long iKeywordCount = null;
		// Search language id
		private Integer iLanguageId = null;
		// Search store id
		private Integer iStoreId = null;
		// Search catalog id
		private Long iCatalogId = null;	
		// Search counting sum for each search
		private Long iTotalSearchCount = null;
		// Array of suggestion keywords
		private String[] iSuggestions = null;
		// Suggestion count
		private Long iSuggestionCount = null;
		// Array of synonym categories
		private String[] iSynonyms = null;
	
		/**
		 * Counts start at zero. A suggestion count of 0 is what putStatistics treats as not yet
		 * set when the entry has suggestions. As an inner class, each entry is created against the
		 * enclosing singleton.
		 */
		public StatisticsCacheObject (String keyword, Integer languageId, Integer storeId, Long catalogId, String[] suggestions, String[] synonyms) {
			memberIdSet = new HashSet<Long>(); 
			iKeyword = keyword;
			iKeywordCount = 0L;
			iLanguageId = languageId;
			iStoreId = storeId;
			iCatalogId = catalogId;
			iTotalSearchCount = 0L;
			iSuggestions = suggestions;		
			iSuggestionCount = 0L;
			iSynonyms = synonyms;
		}
		
		public String getKeyword() {
			return iKeyword;
		}

		public Long getKeywordCount() {
			return iKeywordCount;
		}

		public Integer getLanguageId() {
			return iLanguageId;
		}

		public Integer getStoreId() {
			return iStoreId;
		}

		public Long getCatalogId() {
			return iCatalogId;
		}

		public String[] getSuggestions() {
			return iSuggestions;
		}
		
		public String[] getSynonyms() {
			return iSynonyms;
		}

		public Long getSuggestionCount() {
			return iSuggestionCount;
		}

		public void setSuggestionCount(Long suggestionCount) {
			iSuggestionCount = suggestionCount;
		}
		
		public Long getAverageSearchCount() {
			// Integer division of the summed result counts by the number of distinct members.
			// Totals of 25 over 2 members give 12.
			return iTotalSearchCount / iKeywordCount;
		}
		
		/**
		 * Synchronized on the entry, so concurrent captures for one key do not lose counts. For
		 * example, members 7, 7 and 9 with result counts 10, 30 and 20 give a keyword count of 2
		 * and a total of 30, since the second search by 7 is ignored, and an average of 15.
		 */
		public synchronized boolean capture(Long memberId, Long searchCount) {
			// Omitted if record already exists for this keyword in this session
			if ( memberIdSet.contains( memberId ) ) {
				return false;
			} else {
				memberIdSet.add( memberId );
				iKeywordCount++;
				iTotalSearchCount += searchCount;
				return true;
			}
		}		
	}
}
