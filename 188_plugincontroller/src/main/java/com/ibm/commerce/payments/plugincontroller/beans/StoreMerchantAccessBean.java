/*
 * Client-side wrapper for the store-merchant entity EJB. Property getters and setters work on a
 * local cache keyed by the same names the entity's _copyFromEJB writes, and refreshCopyHelper and
 * commitCopyHelper move that cache to and from the bound remote object. A reference is bound in
 * one of three ways: the two-argument constructor creates a new entity, instantiateEJB finds one
 * from a storeId set through setInitKey_storeId, or instantiateEJBByPrimaryKey uses a key the
 * superclass already holds. findByMerchantId returns one access bean for each link of a merchant.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public class StoreMerchantAccessBean  extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantAccessBeanData
{
	private StoreMerchant __ejbRef;

	/**
	 * This method gets getStoreId.
	 */
	public Integer getStoreId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		// storeId has no setter here because it is the key, and the entity's _copyToEJB never
		// writes it back.
		return (Integer)__getCache("storeId");
	}

	public Integer getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return (Integer)__getCache("field1");
	}

	public void setField1(Integer newValue)
	{
		__setCache("field1", newValue);
	}

	public String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return (String)__getCache("field2");
	}

	public void setField2(String newValue)
	{
		__setCache("field2", newValue);
	}

	public String getField3() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return (String)__getCache("field3");
	}

	public void setField3(String newValue)
	{
		__setCache("field3", newValue);
	}

	public Long getMerchantId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
	{
		return (Long)__getCache("merchantId");
	}

	public void setMerchantId(Long newValue)
	{
		__setCache("merchantId", newValue);
	}

/**
 * Used only by instantiateEJB, so it must be set before the first lookup when this bean was built
 * with the no-argument constructor.
 */
private Integer initKey_storeId;
/**
 * This method sets the storeId key used to find the EJB.
 */
public void setInitKey_storeId(Integer newValue) 
{
	this.initKey_storeId = newValue;
}
/**
 * This method initializes a new instance of this access bean.
 */
public StoreMerchantAccessBean() {}
/**
 * This method initializes the receiver with an input implementation.
 */
public StoreMerchantAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException
{
	super(ejb);
}
/**
 * This method returns the JNDI name to look up a home.
 */
public String defaultJNDIName()
{
	return "ejb/com/ibm/commerce/payments/plugincontroller/beans/StoreMerchantHome";
}
private StoreMerchantHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException
{
	return (StoreMerchantHome)javax.rmi.PortableRemoteObject.narrow(getHome(), com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome.class);
}

private com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant ejbRef() throws java.rmi.RemoteException
{
	// ejbRef is the raw reference held by the superclass; null means no entity is bound yet.
	if (ejbRef == null)
		return null;
	// The narrowed stub is cached, so narrow runs only once for a bound reference.
	if (__ejbRef == null)
		__ejbRef =(com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant)javax.rmi.PortableRemoteObject.narrow(ejbRef, com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant.class);
	return __ejbRef;
}
protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
{
	// When an entity is already bound, no lookup is done and the init key is ignored.
	if (ejbRef() != null)
		return;	

	StoreMerchantKey key = keyFromFields(initKey_storeId);

    com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome localHome = ejbHome();
	// findByPrimaryKey throws FinderException when no entity has this storeId, and that exception
	// reaches the caller.
	ejbRef = localHome.findByPrimaryKey(key);
}
protected boolean instantiateEJBByPrimaryKey()
	throws  javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException
{
	boolean result = false;	
	if (ejbRef() != null)
		return true;	
	// Unlike instantiateEJB, a missing entity is not an error here: the FinderException is
	// swallowed and false is returned, just as when no key is held.
	try
	{	
		StoreMerchantKey pKey = (StoreMerchantKey) __getKey();
		if (pKey != null)
 		{
			ejbRef = ejbHome().findByPrimaryKey(pKey);
			result = true;
		}
	}
	catch (javax.ejb.FinderException ex) {}
	return result;
}

private StoreMerchantKey keyFromFields (Integer argStoreId)
{
	StoreMerchantKey keyClass;
	keyClass = new StoreMerchantKey();
	keyClass.storeId = argStoreId;
	return keyClass;

}

public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	// Both copy-helper calls pass the narrowed reference, which is null when nothing is bound yet.
	refreshCopyHelper((StoreMerchant) ejbRef());
}

public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
{
	commitCopyHelper((StoreMerchant) ejbRef());
}

public java.util.Enumeration findByMerchantId(Long merchantId)throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
{
      com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome localHome = ejbHome();
	java.util.Enumeration ejbs = localHome.findByMerchantId(merchantId);
	// Each remote object found is wrapped in its own access bean.
	return createAccessBeans(ejbs);
}

/**
 * This method creates a new instance of this access bean given keys specific to the underlying EJB.
 */
public StoreMerchantAccessBean(java.lang.Integer argStoreId, java.lang.Long argMerchantId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException
{

    com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome localHome = ejbHome();
	// Creates a new entity holding these two values; field1 to field3 stay null until they are set
	// and committed.
	ejbRef = (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant) localHome.create(argStoreId, argMerchantId);

}


  public com.ibm.commerce.security.Protectable getProtectable() throws java.rmi.RemoteException,Exception 
  {
    // Security checks use whatever the entity's getDelegate returns; with no bound entity the
    // result is null.
    if (ejbRef() != null)
      return (com.ibm.commerce.security.Protectable)ejbRef().getDelegate();
    else
      return null;
  }
}
