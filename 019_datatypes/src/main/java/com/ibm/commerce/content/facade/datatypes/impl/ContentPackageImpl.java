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

public class ContentPackageImpl extends EPackageImpl implements ContentPackage {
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
}
