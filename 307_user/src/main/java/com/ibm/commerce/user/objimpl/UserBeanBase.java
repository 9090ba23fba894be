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

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.EJBException;

/**
 * Entity bean state for a user. Each user's key is the member id held by MemberBean, so getUserId
 * and getMemberId return the same value. The profile, registry, demographics and address beans are
 * looked up or created by that id. The last three fields cache store group memberships between
 * calls, and ejbLoad clears that cache.
 */
public class UserBeanBase extends MemberBean

{
  public static final String COPYRIGHT =                          "(c) Copyright International Business Machines Corporation 1996,2005";
  public String RegisterType =
      null;
  public String ProfileType =
      null;
  public String LDAPDistinguishedName =
      null;
  public Integer PreferredLanguageId =
      null;
  public String PreferredCurrency =
      null;
  public Timestamp LastOrder =
      null;
  public Timestamp LastSession =
      null;
  public Timestamp PreviousLastSession =
      null;
  public Timestamp Registration =
      null;
  public Timestamp RegistrationUpdate =
      null;
  public Timestamp RegistrationCancel =
      null;
  public String Field1 =
      null;
  
  
  public String Field2 =
      null;
  public String Field3 =
      null;
  /**
   * This field is only ever set to null here. getDisplayName and getUserRegistry use their own
   * local variables of the same name, which hide it.
   */
  protected UserRegistryAccessBean abUserRegistry =
      null;
  /**
   * Caches the result of getAllStoreGroupMembers for the store held in storeId. Both are cleared
   * on ejbLoad and by two of the ejbCreate variants, so cached data never outlives a reload from
   * the database.
   */
  protected java.util.Vector memberGrpsForStore =
      null;
  protected Integer storeId =
      null;

