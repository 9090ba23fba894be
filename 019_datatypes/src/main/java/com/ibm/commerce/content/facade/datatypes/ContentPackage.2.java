package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.content.facade.datatypes.impl.ContentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ContentPackage extends EPackage {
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

	ContentFactory getContentFactory();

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
	}

}
