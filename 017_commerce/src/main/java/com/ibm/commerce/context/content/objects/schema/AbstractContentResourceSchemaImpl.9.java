package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Base for content resource schemas: builds the SQL that commits workspace data into the base
 * schema and copies rows for versioning, by filling %NAME% placeholders in statement templates.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {

	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class.getName();

	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.schema.ContentResourceSchema#commitManagedResourceData(java.sql.Connection, com.ibm.commerce.context.content.events.ContentData, com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData)
	 */
	@Override
	public void commitManagedResourceData (Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)
			throws SQLException {

		final String METHODNAME = "commitManagedResourceData(Connection connection, ContentData contentData, ManagedResourceMetaData managedResourceMetaData)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// The connection is traced as a fixed marker rather than by its own string form.
			final Object[] obj = {"<< connection >>", contentData, managedResourceMetaData};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj);
		}

		// The following line will always execute the SQL92 standard (without
		// modifications for specific database types).
		commitManagedResourceDataSQL92Standard (connection, contentData, managedResourceMetaData);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method does the actual work of formatting the commit statements by
	 * replacing all of the values within the commit statements.
	 */
	private String[] formatCommitSQLStatements (Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias)
			throws SQLException {

		final String METHODNAME = "formatCommitSQLStatements(Connection connection, ContentData contentData, String tableName, String tableKeys, String[] statements, boolean useTableAlias)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object[] object = {"<<connection>>", tableName, tableKeys, statements, new Boolean(useTableAlias)};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		List result = new ArrayList();
		StringBuffer key_compare = new StringBuffer();
		StringBuffer key_prep = new StringBuffer();
		StringBuffer key_list = new StringBuffer();

		// Keys are comma-separated and trimmed. For "A,B" with aliases, KEY_COMPARE is "SRC.A =
		// DEST.A AND SRC.B = DEST.B", the prepared form is "A = ? AND B = ?" and the key list is
		// "A,B". An empty string leaves all three empty.
		StringTokenizer tokens = new StringTokenizer(tableKeys, ",");
		List availableKeys = new ArrayList();

		while (tokens.hasMoreTokens()) {

			String key = tokens.nextToken().trim();

			if (key_compare.length() > 0) {
				key_compare.append(" AND ");
				key_prep.append(" AND ");
				key_list.append(",");
			}

			// Without aliases the source side is qualified with the write schema and the
			// destination side with the base schema, so rows compare across the two copies of the
			// table.
			if (useTableAlias) {
				key_compare.append("SRC.");
			} else {
				key_compare.append(contentData.getWorkspaceData().getWriteSchema());
				key_compare.append(".");
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_compare.append(" = ");

			if (useTableAlias) {
				key_compare.append("DEST.");
			} else {
				key_compare.append(contentData.getWorkspaceData().getBaseSchema());
				key_compare.append(".");
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_prep.append(key);
			key_prep.append(" = ?");
			key_list.append(key);
			availableKeys.add(key);
		}

		// Columns come from the default base edition, not the workspace base schema, so that
		// edition must hold the table with the same columns.
		final String columns = getColumnsForTable(connection, ContentManagementConfiguration.getDefaultBaseEdition(), tableName);
		// The column list is split on ", " exactly, so each name gets the alias only if
		// getColumnsForTable separates names with a comma and one space. For "A, B" this gives
		// "SRC.A, SRC.B".
		final String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
		final String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();
		StringBuffer dest_set_src_columns = new StringBuffer();
		StringBuffer update_column_prep = new StringBuffer();
		StringBuffer update_column = new StringBuffer();

		StringTokenizer columnTokens = new StringTokenizer(columns, ",");

		while (columnTokens.hasMoreTokens()) {

			String column = columnTokens.nextToken().trim();
			// Key columns are left out of the SET and update lists because rows are matched on
			// them. The test is exact and case-sensitive, so a key given in other case than the
			// column list is still updated.
			if (!availableKeys.contains(column)) {
				if (dest_set_src_columns.length() > 0) {
					dest_set_src_columns.append(", ");
					update_column_prep.append(", ");
					update_column.append(",");
				}

				dest_set_src_columns.append("DEST.");
				dest_set_src_columns.append(column);
				dest_set_src_columns.append(" = ");
				dest_set_src_columns.append("SRC.");
				dest_set_src_columns.append(column);
				update_column_prep.append(column);
				update_column_prep.append(" = ?");
				update_column.append(column);
			}
		}

		// All placeholder values are collected here and applied by formatString in one pass over
		// each template.
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_BASE_SCHEMA"), contentData.getWorkspaceData().getBaseSchema());
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_WRITE_SCHEMA"), contentData.getWorkspaceData().getWriteSchema());
		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_READ_SCHEMA"), contentData.getWorkspaceData().getReadSchema());

		String condition = ContentSchemaUtility.getContentManagementFieldWhereClause(contentData);

		// An empty content-management condition becomes "1=1" so the WHERE placeholder still forms
		// valid SQL and matches every row.
		if ("".equals(condition)) {
			condition = "1=1";
		}

		replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);
		replace.put("%TABLE_NAME%", tableName);
		replace.put("%COLUMNS%", columns);
		replace.put("%DEST_COLUMNS%", dest_columns);
		replace.put("%SRC_COLUMNS%", src_columns);
		replace.put("%KEY_COMPARE%", key_compare.toString());
		replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
		replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
		replace.put("%UPDATE_COLUMNS%", update_column.toString());
		replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
		replace.put("%UNIQUE_KEY%", key_list.toString());

		for (int i = 0; i < statements.length; i++) {
			// With no non-key columns the SET list is empty, so the MERGE update clause is removed
			// to keep the statement valid. This rewrites the caller's array in place.
			if (dest_set_src_columns.length() == 0) {
				statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
			}
			result.add(formatString(statements[i], replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		String[] resultArray = (String[]) result.toArray(new String[result.size()]);

		return resultArray;
	}

	/**
	 * Builds version-copy SQL for one table from its key list, optionally with a caller-supplied
	 * WHERE clause, and returns one formatted string per template, in template order.
	 */
	private String[] formatVersionSQLStatements (Connection connection, Map versionInfo, String schemaName, String versionSchemaName, String tableName,
			List<String> tableKeys, String[] statements, String whereClause, boolean useTableAlias)
					throws SQLException {

		final String METHODNAME = "formatVersionSQLStatements";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object[] object = {"<<connection>>", versionInfo, schemaName, versionSchemaName, tableName, tableKeys, statements, whereClause, new Boolean(useTableAlias)};
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		List result = new ArrayList();
		StringBuffer key_compare = new StringBuffer(256);
		StringBuffer key_prep = new StringBuffer(256);
		StringBuffer key_list = new StringBuffer(256);
		StringBuffer keyCondition_list = new StringBuffer(256);

		List availableKeys = new ArrayList();

		Iterator<String> itr = tableKeys.iterator();
		while (itr.hasNext()) {

			String key = itr.next().trim();

			if (key_compare.length() > 0) {
				key_compare.append(" AND ");
				key_prep.append(" AND ");
				key_list.append(",");
				keyCondition_list.append(" AND ");
			}

			// Without aliases both sides are qualified by the bare table name only, so that form
			// compares the table with itself unless the template qualifies it further.
			if (useTableAlias) {
				key_compare.append("SRC.");
			} else {
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_compare.append(" = ");

			if (useTableAlias) {
				key_compare.append("DEST.");
			} else {
				key_compare.append(tableName);
				key_compare.append(".");
			}

			key_compare.append(key);
			key_prep.append(key);
			key_prep.append(" = ?");
			key_list.append(key);
			keyCondition_list.append(key);
			keyCondition_list.append(" = ?");
			availableKeys.add(key);
		}

		String readSchemaName = schemaName;
		String writeSchemaName = schemaName;
		String baseSchemaName = schemaName;
		ContentContext context;

		// Without a ContentContext (outside a workspace) the read, write and base schemas all stay
		// equal to schemaName. Any exception here is only traced, never rethrown.
		try {
			context = (ContentContext) ContextServiceFactory
					.getContextService()
					.findContext(ContentContext.NAME);

			WorkspaceData workspaceData = context.getWorkspaceData();

			readSchemaName = workspaceData.getReadSchema();
			writeSchemaName = workspaceData.getWriteSchema();
			baseSchemaName = workspaceData.getBaseSchema();
		} catch (Exception e) {
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Could not find ContentContext, not within a workspace.");
			}
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("read schema=").append(readSchemaName).append(" base schema=").append(baseSchemaName)
					.append(" write schema=").append(writeSchemaName).toString());
		}

		// Columns are read from the base schema found in the context, or from schemaName when no
		// context is found, so that schema must hold the table.
		final String columns = getColumnsForTable(connection, baseSchemaName, tableName);
		final String src_columns = new StringBuilder("SRC.").append(columns.replaceAll(", ", ", SRC.")).toString();
		final String dest_columns = new StringBuilder("DEST.").append(columns.replaceAll(", ", ", DEST.")).toString();

		StringBuffer dest_set_src_columns = new StringBuffer();
		StringBuffer update_column_prep = new StringBuffer();
		StringBuffer update_column = new StringBuffer();
		StringBuffer insert_column = new StringBuffer();

		StringTokenizer columnTokens = new StringTokenizer(columns, ",");

		while (columnTokens.hasMoreTokens()) {
			String column = columnTokens.nextToken().trim();
			if (!availableKeys.contains(column)) {
				if (dest_set_src_columns.length() > 0) {
					dest_set_src_columns.append(", ");
					update_column_prep.append(", ");
					update_column.append(",");
				}

				dest_set_src_columns.append("DEST.");
				dest_set_src_columns.append(column);
				dest_set_src_columns.append(" = ");
				dest_set_src_columns.append("SRC.");
				dest_set_src_columns.append(column);
				update_column_prep.append(column);
				update_column_prep.append(" = ?");
				update_column.append(column);
			}

			if (insert_column.length() > 0) {
				insert_column.append(",");
			}

			// Unlike the update lists, this gets one placeholder for every column, keys included,
			// so an insert supplies values for the whole row. For three columns it yields three
			// comma-joined markers.
			insert_column.append(ContentManagementSQLResource.get("DB_SYNTAX_QUESTION_MARK"));
		}

		Map replace = new HashMap();

		replace.put("%SCHEMA%", schemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), writeSchemaName);
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), readSchemaName);
		replace.put("%VERSION_SCHEMA%", versionSchemaName);

		String condition = whereClause;
		// Only a null whereClause is built from the keys. An empty one is treated like an empty
		// built clause and becomes "1=1", so the template always gets a valid predicate.
		if (condition == null) {
			condition = buildWhereClause(tableKeys);
		}

		if ("".equals(condition)) {
			condition = "1=1";
		}

		replace.put(ContentManagementSQLResource.get("SCHEMA_CONDITION_REPLACE_KEY"), condition);

		replace.put(ContentManagementSQLResource.get("SQL_REPLACE_KEY_TABLE_NAME"), tableName);
		replace.put("%COLUMNS%", columns);
		replace.put("%DEST_COLUMNS%", dest_columns);
		replace.put("%SRC_COLUMNS%", src_columns);
		replace.put("%KEY_COMPARE%", key_compare.toString());
		replace.put("%DEST_COLUMNS_SET_SRC_COLUMNS%", dest_set_src_columns.toString());
		replace.put("%COLUMN_PREPARED_STATEMENT%", update_column_prep.toString());
		replace.put("%UPDATE_COLUMNS%", update_column.toString());
		replace.put("%INSERT_COLUMNS%", insert_column.toString());
		replace.put("%UNIQUE_KEY_PREPARED_STATEMENT%", key_prep.toString());
		replace.put("%UNIQUE_KEY%", key_list.toString());
		replace.put("%UNIQUE_KEY_CONDITION%", keyCondition_list.toString());

		// The version info map must carry the version id under the configured field name. A
		// missing entry puts null into the replacement map.
		replace.put("%CMVERSNINFO_ID%", versionInfo.get(ContentManagementSQLResource.get("SCHEMA_CONTENT_MANAGED_CMVERSNINFO_ID_FIELD")));

		for (int i = 0; i < statements.length; i++) {
			// With every column a key there is nothing to update, so the MERGE update clause is
			// removed. This rewrites the caller's array in place.
			if (dest_set_src_columns.length() == 0) {
				statements[i] = statements[i].replaceAll("WHEN MATCHED THEN UPDATE SET", "");
			}
			result.add(formatString(statements[i], replace));
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, result);
		}

		String[] resultArray = (String[]) result.toArray(new String[result.size()]);

		return resultArray;
	}
}
