package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.Address;
import com.ibm.commerce.user.objects.AddressKey;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This interface contains the methods used to access the Address EJB Home.
 */

public interface AddressHomeBase {
	/**
	 * This method creates an address entry in the database.
	 * It is equivalent to the ejbCreate(AddressInputData aAddressInputData) method in the Address Bean implementation.
	 */
	public Address create(AddressInputData aAddressInputData) throws NamingException, CreateException, RemoteException, FinderException;
	/**
	 * This method creates an address entry in the database.
	 * It is equivalent to the ejbCreate(Long aMemberId, String aNickName) method in the Address Bean implementation.  
	 */
	public Address create(Long aMemberId, String nickName) throws NamingException, CreateException, RemoteException, FinderException;
	/**
	 * This method creates an address entry in the database.
	 * It is equivalent to the ejbCreate(Hashtable aProperties) method in the Address Bean implementation.  
	 */
	public Address create(Hashtable hashtable) throws NamingException, CreateException, RemoteException, FinderException;
	/**
	 * This method finds all address entries in the database matching specified address type.
	 */
	public Enumeration findByAddressType( String aAddressType, Long aMemberId ) throws RemoteException, FinderException;
	/**
	 * This method finds all address entries in the database for the member.
	 */
	public Enumeration findByMemberId(Long memberId) throws RemoteException, FinderException;
	/**
	 * This method finds all address entries in the database for the specified user and order the result by last name.
	 * @return java.util.Enumeration of the address objects owned by the user ordered by last name.
	 * @param pMemberId java.lang.Long
	 */
	public Enumeration findByMemberIdOrderByLastName(Long pMemberId) throws RemoteException, FinderException;
	/**
	 * This method finds all address entries in the database for the specified user and order the result by nick name.
	 * @return java.util.Enumeration of the address objects owned by the user ordered by nick name.
	 * @param pMemberId java.lang.Long
	 */
	public Enumeration findByMemberIdOrderByNickName(Long pMemberId) throws RemoteException, FinderException;
	/**
	 * This method finds first address entry in the database matching specified nickname.
	 */
	public Address findByNickname( String aNickName, Long aMemberId  ) throws RemoteException, FinderException;
	/**
	 * This method finds an Address entry using the primary key (addressid)
	 */
	public Address findByPrimaryKey(AddressKey key) throws RemoteException, FinderException;
	/**
	 * This method finds an Address entry using the memberid and address id.
	 */
	public Enumeration findByUserAndAddress(Long memberId, Long addressId) throws RemoteException, FinderException;
	/**
	 * This method finds all address entries in the database for the member and the type is primary
	 */
	public Enumeration findPrimaryAddress(String addressType, Long memberId) throws RemoteException, FinderException;
	/**
	 * This method finds the self address object for the member
	 */
	public Address findSelfAddressByMember(Long memberId) throws RemoteException, FinderException;
}
