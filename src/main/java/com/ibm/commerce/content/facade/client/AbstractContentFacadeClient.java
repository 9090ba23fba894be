package com.ibm.commerce.content.facade.client;

import com.ibm.commerce.content.facade.AttachmentFacade;
import com.ibm.commerce.content.facade.ContentVersionFacade;
import com.ibm.commerce.content.facade.FileUploadJobFacade;
import com.ibm.commerce.content.facade.ManagedDirectoryFacade;
import com.ibm.commerce.content.facade.ManagedFileFacade;
import com.ibm.commerce.content.facade.TaskFacade;
import com.ibm.commerce.content.facade.TaskGroupFacade;
import com.ibm.commerce.content.facade.WorkspaceFacade;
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
import com.ibm.commerce.content.facade.datatypes.ChangeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ChangeFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ChangeManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ChangeTaskType;
import com.ibm.commerce.content.facade.datatypes.ChangeWorkspaceType;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.DocumentRoot;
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
import com.ibm.commerce.content.facade.datatypes.ProcessAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ProcessContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ProcessFileUploadJobType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedDirectoryType;
import com.ibm.commerce.content.facade.datatypes.ProcessManagedFileType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskGroupType;
import com.ibm.commerce.content.facade.datatypes.ProcessTaskType;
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
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The base class for the content business object document facade clients.
 * <p>
 * For each content noun (attachment, managed file, managed directory, file
 * upload job, task, task group, content version and workspace) it sends Get,
 * Process and Change requests to the matching facade and checks the returned
 * data areas for a reported change status.
 * </p>
 */

public abstract class AbstractContentFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {

// ----------------------------------------------------------------------------
// COPYRIGHT
// ----------------------------------------------------------------------------

	/**
	 * Copyright identifier.
	 * 
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

// ----------------------------------------------------------------------------
// CLASS VARIABLES
// ----------------------------------------------------------------------------

	/**
	 * The name of this class.
	 * 
	 * @serial
	 */
	private static final String CLASSNAME = AbstractContentFacadeClient.class.getName();

	/**
	 * The logger for this class.
	 * 
	 * @serial
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractContentFacadeClient.class);

// ----------------------------------------------------------------------------
// CONSTRUCTORS
// ----------------------------------------------------------------------------

	/**
	 * Constructs a new facade client.
	 * 
	 */
	public AbstractContentFacadeClient() {
	}

	/**
	 * Constructs a new facade client with the given business context and
	 * callback handler.
	 * 
	 * @param businessContext
	 *            The business context.
	 * @param callbackHandler
	 *            A CallbackHandler.
	 */
	public AbstractContentFacadeClient(
		BusinessContextType businessContext,
		CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}
	
	/**
	 * Every request and document root in this class is built through this method, so a subclass
	 * can override it to supply a different factory.
	 */
	protected ContentFactory getContentFactory(){
		return ContentFactory.eINSTANCE;
	}

