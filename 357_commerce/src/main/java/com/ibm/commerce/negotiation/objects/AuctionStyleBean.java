package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AuctionStyle. A style of auction that a member defines, with its bid rule.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (AUCSTYLE).
 */
public class AuctionStyleBean extends ECEntityBean {

	public java.lang.Long id;
	public java.lang.String name;
	public java.lang.Long ownerId;
	public java.lang.Long bidRuleId;
	public java.lang.String auctionType;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("id", id);
		h.put("name", name);
		h.put("ownerId", ownerId);
		h.put("bidRuleId", bidRuleId);
		h.put("auctionType", auctionType);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		if (h.containsKey("name")) name = (java.lang.String) h.get("name");
		if (h.containsKey("ownerId")) ownerId = (java.lang.Long) h.get("ownerId");
		if (h.containsKey("bidRuleId")) bidRuleId = (java.lang.Long) h.get("bidRuleId");
		if (h.containsKey("auctionType")) auctionType = (java.lang.String) h.get("auctionType");
	}
}
