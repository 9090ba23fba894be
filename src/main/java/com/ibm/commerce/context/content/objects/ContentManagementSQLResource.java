/*
 * Maps symbolic names to SQL fragments, statement templates and schema metadata names held in a
 * properties bundle, so callers can fetch database text without embedding it in code. Most
 * constants are bundle keys, spelled like their own names, and get(String) turns such a key into
 * its text. A few constants are literal punctuation or placeholder tokens and are used as they
 * are. The bundle is loaded once when the class initializes and is shared by every caller.
 * setPropertyFileKeyPrefix sets one static prefix that get tries before the plain key, so it has
 * to be set before the lookups that depend on it, and a change affects every later lookup made
 * through this class.
 */
package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Holds only static members, and the private constructor below blocks instantiation, so every use
 * goes through the class name.
 */
public class ContentManagementSQLResource {


	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";

	/**
	 * Base name passed to getBundle: a dotted package path plus the bundle name, resolved on the
	 * class path, with locale variants tried for the default locale.
	 */
	public static final String RESOURCE_BUNDLE = "com.ibm.commerce.context.content.objects.properties.ContentManagementSQLResources";
	/**
	 * Loaded once during class initialization for the default locale. If no bundle exists for the
	 * base name, getBundle throws MissingResourceException. That surfaces as an
	 * ExceptionInInitializerError on first use of the class, and the class stays unusable
	 * afterward. Being private and static, this one bundle serves every call to get.
	 */
	private static final ResourceBundle RESOURCEBUNDLE = PropertyResourceBundle.getBundle(RESOURCE_BUNDLE);
	
	
	/**
	 * Literal text used as is, not passed to get: punctuation and short words for building SQL by
	 * concatenation. CONSTANT_COMMA includes a trailing space, so joining names with it gives "A,
	 * B" rather than "A,B".
	 */
	public static final String CONSTANCE_EMPTY_STR = "";
	public static final String CONSTANT_BLANK_SPACE = " ";
	public static final String CONSTANT_COMMA = ", ";
	public static final String CONSTANT_PERIOD = "."; 
	public static final String CONSTANT_NO = "NO";
	public static final String CONSTANT_QUESTION_MARK = "?";
	public static final String CONSTANT_SINGLE_QUOTE = "'";
	public static final String CONSTANT_RIGHT_BRACKET = ")";
	public static final String CONSTANT_LEFT_BRACKET = "(";

	/**
	 * Placeholder tokens held as literals rather than as bundle keys. Each is wrapped in percent
	 * signs on both sides, which sets it apart from ordinary SQL words in statement text.
	 */
	public static final String CONSTANT_ACTION_REPLACE         ="%ACTION%";
	public static final String CONSTANT_TASKGROUP_REPLACE      ="%TASKGROUP%";
	public static final String CONSTANT_TASK_REPLACE           ="%TASK%";
	public static final String CONSTANT_CMVERSNINFO_ID_REPLACE ="%CMVERSNINFO_ID%";

	//************************************************************************
	//***************************************** ContentManagementDatabaseSQLs
	//************************************************************************

	public static final String DB_COMMENT = "DB_COMMENT";

	/**
	 * From here on, each constant is a key for get rather than SQL itself. The text it maps to
	 * comes from the bundle, so one key can yield different text under a different bundle or key
	 * prefix.
	 */
	public static final String DB_END_OF_STATEMENT_DELIM ="DB_END_OF_STATEMENT_DELIM";




	/**
	 * Keys for schema and table replacement markers. The marker text lives in the bundle, so code
	 * that substitutes into statements has to fetch it through get and must not hard-code it.
	 */
	public static final String  SQL_REPLACE_KEY_BASE_SCHEMA = "SQL_REPLACE_KEY_BASE_SCHEMA";
	public static final String  SQL_REPLACE_KEY_WRITE_SCHEMA = "SQL_REPLACE_KEY_WRITE_SCHEMA";
	public static final String  SQL_REPLACE_KEY_READ_SCHEMA = "SQL_REPLACE_KEY_READ_SCHEMA";
	
	public static final String  SQL_REPLACE_KEY_TABLE_NAME = "SQL_REPLACE_KEY_TABLE_NAME";


	/**
	 * Keys for single SQL keywords and symbols. Fetching them through get lets the bundle supply
	 * the text for each, and a prefixed entry can override any of them without a code change.
	 */
	public static final String DB_SYNTAX_SELECT = "DB_SYNTAX_SELECT";
	public static final String DB_SYNTAX_UPDATE = "DB_SYNTAX_UPDATE";
	public static final String DB_SYNTAX_INSERT = "DB_SYNTAX_INSERT";
	public static final String DB_SYNTAX_DELETE = "DB_SYNTAX_DELETE";

