/*
 * Wraps a remote MemberGroup entity bean so callers can work with it as a local object. A bean
 * gets its remote reference in one of three ways: the create constructors make a new entity
 * through the home found under a fixed JNDI name, the finders wrap the home's results, or the
 * init-key setter followed by instantiateEJB looks it up by member id. Attribute getters and
 * setters only touch the inherited cache, and commitCopyHelper and refreshCopyHelper move that
 * cache to and from the entity. Business methods such as getRoles or fulfills first ensure a
 * reference exists, then cast the narrowed remote object to the interface that declares the call.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberGroupBase;
import com.ibm.commerce.user.objimpl.MemberGroupHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.EJBObject;

/**
 * The implemented data interface exposes only the string-typed accessors; the Long, Integer and
 * Timestamp overloads below exist only on this class.
 */
public class MemberGroupAccessBean
		extends AbstractEntityAccessBean implements MemberGroupAccessBeanData{
	/**
	 * implementation field for transient ejbRef 
	 */
	private transient com.ibm.commerce.user.objects.MemberGroup __ejbRef = null;
	/**
	 * implementation field for initialization key
	 */
	private Long initKey_MemberId;
	/**
	 * Fixed so that serialized access beans stay compatible; the transient narrowed reference is
	 * not serialized and is rebuilt by ejbRef() on first use afterwards.
	 */
	static final long serialVersionUID = 3206093459760846163L;
	/**
	 * Leaves the bean unbound; set the member id through setInitKey_MemberId before any business
	 * call, because instantiateEJB builds its lookup key from that field.
	 */
	public MemberGroupAccessBean() {
		super();
	}
	/**
	 * Binds the access bean to an entity the caller already holds, so no home lookup or init key
	 * is needed.
	 */
	public MemberGroupAccessBean(EJBObject anEJBObject) throws java.rmi.RemoteException {
		super(anEJBObject);
	}
	public MemberGroupAccessBean(
			com.ibm.commerce.user.objimpl.MemberGroupInputData aMemberGroupInputData) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// The home create returns the new entity's remote reference, which is stored straight into
		// the inherited ejbRef field, so the bean is bound as soon as the constructor returns.
		ejbRef = ((MemberGroupHomeBase)(ejbHome())).create(aMemberGroupInputData);
	}
	public MemberGroupAccessBean(
			java.lang.Long aOwnerId, 
			java.lang.String aMbrGrpName) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Same binding as the input-data constructor, but the entity is created from an owner id
		// and a group name.
		ejbRef = ((MemberGroupHomeBase)(ejbHome())).create(aOwnerId, aMbrGrpName);
	}
	/**
	 * Returns one bean; createAccessBeans wraps the single remote object and the result is cast
	 * back to this class.
	 */
	public MemberGroupAccessBean findByOwnerName(
			java.lang.Long aOwnerId, 
			java.lang.String aNameLookup) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		// Each finder fetches and narrows the home afresh through ejbHome() rather than keeping it
		// in a field.
		MemberGroupHome localHome = ejbHome();
		com.ibm.commerce.user.objects.MemberGroup ejb =
			((MemberGroupHomeBase)localHome).findByOwnerName(aOwnerId, aNameLookup);
		return (MemberGroupAccessBean)
			createAccessBeans(ejb);
	}
	/**
	 * Returns an Enumeration of access beans, not of raw remote objects, because createAccessBeans
	 * wraps each element.
	 */
	public java.util.Enumeration findAccessGroups() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findAccessGroups();
		return
			createAccessBeans(ejbs);
	}
	public java.util.Enumeration findByMember(
			java.lang.Long aMemberId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByMember(aMemberId);
		return
			createAccessBeans(ejbs);
	}
	/**
	 * This and the following store/member-group-type finders share one pattern and differ only in
	 * which home finder they call; each takes a store id and a member group type as Integer.
	 */
	public java.util.Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(
			java.lang.Integer aStoreId, 
			java.lang.Integer aMemberGroupType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByStoreAndMemberGroupOrderByDescriptionUsage(aStoreId, aMemberGroupType);
		return
			createAccessBeans(ejbs);
	}
	public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(
			java.lang.Integer aStoreId, 
			java.lang.Integer aMemberGroupType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByStoreAndMemberGroupOrderByLastUpdateUsage(aStoreId, aMemberGroupType);
		return
			createAccessBeans(ejbs);
	}
	public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(
			java.lang.Integer aStoreId, 
			java.lang.Integer aMemberGroupType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByStoreAndMemberGroupOrderByLastUpdatedByUsage(aStoreId, aMemberGroupType);
		return
			createAccessBeans(ejbs);
	}
	public java.util.Enumeration findByStoreAndMemberGroupOrderByNameUsage(
			java.lang.Integer aStoreId, 
			java.lang.Integer aMemberGroupType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByStoreAndMemberGroupOrderByNameUsage(aStoreId, aMemberGroupType);
		return
			createAccessBeans(ejbs);
	}
	public java.util.Enumeration findByStoreAndMemberGroupUsage(
			java.lang.Integer aStoreId, 
			java.lang.Integer aMemberGroupType) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByStoreAndMemberGroupUsage(aStoreId, aMemberGroupType);
		return
			createAccessBeans(ejbs);
	}
	/**
	 * Both ids are passed to the home unchanged; the caller supplies them as Long, unlike the
	 * Integer ids of the store finders.
	 */
	public java.util.Enumeration findByUserAndOwner(
			java.lang.Long aUserId, 
			java.lang.Long aOwnerId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findByUserAndOwner(aUserId, aOwnerId);
		return
			createAccessBeans(ejbs);
	}
	/**
	 * The offer id is an Integer while the user id is a Long, matching the home finder's
	 * signature.
	 */
	public java.util.Enumeration findEffectiveMemberGroupForOffer(
			java.lang.Long aUserId, 
			java.lang.Integer aOfferID) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
		MemberGroupHome localHome = ejbHome();
		java.util.Enumeration ejbs =
			((MemberGroupHomeBase)localHome).findEffectiveMemberGroupForOffer(aUserId, aOfferID);
		return
			createAccessBeans(ejbs);
	}
	/**
	 * Sets the member id used as the initialization key.
	 */
	public void setInitKey_MemberId(String newValue) {
		// The string is converted to a Long before storing, so the key field always holds a Long
		// for keyFromFields to copy into the primary key.
		this.initKey_MemberId =
			WCSStringConverter.StringToLong(newValue);
	}
	/**
	 * Sets the member id used as the initialization key (the name the entity's callers use).
	 */
	public void setInitKey_memberId(String newValue) {
		// Both spellings of the setter write the same field, so either may be used to set the key.
		setInitKey_MemberId(newValue);
	}
