package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchema;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.util.schema.SchemaSpec;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Set;

/**
 * Generates, and may also run, the DDL that brings existing workspace schemas into line with the
 * base schema's tables, views and aliases.
 */
public class ContentSchemaUtility {

  private static final String CLASSNAME = ContentSchemaUtility.class.getName();
  private static String tab=null;

  /**
   * Update a table that was added into base schema (only), delegate to corresponding methods for each statement type
   * <br>Notes:
   * <br>- assume that the primary purpose of this method is to generate the SQL statements
   *
   * @param conn Connection
   * @param tableName String
   * @param tableResourceType String
   * @param outputStream OutputStream
   * @param executeStatement boolean
   * @throws Exception
   */
  public static void updateTableForExistingSchemas(Connection conn, String tableName, String tableResourceType, OutputStream outputStream, boolean executeStatement) throws Exception {

    final String METHODNAME = "updateTableForExistingSchemas(Connection conn, String tableName, String tableResourceType, java.io.OutputStream outputStream, boolean executeStatement)";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] object = {"<< connection >>", tableName, tableResourceType, "<<outputStream>>", Boolean.toString(executeStatement)};
      WcContentTraceLogger.entry(CLASSNAME,METHODNAME, object);
    }

    List workspaces = getAllWorkSpaces(conn);
    // With a null or empty workspace list nothing is generated or run, and only a trace line is
    // written.
    if (workspaces != null && workspaces.size() > 0) {
      // The first workspace serves as the reference for the read, write and base schema names;
      // every other workspace is assumed to share its layout.
      setCrs();
      String compareReadSchemaName = ((WorkspaceData)workspaces.get(0)).getReadSchema();
      String compareWriteSchemaName = ((WorkspaceData)workspaces.get(0)).getWriteSchema();
      String compareBaseSchemaName = ((WorkspaceData)workspaces.get(0)).getBaseSchema();
      // Names are compared in upper case and trimmed, so mixed-case input matches the catalog
      // names. This local variable hides the static field of the same name.
      String tab = uc(tableName.trim());
      SchemaSpec ss = new SchemaSpec();
      ContentResourceSchema crs = getCrs();
      List dropAlias = new ArrayList();
      List createTables = new ArrayList();
      List createPrimaryKeys = new ArrayList();
      List createIndexes = new ArrayList();
      List createForeignKeys = new ArrayList();
      List createViews = new ArrayList();
      List createAlias = new ArrayList();
      List updateTables = new ArrayList();
      List aliasNames = new ArrayList();
      List aliasSrcSchemas = new ArrayList();
      List tables = crs.getTablesForSchema(conn, compareBaseSchemaName);
      List readViews = crs.getTableViewsForSchema(conn, compareReadSchemaName);
      List readAlias = crs.getTableAliasForSchema(conn,compareReadSchemaName);
      List writeTables = crs.getTablesForSchema(conn, compareWriteSchemaName);
      List writeAlias =  crs.getTableAliasForSchema(conn,compareWriteSchemaName);
      List contentManagedTables = new ArrayList();
      Set operationalTables = new HashSet();
      String aliasSrcSchema = null;

      ss.init(conn, null);
      boolean bISeries = ss.iSeries();
      // Here the aliases are added before trimming, unlike updateExistingSchemas, so the trim also
      // runs over the alias names.
      tables.addAll(crs.getTableAliasForSchema(conn, compareBaseSchemaName));
      trimSearchIndexTables(tables);

      // An explicit resource type classifies only this one table. An unknown type puts it in
      // neither set. A null or empty type falls back to the full managed and operational lists.
      if (tableResourceType != null && !tableResourceType.isEmpty()) {
        if (tableResourceType.equalsIgnoreCase("CONTENT_MANAGED")) {
          contentManagedTables.add(tab);
        } else if (tableResourceType.equalsIgnoreCase("OPERATIONAL")) {
          operationalTables.add(tab);
        }
      } else {
        populateManagedAndOperationalTables(contentManagedTables, operationalTables);
      }

      // fetch the source schema for the aliased table
      if (bISeries) {
        aliasNames.add(tab);
        iSeries_fetchSchemasForTablesOfAliases(conn, compareBaseSchemaName, 0, aliasNames, aliasSrcSchemas);
        // aliasNames serves only as input for the lookup; it is emptied right afterwards so it
        // holds no names for the later steps.
        aliasNames.clear();
        // The single alias was placed at index 0 and fetched from start 0, so its schema is the
        // first result. If the query threw before adding, this get would fail.
        aliasSrcSchema = (String) aliasSrcSchemas.get(0);
      }

      updateSchemaTableSQLStatements(conn, tab, tableResourceType, workspaces, aliasSrcSchema, dropAlias, createTables,
        createPrimaryKeys, createIndexes, createForeignKeys, createViews, createAlias, updateTables, compareBaseSchemaName,
        tables, readViews, readAlias, writeTables, writeAlias, contentManagedTables, operationalTables);

      // Output and execution are independent. A null stream with executeStatement true runs the
      // statements without writing them, and the reverse produces a script only.
      if (outputStream != null ) {
        writeUpdateSchemaTableSQLStatements(outputStream, tab, dropAlias, createTables, createPrimaryKeys,
          createIndexes, createForeignKeys, createViews, createAlias, updateTables);
      }
      if (executeStatement) {
        // Execution order matters: old aliases are dropped before tables with the same names are
        // created, tables exist before keys, indexes and foreign keys are added, and aliases exist
        // before the views that may reference them.
        int[]  dropAliasResult = executeStatements(conn, dropAlias);
        int[] createTableResult = executeStatements(conn, createTables);
        int[] updateTableResult = executeStatements(conn, updateTables);
        int[] createPKResult = executeStatements(conn, createPrimaryKeys);
        int[] createIndexesResult = executeStatements(conn, createIndexes);
        int[] createFKResult = executeStatements(conn, createForeignKeys);
        int[] createAliasResult = executeStatements(conn, createAlias);
        int[] createViewsResult = executeStatements(conn, createViews);
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "drop alias results : " + fromIntArrayToString(dropAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create tables results : " + fromIntArrayToString(createTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "update table results : " + fromIntArrayToString(updateTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create primary keys results : " + fromIntArrayToString(createPKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create indexes results : " + fromIntArrayToString(createIndexesResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create foreign keys results : " + fromIntArrayToString(createFKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create alias results : " + fromIntArrayToString(createAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create views results : " + fromIntArrayToString(createViewsResult));
        }
      }
    } else {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "No Workspace Schemas for update");
      }
    }
    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME); }
  }

  /**
   * Required new tables of existing workspaces.
   * <ul>
   * <li>Generate base level SQL for tables, table related objects (keys and indexes)</li>
   * <li>Generate read level SQL for views</li>
   * <li>Generate write level SQL for tables, table (keys and indexes) related object</li>
   * </ul>
   * <br>Notes:
   * <p>
   * <ul>
   * <li>only up-to-date table names are maintained in List tables</li>
   * <li>the update* methods should not be invoked with deprecated table names (content schema specific)</li>
   * </ul>
   * @param connection Connection
   * @param outputStream OutputStream
   * @param executeStatement boolean
   * @throws Exception
   */
  public static void updateExistingSchemas(Connection connection, OutputStream outputStream, boolean executeStatement) throws Exception {

    final String METHODNAME = "updateExistingSchemas(Connection connection, java.io.OutputStream outputStream, boolean executeStatement)";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] object = {"<< connection >>", "<<outputStream>>", Boolean.toString(executeStatement)};
      WcContentTraceLogger.entry(CLASSNAME,METHODNAME, object);
    }

    List workspaces = getAllWorkSpaces(connection);

    if (workspaces != null && workspaces.size() > 0) {
      setCrs();
      String compareReadSchemaName = ((WorkspaceData)workspaces.get(0)).getReadSchema();
      String compareWriteSchemaName = ((WorkspaceData)workspaces.get(0)).getWriteSchema();
      String compareBaseSchemaName =((WorkspaceData)workspaces.get(0)).getBaseSchema();
      SchemaSpec ss = new SchemaSpec();
      ContentResourceSchema crs = getCrs();
      List dropAlias = new ArrayList();
      List createTables = new ArrayList();
      List createPrimaryKeys = new ArrayList();
      List createIndexes = new ArrayList();
      List createForeignKeys = new ArrayList();
      List createViews = new ArrayList();
      List createAlias = new ArrayList();
      List updateTables = new ArrayList();
      List contentManagedTables = new ArrayList();
      List aliasSrcSchemas = new ArrayList();

      // Figure out what tables are missing in the base table

      List tables = crs.getTablesForSchema(connection, compareBaseSchemaName);
      List readViews = crs.getTableViewsForSchema(connection, compareReadSchemaName);
      List readAlias = crs.getTableAliasForSchema(connection, compareReadSchemaName);
      List writeTables = crs.getTablesForSchema(connection, compareWriteSchemaName);
      List writeAlias =  crs.getTableAliasForSchema(connection,compareWriteSchemaName);
      Set operationalTables = new HashSet();

      ss.init(connection, null);
      boolean bISeries = ss.iSeries();

      // Search index tables are trimmed before the aliases are appended, so only real tables are
      // filtered and fstAliasIdx counts the remaining tables.
      trimSearchIndexTables(tables);

      // fetch the source schema for aliased tables
      int fstAliasIdx = tables.size();
      tables.addAll(crs.getTableAliasForSchema(connection, compareBaseSchemaName));
      // The lookup runs only on iSeries and only when at least one alias was appended; otherwise
      // aliasSrcSchemas stays empty and is never read.
      if (bISeries && fstAliasIdx<tables.size()) {
        iSeries_fetchSchemasForTablesOfAliases(connection, compareBaseSchemaName, fstAliasIdx, tables, aliasSrcSchemas);
      }

      populateManagedAndOperationalTables(contentManagedTables, operationalTables);

      // The full tables list is also passed into each call, so every table is checked against the
      // complete base set rather than only the tables processed so far.
      for (int i = 0; i < tables.size(); i++) {
        String tableName = (String)tables.get(i);
        // Maps a position in tables to its lookup result. With fstAliasIdx 40, entry 42 reads
        // aliasSrcSchemas index 2. Plain tables and other platforms get null.
        String aliasSrcSchema = (bISeries && i>=fstAliasIdx) ? (String) aliasSrcSchemas.get(i-fstAliasIdx) : null;
        updateSchemaTableSQLStatements(connection, tableName, null, workspaces, aliasSrcSchema, dropAlias, createTables,
          createPrimaryKeys, createIndexes, createForeignKeys, createViews, createAlias, updateTables, compareBaseSchemaName,
          tables, readViews, readAlias, writeTables, writeAlias,contentManagedTables,operationalTables);
      }

      if (outputStream != null ) {
        writeUpdateSchemaSQLStatements(outputStream, dropAlias, createTables, createPrimaryKeys,
          createIndexes, createForeignKeys, createViews, createAlias, updateTables);
      }

      if (executeStatement) {
        int[] dropAliasResult = executeStatements(connection, dropAlias);
        int[] createTableResult = executeStatements(connection, createTables);
        int[] updateTableResult = executeStatements(connection, updateTables);
        int[] createPKResult = executeStatements(connection, createPrimaryKeys);
        int[] createIndexesResult = executeStatements(connection, createIndexes);
        int[] createFKResult = executeStatements(connection, createForeignKeys);
        int[] createAliasResult = executeStatements(connection, createAlias);
        int[] createViewsResult = executeStatements(connection, createViews);
        if (WcContentTraceLogger.isLoggableTrace()) {
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "drop alias results : " + fromIntArrayToString(dropAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create tables results : " + fromIntArrayToString(createTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "update table results : " + fromIntArrayToString(updateTableResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create primary keys results : " + fromIntArrayToString(createPKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create indexes results : " + fromIntArrayToString(createIndexesResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create foreign keys results : " + fromIntArrayToString(createFKResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create alias results : " + fromIntArrayToString(createAliasResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "create views results : " + fromIntArrayToString(createViewsResult));
        }
      }
    } else {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "No Workspace Schemas for update");
      }
    }
    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME); }
  }

  /**
   * Fetches the source schemas for tables aliased from an alias at a position of the given aliases list.
   * <p>
   * Centralized method for iSeries.
   */
  public static void iSeries_fetchSchemasForTablesOfAliases(Connection conn, String schema, int start, List aliasNames, List aliasSrcSchemas)
  throws SQLException
  {
    final String METHODNAME = "iSeries_fetchSchemasForTablesOfAliases(conn, schema, start, aliasNames, aliasSrcSchemas)";
    final String CONST_A = "A";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] params = new Object[] { "[conn]", schema, (long)start, aliasNames, aliasSrcSchemas };
      WcContentTraceLogger.entry(CLASSNAME, METHODNAME, params);
    }

    final int n = aliasNames.size();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String alias = null;
    String btSchema = null;
    String rc=null;
    try {
      stmt = conn.prepareStatement(ContentManagementSQLResource.get("SCHEMA_BASE_FOR_ALIAS"));
      // Walks only the entries from start to the end of aliasNames, and appends exactly one schema
      // per alias to aliasSrcSchemas. Callers index the results relative to start, so an alias
      // with no match must still add an entry (null) to keep positions aligned.
      for(int i=start; i<n; i++) {
        alias = (String) aliasNames.get(i);
        stmt.setString(1, alias);
        stmt.setString(2, schema);
        stmt.setString(3, CONST_A);

        rs = stmt.executeQuery();
        // The first matching row wins; no row yields null rather than an exception, so the caller
        // receives null as the source schema for that alias.
        btSchema = rs.next() ? rs.getString(1).trim() : null;
        // The result set is closed on every pass because the statement is reused; rs is then reset
        // to null so the finally block does not close it a second time.
        rs.close();
        rs = null;

        aliasSrcSchemas.add(btSchema);
      }
    } catch(MissingResourceException e) {
        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, e.getLocalizedMessage());
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException sqle) {
          WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Unable to close DB objects: " + sqle.getMessage());
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME,rc); }
    return;
  }

  /**
   * Update Workspace index in existing schemas.
   *
   * @param connection  Connection
   * @param outputStream  OutputStream
   * @param executeStatement boolean
   * @throws Exception
   */
  public static void updateWorkspaceIndexesInExistingSchemas(Connection connection, OutputStream outputStream, boolean executeStatement) throws Exception {

    final String METHODNAME = "updateWorkspaceIndexesInExistingSchemas(Connection, OutputStream outputStream, boolean)";
    if (WcContentTraceLogger.isLoggableEntryExit()) {
      Object[] object = {"<< connection >>", "<<outputStream>>", Boolean.toString(executeStatement)};
      WcContentTraceLogger.entry(CLASSNAME,METHODNAME, object);
    }

    List workspaces = getAllWorkSpaces(connection);

    if (workspaces != null && workspaces.size() > 0) {
      List createWorkspaceSpecificIndexes = new ArrayList();

      // Builds the per-workspace index statements for every workspace in the list, not only the
      // first one.
      updateWorkspaceIndexSQLStatements(connection,workspaces,createWorkspaceSpecificIndexes);

      if (outputStream != null ) {
        // The shared writer expects all eight statement lists; empty lists fill every slot except
        // indexes, so only index statements are written.
        writeUpdateSchemaSQLStatements(outputStream, new ArrayList(), new ArrayList(), new ArrayList(),
          createWorkspaceSpecificIndexes, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
      }

      if (executeStatement) {
        int[] createWorkspaceIndicesResult = executeStatements(connection, createWorkspaceSpecificIndexes);

        if (WcContentTraceLogger.isLoggableTrace()) {
          StringBuffer sbTrace = new StringBuffer("create workspace indices results : ");
          sbTrace.append(fromIntArrayToString(createWorkspaceIndicesResult));
          WcContentTraceLogger.trace(CLASSNAME,METHODNAME, sbTrace.toString());
        }
      }
    } else {
      if (WcContentTraceLogger.isLoggableTrace()) {
        WcContentTraceLogger.trace(CLASSNAME,METHODNAME, "No Workspace Schemas for workspace index update");
      }
    }

    if (WcContentTraceLogger.isLoggableEntryExit()) { WcContentTraceLogger.exit(CLASSNAME,METHODNAME); }
  }

}
