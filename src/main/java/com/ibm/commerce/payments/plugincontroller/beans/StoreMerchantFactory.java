package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Factory that caches the StoreMerchant home and wraps its finders and create.
 */
public class StoreMerchantFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory
{
/**
 * This method acquires the EJB home wrapped in the factory.
 */
protected com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome _acquireStoreMerchantHome() throws java.rmi.RemoteException
{
	// Internal variant that reports failures as RemoteException instead of NamingException.
	return (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome) _acquireEJBHome();
}
/**
 * This method acquires the EJB home wrapped in the factory.
 */
public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome acquireStoreMerchantHome() throws javax.naming.NamingException
{
	return (com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome) acquireEJBHome();
}
/**
 * This method returns the default JNDI name.
 */
public String getDefaultJNDIName()
{
	// Must match the JNDI name used by StoreMerchantAccessBean.
	return "ejb/com/ibm/commerce/payments/plugincontroller/beans/StoreMerchantHome";
}
/**
 * This method returns the home interface.
 */
protected Class getHomeInterface()
{
	return com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome.class;
}
/**
 * This method resets the EJB home wrapped in the factory.
 */
public void resetStoreMerchantHome()
{
	// Drops the cached home so the next call looks it up again.
	resetEJBHome();
}
/**
 * This method sets the EJB home wrapped in the factory.
 */
public void setStoreMerchantHome(com.ibm.commerce.payments.plugincontroller.beans.StoreMerchantHome home)
{
	setEJBHome(home);
}
/**
 * This method wraps a home finder method.
 */
public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant findByPrimaryKey(StoreMerchantKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
{
	return _acquireStoreMerchantHome().findByPrimaryKey(primaryKey);
}
/**
 * This method wraps a home finder method.
 */
public java.util.Enumeration findByMerchantId(java.lang.Long merchantId) throws javax.ejb.FinderException, java.rmi.RemoteException
{
	return _acquireStoreMerchantHome().findByMerchantId(merchantId);
}
/**
 * This method wraps a home create method.
 */
public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant create(java.lang.Integer argStoreId, java.lang.Long argMerchantId) throws javax.ejb.CreateException, java.rmi.RemoteException
{
	return _acquireStoreMerchantHome().create(argStoreId,argMerchantId);
}
}
