package com.ibm.commerce.content.facade.datatypes.util;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.ChangeAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataListType;
import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataType;
import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExternalIdentifierType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskType;
import com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionExternalIdentifierType;
import com.ibm.commerce.content.facade.datatypes.ContentVersionIdentifierType;
import com.ibm.commerce.content.facade.datatypes.ContentVersionType;
import com.ibm.commerce.content.facade.datatypes.DocumentRoot;
import com.ibm.commerce.content.facade.datatypes.FileInfoType;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.GetAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetAttachmentType;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionType;
import com.ibm.commerce.content.facade.datatypes.GetFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.GetManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetManagedFileType;
import com.ibm.commerce.content.facade.datatypes.GetTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.GetTaskType;
import com.ibm.commerce.content.facade.datatypes.GetWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.GetWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.JobProcessType;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ProcessContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskType;
import com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.RespondAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondAttachmentType;
import com.ibm.commerce.content.facade.datatypes.RespondContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondContentVersionType;
import com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedFileType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskType;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedFileDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskType;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.TaskDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.content.facade.datatypes.TaskMemberType;
import com.ibm.commerce.content.facade.datatypes.TaskMembersType;
import com.ibm.commerce.content.facade.datatypes.TaskType;
import com.ibm.commerce.content.facade.datatypes.UploadFileType;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage
 * @generated
 */
