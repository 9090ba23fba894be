/*
 * Holds the outermost element of a content message. It has one typed get/set slot for each
 * top-level element name, from the Acknowledge, Change, Get, Process, Respond and Show documents
 * to nouns such as Attachment, Task and Workspace. Several nouns also have a String-valued
 * BODVersion slot. Besides the typed slots, it exposes the parsed content as an SDO Sequence and
 * two raw maps for namespace prefixes and schema locations. ContentFactory.createDocumentRoot
 * supplies an instance, and a caller sets or reads the slot that names the element in question.
 */
package com.ibm.commerce.content.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
	/**
	 * An SDO Sequence keeps entries in document order and can hold text between elements, unlike
	 * the typed getters below that each answer for one element name. There is no setter, so
	 * content changes go through the returned sequence.
	 */
	Sequence getMixed();
	/**
	 * Raw Map with no declared key or value types and no setter, so prefix declarations are read
	 * or added through the returned map itself.
	 */
	Map getXMLNSPrefixMap();
	/**
	 * Same shape as the prefix map, for schema-location entries.
	 */
	Map getXSISchemaLocation();
	/**
	 * Acknowledge document slots, one per noun, each typed with the interface that the matching
	 * ContentFactory creator returns.
	 */
	AcknowledgeAttachmentType getAcknowledgeAttachment();
	void setAcknowledgeAttachment(AcknowledgeAttachmentType value);
	AcknowledgeContentVersionType getAcknowledgeContentVersion();
	void setAcknowledgeContentVersion(AcknowledgeContentVersionType value);
	AcknowledgeFileUploadJobType getAcknowledgeFileUploadJob();
	void setAcknowledgeFileUploadJob(AcknowledgeFileUploadJobType value);
	AcknowledgeManagedDirectoryType getAcknowledgeManagedDirectory();
	void setAcknowledgeManagedDirectory(AcknowledgeManagedDirectoryType value);
	AcknowledgeManagedFileType getAcknowledgeManagedFile();
	void setAcknowledgeManagedFile(AcknowledgeManagedFileType value);
	AcknowledgeTaskType getAcknowledgeTask();
	void setAcknowledgeTask(AcknowledgeTaskType value);
	AcknowledgeTaskGroupType getAcknowledgeTaskGroup();
	void setAcknowledgeTaskGroup(AcknowledgeTaskGroupType value);
	AcknowledgeWorkspaceType getAcknowledgeWorkspace();
	void setAcknowledgeWorkspace(AcknowledgeWorkspaceType value);
	/**
	 * The typed Attachment slot and the AttachmentBODVersion string below it are separate
	 * properties with separate setters.
	 */
	AttachmentType getAttachment();
	void setAttachment(AttachmentType value);
	String getAttachmentBODVersion();
	void setAttachmentBODVersion(String value);
	/**
	 * Change document slots, mirroring the Acknowledge group; the change-history helper types have
	 * no root slot here.
	 */
	ChangeAttachmentType getChangeAttachment();
	void setChangeAttachment(ChangeAttachmentType value);
	ChangeContentVersionType getChangeContentVersion();
	void setChangeContentVersion(ChangeContentVersionType value);
	ChangeFileUploadJobType getChangeFileUploadJob();
	void setChangeFileUploadJob(ChangeFileUploadJobType value);
	ChangeManagedDirectoryType getChangeManagedDirectory();
	void setChangeManagedDirectory(ChangeManagedDirectoryType value);
	ChangeManagedFileType getChangeManagedFile();
	void setChangeManagedFile(ChangeManagedFileType value);
	ChangeTaskType getChangeTask();
	void setChangeTask(ChangeTaskType value);
	ChangeTaskGroupType getChangeTaskGroup();
	void setChangeTaskGroup(ChangeTaskGroupType value);
	ChangeWorkspaceType getChangeWorkspace();
	void setChangeWorkspace(ChangeWorkspaceType value);
	/**
	 * ContentVersion noun slot with its BODVersion string; ContentVersionIdentifierType has no
	 * root slot.
	 */
	ContentVersionType getContentVersion();
	void setContentVersion(ContentVersionType value);
	String getContentVersionBODVersion();
	void setContentVersionBODVersion(String value);
	/**
	 * Unlike most nouns, FileUploadJob has a root slot for its identifier type as well as for the
	 * job.
	 */
	FileUploadJobType getFileUploadJob();
	void setFileUploadJob(FileUploadJobType value);
	String getFileUploadJobBODVersion();
	void setFileUploadJobBODVersion(String value);
	FileUploadJobIdentifierType getFileUploadJobIdentifier();
	void setFileUploadJobIdentifier(FileUploadJobIdentifierType value);
	/**
	 * The doubled prefix in names such as getGetAttachment comes from the element name itself
	 * starting with Get.
	 */
	GetAttachmentType getGetAttachment();
	void setGetAttachment(GetAttachmentType value);
	GetContentVersionType getGetContentVersion();
	void setGetContentVersion(GetContentVersionType value);
	GetFileUploadJobType getGetFileUploadJob();
	void setGetFileUploadJob(GetFileUploadJobType value);
	GetManagedDirectoryType getGetManagedDirectory();
	void setGetManagedDirectory(GetManagedDirectoryType value);
	GetManagedFileType getGetManagedFile();
	void setGetManagedFile(GetManagedFileType value);
	GetTaskType getGetTask();
	void setGetTask(GetTaskType value);
	GetTaskGroupType getGetTaskGroup();
	void setGetTaskGroup(GetTaskGroupType value);
	GetWorkspaceType getGetWorkspace();
	void setGetWorkspace(GetWorkspaceType value);
	/**
	 * JobProcess has a root slot but no BODVersion string.
	 */
	JobProcessType getJobProcess();
	void setJobProcess(JobProcessType value);
	/**
	 * ManagedDirectory and ManagedFile each pair a noun slot with a BODVersion string.
	 */
	ManagedDirectoryType getManagedDirectory();
	void setManagedDirectory(ManagedDirectoryType value);
	String getManagedDirectoryBODVersion();
	void setManagedDirectoryBODVersion(String value);
	ManagedFileType getManagedFile();
	void setManagedFile(ManagedFileType value);
	String getManagedFileBODVersion();
	void setManagedFileBODVersion(String value);
	/**
	 * Process document slots, covering the same nouns as the Get group.
	 */
	ProcessAttachmentType getProcessAttachment();
	void setProcessAttachment(ProcessAttachmentType value);
	ProcessContentVersionType getProcessContentVersion();
	void setProcessContentVersion(ProcessContentVersionType value);
	ProcessFileUploadJobType getProcessFileUploadJob();
	void setProcessFileUploadJob(ProcessFileUploadJobType value);
	ProcessManagedDirectoryType getProcessManagedDirectory();
	void setProcessManagedDirectory(ProcessManagedDirectoryType value);
	ProcessManagedFileType getProcessManagedFile();
	void setProcessManagedFile(ProcessManagedFileType value);
	ProcessTaskType getProcessTask();
	void setProcessTask(ProcessTaskType value);
	ProcessTaskGroupType getProcessTaskGroup();
	void setProcessTaskGroup(ProcessTaskGroupType value);
	ProcessWorkspaceType getProcessWorkspace();
	void setProcessWorkspace(ProcessWorkspaceType value);
	/**
	 * Respond document slots, same noun set.
	 */
	RespondAttachmentType getRespondAttachment();
	void setRespondAttachment(RespondAttachmentType value);
	RespondContentVersionType getRespondContentVersion();
	void setRespondContentVersion(RespondContentVersionType value);
	RespondFileUploadJobType getRespondFileUploadJob();
	void setRespondFileUploadJob(RespondFileUploadJobType value);
	RespondManagedDirectoryType getRespondManagedDirectory();
	void setRespondManagedDirectory(RespondManagedDirectoryType value);
	RespondManagedFileType getRespondManagedFile();
	void setRespondManagedFile(RespondManagedFileType value);
	RespondTaskType getRespondTask();
	void setRespondTask(RespondTaskType value);
	RespondTaskGroupType getRespondTaskGroup();
	void setRespondTaskGroup(RespondTaskGroupType value);
	RespondWorkspaceType getRespondWorkspace();
	void setRespondWorkspace(RespondWorkspaceType value);
	/**
	 * Show document slots, same noun set.
	 */
	ShowAttachmentType getShowAttachment();
	void setShowAttachment(ShowAttachmentType value);
	ShowContentVersionType getShowContentVersion();
	void setShowContentVersion(ShowContentVersionType value);
	ShowFileUploadJobType getShowFileUploadJob();
	void setShowFileUploadJob(ShowFileUploadJobType value);
	ShowManagedDirectoryType getShowManagedDirectory();
	void setShowManagedDirectory(ShowManagedDirectoryType value);
	ShowManagedFileType getShowManagedFile();
	void setShowManagedFile(ShowManagedFileType value);
	ShowTaskType getShowTask();
	void setShowTask(ShowTaskType value);
	ShowTaskGroupType getShowTaskGroup();
	void setShowTaskGroup(ShowTaskGroupType value);
	ShowWorkspaceType getShowWorkspace();
	void setShowWorkspace(ShowWorkspaceType value);
	/**
	 * Task noun with BODVersion; the task-group parts (description, approver, approvers, change
	 * histories, comments, members) each get their own root slot.
	 */
	TaskType getTask();
	void setTask(TaskType value);
	String getTaskBODVersion();
	void setTaskBODVersion(String value);
	TaskDescriptionType getTaskDescription();
	void setTaskDescription(TaskDescriptionType value);
	TaskGroupType getTaskGroup();
	void setTaskGroup(TaskGroupType value);
	TaskGroupApproverType getTaskGroupApprover();
	void setTaskGroupApprover(TaskGroupApproverType value);
	TaskGroupApproversType getTaskGroupApprovers();
	void setTaskGroupApprovers(TaskGroupApproversType value);
	String getTaskGroupBODVersion();
	void setTaskGroupBODVersion(String value);
	TaskGroupChangeHistoriesType getTaskGroupChangeHistories();
	void setTaskGroupChangeHistories(TaskGroupChangeHistoriesType value);
	TaskGroupCommentsType getTaskGroupComments();
	void setTaskGroupComments(TaskGroupCommentsType value);
	TaskGroupDescriptionType getTaskGroupDescription();
	void setTaskGroupDescription(TaskGroupDescriptionType value);
	/**
	 * The TaskMember slot is typed as String, not as the TaskMemberType that ContentFactory
	 * creates.
	 */
	String getTaskMember();
	void setTaskMember(String value);
	TaskMembersType getTaskMembers();
	void setTaskMembers(TaskMembersType value);
	/**
	 * Workspace noun slot, followed by its BODVersion string.
	 */
	WorkspaceType getWorkspace();
	void setWorkspace(WorkspaceType value);
	String getWorkspaceBODVersion();
	void setWorkspaceBODVersion(String value);
}