/**
 * Answer the default JNDI name used to locate the home.
 */
protected String defaultJNDIName() {
	// Used as the default home lookup name; ejbHome() narrows whatever the inherited getHome
	// returns for it.
	return "ejb/com/ibm/commerce/user/objects/MemberGroupHome";
}
/**
 * Get the 'Home' of MemberGroup
 */
private MemberGroupHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
    Object o = getHome();
	// Remote homes reached over RMI-IIOP must be narrowed with PortableRemoteObject rather than
	// cast directly, or the cast can fail on the stub class.
	return (MemberGroupHome)javax.rmi.PortableRemoteObject.narrow(o, MemberGroupHome.class);
}
/**
 * Get the 'EJBObject' of MemberGroup (once only)
 */
private MemberGroup ejbRef() throws java.rmi.RemoteException {
	// A null here means the bean is not yet bound; instantiateEJB and instantiateEJBByPrimaryKey
	// test for it to decide whether a lookup is needed.
	if (ejbRef == null)
		return null;
	// Narrowing is done once and kept in the transient field, so later calls reuse the same typed
	// reference.
	if (__ejbRef == null) {
		Object o = ejbRef;
		__ejbRef = (MemberGroup)javax.rmi.PortableRemoteObject.narrow(o, MemberGroup.class);
	}
	return __ejbRef;
}
/**
 * Get the 'EJBObject' of MemberGroup via the initialization key (once only)
 */
protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	// An existing reference ends the call at once, so only the first business call on a bean pays
	// for the lookup.
	if (ejbRef() != null)
		return;
	// The key carries only the member id, for example setInitKey_MemberId("1234") gives a key
	// whose MemberId is 1234L, and findByPrimaryKey then binds the entity with that id.
	MemberKey pkey = keyFromFields(initKey_MemberId);
	ejbRef = ejbHome().findByPrimaryKey(pkey);
}
/**
 * Builds a fresh MemberKey by assigning its public MemberId field directly.
 */
private MemberKey keyFromFields(java.lang.Long arg1) {
	MemberKey aKey = new MemberKey();
	aKey.MemberId = arg1;
	return aKey;
}
/**
 * Finds the 'EJBObject' of MemberGroup via the cached primary key; answers whether it was found.
 */
protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
    // Unlike instantiateEJB, this variant reports success as a boolean instead of throwing when
    // the entity cannot be found.
    boolean success = false;
	if (ejbRef() != null)
		return true;
	try {
		// The key comes from the inherited cache; MemberGroupBean._copyFromEJB stores the entity's
		// primary key under "__Key", so a refreshed bean has one.
		MemberKey key = (MemberKey)__getKey();
		if (key != null) {
			// If findByPrimaryKey throws FinderException, the catch below leaves success false; a
			// null key also returns false without a lookup.
			ejbRef = ejbHome().findByPrimaryKey(key);
			success = true;
		}
	} catch (javax.ejb.FinderException e) {
	}
	return success;
}
/**
 * commitCopyHelper method.  This is used to propogate changes to the helper's
 * underlying EJB.
 */
public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Passes the narrowed remote reference to the inherited helper, which sends the cached
	// attribute values to the entity.
	commitCopyHelper(ejbRef());
}
/**
 * refreshCopyHelper method.  This is used to propogate changes from the helper's
 * underlying EJB.
 */
public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// The reverse direction: the inherited helper reloads the cache from the entity, which for
	// this entity includes the "__Key" entry used by instantiateEJBByPrimaryKey.
	refreshCopyHelper(ejbRef());
}
/**
 * Get accessor for persistent attribute: description
 */
public java.lang.String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Every attribute getter below reads the cache by the same key names that MemberGroupBean puts
	// into its copy table.
	return (java.lang.String) __getCache("description");
}

/**
 * Set accessor for persistent attribute: description
 */
public void setDescription(java.lang.String newValue) {
	this.__setCache("description", newValue);
}


/**
 * Get accessor for persistent attribute: lastUpdatedBy
 */
public java.lang.String getLastUpdatedBy() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("lastUpdatedBy");
}

/**
 * Set accessor for persistent attribute: lastUpdatedBy
 */
public void setLastUpdatedBy(java.lang.String newValue) {
	this.__setCache("lastUpdatedBy", newValue);
}


/**
 * Get accessor for persistent attribute: lastUpdate
 */
public java.lang.String getLastUpdate() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Converts the cached Timestamp to a string; use getLastUpdateInEJBType to get the raw
	// Timestamp.
	return WCSStringConverter.TimestampToString(
		(java.sql.Timestamp) __getCache("lastUpdate"));
}
/**
 * Get accessor for persistent attribute: lastUpdate as a java.sql.Timestamp
 */
public java.sql.Timestamp getLastUpdateInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.sql.Timestamp) __getCache("lastUpdate");
}

/**
 * Set accessor for persistent attribute: lastUpdate
 */
public void setLastUpdate(java.lang.String newValue) {
	// The string is converted to a Timestamp before caching, because _copyToEJB casts the
	// "lastUpdate" entry to java.sql.Timestamp and a raw string there would fail on commit.
	this.__setCache("lastUpdate", WCSStringConverter.StringToTimestamp(newValue));
}
/**
 * Set accessor for persistent attribute: lastUpdate
 */
