package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleBeanBase;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Entity bean for a role, holding its id and name.
 */
@SuppressWarnings("unchecked")
public class RoleBean extends RoleBeanBase implements javax.ejb.EntityBean {
	/**
	 * Builds the table the access bean copies from. "__Key" holds this entity's primary key next
	 * to the two fields.
	 */
	public Hashtable _copyFromEJB() {

		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h;
		h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		h.put("roleId", this.getRoleId());
		h.put("name", this.getName());
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}

	/**
	 * A field is set only when its key is present in the table, so an absent key leaves that field
	 * unchanged.
	 */
	public void _copyToEJB(Hashtable h) {

		Integer localRoleId;
		String localName;
		localRoleId = (Integer)h.get("roleId");
		localName = (String)h.get("name");
		if (h.containsKey("roleId")) {
			this.setRoleId(localRoleId);
		}
		if (h.containsKey("name")) {
			this.setName(localName);
		}
	}

	/** 
	* This method returns the value of associated _links list.
	*/
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}

	/** 
	* Wire up a link entry.
	*/
	protected void _initLinks() {
	}

	/** 
	* Delete this EnterpriseBean's links from its associated beans.
	*/
	protected void _removeLinks() throws java.rmi.RemoteException, RemoveException {
		// _getLinks always returns an empty vector here, so this loop does nothing. A
		// FinderException from one link is ignored so the remaining links are still removed.
		Enumeration links =_getLinks().elements();
		while(links.hasMoreElements()) {
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link)links.nextElement()).remove();
			} catch(javax.ejb.FinderException ex) {}
		}
	}

	public void ejbActivate() {

		_initLinks();
	}

	/** 
	* Creates a role with the given name.
	*/
	public RoleKey ejbCreate(String aName) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
		return super.ejbCreate(aName);
	}

	public void ejbLoad() {

		// Links are wired before the base class loads the persistent state.
		_initLinks();
		super.ejbLoad();
	}

	public void ejbPassivate() {

	}

	/** 
	* Called after the role has been created.
	*/
	public void ejbPostCreate(String aName)  {
		super.ejbPostCreate(aName);
	}

	/** 
	* Removes this bean's links before the bean itself is removed.
	*/
	public void ejbRemove() throws javax.ejb.RemoveException {

		// ejbRemove cannot declare RemoteException, so it is wrapped in an unchecked EJBException.
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException ex) {
			throw new EJBException(ex);
		}
	}

	public void ejbStore() {

		super.ejbStore();
	}
}
