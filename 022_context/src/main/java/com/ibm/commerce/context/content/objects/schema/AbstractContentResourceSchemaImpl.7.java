package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl 
	implements ContentResourceSchema
{
	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/**
	 * Shared by every instance and subclass, and keyed by table name only, so a cached entry is
	 * reused whatever schema or connection a later caller passes. A null result is cached as well.
	 */
	private static HashMap<String,String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();

	/**
	 * Builds a join condition that matches each primary key column of the table in parentSchema
	 * with the same column in childSchema. The terms are joined by DB_SYNTAX_AND, in the order the
	 * metadata returns them. Each term has the form parentSchema.table.column =
	 * childSchema.table.column, using the DB_SYNTAX_PERIOD and DB_SYNTAX_EQUAL resources. A table
	 * with no primary key yields an empty string. Repeated rows are not removed here.
	 */
	protected String getPrimaryKeyWhereForTable(Connection connection, String parentSchema, String table, String childSchema)
		throws java.sql.SQLException
	{
		final String METHODNAME = "getPrimaryKeyWhereForTable(Connection connection, String parentSchema, String table, String childSchema)";
		if( WcContentTraceLogger.isLoggableEntryExit() )
		{
			Object[] object = {parentSchema, table, childSchema};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
		}

		StringBuffer statement = new StringBuffer();

		//
		// Get the primary keys for the table.
		//
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;
		try {
			// A null catalog means the catalog is not used to narrow the search.
			resultSet = dbMetaData.getPrimaryKeys(null, parentSchema, table);
			// The separator goes before every term except the first, so the condition never starts
			// or ends with it.
			boolean no_columns = true;
			while (resultSet.next())
			{
				if( ! no_columns )
				{
					statement.append(" ").append(ContentManagementSQLResource.get("DB_SYNTAX_AND")).append(" ");
				}
					String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
					statement.append(parentSchema).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(table).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(columnName)
						.append(" ").append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL")).append(" ")
						.append(childSchema).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(table).append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")).append(columnName);
				
				no_columns = false;
			}
		}
		finally
		{
			// The result set is closed even when reading a row throws.
			if( resultSet != null )
			{
				// close the primary key result set.
				resultSet.close();
			}
		}

		if( WcContentTraceLogger.isLoggableEntryExit() )
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement.toString());
		}

		return statement.toString();
	}

	/**
	 * Returns the primary key columns as one list joined by DB_SYNTAX_COMMA and a space, for
	 * example "ID, LANG" when the separator is a comma. The columns are read from the metadata
	 * each time, not from the base-table cache.
	 */
	protected String getPrimaryKeyForTable(
                                                 Connection connection,
                                                 String schema,
                                                 String table) throws java.sql.SQLException
	{
		final String METHODNAME = "getPrimaryKeyForTable(Connection connection, String schema, String table)";
		if( WcContentTraceLogger.isLoggableEntryExit() )
		{
			Object[] object = {"<< connection >>", schema, table};
			WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
		}

		StringBuffer statement = null;

		String[] arrColumnNames = getPrimaryKeysForTable(connection, schema, table);

		if( arrColumnNames != null )
		{
			for (int i = 0; i < arrColumnNames.length; i++) {
				// The buffer is created only for the first column, so a table without a primary
				// key returns null rather than an empty string.
				if (statement == null) {
					statement = new StringBuffer();
				}
				else {
					statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")).append(" ");
				}
				statement.append(arrColumnNames[i]);
			}
		}
		if( WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement != null ? statement.toString() : "null");
		}
		return statement != null ? statement.toString() : null;
	}


    /**
     * Returns the versioned table's primary key columns including the version
     * column.
     * 
     * This method must not be invoked by base schema's instante. It gets the
     * primary key from the base table and then resturns primary key columns
     * with version column.
     * 
     * @param connection
     *            The JDBC connection. This connection must be to the schema
     *            that the supplied table name belongs. JDBC connection must not
     *            be null
     * @param baseSchema
     *            The base schema name
     * @param table
     *            The table name
     * @return An array of primary key column name, including the version
     *         column.
     */
    private String[] getPrimaryKeysForVersionTable(
                                                           Connection connection,
                                                           String baseSchema,
                                                           String table)
                                                                        throws SQLException
    {
        final String METHODNAME = "getPrimaryKeysForVersionTable(Connection connection, String baseSchema, String table)";

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object object[] = { "<< connection >>", baseSchema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        // This reads the metadata directly and does not use the base-table cache.
        String[] pkBase = getPrimaryKeysForTable(connection, baseSchema, table);
        String[] pkVersion = (String[]) null;
        // The version column always goes last. Base keys [ID, LANG] give [ID, LANG, version
        // column]. With no base key the result holds only the version column, so this method never
        // returns null.
        if (pkBase != null && pkBase.length > 0) {
            pkVersion = new String[pkBase.length + 1];
            System.arraycopy(pkBase, 0, pkVersion, 0, pkBase.length);
            pkVersion[pkBase.length] = ContentManagementSQLResource
                .get("SCHEMA_VERSION_TABLE_PK_COLUMN_0");
        } else {
            pkVersion = new String[1];
            pkVersion[0] = ContentManagementSQLResource
                .get("SCHEMA_VERSION_TABLE_PK_COLUMN_0");
        }

        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger
                .exit(
                      CLASSNAME,
                      METHODNAME,
                      pkVersion != null ? Arrays.asList(pkVersion) : null);
        }

        return pkVersion;

    }


    /**
     * Returns the primary key column names for the table and schema.
     * 
     * This method executes against the database metadata.
     * 
     * A null is returned when the primary key metadata for the table is not
     * found.
     * 
     * @param connection
     *            The JDBC connection. This connection must be to the schema
     *            that the supplied table name belongs. JDBC connection must not
     *            be null
     * @param schema
     *            The schema name. The schema must be for the supplied
     *            connection. Schema name must not be null.
     * @param table
     *            The table name.
     * @return An array of the primary key column names.
     * 
     */
    @Override
    public String[] getPrimaryKeysForTable(
                                           Connection connection,
                                           String schema,
                                           String table) throws java.sql.SQLException {
        final String METHODNAME = "getPrimaryKeysForTable(Connection connection, String schema, String table)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<< connection >>", schema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }
        
        HashMap<Integer, String> hmPrimaryKeyColumns = new HashMap<Integer, String>();        
        String[] primaryKeys = (String[]) null;
        ResultSet resultSet = null;
        try {
            DatabaseMetaData dbMetaData = connection.getMetaData();
            resultSet = dbMetaData.getPrimaryKeys(null, schema, table);
            while (resultSet.next()) {
                String columnName = resultSet
                    .getString(ContentManagementSQLResource
                        .get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME"));
                Short columnSeq = resultSet
                    .getShort(ContentManagementSQLResource
                        .get("JDBC_TABLE_DEFN_COLUMN_COLUMNSEQUENCE"));
                // A column name already seen is skipped, so the first row's position is kept and a
                // repeated name cannot take a second slot.
                if (hmPrimaryKeyColumns.containsValue(columnName) == true) {
                    // repeated primary key.....
                    if (WcContentTraceLogger.isLoggableTrace()) {
                        WcContentTraceLogger
                            .trace(
                                   CLASSNAME,
                                   METHODNAME,
                                   "primary key column repeated : " + columnName);
                    }
                    continue;
                }
                // KEY_SEQ counts from 1, so the map is keyed by array position: sequences 1 and 2
                // go to indexes 0 and 1. The result follows key order, not the metadata order,
                // which JDBC sorts by column name.
                hmPrimaryKeyColumns.put(new Integer(columnSeq - 1), columnName);
            }
        } finally {
            if (resultSet != null) {
                // close the primary key result set.
                resultSet.close();
            }
        }
        // When the table has no primary key rows, the result stays null rather than an empty
        // array.
        if (!hmPrimaryKeyColumns.isEmpty()) {
            // copy the hashmap to the string array
            int size = hmPrimaryKeyColumns.size();
            // Slots are filled from positions 0 to size-1. The array is complete only when the
            // sequences run from 1 to n with no gaps.
            primaryKeys = new String[size];
            // copy the hashmap back to the table column array
            for (int i = 0; i < size; i++) {
                primaryKeys[i] = hmPrimaryKeyColumns.get(new Integer(i));
            }
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger
                .exit(
                      CLASSNAME,
                      METHODNAME,
                      primaryKeys != null ? Arrays.asList(primaryKeys) : null);
        }
        return primaryKeys;
    }


    /**
     * Returns the base table's primary key columns name.
     * <p>
     * The primary key columns are retrieved from an internal cache, which is
     * filled from the database metadata when the table is not yet cached.
     * 
     * @param connection
     *            A connection to a schema. The same schema as the baseSchema.
     * @param baseSchema
     *            The base schema name
     * @param table
     *            The base schema table name
     * @return An array of primary key column name.
     */
    public String[] getPrimaryKeysForBaseTable(
                                               Connection connection,
                           String baseSchema,
                           String table)
                                        throws SQLException {
        final String METHODNAME = "getPrimaryKeysForBaseTable(Connection, String, String)";
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            Object[] object = { "<< connection >>", baseSchema, table };
            WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
        }

        StringBuffer sbTrace = null;
        String[] primaryKeys = (String[]) null;
        boolean boolFoundPrimaryKey = false;

        // The field starts non-null, so this branch only replaces an empty map with another empty
        // one before the first lookup.
        if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null && hmBASE_TABLE_PRIMARY_KEY_COLUMNS.size() > 0) {
            // The check uses containsKey rather than a null test, so a cached null counts as a hit
            // and the metadata is not queried again for that table.
            if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS.containsKey(table) == true) {
                primaryKeys = hmBASE_TABLE_PRIMARY_KEY_COLUMNS.get(table);
                boolFoundPrimaryKey = true;
                if (WcContentTraceLogger.isLoggableTrace() == true) {
                    if (sbTrace == null ) {
                        sbTrace = new StringBuffer();
                    } else {
                        sbTrace.setLength(0);
                    }
                    sbTrace.append("Primay key for table: ").append(table).append(" in base schema found in memory.");
                    WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
                }
            }
        } else {
            hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
        }

        if (boolFoundPrimaryKey == false) {
            // The lookup uses baseSchema, but the cache entry is keyed by table alone.
            primaryKeys = getPrimaryKeysForTable(connection, baseSchema, table);
            hmBASE_TABLE_PRIMARY_KEY_COLUMNS.put(table, primaryKeys);
        }

        // This trace runs for both cache hits and misses, so it always reports the keys that are
        // returned.
        if (WcContentTraceLogger.isLoggableTrace() == true) {
            if (sbTrace == null ) {
                sbTrace= new StringBuffer();
            } else {
                sbTrace.setLength(0);
            }
            sbTrace.append("Base schema=").append(baseSchema).append(". Table=").append(table);
            sbTrace.append(". Primary key=");
            if (primaryKeys != null) {
                for (int i = 0; i < primaryKeys.length; i++) {
                    sbTrace.append(primaryKeys[i]).append(" ");
                }
            }
            else {
                // A null key array is written as the text "null".
                sbTrace.append(primaryKeys);
            }
            sbTrace.append(".");
            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
        }
        if (WcContentTraceLogger.isLoggableEntryExit()) {
            WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);
        }
        return primaryKeys;
    }


    /**
     * Returns a map of exported foreign keys for a table where the primary key
     * column name is the key and the value is an ArrayList of foreign table and
     * column pairs. Only keys with a cascade delete rule in the same schema are
     * included.
     * 
     */
    @Override
    public Map getForeignKeysForTable(
                                      Connection connection,
                                      String schema,
                                      String table) throws java.sql.SQLException
    {
        // Returns a map from each primary key column to the list of [foreign table, foreign
        // column] pairs that reference it. Only cascade-delete references from the same schema are
        // included.
        final String METHODNAME = "getForeignKeysForTable(Connection connection, String schema, String table)";
        if( WcContentTraceLogger.isLoggableEntryExit() )
        {
            Object[] object = {"<< connection >>", schema, table};
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
        }

        // LinkedHashMap keeps the entries in the order the metadata first returns each primary key
        // column.
        Map foreignKeys = new LinkedHashMap(); //primary key column : list of foreign table and column pairs

        //
        // Get the foreign keys mappings for the table.
        //
                DatabaseMetaData dbMetaData = connection.getMetaData();
                ResultSet resultSet = null;
                try {
                	resultSet = dbMetaData.getExportedKeys(null, schema, table);
                  while (resultSet.next())
                  {

                    String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
                    String fkTableName =  resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME"));
                    String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
                    String fkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));
                    
                    int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE"));
                    
                    if (WcContentTraceLogger.isLoggableTrace())
                    {
                            StringBuffer sb = new StringBuffer("Primary key column: ");
                            sb.append(pkColumnName);
                            sb.append(" Foreign table: ");
                            sb.append(fkTableName);
                            sb.append(" column: ");
                            sb.append(fkColumnName);
                            sb.append(" delete rule: ");
                            sb.append(deleteRule);
                      	  WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                    }
                    // Only references from tables in the same schema are kept. The schema names
                    // are compared without regard to case.
                    if(fkSchemaName.equalsIgnoreCase(schema)){
                    	// A delete rule of 0 is DatabaseMetaData.importedKeyCascade. References
                    	// with any other rule are only traced.
                    	if(deleteRule == 0){
	                    	// only pick up reference table which has fkschema which is the first schema passed into this method
	                        if (foreignKeys.containsKey(pkColumnName)) {
	                                                //
	                                                // Add foreign table reference to collection for key.
	                                                //
	                                                List refs = (List) foreignKeys.get(pkColumnName);
	                                                // One primary key column can be referenced by
	                                                // several tables. If ID is referenced by CHILD1.PID
	                                                // and CHILD2.PID, the entry for ID lists both
	                                                // [CHILD1, PID] and [CHILD2, PID].
	                                                refs.add(new String[] { fkTableName, fkColumnName });
	                                        }else {
	                                        	
	                                                List refs = new ArrayList();
	                                                refs.add(new String[] { fkTableName, fkColumnName });
	                                                foreignKeys.put(pkColumnName, refs);
	                                        } 
                    	}else if(WcContentTraceLogger.isLoggableTrace()){
                    		StringBuffer sb = new StringBuffer("Ignored delete rule ");
                            sb.append(deleteRule);
                            sb.append(" with paranet key '");
                            sb.append(pkColumnName);
                            sb.append("' and foreign key '");
                            sb.append(fkColumnName);
                            sb.append("' in the table '");
                            sb.append(fkTableName).append("'.");
                            WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                    	}
                    }
                    
                  }
                }
                finally
                {
                        if( resultSet != null )
                        {
                                // close the foreign key mapping result set.
                                resultSet.close();
                        }
                }
                
                // Send to debug trace.
                if( WcContentTraceLogger.isLoggableEntryExit() ) {
                        StringBuffer sbFKeys = null;
                        // print out foreign key array
                        if( !foreignKeys.isEmpty() ) {
                                sbFKeys = new StringBuffer();
                                String EQ = " = ";
                                String SEPARATOR = " | ";
                                for (Iterator it = foreignKeys.keySet().iterator(); it.hasNext();) {
                                        String key = (String) it.next();
                                        sbFKeys.append(key).append(EQ);
                                        List values = (List) foreignKeys.get(key);
                                        if (values != null) {
                                        	Iterator it2 = values.iterator();
                                        	while(it2.hasNext()) {
                                        		String[] item = (String[])it2.next();
                                        		sbFKeys.append(Arrays.asList(item)).append(SEPARATOR);
                                        	}
                                        }
                                }
                        }
                        // The exit trace receives null when no cascade references were found.
                        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbFKeys);
                } // end if
                return foreignKeys;
    }
    
    /**
     * Returns a map of imported foreign keys for a table where the foreign key
     * column name is the key and the value is the referenced primary table and
     * column pair. Only keys with a cascade delete rule in the same schema are
     * included.
     * 
     */
    @Override
    public Map getImportedForeignKeysForTable(
                                      Connection connection,
                                      String schema,
                                      String table) throws java.sql.SQLException
    {
        // Returns a map from each foreign key column of the table to the [parent table, parent
        // column] pair it references. Only cascade-delete references are included.
        final String METHODNAME = "getImportedForeignKeysForTable(Connection connection, String schema, String table)";
        if( WcContentTraceLogger.isLoggableEntryExit() )
        {
            Object[] object = {"<< connection >>", schema, table};
            WcContentTraceLogger.entry( CLASSNAME, METHODNAME, object);
        }

        Map foreignKeys = new LinkedHashMap(); //foreign key column : primary table and column pair

        //
        // Get the foreign keys mappings for the table.
        //
            DatabaseMetaData dbMetaData = connection.getMetaData();
            ResultSet resultSet = null;
            try {
            	// getImportedKeys returns the same column layout as getExportedKeys, so the
            	// JDBC_EXPORTED_KEY_* resource names also apply here.
            	resultSet = dbMetaData.getImportedKeys(null, schema, table);
              while (resultSet.next())
              {

                String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
                String pkTableName =  resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
                String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
                String fkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));
                
                int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE"));
                
                if (WcContentTraceLogger.isLoggableTrace())
                {
                        StringBuffer sb = new StringBuffer("foreign column: ");
                        sb.append(fkColumnName);
                        sb.append(" Primary table: ");
                        sb.append(pkTableName);
                        sb.append(" column: ");
                        sb.append(pkColumnName);
                        sb.append(" delete rule: ");
                        sb.append(deleteRule);
                  	  WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                }
                // For imported keys, the foreign key schema is that of the table itself. This
                // check does not limit the schema of the referenced parent table.
                if(fkSchemaName.equalsIgnoreCase(schema)){
                	if(deleteRule == 0){
                    	// only pick up reference table which has fkschema which is the first schema passed into this method
                        if (!foreignKeys.containsKey(fkColumnName)) {
                            // The value is a single [parent table, parent column] pair, not a list
                            // as in getForeignKeysForTable.
                            String[] refs = { pkTableName, pkColumnName };
                            foreignKeys.put(fkColumnName, refs);
                        } 
                	}else if(WcContentTraceLogger.isLoggableTrace()){
                		StringBuffer sb = new StringBuffer("Ignored delete rule ");
                        sb.append(deleteRule);
                        sb.append(" with parent key '");
                        sb.append(pkColumnName);
                        sb.append("' and foreign key '");
                        sb.append(fkColumnName);
                        sb.append("' in the table '");
                        sb.append(pkTableName).append("'.");
                        WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
                	}
                }
                
              }
            }
            finally
            {
                    if( resultSet != null )
                    {
                            // close the foreign key mapping result set.
                            resultSet.close();
                    }
            }

            // Send to debug trace.
            if( WcContentTraceLogger.isLoggableEntryExit() ) {
                    StringBuffer sbFKeys = null;
                    // print out foreign key array
                    if( !foreignKeys.isEmpty() ) {
                            sbFKeys = new StringBuffer();
                            String EQ = " = ";
                            String SEPARATOR = " | ";
                            for (Iterator it = foreignKeys.keySet().iterator(); it.hasNext();) {
                                    String key = (String) it.next();
                                    sbFKeys.append(key).append(EQ);
                                    String[] values = (String[]) foreignKeys.get(key);
                                    if (values != null) {
                                       sbFKeys.append(Arrays.asList(values)).append(SEPARATOR);
                                    }
                            }
                    }
                    // The exit trace receives null when no cascade references were found.
                    WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sbFKeys);
            } // end if
            return foreignKeys;
    }

}
