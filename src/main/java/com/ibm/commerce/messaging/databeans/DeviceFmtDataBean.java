/*
 * Loads every device format row with a fixed query that takes no parameters.
 */
package com.ibm.commerce.messaging.databeans;

/**
 * The device formats messages are composed in (DEVICEFMT), ordered by id.
 */
public class DeviceFmtDataBean extends MessagingListDataBean {

	private static final long serialVersionUID = 1L;

	private static final String SELECT = "SELECT DEVICEFMT_ID, DEVICETYPE_ID, DISPLAYNAME FROM DEVICEFMT ORDER BY DEVICEFMT_ID";

	public void populate() throws Exception {
		super.populate();
		query(SELECT, new Object[0]);
	}

	/**
	 * Column indexes follow the SELECT order: 0 is the id, 1 the device type and 2 the display
	 * name.
	 */
	public String getDeviceFmt_ID(int index) { return text(index, 0); }

	public String getDeviceType_ID(int index) { return text(index, 1); }

	public String getDisplayName(int index) { return text(index, 2); }
}
