package com.ibm.commerce.contentmanagement.objects;

import java.util.List;

/**
 * Bean implementation class for Enterprise Bean: Workspace
 */
public class WorkspaceBean extends com.ibm.commerce.contentmanagement.objimpl.WorkspaceBeanBase  implements javax.ejb.EntityBean {
	/**
	 * This constant is final and static, so field-copying loops skip it.
	 */
	public final static String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";
	/**
	 * The container sets this context. _copyFromEJB reads the primary key through it.
	 */
	private javax.ejb.EntityContext myEntityCtx;
/**
 * getEntityContext method
 */
public javax.ejb.EntityContext getEntityContext()
{
	return myEntityCtx;
}
/**
 * setEntityContext method
 */
public void setEntityContext(javax.ejb.EntityContext ctx)
{
	myEntityCtx = ctx;
}
/**
 * unsetEntityContext method
 */
public void unsetEntityContext()
{
	myEntityCtx = null;
}
/**
 * ejbActivate method
 */
public void ejbActivate()
{
  // The link list is empty, so this call and the one in ejbLoad do nothing. They stay in the
  // lifecycle order nonetheless.
  _initLinks();
}
/**
 * ejbLoad method
 */
public void ejbLoad()
{
  // Links are initialized before the parent class loads the state.
  _initLinks();
  super.ejbLoad();
}
/**
 * ejbPassivate method
 */
public void ejbPassivate()
{
}
/**
 * ejbRemove method
 */
public void ejbRemove() throws javax.ejb.RemoveException
{
  try
  {
    _removeLinks();
  }
  catch(java.rmi.RemoteException e)
  {
    // Only the message of the RemoteException is kept. The original exception is not chained.
    throw new javax.ejb.RemoveException(e.getMessage());
  }
}
/**
 * ejbStore method, delegating to super.ejbStore
 */
public void ejbStore()
{
  super.ejbStore();
}
/**
 * _initLinks method
 */
protected void _initLinks()
{
}
/**
 * _getLinks method
 */
protected java.util.Vector _getLinks()
{
  return new java.util.Vector();
}
/**
 * _removeLinks method
 */
protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException{
  // _getLinks always returns an empty Vector here, so no link is removed.
  List links = _getLinks();

  for(int i=0; i<links.size(); i++)
  {
    try
    {
      ((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
    }
    catch(javax.ejb.FinderException e)
    {
    }
  }
}
/**
 * Copies the entity fields and the primary key into a hashtable.
 */
public java.util.Hashtable _copyFromEJB()
{
  // The entity's fields are collected under the names the access bean uses as cache keys.
  com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
  h.put("status", getStatus());
  h.put("identifier", getIdentifier());
  h.put("memberId", getMemberId());
  h.put("persistentType", getPersistentType());
  h.put("workspaceId", getWorkspaceId());
  h.put("lockingPolicy", getLockingPolicy());
  h.put("promotionPolicy", getPromotionPolicy());
  // The primary key is stored under "__Key"; the access bean reads it back through __getKey.
  h.put("__Key", getEntityContext().getPrimaryKey());
  return h;
}
/**
 * Copies the fields present in the hashtable into the entity.
 */
public void _copyToEJB(java.util.Hashtable h)
{
  // Every value is read before any is set. The casts fail if the table holds a value of another
  // type.
  Integer localStatus = (Integer)h.get("status");
  String localIdentifier = (String)h.get("identifier");
  Long localMemberId = (Long)h.get("memberId");
  Integer localPersistentType = (Integer)h.get("persistentType");
  Integer localLockingPolicy = (Integer)h.get("lockingPolicy");
  Integer localPromotionPolicy = (Integer)h.get("promotionPolicy");

  // containsKey is checked instead of testing for null, so a key present with a null value sets
  // the field to null. workspaceId is never copied in, since it is the key.
  if( h.containsKey("status"))
  {setStatus(localStatus);
  }
  if( h.containsKey("identifier"))
  {setIdentifier(localIdentifier);
  }
  if( h.containsKey("memberId"))
  {setMemberId(localMemberId);
  }
  if( h.containsKey("persistentType"))
  {setPersistentType(localPersistentType);
  }
  if( h.containsKey("lockingPolicy"))
  {setLockingPolicy(localLockingPolicy);
  }
  if( h.containsKey("promotionPolicy"))
  {setPromotionPolicy(localPromotionPolicy);
  }
}

	/** 
	 * ejbCreate method
	 *
	 * @return com.ibm.commerce.contentmanagement.objects.WorkspaceKey
	 * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
	 * @exception javax.ejb.CreateException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 */
	public com.ibm.commerce.contentmanagement.objects.WorkspaceKey ejbCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		_initLinks();
		// The parent class sets the fields from the creation data. The method returns null, in the
		// usual form for container-managed persistence, where the container derives the key.
		super.ejbCreate(entityCreationData);
		return null;
	}

	/** 
	 * ejbPostCreate method
	 *
	 * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
	 */
	public void ejbPostCreate(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) {
	}

	/** 
	 * ejbCreate method
	 *
	 * @return com.ibm.commerce.contentmanagement.objects.WorkspaceKey
	 * @param argMemberId java.lang.Long
	 * @exception javax.ejb.CreateException The exception description.
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception javax.naming.NamingException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 */
	public com.ibm.commerce.contentmanagement.objects.WorkspaceKey ejbCreate(java.lang.Long argMemberId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		_initLinks();
		// The parent class sets the fields from the member id. As above, null is returned and the
		// container provides the key.
		super.ejbCreate(argMemberId);
		return null;
	}

	/** 
	 * ejbPostCreate method
	 *
	 * @param argMemberId java.lang.Long
	 */
	public void ejbPostCreate(java.lang.Long argMemberId) {
	}
}
