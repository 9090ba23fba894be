package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ContentPackageImpl extends EPackageImpl implements ContentPackage {
	private EClass documentRootEClass = null;

	private EClass fileInfoTypeEClass = null;

	private EClass fileUploadJobIdentifierTypeEClass = null;

	private EClass fileUploadJobTypeEClass = null;

	private EClass getAttachmentDataAreaTypeEClass = null;

	private EClass getAttachmentTypeEClass = null;

	private EClass getContentVersionDataAreaTypeEClass = null;

	private EClass getContentVersionTypeEClass = null;

	private EClass getFileUploadJobDataAreaTypeEClass = null;

	private EClass getFileUploadJobTypeEClass = null;

	private EClass getManagedDirectoryDataAreaTypeEClass = null;

	private EClass getManagedDirectoryTypeEClass = null;

	private EClass getManagedFileDataAreaTypeEClass = null;

	private EClass getManagedFileTypeEClass = null;

	private EClass getTaskDataAreaTypeEClass = null;

	private EClass getTaskGroupDataAreaTypeEClass = null;

	private EClass getTaskGroupTypeEClass = null;

	private EClass getTaskTypeEClass = null;

	private EClass getWorkspaceDataAreaTypeEClass = null;

	private EClass getWorkspaceTypeEClass = null;

	private EClass jobProcessTypeEClass = null;

	private EClass managedDirectoryTypeEClass = null;

	private EClass managedFileTypeEClass = null;

	private EClass processAttachmentDataAreaTypeEClass = null;

	private EClass processAttachmentTypeEClass = null;

	public EReference getDocumentRoot_ProcessManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	public EReference getDocumentRoot_ProcessTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(44);
	}

	public EReference getDocumentRoot_ProcessTaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	public EReference getDocumentRoot_ProcessWorkspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(46);
	}

	public EReference getDocumentRoot_RespondAttachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(47);
	}

	public EReference getDocumentRoot_RespondContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(48);
	}

	public EReference getDocumentRoot_RespondFileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(49);
	}

	public EReference getDocumentRoot_RespondManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(50);
	}

	public EReference getDocumentRoot_RespondManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(51);
	}

	public EReference getDocumentRoot_RespondTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(52);
	}

	public EReference getDocumentRoot_RespondTaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(53);
	}

	public EReference getDocumentRoot_RespondWorkspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(54);
	}

	public EReference getDocumentRoot_ShowAttachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(55);
	}

	public EReference getDocumentRoot_ShowContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(56);
	}

	public EReference getDocumentRoot_ShowFileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(57);
	}

	public EReference getDocumentRoot_ShowManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(58);
	}

	public EReference getDocumentRoot_ShowManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(59);
	}

	public EReference getDocumentRoot_ShowTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(60);
	}

	public EReference getDocumentRoot_ShowTaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(61);
	}

	public EReference getDocumentRoot_ShowWorkspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(62);
	}

	public EReference getDocumentRoot_Task() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(63);
	}

	public EAttribute getDocumentRoot_TaskBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(64);
	}

	public EReference getDocumentRoot_TaskDescription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(65);
	}

	public EReference getDocumentRoot_TaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(66);
	}

	public EReference getDocumentRoot_TaskGroupApprover() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(67);
	}

	public EReference getDocumentRoot_TaskGroupApprovers() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(68);
	}

	public EAttribute getDocumentRoot_TaskGroupBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(69);
	}

	public EReference getDocumentRoot_TaskGroupChangeHistories() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(70);
	}

	public EReference getDocumentRoot_TaskGroupComments() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(71);
	}

	public EReference getDocumentRoot_TaskGroupDescription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(72);
	}

	public EAttribute getDocumentRoot_TaskMember() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(73);
	}

	public EReference getDocumentRoot_TaskMembers() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(74);
	}

	public EReference getDocumentRoot_Workspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(75);
	}

	public EAttribute getDocumentRoot_WorkspaceBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(76);
	}

	public EClass getFileInfoType() {
		return fileInfoTypeEClass;
	}

	public EAttribute getFileInfoType_FilePath() {
		return (EAttribute)fileInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFileInfoType_FileName() {
		return (EAttribute)fileInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFileInfoType_FileSize() {
		return (EAttribute)fileInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFileInfoType_FileEncoding() {
		return (EAttribute)fileInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFileInfoType_FileContent() {
		return (EAttribute)fileInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getFileUploadJobIdentifierType() {
		return fileUploadJobIdentifierTypeEClass;
	}

	public EAttribute getFileUploadJobIdentifierType_UniqueID() {
		return (EAttribute)fileUploadJobIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFileUploadJobType() {
		return fileUploadJobTypeEClass;
	}

	public EReference getFileUploadJobType_FileUploadJobIdentifier() {
		return (EReference)fileUploadJobTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFileUploadJobType_UploadFile() {
		return (EReference)fileUploadJobTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFileUploadJobType_ProcessFile() {
		return (EReference)fileUploadJobTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFileUploadJobType_UploadType() {
		return (EAttribute)fileUploadJobTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getFileUploadJobType_StoreIdentifier() {
		return (EReference)fileUploadJobTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getFileUploadJobType_UserData() {
		return (EReference)fileUploadJobTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getGetAttachmentDataAreaType() {
		return getAttachmentDataAreaTypeEClass;
	}

	public EReference getGetAttachmentDataAreaType_Get() {
		return (EReference)getAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetAttachmentDataAreaType_Attachment() {
		return (EReference)getAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetAttachmentType() {
		return getAttachmentTypeEClass;
	}

	public EReference getGetAttachmentType_DataArea() {
		return (EReference)getAttachmentTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetContentVersionDataAreaType() {
		return getContentVersionDataAreaTypeEClass;
	}

	public EReference getGetContentVersionDataAreaType_Get() {
		return (EReference)getContentVersionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetContentVersionDataAreaType_ContentVersion() {
		return (EReference)getContentVersionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetContentVersionType() {
		return getContentVersionTypeEClass;
	}

	public EReference getGetContentVersionType_DataArea() {
		return (EReference)getContentVersionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetFileUploadJobDataAreaType() {
		return getFileUploadJobDataAreaTypeEClass;
	}

	public EReference getGetFileUploadJobDataAreaType_Get() {
		return (EReference)getFileUploadJobDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetFileUploadJobDataAreaType_FileUploadJob() {
		return (EReference)getFileUploadJobDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetFileUploadJobType() {
		return getFileUploadJobTypeEClass;
	}

	public EReference getGetFileUploadJobType_DataArea() {
		return (EReference)getFileUploadJobTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetManagedDirectoryDataAreaType() {
		return getManagedDirectoryDataAreaTypeEClass;
	}

	public EReference getGetManagedDirectoryDataAreaType_Get() {
		return (EReference)getManagedDirectoryDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetManagedDirectoryDataAreaType_ManagedDirectory() {
		return (EReference)getManagedDirectoryDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetManagedDirectoryType() {
		return getManagedDirectoryTypeEClass;
	}

	public EReference getGetManagedDirectoryType_DataArea() {
		return (EReference)getManagedDirectoryTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetManagedFileDataAreaType() {
		return getManagedFileDataAreaTypeEClass;
	}

	public EReference getGetManagedFileDataAreaType_Get() {
		return (EReference)getManagedFileDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetManagedFileDataAreaType_ManagedFile() {
		return (EReference)getManagedFileDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetManagedFileType() {
		return getManagedFileTypeEClass;
	}

	public EReference getGetManagedFileType_DataArea() {
		return (EReference)getManagedFileTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetTaskDataAreaType() {
		return getTaskDataAreaTypeEClass;
	}

	public EReference getGetTaskDataAreaType_Get() {
		return (EReference)getTaskDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetTaskDataAreaType_Task() {
		return (EReference)getTaskDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetTaskGroupDataAreaType() {
		return getTaskGroupDataAreaTypeEClass;
	}

	public EReference getGetTaskGroupDataAreaType_Get() {
		return (EReference)getTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetTaskGroupDataAreaType_TaskGroup() {
		return (EReference)getTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetTaskGroupType() {
		return getTaskGroupTypeEClass;
	}

	public EReference getGetTaskGroupType_DataArea() {
		return (EReference)getTaskGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetTaskType() {
		return getTaskTypeEClass;
	}

	public EReference getGetTaskType_DataArea() {
		return (EReference)getTaskTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetWorkspaceDataAreaType() {
		return getWorkspaceDataAreaTypeEClass;
	}

	public EReference getGetWorkspaceDataAreaType_Get() {
		return (EReference)getWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetWorkspaceDataAreaType_Workspace() {
		return (EReference)getWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetWorkspaceType() {
		return getWorkspaceTypeEClass;
	}

	public EReference getGetWorkspaceType_DataArea() {
		return (EReference)getWorkspaceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getJobProcessType() {
		return jobProcessTypeEClass;
	}

	public EAttribute getJobProcessType_UniqueId() {
		return (EAttribute)jobProcessTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getJobProcessType_UserName() {
		return (EAttribute)jobProcessTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getJobProcessType_Properties() {
		return (EReference)jobProcessTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getJobProcessType_StartTime() {
		return (EAttribute)jobProcessTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getJobProcessType_EndTime() {
		return (EAttribute)jobProcessTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getJobProcessType_Status() {
		return (EAttribute)jobProcessTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getJobProcessType_ProcessInfo() {
		return (EAttribute)jobProcessTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getManagedDirectoryType() {
		return managedDirectoryTypeEClass;
	}

	public EReference getManagedDirectoryType_ManagedDirectoryIdentifier() {
		return (EReference)managedDirectoryTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getManagedDirectoryType_DisplayName() {
		return (EAttribute)managedDirectoryTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getManagedDirectoryType_UserData() {
		return (EReference)managedDirectoryTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getManagedFileType() {
		return managedFileTypeEClass;
	}

	public EReference getManagedFileType_ManagedFileIdentifier() {
		return (EReference)managedFileTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getManagedFileType_ManagedDirectoryIdentifier() {
		return (EReference)managedFileTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getManagedFileType_FileSize() {
		return (EAttribute)managedFileTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getManagedFileType_UserData() {
		return (EReference)managedFileTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getManagedFileType_Associated() {
		return (EAttribute)managedFileTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getProcessAttachmentDataAreaType() {
		return processAttachmentDataAreaTypeEClass;
	}

	public EReference getProcessAttachmentDataAreaType_Process() {
		return (EReference)processAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessAttachmentDataAreaType_Attachment() {
		return (EReference)processAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessAttachmentType() {
		return processAttachmentTypeEClass;
	}

	public EReference getProcessAttachmentType_DataArea() {
		return (EReference)processAttachmentTypeEClass.getEStructuralFeatures().get(0);
	}

}
