/*
 * Lists a store's transports, or one of them, with whether each is active and has a connector.
 * populate settles the store and transport ids, from the setters or else the request, then runs
 * one parameterized join through ServerJDBCHelperBean and keeps its rows; the getters read those
 * rows by index and column position, trimming text.
 */
package com.ibm.commerce.messaging.databeans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.messaging.util.ConnectorsInfo;

/**
 * The transports of a store (STORETRANS with their TRANSPORT rows), or its one transport of a
 * given id, ordered by transport id. The store and the transport are set, or else read from the
 * request properties "store_id" and "transport_id".
 */
public class StoreTransDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SELECT = "SELECT STORETRANS.TRANSPORT_ID, STORETRANS.ACTIVE, TRANSPORT.NAME, TRANSPORT.DESCRIPTION FROM STORETRANS, TRANSPORT WHERE STORETRANS.TRANSPORT_ID = TRANSPORT.TRANSPORT_ID AND STORETRANS.STORE_ID = ?";

	private static final String AND_TRANSPORT = " AND STORETRANS.TRANSPORT_ID = ?";

	private static final String ORDER = " ORDER BY STORETRANS.TRANSPORT_ID";

	private Integer storeId = null;

	private Integer transportId = null;

	/**
	 * Result rows, one Vector of column values per transport in select-list order; empty until
	 * populate runs.
	 */
	private Vector rows = new Vector();

	public void setStore_ID(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getStore_ID() {
		return storeId;
	}

	public void setTransport_ID(Integer transportId) {
		this.transportId = transportId;
	}

	public void populate() throws Exception {
		super.populate();
		if (storeId == null && getRequestProperties() != null) {
			storeId = getRequestProperties().getInteger("store_id", (Integer) null);
		}
		if (transportId == null && getRequestProperties() != null) {
			transportId = getRequestProperties().getInteger("transport_id", (Integer) null);
		}
		// Without a store there is nothing to filter by, so the result is cleared and no query
		// runs; getSize then gives 0.
		if (storeId == null) {
			rows = new Vector();
			return;
		}
		ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
		// AND_TRANSPORT goes between SELECT and ORDER so its condition stays inside the WHERE
		// clause; the parameters follow the ? marks, store id first.
		rows = transportId == null
			? jdbc.executeParameterizedQuery(SELECT + ORDER, new Object[] { storeId })
			: jdbc.executeParameterizedQuery(SELECT + AND_TRANSPORT + ORDER, new Object[] { storeId, transportId });
	}

	/** The number of transports. */
	public int getSize() {
		return rows == null ? 0 : rows.size();
	}

	private Object column(int index, int column) {
		return ((Vector) rows.get(index)).get(column);
	}

	private String text(int index, int column) {
		Object o = column(index, column);
		// Trimming drops padding, so a stored " 1 " is read as "1".
		return o == null ? null : o.toString().trim();
	}

	/** The id of a transport, as a string. */
	public String getTransport_ID(int index) {
		return text(index, 0);
	}

	/** Whether a transport is active for the store: "1" or "0". */
	public String getActive(int index) {
		return text(index, 1);
	}

	public String getTransportName(int index) {
		return text(index, 2);
	}

	public String getTransportDescription(int index) {
		return text(index, 3);
	}

	/** Whether a connector is configured for the transport: "Y" or "N". */
	public String getTransportImplemented(int index) {
		// Parses the trimmed id back to an Integer to ask ConnectorsInfo for an outbound
		// connection specification.
		return ConnectorsInfo.getOutboundConnectionSpecification(Integer.valueOf(getTransport_ID(index))) != null ? "Y" : "N";
	}
}
