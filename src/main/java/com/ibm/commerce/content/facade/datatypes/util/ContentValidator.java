/*
 * Validates instances of the ContentPackage model within EMF validation, as an EObjectValidator
 * subclass shared through INSTANCE. The inherited framework checks a classifier's package against
 * getEPackage and then calls validate with that classifier's ID, and the switch sends each ID to
 * one typed method. IDs 0 to 124 each get only the inherited default EObject constraints. The
 * three enumerations and their object forms (IDs 125 to 130) are always accepted. The union
 * WorkspaceStatusType (ID 131) is tried against an enumeration member and then against a
 * foundation-package String member, and the second test is delegated to the validator held in
 * commerceFoundationValidator.
 */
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
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.ibm.commerce.content.facade.datatypes.ContentPackage
 */
public class ContentValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 */
	public static final ContentValidator INSTANCE = new ContentValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.content.facade.datatypes";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Foundation-package validator that the code here calls only from
	 * validateWorkspaceStatusType_MemberTypes, to judge the EnumerationExtensionType member of the
	 * union. It starts as that validator's shared instance. Because the field is protected and not
	 * final, a subclass can assign a different validator before validation runs, and the union
	 * check will then use it.
	 */
	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * The data type interfaces of this package do not extend EObject; their instances are the EMF
	 * implementations, so each is checked with the default constraints of an EObject.
	 */
	protected boolean validate_EveryDefaultConstraint(Object object, DiagnosticChain diagnostics, Map context) {
		// This overload takes Object. It casts to EObject so the call binds to the inherited
		// EObject overload rather than back to this method; without the cast it would call itself
		// without end. A value that is not an EObject fails at the cast with ClassCastException.
		// The typed methods below do their own EObject cast, so they reach the inherited overload
		// directly and never pass through here.
		return validate_EveryDefaultConstraint((EObject)object, diagnostics, context);
	}

	/**
	 * Returns the package of this validator switch.
	 */
	protected EPackage getEPackage() {
	  // EObjectValidator delegates to validate(int, ...) only for classifiers whose package is the
	  // one returned here. The numbers in the switch are therefore read as ContentPackage
	  // classifier IDs. If this returned another package, that package's classifiers would be
	  // routed into this switch under the wrong meanings.
	  return ContentPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		// classifier IDs of ContentPackage
		switch (classifierID) {
			// Each case casts value to the Java type of its classifier, so the ID must match the
			// value's real type. For example, ID 0 paired with a ContentVersionType throws
			// ClassCastException before any check runs. IDs 0 to 124 are the model's classes, and
			// every one of them ends in the same inherited default-constraint check.
			case 0:
				// Each case returns the typed method's result as it is, so the switch itself adds
				// no diagnostics and combines nothing.
				return validateAcknowledgeAttachmentDataAreaType((AcknowledgeAttachmentDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeAttachmentType((AcknowledgeAttachmentType)value, diagnostics, context);
			case 2:
				return validateAcknowledgeContentVersionDataAreaType((AcknowledgeContentVersionDataAreaType)value, diagnostics, context);
			case 3:
				return validateAcknowledgeContentVersionType((AcknowledgeContentVersionType)value, diagnostics, context);
			case 4:
				return validateAcknowledgeFileUploadJobDataAreaType((AcknowledgeFileUploadJobDataAreaType)value, diagnostics, context);
			case 5:
				return validateAcknowledgeFileUploadJobType((AcknowledgeFileUploadJobType)value, diagnostics, context);
			case 6:
				return validateAcknowledgeManagedDirectoryDataAreaType((AcknowledgeManagedDirectoryDataAreaType)value, diagnostics, context);
			case 7:
				return validateAcknowledgeManagedDirectoryType((AcknowledgeManagedDirectoryType)value, diagnostics, context);
			case 8:
				return validateAcknowledgeManagedFileDataAreaType((AcknowledgeManagedFileDataAreaType)value, diagnostics, context);
			case 9:
				return validateAcknowledgeManagedFileType((AcknowledgeManagedFileType)value, diagnostics, context);
			case 10:
				return validateAcknowledgeTaskDataAreaType((AcknowledgeTaskDataAreaType)value, diagnostics, context);
			case 11:
				return validateAcknowledgeTaskGroupDataAreaType((AcknowledgeTaskGroupDataAreaType)value, diagnostics, context);
			case 12:
				return validateAcknowledgeTaskGroupType((AcknowledgeTaskGroupType)value, diagnostics, context);
			case 13:
				return validateAcknowledgeTaskType((AcknowledgeTaskType)value, diagnostics, context);
			case 14:
				return validateAcknowledgeWorkspaceDataAreaType((AcknowledgeWorkspaceDataAreaType)value, diagnostics, context);
			case 15:
				return validateAcknowledgeWorkspaceType((AcknowledgeWorkspaceType)value, diagnostics, context);
			case 16:
				return validateAttachmentType((AttachmentType)value, diagnostics, context);
			case 17:
				return validateChangeAttachmentDataAreaType((ChangeAttachmentDataAreaType)value, diagnostics, context);
			case 18:
				return validateChangeAttachmentType((ChangeAttachmentType)value, diagnostics, context);
			case 19:
				return validateChangeContentVersionDataAreaType((ChangeContentVersionDataAreaType)value, diagnostics, context);
			case 20:
				return validateChangeContentVersionType((ChangeContentVersionType)value, diagnostics, context);
			case 21:
				return validateChangeFileUploadJobDataAreaType((ChangeFileUploadJobDataAreaType)value, diagnostics, context);
			case 22:
				return validateChangeFileUploadJobType((ChangeFileUploadJobType)value, diagnostics, context);
			case 23:
				return validateChangeHistoryExtendedDataListType((ChangeHistoryExtendedDataListType)value, diagnostics, context);
			case 24:
				return validateChangeHistoryExtendedDataType((ChangeHistoryExtendedDataType)value, diagnostics, context);
			case 25:
				return validateChangeHistoryExternalIdentifierType((ChangeHistoryExternalIdentifierType)value, diagnostics, context);
			case 26:
				return validateChangeManagedDirectoryDataAreaType((ChangeManagedDirectoryDataAreaType)value, diagnostics, context);
			case 27:
				return validateChangeManagedDirectoryType((ChangeManagedDirectoryType)value, diagnostics, context);
			case 28:
				return validateChangeManagedFileDataAreaType((ChangeManagedFileDataAreaType)value, diagnostics, context);
			case 29:
				return validateChangeManagedFileType((ChangeManagedFileType)value, diagnostics, context);
			case 30:
				return validateChangeTaskDataAreaType((ChangeTaskDataAreaType)value, diagnostics, context);
			case 31:
				return validateChangeTaskGroupDataAreaType((ChangeTaskGroupDataAreaType)value, diagnostics, context);
			case 32:
				return validateChangeTaskGroupType((ChangeTaskGroupType)value, diagnostics, context);
			case 33:
				return validateChangeTaskType((ChangeTaskType)value, diagnostics, context);
			case 34:
				return validateChangeWorkspaceDataAreaType((ChangeWorkspaceDataAreaType)value, diagnostics, context);
			case 35:
				return validateChangeWorkspaceType((ChangeWorkspaceType)value, diagnostics, context);
			case 36:
				return validateContentVersionExternalIdentifierType((ContentVersionExternalIdentifierType)value, diagnostics, context);
			case 37:
				return validateContentVersionIdentifierType((ContentVersionIdentifierType)value, diagnostics, context);
			case 38:
				return validateContentVersionType((ContentVersionType)value, diagnostics, context);
			case 39:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 40:
				return validateFileInfoType((FileInfoType)value, diagnostics, context);
			case 41:
				return validateFileUploadJobIdentifierType((FileUploadJobIdentifierType)value, diagnostics, context);
			case 42:
				return validateFileUploadJobType((FileUploadJobType)value, diagnostics, context);
			case 43:
				return validateGetAttachmentDataAreaType((GetAttachmentDataAreaType)value, diagnostics, context);
			case 44:
				return validateGetAttachmentType((GetAttachmentType)value, diagnostics, context);
			case 45:
				return validateGetContentVersionDataAreaType((GetContentVersionDataAreaType)value, diagnostics, context);
			case 46:
				return validateGetContentVersionType((GetContentVersionType)value, diagnostics, context);
			case 47:
				return validateGetFileUploadJobDataAreaType((GetFileUploadJobDataAreaType)value, diagnostics, context);
			case 48:
				return validateGetFileUploadJobType((GetFileUploadJobType)value, diagnostics, context);
			case 49:
				return validateGetManagedDirectoryDataAreaType((GetManagedDirectoryDataAreaType)value, diagnostics, context);
			case 50:
				return validateGetManagedDirectoryType((GetManagedDirectoryType)value, diagnostics, context);
			case 51:
				return validateGetManagedFileDataAreaType((GetManagedFileDataAreaType)value, diagnostics, context);
			case 52:
				return validateGetManagedFileType((GetManagedFileType)value, diagnostics, context);
			case 53:
				return validateGetTaskDataAreaType((GetTaskDataAreaType)value, diagnostics, context);
			case 54:
				return validateGetTaskGroupDataAreaType((GetTaskGroupDataAreaType)value, diagnostics, context);
			case 55:
				return validateGetTaskGroupType((GetTaskGroupType)value, diagnostics, context);
			case 56:
				return validateGetTaskType((GetTaskType)value, diagnostics, context);
			case 57:
				return validateGetWorkspaceDataAreaType((GetWorkspaceDataAreaType)value, diagnostics, context);
			case 58:
				return validateGetWorkspaceType((GetWorkspaceType)value, diagnostics, context);
			case 59:
				return validateJobProcessType((JobProcessType)value, diagnostics, context);
			case 60:
				return validateManagedDirectoryType((ManagedDirectoryType)value, diagnostics, context);
			case 61:
				return validateManagedFileType((ManagedFileType)value, diagnostics, context);
			case 62:
				return validateProcessAttachmentDataAreaType((ProcessAttachmentDataAreaType)value, diagnostics, context);
			case 63:
				return validateProcessAttachmentType((ProcessAttachmentType)value, diagnostics, context);
			case 64:
				return validateProcessContentVersionDataAreaType((ProcessContentVersionDataAreaType)value, diagnostics, context);
			case 65:
				return validateProcessContentVersionType((ProcessContentVersionType)value, diagnostics, context);
			case 66:
				return validateProcessFileUploadJobDataAreaType((ProcessFileUploadJobDataAreaType)value, diagnostics, context);
			case 67:
				return validateProcessFileUploadJobType((ProcessFileUploadJobType)value, diagnostics, context);
			case 68:
				return validateProcessManagedDirectoryDataAreaType((ProcessManagedDirectoryDataAreaType)value, diagnostics, context);
			case 69:
				return validateProcessManagedDirectoryType((ProcessManagedDirectoryType)value, diagnostics, context);
			case 70:
				return validateProcessManagedFileDataAreaType((ProcessManagedFileDataAreaType)value, diagnostics, context);
			case 71:
				return validateProcessManagedFileType((ProcessManagedFileType)value, diagnostics, context);
			case 72:
				return validateProcessTaskDataAreaType((ProcessTaskDataAreaType)value, diagnostics, context);
			case 73:
				return validateProcessTaskGroupDataAreaType((ProcessTaskGroupDataAreaType)value, diagnostics, context);
			case 74:
				return validateProcessTaskGroupType((ProcessTaskGroupType)value, diagnostics, context);
			case 75:
				return validateProcessTaskType((ProcessTaskType)value, diagnostics, context);
			case 76:
				return validateProcessWorkspaceDataAreaType((ProcessWorkspaceDataAreaType)value, diagnostics, context);
			case 77:
				return validateProcessWorkspaceType((ProcessWorkspaceType)value, diagnostics, context);
			case 78:
				return validateRespondAttachmentDataAreaType((RespondAttachmentDataAreaType)value, diagnostics, context);
			case 79:
				return validateRespondAttachmentType((RespondAttachmentType)value, diagnostics, context);
			case 80:
				return validateRespondContentVersionDataAreaType((RespondContentVersionDataAreaType)value, diagnostics, context);
			case 81:
				return validateRespondContentVersionType((RespondContentVersionType)value, diagnostics, context);
			case 82:
				return validateRespondFileUploadJobDataAreaType((RespondFileUploadJobDataAreaType)value, diagnostics, context);
			case 83:
				return validateRespondFileUploadJobType((RespondFileUploadJobType)value, diagnostics, context);
			case 84:
				return validateRespondManagedDirectoryDataAreaType((RespondManagedDirectoryDataAreaType)value, diagnostics, context);
			case 85:
				return validateRespondManagedDirectoryType((RespondManagedDirectoryType)value, diagnostics, context);
			case 86:
				return validateRespondManagedFileDataAreaType((RespondManagedFileDataAreaType)value, diagnostics, context);
			case 87:
				return validateRespondManagedFileType((RespondManagedFileType)value, diagnostics, context);
			case 88:
				return validateRespondTaskDataAreaType((RespondTaskDataAreaType)value, diagnostics, context);
			case 89:
				return validateRespondTaskGroupDataAreaType((RespondTaskGroupDataAreaType)value, diagnostics, context);
			case 90:
				return validateRespondTaskGroupType((RespondTaskGroupType)value, diagnostics, context);
			case 91:
				return validateRespondTaskType((RespondTaskType)value, diagnostics, context);
			case 92:
				return validateRespondWorkspaceDataAreaType((RespondWorkspaceDataAreaType)value, diagnostics, context);
			case 93:
				return validateRespondWorkspaceType((RespondWorkspaceType)value, diagnostics, context);
			case 94:
				return validateShowAttachmentDataAreaType((ShowAttachmentDataAreaType)value, diagnostics, context);
			case 95:
				return validateShowAttachmentType((ShowAttachmentType)value, diagnostics, context);
			case 96:
				return validateShowContentVersionDataAreaType((ShowContentVersionDataAreaType)value, diagnostics, context);
			case 97:
				return validateShowContentVersionType((ShowContentVersionType)value, diagnostics, context);
			case 98:
				return validateShowFileUploadJobDataAreaType((ShowFileUploadJobDataAreaType)value, diagnostics, context);
			case 99:
				return validateShowFileUploadJobType((ShowFileUploadJobType)value, diagnostics, context);
			case 100:
				return validateShowManagedDirectoryDataAreaType((ShowManagedDirectoryDataAreaType)value, diagnostics, context);
			case 101:
				return validateShowManagedDirectoryType((ShowManagedDirectoryType)value, diagnostics, context);
			case 102:
				return validateShowManagedFileDataAreaType((ShowManagedFileDataAreaType)value, diagnostics, context);
			case 103:
				return validateShowManagedFileType((ShowManagedFileType)value, diagnostics, context);
			case 104:
				return validateShowTaskDataAreaType((ShowTaskDataAreaType)value, diagnostics, context);
			case 105:
				return validateShowTaskGroupDataAreaType((ShowTaskGroupDataAreaType)value, diagnostics, context);
			case 106:
				return validateShowTaskGroupType((ShowTaskGroupType)value, diagnostics, context);
			case 107:
				return validateShowTaskType((ShowTaskType)value, diagnostics, context);
			case 108:
				return validateShowWorkspaceDataAreaType((ShowWorkspaceDataAreaType)value, diagnostics, context);
			case 109:
				return validateShowWorkspaceType((ShowWorkspaceType)value, diagnostics, context);
			case 110:
				return validateTaskDescriptionType((TaskDescriptionType)value, diagnostics, context);
			case 111:
				return validateTaskGroupApproversType((TaskGroupApproversType)value, diagnostics, context);
			case 112:
				return validateTaskGroupApproverType((TaskGroupApproverType)value, diagnostics, context);
			case 113:
				return validateTaskGroupChangeHistoriesType((TaskGroupChangeHistoriesType)value, diagnostics, context);
			case 114:
				return validateTaskGroupChangeHistoryType((TaskGroupChangeHistoryType)value, diagnostics, context);
			case 115:
				return validateTaskGroupCommentsPostedByType((TaskGroupCommentsPostedByType)value, diagnostics, context);
			case 116:
				return validateTaskGroupCommentsType((TaskGroupCommentsType)value, diagnostics, context);
			case 117:
				return validateTaskGroupCommentType((TaskGroupCommentType)value, diagnostics, context);
			case 118:
				return validateTaskGroupDescriptionType((TaskGroupDescriptionType)value, diagnostics, context);
			case 119:
				return validateTaskGroupType((TaskGroupType)value, diagnostics, context);
			case 120:
				return validateTaskMembersType((TaskMembersType)value, diagnostics, context);
			case 121:
				return validateTaskMemberType((TaskMemberType)value, diagnostics, context);
			case 122:
				return validateTaskType((TaskType)value, diagnostics, context);
			case 123:
				return validateUploadFileType((UploadFileType)value, diagnostics, context);
			case 124:
				return validateWorkspaceType((WorkspaceType)value, diagnostics, context);
			// IDs 125 to 127 are the three enumerations. Their methods accept any value and never
			// write to diagnostics.
			case 125:
				return validateActionType((ActionType)value, diagnostics, context);
			case 126:
				return validateProcessStatusEnumerationType((ProcessStatusEnumerationType)value, diagnostics, context);
			case 127:
				return validateWorkspaceStatusEnumerationType((WorkspaceStatusEnumerationType)value, diagnostics, context);
			// IDs 128 to 130 are the object forms of the same three enumerations. They are cast to
			// the same Java types as IDs 125 to 127 and are likewise always accepted. This
			// includes a null value, because casting null succeeds and the target method ignores
			// its argument.
			case 128:
				return validateActionTypeObject((ActionType)value, diagnostics, context);
			case 129:
				return validateProcessStatusEnumerationTypeObject((ProcessStatusEnumerationType)value, diagnostics, context);
			case 130:
				return validateWorkspaceStatusEnumerationTypeObject((WorkspaceStatusEnumerationType)value, diagnostics, context);
			// ID 131 is the union data type. Its value is passed without a cast because it may be
			// an enumeration literal or a String, and the member-type check decides which.
			case 131:
				return validateWorkspaceStatusType(value, diagnostics, context);
			// Any ID outside 0 to 131 counts as valid and adds no diagnostic. A classifier with no
			// case here therefore passes without any check.
			default:
				return true;
		}
	}

	/**
	 * Validates the AcknowledgeAttachmentDataAreaType object.
	 */
	public boolean validateAcknowledgeAttachmentDataAreaType(AcknowledgeAttachmentDataAreaType acknowledgeAttachmentDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 0. The EObject cast binds to the inherited default-constraint check.
		// False means at least one default constraint failed, and the details are added to
		// diagnostics when it is not null.
		return validate_EveryDefaultConstraint((EObject)acknowledgeAttachmentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeAttachmentType object.
	 */
	public boolean validateAcknowledgeAttachmentType(AcknowledgeAttachmentType acknowledgeAttachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 1. No rule specific to this type exists. A new rule would be AND-ed with
		// this result, and the switch needs no change because it already routes ID 1 here.
		return validate_EveryDefaultConstraint((EObject)acknowledgeAttachmentType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeContentVersionDataAreaType object.
	 */
	public boolean validateAcknowledgeContentVersionDataAreaType(AcknowledgeContentVersionDataAreaType acknowledgeContentVersionDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 2. This method is public, so it can also be called directly. A direct
		// caller must then pass an EMF implementation instance, or the EObject cast throws
		// ClassCastException.
		return validate_EveryDefaultConstraint((EObject)acknowledgeContentVersionDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeContentVersionType object.
	 */
	public boolean validateAcknowledgeContentVersionType(AcknowledgeContentVersionType acknowledgeContentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 3. The diagnostics chain and context map go to the inherited check
		// unchanged, so its messages land in the caller's chain.
		return validate_EveryDefaultConstraint((EObject)acknowledgeContentVersionType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeFileUploadJobDataAreaType object.
	 */
	public boolean validateAcknowledgeFileUploadJobDataAreaType(AcknowledgeFileUploadJobDataAreaType acknowledgeFileUploadJobDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 4. With a null diagnostics chain only the boolean reports validity, and
		// no reason is recorded anywhere.
		return validate_EveryDefaultConstraint((EObject)acknowledgeFileUploadJobDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeFileUploadJobType object.
	 */
	public boolean validateAcknowledgeFileUploadJobType(AcknowledgeFileUploadJobType acknowledgeFileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 5. The handling is identical to ID 4: only the inherited default
		// constraints, with no check of this type's own values.
		return validate_EveryDefaultConstraint((EObject)acknowledgeFileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeManagedDirectoryDataAreaType object.
	 */
	public boolean validateAcknowledgeManagedDirectoryDataAreaType(AcknowledgeManagedDirectoryDataAreaType acknowledgeManagedDirectoryDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 6. The result flows back through validate(int, ...) to the inherited
		// framework without being changed.
		return validate_EveryDefaultConstraint((EObject)acknowledgeManagedDirectoryDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeManagedDirectoryType object.
	 */
	public boolean validateAcknowledgeManagedDirectoryType(AcknowledgeManagedDirectoryType acknowledgeManagedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 7. False here means an inherited default constraint failed for this
		// object. This method adds no message of its own.
		return validate_EveryDefaultConstraint((EObject)acknowledgeManagedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeManagedFileDataAreaType object.
	 */
	public boolean validateAcknowledgeManagedFileDataAreaType(AcknowledgeManagedFileDataAreaType acknowledgeManagedFileDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 8. To tighten validation for this type, combine an extra check with this
		// return value, not with the switch.
		return validate_EveryDefaultConstraint((EObject)acknowledgeManagedFileDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeManagedFileType object.
	 */
	public boolean validateAcknowledgeManagedFileType(AcknowledgeManagedFileType acknowledgeManagedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 9. A direct caller must pass the EMF implementation, because the EObject
		// cast fails on any other object.
		return validate_EveryDefaultConstraint((EObject)acknowledgeManagedFileType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeTaskDataAreaType object.
	 */
	public boolean validateAcknowledgeTaskDataAreaType(AcknowledgeTaskDataAreaType acknowledgeTaskDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 10. The context map is passed through untouched, so any state the caller
		// keeps in it is visible to the inherited checks.
		return validate_EveryDefaultConstraint((EObject)acknowledgeTaskDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeTaskGroupDataAreaType object.
	 */
	public boolean validateAcknowledgeTaskGroupDataAreaType(AcknowledgeTaskGroupDataAreaType acknowledgeTaskGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 11. Only the inherited default constraints apply. There is no
		// model-specific invariant for this type.
		return validate_EveryDefaultConstraint((EObject)acknowledgeTaskGroupDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeTaskGroupType object.
	 */
	public boolean validateAcknowledgeTaskGroupType(AcknowledgeTaskGroupType acknowledgeTaskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 12. The outcome is exactly the inherited default-constraint verdict for
		// this one object.
		return validate_EveryDefaultConstraint((EObject)acknowledgeTaskGroupType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeTaskType object.
	 */
	public boolean validateAcknowledgeTaskType(AcknowledgeTaskType acknowledgeTaskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 13. The handling is the same as ID 10 through ID 12. The result is true
		// only if every inherited default constraint holds.
		return validate_EveryDefaultConstraint((EObject)acknowledgeTaskType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeWorkspaceDataAreaType object.
	 */
	public boolean validateAcknowledgeWorkspaceDataAreaType(AcknowledgeWorkspaceDataAreaType acknowledgeWorkspaceDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 14. When diagnostics is null, nothing is collected and only the boolean
		// tells the caller the outcome.
		return validate_EveryDefaultConstraint((EObject)acknowledgeWorkspaceDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the AcknowledgeWorkspaceType object.
	 */
	public boolean validateAcknowledgeWorkspaceType(AcknowledgeWorkspaceType acknowledgeWorkspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 15, the last of the IDs from 0 to 15 that share this identical one-line
		// delegation.
		return validate_EveryDefaultConstraint((EObject)acknowledgeWorkspaceType, diagnostics, context);
	}

	/**
	 * Validates the AttachmentType object.
	 */
	public boolean validateAttachmentType(AttachmentType attachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 16. This type goes through the same inherited check as its neighbours,
		// with no check on the values it holds.
		return validate_EveryDefaultConstraint((EObject)attachmentType, diagnostics, context);
	}

	/**
	 * Validates the ChangeAttachmentDataAreaType object.
	 */
	public boolean validateChangeAttachmentDataAreaType(ChangeAttachmentDataAreaType changeAttachmentDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 17. The EObject cast selects the inherited overload directly rather than
		// the Object overload declared above.
		return validate_EveryDefaultConstraint((EObject)changeAttachmentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeAttachmentType object.
	 */
	public boolean validateChangeAttachmentType(ChangeAttachmentType changeAttachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 18. A rule added for this type should be AND-ed with this call so that
		// default-constraint failures still report false.
		return validate_EveryDefaultConstraint((EObject)changeAttachmentType, diagnostics, context);
	}

	/**
	 * Validates the ChangeContentVersionDataAreaType object.
	 */
	public boolean validateChangeContentVersionDataAreaType(ChangeContentVersionDataAreaType changeContentVersionDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 19. Messages from failed default constraints go straight into the
		// caller's diagnostics chain.
		return validate_EveryDefaultConstraint((EObject)changeContentVersionDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeContentVersionType object.
	 */
	public boolean validateChangeContentVersionType(ChangeContentVersionType changeContentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 20. Because the method is public, callers may skip the switch, but the
		// argument must still be an EMF implementation.
		return validate_EveryDefaultConstraint((EObject)changeContentVersionType, diagnostics, context);
	}

	/**
	 * Validates the ChangeFileUploadJobDataAreaType object.
	 */
	public boolean validateChangeFileUploadJobDataAreaType(ChangeFileUploadJobDataAreaType changeFileUploadJobDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 21. Only the inherited defaults apply, and this class checks nothing
		// about this type's values.
		return validate_EveryDefaultConstraint((EObject)changeFileUploadJobDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeFileUploadJobType object.
	 */
	public boolean validateChangeFileUploadJobType(ChangeFileUploadJobType changeFileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 22. The result is handed back unchanged to validate(int, ...) and from
		// there to the framework.
		return validate_EveryDefaultConstraint((EObject)changeFileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the ChangeHistoryExtendedDataListType object.
	 */
	public boolean validateChangeHistoryExtendedDataListType(ChangeHistoryExtendedDataListType changeHistoryExtendedDataListType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 23. Whether the object holds zero or many entries, only the inherited
		// default constraints judge it.
		return validate_EveryDefaultConstraint((EObject)changeHistoryExtendedDataListType, diagnostics, context);
	}

	/**
	 * Validates the ChangeHistoryExtendedDataType object.
	 */
	public boolean validateChangeHistoryExtendedDataType(ChangeHistoryExtendedDataType changeHistoryExtendedDataType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 24. The handling is the same as ID 23, and no rule specific to this type
		// is applied.
		return validate_EveryDefaultConstraint((EObject)changeHistoryExtendedDataType, diagnostics, context);
	}

	/**
	 * Validates the ChangeHistoryExternalIdentifierType object.
	 */
	public boolean validateChangeHistoryExternalIdentifierType(ChangeHistoryExternalIdentifierType changeHistoryExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 25. False signals a failed default constraint, with messages recorded
		// only when diagnostics is not null.
		return validate_EveryDefaultConstraint((EObject)changeHistoryExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the ChangeManagedDirectoryDataAreaType object.
	 */
	public boolean validateChangeManagedDirectoryDataAreaType(ChangeManagedDirectoryDataAreaType changeManagedDirectoryDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 26. The context map and diagnostics chain pass through unchanged.
		return validate_EveryDefaultConstraint((EObject)changeManagedDirectoryDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeManagedDirectoryType object.
	 */
	public boolean validateChangeManagedDirectoryType(ChangeManagedDirectoryType changeManagedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 27. A direct call with a non-EMF object fails at the EObject cast before
		// any check.
		return validate_EveryDefaultConstraint((EObject)changeManagedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the ChangeManagedFileDataAreaType object.
	 */
	public boolean validateChangeManagedFileDataAreaType(ChangeManagedFileDataAreaType changeManagedFileDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 28. Tightening validation here means combining a new check with this
		// return value.
		return validate_EveryDefaultConstraint((EObject)changeManagedFileDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeManagedFileType object.
	 */
	public boolean validateChangeManagedFileType(ChangeManagedFileType changeManagedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 29. The outcome is the inherited default-constraint verdict and nothing
		// more.
		return validate_EveryDefaultConstraint((EObject)changeManagedFileType, diagnostics, context);
	}

	/**
	 * Validates the ChangeTaskDataAreaType object.
	 */
	public boolean validateChangeTaskDataAreaType(ChangeTaskDataAreaType changeTaskDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 30. This is the same one-line delegation as the other class IDs, so it
		// behaves identically.
		return validate_EveryDefaultConstraint((EObject)changeTaskDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeTaskGroupDataAreaType object.
	 */
	public boolean validateChangeTaskGroupDataAreaType(ChangeTaskGroupDataAreaType changeTaskGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 31. When diagnostics is null, the boolean is the only signal the caller
		// gets.
		return validate_EveryDefaultConstraint((EObject)changeTaskGroupDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeTaskGroupType object.
	 */
	public boolean validateChangeTaskGroupType(ChangeTaskGroupType changeTaskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 32. The EObject cast binds to the inherited overload, and false means a
		// default constraint failed.
		return validate_EveryDefaultConstraint((EObject)changeTaskGroupType, diagnostics, context);
	}

	/**
	 * Validates the ChangeTaskType object.
	 */
	public boolean validateChangeTaskType(ChangeTaskType changeTaskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 33. No type-specific rule exists, and the switch already routes ID 33 to
		// this method.
		return validate_EveryDefaultConstraint((EObject)changeTaskType, diagnostics, context);
	}

	/**
	 * Validates the ChangeWorkspaceDataAreaType object.
	 */
	public boolean validateChangeWorkspaceDataAreaType(ChangeWorkspaceDataAreaType changeWorkspaceDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 34. Messages from the inherited checks land directly in the caller's
		// chain.
		return validate_EveryDefaultConstraint((EObject)changeWorkspaceDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ChangeWorkspaceType object.
	 */
	public boolean validateChangeWorkspaceType(ChangeWorkspaceType changeWorkspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 35. A public entry point, so direct callers must pass the EMF
		// implementation of this type.
		return validate_EveryDefaultConstraint((EObject)changeWorkspaceType, diagnostics, context);
	}

	/**
	 * Validates the ContentVersionExternalIdentifierType object.
	 */
	public boolean validateContentVersionExternalIdentifierType(ContentVersionExternalIdentifierType contentVersionExternalIdentifierType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 36. Only the inherited defaults apply, and this class does not inspect
		// the identifier's values.
		return validate_EveryDefaultConstraint((EObject)contentVersionExternalIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the ContentVersionIdentifierType object.
	 */
	public boolean validateContentVersionIdentifierType(ContentVersionIdentifierType contentVersionIdentifierType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 37. The handling is the same as ID 36, and the result is the inherited
		// verdict.
		return validate_EveryDefaultConstraint((EObject)contentVersionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the ContentVersionType object.
	 */
	public boolean validateContentVersionType(ContentVersionType contentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 38. The result goes back through validate(int, ...) unchanged.
		return validate_EveryDefaultConstraint((EObject)contentVersionType, diagnostics, context);
	}

	/**
	 * Validates the DocumentRoot object.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 39. This type is validated like every other class ID, with only the
		// inherited default constraints.
		return validate_EveryDefaultConstraint((EObject)documentRoot, diagnostics, context);
	}

	/**
	 * Validates the FileInfoType object.
	 */
	public boolean validateFileInfoType(FileInfoType fileInfoType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 40. False means a default constraint failed. Nothing in this class
		// checks the file information itself.
		return validate_EveryDefaultConstraint((EObject)fileInfoType, diagnostics, context);
	}

	/**
	 * Validates the FileUploadJobIdentifierType object.
	 */
	public boolean validateFileUploadJobIdentifierType(FileUploadJobIdentifierType fileUploadJobIdentifierType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 41. The diagnostics chain and context pass through unchanged to the
		// inherited check.
		return validate_EveryDefaultConstraint((EObject)fileUploadJobIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the FileUploadJobType object.
	 */
	public boolean validateFileUploadJobType(FileUploadJobType fileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 42. To add a rule for this type, AND it with this call so existing
		// failures are kept.
		return validate_EveryDefaultConstraint((EObject)fileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the GetAttachmentDataAreaType object.
	 */
	public boolean validateGetAttachmentDataAreaType(GetAttachmentDataAreaType getAttachmentDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 43. A direct caller must pass the EMF implementation, or the EObject
		// cast throws.
		return validate_EveryDefaultConstraint((EObject)getAttachmentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetAttachmentType object.
	 */
	public boolean validateGetAttachmentType(GetAttachmentType getAttachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 44. With a null chain, only the returned boolean tells the caller
		// whether the object is valid.
		return validate_EveryDefaultConstraint((EObject)getAttachmentType, diagnostics, context);
	}

	/**
	 * Validates the GetContentVersionDataAreaType object.
	 */
	public boolean validateGetContentVersionDataAreaType(GetContentVersionDataAreaType getContentVersionDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 45. The handling is identical to the other class IDs: the inherited
		// default constraints only.
		return validate_EveryDefaultConstraint((EObject)getContentVersionDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetContentVersionType object.
	 */
	public boolean validateGetContentVersionType(GetContentVersionType getContentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 46. The outcome is exactly the inherited verdict for this object.
		return validate_EveryDefaultConstraint((EObject)getContentVersionType, diagnostics, context);
	}

	/**
	 * Validates the GetFileUploadJobDataAreaType object.
	 */
	public boolean validateGetFileUploadJobDataAreaType(GetFileUploadJobDataAreaType getFileUploadJobDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 47. The EObject cast binds to the inherited overload rather than to the
		// Object overload above.
		return validate_EveryDefaultConstraint((EObject)getFileUploadJobDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetFileUploadJobType object.
	 */
	public boolean validateGetFileUploadJobType(GetFileUploadJobType getFileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 48. No type-specific rule exists, and the switch already sends ID 48
		// here.
		return validate_EveryDefaultConstraint((EObject)getFileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the GetManagedDirectoryDataAreaType object.
	 */
	public boolean validateGetManagedDirectoryDataAreaType(GetManagedDirectoryDataAreaType getManagedDirectoryDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 49. Failure messages go straight into the caller's chain when one is
		// supplied.
		return validate_EveryDefaultConstraint((EObject)getManagedDirectoryDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetManagedDirectoryType object.
	 */
	public boolean validateGetManagedDirectoryType(GetManagedDirectoryType getManagedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 50. This method is public, so it is callable directly with the EMF
		// implementation of this type.
		return validate_EveryDefaultConstraint((EObject)getManagedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the GetManagedFileDataAreaType object.
	 */
	public boolean validateGetManagedFileDataAreaType(GetManagedFileDataAreaType getManagedFileDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 51. Only the inherited defaults judge this object.
		return validate_EveryDefaultConstraint((EObject)getManagedFileDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetManagedFileType object.
	 */
	public boolean validateGetManagedFileType(GetManagedFileType getManagedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 52. The result returns unchanged through validate(int, ...).
		return validate_EveryDefaultConstraint((EObject)getManagedFileType, diagnostics, context);
	}

	/**
	 * Validates the GetTaskDataAreaType object.
	 */
	public boolean validateGetTaskDataAreaType(GetTaskDataAreaType getTaskDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 53. False signals a failed inherited constraint. This method adds no
		// message of its own.
		return validate_EveryDefaultConstraint((EObject)getTaskDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetTaskGroupDataAreaType object.
	 */
	public boolean validateGetTaskGroupDataAreaType(GetTaskGroupDataAreaType getTaskGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 54. The context map passes through untouched to the inherited check.
		return validate_EveryDefaultConstraint((EObject)getTaskGroupDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetTaskGroupType object.
	 */
	public boolean validateGetTaskGroupType(GetTaskGroupType getTaskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 55. A non-EMF argument fails at the EObject cast on a direct call.
		return validate_EveryDefaultConstraint((EObject)getTaskGroupType, diagnostics, context);
	}

	/**
	 * Validates the GetTaskType object.
	 */
	public boolean validateGetTaskType(GetTaskType getTaskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 56. Tightening validation means combining a new check with this return
		// value.
		return validate_EveryDefaultConstraint((EObject)getTaskType, diagnostics, context);
	}

	/**
	 * Validates the GetWorkspaceDataAreaType object.
	 */
	public boolean validateGetWorkspaceDataAreaType(GetWorkspaceDataAreaType getWorkspaceDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 57. When diagnostics is null, only the boolean reports the result.
		return validate_EveryDefaultConstraint((EObject)getWorkspaceDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GetWorkspaceType object.
	 */
	public boolean validateGetWorkspaceType(GetWorkspaceType getWorkspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 58. The handling is the same as ID 57: the inherited default constraints
		// only.
		return validate_EveryDefaultConstraint((EObject)getWorkspaceType, diagnostics, context);
	}

	/**
	 * Validates the JobProcessType object.
	 */
	public boolean validateJobProcessType(JobProcessType jobProcessType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 59. Only the inherited defaults apply, and no rule here looks at the
		// process values.
		return validate_EveryDefaultConstraint((EObject)jobProcessType, diagnostics, context);
	}

	/**
	 * Validates the ManagedDirectoryType object.
	 */
	public boolean validateManagedDirectoryType(ManagedDirectoryType managedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 60. The EObject cast binds to the inherited check, and false means a
		// default constraint failed.
		return validate_EveryDefaultConstraint((EObject)managedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the ManagedFileType object.
	 */
	public boolean validateManagedFileType(ManagedFileType managedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 61. No rule specific to this type exists, and the switch already routes
		// ID 61 here.
		return validate_EveryDefaultConstraint((EObject)managedFileType, diagnostics, context);
	}

	/**
	 * Validates the ProcessAttachmentDataAreaType object.
	 */
	public boolean validateProcessAttachmentDataAreaType(ProcessAttachmentDataAreaType processAttachmentDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 62. Messages from failed checks go into the caller's chain unchanged.
		return validate_EveryDefaultConstraint((EObject)processAttachmentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessAttachmentType object.
	 */
	public boolean validateProcessAttachmentType(ProcessAttachmentType processAttachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 63. Direct callers must pass the EMF implementation, or the cast throws
		// ClassCastException.
		return validate_EveryDefaultConstraint((EObject)processAttachmentType, diagnostics, context);
	}

	/**
	 * Validates the ProcessContentVersionDataAreaType object.
	 */
	public boolean validateProcessContentVersionDataAreaType(ProcessContentVersionDataAreaType processContentVersionDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 64. The outcome is the inherited verdict for this single object.
		return validate_EveryDefaultConstraint((EObject)processContentVersionDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessContentVersionType object.
	 */
	public boolean validateProcessContentVersionType(ProcessContentVersionType processContentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 65. The result returns through validate(int, ...) as it is.
		return validate_EveryDefaultConstraint((EObject)processContentVersionType, diagnostics, context);
	}

	/**
	 * Validates the ProcessFileUploadJobDataAreaType object.
	 */
	public boolean validateProcessFileUploadJobDataAreaType(ProcessFileUploadJobDataAreaType processFileUploadJobDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 66. With a null chain, the boolean is the only signal.
		return validate_EveryDefaultConstraint((EObject)processFileUploadJobDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessFileUploadJobType object.
	 */
	public boolean validateProcessFileUploadJobType(ProcessFileUploadJobType processFileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 67. The handling is identical to ID 66: only the inherited default
		// constraints.
		return validate_EveryDefaultConstraint((EObject)processFileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the ProcessManagedDirectoryDataAreaType object.
	 */
	public boolean validateProcessManagedDirectoryDataAreaType(ProcessManagedDirectoryDataAreaType processManagedDirectoryDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 68. A new rule for this type should be AND-ed with this call.
		return validate_EveryDefaultConstraint((EObject)processManagedDirectoryDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessManagedDirectoryType object.
	 */
	public boolean validateProcessManagedDirectoryType(ProcessManagedDirectoryType processManagedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 69. The context and diagnostics reach the inherited check unchanged.
		return validate_EveryDefaultConstraint((EObject)processManagedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the ProcessManagedFileDataAreaType object.
	 */
	public boolean validateProcessManagedFileDataAreaType(ProcessManagedFileDataAreaType processManagedFileDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 70. False means an inherited constraint failed. This class adds nothing
		// to the message.
		return validate_EveryDefaultConstraint((EObject)processManagedFileDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessManagedFileType object.
	 */
	public boolean validateProcessManagedFileType(ProcessManagedFileType processManagedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 71. This method is public, so callers may bypass the switch with an EMF
		// implementation.
		return validate_EveryDefaultConstraint((EObject)processManagedFileType, diagnostics, context);
	}

	/**
	 * Validates the ProcessTaskDataAreaType object.
	 */
	public boolean validateProcessTaskDataAreaType(ProcessTaskDataAreaType processTaskDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 72. Only the inherited defaults apply.
		return validate_EveryDefaultConstraint((EObject)processTaskDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessTaskGroupDataAreaType object.
	 */
	public boolean validateProcessTaskGroupDataAreaType(ProcessTaskGroupDataAreaType processTaskGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 73. The EObject cast binds to the inherited overload, not to the Object
		// overload.
		return validate_EveryDefaultConstraint((EObject)processTaskGroupDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessTaskGroupType object.
	 */
	public boolean validateProcessTaskGroupType(ProcessTaskGroupType processTaskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 74. The outcome is exactly the inherited default-constraint result.
		return validate_EveryDefaultConstraint((EObject)processTaskGroupType, diagnostics, context);
	}

	/**
	 * Validates the ProcessTaskType object.
	 */
	public boolean validateProcessTaskType(ProcessTaskType processTaskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 75. No type-specific check exists, and the switch already sends ID 75
		// here.
		return validate_EveryDefaultConstraint((EObject)processTaskType, diagnostics, context);
	}

	/**
	 * Validates the ProcessWorkspaceDataAreaType object.
	 */
	public boolean validateProcessWorkspaceDataAreaType(ProcessWorkspaceDataAreaType processWorkspaceDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 76. Failure messages land in the caller's chain when it is not null.
		return validate_EveryDefaultConstraint((EObject)processWorkspaceDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ProcessWorkspaceType object.
	 */
	public boolean validateProcessWorkspaceType(ProcessWorkspaceType processWorkspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 77. A non-EMF argument throws at the EObject cast on a direct call.
		return validate_EveryDefaultConstraint((EObject)processWorkspaceType, diagnostics, context);
	}

	/**
	 * Validates the RespondAttachmentDataAreaType object.
	 */
	public boolean validateRespondAttachmentDataAreaType(RespondAttachmentDataAreaType respondAttachmentDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 78. The result passes back through validate(int, ...) unchanged.
		return validate_EveryDefaultConstraint((EObject)respondAttachmentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondAttachmentType object.
	 */
	public boolean validateRespondAttachmentType(RespondAttachmentType respondAttachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 79. The handling is the same as ID 78: the inherited default constraints
		// only.
		return validate_EveryDefaultConstraint((EObject)respondAttachmentType, diagnostics, context);
	}

	/**
	 * Validates the RespondContentVersionDataAreaType object.
	 */
	public boolean validateRespondContentVersionDataAreaType(RespondContentVersionDataAreaType respondContentVersionDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 80. With null diagnostics, the caller learns only true or false.
		return validate_EveryDefaultConstraint((EObject)respondContentVersionDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondContentVersionType object.
	 */
	public boolean validateRespondContentVersionType(RespondContentVersionType respondContentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 81. Tightening validation here means combining a check with this return
		// value.
		return validate_EveryDefaultConstraint((EObject)respondContentVersionType, diagnostics, context);
	}

	/**
	 * Validates the RespondFileUploadJobDataAreaType object.
	 */
	public boolean validateRespondFileUploadJobDataAreaType(RespondFileUploadJobDataAreaType respondFileUploadJobDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 82. The context map passes through untouched.
		return validate_EveryDefaultConstraint((EObject)respondFileUploadJobDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondFileUploadJobType object.
	 */
	public boolean validateRespondFileUploadJobType(RespondFileUploadJobType respondFileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 83. False signals an inherited constraint failure for this object.
		return validate_EveryDefaultConstraint((EObject)respondFileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the RespondManagedDirectoryDataAreaType object.
	 */
	public boolean validateRespondManagedDirectoryDataAreaType(RespondManagedDirectoryDataAreaType respondManagedDirectoryDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 84. This method is public and callable directly with the EMF
		// implementation.
		return validate_EveryDefaultConstraint((EObject)respondManagedDirectoryDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondManagedDirectoryType object.
	 */
	public boolean validateRespondManagedDirectoryType(RespondManagedDirectoryType respondManagedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 85. Only the inherited defaults judge this object.
		return validate_EveryDefaultConstraint((EObject)respondManagedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the RespondManagedFileDataAreaType object.
	 */
	public boolean validateRespondManagedFileDataAreaType(RespondManagedFileDataAreaType respondManagedFileDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 86. The EObject cast selects the inherited check directly.
		return validate_EveryDefaultConstraint((EObject)respondManagedFileDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondManagedFileType object.
	 */
	public boolean validateRespondManagedFileType(RespondManagedFileType respondManagedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 87. No type-specific rule exists, and ID 87 already routes here.
		return validate_EveryDefaultConstraint((EObject)respondManagedFileType, diagnostics, context);
	}

	/**
	 * Validates the RespondTaskDataAreaType object.
	 */
	public boolean validateRespondTaskDataAreaType(RespondTaskDataAreaType respondTaskDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 88. Messages go straight into the caller's chain.
		return validate_EveryDefaultConstraint((EObject)respondTaskDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondTaskGroupDataAreaType object.
	 */
	public boolean validateRespondTaskGroupDataAreaType(RespondTaskGroupDataAreaType respondTaskGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 89. The outcome is the inherited verdict, returned unchanged.
		return validate_EveryDefaultConstraint((EObject)respondTaskGroupDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondTaskGroupType object.
	 */
	public boolean validateRespondTaskGroupType(RespondTaskGroupType respondTaskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 90. A direct call with a non-EMF object fails at the cast.
		return validate_EveryDefaultConstraint((EObject)respondTaskGroupType, diagnostics, context);
	}

	/**
	 * Validates the RespondTaskType object.
	 */
	public boolean validateRespondTaskType(RespondTaskType respondTaskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 91. The handling is identical to ID 90: the inherited default
		// constraints only.
		return validate_EveryDefaultConstraint((EObject)respondTaskType, diagnostics, context);
	}

	/**
	 * Validates the RespondWorkspaceDataAreaType object.
	 */
	public boolean validateRespondWorkspaceDataAreaType(RespondWorkspaceDataAreaType respondWorkspaceDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 92. With a null chain, only the boolean reports the outcome.
		return validate_EveryDefaultConstraint((EObject)respondWorkspaceDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the RespondWorkspaceType object.
	 */
	public boolean validateRespondWorkspaceType(RespondWorkspaceType respondWorkspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 93. A new rule for this type should be AND-ed with this call.
		return validate_EveryDefaultConstraint((EObject)respondWorkspaceType, diagnostics, context);
	}

	/**
	 * Validates the ShowAttachmentDataAreaType object.
	 */
	public boolean validateShowAttachmentDataAreaType(ShowAttachmentDataAreaType showAttachmentDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 94. False means an inherited constraint failed. No message is added
		// here.
		return validate_EveryDefaultConstraint((EObject)showAttachmentDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowAttachmentType object.
	 */
	public boolean validateShowAttachmentType(ShowAttachmentType showAttachmentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 95. The context and diagnostics pass through unchanged.
		return validate_EveryDefaultConstraint((EObject)showAttachmentType, diagnostics, context);
	}

	/**
	 * Validates the ShowContentVersionDataAreaType object.
	 */
	public boolean validateShowContentVersionDataAreaType(ShowContentVersionDataAreaType showContentVersionDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 96. Only the inherited defaults apply to this object.
		return validate_EveryDefaultConstraint((EObject)showContentVersionDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowContentVersionType object.
	 */
	public boolean validateShowContentVersionType(ShowContentVersionType showContentVersionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 97. This method is public, so it is callable directly with the EMF
		// implementation.
		return validate_EveryDefaultConstraint((EObject)showContentVersionType, diagnostics, context);
	}

	/**
	 * Validates the ShowFileUploadJobDataAreaType object.
	 */
	public boolean validateShowFileUploadJobDataAreaType(ShowFileUploadJobDataAreaType showFileUploadJobDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 98. The EObject cast binds to the inherited overload.
		return validate_EveryDefaultConstraint((EObject)showFileUploadJobDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowFileUploadJobType object.
	 */
	public boolean validateShowFileUploadJobType(ShowFileUploadJobType showFileUploadJobType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 99. The result flows back through validate(int, ...) unchanged.
		return validate_EveryDefaultConstraint((EObject)showFileUploadJobType, diagnostics, context);
	}

	/**
	 * Validates the ShowManagedDirectoryDataAreaType object.
	 */
	public boolean validateShowManagedDirectoryDataAreaType(ShowManagedDirectoryDataAreaType showManagedDirectoryDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 100. No type-specific check exists, and ID 100 already routes here.
		return validate_EveryDefaultConstraint((EObject)showManagedDirectoryDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowManagedDirectoryType object.
	 */
	public boolean validateShowManagedDirectoryType(ShowManagedDirectoryType showManagedDirectoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 101. Failure messages land in the caller's chain when one is given.
		return validate_EveryDefaultConstraint((EObject)showManagedDirectoryType, diagnostics, context);
	}

	/**
	 * Validates the ShowManagedFileDataAreaType object.
	 */
	public boolean validateShowManagedFileDataAreaType(ShowManagedFileDataAreaType showManagedFileDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 102. A non-EMF argument fails at the cast on a direct call.
		return validate_EveryDefaultConstraint((EObject)showManagedFileDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowManagedFileType object.
	 */
	public boolean validateShowManagedFileType(ShowManagedFileType showManagedFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 103. The outcome is exactly the inherited default-constraint verdict.
		return validate_EveryDefaultConstraint((EObject)showManagedFileType, diagnostics, context);
	}

	/**
	 * Validates the ShowTaskDataAreaType object.
	 */
	public boolean validateShowTaskDataAreaType(ShowTaskDataAreaType showTaskDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 104. With null diagnostics, nothing records why a check failed.
		return validate_EveryDefaultConstraint((EObject)showTaskDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowTaskGroupDataAreaType object.
	 */
	public boolean validateShowTaskGroupDataAreaType(ShowTaskGroupDataAreaType showTaskGroupDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 105. The handling is identical to ID 104.
		return validate_EveryDefaultConstraint((EObject)showTaskGroupDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowTaskGroupType object.
	 */
	public boolean validateShowTaskGroupType(ShowTaskGroupType showTaskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 106. A new rule would be AND-ed with this return value.
		return validate_EveryDefaultConstraint((EObject)showTaskGroupType, diagnostics, context);
	}

	/**
	 * Validates the ShowTaskType object.
	 */
	public boolean validateShowTaskType(ShowTaskType showTaskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 107. False means an inherited constraint failed.
		return validate_EveryDefaultConstraint((EObject)showTaskType, diagnostics, context);
	}

	/**
	 * Validates the ShowWorkspaceDataAreaType object.
	 */
	public boolean validateShowWorkspaceDataAreaType(ShowWorkspaceDataAreaType showWorkspaceDataAreaType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 108. The context map passes through untouched.
		return validate_EveryDefaultConstraint((EObject)showWorkspaceDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the ShowWorkspaceType object.
	 */
	public boolean validateShowWorkspaceType(ShowWorkspaceType showWorkspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 109, the last of the IDs handled in this same repeated way in this
		// stretch of the switch.
		return validate_EveryDefaultConstraint((EObject)showWorkspaceType, diagnostics, context);
	}

	/**
	 * Validates the TaskDescriptionType object.
	 */
	public boolean validateTaskDescriptionType(TaskDescriptionType taskDescriptionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 110. Only the inherited defaults apply, and the description text itself
		// is not checked here.
		return validate_EveryDefaultConstraint((EObject)taskDescriptionType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupApproversType object.
	 */
	public boolean validateTaskGroupApproversType(TaskGroupApproversType taskGroupApproversType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 111. Whether the object holds no entries or many, only the inherited
		// default constraints judge it.
		return validate_EveryDefaultConstraint((EObject)taskGroupApproversType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupApproverType object.
	 */
	public boolean validateTaskGroupApproverType(TaskGroupApproverType taskGroupApproverType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 112. The handling is the same as ID 111.
		return validate_EveryDefaultConstraint((EObject)taskGroupApproverType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupChangeHistoriesType object.
	 */
	public boolean validateTaskGroupChangeHistoriesType(TaskGroupChangeHistoriesType taskGroupChangeHistoriesType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 113. The EObject cast binds to the inherited check, and false means a
		// default constraint failed.
		return validate_EveryDefaultConstraint((EObject)taskGroupChangeHistoriesType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupChangeHistoryType object.
	 */
	public boolean validateTaskGroupChangeHistoryType(TaskGroupChangeHistoryType taskGroupChangeHistoryType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 114. No rule specific to this type exists, and ID 114 already routes
		// here.
		return validate_EveryDefaultConstraint((EObject)taskGroupChangeHistoryType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupCommentsPostedByType object.
	 */
	public boolean validateTaskGroupCommentsPostedByType(TaskGroupCommentsPostedByType taskGroupCommentsPostedByType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 115. Messages go into the caller's chain unchanged.
		return validate_EveryDefaultConstraint((EObject)taskGroupCommentsPostedByType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupCommentsType object.
	 */
	public boolean validateTaskGroupCommentsType(TaskGroupCommentsType taskGroupCommentsType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 116. Direct callers must pass the EMF implementation of this type.
		return validate_EveryDefaultConstraint((EObject)taskGroupCommentsType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupCommentType object.
	 */
	public boolean validateTaskGroupCommentType(TaskGroupCommentType taskGroupCommentType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 117. The outcome is the inherited verdict only, and the comment's
		// content is not inspected here.
		return validate_EveryDefaultConstraint((EObject)taskGroupCommentType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupDescriptionType object.
	 */
	public boolean validateTaskGroupDescriptionType(TaskGroupDescriptionType taskGroupDescriptionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 118. The result returns unchanged through validate(int, ...).
		return validate_EveryDefaultConstraint((EObject)taskGroupDescriptionType, diagnostics, context);
	}

	/**
	 * Validates the TaskGroupType object.
	 */
	public boolean validateTaskGroupType(TaskGroupType taskGroupType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 119. With a null chain, the boolean is the only signal.
		return validate_EveryDefaultConstraint((EObject)taskGroupType, diagnostics, context);
	}

	/**
	 * Validates the TaskMembersType object.
	 */
	public boolean validateTaskMembersType(TaskMembersType taskMembersType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 120. The handling is identical to the other class IDs.
		return validate_EveryDefaultConstraint((EObject)taskMembersType, diagnostics, context);
	}

	/**
	 * Validates the TaskMemberType object.
	 */
	public boolean validateTaskMemberType(TaskMemberType taskMemberType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 121. A new rule for this type should be AND-ed with this call.
		return validate_EveryDefaultConstraint((EObject)taskMemberType, diagnostics, context);
	}

	/**
	 * Validates the TaskType object.
	 */
	public boolean validateTaskType(TaskType taskType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 122. False signals a failed inherited constraint for this object.
		return validate_EveryDefaultConstraint((EObject)taskType, diagnostics, context);
	}

	/**
	 * Validates the UploadFileType object.
	 */
	public boolean validateUploadFileType(UploadFileType uploadFileType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 123. Only the inherited defaults apply to the upload data.
		return validate_EveryDefaultConstraint((EObject)uploadFileType, diagnostics, context);
	}

	/**
	 * Validates the WorkspaceType object.
	 */
	public boolean validateWorkspaceType(WorkspaceType workspaceType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 124, the last class ID. Higher IDs are data types, handled without the
		// EObject constraints.
		return validate_EveryDefaultConstraint((EObject)workspaceType, diagnostics, context);
	}

	/**
	 * Validates the ActionType object.
	 */
	public boolean validateActionType(ActionType actionType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 125. Enumeration values are not checked here: any value, including null,
		// returns true and adds nothing to diagnostics.
		return true;
	}

	/**
	 * Validates the ProcessStatusEnumerationType object.
	 */
	public boolean validateProcessStatusEnumerationType(ProcessStatusEnumerationType processStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 126. This ID gets the same unconditional acceptance as ID 125.
		return true;
	}

	/**
	 * Validates the WorkspaceStatusEnumerationType object.
	 */
	public boolean validateWorkspaceStatusEnumerationType(WorkspaceStatusEnumerationType workspaceStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 127, and also used as the first member test of the WorkspaceStatusType
		// union. Because it always returns true, a value that is an instance of this enumeration
		// always satisfies the union.
		return true;
	}

	/**
	 * Validates the ActionTypeObject object.
	 */
	public boolean validateActionTypeObject(ActionType actionTypeObject, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 128, the object form of ActionType. It uses the same Java type as ID 125
		// and is accepted unconditionally, null included.
		return true;
	}

	/**
	 * Validates the ProcessStatusEnumerationTypeObject object.
	 */
	public boolean validateProcessStatusEnumerationTypeObject(ProcessStatusEnumerationType processStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 129, the object form of ID 126. It always returns true.
		return true;
	}

	/**
	 * Validates the WorkspaceStatusEnumerationTypeObject object.
	 */
	public boolean validateWorkspaceStatusEnumerationTypeObject(WorkspaceStatusEnumerationType workspaceStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 130, the object form of ID 127, and it always returns true. The union
		// check calls the method for ID 127, not this one.
		return true;
	}

	/**
	 * Validates the WorkspaceStatusType object.
	 */
	public boolean validateWorkspaceStatusType(Object workspaceStatusType, DiagnosticChain diagnostics, Map context) {
		// Reached from ID 131. The union's values are an enumeration literal or a String, not
		// EObjects, so no default EObject constraints apply and the member-type test is the whole
		// result.
		boolean result = validateWorkspaceStatusType_MemberTypes(workspaceStatusType, diagnostics, context);
		// Returns the member-type outcome unchanged. Any extra union rule must be AND-ed with
		// result so that a failed member test still reports false.
		return result;
	}

	/**
	 * Validates the member types of the WorkspaceStatusType.
	 */
	public boolean validateWorkspaceStatusType_MemberTypes(Object workspaceStatusType, DiagnosticChain diagnostics, Map context) {
		// There are two paths. With a chain, failures are gathered in a scratch diagnostic and
		// reach the caller only when no member type accepts the value. Without a chain, the same
		// tests run and only the boolean matters.
		if (diagnostics != null) {
			// Scratch chain: if one member type rejected the value but the other accepted it, the
			// rejecting member's messages must not reach the caller. So nothing is written to
			// diagnostics until both attempts have failed.
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			// The enumeration member is tried first. Its validator always returns true, so any
			// value the enumeration classifier recognises passes here and the foundation validator
			// is never consulted for it. For example, a WorkspaceStatusEnumerationType literal
			// returns true at once.
			if (ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE.isInstance(workspaceStatusType) && validateWorkspaceStatusEnumerationType((WorkspaceStatusEnumerationType)workspaceStatusType, tempDiagnostics, context)) return true;
			// The second member is the foundation EnumerationExtensionType data type. The String
			// cast relies on that type's values being Strings, and the foundation validator gives
			// the verdict. For example, a String value passes or fails on that validator's answer,
			// and any messages go into the scratch chain.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(workspaceStatusType) && commerceFoundationValidator.validateEnumerationExtensionType((String)workspaceStatusType, tempDiagnostics, context)) return true;
			// This point is reached only when neither member accepted the value. Whatever the
			// failed attempts left in the scratch chain is now forwarded.
			List children = tempDiagnostics.getChildren();
			// Children are copied one at a time rather than adding tempDiagnostics itself, so the
			// caller sees the member messages directly without an extra wrapping diagnostic. If
			// neither isInstance test matched, as for an Integer, the scratch chain is empty and
			// nothing is added.
			for (int i = 0; i < children.size(); ++i) diagnostics.add((Diagnostic)children.get(i));
		} else {
			// The same enumeration test runs with a null chain, so the member validator only
			// computes a verdict.
			if (ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE.isInstance(workspaceStatusType) && validateWorkspaceStatusEnumerationType((WorkspaceStatusEnumerationType)workspaceStatusType, null, context)) return true;
			// The foundation member is tested without diagnostics, and the String cast relies on
			// the same condition as in the branch above.
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(workspaceStatusType) && commerceFoundationValidator.validateEnumerationExtensionType((String)workspaceStatusType, null, context)) return true;
		}
		// No member type accepted the value, so the union value is invalid. On the null-chain path
		// nothing records why, so a caller that needs the reason must pass a chain.
		return false;
	}

} //ContentValidator
