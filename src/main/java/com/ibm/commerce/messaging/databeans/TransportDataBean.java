/*
 * Lists messaging transports through the inherited query helper: populate runs one select, all
 * transports in id order or only the one set, and the getters read its columns by row index, with
 * getImplemented asking ConnectorsInfo about each.
 */
package com.ibm.commerce.messaging.databeans;

import com.ibm.commerce.messaging.util.ConnectorsInfo;

/**
 * The messaging transports (TRANSPORT), or the one of a given id, ordered by id.
 */
public class TransportDataBean extends MessagingListDataBean {

	private static final long serialVersionUID = 1L;

	private static final String SELECT = "SELECT TRANSPORT_ID, NAME, DESCRIPTION FROM TRANSPORT";

	private Integer transportId = null;

	public void setTransport_ID(Integer transportId) {
		this.transportId = transportId;
	}

	public void populate() throws Exception {
		super.populate();
		// A null id lists every transport; after setTransport_ID(2) only transport 2 is read.
		if (transportId == null) {
			query(SELECT + " ORDER BY TRANSPORT_ID", new Object[0]);
		} else {
			query(SELECT + " WHERE TRANSPORT_ID = ?", new Object[] { transportId });
		}
	}

	public String getTransport_ID(int index) {
		return text(index, 0);
	}

	public String getName(int index) {
		return text(index, 1);
	}

	public String getDescription(int index) {
		return text(index, 2);
	}

	/** Whether a connector is configured for the transport: "Y" or "N". */
	public String getImplemented(int index) {
		// The id text is parsed back to an Integer for the lookup.
		return ConnectorsInfo.getOutboundConnectionSpecification(Integer.valueOf(getTransport_ID(index))) != null ? "Y" : "N";
	}
}
