/*
 * Adapts the task entity to the EJB entity-bean lifecycle. It keeps the container's EntityContext
 * and hands load, store and create work to TaskBeanBase. The link hooks are empty in this class,
 * so activation and loading add nothing beyond the superclass calls, and removal walks an empty
 * list. _copyFromEJB and _copyToEJB move the task's fields to and from a Hashtable keyed by field
 * name. The context must be set before _copyFromEJB runs, because that method reads the primary
 * key from it.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import javax.ejb.EntityContext;
import javax.naming.NamingException;

/**
* TaskBean
*/
public class TaskBean extends com.ibm.commerce.contentmanagement.objimpl.TaskBeanBase implements javax.ejb.EntityBean{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Set by the container through setEntityContext and cleared to null by unsetEntityContext.
	 */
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
		// A RemoteException from _removeLinks is rethrown as the declared RemoveException. Only
		// its message is kept; the original stack trace is not carried over.
		try {
			_removeLinks();
		} catch (java.rmi.RemoteException re) {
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
		// _getLinks returns a new empty Vector in this class, so the loop runs zero times unless a
		// subclass overrides it. A FinderException from one link is caught, so the remaining links
		// are still removed.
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
		h.put("status", getStatus());
		h.put("dueDate", getDueDate());
		h.put("templateType", getTemplateType());
		h.put("identifier", getIdentifier());
		h.put("type", getType());
		h.put("usage", getUsage());
		h.put("completeDate", getCompleteDate());
		h.put("taskId", getTaskId());
		
		// The primary key comes from the entity context. This line throws a NullPointerException
		// if setEntityContext was never called or unsetEntityContext has already run.
		h.put("__Key", getEntityContext().getPrimaryKey());
		return h;
	}
	
	public void _copyToEJB(java.util.Hashtable h) {
		// Every value is read and cast before any setter runs, so a value of the wrong type throws
		// ClassCastException and leaves the bean unchanged.
		Integer localStatus = (Integer)h.get("status");
		java.sql.Timestamp localDueDate = (java.sql.Timestamp)h.get("dueDate");
		Integer localTemplateType = (Integer)h.get("templateType");
		String localIdentifier = (String)h.get("identifier");
		Integer localType = (Integer)h.get("type");
		Integer localUsage = (Integer)h.get("usage");
		java.sql.Timestamp localCompleteDate = (java.sql.Timestamp)h.get("completeDate");
		
		// Only keys present in the table are applied, so a partial table updates just those
		// fields. taskId and __Key, which _copyFromEJB writes, are never read back here.
		if(h.containsKey("status")){
			setStatus(localStatus);
		}
		
		if(h.containsKey("dueDate")){
			setDueDate(localDueDate);
		}
		
		if(h.containsKey("templateType")){
			setTemplateType(localTemplateType);
		}
		
		if(h.containsKey("identifier")){
			setIdentifier(localIdentifier);
		}
		
		if(h.containsKey("type")){
			setType(localType);
		}
		
		if(h.containsKey("usage")){
			setUsage(localUsage);
		}
		
		if(h.containsKey("completeDate")){
			setCompleteDate(localCompleteDate);
		}
	}
	/**
	 * ejbCreate
	 */
	public TaskKey ejbCreate(EntityCreationData entityCreationData)
		throws javax.ejb.CreateException, javax.ejb.FinderException, NamingException, java.rmi.RemoteException {
		_initLinks();
		super.ejbCreate(entityCreationData);
		// Returns null rather than a key object once super.ejbCreate has run.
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
	public TaskKey ejbCreate(Integer argType)
		throws javax.ejb.CreateException, javax.ejb.FinderException, NamingException, java.rmi.RemoteException {
		_initLinks();
		super.ejbCreate(argType);
		return null;
	}
	/**
	 * ejbPostCreate
	 */
	public void ejbPostCreate(Integer argType) {
	}
}
