/*
 * Declares the string keys that name data service system messages, grouped by the range comments
 * into configuration, property manager, query service and key manager codes. Each key is CWXFD
 * followed by a four-digit number and a letter, except two configuration keys that use CWXFR
 * instead. The interface adds these keys to the ones it inherits from
 * DataServiceClientSystemMessageKeys, so a class that implements it can reach both sets by simple
 * name. The values are constant expressions, so each one is fixed into every class that reads it
 * when that class is built, and a changed value reaches that class only after it is rebuilt.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.logging;

import com.ibm.commerce.foundation.logging.DataServiceClientSystemMessageKeys;

/**
 * This interface defines message keys for system messages.
 */
public interface DataServiceSystemMessageKeys extends DataServiceClientSystemMessageKeys
{  
	/**
	 * Holds a notice string, not a message key; it carries no CWXFD code and sits outside the
	 * numbered ranges below.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// PLEASE USE THE RANGE 0001-1000 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR THE CONFIGURATION RELATED CODE
	public static final String CONFIG_FAILED_TO_LOAD_METADATA_FILE = "CWXFD0001E";
	/**
	 * Configuration codes climb one by one from here, so a new configuration key takes the next
	 * free number below 1000 to stay in the range the block comment reserves.
	 */
	public static final String CONFIG_INVALID_PROPERTY_TABLE_MAPPING = "CWXFD0002E";
	public static final String CONFIG_INVALID_CONTEXT_NAME = "CWXFD0003E";
	public static final String CONFIG_FAILED_TO_OBTAIN_CONTEXT_VALUE = "CWXFD0004E";
	public static final String CONFIG_INVALID_BASE_TABLE_MAPPING = "CWXFD0005E";
	public static final String CONFIG_INVALID_TABLE_NAME = "CWXFD0006E";
	public static final String CONFIG_FAILED_TO_LOAD_DATAMEDIATORFACTORY_CLASS = "CWXFD0007E";
	public static final String CONFIG_FILE_DATAMEDIATOR_NOT_SUPPORTED = "CWXFD0008E";
	public static final String CONFIG_DATA_SERVICE_IS_NOT_CONFIGURED = "CWXFD0009E"; 
	public static final String CONFIG_INVALID_COLUMN_NAME = "CWXFD0010E";
	public static final String CONFIG_FOREIGN_KEY_UNDEFINED = "CWXFD0011E";
	public static final String CONFIG_FAILED_TO_LOAD_DATAMEDIATOR_CONFIG_FILE = "CWXFD0012E";
	public static final String CONFIG_TABLE_NAME_NOT_FOUND = "CWXFD0013E";
	public static final String CONFIG_NO_PRIMARY_KEY = "CWXFD0014E";
	public static final String CONFIG_TABLE_NOT_DEFINED = "CWXFD0015E";
	public static final String CONFIG_TABLE_WITH_PROPERTY_NOT_DEFINED = "CWXFD0016E";
	public static final String CONFIG_DUPLICATE_XPATH_NAME = "CWXFD0017E";
	public static final String CONFIG_DUPLICATE_ASSOCIATED_SQL_NAME = "CWXFD0018E";
	public static final String CONFIG_DUPLICATE_PROFILE_NAME = "CWXFD0019E";
	public static final String CONFIG_IOEXCEPTION = "CWXFD0020E";
	public static final String CONFIG_CANNOT_DEFINE_MORE_THAN_ONE_ENTITY_BLOCK_IN_PROFILE = "CWXFD0021E";
	public static final String CONFIG_NO_STATEMENT = "CWXFD0022E";
	public static final String CONFIG_ENTITY_INVALID_TABLE_NAME = "CWXFD0023E";
	public static final String CONFIG_GRAPH_COMPOSER_FAILED_TO_LOAD = "CWXFD0024E";
	public static final String CONFIG_ENTITY_ASSOC_NOT_FOUND = "CWXFD0025E";
	public static final String CONFIG_SQL_INVALID_ENTITY_TABLE_NAME =  "CWXFD0026E";
	public static final String CONFIG_SQL_DEFINITION_NOT_ALLOWED = "CWXFD0027E";
	public static final String CONFIG_SQL_INVALID_VALUE = "CWXFD0028E";
	public static final String CONFIG_SQL_COMPOSER_FAILED_TO_LOAD = "CWXFD0029E";
	public static final String CONFIG_DEFINITION_INVALID = "CWXFD0030E";
	public static final String CONFIG_COLS_DEFINITION_NOT_FOUND = "CWXFD0031E"; 
	public static final String CONFIG_END_STATEMENT_NOT_FOUND = "CWXFD0032E";  
	public static final String CONFIG_NO_END_SYMBOL_STATEMENT = "CWXFD0033E";
	public static final String CONFIG_DUPLICATE_COLS_DEFINITION_NAME = "CWXFD0034E";
	public static final String CONFIG_INVALID_COLS_TABLE = "CWXFD0035E";
	public static final String CONFIG_INVALID_COLS_COLUMN = "CWXFD0036E";
	public static final String CONFIG_INVALID_COLS_DEFINITION = "CWXFD0037E"; 
	public static final String CONFIG_INVALID_COLS_FORMAT = "CWXFD0038E"; 
	public static final String CONFIG_FAILED_TO_INITIALIZE_COMPONENT_CONFIG_FILE = "CWXFD0039E"; 
	public static final String CONFIG_MISSING_SQL_NAME = "CWXFD0040E";
	public static final String CONFIG_MISSING_ENTITY_TABLE_NAME = "CWXFD0041E";
	public static final String CONFIG_MISSING_SQL_DEFINITION = "CWXFD0042E";
	public static final String CONFIG_MISSING_ENTITY_TABLE_NAME_IN_PROFILE = "CWXFD0043E";
	public static final String CONFIG_MISSING_ASSOC_SQLS = "CWXFD0044E";
	public static final String CONFIG_ENTITY_TABLE_NAME_IN_PROFILE_NOT_MATCH_WITH_THAT_OF_ASSO_SQL_STMT = "CWXFD0045E";
	/**
	 * Numbering skips 0046 here; no constant in this interface uses that code.
	 */
	public static final String CONFIG_INTEGER_FORMAT_INVALID = "CWXFD0047E";
	public static final String CONFIG_DUPLICATE_UTILITY_SQL_NAME = "CWXFD0048E";
	/**
	 * Uses the CWXFR prefix instead of CWXFD, as the next key does, so a search over CWXFD codes
	 * will not find these two.
	 */
	public static final String CONFIG_INVALID_CONFIG_ATTRIBUTE_VALUE = "CWXFR0049E";
	public static final String UNSUPPORTED_SEARCH_QUERY = "CWXFR0050E";
	/**
	 * Numbering returns to the CWXFD prefix from 0051 onward.
	 */
	public static final String CONFIG_MISSING_ENTITY_PKS_TAG_IN_ASSOC_SQL = "CWXFD0051E";  
	public static final String CONFIG_PROFILE_NAME_NOT_FOUND_BEFORE_EXTENDS = "CWXFD0052E";
	public static final String CONFIG_CANNOT_SPECIFY_BASE_TABLE_NAME = "CWXFD0053E";
	
