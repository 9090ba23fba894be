package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchema;
import com.ibm.commerce.context.content.objects.schema.ContentResourceSchemaFactory;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.util.schema.SchemaSpec;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.concurrent.ConcurrentHashMap;

public class ContentSchemaUtility
{

	private static final String CLASSNAME = ContentSchemaUtility.class.getName();

	private static Map sCachedResourceKeyWhereClause = new ConcurrentHashMap();
	private static Map sCachedPrimaryKeys = new ConcurrentHashMap();
	private static Map sCachedForeignKeys = new ConcurrentHashMap();
	private static Map sCachedAllColumns = new ConcurrentHashMap();
	private static Map sCachedUniqueIndexKeys = new ConcurrentHashMap();
	private static Map sCachedImportedForeignKeys = new ConcurrentHashMap();
	private static Map sCachedColumnTypes = new ConcurrentHashMap();

	private static void writeUpdateSchemaSQLStatements(OutputStream outputStream, List dropAlias, List createTables,
			List createPrimaryKeys, List createIndexes, List createForeignKeys, List createViews, List createAlias,
			List updateTables)
	{
		// A null tab makes the script use the default title.
		writeDDL4SchemaUpdates(outputStream, null, dropAlias, createTables, createPrimaryKeys, createIndexes,
				createForeignKeys, createViews, createAlias, updateTables);
	}

	private static void writeDDL4SchemaUpdates(OutputStream outputStream, String tab, List dropAlias, List createTables,
			List createPrimaryKeys, List createIndexes, List createForeignKeys, List createViews, List createAlias,
			List updateTables)
	{
		try
		{
			// The comment marker and the statement delimiter come from the SQL resource bundle, so
			// the script follows the syntax of the target database.
			byte[] DB_COMMENTS = ContentManagementSQLResource.get("DB_COMMENT").getBytes();
			byte[] TITLE = tab != null ? tab.getBytes() : "Update workspaces schema".getBytes();
			byte[] NEWLINE = System.getProperty("line.separator").getBytes();
			byte[] DB_STATEMENT_MARKER = ContentManagementSQLResource.get("DB_END_OF_STATEMENT_DELIM").getBytes();

			// Sections are written in this order so that aliases are dropped first, then tables
			// are created and altered before keys, indexes and foreign keys refer to them, and
			// views come last. This list order differs from the parameter order, and
			// statementDBComments must stay index-aligned with this array.
			List[] statementLists = new List[] { dropAlias, createTables, updateTables, createPrimaryKeys, createIndexes,
					createForeignKeys, createAlias, createViews };
			String[] statementDBComments = new String[] { "contentmanagement.drop.workspaces.aliases",
					"contentmanagement.update.workspaces.tables", "contentmanagement.update.workspaces.updatetables",
					"contentmanagement.update.workspaces.primarykeys", "contentmanagement.update.workspaces.indexes",
					"contentmanagement.update.workspaces.foreignkeys", "contentmanagement.update.workspaces.aliases",
					"contentmanagement.update.workspaces.views" };

			// The header has a marker, the title, a newline, then a second marker on its own line,
			// followed by a blank line.
			outputStream.write(DB_COMMENTS); // write out line to say that it is a comment
			outputStream.write(TITLE); // write out the title for this schema update.
			outputStream.write(NEWLINE); // write new line command
			outputStream.write(DB_COMMENTS); // write out the comment marker again so that the end of the title is commented out
			outputStream.write(NEWLINE); // write new line command
			outputStream.write(NEWLINE); // write new line command

			for (int i = 0; i < statementLists.length; i++)
			{
				outputStream.write(NEWLINE); // write out new line
				outputStream.write(DB_COMMENTS); // first write out block of comments comment marker
				outputStream.write(statementDBComments[i].getBytes()); // write out section of comments
				outputStream.write(NEWLINE); // write out new line
				outputStream.write(NEWLINE); // write out new line
	
				// Each list must be non-null and hold only Strings; an empty list still produces
				// its section header.
				Iterator itr = statementLists[i].iterator();
				while (itr.hasNext())
				{
					String sql = (String)itr.next();
					outputStream.write(sql.getBytes()); // write out the sql statement
					outputStream.write(DB_STATEMENT_MARKER); // write out the statement delimiter
					outputStream.write(NEWLINE);
				}
			}
			outputStream.write(NEWLINE); // write new line comand
			outputStream.write(NEWLINE); // write new line comand
		}
		catch (IOException exception)
		{
			// IOException is wrapped unchecked, so callers get a RuntimeException with the cause
			// attached and nothing is caught here.
			throw new RuntimeException(exception);
		}
	}