	public static final String DB_SYNTAX_FROM = "DB_SYNTAX_FROM";
	public static final String DB_SYNTAX_WHERE = "DB_SYNTAX_WHERE";
	public static final String DB_SYNTAX_ORDER_BY = "DB_SYNTAX_ORDER BY";
	public static final String DB_SYNTAX_AND = "DB_SYNTAX_AND";
	public static final String DB_SYNTAX_OR = "DB_SYNTAX_OR";
	public static final String DB_SYNTAX_SET = "DB_SYNTAX_SET";
	public static final String DB_SYNTAX_EQUAL = "DB_SYNTAX_EQUAL";
	public static final String DB_SYNTAX_QUESTION_MARK = "DB_SYNTAX_QUESTION_MARK";
	public static final String DB_SYNTAX_PERIOD = "DB_SYNTAX_PERIOD";
	public static final String DB_SYNTAX_COMMA = "DB_SYNTAX_COMMA";
	public static final String DB_SYNTAX_DEFAULT = "DB_SYNTAX_DEFAULT";
	public static final String DB_SYNTAX_NOT_NULL = "DB_SYNTAX_NOT_NULL";
	public static final String DB_SYNTAX_RIGHT_BRACKET = "DB_SYNTAX_RIGHT_BRACKET";
	public static final String DB_SYNTAX_LEFT_BRACKET = "DB_SYNTAX_LEFT_BRACKET";
	public static final String DB_SYNTAX_IN = "DB_SYNTAX_IN";
	public static final String DB_SYNTAX_IS = "DB_SYNTAX_IS";
	public static final String DB_SYNTAX_NULL = "DB_SYNTAX_NULL";
	public static final String DB_SYNTAX_IN_TABLESPACE = "DB_SYNTAX_IN_TABLESPACE";

	/**
	 * Keys for statements that read or set the connection's current schema and read the current
	 * user.
	 */
	public static final String DB_CURRENT_SCHEMA_RETRIEVE = "DB_CURRENT_SCHEMA_RETRIEVE";
	public static final String DB_CURRENT_SCHEMA_SET = "DB_CURRENT_SCHEMA_SET";
	public static final String DB_CURRENT_USER = "DB_CURRENT_USER";

	/**
	 * Key for the CMWSSCHEMA table name, followed by keys for its columns. Statement builders and
	 * result readers can resolve the same keys, so they share one source for these names.
	 */
	public static final String CMWSSCHEMA_TABLE = "CMWSSCHEMA_TABLE";


	public static final String CMWSSCHEMA_COLUMN_CMWSSCHEMA_ID = "CMWSSCHEMA_COLUMN_CMWSSCHEMA_ID";
	public static final String CMWSSCHEMA_COLUMN_WORKSPACE = "CMWSSCHEMA_COLUMN_WORKSPACE";
	public static final String CMWSSCHEMA_COLUMN_WRITESCHEMA = "CMWSSCHEMA_COLUMN_WRITESCHEMA";
	public static final String CMWSSCHEMA_COLUMN_READSCHEMA = "CMWSSCHEMA_COLUMN_READSCHEMA";
	public static final String CMWSSCHEMA_COLUMN_BASESCHEMA = "CMWSSCHEMA_COLUMN_BASESCHEMA";
	public static final String CMWSSCHEMA_COLUMN_ALLOCATED = "CMWSSCHEMA_COLUMN_ALLOCATED";
	public static final String CMWSSCHEMA_COLUMN_SYNCREQUIRED = "CMWSSCHEMA_COLUMN_SYNCREQUIRED";

	public static final String CMWORKSPACE_COLUMN_LOCKING_POLICY = "CMWORKSPACE_COLUMN_LOCKING_POLICY";

	/**
	 * Keys for whole statements against CMWSSCHEMA. Each name gives the verb and the condition the
	 * statement applies.
	 */
	public static final String CMWSSCHEMA_SQL_INSERT_GENERIC = "CMWSSCHEMA_SQL_INSERT_GENERIC";
	public static final String CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY = "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_BY_PRIMARY_KEY";
	public static final String CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE = "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_NULL_BY_WORKSPACE";
	public static final String CMWSSCHEMA_SQL_SELECT_AVAILABLE_WORKSPACE_FOR_UPDATE = "CMWSSCHEMA_SQL_SELECT_AVAILABLE_WORKSPACE_FOR_UPDATE";
	public static final String CMWSSCHEMA_SQL_SELECT_ALL_WORKSPACES = "CMWSSCHEMA_SQL_SELECT_ALL_WORKSPACES";
	public static final String CMWSSCHEMA_SQL_SELECT_NUMBER_OF_WORKSPACES = "CMWSSCHEMA_SQL_SELECT_NUMBER_OF_WORKSPACES";
	public static final String CMWSSCHEMA_SQL_SELECT_ALLOCATED_WORKSPACE_BY_NAME = "CMWSSCHEMA_SQL_SELECT_ALLOCATED_WORKSPACE_BY_NAME";
	/**
	 * This value ends with an underscore that the constant name lacks. A lookup with exactly this
	 * value therefore matches only a bundle key ending in an underscore, and any text a caller
	 * appends before the lookup becomes part of the key. The same holds for every key value below
	 * that ends in an underscore.
	 */
	public static final String CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_CHANGE = "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_CHANGE_";
	public static final String CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_WORKSPACE_CHANGE = "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_WORKSPACE_CHANGE_";
	public static final String CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZED = "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZED";
	public static final String CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_APPROVAL_CHANGE = "CMWSSCHEMA_SQL_UPDATE_WORKSPACE_SYNCHRONIZE_BASE_APPROVAL_CHANGE_";

