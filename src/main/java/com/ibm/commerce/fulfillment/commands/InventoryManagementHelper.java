/*
 * Holds static helpers only, and the private constructor prevents instances. IsBackorder counts an
 * order's backordered items with one query. IsUsingATP reads the store's inventory system from its
 * data bean.
 */
package com.ibm.commerce.fulfillment.commands;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.order.beans.OrderDataBean;

/**
 * Inventory questions of the order pages: whether an order has backordered items (an order item whose
 * inventory status is "BO") and whether a store uses the available-to-promise inventory system
 * (STORE.INVENTORYSYSTEM -1).
 */
public class InventoryManagementHelper {

	/** The inventory system of a store that uses available-to-promise inventory. */
	private static final short ATP_INVENTORY_SYSTEM = -1;

	/** The inventory status of a backordered order item. */
	private static final String BACKORDERED = "BO";

	/**
	 * UPPER makes the status match without regard to case, so "bo" counts too; the second
	 * parameter is BACKORDERED.
	 */
	private static final String BACKORDER_SQL = "SELECT COUNT(*) FROM ORDERITEMS WHERE ORDERS_ID = ? AND UPPER(INVENTORYSTATUS) = ?";

	private InventoryManagementHelper() {
	}

	/**
	 * @param order the order
	 * @return whether one of its items is backordered
	 */
	public static boolean IsBackorder(OrderDataBean order) throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(BACKORDER_SQL,
				new Object[] { Long.valueOf(order.getOrderId().trim()), BACKORDERED });
		return ((Number) ((Vector) rows.elementAt(0)).elementAt(0)).intValue() > 0;
	}

	/**
	 * @param store the store
	 * @return whether the store uses the available-to-promise inventory system
	 */
	public static boolean IsUsingATP(StoreDataBean store) throws Exception {
		Short system = store.getInventorySystem();
		// A null inventory system counts as not using ATP.
		return system != null && system.shortValue() == ATP_INVENTORY_SYSTEM;
	}
}
