/*
 * Lists message types from MSGTYPES through the inherited query helper: populate runs one select,
 * all rows in id order or only the row whose id was set, and the getters read its columns by row
 * index.
 */
package com.ibm.commerce.messaging.databeans;

/**
 * The message types (MSGTYPES), or the one of a given id, ordered by id.
 */
public class MsgtypesDataBean extends MessagingListDataBean {

	private static final long serialVersionUID = 1L;

	private static final String SELECT = "SELECT MSGTYPE_ID, NAME, DESCRIPTION FROM MSGTYPES";

	private Integer msgTypeId = null;

	public void setMsgType_ID(Integer msgTypeId) {
		this.msgTypeId = msgTypeId;
	}

	public void populate() throws Exception {
		super.populate();
		// A null id, the default, lists every type; after setMsgType_ID(3) only type 3 is read.
		if (msgTypeId == null) {
			query(SELECT + " ORDER BY MSGTYPE_ID", new Object[0]);
		} else {
			query(SELECT + " WHERE MSGTYPE_ID = ?", new Object[] { msgTypeId });
		}
	}

	public String getMsgType_ID(int index) { return text(index, 0); }

	public String getName(int index) { return text(index, 1); }

	public String getDescription(int index) { return text(index, 2); }
}
