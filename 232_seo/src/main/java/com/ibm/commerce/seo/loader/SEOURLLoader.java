/*
 * Generates SEO URL keyword rows in three stages: it resolves a store and its master catalog, runs
 * configured preparation SQL, and then, for each loading configuration, turns rows from an input
 * query into target-table inserts. The name-based process resolves STOREENT_ID through STOREENT
 * and ORGENTITY and the catalog through STORECAT. It then hands the numeric IDs to the ID-based
 * process, which publishes them as SEOURLLoaderConfig environment parameters, loads the
 * configuration, and runs prepareDB and then runLoad, in that order. All SQL goes through the one
 * DBConnection given to the constructor. Each insert, batch or update is committed right after it
 * runs, so work done before a later failure stays in the database.
 */
package com.ibm.commerce.seo.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SEOURLLoader {
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/** CLASSNAME */
	private static final String CLASSNAME  = SEOURLLoader.class.getName();
	/** Logger for the component */
	private static final Logger LOGGER     = LoggingHelper.getLogger(SEOURLLoader.class);

	/**
	 * Binds the store identifier and the owning organization's DN as parameters; getStoreID keeps
	 * only the first matching row.
	 */
	private static final String SELECT_FIND_STORE   = "select  STOREENT.STOREENT_ID  from  STOREENT, ORGENTITY  where  ORGENTITY.ORGENTITY_ID=STOREENT.MEMBER_ID  and  STOREENT.IDENTIFIER=?  and  ORGENTITY.DN=?";
	/**
	 * Selects the catalog a store has flagged as master; the store ID is put into the text with
	 * String.format rather than bound, and getCatalogID keeps only the first row.
	 */
	private static final String SELECT_FIND_CATALOG = "select  CATALOG_ID  from  STORECAT  where  MASTERCATALOG='1'  and  STOREENT_ID=%s";
	/** DBConnection object for executing the SQL statements. */
	private DBConnection        iDBConnection      = null;

	/**
	 * Keeps the connection for every later query, update and commit; no SQL runs here.
	 */
	public SEOURLLoader(DBConnection dbConnection) {
		final String METHODNAME = "dbConnection";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		iDBConnection = dbConnection;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	} // SEOURLLoader(DBConnection)

	/**
	 * Load using configuration files to generate SEO url keywords.
	 * 
	 * @param mainStoreName: identifier of main store to change SEO URL format
	 * @param mainStoreOrgName: DN of the organization owning the main store
	 * @param masterCatStoreName: identifier of store to find master catalog to work on (null or starting with $ for using main store)
	 * @param masterCatStoreOrgName: DN of the organization owning the master catalog store
	 * @param languageForAllKeywords
	 *            : all keywords share the same language map (optional, ignored if "all")
	 * @param catEntryKeywords
	 *            : catalog entry keyword setting (optional)
	 * @param loadingConfig
	 *            : loading configuration
	 * @throws Exception
	 */
	public void process(String mainStoreName, String mainStoreOrgName, String masterCatStoreName, String masterCatStoreOrgName,
			String languageForAllKeywords, String catEntryKeywords, String loadingConfig) throws Exception {
		final String METHODNAME = "process(NAME)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mainStoreName, mainStoreOrgName, masterCatStoreName, masterCatStoreOrgName,
					languageForAllKeywords });
		}

		// A null catalog store name, or one starting with "$", makes the main store also serve as
		// the catalog store, org DN included; for example "$default" resolves to mainStoreName and
		// mainStoreOrgName.
		if (masterCatStoreName == null || masterCatStoreName.startsWith("$")) {
			masterCatStoreName = mainStoreName;
			masterCatStoreOrgName = mainStoreOrgName;
		}
		// Each lookup that finds no row ends the call quietly, with only an exit trace and no
		// exception, so a missing store or catalog looks the same to callers as a finished load.
		Long mainStoreId = getStoreID(mainStoreName, mainStoreOrgName);
		if (mainStoreId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to find main store ID.");
			}
			return;
		}

		Long catStoreId = getStoreID(masterCatStoreName, masterCatStoreOrgName);
		if (catStoreId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to find catalog store ID.");
			}
			return;
		}

		Long catalogId = getCatalogID(catStoreId);
		if (catalogId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to find catalog ID.");
			}
			return;
		}

		// The resolved IDs are passed as strings to the ID-based overload, which does the actual
		// loading.
		process(mainStoreId.toString(), catalogId.toString(), languageForAllKeywords, catEntryKeywords, loadingConfig);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Load using configuration files to generate SEO url keywords.
	 * 
	 * @param mainStoreId
	 *            : STOREENT_ID to change SEO URL format
	 * @param catalogId
	 *            : CATALOG_ID of the master catalog
	 * @param languageForAllKeywords
	 *            : all keywords share the same language map (optional, ignored if "all")
	 * @param catEntryKeywords
	 *            : catalog entry keyword setting (optional)
	 * @param loadingConfig
	 *            : loading configuration
	 * @throws Exception
	 */
	public void process(String mainStoreId, String catalogId, String languageForAllKeywords, String catEntryKeywords, String loadingConfig)
			throws Exception {
		final String METHODNAME = "process(ID)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mainStoreId, catalogId, languageForAllKeywords, catEntryKeywords });
		}

		// The IDs and the optional settings are registered as static environment parameters on
		// SEOURLLoaderConfig before initConfiguration reads loadingConfig.
		SEOURLLoaderConfig.initEnvParameter("storeId", mainStoreId.toString());
		SEOURLLoaderConfig.initEnvParameter("catalogId", catalogId.toString());

		if (catEntryKeywords != null) {
			SEOURLLoaderConfig.initEnvParameter("catEntryKeyword", catEntryKeywords);
		}

		// The shared keyword setting is passed on only when it is given and is not "all" after
		// trimming, with case ignored; " All " leaves it unset, and any other value is passed on
		// untrimmed.
		if (languageForAllKeywords != null && !languageForAllKeywords.trim().equalsIgnoreCase("all")) {
			SEOURLLoaderConfig.initEnvParameter("shareURLKeywordForAllLanguages", languageForAllKeywords);
		}

		// prepareDB runs after the configuration is loaded because it reads the condition and
		// update nodes from SEOURLLoaderConfig; runLoad then processes the returned configurations
		// in list order.
		List<SEOURLLoaderConfig> loadConfigs = SEOURLLoaderConfig.initConfiguration(loadingConfig);
		prepareDB();
		runLoad(loadConfigs);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs every loading configuration in turn. A failure in one is logged and remembered but does
	 * not stop the others, and after the loop the first failure is rethrown wrapped in a
	 * RuntimeException. For each configuration, the input query's rows are filtered against the
	 * exclusive constraint. Each kept row yields statements for the target tables, which are run
	 * at once or collected into batches according to the static batch size.
	 */
	private void runLoad(List<SEOURLLoaderConfig> loadConfigs) {
		final String METHODNAME = "runLoad";
		// Tables whose optimizer statistics are recomputed on Oracle before each configuration's
		// input query runs.
		String[] tables = new String[] { "CATGROUP", "CATGRPREL", "CATTOGRP", "CATGRPDESC", "STOREENT", "CATENTRY",
				"CATENTDESC", "CATGPENREL", "SEOURLKEYWORD", "SEOURL" };
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Exception loadFailure = null;
		for (SEOURLLoaderConfig loadConfig : loadConfigs) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Start a new Loader Config");
			}
			Statement queryStmt = null;
			ResultSet queryRS = null;
			// These counts are per configuration and appear only in trace; a row counts as
			// inserted once it passes the exclusive check, whether or not its statements later
			// succeed.
			int insertCount = 0;
			int ignoreCount = 0;
			try {
				queryStmt = iDBConnection.getConnection().createStatement();
				if (iDBConnection.isOracle()) {
					for (String tablename : tables) {
						queryStmt.executeUpdate("analyze table " + tablename + " compute statistics");
					}
				}

				queryRS = null;

				// Each target table is initialised before any row is read, and the exclusive value
				// map is loaded from the connection before the loop consults getExitingTargetValue
				// for each row.
				for (SEOURLLoaderConfig.TargetTable tTable : loadConfig.getTargetTableList()) {
					tTable.initInsert();
				}

				SEOURLLoaderConfig.ExclusiveConstraint exclusiveConstraint = loadConfig.getExclusiveConstraint();
				exclusiveConstraint.initiateExclusiveValueMap(iDBConnection.getConnection());

				// Parallel lists: index i of insertBackupList holds the fallback for the statement
				// at index i of insertList, which the retry loops rely on.
				List<String> insertList = new ArrayList<String>();
				List<String> insertBackupList = new ArrayList<String>();
				queryRS = queryStmt.executeQuery(loadConfig.getInputQuery());

				long queryCount = 0;
				while (queryRS.next()) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Get query result with query count=" + queryCount);
					}
					// queryCount counts every fetched row, ignored ones included, so batch flush
					// points follow raw row numbers rather than inserted rows.
					queryCount++;
					if (queryCount % 1000 == 0 && LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Get " + queryCount + " records");
					}
					// A null source value is never skipped, because the skip below needs both the
					// source value and an existing target value to be non-null.
					Object srcObj = queryRS.getObject(exclusiveConstraint.getSourceColumnName());
					String srcValue = (srcObj == null) ? null : srcObj.toString();
					String tgtValue = exclusiveConstraint.getExitingTargetValue(srcValue);
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Source Value=" + srcValue + " : Target Value=" + tgtValue);
					}
					if (srcValue != null && tgtValue != null) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Ignore this query record, hit exclusive value -" + srcValue);
						}
						ignoreCount++;
						continue;
					}
					insertCount++;

					// refreshGeneratorMap receives the current row before any target statement is
					// built; when it returns true, target tables marked exclusive are skipped for
					// this row, while the other tables still get their insert.
					boolean hitDuplicatedSourceValue = loadConfig.refreshGeneratorMap(queryRS, srcValue);
					for (SEOURLLoaderConfig.TargetTable tTable : loadConfig.getTargetTableList()) {

						if (tTable.isExclusive() && hitDuplicatedSourceValue) {
							continue;
						}
						// With a batch size above 1, reaching a multiple of it flushes the pending
						// statements before the current row's statements are queued. With size 100
						// and no ignored rows, row 100 flushes the statements of rows 1 to 99 and
						// starts the next batch. If the batch fails, each statement is retried on
						// its own and its backup runs when that also fails; both lists are cleared
						// either way.
						if (SEOURLLoaderConfig.getBatchSize() > 1) {
							if (queryCount % SEOURLLoaderConfig.getBatchSize() == 0) {
								if (!executeBatchStatment(insertList)) {
									// Retry insert statements
									if (LoggingHelper.isTraceEnabled(LOGGER)) {
										LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Insert fails at batch, retry with backup inserts");
									}
									for (int i = 0; i < insertList.size(); i++) {
										String insertSQL = insertList.get(i);
										String backupSQL = insertBackupList.get(i);
										if (!executeUpdate(insertSQL)) {
											executeUpdate(backupSQL);
										}
									}
								}
								insertList.clear();
								insertBackupList.clear();
							}
						}
						// Both statements are taken from the target table after
						// refreshGeneratorMap has seen the row; with a batch size of 1 or less,
						// the insert runs at once and the backup runs only if it fails, and the
						// backup's own result is not checked.
						String insertBackup = tTable.getBackupInsertStatement();
						String insert = tTable.getInsertStatement();
						if (SEOURLLoaderConfig.getBatchSize() > 1) {
							insertList.add(insert);
							insertBackupList.add(insertBackup);
						} else {
							boolean isInsert = executeUpdate(insert);
							if (!isInsert) {
								executeUpdate(insertBackup);
							}
						}
					}
				}
				// After the last row, whatever is still pending is flushed with the same
				// per-statement retry; an empty list still goes through executeBatchStatment.
				if (SEOURLLoaderConfig.getBatchSize() > 1) {
					if (!executeBatchStatment(insertList)) {
						// Retry insert statements
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Insert fails at final batch, retry with backup inserts");
						}
						for (int i = 0; i < insertList.size(); i++) {
							String insertSQL = insertList.get(i);
							String backupSQL = insertBackupList.get(i);
							if (!executeUpdate(insertSQL)) {
								executeUpdate(backupSQL);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any exception ends this configuration's remaining rows, but only the first one
				// across all configurations is kept for the rethrow at the end.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Query and Insert SQL exception:" + e.getMessage());
				LOGGER.throwing(CLASSNAME, METHODNAME, e);
				if (loadFailure == null) {
					loadFailure = e;
				}
			} finally {
				// The result set and statement are closed after each configuration, whether it
				// failed or not; close errors are only traced.
				if (queryRS != null) {
					try {
						queryRS.close();
					} catch (SQLException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Close query result set error:" + e.getMessage());
						}
					}
				}
				if (queryStmt != null) {
					try {
						queryStmt.close();
					} catch (SQLException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Close query statement error:" + e.getMessage());
						}
					}
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Insert Count=" + insertCount + "; Ignore Count=" + ignoreCount);
			}
		}
		if (loadFailure != null) {
			throw new RuntimeException(loadFailure);
		}
	}

	/**
	 * Rollback the current transaction.
	 */
	private void rollback() {
		final String METHODNAME = "rollback";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Failures here are only traced and never rethrown, unlike commit.
		try {
			iDBConnection.rollback();
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e.getMessage());
				LOGGER.throwing(CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Commit the current transaction; a failure is traced and rethrown as an unchecked exception.
	 */
	private void commit() {
		final String METHODNAME = "commit";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			iDBConnection.commit();
		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, e.getMessage());
				LOGGER.throwing(CLASSNAME, METHODNAME, e);
			}
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Runs every condition SQL from the configuration, and then runs the update SQL only if all
	 * conditions executed without error. A failing condition does not stop the remaining
	 * conditions; it only turns off the update phase. With no condition nodes, matchCondition
	 * stays true and the updates run.
	 */
	private void prepareDB() throws SQLException {
		final String METHODNAME = "prepareDB";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean matchCondition = true;
		NodeList conditionNodeList = SEOURLLoaderConfig.getConditionNodeList();

		for (int i = 0; i < conditionNodeList.getLength(); i++) {
			Element condition = (Element) conditionNodeList.item(i);
			String sql = condition.getTextContent();

			PreparedStatement state = null;
			try {
				state = iDBConnection.getConnection().prepareStatement(sql);
				// A null prepared statement counts as a failed condition, the same as an
				// SQLException.
				if (state != null) {
					state.executeUpdate();
				}
				else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Condition error: fail to initialize statement.");
					}
					matchCondition = false;
				}
			} catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Condition error:" + e.getMessage());
				}
				matchCondition = false;
			} finally {
				if (state != null) {
					try {
						state.close();
					} catch (SQLException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Close match statement error:" + e.getMessage());
						}
					}
				}
			}
		}

		if (matchCondition) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Condition Matched, go execute preparing SQL updates");
			}
			NodeList updateList = SEOURLLoaderConfig.getUpdateNodeList();
			// Updates run in node order and each is committed on its own, so a rethrown
			// SQLException stops the remaining updates but keeps those already committed; a failed
			// commit surfaces as a RuntimeException instead.
			if (updateList != null && updateList.getLength() > 0) {
				for (int updateIndex = 0; updateIndex < updateList.getLength(); updateIndex++) {
					Element update = (Element) updateList.item(updateIndex);
					String sql = update.getTextContent();

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL:" + sql);
					}
					PreparedStatement state = null;
					try {
						state = iDBConnection.getConnection().prepareStatement(sql);
						if (state != null) {
							state.executeUpdate();
							commit();
						}
					} catch (SQLException e) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
							LOGGER.throwing(CLASSNAME, METHODNAME, e);
						}
						throw e;
					} finally {
						if (state != null) {
							try {
								state.close();
							} catch (SQLException e) {
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
											"Close database preparing statement error:" + e.getMessage());
								}
							}
						}
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Execution the specified SQL string.
	 * 
	 * @param insertS
	 * @return true - succeed, false - fail
	 */
	private boolean executeUpdate(String insertS) {
		// Runs one statement on a fresh Statement and commits at once. Any exception, including
		// the RuntimeException that commit throws, is logged and turned into false, so the caller
		// decides whether to try the backup statement.
		final String METHODNAME = "executeUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean success = true;
		Statement insertStmt = null;
		try {
			insertStmt = iDBConnection.getConnection().createStatement();
			insertStmt.executeUpdate(insertS);
			commit();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Statement succeed >> " + insertS);
			}
		} catch (Exception e) {
			// This failure message is logged at the default trace level without first checking
			// whether trace is enabled.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Statement >> " + insertS + " << fail: " + e.getMessage());
			success = false;
		} finally {
			if (insertStmt != null) {
				try {
					insertStmt.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Close insert statement error:" + e.getMessage());
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, success);
		}
		return success;
	}

	/**
	 * Batch execution the specified SQL string.
	 * 
	 * @param insertList
	 * @return true - succeed, false - fail
	 */
	private boolean executeBatchStatment(List<String> insertList) {
		// Adds all statements to one Statement, executes them and commits; an SQLException gives
		// false. Otherwise the update counts are checked: any negative count other than -2, which
		// JDBC uses for success without a row count, marks the batch as failed. A count of -3
		// therefore returns false even though the commit already ran. A RuntimeException from
		// commit is not caught here and propagates after the finally block.
		final String METHODNAME = "executeBatchStatment";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "insert statements.size=" + insertList.size());
		}

		Statement batchStatement = null;
		// Starts empty so the count check in finally has nothing to scan when executeBatch never
		// returned.
		int batchCounts[] = new int[] {};
		boolean success = true;
		try {
			batchStatement = iDBConnection.getConnection().createStatement();
			for (String stat : insertList) {
				batchStatement.addBatch(stat);
			}
			batchCounts = batchStatement.executeBatch();
			commit();
		} catch (SQLException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "SQL error in executeBatch >> " + e.getMessage());
			success = false;
		} finally {
			if (success) {
				for (int i = 0; i < batchCounts.length; i++) {
					int processed = batchCounts[i];
					if (processed < 0 && processed != -2) {
						success = false;
						break;
					}
				}
			}
			if (batchStatement != null) {
				try {
					batchStatement.clearBatch();
					batchStatement.close();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "clear & close batch error:" + e.getMessage());
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, success);
		}
		return success;
	}

	/**
	 * Returns the STOREENT_ID of the first row matching both the identifier and the organization
	 * DN, or null when no row matches.
	 */
	private Long getStoreID(String storeName, String orgEntityName) throws SQLException {
		final String METHODNAME = "getStoreID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeName, orgEntityName });
		}
		PreparedStatement stmt = iDBConnection.getConnection().prepareStatement(SELECT_FIND_STORE);
		stmt.setString(1, storeName);
		stmt.setString(2, orgEntityName);
		ResultSet rs = stmt.executeQuery();
		Long id = null;
		if (rs.next()) {
			id = rs.getLong(1);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, id);
		}
		return id;
	}

	private Long getCatalogID(Long storeID) throws SQLException {
		final String METHODNAME = "getCatalogID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { storeID });
		}
		// For store ID 10001 the query text ends in STOREENT_ID=10001; the first master catalog ID
		// found is returned, or null when there is none.
		String sql = String.format(SELECT_FIND_CATALOG, storeID);
		PreparedStatement stmt = iDBConnection.getConnection().prepareStatement(sql);
		ResultSet rs = stmt.executeQuery();
		Long id = null;
		if (rs.next()) {
			id = rs.getLong(1);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, id);
		}
		return id;
	}
} // SEOURLLoader
