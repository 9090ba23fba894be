/*
 * Implements a user entity bean whose key is the inherited member id, so getUserId and setUserId
 * map directly onto getMemberId and setMemberId. Each of the three ejbCreate overloads runs
 * _initLinks and initializeFields, draws a fresh key from the key manager, then fills fields from
 * a UserInputData, a bare register type, or a property table. Related records such as addresses,
 * profiles, registry, demographics and group memberships are reached by building access beans
 * keyed on the user id at each call. The store group list is the exception: it is cached per store
 * until ejbLoad clears it. Administrator checks combine the RegisterType code with access-control
 * finders.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.AccessControlMemberGroupAccessBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.BusinessProfileAccessBean;
import com.ibm.commerce.user.objects.DemographicsAccessBean;
import com.ibm.commerce.user.objects.MemberBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.MemberGroupMemberAccessBean;
import com.ibm.commerce.user.objects.MemberKey;
import com.ibm.commerce.user.objects.MemberRoleAccessBean;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

//--------------------------------------------------------------------------
/**
 * <code>UserBeanBase</code> holds the persistent fields of a user entity bean
 * and gives access to the user's related address, profile, registry and
 * member group data.
 */
//--------------------------------------------------------------------------

public class UserBeanBase extends MemberBean
{
    /**
     * COPYRIGHT - COPYRIGHT statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2001,2003";

    /**
     * Persistent user columns, read and written directly by the plain getters and setters below.
     * Only setDistinguishedName changes the value it is given, lower-casing it before storing it
     * in LDAPDistinguishedName.
     */
    public String RegisterType  = null;
    public String ProfileType   = null;
    public String LDAPDistinguishedName = null;
    public Integer PreferredLanguageId  = null;
    public String PreferredCurrency     = null;
    public Timestamp LastOrder          = null;
    public Timestamp LastSession        = null;
    public Timestamp PreviousLastSession= null;
    public Timestamp Registration       = null;
    public Timestamp RegistrationUpdate = null;
    public Timestamp RegistrationCancel = null;
    public String Field1                = null;
    public String Field2                = null;
    public String Field3                = null;
    /**
     * The user's personalization ID (USERS.PERSONALIZATIONID), kept in the persistent cookie;
     * null until the audit context gives the user one.
     */
    public String PersonalizationId     = null;

    //******* Cached data for improved performance ***************

