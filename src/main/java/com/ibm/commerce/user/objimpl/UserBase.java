/*
 * Business contract for a user, extending Member: it creates and returns the user's linked
 * records, reports group membership and answers administrator-role checks. Linked records come
 * back as access beans, and the methods with several results return an Enumeration or a Vector.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.Member;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public interface UserBase extends Member {

	/**
	 * The address methods take an address type string, and getPrimaryAddress returns an
	 * Enumeration just as getAddress does, so callers walk the result even for the primary lookup.
	 */
	public AddressAccessBean addAddress(String strAddressType)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	/**
	 * Unlike the other add methods, this one takes the user id as an argument.
	 */
	public BusinessProfileAccessBean addBusinessProfile(Long userId)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public DemographicsAccessBean addDemographics() throws NamingException, CreateException, RemoteException, FinderException;

	public UserProfileAccessBean addUserProfile() throws NamingException, CreateException, RemoteException, FinderException;

	/**
	 * The registry entry is created from a logon id.
	 */
	public UserRegistryAccessBean addUserRegistry(String strLogonId)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public Enumeration getAddress(String strAddressType)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	/**
	 * Takes a store id and returns a Vector rather than an Enumeration.
	 */
	public Vector getAllStoreGroupMembers(Integer storeId)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public BusinessProfileAccessBean getBusinessProfile()
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public DemographicsAccessBean getDemographics()
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public Enumeration getMemberGroups()
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public Enumeration getOwnedMemberGroups()
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public Enumeration getPrimaryAddress(String strAddressType)
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public UserProfileAccessBean getUserProfile()
		throws NamingException,
		CreateException,
		RemoteException,
		FinderException;

	public UserRegistryAccessBean getUserRegistry()
		throws NamingException, CreateException, RemoteException, FinderException;

	/**
	 * isAdministrator and isSiteAdministrator declare only RemoteException, while the
	 * store-related checks also declare NamingException and FinderException.
	 */
	public boolean isAdministrator() throws RemoteException;

	/**
	 * The only role check that takes an argument, a chore owner id.
	 */
	public boolean isAdministratorForAllStores(Long choreOwnerId)
		throws NamingException, RemoteException, FinderException;

	public boolean isRoleForAllStores() throws NamingException, RemoteException, FinderException;

	public boolean isSiteAdministrator() throws RemoteException;

	public boolean isStoreAdministrator() throws NamingException, RemoteException, FinderException;

}
