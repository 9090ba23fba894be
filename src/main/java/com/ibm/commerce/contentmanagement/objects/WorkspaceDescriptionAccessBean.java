/*
 * Client-side wrapper for one workspace-description entity, keyed by a workspace id and a language
 * id. Name and description are read and written through the inherited cache, under the same keys
 * that the bean's _copyFromEJB fills and _copyToEJB reads. refreshCopyHelper and commitCopyHelper
 * pass the current remote reference to the inherited copy helpers. The remote reference is found
 * lazily: instantiateEJB builds a key from the two initKey fields, so their setters must run
 * first. The argument constructors instead create a new entity through the home at once.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class WorkspaceDescriptionAccessBean extends AbstractEntityAccessBean
implements WorkspaceDescriptionAccessBeanData
{
	/**
	 * Narrowed form of the inherited ejbRef, filled on the first call to ejbRef() and reused after
	 * that.
	 */
	private WorkspaceDescription __ejbRef;
	public String getName() throws RemoteException, CreateException, FinderException, NamingException
	{
		return ((String)__getCache("name"));
	}
	public void setName(String newValue)
	{
		__setCache("name", newValue);
	}
	public String getDescription() throws RemoteException, CreateException, FinderException, NamingException
	{
		return ((String)__getCache("description"));
	}
	public void setDescription(String newValue)
	{
		__setCache("description", newValue);
	}
	/**
	 * Set initKey_workspaceId
	 * @param newValue Long
	 */
	public void setInitKey_workspaceId(Long newValue)
	{
		this.initKey_workspaceId = newValue;
	}
	/**
	 * Set initKey_languageId
	 * @param newValue Integer
	 */
	public void setInitKey_languageId(Integer newValue)
	{
		this.initKey_languageId = newValue;
	}
	private Long initKey_workspaceId;
	private Integer initKey_languageId;
	public WorkspaceDescriptionAccessBean() {
		super();
	}
	public WorkspaceDescriptionAccessBean(EJBObject o) throws RemoteException
	{
		super(o);
	}
	public String defaultJNDIName()
	{
		return "ejb/com/ibm/commerce/contentmanagement/objects/WorkspaceDescriptionHome";
	}
	private WorkspaceDescriptionHome ejbHome() throws RemoteException, NamingException
	{
		// Narrows the inherited home lookup to this entity's home type, as RMI-IIOP remote
		// references require.
		return (WorkspaceDescriptionHome) javax.rmi.PortableRemoteObject.narrow(getHome(), WorkspaceDescriptionHome.class);
	}
	/**
	 * Returns the narrowed remote reference, or null if no EJB has been instantiated yet.
	 */
	private WorkspaceDescription ejbRef() throws RemoteException
	{
		// With no remote reference yet, returns null, so instantiateEJB and
		// instantiateEJBByPrimaryKey know they must look the entity up.
		if (this.ejbRef == null)
			return null;
		if (this.__ejbRef == null) 
			this.__ejbRef = (WorkspaceDescription) javax.rmi.PortableRemoteObject.narrow(this.ejbRef, WorkspaceDescription.class);
		return this.__ejbRef;
	}
	protected void instantiateEJB() throws NamingException, FinderException, RemoteException
	{
		if (ejbRef() != null)
			return;
		// Example: after setInitKey_workspaceId(5L) and setInitKey_languageId(-1), the key holds 5
		// and -1, and findByPrimaryKey looks up that entity.
		WorkspaceDescriptionKey key = keyFromFields(initKey_workspaceId,initKey_languageId);
		this.ejbRef = ejbHome().findByPrimaryKey(key);
	}
	protected boolean instantiateEJBByPrimaryKey() throws CreateException, RemoteException, NamingException
	{
		boolean result = false;
		if (ejbRef() != null)
			return true;
		try {
			// A null key skips the lookup and leaves the result false, and a FinderException from
			// the lookup is caught and also gives false, so the caller gets a flag instead of an
			// exception.
			WorkspaceDescriptionKey pKey = (WorkspaceDescriptionKey)this.__getKey();
			if (pKey != null)
			{
				this.ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
		}
		catch (javax.ejb.FinderException fe)
		{
		}
		return result;
	}
	private WorkspaceDescriptionKey keyFromFields(Long workspaceId,Integer languageId	)
	{
		// Fills the key's public fields directly, and null arguments pass through unchanged.
		WorkspaceDescriptionKey keyClass = new WorkspaceDescriptionKey();
		keyClass.workspaceId = workspaceId;
		keyClass.languageId = languageId;
		return keyClass;
	}
	public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException
	{
		refreshCopyHelper(ejbRef());
	}
	public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException
	{
		commitCopyHelper(ejbRef());
	}
	public WorkspaceDescriptionAccessBean(java.lang.Long argWorkspaceId, java.lang.Integer argLanguageId) throws NamingException, FinderException, CreateException, RemoteException 
	{
		super();
		// Creates a new entity through the home right away, so this constructor is not a lookup.
		this.ejbRef = ejbHome().create(argWorkspaceId, argLanguageId);
	}
	public String getWorkspaceId() throws RemoteException, CreateException, FinderException, NamingException
	{
		// Text form of the cached Long id, while getWorkspaceIdInEJBType returns the same cached
		// value unconverted.
		return(WCSStringConverter.LongToString((Long)__getCache("workspaceId")));
	}
	public String getLanguageId() throws RemoteException, CreateException, FinderException, NamingException
	{
		return(WCSStringConverter.IntegerToString((Integer)__getCache("languageId")));
	}
	public Long getWorkspaceIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
	{
		return((Long)__getCache("workspaceId"));
	}
	public Integer getLanguageIdInEJBType() throws RemoteException, CreateException, FinderException, NamingException
	{
		return((Integer)__getCache("languageId"));
	}
	/**
	 * Uses only ejbHome(), so any instance can run this finder, even one with no entity attached.
	 */
	public WorkspaceDescriptionAccessBean findByWorkspaceIdAndLanguageId(Long workspaceId, Integer languageId) throws NamingException,FinderException,RemoteException
	{
		WorkspaceDescriptionHome localHome = ejbHome();
		WorkspaceDescription ejbs = localHome.findByWorkspaceIdAndLanguageId(workspaceId, languageId);
		return (WorkspaceDescriptionAccessBean)(Object) createAccessBeans(ejbs);
	}
	public WorkspaceDescriptionAccessBean(EntityCreationData entityCreationData) throws NamingException, FinderException, CreateException, RemoteException 
	{
		super();
		this.ejbRef = ejbHome().create(entityCreationData);		
	}
	public Enumeration findByWorkspaceId( java.lang.Long workspaceId ) throws NamingException,FinderException,RemoteException 
	{
		WorkspaceDescriptionHome localHome = ejbHome(); 
		Enumeration ejbs = localHome.findByWorkspaceId(workspaceId ); 
		// The home's Enumeration is passed through the inherited createAccessBeans before it is
		// returned.
		return createAccessBeans( ejbs );
	}	
}
