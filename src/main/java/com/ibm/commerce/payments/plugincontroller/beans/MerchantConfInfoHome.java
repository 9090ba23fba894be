package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * 
 * com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfo Home interface
 * 
 */
public interface MerchantConfInfoHome extends javax.ejb.EJBHome {

	/**
	 * findByPrimaryKey method comment
	 * 
	 * @return com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfo
	 * @param key com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoKey
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 */
	public MerchantConfInfo findByPrimaryKey(MerchantConfInfoKey key) throws javax.ejb.FinderException, java.rmi.RemoteException;

	/* Creation Methods added for CMP */
	public MerchantConfInfo create(java.lang.Long argMerchantConfId, String argPropertyName, String argPropertyValue)
	throws javax.ejb.CreateException, java.rmi.RemoteException;

	/* Creation Methods added for CMP */
	public MerchantConfInfo create(java.lang.Long argMerchantConfId, String argPropertyName, String argPropertyValue,
		java.lang.Short argEncrypted) throws javax.ejb.CreateException, java.rmi.RemoteException;

	/**
	 * findByMerchantConfId method comment
	 * 
	 * @return java.util.Enumeration
	 * @param merchantConfId java.lang.Long
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 */
	public java.util.Enumeration findByMerchantConfId(java.lang.Long merchantConfId) throws javax.ejb.FinderException,
			java.rmi.RemoteException;

	/**
	 * findByMerchantConfIdAndPropertyName method comment
	 * 
	 * @return com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfo
	 * @param merchantConfId java.lang.Long
	 * @param propertyName java.lang.String
	 * @exception javax.ejb.FinderException The exception description.
	 * @exception java.rmi.RemoteException The exception description.
	 */
	public MerchantConfInfo findByMerchantConfIdAndPropertyName(java.lang.Long merchantConfId, String propertyName)
			throws javax.ejb.FinderException, java.rmi.RemoteException;
}
