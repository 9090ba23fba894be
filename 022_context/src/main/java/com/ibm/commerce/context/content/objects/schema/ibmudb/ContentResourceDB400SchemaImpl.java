package com.ibm.commerce.context.content.objects.schema.ibmudb;

import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.schema.AbstractContentResourceSchemaImpl;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DB2 for AS400 variant of the content resource schema: normalizes column types, filters system
 * views, and reads foreign keys and their backing indexes.
 */
public class ContentResourceDB400SchemaImpl extends
		AbstractContentResourceSchemaImpl
{
	private static final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008"; //$NON-NLS-1$
	public static final String AS400_DATABASE_PREFIX = "AS400_"; //$NON-NLS-1$
	
	/**
	 * VARG is converted to VARGRAPHIC so that both names are handled alike.
	 */
	private static final String CONSTANT_TYPE_VARGRAPHIC = "VARGRAPHIC"; //$NON-NLS-1$
	
	private static final String CONSTANT_TYPE_NVARCHAR = "NVARCHAR"; //$NON-NLS-1$

	private static final String CONSTANT_TYPE_VARG = "VARG"; //$NON-NLS-1$
	private static final String CONSTANT_TYPE_GRAPHIC = "GRAPHIC"; //$NON-NLS-1$
	private static final String CONSTANT_TYPE_NCHAR = "NCHAR"; //$NON-NLS-1$
	private static final String CONSTANT_AS400_DB_ENCODING = " CCSID 13488"; //$NON-NLS-1$
	private static final String CONSTANT_ALLOCATE = "ALLOCATE"; //$NON-NLS-1$

	/**
	 * Column size at or above which the allocate phrase is added.
	 */
	private static final int CONSTANT_ALLOCATE_THRESHHOLD = 3000;
	
	/**
	 * Initial allocation used in the allocate phrase.
	 */
	public static final int CONSTANT_ALLOCATE_INITIAL = 1000;
	
	/**
	 * System views that are never included in the workspace. 
	 */
	private static final List LIST_SYSTEM_VIEWS = Arrays.asList(new String[]{
			"SYSCHKCST", //$NON-NLS-1$
			"SYSCOLUMNS", //$NON-NLS-1$
			"SYSCST", //$NON-NLS-1$
			"SYSCSTCOL", //$NON-NLS-1$
			"SYSCSTDEP", //$NON-NLS-1$
			"SYSINDEXES", //$NON-NLS-1$
			"SYSKEYCST", //$NON-NLS-1$
			"SYSKEYS", //$NON-NLS-1$
			"SYSPACKAGE", //$NON-NLS-1$
			"SYSREFCST", //$NON-NLS-1$
			"SYSTABDEP", //$NON-NLS-1$
			"SYSTABLEDEP", //$NON-NLS-1$
			"SYSTABLES", //$NON-NLS-1$
			"SYSTRIGCOL",  //$NON-NLS-1$
			"SYSTRIGDEP",  //$NON-NLS-1$
			"SYSTRIGGER", //$NON-NLS-1$
			"SYSTRIGGERS", //$NON-NLS-1$
			"SYSTRIGUPD", //$NON-NLS-1$
			"SYSVIEWDEP", //$NON-NLS-1$
			"SYSVIEWS", //$NON-NLS-1$
			"SYSFIELDS" //$NON-NLS-1$
	});
	
	private static final String STR_SYS = "SYS"; //$NON-NLS-1$

	private static final String CLASSNAME = ContentResourceDB400SchemaImpl.class.getName();


	/**
	 * The prefix selects the AS400-specific entries among the SQL resources.
	 */
	public String getDatabasePrefixKey()
	{
		return ContentResourceDB400SchemaImpl.AS400_DATABASE_PREFIX;
	}
	
	/**
     * Process types in the result set.
	 * @throws SQLException 
     */
    protected String processType(String type, ResultSet rs)
            throws SQLException {
    	StringBuffer resultType = new StringBuffer();
    	
    	// Convert from VARG to VARGRAPHIC so differences are removed
    	if(type.equals(CONSTANT_TYPE_VARG))
    	{
    		type = CONSTANT_TYPE_VARGRAPHIC;
    	}
	
		resultType.append(type);
		
		// Define the object sizes eliminating any differences
		if (type
				.equals("BLOB") //$NON-NLS-1$
				|| type
						.equals("CLOB") //$NON-NLS-1$
				|| type.equals(CONSTANT_TYPE_VARGRAPHIC)
				|| type
				.equals(CONSTANT_TYPE_GRAPHIC)
				|| type
						.equals("DBCLOB") //$NON-NLS-1$
				|| type.equals(CONSTANT_TYPE_NVARCHAR)
				|| type.equals(CONSTANT_TYPE_NCHAR)
				|| type
						.equals("NCLOB")) { //$NON-NLS-1$
			int colSize = rs
					.getInt(ContentManagementSQLResource
							.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")); //$NON-NLS-1$
			resultType.append(ContentManagementSQLResource
					.get("DB_SYNTAX_LEFT_BRACKET")); //$NON-NLS-1$
			resultType.append(colSize);
			resultType.append(ContentManagementSQLResource
					.get("DB_SYNTAX_RIGHT_BRACKET")); //$NON-NLS-1$
			// Only the double-byte and national character types get the allocate phrase, and only
			// at 3000 or more; example: VARGRAPHIC of 3000 becomes "VARGRAPHIC(3000)
			// ALLOCATE(1000) CCSID 13488" when the resource brackets are "(" and ")". LOB types
			// never take it.
			if ((type.equals(CONSTANT_TYPE_VARGRAPHIC)
					|| type
							.equals(CONSTANT_TYPE_GRAPHIC)
					|| type
							.equals(CONSTANT_TYPE_NVARCHAR) || type
					.equals(CONSTANT_TYPE_NCHAR))
					&& colSize >= CONSTANT_ALLOCATE_THRESHHOLD) {
				// will need to allocated additional data for workspace
				// schema
				resultType.append(" "); //$NON-NLS-1$
				resultType
						.append(CONSTANT_ALLOCATE);
				resultType
						.append(ContentManagementSQLResource
								.get("DB_SYNTAX_LEFT_BRACKET")); //$NON-NLS-1$
				resultType
						.append(CONSTANT_ALLOCATE_INITIAL);
				resultType
						.append(ContentManagementSQLResource
								.get("DB_SYNTAX_RIGHT_BRACKET")); //$NON-NLS-1$
			}

			// The encoding suffix goes last, after any ALLOCATE phrase, so the order of these
			// appends sets the text of the generated definition.
			if (type.equals(CONSTANT_TYPE_VARGRAPHIC)
					|| type.equals(CONSTANT_TYPE_GRAPHIC)
					|| type
							.equals("DBCLOB")) { //$NON-NLS-1$
				/*
				 * DBCLOBs are UCS2 by default. VARGRAPHIs are also UCS2
				 * by default
				 */
				resultType
						.append(CONSTANT_AS400_DB_ENCODING);
			}
		}
		return resultType.toString();
    }
    
	/**
	 * Determine whether a view needs to be included in the workspace.
	 */
	protected  boolean includeViewInWorkspace(Connection connection, String schemaName, String viewName,  ResultSet resultSet) throws SQLException
	{
		final String METHODNAME = "includeViewInWorkspace"; //$NON-NLS-1$
		StringBuilder sb = new StringBuilder();
		boolean bUserView = super.includeViewInWorkspace(connection, schemaName, viewName, resultSet);
		if (bUserView) {
			String tableName = viewName.toUpperCase();
			// Only names starting with SYS are examined further; all others keep the superclass
			// decision.
			if (tableName.startsWith(STR_SYS)) {
				if (LIST_SYSTEM_VIEWS.contains(tableName)) {
					if (WcContentTraceLogger.isLoggableTrace()) {
						sb.setLength(0);
						WcContentTraceLogger
								.trace(CLASSNAME, METHODNAME, sb
										.append("Skipped system view: ") //$NON-NLS-1$
										.append(viewName).toString());
					}
					bUserView = false;
				} else {
					// check the system catalog for a system view with this
					// schema and name
					PreparedStatement stmt = null;
					ResultSet rsSystemTable = null;
					try {
						stmt = connection
								.prepareStatement(ContentManagementSQLResource
										.get("AS400_SCHEMA_CHECK_SYSTEM_VIEW_FOR_SCHEMA_AND_NAME")); //$NON-NLS-1$
						stmt.setString(1, tableName);
						stmt.setString(2, schemaName.toUpperCase());
						rsSystemTable = stmt.executeQuery();
						if (rsSystemTable.next()) {
							bUserView = false;
							if (WcContentTraceLogger
									.isLoggableTrace()) {
								sb.setLength(0);
								WcContentTraceLogger
										.trace(CLASSNAME,
												METHODNAME,
												sb
														.append(
																"It is a system table. Skipped view: ") //$NON-NLS-1$
														.append(
																viewName)
														.toString());
							}
						}
					} catch (SQLException e) {
						if (WcContentTraceLogger
								.isLoggableTrace()) {
							sb.setLength(0);
							WcContentTraceLogger
									.trace(CLASSNAME,
											METHODNAME,
											sb
													.append(
															"Exception querying table QSYS2.SYSTABLES: ") //$NON-NLS-1$
													.append(
															ExceptionHandler
																	.convertStackTraceToString(e))
													.toString());
						}
						// ignore
					} finally {
						// clean up the resultset
						if (rsSystemTable != null) {
							rsSystemTable
									.close();
							rsSystemTable = null;
						}

						// clean up the statement
						if (stmt != null) {
							stmt.close();
							stmt = null;
						}
					}
				}
			}
		}
		sb = null;
		return bUserView;
	}

	/**
	 * This method will determine all of the foreign keys for the specified
	 * table. The return data format is a Map that associates columns with
	 * foreign keys. For each column key, the returned value will be a List
	 * object that contains a set of String[] arrays.
	 * Each String array will contain the name of the foreign key table (at the
	 * zeroith index) and the foreign key column name (at the first index). More
	 * than one foreign key can be associated with a column key.
	 * 
	 * @param schema
	 *            the schema containing the table
	 * @param table
	 *            the table in the schema
	 * @return Map - set of foreign tables as well as import and export columns
	 * @throws SQLException
	 *             if an error occurs querying the foreign keys
	 */
	public Map getForeignKeysForTable(Connection connection, String schema,
			String table) throws SQLException
	{
		final String METHODNAME = "getForeignKeysForTable"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object =
				{
					"<< connection >>", schema, table
				}; //$NON-NLS-1$
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}
		StringBuilder sb = new StringBuilder();
		Map foreignKeys = new HashMap();
		PreparedStatement ps = null;
		ResultSet rs = null;

		try
		{
			ps =
				connection
						.prepareStatement(ContentManagementSQLResource
										.get("SCHEMA_QUERY_TRIGGER_SYNTAX")); //$NON-NLS-1$
			// Parameter order is schema then table, matching the placeholders of the resource
			// query; the names are passed as given, without case conversion.
			ps.setString(1, schema);
			ps.setString(2,table);

			String pkColumnName = null;
			String fkTableName = null;
			String fkColumnName = null;
			rs = ps.executeQuery();
			while (rs.next())
			{
				pkColumnName =
					rs
							.getString(ContentManagementSQLResource
									.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME")); //$NON-NLS-1$
				fkTableName =
					rs
							.getString(ContentManagementSQLResource
									.get("JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME")); //$NON-NLS-1$
				fkColumnName =
					rs
							.getString(ContentManagementSQLResource
									.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME")); //$NON-NLS-1$

				if (WcContentTraceLogger.isLoggableTrace())
				{
					sb.setLength(0);
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb
							.append("Primary table: ").append(table).append(" Primary table key column: ").append(pkColumnName).append(" Foreign table: ").append(fkTableName).append(" column: ").append(fkColumnName).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				}

				// Several foreign keys may reference the same primary key column; each adds one
				// {fkTable, fkColumn} pair to that column's list, in result set order.
				if (foreignKeys.containsKey(pkColumnName))
				{
					// there is already an entry in the foreignKeyData map
					// for this pkColumnName - it is presumed that the value
					// is an
					// ArrayList of entries
					ArrayList list =
						(ArrayList) foreignKeys.get(pkColumnName);
					list.add(new String[]
						{
							fkTableName, fkColumnName
						});
				}
				else
				{
					ArrayList list = new ArrayList();
					list.add(new String[]
						{
							fkTableName, fkColumnName
						});

					foreignKeys.put(pkColumnName, list);
				}
			}
		}
		finally
		{
			// explicitly close the foreign key resultset
			if (rs != null)
			{
				rs.close();
				rs = null;
			}
			
			// explicitly close the foreign key statement
			if (ps != null)
			{
				ps.close();
				ps = null;
			}
		}
		// The exit trace lists each column with its pairs, for example "ID = [T2, REF_ID] | ".
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			sb.setLength(0);
			if (!foreignKeys.isEmpty())
			{
				Iterator it = foreignKeys.keySet().iterator();
				final String EQ = " = "; //$NON-NLS-1$
				final String SEPARATOR = " | "; //$NON-NLS-1$
				while (it.hasNext())
				{
					String key = (String) it.next();
					sb.append(key)
							.append(EQ);
					List list = (List) foreignKeys.get(key);
					if (list != null)
					{
						Iterator it2 = list.iterator();
						while (it2.hasNext())
						{
							String[] values = (String[]) it2.next();

							sb.append(Arrays.asList(values))
									.append(SEPARATOR);
						}
					}
				}
			}
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sb.toString());
		}
		sb = null;
		return foreignKeys;
	}
	
	/**
	 * Generates an update statement for a column in the workspace schema table.
	 */
	protected String alterColumnUpdateStatement(ResultSet resultSetBaseSchema, String currentBaseSchemaColumnName, Hashtable writeSchemaColumns, Connection connection, String baseSchema, String jobSchema, String table) throws SQLException
	{
		final String METHODNAME = "alterColumnUpdateStatement"; //$NON-NLS-1$
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME);
		}
		String result = super.alterColumnUpdateStatement(
				resultSetBaseSchema,
				currentBaseSchemaColumnName,
				writeSchemaColumns, connection,
				baseSchema, jobSchema,
				table);
		if (result == null) {
			// Runs only when the superclass produced no statement; the workspace column map is
			// keyed by upper-case name, and the list holds the type at index 0 and the size as a
			// String at index 1.
			List wsColData = (List) writeSchemaColumns
					.get(currentBaseSchemaColumnName.toUpperCase());
			String type = (String) wsColData
					.get(0);
			String strOldSize = (String) wsColData
					.get(1);
			if (type.equals("BLOB") //$NON-NLS-1$
					|| type.equals("CLOB") //$NON-NLS-1$
					|| type
							.equals(CONSTANT_TYPE_VARGRAPHIC)
					|| type.equals(CONSTANT_TYPE_GRAPHIC)
					|| type.equals("DBCLOB") //$NON-NLS-1$
					|| type
							.equals(CONSTANT_TYPE_NVARCHAR)
					|| type.equals(CONSTANT_TYPE_NCHAR)
					|| type
							.equals("NCLOB")) { //$NON-NLS-1$
				// compare the base schema size with the workspace size
				int newSize = resultSetBaseSchema
						.getInt(ContentManagementSQLResource
								.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE")); //$NON-NLS-1$
				// A null stored size becomes -1, so any non-null base size counts as larger and
				// yields an ALTER type; sizes that shrink or stay equal leave the result null.
				int oldSize = (strOldSize != null ? Integer
						.parseInt(strOldSize) : -1);

				// unless, read has returned null for the column size
				// and the sizes have changed generate a new query
				if (!resultSetBaseSchema
						.wasNull()
						&& newSize > oldSize) {
					String encoding = "";//$NON-NLS-1$
					if (type
							.equals(CONSTANT_TYPE_VARGRAPHIC)
							|| type
									.equals(CONSTANT_TYPE_GRAPHIC)
							|| type
									.equals("DBCLOB")) { //$NON-NLS-1$
						/*
						 * DBCLOBs are UCS2 by default. VARGRAPHIs are
						 * also UCS2 by default
						 */
						encoding = CONSTANT_AS400_DB_ENCODING;
					}

					// as the new size is bigger than the old size,
					// the update statement should be generated to be
					// executed
					result = type
							+ " " //$NON-NLS-1$
							+ ContentManagementSQLResource
									.get("DB_SYNTAX_LEFT_BRACKET") // $NON-NLS-1$
							+ newSize
							+ ContentManagementSQLResource
									.get("DB_SYNTAX_RIGHT_BRACKET") //$NON-NLS-1$
							+ encoding;
				}
			}
		}
				
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}
	
	/**
	 * Obtain foreign key backing index names.
	 */
	protected Map getForeignKeyBackingIndexForTable(Connection conn, String schema, String table)
		throws SQLException {

		final String METHODNAME = "getForeignKeyBackingIndexForTable"; //$NON-NLS-1$
		
		// Entry and exit here follow the trace level rather than the entry/exit level used by the
		// other methods.
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, new Object[] {
					conn, schema, table });
		}

		HashMap rc = new HashMap();

		DatabaseMetaData md = conn.getMetaData();
		
		ResultSet rs = null;
		
		// skip a name that repeats the previous row's name
		String prev = null;
		
		try {
			// A null catalog means the catalog is not used to narrow the search.
			rs = md.getImportedKeys(null, schema, table);
			while (rs.next()) {

				String name = rs.getString("FK_NAME"); //$NON-NLS-1$

				// The previous-name check drops consecutive repeats only, as happens with
				// multi-column keys; the map also collapses any non-adjacent repeat because the
				// name is both key and value. Null names are skipped.
				if (name != null && !name.equals(prev)) {

					rc.put(name, name);
					prev = name;
				}
			}
		} finally {
			// A close failure is only traced, so a successful read of keys is still returned.
			try {
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException e) {
				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger
							.trace(
									CLASSNAME,
									METHODNAME,
									ExceptionHandler
											.convertStackTraceToString(e));
				}
			}
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, rc);
		}

		return rc;
	}
	
}
