package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupConditionHomeBase;

/**
 * AccessBean extends an AbstractEntityAccessBean
 */
public class MemberGroupConditionAccessBean
    extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean
    implements com.ibm.commerce.user.objects.MemberGroupConditionAccessBeanData
{
  transient private MemberGroupCondition __ejbRef = null;

  public MemberGroupConditionAccessBean()
  {
    super();
  }

  public MemberGroupConditionAccessBean(javax.ejb.EJBObject ejb)
      throws java.rmi.RemoteException
  {
    super(ejb);
  }

  private Long initKey_iMbrGrpId;

  public MemberGroupConditionAccessBean(java.lang.Long mbrGrpId)
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    super();
    // Creates the condition entity for the given group id and binds this bean to the new
    // reference.
    ejbRef = ((MemberGroupConditionHomeBase) ejbHome()).create(mbrGrpId);
  }

  public void setInitKey_iMbrGrpId(String newInitKey_iMbrGrpId)
  {
    // The string is converted to Long and used as the key only when instantiateEJB must look the
    // bean up.
    initKey_iMbrGrpId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newInitKey_iMbrGrpId);
  }

  /**
   * Kept fixed so serialized instances stay readable.
   */
  static final long serialVersionUID = 3206093459760846163L;

  static java.lang.Class memberGroupConditionHomeClass;

  /**
   * Default JNDI name used by this AccessBean
   */
  protected java.lang.String defaultJNDIName()
  {
    return "ejb/com/ibm/commerce/user/objects/MemberGroupConditionHome";
  }

  /**
   * Return the MemberGroupConditionHome
   */
  private MemberGroupConditionHome ejbHome()
      throws java.rmi.RemoteException, javax.naming.NamingException
  {
    // Unsynchronized static caching of the class; a race only repeats Class.forName for the same
    // class.
    return (MemberGroupConditionHome) javax.rmi.PortableRemoteObject.narrow(getHome(),
	(memberGroupConditionHomeClass == null)
	? memberGroupConditionHomeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupConditionHome")
	: memberGroupConditionHomeClass);
  }

  static java.lang.Class memberGroupConditionClass;

  /**
   * Return the MemberGroupCondition
   */
  private MemberGroupCondition ejbRef()
      throws java.rmi.RemoteException
  {
    if (ejbRef == null) {
      return null;
    }
    if (__ejbRef == null) {
      // Cached narrowed reference; it is transient, so it is rebuilt from ejbRef after
      // deserialization.
      __ejbRef = (com.ibm.commerce.user.objects.MemberGroupCondition) javax.rmi.PortableRemoteObject.narrow(ejbRef,
	  (memberGroupConditionClass == null)
	  ? memberGroupConditionClass = loadClass("com.ibm.commerce.user.objects.MemberGroupCondition")
	  : memberGroupConditionClass);
    }
    return __ejbRef;
  }

  /**
   * Finds the bean by the init key unless it is already instantiated.
   */
  protected void instantiateEJB()
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    // Only the first call looks the bean up. Later changes to initKey_iMbrGrpId are ignored once a
    // reference is bound.
    if (ejbRef() != null) {
      return;
    }
    // get the bean's key
    com.ibm.commerce.user.objects.MemberGroupConditionKey ejbKey = keyFromFields(
	initKey_iMbrGrpId);
    // Find the bean through the remote home and set the ref field.
    ejbRef = ((MemberGroupConditionHomeBase) ejbHome()).findByPrimaryKey(ejbKey);
  }

  /**
   * Construct a primary key from the key fields.
   */
  private com.ibm.commerce.user.objects.MemberGroupConditionKey keyFromFields(Long initKey_iMbrGrpId)
  {
    com.ibm.commerce.user.objects.MemberGroupConditionKey ejbKey = new com.ibm.commerce.user.objects.MemberGroupConditionKey();
    ejbKey.iMbrGrpId = initKey_iMbrGrpId;
    return ejbKey;
  }

  /**
   * Finds the bean by the cached primary key; returns false if there is no key
   * or the bean is not found.
   */
  protected boolean instantiateEJBByPrimaryKey()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.naming.NamingException
  {
    boolean result = false;
    if (ejbRef() != null) {
      // An existing reference counts as success without rechecking the entity.
      return true;
    }
    try {
      com.ibm.commerce.user.objects.MemberGroupConditionKey pKey = (com.ibm.commerce.user.objects.MemberGroupConditionKey) this.__getKey();
      if (pKey != null) {
	// The key comes from the base class state, not initKey_iMbrGrpId. A missing entity yields
	// false rather than an exception.
	ejbRef = ((MemberGroupConditionHomeBase) ejbHome()).findByPrimaryKey(pKey);
	result = true;
      }
    }
    catch (javax.ejb.FinderException ex) {
    }
    return result;
  }

  public void commitCopyHelper()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // Pushes staged attribute values to the bean. ejbRef() is null until the bean is created or
    // found.
    commitCopyHelper(ejbRef());
  }

  public void refreshCopyHelper()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    refreshCopyHelper(ejbRef());
  }

  /**
   * Get accessor for persistent attribute: field2
   */
  public java.lang.String getField2()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("field2");
  }

  /**
   * Set accessor for persistent attribute: field2
   */
  public void setField2(java.lang.String newValue)
  {
    __setCache("field2", newValue);
  }

  /**
   * Get accessor for persistent attribute: field1
   */
  public java.lang.String getField1()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("field1");
  }

  /**
   * Set accessor for persistent attribute: field1
   */
  public void setField1(java.lang.String newValue)
  {
    __setCache("field1", newValue);
  }

  /**
   * Get accessor for persistent attribute: mbrGrpId
   */
  public java.lang.String getMbrGrpId()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("mbrGrpId"));

  }

  /**
   * Get accessor for persistent attribute: mbrGrpId
   */
  public java.lang.Long getMbrGrpIdInEJBType()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.Long) __getCache("mbrGrpId");

  }

  /**
   * Set accessor for persistent attribute: mbrGrpId
   */
  public void setMbrGrpId(java.lang.String newValue)
  {
    // Converted to Long before caching so the casts in both mbrGrpId getters hold.
    __setCache("mbrGrpId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
  }

  /**
   * Set accessor for persistent attribute: mbrGrpId
   */
  public void setMbrGrpId(java.lang.Long newValue)
  {
    __setCache("mbrGrpId", newValue);
  }

  /**
   * Get accessor for persistent attribute: conditions
   */
  public java.lang.String getConditions()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("conditions");
  }

  /**
   * Set accessor for persistent attribute: conditions
   */
  public void setConditions(java.lang.String newValue)
  {
    __setCache("conditions", newValue);
  }

  /**
   * Loads a class by name for narrowing remote references.
   */
  static java.lang.Class loadClass(String className)
  {
    try {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException ex) {
      // Turned into an Error so callers need not declare a checked exception.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
