package com.ibm.commerce.foundation.internal.common.logging;

/**
 * This class contains System Messages Keys used by the Service Runtime Component. 
 * <br>####NOTE to developer:####
 * <br>The system is currently using a text CWXFLogMessages.properties file for 
 * translations.  When new Messages are added to that file, 
 * it is required that a key is added to this class.
 */
public class FoundationSystemMessageKeys {

	/**
	 * Each constant's value is the message key looked up in the translation properties file, so
	 * changing a value breaks the link to its text unless the file entry is renamed to match. The
	 * whole string, including the final letter, is the key:
	 * DEVELOPMENT_INFO_METHOD_NOT_IMPLEMENTED ("CWXFR9000I") and
	 * DEVELOPMENT_ERROR_METHOD_NOT_IMPLEMENTED ("CWXFR9000E") share the number 9000 and differ
	 * only in that letter. A new value must not repeat an existing one, or two constants would
	 * resolve to the same text. The values do not all share one prefix (CWXFR, CWXFD, CWXEF, CWXFE
	 * and CWXFS all appear), so a value cannot be inferred from its neighbours. These are
	 * compile-time constant strings, which Java copies into every class that references them, so
	 * changing a value takes effect only once those classes are recompiled.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/*###################################################################################################################################
	 * Service Runtime Messages
	 * ###################################################################################################################################
	 */ 
	/**
	 * This is just a generic system message key when we 
	 * don't really want to add a new one every time.
	 */
	public static final String GENERIC = "CWXFR0001E";
	
	/**
	 * Internal error while accessing component config information from string = {0}.  
	 * See the Nested Exception message for more details.
	 */
	public static final String COMPONENT_CONFIG_COULD_NOT_BE_PARSED = "CWXFR0002E";
	
	/** 
	 * Error: Required element {0} is missing from the component configuration.
	 */
	public static final String COMPONENT_CONFIG_MISSING_ELEMENT = "CWXFR0003E";
	
	/** 
	 * Error: Failed to create an instance of the Node implementation class: {0}
	 */
	public static final String COMPONENT_CONFIG_FAILED_TO_INSTANTIATE_NODE_IMPL = "CWXFR0004E";

	/** 
	 * Error: Missing required attribute from the component configuration:  {0}
	 */
	public static final String COMPONENT_CONFIG_MISSING_ATTRIBUTE = "CWXFR0005E";
	
	/** 
	 * Error: Failed to load the Command Interface class: {0}
	 */
	public static final String COMPONENT_CONFIG_CMDREG_FAILED_TO_LOAD_INTERFACE = "CWXFR0006E";

	/**  
	 * Error: Failed to create an instance of the Command implementation class: {0}
	 */
	public static final String COMPONENT_CONFIG_CMDREG_FAILED_TO_INSTANTIATE_COMMAND_IMPL = "CWXFR0007E";

	/**
	 * Failed to load the file: {0}.
	 */
	public static final String FILE_NOT_FOUND = "CWXFR0008E";

	/**
	 * Missing Mandatory Property: The property {0} could not be retrieved
	 */
	public static final String MISSING_MANDATORY_PROPERTY = "CWXFR0009E";

	/**
	 * An SQL Exception has occurred: {0}
	 */
	public static final String SQL_EXCEPTION = "CWXFR0010E";
	
	/**
	 * The file: {0} contains invalid Xml for a schema.
	 */
	public static final String INVALID_XSD_FILE = "CWXFR0011E";
	
	/**
	 * Failed to load the class: {0}
	 */
	public static final String FAILED_TO_LOAD_CLASS = "CWXFR0012E";
	
	/**
	 * Failed to instantiate the class: {0}
	 */
	public static final String FAILED_TO_INSTANTIATE_CLASS = "CWXFR0013E";
	
	/**
	 * The parameter: {0} contains invalid data: {1} 
	 */
	public static final String INVALID_PARAMETER = "CWXFR0014E";
	
