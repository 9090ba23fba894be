package com.ibm.commerce.context.content.objects.schema;

import com.ibm.commerce.context.content.objects.ContentManagementConfiguration;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Shared base for content-resource schema implementations: holds the SQL templates with %NAME%
 * placeholders and the static caches and lookup tables that subclasses fill in and read. All
 * static state here is shared across every instance and thread.
 */
public abstract class AbstractContentResourceSchemaImpl implements ContentResourceSchema {
	private static final String COPYRIGHT =					"(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	private static List sLENGTH_COLUMNS = null;
	private static List sPRECISION_COLUMNS = null;
	private static final String CLASSNAME =						AbstractContentResourceSchemaImpl.class.getName();
	private static final String EMPTY_SIZE =					"()";	//$NON-NLS-1$
	private static final String STR_EMPTY =						"";	//$NON-NLS-1$
	protected static final String STR_SPACE =					" ";	//$NON-NLS-1$
	private static final String STR_SINGLE_QUOTE =				"'";	//$NON-NLS-1$
	protected static final String STR_LEFT_BRACKET =			"(";	//$NON-NLS-1$
	protected static final String STR_RIGHT_BRACKET =			")";	//$NON-NLS-1$
	private static final String STR_QUESTION_MARK =				"?";	//$NON-NLS-1$
	private static final String STR_RETURN =					"\r";	//$NON-NLS-1$
	private static final String STR_NEWLINE =					"\n";	//$NON-NLS-1$
	private static final String STR_TAB =						"\t";	//$NON-NLS-1$
	protected static final String STR_DOT =					".";	//$NON-NLS-1$
	protected static final String PIPE_ =						"|";	//$NON-NLS-1$
	protected static final String SEL_ =						"SELECT";	//$NON-NLS-1$
	private static final String STR_AND =						" AND ";	//$NON-NLS-1$
	private static final String STR_OR =						" OR ";	//$NON-NLS-1$
	private static final String STR_NOT =						" NOT ";	//$NON-NLS-1$
	private static final String STR_IS_NULL =					" IS NULL ";	//$NON-NLS-1$
	private static final String STR_IS_NOT_NULL =				" IS NOT NULL ";	//$NON-NLS-1$
	protected static final String STR_COMMA =					",";	//$NON-NLS-1$
	private static final String STR_SRC =						"SRC.";	//$NON-NLS-1$
	private static final String STR_DEST =						"DEST.";	//$NON-NLS-1$
	private static final String STR_BASE =						"BASE.";	//$NON-NLS-1$
	private static final String STR_EQUAL =					" = ";	//$NON-NLS-1$
	private static final String STR_NOT_EQUAL =				" <> ";	//$NON-NLS-1$
	private static final String STR_EQUAL_Q =					" = ?";	//$NON-NLS-1$
	private static final String STR_ONE_EQUAL_ONE =			"1=1";	//$NON-NLS-1$
	private static final String STR_COMMA_SPACE =				", ";	//$NON-NLS-1$
	private static final String STR_COMMA_SPACE_SRC =			", SRC.";	//$NON-NLS-1$
	private static final String STR_COMMA_SPACE_DEST =			", DEST.";	//$NON-NLS-1$
	
	private static final String STR_SCHEMA =					"%SCHEMA%";							//$NON-NLS-1$
	private static final String STR_VERSION_SCHEMA =			"%VERSION_SCHEMA%";					//$NON-NLS-1$
	private static final String STR_COLUMNS =					"%COLUMNS%";						//$NON-NLS-1$
	private static final String STR_DEST_COLUMNS =				"%DEST_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_SRC_COLUMNS =				"%SRC_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_KEY_COMPARE =				"%KEY_COMPARE%";					//$NON-NLS-1$
	private static final String STR_DEST_COLUMNS_SET_SRC_COLUMNS =	"%DEST_COLUMNS_SET_SRC_COLUMNS%";	//$NON-NLS-1$
	private static final String STR_COLUMN_PREPARED_STATEMENT =	"%COLUMN_PREPARED_STATEMENT%";		//$NON-NLS-1$
	private static final String STR_UPDATE_COLUMNS =			"%UPDATE_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_INSERT_COLUMNS =			"%INSERT_COLUMNS%";					//$NON-NLS-1$
	private static final String STR_UNIQUE_KEY_PREPARED_STATEMENT =	"%UNIQUE_KEY_PREPARED_STATEMENT%";	//$NON-NLS-1$
	private static final String STR_UNIQUE_KEY =				"%UNIQUE_KEY%";						//$NON-NLS-1$
	private static final String STR_UNIQUE_KEY_CONDITION =		"%UNIQUE_KEY_CONDITION%";			//$NON-NLS-1$
	/**
	 * Platform line separator, so generated text differs between Windows and Unix hosts.
	 */
	private static final String STR_CRLF  	 = 					System.getProperty("line.separator"); //$NON-NLS-1$
	
