/*
 * Lists a store's messaging profiles through the inherited query helper. populate settles the
 * store id, from the setter or else the request, and runs one join of PROFILE with MSGTYPES and
 * TRANSPORT; the getters then read that result by row index and column position.
 */
package com.ibm.commerce.messaging.databeans;

/**
 * The profiles of a store (PROFILE): each sends a message type through a transport, in a device
 * format, with its priorities and archive flag; with the names of the message type and the
 * transport. The store is set, or else read from the request property "store_id".
 */
public class ProfileDataBean extends MessagingListDataBean {

	private static final long serialVersionUID = 1L;

	private static final String SELECT = "SELECT PROFILE.PROFILE_ID, PROFILE.MSGTYPE_ID, PROFILE.TRANSPORT_ID, PROFILE.DEVICEFORMAT_ID, PROFILE.HIGHPRIORITY, PROFILE.LOWPRIORITY, PROFILE.ARCHIVE, MSGTYPES.NAME, TRANSPORT.NAME FROM PROFILE, MSGTYPES, TRANSPORT WHERE PROFILE.MSGTYPE_ID = MSGTYPES.MSGTYPE_ID AND PROFILE.TRANSPORT_ID = TRANSPORT.TRANSPORT_ID AND PROFILE.STORE_ID = ? ORDER BY PROFILE.PROFILE_ID";

	private Integer storeId = null;

	public void setStore_ID(Integer storeId) {
		this.storeId = storeId;
	}

	public void populate() throws Exception {
		super.populate();
		// The request is read only when no store was set, so an explicit setStore_ID wins over
		// "store_id" in the request.
		if (storeId == null && getRequestProperties() != null) {
			storeId = getRequestProperties().getInteger("store_id", (Integer) null);
		}
		// The single ? in SELECT takes the store id, and rows come back in profile id order.
		query(SELECT, new Object[] { storeId });
	}

	/**
	 * Column positions follow the select list: 0 to 6 are PROFILE columns, 7 the message type
	 * name, 8 the transport name.
	 */
	public String getProfile_ID(int index) { return text(index, 0); }

	public String getMsgType_ID(int index) { return text(index, 1); }

	public String getTransport_ID(int index) { return text(index, 2); }

	public String getDeviceFormat_ID(int index) { return text(index, 3); }

	public String getHighPriority(int index) { return text(index, 4); }

	public String getLowPriority(int index) { return text(index, 5); }

	public String getArchive(int index) { return text(index, 6); }

	public String getMsgTypeName(int index) { return text(index, 7); }

	public String getTransportName(int index) { return text(index, 8); }
}
