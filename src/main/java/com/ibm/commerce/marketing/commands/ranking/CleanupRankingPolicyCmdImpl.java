package com.ibm.commerce.marketing.commands.ranking;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.scheduler.SchedulerDataAccessObject;
import com.ibm.commerce.server.TransactionManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.transaction.RollbackException;

/**
 * The implementation class of the CleanupRankingPolicyCmd interface
 * 
 * 
 */
public class CleanupRankingPolicyCmdImpl extends AbstractCleanupRankingPolicyCmdImpl implements
        CleanupRankingPolicyCmd {

    /**
     * The copyright statement for this file.
     */
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The CLASS_NAME for this file used by log
     */
    public static final String CLASS_NAME = CleanupRankingPolicyCmdImpl.class.getName();

    /**
     * The Logger for this File
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CleanupRankingPolicyCmdImpl.class);

    /**
     * Default value of clean mode parameter
     */
    public static final String DEFAULT_CLEAN_MODE = "LastDay";

    /**
     * Default value of cleanup interval parameter
     */
    public static final String DEFAULT_CLEAN_INTERVAL = "86400";

    /**
     * Default value of expiry period parameter
     */
    public static final String DEFAULT_VALID_PERIOD = "2678400";

    /**
     * Default value of batch size parameter
     */
    public static final String DEFAULT_BATCH_SIZE = "500";

    /**
     * Default value of batch size for DMRanking statistic parameter
     */
    public static final String DEFAULT_PARAM_DMRANKINGSTAT_BATCH_SIZE = "10000";

    /**
     * Default object type value for ranking lookup
     */
    public static final Short DEFAULT_OBJECT_TYPE = Ranking.RANKING_TYPE_MOST_SOLD;

    /**
     * Parameter name of batch size of ranking statistic records to be retrieved at
     * the same time.
     */
    public static final String PARAM_BATCH_SIZE = "BatchSize";

    /**
     * Parameter name of batch size of ranking statistic IDs to be deleted at the same time.
     */
    public static final String PARAM_DMRANKINGSTAT_BATCH_SIZE = "DMRankingStatBatchSize";

    /**
     * The database operation query for searching unique combination of group ID and store ID.
     */
    private static final String SELECT_UNIQUE_GROUPS_AND_STORES =
            "SELECT DISTINCT GROUP_ID, STOREENT_ID FROM DMRANKINGSTAT WHERE DMRANKINGSTAT.DMELEMENT_ID = ?";

    /**
     * The database operation query string for
     * quering the Raw stat data from the DMRANKINGSTAT table (non-summary
     * data) based on the flag column, object type, store, ranking id
     * and time window (creation time).
     */
    private static final String SQL_QUERY_NEW_STAT_DATA =
            "SELECT DISTINCT OBJECT_ID FROM DMRANKINGSTAT" //
            + " WHERE FLAG = 0" //
            + " AND OBJECT_TYPE = ?" //
            + " AND STOREENT_ID = ?" //
            + " AND DMELEMENT_ID = ?" //
            + " AND (TIMECREATED >= ?)" //
            + " AND (TIMECREATED < ?) "//
            + " AND GROUP_ID = ? ";

    /**
     * The database operation query clause to sumup the total amount from the DMRANKINGSTAT table.
     */
    private static final String CLAUSE_GROUP_BY = " GROUP BY OBJECT_ID";

    /**
     * The database operation query clause for filtering a lot of object IDs in the DMRANKINGSTAT table.
     */
    private static final String CLAUSE_OBJECT_ID_IN = " AND OBJECT_ID IN ";

    /**
     * The database operation query string
     * which sumup the total amount of raw stat data
     * from the DMRANKINGSTAT table
     * based on the flag column, object type, store, ranking id
     * and time window (creation time). Additionally, the nested list of object ID must be
     * appended to filter
     */
    private static final String SQL_SUMMARISE_STAT_DATA = "SELECT OBJECT_ID, SUM(AMOUNT) AS TOTAL " //
            + " FROM DMRANKINGSTAT "
            + " WHERE FLAG = 0" //
            + " AND OBJECT_TYPE = ?" //
            + " AND STOREENT_ID = ?" //
            + " AND DMELEMENT_ID = ?" //
            + " AND (TIMECREATED >= ?)" //
            + " AND (TIMECREATED < ?) " //
            + " AND GROUP_ID = ? ";

    /**
     * The database operation command string which delete the summarized
     * raw stat data
     * from the DMRANKINGSTAT table,
     * based on the flag, object type, store, ranking id
     * and time window (creation time).
     */
    private static final String SQL_DELETE_SUMMARISED_STAT_DATA = "DELETE FROM DMRANKINGSTAT" //
            + " WHERE FLAG = 0" //
            + " AND OBJECT_TYPE = ?" //
            + " AND STOREENT_ID = ?" //
            + " AND DMELEMENT_ID = ?" //
            + " AND (TIMECREATED >= ?)" //
            + " AND (TIMECREATED < ?) " //
            + " AND GROUP_ID = ?";

    /**
     * The database operation command string for
     * saving the summarized raw stat data
     * to the DMRANKINGSTAT table.
     */
    private static final String SQL_INSERT_SUMMARY_STAT_DATA = "INSERT INTO DMRANKINGSTAT "
            + "(DMRANKINGSTAT_ID, OBJECT_ID, OBJECT_TYPE, GROUP_ID, "
            + "AMOUNT, STOREENT_ID, DMELEMENT_ID, TIMECREATED, FLAG) "
            + "VALUES (?,?,?,?,?,?,?,?,1)";

    /**
     * The database operation command string for
     * updating the summarized raw stat data
     * to the DMRANKINGSTAT table.(update amount)
     */
    private static final String SQL_UPDATE_SUMMARY_STAT_DATA = "UPDATE DMRANKINGSTAT "
            + "SET AMOUNT = ? "
            + " WHERE FLAG = 1 AND DMRANKINGSTAT_ID = ? ";

    /**
     * The database operation query string to query
     * the summarized data to see if it exists in the database
     * or not. If the result is yes, It is used to get the
     * summarized stat data ID and amount for updating.
     * The Query is based on the object ID, object type, store, ranking id,
     * summarized time and group ID of summarized marketing event.
     */
    private static final String SQL_QUERY_SUMMARY_STAT_DATA = "SELECT DMRANKINGSTAT_ID, AMOUNT "
            + "FROM DMRANKINGSTAT WHERE FLAG = 1 AND OBJECT_ID = ? AND OBJECT_TYPE = ? "
            + "AND STOREENT_ID = ? AND DMELEMENT_ID = ? AND TIMECREATED = ? "
            + "AND GROUP_ID = ? ";

    /**
     * The database operation command string which cleans up out of data
     * records from DMRANKINGSTAT database table,
     * based on the expiry time
     */
    private static final String SQL_DELETE_OUTOFDATE_STAT_DATA = "DELETE FROM DMRANKINGSTAT" //
            + " WHERE OBJECT_TYPE = ?" //
            + " AND STOREENT_ID = ?" //
            + " AND DMELEMENT_ID = ?" //
            + " AND (TIMECREATED < ?) " //
            + " AND GROUP_ID = ?";

    /**
     * The database operation command string which cleans up out of data
     * records from DMRANKINGSTAT database table for DB2,
     * based on the expiry time and using FETCH FIRST.
     */
    private static final String SQL_DELETE_OUTOFDATE_STAT_DATA_DB2_PREFIX = "DELETE FROM (SELECT 1 FROM DMRANKINGSTAT" //
            + " WHERE OBJECT_TYPE = ?" //
            + " AND STOREENT_ID = ?" //
            + " AND DMELEMENT_ID = ?" //
            + " AND (TIMECREATED < ?) " //
            + " AND GROUP_ID = ? FETCH FIRST ";

    /**
     * The database operation command string which cleans up out of data
     * records from DMRANKINGSTAT database table for DB2,
     * based on the expiry time and using FETCH FIRST.
     */
    private static final String SQL_DELETE_OUTOFDATE_STAT_DATA_DB2_SUFFIX = " ROWS ONLY)";

    /**
     * The database operation command string which cleans up out of data
     * records from DMRANKINGSTAT database table for Oracle,
     * based on the expiry time
     */
    private static final String SQL_DELETE_OUTOFDATE_STAT_DATA_ORACLE = "DELETE FROM DMRANKINGSTAT" //
            + " WHERE OBJECT_TYPE = ?" //
            + " AND STOREENT_ID = ?" //
            + " AND DMELEMENT_ID = ?" //
            + " AND (TIMECREATED < ?) " //
            + " AND GROUP_ID = ? AND ROWNUM <= ?";

    /**
     * The database operation command string which cleans count out of data
     * records from DMRANKINGSTAT database table
     */
    private static final String SQL_SELECT_COUNT_OUTOFDATE_STAT_DATA =
            "SELECT COUNT(*) FROM DMRANKINGSTAT" //
                    + " WHERE OBJECT_TYPE = ?" //
                    + " AND STOREENT_ID = ?" //
                    + " AND DMELEMENT_ID = ?" //
                    + " AND (TIMECREATED < ?) " //
                    + " AND GROUP_ID = ?";

    /**
     * The current time
     */
    private long currentTime = 0L;

    /**
     * The ranking clean up interval
     */
    private long rankingCleanupInterval = 0L;

    /**
     * The ranking valid period
     */
    private long validPeriod = 0L;

    /**
     * The time to expire the ranking records
     */
    private long rankingExpiryTime = 0L;

    /**
     * The ranking time slot latest time
     */
    private long rankingLatestIntervalEndTime = 0L;

    /**
     * The ranking object type
     */
    private String rankingObjectType = null;

    /**
     * Constant for default number of result records
     * to be processed at the same time.
     */
    private static final int DEFAULT_BATCHSIZE = 100;

    /**
     * Number of ranking data items to be processed at the same time.
     */
    private int batchSize = DEFAULT_BATCHSIZE;

    /**
     * Constant for default number of result records
     * to be processed at the same time.
     */
    private static final int DEFAULT_DMRANKINGSTAT_BATCHSIZE = 10000;

    /**
     * Number of ranking data items to be processed at the same time.
     */
    private int dmRankingStatBatchSize = DEFAULT_DMRANKINGSTAT_BATCHSIZE;

    /**
     * The database operation query string for
     * querying the Raw event data from the DMRANKINGSTAT table (non-summary
     * data) based on the object ID, object type, store, ranking id
     * and time window (creation time) for the current installed database
     */
    private String currentSqlQueryNewStatData;

    /**
     * The database operation query string which sumup the total amount
     * of summary stat data from the DMRANKINGSTAT table for the current installed database
     * based on the object ID, object type, store, ranking id
     * and time window (creation time).
     */
    private String currentSqlSummariseStatData;

    /**
     * The database operation command string which delete the summarized
     * summary stat data from DMRANKINGSTAT table for the current installed database
     * based on the object ID, object type, store, ranking id
     * and time window (creation time).
     */
    private String currentSqlDeleteSummarisedStatData;

    /**
     * The database operation command string for
     * saving the summarized raw stat data
     * to the DMRANKINGSTAT table for the current installed database.
     */
    private String currentSqlInsertSummaryStatData;

    /**
     * The database operation command string for
     * updating the summarized raw stat data
     * to the DMRANKINGSTAT table for the current installed database.(update amount)
     */
    private String currentSqlUpdateSummaryStatData;

    /**
     * The database operation query string to query
     * the summarized data to see if it exists in the database
     * or not. If the result is yes, It is used to get the
     * summarized stat data ID and amount for updating.
     * The Query is based on the object ID, object type, store, ranking id,
     * summarized time and group ID of summarized marketing event.
     * The query is current installed database.
     */
    private String currentSqlQuerySummaryStatData;

    /**
     * The database operation command string which cleans up out of data
     * records from DMRANKINGSTAT database table for the current installed database,
     * based on the expiry time.
     */
    private String currentSqlDeleteOutOfDateStatData;

    /**
     * The database connection object
     */
    private Connection connection = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.marketing.commands.ranking.CleanupRankingPolicyCmd#cleanup()
     */
    @Override
    public void cleanup() throws ECException {

        final String METHOD_NAME = "cleanup";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        // Whether trace is enabled in the logger.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // Initialize the valriables in this class
        initialize();

        ResultSet uniqueGroupAndStoresResultSet = null;
        PreparedStatement uniqueGroupAndStoresQueryStatement = null;

        try {
            // Initilize the database connection
            connection = SchedulerDataAccessObject.getDataSourceConnection();

            uniqueGroupAndStoresQueryStatement =
                    connection.prepareStatement(SELECT_UNIQUE_GROUPS_AND_STORES);

            // The ranking ID is bound as an int, so it must parse as an Integer.
            uniqueGroupAndStoresQueryStatement.setInt(1, Integer.valueOf(this.getRanking().getRankingId()));

            uniqueGroupAndStoresResultSet =
                    uniqueGroupAndStoresQueryStatement.executeQuery();

            List uniqueGroupAndStores = new ArrayList();

            // Each row holds the group ID as a Long at index 0 and the store ID as an Integer at
            // index 1. Later code casts to exactly these types.
            while (uniqueGroupAndStoresResultSet.next()) {
                List row = new ArrayList(2);
                row.add(Long.valueOf(uniqueGroupAndStoresResultSet.getLong(1)));
                row.add(Integer.valueOf(uniqueGroupAndStoresResultSet.getInt(2)));

                uniqueGroupAndStores.add(row);

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "row: " + row);
                }
            }

            // Expired rows are purged before summarizing, so the summary pass does not need to
            // look at rows older than rankingExpiryTime.
            executeDeleteOutOfDateStatistic(uniqueGroupAndStores, rankingObjectType, new Timestamp(
                    rankingExpiryTime));

            // Iterate through unique combinations of store ID and group ID
            for (int i = 0; i < uniqueGroupAndStores.size(); i++) {
                List row = (List) uniqueGroupAndStores.get(i);

                Long groupId = (Long) row.get(0);

                Integer storeId = (Integer) row.get(1);

                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "groupId: " + groupId);
                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "storeId: " + storeId);
                }

                summarizeStatisticData(storeId, rankingObjectType, groupId, rankingExpiryTime,
                                       rankingLatestIntervalEndTime, rankingCleanupInterval);
            }

        } catch (Exception e) {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                        "Catch Exception when cleaning up the statistic data.", e);
        } finally {
            if (uniqueGroupAndStoresResultSet != null) {
                try {
                    uniqueGroupAndStoresResultSet.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Can not close result set", e);
                }
            }

            if (uniqueGroupAndStoresQueryStatement != null) {
                try {
                    uniqueGroupAndStoresQueryStatement.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Can not close prepared statement", e);
                }
            }

            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Can not close database connection", e);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Returns the default values for the parameters of this
     * CleanupRankingPolicyCmdImpl.
     * 
     * @param paramName The name of the parameter for which to obtain the default value.
     * @return The default value, or null if the parameter has no default value.
     */
    @Override
    protected String getDefaultParamValue(final String paramName) {

        if ("CleanInterval".equals(paramName)) {
            return (DEFAULT_CLEAN_INTERVAL);
        } else if ("CleanMode".equals(paramName)) {
            return (DEFAULT_CLEAN_MODE);
        } else if ("ObjectType".equals(paramName)) {
            return (DEFAULT_OBJECT_TYPE.toString());
        } else if ("ValidPeriod".equals(paramName)) {
            return (DEFAULT_VALID_PERIOD);
        } else if (PARAM_BATCH_SIZE.equals(paramName)) {
            return (DEFAULT_BATCH_SIZE);
        } else if (PARAM_DMRANKINGSTAT_BATCH_SIZE.equals(paramName)) {
            return (DEFAULT_PARAM_DMRANKINGSTAT_BATCH_SIZE);
        }

        // Return null to indicate that
        // there is not a default value for the parameter.

        return null;
    }

    /**
     * Initialize the variables in this class
     */
    protected void initialize() throws ECException {

        final String METHOD_NAME = "initialize";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        final int MILLISECONDS = 1000;

        // Get the current calendar object
        GregorianCalendar currentCalendar = new GregorianCalendar();

        // Set the currentTime
        currentTime = currentCalendar.getTimeInMillis();

        // Get the current year, month, day and hour
        int currentYY = currentCalendar.get(Calendar.YEAR);
        int currentMM = currentCalendar.get(Calendar.MONTH);
        int currentDD = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int currentHH = currentCalendar.get(Calendar.HOUR_OF_DAY);

        // Get the clean up interval
        String cleanupIntervalStr = null;

        // Get the valid period
        String validPeriodStr;

        // Set the clean up interval
        try {
            cleanupIntervalStr = getParameterValue("CleanInterval");
            // The parameters are given in seconds and converted to milliseconds. For example,
            // 86400 becomes 86400000 ms, which is 1 day, and 2678400 becomes 31 days.
            rankingCleanupInterval = Long.parseLong(cleanupIntervalStr) * MILLISECONDS;
            validPeriodStr = null;
        } catch (NumberFormatException e) {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                        "_ERR_RANKING_INVALID_CLEANUP_INTERVAL_EXCEPTION: " + cleanupIntervalStr,
                        e);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

            // On a bad value, initialize returns early and leaves the remaining fields at their
            // current values. cleanup() still continues afterwards.
            return;
        }

        // Set the valid period
        try {
            validPeriodStr = getParameterValue("ValidPeriod");
            validPeriod = Long.parseLong(validPeriodStr) * MILLISECONDS;
        } catch (NumberFormatException e) {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                        "_ERR_RANKING_INVALID_CLEANUP_VALID_PERIOD_EXCEPTION: " + validPeriodStr,
                        e);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

            return;
        }

        // Set the ranking expire time
        rankingExpiryTime = currentTime - validPeriod;

        // Get the clean up mode
        String mode = getParameterValue("CleanMode");

        // LastDay ends the summary windows at local midnight today, and LastHour at the start of
        // the current hour. For example, at 14:37 LastHour gives 14:00 today.
        if (DEFAULT_CLEAN_MODE.equals(mode)) {
            GregorianCalendar lastDay =
                    new GregorianCalendar(currentYY, currentMM, currentDD);
            rankingLatestIntervalEndTime = lastDay.getTimeInMillis();
        } else if ("LastHour".equals(mode)) {
            GregorianCalendar lastHour =
                    new GregorianCalendar(currentYY, currentMM, currentDD, currentHH, 0);
            rankingLatestIntervalEndTime = lastHour.getTimeInMillis();
        } else if ("Immediate".equals(mode)) {
            rankingLatestIntervalEndTime = currentTime;
        } else {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                        "_ERR_RANKING_INVALID_CLEANUP_MODE_EXCEPTION: " + mode);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);

            return;
        }

        // Set the object type
        rankingObjectType = getParameterValue("ObjectType");

        // Set the database query string
        currentSqlQueryNewStatData = SQL_QUERY_NEW_STAT_DATA;
        currentSqlSummariseStatData = SQL_SUMMARISE_STAT_DATA;
        currentSqlDeleteSummarisedStatData = SQL_DELETE_SUMMARISED_STAT_DATA;
        currentSqlInsertSummaryStatData = SQL_INSERT_SUMMARY_STAT_DATA;
        currentSqlUpdateSummaryStatData = SQL_UPDATE_SUMMARY_STAT_DATA;
        currentSqlQuerySummaryStatData = SQL_QUERY_SUMMARY_STAT_DATA;

        // If the value does not parse, dmRankingStatBatchSize keeps its field value, which starts
        // at 10000.
        String dmRankingStatBatchSizeStr = getParameterValue(PARAM_DMRANKINGSTAT_BATCH_SIZE);
        
        try {
            this.dmRankingStatBatchSize = Integer.parseInt(dmRankingStatBatchSizeStr);
        } catch (NumberFormatException e) {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                "_ERR_RANKING_INVALID_CLEANUP_BATCH_SIZE_FOR_DMRANKINGSTAT_EXCEPTION: "
                + dmRankingStatBatchSizeStr);
        }

        // Chooses the out-of-date delete by database type. DB2 embeds dmRankingStatBatchSize in a
        // FETCH FIRST subselect, so that value must be parsed before this point. Oracle binds it
        // as ROWNUM <= ?, and Cloudscape and others delete without a limit.
        if (BaseJDBCHelper.useCloudscape()) {
            currentSqlDeleteOutOfDateStatData = SQL_DELETE_OUTOFDATE_STAT_DATA;
        } else if (BaseJDBCHelper.useDB2()) {
            // DB2: use FETCH FIRST [dmRankingStatBatchSize] ROWS ONLY in a subselect
            // to limit the number of deleted rows
            currentSqlDeleteOutOfDateStatData = SQL_DELETE_OUTOFDATE_STAT_DATA_DB2_PREFIX
                + this.dmRankingStatBatchSize
                + SQL_DELETE_OUTOFDATE_STAT_DATA_DB2_SUFFIX;
        } else if (BaseJDBCHelper.useOracle()) {
            currentSqlDeleteOutOfDateStatData = SQL_DELETE_OUTOFDATE_STAT_DATA_ORACLE;
        } else {
            // Other databases delete all out of date records at once
            currentSqlDeleteOutOfDateStatData = SQL_DELETE_OUTOFDATE_STAT_DATA;
        }

        // Set the batch size
        String batchSizeStr = getParameterValue(PARAM_BATCH_SIZE);
        // A non-numeric BatchSize keeps the current batchSize, which starts at 100. A value of
        // zero or less is not rejected here.
        try {
            this.batchSize = Integer.parseInt(batchSizeStr);
        } catch (NumberFormatException e) {
            LOGGER.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
                        "_ERR_RANKING_INVALID_CLEANUP_BATCH_SIZE_EXCEPTION: " + batchSizeStr);
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Sum up the statistic data to a summary table in DMRANKINGSTAT
     * based on the parameters passed.
     * The duration for the raw event data like below
     * =================================================================================================
     * expiryTime -> [cleanupInterval] -> [cleanupInterval] -> .....
     * -> [cleanupInterval]
     * -> latestIntervalEndTime -> currentTime
     * Summarise based on the allowed cleanup interval time.
     * And the summary records will be stored in the database based on its right time slot.
     * The raw event data between the timestamp
     * [cleanupInterval]--[cleanupInterval] -> [cleanupInterval] -> .....
     * -> [cleanupInterval] is used for multiple summary records and
     * the raw data between the timestamp
     * latestIntervalEndTime -> currentTime is used for the last one
     * =================================================================================================
     * 
     * @param storeId The id of store associated with the raw event data
     * @param objectType The ranking object type of the object.
     * @param groupId The group id of the ranking
     * @param expiryTime The time to expire this record.
     * @param latestIntervalEndTime The time to start the last summary record
     * @param cleanupInterval The duration to define one summary record
     * @exception Exception Generic exception.
     */
    protected void summarizeStatisticData(java.lang.Integer storeId, String objectType,
                                          Long groupId, long expiryTime,
                                          long latestIntervalEndTime,
                                          long cleanupInterval) throws Exception {

        final String METHOD_NAME = "summarizeStatisticData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { storeId,
                                                                  groupId,
                                                                  Long.toString(expiryTime),
                                                                  Long.toString(latestIntervalEndTime),
                                                                  Long.toString(cleanupInterval),
                                                                 });
        }

        long cleanIntervalStart = latestIntervalEndTime;

        long cleanIntervalEnd = latestIntervalEndTime;

        // Walks backwards from latestIntervalEndTime in steps of cleanupInterval until it reaches
        // expiryTime. The oldest window is clamped to expiryTime, which is what ends the loop. For
        // example, with a 1 day interval, a 31 day valid period and a LastDay end of midnight
        // today, this runs 31 windows of one day each. Each window's summary is stamped with its
        // end time.
        do {
            cleanIntervalEnd = cleanIntervalStart;
            cleanIntervalStart = cleanIntervalEnd - cleanupInterval;

            // Without this clamp, cleanIntervalStart would step past expiryTime and the != test
            // below would never hold. If latestIntervalEndTime is already at or before expiryTime,
            // the first window is empty or reversed, and the loop still ends after one pass.
            if (cleanIntervalStart < expiryTime) {
                cleanIntervalStart = expiryTime;
            }

            Timestamp cleanStartTimestamp = new Timestamp(cleanIntervalStart);
            Timestamp cleanEndTimestamp = new Timestamp(cleanIntervalEnd);

            summarizeWithParameters(storeId, objectType, groupId, cleanStartTimestamp, cleanEndTimestamp, false);

        } while (cleanIntervalStart != expiryTime);

        // Clean up the data between the timestamp of latest interval end time and current time
        if (latestIntervalEndTime != currentTime) {
            Timestamp latestIntervalEndTimestamp = new Timestamp(latestIntervalEndTime);
            Timestamp currentTimestamp = new Timestamp(currentTime);

            summarizeWithParameters(storeId, objectType, groupId, latestIntervalEndTimestamp, currentTimestamp, true);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Do the sumup job based on the parameters passed. The raw event data are grouped by ID,all
     * of these grouped raw event data are summed up and stored in the database as summary event
     * data. All the raw event data lie in the period startTime- endTime.
     * 
     * @param storeentId The store ID of the store related with the raw event data and summary data.
     * @param objectType he ranking object type of the object.
     * @param groupId The group id of the ranking
     * @param startTime The start time of the period for these related raw data
     * @param endTime The end time of the period for these related raw data
     * @param useStartTime Whether the startTime or the endTime is used as the time
     * of the summary record.
     * @exception SQLException Generic SQL exception.
     * @exception ECException Generic exception.
     */
    private void summarizeWithParameters(java.lang.Integer storeentId,
                                         String objectType,
                                         Long groupId,
                                         Timestamp startTime,
                                         Timestamp endTime,
                                         boolean useStartTime) throws SQLException,
                                                                     ECException {
        final String METHOD_NAME = "summarizeWithParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME,
                            new Object[] { storeentId, objectType, groupId, startTime, endTime, Boolean.valueOf(useStartTime) });
        }

        //Get all the object IDs which are need to be summarized.
        List newObjectIdList = fetchNewObjectIdList(storeentId, objectType, groupId, startTime, endTime);

        if (newObjectIdList.size() != 0) {
            int totalsize = newObjectIdList.size();
            // The +1 allows for a last partial batch. When the size is an exact multiple of
            // batchSize, the extra pass has start == totalsize and breaks below. For example, 1000
            // IDs with a batch size of 500 gives 3 passes, and the third one breaks.
            int batchCount = (newObjectIdList.size() / batchSize) + 1;

            for (int i = 0; i < batchCount; i++) {
                int startObjectIdIndex = batchSize * i;
                int endObjectIdIndex =
                        startObjectIdIndex + batchSize > totalsize
                                ? totalsize
                                : startObjectIdIndex + batchSize;

                // all done
                if (startObjectIdIndex == totalsize) {

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                    "All done, startObjectIdIndex="
                                            + startObjectIdIndex + " totalsize=" + totalsize);
                    }
                    break;
                }

                //Step1: summarise the event data into one record with the same object id
                ArrayList sumResultList =
                        executeSummarizeStatistic(newObjectIdList,
                                                  startObjectIdIndex,
                                                  endObjectIdIndex,
                                                  objectType, groupId, storeentId, startTime, endTime);

                //Step2: delete these summarized data from the DMRANKINGSTAT
                executeDeleteSummarizedStatistic(newObjectIdList,
                                                 startObjectIdIndex,
                                                 endObjectIdIndex,
                                                 objectType, groupId, storeentId, startTime, endTime);

                //Step3: Insert the summary record to the database,
                //               if the item already exists,
                //               update the amount
                if (useStartTime) {
                    //the startTime is used as the timeCreated of the summary record
                    executeInsertOrUpdateSummaryStatistic(objectType, groupId, storeentId, sumResultList, startTime);
                } else {
                    //the endTime is used as the timeCreated of the summary record
                    executeInsertOrUpdateSummaryStatistic(objectType, groupId, storeentId, sumResultList, endTime);
                }

                // Step4: Commit the Transaction
                try {

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                    "Commit the transaction");
                    }
                    // Commits after every batch of object IDs, so each batch's sum, delete and
                    // insert/update are made durable together. A rollback is only traced, and
                    // processing goes on with the next batch.
                    TransactionManager.commit();
                    TransactionManager.begin();

                } catch (RollbackException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                    "Rollback during committing the transaction");
                    }
                }
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Get all object IDs of raw data in one period startTime to endTime.
     * 
     * @param storeentId The id of store associated with the raw event data
     * @param objectType object type of the object.
     * @param groupId The group id of the ranking
     * @param startTime The time to start
     * @param endTime The time to end
     * @return A list of object IDs
     * @exception SQLException Generic SQL exception.
     */
    private List fetchNewObjectIdList(Integer storeentId, String objectType, Long groupId, Timestamp startTime,
            Timestamp endTime) throws SQLException {
        final String METHOD_NAME = "fetchNewObjectIdList";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME,
                            new Object[] { storeentId, objectType, groupId, startTime, endTime });
        }

        ArrayList objectIdList = new ArrayList();

        PreparedStatement queryStatement = null;
        ResultSet newDataResultSet = null;

        try {
            queryStatement = connection.prepareStatement(currentSqlQueryNewStatData);

            int pos = 1;

            queryStatement.setShort(pos++, Short.valueOf(objectType));
            queryStatement.setInt(pos++, storeentId.intValue());
            queryStatement.setInt(pos++, Integer.valueOf(this.getRanking().getRankingId()));
            queryStatement.setTimestamp(pos++, startTime);
            queryStatement.setTimestamp(pos++, endTime);

            queryStatement.setLong(pos++, groupId.longValue());

            newDataResultSet = queryStatement.executeQuery();

            while (newDataResultSet.next()) {
                //add the object id to the list
                objectIdList.add(new Long(newDataResultSet.getLong(1)));
            } // end while
        } finally {
            if (newDataResultSet != null) {
                newDataResultSet.close();
            }
            if (queryStatement != null) {
                queryStatement.close();
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, objectIdList);
        }

        return objectIdList;
    }

    /**
     * Summarize the raw data based on the object ID. Put these summarized data to a records
     * and save it to a ArrayList.
     * 
     * @param newObjectIdList raw data container
     * @param startObjectIdIndex the start index of the raw data in the List
     * @param endObjectIdIndex the end index of the data in the List
     * @param objectType object type of the object.
     * @param groupId The group id of the ranking
     * @param storeentId store id of the rankings
     * @param startTime period start time for the event
     * @param endTime period end time for the event
     * @return Array list of Summarized Ranking data
     * @exception SQLException
     */
    private ArrayList executeSummarizeStatistic(List newObjectIdList,
                                            int startObjectIdIndex,
                                            int endObjectIdIndex,
                                            String objectType,
                                            Long groupId,
                                            Integer storeentId,
                                            Timestamp startTime,
                                            Timestamp endTime) throws SQLException {
        final String METHOD_NAME = "executeSummarizeStatistic";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME,
                            new Object[] { newObjectIdList, Integer.toString(startObjectIdIndex), Integer.toString(endObjectIdIndex),
                                objectType, groupId, storeentId, startTime, endTime });
        }

        ArrayList sumResultList = null;
        PreparedStatement summariseStatement = null;
        ResultSet sumResultSet = null;

        try {
            StringBuffer strBuffer = new StringBuffer();
            // The IN list has one placeholder per object ID in [startObjectIdIndex,
            // endObjectIdIndex), so the batch size limits the SQL length and the number of
            // parameters. The bind order after the six fixed parameters must match this list.
            strBuffer.append(currentSqlSummariseStatData).append(" AND OBJECT_ID IN ").append(" ( ");

            for (int i = startObjectIdIndex; i < endObjectIdIndex; i++) {
                if (i == startObjectIdIndex) {
                    strBuffer.append(" ?");
                } else {
                    strBuffer.append(", ?");
                }
            }

            strBuffer.append(" ) ").append(CLAUSE_GROUP_BY);

            summariseStatement = connection.prepareStatement(strBuffer.toString());

            int pos = 1;

            summariseStatement.setShort(pos++, Short.valueOf(objectType));
            summariseStatement.setInt(pos++, storeentId.intValue());
            summariseStatement.setInt(pos++, Integer.valueOf(this.getRanking().getRankingId()));
            summariseStatement.setTimestamp(pos++, startTime);
            summariseStatement.setTimestamp(pos++, endTime);
            summariseStatement.setLong(pos++, groupId.longValue());

            for (int i = startObjectIdIndex; i < endObjectIdIndex; i++) {
                summariseStatement.setLong(pos++, ((Long) newObjectIdList.get(i)).longValue());

            }
            sumResultSet = summariseStatement.executeQuery();
            sumResultList = convertResultSetToTableSumAmount(sumResultSet);
        } finally {
            if (sumResultSet != null) {
                sumResultSet.close();
            }
            if (summariseStatement != null) {
                summariseStatement.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return sumResultList;
    }

    /**
     * Convert the summited data to a array list.
     * 
     * @param rs Set of summarized data.
     * @return the array list of summarized data.
     * @exception SQLException
     */
    private ArrayList convertResultSetToTableSumAmount(ResultSet rs) throws SQLException {
        final String METHOD_NAME = "convertResultSetToTableSumAmount";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        ArrayList result = new ArrayList();
        SummaryRecord summaryRecord;

        while (rs.next()) {

            // A NULL sum is read as 0.0.
            Long localObjectId = new Long(rs.getLong(1));
            Double localTotalAmount = new Double(rs.getDouble(2));
            summaryRecord = new SummaryRecord(localObjectId, localTotalAmount);
            result.add(summaryRecord);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }

        return result;
    }

    /**
     * Delete summarized statistic data from DMRANKINGSTAT table
     * based on the parameter passed including store ID, object Type
     * of the object, start time and end time.
     * 
     * @param newObjectIdList object IDs of raw data
     * @param startObjectIdIndex the start index of the raw data in the List
     * @param endObjectIdIndex the end index of the data in the List
     * @param storeentId store id of the rankings
     * @param objectType object type of the object.
     * @param groupId The group id of the ranking
     * @param startTime period start time for the event
     * @param endTime period end time for the event
     * @exception SQLException
     */
    private void executeDeleteSummarizedStatistic(List newObjectIdList,
                                              int startObjectIdIndex,
                                              int endObjectIdIndex,
                                              String objectType,
                                              Long groupId,
                                              Integer storeentId,
                                              Timestamp startTime,
                                              Timestamp endTime) throws SQLException {
        final String METHOD_NAME = "executeDeleteSummarizedStatistic";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME,
                            new Object[] { newObjectIdList, Integer.toString(startObjectIdIndex), Integer.toString(endObjectIdIndex),
                                objectType, groupId, storeentId, startTime, endTime });
        }

        PreparedStatement deleteStatement = null;

        try {
            StringBuffer strBuffer = new StringBuffer();
            // Uses the same filters and the same IN list as the summarizing query, so exactly the
            // raw rows that were summed are deleted.
            strBuffer.append(currentSqlDeleteSummarisedStatData)
                    .append(CLAUSE_OBJECT_ID_IN).append(" ( ");

            for (int i = startObjectIdIndex; i < endObjectIdIndex; i++) {
                if (i == startObjectIdIndex) {
                    strBuffer.append(" ?");
                } else {
                    strBuffer.append(", ?");
                }
            }
            strBuffer.append(" ) ");

            deleteStatement = connection.prepareStatement(strBuffer.toString());

            int pos = 1;

            deleteStatement.setShort(pos++, Short.valueOf(objectType));
            deleteStatement.setInt(pos++, storeentId.intValue());
            deleteStatement.setInt(pos++, Integer.valueOf(this.getRanking().getRankingId()));
            deleteStatement.setTimestamp(pos++, startTime);
            deleteStatement.setTimestamp(pos++, endTime);
            deleteStatement.setLong(pos++, groupId.longValue());

            for (int i = startObjectIdIndex; i < endObjectIdIndex; i++) {
                deleteStatement.setLong(pos++, ((Long) newObjectIdList.get(i)).longValue());
            }

            deleteStatement.execute();
        } finally {
            if (deleteStatement != null) {
                deleteStatement.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Insert or update the summary record in the database.
     * 
     * @param objectType object type of the object.
     * @param groupId The group id of the ranking
     * @param storeentId store id of the rankings
     * @param sumResultList The list of summary event records.
     * @param summaryTime The time stamp of the summary record
     * @exception SQLException
     */
    private void executeInsertOrUpdateSummaryStatistic(String objectType,
                                                   Long groupId,
                                                   Integer storeentId,
                                                   ArrayList sumResultList,
                                                   Timestamp summaryTime) throws SQLException, ECException {
        final String METHOD_NAME = "executeInsertOrUpdateSummaryStatistic";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { objectType, groupId, storeentId, sumResultList, summaryTime });
        }

        PreparedStatement insertStatement = null;
        PreparedStatement queryStatement = null;
        PreparedStatement updateStatement = null;
        ResultSet queryResultSet = null;
        Double currentAmount;
        Long rankingStatId;

        try {
            insertStatement = connection.prepareStatement(currentSqlInsertSummaryStatData);
            queryStatement = connection.prepareStatement(currentSqlQuerySummaryStatData);
            updateStatement = connection.prepareStatement(currentSqlUpdateSummaryStatData);

            for (int i = 0; i < sumResultList.size(); i++) {
                SummaryRecord sumResult = (SummaryRecord) sumResultList.get(i);

                int queryPos = 1;
                queryStatement.setLong(queryPos++, sumResult.getObjectId().longValue());
                queryStatement.setShort(queryPos++, Short.valueOf(objectType));
                queryStatement.setInt(queryPos++, storeentId.intValue());
                queryStatement.setInt(queryPos++, Integer.valueOf(this.getRanking().getRankingId()));
                queryStatement.setTimestamp(queryPos++, summaryTime);
                queryStatement.setLong(queryPos++, groupId.longValue());

                // Looks for an existing summary row with the same object, store, ranking, group
                // and timestamp. If one is found, the new total is added to its amount. This lets
                // repeated runs add into the same time slot instead of creating duplicate rows.
                queryResultSet = queryStatement.executeQuery();

                // The result set is replaced on each iteration without being closed. Only the last
                // one is closed in the finally block.
                if (queryResultSet.next()) {
                    //update
                    currentAmount = queryResultSet.getDouble(2);
                    currentAmount =
                            new Double(currentAmount.doubleValue() + sumResult.getTotalAmount().doubleValue());
                    int pos = 1;
                    updateStatement.setDouble(pos++, currentAmount.doubleValue());
                    updateStatement.setLong(pos++, queryResultSet.getLong(1));

                    updateStatement.addBatch();
                } else {
                    //insert
                    int pos = 1;

                    // A new DMRANKINGSTAT_ID is taken from the key manager for each inserted
                    // summary row. A key failure is wrapped as an ECSystemException.
                    rankingStatId = ECKeyManager.singleton().getNextKeyAsLong("dmrankingstat");

                    insertStatement.setLong(pos++, rankingStatId.longValue());
                    insertStatement.setLong(pos++, sumResult.getObjectId().longValue());
                    insertStatement.setShort(pos++, Short.valueOf(objectType));
                    insertStatement.setLong(pos++, groupId.longValue());
                    insertStatement.setDouble(pos++, sumResult.getTotalAmount().doubleValue());
                    insertStatement.setInt(pos++, storeentId.intValue());
                    insertStatement.setInt(pos++, Integer.valueOf(this.getRanking().getRankingId()));
                    insertStatement.setTimestamp(pos++, summaryTime);

                    insertStatement.addBatch();
                }
            }

            // Execute the batch
            int[] updateResult = updateStatement.executeBatch();
            int[] insertResult = insertStatement.executeBatch();

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuffer str_result = new StringBuffer();

                str_result.append("Insert : ");
                for (int i = 0; i < insertResult.length; i++) {
                    str_result.append("  ").append(insertResult[i]);
                }

                str_result.append("; Update : ");
                for (int i = 0; i < updateResult.length; i++) {
                    str_result.append("  ").append(updateResult[i]);
                }

                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                            "InsertOrUpdate summary data : " + str_result);
            }
        } catch (NoResultException e) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASS_NAME, METHOD_NAME, e);
        } catch (CreateKeyException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASS_NAME, METHOD_NAME, e);
        } catch (java.rmi.RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, METHOD_NAME, e);
        } catch (PersistenceException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASS_NAME, METHOD_NAME, e);
        } finally {
            if (queryResultSet != null) {
                queryResultSet.close();
            }
            if (insertStatement != null) {
                insertStatement.close();
            }
            if (queryStatement != null) {
                queryStatement.close();
            }
            if (updateStatement != null) {
                updateStatement.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Delete the out of date data.
     * 
     * @param uniqueGroupAndStores The unique combinations of group ID and store ID
     * @param objectType The ranking type of the ranking objects
     * @param expiryTime The ranking expiry time
     * @exception SQLException
     */
    private void executeDeleteOutOfDateStatistic(List uniqueGroupAndStores,
                                             String objectType,
                                             Timestamp expiryTime) throws SQLException, ECException {
        final String METHOD_NAME = "executeDeleteOutOfDateStatistic";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { objectType, expiryTime, Integer.valueOf(dmRankingStatBatchSize) });
        }

        PreparedStatement deleteStatement = null;
        PreparedStatement selectCountStatement = null;

        try {
            // Only deal with dmRankingStatBatchSize record at a time
            boolean continueProcessing = true;

            while (continueProcessing) {
                // The delete statement is prepared again on every pass and the previous one is
                // closed first, so only one delete statement is open at a time.
                if (deleteStatement != null) {
                    deleteStatement.close();
                }

                deleteStatement = connection.prepareStatement(currentSqlDeleteOutOfDateStatData);

                // Holds one count statement per group/store pair, in batch order, so a
                // SUCCESS_NO_INFO result can be matched to the pair it came from.
                List<PreparedStatement> selectCountStatementsList = new ArrayList<PreparedStatement>(uniqueGroupAndStores.size());

                // Iterate through unique combinations of store ID and group ID
                for (int i = 0; i < uniqueGroupAndStores.size(); i++) {
                    List row = (List) uniqueGroupAndStores.get(i);

                    Long groupId = (Long) row.get(0);

                    Integer storeId = (Integer) row.get(1);

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "groupId: " + groupId);
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "storeId: " + storeId);
                    }

                    int pos = 1;

                    deleteStatement.setShort(pos++, Short.valueOf(objectType));
                    deleteStatement.setInt(pos++, storeId.intValue());
                    deleteStatement.setInt(pos++, Integer.valueOf(this.getRanking().getRankingId()));
                    deleteStatement.setTimestamp(pos++, expiryTime);
                    deleteStatement.setLong(pos++, groupId.longValue());

                    // Only the Oracle statement has a sixth placeholder, for ROWNUM <= ?. The DB2
                    // statement has the limit built into its SQL text, and the other statements
                    // have no limit.
                    if (BaseJDBCHelper.useOracle()) {
                        deleteStatement.setInt(pos++, dmRankingStatBatchSize);
                    }
                    deleteStatement.addBatch();

                    selectCountStatement = connection.prepareStatement(SQL_SELECT_COUNT_OUTOFDATE_STAT_DATA);

                    pos = 1;
                    selectCountStatement.setShort(pos++, Short.valueOf(objectType));
                    selectCountStatement.setInt(pos++, storeId.intValue());
                    selectCountStatement.setInt(pos++, Integer.valueOf(this.getRanking().getRankingId()));
                    selectCountStatement.setTimestamp(pos++, expiryTime);
                    selectCountStatement.setLong(pos++, groupId.longValue());

                    selectCountStatementsList.add(selectCountStatement);
                }

                // Execute the batch
                int[] deleteResult = deleteStatement.executeBatch();

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    StringBuffer str_result = new StringBuffer();
                    for (int i = 0; i < deleteResult.length; i++) {
                        str_result.append("  ").append(deleteResult[i]);
                    }

                    LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "delete result: " + str_result);
                }

                // Continue if a delete has reached the batch size or records remain
                continueProcessing = false;

                // A delete count equal to dmRankingStatBatchSize means the row limit was hit and
                // more expired rows may remain, so another pass runs. A smaller count ends the
                // loop for that pair. On Cloudscape and other databases without a limit, the whole
                // range is deleted in one pass; a count that happens to equal the batch size only
                // causes one extra pass that deletes nothing.
                for (int i = 0; !continueProcessing && i < deleteResult.length; i++) {
                    if (deleteResult[i] == dmRankingStatBatchSize) {
                        continueProcessing = true;
                    } else if (deleteResult[i] == Statement.SUCCESS_NO_INFO) {
                        // Execute the count statement to see how many records are left in the database
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                        "Result is SUCCESS_NO_INFO. Execute count query. Index value: " + i);
                        }

                        PreparedStatement countQuery = null;
                        ResultSet result = null;

                        try {
                            // The statement executed here is closed below; every other count
                            // statement of this pass is closed after this loop.
                            countQuery = selectCountStatementsList.get(i);
                            result = countQuery.executeQuery();
                            result.next(); // Only one row
                            long count = result.getLong(1);

                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                            "Remaining records: " + count);
                            }
                            
                            if (count > 0)
                            {
                                continueProcessing = true;
                            }
                        } finally {
                            if (result != null) {
                                result.close();
                            }
                            
                            if (countQuery != null) {
                                countQuery.close();
                            }
                        }
                    }
                }

                for (PreparedStatement statement : selectCountStatementsList) {
                    statement.close();
                }

                // When no pair needs another pass, the final deletes are not committed here. They
                // stay in the open transaction of the caller.
                if (continueProcessing) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Continue processing");
                    }

                    try {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                        "Commit the transaction");
                        }
                        
                        // Each pass is committed before the next one starts, so a long purge never
                        // holds all deleted rows in one transaction. A rollback during commit is
                        // only traced, and the loop goes on in a new transaction.
                        TransactionManager.commit();
                        TransactionManager.begin();

                    } catch (RollbackException e) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
                                        "Rollback during committing the transaction");
                        }
                    }
                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Do not continue processing");                       
                    }
                    
                }
            }
            
        } finally {
            if (deleteStatement != null) {
                deleteStatement.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * Inner class for summarystatisticdata
     * 
     */
    private class SummaryRecord {
        private Long objectId;
        private Double totalAmount;

        protected SummaryRecord(Long newObjectId, Double newTotalAmount) {
            this.objectId = newObjectId;
            this.totalAmount = newTotalAmount;
        }

        public Long getObjectId() {
            return objectId;
        }

        public Double getTotalAmount() {
            return totalAmount;
        }
    }

}
