/*
 * Declares the String-typed view of a UserRegistry access bean: thirteen getters and twelve
 * setters, with userId read-only and logonPassword held as a byte array. UserRegistryAccessBean
 * implements it. Its getters declare the remote, create, finder and naming exceptions that
 * fetching the entity can raise, while its setters declare none.
 */
package com.ibm.commerce.user.objects;

/**
 * Numeric and timestamp attributes appear here as String; callers who need the stored types must
 * use the implementing class.
 */
public interface UserRegistryAccessBeanData
{
	
	/**
	 * The one attribute that is not given as text; it is returned as raw bytes.
	 */
	public byte[] getLogonPassword() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getLogonId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getSalt() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	/**
	 * userId can be read here, but no setter for it is declared.
	 */
	public java.lang.String getUserId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getChallengeAnswer() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getStatus() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getTimeout() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getChallengeQuestion() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getPolicyAccountId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	/**
	 * Text form of the Integer the entity stores.
	 */
	public java.lang.String getPasswordExpired() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getPasswordRetries() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	/**
	 * Text form of a Timestamp, converted by the implementing class.
	 */
	public java.lang.String getPasswordCreation() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public java.lang.String getPasswordInvalid() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public void setLogonId(String newValue);
	
	public void setChallengeAnswer(String newValue);
	
	public void setStatus(String newValue);
	
	public void setTimeout(String newValue);
	
	public void setChallengeQuestion(String newValue);
	
	public void setPolicyAccountId(String newValue);
	
	public void setPasswordExpired(String newValue);
	
	public void setSalt(String newValue);
	
	public void setPasswordRetries(String newValue);
	
	public void setPasswordCreation(String newValue);
	
	/**
	 * Takes bytes, to match getLogonPassword.
	 */
	public void setLogonPassword(byte[] newValue);
	
	public void setPasswordInvalid(String newValue);
	

}
