package com.ibm.commerce.content.facade.datatypes;

import org.eclipse.emf.ecore.EPackage;
import com.ibm.commerce.content.facade.datatypes.impl.ContentPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

 /** 
 * &lt;!-- begin-user-doc --&gt;
 *  Package for the Content data types.
 * &lt;!-- end-user-doc --&gt;
 * @generated
 *
 * The <b>Package</b> for the model.
 *
 * The EMF package of the content facade data types.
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
	int ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE = 0;
	int ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = 1;
	int ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_ATTACHMENT_TYPE = 1;
	int ACKNOWLEDGE_ATTACHMENT_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_ATTACHMENT_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_ATTACHMENT_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_ATTACHMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_ATTACHMENT_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_ATTACHMENT_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_ATTACHMENT_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE = 2;
	int ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = 1;
	int ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE = 3;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_CONTENT_VERSION_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE = 4;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = 1;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE = 5;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE = 6;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = 1;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE = 7;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE = 8;
	int ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = 1;
	int ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE = 9;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_MANAGED_FILE_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_TASK_DATA_AREA_TYPE = 10;
	int ACKNOWLEDGE_TASK_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_TASK_DATA_AREA_TYPE__TASK = 1;
	int ACKNOWLEDGE_TASK_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE = 11;
	int ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = 1;
	int ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_TASK_GROUP_TYPE = 12;
	int ACKNOWLEDGE_TASK_GROUP_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_TASK_GROUP_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_TASK_GROUP_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_TASK_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_TASK_GROUP_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_TASK_GROUP_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_TASK_GROUP_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_TASK_TYPE = 13;
	int ACKNOWLEDGE_TASK_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_TASK_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_TASK_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_TASK_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_TASK_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_TASK_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_TASK_TYPE_FEATURE_COUNT = 6;
	int ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE = 14;
	int ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = 1;
	int ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int ACKNOWLEDGE_WORKSPACE_TYPE = 15;
	int ACKNOWLEDGE_WORKSPACE_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_WORKSPACE_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_WORKSPACE_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_WORKSPACE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_WORKSPACE_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_WORKSPACE_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_WORKSPACE_TYPE_FEATURE_COUNT = 6;
	int ATTACHMENT_TYPE = 16;
	int ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER = 0;
	int ATTACHMENT_TYPE__ATTACHMENT_ASSET = 1;
	int ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION = 2;
	int ATTACHMENT_TYPE__USER_DATA = 3;
	int ATTACHMENT_TYPE_FEATURE_COUNT = 4;
	int CHANGE_ATTACHMENT_DATA_AREA_TYPE = 17;
	int CHANGE_ATTACHMENT_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = 1;
	int CHANGE_ATTACHMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_ATTACHMENT_TYPE = 18;
	int CHANGE_ATTACHMENT_TYPE__APPLICATION_AREA = 0;
	int CHANGE_ATTACHMENT_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_ATTACHMENT_TYPE__RELEASE_ID = 2;
	int CHANGE_ATTACHMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_ATTACHMENT_TYPE__VERSION_ID = 4;
	int CHANGE_ATTACHMENT_TYPE__DATA_AREA = 5;
	int CHANGE_ATTACHMENT_TYPE_FEATURE_COUNT = 6;
	int CHANGE_CONTENT_VERSION_DATA_AREA_TYPE = 19;
	int CHANGE_CONTENT_VERSION_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = 1;
	int CHANGE_CONTENT_VERSION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_CONTENT_VERSION_TYPE = 20;
	int CHANGE_CONTENT_VERSION_TYPE__APPLICATION_AREA = 0;
	int CHANGE_CONTENT_VERSION_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_CONTENT_VERSION_TYPE__RELEASE_ID = 2;
	int CHANGE_CONTENT_VERSION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_CONTENT_VERSION_TYPE__VERSION_ID = 4;
	int CHANGE_CONTENT_VERSION_TYPE__DATA_AREA = 5;
	int CHANGE_CONTENT_VERSION_TYPE_FEATURE_COUNT = 6;
	int CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE = 21;
	int CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = 1;
	int CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_FILE_UPLOAD_JOB_TYPE = 22;
	int CHANGE_FILE_UPLOAD_JOB_TYPE__APPLICATION_AREA = 0;
	int CHANGE_FILE_UPLOAD_JOB_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_FILE_UPLOAD_JOB_TYPE__RELEASE_ID = 2;
	int CHANGE_FILE_UPLOAD_JOB_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_FILE_UPLOAD_JOB_TYPE__VERSION_ID = 4;
	int CHANGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA = 5;
	int CHANGE_FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;
	int CHANGE_HISTORY_EXTENDED_DATA_LIST_TYPE = 23;
	int CHANGE_HISTORY_EXTENDED_DATA_LIST_TYPE__CHANGE_HISTORY_EXTENDED_DATA = 0;
	int CHANGE_HISTORY_EXTENDED_DATA_LIST_TYPE_FEATURE_COUNT = 1;
	int CHANGE_HISTORY_EXTENDED_DATA_TYPE = 24;
	int CHANGE_HISTORY_EXTENDED_DATA_TYPE__UNIQUE_ID = 0;
	int CHANGE_HISTORY_EXTENDED_DATA_TYPE__EXTENDED_ATTRIBUTE_NAME = 1;
	int CHANGE_HISTORY_EXTENDED_DATA_TYPE__EXTENDED_ATTRIBUTE_VALUE = 2;
	int CHANGE_HISTORY_EXTENDED_DATA_TYPE_FEATURE_COUNT = 3;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE = 25;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__PRIMARY_OBJECT_UNIQUE_ID = 0;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__PRIMARY_OBJECT_TYPE = 1;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__TASK_GROUP_EXTERNAL_IDENTIFIER = 2;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__WORKSPACE_IDENTIFIER = 3;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 4;
	int CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 5;
	int CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE = 26;
	int CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = 1;
	int CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_MANAGED_DIRECTORY_TYPE = 27;
	int CHANGE_MANAGED_DIRECTORY_TYPE__APPLICATION_AREA = 0;
	int CHANGE_MANAGED_DIRECTORY_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_MANAGED_DIRECTORY_TYPE__RELEASE_ID = 2;
	int CHANGE_MANAGED_DIRECTORY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_MANAGED_DIRECTORY_TYPE__VERSION_ID = 4;
	int CHANGE_MANAGED_DIRECTORY_TYPE__DATA_AREA = 5;
	int CHANGE_MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 6;
	int CHANGE_MANAGED_FILE_DATA_AREA_TYPE = 28;
	int CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = 1;
	int CHANGE_MANAGED_FILE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_MANAGED_FILE_TYPE = 29;
	int CHANGE_MANAGED_FILE_TYPE__APPLICATION_AREA = 0;
	int CHANGE_MANAGED_FILE_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_MANAGED_FILE_TYPE__RELEASE_ID = 2;
	int CHANGE_MANAGED_FILE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_MANAGED_FILE_TYPE__VERSION_ID = 4;
	int CHANGE_MANAGED_FILE_TYPE__DATA_AREA = 5;
	int CHANGE_MANAGED_FILE_TYPE_FEATURE_COUNT = 6;
	int CHANGE_TASK_DATA_AREA_TYPE = 30;
	int CHANGE_TASK_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_TASK_DATA_AREA_TYPE__TASK = 1;
	int CHANGE_TASK_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_TASK_GROUP_DATA_AREA_TYPE = 31;
	int CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = 1;
	int CHANGE_TASK_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_TASK_GROUP_TYPE = 32;
	int CHANGE_TASK_GROUP_TYPE__APPLICATION_AREA = 0;
	int CHANGE_TASK_GROUP_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_TASK_GROUP_TYPE__RELEASE_ID = 2;
	int CHANGE_TASK_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_TASK_GROUP_TYPE__VERSION_ID = 4;
	int CHANGE_TASK_GROUP_TYPE__DATA_AREA = 5;
	int CHANGE_TASK_GROUP_TYPE_FEATURE_COUNT = 6;
	int CHANGE_TASK_TYPE = 33;
	int CHANGE_TASK_TYPE__APPLICATION_AREA = 0;
	int CHANGE_TASK_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_TASK_TYPE__RELEASE_ID = 2;
	int CHANGE_TASK_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_TASK_TYPE__VERSION_ID = 4;
	int CHANGE_TASK_TYPE__DATA_AREA = 5;
	int CHANGE_TASK_TYPE_FEATURE_COUNT = 6;
	int CHANGE_WORKSPACE_DATA_AREA_TYPE = 34;
	int CHANGE_WORKSPACE_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = 1;
	int CHANGE_WORKSPACE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int CHANGE_WORKSPACE_TYPE = 35;
	int CHANGE_WORKSPACE_TYPE__APPLICATION_AREA = 0;
	int CHANGE_WORKSPACE_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_WORKSPACE_TYPE__RELEASE_ID = 2;
	int CHANGE_WORKSPACE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_WORKSPACE_TYPE__VERSION_ID = 4;
	int CHANGE_WORKSPACE_TYPE__DATA_AREA = 5;
	int CHANGE_WORKSPACE_TYPE_FEATURE_COUNT = 6;
	int CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE = 36;
	int CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE = 0;
	int CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID = 1;
	int CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 2;
	int CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER = 3;
	int CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 4;
	int CONTENT_VERSION_IDENTIFIER_TYPE = 37;
	int CONTENT_VERSION_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int CONTENT_VERSION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
	int CONTENT_VERSION_IDENTIFIER_TYPE_FEATURE_COUNT = 2;
	int CONTENT_VERSION_TYPE = 38;
	int CONTENT_VERSION_TYPE__CONTENT_VERSION_IDENTIFIER = 0;
	int CONTENT_VERSION_TYPE__VERSION_NAME = 1;
	int CONTENT_VERSION_TYPE__COMMENT = 2;
	int CONTENT_VERSION_TYPE__USER = 3;
	int CONTENT_VERSION_TYPE__ACTIVE_IN_PRODUCTION_SERVER = 4;
	int CONTENT_VERSION_TYPE__ACTIVE_IN_CURRENT_SESSION = 5;
	int CONTENT_VERSION_TYPE__CREATE_TIME = 6;
	int CONTENT_VERSION_TYPE__USER_DATA = 7;
	int CONTENT_VERSION_TYPE_FEATURE_COUNT = 8;
	int DOCUMENT_ROOT = 39;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT = 3;
	int DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION = 4;
	int DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB = 5;
	int DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY = 6;
	int DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE = 7;
	int DOCUMENT_ROOT__ACKNOWLEDGE_TASK = 8;
	int DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP = 9;
	int DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE = 10;
	int DOCUMENT_ROOT__ATTACHMENT = 11;
	int DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION = 12;
	int DOCUMENT_ROOT__CHANGE_ATTACHMENT = 13;
	int DOCUMENT_ROOT__CHANGE_CONTENT_VERSION = 14;
	int DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB = 15;
	int DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY = 16;
	int DOCUMENT_ROOT__CHANGE_MANAGED_FILE = 17;
	int DOCUMENT_ROOT__CHANGE_TASK = 18;
	int DOCUMENT_ROOT__CHANGE_TASK_GROUP = 19;
	int DOCUMENT_ROOT__CHANGE_WORKSPACE = 20;
	int DOCUMENT_ROOT__CONTENT_VERSION = 21;
	int DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION = 22;
	int DOCUMENT_ROOT__FILE_UPLOAD_JOB = 23;
	int DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION = 24;
	int DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER = 25;
	int DOCUMENT_ROOT__GET_ATTACHMENT = 26;
	int DOCUMENT_ROOT__GET_CONTENT_VERSION = 27;
	int DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB = 28;
	int DOCUMENT_ROOT__GET_MANAGED_DIRECTORY = 29;
	int DOCUMENT_ROOT__GET_MANAGED_FILE = 30;
	int DOCUMENT_ROOT__GET_TASK = 31;
	int DOCUMENT_ROOT__GET_TASK_GROUP = 32;
	int DOCUMENT_ROOT__GET_WORKSPACE = 33;
	int DOCUMENT_ROOT__JOB_PROCESS = 34;
	int DOCUMENT_ROOT__MANAGED_DIRECTORY = 35;
	int DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION = 36;
	int DOCUMENT_ROOT__MANAGED_FILE = 37;
	int DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION = 38;
	int DOCUMENT_ROOT__PROCESS_ATTACHMENT = 39;
	int DOCUMENT_ROOT__PROCESS_CONTENT_VERSION = 40;
	int DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB = 41;
	int DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY = 42;
	int DOCUMENT_ROOT__PROCESS_MANAGED_FILE = 43;
	int DOCUMENT_ROOT__PROCESS_TASK = 44;
	int DOCUMENT_ROOT__PROCESS_TASK_GROUP = 45;
	int DOCUMENT_ROOT__PROCESS_WORKSPACE = 46;
	int DOCUMENT_ROOT__RESPOND_ATTACHMENT = 47;
	int DOCUMENT_ROOT__RESPOND_CONTENT_VERSION = 48;
	int DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB = 49;
	int DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY = 50;
	int DOCUMENT_ROOT__RESPOND_MANAGED_FILE = 51;
	int DOCUMENT_ROOT__RESPOND_TASK = 52;
	int DOCUMENT_ROOT__RESPOND_TASK_GROUP = 53;
	int DOCUMENT_ROOT__RESPOND_WORKSPACE = 54;
	int DOCUMENT_ROOT__SHOW_ATTACHMENT = 55;
	int DOCUMENT_ROOT__SHOW_CONTENT_VERSION = 56;
	int DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB = 57;
	int DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY = 58;
	int DOCUMENT_ROOT__SHOW_MANAGED_FILE = 59;
	int DOCUMENT_ROOT__SHOW_TASK = 60;
	int DOCUMENT_ROOT__SHOW_TASK_GROUP = 61;
	int DOCUMENT_ROOT__SHOW_WORKSPACE = 62;
	int DOCUMENT_ROOT__TASK = 63;
	int DOCUMENT_ROOT__TASK_BOD_VERSION = 64;
	int DOCUMENT_ROOT__TASK_DESCRIPTION = 65;
	int DOCUMENT_ROOT__TASK_GROUP = 66;
	int DOCUMENT_ROOT__TASK_GROUP_APPROVER = 67;
	int DOCUMENT_ROOT__TASK_GROUP_APPROVERS = 68;
	int DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION = 69;
	int DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES = 70;
	int DOCUMENT_ROOT__TASK_GROUP_COMMENTS = 71;
	int DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION = 72;
	int DOCUMENT_ROOT__TASK_MEMBER = 73;
	int DOCUMENT_ROOT__TASK_MEMBERS = 74;
	int DOCUMENT_ROOT__WORKSPACE = 75;
	int DOCUMENT_ROOT__WORKSPACE_BOD_VERSION = 76;
	int DOCUMENT_ROOT_FEATURE_COUNT = 77;
	int FILE_INFO_TYPE = 40;
	int FILE_INFO_TYPE__FILE_PATH = 0;
	int FILE_INFO_TYPE__FILE_NAME = 1;
	int FILE_INFO_TYPE__FILE_SIZE = 2;
	int FILE_INFO_TYPE__FILE_ENCODING = 3;
	int FILE_INFO_TYPE__FILE_CONTENT = 4;
	int FILE_INFO_TYPE_FEATURE_COUNT = 5;
	int FILE_UPLOAD_JOB_IDENTIFIER_TYPE = 41;
	int FILE_UPLOAD_JOB_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int FILE_UPLOAD_JOB_IDENTIFIER_TYPE_FEATURE_COUNT = 1;
	int FILE_UPLOAD_JOB_TYPE = 42;
	int FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER = 0;
	int FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE = 1;
	int FILE_UPLOAD_JOB_TYPE__PROCESS_FILE = 2;
	int FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE = 3;
	int FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER = 4;
	int FILE_UPLOAD_JOB_TYPE__USER_DATA = 5;
	int FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;
	int GET_ATTACHMENT_DATA_AREA_TYPE = 43;
	int GET_ATTACHMENT_DATA_AREA_TYPE__GET = 0;
	int GET_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = 1;
	int GET_ATTACHMENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_ATTACHMENT_TYPE = 44;
	int GET_ATTACHMENT_TYPE__APPLICATION_AREA = 0;
	int GET_ATTACHMENT_TYPE__LANGUAGE_CODE = 1;
	int GET_ATTACHMENT_TYPE__RELEASE_ID = 2;
	int GET_ATTACHMENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_ATTACHMENT_TYPE__VERSION_ID = 4;
	int GET_ATTACHMENT_TYPE__DATA_AREA = 5;
	int GET_ATTACHMENT_TYPE_FEATURE_COUNT = 6;
	int GET_CONTENT_VERSION_DATA_AREA_TYPE = 45;
	int GET_CONTENT_VERSION_DATA_AREA_TYPE__GET = 0;
	int GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = 1;
	int GET_CONTENT_VERSION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_CONTENT_VERSION_TYPE = 46;
	int GET_CONTENT_VERSION_TYPE__APPLICATION_AREA = 0;
	int GET_CONTENT_VERSION_TYPE__LANGUAGE_CODE = 1;
	int GET_CONTENT_VERSION_TYPE__RELEASE_ID = 2;
	int GET_CONTENT_VERSION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_CONTENT_VERSION_TYPE__VERSION_ID = 4;
	int GET_CONTENT_VERSION_TYPE__DATA_AREA = 5;
	int GET_CONTENT_VERSION_TYPE_FEATURE_COUNT = 6;
	int GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE = 47;
	int GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE__GET = 0;
	int GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = 1;
	int GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_FILE_UPLOAD_JOB_TYPE = 48;
	int GET_FILE_UPLOAD_JOB_TYPE__APPLICATION_AREA = 0;
	int GET_FILE_UPLOAD_JOB_TYPE__LANGUAGE_CODE = 1;
	int GET_FILE_UPLOAD_JOB_TYPE__RELEASE_ID = 2;
	int GET_FILE_UPLOAD_JOB_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_FILE_UPLOAD_JOB_TYPE__VERSION_ID = 4;
	int GET_FILE_UPLOAD_JOB_TYPE__DATA_AREA = 5;
	int GET_FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;
	int GET_MANAGED_DIRECTORY_DATA_AREA_TYPE = 49;
	int GET_MANAGED_DIRECTORY_DATA_AREA_TYPE__GET = 0;
	int GET_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = 1;
	int GET_MANAGED_DIRECTORY_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_MANAGED_DIRECTORY_TYPE = 50;
	int GET_MANAGED_DIRECTORY_TYPE__APPLICATION_AREA = 0;
	int GET_MANAGED_DIRECTORY_TYPE__LANGUAGE_CODE = 1;
	int GET_MANAGED_DIRECTORY_TYPE__RELEASE_ID = 2;
	int GET_MANAGED_DIRECTORY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_MANAGED_DIRECTORY_TYPE__VERSION_ID = 4;
	int GET_MANAGED_DIRECTORY_TYPE__DATA_AREA = 5;
	int GET_MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 6;
	int GET_MANAGED_FILE_DATA_AREA_TYPE = 51;
	int GET_MANAGED_FILE_DATA_AREA_TYPE__GET = 0;
	int GET_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = 1;
	int GET_MANAGED_FILE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_MANAGED_FILE_TYPE = 52;
	int GET_MANAGED_FILE_TYPE__APPLICATION_AREA = 0;
	int GET_MANAGED_FILE_TYPE__LANGUAGE_CODE = 1;
	int GET_MANAGED_FILE_TYPE__RELEASE_ID = 2;
	int GET_MANAGED_FILE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_MANAGED_FILE_TYPE__VERSION_ID = 4;
	int GET_MANAGED_FILE_TYPE__DATA_AREA = 5;
	int GET_MANAGED_FILE_TYPE_FEATURE_COUNT = 6;
	int GET_TASK_DATA_AREA_TYPE = 53;
	int GET_TASK_DATA_AREA_TYPE__GET = 0;
	int GET_TASK_DATA_AREA_TYPE__TASK = 1;
	int GET_TASK_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_TASK_GROUP_DATA_AREA_TYPE = 54;
	int GET_TASK_GROUP_DATA_AREA_TYPE__GET = 0;
	int GET_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = 1;
	int GET_TASK_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_TASK_GROUP_TYPE = 55;
	int GET_TASK_GROUP_TYPE__APPLICATION_AREA = 0;
	int GET_TASK_GROUP_TYPE__LANGUAGE_CODE = 1;
	int GET_TASK_GROUP_TYPE__RELEASE_ID = 2;
	int GET_TASK_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_TASK_GROUP_TYPE__VERSION_ID = 4;
	int GET_TASK_GROUP_TYPE__DATA_AREA = 5;
	int GET_TASK_GROUP_TYPE_FEATURE_COUNT = 6;
	int GET_TASK_TYPE = 56;
	int GET_TASK_TYPE__APPLICATION_AREA = 0;
	int GET_TASK_TYPE__LANGUAGE_CODE = 1;
	int GET_TASK_TYPE__RELEASE_ID = 2;
	int GET_TASK_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_TASK_TYPE__VERSION_ID = 4;
	int GET_TASK_TYPE__DATA_AREA = 5;
	int GET_TASK_TYPE_FEATURE_COUNT = 6;
	int GET_WORKSPACE_DATA_AREA_TYPE = 57;
	int GET_WORKSPACE_DATA_AREA_TYPE__GET = 0;
	int GET_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = 1;
	int GET_WORKSPACE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int GET_WORKSPACE_TYPE = 58;
	int GET_WORKSPACE_TYPE__APPLICATION_AREA = 0;
	int GET_WORKSPACE_TYPE__LANGUAGE_CODE = 1;
	int GET_WORKSPACE_TYPE__RELEASE_ID = 2;
	int GET_WORKSPACE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_WORKSPACE_TYPE__VERSION_ID = 4;
	int GET_WORKSPACE_TYPE__DATA_AREA = 5;
	int GET_WORKSPACE_TYPE_FEATURE_COUNT = 6;
	int JOB_PROCESS_TYPE = 59;
	int JOB_PROCESS_TYPE__UNIQUE_ID = 0;
	int JOB_PROCESS_TYPE__USER_NAME = 1;
	int JOB_PROCESS_TYPE__PROPERTIES = 2;
	int JOB_PROCESS_TYPE__START_TIME = 3;
	int JOB_PROCESS_TYPE__END_TIME = 4;
	int JOB_PROCESS_TYPE__STATUS = 5;
	int JOB_PROCESS_TYPE__PROCESS_INFO = 6;
	int JOB_PROCESS_TYPE_FEATURE_COUNT = 7;
	int MANAGED_DIRECTORY_TYPE = 60;
	int SHOW_CONTENT_VERSION_TYPE__LANGUAGE_CODE = 1;
	int SHOW_CONTENT_VERSION_TYPE__RELEASE_ID = 2;
	int SHOW_CONTENT_VERSION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_CONTENT_VERSION_TYPE__VERSION_ID = 4;
	int SHOW_CONTENT_VERSION_TYPE__DATA_AREA = 5;
	int SHOW_CONTENT_VERSION_TYPE_FEATURE_COUNT = 6;
	int SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE = 98;
	int SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = 1;
	int SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_FILE_UPLOAD_JOB_TYPE = 99;
	int SHOW_FILE_UPLOAD_JOB_TYPE__APPLICATION_AREA = 0;
	int SHOW_FILE_UPLOAD_JOB_TYPE__LANGUAGE_CODE = 1;
	int SHOW_FILE_UPLOAD_JOB_TYPE__RELEASE_ID = 2;
	int SHOW_FILE_UPLOAD_JOB_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_FILE_UPLOAD_JOB_TYPE__VERSION_ID = 4;
	int SHOW_FILE_UPLOAD_JOB_TYPE__DATA_AREA = 5;
	int SHOW_FILE_UPLOAD_JOB_TYPE_FEATURE_COUNT = 6;
	int SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE = 100;
	int SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = 1;
	int SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_MANAGED_DIRECTORY_TYPE = 101;
	int SHOW_MANAGED_DIRECTORY_TYPE__APPLICATION_AREA = 0;
	int SHOW_MANAGED_DIRECTORY_TYPE__LANGUAGE_CODE = 1;
	int SHOW_MANAGED_DIRECTORY_TYPE__RELEASE_ID = 2;
	int SHOW_MANAGED_DIRECTORY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_MANAGED_DIRECTORY_TYPE__VERSION_ID = 4;
	int SHOW_MANAGED_DIRECTORY_TYPE__DATA_AREA = 5;
	int SHOW_MANAGED_DIRECTORY_TYPE_FEATURE_COUNT = 6;
	int SHOW_MANAGED_FILE_DATA_AREA_TYPE = 102;
	int SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = 1;
	int SHOW_MANAGED_FILE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_MANAGED_FILE_TYPE = 103;
	int SHOW_MANAGED_FILE_TYPE__APPLICATION_AREA = 0;
	int SHOW_MANAGED_FILE_TYPE__LANGUAGE_CODE = 1;
	int SHOW_MANAGED_FILE_TYPE__RELEASE_ID = 2;
	int SHOW_MANAGED_FILE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_MANAGED_FILE_TYPE__VERSION_ID = 4;
	int SHOW_MANAGED_FILE_TYPE__DATA_AREA = 5;
	int SHOW_MANAGED_FILE_TYPE_FEATURE_COUNT = 6;
	int SHOW_TASK_DATA_AREA_TYPE = 104;
	int SHOW_TASK_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_TASK_DATA_AREA_TYPE__TASK = 1;
	int SHOW_TASK_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_TASK_GROUP_DATA_AREA_TYPE = 105;
	int SHOW_TASK_GROUP_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = 1;
	int SHOW_TASK_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_TASK_GROUP_TYPE = 106;
	int SHOW_TASK_GROUP_TYPE__APPLICATION_AREA = 0;
	int SHOW_TASK_GROUP_TYPE__LANGUAGE_CODE = 1;
	int SHOW_TASK_GROUP_TYPE__RELEASE_ID = 2;
	int SHOW_TASK_GROUP_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_TASK_GROUP_TYPE__VERSION_ID = 4;
	int SHOW_TASK_GROUP_TYPE__DATA_AREA = 5;
	int SHOW_TASK_GROUP_TYPE_FEATURE_COUNT = 6;
	int SHOW_TASK_TYPE = 107;
	int SHOW_TASK_TYPE__APPLICATION_AREA = 0;
	int SHOW_TASK_TYPE__LANGUAGE_CODE = 1;
	int SHOW_TASK_TYPE__RELEASE_ID = 2;
	int SHOW_TASK_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_TASK_TYPE__VERSION_ID = 4;
	int SHOW_TASK_TYPE__DATA_AREA = 5;
	int SHOW_TASK_TYPE_FEATURE_COUNT = 6;
	int SHOW_WORKSPACE_DATA_AREA_TYPE = 108;
	int SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = 1;
	int SHOW_WORKSPACE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_WORKSPACE_TYPE = 109;
	int SHOW_WORKSPACE_TYPE__APPLICATION_AREA = 0;
	int SHOW_WORKSPACE_TYPE__LANGUAGE_CODE = 1;
	int SHOW_WORKSPACE_TYPE__RELEASE_ID = 2;
	int SHOW_WORKSPACE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_WORKSPACE_TYPE__VERSION_ID = 4;
	int SHOW_WORKSPACE_TYPE__DATA_AREA = 5;
	int SHOW_WORKSPACE_TYPE_FEATURE_COUNT = 6;
	int TASK_DESCRIPTION_TYPE = 110;
	int TASK_DESCRIPTION_TYPE__NAME = 0;
	int TASK_DESCRIPTION_TYPE__DESCRIPTION = 1;
	int TASK_DESCRIPTION_TYPE__USER_DATA = 2;
	int TASK_DESCRIPTION_TYPE_FEATURE_COUNT = 3;
	int TASK_GROUP_APPROVERS_TYPE = 111;
	int TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER = 0;
	int TASK_GROUP_APPROVERS_TYPE__USER_DATA = 1;
	int TASK_GROUP_APPROVERS_TYPE_FEATURE_COUNT = 2;
	int TASK_GROUP_APPROVER_TYPE = 112;
	int TASK_GROUP_APPROVER_TYPE__APPROVER = 0;
	int TASK_GROUP_APPROVER_TYPE__LOGON_ID = 1;
	int TASK_GROUP_APPROVER_TYPE__USER_DATA = 2;
	int TASK_GROUP_APPROVER_TYPE_FEATURE_COUNT = 3;
	int TASK_GROUP_CHANGE_HISTORIES_TYPE = 113;
	int TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY = 0;
	int TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA = 1;
	int TASK_GROUP_CHANGE_HISTORIES_TYPE_FEATURE_COUNT = 2;
	int TASK_GROUP_CHANGE_HISTORY_TYPE = 114;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__HISTORY_UNIQUE_ID = 0;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGE_HISTORY_EXTERNAL_IDENTIFIER = 1;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__TASK_DESCRIPTION_TYPE = 2;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGED_BY = 3;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGED_TIME = 4;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__OBJECT_CODE = 5;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__ACTION = 6;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__SOURCE = 7;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGE_HISTORY_EXTENDED_DATA_LIST = 8;
	int TASK_GROUP_CHANGE_HISTORY_TYPE__USER_DATA = 9;
	int TASK_GROUP_CHANGE_HISTORY_TYPE_FEATURE_COUNT = 10;
	int TASK_GROUP_COMMENTS_POSTED_BY_TYPE = 115;
	int TASK_GROUP_COMMENTS_POSTED_BY_TYPE__PERSON_IDENTIFIER = 0;
	int TASK_GROUP_COMMENTS_POSTED_BY_TYPE__LOGON_ID = 1;
	int TASK_GROUP_COMMENTS_POSTED_BY_TYPE__USER_DATA = 2;
	int TASK_GROUP_COMMENTS_POSTED_BY_TYPE_FEATURE_COUNT = 3;
	int TASK_GROUP_COMMENTS_TYPE = 116;
	int TASK_GROUP_COMMENTS_TYPE__TASK_GROUP_COMMENT = 0;
	int TASK_GROUP_COMMENTS_TYPE__USER_DATA = 1;
	int TASK_GROUP_COMMENTS_TYPE_FEATURE_COUNT = 2;
	int TASK_GROUP_COMMENT_TYPE = 117;
	int TASK_GROUP_COMMENT_TYPE__COMMENT = 0;
	int TASK_GROUP_COMMENT_TYPE__POSTED_BY = 1;
	int TASK_GROUP_COMMENT_TYPE__POST_DATE = 2;
	int TASK_GROUP_COMMENT_TYPE__USER_DATA = 3;
	int TASK_GROUP_COMMENT_TYPE__LANGUAGE = 4;
	int TASK_GROUP_COMMENT_TYPE_FEATURE_COUNT = 5;
	int TASK_GROUP_DESCRIPTION_TYPE = 118;
	int TASK_GROUP_DESCRIPTION_TYPE__NAME = 0;
	int TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION = 1;
	int TASK_GROUP_DESCRIPTION_TYPE__USER_DATA = 2;
	int TASK_GROUP_DESCRIPTION_TYPE_FEATURE_COUNT = 3;
	int TASK_GROUP_TYPE = 119;
	int TASK_GROUP_TYPE__TASK_GROUP_IDENTIFIER = 0;
	int TASK_GROUP_TYPE__TASK_GROUP_DESCRIPTION = 1;
	int TASK_GROUP_TYPE__TASK_GROUP_COMMENTS = 2;
	int TASK_GROUP_TYPE__TASK_GROUP_CHANGE_HISTORIES = 3;
	int TASK_GROUP_TYPE__TASK_GROUP_APPROVERS = 4;
	int TASK_GROUP_TYPE__APPROVAL_DATE = 5;
	int TASK_GROUP_TYPE__DUE_DATE = 6;
	int TASK_GROUP_TYPE__COMMIT_DATE = 7;
	int TASK_GROUP_TYPE__PROMOTION_DATE = 8;
	int TASK_GROUP_TYPE__USER_DATA = 9;
	int TASK_GROUP_TYPE__QUICK_PUBLISH = 10;
	int TASK_GROUP_TYPE__RECURRING = 11;
	int TASK_GROUP_TYPE__STATUS = 12;
	int TASK_GROUP_TYPE_FEATURE_COUNT = 13;
	int TASK_MEMBERS_TYPE = 120;
	int TASK_MEMBERS_TYPE__TASK_MEMBER = 0;
	int TASK_MEMBERS_TYPE__USER_DATA = 1;
	int TASK_MEMBERS_TYPE_FEATURE_COUNT = 2;
	int TASK_MEMBER_TYPE = 121;
	int TASK_MEMBER_TYPE__MEMBER = 0;
	int TASK_MEMBER_TYPE__LOGON_ID = 1;
	int TASK_MEMBER_TYPE__USER_DATA = 2;
	int TASK_MEMBER_TYPE_FEATURE_COUNT = 3;
	int TASK_TYPE = 122;
	int TASK_TYPE__TASK_IDENTIFIER = 0;
	int TASK_TYPE__TASK_DESCRIPTION = 1;
	int TASK_TYPE__TASK_MEMBERS = 2;
	int TASK_TYPE__DUE_DATE = 3;
	int TASK_TYPE__COMPLETION_DATE = 4;
	int TASK_TYPE__COMMIT_DATE = 5;
	int TASK_TYPE__PROMOTION_DATE = 6;
	int TASK_TYPE__APPROVAL_DATE = 7;
	int TASK_TYPE__USER_DATA = 8;
	int TASK_TYPE__STATUS = 9;
	int TASK_TYPE__USAGE = 10;
	int TASK_TYPE_FEATURE_COUNT = 11;
	int UPLOAD_FILE_TYPE = 123;
	int UPLOAD_FILE_TYPE__FILE_INFO = 0;
	int UPLOAD_FILE_TYPE__USER_NAME = 1;
	int UPLOAD_FILE_TYPE__OBJECT_ID = 2;
	int UPLOAD_FILE_TYPE__PROPERTIES = 3;
	int UPLOAD_FILE_TYPE__UPLOAD_TIME = 4;
	int UPLOAD_FILE_TYPE_FEATURE_COUNT = 5;
	int WORKSPACE_TYPE = 124;
	int WORKSPACE_TYPE__WORKSPACE_IDENTIFIER = 0;
	int WORKSPACE_TYPE__NAME = 1;
	int WORKSPACE_TYPE__DESCRIPTION = 2;
	int WORKSPACE_TYPE__USER_DATA = 3;
	int WORKSPACE_TYPE__EMERGENCY_USE = 4;
	int WORKSPACE_TYPE__PERSISTENT = 5;
	int WORKSPACE_TYPE__STATUS = 6;
	int WORKSPACE_TYPE_FEATURE_COUNT = 7;
	int ACTION_TYPE = 125;
	int PROCESS_STATUS_ENUMERATION_TYPE = 126;
	int WORKSPACE_STATUS_ENUMERATION_TYPE = 127;
	int ACTION_TYPE_OBJECT = 128;
	int PROCESS_STATUS_ENUMERATION_TYPE_OBJECT = 129;
	int WORKSPACE_STATUS_ENUMERATION_TYPE_OBJECT = 130;
	int WORKSPACE_STATUS_TYPE = 131;

	ContentPackage eINSTANCE = ContentPackageImpl.init();

	EReference getTaskMembersType_UserData();

	EClass getTaskMemberType();

	EReference getTaskMemberType_Member();

	EAttribute getTaskMemberType_LogonID();

	EReference getTaskMemberType_UserData();

	EClass getTaskType();

	EReference getTaskType_TaskIdentifier();

	EReference getTaskType_TaskDescription();

	EReference getTaskType_TaskMembers();

	EAttribute getTaskType_DueDate();

	EAttribute getTaskType_CompletionDate();

	EAttribute getTaskType_CommitDate();

	EAttribute getTaskType_PromotionDate();

	EAttribute getTaskType_ApprovalDate();

	EReference getTaskType_UserData();

	EAttribute getTaskType_Status();

	EAttribute getTaskType_Usage();

	EClass getUploadFileType();

	EReference getUploadFileType_FileInfo();

	EAttribute getUploadFileType_UserName();

	EAttribute getUploadFileType_ObjectId();

	EReference getUploadFileType_Properties();

	EAttribute getUploadFileType_UploadTime();

	EClass getWorkspaceType();

	EReference getWorkspaceType_WorkspaceIdentifier();

	EAttribute getWorkspaceType_Name();

	EAttribute getWorkspaceType_Description();

	EReference getWorkspaceType_UserData();

	EAttribute getWorkspaceType_EmergencyUse();

	EAttribute getWorkspaceType_Persistent();

	EAttribute getWorkspaceType_Status();

	EEnum getActionType();

	EEnum getProcessStatusEnumerationType();

	EEnum getWorkspaceStatusEnumerationType();

	EDataType getActionTypeObject();

	EDataType getProcessStatusEnumerationTypeObject();

	EDataType getWorkspaceStatusEnumerationTypeObject();

	EDataType getWorkspaceStatusType();

	EClass getAcknowledgeAttachmentDataAreaType();

	EReference getAcknowledgeAttachmentDataAreaType_Acknowledge();

	EReference getAcknowledgeAttachmentDataAreaType_Attachment();

	EClass getAcknowledgeAttachmentType();

	EReference getAcknowledgeAttachmentType_DataArea();

	EClass getAcknowledgeContentVersionDataAreaType();

	EReference getAcknowledgeContentVersionDataAreaType_Acknowledge();

	EReference getAcknowledgeContentVersionDataAreaType_ContentVersion();

	EClass getAcknowledgeContentVersionType();

	EReference getAcknowledgeContentVersionType_DataArea();

	EClass getAcknowledgeFileUploadJobDataAreaType();

	EReference getAcknowledgeFileUploadJobDataAreaType_Acknowledge();

	EReference getAcknowledgeFileUploadJobDataAreaType_FileUploadJob();

	EClass getAcknowledgeFileUploadJobType();

	EReference getAcknowledgeFileUploadJobType_DataArea();

	EClass getAcknowledgeManagedDirectoryDataAreaType();

	EReference getAcknowledgeManagedDirectoryDataAreaType_Acknowledge();

	EReference getAcknowledgeManagedDirectoryDataAreaType_ManagedDirectory();

	EClass getAcknowledgeManagedDirectoryType();

	EReference getAcknowledgeManagedDirectoryType_DataArea();

	EClass getAcknowledgeManagedFileDataAreaType();

	EReference getAcknowledgeManagedFileDataAreaType_Acknowledge();

	EReference getAcknowledgeManagedFileDataAreaType_ManagedFile();

	EClass getAcknowledgeManagedFileType();

	EReference getAcknowledgeManagedFileType_DataArea();

	EClass getAcknowledgeTaskDataAreaType();

	EReference getAcknowledgeTaskDataAreaType_Acknowledge();

	EReference getAcknowledgeTaskDataAreaType_Task();

	EClass getAcknowledgeTaskGroupDataAreaType();

	EReference getAcknowledgeTaskGroupDataAreaType_Acknowledge();

	EReference getAcknowledgeTaskGroupDataAreaType_TaskGroup();

	EClass getAcknowledgeTaskGroupType();

	EReference getAcknowledgeTaskGroupType_DataArea();

	EClass getAcknowledgeTaskType();

	EReference getAcknowledgeTaskType_DataArea();

	EClass getAcknowledgeWorkspaceDataAreaType();

	EReference getAcknowledgeWorkspaceDataAreaType_Acknowledge();

	EReference getAcknowledgeWorkspaceDataAreaType_Workspace();

	EClass getAcknowledgeWorkspaceType();

	EReference getAcknowledgeWorkspaceType_DataArea();

	EClass getAttachmentType();

	EReference getAttachmentType_AttachmentIdentifier();

	EReference getAttachmentType_AttachmentAsset();

	EReference getAttachmentType_AttachmentDescription();

	EReference getAttachmentType_UserData();

	EClass getChangeAttachmentDataAreaType();

	EReference getChangeAttachmentDataAreaType_Change();

	EReference getChangeAttachmentDataAreaType_Attachment();

	EClass getChangeAttachmentType();

	EReference getChangeAttachmentType_DataArea();

	EClass getChangeContentVersionDataAreaType();

	EReference getChangeContentVersionDataAreaType_Change();

	EReference getChangeContentVersionDataAreaType_ContentVersion();

	EClass getChangeContentVersionType();

	EReference getChangeContentVersionType_DataArea();

	EClass getChangeFileUploadJobDataAreaType();

	EReference getChangeFileUploadJobDataAreaType_Change();

	EReference getChangeFileUploadJobDataAreaType_FileUploadJob();

	EClass getChangeFileUploadJobType();

	EReference getChangeFileUploadJobType_DataArea();

	EClass getChangeHistoryExtendedDataListType();

	EReference getChangeHistoryExtendedDataListType_ChangeHistoryExtendedData();

	EClass getChangeHistoryExtendedDataType();

	EAttribute getChangeHistoryExtendedDataType_UniqueId();

	EAttribute getChangeHistoryExtendedDataType_ExtendedAttributeName();

	EAttribute getChangeHistoryExtendedDataType_ExtendedAttributeValue();

	EClass getChangeHistoryExternalIdentifierType();

	EAttribute getChangeHistoryExternalIdentifierType_PrimaryObjectUniqueId();

	EAttribute getChangeHistoryExternalIdentifierType_PrimaryObjectType();

	EReference getChangeHistoryExternalIdentifierType_TaskGroupExternalIdentifier();

	EReference getChangeHistoryExternalIdentifierType_WorkspaceIdentifier();

	EReference getChangeHistoryExternalIdentifierType_StoreIdentifier();

	EClass getChangeManagedDirectoryDataAreaType();

	EReference getChangeManagedDirectoryDataAreaType_Change();

	EReference getChangeManagedDirectoryDataAreaType_ManagedDirectory();

	EClass getChangeManagedDirectoryType();

	EReference getChangeManagedDirectoryType_DataArea();

	EClass getChangeManagedFileDataAreaType();

	EReference getChangeManagedFileDataAreaType_Change();

	EReference getChangeManagedFileDataAreaType_ManagedFile();

	EClass getChangeManagedFileType();

	EReference getChangeManagedFileType_DataArea();

	EClass getChangeTaskDataAreaType();

	EReference getChangeTaskDataAreaType_Change();

	EReference getChangeTaskDataAreaType_Task();

	EClass getChangeTaskGroupDataAreaType();

	EReference getChangeTaskGroupDataAreaType_Change();

	EReference getChangeTaskGroupDataAreaType_TaskGroup();

	EClass getChangeTaskGroupType();

	EReference getChangeTaskGroupType_DataArea();

	EClass getChangeTaskType();

	EReference getChangeTaskType_DataArea();

	EClass getChangeWorkspaceDataAreaType();

	EReference getChangeWorkspaceDataAreaType_Change();

	EReference getChangeWorkspaceDataAreaType_Workspace();

	EClass getChangeWorkspaceType();

	EReference getChangeWorkspaceType_DataArea();

	EClass getContentVersionExternalIdentifierType();

	EAttribute getContentVersionExternalIdentifierType_ObjectType();

	EAttribute getContentVersionExternalIdentifierType_ObjectId();

	EReference getContentVersionExternalIdentifierType_StoreIdentifier();

	EAttribute getContentVersionExternalIdentifierType_VersionNumber();

	EClass getContentVersionIdentifierType();

	EAttribute getContentVersionIdentifierType_UniqueID();

	EReference getContentVersionIdentifierType_ExternalIdentifier();

	EClass getContentVersionType();

	EReference getContentVersionType_ContentVersionIdentifier();

	EAttribute getContentVersionType_VersionName();

	EAttribute getContentVersionType_Comment();

	EReference getContentVersionType_User();

	EAttribute getContentVersionType_ActiveInProductionServer();

	EAttribute getContentVersionType_ActiveInCurrentSession();

	EAttribute getContentVersionType_CreateTime();

	EReference getContentVersionType_UserData();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeAttachment();

	EReference getDocumentRoot_AcknowledgeContentVersion();

	EReference getDocumentRoot_AcknowledgeFileUploadJob();

	EReference getDocumentRoot_AcknowledgeManagedDirectory();

	EReference getDocumentRoot_AcknowledgeManagedFile();

	EReference getDocumentRoot_AcknowledgeTask();

	EReference getDocumentRoot_AcknowledgeTaskGroup();

	EReference getDocumentRoot_AcknowledgeWorkspace();

	EReference getDocumentRoot_Attachment();

	EAttribute getDocumentRoot_AttachmentBODVersion();

	EReference getDocumentRoot_ChangeAttachment();

	EReference getDocumentRoot_ChangeContentVersion();

	EReference getDocumentRoot_ChangeFileUploadJob();

	EReference getDocumentRoot_ChangeManagedDirectory();

	EReference getDocumentRoot_ChangeManagedFile();

	EReference getDocumentRoot_ChangeTask();

	EReference getDocumentRoot_ChangeTaskGroup();

	EReference getDocumentRoot_ChangeWorkspace();

	EReference getDocumentRoot_ContentVersion();

	EAttribute getDocumentRoot_ContentVersionBODVersion();

	EReference getDocumentRoot_FileUploadJob();

	EAttribute getDocumentRoot_FileUploadJobBODVersion();

	EReference getDocumentRoot_FileUploadJobIdentifier();

	EReference getDocumentRoot_GetAttachment();

	EReference getDocumentRoot_GetContentVersion();

	EReference getDocumentRoot_GetFileUploadJob();

	EReference getDocumentRoot_GetManagedDirectory();

	EReference getDocumentRoot_GetManagedFile();

	EReference getDocumentRoot_GetTask();

	EReference getDocumentRoot_GetTaskGroup();

	EReference getDocumentRoot_GetWorkspace();

	EReference getDocumentRoot_JobProcess();

	EReference getDocumentRoot_ManagedDirectory();

	EAttribute getDocumentRoot_ManagedDirectoryBODVersion();

	EReference getDocumentRoot_ManagedFile();

	EAttribute getDocumentRoot_ManagedFileBODVersion();

	EReference getDocumentRoot_ProcessAttachment();

	EReference getDocumentRoot_ProcessContentVersion();

	EReference getDocumentRoot_ProcessFileUploadJob();

	EReference getDocumentRoot_ProcessManagedDirectory();

	EReference getDocumentRoot_ProcessManagedFile();

	EReference getDocumentRoot_ProcessTask();

	EReference getDocumentRoot_ProcessTaskGroup();

	EReference getDocumentRoot_ProcessWorkspace();

	EReference getDocumentRoot_RespondAttachment();

	EReference getDocumentRoot_RespondContentVersion();

	EReference getDocumentRoot_RespondFileUploadJob();

	EReference getDocumentRoot_RespondManagedDirectory();

	EReference getDocumentRoot_RespondManagedFile();

	EReference getDocumentRoot_RespondTask();

	EReference getDocumentRoot_RespondTaskGroup();

	EReference getDocumentRoot_RespondWorkspace();

	EReference getDocumentRoot_ShowAttachment();

	EReference getDocumentRoot_ShowContentVersion();

	EReference getDocumentRoot_ShowFileUploadJob();

	EReference getDocumentRoot_ShowManagedDirectory();

	EReference getDocumentRoot_ShowManagedFile();

	EReference getDocumentRoot_ShowTask();

	EReference getDocumentRoot_ShowTaskGroup();

	EReference getDocumentRoot_ShowWorkspace();

	EReference getDocumentRoot_Task();

	EAttribute getDocumentRoot_TaskBODVersion();

	EReference getDocumentRoot_TaskDescription();

	EReference getDocumentRoot_TaskGroup();

	EReference getDocumentRoot_TaskGroupApprover();

	EReference getDocumentRoot_TaskGroupApprovers();

	EAttribute getDocumentRoot_TaskGroupBODVersion();

	EReference getDocumentRoot_TaskGroupChangeHistories();

	EReference getDocumentRoot_TaskGroupComments();

	EReference getDocumentRoot_TaskGroupDescription();

	EAttribute getDocumentRoot_TaskMember();

	EReference getDocumentRoot_TaskMembers();

	EReference getDocumentRoot_Workspace();

	EAttribute getDocumentRoot_WorkspaceBODVersion();

	EClass getFileInfoType();

	EAttribute getFileInfoType_FilePath();

	EAttribute getFileInfoType_FileName();

	EAttribute getFileInfoType_FileSize();

	EAttribute getFileInfoType_FileEncoding();

	EAttribute getFileInfoType_FileContent();

	EClass getFileUploadJobIdentifierType();

	EAttribute getFileUploadJobIdentifierType_UniqueID();

	EClass getFileUploadJobType();

	EReference getFileUploadJobType_FileUploadJobIdentifier();

	EReference getFileUploadJobType_UploadFile();

	EReference getFileUploadJobType_ProcessFile();

	EAttribute getFileUploadJobType_UploadType();

	EReference getFileUploadJobType_StoreIdentifier();

	EReference getFileUploadJobType_UserData();

	EClass getGetAttachmentDataAreaType();

	EReference getGetAttachmentDataAreaType_Get();

	EReference getGetAttachmentDataAreaType_Attachment();

	EClass getGetAttachmentType();

	EReference getGetAttachmentType_DataArea();

	EClass getGetContentVersionDataAreaType();

	EReference getGetContentVersionDataAreaType_Get();

	EReference getGetContentVersionDataAreaType_ContentVersion();

	EClass getGetContentVersionType();

	EReference getGetContentVersionType_DataArea();

	EClass getGetFileUploadJobDataAreaType();

	EReference getGetFileUploadJobDataAreaType_Get();

	EReference getGetFileUploadJobDataAreaType_FileUploadJob();

	EClass getGetFileUploadJobType();

	EReference getGetFileUploadJobType_DataArea();

	EClass getGetManagedDirectoryDataAreaType();

	EReference getGetManagedDirectoryDataAreaType_Get();

	EReference getGetManagedDirectoryDataAreaType_ManagedDirectory();

	EClass getGetManagedDirectoryType();

	EReference getGetManagedDirectoryType_DataArea();

	EClass getGetManagedFileDataAreaType();

	EReference getGetManagedFileDataAreaType_Get();

	EReference getGetManagedFileDataAreaType_ManagedFile();

	EClass getGetManagedFileType();

	EReference getGetManagedFileType_DataArea();

	EClass getGetTaskDataAreaType();

	EReference getGetTaskDataAreaType_Get();

	EReference getGetTaskDataAreaType_Task();

	EClass getGetTaskGroupDataAreaType();

	EReference getGetTaskGroupDataAreaType_Get();

	EReference getGetTaskGroupDataAreaType_TaskGroup();

	EClass getGetTaskGroupType();

	EReference getGetTaskGroupType_DataArea();

	EClass getGetTaskType();

	EReference getGetTaskType_DataArea();

	EClass getGetWorkspaceDataAreaType();

	EReference getGetWorkspaceDataAreaType_Get();

	EReference getGetWorkspaceDataAreaType_Workspace();

	EClass getGetWorkspaceType();

	EReference getGetWorkspaceType_DataArea();

	EClass getJobProcessType();

	EAttribute getJobProcessType_UniqueId();

	EAttribute getJobProcessType_UserName();

	EReference getJobProcessType_Properties();

	EAttribute getJobProcessType_StartTime();

	EAttribute getJobProcessType_EndTime();

	EAttribute getJobProcessType_Status();

	EAttribute getJobProcessType_ProcessInfo();

	EClass getManagedDirectoryType();

	EReference getManagedDirectoryType_ManagedDirectoryIdentifier();

	EAttribute getManagedDirectoryType_DisplayName();

	EReference getManagedDirectoryType_UserData();

	EClass getManagedFileType();

	EReference getManagedFileType_ManagedFileIdentifier();

	EReference getManagedFileType_ManagedDirectoryIdentifier();

	EAttribute getManagedFileType_FileSize();

	EReference getManagedFileType_UserData();

	EAttribute getManagedFileType_Associated();

	EClass getProcessAttachmentDataAreaType();

	EReference getProcessAttachmentDataAreaType_Process();

	EReference getProcessAttachmentDataAreaType_Attachment();

	EClass getProcessAttachmentType();

	EReference getProcessAttachmentType_DataArea();

	EClass getProcessContentVersionDataAreaType();

	EReference getProcessContentVersionDataAreaType_Process();

	EReference getProcessContentVersionDataAreaType_ContentVersion();

	EClass getProcessContentVersionType();

	EReference getProcessContentVersionType_DataArea();

	EClass getProcessFileUploadJobDataAreaType();

	EReference getProcessFileUploadJobDataAreaType_Process();

	EReference getProcessFileUploadJobDataAreaType_FileUploadJob();

	EClass getProcessFileUploadJobType();

	EReference getProcessFileUploadJobType_DataArea();

	EClass getProcessManagedDirectoryDataAreaType();

	EReference getProcessManagedDirectoryDataAreaType_Process();

	EReference getProcessManagedDirectoryDataAreaType_ManagedDirectory();

	EClass getProcessManagedDirectoryType();

	EReference getProcessManagedDirectoryType_DataArea();

	EClass getProcessManagedFileDataAreaType();

	EReference getProcessManagedFileDataAreaType_Process();

	EReference getProcessManagedFileDataAreaType_ManagedFile();

	EClass getProcessManagedFileType();

	EReference getProcessManagedFileType_DataArea();

	EClass getProcessTaskDataAreaType();

	EReference getProcessTaskDataAreaType_Process();

	EReference getProcessTaskDataAreaType_Task();

	EClass getProcessTaskGroupDataAreaType();

	EReference getProcessTaskGroupDataAreaType_Process();

	EReference getProcessTaskGroupDataAreaType_TaskGroup();

	EClass getProcessTaskGroupType();

	EReference getProcessTaskGroupType_DataArea();

	EClass getProcessTaskType();

	EReference getProcessTaskType_DataArea();

	EClass getProcessWorkspaceDataAreaType();

	EReference getProcessWorkspaceDataAreaType_Process();

	EReference getProcessWorkspaceDataAreaType_Workspace();

	EClass getProcessWorkspaceType();

	EReference getProcessWorkspaceType_DataArea();

	EClass getRespondAttachmentDataAreaType();

	EReference getRespondAttachmentDataAreaType_Respond();

	EReference getRespondAttachmentDataAreaType_Attachment();

	EClass getRespondAttachmentType();

	EReference getRespondAttachmentType_DataArea();

	EClass getRespondContentVersionDataAreaType();

	EReference getRespondContentVersionDataAreaType_Respond();

	EReference getRespondContentVersionDataAreaType_ContentVersion();

	EClass getRespondContentVersionType();

	EReference getRespondContentVersionType_DataArea();

	EClass getRespondFileUploadJobDataAreaType();

	EReference getRespondFileUploadJobDataAreaType_Respond();

	EReference getRespondFileUploadJobDataAreaType_FileUploadJob();

	EClass getRespondFileUploadJobType();

	EReference getRespondFileUploadJobType_DataArea();

	EClass getRespondManagedDirectoryDataAreaType();

	EReference getRespondManagedDirectoryDataAreaType_Respond();

	EReference getRespondManagedDirectoryDataAreaType_ManagedDirectory();

	EClass getRespondManagedDirectoryType();

	EReference getRespondManagedDirectoryType_DataArea();

	EClass getRespondManagedFileDataAreaType();

	EReference getRespondManagedFileDataAreaType_Respond();

	EReference getRespondManagedFileDataAreaType_ManagedFile();

	EClass getRespondManagedFileType();

	EReference getRespondManagedFileType_DataArea();

	EClass getRespondTaskDataAreaType();

	EReference getRespondTaskDataAreaType_Respond();

	EReference getRespondTaskDataAreaType_Task();

	EClass getRespondTaskGroupDataAreaType();

	EReference getRespondTaskGroupDataAreaType_Respond();

	EReference getRespondTaskGroupDataAreaType_TaskGroup();

	EClass getRespondTaskGroupType();

	EReference getRespondTaskGroupType_DataArea();

	EClass getRespondTaskType();

	EReference getRespondTaskType_DataArea();

	EClass getRespondWorkspaceDataAreaType();

	EReference getRespondWorkspaceDataAreaType_Respond();

	EReference getRespondWorkspaceDataAreaType_Workspace();

	EClass getRespondWorkspaceType();

	EReference getRespondWorkspaceType_DataArea();

	EClass getShowAttachmentDataAreaType();

	EReference getShowAttachmentDataAreaType_Show();

	EReference getShowAttachmentDataAreaType_Attachment();

	EClass getShowAttachmentType();

	EReference getShowAttachmentType_DataArea();

	EClass getShowContentVersionDataAreaType();

	EReference getShowContentVersionDataAreaType_Show();

	EReference getShowContentVersionDataAreaType_ContentVersion();

	EClass getShowContentVersionType();

	EReference getShowContentVersionType_DataArea();

	EClass getShowFileUploadJobDataAreaType();

	EReference getShowFileUploadJobDataAreaType_Show();

	EReference getShowFileUploadJobDataAreaType_FileUploadJob();

	EClass getShowFileUploadJobType();

	EReference getShowFileUploadJobType_DataArea();

	EClass getShowManagedDirectoryDataAreaType();

	EReference getShowManagedDirectoryDataAreaType_Show();

	EReference getShowManagedDirectoryDataAreaType_ManagedDirectory();

	EClass getShowManagedDirectoryType();

	EReference getShowManagedDirectoryType_DataArea();

	EClass getShowManagedFileDataAreaType();

	EReference getShowManagedFileDataAreaType_Show();

	EReference getShowManagedFileDataAreaType_ManagedFile();

	EClass getShowManagedFileType();

	EReference getShowManagedFileType_DataArea();

	EClass getShowTaskDataAreaType();

	EReference getShowTaskDataAreaType_Show();

	EReference getShowTaskDataAreaType_Task();

	EClass getShowTaskGroupDataAreaType();

	EReference getShowTaskGroupDataAreaType_Show();

	EReference getShowTaskGroupDataAreaType_TaskGroup();

	EClass getShowTaskGroupType();

	EReference getShowTaskGroupType_DataArea();

	EClass getShowTaskType();

	EReference getShowTaskType_DataArea();

	EClass getShowWorkspaceDataAreaType();

	EReference getShowWorkspaceDataAreaType_Show();

	EReference getShowWorkspaceDataAreaType_Workspace();

	EClass getShowWorkspaceType();

	EReference getShowWorkspaceType_DataArea();

	EClass getTaskDescriptionType();

	EAttribute getTaskDescriptionType_Name();

	EAttribute getTaskDescriptionType_Description();

	EReference getTaskDescriptionType_UserData();

	EClass getTaskGroupApproversType();

	EReference getTaskGroupApproversType_TaskGroupApprover();

	EReference getTaskGroupApproversType_UserData();

	EClass getTaskGroupApproverType();

	EReference getTaskGroupApproverType_Approver();

	EAttribute getTaskGroupApproverType_LogonID();

	EReference getTaskGroupApproverType_UserData();

	EClass getTaskGroupChangeHistoriesType();

	EReference getTaskGroupChangeHistoriesType_TaskGroupChangeHistory();

	EReference getTaskGroupChangeHistoriesType_UserData();

	EClass getTaskGroupChangeHistoryType();

	EAttribute getTaskGroupChangeHistoryType_HistoryUniqueId();

	EReference getTaskGroupChangeHistoryType_ChangeHistoryExternalIdentifier();

	EReference getTaskGroupChangeHistoryType_TaskDescriptionType();

	EReference getTaskGroupChangeHistoryType_ChangedBy();

	EAttribute getTaskGroupChangeHistoryType_ChangedTime();

	EAttribute getTaskGroupChangeHistoryType_ObjectCode();

	EAttribute getTaskGroupChangeHistoryType_Action();

	EAttribute getTaskGroupChangeHistoryType_Source();

	EReference getTaskGroupChangeHistoryType_ChangeHistoryExtendedDataList();

	EReference getTaskGroupChangeHistoryType_UserData();

	EClass getTaskGroupCommentsPostedByType();

	EReference getTaskGroupCommentsPostedByType_PersonIdentifier();

	EAttribute getTaskGroupCommentsPostedByType_LogonID();

	EReference getTaskGroupCommentsPostedByType_UserData();

	EClass getTaskGroupCommentsType();

	EReference getTaskGroupCommentsType_TaskGroupComment();

	EReference getTaskGroupCommentsType_UserData();

	EClass getTaskGroupCommentType();

	EAttribute getTaskGroupCommentType_Comment();

	EReference getTaskGroupCommentType_PostedBy();

	EAttribute getTaskGroupCommentType_PostDate();

	EReference getTaskGroupCommentType_UserData();

	EAttribute getTaskGroupCommentType_Language();

	EClass getTaskGroupDescriptionType();

	EAttribute getTaskGroupDescriptionType_Name();

	EAttribute getTaskGroupDescriptionType_Description();

	EReference getTaskGroupDescriptionType_UserData();

	EClass getTaskGroupType();

	EReference getTaskGroupType_TaskGroupIdentifier();

	EReference getTaskGroupType_TaskGroupDescription();

	EReference getTaskGroupType_TaskGroupComments();

	EReference getTaskGroupType_TaskGroupChangeHistories();

	EReference getTaskGroupType_TaskGroupApprovers();

	EAttribute getTaskGroupType_ApprovalDate();

	EAttribute getTaskGroupType_DueDate();

	EAttribute getTaskGroupType_CommitDate();

	EAttribute getTaskGroupType_PromotionDate();

	EReference getTaskGroupType_UserData();

	EAttribute getTaskGroupType_QuickPublish();

	EAttribute getTaskGroupType_Recurring();

	EAttribute getTaskGroupType_Status();

	EClass getTaskMembersType();

	EReference getTaskMembersType_TaskMember();

	ContentFactory getContentFactory();

	/**
	 * The meta objects for each class and feature of the package, looked up from {@link #eINSTANCE}.
	 */
	interface Literals {
		EClass ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeAttachmentDataAreaType();
		EReference ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeAttachmentDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = eINSTANCE.getAcknowledgeAttachmentDataAreaType_Attachment();
		EClass ACKNOWLEDGE_ATTACHMENT_TYPE = eINSTANCE.getAcknowledgeAttachmentType();
		EReference ACKNOWLEDGE_ATTACHMENT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeAttachmentType_DataArea();
		EClass ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeContentVersionDataAreaType();
		EReference ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeContentVersionDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = eINSTANCE.getAcknowledgeContentVersionDataAreaType_ContentVersion();
		EClass ACKNOWLEDGE_CONTENT_VERSION_TYPE = eINSTANCE.getAcknowledgeContentVersionType();
		EReference ACKNOWLEDGE_CONTENT_VERSION_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeContentVersionType_DataArea();
		EClass ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeFileUploadJobDataAreaType();
		EReference ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeFileUploadJobDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = eINSTANCE.getAcknowledgeFileUploadJobDataAreaType_FileUploadJob();
		EClass ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE = eINSTANCE.getAcknowledgeFileUploadJobType();
		EReference ACKNOWLEDGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeFileUploadJobType_DataArea();
		EClass ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeManagedDirectoryDataAreaType();
		EReference ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeManagedDirectoryDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = eINSTANCE.getAcknowledgeManagedDirectoryDataAreaType_ManagedDirectory();
		EClass ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE = eINSTANCE.getAcknowledgeManagedDirectoryType();
		EReference ACKNOWLEDGE_MANAGED_DIRECTORY_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeManagedDirectoryType_DataArea();
		EClass ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeManagedFileDataAreaType();
		EReference ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeManagedFileDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = eINSTANCE.getAcknowledgeManagedFileDataAreaType_ManagedFile();
		EClass ACKNOWLEDGE_MANAGED_FILE_TYPE = eINSTANCE.getAcknowledgeManagedFileType();
		EReference ACKNOWLEDGE_MANAGED_FILE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeManagedFileType_DataArea();
		EClass ACKNOWLEDGE_TASK_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeTaskDataAreaType();
		EReference ACKNOWLEDGE_TASK_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeTaskDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_TASK_DATA_AREA_TYPE__TASK = eINSTANCE.getAcknowledgeTaskDataAreaType_Task();
		EClass ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeTaskGroupDataAreaType();
		EReference ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeTaskGroupDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = eINSTANCE.getAcknowledgeTaskGroupDataAreaType_TaskGroup();
		EClass ACKNOWLEDGE_TASK_GROUP_TYPE = eINSTANCE.getAcknowledgeTaskGroupType();
		EReference ACKNOWLEDGE_TASK_GROUP_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeTaskGroupType_DataArea();
		EClass ACKNOWLEDGE_TASK_TYPE = eINSTANCE.getAcknowledgeTaskType();
		EReference ACKNOWLEDGE_TASK_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeTaskType_DataArea();
		EClass ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeWorkspaceDataAreaType();
		EReference ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeWorkspaceDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = eINSTANCE.getAcknowledgeWorkspaceDataAreaType_Workspace();
		EClass ACKNOWLEDGE_WORKSPACE_TYPE = eINSTANCE.getAcknowledgeWorkspaceType();
		EReference ACKNOWLEDGE_WORKSPACE_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeWorkspaceType_DataArea();
		EClass ATTACHMENT_TYPE = eINSTANCE.getAttachmentType();
		EReference ATTACHMENT_TYPE__ATTACHMENT_IDENTIFIER = eINSTANCE.getAttachmentType_AttachmentIdentifier();
		EReference ATTACHMENT_TYPE__ATTACHMENT_ASSET = eINSTANCE.getAttachmentType_AttachmentAsset();
		EReference ATTACHMENT_TYPE__ATTACHMENT_DESCRIPTION = eINSTANCE.getAttachmentType_AttachmentDescription();
		EReference ATTACHMENT_TYPE__USER_DATA = eINSTANCE.getAttachmentType_UserData();
		EClass CHANGE_ATTACHMENT_DATA_AREA_TYPE = eINSTANCE.getChangeAttachmentDataAreaType();
		EReference CHANGE_ATTACHMENT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeAttachmentDataAreaType_Change();
		EReference CHANGE_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = eINSTANCE.getChangeAttachmentDataAreaType_Attachment();
		EClass CHANGE_ATTACHMENT_TYPE = eINSTANCE.getChangeAttachmentType();
		EReference CHANGE_ATTACHMENT_TYPE__DATA_AREA = eINSTANCE.getChangeAttachmentType_DataArea();
		EClass CHANGE_CONTENT_VERSION_DATA_AREA_TYPE = eINSTANCE.getChangeContentVersionDataAreaType();
		EReference CHANGE_CONTENT_VERSION_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeContentVersionDataAreaType_Change();
		EReference CHANGE_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = eINSTANCE.getChangeContentVersionDataAreaType_ContentVersion();
		EClass CHANGE_CONTENT_VERSION_TYPE = eINSTANCE.getChangeContentVersionType();
		EReference CHANGE_CONTENT_VERSION_TYPE__DATA_AREA = eINSTANCE.getChangeContentVersionType_DataArea();
		EClass CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE = eINSTANCE.getChangeFileUploadJobDataAreaType();
		EReference CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeFileUploadJobDataAreaType_Change();
		EReference CHANGE_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = eINSTANCE.getChangeFileUploadJobDataAreaType_FileUploadJob();
		EClass CHANGE_FILE_UPLOAD_JOB_TYPE = eINSTANCE.getChangeFileUploadJobType();
		EReference CHANGE_FILE_UPLOAD_JOB_TYPE__DATA_AREA = eINSTANCE.getChangeFileUploadJobType_DataArea();
		EClass CHANGE_HISTORY_EXTENDED_DATA_LIST_TYPE = eINSTANCE.getChangeHistoryExtendedDataListType();
		EReference CHANGE_HISTORY_EXTENDED_DATA_LIST_TYPE__CHANGE_HISTORY_EXTENDED_DATA = eINSTANCE.getChangeHistoryExtendedDataListType_ChangeHistoryExtendedData();
		EClass CHANGE_HISTORY_EXTENDED_DATA_TYPE = eINSTANCE.getChangeHistoryExtendedDataType();
		EAttribute CHANGE_HISTORY_EXTENDED_DATA_TYPE__UNIQUE_ID = eINSTANCE.getChangeHistoryExtendedDataType_UniqueId();
		EAttribute CHANGE_HISTORY_EXTENDED_DATA_TYPE__EXTENDED_ATTRIBUTE_NAME = eINSTANCE.getChangeHistoryExtendedDataType_ExtendedAttributeName();
		EAttribute CHANGE_HISTORY_EXTENDED_DATA_TYPE__EXTENDED_ATTRIBUTE_VALUE = eINSTANCE.getChangeHistoryExtendedDataType_ExtendedAttributeValue();
		EClass CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getChangeHistoryExternalIdentifierType();
		EAttribute CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__PRIMARY_OBJECT_UNIQUE_ID = eINSTANCE.getChangeHistoryExternalIdentifierType_PrimaryObjectUniqueId();
		EAttribute CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__PRIMARY_OBJECT_TYPE = eINSTANCE.getChangeHistoryExternalIdentifierType_PrimaryObjectType();
		EReference CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__TASK_GROUP_EXTERNAL_IDENTIFIER = eINSTANCE.getChangeHistoryExternalIdentifierType_TaskGroupExternalIdentifier();
		EReference CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__WORKSPACE_IDENTIFIER = eINSTANCE.getChangeHistoryExternalIdentifierType_WorkspaceIdentifier();
		EReference CHANGE_HISTORY_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getChangeHistoryExternalIdentifierType_StoreIdentifier();
		EClass CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE = eINSTANCE.getChangeManagedDirectoryDataAreaType();
		EReference CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeManagedDirectoryDataAreaType_Change();
		EReference CHANGE_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = eINSTANCE.getChangeManagedDirectoryDataAreaType_ManagedDirectory();
		EClass CHANGE_MANAGED_DIRECTORY_TYPE = eINSTANCE.getChangeManagedDirectoryType();
		EReference CHANGE_MANAGED_DIRECTORY_TYPE__DATA_AREA = eINSTANCE.getChangeManagedDirectoryType_DataArea();
		EClass CHANGE_MANAGED_FILE_DATA_AREA_TYPE = eINSTANCE.getChangeManagedFileDataAreaType();
		EReference CHANGE_MANAGED_FILE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeManagedFileDataAreaType_Change();
		EReference CHANGE_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = eINSTANCE.getChangeManagedFileDataAreaType_ManagedFile();
		EClass CHANGE_MANAGED_FILE_TYPE = eINSTANCE.getChangeManagedFileType();
		EReference CHANGE_MANAGED_FILE_TYPE__DATA_AREA = eINSTANCE.getChangeManagedFileType_DataArea();
		EClass CHANGE_TASK_DATA_AREA_TYPE = eINSTANCE.getChangeTaskDataAreaType();
		EReference CHANGE_TASK_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeTaskDataAreaType_Change();
		EReference CHANGE_TASK_DATA_AREA_TYPE__TASK = eINSTANCE.getChangeTaskDataAreaType_Task();
		EClass CHANGE_TASK_GROUP_DATA_AREA_TYPE = eINSTANCE.getChangeTaskGroupDataAreaType();
		EReference CHANGE_TASK_GROUP_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeTaskGroupDataAreaType_Change();
		EReference CHANGE_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = eINSTANCE.getChangeTaskGroupDataAreaType_TaskGroup();
		EClass CHANGE_TASK_GROUP_TYPE = eINSTANCE.getChangeTaskGroupType();
		EReference CHANGE_TASK_GROUP_TYPE__DATA_AREA = eINSTANCE.getChangeTaskGroupType_DataArea();
		EClass CHANGE_TASK_TYPE = eINSTANCE.getChangeTaskType();
		EReference CHANGE_TASK_TYPE__DATA_AREA = eINSTANCE.getChangeTaskType_DataArea();
		EClass CHANGE_WORKSPACE_DATA_AREA_TYPE = eINSTANCE.getChangeWorkspaceDataAreaType();
		EReference CHANGE_WORKSPACE_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeWorkspaceDataAreaType_Change();
		EReference CHANGE_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = eINSTANCE.getChangeWorkspaceDataAreaType_Workspace();
		EClass CHANGE_WORKSPACE_TYPE = eINSTANCE.getChangeWorkspaceType();
		EReference CHANGE_WORKSPACE_TYPE__DATA_AREA = eINSTANCE.getChangeWorkspaceType_DataArea();
		EClass CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getContentVersionExternalIdentifierType();
		EAttribute CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_TYPE = eINSTANCE.getContentVersionExternalIdentifierType_ObjectType();
		EAttribute CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__OBJECT_ID = eINSTANCE.getContentVersionExternalIdentifierType_ObjectId();
        EReference CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getContentVersionExternalIdentifierType_StoreIdentifier();

        EAttribute CONTENT_VERSION_EXTERNAL_IDENTIFIER_TYPE__VERSION_NUMBER = eINSTANCE.getContentVersionExternalIdentifierType_VersionNumber();

        EClass CONTENT_VERSION_IDENTIFIER_TYPE = eINSTANCE.getContentVersionIdentifierType();

        EAttribute CONTENT_VERSION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getContentVersionIdentifierType_UniqueID();

        EReference CONTENT_VERSION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getContentVersionIdentifierType_ExternalIdentifier();

        EClass CONTENT_VERSION_TYPE = eINSTANCE.getContentVersionType();

        EReference CONTENT_VERSION_TYPE__CONTENT_VERSION_IDENTIFIER = eINSTANCE.getContentVersionType_ContentVersionIdentifier();

        EAttribute CONTENT_VERSION_TYPE__VERSION_NAME = eINSTANCE.getContentVersionType_VersionName();

        EAttribute CONTENT_VERSION_TYPE__COMMENT = eINSTANCE.getContentVersionType_Comment();

        EReference CONTENT_VERSION_TYPE__USER = eINSTANCE.getContentVersionType_User();

        EAttribute CONTENT_VERSION_TYPE__ACTIVE_IN_PRODUCTION_SERVER = eINSTANCE.getContentVersionType_ActiveInProductionServer();

        EAttribute CONTENT_VERSION_TYPE__ACTIVE_IN_CURRENT_SESSION = eINSTANCE.getContentVersionType_ActiveInCurrentSession();

        EAttribute CONTENT_VERSION_TYPE__CREATE_TIME = eINSTANCE.getContentVersionType_CreateTime();

        EReference CONTENT_VERSION_TYPE__USER_DATA = eINSTANCE.getContentVersionType_UserData();

        EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

        EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT = eINSTANCE.getDocumentRoot_AcknowledgeAttachment();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION = eINSTANCE.getDocumentRoot_AcknowledgeContentVersion();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_AcknowledgeFileUploadJob();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_AcknowledgeManagedDirectory();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE = eINSTANCE.getDocumentRoot_AcknowledgeManagedFile();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_TASK = eINSTANCE.getDocumentRoot_AcknowledgeTask();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP = eINSTANCE.getDocumentRoot_AcknowledgeTaskGroup();

        EReference DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE = eINSTANCE.getDocumentRoot_AcknowledgeWorkspace();

        EReference DOCUMENT_ROOT__ATTACHMENT = eINSTANCE.getDocumentRoot_Attachment();

        EAttribute DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION = eINSTANCE.getDocumentRoot_AttachmentBODVersion();

        EReference DOCUMENT_ROOT__CHANGE_ATTACHMENT = eINSTANCE.getDocumentRoot_ChangeAttachment();

        EReference DOCUMENT_ROOT__CHANGE_CONTENT_VERSION = eINSTANCE.getDocumentRoot_ChangeContentVersion();

        EReference DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_ChangeFileUploadJob();

        EReference DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_ChangeManagedDirectory();

        EReference DOCUMENT_ROOT__CHANGE_MANAGED_FILE = eINSTANCE.getDocumentRoot_ChangeManagedFile();

        EReference DOCUMENT_ROOT__CHANGE_TASK = eINSTANCE.getDocumentRoot_ChangeTask();

        EReference DOCUMENT_ROOT__CHANGE_TASK_GROUP = eINSTANCE.getDocumentRoot_ChangeTaskGroup();

        EReference DOCUMENT_ROOT__CHANGE_WORKSPACE = eINSTANCE.getDocumentRoot_ChangeWorkspace();

        EReference DOCUMENT_ROOT__CONTENT_VERSION = eINSTANCE.getDocumentRoot_ContentVersion();

        EAttribute DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION = eINSTANCE.getDocumentRoot_ContentVersionBODVersion();

        EReference DOCUMENT_ROOT__FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_FileUploadJob();

        EAttribute DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION = eINSTANCE.getDocumentRoot_FileUploadJobBODVersion();

        EReference DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER = eINSTANCE.getDocumentRoot_FileUploadJobIdentifier();

        EReference DOCUMENT_ROOT__GET_ATTACHMENT = eINSTANCE.getDocumentRoot_GetAttachment();

        EReference DOCUMENT_ROOT__GET_CONTENT_VERSION = eINSTANCE.getDocumentRoot_GetContentVersion();

        EReference DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_GetFileUploadJob();

        EReference DOCUMENT_ROOT__GET_MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_GetManagedDirectory();

        EReference DOCUMENT_ROOT__GET_MANAGED_FILE = eINSTANCE.getDocumentRoot_GetManagedFile();

        EReference DOCUMENT_ROOT__GET_TASK = eINSTANCE.getDocumentRoot_GetTask();

        EReference DOCUMENT_ROOT__GET_TASK_GROUP = eINSTANCE.getDocumentRoot_GetTaskGroup();

        EReference DOCUMENT_ROOT__GET_WORKSPACE = eINSTANCE.getDocumentRoot_GetWorkspace();

        EReference DOCUMENT_ROOT__JOB_PROCESS = eINSTANCE.getDocumentRoot_JobProcess();

        EReference DOCUMENT_ROOT__MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_ManagedDirectory();

        EAttribute DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION = eINSTANCE.getDocumentRoot_ManagedDirectoryBODVersion();

        EReference DOCUMENT_ROOT__MANAGED_FILE = eINSTANCE.getDocumentRoot_ManagedFile();

        EAttribute DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION = eINSTANCE.getDocumentRoot_ManagedFileBODVersion();

        EReference DOCUMENT_ROOT__PROCESS_ATTACHMENT = eINSTANCE.getDocumentRoot_ProcessAttachment();

        EReference DOCUMENT_ROOT__PROCESS_CONTENT_VERSION = eINSTANCE.getDocumentRoot_ProcessContentVersion();

        EReference DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_ProcessFileUploadJob();

        EReference DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_ProcessManagedDirectory();

        EReference DOCUMENT_ROOT__PROCESS_MANAGED_FILE = eINSTANCE.getDocumentRoot_ProcessManagedFile();

        EReference DOCUMENT_ROOT__PROCESS_TASK = eINSTANCE.getDocumentRoot_ProcessTask();

        EReference DOCUMENT_ROOT__PROCESS_TASK_GROUP = eINSTANCE.getDocumentRoot_ProcessTaskGroup();

        EReference DOCUMENT_ROOT__PROCESS_WORKSPACE = eINSTANCE.getDocumentRoot_ProcessWorkspace();

        EReference DOCUMENT_ROOT__RESPOND_ATTACHMENT = eINSTANCE.getDocumentRoot_RespondAttachment();

        EReference DOCUMENT_ROOT__RESPOND_CONTENT_VERSION = eINSTANCE.getDocumentRoot_RespondContentVersion();

        EReference DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_RespondFileUploadJob();

        EReference DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_RespondManagedDirectory();

        EReference DOCUMENT_ROOT__RESPOND_MANAGED_FILE = eINSTANCE.getDocumentRoot_RespondManagedFile();

        EReference DOCUMENT_ROOT__RESPOND_TASK = eINSTANCE.getDocumentRoot_RespondTask();

        EReference DOCUMENT_ROOT__RESPOND_TASK_GROUP = eINSTANCE.getDocumentRoot_RespondTaskGroup();

        EReference DOCUMENT_ROOT__RESPOND_WORKSPACE = eINSTANCE.getDocumentRoot_RespondWorkspace();

        EReference DOCUMENT_ROOT__SHOW_ATTACHMENT = eINSTANCE.getDocumentRoot_ShowAttachment();

        EReference DOCUMENT_ROOT__SHOW_CONTENT_VERSION = eINSTANCE.getDocumentRoot_ShowContentVersion();

        EReference DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB = eINSTANCE.getDocumentRoot_ShowFileUploadJob();

        EReference DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY = eINSTANCE.getDocumentRoot_ShowManagedDirectory();

        EReference DOCUMENT_ROOT__SHOW_MANAGED_FILE = eINSTANCE.getDocumentRoot_ShowManagedFile();

        EReference DOCUMENT_ROOT__SHOW_TASK = eINSTANCE.getDocumentRoot_ShowTask();

        EReference DOCUMENT_ROOT__SHOW_TASK_GROUP = eINSTANCE.getDocumentRoot_ShowTaskGroup();

        EReference DOCUMENT_ROOT__SHOW_WORKSPACE = eINSTANCE.getDocumentRoot_ShowWorkspace();

        EReference DOCUMENT_ROOT__TASK = eINSTANCE.getDocumentRoot_Task();

        EAttribute DOCUMENT_ROOT__TASK_BOD_VERSION = eINSTANCE.getDocumentRoot_TaskBODVersion();

        EReference DOCUMENT_ROOT__TASK_DESCRIPTION = eINSTANCE.getDocumentRoot_TaskDescription();

        EReference DOCUMENT_ROOT__TASK_GROUP = eINSTANCE.getDocumentRoot_TaskGroup();

        EReference DOCUMENT_ROOT__TASK_GROUP_APPROVER = eINSTANCE.getDocumentRoot_TaskGroupApprover();

        EReference DOCUMENT_ROOT__TASK_GROUP_APPROVERS = eINSTANCE.getDocumentRoot_TaskGroupApprovers();

        EAttribute DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION = eINSTANCE.getDocumentRoot_TaskGroupBODVersion();

        EReference DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES = eINSTANCE.getDocumentRoot_TaskGroupChangeHistories();

        EReference DOCUMENT_ROOT__TASK_GROUP_COMMENTS = eINSTANCE.getDocumentRoot_TaskGroupComments();

        EReference DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION = eINSTANCE.getDocumentRoot_TaskGroupDescription();

        EAttribute DOCUMENT_ROOT__TASK_MEMBER = eINSTANCE.getDocumentRoot_TaskMember();

        EReference DOCUMENT_ROOT__TASK_MEMBERS = eINSTANCE.getDocumentRoot_TaskMembers();

        EReference DOCUMENT_ROOT__WORKSPACE = eINSTANCE.getDocumentRoot_Workspace();

        EAttribute DOCUMENT_ROOT__WORKSPACE_BOD_VERSION = eINSTANCE.getDocumentRoot_WorkspaceBODVersion();

        EClass FILE_INFO_TYPE = eINSTANCE.getFileInfoType();

        EAttribute FILE_INFO_TYPE__FILE_PATH = eINSTANCE.getFileInfoType_FilePath();

        EAttribute FILE_INFO_TYPE__FILE_NAME = eINSTANCE.getFileInfoType_FileName();

        EAttribute FILE_INFO_TYPE__FILE_SIZE = eINSTANCE.getFileInfoType_FileSize();

        EAttribute FILE_INFO_TYPE__FILE_ENCODING = eINSTANCE.getFileInfoType_FileEncoding();

        EAttribute FILE_INFO_TYPE__FILE_CONTENT = eINSTANCE.getFileInfoType_FileContent();

        EClass FILE_UPLOAD_JOB_IDENTIFIER_TYPE = eINSTANCE.getFileUploadJobIdentifierType();

        EAttribute FILE_UPLOAD_JOB_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getFileUploadJobIdentifierType_UniqueID();

        EClass FILE_UPLOAD_JOB_TYPE = eINSTANCE.getFileUploadJobType();

        EReference FILE_UPLOAD_JOB_TYPE__FILE_UPLOAD_JOB_IDENTIFIER = eINSTANCE.getFileUploadJobType_FileUploadJobIdentifier();

        EReference FILE_UPLOAD_JOB_TYPE__UPLOAD_FILE = eINSTANCE.getFileUploadJobType_UploadFile();

        EReference FILE_UPLOAD_JOB_TYPE__PROCESS_FILE = eINSTANCE.getFileUploadJobType_ProcessFile();

        EAttribute FILE_UPLOAD_JOB_TYPE__UPLOAD_TYPE = eINSTANCE.getFileUploadJobType_UploadType();

        EReference FILE_UPLOAD_JOB_TYPE__STORE_IDENTIFIER = eINSTANCE.getFileUploadJobType_StoreIdentifier();

        EReference FILE_UPLOAD_JOB_TYPE__USER_DATA = eINSTANCE.getFileUploadJobType_UserData();

        EClass GET_ATTACHMENT_DATA_AREA_TYPE = eINSTANCE.getGetAttachmentDataAreaType();

        EReference GET_ATTACHMENT_DATA_AREA_TYPE__GET = eINSTANCE.getGetAttachmentDataAreaType_Get();

        EReference GET_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = eINSTANCE.getGetAttachmentDataAreaType_Attachment();

        EClass GET_ATTACHMENT_TYPE = eINSTANCE.getGetAttachmentType();

        EReference GET_ATTACHMENT_TYPE__DATA_AREA = eINSTANCE.getGetAttachmentType_DataArea();

        EClass GET_CONTENT_VERSION_DATA_AREA_TYPE = eINSTANCE.getGetContentVersionDataAreaType();

        EReference GET_CONTENT_VERSION_DATA_AREA_TYPE__GET = eINSTANCE.getGetContentVersionDataAreaType_Get();

        EReference GET_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = eINSTANCE.getGetContentVersionDataAreaType_ContentVersion();

        EClass GET_CONTENT_VERSION_TYPE = eINSTANCE.getGetContentVersionType();

        EReference GET_CONTENT_VERSION_TYPE__DATA_AREA = eINSTANCE.getGetContentVersionType_DataArea();

        EClass GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE = eINSTANCE.getGetFileUploadJobDataAreaType();

        EReference GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE__GET = eINSTANCE.getGetFileUploadJobDataAreaType_Get();

        EReference GET_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = eINSTANCE.getGetFileUploadJobDataAreaType_FileUploadJob();

        EClass GET_FILE_UPLOAD_JOB_TYPE = eINSTANCE.getGetFileUploadJobType();

        EReference GET_FILE_UPLOAD_JOB_TYPE__DATA_AREA = eINSTANCE.getGetFileUploadJobType_DataArea();

        EClass GET_MANAGED_DIRECTORY_DATA_AREA_TYPE = eINSTANCE.getGetManagedDirectoryDataAreaType();

        EReference GET_MANAGED_DIRECTORY_DATA_AREA_TYPE__GET = eINSTANCE.getGetManagedDirectoryDataAreaType_Get();
		EReference GET_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = eINSTANCE.getGetManagedDirectoryDataAreaType_ManagedDirectory();

		EClass GET_MANAGED_DIRECTORY_TYPE = eINSTANCE.getGetManagedDirectoryType();

		EReference GET_MANAGED_DIRECTORY_TYPE__DATA_AREA = eINSTANCE.getGetManagedDirectoryType_DataArea();

		EClass GET_MANAGED_FILE_DATA_AREA_TYPE = eINSTANCE.getGetManagedFileDataAreaType();

		EReference GET_MANAGED_FILE_DATA_AREA_TYPE__GET = eINSTANCE.getGetManagedFileDataAreaType_Get();

		EReference GET_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = eINSTANCE.getGetManagedFileDataAreaType_ManagedFile();

		EClass GET_MANAGED_FILE_TYPE = eINSTANCE.getGetManagedFileType();

		EReference GET_MANAGED_FILE_TYPE__DATA_AREA = eINSTANCE.getGetManagedFileType_DataArea();

		EClass GET_TASK_DATA_AREA_TYPE = eINSTANCE.getGetTaskDataAreaType();

		EReference GET_TASK_DATA_AREA_TYPE__GET = eINSTANCE.getGetTaskDataAreaType_Get();

		EReference GET_TASK_DATA_AREA_TYPE__TASK = eINSTANCE.getGetTaskDataAreaType_Task();

		EClass GET_TASK_GROUP_DATA_AREA_TYPE = eINSTANCE.getGetTaskGroupDataAreaType();

		EReference GET_TASK_GROUP_DATA_AREA_TYPE__GET = eINSTANCE.getGetTaskGroupDataAreaType_Get();

		EReference GET_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = eINSTANCE.getGetTaskGroupDataAreaType_TaskGroup();

		EClass GET_TASK_GROUP_TYPE = eINSTANCE.getGetTaskGroupType();

		EReference GET_TASK_GROUP_TYPE__DATA_AREA = eINSTANCE.getGetTaskGroupType_DataArea();

		EClass GET_TASK_TYPE = eINSTANCE.getGetTaskType();

		EReference GET_TASK_TYPE__DATA_AREA = eINSTANCE.getGetTaskType_DataArea();

		EClass GET_WORKSPACE_DATA_AREA_TYPE = eINSTANCE.getGetWorkspaceDataAreaType();

		EReference GET_WORKSPACE_DATA_AREA_TYPE__GET = eINSTANCE.getGetWorkspaceDataAreaType_Get();

		EReference GET_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = eINSTANCE.getGetWorkspaceDataAreaType_Workspace();

		EClass GET_WORKSPACE_TYPE = eINSTANCE.getGetWorkspaceType();

		EReference GET_WORKSPACE_TYPE__DATA_AREA = eINSTANCE.getGetWorkspaceType_DataArea();

		EClass JOB_PROCESS_TYPE = eINSTANCE.getJobProcessType();

		EAttribute JOB_PROCESS_TYPE__UNIQUE_ID = eINSTANCE.getJobProcessType_UniqueId();

		EAttribute JOB_PROCESS_TYPE__USER_NAME = eINSTANCE.getJobProcessType_UserName();

		EReference JOB_PROCESS_TYPE__PROPERTIES = eINSTANCE.getJobProcessType_Properties();

		EAttribute JOB_PROCESS_TYPE__START_TIME = eINSTANCE.getJobProcessType_StartTime();

		EAttribute JOB_PROCESS_TYPE__END_TIME = eINSTANCE.getJobProcessType_EndTime();

		EAttribute JOB_PROCESS_TYPE__STATUS = eINSTANCE.getJobProcessType_Status();

		EAttribute JOB_PROCESS_TYPE__PROCESS_INFO = eINSTANCE.getJobProcessType_ProcessInfo();

		EClass MANAGED_DIRECTORY_TYPE = eINSTANCE.getManagedDirectoryType();

		EReference MANAGED_DIRECTORY_TYPE__MANAGED_DIRECTORY_IDENTIFIER = eINSTANCE.getManagedDirectoryType_ManagedDirectoryIdentifier();

		EAttribute MANAGED_DIRECTORY_TYPE__DISPLAY_NAME = eINSTANCE.getManagedDirectoryType_DisplayName();

		EReference MANAGED_DIRECTORY_TYPE__USER_DATA = eINSTANCE.getManagedDirectoryType_UserData();

		EClass MANAGED_FILE_TYPE = eINSTANCE.getManagedFileType();

		EReference MANAGED_FILE_TYPE__MANAGED_FILE_IDENTIFIER = eINSTANCE.getManagedFileType_ManagedFileIdentifier();

		EReference MANAGED_FILE_TYPE__MANAGED_DIRECTORY_IDENTIFIER = eINSTANCE.getManagedFileType_ManagedDirectoryIdentifier();

		EAttribute MANAGED_FILE_TYPE__FILE_SIZE = eINSTANCE.getManagedFileType_FileSize();

		EReference MANAGED_FILE_TYPE__USER_DATA = eINSTANCE.getManagedFileType_UserData();

		EAttribute MANAGED_FILE_TYPE__ASSOCIATED = eINSTANCE.getManagedFileType_Associated();

		EClass PROCESS_ATTACHMENT_DATA_AREA_TYPE = eINSTANCE.getProcessAttachmentDataAreaType();

		EReference PROCESS_ATTACHMENT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessAttachmentDataAreaType_Process();

		EReference PROCESS_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = eINSTANCE.getProcessAttachmentDataAreaType_Attachment();

		EClass PROCESS_ATTACHMENT_TYPE = eINSTANCE.getProcessAttachmentType();

		EReference PROCESS_ATTACHMENT_TYPE__DATA_AREA = eINSTANCE.getProcessAttachmentType_DataArea();

		EClass PROCESS_CONTENT_VERSION_DATA_AREA_TYPE = eINSTANCE.getProcessContentVersionDataAreaType();

		EReference PROCESS_CONTENT_VERSION_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessContentVersionDataAreaType_Process();

		EReference PROCESS_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = eINSTANCE.getProcessContentVersionDataAreaType_ContentVersion();

		EClass PROCESS_CONTENT_VERSION_TYPE = eINSTANCE.getProcessContentVersionType();

		EReference PROCESS_CONTENT_VERSION_TYPE__DATA_AREA = eINSTANCE.getProcessContentVersionType_DataArea();

		EClass PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE = eINSTANCE.getProcessFileUploadJobDataAreaType();

		EReference PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessFileUploadJobDataAreaType_Process();

		EReference PROCESS_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = eINSTANCE.getProcessFileUploadJobDataAreaType_FileUploadJob();

		EClass PROCESS_FILE_UPLOAD_JOB_TYPE = eINSTANCE.getProcessFileUploadJobType();

		EReference PROCESS_FILE_UPLOAD_JOB_TYPE__DATA_AREA = eINSTANCE.getProcessFileUploadJobType_DataArea();

		EClass PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE = eINSTANCE.getProcessManagedDirectoryDataAreaType();

		EReference PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessManagedDirectoryDataAreaType_Process();

		EReference PROCESS_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = eINSTANCE.getProcessManagedDirectoryDataAreaType_ManagedDirectory();

		EClass PROCESS_MANAGED_DIRECTORY_TYPE = eINSTANCE.getProcessManagedDirectoryType();

		EReference PROCESS_MANAGED_DIRECTORY_TYPE__DATA_AREA = eINSTANCE.getProcessManagedDirectoryType_DataArea();

		EClass PROCESS_MANAGED_FILE_DATA_AREA_TYPE = eINSTANCE.getProcessManagedFileDataAreaType();

		EReference PROCESS_MANAGED_FILE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessManagedFileDataAreaType_Process();

		EReference PROCESS_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = eINSTANCE.getProcessManagedFileDataAreaType_ManagedFile();

		EClass PROCESS_MANAGED_FILE_TYPE = eINSTANCE.getProcessManagedFileType();

		EReference PROCESS_MANAGED_FILE_TYPE__DATA_AREA = eINSTANCE.getProcessManagedFileType_DataArea();

		EClass PROCESS_TASK_DATA_AREA_TYPE = eINSTANCE.getProcessTaskDataAreaType();

		EReference PROCESS_TASK_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessTaskDataAreaType_Process();

		EReference PROCESS_TASK_DATA_AREA_TYPE__TASK = eINSTANCE.getProcessTaskDataAreaType_Task();

		EClass PROCESS_TASK_GROUP_DATA_AREA_TYPE = eINSTANCE.getProcessTaskGroupDataAreaType();

		EReference PROCESS_TASK_GROUP_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessTaskGroupDataAreaType_Process();

		EReference PROCESS_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = eINSTANCE.getProcessTaskGroupDataAreaType_TaskGroup();

		EClass PROCESS_TASK_GROUP_TYPE = eINSTANCE.getProcessTaskGroupType();

		EReference PROCESS_TASK_GROUP_TYPE__DATA_AREA = eINSTANCE.getProcessTaskGroupType_DataArea();

		EClass PROCESS_TASK_TYPE = eINSTANCE.getProcessTaskType();

		EReference PROCESS_TASK_TYPE__DATA_AREA = eINSTANCE.getProcessTaskType_DataArea();

		EClass PROCESS_WORKSPACE_DATA_AREA_TYPE = eINSTANCE.getProcessWorkspaceDataAreaType();

		EReference PROCESS_WORKSPACE_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessWorkspaceDataAreaType_Process();

		EReference PROCESS_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = eINSTANCE.getProcessWorkspaceDataAreaType_Workspace();

		EClass PROCESS_WORKSPACE_TYPE = eINSTANCE.getProcessWorkspaceType();

		EReference PROCESS_WORKSPACE_TYPE__DATA_AREA = eINSTANCE.getProcessWorkspaceType_DataArea();

		EClass RESPOND_ATTACHMENT_DATA_AREA_TYPE = eINSTANCE.getRespondAttachmentDataAreaType();

		EReference RESPOND_ATTACHMENT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondAttachmentDataAreaType_Respond();

		EReference RESPOND_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = eINSTANCE.getRespondAttachmentDataAreaType_Attachment();

		EClass RESPOND_ATTACHMENT_TYPE = eINSTANCE.getRespondAttachmentType();

		EReference RESPOND_ATTACHMENT_TYPE__DATA_AREA = eINSTANCE.getRespondAttachmentType_DataArea();

		EClass RESPOND_CONTENT_VERSION_DATA_AREA_TYPE = eINSTANCE.getRespondContentVersionDataAreaType();

		EReference RESPOND_CONTENT_VERSION_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondContentVersionDataAreaType_Respond();

		EReference RESPOND_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = eINSTANCE.getRespondContentVersionDataAreaType_ContentVersion();

		EClass RESPOND_CONTENT_VERSION_TYPE = eINSTANCE.getRespondContentVersionType();

		EReference RESPOND_CONTENT_VERSION_TYPE__DATA_AREA = eINSTANCE.getRespondContentVersionType_DataArea();

		EClass RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE = eINSTANCE.getRespondFileUploadJobDataAreaType();

		EReference RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondFileUploadJobDataAreaType_Respond();

		EReference RESPOND_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = eINSTANCE.getRespondFileUploadJobDataAreaType_FileUploadJob();

		EClass RESPOND_FILE_UPLOAD_JOB_TYPE = eINSTANCE.getRespondFileUploadJobType();

		EReference RESPOND_FILE_UPLOAD_JOB_TYPE__DATA_AREA = eINSTANCE.getRespondFileUploadJobType_DataArea();

		EClass RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE = eINSTANCE.getRespondManagedDirectoryDataAreaType();

		EReference RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondManagedDirectoryDataAreaType_Respond();

		EReference RESPOND_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = eINSTANCE.getRespondManagedDirectoryDataAreaType_ManagedDirectory();

		EClass RESPOND_MANAGED_DIRECTORY_TYPE = eINSTANCE.getRespondManagedDirectoryType();

		EReference RESPOND_MANAGED_DIRECTORY_TYPE__DATA_AREA = eINSTANCE.getRespondManagedDirectoryType_DataArea();

		EClass RESPOND_MANAGED_FILE_DATA_AREA_TYPE = eINSTANCE.getRespondManagedFileDataAreaType();

		EReference RESPOND_MANAGED_FILE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondManagedFileDataAreaType_Respond();

		EReference RESPOND_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = eINSTANCE.getRespondManagedFileDataAreaType_ManagedFile();

		EClass RESPOND_MANAGED_FILE_TYPE = eINSTANCE.getRespondManagedFileType();

		EReference RESPOND_MANAGED_FILE_TYPE__DATA_AREA = eINSTANCE.getRespondManagedFileType_DataArea();

		EClass RESPOND_TASK_DATA_AREA_TYPE = eINSTANCE.getRespondTaskDataAreaType();

		EReference RESPOND_TASK_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondTaskDataAreaType_Respond();

		EReference RESPOND_TASK_DATA_AREA_TYPE__TASK = eINSTANCE.getRespondTaskDataAreaType_Task();

		EClass RESPOND_TASK_GROUP_DATA_AREA_TYPE = eINSTANCE.getRespondTaskGroupDataAreaType();

		EReference RESPOND_TASK_GROUP_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondTaskGroupDataAreaType_Respond();

		EReference RESPOND_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = eINSTANCE.getRespondTaskGroupDataAreaType_TaskGroup();

		EClass RESPOND_TASK_GROUP_TYPE = eINSTANCE.getRespondTaskGroupType();

		EReference RESPOND_TASK_GROUP_TYPE__DATA_AREA = eINSTANCE.getRespondTaskGroupType_DataArea();

		EClass RESPOND_TASK_TYPE = eINSTANCE.getRespondTaskType();

		EReference RESPOND_TASK_TYPE__DATA_AREA = eINSTANCE.getRespondTaskType_DataArea();

		EClass RESPOND_WORKSPACE_DATA_AREA_TYPE = eINSTANCE.getRespondWorkspaceDataAreaType();

		EReference RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondWorkspaceDataAreaType_Respond();

		EReference RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = eINSTANCE.getRespondWorkspaceDataAreaType_Workspace();

		EClass RESPOND_WORKSPACE_TYPE = eINSTANCE.getRespondWorkspaceType();

		EReference RESPOND_WORKSPACE_TYPE__DATA_AREA = eINSTANCE.getRespondWorkspaceType_DataArea();

		EClass SHOW_ATTACHMENT_DATA_AREA_TYPE = eINSTANCE.getShowAttachmentDataAreaType();

		EReference SHOW_ATTACHMENT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowAttachmentDataAreaType_Show();

		EReference SHOW_ATTACHMENT_DATA_AREA_TYPE__ATTACHMENT = eINSTANCE.getShowAttachmentDataAreaType_Attachment();

		EClass SHOW_ATTACHMENT_TYPE = eINSTANCE.getShowAttachmentType();

		EReference SHOW_ATTACHMENT_TYPE__DATA_AREA = eINSTANCE.getShowAttachmentType_DataArea();

		EClass SHOW_CONTENT_VERSION_DATA_AREA_TYPE = eINSTANCE.getShowContentVersionDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowContentVersionDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_CONTENT_VERSION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowContentVersionDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the contentVersion element of the ShowContentVersionDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_CONTENT_VERSION_DATA_AREA_TYPE__CONTENT_VERSION = eINSTANCE.getShowContentVersionDataAreaType_ContentVersion();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowContentVersionType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_CONTENT_VERSION_TYPE = eINSTANCE.getShowContentVersionType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_CONTENT_VERSION_TYPE__DATA_AREA = eINSTANCE.getShowContentVersionType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowFileUploadJobDataArea type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE = eINSTANCE.getShowFileUploadJobDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowFileUploadJobDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowFileUploadJobDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the fileUploadJob element of the ShowFileUploadJobDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_FILE_UPLOAD_JOB_DATA_AREA_TYPE__FILE_UPLOAD_JOB = eINSTANCE.getShowFileUploadJobDataAreaType_FileUploadJob();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowFileUploadJobType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_FILE_UPLOAD_JOB_TYPE = eINSTANCE.getShowFileUploadJobType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_FILE_UPLOAD_JOB_TYPE__DATA_AREA = eINSTANCE.getShowFileUploadJobType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowManagedDirectoryDataArea type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE = eINSTANCE.getShowManagedDirectoryDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowManagedDirectoryDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowManagedDirectoryDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the managedDirectory element of the ShowManagedDirectoryDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_MANAGED_DIRECTORY_DATA_AREA_TYPE__MANAGED_DIRECTORY = eINSTANCE.getShowManagedDirectoryDataAreaType_ManagedDirectory();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowManagedDirectoryType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_MANAGED_DIRECTORY_TYPE = eINSTANCE.getShowManagedDirectoryType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_MANAGED_DIRECTORY_TYPE__DATA_AREA = eINSTANCE.getShowManagedDirectoryType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowManagedFileDataArea type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_MANAGED_FILE_DATA_AREA_TYPE = eINSTANCE.getShowManagedFileDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowManagedFileDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_MANAGED_FILE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowManagedFileDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the managedFile element of the ShowManagedFileDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_MANAGED_FILE_DATA_AREA_TYPE__MANAGED_FILE = eINSTANCE.getShowManagedFileDataAreaType_ManagedFile();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowManagedFileType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_MANAGED_FILE_TYPE = eINSTANCE.getShowManagedFileType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_MANAGED_FILE_TYPE__DATA_AREA = eINSTANCE.getShowManagedFileType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowTaskDataArea type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_TASK_DATA_AREA_TYPE = eINSTANCE.getShowTaskDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowTaskDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_TASK_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowTaskDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the task element of the ShowTaskDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_TASK_DATA_AREA_TYPE__TASK = eINSTANCE.getShowTaskDataAreaType_Task();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowTaskGroupDataArea type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_TASK_GROUP_DATA_AREA_TYPE = eINSTANCE.getShowTaskGroupDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowTaskGroupDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_TASK_GROUP_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowTaskGroupDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroup element of the ShowTaskGroupDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_TASK_GROUP_DATA_AREA_TYPE__TASK_GROUP = eINSTANCE.getShowTaskGroupDataAreaType_TaskGroup();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowTaskGroupType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_TASK_GROUP_TYPE = eINSTANCE.getShowTaskGroupType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_TASK_GROUP_TYPE__DATA_AREA = eINSTANCE.getShowTaskGroupType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowTaskType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_TASK_TYPE = eINSTANCE.getShowTaskType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_TASK_TYPE__DATA_AREA = eINSTANCE.getShowTaskType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowWorkspaceDataArea type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_WORKSPACE_DATA_AREA_TYPE = eINSTANCE.getShowWorkspaceDataAreaType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the shows element of the ShowWorkspaceDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowWorkspaceDataAreaType_Show();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the workspace element of the ShowWorkspaceDataArea
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE = eINSTANCE.getShowWorkspaceDataAreaType_Workspace();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ShowWorkspaceType type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass SHOW_WORKSPACE_TYPE = eINSTANCE.getShowWorkspaceType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the DataArea element
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference SHOW_WORKSPACE_TYPE__DATA_AREA = eINSTANCE.getShowWorkspaceType_DataArea();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskDescription type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_DESCRIPTION_TYPE = eINSTANCE.getTaskDescriptionType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_DESCRIPTION_TYPE__NAME = eINSTANCE.getTaskDescriptionType_Name();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_DESCRIPTION_TYPE__DESCRIPTION = eINSTANCE.getTaskDescriptionType_Description();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskDescription
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getTaskDescriptionType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupApprovers type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_APPROVERS_TYPE = eINSTANCE.getTaskGroupApproversType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupApprover element of the TaskGroupApprovers
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_APPROVERS_TYPE__TASK_GROUP_APPROVER = eINSTANCE.getTaskGroupApproversType_TaskGroupApprover();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupApprovers
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_APPROVERS_TYPE__USER_DATA = eINSTANCE.getTaskGroupApproversType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupApprover type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_APPROVER_TYPE = eINSTANCE.getTaskGroupApproverType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the approver element of the TaskGroupApprover
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_APPROVER_TYPE__APPROVER = eINSTANCE.getTaskGroupApproverType_Approver();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Logon ID</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_APPROVER_TYPE__LOGON_ID = eINSTANCE.getTaskGroupApproverType_LogonID();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupApprover
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_APPROVER_TYPE__USER_DATA = eINSTANCE.getTaskGroupApproverType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupChangeHistories type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_CHANGE_HISTORIES_TYPE = eINSTANCE.getTaskGroupChangeHistoriesType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupChangeHistory element of the TaskGroupChangeHistories
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORIES_TYPE__TASK_GROUP_CHANGE_HISTORY = eINSTANCE.getTaskGroupChangeHistoriesType_TaskGroupChangeHistory();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupChangeHistories
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORIES_TYPE__USER_DATA = eINSTANCE.getTaskGroupChangeHistoriesType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupChangeHistory type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_CHANGE_HISTORY_TYPE = eINSTANCE.getTaskGroupChangeHistoryType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>History Unique Id</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_CHANGE_HISTORY_TYPE__HISTORY_UNIQUE_ID = eINSTANCE.getTaskGroupChangeHistoryType_HistoryUniqueId();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the changeHistoryExternalIdentifier element of the TaskGroupChangeHistory
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGE_HISTORY_EXTERNAL_IDENTIFIER = eINSTANCE.getTaskGroupChangeHistoryType_ChangeHistoryExternalIdentifier();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskDescriptionType element of the TaskGroupChangeHistory
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORY_TYPE__TASK_DESCRIPTION_TYPE = eINSTANCE.getTaskGroupChangeHistoryType_TaskDescriptionType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the changedBy element of the TaskGroupChangeHistory
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGED_BY = eINSTANCE.getTaskGroupChangeHistoryType_ChangedBy();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Changed Time</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGED_TIME = eINSTANCE.getTaskGroupChangeHistoryType_ChangedTime();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Object Code</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_CHANGE_HISTORY_TYPE__OBJECT_CODE = eINSTANCE.getTaskGroupChangeHistoryType_ObjectCode();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Action</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_CHANGE_HISTORY_TYPE__ACTION = eINSTANCE.getTaskGroupChangeHistoryType_Action();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Source</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_CHANGE_HISTORY_TYPE__SOURCE = eINSTANCE.getTaskGroupChangeHistoryType_Source();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the changeHistoryExtendedDataList element of the TaskGroupChangeHistory
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORY_TYPE__CHANGE_HISTORY_EXTENDED_DATA_LIST = eINSTANCE.getTaskGroupChangeHistoryType_ChangeHistoryExtendedDataList();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupChangeHistory
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_CHANGE_HISTORY_TYPE__USER_DATA = eINSTANCE.getTaskGroupChangeHistoryType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupCommentsPostedBy type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_COMMENTS_POSTED_BY_TYPE = eINSTANCE.getTaskGroupCommentsPostedByType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the personIdentifier element of the TaskGroupCommentsPostedBy
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_COMMENTS_POSTED_BY_TYPE__PERSON_IDENTIFIER = eINSTANCE.getTaskGroupCommentsPostedByType_PersonIdentifier();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Logon ID</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_COMMENTS_POSTED_BY_TYPE__LOGON_ID = eINSTANCE.getTaskGroupCommentsPostedByType_LogonID();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupCommentsPostedBy
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_COMMENTS_POSTED_BY_TYPE__USER_DATA = eINSTANCE.getTaskGroupCommentsPostedByType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupComments type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_COMMENTS_TYPE = eINSTANCE.getTaskGroupCommentsType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupComment element of the TaskGroupComments
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_COMMENTS_TYPE__TASK_GROUP_COMMENT = eINSTANCE.getTaskGroupCommentsType_TaskGroupComment();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupComments
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_COMMENTS_TYPE__USER_DATA = eINSTANCE.getTaskGroupCommentsType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupComment type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_COMMENT_TYPE = eINSTANCE.getTaskGroupCommentType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Comment</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_COMMENT_TYPE__COMMENT = eINSTANCE.getTaskGroupCommentType_Comment();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the postedBy element of the TaskGroupComment
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_COMMENT_TYPE__POSTED_BY = eINSTANCE.getTaskGroupCommentType_PostedBy();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Post Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_COMMENT_TYPE__POST_DATE = eINSTANCE.getTaskGroupCommentType_PostDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupComment
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_COMMENT_TYPE__USER_DATA = eINSTANCE.getTaskGroupCommentType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Language</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_COMMENT_TYPE__LANGUAGE = eINSTANCE.getTaskGroupCommentType_Language();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroupDescription type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_DESCRIPTION_TYPE = eINSTANCE.getTaskGroupDescriptionType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_DESCRIPTION_TYPE__NAME = eINSTANCE.getTaskGroupDescriptionType_Name();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_DESCRIPTION_TYPE__DESCRIPTION = eINSTANCE.getTaskGroupDescriptionType_Description();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroupDescription
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getTaskGroupDescriptionType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskGroup type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_GROUP_TYPE = eINSTANCE.getTaskGroupType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupIdentifier element of the TaskGroup
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_TYPE__TASK_GROUP_IDENTIFIER = eINSTANCE.getTaskGroupType_TaskGroupIdentifier();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupDescription element of the TaskGroup
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_TYPE__TASK_GROUP_DESCRIPTION = eINSTANCE.getTaskGroupType_TaskGroupDescription();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupComments element of the TaskGroup
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_TYPE__TASK_GROUP_COMMENTS = eINSTANCE.getTaskGroupType_TaskGroupComments();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupChangeHistories element of the TaskGroup
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_TYPE__TASK_GROUP_CHANGE_HISTORIES = eINSTANCE.getTaskGroupType_TaskGroupChangeHistories();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskGroupApprovers element of the TaskGroup
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_TYPE__TASK_GROUP_APPROVERS = eINSTANCE.getTaskGroupType_TaskGroupApprovers();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Approval Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__APPROVAL_DATE = eINSTANCE.getTaskGroupType_ApprovalDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Due Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__DUE_DATE = eINSTANCE.getTaskGroupType_DueDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Commit Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__COMMIT_DATE = eINSTANCE.getTaskGroupType_CommitDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Promotion Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__PROMOTION_DATE = eINSTANCE.getTaskGroupType_PromotionDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskGroup
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_GROUP_TYPE__USER_DATA = eINSTANCE.getTaskGroupType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Quick Publish</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__QUICK_PUBLISH = eINSTANCE.getTaskGroupType_QuickPublish();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Recurring</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__RECURRING = eINSTANCE.getTaskGroupType_Recurring();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_GROUP_TYPE__STATUS = eINSTANCE.getTaskGroupType_Status();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskMembers type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_MEMBERS_TYPE = eINSTANCE.getTaskMembersType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskMember element of the TaskMembers
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_MEMBERS_TYPE__TASK_MEMBER = eINSTANCE.getTaskMembersType_TaskMember();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskMembers
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_MEMBERS_TYPE__USER_DATA = eINSTANCE.getTaskMembersType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the TaskMember type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_MEMBER_TYPE = eINSTANCE.getTaskMemberType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the member element of the TaskMember
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_MEMBER_TYPE__MEMBER = eINSTANCE.getTaskMemberType_Member();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Logon ID</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_MEMBER_TYPE__LOGON_ID = eINSTANCE.getTaskMemberType_LogonID();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the TaskMember
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_MEMBER_TYPE__USER_DATA = eINSTANCE.getTaskMemberType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the Task type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass TASK_TYPE = eINSTANCE.getTaskType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskIdentifier element of the Task
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_TYPE__TASK_IDENTIFIER = eINSTANCE.getTaskType_TaskIdentifier();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskDescription element of the Task
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_TYPE__TASK_DESCRIPTION = eINSTANCE.getTaskType_TaskDescription();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the taskMembers element of the Task
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_TYPE__TASK_MEMBERS = eINSTANCE.getTaskType_TaskMembers();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Due Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__DUE_DATE = eINSTANCE.getTaskType_DueDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Completion Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__COMPLETION_DATE = eINSTANCE.getTaskType_CompletionDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Commit Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__COMMIT_DATE = eINSTANCE.getTaskType_CommitDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Promotion Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__PROMOTION_DATE = eINSTANCE.getTaskType_PromotionDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Approval Date</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__APPROVAL_DATE = eINSTANCE.getTaskType_ApprovalDate();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the Task
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference TASK_TYPE__USER_DATA = eINSTANCE.getTaskType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__STATUS = eINSTANCE.getTaskType_Status();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Usage</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute TASK_TYPE__USAGE = eINSTANCE.getTaskType_Usage();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the UploadFile type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass UPLOAD_FILE_TYPE = eINSTANCE.getUploadFileType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the fileInfo element of the UploadFile
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference UPLOAD_FILE_TYPE__FILE_INFO = eINSTANCE.getUploadFileType_FileInfo();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>User Name</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute UPLOAD_FILE_TYPE__USER_NAME = eINSTANCE.getUploadFileType_UserName();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Object Id</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute UPLOAD_FILE_TYPE__OBJECT_ID = eINSTANCE.getUploadFileType_ObjectId();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the properties element of the UploadFile
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference UPLOAD_FILE_TYPE__PROPERTIES = eINSTANCE.getUploadFileType_Properties();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Upload Time</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute UPLOAD_FILE_TYPE__UPLOAD_TIME = eINSTANCE.getUploadFileType_UploadTime();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the Workspace type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EClass WORKSPACE_TYPE = eINSTANCE.getWorkspaceType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the workspaceIdentifier element of the Workspace
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference WORKSPACE_TYPE__WORKSPACE_IDENTIFIER = eINSTANCE.getWorkspaceType_WorkspaceIdentifier();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_TYPE__NAME = eINSTANCE.getWorkspaceType_Name();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_TYPE__DESCRIPTION = eINSTANCE.getWorkspaceType_Description();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the userData element of the Workspace
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EReference WORKSPACE_TYPE__USER_DATA = eINSTANCE.getWorkspaceType_UserData();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Emergency Use</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_TYPE__EMERGENCY_USE = eINSTANCE.getWorkspaceType_EmergencyUse();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Persistent</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_TYPE__PERSISTENT = eINSTANCE.getWorkspaceType_Persistent();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The meta object literal for the '<em><b>Status</b></em>' attribute feature.
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EAttribute WORKSPACE_TYPE__STATUS = eINSTANCE.getWorkspaceType_Status();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ActionType enumeration
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EEnum ACTION_TYPE = eINSTANCE.getActionType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ProcessStatusEnumerationType enumeration
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EEnum PROCESS_STATUS_ENUMERATION_TYPE = eINSTANCE.getProcessStatusEnumerationType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the WorkspaceStatusEnumerationType enumeration
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EEnum WORKSPACE_STATUS_ENUMERATION_TYPE = eINSTANCE.getWorkspaceStatusEnumerationType();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ActionType object data type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EDataType ACTION_TYPE_OBJECT = eINSTANCE.getActionTypeObject();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the ProcessStatusEnumerationType object data type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EDataType PROCESS_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getProcessStatusEnumerationTypeObject();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the WorkspaceStatusEnumerationType object data type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EDataType WORKSPACE_STATUS_ENUMERATION_TYPE_OBJECT = eINSTANCE.getWorkspaceStatusEnumerationTypeObject();

		/** 
		 * <!-- begin-user-doc --> 
		 * <!-- end-user-doc -->
		 * <!-- begin-model-doc -->
		 * The metadata for the WorkspaceStatusType data type
		 * <!-- end-model-doc -->
		 * @generated
		 */
		EDataType WORKSPACE_STATUS_TYPE = eINSTANCE.getWorkspaceStatusType();
	}
}
