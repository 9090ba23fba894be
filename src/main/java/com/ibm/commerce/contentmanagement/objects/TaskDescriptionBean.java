/*
 * Adapts the task description entity to the EJB entity-bean lifecycle. It keeps the container's
 * EntityContext and hands load, store and create work to TaskDescriptionBeanBase. _copyFromEJB
 * exports name, description, both key fields and the primary key into a Hashtable. _copyToEJB
 * accepts only name and description back, so the key fields cannot be changed through it. The link
 * hooks are empty, so removal finds nothing to delete unless a subclass overrides _getLinks.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import javax.ejb.EntityContext;
import javax.naming.NamingException;

/**
 * TaskDescriptionBean
 */
public class TaskDescriptionBean extends com.ibm.commerce.contentmanagement.objimpl.TaskDescriptionBeanBase implements javax.ejb.EntityBean{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private javax.ejb.EntityContext myEntityCtx;
	/**
	 * @return javax.ejb.EntityContext
	 */
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}
	
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}
	
	public void unsetEntityContext() {
		myEntityCtx = null;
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
	
	public void ejbRemove()
		throws javax.ejb.RemoveException {
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException re) {
			// The container receives a RemoveException that carries only the message of the
			// RemoteException.
			throw new javax.ejb.RemoveException(re.getMessage());
		}
	}
	
	public void ejbStore() {
		super.ejbStore();
		return;
	}
	
	protected void _initLinks() {
	}
	
	protected java.util.Vector _getLinks() {
		return new java.util.Vector();
	}
	/**
	 * @exception java.rmi.RemoteException
	 */
	protected void _removeLinks()
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
		// A FinderException for one link is ignored so the loop moves on to the next. With the
		// empty Vector from _getLinks, the loop body never runs.
		java.util.List links = _getLinks();
		for (int i = 0; i < links.size(); i++) {
			try {
				((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
			} catch (javax.ejb.FinderException e) {
			}
		}
	}
	
	public java.util.Hashtable _copyFromEJB() {
		com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
		h.put("name", getName());
		h.put("description", getDescription());
		h.put("taskId", getTaskId());
		h.put("languageId", getLanguageId());
		
		// Needs the context from setEntityContext. After unsetEntityContext the context is null
		// and this line throws.
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}
	
	public void _copyToEJB(java.util.Hashtable h) {
		// Both casts happen before either setter, so a non-String value throws ClassCastException
		// and leaves the bean unchanged. A key absent from the table leaves its field as it is.
		String localName = (String)h.get("name");
		String localDescription = (String)h.get("description");
		
		if(h.containsKey("name")){
			setName(localName);
		}
		
		if(h.containsKey("description")){
			setDescription(localDescription);
		}
	}
	/**
	 * ejbCreate
	 */
	public TaskDescriptionKey ejbCreate(EntityCreationData entityCreationData)
		throws javax.ejb.CreateException, javax.ejb.FinderException, NamingException, java.rmi.RemoteException {
		_initLinks();
		super.ejbCreate(entityCreationData);
		return null;
	}
	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(EntityCreationData entityCreationData) {
	}
	/**
	 * ejbCreate
	 */
	public TaskDescriptionKey ejbCreate(
		Long argTaskId,
		Integer argLanguageId) throws javax.ejb.CreateException, javax.ejb.FinderException, NamingException, java.rmi.RemoteException {
		_initLinks();
		super.ejbCreate(argTaskId, argLanguageId);
		return null;
	}
	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(Long argTaskId, Integer argLanguage) {
	}
}
