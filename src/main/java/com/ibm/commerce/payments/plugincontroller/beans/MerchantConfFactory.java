package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

/**
 * Caches and hands out the MerchantConf home under the same JNDI name the access bean uses.
 */
public class MerchantConfFactory extends AbstractEJBFactory {
	protected MerchantConfHome _acquireMerchantConfHome() throws java.rmi.RemoteException {
		// The non-public path reports lookup failures as RemoteException, the public one as
		// NamingException.
		return (MerchantConfHome) _acquireEJBHome();
	}
	public MerchantConfHome acquireMerchantConfHome() throws javax.naming.NamingException {
		return (MerchantConfHome) acquireEJBHome();
	}
	public String getDefaultJNDIName() {
		return "ejb/com/ibm/commerce/payments/plugincontroller/beans/MerchantConfHome";
	}
	protected Class getHomeInterface() {
		return MerchantConfHome.class;
	}
	public void resetMerchantConfHome() {
		resetEJBHome();
	}
	public void setMerchantConfHome(MerchantConfHome home) {
		// Replaces the cached home, for example to inject one in place of a lookup.
		setEJBHome(home);
	}
/**
 * This method findsByPrimaryKey the mapped home.
 * @param com.ibm.commerce.payments.plugincontroller.beans.MerchantConfKey primaryKey
 */
public MerchantConf findByPrimaryKey(MerchantConfKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
	// Each call goes through the cached home and does not use an access bean cache.
	return _acquireMerchantConfHome().findByPrimaryKey(primaryKey);
}
/**
 * This method findByMerchantId the mapped home.
 * @param java.lang.Long merchantId
 */
public java.util.Enumeration findByMerchantId(java.lang.Long merchantId) throws javax.ejb.FinderException, java.rmi.RemoteException {
	return _acquireMerchantConfHome().findByMerchantId(merchantId);
}
/**
 * This method create the mapped home.
 * @param java.lang.Long argMerchantId
 * @param java.lang.String argPaymentSystem
 * @param java.lang.String argPaymentConfGroup
 */
public MerchantConf create(java.lang.Long argMerchantId, java.lang.String argPaymentSystem, java.lang.String argPaymentConfGroup) throws javax.ejb.CreateException, java.rmi.RemoteException {
	return _acquireMerchantConfHome().create(argMerchantId, argPaymentSystem, argPaymentConfGroup);
}
/**
 * This method findByMerchantIdPaymentSystemAndPaymentConfGroup the mapped home.
 * @param java.lang.Long merchantId
 * @param java.lang.String paymentSystem
 * @param java.lang.String paymentConfGroup
 */
public MerchantConf findByMerchantIdPaymentSystemAndPaymentConfGroup(java.lang.Long merchantId, java.lang.String paymentSystem, java.lang.String paymentConfGroup) throws javax.ejb.FinderException, java.rmi.RemoteException {
	return _acquireMerchantConfHome().findByMerchantIdPaymentSystemAndPaymentConfGroup(merchantId, paymentSystem, paymentConfGroup);
}
}
