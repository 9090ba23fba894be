package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.database.entity.AttributeDictionarySearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Static helpers that run SQL queries, deletes and updates for the search index setup,
 * along with a key-grabbing routine for tables.
 */
public class SearchIndexSetupDatabaseHelper {

    private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

    /**
     * Checks whether indexes are to be created in workspaces.
     * 
     * @return true if workspaces exist and a database admin user is configured
     * @throws SearchIndexSetupException
     */
    public static boolean isCreateInWorkSpace() throws SearchIndexSetupException {
        final String METHODNAME = "isCreateInWorkSpace()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean isCreateInWorkspace = false;
        // Check if there are workspaces in the system. If there aren't then we don't need to
        // add support for create to workspace.
        int workspacesSize = queryAllWorkspaceReadSchema(true).size();
        if (workspacesSize != 0) {
            // Creating in workspaces also needs a database admin user to be configured.
            DBConnection conn = DBManager.getInstance().getDatabaseConnection();
            String dbaUser = conn.getDBAdminUser();
            // A user name that is null, empty or only whitespace counts as not configured.
            if (dbaUser == null || dbaUser.trim().length() <= 0) {
                isCreateInWorkspace = false;
            } else {
                isCreateInWorkspace = true;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isCreateInWorkspace);
        }
        return isCreateInWorkspace;
    }
    
    /**
     * Queries all workspace schema entities.
     * 
     * @param isCreateAll
     *            true to query all schemas, false to query only the allocated ones.
     * @return a List containing all workspace schema entities. Where each list entity is a List of size 3 containing
     *         baseSchema,readSchema,writeschema
     * @throws SearchIndexSetupException
     */
    public static List queryAllWorkspaceSchemas(boolean isCreateAll) throws SearchIndexSetupException {
        final String METHODNAME = "queryAllWorkspaceSchemas(boolean isCreateAll)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { isCreateAll });
        }

        // The 5 is only an initial capacity and does not limit the number of rows.
        List result = new ArrayList(5);
        List schemas = null;

