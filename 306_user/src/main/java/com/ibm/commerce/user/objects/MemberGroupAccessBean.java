/*
 * Wraps a remote member-group entity in a client-side object. Constructors create the entity
 * through the home, and finder methods turn home finder results into access beans with
 * createAccessBeans. The persistent attribute getters and setters read and write a cache held by
 * the superclass, keyed by attribute name. The home comes from getHome() and is narrowed to
 * MemberGroupHome. The inherited ejbRef is narrowed once and kept in __ejbRef. Role, hierarchy,
 * owner and condition methods first call instantiateEJB, which finds the entity by the key from
 * setInitKey_MemberId if no reference is held yet. They then cast the narrowed reference to
 * Protectable, MemberGroupBase or Member and delegate to it.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.MemberGroupBase;
import com.ibm.commerce.user.objimpl.MemberGroupHomeBase;
import com.ibm.commerce.user.objimpl.MemberGroupInputData;

import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * AccessBean extends an AbstractEntityAccessBean
 */
public class MemberGroupAccessBean
    extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean
    implements com.ibm.commerce.user.objects.MemberGroupAccessBeanData
{
  /**
   * Narrowed form of the inherited ejbRef, filled lazily by ejbRef(). It is transient, so it is
   * null after deserialization and is rebuilt from ejbRef on the next call.
   */
  transient private MemberGroup __ejbRef = null;

  /**
   * Leaves ejbRef null, so the entity is found later by instantiateEJB from initKey_MemberId. Call
   * setInitKey_MemberId before any delegating method, otherwise the lookup runs with a null
   * MemberId.
   */
  public MemberGroupAccessBean()
  {
    super();
  }

  public MemberGroupAccessBean(javax.ejb.EJBObject ejb)
      throws java.rmi.RemoteException
  {
    super(ejb);
  }

  /**
   * Key value used only by instantiateEJB. It stays null until setInitKey_MemberId is called.
   */
  private Long initKey_MemberId;

  public MemberGroupAccessBean(MemberGroupInputData insertVal)
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    super();
    // The narrowed home is cast to MemberGroupHomeBase, which declares this create overload. The
    // new entity's reference goes straight into ejbRef, so no init key is needed afterwards.
    ejbRef = ((MemberGroupHomeBase) ejbHome()).create(insertVal);
  }

  public MemberGroupAccessBean(java.lang.Long ownerId, java.lang.String name)
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    super();
    // Same path as the input-data constructor, but the entity is created from an owner id and a
    // group name.
    ejbRef = ((MemberGroupHomeBase) ejbHome()).create(ownerId, name);
  }

  public MemberGroupAccessBean findByOwnerName(java.lang.Long ownerId,
      java.lang.String groupName) throws java.rmi.RemoteException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    // Single-result finder: the one remote reference is wrapped by createAccessBeans, and the cast
    // expects a MemberGroupAccessBean back. Only the home is used, so the state of this instance
    // does not affect the result.
    MemberGroup ejb = ((MemberGroupHomeBase) home).findByOwnerName(ownerId,
	groupName);
    return (MemberGroupAccessBean) createAccessBeans(ejb);
  }

  public java.util.Enumeration findAccessGroups()
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    // Multi-result finder pattern repeated by the methods below. The home returns an Enumeration
    // of remote references, and createAccessBeans converts it into an Enumeration of access beans.
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findAccessGroups();
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByMember(java.lang.Long memID)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByMember(memID);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(
      java.lang.Integer storeId, java.lang.Integer usage)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    // The four OrderBy finders take the same storeId and usage arguments and differ only in which
    // home finder they call. The ordering comes entirely from that finder.
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByStoreAndMemberGroupOrderByDescriptionUsage(storeId,
	usage);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(
      java.lang.Integer storeId, java.lang.Integer usage)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByStoreAndMemberGroupOrderByLastUpdateUsage(storeId,
	usage);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(
      java.lang.Integer storeId, java.lang.Integer usage)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByStoreAndMemberGroupOrderByLastUpdatedByUsage(storeId,
	usage);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByStoreAndMemberGroupOrderByNameUsage(
      java.lang.Integer storeId, java.lang.Integer usage)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByStoreAndMemberGroupOrderByNameUsage(storeId,
	usage);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByStoreAndMemberGroupUsage(
      java.lang.Integer storeId, java.lang.Integer usage)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    // Same arguments as the OrderBy variants, using the home's unordered finder.
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByStoreAndMemberGroupUsage(storeId,
	usage);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findByUserAndOwner(java.lang.Long userId,
      java.lang.Long ownerId) throws java.rmi.RemoteException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    // Looks up groups by a user id together with an owner id. Both are passed unchanged to the
    // home.
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findByUserAndOwner(userId,
	ownerId);
    return createAccessBeans(ejbs);
  }

  public java.util.Enumeration findEffectiveMemberGroupForOffer(
      java.lang.Long mbrId, java.lang.Integer offerId)
      throws java.rmi.RemoteException, javax.ejb.FinderException,
	  javax.naming.NamingException
  {
    MemberGroupHome home = ejbHome();
    // Passes the member id and offer id to the home finder. Any selection of which groups count as
    // effective happens there.
    java.util.Enumeration ejbs = ((MemberGroupHomeBase) home).findEffectiveMemberGroupForOffer(mbrId,
	offerId);
    return createAccessBeans(ejbs);
  }

  public void setInitKey_MemberId(String newInitKey_MemberId)
  {
    // Converts the text through WCSStringConverter and stores it only. It does not clear ejbRef,
    // and instantiateEJB returns early once a reference exists. So changing the key after the
    // entity was found does not change which entity later calls reach.
    initKey_MemberId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newInitKey_MemberId);
  }

  /**
   * Fixed so that serialized instances of this bean keep a stable class version.
   */
  static final long serialVersionUID = 3206093459760846163L;

  /**
   * Home interface Class, loaded by ejbHome on first use while null and then reused. It is static,
   * so every instance shares it.
   */
  static java.lang.Class memberGroupHomeClass;

  /**
   * Default JNDI name used by this AccessBean
   */
  protected java.lang.String defaultJNDIName()
  {
    return "ejb/com/ibm/commerce/user/objects/MemberGroupHome";
  }

  /**
   * Return the MemberGroupHome
   */
  private MemberGroupHome ejbHome()
      throws java.rmi.RemoteException, javax.naming.NamingException
  {
    // PortableRemoteObject.narrow converts the object from getHome() to the MemberGroupHome
    // interface, so the cast holds for RMI-IIOP stubs. The interface Class is loaded once and
    // cached in memberGroupHomeClass.
    return (MemberGroupHome) javax.rmi.PortableRemoteObject.narrow(getHome(),
	(memberGroupHomeClass == null)
	? memberGroupHomeClass = loadClass("com.ibm.commerce.user.objects.MemberGroupHome")
	: memberGroupHomeClass);
  }

  /**
   * Remote interface Class used by ejbRef() for narrowing. It is loaded on first need and shared
   * by all instances.
   */
  static java.lang.Class memberGroupClass;

  /**
   * Return the MemberGroup
   */
  private MemberGroup ejbRef()
      throws java.rmi.RemoteException
  {
    // With no raw reference there is nothing to narrow. The null tells instantiateEJB and
    // instantiateEJBByPrimaryKey that a lookup is still needed.
    if (ejbRef == null) {
      return null;
    }
    // Narrowing happens only while __ejbRef is null, so repeated calls reuse the first narrowed
    // reference.
    if (__ejbRef == null) {
      __ejbRef = (com.ibm.commerce.user.objects.MemberGroup) javax.rmi.PortableRemoteObject.narrow(ejbRef,
	  (memberGroupClass == null)
	  ? memberGroupClass = loadClass("com.ibm.commerce.user.objects.MemberGroup")
	  : memberGroupClass);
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
    // An existing reference wins, so the init key is consulted only while no entity is bound.
    if (ejbRef() != null) {
      return;
    }
    // get the bean's key
    com.ibm.commerce.user.objects.MemberKey ejbKey = keyFromFields(
	initKey_MemberId);
    // Find the bean through the remote home and set the ref field.
    ejbRef = ejbHome().findByPrimaryKey(ejbKey);
  }

  /**
   * Construct a primary key from the key fields.
   */
  private com.ibm.commerce.user.objects.MemberKey keyFromFields(Long initKey_MemberId)
  {
    com.ibm.commerce.user.objects.MemberKey ejbKey = new com.ibm.commerce.user.objects.MemberKey();
    // The key's public MemberId field is assigned directly. A null init key produces a key with a
    // null MemberId.
    ejbKey.MemberId = initKey_MemberId;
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
      // Already bound, so this reports success without asking for the key or calling the home.
      return true;
    }
    try {
      // The key comes from the superclass. When it is null no lookup is made and result stays
      // false.
      com.ibm.commerce.user.objects.MemberKey pKey = (com.ibm.commerce.user.objects.MemberKey) this.__getKey();
      if (pKey != null) {
	ejbRef = ejbHome().findByPrimaryKey(pKey);
	result = true;
      }
    }
    catch (javax.ejb.FinderException ex) {
    }
    // A FinderException is caught and dropped, so a missing entity yields false instead of an
    // exception. RemoteException and NamingException still propagate.
    return result;
  }

  public void commitCopyHelper()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // Hands the narrowed reference to the superclass overload. It does not call instantiateEJB
    // first, so the argument is null when nothing was created or found.
    commitCopyHelper(ejbRef());
  }

  public void refreshCopyHelper()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // Like commitCopyHelper, this passes the current narrowed reference, possibly null, to the
    // superclass overload.
    refreshCopyHelper(ejbRef());
  }

  /**
   * Get accessor for persistent attribute: description
   */
  public java.lang.String getDescription()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // Reads the cache entry under "description" and casts it to String. The key must match the one
    // setDescription writes.
    return (java.lang.String) __getCache("description");
  }

  /**
   * Set accessor for persistent attribute: description
   */
  public void setDescription(java.lang.String newValue)
  {
    // Writes to the cache only; this call does not invoke the remote bean.
    __setCache("description", newValue);
  }

  /**
   * Get accessor for persistent attribute: lastUpdatedBy
   */
  public java.lang.String getLastUpdatedBy()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("lastUpdatedBy");
  }

  /**
   * Set accessor for persistent attribute: lastUpdatedBy
   */
  public void setLastUpdatedBy(java.lang.String newValue)
  {
    __setCache("lastUpdatedBy", newValue);
  }

  /**
   * Get accessor for persistent attribute: lastUpdate
   */
  public java.lang.String getLastUpdate()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // The cache holds a Timestamp, which is turned into text by WCSStringConverter.
    // getLastUpdateInEJBType returns the same entry without conversion.
    return com.ibm.commerce.base.objects.WCSStringConverter.TimestampToString((java.sql.Timestamp) __getCache("lastUpdate"));

  }

  /**
   * Get accessor for persistent attribute: lastUpdate
   */
  public java.sql.Timestamp getLastUpdateInEJBType()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.sql.Timestamp) __getCache("lastUpdate");

  }

  /**
   * Set accessor for persistent attribute: lastUpdate
   */
  public void setLastUpdate(java.lang.String newValue)
  {
    // Parses the text into a Timestamp before caching. Both setLastUpdate overloads therefore
    // store a Timestamp, which keeps the casts in both getters valid.
    __setCache("lastUpdate", com.ibm.commerce.base.objects.WCSStringConverter.StringToTimestamp(newValue));
  }

  /**
   * Set accessor for persistent attribute: lastUpdate
   */
  public void setLastUpdate(java.sql.Timestamp newValue)
  {
    __setCache("lastUpdate", newValue);
  }

  /**
   * Get accessor for persistent attribute: state
   */
  public java.lang.String getState()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // The state entry is held as an Integer and rendered as text here. getStateInEJBType returns
    // the Integer itself.
    return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("state"));

  }

  /**
   * Get accessor for persistent attribute: state
   */
  public java.lang.Integer getStateInEJBType()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.Integer) __getCache("state");

  }

  /**
   * Set accessor for persistent attribute: state
   */
  public void setState(java.lang.String newValue)
  {
    // Converts to Integer before caching, matching what setState(Integer) stores and what the
    // getters cast to.
    __setCache("state", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
  }

  /**
   * Set accessor for persistent attribute: state
   */
  public void setState(java.lang.Integer newValue)
  {
    __setCache("state", newValue);
  }

  /**
   * Get accessor for persistent attribute: OID
   */
  public java.lang.String getOID()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("OID");
  }

  /**
   * Set accessor for persistent attribute: OID
   */
  public void setOID(java.lang.String newValue)
  {
    __setCache("OID", newValue);
  }

  /**
   * Get accessor for persistent attribute: ownerId
   */
  public java.lang.String getOwnerId()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // ownerId is cached as a Long and rendered as text here, while getOwnerIdInEJBType returns the
    // Long.
    return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("ownerId"));

  }

  /**
   * Get accessor for persistent attribute: ownerId
   */
  public java.lang.Long getOwnerIdInEJBType()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.Long) __getCache("ownerId");

  }

  /**
   * Set accessor for persistent attribute: ownerId
   */
  public void setOwnerId(java.lang.String newValue)
  {
    // Parses the text into a Long so the entry type matches setOwnerId(Long).
    __setCache("ownerId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
  }

  /**
   * Set accessor for persistent attribute: ownerId
   */
  public void setOwnerId(java.lang.Long newValue)
  {
    __setCache("ownerId", newValue);
  }

  /**
   * Get accessor for persistent attribute: DN
   */
  public java.lang.String getDN()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("DN");
  }

  /**
   * Set accessor for persistent attribute: DN
   */
  public void setDN(java.lang.String newValue)
  {
    __setCache("DN", newValue);
  }

  /**
   * Get accessor for persistent attribute: mbrGrpName
   */
  public java.lang.String getMbrGrpName()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("mbrGrpName");
  }

  /**
   * Set accessor for persistent attribute: mbrGrpName
   */
  public void setMbrGrpName(java.lang.String newValue)
  {
    __setCache("mbrGrpName", newValue);
  }

  /**
   * Get accessor for persistent attribute: field3
   */
  public java.lang.String getField3()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.String) __getCache("field3");
  }

  /**
   * Set accessor for persistent attribute: field3
   */
  public void setField3(java.lang.String newValue)
  {
    __setCache("field3", newValue);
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
    // This class has no setter for mbrGrpId, so through this bean the value is read-only from the
    // cache.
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
   * Get accessor for persistent attribute: memberId
   */
  public java.lang.String getMemberId()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // memberId likewise has getters only in this class, as a string and as a Long.
    return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("memberId"));

  }

  /**
   * Get accessor for persistent attribute: memberId
   */
  public java.lang.Long getMemberIdInEJBType()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    return (java.lang.Long) __getCache("memberId");

  }

  /**
   * Get accessor for persistent attribute: type
   */
  public java.lang.String getType()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // No setter for type exists in this class; the value is only read from the cache.
    return (java.lang.String) __getCache("type");
  }

  /**
   * Get accessor for persistent attribute: displayName
   */
  public java.lang.String getDisplayName()
      throws java.rmi.RemoteException, javax.ejb.CreateException,
	  javax.ejb.FinderException, javax.naming.NamingException
  {
    // Read-only like type: only a getter is defined here.
    return (java.lang.String) __getCache("displayName");
  }

  public boolean fulfills(Long ownerId, String action)
      throws java.rmi.RemoteException, java.lang.Exception, FinderException,
	  NamingException
  {
    // Binds the entity first so ejbRef() is non-null when bound. The cast relies on the remote
    // MemberGroup also implementing Protectable.
    instantiateEJB();
    return ((Protectable) ejbRef()).fulfills(ownerId, action);
  }

  public boolean isCustomerRoleGroup()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    // Delegates to the remote object viewed as MemberGroupBase, after instantiateEJB has bound it.
    return ((MemberGroupBase) ejbRef()).isCustomerRoleGroup();
  }

  public boolean isRoleGroupType()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    return ((MemberGroupBase) ejbRef()).isRoleGroupType();
  }

  public java.lang.Integer[] getRoles()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    // Role queries delegate to the remote object viewed as Member. The returned arrays come
    // directly from that call.
    return ((Member) ejbRef()).getRoles();
  }

  public java.lang.Integer[] getRoles(java.lang.Long orgEntityId)
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    // Same delegation, restricted to the given organization entity id.
    return ((Member) ejbRef()).getRoles(orgEntityId);
  }

  public java.lang.Integer[] getRolesForOrgEntityAndAncestors(
      java.lang.Long orgEntityId)
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    // Passes the organization entity id through, so any walk up the ancestors is done by the
    // remote Member.
    return ((Member) ejbRef()).getRolesForOrgEntityAndAncestors(orgEntityId);
  }

  public java.lang.Long getOwner()
      throws java.lang.Exception, java.rmi.RemoteException, FinderException,
	  NamingException
  {
    instantiateEJB();
    // Owner lookup goes through Protectable like fulfills, not through the cached ownerId
    // attribute.
    return ((Protectable) ejbRef()).getOwner();
  }

  public java.lang.Long[] getAncestors()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    // The ancestor, child and descendant id arrays all come from the Member view of the bound
    // entity.
    return ((Member) ejbRef()).getAncestors();
  }

  public java.lang.Long[] getChildren()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    return ((Member) ejbRef()).getChildren();
  }

  public java.lang.Long[] getDescendants()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    return ((Member) ejbRef()).getDescendants();
  }

  public java.lang.String getParentMemberId()
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    instantiateEJB();
    // Read directly from the remote bean instead of the attribute cache.
    return ((Member) ejbRef()).getParentMemberId();
  }

  public String getConditions()
      throws java.rmi.RemoteException, FinderException,
	  javax.naming.NamingException
  {
    instantiateEJB();
    // Reads conditions from the remote object after binding, not from the attribute cache.
    return ((MemberGroupBase) ejbRef()).getConditions();

  }

  public void setParentMemberId(java.lang.String parentMemberId)
      throws javax.naming.NamingException, javax.ejb.CreateException,
	  java.rmi.RemoteException, javax.ejb.FinderException
  {
    // Unlike the cached setters, this one calls the remote bean right away, so the change is not
    // held in the cache.
    instantiateEJB();
    ((Member) ejbRef()).setParentMemberId(parentMemberId);

  }

  public void setConditions(String conditions)
      throws java.rmi.RemoteException, FinderException,
	  javax.naming.NamingException
  {
    // Sends the conditions string straight to the remote object viewed as MemberGroupBase,
    // bypassing the cache.
    instantiateEJB();
    ((MemberGroupBase) ejbRef()).setConditions(conditions);
  }

  /**
   * Loads a class by name for narrowing remote references.
   */
  static java.lang.Class loadClass(String className)
  {
    try {
      // Class.forName resolves the named interface for use with PortableRemoteObject.narrow.
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into an Error that keeps the message. This is why
      // ejbHome and ejbRef() do not declare it.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
