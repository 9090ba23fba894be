package com.ibm.commerce.experimentation.objects;

/**
 * This class implements enterprise bean: ExperimentTypeBean
 */
public class ExperimentTypeBean extends com.ibm.commerce.experimentation.objimpl.ExperimentTypeBeanBase
	implements javax.ejb.EntityBean {

	/**
	 * ExperimentTypeBean constructor comment.
	 */
	public ExperimentTypeBean() {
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
	 * @return com.ibm.commerce.experimentation.objects.ExperimentTypeKey
	 * @param expTypeId java.lang.Integer
	 */
	public ExperimentTypeKey ejbCreate(java.lang.Integer expTypeId) throws javax.ejb.CreateException {
		// Links are set before the key field so the instance is ready when the container stores
		// it.
		_initLinks();
		this.expTypeId = expTypeId;
		// Returning null follows the container-managed persistence pattern, where the container
		// builds the key from the fields.
		return null;
	}
	/**
	 * @return com.ibm.commerce.experimentation.objects.ExperimentTypeKey
	 * @param name java.lang.String
	 * @param implCls java.lang.String
	 * @param objCls java.lang.String
	 */
	public ExperimentTypeKey ejbCreate(java.lang.String name, java.lang.String implCls, 
							java.lang.String objCls) throws 
							javax.ejb.CreateException, 
							javax.ejb.FinderException, 
							javax.naming.NamingException {
		// The base class derives the entity from name and classes, which is why it may throw
		// FinderException and NamingException.
		return super.ejbCreate(name, implCls, objCls );
	}
	/**
	 * Nothing to do after the id-only create; it exists to pair with the matching ejbCreate.
	 */
	public void ejbPostCreate(java.lang.Integer expTypeId) throws javax.ejb.CreateException {}
	public void ejbPostCreate(java.lang.String name, java.lang.String implCls, 
							java.lang.String objCls) throws 
							javax.ejb.CreateException {
		super.ejbPostCreate(name, implCls, objCls);
	}
	/**
	 * ejbActivate method comment.
	 */
	public void ejbActivate() {
		// Same reason as in ejbLoad: pooled instances may be reused for another row.
		_initLinks();
	}
	/**
	 * ejbLoad method comment.
	 */
	public void ejbLoad() {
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
			
			// RemoteException while unlinking becomes RemoveException for the container.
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
	    // _getLinks returns an empty Vector here, so no link is ever removed unless overridden.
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
	
		h.put( "field1", this.getField1() );
		h.put( "name", this.getName() );
		h.put( "objCls", this.getObjCls() );
		h.put( "implCls", this.getImplCls() );
		h.put( "description", this.getDescription() );
		h.put( "expTypeId", this.getExpTypeId() );
		h.put( "field2", this.getField2() );
		// Requires a set entity context, else NullPointerException.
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
		java.lang.String localField1 = null;
		java.lang.String localName = null;
		java.lang.String localObjCls = null;
		java.lang.String localImplCls = null;
		java.lang.String localDescription = null;
		java.lang.Integer localExpTypeId = null;
		java.lang.String localField2 = null;
		
		// Every cast runs before any setter, so a wrongly typed entry aborts without partial
		// update.
		localField1 = (java.lang.String) h.get( "field1");
		localName = (java.lang.String) h.get( "name");
		localObjCls = (java.lang.String) h.get( "objCls");
		localImplCls = (java.lang.String) h.get( "implCls");
		localDescription = (java.lang.String) h.get( "description");
		localExpTypeId = (java.lang.Integer) h.get( "expTypeId");
		localField2 = (java.lang.String) h.get( "field2");
	
		// Only keys present in the table are applied; others keep their current values.
		if (h.containsKey( "field1" ) )
			setField1( localField1);

		if (h.containsKey( "name" ) )
			setName( localName);

		if (h.containsKey( "objCls" ) )
			setObjCls( localObjCls);

		if (h.containsKey( "implCls" ) )
			setImplCls( localImplCls);

		if (h.containsKey( "description" ) )
			setDescription( localDescription);

		// The key field is settable from this table, so callers can change expTypeId through it.
		if (h.containsKey( "expTypeId" ) )
			setExpTypeId( localExpTypeId);

		if (h.containsKey( "field2" ) )
			setField2( localField2);

	}
}
