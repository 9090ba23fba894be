package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

/**
 * CMP entity bean for a member's view preference; it holds no links.
 */
public class MemberViewPreferenceBean extends com.ibm.commerce.user.objimpl.MemberViewPreferenceBeanBase implements javax.ejb.EntityBean {

/**
 * Activate this bean
 */
public void ejbActivate() {
	_initLinks();
}

/**
 * ejbCreate method
 */
public MemberViewPreferenceKey ejbCreate(Long aMemberId, String aViewName)
	throws javax.ejb.CreateException,
		javax.naming.NamingException,
		javax.ejb.FinderException {
	// Unlike MemberRoleBean, this create method may also throw NamingException and FinderException
	// passed up from the base class.
	return super.ejbCreate(aMemberId, aViewName);
}

/**
 * Load this bean
 */
public void ejbLoad() {
	_initLinks();
	super.ejbLoad();
}

/**
 * Passivate this bean
 */
public void ejbPassivate() {
}

/**
 * ejbPostCreate method
 */
public void ejbPostCreate(Long aMemberId, String aViewName) {

	super.ejbPostCreate(aMemberId, aViewName);

}

/**
 * Remove this bean
 */

public void ejbRemove() throws javax.ejb.RemoveException {
	try {
		_removeLinks();
	} catch (java.rmi.RemoteException remoteEx) {
		// RemoteException cannot pass through ejbRemove, so it is wrapped in the unchecked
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
	h.put("viewName", this.getViewName());
	h.put("preference", this.getPreference());
	h.put("memberId", this.getMemberId());
	// The key is stored so that the access bean can locate this entity again.
	h.put("__Key", this.getEntityContext().getPrimaryKey());
	return h;
}

/**
 * Copy the bean to the EJB at the end of a unit of work
 */
public void _copyToEJB(java.util.Hashtable h) {

	java.lang.String localViewName = (java.lang.String)h.get("viewName");
	java.lang.Long localPreference = (java.lang.Long)h.get("preference");
	java.lang.Long localMemberId = (java.lang.Long)h.get("memberId");

	// Only the fields present in the map are applied; a present null value is still written.
	if (h.containsKey("viewName"))
		this.setViewName(localViewName);
	if (h.containsKey("preference"))
		this.setPreference(localPreference);
	if (h.containsKey("memberId"))
		this.setMemberId(localMemberId);
}

/**
 * Returns a Vector with all Links
 */
protected java.util.Vector _getLinks() {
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
		// Links with a missing target are ignored; with an empty link vector, this loop never
		// runs.
		try { ((com.ibm.ivj.ejb.associations.interfaces.Link) links.nextElement()).remove(); } catch (javax.ejb.FinderException finderEx) { }
	}
}

}