public void setLastUpdate(java.sql.Timestamp newValue) {
	this.__setCache("lastUpdate", newValue);
}


/**
 * Get accessor for persistent attribute: state
 */
public java.lang.String getState() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Converts the cached Integer to a string; getStateInEJBType returns the Integer itself.
	return WCSStringConverter.IntegerToString(
		(java.lang.Integer) __getCache("state"));
}
/**
 * Get accessor for persistent attribute: state as a java.lang.Integer
 */
public java.lang.Integer getStateInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.Integer) __getCache("state");
}

/**
 * Set accessor for persistent attribute: state
 */
public void setState(java.lang.String newValue) {
	// As with lastUpdate, the cache must hold an Integer for "state", since _copyToEJB casts the
	// entry to Integer.
	this.__setCache("state", WCSStringConverter.StringToInteger(newValue));
}
/**
 * Set accessor for persistent attribute: state
 */
public void setState(java.lang.Integer newValue) {
	this.__setCache("state", newValue);
}


/**
 * Get accessor for persistent attribute: OID
 */
public java.lang.String getOID() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("OID");
}

/**
 * Set accessor for persistent attribute: OID
 */
public void setOID(java.lang.String newValue) {
	this.__setCache("OID", newValue);
}


/**
 * Get accessor for persistent attribute: ownerId
 */
public java.lang.String getOwnerId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// The cache holds ownerId as a Long, shown to string callers through LongToString.
	return WCSStringConverter.LongToString(
		(java.lang.Long) __getCache("ownerId"));
}
/**
 * Get accessor for persistent attribute: ownerId as a java.lang.Long
 */
public java.lang.Long getOwnerIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.Long) __getCache("ownerId");
}
/**
 * Get accessor for persistent attribute: ownerId as the entity's java.lang.Long
 */
public java.lang.Long getOwnerIdInEntityType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Returns the same Long as getOwnerIdInEJBType under a second name.
	return getOwnerIdInEJBType();
}

/**
 * Set accessor for persistent attribute: ownerId
 */
public void setOwnerId(java.lang.String newValue) {
	// Converted to Long so that _copyToEJB's cast of "ownerId" to Long succeeds.
	this.__setCache("ownerId", WCSStringConverter.StringToLong(newValue));
}
/**
 * Set accessor for persistent attribute: ownerId
 */
public void setOwnerId(java.lang.Long newValue) {
	this.__setCache("ownerId", newValue);
}


/**
 * Get accessor for persistent attribute: DN
 */
public java.lang.String getDN() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("DN");
}

/**
 * Set accessor for persistent attribute: DN
 */
public void setDN(java.lang.String newValue) {
	this.__setCache("DN", newValue);
}


/**
 * Get accessor for persistent attribute: mbrGrpName
 */
public java.lang.String getMbrGrpName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("mbrGrpName");
}

/**
 * Set accessor for persistent attribute: mbrGrpName
 */
public void setMbrGrpName(java.lang.String newValue) {
	this.__setCache("mbrGrpName", newValue);
}


/**
 * Get accessor for persistent attribute: field3
 */
public java.lang.String getField3() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("field3");
}

/**
 * Set accessor for persistent attribute: field3
 */
public void setField3(java.lang.String newValue) {
	this.__setCache("field3", newValue);
}


/**
 * Get accessor for persistent attribute: field2
 */
public java.lang.String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("field2");
}

/**
 * Set accessor for persistent attribute: field2
 */
public void setField2(java.lang.String newValue) {
	this.__setCache("field2", newValue);
}


/**
 * Get accessor for persistent attribute: field1
 */
public java.lang.String getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("field1");
}

/**
 * Set accessor for persistent attribute: field1
 */
public void setField1(java.lang.String newValue) {
	this.__setCache("field1", newValue);
}


/**
 * Get accessor for persistent attribute: mbrGrpId
 */
public java.lang.String getMbrGrpId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// mbrGrpId has no setter here, and _copyToEJB does not copy it back, so it is read-only
	// through this bean.
	return WCSStringConverter.LongToString(
		(java.lang.Long) __getCache("mbrGrpId"));
}
/**
 * Get accessor for persistent attribute: mbrGrpId as a java.lang.Long
 */
