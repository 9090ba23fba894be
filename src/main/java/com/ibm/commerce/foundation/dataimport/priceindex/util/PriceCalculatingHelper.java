/*
 * Supports a price index data import by working out the price table names for a master catalog's
 * shards and deciding which shard table holds each catalog entry. It also deletes price rows in
 * chunks and looks up store currencies, store contracts and the stores that share a master
 * catalog. A typical path runs getShardTableForCatentry to map each entry id to a table, then
 * divideCatentryByShard to invert that map, then the multi-table deleteExistingPriceRecord to
 * clear the rows. Every database call builds a new JDBCQueryService for
 * "com.ibm.commerce.catalog", and no state is kept between calls. Most methods catch query
 * failures and print them, returning null, empty or partly filled results.
 * getSearchConfigurationByMasterCatalog and isMasterCatalog let the exception reach the caller
 * instead.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static methods and constants, so callers use it without creating an instance or
 * setting anything up first.
 */
public class PriceCalculatingHelper { 
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 * constructTableName starts each working table name with this prefix, then adds the configured
	 * index scope tag and, when there are shards, an underscore and the shard tag.
	 */
	private final static String TI_CNTRPRICE_PREFIX = "TI_CNTRPRICE_"; //$NON-NLS-1$
	private final static String TI_EXT_CNTRPRICE_PREFIX = "TI_EXT_CNTRPRICE_"; //$NON-NLS-1$
	private final static String TI_DELTA_CNTRPRICE = "TI_DELTA_CNTRPRICE"; //$NON-NLS-1$
	private final static Logger LOGGER = LoggingHelper.getLogger(PriceCalculatingHelper.class);
	private final static String CLASSNAME = PriceCalculatingHelper.class.getName();
	/**
	 * A table name is placed between this prefix and the postfix below to build the query. The
	 * ?catentryId? placeholder is filled from the list stored under the "catentryId" parameter
	 * key. The delete statements reuse the postfix as their WHERE clause.
	 */
	private final static String GET_PRICE_BY_CATENTRY_PREFIX = "SELECT CATENTRY_ID, PRICE FROM "; //$NON-NLS-1$
	private final static String GET_PRICE_BY_CATENTRY_POSTFIX = " WHERE CATENTRY_ID IN (?catentryId?)"; //$NON-NLS-1$
	/**
	 * These are names of predefined queries passed to executeQuery, unlike the SQL text that is
	 * assembled here and passed to executeDirectSQLQuery.
	 */
	private final static String GET_CURRENCY_BY_STORE = "GET_CURRENCY_BY_STORE"; //$NON-NLS-1$
	private final static String GET_CONTRACT_BY_STORE = "GET_CONTRACT_BY_STORE"; //$NON-NLS-1$
	/**
	 * These are the parameter keys for the SELECT_SRCHCONF query. Each value is passed as a
	 * one-element list.
	 */
	private final static String COLUMN_NAME_MASTER_CATALOG_ID = "masterCatalogId"; //$NON-NLS-1$
	private final static String COLUMN_NAME_INDEX_TYPE = "indexType"; //$NON-NLS-1$
	/**
	 * The table name is appended directly to this prefix. getMinMaxForShardTable reads the two
	 * aggregate results by column position, "1" and "2".
	 */
	private final static String GET_MIN_MAX_FOR_SHARD_PREFIX = "SELECT MIN(CATENTRY_ID), MAX(CATENTRY_ID)  FROM "; //$NON-NLS-1$
	private final static String IS_MASTER_CATALOG = "IS_MASTER_CATALOG"; //$NON-NLS-1$
	/**
	 * An eSite store with no compatible price index mode of its own is treated as having this
	 * mode. isAllContractPriceEnabled also filters stores by this mode.
	 */
	private final static String COMPATIBLE_PRICE_INDEX = "1.1"; //$NON-NLS-1$
	public final static String CATALOGENTRY = "CatalogEntry"; //$NON-NLS-1$
	private final static String XSD_DIR = "xsd"; //$NON-NLS-1$
	/**
	 * getStoreShareMasterCatalog leaves stores of these two types out of both of its result lists.
	 */
	private final static String STORE_TYPE_BMP = "BMP"; //$NON-NLS-1$
	private final static String STORE_TYPE_MPS = "MPS"; //$NON-NLS-1$