	/**
	 * Keys from 0052 to 0057 cover profile extension and base table rules, and 0058 and 0059 below
	 * cover profile aliases.
	 */
	public static final String CONFIG_BASE_TABLE_NAME_DIFFERENT_FOR_ASSOC_SQLS_IN_PROFILE = "CWXFD0054E";
	public static final String CONFIG_MISSING_ENTITY_BLOCK_IN_PROFILE = "CWXFD0055E";
	public static final String CONFIG_EXTENSION_PROFILE_MORE_THAN_ONE_LEVEL = "CWXFD0056E";
	public static final String CONFIG_PARENT_PROFILE_NOT_FOUND = "CWXFD0057E";
	
	public static final String CONFIG_BASE_TABLE_FOR_PROFILE_ALIASES_NOT_FOUND = "CWXFD0058E";
	public static final String CONFIG_INVALID_PROFILE_ALIAS_FORMAT = "CWXFD0059E";
	
	/**
	 * This is the highest configuration code at 0060, which leaves 0061 to 1000 free under the
	 * range comment.
	 */
	public static final String CONFIG_XPATH_SQL_KEY_PROCESSOR_FAILED_TO_LOAD = "CWXFD0060E";
	
	// PLEASE USE THE RANGE 1000-1020 TO IDENTIFY PROPERTY MANAGER MESSAGES
	public static final String PM_INVALID_METADATA_MAPPER = "CWXFD1001E";
	/**
	 * Property manager codes run from 1001 to 1005, inside the 1000-1020 range that the block
	 * comment reserves.
	 */
	public static final String PM_INVALID_DB_TYPE = "CWXFD1002E";
	public static final String PM_TABLE_NAME_NOT_DEFINE_FOR_CLASS = "CWXFD1003E";
	public static final String PM_INVALID_QUERY_EXPRESSION = "CWXFD1004E";	
	public static final String PM_INVALID_EXTENDED_QUERY_EXPRESSION = "CWXFD1005E";	
	
