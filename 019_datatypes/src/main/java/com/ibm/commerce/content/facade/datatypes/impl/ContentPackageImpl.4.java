package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ContentPackageImpl extends EPackageImpl implements ContentPackage {
	private boolean isCreated = false;

	private EClass showTaskGroupDataAreaTypeEClass = null;

	private EClass showTaskGroupTypeEClass = null;

	private EClass showTaskTypeEClass = null;

	private EClass showWorkspaceDataAreaTypeEClass = null;

	private EClass showWorkspaceTypeEClass = null;

	private EClass taskDescriptionTypeEClass = null;

	private EClass taskGroupApproversTypeEClass = null;

	private EClass taskGroupApproverTypeEClass = null;

	private EClass taskGroupChangeHistoriesTypeEClass = null;

	private EClass taskGroupChangeHistoryTypeEClass = null;

	private EClass taskGroupCommentsPostedByTypeEClass = null;

	private EClass taskGroupCommentsTypeEClass = null;

	private EClass taskGroupCommentTypeEClass = null;

	private EClass taskGroupDescriptionTypeEClass = null;

	private EClass taskGroupTypeEClass = null;

	private EClass taskMembersTypeEClass = null;

	private EClass taskMemberTypeEClass = null;

	private EClass taskTypeEClass = null;

	private EClass uploadFileTypeEClass = null;

	private EClass workspaceTypeEClass = null;

	private EEnum actionTypeEEnum = null;

	private EEnum processStatusEnumerationTypeEEnum = null;

	private EEnum workspaceStatusEnumerationTypeEEnum = null;

	private EDataType actionTypeObjectEDataType = null;

	private EDataType processStatusEnumerationTypeObjectEDataType = null;

	private EDataType workspaceStatusEnumerationTypeObjectEDataType = null;

	private EDataType workspaceStatusTypeEDataType = null;

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType#getShow <em>Show</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Show</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType#getShow()
	 * @see #getShowTaskGroupDataAreaType()
	 * @generated
	 */
	@Override
	public EReference getShowTaskGroupDataAreaType_Show()
	{
		return (EReference)showTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType#getTaskGroup <em>Task Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Task Group</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskGroupDataAreaType#getTaskGroup()
	 * @see #getShowTaskGroupDataAreaType()
	 * @generated
	 */
	@Override
	public EReference getShowTaskGroupDataAreaType_TaskGroup()
	{
		return (EReference)showTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType <em>Show Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Show Task Group Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType
	 * @generated
	 */
	@Override
	public EClass getShowTaskGroupType()
	{
		return showTaskGroupTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType#getDataArea()
	 * @see #getShowTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getShowTaskGroupType_DataArea()
	{
		return (EReference)showTaskGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskType <em>Show Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Show Task Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskType
	 * @generated
	 */
	@Override
	public EClass getShowTaskType()
	{
		return showTaskTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.ShowTaskType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowTaskType#getDataArea()
	 * @see #getShowTaskType()
	 * @generated
	 */
	@Override
	public EReference getShowTaskType_DataArea()
	{
		return (EReference)showTaskTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType <em>Show Workspace Data Area Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Show Workspace Data Area Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType
	 * @generated
	 */
	@Override
	public EClass getShowWorkspaceDataAreaType()
	{
		return showWorkspaceDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the container reference '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType#getShow <em>Show</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Show</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType#getShow()
	 * @see #getShowWorkspaceDataAreaType()
	 * @generated
	 */
	@Override
	public EReference getShowWorkspaceDataAreaType_Show()
	{
		return (EReference)showWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType#getWorkspace <em>Workspace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Workspace</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType#getWorkspace()
	 * @see #getShowWorkspaceDataAreaType()
	 * @generated
	 */
	@Override
	public EReference getShowWorkspaceDataAreaType_Workspace()
	{
		return (EReference)showWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType <em>Show Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Show Workspace Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType
	 * @generated
	 */
	@Override
	public EClass getShowWorkspaceType()
	{
		return showWorkspaceTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType#getDataArea <em>Data Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType#getDataArea()
	 * @see #getShowWorkspaceType()
	 * @generated
	 */
	@Override
	public EReference getShowWorkspaceType_DataArea()
	{
		return (EReference)showWorkspaceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskDescriptionType <em>Task Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Description Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskDescriptionType
	 * @generated
	 */
	@Override
	public EClass getTaskDescriptionType()
	{
		return taskDescriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskDescriptionType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskDescriptionType#getName()
	 * @see #getTaskDescriptionType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskDescriptionType_Name()
	{
		return (EAttribute)taskDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskDescriptionType#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskDescriptionType#getDescription()
	 * @see #getTaskDescriptionType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskDescriptionType_Description()
	{
		return (EAttribute)taskDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskDescriptionType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskDescriptionType#getUserData()
	 * @see #getTaskDescriptionType()
	 * @generated
	 */
	@Override
	public EReference getTaskDescriptionType_UserData()
	{
		return (EReference)taskDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType <em>Task Group Approvers Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Approvers Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupApproversType()
	{
		return taskGroupApproversTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType#getTaskGroupApprover <em>Task Group Approver</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Approver</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType#getTaskGroupApprover()
	 * @see #getTaskGroupApproversType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupApproversType_TaskGroupApprover()
	{
		return (EReference)taskGroupApproversTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType#getUserData()
	 * @see #getTaskGroupApproversType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupApproversType_UserData()
	{
		return (EReference)taskGroupApproversTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType <em>Task Group Approver Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Approver Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupApproverType()
	{
		return taskGroupApproverTypeEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType#getApprover <em>Approver</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Approver</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType#getApprover()
	 * @see #getTaskGroupApproverType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupApproverType_Approver()
	{
		return (EReference)taskGroupApproverTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType#getLogonID <em>Logon ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Logon ID</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType#getLogonID()
	 * @see #getTaskGroupApproverType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupApproverType_LogonID()
	{
		return (EAttribute)taskGroupApproverTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType#getUserData()
	 * @see #getTaskGroupApproverType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupApproverType_UserData()
	{
		return (EReference)taskGroupApproverTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType <em>Task Group Change Histories Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Change Histories Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupChangeHistoriesType()
	{
		return taskGroupChangeHistoriesTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType#getTaskGroupChangeHistory <em>Task Group Change History</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Change History</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType#getTaskGroupChangeHistory()
	 * @see #getTaskGroupChangeHistoriesType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoriesType_TaskGroupChangeHistory()
	{
		return (EReference)taskGroupChangeHistoriesTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType#getUserData()
	 * @see #getTaskGroupChangeHistoriesType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoriesType_UserData()
	{
		return (EReference)taskGroupChangeHistoriesTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType <em>Task Group Change History Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Change History Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupChangeHistoryType()
	{
		return taskGroupChangeHistoryTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getHistoryUniqueId <em>History Unique Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>History Unique Id</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getHistoryUniqueId()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupChangeHistoryType_HistoryUniqueId()
	{
		return (EAttribute)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangeHistoryExternalIdentifier <em>Change History External Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Change History External Identifier</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangeHistoryExternalIdentifier()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoryType_ChangeHistoryExternalIdentifier()
	{
		return (EReference)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getTaskDescriptionType <em>Task Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Description Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getTaskDescriptionType()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoryType_TaskDescriptionType()
	{
		return (EReference)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangedBy <em>Changed By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Changed By</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangedBy()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoryType_ChangedBy()
	{
		return (EReference)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangedTime <em>Changed Time</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Changed Time</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangedTime()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupChangeHistoryType_ChangedTime()
	{
		return (EAttribute)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getObjectCode <em>Object Code</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Object Code</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getObjectCode()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupChangeHistoryType_ObjectCode()
	{
		return (EAttribute)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getAction <em>Action</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Action</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getAction()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupChangeHistoryType_Action()
	{
		return (EAttribute)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getSource <em>Source</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Source</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getSource()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupChangeHistoryType_Source()
	{
		return (EAttribute)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangeHistoryExtendedDataList <em>Change History Extended Data List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Change History Extended Data List</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getChangeHistoryExtendedDataList()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoryType_ChangeHistoryExtendedDataList()
	{
		return (EReference)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType#getUserData()
	 * @see #getTaskGroupChangeHistoryType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupChangeHistoryType_UserData()
	{
		return (EReference)taskGroupChangeHistoryTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType <em>Task Group Comments Posted By Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Comments Posted By Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupCommentsPostedByType()
	{
		return taskGroupCommentsPostedByTypeEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType#getPersonIdentifier <em>Person Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Person Identifier</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType#getPersonIdentifier()
	 * @see #getTaskGroupCommentsPostedByType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupCommentsPostedByType_PersonIdentifier()
	{
		return (EReference)taskGroupCommentsPostedByTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType#getLogonID <em>Logon ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Logon ID</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType#getLogonID()
	 * @see #getTaskGroupCommentsPostedByType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupCommentsPostedByType_LogonID()
	{
		return (EAttribute)taskGroupCommentsPostedByTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsPostedByType#getUserData()
	 * @see #getTaskGroupCommentsPostedByType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupCommentsPostedByType_UserData()
	{
		return (EReference)taskGroupCommentsPostedByTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType <em>Task Group Comments Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Comments Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupCommentsType()
	{
		return taskGroupCommentsTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType#getTaskGroupComment <em>Task Group Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Comment</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType#getTaskGroupComment()
	 * @see #getTaskGroupCommentsType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupCommentsType_TaskGroupComment()
	{
		return (EReference)taskGroupCommentsTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType#getUserData()
	 * @see #getTaskGroupCommentsType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupCommentsType_UserData()
	{
		return (EReference)taskGroupCommentsTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType <em>Task Group Comment Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Comment Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupCommentType()
	{
		return taskGroupCommentTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getComment <em>Comment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Comment</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getComment()
	 * @see #getTaskGroupCommentType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupCommentType_Comment()
	{
		return (EAttribute)taskGroupCommentTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getPostedBy <em>Posted By</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Posted By</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getPostedBy()
	 * @see #getTaskGroupCommentType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupCommentType_PostedBy()
	{
		return (EReference)taskGroupCommentTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getPostDate <em>Post Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Post Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getPostDate()
	 * @see #getTaskGroupCommentType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupCommentType_PostDate()
	{
		return (EAttribute)taskGroupCommentTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getUserData()
	 * @see #getTaskGroupCommentType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupCommentType_UserData()
	{
		return (EReference)taskGroupCommentTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getLanguage <em>Language</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Language</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupCommentType#getLanguage()
	 * @see #getTaskGroupCommentType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupCommentType_Language()
	{
		return (EAttribute)taskGroupCommentTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType <em>Task Group Description Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Description Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupDescriptionType()
	{
		return taskGroupDescriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType#getName()
	 * @see #getTaskGroupDescriptionType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupDescriptionType_Name()
	{
		return (EAttribute)taskGroupDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType#getDescription()
	 * @see #getTaskGroupDescriptionType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupDescriptionType_Description()
	{
		return (EAttribute)taskGroupDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType#getUserData()
	 * @see #getTaskGroupDescriptionType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupDescriptionType_UserData()
	{
		return (EReference)taskGroupDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType <em>Task Group Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Group Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType
	 * @generated
	 */
	@Override
	public EClass getTaskGroupType()
	{
		return taskGroupTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupIdentifier <em>Task Group Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Identifier</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupIdentifier()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupType_TaskGroupIdentifier()
	{
		return (EReference)taskGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupDescription <em>Task Group Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Description</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupDescription()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupType_TaskGroupDescription()
	{
		return (EReference)taskGroupTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupComments <em>Task Group Comments</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Comments</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupComments()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupType_TaskGroupComments()
	{
		return (EReference)taskGroupTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupChangeHistories <em>Task Group Change Histories</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Change Histories</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupChangeHistories()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupType_TaskGroupChangeHistories()
	{
		return (EReference)taskGroupTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupApprovers <em>Task Group Approvers</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Group Approvers</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getTaskGroupApprovers()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupType_TaskGroupApprovers()
	{
		return (EReference)taskGroupTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getApprovalDate <em>Approval Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Approval Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getApprovalDate()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_ApprovalDate()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getDueDate <em>Due Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Due Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getDueDate()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_DueDate()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getCommitDate <em>Commit Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Commit Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getCommitDate()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_CommitDate()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getPromotionDate <em>Promotion Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Promotion Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getPromotionDate()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_PromotionDate()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getUserData()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EReference getTaskGroupType_UserData()
	{
		return (EReference)taskGroupTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getQuickPublish <em>Quick Publish</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Quick Publish</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getQuickPublish()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_QuickPublish()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getRecurring <em>Recurring</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Recurring</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getRecurring()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_Recurring()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskGroupType#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskGroupType#getStatus()
	 * @see #getTaskGroupType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskGroupType_Status()
	{
		return (EAttribute)taskGroupTypeEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskMembersType <em>Task Members Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Members Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMembersType
	 * @generated
	 */
	@Override
	public EClass getTaskMembersType()
	{
		return taskMembersTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskMembersType#getTaskMember <em>Task Member</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Member</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMembersType#getTaskMember()
	 * @see #getTaskMembersType()
	 * @generated
	 */
	@Override
	public EReference getTaskMembersType_TaskMember()
	{
		return (EReference)taskMembersTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskMembersType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMembersType#getUserData()
	 * @see #getTaskMembersType()
	 * @generated
	 */
	@Override
	public EReference getTaskMembersType_UserData()
	{
		return (EReference)taskMembersTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskMemberType <em>Task Member Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Member Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMemberType
	 * @generated
	 */
	@Override
	public EClass getTaskMemberType()
	{
		return taskMemberTypeEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.commerce.content.facade.datatypes.TaskMemberType#getMember <em>Member</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Member</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMemberType#getMember()
	 * @see #getTaskMemberType()
	 * @generated
	 */
	@Override
	public EReference getTaskMemberType_Member()
	{
		return (EReference)taskMemberTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskMemberType#getLogonID <em>Logon ID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Logon ID</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMemberType#getLogonID()
	 * @see #getTaskMemberType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskMemberType_LogonID()
	{
		return (EAttribute)taskMemberTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskMemberType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskMemberType#getUserData()
	 * @see #getTaskMemberType()
	 * @generated
	 */
	@Override
	public EReference getTaskMemberType_UserData()
	{
		return (EReference)taskMemberTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.TaskType <em>Task Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Task Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType
	 * @generated
	 */
	@Override
	public EClass getTaskType()
	{
		return taskTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getTaskIdentifier <em>Task Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Identifier</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getTaskIdentifier()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EReference getTaskType_TaskIdentifier()
	{
		return (EReference)taskTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getTaskDescription <em>Task Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Description</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getTaskDescription()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EReference getTaskType_TaskDescription()
	{
		return (EReference)taskTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getTaskMembers <em>Task Members</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Task Members</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getTaskMembers()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EReference getTaskType_TaskMembers()
	{
		return (EReference)taskTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getDueDate <em>Due Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Due Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getDueDate()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_DueDate()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getCompletionDate <em>Completion Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Completion Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getCompletionDate()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_CompletionDate()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getCommitDate <em>Commit Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Commit Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getCommitDate()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_CommitDate()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getPromotionDate <em>Promotion Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Promotion Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getPromotionDate()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_PromotionDate()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getApprovalDate <em>Approval Date</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Approval Date</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getApprovalDate()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_ApprovalDate()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getUserData()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EReference getTaskType_UserData()
	{
		return (EReference)taskTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getStatus()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_Status()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.TaskType#getUsage <em>Usage</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Usage</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.TaskType#getUsage()
	 * @see #getTaskType()
	 * @generated
	 */
	@Override
	public EAttribute getTaskType_Usage()
	{
		return (EAttribute)taskTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType <em>Upload File Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Upload File Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType
	 * @generated
	 */
	@Override
	public EClass getUploadFileType()
	{
		return uploadFileTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType#getFileInfo <em>File Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>File Info</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType#getFileInfo()
	 * @see #getUploadFileType()
	 * @generated
	 */
	@Override
	public EReference getUploadFileType_FileInfo()
	{
		return (EReference)uploadFileTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType#getUserName <em>User Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Name</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType#getUserName()
	 * @see #getUploadFileType()
	 * @generated
	 */
	@Override
	public EAttribute getUploadFileType_UserName()
	{
		return (EAttribute)uploadFileTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType#getObjectId <em>Object Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Object Id</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType#getObjectId()
	 * @see #getUploadFileType()
	 * @generated
	 */
	@Override
	public EAttribute getUploadFileType_ObjectId()
	{
		return (EAttribute)uploadFileTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType#getProperties <em>Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Properties</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType#getProperties()
	 * @see #getUploadFileType()
	 * @generated
	 */
	@Override
	public EReference getUploadFileType_Properties()
	{
		return (EReference)uploadFileTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.UploadFileType#getUploadTime <em>Upload Time</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Upload Time</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.UploadFileType#getUploadTime()
	 * @see #getUploadFileType()
	 * @generated
	 */
	@Override
	public EAttribute getUploadFileType_UploadTime()
	{
		return (EAttribute)uploadFileTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType <em>Workspace Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Workspace Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType
	 * @generated
	 */
	@Override
	public EClass getWorkspaceType()
	{
		return workspaceTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#getWorkspaceIdentifier <em>Workspace Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Workspace Identifier</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#getWorkspaceIdentifier()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EReference getWorkspaceType_WorkspaceIdentifier()
	{
		return (EReference)workspaceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#getName()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EAttribute getWorkspaceType_Name()
	{
		return (EAttribute)workspaceTypeEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#getDescription()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EAttribute getWorkspaceType_Description()
	{
		return (EAttribute)workspaceTypeEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#getUserData <em>User Data</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#getUserData()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EReference getWorkspaceType_UserData()
	{
		return (EReference)workspaceTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#getEmergencyUse <em>Emergency Use</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Emergency Use</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#getEmergencyUse()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EAttribute getWorkspaceType_EmergencyUse()
	{
		return (EAttribute)workspaceTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#isPersistent <em>Persistent</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Persistent</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#isPersistent()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EAttribute getWorkspaceType_Persistent()
	{
		return (EAttribute)workspaceTypeEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceType#getStatus <em>Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Status</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceType#getStatus()
	 * @see #getWorkspaceType()
	 * @generated
	 */
	@Override
	public EAttribute getWorkspaceType_Status()
	{
		return (EAttribute)workspaceTypeEClass.getEStructuralFeatures().get(6);
	}


	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.content.facade.datatypes.ActionType <em>Action Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Action Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ActionType
	 * @generated
	 */
	@Override
	public EEnum getActionType()
	{
		return actionTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType <em>Process Status Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Process Status Enumeration Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType
	 * @generated
	 */
	@Override
	public EEnum getProcessStatusEnumerationType()
	{
		return processStatusEnumerationTypeEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceStatusEnumerationType <em>Workspace Status Enumeration Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Workspace Status Enumeration Type</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceStatusEnumerationType
	 * @generated
	 */
	@Override
	public EEnum getWorkspaceStatusEnumerationType()
	{
		return workspaceStatusEnumerationTypeEEnum;
	}

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.content.facade.datatypes.ActionType <em>Action Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Action Type Object</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ActionType
	 * @generated
	 */
	@Override
	public EDataType getActionTypeObject()
	{
		return actionTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType <em>Process Status Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Process Status Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType
	 * @generated
	 */
	@Override
	public EDataType getProcessStatusEnumerationTypeObject()
	{
		return processStatusEnumerationTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link com.ibm.commerce.content.facade.datatypes.WorkspaceStatusEnumerationType <em>Workspace Status Enumeration Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Workspace Status Enumeration Type Object</em>'.
	 * @see com.ibm.commerce.content.facade.datatypes.WorkspaceStatusEnumerationType
	 * @generated
	 */
	@Override
	public EDataType getWorkspaceStatusEnumerationTypeObject()
	{
		return workspaceStatusEnumerationTypeObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Workspace Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Workspace Status Type</em>'.
	 * @generated
	 */
	@Override
	public EDataType getWorkspaceStatusType()
	{
		return workspaceStatusTypeEDataType;
	}


	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public ContentFactory getContentFactory()
	{
		return (ContentFactory)getEFactoryInstance();
	}
}
