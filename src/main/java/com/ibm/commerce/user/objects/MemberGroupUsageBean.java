package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * MemberGroupUsage bean.
 * @generated
 */
public class MemberGroupUsageBean extends com.ibm.commerce.user.objimpl.MemberGroupUsageBeanBase implements javax.ejb.EntityBean {

	/**
	 * Helper class - Copy fields from ECBeans to AccessBeans
	 * @generated
	 */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("mbrGrpTypeId", getMbrGrpTypeId());
		h.put("field1", getField1());
		h.put("mbrGrpId", getMbrGrpId());

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

	/**
	 * Helper class - Copy fields from AccessBeans to ECBeans
	 * @generated
	 */
	public void _copyToEJB(java.util.Hashtable h) {
		java.lang.Integer localMbrGrpTypeId = (java.lang.Integer) h.get("mbrGrpTypeId");
		java.lang.String localField1 = (java.lang.String) h.get("field1");
		java.lang.Long localMbrGrpId = (java.lang.Long) h.get("mbrGrpId");

		if (h.containsKey("mbrGrpTypeId")) setMbrGrpTypeId(localMbrGrpTypeId);
		if (h.containsKey("field1")) setField1(localField1);
		if (h.containsKey("mbrGrpId")) setMbrGrpId(localMbrGrpId);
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
	public com.ibm.commerce.user.objects.MemberGroupUsageKey ejbCreate(com.ibm.commerce.user.objimpl.MemberGroupUsageInputData aMemberGroupUsageInputData) 
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		return super.ejbCreate(aMemberGroupUsageInputData);
	}
	
	/**
	 * @generated
	 */
	public com.ibm.commerce.user.objects.MemberGroupUsageKey ejbCreate(java.lang.Long aMbrGrpId, java.lang.Integer aMbrGrpTypeId) 
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		return super.ejbCreate(aMbrGrpId, aMbrGrpTypeId);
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
	public void ejbPostCreate(com.ibm.commerce.user.objimpl.MemberGroupUsageInputData aMemberGroupUsageInputData) {
		super.ejbPostCreate(aMemberGroupUsageInputData);
	}
	
	/**
	 * @generated
	 */
	public void ejbPostCreate(java.lang.Long aMbrGrpId, java.lang.Integer aMbrGrpTypeId) {
		super.ejbPostCreate(aMbrGrpId, aMbrGrpTypeId);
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
