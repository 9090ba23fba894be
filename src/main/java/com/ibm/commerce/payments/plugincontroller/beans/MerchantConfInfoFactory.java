package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Factory for retrieving home interfaces of the bean
 * com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfo.
 * 
 */

public class MerchantConfInfoFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {

	/**
	 * Internal accessor for the home. <br>
	 * NOTE: Intended for internal use only.
	 * 
	 * @return the EJB home
	 * @see com.ibm.etools.ejb.client.runtime.AbstractEJBFactory
	 */
	protected MerchantConfInfoHome _acquireMerchantConfInfoHome() throws java.rmi.RemoteException {

		return (MerchantConfInfoHome) _acquireEJBHome();
	}

	/**
	 * Acquires the home of the EJB <br>
	 * 
	 * @return the EJB home
	 */
	public MerchantConfInfoHome acquireMerchantConfInfoHome() throws javax.naming.NamingException {

		return (MerchantConfInfoHome) acquireEJBHome();
	}

	/**
	 * Returns the JNDI default lookup name for the session facade. <br>
	 */
	public String getDefaultJNDIName() {

		return "ejb/com/ibm/commerce/payments/plugincontroller/beans/MerchantConfInfoHome";
	}

	/**
	 * @return java.lang.Class
	 */
	protected Class getHomeInterface() {
		return com.ibm.commerce.payments.plugincontroller.beans.MerchantConfInfoHome.class;
	}

	/**
	 * Fobbid caching of the home. <br>
	 */
	public void resetMerchantConfInfoHome() {

		resetEJBHome();
	}

	/**
	 * Sets the ejb home instance to be used by the facade.
	 * 
	 * @param home
	 */
	public void setMerchantConfInfoHome(MerchantConfInfoHome home) {

		setEJBHome(home);
	}

	/**
	 * @generated
	 */
	public java.util.Enumeration findByMerchantConfId(java.lang.Long merchantConfId) throws javax.ejb.FinderException, java.rmi.RemoteException {

		return _acquireMerchantConfInfoHome().findByMerchantConfId(merchantConfId);
	}

	public MerchantConfInfo findByPrimaryKey(MerchantConfInfoKey primaryKey) throws javax.ejb.FinderException,
			java.rmi.RemoteException {

		return _acquireMerchantConfInfoHome().findByPrimaryKey(primaryKey);
	}

	/**
	 * @generated
	 */
	public MerchantConfInfo findByMerchantConfIdAndPropertyName(java.lang.Long merchantConfId, java.lang.String propertyName)
			throws javax.ejb.FinderException, java.rmi.RemoteException {

		return _acquireMerchantConfInfoHome().findByMerchantConfIdAndPropertyName(merchantConfId, propertyName);
	}

	/* Creation Methods added for CMP */
	public MerchantConfInfo create(java.lang.Long argMerchantConfId, java.lang.String argPropertyName,
			java.lang.String argPropertyValue) throws javax.ejb.CreateException, java.rmi.RemoteException {

		return _acquireMerchantConfInfoHome().create(argMerchantConfId, argPropertyName, argPropertyValue);
	}

	/* Creation Methods added for CMP */
	public MerchantConfInfo create(java.lang.Long argMerchantConfId, java.lang.String argPropertyName,
			java.lang.String argPropertyValue, java.lang.Short argEncrypted) throws javax.ejb.CreateException,
			java.rmi.RemoteException {

		return _acquireMerchantConfInfoHome().create(argMerchantConfId, argPropertyName, argPropertyValue, argEncrypted);
	}
}
