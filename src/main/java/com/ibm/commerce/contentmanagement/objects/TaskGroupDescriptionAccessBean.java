/*
 * Access bean for a task group description, identified by a task group id together with a language
 * id. Name and description go through the inherited attribute cache. The two key parts are exposed
 * both as strings and as their native Long and Integer. The remote object is bound by
 * instantiateEJB from the two init keys, by instantiateEJBByPrimaryKey from the base-class key, or
 * by a create constructor. The finders use the home resolved under defaultJNDIName.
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

public class TaskGroupDescriptionAccessBean extends AbstractEntityAccessBean implements TaskGroupDescriptionAccessBeanData {
	/**
	 * Narrowed copy of the inherited ejbRef, filled once by ejbRef() and reused after that.
	 */
	private TaskGroupDescription __ejbRef;
	/**
	 * Both init keys feed keyFromFields and are copied as they are, so either one left null is
	 * null in the key.
	 */
	private Long initKey_taskGroupId;
	private Integer initKey_languageId;
	
	public java.lang.String getName	()throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		// Name and description are cached as Strings and returned without conversion.
		return (java.lang.String) __getCache("name");
	}

	public void setName(java.lang.String newValue) 
	{
		__setCache("name",newValue);
	}

	public java.lang.String getDescription()	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		return (java.lang.String) __getCache("description");
	}

	public void setDescription(java.lang.String newValue) 
	{
		__setCache("description",newValue);
	}

	/**
	 * Only sets the key for a later instantiateEJB. This class has no cache setters for
	 * taskGroupId or languageId.
	 */
	public void setInitKey_taskGroupId(java.lang.Long newValue) 
	{
		this.initKey_taskGroupId = newValue;
	}

	public void setInitKey_languageId(java.lang.Integer newValue) 
	{
		this.initKey_languageId = newValue;
	}

	public TaskGroupDescriptionAccessBean() 
	{
		super();
	}

	public TaskGroupDescriptionAccessBean(EJBObject someEJBObject) throws java.rmi.RemoteException 
	{
		super(someEJBObject);
	}

	public java.lang.String defaultJNDIName()
	{
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupDescriptionHome";
	}

	private TaskGroupDescriptionHome ejbHome()	throws java.rmi.RemoteException, javax.naming.NamingException 
	{
		return (TaskGroupDescriptionHome) javax.rmi.PortableRemoteObject.narrow(getHome(), 
				TaskGroupDescriptionHome.class);
	}

	private TaskGroupDescription ejbRef() throws java.rmi.RemoteException 
	{
		if (ejbRef == null)
			return null;
		if (__ejbRef == null)
			__ejbRef =	(TaskGroupDescription) javax.rmi.PortableRemoteObject.narrow(ejbRef,
							TaskGroupDescription.class);
		return __ejbRef;
	}

	protected void instantiateEJB()	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException 
	{
		if (ejbRef() != null)
			return;
		// Looks up by the composite key. Unlike instantiateEJBByPrimaryKey, this passes a
		// FinderException on to the caller.
		TaskGroupDescriptionKey pKey = keyFromFields(initKey_taskGroupId, initKey_languageId);
		ejbRef = ejbHome().findByPrimaryKey(pKey);
	}

	protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException 
	{
		//outside try-catch since it doesn't throw finder exception
		boolean result = false;
		if (ejbRef() != null)
			return true;
		try 
		{
			// Returns true at once when already bound. Otherwise a missing key or a failed lookup
			// both give false.
			TaskGroupDescriptionKey pKey = (TaskGroupDescriptionKey) __getKey();
			if (pKey != null) 
			{
				ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
		}
		catch (javax.ejb.FinderException ex) 
		{
			//don't throw FinderException on an instantiate
		}
		return result;
	}

	private TaskGroupDescriptionKey keyFromFields(java.lang.Long taskGroupId,java.lang.Integer languageId) 
	{
		// For example, taskGroupId 7 and languageId -1 give a key whose fields are 7 and -1.
		TaskGroupDescriptionKey keyClass = new TaskGroupDescriptionKey();
		keyClass.taskGroupId = taskGroupId;
		keyClass.languageId = languageId;
		return keyClass;
	}
	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {	
		refreshCopyHelper(ejbRef());
	}
	public void commitCopyHelper()	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		commitCopyHelper(ejbRef());
	}
	
	public TaskGroupDescriptionAccessBean(java.lang.Long argTaskGroupId, java.lang.Integer argLanguageId) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException {
		super();
		// Only the two key parts go to create. In this class, name and description are changed
		// only through the cache setters.
		ejbRef = ejbHome().create(argTaskGroupId, argLanguageId);
	}

	public java.lang.String getLanguageId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		// Converts the cached Integer with IntegerToString. getLanguageIdInEJBType returns it
		// unconverted.
		return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("languageId"));
	}
	public java.lang.String getTaskGroupId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("taskGroupId"));
	}
	public java.lang.Integer getLanguageIdInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		return(java.lang.Integer) __getCache("languageId");
	}
	public java.lang.Long getTaskGroupIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
	javax.naming.NamingException {
return(java.lang.Long) __getCache("taskGroupId");
}
	public TaskGroupDescriptionAccessBean findByTaskGroupIdAndLanguageId(java.lang.Long taskGroupId,java.lang.Integer languageId) throws NamingException, FinderException, RemoteException {
		TaskGroupDescriptionHome localHome = ejbHome();
		// Here the home finder returns a single remote object, not an Enumeration. It is passed to
		// createAccessBeans and the result is cast to this access bean type.
		TaskGroupDescription ejbs=localHome.findByTaskGroupIdAndLanguageId(taskGroupId, languageId);
		return (TaskGroupDescriptionAccessBean) createAccessBeans(ejbs);
	}
	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.EntityCreationData
	 */
	public TaskGroupDescriptionAccessBean(EntityCreationData entityCreationData)
			throws NamingException, FinderException, CreateException, RemoteException {
		super();
		// The creation data object supplies every value given to create.
		ejbRef = ejbHome().create(entityCreationData);
	}
	/** 
	 * Finder for taskgroupid
	 */
	public Enumeration findByTaskGroupId(java.lang.Long taskGroupId) throws NamingException, FinderException, RemoteException {
		TaskGroupDescriptionHome localHome = ejbHome();
		Enumeration ejbs = localHome.findByTaskGroupId(taskGroupId);
		// Wraps each remote object from the home finder as an access bean, one per matching
		// description.
		return createAccessBeans(ejbs);
	}

}
