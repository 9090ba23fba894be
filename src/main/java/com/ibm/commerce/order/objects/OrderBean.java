/*
 * Container-managed Order entity: one order of a member in a store, with its status, currency,
 * totals and timestamps. The two hashtable methods move fields to and from OrderAccessBean under
 * the same string keys the access bean uses; orderId is only read out, never written back. Two
 * business methods read related data: the order's items through the OrderItem access bean, and its
 * adjustment total through a direct SQL query.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: Order. An order of a member in a store, with its status and totals.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ORDERS).
 */
public class OrderBean extends ECEntityBean {

	public java.lang.Long orderId;
	public java.lang.Integer storeEntityId;
	public java.lang.Long memberId;
	public java.lang.Long organizationId;
	public java.lang.String status;
	public java.lang.String currency;
	public java.lang.String description;
	public java.lang.Long addressId;
	public java.math.BigDecimal totalProductPrice;
	public java.math.BigDecimal totalTax;
	public java.math.BigDecimal totalShippingCharge;
	public java.math.BigDecimal totalShippingTax;
	public java.math.BigDecimal totalAdjustment;
	public java.sql.Timestamp placeOrderTime;
	public java.sql.Timestamp lastUpdate;
	public java.sql.Timestamp estimatedShipDate;
	public java.lang.Long lock;
	public java.lang.String majorStatus;
	public java.lang.String version;
	public java.lang.Long notificationId;
	public java.lang.Long editorId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("orderId", orderId);
		h.put("storeEntityId", storeEntityId);
		h.put("memberId", memberId);
		h.put("organizationId", organizationId);
		h.put("status", status);
		h.put("currency", currency);
		h.put("description", description);
		h.put("addressId", addressId);
		h.put("totalProductPrice", totalProductPrice);
		h.put("totalTax", totalTax);
		h.put("totalShippingCharge", totalShippingCharge);
		h.put("totalShippingTax", totalShippingTax);
		h.put("totalAdjustment", totalAdjustment);
		h.put("placeOrderTime", placeOrderTime);
		h.put("lastUpdate", lastUpdate);
		h.put("estimatedShipDate", estimatedShipDate);
		h.put("lock", lock);
		h.put("majorStatus", majorStatus);
		h.put("version", version);
		h.put("notificationId", notificationId);
		h.put("editorId", editorId);

		// The container's primary key travels under "__Key" with the field values, so the access
		// bean gets the key along with the data.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// orderId is never copied in, so the key cannot change after creation. A field whose key
		// is absent keeps its current value, while a key present with a null value sets the field
		// to null.
		if (h.containsKey("storeEntityId")) storeEntityId = (java.lang.Integer) h.get("storeEntityId");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("organizationId")) organizationId = (java.lang.Long) h.get("organizationId");
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		if (h.containsKey("description")) description = (java.lang.String) h.get("description");
		if (h.containsKey("addressId")) addressId = (java.lang.Long) h.get("addressId");
		if (h.containsKey("totalProductPrice")) totalProductPrice = (java.math.BigDecimal) h.get("totalProductPrice");
		if (h.containsKey("totalTax")) totalTax = (java.math.BigDecimal) h.get("totalTax");
		if (h.containsKey("totalShippingCharge")) totalShippingCharge = (java.math.BigDecimal) h.get("totalShippingCharge");
		if (h.containsKey("totalShippingTax")) totalShippingTax = (java.math.BigDecimal) h.get("totalShippingTax");
		if (h.containsKey("totalAdjustment")) totalAdjustment = (java.math.BigDecimal) h.get("totalAdjustment");
		if (h.containsKey("placeOrderTime")) placeOrderTime = (java.sql.Timestamp) h.get("placeOrderTime");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
		if (h.containsKey("estimatedShipDate")) estimatedShipDate = (java.sql.Timestamp) h.get("estimatedShipDate");
		if (h.containsKey("lock")) lock = (java.lang.Long) h.get("lock");
		if (h.containsKey("majorStatus")) majorStatus = (java.lang.String) h.get("majorStatus");
		if (h.containsKey("version")) version = (java.lang.String) h.get("version");
		if (h.containsKey("notificationId")) notificationId = (java.lang.Long) h.get("notificationId");
		if (h.containsKey("editorId")) editorId = (java.lang.Long) h.get("editorId");
	}

	/**
	 * The items of this order (ORDERITEMS rows of its ORDERS_ID), through the order item home's findByOrder.
	 */
	public OrderItemAccessBean[] getOrderItems() throws java.rmi.RemoteException {
		java.util.Vector items = new java.util.Vector();
		try {
			// Each element is an OrderItemAccessBean produced by its findByOrder for this order's
			// id.
			java.util.Enumeration e = new OrderItemAccessBean().findByOrder(orderId);
			while (e.hasMoreElements()) {
				items.addElement(e.nextElement());
			}
		} catch (javax.ejb.FinderException e) {
			// no items
		} catch (javax.naming.NamingException e) {
			// A failed home lookup is raised as RemoteException, the only checked exception this
			// remote method declares.
			throw new java.rmi.RemoteException("order item home not found", e);
		}
		OrderItemAccessBean[] result = new OrderItemAccessBean[items.size()];
		// copyInto fills a correctly typed array, so callers get OrderItemAccessBean[] rather than
		// Object[].
		items.copyInto(result);
		return result;
	}

	/**
	 * The sum of this order's adjustments (ORDADJUST) whose calculation codes show at the display level.
	 */
	public java.math.BigDecimal getTotalAdjustmentByDisplayLevel(Integer displayLevel) throws java.rmi.RemoteException {
		try {
			// Parameters bind in order: the first ? is ORDERS_ID (orderId) and the second is
			// CALCODE.DISPLAYLEVEL (displayLevel). Only adjustments whose calculation code has
			// exactly that display level are summed.
			java.util.Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
					"SELECT SUM(A.AMOUNT) FROM ORDADJUST A, CALCODE C WHERE A.ORDERS_ID = ? AND C.CALCODE_ID = A.CALCODE_ID"
					+ " AND C.DISPLAYLEVEL = ?", new Object[] { orderId, displayLevel });
			// Rows come back as a Vector of row Vectors; the sum is the first column of the first
			// row. An empty result gives null.
			Object sum = rows.isEmpty() ? null : ((java.util.Vector) rows.elementAt(0)).elementAt(0);
			// SQL SUM over no matching rows gives NULL, which becomes ZERO. Any other value is
			// parsed through its string form, so a driver's numeric type, e.g. Double 3.5, becomes
			// BigDecimal 3.5 via "3.5".
			return sum == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(sum.toString());
		} catch (Exception e) {
			// Any failure, including a wrong driver value that cannot be parsed, is raised as
			// RemoteException with the cause attached.
			throw new java.rmi.RemoteException("adjustments not read", e);
		}
	}
}
