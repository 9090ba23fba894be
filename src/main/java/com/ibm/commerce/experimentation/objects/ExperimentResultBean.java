package com.ibm.commerce.experimentation.objects;

/**
 * This class implements enterprise bean: ExperimentResultBean
 */
public class ExperimentResultBean extends com.ibm.commerce.experimentation.objimpl.ExperimentResultBeanBase
	implements javax.ejb.EntityBean {

	/**
	 * ExperimentResultBean constructor comment.
	 */
	public ExperimentResultBean() {
		super();
	}

	/**
	 * The EntityContext associated with this EJB, set through
	 * setEntityContext().
	 */
	private javax.ejb.EntityContext
		myEntityCtx;
	/**
	 * Returns the EntityContext associated with this EJB.
	 */
	public javax.ejb.EntityContext getEntityContext() {
		return myEntityCtx;
	}
	/**
	 * setEntityContext method comment.
	 */
	public void setEntityContext(javax.ejb.EntityContext ctx) {
		myEntityCtx = ctx;
	}
	/**
	 * unsetEntityContext method comment.
	 */
	public void unsetEntityContext() {
		myEntityCtx = null;
	}
	/**
	 * @return com.ibm.commerce.experimentation.objects.ExperimentResultKey
	 * @param experimentId java.lang.Integer
	 * @param usersId java.lang.Long
	 * @param sessionId java.lang.String
	 */
	public ExperimentResultKey ejbCreate(java.lang.Integer experimentId, java.lang.Long usersId, java.lang.String sessionId) throws javax.ejb.CreateException {
		// Key creation is delegated to the base class; this subclass adds no checks of its own.
		return super.ejbCreate(experimentId, usersId, sessionId);
	}
	/**
	 * @return com.ibm.commerce.experimentation.objects.ExperimentResultKey
	 * @param experimentId java.lang.Integer
	 * @param usersId java.lang.Long
	 * @param sessionId java.lang.String
	 * @param resultNumber java.lang.Short
	 */
	public ExperimentResultKey ejbCreate(java.lang.Integer experimentId, java.lang.Long usersId, java.lang.String sessionId, java.lang.Short resultNumber) throws javax.ejb.CreateException {
		// Same as the three-argument form but with an explicit result number; the ejbPostCreate
		// overloads below must keep matching parameter lists.
		return super.ejbCreate(experimentId, usersId, sessionId, resultNumber);
	}
	public void ejbPostCreate( 
					java.lang.Integer experimentId, 
					java.lang.Long usersId, 
					java.lang.String sessionId
					) throws javax.ejb.CreateException {
		super.ejbPostCreate(experimentId, usersId, sessionId);
	}
	public void ejbPostCreate( 
					java.lang.Integer experimentId, 
					java.lang.Long usersId, 
					java.lang.String sessionId,
					java.lang.Short resultNumber
					) throws javax.ejb.CreateException {
						
		super.ejbPostCreate(experimentId, usersId, sessionId, resultNumber);
	}
	/**
	 * ejbActivate method comment.
	 */
	public void ejbActivate() {
		// Links are rebuilt on activation because a pooled instance may now stand for a different
		// row; here _initLinks is empty, so this is a no-op hook.
		_initLinks();
	}
	/**
	 * ejbLoad method comment.
	 */
	public void ejbLoad() {
		// Re-run on every load so link state never outlives a reload from the database.
		_initLinks();
	}
	/**
	 * ejbPassivate method comment.
	 */
	public void ejbPassivate() {}
	/**
	 * The ejbRemove method is used to notify the entity bean that it is
	 * about to be removed.
	 * Any links are removed.
	 */
	public void ejbRemove() throws javax.ejb.RemoveException {
		// UnLink each remote object.
		//
		try {
			
			// A RemoteException from unlinking is turned into RemoveException below, so the
			// container sees a failed removal rather than a remote failure.
			_removeLinks();
			
		} catch (java.rmi.RemoteException e) {
			// If the object threw a remote exception calling ejbRemove
			// throw a remove exception back to the client.
			throw new javax.ejb.RemoveException(e.getMessage());
		}
	}
	/**
	 * The ejbStore method is used to notify the entity bean that it should
	 * write its state to the database.
	 */
	public void ejbStore() {
	    super.ejbStore(); 
	}
	/**
	 * Initialize connections to related beans
	 */
	protected void _initLinks() {}
	/**
	 * Get Vector of Links to all related target role beans
	 */
	protected java.util.Vector _getLinks() {
	    return new java.util.Vector();
	}
	/**
	* Remove any links.
	*/
	protected void _removeLinks() throws java.rmi.RemoteException,javax.ejb.RemoveException{
	    java.util.List links = _getLinks();
	    // _getLinks always returns an empty Vector here, so this loop does nothing unless
	    // _getLinks is overridden.
	    for (int i =0; i< links.size(); i++)  {
	    	try {       
	            ((com.ibm.ivj.ejb.associations.interfaces.Link)links.get(i)).remove();
	        } catch (javax.ejb.FinderException e) {
	            //Consume find exceptions.
	            //These indicate that the bean being removed
	            //no longer has beans on the other end of 
	            //the link.
	        }
	    }
	}

	/**
	 *  Infrastructure method to create a hashtable which
	 *  contains all of the persistent fields for this
	 *  entity bean.  This method will be exposed through
	 *  the remote interface to allow any client to "get"
	 *  all the values from a single remote call.  This
	 *  method is used in conjunction with the _copyToEJB()
	 *  method to make it possible to issue "set" methods
	 *  from a remote client in a single remote call 
	 *
	 */
	public java.util.Hashtable _copyFromEJB ()  {
	    com.ibm.ivj.ejb.runtime.AccessBeanHashtable h = 
	            new com.ibm.ivj.ejb.runtime.AccessBeanHashtable();
	
		h.put( "usersId", this.getUsersId() );
		h.put( "resultNumber", this.getResultNumber() );
		h.put( "experimentId", this.getExperimentId() );
		h.put( "sessionId", this.getSessionId() );
		// Needs a live entity context; called before setEntityContext or after unsetEntityContext
		// this throws NullPointerException.
		h.put( "__Key", getEntityContext().getPrimaryKey() );
		return h;
	}
	/**
	 * Infrastructure method to set all updatable fields in a 
	 * single call.  This method should be used in conjunction
	 * with _copyFromEJB() to allow a client to access all of
	 * the persistent fields for this entity bean in a single
	 * remote call.
	 *
	 */
	public void _copyToEJB (java.util.Hashtable h)  {
		java.lang.Long localUsersId = null;
		java.lang.Short localResultNumber = null;
		java.lang.Integer localExperimentId = null;
		java.lang.String localSessionId = null;
		
		// All four reads happen before any setter, so a wrong value type fails with
		// ClassCastException before any field changes.
		localUsersId = (java.lang.Long) h.get( "usersId");
		localResultNumber = (java.lang.Short) h.get( "resultNumber");
		localExperimentId = (java.lang.Integer) h.get( "experimentId");
		localSessionId = (java.lang.String) h.get( "sessionId");
	
		// containsKey, not a null check, decides: a key mapped to null is never stored by
		// Hashtable, so absent keys leave the field untouched.
		if (h.containsKey( "usersId" ) )
			setUsersId( localUsersId);

		if (h.containsKey( "resultNumber" ) )
			setResultNumber( localResultNumber);

		if (h.containsKey( "experimentId" ) )
			setExperimentId( localExperimentId);

		if (h.containsKey( "sessionId" ) )
			setSessionId( localSessionId);

	}
}