	/**
	 * Construct the working table name for a master catalog and its shards, using the IndexScopeTag of the search configuration
	 * @param indexType
	 * @param masterCatalogId
	 * @param iAllShardTagList
	 * @return
	 */
	public static List<String> constructTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList){
		final String METHODNAME = "constructTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList)"; //$NON-NLS-1$
		String indexTag = null;
		List<String> allShardTable = null;
		// The search configuration is read through the named SELECT_SRCHCONF query, with the index
		// type set to CatalogEntry.
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
		StringBuffer tableName = new StringBuffer();
		tableName.append(PriceCalculatingHelper.TI_CNTRPRICE_PREFIX);

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(CATALOGENTRY);
		ArrayList masterCatalogIdList = new ArrayList();
		masterCatalogIdList.add(masterCatalogId); 
		parameters.put(PriceCalculatingHelper.COLUMN_NAME_INDEX_TYPE, list);
		parameters.put(PriceCalculatingHelper.COLUMN_NAME_MASTER_CATALOG_ID, masterCatalogIdList);
		List results = null;
		try {
			// Only the first configuration row is used. When no row comes back, or the row has no
			// IndexScopeTag, allShardTable stays null and the method returns null.
			results = service.executeQuery("SELECT_SRCHCONF",parameters); //$NON-NLS-1$
			Iterator recordIterator = results.iterator();
			if (recordIterator.hasNext()) {
				HashMap<String, Object> record = (HashMap)recordIterator.next();
				String config = (String)record.get("CONFIG"); //$NON-NLS-1$
				Properties configProperties = SearchIndexSetupStringHelper.string2Properties(config);
				if (configProperties.get("IndexScopeTag") != null) {//$NON-NLS-1$
					if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
						LOGGER.exiting(CLASSNAME,"constructTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList)"); //$NON-NLS-1$
					indexTag = (String)configProperties.get("IndexScopeTag"); //$NON-NLS-1$
					tableName.append(indexTag);
					// Given tag A, a null or empty shard list gives the single name
					// TI_CNTRPRICE_A. The shard list ["1","2"] gives TI_CNTRPRICE_A_1 and
					// TI_CNTRPRICE_A_2.
					if(iAllShardTagList == null || iAllShardTagList.size() == 0){
						allShardTable = new ArrayList<String>(1);
						allShardTable.add(tableName.toString());
					}else{
						allShardTable = new ArrayList<String>(iAllShardTagList.size());
						StringBuffer strTableName = null;
						for(String istrShardTag:iAllShardTagList){
							// Each name starts from a fresh copy of the base buffer, so the suffix
							// of one shard is never carried into the name of the next.
							strTableName = new StringBuffer(tableName);
							strTableName.append("_"); //$NON-NLS-1$
							strTableName.append(istrShardTag);
							allShardTable.add(strTableName.toString());
						}
					}
				}
			}
		} catch (QueryServiceApplicationException e) {				
			// A failed query is only printed, so the caller receives null, just as it does when no
			// tag is configured.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME,"constructTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList)"); //$NON-NLS-1$
		return allShardTable;
	}
	
	/**
	 * Construct the table names which are used to store calculated price, these tables are used for final populating the price to DB table 
	 * @param indexType
	 * @param masterCatalogId
	 * @param iAllShardTagList
	 * @param tableNamePrefix
	 * @return
	 */
	public static List<String> constructPriceResultTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList, String tableNamePrefix){
		final String METHODNAME = "constructPriceResultTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList, String tableNamePrefix)"; //$NON-NLS-1$
		String indexTag = null;
		List<String> allShardTable = null;
		// Builds names without any database access. With no shards the prefix is returned
		// unchanged. Otherwise each shard tag is appended after an underscore, so prefix P with
		// shards ["0","1"] gives P_0 and P_1.
		if(iAllShardTagList == null || iAllShardTagList.size() == 0){
			allShardTable = new ArrayList<String>(1);
			allShardTable.add(tableNamePrefix);
		}else{
			StringBuilder tableName = new StringBuilder(tableNamePrefix);
			allShardTable = new ArrayList<String>(iAllShardTagList.size());
			StringBuffer strTableName = null;
			for(String istrShardTag:iAllShardTagList){
				// The buffer is copied for each shard so that suffixes do not build up on one
				// another.
				strTableName = new StringBuffer(tableName);
				strTableName.append("_"); //$NON-NLS-1$
				strTableName.append(istrShardTag);
				allShardTable.add(strTableName.toString());
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME,"constructPriceResultTableName(String indexType, String masterCatalogId, List<String> iAllShardTagList, String tableNamePrefix)"); //$NON-NLS-1$
		return allShardTable;
	}
	/**
	 * Delete existing price record for the given catentries from one table, this method does not have any consideration for concurrent process;
	 * one store/shard should only be handled by one process at one time.
	 * 
	 * @param catentryIdList
	 * @param tableName - it is the table need be handled
	 */
	public static void deleteExistingPriceRecord(List<Long> catentryIdList, String tableName){
		final String METHODNAME = "deleteExistingPriceRecord(List<Long> catentryIdList, String tableName)"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		}
		// A null or empty id list returns before any SQL is built, so no DELETE is run.
		if(catentryIdList ==null || catentryIdList.size()==0){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, "No catentry record need be deleted");
			}
			return;
		}
		printLargeCollection(LOGGER,catentryIdList,CLASSNAME,"deleteExistingPriceRecord(List<Long> catentryIdList, String tableName)");
		
		// The statement becomes "DELETE FROM <tableName> WHERE CATENTRY_ID IN (?catentryId?)", and
		// the id list is bound one chunk at a time.
		StringBuffer deleteSQL = new StringBuffer("DELETE FROM "); //$NON-NLS-1$
		deleteSQL.append(tableName);
		deleteSQL.append(GET_PRICE_BY_CATENTRY_POSTFIX);
		// Deletes in chunks of at most 1000 ids. For 2500 ids there are 3 passes covering 0–1000,
		// 1000–2000 and 2000–2500. For exactly 2000 ids the third pass finds startPoint equal to
		// endPoint and stops at the break below.
		int segmentTotal = catentryIdList.size()/1000+1;  
		int startPoint = 0;
		int endPoint = 0;
		List<Long> segmentList = null;
		String[] tableNames = new String[]{tableName};
		for(int i=0;i<segmentTotal;i++){
			endPoint = (catentryIdList.size()<((startPoint+1000)))? catentryIdList.size():(startPoint+1000);
			if(startPoint == endPoint){
				break;
			}
			// subList is a view backed by the caller's list, so that list must not be changed
			// structurally while the deletion runs.
			segmentList = catentryIdList.subList(startPoint, endPoint);
			HashMap parameter = new HashMap();
			parameter.put("catentryId",segmentList); //$NON-NLS-1$
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
			int updateCount = 0;
			try {
				updateCount = service.executeSQLUpdate(deleteSQL.toString(), parameter, null, tableNames);
				
			} catch (QueryServiceApplicationException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)){
					LOGGER.log(Level.SEVERE, "The sql: " + deleteSQL + " returns an error: " + ex.toString());
				}
			} catch (SQLException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)){
					LOGGER.log(Level.SEVERE, "The sql: " + deleteSQL + " returns an error: " + ex.toString());
				}
			}
			startPoint = endPoint;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, "deleteExistingPriceRecord(List<Long> catentryIdList, String tableName)");
		}
		
	}

	/**
	 * Delete existing price record for the given catentries from multiple shard tables, this method does not have any consideration for concurrent process;
	 * one store/shard should only be handled by one process at one time.
	 * 
	 * @param catentryIdList
	 * @param shard2CatentryList - shard table to catentry list mapping, every shard table in it is handled
	 * @param tableNameList - only used for tracing
	 */
	public static void deleteExistingPriceRecord(List<Long> catentryIdList,  HashMap<String,List<Long>> shard2CatentryList, List<String> tableNameList){
		final String METHODNAME = "deleteExistingPriceRecord(List<Long> catentryIdList,  HashMap<String,List<Long>> shard2CatentryList, List<String> tableNameList)"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Only catentryIdList is checked for emptiness. The ids actually deleted come from
		// shard2CatentryList, which must be non-null, with a non-null list for each table, once
		// this check passes.
		if(catentryIdList ==null || catentryIdList.size()==0){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, "No catentry record need be deleted");
			}
			return;
		}
		printLargeCollection(LOGGER,catentryIdList,CLASSNAME,METHODNAME);
		// tableNameList is used only for tracing here; the tables deleted from are the keys of
		// shard2CatentryList.
		printLargeCollection(LOGGER,tableNameList,CLASSNAME,METHODNAME);
		Iterator<String> it = shard2CatentryList.keySet().iterator();
		String tmpShardTable = null;
		List<Long> tmpCatentryInShard = null;
		// A single one-element array is reused, and the current shard table is written into it
		// before each table's chunks run.
		String[] tableToDelete = new String[1];
		while(it.hasNext()){
			tmpShardTable = it.next();
			tableToDelete[0] = tmpShardTable; 
			tmpCatentryInShard = shard2CatentryList.get(tmpShardTable);
			
			StringBuffer deleteSQL = new StringBuffer("DELETE FROM "); //$NON-NLS-1$
			deleteSQL.append(tmpShardTable);
			deleteSQL.append(GET_PRICE_BY_CATENTRY_POSTFIX);
			// Uses the same chunking rule of 1000 ids per statement as the single-table overload,
			// applied separately to each shard's own id list.
			int segmentTotal = tmpCatentryInShard.size()/1000+1;  
			int startPoint = 0;
			int endPoint = 0;
			List<Long> segmentList = null;
			for(int i=0;i<segmentTotal;i++){
				endPoint = (tmpCatentryInShard.size()<((startPoint+1000)))? tmpCatentryInShard.size():(startPoint+1000);
				if(startPoint == endPoint){
					break;
				}
				segmentList = tmpCatentryInShard.subList(startPoint, endPoint);
				HashMap parameter = new HashMap();
				parameter.put("catentryId",segmentList); //$NON-NLS-1$
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
				int updateCount = 0;
				try {
					updateCount = service.executeSQLUpdate(deleteSQL.toString(), parameter, null, tableToDelete);
					
				} catch (QueryServiceApplicationException ex) {
					if (LOGGER.isLoggable(Level.SEVERE)){
						LOGGER.log(Level.SEVERE, "The sql: " + deleteSQL + " returns an error: " + ex.toString());
					}
				} catch (SQLException ex) {
					if (LOGGER.isLoggable(Level.SEVERE)){
						LOGGER.log(Level.SEVERE, "The sql: " + deleteSQL + " returns an error: " + ex.toString());
					}
				}
				startPoint = endPoint;
			}
			
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
	/**
	 * Separate the catentry into different list according to shard table
	 * @param catentry2ShardTable
	 * @return shardTable to catentry List mapping, or null if there is no catentry
	 */
	public static HashMap<String,List<Long>> divideCatentryByShard(HashMap<Long,String> catentry2ShardTable){
		final String METHODNAME = "divideCatentryByShard(List paramList, List<String> tableNameList)"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		HashMap<String,List<Long>> shardTable2CatentryList = new HashMap<String,List<Long>>();
		// A null or empty input returns null rather than an empty map, so callers must check for
		// null before using the result.
		if(catentry2ShardTable == null || catentry2ShardTable.size() == 0){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		Iterator<Long> it = catentry2ShardTable.keySet().iterator();
		Long tmpCatentryId = null;
		String tmpShardTag = null;
		List<Long> catentryListInOneShard = null;
		// Inverts the id-to-table map. The input {5→T_0, 7→T_1, 9→T_0} gives {T_0→[5, 9],
		// T_1→[7]}, with ids in HashMap iteration order rather than sorted order.
		while(it.hasNext()){
			tmpCatentryId = it.next();
			tmpShardTag = catentry2ShardTable.get(tmpCatentryId);
			catentryListInOneShard = shardTable2CatentryList.get(tmpShardTag);
			if(catentryListInOneShard == null){
				catentryListInOneShard =  new ArrayList<Long>();
				shardTable2CatentryList.put(tmpShardTag, catentryListInOneShard);
			}
			catentryListInOneShard.add(tmpCatentryId);
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return shardTable2CatentryList;
	}
	
	
	/**
	 * For calculated price there are multiple shard tables, for one catentry, it could only appear in one table;
	 * With this method, we will get the catentry to table name mapping; 
	 * if the catentry list is null or empty, null is returned
	 * @param paramList
	 * @param tableNameList
	 * @return
	 */
	public static HashMap<Long,String> getShardTableForCatentry(List<Long> paramList, List<String> tableNameList){
		final String METHODNAME = "getShardTableForCatentry(List paramList, List<String> tableNameList)"; //$NON-NLS-1$

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// A null or empty id list returns null without running a query. Otherwise tableNameList
		// must be non-null, because it is iterated directly.
		if(paramList == null || paramList.size() == 0){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		
		HashMap<Long,String> catentry2ShardTable = new HashMap<Long,String>();
		try {
			// First pass: each shard table is searched for existing price rows of the given ids.
			// Every id found is mapped to the table that holds it.
			for(String tmpShardTableName : tableNameList){
				Long tmpCatentryId = null;
				List results = null;
				int segment = paramList.size()/1000+1;//query the IN clause in pieces of at most 1000 ids
				List<Long> segmentList = new ArrayList<Long>();
				int startPoint = 0;
				int endPoint = 0;
				
				StringBuffer sb = new StringBuffer(GET_PRICE_BY_CATENTRY_PREFIX);
				sb.append(tmpShardTableName);
				sb.append(GET_PRICE_BY_CATENTRY_POSTFIX);

				
				for(int i=0;i<segment;i++){
					JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
					// The chunk bounds follow the same rule as the delete methods, so 1000 ids
					// give a single pass and the second pass stops at once.
					endPoint = (paramList.size()<((startPoint+1000)))? paramList.size():(startPoint+1000);
					if(startPoint == endPoint){
						break;
					}
					segmentList = paramList.subList(startPoint, endPoint);
					HashMap parameters = new HashMap();
					parameters.put("catentryId",segmentList); //$NON-NLS-1$
					results = service.executeDirectSQLQuery(sb.toString(),parameters); 
					if(results != null && results.size()!=0){
						Iterator recordIterator = results.iterator();
						while (recordIterator.hasNext()) {
							HashMap<String, Object> record = (HashMap)recordIterator.next();
							Object catentryId = record.get("CATENTRY_ID");// columnName is capital  //$NON-NLS-1$
							tmpCatentryId = Long.valueOf(catentryId.toString());
							// When one id is found in several tables, the table that comes later
							// in tableNameList replaces the earlier mapping.
							catentry2ShardTable.put(tmpCatentryId, tmpShardTableName);
						}
					}
					startPoint = endPoint;
				}
				
			}
			/**
			 * A catentry without a price record in any shard table is assigned to the shard table
			 * whose minimum and maximum catentry ids enclose it.
			 */
			HashMap<String, HashMap<String,Long>> shard2MinMax = PriceCalculatingHelper.getMinMaxForShardTable(tableNameList);
			// Second pass: ids with no price row anywhere are placed by range. If T_0 has a
			// minimum of 100 and a maximum of 500, id 250 is assigned to T_0. Because of the
			// containsKey check, the first table in list order whose range encloses the id wins.
			HashMap<String, Long> minMaxMap = null;
			for(String shardTable : tableNameList){
				minMaxMap = shard2MinMax.get(shardTable);
				Long startNumber = minMaxMap.get("startNumber");
				Long endNumber = minMaxMap.get("endNumber");
				// An empty table has a null MIN and MAX, so getMinMaxForShardTable stores no keys
				// for it and the table is skipped here.
				if(startNumber == null || endNumber == null){
					continue;
				}
				for(Long tmpCatentryId : paramList){
					if(!catentry2ShardTable.containsKey(tmpCatentryId)){
						// The bounds are strict. An id equal to a table's minimum or maximum has a
						// row in that table, so the first pass has already mapped it. An id
						// outside every range stays unmapped.
						if (tmpCatentryId.compareTo(startNumber)>0 && tmpCatentryId.compareTo(endNumber)<0){
							catentry2ShardTable.put(tmpCatentryId, shardTable);
						}
					}
				}
			}
			
			
		} catch (QueryServiceApplicationException e) {				
			// After an exception the map is returned as far as it was filled, so some ids may be
			// missing from it.
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return catentry2ShardTable;
	}
	
	/**
	 * 
	 * @param shardTableList
	 * @return HashMap<tableName,HashMap<startNumber, minValue>>,HashMap<tableName,HashMap<endNumber, maxValue>>
	 */
	protected static HashMap<String, HashMap<String,Long>> getMinMaxForShardTable(List<String> shardTableList){
		final String METHODNAME = "getMinMaxForShardTable(List<String> shardTable)"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
			printLargeCollection(LOGGER, shardTableList, CLASSNAME, METHODNAME);
		}
		
		// A null or empty list returns null instead of an empty map.
		if(shardTableList == null || shardTableList.size() == 0){
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, "No Shard table");
			}
			return null;
		}
		HashMap<String,Long> minMaxMap = null;
		HashMap<String,HashMap<String,Long>> shardTable2MinMaxNumber = new HashMap<String,HashMap<String,Long>>();
		try{
			for(String shardTable:shardTableList){
				// Each table gets its own map, keyed "startNumber" for the minimum and "endNumber"
				// for the maximum. A key is present only when the aggregate value is not null.
				minMaxMap = new HashMap<String,Long>();
				StringBuffer minMaxSQL = new StringBuffer(GET_MIN_MAX_FOR_SHARD_PREFIX);
				minMaxSQL.append(shardTable);
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
				HashMap parameters = new HashMap();
				// The statement has no placeholders, so it is run with an empty parameter map.
				List results = service.executeDirectSQLQuery(minMaxSQL.toString(),parameters); 
				if(results != null ){
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						HashMap<String, Object> record = (HashMap)recordIterator.next();
						Object startValue = record.get("1");//columns are keyed by position, starting from 1 //$NON-NLS-1$
						if(startValue !=null){
							Long startNumber = Long.valueOf(startValue.toString());
							minMaxMap.put("startNumber", startNumber); //$NON-NLS-1$
						}
						Object endValue = record.get("2");//columns are keyed by position, starting from 1 //$NON-NLS-1$
						if(endValue !=null){
							Long endNumber = Long.valueOf(endValue.toString());
							minMaxMap.put("endNumber", endNumber); //$NON-NLS-1$
						}
						
					}
					// A table is added to the result only when the query returned a list. On an
					// exception, the tables handled so far are returned.
					shardTable2MinMaxNumber.put(shardTable, minMaxMap);
				}
			}
		
			
		}catch (QueryServiceApplicationException e) {				
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME,METHODNAME); 
		return shardTable2MinMaxNumber;
	}
	
	/**
	 * Get the currencies supported by each of the given stores.
	 * @param parameterIdList
	 * @return HashMap<storeId, List<currency>> supported currency for the specified parameterId list.
	 */
	public static HashMap<Integer,List<String>> getCurrencyByStore(List<Integer> parameterIdList){
		final String METHODNAME = "getCurrencyByStore(List<Integer> parameterIdList)"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		}
		// printLargeCollection writes only when trace is enabled, so this call costs nothing
		// otherwise.
		printLargeCollection(LOGGER,parameterIdList,CLASSNAME,METHODNAME);
		
		// This initial list is replaced for each row by the list looked up for that row's store.
		List<String> currencyList = new ArrayList<String>();
		HashMap<Integer,List<String>> store2CurrencyList = new HashMap<Integer,List<String>>();
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
			HashMap parameters = new HashMap();
			parameters.put("storeId",parameterIdList); //$NON-NLS-1$
			List results = service.executeQuery(GET_CURRENCY_BY_STORE,parameters);
			if(results!=null){
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap)recordIterator.next();
					// Each result row holds one store and currency pair. Rows are grouped by
					// STOREENT_ID, so a store with two rows gets a two-element list, and a store
					// with no rows is absent from the map.
					Integer storeId = Integer.valueOf(record.get("STOREENT_ID").toString());//STOREENT_ID column name is capital   //$NON-NLS-1$
					currencyList = store2CurrencyList.get(storeId);
					if(currencyList == null){
						currencyList = new ArrayList<String>();
						store2CurrencyList.put(storeId, currencyList);
					}
					currencyList.add(record.get("CURRSTR").toString()); //$NON-NLS-1$
				}
			}
		} catch (QueryServiceApplicationException e) {				
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// The currencies are traced for each requested store. A store with no currencies has a
		// null list, which printLargeCollection skips.
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			List tmpCurrencyList = null;
			for(Integer tmpStoreId : parameterIdList){
				tmpCurrencyList = store2CurrencyList.get(tmpStoreId);
				printLargeCollection(LOGGER,tmpCurrencyList,CLASSNAME,"getCurrencyByStore(List<Integer> parameterIdList)");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME); 
		return store2CurrencyList;
	}
	
	/**
	 * Get the buyer contracts of each of the given stores which are not expired at the current time.
	 * @param parameterIdList
	 * @return HashMap<storeId, List<buyerContract>> supported contract for the specified parameterId list.
	 */
	public static HashMap<Integer,List<Long>> getContractByStore(List<Integer> parameterIdList){
		final String METHODNAME = "getContractByStore(List<Integer> parameterIdList)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<Long> contractList = null;
		HashMap<Integer,List<Long>> store2ContractList = new HashMap<Integer,List<Long>>();
		// A null or empty store list returns an empty map, not null, and no query is run.
		if(parameterIdList ==null || parameterIdList.size() ==0 ){
			return store2ContractList;
		}
		try {
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			
			HashMap parameters = new HashMap();
			parameters.put("storeId",parameterIdList);
			// The current timestamp is passed as the single value of the "endtime" parameter of
			// the named contract query.
			List<Timestamp> endTime = new ArrayList<Timestamp>(1);
			endTime.add(TimestampHelper.getCurrentTime()); //current timestamp
			parameters.put("endtime",endTime);
			List results = service.executeQuery(GET_CONTRACT_BY_STORE,parameters);
			if(results!=null){
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap)recordIterator.next();
					// Rows are grouped by STORE_ID, and each CONTRACT_ID is converted to a Long
					// and added to that store's list.
					Integer storeId = Integer.valueOf(record.get("STORE_ID").toString());
					contractList = store2ContractList.get(storeId);
					if(contractList == null){
						contractList = new ArrayList<Long>();
						store2ContractList.put(storeId, contractList);
					}
					contractList.add(Long.valueOf(record.get("CONTRACT_ID").toString()));
				}
			}
		} catch (QueryServiceApplicationException e) {				
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME); 
		return store2ContractList;
	}

	/**
	 * Logs at INFO level only when trace is enabled for the given logger. A null or empty
	 * collection logs nothing, because the string builder returns null for it.
	 */
	public static final void printLargeCollection(Logger loggerInstance, Collection collection, String className,String methodName) {   
		if (LoggingHelper.isTraceEnabled(loggerInstance)) {    
			String str = getLargeCollectionString(collection);     
			if (str != null){      
				loggerInstance.logp(Level.INFO, className, methodName, new StringBuilder().append("Object List: ").append(str.toString()).toString()); //$NON-NLS-1$    
			}   
		}
	}        
	/**
	 * Renders a collection as "[a, b, c]", so [1, 2, 3] becomes "[1, 2, 3]". It returns null for a
	 * null or empty collection, which is how printLargeCollection knows to skip logging.
	 */
	public static final String getLargeCollectionString(Collection collection) {   
		if ((collection == null) || (collection.size() == 0)) {      
			return null;   
		}       
		
		StringBuffer str = new StringBuffer("["); //$NON-NLS-1$   
		Iterator itr = collection.iterator();   
		// The loop runs size() times and advances the iterator once per step, so the element count
		// and the separators always match.
		for (int i=0; i < collection.size(); i++) { 
			if (i > 0) {        
				str.append(", ");   //$NON-NLS-1$
			}        
			str.append(toString(itr.next()));   
		} 

		str.append("]"); //$NON-NLS-1$   
		return str.toString(); 
	}
	
	/**
	 * A null element returns null, which StringBuffer.append writes as "null". Nested collections
	 * are rendered by calling back into getLargeCollectionString, so an empty nested collection
	 * also appears as "null".
	 */
	private static final String toString(Object object) {   
		if (object == null) {      
			return null;   
		}   
		
		if (object instanceof Collection) {     
			return getLargeCollectionString((Collection) object);   
		}       
		
		// Object arrays are formatted by TraceHelper.printObjectArray. Maps and other objects use
		// their own toString.
		if (object.getClass().isArray()) {     
			return TraceHelper.printObjectArray((Object[]) object);   
		}       
		
		if (object instanceof Map) {      
			return ((Map)object).toString();   
		}        
		
		if (object instanceof String) {     
			return (String) object;   
		}        
		return object.toString(); 
	}
	
	

    
    /**
	* Get search configuration index information by master catalog ID from Database.
	* @param indexName Name of the index
	* @param masterCatalogId masterCatalog ID for which configuration index have to be fetched.
	*/
    public static List getSearchConfigurationByMasterCatalog(String indexName, String masterCatalogId) throws QueryServiceApplicationException, SQLException {
    	// Unlike constructTableName, this uses the given indexName, returns the raw rows and lets
    	// query exceptions reach the caller.
    	final String METHODNAME = "getSearchConfigurationByMasterCatalog(String, String)"; //$NON-NLS-1$
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId});
    	}

		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			
		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put(COLUMN_NAME_MASTER_CATALOG_ID, list);
		list = new ArrayList();
		list.add(indexName);
		parameters.put(COLUMN_NAME_INDEX_TYPE, list);
		List results = service.executeQuery("SELECT_SRCHCONF",parameters);
	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, results); 
		return results;
    }
    
	/**
	 * to check whether the catalog is a master catalog.
	 * @param inputId the catalogId
	 * @return true,a certain catalog is master catalog; otherwise, false
	 * @throws Exception
	 */
	public static boolean isMasterCatalog(Long  inputId) throws Exception {

		final String METHODNAME = "isMasterCatalog(Long inputId)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{inputId});
		}
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        list.add(inputId);
        parameters.put("catalogId", list);
        // Any row returned by IS_MASTER_CATALOG counts as a master catalog, and a null or empty
        // result counts as not one. Query exceptions are passed on to the caller.
        List results = service.executeQuery(IS_MASTER_CATALOG ,parameters);
        if (results == null || results.size() == 0) { 
        	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        		LOGGER.exiting(CLASSNAME, METHODNAME, "This is not a valid master catalog");
        	return false;
        } else {
	    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	    		LOGGER.exiting(CLASSNAME, METHODNAME, "This is a valid master catalog");
        	return true;
        }
    }
	
	public static boolean isAllContractPriceEnabled(Long masterCatalogId){
		final String METHODNAME = "isAllContractPriceEnabled(Long masterCatalogId)"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId});
    	}
		// Only eSite stores are counted. The result is true when no such store sharing the catalog
		// has mode 1.1, counting stores whose mode defaults to 1.1. CPS (CAS) stores never affect
		// the result.
		HashMap<String,List<Integer>> storeType2StoreList = getStoreShareMasterCatalog(masterCatalogId,COMPATIBLE_PRICE_INDEX);
		List<Integer> storeSharedCatalog = storeType2StoreList.get("non-CAS"); //eSite stores only //$NON-NLS-1$
		boolean isAllContractPrice = (storeSharedCatalog.size()==0);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isAllContractPrice));
    	}
		return isAllContractPrice;
	}
	
	public static boolean isAllStandardOfferPriceEnabled(Long masterCatalogId){
		final String METHODNAME = "isAllStandardOfferPriceEnabled(Long masterCatalogId)"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId});
    	}
		// Same test as isAllContractPriceEnabled, but it counts eSite stores whose compatible
		// price index mode is 1.0.
		HashMap<String,List<Integer>> storeType2StoreList = getStoreShareMasterCatalog(masterCatalogId,"1.0");
		List<Integer> storeSharedCatalog = storeType2StoreList.get("non-CAS"); //eSite stores only //$NON-NLS-1$
		boolean isAllStandardOfferPriceEnabled = (storeSharedCatalog.size()==0);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isAllStandardOfferPriceEnabled));
    	}
		return isAllStandardOfferPriceEnabled;
	}
	
	/**
	 * Get the stores which share the master catalog; eSite stores are only included when their
	 * compatible price index mode matches priceMode, or when priceMode is null.
	 * @param masterCatalogId
	 * @param priceMode
	 * @return HashMap<String, List<Integer>> with discrimination of eSite store(non-CAS) and CAS store(CAS)
	 */
	public static HashMap<String,List<Integer>> getStoreShareMasterCatalog(Long masterCatalogId, String priceMode){
		final String METHODNAME = "getStoreShareMasterCatalog(Long masterCatalogId)"; //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{masterCatalogId});
    	}
		
		// The result has two keys: "CAS" for CPS stores and "non-CAS" for eSite stores. Both keys
		// are added only after the query and the row loop finish without an exception.
		HashMap<String,List<Integer>> storeType2Store = new HashMap<String,List<Integer>>();
		List<Integer> eSiteStoreIdList = new ArrayList<Integer>();
		List<Integer> assetStoreIdList = new ArrayList<Integer>();
		
		try {
			HashMap parameters = new HashMap();
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");  //$NON-NLS-1$
			List list = new ArrayList();
			list.add(masterCatalogId);
			parameters.put("catalogId", list); //$NON-NLS-1$
			List results = service.executeQuery("SELECT_STORE_AND_STORETYPE_BY_MASTER_CATALOG" ,parameters); //$NON-NLS-1$
			Integer storeId = null;
			if(results != null && results.size() != 0){
				Iterator recordIterator = results.iterator();
				while (recordIterator.hasNext()) {
					HashMap<Object, Object> record = (HashMap)recordIterator.next();
					Object resultId = record.get("STORE_ID"); //$NON-NLS-1$
					Object type = record.get("STORETYPE"); //$NON-NLS-1$
					// Rows with a null STORE_ID are skipped completely.
					if(resultId != null){
						storeId = Integer.valueOf(resultId.toString());
						String storeType = type.toString();
						// BMP and MPS stores go into neither list. CPS stores go into the CAS list
						// no matter what priceMode is, and are logged at INFO even when trace is
						// off.
						if(storeType.equals(STORE_TYPE_BMP)||storeType.equals(STORE_TYPE_MPS)){
							continue;
						}else if(storeType.equals("CPS")){ //$NON-NLS-1$
							assetStoreIdList.add(storeId);
							LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME,
									new StringBuilder().append("AssetStoreId: ").append(storeId).toString()); //$NON-NLS-1$
							continue;
						}
						
						// Any other store type is treated as an eSite store. Its mode is looked up
						// for each store and defaults to 1.1 when none is set.
						String compatiblePriceIndexMode = StoreHelper.getCompatiblePriceIndexMode(storeId.toString());
						if(compatiblePriceIndexMode==null)
							compatiblePriceIndexMode=COMPATIBLE_PRICE_INDEX; //default to 1.1
						if(LoggingHelper.isTraceEnabled(LOGGER))
						{
							if(compatiblePriceIndexMode!=null)
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME,new StringBuilder().append("Store ").append(storeId).append(" compatiblePriceIndexMode:").append(compatiblePriceIndexMode).toString());
							else
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME,new StringBuilder().append("Store ").append(storeId).append(" not define compatiblePriceIndexMode, contract price is embeded in the master core").toString());
						}
						

						// A null priceMode includes every eSite store. Otherwise only exact
						// matches are included, so with priceMode "1.0" a store with no mode of
						// its own defaults to 1.1 and is left out.
						if(priceMode == null){
							eSiteStoreIdList.add(storeId);
							continue;
						}else if(compatiblePriceIndexMode.equals(priceMode)){
							eSiteStoreIdList.add(storeId);
						}
					}
				}
			}
			// On a query failure the exception is printed and the returned map has neither key.
			storeType2Store.put("CAS", assetStoreIdList); //$NON-NLS-1$
			storeType2Store.put("non-CAS", eSiteStoreIdList); //$NON-NLS-1$
		} catch (QueryServiceApplicationException e) {				
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			// The trace lists only the eSite store ids, followed by the requested price mode.
			StringBuilder sb = new StringBuilder("Following store shared master catalog:"); //$NON-NLS-1$
			for(Integer tmpStoreId : eSiteStoreIdList )
			{
				sb.append(tmpStoreId.toString());
				sb.append(" ");
			}
			sb.append(new StringBuilder(" with pricemode: ").append(priceMode).toString()); //$NON-NLS-1$
			LOGGER.logp(Level.INFO,CLASSNAME, METHODNAME,sb.toString()); //$NON-NLS-1$   		
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		return storeType2Store;
	}
	
}
