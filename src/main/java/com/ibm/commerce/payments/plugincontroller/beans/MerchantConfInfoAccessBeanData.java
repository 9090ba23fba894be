package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Property contract for the info access bean; merchantConfInfoId is read-only because it is the
 * key.
 */
public interface MerchantConfInfoAccessBeanData  {

	/**
	 * Access method for the propertyName property
	 */
	public java.lang.String getPropertyName() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the propertyName property
	 */
	public void setPropertyName(java.lang.String newValue);

	/**
	 * Access method for the propertyValue property
	 */
	public java.lang.String getPropertyValue() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the propertyValue property
	 */
	public void setPropertyValue(java.lang.String newValue);

	/**
	 * Access method for the merchantConfInfoId property
	 */
	public java.lang.Long getMerchantConfInfoId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the merchantConfId property
	 */
	public java.lang.Long getMerchantConfId() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the merchantConfId property
	 */
	public void setMerchantConfId(java.lang.Long newValue);

	/**
	 * Access method for the encrypted property
	 */
	public java.lang.Short getEncrypted() 
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * Access method for the encrypted property
	 */
	public void setEncrypted(java.lang.Short newValue);
}
