package com.ibm.commerce.content.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;

 /** 
 * &lt;!-- begin-user-doc --&gt;
 *  Package for the Content data types.
 * &lt;!-- end-user-doc --&gt;
 * @generated
 */
public interface ContentPackage extends EPackage{

	 /** 
	 * The number of structural features of the 'Managed Directory Type' data object.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 3;

	 /** 
	 * The feature ID for the 'Managed Directory Identifier' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_DIRECTORY_TYPE__MANAGED_DIRECTORY_IDENTIFIER = 0;

	 /** 
	 * The feature ID for the 'Display Name' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_DIRECTORY_TYPE__DISPLAY_NAME = 1;

	 /** 
	 * The feature ID for the 'User Data' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_DIRECTORY_TYPE__USER_DATA = 2;

	 /** 
	 * The ID of the 'Managed File Type' data object.  
	 * @generated
	 */
	int MANAGED_FILE_TYPE = 61;

	 /** 
	 * The number of structural features of the 'Managed File Type' data object.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_FILE_TYPE_FEATURE_COUNT = 5;

	 /** 
	 * The feature ID for the 'Managed File Identifier' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER = 0;

	 /** 
	 * The feature ID for the 'Managed Directory Identifier' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER = 1;

	 /** 
	 * The feature ID for the 'File Size' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_FILE_TYPE__FILE_SIZE = 2;

	 /** 
	 * The feature ID for the 'User Data' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_FILE_TYPE__USER_DATA = 3;

	 /** 
	 * The feature ID for the 'Associated' feature.  
	 * @generated
	 * @ordered
	 */
	int MANAGED_FILE_TYPE__ASSOCIATED = 4;

	 /** 
	 * The ID of the 'Process Attachment Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_ATTACHMENT_DATA_AREA_TYPE = 62;

	 /** 
	 * The number of structural features of the 'Process Attachment Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Attachment' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = 1;

	 /** 
	 * The ID of the 'Process Attachment Type' data object.  
	 * @generated
	 */
	int PROCESS_ATTACHMENT_TYPE = 63;

	 /** 
	 * The number of structural features of the 'Process Attachment Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_ATTACHMENT_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process Content Version Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_CONTENT_VERSION_DATA_AREA_TYPE = 64;

	 /** 
	 * The number of structural features of the 'Process Content Version Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Content Version' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = 1;

	 /** 
	 * The ID of the 'Process Content Version Type' data object.  
	 * @generated
	 */
	int PROCESS_CONTENT_VERSION_TYPE = 65;

	 /** 
	 * The number of structural features of the 'Process Content Version Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_CONTENT_VERSION_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process File Upload Job Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE = 66;

	 /** 
	 * The number of structural features of the 'Process File Upload Job Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'File Upload Job' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = 1;

	 /** 
	 * The ID of the 'Process File Upload Job Type' data object.  
	 * @generated
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE = 67;

	 /** 
	 * The number of structural features of the 'Process File Upload Job Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_FILE_UPLOAD_JOB_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process Managed Directory Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE = 68;

	 /** 
	 * The number of structural features of the 'Process Managed Directory Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Managed Directory' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = 1;

	 /** 
	 * The ID of the 'Process Managed Directory Type' data object.  
	 * @generated
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE = 69;

	 /** 
	 * The number of structural features of the 'Process Managed Directory Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_DIRECTORY_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process Managed File Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_MANAGED_FILE_DATA_AREA_TYPE = 70;

	 /** 
	 * The number of structural features of the 'Process Managed File Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Managed File' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = 1;

	 /** 
	 * The ID of the 'Process Managed File Type' data object.  
	 * @generated
	 */
	int PROCESS_MANAGED_FILE_TYPE = 71;

	 /** 
	 * The number of structural features of the 'Process Managed File Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_MANAGED_FILE_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process Task Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_TASK_DATA_AREA_TYPE = 72;

	 /** 
	 * The number of structural features of the 'Process Task Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Task' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_DATA_AREA_TYPE__TASK = 1;

	 /** 
	 * The ID of the 'Process Task Group Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_TASK_GROUP_DATA_AREA_TYPE = 73;

	 /** 
	 * The number of structural features of the 'Process Task Group Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Task Group' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = 1;

	 /** 
	 * The ID of the 'Process Task Group Type' data object.  
	 * @generated
	 */
	int PROCESS_TASK_GROUP_TYPE = 74;

	 /** 
	 * The number of structural features of the 'Process Task Group Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_GROUP_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process Task Type' data object.  
	 * @generated
	 */
	int PROCESS_TASK_TYPE = 75;

	 /** 
	 * The number of structural features of the 'Process Task Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_TASK_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Process Workspace Data Area Type' data object.  
	 * @generated
	 */
	int PROCESS_WORKSPACE_DATA_AREA_TYPE = 76;

	 /** 
	 * The number of structural features of the 'Process Workspace Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Process' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS = 0;

	 /** 
	 * The feature ID for the 'Workspace' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = 1;

	 /** 
	 * The ID of the 'Process Workspace Type' data object.  
	 * @generated
	 */
	int PROCESS_WORKSPACE_TYPE = 77;

	 /** 
	 * The number of structural features of the 'Process Workspace Type' data object.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int PROCESS_WORKSPACE_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Attachment Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_ATTACHMENT_DATA_AREA_TYPE = 78;

	 /** 
	 * The number of structural features of the 'Respond Attachment Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Attachment' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = 1;

	 /** 
	 * The ID of the 'Respond Attachment Type' data object.  
	 * @generated
	 */
	int RESPOND_ATTACHMENT_TYPE = 79;

