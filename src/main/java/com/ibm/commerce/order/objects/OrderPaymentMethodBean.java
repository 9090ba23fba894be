/*
 * Container-managed entity for one payment method of an order. ejbCreate takes a new key from the
 * key manager and copies fourteen values from OrderPaymentMethodInputData. The copy methods then
 * exchange a narrower set with the access bean: nine fields and the key go out, and eight fields
 * come back, never the id. Fields such as accountId, refundNumber and chargeAmount are set only at
 * creation and do not pass through the copy table.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OrderPaymentMethod. A payment method of an order: its device, amount and the time it may be used.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ORDPAYMTHD).
 */
public class OrderPaymentMethodBean extends ECEntityBean {

	public java.lang.Long orderPaymentMethodId;
	public java.lang.Long orderId;
	public java.lang.Long policyId;
	public java.lang.String paymentMethodID;
	public java.lang.String paymentDevice;
	public java.lang.String purchaseOrderNumber;
	public java.math.BigDecimal maximumAuthorizationAmount;
	public java.sql.Timestamp startDate;
	public java.sql.Timestamp endDate;
	public java.lang.Long accountId;
	public java.lang.Long buyerPurchaseOrderId;
	public java.lang.Long refundNumber;
	public java.lang.Long tradingId;
	public java.lang.Long rmaId;
	public java.math.BigDecimal actualAmount;
	public java.math.BigDecimal chargeAmount;
	public java.lang.String chargeAmountCurrency;
	public java.sql.Timestamp chargeTime;

	/**
	 * A new payment method of an order with the values that a payment or refund policy gives; its key is the next of
	 * the key manager's "ordpaymthd" keys (KEYS).
	 */
	public OrderPaymentMethodKey ejbCreate(com.ibm.commerce.order.objimpl.OrderPaymentMethodInputData data)
			throws javax.ejb.CreateException {
		// Runs first, so that fields the input data does not cover, such as purchaseOrderNumber,
		// startDate and endDate, start from what initializeFields gives them.
		initializeFields();
		this.orderPaymentMethodId = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("ordpaymthd");
		this.orderId = data.getOrderId();
		this.policyId = data.getPolicyId();
		this.paymentMethodID = data.getPaymentMethodId();
		this.paymentDevice = data.getPaymentDevice();
		this.maximumAuthorizationAmount = data.getMaximumAuthorizationAmount();
		this.accountId = data.getAccountId();
		this.buyerPurchaseOrderId = data.getBuyerPurchaseOrderId();
		this.refundNumber = data.getRefundNumber();
		this.tradingId = data.getTradingId();
		this.rmaId = data.getRmaId();
		this.actualAmount = data.getActualAmount();
		this.chargeAmount = data.getChargeAmount();
		this.chargeAmountCurrency = data.getChargeAmountCurrency();
		this.chargeTime = data.getChargeTime();
		// Container-managed beans return null here; the container forms the OrderPaymentMethodKey
		// from orderPaymentMethodId.
		return null;
	}

	public void ejbPostCreate(com.ibm.commerce.order.objimpl.OrderPaymentMethodInputData data) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("orderPaymentMethodId", orderPaymentMethodId);
		h.put("orderId", orderId);
		h.put("policyId", policyId);
		h.put("paymentMethodID", paymentMethodID);
		h.put("paymentDevice", paymentDevice);
		h.put("purchaseOrderNumber", purchaseOrderNumber);
		h.put("maximumAuthorizationAmount", maximumAuthorizationAmount);
		h.put("startDate", startDate);
		h.put("endDate", endDate);

		// Placed under "__Key", a name apart from every field entry, so it never clashes with
		// them.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only names present in the table are copied, so a table holding just "endDate" changes
		// that field alone; orderPaymentMethodId is never written here.
		if (h.containsKey("orderId")) orderId = (java.lang.Long) h.get("orderId");
		if (h.containsKey("policyId")) policyId = (java.lang.Long) h.get("policyId");
		if (h.containsKey("paymentMethodID")) paymentMethodID = (java.lang.String) h.get("paymentMethodID");
		if (h.containsKey("paymentDevice")) paymentDevice = (java.lang.String) h.get("paymentDevice");
		if (h.containsKey("purchaseOrderNumber")) purchaseOrderNumber = (java.lang.String) h.get("purchaseOrderNumber");
		if (h.containsKey("maximumAuthorizationAmount")) maximumAuthorizationAmount = (java.math.BigDecimal) h.get("maximumAuthorizationAmount");
		if (h.containsKey("startDate")) startDate = (java.sql.Timestamp) h.get("startDate");
		if (h.containsKey("endDate")) endDate = (java.sql.Timestamp) h.get("endDate");
	}
}
