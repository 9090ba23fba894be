/*
 * Declares string-typed access to a password policy's settings, with a getter and setter for each
 * setting and the policy identifier exposed read-only. Every getter declares remote, create,
 * finder and naming exceptions, so callers must handle lookup failures when reading. No setter
 * declares any exception.
 */
package com.ibm.commerce.user.objects;

/*
 * Management of PolicyPassword
 *	
 */
public interface PolicyPasswordAccessBeanData {

	/**
	 * Values cross this interface as strings, so callers parse and format numbers themselves.
	 */
	public String getMinimumPasswordLength() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMinimumPasswordLength(String newValue);

	public String getMatchUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMatchUserId(String newValue);

	/**
	 * The policy identifier is the only getter with no matching setter, so it cannot be changed
	 * through this interface.
	 */
	public String getPolicyPasswordId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public String getMinimumNumeric() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMinimumNumeric(String newValue);

	public String getMaximumLifetime() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMaximumLifetime(String newValue);

	public String getMaximumConsecutiveType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMaximumConsecutiveType(String newValue);

	public String getMaximumInstances() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMaximumInstances(String newValue);

	public String getReusePassword() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setReusePassword(String newValue);

	public String getMinimumAlphabetic() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setMinimumAlphabetic(String newValue);
}
