package com.ibm.commerce.experimentation.objects;

public class ExperimentResultFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {

	static Class experimentResultHomeClass = null;

	/**
	* ExperimentResultFactory constructor comment.
	*/
	public ExperimentResultFactory() {
		super();
	}
	
	protected ExperimentResultHome _acquireExperimentResultHome()
					throws java.rmi.RemoteException {
		// The protected form throws RemoteException, while the public acquire form below throws
		// NamingException; finders and creates here use this one.
		return (ExperimentResultHome) _acquireEJBHome();
	}
	/**
	* Retrieves an EJB home for the ExperimentResultBean.
	*/
	public ExperimentResultHome acquireExperimentResultHome()
					throws javax.naming.NamingException {
		return (ExperimentResultHome) acquireEJBHome();
	}
	/**
	* Returns the default JNDI name for the EJB's home
	*/
	public java.lang.String getDefaultJNDIName() {
		// Must match the JNDI binding of ExperimentResultHome in the deployment, or home lookup
		// fails.
		return "ejb/com/ibm/commerce/experimentation/objects/ExperimentResultHome";
	}
	/**
	* getHomeInterface method comment.
	*/
	protected Class getHomeInterface() {
		// Lazy load with no lock: two threads may both call classForName, which is harmless since
		// both get the same Class.
		return experimentResultHomeClass == null ? (experimentResultHomeClass = classForName("com.ibm.commerce.experimentation.objects.ExperimentResultHome")) : experimentResultHomeClass;
	}
	/**
	* Reset home occurs when an error has occurred and we want to let go of the old EJBHome.
	*/
	public void resetExperimentResultHome() {
		// Drops the cached home so the next acquire looks it up again.
		resetEJBHome();
	}
	/**
	* set the EJBHome that will be used to the one passed in.
	*/
	public void setExperimentResultHome( ExperimentResultHome home ) {
		setEJBHome( home );
	}
	/**
	* findByExperimentIdAndSessionId method comment.
	* 
	* @return java.util.Collection
	* @param experimentId java.lang.Integer
	* @param sessionId java.lang.String
	* @exception javax.ejb.FinderException
	* @exception java.rmi.RemoteException
	*/
	public java.util.Collection findByExperimentIdAndSessionId(java.lang.Integer experimentId, java.lang.String sessionId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
	// Each finder fetches the home on every call; no result caching is done here.
	return _acquireExperimentResultHome( ).findByExperimentIdAndSessionId( experimentId, sessionId);
	}
	/**
	 * create an ExperimentResult object
	 *
	* @return com.ibm.commerce.experimentation.objects.ExperimentResult
	* @param experimentId java.lang.Integer
	* @param usersId java.lang.Long
	* @param sessionId java.lang.String
	* @param resultNumber java.lang.Short
	* @exception javax.ejb.CreateException
	* @exception java.rmi.RemoteException
	*/

	public ExperimentResult create(java.lang.Integer experimentId, java.lang.Long usersId, java.lang.String sessionId, java.lang.Short resultNumber) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
	return _acquireExperimentResultHome( ).create( experimentId, usersId, sessionId, resultNumber);
	}
	/**
	* findByExperimentIdAndUserId method comment.
	* @return java.util.Collection
	* @param experimentId java.lang.Integer
	* @param userId java.lang.Long
	* @exception javax.ejb.FinderException
	* @exception java.rmi.RemoteException
	*/
	public java.util.Collection findByExperimentIdAndUserId(java.lang.Integer experimentId, java.lang.Long userId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
	return _acquireExperimentResultHome( ).findByExperimentIdAndUserId( experimentId, userId);
	}
	/**
	 *  findBySessionId method comment.
	 */

	public java.util.Collection findBySessionId (java.lang.String sessionId)
		throws javax.ejb.FinderException, java.rmi.RemoteException 
	{
		return _acquireExperimentResultHome().findBySessionId (sessionId );
	}
	/**
	 * findByPrimaryKey method comment.
	 */

	public ExperimentResult findByPrimaryKey (ExperimentResultKey primaryKey)
		throws javax.ejb.FinderException,java.rmi.RemoteException 
	{
		return _acquireExperimentResultHome().findByPrimaryKey (primaryKey);
	}
	/**
	* findByExperimentId method comment.
	*/

	public java.util.Collection findByExperimentId (java.lang.Integer experimentId)
		throws javax.ejb.FinderException,java.rmi.RemoteException
		{
		return _acquireExperimentResultHome().findByExperimentId (experimentId );
		}
	/**
	 * create an ExperimentResult object 
	*/
	public ExperimentResult create(java.lang.Integer experimentId, java.lang.Long usersId, java.lang.String sessionId ) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		// Three-argument create leaves the result number to the bean base class.
		return _acquireExperimentResultHome( ).create( experimentId, usersId, sessionId );
	}

	/**
	 * Used to make generation of class names more manageable.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing home interface class is a deployment fault, so it is raised as an Error
			// that callers do not have to declare.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
