/*
 * Packs a bid payment's fields into a hashtable for its access bean, and unpacks changes from one,
 * under the names the access bean's getters and setters use. The primary key goes out under
 * "__Key", but id is never taken back in, so it stays fixed. bidId, by contrast, can be changed.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: BidPayment. A payment made on a bid: its type, amount, time and payment device.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (BIDPAYMENT).
 */
public class BidPaymentBean extends com.ibm.commerce.negotiation.objimpl.BidPaymentBeanBase {


	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("bidId", bidId);
		// paymentType and encrypted are primitive ints, so Integer.valueOf boxes them before they
		// go into the table.
		h.put("paymentType", Integer.valueOf(paymentType));
		h.put("paymentAmount", paymentAmount);
		h.put("comment", comment);
		h.put("payDeviceType", payDeviceType);
		h.put("deviceNumber", deviceNumber);
		h.put("deviceExpiration", deviceExpiration);
		h.put("encrypted", Integer.valueOf(encrypted));
		h.put("bankInfo", bankInfo);
		h.put("id", id);
		h.put("payTime", payTime);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("bidId")) bidId = (Long) h.get("bidId");
		// The null check matters for the int fields: unboxing a null Integer would throw
		// NullPointerException. So a null paymentType or encrypted leaves the field unchanged,
		// while object fields such as comment do become null.
		if (h.containsKey("paymentType") && h.get("paymentType") != null) paymentType = ((Integer) h.get("paymentType")).intValue();
		if (h.containsKey("paymentAmount")) paymentAmount = (java.math.BigDecimal) h.get("paymentAmount");
		if (h.containsKey("comment")) comment = (String) h.get("comment");
		if (h.containsKey("payDeviceType")) payDeviceType = (String) h.get("payDeviceType");
		if (h.containsKey("deviceNumber")) deviceNumber = (String) h.get("deviceNumber");
		if (h.containsKey("deviceExpiration")) deviceExpiration = (java.sql.Timestamp) h.get("deviceExpiration");
		if (h.containsKey("encrypted") && h.get("encrypted") != null) encrypted = ((Integer) h.get("encrypted")).intValue();
		if (h.containsKey("bankInfo")) bankInfo = (String) h.get("bankInfo");
		if (h.containsKey("payTime")) payTime = (java.sql.Timestamp) h.get("payTime");
	}
}