	/**
	 * Keys for CMMETADATA statements. The twelve SELECT_BY and COUNT_BY keys cover workspace, task
	 * group and task, each with and without an action condition, once as a select and once as a
	 * count.
	 */
	public static final String CMMETADATA_SQL_INSERT_GENERIC = "CMMETADATA_SQL_INSERT_GENERIC";
	public static final String CMMETADATA_SQL_UPDATE_GENERIC = "CMMETADATA_SQL_UPDATE_GENERIC";
	public static final String CMMETADATA_SQL_DELETE_BY_WORKSPACE = "CMMETADATA_SQL_DELETE_BY_WORKSPACE";
	public static final String CMMETADATA_SQL_DELETE_BY_WORKSPACE_AND_TASKGROUP = "CMMETADATA_SQL_DELETE_BY_WORKSPACE_AND_TASKGROUP";
	public static final String CMMETADATA_SQL_DELETE_BY_WORKSPACE_AND_TASKGROUP_AND_TASK = "CMMETADATA_SQL_DELETE_BY_WORKSPACE_AND_TASKGROUP_AND_TASK";
	public static final String CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA = "CMMETADATA_SQL_DELETE_BY_BUSINESS_OBJECT_METADATA";
	public static final String CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA = "CMMETADATA_SQL_SELECT_BUSINESS_OBJECT_METADATA";
	public static final String CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA = "CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA";
	public static final String CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION = "CMMETADATA_SQL_SELECT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION";
	public static final String CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA = "CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA";
	public static final String CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION = "CMMETADATA_SQL_SELECT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION";
	public static final String CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA = "CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA";
	public static final String CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA_AND_ACTION = "CMMETADATA_SQL_SELECT_BY_TASK_RESOURCE_METADATA_AND_ACTION";
	public static final String CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA = "CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA";
	public static final String CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION = "CMMETADATA_SQL_COUNT_BY_WORKSPACE_RESOURCE_METADATA_AND_ACTION";
	public static final String CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA = "CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA";
	public static final String CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION = "CMMETADATA_SQL_COUNT_BY_TASKGROUP_RESOURCE_METADATA_AND_ACTION";
	public static final String CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA = "CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA";
	public static final String CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA_AND_ACTION = "CMMETADATA_SQL_COUNT_BY_TASK_RESOURCE_METADATA_AND_ACTION";


	/**
	 * Keys for CMWORKSPACE statements: insert, delete by workspace and select by workspace.
	 */
	public static final String CMWORKSPACE_SQL_INSERT_GENERIC = "CMWORKSPACE_SQL_INSERT_GENERIC";
	public static final String CMWORKSPACE_SQL_DELETE_BY_WORKSPACE = "CMWORKSPACE_SQL_DELETE_BY_WORKSPACE";
	public static final String CMWORKSPACE_SQL_SELECT_BY_WORKSPACE = "CMWORKSPACE_SQL_SELECT_BY_WORKSPACE";

	public static final String CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS = "CMWORKSPACE_TABLE_FKVIOLATION_TABLE_EXCLUSIONS";

	/**
	 * Keys for statements that retrieve, update and insert key values for a table.
	 */
	public static final String KEYS_RETRIEVE_KEY_AND_PREFETCH_FOR_TABLE = "KEYS_RETRIEVE_KEY_AND_PREFETCH_FOR_TABLE";
	public static final String KEYS_UPDATE_KEY_FOR_TABLE = "KEYS_UPDATE_KEY_FOR_TABLE";
	public static final String KEYS_INSERT_KEY_FOR_TABLE = "KEYS_INSERT_KEY_FOR_TABLE";
	
	
	/**
	 * Keys for field names on content-managed records, resolved through get like the rest.
	 */
	public static final String SCHEMA_CONTENT_MANAGED_CMVERSNINFO_UI_OBJECT_NAME_FIELD = "SCHEMA_CONTENT_MANAGED_CMVERSNINFO_UI_OBJECT_NAME_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_CMVERSNINFO_ID_FIELD = "SCHEMA_CONTENT_MANAGED_CMVERSNINFO_ID_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_CONTAINER_ID_FIELD = "SCHEMA_CONTENT_MANAGED_CONTAINER_ID_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_CONFIG_GROUP_ID_FIELD = "SCHEMA_CONTENT_MANAGED_CONFIG_GROUP_ID_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_VERSION_IDENTIFIER_FIELD = "SCHEMA_CONTENT_MANAGED_VERSION_IDENTIFIER_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_STATUS_FIELD = "SCHEMA_CONTENT_MANAGED_STATUS_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD = "SCHEMA_CONTENT_MANAGED_TASKGROUP_FIELD";
	public static final String SCHEMA_CONTENT_MANAGED_TASK_FIELD = "SCHEMA_CONTENT_MANAGED_TASK_FIELD";

	/**
	 * Keys for extra column definitions used when creating tables of the two kinds named here.
	 */
	public static final String SCHEMA_CREATE_CONTENT_MANAGED_EXTRA_COLUMNS = "SCHEMA_CREATE_CONTENT_MANAGED_EXTRA_COLUMNS";
	public static final String SCHEMA_CREATE_OPERATIONS_EXTRA_COLUMNS = "SCHEMA_CREATE_OPERATIONS_EXTRA_COLUMNS";

	public static final String SCHEMA_DELETE_OPERATIONAL_TABLE_NOT_BASE_DATA = "SCHEMA_DELETE_OPERATIONAL_TABLE_NOT_BASE_DATA";

	