	/**
	 * Failed to serialize the SDO: {0}
	 */
	public static final String FAILED_TO_SERIALIZE_SDO = "CWXFR0015E";
	
	/**
	 * Failed to deserialize the SDO: {0}
	 */
	public static final String FAILED_TO_DESERIALIZE_SDO = "CWXFR0016E";
	
	/**
	 * Failed to load the file: {0}.
	 */
	public static final String FAILED_TO_LOAD_FILE = "CWXFR0017E";
	
	/**
	 * Failed to load the directory: {0}.
	 */
	public static final String FAILED_TO_LOAD_DIRECTORY = "CWXFR0018E";
	
	/**
	 * Failed to resolve the DataSource {0} (JNDI name: {1})
	 */
	public static final String FAILED_TO_RESOLVE_DATASOURCE = "CWXFR0019E";
	
	/**
	 * Failed to obtain a connection from the DataSource {0}
	 */
	public static final String FAILED_TO_GET_CONNECTION = "CWXFR0020E";
	
	/**
	 * An attempt was made to run Post Invoke Task {0} for command {1} when it hasn't been previously 
	 * invoked.
	 */
	public static final String INVALID_STATE_RUNNING_POSTINVOKE_BEFORE_PREINVOKE = "CWXFR0021E";
	
	/**
	 * The connection we are using cannot be reused as it's associated database transaction has been closed.
	 */
	public static final String INVALID_STATE_CONNECTION_HAS_BEEN_CLOSED = "CWXFR0022E";

	/**
	 * An attempt was made to execute Command {0} without having been prior preinvoke().
	 */
	public static final String INVALID_STATE_PREINVOKE_NOT_CALLED = "CWXFR0023E";

	/**
	 * An attempt was made to execute Command {0} having an invalid database configuration.
	 */
	public static final String INVALID_DATABASE_CONFIG = "CWXFR0024E";
	
	/**
	 * An attempt was made to execute CommandInvoker.localInvoke() having an invalid registry configuration.
	 */
	public static final String COMMAND_REGISTRY_NOT_CONFIGURED = "CWXFR0025E";
	
	/**
	 * An attempt was made to execute Command {0} without having been given prior preinvoke chain data {1}.
	 */
	public static final String INVALID_STATE_MISSING_CHAINING_DATA = "CWXFR0026E";

	/**
	 * An attempt was made to execute com.ibm.commerce.command.ECCommand {0} using database that was not configured in configuration file {1} .
	 */
	public static final String DATABASE_NOT_CONFIGURED = "CWXFR0027E";

	/**
	 * An error occurred with a transaction.
	 * <br>[1] - Order of operation
	 * <br>[2] - Command or method name
	 */
	public static final String TRANSACTION_GENERIC = "CWXFR0028E";
	
	/**
	 * The given path name {0} is not a directory in the file system.
	 */
	public static final String PATH_NAME_NOT_DIRECTORY = "CWXFR0029E";

	/**
	 * Unable to retrieve the configuration files from the provide directory {0}. 
	 */
	public static final String FAILED_TO_GET_FILES_FROM_DIR = "CWXFR0030E";
	
	/**
	 * Failed to read the file: {0}
	 */
	public static final String FAILED_TO_READ_FILE = "CWXFR0031E";
	
	/**
	 * Failed to load a component configuration file in folder: {0}.
	 */
	public static final String LOADING_COMPONENT_CONFIG = "CWXFR0032E";
	
	/**
	 * Invocation configuration error: invoker {0} not found for service configuration {1} .
	 */
	public static final String INVALID_INVOCATION_CONFIG = "CWXFR0033E";
	
	/**
	 * An attempt was made to execute the dataservice command {0} having an invalid database configuration.
	 */
	public static final String DATASERVICE_NOT_CONFIGURED = "CWXFR0034E";
	
	/**
	 * Mapping configuration error: the table {0} for the property {1} is not configured.
	 */
	public static final String MAPPING_PROPERTY_TABLE = "CWXFR0035E";
	
