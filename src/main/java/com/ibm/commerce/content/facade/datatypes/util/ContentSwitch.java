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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->

 */
public class ContentSwitch {

	/**
	 * The cached model package
	 */
	protected static ContentPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * 
	 */
	public ContentSwitch() {
		// The package is cached in a static field shared by every switch instance. Instances built
		// at the same time all write the same eINSTANCE object, so losing a race leaves the same
		// value in place.
		if (modelPackage == null) {
			modelPackage = ContentPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a
	 *         <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		// A null argument fails here with a NullPointerException, because eClass() is called
		// before any case is tried.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a
	 *         <code>caseXXX</code> call.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// The identity test works because ContentPackage.eINSTANCE is a single shared object. Only
		// classes owned directly by this package are dispatched by classifier ID. Classes from any
		// other package, including subclasses defined elsewhere, go up the hierarchy instead.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed, so for a class with several supertypes, later
			// branches are never tried. An empty supertype list ends the walk at defaultCase. Each
			// recursive step moves one level up, so the walk stops at the root of the hierarchy.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a
	 *         <code>caseXXX</code> call.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// cases are the classifier IDs of the content package's classes
		switch (classifierID) {
		// Each case number must equal the classifier ID that ContentPackage gives the class named
		// in the cast. If the IDs and the cases get out of step, the cast throws
		// ClassCastException, or the object is handed to the wrong case method.
		case 0: {
			AcknowledgeAttachmentDataAreaType acknowledgeAttachmentDataAreaType = (AcknowledgeAttachmentDataAreaType) theEObject;
			Object result = caseAcknowledgeAttachmentDataAreaType(acknowledgeAttachmentDataAreaType);
			// A null result from the specific case falls straight to defaultCase. This type has no
			// other supertype case in this switch.
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// This is the pattern for types that also extend BusinessObjectDocumentType. The specific
		// case is asked first, then the supertype case, then defaultCase. The first non-null
		// result wins, so overriding caseBusinessObjectDocumentType catches all of these types at
		// once.
		case 1: {
			AcknowledgeAttachmentType acknowledgeAttachmentType = (AcknowledgeAttachmentType) theEObject;
			Object result = caseAcknowledgeAttachmentType(acknowledgeAttachmentType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeAttachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 2: {
			AcknowledgeContentVersionDataAreaType acknowledgeContentVersionDataAreaType = (AcknowledgeContentVersionDataAreaType) theEObject;
			Object result = caseAcknowledgeContentVersionDataAreaType(acknowledgeContentVersionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 3: {
			AcknowledgeContentVersionType acknowledgeContentVersionType = (AcknowledgeContentVersionType) theEObject;
			Object result = caseAcknowledgeContentVersionType(acknowledgeContentVersionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeContentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			AcknowledgeFileUploadJobDataAreaType acknowledgeFileUploadJobDataAreaType = (AcknowledgeFileUploadJobDataAreaType) theEObject;
			Object result = caseAcknowledgeFileUploadJobDataAreaType(acknowledgeFileUploadJobDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 5: {
			AcknowledgeFileUploadJobType acknowledgeFileUploadJobType = (AcknowledgeFileUploadJobType) theEObject;
			Object result = caseAcknowledgeFileUploadJobType(acknowledgeFileUploadJobType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeFileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			AcknowledgeManagedDirectoryDataAreaType acknowledgeManagedDirectoryDataAreaType = (AcknowledgeManagedDirectoryDataAreaType) theEObject;
			Object result = caseAcknowledgeManagedDirectoryDataAreaType(acknowledgeManagedDirectoryDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			AcknowledgeManagedDirectoryType acknowledgeManagedDirectoryType = (AcknowledgeManagedDirectoryType) theEObject;
			Object result = caseAcknowledgeManagedDirectoryType(acknowledgeManagedDirectoryType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeManagedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			AcknowledgeManagedFileDataAreaType acknowledgeManagedFileDataAreaType = (AcknowledgeManagedFileDataAreaType) theEObject;
			Object result = caseAcknowledgeManagedFileDataAreaType(acknowledgeManagedFileDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			AcknowledgeManagedFileType acknowledgeManagedFileType = (AcknowledgeManagedFileType) theEObject;
			Object result = caseAcknowledgeManagedFileType(acknowledgeManagedFileType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeManagedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 10: {
			AcknowledgeTaskDataAreaType acknowledgeTaskDataAreaType = (AcknowledgeTaskDataAreaType) theEObject;
			Object result = caseAcknowledgeTaskDataAreaType(acknowledgeTaskDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			AcknowledgeTaskGroupDataAreaType acknowledgeTaskGroupDataAreaType = (AcknowledgeTaskGroupDataAreaType) theEObject;
			Object result = caseAcknowledgeTaskGroupDataAreaType(acknowledgeTaskGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			AcknowledgeTaskGroupType acknowledgeTaskGroupType = (AcknowledgeTaskGroupType) theEObject;
			Object result = caseAcknowledgeTaskGroupType(acknowledgeTaskGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeTaskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			AcknowledgeTaskType acknowledgeTaskType = (AcknowledgeTaskType) theEObject;
			Object result = caseAcknowledgeTaskType(acknowledgeTaskType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeTaskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			AcknowledgeWorkspaceDataAreaType acknowledgeWorkspaceDataAreaType = (AcknowledgeWorkspaceDataAreaType) theEObject;
			Object result = caseAcknowledgeWorkspaceDataAreaType(acknowledgeWorkspaceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 15: {
			AcknowledgeWorkspaceType acknowledgeWorkspaceType = (AcknowledgeWorkspaceType) theEObject;
			Object result = caseAcknowledgeWorkspaceType(acknowledgeWorkspaceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(acknowledgeWorkspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// AttachmentType has no supertype case here, unlike the Acknowledge, Change, Get, Process,
		// Respond and Show document types.
		case 16: {
			AttachmentType attachmentType = (AttachmentType) theEObject;
			Object result = caseAttachmentType(attachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			ChangeAttachmentDataAreaType changeAttachmentDataAreaType = (ChangeAttachmentDataAreaType) theEObject;
			Object result = caseChangeAttachmentDataAreaType(changeAttachmentDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 18: {
			ChangeAttachmentType changeAttachmentType = (ChangeAttachmentType) theEObject;
			Object result = caseChangeAttachmentType(changeAttachmentType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeAttachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			ChangeContentVersionDataAreaType changeContentVersionDataAreaType = (ChangeContentVersionDataAreaType) theEObject;
			Object result = caseChangeContentVersionDataAreaType(changeContentVersionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 20: {
			ChangeContentVersionType changeContentVersionType = (ChangeContentVersionType) theEObject;
			Object result = caseChangeContentVersionType(changeContentVersionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeContentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 21: {
			ChangeFileUploadJobDataAreaType changeFileUploadJobDataAreaType = (ChangeFileUploadJobDataAreaType) theEObject;
			Object result = caseChangeFileUploadJobDataAreaType(changeFileUploadJobDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 22: {
			ChangeFileUploadJobType changeFileUploadJobType = (ChangeFileUploadJobType) theEObject;
			Object result = caseChangeFileUploadJobType(changeFileUploadJobType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeFileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 23: {
			ChangeHistoryExtendedDataListType changeHistoryExtendedDataListType = (ChangeHistoryExtendedDataListType) theEObject;
			Object result = caseChangeHistoryExtendedDataListType(changeHistoryExtendedDataListType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 24: {
			ChangeHistoryExtendedDataType changeHistoryExtendedDataType = (ChangeHistoryExtendedDataType) theEObject;
			Object result = caseChangeHistoryExtendedDataType(changeHistoryExtendedDataType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 25: {
			ChangeHistoryExternalIdentifierType changeHistoryExternalIdentifierType = (ChangeHistoryExternalIdentifierType) theEObject;
			Object result = caseChangeHistoryExternalIdentifierType(changeHistoryExternalIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 26: {
			ChangeManagedDirectoryDataAreaType changeManagedDirectoryDataAreaType = (ChangeManagedDirectoryDataAreaType) theEObject;
			Object result = caseChangeManagedDirectoryDataAreaType(changeManagedDirectoryDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 27: {
			ChangeManagedDirectoryType changeManagedDirectoryType = (ChangeManagedDirectoryType) theEObject;
			Object result = caseChangeManagedDirectoryType(changeManagedDirectoryType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeManagedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 28: {
			ChangeManagedFileDataAreaType changeManagedFileDataAreaType = (ChangeManagedFileDataAreaType) theEObject;
			Object result = caseChangeManagedFileDataAreaType(changeManagedFileDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 29: {
			ChangeManagedFileType changeManagedFileType = (ChangeManagedFileType) theEObject;
			Object result = caseChangeManagedFileType(changeManagedFileType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeManagedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 30: {
			ChangeTaskDataAreaType changeTaskDataAreaType = (ChangeTaskDataAreaType) theEObject;
			Object result = caseChangeTaskDataAreaType(changeTaskDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 31: {
			ChangeTaskGroupDataAreaType changeTaskGroupDataAreaType = (ChangeTaskGroupDataAreaType) theEObject;
			Object result = caseChangeTaskGroupDataAreaType(changeTaskGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 32: {
			ChangeTaskGroupType changeTaskGroupType = (ChangeTaskGroupType) theEObject;
			Object result = caseChangeTaskGroupType(changeTaskGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeTaskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 33: {
			ChangeTaskType changeTaskType = (ChangeTaskType) theEObject;
			Object result = caseChangeTaskType(changeTaskType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeTaskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 34: {
			ChangeWorkspaceDataAreaType changeWorkspaceDataAreaType = (ChangeWorkspaceDataAreaType) theEObject;
			Object result = caseChangeWorkspaceDataAreaType(changeWorkspaceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 35: {
			ChangeWorkspaceType changeWorkspaceType = (ChangeWorkspaceType) theEObject;
			Object result = caseChangeWorkspaceType(changeWorkspaceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(changeWorkspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 36: {
			ContentVersionExternalIdentifierType contentVersionExternalIdentifierType = (ContentVersionExternalIdentifierType) theEObject;
			Object result = caseContentVersionExternalIdentifierType(contentVersionExternalIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 37: {
			ContentVersionIdentifierType contentVersionIdentifierType = (ContentVersionIdentifierType) theEObject;
			Object result = caseContentVersionIdentifierType(contentVersionIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 38: {
			ContentVersionType contentVersionType = (ContentVersionType) theEObject;
			Object result = caseContentVersionType(contentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// DocumentRoot is handled like any plain model class, with only its own case and then
		// defaultCase.
		case 39: {
			DocumentRoot documentRoot = (DocumentRoot) theEObject;
			Object result = caseDocumentRoot(documentRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 40: {
			FileInfoType fileInfoType = (FileInfoType) theEObject;
			Object result = caseFileInfoType(fileInfoType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 41: {
			FileUploadJobIdentifierType fileUploadJobIdentifierType = (FileUploadJobIdentifierType) theEObject;
			Object result = caseFileUploadJobIdentifierType(fileUploadJobIdentifierType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 42: {
			FileUploadJobType fileUploadJobType = (FileUploadJobType) theEObject;
			Object result = caseFileUploadJobType(fileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 43: {
			GetAttachmentDataAreaType getAttachmentDataAreaType = (GetAttachmentDataAreaType) theEObject;
			Object result = caseGetAttachmentDataAreaType(getAttachmentDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 44: {
			GetAttachmentType getAttachmentType = (GetAttachmentType) theEObject;
			Object result = caseGetAttachmentType(getAttachmentType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getAttachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 45: {
			GetContentVersionDataAreaType getContentVersionDataAreaType = (GetContentVersionDataAreaType) theEObject;
			Object result = caseGetContentVersionDataAreaType(getContentVersionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 46: {
			GetContentVersionType getContentVersionType = (GetContentVersionType) theEObject;
			Object result = caseGetContentVersionType(getContentVersionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getContentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 47: {
			GetFileUploadJobDataAreaType getFileUploadJobDataAreaType = (GetFileUploadJobDataAreaType) theEObject;
			Object result = caseGetFileUploadJobDataAreaType(getFileUploadJobDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 48: {
			GetFileUploadJobType getFileUploadJobType = (GetFileUploadJobType) theEObject;
			Object result = caseGetFileUploadJobType(getFileUploadJobType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getFileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 49: {
			GetManagedDirectoryDataAreaType getManagedDirectoryDataAreaType = (GetManagedDirectoryDataAreaType) theEObject;
			Object result = caseGetManagedDirectoryDataAreaType(getManagedDirectoryDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 50: {
			GetManagedDirectoryType getManagedDirectoryType = (GetManagedDirectoryType) theEObject;
			Object result = caseGetManagedDirectoryType(getManagedDirectoryType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getManagedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 51: {
			GetManagedFileDataAreaType getManagedFileDataAreaType = (GetManagedFileDataAreaType) theEObject;
			Object result = caseGetManagedFileDataAreaType(getManagedFileDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 52: {
			GetManagedFileType getManagedFileType = (GetManagedFileType) theEObject;
			Object result = caseGetManagedFileType(getManagedFileType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getManagedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 53: {
			GetTaskDataAreaType getTaskDataAreaType = (GetTaskDataAreaType) theEObject;
			Object result = caseGetTaskDataAreaType(getTaskDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 54: {
			GetTaskGroupDataAreaType getTaskGroupDataAreaType = (GetTaskGroupDataAreaType) theEObject;
			Object result = caseGetTaskGroupDataAreaType(getTaskGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 55: {
			GetTaskGroupType getTaskGroupType = (GetTaskGroupType) theEObject;
			Object result = caseGetTaskGroupType(getTaskGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getTaskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 56: {
			GetTaskType getTaskType = (GetTaskType) theEObject;
			Object result = caseGetTaskType(getTaskType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getTaskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 57: {
			GetWorkspaceDataAreaType getWorkspaceDataAreaType = (GetWorkspaceDataAreaType) theEObject;
			Object result = caseGetWorkspaceDataAreaType(getWorkspaceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 58: {
			GetWorkspaceType getWorkspaceType = (GetWorkspaceType) theEObject;
			Object result = caseGetWorkspaceType(getWorkspaceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(getWorkspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 59: {
			JobProcessType jobProcessType = (JobProcessType) theEObject;
			Object result = caseJobProcessType(jobProcessType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 60: {
			ManagedDirectoryType managedDirectoryType = (ManagedDirectoryType) theEObject;
			Object result = caseManagedDirectoryType(managedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 61: {
			ManagedFileType managedFileType = (ManagedFileType) theEObject;
			Object result = caseManagedFileType(managedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 62: {
			ProcessAttachmentDataAreaType processAttachmentDataAreaType = (ProcessAttachmentDataAreaType) theEObject;
			Object result = caseProcessAttachmentDataAreaType(processAttachmentDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 63: {
			ProcessAttachmentType processAttachmentType = (ProcessAttachmentType) theEObject;
			Object result = caseProcessAttachmentType(processAttachmentType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processAttachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 64: {
			ProcessContentVersionDataAreaType processContentVersionDataAreaType = (ProcessContentVersionDataAreaType) theEObject;
			Object result = caseProcessContentVersionDataAreaType(processContentVersionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 65: {
			ProcessContentVersionType processContentVersionType = (ProcessContentVersionType) theEObject;
			Object result = caseProcessContentVersionType(processContentVersionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processContentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 66: {
			ProcessFileUploadJobDataAreaType processFileUploadJobDataAreaType = (ProcessFileUploadJobDataAreaType) theEObject;
			Object result = caseProcessFileUploadJobDataAreaType(processFileUploadJobDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 67: {
			ProcessFileUploadJobType processFileUploadJobType = (ProcessFileUploadJobType) theEObject;
			Object result = caseProcessFileUploadJobType(processFileUploadJobType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processFileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 68: {
			ProcessManagedDirectoryDataAreaType processManagedDirectoryDataAreaType = (ProcessManagedDirectoryDataAreaType) theEObject;
			Object result = caseProcessManagedDirectoryDataAreaType(processManagedDirectoryDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 69: {
			ProcessManagedDirectoryType processManagedDirectoryType = (ProcessManagedDirectoryType) theEObject;
			Object result = caseProcessManagedDirectoryType(processManagedDirectoryType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processManagedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 70: {
			ProcessManagedFileDataAreaType processManagedFileDataAreaType = (ProcessManagedFileDataAreaType) theEObject;
			Object result = caseProcessManagedFileDataAreaType(processManagedFileDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 71: {
			ProcessManagedFileType processManagedFileType = (ProcessManagedFileType) theEObject;
			Object result = caseProcessManagedFileType(processManagedFileType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processManagedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 72: {
			ProcessTaskDataAreaType processTaskDataAreaType = (ProcessTaskDataAreaType) theEObject;
			Object result = caseProcessTaskDataAreaType(processTaskDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 73: {
			ProcessTaskGroupDataAreaType processTaskGroupDataAreaType = (ProcessTaskGroupDataAreaType) theEObject;
			Object result = caseProcessTaskGroupDataAreaType(processTaskGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 74: {
			ProcessTaskGroupType processTaskGroupType = (ProcessTaskGroupType) theEObject;
			Object result = caseProcessTaskGroupType(processTaskGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processTaskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 75: {
			ProcessTaskType processTaskType = (ProcessTaskType) theEObject;
			Object result = caseProcessTaskType(processTaskType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processTaskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 76: {
			ProcessWorkspaceDataAreaType processWorkspaceDataAreaType = (ProcessWorkspaceDataAreaType) theEObject;
			Object result = caseProcessWorkspaceDataAreaType(processWorkspaceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 77: {
			ProcessWorkspaceType processWorkspaceType = (ProcessWorkspaceType) theEObject;
			Object result = caseProcessWorkspaceType(processWorkspaceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(processWorkspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 78: {
			RespondAttachmentDataAreaType respondAttachmentDataAreaType = (RespondAttachmentDataAreaType) theEObject;
			Object result = caseRespondAttachmentDataAreaType(respondAttachmentDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 79: {
			RespondAttachmentType respondAttachmentType = (RespondAttachmentType) theEObject;
			Object result = caseRespondAttachmentType(respondAttachmentType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondAttachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 80: {
			RespondContentVersionDataAreaType respondContentVersionDataAreaType = (RespondContentVersionDataAreaType) theEObject;
			Object result = caseRespondContentVersionDataAreaType(respondContentVersionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 81: {
			RespondContentVersionType respondContentVersionType = (RespondContentVersionType) theEObject;
			Object result = caseRespondContentVersionType(respondContentVersionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondContentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 82: {
			RespondFileUploadJobDataAreaType respondFileUploadJobDataAreaType = (RespondFileUploadJobDataAreaType) theEObject;
			Object result = caseRespondFileUploadJobDataAreaType(respondFileUploadJobDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 83: {
			RespondFileUploadJobType respondFileUploadJobType = (RespondFileUploadJobType) theEObject;
			Object result = caseRespondFileUploadJobType(respondFileUploadJobType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondFileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 84: {
			RespondManagedDirectoryDataAreaType respondManagedDirectoryDataAreaType = (RespondManagedDirectoryDataAreaType) theEObject;
			Object result = caseRespondManagedDirectoryDataAreaType(respondManagedDirectoryDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 85: {
			RespondManagedDirectoryType respondManagedDirectoryType = (RespondManagedDirectoryType) theEObject;
			Object result = caseRespondManagedDirectoryType(respondManagedDirectoryType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondManagedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 86: {
			RespondManagedFileDataAreaType respondManagedFileDataAreaType = (RespondManagedFileDataAreaType) theEObject;
			Object result = caseRespondManagedFileDataAreaType(respondManagedFileDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 87: {
			RespondManagedFileType respondManagedFileType = (RespondManagedFileType) theEObject;
			Object result = caseRespondManagedFileType(respondManagedFileType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondManagedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 88: {
			RespondTaskDataAreaType respondTaskDataAreaType = (RespondTaskDataAreaType) theEObject;
			Object result = caseRespondTaskDataAreaType(respondTaskDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 89: {
			RespondTaskGroupDataAreaType respondTaskGroupDataAreaType = (RespondTaskGroupDataAreaType) theEObject;
			Object result = caseRespondTaskGroupDataAreaType(respondTaskGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 90: {
			RespondTaskGroupType respondTaskGroupType = (RespondTaskGroupType) theEObject;
			Object result = caseRespondTaskGroupType(respondTaskGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondTaskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 91: {
			RespondTaskType respondTaskType = (RespondTaskType) theEObject;
			Object result = caseRespondTaskType(respondTaskType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondTaskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 92: {
			RespondWorkspaceDataAreaType respondWorkspaceDataAreaType = (RespondWorkspaceDataAreaType) theEObject;
			Object result = caseRespondWorkspaceDataAreaType(respondWorkspaceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 93: {
			RespondWorkspaceType respondWorkspaceType = (RespondWorkspaceType) theEObject;
			Object result = caseRespondWorkspaceType(respondWorkspaceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(respondWorkspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 94: {
			ShowAttachmentDataAreaType showAttachmentDataAreaType = (ShowAttachmentDataAreaType) theEObject;
			Object result = caseShowAttachmentDataAreaType(showAttachmentDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 95: {
			ShowAttachmentType showAttachmentType = (ShowAttachmentType) theEObject;
			Object result = caseShowAttachmentType(showAttachmentType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showAttachmentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 96: {
			ShowContentVersionDataAreaType showContentVersionDataAreaType = (ShowContentVersionDataAreaType) theEObject;
			Object result = caseShowContentVersionDataAreaType(showContentVersionDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 97: {
			ShowContentVersionType showContentVersionType = (ShowContentVersionType) theEObject;
			Object result = caseShowContentVersionType(showContentVersionType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showContentVersionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 98: {
			ShowFileUploadJobDataAreaType showFileUploadJobDataAreaType = (ShowFileUploadJobDataAreaType) theEObject;
			Object result = caseShowFileUploadJobDataAreaType(showFileUploadJobDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 99: {
			ShowFileUploadJobType showFileUploadJobType = (ShowFileUploadJobType) theEObject;
			Object result = caseShowFileUploadJobType(showFileUploadJobType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showFileUploadJobType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 100: {
			ShowManagedDirectoryDataAreaType showManagedDirectoryDataAreaType = (ShowManagedDirectoryDataAreaType) theEObject;
			Object result = caseShowManagedDirectoryDataAreaType(showManagedDirectoryDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 101: {
			ShowManagedDirectoryType showManagedDirectoryType = (ShowManagedDirectoryType) theEObject;
			Object result = caseShowManagedDirectoryType(showManagedDirectoryType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showManagedDirectoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 102: {
			ShowManagedFileDataAreaType showManagedFileDataAreaType = (ShowManagedFileDataAreaType) theEObject;
			Object result = caseShowManagedFileDataAreaType(showManagedFileDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 103: {
			ShowManagedFileType showManagedFileType = (ShowManagedFileType) theEObject;
			Object result = caseShowManagedFileType(showManagedFileType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showManagedFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 104: {
			ShowTaskDataAreaType showTaskDataAreaType = (ShowTaskDataAreaType) theEObject;
			Object result = caseShowTaskDataAreaType(showTaskDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 105: {
			ShowTaskGroupDataAreaType showTaskGroupDataAreaType = (ShowTaskGroupDataAreaType) theEObject;
			Object result = caseShowTaskGroupDataAreaType(showTaskGroupDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 106: {
			ShowTaskGroupType showTaskGroupType = (ShowTaskGroupType) theEObject;
			Object result = caseShowTaskGroupType(showTaskGroupType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showTaskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 107: {
			ShowTaskType showTaskType = (ShowTaskType) theEObject;
			Object result = caseShowTaskType(showTaskType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showTaskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 108: {
			ShowWorkspaceDataAreaType showWorkspaceDataAreaType = (ShowWorkspaceDataAreaType) theEObject;
			Object result = caseShowWorkspaceDataAreaType(showWorkspaceDataAreaType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 109: {
			ShowWorkspaceType showWorkspaceType = (ShowWorkspaceType) theEObject;
			Object result = caseShowWorkspaceType(showWorkspaceType);
			if (result == null)
				result = caseBusinessObjectDocumentType(showWorkspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 110: {
			TaskDescriptionType taskDescriptionType = (TaskDescriptionType) theEObject;
			Object result = caseTaskDescriptionType(taskDescriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 111: {
			TaskGroupApproversType taskGroupApproversType = (TaskGroupApproversType) theEObject;
			Object result = caseTaskGroupApproversType(taskGroupApproversType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 112: {
			TaskGroupApproverType taskGroupApproverType = (TaskGroupApproverType) theEObject;
			Object result = caseTaskGroupApproverType(taskGroupApproverType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 113: {
			TaskGroupChangeHistoriesType taskGroupChangeHistoriesType = (TaskGroupChangeHistoriesType) theEObject;
			Object result = caseTaskGroupChangeHistoriesType(taskGroupChangeHistoriesType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 114: {
			TaskGroupChangeHistoryType taskGroupChangeHistoryType = (TaskGroupChangeHistoryType) theEObject;
			Object result = caseTaskGroupChangeHistoryType(taskGroupChangeHistoryType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 115: {
			TaskGroupCommentsPostedByType taskGroupCommentsPostedByType = (TaskGroupCommentsPostedByType) theEObject;
			Object result = caseTaskGroupCommentsPostedByType(taskGroupCommentsPostedByType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 116: {
			TaskGroupCommentsType taskGroupCommentsType = (TaskGroupCommentsType) theEObject;
			Object result = caseTaskGroupCommentsType(taskGroupCommentsType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 117: {
			TaskGroupCommentType taskGroupCommentType = (TaskGroupCommentType) theEObject;
			Object result = caseTaskGroupCommentType(taskGroupCommentType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 118: {
			TaskGroupDescriptionType taskGroupDescriptionType = (TaskGroupDescriptionType) theEObject;
			Object result = caseTaskGroupDescriptionType(taskGroupDescriptionType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 119: {
			TaskGroupType taskGroupType = (TaskGroupType) theEObject;
			Object result = caseTaskGroupType(taskGroupType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 120: {
			TaskMembersType taskMembersType = (TaskMembersType) theEObject;
			Object result = caseTaskMembersType(taskMembersType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 121: {
			TaskMemberType taskMemberType = (TaskMemberType) theEObject;
			Object result = caseTaskMemberType(taskMemberType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 122: {
			TaskType taskType = (TaskType) theEObject;
			Object result = caseTaskType(taskType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 123: {
			UploadFileType uploadFileType = (UploadFileType) theEObject;
			Object result = caseUploadFileType(uploadFileType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case 124: {
			WorkspaceType workspaceType = (WorkspaceType) theEObject;
			Object result = caseWorkspaceType(workspaceType);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// IDs outside 0 to 124 land here. An ID outside this range can only reach this method
		// through a direct call to this overload, because only IDs of classes contained in this
		// package are dispatched.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Attachment Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Attachment Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeAttachmentDataAreaType(AcknowledgeAttachmentDataAreaType object) {
		// Returning null means "not handled" and lets dispatch continue to the next, more general
		// case. Return a non-null value from an override to stop the switch there.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeAttachmentType(AcknowledgeAttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Content Version Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Content Version Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeContentVersionDataAreaType(AcknowledgeContentVersionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeContentVersionType(AcknowledgeContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge File Upload Job Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge File Upload Job Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeFileUploadJobDataAreaType(AcknowledgeFileUploadJobDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeFileUploadJobType(AcknowledgeFileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Managed Directory Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Managed Directory Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeManagedDirectoryDataAreaType(AcknowledgeManagedDirectoryDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeManagedDirectoryType(AcknowledgeManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Managed File Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Managed File Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeManagedFileDataAreaType(AcknowledgeManagedFileDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeManagedFileType(AcknowledgeManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Task Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Task Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeTaskDataAreaType(AcknowledgeTaskDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Task Group Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Task Group Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeTaskGroupDataAreaType(AcknowledgeTaskGroupDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeTaskGroupType(AcknowledgeTaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeTaskType(AcknowledgeTaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Workspace Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Workspace Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeWorkspaceDataAreaType(AcknowledgeWorkspaceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Acknowledge Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Acknowledge Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAcknowledgeWorkspaceType(AcknowledgeWorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseAttachmentType(AttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Attachment Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Attachment Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeAttachmentDataAreaType(ChangeAttachmentDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeAttachmentType(ChangeAttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Content Version Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Content Version Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeContentVersionDataAreaType(ChangeContentVersionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeContentVersionType(ChangeContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change File Upload Job Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change File Upload Job Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeFileUploadJobDataAreaType(ChangeFileUploadJobDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeFileUploadJobType(ChangeFileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change History Extended Data List Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change History Extended Data List Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeHistoryExtendedDataListType(ChangeHistoryExtendedDataListType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change History Extended Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change History Extended Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeHistoryExtendedDataType(ChangeHistoryExtendedDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change History External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change History External Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeHistoryExternalIdentifierType(ChangeHistoryExternalIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Managed Directory Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Managed Directory Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeManagedDirectoryDataAreaType(ChangeManagedDirectoryDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeManagedDirectoryType(ChangeManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Managed File Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Managed File Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeManagedFileDataAreaType(ChangeManagedFileDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeManagedFileType(ChangeManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Task Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Task Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeTaskDataAreaType(ChangeTaskDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Task Group Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Task Group Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeTaskGroupDataAreaType(ChangeTaskGroupDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeTaskGroupType(ChangeTaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeTaskType(ChangeTaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Workspace Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Workspace Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeWorkspaceDataAreaType(ChangeWorkspaceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Change Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Change Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseChangeWorkspaceType(ChangeWorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Content Version External Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Content Version External Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseContentVersionExternalIdentifierType(ContentVersionExternalIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Content Version Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Content Version Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseContentVersionIdentifierType(ContentVersionIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseContentVersionType(ContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Info Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseFileInfoType(FileInfoType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Upload Job Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Upload Job Identifier Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseFileUploadJobIdentifierType(FileUploadJobIdentifierType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseFileUploadJobType(FileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Attachment Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Attachment Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetAttachmentDataAreaType(GetAttachmentDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetAttachmentType(GetAttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Content Version Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Content Version Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetContentVersionDataAreaType(GetContentVersionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetContentVersionType(GetContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get File Upload Job Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get File Upload Job Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetFileUploadJobDataAreaType(GetFileUploadJobDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetFileUploadJobType(GetFileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Managed Directory Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Managed Directory Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetManagedDirectoryDataAreaType(GetManagedDirectoryDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetManagedDirectoryType(GetManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Managed File Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Managed File Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetManagedFileDataAreaType(GetManagedFileDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetManagedFileType(GetManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Task Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Task Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetTaskDataAreaType(GetTaskDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Task Group Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Task Group Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetTaskGroupDataAreaType(GetTaskGroupDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetTaskGroupType(GetTaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetTaskType(GetTaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Workspace Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Workspace Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetWorkspaceDataAreaType(GetWorkspaceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Get Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Get Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseGetWorkspaceType(GetWorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Job Process Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Job Process Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseJobProcessType(JobProcessType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseManagedDirectoryType(ManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseManagedFileType(ManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Attachment Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Attachment Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessAttachmentDataAreaType(ProcessAttachmentDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessAttachmentType(ProcessAttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Content Version Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Content Version Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessContentVersionDataAreaType(ProcessContentVersionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessContentVersionType(ProcessContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process File Upload Job Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process File Upload Job Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessFileUploadJobDataAreaType(ProcessFileUploadJobDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessFileUploadJobType(ProcessFileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Managed Directory Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Managed Directory Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessManagedDirectoryDataAreaType(ProcessManagedDirectoryDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessManagedDirectoryType(ProcessManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Managed File Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Managed File Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessManagedFileDataAreaType(ProcessManagedFileDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessManagedFileType(ProcessManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Task Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Task Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessTaskDataAreaType(ProcessTaskDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Task Group Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Task Group Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessTaskGroupDataAreaType(ProcessTaskGroupDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessTaskGroupType(ProcessTaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessTaskType(ProcessTaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Workspace Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Workspace Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessWorkspaceDataAreaType(ProcessWorkspaceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Process Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Process Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseProcessWorkspaceType(ProcessWorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Attachment Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Attachment Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondAttachmentDataAreaType(RespondAttachmentDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondAttachmentType(RespondAttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Content Version Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Content Version Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondContentVersionDataAreaType(RespondContentVersionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondContentVersionType(RespondContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond File Upload Job Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond File Upload Job Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondFileUploadJobDataAreaType(RespondFileUploadJobDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondFileUploadJobType(RespondFileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Managed Directory Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Managed Directory Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondManagedDirectoryDataAreaType(RespondManagedDirectoryDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondManagedDirectoryType(RespondManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Managed File Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Managed File Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondManagedFileDataAreaType(RespondManagedFileDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondManagedFileType(RespondManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Task Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Task Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondTaskDataAreaType(RespondTaskDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Task Group Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Task Group Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondTaskGroupDataAreaType(RespondTaskGroupDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondTaskGroupType(RespondTaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondTaskType(RespondTaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Workspace Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Workspace Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondWorkspaceDataAreaType(RespondWorkspaceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Respond Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Respond Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseRespondWorkspaceType(RespondWorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Attachment Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Attachment Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowAttachmentDataAreaType(ShowAttachmentDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Attachment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Attachment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowAttachmentType(ShowAttachmentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Content Version Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Content Version Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowContentVersionDataAreaType(ShowContentVersionDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Content Version Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Content Version Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowContentVersionType(ShowContentVersionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show File Upload Job Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show File Upload Job Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowFileUploadJobDataAreaType(ShowFileUploadJobDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show File Upload Job Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show File Upload Job Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowFileUploadJobType(ShowFileUploadJobType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Managed Directory Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Managed Directory Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowManagedDirectoryDataAreaType(ShowManagedDirectoryDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Managed Directory Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Managed Directory Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowManagedDirectoryType(ShowManagedDirectoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Managed File Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Managed File Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowManagedFileDataAreaType(ShowManagedFileDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Managed File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Managed File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowManagedFileType(ShowManagedFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Task Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Task Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowTaskDataAreaType(ShowTaskDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Task Group Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Task Group Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowTaskGroupDataAreaType(ShowTaskGroupDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowTaskGroupType(ShowTaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowTaskType(ShowTaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Workspace Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Workspace Data Area Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowWorkspaceDataAreaType(ShowWorkspaceDataAreaType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Show Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Show Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseShowWorkspaceType(ShowWorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Description Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Description Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskDescriptionType(TaskDescriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Approvers Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Approvers Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupApproversType(TaskGroupApproversType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Approver Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Approver Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupApproverType(TaskGroupApproverType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Change Histories Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Change Histories Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupChangeHistoriesType(TaskGroupChangeHistoriesType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Change History Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Change History Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupChangeHistoryType(TaskGroupChangeHistoryType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Comments Posted By Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Comments Posted By Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupCommentsPostedByType(TaskGroupCommentsPostedByType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Comments Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Comments Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupCommentsType(TaskGroupCommentsType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Comment Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Comment Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupCommentType(TaskGroupCommentType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Description Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Description Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupDescriptionType(TaskGroupDescriptionType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Group Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Group Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskGroupType(TaskGroupType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Members Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Members Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskMembersType(TaskMembersType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Member Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Member Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskMemberType(TaskMemberType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Task Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Task Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseTaskType(TaskType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Upload File Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Upload File Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseUploadFileType(UploadFileType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Workspace Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Workspace Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseWorkspaceType(WorkspaceType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
		// This case is shared by every document type whose case falls through to it. An override
		// here applies to all of them unless a more specific case returns non-null first.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object defaultCase(EObject object) {
		// This is the last fallback for every path: an unhandled classifier ID, an exhausted
		// supertype chain, or all specific cases returning null. Overriding it changes the result
		// for every object that nothing else handled.
		return null;
	}

}
