package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractContentResourceSchemaImpl implements
		ContentResourceSchema {

	private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

	private static java.util.List sLENGTH_COLUMNS = null;
	private static java.util.List sPRECISION_COLUMNS = null;

	private final static String CLASSNAME = AbstractContentResourceSchemaImpl.class
			.getName();

	// SQL fragment constants
	private final static String EMPTY_SIZE = "()";
	private final static String STR_EMPTY = "";
	private final static String STR_SPACE = " ";
	private final static String STR_SINGLE_QUOTE = "'";
	private final static String STR_LEFT_BRACKET = "(";
	private final static String STR_RIGHT_BRACKET = ")";
	private final static String STR_RETURN = "\r";
	private final static String STR_NEWLINE = "\n";
	private final static String STR_TAB = "\t";
	private final static String STR_DOT = ".";
	private final static String STR_AND = " AND ";
	private final static String STR_OR = " OR ";
	private final static String STR_NOT = " NOT ";
	private final static String STR_IS_NULL = " IS NULL ";
	private final static String STR_IS_NOT_NULL = " IS NOT NULL ";
	private final static String STR_COMMA = ",";
	private final static String STR_SRC = "SRC.";
	private final static String STR_DEST = "DEST.";
	private final static String STR_BASE = "BASE.";
	private final static String STR_EQUAL = " = ";
	private final static String STR_NOT_EQUAL = " <> ";
	private final static String STR_EQUAL_Q = " = ?";
	/**
	 * A predicate that is always true in SQL.
	 */
	private final static String STR_ONE_EQUAL_ONE = "1=1";
	private final static String STR_COMMA_SPACE = ", ";
	private final static String STR_COMMA_SPACE_SRC = ", SRC.";
	private final static String STR_COMMA_SPACE_DEST = ", DEST.";
	/**
	 * Placeholder tokens, replaced in the statement templates below. Each token's text must match
	 * the template text exactly, or the token is left in the SQL.
	 */
	private final static String STR_SCHEMA = "%SCHEMA%";
	private final static String STR_VERSION_SCHEMA = "%VERSION_SCHEMA%";
	private final static String STR_COLUMNS = "%COLUMNS%";
	private final static String STR_DEST_COLUMNS = "%DEST_COLUMNS%";
	private final static String STR_SRC_COLUMNS = "%SRC_COLUMNS%";
	private final static String STR_KEY_COMPARE = "%KEY_COMPARE%";
	private final static String STR_DEST_COLUMNS_SET_SRC_COLUMNS = "%DEST_COLUMNS_SET_SRC_COLUMNS%";
	private final static String STR_COLUMN_PREPARED_STATEMENT = "%COLUMN_PREPARED_STATEMENT%";
	private final static String STR_UPDATE_COLUMNS = "%UPDATE_COLUMNS%";
	private final static String STR_INSERT_COLUMNS = "%INSERT_COLUMNS%";
	private final static String STR_UNIQUE_KEY_PREPARED_STATEMENT = "%UNIQUE_KEY_PREPARED_STATEMENT%";
	private final static String STR_UNIQUE_KEY = "%UNIQUE_KEY%";
	private final static String STR_UNIQUE_KEY_CONDITION = "%UNIQUE_KEY_CONDITION%";

	/**
	 * Platform line separator, so unlike STR_RETURN and STR_NEWLINE it changes from one system to
	 * another.
	 */
	private final static String STR_CRLF = System.getProperty("line.separator");

	private final static String STR_BASE_PRIMARY_KEYS = "%BASE_PRIMARY_KEYS%";
	private final static String STR_WRITE_PRIMARY_KEYS = "%WRITE_PRIMARY_KEYS%";
	private final static String STR_BASE_UNIQUE_INDEX = "%BASE_UNIQUE_INDEX%";
	private final static String STR_DEST_KEY_VALUES = "%DEST_KEY_VALUES%";
	private final static String STR_SRC_KEY_VALUES = "%SRC_KEY_VALUES%";
	private final static String STR_TASK_GROUP_IDENTIFIERS = "%TASK_GROUP_IDENTIFIERS%";

	private final static String STR_UNIQUE_INDEX_COMPARE = "%UNIQUE_INDEX_COMPARE%";
	private final static String STR_PRIMARY_KEY_COMPARE_NOT_EQ = "%PRIMARY_KEY_COMPARE_NOT_EQ%";
	private final static String STR_PRIMARY_KEY_SRC_COMPARE = "%PRIMARY_KEY_SRC_COMPARE%";
	private final static String STR_PRIMARY_KEY_DEST_COMPARE = "%PRIMARY_KEY_DEST_COMPARE%";
	private final static String STR_SRC_PRIMARY_KEY_SRC_COMPARE = "%SRC_PRIMARY_KEY_SRC_COMPARE%";
	private final static String STR_DEST_PRIMARY_KEY_SRC_COMPARE = "%DEST_PRIMARY_KEY_SRC_COMPARE%";
	private final static String STR_BASE_FOREIGN_KEY_NAME_COMPARE = "%BASE_FOREIGN_KEY_NAME_COMPARE%";
	private final static String STR_DEST_FOREIGN_KEY_NAME_COMPARE = "%DEST_FOREIGN_KEY_NAME_COMPARE%";
	private final static String STR_FOREIGN_KEY_COMPARE = "%FOREIGN_KEY_COMPARE%";

	private final static String STR_PRIMARY_KEY_UPDATE = "%PRIMARY_KEY_UPDATE%";
	private final static String STR_CONTENT_STATUS = "%CONTENT_STATUS%";
	/**
	 * The quotes belong to the value, because it goes straight into the IN (%CONTENT_STATUS%)
	 * list.
	 */
	private final static String STR_CONTENT_STATUS_NEW = "'N'";
	/**
	 * Two statuses for the same IN list. Example: IN ('N', 'U').
	 */
	private final static String STR_CONTENT_STATUS_NEWANDUPDATE = "'N', 'U'";

	private final static String STR_FOREIGN_KEY_COLUMN = "%FK_COLUMN_NAMES%";
	private final static String STR_FOREIGN_KEY_VALUE = "%FK_COLUMN_VALUE%";
	private final static String STR_FOREIGN_KEY_PRIMARY_KEYS = "%FK_PRIMARY_KEYS%";
	private final static String STR_FOREIGN_KEY_TABLE = "%FK_TABLE_NAME%";
	private final static String STR_SOURCE_FOREIGN_KEY_COLUMN = "%SRC_FK_COLUMN_NAME%";
	private final static String STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION = "%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%";
	private final static String STR_BASE_FOREIGN_KEY_COLUMN = "%BASE_FK_COLUMN_NAMES%";
	private final static String STR_DEST_FOREIGN_KEY_COLUMN = "%DEST_FK_COLUMN_NAMES%";

	private final static String STR_SRC_PRIMARY_KEYS = "%SRC_PRIMARY_KEYS%";
	private final static String STR_DEST_PRIMARY_KEYS = "%DEST_PRIMARY_KEYS%";

	// data type constants
	protected static final String CONSTANT_TYPE_CLOB = "CLOB";
	protected static final String CONSTANT_TYPE_BLOB = "BLOB";
	protected static final String CONSTANT_TYPE_DBCLOB = "DBCLOB";
	protected static final String CONSTANT_TYPE_NCLOB = "NCLOB";

	/**
	 * Name of the task-group column, the same CONTENT_TASKGRP used in the queries above.
	 */
	private static final String WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME = "CONTENT_TASKGRP";

	// handle actions
	private static final int HANDLE_ACTION_NONE = 0;
	private static final int HANDLE_ACTION_MERGE = 1;
	private static final int HANDLE_ACTION_DELETE = 2;

	// common variables
	private static Map sSQL_COPY_STATEMENT_CACHE = Collections
			.synchronizedMap(new HashMap());
	private static Map sSQL_DELETE_STATEMENT_CACHE = Collections
			.synchronizedMap(new HashMap());
	private static Map sSQL_TABLE_COLUMNS_CACHE = Collections
			.synchronizedMap(new HashMap());
	/**
	 * Plain HashMap with no locking of its own. Code that shares it across threads has to
	 * synchronize around it.
	 */
	private static HashMap<String, String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
	private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();

	// Schema names
	private static String sFIRST_WRITE_SCHEMA_NAME = null;
	private static List<String> lSCHEMA_NAMES = new ArrayList<String>();

	// tables that are content managed
	private static java.util.List lCONTENT_MANAGED_TABLES = new ArrayList();
	// tables that are operational
	private static Set sOPERATIONAL_TABLES = new HashSet();

	/**
	 * Commit sequence for databases without MERGE: delete rows marked 'D', insert write rows that
	 * have no base match, then select the matching rows and update them one by one. The last entry
	 * gives the bind order for the update, with the SET columns first and the unique key last,
	 * matching SET ... WHERE.
	 */
	private static final String[] COMMIT_STATEMETNS_92_STANDARD = {
			// delete
			"DELETE FROM %BASE%.%TABLE_NAME% WHERE EXISTS (SELECT 'record' FROM %WRITE%.%TABLE_NAME% WHERE %WRITE%.%TABLE_NAME%.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)",
			// insert
			"INSERT INTO %BASE%.%TABLE_NAME% (%COLUMNS%) (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND NOT EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%))",
			// update select
			"SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%)",
			// update statement
			"UPDATE %BASE%.%TABLE_NAME% SET %COLUMN_PREPARED_STATEMENT% WHERE %UNIQUE_KEY_PREPARED_STATEMENT%",
			// update data
			"%UPDATE_COLUMNS%,%UNIQUE_KEY%" };

	/**
	 * Commit sequence for databases with MERGE: the delete runs first, and the MERGE source leaves
	 * out 'D' rows, so a row marked for deletion is never re-inserted by the same commit.
	 */
	private static final String[] COMMIT_STATEMETNS_99_STANDARD = {
			// delete
			"DELETE FROM %BASE%.%TABLE_NAME% DEST WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)",
			// merge
			"MERGE INTO %BASE%.%TABLE_NAME% DEST USING (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%)) SRC ON (%KEY_COMPARE%) WHEN MATCHED THEN UPDATE SET %DEST_COLUMNS_SET_SRC_COLUMNS% WHEN NOT MATCHED THEN INSERT (%DEST_COLUMNS%) VALUES (%SRC_COLUMNS%)" };

	/**
	 * Entries are picked by index, as the comments show. Entry 1 is the bind order for entries 4
	 * and 5: update columns first, then the unique key.
	 */
	private static final String[] MERGE_STATEMENTS_92_STANDARD = {
			// 0 - unique key columns
			"%UNIQUE_KEY%",
			// 1 - update and unique key columns
			"%UPDATE_COLUMNS%,%UNIQUE_KEY%",
			// 2 - select unique key
			"SELECT %UNIQUE_KEY% FROM %TABLE_NAME%",
			// 3 - select version data
			"SELECT %COLUMNS% FROM %VERSION_SCHEMA%.%TABLE_NAME% WHERE CMVERSNINFO_ID = ?",
			// 4 - insert data
			"INSERT INTO %TABLE_NAME% (%UPDATE_COLUMNS%,%UNIQUE_KEY%) VALUES (%INSERT_COLUMNS%)",
			// 5 - update data
			"UPDATE %TABLE_NAME% SET %COLUMN_PREPARED_STATEMENT% WHERE %UNIQUE_KEY_CONDITION%",
			// 6 - delete data
			"DELETE FROM %TABLE_NAME% WHERE %UNIQUE_KEY_CONDITION%" };

	private static final String[] COPY_TO_VERSION_STATEMENTS = {
			// operation 0
			"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (%COLUMNS%, CMVERSNINFO_ID) (SELECT %COLUMNS%, %CMVERSNINFO_ID% FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) )",
			// operation 1
			"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (%UPDATE_COLUMNS%,%UNIQUE_KEY%,CMVERSNINFO_ID) VALUES(%INSERT_COLUMNS%,%CMVERSNINFO_ID%)",
			// operation 2
			"SELECT %COLUMNS% FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) ",
			// operation 3, update and unique key columns
			"%UPDATE_COLUMNS%,%UNIQUE_KEY%" };

	/**
	 * Finds write rows that match a read-schema row on the unique index but carry a different
	 * primary key, limited to the given statuses and task groups. Such a pair would break the
	 * unique index on commit.
	 */
	private static final String QUERY_UI_VIOLATION_STATEMENT = "SELECT %BASE_PRIMARY_KEYS%, %WRITE_PRIMARY_KEYS%, %BASE_UNIQUE_INDEX%, SRC.CONTENT_STATUS FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  ( %UNIQUE_INDEX_COMPARE% ) AND ( %PRIMARY_KEY_COMPARE_NOT_EQ% ) AND  ( SRC.CONTENT_STATUS IN (%CONTENT_STATUS%) ) AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) ";

	/**
	 * A violation is resolved either by rewriting the workspace row's primary key here or by
	 * deleting the row with the statement below.
	 */
	private static final String MERGE_UI_VIOLATION_STATEMENT = "UPDATE %WRITE%.%TABLE_NAME% SET %PRIMARY_KEY_UPDATE%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) ";

	private static final String DELETE_UI_VIOLATION_STATEMENT = "DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )";

	private static final String QUERY_FK_RELATED_RECORD_STATEMENT = "SELECT %FK_PRIMARY_KEYS% FROM %WRITE%.%FK_TABLE_NAME% WHERE ( %FOREIGN_KEY_COMPARE% )";

	/**
	 * Matches a write row whose target primary key exists only in base and not in the workspace.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_BASE_STATEMENT = "SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% ) AND NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) ";

	/**
	 * Matches a write row whose target key is also in the workspace, where either the source key
	 * is absent from base, or base holds the target key and a base row differing on the unique
	 * index.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_WORKSPACE_STATEMENT = "SELECT CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_SRC_COMPARE% )  AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% ))  AND ( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME%  WHERE ( %PRIMARY_KEY_SRC_COMPARE% )) OR  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( %PRIMARY_KEY_DEST_COMPARE% )) AND  EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% ))) ";

	private static final String QUERY_UI_VIOLATION_SRCPK_IN_BASE_STATEMENT = "SELECT %BASE_PRIMARY_KEYS% FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  NOT ( %UNIQUE_INDEX_COMPARE% ) AND ( %SRC_PRIMARY_KEY_SRC_COMPARE% ) AND ( %DEST_PRIMARY_KEY_SRC_COMPARE% )  ";

	/**
	 * Finds new or updated rows in the task groups whose non-null foreign key has no parent row in
	 * base.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASE_STATEMENT = "SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND ( NOT EXISTS (SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )))";
	
	/**
	 * Like the query above, but a parent that is new or updated in the write schema also satisfies
	 * the key.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASEANDWRITE_STATEMENT = "SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, SRC.CONTENT_STATUS FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  NOT ( EXISTS ( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE ( %BASE_FOREIGN_KEY_NAME_COMPARE% )) OR ( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_STATUS IN ('N', 'U'))))";
	
	/**
	 * Finds rows whose parent is a new write row in a task group outside the given set, so
	 * committing these groups alone would leave the parent missing.
	 */
	private static final String QUERY_FK_DEPENDENCY_IN_WRITE_STATEMENT = "SELECT %WRITE_PRIMARY_KEYS%, %SRC_FK_COLUMN_NAME%, DEST.CONTENT_TASKGRP FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%.%FK_TABLE_NAME% DEST WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND %SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION% AND ( SRC.CONTENT_TASKGRP IN (%TASK_GROUP_IDENTIFIERS%) ) AND  ( %DEST_FOREIGN_KEY_NAME_COMPARE% ) AND DEST.CONTENT_TASKGRP NOT IN (%TASK_GROUP_IDENTIFIERS%) AND DEST.CONTENT_STATUS = 'N' ";
	
	// data cache for table relation meta data
	private static Map sCachedMapChildTablesForParentTable = new HashMap();
	private static Map sCachedMapManagedChildTablesForParentTable = new HashMap();
	private static Map sCachedMapParentTablesForChildTable = new HashMap();
	private static Map sCachedMapManagedParentTablesForChildTable = new HashMap();
	
	private static String[] sCachedFKViolationTableExclusions = null;
	
	/**
	 * @see ContentResourceSchema#getCreateForeignKeyStatementsForTableAndNewSchema(Connection,
	 *      String, String, String, String)
	 */
	@Override
	public java.util.List getCreateForeignKeyStatementsForTableAndNewSchema
	(Connection connection, String baseSchema,
			String jobSchema, String viewSchema, String tableName)
	throws SQLException {
		// tracing setup
		final String METHODNAME = "getCreateForeignKeyStatementsForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";

		// The argument array is built only when entry/exit tracing is on.
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			final Object object[] = { baseSchema, jobSchema, viewSchema,
					tableName };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// replacement values for the schema copy statements
		Map replace = new HashMap();
		// The map keys come from the SQL resource bundle, not from constants here, so they must
		// match the tokens in the schema copy statements.
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"),
						tableName);
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"),
						jobSchema);
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"),
						baseSchema);
		// The write schema and the destination schema are both the job schema. The source schema
		// is base and the read schema is the view schema.
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"),
						jobSchema);
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"),
						viewSchema);
		// The current-user value comes from the configured database user, not from the connection.
		replace
				.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"),
						ContentManagementConfiguration.getDatabaseUser());

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
		}
		return null;
	}

}
