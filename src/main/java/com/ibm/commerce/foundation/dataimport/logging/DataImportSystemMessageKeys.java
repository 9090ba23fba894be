/*
 * Defines string constants that identify data import error messages, each tying one kind of
 * failure (SQL, naming, I/O, parsing, class loading, Solr, temporary table, transformer) to a
 * distinct code made of a shared prefix and a four-digit sequence number.
 */
package com.ibm.commerce.foundation.dataimport.logging;

/**
 * Holds internal message keys for the data Loader subsystem.
 *
 */

public interface DataImportSystemMessageKeys {
    /**
     * A notice string, not a message key, so it falls outside the numbered sequence below.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Codes run from 0001 to 0020 without gaps or repeats; a new key should take 0021 so that
     * every constant stays unique.
     */
    public static final String _ERR_GENERIC = "CWFDIH0001";
    public static final String _ERR_SQL_EXCEPTION = "CWFDIH0002";
    public static final String _ERR_NAMING_EXCEPTION = "CWFDIH0003";
    public static final String _ERR_IO_EXCEPTION = "CWFDIH0004";
    public static final String _ERR_PARSE_CONFIG_EXCEPTION = "CWFDIH0005";
    public static final String _ERR_CLASS_NOT_FOUND_EXCEPTION = "CWFDIH0006";
    public static final String _ERR_DB_CONNECTION_CREATE = "CWFDIH0007";
    public static final String _ERR_CLASS_INSTANTIATION_EXCEPTION = "CWFDIH0008";
    public static final String _ERR_SAX_EXCEPTION = "CWFDIH0009";
    public static final String _ERR_NULL_POINTER_EXCEPTION = "CWFDIH0010";
    public static final String _ERR_INTERRUPTED_EXCEPTION = "CWFDIH0011";
    public static final String _ERR_URL_MALFORMED_EXCEPTION = "CWFDIH0012";
    public static final String _ERR_IO_NATIVE_EXCEPTION = "CWFDIH0013";
    public static final String _ERR_SOLR_SERVER_EXCEPTION = "CWFDIH0014";

    public static final String _ERR_OBJECT_IN_LIST_NOT_SOLRDOCUMENTDATAOBJECT = "CWFDIH0015";
    public static final String _ERR_MISSING_SOLRINDEXBATCHSERVICE = "CWFDIH0016";
    public static final String _ERR_MISSING_CORE_NAME = "CWFDIH0017";

    public static final String _ERR_CREATE_GLOBAL_TEMPORARY_TABLE_EXCEPTION = "CWFDIH0018";
    public static final String _ERR_DB_CONNECTION = "CWFDIH0019";

    public static final String _ERR_TRANSFORMER_EXCEPTION = "CWFDIH0020";
}
