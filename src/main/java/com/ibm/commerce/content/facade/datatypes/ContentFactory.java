/*
 * Declares the shared entry point for obtaining content-model objects: one factory instance plus
 * one typed creator per data type of this package. Most creators come in pairs: an Acknowledge,
 * Change, Get, Process, Respond or Show document for a noun such as Attachment, Task or Workspace
 * has a matching DataAreaType creator. Plain noun and helper types have creators of their own. A
 * caller creates the document and its data area separately, links them with setDataArea, then
 * fills the data area's own fields.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.content.facade.datatypes.impl.ContentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Extending EFactory lets EMF code also create these objects reflectively from an EClass, besides
 * the typed creators below.
 */
public interface ContentFactory extends EFactory {
	/**
	 * Interface fields are implicitly public static final, so this is one shared factory, set by
	 * ContentFactoryImpl.init() when the interface is initialized. Example:
	 * eINSTANCE.createGetAttachmentType() gives a document, and
	 * eINSTANCE.createGetAttachmentDataAreaType() gives the object to pass to its setDataArea.
	 */
	ContentFactory eINSTANCE = ContentFactoryImpl.init();

	/**
	 * Acknowledge family: each noun has a document creator and a data-area creator, and the two
	 * objects are linked only by the caller.
	 */
	AcknowledgeAttachmentDataAreaType createAcknowledgeAttachmentDataAreaType();
	AcknowledgeAttachmentType createAcknowledgeAttachmentType();
	AcknowledgeContentVersionDataAreaType
			createAcknowledgeContentVersionDataAreaType();
	AcknowledgeContentVersionType createAcknowledgeContentVersionType();
	AcknowledgeFileUploadJobDataAreaType
			createAcknowledgeFileUploadJobDataAreaType();
	AcknowledgeFileUploadJobType createAcknowledgeFileUploadJobType();
	AcknowledgeManagedDirectoryDataAreaType
			createAcknowledgeManagedDirectoryDataAreaType();
	AcknowledgeManagedDirectoryType createAcknowledgeManagedDirectoryType();
	AcknowledgeManagedFileDataAreaType
			createAcknowledgeManagedFileDataAreaType();
	AcknowledgeManagedFileType createAcknowledgeManagedFileType();
	AcknowledgeTaskDataAreaType createAcknowledgeTaskDataAreaType();
	AcknowledgeTaskGroupDataAreaType createAcknowledgeTaskGroupDataAreaType();
	AcknowledgeTaskGroupType createAcknowledgeTaskGroupType();
	AcknowledgeTaskType createAcknowledgeTaskType();
	AcknowledgeWorkspaceDataAreaType createAcknowledgeWorkspaceDataAreaType();
	AcknowledgeWorkspaceType createAcknowledgeWorkspaceType();
	/**
	 * Plain noun type with no verb prefix and no data-area counterpart.
	 */
	AttachmentType createAttachmentType();
	ChangeAttachmentDataAreaType createChangeAttachmentDataAreaType();
	ChangeAttachmentType createChangeAttachmentType();
	ChangeContentVersionDataAreaType createChangeContentVersionDataAreaType();
	ChangeContentVersionType createChangeContentVersionType();
	ChangeFileUploadJobDataAreaType createChangeFileUploadJobDataAreaType();
	ChangeFileUploadJobType createChangeFileUploadJobType();
	/**
	 * Change-history helpers (extended data list, extended data, external identifier) are not
	 * documents and have no DataAreaType creators.
	 */
	ChangeHistoryExtendedDataListType createChangeHistoryExtendedDataListType();
	ChangeHistoryExtendedDataType createChangeHistoryExtendedDataType();
	ChangeHistoryExternalIdentifierType
			createChangeHistoryExternalIdentifierType();
	ChangeManagedDirectoryDataAreaType
			createChangeManagedDirectoryDataAreaType();
	ChangeManagedDirectoryType createChangeManagedDirectoryType();
	ChangeManagedFileDataAreaType createChangeManagedFileDataAreaType();
	ChangeManagedFileType createChangeManagedFileType();
	ChangeTaskDataAreaType createChangeTaskDataAreaType();
	ChangeTaskGroupDataAreaType createChangeTaskGroupDataAreaType();
	ChangeTaskGroupType createChangeTaskGroupType();
	ChangeTaskType createChangeTaskType();
	ChangeWorkspaceDataAreaType createChangeWorkspaceDataAreaType();
	ChangeWorkspaceType createChangeWorkspaceType();
	/**
	 * An external identifier goes into a ContentVersionIdentifierType through
	 * setExternalIdentifier, and that identifier goes into a ContentVersionType through
	 * setContentVersionIdentifier.
	 */
	ContentVersionExternalIdentifierType
			createContentVersionExternalIdentifierType();
	ContentVersionIdentifierType createContentVersionIdentifierType();
	ContentVersionType createContentVersionType();
	DocumentRoot createDocumentRoot();
	/**
	 * A FileUploadJobIdentifierType is attached to a FileUploadJobType through
	 * setFileUploadJobIdentifier.
	 */
	FileInfoType createFileInfoType();
	FileUploadJobIdentifierType createFileUploadJobIdentifierType();
	FileUploadJobType createFileUploadJobType();
	/**
	 * In the Get data areas, the Get slot takes an oagis9 GetType, which this factory has no
	 * creator for.
	 */
	GetAttachmentDataAreaType createGetAttachmentDataAreaType();
	GetAttachmentType createGetAttachmentType();
	GetContentVersionDataAreaType createGetContentVersionDataAreaType();
	GetContentVersionType createGetContentVersionType();
	GetFileUploadJobDataAreaType createGetFileUploadJobDataAreaType();
	GetFileUploadJobType createGetFileUploadJobType();
	GetManagedDirectoryDataAreaType createGetManagedDirectoryDataAreaType();
	GetManagedDirectoryType createGetManagedDirectoryType();
	GetManagedFileDataAreaType createGetManagedFileDataAreaType();
	GetManagedFileType createGetManagedFileType();
	GetTaskDataAreaType createGetTaskDataAreaType();
	GetTaskGroupDataAreaType createGetTaskGroupDataAreaType();
	GetTaskGroupType createGetTaskGroupType();
	GetTaskType createGetTaskType();
	GetWorkspaceDataAreaType createGetWorkspaceDataAreaType();
	GetWorkspaceType createGetWorkspaceType();
	/**
	 * Noun types without a verb prefix or data area.
	 */
	JobProcessType createJobProcessType();
	ManagedDirectoryType createManagedDirectoryType();
	ManagedFileType createManagedFileType();
	ProcessAttachmentDataAreaType createProcessAttachmentDataAreaType();
	ProcessAttachmentType createProcessAttachmentType();
	ProcessContentVersionDataAreaType
			createProcessContentVersionDataAreaType();
	ProcessContentVersionType createProcessContentVersionType();
	ProcessFileUploadJobDataAreaType createProcessFileUploadJobDataAreaType();
	ProcessFileUploadJobType createProcessFileUploadJobType();
	ProcessManagedDirectoryDataAreaType
			createProcessManagedDirectoryDataAreaType();
	ProcessManagedDirectoryType createProcessManagedDirectoryType();
	ProcessManagedFileDataAreaType createProcessManagedFileDataAreaType();
	ProcessManagedFileType createProcessManagedFileType();
	ProcessTaskDataAreaType createProcessTaskDataAreaType();
	ProcessTaskGroupDataAreaType createProcessTaskGroupDataAreaType();
	ProcessTaskGroupType createProcessTaskGroupType();
	ProcessTaskType createProcessTaskType();
	ProcessWorkspaceDataAreaType createProcessWorkspaceDataAreaType();
	ProcessWorkspaceType createProcessWorkspaceType();
	RespondAttachmentDataAreaType createRespondAttachmentDataAreaType();
	RespondAttachmentType createRespondAttachmentType();
	RespondContentVersionDataAreaType createRespondContentVersionDataAreaType();
	RespondContentVersionType createRespondContentVersionType();
	RespondFileUploadJobDataAreaType createRespondFileUploadJobDataAreaType();
	RespondFileUploadJobType createRespondFileUploadJobType();
	RespondManagedDirectoryDataAreaType
			createRespondManagedDirectoryDataAreaType();
	RespondManagedDirectoryType createRespondManagedDirectoryType();
	RespondManagedFileDataAreaType createRespondManagedFileDataAreaType();
	RespondManagedFileType createRespondManagedFileType();
	RespondTaskDataAreaType createRespondTaskDataAreaType();
	RespondTaskGroupDataAreaType createRespondTaskGroupDataAreaType();
	RespondTaskGroupType createRespondTaskGroupType();
	RespondTaskType createRespondTaskType();
	RespondWorkspaceDataAreaType createRespondWorkspaceDataAreaType();
	RespondWorkspaceType createRespondWorkspaceType();
	ShowAttachmentDataAreaType createShowAttachmentDataAreaType();
	ShowAttachmentType createShowAttachmentType();
	ShowContentVersionDataAreaType createShowContentVersionDataAreaType();
	ShowContentVersionType createShowContentVersionType();
	ShowFileUploadJobDataAreaType createShowFileUploadJobDataAreaType();
	ShowFileUploadJobType createShowFileUploadJobType();
	ShowManagedDirectoryDataAreaType createShowManagedDirectoryDataAreaType();
	ShowManagedDirectoryType createShowManagedDirectoryType();
	ShowManagedFileDataAreaType createShowManagedFileDataAreaType();
	ShowManagedFileType createShowManagedFileType();
	ShowTaskDataAreaType createShowTaskDataAreaType();
	ShowTaskGroupDataAreaType createShowTaskGroupDataAreaType();
	ShowTaskGroupType createShowTaskGroupType();
	ShowTaskType createShowTaskType();
	ShowWorkspaceDataAreaType createShowWorkspaceDataAreaType();
	ShowWorkspaceType createShowWorkspaceType();
	/**
	 * Task and task-group parts come as plural and singular creators (Approvers/Approver,
	 * Comments/Comment, Members/Member, ChangeHistories/ChangeHistory), each yielding its own
	 * object.
	 */
	TaskDescriptionType createTaskDescriptionType();
	TaskGroupApproversType createTaskGroupApproversType();
	TaskGroupApproverType createTaskGroupApproverType();
	TaskGroupChangeHistoriesType createTaskGroupChangeHistoriesType();
	TaskGroupChangeHistoryType createTaskGroupChangeHistoryType();
	TaskGroupCommentsPostedByType createTaskGroupCommentsPostedByType();
	TaskGroupCommentsType createTaskGroupCommentsType();
	TaskGroupCommentType createTaskGroupCommentType();
	TaskGroupDescriptionType createTaskGroupDescriptionType();
	TaskGroupType createTaskGroupType();
	TaskMembersType createTaskMembersType();
	TaskMemberType createTaskMemberType();
	TaskType createTaskType();
	UploadFileType createUploadFileType();
	WorkspaceType createWorkspaceType();
	/**
	 * Returns the EMF metadata package that goes with this factory, for reflective use in place of
	 * the typed creators.
	 */
	ContentPackage getContentPackage();
}
