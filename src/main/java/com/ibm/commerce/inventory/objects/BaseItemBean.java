/*
 * Acts as the entity bean for a base item, whose public fields are the persisted values.
 * _copyFromEJB packs every field plus the primary key into a hashtable for the access bean.
 * _copyToEJB applies a hashtable coming back from the access bean, one field at a time.
 */
package com.ibm.commerce.inventory.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: BaseItem. A base item: the goods that a member sells, by part number, that items are made of.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (BASEITEM).
 */
public class BaseItemBean extends ECEntityBean {

	public java.lang.Long baseItemId;
	public java.lang.Long memberId;
	public java.lang.String itemTypeId;
	public java.lang.String partnumber;
	public java.lang.String quantityMeasure;
	public java.lang.Double quantityMultiple;
	public java.lang.Integer markForDelete;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("baseItemId", baseItemId);
		h.put("memberId", memberId);
		h.put("itemTypeId", itemTypeId);
		h.put("partnumber", partnumber);
		h.put("quantityMeasure", quantityMeasure);
		h.put("quantityMultiple", quantityMultiple);
		h.put("markForDelete", markForDelete);

		// Stored under __Key so the access bean receives the primary key together with the field
		// values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// Only keys that are present are applied, so a hashtable holding a subset of the keys
		// changes only those fields. baseItemId is never read here, so the primary key field stays
		// as it is.
		if (h.containsKey("memberId")) memberId = (java.lang.Long) h.get("memberId");
		if (h.containsKey("itemTypeId")) itemTypeId = (java.lang.String) h.get("itemTypeId");
		if (h.containsKey("partnumber")) partnumber = (java.lang.String) h.get("partnumber");
		if (h.containsKey("quantityMeasure")) quantityMeasure = (java.lang.String) h.get("quantityMeasure");
		if (h.containsKey("quantityMultiple")) quantityMultiple = (java.lang.Double) h.get("quantityMultiple");
		if (h.containsKey("markForDelete")) markForDelete = (java.lang.Integer) h.get("markForDelete");
	}
}