	/**
	 * Mapping configuration error: the parent table of the table {0} has changed.
	 */
	public static final String BASE_TABLE_NAME_CHANGED = "CWXFR0036E";
	
	/**
	 * Cannot add extra mapping for the base column {0} of the base table {1}.
	 */
	public static final String CANNOT_ADD_EXTRA_MAPPING_KEY = "CWXFR0037E";
	
	/**
	 * Ucl Syntax Error: The text to encode contains unpaired surrogates.  
	 * This syntax will be replaced with the following text: {0}.
	 */
	public static final String URI_SYNTAX_ERROR = "CWXFR0038E";
	
	/**
	 * The schema linked in the header of xml document {0} cannot be located.
	 */
	public static final String XSD_NOT_FOUND = "CWXFR0039W";
	
	/**
	 * #1 - The parameter for method {0} cannot be null; it may either be invalid or incompatible.
	 */
	public static final String METHOD_PARAMETER_IS_NULL = "CWXFR0040E";
	
	/**
	 * The property {0} is not defined in the schema.
	 */
	public static final String WEBSERVICE_SCHEMA_VALIDATION_ERROR = "CWXFR0041E";
	
	/**
	 * Unexpected Exception
	 */
	public static final String UNEXPECTED_EXCEPTION = "CWXFR0042E";
	
	/**
	 * The configuration id {0} is not unique.
	 */
	public static final String INVALID_CONFIGURATION_ID = "CWXFR0043E";
	
	/**
	 * The command interface {0} does not extend a controller command interface.
	 */
	public static final String INVALID_COMMAND_INTERFACE = "CWXEF0029E";
	
	/**
	 * #1 - The verb for the message is missing from the BOD.
	 */
	public static final String MISSING_VERB_FROM_THE_BOD = "CWXFD3012E";
	
	/**
	 * Failed to get a connection for {0}, {1} (JNDI name: {2})
	 */
	public static final String GET_CONNECTION_FAILED = "CWXFD0046E";
	

	/**
	 * Cannot locate the configured BCS Implementation Class : {0}.
	 */
	public static final String CANNOT_LOAD_BCS_IMPLEMENTATION = "CWXFR0080E";

	//
	// Business Object Messages
	//

	/**
	 * #1 - No Component ID was provided to locate the configured BOM component.  Verify that the dispatcher for the Facade Command or systems configuration has a COMP_ID or COMPONENT_ID property defined.
	 */
	public static final String BOM_COMP_ID_NULL = "CWXFD3101E";

	/**
	 * #1 - The Mediator Factory configuration could not be found for the Component ID {0}.  Verify that the component configuration contains a component with the ID {0} and a resource descriptor with the uri="Mediator Factories".
	 */
	public static final String BOM_FACTORY_MEDIATOR_CONFIG_MISSING = "CWXFD3102E";

	/**
	 * #1 - An error was encountered initializing the Mediator Factory.  
	 */
	public static final String BOM_ERR_INIT_MEDIATOR_FACTORY = "CWXFD3103E";

	/**
	 * #1 - An error occurred when initializing the Entity Manager
	 * for the Component ID {0}.  The original Exception message is {1}.
	 */
	public static final String BOM_ERR_INIT_ENTITY_MGR = "CWXFD3104E";

	/**
	 * #1 - An error occurred trying to instantiate an empty Entity Manager.
	 */
	public static final String BOM_ERR_INIT_EMPTY_ENTITY_MGR = "CWXFD3105E";

	/**
	 * #1 - An error occurred when creating a Read Mediator.  The error message is {0}.
	 */
	public static final String BOM_ERR_CREATE_READ_MEDIATOR = "CWXFD3106E";

	/**
	 * #1 - An error occurred when creating a ReadPartMediator for a Noun, 
	 * the initial Exception message is {0}.
	 */
	public static final String BOM_ERR_CREATE_READ_PART_MEDIATOR = "CWXFD3107E";
	
