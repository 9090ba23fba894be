package com.ibm.commerce.filepublish.common;

/**
 * This interface contains all the constants that will be shared by the File Publish command and commons components
 */
public interface ECFilePublishConstants {

	/*
	 * Common constants *
	 */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/*
	 * Content Managed File EAR Update configuration constants *
	 */
	public static final String MANAGED_FILE_UPDATE_EAR_CONFIGURATION ="ManagedFileUpdateEARConfiguration";

	/**
	 * Left null, so nothing can be gained by concatenating it with a schema name; code that reads
	 * it has to handle null.
	 */
	public static final String BASE_SCHEMA = null;
	public static final String INTERFACE_CONTENT_MANAGED_FILE_EAR_UPDATE = "ContentManagedFileEARUpdate";
	public static final String INTERFACE_CONTENT_MANAGED_FILE_HANDLER = "ContentManagedFileEARHandler";
	public static final String IMPLEMENTATION = "Implementation";

	/**
	 * Class name used when the update configuration gives no Implementation for the
	 * ContentManagedFileEARUpdate interface.
	 */
	public static final String DEFAULT_IMPLEMENTATION_CONTENT_MANAGED_FILE_EAR_UPDATE =
		"com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdateImpl";
	public static final String DEFAULT_IMPLEMENTATION_CONTENT_MANAGED_FILE_HANDLER =
		"com.ibm.commerce.filepublish.util.ContentManagedFileEARHandlerImpl";

	/* Production server information in the content managed file EAR update configuration*/
	public static final String PRODUCTION_SERVER_INFORMATION = "ProductionServerInformation";
	public static final String PRODUCTION_SERVER_APPLICATION_NAME = "applicationName";

	/* Module information in the content managed file EAR update configuration*/
	public static final String MODULE_INFORMATION = "ModuleInformation";
	public static final String MODULE_NAME = "moduleName";
	
	/* Evaluation criteria in the content managed file EAR update configuration*/
	public static final String EVALUATION_CRITERIA = "EvaluationCriteria";
	/**
	 * Attribute names read from the EvaluationCriteria element; the values are counts of files and
	 * seconds.
	 */
	public static final String MIN_NUM_OF_FILES_FOR_UPDATE = "minNumOfFilesForUpdate";
	public static final String MIN_SECONDS_FROM_LAST_UPLOAD = "minSecFromLastUpload";
	public static final String MAX_NUM_OF_FILES_FOR_UPDATE = "maxNumOfFilesForUpdate";
	
	/*Default module name*/
	public static final String DEFAULT_MODULE_NAME = "Stores.war";

	/*Constants for publish state of a content managed file*/
	public static final Short NOT_PROMOTED_TO_FILE_SYSYEM	= new Short("0");
	/**
	 * Publish-state values are stored as Short, so callers compare them through shortValue()
	 * rather than with ==.
	 */
	public static final Short PROMOTED_TO_FILE_SYSYEM 		= new Short("1");
	public static final Short MARK_FOR_DELETE_TO_FILE_SYSTEM = new Short("2");
	
	/*Constants for mark for delete state of a content managed file*/
	public static final Integer CMFILE_NOT_MARK_FOR_DELETE	= new Integer(0);
	/**
	 * The update loop deletes a file from the EAR only when it is in state 1, then moves a
	 * published file to state 2.
	 */
	public static final Integer CMFILE_MARK_FOR_DELETE		= new Integer(1);
	public static final Integer CMFILE_READY_FOR_DELETION	= new Integer(2);
	
	/*Constants for indicating if a content managed file has been published*/
	public static final Short PUBLISHED 	= new Short("1");
	/**
	 * Compared with the published flag of a file through shortValue(); update() passes PUBLISHED
	 * only when a production application name is set.
	 */
	public static final Short NOT_PUBLISHED = new Short("0");
	
	/*
	 * Server configuration instance properties constants *
	 */
	public static final String SERVER_CONFIG_INSTANCE_PROPERTIES = "InstanceProperties";
	public static final String SERVER_CONFIG_INSTANCE_PROPERTIES_STAGING = "Staging";
	/**
	 * Property key inside the Staging element of the server InstanceProperties.
	 */
	public static final String SERVER_CONFIG_INSTANCE_PROPERTIES_STAGING_ENABLED = "StagingEnable";
}