  /**
   * addAddress: adds an address for this user 
   * @param aNickname java.lang.String
   * @return com.ibm.commerce.user.objects.AddressAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public AddressAccessBean addAddress
    (String aNickname) 
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    // RemoteException is checked, but this method does not declare it. Wrapping it in the
    // unchecked EJBException lets it reach the container, which treats it as a system error. Every
    // access bean call in this class uses the same pattern.
    try {
      // Creating the access bean inserts the address row keyed by this user's id. The caller
      // receives the bean for the new row.
      AddressAccessBean abAddress = new AddressAccessBean
        (getUserId(), aNickname);
      return abAddress;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * addBusinessProfile: adds a business profile for this user
   * @param anOrganizationId Long
   * @return com.ibm.commerce.user.objects.BusinessProfileAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public BusinessProfileAccessBean addBusinessProfile
    (Long anOrganizationId) 
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      return new BusinessProfileAccessBean(getUserId(), anOrganizationId);
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * addDemographics: adds demographics for this user
   * @return com.ibm.commerce.user.objects.DemographicsAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public DemographicsAccessBean addDemographics()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      return new DemographicsAccessBean(getUserId());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * addUserProfile: adds a user profile for this user
   * @return com.ibm.commerce.user.objects.UserProfileAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserProfileAccessBean addUserProfile()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      return new UserProfileAccessBean(getUserId());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * addUserRegistry: adds a user registry for this user
   * @param aLogonIdentifier java.lang.String
   * @return com.ibm.commerce.user.objects.UserRegistryAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserRegistryAccessBean addUserRegistry
    (String aLogonIdentifier)
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    try {
      return new UserRegistryAccessBean(getUserId(), aLogonIdentifier);
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * ejbCreate: 
   * @param aUserInputData com.ibm.commerce.user.objimpl.UserInputData
   * @return com.ibm.commerce.user.objects.MemberKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public MemberKey ejbCreate
    (UserInputData aUserInputData) 
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    try {
      // Fields must be initialised before any setter runs. Otherwise the defaults from
      // initializeFields would overwrite the values copied from the input data.
      _initLinks();
      initializeFields();
      // The key comes from the shared "users" key sequence, so it must be set before any other
      // bean is created against this user.
      setUserId(generateUserId());
      // setDistinguishedName lower-cases any non-null value, so mixed-case input is stored in
      // lower case.
      setDistinguishedName(aUserInputData.getDistinguishedName());
      // Each date is copied only when present, because Timestamp.valueOf throws on null. The text
      // must follow the JDBC escape form yyyy-mm-dd hh:mm:ss[.fffffffff], for example "2004-03-15
      // 10:30:00.0". Any other text throws IllegalArgumentException, which is not caught here.
      if (aUserInputData.getLastOrder() != null) {
        setLastOrder(Timestamp.valueOf(aUserInputData.getLastOrder()));
      }
      if (aUserInputData.getLastSession() != null) {
        setLastSession(Timestamp.valueOf(aUserInputData.getLastSession()));
      }
      if (aUserInputData.getPreviousLastSession() != null) {
        setPreviousLastSession(Timestamp.valueOf(aUserInputData.getPreviousLastSession()));
      }
      setPreferredCurrency(aUserInputData.getPreferredCurrency());
      // The language id arrives as text. A value that is not a whole number, such as "abc", throws
      // NumberFormatException out of ejbCreate.
      if (aUserInputData.getPreferredLanguageId() != null) {
        setPreferredLanguageId(new Integer(aUserInputData.getPreferredLanguageId()));
      }
      setProfileType(aUserInputData.getProfileType());
      setRegisterType(aUserInputData.getRegisterType());
      if (aUserInputData.getRegistration() != null) {
        setRegistration(Timestamp.valueOf(aUserInputData.getRegistration()));
      }
      if (aUserInputData.getRegistrationCancel() != null) {
        setRegistrationCancel(Timestamp.valueOf(aUserInputData.getRegistrationCancel()));
      }
      if (aUserInputData.getRegistrationUpdate() != null) {
        setRegistrationUpdate(Timestamp.valueOf(aUserInputData.getRegistrationUpdate()));
      }
      setUserField1(aUserInputData.getUserField1());
      setUserField2(aUserInputData.getUserField2());
      setUserField3(aUserInputData.getUserField3());

      // A new instance may be reused from the pool, so any cache left over from an earlier
      // identity is dropped.
      abUserRegistry = null;
      memberGrpsForStore = null;
      storeId = null;
      // With container-managed persistence, ejbCreate returns null and the container builds the
      // MemberKey from the persisted fields.
      return null;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * ejbCreate: 
   * @param aRegisterType java.lang.String
   * @return com.ibm.commerce.user.objects.MemberKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public MemberKey ejbCreate
    (String aRegisterType)
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    try {
      _initLinks();
      initializeFields();
      setUserId(generateUserId());
      // No other user field is taken from the caller here. Everything except the key and the
      // register type keeps the value set by initializeFields.
      setRegisterType(aRegisterType);
      return null;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * ejbCreate: 
   * @param aProperties java.util.Hashtable
   * @return com.ibm.commerce.user.objects.MemberKey
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public MemberKey ejbCreate
    (Hashtable aProperties) 
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      _initLinks();
      initializeFields();
      setUserId(generateUserId());
      // A missing "registerType" entry defaults the user to "G". getDisplayName returns null for
      // that type.
      if (aProperties.get("registerType") == null) {
        setRegisterType("G");
      }
      else {
        setRegisterType((String) aProperties.get("registerType"));
      }

      abUserRegistry = null;
      memberGrpsForStore = null;
      storeId = null;
      return null;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * ejbPostCreate: 
   * @param aUserInputData com.ibm.commerce.user.objimpl.UserInputData
   */
  public void ejbPostCreate
    (UserInputData aUserInputData) 
  {

  }

  /**
   * ejbPostCreate: 
   * @param astrRegisterType java.lang.String
   */
  public void ejbPostCreate
    (String astrRegisterType)
  {

  }

  /**
   * ejbPostCreate: 
   * @param aProperties java.util.Hashtable
   */
  public void ejbPostCreate
    (Hashtable aProperties)
  {

  }

  /**
   * ejbLoad: 
   */
  public void ejbLoad() 
  {
    // Clear the cache after the superclass reload, so the next call to getAllStoreGroupMembers
    // queries the database again.
    super.ejbLoad();
    //clear all the cache when ejbLoad
    memberGrpsForStore = null;
    storeId = null;
  }

  /**
   * fulfills: used in state/capability checking
   * @param aMember Long
   * @param aRelationship java.lang.String
   * @return boolean
   * @throws java.lang.Exception
   */
  public boolean fulfills
    (Long aMember, String aRelationship) 
      throws java.lang.Exception
  {
    return super.fulfills(aMember, aRelationship);
  }

