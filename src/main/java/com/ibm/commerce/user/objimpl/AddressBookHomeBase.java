package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.AddressBook;
import com.ibm.commerce.user.objects.AddressBookKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This interface contains the methods used to access the AddressBook EJB Home.
 */

public interface AddressBookHomeBase {
	/**
	 * This method creates an addressbook entry in the database.
	 * It is equivalent to the ejbCreate(AddressBookInputData aAddressBookData) method in the AddressBook Bean implementation.
	 */
	public AddressBook create(AddressBookInputData aAddressBookInputData) throws NamingException, CreateException, RemoteException, FinderException;
	/**
	 * This method creates an addressbook entry in the database.
	 * It is equivalent to the ejbCreate(Long aMemberId) method in the AddressBook Bean implementation.  
	 */
	public AddressBook create(Long aMemberId) throws NamingException, CreateException, RemoteException, FinderException;
	/**
	 * This method finds the AddressBook entry owned by the given member
	 */
	public AddressBook findByMemberId(Long memberId) throws RemoteException, FinderException;
	/**
	 * This method finds an AddressBook entry using the primary key (addressbookid)
	 */
	public AddressBook findByPrimaryKey(AddressBookKey key) throws RemoteException, FinderException;
}
