/*
 * Entity bean class for an attribute type whose only persisted field is its string ID, which is
 * also its key. Because _copyToEJB is empty, nothing from the access bean is ever written back.
 */
package com.ibm.commerce.catalog.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: AttributeType. A type of catalog entry attribute's value.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ATTRTYPE).
 */
public class AttributeTypeBean extends ECEntityBean {

	public java.lang.String attributeType_id;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("attributeType_id", attributeType_id);

		// The primary key is sent under __Key along with the ID field.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
