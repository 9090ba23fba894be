package com.ibm.commerce.content.facade.datatypes.impl;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ContentPackageImpl extends EPackageImpl implements ContentPackage {

	private EClass processContentVersionDataAreaTypeEClass = null;
	private EClass processContentVersionTypeEClass = null;
	private EClass processFileUploadJobDataAreaTypeEClass = null;
	private EClass processFileUploadJobTypeEClass = null;
	private EClass processManagedDirectoryDataAreaTypeEClass = null;
	private EClass processManagedDirectoryTypeEClass = null;
	private EClass processManagedFileDataAreaTypeEClass = null;
	private EClass processManagedFileTypeEClass = null;
	private EClass processTaskDataAreaTypeEClass = null;
	private EClass processTaskGroupDataAreaTypeEClass = null;
	private EClass processTaskGroupTypeEClass = null;
	private EClass processTaskTypeEClass = null;
	private EClass processWorkspaceDataAreaTypeEClass = null;
	private EClass processWorkspaceTypeEClass = null;
	private EClass respondAttachmentDataAreaTypeEClass = null;
	private EClass respondAttachmentTypeEClass = null;
	private EClass respondContentVersionDataAreaTypeEClass = null;
	private EClass respondContentVersionTypeEClass = null;
	private EClass respondFileUploadJobDataAreaTypeEClass = null;
	private EClass respondFileUploadJobTypeEClass = null;
	private EClass respondManagedDirectoryDataAreaTypeEClass = null;
	private EClass respondManagedDirectoryTypeEClass = null;
	private EClass respondManagedFileDataAreaTypeEClass = null;
	private EClass respondManagedFileTypeEClass = null;
	private EClass respondTaskDataAreaTypeEClass = null;
	private EClass respondTaskGroupDataAreaTypeEClass = null;
	private EClass respondTaskGroupTypeEClass = null;
	private EClass respondTaskTypeEClass = null;
	private EClass respondWorkspaceDataAreaTypeEClass = null;
	private EClass respondWorkspaceTypeEClass = null;
	private EClass showAttachmentDataAreaTypeEClass = null;
	private EClass showAttachmentTypeEClass = null;
	private EClass showContentVersionDataAreaTypeEClass = null;
	private EClass showContentVersionTypeEClass = null;
	private EClass showFileUploadJobDataAreaTypeEClass = null;
	private EClass showFileUploadJobTypeEClass = null;
	private EClass showManagedDirectoryDataAreaTypeEClass = null;
	private EClass showManagedDirectoryTypeEClass = null;
	private EClass showManagedFileDataAreaTypeEClass = null;
	private EClass showManagedFileTypeEClass = null;
	private EClass showTaskDataAreaTypeEClass = null;
	private EClass showTaskGroupDataAreaTypeEClass = null;

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessContentVersionDataAreaType()
	 */
	public EClass getProcessContentVersionDataAreaType() {
		return processContentVersionDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessContentVersionDataAreaType_Process()
	 */
	public EReference getProcessContentVersionDataAreaType_Process() {
		return (EReference) processContentVersionDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessContentVersionDataAreaType_ContentVersion()
	 */
	public EReference getProcessContentVersionDataAreaType_ContentVersion() {
		return (EReference) processContentVersionDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessContentVersionType()
	 */
	public EClass getProcessContentVersionType() {
		return processContentVersionTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessContentVersionType_DataArea()
	 */
	public EReference getProcessContentVersionType_DataArea() {
		return (EReference) processContentVersionTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessFileUploadJobDataAreaType()
	 */
	public EClass getProcessFileUploadJobDataAreaType() {
		return processFileUploadJobDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessFileUploadJobDataAreaType_Process()
	 */
	public EReference getProcessFileUploadJobDataAreaType_Process() {
		return (EReference) processFileUploadJobDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessFileUploadJobDataAreaType_FileUploadJob()
	 */
	public EReference getProcessFileUploadJobDataAreaType_FileUploadJob() {
		return (EReference) processFileUploadJobDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessFileUploadJobType()
	 */
	public EClass getProcessFileUploadJobType() {
		return processFileUploadJobTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessFileUploadJobType_DataArea()
	 */
	public EReference getProcessFileUploadJobType_DataArea() {
		return (EReference) processFileUploadJobTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedDirectoryDataAreaType()
	 */
	public EClass getProcessManagedDirectoryDataAreaType() {
		return processManagedDirectoryDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedDirectoryDataAreaType_Process()
	 */
	public EReference getProcessManagedDirectoryDataAreaType_Process() {
		return (EReference) processManagedDirectoryDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedDirectoryDataAreaType_ManagedDirectory()
	 */
	public EReference getProcessManagedDirectoryDataAreaType_ManagedDirectory() {
		return (EReference) processManagedDirectoryDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedDirectoryType()
	 */
	public EClass getProcessManagedDirectoryType() {
		return processManagedDirectoryTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedDirectoryType_DataArea()
	 */
	public EReference getProcessManagedDirectoryType_DataArea() {
		return (EReference) processManagedDirectoryTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedFileDataAreaType()
	 */
	public EClass getProcessManagedFileDataAreaType() {
		return processManagedFileDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedFileDataAreaType_Process()
	 */
	public EReference getProcessManagedFileDataAreaType_Process() {
		return (EReference) processManagedFileDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedFileDataAreaType_ManagedFile()
	 */
	public EReference getProcessManagedFileDataAreaType_ManagedFile() {
		return (EReference) processManagedFileDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedFileType()
	 */
	public EClass getProcessManagedFileType() {
		return processManagedFileTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessManagedFileType_DataArea()
	 */
	public EReference getProcessManagedFileType_DataArea() {
		return (EReference) processManagedFileTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskDataAreaType()
	 */
	public EClass getProcessTaskDataAreaType() {
		return processTaskDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskDataAreaType_Process()
	 */
	public EReference getProcessTaskDataAreaType_Process() {
		return (EReference) processTaskDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskDataAreaType_Task()
	 */
	public EReference getProcessTaskDataAreaType_Task() {
		return (EReference) processTaskDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskGroupDataAreaType()
	 */
	public EClass getProcessTaskGroupDataAreaType() {
		return processTaskGroupDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskGroupDataAreaType_Process()
	 */
	public EReference getProcessTaskGroupDataAreaType_Process() {
		return (EReference) processTaskGroupDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskGroupDataAreaType_TaskGroup()
	 */
	public EReference getProcessTaskGroupDataAreaType_TaskGroup() {
		return (EReference) processTaskGroupDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskGroupType()
	 */
	public EClass getProcessTaskGroupType() {
		return processTaskGroupTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskGroupType_DataArea()
	 */
	public EReference getProcessTaskGroupType_DataArea() {
		return (EReference) processTaskGroupTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskType()
	 */
	public EClass getProcessTaskType() {
		return processTaskTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessTaskType_DataArea()
	 */
	public EReference getProcessTaskType_DataArea() {
		return (EReference) processTaskTypeEClass.getEStructuralFeatures().get(
				0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessWorkspaceDataAreaType()
	 */
	public EClass getProcessWorkspaceDataAreaType() {
		return processWorkspaceDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessWorkspaceDataAreaType_Process()
	 */
	public EReference getProcessWorkspaceDataAreaType_Process() {
		return (EReference) processWorkspaceDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessWorkspaceDataAreaType_Workspace()
	 */
	public EReference getProcessWorkspaceDataAreaType_Workspace() {
		return (EReference) processWorkspaceDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessWorkspaceType()
	 */
	public EClass getProcessWorkspaceType() {
		return processWorkspaceTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getProcessWorkspaceType_DataArea()
	 */
	public EReference getProcessWorkspaceType_DataArea() {
		return (EReference) processWorkspaceTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondAttachmentDataAreaType()
	 */
	public EClass getRespondAttachmentDataAreaType() {
		return respondAttachmentDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondAttachmentDataAreaType_Respond()
	 */
	public EReference getRespondAttachmentDataAreaType_Respond() {
		return (EReference) respondAttachmentDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondAttachmentDataAreaType_Attachment()
	 */
	public EReference getRespondAttachmentDataAreaType_Attachment() {
		return (EReference) respondAttachmentDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondAttachmentType()
	 */
	public EClass getRespondAttachmentType() {
		return respondAttachmentTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondAttachmentType_DataArea()
	 */
	public EReference getRespondAttachmentType_DataArea() {
		return (EReference) respondAttachmentTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondContentVersionDataAreaType()
	 */
	public EClass getRespondContentVersionDataAreaType() {
		return respondContentVersionDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondContentVersionDataAreaType_Respond()
	 */
	public EReference getRespondContentVersionDataAreaType_Respond() {
		return (EReference) respondContentVersionDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondContentVersionDataAreaType_ContentVersion()
	 */
	public EReference getRespondContentVersionDataAreaType_ContentVersion() {
		return (EReference) respondContentVersionDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondContentVersionType()
	 */
	public EClass getRespondContentVersionType() {
		return respondContentVersionTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondContentVersionType_DataArea()
	 */
	public EReference getRespondContentVersionType_DataArea() {
		return (EReference) respondContentVersionTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondFileUploadJobDataAreaType()
	 */
	public EClass getRespondFileUploadJobDataAreaType() {
		return respondFileUploadJobDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondFileUploadJobDataAreaType_Respond()
	 */
	public EReference getRespondFileUploadJobDataAreaType_Respond() {
		return (EReference) respondFileUploadJobDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondFileUploadJobDataAreaType_FileUploadJob()
	 */
	public EReference getRespondFileUploadJobDataAreaType_FileUploadJob() {
		return (EReference) respondFileUploadJobDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondFileUploadJobType()
	 */
	public EClass getRespondFileUploadJobType() {
		return respondFileUploadJobTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondFileUploadJobType_DataArea()
	 */
	public EReference getRespondFileUploadJobType_DataArea() {
		return (EReference) respondFileUploadJobTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedDirectoryDataAreaType()
	 */
	public EClass getRespondManagedDirectoryDataAreaType() {
		return respondManagedDirectoryDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedDirectoryDataAreaType_Respond()
	 */
	public EReference getRespondManagedDirectoryDataAreaType_Respond() {
		return (EReference) respondManagedDirectoryDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedDirectoryDataAreaType_ManagedDirectory()
	 */
	public EReference getRespondManagedDirectoryDataAreaType_ManagedDirectory() {
		return (EReference) respondManagedDirectoryDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedDirectoryType()
	 */
	public EClass getRespondManagedDirectoryType() {
		return respondManagedDirectoryTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedDirectoryType_DataArea()
	 */
	public EReference getRespondManagedDirectoryType_DataArea() {
		return (EReference) respondManagedDirectoryTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedFileDataAreaType()
	 */
	public EClass getRespondManagedFileDataAreaType() {
		return respondManagedFileDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedFileDataAreaType_Respond()
	 */
	public EReference getRespondManagedFileDataAreaType_Respond() {
		return (EReference) respondManagedFileDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedFileDataAreaType_ManagedFile()
	 */
	public EReference getRespondManagedFileDataAreaType_ManagedFile() {
		return (EReference) respondManagedFileDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedFileType()
	 */
	public EClass getRespondManagedFileType() {
		return respondManagedFileTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondManagedFileType_DataArea()
	 */
	public EReference getRespondManagedFileType_DataArea() {
		return (EReference) respondManagedFileTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskDataAreaType()
	 */
	public EClass getRespondTaskDataAreaType() {
		return respondTaskDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskDataAreaType_Respond()
	 */
	public EReference getRespondTaskDataAreaType_Respond() {
		return (EReference) respondTaskDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskDataAreaType_Task()
	 */
	public EReference getRespondTaskDataAreaType_Task() {
		return (EReference) respondTaskDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskGroupDataAreaType()
	 */
	public EClass getRespondTaskGroupDataAreaType() {
		return respondTaskGroupDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskGroupDataAreaType_Respond()
	 */
	public EReference getRespondTaskGroupDataAreaType_Respond() {
		return (EReference) respondTaskGroupDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskGroupDataAreaType_TaskGroup()
	 */
	public EReference getRespondTaskGroupDataAreaType_TaskGroup() {
		return (EReference) respondTaskGroupDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskGroupType()
	 */
	public EClass getRespondTaskGroupType() {
		return respondTaskGroupTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskGroupType_DataArea()
	 */
	public EReference getRespondTaskGroupType_DataArea() {
		return (EReference) respondTaskGroupTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskType()
	 */
	public EClass getRespondTaskType() {
		return respondTaskTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondTaskType_DataArea()
	 */
	public EReference getRespondTaskType_DataArea() {
		return (EReference) respondTaskTypeEClass.getEStructuralFeatures().get(
				0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondWorkspaceDataAreaType()
	 */
	public EClass getRespondWorkspaceDataAreaType() {
		return respondWorkspaceDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondWorkspaceDataAreaType_Respond()
	 */
	public EReference getRespondWorkspaceDataAreaType_Respond() {
		return (EReference) respondWorkspaceDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondWorkspaceDataAreaType_Workspace()
	 */
	public EReference getRespondWorkspaceDataAreaType_Workspace() {
		return (EReference) respondWorkspaceDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondWorkspaceType()
	 */
	public EClass getRespondWorkspaceType() {
		return respondWorkspaceTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getRespondWorkspaceType_DataArea()
	 */
	public EReference getRespondWorkspaceType_DataArea() {
		return (EReference) respondWorkspaceTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowAttachmentDataAreaType()
	 */
	public EClass getShowAttachmentDataAreaType() {
		return showAttachmentDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowAttachmentDataAreaType_Show()
	 */
	public EReference getShowAttachmentDataAreaType_Show() {
		return (EReference) showAttachmentDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowAttachmentDataAreaType_Attachment()
	 */
	public EReference getShowAttachmentDataAreaType_Attachment() {
		return (EReference) showAttachmentDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowAttachmentType()
	 */
	public EClass getShowAttachmentType() {
		return showAttachmentTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowAttachmentType_DataArea()
	 */
	public EReference getShowAttachmentType_DataArea() {
		return (EReference) showAttachmentTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowContentVersionDataAreaType()
	 */
	public EClass getShowContentVersionDataAreaType() {
		return showContentVersionDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowContentVersionDataAreaType_Show()
	 */
	public EReference getShowContentVersionDataAreaType_Show() {
		return (EReference) showContentVersionDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowContentVersionDataAreaType_ContentVersion()
	 */
	public EReference getShowContentVersionDataAreaType_ContentVersion() {
		return (EReference) showContentVersionDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowContentVersionType()
	 */
	public EClass getShowContentVersionType() {
		return showContentVersionTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowContentVersionType_DataArea()
	 */
	public EReference getShowContentVersionType_DataArea() {
		return (EReference) showContentVersionTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowFileUploadJobDataAreaType()
	 */
	public EClass getShowFileUploadJobDataAreaType() {
		return showFileUploadJobDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowFileUploadJobDataAreaType_Show()
	 */
	public EReference getShowFileUploadJobDataAreaType_Show() {
		return (EReference) showFileUploadJobDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowFileUploadJobDataAreaType_FileUploadJob()
	 */
	public EReference getShowFileUploadJobDataAreaType_FileUploadJob() {
		return (EReference) showFileUploadJobDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowFileUploadJobType()
	 */
	public EClass getShowFileUploadJobType() {
		return showFileUploadJobTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowFileUploadJobType_DataArea()
	 */
	public EReference getShowFileUploadJobType_DataArea() {
		return (EReference) showFileUploadJobTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedDirectoryDataAreaType()
	 */
	public EClass getShowManagedDirectoryDataAreaType() {
		return showManagedDirectoryDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedDirectoryDataAreaType_Show()
	 */
	public EReference getShowManagedDirectoryDataAreaType_Show() {
		return (EReference) showManagedDirectoryDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedDirectoryDataAreaType_ManagedDirectory()
	 */
	public EReference getShowManagedDirectoryDataAreaType_ManagedDirectory() {
		return (EReference) showManagedDirectoryDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedDirectoryType()
	 */
	public EClass getShowManagedDirectoryType() {
		return showManagedDirectoryTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedDirectoryType_DataArea()
	 */
	public EReference getShowManagedDirectoryType_DataArea() {
		return (EReference) showManagedDirectoryTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedFileDataAreaType()
	 */
	public EClass getShowManagedFileDataAreaType() {
		return showManagedFileDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedFileDataAreaType_Show()
	 */
	public EReference getShowManagedFileDataAreaType_Show() {
		return (EReference) showManagedFileDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedFileDataAreaType_ManagedFile()
	 */
	public EReference getShowManagedFileDataAreaType_ManagedFile() {
		return (EReference) showManagedFileDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedFileType()
	 */
	public EClass getShowManagedFileType() {
		return showManagedFileTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowManagedFileType_DataArea()
	 */
	public EReference getShowManagedFileType_DataArea() {
		return (EReference) showManagedFileTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowTaskDataAreaType()
	 */
	public EClass getShowTaskDataAreaType() {
		return showTaskDataAreaTypeEClass;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowTaskDataAreaType_Show()
	 */
	public EReference getShowTaskDataAreaType_Show() {
		return (EReference) showTaskDataAreaTypeEClass
				.getEStructuralFeatures().get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowTaskDataAreaType_Task()
	 */
	public EReference getShowTaskDataAreaType_Task() {
		return (EReference) showTaskDataAreaTypeEClass
				.getEStructuralFeatures().get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage#getShowTaskGroupDataAreaType()
	 */
	public EClass getShowTaskGroupDataAreaType() {
		return showTaskGroupDataAreaTypeEClass;
	}

}