	// PLEASE USE THE RANGE 2000-3000 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR the query service related CODE
	public static final String QS_MISSING_SUBSTITUTION_TAG = "CWXFD2001E";
	public static final String QS_UNEXPECTED_MUTLI_COLUMN_PRIMARY_KEY = "CWXFD2002E";
	public static final String QS_SQL_EXCEPTION = "CWXFD2003E";
	public static final String QS_INVALID_SUBSTITUTION_PARAMETER = "CWXFD2004E";
	public static final String QS_INVALID_CONTEXT_KEY = "CWXFD2005E"; 
	public static final String QS_INVALID_CONTEXT_VALUE = "CWXFD2006E";
	public static final String QS_UNABLE_TO_SEARCH_MULTIPLE_ENTITY_TABLES = "CWXFD2007E";		
	/**
	 * Code 2008 is skipped, so query service numbering jumps from 2007 to 2009.
	 */
	public static final String QS_INVALID_DB_KEY_VALUE = "CWXFD2009E";		
	public static final String QS_MISSING_DIRECT_SQL_IN_A_QUERY_TEMPLATE = "CWXFD2010E"; 
	public static final String QS_UNEXPECTED_UPDATE_RETURN_COUNT = "CWXFD2011E"; 
	
	// PLEASE USE THE RANGE 3000-3020 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR THE KEY MANAGER RELATED CODE
	public static final String KM_TABLE_NAME_NOT_FOUND = "CWXFD3001E";
	public static final String KM_SQL_EXCEPTION_FOR_TABLENAME = "CWXFD3002E";
	public static final String KM_SQL_EXCEPTION = "CWXFD3003E";
	public static final String KM_TABLE_NAME_IS_NULL = "CWXFD3004E";
	public static final String KM_SDO_NAME_IS_NULL = "CWXFD3005E";
	/**
	 * Carries code 3006, which is different from the 3016 that KM_INVALID_PREFETCHSIZE carries
	 * despite the similar name, so the two keys are separate codes.
	 */
	public static final String KM_ILLEGAL_PREFETCH_SIZE = "CWXFD3006E";
	public static final String KM_INVALID_KEY_RANGE = "CWXFD3007E";
	public static final String KM_SQL_EXCEPTION_CLOSE_CONNECTION = "CWXFD3008E";
	public static final String KM_NAMING_EXCEPTION = "CWXFD3009E";
	public static final String KM_CREATE_EXCEPTION = "CWXFD3010E";
	public static final String KM_REMOTE_EXCEPTION = "CWXFD3011E";
	
	/**
	 * Code 3012 is skipped, and numbering resumes at 3013.
	 */
	public static final String KM_INCREMENT_EXCEPTION = "CWXFD3013E";
	public static final String KM_INVALID_COUNTER_LT_LOWERBOUND = "CWXFD3014E";
	public static final String KM_INVALID_COUNTER_GT_UPPERBOUND = "CWXFD3015E";
	public static final String KM_INVALID_PREFETCHSIZE = "CWXFD3016E";
	  	
	/**
	 * This is the last key manager code at 3017; the range comment reserves 3000-3020, which
	 * leaves 3018 to 3020 free.
	 */
	public static final String KM_NOT_AVAILABLE = "CWXFD3017E";   	
}
