/*
 * Reads every stored part of one message for one transport in MESSAGEINDEX order, joins their
 * bytes, and rebuilds a Messaging object with Messaging.load. The message id, transport id and
 * mode must be set before populate, and the mode chooses the table. The getters then read
 * configuration and content from the rebuilt message, and return null when no bytes were found.
 */
package com.ibm.commerce.messaging.databeans;

import java.io.ByteArrayOutputStream;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.messaging.outboundservice.Messaging;

/**
 * A message stored for sending (MSGSTORE, mode 1) or archived once sent (MSGARCHIVE, mode 0):
 * its parts for a transport, joined in order and loaded as the message.
 */
public class MsgObjectDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The mode of an archived message. */
	public static final Integer MODE_ARCHIVE = Integer.valueOf(0);

	/** The mode of a message stored for sending. */
	public static final Integer MODE_STORE = Integer.valueOf(1);

	private static final String SELECT_STORE = "SELECT MESSAGE FROM MSGSTORE WHERE MSGID = ? AND TRANSPORT_ID = ? ORDER BY MESSAGEINDEX";

	private static final String SELECT_ARCHIVE = "SELECT MESSAGE FROM MSGARCHIVE WHERE MSGID = ? AND TRANSPORT_ID = ? ORDER BY MESSAGEINDEX";

	private Long msgId = null;

	private Integer transportId = null;

	/**
	 * Defaults to the store table; any value other than MODE_ARCHIVE, including null, reads
	 * MSGSTORE.
	 */
	private Integer mode = MODE_STORE;

	/**
	 * Transient, so it is not kept when the bean is serialized; populate rebuilds it.
	 */
	private transient Messaging msgObject = null;

	public void setMsgId(Long msgId) {
		this.msgId = msgId;
	}

	public void setTransportId(Integer transportId) {
		this.transportId = transportId;
	}

	/** Sets where the message is read: MODE_STORE or MODE_ARCHIVE. */
	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void populate() throws Exception {
		super.populate();
		// Reset first, so a populate that finds nothing leaves null instead of the previous
		// message.
		msgObject = null;
		Vector rows = new ServerJDBCHelperBean().executeParameterizedQuery(MODE_ARCHIVE.equals(mode) ? SELECT_ARCHIVE : SELECT_STORE,
			new Object[] { msgId, transportId });
		ByteArrayOutputStream message = new ByteArrayOutputStream();
		for (int i = 0; rows != null && i < rows.size(); i++) {
			byte[] part = (byte[]) ((Vector) rows.get(i)).get(0);
			// Null parts are skipped, so parts of 100 bytes, null and 40 bytes give a 140-byte
			// message.
			if (part != null) {
				message.write(part);
			}
		}
		// No bytes at all means no message, and load is never called on an empty array.
		if (message.size() > 0) {
			msgObject = Messaging.load(message.toByteArray());
		}
	}

	/** The message, or null when none was found. */
	public Messaging getMsgObject() {
		return msgObject;
	}

	/** Configuration data of the message, or null. */
	public String getMsgConfigData(String name) {
		return msgObject == null ? null : msgObject.getConfigData(name);
	}

	/** The content of the message when it was composed in the given language, or null. */
	public String getMsgContent(String languageId) {
		// The languages are compared as text, so the id must be given exactly in its toString
		// form, and a null language never matches.
		if (msgObject == null || msgObject.getLanguageId() == null || !msgObject.getLanguageId().toString().equals(languageId)) {
			return null;
		}
		return msgObject.getContent();
	}
}