  /**
   * generateUserId: 
   * @return java.lang.Long
   * @throws javax.ejb.CreateException
   * @throws javax.ejb.FinderException
   * @throws java.rmi.RemoteException
   * @throws javax.naming.NamingException
   */
  protected Long generateUserId() 
    throws javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException, javax.naming.NamingException 
  {
    // Each call takes a new value from the "users" key sequence, so every call to this method uses
    // up one key.
    return ECKeyManager.singleton().getNextKey("users");
  }

  /**
   * getAddress: gets the primary addresses of the specified AddressType for this user
   * @param aAddressType java.lang.String
   * @return java.util.Enumeration
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public java.util.Enumeration getAddress
    (String aAddressType)
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      return (new AddressAccessBean()).findPrimaryAddress(aAddressType, getUserId());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * getAllStoreGroupMembers: gets the store group memberships for this store
   * @param aStoreId java.lang.Integer
   * @return java.util.Vector
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public java.util.Vector getAllStoreGroupMembers
    (Integer aStoreId) 
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    // Returns the store group memberships for aStoreId, fetched once and then served from
    // memberGrpsForStore until the store changes or ejbLoad clears the cache. Callers get the
    // cached Vector itself, not a copy.
    java.util.Enumeration e = null;
    try {
      // The cache is refilled when it is empty or when the store id held differs from the
      // argument.
      if ((memberGrpsForStore == null) || (storeId != aStoreId)) {
        e = (new MemberGroupMemberAccessBean()).findAllStoreGroupMember(aStoreId, getUserId());

        // The finder's Enumeration is copied into a Vector so the result can be returned again
        // without a second query.
        memberGrpsForStore = new java.util.Vector();
        while (e.hasMoreElements()) {
          memberGrpsForStore.addElement(e.nextElement());
        }
        // The store id is stored only after the Vector is filled. If the finder throws, no store
        // id is recorded against a partly filled cache.
        storeId = aStoreId;
      }

      return memberGrpsForStore;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * getAncestors: 
   * @return java.lang.Long[]
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.Long[] getAncestors() 
    throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException 
  {
    return super.getAncestors();
  }

  /**
   * getBusinessProfile: gets the business profile for this user
   * @return com.ibm.commerce.user.objects.BusinessProfileAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public BusinessProfileAccessBean getBusinessProfile()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      // The access bean is keyed by this user's id, given as a string. refreshCopyHelper loads its
      // fields, so a missing row surfaces here as an exception rather than on first use.
      // getDemographics, getUserProfile and getUserRegistry follow the same steps.
      BusinessProfileAccessBean abBusinessProfile = new BusinessProfileAccessBean();
      abBusinessProfile.setInitKey_UserId(getUserId().toString());
      abBusinessProfile.refreshCopyHelper();
      return abBusinessProfile;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * getChildren: 
   * @return java.lang.Long[]
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.Long[] getChildren()
    throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException
  {
    return super.getChildren();
  }

  /**
   * getDemographics: gets the demographics for this user
   * @return com.ibm.commerce.user.objects.DemographicsAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public DemographicsAccessBean getDemographics()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      DemographicsAccessBean abDemographics = new DemographicsAccessBean();
      abDemographics.setInitKey_UserId(getUserId().toString());
      abDemographics.refreshCopyHelper();
      return abDemographics;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * getDescendants: 
   * @return java.lang.Long[]
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.Long[] getDescendants() 
    throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException 
  {
    return super.getDescendants();
  }

  /**
   * getDisplayName: Get display name for the current user
   * It will get logonID if the user is registered.
   * It will return null if the user is a guest or the lookup fails.
   * 
   * @return  String  Display name for the current user
   */
  public String getDisplayName()  
  {
    // Returns the logon id of a registered user. It returns null for register type "G", compared
    // without regard to case, and it also returns null when the registry lookup throws for any
    // reason, including a missing row.
    String displayName = null;

    // if user is guest, only return null to it
    if ("G".equalsIgnoreCase(getRegisterType())) {
      return null;
    }
    
    UserRegistryAccessBean abUserRegistry;
    try {
      abUserRegistry = new UserRegistryAccessBean();
      // getMemberId gives the same value as getUserId.
      abUserRegistry.setInitKey_UserId(getMemberId().toString());
      // getLogonId is the first read, so this is where a failed lookup throws. The catch below
      // turns that failure into a null result.
      displayName = abUserRegistry.getLogonId();
    }
    catch (Exception e) {
      return null;
    }

    return displayName;
  }  //-- end getDisplayName

