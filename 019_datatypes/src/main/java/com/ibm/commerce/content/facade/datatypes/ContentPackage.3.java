package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.content.facade.datatypes.impl.ContentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ContentPackage extends EPackage {
    ContentPackage eINSTANCE = ContentPackageImpl.init();

    interface Literals {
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

    }
}
