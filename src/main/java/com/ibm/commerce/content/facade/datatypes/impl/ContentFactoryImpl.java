/*
 * Builds the objects of the content model and converts its enumeration data types to and from
 * strings, for use by EMF's reflective API. init() first asks the global EPackage registry for the
 * factory registered under the package's namespace URI, and builds a new factory only when none is
 * found. create() maps an EClass's classifier ID in the range 0 to 124 to one of the typed create
 * methods, and each of those returns a new implementation instance. createFromString() and
 * convertToString() map IDs 125 to 131 to enumeration parsers and printers. The workspace status
 * type at ID 131 is a union, tried first as a workspace status enumeration and then as the
 * foundation package's enumeration extension type.
 */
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
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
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
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class ContentFactoryImpl extends EFactoryImpl implements ContentFactory
{
    /**
     * Creates the default factory implementation.
     */
    public static ContentFactory init()
    {
	// The registry lookup and the cast are inside the try, so a lookup error, or a registered
	// factory of some other type (a ClassCastException), is logged instead of stopping
	// initialisation.
	try
	{
	    // The key is the package's namespace URI. Once a factory is registered under it, every
	    // call to init() gets back that same registered instance.
	    ContentFactory theContentFactory = (ContentFactory)EPackage.Registry.INSTANCE
		    .getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/content");
	    // A null result means nothing is registered under that URI yet, so control falls through
	    // to building a new factory below.
	    if (theContentFactory != null)
	    {
		return theContentFactory;
	    }
	}
	catch (Exception exception)
	{
	    // The exception is only logged through the Ecore plugin and never rethrown, so init()
	    // still returns a usable factory after a failed lookup.
	    EcorePlugin.INSTANCE.log(exception);
	}
	// Reached when the registry held no factory or the lookup threw. This instance is not added to
	// the registry here, so a later init() call may build another one.
	return new ContentFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public ContentFactoryImpl()
    {
	// Only the superclass setup runs. The factory declares no fields, so its methods depend only
	// on their arguments and the package literals.
	super();
    }

    /**
     * Creates a model object from its metaclass; EMF's reflective creation and deserialisation
     * call this. The switch handles IDs 0 to 124, and these must match the classifier IDs the
     * content package assigns. For example, an EClass that reports ID 39 gets a new
     * DocumentRootImpl through createDocumentRoot().
     */
    public EObject create(EClass eClass)
    {
	// Only the numeric classifier ID is used to choose a case. The EClass's name is read only to
	// build the error message in the default branch.
	switch (eClass.getClassifierID())
	{
	    // Cases 0 to 15 create the Acknowledge message types and their data areas.
	    case 0:
		return (EObject)createAcknowledgeAttachmentDataAreaType();
	    case 1:
		return (EObject)createAcknowledgeAttachmentType();
	    case 2:
		return (EObject)createAcknowledgeContentVersionDataAreaType();
	    case 3:
		return (EObject)createAcknowledgeContentVersionType();
	    case 4:
		return (EObject)createAcknowledgeFileUploadJobDataAreaType();
	    case 5:
		return (EObject)createAcknowledgeFileUploadJobType();
	    case 6:
		return (EObject)createAcknowledgeManagedDirectoryDataAreaType();
	    case 7:
		return (EObject)createAcknowledgeManagedDirectoryType();
	    case 8:
		return (EObject)createAcknowledgeManagedFileDataAreaType();
	    case 9:
		return (EObject)createAcknowledgeManagedFileType();
	    case 10:
		return (EObject)createAcknowledgeTaskDataAreaType();
	    case 11:
		return (EObject)createAcknowledgeTaskGroupDataAreaType();
	    case 12:
		return (EObject)createAcknowledgeTaskGroupType();
	    case 13:
		return (EObject)createAcknowledgeTaskType();
	    case 14:
		return (EObject)createAcknowledgeWorkspaceDataAreaType();
	    case 15:
		return (EObject)createAcknowledgeWorkspaceType();
	    // Case 16, the attachment type, sits between the Acknowledge group and the Change group.
	    case 16:
		return (EObject)createAttachmentType();
	    // Cases 17 to 35 create the Change message types and their data areas, along with the
	    // change-history helper types at 23 to 25.
	    case 17:
		return (EObject)createChangeAttachmentDataAreaType();
	    case 18:
		return (EObject)createChangeAttachmentType();
	    case 19:
		return (EObject)createChangeContentVersionDataAreaType();
	    case 20:
		return (EObject)createChangeContentVersionType();
	    case 21:
		return (EObject)createChangeFileUploadJobDataAreaType();
	    case 22:
		return (EObject)createChangeFileUploadJobType();
	    case 23:
		return (EObject)createChangeHistoryExtendedDataListType();
	    case 24:
		return (EObject)createChangeHistoryExtendedDataType();
	    case 25:
		return (EObject)createChangeHistoryExternalIdentifierType();
	    case 26:
		return (EObject)createChangeManagedDirectoryDataAreaType();
	    case 27:
		return (EObject)createChangeManagedDirectoryType();
	    case 28:
		return (EObject)createChangeManagedFileDataAreaType();
	    case 29:
		return (EObject)createChangeManagedFileType();
	    case 30:
		return (EObject)createChangeTaskDataAreaType();
	    case 31:
		return (EObject)createChangeTaskGroupDataAreaType();
	    case 32:
		return (EObject)createChangeTaskGroupType();
	    case 33:
		return (EObject)createChangeTaskType();
	    case 34:
		return (EObject)createChangeWorkspaceDataAreaType();
	    case 35:
		return (EObject)createChangeWorkspaceType();
	    // Cases 36 to 38 create the content version identifier and content version types.
	    case 36:
		return (EObject)createContentVersionExternalIdentifierType();
	    case 37:
		return (EObject)createContentVersionIdentifierType();
	    case 38:
		return (EObject)createContentVersionType();
	    // Case 39 creates the document root.
	    case 39:
		return (EObject)createDocumentRoot();
	    // Cases 40 to 42 create the file info and file upload job types.
	    case 40:
		return (EObject)createFileInfoType();
	    case 41:
		return (EObject)createFileUploadJobIdentifierType();
	    case 42:
		return (EObject)createFileUploadJobType();
	    // Cases 43 to 58 create the Get message types and their data areas.
	    case 43:
		return (EObject)createGetAttachmentDataAreaType();
	    case 44:
		return (EObject)createGetAttachmentType();
	    case 45:
		return (EObject)createGetContentVersionDataAreaType();
	    case 46:
		return (EObject)createGetContentVersionType();
	    case 47:
		return (EObject)createGetFileUploadJobDataAreaType();
	    case 48:
		return (EObject)createGetFileUploadJobType();
	    case 49:
		return (EObject)createGetManagedDirectoryDataAreaType();
	    case 50:
		return (EObject)createGetManagedDirectoryType();
	    case 51:
		return (EObject)createGetManagedFileDataAreaType();
	    case 52:
		return (EObject)createGetManagedFileType();
	    case 53:
		return (EObject)createGetTaskDataAreaType();
	    case 54:
		return (EObject)createGetTaskGroupDataAreaType();
	    case 55:
		return (EObject)createGetTaskGroupType();
	    case 56:
		return (EObject)createGetTaskType();
	    case 57:
		return (EObject)createGetWorkspaceDataAreaType();
	    case 58:
		return (EObject)createGetWorkspaceType();
	    // Cases 59 to 61 create the job process, managed directory and managed file types.
	    case 59:
		return (EObject)createJobProcessType();
	    case 60:
		return (EObject)createManagedDirectoryType();
	    case 61:
		return (EObject)createManagedFileType();
	    // Cases 62 to 77 create the Process message types and their data areas.
	    case 62:
		return (EObject)createProcessAttachmentDataAreaType();
	    case 63:
		return (EObject)createProcessAttachmentType();
	    case 64:
		return (EObject)createProcessContentVersionDataAreaType();
	    case 65:
		return (EObject)createProcessContentVersionType();
	    case 66:
		return (EObject)createProcessFileUploadJobDataAreaType();
	    case 67:
		return (EObject)createProcessFileUploadJobType();
	    case 68:
		return (EObject)createProcessManagedDirectoryDataAreaType();
	    case 69:
		return (EObject)createProcessManagedDirectoryType();
	    case 70:
		return (EObject)createProcessManagedFileDataAreaType();
	    case 71:
		return (EObject)createProcessManagedFileType();
	    case 72:
		return (EObject)createProcessTaskDataAreaType();
	    case 73:
		return (EObject)createProcessTaskGroupDataAreaType();
	    case 74:
		return (EObject)createProcessTaskGroupType();
	    case 75:
		return (EObject)createProcessTaskType();
	    case 76:
		return (EObject)createProcessWorkspaceDataAreaType();
	    case 77:
		return (EObject)createProcessWorkspaceType();
	    // Cases 78 to 93 create the Respond message types and their data areas.
	    case 78:
		return (EObject)createRespondAttachmentDataAreaType();
	    case 79:
		return (EObject)createRespondAttachmentType();
	    case 80:
		return (EObject)createRespondContentVersionDataAreaType();
	    case 81:
		return (EObject)createRespondContentVersionType();
	    case 82:
		return (EObject)createRespondFileUploadJobDataAreaType();
	    case 83:
		return (EObject)createRespondFileUploadJobType();
	    case 84:
		return (EObject)createRespondManagedDirectoryDataAreaType();
	    case 85:
		return (EObject)createRespondManagedDirectoryType();
	    case 86:
		return (EObject)createRespondManagedFileDataAreaType();
	    case 87:
		return (EObject)createRespondManagedFileType();
	    case 88:
		return (EObject)createRespondTaskDataAreaType();
	    case 89:
		return (EObject)createRespondTaskGroupDataAreaType();
	    case 90:
		return (EObject)createRespondTaskGroupType();
	    case 91:
		return (EObject)createRespondTaskType();
	    case 92:
		return (EObject)createRespondWorkspaceDataAreaType();
	    case 93:
		return (EObject)createRespondWorkspaceType();
	    // Cases 94 to 109 create the Show message types and their data areas.
	    case 94:
		return (EObject)createShowAttachmentDataAreaType();
	    case 95:
		return (EObject)createShowAttachmentType();
	    case 96:
		return (EObject)createShowContentVersionDataAreaType();
	    case 97:
		return (EObject)createShowContentVersionType();
	    case 98:
		return (EObject)createShowFileUploadJobDataAreaType();
	    case 99:
		return (EObject)createShowFileUploadJobType();
	    case 100:
		return (EObject)createShowManagedDirectoryDataAreaType();
	    case 101:
		return (EObject)createShowManagedDirectoryType();
	    case 102:
		return (EObject)createShowManagedFileDataAreaType();
	    case 103:
		return (EObject)createShowManagedFileType();
	    case 104:
		return (EObject)createShowTaskDataAreaType();
	    case 105:
		return (EObject)createShowTaskGroupDataAreaType();
	    case 106:
		return (EObject)createShowTaskGroupType();
	    case 107:
		return (EObject)createShowTaskType();
	    case 108:
		return (EObject)createShowWorkspaceDataAreaType();
	    case 109:
		return (EObject)createShowWorkspaceType();
	    // Cases 110 to 122 create the task and task group types and their parts.
	    case 110:
		return (EObject)createTaskDescriptionType();
	    case 111:
		return (EObject)createTaskGroupApproversType();
	    case 112:
		return (EObject)createTaskGroupApproverType();
	    case 113:
		return (EObject)createTaskGroupChangeHistoriesType();
	    case 114:
		return (EObject)createTaskGroupChangeHistoryType();
	    case 115:
		return (EObject)createTaskGroupCommentsPostedByType();
	    case 116:
		return (EObject)createTaskGroupCommentsType();
	    case 117:
		return (EObject)createTaskGroupCommentType();
	    case 118:
		return (EObject)createTaskGroupDescriptionType();
	    case 119:
		return (EObject)createTaskGroupType();
	    case 120:
		return (EObject)createTaskMembersType();
	    case 121:
		return (EObject)createTaskMemberType();
	    case 122:
		return (EObject)createTaskType();
	    // Cases 123 and 124, the upload file and workspace types, are the highest class IDs. IDs
	    // from 125 up belong to the data-type switches.
	    case 123:
		return (EObject)createUploadFileType();
	    case 124:
		return (EObject)createWorkspaceType();
	    // Any ID outside 0 to 124 is rejected with an IllegalArgumentException that names the
	    // class. This includes the data-type IDs 125 to 131, which createFromString() handles.
	    default:
		throw new IllegalArgumentException("The class '"
		    + eClass.getName() + "' is not a valid classifier");
	}
    }

    /**
     * Parses a literal into a value of one of the package's data types, as EMF does when it reads
     * attribute values. IDs 125 to 127 parse the three enumerations directly. IDs 128 to 130 are
     * their object forms and use the same parsers. ID 131 is the workspace status union. For
     * example, a data type with ID 126 and a valid process status literal yields the matching
     * ProcessStatusEnumerationType constant.
     */
    public Object createFromString(EDataType eDataType, String initialValue)
    {
	switch (eDataType.getClassifierID())
	{
	    case 125:
		return createActionTypeFromString(eDataType, initialValue);
	    case 126:
		return createProcessStatusEnumerationTypeFromString(eDataType,
			initialValue);
	    case 127:
		return createWorkspaceStatusEnumerationTypeFromString(
			eDataType, initialValue);
	    case 128:
		return createActionTypeObjectFromString(eDataType,
			initialValue);
	    case 129:
		return createProcessStatusEnumerationTypeObjectFromString(
			eDataType, initialValue);
	    case 130:
		return createWorkspaceStatusEnumerationTypeObjectFromString(
			eDataType, initialValue);
	    // ID 131 can yield either a workspace status enumerator or an enumeration extension value,
	    // so this method's return type is Object.
	    case 131:
		return createWorkspaceStatusTypeFromString(eDataType,initialValue);
	    // The class IDs 0 to 124 also land here, because only data-type IDs have a case.
	    default:
		throw new IllegalArgumentException("The datatype '"
		    + eDataType.getName() + "' is not a valid classifier");
	}
    }

    /**
     * The inverse of createFromString(), using the same ID table. EMF calls it when it writes
     * attribute values. The three enumerations and their object forms print through toString(). ID
     * 131 chooses a printer from the runtime type of the value.
     */
    public String convertToString(EDataType eDataType, Object instanceValue)
    {
	switch (eDataType.getClassifierID())
	{
	    case 125:
		return convertActionTypeToString(eDataType, instanceValue);
	    case 126:
		return convertProcessStatusEnumerationTypeToString(eDataType,
			instanceValue);
	    case 127:
		return convertWorkspaceStatusEnumerationTypeToString(
			eDataType, instanceValue);
	    case 128:
		return convertActionTypeObjectToString(eDataType, instanceValue);
	    case 129:
		return convertProcessStatusEnumerationTypeObjectToString(
			eDataType, instanceValue);
	    case 130:
		return convertWorkspaceStatusEnumerationTypeObjectToString(
			eDataType, instanceValue);
	    // For the union type, the value's own class decides which printer runs, not the eDataType
	    // argument.
	    case 131:
		return convertWorkspaceStatusTypeToString(eDataType, instanceValue);
	    // An unknown ID throws instead of returning null, so a missing mapping cannot be mistaken
	    // for a null value.
	    default:
		throw new IllegalArgumentException("The datatype '"
		    + eDataType.getName() + "' is not a valid classifier");
	}
    }

    /**
     * Backs case 0 of create(). It can also be called directly, bypassing the classifier ID
     * switch, and each call returns a new instance.
     */
    public AcknowledgeAttachmentDataAreaType createAcknowledgeAttachmentDataAreaType()
    {
	AcknowledgeAttachmentDataAreaTypeImpl acknowledgeAttachmentDataAreaType = new AcknowledgeAttachmentDataAreaTypeImpl();
	return acknowledgeAttachmentDataAreaType;
    }

    /**
     * Backs case 1 of create(). The returned object is new and not yet contained in any parent or
     * resource.
     */
    public AcknowledgeAttachmentType createAcknowledgeAttachmentType()
    {
	AcknowledgeAttachmentTypeImpl acknowledgeAttachmentType = new AcknowledgeAttachmentTypeImpl();
	return acknowledgeAttachmentType;
    }

    /**
     * Backs case 2 of create(). Instances are never cached or shared between calls.
     */
    public AcknowledgeContentVersionDataAreaType createAcknowledgeContentVersionDataAreaType()
    {
	AcknowledgeContentVersionDataAreaTypeImpl acknowledgeContentVersionDataAreaType = new AcknowledgeContentVersionDataAreaTypeImpl();
	return acknowledgeContentVersionDataAreaType;
    }

    /**
     * Backs case 3 of create(). The caller must attach the new object to a container before it
     * belongs to a resource.
     */
    public AcknowledgeContentVersionType createAcknowledgeContentVersionType()
    {
	AcknowledgeContentVersionTypeImpl acknowledgeContentVersionType = new AcknowledgeContentVersionTypeImpl();
	return acknowledgeContentVersionType;
    }

    /**
     * Backs case 4 of create(). The method returns a fresh implementation instance behind its
     * interface type.
     */
    public AcknowledgeFileUploadJobDataAreaType createAcknowledgeFileUploadJobDataAreaType()
    {
	AcknowledgeFileUploadJobDataAreaTypeImpl acknowledgeFileUploadJobDataAreaType = new AcknowledgeFileUploadJobDataAreaTypeImpl();
	return acknowledgeFileUploadJobDataAreaType;
    }

    /**
     * Backs case 5 of create(). Each call allocates a separate object.
     */
    public AcknowledgeFileUploadJobType createAcknowledgeFileUploadJobType()
    {
	AcknowledgeFileUploadJobTypeImpl acknowledgeFileUploadJobType = new AcknowledgeFileUploadJobTypeImpl();
	return acknowledgeFileUploadJobType;
    }

    /**
     * Backs case 6 of create(). Nothing is set on the instance beyond its constructor's defaults.
     */
    public AcknowledgeManagedDirectoryDataAreaType createAcknowledgeManagedDirectoryDataAreaType()
    {
	AcknowledgeManagedDirectoryDataAreaTypeImpl acknowledgeManagedDirectoryDataAreaType = new AcknowledgeManagedDirectoryDataAreaTypeImpl();
	return acknowledgeManagedDirectoryDataAreaType;
    }

    /**
     * Backs case 7 of create(). The result is new and unattached.
     */
    public AcknowledgeManagedDirectoryType createAcknowledgeManagedDirectoryType()
    {
	AcknowledgeManagedDirectoryTypeImpl acknowledgeManagedDirectoryType = new AcknowledgeManagedDirectoryTypeImpl();
	return acknowledgeManagedDirectoryType;
    }

    /**
     * Backs case 8 of create(). It also serves direct typed callers that skip the reflective path.
     */
    public AcknowledgeManagedFileDataAreaType createAcknowledgeManagedFileDataAreaType()
    {
	AcknowledgeManagedFileDataAreaTypeImpl acknowledgeManagedFileDataAreaType = new AcknowledgeManagedFileDataAreaTypeImpl();
	return acknowledgeManagedFileDataAreaType;
    }

    /**
     * Backs case 9 of create(). Each call returns a distinct instance.
     */
    public AcknowledgeManagedFileType createAcknowledgeManagedFileType()
    {
	AcknowledgeManagedFileTypeImpl acknowledgeManagedFileType = new AcknowledgeManagedFileTypeImpl();
	return acknowledgeManagedFileType;
    }

    /**
     * Backs case 10 of create(). The result is new and not contained anywhere.
     */
    public AcknowledgeTaskDataAreaType createAcknowledgeTaskDataAreaType()
    {
	AcknowledgeTaskDataAreaTypeImpl acknowledgeTaskDataAreaType = new AcknowledgeTaskDataAreaTypeImpl();
	return acknowledgeTaskDataAreaType;
    }

    /**
     * Backs case 11 of create(). Every call builds its own object.
     */
    public AcknowledgeTaskGroupDataAreaType createAcknowledgeTaskGroupDataAreaType()
    {
	AcknowledgeTaskGroupDataAreaTypeImpl acknowledgeTaskGroupDataAreaType = new AcknowledgeTaskGroupDataAreaTypeImpl();
	return acknowledgeTaskGroupDataAreaType;
    }

    /**
     * Backs case 12 of create(). The method returns a new implementation instance.
     */
    public AcknowledgeTaskGroupType createAcknowledgeTaskGroupType()
    {
	AcknowledgeTaskGroupTypeImpl acknowledgeTaskGroupType = new AcknowledgeTaskGroupTypeImpl();
	return acknowledgeTaskGroupType;
    }

    /**
     * Backs case 13 of create(). The object is uncontained until the caller adds it to a parent.
     */
    public AcknowledgeTaskType createAcknowledgeTaskType()
    {
	AcknowledgeTaskTypeImpl acknowledgeTaskType = new AcknowledgeTaskTypeImpl();
	return acknowledgeTaskType;
    }

    /**
     * Backs case 14 of create(). Instances are not reused.
     */
    public AcknowledgeWorkspaceDataAreaType createAcknowledgeWorkspaceDataAreaType()
    {
	AcknowledgeWorkspaceDataAreaTypeImpl acknowledgeWorkspaceDataAreaType = new AcknowledgeWorkspaceDataAreaTypeImpl();
	return acknowledgeWorkspaceDataAreaType;
    }

    /**
     * Backs case 15 of create(), the last of the Acknowledge group.
     */
    public AcknowledgeWorkspaceType createAcknowledgeWorkspaceType()
    {
	AcknowledgeWorkspaceTypeImpl acknowledgeWorkspaceType = new AcknowledgeWorkspaceTypeImpl();
	return acknowledgeWorkspaceType;
    }

    /**
     * Backs case 16 of create(). Each call returns a new attachment instance.
     */
    public AttachmentType createAttachmentType()
    {
	AttachmentTypeImpl attachmentType = new AttachmentTypeImpl();
	return attachmentType;
    }

    /**
     * Backs case 17 of create(), the first of the Change group.
     */
    public ChangeAttachmentDataAreaType createChangeAttachmentDataAreaType()
    {
	ChangeAttachmentDataAreaTypeImpl changeAttachmentDataAreaType = new ChangeAttachmentDataAreaTypeImpl();
	return changeAttachmentDataAreaType;
    }

    /**
     * Backs case 18 of create(). The result is new and unattached.
     */
    public ChangeAttachmentType createChangeAttachmentType()
    {
	ChangeAttachmentTypeImpl changeAttachmentType = new ChangeAttachmentTypeImpl();
	return changeAttachmentType;
    }

    /**
     * Backs case 19 of create(). Each call allocates a separate object.
     */
    public ChangeContentVersionDataAreaType createChangeContentVersionDataAreaType()
    {
	ChangeContentVersionDataAreaTypeImpl changeContentVersionDataAreaType = new ChangeContentVersionDataAreaTypeImpl();
	return changeContentVersionDataAreaType;
    }

    /**
     * Backs case 20 of create(). Nothing is shared between calls.
     */
    public ChangeContentVersionType createChangeContentVersionType()
    {
	ChangeContentVersionTypeImpl changeContentVersionType = new ChangeContentVersionTypeImpl();
	return changeContentVersionType;
    }

    /**
     * Backs case 21 of create(). The method returns a fresh instance.
     */
    public ChangeFileUploadJobDataAreaType createChangeFileUploadJobDataAreaType()
    {
	ChangeFileUploadJobDataAreaTypeImpl changeFileUploadJobDataAreaType = new ChangeFileUploadJobDataAreaTypeImpl();
	return changeFileUploadJobDataAreaType;
    }

    /**
     * Backs case 22 of create(). The object is not contained until the caller adds it somewhere.
     */
    public ChangeFileUploadJobType createChangeFileUploadJobType()
    {
	ChangeFileUploadJobTypeImpl changeFileUploadJobType = new ChangeFileUploadJobTypeImpl();
	return changeFileUploadJobType;
    }

    /**
     * Backs case 23 of create(). Each call gives a new list-holder instance.
     */
    public ChangeHistoryExtendedDataListType createChangeHistoryExtendedDataListType()
    {
	ChangeHistoryExtendedDataListTypeImpl changeHistoryExtendedDataListType = new ChangeHistoryExtendedDataListTypeImpl();
	return changeHistoryExtendedDataListType;
    }

    /**
     * Backs case 24 of create(). Every call builds its own object.
     */
    public ChangeHistoryExtendedDataType createChangeHistoryExtendedDataType()
    {
	ChangeHistoryExtendedDataTypeImpl changeHistoryExtendedDataType = new ChangeHistoryExtendedDataTypeImpl();
	return changeHistoryExtendedDataType;
    }

    /**
     * Backs case 25 of create(). The method returns a new, uncontained instance.
     */
    public ChangeHistoryExternalIdentifierType createChangeHistoryExternalIdentifierType()
    {
	ChangeHistoryExternalIdentifierTypeImpl changeHistoryExternalIdentifierType = new ChangeHistoryExternalIdentifierTypeImpl();
	return changeHistoryExternalIdentifierType;
    }

    /**
     * Backs case 26 of create(). Instances are never cached.
     */
    public ChangeManagedDirectoryDataAreaType createChangeManagedDirectoryDataAreaType()
    {
	ChangeManagedDirectoryDataAreaTypeImpl changeManagedDirectoryDataAreaType = new ChangeManagedDirectoryDataAreaTypeImpl();
	return changeManagedDirectoryDataAreaType;
    }

    /**
     * Backs case 27 of create(). Each call returns a distinct object.
     */
    public ChangeManagedDirectoryType createChangeManagedDirectoryType()
    {
	ChangeManagedDirectoryTypeImpl changeManagedDirectoryType = new ChangeManagedDirectoryTypeImpl();
	return changeManagedDirectoryType;
    }

    /**
     * Backs case 28 of create(). The result is new and unattached.
     */
    public ChangeManagedFileDataAreaType createChangeManagedFileDataAreaType()
    {
	ChangeManagedFileDataAreaTypeImpl changeManagedFileDataAreaType = new ChangeManagedFileDataAreaTypeImpl();
	return changeManagedFileDataAreaType;
    }

    /**
     * Backs case 29 of create(). The method returns a fresh implementation instance.
     */
    public ChangeManagedFileType createChangeManagedFileType()
    {
	ChangeManagedFileTypeImpl changeManagedFileType = new ChangeManagedFileTypeImpl();
	return changeManagedFileType;
    }

    /**
     * Backs case 30 of create(). Each call allocates a separate object.
     */
    public ChangeTaskDataAreaType createChangeTaskDataAreaType()
    {
	ChangeTaskDataAreaTypeImpl changeTaskDataAreaType = new ChangeTaskDataAreaTypeImpl();
	return changeTaskDataAreaType;
    }

    /**
     * Backs case 31 of create(). Nothing is set beyond the constructor's defaults.
     */
    public ChangeTaskGroupDataAreaType createChangeTaskGroupDataAreaType()
    {
	ChangeTaskGroupDataAreaTypeImpl changeTaskGroupDataAreaType = new ChangeTaskGroupDataAreaTypeImpl();
	return changeTaskGroupDataAreaType;
    }

    /**
     * Backs case 32 of create(). The object is uncontained until the caller attaches it.
     */
    public ChangeTaskGroupType createChangeTaskGroupType()
    {
	ChangeTaskGroupTypeImpl changeTaskGroupType = new ChangeTaskGroupTypeImpl();
	return changeTaskGroupType;
    }

    /**
     * Backs case 33 of create(). Every call builds its own instance.
     */
    public ChangeTaskType createChangeTaskType()
    {
	ChangeTaskTypeImpl changeTaskType = new ChangeTaskTypeImpl();
	return changeTaskType;
    }

    /**
     * Backs case 34 of create(). Instances are not reused.
     */
    public ChangeWorkspaceDataAreaType createChangeWorkspaceDataAreaType()
    {
	ChangeWorkspaceDataAreaTypeImpl changeWorkspaceDataAreaType = new ChangeWorkspaceDataAreaTypeImpl();
	return changeWorkspaceDataAreaType;
    }

    /**
     * Backs case 35 of create(), the last of the Change group.
     */
    public ChangeWorkspaceType createChangeWorkspaceType()
    {
	ChangeWorkspaceTypeImpl changeWorkspaceType = new ChangeWorkspaceTypeImpl();
	return changeWorkspaceType;
    }

    /**
     * Backs case 36 of create(). Each call returns a new identifier instance.
     */
    public ContentVersionExternalIdentifierType createContentVersionExternalIdentifierType()
    {
	ContentVersionExternalIdentifierTypeImpl contentVersionExternalIdentifierType = new ContentVersionExternalIdentifierTypeImpl();
	return contentVersionExternalIdentifierType;
    }

    /**
     * Backs case 37 of create(). The result is new and unattached.
     */
    public ContentVersionIdentifierType createContentVersionIdentifierType()
    {
	ContentVersionIdentifierTypeImpl contentVersionIdentifierType = new ContentVersionIdentifierTypeImpl();
	return contentVersionIdentifierType;
    }

    /**
     * Backs case 38 of create(). Every call builds a separate content version object.
     */
    public ContentVersionType createContentVersionType()
    {
	ContentVersionTypeImpl contentVersionType = new ContentVersionTypeImpl();
	return contentVersionType;
    }

    /**
     * Backs case 39 of create(). Each call returns a new root object, which is not yet placed in
     * any resource.
     */
    public DocumentRoot createDocumentRoot()
    {
	DocumentRootImpl documentRoot = new DocumentRootImpl();
	return documentRoot;
    }

    /**
     * Backs case 40 of create(). The method returns a fresh instance.
     */
    public FileInfoType createFileInfoType()
    {
	FileInfoTypeImpl fileInfoType = new FileInfoTypeImpl();
	return fileInfoType;
    }

    /**
     * Backs case 41 of create(). Each call allocates its own object.
     */
    public FileUploadJobIdentifierType createFileUploadJobIdentifierType()
    {
	FileUploadJobIdentifierTypeImpl fileUploadJobIdentifierType = new FileUploadJobIdentifierTypeImpl();
	return fileUploadJobIdentifierType;
    }

    /**
     * Backs case 42 of create(). The result is new and uncontained.
     */
    public FileUploadJobType createFileUploadJobType()
    {
	FileUploadJobTypeImpl fileUploadJobType = new FileUploadJobTypeImpl();
	return fileUploadJobType;
    }

    /**
     * Backs case 43 of create(), the first of the Get group.
     */
    public GetAttachmentDataAreaType createGetAttachmentDataAreaType()
    {
	GetAttachmentDataAreaTypeImpl getAttachmentDataAreaType = new GetAttachmentDataAreaTypeImpl();
	return getAttachmentDataAreaType;
    }

    /**
     * Backs case 44 of create(). Each call returns a distinct instance.
     */
    public GetAttachmentType createGetAttachmentType()
    {
	GetAttachmentTypeImpl getAttachmentType = new GetAttachmentTypeImpl();
	return getAttachmentType;
    }

    /**
     * Backs case 45 of create(). Instances are never shared.
     */
    public GetContentVersionDataAreaType createGetContentVersionDataAreaType()
    {
	GetContentVersionDataAreaTypeImpl getContentVersionDataAreaType = new GetContentVersionDataAreaTypeImpl();
	return getContentVersionDataAreaType;
    }

    /**
     * Backs case 46 of create(). The method returns a new implementation instance.
     */
    public GetContentVersionType createGetContentVersionType()
    {
	GetContentVersionTypeImpl getContentVersionType = new GetContentVersionTypeImpl();
	return getContentVersionType;
    }

    /**
     * Backs case 47 of create(). The object is unattached until the caller adds it to a parent.
     */
    public GetFileUploadJobDataAreaType createGetFileUploadJobDataAreaType()
    {
	GetFileUploadJobDataAreaTypeImpl getFileUploadJobDataAreaType = new GetFileUploadJobDataAreaTypeImpl();
	return getFileUploadJobDataAreaType;
    }

    /**
     * Backs case 48 of create(). Every call builds its own object.
     */
    public GetFileUploadJobType createGetFileUploadJobType()
    {
	GetFileUploadJobTypeImpl getFileUploadJobType = new GetFileUploadJobTypeImpl();
	return getFileUploadJobType;
    }

    /**
     * Backs case 49 of create(). The result is new and uncontained.
     */
    public GetManagedDirectoryDataAreaType createGetManagedDirectoryDataAreaType()
    {
	GetManagedDirectoryDataAreaTypeImpl getManagedDirectoryDataAreaType = new GetManagedDirectoryDataAreaTypeImpl();
	return getManagedDirectoryDataAreaType;
    }

    /**
     * Backs case 50 of create(). Each call allocates a separate instance.
     */
    public GetManagedDirectoryType createGetManagedDirectoryType()
    {
	GetManagedDirectoryTypeImpl getManagedDirectoryType = new GetManagedDirectoryTypeImpl();
	return getManagedDirectoryType;
    }

    /**
     * Backs case 51 of create(). Nothing is set beyond the constructor's defaults.
     */
    public GetManagedFileDataAreaType createGetManagedFileDataAreaType()
    {
	GetManagedFileDataAreaTypeImpl getManagedFileDataAreaType = new GetManagedFileDataAreaTypeImpl();
	return getManagedFileDataAreaType;
    }

    /**
     * Backs case 52 of create(). The method returns a fresh object.
     */
    public GetManagedFileType createGetManagedFileType()
    {
	GetManagedFileTypeImpl getManagedFileType = new GetManagedFileTypeImpl();
	return getManagedFileType;
    }

    /**
     * Backs case 53 of create(). Each call returns a distinct instance.
     */
    public GetTaskDataAreaType createGetTaskDataAreaType()
    {
	GetTaskDataAreaTypeImpl getTaskDataAreaType = new GetTaskDataAreaTypeImpl();
	return getTaskDataAreaType;
    }

    /**
     * Backs case 54 of create(). Instances are not reused.
     */
    public GetTaskGroupDataAreaType createGetTaskGroupDataAreaType()
    {
	GetTaskGroupDataAreaTypeImpl getTaskGroupDataAreaType = new GetTaskGroupDataAreaTypeImpl();
	return getTaskGroupDataAreaType;
    }

    /**
     * Backs case 55 of create(). The result is new and unattached.
     */
    public GetTaskGroupType createGetTaskGroupType()
    {
	GetTaskGroupTypeImpl getTaskGroupType = new GetTaskGroupTypeImpl();
	return getTaskGroupType;
    }

    /**
     * Backs case 56 of create(). Every call builds its own object.
     */
    public GetTaskType createGetTaskType()
    {
	GetTaskTypeImpl getTaskType = new GetTaskTypeImpl();
	return getTaskType;
    }

    /**
     * Backs case 57 of create(). The method returns a new instance.
     */
    public GetWorkspaceDataAreaType createGetWorkspaceDataAreaType()
    {
	GetWorkspaceDataAreaTypeImpl getWorkspaceDataAreaType = new GetWorkspaceDataAreaTypeImpl();
	return getWorkspaceDataAreaType;
    }

    /**
     * Backs case 58 of create(), the last of the Get group.
     */
    public GetWorkspaceType createGetWorkspaceType()
    {
	GetWorkspaceTypeImpl getWorkspaceType = new GetWorkspaceTypeImpl();
	return getWorkspaceType;
    }

    /**
     * Backs case 59 of create(). Each call returns a new job process object.
     */
    public JobProcessType createJobProcessType()
    {
	JobProcessTypeImpl jobProcessType = new JobProcessTypeImpl();
	return jobProcessType;
    }

    /**
     * Backs case 60 of create(). The result is new and uncontained.
     */
    public ManagedDirectoryType createManagedDirectoryType()
    {
	ManagedDirectoryTypeImpl managedDirectoryType = new ManagedDirectoryTypeImpl();
	return managedDirectoryType;
    }

    /**
     * Backs case 61 of create(). Each call allocates a separate managed file instance.
     */
    public ManagedFileType createManagedFileType()
    {
	ManagedFileTypeImpl managedFileType = new ManagedFileTypeImpl();
	return managedFileType;
    }

    /**
     * Backs case 62 of create(), the first of the Process group.
     */
    public ProcessAttachmentDataAreaType createProcessAttachmentDataAreaType()
    {
	ProcessAttachmentDataAreaTypeImpl processAttachmentDataAreaType = new ProcessAttachmentDataAreaTypeImpl();
	return processAttachmentDataAreaType;
    }

    /**
     * Backs case 63 of create(). The method returns a fresh instance.
     */
    public ProcessAttachmentType createProcessAttachmentType()
    {
	ProcessAttachmentTypeImpl processAttachmentType = new ProcessAttachmentTypeImpl();
	return processAttachmentType;
    }

    /**
     * Backs case 64 of create(). Every call builds its own object.
     */
    public ProcessContentVersionDataAreaType createProcessContentVersionDataAreaType()
    {
	ProcessContentVersionDataAreaTypeImpl processContentVersionDataAreaType = new ProcessContentVersionDataAreaTypeImpl();
	return processContentVersionDataAreaType;
    }

    /**
     * Backs case 65 of create(). The result is new and unattached.
     */
    public ProcessContentVersionType createProcessContentVersionType()
    {
	ProcessContentVersionTypeImpl processContentVersionType = new ProcessContentVersionTypeImpl();
	return processContentVersionType;
    }

    /**
     * Backs case 66 of create(). Instances are never cached.
     */
    public ProcessFileUploadJobDataAreaType createProcessFileUploadJobDataAreaType()
    {
	ProcessFileUploadJobDataAreaTypeImpl processFileUploadJobDataAreaType = new ProcessFileUploadJobDataAreaTypeImpl();
	return processFileUploadJobDataAreaType;
    }

    /**
     * Backs case 67 of create(). Each call returns a distinct object.
     */
    public ProcessFileUploadJobType createProcessFileUploadJobType()
    {
	ProcessFileUploadJobTypeImpl processFileUploadJobType = new ProcessFileUploadJobTypeImpl();
	return processFileUploadJobType;
    }

    /**
     * Backs case 68 of create(). The object is uncontained until the caller attaches it.
     */
    public ProcessManagedDirectoryDataAreaType createProcessManagedDirectoryDataAreaType()
    {
	ProcessManagedDirectoryDataAreaTypeImpl processManagedDirectoryDataAreaType = new ProcessManagedDirectoryDataAreaTypeImpl();
	return processManagedDirectoryDataAreaType;
    }

    /**
     * Backs case 69 of create(). The method returns a new implementation instance.
     */
    public ProcessManagedDirectoryType createProcessManagedDirectoryType()
    {
	ProcessManagedDirectoryTypeImpl processManagedDirectoryType = new ProcessManagedDirectoryTypeImpl();
	return processManagedDirectoryType;
    }

    /**
     * Backs case 70 of create(). Each call allocates a separate object.
     */
    public ProcessManagedFileDataAreaType createProcessManagedFileDataAreaType()
    {
	ProcessManagedFileDataAreaTypeImpl processManagedFileDataAreaType = new ProcessManagedFileDataAreaTypeImpl();
	return processManagedFileDataAreaType;
    }

    /**
     * Backs case 71 of create(). Nothing is shared between calls.
     */
    public ProcessManagedFileType createProcessManagedFileType()
    {
	ProcessManagedFileTypeImpl processManagedFileType = new ProcessManagedFileTypeImpl();
	return processManagedFileType;
    }

    /**
     * Backs case 72 of create(). The result is new and unattached.
     */
    public ProcessTaskDataAreaType createProcessTaskDataAreaType()
    {
	ProcessTaskDataAreaTypeImpl processTaskDataAreaType = new ProcessTaskDataAreaTypeImpl();
	return processTaskDataAreaType;
    }

    /**
     * Backs case 73 of create(). Every call builds its own instance.
     */
    public ProcessTaskGroupDataAreaType createProcessTaskGroupDataAreaType()
    {
	ProcessTaskGroupDataAreaTypeImpl processTaskGroupDataAreaType = new ProcessTaskGroupDataAreaTypeImpl();
	return processTaskGroupDataAreaType;
    }

    /**
     * Backs case 74 of create(). The method returns a fresh object.
     */
    public ProcessTaskGroupType createProcessTaskGroupType()
    {
	ProcessTaskGroupTypeImpl processTaskGroupType = new ProcessTaskGroupTypeImpl();
	return processTaskGroupType;
    }

    /**
     * Backs case 75 of create(). Each call returns a distinct instance.
     */
    public ProcessTaskType createProcessTaskType()
    {
	ProcessTaskTypeImpl processTaskType = new ProcessTaskTypeImpl();
	return processTaskType;
    }

    /**
     * Backs case 76 of create(). Instances are not reused.
     */
    public ProcessWorkspaceDataAreaType createProcessWorkspaceDataAreaType()
    {
	ProcessWorkspaceDataAreaTypeImpl processWorkspaceDataAreaType = new ProcessWorkspaceDataAreaTypeImpl();
	return processWorkspaceDataAreaType;
    }

    /**
     * Backs case 77 of create(), the last of the Process group.
     */
    public ProcessWorkspaceType createProcessWorkspaceType()
    {
	ProcessWorkspaceTypeImpl processWorkspaceType = new ProcessWorkspaceTypeImpl();
	return processWorkspaceType;
    }

    /**
     * Backs case 78 of create(), the first of the Respond group.
     */
    public RespondAttachmentDataAreaType createRespondAttachmentDataAreaType()
    {
	RespondAttachmentDataAreaTypeImpl respondAttachmentDataAreaType = new RespondAttachmentDataAreaTypeImpl();
	return respondAttachmentDataAreaType;
    }

    /**
     * Backs case 79 of create(). The result is new and uncontained.
     */
    public RespondAttachmentType createRespondAttachmentType()
    {
	RespondAttachmentTypeImpl respondAttachmentType = new RespondAttachmentTypeImpl();
	return respondAttachmentType;
    }

    /**
     * Backs case 80 of create(). Each call allocates a separate object.
     */
    public RespondContentVersionDataAreaType createRespondContentVersionDataAreaType()
    {
	RespondContentVersionDataAreaTypeImpl respondContentVersionDataAreaType = new RespondContentVersionDataAreaTypeImpl();
	return respondContentVersionDataAreaType;
    }

    /**
     * Backs case 81 of create(). The method returns a new instance.
     */
    public RespondContentVersionType createRespondContentVersionType()
    {
	RespondContentVersionTypeImpl respondContentVersionType = new RespondContentVersionTypeImpl();
	return respondContentVersionType;
    }

    /**
     * Backs case 82 of create(). Every call builds its own object.
     */
    public RespondFileUploadJobDataAreaType createRespondFileUploadJobDataAreaType()
    {
	RespondFileUploadJobDataAreaTypeImpl respondFileUploadJobDataAreaType = new RespondFileUploadJobDataAreaTypeImpl();
	return respondFileUploadJobDataAreaType;
    }

    /**
     * Backs case 83 of create(). The result is new and unattached.
     */
    public RespondFileUploadJobType createRespondFileUploadJobType()
    {
	RespondFileUploadJobTypeImpl respondFileUploadJobType = new RespondFileUploadJobTypeImpl();
	return respondFileUploadJobType;
    }

    /**
     * Backs case 84 of create(). Instances are never shared.
     */
    public RespondManagedDirectoryDataAreaType createRespondManagedDirectoryDataAreaType()
    {
	RespondManagedDirectoryDataAreaTypeImpl respondManagedDirectoryDataAreaType = new RespondManagedDirectoryDataAreaTypeImpl();
	return respondManagedDirectoryDataAreaType;
    }

    /**
     * Backs case 85 of create(). Each call returns a distinct object.
     */
    public RespondManagedDirectoryType createRespondManagedDirectoryType()
    {
	RespondManagedDirectoryTypeImpl respondManagedDirectoryType = new RespondManagedDirectoryTypeImpl();
	return respondManagedDirectoryType;
    }

    /**
     * Backs case 86 of create(). Nothing is set beyond the constructor's defaults.
     */
    public RespondManagedFileDataAreaType createRespondManagedFileDataAreaType()
    {
	RespondManagedFileDataAreaTypeImpl respondManagedFileDataAreaType = new RespondManagedFileDataAreaTypeImpl();
	return respondManagedFileDataAreaType;
    }

    /**
     * Backs case 87 of create(). The method returns a fresh instance.
     */
    public RespondManagedFileType createRespondManagedFileType()
    {
	RespondManagedFileTypeImpl respondManagedFileType = new RespondManagedFileTypeImpl();
	return respondManagedFileType;
    }

    /**
     * Backs case 88 of create(). Each call allocates a separate object.
     */
    public RespondTaskDataAreaType createRespondTaskDataAreaType()
    {
	RespondTaskDataAreaTypeImpl respondTaskDataAreaType = new RespondTaskDataAreaTypeImpl();
	return respondTaskDataAreaType;
    }

    /**
     * Backs case 89 of create(). The result is new and uncontained.
     */
    public RespondTaskGroupDataAreaType createRespondTaskGroupDataAreaType()
    {
	RespondTaskGroupDataAreaTypeImpl respondTaskGroupDataAreaType = new RespondTaskGroupDataAreaTypeImpl();
	return respondTaskGroupDataAreaType;
    }

    /**
     * Backs case 90 of create(). Every call builds its own instance.
     */
    public RespondTaskGroupType createRespondTaskGroupType()
    {
	RespondTaskGroupTypeImpl respondTaskGroupType = new RespondTaskGroupTypeImpl();
	return respondTaskGroupType;
    }

    /**
     * Backs case 91 of create(). Instances are not reused.
     */
    public RespondTaskType createRespondTaskType()
    {
	RespondTaskTypeImpl respondTaskType = new RespondTaskTypeImpl();
	return respondTaskType;
    }

    /**
     * Backs case 92 of create(). The method returns a new object.
     */
    public RespondWorkspaceDataAreaType createRespondWorkspaceDataAreaType()
    {
	RespondWorkspaceDataAreaTypeImpl respondWorkspaceDataAreaType = new RespondWorkspaceDataAreaTypeImpl();
	return respondWorkspaceDataAreaType;
    }

    /**
     * Backs case 93 of create(), the last of the Respond group.
     */
    public RespondWorkspaceType createRespondWorkspaceType()
    {
	RespondWorkspaceTypeImpl respondWorkspaceType = new RespondWorkspaceTypeImpl();
	return respondWorkspaceType;
    }

    /**
     * Backs case 94 of create(), the first of the Show group.
     */
    public ShowAttachmentDataAreaType createShowAttachmentDataAreaType()
    {
	ShowAttachmentDataAreaTypeImpl showAttachmentDataAreaType = new ShowAttachmentDataAreaTypeImpl();
	return showAttachmentDataAreaType;
    }

    /**
     * Backs case 95 of create(). Each call returns a distinct instance.
     */
    public ShowAttachmentType createShowAttachmentType()
    {
	ShowAttachmentTypeImpl showAttachmentType = new ShowAttachmentTypeImpl();
	return showAttachmentType;
    }

    /**
     * Backs case 96 of create(). The result is new and unattached.
     */
    public ShowContentVersionDataAreaType createShowContentVersionDataAreaType()
    {
	ShowContentVersionDataAreaTypeImpl showContentVersionDataAreaType = new ShowContentVersionDataAreaTypeImpl();
	return showContentVersionDataAreaType;
    }

    /**
     * Backs case 97 of create(). Every call builds its own object.
     */
    public ShowContentVersionType createShowContentVersionType()
    {
	ShowContentVersionTypeImpl showContentVersionType = new ShowContentVersionTypeImpl();
	return showContentVersionType;
    }

    /**
     * Backs case 98 of create(). The method returns a fresh instance.
     */
    public ShowFileUploadJobDataAreaType createShowFileUploadJobDataAreaType()
    {
	ShowFileUploadJobDataAreaTypeImpl showFileUploadJobDataAreaType = new ShowFileUploadJobDataAreaTypeImpl();
	return showFileUploadJobDataAreaType;
    }

    /**
     * Backs case 99 of create(). Each call allocates a separate object.
     */
    public ShowFileUploadJobType createShowFileUploadJobType()
    {
	ShowFileUploadJobTypeImpl showFileUploadJobType = new ShowFileUploadJobTypeImpl();
	return showFileUploadJobType;
    }

    /**
     * Backs case 100 of create(). Instances are never cached.
     */
    public ShowManagedDirectoryDataAreaType createShowManagedDirectoryDataAreaType()
    {
	ShowManagedDirectoryDataAreaTypeImpl showManagedDirectoryDataAreaType = new ShowManagedDirectoryDataAreaTypeImpl();
	return showManagedDirectoryDataAreaType;
    }

    /**
     * Backs case 101 of create(). The result is new and uncontained.
     */
    public ShowManagedDirectoryType createShowManagedDirectoryType()
    {
	ShowManagedDirectoryTypeImpl showManagedDirectoryType = new ShowManagedDirectoryTypeImpl();
	return showManagedDirectoryType;
    }

    /**
     * Backs case 102 of create(). Each call returns a distinct object.
     */
    public ShowManagedFileDataAreaType createShowManagedFileDataAreaType()
    {
	ShowManagedFileDataAreaTypeImpl showManagedFileDataAreaType = new ShowManagedFileDataAreaTypeImpl();
	return showManagedFileDataAreaType;
    }

    /**
     * Backs case 103 of create(). The method returns a new implementation instance.
     */
    public ShowManagedFileType createShowManagedFileType()
    {
	ShowManagedFileTypeImpl showManagedFileType = new ShowManagedFileTypeImpl();
	return showManagedFileType;
    }

    /**
     * Backs case 104 of create(). Every call builds its own instance.
     */
    public ShowTaskDataAreaType createShowTaskDataAreaType()
    {
	ShowTaskDataAreaTypeImpl showTaskDataAreaType = new ShowTaskDataAreaTypeImpl();
	return showTaskDataAreaType;
    }

    /**
     * Backs case 105 of create(). The result is new and unattached.
     */
    public ShowTaskGroupDataAreaType createShowTaskGroupDataAreaType()
    {
	ShowTaskGroupDataAreaTypeImpl showTaskGroupDataAreaType = new ShowTaskGroupDataAreaTypeImpl();
	return showTaskGroupDataAreaType;
    }

    /**
     * Backs case 106 of create(). Nothing is shared between calls.
     */
    public ShowTaskGroupType createShowTaskGroupType()
    {
	ShowTaskGroupTypeImpl showTaskGroupType = new ShowTaskGroupTypeImpl();
	return showTaskGroupType;
    }

    /**
     * Backs case 107 of create(). Each call allocates a separate object.
     */
    public ShowTaskType createShowTaskType()
    {
	ShowTaskTypeImpl showTaskType = new ShowTaskTypeImpl();
	return showTaskType;
    }

    /**
     * Backs case 108 of create(). The method returns a fresh instance.
     */
    public ShowWorkspaceDataAreaType createShowWorkspaceDataAreaType()
    {
	ShowWorkspaceDataAreaTypeImpl showWorkspaceDataAreaType = new ShowWorkspaceDataAreaTypeImpl();
	return showWorkspaceDataAreaType;
    }

    /**
     * Backs case 109 of create(), the last of the Show group.
     */
    public ShowWorkspaceType createShowWorkspaceType()
    {
	ShowWorkspaceTypeImpl showWorkspaceType = new ShowWorkspaceTypeImpl();
	return showWorkspaceType;
    }

    /**
     * Backs case 110 of create(). Each call returns a new description object.
     */
    public TaskDescriptionType createTaskDescriptionType()
    {
	TaskDescriptionTypeImpl taskDescriptionType = new TaskDescriptionTypeImpl();
	return taskDescriptionType;
    }

    /**
     * Backs case 111 of create(). The result is new and uncontained.
     */
    public TaskGroupApproversType createTaskGroupApproversType()
    {
	TaskGroupApproversTypeImpl taskGroupApproversType = new TaskGroupApproversTypeImpl();
	return taskGroupApproversType;
    }

    /**
     * Backs case 112 of create(). Every call builds its own instance.
     */
    public TaskGroupApproverType createTaskGroupApproverType()
    {
	TaskGroupApproverTypeImpl taskGroupApproverType = new TaskGroupApproverTypeImpl();
	return taskGroupApproverType;
    }

    /**
     * Backs case 113 of create(). Each call returns a distinct object.
     */
    public TaskGroupChangeHistoriesType createTaskGroupChangeHistoriesType()
    {
	TaskGroupChangeHistoriesTypeImpl taskGroupChangeHistoriesType = new TaskGroupChangeHistoriesTypeImpl();
	return taskGroupChangeHistoriesType;
    }

    /**
     * Backs case 114 of create(). The method returns a new instance.
     */
    public TaskGroupChangeHistoryType createTaskGroupChangeHistoryType()
    {
	TaskGroupChangeHistoryTypeImpl taskGroupChangeHistoryType = new TaskGroupChangeHistoryTypeImpl();
	return taskGroupChangeHistoryType;
    }

    /**
     * Backs case 115 of create(). Instances are not reused.
     */
    public TaskGroupCommentsPostedByType createTaskGroupCommentsPostedByType()
    {
	TaskGroupCommentsPostedByTypeImpl taskGroupCommentsPostedByType = new TaskGroupCommentsPostedByTypeImpl();
	return taskGroupCommentsPostedByType;
    }

    /**
     * Backs case 116 of create(). The result is new and unattached.
     */
    public TaskGroupCommentsType createTaskGroupCommentsType()
    {
	TaskGroupCommentsTypeImpl taskGroupCommentsType = new TaskGroupCommentsTypeImpl();
	return taskGroupCommentsType;
    }

    /**
     * Backs case 117 of create(). Each call allocates a separate object.
     */
    public TaskGroupCommentType createTaskGroupCommentType()
    {
	TaskGroupCommentTypeImpl taskGroupCommentType = new TaskGroupCommentTypeImpl();
	return taskGroupCommentType;
    }

    /**
     * Backs case 118 of create(). The method returns a fresh instance.
     */
    public TaskGroupDescriptionType createTaskGroupDescriptionType()
    {
	TaskGroupDescriptionTypeImpl taskGroupDescriptionType = new TaskGroupDescriptionTypeImpl();
	return taskGroupDescriptionType;
    }

    /**
     * Backs case 119 of create(). Every call builds its own task group object.
     */
    public TaskGroupType createTaskGroupType()
    {
	TaskGroupTypeImpl taskGroupType = new TaskGroupTypeImpl();
	return taskGroupType;
    }

    /**
     * Backs case 120 of create(). The result is new and uncontained.
     */
    public TaskMembersType createTaskMembersType()
    {
	TaskMembersTypeImpl taskMembersType = new TaskMembersTypeImpl();
	return taskMembersType;
    }

    /**
     * Backs case 121 of create(). Each call returns a distinct instance.
     */
    public TaskMemberType createTaskMemberType()
    {
	TaskMemberTypeImpl taskMemberType = new TaskMemberTypeImpl();
	return taskMemberType;
    }

    /**
     * Backs case 122 of create(). Every call builds its own task object.
     */
    public TaskType createTaskType()
    {
	TaskTypeImpl taskType = new TaskTypeImpl();
	return taskType;
    }

    /**
     * Backs case 123 of create(). The method returns a new upload file instance.
     */
    public UploadFileType createUploadFileType()
    {
	UploadFileTypeImpl uploadFileType = new UploadFileTypeImpl();
	return uploadFileType;
    }

    /**
     * Backs case 124 of create(), the highest class ID. Each call returns a new workspace object.
     */
    public WorkspaceType createWorkspaceType()
    {
	WorkspaceTypeImpl workspaceType = new WorkspaceTypeImpl();
	return workspaceType;
    }

    /**
     * Looks up the literal with ActionType.get(). If that finds no enumerator and returns null,
     * the code throws an IllegalArgumentException naming the data type, so this method never
     * returns null. The eDataType argument is used only to build that message.
     */
    public ActionType createActionTypeFromString(EDataType eDataType,
						 String initialValue)
    {
	ActionType result = ActionType.get(initialValue);
	if (result == null)
	    throw new IllegalArgumentException("The value '" + initialValue
		+ "' is not a valid enumerator of '" + eDataType.getName()
		+ "'");
	return result;
    }

    /**
     * A null value prints as null, and any other value prints through its own toString(). The
     * value's class is not checked, and eDataType is not used.
     */
    public String convertActionTypeToString(EDataType eDataType,
					    Object instanceValue)
    {
	return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Same pattern as the action type parser. ProcessStatusEnumerationType.get() resolves the
     * literal, and a null lookup becomes an IllegalArgumentException, so callers always get a
     * constant back or an exception.
     */
    public ProcessStatusEnumerationType createProcessStatusEnumerationTypeFromString(EDataType eDataType,
										     String initialValue)
    {
	ProcessStatusEnumerationType result = ProcessStatusEnumerationType.get(initialValue);
	if (result == null)
	    throw new IllegalArgumentException("The value '" + initialValue
		+ "' is not a valid enumerator of '" + eDataType.getName()
		+ "'");
	return result;
    }

    /**
     * Prints a process status through toString(). Null maps to null, and the data type argument
     * plays no part.
     */
    public String convertProcessStatusEnumerationTypeToString(EDataType eDataType,
							      Object instanceValue)
    {
	return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Resolves a workspace status enumerator from its literal and throws for an unmatched one. The
     * union parser for ID 131 relies on that exception to move on to the extension type.
     */
    public WorkspaceStatusEnumerationType createWorkspaceStatusEnumerationTypeFromString(EDataType eDataType,
											 String initialValue)
    {
	WorkspaceStatusEnumerationType result = WorkspaceStatusEnumerationType
		.get(initialValue);
	if (result == null)
	    throw new IllegalArgumentException("The value '" + initialValue
		+ "' is not a valid enumerator of '" + eDataType.getName()
		+ "'");
	return result;
    }

    /**
     * Prints a workspace status through toString(). The union printer also calls this, once it has
     * confirmed the value is this enumeration.
     */
    public String convertWorkspaceStatusEnumerationTypeToString(EDataType eDataType,
								Object instanceValue)
    {
	return instanceValue == null ? null : instanceValue.toString();
    }

    /**
     * Object form of the action type (ID 128). It ignores its own eDataType argument and parses
     * against the ACTION_TYPE literal, so error messages name that enumeration and not the object
     * type.
     */
    public ActionType createActionTypeObjectFromString(EDataType eDataType,
						       String initialValue)
    {
	return this.createActionTypeFromString(ContentPackage.Literals.ACTION_TYPE,initialValue);
    }

    /**
     * Prints through the action type converter with the ACTION_TYPE literal. The passed data type
     * is not used.
     */
    public String convertActionTypeObjectToString(EDataType eDataType,
						  Object instanceValue)
    {
	return this.convertActionTypeToString(ContentPackage.Literals.ACTION_TYPE,instanceValue);
    }

    /**
     * Object form of the process status (ID 129). It delegates to the plain parser using the
     * package literal, so it accepts exactly the same set of literals.
     */
    public ProcessStatusEnumerationType createProcessStatusEnumerationTypeObjectFromString(EDataType eDataType,
											   String initialValue)
    {
	return this.createProcessStatusEnumerationTypeFromString(ContentPackage.Literals.PROCESS_STATUS_ENUMERATION_TYPE,initialValue);
    }

    /**
     * Delegates printing to the plain process status converter, so the object form and the plain
     * form print identical text.
     */
    public String convertProcessStatusEnumerationTypeObjectToString(EDataType eDataType,
								    Object instanceValue)
    {
	return this.convertProcessStatusEnumerationTypeToString(ContentPackage.Literals.PROCESS_STATUS_ENUMERATION_TYPE,instanceValue);
    }

    /**
     * Object form of the workspace status enumeration (ID 130). It parses against the package
     * literal and throws for an unknown literal, just like the plain form.
     */
    public WorkspaceStatusEnumerationType createWorkspaceStatusEnumerationTypeObjectFromString(EDataType eDataType,
											       String initialValue)
    {
	return this.createWorkspaceStatusEnumerationTypeFromString(ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE,initialValue);
    }

    /**
     * Delegates printing to the plain workspace status converter and ignores the eDataType
     * argument.
     */
    public String convertWorkspaceStatusEnumerationTypeObjectToString(EDataType eDataType,
								      Object instanceValue)
    {
	return this.convertWorkspaceStatusEnumerationTypeToString(ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE,instanceValue);
    }

    /**
     * Parses the workspace status union (ID 131). A null literal returns null without any attempt.
     * Otherwise the literal is tried as a workspace status enumerator and then as a foundation
     * enumeration extension. The first non-null result that passes Diagnostician validation
     * against eDataType is returned at once.
     */
    public Object createWorkspaceStatusTypeFromString(EDataType eDataType,
						     String initialValue)
    {
	if(initialValue == null)
	    return null;
	// Try to convert using the member types in order they are defined in the source.
	// Return immediately if a valid result is produced.
	// Exceptions are not logged here, so the most recent one is remembered
	// to deal with it if no result is produced.
	RuntimeException exception = null;
	// Shared by both attempts. If neither result passes validation, the last value assigned here
	// is still the one returned at the end.
	Object result = null;
	// Try to convert the literal into a value of type: WorkspaceStatusEnumeration
	try
	{
	    // The enumeration parser throws instead of returning null for a literal it rejects, so an
	    // unknown literal goes to the catch and then on to the extension attempt.
	    result = createWorkspaceStatusEnumerationTypeFromString(ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE, initialValue);
	    // validate() checks the value against the union data type's constraints, with no
	    // diagnostic chain and no context map. A false result is not treated as an error; control
	    // simply moves on to the next member type.
	    if(result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null))
	    {
		return result;
	    }
	}
	catch(RuntimeException e)
	{
	    // Records the failure without logging it, so that it can be rethrown below if no member
	    // type produces a value.
	    exception = e;
	}
	// Try to convert the literal into a value of type: EnumerationExtension
	try
	{
	    // The foundation factory decides how the extension type parses. Whatever it returns
	    // replaces the earlier result, including a non-null value that then fails validation.
	    result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
	    if(result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null))
	    {
		return result;
	    }
	}
	catch(RuntimeException e)
	{
	    // Overwrites any exception from the enumeration attempt, so at most the most recent
	    // failure can surface.
	    exception = e;
	}
	// Did not produce a valid result, see if an exception was encountered and throw it
	if(result == null && exception != null) throw exception;

	// Reached when no value validated. It returns the extension attempt's result, which can be
	// null only if that parser returned null without throwing.
	return result;
    }

    /**
     * Prints a union value by checking its runtime type against each member type in turn, instead
     * of relying on eDataType. A null value prints as null. A value that matches neither type ends
     * in an IllegalArgumentException.
     */
    public String convertWorkspaceStatusTypeToString(EDataType eDataType,
					    Object instanceValue)
    {
	if(instanceValue == null)
	    return null;
	// Try to convert the instance value to a string using the member types in order they are defined
	// in the source.  Return immediately if a value is produced.
	if(ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue))
	{
	    // Reached only for a workspace status enumerator. If its printer returns null or throws,
	    // the exception is swallowed and the value is offered to the extension check next.
	    try
	    {
		String result = convertWorkspaceStatusEnumerationTypeToString(ContentPackage.Literals.WORKSPACE_STATUS_ENUMERATION_TYPE, instanceValue);
		if(result != null) return result;
	    }
	    catch(Exception e)
	    {
		// Fall through to the next member type
	    }
	}
	// The extension check is independent of the one above, so an enumerator that failed to print
	// is still tested here before the final error.
	if(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue))
	{
	    try
	    {
		// Uses the foundation factory's converter for the extension type. A null or thrown result
		// falls through to the IllegalArgumentException below.
		String result = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
		if(result != null) return result;
	    }
	    catch(Exception e)
	    {
		// Fall through to the error below
	    }
	}
	// If all instance checks fail then there is a problem with the input
	throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	
    }

    /**
     * Typed view of the package this factory is bound to. The cast throws ClassCastException if
     * that package is not a ContentPackage.
     */
    public ContentPackage getContentPackage()
    {
	return (ContentPackage)getEPackage();
    }

    /**
     * Returns the package singleton without needing a factory instance, unlike
     * getContentPackage(), which reads the package the instance is bound to.
     */
    public static ContentPackage getPackage()
    {
	return ContentPackage.eINSTANCE;
    }

} //ContentFactoryImpl
