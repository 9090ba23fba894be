/*
 * Builds the Order entity handed to user exits, from the order record found by the request's
 * orderId. The optional tracker map is shared across one request, so an order already built is
 * reused instead of being read again. Any failure is raised as an unchecked exception, so callers
 * need not declare checked ones.
 */
package com.ibm.commerce.ue.util;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.order.entities.Order;
import com.ibm.commerce.order.objects.OrderAccessBean;

import java.util.Map;

/**
 * Composes the order entities that user exits are given, from the order in the database.
 */
public class OrderConverterUtil {

	/**
	 * Private constructor: the class only offers a static method.
	 */
	private OrderConverterUtil() {
	}

	/**
	 * Composes the order named by the "orderId" property. An order already composed for this
	 * request is taken from the tracker, and each order composed is put there by its id.
	 */
	public static Order composeOrder(TypedProperty requestProperties, String templateId,
			Map<String, Object> tracker, String accessProfile) {
		String orderId;
		try {
			orderId = requestProperties.getString("orderId");
		} catch (ParameterNotFoundException e) {
			// A request with no orderId is rejected at once, before any lookup.
			throw new IllegalArgumentException("orderId", e);
		}
		// The key is the Order class name, a colon and the id. For id 123 it ends in ":123", which
		// keeps it apart from other kinds of object in the same map.
		String key = Order.class.getName() + ":" + orderId;
		// The instanceof test also covers an absent key, since null is never an instance; any
		// non-Order value under the key is ignored and rebuilt.
		if (tracker != null && tracker.get(key) instanceof Order) {
			return (Order) tracker.get(key);
		}
		Order order = new Order();
		try {
			OrderAccessBean abOrder = new OrderAccessBean();
			// Only the key is set here; reading the first field is what makes the access bean look
			// up the order.
			abOrder.setInitKey_orderId(orderId);
			order.setOrderId(abOrder.getOrderId());
			order.setStoreId(abOrder.getStoreEntityId());
			order.setMemberId(abOrder.getMemberId());
			order.setStatus(abOrder.getStatus());
			order.setCurrency(abOrder.getCurrency());
			// The InEntityType getters supply the totals in the type the Order entity's setters
			// take.
			order.setTotalProductPrice(abOrder.getTotalProductPriceInEntityType());
			order.setTotalAdjustment(abOrder.getTotalAdjustmentInEntityType());
			order.setTotalTax(abOrder.getTotalTaxInEntityType());
			order.setTotalShippingCharge(abOrder.getTotalShippingChargeInEntityType());
			order.setTotalShippingTax(abOrder.getTotalShippingTaxInEntityType());
		} catch (Exception e) {
			// Any failure while reading, including an order that is not found, becomes one
			// unchecked exception naming the order id.
			throw new IllegalStateException("order " + orderId, e);
		}
		if (tracker != null) {
			// Stored only after every field has been set, so the tracker never holds a half-built
			// order.
			tracker.put(key, order);
		}
		return order;
	}
}
