package com.ibm.commerce.contentmanagement.objects;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

/**
 * The TaskMemberRelFactory class.
 */
public class TaskMemberRelFactory extends AbstractEJBFactory {
	/**
	 * Return a home to be used based on this factory's life cycle strategy.
	 * @return com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome
	 * @exception java.rmi.RemoteException The exception description.
	 */
	protected com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome _acquireTaskMemberRelHome() throws java.rmi.RemoteException {
		// The home comes from the parent factory's cached lookup. The finder and create methods
		// below all go through this method, so each call uses the current home or one looked up
		// again after a reset.
		return (com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome) super._acquireEJBHome(); 
	}

	/**
	 * Return a home to be used based on this factory's life cycle strategy.
	 * @return com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome
	 * @exception javax.naming.NamingException The exception description.
	 */
	public com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome acquireTaskMemberRelHome() throws javax.naming.NamingException {
		// This is the public form of the lookup above. It declares NamingException instead of
		// RemoteException, so callers outside the factory handle naming failures.
		return (com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome) super.acquireEJBHome();
	}

	/**
	 * Returns the jndi name.
	 * @return java.lang.String
	 */
	public String getDefaultJNDIName() {
		// This JNDI name must match the name under which TaskMemberRelHome is bound. The parent
		// factory uses it when no home has been set.
		return "ejb/com/ibm/commerce/contentmanagement/objects/TaskMemberRelHome";
	}

	/**
	 * Returns the home interface.
	 * @return java.lang.Class
	 */
	protected Class getHomeInterface() {
		// The parent factory uses this class for the type of the home it acquires. It must agree
		// with the casts in the two acquire methods.
		return com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome.class;
	}

	/**
	 * Clear the saved home. On the next request the home will be found again.
	 */
	public void resetTaskMemberRelHome() {
		// After this call the next acquire looks the home up again. This helps when the cached
		// home reference has gone stale.
		resetEJBHome();
	}

	/**
	 * Set the home that this factory uses to get the ejb reference.
	 * @param newHome com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome
	 */
	public void setTaskMemberRelHome(com.ibm.commerce.contentmanagement.objects.TaskMemberRelHome newHome) {
		// A home set here replaces the looked-up one for later calls. It can be used to supply a
		// home directly instead of finding it by name.
		setEJBHome(newHome);
	}

    /**
     * Find TaskMemberRel by key
     *
     * @param primaryKey The key to use for the find.
     * @exception javax.ejb.FinderException Thrown by heritage.
     * @exception java.rmi.RemoteException Thrown by heritage.
     * @return com.ibm.commerce.contentmanagement.objects.TaskMemberRel
     */
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRel findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.TaskMemberRelKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // No access bean wrapping is done here; the caller receives the remote interface itself.
        return _acquireTaskMemberRelHome().findByPrimaryKey(primaryKey);
    }

    /**
     * Create a TaskMemberRel
     *
     * @exception javax.ejb.CreateException Thrown by heritage.
     * @exception javax.ejb.FinderException Thrown by heritage.
     * @exception javax.naming.NamingException Thrown by heritage.
     * @exception java.rmi.RemoteException Thrown by heritage.
     * @return com.ibm.commerce.contentmanagement.objects.TaskMemberRel
     */
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRel create(Long argTaskId, Long argMemberId) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
        // The two ids become the entity's key fields, so they match the taskId and memberId of
        // TaskMemberRelKey.
        return _acquireTaskMemberRelHome().create(argTaskId,argMemberId);
    }

    /**
     * Find TaskMemberRel by key field(s)
     *
     * @exception javax.ejb.FinderException Thrown by heritage.
     * @exception java.rmi.RemoteException Thrown by heritage.
     * @return java.util.Enumeration
     */
    public java.util.Enumeration findByTaskIdAndMemberId(java.lang.Long taskId, java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // This returns an Enumeration even though taskId and memberId form the key. The caller
        // must handle zero, one or more results.
        return _acquireTaskMemberRelHome().findByTaskIdAndMemberId(taskId, memberId);
    }

    /**
     * Find TaskMemberRel by key field(s)
     *
     * @exception javax.ejb.FinderException Thrown by heritage.
     * @exception java.rmi.RemoteException Thrown by heritage.
     * @return java.util.Enumeration
     */
    public java.util.Enumeration findByTaskId(java.lang.Long taskId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        return _acquireTaskMemberRelHome().findByTaskId(taskId);
    }

    /**
     * Find TaskMemberRel by TaskGroupId and type.
     *
     * @exception javax.ejb.FinderException Thrown by heritage.
     * @exception java.rmi.RemoteException Thrown by heritage.
     * @return java.util.Enumeration
     */
    public java.util.Enumeration findByTaskGroupIdAndType(java.lang.Long taskGroupId, Integer type) throws javax.ejb.FinderException, java.rmi.RemoteException {
        // The results come straight from the home finder, with no conversion to access beans.
        return _acquireTaskMemberRelHome().findByTaskGroupIdAndType(taskGroupId, type);
    }

    /**
     * Create TaskMemberRel
     *
     * @param entityCreationData com.ibm.commerce.context.content.objects.EntityCreationData
     * @exception javax.ejb.CreateException Thrown by heritage.
     * @exception javax.ejb.FinderException Thrown by heritage.
     * @exception javax.naming.NamingException Thrown by heritage.
     * @exception java.rmi.RemoteException Thrown by heritage.
     * @return com.ibm.commerce.contentmanagement.objects.TaskMemberRel
     */
    public com.ibm.commerce.contentmanagement.objects.TaskMemberRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException {
        // The creation data is passed through unchanged. Its fields reach the bean through the
        // bean's create handling.
        return _acquireTaskMemberRelHome().create(entityCreationData);
    }
}