	/**
	 * Keys for the column names read from table definition results. Table, column, type, size,
	 * nullability, default and sequence each have their own key.
	 */
	public static final String JDBC_TABLE_DEFN_COLUMN_TABLENAME = "JDBC_TABLE_DEFN_COLUMN_TABLENAME";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNNAME = "JDBC_TABLE_DEFN_COLUMN_COLUMNNAME";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNDATATYPE = "JDBC_TABLE_DEFN_COLUMN_COLUMNDATATYPE";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE = "JDBC_TABLE_DEFN_COLUMN_COLUMNTYPE";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE = "JDBC_TABLE_DEFN_COLUMN_COLUMNSIZE";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION = "JDBC_TABLE_DEFN_COLUMN_COLUMNPERCISION";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNNULL = "JDBC_TABLE_DEFN_COLUMN_COLUMNNULL";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT = "JDBC_TABLE_DEFN_COLUMN_COLUMNDEFAULT";
	public static final String JDBC_TABLE_DEFN_COLUMN_COLUMNSEQUENCE = "JDBC_TABLE_DEFN_COLUMN_COLUMNSEQUENCE";

	/**
	 * Keys for the column names read from index definition results, plus the symbols and words
	 * that mark ascending or descending order.
	 */
	public static final String JDBC_INDEX_DEFN_COLUMN_PKNAME = "JDBC_INDEX_DEFN_COLUMN_PKNAME";
	public static final String JDBC_INDEX_DEFN_COLUMN_INDEXNAME = "JDBC_INDEX_DEFN_COLUMN_INDEXNAME";
	public static final String JDBC_INDEX_DEFN_COLUMN_TYPE = "JDBC_INDEX_DEFN_COLUMN_TYPE";
	public static final String JDBC_INDEX_DEFN_COLUMN_COLUMNNAME = "JDBC_INDEX_DEFN_COLUMN_COLUMNNAME";
	public static final String JDBC_INDEX_DEFN_COLUMN_UNIQUE = "JDBC_INDEX_DEFN_COLUMN_UNIQUE";
	public static final String JDBC_INDEX_DEFN_COLUMN_NONUNIQUE = "JDBC_INDEX_DEFN_COLUMN_NONUNIQUE";
	public static final String JDBC_INDEX_DEFN_COLUMN_ASCDESC = "JDBC_INDEX_DEFN_COLUMN_ASCDESC";
	public static final String JDBC_INDEX_DESC_SYMBOL = "JDBC_INDEX_DESC_SYMBOL";
	public static final String JDBC_INDEX_DEFN_COLUMN_DESCEND = "JDBC_INDEX_DEFN_COLUMN_DESCEND";
	public static final String JDBC_INDEX_DEFN_COLUMN_ASC = "JDBC_INDEX_DEFN_COLUMN_ASC";
	public static final String JDBC_INDEX_DEFN_COLUMN_DESC = "JDBC_INDEX_DEFN_COLUMN_DESC";
	public static final String JDBC_INDEX_DEFN_COLUMN_COLUMNEXPR = "JDBC_INDEX_DEFN_COLUMN_COLUMNEXPR";
	public static final String JDBC_INDEX_DEFN_COLUMN_COLUMNPOS = "JDBC_INDEX_DEFN_COLUMN_COLUMNPOS";
	public static final String JDBC_INDEX_DEFN_COLUMN_TABLESCHEMA = "JDBC_INDEX_DEFN_COLUMN_TABLESCHEMA";

	/**
	 * Keys for the column names read from exported key results, covering both the primary and the
	 * foreign side's table, column and schema, plus the delete rule.
	 */
	public static final String JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME = "JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME";
	public static final String JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME = "JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME";
	public static final String JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME = "JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME";
	public static final String JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME = "JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME";
	public static final String JDBC_EXPORTED_KEY_DELETE_RULE = "JDBC_EXPORTED_KEY_DELETE_RULE";
	public static final String JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME = "JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME";
	public static final String JDBC_EXPORTED_KEY_SCHEMA_NAME_PKSCHEMANAME = "JDBC_EXPORTED_KEY_SCHEMA_NAME_PKSCHEMANAME";

	/**
	 * Keys for the prefix and suffix text of index names that are specific to a workspace.
	 */
	public static final String WORKSPACE_SPECIFIC_INDEXNAME_PREFIX = "WORKSPACE_SPECIFIC_INDEXNAME_PREFIX";
	public static final String WORKSPACE_SPECIFIC_INDEXNAME_SUFFIX_01 = "WORKSPACE_SPECIFIC_INDEXNAME_SUFFIX_01";

	/**
	 * Keys for replacement markers in schema copy templates. Each marks where a table, alias,
	 * column, schema, key list, index or similar value is substituted into statement text fetched
	 * by get.
	 */
	public static final String SCHEMA_COPY_REPLACE_KEY_TABLENAME = "SCHEMA_COPY_REPLACE_KEY_TABLENAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_ALIASNAME = "SCHEMA_COPY_REPLACE_KEY_ALIASNAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_COLUMNNAME = "SCHEMA_COPY_REPLACE_KEY_COLUMNNAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN = "SCHEMA_COPY_REPLACE_KEY_COLUMN_DEFN";
	public static final String SCHEMA_COPY_REPLACE_KEY_CURRENT_USER = "SCHEMA_COPY_REPLACE_KEY_CURRENT_USER";

