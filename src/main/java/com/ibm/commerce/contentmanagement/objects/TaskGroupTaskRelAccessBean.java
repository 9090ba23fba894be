package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the task group and task relationship. It resolves the remote entity lazily,
 * either from the two init keys or from an existing EJB reference.
 */
public class TaskGroupTaskRelAccessBean extends AbstractEntityAccessBean implements com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelAccessBeanData
{
	/** Contains the reference information for the bean */
	private TaskGroupTaskRel __ejbRef;

	// Initialization keys:
	private Long initKey_taskGroupId;
	/**
	 * Both init keys must be set before instantiateEJB runs, because they become the primary key
	 * used for the lookup.
	 */
	private Long initKey_taskId;

	public void setInitKey_taskGroupId(Long newValue)
	{
		initKey_taskGroupId = newValue;
	}
	
	public void setInitKey_taskId(Long newValue)
	{
		initKey_taskId = newValue;
	}

/**
 * Constructs an access bean without an EJB reference.
 */
public TaskGroupTaskRelAccessBean()
{
	super();
	
}

/**
 * Constructs a new TaskGroupTaskRelAccessBean given an already active EJB reference.
 * @param value EJBObject
 */
public TaskGroupTaskRelAccessBean(javax.ejb.EJBObject value) throws java.rmi.RemoteException
{
	super(value);
}

/**
 * Retrieves the JNDI name for TaskGroupTaskRel.
 */
public String defaultJNDIName()
{
	return "ejb/com/ibm/commerce/contentmanagement/objects/TaskGroupTaskRelHome";
} 
/**
 * Retrieves the home interface for TaskGroupTaskRel.
 */
private TaskGroupTaskRelHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException
{
	// The home comes from the inherited lookup and has to be narrowed with PortableRemoteObject. A
	// plain cast of a remote stub can fail under RMI-IIOP.
	Object objRef = getHome();
	TaskGroupTaskRelHome temp = (TaskGroupTaskRelHome)PortableRemoteObject.narrow(objRef,TaskGroupTaskRelHome.class);
	return temp;
}
/**
 * Retrieve the entity object of type TaskGroupTaskRel for this access bean.
 */
private TaskGroupTaskRel ejbRef() throws java.rmi.RemoteException
{
	// With no inherited reference there is nothing to narrow, so callers receive null rather than
	// an exception.
	if (ejbRef == null)
	{
		return null;
	}
	// The narrowed reference is cached, so the narrow happens at most once per access bean.
	if (__ejbRef == null)
	{
		__ejbRef = (TaskGroupTaskRel) PortableRemoteObject.narrow(ejbRef,TaskGroupTaskRel.class);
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
	TaskGroupTaskRelKey key = keyFromFields(initKey_taskGroupId, initKey_taskId);
	// A FinderException from this lookup is passed to the caller when no row matches the init
	// keys.
	ejbRef = ejbHome().findByPrimaryKey(key);
	return;
}
/**
 * Retrieves the EJB instance associated with this access bean by using its primary key.
 */
protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException
{
	// This returns false when the inherited key is null or the finder cannot locate the bean. It
	// returns true only when a reference was already held or was just found.
	boolean result = false;
	// If we already have a cached EJB reference
	if (ejbRef() != null)
	{
		// we're good, so just return
		return true;
	}

	// create the EJB key and find the EJB by its primary key
	try{
		// The key comes from the inherited state, not from the init key fields.
		TaskGroupTaskRelKey pKey = (TaskGroupTaskRelKey)__getKey();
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
private TaskGroupTaskRelKey keyFromFields(Long taskGroupId, Long taskId) {
	TaskGroupTaskRelKey keyClass = new TaskGroupTaskRelKey();
	keyClass.taskGroupId = taskGroupId;
	keyClass.taskId = taskId;
	return keyClass;
}
/**
 * Refreshes the copy helper from the EJB.
 */
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// When no reference has been resolved, null is passed to the inherited helper.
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
public TaskGroupTaskRelAccessBean(java.lang.Long argTaskGroupId, java.lang.Long argTaskId) throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException
{
	super();
	// The created remote object becomes the reference, so later getters need no finder lookup.
	ejbRef = ejbHome().create(argTaskGroupId, argTaskId);
}
/**
 * getTaskId
 * Returns based on the EJB Type property type
 */

public Long getTaskId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	// Values are read from the copy helper cache rather than by a remote call on each get.
	return (Long)__getCache("taskId");
}
/**
 * getTaskGroupId
 * Returns based on the EJB Type property type
 */

public Long getTaskGroupId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	return (Long)__getCache("taskGroupId");
}


public TaskGroupTaskRelAccessBean(EntityCreationData entityCreationData)
		 throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException
{
	super();
	ejbRef = ejbHome().create(entityCreationData);
}
}
