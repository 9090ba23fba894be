package com.ibm.commerce.foundation.dataimport.preprocess;

/**
 * Constants referred by the DataImport Unified programs.
 */
public interface DataImportPreProcessDatabaseQueryConstants {

	/**
	 * Queries that use ? are run as prepared statements. The parameter order is the order of the ?
	 * marks.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String FIND_SOLR_ENABLED_LANGUAGE_IDS ="select languages from srchconf where indextype = ? and indexscope = ?";

	/**
	 * Returns only negative language ids, because the filter is language_id < 0.
	 */
	public static final String GET_ALL_LANGUAGE_IDS = "select language_id from language where language_id < 0";

	public static final String GET_LANG_ID_BY_LOCALENAME = "select language_id from language where localename = ?";
	
	/**
	 * The result columns are read by name, so DB_COL_SEARCH_FIELD_NAME, DB_COL_ATTR_NAME,
	 * DB_COL_SEPARATOR and DB_COL_ATTR_TYPE_ID must keep matching this select list.
	 */
	public static final String GET_CLASSIC_ATTR_SEARCH_MAPPING = "select srchFieldName, attrName, separator, attrType_id from clsattrsrchconf where mastercatalog_id = ? and language_id = ? and temptablepfix = ?";

    /**
     * The same shape as the classic mapping, but keyed by attr_id. This one has no language
     * filter.
     */
    public static final String GET_AD_ATTR_SEARCH_MAPPING = "select srchFieldName, attr_id, separator, attrType_id from attrdictsrchconf where mastercatalog_id = ? and temptablepfix = ?";

    /**
     * Like GET_AD_ATTR_SEARCH_MAPPING without the temptablepfix filter, so it returns mappings for
     * every prefix of the catalog.
     */
    public static final String GET_ALL_AD_ATTR_SEARCH_MAPPING = "select srchFieldName, attr_id, separator, attrType_id from attrdictsrchconf where mastercatalog_id = ?";

	/**
	 * The SQL statement to retrieve&nbsp; the language identifiers from the SRCHCONF database table.
	 */
	static final String SQL_GET_LANG_ID_BY_INDEX_TYPE_SCOPE = ("select languages from srchconf where indextype=? and indexscope=?");

	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_LANG_ID = "language_id";
	
	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_MASTER_CAT_ID = "mastercatalog_id";
	
	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_UNPUBLISHED = "unpublished";	
	
	/**
	 * The Boolean value for column unpublished
	 */
	public static final int DB_COL_UNPUBLISHED_VALUE = 0;
	
	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_PUBLISHED = "published";
	
	/**
	 * The Boolean value for column published
	 */
	public static final int DB_COL_PUBLISHED_VALUE = 1;
	
	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_TEMP_TABLE_PREFIX = "tempTablePfix";
	
	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_SEARCH_FIELD_NAME = "srchFieldName";
	
	/**
	 * The SQL table column name in the result set of database table.
	 */
	public static final String DB_COL_ATTR_NAME = "attrname";
    
    /**
     * The SQL table column name in the result set of database table.
     */
    public static final String DB_COL_SEPARATOR = "separator";
    
    /**
     * Column name of the attribute id. It has the same text as SQL_VALUE_TAG_ATTR_ID, but one is a
     * column and the other is an SQL value tag.
     */
    public static final String DB_COL_ATTR_ID = "attr_id";
   
   /**
    * Must match the attrType_id column in the mapping queries above.
    */
   public static final String DB_COL_ATTR_TYPE_ID = "attrType_id";
	
	/**
	 * The SQL value tag name for attribute name
	 */ 
	public static final String SQL_VALUE_TAG_ATTR_NAME = "attr_name";
    
    /**
     * The SQL value tag name for attribute identifier
     */ 
    public static final String SQL_VALUE_TAG_ATTR_ID = "attr_id";
	
	/**
	 * The SQL value tag name for start value
	 */ 
	public static final String SQL_VALUE_TAG_START_VALUE = "start_value";
	
	/**
	 * The SQL value tag name for end value
	 */ 
	public static final String SQL_VALUE_TAG_END_VALUE = "end_value";
	
	/**
	 * The SQL value tag name for entry table
	 */ 
	public static final String SQL_VALUE_ENTRY_TABLE = "entry_table";
	
    
    /**
	 * The constant for  DELTA building preprocess, the "DELETE FROM TI_DELTA_CATENTRY" SQL statement.
	 */
    static final String SQL_DELETE_FROM_DELTA_BUILD =  "DELETE FROM TI_DELTA_CATENTRY CE WHERE CE.MASTERCATALOG_ID=? AND CE.CATENTRY_ID in (SELECT " +
    		"CATENTRY_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_CATENTRY WHERE ACTION='P' AND MASTERCATALOG_ID=?)";
    
    /**
	 * The constant for  full build, the "DELETE FROM TI_DELTA_CATENTRY".
	 */
    static final String SQL_DELETE_DELTA_TABLE_FOR_FULL_BUILD = "DELETE FROM TI_DELTA_CATENTRY CE WHERE CE.MASTERCATALOG_ID=? AND CE.ACTION!='P'";
    
    /**
	 * The constant for  DELTA build, the "DELETE FROM TI_DELTA_CATGROUP" SQL statement.
	 */
    static final String SQL_DELETE_DELTA_CATGROUP_TABLE_DELTA_BUILD =  "DELETE FROM TI_DELTA_CATGROUP CG WHERE CG.MASTERCATALOG_ID=? AND CG.CATGROUP_ID in (SELECT " +
    		"CATGROUP_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_CATGROUP WHERE ACTION='P' AND MASTERCATALOG_ID=?) ";
    
    /**
	 * The constant for  full build, the "DELETE FROM TI_DELTA_CATGROUP" SQL statement.
	 */
    static final String SQL_DELETE_DELTA_CATGROUP_TABLE_FULLBUILD = "DELETE FROM TI_DELTA_CATGROUP CG WHERE CG.MASTERCATALOG_ID=? AND CG.ACTION!='P'";
    
    /**
	 * The constant for  DELTA build, the "DELETE FROM TI_DELTA_INVENTORY" SQL statement.
	 */
    static final String SQL_DELETE_DELTA_INVENTORY_TABLE_DELTA_BUILD =  "DELETE FROM TI_DELTA_INVENTORY INVT WHERE INVT.MASTERCATALOG_ID=? AND INVT.CATENTRY_ID in (SELECT " +
    		"CATENTRY_ID FROM #TABLE_NAME#) AND LASTUPDATE<(SELECT LASTUPDATE FROM TI_DELTA_INVENTORY WHERE ACTION='P' AND MASTERCATALOG_ID=?)";
    
    /**
	 * The constant for  full build, the "DELETE FROM TI_DELTA_INVENTORY" SQL statement.
	 */
    static final String SQL_DELETE_DELTA_INVENTORY_TABLE_FULLBUILD = "DELETE FROM TI_DELTA_INVENTORY INVT WHERE INVT.MASTERCATALOG_ID=? AND INVT.ACTION!='P'";
}