	public static final String SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA = "SCHEMA_COPY_REPLACE_KEY_DEST_SCHEMA";
	public static final String SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA = "SCHEMA_COPY_REPLACE_KEY_SRC_SCHEMA";
	public static final String SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA = "SCHEMA_COPY_REPLACE_KEY_WRITE_SCHEMA";
	public static final String SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA = "SCHEMA_COPY_REPLACE_KEY_READ_SCHEMA";
	public static final String SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT = "SCHEMA_COPY_REPLACE_KEY_VIEW_SELECT";
	public static final String SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_MATCH_WHERE = "SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_MATCH_WHERE";
	public static final String SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS = "SCHEMA_COPY_REPLACE_KEY_PRIMARY_KEY_COLUMNS";
	public static final String SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS = "SCHEMA_COPY_REPLACE_KEY_TABLE_COLUMNS";
	public static final String SCHEMA_COPY_REPLACE_KEY_KEY_RANGE = "SCHEMA_COPY_REPLACE_KEY_KEY_RANGE";
	public static final String SCHEMA_COPY_REPLACE_KEY_KEY = "SCHEMA_COPY_REPLACE_KEY_KEY";
	public static final String SCHEMA_COPY_REPLACE_KEY_INDEX_NAME = "SCHEMA_COPY_REPLACE_KEY_INDEX_NAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS = "SCHEMA_COPY_REPLACE_KEY_INDEX_COLUMNS";
	public static final String SCHEMA_CONDITION_REPLACE_KEY = "SCHEMA_CONDITION_REPLACE_KEY";
	public static final String SCHEMA_COPY_REPLACE_KEY_GENERATEDSOURCECOLUMN = "SCHEMA_COPY_REPLACE_KEY_GENERATEDSOURCECOLUMN";
	public static final String SCHEMA_COPY_REPLACE_KEY_GENERATEDTARGETCOLUMN = "SCHEMA_COPY_REPLACE_KEY_GENERATEDTARGETCOLUMN";

	/**
	 * Keys for DDL templates used when copying a schema. These cover schema, table, column, alias,
	 * view, primary key and index creation, plus the matching drop and delete forms.
	 */
	public static final String SCHEMA_COPY_VIEW_SELECT_SYNTAX = "SCHEMA_COPY_VIEW_SELECT_SYNTAX";
	public static final String SCHEMA_COPY_SCHEMA_CREATE = "SCHEMA_COPY_SCHEMA_CREATE_";
	public static final String SCHEMA_COPY_TABLE_CREATE_SYNTAX = "SCHEMA_COPY_TABLE_CREATE_SYNTAX_";
	public static final String SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX = "SCHEMA_COPY_COLUMN_SIZE_ALTER_SYNTAX_";
	public static final String SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX = "SCHEMA_COPY_TABLE_ADD_COLUMN_SYNTAX_";
	public static final String SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_LENGTH = "SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_LENGTH_";
	public static final String SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_PERCISION = "SCHEMA_COPY_TABLE_COLUMN_TYPE_WITH_PERCISION_";
	public static final String SCHEMA_COPY_ALIAS_CREATE_SYNTAX = "SCHEMA_COPY_ALIAS_CREATE_SYNTAX_";
	public static final String SCHEMA_COPY_ALIAS_DROP_SYNTAX = "SCHEMA_COPY_ALIAS_DROP_SYNTAX_";
	public static final String SCHEMA_COPY_VIEW_CREATE_SYNTAX = "SCHEMA_COPY_VIEW_CREATE_SYNTAX_";
	public static final String SCHEMA_COPY_VIEW_DROP_SYNTAX = "SCHEMA_COPY_VIEW_DROP_SYNTAX_";
	/**
	 * Keys for queries that check for an existing view by schema and name, in the general form and
	 * in the system-view form.
	 */
	public static final String SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME = "SCHEMA_COPY_FETCH_EXISTING_VIEW_DEFN_FOR_SCHEMA_AND_NAME";
	public static final String AS400_SCHEMA_CHECK_SYSTEM_VIEW_FOR_SCHEMA_AND_NAME = "AS400_SCHEMA_CHECK_SYSTEM_VIEW_FOR_SCHEMA_AND_NAME";
	public static final String SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX = "SCHEMA_COPY_PRIMARY_KEY_CREATE_SYNTAX_";
	public static final String SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX = "SCHEMA_COPY_PRIMARY_KEY_DELETE_SYNTAX_";
	public static final String SCHEMA_COPY_INDEX_CREATE_SYNTAX = "SCHEMA_COPY_INDEX_CREATE_SYNTAX";
	public static final String SCHEMA_COPY_INDEX_DROP_SYNTAX = "SCHEMA_COPY_INDEX_DROP_SYNTAX";
	public static final String SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX = "SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX";
	public static final String SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2 = "SCHEMA_COPY_UNIQUE_INDEX_CREATE_SYNTAX_2";
	public static final String SCHEMA_COPY_INDEX_ASC_COLUMN = "SCHEMA_COPY_INDEX_ASC_COLUMN";
	public static final String SCHEMA_COPY_INDEX_DESC_COLUMN = "SCHEMA_COPY_INDEX_DESC_COLUMN";

	/**
	 * Keys for queries and DDL about function-based indexes and generated columns. The drop and
	 * create keys end in an underscore, unlike the fetch key.
	 */
	public static final String SCHEMA_QUERY_FUNC_BASED_INDEX_SYNTAX = "SCHEMA_QUERY_FUNC_BASED_INDEX_SYNTAX";
	public static final String SCHEMA_FETCH_GENERATED_COLUMNS_SYNTAX = "SCHEMA_FETCH_GENERATED_COLUMNS_SYNTAX";
	public static final String SCHEMA_DROP_GENERATED_COLUMNS_SYNTAX = "SCHEMA_DROP_GENERATED_COLUMNS_SYNTAX_";
	public static final String SCHEMA_CREATE_GENERATED_COLUMNS_SYNTAX = "SCHEMA_CREATE_GENERATED_COLUMNS_SYNTAX_";

