/*
 * Wraps a remote task group comment entity for callers and exposes its fields either as strings or
 * as their native types. Getters read and setters write an inherited attribute cache. Its key
 * names are the same ones TaskGroupCommentBean._copyFromEJB puts in its table and _copyToEJB reads
 * back. refreshCopyHelper and commitCopyHelper hand the narrowed remote reference to the base
 * class for that exchange. The remote object is bound in one of two ways: a lookup using the key
 * set through setInitKey_taskGroupCommentId, or a constructor that creates a new entity through
 * the home found under defaultJNDIName.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class TaskGroupCommentAccessBean extends AbstractEntityAccessBean implements TaskGroupCommentAccessBeanData {
	/**
	 * Narrowed form of the inherited ejbRef. ejbRef() fills it on first use and then reuses it.
	 */
	private TaskGroupComment __ejbRef;
	/**
	 * Copied as it is into the key by instantiateEJB, so a null here gives a key with a null id.
	 * It only matters while no remote reference is bound.
	 */
	private Long initKey_taskGroupCommentId;
	
	public java.lang.String getMemberId()	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		// Converts the cached Long to a string through WCSStringConverter. getMemberIdInEJBType
		// returns the same cached value without conversion.
		return WCSStringConverter.LongToString((java.lang.Long)	__getCache("memberId"));
	}

	public void setMemberId(java.lang.Long newValue) 
	{
		// Only updates the cache. The bean side applies cached attributes in _copyToEJB.
		__setCache("memberId",newValue);
	}

	public java.lang.String getTaskGroupId	()throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		return WCSStringConverter.LongToString((java.lang.Long)	__getCache("taskGroupId"));
	}

	public void setTaskGroupId(java.lang.Long newValue) 
	{
		__setCache("taskGroupId",newValue);
	}

	public java.lang.String getPostedDate	()throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		// Uses the Timestamp converter. setPostedDate(String) parses the text back with
		// StringToTimestamp, so the cache holds a Timestamp whichever setter was used.
		return WCSStringConverter.TimestampToString((java.sql.Timestamp)	__getCache("postedDate"));
	}

	public void setPostedDate(java.sql.Timestamp newValue) 
	{
		__setCache("postedDate",newValue);
	}

	public java.lang.String getComments	()throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		// Comments are cached as a String, so no conversion is done and this class has no
		// InEJBType variant for them.
		return (java.lang.String) __getCache("comments");
	}

	public void setComments(java.lang.String newValue) 
	{
		__setCache("comments",newValue);
	}

	public void setInitKey_taskGroupCommentId(java.lang.Long newValue) 
	{
		// Plain field write that does not touch an existing binding. Once ejbRef is set,
		// instantiateEJB returns early and ignores this key.
		this.initKey_taskGroupCommentId = newValue;
	}

	public TaskGroupCommentAccessBean() 
	{
		super();
	}

	public TaskGroupCommentAccessBean(EJBObject someEJBObject) throws java.rmi.RemoteException 
	{
		super(someEJBObject);
	}

	public java.lang.String defaultJNDIName()
	{
		// Same JNDI name as TaskGroupCommentFactory.getDefaultJNDIName, so both resolve the same
		// home.
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupCommentHome";
	}

	private TaskGroupCommentHome ejbHome()	throws java.rmi.RemoteException, javax.naming.NamingException 
	{
		// Remote references from RMI-IIOP must go through PortableRemoteObject.narrow rather than
		// a plain cast.
		return (TaskGroupCommentHome) javax.rmi.PortableRemoteObject.narrow(getHome(), 
				TaskGroupCommentHome.class);
	}

	private TaskGroupComment ejbRef() throws java.rmi.RemoteException 
	{
		// Null here means nothing has been found or created yet. Both instantiate methods test for
		// this to decide whether to look up.
		if (ejbRef == null)
			return null;
		if (__ejbRef == null)
			__ejbRef =	(TaskGroupComment) javax.rmi.PortableRemoteObject.narrow(ejbRef,
							TaskGroupComment.class);
		return __ejbRef;
	}

	protected void instantiateEJB()	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException 
	{
		if (ejbRef() != null)
			return;
		// Builds the key from initKey_taskGroupCommentId. A FinderException from the lookup
		// reaches the caller.
		TaskGroupCommentKey pKey = keyFromFields(initKey_taskGroupCommentId);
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
			// Uses the key held by the base class. A null key returns false with no lookup, and a
			// failed lookup also leaves result false.
			TaskGroupCommentKey pKey = (TaskGroupCommentKey) __getKey();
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

	private TaskGroupCommentKey keyFromFields(java.lang.Long taskGroupCommentId) 
	{
		TaskGroupCommentKey keyClass = new TaskGroupCommentKey();
		keyClass.taskGroupCommentId = taskGroupCommentId;
		return keyClass;
	}
	public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {	
		// The attribute names the getters read are the ones TaskGroupCommentBean._copyFromEJB
		// writes, including taskGroupCommentId.
		refreshCopyHelper(ejbRef());
	}
	public void commitCopyHelper()	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		// The bean-side _copyToEJB applies memberId, taskGroupId, postedDate and comments, each
		// only when its key is present. taskGroupCommentId is never written back.
		commitCopyHelper(ejbRef());
	}

	public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		return(java.lang.Long) __getCache("memberId");
	}

	public void setMemberId(java.lang.String newValue) 
	{
		// Parses the string with StringToLong before caching, so both memberId setters leave a
		// Long in the cache.
		__setCache("memberId", WCSStringConverter.StringToLong(newValue));
	}

	public java.lang.Long getTaskGroupIdInEJBType()	throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return(java.lang.Long) __getCache("taskGroupId");
	}

	public void setTaskGroupId(java.lang.String newValue) 
	{
		__setCache("taskGroupId", WCSStringConverter.StringToLong(newValue));
	}

	public java.sql.Timestamp getPostedDateInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException 
	{
		return(java.sql.Timestamp) __getCache("postedDate");
	}

	public void setPostedDate(java.lang.String newValue) 
	{
		__setCache("postedDate", WCSStringConverter.StringToTimestamp(newValue));
	}
	public TaskGroupCommentAccessBean(Long argTaskGroupId, Long argMemberId, Timestamp argPostedDate)
			throws NamingException, FinderException, CreateException, RemoteException{
		super();
		// Creates a new entity through the home and binds it right away, so no key lookup follows.
		ejbRef = ejbHome().create(argTaskGroupId, argMemberId, argPostedDate);
	}
	public java.lang.String getTaskGroupCommentId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return WCSStringConverter.LongToString((java.lang.Long) __getCache("taskGroupCommentId"));
		}
	public java.lang.Long getTaskGroupCommentIdInEJBType()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		return(java.lang.Long) __getCache("taskGroupCommentId");
	}
	/* (non-Javadoc)
	 * @see com.ibm.commerce.context.content.objects.EntityCreationData
	 */
	public TaskGroupCommentAccessBean(EntityCreationData entityCreationData)
			throws NamingException, FinderException, CreateException, RemoteException {
		super();
		// Same as the three-argument constructor, but create takes all its values from the
		// creation data object.
		ejbRef = ejbHome().create(entityCreationData);
	}
	/** 
	 * Finder for taskgroupid
	 */
	public Enumeration findByTaskGroupId(java.lang.Long taskGroupId) throws NamingException, FinderException, RemoteException {
		TaskGroupCommentHome localHome = ejbHome();
		Enumeration ejbs = localHome.findByTaskGroupId(taskGroupId);
		// Uses only the home, not this bean's binding. Each remote object in the finder's
		// Enumeration is wrapped as an access bean by createAccessBeans.
		return createAccessBeans(ejbs);
	}

}
