package com.ibm.commerce.payments.plugincontroller.beans;

public class MerchantConfAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MerchantConfAccessBeanData {
	private MerchantConf __ejbRef;
	private Long initKey_merchantConfid;

	// ****************************************
	// Implementation of  interface methods
	// ****************************************

	/**
	 * Access method for the field1 property.
	 */
	public java.lang.Integer getField1() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		// Reads the cached copy; the declared exceptions come from a cache fill that may have to
		// locate the entity first.
		return (java.lang.Integer) __getCache("field1");
	}

	/**
	 * Access method for the field1 property.
	 */
	public void setField1(java.lang.Integer newValue) {
		// Only the local cache changes; nothing reaches the entity until commitCopyHelper runs.
		__setCache("field1", newValue);
	}

	/**
	 * Access method for the field2 property.
	 */
	public java.lang.String getField2() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.String) __getCache("field2");
	}

	/**
	 * Access method for the field2 property.
	 */
	public void setField2(java.lang.String newValue) {
		__setCache("field2", newValue);
	}

	/**
	 * Access method for the paymentSystem property.
	 */
	public java.lang.String getPaymentSystem() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.String) __getCache("paymentSystem");
	}

	/**
	 * Access method for the paymentSystem property.
	 */
	public void setPaymentSystem(java.lang.String newValue) {
		__setCache("paymentSystem", newValue);
	}

	/**
	 * Access method for the paymentConfGroup property.
	 */
	public java.lang.String getPaymentConfGroup() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.String) __getCache("paymentConfGroup");
	}

	/**
	 * Access method for the paymentConfGroup property.
	 */
	public void setPaymentConfGroup(java.lang.String newValue) {
		__setCache("paymentConfGroup", newValue);
	}

	/**
	 * Access method for the merchantId property.
	 */
	public java.lang.Long getMerchantId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Long) __getCache("merchantId");
	}

	/**
	 * Access method for the merchantId property.
	 */
	public void setMerchantId(java.lang.Long newValue) {
		__setCache("merchantId", newValue);
	}

	/**
	 * Access method for the field3 property.
	 */
	public java.lang.String getField3() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.String) __getCache("field3");
	}

	/**
	 * Access method for the field3 property.
	 */
	public void setField3(java.lang.String newValue) {
		__setCache("field3", newValue);
	}

	/**
	 * Set method for the primary key field.
	 */
	public void setInitKey_merchantConfid(java.lang.Long newValue) {
		// The key used by instantiateEJB; set it before the first cached read, or the lookup is
		// made with a null id.
		this.initKey_merchantConfid = newValue;
	}

	/**
	 * Default constructor.
	 */
	public MerchantConfAccessBean() {
	}

	/**
	 * Constructor using an EJBObject.
	 */
	public MerchantConfAccessBean(javax.ejb.EJBObject ejb) 
		throws java.rmi.RemoteException {
		super(ejb);
	}

	/**
	 * Implemented to return the default JNDI name of the home.
	 */
	public java.lang.String defaultJNDIName() {
		// Must match the name under which the home is bound and the name returned by
		// MerchantConfFactory.
		return "ejb/com/ibm/commerce/payments/plugincontroller/beans/MerchantConfHome";
	}

	/**
	 * Retrieves the home object.
	 */
	private MerchantConfHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
		// The home may be a remote stub, so it is narrowed rather than cast directly.
		return (MerchantConfHome) javax.rmi.PortableRemoteObject.narrow(getHome(), 
			MerchantConfHome.class);
	}

	/**
	 * Retrieves the remote object.
	 */
	private MerchantConf ejbRef() throws java.rmi.RemoteException {
		// No entity has been found or created yet, so callers get null rather than an exception.
		if (ejbRef == null) {
			return null;
		}
		// The narrowed reference is kept so narrowing happens once per bean.
		if (__ejbRef == null) {
			__ejbRef = (MerchantConf) javax.rmi.PortableRemoteObject.narrow(ejbRef, 
				MerchantConf.class);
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
		MerchantConfKey key = keyFromFields(initKey_merchantConfid);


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


		// A FinderException is swallowed here and the method reports false, so a missing row is
		// not an error on this path.
		try {
			// Get the primary key
			MerchantConfKey pKey = (MerchantConfKey) __getKey();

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

	private MerchantConfKey keyFromFields(java.lang.Long f0) {
	   	// The key carries only the id; nothing else identifies the row.
	   	MerchantConfKey keyClass = new MerchantConfKey();
		keyClass.merchantConfId = f0;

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
		// With no entity reference this passes null, and the inherited method decides what that
		// means.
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
	 * Returns the found entities wrapped as access beans; an empty result gives an empty
	 * enumeration.
	 */
	public java.util.Enumeration findByMerchantId(java.lang.Long merchantId) 
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	   	MerchantConfHome localHome = ejbHome();
	   	java.util.Enumeration ejbs = localHome.findByMerchantId(merchantId);
		return createAccessBeans(ejbs);
	}

	/**
	 * MerchantConfAccessBean constructor.
	 */
	public MerchantConfAccessBean(java.lang.Long argMerchantId, java.lang.String argPaymentSystem, java.lang.String argPaymentConfGroup) 
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
	   	// Creates the row at once through the home; the new id comes from the bean's key manager,
	   	// not from the caller.
	   	ejbRef = ejbHome().create(argMerchantId, argPaymentSystem, argPaymentConfGroup);
	}

	/**
	 * Access method for the merchantConfId property.
	 */
	public java.lang.Long getMerchantConfId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Long) __getCache("merchantConfId");
	}

	/**
	 * The home finder returns a single entity, so this returns one access bean and not an
	 * enumeration.
	 */
	public MerchantConfAccessBean findByMerchantIdPaymentSystemAndPaymentConfGroup(java.lang.Long merchantId, java.lang.String paymentSystem, java.lang.String paymentConfGroup) 
		throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
	   	MerchantConfHome localHome = ejbHome();
	   	MerchantConf ejbs = localHome.findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, paymentSystem, paymentConfGroup);
		return (MerchantConfAccessBean) createAccessBeans(ejbs);
	}

	/**
	 * This method returns the access bean's delegate.
	 */
	public com.ibm.commerce.security.Protectable getProtectable() 
		throws java.rmi.RemoteException, java.lang.Exception {
		if (ejbRef() != null) {
			// Security checks are handed to the entity's delegate, the owning merchant.
			return ejbRef().getDelegate();
		} else {
			return null;
		}
	}
}