  /**
   * getDistinguishedName: LDAP distinguished name of this user
   * @return java.lang.String
   */
  public String getDistinguishedName() 
  {
    return LDAPDistinguishedName;
  }  //-- end getDistinguishedName

  /**
   * getLastOrder: date this user made their last order
   * @return java.sql.Timestamp
   */
  public Timestamp getLastOrder()  
  {
    return LastOrder;
  }  //-- end getLastOrder

  /**
   * getLastSession: Date/Time of this user last logon
   * @return java.sql.Timestamp
   */
  public Timestamp getLastSession()  
  {
    return LastSession;
  }  //-- end getLastSession

  /**
   * getMemberGroups: 
   * @return java.util.Enumeration
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public java.util.Enumeration getMemberGroups() 
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException 
  {
    try {
      return (new MemberGroupMemberAccessBean()).findByMember(getUserId());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }  //-- end getMemberGroups

  /**
   * getOwnedMemberGroups: 
   * @return java.util.Enumeration
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public java.util.Enumeration getOwnedMemberGroups()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      return (new MemberGroupAccessBean()).findByMember(getUserId());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * getOwner: 
   * @return java.lang.Long
   * @throws java.lang.Exception
   */
  public Long getOwner() 
    throws java.lang.Exception 
  {
    return super.getOwner();
  }

  /**
   * getParentMemberId: 
   * @return java.lang.String
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.String getParentMemberId() 
    throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException 
  {
    return super.getParentMemberId();
  }

  /**
   * getPreferredCurrency: currency this user prefers
   * @return java.lang.String
   */
  public String getPreferredCurrency()  
  {
    return PreferredCurrency;
  }

  /**
   * getPreferredLanguageId: language this user prefers
   * @return java.lang.Integer
   */
  public Integer getPreferredLanguageId()  
  {
    return PreferredLanguageId;
  }  //-- end getPreferredLanguageId

  /**
   * getPreviousLastSession: Date/Time of the session prior to this user last logon
   * @return java.sql.Timestamp
   */
  public Timestamp getPreviousLastSession()  
  {
    return PreviousLastSession;
  }  //-- end getPreviousLastSession

  /**
   * getPrimaryAddress: 
   * @param aAddressType java.lang.String
   * @return java.util.Enumeration
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public java.util.Enumeration getPrimaryAddress
    (String aAddressType)
      throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      return (new AddressAccessBean()).findPrimaryAddress(aAddressType, getUserId());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * getProfileType: user profile type
   * @return java.lang.String
   */
  public String getProfileType()  
  {
    return ProfileType;
  }  //-- end getProfileType

  /**
   * getRegisterType: type of user registration
   * @return java.lang.String
   */
  public String getRegisterType()  
  {
    return RegisterType;
  }  //-- end getRegisterType

  /**
   * getRegistration: Date/Time this user registered
   * @return java.sql.Timestamp
   */
  public Timestamp getRegistration()  
  {
    return Registration;
  }  //-- end getRegistration

  /**
   * getRegistrationCancel: Date/Time this user canceled
   * @return java.sql.Timestamp
   */
  public Timestamp getRegistrationCancel()  
  {
    return RegistrationCancel;
  }  //-- end getRegistrationCancel

  /**
   * getRegistrationUpdate: Date/Time this user updated their registration
   * @return java.sql.Timestamp
   */
  public Timestamp getRegistrationUpdate()  
  {
    return RegistrationUpdate;
  }  //-- end getRegistrationUpdate

  /**
   * getRoles: 
   * @return java.lang.Integer[]
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.Integer[] getRoles() 
    throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException 
  {
    return super.getRoles();
  }

  /**
   * getRoles: 
   * @param anOrgEntityId java.lang.Long
   * @return java.lang.Integer[]
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.Integer[] getRoles
    (java.lang.Long anOrgEntityId) 
      throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException
  {
    return super.getRoles(anOrgEntityId);
  }

  /**
   * getRolesForOrgEntityAndAncestors: 
   * @param anOrgEntityId java.lang.Long
   * @return java.lang.Integer[]
   * @throws javax.ejb.FinderException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.CreateException
   */
  public java.lang.Integer[] getRolesForOrgEntityAndAncestors
    (java.lang.Long anOrgEntityId) 
      throws javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException
  {
    return super.getRolesForOrgEntityAndAncestors(anOrgEntityId);
  }