	/**
	 * Keys for the statements that read and update the key counter for CMWSSCHEMA and insert a new
	 * workspace row.
	 */
	public static final String SQL_TABLE_KEYS_UPDATE_FOR_CMWSSCHEMA = "SQL_TABLE_KEYS_UPDATE_FOR_CMWSSCHEMA";
	public static final String SQL_TABLE_KEYS_SELECT_FOR_CMWSSCHEMA = "SQL_TABLE_KEYS_SELECT_FOR_CMWSSCHEMA";
	public static final String SQL_TABLE_CMWSSCHEMA_INSERT_NEW_WORKSPACE = "SQL_TABLE_CMWSSCHEMA_INSERT_NEW_WORKSPACE";

	/**
	 * Keys for deleting table contents and for the lists of table, alias and view types handled by
	 * delete and replication.
	 */
	public static final String SCHEMA_DELETE_TABLE_CONTENTS = "SCHEMA_DELETE_TABLE_CONTENTS";
	public static final String SCHEMA_DELETE_TABLE_TYPE_LIST = "SCHEMA_DELETE_TABLE_TYPE_LIST";
	public static final String SCHEMA_REPLICATE_TABLE_TYPES = "SCHEMA_REPLICATE_TABLE_TYPES";
	public static final String SCHEMA_REPLICATE_ALIAS_TYPES = "SCHEMA_REPLICATE_ALIAS_TYPES";
	public static final String SCHEMA_REPLICATE_VIEW_TYPES = "SCHEMA_REPLICATE_VIEW_TYPES";

	/**
	 * Keys for queries that read the current tablespace, database name, storage group, space
	 * quantities, buffer pools and the related AU settings.
	 */
	public static final String DB_CURRENT_TABLESPACE_RETRIEVE = "DB_CURRENT_TABLESPACE_RETRIEVE";
	public static final String DB_CURRENT_DBNAME_RETRIEVE = "DB_CURRENT_DBNAME_RETRIEVE";
	public static final String DB_CURRENT_AUSTGROUP_RETRIEVE = "DB_CURRENT_AUSTGROUP_RETRIEVE";
	public static final String DB_CURRENT_PRIQTY_RETRIEVE = "DB_CURRENT_PRIQTY_RETRIEVE";
	public static final String DB_CURRENT_SECQTY_RETRIEVE = "DB_CURRENT_SECQTY_RETRIEVE";
	public static final String DB_CURRENT_BUFFERPOOL_RETRIEVE = "DB_CURRENT_BUFFERPOOL_RETRIEVE";
	public static final String DB_CURRENT_UINDEXK_BUFFERPOOL_RETRIEVE = "DB_CURRENT_UINDEXK_BUFFERPOOL_RETRIEVE";
	public static final String DB_CURRENT_UINDEXK_RETRIEVE = "DB_CURRENT_UINDEXK_RETRIEVE";
	public static final String DB_CURRENT_AUCOLUMN_RETRIEVE = "DB_CURRENT_AUCOLUMN_RETRIEVE";
	public static final String DB_CURRENT_AUTABLE_RETRIEVE = "DB_CURRENT_AUTABLE_RETRIEVE";
	public static final String DB_CURRENT_AUINDEX_RETRIEVE = "DB_CURRENT_AUINDEX_RETRIEVE";
	public static final String DB_CURRENT_AUBUFFERPOOL_RETRIEVE = "DB_CURRENT_AUBUFFERPOOL_RETRIEVE";
	public static final String DB_CURRENT_AUTABLESPACE_RETRIEVE = "DB_CURRENT_AUTABLESPACE_RETRIEVE";
	public static final String DB_CURRENT_STGROUP_RETRIEVE = "DB_CURRENT_STGROUP_RETRIEVE";

	/**
	 * Keys for tablespace, storage group, quantity and buffer pool markers used in table and AU
	 * table creation templates. The two CREATE keys end in an underscore.
	 */
	public static final String SCHEMA_COPY_REPLACE_KEY_INBUFFER_POOL = "SCHEMA_COPY_REPLACE_KEY_INBUFFER_POOL";
	public static final String SCHEMA_COPY_REPLACE_KEY_UNIINDEX = "SCHEMA_COPY_REPLACE_KEY_UNIINDEX";
	public static final String SCHEMA_COPY_TABLE_CREATE_TABLESPACE_SYNTAX = "SCHEMA_COPY_TABLE_CREATE_TABLESPACE_SYNTAX_";
	public static final String SCHEMA_COPY_REPLACE_KEY_TBSPACE_NAME = "SCHEMA_COPY_REPLACE_KEY_TBSPACE_NAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_DB_NAME = "SCHEMA_COPY_REPLACE_KEY_DB_NAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_STGROUP = "SCHEMA_COPY_REPLACE_KEY_STGROUP";
	public static final String SCHEMA_COPY_REPLACE_KEY_PRIQTY_NAME = "SCHEMA_COPY_REPLACE_KEY_PRIQTY_NAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_SECQTY_NAME = "SCHEMA_COPY_REPLACE_KEY_SECQTY_NAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_BUFFER_POOL = "SCHEMA_COPY_REPLACE_KEY_BUFFER_POOL";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUBUFFER_POOL = "SCHEMA_COPY_REPLACE_KEY_AUBUFFER_POOL";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUTABLE_NAME = "SCHEMA_COPY_REPLACE_KEY_AUTABLE_NAME";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUTABLE_SPACE = "SCHEMA_COPY_REPLACE_KEY_AUTABLE_SPACE";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUCOLUMN = "SCHEMA_COPY_REPLACE_KEY_AUCOLUMN";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUINDEX = "SCHEMA_COPY_REPLACE_KEY_AUINDEX";
	public static final String SCHEMA_COPY_AUTABLE_CREATE_SYNTAX = "SCHEMA_COPY_AUTABLE_CREATE_SYNTAX_";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUSTGROUP = "SCHEMA_COPY_REPLACE_KEY_AUSTGROUP";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUTABLE_SPACE_TEMP = "SCHEMA_COPY_REPLACE_KEY_AUTABLE_SPACE_TEMP";
	public static final String SCHEMA_COPY_REPLACE_KEY_AUINDEX_TEMP = "SCHEMA_COPY_REPLACE_KEY_AUINDEX_TEMP";

