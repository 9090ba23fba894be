package com.ibm.commerce.content.facade.datatypes.impl;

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
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ContentPackageImpl extends EPackageImpl implements ContentPackage
{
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

} //ContentPackageImpl