	private static final String STR_BASE_PRIMARY_KEYS =						"%BASE_PRIMARY_KEYS%";
	private static final String STR_WRITE_PRIMARY_KEYS =					"%WRITE_PRIMARY_KEYS%";
	private static final String STR_BASE_UNIQUE_INDEX =						"%BASE_UNIQUE_INDEX%";
	private static final String STR_DEST_KEY_VALUES =						"%DEST_KEY_VALUES%";
	private static final String STR_SRC_KEY_VALUES =						"%SRC_KEY_VALUES%";
	private static final String STR_TASK_GROUP_IDENTIFIERS =				"%TASK_GROUP_IDENTIFIERS%";
	private static final String STR_UNIQUE_INDEX_COMPARE =					"%UNIQUE_INDEX_COMPARE%";
	private static final String STR_PRIMARY_KEY_COMPARE_NOT_EQ =			"%PRIMARY_KEY_COMPARE_NOT_EQ%";
	private static final String STR_PRIMARY_KEY_SRC_COMPARE =				"%PRIMARY_KEY_SRC_COMPARE%";
	private static final String STR_PRIMARY_KEY_DEST_COMPARE =	            "%PRIMARY_KEY_DEST_COMPARE%";
	private static final String STR_SRC_PRIMARY_KEY_SRC_COMPARE =			"%SRC_PRIMARY_KEY_SRC_COMPARE%";
	private static final String STR_DEST_PRIMARY_KEY_SRC_COMPARE =			"%DEST_PRIMARY_KEY_SRC_COMPARE%";
	private static final String STR_BASE_FOREIGN_KEY_NAME_COMPARE =			"%BASE_FOREIGN_KEY_NAME_COMPARE%";						//$NON-NLS-1$
	private static final String STR_DEST_FOREIGN_KEY_NAME_COMPARE =			"%DEST_FOREIGN_KEY_NAME_COMPARE%";									//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_COMPARE =					"%FOREIGN_KEY_COMPARE%";									//$NON-NLS-1$
	private static final String STR_PRIMARY_KEY_UPDATE =					"%PRIMARY_KEY_UPDATE%";
    private static final String STR_CONTENT_STATUS =						"%CONTENT_STATUS%";
    /**
     * Quoted literals spliced straight into the IN (%CONTENT_STATUS%) list of
     * QUERY_UI_VIOLATION_STATEMENT; either one gives a valid SQL list.
     */
    private static final String STR_CONTENT_STATUS_NEW =					"'N'";
    private static final String STR_CONTENT_STATUS_NEWANDUPDATE =			"'N', 'U'";

	private static final String STR_FOREIGN_KEY_COLUMN =					"%FK_COLUMN_NAMES%";				//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_VALUE =						"%FK_COLUMN_VALUE%";			//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_PRIMARY_KEYS =				"%FK_PRIMARY_KEYS%";			//$NON-NLS-1$
	private static final String STR_FOREIGN_KEY_TABLE = 					"%FK_TABLE_NAME%";				//$NON-NLS-1$
	private static final String STR_SOURCE_FOREIGN_KEY_COLUMN =				"%SRC_FK_COLUMN_NAME%";
	private static final String STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION =	"%SRC_FK_COLUMN_NAME_NOT_NULL_CONDITION%";
	private static final String STR_BASE_FOREIGN_KEY_COLUMN =				"%BASE_FK_COLUMN_NAMES%";		//$NON-NLS-1$
	private static final String STR_DEST_FOREIGN_KEY_COLUMN =				"%DEST_FK_COLUMN_NAMES%";		//$NON-NLS-1$
	private static final String STR_SRC_PRIMARY_KEYS =						"%SRC_PRIMARY_KEYS%";			//$NON-NLS-1$
	private static final String STR_DEST_PRIMARY_KEYS =						"%DEST_PRIMARY_KEYS%";			//$NON-NLS-1$
		
