package com.ibm.commerce.context.objects;

/**
 * Factory for enterprise bean: ContextManagement
 */
public class ContextManagementFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {
	/**
	 * Internal accessor for this factory's home.
	 * 
	 * @generated
	 * @return ContextManagementHome.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	protected ContextManagementHome _acquireContextManagementHome() throws java.rmi.RemoteException {
		return (ContextManagementHome) _acquireEJBHome();
	}

	/**
	 * Public accessor to acquire this EJB's home from a J2EE naming service.
	 * 
	 * @generated
	 * @return ContextManagementHome
	 * @exception javax.naming.NamingException
	 *                The exception description.
	 */
	public ContextManagementHome acquireContextManagementHome() throws javax.naming.NamingException {
		return (ContextManagementHome) acquireEJBHome();
	}

	/**
	 * The default JNDI name for the home.
	 * 
	 * @generated
	 * @return java.lang.String
	 */
	public String getDefaultJNDIName() {
		return "ejb/com/ibm/commerce/context/objects/ContextManagementHome";
	}

	/**
	 * Returns the Class object for the home EJB interface. Implementation of the
	 * abstract method defined in the super class.
	 * 
	 * @generated
	 * @return java.lang.Class
	 */
	protected Class getHomeInterface() {
		return ContextManagementHome.class;
	}

	/**
	 * Clears the EJB home so it will be acquired again.
	 * 
	 * @generated
	 */
	public void resetContextManagementHome() {
		resetEJBHome();
	}

	/**
	 * Internal mutator for subclass access to this class's factories.
	 * 
	 * @generated
	 */
	public void setContextManagementHome(ContextManagementHome newHome) {
		setEJBHome(newHome);
	}

	/**
	 * This method was generated for supporting the finder methods for the
	 * enterprise bean. It will be deleted/edited when the versionID/finders is
	 * changed.
	 * 
	 * @generated
	 */
	public java.util.Collection findContextManagementByCallerIdAndStatus(java.lang.Long callerId, java.lang.String myStatus)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		return _acquireContextManagementHome().findContextManagementByCallerIdAndStatus(callerId, myStatus);
	}

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * enterprise bean. It duplicates a method on the enterprise bean's Home
	 * interface.
	 * 
	 * @generated
	 */
	public ContextManagement create(java.lang.Long activityId) throws javax.ejb.CreateException,
			java.rmi.RemoteException {
		return _acquireContextManagementHome().create(activityId);

	}

	/**
	 * findByPrimaryKey method.
	 */
	public ContextManagement findByPrimaryKey(ContextManagementKey primaryKey) throws javax.ejb.FinderException,
			java.rmi.RemoteException {
		return _acquireContextManagementHome().findByPrimaryKey(primaryKey);
	}

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * enterprise bean. It duplicates a method on the enterprise bean's Home
	 * interface.
	 */
	public ContextManagement create(java.lang.String status) throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException, java.rmi.RemoteException {
		return _acquireContextManagementHome().create(status);

	} // end create

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * enterprise bean. It duplicates a method on the enterprise bean's Home
	 * interface.
	 */
	public ContextManagement create(java.lang.Long activityId, java.lang.Long callerId, java.lang.Long runAsId,
			java.lang.Integer storeId, java.lang.String status, java.sql.Timestamp startTime, java.sql.Timestamp endTime,
			java.sql.Timestamp lastAccessTime) throws javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException, java.rmi.RemoteException {
		return _acquireContextManagementHome().create(activityId, callerId, runAsId, storeId, status, startTime, endTime,
				lastAccessTime);
	}

} // end class
