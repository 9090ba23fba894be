/*
 * Access bean that treats a user's base record, registry entry and self address as one object,
 * each held in its own access bean. It gets them either by creating all three from a
 * UserAdminInputData or by binding to an existing member through setInitKey_MemberId. Setters
 * route each value to the bean that owns it, building the self address on first use of a name or
 * title setter; commitCopyHelper and refreshCopyHelper pass through to whichever of the three are
 * set. getEJBRef builds its EJB object only once.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.util.nc_crypt;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objects.UserAdminEJBObject;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Calendar;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class UserAdminAccessBean extends AbstractEntityAccessBean
{
	/**
	 * Member record; its member id keys the registry entry and the address, so it must exist
	 * before either is created.
	 */
	protected UserAccessBean iabUser = null;
	protected UserRegistryAccessBean iabUserRegistry = null;
	protected AddressAccessBean iabAddress = null;
	/**
	 * Set once getEJBRef has built iUserAdminEJBObject, so later calls reuse the same object.
	 */
	protected boolean ibSetEJBObjectAccessBeans = false;
	protected UserAdminEJBObject iUserAdminEJBObject = null;
/**
 * UserAdminAccessBean constructor.
 */
public UserAdminAccessBean()
{
	super();
}
/**
 * Creates the user, its registry entry, its self address, profile and demographics.
 */
public UserAdminAccessBean(UserAdminInputData aInputData)
	throws NamingException, CreateException, RemoteException, FinderException

	{
	UserInputData userInputData =  new UserInputData();
    // These string flags feed the registry status, the password-expired flag and the address
    // status below.
    final String ZERO = "0";
	final String ONE = "1";
	final String PENDING = "P";
	// One timestamp serves every time field, so registration, registration update, last session
	// and address creation all get the same text, in the yyyy-mm-dd hh:mm:ss.fffffffff form of
	// Timestamp.toString.
	Timestamp currentTime =
	new Timestamp(Calendar.getInstance().getTime().getTime());

	userInputData.setRegisterType(aInputData.getRegisterType());
	userInputData.setRegistration(currentTime.toString());
	userInputData.setRegistrationUpdate(currentTime.toString());
	userInputData.setLastSession(currentTime.toString());
	// The user is created first because its member id is what the registry entry and address are
	// built on.
	iabUser = new UserAccessBean(userInputData);


	UserRegistryInputData userRegistryInputData = new UserRegistryInputData();
	userRegistryInputData.setUserId(iabUser.getMemberId());
	userRegistryInputData.setLogonId(aInputData.getLogonId());
	userRegistryInputData.setChallengeQuestion(aInputData.getChallengeQuestion());
	userRegistryInputData.setChallengeAnswer (aInputData.getChallengeAnswer());
	userRegistryInputData.setStatus (ONE);
	userRegistryInputData.setPasswordExpired (ZERO);
	iabUserRegistry = new UserRegistryAccessBean (userRegistryInputData);

	AddressInputData addressInputData = new AddressInputData();
	addressInputData.setMemberId(iabUser.getMemberId());
	addressInputData.setPersonTitle(aInputData.getPersonTitle());
	addressInputData.setLastName(aInputData.getLastName());
	addressInputData.setFirstName(aInputData.getFirstName());
	addressInputData.setMiddleName(aInputData.getMiddleName());
	// The logon id doubles as the address nickname; the setters that build an address later follow
	// the same rule.
	addressInputData.setNickName(aInputData.getLogonId());
	addressInputData.setSelfAddress (ONE);
	addressInputData.setPrimary (ONE);
	addressInputData.setAddressType ("R");
	addressInputData.setCreatedTimestamp (currentTime.toString());
	addressInputData.setStatus (PENDING);
	iabAddress = new AddressAccessBean (addressInputData);

	// Profile and demographics are created for the member but not kept, so commitCopyHelper and
	// refreshCopyHelper never reach them.
	new UserProfileAccessBean(new Long(iabUser.getMemberId()));
	new DemographicsAccessBean(new Long(iabUser.getMemberId()));

	}