	/**
	 * #1 - Error encountered while attempting to create a Change Mediator, 
	 * this error occurred during an operation with the Change Command {0}.
	 */
	public static final String BOM_ERR_CREATE_CHANGE_MEDIATOR = "CWXFD3108E";

	/**
	 * #1 - Error encountered while attempting to create a ChangeMediator - ChangePartMediator, 
	 * this error occurred during an operation with the Change Command {0}, their initial Exception 
	 * message was: {1}
	 */
	public static final String BOM_ERR_CREATE_CHANGE_PART_MEDIATOR = "CWXFD3109E";
	
	/**
	 * #1 - Error encountered while attempting to create a ChangeNounMediator, and the Change Command {0} 
	 * does not have a ChangePartNoun with verb {1}
	 *Target Noun: {2}
	 */
	public static final String BOM_ERR_MISSING_CHANGE_PART_MEDIATOR = "CWXFD3110E";
	
	/**
	 * #1 - An error was encountered while attempting to create a Resolve Mediator; 
	 * its original Exception message was: {0}
	 */
	public static final String BOM_ERR_CREATE_RESOLVE_MEDIATOR = "CWXFD3111E";
	
	/**
	 * #1 - {0} Business Object could not be saved for the Relationship and 
	 * Noun: {1} and {2}, Relationship value: {3} and {4}, Component ID: {5}
	 */
	public static final String BOM_ERR_SAVE_ENTITY = "CWXFD3112E";

	/**
	 * #1 - An error occurred trying to retrieve {0} possible entities; 
	 * the initial Exception message was: {1}
	 */
	public static final String BOM_ERR_MEDIATOR_GET_ENTITY = "CWXFD3113E";
	
	/**
	 * #1 - An error occurred trying to create an {0} Object; the initial Exception message was: {1}
	 */
	public static final String BOM_ERR_MEDIATOR_CREATE_ENTITY = "CWXFD3114E";
	
	/**
	 * #1 - An error occurred trying to remove a {0} Object; the initial Exception message was: {1}
	 */
	public static final String BOM_ERR_MEDIATOR_REMOVE_ENTITY = "CWXFD3115E";
	
	/**
	 * #1 - An error occurred trying to create the NounPart {0}.  The initial exception message is {1}.
	 */
	public static final String BOM_ERR_MEDIATOR_CREATE_NOUN_PART = "CWXFD3116E";
	
	/**
	 * #1 - An error occurred trying to update the NounPart {0}.  The initial exception message is {1}.
	 */
	public static final String BOM_ERR_MEDIATOR_UPDATE_NOUN_PART = "CWXFD3117E";
	
	/**
	 * #1 - An error occurred trying to read the NounPart {0}.  The initial exception message is {1}.
	 */
	public static final String BOM_ERR_MEDIATOR_READ_NOUN_PART = "CWXFD3118E";
	
	/**
	 * #1 - An error occurred trying to update the properties of {0} Entity in the propertyMap.  
	 * {1} is attribute in the propertyMap and propertyValue is {2}..  The initial exception message is {3}.
	 */
	public static final String BOM_ERR_MEDIATOR_UPDATE_NOUN_ATTRIBUTES = "CWXFD3119E";
	
	/**
	 * #1 - An error occurred trying to update the properties of {0} NounPart in the propertyMap.  
	 * {1} is attribute in the propertyMap and propertyValue is {2}..  The initial exception message is {3}.
	 */
	public static final String BOM_ERR_MEDIATOR_UPDATE_NOUN_PART_ATTRIBUTES = "CWXFD3120E";

	/**
	 * #1 - An error occurred trying to read the properties of {0} Entity into the propertyMap.  
	 * {1} is attribute in the propertyMap and propertyValue is {2}..  The initial exception message is {3}.
	 */
	public static final String BOM_ERR_MEDIATOR_READ_NOUN_ATTRIBUTES = "CWXFD3121E";
	
