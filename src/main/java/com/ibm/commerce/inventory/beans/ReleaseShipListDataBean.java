/*
 * Smart data bean that lists the releases of a store and fulfillment center that are still waiting
 * for shipment confirmation. setStoreentId and setFfmcenterId must both be called before populate,
 * which runs one query and wraps each row in a ReleaseShipDataBean. The list starts as an empty
 * array, not null.
 */
package com.ibm.commerce.inventory.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The order releases of a store (storeentId) that a fulfillment center (ffmcenterId) has picked (in a
 * pick batch) and whose shipment is not confirmed yet (none of their packages, MANIFEST, is shipped),
 * by order and release number, with the address they ship to.
 */
public class ReleaseShipListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * A release qualifies when it has a pick batch and none of its MANIFEST rows has a
	 * DATESHIPPED. A release with no packages at all also qualifies, since NOT EXISTS is then
	 * true. For example, a release with two packages, one of them shipped, is left out. The
	 * address join is outer, so a release without a matching address still appears.
	 */
	private static final String SQL = "SELECT R.ORDERS_ID, R.ORDRELEASENUM, R.SHIPMODE_ID, A.CITY, A.STATE, A.COUNTRY, R.LASTUPDATE"
			+ " FROM ORDRELEASE R LEFT OUTER JOIN ADDRESS A ON A.ADDRESS_ID = R.ADDRESS_ID"
			+ " WHERE R.STOREENT_ID = ? AND R.FFMCENTER_ID = ? AND R.PICKBATCH_ID IS NOT NULL"
			+ " AND NOT EXISTS (SELECT 1 FROM MANIFEST M WHERE M.ORDERS_ID = R.ORDERS_ID AND M.ORDRELEASENUM = R.ORDRELEASENUM"
			+ " AND M.DATESHIPPED IS NOT NULL) ORDER BY R.ORDERS_ID, R.ORDRELEASENUM";

	private String storeentId;
	private String ffmcenterId;
	private ReleaseShipDataBean[] releaseShipList = new ReleaseShipDataBean[0];

	public ReleaseShipListDataBean() {
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void setFfmcenterId(String ffmcenterId) {
		this.ffmcenterId = ffmcenterId;
	}

	public void populate() throws Exception {
		// Both ids are trimmed and parsed as Integer. A null id throws NullPointerException and a
		// non-numeric one throws NumberFormatException, and either way the earlier list is left
		// unchanged.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Integer.valueOf(storeentId.trim()), Integer.valueOf(ffmcenterId.trim()) });
		releaseShipList = new ReleaseShipDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			releaseShipList[i] = new ReleaseShipDataBean(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)),
					text(row.elementAt(3)), text(row.elementAt(4)), text(row.elementAt(5)), text(row.elementAt(6)));
		}
	}

	/**
	 * Trims padded column values and keeps SQL NULL as null. A timestamp comes through its
	 * toString form.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the releases, after populate
	 */
	public ReleaseShipDataBean[] getReleaseShipList() {
		return releaseShipList;
	}
}
