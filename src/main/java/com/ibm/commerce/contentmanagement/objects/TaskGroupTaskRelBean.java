package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

/**
 * Entity bean for the relationship. Persistence work is delegated to the base class, and there are
 * no links to other beans.
 */
public class TaskGroupTaskRelBean extends com.ibm.commerce.contentmanagement.objimpl.TaskGroupTaskRelBeanBase implements javax.ejb.EntityBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/** The EJB entity context that links this bean to the EJB container */
	private javax.ejb.EntityContext myEntityCtx;

public javax.ejb.EntityContext getEntityContext()
{
	return myEntityCtx;
}
public void setEntityContext(javax.ejb.EntityContext ctx)
{
	myEntityCtx = ctx;
}
public void unsetEntityContext()
{
	myEntityCtx = null;
}
public void ejbActivate()
{
	// Link setup runs on activation, load and create, so that any future links are ready in every
	// lifecycle path.
	_initLinks();
}
public void ejbLoad()
{
	// Do any bean-managed persistence related loading here
	_initLinks();
	// Links are initialised before the base class loads its state.
	super.ejbLoad();
}
public void ejbPassivate()
{
}
public void ejbRemove() throws javax.ejb.RemoveException
{
	// Remove any links to other beans
	try{
		_removeLinks();
	} catch (java.rmi.RemoteException ex1)
	{
		// Only the message is carried over. The cause of the RemoteException is not attached to
		// the RemoveException.
		throw new javax.ejb.RemoveException(ex1.getMessage());
	}
}
public void ejbStore()
{
	// Do any bean-managed persistence related storing here
	super.ejbStore();
}
protected void _initLinks()
{
}
protected java.util.Vector _getLinks() 
{
	java.util.Vector links = new java.util.Vector();
	// An empty list means _removeLinks does nothing.
	return links;
}
protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException
{
	java.util.List links = _getLinks();
	// A link that has already gone missing (FinderException) is skipped so that removal continues.
	for (int i = 0; i < links.size(); i++) {
		try {
			((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
		} catch (javax.ejb.FinderException ex) {
		}
	}
}
/**
 * Used for copying data from an EJB to a copyhelper.
 */
public java.util.Hashtable _copyFromEJB()
{
	com.ibm.ivj.ejb.runtime.AccessBeanHashtable h =
		new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
	h.put("taskId", this.getTaskId());
	h.put("taskGroupId", this.getTaskGroupId());
	// The key is stored under "__Key" alongside the attributes so the access bean can rebuild its
	// primary key from the cache.
	h.put("__Key", this.getEntityContext().getPrimaryKey());
	return h;
}
/**
 * Used for copying data to an EJB.
 */
public void _copyToEJB(java.util.Hashtable h)
{
}
public TaskGroupTaskRelKey ejbCreate(EntityCreationData entityCreationData)
		throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException, RemoteException
{
	_initLinks();
	// Do any bean-managed persitence related initialization here
	super.ejbCreate(entityCreationData);
	// Returning null from ejbCreate is how container-managed persistence expects it; the container
	// derives the key itself.
	return null;
}
public void ejbPostCreate(EntityCreationData entityCreationData)
{
	// This method is called right after the bean has been created.
}
public TaskGroupTaskRelKey ejbCreate(java.lang.Long argTaskGroupId, java.lang.Long argTaskId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
{
	_initLinks();
	// Do any bean-managed persitence related initialization here
	super.ejbCreate(argTaskGroupId, argTaskId);
	return null;
}
public void ejbPostCreate(java.lang.Long argTaskGroupId, java.lang.Long argTaskId)
{
	// This method is called right after the bean has been created.
}
}
