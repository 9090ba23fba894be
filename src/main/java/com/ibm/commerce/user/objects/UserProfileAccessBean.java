package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserProfileHomeBase;

import javax.rmi.PortableRemoteObject;

/**
 * UserProfileAccessBean is an implementation of the EJB access bean for
 * the UserProfile enterprise bean.
 */
public class UserProfileAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements UserProfileAccessBeanData {
  /**
   * Transient narrowed copy of ejbRef, cached so narrowing runs once; after deserialization it is
   * rebuilt lazily from ejbRef.
   */
  private transient com.ibm.commerce.user.objects.UserProfile __ejbRef;


  /**
   * Key used by instantiateEJB; stays null until setInitKey_UserId is called.
   */
  private java.lang.Long initKey_UserId;

  /**
   * Constructor; wraps an existing EJB object.
   * @param anEJB javax.ejb.EJBObject; the EJB object to wrap
   */
  public UserProfileAccessBean(javax.ejb.EJBObject anEJB) throws java.rmi.RemoteException {
    super(anEJB);
  }

  /**
   * Constructor, used by UserProfile client program to
   * create an instance of UserProfile server-side EJB.
   * @exception javax.naming.NamingException
   * @exception javax.ejb.CreateException
   * @exception java.rmi.RemoteException
   */
  public UserProfileAccessBean(java.lang.Long aUserId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
    super();
    // Creates a new row on the server for this user id and binds this access bean to it.
    ejbRef = ((UserProfileHomeBase)ejbHome()).create(aUserId);
  }