        PreparedStatement preparedStatement = null;
        // By default only allocated schemas are read. isCreateAll switches to the full schema
        // query.
        String createQuery = "SQL_QUERY_SCHEMAS_ALLOCATED";
        if (isCreateAll) {
            createQuery = "SQL_QUERY_SCHEMAS";
        }
        ResultSet rsSchemas = null;
        try {
            // At runtime the statement runs on the J2EE connection, otherwise on this helper's own
            // connection. Every method here uses the same split.
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
                        .prepareStatement(getTemplateSQL(createQuery));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL(createQuery));
            }
            
            rsSchemas = preparedStatement.executeQuery();
            while (rsSchemas.next()) {
                // Each row becomes its own three-element list in the fixed order base, read,
                // write. Callers index into it by position. SQL NULL columns stay as null entries.
                schemas = new ArrayList(3);
                schemas.add(rsSchemas.getString("BASESCHEMA"));
                schemas.add(rsSchemas.getString("READSCHEMA"));
                schemas.add(rsSchemas.getString("WRITESCHEMA"));
                result.add(schemas);
            }

        } catch (java.sql.SQLException e) {
              SearchIndexSetupExceptionHelper.printSQLException(e);
            // The exit trace is written before the throw, so traced failures still show the method
            // leaving.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            // Failures while closing are wrapped and thrown as well. If the catch above has
            // already thrown, an exception thrown here replaces it.
            try {

                // The result set is checked with isClosed because it may already be closed, and it
                // is closed before its statement.
                if (rsSchemas != null && !rsSchemas.isClosed()) {
                    rsSchemas.close();
                }

                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
               
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
    /**
     * Delete search index config table by master catalog Id
     * 
     * @param masterCatalogId
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfEntity(String masterCatalogId) throws SearchIndexSetupException {
        final String METHODNAME = "deleteSearchConfEntity(String masterCatalogId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
        }

        PreparedStatement preparedStatement = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_DELETE_SRCHCONF"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONF"));
            }
            // The master catalog id is bound as a string here, while the query method binds it as
            // a long.
            preparedStatement.setString(1, masterCatalogId);
            preparedStatement.executeUpdate();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * deleteSearchConfEntity - delete all entries in the SRCHCONF table
     * 
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfEntity() throws SearchIndexSetupException {
        final String METHODNAME = "deleteSearchConfEntity";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        PreparedStatement preparedStatement = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_DELETE_SRCHCONF_ALL"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONF_ALL"));
            }
            // This statement takes no parameters and removes every row.
            preparedStatement.executeUpdate();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
            
        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
       
    }

    /**
     * queryAttrDictSrchConfs Get all attribute and dynamic kit field for a catalog Base on master catalog id
     * 
     * @param masterCatalogId
     * @return list of AttributeDictionarySearchConfigEntity
     * @throws SearchIndexSetupException
     */
    public static List queryAttrDictSrchConfEntities(String masterCatalogId) throws SearchIndexSetupException {
        final String METHODNAME = "queryAttrDictSrchConfEntities(String masterCatalogId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
        }

        List result = new ArrayList();
        ResultSet attrDictSrchConfResultSet = null;
        PreparedStatement preparedStatement = null;

        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_QUERY_ATTRDICTSRCHCONF"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_ATTRDICTSRCHCONF"));
            }
            // Long.valueOf throws the unchecked NumberFormatException for a null or non-numeric
            // id. That exception is not one of the SQL exceptions caught below, so it is not
            // wrapped.
            preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
            attrDictSrchConfResultSet = preparedStatement.executeQuery();
            while (attrDictSrchConfResultSet.next()) {

                // getLong returns 0 for SQL NULL, so these numeric fields become 0 rather than
                // null.
                Long dbAttrDictSrchConfId = attrDictSrchConfResultSet.getLong("attrdictsrchcnf_id");
                Long dbMasterCatalogId = attrDictSrchConfResultSet.getLong("masterCatalog_id");
                String dbSrchFieldName = attrDictSrchConfResultSet.getString("srchFieldName");
                Long dbAttrId = attrDictSrchConfResultSet.getLong("attr_id");
                String dbattrTypeId = attrDictSrchConfResultSet.getString("attrType_id");
                String dbTempTablePfix = attrDictSrchConfResultSet.getString("tempTablePfix");
                
                AttributeDictionarySearchConfigEntity entity = new AttributeDictionarySearchConfigEntity();
                entity.setAttrdictsrchcnfId(dbAttrDictSrchConfId);
                entity.setMasterCatalogId(dbMasterCatalogId);
                entity.setSrchFieldName(dbSrchFieldName);
                entity.setAttrId(dbAttrId);
                entity.setAttrTypeId(dbattrTypeId);
                entity.setTempTablePfix(dbTempTablePfix);
                
                result.add(entity);
            }

            // The result set is closed once the rows are read. The isClosed check in finally keeps
            // it from being closed a second time.
            attrDictSrchConfResultSet.close();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {

                if (attrDictSrchConfResultSet != null && !attrDictSrchConfResultSet.isClosed()) {
                    attrDictSrchConfResultSet.close();
                }

                if (preparedStatement != null) {

                    preparedStatement.close();

                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;

    }
    
    /**
     * Grab keys from the KEYS table
     * 
     * @param - tablename
     * @param - pool size
     * @return - long value of the first key in the pool this connection has been
     *         allocated
     * @throws SearchIndexSetupException
     */
    public static long grabKeysForTable(String tableName, long poolSize) throws SearchIndexSetupException {

        final String METHODNAME = "grabKeysForTable(String tableName, long poolSize)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName, poolSize });
        }

        PreparedStatement updateStatement = null;
        PreparedStatement selectStatement = null;

        ResultSet rs = null;

        // The counter moves by poolSize only while counter + poolSize stays within upperbound. If
        // the block would pass the bound, no row is updated, and the select below still reads the
        // counter as it was. poolSize is put into the SQL text as a number, while the table name
        // is bound as a parameter.
        String updateSql = new StringBuilder("update keys set counter = counter + ").append(poolSize)
                .append(" where tablename = ? and (counter + ").append(poolSize).append(" <= upperbound)").toString();
        String selectSql = "select counter from keys where tablename = ?";

        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                "update sql: ").append(updateSql).toString());
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                "select sql: ").append(selectSql).toString());
        // This stays 0 when the KEYS table has no row for the table name.
        long key = 0L;

        // This is fetched before the try so the commit below can use it. The commit always goes to
        // this keys connection, even when the statements run on the J2EE connection.
        final DBConnection keysDBConnection = DBManager.getInstance().getKeysDBConnection();
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                updateStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(updateSql);
                selectStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(selectSql);
            } else {
                updateStatement = keysDBConnection.getConnection().prepareStatement(updateSql);
                selectStatement = keysDBConnection.getConnection().prepareStatement(selectSql);
            }
            // reserve a block of keys by advancing the table's counter
            updateStatement.setString(1,  tableName.toLowerCase());
            updateStatement.executeUpdate();

            selectStatement.setString(1,  tableName.toLowerCase());
            rs = selectStatement.executeQuery();

            if (rs.next()) {
                long counter = rs.getLong(1);
                // The counter now holds the last key of the block just reserved, so the first key
                // is counter - poolSize + 1. For example, with poolSize 100 and a counter of 1100
                // after the update, key is 1001 and the block runs from 1001 to 1100.
                key = counter - poolSize + 1;
            }
            // Committing makes the advanced counter permanent. It is skipped when the keys
            // connection is already closed.
            if (keysDBConnection != null && !keysDBConnection.getConnection().isClosed()) {
                keysDBConnection.commit();
            }
        } catch (java.sql.SQLException e) {
            // Unlike the other methods, this one does not print the SQL exception before wrapping
            // it.
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;
        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }
                if (updateStatement != null) {
                    updateStatement.close();
                }
                if (selectStatement != null) {
                    selectStatement.close();
                }
             

            } catch (java.sql.SQLException e) {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, key);
        }
        return key;
    }
    
    
    /**
     * updateAttrFacetable - runs the SQL_UPDATE_ATTR_FACETABLE update
     * 
     * @throws SearchIndexSetupException
     */
    public static void updateAttrFacetable() throws SearchIndexSetupException {
        final String METHODNAME = "updateAttrFacetable()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement preparedStatement = null;
        try {
            if (SearchIndexSetupHelper.isRuntime()) {
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
                        getTemplateSQL("SQL_UPDATE_ATTR_FACETABLE"));
            } else {
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_UPDATE_ATTR_FACETABLE"));
            }
            // This update takes no parameters, and its row count is not used.
            preparedStatement.executeUpdate();
        } catch (java.sql.SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, "updateAttrFacetable()");
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME,
                    e);
            throw de;

        } finally {
            try {
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            } catch (java.sql.SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, "updateAttrFacetable()");
                }
                Object[] params = { e.getMessage() };
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME,
                        METHODNAME, e);
                throw de;

            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateAttrFacetable()");
        }
    }
    
    
}