	/**
	 * #1 - An error occurred trying to read the properties of {0} NounPart into the propertyMap.  
	 * {1} is attribute in the propertyMap and propertyValue is {2}..  The initial exception message is {3}.
	 */
	public static final String BOM_ERR_MEDIATOR_READ_NOUN_PART_ATTRIBUTES = "CWXFD3122E";
	
	/**
	 * #1 - A ChangePartMediator was provided but attempted to override inner NounParts.  
	 * Only single NounParts are supported.  
	 */
	public static final String BOM_ERR_RESOLVE_NOUN = "CWXFD3123E";
	
	/**
	 * #1 - A ChangePartMediator was provided but attempted to override NounParts via ambiguous key.
	 */
	public static final String BOM_ERR_RESOLVE_NOUN_PART = "CWXFD3124E";

	/**
	 * #1 - The PhysicalEntity {0} could not be resolved from the ChangePartMediator.  
	 * Verify that the DataGraph Business Object contains a dataObject for the PhysicalEntity name.
	 */
	public static final String BOM_ERR_RESOLVE_PHY_ENTITY = "CWXFD3125E";

	/**
	 * #1 - the ContextContainer must be re-initialized {0} and was not.
	 */
	public static final String BOM_ERR_PDC_ALREADY_INIT = "CWXFD3126E";
	
	/**
	 * An unexpected error occurred while executing the Change Command {0} with Business Object {1}; the 
	 * error was: {2}
	 */
	public static final String BOM_ERR_CMD_GET_CHANGE_MEDIATOR = "CWXFD3127E";
	
	/**
	 * An unexpected error occurred while building the Change Mediator {0} 
	 * using the Change Part Command {1} with Business Object {2}; 
	 * the error was: {3}
	 */
	public static final String BOM_ERR_CMD_GET_CHANGE_PART_MEDIATOR = "CWXFD3128E";
	
	/**
	 * For the ChangePartType, i.e. {0}, that is used to create the ChangePartMediator, 
	 * root element {1} for the Physical entity {2} does not exist.
	 */
	public static final String BOM_ERR_VALIDATE_CHANGE_PART = "CWXFD3129E";
	
	/**
	 * For the ChangeType, i.e. {0}, that is used to create the ChangeMediator, either the 
	 * IDMap has no entry by the key Destination Noun Name {1} or the root element 
	 * {2} for the Destination physical entity {3} is not empty.
	 */
	public static final String BOM_ERR_VALIDATE_CHANGE_NOUN = "CWXFD3130E";
	
	/**
	 * #1 - An error occurred.
	 * <br>[1] - IDKey that was not created 
	 */
	public static final String BOM_ERR_CREATE_NOUN = "CWXFD3131E";
	
	/**
	 * #1 - An error occurred.
	 * <br>[1] - IDKey that was not created 
	 */
	public static final String BOM_ERR_DELETE_NOUN = "CWXFD3132E";
	
	/**
	 * Error while reading from Database sequence to create next IDKey
	 * <br>com.ibm.commerce.utility.SQLException : {0}
	 */
	public static final String BOM_ERR_KEY_MGR_NXT_KEY = "CWXFD3133E";
	
	/**
	 * Invalid subRequestDOM is passed to the PropertyDataConverter class.
	 * RequestXML={0} .
	 */
	public static final String BOM_ERR_GET_SEARCH_EXPRESSION = "CWXFD3134E";

	//
	// Converter
	//
	/**
	 * #1 - An Exception was encountered while attempting to parse a date {0}.
	 */
	public static final String BOM_CONV_ERR_PARSE_DATE = "CWXFD3135E";
	
	/**
	 * #1 - An Exception was encountered while attempting to parse a number {0}.
	 */
	public static final String BOM_CONV_ERR_PARSE_NUMBER = "CWXFD3136E";
	
	/**
	 * The XPath for the Mediator {0} is missing from the IConfigurationProperty file.
	 */
	public static final String BOM_CONFIG_MISSING_XPATH_FOR_MEDIATOR = "CWXFD3137E";
	