	 /** 
	 * The number of structural features of the 'Respond Attachment Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_ATTACHMENT_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Content Version Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_CONTENT_VERSION_DATA_AREA_TYPE = 80;

	 /** 
	 * The number of structural features of the 'Respond Content Version Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Content Version' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = 1;

	 /** 
	 * The ID of the 'Respond Content Version Type' data object.  
	 * @generated
	 */
	int RESPOND_CONTENT_VERSION_TYPE = 81;

	 /** 
	 * The number of structural features of the 'Respond Content Version Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_CONTENT_VERSION_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond File Upload Job Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE = 82;

	 /** 
	 * The number of structural features of the 'Respond File Upload Job Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'File Upload Job' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = 1;

	 /** 
	 * The ID of the 'Respond File Upload Job Type' data object.  
	 * @generated
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE = 83;

	 /** 
	 * The number of structural features of the 'Respond File Upload Job Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_FILE_UPLOAD_JOB_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Managed Directory Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE = 84;

	 /** 
	 * The number of structural features of the 'Respond Managed Directory Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Managed Directory' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = 1;

	 /** 
	 * The ID of the 'Respond Managed Directory Type' data object.  
	 * @generated
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE = 85;

	 /** 
	 * The number of structural features of the 'Respond Managed Directory Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_DIRECTORY_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Managed File Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_MANAGED_FILE_DATA_AREA_TYPE = 86;

	 /** 
	 * The number of structural features of the 'Respond Managed File Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Managed File' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = 1;

	 /** 
	 * The ID of the 'Respond Managed File Type' data object.  
	 * @generated
	 */
	int RESPOND_MANAGED_FILE_TYPE = 87;

	 /** 
	 * The number of structural features of the 'Respond Managed File Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_MANAGED_FILE_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Task Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_TASK_DATA_AREA_TYPE = 88;

	 /** 
	 * The number of structural features of the 'Respond Task Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Task' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_DATA_AREA_TYPE__TASK = 1;

	 /** 
	 * The ID of the 'Respond Task Group Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_TASK_GROUP_DATA_AREA_TYPE = 89;

	 /** 
	 * The number of structural features of the 'Respond Task Group Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Task Group' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = 1;

	 /** 
	 * The ID of the 'Respond Task Group Type' data object.  
	 * @generated
	 */
	int RESPOND_TASK_GROUP_TYPE = 90;

	 /** 
	 * The number of structural features of the 'Respond Task Group Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_GROUP_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Task Type' data object.  
	 * @generated
	 */
	int RESPOND_TASK_TYPE = 91;

	 /** 
	 * The number of structural features of the 'Respond Task Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_TASK_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Respond Workspace Data Area Type' data object.  
	 * @generated
	 */
	int RESPOND_WORKSPACE_DATA_AREA_TYPE = 92;

	 /** 
	 * The number of structural features of the 'Respond Workspace Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Respond' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND = 0;

	 /** 
	 * The feature ID for the 'Workspace' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = 1;

	 /** 
	 * The ID of the 'Respond Workspace Type' data object.  
	 * @generated
	 */
	int RESPOND_WORKSPACE_TYPE = 93;

	 /** 
	 * The number of structural features of the 'Respond Workspace Type' data object.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int RESPOND_WORKSPACE_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Show Attachment Data Area Type' data object.  
	 * @generated
	 */
	int SHOW_ATTACHMENT_DATA_AREA_TYPE = 94;

	 /** 
	 * The number of structural features of the 'Show Attachment Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Show' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_DATA_AREA_TYPE__SHOW = 0;

	 /** 
	 * The feature ID for the 'Attachment' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = 1;

	 /** 
	 * The ID of the 'Show Attachment Type' data object.  
	 * @generated
	 */
	int SHOW_ATTACHMENT_TYPE = 95;

	 /** 
	 * The number of structural features of the 'Show Attachment Type' data object.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE_FEATURE_COUNT = 6;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE__APPLICATION_AREA = 0;

	 /** 
	 * The feature ID for the 'Language Code' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE__LANGUAGE_CODE = 1;

	 /** 
	 * The feature ID for the 'Release Id' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE__RELEASE_ID = 2;

	 /** 
	 * The feature ID for the 'System Environment Code' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

	 /** 
	 * The feature ID for the 'Version Id' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE__VERSION_ID = 4;

	 /** 
	 * The feature ID for the 'Data Area' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_ATTACHMENT_TYPE__DATA_AREA = 5;

	 /** 
	 * The ID of the 'Show Content Version Data Area Type' data object.  
	 * @generated
	 */
	int SHOW_CONTENT_VERSION_DATA_AREA_TYPE = 96;

	 /** 
	 * The number of structural features of the 'Show Content Version Data Area Type' data object.  
	 * @generated
	 * @ordered
	 */
	int SHOW_CONTENT_VERSION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	 /** 
	 * The feature ID for the 'Show' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_CONTENT_VERSION_DATA_AREA_TYPE__SHOW = 0;

	 /** 
	 * The feature ID for the 'Content Version' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = 1;

	 /** 
	 * The ID of the 'Show Content Version Type' data object.  
	 * @generated
	 */
	int SHOW_CONTENT_VERSION_TYPE = 97;

	 /** 
	 * The feature ID for the 'Application Area' feature.  
	 * @generated
	 * @ordered
	 */
	int SHOW_CONTENT_VERSION_TYPE__APPLICATION_AREA = 0;
}
