package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objimpl.ManagedFileStorageBeanBase;

/**
 * Bean implementation class for Enterprise Bean: ManagedFileStorage
 */
public abstract class ManagedFileStorageBean
	extends ManagedFileStorageBeanBase
	implements javax.ejb.EntityBean
{
	public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The context is held here rather than in the base class, and it is null outside the context
	 * lifecycle.
	 */
	private javax.ejb.EntityContext myEntityCtx;

	public void setEntityContext(javax.ejb.EntityContext ctx)
	{
		myEntityCtx = ctx;
	}
	public javax.ejb.EntityContext getEntityContext()
	{
		return myEntityCtx;
	}
	public void unsetEntityContext()
	{
		myEntityCtx = null;
	}
	/**
	 * Optimistic-lock counter supplied by the container-managed persistence implementation.
	 */
	public abstract short getOptCounter();
	public abstract void setOptCounter(short value);

	/**
	 * ejbCreate method
	 *
	 * @param fileId The id of the managed file
	 * @param workspaceId The content workspace
	 * @param oldWorkspaceId The previous content workspace
	 * @param file The file content
	 *
	 */
	public ManagedFileStorageKey ejbCreate(
		java.lang.Long fileId,
		java.lang.String workspaceId,
		java.lang.String oldWorkspaceId,
		byte[] file)
		throws javax.ejb.CreateException
	{
		return super.ejbCreate(fileId, workspaceId, oldWorkspaceId, file);
	}

	/**
	 * ejbPostCreate method
	 *
	 * @param fileId The id of the managed file
	 * @param workspaceId The content workspace
	 * @param oldWorkspaceId The previous content workspace
	 * @param file The file content
	 *
	 */
	public void ejbPostCreate(
		java.lang.Long fileId,
		java.lang.String workspaceId,
		java.lang.String oldWorkspaceId,
		byte[] file)
		throws javax.ejb.CreateException
	{
		super.ejbPostCreate(fileId, workspaceId, oldWorkspaceId, file);
	}

	public void ejbActivate()
	{
	}
	public void ejbLoad()
	{
		super.ejbLoad();
	}
	public void ejbPassivate()
	{
	}
	/**
	 * Unlike ManagedFileBean, removal does not delegate to the base class.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException
	{
	}
	public void ejbStore()
	{
		super.ejbStore();
	}
}
