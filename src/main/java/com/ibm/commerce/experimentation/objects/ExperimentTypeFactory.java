package com.ibm.commerce.experimentation.objects;

public class ExperimentTypeFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {

	static Class experimentTypeHomeClass = null;

	/**
	* ExperimentTypeFactory constructor comment.
	*/
	public ExperimentTypeFactory() {
		super();
	}
	
	protected ExperimentTypeHome _acquireExperimentTypeHome()
					throws java.rmi.RemoteException {
		// Used by all finders and creates below; may throw RemoteException.
		return (ExperimentTypeHome) _acquireEJBHome();
	}
	/**
	* Retrieves an EJB home for the ExperimentTypeBean.
	*/
	public ExperimentTypeHome acquireExperimentTypeHome()
					throws javax.naming.NamingException {
		return (ExperimentTypeHome) acquireEJBHome();
	}
	/**
	* Returns the default JNDI name for the EJB's home
	*/
	public java.lang.String getDefaultJNDIName() {
		// Must match the deployed binding; the access bean uses the same name.
		return "ejb/com/ibm/commerce/experimentation/objects/ExperimentTypeHome";
	}
	/**
	* getHomeInterface method comment.
	*/
	protected Class getHomeInterface() {
		// Unsynchronized lazy init; a race only repeats the same class load.
		return experimentTypeHomeClass == null ? (experimentTypeHomeClass = classForName("com.ibm.commerce.experimentation.objects.ExperimentTypeHome")) : experimentTypeHomeClass;
	}
	/**
	* Reset home occurs when an error has occurred and we want to let go of the old EJBHome.
	*/
	public void resetExperimentTypeHome() {
		// Forces a fresh JNDI lookup on the next call.
		resetEJBHome();
	}
	/**
	* set the EJBHome that will be used to the one passed in.
	*/
	public void setExperimentTypeHome( ExperimentTypeHome home ) {
		setEJBHome( home );
	}
	/**
	* findByPrimaryKey method comment.
	* @return com.ibm.commerce.experimentation.objects.ExperimentType
	* @param primaryKey com.ibm.commerce.experimentation.objects.ExperimentTypeKey
	* @exception javax.ejb.FinderException
	* @exception java.rmi.RemoteException
	*/
	public ExperimentType findByPrimaryKey(ExperimentTypeKey primaryKey) 
	throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireExperimentTypeHome( ).findByPrimaryKey( primaryKey);
	}
	/**
	* create method comment.
	* @return com.ibm.commerce.experimentation.objects.ExperimentType
	* @param expTypeId java.lang.Integer
	* @exception javax.ejb.CreateException
	* @exception java.rmi.RemoteException
	*/
	public ExperimentType create(java.lang.Integer expTypeId) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
	return _acquireExperimentTypeHome( ).create( expTypeId);
	}
	/**  
	* findAll method comment.
	*/
	public java.util.Collection findAll() throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireExperimentTypeHome( ).findAll();
	}
	/**
     * create method comment.
     */
	public ExperimentType create(java.lang.String name, java.lang.String implCls, java.lang.String objCls) 
					throws javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException, 
					javax.naming.NamingException {
		// Declares FinderException and NamingException because the bean's matching create can
		// raise them.
		return _acquireExperimentTypeHome( ).create( name, implCls, objCls );
	}
	/**
	* findByName method comment.  
	*/
	public java.util.Collection findByName(java.lang.String name) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return _acquireExperimentTypeHome( ).findByName( name);
	}
	/**
	 * Used to make generation of class names more manageable.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error since a missing home class cannot be recovered at runtime.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
