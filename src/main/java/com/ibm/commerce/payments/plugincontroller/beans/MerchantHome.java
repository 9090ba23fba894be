package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * 
 * com.ibm.commerce.payments.plugincontroller.beans.Merchant Home interface
 * 
 */
public interface MerchantHome extends javax.ejb.EJBHome {

	/**
	 * findByPrimaryKey method comment
	 * 
	 * @return com.ibm.commerce.payments.plugincontroller.beans.Merchant
	 * @param key
	 *            com.ibm.commerce.payments.plugincontroller.beans.MerchantKey
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public Merchant findByPrimaryKey(MerchantKey key) throws javax.ejb.FinderException, java.rmi.RemoteException;

	/* Creation Methods added for CMP */
	public Merchant create(java.lang.Long argMemberId, java.lang.String argName) throws javax.ejb.CreateException, java.rmi.RemoteException;

	/* Creation Methods added for CMP */
	public Merchant create(java.lang.Long argMemberId, java.lang.String argName, java.lang.Short argState) throws javax.ejb.CreateException,
			java.rmi.RemoteException;

	/**
	 * findByMemberId method comment
	 * 
	 * @return java.util.Enumeration
	 * @param memberId
	 *            java.lang.Long
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public java.util.Enumeration findByMemberId(java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findByName method comment
	 * 
	 * @return java.util.Enumeration
	 * @param name
	 *            java.lang.String
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public java.util.Enumeration findByName(String name) throws javax.ejb.FinderException, java.rmi.RemoteException;

	/**
	 * findByMemberIdAndName method comment
	 * 
	 * @return java.util.Enumeration
	 * @param memberId
	 *            java.lang.Long
	 * @param name
	 *            java.lang.String
	 * @exception javax.ejb.FinderException
	 *                The exception description.
	 * @exception java.rmi.RemoteException
	 *                The exception description.
	 */
	public java.util.Enumeration findByMemberIdAndName(java.lang.Long memberId, String name) throws javax.ejb.FinderException,
			java.rmi.RemoteException;
}