	/**
	 * Keys for creating version tables, the tablespace marker and the two tablespace choices, and
	 * the base keys for table names and primary, unique and plain index columns. Most of these end
	 * in an underscore.
	 */
	public static final String SCHEMA_VERSION_TABLE_CREATE_SYNTAX = "SCHEMA_VERSION_TABLE_CREATE_SYNTAX_";
	public static final String SCHEMA_REPLACE_KEY_TABLESPACE = "SCHEMA_REPLACE_KEY_TABLESPACE";
	public static final String SCHEMA_VERSION_TABLE_CREATE_USERSPACE1 = "SCHEMA_VERSION_TABLE_CREATE_USERSPACE1";
	public static final String SCHEMA_VERSION_TABLE_CREATE_TAB8K = "SCHEMA_VERSION_TABLE_CREATE_TAB8K";
	public static final String SCHEMA_VERSION_TABLE = "SCHEMA_VERSION_TABLE_";
	public static final String SCHEMA_VERSION_TABLE_PK_COLUMN = "SCHEMA_VERSION_TABLE_PK_COLUMN_";
	public static final String SCHEMA_VERSION_TABLE_UIND_COLUMN = "SCHEMA_VERSION_TABLE_UIND_COLUMN_";
	public static final String SCHEMA_VERSION_TABLE_IND_COLUMN = "SCHEMA_VERSION_TABLE_IND_COLUMN_";
	/**
	 * Keys for index name prefixes and unique index creation syntax.
	 */
	public static final String SCHEMA_UNIQUE_INDEX_NAME_PREFIX = "SCHEMA_UNIQUE_INDEX_NAME_PREFIX";
	public static final String SCHEMA_INDEX_NAME_PREFIX = "SCHEMA_INDEX_NAME_PREFIX";
	public static final String SCHEMA_UNIQUE_INDEX_CREATE_SYNTAX = "SCHEMA_UNIQUE_INDEX_CREATE_SYNTAX";

	/**
	 * Keys for the column names of version tables, each resolved through get so that the names
	 * come only from the bundle.
	 */
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID = "SCHEMA_VERSION_TABLE_COLUMN_CMVERSNINFO_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CONTAINER_ID = "SCHEMA_VERSION_TABLE_COLUMN_CONTAINER_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CONFIG_GROUP_ID = "SCHEMA_VERSION_TABLE_COLUMN_CONFIG_GROUP_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID = "SCHEMA_VERSION_TABLE_COLUMN_OBJECT_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID = "SCHEMA_VERSION_TABLE_COLUMN_STOREENT_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID = "SCHEMA_VERSION_TABLE_COLUMN_MEMBER_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_USED_IN_PROD = "SCHEMA_VERSION_TABLE_COLUMN_USED_IN_PROD";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_VERSN_IDENTIFIER = "SCHEMA_VERSION_TABLE_COLUMN_VERSN_IDENTIFIER";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_UI_OBJECT_NAME = "SCHEMA_VERSION_TABLE_COLUMN_UI_OBJECT_NAME";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_NAME = "SCHEMA_VERSION_TABLE_COLUMN_NAME";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_COMMENTS = "SCHEMA_VERSION_TABLE_COLUMN_COMMENTS";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CREATETIME = "SCHEMA_VERSION_TABLE_COLUMN_CREATETIME";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_FIELD1 = "SCHEMA_VERSION_TABLE_COLUMN_FIELD1";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_FIELD2 = "SCHEMA_VERSION_TABLE_COLUMN_FIELD2";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_FIELD3 = "SCHEMA_VERSION_TABLE_COLUMN_FIELD3";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_FIELD4 = "SCHEMA_VERSION_TABLE_COLUMN_FIELD4";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_FIELD5 = "SCHEMA_VERSION_TABLE_COLUMN_FIELD5";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER = "SCHEMA_VERSION_TABLE_COLUMN_OPTCOUNTER";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_WORKSPACE = "SCHEMA_VERSION_TABLE_COLUMN_WORKSPACE";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASKGRP = "SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASKGRP";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASK = "SCHEMA_VERSION_TABLE_COLUMN_CONTENT_TASK";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_LASTUPDATE = "SCHEMA_VERSION_TABLE_COLUMN_LASTUPDATE";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_OBJECT_DELETED = "SCHEMA_VERSION_TABLE_COLUMN_OBJECT_DELETED";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_MODIFIED = "SCHEMA_VERSION_TABLE_COLUMN_MODIFIED";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_ID = "SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_TYPE_ID = "SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCOLL_TYPE_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_COLL_IDENTIFIER = "SCHEMA_VERSION_TABLE_COLUMN_COLL_IDENTIFIER";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCHGLOG_ID = "SCHEMA_VERSION_TABLE_COLUMN_CMVERSNCHGLOG_ID";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_STATUS = "SCHEMA_VERSION_TABLE_COLUMN_STATUS";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_FILTER = "SCHEMA_VERSION_TABLE_COLUMN_FILTER";
	public static final String SCHEMA_VERSION_TABLE_COLUMN_NOUN = "SCHEMA_VERSION_TABLE_COLUMN_NOUN";

