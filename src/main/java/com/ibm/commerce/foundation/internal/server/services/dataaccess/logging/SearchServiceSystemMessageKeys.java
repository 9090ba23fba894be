package com.ibm.commerce.foundation.internal.server.services.dataaccess.logging;

/**
 * This interface defines message keys for search service system messages.
 */

public interface SearchServiceSystemMessageKeys {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// PLEASE USE THE RANGE 0001-1000 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR THE SEARCH SERVICE CONFIGURATION RELATED CODE
	public static final String CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROVIDER_CLASS = "CWXFS0001E";
	public static final String CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROCESSOR_CLASS = "CWXFS0002E";
	public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_EXPRESSION_PROVIDER_CLASS = "CWXFS0003E";	
	
	/**
	 * Ends in W, unlike the E keys around it.
	 */
	public static final String NO_CORE_DEFINED_IN_FILE = "CWXFS0004W";	
	public static final String SEARCH_SERVER_INITIALIZED_FAIL_NO_CORE = "CWXFS0005W";	
	
	public static final String MISSING_MAPPING_FROM_XPATH_TO_SEARCH_QUERY = "CWXFS0006E";
	
	public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_PREPROCESSOR_CLASS = "CWXFS0007E";
	public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_POSTPROCESSOR_CLASS = "CWXFS0008E";
	/**
	 * Code 0009 is skipped, and numbering goes from 0008 to 0010.
	 */
	public static final String INCOMPLETE_SEARCH_CONFIGURATION = "CWXFS0010E";
	
	/**
	 * Data source keys start a new block at 0020.
	 */
	public static final String FAILED_TO_LOOKUP_DATASOURCE = "CWXFS0020E";
	public static final String FAILED_TO_LOOKUP_DATABASE_TYPE = "CWXFS0021E";
	public static final String MISSING_COMPONENT_DATASOURCE_NAME = "CWXFS0022E";
	public static final String MISSING_COMPONENT_DATABASE_TYPE = "CWXFS0023E";
	/**
	 * Holds the same value, CWXFS0020E, as FAILED_TO_LOOKUP_DATASOURCE, so a message looked up
	 * through either constant uses the one key.
	 */
	public static final String NO_DATASOURCE_FOR_JNDI = "CWXFS0020E";
	public static final String NAMESPACE_BINDING_NOT_FOUND = "CWXFS0024E";
	public static final String CANNOT_CONNECT_DATASOURCE = "CWXFS0025E";
	
	// PLEASE USE THE RANGE 1000-2000 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR THE SEARCH EXPRESSION RELATED CODE
	public static final String SEARCH_ACTIVITES_CALLED_RECURSIVELY = "CWXFS1001E";
	public static final String NO_PROFILE_NAME_PASSED_TO_PROVIDER = "CWXFS1002E";
	public static final String CANNOT_DETERMINE_CORE_NAME = "CWXFS1003E";	
	
	// PLEASE USE THE RANGE 2000-3000 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR THE SEARCH PROCESSOR RELATED CODE
	public static final String PROCESSOR_CANNOT_READ_BUSINESS_CONTEXT = "CWXFS2001E";
	public static final String PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER = "CWXFS2002E";
	public static final String PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST = "CWXFS2003E";	
	public static final String PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST_DETAILS = "CWXFS2004E";
	public static final String PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER_DETAILS = "CWXFS2005E";
	public static final String PROCESSOR_CONNECT_ALREADY_FAILED_ATTEMPT = "CWXFS2006W";
	/**
	 * Follows 2006 directly; codes 2007 to 2009 are unused here.
	 */
	public static final String PROCESSOR_CANNOT_EXECUTE_EXPRESSION = "CWXFS2010E";
	
	public static final String NO_PROFILE_NAME_PASSED_TO_PROCESSOR = "CWXFS2011E";
	public static final String NO_CORE_NAME_PASSED_TO_PROCESSOR = "CWXFS2012E";
	
	// PLEASE USE THE RANGE 3000-4000 TO IDENTIFY ALL THE SYSTEM MESSAGES FOR THE SEARCH SERVICES RELATED CODE
	public static final String SEARCH_INVALID_PROFILE_NAME = "CWXFS3001E";
	public static final String UNSUPPORTED_SEARCH_RESPONSE_TYPE = "CWXFS3002E";
	/**
	 * Codes 3003 and 3004 are unused, and the next code after 3002 is 3005.
	 */
	public static final String CANNOT_PARSE_RESPONSE = "CWXFS3005E";
	
	/**
	 * Codes from here step into the 3100 and 3200 blocks inside the 3000-4000 range, though not in
	 * file order.
	 */
	public static final String CANNOT_GENERATE_CACHE_INVALIDATION = "CWXFS3102E";

	public static final String CATALOG_ENTRY_INDEXING_RUNNING = "CWXFS3201W";
	public static final String CATALOG_GROUP_INDEXING_RUNNING = "CWXFS3202W";
	public static final String FULL_BUILD_DISALLOWED = "CWXFS3203W";
	public static final String INCOMPLETE_CONFIGURATION = "CWXFS3204E";
	public static final String CANNOT_LOCATE_INDEX_DIRECTORY = "CWXFS3205E";
	public static final String CATALOG_ENTRY_SUBTYPE_INDEXING_RUNNING= "CWXFS3206W";
	public static final String CANNOT_CONNECT_CORE_CONTAINER = "CWXFS3207E";
	
	
	/**
	 * Warm start keys use 3010 to 3012, which are lower than the 3100 and 3200 keys declared above
	 * them, so order in the file does not follow code order.
	 */
	public static final String WARM_START_CORE = "CWXFS3010I";
	public static final String CANNOT_WARM_START_CORE = "CWXFS3011E";
	public static final String CANNOT_READ_WARM_START_CONFIG = "CWXFS3012E";
	/**
	 * Sits in the 3100 block next to CANNOT_GENERATE_CACHE_INVALIDATION at 3102, even though it is
	 * declared far below it.
	 */
	public static final String GENERIC_DELTA_INDEXING_ERROR = "CWXFS3101E";
	
	/**
	 * The three indexing status keys run from 3300 to 3302, and each ends in I.
	 */
	public static final String INDEXING_STATUS_IDLE = "CWXFS3300I";
	public static final String INDEXING_STATUS_PENDING = "CWXFS3301I";
	public static final String INDEXING_STATUS_LONG_WAIT = "CWXFS3302I";
}
