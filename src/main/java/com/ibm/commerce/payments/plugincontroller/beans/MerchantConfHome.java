/*
 * Creates the entity from a merchant id, payment system and group. It finds the entity by primary
 * key or by that triple, each giving one result. Finding by merchant id alone returns an
 * Enumeration of all matches.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface MerchantConfHome extends javax.ejb.EJBHome {
	public MerchantConf findByPrimaryKey(MerchantConfKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
	public MerchantConf create(java.lang.Long argMerchantId, java.lang.String argPaymentSystem, java.lang.String argPaymentConfGroup) throws javax.ejb.CreateException, java.rmi.RemoteException;
	public java.util.Enumeration findByMerchantId(java.lang.Long merchantId) throws javax.ejb.FinderException, java.rmi.RemoteException;
	public com.ibm.commerce.payments.plugincontroller.beans.MerchantConf findByMerchantIdPaymentSystemAndPaymentConfGroup(java.lang.Long merchantId, java.lang.String paymentSystem, java.lang.String paymentConfGroup) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
