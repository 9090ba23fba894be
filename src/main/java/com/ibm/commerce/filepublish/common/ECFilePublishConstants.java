/*
 * Collects the shared names and codes for file publishing. It holds configuration element and
 * attribute names read from the server configuration, the simple interface names and default class
 * names used by the implementation factory, and numeric status codes kept on content managed
 * files.
 */
package com.ibm.commerce.filepublish.common;

public interface ECFilePublishConstants {
	/**
	 * This is the copyright
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$
	
	/**
	 * Key of the configuration cache node whose children are named after interfaces and carry an
	 * Implementation attribute.
	 */
	static final String MANAGED_FILE_UPDATE_EAR_CONFIGURATION = "ManagedFileUpdateEARConfiguration";//$NON-NLS-1$ 
	
	static final String BASE_SCHEMA = null;

	/**
	 * Must equal the interface's simple name, because the factory compares it with the text after
	 * the last dot of the class name.
	 */
	static final String INTERFACE_CONTENT_MANAGED_FILE_EAR_UPDATE = "ContentManagedFileEARUpdate";//$NON-NLS-1$
	/**
	 * The simple name of the handler interface, which the factory looks up.
	 */
	static final String INTERFACE_CONTENT_MANAGED_FILE_HANDLER = "ContentManagedFileHandler";//$NON-NLS-1$

	/**
	 * Same text as the attribute literal the factory reads, though the factory uses its own
	 * literal rather than this constant.
	 */
	static final String IMPLEMENTATION = "Implementation";//$NON-NLS-1$

	/**
	 * Both defaults are loaded with Class.forName, so each must be a fully qualified class name
	 * with an accessible no-argument constructor.
	 */
	static final String DEFAULT_IMPLEMENTATION_CONTENT_MANAGED_FILE_EAR_UPDATE = "com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdateImpl";//$NON-NLS-1$
	static final String DEFAULT_IMPLEMENTATION_CONTENT_MANAGED_FILE_HANDLER = "com.ibm.commerce.filepublish.util.ContentManagedFileHandlerImpl";//$NON-NLS-1$

	static final String PRODUCTION_SERVER_INFORMATION = "ProductionServerInformation";//$NON-NLS-1$
	static final String PRODUCTION_SERVER_APPLICATION_NAME = "applicationName";//$NON-NLS-1$

	static final String MODULE_INFORMATION = "ModuleInformation";//$NON-NLS-1$
	static final String MODULE_NAME = "moduleName";//$NON-NLS-1$
	
	static final String EVALUATION_CRITERIA = "EvaluationCriteria";//$NON-NLS-1$
	static final String MIN_NUM_OF_FILES_FOR_UPDATE = "minNumOfFilesForUpdate";//$NON-NLS-1$
	static final String MIN_SECONDS_FROM_LAST_UPLOAD = "minSecFromLastUpload";//$NON-NLS-1$
	static final String MAX_NUM_OF_FILES_FOR_UPDATE = "maxNumOfFilesForUpdate";//$NON-NLS-1$

	static final String DEFAULT_MODULE_NAME = "Stores.war";//$NON-NLS-1$
	
	/**
	 * Promotion codes 0, 1 and 2; each new Short is a separate object, so compare these by value
	 * with equals or by unboxing, not with ==.
	 */
	static final Short NOT_PROMOTED_TO_FILE_SYSYEM = new Short("0");//$NON-NLS-1$
	static final Short PROMOTED_TO_FILE_SYSYEM = new Short("1");//$NON-NLS-1$
	static final Short MARK_FOR_DELETE_TO_FILE_SYSTEM = new Short("2");//$NON-NLS-1$
	
	/**
	 * Mark-for-delete codes 0, 1 and 2; ContentManagedFile unboxes them into its int field.
	 */
	static final Integer CMFILE_NOT_MARK_FOR_DELETE = new Integer(0);
	static final Integer CMFILE_MARK_FOR_DELETE = new Integer(1);
	static final Integer CMFILE_READY_FOR_DELETION = new Integer(2);

	/**
	 * Published flag values, which ContentManagedFile unboxes into its short field.
	 */
	static final Short PUBLISHED = new Short("1");//$NON-NLS-1$
	static final Short NOT_PUBLISHED = new Short("0");//$NON-NLS-1$

	static final String SERVER_CONFIG_INSTANCE_PROPERTIES = "InstanceProperties";//$NON-NLS-1$
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_STAGING = "Staging";//$NON-NLS-1$
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_STAGING_ENABLED = "StagingEnable";//$NON-NLS-1$
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_WEBSPHERE = "Websphere";//$NON-NLS-1$
	/**
	 * Same attribute text as PRODUCTION_SERVER_APPLICATION_NAME, but it is read under a different
	 * parent element.
	 */
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_WEBSPHERE_APPLICATION_NAME = "applicationName";//$NON-NLS-1$
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_AUTHORING_SERVER = "AuthoringServerInformation";//$NON-NLS-1$
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_AUTHORING_SERVER_STORE_APPLICATION_NAME = "storeApplicationName";//$NON-NLS-1$
	
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_INSTANCE = "Instance";//$NON-NLS-1$
	static final String SERVER_CONFIG_INSTANCE_PROPERTIES_INSTANCENAME = "InstanceName";//$NON-NLS-1$

	
}
