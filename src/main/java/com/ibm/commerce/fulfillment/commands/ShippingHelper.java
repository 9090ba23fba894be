/*
 * Works out which ship modes a store may offer. For each ship mode found on the store's path, it
 * asks FulfillmentRegistry for fulfillment centers that have an arrangement in effect at the
 * current time. A mode is kept when there is at least one such center. The order-item form first
 * looks up the store of the item's order and then follows the same path. Failures are turned into
 * ECSystemException.
 */
package com.ibm.commerce.fulfillment.commands;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Finds the ship modes a store allows: the ship modes of the store's path for which the store has
 * a shipping arrangement in effect now.
 */
public class ShippingHelper {

	private static final String CLASSNAME = ShippingHelper.class.getName();

	/**
	 * A shared instance that holds no state. The constructor is public as well, so other instances
	 * can also be created.
	 */
	private static final ShippingHelper INSTANCE = new ShippingHelper();

	public ShippingHelper() {
	}

	public static ShippingHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * @param aStoreId the store
	 * @return the ship modes of the store's path that the store has a shipping arrangement in
	 *         effect for, an empty array when there are none
	 * @throws ECException when they cannot be read
	 */
	public ShippingModeAccessBean[] getAllowableShippingModes(Integer aStoreId) throws ECException {
		final String METHODNAME = "getAllowableShippingModes(Integer)";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, aStoreId);
		List<ShippingModeAccessBean> allowed = new ArrayList<ShippingModeAccessBean>();
		try {
			// The finder is passed through useDataCacheWhenAvailable, so its reads may come from
			// the data cache.
			ShippingModeAccessBean finder = (ShippingModeAccessBean) JpaEntityAccessBeanCacheUtil
					.useDataCacheWhenAvailable(new ShippingModeAccessBean());
			FulfillmentRegistry registry = FulfillmentRegistry.getInstance();
			// The time is taken once, before the loop, so every mode is tested at the same
			// instant.
			java.sql.Timestamp now = new java.sql.Timestamp(System.currentTimeMillis());
			for (Enumeration e = finder.findByStorePath(aStoreId); e.hasMoreElements();) {
				ShippingModeAccessBean abShippingMode = (ShippingModeAccessBean) e.nextElement();
				// No center filter and no command context are passed, because only the count of
				// centers matters here.
				Integer[] ffmcIds = registry.getEffectiveFulfillmentCenterIds(aStoreId,
						abShippingMode.getShippingModeIdInEntityType(), now, null, null);
				if (ffmcIds.length > 0) {
					allowed.add(abShippingMode);
				}
			}
		} catch (RuntimeException e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME, Integer.valueOf(allowed.size()));
		return allowed.toArray(new ShippingModeAccessBean[allowed.size()]);
	}

	/**
	 * @param aOrderItem the order item
	 * @return the ship modes that the store of the item's order allows
	 * @throws ECException when they cannot be read
	 */
	public ShippingModeAccessBean[] getAllowableShippingModes(OrderItemDataBean aOrderItem) throws ECException {
		final String METHODNAME = "getAllowableShippingModes(OrderItemDataBean)";
		Integer storeId;
		try {
			OrderAccessBean abOrder = new OrderAccessBean();
			abOrder.setInitKey_orderId(aOrderItem.getOrderId());
			// The item's order id keys an order access bean, from which the store id is read. Any
			// exception during this lookup becomes an ECSystemException.
			storeId = abOrder.getStoreEntityIdInEJBType();
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		return getAllowableShippingModes(storeId);
	}
}
