package com.ibm.commerce.component.foundation.internal.server.services.dataaccess.logging;

/**
 * Messages that appear on the NLS console and web client. <BR>
 * Placeholder used in comments below refers to array element numbers in
 * getParameters<BR>
 * of the message template. Placeholder is zero based.
 * 
 */
public interface SearchServiceSystemMessageKeys
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * <b>Error</b>:<BR>Failed to load the search expression provider class.<BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Search expression provider classname <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROVIDER_CLASS = "CWXFS0001E";

	/**
	 * <b>Error</b>:<BR>Failed to load the search expression processor class. <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Search expression processor classname <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String CONFIG_FAILED_TO_LOAD_SEARCH_EXPRESSION_PROCESSOR_CLASS = "CWXFS0002E";

	/**
	 * <b>Error</b>:<BR>Failed to load the component search expression provider
	 * class. <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Component search expression provider classname <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_EXPRESSION_PROVIDER_CLASS = "CWXFS0003E";

	/**
	 * <b>Warning</b>:<BR>The component does not define the core.<BR>
	 * <b>Explanation</b>: The expected name of the component cores could not be
	 * determined from the named configuration file. Core not initialized. <BR>
	 * <b>Placeholders</b>: 0) Component Name 1) Configuration File Path <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String NO_CORE_DEFINED_IN_FILE = "CWXFS0004W";

	/**
	 * <b>Error</b>:<BR>Component server services could not be initialized.<BR>
	 * <b>Explanation</b>: An underlying core could not be initialized. <BR>
	 * <b>Placeholders</b>: 0) Component Name <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String SEARCH_SERVER_INITIALIZED_FAIL_NO_CORE = "CWXFS0005W";

	/**
	 * <b>Error</b>:<BR>A component list exceed the maximum number or parent
	 * criteria.<BR>
	 * <b>Explanation</b>: The index being searched did not index enough parent
	 * entries to process the search expressin. <BR>
	 * <b>Placeholders</b>: 0) Component Name <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String MISSING_MAPPING_FROM_XPATH_TO_SEARCH_QUERY = "CWXFS0006E";

	/**
	 * <b>Error</b>:<BR>Failed to load the component search query pre-processor.
	 * <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Class as defined in configuration file <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_PREPROCESSOR_CLASS = "CWXFS0007E";

	/**
	 * <b>Error</b>:<BR>Failed to load the component search query post-processor. 
	 * <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Class as defined in configuration file <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String CONFIG_FAILED_TO_LOAD_COMPONENT_QUERY_POSTPROCESSOR_CLASS = "CWXFS0008E";
	
	/**
	 * <b>Error</b>:<BR>Missing setup for the search service.<BR>
	 * <b>Explanation</b>: An internal error occured trying to parse the search configuration.
	 * <BR>
	 * <b>Placeholders</b>: 0) Class as defined in configuration file <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String INCOMPLETE_SEARCH_CONFIGURATION = "CWXFS0010E";

	/**
	 * <b>Error</b>:<BR>Failed to load the datasource by JNDI name.<BR>
	 * <b>Explanation</b>: Failed to load the datasource by JNDI name.
	 * <BR>
	 * <b>Placeholders</b>: 0) JNDI name<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String FAILED_TO_LOOKUP_DATASOURCE = "CWXFS0020E";

	/**
	 * <b>Error</b>:<BR>Failed to determine the search datasource's database
	 * type.<BR>
	 * <b>Explanation</b>: Failed to load the datasource by JNDI name.
	 * <BR>
	 * <b>Placeholders</b>: 0) JNDI name<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String FAILED_TO_LOOKUP_DATABASE_TYPE = "CWXFS0021E";

	/**
	 * <b>Error</b>:<BR>Failed to load the component Datasource JNDI name.
	 * <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Component name <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String MISSING_COMPONENT_DATASOURCE_NAME = "CWXFS0022E";
	
	/**
	 * <b>Error</b>:<BR>Failed to load the component Database Type.
	 * <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) Component name <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String MISSING_COMPONENT_DATABASE_TYPE = "CWXFS0023E";

	/**
	 * <b>Error</b>:<BR>No datasource was found for the JNDI name.<BR>
	 * Shares its message key with FAILED_TO_LOOKUP_DATASOURCE.
	 */
	public static final String NO_DATASOURCE_FOR_JNDI = "CWXFS0020E";

	/**
	 * <b>Error</b>:<BR>Failed to find the WAS JNDI binding
	 * <BR>
	 * <b>Explanation</b>: The configuration file may not be correctly setup.
	 * <BR>
	 * <b>Placeholders</b>: 0) JNDI name<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String NAMESPACE_BINDING_NOT_FOUND = "CWXFS0024E";
	
	/**
	 * <b>Error</b>:<BR>Failed to connect to the datasource
	 * <BR>
	 * <b>Explanation</b>: Failed to connect to the datasource
	 * <BR>
	 * <b>Placeholders</b>: 0) JNDI name<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String CANNOT_CONNECT_DATASOURCE = "CWXFS0025E";
	
	/**
	 * <b>Error</b>:<BR>Two or more child activities in a single search service 
	 * activities section errantly call search APIs.<BR>
	 * <b>Explanation</b>: A search section may only contain one search API call, and all other API calls must 
	 * locate at the start or end of the section (but are recommended at the start).
	 * <BR>
	 * <b>Placeholders</b>: 0) - The activities within the search section. <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: User<BR>
	 */
	public static final String SEARCH_ACTIVITES_CALLED_RECURSIVELY = "CWXFS1001E";
	
		/**
	 * <b>Error</b>:<BR>No profile name was passed to the provider<BR>
	 * <b>Explanation</b>: The search provider was missing the profile name and
	 * failed to set one in the business context.<BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String NO_PROFILE_NAME_PASSED_TO_PROVIDER = "CWXFS1002E";

    /**
	 * <b>Error</b>:<BR>The search provider cannot determine the correct core
	 * name<BR>
	 * <b>Explanation</b>: The search provider cannot determine the correct core
	 * name<BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CANNOT_DETERMINE_CORE_NAME = "CWXFS1003E";


	/**
	 * <b>Error</b>:<BR>Retrieving the business context caused an error<BR>
	 * <b>Explanation</b>: Retrieving the business context caused an error<BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CANNOT_READ_BUSINESS_CONTEXT = "CWXFS2001E";

	/**
	 * <b>Error</b>:<BR>The service cannot connect to the search system<BR>
	 * <b>Explanation</b>: The service cannot connect to the search system<BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER = "CWXFS2002E";

	/**
	 * <b>Error</b>:<BR>The service cannot process search on the system<BR>
	 * <b>Explanation</b>: The service cannot process the search request
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST = "CWXFS2003E";

	/**
	 * <b>Error</b>:<BR>The service cannot process search on the system<BR>
	 * <b>Explanation</b>: The service cannot process the search request
	 * <BR>
	 * <b>Placeholders</b>: 0) business context, 1) search expression, 2)
	 * context <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CANNOT_PROCESS_SEARCH_REQUEST_DETAILS = "CWXFS2004E";

	/**
	 * <b>Error</b>:<BR>Cannot connect to search server<BR>
	 * <b>Explanation</b>:. <BR>
	 * <b>Placeholders</b>: 0) Business context, 1) Search Context<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CANNOT_CONNECT_TO_SEARCH_SERVER_DETAILS = "CWXFS2005E";

	/**
	 * <b>Warning</b>:<BR>The attempt failed but a connection was already failed
	 * but not made available<BR>
	 * <b>Explanation</b>. <BR>
	 * <b>Placeholders</b>: 0) Business context, 1) Search Context<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CONNECT_ALREADY_FAILED_ATTEMPT = "CWXFS2006W";

	/**
	 * <b>Error</b>:<BR>Cannot execute search expression<BR>
	 * <b>Explanation</b>. <BR>
	 * <b>Placeholders</b>: 0) Business context, 1) Search Expression,2) Search
	 * Context<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String PROCESSOR_CANNOT_EXECUTE_EXPRESSION = "CWXFS2010E";

	/**
	 * <b>Error</b>:<BR>No profile name was passed to the processor<BR>
	 * <b>Explanation</b>. Processor did not define a profile name and tried to
	 * determine from context and no default profilecould be generated.<BR>
	 * <b>Placeholders</b>: 0) Business context, 1) Search Expression,2) Search
	 * Context<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String NO_PROFILE_NAME_PASSED_TO_PROCESSOR = "CWXFS2011E";

	/**
	 * <b>Error</b>:<BR>No core name was passed to the processor<BR>
	 * <b>Explanation</b>. Processor did not define a core name and tried to
	 * determine from context.<BR>
	 * <b>Placeholders</b>: 0) Business context, 1) Search Expression,2) Search
	 * Context<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String NO_CORE_NAME_PASSED_TO_PROCESSOR = "CWXFS2012E";

	/**
	 * <b>Error</b>:<BR>The service cannot access a profile<BR>
	 * <b>Explanation</b>: The service does not recognize the profile name
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String SEARCH_INVALID_PROFILE_NAME = "CWXFS3001E";

	/**
	 * <b>Error</b>:<BR>Unsupported search response type.<BR>
	 * <b>Explanation</b>: The service does not recognize the profile name
	 * <BR>
	 * <b>Placeholders</b>: 0) - Type of response <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String UNSUPPORTED_SEARCH_RESPONSE_TYPE = "CWXFS3002E";

	/**
	 * <b>Informational</b>:<BR>The core has warm started.<BR>
	 * <b>Explanation</b>: The corename defines the placeholder final name of a search component core and is not the actual name
	 * of the core within solr.
	 * <BR>
	 * <b>Placeholders</b>: 0) - Core name <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String WARM_START_CORE = "CWXFS3010I";

	/**
	 * <b>Error</b>:<BR>Severe error prevents warm start.<BR>
	 * <b>Explanation</b>: The corename defines the placeholder final name of a search component core and is not the actual name
	 * of the core within solr.
	 * <BR>
	 * <b>Placeholders</b>: 0) - Core name <BR> 1) - Detailed reason
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CANNOT_WARM_START_CORE = "CWXFS3011E";

	/**
	 * <b>Error</b>:<BR>Problem with the warm start configuration file.<BR>
	 * <b>Explanation</b>: The corename defines the placeholder final name of a search component core and is not the actual name
	 * of the core within solr.
	 * <BR>
	 * <b>Placeholders</b>: 0) - Core name <BR> <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Severe <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CANNOT_READ_WARM_START_CONFIG = "CWXFS3012E";

	/**
	 * <b>Error</b>:<BR>The search service cannot process indexing delta.<BR>
	 * <b>Explanation</b>: The service may not have setup the transformation properly or there are general problems attempting to 
	 * send data to the underlying search provider.
	 * <BR>
	 * <b>Placeholders</b>: 0) Delta data <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String GENERIC_DELTA_INDEXING_ERROR = "CWXFS3101E";
	
	/**
	 * <b>Error</b>:<BR>The search cannot generate the Cache invalidation delta.<BR>
	 * <b>Explanation</b>: The server cannot process the data to generate the invalidation messages. 
	 * <BR>
	 * <b>Placeholders</b>: 0) Delta data <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CANNOT_GENERATE_CACHE_INVALIDATION = "CWXFS3102E";
	
	/**
	 * <b>Warning</b>:<BR>Search was not built because indexing is running.<BR>
	 * <b>Explanation</b>: The catalog entry index operation did not complete because another build is in progress.
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CATALOG_ENTRY_INDEXING_RUNNING = "CWXFS3201W";
	
	
	/**
	 * <b>Warning</b>:<BR>Search was not built because indexing is running.<BR>
	 * <b>Explanation</b>: The catalog entry index operation did not complete because another build is in progress.
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CATALOG_GROUP_INDEXING_RUNNING = "CWXFS3202W";
	
	
	
	/**
	 * <b>Warning</b>:<BR>Full indexing disallowed because subindex is in place.<BR>
	 * <b>Explanation</b>: A full index is disallowed because a subcategory was built prior to doing a full index. You
	 * must trigger a full index prior to the subindex 
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String FULL_BUILD_DISALLOWED = "CWXFS3203W";
	
	/**
	 * <b>Error</b>:<BR>Property file is not properly configured.<BR>
	 * <b>Explanation</b>: Reindexing cannot start because a property is not setup.
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String INCOMPLETE_CONFIGURATION = "CWXFS3204E";
	
	/**
	 * <b>Error</b>:<BR>Cannot find the index storage directory.<BR>
	 * <b>Explanation</b>: Reindexing cannot start because the index directory is not accessble
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CANNOT_LOCATE_INDEX_DIRECTORY = "CWXFS3205E";
	
	/**
	 * <b>Warning</b>:<BR>Subtype baseline indexing not yet supported..<BR>
	 * <b>Explanation</b>: The subtype index operation did not complete because this operation is not yet supported.
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CATALOG_ENTRY_SUBTYPE_INDEXING_RUNNING = "CWXFS3206W";
	
	/**
	 * <b>Error</b>:<BR>Cannot access the core container.<BR>
	 * <b>Explanation</b>: Reindexing cannot start because the core container is not running
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String CANNOT_CONNECT_CORE_CONTAINER = "CWXFS3207E";
	
	/**
	 * <b>Informational</b>:<BR>The catalog build is idle.<BR>
	 * <b>Explanation</b>: This message indicates that the building thread is idle. This 
	 * indicates the catalog build engine is ready to process a request
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String INDEXING_STATUS_IDLE = "CWXFS3300I";
	
	/**
	 * <b>Informational</b>:<BR>The catalog build is pending.<BR>
	 * <b>Explanation</b>: This message indicates that the building thread is pending. 
	 * This indicates the building thread is creating initialization data to run catalog build. 
	 * <BR>
	 * <b>Placeholders</b>: - <BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String INDEXING_STATUS_PENDING = "CWXFS3301I";
	
	/**
	 * <b>Informational</b>:<BR>The catalog build was running too long.<BR>
	 * <b>Explanation</b>: This message indicates that the catalog build is not waiting for a 
	 * completion notice from another thread and was running for longer than the expected wait time. 
	 * <BR>
	 * <b>Placeholders</b>: 0) the time in seconds to run<BR>
	 * <b>HRESULT Value</b>: - <BR>
	 * <b>Severity</b>: Warning <BR>
	 * <b>Type</b>: System<BR>
	 */
	public static final String INDEXING_STATUS_LONG_WAIT = "CWXFS3302I";
}
