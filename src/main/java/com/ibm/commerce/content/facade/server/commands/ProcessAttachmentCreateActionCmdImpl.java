/*
 * Creates one attachment from the request noun. validate first rejects any asset whose path is
 * null or blank. performExecute then takes the request's command context, draws a new ATCHTGT key,
 * writes the target row and one ATCHTGTDSC row per description with SQL, and hands all assets to
 * AttachmentUpdateCmd in one call. The generated target and asset IDs and the owner are written
 * back onto the noun, with an identifier and external identifier created when the request had
 * none. validate must run before performExecute, which does not check paths itself.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.attachment.beans.AttachmentAssetDataBean;
import com.ibm.commerce.attachment.commands.AttachmentUpdateCmd;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.key.ECKeyManager;

import java.util.Iterator;
import java.util.Vector;

/**
 * Creates an attachment: its target (ATCHTGT, in the store of the request and owned by the store's
 * owner; its identifier that of the request, else its id), its descriptions (ATCHTGTDSC, in the
 * request's language when none is named) and its assets through the attachment update command. The
 * new ids are set on the noun of the request. An asset without a path is refused.
 */
public class ProcessAttachmentCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessAttachmentActionCmd {

	/**
	 * Class name passed with each error raised here.
	 */
	private static final String CLASSNAME = ProcessAttachmentCreateActionCmdImpl.class.getName();

	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate";
		// Every asset is checked before anything is written, so one blank path refuses the whole
		// attachment. An attachment with no assets passes.
		for (Iterator it = ((AttachmentType) getNoun()).getAttachmentAsset().iterator(); it.hasNext();) {
			String path = ((AttachmentAssetType) it.next()).getAttachmentAssetPath();
			if (path == null || path.trim().length() == 0) {
				throw new ContentApplicationException("_ERR_NULL_ATTACHMENT_ASSET_PATH", new Object[0], CLASSNAME, METHODNAME);
			}
		}
	}

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		AttachmentType attachment = (AttachmentType) getNoun();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		Integer storeId = context.getStoreId();
		// The key is drawn before the insert because it also serves as the default identifier. It
		// is consumed even if a later step fails.
		Long targetId = ECKeyManager.singleton().getNextKey("atchtgt");
		AttachmentIdentifierType identifier = attachment.getAttachmentIdentifier();
		if (identifier == null) {
			identifier = CommerceFoundationFactory.eINSTANCE.createAttachmentIdentifierType();
			attachment.setAttachmentIdentifier(identifier);
		}
		AttachmentExternalIdentifierType external = identifier.getExternalIdentifier();
		if (external == null) {
			external = CommerceFoundationFactory.eINSTANCE.createAttachmentExternalIdentifierType();
			identifier.setExternalIdentifier(external);
		}
		// Example: a request with no identifier, or one of only spaces, gets the new key as its
		// identifier, so key 12001 gives the identifier "12001".
		if (external.getIdentifier() == null || external.getIdentifier().trim().length() == 0) {
			external.setIdentifier(targetId.toString());
		}
		// The owner is read from the request's store and recorded both in the target row and on
		// the noun.
		Long owner = context.getNonNullStore().getOwner();
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		jdbc.executeParameterizedUpdate("INSERT INTO ATCHTGT (ATCHTGT_ID, MEMBER_ID, STOREENT_ID, IDENTIFIER, MARKFORDELETE) VALUES (?, ?, ?, ?, 0)",
				new Object[] { targetId, owner, storeId, external.getIdentifier() });
		identifier.setUniqueID(targetId.toString());
		external.setOwnerID(String.valueOf(owner));
		for (Iterator it = attachment.getAttachmentDescription().iterator(); it.hasNext();) {
			AttachmentDescriptionType description = (AttachmentDescriptionType) it.next();
			// A description without a language takes the request's language. A named language must
			// parse as an Integer; otherwise NumberFormatException stops the action after the
			// target row has already been inserted.
			Integer language = description.getLanguage() == null ? context.getLanguageId() : Integer.valueOf(description.getLanguage());
			jdbc.executeParameterizedUpdate(
					"INSERT INTO ATCHTGTDSC (ATCHTGTDSC_ID, ATCHTGT_ID, LANGUAGE_ID, NAME, SHORTDESCRIPTION, LONGDESCRIPTION) VALUES (?, ?, ?, ?, ?, ?)",
					new Object[] { ECKeyManager.singleton().getNextKey("atchtgtdsc"), targetId, language, description.getName(),
							description.getShortDescription(), description.getLongDescription() });
		}
		// With no assets the update command is never created.
		if (!attachment.getAttachmentAsset().isEmpty()) {
			AttachmentUpdateCmd update = (AttachmentUpdateCmd) CommandFactory.createCommand(AttachmentUpdateCmd.NAME, storeId);
			update.setCommandContext(context);
			update.setAttachmentTargetId(targetId);
			Vector assets = new Vector();
			for (Iterator it = attachment.getAttachmentAsset().iterator(); it.hasNext();) {
				AttachmentAssetType asset = (AttachmentAssetType) it.next();
				AttachmentAssetDataBean bean = new AttachmentAssetDataBean();
				// An asset's store is its own StoreIdentifier UniqueID when that is given and not
				// empty, and the request's store otherwise. A non-numeric ID throws
				// NumberFormatException.
				bean.setStoreentId(asset.getStoreIdentifier() != null && asset.getStoreIdentifier().getUniqueID() != null
						&& asset.getStoreIdentifier().getUniqueID().length() > 0 ? Integer.valueOf(asset.getStoreIdentifier().getUniqueID()) : storeId);
				bean.setAttachmentAssetPath(asset.getAttachmentAssetPath());
				bean.setMimeType(asset.getMimeType());
				// When the asset names no languages, setLanguages is not called and the bean keeps
				// its default.
				if (!asset.getLanguage().isEmpty()) {
					Integer[] languages = new Integer[asset.getLanguage().size()];
					for (int i = 0; i < languages.length; i++) {
						languages[i] = Integer.valueOf(asset.getLanguage().get(i));
					}
					bean.setLanguages(languages);
				}
				assets.add(bean);
			}
			update.setAttachmentAssets(assets);
			try {
				update.execute();
			} catch (ECException e) {
				// Keeps the update command's message key and parameters but reports them as a
				// content application error from this class.
				throw new ContentApplicationException(e.getMessageKey(), e.getMessageParameters(), CLASSNAME, METHODNAME);
			}
			// Asset IDs are copied back by position. This holds because the beans were added in
			// the noun's asset order, and each ID is whatever the update command left in its bean.
			for (int i = 0; i < assets.size(); i++) {
				AttachmentAssetIdentifierType assetIdentifier = CommerceFoundationFactory.eINSTANCE.createAttachmentAssetIdentifierType();
				assetIdentifier.setUniqueID(((AttachmentAssetDataBean) assets.get(i)).getAttachmentAssetId());
				((AttachmentAssetType) attachment.getAttachmentAsset().get(i)).setAttachmentAssetIdentifier(assetIdentifier);
			}
		}
	}
}
