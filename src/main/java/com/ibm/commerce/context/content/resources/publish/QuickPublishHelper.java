package com.ibm.commerce.context.content.resources.publish;

import com.ibm.commerce.context.content.objects.Workspace;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.internal.util.DatabaseMetadataHelper;
import com.ibm.commerce.util.schema.SchemaSpec;
import com.ibm.websphere.rsadapter.WSCallHelper;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public class QuickPublishHelper {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$            

    private static final String CLASSNAME = QuickPublishHelper.class.getName();

    private static final String STR_DELETE_FROM = "DELETE FROM ";

    private static final String STR_WHERE = " WHERE ";

    private static final String STR_AND = " AND ";

    private static final String STR_SPACE = " ";

    private static final String STR_EQUAL_Q = " = ? ";

    private static final String STR_UPDATE = "UPDATE ";

    private static final String STR_SET = " SET ";

    private static final String STR_COMMA_SPACE = ", ";

    private static final String STR_COMMA = ",";

    private static final String STR_INSERT_INTO = "INSERT INTO ";

    private static final String STR_OPEN_BR = " ( ";

    private static final String STR_CLOSE_BR = " ) ";

    private static final String STR_VALUES_OPEN_BR = " VALUES ( ";

    private static final String STR_Q = " ? ";

    private static final String STR_SELECT = "SELECT ";

    private static final String STR_COUNT_RECORDS = "COUNT(1) RECORDS";

    private static final String STR_FROM = " FROM ";

    private static final String STR_IN = " IN ";

    private static final String STR_DOT = ".";

    private static final String STR_DOUBLE_SPACE = "  ";

    private static final String STR_COMMA_Q = ", ?";

    private static final String STR_OR = "OR";

    private static final String STR_SINGLE_QUOTE = "'";

    private static final String STR_COLUMN_NAME = "COLUMN_NAME";
    
    private static final String STR_COLON_SPACE = ": ";

    private static final String STR_ORACLE = "ORACLE";

    private static final String STR_390 = "390";

    private static final String STR_400 = "400";

    private static final String STR_UDB = "UDB";

    private static final String STR_DB2 = "DB2";
    
    private static final String STR_TS = "CURRENT TIMESTAMP";

    private static final String STR_TS_ORACLE = "CURRENT_TIMESTAMP";

    private static final String STR_TS_TBL = "SYSIBM.SYSDUMMY1";

    private static final String STR_TS_TBL_ORACLE = "DUAL";

    private static final String STR_EXTENDED_DATA_VALUE = "extendedDataValue";
    
    private static final String STR_DELETE_RESOURCE_FRAGMENT = " WHERE CONTENT_STATUS='D' AND CONTENT_TASKGRP IN ( ";
    
    private static final String STR_INSERT_RESOURCE_FRAGMENT = " WHERE CONTENT_STATUS='N' AND CONTENT_TASKGRP IN ( ";
    
    private static final String STR_UPDATE_RESOURCE_FRAGMENT = " WHERE CONTENT_STATUS='U' AND CONTENT_TASKGRP IN ( ";
    
    private static final String STR_CONTENT_TASKGRP = ".CONTENT_TASKGRP IN ( ";
    
    private static final String STR_ORDER_BY = " ORDER BY ";
    
    private static final int PARAM_MARKER_LIMIT = 1000;
    
    /** Cache of tables, telling for each whether all of its columns belong to the resource key. */
    private static Hashtable<String, Boolean>listTblsWithResourceKeysOnly = new Hashtable<String, Boolean>();


    /**
     * Constructor.
     * 
     */
    private QuickPublishHelper() {
    };

    /**
     * This method generates the SELECT statement for retrieving all deleted
     * records which corresponds to the given taskgroup (taskgroupStrings) and
     * came from tableName.
     * 
     * @param workspace
     * @param taskGroup
     * @param tableName
     * @param resourceKey
     * @return
     */
    public static String generateSQLForDeletedResource(Workspace workspace,
            String[] taskGroup, String tableName, String resourceKey) {

        // The resourceKey text is placed directly in the select list. Task groups are quoted
        // inline rather than bound.
        StringBuffer selectSQL = new StringBuffer(STR_SELECT)
                .append(resourceKey).append(STR_FROM)
                .append(workspace.getWriteSchema()).append(STR_DOT)
                .append(tableName).append(STR_DELETE_RESOURCE_FRAGMENT)
                .append(getStringFromArray(taskGroup)).append(STR_CLOSE_BR);         
        
        return selectSQL.toString();
    }
    
    /**
     * Retrieve the list of generated columns from the database. You can not
     * insert data into these columns, so you will need to build these out of
     * the equation. Right now, we are only doing DB2 to support this.
     * 
     * @param tableName Table name to look up columns for.
     * @param connection Database connection to get meta data for.
     * @param schemaName Schema of the table.
     * @return Set of generated columns.
     * 
     * @exception SQLException Thrown if there is a problem looking this information up.
     */
    public static Set getGeneratedColumnNames(String tableName, Connection connection, String schemaName) throws SQLException {
        
        Set generatedColumns = new HashSet();
        
        String dbType = getDatabaseType(connection);
        
        // Only DB2 UDB connections are queried. On every other database the set is empty, so no
        // column is filtered out as generated.
        if (dbType.equals("DB2UDB")) {
            generatedColumns = DatabaseMetadataHelper.getGeneratedColumnNamesForDB2(tableName, connection, schemaName);
        }
        
        return generatedColumns;
    }

    /**
     * This method generates the SELECT statement for retriving all inserted
     * records which corresponds to the given taskgroup (taskgrouparray) and came
     * from the table (tablename).
     * 
     * @param workspace
     * @param taskgroupStrings
     * @param fromTable
     * @param excludedColumns
     * @param connection
     * @return
     * @throws SQLException
     */
    public static String generateSQLForInsertedResource(Workspace workspace,
            String[] taskgroupStrings, String fromTable, 
            String[] excludedColumns, Connection connection)
            throws SQLException {
        ResultSet rset = null;

        StringBuffer sb = new StringBuffer();

        try {
        
            rset = connection.getMetaData().getColumns(null,
                                                       workspace.getWriteSchema(),
                                                       fromTable,
                                                       null);
            
            Set generatedColumns = getGeneratedColumnNames(fromTable, connection, workspace.getWriteSchema());
            
            int numOfGeneratedColumns = generatedColumns.size();
            
            boolean isFirst = true;
    
            while (rset.next()) {
    
                String colName = rset.getString(STR_COLUMN_NAME);
                
                // Check if this is a generated column first.  
                // If so, we will want to ignore it.
                if (numOfGeneratedColumns > 0 && generatedColumns.contains(colName)) {
                    // Skipping to the next element.
                    continue;
                }

                boolean match = false;
    
                // Excluded names are compared ignoring case.
                for (int i = 0; i < excludedColumns.length; i++) {
                    if (colName.equalsIgnoreCase(excludedColumns[i])) {
                        match = true;
                        break;
                    }
                }
    
                if (!match) {
                    // Commas go only between written columns. When every column is excluded, the
                    // select list is empty and the SQL is invalid.
                    if (isFirst) {
                        isFirst = false;
                    }
                    else {
                        sb.append(STR_COMMA_SPACE);
                    }
    
                    sb.append(colName);
                }
            }
        }
        finally {
            if (rset != null)
                rset.close();
        }

        StringBuffer selectSQL = new StringBuffer(STR_SELECT)
                .append(sb).append(STR_FROM)
                .append(workspace.getWriteSchema()).append(STR_DOT)
                .append(fromTable).append(STR_INSERT_RESOURCE_FRAGMENT)
                .append(getStringFromArray(taskgroupStrings)).append(STR_CLOSE_BR);         
        
        return selectSQL.toString();
    }

    /**
     * This method generates the SELECT statement for retriving all updated
     * records which corresponds to the given taskgroup (taskgroupStrings) and
     * came from tableName.
     * 
     * @param workspace
     * @param taskgroupStrings
     * @param fromTable
     * @param resourceKey
     * @param excludedColumns
     * @param connection
     * @return
     * @throws SQLException
     */
    public static String generateSQLForUpdatedResource(Workspace workspace,
            String[] taskgroupStrings, String fromTable, String resourceKey,
            String[] excludedColumns, Connection connection)
            throws SQLException {
        ResultSet rset = null;

        StringBuffer sb = new StringBuffer();

        try {
            rset = connection.getMetaData().getColumns(null,
                                                       workspace.getWriteSchema(),
                                                       fromTable, 
                                                       null);

            Set generatedColumns = getGeneratedColumnNames(fromTable, connection, workspace.getWriteSchema());
            
            int numOfGeneratedColumns = generatedColumns.size();

            boolean isFirst = true;
    
            while (rset.next()) {
                
                String colName = rset.getString(STR_COLUMN_NAME);
                
                // Check if this is a generated column first.  
                // If so, we will want to ignore it.
                if (numOfGeneratedColumns > 0 && generatedColumns.contains(colName)) {
                    // Skipping to the next element.
                    continue;
                }
    
                boolean match = false;
    
                for (int i = 0; i < excludedColumns.length; i++) {
                    if (colName.equalsIgnoreCase(excludedColumns[i])) {
                        match = true;
                    }
                }
    
                if (!match) {
    
                    if (isFirst) {
                        isFirst = false;
                    }
                    else {
                        sb.append(STR_COMMA_SPACE);
                    }
                    
                    sb.append(colName);
                }
            }
        }
        finally {
            if (rset != null)
                rset.close();
        }

        StringBuffer selectSQL = new StringBuffer(STR_SELECT)
                .append(sb).append(STR_FROM)
                .append(workspace.getWriteSchema()).append(STR_DOT)
                .append(fromTable).append(STR_UPDATE_RESOURCE_FRAGMENT)
                .append(getStringFromArray(taskgroupStrings)).append(STR_CLOSE_BR);         
        
        return selectSQL.toString();
    }

    /**
     * Replaces all replaceable strings (%READ%,..) in from clause found in the
     * passed-in sourceStatement and returns it.
     * 
     * @param workspace
     * @param sourceStatement
     * @param taskGroups
     * @return
     */
    public static String getSourceStatement(Workspace workspace,
            String sourceStatement, String[] taskGroups) {
        Workspace ws = workspace;

        // replaceAll treats the schema name as a regex replacement, so "$" or "\" in a schema name
        // changes the result.
        String writeSchemaReplaced = sourceStatement.replaceAll("%WRITE%", ws
                .getWriteSchema());

        String baseSchemaReplaced = writeSchemaReplaced.replaceAll("%BASE%", ws
                .getBaseSchema());

        StringBuffer readSchemaReplaced = new StringBuffer(baseSchemaReplaced
                .replaceAll("%READ%", ws.getReadSchema()));

        // The FROM clause is read only after the schema placeholders have been replaced. This lets
        // write-schema tables be detected by their real schema name.
        String[] tableNames = getContentManagedTables(workspace,
                getFromClause(readSchemaReplaced.toString()));

        for (int i = 0; i < tableNames.length; i++) {
            // Each write-schema table gets an AND filter on its CONTENT_TASKGRP. This assumes that
            // sourceStatement already ends in a WHERE clause.
            readSchemaReplaced.append(STR_AND).append(ws.getWriteSchema())
                    .append(STR_DOT).append(tableNames[i]).append(
                            STR_CONTENT_TASKGRP).append(getStringFromArray(
                            taskGroups)).append(STR_CLOSE_BR);
        }

        return readSchemaReplaced.toString();
    }

    /**
     * This method generates an array of content managed tables which are
     * referenced following from clause.
     * 
     * @param workspace
     * @param fromClause
     * @return
     */
    private static String[] getContentManagedTables(Workspace workspace,
            String fromClause) {
        // The FROM clause is split on commas. A table counts as content-managed only when its text
        // contains "<writeSchema>." and the comparison is case-sensitive.
        String[] allTables = convertStringToArray(fromClause, ',');

        ArrayList contentTables = new ArrayList();

        String writeSchema = new StringBuilder(String.valueOf(workspace.getWriteSchema()))
                .append(".").toString();

        for (int i = 0; i < allTables.length; i++) {
            if (allTables[i].indexOf(writeSchema) != -1) {
                // Keeps the text after the first dot, which drops the schema prefix and any
                // surrounding spaces.
                contentTables.add(allTables[i].substring(
                        allTables[i].indexOf(".") + 1).trim());
            }
        }

        return (String[]) contentTables.toArray(new String[contentTables
                .size()]);

    }

    /**
     * This method converts a values in the array of string into a comma
     * delimited string. For example, given an array of {'First', 'Second',
     * 'Third'}, this method returns the string
     * 'First', 'Second', 'Third' (including the single quote around each element.)
     * 
     * @param stringArray
     * @return
     */
    public static String getStringFromArray(String[] stringArray) {
        // An empty array returns null, which the callers then append as the text "null" inside the
        // IN list.
        if (stringArray.length == 0) {
            return null;
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < stringArray.length; i++) {
            if (i == 0) {
                // Each value is wrapped in single quotes as it stands, without escaping quotes
                // inside it.
                sb.append(STR_SINGLE_QUOTE).append(stringArray[i]).append(
                        STR_SINGLE_QUOTE);
            }
            else {
                sb.append(STR_COMMA_SPACE).append(STR_SINGLE_QUOTE).append(
                        stringArray[i]).append(STR_SINGLE_QUOTE);
            }
        }

        return sb.toString();
    }

    /**
     * This method converts current row of data in the resultSet into a hashmap
     * with column name as the key.
     * 
     * @param sourceResultSet
     * @return HashMap containing all data in the current row.
     */
    public static HashMap putDataToMap(ResultSet sourceResultSet,
            Connection sourceConnection) throws SQLException {
        HashMap aRow = new HashMap();

        String dbType = getDatabaseType(sourceConnection);

        ResultSetMetaData rsmd = sourceResultSet.getMetaData();
        int numberOfColumns = rsmd.getColumnCount();

        for (int i = 1; i <= numberOfColumns; i++) {
    
            switch (rsmd.getColumnType(i)) {
            case java.sql.Types.CLOB:
                // On Oracle the CLOB is read into a char array sized from its length. The read
                // is repeated until the array is full or the stream ends.
                if (dbType.equals("Oracle")) {
                    Clob clob = sourceResultSet.getClob(i);
                    // Both a null and an empty CLOB are stored as null, so an empty string is
                    // never published.
                    if (clob == null || clob.length() == 0) {
                        aRow.put(rsmd.getColumnLabel(i), null);
                    }
                    else {
                        char[] clobData = new char[(int) clob.length()];
                        java.io.Reader dataReader = clob.getCharacterStream();
                        try {

                            int offset = 0;
                            int count;
                            while (offset < clobData.length
                                    && (count = dataReader.read(clobData, offset, clobData.length - offset)) != -1) {
                                offset += count;
                            }
    
                            dataReader.close();
                        }
                        catch (java.io.IOException e) {
                            throw new SQLException(e.getMessage());
                        }
                        aRow.put(rsmd.getColumnLabel(i), new String(clobData));
                    }
                }
                else {
                    String clobString = sourceResultSet.getString(i);
                    if (clobString == null || clobString.length() == 0) {
                        aRow.put(rsmd.getColumnLabel(i), null);
                    }
                    else
                        aRow.put(rsmd.getColumnLabel(i), clobString);
                }
                break;
            case java.sql.Types.DATE:
                java.sql.Date inDate = sourceResultSet.getDate(i); 
                if (inDate != null) {                   
                    aRow.put(rsmd.getColumnLabel(i), inDate);
                    }
                else {
                    aRow.put(rsmd.getColumnLabel(i), null);
                }
                break;
    
            case java.sql.Types.TIMESTAMP:
                java.sql.Timestamp inTimeStamp = sourceResultSet.getTimestamp(i);
                if (inTimeStamp != null) {
                    aRow.put(rsmd.getColumnLabel(i), inTimeStamp);
                    }
                else {
                    aRow.put(rsmd.getColumnLabel(i), null);
                }
                break;
            case java.sql.Types.BLOB:
                java.sql.Blob blob = sourceResultSet.getBlob(i);

                // An empty BLOB is stored as null. A non-empty Blob is kept as the locator itself,
                // not copied.
                if (blob == null || blob.length() == 0) {
                    aRow.put(rsmd.getColumnLabel(i), null);
                }
                else
                    aRow.put(rsmd.getColumnLabel(i), blob);
                break;
            default:
                aRow.put(rsmd.getColumnLabel(i), sourceResultSet.getObject(i));
                break;
            }

        }

        return aRow;
    }

    /**
     * This method calculates the table name in the FROM clause based on sourceSQLStatemetn.
     * 
     * @param sourceSQLStatement
     * @return
     */
    public static String getSourceTableName(String sourceSQLStatement) {
        String statement = sourceSQLStatement.toUpperCase();

        // When " FROM " is absent, indexOf returns -1 and beginIndex becomes 5, so the extraction
        // starts at that fixed offset.
        int beginIndex = statement.indexOf(STR_FROM) + STR_FROM.length();
        int whereIndex = statement.indexOf(STR_WHERE, beginIndex);
        int commaIndex = statement.indexOf(",", beginIndex);
        int statementEnd = statement.length();

        int endIndex = 0;

        // get the String after the first occurrence of "FROM", which is the
        // table name
        if ((whereIndex == -1) && (commaIndex == -1)) {
            endIndex = statementEnd;
        }
        else if ((whereIndex != -1) && (commaIndex == -1)) {
            endIndex = whereIndex;
        }

        else if ((commaIndex != -1) && (whereIndex == -1)) {
            endIndex = commaIndex;
        }
        else if ((whereIndex != -1) && (commaIndex != -1)) {
            // The table name ends at whichever comes first, the WHERE or the first comma. A join
            // list therefore yields only its first table.
            endIndex = whereIndex < commaIndex ? whereIndex : commaIndex;
        }

        // The result is upper-case because the whole statement was upper-cased first.
        return statement.substring(beginIndex, endIndex).trim();
    }

    /**
     * Get the FROM clause (without the FROM key word) from the given source statement.
     * @param sourceSQLStatement source statement
     * @return the FROM clause.
     */
    private static String getFromClause(String sourceSQLStatement) {
        String statement = sourceSQLStatement.toUpperCase();

        int beginIndex = statement.indexOf(STR_FROM) + STR_FROM.length();
        int whereIndex = statement.indexOf(STR_WHERE, beginIndex);
        int orderByIndex = statement.indexOf(STR_ORDER_BY, beginIndex);
        int statementEnd = statement.length();

        int endIndex = 0;

        // get the String after the first occurrence of "FROM", up to the
        // WHERE or ORDER BY clause
        if ((whereIndex == -1) && (orderByIndex == -1)) {
            endIndex = statementEnd;
        }
        else if ((whereIndex != -1) && (orderByIndex == -1)) {
            endIndex = whereIndex;
        }

        else if ((orderByIndex != -1) && (whereIndex == -1)) {
            endIndex = orderByIndex;
        }
        else if ((whereIndex != -1) && (orderByIndex != -1)) {
            endIndex = whereIndex < orderByIndex ? whereIndex : orderByIndex;
        }

        // The result is not trimmed and keeps its leading space.
        return statement.substring(beginIndex, endIndex);
    }

    /**
     * Extract the where clause from the given source statement.
     * @param sourceSQLStatement source statement.
     * @return the where clause.
     */
	private static String getWhereClause(String sourceSQLStatement) {

		String statement = sourceSQLStatement.toUpperCase();

		// Takes the first " WHERE " after the first " FROM ", so a subquery inside the FROM clause
		// would move this split point.
		int fromIndex = statement.indexOf(STR_FROM) + STR_FROM.length();
		int whereIndex = statement.indexOf(STR_WHERE, fromIndex);

		if (whereIndex == -1) {
			return null;
		} else {
			// return substring from end index of WHERE, and note that we use the orginal string instead of the uppercased one
			// so the column name in the where clause will be exactly the same as what we used in our sql statement to publish
			// the non-staging area records (in case we use mixed case for column name.
			return sourceSQLStatement.substring(whereIndex + STR_WHERE.length());
		}
	}

    /**
     * This method provides a SQL statement that fixes the publish log after
     * publishing from Global staging area. It sets the stgProcessed field to
     * true (1).
     * 
     * @param workspace
     * @param sourceContentStatement
     * @param staglogRecords
     * @param commitFinish
     * @return the update statement, containing a parameter marker for the timestamp
     */
    public static String constructGlobalPublishLogFixingStatement(
            Workspace workspace, String sourceContentStatement,
            ResultSet staglogRecords, Timestamp commitFinish)
            throws SQLException {
        final String METHODNAME = "constructGlobalPublishLogFixingStatement(Workspace workspace, String sourceContentStatement, ResultSet staglogRecords, Timestamp commitFinish)";
        
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
        }
        
        // Chooses whether STGTABLE is compared directly or through LOWER(); the comparison value
        // is always lower-cased.
        boolean bLowerCaseStaglog = ResourceContainerManager.singleton().isStaglogLowerCase();        
        int intUpdateStaglogSQLStmtNum = ResourceContainerManager.singleton().getQuickPublishUpdateStaglogStmtNum();
        
        String sourceTableName = getSourceTableName(sourceContentStatement);

        // Strips the schema prefix, for example "W.CATENTRY" becomes "CATENTRY". The table name
        // was upper-cased by getSourceTableName.
        String shortSourceTableName = sourceTableName.substring(sourceTableName
                .indexOf(".")
                + ".".length());

        StringBuffer stmt = new StringBuffer(STR_UPDATE);
        stmt.append(workspace.getBaseSchema()).append(".STAGLOG STAGLOG").append(STR_SET).append("STGPROCESSED=1").append(" ");
        // Setting 1 uses an IN subquery on STGRFNBR. Setting 0 and every other value use WHERE
        // EXISTS.
        if ( intUpdateStaglogSQLStmtNum == 0 )
        	stmt.append("WHERE EXISTS (SELECT 'PUBLISHEDROWS'");
        else if ( intUpdateStaglogSQLStmtNum == 1 )
        	stmt.append("WHERE STAGLOG.STGRFNBR IN (SELECT STAGLOG.STGRFNBR ");
        else
        	stmt.append("WHERE EXISTS (SELECT 'PUBLISHEDROWS'");
        // The subquery reuses the source FROM clause, so the STGOKEY conditions can refer to the
        // source table columns. The "?" is the single marker, to be bound with the timestamp.
        stmt.append(STR_FROM).append(getFromClause(sourceContentStatement))
        		.append(STR_WHERE).append("STAGLOG.STGSTMP<?");
        
        stmt.append(STR_AND).append("STAGLOG.STGPROCESSED=0");
        
        if ( bLowerCaseStaglog )
        	stmt.append(STR_AND).append("STAGLOG.STGTABLE=").append("'");
        else
        	stmt.append(STR_AND).append("LOWER(STAGLOG.STGTABLE)=").append("'");
 
        stmt.append(shortSourceTableName.toLowerCase()).append("'"); 
        
        // Adds a join condition for each of the five STGKEYnNAME columns that is non-blank, tying
        // the STAGLOG key values to the source row.
        String stgTableKey = staglogRecords.getString("STGKEY1NAME");
        if (stgTableKey != null && stgTableKey.trim().length() != 0) {
            stmt.append(STR_AND).append("STAGLOG.STGOKEY1 = ").append(
                    sourceTableName).append(STR_DOT).append(
                    stgTableKey.trim());
        }

        stgTableKey = staglogRecords.getString("STGKEY2NAME");
        if (stgTableKey != null && stgTableKey.trim().length() != 0) {
            stmt.append(STR_AND).append("STAGLOG.STGOKEY2 = ").append(
                    sourceTableName).append(STR_DOT).append(
                    stgTableKey.trim());
        }

        stgTableKey = staglogRecords.getString("STGKEY3NAME");
        if (stgTableKey != null && stgTableKey.trim().length() != 0) {
            stmt.append(STR_AND).append("STAGLOG.STGOKEY3 = ").append(
                    sourceTableName).append(STR_DOT).append(
                    stgTableKey.trim());
        }

        stgTableKey = staglogRecords.getString("STGKEY4NAME");
        if (stgTableKey != null && stgTableKey.trim().length() != 0) {
            stmt.append(STR_AND).append("STAGLOG.STGOKEY4 = ").append(
                    sourceTableName).append(STR_DOT).append(
                    stgTableKey.trim());
        }

        stgTableKey = staglogRecords.getString("STGKEY5NAME");
        if (stgTableKey != null && stgTableKey.trim().length() != 0) {
            stmt.append(STR_AND).append("STAGLOG.STGOKEY5 = ").append(
                    sourceTableName).append(STR_DOT).append(
                    stgTableKey.trim());
        }
        
        // The source WHERE text is appended in its original case, so the column names match the
        // case used in the source statement.
        String whereClauseInSourceStatement = getWhereClause(sourceContentStatement);
        if (whereClauseInSourceStatement != null) {
        	stmt.append(STR_AND).append(getWhereClause(sourceContentStatement));
        }
        
        // Closes the parenthesis opened by the subquery.
        stmt.append(STR_CLOSE_BR);
        
        if (WcContentTraceLogger.isLoggableTrace()) {
    		StringBuffer sbTrace = new StringBuffer("Quick Publish setting: ");
    		sbTrace.append("lowerCaseStaglog").append(" = ").append(bLowerCaseStaglog).append(".").append(STR_SPACE)
    				.append("updateStaglogStmtNum").append(" = ").append(intUpdateStaglogSQLStmtNum).append(".");
    		
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString() );
			
			sbTrace = new StringBuffer("Update STAGLOG Prepared Statement = ");
			sbTrace.append(stmt).append(".");
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString() );
       	}      
        
        
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
        }
        
        return stmt.toString();
    }

    /**
     * Prepares the Insert Statement.
     * 
     * @param rsmd
     * @param table
     * @param connection
     * @return
     * @throws SQLException
     */
    public static String constructInsertStatement(PublishingTargetMetaData rsmd,
            String table, Connection connection) throws SQLException {
        int numOfColumns = rsmd.getColumnCount();
        
        StringBuffer desInsertSQLString = new StringBuffer(STR_INSERT_INTO)
                                            .append(table)
                                            .append(STR_OPEN_BR);
        
        StringBuffer desValueSQLString = new StringBuffer(STR_VALUES_OPEN_BR);
        
        for (int i = 1; i <= numOfColumns; i++) {

            if (i > 1) {
                desInsertSQLString.append(STR_COMMA_SPACE);
            }

            String colName = rsmd.getColumnLabel(i);
            desInsertSQLString.append(colName);

            if (i > 1) {
                desValueSQLString.append(STR_COMMA_SPACE);
            }

            desValueSQLString.append(STR_Q);
        }

        desInsertSQLString.append(STR_CLOSE_BR);
        desValueSQLString.append(STR_CLOSE_BR);

        return desInsertSQLString.append(desValueSQLString)
                .toString();
    }

    /**
     * Prepares the update statement.
     * 
     * @param rsmd
     * @param table
     * @param resourceKey
     * @param connection
     * @return
     * @throws SQLException
     */
    public static String constructUpdateStatement(
            PublishingTargetMetaData rsmd, String table, String[] resourceKey,
            Connection connection) throws SQLException {
        int numOfColumns = rsmd.getColumnCount();

        StringBuffer desUpdateSQLString = new StringBuffer(STR_UPDATE).append(
                table).append(STR_SET);

        // noComma suppresses the separator for the first column written when column 1 was a key
        // that was skipped. The flag is reset after every written column.
        boolean noComma = false;
        
        for (int i = 1; i <= numOfColumns; i++) {

            // check if the current position is the key (i.e. 'ORDERS_ID' in
            // 'ORDERS' table),
            // if it is, skip this position because we are not updating the key,
            // which is used as row identifier.
            if (isResourceKey(rsmd.getColumnLabel(i), resourceKey)) {
                // Only a key at position 1 sets noComma. A key skipped at a later position leaves
                // the previous separator logic in place.
                if (i == 1) {
                    noComma = true;
                }
                
                continue;
            }

            if( i > 1 && !noComma )
                    desUpdateSQLString.append(STR_COMMA_SPACE);

            String colName = rsmd.getColumnLabel(i);
                desUpdateSQLString.append(colName).append(STR_EQUAL_Q);
            
            noComma = false;
        }

        desUpdateSQLString.append(STR_WHERE);

        // The WHERE clause names each key column in resourceKey order. The bind order in
        // setValuesForPreparedStatement depends on this.
        for (int i = 0; i < resourceKey.length; i++) {
            if (i == 0) {
                desUpdateSQLString.append(STR_SPACE).append(resourceKey[i])
                        .append(STR_EQUAL_Q);
            } else {
                desUpdateSQLString.append(STR_AND).append(resourceKey[i])
                        .append(STR_EQUAL_Q);
            }
        }    

        return desUpdateSQLString.toString();
    }

    /**
     * Builds a statement counting the rows of the table whose resource key
     * matches one of the given batch of key values.
     * 
     * @param rsmd
     * @param table
     * @param resourceKey
     * @param connection
     * @param batchCount
     *            the number of records in the batch to process
     * @return the select count statement with parameter markers for the key values
     */
    public static String constructSelectCountStatement( PublishingTargetMetaData rsmd, String table, 
                                                        String[] resourceKey, Connection connection, int batchCount) throws SQLException {

        int numOfKeys = resourceKey.length;

		// Builds the markers for the row-value IN list. There are batchCount tuples, each as wide
		// as the key, and they must be bound in that order by
		// setValuesForSelectCountPreparedStatement.
		String parameterMarkerList = buildParameterMarkerListForCompositeKeys(
				batchCount, numOfKeys);
        
        StringBuffer desSelectSQLString = new StringBuffer(STR_SELECT)
                .append(STR_COUNT_RECORDS).append(STR_FROM).append(table)
                .append(STR_WHERE);
        
		// now build statement using jdbc parameter markers for values
			desSelectSQLString.append(STR_OPEN_BR);
			// Writes the key column list as a row value, for example "(A,B) IN ((?,?),(?,?))", so
			// a composite key is matched as a whole.
			for (int i = 0; i < resourceKey.length; i++) {
				desSelectSQLString.append(resourceKey[i]);
				if (i < numOfKeys - 1) {
					desSelectSQLString.append(",");
				}
			}
			desSelectSQLString.append(STR_CLOSE_BR);

			desSelectSQLString.append(STR_IN).append(parameterMarkerList);

        return desSelectSQLString.toString();
    }

	/**
	 * This helper method builds the fragment of a sql statement that requires
	 * a list of parameter markers for values.
	 * 
	 * Most for select statements, we have a where clause with IN which requires
	 * a list of parameter markers.
	 * 
	 * @param batchCount
	 *            the number of records in the batch to process
	 * @param numOfPrimaryKeys
	 *            if the table has a composite key we will need to account for
	 *            it when adding the parameter marker
	 * 
	 * @return the list of parameter markers
	 */
	private static String buildParameterMarkerListForCompositeKeys(
			int batchCount, int numOfPrimaryKeys) {

		StringBuffer sb = new StringBuffer(STR_OPEN_BR);

		// When batchCount is zero or negative, only the opening bracket is returned, so the IN
		// list is left unclosed.
		if (batchCount > 0) {

			// Only a batch of more than PARAM_MARKER_LIMIT rows takes the grouped path. A smaller
			// batch yields one flat list of row tuples.
			if (batchCount > PARAM_MARKER_LIMIT) {

				int totalNumOfParamMarkers = batchCount * numOfPrimaryKeys;

				// The max is 1000 parameter markers per query.
				int paramMarkerCount = 0;

				int remainderOfMarkersToCreate = totalNumOfParamMarkers;

				// Loops while the count of covered markers is below the total, and each pass
				// adds quotient * numOfPrimaryKeys markers.
				while (paramMarkerCount < totalNumOfParamMarkers) {
					// Past the limit, each group holds PARAM_MARKER_LIMIT / numOfPrimaryKeys rows;
					// otherwise it holds all remaining rows.
					int quotient = remainderOfMarkersToCreate > PARAM_MARKER_LIMIT ? (PARAM_MARKER_LIMIT
							/ numOfPrimaryKeys)
							: remainderOfMarkersToCreate / numOfPrimaryKeys;

					sb.append(STR_OPEN_BR);

					buildParameterMarkerListForCompositeKeys(sb, quotient,
							numOfPrimaryKeys);

					paramMarkerCount += (quotient * numOfPrimaryKeys);
					remainderOfMarkersToCreate = totalNumOfParamMarkers
							- paramMarkerCount;

					// Adds the OR joining two marker groups only while markers are still to
					// be created.
					if (remainderOfMarkersToCreate > 0) {
						sb.append(STR_OR);
					}
				}

				sb.append(STR_CLOSE_BR);

			} else {
				buildParameterMarkerListForCompositeKeys(sb, batchCount,
						numOfPrimaryKeys);
			}
		}

		return sb.toString();
	}

	/**
	 * This is the helper method for handling composite keys.
	 * 
	 * @param sb
	 *            the current statement holding the parameter marker list
	 * @param size
	 *            the size of the marker loop
	 * @param numOfPKeys
	 *            the number of primary keys for a table in its meta data
	 * @return the statement containing the parameter marker list
	 */
	private static String buildParameterMarkerListForCompositeKeys(
			StringBuffer sb, int size, int numOfPKeys) {

		// Writes one bracketed tuple of numOfPKeys markers per row, separated by commas. For
		// example, size 2 with two keys gives "( ? , ? ),( ? , ? )" followed by a closing bracket.
		for (int i = 0; i < size; i++) {
			sb.append(STR_OPEN_BR);
			for (int j = 0; j < numOfPKeys; j++) {
				sb.append(STR_Q);
				if (j < numOfPKeys - 1 && numOfPKeys != 1) {
					sb.append(",");
				}
			}
			sb.append(STR_CLOSE_BR);
			if (i < size - 1 && size != 1) {
				sb.append(",");
			}
		}

		// Closes the bracket that the caller opened, so every call must come after a matching
		// STR_OPEN_BR.
		sb.append(STR_CLOSE_BR);

		return sb.toString();
	}

    private static boolean isResourceKey(String columnLabel, String[] resourceKey) {
        
        boolean isTheKey = false;
        for (int i = 0; i < resourceKey.length; i++) {
            if (columnLabel.equals(resourceKey[i])) {
                isTheKey = true;
                break;
            }
        }

        return isTheKey;

    }

    /**
     * Prepares the delete statement.
     * 
     * @param rsmd
     * @param targetTable
     * @return
     * @throws SQLException
     */
    public static String constructDeleteStatement(PublishingTargetMetaData rsmd,
            String targetTable) throws SQLException {
        StringBuffer desDeleteSQLString = new StringBuffer(STR_DELETE_FROM)
                .append(targetTable).append(STR_WHERE);
        int numOfColumns = rsmd.getColumnCount();

        // Every column of the metadata appears in the WHERE clause, not only the key columns, so a
        // row is deleted only when all of the bound values are equal.
        for (int i = 1; i <= numOfColumns; i++) {
            if (i == 1)
                desDeleteSQLString.append(STR_SPACE).append(
                        rsmd.getColumnLabel(i)).append(STR_EQUAL_Q);
            else
                desDeleteSQLString.append(STR_AND).append(
                        rsmd.getColumnLabel(i)).append(STR_EQUAL_Q);
        }

        return desDeleteSQLString.toString();
    }

    /**
     * This method set values into a prepared statement.
     * 
     * @param rsmd
     * @param targetStmt
     * @param oneRecord
     * @param resourceKey
     * @param targetAction
     * @param connection
     * @throws SQLException
     */
    public static void setValuesForPreparedStatement(
            PublishingTargetMetaData rsmd, PreparedStatement targetStmt,
            HashMap oneRecord, String[] resourceKey, String targetAction,
            Connection connection) throws SQLException {
        
        final String METHOD_NAME = "setValuesForPreparedStatement";

        int numberOfColumn = rsmd.getColumnCount();
        
        
        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            String tempStr = null;
            if ( oneRecord != null ) {
                tempStr = MaskingFactory.getInstance().mask(STR_EXTENDED_DATA_VALUE, 
                                                                 oneRecord);
            } else {
                tempStr = "******";
            }

            WcContentTraceLogger.entry(CLASSNAME, METHOD_NAME, new Object[] {tempStr});
        }

        // INSERT and DELETE bind every column at the same position as in the metadata. Any other
        // action string binds nothing.
        if (targetAction.equalsIgnoreCase("INSERT")) {
            for (int i = 1; i <= numberOfColumn; i++) {
                setOneLocatorVariable(rsmd, oneRecord, targetStmt, i, i, connection);
            }
        }
        
        else if (targetAction.equalsIgnoreCase("UPDATE")) {

            // UPDATE binds the non-key columns first, in metadata order, to match the SET list. It
            // then binds the key columns in resourceKey order, to match the WHERE list built by
            // constructUpdateStatement.
            HashMap businessKeyPositions = new HashMap();
            int targetStmtPosition = 1;

            for (int i = 1; i <= numberOfColumn; i++) {


                // Key columns are only recorded here and are bound after all SET values.
                if (isResourceKey(rsmd.getColumnLabel(i), resourceKey)) {
                    businessKeyPositions.put(rsmd.getColumnLabel(i), new Integer(i));
                } 
                else {
                    setOneLocatorVariable(rsmd, oneRecord, targetStmt, i, targetStmtPosition, connection);
                    targetStmtPosition++;
                }
                
            }

            for (int i = 0; i < resourceKey.length; i++) {
                // Throws a NullPointerException when the metadata has no column labelled exactly
                // as this key name, because the lookup returns null and the Integer is unboxed.
                Integer sourceResultSetPosition = (Integer)businessKeyPositions.get(resourceKey[i]);
                setOneLocatorVariable(rsmd, oneRecord, targetStmt, sourceResultSetPosition, targetStmtPosition, connection);
                targetStmtPosition++;
            }
        }

        else if (targetAction.equalsIgnoreCase("DELETE")) {
            for (int i = 1; i <= numberOfColumn; i++) {
                setOneLocatorVariable(rsmd, oneRecord, targetStmt, i, i, connection);
            }
        }

        if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME, METHOD_NAME);
        }

    }
    
    public static void setValuesForSelectCountPreparedStatement(PublishingTargetMetaData rsmd,
            PreparedStatement targetStmt, ArrayList<HashMap> updateRecords, String[] resourceKey,
            Connection connection) throws SQLException {

        int numberOfColumn = rsmd.getColumnCount();

        // The marker index runs across all records. For each record, its key columns are bound in
        // resourceKey order, which must match the tuple layout from
        // constructSelectCountStatement.
        int index = 0;
        for (int i = 0; i < updateRecords.size(); i++) {
            for (int k = 0; k < resourceKey.length; k++) {
                for (int j = 1; j <= numberOfColumn; j++) {

                    if (rsmd.getColumnLabel(j).equals(resourceKey[k])) {
                        index++;
                        setOneLocatorVariable(rsmd, updateRecords.get(i), targetStmt, j,
                                index, connection);
                        break;
                    }
                }
            }
        }
    }

    /**
     * This method returns the current database type.
     * 
     * @return
     */
    public static String getDatabaseType(Connection connection)
            throws SQLException {
        String databaseName = connection.getMetaData()
                .getDatabaseProductName().toUpperCase();

        // The checks run in this order so that Oracle, 390 and 400 are detected before the general
        // DB2 and UDB match.
        if (databaseName.indexOf(STR_ORACLE) != -1)
            return "Oracle";
        else if (databaseName.indexOf(STR_390) != -1)
            return "DB2390";
        else if (databaseName.indexOf(STR_400) != -1)
            return "DB2400";
        else if (databaseName.indexOf(STR_UDB) != -1
                || databaseName.indexOf(STR_DB2) != -1) {
            return "DB2UDB";
        } else {
            // Callers compare against "Oracle" and "DB2UDB" only, so an unknown database falls
            // through to the generic paths.
            return "UNKOWN_DB";
        }
    }

    /**
     * This method set the locator variables for CLOB and BLOB.
     * 
     * @param rsmd
     * @param oneRecord
     * @param targetStmt
     * @param rsmdPosition
     * @param targetStmtPosition
     * @param connection
     * @throws SQLException
     */
    private static void setOneLocatorVariable(
            PublishingTargetMetaData rsmd, HashMap oneRecord, 
            PreparedStatement targetStmt, int rsmdPosition, 
            int targetStmtPosition, Connection connection)
            throws SQLException {

        oracle.sql.CLOB tempClob;
        
        switch (rsmd.getColumnType(rsmdPosition)) {

        case java.sql.Types.CLOB:
            String clobString = (String) oneRecord.get(rsmd
                    .getColumnLabel(rsmdPosition));
            // A null or empty string is bound as a NULL CLOB, which mirrors putDataToMap.
            if (clobString == null || clobString.length() == 0) {
                targetStmt.setNull(targetStmtPosition, java.sql.Types.CLOB);
            }

            else {
                // On Oracle the value is written through a temporary CLOB
                if (getDatabaseType(connection).equals("Oracle")) {
                    // A session-duration temporary CLOB is created through the WebSphere JDBC
                    // pass-through. The value is written into it and the CLOB is closed before
                    // being bound.
                    tempClob = (oracle.sql.CLOB.class).cast(WSCallHelper.jdbcPass(oracle.sql.CLOB.class,
                    															  "createTemporary",
                    															  new Object[] {connection,
                    															  				new Boolean(true),
                    															  				new Integer(oracle.sql.CLOB.DURATION_SESSION)},
                    															  new Class[] {java.sql.Connection.class, boolean.class, int.class},
                    															  new int[] {1, -1, -1}));

                    tempClob.open(oracle.sql.CLOB.MODE_READWRITE);

                    java.io.Writer tempClobWriter = tempClob
                            .getCharacterOutputStream(0);
                    try {

                        tempClobWriter.write(clobString);

                        tempClobWriter.flush();
                        tempClobWriter.close();

                    } catch (java.io.IOException e) {
                        throw new SQLException(e.getMessage());
                    }

                    tempClob.close();

                    targetStmt.setClob(targetStmtPosition, tempClob);

                }
                
                else {
                    targetStmt.setString(targetStmtPosition, clobString);
                }
            }
            break;

        case java.sql.Types.DATE:
            java.sql.Date inDate = (java.sql.Date) oneRecord.get(rsmd.getColumnLabel(rsmdPosition));
            if (inDate != null)
                {
                targetStmt.setDate(targetStmtPosition, inDate);
            }
            else {
                targetStmt.setDate(targetStmtPosition,null);
            }
            break;

        case java.sql.Types.TIMESTAMP:
            java.sql.Timestamp inTimeStamp = (java.sql.Timestamp) oneRecord
                    .get(rsmd.getColumnLabel(rsmdPosition));
    
                if (inTimeStamp != null) {
                    targetStmt.setTimestamp(targetStmtPosition,
                            inTimeStamp);
            }
            else {
                    targetStmt.setNull(targetStmtPosition,
                        java.sql.Types.TIMESTAMP);
            }
            break;

        case java.sql.Types.BLOB:

            java.sql.Blob blob = (java.sql.Blob) oneRecord.get(rsmd
                    .getColumnLabel(rsmdPosition));

            if (blob == null || blob.length() == 0) {
                targetStmt.setBlob(targetStmtPosition, (java.sql.Blob) null);
            }

            else {
                // The stream length is narrowed to int, so a BLOB of more than 2^31-1 bytes would
                // bind the wrong length.
                targetStmt.setBinaryStream(targetStmtPosition, blob
                        .getBinaryStream(), new Long(blob.length()).intValue());
            }
            break;

        default:
            // All other types are bound with setObject and the column's SQL type, which also
            // covers null values.
            targetStmt.setObject(targetStmtPosition,
                    oneRecord.get(rsmd.getColumnLabel(rsmdPosition)),
                    rsmd.getColumnType(rsmdPosition));
            break;

        }

    }

    /**
     * Converts resource key string into a string using DOUBLE_SPACE as
     * delimiter.
     * 
     * @param resourceKey
     * @return
     */

    public static String ConvertResourceKeyToString(String[] resourceKey) {
        StringBuffer keyString = new StringBuffer();

        int i = 0;

        for (i = 0; i < resourceKey.length; i++) {
            // Every key, including the last, is followed by two spaces. For example, {"A","B"}
            // gives "A  B  ".
            keyString.append(resourceKey[i]).append(STR_DOUBLE_SPACE);
        }

        return keyString.toString();
    }

    /**
     * This method takes a string and a delimiter and parses the string into an
     * array based on the delimiter.
     * 
     * @param sourceString
     * @param delimiter
     * @return
     */
    public static String[] convertStringToArray(String sourceString,
            char delimiter) {
        String resourceKeys = sourceString;

        ArrayList keys = new ArrayList();

        // Null or blank input returns null rather than an empty array.
        if (resourceKeys == null || resourceKeys.trim().length() == 0)
            return null;

        int beginningIndex = 0;
        int comma = 0;

        // A string of length 1 also returns null.
        if (beginningIndex == resourceKeys.length() - 1)
            return null;

        while (true) {
            comma = resourceKeys.indexOf(delimiter, beginningIndex);
            if (comma == -1) {
                keys.add(resourceKeys.substring(beginningIndex).trim());
                break;
            } else {
                keys.add(resourceKeys.substring(beginningIndex, comma).trim());
                beginningIndex = comma + 1;
            }

            // Parsing stops when the next start index is the last character, so a one-character
            // final element is dropped. For example, "A,B" yields only ["A"].
            if (beginningIndex == resourceKeys.length() - 1)
                break;
        }

        return (String[]) keys.toArray(new String[keys.size()]);
    }
    
	/**
	 * This method determines if the table has key(s) defined only, i.e. every
	 * column of the table belongs to the resource key. The result is cached
	 * per table.
	 * 
	 * @param rsmd
	 * @param table
	 * @param resourceKey
	 * @return
	 */
	public static Boolean checkTableHasKeysOnly(PublishingTargetMetaData rsmd,
			String table, String[] resourceKey) {

		boolean keysOnly = true;

		// The cache is keyed by table name only, so a later call with a different resourceKey for
		// the same table returns the first result.
		if (!QuickPublishHelper.listTblsWithResourceKeysOnly
				.containsKey(table)) {

			int numOfColumns = rsmd.getColumnCount();

			for (int i = 1; i <= numOfColumns; i++) {
				if (!isResourceKey(rsmd.getColumnLabel(i), resourceKey)) {
					keysOnly = false;
					break;
				}
			}

			// Stores the result as soon as any column is found to be a non-key column, or after
			// every column has been checked.
			QuickPublishHelper.listTblsWithResourceKeysOnly.put(table,
					keysOnly);
		} else {
			keysOnly = QuickPublishHelper.listTblsWithResourceKeysOnly.get(
					table).booleanValue();
		}

		return keysOnly;
	}

	/**
	 * Helper traces the primary key names and values of a particular row.
	 * 
	 * @param rsmd
	 * @param oneRecord
	 * @param resourceKey
	 */
    public static void printResourceKeyValues(
            PublishingTargetMetaData rsmd, HashMap oneRecord, String[] resourceKey) {

        final String METHOD_NAME = "printResourceKeyValues";

        int numOfColumns = rsmd.getColumnCount();

        StringBuffer sb = new StringBuffer("Primary key values: [");

        for (int i = 1; i <= numOfColumns; i++) {
            if (isResourceKey(rsmd.getColumnLabel(i), resourceKey)) {
                // The separator depends on the metadata position rather than on keys already
                // written. A key that is not in column 1 is therefore preceded by ", " even when
                // it is the first entry.
                if (i > 1) {
                    sb.append(STR_COMMA_SPACE);
                }
                sb.append(rsmd.getColumnLabel(i));
                sb.append(STR_COLON_SPACE);
                sb.append(oneRecord.get(rsmd.getColumnLabel(i)));
            }
        }

        sb.append("]");

            WcContentTraceLogger.trace(CLASSNAME, METHOD_NAME, sb.toString());
    }

    public static String constructSelectDatabaseTimestamp(Connection connection) throws SQLException {
        StringBuffer sb = new StringBuffer();
        
        SchemaSpec sc = null;
        try {
            sc = new SchemaSpec();
            sc.init(connection, null);
            
            // Oracle uses CURRENT_TIMESTAMP from DUAL, while DB2 uses CURRENT TIMESTAMP from
            // SYSIBM.SYSDUMMY1.
            String tsType = sc.oracle() ? STR_TS_ORACLE : STR_TS; 
            String tsResource = sc.oracle() ? STR_TS_TBL_ORACLE : STR_TS_TBL;
                
            sb.append(STR_SELECT).append(tsType).append(STR_FROM).append(tsResource);
        } finally {
            // revertSchema runs even when init or the type check throws.
            if (sc != null) sc.revertSchema();
        }                
                
        return sb.toString();
    }
    
    // get the current timestamp from the database
    public static Timestamp getDatabaseTimeStamp(Connection connection) throws ResourceException {
        final String METHODNAME = "getDBCurrentTimeStamp"; 
                
        Timestamp ts = null;
        PreparedStatement psTS = null;
        ResultSet rsTS = null;
        try {
            psTS = connection.prepareStatement(constructSelectDatabaseTimestamp(connection));
            rsTS = psTS.executeQuery();

            // Returns null when the query produces no row.
            if (rsTS.next()) {
                ts = rsTS.getTimestamp(1);
            }
        } catch (SQLException e) {
            if (WcContentTraceLogger.isLoggableTrace()) {
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
            // A failure to close is only traced, so it never replaces the earlier
            // ResourceException or the result.
            throw new ResourceException(e);
        } finally {
            try {
                if (rsTS != null) rsTS.close();
                if (psTS != null) psTS.close();
            } catch (SQLException e) {
                if (WcContentTraceLogger.isLoggableTrace()) {
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                }
            }
        }
        
        return ts;
    }
}