  /**
   * Constructor, used by UserProfile client program to
   * create an instance of UserProfile server-side EJB.
   * @exception javax.naming.NamingException
   * @exception javax.ejb.CreateException
   * @exception java.rmi.RemoteException
   */
  public UserProfileAccessBean(java.util.Hashtable properties) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
    super();
    // Creates the entity from a property table instead of a single id.
    ejbRef = ((UserProfileHomeBase)ejbHome()).create(properties);
  }

  /**
   * Constructor; used by client program to instantiate
   * UserProfile access bean (without creating an instance).
   */
  public UserProfileAccessBean() {
    super();
  }

  /**
   * Set the key attribute for findByPrimaryKey from the bean's
   * field.
   * @param sUserId java.lang.String; key attribute from Data bean.
   */
  public void setInitKey_UserId(java.lang.String sUserId) {
    // Converts the data-bean string form to the Long key type, for example "1001" to 1001L.
    initKey_UserId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(sUserId);
  }

  /**
   * defaultJNDIName();  defines the default JNDI name.
   */
  protected java.lang.String defaultJNDIName() {
    return "ejb/com/ibm/commerce/user/objects/UserProfileHome";
  }

  /**
   * ejbHome(); gets home interface of the EJB.
   */
  private UserProfileHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
    return ((UserProfileHome)PortableRemoteObject.narrow(getHome(), com.ibm.commerce.user.objects.UserProfileHome.class));
  }

  /**
   * ejbRef(); gets the remote interface of the EJB, or null if none is bound.
   */
  private UserProfile ejbRef()
  throws java.rmi.RemoteException
  {
    // Without a bound reference there is nothing to narrow, so callers treat null as not yet
    // instantiated.
    if ( ejbRef == null ) return null;
    
    if (__ejbRef == null) __ejbRef = (UserProfile)PortableRemoteObject.narrow(ejbRef, com.ibm.commerce.user.objects.UserProfile.class);
    return __ejbRef;
  }

  protected void instantiateEJB()
  throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Keeps an existing binding, so a key set later is ignored once the bean is bound.
    if (ejbRef() != null) return; //Bean already instantiated

    // If setInitKey_UserId was never called, the key holds a null UserId and the finder decides
    // the outcome.
    UserProfileKey pKey = keyFromFields(initKey_UserId);
    ejbRef = ((UserProfileHomeBase)ejbHome()).findByPrimaryKey(pKey);
  }

  private UserProfileKey keyFromFields(java.lang.Long aUserId) {
    UserProfileKey pKey = new UserProfileKey();

    pKey.UserId = aUserId;

    return pKey;
  }

  /**
   * instantiateEJBByPrimaryKey(); used to instantiate EJB by Primary key.
   * @exception javax.naming.NamingException
   * @exception javax.ejb.CreateException
   * @exception java.rmi.RemoteException
   */
  protected boolean instantiateEJBByPrimaryKey()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException
  {
    // Returns true without a lookup when a reference is already bound.
    if (ejbRef() != null) return true; //Bean already instantiated

  boolean result = false;

  try {
    // Uses the key cached from the copy helper, such as the "__Key" entry filled by _copyFromEJB.
    UserProfileKey pKey = (UserProfileKey)this.__getKey();
    if ( pKey != null) {
      ejbRef = ((UserProfileHomeBase)ejbHome()).findByPrimaryKey(pKey);
      result = true;
    }
  }
  catch (javax.ejb.FinderException e) {}
  return result;
  }

  /**
   * commitCopyHelper(); commits the bean instance identified via this accessBean
   * to the database.
   * @exception javax.naming.NamingException
   * @exception javax.ejb.CreateException
   * @exception javax.ejb.FinderException
   * @exception java.rmi.RemoteException
   */
  public void commitCopyHelper()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Pushes the cached attribute changes to the bound EJB; setters only change the local cache
    // until this is called.
    commitCopyHelper(ejbRef());
  }

  /**
   * refreshCopyHelper(); refresh the AccessBean bean instance identified
   * @exception java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
   */
  public void refreshCopyHelper()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Reloads the local cache from the bound EJB, discarding uncommitted local changes.
    refreshCopyHelper(ejbRef());
  }

  /**
   * getDescription
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getDescription()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Reads from the local cache, so the value reflects the last refresh plus any local sets.
    return ((java.lang.String)__getCache("description"));
  }

  /**
   * setDescription
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setDescription(java.lang.String newValue)  {
    __setCache("description", newValue);
  }

  /**
   * getTaxPayerId
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getTaxPayerId()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("taxPayerId"));
  }

  /**
   * setTaxPayerId
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setTaxPayerId(java.lang.String newValue)  {
    __setCache("taxPayerId", newValue);
  }

  /**
   * getUserId
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getUserId()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Same cached value as getUserIdInEJBType, converted to a string for data beans, for example
    // 1001L to "1001".
    return com.ibm.commerce.base.objects.WCSStringConverter.LongToString(((java.lang.Long)__getCache("userId")));
  }

  /**
   * getUserIdInEJBType
   * Accessor for the bean's attribute.
   * @return java.lang.Long 
   */
  public java.lang.Long getUserIdInEJBType()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.Long)__getCache("userId"));
  }

  /**
   * getPreferredMeasure
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getPreferredMeasure()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("preferredMeasure"));
  }

  /**
   * setPreferredMeasure
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setPreferredMeasure(java.lang.String newValue)  {
    __setCache("preferredMeasure", newValue);
  }

  /**
   * getUserProfileField2
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getUserProfileField2()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("userProfileField2"));
  }

  /**
   * setUserProfileField2
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setUserProfileField2(java.lang.String newValue)  {
    __setCache("userProfileField2", newValue);
  }

  /**
   * getUserProfileField1
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getUserProfileField1()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("userProfileField1"));
  }

  /**
   * setUserProfileField1
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setUserProfileField1(java.lang.String newValue)  {
    __setCache("userProfileField1", newValue);
  }

  /**
   * getPhoto
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getPhoto()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("photo"));
  }

  /**
   * setPhoto
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setPhoto(java.lang.String newValue)  {
    __setCache("photo", newValue);
  }

  /**
   * getPreferredDelivery
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getPreferredDelivery()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("preferredDelivery"));
  }

  /**
   * setPreferredDelivery
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setPreferredDelivery(java.lang.String newValue)  {
    __setCache("preferredDelivery", newValue);
  }

  /**
   * getPreferredCommunication
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getPreferredCommunication()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("preferredCommunication"));
  }

  /**
   * setPreferredCommunication
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setPreferredCommunication(java.lang.String newValue)  {
    __setCache("preferredCommunication", newValue);
  }

  /**
   * getDisplayName
   * Accessor for the bean's attribute.
   * @return java.lang.String 
   */
  public java.lang.String getDisplayName()
  throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.lang.String)__getCache("displayName"));
  }

  /**
   * setDisplayName
   * Accessor for the bean's attribute.
   * @param newValue java.lang.String
   */
  public void setDisplayName(java.lang.String newValue)  {
    __setCache("displayName", newValue);
  }
  /**
   * Fixed so that serialized access beans stay compatible across builds.
   */
  static final long serialVersionUID = 3206093459760846163L;
}
