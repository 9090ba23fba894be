/*
 * Remote home for the store-merchant entity: it finds one link by its storeId key, creates one
 * from a storeId and merchantId pair, or enumerates all links of a merchant.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface StoreMerchantHome extends javax.ejb.EJBHome {

	public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant findByPrimaryKey(StoreMerchantKey key) throws javax.ejb.FinderException, java.rmi.RemoteException;

	public com.ibm.commerce.payments.plugincontroller.beans.StoreMerchant create(java.lang.Integer argStoreId, java.lang.Long argMerchantId) throws javax.ejb.CreateException, java.rmi.RemoteException;

	public java.util.Enumeration findByMerchantId(java.lang.Long merchantId) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
