/*
 * Declares the String-typed property contract that UserAccessBean implements: each property is
 * read, and where writable also set, as a String, while the Timestamp, Integer and Long forms
 * exist only on the implementing class. Getters declare the remote, create, finder and naming
 * exceptions, whereas setters declare none. Properties that have only a getter here are read-only
 * through this interface.
 */
package com.ibm.commerce.user.objects;

/**
 * UserAccessBean backs every getter here with its property cache, converting dates and numbers
 * with WCSStringConverter.
 */
public interface UserAccessBeanData {

	public String getRegisterType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setRegisterType(String newRegisterType);

	/**
	 * Dates travel as strings: the implementation formats with TimestampToString and parses setter
	 * input with StringToTimestamp.
	 */
	public String getPreviousLastSession() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setPreviousLastSession(String newPreviousLastSession);

	/**
	 * The implementation stores state as an Integer and converts to and from this String.
	 */
	public String getState() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setState(String newState);

	public String getUserField3() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setUserField3(String newUserField3);

	public String getUserField2() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setUserField2(String newUserField2);

	public String getUserField1() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setUserField1(String newUserField1);

	public String getRegistrationUpdate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setRegistrationUpdate(String newRegistrationUpdate);

	public String getLastOrder() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setLastOrder(String newLastOrder);

	/**
	 * Kept as an Integer by the implementation and converted to and from this String, like state.
	 */
	public String getPreferredLanguageId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setPreferredLanguageId(String newPreferredLanguageId);

	public String getLastSession() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setLastSession(String newLastSession);

	/**
	 * No setter: user ID is read-only through this interface, as are member ID, the two
	 * administrator flags, type and display name.
	 */
	public String getUserId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public String getPreferredCurrency() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setPreferredCurrency(String newPreferredCurrency);

	public String getProfileType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setProfileType(String newProfileType);

	public String getRegistration() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setRegistration(String newRegistration);

	public String getRegistrationCancel() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setRegistrationCancel(String newRegistrationCancel);

	public String getDistinguishedName() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public void setDistinguishedName(String newDistinguishedName);

	/**
	 * Returns a primitive boolean; the implementation unboxes a cached Boolean, so a null cache
	 * entry throws NullPointerException.
	 */
	public boolean isAdministrator() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * The implementation formats a cached Long with LongToString.
	 */
	public String getMemberId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public boolean isSiteAdministrator() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public String getType() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	public String getDisplayName() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

}
