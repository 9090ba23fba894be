package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeTaskType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskType;
import com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionType;
import com.ibm.commerce.content.facade.datatypes.DocumentRoot;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.GetAttachmentType;
import com.ibm.commerce.content.facade.datatypes.GetContentVersionType;
import com.ibm.commerce.content.facade.datatypes.GetFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.GetManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.GetManagedFileType;
import com.ibm.commerce.content.facade.datatypes.GetTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.GetTaskType;
import com.ibm.commerce.content.facade.datatypes.GetWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.JobProcessType;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ProcessContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskType;
import com.ibm.commerce.content.facade.datatypes.ProcessWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.RespondAttachmentType;
import com.ibm.commerce.content.facade.datatypes.RespondContentVersionType;
import com.ibm.commerce.content.facade.datatypes.RespondFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.RespondManagedFileType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.RespondTaskType;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ShowAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ShowContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ShowFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ShowManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ShowTaskType;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.TaskDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproverType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.content.facade.datatypes.TaskMembersType;
import com.ibm.commerce.content.facade.datatypes.TaskType;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Document Root</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>
 * XMLNS Prefix Map</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>
 * XSI Schema Location</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeAttachment <em>Acknowledge Attachment</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeContentVersion
 * <em>Acknowledge Content Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeFileUploadJob
 * <em>Acknowledge File Upload Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeManagedDirectory
 * <em>Acknowledge Managed Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeManagedFile
 * <em>Acknowledge Managed File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeTask <em>Acknowledge
 * Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeTaskGroup <em>Acknowledge
 * Task Group</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAcknowledgeWorkspace <em>Acknowledge
 * Workspace</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAttachment <em>Attachment</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getAttachmentBODVersion <em>Attachment BOD
 * Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeAttachment <em>Change
 * Attachment</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeContentVersion <em>Change Content
 * Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeFileUploadJob <em>Change File
 * Upload Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeManagedDirectory <em>Change
 * Managed Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeManagedFile <em>Change Managed
 * File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeTask <em>Change Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeTaskGroup <em>Change Task
 * Group</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getChangeWorkspace <em>Change Workspace</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getContentVersion <em>Content Version</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getContentVersionBODVersion <em>Content
 * Version BOD Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getFileUploadJob <em>File Upload Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getFileUploadJobBODVersion <em>File Upload
 * Job BOD Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getFileUploadJobIdentifier <em>File Upload
 * Job Identifier</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetAttachment <em>Get Attachment</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetContentVersion <em>Get Content
 * Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetFileUploadJob <em>Get File Upload
 * Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetManagedDirectory <em>Get Managed
 * Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetManagedFile <em>Get Managed
 * File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetTask <em>Get Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetTaskGroup <em>Get Task Group</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getGetWorkspace <em>Get Workspace</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getJobProcess <em>Job Process</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getManagedDirectory <em>Managed
 * Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getManagedDirectoryBODVersion <em>Managed
 * Directory BOD Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getManagedFile <em>Managed File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getManagedFileBODVersion <em>Managed File
 * BOD Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessAttachment <em>Process
 * Attachment</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessContentVersion <em>Process
 * Content Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessFileUploadJob <em>Process File
 * Upload Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessManagedDirectory <em>Process
 * Managed Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessManagedFile <em>Process Managed
 * File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessTask <em>Process Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessTaskGroup <em>Process Task
 * Group</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getProcessWorkspace <em>Process
 * Workspace</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondAttachment <em>Respond
 * Attachment</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondContentVersion <em>Respond
 * Content Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondFileUploadJob <em>Respond File
 * Upload Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondManagedDirectory <em>Respond
 * Managed Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondManagedFile <em>Respond Managed
 * File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondTask <em>Respond Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondTaskGroup <em>Respond Task
 * Group</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getRespondWorkspace <em>Respond
 * Workspace</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowAttachment <em>Show Attachment</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowContentVersion <em>Show Content
 * Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowFileUploadJob <em>Show File Upload
 * Job</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowManagedDirectory <em>Show Managed
 * Directory</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowManagedFile <em>Show Managed
 * File</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowTask <em>Show Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowTaskGroup <em>Show Task Group</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getShowWorkspace <em>Show Workspace</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTask <em>Task</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskBODVersion <em>Task BOD Version</em>}
 * </li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskDescription <em>Task
 * Description</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroup <em>Task Group</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroupApprover <em>Task Group
 * Approver</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroupApprovers <em>Task Group
 * Approvers</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroupBODVersion <em>Task Group BOD
 * Version</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroupChangeHistories <em>Task Group
 * Change Histories</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroupComments <em>Task Group
 * Comments</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskGroupDescription <em>Task Group
 * Description</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskMember <em>Task Member</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getTaskMembers <em>Task Members</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getWorkspace <em>Workspace</em>}</li>
 * <li>{@link com.ibm.commerce.content.facade.datatypes.impl.DocumentRootImpl#getWorkspaceBODVersion <em>Workspace BOD
 * Version</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getMixed()
	 * @generated
	 * @ordered
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see #getXMLNSPrefixMap()
	 * @generated
	 * @ordered
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getXSISchemaLocation()
	 * @generated
	 * @ordered
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getAttachmentBODVersion() <em>Attachment BOD Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAttachmentBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String ATTACHMENT_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getContentVersionBODVersion() <em>Content Version BOD Version</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getContentVersionBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String CONTENT_VERSION_BOD_VERSION_EDEFAULT = "7.0.0.2";

	/**
	 * The default value of the '{@link #getFileUploadJobBODVersion() <em>File Upload Job BOD Version</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getFileUploadJobBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String FILE_UPLOAD_JOB_BOD_VERSION_EDEFAULT = "7.0.0.1";

	/**
	 * The default value of the '{@link #getManagedDirectoryBODVersion() <em>Managed Directory BOD Version</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getManagedDirectoryBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String MANAGED_DIRECTORY_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getManagedFileBODVersion() <em>Managed File BOD Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getManagedFileBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String MANAGED_FILE_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getTaskBODVersion() <em>Task BOD Version</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getTaskBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String TASK_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getTaskGroupBODVersion() <em>Task Group BOD Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTaskGroupBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String TASK_GROUP_BOD_VERSION_EDEFAULT = "7.0.0.0";

	/**
	 * The default value of the '{@link #getTaskMember() <em>Task Member</em>}' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getTaskMember()
	 * @generated
	 * @ordered
	 */
	protected static final String TASK_MEMBER_EDEFAULT = null;

	/**
	 * The default value of the '{@link #getWorkspaceBODVersion() <em>Workspace BOD Version</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWorkspaceBODVersion()
	 * @generated
	 * @ordered
	 */
	protected static final String WORKSPACE_BOD_VERSION_EDEFAULT = "7.0.0.3";

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContentPackage.Literals.DOCUMENT_ROOT;
	}

	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this,
					ContentPackage.DOCUMENT_ROOT__MIXED));
		}
		return mixed;
	}

	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					ContentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap.map();
	}

	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this,
					ContentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation.map();
	}

	public AcknowledgeAttachmentType getAcknowledgeAttachment() {
		return (AcknowledgeAttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT,
						true);
	}

	public NotificationChain basicSetAcknowledgeAttachment(
			AcknowledgeAttachmentType newAcknowledgeAttachment, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT,
				newAcknowledgeAttachment, msgs);
	}

	public void setAcknowledgeAttachment(
			AcknowledgeAttachmentType newAcknowledgeAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT,
				newAcknowledgeAttachment);
	}

	public AcknowledgeContentVersionType getAcknowledgeContentVersion() {
		return (AcknowledgeContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetAcknowledgeContentVersion(
			AcknowledgeContentVersionType newAcknowledgeContentVersion,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION,
						newAcknowledgeContentVersion, msgs);
	}

	public void setAcknowledgeContentVersion(
			AcknowledgeContentVersionType newAcknowledgeContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION,
				newAcknowledgeContentVersion);
	}

	public AcknowledgeFileUploadJobType getAcknowledgeFileUploadJob() {
		return (AcknowledgeFileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetAcknowledgeFileUploadJob(
			AcknowledgeFileUploadJobType newAcknowledgeFileUploadJob,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB,
						newAcknowledgeFileUploadJob, msgs);
	}

	public void setAcknowledgeFileUploadJob(
			AcknowledgeFileUploadJobType newAcknowledgeFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB,
				newAcknowledgeFileUploadJob);
	}

	public AcknowledgeManagedDirectoryType getAcknowledgeManagedDirectory() {
		return (AcknowledgeManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetAcknowledgeManagedDirectory(
			AcknowledgeManagedDirectoryType newAcknowledgeManagedDirectory,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY,
						newAcknowledgeManagedDirectory, msgs);
	}

	public void setAcknowledgeManagedDirectory(
			AcknowledgeManagedDirectoryType newAcknowledgeManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY,
				newAcknowledgeManagedDirectory);
	}

	public AcknowledgeManagedFileType getAcknowledgeManagedFile() {
		return (AcknowledgeManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetAcknowledgeManagedFile(
			AcknowledgeManagedFileType newAcknowledgeManagedFile, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE,
						newAcknowledgeManagedFile, msgs);
	}

	public void setAcknowledgeManagedFile(
			AcknowledgeManagedFileType newAcknowledgeManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE,
				newAcknowledgeManagedFile);
	}

	public AcknowledgeTaskType getAcknowledgeTask() {
		return (AcknowledgeTaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_TASK,
						true);
	}

	public NotificationChain basicSetAcknowledgeTask(
			AcknowledgeTaskType newAcknowledgeTask, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_TASK,
				newAcknowledgeTask, msgs);
	}

	public void setAcknowledgeTask(AcknowledgeTaskType newAcknowledgeTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_TASK,
				newAcknowledgeTask);
	}

	public AcknowledgeTaskGroupType getAcknowledgeTaskGroup() {
		return (AcknowledgeTaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP,
						true);
	}

	public NotificationChain basicSetAcknowledgeTaskGroup(
			AcknowledgeTaskGroupType newAcknowledgeTaskGroup, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP,
						newAcknowledgeTaskGroup, msgs);
	}

	public void setAcknowledgeTaskGroup(
			AcknowledgeTaskGroupType newAcknowledgeTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP,
				newAcknowledgeTaskGroup);
	}

	public AcknowledgeWorkspaceType getAcknowledgeWorkspace() {
		return (AcknowledgeWorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE,
						true);
	}

	public NotificationChain basicSetAcknowledgeWorkspace(
			AcknowledgeWorkspaceType newAcknowledgeWorkspace, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE,
						newAcknowledgeWorkspace, msgs);
	}

	public void setAcknowledgeWorkspace(AcknowledgeWorkspaceType newAcknowledgeWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE,
				newAcknowledgeWorkspace);
	}

	public AttachmentType getAttachment() {
		return (AttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ATTACHMENT,
						true);
	}

	public NotificationChain basicSetAttachment(
			AttachmentType newAttachment, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__ATTACHMENT,
				newAttachment, msgs);
	}

	public void setAttachment(AttachmentType newAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ATTACHMENT,
				newAttachment);
	}

	public String getAttachmentBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION,
						true);
	}

	public void setAttachmentBODVersion(String newAttachmentBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION,
				newAttachmentBODVersion);
	}

	public ChangeAttachmentType getChangeAttachment() {
		return (ChangeAttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_ATTACHMENT,
						true);
	}

	public NotificationChain basicSetChangeAttachment(ChangeAttachmentType newChangeAttachment,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_ATTACHMENT,
						newChangeAttachment, msgs);
	}

	public void setChangeAttachment(ChangeAttachmentType newChangeAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_ATTACHMENT,
				newChangeAttachment);
	}

	public ChangeContentVersionType getChangeContentVersion() {
		return (ChangeContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetChangeContentVersion(
			ChangeContentVersionType newChangeContentVersion, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION,
						newChangeContentVersion, msgs);
	}

	public void setChangeContentVersion(ChangeContentVersionType newChangeContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION,
				newChangeContentVersion);
	}

	public ChangeFileUploadJobType getChangeFileUploadJob() {
		return (ChangeFileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetChangeFileUploadJob(
			ChangeFileUploadJobType newChangeFileUploadJob, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB,
						newChangeFileUploadJob, msgs);
	}

	public void setChangeFileUploadJob(
			ChangeFileUploadJobType newChangeFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB,
				newChangeFileUploadJob);
	}

	public ChangeManagedDirectoryType getChangeManagedDirectory() {
		return (ChangeManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetChangeManagedDirectory(
			ChangeManagedDirectoryType newChangeManagedDirectory, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY,
						newChangeManagedDirectory, msgs);
	}

	public void setChangeManagedDirectory(
			ChangeManagedDirectoryType newChangeManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY,
				newChangeManagedDirectory);
	}

	public ChangeManagedFileType getChangeManagedFile() {
		return (ChangeManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetChangeManagedFile(ChangeManagedFileType newChangeManagedFile,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_MANAGED_FILE,
						newChangeManagedFile, msgs);
	}

	public void setChangeManagedFile(ChangeManagedFileType newChangeManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_MANAGED_FILE,
				newChangeManagedFile);
	}

	public ChangeTaskType getChangeTask() {
		return (ChangeTaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_TASK,
						true);
	}

	public NotificationChain basicSetChangeTask(ChangeTaskType newChangeTask,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_TASK,
				newChangeTask, msgs);
	}

	public void setChangeTask(ChangeTaskType newChangeTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_TASK,
				newChangeTask);
	}

	public ChangeTaskGroupType getChangeTaskGroup() {
		return (ChangeTaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_TASK_GROUP,
						true);
	}

	public NotificationChain basicSetChangeTaskGroup(ChangeTaskGroupType newChangeTaskGroup,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_TASK_GROUP,
						newChangeTaskGroup, msgs);
	}

	public void setChangeTaskGroup(ChangeTaskGroupType newChangeTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_TASK_GROUP,
				newChangeTaskGroup);
	}

	public ChangeWorkspaceType getChangeWorkspace() {
		return (ChangeWorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_WORKSPACE,
						true);
	}

	public NotificationChain basicSetChangeWorkspace(ChangeWorkspaceType newChangeWorkspace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_WORKSPACE,
				newChangeWorkspace, msgs);
	}

	public void setChangeWorkspace(ChangeWorkspaceType newChangeWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CHANGE_WORKSPACE,
				newChangeWorkspace);
	}

	public ContentVersionType getContentVersion() {
		return (ContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetContentVersion(
			ContentVersionType newContentVersion, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__CONTENT_VERSION,
				newContentVersion, msgs);
	}

	public void setContentVersion(ContentVersionType newContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CONTENT_VERSION,
				newContentVersion);
	}

	public String getContentVersionBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION,
						true);
	}

	public void setContentVersionBODVersion(String newContentVersionBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION,
				newContentVersionBODVersion);
	}

	public FileUploadJobType getFileUploadJob() {
		return (FileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetFileUploadJob(FileUploadJobType newFileUploadJob,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB,
				newFileUploadJob, msgs);
	}

	public void setFileUploadJob(FileUploadJobType newFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB,
				newFileUploadJob);
	}

	public String getFileUploadJobBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION,
						true);
	}

	public void setFileUploadJobBODVersion(String newFileUploadJobBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION,
				newFileUploadJobBODVersion);
	}

	public FileUploadJobIdentifierType getFileUploadJobIdentifier() {
		return (FileUploadJobIdentifierType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER,
						true);
	}

	public NotificationChain basicSetFileUploadJobIdentifier(
			FileUploadJobIdentifierType newFileUploadJobIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER,
						newFileUploadJobIdentifier, msgs);
	}

	public void setFileUploadJobIdentifier(
			FileUploadJobIdentifierType newFileUploadJobIdentifier) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER,
				newFileUploadJobIdentifier);
	}

	public GetAttachmentType getGetAttachment() {
		return (GetAttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_ATTACHMENT,
						true);
	}

	public NotificationChain basicSetGetAttachment(
			GetAttachmentType newGetAttachment, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_ATTACHMENT,
				newGetAttachment, msgs);
	}

	public void setGetAttachment(GetAttachmentType newGetAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_ATTACHMENT,
				newGetAttachment);
	}

	public GetContentVersionType getGetContentVersion() {
		return (GetContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetGetContentVersion(
			GetContentVersionType newGetContentVersion, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__GET_CONTENT_VERSION,
						newGetContentVersion, msgs);
	}

	public void setGetContentVersion(GetContentVersionType newGetContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_CONTENT_VERSION,
				newGetContentVersion);
	}

	public GetFileUploadJobType getGetFileUploadJob() {
		return (GetFileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetGetFileUploadJob(
			GetFileUploadJobType newGetFileUploadJob, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB,
						newGetFileUploadJob, msgs);
	}

	public void setGetFileUploadJob(GetFileUploadJobType newGetFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB,
				newGetFileUploadJob);
	}

	public GetManagedDirectoryType getGetManagedDirectory() {
		return (GetManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetGetManagedDirectory(
			GetManagedDirectoryType newGetManagedDirectory, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY,
						newGetManagedDirectory, msgs);
	}

	public void setGetManagedDirectory(GetManagedDirectoryType newGetManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY,
				newGetManagedDirectory);
	}

	public GetManagedFileType getGetManagedFile() {
		return (GetManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetGetManagedFile(GetManagedFileType newGetManagedFile,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__GET_MANAGED_FILE,
						newGetManagedFile, msgs);
	}

	public void setGetManagedFile(GetManagedFileType newGetManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_MANAGED_FILE,
				newGetManagedFile);
	}

	public GetTaskType getGetTask() {
		return (GetTaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_TASK,
						true);
	}

	public NotificationChain basicSetGetTask(GetTaskType newGetTask,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_TASK, newGetTask,
				msgs);
	}

	public void setGetTask(GetTaskType newGetTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_TASK, newGetTask);
	}

	public GetTaskGroupType getGetTaskGroup() {
		return (GetTaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_TASK_GROUP,
						true);
	}

	public NotificationChain basicSetGetTaskGroup(GetTaskGroupType newGetTaskGroup,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_TASK_GROUP,
				newGetTaskGroup, msgs);
	}

	public void setGetTaskGroup(GetTaskGroupType newGetTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_TASK_GROUP,
				newGetTaskGroup);
	}

	public GetWorkspaceType getGetWorkspace() {
		return (GetWorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__GET_WORKSPACE,
						true);
	}

	public NotificationChain basicSetGetWorkspace(GetWorkspaceType newGetWorkspace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_WORKSPACE,
				newGetWorkspace, msgs);
	}

	public void setGetWorkspace(GetWorkspaceType newGetWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__GET_WORKSPACE,
				newGetWorkspace);
	}

	public JobProcessType getJobProcess() {
		return (JobProcessType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__JOB_PROCESS,
						true);
	}

	public NotificationChain basicSetJobProcess(JobProcessType newJobProcess,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__JOB_PROCESS, newJobProcess,
				msgs);
	}

	public void setJobProcess(JobProcessType newJobProcess) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__JOB_PROCESS,
				newJobProcess);
	}

	public ManagedDirectoryType getManagedDirectory() {
		return (ManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetManagedDirectory(ManagedDirectoryType newManagedDirectory,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_DIRECTORY,
						newManagedDirectory, msgs);
	}

	public void setManagedDirectory(ManagedDirectoryType newManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_DIRECTORY,
				newManagedDirectory);
	}

	public String getManagedDirectoryBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION,
						true);
	}

	public void setManagedDirectoryBODVersion(String newManagedDirectoryBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION,
				newManagedDirectoryBODVersion);
	}

	public ManagedFileType getManagedFile() {
		return (ManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetManagedFile(ManagedFileType newManagedFile,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_FILE,
				newManagedFile, msgs);
	}

	public void setManagedFile(ManagedFileType newManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_FILE,
				newManagedFile);
	}

	public String getManagedFileBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION,
						true);
	}

	public void setManagedFileBODVersion(String newManagedFileBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION,
				newManagedFileBODVersion);
	}

	public ProcessAttachmentType getProcessAttachment() {
		return (ProcessAttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_ATTACHMENT,
						true);
	}

	public NotificationChain basicSetProcessAttachment(
			ProcessAttachmentType newProcessAttachment, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_ATTACHMENT,
				newProcessAttachment, msgs);
	}

	public void setProcessAttachment(ProcessAttachmentType newProcessAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_ATTACHMENT,
				newProcessAttachment);
	}

	public ProcessContentVersionType getProcessContentVersion() {
		return (ProcessContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetProcessContentVersion(
			ProcessContentVersionType newProcessContentVersion, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION,
						newProcessContentVersion, msgs);
	}

	public void setProcessContentVersion(
			ProcessContentVersionType newProcessContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION,
				newProcessContentVersion);
	}

	public ProcessFileUploadJobType getProcessFileUploadJob() {
		return (ProcessFileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetProcessFileUploadJob(
			ProcessFileUploadJobType newProcessFileUploadJob, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB,
						newProcessFileUploadJob, msgs);
	}

	public void setProcessFileUploadJob(
			ProcessFileUploadJobType newProcessFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB,
				newProcessFileUploadJob);
	}

	public ProcessManagedDirectoryType getProcessManagedDirectory() {
		return (ProcessManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetProcessManagedDirectory(
			ProcessManagedDirectoryType newProcessManagedDirectory, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY,
						newProcessManagedDirectory, msgs);
	}

	public void setProcessManagedDirectory(
			ProcessManagedDirectoryType newProcessManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY,
				newProcessManagedDirectory);
	}

	public ProcessManagedFileType getProcessManagedFile() {
		return (ProcessManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetProcessManagedFile(ProcessManagedFileType newProcessManagedFile,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_MANAGED_FILE,
						newProcessManagedFile, msgs);
	}

	public void setProcessManagedFile(ProcessManagedFileType newProcessManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_MANAGED_FILE,
				newProcessManagedFile);
	}

	public ProcessTaskType getProcessTask() {
		return (ProcessTaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_TASK,
						true);
	}

	public NotificationChain basicSetProcessTask(ProcessTaskType newProcessTask,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_TASK, newProcessTask,
				msgs);
	}

	public void setProcessTask(ProcessTaskType newProcessTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_TASK,
				newProcessTask);
	}

	public ProcessTaskGroupType getProcessTaskGroup() {
		return (ProcessTaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_TASK_GROUP,
						true);
	}

	public NotificationChain basicSetProcessTaskGroup(ProcessTaskGroupType newProcessTaskGroup,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_TASK_GROUP,
						newProcessTaskGroup, msgs);
	}

	public void setProcessTaskGroup(ProcessTaskGroupType newProcessTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_TASK_GROUP,
				newProcessTaskGroup);
	}

	public ProcessWorkspaceType getProcessWorkspace() {
		return (ProcessWorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_WORKSPACE,
						true);
	}

	public NotificationChain basicSetProcessWorkspace(ProcessWorkspaceType newProcessWorkspace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_WORKSPACE,
						newProcessWorkspace, msgs);
	}

	public void setProcessWorkspace(ProcessWorkspaceType newProcessWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__PROCESS_WORKSPACE,
				newProcessWorkspace);
	}

	public RespondAttachmentType getRespondAttachment() {
		return (RespondAttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_ATTACHMENT,
						true);
	}

	public NotificationChain basicSetRespondAttachment(
			RespondAttachmentType newRespondAttachment, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_ATTACHMENT,
				newRespondAttachment, msgs);
	}

	public void setRespondAttachment(RespondAttachmentType newRespondAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_ATTACHMENT,
				newRespondAttachment);
	}

	public RespondContentVersionType getRespondContentVersion() {
		return (RespondContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetRespondContentVersion(
			RespondContentVersionType newRespondContentVersion, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION,
						newRespondContentVersion, msgs);
	}

	public void setRespondContentVersion(RespondContentVersionType newRespondContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION,
				newRespondContentVersion);
	}

	public RespondFileUploadJobType getRespondFileUploadJob() {
		return (RespondFileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetRespondFileUploadJob(
			RespondFileUploadJobType newRespondFileUploadJob, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB,
						newRespondFileUploadJob, msgs);
	}

	public void setRespondFileUploadJob(
			RespondFileUploadJobType newRespondFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB,
				newRespondFileUploadJob);
	}

	public RespondManagedDirectoryType getRespondManagedDirectory() {
		return (RespondManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetRespondManagedDirectory(
			RespondManagedDirectoryType newRespondManagedDirectory, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY,
						newRespondManagedDirectory, msgs);
	}

	public void setRespondManagedDirectory(
			RespondManagedDirectoryType newRespondManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY,
				newRespondManagedDirectory);
	}

	public RespondManagedFileType getRespondManagedFile() {
		return (RespondManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetRespondManagedFile(RespondManagedFileType newRespondManagedFile,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_MANAGED_FILE,
						newRespondManagedFile, msgs);
	}

	public void setRespondManagedFile(RespondManagedFileType newRespondManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_MANAGED_FILE,
				newRespondManagedFile);
	}

	public RespondTaskType getRespondTask() {
		return (RespondTaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_TASK,
						true);
	}

	public NotificationChain basicSetRespondTask(RespondTaskType newRespondTask,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_TASK,
				newRespondTask, msgs);
	}

	public void setRespondTask(RespondTaskType newRespondTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_TASK,
				newRespondTask);
	}

	public RespondTaskGroupType getRespondTaskGroup() {
		return (RespondTaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_TASK_GROUP,
						true);
	}

	public NotificationChain basicSetRespondTaskGroup(RespondTaskGroupType newRespondTaskGroup,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_TASK_GROUP,
				newRespondTaskGroup, msgs);
	}

	public void setRespondTaskGroup(RespondTaskGroupType newRespondTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_TASK_GROUP,
				newRespondTaskGroup);
	}

	public RespondWorkspaceType getRespondWorkspace() {
		return (RespondWorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_WORKSPACE,
						true);
	}

	public NotificationChain basicSetRespondWorkspace(RespondWorkspaceType newRespondWorkspace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_WORKSPACE,
				newRespondWorkspace, msgs);
	}

	public void setRespondWorkspace(RespondWorkspaceType newRespondWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__RESPOND_WORKSPACE,
				newRespondWorkspace);
	}

	public ShowAttachmentType getShowAttachment() {
		return (ShowAttachmentType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_ATTACHMENT,
						true);
	}

	public NotificationChain basicSetShowAttachment(
			ShowAttachmentType newShowAttachment, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_ATTACHMENT,
				newShowAttachment, msgs);
	}

	public void setShowAttachment(ShowAttachmentType newShowAttachment) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_ATTACHMENT,
				newShowAttachment);
	}

	public ShowContentVersionType getShowContentVersion() {
		return (ShowContentVersionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_CONTENT_VERSION,
						true);
	}

	public NotificationChain basicSetShowContentVersion(
			ShowContentVersionType newShowContentVersion, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__SHOW_CONTENT_VERSION,
						newShowContentVersion, msgs);
	}

	public void setShowContentVersion(ShowContentVersionType newShowContentVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_CONTENT_VERSION,
				newShowContentVersion);
	}

	public ShowFileUploadJobType getShowFileUploadJob() {
		return (ShowFileUploadJobType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB,
						true);
	}

	public NotificationChain basicSetShowFileUploadJob(
			ShowFileUploadJobType newShowFileUploadJob, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB,
						newShowFileUploadJob, msgs);
	}

	public void setShowFileUploadJob(ShowFileUploadJobType newShowFileUploadJob) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB,
				newShowFileUploadJob);
	}

	public ShowManagedDirectoryType getShowManagedDirectory() {
		return (ShowManagedDirectoryType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY,
						true);
	}

	public NotificationChain basicSetShowManagedDirectory(
			ShowManagedDirectoryType newShowManagedDirectory, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY,
						newShowManagedDirectory, msgs);
	}

	public void setShowManagedDirectory(
			ShowManagedDirectoryType newShowManagedDirectory) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY,
				newShowManagedDirectory);
	}

	public ShowManagedFileType getShowManagedFile() {
		return (ShowManagedFileType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_MANAGED_FILE,
						true);
	}

	public NotificationChain basicSetShowManagedFile(ShowManagedFileType newShowManagedFile,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__SHOW_MANAGED_FILE,
						newShowManagedFile, msgs);
	}

	public void setShowManagedFile(ShowManagedFileType newShowManagedFile) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_MANAGED_FILE,
				newShowManagedFile);
	}

	public ShowTaskType getShowTask() {
		return (ShowTaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_TASK,
						true);
	}

	public NotificationChain basicSetShowTask(ShowTaskType newShowTask,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_TASK, newShowTask,
				msgs);
	}

	public void setShowTask(ShowTaskType newShowTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_TASK, newShowTask);
	}

	public ShowTaskGroupType getShowTaskGroup() {
		return (ShowTaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_TASK_GROUP,
						true);
	}

	public NotificationChain basicSetShowTaskGroup(ShowTaskGroupType newShowTaskGroup,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_TASK_GROUP,
				newShowTaskGroup, msgs);
	}

	public void setShowTaskGroup(ShowTaskGroupType newShowTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_TASK_GROUP,
				newShowTaskGroup);
	}

	public ShowWorkspaceType getShowWorkspace() {
		return (ShowWorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__SHOW_WORKSPACE,
						true);
	}

	public NotificationChain basicSetShowWorkspace(ShowWorkspaceType newShowWorkspace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_WORKSPACE,
				newShowWorkspace, msgs);
	}

	public void setShowWorkspace(ShowWorkspaceType newShowWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__SHOW_WORKSPACE,
				newShowWorkspace);
	}

	public TaskType getTask() {
		return (TaskType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK,
						true);
	}

	public NotificationChain basicSetTask(TaskType newTask,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK, newTask,
				msgs);
	}

	public void setTask(TaskType newTask) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK, newTask);
	}

	public String getTaskBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_BOD_VERSION,
						true);
	}

	public void setTaskBODVersion(String newTaskBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_BOD_VERSION,
				newTaskBODVersion);
	}

	public TaskDescriptionType getTaskDescription() {
		return (TaskDescriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_DESCRIPTION,
						true);
	}

	public NotificationChain basicSetTaskDescription(
			TaskDescriptionType newTaskDescription, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_DESCRIPTION,
				newTaskDescription, msgs);
	}

	public void setTaskDescription(TaskDescriptionType newTaskDescription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_DESCRIPTION,
				newTaskDescription);
	}

	public TaskGroupType getTaskGroup() {
		return (TaskGroupType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP,
						true);
	}

	public NotificationChain basicSetTaskGroup(TaskGroupType newTaskGroup,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP, newTaskGroup,
				msgs);
	}

	public void setTaskGroup(TaskGroupType newTaskGroup) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP,
				newTaskGroup);
	}

	public TaskGroupApproverType getTaskGroupApprover() {
		return (TaskGroupApproverType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_APPROVER,
						true);
	}

	public NotificationChain basicSetTaskGroupApprover(
			TaskGroupApproverType newTaskGroupApprover, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_APPROVER,
						newTaskGroupApprover, msgs);
	}

	public void setTaskGroupApprover(TaskGroupApproverType newTaskGroupApprover) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_APPROVER,
				newTaskGroupApprover);
	}

	public TaskGroupApproversType getTaskGroupApprovers() {
		return (TaskGroupApproversType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_APPROVERS,
						true);
	}

	public NotificationChain basicSetTaskGroupApprovers(TaskGroupApproversType newTaskGroupApprovers,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_APPROVERS,
						newTaskGroupApprovers, msgs);
	}

	public void setTaskGroupApprovers(TaskGroupApproversType newTaskGroupApprovers) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_APPROVERS,
				newTaskGroupApprovers);
	}

	public String getTaskGroupBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION,
						true);
	}

	public void setTaskGroupBODVersion(String newTaskGroupBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION,
				newTaskGroupBODVersion);
	}

	public TaskGroupChangeHistoriesType getTaskGroupChangeHistories() {
		return (TaskGroupChangeHistoriesType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES,
						true);
	}

	public NotificationChain basicSetTaskGroupChangeHistories(
			TaskGroupChangeHistoriesType newTaskGroupChangeHistories, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES,
						newTaskGroupChangeHistories, msgs);
	}

	public void setTaskGroupChangeHistories(
			TaskGroupChangeHistoriesType newTaskGroupChangeHistories) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES,
				newTaskGroupChangeHistories);
	}

	public TaskGroupCommentsType getTaskGroupComments() {
		return (TaskGroupCommentsType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_COMMENTS,
						true);
	}

	public NotificationChain basicSetTaskGroupComments(
			TaskGroupCommentsType newTaskGroupComments, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_COMMENTS,
						newTaskGroupComments, msgs);
	}

	public void setTaskGroupComments(TaskGroupCommentsType newTaskGroupComments) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_COMMENTS,
				newTaskGroupComments);
	}

	public TaskGroupDescriptionType getTaskGroupDescription() {
		return (TaskGroupDescriptionType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION,
						true);
	}

	public NotificationChain basicSetTaskGroupDescription(
			TaskGroupDescriptionType newTaskGroupDescription, NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap())
				.basicAdd(
						ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION,
						newTaskGroupDescription, msgs);
	}

	public void setTaskGroupDescription(TaskGroupDescriptionType newTaskGroupDescription) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION,
				newTaskGroupDescription);
	}

	public String getTaskMember() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_MEMBER,
						true);
	}

	public void setTaskMember(String newTaskMember) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_MEMBER,
				newTaskMember);
	}

	public TaskMembersType getTaskMembers() {
		return (TaskMembersType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__TASK_MEMBERS,
						true);
	}

	public NotificationChain basicSetTaskMembers(TaskMembersType newTaskMembers,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_MEMBERS,
				newTaskMembers, msgs);
	}

	public void setTaskMembers(TaskMembersType newTaskMembers) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__TASK_MEMBERS,
				newTaskMembers);
	}

	public WorkspaceType getWorkspace() {
		return (WorkspaceType) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__WORKSPACE,
						true);
	}

	public NotificationChain basicSetWorkspace(WorkspaceType newWorkspace,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).basicAdd(
				ContentPackage.Literals.DOCUMENT_ROOT__WORKSPACE,
				newWorkspace, msgs);
	}

	public void setWorkspace(WorkspaceType newWorkspace) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__WORKSPACE,
				newWorkspace);
	}

	public String getWorkspaceBODVersion() {
		return (String) ((FeatureMap.Internal.Wrapper) getMixed()).featureMap()
				.get(ContentPackage.Literals.DOCUMENT_ROOT__WORKSPACE_BOD_VERSION,
						true);
	}

	public void setWorkspaceBODVersion(String newWorkspaceBODVersion) {
		((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
				.featureMap()).set(
				ContentPackage.Literals.DOCUMENT_ROOT__WORKSPACE_BOD_VERSION,
				newWorkspaceBODVersion);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case ContentPackage.DOCUMENT_ROOT__MIXED:
			return ((InternalEList) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).basicRemove(otherEnd, msgs);
		case ContentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return ((InternalEList) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).basicRemove(otherEnd, msgs);
		case ContentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return ((InternalEList) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).basicRemove(otherEnd, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT:
			return basicSetAcknowledgeAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION:
			return basicSetAcknowledgeContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB:
			return basicSetAcknowledgeFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY:
			return basicSetAcknowledgeManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE:
			return basicSetAcknowledgeManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK:
			return basicSetAcknowledgeTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP:
			return basicSetAcknowledgeTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE:
			return basicSetAcknowledgeWorkspace(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT:
			return basicSetAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_ATTACHMENT:
			return basicSetChangeAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION:
			return basicSetChangeContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB:
			return basicSetChangeFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY:
			return basicSetChangeManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_FILE:
			return basicSetChangeManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK:
			return basicSetChangeTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK_GROUP:
			return basicSetChangeTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CHANGE_WORKSPACE:
			return basicSetChangeWorkspace(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION:
			return basicSetContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB:
			return basicSetFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER:
			return basicSetFileUploadJobIdentifier(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_ATTACHMENT:
			return basicSetGetAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_CONTENT_VERSION:
			return basicSetGetContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB:
			return basicSetGetFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY:
			return basicSetGetManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_FILE:
			return basicSetGetManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_TASK:
			return basicSetGetTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_TASK_GROUP:
			return basicSetGetTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__GET_WORKSPACE:
			return basicSetGetWorkspace(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__JOB_PROCESS:
			return basicSetJobProcess(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY:
			return basicSetManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE:
			return basicSetManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_ATTACHMENT:
			return basicSetProcessAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION:
			return basicSetProcessContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB:
			return basicSetProcessFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY:
			return basicSetProcessManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_FILE:
			return basicSetProcessManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK:
			return basicSetProcessTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK_GROUP:
			return basicSetProcessTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__PROCESS_WORKSPACE:
			return basicSetProcessWorkspace(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_ATTACHMENT:
			return basicSetRespondAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION:
			return basicSetRespondContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB:
			return basicSetRespondFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY:
			return basicSetRespondManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_FILE:
			return basicSetRespondManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK:
			return basicSetRespondTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK_GROUP:
			return basicSetRespondTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__RESPOND_WORKSPACE:
			return basicSetRespondWorkspace(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_ATTACHMENT:
			return basicSetShowAttachment(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_CONTENT_VERSION:
			return basicSetShowContentVersion(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB:
			return basicSetShowFileUploadJob(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY:
			return basicSetShowManagedDirectory(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_FILE:
			return basicSetShowManagedFile(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK:
			return basicSetShowTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK_GROUP:
			return basicSetShowTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__SHOW_WORKSPACE:
			return basicSetShowWorkspace(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK:
			return basicSetTask(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_DESCRIPTION:
			return basicSetTaskDescription(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP:
			return basicSetTaskGroup(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVER:
			return basicSetTaskGroupApprover(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVERS:
			return basicSetTaskGroupApprovers(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES:
			return basicSetTaskGroupChangeHistories(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_COMMENTS:
			return basicSetTaskGroupComments(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION:
			return basicSetTaskGroupDescription(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBERS:
			return basicSetTaskMembers(null, msgs);
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE:
			return basicSetWorkspace(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ContentPackage.DOCUMENT_ROOT__MIXED:
			if (coreType)
				return ((FeatureMap.Internal.Wrapper) getMixed()).featureMap();
			return getMixed();
		case ContentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			if (coreType)
				return ((EMap.InternalMapView) getXMLNSPrefixMap()).eMap();
			else
				return getXMLNSPrefixMap();
		case ContentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			if (coreType)
				return ((EMap.InternalMapView) getXSISchemaLocation()).eMap();
			else
				return getXSISchemaLocation();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT:
			return getAcknowledgeAttachment();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION:
			return getAcknowledgeContentVersion();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB:
			return getAcknowledgeFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY:
			return getAcknowledgeManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE:
			return getAcknowledgeManagedFile();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK:
			return getAcknowledgeTask();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP:
			return getAcknowledgeTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE:
			return getAcknowledgeWorkspace();
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT:
			return getAttachment();
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION:
			return getAttachmentBODVersion();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_ATTACHMENT:
			return getChangeAttachment();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION:
			return getChangeContentVersion();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB:
			return getChangeFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY:
			return getChangeManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_FILE:
			return getChangeManagedFile();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK:
			return getChangeTask();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK_GROUP:
			return getChangeTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__CHANGE_WORKSPACE:
			return getChangeWorkspace();
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION:
			return getContentVersion();
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION:
			return getContentVersionBODVersion();
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB:
			return getFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION:
			return getFileUploadJobBODVersion();
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER:
			return getFileUploadJobIdentifier();
		case ContentPackage.DOCUMENT_ROOT__GET_ATTACHMENT:
			return getGetAttachment();
		case ContentPackage.DOCUMENT_ROOT__GET_CONTENT_VERSION:
			return getGetContentVersion();
		case ContentPackage.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB:
			return getGetFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY:
			return getGetManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_FILE:
			return getGetManagedFile();
		case ContentPackage.DOCUMENT_ROOT__GET_TASK:
			return getGetTask();
		case ContentPackage.DOCUMENT_ROOT__GET_TASK_GROUP:
			return getGetTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__GET_WORKSPACE:
			return getGetWorkspace();
		case ContentPackage.DOCUMENT_ROOT__JOB_PROCESS:
			return getJobProcess();
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY:
			return getManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION:
			return getManagedDirectoryBODVersion();
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE:
			return getManagedFile();
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION:
			return getManagedFileBODVersion();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_ATTACHMENT:
			return getProcessAttachment();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION:
			return getProcessContentVersion();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB:
			return getProcessFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY:
			return getProcessManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_FILE:
			return getProcessManagedFile();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK:
			return getProcessTask();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK_GROUP:
			return getProcessTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__PROCESS_WORKSPACE:
			return getProcessWorkspace();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_ATTACHMENT:
			return getRespondAttachment();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION:
			return getRespondContentVersion();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB:
			return getRespondFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY:
			return getRespondManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_FILE:
			return getRespondManagedFile();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK:
			return getRespondTask();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK_GROUP:
			return getRespondTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__RESPOND_WORKSPACE:
			return getRespondWorkspace();
		case ContentPackage.DOCUMENT_ROOT__SHOW_ATTACHMENT:
			return getShowAttachment();
		case ContentPackage.DOCUMENT_ROOT__SHOW_CONTENT_VERSION:
			return getShowContentVersion();
		case ContentPackage.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB:
			return getShowFileUploadJob();
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY:
			return getShowManagedDirectory();
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_FILE:
			return getShowManagedFile();
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK:
			return getShowTask();
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK_GROUP:
			return getShowTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__SHOW_WORKSPACE:
			return getShowWorkspace();
		case ContentPackage.DOCUMENT_ROOT__TASK:
			return getTask();
		case ContentPackage.DOCUMENT_ROOT__TASK_BOD_VERSION:
			return getTaskBODVersion();
		case ContentPackage.DOCUMENT_ROOT__TASK_DESCRIPTION:
			return getTaskDescription();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP:
			return getTaskGroup();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVER:
			return getTaskGroupApprover();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVERS:
			return getTaskGroupApprovers();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION:
			return getTaskGroupBODVersion();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES:
			return getTaskGroupChangeHistories();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_COMMENTS:
			return getTaskGroupComments();
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION:
			return getTaskGroupDescription();
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBER:
			return getTaskMember();
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBERS:
			return getTaskMembers();
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE:
			return getWorkspace();
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE_BOD_VERSION:
			return getWorkspaceBODVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ContentPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal) ((FeatureMap.Internal.Wrapper) getMixed())
					.featureMap()).set(newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXMLNSPrefixMap())
					.eMap()).set(newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			((EStructuralFeature.Setting) ((EMap.InternalMapView) getXSISchemaLocation())
					.eMap()).set(newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT:
			setAcknowledgeAttachment((AcknowledgeAttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION:
			setAcknowledgeContentVersion((AcknowledgeContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB:
			setAcknowledgeFileUploadJob((AcknowledgeFileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY:
			setAcknowledgeManagedDirectory((AcknowledgeManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE:
			setAcknowledgeManagedFile((AcknowledgeManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK:
			setAcknowledgeTask((AcknowledgeTaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP:
			setAcknowledgeTaskGroup((AcknowledgeTaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE:
			setAcknowledgeWorkspace((AcknowledgeWorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT:
			setAttachment((AttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION:
			setAttachmentBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_ATTACHMENT:
			setChangeAttachment((ChangeAttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION:
			setChangeContentVersion((ChangeContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB:
			setChangeFileUploadJob((ChangeFileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY:
			setChangeManagedDirectory((ChangeManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_FILE:
			setChangeManagedFile((ChangeManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK:
			setChangeTask((ChangeTaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK_GROUP:
			setChangeTaskGroup((ChangeTaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_WORKSPACE:
			setChangeWorkspace((ChangeWorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION:
			setContentVersion((ContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION:
			setContentVersionBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB:
			setFileUploadJob((FileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION:
			setFileUploadJobBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER:
			setFileUploadJobIdentifier((FileUploadJobIdentifierType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_ATTACHMENT:
			setGetAttachment((GetAttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_CONTENT_VERSION:
			setGetContentVersion((GetContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB:
			setGetFileUploadJob((GetFileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY:
			setGetManagedDirectory((GetManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_FILE:
			setGetManagedFile((GetManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_TASK:
			setGetTask((GetTaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_TASK_GROUP:
			setGetTaskGroup((GetTaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_WORKSPACE:
			setGetWorkspace((GetWorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__JOB_PROCESS:
			setJobProcess((JobProcessType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY:
			setManagedDirectory((ManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION:
			setManagedDirectoryBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE:
			setManagedFile((ManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION:
			setManagedFileBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_ATTACHMENT:
			setProcessAttachment((ProcessAttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION:
			setProcessContentVersion((ProcessContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB:
			setProcessFileUploadJob((ProcessFileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY:
			setProcessManagedDirectory((ProcessManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_FILE:
			setProcessManagedFile((ProcessManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK:
			setProcessTask((ProcessTaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK_GROUP:
			setProcessTaskGroup((ProcessTaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_WORKSPACE:
			setProcessWorkspace((ProcessWorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_ATTACHMENT:
			setRespondAttachment((RespondAttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION:
			setRespondContentVersion((RespondContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB:
			setRespondFileUploadJob((RespondFileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY:
			setRespondManagedDirectory((RespondManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_FILE:
			setRespondManagedFile((RespondManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK:
			setRespondTask((RespondTaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK_GROUP:
			setRespondTaskGroup((RespondTaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_WORKSPACE:
			setRespondWorkspace((RespondWorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_ATTACHMENT:
			setShowAttachment((ShowAttachmentType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_CONTENT_VERSION:
			setShowContentVersion((ShowContentVersionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB:
			setShowFileUploadJob((ShowFileUploadJobType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY:
			setShowManagedDirectory((ShowManagedDirectoryType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_FILE:
			setShowManagedFile((ShowManagedFileType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK:
			setShowTask((ShowTaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK_GROUP:
			setShowTaskGroup((ShowTaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_WORKSPACE:
			setShowWorkspace((ShowWorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK:
			setTask((TaskType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_BOD_VERSION:
			setTaskBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_DESCRIPTION:
			setTaskDescription((TaskDescriptionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP:
			setTaskGroup((TaskGroupType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVER:
			setTaskGroupApprover((TaskGroupApproverType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVERS:
			setTaskGroupApprovers((TaskGroupApproversType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION:
			setTaskGroupBODVersion((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES:
			setTaskGroupChangeHistories((TaskGroupChangeHistoriesType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_COMMENTS:
			setTaskGroupComments((TaskGroupCommentsType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION:
			setTaskGroupDescription((TaskGroupDescriptionType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBER:
			setTaskMember((String) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBERS:
			setTaskMembers((TaskMembersType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE:
			setWorkspace((WorkspaceType) newValue);
			return;
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE_BOD_VERSION:
			setWorkspaceBODVersion((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case ContentPackage.DOCUMENT_ROOT__MIXED:
			((FeatureMap.Internal.Wrapper) getMixed()).featureMap().clear();
			return;
		case ContentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			getXMLNSPrefixMap().clear();
			return;
		case ContentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			getXSISchemaLocation().clear();
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT:
			setAcknowledgeAttachment((AcknowledgeAttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION:
			setAcknowledgeContentVersion((AcknowledgeContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB:
			setAcknowledgeFileUploadJob((AcknowledgeFileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY:
			setAcknowledgeManagedDirectory((AcknowledgeManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE:
			setAcknowledgeManagedFile((AcknowledgeManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK:
			setAcknowledgeTask((AcknowledgeTaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP:
			setAcknowledgeTaskGroup((AcknowledgeTaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE:
			setAcknowledgeWorkspace((AcknowledgeWorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT:
			setAttachment((AttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION:
			setAttachmentBODVersion(ATTACHMENT_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_ATTACHMENT:
			setChangeAttachment((ChangeAttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION:
			setChangeContentVersion((ChangeContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB:
			setChangeFileUploadJob((ChangeFileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY:
			setChangeManagedDirectory((ChangeManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_FILE:
			setChangeManagedFile((ChangeManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK:
			setChangeTask((ChangeTaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK_GROUP:
			setChangeTaskGroup((ChangeTaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_WORKSPACE:
			setChangeWorkspace((ChangeWorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION:
			setContentVersion((ContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION:
			setContentVersionBODVersion(CONTENT_VERSION_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB:
			setFileUploadJob((FileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION:
			setFileUploadJobBODVersion(FILE_UPLOAD_JOB_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER:
			setFileUploadJobIdentifier((FileUploadJobIdentifierType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_ATTACHMENT:
			setGetAttachment((GetAttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_CONTENT_VERSION:
			setGetContentVersion((GetContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB:
			setGetFileUploadJob((GetFileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY:
			setGetManagedDirectory((GetManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_FILE:
			setGetManagedFile((GetManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_TASK:
			setGetTask((GetTaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_TASK_GROUP:
			setGetTaskGroup((GetTaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__GET_WORKSPACE:
			setGetWorkspace((GetWorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__JOB_PROCESS:
			setJobProcess((JobProcessType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY:
			setManagedDirectory((ManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION:
			setManagedDirectoryBODVersion(MANAGED_DIRECTORY_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE:
			setManagedFile((ManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION:
			setManagedFileBODVersion(MANAGED_FILE_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_ATTACHMENT:
			setProcessAttachment((ProcessAttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION:
			setProcessContentVersion((ProcessContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB:
			setProcessFileUploadJob((ProcessFileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY:
			setProcessManagedDirectory((ProcessManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_FILE:
			setProcessManagedFile((ProcessManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK:
			setProcessTask((ProcessTaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK_GROUP:
			setProcessTaskGroup((ProcessTaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_WORKSPACE:
			setProcessWorkspace((ProcessWorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_ATTACHMENT:
			setRespondAttachment((RespondAttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION:
			setRespondContentVersion((RespondContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB:
			setRespondFileUploadJob((RespondFileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY:
			setRespondManagedDirectory((RespondManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_FILE:
			setRespondManagedFile((RespondManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK:
			setRespondTask((RespondTaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK_GROUP:
			setRespondTaskGroup((RespondTaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_WORKSPACE:
			setRespondWorkspace((RespondWorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_ATTACHMENT:
			setShowAttachment((ShowAttachmentType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_CONTENT_VERSION:
			setShowContentVersion((ShowContentVersionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB:
			setShowFileUploadJob((ShowFileUploadJobType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY:
			setShowManagedDirectory((ShowManagedDirectoryType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_FILE:
			setShowManagedFile((ShowManagedFileType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK:
			setShowTask((ShowTaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK_GROUP:
			setShowTaskGroup((ShowTaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__SHOW_WORKSPACE:
			setShowWorkspace((ShowWorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK:
			setTask((TaskType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_BOD_VERSION:
			setTaskBODVersion(TASK_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_DESCRIPTION:
			setTaskDescription((TaskDescriptionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP:
			setTaskGroup((TaskGroupType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVER:
			setTaskGroupApprover((TaskGroupApproverType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVERS:
			setTaskGroupApprovers((TaskGroupApproversType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION:
			setTaskGroupBODVersion(TASK_GROUP_BOD_VERSION_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES:
			setTaskGroupChangeHistories((TaskGroupChangeHistoriesType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_COMMENTS:
			setTaskGroupComments((TaskGroupCommentsType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION:
			setTaskGroupDescription((TaskGroupDescriptionType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBER:
			setTaskMember(TASK_MEMBER_EDEFAULT);
			return;
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBERS:
			setTaskMembers((TaskMembersType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE:
			setWorkspace((WorkspaceType) null);
			return;
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE_BOD_VERSION:
			setWorkspaceBODVersion(WORKSPACE_BOD_VERSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ContentPackage.DOCUMENT_ROOT__MIXED:
			return mixed != null && !mixed.featureMap().isEmpty();
		case ContentPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case ContentPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_ATTACHMENT:
			return getAcknowledgeAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_CONTENT_VERSION:
			return getAcknowledgeContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_FILE_UPLOAD_JOB:
			return getAcknowledgeFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_DIRECTORY:
			return getAcknowledgeManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_MANAGED_FILE:
			return getAcknowledgeManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK:
			return getAcknowledgeTask() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_TASK_GROUP:
			return getAcknowledgeTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__ACKNOWLEDGE_WORKSPACE:
			return getAcknowledgeWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT:
			return getAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__ATTACHMENT_BOD_VERSION:
			return ATTACHMENT_BOD_VERSION_EDEFAULT == null ? getAttachmentBODVersion() != null : !ATTACHMENT_BOD_VERSION_EDEFAULT
					.equals(getAttachmentBODVersion());
		case ContentPackage.DOCUMENT_ROOT__CHANGE_ATTACHMENT:
			return getChangeAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_CONTENT_VERSION:
			return getChangeContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_FILE_UPLOAD_JOB:
			return getChangeFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_DIRECTORY:
			return getChangeManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_MANAGED_FILE:
			return getChangeManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK:
			return getChangeTask() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_TASK_GROUP:
			return getChangeTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__CHANGE_WORKSPACE:
			return getChangeWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION:
			return getContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__CONTENT_VERSION_BOD_VERSION:
			return CONTENT_VERSION_BOD_VERSION_EDEFAULT == null ? getContentVersionBODVersion() != null
					: !CONTENT_VERSION_BOD_VERSION_EDEFAULT
							.equals(getContentVersionBODVersion());
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB:
			return getFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_BOD_VERSION:
			return FILE_UPLOAD_JOB_BOD_VERSION_EDEFAULT == null ? getFileUploadJobBODVersion() != null
					: !FILE_UPLOAD_JOB_BOD_VERSION_EDEFAULT
							.equals(getFileUploadJobBODVersion());
		case ContentPackage.DOCUMENT_ROOT__FILE_UPLOAD_JOB_IDENTIFIER:
			return getFileUploadJobIdentifier() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_ATTACHMENT:
			return getGetAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_CONTENT_VERSION:
			return getGetContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_FILE_UPLOAD_JOB:
			return getGetFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_DIRECTORY:
			return getGetManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_MANAGED_FILE:
			return getGetManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_TASK:
			return getGetTask() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_TASK_GROUP:
			return getGetTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__GET_WORKSPACE:
			return getGetWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__JOB_PROCESS:
			return getJobProcess() != null;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY:
			return getManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_DIRECTORY_BOD_VERSION:
			return MANAGED_DIRECTORY_BOD_VERSION_EDEFAULT == null ? getManagedDirectoryBODVersion() != null
					: !MANAGED_DIRECTORY_BOD_VERSION_EDEFAULT
							.equals(getManagedDirectoryBODVersion());
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE:
			return getManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__MANAGED_FILE_BOD_VERSION:
			return MANAGED_FILE_BOD_VERSION_EDEFAULT == null ? getManagedFileBODVersion() != null
					: !MANAGED_FILE_BOD_VERSION_EDEFAULT
							.equals(getManagedFileBODVersion());
		case ContentPackage.DOCUMENT_ROOT__PROCESS_ATTACHMENT:
			return getProcessAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_CONTENT_VERSION:
			return getProcessContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_FILE_UPLOAD_JOB:
			return getProcessFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_DIRECTORY:
			return getProcessManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_MANAGED_FILE:
			return getProcessManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK:
			return getProcessTask() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_TASK_GROUP:
			return getProcessTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__PROCESS_WORKSPACE:
			return getProcessWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_ATTACHMENT:
			return getRespondAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_CONTENT_VERSION:
			return getRespondContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_FILE_UPLOAD_JOB:
			return getRespondFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_DIRECTORY:
			return getRespondManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_MANAGED_FILE:
			return getRespondManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK:
			return getRespondTask() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_TASK_GROUP:
			return getRespondTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__RESPOND_WORKSPACE:
			return getRespondWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_ATTACHMENT:
			return getShowAttachment() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_CONTENT_VERSION:
			return getShowContentVersion() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_FILE_UPLOAD_JOB:
			return getShowFileUploadJob() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_DIRECTORY:
			return getShowManagedDirectory() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_MANAGED_FILE:
			return getShowManagedFile() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK:
			return getShowTask() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_TASK_GROUP:
			return getShowTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__SHOW_WORKSPACE:
			return getShowWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK:
			return getTask() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_BOD_VERSION:
			return TASK_BOD_VERSION_EDEFAULT == null ? getTaskBODVersion() != null : !TASK_BOD_VERSION_EDEFAULT
					.equals(getTaskBODVersion());
		case ContentPackage.DOCUMENT_ROOT__TASK_DESCRIPTION:
			return getTaskDescription() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP:
			return getTaskGroup() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVER:
			return getTaskGroupApprover() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_APPROVERS:
			return getTaskGroupApprovers() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_BOD_VERSION:
			return TASK_GROUP_BOD_VERSION_EDEFAULT == null ? getTaskGroupBODVersion() != null
					: !TASK_GROUP_BOD_VERSION_EDEFAULT
							.equals(getTaskGroupBODVersion());
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_CHANGE_HISTORIES:
			return getTaskGroupChangeHistories() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_COMMENTS:
			return getTaskGroupComments() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_GROUP_DESCRIPTION:
			return getTaskGroupDescription() != null;
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBER:
			return TASK_MEMBER_EDEFAULT == null ? getTaskMember() != null : !TASK_MEMBER_EDEFAULT
					.equals(getTaskMember());
		case ContentPackage.DOCUMENT_ROOT__TASK_MEMBERS:
			return getTaskMembers() != null;
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE:
			return getWorkspace() != null;
		case ContentPackage.DOCUMENT_ROOT__WORKSPACE_BOD_VERSION:
			return WORKSPACE_BOD_VERSION_EDEFAULT == null ? getWorkspaceBODVersion() != null
					: !WORKSPACE_BOD_VERSION_EDEFAULT
							.equals(getWorkspaceBODVersion());
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} // DocumentRootImpl
