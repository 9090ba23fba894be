package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

/**
 * CMP entity bean; lifecycle work is passed on to MemberRoleBeanBase, and there are no links to
 * manage.
 */
public class MemberRoleBean extends com.ibm.commerce.user.objimpl.MemberRoleBeanBase implements javax.ejb.EntityBean {

/**
 * Activate this bean
 */

public void ejbActivate() {
	_initLinks();
}

/**
 * Create a new EJB CMP.
 */
public MemberRoleKey ejbCreate(java.lang.Long argMemberId, java.lang.Integer argRoleId, java.lang.Long argOrgEntityId) throws javax.ejb.CreateException {
	return super.ejbCreate(argMemberId, argRoleId, argOrgEntityId);

}

/**
 * Load this bean
 */
public void ejbLoad() {
	// Links are set up before the superclass loads state, matching the order used in ejbActivate.
	_initLinks();
	super.ejbLoad();
}

/**
 * Passivate this bean
 */

public void ejbPassivate() {
}

/**
 * Post-create this bean
 */
public void ejbPostCreate(java.lang.Long argMemberId, java.lang.Integer argRoleId, java.lang.Long argOrgEntityId) {
    super.ejbPostCreate(argMemberId, argRoleId, argOrgEntityId);

}

/**
 * Remove this bean
 */

public void ejbRemove() throws javax.ejb.RemoveException {
	try {
		_removeLinks();
	} catch (java.rmi.RemoteException remoteEx) {
		// ejbRemove cannot declare RemoteException, so it is wrapped in the unchecked
		// EJBException.
		throw new javax.ejb.EJBException(remoteEx);
	}
}

/**
 * Store this bean
 */

public void ejbStore() {
	super.ejbStore();
}

/**
 * Copy the bean from an EJB at the beginning of a unit of work
 */
public java.util.Hashtable _copyFromEJB() {
	com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
	// The map keys must match the names that the access bean passes to __getCache and __setCache.
	h.put("roleId", this.getRoleId());
	h.put("memberId", this.getMemberId());
	h.put("orgEntityId", this.getOrgEntityId());
	// The primary key is stored under "__Key" so that the access bean can find the bean again
	// through instantiateEJBByPrimaryKey.
	h.put("__Key", this.getEntityContext().getPrimaryKey());
	return h;
}

/**
 * Copy the bean to the EJB at the end of a unit of work
 */
public void _copyToEJB(java.util.Hashtable h) {

	java.lang.Integer localRoleId = (java.lang.Integer)h.get("roleId");
	java.lang.Long localMemberId = (java.lang.Long)h.get("memberId");
	java.lang.Long localOrgEntityId = (java.lang.Long)h.get("orgEntityId");

	// containsKey is checked so that missing fields are left unchanged, while a present null value
	// is still written.
	if (h.containsKey("roleId"))
		this.setRoleId(localRoleId);
	if (h.containsKey("memberId"))
		this.setMemberId(localMemberId);
	if (h.containsKey("orgEntityId"))
		this.setOrgEntityId(localOrgEntityId);
}

/**
 * Returns a Vector with all Links
 */
protected java.util.Vector _getLinks() {
	// This bean has no associations, so the vector is always empty and _removeLinks does nothing.
	return new java.util.Vector();
}

/**
 * Initialize all the Links
 */
protected void _initLinks() {
}

/**
 * Remove all Links
 */
protected void _removeLinks()
	throws RemoteException, javax.ejb.RemoveException {
	java.util.Enumeration links = _getLinks().elements();

	while (links.hasMoreElements()) {
		// A link whose target is already gone is skipped, so removal goes on for the others.
		try {
			((com.ibm.ivj.ejb.associations.interfaces.Link) links.nextElement()).remove();
		} catch (javax.ejb.FinderException finderEx) {
		}
	}
}


}