	/**
	 * Gets an attachment based on GetAttachment (synchronous).
	 * <p>
	 * The version of GetAttachment is fixed to the semantic version of the used
	 * content JAR file.
	 * </p>
	 * 
	 * @param aGetAttachment
	 *            The GetAttachment.
	 * @return The Show noun with the attachment.
	 */
	public ShowAttachmentType getAttachment(GetAttachmentType aGetAttachment) {
		final String METHODNAME = "getAttachment(GetAttachmentType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetAttachment);
		}
		// The request is placed in a fresh document root only so that the attachment BOD version
		// can be read from it.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetAttachment(aGetAttachment);
		// This overwrites any version ID the caller set, so every request is sent with the version
		// the document root reports. The caller's object is changed in place. A null argument
		// fails here with a NullPointerException.
		aGetAttachment.setVersionID(docRoot.getAttachmentBODVersion());
		// The cast assumes the attachment facade answers a Get with a Show noun. Any other reply
		// type raises ClassCastException here instead of being returned.
		ShowAttachmentType response =
					(ShowAttachmentType) sendBusinessObjectDocument(AttachmentFacade.class, "com.ibm.commerce.content", aGetAttachment); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes an attachment based on ProcessAttachment (synchronous).
	 * <p>
	 * The version of ProcessAttachment is fixed to the semantic version of the used
	 * content JAR file.
	 * </p>
	 * 
	 * @param aProcessAttachment
	 *            The ProcessAttachment.
	 * @return The Acknowledge noun with the attachment.
	 */
	public AcknowledgeAttachmentType processAttachment(ProcessAttachmentType aProcessAttachment) {
		final String METHODNAME = "processAttachment(ProcessAttachmentType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessAttachment);
		}
		// Same pattern as the Get request: attach to a new root, stamp the root's version, then
		// send.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessAttachment(aProcessAttachment);
		// This replaces the caller's version ID, and a null request fails here.
		aProcessAttachment.setVersionID(docRoot.getAttachmentBODVersion());
		// A Process request is expected to come back as an Acknowledge noun. Any other type fails
		// the cast.
		AcknowledgeAttachmentType response =
							(AcknowledgeAttachmentType) sendBusinessObjectDocument(AttachmentFacade.class, "com.ibm.commerce.content", aProcessAttachment); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes an attachment based on ChangeAttachment (synchronous).
	 * <p>
	 * The version of ChangeAttachment is fixed to the semantic version of the used
	 * content JAR file.
	 * </p>
	 * 
	 * @param aChangeAttachment
	 *            The ChangeAttachment.
	 * @return The Respond noun with the attachment.
	 */
	public RespondAttachmentType changeAttachment(ChangeAttachmentType aChangeAttachment) {
		final String METHODNAME = "changeAttachment(ChangeAttachmentType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeAttachment);
		}
		// Same pattern again: attach to a new root, stamp the version, then send.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeAttachment(aChangeAttachment);
		// This replaces the caller's version ID, and a null request fails here.
		aChangeAttachment.setVersionID(docRoot.getAttachmentBODVersion());
		// A Change request is expected to come back as a Respond noun. Any other type fails the
		// cast.
		RespondAttachmentType response =
				(RespondAttachmentType) sendBusinessObjectDocument(AttachmentFacade.class, "com.ibm.commerce.content", aChangeAttachment); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeAttachmentDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, an {@link AttachmentException} is thrown;
	 * otherwise the {@link AcknowledgeAttachmentDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeAttachmentDataArea
	 *            The {@link AcknowledgeAttachmentDataAreaType} object to check.
	 * @return The {@link AcknowledgeAttachmentDataAreaType} object.
	 * @throws AttachmentException
	 *             If a change status is reported.
	 */
	protected AcknowledgeAttachmentDataAreaType checkAcknowledgeAttachment(
		AcknowledgeAttachmentDataAreaType acknowledgeAttachmentDataArea)
		throws AttachmentException {
		// Only the first response criteria entry is inspected. A change status in any later entry
		// is ignored and the data area is returned as is.
		final String METHODNAME =
			"checkAcknowledgeAttachment(AcknowledgeAttachmentDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeAttachmentDataArea);
		}

		// A missing Acknowledge verb, a null criteria list or an empty one all mean no change
		// status, and the method returns normally. A null data area argument throws
		// NullPointerException.
		if ((null != acknowledgeAttachmentDataArea.getAcknowledge())
			&& (null != acknowledgeAttachmentDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeAttachmentDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			// The cast assumes every criteria entry is a ResponseActionCriteriaType. Any other
			// element type raises ClassCastException.
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeAttachmentDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// The exception carries the change status, the verb and the attachment list, so
				// callers can see what was reported and on which nouns.
				throw new AttachmentException(
					changeStatus,
					acknowledgeAttachmentDataArea.getAcknowledge(),
					acknowledgeAttachmentDataArea.getAttachment());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeAttachmentDataAreaType response = acknowledgeAttachmentDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondAttachmentDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, an {@link AttachmentException} is thrown;
	 * otherwise the {@link RespondAttachmentDataAreaType} is returned unchanged.
	 * 
	 * @param respondAttachmentDataArea
	 *            The {@link RespondAttachmentDataAreaType} object to check.
	 * @return The {@link RespondAttachmentDataAreaType} object.
	 * @throws AttachmentException
	 *             If a change status is reported.
	 */
	protected RespondAttachmentDataAreaType checkRespondAttachment(
		RespondAttachmentDataAreaType respondAttachmentDataArea)
		throws AttachmentException {
		// Same rule as the Acknowledge check, applied to the Respond verb: only entry 0 counts.
		final String METHODNAME = "checkRespondAttachment(RespondAttachmentDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondAttachmentDataArea);
		}

		// A missing Respond verb or an empty criteria list returns normally. A null argument
		// throws NullPointerException.
		if ((null != respondAttachmentDataArea.getRespond())
			&& (null != respondAttachmentDataArea.getRespond().getResponseCriteria())
			&& (respondAttachmentDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondAttachmentDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the attachment list.
				throw new AttachmentException(
					changeStatus,
					respondAttachmentDataArea.getRespond(),
					respondAttachmentDataArea.getAttachment());
			}
		}
		// Returns normally if no change status is reported

		final RespondAttachmentDataAreaType response = respondAttachmentDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowAttachmentDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, an {@link AttachmentException} is thrown;
	 * otherwise the {@link ShowAttachmentDataAreaType} is returned unchanged.
	 * 
	 * @param showAttachmentDataArea
	 *            The {@link ShowAttachmentDataAreaType} object to check.
	 * @return The {@link ShowAttachmentDataAreaType} object.
	 * @throws AttachmentException
	 *             If a change status is reported.
	 */
	protected ShowAttachmentDataAreaType checkShowAttachment(
		ShowAttachmentDataAreaType showAttachmentDataArea)
		throws AttachmentException {
		// Same rule applied to the Show verb: only the first criteria entry decides whether to
		// throw.
		final String METHODNAME = "checkShowAttachment(ShowAttachmentDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showAttachmentDataArea);
		}

		// A missing Show verb or an empty criteria list returns normally. A null argument throws
		// NullPointerException.
		if ((null != showAttachmentDataArea.getShow())
			&& (null != showAttachmentDataArea.getShow().getResponseCriteria())
			&& (showAttachmentDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showAttachmentDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the attachment list.
				throw new AttachmentException(
					changeStatus,
					showAttachmentDataArea.getShow(),
					showAttachmentDataArea.getAttachment());
			}
		}
		// Returns normally if no change status is reported

		final ShowAttachmentDataAreaType response = showAttachmentDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets an attachment based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowAttachmentDataAreaType object.
	 * @throws AttachmentException
	 *             If an error occurs during the method call.
	 */
	public ShowAttachmentDataAreaType getAttachment(GetType getVerb) throws AttachmentException {
		final String METHODNAME = "getAttachment(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// The Get verb is wrapped in a newly built request and data area, so nothing from an
		// earlier call is reused.
		final GetAttachmentType getAttachment =
			getContentFactory().createGetAttachmentType();
		final GetAttachmentDataAreaType dataArea = getContentFactory().createGetAttachmentDataAreaType();
		getAttachment.setDataArea(dataArea);
		// The verb object is attached by reference, not copied.
		dataArea.setGet(getVerb);
		// Going through getAttachment(GetAttachmentType) means the BOD version is stamped on the
		// new request. The Show data area is then checked, so a reported change status becomes an
		// AttachmentException. If the facade returns a null Show, getDataArea throws
		// NullPointerException.
		final ShowAttachmentDataAreaType response = checkShowAttachment(getAttachment(getAttachment).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets an attachment based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the attachment to be retrieved.
	 * @return The List of attachments.
	 * @throws AttachmentException
	 *             If an error occurs during the method call.
	 */
	public List getAttachment(String expressionLanguage, String expression)
		throws AttachmentException {
		final String METHODNAME = "getAttachment(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		// The expression language and expression are passed unchanged to the inherited
		// createGetVerb helper.
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This returns the attachment list from the checked Show data area. It may be empty when
		// nothing matches and no change status is reported.
		final List response = getAttachment(getVerb).getAttachment();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	

	/**
	 * Gets a managed file based on GetManagedFile (synchronous).
	 * <p>
	 * The version of GetManagedFile is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetManagedFile
	 *            The GetManagedFile.
	 * @return The Show noun with the managed file.
	 */
	public ShowManagedFileType getManagedFile(GetManagedFileType aGetManagedFile) {
		final String METHODNAME = "getManagedFile(GetManagedFileType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetManagedFile);
		}
		// Same version-stamping pattern as the attachment requests, using the managed file BOD
		// version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetManagedFile(aGetManagedFile);
		// This overwrites the caller's version ID, and a null request throws NullPointerException
		// here.
		aGetManagedFile.setVersionID(docRoot.getManagedFileBODVersion());
		// The managed file facade must reply to a Get with a Show noun, or the cast fails.
		ShowManagedFileType response =
							(ShowManagedFileType) sendBusinessObjectDocument(ManagedFileFacade.class, "com.ibm.commerce.content", aGetManagedFile); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a managed file based on ProcessManagedFile (synchronous).
	 * <p>
	 * The version of ProcessManagedFile is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessManagedFile
	 *            The ProcessManagedFile.
	 * @return The Acknowledge noun with the managed file.
	 */
	public AcknowledgeManagedFileType processManagedFile(ProcessManagedFileType aProcessManagedFile) {
		final String METHODNAME = "processManagedFile(ProcessManagedFileType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessManagedFile);
		}
		// Attach to a new root so the managed file version can be read, then send.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessManagedFile(aProcessManagedFile);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessManagedFile.setVersionID(docRoot.getManagedFileBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeManagedFileType response =
							(AcknowledgeManagedFileType) sendBusinessObjectDocument(ManagedFileFacade.class, "com.ibm.commerce.content", aProcessManagedFile); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a managed file based on ChangeManagedFile (synchronous).
	 * <p>
	 * The version of ChangeManagedFile is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeManagedFile
	 *            The ChangeManagedFile.
	 * @return The Respond noun with the managed file.
	 */
	public RespondManagedFileType changeManagedFile(ChangeManagedFileType aChangeManagedFile) {
		final String METHODNAME = "changeManagedFile(ChangeManagedFileType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeManagedFile);
		}
		// Attach to a new root so the managed file version can be read, then send.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeManagedFile(aChangeManagedFile);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeManagedFile.setVersionID(docRoot.getManagedFileBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondManagedFileType response =
				(RespondManagedFileType) sendBusinessObjectDocument(ManagedFileFacade.class, "com.ibm.commerce.content", aChangeManagedFile); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeManagedFileDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ManagedFileException} is thrown;
	 * otherwise the {@link AcknowledgeManagedFileDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeManagedFileDataArea
	 *            The {@link AcknowledgeManagedFileDataAreaType} object to check.
	 * @return The {@link AcknowledgeManagedFileDataAreaType} object.
	 * @throws ManagedFileException
	 *             If a change status is reported.
	 */
	protected AcknowledgeManagedFileDataAreaType checkAcknowledgeManagedFile(
		AcknowledgeManagedFileDataAreaType acknowledgeManagedFileDataArea)
		throws ManagedFileException {
		// Only response criteria entry 0 is examined. Later entries never cause a throw.
		final String METHODNAME =
			"checkAcknowledgeManagedFile(AcknowledgeManagedFileDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeManagedFileDataArea);
		}

		// A null verb or an empty or null criteria list returns normally. A null argument throws
		// NullPointerException.
		if ((null != acknowledgeManagedFileDataArea.getAcknowledge())
			&& (null != acknowledgeManagedFileDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeManagedFileDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeManagedFileDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the managed file list.
				throw new ManagedFileException(
					changeStatus,
					acknowledgeManagedFileDataArea.getAcknowledge(),
					acknowledgeManagedFileDataArea.getManagedFile());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeManagedFileDataAreaType response = acknowledgeManagedFileDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondManagedFileDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ManagedFileException} is thrown;
	 * otherwise the {@link RespondManagedFileDataAreaType} is returned unchanged.
	 * 
	 * @param respondManagedFileDataArea
	 *            The {@link RespondManagedFileDataAreaType} object to check.
	 * @return The {@link RespondManagedFileDataAreaType} object.
	 * @throws ManagedFileException
	 *             If a change status is reported.
	 */
	protected RespondManagedFileDataAreaType checkRespondManagedFile(
		RespondManagedFileDataAreaType respondManagedFileDataArea)
		throws ManagedFileException {
		// Only the first Respond criteria entry decides the outcome.
		final String METHODNAME = "checkRespondManagedFile(RespondManagedFileDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondManagedFileDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondManagedFileDataArea.getRespond())
			&& (null != respondManagedFileDataArea.getRespond().getResponseCriteria())
			&& (respondManagedFileDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondManagedFileDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the managed file list.
				throw new ManagedFileException(
					changeStatus,
					respondManagedFileDataArea.getRespond(),
					respondManagedFileDataArea.getManagedFile());
			}
		}
		// Returns normally if no change status is reported

		final RespondManagedFileDataAreaType response = respondManagedFileDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowManagedFileDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ManagedFileException} is thrown;
	 * otherwise the {@link ShowManagedFileDataAreaType} is returned unchanged.
	 * 
	 * @param showManagedFileDataArea
	 *            The {@link ShowManagedFileDataAreaType} object to check.
	 * @return The {@link ShowManagedFileDataAreaType} object.
	 * @throws ManagedFileException
	 *             If a change status is reported.
	 */
	protected ShowManagedFileDataAreaType checkShowManagedFile(
		ShowManagedFileDataAreaType showManagedFileDataArea)
		throws ManagedFileException {
		// Only the first Show criteria entry decides the outcome.
		final String METHODNAME = "checkShowManagedFile(ShowManagedFileDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showManagedFileDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showManagedFileDataArea.getShow())
			&& (null != showManagedFileDataArea.getShow().getResponseCriteria())
			&& (showManagedFileDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showManagedFileDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the managed file list.
				throw new ManagedFileException(
					changeStatus,
					showManagedFileDataArea.getShow(),
					showManagedFileDataArea.getManagedFile());
			}
		}
		// Returns normally if no change status is reported

		final ShowManagedFileDataAreaType response = showManagedFileDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a managed file based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowManagedFileDataAreaType object.
	 * @throws ManagedFileException
	 *             If an error occurs during the method call.
	 */
	public ShowManagedFileDataAreaType getManagedFile(GetType getVerb) throws ManagedFileException {
		final String METHODNAME = "getManagedFile(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetManagedFileType getManagedFile =
			getContentFactory().createGetManagedFileType();
		final GetManagedFileDataAreaType dataArea = getContentFactory().createGetManagedFileDataAreaType();
		getManagedFile.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the Show check turns a change status into a
		// ManagedFileException. A null Show reply throws NullPointerException.
		final ShowManagedFileDataAreaType response = checkShowManagedFile(getManagedFile(getManagedFile).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets a managed file based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the managed file to be retrieved.
	 * @return The List of managed files.
	 * @throws ManagedFileException
	 *             If an error occurs during the method call.
	 */
	public List getManagedFile(String expressionLanguage, String expression)
		throws ManagedFileException {
		final String METHODNAME = "getManagedFile(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be an empty list when the query matches nothing.
		final List response = getManagedFile(getVerb).getManagedFile();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	

	/**
	 * Gets a managed directory based on GetManagedDirectory (synchronous).
	 * <p>
	 * The version of GetManagedDirectory is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetManagedDirectory
	 *            The GetManagedDirectory.
	 * @return The Show noun with the managed directory.
	 */
	public ShowManagedDirectoryType getManagedDirectory(GetManagedDirectoryType aGetManagedDirectory) {
		final String METHODNAME = "getManagedDirectory(GetManagedDirectoryType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetManagedDirectory);
		}
		// Same version-stamping pattern, using the managed directory BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetManagedDirectory(aGetManagedDirectory);
		// This overwrites the caller's version ID, and a null request fails here.
		aGetManagedDirectory.setVersionID(docRoot.getManagedDirectoryBODVersion());
		// The reply must be a Show noun, or the cast fails.
		ShowManagedDirectoryType response =
							(ShowManagedDirectoryType) sendBusinessObjectDocument(ManagedDirectoryFacade.class, "com.ibm.commerce.content", aGetManagedDirectory); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a managed directory based on ProcessManagedDirectory (synchronous).
	 * <p>
	 * The version of ProcessManagedDirectory is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessManagedDirectory
	 *            The ProcessManagedDirectory.
	 * @return The Acknowledge noun with the managed directory.
	 */
	public AcknowledgeManagedDirectoryType processManagedDirectory(ProcessManagedDirectoryType aProcessManagedDirectory) {
		final String METHODNAME = "processManagedDirectory(ProcessManagedDirectoryType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessManagedDirectory);
		}
		// Attach to a new root to read the managed directory version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessManagedDirectory(aProcessManagedDirectory);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessManagedDirectory.setVersionID(docRoot.getManagedDirectoryBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeManagedDirectoryType response =
							(AcknowledgeManagedDirectoryType) sendBusinessObjectDocument(ManagedDirectoryFacade.class, "com.ibm.commerce.content", aProcessManagedDirectory); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a managed directory based on ChangeManagedDirectory (synchronous).
	 * <p>
	 * The version of ChangeManagedDirectory is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeManagedDirectory
	 *            The ChangeManagedDirectory.
	 * @return The Respond noun with the managed directory.
	 */
	public RespondManagedDirectoryType changeManagedDirectory(ChangeManagedDirectoryType aChangeManagedDirectory) {
		final String METHODNAME = "changeManagedDirectory(ChangeManagedDirectoryType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeManagedDirectory);
		}
		// Attach to a new root to read the managed directory version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeManagedDirectory(aChangeManagedDirectory);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeManagedDirectory.setVersionID(docRoot.getManagedDirectoryBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondManagedDirectoryType response =
				(RespondManagedDirectoryType) sendBusinessObjectDocument(ManagedDirectoryFacade.class, "com.ibm.commerce.content", aChangeManagedDirectory); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeManagedDirectoryDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ManagedDirectoryException} is thrown;
	 * otherwise the {@link AcknowledgeManagedDirectoryDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeManagedDirectoryDataArea
	 *            The {@link AcknowledgeManagedDirectoryDataAreaType} object to check.
	 * @return The {@link AcknowledgeManagedDirectoryDataAreaType} object.
	 * @throws ManagedDirectoryException
	 *             If a change status is reported.
	 */
	protected AcknowledgeManagedDirectoryDataAreaType checkAcknowledgeManagedDirectory(
		AcknowledgeManagedDirectoryDataAreaType acknowledgeManagedDirectoryDataArea)
		throws ManagedDirectoryException {
		// Only response criteria entry 0 is examined.
		final String METHODNAME =
			"checkAcknowledgeManagedDirectory(AcknowledgeManagedDirectoryDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeManagedDirectoryDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != acknowledgeManagedDirectoryDataArea.getAcknowledge())
			&& (null != acknowledgeManagedDirectoryDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeManagedDirectoryDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeManagedDirectoryDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the managed directory
				// list.
				throw new ManagedDirectoryException(
					changeStatus,
					acknowledgeManagedDirectoryDataArea.getAcknowledge(),
					acknowledgeManagedDirectoryDataArea.getManagedDirectory());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeManagedDirectoryDataAreaType response = acknowledgeManagedDirectoryDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondManagedDirectoryDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ManagedDirectoryException} is thrown;
	 * otherwise the {@link RespondManagedDirectoryDataAreaType} is returned unchanged.
	 * 
	 * @param respondManagedDirectoryDataArea
	 *            The {@link RespondManagedDirectoryDataAreaType} object to check.
	 * @return The {@link RespondManagedDirectoryDataAreaType} object.
	 * @throws ManagedDirectoryException
	 *             If a change status is reported.
	 */
	protected RespondManagedDirectoryDataAreaType checkRespondManagedDirectory(
		RespondManagedDirectoryDataAreaType respondManagedDirectoryDataArea)
		throws ManagedDirectoryException {
		// Only the first Respond criteria entry is examined.
		final String METHODNAME = "checkRespondManagedDirectory(RespondManagedDirectoryDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondManagedDirectoryDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondManagedDirectoryDataArea.getRespond())
			&& (null != respondManagedDirectoryDataArea.getRespond().getResponseCriteria())
			&& (respondManagedDirectoryDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondManagedDirectoryDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the managed directory list.
				throw new ManagedDirectoryException(
					changeStatus,
					respondManagedDirectoryDataArea.getRespond(),
					respondManagedDirectoryDataArea.getManagedDirectory());
			}
		}
		// Returns normally if no change status is reported

		final RespondManagedDirectoryDataAreaType response = respondManagedDirectoryDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowManagedDirectoryDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ManagedDirectoryException} is thrown;
	 * otherwise the {@link ShowManagedDirectoryDataAreaType} is returned unchanged.
	 * 
	 * @param showManagedDirectoryDataArea
	 *            The {@link ShowManagedDirectoryDataAreaType} object to check.
	 * @return The {@link ShowManagedDirectoryDataAreaType} object.
	 * @throws ManagedDirectoryException
	 *             If a change status is reported.
	 */
	protected ShowManagedDirectoryDataAreaType checkShowManagedDirectory(
		ShowManagedDirectoryDataAreaType showManagedDirectoryDataArea)
		throws ManagedDirectoryException {
		// Only the first Show criteria entry is examined.
		final String METHODNAME = "checkShowManagedDirectory(ShowManagedDirectoryDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showManagedDirectoryDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showManagedDirectoryDataArea.getShow())
			&& (null != showManagedDirectoryDataArea.getShow().getResponseCriteria())
			&& (showManagedDirectoryDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showManagedDirectoryDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the managed directory list.
				throw new ManagedDirectoryException(
					changeStatus,
					showManagedDirectoryDataArea.getShow(),
					showManagedDirectoryDataArea.getManagedDirectory());
			}
		}
		// Returns normally if no change status is reported

		final ShowManagedDirectoryDataAreaType response = showManagedDirectoryDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a managed directory based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowManagedDirectoryDataAreaType object.
	 * @throws ManagedDirectoryException
	 *             If an error occurs during the method call.
	 */
	public ShowManagedDirectoryDataAreaType getManagedDirectory(GetType getVerb) throws ManagedDirectoryException {
		final String METHODNAME = "getManagedDirectory(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetManagedDirectoryType getManagedDirectory =
			getContentFactory().createGetManagedDirectoryType();
		final GetManagedDirectoryDataAreaType dataArea = getContentFactory().createGetManagedDirectoryDataAreaType();
		getManagedDirectory.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the check turns a change status into a
		// ManagedDirectoryException. A null Show reply throws NullPointerException.
		final ShowManagedDirectoryDataAreaType response = checkShowManagedDirectory(getManagedDirectory(getManagedDirectory).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets a managed directory based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the managed directory to be retrieved.
	 * @return The List of managed directories.
	 * @throws ManagedDirectoryException
	 *             If an error occurs during the method call.
	 */
	public List getManagedDirectory(String expressionLanguage, String expression)
		throws ManagedDirectoryException {
		final String METHODNAME = "getManagedDirectory(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be empty when nothing matches.
		final List response = getManagedDirectory(getVerb).getManagedDirectory();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}




	/**
	 * Gets a file upload job based on GetFileUploadJob (synchronous).
	 * <p>
	 * The version of GetFileUploadJob is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetFileUploadJob
	 *            The GetFileUploadJob.
	 * @return The Show noun with the file upload job.
	 */
	public ShowFileUploadJobType getFileUploadJob(GetFileUploadJobType aGetFileUploadJob) {
		final String METHODNAME = "getFileUploadJob(GetFileUploadJobType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetFileUploadJob);
		}
		// Same version-stamping pattern, using the file upload job BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetFileUploadJob(aGetFileUploadJob);
		// This overwrites the caller's version ID, and a null request fails here.
		aGetFileUploadJob.setVersionID(docRoot.getFileUploadJobBODVersion());
		// The reply must be a Show noun, or the cast fails.
		ShowFileUploadJobType response =
							(ShowFileUploadJobType) sendBusinessObjectDocument(FileUploadJobFacade.class, "com.ibm.commerce.content", aGetFileUploadJob); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a file upload job based on ProcessFileUploadJob (synchronous).
	 * <p>
	 * The version of ProcessFileUploadJob is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessFileUploadJob
	 *            The ProcessFileUploadJob.
	 * @return The Acknowledge noun with the file upload job.
	 */
	public AcknowledgeFileUploadJobType processFileUploadJob(ProcessFileUploadJobType aProcessFileUploadJob) {
		final String METHODNAME = "processFileUploadJob(ProcessFileUploadJobType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessFileUploadJob);
		}
		// Attach to a new root to read the file upload job version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessFileUploadJob(aProcessFileUploadJob);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessFileUploadJob.setVersionID(docRoot.getFileUploadJobBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeFileUploadJobType response =
							(AcknowledgeFileUploadJobType) sendBusinessObjectDocument(FileUploadJobFacade.class, "com.ibm.commerce.content", aProcessFileUploadJob); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a file upload job based on ChangeFileUploadJob (synchronous).
	 * <p>
	 * The version of ChangeFileUploadJob is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeFileUploadJob
	 *            The ChangeFileUploadJob.
	 * @return The Respond noun with the file upload job.
	 */
	public RespondFileUploadJobType changeFileUploadJob(ChangeFileUploadJobType aChangeFileUploadJob) {
		final String METHODNAME = "changeFileUploadJob(ChangeFileUploadJobType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeFileUploadJob);
		}
		// Attach to a new root to read the file upload job version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeFileUploadJob(aChangeFileUploadJob);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeFileUploadJob.setVersionID(docRoot.getFileUploadJobBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondFileUploadJobType response =
				(RespondFileUploadJobType) sendBusinessObjectDocument(FileUploadJobFacade.class, "com.ibm.commerce.content", aChangeFileUploadJob); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeFileUploadJobDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link FileUploadJobException} is thrown;
	 * otherwise the {@link AcknowledgeFileUploadJobDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeFileUploadJobDataArea
	 *            The {@link AcknowledgeFileUploadJobDataAreaType} object to check.
	 * @return The {@link AcknowledgeFileUploadJobDataAreaType} object.
	 * @throws FileUploadJobException
	 *             If a change status is reported.
	 */
	protected AcknowledgeFileUploadJobDataAreaType checkAcknowledgeFileUploadJob(
		AcknowledgeFileUploadJobDataAreaType acknowledgeFileUploadJobDataArea)
		throws FileUploadJobException {
		// Only response criteria entry 0 is examined.
		final String METHODNAME =
			"checkAcknowledgeFileUploadJob(AcknowledgeFileUploadJobDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeFileUploadJobDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != acknowledgeFileUploadJobDataArea.getAcknowledge())
			&& (null != acknowledgeFileUploadJobDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeFileUploadJobDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeFileUploadJobDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the file upload job
				// list.
				throw new FileUploadJobException(
					changeStatus,
					acknowledgeFileUploadJobDataArea.getAcknowledge(),
					acknowledgeFileUploadJobDataArea.getFileUploadJob());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeFileUploadJobDataAreaType response = acknowledgeFileUploadJobDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondFileUploadJobDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link FileUploadJobException} is thrown;
	 * otherwise the {@link RespondFileUploadJobDataAreaType} is returned unchanged.
	 * 
	 * @param respondFileUploadJobDataArea
	 *            The {@link RespondFileUploadJobDataAreaType} object to check.
	 * @return The {@link RespondFileUploadJobDataAreaType} object.
	 * @throws FileUploadJobException
	 *             If a change status is reported.
	 */
	protected RespondFileUploadJobDataAreaType checkRespondFileUploadJob(
		RespondFileUploadJobDataAreaType respondFileUploadJobDataArea)
		throws FileUploadJobException {
		// Only the first Respond criteria entry is examined.
		final String METHODNAME = "checkRespondFileUploadJob(RespondFileUploadJobDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondFileUploadJobDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondFileUploadJobDataArea.getRespond())
			&& (null != respondFileUploadJobDataArea.getRespond().getResponseCriteria())
			&& (respondFileUploadJobDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondFileUploadJobDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the file upload job list.
				throw new FileUploadJobException(
					changeStatus,
					respondFileUploadJobDataArea.getRespond(),
					respondFileUploadJobDataArea.getFileUploadJob());
			}
		}
		// Returns normally if no change status is reported

		final RespondFileUploadJobDataAreaType response = respondFileUploadJobDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowFileUploadJobDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link FileUploadJobException} is thrown;
	 * otherwise the {@link ShowFileUploadJobDataAreaType} is returned unchanged.
	 * 
	 * @param showFileUploadJobDataArea
	 *            The {@link ShowFileUploadJobDataAreaType} object to check.
	 * @return The {@link ShowFileUploadJobDataAreaType} object.
	 * @throws FileUploadJobException
	 *             If a change status is reported.
	 */
	protected ShowFileUploadJobDataAreaType checkShowFileUploadJob(
		ShowFileUploadJobDataAreaType showFileUploadJobDataArea)
		throws FileUploadJobException {
		// Only the first Show criteria entry is examined.
		final String METHODNAME = "checkShowFileUploadJob(ShowFileUploadJobDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showFileUploadJobDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showFileUploadJobDataArea.getShow())
			&& (null != showFileUploadJobDataArea.getShow().getResponseCriteria())
			&& (showFileUploadJobDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showFileUploadJobDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the file upload job list.
				throw new FileUploadJobException(
					changeStatus,
					showFileUploadJobDataArea.getShow(),
					showFileUploadJobDataArea.getFileUploadJob());
			}
		}
		// Returns normally if no change status is reported

		final ShowFileUploadJobDataAreaType response = showFileUploadJobDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a file upload job based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowFileUploadJobDataAreaType object.
	 * @throws FileUploadJobException
	 *             If an error occurs during the method call.
	 */
	public ShowFileUploadJobDataAreaType getFileUploadJob(GetType getVerb) throws FileUploadJobException {
		final String METHODNAME = "getFileUploadJob(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetFileUploadJobType getFileUploadJob =
			getContentFactory().createGetFileUploadJobType();
		final GetFileUploadJobDataAreaType dataArea = getContentFactory().createGetFileUploadJobDataAreaType();
		getFileUploadJob.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the check turns a change status into a
		// FileUploadJobException. A null Show reply throws NullPointerException.
		final ShowFileUploadJobDataAreaType response = checkShowFileUploadJob(getFileUploadJob(getFileUploadJob).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets a file upload job based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the file upload job to be retrieved.
	 * @return The List of file upload jobs.
	 * @throws FileUploadJobException
	 *             If an error occurs during the method call.
	 */
	public List getFileUploadJob(String expressionLanguage, String expression)
		throws FileUploadJobException {
		final String METHODNAME = "getFileUploadJob(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be empty when nothing matches.
		final List response = getFileUploadJob(getVerb).getFileUploadJob();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	
	/**
	 * Gets a task based on GetTask (synchronous).
	 * <p>
	 * The version of GetTask is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetTask
	 *            The GetTask.
	 * @return The Show noun with the task.
	 */
	public ShowTaskType getTask(GetTaskType aGetTask) {
		final String METHODNAME = "getTask(GetTaskType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetTask);
		}
		// Same version-stamping pattern, using the task BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetTask(aGetTask);
		// This overwrites the caller's version ID, and a null request fails here.
		aGetTask.setVersionID(docRoot.getTaskBODVersion());
		// The reply must be a Show noun, or the cast fails.
		ShowTaskType response =
							(ShowTaskType) sendBusinessObjectDocument(TaskFacade.class, "com.ibm.commerce.content", aGetTask); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a task based on ProcessTask (synchronous).
	 * <p>
	 * The version of ProcessTask is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessTask
	 *            The ProcessTask.
	 * @return The Acknowledge noun with the task.
	 */
	public AcknowledgeTaskType processTask(ProcessTaskType aProcessTask) {
		final String METHODNAME = "processTask(ProcessTaskType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessTask);
		}
		// Attach to a new root to read the task version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessTask(aProcessTask);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessTask.setVersionID(docRoot.getTaskBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeTaskType response =
							(AcknowledgeTaskType) sendBusinessObjectDocument(TaskFacade.class, "com.ibm.commerce.content", aProcessTask); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a task based on ChangeTask (synchronous).
	 * <p>
	 * The version of ChangeTask is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeTask
	 *            The ChangeTask.
	 * @return The Respond noun with the task.
	 */
	public RespondTaskType changeTask(ChangeTaskType aChangeTask) {
		final String METHODNAME = "changeTask(ChangeTaskType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeTask);
		}
		// Attach to a new root to read the task version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeTask(aChangeTask);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeTask.setVersionID(docRoot.getTaskBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondTaskType response =
				(RespondTaskType) sendBusinessObjectDocument(TaskFacade.class, "com.ibm.commerce.content", aChangeTask); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeTaskDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link TaskException} is thrown;
	 * otherwise the {@link AcknowledgeTaskDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeTaskDataArea
	 *            The {@link AcknowledgeTaskDataAreaType} object to check.
	 * @return The {@link AcknowledgeTaskDataAreaType} object.
	 * @throws TaskException
	 *             If a change status is reported.
	 */
	protected AcknowledgeTaskDataAreaType checkAcknowledgeTask(
		AcknowledgeTaskDataAreaType acknowledgeTaskDataArea)
		throws TaskException {
		// Only response criteria entry 0 is examined.
		final String METHODNAME =
			"checkAcknowledgeTask(AcknowledgeTaskDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeTaskDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != acknowledgeTaskDataArea.getAcknowledge())
			&& (null != acknowledgeTaskDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeTaskDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeTaskDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the task list.
				throw new TaskException(
					changeStatus,
					acknowledgeTaskDataArea.getAcknowledge(),
					acknowledgeTaskDataArea.getTask());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeTaskDataAreaType response = acknowledgeTaskDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link ShowTaskDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link TaskException} is thrown;
	 * otherwise the {@link ShowTaskDataAreaType} is returned unchanged.
	 * 
	 * @param showTaskDataArea
	 *            The {@link ShowTaskDataAreaType} object to check.
	 * @return The {@link ShowTaskDataAreaType} object.
	 * @throws TaskException
	 *             If a change status is reported.
	 */
	protected ShowTaskDataAreaType checkShowTask(
		ShowTaskDataAreaType showTaskDataArea)
		throws TaskException {
		// Only the first Show criteria entry is examined.
		final String METHODNAME = "checkShowTask(ShowTaskDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showTaskDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showTaskDataArea.getShow())
			&& (null != showTaskDataArea.getShow().getResponseCriteria())
			&& (showTaskDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showTaskDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the task list.
				throw new TaskException(
					changeStatus,
					showTaskDataArea.getShow(),
					showTaskDataArea.getTask());
			}
		}
		// Returns normally if no change status is reported

		final ShowTaskDataAreaType response = showTaskDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a task based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowTaskDataAreaType object.
	 * @throws TaskException
	 *             If an error occurs during the method call.
	 */
	public ShowTaskDataAreaType getTask(GetType getVerb) throws TaskException {
		final String METHODNAME = "getTask(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetTaskType getTask =
			getContentFactory().createGetTaskType();
		final GetTaskDataAreaType dataArea = getContentFactory().createGetTaskDataAreaType();
		getTask.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the check turns a change status into a
		// TaskException. A null Show reply throws NullPointerException.
		final ShowTaskDataAreaType response = checkShowTask(getTask(getTask).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondTaskDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link TaskException} is thrown;
	 * otherwise the {@link RespondTaskDataAreaType} is returned unchanged.
	 * 
	 * @param respondTaskDataArea
	 *            The {@link RespondTaskDataAreaType} object to check.
	 * @return The {@link RespondTaskDataAreaType} object.
	 * @throws TaskException
	 *             If a change status is reported.
	 */
	protected RespondTaskDataAreaType checkRespondTask(
		RespondTaskDataAreaType respondTaskDataArea)
		throws TaskException {
		// Only the first Respond criteria entry is examined.
		final String METHODNAME = "checkRespondTask(RespondTaskDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondTaskDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondTaskDataArea.getRespond())
			&& (null != respondTaskDataArea.getRespond().getResponseCriteria())
			&& (respondTaskDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondTaskDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the task list.
				throw new TaskException(
					changeStatus,
					respondTaskDataArea.getRespond(),
					respondTaskDataArea.getTask());
			}
		}
		// Returns normally if no change status is reported

		final RespondTaskDataAreaType response = respondTaskDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}
	
	/**
	 * Gets a task based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the task to be retrieved.
	 * @return The List of tasks.
	 * @throws TaskException
	 *             If an error occurs during the method call.
	 */
	public List getTask(String expressionLanguage, String expression)
		throws TaskException {
		final String METHODNAME = "getTask(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be empty when nothing matches.
		final List response = getTask(getVerb).getTask();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Gets a taskGroup based on GetTaskGroup (synchronous).
	 * <p>
	 * The version of GetTaskGroup is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetTaskGroup
	 *            The GetTaskGroup.
	 * @return The Show noun with the taskGroup.
	 */
	public ShowTaskGroupType getTaskGroup(GetTaskGroupType aGetTaskGroup) {
		final String METHODNAME = "getTaskGroup(GetTaskGroupType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetTaskGroup);
		}
		// Same version-stamping pattern, using the task group BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetTaskGroup(aGetTaskGroup);
		// This overwrites the caller's version ID, and a null request fails here.
		aGetTaskGroup.setVersionID(docRoot.getTaskGroupBODVersion());
		// The reply must be a Show noun, or the cast fails.
		ShowTaskGroupType response =
							(ShowTaskGroupType) sendBusinessObjectDocument(TaskGroupFacade.class, "com.ibm.commerce.content", aGetTaskGroup); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a taskGroup based on ProcessTaskGroup (synchronous).
	 * <p>
	 * The version of ProcessTaskGroup is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessTaskGroup
	 *            The ProcessTaskGroup.
	 * @return The Acknowledge noun with the taskGroup.
	 */
	public AcknowledgeTaskGroupType processTaskGroup(ProcessTaskGroupType aProcessTaskGroup) {
		final String METHODNAME = "processTaskGroup(ProcessTaskGroupType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessTaskGroup);
		}
		// Attach to a new root to read the task group version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessTaskGroup(aProcessTaskGroup);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessTaskGroup.setVersionID(docRoot.getTaskGroupBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeTaskGroupType response =
							(AcknowledgeTaskGroupType) sendBusinessObjectDocument(TaskGroupFacade.class, "com.ibm.commerce.content", aProcessTaskGroup); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a taskGroup based on ChangeTaskGroup (synchronous).
	 * <p>
	 * The version of ChangeTaskGroup is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeTaskGroup
	 *            The ChangeTaskGroup.
	 * @return The Respond noun with the taskGroup.
	 */
	public RespondTaskGroupType changeTaskGroup(ChangeTaskGroupType aChangeTaskGroup) {
		final String METHODNAME = "changeTaskGroup(ChangeTaskGroupType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeTaskGroup);
		}
		// Attach to a new root to read the task group version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeTaskGroup(aChangeTaskGroup);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeTaskGroup.setVersionID(docRoot.getTaskGroupBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondTaskGroupType response =
				(RespondTaskGroupType) sendBusinessObjectDocument(TaskGroupFacade.class, "com.ibm.commerce.content", aChangeTaskGroup); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeTaskGroupDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link TaskGroupException} is thrown;
	 * otherwise the {@link AcknowledgeTaskGroupDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeTaskGroupDataArea
	 *            The {@link AcknowledgeTaskGroupDataAreaType} object to check.
	 * @return The {@link AcknowledgeTaskGroupDataAreaType} object.
	 * @throws TaskGroupException
	 *             If a change status is reported.
	 */
	protected AcknowledgeTaskGroupDataAreaType checkAcknowledgeTaskGroup(
		AcknowledgeTaskGroupDataAreaType acknowledgeTaskGroupDataArea)
		throws TaskGroupException {
		// Only response criteria entry 0 is examined.
		final String METHODNAME =
			"checkAcknowledgeTaskGroup(AcknowledgeTaskGroupDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeTaskGroupDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != acknowledgeTaskGroupDataArea.getAcknowledge())
			&& (null != acknowledgeTaskGroupDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeTaskGroupDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeTaskGroupDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the task group list.
				throw new TaskGroupException(
					changeStatus,
					acknowledgeTaskGroupDataArea.getAcknowledge(),
					acknowledgeTaskGroupDataArea.getTaskGroup());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeTaskGroupDataAreaType response = acknowledgeTaskGroupDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondTaskGroupDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link TaskGroupException} is thrown;
	 * otherwise the {@link RespondTaskGroupDataAreaType} is returned unchanged.
	 * 
	 * @param respondTaskGroupDataArea
	 *            The {@link RespondTaskGroupDataAreaType} object to check.
	 * @return The {@link RespondTaskGroupDataAreaType} object.
	 * @throws TaskGroupException
	 *             If a change status is reported.
	 */
	protected RespondTaskGroupDataAreaType checkRespondTaskGroup(
		RespondTaskGroupDataAreaType respondTaskGroupDataArea)
		throws TaskGroupException {
		// Only the first Respond criteria entry is examined.
		final String METHODNAME = "checkRespondTaskGroup(RespondTaskGroupDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondTaskGroupDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondTaskGroupDataArea.getRespond())
			&& (null != respondTaskGroupDataArea.getRespond().getResponseCriteria())
			&& (respondTaskGroupDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondTaskGroupDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the task group list.
				throw new TaskGroupException(
					changeStatus,
					respondTaskGroupDataArea.getRespond(),
					respondTaskGroupDataArea.getTaskGroup());
			}
		}
		// Returns normally if no change status is reported

		final RespondTaskGroupDataAreaType response = respondTaskGroupDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowTaskGroupDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link TaskGroupException} is thrown;
	 * otherwise the {@link ShowTaskGroupDataAreaType} is returned unchanged.
	 * 
	 * @param showTaskGroupDataArea
	 *            The {@link ShowTaskGroupDataAreaType} object to check.
	 * @return The {@link ShowTaskGroupDataAreaType} object.
	 * @throws TaskGroupException
	 *             If a change status is reported.
	 */
	protected ShowTaskGroupDataAreaType checkShowTaskGroup(
		ShowTaskGroupDataAreaType showTaskGroupDataArea)
		throws TaskGroupException {
		// Only the first Show criteria entry is examined.
		final String METHODNAME = "checkShowTaskGroup(ShowTaskGroupDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showTaskGroupDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showTaskGroupDataArea.getShow())
			&& (null != showTaskGroupDataArea.getShow().getResponseCriteria())
			&& (showTaskGroupDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showTaskGroupDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the task group list.
				throw new TaskGroupException(
					changeStatus,
					showTaskGroupDataArea.getShow(),
					showTaskGroupDataArea.getTaskGroup());
			}
		}
		// Returns normally if no change status is reported

		final ShowTaskGroupDataAreaType response = showTaskGroupDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a taskGroup based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowTaskGroupDataAreaType object.
	 * @throws TaskGroupException
	 *             If an error occurs during the method call.
	 */
	public ShowTaskGroupDataAreaType getTaskGroup(GetType getVerb) throws TaskGroupException {
		final String METHODNAME = "getTaskGroup(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetTaskGroupType getTaskGroup =
			getContentFactory().createGetTaskGroupType();
		final GetTaskGroupDataAreaType dataArea = getContentFactory().createGetTaskGroupDataAreaType();
		getTaskGroup.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the check turns a change status into a
		// TaskGroupException. A null Show reply throws NullPointerException.
		final ShowTaskGroupDataAreaType response = checkShowTaskGroup(getTaskGroup(getTaskGroup).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets a taskGroup based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the taskGroup to be retrieved.
	 * @return The List of task groups.
	 * @throws TaskGroupException
	 *             If an error occurs during the method call.
	 */
	public List getTaskGroup(String expressionLanguage, String expression)
		throws TaskGroupException {
		final String METHODNAME = "getTaskGroup(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be empty when nothing matches.
		final List response = getTaskGroup(getVerb).getTaskGroup();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Gets a contentVersion based on GetContentVersion (synchronous).
	 * <p>
	 * The version of GetContentVersion is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetContentVersion
	 *            The GetContentVersion.
	 * @return The Show noun with the contentVersion.
	 */
	public ShowContentVersionType getContentVersion(GetContentVersionType aGetContentVersion) {
		final String METHODNAME = "getContentVersion(GetContentVersionType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetContentVersion);
		}
		// Same version-stamping pattern, using the content version BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetContentVersion(aGetContentVersion);
		// This overwrites the caller's version ID, and a null request fails here.
		aGetContentVersion.setVersionID(docRoot.getContentVersionBODVersion());
		// The reply must be a Show noun, or the cast fails.
		ShowContentVersionType response =
							(ShowContentVersionType) sendBusinessObjectDocument(ContentVersionFacade.class, "com.ibm.commerce.content", aGetContentVersion); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a contentVersion based on ProcessContentVersion (synchronous).
	 * <p>
	 * The version of ProcessContentVersion is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessContentVersion
	 *            The ProcessContentVersion.
	 * @return The Acknowledge noun with the contentVersion.
	 */
	public AcknowledgeContentVersionType processContentVersion(ProcessContentVersionType aProcessContentVersion) {
		final String METHODNAME = "processContentVersion(ProcessContentVersionType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessContentVersion);
		}
		// Attach to a new root to read the content version BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessContentVersion(aProcessContentVersion);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessContentVersion.setVersionID(docRoot.getContentVersionBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeContentVersionType response =
							(AcknowledgeContentVersionType) sendBusinessObjectDocument(ContentVersionFacade.class, "com.ibm.commerce.content", aProcessContentVersion); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a contentVersion based on ChangeContentVersion (synchronous).
	 * <p>
	 * The version of ChangeContentVersion is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeContentVersion
	 *            The ChangeContentVersion.
	 * @return The Respond noun with the contentVersion.
	 */
	public RespondContentVersionType changeContentVersion(ChangeContentVersionType aChangeContentVersion) {
		final String METHODNAME = "changeContentVersion(ChangeContentVersionType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeContentVersion);
		}
		// Attach to a new root to read the content version BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeContentVersion(aChangeContentVersion);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeContentVersion.setVersionID(docRoot.getContentVersionBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondContentVersionType response =
				(RespondContentVersionType) sendBusinessObjectDocument(ContentVersionFacade.class, "com.ibm.commerce.content", aChangeContentVersion); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeContentVersionDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ContentVersionException} is thrown;
	 * otherwise the {@link AcknowledgeContentVersionDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeContentVersionDataArea
	 *            The {@link AcknowledgeContentVersionDataAreaType} object to check.
	 * @return The {@link AcknowledgeContentVersionDataAreaType} object.
	 * @throws ContentVersionException
	 *             If a change status is reported.
	 */
	protected AcknowledgeContentVersionDataAreaType checkAcknowledgeContentVersion(
		AcknowledgeContentVersionDataAreaType acknowledgeContentVersionDataArea)
		throws ContentVersionException {
		// Only response criteria entry 0 is examined.
		final String METHODNAME =
			"checkAcknowledgeContentVersion(AcknowledgeContentVersionDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeContentVersionDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != acknowledgeContentVersionDataArea.getAcknowledge())
			&& (null != acknowledgeContentVersionDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeContentVersionDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeContentVersionDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the content version
				// list.
				throw new ContentVersionException(
					changeStatus,
					acknowledgeContentVersionDataArea.getAcknowledge(),
					acknowledgeContentVersionDataArea.getContentVersion());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeContentVersionDataAreaType response = acknowledgeContentVersionDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondContentVersionDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ContentVersionException} is thrown;
	 * otherwise the {@link RespondContentVersionDataAreaType} is returned unchanged.
	 * 
	 * @param respondContentVersionDataArea
	 *            The {@link RespondContentVersionDataAreaType} object to check.
	 * @return The {@link RespondContentVersionDataAreaType} object.
	 * @throws ContentVersionException
	 *             If a change status is reported.
	 */
	protected RespondContentVersionDataAreaType checkRespondContentVersion(
		RespondContentVersionDataAreaType respondContentVersionDataArea)
		throws ContentVersionException {
		// Only the first Respond criteria entry is examined.
		final String METHODNAME = "checkRespondContentVersion(RespondContentVersionDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondContentVersionDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondContentVersionDataArea.getRespond())
			&& (null != respondContentVersionDataArea.getRespond().getResponseCriteria())
			&& (respondContentVersionDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondContentVersionDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the content version list.
				throw new ContentVersionException(
					changeStatus,
					respondContentVersionDataArea.getRespond(),
					respondContentVersionDataArea.getContentVersion());
			}
		}
		// Returns normally if no change status is reported

		final RespondContentVersionDataAreaType response = respondContentVersionDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowContentVersionDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link ContentVersionException} is thrown;
	 * otherwise the {@link ShowContentVersionDataAreaType} is returned unchanged.
	 * 
	 * @param showContentVersionDataArea
	 *            The {@link ShowContentVersionDataAreaType} object to check.
	 * @return The {@link ShowContentVersionDataAreaType} object.
	 * @throws ContentVersionException
	 *             If a change status is reported.
	 */
	protected ShowContentVersionDataAreaType checkShowContentVersion(
		ShowContentVersionDataAreaType showContentVersionDataArea)
		throws ContentVersionException {
		// Only the first Show criteria entry is examined.
		final String METHODNAME = "checkShowContentVersion(ShowContentVersionDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showContentVersionDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showContentVersionDataArea.getShow())
			&& (null != showContentVersionDataArea.getShow().getResponseCriteria())
			&& (showContentVersionDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showContentVersionDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the content version list.
				throw new ContentVersionException(
					changeStatus,
					showContentVersionDataArea.getShow(),
					showContentVersionDataArea.getContentVersion());
			}
		}
		// Returns normally if no change status is reported

		final ShowContentVersionDataAreaType response = showContentVersionDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a contentVersion based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowContentVersionDataAreaType object.
	 * @throws ContentVersionException
	 *             If an error occurs during the method call.
	 */
	public ShowContentVersionDataAreaType getContentVersion(GetType getVerb) throws ContentVersionException {
		final String METHODNAME = "getContentVersion(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetContentVersionType getContentVersion =
			getContentFactory().createGetContentVersionType();
		final GetContentVersionDataAreaType dataArea = getContentFactory().createGetContentVersionDataAreaType();
		getContentVersion.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the check turns a change status into a
		// ContentVersionException. A null Show reply throws NullPointerException.
		final ShowContentVersionDataAreaType response = checkShowContentVersion(getContentVersion(getContentVersion).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets a contentVersion based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the contentVersion to be retrieved.
	 * @return The List of content versions.
	 * @throws ContentVersionException
	 *             If an error occurs during the method call.
	 */
	public List getContentVersion(String expressionLanguage, String expression)
		throws ContentVersionException {
		final String METHODNAME = "getContentVersion(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be empty when nothing matches.
		final List response = getContentVersion(getVerb).getContentVersion();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Gets a workspace based on GetWorkspace (synchronous).
	 * <p>
	 * The version of GetWorkspace is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aGetWorkspace
	 *            The GetWorkspace.
	 * @return The Show noun with the workspace.
	 */
	public ShowWorkspaceType getWorkspace(GetWorkspaceType aGetWorkspace) {
		final String METHODNAME = "getWorkspace(GetWorkspaceType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetWorkspace);
		}
		// Same version-stamping pattern, using the workspace BOD version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setGetWorkspace(aGetWorkspace);
		// This overwrites the caller's version ID, and a null request fails here.
		aGetWorkspace.setVersionID(docRoot.getWorkspaceBODVersion());
		// The reply must be a Show noun, or the cast fails.
		ShowWorkspaceType response =
							(ShowWorkspaceType) sendBusinessObjectDocument(WorkspaceFacade.class, "com.ibm.commerce.content", aGetWorkspace); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Processes a workspace based on ProcessWorkspace (synchronous).
	 * <p>
	 * The version of ProcessWorkspace is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aProcessWorkspace
	 *            The ProcessWorkspace.
	 * @return The Acknowledge noun with the workspace.
	 */
	public AcknowledgeWorkspaceType processWorkspace(ProcessWorkspaceType aProcessWorkspace) {
		final String METHODNAME = "processWorkspace(ProcessWorkspaceType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessWorkspace);
		}
		// Attach to a new root to read the workspace version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setProcessWorkspace(aProcessWorkspace);
		// This overwrites the caller's version ID, and a null request fails here.
		aProcessWorkspace.setVersionID(docRoot.getWorkspaceBODVersion());
		// The reply must be an Acknowledge noun, or the cast fails.
		AcknowledgeWorkspaceType response =
							(AcknowledgeWorkspaceType) sendBusinessObjectDocument(WorkspaceFacade.class, "com.ibm.commerce.content", aProcessWorkspace); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Changes a workspace based on ChangeWorkspace (synchronous).
	 * <p>
	 * The version of ChangeWorkspace is fixed to the semantic version of the
	 * used content JAR file.
	 * </p>
	 * 
	 * @param aChangeWorkspace
	 *            The ChangeWorkspace.
	 * @return The Respond noun with the workspace.
	 */
	public RespondWorkspaceType changeWorkspace(ChangeWorkspaceType aChangeWorkspace) {
		final String METHODNAME = "changeWorkspace(ChangeWorkspaceType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeWorkspace);
		}
		// Attach to a new root to read the workspace version.
		final DocumentRoot docRoot = getContentFactory().createDocumentRoot();
		docRoot.setChangeWorkspace(aChangeWorkspace);
		// This overwrites the caller's version ID, and a null request fails here.
		aChangeWorkspace.setVersionID(docRoot.getWorkspaceBODVersion());
		// The reply must be a Respond noun, or the cast fails.
		RespondWorkspaceType response =
				(RespondWorkspaceType) sendBusinessObjectDocument(WorkspaceFacade.class, "com.ibm.commerce.content", aChangeWorkspace); //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}


	/**
	 * Checks whether the {@link AcknowledgeWorkspaceDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link WorkspaceException} is thrown;
	 * otherwise the {@link AcknowledgeWorkspaceDataAreaType} is returned unchanged.
	 * 
	 * @param acknowledgeWorkspaceDataArea
	 *            The {@link AcknowledgeWorkspaceDataAreaType} object to check.
	 * @return The {@link AcknowledgeWorkspaceDataAreaType} object.
	 * @throws WorkspaceException
	 *             If a change status is reported.
	 */
	protected AcknowledgeWorkspaceDataAreaType checkAcknowledgeWorkspace(
		AcknowledgeWorkspaceDataAreaType acknowledgeWorkspaceDataArea)
		throws WorkspaceException {
		// Only response criteria entry 0 is examined.
		final String METHODNAME =
			"checkAcknowledgeWorkspace(AcknowledgeWorkspaceDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeWorkspaceDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != acknowledgeWorkspaceDataArea.getAcknowledge())
			&& (null != acknowledgeWorkspaceDataArea.getAcknowledge().getResponseCriteria())
			&& (acknowledgeWorkspaceDataArea.getAcknowledge().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) acknowledgeWorkspaceDataArea
					.getAcknowledge()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Acknowledge verb and the workspace list.
				throw new WorkspaceException(
					changeStatus,
					acknowledgeWorkspaceDataArea.getAcknowledge(),
					acknowledgeWorkspaceDataArea.getWorkspace());
			}
		}
		// Returns normally if no change status is reported

		final AcknowledgeWorkspaceDataAreaType response = acknowledgeWorkspaceDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link RespondWorkspaceDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link WorkspaceException} is thrown;
	 * otherwise the {@link RespondWorkspaceDataAreaType} is returned unchanged.
	 * 
	 * @param respondWorkspaceDataArea
	 *            The {@link RespondWorkspaceDataAreaType} object to check.
	 * @return The {@link RespondWorkspaceDataAreaType} object.
	 * @throws WorkspaceException
	 *             If a change status is reported.
	 */
	protected RespondWorkspaceDataAreaType checkRespondWorkspace(
		RespondWorkspaceDataAreaType respondWorkspaceDataArea)
		throws WorkspaceException {
		// Only the first Respond criteria entry is examined.
		final String METHODNAME = "checkRespondWorkspace(RespondWorkspaceDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondWorkspaceDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != respondWorkspaceDataArea.getRespond())
			&& (null != respondWorkspaceDataArea.getRespond().getResponseCriteria())
			&& (respondWorkspaceDataArea.getRespond().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) respondWorkspaceDataArea
					.getRespond()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Respond verb and the workspace list.
				throw new WorkspaceException(
					changeStatus,
					respondWorkspaceDataArea.getRespond(),
					respondWorkspaceDataArea.getWorkspace());
			}
		}
		// Returns normally if no change status is reported

		final RespondWorkspaceDataAreaType response = respondWorkspaceDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Checks whether the {@link ShowWorkspaceDataAreaType} object reports a
	 * change status. If the first response criteria carries a
	 * {@link ChangeStatusType}, a {@link WorkspaceException} is thrown;
	 * otherwise the {@link ShowWorkspaceDataAreaType} is returned unchanged.
	 * 
	 * @param showWorkspaceDataArea
	 *            The {@link ShowWorkspaceDataAreaType} object to check.
	 * @return The {@link ShowWorkspaceDataAreaType} object.
	 * @throws WorkspaceException
	 *             If a change status is reported.
	 */
	protected ShowWorkspaceDataAreaType checkShowWorkspace(
		ShowWorkspaceDataAreaType showWorkspaceDataArea)
		throws WorkspaceException {
		// Only the first Show criteria entry is examined.
		final String METHODNAME = "checkShowWorkspace(ShowWorkspaceDataAreaType)";//$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showWorkspaceDataArea);
		}

		// A null verb or an empty or null list returns normally.
		if ((null != showWorkspaceDataArea.getShow())
			&& (null != showWorkspaceDataArea.getShow().getResponseCriteria())
			&& (showWorkspaceDataArea.getShow().getResponseCriteria().size() > 0)) {
			final ResponseActionCriteriaType response =
				(ResponseActionCriteriaType) showWorkspaceDataArea
					.getShow()
					.getResponseCriteria()
					.get(0);
			final ChangeStatusType changeStatus = response.getChangeStatus();
			if (null != changeStatus) {
				// This carries the change status, the Show verb and the workspace list.
				throw new WorkspaceException(
					changeStatus,
					showWorkspaceDataArea.getShow(),
					showWorkspaceDataArea.getWorkspace());
			}
		}
		// Returns normally if no change status is reported

		final ShowWorkspaceDataAreaType response = showWorkspaceDataArea;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
	
	/**
	 * Gets a workspace based on Get (synchronous).
	 * 
	 * @param getVerb
	 *            The Get.
	 * @return The ShowWorkspaceDataAreaType object.
	 * @throws WorkspaceException
	 *             If an error occurs during the method call.
	 */
	public ShowWorkspaceDataAreaType getWorkspace(GetType getVerb) throws WorkspaceException {
		final String METHODNAME = "getWorkspace(GetType)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
		}
		// A fresh request and data area are built around the caller's Get verb.
		final GetWorkspaceType getWorkspace =
			getContentFactory().createGetWorkspaceType();
		final GetWorkspaceDataAreaType dataArea = getContentFactory().createGetWorkspaceDataAreaType();
		getWorkspace.setDataArea(dataArea);
		dataArea.setGet(getVerb);
		// The typed overload stamps the version, and the check turns a change status into a
		// WorkspaceException. A null Show reply throws NullPointerException.
		final ShowWorkspaceDataAreaType response = checkShowWorkspace(getWorkspace(getWorkspace).getDataArea());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Gets a workspace based on Get (synchronous).
	 * 
	 * @param expressionLanguage
	 *            The query language used to interpret the expression parameter.
	 * @param expression
	 *            An expression defined in the selected query language which
	 *            identify the workspace to be retrieved.
	 * @return The List of workspaces.
	 * @throws WorkspaceException
	 *             If an error occurs during the method call.
	 */
	public List getWorkspace(String expressionLanguage, String expression)
		throws WorkspaceException {
		final String METHODNAME = "getWorkspace(String, String)";//$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] { expressionLanguage, expression });
		}
		final GetType getVerb =
			createGetVerb(expressionLanguage, expression);
		// This may be empty when nothing matches.
		final List response = getWorkspace(getVerb).getWorkspace();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	
}