    protected UserRegistryAccessBean abUserRegistry = null;
    /**
     * Cache for getAllStoreGroupMembers: memberGrpsForStore holds the group-member rows found for
     * storeId. Both are reset to null by ejbLoad and by the UserInputData and Hashtable create
     * paths, so those paths start without a cached list.
     */
    protected Vector       memberGrpsForStore = null;
    protected Integer      storeId = null;

/**
 * Creates a new address row for this user with the given nickname, so getUserId must already be
 * set. RemoteException is rethrown as the unchecked EJBException, while create, naming and finder
 * exceptions pass through to the caller. The other add and get methods wrap errors the same way.
 */
public  AddressAccessBean addAddress (String aNickname)
  throws CreateException, NamingException, FinderException
{
try
  {
  return new AddressAccessBean(getUserId(), aNickname);
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public BusinessProfileAccessBean addBusinessProfile (Long anOrganizationId)
  throws CreateException, NamingException, FinderException
{
try
  {
  return new BusinessProfileAccessBean(getUserId(), anOrganizationId);
  }
catch (RemoteException e) { throw new EJBException(e); }
}

/**
 * addDemographics, addUserProfile and addUserRegistry follow the same pattern as addAddress, each
 * creating a dependent row keyed by this user's id.
 */
public DemographicsAccessBean addDemographics ()
  throws CreateException, NamingException, FinderException
{
try
  {
  return new DemographicsAccessBean(getUserId());
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public UserProfileAccessBean addUserProfile ()
  throws CreateException, NamingException, FinderException
{
try
  {
  return new UserProfileAccessBean(getUserId());
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public UserRegistryAccessBean addUserRegistry (String aLogonIdentifier)
  throws CreateException, NamingException, FinderException
{
try
  {
  return new UserRegistryAccessBean(getUserId(), aLogonIdentifier);
  }
catch (RemoteException e) { throw new EJBException(e); }
}

/**
 * Builds a user from string input, but the key comes from generateUserId, not from the input's
 * member id. Date strings are parsed with Timestamp.valueOf, which needs the JDBC form
 * yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws IllegalArgumentException otherwise; null date strings
 * are skipped. It returns null, as ejbCreate of a container-managed entity bean does, and the
 * container derives the key from the persistent fields.
 */
public MemberKey ejbCreate(UserInputData aUserInputData)
  throws CreateException, NamingException, FinderException
{
try
  {
  _initLinks();
  initializeFields();
  // A fresh key is drawn on every create, so two creates with identical input produce two distinct
  // users.
  setUserId(generateUserId());
  // Goes through setDistinguishedName, so a name such as "CN=Buyer,O=Org" is stored as
  // "cn=buyer,o=org"; null stays null.
  setDistinguishedName(aUserInputData.getDistinguishedName());

  if (aUserInputData.getLastOrder() != null)
    setLastOrder(Timestamp.valueOf(aUserInputData.getLastOrder()));
  if (aUserInputData.getLastSession() != null)
    setLastSession(Timestamp.valueOf(aUserInputData.getLastSession()));
  if (aUserInputData.getPreviousLastSession() != null)
    setPreviousLastSession(Timestamp.valueOf(aUserInputData.getPreviousLastSession()));

  setPreferredCurrency(aUserInputData.getPreferredCurrency());
  // Language id text is parsed with new Integer, so "12" becomes 12 and non-numeric text throws
  // NumberFormatException. A null value is skipped.
  if (aUserInputData.getPreferredLanguageId() != null)
    setPreferredLanguageId(new Integer(aUserInputData.getPreferredLanguageId()));

  setProfileType(aUserInputData.getProfileType());
  setRegisterType(aUserInputData.getRegisterType());

  if (aUserInputData.getRegistration() != null)
    setRegistration(Timestamp.valueOf(aUserInputData.getRegistration()));
  if (aUserInputData.getRegistrationCancel() != null)
    setRegistrationCancel(Timestamp.valueOf(aUserInputData.getRegistrationCancel()));
  if (aUserInputData.getRegistrationUpdate() != null)
    setRegistrationUpdate(Timestamp.valueOf(aUserInputData.getRegistrationUpdate()));

  setUserField1(aUserInputData.getUserField1());
  setUserField2(aUserInputData.getUserField2());
  setUserField3(aUserInputData.getUserField3());

  // Clears the cached related data so the newly created instance does not carry lists from earlier
  // use of this instance.
  abUserRegistry = null;
  memberGrpsForStore = null;
  storeId = null;
  return null;
  }
catch (RemoteException e) { throw new EJBException(e); }
}

/**
 * Minimal create that sets only the key and the register type after initialisation.
 */
public MemberKey ejbCreate(String aRegisterType)
  throws CreateException, NamingException, FinderException
{
try
  {
  _initLinks();
  initializeFields();
  setUserId(generateUserId());
  setRegisterType(aRegisterType);
  return null;
  }
catch (RemoteException e ) { throw new EJBException(e); }
}

/**
 * Only the "registerType" entry of aProperties is read, and any other keys are ignored. A missing
 * entry yields "G"; a non-String value fails the cast with ClassCastException.
 */
public MemberKey ejbCreate(Hashtable aProperties)
  throws CreateException, NamingException, FinderException
{
try
  {
  _initLinks();
  initializeFields();
  setUserId(generateUserId());
  
  if(aProperties.get("registerType") == null )
      setRegisterType("G"); // Default guest.
  else
      setRegisterType((String)aProperties.get("registerType"));

  abUserRegistry = null;
  memberGrpsForStore = null;
  storeId = null;
  return null;
}
catch (RemoteException e ) { throw new EJBException(e); }
}

/**
 * There is one post-create hook per ejbCreate signature, because the container pairs them by
 * parameter types. None has any work to do after the row is created.
 */
public void ejbPostCreate(UserInputData userInputData)
{
}

public void ejbPostCreate(String strRegisterType)
{
}

public void ejbPostCreate(Hashtable properties)
{
}

/**
 * After the container reloads the persistent state, the store group cache is dropped so that the
 * next getAllStoreGroupMembers call queries again.
 */
public void ejbLoad()
{
  super.ejbLoad();
  memberGrpsForStore = null;
  storeId = null;
}

/**
 * Delegates unchanged to MemberBean, as do getAncestors, getChildren, getDescendants, getOwner,
 * getParentMemberId and the getRoles methods further down.
 */
public boolean fulfills (Long aMember, String aRelationship)
  throws Exception
{
return super.fulfills (aMember, aRelationship);
}

//-------------------------------------------------------------------
/**
 * <p>
 * This method obtains the next key for the users table from the key manager.
 * <p>
 */
//------------------------------------------------------------------------------
protected Long  generateUserId()
  throws CreateException, FinderException, RemoteException, NamingException
{
// Called by each ejbCreate overload, so every new user consumes one key from the "users" sequence.
return ECKeyManager.singleton().getNextKey("users");
}

public Enumeration getAddress(String aAddressType)
  throws CreateException, NamingException, FinderException
{
try
  {
  // Runs the same primary-address finder as getPrimaryAddress and returns an Enumeration of the
  // matches for aAddressType.
  return new AddressAccessBean().findPrimaryAddress(aAddressType, getUserId());
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public Vector getAllStoreGroupMembers (Integer aStoreId)
  throws CreateException, NamingException, FinderException
{
try
  {
  // The cached list is reused only when one exists and storeId is the very same Integer object as
  // aStoreId; otherwise the finder runs and its results replace the cache. For example, calling
  // with store 10 and then store 20 runs the query twice, and the second result overwrites the
  // first.
  if (memberGrpsForStore == null || storeId != aStoreId)
    {
    Enumeration e = new MemberGroupMemberAccessBean ().findAllStoreGroupMember(aStoreId, getUserId());
    memberGrpsForStore = new Vector ();
      
    while (e.hasMoreElements())
      memberGrpsForStore.addElement(e.nextElement());

    storeId = aStoreId;
    }

  // The cached Vector itself is returned, so changes the caller makes to it are seen by later
  // calls for the same store.
  return memberGrpsForStore;
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public Long[] getAncestors ()
  throws FinderException, NamingException, CreateException
{
return super.getAncestors();
}

public BusinessProfileAccessBean getBusinessProfile()
  throws CreateException, NamingException, FinderException
{
try
  {
  BusinessProfileAccessBean abBusinessProfile = new BusinessProfileAccessBean ();

  // The access bean is keyed by the user id in string form, and refreshCopyHelper loads its fields
  // before it is returned, so callers get a populated copy. getDemographics, getUserProfile and
  // getUserRegistry work the same way.
  abBusinessProfile.setInitKey_UserId(getUserId().toString());
  abBusinessProfile.refreshCopyHelper();

  return abBusinessProfile;
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public Long[] getChildren ()
  throws FinderException, NamingException, CreateException
{
return super.getChildren();
}

public DemographicsAccessBean getDemographics()
  throws CreateException, NamingException, FinderException
{
try
  {
  DemographicsAccessBean abDemographics = new DemographicsAccessBean ();

  abDemographics.setInitKey_UserId(getUserId().toString());
  abDemographics.refreshCopyHelper();

  return abDemographics;
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public Long[] getDescendants ()
  throws FinderException, NamingException, CreateException
{
return super.getDescendants();
}

public String getDisplayName()
{
    // Users with register type "G" get null without a lookup. The constant-first comparison
    // ignores case and still works when RegisterType is null.
    if ("G".equalsIgnoreCase(getRegisterType()))
    return null;

  try
    {
    UserRegistryAccessBean abUserRegistry = new UserRegistryAccessBean ();

    abUserRegistry.setInitKey_UserId(getMemberId().toString());

    return abUserRegistry.getLogonId();
    }
  catch (Exception ex) { return null; }
}

public String getDistinguishedName()
{
return LDAPDistinguishedName;
}

public Timestamp getLastOrder()
{
return LastOrder;
}

public Timestamp getLastSession()
{
return LastSession;
}

public Enumeration getMemberGroups()
  throws CreateException, NamingException, FinderException
{
try
{
    return new MemberGroupMemberAccessBean ().findByMember (getUserId());
}
catch (RemoteException e) { throw new EJBException(e); }
}

public Enumeration getOwnedMemberGroups()
  throws CreateException, NamingException, FinderException
{
try
{
    return new MemberGroupAccessBean ().findByMember (getUserId());
}
catch (RemoteException e) { throw new EJBException(e); }
}

public Long getOwner() throws Exception
{
return super.getOwner();
}

public String getParentMemberId ()
  throws FinderException, NamingException, CreateException
{
return super.getParentMemberId();
}

public String getPersonalizationId()
{
return PersonalizationId;
}

public String getPreferredCurrency()
{
return PreferredCurrency;
}

public Integer getPreferredLanguageId()
{
return PreferredLanguageId;
}

public Timestamp getPreviousLastSession()
{
return PreviousLastSession;
}

public Enumeration getPrimaryAddress (String aAddressType)
  throws CreateException, NamingException, FinderException
{
try
  {
  return new AddressAccessBean().findPrimaryAddress(aAddressType, getUserId());
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public String getProfileType()
{
return ProfileType;
}

public String getRegisterType()
{
return RegisterType;
}

public Timestamp getRegistration()
{
return Registration;
}

public Timestamp getRegistrationCancel()
{
return RegistrationCancel;
}

public Timestamp getRegistrationUpdate()
{
return RegistrationUpdate;
}

public Integer[] getRoles() throws FinderException, NamingException, CreateException
{
return super.getRoles ();
}

public Integer[] getRoles(Long anOrgEntityId) throws FinderException, NamingException, CreateException
{
return super.getRoles(anOrgEntityId);
}

public Integer[] getRolesForOrgEntityAndAncestors(Long anOrgEntityId) throws FinderException, NamingException, CreateException
{
return super.getRolesForOrgEntityAndAncestors (anOrgEntityId);
}

public String getUserField1()
{
return Field1;
}

public String getUserField2()
{
return Field2;
}

public String getUserField3()
{
return Field3;
}

public Long getUserId()
{
return getMemberId();
}

public UserProfileAccessBean getUserProfile()
  throws CreateException, NamingException, FinderException
{
try
  {
  UserProfileAccessBean abUserProfile = new UserProfileAccessBean();
  
  abUserProfile.setInitKey_UserId(getUserId().toString());
  abUserProfile.refreshCopyHelper();
  
  return abUserProfile;
  }
catch (RemoteException e) { throw new EJBException(e); }
}

public UserRegistryAccessBean getUserRegistry()
  throws CreateException, NamingException, FinderException
{
try
  {
  UserRegistryAccessBean abUserRegistry = new UserRegistryAccessBean();

  abUserRegistry.setInitKey_UserId(getUserId().toString());
  abUserRegistry.refreshCopyHelper();

  return abUserRegistry;
  }
catch  (RemoteException e) { throw new EJBException(e); }
}

/**
 * RegisterType codes "S" and "A" count as administrator, compared ignoring case. RegisterType must
 * be non-null here, or equalsIgnoreCase throws NullPointerException.
 */
public boolean isAdministrator()
{
if (RegisterType.equalsIgnoreCase("S") ||
   RegisterType.equalsIgnoreCase("A"))
  return true;
return false;
}


public boolean isAdministratorForAllStores(Long anMemberGroupId) throws NamingException, 
                                                                        FinderException
{
try 
    {
    // The finder always runs, but the result is true only when isAdministrator also holds. A user
    // whose RegisterType is neither "S" nor "A" gets false even when matching rows exist.
    Enumeration enumr = new AccessControlMemberGroupAccessBean().findAdministratorForAllStoresByUserAndMemberGroup(getUserId(), anMemberGroupId);

    if (isAdministrator() && enumr.hasMoreElements())
        return true;
    else
        return false;
    }
catch (RemoteException e) { throw new EJBException(e); }
}


public boolean isRoleForAllStores() throws NamingException, FinderException
{
try 
    {
    // Any member role tied to org entity id -2001 makes the answer true; an empty enumeration
    // gives false.
    Enumeration enumr = new MemberRoleAccessBean ().findByMemberIdOrgEntityId(getUserId(), new Long("-2001"));
    return enumr.hasMoreElements();
    }
catch (RemoteException e) { throw new EJBException(e); }
}


public boolean isSiteAdministrator()
{
// Only "S" (in any case) counts here, so "A" users are administrators but not site administrators.
// The same non-null RegisterType requirement as in isAdministrator applies.
if (RegisterType.equalsIgnoreCase("S"))
  return true;
return false;
}

public boolean isStoreAdministrator() throws NamingException, FinderException
{
try 
    {
    // As in isAdministratorForAllStores, a true result needs both an administrator register type
    // and at least one store-administrator row for this user.
    Enumeration enumr = new AccessControlMemberGroupAccessBean ().findStoreAdministratorByUser(getUserId());

    if (isAdministrator() && enumr.hasMoreElements())
        return true;
    else
        return false;
    }
catch (RemoteException e) { throw new EJBException(e); }
}

public void setDistinguishedName(String aLDAPDistinguishedName)
{
// Every create and update path stores the name in one lower-case form, and null is kept as null.
if (aLDAPDistinguishedName != null)
  LDAPDistinguishedName = aLDAPDistinguishedName.toLowerCase();
else
  LDAPDistinguishedName = aLDAPDistinguishedName;
}

public void setLastOrder(Timestamp aLastOrder)
{
LastOrder = aLastOrder;
}

public void setLastSession(Timestamp aLastSession)
{
LastSession = aLastSession;
}

public void setPersonalizationId(String aPersonalizationId)
{
PersonalizationId = aPersonalizationId;
}

public void setPreferredCurrency(String aPreferredCurrency)
{
PreferredCurrency = aPreferredCurrency;
}

public void setPreferredLanguageId(Integer aPreferredLanguageId)
{
PreferredLanguageId = aPreferredLanguageId;
}

public void setPreviousLastSession(Timestamp aPreviousLastSession)
{
PreviousLastSession = aPreviousLastSession;
}

public void setProfileType(String aProfileType)
{
ProfileType = aProfileType;
}

public void setRegisterType(String aRegisterType)
{
RegisterType = aRegisterType;
}

public void setRegistration(Timestamp aRegistration)
{
Registration = aRegistration;
}

public void setRegistrationCancel(Timestamp aRegistrationCancel)
{
RegistrationCancel = aRegistrationCancel;
}

public void setRegistrationUpdate(Timestamp aRegistrationUpdate)
{
RegistrationUpdate = aRegistrationUpdate;
}

public void setUserField1( String aField1)
{
Field1 = aField1;
}

public void setUserField2( String aField2)
{
Field2 = aField2;
}

public void setUserField3( String aField3)
{
Field3 = aField3;
}

/**
 * Called only from the ejbCreate overloads here, and it writes the inherited member id.
 */
protected void setUserId(Long aUserId)
{
setMemberId(aUserId);
}

}
