/*
 * Holds the persistent state of one order item in public fields and moves it to and from access
 * beans as a hashtable keyed by field name. _copyFromEJB puts every field, plus the primary key
 * under "__Key"; _copyToEJB writes back only the keys present and never the id. Two methods read
 * related rows directly: per-category taxes from ORDITAX through a JNDI data source, and
 * display-level adjustment sums through ServerJDBCHelperAccessBean.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OrderItem. An item of an order: the catalog entry, quantity and price.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ORDERITEMS).
 */
public class OrderItemBean extends ECEntityBean {

	/**
	 * Primary key value. _copyToEJB never assigns it, so an access bean cannot change it through
	 * the hashtable.
	 */
	public java.lang.Long orderItemId;
	public java.lang.Long orderId;
	public java.lang.Long memberId;
	public java.lang.Long catalogEntryId;
	public java.lang.String partNumber;
	public java.lang.String currency;
	public java.lang.String status;
	public java.lang.String inventoryStatus;
	public java.lang.Double quantity;
	public java.lang.Integer allocatedQuantity;
	public java.math.BigDecimal price;
	public java.math.BigDecimal totalProduct;
	public java.math.BigDecimal totalAdjustment;
	public java.math.BigDecimal taxAmount;
	public java.math.BigDecimal shippingCharge;
	public java.math.BigDecimal shippingTaxAmount;
	public java.lang.Long contractId;
	public java.lang.Long correlationGroup;
	public java.lang.Long addressId;
	public java.lang.Integer shippingModeId;
	public java.lang.Integer fulfillmentCenterId;
	public java.sql.Timestamp timeCreated;
	public java.sql.Timestamp estimatedAvailableTime;
	public java.sql.Timestamp lastUpdate;
	public java.sql.Timestamp timeShipped;
	public java.sql.Timestamp estimatedShippingTime;
	public java.lang.String comment;
	public java.lang.Integer field1;
	public java.lang.String field2;

	/**
	 * The tax amount of each tax category of the order item (its ORDITAX rows), by tax category.
	 */
	public com.ibm.commerce.order.objimpl.OrderTaxData[] getCategoryTaxAmounts() {
		// A Vector gathers the rows because their count is unknown until the result set has been
		// read; it is copied into an array at the end.
		java.util.Vector taxes = new java.util.Vector();
		try {
			// The data source is looked up on every call; a NamingException here is rethrown as
			// EJBException.
			javax.sql.DataSource ds = (javax.sql.DataSource) new javax.naming.InitialContext().lookup("java:comp/env/jdbc/WCDataSource");
			// try-with-resources closes the result set, the statement and the connection in
			// reverse order, including when a row fails to read.
			try (java.sql.Connection con = ds.getConnection();
					java.sql.PreparedStatement ps = con.prepareStatement(
							"SELECT TAXCATEGORY_ID, TAXAMOUNT FROM ORDITAX WHERE ORDERITEMS_ID = ? ORDER BY TAXCATEGORY_ID")) {
				// Bound as a primitive long, so orderItemId has to be set before this runs.
				ps.setLong(1, orderItemId.longValue());
				try (java.sql.ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						// Adds one OrderTaxData per row, in TAXCATEGORY_ID order, built from the
						// category id and its amount. A SQL NULL amount arrives as null from
						// getBigDecimal.
						taxes.addElement(new com.ibm.commerce.order.objimpl.OrderTaxData(Integer.valueOf(rs.getInt(1)), rs.getBigDecimal(2)));
					}
				}
			}
		} catch (javax.naming.NamingException e) {
			// Both kinds of failure become an unchecked EJBException, so the caller gets a failure
			// and never a partial array.
			throw new javax.ejb.EJBException(e);
		} catch (java.sql.SQLException e) {
			throw new javax.ejb.EJBException(e);
		}
		// Sized to the number of rows read; with no ORDITAX rows the result is an empty array,
		// never null.
		com.ibm.commerce.order.objimpl.OrderTaxData[] result = new com.ibm.commerce.order.objimpl.OrderTaxData[taxes.size()];
		taxes.copyInto(result);
		return result;
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		// Each key put here has to equal the name that the access bean getters pass to __getCache.
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("orderItemId", orderItemId);
		h.put("orderId", orderId);
		h.put("memberId", memberId);
		h.put("catalogEntryId", catalogEntryId);
		h.put("partNumber", partNumber);
		h.put("currency", currency);
		h.put("status", status);
		h.put("inventoryStatus", inventoryStatus);
		h.put("quantity", quantity);
		h.put("allocatedQuantity", allocatedQuantity);
		h.put("price", price);
		h.put("totalProduct", totalProduct);
		h.put("totalAdjustment", totalAdjustment);
		h.put("taxAmount", taxAmount);
		h.put("shippingCharge", shippingCharge);
		h.put("shippingTaxAmount", shippingTaxAmount);
		h.put("contractId", contractId);
		h.put("correlationGroup", correlationGroup);
		h.put("addressId", addressId);
		h.put("shippingModeId", shippingModeId);
		h.put("fulfillmentCenterId", fulfillmentCenterId);
		h.put("timeCreated", timeCreated);
		h.put("estimatedAvailableTime", estimatedAvailableTime);
		h.put("lastUpdate", lastUpdate);
		h.put("timeShipped", timeShipped);
		h.put("estimatedShippingTime", estimatedShippingTime);
		h.put("comment", comment);
		h.put("field1", field1);
		h.put("field2", field2);

