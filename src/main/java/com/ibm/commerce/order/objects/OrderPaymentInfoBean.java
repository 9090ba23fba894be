/*
 * Holds one named value of an order's payment information as a container-managed entity. ejbCreate
 * draws a new key and stores the order, name and value. The two copy methods then move fields
 * between this bean and its access bean through a hashtable. _copyFromEJB sends all four fields
 * plus the primary key, while _copyToEJB takes back only order, name and value, so the copy path
 * never changes the key.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OrderPaymentInfo. A name and value pair of an order's payment information.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ORDPAYINFO).
 */
public class OrderPaymentInfoBean extends ECEntityBean {

	/**
	 * Primary key field: set once in ejbCreate and left out of _copyToEJB, so an access bean
	 * cannot overwrite it.
	 */
	public java.lang.Long orderPaymentInfoId;
	public java.lang.Long orderId;
	public java.lang.String paymentPairName;
	public java.lang.String paymentPairValue;

	/**
	 * A new pair of the order, its key the next of the key manager's "ordpayinfo" keys. The value is
	 * kept as it is given: encrypting it (encrypted true) needs the instance's merchant key, which no
	 * caller in the program asks for.
	 */
	public OrderPaymentInfoKey ejbCreate(java.lang.Long orderId, java.lang.String paymentPairName, java.lang.String paymentPairValue,
			boolean encrypted) throws javax.ejb.CreateException {
		initializeFields();
		this.orderPaymentInfoId = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("ordpayinfo");
		this.orderId = orderId;
		this.paymentPairName = paymentPairName;
		this.paymentPairValue = paymentPairValue;
		// Container-managed beans return null here; the container builds the OrderPaymentInfoKey
		// from orderPaymentInfoId.
		return null;
	}

	public void ejbPostCreate(java.lang.Long orderId, java.lang.String paymentPairName, java.lang.String paymentPairValue,
			boolean encrypted) {
	}

	/**
	 * Sets the value of the pair, kept as it is given (see ejbCreate).
	 */
	public void setPaymentPairValue(java.lang.String paymentPairValue, boolean encrypted) {
		this.paymentPairValue = paymentPairValue;
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("orderPaymentInfoId", orderPaymentInfoId);
		h.put("orderId", orderId);
		h.put("paymentPairName", paymentPairName);
		h.put("paymentPairValue", paymentPairValue);

		// Added under "__Key", a name no field uses, so it cannot clash with the four field
		// entries.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field is copied only when its name is present, so a table holding just
		// "paymentPairValue" changes that value and leaves order and name as they were.
		if (h.containsKey("orderId")) orderId = (java.lang.Long) h.get("orderId");
		if (h.containsKey("paymentPairName")) paymentPairName = (java.lang.String) h.get("paymentPairName");
		if (h.containsKey("paymentPairValue")) paymentPairValue = (java.lang.String) h.get("paymentPairValue");
	}
}
