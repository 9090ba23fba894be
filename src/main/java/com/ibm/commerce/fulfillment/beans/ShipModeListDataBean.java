/*
 * Reads a store's shipping modes through the access bean's store path finder and skips those
 * marked for delete. It wraps the rest as ShipModeDataBean objects in the order the finder gives
 * them. The store id must be set before populate, and getShipModeList returns null until populate
 * has run.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * The shipping modes that a store can use (those of the stores on its store path that are not
 * marked for delete), for the shipping provider lists of the tools.
 */
public class ShipModeListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String languageId;
	private String storeentId;
	private ShipModeDataBean[] shipModeList;

	public ShipModeListDataBean() {
	}

	/** The page's language; the list holds no text that depends on it. */
	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void populate() throws Exception {
		List list = new ArrayList();
		// storeentId must be numeric; null or any other text makes Integer.valueOf throw
		// NumberFormatException before anything is read.
		for (Enumeration e = new ShippingModeAccessBean().findByStorePath(Integer.valueOf(storeentId)); e
				.hasMoreElements();) {
			ShippingModeAccessBean shippingMode = (ShippingModeAccessBean) e.nextElement();
			Integer markForDelete = shippingMode.getMarkForDelete();
			// A null mark counts as not deleted, so only a nonzero value drops a mode.
			if (markForDelete == null || markForDelete.intValue() == 0) {
				list.add(new ShipModeDataBean(shippingMode.getEntity()));
			}
		}
		shipModeList = (ShipModeDataBean[]) list.toArray(new ShipModeDataBean[list.size()]);
	}

	/**
	 * @return the store's shipping modes, after populate
	 */
	public ShipModeDataBean[] getShipModeList() {
		return shipModeList;
	}
}
