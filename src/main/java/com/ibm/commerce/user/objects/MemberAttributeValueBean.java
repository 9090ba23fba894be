/*
 * Entity bean for a member attribute value that trades its fields with an access bean through
 * hashtables. _copyFromEJB takes a snapshot of five properties plus the primary key, and
 * _copyToEJB writes back only the three settable ids. Lifecycle callbacks delegate to the base
 * class, and the link hooks are empty.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;

public class MemberAttributeValueBean extends MemberAttributeValueBeanBase implements javax.ejb.EntityBean
{
	/**
	 * Each key must match the name the access bean getters read, such as "memberId"; the primary
	 * key is stored under "__Key".
	 */
	public java.util.Hashtable _copyFromEJB() {
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
			h.put("memberAttributeType", getMemberAttributeType());
			h.put("memberAttributeValueId", getMemberAttributeValueId());
			h.put("storeEntityId", getStoreEntityId());
			h.put("memberId", getMemberId());
			h.put("memberAttributeId", getMemberAttributeId());

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}
	/**
	 * Attribute type and value id are never written back, so they stay read-only through the copy
	 * helper. A field is set only if its key is present, so a partial table leaves the other
	 * fields unchanged.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		Integer localStoreEntityId = (Integer)h.get("storeEntityId");
		Long localMemberId = (Long)h.get("memberId");
		Long localMemberAttributeId = (Long)h.get("memberAttributeId");
			if (h.containsKey("storeEntityId"))
				setStoreEntityId(localStoreEntityId);
			if (h.containsKey("memberId"))
				setMemberId(localMemberId);
			if (h.containsKey("memberAttributeId"))
				setMemberAttributeId(localMemberAttributeId);

	}
	/**
	 * Returns an empty vector, so _removeLinks finds nothing to remove.
	 */
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}
	protected void _initLinks() {
	}
		/**
		 * A FinderException from one link is ignored so the remaining links are still removed.
		 */
		protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
			java.util.Enumeration links = _getLinks().elements();
			while (links.hasMoreElements())
	try {
		((com.ibm.ivj.ejb.associations.interfaces.Link) links.nextElement()).remove();
	} catch (javax.ejb.FinderException e) {}
}
public void ejbActivate() {
	_initLinks();
}
public MemberAttributeValueKey ejbCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId)
	throws javax.ejb.CreateException , javax.naming.NamingException , javax.ejb.FinderException {
	return super.ejbCreate(newMemberId, newMemberAttributeId);
}


public MemberAttributeValueKey ejbCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId, java.lang.Integer newStoreEntityId)
    throws javax.ejb.CreateException , javax.naming.NamingException , javax.ejb.FinderException {
    return super.ejbCreate(newMemberId, newMemberAttributeId, newStoreEntityId);
}

/**
 * Links are reset before the base class reloads the persistent state.
 */
public void ejbLoad() {
	_initLinks();
	super.ejbLoad();
}
public void ejbPassivate() {
}
public void ejbPostCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId) {
	super.ejbPostCreate(newMemberId, newMemberAttributeId);
}


public void ejbPostCreate(java.lang.Long newMemberId, java.lang.Long newMemberAttributeId, java.lang.Integer newStoreEntityId) {
    super.ejbPostCreate(newMemberId, newMemberAttributeId, newStoreEntityId);
}


/**
 * RemoteException is not in this method's throws clause, so it is wrapped in the unchecked
 * EJBException.
 */
public void ejbRemove() throws javax.ejb.RemoveException {
	try {
		_removeLinks();
	} catch (java.rmi.RemoteException e) {
		throw new javax.ejb.EJBException(e);
	}
}
public void ejbStore() {
	super.ejbStore();
}
}