	/**
	 * A read mediator could not be found for the EnterpriseClass {0} and it does not extend {1} or {2}.
	 */
	public static final String BOM_UNABLE_TO_FIND_READ_MEDIATOR_FOR_CLASS = "CWXFD3138E";
	
	/**
	 * The simple expression type {0} is not supported by your database.
	 */
	public static final String UNSUPPORTED_EXPRESSION_TYPE = "CWXFD3300E";
	
	/**
	 * The expression language type {0} is not supported by your database.
	 */
	public static final String UNSUPPORTED_EXPRESSION_LANGUAGE = "CWXFD3301E";
	
	/**
	 * The expression evaluates to null for the database, {0}.
	 */ 
	public static final String FAILED_TO_PARSE_EXPRESSION = "CWXFD3302E";
	
	/* ###################################################################################################################################
	 * Development and other Messages
	 * ###################################################################################################################################
	 */
	/**
	 * The requested development method is not implemented for {0} interface.
	 */
	public static final String DEVELOPMENT_INFO_METHOD_NOT_IMPLEMENTED = "CWXFR9000I";
	
	/**
	 * The requested method is not implemented for {0} interface.
	 */
	public static final String DEVELOPMENT_ERROR_METHOD_NOT_IMPLEMENTED = "CWXFR9000E";
	
	/**
	 * Invoking an unsupported method!!!
	 */
	public static final String DEVELOPMENT_ERROR_CALL_UNSUPPORTED_METHOD = "CWXFR9001E";
	
	/**
	 * Invalid date/time format parameter: {0}
	 */
	public static final String DEVELOPMENT_INVALID_DATE_FORMAT = "CWXFR9002E";
	
	
	
	/**
	 * The base table {0} in the query is created from the ESE {1} which has a multicolumn primary key  
	 */
	public static final String BASE_TABLE_HAS_MULTICOLUMN_PK = "CWXFR9003I";
	
	/**
	 * The schema name is not found in the database configuration.
	 */
	public static final String SCHEMA_NAME_NOT_FOUND = "CWXFR9004E";
	
	/**
	 * The escape expression {0} is not defined in the resource file.
	 */
	public static final String MISSING_ESCAPE_EXPRESSION = "CWXFR9005W";
	
	/**
	 * The escape expression {0} is not a valid subexpression.
	 */
	public static final String INVALID_ESCAPE_EXPRESSION = "CWXFR9006W";

	/**
	 * Can not determine the root entity class as the root entity class is not specified.
	 */
	public static final String ROOT_ECLASS_IS_NOT_SPECIFIED = "CWXFR9007W";
	
	/**
	 * The requested page size of {0} exceeds the max allowable page size of {1}.
	 */
	public static final String REQUESTED_PAGE_SIZE_EXCEEDS_MAX = "CWXFR9008W";
	
	/**
	 * The following paging query is not valid for the property {0}.  The paging support will be disabled. \n  Query : {1}.
	 */
	public static final String INVALID_PAGING_QUERY = "CWXFR9009E";
	
	/**
	 * Extended error information: {0}
	 */
	public static final String EXTENDED_ERROR_INFORMATION = "CWXFR9010I";
	
	/**
	 * #1 - The event {0} is invalid.  The verb should be lowercase and not have whitespace.
	 */
	public static final String EVENT_INVALID_NAME = "CWXFE0001E";
	
	/**
	 * #1 - The event configuration is missing the required property for {0}.
	 */
	public static final String EVENT_MISSING_PROPERTY = "CWXFE0002E";

	/**
	 * The component config file does not contain a Component definition.  This is a Core Services Framework schema
	 */
	public static final String NO_CORE_DEFINED_IN_FILE = "CWXFS0004W";
	
	/**
	 * The user cannot perform the command.
	 */
	public static final String GENERIC_USER_CANNOT_PERFORM_COMMAND = "CWXFR0131E";

}
