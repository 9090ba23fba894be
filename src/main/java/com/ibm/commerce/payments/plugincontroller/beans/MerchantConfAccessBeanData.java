package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Property contract shared by the access bean; the getters may need to reach the entity, which is
 * why they throw.
 */
public interface MerchantConfAccessBeanData  {

	/**
	 * Access method for the field1 property
	 */
	public java.lang.Integer getField1() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the field1 property
	 */
	public void setField1(java.lang.Integer newValue);

	/**
	 * Access method for the field2 property
	 */
	public java.lang.String getField2() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the field2 property
	 */
	public void setField2(java.lang.String newValue);

	/**
	 * Access method for the paymentSystem property
	 */
	public java.lang.String getPaymentSystem() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the paymentSystem property
	 */
	public void setPaymentSystem(java.lang.String newValue);

	/**
	 * Access method for the paymentConfGroup property
	 */
	public java.lang.String getPaymentConfGroup() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the paymentConfGroup property
	 */
	public void setPaymentConfGroup(java.lang.String newValue);

	/**
	 * Access method for the merchantId property
	 */
	public java.lang.Long getMerchantId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the merchantId property
	 */
	public void setMerchantId(java.lang.Long newValue);

	/**
	 * Access method for the field3 property
	 */
	public java.lang.String getField3() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the field3 property
	 */
	public void setField3(java.lang.String newValue);

	/**
	 * Access method for the merchantConfId property
	 */
	public java.lang.Long getMerchantConfId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
}
