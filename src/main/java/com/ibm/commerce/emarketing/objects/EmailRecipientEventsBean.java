/*
 * Entity bean side of one recipient's events for one e-mail activity. _copyFromEJB packs the three
 * event fields, both key fields and the primary key into one table for the access bean. _copyToEJB
 * takes back only the event fields and never changes the key.
 */
package com.ibm.commerce.emarketing.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: EmailRecipientEvents. What a recipient of an e-mail promotion did with it: opened, clicked, bounced.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (EMLRCPEVT).
 */
public class EmailRecipientEventsBean extends ECEntityBean {

	public java.lang.String bounced;
	public java.lang.String clicked;
	public java.lang.String opened;
	public java.lang.Integer emailPromotionId;
	public java.lang.Long memberId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("bounced", bounced);
		h.put("clicked", clicked);
		h.put("opened", opened);
		h.put("emailPromotionId", emailPromotionId);
		h.put("memberId", memberId);

		// The "__Key" entry carries the container's primary key so the access bean can find this
		// entity again.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Each field changes only when its entry is present; a present null value clears it.
		// emailPromotionId and memberId are key fields and are not copied back.
		if (h.containsKey("bounced")) bounced = (java.lang.String) h.get("bounced");
		if (h.containsKey("clicked")) clicked = (java.lang.String) h.get("clicked");
		if (h.containsKey("opened")) opened = (java.lang.String) h.get("opened");
	}
}
