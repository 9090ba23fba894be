package com.ibm.commerce.content.facade.datatypes.impl;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ContentPackageImpl extends EPackageImpl implements ContentPackage {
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
}
