package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Schema implementation that builds the statements that create tables,
 * version tables and aliases for a new schema, lists the tables of a schema,
 * and reads and caches column names.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema
{
   private static final String  CLASSNAME   = AbstractContentResourceSchemaImpl.class.getName();

   // Cache of columns found in a specific table.
   // Key = schema.tablename ; Value = array of column names
   private static Map           sSQL_TABLE_COLUMNS_CACHE = Collections.synchronizedMap(new HashMap());

   /**
    * This method will build a list of columns used as part of a create
    * table SQL syntax based on the column defnitions looked up for the
    * specified table using the database meta data
    * 
    * @param connection		The database connection to use to query for the
    * 							table column definitions.
    * @param baseSchema 	The schema that currently holds the table that is
    *                      being replicated.  The same value as jobSchema can
    *                      be provided here.
    * @param jobSchema		The schema that the details of the rollout job are
    *                      being tracked.
    * @param viewSchema		The schema that read only access to data will be
    *                      granted too.
    * @param tableName		The name of the table you want to create a copy
    *                      of the structure in a new schema and add the
    *                      status of operations
    * @return				The column definitions of the table, each followed by
    *                      a comma, or <b>null</b> if no columns were found.
    * @throws SQLException	If a problem occurs running the query.
    */
   private StringBuffer getCreateTableStatementFromColumns(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
      final String METHODNAME = "getCreateTableStatementFromColumns(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      StringBuffer columns = new StringBuffer();
      boolean no_columns = true;
      //
      //              Use the base schema for the column defns lookup.
      //
      DatabaseMetaData dbMetaData = connection.getMetaData();
      ResultSet resultSet = null;
      try {
         // getColumns treats baseSchema and tableName as search patterns, in which '_' and '%' act
         // as wildcards. The null column pattern returns every column of each matching table.
         resultSet = dbMetaData.getColumns(null, baseSchema, tableName,
            null);
         while ( resultSet.next() ) {
            no_columns = false;
            //
            //          Append the create syntax of each column of the table.
            //
            columns.append(createColumnCreateStatement(resultSet, connection, baseSchema, tableName));
            columns.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
            columns.append(" ");
         }
      } finally {
         // Closing in finally releases the metadata result set even when reading a row throws.
         if ( resultSet != null )
            resultSet.close();
      }
      // No rows means the table was not found in baseSchema. In that case null is returned rather
      // than an empty buffer.
      if ( no_columns ) {
         if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME,
               METHODNAME, null);
         }
         return null;
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME, columns);
      }
      return columns;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getCreateTableStatementForTableAndNewSchema(Connection, String, String, String, String, boolean)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateTableStatementForTableAndNewSchema(Connection, String, String, String, String, boolean)
    */
   @Override
   public List getCreateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, boolean isContentManaged) throws SQLException {
      final String METHODNAME = "getCreateTableStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, boolean isContentManaged)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      // tableName must have at least one column in baseSchema, since a null result here makes the
      // append below throw NullPointerException. Every column comes back followed by
      // DB_SYNTAX_COMMA and a space, so the extra columns continue the list. For example, columns
      // A and B give "A-defn<comma> B-defn<comma> " and then the extras.
      StringBuffer columns = getCreateTableStatementFromColumns(connection, baseSchema, jobSchema, viewSchema, tableName);
      //
      //              Add the user defined extra status columns in the new schema
      //
      columns.append(getCreateStatusFieldColumnCreateStatement(isContentManaged));
      //
      //              Now build the parameter list
      //          
      Map replace = new HashMap();
      // columns.toString() is taken after the extra columns were appended, so the column
      // definition token receives both the copied and the extra columns.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns.toString());
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
      //
      //              The job schema is used as the write access schema.
      //
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
      // For the table copies, the current user is the configured database user.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
         ContentManagementConfiguration.getDatabaseUser());
      //
      //              Now get the create table statements, numbered in sequence in the
      //              SQL resource
      //
      List statements = new ArrayList();
      // The count starts at 0 for each call, so the Oracle skip test below always counts from the
      // first entry.
      int statement_number = 0;
      String value = null; // 'value' must be declared here so it isn't local to the loop
      final String ORACLE_DATABASE_PREFIX = "ORA_";
      do { // Loop until there are no more entries in the property file
         try {
            // Entries are read from _0 upward, and the first missing or null entry ends the list.
            // The numbering in the SQL resource must have no gaps, because entries after a gap are
            // never read.
            value = ContentManagementSQLResource.get(new StringBuilder(
               "SCHEMA_COPY_TABLE_CREATE_SYNTAX_").append(
               statement_number++).toString());
            // Because of short-circuit order, the admin user is read only when the prefix is ORA_.
            // In that case it must be configured, since a null admin user throws
            // NullPointerException here. A skipped statement leaves value non-null, so the loop
            // still goes on to the next entry.
            if ( value != null ) {
               //
               // Skip the fourth statement on Oracle when the database user is also the admin user
               //
               if ( ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey())
                  && ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(
                     ContentManagementConfiguration.getDatabaseUser())
                  && (statement_number == 4) // Skip the 4th statement
               ) {
                  if ( WcContentTraceLogger.isLoggableTrace() ) {
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("getDatabasePrefixKey(): ").append(
                           getDatabasePrefixKey()).toString());
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("adminUser: ").append(
                           ContentManagementConfiguration.getDatabaseAdminUser()).append(
                           " dbUser: ").append(
                           ContentManagementConfiguration.getDatabaseUser()).toString());
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("Skipped statement: ").append(
                           value).toString());
                  }
               } else {
                  statements.add(formatString(value, replace));
               }
            }
         } catch ( MissingResourceException e ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                  e.getLocalizedMessage()
               );
            }
            value = null; // No more statements, so the loop exits.
         }
      } while ( value != null ); // Loop until there are no more entries in the property file
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statements);
      }
      return statements;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getCreateTableStatementForVersionTableAndNewSchema(Connection, String, String, String, String)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateTableStatementForVersionTableAndNewSchema(Connection, String, String, String, String)
    */
   @Override
   public List getCreateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String tableName, String dbUser) throws SQLException {
      final String METHODNAME = "getCreateTableStatementForVersionTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName, String dbUser)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, tableName, dbUser };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      // Same precondition as the table method. The CMVERSNINFO_ID definition is appended right
      // after the trailing comma and space of the last column.
      StringBuffer columns = getCreateTableStatementFromColumns(connection, baseSchema, jobSchema, null, tableName);
      //
      //              Add the CMVERSNINFO_ID column, following directly after the last column in the table
      //            
      columns.append(ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID"));
      //
      //              Now build the parameter list
      //          
      Map replace = new HashMap();
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN"), columns.toString());
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
      // In this method the current user is the dbUser argument, not the configured database user
      // used by the other builders.
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), dbUser);
      //
      //              The version tables should not be given read access.  Statements that still
      //                  contain the read schema key after formatting are not added to the list of
      //                  statements returned.  This value is checked in the loop below
      //
      final String READ_SCHEMA_KEY = ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA");
      //
      //              Now get the create table statements, numbered in sequence in the
      //              SQL resource
      //
      List statements = new ArrayList();
      // The count restarts for each call, and the version table reads the same numbered entries as
      // the plain table copy.
      int statement_number = 0;
      String value = null; // 'value' must be declared here so it isn't local to the loop
      final String STR_GRANT = "GRANT ";
      final String ORACLE_DATABASE_PREFIX = "ORA_";
      do { // Loop until there are no more entries in the property file
         try {
            value = ContentManagementSQLResource.get(new StringBuilder(
               "SCHEMA_COPY_TABLE_CREATE_SYNTAX_").append(
               statement_number++).toString());
            // The GRANT test trims the text and ignores case, and it runs on the unformatted
            // statement. It drops every GRANT entry, whatever its number, and compares the admin
            // user with the dbUser argument rather than the configured user.
            if ( value != null ) {
               //
               // Skip GRANT statements on Oracle when the database user is also the admin user
               //
               if ( ORACLE_DATABASE_PREFIX.equals(getDatabasePrefixKey())
                  && ContentManagementConfiguration.getDatabaseAdminUser().equalsIgnoreCase(
                     dbUser)
                  && value.trim().toUpperCase().startsWith(STR_GRANT) // Skip any GRANT statements
               ) {
                  if ( WcContentTraceLogger.isLoggableTrace() ) {
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("getDatabasePrefixKey(): ").append(
                           getDatabasePrefixKey()).toString());
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("adminUser: ").append(
                           ContentManagementConfiguration.getDatabaseAdminUser()).append(
                           " dbUser: ")
                           .append(dbUser)
                           .toString()
                     );
                     WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                        new StringBuilder("Skipped statement: ").append(
                           value).toString());
                  }
               } else {
                  value = formatString(value, replace);
                  // If the read-schema key resource is null, this test drops no statement.
                  if ( !((READ_SCHEMA_KEY != null) && (value.indexOf(READ_SCHEMA_KEY) != -1)) )
                  {
                     statements.add(value);
                  }
               }
            }
         } catch ( MissingResourceException e ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                  e.getLocalizedMessage()
               );
            }
            value = null; // No more statements, so the loop exits.
         }
      } while ( value != null ); // Loop until there are no more entries in the property file
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statements);
      }
      return statements;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getTablesForSchema(Connection, String)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getTablesForSchema(Connection, String)
    */
   @Override
   public List getTablesForSchema(Connection connection, String schema) throws SQLException {
      final String METHODNAME = "getTablesForSchema(Connection connection, String schema)";
      // The resource value is passed as one table type, not split into several.
      final String[] table_types = { ContentManagementSQLResource.get("SCHEMA_REPLICATE_TABLE_TYPES") };
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { schema };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      List list = new ArrayList();
      //
      //              Look up the tables of the schema using the database meta data
      //
      DatabaseMetaData dbMetaData = connection.getMetaData();
      ResultSet resultSet = null;
      try {
         // schema is a search pattern and the null table pattern matches every table. Only tables
         // of the single type named by SCHEMA_REPLICATE_TABLE_TYPES are listed.
         resultSet = dbMetaData.getTables(null, schema, null, table_types);
         while ( resultSet.next() ) {
            String tableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_TABLENAME"));
            //
            //          Build the list of tables
            //
            list.add(tableName);
         }
      } finally {
         if ( resultSet != null )
            resultSet.close();
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            list);
      }
      return list;
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getCreateAliasStatementForTableAndNewSchema(Connection, String, String, String, String)}.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getCreateAliasStatementForTableAndNewSchema(Connection, String, String, String, String)
    */
   @Override
   public List getCreateAliasStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
      final String METHODNAME = "getCreateAliasStatementForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      //
      //              Now build the parameter list
      //          
      Map replace = new HashMap();
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), viewSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
      //
      //              The view schema is the destination of the aliases, the job schema
      //              is the write access schema.
      //
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
         ContentManagementConfiguration.getDatabaseUser());
      //
      //              Now get the create alias statements, numbered in sequence in the
      //              SQL resource
      //
      List statements = new ArrayList();
      int statement_number = 0;
      String value = null; // 'value' must be declared here so it isn't local to the loop
      do { // Loop until there are no more entries in the property file
         try {
            value = ContentManagementSQLResource.get(new StringBuilder(
               "SCHEMA_COPY_ALIAS_CREATE_SYNTAX_").append(
               statement_number++).toString());
            if ( value != null ) {
               // Alias statements have no platform-specific skipping. Every entry is formatted and
               // kept in resource order.
               statements.add(formatString(value, replace));
            }
         } catch ( MissingResourceException e ) {
            if ( WcContentTraceLogger.isLoggableTrace() ) {
               WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                  e.getLocalizedMessage()
               );
            }
            value = null; // No more statements, so the loop exits.
         }
      } while ( value != null ); // Loop until there are no more entries in the property file
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statements);
      }
      return statements;
   }

   /**
    * This method is used to obtain a legal string that can be used by the database
    * depending on methods that might be invoked.  It will replace all token
    * values with appropriate values, and should be used for all string calculations
    * to get rid of these tokens.
    * 
    * @param string        The string to format, containing tokens
    * @param replace       The map of tokens to replace and the replacement value
    *                      to place in string.  The token will be used as a key, and
    *                      it will be obtained from the map, and replaced with
    *                      the corresponding value
    * @return              A string containing no tokens.
    */
   public static String formatString(String string, Map replace) {
      final String METHODNAME = "formatString(String string, Map replace)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { string, replace };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      // With a null or empty map the input is returned unchanged, even if it is null.
      if ( (replace == null) || replace.isEmpty() ) {
         if ( WcContentTraceLogger.isLoggableEntryExit() ) {
            WcContentTraceLogger.exit(CLASSNAME,
               METHODNAME, string);
         }
         return string;
      }
      String revisedStatement = string;
      int pos;
      String start;
      String end;
      // Keys are taken in HashMap order, which is unspecified. A value that contains another key
      // is expanded only if that key comes later in the iteration, so replacement values should
      // not contain keys. A null value is appended as the text "null". When the map has entries,
      // string must be non-null, or indexOf throws NullPointerException.
      for ( Iterator itr = replace.keySet().iterator(); itr.hasNext();) {
         String key = (String) itr.next();
         String value = (String) replace.get(key);
         pos = 0;
         // Each pass finds the first remaining occurrence of the key and rescans from the start,
         // so every occurrence is replaced. Each key must therefore be non-empty and must not
         // appear in its own value, or this loop never ends. For example, key "K" with value "x"
         // turns "aKbK" into "axbx" after two passes.
         while ( (pos = revisedStatement.indexOf(key)) != -1 ) {
            //
            //          Get the part of the string before our token
            //
            start = revisedStatement.substring(0, pos);
            //
            //          Get the part of the string after our token.
            //
            end = revisedStatement.substring(pos + key.length());
            //
            //          Now combine them back together again
            //
            revisedStatement = new StringBuilder(String.valueOf(start)).append(value).append(end).toString();
         }
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME, revisedStatement);
      }
      return revisedStatement;
   }

	/**
	 * This method will provide the syntax of the extra columns added to a
	 * new table in an extended schema.
	 * 
	 * @param isContentManaged Whether the table is content managed.
	 * @return String The syntax of the extra columns for a content managed
	 *         table, or else of the extra columns holding rollout operation
	 *         status data.
	 */
   protected String getCreateStatusFieldColumnCreateStatement(boolean isContentManaged) {
	   // The content managed extras and the operation status extras are alternatives; a table gets
	   // exactly one of the two sets.
	   if ( isContentManaged )
	      return ContentManagementSQLResource.get("SCHEMA_CREATE_CONTENT_MANAGED_EXTRA_COLUMNS");
	   else
         return ContentManagementSQLResource.get("SCHEMA_CREATE_OPERATIONS_EXTRA_COLUMNS");
   }

   /**
    * This method implements the contract defined in
    * {@link ContentResourceSchema#getAllColumnsForTable(Connection, String, String)}.
    * If the table name does not exist on the schema, the array will
    * have no elements.
    * 
	* @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#getAllColumnsForTable(Connection, String, String)
    */
   @Override
   public String[] getAllColumnsForTable(Connection connection, String schema, String table) throws SQLException {
      final String METHODNAME = "getAllColumnsForTable(Connection connection, String schema, String table)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { schema, table };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      //
      //              First check the cache for the columns
      //          
      String key = new StringBuffer(schema).append(".").append(table).toString();
      // The get and the put below are separate calls, so two threads may both query the metadata
      // for the same key, and the later put wins. The array returned is the cached instance
      // itself, so callers must not change it.
      String[] allColumns = (String[]) sSQL_TABLE_COLUMNS_CACHE.get(key);
      if ( allColumns == null ) {
         List lColumnNames = new ArrayList();
         ResultSet resultSet = null;
         try {
            DatabaseMetaData dbMetaData = connection.getMetaData();
            resultSet = dbMetaData.getColumns(null, schema, table,
               null);
            while ( resultSet.next() ) {
               String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
               if ( isColumnToInclude(connection, schema, table, columnName) ) {
                  lColumnNames.add(columnName);
               }
            }
         } finally {
            // The result set is closed even when isColumnToInclude or reading a row throws. In
            // that case nothing is cached, and the next call queries again.
            if ( resultSet != null )
               resultSet.close();
         }
         // The array keeps the metadata row order, which JDBC defines as ordinal position within
         // each table.
         int size = lColumnNames.size();
         allColumns = new String[size];
         for ( int i = 0; i < size; i++ ) {
            allColumns[i] = (String) lColumnNames.get(i);
         }
         // The cache is static and never cleared, so entries are shared by every subclass for the
         // life of the class. A table missing on first lookup stays cached as an empty array. The
         // isColumnToInclude filter of whichever instance fills an entry first applies to every
         // later caller.
         sSQL_TABLE_COLUMNS_CACHE.put(key, allColumns);
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            Arrays.asList(allColumns).toString());
      }
      return allColumns;
   }

   /**
    * This method will build a list of comma delimited columns used as part of an
    * insert/update table SQL syntax based on the column names
    * looked up for the specified table using the database meta data
    * 
    * @param connection		The database connection to use to query for the
    * 							table column definitions.
    * @param schema		The database schema of the table name specified
    * @param table 		The name of the table to retrieve column names from
    * @return				A String containing the names of the columns in the
    *                      table definition, or <b>null</b> if no columns
    *                      were found.
    * @throws SQLException	If a problem occurs running the query.
    */
   protected String getColumnsForTable(Connection connection, String schema, String table) throws SQLException {
      final String METHODNAME = "getColumnsForTable(Connection connection, String schema, String table)";
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         Object[] object = { schema, table };
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME,
            object);
      }
      String[] arrColumnNames = getAllColumnsForTable(connection, schema, table);
      StringBuffer statement = null;
      if ( arrColumnNames != null ) {
         for ( int i = 0; i < arrColumnNames.length; i++ ) {
            // The first column starts the buffer and each later one is preceded by DB_SYNTAX_COMMA
            // and a space, so no separator trails. For example, columns A, B, C give "A<comma>
            // B<comma> C".
            if ( statement == null ) {
               statement = new StringBuffer();
            } else {
               statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA"));
               statement.append(" ");
            }
            statement.append(arrColumnNames[i]);
         }
      }
      if ( WcContentTraceLogger.isLoggableEntryExit() ) {
         WcContentTraceLogger.exit(CLASSNAME,
            METHODNAME,
            statement != null ? statement.toString() : "null");
      }
      // An empty array, as for an unknown table or one whose columns are all filtered out, leaves
      // statement null. So null is returned, not an empty string.
      if ( statement == null )
         return null;
      return statement.toString();
   }

   /**
    * This method is used to evaluate table column data gathered from the database
    * metadata.  Subclasses may implement logic to filter out columns which
    * are not desired based on the table name and column.  By default, all columns
    * are included for the specified table.
    */
   protected boolean isColumnToInclude(Connection connection, String schema, String tableName, String columnName) throws SQLException {
      //
      //              By default, all columns for each table are used.  Override this method
      //              within the subclass if you wish fine grained control over the columns
      //              used based on the table name and column.
      //          
      return true;
   }
}
