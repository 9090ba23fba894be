package com.ibm.commerce.user.objects;

import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

/**
 * MemberGroupType bean.
 * @generated
 */
public class MemberGroupTypeBean extends com.ibm.commerce.user.objimpl.MemberGroupTypeBeanBase implements javax.ejb.EntityBean {

    /**
     * Helper class - Copy fields from ECBeans to AccessBeans
     * @generated
     */
	public java.util.Hashtable _copyFromEJB() {
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("description", getDescription());
		h.put("mbrGrpTypeId", getMbrGrpTypeId());
		h.put("properties", getProperties());
		h.put("name", getName());

		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}

    /**
     * Helper class - Copy fields from AccessBeans to ECBeans
     * @generated
     */
	public void _copyToEJB(java.util.Hashtable h) {
		java.lang.String localDescription = (java.lang.String) h.get("description");
		java.lang.String localProperties = (java.lang.String) h.get("properties");
		java.lang.String localName = (java.lang.String) h.get("name");

		if (h.containsKey("description")) setDescription(localDescription);
		if (h.containsKey("properties")) setProperties(localProperties);
		if (h.containsKey("name")) setName(localName);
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
	public com.ibm.commerce.user.objects.MemberGroupTypeKey ejbCreate(com.ibm.commerce.user.objimpl.MemberGroupTypeInputData aMemberGroupTypeInputData) 
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		return super.ejbCreate(aMemberGroupTypeInputData);
	}
	
	/**
	 * @generated
	 */
	public com.ibm.commerce.user.objects.MemberGroupTypeKey ejbCreate(java.lang.String aName) 
		throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {

		return super.ejbCreate(aName);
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
	public void ejbPostCreate(com.ibm.commerce.user.objimpl.MemberGroupTypeInputData aMemberGroupTypeInputData) {
		super.ejbPostCreate(aMemberGroupTypeInputData);
	}
	
	/**
	 * @generated
	 */
	public void ejbPostCreate(java.lang.String aName) {
		super.ejbPostCreate(aName);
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
