package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema 
{

   private static List sLENGTH_COLUMNS = null;
   private static List sPRECISION_COLUMNS = null;

   private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

   private static Map sSQL_COPY_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());
   private static Map sSQL_DELETE_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap());

   /**
    * Pull the column type keys out of the properties file so we only need to do this on the first call through the method
    */
   private synchronized void getColumnTypeWithLengths()
   {
      String METHODNAME = "getColumnTypeWithLengths()";

      // Lazy one-time load. Because the method is synchronized, only one thread fills the lists.
      // The lists are published only once both loops finish, though sLENGTH_COLUMNS becomes
      // non-null before sPRECISION_COLUMNS is created.
      if (sLENGTH_COLUMNS == null)
      {
         // retrieve the column types that need length specified 
         sLENGTH_COLUMNS = new ArrayList();
         int statement_number = 0;
         String value = null;
         do
         {
            try
            {
               // Keys are read with suffixes 0, 1, 2 and so on until a key is missing or has no
               // value. A gap, for example a missing key 1, hides every entry after it.
               value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_LENGTH_" + statement_number++);
               if ( value          != null)
               {
                  sLENGTH_COLUMNS.add(value);
               } // endif
            } catch(MissingResourceException e)
               {
                  if (WcContentTraceLogger.isLoggableTrace())
                  {
                     WcContentTraceLogger.trace(CLASSNAME,METHODNAME,e.getLocalizedMessage());
                  }
                  // A missing key is the normal end of the list, not an error; it is only traced.
                  value = null;
               } // end try
         } while (value != null);

         // retrieve the column type that need precision specified 
         sPRECISION_COLUMNS = new ArrayList();
         statement_number = 0;
         value = null;
         do
         {
            try
            {
               // Same rule as the length loop, scanning suffixes from 0 up to the first missing
               // key.
               value = ContentManagementSQLResource.get("SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_PERCISION_" + statement_number++);
               if ( value          != null)
               {
                  sPRECISION_COLUMNS.add(value);
               } // endif
            } catch(MissingResourceException e)
               {
                  if (WcContentTraceLogger.isLoggableTrace())
                  {
                     WcContentTraceLogger.trace(CLASSNAME,METHODNAME,e.getLocalizedMessage());
                  }
                  value = null;
               } // end try
         } while (value != null);

      } 
   } 

   /**
    * This method retrieves the next available workspace id.
    *
    * @param connection  The JDBC connection
    *
    * @return the next available workspace id.
    *
    * @throws SQLException  Any SQL exceptions that are reported
    */
   public long getNextWorkspaceIdentifier(Connection connection)
   throws SQLException
   {
      final String METHODNAME = "getNextWorkspaceIdentifier(Connection connection)";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME);
      }

      // Returns 0 when the query yields no row. Only the first column of the first row is read.
      long result = 0;

      PreparedStatement statement = null;

      ResultSet rs = null;

      try
      {
	      // ===========================================
	      // create sql statement to retrieve the table
	      // keys from the tablekeys table
	      // ===========================================
         statement = connection.prepareStatement(ContentManagementSQLResource.get("SQL_TABLE_KEYS_SELECT_FOR_CMWSSCHEMA"));
      
         // ===========================================
	      // execute sql query and return table keys
	      // ===========================================
         rs = statement.executeQuery();

         if(rs.next()) 
         {
            result = rs.getLong(1);
         }
      }
      finally 
      {
         // The result set is closed before its statement. If closing the result set throws, the
         // statement is left unclosed.
         if(rs != null) 
         {
            rs.close();
         }

         if(statement != null) 
         {
            statement.close();
         }
      } // end try

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,new Long(result));
      }

      return result;
   } 

   /**
    * This method constructs a List of DELETE statements to truncate the tables in a specified schema.
    *
    * @param connection The connection to the database containing the schemas
    * @param schema     The name of the schema to empty
    *
    * @return A List of DELETE statements which will truncate the tables in the specified schema.
    *
    * @throws SQLException
    */
   public List getDeleteTableContentStatementsForSchema(Connection connection,String schema)
   throws SQLException
   {
      final String METHODNAME = "getDeleteTableContentStatementsForSchema(Connection connection, String schema)";

      // The type list is a single resource string passed as one element. getTables matches it as a
      // single table type and does not split it.
      final String[] table_types = 
      {
         ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_TYPE_LIST")
      };

      final String statement     = ContentManagementSQLResource.get("SCHEMA_DELETE_TABLE_CONTENTS");

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { schema };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // format delete table statement
      Map replace = new HashMap();
      // A single map is reused for every table. The schema entry stays fixed and the table-name
      // entry is overwritten on each row.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),schema);

      List list = new ArrayList();
      
      // retrieve table rows for schema
      DatabaseMetaData dbMetaData = connection.getMetaData();

      ResultSet resultSet = null;
      try
      {
         // A null catalog and a null table pattern list every table of the given types in the
         // schema. An empty schema yields an empty list.
         resultSet = dbMetaData.getTables(null,schema,null,table_types);

         // iterate over rows
         String tableName = null;
         while (resultSet.next())
         {
            tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
	
            // set table name and add to list
            replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),tableName);
            // One DELETE per table, in whatever order the driver returns the metadata rows.
            // Nothing here orders them by foreign-key dependency.
            list.add(AbstractContentResourceSchemaImpl.formatString(statement,replace));
 
         } // end while
      } finally 
      {
         // close resultset
         if (resultSet != null)
         {
            resultSet.close();
         } // endif
      } // end try

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,list);
      }

      return list;
   }


   /**
    * This method constructs the copy record statement for the given table.
    *
    * @param connection The JDBC connection
    * @param schemaName The name of the schema containing the table
    * @param tableName  The name of the table in which the records are to be inserted
    *
    * @return the record insertion query formatted for the given table in the specified schema.
    *
    * @throws SQLException
    */
   public String getCopyRecordStatement(Connection connection,String schemaName,String tableName,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "getCopyRecordStatement(Connection connection, String schemaName, String tableName, String whereClause)";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", schemaName, tableName, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // The cache key joins schema, table and where clause with dots. Two different triples whose
      // dotted forms match would share one cached statement.
      String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString();
      // Statements are cached forever in a static synchronized map with no eviction. A distinct
      // where clause adds a new entry, and changes to a table's columns are not picked up once it
      // is cached.
      String result = (String)sSQL_COPY_STATEMENT_CACHE.get(key);

      // Two threads that both miss the cache may each build the statement. Both build the same
      // string, so the later put simply overwrites the earlier one.
      if (result == null)
      {
         StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_INSERT"));

	      // =======================================
	      // format insert statement
	      // =======================================
         String columns = getColumnsForTable(connection,schemaName,tableName);

         sql.append(" ");
         sql.append(tableName);
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

         // The status, task group and task columns go first in the insert list. They line up with
         // the %ACTION%, %TASKGROUP% and %TASK% tokens in the select, which the caller is expected
         // to replace before running it.
         sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_STATUS_FIELD"));
         sql.append(", ");
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD"));
         sql.append(", ");
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_TASK_FIELD"));
         sql.append(", ");
         sql.append(" ");

         // The same column list is used for both the insert and the select, so source and
         // destination columns line up by position.
         sql.append(columns);
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
	      sql.append(" ");
	      
	      // --------------------------
         // format select statement
         // --------------------------
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_SELECT"));

         sql.append(" ");
         sql.append("%ACTION%");
         sql.append(", ");
         sql.append(" ");
         sql.append("%TASKGROUP%");
         sql.append(", ");
         sql.append(" ");
         sql.append("%TASK%");
         sql.append(", ");
         sql.append(" ");

         sql.append(columns);
	      sql.append(" ");
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_FROM"));
	      sql.append(" ");
	      // Rows are selected from the schema-qualified table but inserted into the unqualified
	      // table name. The target therefore resolves against the connection's current schema.
	      sql.append(schemaName);
	      sql.append(".");
	      sql.append(tableName);
	      sql.append(" ");
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
	      sql.append(" ");
	      // The where clause is appended as-is, so a null or empty clause yields invalid SQL
	      // ending in WHERE.
	      sql.append(whereClause);
	      sql.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

         result = sql.toString();
         sSQL_COPY_STATEMENT_CACHE.put(key,result);

      } // endif

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }


   /**
    * This method constructs the delete record statement for the given table.
    *
    *
    * @param schemaName The name of the schema containing the table
    * @param tableName  The name of the table in which the records are to be deleted
    *
    * @return the row deletion query formatted for the given table in the specified schema.
    *
    * @throws SQLException
    */
   public String getDeleteRecordStatement(String schemaName,String tableName,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "getDeleteRecordStatement(String schemaName, String tableName, String whereClause)";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { schemaName, tableName, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // This uses the same dotted key scheme as the copy cache, but in a separate map, so copy and
      // delete entries for the same key never collide.
      String key = new StringBuffer(schemaName).append(".").append(tableName).append(".").append(whereClause).toString();
      String result = (String)sSQL_DELETE_STATEMENT_CACHE.get(key);

      if (result == null)
      {
         StringBuffer sql = new StringBuffer(ContentManagementSQLResource.get("DB_SYNTAX_DELETE"));

         sql.append(" ");
         sql.append(schemaName);
         sql.append(".");
         sql.append(tableName);
         sql.append(" ");
         sql.append(ContentManagementSQLResource.get("DB_SYNTAX_WHERE"));
         sql.append(" ");
         // The where clause is appended unchanged. It must not be null or empty, or the statement
         // ends in WHERE.
         sql.append(whereClause);

         result = sql.toString();
         sSQL_DELETE_STATEMENT_CACHE.put(key,result);

      } // endif

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }

   /**
    * This method returns the statements used to merge content from one workspace 
    * and/or the live schema into another workspace.
    *
    * @param connection    The JDBC connection
    * @param schemaName    The live schema
    * @param tableName     The name of the table in which the records are to be merged with the
    *                      records in the workspace.
    * @param keyColumns    The key columns for selecting records from the table
    * @param versionInfo   The workspace context
    * @param whereClause   The value reference check.
    *
    * @return The merge statements.
    *
    * @throws SQLException
    */
   public String[] getMergeStatements(Connection connection,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Map versionInfo,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "mergeRecords";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // return SQL92 standard merge statements
      String[] result = getMergeStatementsSQL92Standard(connection,schemaName,versionSchemaName,tableName,keyColumns,versionInfo,whereClause);

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }

   /**
    * This method is used to copy records from a source schema to a destination version.
    *
    * @param connection    The source schema JDBC connection
    * @param tableName     The name of the table within the source and destination schemas
    * @param keyColumns    The key columns of the table
    * @param keyValues     The key values of the records to be copied
    * @param versionInfo   Contains details about the destination version
    * @param sqlTemplates  The statement templates to use
    * @param whereClause   The WHERE clause
    *
    * @return The number of records copied and the number of records not copied
    *
    * @throws SQLException
    */
   private int[] copyRecords(Connection connection,Map versionInfo,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Object[] keyValues,String[] sqlTemplates,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "copyRecords";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, sqlTemplates, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      // The trace buffer is built only when tracing is on. The trc calls appear to accept b as
      // null otherwise.
      StringBuilder b = trc() ? new StringBuilder() : null;

      int copied = 0;
      int notCopied = 0;

      String[] statements = formatVersionSQLStatements(connection,versionInfo,schemaName,versionSchemaName,tableName,keyColumns,sqlTemplates,whereClause,false);

      if (trc()) { trc(METHODNAME,b,"column order: ",statements[3]); }

      PreparedStatement insert_records = null;
      try {

         // First, try to copy the records with a single insert-select statement.
         // If that fails due to constraint violations, then fall back to copying record by record.

         if (trc()) { trc(METHODNAME,b,"insert-select statement : ",statements[0]); }

         // Index 0 of the formatted statements is the insert-select, 1 is the single-row insert, 2
         // is the find query and 3 is the comma-separated column order. The fallback below depends
         // on this layout.
         insert_records = connection.prepareStatement(statements[0]);

         // Key parameters are bound from position 1, so the statement is expected to contain no
         // parameters other than the key placeholders.
         int offset = 1;
         setKeysForPreparedStatement(insert_records,keyValues,offset);

         copied = insert_records.executeUpdate();
         
         if(trc()){ trc(METHODNAME,b,"insert-select result : ",copied); }

      } catch (SQLIntegrityConstraintViolationException ex){

         // Ok. We have a constraint violation.
         // Try copying individual records to work around this.
         // Records that still violate constraints are counted as not copied.
         
         if (trc()) { trc(METHODNAME,b,"find statement : ",statements[2]); }

         PreparedStatement find_records = null;
         ResultSet results_to_insert = null;
         try{

            find_records = connection.prepareStatement(statements[2]);

            int offset = 1;
            setKeysForPreparedStatement(find_records,keyValues,offset);

            results_to_insert = find_records.executeQuery();

            // Determine parameter types for pulling data out of the results set
            ResultSetMetaData result_set_metadata = results_to_insert.getMetaData();

            // The column order string is split on commas and each name is trimmed and upper-cased.
            // For "a, b ,c" this gives A, B and C, in that order, which is the order of the
            // insert's parameters.
            StringTokenizer tokens = new StringTokenizer(statements[3],",");
            ArrayList<String> prep_order = new ArrayList<String>();
            
            while(tokens.hasMoreTokens()) {

               String key = tokens.nextToken().trim();

               prep_order.add(uc(key));
            }

            int[] sql_types = new int[prep_order.size()];

            // Maps each result column to its slot in the insert's column order by upper-cased
            // name. A column not found there is skipped, and a listed column with no match keeps
            // type 0 in sql_types.
            for(int i=0; i < result_set_metadata.getColumnCount(); i++) {

               int index = prep_order.indexOf(uc(result_set_metadata.getColumnName(i+1)));
               if(index != -1) {
                  sql_types[index] = result_set_metadata.getColumnType(i+1);
               }
            }

            if (trc()) { trc(METHODNAME,b,"insert statement : ",statements[1]); }

            // Release the insert-select statement so we can recycle the name
            if(insert_records != null) {
               try {
                  insert_records.close();
               } catch(SQLException sqle) {
                  if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
               }
            }

            // The single-row insert reuses the insert_records variable, so the outer finally block
            // closes it as well. Because of that it can be closed twice, and a second failure is
            // only traced.
            insert_records = connection.prepareStatement(statements[1]);

            // Resets the count because the row-by-row pass runs after the failed insert-select and
            // does its own counting.
            copied = 0;

            while(results_to_insert.next()){

               // Set prepared statement parameters from the result set
               Iterator<String> itr = prep_order.iterator();
               int pos = 1;
               while(itr.hasNext()) {

                  String columnName = itr.next();

                  Object value = results_to_insert.getObject(columnName);

                  if(value == null) {
                     insert_records.setNull(pos,sql_types[pos -1]);
                  }
                  else {
                     insert_records.setObject(pos,value,sql_types[pos -1]);
                  
                  }

                  pos++;
               }

               // A row that violates a constraint is counted in notCopied and the loop moves on.
               // Any other SQLException ends the copy and propagates to the caller.
               try{

                  copied+= insert_records.executeUpdate();

               }catch(SQLIntegrityConstraintViolationException e){

                  if(trc()){ trc(METHODNAME,b,"SQL exception: ",e.getMessage()); }

                  notCopied++;
               }
            }

         }
         finally {

               // Close prepared statements and result sets;
               if(insert_records != null) {
                  try{
                     insert_records.close();
                  } catch(SQLException sqle) {
                     if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
                  }
               }

               if(find_records != null) {
                  try{
                     find_records.close();
                  } catch(SQLException sqle) {
                     if (WcContentTraceLogger.isLoggableTrace()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
                  }
               }

               if(results_to_insert != null) {
                  try{
                     results_to_insert.close();
                  } catch(SQLException sqle) {
                     if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
                  }
               }

         }
      }
      finally 
      {
         if (insert_records != null)
         {
            try 
            {
               insert_records.close();
            } catch (SQLException sqle) 
              {
                  if (trc()) { trc(METHODNAME,b,"SQL exception: ",ExceptionHandler.convertStackTraceToString(sqle)); }
              }
         } // endif
      }

      // Element 0 is the number of rows inserted and element 1 is the number of rows rejected for
      // constraint violations. notCopied is non-zero only when the row-by-row path ran.
      int[] result = { copied, notCopied, };

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }

   /**
    * This method is used to copy records from a source schema to a destination version.
    *
    * @param connection    The source schema JDBC connection
    * @param tableName     The name of the table within the source and destination schemas
    * @param keyColumns    The key columns of the table
    * @param keyValues     The key values of the records to be copied
    * @param versionInfo   Contains details about the destination version
    *
    * @return The number of records copied and the number of records not copied
    *
    * @throws SQLException
    */
   public int[] copyRecordsToVersion(Connection connection,Map versionInfo,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Object[] keyValues,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "copyRecordsToVersion";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", versionInfo, schemaName, tableName, keyColumns, keyValues, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      }

      int[] result = copyRecords(connection,versionInfo,schemaName,versionSchemaName,tableName,keyColumns,keyValues,AbstractContentResourceSchemaImpl.COPY_TO_VERSION_STATEMENTS,whereClause);

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,result);
      }

      return result;
   }   

   /**
    * This method forms the where clause given a list of column names.
    *
    * @param columnNames The list of column names from which the where clause will be generated.
    *
    * @return The where clause formatted from the specified list of column names.
    */
   private String buildWhereClause(List<String> columnNames)
   {
      StringBuffer whereClause = new StringBuffer();

      if (columnNames != null)
      {
         // ---------------------------------------------------
         // iterate over key columns and add their values
         // to the where clause
         // ---------------------------------------------------

         String columnName = null;
         // With null or empty columnNames the result is an empty string. For [A, B] it yields "A =
         // ? AND B = ?", using the resource syntax tokens, with one placeholder per column in list
         // order.
         for (int i = 0; i < columnNames.size(); i++)
         {
            columnName = (String)columnNames.get(i);

            if (i > 0)
            {
               // add and if not first in column
               whereClause.append(" ");
               whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_AND"));
               whereClause.append(" ");
            } // endif

            // add key columns to where clause string
            whereClause.append(columnName);
            whereClause.append(" ");
            whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL"));
            whereClause.append(" ");
            whereClause.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
         } // end for
      } // endif

      return whereClause.toString();
   }

   /**
    * Iterate over the given prepared statement and fill in the key values given.  These are
    * expected to be only for key columns of the given table.
    *
    * @param stmt The prepared statement object to fill the key values for
    * @param keys The key values to be filled
    */
   private void setKeysForPreparedStatement(PreparedStatement stmt,Object[] keys,int offset)
   throws SQLException
   {
      // Null keys are skipped without advancing offset. With keys {5L, null, "x"}, 5 is bound at
      // offset 1 and "x" at offset 2, so every later parameter shifts down by one.
      for (int i = 0; i < keys.length; i++)
      {
         if (keys[i] != null)
         {
            // set the proper type on each key iteration.
            if (keys[i] instanceof Long)
            {
               stmt.setLong(offset++,((Long)keys[i]).longValue());
            } 
            else if (keys[i] instanceof Integer)
                 {
                    stmt.setInt(offset++,((Integer)keys[i]).intValue());
                 } 
                 else if (keys[i] instanceof String)
                      {
                         stmt.setString(offset++,(String) keys[i]);
                      } 
                      else if (keys[i] instanceof Timestamp)
                           {
                              stmt.setTimestamp(offset++,(Timestamp)keys[i]);
                           } 
                           else 
                           {
                              stmt.setObject(offset++,keys[i]);
                           } // endif
         } // endif
      } // end for
   }

   /**
    * This method generates statements to merge the contents of a table in a workspace
    * and the live schema into another workspace according to the SQL92 standard.
    *
    * @param connection The JDBC connection
    * @param schemaName The live schema
    * @param tableName  The name of the table in which the records are to be merged with the
    *                   records in the workspace.
    * @param keyColumns The key columns for selecting records from the table
    * @param versionInfo The workspace context
    *
    * @return The merge statements
    *
    * @throws SQLException
    */
   protected String[] getMergeStatementsSQL92Standard(Connection connection,String schemaName,String versionSchemaName,String tableName,List<String> keyColumns,Map versionInfo,String whereClause)
   throws SQLException
   {
      final String METHODNAME = "mergeRecordsSQL92Standard";

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         Object[] object = { "<<connection>>", schemaName, versionSchemaName, tableName, keyColumns, versionInfo, whereClause };
         WcContentTraceLogger.entry(CLASSNAME,METHODNAME,object);
      } 

      // The final true argument differs from copyRecords, which passes false. It selects merge
      // formatting for the same templates-to-statements step.
      String[] statements = formatVersionSQLStatements(connection,versionInfo,schemaName,versionSchemaName,tableName,keyColumns,AbstractContentResourceSchemaImpl.MERGE_STATEMENTS_92_STANDARD,whereClause,true);

      if (WcContentTraceLogger.isLoggableEntryExit())
      {
         WcContentTraceLogger.exit(CLASSNAME,METHODNAME,statements);
      }

      // return statements
      return statements;
   }

}
