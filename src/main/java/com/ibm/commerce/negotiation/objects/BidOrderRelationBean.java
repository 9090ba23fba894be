/*
 * Moves a bid-to-order relation's state between the entity and its access bean through a hashtable
 * keyed by field name. _copyFromEJB packs every field plus the primary key under "__Key".
 * _copyToEJB unpacks only status, creationTime and comment, so the bid and order that a relation
 * joins never change through this path.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;
import javax.ejb.CreateException;

/**
 * Bean implementation class for Enterprise Bean: BidOrderRelation. The order that a winning bid became: its status, creation time and comment.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (BIDORDRREL).
 */
public class BidOrderRelationBean extends com.ibm.commerce.negotiation.objimpl.BidOrderRelationBeanBase {


	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("bidId", bidId);
		h.put("orderId", orderId);
		h.put("status", status);
		h.put("creationTime", creationTime);
		h.put("comment", comment);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A name absent from the table leaves its field unchanged, while a name mapped to null
		// sets the field to null; bidId and orderId are never read back.
		if (h.containsKey("status")) status = (String) h.get("status");
		if (h.containsKey("creationTime")) creationTime = (java.sql.Timestamp) h.get("creationTime");
		if (h.containsKey("comment")) comment = (String) h.get("comment");
	}
}
