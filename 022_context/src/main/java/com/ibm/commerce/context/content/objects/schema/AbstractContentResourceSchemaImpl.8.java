package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The caches are static, so all instances share them. They are keyed by upper-case table name
 * only; the same table name in two schemas shares one entry.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static List sLENGTH_COLUMNS = null;
	private static List sPRECISION_COLUMNS = null;
	private static final String CLASSNAME=AbstractContentResourceSchemaImpl.class.getName();
	private static Map sCachedMapChildTablesForParentTable = new HashMap();
	private static Map sCachedMapManagedChildTablesForParentTable = new HashMap();
	private static Map sCachedMapParentTablesForChildTable = new HashMap();
	private static Map sCachedMapManagedParentTablesForChildTable = new HashMap();

	/**
	 * 
	 * @see ContentResourceSchema#getResolvedForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String, boolean)
	 */
    @Override
    public Object [] getResolvedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged) throws SQLException {

		final String METHODNAME="getResolvedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = {"<< connection >>", schema, table, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
        // Let us see if this object has been cached.
		Object [] fkInfo = null;
		// A hit in the map matching isManaged skips the metadata lookup entirely; entries are
		// never removed.
		if((sCachedMapManagedChildTablesForParentTable.containsKey(table.toUpperCase()) && isManaged) || 
				(sCachedMapChildTablesForParentTable.containsKey(table.toUpperCase()) && !isManaged)) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has cached information for all relevant child tables and FKs.").toString());
			}
		} else {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has to be processed for all child tables and FKs.").toString());
			}
			List fkTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();
			List allFKTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();
			String [] pkColumns = getPrimaryKeysForTable(connection, schema, table);
			Map mapFKs = getForeignKeysForTable(connection, schema, table);
			if(mapFKs!=null) {
				if(WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has ").append(mapFKs.size()).append(" child tables to process.").toString());
				}
				// Requires at least one primary key column. mapFKs holds, per primary key column,
				// a list of {child table, child column} pairs, and entry i of every column's list
				// is taken to be the same foreign key.
				int numberOfPKColumns = pkColumns.length;
				// Retrieve the foreign key information starting with the first primary key column
				List listFKInfo = (List) mapFKs.get(pkColumns[0]);
				if(listFKInfo!=null && listFKInfo.size()>0) {
					int numberOfFKs = listFKInfo.size();
					for(int i=0; i<numberOfFKs; i++) {
						String []fkColumnsForTable = new String[numberOfPKColumns];
						String fkTableName = null;
						for(int j=0; j<numberOfPKColumns; j++) {
							String [] fkElement = (String []) ((List)mapFKs.get(pkColumns[j])).get(i);
							// Entry i of each key column must name the same child table; for key
							// (A,B), if A's entry points to T1 and B's to T2, the foreign key is
							// dropped.
							if(j>0 && fkTableName!=null && !fkTableName.equalsIgnoreCase(fkElement[0])) {
								// The primary key columns refer to more than one FK table, so skip this FK.
								fkTableName = null;
								break;
							} else {
								fkTableName = fkElement[0];
								fkColumnsForTable[j] = fkElement[1];
							}
						}
						if(fkTableName!=null) {
							if(this.isContentManaged(fkTableName)) {
								fkTableNames.add(fkTableName);
								fkColumnNames.add(fkColumnsForTable);
								if(WcContentTraceLogger.isLoggableTrace()) {
									WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("managed child table = ").append(fkTableName).append(" has following foreign key columns ").append(fkColumnsForTable.toString()).toString());
								}
							}
							allFKTableNames.add(fkTableName);
							allFKColumnNames.add(fkColumnsForTable);
							if(WcContentTraceLogger.isLoggableTrace()) {
								WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("child table = ").append(fkTableName).append(" has following foreign key columns ").append(fkColumnsForTable.toString()).toString());
							}
						}									
					}
				}		
				// Caching happens only when at least one managed child exists, so a table with
				// only unmanaged children returns null for both isManaged values and is rescanned
				// on every call.
				if(fkTableNames.size()>0) {
					// This object has not been cached previously and therefore will now be cached.
					fkInfo = new Object [2];
					// Index-aligned: [0] child table names, [1] child column arrays in the
					// parent's primary key column order.
					fkInfo[0] = fkTableNames;
					fkInfo[1] = fkColumnNames;
					// Both maps get the same upper-case key together, which keeps the cache check
					// above consistent for either flag.
					sCachedMapManagedChildTablesForParentTable.put(table.toUpperCase(), fkInfo);	
					fkInfo = new Object [2];
					fkInfo[0] = allFKTableNames;
					fkInfo[1] = allFKColumnNames;
					sCachedMapChildTablesForParentTable.put(table.toUpperCase(), fkInfo);	
				}
			}
		}
		
		// Returns null when nothing was cached for this table.
		if(isManaged) {
			fkInfo = (Object []) sCachedMapManagedChildTablesForParentTable.get(table.toUpperCase());
		} else {
			fkInfo = (Object []) sCachedMapChildTablesForParentTable.get(table.toUpperCase());
		}

		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		}
		
		return fkInfo;
	
	}
    
	/**
	 * 
	 * @see ContentResourceSchema#getResolvedImportedForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String, boolean)
	 */
    @Override
    public Object [] getResolvedImportedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged) throws SQLException {

		final String METHODNAME="getResolvedImportedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = {"<< connection >>", schema, table, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
        // Let us see if this object has been cached.
		Object [] fkInfo = null;
		if((sCachedMapManagedParentTablesForChildTable.containsKey(table.toUpperCase()) && isManaged) || 
				(sCachedMapParentTablesForChildTable.containsKey(table.toUpperCase()) && !isManaged)) {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has cached information for all relevant parent tables and FKs.").toString());
			}
		} else {
			if(WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("Table = ").append(table).append(" has to be processed for all parent tables and FKs.").toString());
			}
			List fkParentTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();
			List fkParentPrimaryKeys = new ArrayList();
			List allParentTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();
			List allParentPrimaryKeys = new ArrayList();			
			DatabaseMetaData dbMetaData = connection.getMetaData();
			ResultSet resultSet = null;
			try {
				// Per JDBC, imported-key rows come ordered by parent table and key sequence, so
				// the columns of one multi-column foreign key sit on consecutive rows; the inner
				// loop below relies on that order.
				resultSet = dbMetaData.getImportedKeys(null, schema, table);
				boolean isValidFK = true;
				while(resultSet.next() && isValidFK){				
					String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
					String pkTableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
					String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
					String pkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_PKSCHEMANAME"));					
//					Delete rule - references what to do with foreign key if primary key is deleted
					int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE"));

					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuffer().append("foreign column: ").append(fkColumnName).append(" Primary table: ").append(pkTableName).append(" column: ").append(pkColumnName).append(" delete rule: ").append(deleteRule).toString());
					}
					
					// Foreign keys to parents in another schema are not followed.
					if(!pkSchemaName.equalsIgnoreCase(schema)) {
						// Skip foreign keys whose parent table lies in another schema.
						continue;
					}

					// A delete rule of 0 equals DatabaseMetaData.importedKeyCascade, so only
					// cascading foreign keys are kept; every other rule is skipped.
					if(deleteRule != 0){
						if(WcContentTraceLogger.isLoggableTrace()) {							
							WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuffer().append("Ignored delete rule ").append(deleteRule).append(" with parent key '").append(pkColumnName).append("' and foreign key '").append(fkColumnName).append("' in the table '").append(pkTableName).append("'.").toString());
						}						
						continue;
					}
					
					String[] strPKTablePKs = getPrimaryKeysForTable(connection, schema, pkTableName);									
					String[] strFKTableFKs = null;

					if(strPKTablePKs != null && strPKTablePKs.length > 0){						
						strFKTableFKs = new String[strPKTablePKs.length];
						// Reads one row per parent primary key column; a parent with a two-column
						// key consumes this row plus the next one as a single foreign key. The
						// parent key array is overwritten with the referenced column names in row
						// order.
						for (int i = 0; i < strPKTablePKs.length; i++) {
							strPKTablePKs[i] = pkColumnName;
							strFKTableFKs[i] = fkColumnName;							
							if(i+1 < strPKTablePKs.length) {
								if(resultSet.next()) {
									String returnedTableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
									String returnedSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));
									if(returnedTableName.equalsIgnoreCase(pkTableName) && returnedSchemaName.equalsIgnoreCase(pkSchemaName)) {
										pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
										fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
									} else {
										// A row for another parent table ends the whole scan, and
										// because isValidFK is false nothing is cached, so the
										// method returns null and rescans on the next call.
										isValidFK = false;
										break;		
									}									
								} else {
									isValidFK = false;
									break;		
								}								
							}
						}
					}			
					
					// When the parent has no primary key, isValidFK stays true, so the scan stops
					// here but the parents gathered so far are still cached.
					if(!isValidFK || strPKTablePKs == null || strFKTableFKs == null) {
						break;
					}
					if(isContentManaged(pkTableName)) {
						fkParentTableNames.add(pkTableName);
						fkColumnNames.add(strFKTableFKs);
						fkParentPrimaryKeys.add(strPKTablePKs);
						if(WcContentTraceLogger.isLoggableTrace()) {
							WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("child table = ").append(table).append(" has following foreign key columns ").append(strFKTableFKs.toString()).append(" to managed parent table ").append(pkTableName).append(" with columns ").append(strPKTablePKs.toString()).toString());
						}							
					}
					allParentTableNames.add(pkTableName);
					allFKColumnNames.add(strFKTableFKs);
					allParentPrimaryKeys.add(strPKTablePKs);
					if(WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(this, METHODNAME, new StringBuilder().append("child table = ").append(table).append(" has following foreign key columns ").append(strFKTableFKs.toString()).append(" to parent table ").append(pkTableName).append(" with columns ").append(strPKTablePKs.toString()).toString());
					}	
				}
				// allParentTableNames is never null, so this caches even empty lists, and later
				// calls for a table without parents skip the metadata query.
				if(isValidFK && allParentTableNames != null) {
					// This object has not been cached previously and therefore will now be cached.
					fkInfo = new Object [3];
					// Index-aligned: [0] parent table names, [1] parent column arrays, [2] this
					// table's matching column arrays.
					fkInfo[0] = fkParentTableNames;
					fkInfo[1] = fkParentPrimaryKeys;
					fkInfo[2] = fkColumnNames;
					sCachedMapManagedParentTablesForChildTable.put(table.toUpperCase(), fkInfo);	
					fkInfo = new Object [3];
					fkInfo[0] = allParentTableNames;
					fkInfo[1] = allParentPrimaryKeys;
					fkInfo[2] = allFKColumnNames;
					sCachedMapParentTablesForChildTable.put(table.toUpperCase(), fkInfo);	
				}
			} finally {
				// Closed in finally so the result set is released even when a metadata call or
				// getPrimaryKeysForTable throws.
				if(resultSet !=null) {
					resultSet.close();
	            }
			}
		}
		if(isManaged) {
			fkInfo = (Object []) sCachedMapManagedParentTablesForChildTable.get(table.toUpperCase());
		} else {
			fkInfo = (Object []) sCachedMapParentTablesForChildTable.get(table.toUpperCase());
		}

		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		}
		
		return fkInfo;

	}

    /**
     * Reads the current row of rs, so the caller must position the cursor first. The column name,
     * type, default and NOT NULL are joined with single spaces; a NOT NULL column ends with a
     * trailing space.
     */
    protected String createColumnCreateStatement(ResultSet rs, Connection connection, String schema, String table) throws SQLException{
    	final String METHODNAME="createColumnCreateStatement(ResultSet,Connection,String,String)";	
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			Object [] object = {"<<result set>>", "<< connection >>", schema, table};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
    	// Build up the COLUMN create string for this table (w/o the PK's FK's ect..)
    	StringBuffer columnCreate = new StringBuffer();
    	//adding column name
    	columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")));
    	columnCreate.append(" ");

    	//getting the column Type
		String type = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE"));
		// Trimmed because the list lookups below use exact, case-sensitive equals.
		type = type.trim();

		// load the column types that take a length or a precision on first use
		if (sLENGTH_COLUMNS == null){
			// After this call both sLENGTH_COLUMNS and sPRECISION_COLUMNS are read, so both must
			// be loaded by it.
			getColumnTypeWithLengths();
		}
				
		//if the column type is in the length columns list then append only length info 
		if (sLENGTH_COLUMNS.contains(type)){
			// Only an adjacent "()" is replaced; with bracket resources of ( and ), CHAR() with
			// size 10 becomes CHAR(10).
			int pos = type.indexOf("()");
			if (pos >= 0) { 
				// replace an empty size parameter, i.e. CHAR(), with the column size
				StringBuffer emptyReplace = new StringBuffer();
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				emptyReplace.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
				StringBuffer typeName = new StringBuffer(type);
				typeName.replace(pos, pos + "()".length(), emptyReplace.toString());
				columnCreate.append(typeName.toString());
			} else {
				columnCreate.append(type);
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
			}
		}
		else if (sPRECISION_COLUMNS.contains(type)){
			String size = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
			String precision = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION"));
			
    		//append size of the column and precision
			columnCreate.append(type);
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));

			//append size and precision if it exists
			columnCreate.append(size);
			// the precision value may be absent
			if (precision!=null) {
				// With size 10 and precision 2 this yields DECIMAL(10, 2); a null precision gives
				// DECIMAL(10).
				columnCreate.append(", ");
				columnCreate.append(precision);
			}
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		} else if (type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") || type.equalsIgnoreCase("LONG VARCHAR FOR MIXED DATA") || type.equalsIgnoreCase("LONG VARCHAR")) {
			columnCreate.append("VARCHAR");			
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));				
		} else if (type.equalsIgnoreCase("CHAR () FOR MIXED DATA")){
			columnCreate.append("CHAR");			
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));				
		} else {
			columnCreate.append(processType(type, rs));
		}

		if(!type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") && !type.equalsIgnoreCase("LONG VARCHAR () FOR MIXED DATA") && !type.equalsIgnoreCase("CHAR () FOR MIXED DATA")) {
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));
			if (defaultValue != null){			
				// Any default on a ROWID column turns into GENERATED ALWAYS and the default text
				// itself is dropped.
				if (type.equalsIgnoreCase("ROWID")){
					// the column uses a default generator, so no default string is appended
					columnCreate.append(" GENERATED ALWAYS");					
				}
				else if (type.equalsIgnoreCase("TIMESTAMP") && defaultValue.equalsIgnoreCase("CURRENT TIMESTAMP")){
					columnCreate.append(" WITH DEFAULT");
				} else if ((type.equalsIgnoreCase("CHAR") || type.equalsIgnoreCase("VARCHAR")) && !defaultValue.startsWith("'")){
	    			columnCreate.append(" ");
	    			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
	    			columnCreate.append(" ");
					columnCreate.append("'");
					columnCreate.append(defaultValue);					
					columnCreate.append("'");	    												
				} else {  
	    			columnCreate.append(" ");
	    			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
	    			columnCreate.append(" ");
					columnCreate.append(defaultValue);					
				}										
			}
		} else {
			// for VARCHAR() FOR MIXED DATA and CHAR() FOR MIXED DATA as default strings have to be between single quotes
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));
			if (defaultValue != null){					
				columnCreate.append(" ");
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
				columnCreate.append(" ");
				columnCreate.append("'");
				columnCreate.append(defaultValue);
				columnCreate.append("'");																			
			}
		}

		String isNull = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNULL"));
		// Only an exact, case-sensitive "NO" adds NOT NULL; null, "YES" or anything else leaves
		// the column nullable.
		if("NO".equals(isNull)){
    			columnCreate.append(" ");
    			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_NOT_NULL"));
			columnCreate.append(" ");
		}
		if(WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columnCreate.toString());
		}
     	return columnCreate.toString();
    }

}