		// The primary key from the entity context travels under "__Key" alongside the field
		// values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys that are present are written, so an access bean that set two fields changes
		// just those two. A key present with a null value stores null. orderItemId is never read
		// from h.
		if (h.containsKey("orderId")) orderId = (java.lang.Long) h.get("orderId");
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("catalogEntryId")) catalogEntryId = (java.lang.Long) h.get("catalogEntryId");
		if (h.containsKey("partNumber")) partNumber = (java.lang.String) h.get("partNumber");
		if (h.containsKey("currency")) currency = (java.lang.String) h.get("currency");
		if (h.containsKey("status")) status = (java.lang.String) h.get("status");
		if (h.containsKey("inventoryStatus")) inventoryStatus = (java.lang.String) h.get("inventoryStatus");
		if (h.containsKey("quantity")) quantity = (java.lang.Double) h.get("quantity");
		if (h.containsKey("allocatedQuantity")) allocatedQuantity = (java.lang.Integer) h.get("allocatedQuantity");
		if (h.containsKey("price")) price = (java.math.BigDecimal) h.get("price");
		if (h.containsKey("totalProduct")) totalProduct = (java.math.BigDecimal) h.get("totalProduct");
		if (h.containsKey("totalAdjustment")) totalAdjustment = (java.math.BigDecimal) h.get("totalAdjustment");
		if (h.containsKey("taxAmount")) taxAmount = (java.math.BigDecimal) h.get("taxAmount");
		if (h.containsKey("shippingCharge")) shippingCharge = (java.math.BigDecimal) h.get("shippingCharge");
		if (h.containsKey("shippingTaxAmount")) shippingTaxAmount = (java.math.BigDecimal) h.get("shippingTaxAmount");
		if (h.containsKey("contractId")) contractId = (java.lang.Long) h.get("contractId");
		if (h.containsKey("correlationGroup")) correlationGroup = (java.lang.Long) h.get("correlationGroup");
		if (h.containsKey("addressId")) addressId = (java.lang.Long) h.get("addressId");
		if (h.containsKey("shippingModeId")) shippingModeId = (java.lang.Integer) h.get("shippingModeId");
		if (h.containsKey("fulfillmentCenterId")) fulfillmentCenterId = (java.lang.Integer) h.get("fulfillmentCenterId");
		if (h.containsKey("timeCreated")) timeCreated = (java.sql.Timestamp) h.get("timeCreated");
		if (h.containsKey("estimatedAvailableTime")) estimatedAvailableTime = (java.sql.Timestamp) h.get("estimatedAvailableTime");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
		if (h.containsKey("timeShipped")) timeShipped = (java.sql.Timestamp) h.get("timeShipped");
		if (h.containsKey("estimatedShippingTime")) estimatedShippingTime = (java.sql.Timestamp) h.get("estimatedShippingTime");
		if (h.containsKey("comment")) comment = (java.lang.String) h.get("comment");
		if (h.containsKey("field1")) field1 = (java.lang.Integer) h.get("field1");
		if (h.containsKey("field2")) field2 = (java.lang.String) h.get("field2");
	}

	/**
	 * The sum of this item's shares of its order's adjustments (ORDIADJUST) whose calculation codes show at the display level.
	 */
	public java.math.BigDecimal getTotalAdjustmentByDisplayLevel(Integer displayLevel) throws java.rmi.RemoteException {
		try {
			// Joins three tables: the item's shares in ORDIADJUST, their adjustment in ORDADJUST,
			// and its CALCODE, filtered by DISPLAYLEVEL. Both values are bound as parameters, not
			// concatenated into the SQL.
			java.util.Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
					"SELECT SUM(I.AMOUNT) FROM ORDIADJUST I, ORDADJUST A, CALCODE C WHERE I.ORDERITEMS_ID = ?"
					+ " AND A.ORDADJUST_ID = I.ORDADJUST_ID AND C.CALCODE_ID = A.CALCODE_ID AND C.DISPLAYLEVEL = ?", new Object[] { orderItemId, displayLevel });
			// SUM yields a single row, and its first column is read; an empty row list is treated
			// as no value.
			Object sum = rows.isEmpty() ? null : ((java.util.Vector) rows.elementAt(0)).elementAt(0);
			// SQL SUM over no rows gives NULL, which becomes zero here. Any other value goes
			// through toString, so a numeric type from the helper, such as a Double 2.5, becomes
			// BigDecimal 2.5.
			return sum == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(sum.toString());
		} catch (Exception e) {
			// Every failure, including a ClassCastException from an unexpected row shape, becomes
			// a RemoteException that keeps the cause.
			throw new java.rmi.RemoteException("adjustments not read", e);
		}
	}
}
