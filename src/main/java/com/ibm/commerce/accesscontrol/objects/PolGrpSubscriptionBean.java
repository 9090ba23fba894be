/*
 * Holds the two ids of an organization's subscription to a policy group. _copyFromEJB packs them
 * into a hashtable under the same names the access bean's getters ask for, and adds the primary
 * key under __Key.
 */
package com.ibm.commerce.accesscontrol.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * Bean implementation class for Enterprise Bean: PolGrpSubscription. An organization's subscription to an access control policy group.
 * The container persists its fields as the deployment resource (ejb/ejb-deployment.xml) maps them
 * (ACPLGPSUBS).
 */
public class PolGrpSubscriptionBean extends ECEntityBean {

	public java.lang.Long policyGroupId;
	public java.lang.Long orgEntityId;

	/**
	 * Copy fields from the bean to the access bean.
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("policyGroupId", policyGroupId);
		h.put("orgEntityId", orgEntityId);

		// The primary key comes from the entity context rather than from the two fields.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Copy fields from the access bean to the bean.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
	}
}