	protected static final int PAT_FLAGS_ = Pattern.CASE_INSENSITIVE|Pattern.UNICODE_CASE; 
	/**
	 * Builds the alternation "\n|\r|\t" for use as a regex prefix that matches any one of newline,
	 * carriage return or tab.
	 */
	private static final String VIEW_CLEANUP_PAT_PREFIX = conc(new StringBuilder(), STR_NEWLINE, "|", STR_RETURN, "|", "\t"); 
	/**
	 * Matches the keyword AS that starts a view body, either "AS (SELECT", "AS ( VALUES" with
	 * optional spaces around the bracket, or "AS SELECT", "AS VALUES", "AS WITH" with at least one
	 * space. The word boundaries stop it matching inside names such as "ALIAS" or "ASSELECT".
	 * Matching ignores case, Unicode letters included.
	 */
	private static final Pattern PAT_DEFSTART_ = Pattern.compile("\\bAS((\\s*\\(\\s*(SELECT|VALUES))|\\s+(SELECT|VALUES|WITH))\\b", PAT_FLAGS_);

	protected static final	String		CONSTANT_TYPE_CLOB = "CLOB";
	protected static final	String		CONSTANT_TYPE_BLOB = "BLOB";
	protected static final	String		CONSTANT_TYPE_DBCLOB = "DBCLOB";
	protected static final	String		CONSTANT_TYPE_NCLOB  = "NCLOB";
	
	/**
	 * Column that records the task group; the violation and dependency queries filter on it
	 * through SRC. and DEST. prefixes.
	 */
	private static final String	WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME = "CONTENT_TASKGRP";
	
	/**
	 * These are bit flags, so MERGE and DELETE can be combined with OR; NONE is the zero value
	 * meaning no bit is set.
	 */
	private static final int HANDLE_ACTION_NONE = 0;
	private static final int HANDLE_ACTION_MERGE = 0x1;
	private static final int HANDLE_ACTION_DELETE = 0x2;