  /**
   * getUserField1: marketing, purchase preference, or other information
   * @return java.lang.String
   */
  public String getUserField1()  
  {
    return Field1;
  }  //-- end getUserField1

  /**
   * getUserField2: marketing, purchase preference, or other information
   * @return java.lang.String
   */
  public String getUserField2()  
  {
    return Field2;
  }  //-- end getUserField2

  /**
   * getUserField3: marketing, purchase preference, or other information
   * @return java.lang.String
   */
  public String getUserField3()  
  {
    return Field3;
  }  //-- end getUserField3

  /**
   * getUserId: Internal Identifier that uniquely represents this user
   * @return java.lang.Long
   */
  public Long getUserId()  
  {
    return getMemberId ();
  }  //-- end getUserId

  /**
   * getUserProfile: gets the user profile for this user
   * @return com.ibm.commerce.user.objects.UserProfileAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserProfileAccessBean getUserProfile()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      UserProfileAccessBean abUserProfile = new UserProfileAccessBean();
      abUserProfile.setInitKey_UserId(getUserId().toString());
      abUserProfile.refreshCopyHelper();
      return abUserProfile;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }  //-- end getUserProfile

  /**
   * getUserRegistry: gets the user registry for this user
   * @return com.ibm.commerce.user.objects.UserRegistryAccessBean
   * @throws javax.ejb.CreateException
   * @throws javax.naming.NamingException
   * @throws javax.ejb.FinderException
   */
  public UserRegistryAccessBean getUserRegistry()
    throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException
  {
    try {
      UserRegistryAccessBean abUserRegistry = new UserRegistryAccessBean();
      abUserRegistry.setInitKey_UserId(getUserId().toString());
      abUserRegistry.refreshCopyHelper();
      return abUserRegistry;
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }  //-- end getUserRegistry

  /**
   * isAdministrator: does this user have administator priviledges?
   * @return boolean
   */
  public boolean isAdministrator() 
  {
    // Register types "A" and "S", in either case, count as administrators. RegisterType must be
    // non-null here, because equalsIgnoreCase is called on it.
    if (RegisterType.equalsIgnoreCase("A") || 
        RegisterType.equalsIgnoreCase("S")) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * isAdministratorForAllStores:  Checks if the user is administrator for all stores.
   *                               The user is an administrator for all stores if the
   *                               user is an administrator and is a member of a member
   *                               group which contains all stores.
   *
   * @param  anMemberGroupId           the member group id of the store.
   */
  public boolean isAdministratorForAllStores (Long anMemberGroupId) 
    throws javax.naming.NamingException, javax.ejb.FinderException 
  {

    try {
      // Both conditions must hold: the register type must mark an administrator, and at least one
      // matching row must exist for this user and member group. The query runs even when
      // isAdministrator would be false.
      Enumeration e = (new AccessControlMemberGroupAccessBean()).findAdministratorForAllStoresByUserAndMemberGroup(getUserId(), anMemberGroupId);
      return (isAdministrator() && e.hasMoreElements());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * isRoleForAllStores:  Checks if the user has role for all stores.
   *                               The user has role for all stores if the
   *                               user has a role with the org entity -2001.
   */
  public boolean isRoleForAllStores () 
    throws javax.naming.NamingException, javax.ejb.FinderException 
  {

    try {
      // True when this user has any role row whose org entity id is -2001.
      Enumeration e = (new MemberRoleAccessBean()).findByMemberIdOrgEntityId(getUserId(), new Long("-2001"));
      return (e.hasMoreElements());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * isSiteAdministrator: does this user have site administator priviledges?
   * @return boolean
   */
  public boolean isSiteAdministrator() 
  {
    // Only register type "S", in either case, counts here. RegisterType must be non-null.
    return   RegisterType.equalsIgnoreCase("S");
  }

  /**
   * isStoreAdministrator: is this user an administrator found as a store administrator?
   * @return boolean
   */
  public boolean isStoreAdministrator() 
    throws javax.naming.NamingException, javax.ejb.FinderException 
  {
    try {
      // True only when the register type marks an administrator and at least one store
      // administrator row exists for this user.
      Enumeration e = (new AccessControlMemberGroupAccessBean()).findStoreAdministratorByUser(getUserId());
      return (isAdministrator() && e.hasMoreElements());
    }
    catch (java.rmi.RemoteException re) {
      throw new EJBException(re);
    }
  }

  /**
   * setDistinguishedName: LDAP distinguished name of this user, stored in lower case
   * @param aLDAPDistinguishedName java.lang.String
   */
  public void setDistinguishedName
    (String aLDAPDistinguishedName)
  {
    // The distinguished name is stored in lower case so that comparisons do not depend on case.
    // Null is stored unchanged.
    if (aLDAPDistinguishedName != null)
      LDAPDistinguishedName = aLDAPDistinguishedName.toLowerCase();
    else
       LDAPDistinguishedName = aLDAPDistinguishedName;
 
    return;
  }  //-- end setDistinguishedName

  /**
   * setLastOrder: date this user made their last order
   * @param aLastOrder java.sql.Timestamp
   */
  public void setLastOrder
    (Timestamp aLastOrder) 
  {
    LastOrder = aLastOrder;
  }  //-- end setLastOrder

  /**
   * setLastSession: Date/Time of this user last logon
   * @param aLastSession java.sql.Timestamp
   */
  public void setLastSession
    (Timestamp aLastSession) 
  {
    LastSession = aLastSession;
  }  //-- end setLastSession

  /**
   * setPreferredCurrency: currency this user prefers
   * @param aPreferredCurrency java.lang.String
   */
  public void setPreferredCurrency
    (String aPreferredCurrency)  
  {
    PreferredCurrency = aPreferredCurrency;
  }

  /**
   * setPreferredLanguageId: language this user prefers
   * @param aPreferredLanguageId java.lang.Integer
   */
  public void setPreferredLanguageId
    (Integer aPreferredLanguageId) 
  {
    PreferredLanguageId = aPreferredLanguageId;
  }  //-- end setPreferredLanguageId

  /**
   * setPreviousLastSession: Date/Time of the session prior to this user last logon
   * @param aPreviousLastSession java.sql.Timestamp
   */
  public void setPreviousLastSession
    (Timestamp aPreviousLastSession) 
  {
    PreviousLastSession = aPreviousLastSession;
  }  //-- end setPreviousLastSession

  /**
   * setProfileType: user profile type
   * @param aProfileType java.lang.String
   */
  public void setProfileType
    (String aProfileType) 
  {
    ProfileType = aProfileType;
  }  //-- end setProfileType

  /**
   * setRegisterType: type of user registration
   * @param aRegisterType java.lang.String
   */
  public void setRegisterType
    (String aRegisterType) 
  {
    RegisterType = aRegisterType;
  }  //-- end setRegisterType

  /**
   * setRegistration: Date/Time this user registered
   * @param aRegistration java.sql.Timestamp
   */
  public void setRegistration
    (Timestamp aRegistration) 
  {
    Registration = aRegistration;
  }  //-- end setRegistration

  /**
   * setRegistrationCancel: Date/Time this user canceled
   * @param aRegistrationCancel java.sql.Timestamp
   */
  public void setRegistrationCancel
    (Timestamp aRegistrationCancel) 
  {
    RegistrationCancel = aRegistrationCancel;
  }  //-- end setRegistrationCancel

  /**
   * setRegistrationUpdate: Date/Time this user updated their registration
   * @param aRegistrationUpdate java.sql.Timestamp
   */
  public void setRegistrationUpdate
    (Timestamp aRegistrationUpdate) 
  {
    RegistrationUpdate = aRegistrationUpdate;
  }  //-- end setRegistrationUpdate

  /**
   * setUserField1: marketing, purchase preference, or other information
   * @param aField1 java.lang.String
   */
  public void setUserField1
    (String aField1) 
  {
    Field1 = aField1;
  }  //-- end setUserField1

  /**
   * setUserField2: marketing, purchase preference, or other information
   * @param aField2 java.lang.String
   */
  public void setUserField2
    (String aField2) 
  {
    Field2 = aField2;
  }  //-- end setUserField2

  /**
   * setUserField3: marketing, purchase preference, or other information
   * @param aField3 java.lang.String
   */
  public void setUserField3
    (String aField3)
  {
    Field3 = aField3;
  }  //-- end setUserField3

  /**
   * setUserId: Internal Identifier that uniquely represents this user
   * @param aUserId java.lang.Long
   */
  protected void setUserId(Long aUserId) 
  {
    // The user id is the member key, so setting it here sets the key used by MemberBean.
    setMemberId(aUserId);
  }  //-- end setUserId

}
