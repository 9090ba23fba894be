package com.ibm.commerce.user.objects;

/**
 * This interface is implemented by EJB Access Beans associated with the  com.ibm.commerce.user.objects.AddressBook EJB bean and can be used by user classes to 
 * strongly type themselves to the Access Bean. The purpose of this is to reduce the complexity 
 * to the user when coding using Access Beans. The user can now use this interface to write strongly 
 * typed code without having to deal with the strong typing of the entity beans. 
 */
public interface AddressBookAccessBeanData {
	/**
	 *  An abbreviatable text string describing the contents of this address
	 * book entry.
	 */
java.lang.String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method for setting the description.
	 */
void setDescription(java.lang.String aList);
	/**
	 *  The unique database identification number for the object.  
	 */
java.lang.String getAddressBookId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The identifier for the Member associated with this address book.
	 */
java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  Sets the Member Identifier for this address book instance.
	 */
void setMemberId(java.lang.String aMemberId);
	/**
	 *  The type of this address book.
	 */
java.lang.String getType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  Sets the type of address book  for the member.
	 */
void setType(java.lang.String aType);
	/**
	 *  A field to store the display name for an address book.
	 */
java.lang.String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 *  The container method to set the DisplayName attribute.
	 */
void setDisplayName(java.lang.String newValue);
}
