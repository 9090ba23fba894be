/*
 * Loads one attachment asset by ID with two queries through the JDBC helper: first the asset row,
 * then its language rows. The ID must be set before populate. The other fields hold nothing until
 * populate succeeds or a caller sets them, and every setter simply replaces its field.
 */
package com.ibm.commerce.attachment.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * An asset of an attachment target (ATCHAST): the file path or URL of the attachment in a store,
 * its mime type and the languages it is for (ATCHASTLG). populate reads the asset of the id that
 * is set.
 */
public class AttachmentAssetDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Columns are read by position in populate, so their order here must match.
	 */
	private static final String SELECT_ASSET = "SELECT ATCHTGT_ID, STOREENT_ID, ATCHASTPATH, MIMETYPE FROM ATCHAST WHERE ATCHAST_ID = ?";

	/**
	 * ORDER BY makes the languages array ascending.
	 */
	private static final String SELECT_LANGUAGES = "SELECT LANGUAGE_ID FROM ATCHASTLG WHERE ATCHAST_ID = ? ORDER BY LANGUAGE_ID";

	private Long attachmentAssetId;
	private String attachmentTargetId;
	private Integer storeentId;
	private String attachmentAssetPath;
	private String mimeType;
	private Integer[] languages;

	public AttachmentAssetDataBean() {
	}

	/**
	 * Reads the asset of the id that is set: its attachment target, store, path, mime type and
	 * languages.
	 * @exception Exception when the asset does not exist or cannot be read
	 */
	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
		Vector rows = jdbcHelper.executeParameterizedQuery(SELECT_ASSET, new Object[] { attachmentAssetId });
		// No row means the ID matches no asset. The ObjectNotFoundException stops populate before
		// any field changes.
		if (rows.isEmpty()) {
			throw new javax.ejb.ObjectNotFoundException("attachment asset " + attachmentAssetId);
		}
		Vector row = (Vector) rows.elementAt(0);
		// The target ID is kept as the decimal text of its long value, so a column value of 5001
		// becomes "5001".
		attachmentTargetId = String.valueOf(((Number) row.elementAt(0)).longValue());
		// Store and target IDs may arrive as any Number type and are narrowed. A null in either
		// column throws NullPointerException.
		storeentId = Integer.valueOf(((Number) row.elementAt(1)).intValue());
		attachmentAssetPath = (String) row.elementAt(2);
		mimeType = (String) row.elementAt(3);
		Vector languageRows = jdbcHelper.executeParameterizedQuery(SELECT_LANGUAGES, new Object[] { attachmentAssetId });
		// An asset with no language rows gets an empty array, not null; before populate the field
		// is null.
		languages = new Integer[languageRows.size()];
		for (int i = 0; i < languages.length; i++) {
			languages[i] = Integer.valueOf(((Number) ((Vector) languageRows.elementAt(i)).elementAt(0)).intValue());
		}
	}

	/**
	 * @return the asset id, null when none is set
	 */
	public String getAttachmentAssetId() {
		// The ID is stored as a Long but returned as text, while its setter takes a Long.
		return attachmentAssetId == null ? null : attachmentAssetId.toString();
	}

	public void setAttachmentAssetId(Long attachmentAssetId) {
		this.attachmentAssetId = attachmentAssetId;
	}

	public String getAttachmentTargetId() {
		return attachmentTargetId;
	}

	public void setAttachmentTargetId(String attachmentTargetId) {
		this.attachmentTargetId = attachmentTargetId;
	}

	public Integer getStoreentId() {
		return storeentId;
	}

	public String getAttachmentAssetPath() {
		return attachmentAssetPath;
	}

	public String getMimeType() {
		return mimeType;
	}

	public Integer[] getLanguages() {
		return languages;
	}

	public void setStoreentId(Integer storeentId) {
		this.storeentId = storeentId;
	}

	public void setAttachmentAssetPath(String attachmentAssetPath) {
		this.attachmentAssetPath = attachmentAssetPath;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setLanguages(Integer[] languages) {
		this.languages = languages;
	}
}
