/*
 * Removes attachment rows with parameterized SQL in a single performExecute run: first each given
 * asset with its language rows, then, unless only assets are wanted, the whole target. The setters
 * only store values, so all of them must be called before execution. In each group, child rows are
 * deleted first. A missing asset or target shows as a zero row count on its own table. Application
 * errors pass through unchanged, and any other failure becomes an ECSystemException.
 */
package com.ibm.commerce.attachment.commands;

import com.ibm.commerce.attachment.beans.AttachmentAssetDataBean;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.util.Vector;

/**
 * Deletes the given assets (ATCHAST with their ATCHASTLG languages), or, when not only assets, the
 * attachment target with all its assets and descriptions (ATCHTGT, ATCHTGTDSC). An asset or target
 * that is not stored is refused.
 */
public class AttachmentDeleteCmdImpl extends TaskCommandImpl implements AttachmentDeleteCmd {

	private static final String CLASSNAME = AttachmentDeleteCmdImpl.class.getName();

	private boolean deleteAssetsOnly;
	private Vector attachmentAssets;
	private Long attachmentTargetId;

	public void setDeleteAssetsOnly(boolean aDeleteAssetsOnly) {
		deleteAssetsOnly = aDeleteAssetsOnly;
	}

	public void setAttachmentAssetsForDelete(Vector aAttachmentAssets) {
		attachmentAssets = aAttachmentAssets;
	}

	public void setAttachmentTargetId(Long aAttachmentTargetId) {
		attachmentTargetId = aAttachmentTargetId;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			// A null or empty Vector skips asset deletion altogether.
			for (int i = 0; attachmentAssets != null && i < attachmentAssets.size(); i++) {
				Long assetId = Long.valueOf(((AttachmentAssetDataBean) attachmentAssets.get(i)).getAttachmentAssetId());
				// Language rows go first so that none is left pointing at a deleted ATCHAST row.
				// No count is checked here, since an asset may have no languages.
				jdbc.executeParameterizedUpdate("DELETE FROM ATCHASTLG WHERE ATCHAST_ID = ?", new Object[] { assetId });
				// Zero rows means the asset is not stored. Example: with assets 5 and 7 where only
				// 5 exists, the rows of 5 have already been deleted in this run when 7 throws.
				if (jdbc.executeParameterizedUpdate("DELETE FROM ATCHAST WHERE ATCHAST_ID = ?", new Object[] { assetId }) == 0) {
					throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms("attachmentAssetId " + assetId));
				}
			}
			// The target id is ignored when deleteAssetsOnly is true, and a null id skips this
			// block, so both the asset and target steps may run in one call.
			if (!deleteAssetsOnly && attachmentTargetId != null) {
				Object[] target = new Object[] { attachmentTargetId };
				jdbc.executeParameterizedUpdate("DELETE FROM ATCHASTLG WHERE ATCHAST_ID IN (SELECT ATCHAST_ID FROM ATCHAST WHERE ATCHTGT_ID = ?)", target);
				jdbc.executeParameterizedUpdate("DELETE FROM ATCHAST WHERE ATCHTGT_ID = ?", target);
				jdbc.executeParameterizedUpdate("DELETE FROM ATCHTGTDSC WHERE ATCHTGT_ID = ?", target);
				// Only the target row's count is checked, so a target with no assets or
				// descriptions still deletes without error.
				if (jdbc.executeParameterizedUpdate("DELETE FROM ATCHTGT WHERE ATCHTGT_ID = ?", target) == 0) {
					throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms("attachmentTargetId " + attachmentTargetId));
				}
			}
		} catch (ECException e) {
			// Rethrown as is so that the application errors above are not wrapped in a system
			// error.
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}
}
