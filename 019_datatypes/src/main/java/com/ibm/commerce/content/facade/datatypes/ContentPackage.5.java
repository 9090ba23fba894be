package com.ibm.commerce.content.facade.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The EMF package of the content facade data types.
 */
public interface ContentPackage extends EPackage {
	ContentPackage eINSTANCE = com.ibm.commerce.content.facade.datatypes.impl.ContentPackageImpl.init();

	/**
	 * Meta object literals for the classes, features, enums and data types of the package.
	 */
	interface Literals {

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

} // ContentPackage
