/*
 * Entity bean for a workspace description, holding the container context and moving data between
 * itself and its access bean. _copyFromEJB packs name, description, both ids and the primary key
 * into a table. _copyToEJB applies back only name and description, so the key fields cannot be
 * changed that way. The link hooks are empty here, so removal deletes no linked objects.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.contentmanagement.objimpl.WorkspaceDescriptionBeanBase;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Vector;

public class WorkspaceDescriptionBean extends WorkspaceDescriptionBeanBase
	implements javax.ejb.EntityBean {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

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
		// _initLinks runs before the base class load, as it does in ejbActivate and in each
		// ejbCreate.
		_initLinks();
		super.ejbLoad();
	}
	protected void _initLinks()
	{
		
	}
	/**
	 * Collects all links into a single vector; used by _removeLinks().
	 * @return java.util.Vector
	 */
	protected Vector _getLinks() 
	{
		// An empty list, so the loop in _removeLinks does nothing.
		return new Vector();
	}
	/**
	 * This method will fetch each Link and delete it.
	 * This is called in ejbRemove.
	 */
	protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		java.util.List links = _getLinks();
		
		for (int i = 0; i < links.size(); i++)
		{
			try
			{
				((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
			}
			catch (javax.ejb.FinderException fe)
			{
				// Ignore if Finder cannot find the instance.
			}
		}
	}
	public void ejbPassivate() 
	{
	}
	public void ejbRemove() throws javax.ejb.RemoveException
	{
		try
		{
			_removeLinks();
		}
		catch (java.rmi.RemoteException e)
		{
			// The remote failure is reported as a RemoveException that carries only its message;
			// the cause object is not kept.
			throw new javax.ejb.RemoveException(e.getMessage());
		}
	}
	public void ejbStore() 
	{
		super.ejbStore();
	}
	public java.util.Hashtable _copyFromEJB()
	{
		AccessBeanHashtable h = new AccessBeanHashtable();

		h.put("name", getName());
		h.put("description", getDescription());
		h.put("workspaceId", getWorkspaceId());
		h.put("languageId", getLanguageId());
		// The container's primary key is stored under __Key alongside the field values.
		h.put("__Key", getEntityContext().getPrimaryKey());

		return h;
	}
	public void _copyToEJB(java.util.Hashtable h)
	{
			
		String localName = (String) h.get("name");
		String localDescription = (String) h.get("description");

		// containsKey is checked so that a missing entry leaves the field unchanged, while an
		// entry mapped to null sets the field to null.
		if (h.containsKey("name"))
			setName(localName);
		if (h.containsKey("description"))
			setDescription(localDescription);
	}

	public WorkspaceDescriptionKey ejbCreate(
		EntityCreationData entityCreationData
	)
		throws
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException,
			java.rmi.RemoteException 
	{
		_initLinks();
		// Each ejbCreate returns null and leaves the field values to the base class's ejbCreate.
		super.ejbCreate(entityCreationData);

		return null;
	}
	public void ejbPostCreate(EntityCreationData entityCreationData) 
	{
	}

	public WorkspaceDescriptionKey ejbCreate(
		Long argWorkspaceId,
		Integer argLanguageId
	)
		throws
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException,
			java.rmi.RemoteException 
	{
		_initLinks();
		super.ejbCreate(argWorkspaceId, argLanguageId);

		return null;
	}
	public void ejbPostCreate(
		Long argWorkspaceId,
		Integer argLanguageId
	)
	{
	}
	
}
