package com.ibm.commerce.seo.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@SuppressWarnings({ "nls", "hiding" })
public class SEOURLLoader {

  private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008"; //$NON-NLS-1$

  /*
   * generic data members
   */
  private static final String CLASSNAME = SEOURLLoader.class.getName();

  private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLLoader.class);

  private static final String SELECT_FIND_STORE =
    "select  STOREENT.STOREENT_ID " +
    " from  STOREENT, ORGENTITY " +
    " where  ORGENTITY.ORGENTITY_ID=STOREENT.MEMBER_ID  and" +
    "  STOREENT.IDENTIFIER=?  and" +
    "  ORGENTITY.DN=?";

  private static final String SELECT_FIND_CATALOG =
    "select  CATALOG_ID " +
       " from  STORECAT " +
       " where  MASTERCATALOG='1'  and "+
        " STOREENT_ID=%s";

  private final DBConnection iDBConnection;

  private StringBuilder buf;

  private boolean savedCommit;

  public SEOURLLoader(final DBConnection dbConnection) {
    final String METHODNAME = "SEOURLLoader(DBConnection)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    iDBConnection = dbConnection;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Runs the SEO URL Loader utility using store and master catalog store details.
   *
   * @param mainStoreName
   *    the identifier value for the valid main store in conjunction with which the SEO URL loader utility will run.
   * @param mainStoreOrgName
   *    the identifier value for the organization to which the main store belongs.
   * @param masterCatStoreName
   *    the identifier value for the valid master catalog store in conjunction with which the SEO URL loader utility
   *    will run. If <code>null</code> is specified, then use the value of <code>mainStoreName</code> instead.
   * @param masterCatStoreOrgName
   *    the identifier value for the organization to which the master catalog store belongs. If
   *    <code>masterCatStoreName</code> is <code>null</code>, then use the value of <code>mainStoreOrgName</code> instead.
   * @param languageForAllKeywords
   *    the language(s) to be used to decide the shared URL keyword for all languages.  All languages are shared if
   *    null is specified.
   * @param catEntryKeywords
   *    display mode setting option. Different configuration is used based on different display mode used.
   * @param loadingConfig
   *    the specific load configuration used for this utility
   *
   * @throws Exception
   *    If there is an error while running the utility using the specified properties, then throw an Exception.
   */
  public void process(final String mainStoreName,
                      final String mainStoreOrgName,
                      final String masterCatStoreName,
                      final String masterCatStoreOrgName,
                      final String languageForAllKeywords,
                      final String catEntryKeywords,
                      final String loadingConfig)
    throws Exception {
    final String METHODNAME = "process(NAME)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME,
        new Object[]{mainStoreName,
                     mainStoreOrgName,
                     masterCatStoreName,
                     masterCatStoreOrgName,
                     languageForAllKeywords});
    }

    // If no master catalog store has been specified, the main store is used.
    final String storeName, storeOrgName, catStoreName, catStoreOrgName;
    // A master catalog store name that starts with "$" is treated the same as null, and the main
    // store is used as the catalog store.
    if (masterCatStoreName == null || masterCatStoreName.startsWith("$")) {
      storeName       = catStoreName       = mainStoreName;
      storeOrgName    = catStoreOrgName    = mainStoreOrgName;
    } else {
      storeName       = mainStoreName;
      storeOrgName    = mainStoreOrgName;
      catStoreName    = masterCatStoreName;
      catStoreOrgName = masterCatStoreOrgName;
    }

    // A store that is not found ends the run quietly; the reason appears only in the entry/exit
    // trace.
    final Long storeId = getStoreID(storeName, storeOrgName);
    if (storeId == null) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to find main store ID.");
      }
      return;
    }

    final Long catStoreId = getStoreID(catStoreName, catStoreOrgName);
    if (catStoreId == null) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to find catalog store ID.");
      }
      return;
    }

    // Only a catalog flagged as master catalog of the catalog store is accepted.
    final Long catalogId = getCatalogID(catStoreId);
    if (catalogId == null) {
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
        LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to find catalog ID.");
      }
      return;
    }

    process(storeId.toString(), catalogId.toString(), languageForAllKeywords, catEntryKeywords, loadingConfig);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  /**
   * Runs the SEO URL Loader utility using store and master catalog IDs.
   *
   * @param mainStoreId
   *    the valid identifier value for the main store in conjunction with which the SEO URL loader utility runs.
   * @param catalogId
   *    the valid identifier value for the catalog in conjunction with which the SEO URL loader utility runs.
   * @param languageForAllKeywords
   *    the language(s) to be used to decide the shared URL keyword for all languages.
   * @param catEntryKeywords
   *    display mode setting option. Different configuration is used based on different display mode used.
   * @param loadingConfig
   *    the specific load configuration used for this utility.
   *
   * @throws Exception
   *    If there is an error while running the utility using the specified properties, then throw an Exception.
   */
  public void process(final String mainStoreId,
                      final String catalogId,
                      final String languageForAllKeywords,
                      final String catEntryKeywords,
                      final String loadingConfig)
    throws Exception {
    final String METHODNAME = "process(ID)"; //$NON-NLS-1$
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME,
        new Object[]{mainStoreId, catalogId, languageForAllKeywords, catEntryKeywords, loadingConfig});
    }

    // The environment parameters are set before initConfiguration is called.
    SEOURLLoaderConfig.initEnvParameter("storeId", mainStoreId);
    SEOURLLoaderConfig.initEnvParameter("catalogId", catalogId);
    if (catEntryKeywords != null) {
      SEOURLLoaderConfig.initEnvParameter("catEntryKeyword", catEntryKeywords);
    }

    // A value of "all", in any case and with surrounding blanks ignored, leaves the shared-keyword
    // parameter unset, the same as null.
    if (languageForAllKeywords != null && !languageForAllKeywords.trim().equalsIgnoreCase("all")) {
      SEOURLLoaderConfig.initEnvParameter("shareURLKeywordForAllLanguages", languageForAllKeywords);
    }
    final List<SEOURLLoaderConfig> loadConfigs = SEOURLLoaderConfig.initConfiguration(loadingConfig);

    // run the configured condition and update statements
    prepareDB();

    runLoad(loadConfigs);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  private void runLoad(final List<SEOURLLoaderConfig> loadConfigs) {
    final String METHODNAME = "runLoad";
    final String[] tabNames = {"CATGROUP", "CATGRPREL", "CATTOGRP", "CATGRPDESC",
                               "STOREENT", "CATENTRY", "CATENTDESC", "CATGPENREL", "SEOURLKEYWORD", "SEOURL"};
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    final Connection c = iDBConnection.getConnection();
    // Batching is used only for a batch size of 2 or more. A size of 1 or less means one direct
    // insert and commit per record.
    final boolean batching = SEOURLLoaderConfig.getBatchSize() > 1;

    // *****************************************************************************************************************
    // The exclusive constraint is defined in the loading config and used to exclude source records whose source value
    // already has a target value.
    // *****************************************************************************************************************
    Statement queryStmt  = null;
    ResultSet queryRS    = null;
    int insertCount      = 0;
    int ignoreCount      = 0;
    int queryCount       = 0;
    Exception loadFailure = null;

    if (LoggingHelper.isTraceEnabled(LOGGER)) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                  CLASSNAME, METHODNAME, "Batching enabled ??? ".concat(String.valueOf(batching)).concat(". Batch size == ").concat(String.valueOf(SEOURLLoaderConfig.getBatchSize())));
    }

    for (final SEOURLLoaderConfig loadConfig : loadConfigs) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, concat("Start a new Loader Config with input query =  ", loadConfig.getInputQuery()));
      }

      // The counters are per configuration. Only the last configuration's totals survive the loop.
      queryCount = 0;
      ignoreCount = 0;
      insertCount = 0;

      SEOURLLoaderConfig.ExclusiveConstraint exclusiveConstraint = null;
      final List<SEOURLLoaderConfig.TargetTable> tabs = loadConfig.getTargetTableList();

      try {
        // if this is the first time..
        if (queryStmt == null) {
          // A single Statement is created once and reused for the input query of every
          // configuration. It is closed after the loop.
          queryStmt = c.createStatement();
        }

        // On Oracle, and only when statistics computation is enabled, the listed tables are
        // analyzed again at the start of every configuration.
        if (iDBConnection.isOracle() && SEOServiceHelper.isComputeStatistics()) {
          for (final String tablename : tabNames) {
            queryStmt.executeUpdate(concat("analyze table ", tablename, " compute statistics"));
          }
        }

        for (final SEOURLLoaderConfig.TargetTable tab : tabs) {
          // Insert statements for all target tables are prepared before the exclusive value map is
          // built and before the input query runs.
          tab.initInsert(c);
        }

        exclusiveConstraint = loadConfig.getExclusiveConstraint();
        exclusiveConstraint.initiateExclusiveValueMap(c);
        final String sourceColumnName = exclusiveConstraint.getSourceColumnName();

        queryRS = queryStmt.executeQuery(loadConfig.getInputQuery());

        while (queryRS.next()) {
          // queryCount is post-incremented, so the trace fires on records 1, 1001, 2001 and so on,
          // and reports "Retrieved: 1", "Retrieved: 1001", and so on.
          if ((queryCount++ % 1000 == 0) && LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
              concat("Retrieved: ", queryCount, " records"));
          }

          final Object srcObj = queryRS.getObject(sourceColumnName);
          final String srcValue = srcObj == null ? null : srcObj.toString();
          final String tgtValue = srcValue == null ? null : exclusiveConstraint.getExitingTargetValue(srcValue);

          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
              concat("Source: ", srcValue, "; Target:", tgtValue, "; Source column name: ", sourceColumnName));
          }

          // A record is skipped when its source value already has a target value. A null source
          // value is never looked up, so it is never skipped here.
          if ((srcValue != null) && (tgtValue != null)) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, concat("Ignoring record due to exclusive source value: ", srcValue));
            }
            ignoreCount++;
            continue;
          }

          // This must run before the target tables are bound, because it refreshes the generator
          // map from the current row.
          final boolean hitDuplicatedSourceValue =
            loadConfig.refreshGeneratorMap(queryRS, srcValue);

          for (final SEOURLLoaderConfig.TargetTable tab : tabs) {
            // For an exclusive table, a duplicated source value adds no new row. Only what is
            // already batched for that table is executed; the other tables still receive the
            // record.
            if (tab.isExclusive() && hitDuplicatedSourceValue) {
              if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                  concat("Table is exclusive and hit duplicate source value. Flush the entire batch for table: ", tab.getTableId()));
              }

              // the [false] flag means no new binding is made for this record;
              // only what is already batched for the table is executed
              insert(batching, tab, false);
              continue;
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, concat("Perform insert ( or batching ) for table = ", tab.getTableId()));
            }

            insertCount++;
            insert(batching, tab, true);
          }
        }

        // flush out whatever is still in the batch
        for (final SEOURLLoaderConfig.TargetTable tab : tabs) {
          insert(batching, tab, false);
          tab.doCleanup();
        }
      } catch (final Exception e) {
        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, concat("SQLException during iteration; message: ", e.getMessage()));
        LOGGER.throwing(CLASSNAME, METHODNAME, e);
        if (loadFailure == null) {
          loadFailure = e;
        }
      } finally {
        // close the ResultSet
        if (queryRS != null) {
          try {
            queryRS.close();
          } catch (final SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                concat("Unable to close ResultSet due to SQLException; message: ", e.getMessage()));
            }
          }
          queryRS = null;
        }

        // Per-configuration cleanup runs whether or not the load succeeded.
        loadConfig.doCleanup();
      }

      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, concat("Inserted=", insertCount, "; Ignored=", ignoreCount));
      }
    }// each loadConfig

    // cleanup all the statements
    try {
      if (queryStmt != null) {
        queryStmt.close();
      }

      // This restores the auto-commit mode that prepareDB saved. runLoad therefore relies on
      // prepareDB having run first on the same connection.
      if (c.getAutoCommit() != savedCommit) {
        c.setAutoCommit(savedCommit);
      }
    } catch (final SQLException e) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
          concat("Unable to close Statement object due to SQLException; message: ", e.getMessage()));
      }
    } finally {
      // The caller's list is emptied and the static configuration is cleared. Running again
      // requires a fresh initConfiguration call.
      loadConfigs.clear();
      SEOURLLoaderConfig.doCleanup_Static();
    }

    if (loadFailure != null) {
      throw new RuntimeException(loadFailure);
    }
  }

  /**
   * Binds the current record to the target table and inserts it, either directly or through the batch. Calling with
   * <code>bKeepBinding</code> set to <code>false</code> flushes the pending batch without binding a new record.
   *
   * @param batching
   * @param tab
   * @param bKeepBinding
   * @throws SQLException
   */
  private void insert(final boolean batching, final SEOURLLoaderConfig.TargetTable tab, final boolean bKeepBinding)
    throws SQLException {
    final String METHODNAME = "insert";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{"batching = " + batching, "tableId = " + tab.getTableId() + " bKeepBinding = " + bKeepBinding});
    }

    final long BATCH_SIZE = SEOURLLoaderConfig.getBatchSize();
    final PreparedStatement ps = tab.getPS();

    // *****************************************************************************************
    // Execute only if batching is enabled and either a flush is requested or the "size" of the
    // batch has been reached
    // *****************************************************************************************
    if (batching && (!bKeepBinding || ((tab.getBatched() != 0) && (tab.getBatched()%BATCH_SIZE == 0)))) {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Start execute batch statement.. since size == ".concat(String.valueOf(tab.getBatched())));
      // executeBatchStatment commits in every case, so rows that the batch did insert are already
      // committed before the individual retry below starts.
      if (!executeBatchStatment(ps)) {
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Retrying INSERTs individually");
        }
        boolean good = false; // retryFlag

        // retry each as an individualized process
        final ArrayList<LinkedList<Object>> container = tab.getValues();
        for (final Iterator<LinkedList<Object>> i = container.iterator(); i.hasNext();) {
          LinkedList<Object> list = i.next();

          tab.bindFromList(list);

          good = executeInsert(tab, list);
          list.clear();
          list = i.next();

          if (!good) {
            tab.bindFromList(list);
            executeInsert(tab, list);
          }

          list.clear();
        }

        // Commits the rows inserted one by one during the retry.
        commit();
      }

      // reset the batch count
      tab.setBatched(0);
    }

    // The record is bound first and then counted, so getBatched() equals the number of records
    // added since the last reset.
    if (bKeepBinding) {
      tab.bindInsert();
      tab.setBatched(tab.getBatched()+1);

      // Without batching, each bound record is executed and committed at once, and the count is
      // reset to zero every time.
      if (!batching) {
        final ArrayList<LinkedList<Object>> container = tab.getValues();
        final LinkedList<Object> list = container.get(0);

        if (!executeInsert(tab, list)) {
          tab.bindFromList(container.get(1));
          executeInsert(tab, list);
        }

        // reset the count
        tab.setBatched(0);
        commit();
      }
    }
  }

  /**
   * Commits the current transaction; a failure is traced and rethrown as an unchecked exception.
   */
  private void commit() {
    final String METHODNAME = "commit";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    try {
      iDBConnection.commit();

    } catch (final Exception e) {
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
   * Executes the condition statements of the loading configuration. If all of them succeed, the update statements of
   * the loading configuration are executed; otherwise the updates are skipped. Auto-commit is switched off for the
   * load.
   *
   * @throws SQLException
   */
  private void prepareDB()
    throws SQLException {
    final String METHODNAME = "prepareDB";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    final Connection c = iDBConnection.getConnection();

    NodeList list = SEOURLLoaderConfig.getConditionNodeList();
    Element elem;
    PreparedStatement state = null;
    ResultSet rs = null;
    String sql;

    boolean matchCondition = true;

    // save the initial autocommit mode and switch autocommit off
    savedCommit = c.getAutoCommit();
    if (savedCommit) {
      c.setAutoCommit(false);
    }

    // Every condition statement is run even after one has failed. A single failure is enough to
    // skip all of the updates.
    for (int i=0; i < list.getLength(); i++) {
      elem = (Element) list.item(i);
      sql = elem.getTextContent();

      try {
        state = c.prepareStatement(sql);
        // Condition statements are executed as updates, and only an SQLException counts as a
        // failed condition.
        state.executeUpdate(); // a failing condition statement means the condition is not met
      } catch (final SQLException e) {
        // resources are closed in the finally block
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
            concat("Condition error; SQLException message: ", e.getMessage()));
        }
        matchCondition = false;
      } finally {
        try {
          if (rs != null) {
            rs.close();
          }
          if (state != null) {
            state.close();
          }

        } catch (final SQLException e) {
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
              concat("Unable to close ResultSet or PreparedStatement object; SQLException message: ",e.getMessage()));
          }
        }

        state = null;
        rs = null;
      }
    }

    if (matchCondition) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Condition matched; now executing updates");
      }

      list = SEOURLLoaderConfig.getUpdateNodeList();


      // A null or empty update list means nothing is executed, and nothing is committed in this
      // branch.
      if (list != null && list.getLength() > 0) {
        for (int i=0; i < list.getLength(); i++) {
          elem = (Element) list.item(i);
          sql = elem.getTextContent();

          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, concat("SQL: ",sql));
          }
          try {
            state = c.prepareStatement(sql);
            state.executeUpdate();

            // Each update is committed on its own. If a later update fails, the exception is
            // rethrown, but the updates already run stay committed.
            commit();

          } catch (final SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                e.getMessage());

              LOGGER.throwing(CLASSNAME, METHODNAME, e);
            }
            throw e;
          } finally {
            if (state != null) {
              try {
                state.close();
              } catch (final SQLException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                  LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                    concat("Unable to close PreparedStatement object; SQLException message: ",e.getMessage()));
                }
              }
              state = null;
            }
          }
        }
      }
    } else {
      // When a condition failed, whatever the condition statements changed is committed anyway.
      commit();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }

  private boolean executeInsert(final SEOURLLoaderConfig.TargetTable tab, final List<Object> values) {
    final String METHODNAME = "executeInsert";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    final PreparedStatement ps = tab.getPS();
    final boolean tracing = LoggingHelper.isTraceEnabled(LOGGER);
    boolean success = false;

    try {
      // A failing insert is reported through the return value, not through an exception, so
      // callers must check the result.
      ps.executeUpdate();
      success = true;

      if (tracing) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, concat("Succeeded: [", tab.getSQL(), "]; bound values: ", values));
      }

    } catch (final SQLException e) {
      if (tracing) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, concat("Failed: [", tab.getSQL(), "]; bound values: ", values, "; SQLException message: ", e.getMessage()));
      }
    } finally {
      try {
        // Parameters are cleared after every attempt, so each insert needs a new binding.
        ps.clearWarnings();
        ps.clearParameters();
      } catch (final SQLException e) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, concat("Unable to clear PreparedStatement data due to SQLException; message: ", e.getMessage()));
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(success));
    }

    return success;
  }

  /**
   * @param stmt
   * @return true if the batch succeeded, otherwise false
   */
  private boolean executeBatchStatment(final PreparedStatement stmt) {
    final String METHODNAME = "executeBatchStatment";

    int[] batchCounts = null;
    boolean success = true;

    try {
      batchCounts = stmt.executeBatch();
    } catch (final SQLException e) {
      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, concat("Batch failed; SQLException message: ", e.getMessage()));
      }
      success = false;
    } finally {
      if (success) {
        // iterate the returned code and validate it
        if (batchCounts != null) {
          for (int i=0; i < batchCounts.length; i++) {

            // A value of 0 or greater is the update count of the command.
            // A value of -2 means the command succeeded but the number of rows affected is unknown.
            // Any other negative value means an error occurred.
            final int processed = batchCounts[i];
            // -2 is Statement.SUCCESS_NO_INFO. Any other negative count, such as EXECUTE_FAILED,
            // marks the whole batch as failed.
            if ((processed < 0) && (processed != -2)) {
              success = false;
              break;
            }
          }
        }
      }

      // The batch is cleared even on failure. A retry therefore depends on the values kept by the
      // table, not on the statement's batch.
      try {
        stmt.clearBatch();
        stmt.clearParameters();
        stmt.clearWarnings();
      } catch (final SQLException e) {
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
           LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, concat("Unable to clear PreparedStatement data due to SQLException; message: ", e.getMessage()));
        }
      }
      // commit after error or success
      commit();
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(success));
    }

    return success;
  }

  // Returns the ID from the first matching row, or null when no store has both this identifier and
  // an owning organization with this DN.
  private Long getStoreID(final String storeName, final String orgEntityName)
    throws SQLException {
    final String METHODNAME = "getStoreID";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeName, orgEntityName});
    }

    final String sql = SELECT_FIND_STORE;
    final Connection c = iDBConnection.getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Long id = null;

    try {
      stmt = c.prepareStatement(sql);
      stmt.setString(1, storeName);
      stmt.setString(2, orgEntityName);
      rs = stmt.executeQuery();
      if (rs.next()) {
        id = Long.valueOf(rs.getLong(1));
      }
    } finally {
      if (rs != null) {
        rs.close();
      }
      if (stmt != null) {
        stmt.close();
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, id);
    }
    return id;
  }

  // Returns the first catalog marked as master for the store, or null if there is none. The ID is
  // formatted into the SQL as a Long, so only its digits appear in the statement.
  private Long getCatalogID(final Long storeID)
    throws SQLException {
    final String METHODNAME = "getCatalogID";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeID});
    }

    final String sql = String.format(SELECT_FIND_CATALOG, storeID);
    final Connection c = iDBConnection.getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Long id = null;

    try {
      stmt = c.prepareStatement(sql);
      rs = stmt.executeQuery();
      if (rs.next()) {
        id = Long.valueOf(rs.getLong(1));
      }
    } finally {
      if (rs != null) {
        rs.close();
      }
      if (stmt != null) {
        stmt.close();
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, id);
    }
    return id;
  }

  // A single buffer is reused by every concat call on this instance. Results are copied out with
  // toString before the next call clears it.
  private StringBuilder sb() {
    if (buf == null) {
      buf = new StringBuilder();
    } else {
      buf.setLength(0);
    }
    return buf;
  }

  /**
   * Concatenate items to form a single String.
   *
   * @param data items to concatenate
   * @return concatenated String
   */
  protected String concat(final Object... data) {
    final StringBuilder b = sb();
    for (int i = 0, n = data.length; i < n; i++) {
      b.append(data[i]);
    }
    return b.toString();
  }
}
