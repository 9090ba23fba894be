package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;

import java.rmi.RemoteException;

/**
 * Entity bean for the task and member relationship. Persistence is left to the base class, and
 * there are no links to other beans.
 */
public class TaskMemberRelBean extends com.ibm.commerce.contentmanagement.objimpl.TaskMemberRelBeanBase implements javax.ejb.EntityBean
{
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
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
		// Only the message survives the conversion to RemoveException.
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
	// An empty list means _removeLinks does nothing.
	return new java.util.Vector();
}
protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException
{
	java.util.List links = _getLinks();
	// A link that is already gone (FinderException) is skipped so that removal continues.
	for (int i = 0; i < links.size(); i++) {
		try {
			((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
		} catch (javax.ejb.FinderException ex) {
		}
	}
}
public java.util.Hashtable _copyFromEJB()
{
	com.ibm.ivj.ejb.runtime.AccessBeanHashtable h =
		new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
	h.put("memberId", this.getMemberId());
	h.put("taskId", this.getTaskId());
	// The key is stored under "__Key" so the access bean can rebuild its primary key.
	h.put("__Key", this.getEntityContext().getPrimaryKey());
	return h;
}
public void _copyToEJB(java.util.Hashtable h)
{
}
public TaskMemberRelKey ejbCreate(EntityCreationData entityCreationData)
		throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException, RemoteException
{
	_initLinks();
	// Do any bean-managed persitence related initialization here
	super.ejbCreate(entityCreationData);
	// The container supplies the key, so null is returned here.
	return null;
}
public void ejbPostCreate(EntityCreationData entityCreationData)
{
	// This method is called right after the bean has been created.
}


public com.ibm.commerce.contentmanagement.objects.TaskMemberRelKey ejbCreate(java.lang.Long argTaskId, java.lang.Long argMemberId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
{
	_initLinks();
	// Do any bean-managed persitence related initialization here
	super.ejbCreate(argTaskId, argMemberId);
	return null;
}

public void ejbPostCreate(java.lang.Long argTaskId, java.lang.Long argMemberId)
{
	// This method is called right after the bean has been created.
}
}
