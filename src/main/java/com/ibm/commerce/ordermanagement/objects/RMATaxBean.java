/*
 * Keeps the persistent fields of one return's tax for one tax category and exchanges them with its
 * access bean through hashtables. ejbCreate fills all four fields, and _copyFromEJB exports them
 * with the container's key. _copyToEJB imports only taxAmount and lastUpdate, so rmaId and
 * taxCategoryId stay fixed after creation.
 */
package com.ibm.commerce.ordermanagement.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: RMATax. The tax of one tax category of a return.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (RMATAX).
 */
public class RMATaxBean extends ECEntityBean {

	public java.lang.Long rmaId;
	public java.lang.Integer taxCategoryId;
	public java.math.BigDecimal taxAmount;
	public java.sql.Timestamp lastUpdate;

	/**
	 * A new RMATax of the fields given.
	 */
	public RMATaxKey ejbCreate(java.lang.Long rmaId, java.lang.Integer taxCategoryId, java.math.BigDecimal taxAmount, java.sql.Timestamp lastUpdate) throws javax.ejb.CreateException {
		initializeFields();
		this.rmaId = rmaId;
		this.taxCategoryId = taxCategoryId;
		this.taxAmount = taxAmount;
		this.lastUpdate = lastUpdate;
		// With container-managed persistence ejbCreate returns null, and the container builds the
		// RMATaxKey from rmaId and taxCategoryId.
		return null;
	}

	public void ejbPostCreate(java.lang.Long rmaId, java.lang.Integer taxCategoryId, java.math.BigDecimal taxAmount, java.sql.Timestamp lastUpdate) {
	}

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("rmaId", rmaId);
		h.put("taxCategoryId", taxCategoryId);
		h.put("taxAmount", taxAmount);
		h.put("lastUpdate", lastUpdate);

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		// A missing entry keeps the current value, and a null entry clears it.
		if (h.containsKey("taxAmount")) taxAmount = (java.math.BigDecimal) h.get("taxAmount");
		if (h.containsKey("lastUpdate")) lastUpdate = (java.sql.Timestamp) h.get("lastUpdate");
	}
}
