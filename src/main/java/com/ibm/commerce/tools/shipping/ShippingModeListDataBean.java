/*
 * populate reads the store's shipping modes once, drops those with a nonzero mark-for-delete flag
 * and keeps the rest in finder order. getSortedShipModeList then sorts a copy of that array on
 * request, by carrier or by code. The other field breaks ties, and texts compare ignoring case
 * with missing values first.
 */
package com.ibm.commerce.tools.shipping;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.fulfillment.beans.ShippingModeDataBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

/**
 * The shipping modes of the store of the command context that are not marked for delete, for the
 * shipping mode pages of the tools.
 */
public class ShippingModeListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** Sorts by carrier, then by code. */
	private static final String ORDER_BY_CARRIER = "carrier";

	/** Sorts by code (the shipping mode's name), then by carrier. */
	private static final String ORDER_BY_NAME = "name";

	/**
	 * Null until populate has run, and getSortedShipModeList then returns null as well.
	 */
	private ShippingModeDataBean[] shippingModeList;

	public ShippingModeListDataBean() {
	}

	public void populate() throws Exception {
		List list = new ArrayList();
		for (Enumeration e = new ShippingModeAccessBean().findByStoreEntity(getCommandContext().getStoreId()); e
				.hasMoreElements();) {
			ShippingModeAccessBean shippingMode = (ShippingModeAccessBean) e.nextElement();
			Integer markForDelete = shippingMode.getMarkForDelete();
			// A null flag counts as not deleted, so such a mode is listed.
			if (markForDelete == null || markForDelete.intValue() == 0) {
				list.add(new ShippingModeDataBean(shippingMode.getEntity()));
			}
		}
		shippingModeList = (ShippingModeDataBean[]) list.toArray(new ShippingModeDataBean[list.size()]);
	}

	/**
	 * @return the store's shipping modes in the order found, after populate
	 */
	public ShippingModeDataBean[] getShippingModeList() {
		return shippingModeList;
	}

	/**
	 * @param orderBy "carrier" or "name" (the code); any other value leaves the order found
	 * @return a copy of the store's shipping modes in that order, after populate
	 */
	public ShippingModeDataBean[] getSortedShipModeList(String orderBy) {
		if (shippingModeList == null) {
			return null;
		}
		// Only the array is new; its elements are the same beans. The kept list's order is
		// untouched, but a change to a bean shows in both.
		ShippingModeDataBean[] sorted = shippingModeList.clone();
		final boolean byCarrier = ORDER_BY_CARRIER.equals(orderBy);
		if (byCarrier || ORDER_BY_NAME.equals(orderBy)) {
			Arrays.sort(sorted, new Comparator() {
				public int compare(Object o1, Object o2) {
					ShippingModeDataBean m1 = (ShippingModeDataBean) o1;
					ShippingModeDataBean m2 = (ShippingModeDataBean) o2;
					// Example, sorting by carrier: (carrier A, Ground), (carrier A, air) and (no
					// carrier, Express) come out as Express first, because a missing carrier sorts
					// first. Then air comes before Ground, since the code breaks the tie ignoring
					// case.
					int c = byCarrier ? compareText(m1.getCarrier(), m2.getCarrier())
							: compareText(m1.getCode(), m2.getCode());
					return c != 0 ? c
							: byCarrier ? compareText(m1.getCode(), m2.getCode())
									: compareText(m1.getCarrier(), m2.getCarrier());
				}
			});
		}
		return sorted;
	}

	/** Compares two texts ignoring case; a missing text comes first. */
	private static int compareText(String s1, String s2) {
		// Two missing texts compare equal, so the secondary key decides between them.
		if (s1 == null) {
			return s2 == null ? 0 : -1;
		}
		return s2 == null ? 1 : s1.compareToIgnoreCase(s2);
	}
}