public class ContentAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static ContentPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ContentAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ContentPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ContentSwitch modelSwitch =
		new ContentSwitch() {
			public Object caseAcknowledgeAttachmentDataAreaType(AcknowledgeAttachmentDataAreaType object) {
				return createAcknowledgeAttachmentDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeAttachmentType(AcknowledgeAttachmentType object) {
				return createAcknowledgeAttachmentTypeAdapter();
			}
			public Object caseAcknowledgeContentVersionDataAreaType(AcknowledgeContentVersionDataAreaType object) {
				return createAcknowledgeContentVersionDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeContentVersionType(AcknowledgeContentVersionType object) {
				return createAcknowledgeContentVersionTypeAdapter();
			}
			public Object caseAcknowledgeFileUploadJobDataAreaType(AcknowledgeFileUploadJobDataAreaType object) {
				return createAcknowledgeFileUploadJobDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeFileUploadJobType(AcknowledgeFileUploadJobType object) {
				return createAcknowledgeFileUploadJobTypeAdapter();
			}
			public Object caseAcknowledgeManagedDirectoryDataAreaType(AcknowledgeManagedDirectoryDataAreaType object) {
				return createAcknowledgeManagedDirectoryDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeManagedDirectoryType(AcknowledgeManagedDirectoryType object) {
				return createAcknowledgeManagedDirectoryTypeAdapter();
			}
			public Object caseAcknowledgeManagedFileDataAreaType(AcknowledgeManagedFileDataAreaType object) {
				return createAcknowledgeManagedFileDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeManagedFileType(AcknowledgeManagedFileType object) {
				return createAcknowledgeManagedFileTypeAdapter();
			}
			public Object caseAcknowledgeTaskDataAreaType(AcknowledgeTaskDataAreaType object) {
				return createAcknowledgeTaskDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeTaskGroupDataAreaType(AcknowledgeTaskGroupDataAreaType object) {
				return createAcknowledgeTaskGroupDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeTaskGroupType(AcknowledgeTaskGroupType object) {
				return createAcknowledgeTaskGroupTypeAdapter();
			}
			public Object caseAcknowledgeTaskType(AcknowledgeTaskType object) {
				return createAcknowledgeTaskTypeAdapter();
			}
			public Object caseAcknowledgeWorkspaceDataAreaType(AcknowledgeWorkspaceDataAreaType object) {
				return createAcknowledgeWorkspaceDataAreaTypeAdapter();
			}
			public Object caseAcknowledgeWorkspaceType(AcknowledgeWorkspaceType object) {
				return createAcknowledgeWorkspaceTypeAdapter();
			}
			public Object caseAttachmentType(AttachmentType object) {
				return createAttachmentTypeAdapter();
			}
			public Object caseChangeAttachmentDataAreaType(ChangeAttachmentDataAreaType object) {
				return createChangeAttachmentDataAreaTypeAdapter();
			}
			public Object caseChangeAttachmentType(ChangeAttachmentType object) {
				return createChangeAttachmentTypeAdapter();
			}
			public Object caseChangeContentVersionDataAreaType(ChangeContentVersionDataAreaType object) {
				return createChangeContentVersionDataAreaTypeAdapter();
			}
			public Object caseChangeContentVersionType(ChangeContentVersionType object) {
				return createChangeContentVersionTypeAdapter();
			}
			public Object caseChangeFileUploadJobDataAreaType(ChangeFileUploadJobDataAreaType object) {
				return createChangeFileUploadJobDataAreaTypeAdapter();
			}
			public Object caseChangeFileUploadJobType(ChangeFileUploadJobType object) {
				return createChangeFileUploadJobTypeAdapter();
			}
			public Object caseChangeHistoryExtendedDataListType(ChangeHistoryExtendedDataListType object) {
				return createChangeHistoryExtendedDataListTypeAdapter();
			}
			public Object caseChangeHistoryExtendedDataType(ChangeHistoryExtendedDataType object) {
				return createChangeHistoryExtendedDataTypeAdapter();
			}
			public Object caseChangeHistoryExternalIdentifierType(ChangeHistoryExternalIdentifierType object) {
				return createChangeHistoryExternalIdentifierTypeAdapter();
			}
			public Object caseChangeManagedDirectoryDataAreaType(ChangeManagedDirectoryDataAreaType object) {
				return createChangeManagedDirectoryDataAreaTypeAdapter();
			}
			public Object caseChangeManagedDirectoryType(ChangeManagedDirectoryType object) {
				return createChangeManagedDirectoryTypeAdapter();
			}
			public Object caseChangeManagedFileDataAreaType(ChangeManagedFileDataAreaType object) {
				return createChangeManagedFileDataAreaTypeAdapter();
			}
			public Object caseChangeManagedFileType(ChangeManagedFileType object) {
				return createChangeManagedFileTypeAdapter();
			}
			public Object caseChangeTaskDataAreaType(ChangeTaskDataAreaType object) {
				return createChangeTaskDataAreaTypeAdapter();
			}
			public Object caseChangeTaskGroupDataAreaType(ChangeTaskGroupDataAreaType object) {
				return createChangeTaskGroupDataAreaTypeAdapter();
			}
			public Object caseChangeTaskGroupType(ChangeTaskGroupType object) {
				return createChangeTaskGroupTypeAdapter();
			}
			public Object caseChangeTaskType(ChangeTaskType object) {
				return createChangeTaskTypeAdapter();
			}
			public Object caseChangeWorkspaceDataAreaType(ChangeWorkspaceDataAreaType object) {
				return createChangeWorkspaceDataAreaTypeAdapter();
			}
			public Object caseChangeWorkspaceType(ChangeWorkspaceType object) {
				return createChangeWorkspaceTypeAdapter();
			}
			public Object caseContentVersionExternalIdentifierType(ContentVersionExternalIdentifierType object) {
				return createContentVersionExternalIdentifierTypeAdapter();
			}
			public Object caseContentVersionIdentifierType(ContentVersionIdentifierType object) {
				return createContentVersionIdentifierTypeAdapter();
			}
			public Object caseContentVersionType(ContentVersionType object) {
				return createContentVersionTypeAdapter();
			}
			public Object caseDocumentRoot(DocumentRoot object) {
				return createDocumentRootAdapter();
			}
			public Object caseFileInfoType(FileInfoType object) {
				return createFileInfoTypeAdapter();
			}
			public Object caseFileUploadJobIdentifierType(FileUploadJobIdentifierType object) {
				return createFileUploadJobIdentifierTypeAdapter();
			}
			public Object caseFileUploadJobType(FileUploadJobType object) {
				return createFileUploadJobTypeAdapter();
			}
			public Object caseGetAttachmentDataAreaType(GetAttachmentDataAreaType object) {
				return createGetAttachmentDataAreaTypeAdapter();
			}
			public Object caseGetAttachmentType(GetAttachmentType object) {
				return createGetAttachmentTypeAdapter();
			}
			public Object caseGetContentVersionDataAreaType(GetContentVersionDataAreaType object) {
				return createGetContentVersionDataAreaTypeAdapter();
			}
			public Object caseGetContentVersionType(GetContentVersionType object) {
				return createGetContentVersionTypeAdapter();
			}
			public Object caseGetFileUploadJobDataAreaType(GetFileUploadJobDataAreaType object) {
				return createGetFileUploadJobDataAreaTypeAdapter();
			}
			public Object caseGetFileUploadJobType(GetFileUploadJobType object) {
				return createGetFileUploadJobTypeAdapter();
			}
			public Object caseGetManagedDirectoryDataAreaType(GetManagedDirectoryDataAreaType object) {
				return createGetManagedDirectoryDataAreaTypeAdapter();
			}
			public Object caseGetManagedDirectoryType(GetManagedDirectoryType object) {
				return createGetManagedDirectoryTypeAdapter();
			}
			public Object caseGetManagedFileDataAreaType(GetManagedFileDataAreaType object) {
				return createGetManagedFileDataAreaTypeAdapter();
			}
			public Object caseGetManagedFileType(GetManagedFileType object) {
				return createGetManagedFileTypeAdapter();
			}
			public Object caseGetTaskDataAreaType(GetTaskDataAreaType object) {
				return createGetTaskDataAreaTypeAdapter();
			}
			public Object caseGetTaskGroupDataAreaType(GetTaskGroupDataAreaType object) {
				return createGetTaskGroupDataAreaTypeAdapter();
			}
			public Object caseGetTaskGroupType(GetTaskGroupType object) {
				return createGetTaskGroupTypeAdapter();
			}
			public Object caseGetTaskType(GetTaskType object) {
				return createGetTaskTypeAdapter();
			}
			public Object caseGetWorkspaceDataAreaType(GetWorkspaceDataAreaType object) {
				return createGetWorkspaceDataAreaTypeAdapter();
			}
			public Object caseGetWorkspaceType(GetWorkspaceType object) {
				return createGetWorkspaceTypeAdapter();
			}
			public Object caseJobProcessType(JobProcessType object) {
				return createJobProcessTypeAdapter();
			}
			public Object caseManagedDirectoryType(ManagedDirectoryType object) {
				return createManagedDirectoryTypeAdapter();
			}
			public Object caseManagedFileType(ManagedFileType object) {
				return createManagedFileTypeAdapter();
			}
			public Object caseProcessAttachmentDataAreaType(ProcessAttachmentDataAreaType object) {
				return createProcessAttachmentDataAreaTypeAdapter();
			}
			public Object caseProcessAttachmentType(ProcessAttachmentType object) {
				return createProcessAttachmentTypeAdapter();
			}
			public Object caseProcessContentVersionDataAreaType(ProcessContentVersionDataAreaType object) {
				return createProcessContentVersionDataAreaTypeAdapter();
			}
			public Object caseProcessContentVersionType(ProcessContentVersionType object) {
				return createProcessContentVersionTypeAdapter();
			}
			public Object caseProcessFileUploadJobDataAreaType(ProcessFileUploadJobDataAreaType object) {
				return createProcessFileUploadJobDataAreaTypeAdapter();
			}
			public Object caseProcessFileUploadJobType(ProcessFileUploadJobType object) {
				return createProcessFileUploadJobTypeAdapter();
			}
			public Object caseProcessManagedDirectoryDataAreaType(ProcessManagedDirectoryDataAreaType object) {
				return createProcessManagedDirectoryDataAreaTypeAdapter();
			}
			public Object caseProcessManagedDirectoryType(ProcessManagedDirectoryType object) {
				return createProcessManagedDirectoryTypeAdapter();
			}
			public Object caseProcessManagedFileDataAreaType(ProcessManagedFileDataAreaType object) {
				return createProcessManagedFileDataAreaTypeAdapter();
			}
			public Object caseProcessManagedFileType(ProcessManagedFileType object) {
				return createProcessManagedFileTypeAdapter();
			}
			public Object caseProcessTaskDataAreaType(ProcessTaskDataAreaType object) {
				return createProcessTaskDataAreaTypeAdapter();
			}
			public Object caseProcessTaskGroupDataAreaType(ProcessTaskGroupDataAreaType object) {
				return createProcessTaskGroupDataAreaTypeAdapter();
			}
			public Object caseProcessTaskGroupType(ProcessTaskGroupType object) {
				return createProcessTaskGroupTypeAdapter();
			}
			public Object caseProcessTaskType(ProcessTaskType object) {
				return createProcessTaskTypeAdapter();
			}
			public Object caseProcessWorkspaceDataAreaType(ProcessWorkspaceDataAreaType object) {
				return createProcessWorkspaceDataAreaTypeAdapter();
			}
			public Object caseProcessWorkspaceType(ProcessWorkspaceType object) {
				return createProcessWorkspaceTypeAdapter();
			}
			public Object caseRespondAttachmentDataAreaType(RespondAttachmentDataAreaType object) {
				return createRespondAttachmentDataAreaTypeAdapter();
			}
			public Object caseRespondAttachmentType(RespondAttachmentType object) {
				return createRespondAttachmentTypeAdapter();
			}
			public Object caseRespondContentVersionDataAreaType(RespondContentVersionDataAreaType object) {
				return createRespondContentVersionDataAreaTypeAdapter();
			}
			public Object caseRespondContentVersionType(RespondContentVersionType object) {
				return createRespondContentVersionTypeAdapter();
			}
			public Object caseRespondFileUploadJobDataAreaType(RespondFileUploadJobDataAreaType object) {
				return createRespondFileUploadJobDataAreaTypeAdapter();
			}
			public Object caseRespondFileUploadJobType(RespondFileUploadJobType object) {
				return createRespondFileUploadJobTypeAdapter();
			}
			public Object caseRespondManagedDirectoryDataAreaType(RespondManagedDirectoryDataAreaType object) {
				return createRespondManagedDirectoryDataAreaTypeAdapter();
			}
			public Object caseRespondManagedDirectoryType(RespondManagedDirectoryType object) {
				return createRespondManagedDirectoryTypeAdapter();
			}
			public Object caseRespondManagedFileDataAreaType(RespondManagedFileDataAreaType object) {
				return createRespondManagedFileDataAreaTypeAdapter();
			}
			public Object caseRespondManagedFileType(RespondManagedFileType object) {
				return createRespondManagedFileTypeAdapter();
			}
			public Object caseRespondTaskDataAreaType(RespondTaskDataAreaType object) {
				return createRespondTaskDataAreaTypeAdapter();
			}
			public Object caseRespondTaskGroupDataAreaType(RespondTaskGroupDataAreaType object) {
				return createRespondTaskGroupDataAreaTypeAdapter();
			}
			public Object caseRespondTaskGroupType(RespondTaskGroupType object) {
				return createRespondTaskGroupTypeAdapter();
			}
			public Object caseRespondTaskType(RespondTaskType object) {
				return createRespondTaskTypeAdapter();
			}
			public Object caseRespondWorkspaceDataAreaType(RespondWorkspaceDataAreaType object) {
				return createRespondWorkspaceDataAreaTypeAdapter();
			}
			public Object caseRespondWorkspaceType(RespondWorkspaceType object) {
				return createRespondWorkspaceTypeAdapter();
			}
			public Object caseShowAttachmentDataAreaType(ShowAttachmentDataAreaType object) {
				return createShowAttachmentDataAreaTypeAdapter();
			}
			public Object caseShowAttachmentType(ShowAttachmentType object) {
				return createShowAttachmentTypeAdapter();
			}
			public Object caseShowContentVersionDataAreaType(ShowContentVersionDataAreaType object) {
				return createShowContentVersionDataAreaTypeAdapter();
			}
			public Object caseShowContentVersionType(ShowContentVersionType object) {
				return createShowContentVersionTypeAdapter();
			}
			public Object caseShowFileUploadJobDataAreaType(ShowFileUploadJobDataAreaType object) {
				return createShowFileUploadJobDataAreaTypeAdapter();
			}
			public Object caseShowFileUploadJobType(ShowFileUploadJobType object) {
				return createShowFileUploadJobTypeAdapter();
			}
			public Object caseShowManagedDirectoryDataAreaType(ShowManagedDirectoryDataAreaType object) {
				return createShowManagedDirectoryDataAreaTypeAdapter();
			}
			public Object caseShowManagedDirectoryType(ShowManagedDirectoryType object) {
				return createShowManagedDirectoryTypeAdapter();
			}
			public Object caseShowManagedFileDataAreaType(ShowManagedFileDataAreaType object) {
				return createShowManagedFileDataAreaTypeAdapter();
			}
			public Object caseShowManagedFileType(ShowManagedFileType object) {
				return createShowManagedFileTypeAdapter();
			}
			public Object caseShowTaskDataAreaType(ShowTaskDataAreaType object) {
				return createShowTaskDataAreaTypeAdapter();
			}
			public Object caseShowTaskGroupDataAreaType(ShowTaskGroupDataAreaType object) {
				return createShowTaskGroupDataAreaTypeAdapter();
			}
			public Object caseShowTaskGroupType(ShowTaskGroupType object) {
				return createShowTaskGroupTypeAdapter();
			}
			public Object caseShowTaskType(ShowTaskType object) {
				return createShowTaskTypeAdapter();
			}
			public Object caseShowWorkspaceDataAreaType(ShowWorkspaceDataAreaType object) {
				return createShowWorkspaceDataAreaTypeAdapter();
			}
			public Object caseShowWorkspaceType(ShowWorkspaceType object) {
				return createShowWorkspaceTypeAdapter();
			}
			public Object caseTaskDescriptionType(TaskDescriptionType object) {
				return createTaskDescriptionTypeAdapter();
			}
			public Object caseTaskGroupApproversType(TaskGroupApproversType object) {
				return createTaskGroupApproversTypeAdapter();
			}
			public Object caseTaskGroupApproverType(TaskGroupApproverType object) {
				return createTaskGroupApproverTypeAdapter();
			}
			public Object caseTaskGroupChangeHistoriesType(TaskGroupChangeHistoriesType object) {
				return createTaskGroupChangeHistoriesTypeAdapter();
			}
			public Object caseTaskGroupChangeHistoryType(TaskGroupChangeHistoryType object) {
				return createTaskGroupChangeHistoryTypeAdapter();
			}
			public Object caseTaskGroupCommentsPostedByType(TaskGroupCommentsPostedByType object) {
				return createTaskGroupCommentsPostedByTypeAdapter();
			}
			public Object caseTaskGroupCommentsType(TaskGroupCommentsType object) {
				return createTaskGroupCommentsTypeAdapter();
			}
			public Object caseTaskGroupCommentType(TaskGroupCommentType object) {
				return createTaskGroupCommentTypeAdapter();
			}
			public Object caseTaskGroupDescriptionType(TaskGroupDescriptionType object) {
				return createTaskGroupDescriptionTypeAdapter();
			}
			public Object caseTaskGroupType(TaskGroupType object) {
				return createTaskGroupTypeAdapter();
			}
			public Object caseTaskMembersType(TaskMembersType object) {
				return createTaskMembersTypeAdapter();
			}
			public Object caseTaskMemberType(TaskMemberType object) {
				return createTaskMemberTypeAdapter();
			}
			public Object caseTaskType(TaskType object) {
				return createTaskTypeAdapter();
			}
			public Object caseUploadFileType(UploadFileType object) {
				return createUploadFileTypeAdapter();
			}
			public Object caseWorkspaceType(WorkspaceType object) {
				return createWorkspaceTypeAdapter();
			}
			public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
				return createBusinessObjectDocumentTypeAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentDataAreaType <em>Acknowledge Attachment Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeAttachmentDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType <em>Acknowledge Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType
	 * @generated
	 */
	public Adapter createAcknowledgeAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionDataAreaType <em>Acknowledge Content Version Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeContentVersionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionType <em>Acknowledge Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionType
	 * @generated
	 */
	public Adapter createAcknowledgeContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobDataAreaType <em>Acknowledge File Upload Job Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeFileUploadJobDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType <em>Acknowledge File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType
	 * @generated
	 */
	public Adapter createAcknowledgeFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryDataAreaType <em>Acknowledge Managed Directory Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeManagedDirectoryDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType <em>Acknowledge Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType
	 * @generated
	 */
	public Adapter createAcknowledgeManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileDataAreaType <em>Acknowledge Managed File Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeManagedFileDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType <em>Acknowledge Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType
	 * @generated
	 */
	public Adapter createAcknowledgeManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskDataAreaType <em>Acknowledge Task Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeTaskDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupDataAreaType <em>Acknowledge Task Group Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeTaskGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupType <em>Acknowledge Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupType
	 * @generated
	 */
	public Adapter createAcknowledgeTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskType <em>Acknowledge Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskType
	 * @generated
	 */
	public Adapter createAcknowledgeTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceDataAreaType <em>Acknowledge Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceDataAreaType
	 * @generated
	 */
	public Adapter createAcknowledgeWorkspaceDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceType <em>Acknowledge Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceType
	 * @generated
	 */
	public Adapter createAcknowledgeWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.AttachmentType <em>Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.AttachmentType
	 * @generated
	 */
	public Adapter createAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeAttachmentDataAreaType <em>Change Attachment Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeAttachmentDataAreaType
	 * @generated
	 */
	public Adapter createChangeAttachmentDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType <em>Change Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType
	 * @generated
	 */
	public Adapter createChangeAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeContentVersionDataAreaType <em>Change Content Version Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeContentVersionDataAreaType
	 * @generated
	 */
	public Adapter createChangeContentVersionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType <em>Change Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType
	 * @generated
	 */
	public Adapter createChangeContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobDataAreaType <em>Change File Upload Job Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobDataAreaType
	 * @generated
	 */
	public Adapter createChangeFileUploadJobDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobType <em>Change File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobType
	 * @generated
	 */
	public Adapter createChangeFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataListType <em>Change History Extended Data List Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataListType
	 * @generated
	 */
	public Adapter createChangeHistoryExtendedDataListTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataType <em>Change History Extended Data Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataType
	 * @generated
	 */
	public Adapter createChangeHistoryExtendedDataTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeHistoryExternalIdentifierType <em>Change History External Identifier Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeHistoryExternalIdentifierType
	 * @generated
	 */
	public Adapter createChangeHistoryExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryDataAreaType <em>Change Managed Directory Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryDataAreaType
	 * @generated
	 */
	public Adapter createChangeManagedDirectoryDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType <em>Change Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType
	 * @generated
	 */
	public Adapter createChangeManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeManagedFileDataAreaType <em>Change Managed File Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeManagedFileDataAreaType
	 * @generated
	 */
	public Adapter createChangeManagedFileDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType <em>Change Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType
	 * @generated
	 */
	public Adapter createChangeManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeTaskDataAreaType <em>Change Task Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeTaskDataAreaType
	 * @generated
	 */
	public Adapter createChangeTaskDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupDataAreaType <em>Change Task Group Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupDataAreaType
	 * @generated
	 */
	public Adapter createChangeTaskGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType <em>Change Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType
	 * @generated
	 */
	public Adapter createChangeTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeTaskType <em>Change Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeTaskType
	 * @generated
	 */
	public Adapter createChangeTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceDataAreaType <em>Change Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceDataAreaType
	 * @generated
	 */
	public Adapter createChangeWorkspaceDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceType <em>Change Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceType
	 * @generated
	 */
	public Adapter createChangeWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ContentVersionExternalIdentifierType <em>Content Version External Identifier Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ContentVersionExternalIdentifierType
	 * @generated
	 */
	public Adapter createContentVersionExternalIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ContentVersionIdentifierType <em>Content Version Identifier Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ContentVersionIdentifierType
	 * @generated
	 */
	public Adapter createContentVersionIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ContentVersionType <em>Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ContentVersionType
	 * @generated
	 */
	public Adapter createContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.DocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.FileInfoType <em>File Info Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.FileInfoType
	 * @generated
	 */
	public Adapter createFileInfoTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType <em>File Upload Job Identifier Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType
	 * @generated
	 */
	public Adapter createFileUploadJobIdentifierTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.FileUploadJobType <em>File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.FileUploadJobType
	 * @generated
	 */
	public Adapter createFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetAttachmentDataAreaType <em>Get Attachment Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetAttachmentDataAreaType
	 * @generated
	 */
	public Adapter createGetAttachmentDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetAttachmentType <em>Get Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetAttachmentType
	 * @generated
	 */
	public Adapter createGetAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetContentVersionDataAreaType <em>Get Content Version Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetContentVersionDataAreaType
	 * @generated
	 */
	public Adapter createGetContentVersionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetContentVersionType <em>Get Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetContentVersionType
	 * @generated
	 */
	public Adapter createGetContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetFileUploadJobDataAreaType <em>Get File Upload Job Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetFileUploadJobDataAreaType
	 * @generated
	 */
	public Adapter createGetFileUploadJobDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType <em>Get File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType
	 * @generated
	 */
	public Adapter createGetFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryDataAreaType <em>Get Managed Directory Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryDataAreaType
	 * @generated
	 */
	public Adapter createGetManagedDirectoryDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType <em>Get Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType
	 * @generated
	 */
	public Adapter createGetManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetManagedFileDataAreaType <em>Get Managed File Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetManagedFileDataAreaType
	 * @generated
	 */
	public Adapter createGetManagedFileDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetManagedFileType <em>Get Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetManagedFileType
	 * @generated
	 */
	public Adapter createGetManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetTaskDataAreaType <em>Get Task Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetTaskDataAreaType
	 * @generated
	 */
	public Adapter createGetTaskDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetTaskGroupDataAreaType <em>Get Task Group Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetTaskGroupDataAreaType
	 * @generated
	 */
	public Adapter createGetTaskGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetTaskGroupType <em>Get Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetTaskGroupType
	 * @generated
	 */
	public Adapter createGetTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetTaskType <em>Get Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetTaskType
	 * @generated
	 */
	public Adapter createGetTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetWorkspaceDataAreaType <em>Get Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetWorkspaceDataAreaType
	 * @generated
	 */
	public Adapter createGetWorkspaceDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.GetWorkspaceType <em>Get Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.GetWorkspaceType
	 * @generated
	 */
	public Adapter createGetWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.JobProcessType <em>Job Process Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.JobProcessType
	 * @generated
	 */
	public Adapter createJobProcessTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType <em>Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType
	 * @generated
	 */
	public Adapter createManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ManagedFileType <em>Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ManagedFileType
	 * @generated
	 */
	public Adapter createManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessAttachmentDataAreaType <em>Process Attachment Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessAttachmentDataAreaType
	 * @generated
	 */
	public Adapter createProcessAttachmentDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType <em>Process Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType
	 * @generated
	 */
	public Adapter createProcessAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessContentVersionDataAreaType <em>Process Content Version Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessContentVersionDataAreaType
	 * @generated
	 */
	public Adapter createProcessContentVersionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessContentVersionType <em>Process Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessContentVersionType
	 * @generated
	 */
	public Adapter createProcessContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobDataAreaType <em>Process File Upload Job Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobDataAreaType
	 * @generated
	 */
	public Adapter createProcessFileUploadJobDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType <em>Process File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType
	 * @generated
	 */
	public Adapter createProcessFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryDataAreaType <em>Process Managed Directory Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryDataAreaType
	 * @generated
	 */
	public Adapter createProcessManagedDirectoryDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType <em>Process Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType
	 * @generated
	 */
	public Adapter createProcessManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessManagedFileDataAreaType <em>Process Managed File Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessManagedFileDataAreaType
	 * @generated
	 */
	public Adapter createProcessManagedFileDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType <em>Process Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType
	 * @generated
	 */
	public Adapter createProcessManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessTaskDataAreaType <em>Process Task Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessTaskDataAreaType
	 * @generated
	 */
	public Adapter createProcessTaskDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupDataAreaType <em>Process Task Group Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupDataAreaType
	 * @generated
	 */
	public Adapter createProcessTaskGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType <em>Process Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType
	 * @generated
	 */
	public Adapter createProcessTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessTaskType <em>Process Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessTaskType
	 * @generated
	 */
	public Adapter createProcessTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceDataAreaType <em>Process Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceDataAreaType
	 * @generated
	 */
	public Adapter createProcessWorkspaceDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceType <em>Process Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceType
	 * @generated
	 */
	public Adapter createProcessWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondAttachmentDataAreaType <em>Respond Attachment Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondAttachmentDataAreaType
	 * @generated
	 */
	public Adapter createRespondAttachmentDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondAttachmentType <em>Respond Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondAttachmentType
	 * @generated
	 */
	public Adapter createRespondAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondContentVersionDataAreaType <em>Respond Content Version Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondContentVersionDataAreaType
	 * @generated
	 */
	public Adapter createRespondContentVersionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondContentVersionType <em>Respond Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondContentVersionType
	 * @generated
	 */
	public Adapter createRespondContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobDataAreaType <em>Respond File Upload Job Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobDataAreaType
	 * @generated
	 */
	public Adapter createRespondFileUploadJobDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobType <em>Respond File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobType
	 * @generated
	 */
	public Adapter createRespondFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryDataAreaType <em>Respond Managed Directory Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryDataAreaType
	 * @generated
	 */
	public Adapter createRespondManagedDirectoryDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType <em>Respond Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType
	 * @generated
	 */
	public Adapter createRespondManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondManagedFileDataAreaType <em>Respond Managed File Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondManagedFileDataAreaType
	 * @generated
	 */
	public Adapter createRespondManagedFileDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondManagedFileType <em>Respond Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondManagedFileType
	 * @generated
	 */
	public Adapter createRespondManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondTaskDataAreaType <em>Respond Task Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondTaskDataAreaType
	 * @generated
	 */
	public Adapter createRespondTaskDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondTaskGroupDataAreaType <em>Respond Task Group Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondTaskGroupDataAreaType
	 * @generated
	 */
	public Adapter createRespondTaskGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondTaskGroupType <em>Respond Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondTaskGroupType
	 * @generated
	 */
	public Adapter createRespondTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondTaskType <em>Respond Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondTaskType
	 * @generated
	 */
	public Adapter createRespondTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondWorkspaceDataAreaType <em>Respond Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondWorkspaceDataAreaType
	 * @generated
	 */
	public Adapter createRespondWorkspaceDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.RespondWorkspaceType <em>Respond Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.RespondWorkspaceType
	 * @generated
	 */
	public Adapter createRespondWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowAttachmentDataAreaType <em>Show Attachment Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowAttachmentDataAreaType
	 * @generated
	 */
	public Adapter createShowAttachmentDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowAttachmentType <em>Show Attachment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowAttachmentType
	 * @generated
	 */
	public Adapter createShowAttachmentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowContentVersionDataAreaType <em>Show Content Version Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowContentVersionDataAreaType
	 * @generated
	 */
	public Adapter createShowContentVersionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowContentVersionType <em>Show Content Version Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowContentVersionType
	 * @generated
	 */
	public Adapter createShowContentVersionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobDataAreaType <em>Show File Upload Job Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobDataAreaType
	 * @generated
	 */
	public Adapter createShowFileUploadJobDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobType <em>Show File Upload Job Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobType
	 * @generated
	 */
	public Adapter createShowFileUploadJobTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryDataAreaType <em>Show Managed Directory Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryDataAreaType
	 * @generated
	 */
	public Adapter createShowManagedDirectoryDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryType <em>Show Managed Directory Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryType
	 * @generated
	 */
	public Adapter createShowManagedDirectoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowManagedFileDataAreaType <em>Show Managed File Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowManagedFileDataAreaType
	 * @generated
	 */
	public Adapter createShowManagedFileDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowManagedFileType <em>Show Managed File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowManagedFileType
	 * @generated
	 */
	public Adapter createShowManagedFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskDataAreaType <em>Show Task Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskDataAreaType
	 * @generated
	 */
	public Adapter createShowTaskDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType <em>Show Task Group Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType
	 * @generated
	 */
	public Adapter createShowTaskGroupDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType <em>Show Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType
	 * @generated
	 */
	public Adapter createShowTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskType <em>Show Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskType
	 * @generated
	 */
	public Adapter createShowTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType <em>Show Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType
	 * @generated
	 */
	public Adapter createShowWorkspaceDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType <em>Show Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType
	 * @generated
	 */
	public Adapter createShowWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskDescriptionType <em>Task Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskDescriptionType
	 * @generated
	 */
	public Adapter createTaskDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType <em>Task Group Approvers Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType
	 * @generated
	 */
	public Adapter createTaskGroupApproversTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType <em>Task Group Approver Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType
	 * @generated
	 */
	public Adapter createTaskGroupApproverTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType <em>Task Group Change Histories Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType
	 * @generated
	 */
	public Adapter createTaskGroupChangeHistoriesTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType <em>Task Group Change History Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType
	 * @generated
	 */
	public Adapter createTaskGroupChangeHistoryTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType <em>Task Group Comments Posted By Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType
	 * @generated
	 */
	public Adapter createTaskGroupCommentsPostedByTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType <em>Task Group Comments Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType
	 * @generated
	 */
	public Adapter createTaskGroupCommentsTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType <em>Task Group Comment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType
	 * @generated
	 */
	public Adapter createTaskGroupCommentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType <em>Task Group Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType
	 * @generated
	 */
	public Adapter createTaskGroupDescriptionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType <em>Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType
	 * @generated
	 */
	public Adapter createTaskGroupTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskMembersType <em>Task Members Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMembersType
	 * @generated
	 */
	public Adapter createTaskMembersTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskMemberType <em>Task Member Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMemberType
	 * @generated
	 */
	public Adapter createTaskMemberTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.TaskType <em>Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType
	 * @generated
	 */
	public Adapter createTaskTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType <em>Upload File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType
	 * @generated
	 */
	public Adapter createUploadFileTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType <em>Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType
	 * @generated
	 */
	public Adapter createWorkspaceTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType <em>Business Object Document Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType
	 * @generated
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
