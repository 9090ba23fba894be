/*
 * Member entity bean that shares its state, member id and type with an access bean through a
 * hashtable snapshot. It accepts only state back from the access bean, and its lifecycle callbacks
 * delegate to the base class.
 */
package com.ibm.commerce.user.objects;

public class MemberBean extends com.ibm.commerce.user.objimpl.MemberBeanBase implements javax.ejb.EntityBean
{
	/**
	 * The primary key goes under "__Key" alongside the three properties.
	 */
	public java.util.Hashtable _copyFromEJB() {
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		h.put("state", getState());
		h.put("memberId", getMemberId());
		h.put("type", getType());
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}
	/**
	 * Only state is written back; member id and type stay read-only, and a table without "state"
	 * leaves it unchanged.
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		Integer localState = (Integer)h.get("state");
		if (h.containsKey("state"))
			setState(localState);
	}
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}
	protected void _initLinks() {
	}
	/**
	 * A FinderException on one link is ignored so the loop continues.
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
	public void ejbLoad() {
		_initLinks();
		super.ejbLoad();
	}
	public void ejbPassivate() {
	}
	/**
	 * RemoteException is wrapped because ejbRemove cannot declare it.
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
