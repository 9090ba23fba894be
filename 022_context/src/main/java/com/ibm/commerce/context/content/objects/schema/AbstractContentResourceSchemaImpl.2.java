package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
   private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();
   
   /**
    * Produces exactly one statement. The connection and baseSchema are not read here. The foreign
    * key column and the referenced column are both SCHEMA_VERSION_TABLE_PK_COLUMN_0, and they
    * point at SCHEMA_VERSION_TABLE_0.
    */
   public List getCreateForeignKeyStatementForVersionTable(Connection connection, String baseSchema, String jobSchema, String tableName) throws SQLException {
      String METHODNAME = "getCreateForeignKeyStatementForVersionTable(String baseSchema, String jobSchema, String tableName)";
      
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         Object[] object = { baseSchema, jobSchema, tableName };
         
         WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
      }
      
      Map replace = new HashMap();
      
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
      // The constraint name is SCHEMA_CONSTRAINT_NAME_PREFIX followed by the table name. For table
      // CATENTRY, that is the prefix plus "CATENTRY", so each table gets its own constraint name.
      replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_NAME"), new StringBuilder(String.valueOf(ContentManagementSQLResource.get("SCHEMA_CONSTRAINT_NAME_PREFIX"))).append(tableName).toString());
      replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
      replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME"), ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_0"));
      replace.put(ContentManagementSQLResource.get("SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME"), ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"));
      
      String create_FK_stmt = ContentManagementSQLResource.get("SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX");
      
      List result = new ArrayList();
      
      result.add(formatString(create_FK_stmt, replace));
      
      if (WcContentTraceLogger.isLoggableEntryExit()) {
         WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
      }
      
      return result;
   }
   
   /**
    * The default leaves the type unchanged and does not read rs. Subclasses may override it to
    * adjust a type using the current result set row.
    */
   protected String processType(String type,ResultSet rs) throws SQLException
   {
	   return type;
   }
   
   /**
    * Returns null, not an empty list, when the workspace index already exists. Callers must check
    * for null before using the result.
    */
   public List getCreateWorkspaceIndexStatementsForTableAndSchema(Connection connection, String baseSchema, String jobSchema, String tableName, String[] primaryKeyColumns) throws SQLException {
       String METHODNAME = "getCreateWorkspaceIndexStatementsForTableAndSchema(Connection, String, String, String, String[])";
       StringBuffer sbTrace = new StringBuffer();

       if (WcContentTraceLogger.isLoggableEntryExit()) {
          Object[] object = { baseSchema, jobSchema, tableName, primaryKeyColumns };
          
          WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
       }
       
       List result = null;

       /*
        * Some workspace specific indexes should only have 1 index per workspace (across base and overlays for the workspace).
        * Check to see if the workspace specific index already exist in 1st Writeable (and only) workspace schema for the table
        * of current base or overlay schema.
        */

       String wsIndexName = getWorkspaceSchemaTaskGroupIndexName(tableName);
       boolean boolCreateIndex = !doesWorkspaceIndexExistsIn1stWriteSchema(connection, jobSchema, tableName, wsIndexName);

       //created indexes for the workspace read schema if index does not already exist in a workspace write schema
       if (boolCreateIndex) {
          StringBuffer column_defs = new StringBuffer();

          String column_stmt = null;
          String column_def = null;

          // Falls back to the base table's primary keys when none are passed in. If none are found
          // there either, the index covers CONTENT_TASKGRP alone.
          if (primaryKeyColumns == null || primaryKeyColumns.length == 0) {
             primaryKeyColumns = getPrimaryKeysForBaseTable(connection, baseSchema, tableName);
          }


          Map replace = new HashMap();

          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());

          result = new ArrayList();

          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), wsIndexName);

          // The task group column comes first. With primary keys {ID, STOREID}, the column list
          // becomes the ASC forms of CONTENT_TASKGRP, ID and STOREID, in that order and comma
          // separated.
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), "CONTENT_TASKGRP");

          column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
          column_def = formatString(column_stmt, replace);

          column_stmt = null;

          //Index on the task group column followed by the primary key columns.

          column_defs.setLength(0);
          column_defs.append(column_def);

          if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
             column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");// column_stmt: column [ASC]

             for (int i = 0; i < primaryKeyColumns.length; ++i) {
                column_defs.append(", ");

                // COLUMNNAME is overwritten for each key column. After the loop it still holds the
                // last primary key column when the index statement is formatted.
                replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), primaryKeyColumns[i]);
                column_def = formatString(column_stmt, replace);
                column_defs.append(column_def);
             }

             column_stmt = null;
          }

          // This must be set after the loop, since it carries the complete column list built
          // above.
          replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());

          String indexStmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");

          result.add(formatString(indexStmt, replace));

          if (WcContentTraceLogger.isLoggableEntryExit()) {
             WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
          }
       } else if (WcContentTraceLogger.isLoggableTrace()) { //debug-RAS
          sbTrace.setLength(0);
          sbTrace.append("Index: ").append(wsIndexName).append(" for table: ").append(tableName);
          sbTrace.append(" already exists in workspace schemas. Current workspace schema: ").append(jobSchema);

          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
       }

       return result;
   }
   public List getCreateIndexStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
       String METHODNAME = "getCreateIndexStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName)";
       
       if (WcContentTraceLogger.isLoggableEntryExit()) {
          Object[] object = { baseSchema, jobSchema, viewSchema, tableName };
          
          WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
       }
       
       StringBuffer sbTrace = new StringBuffer();
       StringBuffer column_defs = new StringBuffer();
       
       String column_stmt = null;
       String column_def = null;
       String indexName = null;
       
       // The primary keys are read from the base schema and passed on below, so the workspace
       // index step does not look them up again unless none were found.
       String[] primaryKeyColumns = getPrimaryKeysForTable(connection, baseSchema, tableName);
       
       //create keyColumns(Set) from primaryKey (array)
       HashSet setPrimaryKeyColumns = null;
       
       if (primaryKeyColumns != null && primaryKeyColumns.length > 0) {
       // Sized to the key count with load factor 1, so the set never rehashes while it is filled.
       setPrimaryKeyColumns = new HashSet(primaryKeyColumns.length,1);
         for (int i = 0; i < primaryKeyColumns.length; ++i) {
            //add JDBC_INDEX_DEFN_COLUMN_ASC to make the keyColumnName
            StringBuffer keyColumn = new StringBuffer(primaryKeyColumns[i]);
            // Each entry must be identical to what formatString yields from
            // SCHEMA_COPY_INDEX_ASC_COLUMN for the same column, because the set comparison below
            // matches strings exactly. If the two formats differ, the primary key index is never
            // recognised and gets recreated.
            keyColumn.append(" ").append(ContentManagementSQLResource.get("JDBC_INDEX_DEFN_COLUMN_ASC"));
            setPrimaryKeyColumns.add(keyColumn.toString());
         }
       }
       
       if (WcContentTraceLogger.isLoggableTrace()) {
          sbTrace.setLength(0);
          sbTrace.append("primary key columns : ").append(setPrimaryKeyColumns);
          
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
       }
       
       ////// Get all indexes on table for current base (+ overlay) schema ////////
       Map indexes = null;
       DatabaseMetaData dbMetaData = connection.getMetaData();
     
       // Maps index name to Object[]. Element 0 is the Boolean unique flag, and elements 1 onward
       // are per-column Object[] {name, ascending, include}, as read below. The map must be
       // non-null, since isEmpty is called on it.
       indexes = getJobSchemaTypedIndexes(connection, dbMetaData, baseSchema, tableName, null);
       
       Map replace = new HashMap();
       
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);
       replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), ContentManagementConfiguration.getDatabaseUser());
       
       List result = new ArrayList();
       
       if (!indexes.isEmpty()) {
          //iterate over map and create index statements
          Iterator itr = indexes.keySet().iterator();
          // Declared once outside the loop and overwritten for every column entry.
          Boolean bIncludeCol = Boolean.FALSE;

          while (itr.hasNext()) {
             //get next index element from base schema
             indexName = (String)itr.next();
             
             Object[] index = (Object[])(indexes.get(indexName));
             Boolean unique = (Boolean)index[0];
             
             if (WcContentTraceLogger.isLoggableTrace()) {
                sbTrace.setLength(0);
                sbTrace.append("indexName: ").append(indexName).append(" unique: ").append(unique);
                
                WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
             }

             column_defs.setLength(0);
             
            //keyColumns check for created index
             Set column_compare_with_pk = new HashSet(index.length-1/*one additional "unique" element*/,1);

             //index start with i =1 - only columns part
             for (int i = 1; i < index.length; ++i) {
                // The include flag is auto-unboxed in the test below, so a null entry throws
                // NullPointerException. The same holds for ascending and unique.
                bIncludeCol = (Boolean)(((Object[])index[i])[2]);

                // only add the column if it is not flagged as an include column
                if (!bIncludeCol) {
                   if (i > 1)
                      column_defs.append(", ");
                   
                   String columnName = (String)(((Object[])index[i])[0]);
                   Boolean ascending = (Boolean)(((Object[])index[i])[1]);
                   
                   column_stmt = null;
                   
                   if (ascending) {
                      column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_ASC_COLUMN");
                   } else {
                      column_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_DESC_COLUMN");
                   }
                   
                   // The replace map is shared across all indexes. COLUMNNAME, INDEX_NAME and
                   // INDEX_COLUMNS are overwritten for each index, so any key a template reads
                   // must be set before each format call.
                   replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_COLUMNNAME"), columnName);
                   
                   column_def = formatString(column_stmt, replace);
                   
                   column_defs.append(column_def);
    
                   //save only ASC/DESC & column name
                   column_compare_with_pk.add(column_def);
                }
             }//end of index-features loop
             
             boolean createIndex = false;
             
                /*
                 * skip primary keys index
                 * NOTE: Any index with same index columns as primary keys is not
                 * created, as generally that is the primary key index.
                 */
                if (setPrimaryKeyColumns==null) {
                   // Without primary key columns there is nothing to compare against, so every
                   // index found on the base table is copied.
                   createIndex = true;
                } else  if (!column_compare_with_pk.equals(setPrimaryKeyColumns)) {
                   createIndex = true;
                }
                 
                if (createIndex) {
                   replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_NAME"), indexName);
                   replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS"), column_defs.toString());

                   String create_index_stmt = null;
                   // A unique index in the base schema is recreated as a unique index, and all
                   // other indexes use the plain create syntax.
                   if (unique) {
                      create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX");
                   } else {
                      create_index_stmt = ContentManagementSQLResource.get("SCHEMA_COPY_INDEX_CREATE_SYNTAX");
                   }

                   result.add(formatString(create_index_stmt, replace));
                } else if (WcContentTraceLogger.isLoggableTrace()) { //debug-RAS
                   WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
                                              new StringBuffer("index key columns : ").append(column_compare_with_pk).append(" matches primary key columns : ").append(setPrimaryKeyColumns).toString());
                }
          }//end while loop through indexes Map
       } else if (WcContentTraceLogger.isLoggableTrace()) { //debug-RAS
          sbTrace.setLength(0);
          sbTrace.append("no indexes for the table : ").append(baseSchema).append(".").append(tableName);
          
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
       }

       //Workspace Specific: If the table is workspace managed, and the write schema (workspace schema) is a first write schema add the workspace specific indexes for the table.
       if (isContentManaged(tableName)) {
          // Workspace indexes are appended after the copied indexes. That method returns null when
          // its index already exists in the first write schema, hence the null check.
          List resultWorkspaceSpecificIndexes = getCreateWorkspaceIndexStatementsForTableAndSchema(connection, baseSchema, jobSchema, tableName, primaryKeyColumns);

          if ((resultWorkspaceSpecificIndexes != null) && (resultWorkspaceSpecificIndexes.size() > 0)) {
             if (WcContentTraceLogger.isLoggableEntryExit()) {
                sbTrace.setLength(0);
                sbTrace.append("Number of workspace specific index to add = ").append(resultWorkspaceSpecificIndexes.size());
                 
                WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbTrace.toString());
             }

             result.addAll(resultWorkspaceSpecificIndexes);
          }
       }//end isTableContentManaged
       
       if (WcContentTraceLogger.isLoggableEntryExit()) {
          WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
       }
       
       return result;
    }
}
