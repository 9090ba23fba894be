package com.ibm.commerce.contentmanagement.objects;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

/**
 * Factory that looks up TaskHome and caches it per session; each finder below goes through the
 * cached home, so a stale home stays in use until resetTaskHome or setTaskHome replaces it.
 */
public class TaskFactory extends AbstractEJBFactory{
	
	/**
	 * Acquire the session-scoped instance of TaskHome.  This method exists for
	 * internal use.
	 * @see #acquireTaskHome()
	 */
	protected TaskHome _acquireTaskHome() throws java.rmi.RemoteException{
		// Skips the NamingException-declaring path of acquireTaskHome, so finders only declare the
		// remote and finder exceptions.
		return (TaskHome) _acquireEJBHome();
	}
	
	/**
	 * Acquire the session-scoped instance of TaskHome from JNDI.
	 */
	public TaskHome acquireTaskHome() throws javax.naming.NamingException{
		return (TaskHome) acquireEJBHome();
	}
	
	/**
	 * Return the default JNDI name to use to acquire TaskHome.
	 */
	public String getDefaultJNDIName(){
		// Must match the JNDI binding of TaskHome; a lookup under any other name fails with
		// NamingException.
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskHome";
	}
	
	/**
	 * Returns the home interface associated with TaskHome.
	 */
	protected Class getHomeInterface() {
		// The cached home is checked against this interface, so it must agree with the cast in the
		// acquire methods.
		return TaskHome.class;
	}
	
	/**
	 * Resets the cached instance of TaskHome to null.
	 */
	public void resetTaskHome(){
		// The next acquire call does a fresh JNDI lookup instead of reusing the old home.
		resetEJBHome();
	}
	
	/**
	 * Sets the cached instance of TaskHome.
	 */
	public void setTaskHome(TaskHome newHome){
		setEJBHome(newHome);
	}
	
	/**
	 * Invokes the findByPrimaryKey() method on the session-scoped instance
	 * of TaskHome.  Returns a handle to the Task 
	 * corresponding to the given primary key.
	 * 
	 */
	public Task findByPrimaryKey(TaskKey primaryKey)
	throws javax.ejb.FinderException, java.rmi.RemoteException{
		// Every finder acquires the home first, so the first call after a reset pays for a lookup.
		return _acquireTaskHome().findByPrimaryKey(primaryKey);
	}
	/**
	 * Invokes the findByTaskGroupId() method on the session-scoped instance
	 * of TaskHome.  Returns handles to the Tasks 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public java.util.Enumeration findByTaskGroupId(java.lang.Long argTaskGroupId)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		return _acquireTaskHome().findByTaskGroupId(argTaskGroupId);
	}
	/**
	 * Invokes the findByTaskGroupIdAndType() method on the session-scoped instance
	 * of TaskHome.  Returns handles to the Tasks 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public java.util.Enumeration findByTaskGroupIdAndType(java.lang.Long argTaskGroupId, java.lang.Integer argType)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		return _acquireTaskHome().findByTaskGroupIdAndType(argTaskGroupId, argType);
	}
	/**
	 * Invokes the findByTaskGroupIdAndTypeAndStatus() method on the session-scoped instance
	 * of TaskHome.  Returns handles to the Tasks 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public java.util.Enumeration findByTaskGroupIdAndTypeAndStatus(java.lang.Long argTaskGroupId, java.lang.Integer argType, java.lang.Integer argStatus)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		return _acquireTaskHome().findByTaskGroupIdAndTypeAndStatus(argTaskGroupId, argType, argStatus);
	}
	/**
	 * Invokes the findByTaskId() method on the session-scoped instance
	 * of TaskHome.  Returns a handle to the Task 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public com.ibm.commerce.contentmanagement.objects.Task findByTaskId(java.lang.Long argTaskId)
	throws javax.ejb.FinderException, java.rmi.RemoteException{
		return _acquireTaskHome().findByTaskId(argTaskId);
	}
	/**
	 * Invokes the create() method on the session-scoped instance
	 * of TaskHome.  Returns a handle to the newly created Task 
	 * corresponding to the given creation data.
	 * 
	 */
	public com.ibm.commerce.contentmanagement.objects.Task create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
	throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException{
		// Declares NamingException and FinderException besides CreateException because
		// TaskHome.create declares them.
		return _acquireTaskHome().create(entityCreationData);
	}
	/**
	 * Invokes the findByIdentifier() method on the session-scoped instance
	 * of TaskHome.  Returns a handle to the Task 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public com.ibm.commerce.contentmanagement.objects.Task findByIdentifier(java.lang.String argIdentifier)
	throws javax.ejb.FinderException, java.rmi.RemoteException{
		return _acquireTaskHome().findByIdentifier(argIdentifier);
	}
	/**
	 * Invokes the findByMemberIdAndStatus() method on the session-scoped instance
	 * of TaskHome.  Returns handles to the Tasks 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public java.util.Enumeration findByMemberIdAndStatus(java.lang.Long argMemberId, java.lang.Integer argStatus)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		return _acquireTaskHome().findByMemberIdAndStatus(argMemberId, argStatus);
	}
	/**
	 * Invokes the findByMemberId() method on the session-scoped instance
	 * of TaskHome.  Returns handles to the Tasks 
	 * corresponding to the given finder parameters.
	 * 
	 */
	public java.util.Enumeration findByMemberId(java.lang.Long argMemberId)
	throws java.rmi.RemoteException, javax.ejb.FinderException{
		return _acquireTaskHome().findByMemberId(argMemberId);
	}
}
