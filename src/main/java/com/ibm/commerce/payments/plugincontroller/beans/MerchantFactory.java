package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Factory for retrieving home interfaces of the bean
 * com.ibm.commerce.payments.plugincontroller.beans.Merchant.
 * 
 */

public class MerchantFactory extends com.ibm.etools.ejb.client.runtime.AbstractEJBFactory {

	/**
	 * Internal accessor for the home. <br>
	 * NOTE: Intended for internal use only.
	 * 
	 * @return the EJB home
	 * @see com.ibm.etools.ejb.client.runtime.AbstractEJBFactory
	 */
	protected MerchantHome _acquireMerchantHome() throws java.rmi.RemoteException {

		return (MerchantHome) _acquireEJBHome();
	}

	/**
	 * Acquires the home of the EJB <br>
	 * 
	 * @return the EJB home
	 */
	public MerchantHome acquireMerchantHome() throws javax.naming.NamingException {

		return (MerchantHome) acquireEJBHome();
	}

	/**
	 * Returns the JNDI default lookup name for the session facade. <br>
	 */
	public String getDefaultJNDIName() {

		return "ejb/com/ibm/commerce/payments/plugincontroller/beans/MerchantHome";
	}

	/**
	 * @return java.lang.Class
	 */
	protected Class getHomeInterface() {
		return com.ibm.commerce.payments.plugincontroller.beans.MerchantHome.class;
	}

	/**
	 * Fobbid caching of the home. <br>
	 */
	public void resetMerchantHome() {

		resetEJBHome();
	}

	/**
	 * Sets the ejb home instance to be used by the facade.
	 * 
	 * @param home
	 */
	public void setMerchantHome(MerchantHome home) {

		setEJBHome(home);
	}

	/**
	 * @generated
	 */
	public java.util.Enumeration findByName(java.lang.String name) throws javax.ejb.FinderException, java.rmi.RemoteException {

		return _acquireMerchantHome().findByName(name);
	}

	/**
	 * @generated
	 */
	public java.util.Enumeration findByMemberIdAndName(java.lang.Long memberId, java.lang.String name)
			throws javax.ejb.FinderException, java.rmi.RemoteException {

		return _acquireMerchantHome().findByMemberIdAndName(memberId, name);
	}

	/**
	 * @generated
	 */
	public java.util.Enumeration findByMemberId(java.lang.Long memberId) throws javax.ejb.FinderException, java.rmi.RemoteException {

		return _acquireMerchantHome().findByMemberId(memberId);
	}

	/**
	 * @generated
	 */
	public Merchant findByPrimaryKey(MerchantKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {

		return _acquireMerchantHome().findByPrimaryKey(primaryKey);
	}

	public Merchant create(java.lang.Long argMemberId, java.lang.String argName, java.lang.Short argState)
			throws javax.ejb.CreateException, java.rmi.RemoteException {

		return _acquireMerchantHome().create(argMemberId, argName, argState);
	}

	public Merchant create(java.lang.Long argMemberId, java.lang.String argName) throws javax.ejb.CreateException,
			java.rmi.RemoteException {

		return _acquireMerchantHome().create(argMemberId, argName);
	}
}