	private static void checkAndUpdateColumnAddedSQLStatements(List updateTables, List createIndexes) throws SQLException
	{
		final String METHODNAME = "checkAndUpdateColumnAddedSQLStatements(List, List)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] object = { "<< connection >>", updateTables, createIndexes };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Connection c = getC();
		String r = getR();
		String w = getW();
		String b = getB();

		String t = getT();
		ContentResourceSchema crs = ContentResourceSchemaFactory.getContentResourceSchema();

		// Either call may return null, in which case the caller's list is left unchanged.
		List updateTable = crs.getUpdateTableStatementForTableAndNewSchema(c, b, w, r, t);
		List createIndex = crs.getCreateIndexStatementsForUpdateSchemaTable(c, b, w, r, t);
		
		if (updateTable != null)
			updateTables.addAll(updateTable);

		if (createIndex != null)
			createIndexes.addAll(createIndex);

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, "checkAndUpdateColumnAddedSQLStatements(List, List)");
	}
	
	/**
	 * Obtains the map whose keys are the names of the foreign keys and whose
	 * values are the lists of columns.
	 */
	public static Map getForeignKeysForTable(Connection connection, String schema, String table) throws SQLException
	{
		final String METHODNAME = "getForeignKeysForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		// Cache keys have the form "schema.table", for example "S1.ORDERS". A null schema becomes
		// the text "null" in the key. A cached null result is returned as is, because containsKey
		// is checked rather than the value.
		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		Map mapForeignKeys = null;

		if (sCachedForeignKeys.containsKey(keyTable))
		{
			mapForeignKeys = (Map) sCachedForeignKeys.get(keyTable);
		}
		else
		{
			mapForeignKeys = ContentResourceSchemaFactory.getContentResourceSchema().getForeignKeysForTable(connection, schema, table);
			sCachedForeignKeys.put(keyTable, mapForeignKeys);
		}

		if (WcContentTraceLogger.isLoggableTrace() && mapForeignKeys != null && !mapForeignKeys.isEmpty())
		{
			Iterator it = mapForeignKeys.keySet().iterator();
			StringBuffer sb = new StringBuffer();
			String EQ = " = ";
			String SP = " ";

			while (it.hasNext())
			{
				String key = (String) it.next();
				sb.append(key).append(EQ);

				List list = (List)mapForeignKeys.get(key);
				for (int i=0; i < list.size(); i++)
				{
					// Each value in this map is a List of String arrays. The imported-keys map
					// below instead holds a single String array per key.
					sb.append(Arrays.asList((String[])list.get(i))).append(SP);
				}
			}

			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, mapForeignKeys != null ? String.valueOf(mapForeignKeys.size())
					: null);
		}

		return mapForeignKeys;
	}

	public static Map getImportedForeignKeysForTable(Connection connection, String schema, String table) throws SQLException
	{
		final String METHODNAME = "getImportedForeignKeysForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		Map mapForeignKeys = null;

		if (sCachedImportedForeignKeys.containsKey(keyTable))
		{
			mapForeignKeys = (Map) sCachedImportedForeignKeys.get(keyTable);
		}
		else
		{
			mapForeignKeys = ContentResourceSchemaFactory.getContentResourceSchema().getImportedForeignKeysForTable(connection, schema, table);
			sCachedImportedForeignKeys.put(keyTable, mapForeignKeys);
		}

		if (WcContentTraceLogger.isLoggableTrace() && mapForeignKeys != null && !mapForeignKeys.isEmpty())
		{
			Iterator it = mapForeignKeys.keySet().iterator();
			StringBuffer sb = new StringBuffer();
			String EQ = " = ";
			String SP = " ";

			while (it.hasNext())
			{
				String key = (String) it.next();
				sb.append(key).append(EQ);

				String[] list = (String[])mapForeignKeys.get(key);
				sb.append(Arrays.asList(list)).append(SP);
			}

			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sb.toString());
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, mapForeignKeys != null ? String.valueOf(mapForeignKeys.size())
					: null);
		}

		return mapForeignKeys;
	}

	public static String[] getPrimaryKeysForTable(Connection connection, String schema, String table) throws SQLException
	{
		final String METHODNAME = "getPrimaryKeysForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		String[] primaryKeys = null;

		if (sCachedPrimaryKeys.containsKey(keyTable))
		{
			primaryKeys = (String[]) sCachedPrimaryKeys.get(keyTable);
		}
		else
		{
			primaryKeys = ContentResourceSchemaFactory.getContentResourceSchema().getPrimaryKeysForTable(connection, schema, table);
			sCachedPrimaryKeys.put(keyTable, primaryKeys);
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);

		return primaryKeys;
	}

	public static int getSQLDataTypeForColumn(Connection connection, String schema, String table, String column)
			throws SQLException
	{
		final String METHODNAME = "getSQLDataTypeForColumn";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table, column };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		// The key has the form "schema.table.column". A type read once is reused until the process
		// ends, since flushCache never clears this map.
		String columnKey = new StringBuffer(schema).append(".").append(table).append(".").append(column).toString();
		int columnType = 0;

		if (sCachedColumnTypes.containsKey(columnKey))
		{
			Integer columnInt = (Integer) sCachedColumnTypes.get(columnKey);
			columnType = columnInt.intValue();
		}
		else
		{
			columnType = ContentResourceSchemaFactory.getContentResourceSchema().getSQLDataTypeForColumn(connection, schema,
					table, column);
			sCachedColumnTypes.put(columnKey, new Integer(columnType));
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Integer.valueOf(columnType));

		return columnType;
	}

	public static String[] getAllColumnsForTable(Connection connection, String schema, String table) throws SQLException
	{
		final String METHODNAME = "getAllColumnsForTable";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { schema, table };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}

		String keyTable = new StringBuffer(schema).append(".").append(table).toString();
		String[] allColumns = null;

		if (sCachedAllColumns.containsKey(keyTable))
		{
			allColumns = (String[]) sCachedAllColumns.get(keyTable);
		}
		else
		{
			allColumns = ContentResourceSchemaFactory.getContentResourceSchema().getAllColumnsForTable(connection, schema, table);
			sCachedAllColumns.put(keyTable, allColumns);
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, Arrays.asList(allColumns));

		return allColumns;
	}
	
	public static void flushCache(String table)
	{
		// A null table clears every cache except the imported foreign key and column type maps.
		if(table == null)
		{
            if (sCachedResourceKeyWhereClause != null)
                sCachedResourceKeyWhereClause.clear();
            if (sCachedPrimaryKeys != null)
                sCachedPrimaryKeys.clear();
            if (sCachedForeignKeys != null)
                sCachedForeignKeys.clear();
            if (sCachedAllColumns != null)
                sCachedAllColumns.clear();
            if (sCachedUniqueIndexKeys != null)
            	sCachedUniqueIndexKeys.clear();
		}
		else
		{
			// For a single table, the entries are matched by ".table", the suffix of the
			// "schema.table" keys. The unique index cache, keyed by bare table name, is not
			// touched in this case.
			String dotTableName = new StringBuilder(".").append(table).toString();
			
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedResourceKeyWhereClause, dotTableName, false,"sCachedResourceKeyWhereClause");
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedPrimaryKeys, dotTableName, false,"sCachedPrimaryKeys");
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedForeignKeys, dotTableName, false,"sCachedForeignKeys");
			ContentResourceSchemaFactory.getContentResourceSchema().removeKeyFromMap(sCachedAllColumns, dotTableName, false,"sCachedAllColumns");
		}
		
        // The schema layer's own caches are flushed in both cases, with the same table argument.
        ContentResourceSchemaFactory.getContentResourceSchema().flushCache(table);
	}

	public static List getUniqueIndexKeys(Connection conn, String schema, String tableName, final boolean includePK)
			throws java.sql.SQLException
	{
		String METHODNAME = "getUniqueIndexKeys";
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { conn, schema, tableName, Boolean.valueOf(includePK) };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}
		
		// This cache is keyed by the table name alone, without the schema, and the first call's
		// includePK choice is what is stored. A later call with the other flag, or for the same
		// table in another schema, gets that earlier list.
		if (sCachedUniqueIndexKeys.containsKey(tableName))
		{
			List lUniqueIndexes = (List) sCachedUniqueIndexKeys.get(tableName);
			
			if (WcContentTraceLogger.isLoggableEntryExit())
			{
				StringBuffer sb = new StringBuffer();
				String SPACE = " ";
				String NUMBER_SIGN = "#";
				
				for (int i = 0; i < lUniqueIndexes.size(); i++)
				{
					sb.append(SPACE).append(NUMBER_SIGN).append(i).append(SPACE).append(Arrays.asList((String[])lUniqueIndexes.get(i)));
				}
				
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME,sb.toString());
			}
			return lUniqueIndexes;
		}
		
		String COLUMN_NAME = "COLUMN_NAME";
		String NON_UNIQUE = "NON_UNIQUE";
		String INDEX_NAME = "INDEX_NAME";
		DatabaseMetaData dbmd = conn.getMetaData();

		// The two true arguments ask the driver for unique indexes only and allow approximate
		// statistics. NON_UNIQUE is still checked below, and rows with a null INDEX_NAME are
		// skipped.
		ResultSet rs = dbmd.getIndexInfo(null, schema, tableName, true, true);
		// Rows for one index arrive as separate result rows, one per column, so they are grouped
		// by index name before being turned into arrays.
		Map mpUniqueIndexKeys = new HashMap(4);

		while ((rs.next()))
		{
			List lUniqueIndexKeys = null;
			String indexName = rs.getString(INDEX_NAME);

			if (rs.getBoolean(NON_UNIQUE) == false && indexName != null)
			{
				if (mpUniqueIndexKeys.containsKey(indexName))
				{
					lUniqueIndexKeys = (List) mpUniqueIndexKeys.get(indexName);
				}
				else
				{
					lUniqueIndexKeys = new ArrayList(5);
					mpUniqueIndexKeys.put(indexName, lUniqueIndexKeys);
				}
				String colName = rs.getString(COLUMN_NAME);
				lUniqueIndexKeys.add(colName);
			}
		}

		// Each entry is a String array of the columns of one unique index. The order of the
		// entries follows HashMap iteration and is not defined.
		List lUniqueIndexes = new ArrayList(mpUniqueIndexKeys.size());
		Iterator it = mpUniqueIndexKeys.keySet().iterator();
		while (it.hasNext())
		{
			String key = (String) it.next();
			List lUniqueIndexKeys = (List) mpUniqueIndexKeys.get(key);
			int size = lUniqueIndexKeys.size();
			String[] uniqueIndexKeys = new String[size];
			for (int j = 0; j < size; j++)
			{
				uniqueIndexKeys[j] = (String) lUniqueIndexKeys.get(j);
			}
			if (includePK)
			{
				lUniqueIndexes.add(uniqueIndexKeys);
			}
			else // we want to exclude the primary key from the list.
			{
				boolean matchFound =true; // assume the PK is an index
				String [] primaryKeyColumns = getPrimaryKeysForTable(conn, schema, tableName);
				
				if (primaryKeyColumns.length != uniqueIndexKeys.length)
				{
					lUniqueIndexes.add(uniqueIndexKeys);
				}
				else // we know that the number of keys are the same see if we have a match in the above.
				{
					// Each primary key column must match some column of the index, in any order,
					// for the index to be treated as the primary key and left out. The loop stops
					// at the first primary key column with no match, which leaves matchFound false
					// and keeps the index.
					for (int k = 0; k < primaryKeyColumns.length && matchFound; k++)
					{
						matchFound= false;
						for (int l=0; l < uniqueIndexKeys.length; l++)
						{
							// String.matches treats the index column name as a regular expression,
							// so the comparison is exact only while column names hold no regex
							// metacharacters.
							if (primaryKeyColumns[k].matches(uniqueIndexKeys[l]))
								matchFound = true;
						}
					}
					if (matchFound== false) lUniqueIndexes.add(uniqueIndexKeys);
				}

			}
		}

		sCachedUniqueIndexKeys.put(tableName, lUniqueIndexes);
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			StringBuffer sb = new StringBuffer();
			String SPACE = " ";
			String NUMBER_SIGN = "#";
			
			for (int i = 0; i < lUniqueIndexes.size(); i++)
			{
				sb.append(SPACE).append(NUMBER_SIGN).append(i).append(SPACE).append(Arrays.asList((String[])lUniqueIndexes.get(i)));
			}
			
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME,sb.toString());
		}

		return lUniqueIndexes;
	}

	private static void trimSearchIndexTables(List tables)
	{
		final String METHODNAME = "trimSearchIndexTables";
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { tables };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, objArr);
		}
		
		// Iteration runs over a copy, because removing from the list while iterating over it would
		// skip elements. Every table whose name starts with "TI_" is removed from the caller's
		// list.
		List tmpTables = new ArrayList(tables);		
		for (int i = 0; i < tmpTables.size(); i++)
		{
			String tableName = (String) tmpTables.get(i);
			if (tableName.startsWith("TI_"))
			{
				tables.remove(tableName);
			}
		}
		
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] objArr = { tables };
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, objArr);
		}
	}
	
	public static void activeWorkspaceRequiresSynchronization(Connection connection, ContentData contentData) throws SQLException
	{
		final String METHODNAME = "activeWorkspaceRequiresSynchronization(Connection connection, ContentData contentData)";
		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			Object[] obj = { "<< connection >>", contentData };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		int i = 0;
		PreparedStatement pstmt = null;
		String workspaceCondition = "IBM_WC_BASE";
		if (contentData != null && contentData.getWorkspace() != null)
		{
			workspaceCondition = contentData.getWorkspace();
		}

		try
		{
			String sql = null;
			// run the numbered update statements until no further one is defined
			for (; (sql = ContentManagementSQLResource.get(new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_APPROVAL_CHANGE_")
					.append(i).toString())) != null; i++)
			{
				if (WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_APPROVAL_CHANGE_")
							.append(i).append(" : ").append(sql).toString());
				}
				pstmt = connection.prepareStatement(sql);
				// Every statement binds the workspace as its only parameter. When contentData or
				// its workspace is null, the value defaults to the literal kept in
				// workspaceCondition.
				pstmt.setString(1, workspaceCondition);
				int result = pstmt.executeUpdate();
				pstmt.close();
				// Clearing the reference after each close keeps the finally block from closing the
				// same statement a second time.
				pstmt = null;
				if (WcContentTraceLogger.isLoggableTrace())
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME,
							new StringBuilder("results updated : ").append(result).toString());
				}
			}
		}
		catch (MissingResourceException e)
		{
			// no further statement is defined
		}
		finally
		{
			if (pstmt != null)
			{
				try
				{
					pstmt.close();
					pstmt = null;
				}
				catch (SQLException sqle)
				{
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(sqle));
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit())
		{
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}
	
    private static String uc(String s) { return SchemaSpec.uc(s); }
}