	/**
	 * Keys for delete constraint syntax, constraint name prefix, foreign key column and foreign
	 * table and column bases, and the markers substituted into constraint templates.
	 */
	public static final String SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX = "SCHEMA_DELETE_CONSTRAINT_CREATE_SYNTAX";
	public static final String SCHEMA_CONSTRAINT_NAME_PREFIX = "SCHEMA_CONSTRAINT_NAME_PREFIX";
	public static final String SCHEMA_VERSION_TABLE_FK_COLUMN = "SCHEMA_VERSION_TABLE_FK_COLUMN_";
	public static final String SCHEMA_VERSION_TABLE_FOREIGN_TABLE = "SCHEMA_VERSION_TABLE_FOREIGN_TABLE_";
	public static final String SCHEMA_VERSION_TABLE_FOREIGN_COLUMN = "SCHEMA_VERSION_TABLE_FOREIGN_COLUMN_";
	public static final String SCHEMA_REPLACE_KEY_CONSTRAINT_NAME = "SCHEMA_REPLACE_KEY_CONSTRAINT_NAME";
	public static final String SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME = "SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_TABLE_NAME";
	public static final String SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME = "SCHEMA_REPLACE_KEY_CONSTRAINT_FOREIGN_COLUMN_NAME";

	/**
	 * Key for the query that selects indexes tied to constraints.
	 */
	public static final String SCHEMA_SELECT_CONSTRAINT_INDEX_SYNTAX = "SCHEMA_SELECT_CONSTRAINT_INDEX_SYNTAX";

	/**
	 * Key for the query that reads trigger definitions, with the next key naming the trigger
	 * column to read.
	 */
	public static final String SCHEMA_QUERY_TRIGGER_SYNTAX = "SCHEMA_QUERY_TRIGGER_SYNTAX";

	public static final String TRIGGER_COLUMNNAME = "TRIGGER_COLUMNNAME";
	/**
	 * Key for the query or flag text that limits index handling to function-based indexes.
	 */
	public static final String IS_FUNCTION_BASED_INDEX_ONLY = "IS_FUNCTION_BASED_INDEX_ONLY";

	/**
	 * Key whose bundle value gives the base schema used for aliases.
	 */
	public static final String SCHEMA_BASE_FOR_ALIAS = "SCHEMA_BASE_FOR_ALIAS";



	// constructor
	private ContentManagementSQLResource() {
	}

	/**
	 * Shared by every thread and every call to get, with no synchronization or volatile marker, so
	 * a change made on one thread is not guaranteed to be seen at once on another. It is empty by
	 * default, which makes the prefixed key equal the plain key. A null prefix is not rejected:
	 * string concatenation turns it into the text null ahead of the key.
	 */
	private static String iPropertyFileKeyPrefix = "";

	//
	// get the value of this key from the ContentManagementSQLResources.properties,
	// trying the prefixed key first and falling back to the plain key
	//
	public static String get(final String key) {
		// Method label passed to the trace logger together with the class name.
		final String METHODNAME = "get(String key)";
		// With prefix P. and key DB_SYNTAX_SELECT, the first lookup is for P.DB_SYNTAX_SELECT.
		// With a null key this becomes the text null, and on a miss the fallback below throws
		// NullPointerException from getString.
		final String prefixedKey = iPropertyFileKeyPrefix + key;
		String value = null;
		try {
			// handleGetObject searches only this bundle's own entries, not its parent chain, and
			// returns null instead of throwing when the key is absent. An entry defined only in a
			// parent bundle therefore misses here and is found by the fallback. The cast relies on
			// the loaded bundle being a PropertyResourceBundle.
			value = (String)((PropertyResourceBundle)RESOURCEBUNDLE).handleGetObject(prefixedKey);
		} catch (MissingResourceException e) {
			// The message is traced only when trace is enabled. Either way the exception is
			// absorbed, value stays null, and the fallback below runs.
			if (WcContentTraceLogger.isLoggableTrace()) {
				WcContentTraceLogger.trace(ContentManagementSQLResource.class.getName(), METHODNAME, e.getLocalizedMessage());
			}
		}
		// Falls back to the unprefixed key. Unlike handleGetObject, getString also searches parent
		// bundles and throws MissingResourceException when the key is found nowhere, so get
		// returns text or throws and never returns null for a missing non-null key. Example with
		// prefix P.: if only K is defined, get returns K's value; if both P.K and K are defined,
		// P.K wins; if neither is, the exception reaches the caller. With the default empty
		// prefix, a miss checks K twice.
		value = value==null? RESOURCEBUNDLE.getString(key): value;

		return value;
	}

	/**
	 * Sets the prefix that every later get call tries first, for all callers at once. An empty
	 * string brings back plain-key lookups only. Strings already returned by get are not affected.
	 */
	public static void setPropertyFileKeyPrefix(final String prefix) {
		iPropertyFileKeyPrefix = prefix;
	}

}
