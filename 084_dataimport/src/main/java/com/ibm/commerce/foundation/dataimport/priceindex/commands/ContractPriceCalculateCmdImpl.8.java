package com.ibm.commerce.foundation.dataimport.priceindex.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.priceindex.util.PriceCalculatingHelper;
import com.ibm.commerce.foundation.dataimport.process.SearchConfiguration;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.tools.util.EARUpdateUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ContractPriceCalculateCmdImpl extends ControllerCommandImpl implements ContractPriceCalculateCmd {

	public static final String CLASSNAME = ContractPriceCalculateCmdImpl.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(ContractPriceCalculateCmdImpl.class);

	// ini local parameters
	List<String> allShardList = null;
	/**
	 * Null or empty means the preprocess config is read from the top-level directory, not from a
	 * shard folder.
	 */
	private String istrCurrentShardTag = null;
	/**
	 * Only the value 1 forces truncation in delta mode.
	 */
	int finalFlag = 0;

	private List<String> tableNameToPersistList = null;

	private String instanceName = null;

	/**
	 * true selects TI_EXT tables for persisting; false selects TI_CNTRPRICE_ tables.
	 */
	boolean isPriceInExtendedIndex = true;


	private List<Long> getChildForCatentry(List catentryIdInWhiteList) {
		final String METHODNAME = "getChildForCatentry(List catentryIdInWhiteList)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryIdInWhiteList});
		}
		
		// Null or empty input returns null, not an empty list, so callers must check for null.
		if (catentryIdInWhiteList == null ||catentryIdInWhiteList.size()==0){
			return null;
		}
		
		List<Long> childList = new ArrayList<Long>();	
		
		try {	
			// query in segments of 1000 ids
			int segment = catentryIdInWhiteList.size() / 1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
            int startPoint = 0;
            int endPoint = 0;
            List<Long> bundleList=new ArrayList<Long>();

			for (int i = 0; i < segment; i++) {
				// Each pass covers at most 1000 ids. With 2500 ids there are three passes:
				// [0,1000), [1000,2000) and [2000,2500).
				endPoint = (catentryIdInWhiteList.size() < startPoint+1000) ? catentryIdInWhiteList.size() : (startPoint+1000);
				// When the size is an exact multiple of 1000, the pass count is one too many. For
				// 2000 ids the third pass has startPoint = endPoint = 2000, and this break stops
				// an empty IN list from being queried.
				if (startPoint == endPoint) {
					break;
				}
				// subList is a view of the caller's list, so the list must not change structurally
				// during the loop.
				segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
				HashMap parameters = new HashMap();
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				parameters.put("catentryId", segmentList);
				List results = service.executeQuery("FIND_CHILD_BY_CATENTRY", parameters);			
				
				if (results != null && results.size() != 0) {
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						Map<Object, Object> record = (HashMap) recordIterator.next();
						Object tmpChildId = record.get("CATENTRY_ID_CHILD");
						Object tmpParentId = record.get("CATENTRY_ID_PARENT");
						if (tmpChildId != null) {
							// Duplicate child ids across rows or segments are not removed.
							childList.add(Long.valueOf(tmpChildId.toString()));
						}
						if (tmpParentId != null) {
							bundleList.add(Long.valueOf(tmpParentId.toString()));
						}						
					}
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer sb = new StringBuffer("Parent: ");
						for (Long tmpParent:childList){
							sb.append(tmpParent.toString()).append(" ");						
						}					
						LOGGER.logp(Level.INFO, CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)",  sb.toString().trim());
					}
				}
				startPoint = endPoint;

			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)");
		}
		return childList;
	}
	
	
	/**
	 * Looks up parent entries for the given catalog entry ids in segments of up to 1000. Null or
	 * empty input returns null, query errors are printed, and duplicate parent ids are kept.
	 */
	private List<Long> findParentByCatentry(List catentryIdInWhiteList) {
		final String METHODNAME = "findParentByCatentry(List catentryIdInWhiteList)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catentryIdInWhiteList});
		}
		
		if (catentryIdInWhiteList == null ||catentryIdInWhiteList.size()==0){
			return null;
		}
		List<Long> parentList = new ArrayList<Long>();	
		try {	
			int segment = catentryIdInWhiteList.size() / 1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
            int startPoint = 0;
            int endPoint = 0;

			for (int i = 0; i < segment; i++) {
				endPoint = (catentryIdInWhiteList.size() < startPoint+1000) ? catentryIdInWhiteList.size() : (startPoint+1000);
				if (startPoint == endPoint) {
					break;
				}
				segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
				HashMap parameters = new HashMap();
				JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
				parameters.put("catentryId", segmentList);
				List results = service.executeQuery("FIND_PARENT_BY_CATENTRY", parameters);
				
				if (results != null && results.size() != 0) {
					Iterator recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						Map<Object, Object> record = (HashMap) recordIterator.next();
						Object resultId = record.get("CATENTRY_ID_PARENT");
						if (resultId != null) {
							parentList.add(Long.valueOf(resultId.toString()));
						}
					}
					
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer sb = new StringBuffer("Parent: ");
						for (Long tmpParent:parentList){
							sb.append(tmpParent.toString()).append(" ");						
						}					
						LOGGER.logp(Level.INFO, CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)",  sb.toString().trim());
					}
				}
				startPoint = endPoint;
			}
		} catch (QueryServiceApplicationException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)");
		}
		return parentList;
	}
	

	/**
	 * It's to prepare the target price table (that's the preprocessor) which will store intermediate price calculation results.
	 * @param iDelta itemDelta
	 * @param mCId master catalog id
	 */
	protected void preparePriceResultTable(int iDelta, Long mCId) throws QueryServiceApplicationException, SQLException, DataImportApplicationException {

		final String METHODNAME = "preparePriceResultTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
		}

		List results = PriceCalculatingHelper.getSearchConfigurationByMasterCatalog("CatalogEntry",
				mCId.toString());
		// With no search configuration for the master catalog, no tables are cleared or created
		// and the persist list is left unchanged.
		if (results.size() > 0) {
			Map<String, String> firstRow = (Map<String, String>) results.get(0);
			String configurations = firstRow.get("CONFIG");

			// get file path
			String path = (String) SearchConfiguration.parseConfiguration(configurations).get("PreProcessConfigDirectory");
			Properties configProps = SearchIndexSetupStringHelper.string2Properties(configurations);

			// IndexScopeTag must be present and numeric, or Long.valueOf throws
			// NumberFormatException.
			Long indexScopeTag = Long.valueOf(configProps.getProperty("IndexScopeTag"));

			File pathFile = new File(path);
			// A configured directory that does not exist on disk is treated as relative to the
			// EAR's xml/search/dataImport folder. The relative path to that folder depends on
			// whether the EAR is under installedApps.
			if (pathFile != null && !pathFile.exists()) {
				EARUpdateUtil earUpdateUtilInstance = new EARUpdateUtil();
				String ear = earUpdateUtilInstance.getEarDirectoryPath();
				if (ear.contains("installedApps")) {
					path = ear + "xml" + System.getProperty("file.separator") + "search" + System.getProperty("file.separator") + "dataImport"
							+ path;
				} else {
					path = ear + System.getProperty("file.separator") + ".." + System.getProperty("file.separator") + ".."
							+ System.getProperty("file.separator") + "WC" + System.getProperty("file.separator") + "xml"
							+ System.getProperty("file.separator") + "search" + System.getProperty("file.separator") + "dataImport" + path;
				}
			}
			
			String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
			StringBuffer xsdFileName = new StringBuffer();
			xsdFileName.append(commerceConfigDir);
			xsdFileName.append("/").append("xsd");
			xsdFileName.append("/").append("wc-dataimport-preprocess.xsd");
			
			try {
				File schemaLocation = new File(new URI(FileHelper.formatURI(xsdFileName.toString())));
				// Falls back to the instance's xml/config/xsd folder only when the schema is
				// missing, an instance name is set, and "wc.ear" appears in the path after its
				// first characters.
				if (!schemaLocation.exists() && this.instanceName != null) {
					int index = xsdFileName.indexOf("wc.ear");
					if (index > 1) {
						String commerceInstallDir = xsdFileName.substring(0, index);
						xsdFileName = new StringBuffer(commerceInstallDir);
						xsdFileName.append("instances").append("/").append(this.instanceName).append("/");
						xsdFileName.append("xml").append("/").append("config").append("/");
						xsdFileName.append("xsd").append("/").append("wc-dataimport-preprocess.xsd");
					}
				}
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("xsd directory: ").append(
							xsdFileName.toString()).toString());
				}
			} catch (URISyntaxException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "should not be here.");
				}
			}

			StringBuffer xmlFileName = new StringBuffer(path);
			// A non-empty shard tag adds a subfolder. For path /p and tag 2 the file is
			// /p/Shards/Shard-2/wc-dataimport-preprocess-cntrprice.xml.
			if (istrCurrentShardTag != null && istrCurrentShardTag.length() > 0) {
				xmlFileName.append("/");
				xmlFileName.append("Shards");
				xmlFileName.append("/");
				xmlFileName.append("Shard-");
				xmlFileName.append(istrCurrentShardTag);
			}
			xmlFileName.append("/");
			xmlFileName.append("wc-dataimport-preprocess-cntrprice.xml");

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("xmlFileName is: ")
						.append(xmlFileName).toString());
			}
			DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();
			preprocessConfig.setIndexScopeTag(indexScopeTag);
			preprocessConfig.parseFile(new File(xmlFileName.toString()), xsdFileName.toString());

			List<DataImportPreProcessConfig.DataProcessingConfig> dpConfigs = preprocessConfig.getDataProcessiongConfigs();
			Iterator<DataImportPreProcessConfig.DataProcessingConfig> iter = dpConfigs.iterator();
			// Reset on every call, so tables chosen by an earlier run are not carried over.
			this.tableNameToPersistList = new ArrayList();

			List<String> tableNameWithShards = null;

			while (iter.hasNext()) {
				DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig = iter.next();
				String tableName = dataProcessingConfig.getTableName();
				// Returns one name per shard in allShardList for this base table. Each one is
				// checked, and then cleared or created, on its own.
				tableNameWithShards = PriceCalculatingHelper.constructPriceResultTableName("CatalogEntry",mCId.toString(), this.allShardList, tableName);
				for (String tableNameWithShard : tableNameWithShards) {
					boolean isTableExist = isTableExist(tableNameWithShard);	
					
					if (isTableExist) {
						boolean needTruncateTable = true;
						// In delta mode (iDelta 1) existing rows are kept, unless finalFlag is 1.
						// Every other case empties the table before it is refilled.
						if (iDelta == 1 && this.finalFlag != 1) {
							needTruncateTable = false;
						}
						if (needTruncateTable) {
							try {
								truncatePriceTable(tableNameWithShard);
								try {
									// Commits the truncate and opens a new transaction, so later
									// statements run in a fresh unit of work. A failure here is
									// only printed and does not stop the loop.
									TransactionManager.commit();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
									TransactionManager.begin();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							} catch (Exception e) {
								// truncate failed: drop and recreate the table
								dropPriceTable(tableNameWithShard);
								
								try {
									TransactionManager.commit();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
									TransactionManager.begin();
									LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
								} catch (Exception ex) {
									ex.printStackTrace();
								}
								
								createTableByConfig(dataProcessingConfig, "All", tableNameWithShard);
							}
						}
					} else {
						createTableByConfig(dataProcessingConfig, "All", tableNameWithShard);
					}
				}
				// Only tables with the prefix that matches the index mode are kept for persisting.
				// If several tables match, the last one in the config wins. If none match, the
				// list stays empty from its reset above.
				if (isPriceInExtendedIndex) {
					if (tableName.startsWith("TI_EXT")) {
						this.tableNameToPersistList = tableNameWithShards;
					}
				} else if (tableName.startsWith("TI_CNTRPRICE_")) {
					this.tableNameToPersistList = tableNameWithShards;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
	private boolean isTableExist(String tableName) throws SQLException {
		final String METHODNAME = "isTableExist(String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new StringBuilder("tableName: ").append(tableName).toString());
		}

		boolean isTableExist = true;
		DatabaseConnectionManager connectionManager = DatabaseConnectionManager.instance();
		Connection iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");

		// WHERE 1=0 returns no rows. Any SQLException is taken to mean the table does not exist,
		// whatever its real cause.
		String sql = new StringBuilder("SELECT * FROM ").append(tableName).append(" WHERE 1=0").toString();
		try {
			iDBConnection.prepareStatement(sql).executeQuery();
		} catch (SQLException e) {
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Table: ").append(tableName).append(
						" does not exist and will create it.").toString());
			}
			isTableExist = false;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new StringBuilder("Table: ").append(tableName).append(" exist or not: ")
					.append(isTableExist).toString());
		}
		return isTableExist;
	}

	
	/**
	 * Empties the table with the statement form each database supports. Errors from the delete or
	 * truncate itself propagate to the caller.
	 */
	private void truncatePriceTable(String tableName) throws QueryServiceApplicationException, SQLException {
		final String METHODNAME = "truncatePriceTable(String tableName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		}

		String[] tableNameArr = { tableName };
		// Only DB2 for LUW gets a commit first, because TRUNCATE ... IMMEDIATE must be the first
		// statement in its unit of work. A failed commit is logged and the truncate is still
		// attempted.
		if (!BaseJDBCHelper.useCloudscape() && !BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
			HashMap parameter = new HashMap();
			JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
			int updateCount = 0;
			try {
				updateCount = service.executeSQLUpdate("commit", parameter, null, tableNameArr);
			} catch (QueryServiceApplicationException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, new StringBuilder("commit return QueryServiceApplicationException").append(ex.toString()).toString());
				}
				ex.printStackTrace();
			} catch (SQLException ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, new StringBuilder("commit return SQLException").append(ex.toString()).toString());
				}
				ex.printStackTrace();
			}

		}
		StringBuffer deleteSQL = new StringBuffer();
		// DB2 for i and Cloudscape get DELETE FROM instead of TRUNCATE TABLE.
		if (BaseJDBCHelper.useDB2_400() || BaseJDBCHelper.useCloudscape()) {
			deleteSQL.append("DELETE FROM ");
		} else {
			deleteSQL.append("TRUNCATE TABLE ");
		}

		deleteSQL.append(tableName);
		if (!BaseJDBCHelper.useCloudscape() && !BaseJDBCHelper.useDB2_400() && !BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
			deleteSQL.append(" IMMEDIATE");
		}
		HashMap parameter = new HashMap();
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		int updateCount = 0;
		updateCount = service.executeSQLUpdate(deleteSQL.toString(), parameter, null, tableNameArr);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(updateCount));
		}
	}

	/**
	 * Errors are logged at SEVERE and swallowed, so callers cannot tell whether the drop
	 * succeeded.
	 */
	private void dropPriceTable(String tableName) {
		final String METHODNAME = "dropPriceTable";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		}

		String[] tableNameArr = { tableName };
		HashMap parameter = new HashMap();
		JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		int updateCount = 0;

		StringBuffer st = new StringBuffer();
		st.append("drop table ");
		st.append(tableName);

		try {
			updateCount = service.executeSQLUpdate(st.toString(), parameter, null, tableNameArr);
		} catch (QueryServiceApplicationException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder("drop table return QueryServiceApplicationException").append(ex.toString()).toString());
			}

		} catch (SQLException ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, new StringBuilder("drop table return SQLException").append(ex.toString()).toString());
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(updateCount));
		}
	}

	
}
