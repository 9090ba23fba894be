/*
 * Maps attachment-asset parts of a change request onto the attachment commands. Add builds one
 * asset data bean for an existing attachment target, runs an update command, and copies the new
 * asset id back onto the noun part. Change loads the stored asset by id, overlays only the fields
 * the request supplies, and runs the same update command. Delete runs the delete command in
 * assets-only mode. All three share one command context built when the object is created, put
 * flags into its request properties before handing it to the command, and run the validation
 * helpers before using the values they check.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.attachment.beans.AttachmentAssetDataBean;
import com.ibm.commerce.attachment.commands.AttachmentDeleteCmd;
import com.ibm.commerce.attachment.commands.AttachmentUpdateCmd;
import com.ibm.commerce.attachment.objects.AttachmentTargetAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objsrc.LanguageCache;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmdImpl;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class ChangeAttachmentAttachmentAssetActionCmdImpl extends AbstractChangeNounPartActionCmdImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ChangeAttachmentAttachmentAssetActionCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeAttachmentAttachmentAssetActionCmdImpl.class);

	/**
	 * Built once, when the instance is constructed, from the activity token current at that
	 * moment; add, change and delete all write flags into this same context's request properties.
	 */
	private CommandContext iCommandContext = getCommandContext();

	@Override
	protected void add(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {

		final String METHODNAME = "add(noun, nounPart, controlParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		// These casts sit outside the try block, so a noun or noun part of another type is not
		// wrapped in a ContentApplicationException.
		AttachmentType attachment = (AttachmentType) noun;
		AttachmentAssetType attachmentAsset = (AttachmentAssetType) nounPart;
		try {
			// The update command is created for the store of the shared context, not for the store
			// named on the asset.
			AttachmentUpdateCmd attachmentUpdateCmd = (AttachmentUpdateCmd) CommandFactory.
			createCommand("com.ibm.commerce.attachment.commands.AttachmentUpdateCmd", iCommandContext.getStoreId());

			// Existing request properties are reused so other request parameters stay visible to
			// the command; a new set is made only when the context has none.
			TypedProperty reqProperty = iCommandContext.getRequestProperties();
			if (reqProperty == null) {
				reqProperty = new TypedProperty();
			}
			reqProperty.put("skipAccessCheckForFileUpdate", true);
			//adding an attachment asset should not update the attachment target
			reqProperty.put("skipUpdateAttachmentTarget", true);
			// The flags must be on the context before it is handed to the command, because the
			// command reads them from its context.
			iCommandContext.setRequestProperties(reqProperty);
			attachmentUpdateCmd.setCommandContext(iCommandContext);

			//validate attachment target id
			validateAttachmentTargetIdentifier(attachment);
			// By this point validation has confirmed the id is non-blank and names an existing
			// target, so the Long conversion here succeeds for any id that passed.
			attachmentUpdateCmd.setAttachmentTargetId(new Long(attachment.getAttachmentIdentifier().getUniqueID()));
			
			// The update command takes a vector of asset beans; this call always sends exactly
			// one.
			Vector vecAtchAstDB = new Vector();
			AttachmentAssetDataBean atchAstDB = new AttachmentAssetDataBean();
			// The bean also carries the target id, as the unconverted string from the request.
			atchAstDB.setAttachmentTargetId(attachment.getAttachmentIdentifier().getUniqueID());
			//validate attachment asset path
			validateAttachmentAssetPath(attachmentAsset);
			String strAttachmentAssetPath = attachmentAsset.getAttachmentAssetPath();
			
			//set store id
			String storeUniqueId = null;
			if (attachmentAsset.getStoreIdentifier() != null) {
				storeUniqueId = attachmentAsset.getStoreIdentifier().getUniqueID();
			} 
			// A missing or empty store id on the asset falls back to the context's store. For
			// example, an asset with no store identifier is saved under the entity id of
			// getNonNullStore().
			if ((storeUniqueId == null) || (storeUniqueId.equals(""))) {
				StoreAccessBean storeAB = iCommandContext.getNonNullStore();
				if (storeAB != null) {
					storeUniqueId = storeAB.getStoreEntityId();
				}
			}
			atchAstDB.setStoreentId(new Integer(storeUniqueId));
			atchAstDB.setAttachmentAssetPath(strAttachmentAssetPath);

			//validate Language Ids
			validateLanguageIds(attachmentAsset);
			
			//set language Ids
			Integer[] langIds = getLanguageIds(attachmentAsset);
			// Null when the request lists no languages, in which case the bean gets no languages.
			atchAstDB.setLanguages(langIds);
			
			//set mime type
			atchAstDB.setMimeType(attachmentAsset.getMimeType());
			
			vecAtchAstDB.add(atchAstDB);
			attachmentUpdateCmd.setAttachmentAssets(vecAtchAstDB);
			// After execute the command's asset vector holds the saved bean, including its
			// generated asset id.
			attachmentUpdateCmd.execute();
			
			Vector vecAttachmentAssets = attachmentUpdateCmd.getAttachmentAssets();
			// Index 0 is the single bean sent above.
			AttachmentAssetDataBean responseAtchastDB = (AttachmentAssetDataBean) vecAttachmentAssets.get(0);
			AttachmentAssetIdentifierType atchastIdent = CommerceFoundationFactory.eINSTANCE.createAttachmentAssetIdentifierType();
			atchastIdent.setUniqueID(responseAtchastDB.getAttachmentAssetId());
			// Writing the new identifier onto the noun part lets the caller return the created
			// asset's id in its response.
			attachmentAsset.setAttachmentAssetIdentifier(atchastIdent);
		} catch (ContentApplicationException e) {
			throw e;
		} catch (ECException e1) {
			// Commerce errors keep their message key and parameters; any other exception is
			// wrapped with its message and stack trace.
			throw new ContentApplicationException(e1.getMessageKey(), e1
					.getMessageParameters(), CLASSNAME, METHODNAME);
		} catch (Exception e) {
			throw new ContentApplicationException(e.getMessage(), e
					.getStackTrace(), CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void change(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {

		final String METHODNAME = "change(noun, nounPart, controlParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		// Change needs only the noun part; the target id is taken from the stored asset instead of
		// the request.
		AttachmentAssetType attachmentAsset = (AttachmentAssetType) nounPart;
		try {
			AttachmentUpdateCmd attachmentUpdateCmd = (AttachmentUpdateCmd) CommandFactory.
			createCommand("com.ibm.commerce.attachment.commands.AttachmentUpdateCmd", iCommandContext.getStoreId());

			TypedProperty reqProperty = iCommandContext.getRequestProperties();
			if (reqProperty == null) {
				reqProperty = new TypedProperty();
			}
			reqProperty.put("skipAccessCheckForFileUpdate", true);
			//changing an attachment asset should not update the attachment target
			reqProperty.put("skipUpdateAttachmentTarget", true);
			iCommandContext.setRequestProperties(reqProperty);
			attachmentUpdateCmd.setCommandContext(iCommandContext);

			//validate attachment asset id
			validateAttachmentAssetIdentifier(attachmentAsset);
			// Any value that passed validation is non-blank; its conversion to Long below makes it
			// numeric too.
			String atchastId = attachmentAsset.getAttachmentAssetIdentifier().getUniqueID();
			Vector vecAtchAstDB = new Vector();
			AttachmentAssetDataBean atchAstDB = new AttachmentAssetDataBean();
			
			// The store id is optional on change and is applied only when non-empty.
			String storeUniqueId = null;
			if (attachmentAsset.getStoreIdentifier() != null) {
				storeUniqueId = attachmentAsset.getStoreIdentifier().getUniqueID();
			}
			
			atchAstDB.setAttachmentAssetId(new Long(atchastId));
			try {
				// Loads the current values of the asset so fields left out of the request keep
				// them.
				atchAstDB.populate();
			} catch (Exception e) {
				// A failed load is only traced, and processing continues with a bean that holds
				// little more than the asset id.
				ECTrace.trace(45L, CLASSNAME, METHODNAME,
						"Cannot retrieve attachment asset.");
			}
			
			// Only a non-null, non-empty store id replaces the stored one.
			if ((storeUniqueId != null) && !(storeUniqueId.equals(""))) {
				atchAstDB.setStoreentId(new Integer(storeUniqueId));
			}
			
			// set the attachment target id from the existing asset, even when it is not being updated
			attachmentUpdateCmd.setAttachmentTargetId(new Long(atchAstDB.getAttachmentTargetId()));

			// A null mime type leaves the loaded value in place.
			if (attachmentAsset.getMimeType() != null) {
				atchAstDB.setMimeType(attachmentAsset.getMimeType());
			}
		
			String atchastPath = attachmentAsset.getAttachmentAssetPath(); 
			// A null path keeps the stored path, but a path that is present and blank is rejected.
			// For example, "  " trims to "" and raises _ERR_NULL_ATTACHMENT_ASSET_PATH.
			if (atchastPath != null) {
				if(atchastPath.trim().equals(""))
				{
					throw new ContentApplicationException("_ERR_NULL_ATTACHMENT_ASSET_PATH", new Object[0], CLASSNAME,
					METHODNAME);
				}
				atchAstDB.setAttachmentAssetPath(atchastPath);
			}

			//validate language ids
			validateLanguageIds(attachmentAsset);
			
			//optional for update
			Integer[] langIds = getLanguageIds(attachmentAsset); 
			// Languages are replaced only when the request lists at least one; otherwise the
			// loaded languages stay.
			if (langIds != null) {
				atchAstDB.setLanguages(langIds);
			}
		
			vecAtchAstDB.add(atchAstDB);
			attachmentUpdateCmd.setAttachmentAssets(vecAtchAstDB);
			attachmentUpdateCmd.execute();
		} catch (ContentApplicationException e) {
			throw e;
		} catch (ECException e1) {
			throw new ContentApplicationException(e1.getMessageKey(), e1
					.getMessageParameters(), CLASSNAME, METHODNAME);
		} catch (Exception e) {
			throw new ContentApplicationException(e.getMessage(), e
					.getStackTrace(), CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	protected void delete(Object noun, Object nounPart, List controlParameters) throws AbstractApplicationException {

		// Delete passes only the access-check flag, because it never updates a target.
		final String METHODNAME = "change(noun, nounPart, controlParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { noun, nounPart, controlParameters };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		AttachmentAssetType attachmentAsset = (AttachmentAssetType) nounPart;
		try {
			AttachmentDeleteCmd attachmentDeleteCmd = (AttachmentDeleteCmd) CommandFactory.
			createCommand("com.ibm.commerce.attachment.commands.AttachmentDeleteCmd", iCommandContext.getStoreId());

			TypedProperty reqProperty = iCommandContext.getRequestProperties();
			if (reqProperty == null) {
				reqProperty = new TypedProperty();
			}
			reqProperty.put("skipAccessCheckForFileUpdate", true);
			iCommandContext.setRequestProperties(reqProperty);
			attachmentDeleteCmd.setCommandContext(iCommandContext);

			//set to true, this only delete the attachment asset, but keep the attachment 
			attachmentDeleteCmd.setDeleteAssetsOnly(true);	
			
			//validate attachment asset id
			validateAttachmentAssetIdentifier(attachmentAsset);
			String atchastId = attachmentAsset.getAttachmentAssetIdentifier().getUniqueID();
			
			Vector vAttachmentAssetDataBeansForDelete = new Vector();
			
			// The delete command needs only the asset id on the bean, so nothing is loaded first.
			AttachmentAssetDataBean attachmentAssetDB = new AttachmentAssetDataBean();
			attachmentAssetDB.setAttachmentAssetId(new Long(atchastId));
			
			vAttachmentAssetDataBeansForDelete.add(attachmentAssetDB);
			
			attachmentDeleteCmd.setAttachmentAssetsForDelete(vAttachmentAssetDataBeansForDelete);
			
			attachmentDeleteCmd.execute();
		} catch (ECException e1) {
			throw new ContentApplicationException(e1.getMessageKey(), e1
					.getMessageParameters(), CLASSNAME, METHODNAME);
		} 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Performs no validation.
	 */
	public void validate() throws AbstractApplicationException {
	}

	/**
	 * Get command context
	 * 
	 * @return commandContext CommandContext
	 */
	protected CommandContext getCommandContext() {
		// Obtains the activity token from the business context service, through its internal
		// service interface, and builds a new command context from it. The field initializer calls
		// this during construction.
		CommandContext commandContext = null;

		ActivityToken newToken = 
			((BusinessContextInternalService) BusinessContextServiceFactory
					.getBusinessContextService())
					.getActivityToken();
		commandContext = ContextHelper.createCommandContext(newToken);

		return commandContext;
	}

	/**
	 * The language IDs need to be validated to verify each is numeric and the ID points
	 * to an existing language. 
	 * @param attachmentAsset AttachmentAssetType
	 * @throws ContentApplicationException
	 * @throws ECSystemException
	 */
	private void validateLanguageIds(AttachmentAssetType attachmentAsset) throws ContentApplicationException, ECSystemException {

		final String METHODNAME = "validateLanguageIds";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { attachmentAsset };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		// A null or empty language list passes, and null entries in the list are skipped.
		List assetLangList = attachmentAsset.getLanguage();
		if (assetLangList != null && assetLangList.size() > 0) {
			for(int j=0; j<assetLangList.size(); j++) {

				String assetLang = (String) assetLangList.get(j);
				if (assetLang != null) {
					// Check if assetLang is numeric
				try{
						// Rejects non-numeric ids before any lookup. For example, "en" fails here
						// with _ERR_INCORRECT_FORMAT_OF_LANGUAGE_ID, while "-1" is numeric and
						// goes on to the cache lookup.
						Integer.parseInt(assetLang);
					} catch (Exception e) {
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new ContentApplicationException(
								"_ERR_INCORRECT_FORMAT_OF_LANGUAGE_ID",
								new Object[0], CLASSNAME, METHODNAME);
					}
					// Check if language id is valid
					try {
						// A numeric id must still be found through the language cache, otherwise
						// _ERR_LANGUAGE_ID_NOT_EXISTS is raised.
						LanguageCache.findByPrimaryKey(assetLang);
						continue;
					} catch (FinderException e1) {
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new ContentApplicationException(
								"_ERR_LANGUAGE_ID_NOT_EXISTS", new Object[0],
								CLASSNAME, METHODNAME);
					} catch (CreateException e2) {	
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						// Failures to create, name or reach the lookup are not request errors, so
						// they become system exceptions carrying the cause. Each throw first logs
						// the method exit so the entry/exit trace stays paired.
						throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms(e2.toString()), e2);
					} catch (NamingException e3) {
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms(e3.toString()), e3);
					} catch (RemoteException e4) {
						if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
							LOGGER.exiting(CLASSNAME, METHODNAME);
						}
						throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms(e4.toString()), e4);
					}
				}
			}
		}		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method will load and return an array of language IDs as Integer.
	 * @param attachmentAsset AttachmentAssetType
	 * @return An array of Integers to identify each language associated with
	 * the AttachmentAssetType, or null if it has no languages.
	 */
	private Integer[] getLanguageIds(AttachmentAssetType attachmentAsset) {

		final String METHODNAME = "getLanguageIds";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { attachmentAsset };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		// Returns null for a missing or empty list, which lets change keep the stored languages.
		Integer[] languageIds = null;
		if (attachmentAsset.getLanguage() != null && attachmentAsset.getLanguage().size() > 0) {
			List lstLangId = attachmentAsset.getLanguage();
			// The array is sized to the whole list, and null entries are skipped through a
			// separate index j. For example, ["-1", null, "-2"] yields [-1, -2, null], with
			// trailing slots left null.
			languageIds = new Integer[lstLangId.size()];
			int j = 0;
			for (int i = 0; i < lstLangId.size(); i++) {
				if (lstLangId.get(i) != null) {
					// Both callers run validateLanguageIds first, so every non-null entry parses
					// here.
					languageIds[j] = Integer.valueOf((String) lstLangId.get(i));
					j++;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			List contents = null;
			if (languageIds != null)
				contents = Arrays.asList(languageIds);
			LOGGER.exiting(CLASSNAME, METHODNAME, contents);
		}

		return languageIds;
	}

	/**
	 * This method validates Attachment Asset path provided by the user in request.
	 * @param attachmentAsset AttachmentAssetType
	 * @throws ContentApplicationException
	 */
	private void validateAttachmentAssetPath(
			AttachmentAssetType attachmentAsset) throws ContentApplicationException
	{

		final String METHODNAME = "validateAttachmentAssetPath";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { attachmentAsset };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		String attachmentAssetPath = attachmentAsset.getAttachmentAssetPath();

		// A whitespace-only path counts as missing, the same as null.
		if (attachmentAssetPath != null && !attachmentAssetPath.trim().equals("")) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw new ContentApplicationException(
					"_ERR_NULL_ATTACHMENT_ASSET_PATH", new Object[0],
					CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method validates ids of Attachment Asset provided by the user in request.
	 * @param attachmentAsset AttachmentAssetType
	 * @throws ContentApplicationException
	 */
	private void validateAttachmentAssetIdentifier(
			AttachmentAssetType attachmentAsset) throws ContentApplicationException
	{

		final String METHODNAME = "validateAttachmentAssetIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			final Object params[] = { attachmentAsset };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}

		// Checks only that the identifier is present and its unique id is non-blank; whether the
		// id is numeric or exists is settled later by the Long conversion and by populate in the
		// caller.
		if (attachmentAsset.getAttachmentAssetIdentifier() != null && 
				attachmentAsset.getAttachmentAssetIdentifier().getUniqueID() != null && 
				!attachmentAsset.getAttachmentAssetIdentifier()
				.getUniqueID().trim().equals("")) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw new ContentApplicationException(
					"_ERR_MISSING_PARAM_ATTACHMENT_ASSET_ID", new Object[0],
					CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * This method validates ids of Attachment Target provided by the user in request.
	 * @param attachment AttachmentType
	 * @throws ContentApplicationException,Exception
	 */
	private void validateAttachmentTargetIdentifier(
			AttachmentType attachment) throws Exception
	{
		final String METHODNAME = "validateAttachmentTargetIdentifier";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			final Object params[] = { attachment };
			LOGGER.entering(CLASSNAME, METHODNAME, params);
		}
		
		// A missing identifier or a null or blank unique id gives
		// _ERR_MISSING_PARAM_ATTACHMENT_TARGET_ID; otherwise the target must also exist.
		if (attachment.getAttachmentIdentifier() != null && 
				attachment.getAttachmentIdentifier().getUniqueID() != null && !attachment.getAttachmentIdentifier()
				.getUniqueID().trim().equals("")) 
		{
			String atchtgtId = attachment.getAttachmentIdentifier().getUniqueID();
			try 
			{
				  //Check that the attachment target exists
				  AttachmentTargetAccessBean atchtgtAB = new AttachmentTargetAccessBean();
				  // A non-numeric id fails in this Long conversion and leaves the method, which is
				  // declared to throw Exception. In add it is then wrapped by the generic catch.
				  atchtgtAB.setInitKey_AttachmentTargetId(new Long(atchtgtId));
				  // Refreshing the access bean reads the target row, so a FinderException here
				  // means no target has this id.
				  atchtgtAB.refreshCopyHelper();
			} catch (FinderException e1) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw new ContentApplicationException(
						"_ERR_ATTACHMENT_TARGET_ID_NOT_EXIST", new Object[0], CLASSNAME,
						METHODNAME);
			} catch (CreateException e2) {						
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				// Infrastructure failures during the existence check become system exceptions
				// rather than request errors.
				throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms(e2.toString()), e2);
			} catch (NamingException e3) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms(e3.toString()), e3);
			} catch (RemoteException e4) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper
						.generateMsgParms(e4.toString()), e4);
			} 
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		else {		
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw new ContentApplicationException(
					"_ERR_MISSING_PARAM_ATTACHMENT_TARGET_ID", new Object[0],
					CLASSNAME, METHODNAME);
		}
	}
}
