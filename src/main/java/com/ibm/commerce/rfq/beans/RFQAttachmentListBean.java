/*
 * Loads the attachment data beans for one trading id, using one query plus one populate per
 * attachment. populate runs the SQL and turns each returned id into an AttachmentDataBean that
 * shares this bean's command context. It then fills the array that getAttachments returns, so the
 * trading id and command context must be set first.
 */
package com.ibm.commerce.rfq.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.contract.beans.AttachmentDataBean;

/**
 * The attachments of an RFQ or of a response to it (the trading agreement, tradingId): the
 * attachments (ATTACHMENT) that the attribute values (PATTRVALUE) of its terms and conditions
 * (TERMCOND) hold, in the order they were added.
 */
public class RFQAttachmentListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * DISTINCT collapses an attachment named by several attribute values into one row, and ORDER
	 * BY makes the array ascend by attachment id.
	 */
	private static final String SQL = "SELECT DISTINCT P.ATTACHMENT_ID FROM PATTRVALUE P, TERMCOND T"
			+ " WHERE T.TERMCOND_ID = P.TERMCOND_ID AND T.TRADING_ID = ? AND P.ATTACHMENT_ID IS NOT NULL ORDER BY P.ATTACHMENT_ID";

	private Long tradingId;
	/**
	 * Starts as an empty array and is only ever replaced by another array, so getAttachments never
	 * returns null, even before populate.
	 */
	private AttachmentDataBean[] attachments = new AttachmentDataBean[0];

	public RFQAttachmentListBean() {
	}

	public void setTradingId(Long tradingId) {
		this.tradingId = tradingId;
	}

	public Long getTradingId() {
		return tradingId;
	}

	public void populate() throws Exception {
		if (tradingId == null) {
			// A null trading id clears any earlier result instead of querying.
			attachments = new AttachmentDataBean[0];
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { tradingId });
		attachments = new AttachmentDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			AttachmentDataBean attachment = new AttachmentDataBean();
			// Each row is a Vector of columns; the first column's text is trimmed and parsed as a
			// Long.
			attachment.setInitKey_attachmentId(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim()));
			// Passes this bean's command context to each attachment before populating it.
			attachment.setCommandContext(getCommandContext());
			attachment.populate();
			attachments[i] = attachment;
		}
	}

	/**
	 * @return the attachments, after populate
	 */
	public AttachmentDataBean[] getAttachments() {
		return attachments;
	}
}
