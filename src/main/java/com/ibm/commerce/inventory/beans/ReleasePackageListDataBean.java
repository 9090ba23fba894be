/*
 * Smart data bean that loads the packages of one order release. The four key setters (store,
 * fulfillment center, order and release number) must all be called before populate. populate runs
 * a parameterized MANIFEST query and wraps each row in a ReleasePackageDataBean. The list starts
 * as an empty array, so getReleasePackageList never returns null, whether before populate or for a
 * release with no packages.
 */
package com.ibm.commerce.inventory.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The packages (MANIFEST) of an order release (ordersId, ordReleaseNum) that a fulfillment center
 * (ffmcenterId) of a store (storeentId) ships, in the order they were added.
 */
public class ReleasePackageListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * All four keys must match, so a package of the same release recorded under another
	 * fulfillment center or store is left out. Rows come in ascending MANIFEST_ID order.
	 */
	private static final String SQL = "SELECT MANIFEST_ID, PACKAGEID, DESCRIPTION, DATESHIPPED FROM MANIFEST"
			+ " WHERE ORDERS_ID = ? AND ORDRELEASENUM = ? AND FFMCENTER_ID = ? AND STOREENT_ID = ? ORDER BY MANIFEST_ID";

	private String storeentId;
	private String languageId;
	private String ffmcenterId;
	private String ordersId;
	private String ordReleaseNum;
	private ReleasePackageDataBean[] releasePackageList = new ReleasePackageDataBean[0];

	public ReleasePackageListDataBean() {
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setFfmcenterId(String ffmcenterId) {
		this.ffmcenterId = ffmcenterId;
	}

	public void setOrdersId(String ordersId) {
		this.ordersId = ordersId;
	}

	public void setOrdReleaseNum(String ordReleaseNum) {
		this.ordReleaseNum = ordReleaseNum;
	}

	public void populate() throws Exception {
		// Each key is trimmed and then parsed; for example, " 10012 " becomes 10012L for the order
		// id. A null key throws NullPointerException at trim, and a non-numeric one throws
		// NumberFormatException; both leave the previous list in place. The order id is passed as
		// a Long and the other three keys as Integer, in placeholder order.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { Long.valueOf(ordersId.trim()),
				Integer.valueOf(ordReleaseNum.trim()), Integer.valueOf(ffmcenterId.trim()), Integer.valueOf(storeentId.trim()) });
		releasePackageList = new ReleasePackageDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			releasePackageList[i] = new ReleasePackageDataBean(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)),
					text(row.elementAt(3)));
		}
	}

	/**
	 * Trims as well as converting, so a padded value such as "GROUND  " comes back as "GROUND".
	 * Null stays null.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the packages of the release, after populate
	 */
	public ReleasePackageDataBean[] getReleasePackageList() {
		return releasePackageList;
	}
}
