package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.content.facade.datatypes.impl.ContentPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 */
public interface ContentPackage extends EPackage {
	ContentPackage eINSTANCE = ContentPackageImpl.init();

	/**
	 * The meta objects for each class and feature of the package, looked up from {@link #eINSTANCE}.
	 */
	interface Literals {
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

	}

} //ContentPackage