public java.lang.Long getMbrGrpIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.Long) __getCache("mbrGrpId");
}
/**
 * Get accessor for persistent attribute: mbrGrpId as the entity's java.lang.Long
 */
public java.lang.Long getMbrGrpIdInEntityType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// Returns the same Long as getMbrGrpIdInEJBType under a second name.
	return getMbrGrpIdInEJBType();
}

/**
 * Get accessor for persistent attribute: memberId
 */
public java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	// memberId, type and displayName are also read-only: they come from the entity's copy table
	// but no setter or copy-back exists for them.
	return WCSStringConverter.LongToString(
		(java.lang.Long) __getCache("memberId"));
}
/**
 * Get accessor for persistent attribute: memberId as a java.lang.Long
 */
public java.lang.Long getMemberIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.Long) __getCache("memberId");
}

/**
 * Get accessor for persistent attribute: type
 */
public java.lang.String getType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("type");
}

/**
 * Get accessor for persistent attribute: displayName
 */
public java.lang.String getDisplayName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
	return (java.lang.String) __getCache("displayName");
}

/**
 * Binds the bean first, then casts the remote reference to Protectable; a remote object that does
 * not implement that interface would throw ClassCastException here.
 */
public boolean fulfills(java.lang.Long arg1, java.lang.String arg2) throws java.rmi.RemoteException, java.lang.Exception, javax.ejb.FinderException, javax.naming.NamingException {
	instantiateEJB();
	return ((com.ibm.commerce.security.Protectable)ejbRef()).fulfills(arg1, arg2);
}
/**
 * Like the other business methods, the call goes straight to the entity and bypasses the attribute
 * cache.
 */
public boolean isCustomerRoleGroup() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (MemberGroupBase) ejbRef()).isCustomerRoleGroup();
}
public boolean isRoleGroupType() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (MemberGroupBase) ejbRef()).isRoleGroupType();
}
/**
 * The cast to Member works only because the remote MemberGroup object also implements Member's
 * methods.
 */
public java.lang.Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getRoles();
}
/**
 * Same as getRoles() but passes the Long argument through to the entity.
 */
public java.lang.Integer[] getRoles(java.lang.Long arg1) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getRoles(arg1);
}
public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long arg1) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getRolesForOrgEntityAndAncestors(arg1);
}
/**
 * The owner is read from the entity through Protectable, not from the cached ownerId attribute, so
 * it may differ from getOwnerIdInEJBType if the cache has uncommitted changes.
 */
public java.lang.Long getOwner() throws java.lang.Exception, java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	instantiateEJB();
	return ((com.ibm.commerce.security.Protectable)ejbRef()).getOwner();
}
public java.lang.Long[] getAncestors() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getAncestors();
}
public java.lang.Long[] getChildren() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getChildren();
}
public java.lang.Long[] getDescendants() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getDescendants();
}
/**
 * The parent member id is read from the entity rather than the cache, so it reflects the entity's
 * current value.
 */
public java.lang.String getParentMemberId() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	instantiateEJB(); 
	return ( (Member) ejbRef()).getParentMemberId();
}
/**
 * Conditions are not part of the copy table, so they are always read from the entity here.
 */
public String getConditions() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	instantiateEJB();
	return ( (MemberGroupBase) ejbRef()).getConditions();
}
/**
 * Sets entity object's parentMemberId attribute.
 */
public void setParentMemberId(java.lang.String parentMemberId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	// Writes go directly to the entity, not to the cache, so commitCopyHelper is not needed for
	// this change.
	instantiateEJB(); 
	( (Member) ejbRef()).setParentMemberId(parentMemberId);
}
/**
 * Sets entity object's conditions attribute.
 */
public void setConditions(String conditions) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
	// Like setParentMemberId, this sets the value on the entity at once instead of caching it for
	// commitCopyHelper.
	instantiateEJB();
	( (MemberGroupBase) ejbRef()).setConditions(conditions);
}
}
