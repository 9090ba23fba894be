package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import javax.ejb.EntityContext;

/**
 * MemberRelationships bean.
 * @generated
 */
public class MemberRelationshipsBean extends com.ibm.commerce.user.objimpl.MemberRelationshipsBeanBase implements javax.ejb.EntityBean {

	private EntityContext entityContext = null;

	/**
	 * Helper class - Copy fields from ECBeans to AccessBeans
	 * @generated
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("descendantId", getDescendantId());
		h.put("ancestorId", getAncestorId());
		h.put("sequence", getSequence());

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Helper class - Copy fields from AccessBeans to ECBeans
	 * @generated
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		java.lang.Integer localSequence = (java.lang.Integer) h.get("sequence");

		if (h.containsKey("sequence")) setSequence(localSequence);
	}

	/**
	 * @generated
	 */
 protected java.util.Vector _getLinks() {
		java.util.Vector links = new java.util.Vector();
		
		return links;
	}

	/**
	 * @generated
	 */
	protected void _initLinks() {
	}
	
	/**
	 * Removes all links from this object to any other EJB objects.
	 * This is called by ejbRemove.
	 * @generated
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
		java.util.Enumeration links = _getLinks().elements();
		while (links.hasMoreElements()) {
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link) links.nextElement()).remove();
			} catch (javax.ejb.FinderException e) {
				// Unable to remove a link, which may be broken.  Continue and try removing other links.
			}
		}
	}	

	/**
	 * @generated
	 */
	public void ejbActivate() {
		_initLinks();
	}
	
	/**
	 * @generated
	 */
	public com.ibm.commerce.user.objects.MemberRelationshipsKey ejbCreate(java.lang.Long argDecendantMemberId, java.lang.Long argAncestorMemberId) 
		throws javax.ejb.CreateException {

		return super.ejbCreate(argDecendantMemberId, argAncestorMemberId);
	}
	
	/**
	 * @generated
	 */
	public com.ibm.commerce.user.objects.MemberRelationshipsKey ejbCreate(java.lang.Long argDecendantMemberId, java.lang.Long argAncestorMemberId, java.lang.Integer argSequence) 
		throws javax.ejb.CreateException {

		return super.ejbCreate(argDecendantMemberId, argAncestorMemberId, argSequence);
	}
	
	/**
	 * @generated
	 */
	public void ejbLoad() {
		_initLinks();
		super.ejbLoad();
	}
	
	/**
	 * @generated
	 */
	public void ejbPassivate() {
	}
	
	/**
	 * @generated
	 */
	public void ejbPostCreate(java.lang.Long argDecendantMemberId, java.lang.Long argAncestorMemberId) {
		super.ejbPostCreate(argDecendantMemberId, argAncestorMemberId);
	}
	
	/**
	 * @generated
	 */
	public void ejbPostCreate(java.lang.Long argDecendantMemberId, java.lang.Long argAncestorMemberId, java.lang.Integer argSequence) {
		super.ejbPostCreate(argDecendantMemberId, argAncestorMemberId, argSequence);
	}
	
	/**
	 * @generated
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException e) {
			throw new javax.ejb.EJBException(e);
		}

	
		}
	
	/**
	 * @generated
	 */
	public void ejbStore() {
		super.ejbStore();
	}
	
}
