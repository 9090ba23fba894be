package com.ibm.commerce.payments.plugincontroller.beans;

public class MerchantConfInfoAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MerchantConfInfoAccessBeanData {
	private MerchantConfInfo __ejbRef;
	private Long initKey_merchantConfInfoId;

	// ****************************************
	// Implementation of  interface methods
	// ****************************************

	/**
	 * Access method for the propertyName property.
	 */
	public java.lang.String getPropertyName() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Cached read; it may first locate the entity by initKey_merchantConfInfoId.
		return (java.lang.String) __getCache("propertyName");
	}

	/**
	 * Access method for the propertyName property.
	 */
	public void setPropertyName(java.lang.String newValue) {
		__setCache("propertyName", newValue);
	}

	/**
	 * Access method for the propertyValue property.
	 */
	public java.lang.String getPropertyValue() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.String) __getCache("propertyValue");
	}

	/**
	 * Access method for the propertyValue property.
	 */
	public void setPropertyValue(java.lang.String newValue) {
		// Only the cache changes; call commitCopyHelper to store it.
		__setCache("propertyValue", newValue);
	}

	/**
	 * Access method for the merchantConfInfoId property.
	 */
	public java.lang.Long getMerchantConfInfoId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// This id has no setter, because it is the primary key.
		return (java.lang.Long) __getCache("merchantConfInfoId");
	}

	/**
	 * Access method for the merchantConfId property.
	 */
	public java.lang.Long getMerchantConfId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Long) __getCache("merchantConfId");
	}

	/**
	 * Access method for the merchantConfId property.
	 */
	public void setMerchantConfId(java.lang.Long newValue) {
		__setCache("merchantConfId", newValue);
	}

	/**
	 * Access method for the encrypted property.
	 */
	public java.lang.Short getEncrypted() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Flag stored as a Short; what its values mean is set outside this bean.
		return (java.lang.Short) __getCache("encrypted");
	}

	/**
	 * Access method for the encrypted property.
	 */
	public void setEncrypted(java.lang.Short newValue) {
		__setCache("encrypted", newValue);
	}

	/**
	 * Set method for the primary key field.
	 */
	public void setInitKey_merchantConfInfoId(java.lang.Long newValue) {
		// Set this before any cached read, because instantiateEJB builds its lookup key from it.
		this.initKey_merchantConfInfoId = newValue;
	}

	/**
	 * Default constructor.
	 */
	public MerchantConfInfoAccessBean() {
	}

	/**
	 * Constructor using an EJBObject.
	 */
	public MerchantConfInfoAccessBean(javax.ejb.EJBObject ejb) 
		throws java.rmi.RemoteException {
		super(ejb);
	}

	/**
	 * Implemented to return the default JNDI name of the home.
	 */
	public java.lang.String defaultJNDIName() {
		// Must match the JNDI name under which the home is bound.
		return "ejb/com/ibm/commerce/payments/plugincontroller/beans/MerchantConfInfoHome";
	}

	/**
	 * Retrieves the home object.
	 */
	private MerchantConfInfoHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		return (MerchantConfInfoHome) javax.rmi.PortableRemoteObject.narrow(getHome(), 
			MerchantConfInfoHome.class);
	}

	/**
	 * Retrieves the remote object.
	 */
	private MerchantConfInfo ejbRef() throws java.rmi.RemoteException {
		// Null until a create or a finder has produced an entity.
		if (ejbRef == null) {
			return null;
		}
		if (__ejbRef == null) {
			// The narrowed stub is kept so narrowing is done once.
			__ejbRef = (MerchantConfInfo) javax.rmi.PortableRemoteObject.narrow(ejbRef, 
				MerchantConfInfo.class);
		}
		return __ejbRef;
	}

	/**
	 * Will instantiate the remote EJB.
	 */
	protected void instantiateEJB() 
		throws javax.naming.NamingException,
		javax.ejb.FinderException,	java.rmi.RemoteException {
		// Get the ejb object
		if (ejbRef() != null )
			return;

		// Recreate the key from fields
		MerchantConfInfoKey key = keyFromFields(initKey_merchantConfInfoId);


		// Get the home and try to find the remote EJB
		ejbRef = ejbHome().findByPrimaryKey(key);
	}

	/**
	 * Will instantiate the remote EJB.
	 */
	protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException,
				java.rmi.RemoteException, 
				javax.naming.NamingException {
		boolean result = false;
	   
	   	// Get the ejb object
		if (ejbRef() != null )
			return true;


		// A missing entity is reported as false, not thrown.
		try {
			// Get the primary key
			MerchantConfInfoKey pKey = (MerchantConfInfoKey) __getKey();

			// If the primary key is not null, try to find the
			// remote EJB.
			if (pKey != null) {
				// Get the home and try to find the remote EJB
				ejbRef = ejbHome().findByPrimaryKey(pKey);
				result = true;
			}
			
		} catch (javax.ejb.FinderException ex) {
		}

		return result;
	} 
	
	// ****************************************
	// Utility methods
	// ****************************************

	private MerchantConfInfoKey keyFromFields(java.lang.Long f0) {
	   	MerchantConfInfoKey keyClass = new MerchantConfInfoKey();
		// The id alone forms the key.
		keyClass.merchantConfInfoId = f0;

		return keyClass;
	}

	/**
	 * Method to refresh the data beans copy helper in this access bean.
	 */
	public void refreshCopyHelper() 
		throws java.rmi.RemoteException, 
		javax.ejb.CreateException,
		javax.ejb.FinderException, 
		javax.naming.NamingException {
		refreshCopyHelper(ejbRef());
	}

	/**
	 * Method to commit the access bean's copy helper.
	 */
	public void commitCopyHelper() throws java.rmi.RemoteException, 
		javax.ejb.CreateException,	javax.ejb.FinderException, javax.naming.NamingException {
		commitCopyHelper(ejbRef());
	}

	/**
	 * Returns every property of one configuration as access beans.
	 */
	public java.util.Enumeration findByMerchantConfId(java.lang.Long merchantConfId) 
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	   	MerchantConfInfoHome localHome = ejbHome();
	   	java.util.Enumeration ejbs = localHome.findByMerchantConfId(merchantConfId);
		return createAccessBeans(ejbs);
	}

	/**
	 * The finder returns a single entity, so the name should be unique within one configuration.
	 */
	public MerchantConfInfoAccessBean findByMerchantConfIdAndPropertyName(java.lang.Long merchantConfId, java.lang.String propertyName) 
			throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	   	MerchantConfInfoHome localHome = ejbHome();
	   	MerchantConfInfo ejbs = localHome.findByMerchantConfIdAndPropertyName(merchantConfId, propertyName);
		return (MerchantConfInfoAccessBean) createAccessBeans(ejbs);
	}

	/**
	 * MerchantConfInfoAccessBean constructor.
	 */
	public MerchantConfInfoAccessBean(java.lang.Long argMerchantConfId, java.lang.String argPropertyName, java.lang.String argPropertyValue) 
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	   	ejbRef = ejbHome().create(argMerchantConfId, argPropertyName, argPropertyValue);
	}

	/**
	 * MerchantConfInfoAccessBean constructor.
	 */
	public MerchantConfInfoAccessBean(java.lang.Long argMerchantConfId, java.lang.String argPropertyName, java.lang.String argPropertyValue, java.lang.Short argEncrypted) 
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	   	// Same as the three-argument create, but also sets the encrypted flag.
	   	ejbRef = ejbHome().create(argMerchantConfId, argPropertyName, argPropertyValue, argEncrypted);
	}

	/**
	 * This method returns the access bean's delegate.
	 */
	public com.ibm.commerce.security.Protectable getProtectable() 
		throws java.rmi.RemoteException, java.lang.Exception {
		if (ejbRef() != null) {
			// Access control goes to whatever delegate the entity returns.
			return ejbRef().getDelegate();
		} else {
			return null;
		}
	}
}
