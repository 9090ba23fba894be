package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the task and member relationship. The ID getters return Strings, and the
 * InEJBType variants return Long.
 */
public class TaskMemberRelAccessBean extends AbstractEntityAccessBean implements com.ibm.commerce.contentmanagement.objects.TaskMemberRelAccessBeanData
{
	/** Contains the reference information for the bean */
	private TaskMemberRel __ejbRef;

	// Initialization keys:
	private Long initKey_taskId;
	/**
	 * Both init keys must be set before instantiateEJB, because they form the primary key.
	 */
	private Long initKey_memberId;

	public void setInitKey_taskId(Long newValue)
	{
		initKey_taskId = newValue;
	}
	
	public void setInitKey_memberId(Long newValue)
	{
		initKey_memberId = newValue;
	}

/**
 * Constructs an access bean without an EJB reference.
 */
public TaskMemberRelAccessBean()
{
	super();
	
}

/**
 * Constructs a new TaskMemberRelAccessBean given an already active EJB reference.
 * @param value EJBObject
 */
public TaskMemberRelAccessBean(javax.ejb.EJBObject value) throws java.rmi.RemoteException
{
	super(value);
}

/**
 * Retrieves the JNDI name for TaskMemberRel.
 */
public String defaultJNDIName()
{
	return "ejb/com/ibm/commerce/contentmanagement/objects/TaskMemberRelHome";
} 
/**
 * Retrieves the home interface for TaskMemberRel.
 */
private TaskMemberRelHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException
{
	Object objRef = getHome();
	// The remote home must be narrowed for RMI-IIOP rather than cast.
	TaskMemberRelHome temp = (TaskMemberRelHome)PortableRemoteObject.narrow(objRef,TaskMemberRelHome.class);
	return temp;
}
/**
 * Retrieve the entity object of type TaskMemberRel for this access bean.
 */
private TaskMemberRel ejbRef() throws java.rmi.RemoteException
{
	// Without an inherited reference this returns null and does not narrow.
	if (ejbRef == null)
	{
		return null;
	}
	// The narrowed reference is cached, so the narrow runs only once.
	if (__ejbRef == null)
	{
		__ejbRef = (TaskMemberRel) PortableRemoteObject.narrow(ejbRef,TaskMemberRel.class);
	}
	return __ejbRef;
}
/**
 * Retrieves the EJB instance associated with this access bean.
 */
protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
{
	// If we already have a cached EJB reference
	if (ejbRef() != null)
	{
		// we're good, so just return
		return;
	}

	// create the EJB key and find the EJB by its primary key
	TaskMemberRelKey key = keyFromFields(initKey_taskId, initKey_memberId);
	// A FinderException propagates when no row matches the init keys.
	ejbRef = ejbHome().findByPrimaryKey(key);
	return;
}
/**
 * Retrieves the EJB instance associated with this access bean by using its primary key.
 */
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException
{
	// This returns false when the inherited key is null or no bean is found, and true when a
	// reference is already held or has just been found.
	boolean result = false;
	// If we already have a cached EJB reference
	if (ejbRef() != null)
	{
		// we're good, so just return
		return true;
	}

	// create the EJB key and find the EJB by its primary key
	try{
		TaskMemberRelKey pKey = (TaskMemberRelKey)__getKey();
		if (pKey != null)
		{
			ejbRef = ejbHome().findByPrimaryKey(pKey);
			result = true;
		}
	}
	// A bean that is not found is reported by returning false
	catch(javax.ejb.FinderException e){}
		
	return result;
}
/**
 * Creates the EJB key class for this access bean.
 */
private TaskMemberRelKey keyFromFields(Long taskId, Long memberId) {
	TaskMemberRelKey keyClass = new TaskMemberRelKey();
	keyClass.taskId = taskId;
	keyClass.memberId = memberId;
	return keyClass;
}
/**
 * Refreshes the copy helper from the EJB.
 */
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// If no reference is resolved yet, the helper receives null.
	refreshCopyHelper(ejbRef());
}
/**
 * Commits the copy helper to the EJB.
 */
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	commitCopyHelper(ejbRef());
}
/**
 * Constructor for creation.
 */
public TaskMemberRelAccessBean(java.lang.Long argTaskId, java.lang.Long argMemberId) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException
{
	super();
	// The new remote object is kept as the reference, so no later lookup is needed.
	ejbRef = ejbHome().create(argTaskId, argMemberId);
}
/**
 * getMemberId
 * Returns the value converted to a String
 */
public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	// The cached Long is converted to a String for the data interface.
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) __getCache("memberId"));
}
/**
 * getTaskId
 * Returns the value converted to a String
 */
public String getTaskId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((Long) __getCache("taskId"));
}
/**
 * getMemberIdInEJBType
 * Returns based on the EJB Type property type
 */
public Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	// The raw Long is returned from the cache, without conversion.
	return (Long)__getCache("memberId");
}
/**
 * getTaskIdInEJBType
 * Returns based on the EJB Type property type
 */
public Long getTaskIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	return (Long)__getCache("taskId");
}
/**
 * This method returns the beans represented by the matched keys.
 * @param Long taskId
 * @param Long memberId
 */

public java.util.Enumeration findByTaskIdAndMemberId(Long taskId, Long memberId)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	TaskMemberRelHome localHome = ejbHome();
	java.util.Enumeration ejbs = localHome.findByTaskIdAndMemberId(taskId, memberId);
	// Each matching remote object is wrapped in a new access bean. The result may be empty.
	return createAccessBeans(ejbs);
}
/**
 * This method returns the beans represented by the matched keys.
 * @param Long taskId
 */

public java.util.Enumeration findByTaskId(Long taskId)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	TaskMemberRelHome localHome = ejbHome();
	java.util.Enumeration ejbs = localHome.findByTaskId(taskId);
	return createAccessBeans(ejbs);
}
/**
 * This method returns the beans represented by the matched keys.
 * @param Long taskGroupId
 * @param Integer type
 */

public java.util.Enumeration findByTaskGroupIdAndType(Long taskGroupId, Integer type)
	throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	TaskMemberRelHome localHome = ejbHome();
	// Despite the class name, this finder filters by task group and type, not by task or member.
	java.util.Enumeration ejbs = localHome.findByTaskGroupIdAndType(taskGroupId, type);
	return createAccessBeans(ejbs);
}

public TaskMemberRelAccessBean(EntityCreationData entityCreationData)
		 throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException
{
	super();
	ejbRef = ejbHome().create(entityCreationData);
}
}
