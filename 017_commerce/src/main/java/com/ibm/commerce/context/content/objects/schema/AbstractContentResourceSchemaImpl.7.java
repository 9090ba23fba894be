package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.util.schema.DatabaseMetaDataHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base schema helper that reads table relationships and column definitions from JDBC metadata.
 * Resolved relationships are held in static maps keyed by upper-cased table name only, so they are
 * shared by every instance and every schema for the life of the class.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	/** Class name used for trace entry/exit */
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();


	/** Column types that are written with a length */
	private static List sLENGTH_COLUMNS = null;

	/** Column types that are written with a size and a precision */
	private static List sPRECISION_COLUMNS = null;

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapChildTablesForParentTable = new HashMap();

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapManagedChildTablesForParentTable = new HashMap();

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapParentTablesForChildTable = new HashMap();

	/** Used to cache the resolved keys for tables related to other tables. */
	private static Map sCachedMapManagedParentTablesForChildTable = new HashMap();


	/**
	 * Resolves the child tables of the given parent table and the foreign key
	 * columns that refer to its primary key. The result is cached per table.
	 */
	@Override
	public Object[] getResolvedForeignKeysForTable(Connection connection, String schema, String tabName, boolean isManaged) throws SQLException {
		final String METHODNAME = "getResolvedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";
		// The cache key is the upper-cased table name, so "mytab" and "MYTAB" share one entry.
		final String tab = uc(tabName);

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<< connection >>", schema, tab, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit()

		// The builder exists only while tracing is on. Otherwise trc receives null.
		StringBuilder b = (trc())? new StringBuilder() : null;

		Object[] fkInfo = null;

		// Check the cached mappings first.  If they're already cached
		// then no point in further processing.

		if ((isManaged && sCachedMapManagedChildTablesForParentTable.containsKey(tab)) ||
				(!isManaged && sCachedMapChildTablesForParentTable.containsKey(tab)) ) {
			// It was found in the cache, so we don't need to do anything
			if (WcContentTraceLogger.isLoggableTrace() ) {
				trc(METHODNAME, b, "Table = ", tab, " has cached information for all relevant child tables and FKs.");
			} // end use of WcContentTraceLogger.isLoggableTrace
		} else {
			// Information wasn't found in cache.  Need to perform the calculation.
			if (WcContentTraceLogger.isLoggableTrace() ) {
				trc(METHODNAME, b, "Table = ", tab, " has to be processed for all child tables and FKs.");
			} // end use of WcContentTraceLogger.isLoggableTrace

			// For each child, all of the columns from the parent table will be returned as part of getForeignKeys.
			// Need to get these values and stick the table/column combinations into an array since
			// there may be multiple mappings to the same table and we'll hide the info if we squish it
			// into the map at this point.  Content-managed tables are also collected separately.

			List fkTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();

			List allFKTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();

			// Get the parent table's primary key to determine which columns need to be returned from
			// the list of foreign keys.

			String[] pkColumns = getPrimaryKeysForTable(connection, schema, tab);

			// Get all of the key elements from the table based on the known columns.  We may have
			// multiple records for any individual column since there is a record for every child
			// table that maps back to this table.

			Map mapFKs = getForeignKeysForTable(connection, schema, tab);

			if (mapFKs !=null) {
				// There was at least one foreign key in the table.

				if (WcContentTraceLogger.isLoggableTrace() ) {
					trc(METHODNAME, b, "Table = ", tab, " has ", mapFKs.size(), " child tables to process.");
				} // end use of WcContentTraceLogger.isLoggableTrace

				// For each element in the list, pick out a record.  If there are n columns in the key
				// for the parent table, there will be n elements in the list.

				int numberOfPKColumns = pkColumns.length;
				int i;
				int j;

				// Since we have the n values appearing in the same sequence within the list, we
				// need to zip through the row numbers (i) and then grab a record from each list as
				// we go.  If the columns of one row belong to different tables, the row is skipped.

				List listFKInfo = (List)mapFKs.get(pkColumns[0]);

				if ((listFKInfo != null) && (listFKInfo.size() > 0)) {

					int numberOfFKs = listFKInfo.size();

					for (i = 0; i < numberOfFKs; i++) {
						// For this row number (i), we need to build up all of the pieces into
						// this new list.

						String[] fkColumnsForTable = new String[numberOfPKColumns];
						String fkTableName = null;

						for (j = 0; j < numberOfPKColumns; j++) {
							// Each primary key column has its own list of rows, and row i of every
							// list is taken to describe the same child foreign key. The lists must
							// therefore keep the same order and hold at least numberOfFKs entries
							// each.
							String[] fkElement = (String[])((List)mapFKs.get(pkColumns[j])).get(i);

							// The check starts at the second column, because the first column only
							// sets the table name that the later columns are compared with.
							if ((j > 0) && (fkTableName != null)) {
								// We've picked up at least one column from this table.  Need
								// to verify that the column we're adding fits onto the same
								// table.  If it doesn't, then we aren't going to be able
								// to properly manage it.
								if (!fkTableName.equalsIgnoreCase(fkElement[0])) {
									// Didn't line up.  We need to toss these elements since they
									// are invalid.
									fkTableName = null;
									// Clearing fkTableName before the break keeps a row whose
									// columns point at different tables out of both result lists.
									break;
								} // end if the table names match
							} // end if we have to check for integrity

							fkTableName = fkElement[0];

							// Put in the appropriate column based on the column in the parent
							fkColumnsForTable[j] = fkElement[1];
						} // end looping for the number of pieces in this one row

						if (fkTableName != null) {
							// We have a mapping.  Check whether the table being mapped
							// is content managed.

							if (isContentManaged(fkTableName)) {
								fkTableNames.add(fkTableName);
								fkColumnNames.add(fkColumnsForTable);

								if (WcContentTraceLogger.isLoggableTrace() ) {
									trc(METHODNAME, b, "managed child table = ", fkTableName, " has following foreign key columns ", fkColumnsForTable);
								} // end use of WcContentTraceLogger.isLoggableTrace
							} // end if the table name is content-managed

							allFKTableNames.add(fkTableName);
							allFKColumnNames.add(fkColumnsForTable);

							if (WcContentTraceLogger.isLoggableTrace() ) {
								trc(METHODNAME, b, "child table = ", fkTableName, " has following foreign key columns ", fkColumnsForTable);
							} // end use of WcContentTraceLogger.isLoggableTrace
						} // end if we have keys to output
					} // end looping through the foreign key rows
				} // end if there were foreign keys for the specific table

				// An empty result is never cached. A parent with no children is looked up again on
				// every call, and the method then returns null.
				if (fkTableNames.size() > 0) {
					// We have the managed children for the specific parent table that was passed
					// as input.  Cache it.

					fkInfo = new Object[2];
					fkInfo[0] = fkTableNames;
					fkInfo[1] = fkColumnNames;

					sCachedMapManagedChildTablesForParentTable.put(tab, fkInfo);
				} // end if there are tables to process

				if (allFKTableNames.size() > 0) {
					// We have all children for the specific parent table that was passed
					// as input.  Cache it.

					fkInfo = new Object[2];
					fkInfo[0] = allFKTableNames;
					fkInfo[1] = allFKColumnNames;

					sCachedMapChildTablesForParentTable.put(tab, fkInfo);
				} // end if there are tables to process
			} // end if foreign keys were returned processing occurred
		} // end if cached foreign key info needs to be generated

		// Return the information from the cache.

		if (isManaged) {
			// The cached array itself is returned and not a copy, so a caller that changes it
			// changes what every later caller sees.
			fkInfo = (Object[])sCachedMapManagedChildTablesForParentTable.get(tab);
		} else {
			fkInfo = (Object[])sCachedMapChildTablesForParentTable.get(tab);
		} // end if the calling method only wants managed child tables

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return fkInfo;
	} // end getResolvedForeignKeys

	/**
	 * Resolves the parent tables of the given child table, their primary key
	 * columns and the foreign key columns of the child table that refer to them.
	 * The result is cached per table.
	 */
	@Override
	public Object[] getResolvedImportedForeignKeysForTable(Connection connection, String schema, String tabName, boolean isManaged) throws SQLException {
		final String METHODNAME = "getResolvedImportedForeignKeysForTable(Connection connection, String schema, String table, boolean isManaged)";
		final String tab = uc(tabName);
		// The schema is upper-cased so it can be compared with the schema names that the metadata
		// returns.
		final String sch = uc(schema);

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<< connection >>", schema, tab, isManaged};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		StringBuilder b = (trc())? new StringBuilder() : null;

		Object[] fkInfo = null;

		// Check the cached mappings first.  If they're already cached
		// then no point in further processing.

		if ((isManaged && sCachedMapManagedParentTablesForChildTable.containsKey(tab)) ||
				(!isManaged && sCachedMapParentTablesForChildTable.containsKey(tab)) ) {
			// It was found in the cache, so we don't need to do anything
			if (trc() ) {
				trc(METHODNAME, b, "Table = ", tab, " has cached information for all relevant parent tables and FKs.");
			} // end use of trc
		} else {
			// Information wasn't found in cache.  Need to perform the calculation.
			if (trc() ) {
				trc(METHODNAME, b, "Table = ", tab, " has to be processed for all parent tables and FKs.");
			} // end use of trc

			// For each child, all of the columns from the parent table will be returned as part of
			// getImportedKeys.  Need to get these values and stick the table/column combinations
			// into an array since there may be multiple mappings to the same table.
			// Mappings to content-managed tables are also collected separately.

			List fkParentTableNames = new ArrayList();
			List fkColumnNames = new ArrayList();
			List fkParentPrimaryKeys = new ArrayList();

			List allParentTableNames = new ArrayList();
			List allFKColumnNames = new ArrayList();
			List allParentPrimaryKeys = new ArrayList();

			DatabaseMetaDataHelper dbMetaData = null;

			ResultSet resultSet = null;

			try {
				dbMetaData = new DatabaseMetaDataHelper(connection);
				resultSet = dbMetaData.getImportedKeys(sch, tab);

				String primaryTablename;
				String foreignColumnName;
				String primaryColumnName;
				String parentTableSchema;
				int deleteRule;
				String[] strPKTablePKs;
				String[] strFKTableFKs;
				boolean isValidFK = true;

				// After isValidFK turns false, no more rows are read and nothing is cached for
				// this table.
				while (resultSet.next() && isValidFK) {
					primaryColumnName  = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
					primaryTablename  = resultSet.getString(getRes("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
					foreignColumnName  = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));
					parentTableSchema = resultSet.getString(getRes("JDBC_EXPORTED_KEY_SCHEMA_NAME_PKSCHEMANAME"));
					deleteRule = resultSet.getInt(getRes("JDBC_EXPORTED_KEY_DELETE_RULE"));


					if (trc() ) {
						trc(METHODNAME, b, "foreign column: ", foreignColumnName, " Primary table: ", primaryTablename, " column: ", primaryColumnName, " delete rule: ", deleteRule);
					} // end use of trc

					// Foreign keys that point to a parent in another schema are skipped without
					// ending the scan.
					if (!parentTableSchema.equals(sch)) {
						// Only parent tables in the same schema are considered.
						continue;
					} // end if the parent table is not part of the same schema as the child table

					// Foreign keys without ON DELETE CASCADE are skipped. For example, a key with
					// importedKeyRestrict is traced and ignored.
					if (deleteRule != DatabaseMetaData.importedKeyCascade) {
						// Only foreign keys with a cascading delete rule are accepted
						if (trc() ) {
							trc(METHODNAME, b, "Ignored delete rule ", deleteRule, " with parent key [", primaryColumnName, "] and foreign key [", foreignColumnName, "] in the table [",
									primaryTablename, "]");
						} // end use of trc
						continue;
					} // end if the delete rule did not pan out

					// The parent's primary key is looked up with the schema exactly as passed in,
					// not with the upper-cased one.
					strPKTablePKs = getPrimaryKeysForTable(connection, schema, primaryTablename);
					strFKTableFKs = null;

					if (strPKTablePKs !=null && strPKTablePKs.length > 0) {
						// There is at least one primary key in the parent table (not a view)
						// This gets more complicated if we have multiple columns since we'll
						// have two or more rows in the result set.
						strFKTableFKs = new String[strPKTablePKs.length];

						// A key with n parent primary key columns takes up n consecutive result
						// rows. The loop reads the extra n-1 rows itself, so the rows of one
						// foreign key must be adjacent.
						for (int i=0; i< strPKTablePKs.length; i++) {
							strPKTablePKs[i] = primaryColumnName;
							strFKTableFKs[i] = foreignColumnName;

							// No extra row is read on the last column, so the outer while loop
							// moves on to the next foreign key.
							if ((i + 1) < strPKTablePKs.length) {
								// There was more than one primary key in the parent table and
								// we need to pull off another record from the result set.
								// If we can't move, then it isn't a valid foreign key.

								if (resultSet.next()) {
									// Verify that the result set includes the same import information
									// as the one that is in the current table
									String returnedTableName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME"));
									String returnedSchemaName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME"));

									if (returnedTableName.equals(primaryTablename)  &&
											returnedSchemaName.equals(parentTableSchema)) {
										// Pull the column names from the result set for the next iteration
										primaryColumnName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME"));
										foreignColumnName = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME"));

									} else {
										// It didn't match.  This must not have been a valid FK
										isValidFK = false;
										break;
									} // end if the columns weren't correct
								} else {
									// We couldn't iterate to the next record, so we have no more
									// information and this isn't a valid parent/child.
									isValidFK = false;
									break;
								} // end if we were able to iterate
							} // end if we are looking at a multi-column primary key
						} // end looping through all of the parent's primary keys
					} // end there were keys to process

					// A parent with no primary key, such as a view, also ends the whole scan here
					// and is not just skipped.
					if ( !isValidFK || strPKTablePKs == null || strFKTableFKs == null ) {
						break;
					} // end if the fk structure was not verified to be valid

					// Found a good FK/PK relationship between a parent and the child.

					if (isContentManaged(primaryTablename)) {
						fkParentTableNames.add(primaryTablename);
						fkColumnNames.add(strFKTableFKs);
						fkParentPrimaryKeys.add(strPKTablePKs);

						if (trc() ) {
							trc(METHODNAME, b, "child table = ", tab, " has following foreign key columns ", strFKTableFKs, " to managed parent table ", primaryTablename, " with columns ", strPKTablePKs);
						} // end use of trc
					} // end if the table name is content-managed

					allParentTableNames.add(primaryTablename);
					allFKColumnNames.add(strFKTableFKs);
					allParentPrimaryKeys.add(strPKTablePKs);

					if (trc() ) {
						trc(METHODNAME, b, "child table = ", tab, " has following foreign key columns ", strFKTableFKs, " to parent table ", primaryTablename, " with columns ", strPKTablePKs);
					} // end use of trc
				} // end while there are foreign keys in the table

				if (isValidFK && allParentTableNames != null) {
					// We have the managed parents for the specific child table that was passed
					// as input.  Cache it.

					fkInfo = new Object[3];
					fkInfo[0] = fkParentTableNames;
					fkInfo[1] = fkParentPrimaryKeys;
					fkInfo[2] = fkColumnNames;

					// The managed entry is cached even when it is empty, so a later call with
					// isManaged true finds this table in the cache.
					sCachedMapManagedParentTablesForChildTable.put(tab, fkInfo);

					// We have all parents for the specific child table that was passed
					// as input.  Cache it.

					fkInfo = new Object[3];
					fkInfo[0] = allParentTableNames;
					fkInfo[1] = allParentPrimaryKeys;
					fkInfo[2] = allFKColumnNames;

					sCachedMapParentTablesForChildTable.put(tab, fkInfo);
				} // end if there are tables to process
			} finally {
				// Closing happens in finally, so the metadata result set is released even when a
				// getString or getInt call throws.
				if (resultSet !=null) {
					resultSet.close();
					try{
						resultSet.close();
					}catch (SQLException e) {
						e.printStackTrace();
					}
				} 
				// Errors while closing the helper are printed and not thrown, so they never hide
				// an exception raised in the try block.
				if ( dbMetaData != null) {
					try{
						dbMetaData.close();
					} catch ( SQLException e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (isManaged) {
			fkInfo = (Object[])sCachedMapManagedParentTablesForChildTable.get(tab);
		} else {
			fkInfo = (Object[])sCachedMapParentTablesForChildTable.get(tab);
		} // end if the calling method only wants managed parent tables

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, fkInfo);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return fkInfo;		    
	} // end getResolvedImportedForeignKeysForTable

	/** {@inheritDoc} */
	@Override
	public int getSQLDataTypeForColumn(Connection connection, String schema, String table, String column) throws SQLException {
		final String  METHODNAME  = "getSQLDataTypeForColumn(Connection connection, String schema, String table, String column)";

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<< connection >>", schema, table, column};

			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit
		ResultSet resultSet = null;
		// Types.NULL is returned when the metadata lists no such column.
		int columnDataType = Types.NULL;
		try {
			DatabaseMetaData dbMetaData = connection.getMetaData();
			// A null catalog means the catalog is not used to narrow the lookup. Schema, table and
			// column are passed as given, so their case must match how the database stores them.
			resultSet = dbMetaData.getColumns(null, schema, table, column);

			if ( resultSet.next() ) {
				// Only the first matching row is read.
				columnDataType = resultSet.getInt(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDATATYPE"));
			} // end if there was a column found
		} finally {
			if (resultSet !=null){
				resultSet.close();
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columnDataType);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return columnDataType;
	} // end getSQLDataTypeForColumn

	/**
	 * This is used to create the column based on the input result
	 * set from a getColumns() on {@link DatabaseMetaData}.
	 * 
	 * @param rs from a getColumns() of name/datatype/flags for a column
	 * @return information ready for inserting as a column definition
	 * @throws SQLException
	 */
	protected String createColumnCreateStatement(ResultSet rs, Connection connection, String schema, String table) throws SQLException {
		final String METHODNAME = "createColumnCreateStatement(ResultSet,Connection,String,String)";

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			Object[] object =
					{"<<result set>>", "<< connection >>", schema, table};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		StringBuffer columnCreate = new StringBuffer();
		columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")));
		columnCreate.append(" ");

		String type = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE"));
		type = type.trim();
		// The type lists are loaded on first use by getColumnTypeWithLengths.
		if  (sLENGTH_COLUMNS == null) {
			getColumnTypeWithLengths(); 
		}
		if (sLENGTH_COLUMNS.contains(type)) {
			/*
			 * Check to see if we have () in the type.  If so, we need to
			 * replace those after we pull the COLUMN_SIZE.
			 */
			int pos = type.indexOf("()");
			// The length goes inside the existing "()". For example, with "(" and ")" as the
			// bracket resources and a column size of 254, "VARCHAR () FOR BIT DATA" becomes
			// "VARCHAR (254) FOR BIT DATA".
			if (pos >= 0) {
				StringBuffer emptyReplace = new StringBuffer();
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				emptyReplace.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				emptyReplace.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));

				StringBuffer typeName = new StringBuffer(type);
				typeName.replace(pos, (pos + "()".length()), emptyReplace.toString());

				columnCreate.append(typeName.toString());
			} else {
				// With no "()" in the type, the length is appended at the end. For example, CHAR
				// with size 10 becomes "CHAR(10)".
				columnCreate.append(type);
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
				columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
			}
		} else if ( sPRECISION_COLUMNS.contains(type)) {
			String size = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE"));
			String precision = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION"));

			columnCreate.append(type);
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(size);
			// A null precision leaves only the size. For example, DECIMAL with size 9 and
			// precision 2 becomes "DECIMAL(9, 2)", and with a null precision it becomes
			// "DECIMAL(9)".
			if (precision != null ){
				columnCreate.append(", ");
				columnCreate.append(precision);
			}
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		}
		// Handle Type for  VarChar/Long VarChar For Mixed Data
		else if (type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") ||
				type.equalsIgnoreCase("LONG VARCHAR FOR MIXED DATA") ||
				type.equalsIgnoreCase("LONG VARCHAR")) {
			// All of these types are written as a plain VARCHAR with the column size reported by
			// the metadata.
			columnCreate.append("VARCHAR");
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		} else if (type.equalsIgnoreCase("CHAR () FOR MIXED DATA")) {
			// Handle char/Char For Mixed Data
			columnCreate.append("CHAR");
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_LEFT_BRACKET"));
			columnCreate.append(rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")));
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_RIGHT_BRACKET"));
		} else {
			// The type has to be converted into the form used in the create statement.
			columnCreate.append(processType(type, rs));
		}


		// The FOR MIXED DATA types always get a quoted default value.
		if (type.equalsIgnoreCase("VARCHAR () FOR MIXED DATA") ||
				type.equalsIgnoreCase("LONG VARCHAR () FOR MIXED DATA") ||
				type.equalsIgnoreCase("CHAR () FOR MIXED DATA")) {
			// In this group the default is always wrapped in single quotes, whatever text the
			// metadata returned.
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));

			if (defaultValue != null) {
				columnCreate.append(" ");
				columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
				columnCreate.append(" ");
				columnCreate.append("'");
				columnCreate.append(defaultValue);
				columnCreate.append("'");
			}
		} else {
			String defaultValue = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT"));

			if (defaultValue != null) {
				// This can be tricky depending on the column type.  We need to adjust
				// the way default value is set based on the column type.
				if (type.equalsIgnoreCase("ROWID")) {
					// For ROWID, the metadata default is replaced by GENERATED ALWAYS, and the
					// default text itself is never written.
					columnCreate.append(" GENERATED ALWAYS");
				} else if (type.equalsIgnoreCase("TIMESTAMP") && defaultValue.equalsIgnoreCase("CURRENT TIMESTAMP")) {
					// A CURRENT TIMESTAMP default is written as WITH DEFAULT and not copied as a
					// literal.
					columnCreate.append(" WITH DEFAULT");
				} else if ((type.equalsIgnoreCase("CHAR") ||
						type.equalsIgnoreCase("VARCHAR")) &&
						!defaultValue.startsWith("'")) {
					// The default value came without quotes, so add them
					columnCreate.append(" ");
					columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
					columnCreate.append(" ");
					columnCreate.append("'");
					columnCreate.append(defaultValue);
					columnCreate.append("'");
				} else {
					// The default value is used as returned.
					columnCreate.append(" ");
					columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_DEFAULT"));
					columnCreate.append(" ");
					// Any other default, such as a number, is written unquoted, exactly as the
					// metadata returned it.
					columnCreate.append(defaultValue);
				}
			} // end if the metadata returned a default
		}

		String isNull = rs.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNULL"));

		// Only the exact value "NO" adds NOT NULL. "YES", an empty string or null leave the column
		// nullable. The trailing space stays in the returned text.
		if ( "NO".equals(isNull) ) {
			columnCreate.append(" ");
			columnCreate.append(ContentManagementSQLResource.get("DB_SYNTAX_NOT_NULL"));
			columnCreate.append(" ");
		} // end if the column can't be null

		if (WcContentTraceLogger.isLoggableEntryExit() ) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, columnCreate.toString());
		} // end use of WcContentTraceLogger.isLoggableEntryExit

		return columnCreate.toString();
	} // end createColumnCreateStatement
}
