/*
 * Declares string-typed access to a password policy description: its text plus the language and
 * policy identifiers that form its key. Each has a getter that declares lookup exceptions and a
 * setter.
 */
package com.ibm.commerce.user.objects;

/*
 * Management of PolicyPassword
 *	
 */
public interface PolicyPasswordDescriptionAccessBeanData {

	public String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setDescription(String newValue);

	public String getLanguageId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setLanguageId(String newValue);

	public String getPolicyPasswordId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public void setPolicyPasswordId(String newValue);
}