	/**
	 * These three caches are synchronized maps, so single get and put calls are atomic, but a get
	 * followed by a put is not; two threads can both miss and both build the same entry.
	 */
	private static Map sSQL_COPY_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap<String, String>());
	private static Map sSQL_DELETE_STATEMENT_CACHE = Collections.synchronizedMap(new HashMap<String, String>());
	private static Map sSQL_TABLE_COLUMNS_CACHE = Collections.synchronizedMap(new HashMap<String, List<String>>());
	
	//Map with the primary key names of the base tables
	private static HashMap<String, String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
	
	//Map with the workspace specific index names 
	private static HashMap<String, String[]> hmWORKSPACE_SPECIFIC_INDEX_NAMES = new HashMap<String, String[]>();
	
	//name of the first write schema
	private static String sFIRST_WRITE_SCHEMA_NAME = null;
	
	//schema names
	private static List<String> lSCHEMA_NAMES = new ArrayList<String>();
	private static List lCONTENT_MANAGED_TABLES = new ArrayList();
	private static Set sOPERATIONAL_TABLES = new HashSet();

	private static Integer[] sNUMERIC_SQL_DATATYPES = {new Integer(Types.BIGINT) 
		, new Integer(Types.DECIMAL), new Integer(Types.DOUBLE), new Integer(Types.FLOAT)
		, new Integer(Types.INTEGER), new Integer(Types.NUMERIC), new Integer(Types.SMALLINT)
		, new Integer(Types.TINYINT)};
	/**
	 * Arrays.asList gives a fixed-size view backed by sNUMERIC_SQL_DATATYPES: add and remove throw
	 * UnsupportedOperationException, and writes to the array show through the list.
	 */
	private static List<Integer> lNUMERIC_SQL_DATATYPES = Arrays.asList(sNUMERIC_SQL_DATATYPES);
	
	/**
	 * The 92-standard path has no MERGE, so the commit is split up. First delete rows marked 'D'.
	 * Next insert rows not yet in the base table. Then select rows that already exist and update
	 * each one through the prepared UPDATE. The last entry is the column list for that update: the
	 * update columns followed by the unique key columns, which must line up with the ? markers.
	 */
	private static final String[] COMMIT_STATEMETNS_92_STANDARD = { 
		"DELETE FROM %BASE%.%TABLE_NAME% WHERE EXISTS (SELECT 'record' FROM %WRITE%.%TABLE_NAME% WHERE %WRITE%.%TABLE_NAME%.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)", //$NON-NLS-1$
		"INSERT INTO %BASE%.%TABLE_NAME% (%COLUMNS%) (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND NOT EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%))", //$NON-NLS-1$
		"SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%) AND EXISTS (SELECT 'record' FROM %BASE%.%TABLE_NAME% WHERE %KEY_COMPARE%)", //$NON-NLS-1$
		"UPDATE %BASE%.%TABLE_NAME% SET %COLUMN_PREPARED_STATEMENT% WHERE %UNIQUE_KEY_PREPARED_STATEMENT%", //$NON-NLS-1$
		STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY //$NON-NLS-1$
	};

	/**
	 * The 99-standard path needs only two steps: a correlated DELETE of rows marked 'D', then one
	 * MERGE that updates matched rows and inserts unmatched ones. DEST and SRC are the aliases
	 * that the %KEY_COMPARE% and column placeholders must use.
	 */
	private static final String[] COMMIT_STATEMETNS_99_STANDARD = { 
		"DELETE FROM %BASE%.%TABLE_NAME% DEST WHERE EXISTS (SELECT * FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS = 'D' AND (%CONDITION%) AND %KEY_COMPARE%)", //$NON-NLS-1$
		"MERGE INTO %BASE%.%TABLE_NAME% DEST USING (SELECT %COLUMNS% FROM %WRITE%.%TABLE_NAME% WHERE CONTENT_STATUS <> 'D' AND (%CONDITION%)) SRC ON (%KEY_COMPARE%) WHEN MATCHED THEN UPDATE SET %DEST_COLUMNS_SET_SRC_COLUMNS% WHEN NOT MATCHED THEN INSERT (%DEST_COLUMNS%) VALUES (%SRC_COLUMNS%)"	 //$NON-NLS-1$
	};

	/**
	 * The order of the entries is positional; callers index into this array, so reordering or
	 * inserting entries changes which statement each index yields.
	 */
	private static final String[] MERGE_STATEMENTS_92_STANDARD = { 
		STR_UNIQUE_KEY, //$NON-NLS-1$
		STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY, //$NON-NLS-1$
		"SELECT " + STR_UNIQUE_KEY + " FROM %TABLE_NAME%", //$NON-NLS-1$
		"SELECT " + STR_COLUMNS + " FROM %VERSION_SCHEMA%.%TABLE_NAME% WHERE CMVERSNINFO_ID = ?", //$NON-NLS-1$
		"INSERT INTO %TABLE_NAME% (" + STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY + ") VALUES (" + STR_INSERT_COLUMNS + ")", //$NON-NLS-1$
		"UPDATE %TABLE_NAME% SET " + STR_COLUMN_PREPARED_STATEMENT + " WHERE " + STR_UNIQUE_KEY_CONDITION, //$NON-NLS-1$
		"DELETE FROM %TABLE_NAME% WHERE " + STR_UNIQUE_KEY_CONDITION	 //$NON-NLS-1$
	};

	/**
	 * The first entry copies rows in bulk with INSERT ... SELECT. The second inserts row by row
	 * with bound values, using the column order given by the last entry. Both append
	 * CMVERSNINFO_ID as the final column.
	 */
	private static final String[] COPY_TO_VERSION_STATEMENTS = { 
		"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (" + STR_COLUMNS + ", CMVERSNINFO_ID) (SELECT " + STR_COLUMNS + ", %CMVERSNINFO_ID% FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) )", //$NON-NLS-1$
		"INSERT INTO %VERSION_SCHEMA%.%TABLE_NAME% (" + STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY + ",CMVERSNINFO_ID) VALUES(" + STR_INSERT_COLUMNS + ",%CMVERSNINFO_ID%)", //$NON-NLS-1$
		"SELECT " + STR_COLUMNS + " FROM %READ_SCHEMA%.%TABLE_NAME% WHERE (%CONDITION%) ", //$NON-NLS-1$
		STR_UPDATE_COLUMNS + "," + STR_UNIQUE_KEY //$NON-NLS-1$
	};

	//Statement to determine the record with the uniqueness violation in the write workspace
	private static final String QUERY_UI_VIOLATION_STATEMENT = 
		"SELECT " + STR_BASE_PRIMARY_KEYS + ", " + STR_WRITE_PRIMARY_KEYS + ", " +  STR_BASE_UNIQUE_INDEX +
	    ", SRC.CONTENT_STATUS" + " FROM %READ%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC " +
		"WHERE  ( "  + STR_UNIQUE_INDEX_COMPARE + " ) " +
		"AND ( "  + STR_PRIMARY_KEY_COMPARE_NOT_EQ + " ) " +
		"AND  ( SRC.CONTENT_STATUS IN (" + STR_CONTENT_STATUS + ")" + " ) " +
		"AND ( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) ";
	
	//Statements to resolve the unique index violation in the write workspace:
	//1. Update the primary key of the record.
	//2. Delete the record.
	private static final String MERGE_UI_VIOLATION_STATEMENT =
		"UPDATE %WRITE%.%TABLE_NAME% SET " + STR_PRIMARY_KEY_UPDATE + " "+ " WHERE ( " + STR_PRIMARY_KEY_SRC_COMPARE +" ) ";
	/**
	 * Used when changing the primary key is not an option: the write-workspace row that clashes is
	 * removed outright.
	 */
	private static final String DELETE_UI_VIOLATION_STATEMENT =
		"DELETE FROM %WRITE%.%TABLE_NAME% WHERE ( " + STR_PRIMARY_KEY_SRC_COMPARE +" )";
	private static final String QUERY_FK_RELATED_RECORD_STATEMENT = "SELECT "
		+ STR_FOREIGN_KEY_PRIMARY_KEYS + " FROM %WRITE%.%FK_TABLE_NAME% WHERE ( "
		+ STR_FOREIGN_KEY_COMPARE + " )";
	
	/**
	 * Finds the source row only when the target key is free in the write schema but already taken
	 * in the base schema.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_BASE_STATEMENT =
		"SELECT CONTENT_STATUS"
		+ " FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_SRC_COMPARE
		+ " ) "
		+ "AND NOT EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE
		+ " ))  "
		+ "AND EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE + " )) ";

	/**
	 * Finds the source row when the target key is already used in the write schema, and the source
	 * key is either missing from base, or the target key exists in base with different
	 * unique-index values.
	 */
	private static final String QUERY_UI_VIOLATION_DESTPK_IN_WORKSPACE_STATEMENT =
		"SELECT CONTENT_STATUS"
		+ " FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_SRC_COMPARE
		+ " ) "
		+ " AND EXISTS ( SELECT * FROM %WRITE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE
		+ " ))  "
		+ "AND "
		+ "( NOT EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME%  WHERE ( "
		+ STR_PRIMARY_KEY_SRC_COMPARE
		+ " )) OR  "
		+ "EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% WHERE ( "
		+ STR_PRIMARY_KEY_DEST_COMPARE
		+ " )) AND  "
		+ "EXISTS ( SELECT * FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  "
		+ "NOT ( " + STR_UNIQUE_INDEX_COMPARE + " ) "
		+ "AND ( " + STR_SRC_PRIMARY_KEY_SRC_COMPARE + " ) "
		+ "AND ( " + STR_DEST_PRIMARY_KEY_SRC_COMPARE + " ))) ";

	private static final String QUERY_UI_VIOLATION_SRCPK_IN_BASE_STATEMENT =
		"SELECT "
		+ STR_BASE_PRIMARY_KEYS
		+ " FROM %BASE%.%TABLE_NAME% DEST, %WRITE%.%TABLE_NAME% SRC WHERE  "
		+ "NOT ( " + STR_UNIQUE_INDEX_COMPARE + " ) "
		+ "AND ( " + STR_SRC_PRIMARY_KEY_SRC_COMPARE + " ) "
		+ "AND ( " + STR_DEST_PRIMARY_KEY_SRC_COMPARE + " )  ";

	/**
	 * Finds new or updated write rows in the given task groups whose non-null foreign key has no
	 * matching parent row in the base schema.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASE_STATEMENT =
		"SELECT "
		+ STR_WRITE_PRIMARY_KEYS
		+ ", " + STR_SOURCE_FOREIGN_KEY_COLUMN + ", SRC.CONTENT_STATUS"
		+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND "
		+ STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION + " AND "
		+ "( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) "
		+ "AND ( NOT EXISTS "
		+ "(SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
		+ "( " + STR_BASE_FOREIGN_KEY_NAME_COMPARE + " )))"; 

	/**
	 * Like the base-only check, but a parent row also counts if it exists in the write schema with
	 * status 'N' or 'U'. A row is reported only when neither place has a parent.
	 */
	private static final String QUERY_FK_VIOLATION_IN_BASEANDWRITE_STATEMENT =
			"SELECT "
			+ STR_WRITE_PRIMARY_KEYS
			+ ", " + STR_SOURCE_FOREIGN_KEY_COLUMN + ", SRC.CONTENT_STATUS"
			+ " FROM %WRITE%.%TABLE_NAME% SRC WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND "
			+ STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION + " AND "
			+ "( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) "
			+ "AND " 
			+ " NOT ( "
			+ "EXISTS "
			+ "( SELECT * FROM %BASE%.%FK_TABLE_NAME% BASE WHERE "
			+ "( " + STR_BASE_FOREIGN_KEY_NAME_COMPARE + " )) OR "
			+ "( EXISTS ( SELECT * FROM %WRITE%.%FK_TABLE_NAME% DEST WHERE ( " 
			+ STR_DEST_FOREIGN_KEY_NAME_COMPARE + " ) AND DEST.CONTENT_STATUS IN ('N', 'U'))"					
			+ ")"
			+ ")";			
	
	/**
	 * Finds child rows in the given task groups whose parent row is new ('N') in a task group
	 * outside that set. Such rows depend on work that is not part of these groups.
	 */
	private static final String QUERY_FK_DEPENDENCY_IN_WRITE_STATEMENT =  
		"SELECT " + STR_WRITE_PRIMARY_KEYS + ", " + STR_SOURCE_FOREIGN_KEY_COLUMN + ", DEST." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " FROM %WRITE%.%TABLE_NAME% SRC, %WRITE%."
		+ "%FK_TABLE_NAME% DEST" + " WHERE SRC.CONTENT_STATUS IN ('N', 'U') AND "
		+ STR_SOURCE_FK_COLUMN_NOT_NULL_CONDITION + " AND "
		+ "( SRC." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " IN (" + STR_TASK_GROUP_IDENTIFIERS + ")" + " ) "
		+	"AND " + " ( " + STR_DEST_FOREIGN_KEY_NAME_COMPARE + " ) " 
		+	"AND " + "DEST." + WS_INDEXNAME_CONTENTTASKGRP_COLUMNNAME + " NOT IN (" +  STR_TASK_GROUP_IDENTIFIERS + ")"
		+	" AND " + "DEST.CONTENT_STATUS = 'N' ";
		

	/**
	 * Plain HashMaps with no synchronization, unlike the statement caches above; concurrent
	 * writers need outside locking.
	 */
	private static Map sCachedMapChildTablesForParentTable = new HashMap();
	private static Map sCachedMapManagedChildTablesForParentTable = new HashMap();
	private static Map sCachedMapParentTablesForChildTable = new HashMap();
	private static Map sCachedMapManagedParentTablesForChildTable = new HashMap();
	private static String[] sCachedFKViolationTableExclusions = null;

	@Override
	public List getCreateForeignKeyStatementsForTableAndNewSchema(Connection connection, String baseSchema, String jobSchema, String viewSchema, String tableName) throws SQLException {
		final String METHODNAME = "getCreateForeignKeyStatementsForTableAndNewSchema(String baseSchema, String jobSchema, String viewSchema, String tableName)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = { baseSchema, jobSchema, viewSchema, tableName};
	        WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
	    }

		//replacement values for the statement placeholders
		Map replace = new HashMap();
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_TABLENAME"), tableName);								//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA"), jobSchema);						//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA"), baseSchema);							//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA"), jobSchema);							//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA"), viewSchema);							//$NON-NLS-1$
		replace.put(ContentManagementSQLResource.get("SCHEMA_COPY_REPLACE_KEY_CURRENT_USER"), 										//$NON-NLS-1$
				ContentManagementConfiguration.getDatabaseUser());
		
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	        WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
	    }
		// Always returns null, even though the replacement map was filled above; callers must
		// handle a null list rather than an empty one.
		return null;
	}

}
