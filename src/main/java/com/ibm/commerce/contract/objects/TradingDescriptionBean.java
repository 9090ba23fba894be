/*
 * Holds one description row's fields and moves them to and from the access bean's cache as a
 * Hashtable keyed by field name. _copyFromEJB sends all five fields plus the primary key;
 * _copyToEJB takes back only the three non-key fields.
 */
package com.ibm.commerce.contract.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: TradingDescription. The description of a trading agreement in one language.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (TRDDESC).
 */
public class TradingDescriptionBean extends ECEntityBean {

	public java.lang.Long tradingId;
	public java.lang.Integer languageId;
	public java.lang.String shortDescription;
	public java.lang.String longDescription;
	public java.sql.Timestamp timeUpdated;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("tradingId", tradingId);
		h.put("languageId", languageId);
		h.put("shortDescription", shortDescription);
		h.put("longDescription", longDescription);
		h.put("timeUpdated", timeUpdated);

		// The primary key is sent under __Key alongside the field values, so the copy carries the
		// entity's identity with it.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys present in the table are applied, so a cache that set just one field leaves
		// the others unchanged. tradingId and languageId are never written back, because together
		// they form the primary key.
		if (h.containsKey("shortDescription")) shortDescription = (java.lang.String) h.get("shortDescription");
		if (h.containsKey("longDescription")) longDescription = (java.lang.String) h.get("longDescription");
		if (h.containsKey("timeUpdated")) timeUpdated = (java.sql.Timestamp) h.get("timeUpdated");
	}
}
