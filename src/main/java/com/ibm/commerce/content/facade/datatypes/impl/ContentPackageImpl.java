package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.util.ContentValidator;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.eclipse.emf.ecore.EAttribute;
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
import com.ibm.commerce.content.facade.datatypes.ActionType;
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
import com.ibm.commerce.content.facade.datatypes.ProcessStatusEnumerationType;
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
import com.ibm.commerce.content.facade.datatypes.WorkspaceStatusEnumerationType;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ContentPackageImpl extends EPackageImpl implements ContentPackage
{
	/**
	 * Creates the package for the content namespace URI.
	 * <p>Note: the package is meant to be obtained through {@link #init init()},
	 * which also initializes it, or returns the registered package if one
	 * already exists.
	 * @see #init()
	 */
	private ContentPackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/content", ContentFactory.eINSTANCE);
	}

	/**
	 * Flag indicating whether this package has been initialized.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, or returns the registered
	 * package if it has already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ContentPackage init() {
		if (isInited) return (ContentPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/content");

		// Obtain or create and register package
		Object registeredContentPackage = EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/content");
		ContentPackageImpl theContentPackage = (ContentPackageImpl)(registeredContentPackage instanceof ContentPackageImpl ? registeredContentPackage : new ContentPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theContentPackage.createPackageContents();

		// Initialize created meta-data
		theContentPackage.initializePackageContents();

		EValidator.Registry.INSTANCE.put
	  	(theContentPackage,
		 new EValidator.Descriptor() {
			 public EValidator getEValidator() {
				 return ContentValidator.INSTANCE;
			 }
		 });

		// Mark meta-data to indicate it can't be changed
		theContentPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/content", theContentPackage);
		return theContentPackage;
	}

	private EClass acknowledgeAttachmentDataAreaTypeEClass = null;
	private EClass acknowledgeAttachmentTypeEClass = null;
	private EClass acknowledgeContentVersionDataAreaTypeEClass = null;
	private EClass acknowledgeContentVersionTypeEClass = null;
	private EClass acknowledgeFileUploadJobDataAreaTypeEClass = null;
	private EClass acknowledgeFileUploadJobTypeEClass = null;
	private EClass acknowledgeManagedDirectoryDataAreaTypeEClass = null;
	private EClass acknowledgeManagedDirectoryTypeEClass = null;
	private EClass acknowledgeManagedFileDataAreaTypeEClass = null;
	private EClass acknowledgeManagedFileTypeEClass = null;
	private EClass acknowledgeTaskDataAreaTypeEClass = null;
	private EClass acknowledgeTaskGroupDataAreaTypeEClass = null;
	private EClass acknowledgeTaskGroupTypeEClass = null;
	private EClass acknowledgeTaskTypeEClass = null;
	private EClass acknowledgeWorkspaceDataAreaTypeEClass = null;
	private EClass acknowledgeWorkspaceTypeEClass = null;
	private EClass attachmentTypeEClass = null;
	private EClass changeAttachmentDataAreaTypeEClass = null;
	private EClass changeAttachmentTypeEClass = null;
	private EClass changeContentVersionDataAreaTypeEClass = null;
	private EClass changeContentVersionTypeEClass = null;
	private EClass changeFileUploadJobDataAreaTypeEClass = null;
	private EClass changeFileUploadJobTypeEClass = null;
	private EClass changeHistoryExtendedDataListTypeEClass = null;
	private EClass changeHistoryExtendedDataTypeEClass = null;
	private EClass changeHistoryExternalIdentifierTypeEClass = null;
	private EClass changeManagedDirectoryDataAreaTypeEClass = null;
	private EClass changeManagedDirectoryTypeEClass = null;
	private EClass changeManagedFileDataAreaTypeEClass = null;
	private EClass changeManagedFileTypeEClass = null;
	private EClass changeTaskDataAreaTypeEClass = null;
	private EClass changeTaskGroupDataAreaTypeEClass = null;
	private EClass changeTaskGroupTypeEClass = null;
	private EClass changeTaskTypeEClass = null;
	private EClass changeWorkspaceDataAreaTypeEClass = null;
	private EClass changeWorkspaceTypeEClass = null;
	private EClass contentVersionExternalIdentifierTypeEClass = null;
	private EClass contentVersionIdentifierTypeEClass = null;
	private EClass contentVersionTypeEClass = null;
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

  public void initializePackageContents()
  {
    if (isInitialized) return;
    isInitialized = true;
    setName("datatypes");
    setNsPrefix("_cnt");
    setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/content");
    
    Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
    CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
    acknowledgeAttachmentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeContentVersionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeFileUploadJobTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeManagedDirectoryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeManagedFileTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeTaskGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeTaskTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    acknowledgeWorkspaceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeAttachmentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeContentVersionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeFileUploadJobTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeManagedDirectoryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeManagedFileTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeTaskGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeTaskTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    changeWorkspaceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getAttachmentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getContentVersionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getFileUploadJobTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getManagedDirectoryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getManagedFileTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getTaskGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getTaskTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    getWorkspaceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processAttachmentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processContentVersionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processFileUploadJobTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processManagedDirectoryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processManagedFileTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processTaskGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processTaskTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    processWorkspaceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondAttachmentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondContentVersionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondFileUploadJobTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondManagedDirectoryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondManagedFileTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondTaskGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondTaskTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    respondWorkspaceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showAttachmentTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showContentVersionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showFileUploadJobTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showManagedDirectoryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showManagedFileTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showTaskGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showTaskTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
    showWorkspaceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

    initEClass(acknowledgeAttachmentDataAreaTypeEClass, AcknowledgeAttachmentDataAreaType.class, "AcknowledgeAttachmentDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeAttachmentDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeAttachmentDataAreaType_Attachment(), getAttachmentType(), null, "attachment", null, 0, -1, AcknowledgeAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeAttachmentTypeEClass, AcknowledgeAttachmentType.class, "AcknowledgeAttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeAttachmentType_DataArea(), getAcknowledgeAttachmentDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeAttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeContentVersionDataAreaTypeEClass, AcknowledgeContentVersionDataAreaType.class, "AcknowledgeContentVersionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeContentVersionDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeContentVersionDataAreaType_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 0, -1, AcknowledgeContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeContentVersionTypeEClass, AcknowledgeContentVersionType.class, "AcknowledgeContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeContentVersionType_DataArea(), getAcknowledgeContentVersionDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeFileUploadJobDataAreaTypeEClass, AcknowledgeFileUploadJobDataAreaType.class, "AcknowledgeFileUploadJobDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeFileUploadJobDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeFileUploadJobDataAreaType_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 0, -1, AcknowledgeFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeFileUploadJobTypeEClass, AcknowledgeFileUploadJobType.class, "AcknowledgeFileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeFileUploadJobType_DataArea(), getAcknowledgeFileUploadJobDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeFileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeManagedDirectoryDataAreaTypeEClass, AcknowledgeManagedDirectoryDataAreaType.class, "AcknowledgeManagedDirectoryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeManagedDirectoryDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeManagedDirectoryDataAreaType_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 0, -1, AcknowledgeManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeManagedDirectoryTypeEClass, AcknowledgeManagedDirectoryType.class, "AcknowledgeManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeManagedDirectoryType_DataArea(), getAcknowledgeManagedDirectoryDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeManagedFileDataAreaTypeEClass, AcknowledgeManagedFileDataAreaType.class, "AcknowledgeManagedFileDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeManagedFileDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeManagedFileDataAreaType_ManagedFile(), getManagedFileType(), null, "managedFile", null, 0, -1, AcknowledgeManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeManagedFileTypeEClass, AcknowledgeManagedFileType.class, "AcknowledgeManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeManagedFileType_DataArea(), getAcknowledgeManagedFileDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeTaskDataAreaTypeEClass, AcknowledgeTaskDataAreaType.class, "AcknowledgeTaskDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeTaskDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeTaskDataAreaType_Task(), getTaskType(), null, "task", null, 0, -1, AcknowledgeTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeTaskGroupDataAreaTypeEClass, AcknowledgeTaskGroupDataAreaType.class, "AcknowledgeTaskGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeTaskGroupDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeTaskGroupDataAreaType_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -1, AcknowledgeTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeTaskGroupTypeEClass, AcknowledgeTaskGroupType.class, "AcknowledgeTaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeTaskGroupType_DataArea(), getAcknowledgeTaskGroupDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeTaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeTaskTypeEClass, AcknowledgeTaskType.class, "AcknowledgeTaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeTaskType_DataArea(), getAcknowledgeTaskDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeTaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeWorkspaceDataAreaTypeEClass, AcknowledgeWorkspaceDataAreaType.class, "AcknowledgeWorkspaceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeWorkspaceDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAcknowledgeWorkspaceDataAreaType_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -1, AcknowledgeWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(acknowledgeWorkspaceTypeEClass, AcknowledgeWorkspaceType.class, "AcknowledgeWorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAcknowledgeWorkspaceType_DataArea(), getAcknowledgeWorkspaceDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeWorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(attachmentTypeEClass, AttachmentType.class, "AttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getAttachmentType_AttachmentIdentifier(), theCommerceFoundationPackage.getAttachmentIdentifierType(), null, "attachmentIdentifier", null, 0, 1, AttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAttachmentType_AttachmentAsset(), theCommerceFoundationPackage.getAttachmentAssetType(), null, "attachmentAsset", null, 0, -1, AttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAttachmentType_AttachmentDescription(), theCommerceFoundationPackage.getAttachmentDescriptionType(), null, "attachmentDescription", null, 0, -1, AttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getAttachmentType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, AttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeAttachmentDataAreaTypeEClass, ChangeAttachmentDataAreaType.class, "ChangeAttachmentDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeAttachmentDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeAttachmentDataAreaType_Attachment(), getAttachmentType(), null, "attachment", null, 1, -1, ChangeAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeAttachmentTypeEClass, ChangeAttachmentType.class, "ChangeAttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeAttachmentType_DataArea(), getChangeAttachmentDataAreaType(), null, "dataArea", null, 1, 1, ChangeAttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeContentVersionDataAreaTypeEClass, ChangeContentVersionDataAreaType.class, "ChangeContentVersionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeContentVersionDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeContentVersionDataAreaType_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 1, -1, ChangeContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeContentVersionTypeEClass, ChangeContentVersionType.class, "ChangeContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeContentVersionType_DataArea(), getChangeContentVersionDataAreaType(), null, "dataArea", null, 1, 1, ChangeContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeFileUploadJobDataAreaTypeEClass, ChangeFileUploadJobDataAreaType.class, "ChangeFileUploadJobDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeFileUploadJobDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeFileUploadJobDataAreaType_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 1, -1, ChangeFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeFileUploadJobTypeEClass, ChangeFileUploadJobType.class, "ChangeFileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeFileUploadJobType_DataArea(), getChangeFileUploadJobDataAreaType(), null, "dataArea", null, 1, 1, ChangeFileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeHistoryExtendedDataListTypeEClass, ChangeHistoryExtendedDataListType.class, "ChangeHistoryExtendedDataListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeHistoryExtendedDataListType_ChangeHistoryExtendedData(), getChangeHistoryExtendedDataType(), null, "changeHistoryExtendedData", null, 1, -1, ChangeHistoryExtendedDataListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeHistoryExtendedDataTypeEClass, ChangeHistoryExtendedDataType.class, "ChangeHistoryExtendedDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getChangeHistoryExtendedDataType_UniqueId(), theXMLTypePackage.getLong(), "uniqueId", null, 1, 1, ChangeHistoryExtendedDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getChangeHistoryExtendedDataType_ExtendedAttributeName(), theXMLTypePackage.getString(), "extendedAttributeName", null, 1, 1, ChangeHistoryExtendedDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getChangeHistoryExtendedDataType_ExtendedAttributeValue(), theXMLTypePackage.getString(), "extendedAttributeValue", null, 1, 1, ChangeHistoryExtendedDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeHistoryExternalIdentifierTypeEClass, ChangeHistoryExternalIdentifierType.class, "ChangeHistoryExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getChangeHistoryExternalIdentifierType_PrimaryObjectUniqueId(), theXMLTypePackage.getLong(), "primaryObjectUniqueId", null, 1, 1, ChangeHistoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getChangeHistoryExternalIdentifierType_PrimaryObjectType(), theXMLTypePackage.getString(), "primaryObjectType", null, 1, 1, ChangeHistoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeHistoryExternalIdentifierType_TaskGroupExternalIdentifier(), theCommerceFoundationPackage.getTaskGroupExternalIdentifierType(), null, "taskGroupExternalIdentifier", null, 0, 1, ChangeHistoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeHistoryExternalIdentifierType_WorkspaceIdentifier(), theCommerceFoundationPackage.getWorkspaceIdentifierType(), null, "workspaceIdentifier", null, 0, 1, ChangeHistoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeHistoryExternalIdentifierType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, ChangeHistoryExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeManagedDirectoryDataAreaTypeEClass, ChangeManagedDirectoryDataAreaType.class, "ChangeManagedDirectoryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeManagedDirectoryDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeManagedDirectoryDataAreaType_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 1, -1, ChangeManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeManagedDirectoryTypeEClass, ChangeManagedDirectoryType.class, "ChangeManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeManagedDirectoryType_DataArea(), getChangeManagedDirectoryDataAreaType(), null, "dataArea", null, 1, 1, ChangeManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeManagedFileDataAreaTypeEClass, ChangeManagedFileDataAreaType.class, "ChangeManagedFileDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeManagedFileDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeManagedFileDataAreaType_ManagedFile(), getManagedFileType(), null, "managedFile", null, 1, -1, ChangeManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeManagedFileTypeEClass, ChangeManagedFileType.class, "ChangeManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeManagedFileType_DataArea(), getChangeManagedFileDataAreaType(), null, "dataArea", null, 1, 1, ChangeManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeTaskDataAreaTypeEClass, ChangeTaskDataAreaType.class, "ChangeTaskDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeTaskDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeTaskDataAreaType_Task(), getTaskType(), null, "task", null, 0, -1, ChangeTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeTaskGroupDataAreaTypeEClass, ChangeTaskGroupDataAreaType.class, "ChangeTaskGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeTaskGroupDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeTaskGroupDataAreaType_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -1, ChangeTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeTaskGroupTypeEClass, ChangeTaskGroupType.class, "ChangeTaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeTaskGroupType_DataArea(), getChangeTaskGroupDataAreaType(), null, "dataArea", null, 1, 1, ChangeTaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeTaskTypeEClass, ChangeTaskType.class, "ChangeTaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeTaskType_DataArea(), getChangeTaskDataAreaType(), null, "dataArea", null, 1, 1, ChangeTaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeWorkspaceDataAreaTypeEClass, ChangeWorkspaceDataAreaType.class, "ChangeWorkspaceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeWorkspaceDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getChangeWorkspaceDataAreaType_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -1, ChangeWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(changeWorkspaceTypeEClass, ChangeWorkspaceType.class, "ChangeWorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getChangeWorkspaceType_DataArea(), getChangeWorkspaceDataAreaType(), null, "dataArea", null, 1, 1, ChangeWorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(contentVersionExternalIdentifierTypeEClass, ContentVersionExternalIdentifierType.class, "ContentVersionExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getContentVersionExternalIdentifierType_ObjectType(), theXMLTypePackage.getString(), "objectType", null, 1, 1, ContentVersionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionExternalIdentifierType_ObjectId(), theXMLTypePackage.getLong(), "objectId", null, 1, 1, ContentVersionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContentVersionExternalIdentifierType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 1, 1, ContentVersionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionExternalIdentifierType_VersionNumber(), theXMLTypePackage.getString(), "versionNumber", null, 0, 1, ContentVersionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(contentVersionIdentifierTypeEClass, ContentVersionIdentifierType.class, "ContentVersionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getContentVersionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ContentVersionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContentVersionIdentifierType_ExternalIdentifier(), getContentVersionExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ContentVersionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(contentVersionTypeEClass, ContentVersionType.class, "ContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getContentVersionType_ContentVersionIdentifier(), getContentVersionIdentifierType(), null, "contentVersionIdentifier", null, 1, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionType_VersionName(), theXMLTypePackage.getString(), "versionName", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionType_Comment(), theXMLTypePackage.getString(), "comment", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContentVersionType_User(), theCommerceFoundationPackage.getPersonIdentifierType(), null, "user", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionType_ActiveInProductionServer(), theXMLTypePackage.getBoolean(), "activeInProductionServer", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionType_ActiveInCurrentSession(), theXMLTypePackage.getBoolean(), "activeInCurrentSession", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getContentVersionType_CreateTime(), theXMLTypePackage.getDateTime(), "createTime", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getContentVersionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeAttachment(), getAcknowledgeAttachmentType(), null, "acknowledgeAttachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeContentVersion(), getAcknowledgeContentVersionType(), null, "acknowledgeContentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeFileUploadJob(), getAcknowledgeFileUploadJobType(), null, "acknowledgeFileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeManagedDirectory(), getAcknowledgeManagedDirectoryType(), null, "acknowledgeManagedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeManagedFile(), getAcknowledgeManagedFileType(), null, "acknowledgeManagedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeTask(), getAcknowledgeTaskType(), null, "acknowledgeTask", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeTaskGroup(), getAcknowledgeTaskGroupType(), null, "acknowledgeTaskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_AcknowledgeWorkspace(), getAcknowledgeWorkspaceType(), null, "acknowledgeWorkspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_Attachment(), getAttachmentType(), null, "attachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_AttachmentBODVersion(), theXMLTypePackage.getString(), "attachmentBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeAttachment(), getChangeAttachmentType(), null, "changeAttachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeContentVersion(), getChangeContentVersionType(), null, "changeContentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeFileUploadJob(), getChangeFileUploadJobType(), null, "changeFileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeManagedDirectory(), getChangeManagedDirectoryType(), null, "changeManagedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeManagedFile(), getChangeManagedFileType(), null, "changeManagedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeTask(), getChangeTaskType(), null, "changeTask", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeTaskGroup(), getChangeTaskGroupType(), null, "changeTaskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ChangeWorkspace(), getChangeWorkspaceType(), null, "changeWorkspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_ContentVersionBODVersion(), theXMLTypePackage.getString(), "contentVersionBODVersion", "7.0.0.2", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_FileUploadJobBODVersion(), theXMLTypePackage.getString(), "fileUploadJobBODVersion", "7.0.0.1", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_FileUploadJobIdentifier(), getFileUploadJobIdentifierType(), null, "fileUploadJobIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetAttachment(), getGetAttachmentType(), null, "getAttachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetContentVersion(), getGetContentVersionType(), null, "getContentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetFileUploadJob(), getGetFileUploadJobType(), null, "getFileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetManagedDirectory(), getGetManagedDirectoryType(), null, "getManagedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetManagedFile(), getGetManagedFileType(), null, "getManagedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetTask(), getGetTaskType(), null, "getTask", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetTaskGroup(), getGetTaskGroupType(), null, "getTaskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_GetWorkspace(), getGetWorkspaceType(), null, "getWorkspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_JobProcess(), getJobProcessType(), null, "jobProcess", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_ManagedDirectoryBODVersion(), theXMLTypePackage.getString(), "managedDirectoryBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ManagedFile(), getManagedFileType(), null, "managedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_ManagedFileBODVersion(), theXMLTypePackage.getString(), "managedFileBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessAttachment(), getProcessAttachmentType(), null, "processAttachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessContentVersion(), getProcessContentVersionType(), null, "processContentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessFileUploadJob(), getProcessFileUploadJobType(), null, "processFileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessManagedDirectory(), getProcessManagedDirectoryType(), null, "processManagedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessManagedFile(), getProcessManagedFileType(), null, "processManagedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessTask(), getProcessTaskType(), null, "processTask", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessTaskGroup(), getProcessTaskGroupType(), null, "processTaskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ProcessWorkspace(), getProcessWorkspaceType(), null, "processWorkspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondAttachment(), getRespondAttachmentType(), null, "respondAttachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondContentVersion(), getRespondContentVersionType(), null, "respondContentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondFileUploadJob(), getRespondFileUploadJobType(), null, "respondFileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondManagedDirectory(), getRespondManagedDirectoryType(), null, "respondManagedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondManagedFile(), getRespondManagedFileType(), null, "respondManagedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondTask(), getRespondTaskType(), null, "respondTask", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondTaskGroup(), getRespondTaskGroupType(), null, "respondTaskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_RespondWorkspace(), getRespondWorkspaceType(), null, "respondWorkspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowAttachment(), getShowAttachmentType(), null, "showAttachment", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowContentVersion(), getShowContentVersionType(), null, "showContentVersion", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowFileUploadJob(), getShowFileUploadJobType(), null, "showFileUploadJob", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowManagedDirectory(), getShowManagedDirectoryType(), null, "showManagedDirectory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowManagedFile(), getShowManagedFileType(), null, "showManagedFile", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowTask(), getShowTaskType(), null, "showTask", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowTaskGroup(), getShowTaskGroupType(), null, "showTaskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_ShowWorkspace(), getShowWorkspaceType(), null, "showWorkspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_Task(), getTaskType(), null, "task", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_TaskBODVersion(), theXMLTypePackage.getString(), "taskBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskDescription(), getTaskDescriptionType(), null, "taskDescription", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskGroupApprover(), getTaskGroupApproverType(), null, "taskGroupApprover", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskGroupApprovers(), getTaskGroupApproversType(), null, "taskGroupApprovers", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_TaskGroupBODVersion(), theXMLTypePackage.getString(), "taskGroupBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskGroupChangeHistories(), getTaskGroupChangeHistoriesType(), null, "taskGroupChangeHistories", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskGroupComments(), getTaskGroupCommentsType(), null, "taskGroupComments", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskGroupDescription(), getTaskGroupDescriptionType(), null, "taskGroupDescription", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_TaskMember(), theXMLTypePackage.getString(), "taskMember", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_TaskMembers(), getTaskMembersType(), null, "taskMembers", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEReference(getDocumentRoot_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
    initEAttribute(getDocumentRoot_WorkspaceBODVersion(), theXMLTypePackage.getString(), "workspaceBODVersion", "7.0.0.3", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

    initEClass(fileInfoTypeEClass, FileInfoType.class, "FileInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFileInfoType_FilePath(), theXMLTypePackage.getString(), "filePath", null, 0, 1, FileInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFileInfoType_FileName(), theXMLTypePackage.getString(), "fileName", null, 1, 1, FileInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFileInfoType_FileSize(), theXMLTypePackage.getLong(), "fileSize", null, 0, 1, FileInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFileInfoType_FileEncoding(), theXMLTypePackage.getString(), "fileEncoding", null, 0, 1, FileInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFileInfoType_FileContent(), theXMLTypePackage.getBase64Binary(), "fileContent", null, 0, 1, FileInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(fileUploadJobIdentifierTypeEClass, FileUploadJobIdentifierType.class, "FileUploadJobIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getFileUploadJobIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, FileUploadJobIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(fileUploadJobTypeEClass, FileUploadJobType.class, "FileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getFileUploadJobType_FileUploadJobIdentifier(), getFileUploadJobIdentifierType(), null, "fileUploadJobIdentifier", null, 0, 1, FileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFileUploadJobType_UploadFile(), getUploadFileType(), null, "uploadFile", null, 0, 1, FileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFileUploadJobType_ProcessFile(), getJobProcessType(), null, "processFile", null, 0, -1, FileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getFileUploadJobType_UploadType(), theXMLTypePackage.getString(), "uploadType", null, 0, 1, FileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFileUploadJobType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, FileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getFileUploadJobType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, FileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getAttachmentDataAreaTypeEClass, GetAttachmentDataAreaType.class, "GetAttachmentDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetAttachmentDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetAttachmentDataAreaType_Attachment(), getAttachmentType(), null, "attachment", null, 0, -1, GetAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getAttachmentTypeEClass, GetAttachmentType.class, "GetAttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetAttachmentType_DataArea(), getGetAttachmentDataAreaType(), null, "dataArea", null, 1, 1, GetAttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getContentVersionDataAreaTypeEClass, GetContentVersionDataAreaType.class, "GetContentVersionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetContentVersionDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetContentVersionDataAreaType_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 0, -1, GetContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getContentVersionTypeEClass, GetContentVersionType.class, "GetContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetContentVersionType_DataArea(), getGetContentVersionDataAreaType(), null, "dataArea", null, 1, 1, GetContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getFileUploadJobDataAreaTypeEClass, GetFileUploadJobDataAreaType.class, "GetFileUploadJobDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetFileUploadJobDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetFileUploadJobDataAreaType_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 0, -1, GetFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getFileUploadJobTypeEClass, GetFileUploadJobType.class, "GetFileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetFileUploadJobType_DataArea(), getGetFileUploadJobDataAreaType(), null, "dataArea", null, 1, 1, GetFileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getManagedDirectoryDataAreaTypeEClass, GetManagedDirectoryDataAreaType.class, "GetManagedDirectoryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetManagedDirectoryDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetManagedDirectoryDataAreaType_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 0, -1, GetManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getManagedDirectoryTypeEClass, GetManagedDirectoryType.class, "GetManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetManagedDirectoryType_DataArea(), getGetManagedDirectoryDataAreaType(), null, "dataArea", null, 1, 1, GetManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getManagedFileDataAreaTypeEClass, GetManagedFileDataAreaType.class, "GetManagedFileDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetManagedFileDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetManagedFileDataAreaType_ManagedFile(), getManagedFileType(), null, "managedFile", null, 0, -1, GetManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getManagedFileTypeEClass, GetManagedFileType.class, "GetManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetManagedFileType_DataArea(), getGetManagedFileDataAreaType(), null, "dataArea", null, 1, 1, GetManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getTaskDataAreaTypeEClass, GetTaskDataAreaType.class, "GetTaskDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetTaskDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetTaskDataAreaType_Task(), getTaskType(), null, "task", null, 0, -1, GetTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getTaskGroupDataAreaTypeEClass, GetTaskGroupDataAreaType.class, "GetTaskGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetTaskGroupDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetTaskGroupDataAreaType_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -1, GetTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getTaskGroupTypeEClass, GetTaskGroupType.class, "GetTaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetTaskGroupType_DataArea(), getGetTaskGroupDataAreaType(), null, "dataArea", null, 1, 1, GetTaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getTaskTypeEClass, GetTaskType.class, "GetTaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetTaskType_DataArea(), getGetTaskDataAreaType(), null, "dataArea", null, 1, 1, GetTaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getWorkspaceDataAreaTypeEClass, GetWorkspaceDataAreaType.class, "GetWorkspaceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetWorkspaceDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getGetWorkspaceDataAreaType_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -1, GetWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(getWorkspaceTypeEClass, GetWorkspaceType.class, "GetWorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getGetWorkspaceType_DataArea(), getGetWorkspaceDataAreaType(), null, "dataArea", null, 1, 1, GetWorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(jobProcessTypeEClass, JobProcessType.class, "JobProcessType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getJobProcessType_UniqueId(), theXMLTypePackage.getString(), "uniqueId", null, 0, 1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJobProcessType_UserName(), theXMLTypePackage.getString(), "userName", null, 0, 1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getJobProcessType_Properties(), theCommerceFoundationPackage.getNameValuePairType(), null, "properties", null, 0, -1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJobProcessType_StartTime(), theXMLTypePackage.getDateTime(), "startTime", null, 0, 1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJobProcessType_EndTime(), theXMLTypePackage.getDateTime(), "endTime", null, 0, 1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJobProcessType_Status(), getProcessStatusEnumerationType(), "status", null, 0, 1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getJobProcessType_ProcessInfo(), theXMLTypePackage.getString(), "processInfo", null, 0, 1, JobProcessType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(managedDirectoryTypeEClass, ManagedDirectoryType.class, "ManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getManagedDirectoryType_ManagedDirectoryIdentifier(), theCommerceFoundationPackage.getManagedDirectoryIdentifierType(), null, "managedDirectoryIdentifier", null, 0, 1, ManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getManagedDirectoryType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, ManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getManagedDirectoryType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(managedFileTypeEClass, ManagedFileType.class, "ManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getManagedFileType_ManagedFileIdentifier(), theCommerceFoundationPackage.getManagedFileIdentifierType(), null, "managedFileIdentifier", null, 1, 1, ManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getManagedFileType_ManagedDirectoryIdentifier(), theCommerceFoundationPackage.getManagedDirectoryIdentifierType(), null, "managedDirectoryIdentifier", null, 0, 1, ManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getManagedFileType_FileSize(), theXMLTypePackage.getString(), "fileSize", null, 0, 1, ManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getManagedFileType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getManagedFileType_Associated(), theXMLTypePackage.getInt(), "associated", "0", 0, 1, ManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processAttachmentDataAreaTypeEClass, ProcessAttachmentDataAreaType.class, "ProcessAttachmentDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessAttachmentDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessAttachmentDataAreaType_Attachment(), getAttachmentType(), null, "attachment", null, 0, -1, ProcessAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processAttachmentTypeEClass, ProcessAttachmentType.class, "ProcessAttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessAttachmentType_DataArea(), getProcessAttachmentDataAreaType(), null, "dataArea", null, 1, 1, ProcessAttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processContentVersionDataAreaTypeEClass, ProcessContentVersionDataAreaType.class, "ProcessContentVersionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessContentVersionDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessContentVersionDataAreaType_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 0, -1, ProcessContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processContentVersionTypeEClass, ProcessContentVersionType.class, "ProcessContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessContentVersionType_DataArea(), getProcessContentVersionDataAreaType(), null, "dataArea", null, 1, 1, ProcessContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processFileUploadJobDataAreaTypeEClass, ProcessFileUploadJobDataAreaType.class, "ProcessFileUploadJobDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessFileUploadJobDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessFileUploadJobDataAreaType_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 0, -1, ProcessFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processFileUploadJobTypeEClass, ProcessFileUploadJobType.class, "ProcessFileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessFileUploadJobType_DataArea(), getProcessFileUploadJobDataAreaType(), null, "dataArea", null, 1, 1, ProcessFileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processManagedDirectoryDataAreaTypeEClass, ProcessManagedDirectoryDataAreaType.class, "ProcessManagedDirectoryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessManagedDirectoryDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessManagedDirectoryDataAreaType_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 0, -1, ProcessManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processManagedDirectoryTypeEClass, ProcessManagedDirectoryType.class, "ProcessManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessManagedDirectoryType_DataArea(), getProcessManagedDirectoryDataAreaType(), null, "dataArea", null, 1, 1, ProcessManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processManagedFileDataAreaTypeEClass, ProcessManagedFileDataAreaType.class, "ProcessManagedFileDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessManagedFileDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessManagedFileDataAreaType_ManagedFile(), getManagedFileType(), null, "managedFile", null, 0, -1, ProcessManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processManagedFileTypeEClass, ProcessManagedFileType.class, "ProcessManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessManagedFileType_DataArea(), getProcessManagedFileDataAreaType(), null, "dataArea", null, 1, 1, ProcessManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processTaskDataAreaTypeEClass, ProcessTaskDataAreaType.class, "ProcessTaskDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessTaskDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessTaskDataAreaType_Task(), getTaskType(), null, "task", null, 0, -1, ProcessTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processTaskGroupDataAreaTypeEClass, ProcessTaskGroupDataAreaType.class, "ProcessTaskGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessTaskGroupDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessTaskGroupDataAreaType_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -1, ProcessTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processTaskGroupTypeEClass, ProcessTaskGroupType.class, "ProcessTaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessTaskGroupType_DataArea(), getProcessTaskGroupDataAreaType(), null, "dataArea", null, 1, 1, ProcessTaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processTaskTypeEClass, ProcessTaskType.class, "ProcessTaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessTaskType_DataArea(), getProcessTaskDataAreaType(), null, "dataArea", null, 1, 1, ProcessTaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processWorkspaceDataAreaTypeEClass, ProcessWorkspaceDataAreaType.class, "ProcessWorkspaceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessWorkspaceDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getProcessWorkspaceDataAreaType_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -1, ProcessWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(processWorkspaceTypeEClass, ProcessWorkspaceType.class, "ProcessWorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getProcessWorkspaceType_DataArea(), getProcessWorkspaceDataAreaType(), null, "dataArea", null, 1, 1, ProcessWorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondAttachmentDataAreaTypeEClass, RespondAttachmentDataAreaType.class, "RespondAttachmentDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondAttachmentDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondAttachmentDataAreaType_Attachment(), getAttachmentType(), null, "attachment", null, 1, -1, RespondAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondAttachmentTypeEClass, RespondAttachmentType.class, "RespondAttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondAttachmentType_DataArea(), getRespondAttachmentDataAreaType(), null, "dataArea", null, 1, 1, RespondAttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondContentVersionDataAreaTypeEClass, RespondContentVersionDataAreaType.class, "RespondContentVersionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondContentVersionDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondContentVersionDataAreaType_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 1, -1, RespondContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondContentVersionTypeEClass, RespondContentVersionType.class, "RespondContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondContentVersionType_DataArea(), getRespondContentVersionDataAreaType(), null, "dataArea", null, 1, 1, RespondContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondFileUploadJobDataAreaTypeEClass, RespondFileUploadJobDataAreaType.class, "RespondFileUploadJobDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondFileUploadJobDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondFileUploadJobDataAreaType_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 1, -1, RespondFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondFileUploadJobTypeEClass, RespondFileUploadJobType.class, "RespondFileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondFileUploadJobType_DataArea(), getRespondFileUploadJobDataAreaType(), null, "dataArea", null, 1, 1, RespondFileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondManagedDirectoryDataAreaTypeEClass, RespondManagedDirectoryDataAreaType.class, "RespondManagedDirectoryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondManagedDirectoryDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondManagedDirectoryDataAreaType_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 1, -1, RespondManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondManagedDirectoryTypeEClass, RespondManagedDirectoryType.class, "RespondManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondManagedDirectoryType_DataArea(), getRespondManagedDirectoryDataAreaType(), null, "dataArea", null, 1, 1, RespondManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondManagedFileDataAreaTypeEClass, RespondManagedFileDataAreaType.class, "RespondManagedFileDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondManagedFileDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondManagedFileDataAreaType_ManagedFile(), getManagedFileType(), null, "managedFile", null, 1, -1, RespondManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondManagedFileTypeEClass, RespondManagedFileType.class, "RespondManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondManagedFileType_DataArea(), getRespondManagedFileDataAreaType(), null, "dataArea", null, 1, 1, RespondManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondTaskDataAreaTypeEClass, RespondTaskDataAreaType.class, "RespondTaskDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondTaskDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondTaskDataAreaType_Task(), getTaskType(), null, "task", null, 0, -1, RespondTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondTaskGroupDataAreaTypeEClass, RespondTaskGroupDataAreaType.class, "RespondTaskGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondTaskGroupDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondTaskGroupDataAreaType_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -1, RespondTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondTaskGroupTypeEClass, RespondTaskGroupType.class, "RespondTaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondTaskGroupType_DataArea(), getRespondTaskGroupDataAreaType(), null, "dataArea", null, 1, 1, RespondTaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondTaskTypeEClass, RespondTaskType.class, "RespondTaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondTaskType_DataArea(), getRespondTaskDataAreaType(), null, "dataArea", null, 1, 1, RespondTaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondWorkspaceDataAreaTypeEClass, RespondWorkspaceDataAreaType.class, "RespondWorkspaceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondWorkspaceDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getRespondWorkspaceDataAreaType_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -1, RespondWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(respondWorkspaceTypeEClass, RespondWorkspaceType.class, "RespondWorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getRespondWorkspaceType_DataArea(), getRespondWorkspaceDataAreaType(), null, "dataArea", null, 1, 1, RespondWorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showAttachmentDataAreaTypeEClass, ShowAttachmentDataAreaType.class, "ShowAttachmentDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowAttachmentDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowAttachmentDataAreaType_Attachment(), getAttachmentType(), null, "attachment", null, 0, -1, ShowAttachmentDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showAttachmentTypeEClass, ShowAttachmentType.class, "ShowAttachmentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowAttachmentType_DataArea(), getShowAttachmentDataAreaType(), null, "dataArea", null, 1, 1, ShowAttachmentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showContentVersionDataAreaTypeEClass, ShowContentVersionDataAreaType.class, "ShowContentVersionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowContentVersionDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowContentVersionDataAreaType_ContentVersion(), getContentVersionType(), null, "contentVersion", null, 0, -1, ShowContentVersionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showContentVersionTypeEClass, ShowContentVersionType.class, "ShowContentVersionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowContentVersionType_DataArea(), getShowContentVersionDataAreaType(), null, "dataArea", null, 1, 1, ShowContentVersionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showFileUploadJobDataAreaTypeEClass, ShowFileUploadJobDataAreaType.class, "ShowFileUploadJobDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowFileUploadJobDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowFileUploadJobDataAreaType_FileUploadJob(), getFileUploadJobType(), null, "fileUploadJob", null, 0, -1, ShowFileUploadJobDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showFileUploadJobTypeEClass, ShowFileUploadJobType.class, "ShowFileUploadJobType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowFileUploadJobType_DataArea(), getShowFileUploadJobDataAreaType(), null, "dataArea", null, 1, 1, ShowFileUploadJobType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showManagedDirectoryDataAreaTypeEClass, ShowManagedDirectoryDataAreaType.class, "ShowManagedDirectoryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowManagedDirectoryDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowManagedDirectoryDataAreaType_ManagedDirectory(), getManagedDirectoryType(), null, "managedDirectory", null, 0, -1, ShowManagedDirectoryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showManagedDirectoryTypeEClass, ShowManagedDirectoryType.class, "ShowManagedDirectoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowManagedDirectoryType_DataArea(), getShowManagedDirectoryDataAreaType(), null, "dataArea", null, 1, 1, ShowManagedDirectoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showManagedFileDataAreaTypeEClass, ShowManagedFileDataAreaType.class, "ShowManagedFileDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowManagedFileDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowManagedFileDataAreaType_ManagedFile(), getManagedFileType(), null, "managedFile", null, 0, -1, ShowManagedFileDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showManagedFileTypeEClass, ShowManagedFileType.class, "ShowManagedFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowManagedFileType_DataArea(), getShowManagedFileDataAreaType(), null, "dataArea", null, 1, 1, ShowManagedFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showTaskDataAreaTypeEClass, ShowTaskDataAreaType.class, "ShowTaskDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowTaskDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowTaskDataAreaType_Task(), getTaskType(), null, "task", null, 0, -1, ShowTaskDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showTaskGroupDataAreaTypeEClass, ShowTaskGroupDataAreaType.class, "ShowTaskGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowTaskGroupDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowTaskGroupDataAreaType_TaskGroup(), getTaskGroupType(), null, "taskGroup", null, 0, -1, ShowTaskGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showTaskGroupTypeEClass, ShowTaskGroupType.class, "ShowTaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowTaskGroupType_DataArea(), getShowTaskGroupDataAreaType(), null, "dataArea", null, 1, 1, ShowTaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showTaskTypeEClass, ShowTaskType.class, "ShowTaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowTaskType_DataArea(), getShowTaskDataAreaType(), null, "dataArea", null, 1, 1, ShowTaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showWorkspaceDataAreaTypeEClass, ShowWorkspaceDataAreaType.class, "ShowWorkspaceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowWorkspaceDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getShowWorkspaceDataAreaType_Workspace(), getWorkspaceType(), null, "workspace", null, 0, -1, ShowWorkspaceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(showWorkspaceTypeEClass, ShowWorkspaceType.class, "ShowWorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getShowWorkspaceType_DataArea(), getShowWorkspaceDataAreaType(), null, "dataArea", null, 1, 1, ShowWorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskDescriptionTypeEClass, TaskDescriptionType.class, "TaskDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTaskDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TaskDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, TaskDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupApproversTypeEClass, TaskGroupApproversType.class, "TaskGroupApproversType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskGroupApproversType_TaskGroupApprover(), getTaskGroupApproverType(), null, "taskGroupApprover", null, 0, -1, TaskGroupApproversType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupApproversType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupApproversType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupApproverTypeEClass, TaskGroupApproverType.class, "TaskGroupApproverType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskGroupApproverType_Approver(), theCommerceFoundationPackage.getPersonIdentifierType(), null, "approver", null, 0, 1, TaskGroupApproverType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupApproverType_LogonID(), theXMLTypePackage.getString(), "logonID", null, 0, 1, TaskGroupApproverType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupApproverType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupApproverType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupChangeHistoriesTypeEClass, TaskGroupChangeHistoriesType.class, "TaskGroupChangeHistoriesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskGroupChangeHistoriesType_TaskGroupChangeHistory(), getTaskGroupChangeHistoryType(), null, "taskGroupChangeHistory", null, 0, -1, TaskGroupChangeHistoriesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupChangeHistoriesType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupChangeHistoriesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupChangeHistoryTypeEClass, TaskGroupChangeHistoryType.class, "TaskGroupChangeHistoryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTaskGroupChangeHistoryType_HistoryUniqueId(), theXMLTypePackage.getString(), "historyUniqueId", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupChangeHistoryType_ChangeHistoryExternalIdentifier(), getChangeHistoryExternalIdentifierType(), null, "changeHistoryExternalIdentifier", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupChangeHistoryType_TaskDescriptionType(), getTaskDescriptionType(), null, "taskDescriptionType", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupChangeHistoryType_ChangedBy(), getTaskMemberType(), null, "changedBy", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupChangeHistoryType_ChangedTime(), theXMLTypePackage.getString(), "changedTime", null, 1, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupChangeHistoryType_ObjectCode(), theXMLTypePackage.getString(), "objectCode", null, 1, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupChangeHistoryType_Action(), getActionType(), "action", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupChangeHistoryType_Source(), theXMLTypePackage.getShort(), "source", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupChangeHistoryType_ChangeHistoryExtendedDataList(), getChangeHistoryExtendedDataListType(), null, "changeHistoryExtendedDataList", null, 1, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupChangeHistoryType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupChangeHistoryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupCommentsPostedByTypeEClass, TaskGroupCommentsPostedByType.class, "TaskGroupCommentsPostedByType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskGroupCommentsPostedByType_PersonIdentifier(), theCommerceFoundationPackage.getPersonIdentifierType(), null, "personIdentifier", null, 0, 1, TaskGroupCommentsPostedByType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupCommentsPostedByType_LogonID(), theXMLTypePackage.getString(), "logonID", null, 0, 1, TaskGroupCommentsPostedByType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupCommentsPostedByType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupCommentsPostedByType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupCommentsTypeEClass, TaskGroupCommentsType.class, "TaskGroupCommentsType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskGroupCommentsType_TaskGroupComment(), getTaskGroupCommentType(), null, "taskGroupComment", null, 0, -1, TaskGroupCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupCommentsType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupCommentsType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupCommentTypeEClass, TaskGroupCommentType.class, "TaskGroupCommentType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTaskGroupCommentType_Comment(), theXMLTypePackage.getString(), "comment", null, 0, 1, TaskGroupCommentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupCommentType_PostedBy(), getTaskGroupCommentsPostedByType(), null, "postedBy", null, 0, 1, TaskGroupCommentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupCommentType_PostDate(), theXMLTypePackage.getDateTime(), "postDate", null, 0, 1, TaskGroupCommentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupCommentType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupCommentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupCommentType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, TaskGroupCommentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupDescriptionTypeEClass, TaskGroupDescriptionType.class, "TaskGroupDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getTaskGroupDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, TaskGroupDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, TaskGroupDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskGroupTypeEClass, TaskGroupType.class, "TaskGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskGroupType_TaskGroupIdentifier(), theCommerceFoundationPackage.getTaskGroupIdentifierType(), null, "taskGroupIdentifier", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupType_TaskGroupDescription(), getTaskGroupDescriptionType(), null, "taskGroupDescription", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupType_TaskGroupComments(), getTaskGroupCommentsType(), null, "taskGroupComments", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupType_TaskGroupChangeHistories(), getTaskGroupChangeHistoriesType(), null, "taskGroupChangeHistories", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupType_TaskGroupApprovers(), getTaskGroupApproversType(), null, "taskGroupApprovers", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_ApprovalDate(), theXMLTypePackage.getDateTime(), "approvalDate", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_DueDate(), theXMLTypePackage.getDateTime(), "dueDate", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_CommitDate(), theXMLTypePackage.getDateTime(), "commitDate", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_PromotionDate(), theXMLTypePackage.getDateTime(), "promotionDate", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskGroupType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_QuickPublish(), theXMLTypePackage.getBoolean(), "quickPublish", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_Recurring(), theXMLTypePackage.getBoolean(), "recurring", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskGroupType_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, TaskGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskMembersTypeEClass, TaskMembersType.class, "TaskMembersType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskMembersType_TaskMember(), getTaskMemberType(), null, "taskMember", null, 0, -1, TaskMembersType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskMembersType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskMembersType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskMemberTypeEClass, TaskMemberType.class, "TaskMemberType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskMemberType_Member(), theCommerceFoundationPackage.getPersonIdentifierType(), null, "member", null, 0, 1, TaskMemberType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskMemberType_LogonID(), theXMLTypePackage.getString(), "logonID", null, 0, 1, TaskMemberType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskMemberType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskMemberType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(taskTypeEClass, TaskType.class, "TaskType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getTaskType_TaskIdentifier(), theCommerceFoundationPackage.getTaskIdentifierType(), null, "taskIdentifier", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskType_TaskDescription(), getTaskDescriptionType(), null, "taskDescription", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskType_TaskMembers(), getTaskMembersType(), null, "taskMembers", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_DueDate(), theXMLTypePackage.getDateTime(), "dueDate", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_CompletionDate(), theXMLTypePackage.getDateTime(), "completionDate", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_CommitDate(), theXMLTypePackage.getDateTime(), "commitDate", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_PromotionDate(), theXMLTypePackage.getDateTime(), "promotionDate", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_ApprovalDate(), theXMLTypePackage.getDateTime(), "approvalDate", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getTaskType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_Status(), theXMLTypePackage.getString(), "status", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getTaskType_Usage(), theXMLTypePackage.getString(), "usage", null, 0, 1, TaskType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(uploadFileTypeEClass, UploadFileType.class, "UploadFileType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getUploadFileType_FileInfo(), getFileInfoType(), null, "fileInfo", null, 0, 1, UploadFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUploadFileType_UserName(), theXMLTypePackage.getString(), "userName", null, 0, 1, UploadFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUploadFileType_ObjectId(), theXMLTypePackage.getString(), "objectId", null, 0, 1, UploadFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getUploadFileType_Properties(), theCommerceFoundationPackage.getNameValuePairType(), null, "properties", null, 0, -1, UploadFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getUploadFileType_UploadTime(), theXMLTypePackage.getDateTime(), "uploadTime", null, 0, 1, UploadFileType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(workspaceTypeEClass, WorkspaceType.class, "WorkspaceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEReference(getWorkspaceType_WorkspaceIdentifier(), theCommerceFoundationPackage.getWorkspaceIdentifierType(), null, "workspaceIdentifier", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getWorkspaceType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getWorkspaceType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getWorkspaceType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getWorkspaceType_EmergencyUse(), theXMLTypePackage.getBoolean(), "emergencyUse", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getWorkspaceType_Persistent(), theXMLTypePackage.getBoolean(), "persistent", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getWorkspaceType_Status(), getWorkspaceStatusType(), "status", null, 0, 1, WorkspaceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEEnum(actionTypeEEnum, ActionType.class, "ActionType");
    addEEnumLiteral(actionTypeEEnum, ActionType.MODIFY_LITERAL);
    addEEnumLiteral(actionTypeEEnum, ActionType.DELETE_LITERAL);
    addEEnumLiteral(actionTypeEEnum, ActionType.CREATE_LITERAL);

    initEEnum(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.class, "ProcessStatusEnumerationType");
    addEEnumLiteral(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.NEW_LITERAL);
    addEEnumLiteral(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.PROCESSING_LITERAL);
    addEEnumLiteral(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.COMPLETE_LITERAL);
    addEEnumLiteral(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.FAILED_LITERAL);
    addEEnumLiteral(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.CANCELLED_LITERAL);
    addEEnumLiteral(processStatusEnumerationTypeEEnum, ProcessStatusEnumerationType.PARTIALLY_COMPLETE_LITERAL);

    initEEnum(workspaceStatusEnumerationTypeEEnum, WorkspaceStatusEnumerationType.class, "WorkspaceStatusEnumerationType");
    addEEnumLiteral(workspaceStatusEnumerationTypeEEnum, WorkspaceStatusEnumerationType.ACTIVE_LITERAL);
    addEEnumLiteral(workspaceStatusEnumerationTypeEEnum, WorkspaceStatusEnumerationType.COMPLETE_LITERAL);
    addEEnumLiteral(workspaceStatusEnumerationTypeEEnum, WorkspaceStatusEnumerationType.CANCELLED_LITERAL);
    addEEnumLiteral(workspaceStatusEnumerationTypeEEnum, WorkspaceStatusEnumerationType.CANCEL_IN_PROGRESS_LITERAL);

    initEDataType(actionTypeObjectEDataType, ActionType.class, "ActionTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
    initEDataType(processStatusEnumerationTypeObjectEDataType, ProcessStatusEnumerationType.class, "ProcessStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
    initEDataType(workspaceStatusEnumerationTypeObjectEDataType, WorkspaceStatusEnumerationType.class, "WorkspaceStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
    initEDataType(workspaceStatusTypeEDataType, Object.class, "WorkspaceStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

    createResource("http://www.ibm.com/xmlns/prod/commerce/9/content");
    createExtendedMetaDataAnnotations();
  }

	/**
	 * Creates the package's classes, references, attributes, enums and data types.
	 * Does nothing if the contents have already been created.
	 */
	public void createPackageContents() {
		if (isCreated)
		  return;
		isCreated = true;
		acknowledgeAttachmentDataAreaTypeEClass = createEClass(0);
		createEReference(acknowledgeAttachmentDataAreaTypeEClass, 0);
		createEReference(acknowledgeAttachmentDataAreaTypeEClass, 1);

		acknowledgeAttachmentTypeEClass = createEClass(1);
		createEReference(acknowledgeAttachmentTypeEClass, 5);

		acknowledgeContentVersionDataAreaTypeEClass = createEClass(2);
		createEReference(acknowledgeContentVersionDataAreaTypeEClass, 0);
		createEReference(acknowledgeContentVersionDataAreaTypeEClass, 1);

		acknowledgeContentVersionTypeEClass = createEClass(3);
		createEReference(acknowledgeContentVersionTypeEClass, 5);

		acknowledgeFileUploadJobDataAreaTypeEClass = createEClass(4);
		createEReference(acknowledgeFileUploadJobDataAreaTypeEClass, 0);
		createEReference(acknowledgeFileUploadJobDataAreaTypeEClass, 1);

		acknowledgeFileUploadJobTypeEClass = createEClass(5);
		createEReference(acknowledgeFileUploadJobTypeEClass, 5);

		acknowledgeManagedDirectoryDataAreaTypeEClass = createEClass(6);
		createEReference(acknowledgeManagedDirectoryDataAreaTypeEClass, 0);
		createEReference(acknowledgeManagedDirectoryDataAreaTypeEClass, 1);

		acknowledgeManagedDirectoryTypeEClass = createEClass(7);
		createEReference(acknowledgeManagedDirectoryTypeEClass, 5);

		acknowledgeManagedFileDataAreaTypeEClass = createEClass(8);
		createEReference(acknowledgeManagedFileDataAreaTypeEClass, 0);
		createEReference(acknowledgeManagedFileDataAreaTypeEClass, 1);

		acknowledgeManagedFileTypeEClass = createEClass(9);
		createEReference(acknowledgeManagedFileTypeEClass, 5);

		acknowledgeTaskDataAreaTypeEClass = createEClass(10);
		createEReference(acknowledgeTaskDataAreaTypeEClass, 0);
		createEReference(acknowledgeTaskDataAreaTypeEClass, 1);

		acknowledgeTaskGroupDataAreaTypeEClass = createEClass(11);
		createEReference(acknowledgeTaskGroupDataAreaTypeEClass, 0);
		createEReference(acknowledgeTaskGroupDataAreaTypeEClass, 1);

		acknowledgeTaskGroupTypeEClass = createEClass(12);
		createEReference(acknowledgeTaskGroupTypeEClass, 5);

		acknowledgeTaskTypeEClass = createEClass(13);
		createEReference(acknowledgeTaskTypeEClass, 5);

		acknowledgeWorkspaceDataAreaTypeEClass = createEClass(14);
		createEReference(acknowledgeWorkspaceDataAreaTypeEClass, 0);
		createEReference(acknowledgeWorkspaceDataAreaTypeEClass, 1);

		acknowledgeWorkspaceTypeEClass = createEClass(15);
		createEReference(acknowledgeWorkspaceTypeEClass, 5);

		attachmentTypeEClass = createEClass(16);
		createEReference(attachmentTypeEClass, 0);
		createEReference(attachmentTypeEClass, 1);
		createEReference(attachmentTypeEClass, 2);
		createEReference(attachmentTypeEClass, 3);

		changeAttachmentDataAreaTypeEClass = createEClass(17);
		createEReference(changeAttachmentDataAreaTypeEClass, 0);
		createEReference(changeAttachmentDataAreaTypeEClass, 1);

		changeAttachmentTypeEClass = createEClass(18);
		createEReference(changeAttachmentTypeEClass, 5);

		changeContentVersionDataAreaTypeEClass = createEClass(19);
		createEReference(changeContentVersionDataAreaTypeEClass, 0);
		createEReference(changeContentVersionDataAreaTypeEClass, 1);

		changeContentVersionTypeEClass = createEClass(20);
		createEReference(changeContentVersionTypeEClass, 5);

		changeFileUploadJobDataAreaTypeEClass = createEClass(21);
		createEReference(changeFileUploadJobDataAreaTypeEClass, 0);
		createEReference(changeFileUploadJobDataAreaTypeEClass, 1);

		changeFileUploadJobTypeEClass = createEClass(22);
		createEReference(changeFileUploadJobTypeEClass, 5);

		changeHistoryExtendedDataListTypeEClass = createEClass(23);
		createEReference(changeHistoryExtendedDataListTypeEClass, 0);

		changeHistoryExtendedDataTypeEClass = createEClass(24);
		createEAttribute(changeHistoryExtendedDataTypeEClass, 0);
		createEAttribute(changeHistoryExtendedDataTypeEClass, 1);
		createEAttribute(changeHistoryExtendedDataTypeEClass, 2);

		changeHistoryExternalIdentifierTypeEClass = createEClass(25);
		createEAttribute(changeHistoryExternalIdentifierTypeEClass, 0);
		createEAttribute(changeHistoryExternalIdentifierTypeEClass, 1);
		createEReference(changeHistoryExternalIdentifierTypeEClass, 2);
		createEReference(changeHistoryExternalIdentifierTypeEClass, 3);
		createEReference(changeHistoryExternalIdentifierTypeEClass, 4);

		changeManagedDirectoryDataAreaTypeEClass = createEClass(26);
		createEReference(changeManagedDirectoryDataAreaTypeEClass, 0);
		createEReference(changeManagedDirectoryDataAreaTypeEClass, 1);

		changeManagedDirectoryTypeEClass = createEClass(27);
		createEReference(changeManagedDirectoryTypeEClass, 5);

		changeManagedFileDataAreaTypeEClass = createEClass(28);
		createEReference(changeManagedFileDataAreaTypeEClass, 0);
		createEReference(changeManagedFileDataAreaTypeEClass, 1);

		changeManagedFileTypeEClass = createEClass(29);
		createEReference(changeManagedFileTypeEClass, 5);

		changeTaskDataAreaTypeEClass = createEClass(30);
		createEReference(changeTaskDataAreaTypeEClass, 0);
		createEReference(changeTaskDataAreaTypeEClass, 1);

		changeTaskGroupDataAreaTypeEClass = createEClass(31);
		createEReference(changeTaskGroupDataAreaTypeEClass, 0);
		createEReference(changeTaskGroupDataAreaTypeEClass, 1);

		changeTaskGroupTypeEClass = createEClass(32);
		createEReference(changeTaskGroupTypeEClass, 5);

		changeTaskTypeEClass = createEClass(33);
		createEReference(changeTaskTypeEClass, 5);

		changeWorkspaceDataAreaTypeEClass = createEClass(34);
		createEReference(changeWorkspaceDataAreaTypeEClass, 0);
		createEReference(changeWorkspaceDataAreaTypeEClass, 1);

		changeWorkspaceTypeEClass = createEClass(35);
		createEReference(changeWorkspaceTypeEClass, 5);

		contentVersionExternalIdentifierTypeEClass = createEClass(36);
		createEAttribute(contentVersionExternalIdentifierTypeEClass, 0);
		createEAttribute(contentVersionExternalIdentifierTypeEClass, 1);
		createEReference(contentVersionExternalIdentifierTypeEClass, 2);
		createEAttribute(contentVersionExternalIdentifierTypeEClass, 3);

		contentVersionIdentifierTypeEClass = createEClass(37);
		createEAttribute(contentVersionIdentifierTypeEClass, 0);
		createEReference(contentVersionIdentifierTypeEClass, 1);

		contentVersionTypeEClass = createEClass(38);
		createEReference(contentVersionTypeEClass, 0);
		createEAttribute(contentVersionTypeEClass, 1);
		createEAttribute(contentVersionTypeEClass, 2);
		createEReference(contentVersionTypeEClass, 3);
		createEAttribute(contentVersionTypeEClass, 4);
		createEAttribute(contentVersionTypeEClass, 5);
		createEAttribute(contentVersionTypeEClass, 6);
		createEReference(contentVersionTypeEClass, 7);

		documentRootEClass = createEClass(39);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEReference(documentRootEClass, 11);
		createEAttribute(documentRootEClass, 12);
		createEReference(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEReference(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		createEReference(documentRootEClass, 20);
		createEReference(documentRootEClass, 21);
		createEAttribute(documentRootEClass, 22);
		createEReference(documentRootEClass, 23);
		createEAttribute(documentRootEClass, 24);
		createEReference(documentRootEClass, 25);
		createEReference(documentRootEClass, 26);
		createEReference(documentRootEClass, 27);
		createEReference(documentRootEClass, 28);
		createEReference(documentRootEClass, 29);
		createEReference(documentRootEClass, 30);
		createEReference(documentRootEClass, 31);
		createEReference(documentRootEClass, 32);
		createEReference(documentRootEClass, 33);
		createEReference(documentRootEClass, 34);
		createEReference(documentRootEClass, 35);
		createEAttribute(documentRootEClass, 36);
		createEReference(documentRootEClass, 37);
		createEAttribute(documentRootEClass, 38);
		createEReference(documentRootEClass, 39);
		createEReference(documentRootEClass, 40);
		createEReference(documentRootEClass, 41);
		createEReference(documentRootEClass, 42);
		createEReference(documentRootEClass, 43);
		createEReference(documentRootEClass, 44);
		createEReference(documentRootEClass, 45);
		createEReference(documentRootEClass, 46);
		createEReference(documentRootEClass, 47);
		createEReference(documentRootEClass, 48);
		createEReference(documentRootEClass, 49);
		createEReference(documentRootEClass, 50);
		createEReference(documentRootEClass, 51);
		createEReference(documentRootEClass, 52);
		createEReference(documentRootEClass, 53);
		createEReference(documentRootEClass, 54);
		createEReference(documentRootEClass, 55);
		createEReference(documentRootEClass, 56);
		createEReference(documentRootEClass, 57);
		createEReference(documentRootEClass, 58);
		createEReference(documentRootEClass, 59);
		createEReference(documentRootEClass, 60);
		createEReference(documentRootEClass, 61);
		createEReference(documentRootEClass, 62);
		createEReference(documentRootEClass, 63);
		createEAttribute(documentRootEClass, 64);
		createEReference(documentRootEClass, 65);
		createEReference(documentRootEClass, 66);
		createEReference(documentRootEClass, 67);
		createEReference(documentRootEClass, 68);
		createEAttribute(documentRootEClass, 69);
		createEReference(documentRootEClass, 70);
		createEReference(documentRootEClass, 71);
		createEReference(documentRootEClass, 72);
		createEAttribute(documentRootEClass, 73);
		createEReference(documentRootEClass, 74);
		createEReference(documentRootEClass, 75);
		createEAttribute(documentRootEClass, 76);

		fileInfoTypeEClass = createEClass(40);
		createEAttribute(fileInfoTypeEClass, 0);
		createEAttribute(fileInfoTypeEClass, 1);
		createEAttribute(fileInfoTypeEClass, 2);
		createEAttribute(fileInfoTypeEClass, 3);
		createEAttribute(fileInfoTypeEClass, 4);

		fileUploadJobIdentifierTypeEClass = createEClass(41);
		createEAttribute(fileUploadJobIdentifierTypeEClass, 0);

		fileUploadJobTypeEClass = createEClass(42);
		createEReference(fileUploadJobTypeEClass, 0);
		createEReference(fileUploadJobTypeEClass, 1);
		createEReference(fileUploadJobTypeEClass, 2);
		createEAttribute(fileUploadJobTypeEClass, 3);
		createEReference(fileUploadJobTypeEClass, 4);
		createEReference(fileUploadJobTypeEClass, 5);

		getAttachmentDataAreaTypeEClass = createEClass(43);
		createEReference(getAttachmentDataAreaTypeEClass, 0);
		createEReference(getAttachmentDataAreaTypeEClass, 1);

		getAttachmentTypeEClass = createEClass(44);
		createEReference(getAttachmentTypeEClass, 5);

		getContentVersionDataAreaTypeEClass = createEClass(45);
		createEReference(getContentVersionDataAreaTypeEClass, 0);
		createEReference(getContentVersionDataAreaTypeEClass, 1);

		getContentVersionTypeEClass = createEClass(46);
		createEReference(getContentVersionTypeEClass, 5);

		getFileUploadJobDataAreaTypeEClass = createEClass(47);
		createEReference(getFileUploadJobDataAreaTypeEClass, 0);
		createEReference(getFileUploadJobDataAreaTypeEClass, 1);

		getFileUploadJobTypeEClass = createEClass(48);
		createEReference(getFileUploadJobTypeEClass, 5);

		getManagedDirectoryDataAreaTypeEClass = createEClass(49);
		createEReference(getManagedDirectoryDataAreaTypeEClass, 0);
		createEReference(getManagedDirectoryDataAreaTypeEClass, 1);

		getManagedDirectoryTypeEClass = createEClass(50);
		createEReference(getManagedDirectoryTypeEClass, 5);

		getManagedFileDataAreaTypeEClass = createEClass(51);
		createEReference(getManagedFileDataAreaTypeEClass, 0);
		createEReference(getManagedFileDataAreaTypeEClass, 1);

		getManagedFileTypeEClass = createEClass(52);
		createEReference(getManagedFileTypeEClass, 5);

		getTaskDataAreaTypeEClass = createEClass(53);
		createEReference(getTaskDataAreaTypeEClass, 0);
		createEReference(getTaskDataAreaTypeEClass, 1);

		getTaskGroupDataAreaTypeEClass = createEClass(54);
		createEReference(getTaskGroupDataAreaTypeEClass, 0);
		createEReference(getTaskGroupDataAreaTypeEClass, 1);

		getTaskGroupTypeEClass = createEClass(55);
		createEReference(getTaskGroupTypeEClass, 5);

		getTaskTypeEClass = createEClass(56);
		createEReference(getTaskTypeEClass, 5);

		getWorkspaceDataAreaTypeEClass = createEClass(57);
		createEReference(getWorkspaceDataAreaTypeEClass, 0);
		createEReference(getWorkspaceDataAreaTypeEClass, 1);

		getWorkspaceTypeEClass = createEClass(58);
		createEReference(getWorkspaceTypeEClass, 5);

		jobProcessTypeEClass = createEClass(59);
		createEAttribute(jobProcessTypeEClass, 0);
		createEAttribute(jobProcessTypeEClass, 1);
		createEReference(jobProcessTypeEClass, 2);
		createEAttribute(jobProcessTypeEClass, 3);
		createEAttribute(jobProcessTypeEClass, 4);
		createEAttribute(jobProcessTypeEClass, 5);
		createEAttribute(jobProcessTypeEClass, 6);

		managedDirectoryTypeEClass = createEClass(60);
		createEReference(managedDirectoryTypeEClass, 0);
		createEAttribute(managedDirectoryTypeEClass, 1);
		createEReference(managedDirectoryTypeEClass, 2);

		managedFileTypeEClass = createEClass(61);
		createEReference(managedFileTypeEClass, 0);
		createEReference(managedFileTypeEClass, 1);
		createEAttribute(managedFileTypeEClass, 2);
		createEReference(managedFileTypeEClass, 3);
		createEAttribute(managedFileTypeEClass, 4);

		processAttachmentDataAreaTypeEClass = createEClass(62);
		createEReference(processAttachmentDataAreaTypeEClass, 0);
		createEReference(processAttachmentDataAreaTypeEClass, 1);

		processAttachmentTypeEClass = createEClass(63);
		createEReference(processAttachmentTypeEClass, 5);

		processContentVersionDataAreaTypeEClass = createEClass(64);
		createEReference(processContentVersionDataAreaTypeEClass, 0);
		createEReference(processContentVersionDataAreaTypeEClass, 1);

		processContentVersionTypeEClass = createEClass(65);
		createEReference(processContentVersionTypeEClass, 5);

		processFileUploadJobDataAreaTypeEClass = createEClass(66);
		createEReference(processFileUploadJobDataAreaTypeEClass, 0);
		createEReference(processFileUploadJobDataAreaTypeEClass, 1);

		processFileUploadJobTypeEClass = createEClass(67);
		createEReference(processFileUploadJobTypeEClass, 5);

		processManagedDirectoryDataAreaTypeEClass = createEClass(68);
		createEReference(processManagedDirectoryDataAreaTypeEClass, 0);
		createEReference(processManagedDirectoryDataAreaTypeEClass, 1);

		processManagedDirectoryTypeEClass = createEClass(69);
		createEReference(processManagedDirectoryTypeEClass, 5);

		processManagedFileDataAreaTypeEClass = createEClass(70);
		createEReference(processManagedFileDataAreaTypeEClass, 0);
		createEReference(processManagedFileDataAreaTypeEClass, 1);

		processManagedFileTypeEClass = createEClass(71);
		createEReference(processManagedFileTypeEClass, 5);

		processTaskDataAreaTypeEClass = createEClass(72);
		createEReference(processTaskDataAreaTypeEClass, 0);
		createEReference(processTaskDataAreaTypeEClass, 1);

		processTaskGroupDataAreaTypeEClass = createEClass(73);
		createEReference(processTaskGroupDataAreaTypeEClass, 0);
		createEReference(processTaskGroupDataAreaTypeEClass, 1);

		processTaskGroupTypeEClass = createEClass(74);
		createEReference(processTaskGroupTypeEClass, 5);

		processTaskTypeEClass = createEClass(75);
		createEReference(processTaskTypeEClass, 5);

		processWorkspaceDataAreaTypeEClass = createEClass(76);
		createEReference(processWorkspaceDataAreaTypeEClass, 0);
		createEReference(processWorkspaceDataAreaTypeEClass, 1);

		processWorkspaceTypeEClass = createEClass(77);
		createEReference(processWorkspaceTypeEClass, 5);

		respondAttachmentDataAreaTypeEClass = createEClass(78);
		createEReference(respondAttachmentDataAreaTypeEClass, 0);
		createEReference(respondAttachmentDataAreaTypeEClass, 1);

		respondAttachmentTypeEClass = createEClass(79);
		createEReference(respondAttachmentTypeEClass, 5);

		respondContentVersionDataAreaTypeEClass = createEClass(80);
		createEReference(respondContentVersionDataAreaTypeEClass, 0);
		createEReference(respondContentVersionDataAreaTypeEClass, 1);

		respondContentVersionTypeEClass = createEClass(81);
		createEReference(respondContentVersionTypeEClass, 5);

		respondFileUploadJobDataAreaTypeEClass = createEClass(82);
		createEReference(respondFileUploadJobDataAreaTypeEClass, 0);
		createEReference(respondFileUploadJobDataAreaTypeEClass, 1);

		respondFileUploadJobTypeEClass = createEClass(83);
		createEReference(respondFileUploadJobTypeEClass, 5);

		respondManagedDirectoryDataAreaTypeEClass = createEClass(84);
		createEReference(respondManagedDirectoryDataAreaTypeEClass, 0);
		createEReference(respondManagedDirectoryDataAreaTypeEClass, 1);

		respondManagedDirectoryTypeEClass = createEClass(85);
		createEReference(respondManagedDirectoryTypeEClass, 5);

		respondManagedFileDataAreaTypeEClass = createEClass(86);
		createEReference(respondManagedFileDataAreaTypeEClass, 0);
		createEReference(respondManagedFileDataAreaTypeEClass, 1);

		respondManagedFileTypeEClass = createEClass(87);
		createEReference(respondManagedFileTypeEClass, 5);

		respondTaskDataAreaTypeEClass = createEClass(88);
		createEReference(respondTaskDataAreaTypeEClass, 0);
		createEReference(respondTaskDataAreaTypeEClass, 1);

		respondTaskGroupDataAreaTypeEClass = createEClass(89);
		createEReference(respondTaskGroupDataAreaTypeEClass, 0);
		createEReference(respondTaskGroupDataAreaTypeEClass, 1);

		respondTaskGroupTypeEClass = createEClass(90);
		createEReference(respondTaskGroupTypeEClass, 5);

		respondTaskTypeEClass = createEClass(91);
		createEReference(respondTaskTypeEClass, 5);

		respondWorkspaceDataAreaTypeEClass = createEClass(92);
		createEReference(respondWorkspaceDataAreaTypeEClass, 0);
		createEReference(respondWorkspaceDataAreaTypeEClass, 1);

		respondWorkspaceTypeEClass = createEClass(93);
		createEReference(respondWorkspaceTypeEClass, 5);

		showAttachmentDataAreaTypeEClass = createEClass(94);
		createEReference(showAttachmentDataAreaTypeEClass, 0);
		createEReference(showAttachmentDataAreaTypeEClass, 1);

		showAttachmentTypeEClass = createEClass(95);
		createEReference(showAttachmentTypeEClass, 5);

		showContentVersionDataAreaTypeEClass = createEClass(96);
		createEReference(showContentVersionDataAreaTypeEClass, 0);
		createEReference(showContentVersionDataAreaTypeEClass, 1);

		showContentVersionTypeEClass = createEClass(97);
		createEReference(showContentVersionTypeEClass, 5);

		showFileUploadJobDataAreaTypeEClass = createEClass(98);
		createEReference(showFileUploadJobDataAreaTypeEClass, 0);
		createEReference(showFileUploadJobDataAreaTypeEClass, 1);

		showFileUploadJobTypeEClass = createEClass(99);
		createEReference(showFileUploadJobTypeEClass, 5);

		showManagedDirectoryDataAreaTypeEClass = createEClass(100);
		createEReference(showManagedDirectoryDataAreaTypeEClass, 0);
		createEReference(showManagedDirectoryDataAreaTypeEClass, 1);

		showManagedDirectoryTypeEClass = createEClass(101);
		createEReference(showManagedDirectoryTypeEClass, 5);

		showManagedFileDataAreaTypeEClass = createEClass(102);
		createEReference(showManagedFileDataAreaTypeEClass, 0);
		createEReference(showManagedFileDataAreaTypeEClass, 1);

		showManagedFileTypeEClass = createEClass(103);
		createEReference(showManagedFileTypeEClass, 5);

		showTaskDataAreaTypeEClass = createEClass(104);
		createEReference(showTaskDataAreaTypeEClass, 0);
		createEReference(showTaskDataAreaTypeEClass, 1);

		showTaskGroupDataAreaTypeEClass = createEClass(105);
		createEReference(showTaskGroupDataAreaTypeEClass, 0);
		createEReference(showTaskGroupDataAreaTypeEClass, 1);

		showTaskGroupTypeEClass = createEClass(106);
		createEReference(showTaskGroupTypeEClass, 5);

		showTaskTypeEClass = createEClass(107);
		createEReference(showTaskTypeEClass, 5);

		showWorkspaceDataAreaTypeEClass = createEClass(108);
		createEReference(showWorkspaceDataAreaTypeEClass, 0);
		createEReference(showWorkspaceDataAreaTypeEClass, 1);

		showWorkspaceTypeEClass = createEClass(109);
		createEReference(showWorkspaceTypeEClass, 5);

		taskDescriptionTypeEClass = createEClass(110);
		createEAttribute(taskDescriptionTypeEClass, 0);
		createEAttribute(taskDescriptionTypeEClass, 1);
		createEReference(taskDescriptionTypeEClass, 2);

		taskGroupApproversTypeEClass = createEClass(111);
		createEReference(taskGroupApproversTypeEClass, 0);
		createEReference(taskGroupApproversTypeEClass, 1);

		taskGroupApproverTypeEClass = createEClass(112);
		createEReference(taskGroupApproverTypeEClass, 0);
		createEAttribute(taskGroupApproverTypeEClass, 1);
		createEReference(taskGroupApproverTypeEClass, 2);

		taskGroupChangeHistoriesTypeEClass = createEClass(113);
		createEReference(taskGroupChangeHistoriesTypeEClass, 0);
		createEReference(taskGroupChangeHistoriesTypeEClass, 1);

		taskGroupChangeHistoryTypeEClass = createEClass(114);
		createEAttribute(taskGroupChangeHistoryTypeEClass, 0);
		createEReference(taskGroupChangeHistoryTypeEClass, 1);
		createEReference(taskGroupChangeHistoryTypeEClass, 2);
		createEReference(taskGroupChangeHistoryTypeEClass, 3);
		createEAttribute(taskGroupChangeHistoryTypeEClass, 4);
		createEAttribute(taskGroupChangeHistoryTypeEClass, 5);
		createEAttribute(taskGroupChangeHistoryTypeEClass, 6);
		createEAttribute(taskGroupChangeHistoryTypeEClass, 7);
		createEReference(taskGroupChangeHistoryTypeEClass, 8);
		createEReference(taskGroupChangeHistoryTypeEClass, 9);

		taskGroupCommentsPostedByTypeEClass = createEClass(115);
		createEReference(taskGroupCommentsPostedByTypeEClass, 0);
		createEAttribute(taskGroupCommentsPostedByTypeEClass, 1);
		createEReference(taskGroupCommentsPostedByTypeEClass, 2);

		taskGroupCommentsTypeEClass = createEClass(116);
		createEReference(taskGroupCommentsTypeEClass, 0);
		createEReference(taskGroupCommentsTypeEClass, 1);

		taskGroupCommentTypeEClass = createEClass(117);
		createEAttribute(taskGroupCommentTypeEClass, 0);
		createEReference(taskGroupCommentTypeEClass, 1);
		createEAttribute(taskGroupCommentTypeEClass, 2);
		createEReference(taskGroupCommentTypeEClass, 3);
		createEAttribute(taskGroupCommentTypeEClass, 4);

		taskGroupDescriptionTypeEClass = createEClass(118);
		createEAttribute(taskGroupDescriptionTypeEClass, 0);
		createEAttribute(taskGroupDescriptionTypeEClass, 1);
		createEReference(taskGroupDescriptionTypeEClass, 2);

		taskGroupTypeEClass = createEClass(119);
		createEReference(taskGroupTypeEClass, 0);
		createEReference(taskGroupTypeEClass, 1);
		createEReference(taskGroupTypeEClass, 2);
		createEReference(taskGroupTypeEClass, 3);
		createEReference(taskGroupTypeEClass, 4);
		createEAttribute(taskGroupTypeEClass, 5);
		createEAttribute(taskGroupTypeEClass, 6);
		createEAttribute(taskGroupTypeEClass, 7);
		createEAttribute(taskGroupTypeEClass, 8);
		createEReference(taskGroupTypeEClass, 9);
		createEAttribute(taskGroupTypeEClass, 10);
		createEAttribute(taskGroupTypeEClass, 11);
		createEAttribute(taskGroupTypeEClass, 12);

		taskMembersTypeEClass = createEClass(120);
		createEReference(taskMembersTypeEClass, 0);
		createEReference(taskMembersTypeEClass, 1);

		taskMemberTypeEClass = createEClass(121);
		createEReference(taskMemberTypeEClass, 0);
		createEAttribute(taskMemberTypeEClass, 1);
		createEReference(taskMemberTypeEClass, 2);

		taskTypeEClass = createEClass(122);
		createEReference(taskTypeEClass, 0);
		createEReference(taskTypeEClass, 1);
		createEReference(taskTypeEClass, 2);
		createEAttribute(taskTypeEClass, 3);
		createEAttribute(taskTypeEClass, 4);
		createEAttribute(taskTypeEClass, 5);
		createEAttribute(taskTypeEClass, 6);
		createEAttribute(taskTypeEClass, 7);
		createEReference(taskTypeEClass, 8);
		createEAttribute(taskTypeEClass, 9);
		createEAttribute(taskTypeEClass, 10);

		uploadFileTypeEClass = createEClass(123);
		createEReference(uploadFileTypeEClass, 0);
		createEAttribute(uploadFileTypeEClass, 1);
		createEAttribute(uploadFileTypeEClass, 2);
		createEReference(uploadFileTypeEClass, 3);
		createEAttribute(uploadFileTypeEClass, 4);

		workspaceTypeEClass = createEClass(124);
		createEReference(workspaceTypeEClass, 0);
		createEAttribute(workspaceTypeEClass, 1);
		createEAttribute(workspaceTypeEClass, 2);
		createEReference(workspaceTypeEClass, 3);
		createEAttribute(workspaceTypeEClass, 4);
		createEAttribute(workspaceTypeEClass, 5);
		createEAttribute(workspaceTypeEClass, 6);

		actionTypeEEnum = createEEnum(125);
		processStatusEnumerationTypeEEnum = createEEnum(126);
		workspaceStatusEnumerationTypeEEnum = createEEnum(127);

		actionTypeObjectEDataType = createEDataType(128);
		processStatusEnumerationTypeObjectEDataType = createEDataType(129);
		workspaceStatusEnumerationTypeObjectEDataType = createEDataType(130);
		workspaceStatusTypeEDataType = createEDataType(131);
	}

	private boolean isInitialized = false;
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

	@Override
	public EClass getAcknowledgeAttachmentDataAreaType() {
		return acknowledgeAttachmentDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeAttachmentDataAreaType_Acknowledge() {
		return (EReference)acknowledgeAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeAttachmentDataAreaType_Attachment() {
		return (EReference)acknowledgeAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeAttachmentType() {
		return acknowledgeAttachmentTypeEClass;
	}

	@Override
	public EReference getAcknowledgeAttachmentType_DataArea() {
		return (EReference)acknowledgeAttachmentTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeContentVersionDataAreaType() {
		return acknowledgeContentVersionDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeContentVersionDataAreaType_Acknowledge() {
		return (EReference)acknowledgeContentVersionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeContentVersionDataAreaType_ContentVersion() {
		return (EReference)acknowledgeContentVersionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeContentVersionType() {
		return acknowledgeContentVersionTypeEClass;
	}

	@Override
	public EReference getAcknowledgeContentVersionType_DataArea() {
		return (EReference)acknowledgeContentVersionTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeFileUploadJobDataAreaType() {
		return acknowledgeFileUploadJobDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeFileUploadJobDataAreaType_Acknowledge() {
		return (EReference)acknowledgeFileUploadJobDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeFileUploadJobDataAreaType_FileUploadJob() {
		return (EReference)acknowledgeFileUploadJobDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeFileUploadJobType() {
		return acknowledgeFileUploadJobTypeEClass;
	}

	@Override
	public EReference getAcknowledgeFileUploadJobType_DataArea() {
		return (EReference)acknowledgeFileUploadJobTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeManagedDirectoryDataAreaType() {
		return acknowledgeManagedDirectoryDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeManagedDirectoryDataAreaType_Acknowledge() {
		return (EReference)acknowledgeManagedDirectoryDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeManagedDirectoryDataAreaType_ManagedDirectory() {
		return (EReference)acknowledgeManagedDirectoryDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeManagedDirectoryType() {
		return acknowledgeManagedDirectoryTypeEClass;
	}

	@Override
	public EReference getAcknowledgeManagedDirectoryType_DataArea() {
		return (EReference)acknowledgeManagedDirectoryTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeManagedFileDataAreaType() {
		return acknowledgeManagedFileDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeManagedFileDataAreaType_Acknowledge() {
		return (EReference)acknowledgeManagedFileDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeManagedFileDataAreaType_ManagedFile() {
		return (EReference)acknowledgeManagedFileDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeManagedFileType() {
		return acknowledgeManagedFileTypeEClass;
	}

	@Override
	public EReference getAcknowledgeManagedFileType_DataArea() {
		return (EReference)acknowledgeManagedFileTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeTaskDataAreaType() {
		return acknowledgeTaskDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeTaskDataAreaType_Acknowledge() {
		return (EReference)acknowledgeTaskDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeTaskDataAreaType_Task() {
		return (EReference)acknowledgeTaskDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeTaskGroupDataAreaType() {
		return acknowledgeTaskGroupDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeTaskGroupDataAreaType_Acknowledge() {
		return (EReference)acknowledgeTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeTaskGroupDataAreaType_TaskGroup() {
		return (EReference)acknowledgeTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeTaskGroupType() {
		return acknowledgeTaskGroupTypeEClass;
	}

	@Override
	public EReference getAcknowledgeTaskGroupType_DataArea() {
		return (EReference)acknowledgeTaskGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeTaskType() {
		return acknowledgeTaskTypeEClass;
	}

	@Override
	public EReference getAcknowledgeTaskType_DataArea() {
		return (EReference)acknowledgeTaskTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeWorkspaceDataAreaType() {
		return acknowledgeWorkspaceDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeWorkspaceDataAreaType_Acknowledge() {
		return (EReference)acknowledgeWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeWorkspaceDataAreaType_Workspace() {
		return (EReference)acknowledgeWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeWorkspaceType() {
		return acknowledgeWorkspaceTypeEClass;
	}

	@Override
	public EReference getAcknowledgeWorkspaceType_DataArea() {
		return (EReference)acknowledgeWorkspaceTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttachmentType() {
		return attachmentTypeEClass;
	}

	@Override
	public EReference getAttachmentType_AttachmentIdentifier() {
		return (EReference)attachmentTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttachmentType_AttachmentAsset() {
		return (EReference)attachmentTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAttachmentType_AttachmentDescription() {
		return (EReference)attachmentTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getAttachmentType_UserData() {
		return (EReference)attachmentTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getChangeAttachmentDataAreaType() {
		return changeAttachmentDataAreaTypeEClass;
	}

	@Override
	public EReference getChangeAttachmentDataAreaType_Change() {
		return (EReference)changeAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeAttachmentDataAreaType_Attachment() {
		return (EReference)changeAttachmentDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeAttachmentType() {
		return changeAttachmentTypeEClass;
	}

	@Override
	public EReference getChangeAttachmentType_DataArea() {
		return (EReference)changeAttachmentTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangeContentVersionDataAreaType() {
		return changeContentVersionDataAreaTypeEClass;
	}

	@Override
	public EReference getChangeContentVersionDataAreaType_Change() {
		return (EReference)changeContentVersionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}
	private boolean isCreated = false;

	public EReference getChangeContentVersionDataAreaType_ContentVersion() {
		return (EReference)changeContentVersionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeContentVersionType() {
		return changeContentVersionTypeEClass;
	}

	public EReference getChangeContentVersionType_DataArea() {
		return (EReference)changeContentVersionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeFileUploadJobDataAreaType() {
		return changeFileUploadJobDataAreaTypeEClass;
	}

	public EReference getChangeFileUploadJobDataAreaType_Change() {
		return (EReference)changeFileUploadJobDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeFileUploadJobDataAreaType_FileUploadJob() {
		return (EReference)changeFileUploadJobDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeFileUploadJobType() {
		return changeFileUploadJobTypeEClass;
	}

	public EReference getChangeFileUploadJobType_DataArea() {
		return (EReference)changeFileUploadJobTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeHistoryExtendedDataListType() {
		return changeHistoryExtendedDataListTypeEClass;
	}

	public EReference getChangeHistoryExtendedDataListType_ChangeHistoryExtendedData() {
		return (EReference)changeHistoryExtendedDataListTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeHistoryExtendedDataType() {
		return changeHistoryExtendedDataTypeEClass;
	}

	public EAttribute getChangeHistoryExtendedDataType_UniqueId() {
		return (EAttribute)changeHistoryExtendedDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getChangeHistoryExtendedDataType_ExtendedAttributeName() {
		return (EAttribute)changeHistoryExtendedDataTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getChangeHistoryExtendedDataType_ExtendedAttributeValue() {
		return (EAttribute)changeHistoryExtendedDataTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getChangeHistoryExternalIdentifierType() {
		return changeHistoryExternalIdentifierTypeEClass;
	}

	public EAttribute getChangeHistoryExternalIdentifierType_PrimaryObjectUniqueId() {
		return (EAttribute)changeHistoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getChangeHistoryExternalIdentifierType_PrimaryObjectType() {
		return (EAttribute)changeHistoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getChangeHistoryExternalIdentifierType_TaskGroupExternalIdentifier() {
		return (EReference)changeHistoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getChangeHistoryExternalIdentifierType_WorkspaceIdentifier() {
		return (EReference)changeHistoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getChangeHistoryExternalIdentifierType_StoreIdentifier() {
		return (EReference)changeHistoryExternalIdentifierTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getChangeManagedDirectoryDataAreaType() {
		return changeManagedDirectoryDataAreaTypeEClass;
	}

	public EReference getChangeManagedDirectoryDataAreaType_Change() {
		return (EReference)changeManagedDirectoryDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeManagedDirectoryDataAreaType_ManagedDirectory() {
		return (EReference)changeManagedDirectoryDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeManagedDirectoryType() {
		return changeManagedDirectoryTypeEClass;
	}

	public EReference getChangeManagedDirectoryType_DataArea() {
		return (EReference)changeManagedDirectoryTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeManagedFileDataAreaType() {
		return changeManagedFileDataAreaTypeEClass;
	}

	public EReference getChangeManagedFileDataAreaType_Change() {
		return (EReference)changeManagedFileDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeManagedFileDataAreaType_ManagedFile() {
		return (EReference)changeManagedFileDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeManagedFileType() {
		return changeManagedFileTypeEClass;
	}

	public EReference getChangeManagedFileType_DataArea() {
		return (EReference)changeManagedFileTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeTaskDataAreaType() {
		return changeTaskDataAreaTypeEClass;
	}

	public EReference getChangeTaskDataAreaType_Change() {
		return (EReference)changeTaskDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeTaskDataAreaType_Task() {
		return (EReference)changeTaskDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeTaskGroupDataAreaType() {
		return changeTaskGroupDataAreaTypeEClass;
	}

	public EReference getChangeTaskGroupDataAreaType_Change() {
		return (EReference)changeTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeTaskGroupDataAreaType_TaskGroup() {
		return (EReference)changeTaskGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeTaskGroupType() {
		return changeTaskGroupTypeEClass;
	}

	public EReference getChangeTaskGroupType_DataArea() {
		return (EReference)changeTaskGroupTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeTaskType() {
		return changeTaskTypeEClass;
	}

	public EReference getChangeTaskType_DataArea() {
		return (EReference)changeTaskTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeWorkspaceDataAreaType() {
		return changeWorkspaceDataAreaTypeEClass;
	}

	public EReference getChangeWorkspaceDataAreaType_Change() {
		return (EReference)changeWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeWorkspaceDataAreaType_Workspace() {
		return (EReference)changeWorkspaceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeWorkspaceType() {
		return changeWorkspaceTypeEClass;
	}

	public EReference getChangeWorkspaceType_DataArea() {
		return (EReference)changeWorkspaceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getContentVersionExternalIdentifierType() {
		return contentVersionExternalIdentifierTypeEClass;
	}

	public EAttribute getContentVersionExternalIdentifierType_ObjectType() {
		return (EAttribute)contentVersionExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getContentVersionExternalIdentifierType_ObjectId() {
		return (EAttribute)contentVersionExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getContentVersionExternalIdentifierType_StoreIdentifier() {
		return (EReference)contentVersionExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getContentVersionExternalIdentifierType_VersionNumber() {
		return (EAttribute)contentVersionExternalIdentifierTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getContentVersionIdentifierType() {
		return contentVersionIdentifierTypeEClass;
	}

	public EAttribute getContentVersionIdentifierType_UniqueID() {
		return (EAttribute)contentVersionIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getContentVersionIdentifierType_ExternalIdentifier() {
		return (EReference)contentVersionIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getContentVersionType() {
		return contentVersionTypeEClass;
	}

	public EReference getContentVersionType_ContentVersionIdentifier() {
		return (EReference)contentVersionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getContentVersionType_VersionName() {
		return (EAttribute)contentVersionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getContentVersionType_Comment() {
		return (EAttribute)contentVersionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getContentVersionType_User() {
		return (EReference)contentVersionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getContentVersionType_ActiveInProductionServer() {
		return (EAttribute)contentVersionTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getContentVersionType_ActiveInCurrentSession() {
		return (EAttribute)contentVersionTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getContentVersionType_CreateTime() {
		return (EAttribute)contentVersionTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getContentVersionType_UserData() {
		return (EReference)contentVersionTypeEClass.getEStructuralFeatures().get(7);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_AcknowledgeAttachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_AcknowledgeContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_AcknowledgeFileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_AcknowledgeManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_AcknowledgeManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_AcknowledgeTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_AcknowledgeTaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_AcknowledgeWorkspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocumentRoot_Attachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDocumentRoot_AttachmentBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_ChangeAttachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_ChangeContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_ChangeFileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_ChangeManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EReference getDocumentRoot_ChangeManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	public EReference getDocumentRoot_ChangeTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EReference getDocumentRoot_ChangeTaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EReference getDocumentRoot_ChangeWorkspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EReference getDocumentRoot_ContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getDocumentRoot_ContentVersionBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(22);
	}

	public EReference getDocumentRoot_FileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getDocumentRoot_FileUploadJobBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(24);
	}

	public EReference getDocumentRoot_FileUploadJobIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	public EReference getDocumentRoot_GetAttachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(26);
	}

	public EReference getDocumentRoot_GetContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	public EReference getDocumentRoot_GetFileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	public EReference getDocumentRoot_GetManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
	}

	public EReference getDocumentRoot_GetManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	public EReference getDocumentRoot_GetTask() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	public EReference getDocumentRoot_GetTaskGroup() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	public EReference getDocumentRoot_GetWorkspace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	public EReference getDocumentRoot_JobProcess() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	public EReference getDocumentRoot_ManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	public EAttribute getDocumentRoot_ManagedDirectoryBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(36);
	}

	public EReference getDocumentRoot_ManagedFile() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getDocumentRoot_ManagedFileBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(38);
	}

	public EReference getDocumentRoot_ProcessAttachment() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(39);
	}

	public EReference getDocumentRoot_ProcessContentVersion() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	public EReference getDocumentRoot_ProcessFileUploadJob() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
	}

	public EReference getDocumentRoot_ProcessManagedDirectory() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	/**
	 * The XML names of the classes and features: each class an element-only complex type of its own
	 * name, each feature an element named as the feature with a capital, in the package's namespace
	 * (the OAGIS verbs and areas in the OAGIS namespace).
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(taskMemberTypeEClass, source, new String[] {"name", "TaskMemberType", "kind", "elementOnly"});
		addAnnotation(getTaskMemberType_Member(), source, new String[] {"kind", "element", "name", "Member", "namespace", "##targetNamespace"});
		addAnnotation(getTaskMemberType_LogonID(), source, new String[] {"kind", "element", "name", "LogonID", "namespace", "##targetNamespace"});
		addAnnotation(getTaskMemberType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskTypeEClass, source, new String[] {"name", "TaskType", "kind", "elementOnly"});
		addAnnotation(getTaskType_TaskIdentifier(), source, new String[] {"kind", "element", "name", "TaskIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_TaskDescription(), source, new String[] {"kind", "element", "name", "TaskDescription", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_TaskMembers(), source, new String[] {"kind", "element", "name", "TaskMembers", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_DueDate(), source, new String[] {"kind", "element", "name", "DueDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_CompletionDate(), source, new String[] {"kind", "element", "name", "CompletionDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_CommitDate(), source, new String[] {"kind", "element", "name", "CommitDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_PromotionDate(), source, new String[] {"kind", "element", "name", "PromotionDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_ApprovalDate(), source, new String[] {"kind", "element", "name", "ApprovalDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getTaskType_Usage(), source, new String[] {"kind", "element", "name", "Usage", "namespace", "##targetNamespace"});
		addAnnotation(uploadFileTypeEClass, source, new String[] {"name", "UploadFileType", "kind", "elementOnly"});
		addAnnotation(getUploadFileType_FileInfo(), source, new String[] {"kind", "element", "name", "FileInfo", "namespace", "##targetNamespace"});
		addAnnotation(getUploadFileType_UserName(), source, new String[] {"kind", "element", "name", "UserName", "namespace", "##targetNamespace"});
		addAnnotation(getUploadFileType_ObjectId(), source, new String[] {"kind", "element", "name", "ObjectId", "namespace", "##targetNamespace"});
		addAnnotation(getUploadFileType_Properties(), source, new String[] {"kind", "element", "name", "Properties", "namespace", "##targetNamespace"});
		addAnnotation(getUploadFileType_UploadTime(), source, new String[] {"kind", "element", "name", "UploadTime", "namespace", "##targetNamespace"});
		addAnnotation(workspaceTypeEClass, source, new String[] {"name", "WorkspaceType", "kind", "elementOnly"});
		addAnnotation(getWorkspaceType_WorkspaceIdentifier(), source, new String[] {"kind", "element", "name", "WorkspaceIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceType_EmergencyUse(), source, new String[] {"kind", "element", "name", "EmergencyUse", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceType_Persistent(), source, new String[] {"kind", "element", "name", "Persistent", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeAttachmentDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeAttachmentDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeAttachmentDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeAttachmentDataAreaType_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeAttachmentTypeEClass, source, new String[] {"name", "AcknowledgeAttachmentType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeAttachmentType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeContentVersionDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeContentVersionDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeContentVersionDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeContentVersionDataAreaType_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeContentVersionTypeEClass, source, new String[] {"name", "AcknowledgeContentVersionType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeContentVersionType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeFileUploadJobDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeFileUploadJobDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeFileUploadJobDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeFileUploadJobDataAreaType_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeFileUploadJobTypeEClass, source, new String[] {"name", "AcknowledgeFileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeFileUploadJobType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeManagedDirectoryDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeManagedDirectoryDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeManagedDirectoryDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeManagedDirectoryDataAreaType_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeManagedDirectoryTypeEClass, source, new String[] {"name", "AcknowledgeManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeManagedDirectoryType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeManagedFileDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeManagedFileDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeManagedFileDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeManagedFileDataAreaType_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeManagedFileTypeEClass, source, new String[] {"name", "AcknowledgeManagedFileType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeManagedFileType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeTaskDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeTaskDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeTaskDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeTaskDataAreaType_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeTaskGroupDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeTaskGroupDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeTaskGroupDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeTaskGroupDataAreaType_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeTaskGroupTypeEClass, source, new String[] {"name", "AcknowledgeTaskGroupType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeTaskGroupType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeTaskTypeEClass, source, new String[] {"name", "AcknowledgeTaskType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeTaskType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeWorkspaceDataAreaTypeEClass, source, new String[] {"name", "AcknowledgeWorkspaceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeWorkspaceDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgeWorkspaceDataAreaType_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgeWorkspaceTypeEClass, source, new String[] {"name", "AcknowledgeWorkspaceType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgeWorkspaceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(attachmentTypeEClass, source, new String[] {"name", "AttachmentType", "kind", "elementOnly"});
		addAnnotation(getAttachmentType_AttachmentIdentifier(), source, new String[] {"kind", "element", "name", "AttachmentIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getAttachmentType_AttachmentAsset(), source, new String[] {"kind", "element", "name", "AttachmentAsset", "namespace", "##targetNamespace"});
		addAnnotation(getAttachmentType_AttachmentDescription(), source, new String[] {"kind", "element", "name", "AttachmentDescription", "namespace", "##targetNamespace"});
		addAnnotation(getAttachmentType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(changeAttachmentDataAreaTypeEClass, source, new String[] {"name", "ChangeAttachmentDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeAttachmentDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeAttachmentDataAreaType_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(changeAttachmentTypeEClass, source, new String[] {"name", "ChangeAttachmentType", "kind", "elementOnly"});
		addAnnotation(getChangeAttachmentType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeContentVersionDataAreaTypeEClass, source, new String[] {"name", "ChangeContentVersionDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeContentVersionDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeContentVersionDataAreaType_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(changeContentVersionTypeEClass, source, new String[] {"name", "ChangeContentVersionType", "kind", "elementOnly"});
		addAnnotation(getChangeContentVersionType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeFileUploadJobDataAreaTypeEClass, source, new String[] {"name", "ChangeFileUploadJobDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeFileUploadJobDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeFileUploadJobDataAreaType_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(changeFileUploadJobTypeEClass, source, new String[] {"name", "ChangeFileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getChangeFileUploadJobType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeHistoryExtendedDataListTypeEClass, source, new String[] {"name", "ChangeHistoryExtendedDataListType", "kind", "elementOnly"});
		addAnnotation(getChangeHistoryExtendedDataListType_ChangeHistoryExtendedData(), source, new String[] {"kind", "element", "name", "ChangeHistoryExtendedData", "namespace", "##targetNamespace"});
		addAnnotation(changeHistoryExtendedDataTypeEClass, source, new String[] {"name", "ChangeHistoryExtendedDataType", "kind", "elementOnly"});
		addAnnotation(getChangeHistoryExtendedDataType_UniqueId(), source, new String[] {"kind", "element", "name", "UniqueId", "namespace", "##targetNamespace"});
		addAnnotation(getChangeHistoryExtendedDataType_ExtendedAttributeName(), source, new String[] {"kind", "element", "name", "ExtendedAttributeName", "namespace", "##targetNamespace"});
		addAnnotation(getChangeHistoryExtendedDataType_ExtendedAttributeValue(), source, new String[] {"kind", "element", "name", "ExtendedAttributeValue", "namespace", "##targetNamespace"});
		addAnnotation(changeHistoryExternalIdentifierTypeEClass, source, new String[] {"name", "ChangeHistoryExternalIdentifierType", "kind", "elementOnly"});
		addAnnotation(getChangeHistoryExternalIdentifierType_PrimaryObjectUniqueId(), source, new String[] {"kind", "element", "name", "PrimaryObjectUniqueId", "namespace", "##targetNamespace"});
		addAnnotation(getChangeHistoryExternalIdentifierType_PrimaryObjectType(), source, new String[] {"kind", "element", "name", "PrimaryObjectType", "namespace", "##targetNamespace"});
		addAnnotation(getChangeHistoryExternalIdentifierType_TaskGroupExternalIdentifier(), source, new String[] {"kind", "element", "name", "TaskGroupExternalIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getChangeHistoryExternalIdentifierType_WorkspaceIdentifier(), source, new String[] {"kind", "element", "name", "WorkspaceIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getChangeHistoryExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(changeManagedDirectoryDataAreaTypeEClass, source, new String[] {"name", "ChangeManagedDirectoryDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeManagedDirectoryDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeManagedDirectoryDataAreaType_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(changeManagedDirectoryTypeEClass, source, new String[] {"name", "ChangeManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getChangeManagedDirectoryType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeManagedFileDataAreaTypeEClass, source, new String[] {"name", "ChangeManagedFileDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeManagedFileDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeManagedFileDataAreaType_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(changeManagedFileTypeEClass, source, new String[] {"name", "ChangeManagedFileType", "kind", "elementOnly"});
		addAnnotation(getChangeManagedFileType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeTaskDataAreaTypeEClass, source, new String[] {"name", "ChangeTaskDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeTaskDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeTaskDataAreaType_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(changeTaskGroupDataAreaTypeEClass, source, new String[] {"name", "ChangeTaskGroupDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeTaskGroupDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeTaskGroupDataAreaType_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(changeTaskGroupTypeEClass, source, new String[] {"name", "ChangeTaskGroupType", "kind", "elementOnly"});
		addAnnotation(getChangeTaskGroupType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeTaskTypeEClass, source, new String[] {"name", "ChangeTaskType", "kind", "elementOnly"});
		addAnnotation(getChangeTaskType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changeWorkspaceDataAreaTypeEClass, source, new String[] {"name", "ChangeWorkspaceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangeWorkspaceDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangeWorkspaceDataAreaType_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(changeWorkspaceTypeEClass, source, new String[] {"name", "ChangeWorkspaceType", "kind", "elementOnly"});
		addAnnotation(getChangeWorkspaceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(contentVersionExternalIdentifierTypeEClass, source, new String[] {"name", "ContentVersionExternalIdentifierType", "kind", "elementOnly"});
		addAnnotation(getContentVersionExternalIdentifierType_ObjectType(), source, new String[] {"kind", "element", "name", "ObjectType", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionExternalIdentifierType_ObjectId(), source, new String[] {"kind", "element", "name", "ObjectId", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionExternalIdentifierType_VersionNumber(), source, new String[] {"kind", "element", "name", "VersionNumber", "namespace", "##targetNamespace"});
		addAnnotation(contentVersionIdentifierTypeEClass, source, new String[] {"name", "ContentVersionIdentifierType", "kind", "elementOnly"});
		addAnnotation(getContentVersionIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(contentVersionTypeEClass, source, new String[] {"name", "ContentVersionType", "kind", "elementOnly"});
		addAnnotation(getContentVersionType_ContentVersionIdentifier(), source, new String[] {"kind", "element", "name", "ContentVersionIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_VersionName(), source, new String[] {"kind", "element", "name", "VersionName", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_Comment(), source, new String[] {"kind", "element", "name", "Comment", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_User(), source, new String[] {"kind", "element", "name", "User", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_ActiveInProductionServer(), source, new String[] {"kind", "element", "name", "ActiveInProductionServer", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_ActiveInCurrentSession(), source, new String[] {"kind", "element", "name", "ActiveInCurrentSession", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_CreateTime(), source, new String[] {"kind", "element", "name", "CreateTime", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_AcknowledgeAttachment(), source, new String[] {"kind", "element", "name", "AcknowledgeAttachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeContentVersion(), source, new String[] {"kind", "element", "name", "AcknowledgeContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeFileUploadJob(), source, new String[] {"kind", "element", "name", "AcknowledgeFileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeManagedDirectory(), source, new String[] {"kind", "element", "name", "AcknowledgeManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeManagedFile(), source, new String[] {"kind", "element", "name", "AcknowledgeManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeTask(), source, new String[] {"kind", "element", "name", "AcknowledgeTask", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeTaskGroup(), source, new String[] {"kind", "element", "name", "AcknowledgeTaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgeWorkspace(), source, new String[] {"kind", "element", "name", "AcknowledgeWorkspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AttachmentBODVersion(), source, new String[] {"kind", "attribute", "name", "attachmentBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeAttachment(), source, new String[] {"kind", "element", "name", "ChangeAttachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeContentVersion(), source, new String[] {"kind", "element", "name", "ChangeContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeFileUploadJob(), source, new String[] {"kind", "element", "name", "ChangeFileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeManagedDirectory(), source, new String[] {"kind", "element", "name", "ChangeManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeManagedFile(), source, new String[] {"kind", "element", "name", "ChangeManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeTask(), source, new String[] {"kind", "element", "name", "ChangeTask", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeTaskGroup(), source, new String[] {"kind", "element", "name", "ChangeTaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangeWorkspace(), source, new String[] {"kind", "element", "name", "ChangeWorkspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ContentVersionBODVersion(), source, new String[] {"kind", "attribute", "name", "contentVersionBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_FileUploadJobBODVersion(), source, new String[] {"kind", "attribute", "name", "fileUploadJobBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_FileUploadJobIdentifier(), source, new String[] {"kind", "element", "name", "FileUploadJobIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetAttachment(), source, new String[] {"kind", "element", "name", "GetAttachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetContentVersion(), source, new String[] {"kind", "element", "name", "GetContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetFileUploadJob(), source, new String[] {"kind", "element", "name", "GetFileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetManagedDirectory(), source, new String[] {"kind", "element", "name", "GetManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetManagedFile(), source, new String[] {"kind", "element", "name", "GetManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetTask(), source, new String[] {"kind", "element", "name", "GetTask", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetTaskGroup(), source, new String[] {"kind", "element", "name", "GetTaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetWorkspace(), source, new String[] {"kind", "element", "name", "GetWorkspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_JobProcess(), source, new String[] {"kind", "element", "name", "JobProcess", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ManagedDirectoryBODVersion(), source, new String[] {"kind", "attribute", "name", "managedDirectoryBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ManagedFileBODVersion(), source, new String[] {"kind", "attribute", "name", "managedFileBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessAttachment(), source, new String[] {"kind", "element", "name", "ProcessAttachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessContentVersion(), source, new String[] {"kind", "element", "name", "ProcessContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessFileUploadJob(), source, new String[] {"kind", "element", "name", "ProcessFileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessManagedDirectory(), source, new String[] {"kind", "element", "name", "ProcessManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessManagedFile(), source, new String[] {"kind", "element", "name", "ProcessManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessTask(), source, new String[] {"kind", "element", "name", "ProcessTask", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessTaskGroup(), source, new String[] {"kind", "element", "name", "ProcessTaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessWorkspace(), source, new String[] {"kind", "element", "name", "ProcessWorkspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondAttachment(), source, new String[] {"kind", "element", "name", "RespondAttachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondContentVersion(), source, new String[] {"kind", "element", "name", "RespondContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondFileUploadJob(), source, new String[] {"kind", "element", "name", "RespondFileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondManagedDirectory(), source, new String[] {"kind", "element", "name", "RespondManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondManagedFile(), source, new String[] {"kind", "element", "name", "RespondManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondTask(), source, new String[] {"kind", "element", "name", "RespondTask", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondTaskGroup(), source, new String[] {"kind", "element", "name", "RespondTaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondWorkspace(), source, new String[] {"kind", "element", "name", "RespondWorkspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowAttachment(), source, new String[] {"kind", "element", "name", "ShowAttachment", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowContentVersion(), source, new String[] {"kind", "element", "name", "ShowContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowFileUploadJob(), source, new String[] {"kind", "element", "name", "ShowFileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowManagedDirectory(), source, new String[] {"kind", "element", "name", "ShowManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowManagedFile(), source, new String[] {"kind", "element", "name", "ShowManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowTask(), source, new String[] {"kind", "element", "name", "ShowTask", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowTaskGroup(), source, new String[] {"kind", "element", "name", "ShowTaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowWorkspace(), source, new String[] {"kind", "element", "name", "ShowWorkspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskBODVersion(), source, new String[] {"kind", "attribute", "name", "taskBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskDescription(), source, new String[] {"kind", "element", "name", "TaskDescription", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroupApprover(), source, new String[] {"kind", "element", "name", "TaskGroupApprover", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroupApprovers(), source, new String[] {"kind", "element", "name", "TaskGroupApprovers", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroupBODVersion(), source, new String[] {"kind", "attribute", "name", "taskGroupBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroupChangeHistories(), source, new String[] {"kind", "element", "name", "TaskGroupChangeHistories", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroupComments(), source, new String[] {"kind", "element", "name", "TaskGroupComments", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskGroupDescription(), source, new String[] {"kind", "element", "name", "TaskGroupDescription", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskMember(), source, new String[] {"kind", "element", "name", "TaskMember", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_TaskMembers(), source, new String[] {"kind", "element", "name", "TaskMembers", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_WorkspaceBODVersion(), source, new String[] {"kind", "attribute", "name", "workspaceBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(fileInfoTypeEClass, source, new String[] {"name", "FileInfoType", "kind", "elementOnly"});
		addAnnotation(getFileInfoType_FilePath(), source, new String[] {"kind", "element", "name", "FilePath", "namespace", "##targetNamespace"});
		addAnnotation(getFileInfoType_FileName(), source, new String[] {"kind", "element", "name", "FileName", "namespace", "##targetNamespace"});
		addAnnotation(getFileInfoType_FileSize(), source, new String[] {"kind", "element", "name", "FileSize", "namespace", "##targetNamespace"});
		addAnnotation(getFileInfoType_FileEncoding(), source, new String[] {"kind", "element", "name", "FileEncoding", "namespace", "##targetNamespace"});
		addAnnotation(getFileInfoType_FileContent(), source, new String[] {"kind", "element", "name", "FileContent", "namespace", "##targetNamespace"});
		addAnnotation(fileUploadJobIdentifierTypeEClass, source, new String[] {"name", "FileUploadJobIdentifierType", "kind", "elementOnly"});
		addAnnotation(getFileUploadJobIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(fileUploadJobTypeEClass, source, new String[] {"name", "FileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getFileUploadJobType_FileUploadJobIdentifier(), source, new String[] {"kind", "element", "name", "FileUploadJobIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobType_UploadFile(), source, new String[] {"kind", "element", "name", "UploadFile", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobType_ProcessFile(), source, new String[] {"kind", "element", "name", "ProcessFile", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobType_UploadType(), source, new String[] {"kind", "element", "name", "UploadType", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getAttachmentDataAreaTypeEClass, source, new String[] {"name", "GetAttachmentDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetAttachmentDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetAttachmentDataAreaType_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(getAttachmentTypeEClass, source, new String[] {"name", "GetAttachmentType", "kind", "elementOnly"});
		addAnnotation(getGetAttachmentType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionDataAreaTypeEClass, source, new String[] {"name", "GetContentVersionDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetContentVersionDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetContentVersionDataAreaType_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(getContentVersionTypeEClass, source, new String[] {"name", "GetContentVersionType", "kind", "elementOnly"});
		addAnnotation(getGetContentVersionType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobDataAreaTypeEClass, source, new String[] {"name", "GetFileUploadJobDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetFileUploadJobDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetFileUploadJobDataAreaType_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(getFileUploadJobTypeEClass, source, new String[] {"name", "GetFileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getGetFileUploadJobType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getManagedDirectoryDataAreaTypeEClass, source, new String[] {"name", "GetManagedDirectoryDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetManagedDirectoryDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetManagedDirectoryDataAreaType_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(getManagedDirectoryTypeEClass, source, new String[] {"name", "GetManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getGetManagedDirectoryType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getManagedFileDataAreaTypeEClass, source, new String[] {"name", "GetManagedFileDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetManagedFileDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetManagedFileDataAreaType_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(getManagedFileTypeEClass, source, new String[] {"name", "GetManagedFileType", "kind", "elementOnly"});
		addAnnotation(getGetManagedFileType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getTaskDataAreaTypeEClass, source, new String[] {"name", "GetTaskDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetTaskDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetTaskDataAreaType_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupDataAreaTypeEClass, source, new String[] {"name", "GetTaskGroupDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetTaskGroupDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetTaskGroupDataAreaType_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupTypeEClass, source, new String[] {"name", "GetTaskGroupType", "kind", "elementOnly"});
		addAnnotation(getGetTaskGroupType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getTaskTypeEClass, source, new String[] {"name", "GetTaskType", "kind", "elementOnly"});
		addAnnotation(getGetTaskType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceDataAreaTypeEClass, source, new String[] {"name", "GetWorkspaceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetWorkspaceDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetWorkspaceDataAreaType_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(getWorkspaceTypeEClass, source, new String[] {"name", "GetWorkspaceType", "kind", "elementOnly"});
		addAnnotation(getGetWorkspaceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(jobProcessTypeEClass, source, new String[] {"name", "JobProcessType", "kind", "elementOnly"});
		addAnnotation(getJobProcessType_UniqueId(), source, new String[] {"kind", "element", "name", "UniqueId", "namespace", "##targetNamespace"});
		addAnnotation(getJobProcessType_UserName(), source, new String[] {"kind", "element", "name", "UserName", "namespace", "##targetNamespace"});
		addAnnotation(getJobProcessType_Properties(), source, new String[] {"kind", "element", "name", "Properties", "namespace", "##targetNamespace"});
		addAnnotation(getJobProcessType_StartTime(), source, new String[] {"kind", "element", "name", "StartTime", "namespace", "##targetNamespace"});
		addAnnotation(getJobProcessType_EndTime(), source, new String[] {"kind", "element", "name", "EndTime", "namespace", "##targetNamespace"});
		addAnnotation(getJobProcessType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(getJobProcessType_ProcessInfo(), source, new String[] {"kind", "element", "name", "ProcessInfo", "namespace", "##targetNamespace"});
		addAnnotation(managedDirectoryTypeEClass, source, new String[] {"name", "ManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getManagedDirectoryType_ManagedDirectoryIdentifier(), source, new String[] {"kind", "element", "name", "ManagedDirectoryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getManagedDirectoryType_DisplayName(), source, new String[] {"kind", "element", "name", "DisplayName", "namespace", "##targetNamespace"});
		addAnnotation(getManagedDirectoryType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(managedFileTypeEClass, source, new String[] {"name", "ManagedFileType", "kind", "elementOnly"});
		addAnnotation(getManagedFileType_ManagedFileIdentifier(), source, new String[] {"kind", "element", "name", "ManagedFileIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getManagedFileType_ManagedDirectoryIdentifier(), source, new String[] {"kind", "element", "name", "ManagedDirectoryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getManagedFileType_FileSize(), source, new String[] {"kind", "element", "name", "FileSize", "namespace", "##targetNamespace"});
		addAnnotation(getManagedFileType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getManagedFileType_Associated(), source, new String[] {"kind", "element", "name", "Associated", "namespace", "##targetNamespace"});
		addAnnotation(processAttachmentDataAreaTypeEClass, source, new String[] {"name", "ProcessAttachmentDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessAttachmentDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessAttachmentDataAreaType_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(processAttachmentTypeEClass, source, new String[] {"name", "ProcessAttachmentType", "kind", "elementOnly"});
		addAnnotation(getProcessAttachmentType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processContentVersionDataAreaTypeEClass, source, new String[] {"name", "ProcessContentVersionDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessContentVersionDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessContentVersionDataAreaType_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(processContentVersionTypeEClass, source, new String[] {"name", "ProcessContentVersionType", "kind", "elementOnly"});
		addAnnotation(getProcessContentVersionType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processFileUploadJobDataAreaTypeEClass, source, new String[] {"name", "ProcessFileUploadJobDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessFileUploadJobDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessFileUploadJobDataAreaType_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(processFileUploadJobTypeEClass, source, new String[] {"name", "ProcessFileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getProcessFileUploadJobType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processManagedDirectoryDataAreaTypeEClass, source, new String[] {"name", "ProcessManagedDirectoryDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessManagedDirectoryDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessManagedDirectoryDataAreaType_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(processManagedDirectoryTypeEClass, source, new String[] {"name", "ProcessManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getProcessManagedDirectoryType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processManagedFileDataAreaTypeEClass, source, new String[] {"name", "ProcessManagedFileDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessManagedFileDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessManagedFileDataAreaType_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(processManagedFileTypeEClass, source, new String[] {"name", "ProcessManagedFileType", "kind", "elementOnly"});
		addAnnotation(getProcessManagedFileType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processTaskDataAreaTypeEClass, source, new String[] {"name", "ProcessTaskDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessTaskDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessTaskDataAreaType_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(processTaskGroupDataAreaTypeEClass, source, new String[] {"name", "ProcessTaskGroupDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessTaskGroupDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessTaskGroupDataAreaType_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(processTaskGroupTypeEClass, source, new String[] {"name", "ProcessTaskGroupType", "kind", "elementOnly"});
		addAnnotation(getProcessTaskGroupType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processTaskTypeEClass, source, new String[] {"name", "ProcessTaskType", "kind", "elementOnly"});
		addAnnotation(getProcessTaskType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processWorkspaceDataAreaTypeEClass, source, new String[] {"name", "ProcessWorkspaceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessWorkspaceDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessWorkspaceDataAreaType_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(processWorkspaceTypeEClass, source, new String[] {"name", "ProcessWorkspaceType", "kind", "elementOnly"});
		addAnnotation(getProcessWorkspaceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondAttachmentDataAreaTypeEClass, source, new String[] {"name", "RespondAttachmentDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondAttachmentDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondAttachmentDataAreaType_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(respondAttachmentTypeEClass, source, new String[] {"name", "RespondAttachmentType", "kind", "elementOnly"});
		addAnnotation(getRespondAttachmentType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondContentVersionDataAreaTypeEClass, source, new String[] {"name", "RespondContentVersionDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondContentVersionDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondContentVersionDataAreaType_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(respondContentVersionTypeEClass, source, new String[] {"name", "RespondContentVersionType", "kind", "elementOnly"});
		addAnnotation(getRespondContentVersionType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondFileUploadJobDataAreaTypeEClass, source, new String[] {"name", "RespondFileUploadJobDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondFileUploadJobDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondFileUploadJobDataAreaType_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(respondFileUploadJobTypeEClass, source, new String[] {"name", "RespondFileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getRespondFileUploadJobType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondManagedDirectoryDataAreaTypeEClass, source, new String[] {"name", "RespondManagedDirectoryDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondManagedDirectoryDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondManagedDirectoryDataAreaType_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(respondManagedDirectoryTypeEClass, source, new String[] {"name", "RespondManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getRespondManagedDirectoryType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondManagedFileDataAreaTypeEClass, source, new String[] {"name", "RespondManagedFileDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondManagedFileDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondManagedFileDataAreaType_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(respondManagedFileTypeEClass, source, new String[] {"name", "RespondManagedFileType", "kind", "elementOnly"});
		addAnnotation(getRespondManagedFileType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondTaskDataAreaTypeEClass, source, new String[] {"name", "RespondTaskDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondTaskDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondTaskDataAreaType_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(respondTaskGroupDataAreaTypeEClass, source, new String[] {"name", "RespondTaskGroupDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondTaskGroupDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondTaskGroupDataAreaType_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(respondTaskGroupTypeEClass, source, new String[] {"name", "RespondTaskGroupType", "kind", "elementOnly"});
		addAnnotation(getRespondTaskGroupType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondTaskTypeEClass, source, new String[] {"name", "RespondTaskType", "kind", "elementOnly"});
		addAnnotation(getRespondTaskType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondWorkspaceDataAreaTypeEClass, source, new String[] {"name", "RespondWorkspaceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondWorkspaceDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondWorkspaceDataAreaType_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(respondWorkspaceTypeEClass, source, new String[] {"name", "RespondWorkspaceType", "kind", "elementOnly"});
		addAnnotation(getRespondWorkspaceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showAttachmentDataAreaTypeEClass, source, new String[] {"name", "ShowAttachmentDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowAttachmentDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowAttachmentDataAreaType_Attachment(), source, new String[] {"kind", "element", "name", "Attachment", "namespace", "##targetNamespace"});
		addAnnotation(showAttachmentTypeEClass, source, new String[] {"name", "ShowAttachmentType", "kind", "elementOnly"});
		addAnnotation(getShowAttachmentType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showContentVersionDataAreaTypeEClass, source, new String[] {"name", "ShowContentVersionDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowContentVersionDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowContentVersionDataAreaType_ContentVersion(), source, new String[] {"kind", "element", "name", "ContentVersion", "namespace", "##targetNamespace"});
		addAnnotation(showContentVersionTypeEClass, source, new String[] {"name", "ShowContentVersionType", "kind", "elementOnly"});
		addAnnotation(getShowContentVersionType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showFileUploadJobDataAreaTypeEClass, source, new String[] {"name", "ShowFileUploadJobDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowFileUploadJobDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowFileUploadJobDataAreaType_FileUploadJob(), source, new String[] {"kind", "element", "name", "FileUploadJob", "namespace", "##targetNamespace"});
		addAnnotation(showFileUploadJobTypeEClass, source, new String[] {"name", "ShowFileUploadJobType", "kind", "elementOnly"});
		addAnnotation(getShowFileUploadJobType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showManagedDirectoryDataAreaTypeEClass, source, new String[] {"name", "ShowManagedDirectoryDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowManagedDirectoryDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowManagedDirectoryDataAreaType_ManagedDirectory(), source, new String[] {"kind", "element", "name", "ManagedDirectory", "namespace", "##targetNamespace"});
		addAnnotation(showManagedDirectoryTypeEClass, source, new String[] {"name", "ShowManagedDirectoryType", "kind", "elementOnly"});
		addAnnotation(getShowManagedDirectoryType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showManagedFileDataAreaTypeEClass, source, new String[] {"name", "ShowManagedFileDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowManagedFileDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowManagedFileDataAreaType_ManagedFile(), source, new String[] {"kind", "element", "name", "ManagedFile", "namespace", "##targetNamespace"});
		addAnnotation(showManagedFileTypeEClass, source, new String[] {"name", "ShowManagedFileType", "kind", "elementOnly"});
		addAnnotation(getShowManagedFileType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showTaskDataAreaTypeEClass, source, new String[] {"name", "ShowTaskDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowTaskDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowTaskDataAreaType_Task(), source, new String[] {"kind", "element", "name", "Task", "namespace", "##targetNamespace"});
		addAnnotation(showTaskGroupDataAreaTypeEClass, source, new String[] {"name", "ShowTaskGroupDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowTaskGroupDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowTaskGroupDataAreaType_TaskGroup(), source, new String[] {"kind", "element", "name", "TaskGroup", "namespace", "##targetNamespace"});
		addAnnotation(showTaskGroupTypeEClass, source, new String[] {"name", "ShowTaskGroupType", "kind", "elementOnly"});
		addAnnotation(getShowTaskGroupType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showTaskTypeEClass, source, new String[] {"name", "ShowTaskType", "kind", "elementOnly"});
		addAnnotation(getShowTaskType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showWorkspaceDataAreaTypeEClass, source, new String[] {"name", "ShowWorkspaceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowWorkspaceDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowWorkspaceDataAreaType_Workspace(), source, new String[] {"kind", "element", "name", "Workspace", "namespace", "##targetNamespace"});
		addAnnotation(showWorkspaceTypeEClass, source, new String[] {"name", "ShowWorkspaceType", "kind", "elementOnly"});
		addAnnotation(getShowWorkspaceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(taskDescriptionTypeEClass, source, new String[] {"name", "TaskDescriptionType", "kind", "elementOnly"});
		addAnnotation(getTaskDescriptionType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
		addAnnotation(getTaskDescriptionType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getTaskDescriptionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupApproversTypeEClass, source, new String[] {"name", "TaskGroupApproversType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupApproversType_TaskGroupApprover(), source, new String[] {"kind", "element", "name", "TaskGroupApprover", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupApproversType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupApproverTypeEClass, source, new String[] {"name", "TaskGroupApproverType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupApproverType_Approver(), source, new String[] {"kind", "element", "name", "Approver", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupApproverType_LogonID(), source, new String[] {"kind", "element", "name", "LogonID", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupApproverType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupChangeHistoriesTypeEClass, source, new String[] {"name", "TaskGroupChangeHistoriesType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupChangeHistoriesType_TaskGroupChangeHistory(), source, new String[] {"kind", "element", "name", "TaskGroupChangeHistory", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoriesType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupChangeHistoryTypeEClass, source, new String[] {"name", "TaskGroupChangeHistoryType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupChangeHistoryType_HistoryUniqueId(), source, new String[] {"kind", "element", "name", "HistoryUniqueId", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_ChangeHistoryExternalIdentifier(), source, new String[] {"kind", "element", "name", "ChangeHistoryExternalIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_TaskDescriptionType(), source, new String[] {"kind", "element", "name", "TaskDescriptionType", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_ChangedBy(), source, new String[] {"kind", "element", "name", "ChangedBy", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_ChangedTime(), source, new String[] {"kind", "element", "name", "ChangedTime", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_ObjectCode(), source, new String[] {"kind", "element", "name", "ObjectCode", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_Action(), source, new String[] {"kind", "element", "name", "Action", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_Source(), source, new String[] {"kind", "element", "name", "Source", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_ChangeHistoryExtendedDataList(), source, new String[] {"kind", "element", "name", "ChangeHistoryExtendedDataList", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupChangeHistoryType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupCommentsPostedByTypeEClass, source, new String[] {"name", "TaskGroupCommentsPostedByType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupCommentsPostedByType_PersonIdentifier(), source, new String[] {"kind", "element", "name", "PersonIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentsPostedByType_LogonID(), source, new String[] {"kind", "element", "name", "LogonID", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentsPostedByType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupCommentsTypeEClass, source, new String[] {"name", "TaskGroupCommentsType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupCommentsType_TaskGroupComment(), source, new String[] {"kind", "element", "name", "TaskGroupComment", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentsType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupCommentTypeEClass, source, new String[] {"name", "TaskGroupCommentType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupCommentType_Comment(), source, new String[] {"kind", "element", "name", "Comment", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentType_PostedBy(), source, new String[] {"kind", "element", "name", "PostedBy", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentType_PostDate(), source, new String[] {"kind", "element", "name", "PostDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupCommentType_Language(), source, new String[] {"kind", "element", "name", "Language", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupDescriptionTypeEClass, source, new String[] {"name", "TaskGroupDescriptionType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupDescriptionType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupDescriptionType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupDescriptionType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(taskGroupTypeEClass, source, new String[] {"name", "TaskGroupType", "kind", "elementOnly"});
		addAnnotation(getTaskGroupType_TaskGroupIdentifier(), source, new String[] {"kind", "element", "name", "TaskGroupIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_TaskGroupDescription(), source, new String[] {"kind", "element", "name", "TaskGroupDescription", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_TaskGroupComments(), source, new String[] {"kind", "element", "name", "TaskGroupComments", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_TaskGroupChangeHistories(), source, new String[] {"kind", "element", "name", "TaskGroupChangeHistories", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_TaskGroupApprovers(), source, new String[] {"kind", "element", "name", "TaskGroupApprovers", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_ApprovalDate(), source, new String[] {"kind", "element", "name", "ApprovalDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_DueDate(), source, new String[] {"kind", "element", "name", "DueDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_CommitDate(), source, new String[] {"kind", "element", "name", "CommitDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_PromotionDate(), source, new String[] {"kind", "element", "name", "PromotionDate", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_QuickPublish(), source, new String[] {"kind", "element", "name", "QuickPublish", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_Recurring(), source, new String[] {"kind", "element", "name", "Recurring", "namespace", "##targetNamespace"});
		addAnnotation(getTaskGroupType_Status(), source, new String[] {"kind", "element", "name", "Status", "namespace", "##targetNamespace"});
		addAnnotation(taskMembersTypeEClass, source, new String[] {"name", "TaskMembersType", "kind", "elementOnly"});
		addAnnotation(getTaskMembersType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getTaskMembersType_TaskMember(), source, new String[] {"kind", "element", "name", "TaskMember", "namespace", "##targetNamespace"});
		addAnnotation(actionTypeEEnum, source, new String[] {"name", "ActionType"});
		addAnnotation(processStatusEnumerationTypeEEnum, source, new String[] {"name", "ProcessStatusEnumerationType"});
		addAnnotation(workspaceStatusEnumerationTypeEEnum, source, new String[] {"name", "WorkspaceStatusEnumerationType"});
		addAnnotation(actionTypeObjectEDataType, source, new String[] {"name", "ActionType:Object", "baseType", "ActionType"});
		addAnnotation(processStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "ProcessStatusEnumerationType:Object", "baseType", "ProcessStatusEnumerationType"});
		addAnnotation(workspaceStatusEnumerationTypeObjectEDataType, source, new String[] {"name", "WorkspaceStatusEnumerationType:Object", "baseType", "WorkspaceStatusEnumerationType"});
		addAnnotation(workspaceStatusTypeEDataType, source, new String[] {"name", "WorkspaceStatusType"});
	}

}