public void commitCopyHelper()
			throws RemoteException,CreateException,
				   FinderException,NamingException
{
	// Each bean is committed only if it is set, in the order user, registry, address.
	if (iabUser != null)
		iabUser.commitCopyHelper();
	if (iabUserRegistry != null)
		iabUserRegistry.commitCopyHelper();
	if (iabAddress != null)
		iabAddress.commitCopyHelper();
}

	@Override
protected String defaultJNDIName()
{
	return null;
}
/**
 * Method to support the EJBean interface for AccessBeans.
 */
	@Override
public EJBObject getEJBRef()
	throws CreateException, FinderException, RemoteException, NamingException
{
	// Built lazily, and only the user access bean is handed to the EJB object, so registry and
	// address are not reachable through it.
	if (!ibSetEJBObjectAccessBeans) {
		iUserAdminEJBObject = new UserAdminEJBObject();
		iUserAdminEJBObject.setUserAccessBean(iabUser);
		ibSetEJBObjectAccessBeans = true;
	}
	return iUserAdminEJBObject;
}

protected void instantiateEJB()
		  throws CreateException, RemoteException, NamingException, FinderException
{

}

protected boolean instantiateEJBByPrimaryKey()
   throws CreateException, RemoteException, NamingException
{
	return false;
}

public void refreshCopyHelper()
			throws RemoteException,CreateException,
				   FinderException,NamingException
{
	if (iabUser != null)
		iabUser.refreshCopyHelper();
	if (iabUserRegistry != null)
		iabUserRegistry.refreshCopyHelper();
	if (iabAddress != null)
		iabAddress.refreshCopyHelper();
}

public void setChallengeAnswer(String newChallengeAnswer)
{
	 // With no registry bean the value is dropped without error; the other registry setters behave
	 // the same way.
	 if (iabUserRegistry != null)
		iabUserRegistry.setChallengeAnswer(newChallengeAnswer);
}

public void setChallengeQuestion(String newChallengeQuestion)
{
	 if (iabUserRegistry != null)
		iabUserRegistry.setChallengeQuestion(newChallengeQuestion);
}
/**
 * Sets the first name, creating the self address if there is none.
 */
public void setFirstName(String newFirstName)
        throws NamingException, CreateException, RemoteException, FinderException
{
   // An existing address only gets its first name changed. Otherwise a new self address is built
   // with the constructor's flags but only this one name field set; this branch reads iabUser and
   // iabUserRegistry, so the bean must already be created or bound through setInitKey_MemberId.
   if (iabAddress != null)
		 iabAddress.setFirstName(newFirstName);
   else
      {
      AddressInputData addressInputData = new AddressInputData();
      addressInputData.setMemberId(iabUser.getMemberId());
	   addressInputData.setFirstName(newFirstName);
	   addressInputData.setNickName(iabUserRegistry.getLogonId());
	   addressInputData.setSelfAddress ("1");
	   addressInputData.setPrimary ("1");
	   addressInputData.setAddressType ("R");

	   Timestamp currentTime =
	      new Timestamp(Calendar.getInstance().getTime().getTime());
   	addressInputData.setCreatedTimestamp (currentTime.toString());
   	addressInputData.setStatus ("P");
   	iabAddress = new AddressAccessBean (addressInputData);
      }
}

public void setInitKey_MemberId(String astrUserId)
	throws NamingException, CreateException, RemoteException, FinderException
{
	// Binding happens only once; if iabUser is already set the call does nothing, even for a
	// different id.
	if (iabUser == null)
	{
		iabUser = new UserAccessBean();
		iabUser.setInitKey_MemberId(astrUserId);
		iabUserRegistry = new UserRegistryAccessBean();
      iabUserRegistry.setInitKey_UserId(astrUserId);
		// new Long throws NumberFormatException for a non-numeric id, and by then the user and
		// registry beans are already assigned.
		iabAddress = (new AddressAccessBean()).findSelfAddressByMember(new Long (astrUserId));
	}
}
/**
 * Sets the last name, creating the self address if there is none.
 */
