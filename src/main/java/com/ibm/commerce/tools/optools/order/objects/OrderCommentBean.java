/*
 * Holds the comment's four persistent fields, all of which ejbCreate fills. The copy helpers move
 * the fields to and from the access bean, but only the comment text and last-update time can be
 * written back.
 */
package com.ibm.commerce.tools.optools.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: OrderComment. A comment on an order. The container
 * persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them (ORDCOMMENT).
 */
public class OrderCommentBean extends ECEntityBean {

	public java.lang.Long orderCommentId;
	public java.lang.Long orderId;
	public java.lang.String comment;
	public java.sql.Timestamp lastUpdate;

	/**
	 * A new comment on the order, written now; its key is the next of the key manager's
	 * "ordcomment" keys (KEYS).
	 */
	public OrderCommentKey ejbCreate(java.lang.Long orderId, java.lang.String comment) throws javax.ejb.CreateException {
		initializeFields();
		this.orderCommentId = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("ordcomment");
		this.orderId = orderId;
		this.comment = comment;
		this.lastUpdate = new java.sql.Timestamp(System.currentTimeMillis());
		// As container-managed persistence requires, ejbCreate returns null, and the container
		// builds the key from orderCommentId.
		return null;
	}

	public void ejbPostCreate(java.lang.Long orderId, java.lang.String comment) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("orderCommentId", orderCommentId);
		h.put("orderId", orderId);
		h.put("comment", comment);
		h.put("lastUpdate", lastUpdate);

		// The primary key travels with the values under __Key, so the access bean can reach the
		// same bean again.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in the table are applied; the ID and the order never change after
		// creation.
		if (h.containsKey("comment")) comment = (java.lang.String) h.get("comment");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
	}
}
