/*
 * Stores each given asset of one attachment target in ATCHAST with parameterized SQL. An asset
 * without an id is inserted under a new key; one with an id is updated. When a language list is
 * given, its language rows are then replaced. New ids and the target id are written back into the
 * beans, so afterwards getAttachmentAssets hands the caller the same Vector with every asset
 * identified. Application errors pass through unchanged, and any other failure becomes an
 * ECSystemException.
 */
package com.ibm.commerce.attachment.commands;

import com.ibm.commerce.attachment.beans.AttachmentAssetDataBean;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Vector;

/**
 * Adds the assets without an id to the attachment target (ATCHAST, a new key of the key manager's
 * counter atchast) and changes the stored ones, with the languages each is for (ATCHASTLG). An
 * asset's path must not be empty.
 */
public class AttachmentUpdateCmdImpl extends TaskCommandImpl implements AttachmentUpdateCmd {

	private static final String CLASSNAME = AttachmentUpdateCmdImpl.class.getName();

	private Long attachmentTargetId;
	private Vector attachmentAssets;

	public void setAttachmentTargetId(Long aAttachmentTargetId) {
		attachmentTargetId = aAttachmentTargetId;
	}

	public void setAttachmentAssets(Vector aAttachmentAssets) {
		attachmentAssets = aAttachmentAssets;
	}

	public Vector getAttachmentAssets() {
		// Returns the Vector that was set, so the ids filled in by performExecute show in it.
		return attachmentAssets;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			for (int i = 0; attachmentAssets != null && i < attachmentAssets.size(); i++) {
				AttachmentAssetDataBean asset = (AttachmentAssetDataBean) attachmentAssets.get(i);
				String path = asset.getAttachmentAssetPath();
				// A path of only spaces counts as empty. The check runs before any SQL for this
				// asset, but earlier assets in the Vector are already written.
				if (path == null || path.trim().length() == 0) {
					throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms("attachmentAssetPath"));
				}
				Long assetId;
				if (asset.getAttachmentAssetId() == null) {
					// The key comes from the key manager's atchast counter, so the insert does not
					// depend on a database-generated id.
					assetId = ECKeyManager.singleton().getNextKey("atchast");
					jdbc.executeParameterizedUpdate(
							"INSERT INTO ATCHAST (ATCHAST_ID, ATCHTGT_ID, STOREENT_ID, ATCHASTPATH, MIMETYPE) VALUES (?, ?, ?, ?, ?)",
							new Object[] { assetId, attachmentTargetId, asset.getStoreentId(), path, asset.getMimeType() });
					asset.setAttachmentAssetId(assetId);
					asset.setAttachmentTargetId(String.valueOf(attachmentTargetId));
				} else {
					assetId = Long.valueOf(asset.getAttachmentAssetId());
					// The target of a stored asset is not changed here, and the number of rows
					// changed is not checked.
					jdbc.executeParameterizedUpdate(
							"UPDATE ATCHAST SET STOREENT_ID = ?, ATCHASTPATH = ?, MIMETYPE = ? WHERE ATCHAST_ID = ?",
							new Object[] { asset.getStoreentId(), path, asset.getMimeType(), assetId });
				}
				Integer[] languages = asset.getLanguages();
				// A null list leaves the stored language rows as they are, while an empty list
				// removes them all. Example: {-1, null, -2} deletes the old rows and inserts two,
				// skipping the null entry.
				if (languages != null) {
					jdbc.executeParameterizedUpdate("DELETE FROM ATCHASTLG WHERE ATCHAST_ID = ?", new Object[] { assetId });
					for (int j = 0; j < languages.length; j++) {
						if (languages[j] != null) {
							jdbc.executeParameterizedUpdate("INSERT INTO ATCHASTLG (ATCHAST_ID, LANGUAGE_ID) VALUES (?, ?)",
									new Object[] { assetId, languages[j] });
						}
					}
				}
			}
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