public void setLastName(String newLastName)
        throws NamingException, CreateException, RemoteException, FinderException
{
	    // Same two paths as setFirstName, with the last name as the only name field on a newly
	    // built address.
	    if (iabAddress != null)
		 iabAddress.setLastName(newLastName);
   else
   {
   AddressInputData addressInputData = new AddressInputData();
   addressInputData.setMemberId(iabUser.getMemberId());
	addressInputData.setLastName(newLastName);
	addressInputData.setNickName(iabUserRegistry.getLogonId());
	addressInputData.setSelfAddress ("1");
	addressInputData.setPrimary ("1");
	addressInputData.setAddressType ("R");

	Timestamp currentTime =
	new Timestamp(Calendar.getInstance().getTime().getTime());
	addressInputData.setCreatedTimestamp (currentTime.toString());
	addressInputData.setStatus ("P");
	iabAddress = new AddressAccessBean (addressInputData);
   }
}

public void setLogonId(String newLogonId)
{
	 if (iabUserRegistry != null)
		iabUserRegistry.setLogonId(newLogonId);
}

public void setLogonPassword(String newLogonPassword)
{
    // The password is stored as the bytes nc_crypt.stringToBytes returns, not as the String.
    if (iabUserRegistry != null)
		iabUserRegistry.setLogonPassword(nc_crypt.stringToBytes(newLogonPassword));
}
/**
 * Sets the middle name, creating the self address if there is none.
 */
public void setMiddleName(String newMiddleName)
        throws NamingException, CreateException, RemoteException, FinderException
{


   // Same two paths as setFirstName, with the middle name as the only name set on a new address.
   if (iabAddress != null)
		 iabAddress.setMiddleName(newMiddleName);
   else
      {
      AddressInputData addressInputData = new AddressInputData();
      addressInputData.setMemberId(iabUser.getMemberId());
	   addressInputData.setMiddleName(newMiddleName);
	   addressInputData.setNickName(iabUserRegistry.getLogonId());
	   addressInputData.setSelfAddress ("1");
	   addressInputData.setPrimary ("1");
	   addressInputData.setAddressType ("R");

	   Timestamp currentTime =
	      new Timestamp(Calendar.getInstance().getTime().getTime());
   	addressInputData.setCreatedTimestamp (currentTime.toString());
   	addressInputData.setStatus ("P");
   	iabAddress = new AddressAccessBean (addressInputData);
      }
}
   /**
    * Sets the person title, creating the self address if there is none.
    */
   public void setPersonTitle(String newPersonTitle)
        throws NamingException, CreateException, RemoteException, FinderException
   {
      // Same two paths as setFirstName, with the title as the only name field on a new address.
      if (iabAddress != null)
		 iabAddress.setPersonTitle(newPersonTitle);
   else
      {
      AddressInputData addressInputData = new AddressInputData();
      addressInputData.setMemberId(iabUser.getMemberId());
	   addressInputData.setPersonTitle(newPersonTitle);
	   addressInputData.setNickName(iabUserRegistry.getLogonId());
	   addressInputData.setSelfAddress ("1");
	   addressInputData.setPrimary ("1");
	   addressInputData.setAddressType ("R");

	   Timestamp currentTime =
	      new Timestamp(Calendar.getInstance().getTime().getTime());
   	addressInputData.setCreatedTimestamp (currentTime.toString());
      addressInputData.setStatus ("P");
   	iabAddress = new AddressAccessBean (addressInputData);
      }
   }

public void setRegisterType(String newRegisterType)
{
	// Register type lives only on the user bean and is dropped when none is set.
	if (iabUser != null)
		iabUser.setRegisterType(newRegisterType);
}
}
