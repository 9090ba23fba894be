package com.ibm.commerce.foundation.dataimport.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.AsyncControllerCommandImpl;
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

public class CalculateContractPriceCmdImpl extends AsyncControllerCommandImpl implements CalculateContractPriceCmd
{
	public static final String CLASSNAME = CalculateContractPriceCmdImpl.class.getName();
	

	
	private static final Logger LOGGER = LoggingHelper.getLogger(CalculateContractPriceCmdImpl.class);
	List<String> allShardList = null;
	private String istrCurrentShardTag = null; 
	int finalFlag = 0;
	private List<String> tableNameToPersistList = null;
	private String instanceName = null;
	boolean isPriceInExtendedIndex = true;
	
	
	
	/**
	 * Returns the child ids found for the given catalog entries, querying at most 1000 ids per
	 * statement. Returns null for a null or empty input. Query failures are printed and give a
	 * partial list rather than an exception. Duplicates from different batches are kept.
	 */
	private List<Long> getChildForCatentry(List catentryIdInWhiteList){
		String METHODNAME = "getChildForCatentry(List catentryIdInWhiteList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryIdInWhiteList });
		}
		if (catentryIdInWhiteList == null || catentryIdInWhiteList.size() == 0) {
			return null;
		}
		List<Long> childList = new ArrayList<Long>();
		try{
			// query the ids in batches of 1000
			int segment = catentryIdInWhiteList.size()/1000 + 1;
			List<Long> segmentList = new ArrayList<Long>();
			int startPoint = 0, endPoint = 0;
			List<Long> bundleList = new ArrayList<Long>();
			for(int i=0; i < segment; i++){
					endPoint = (catentryIdInWhiteList.size() < (startPoint+1000))?catentryIdInWhiteList.size():(startPoint+1000);
					if(startPoint == endPoint){
						break;
					}
					// subList is a view on the caller's list, so the caller must not change that
					// list structurally while this runs.
					segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
					HashMap parameters = new HashMap();
					JDBCQueryService  service = new JDBCQueryService("com.ibm.commerce.catalog");
					parameters.put("catentryId", segmentList);
					List results = service.executeQuery("FIND_CHILD_BY_CATENTRY", parameters);
					// Loop through results and collect the child and parent ids
					if(results != null && results.size() != 0){
						Iterator recordIterator = results.iterator();
						while ( recordIterator.hasNext() )
						{
							HashMap<Object, Object> record = (HashMap) recordIterator.next();
							Object tmpChildId = record.get("CATENTRY_ID_CHILD");
							Object tmpParentId = record.get("CATENTRY_ID_PARENT");
							if(tmpChildId!=null){
								childList.add(Long.valueOf(tmpChildId.toString()));
							}
							if(tmpParentId!=null){
								// Parent ids are collected here but are not returned from this
								// method.
								bundleList.add(Long.valueOf(tmpParentId.toString()));
							}
						}
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							StringBuffer sb = new StringBuffer("Parent: ");
							// This trace line prints the child ids collected so far under the
							// label "Parent:".
							for(Long tmpParent:childList){
								sb.append(tmpParent.toString());
								sb.append(" ");
							}
							LOGGER.logp(Level.INFO,CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)", sb.toString().trim());
						}
					}
					startPoint = endPoint;
			}
		}catch (QueryServiceApplicationException e)
		{
			e.printStackTrace();
		}catch (SQLException e)
		{
			e.printStackTrace();
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "getChildForCatentry(List catentryIdInWhiteList)");
		}
		return childList;
	}
	
	/**
	 * Returns the parent ids for the given catalog entries, using the same 1000-per-batch scheme
	 * and null/empty handling as getChildForCatentry. Query failures are printed, and the ids
	 * gathered before the failure are returned.
	 */
	private List<Long> findParentByCatentry(List catentryIdInWhiteList){
		String METHODNAME = "findParentByCatentry(List catentryIdInWhiteList)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catentryIdInWhiteList });
		}
		if (catentryIdInWhiteList == null || catentryIdInWhiteList.size() == 0) {
			return null;
		}
		List<Long> parentList = new ArrayList<Long>();
		try{
			// query the ids in batches of 1000
			int segment = catentryIdInWhiteList.size()/1000  + 1;
			List<Long> segmentList = new ArrayList<Long>();
			int startPoint = 0, endPoint = 0;
			for(int i=0; i < segment; i++){
					endPoint = (catentryIdInWhiteList.size() < (startPoint+1000))?catentryIdInWhiteList.size():(startPoint+1000);
					if(startPoint == endPoint){
						break;
					}
					segmentList = catentryIdInWhiteList.subList(startPoint, endPoint);
					HashMap parameters = new HashMap();
					JDBCQueryService  service = new JDBCQueryService("com.ibm.commerce.catalog");
					parameters.put("catentryId", segmentList);
					List results = service.executeQuery("FIND_PARENT_BY_CATENTRY", parameters);
					// Loop through results and collect the parent ids
					if(results != null && results.size() != 0){
						Iterator recordIterator = results.iterator();
						while ( recordIterator.hasNext() )
						{
							HashMap<Object, Object> record = (HashMap) recordIterator.next();
							Object resultId = record.get("CATENTRY_ID_PARENT");
							if(resultId!=null){
								parentList.add(Long.valueOf(resultId.toString()));
							}
						}
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							StringBuffer sb = new StringBuffer("Parent: ");
							for(Long tmpParent:parentList){
								sb.append(tmpParent.toString());
								sb.append(" ");
							}
							LOGGER.logp(Level.INFO,CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)", sb.toString().trim());
						}
					}
					startPoint = endPoint;
			}
		}catch (QueryServiceApplicationException e)
		{
			e.printStackTrace();
		}catch (SQLException e)
		{
			e.printStackTrace();
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, "findParentByCatentry(List catentryIdInWhiteList)");
		}
		return parentList;
	}
	

		/**
		 * Prepares the price result tables defined in the contract price preprocess
		 * configuration of the master catalog's search configuration. For every shard,
		 * an existing table is truncated (unless this is a delta run that is not final),
		 * or dropped and recreated if truncating fails; a missing table is created.
		 * 
		 * @param iDelta
		 *            1 for a delta run
		 * @param mCId
		 *            the master catalog id
		 * @throws DataImportApplicationException 
		 * @throws SQLException 
		 * @throws QueryServiceApplicationException 
		 * 
		 */
		protected void preparePriceResultTable(int iDelta, Long mCId) throws QueryServiceApplicationException, SQLException, DataImportApplicationException 
		{
			
			String METHODNAME = "preparePriceResultTable()";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[0]);
			}
			List results =PriceCalculatingHelper.getSearchConfigurationByMasterCatalog("CatalogEntry",mCId.toString());
			// With no search configuration row for the master catalog, nothing is prepared and
			// tableNameToPersistList is left unchanged.
			if(results.size()>0){
				Map<String, String> firstRow = (Map) results.get(0);
				String configurations = firstRow.get("CONFIG");
				String path = (String)SearchConfiguration.parseConfiguration(configurations).get("PreProcessConfigDirectory");
				Properties configProps = SearchIndexSetupStringHelper.string2Properties(configurations);
				// Long.valueOf throws NumberFormatException if IndexScopeTag is missing or not
				// numeric.
				Long indexScopeTag = Long.valueOf(configProps.getProperty("IndexScopeTag"));
				File pathFile = new File(path);
				// When the configured directory does not exist on disk, the path is treated as
				// relative to the search dataImport tree. That tree sits under the EAR for an
				// installed application, or two levels up under WC otherwise. The configured path
				// is appended as-is, so it is expected to start with a separator.
				if(pathFile!=null && !pathFile.exists()){
					EARUpdateUtil  earUpdateUtilInstance = new EARUpdateUtil();
					String ear = earUpdateUtilInstance.getEarDirectoryPath(); 
					if(ear.contains("installedApps")){
						path = ear + "xml" +  System.getProperty("file.separator")+ "search" +  System.getProperty("file.separator")+"dataImport" + path;
					}else{
						path = ear + 
							System.getProperty("file.separator")+
							".." +
							System.getProperty("file.separator")+
							".." +
							System.getProperty("file.separator")+
							"WC" +
							System.getProperty("file.separator")+
							"xml" +
							System.getProperty("file.separator")+
							"search" +
							System.getProperty("file.separator")+
							"dataImport" + 
							path;
					}
				}
				
				String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
				StringBuffer xsdFileName = new StringBuffer();
				xsdFileName.append(commerceConfigDir).append("/").append("xsd").append("/").append("wc-dataimport-preprocess.xsd");
				try{
					File schemaLocation = new File(new URI(
							FileHelper.formatURI(xsdFileName.toString())));
					// If the xsd is not found under the config directory, a path is rebuilt under
					// instances/<instanceName>/xml/config/xsd. The rebuilt path starts from the
					// text before "wc.ear". This fallback needs instanceName to be set and
					// "wc.ear" to occur past index 1.
					if(!schemaLocation.exists()&& instanceName!=null){
						int index = xsdFileName.indexOf("wc.ear");
						if(index>1){
							String commerceInstallDir = xsdFileName.substring(0,index);
							xsdFileName = new StringBuffer(commerceInstallDir);
							xsdFileName.append("instances").append("/").append(instanceName).append("/").append("xml").append("/").append("config").append("/").append("xsd").append("/").append("wc-dataimport-preprocess.xsd");
						}
					}
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"xsd directory: " +xsdFileName.toString());
					}
				}catch (URISyntaxException e){
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"should not be here.");
					}
				}
				StringBuffer xmlFileName = new StringBuffer(path);
				// A non-empty shard tag selects the per-shard file
				// Shards/Shard-<tag>/wc-dataimport-preprocess-cntrprice.xml instead of the
				// top-level one.
				if (istrCurrentShardTag != null && istrCurrentShardTag.length() > 0) {
					xmlFileName.append("/");
					xmlFileName.append("Shards");
					xmlFileName.append("/");
					xmlFileName.append("Shard-");
					xmlFileName.append(istrCurrentShardTag);
				}
				xmlFileName.append("/");
				xmlFileName.append("wc-dataimport-preprocess-cntrprice.xml");
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"xmlFileName is: "+xmlFileName);
				}
				
				DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();
				preprocessConfig.setIndexScopeTag(indexScopeTag);
				preprocessConfig.parseFile(new File(xmlFileName.toString()),xsdFileName.toString());
				List<DataImportPreProcessConfig.DataProcessingConfig> dpConfigs = preprocessConfig.getDataProcessiongConfigs();
				Iterator<DataImportPreProcessConfig.DataProcessingConfig> iter = dpConfigs.iterator();
				tableNameToPersistList = new ArrayList<String>();
				List<String> tableNameWithShards = null; 
				while(iter.hasNext()){
					DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig = iter.next();
					String tableName = dataProcessingConfig.getTableName();
					// This yields one physical table name per shard in allShardList for each
					// configured table. Every one of them is prepared in the inner loop.
					tableNameWithShards = PriceCalculatingHelper.constructPriceResultTableName("CatalogEntry", mCId.toString(), allShardList, tableName);
					//table Name per shard
						for(String tableNameWithShard:tableNameWithShards ){
							boolean isTableExist= isTableExist(tableNameWithShard);
							if(isTableExist){
								boolean needTruncateTable = true;
								// A delta run keeps existing rows unless finalFlag is 1. Full
								// runs, and a final delta, always start from an empty table.
								if(iDelta == 1 && finalFlag !=1){
									needTruncateTable = false;
								}
								if(needTruncateTable){
									try{
										truncatePriceTable(tableNameWithShard);
										try {
											// The commit and new begin run right after the
											// truncate so that later work in this command does not
											// share a unit of work with it. Failures at this point
											// are only printed and do not stop the loop.
											TransactionManager.commit();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
											//start another transaction.
											TransactionManager.begin();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
										
										}catch(Exception ex) {
											ex.printStackTrace();
										}
									}catch(Exception e){
										//truncating failed, so drop the table and create it again.
										dropPriceTable(tableNameWithShard);
										
										try {
											TransactionManager.commit();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction Commit after drop table");
											//start another transaction.
											TransactionManager.begin();
											LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction begin after drop table");
											
										}catch(Exception ex) {
											ex.printStackTrace();
										}
										this.createTableByConfig(dataProcessingConfig,"All",tableNameWithShard);
									}
								}
							}else{
								this.createTableByConfig(dataProcessingConfig,"All",tableNameWithShard);
							}
						}
							// The persisted list holds the shard names of the last matching config
							// in iteration order. If no table name matches, the list stays empty
							// rather than null.
							if(isPriceInExtendedIndex){
								if(tableName.startsWith("TI_EXT")){
								tableNameToPersistList = tableNameWithShards;
							}
					
							}else{
								if(tableName.startsWith("TI_CNTRPRICE_")){
									tableNameToPersistList = tableNameWithShards;
								}
							}
				}
			}
				
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}	
		
		private boolean isTableExist(String tableName) throws SQLException
		{
			String METHODNAME = "isTableExist(String tableName)";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		        LOGGER.entering(CLASSNAME, METHODNAME, "tableName: "+ tableName);
		    }
			
			boolean isTableExist = true;
			DatabaseConnectionManager connectionManager =  DatabaseConnectionManager.instance();
			Connection iDBConnection = connectionManager.getConnection("com.ibm.commerce.catalog");
		
		    // WHERE 1=0 returns no rows, so this only checks that the name resolves. Any
		    // SQLException, not just a missing table, is read as "does not exist". The statement
		    // and connection are not closed here.
		    StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName).append(" WHERE 1=0");
		    try{
		    	iDBConnection.prepareStatement(sql.toString()).executeQuery();
		    }catch (SQLException e){
		    	if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + tableName + " does not exist and will create it.");
		        }
		    	isTableExist = false;
		    }
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		    {
		    	LOGGER.exiting(CLASSNAME, METHODNAME, "Table: " + tableName + " exist or not: " + isTableExist);
		    }
			return isTableExist;
		}
		
		private void truncatePriceTable(String tableName) throws QueryServiceApplicationException, SQLException
		{
			final String METHODNAME = "truncatePriceTable(String tableName)";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		      LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		    }
			
			String[] tableNameArr = new String[]{tableName};

			if (! BaseJDBCHelper.useCloudscape() && ! BaseJDBCHelper.useDB2_400() && ! BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
				
				HashMap parameter = new HashMap();
		        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
		        int updateCount = 0;
		        
		        try {
		              
		          updateCount = service.executeSQLUpdate("commit", parameter, null, tableNameArr);
		          
		        } catch (QueryServiceApplicationException ex) {
		          
		          if (LOGGER.isLoggable(Level.SEVERE)) {
		            
		            // Executing a bare "commit" through the query service ends any open unit of
		            // work before TRUNCATE ... IMMEDIATE runs. This step is only taken on DB2 for
		            // LUW, the same condition that adds IMMEDIATE below. A failure here is logged
		            // and the truncate is still attempted.
		            LOGGER.log(Level.SEVERE, "commit return QueryServiceApplicationException" + ex.toString());
		        }
		          ex.printStackTrace();
		          
		        } catch (SQLException ex) {
		          
		          if (LOGGER.isLoggable(Level.SEVERE)) {

		            LOGGER.log(Level.SEVERE, "commit return SQLException" + ex.toString());
		        }
		          ex.printStackTrace();
		      }
			}			
			
			StringBuffer deleteSQL = new StringBuffer();
			if (! BaseJDBCHelper.useDB2_400() && ! BaseJDBCHelper.useCloudscape()) {
				deleteSQL.append("TRUNCATE TABLE ");
			}
			else {
				deleteSQL.append("DELETE FROM ");
			}

			deleteSQL.append(tableName);
			// IMMEDIATE is appended only for DB2 for LUW. Derby (Cloudscape) and DB2 for i fall
			// back to DELETE FROM, and DB2 for z/OS gets a plain TRUNCATE TABLE.
			if (! BaseJDBCHelper.useCloudscape() && ! BaseJDBCHelper.useDB2_400() && ! BaseJDBCHelper.useDB2_390() && BaseJDBCHelper.useDB2()) {
				deleteSQL.append(" IMMEDIATE");
			}
	        
	        HashMap parameter = new HashMap();
	        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
	        int updateCount = 0;
	        // Exceptions from the truncate propagate to the caller. preparePriceResultTable relies
	        // on this to switch to drop-and-recreate when truncating fails.
	        updateCount = service.executeSQLUpdate(deleteSQL.toString(), parameter, null, tableNameArr);
			
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	          LOGGER.exiting(CLASSNAME, METHODNAME, updateCount);
		    }

		}
		
		/**
		 * Drops the table and only logs failures, so callers cannot tell if the drop succeeded.
		 */
		private void dropPriceTable(String tableName) 
		{
			final String METHODNAME = "dropPriceTable";
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		      LOGGER.entering(CLASSNAME, METHODNAME, tableName);
		    }
			
			String[] tableNameArr = new String[]{tableName};
			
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
	            
	            LOGGER.log(Level.SEVERE, "drop table return QueryServiceApplicationException" + ex.toString());
	        }
	          
	        } catch (SQLException ex) {
	          
	          if (LOGGER.isLoggable(Level.SEVERE)) {

	            LOGGER.log(Level.SEVERE, "drop table return SQLException" + ex.toString());
	        }
	      }

			
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	          LOGGER.exiting(CLASSNAME, METHODNAME, updateCount);
		    }

		}
		
}
