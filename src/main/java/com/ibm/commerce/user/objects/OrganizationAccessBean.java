/*
 * Client-side wrapper around the Organization entity bean that holds a remote reference, reaches
 * the entity through its home interface, and keeps entity properties in a name-keyed cache. A bean
 * is bound to an entity in one of three ways: a constructor wraps an existing EJBObject, a
 * constructor creates a new entity through the home, or a setInitKey_ call stores a member id that
 * instantiateEJB later uses to look the entity up by MemberKey. Property accessors only touch the
 * cache, through __getCache and __setCache. commitCopyHelper and refreshCopyHelper pass the
 * narrowed remote to the base class's matching helpers. Role, owner and hierarchy methods skip the
 * cache: they bind the entity first and then call the remote object directly.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.user.objimpl.OrganizationHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBObject;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Implementing OrganizationAccessBeanData makes every accessor declared there available here. The
 * InEJBType getters, getMemberIdInEntityType and the remote-calling methods are extras beyond that
 * interface.
 */
public class OrganizationAccessBean extends AbstractEntityAccessBean implements OrganizationAccessBeanData {

    /**
     * Narrowed, typed form of the inherited ejbRef, filled on the first ejbRef() call. Because it
     * is transient, it is null after deserialization, and ejbRef() narrows again.
     */
    private transient Organization __ejbRef = null;
    /**
     * Member id that instantiateEJB turns into the lookup key. It stays null until one of the
     * setInitKey_ methods sets it.
     */
    private Long initKey_MemberId;
    static final long serialVersionUID = 3206093459760846163L;
    /**
     * Home interface class, loaded by name on the first ejbHome call and then shared by every
     * instance.
     */
    static Class homeClass;
    /**
     * Remote interface class, loaded by name on the first ejbRef() narrowing and then shared by
     * every instance.
     */
    static Class organizationClass;
    
    // default constructor
    public OrganizationAccessBean() {
        super();
    }
    
    /**
     * Wraps an entity that already exists. Nothing is looked up later, because ejbRef is already
     * set.
     */
    public OrganizationAccessBean(EJBObject org) throws RemoteException {
        super(org);
    }
    
    /**
     * Creates a new Organization with the given name.
     */
    public OrganizationAccessBean(java.lang.String aOrganizationName)
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        super();
        // The new remote is kept in ejbRef, so instantiateEJB returns at once for this bean
        // instead of running a finder.
        ejbRef = ((OrganizationHomeBase) ejbHome()).create(aOrganizationName);
    }
    
    public OrganizationAccessBean(java.util.Hashtable aProperties)
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        super();
        // Same as the name constructor, but the entity's initial values come from a property table
        // passed to the home's create.
        ejbRef = ((OrganizationHomeBase) ejbHome()).create(aProperties);
    }
    
    /**
     * Finder method for Organization by DN
     */
    public OrganizationAccessBean findByDN(String dn) throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException {
        // The lookup uses only the home interface, not this bean's own state or key, so any
        // instance can serve as the finder.
        OrganizationHome localHome = ejbHome();
        Organization ejbs = ((OrganizationHomeBase) localHome).findByDN(dn);
        // The single-remote overload of createAccessBeans wraps the found entity. The cast expects
        // that wrapper to be an OrganizationAccessBean.
        return ((OrganizationAccessBean) createAccessBeans(ejbs));
    }
    
    public Enumeration findAllOrganization()
    throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException {
        OrganizationHome localHome = ejbHome();
        // The home returns an Enumeration of remotes; createAccessBeans turns it into an
        // Enumeration of access beans.
        Enumeration ejbs = ((OrganizationHomeBase) localHome).findAllOrganization();
        return createAccessBeans(ejbs);
    }
    
    public Enumeration findAllOrganizationUnit()
    throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException {
        OrganizationHome localHome = ejbHome();
        // Same pattern as findAllOrganization, using the home's organization-unit finder.
        Enumeration ejbs = ((OrganizationHomeBase) localHome).findAllOrganizationUnit();
        return createAccessBeans(ejbs);
    }
    
    public void setInitKey_MemberId(String newValue) {
        // The string is converted with WCSStringConverter.StringToLong. The key only matters if no
        // remote is bound yet when instantiateEJB next runs.
        this.initKey_MemberId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
    }

    /**
     * The same key under the name the entity's callers use.
     */
    public void setInitKey_memberId(String newValue) {
        setInitKey_MemberId(newValue);
    }

    public void setInitKey_memberId(Long newValue) {
        // Stores the Long as given, with no conversion, so null is kept as null.
        this.initKey_MemberId = newValue;
    }
    
    protected String defaultJNDIName() {
    	// JNDI name of the Organization home. ejbHome narrows whatever getHome returns to this
    	// interface.
    	return "ejb/com/ibm/commerce/user/objects/OrganizationHome";
    }
    
    /**
     * Narrows the object from getHome to OrganizationHome, loading the interface class only when
     * homeClass is still null.
     */
    private OrganizationHome ejbHome() throws java.rmi.RemoteException, NamingException {
    	Object o = getHome();
    	Class c = homeClass;
    	if (c == null) {
    	    try {
    		c = Class.forName("com.ibm.commerce.user.objects.OrganizationHome");
    	    } catch (ClassNotFoundException ex) {
    		// A missing interface class becomes NoClassDefFoundError, an unchecked Error, so it
    		// does not appear in any throws clause.
    		throw new NoClassDefFoundError(ex.getMessage());
    	    }
    	    homeClass = c;
    	}
    	return (OrganizationHome) PortableRemoteObject.narrow(o, c);
    }
    
    /**
     * Returns null while nothing is bound. Otherwise it narrows ejbRef once and then keeps
     * returning the cached __ejbRef.
     */
    private Organization ejbRef() throws java.rmi.RemoteException {
    	if (ejbRef == null) {
    	    return null;
    	}
    	if (__ejbRef == null) {
    	    Object o = ejbRef;
    	    Class c = organizationClass;
    	    if (c == null) {
    		try {
    		    c = Class.forName("com.ibm.commerce.user.objects.Organization");
    		} catch (ClassNotFoundException ex) {
    		    throw new NoClassDefFoundError(ex.getMessage());
    		}
    		organizationClass = c;
    	    }
    	    __ejbRef = (Organization) PortableRemoteObject.narrow(o, c);
    	}
    	return __ejbRef;
    }
    
    protected void instantiateEJB()
    throws java.rmi.RemoteException, javax.ejb.FinderException, NamingException {
        // Returns at once when a remote is already bound, so repeated calls from the methods below
        // cost no extra lookup.
        if (ejbRef() != null) {
            return;
        }
        // The key takes whatever initKey_MemberId holds, null included. A FinderException from the
        // lookup reaches the caller unchanged.
        MemberKey key = keyFromFields(initKey_MemberId);
        ejbRef = ejbHome().findByPrimaryKey(key);
    }
    
    /**
     * Builds a MemberKey whose only assigned field is MemberId. Example:
     * setInitKey_memberId(Long.valueOf(42)) followed by instantiateEJB looks up the key with
     * MemberId 42.
     */
    private MemberKey keyFromFields(Long MemberId) {
        com.ibm.commerce.user.objects.MemberKey _key = new com.ibm.commerce.user.objects.MemberKey();
        _key.MemberId = MemberId;
        return _key;
    }
    
    /**
     * Alternative binding that uses the base class's key from __getKey instead of
     * initKey_MemberId. It returns true if a remote is already bound or was just found.
     */
    protected boolean instantiateEJBByPrimaryKey()
    throws java.rmi.RemoteException, javax.ejb.CreateException, NamingException {
        boolean result = false;
        if (ejbRef() != null) {
            return true;
        }
        try {
            // The cast requires __getKey to return a MemberKey or null. A null key leaves result
            // false and runs no lookup.
            com.ibm.commerce.user.objects.MemberKey pKey = (com.ibm.commerce.user.objects.MemberKey) __getKey();
            if (pKey != null) {
                ejbRef = ejbHome().findByPrimaryKey(pKey);
                result = true;
            }
        } catch (javax.ejb.FinderException ex) {
        }
        return result;
    }
    
    
    public void commitCopyHelper()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Passes the narrowed remote, or null when nothing is bound, to the base class helper.
        super.commitCopyHelper(ejbRef());
    }
    
    public void refreshCopyHelper()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Passes the narrowed remote, or null when nothing is bound, to the base class helper. No
        // instantiateEJB call comes first.
        super.refreshCopyHelper(ejbRef());
    }
    
    public String getOrganizationName()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Getters from here on read the entry under the quoted name through __getCache, and
        // setters write it through __setCache. These names are the keys
        // OrganizationBean._copyFromEJB puts and _copyToEJB reads.
        return (String) __getCache("organizationName");
    }
    
    public void setOrganizationName(String newValue) {
        __setCache("organizationName", newValue);
    }
    
    public String getDescription()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("description");
    }
    
    public void setDescription(String newValue) {
        __setCache("description", newValue);
    }
    
    public String getTaxPayerId()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("taxPayerId");
    }
    
    public void setTaxPayerId(String newValue) {
        __setCache("taxPayerId", newValue);
    }
    
    public String getState()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // The cached state is an Integer. This returns its IntegerToString form, while
        // getStateInEJBType returns the Integer itself.
        return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("state"));
    }
    
    public java.lang.Integer getStateInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return ((java.lang.Integer) __getCache("state"));
    }
    
    public void setState(String newValue) {
        // Converts with StringToInteger before caching, so the cached value matches the Integer
        // that OrganizationBean._copyToEJB casts "state" to.
        __setCache("state", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }
    
    public void setState(java.lang.Integer newValue) {
        __setCache("state", newValue);
    }
    
    public String getOrgEntityField3()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("orgEntityField3");
    }
    
    public void setOrgEntityField3(String newValue) {
        __setCache("orgEntityField3", newValue);
    }
    
    public String getOrgEntityField2()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("orgEntityField2");
    }
    
    public void setOrgEntityField2(String newValue) {
        __setCache("orgEntityField2", newValue);
    }
    
    public String getOrgEntityField1()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("orgEntityField1");
    }
    
    public void setOrgEntityField1(String newValue) {
        __setCache("orgEntityField1", newValue);
    }
    
    public String getBusinessCategory()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("businessCategory");
    }
    
    public void setBusinessCategory(String newValue) {
        __setCache("businessCategory", newValue);
    }
    
    public String getOrgEntityType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("orgEntityType");
    }
    
    public void setOrgEntityType(String newValue) {
        __setCache("orgEntityType", newValue);
    }
    
    public String getAdministratorLastName()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("administratorLastName");
    }
    
    public void setAdministratorLastName(String newValue) {
        __setCache("administratorLastName", newValue);
    }
    
    public String getOrganizationId()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Read-only: there is no setter, and OrganizationBean._copyToEJB never writes
        // organizationId back.
        return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("organizationId"));
    }
    
    public java.lang.Long getOrganizationIdInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return ((java.lang.Long) __getCache("organizationId"));
    }
    
    public String getLegalId()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("legalId");
    }
    
    public void setLegalId(String newValue) {
        __setCache("legalId", newValue);
    }
    
    public String getAdministratorFirstName()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("administratorFirstName");
    }
    
    public void setAdministratorFirstName(String newValue) {
        __setCache("administratorFirstName", newValue);
    }
    
    public String getPreferredDelivery()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("preferredDelivery");
    }
    
    public void setPreferredDelivery(String newValue) {
        __setCache("preferredDelivery", newValue);
    }
    
    public String getOwnerMemberId()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // The owner id is cached as a Long, and this returns its LongToString form.
        return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("ownerMemberId"));
    }
    
    public java.lang.Long getOwnerMemberIdInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return ((java.lang.Long) __getCache("ownerMemberId"));
    }
    
    public void setOwnerMemberId(String newValue) {
        // Converted with StringToLong so the cached value matches the Long that _copyToEJB casts
        // "ownerMemberId" to.
        __setCache("ownerMemberId", com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }
    
    public void setOwnerMemberId(java.lang.Long newValue) {
        __setCache("ownerMemberId", newValue);
    }
    
    public String getDistinguishedName()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("distinguishedName");
    }
    
    public void setDistinguishedName(String newValue) {
        __setCache("distinguishedName", newValue);
    }
    
    public String getMemberId()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Read-only like organizationId: the entity's key value, copied out but never written
        // back.
        return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("memberId"));
    }
    
    public java.lang.Long getMemberIdInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return ((java.lang.Long) __getCache("memberId"));
    }

    public java.lang.Long getMemberIdInEntityType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Returns the same Long as getMemberIdInEJBType, under another name.
        return getMemberIdInEJBType();
    }
    
    public String getAdministratorMiddleName()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        return (String) __getCache("administratorMiddleName");
    }
    
    public void setAdministratorMiddleName(String newValue) {
        __setCache("administratorMiddleName", newValue);
    }
    
    public String getType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Read-only: _copyToEJB has no "type" entry and there is no setter here.
        return (String) __getCache("type");
    }
    
    public String getDisplayName()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Read-only: _copyToEJB has no "displayName" entry and there is no setter here.
        return (String) __getCache("displayName");
    }
    
    public boolean fulfills(java.lang.Long ownerId, java.lang.String accessProfileName)
    throws java.rmi.RemoteException, java.lang.Exception, javax.ejb.FinderException, NamingException {
        // Binds the entity first, so an unbound bean with a bad initKey_MemberId fails here with
        // FinderException.
        instantiateEJB();

        // Calls the remote directly, not the cache. The cast requires the remote to implement
        // Protectable, or it throws ClassCastException.
        return ((Protectable) ejbRef()).fulfills(ownerId, accessProfileName);
    }
    public Integer[] getRoles()
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        instantiateEJB();

        // Role lookups go straight to the remote as Member. The results are not cached, so each
        // call is a remote call.
        return ((Member) ejbRef()).getRoles();
    }
    public Integer[] getRoles(Long orgEntityId)
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        instantiateEJB();

        // Passes orgEntityId to the remote unchanged. Any null handling is up to the entity.
        return ((Member) ejbRef()).getRoles(orgEntityId);
    }
    public Integer[] getRolesForOrgEntityAndAncestors(Long orgEntityId)
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        instantiateEJB();

        // Binds first, then asks the remote for roles covering orgEntityId and its ancestors.
        return ((Member) ejbRef()).getRolesForOrgEntityAndAncestors(orgEntityId);
    }
    
    public java.lang.Long getOwner()
    throws java.lang.Exception, java.rmi.RemoteException, javax.ejb.FinderException, NamingException {
        // Binds first, then calls the remote as Protectable. The declared java.lang.Exception
        // forces callers to catch Exception.
        instantiateEJB();

        return ((Protectable) ejbRef()).getOwner();
    }
    public java.lang.Long[] getAncestors()
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        instantiateEJB();

        // Hierarchy queries below all bind first and return the remote's Long id arrays directly.
        return ((Member) ejbRef()).getAncestors();
    }
    public java.lang.Long[] getChildren()
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        instantiateEJB();

        return ((Member) ejbRef()).getChildren();
    }
    public java.lang.Long[] getDescendants()
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        instantiateEJB();

        return ((Member) ejbRef()).getDescendants();
    }
    public String getParentMemberId()
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Binds first and returns the remote's parent id as a String. This value does not go
        // through the cache.
        instantiateEJB();

        return ((Member) ejbRef()).getParentMemberId();
    }
    public void setParentMemberId(String parentMemberId)
    throws NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Unlike the cached setters, this change goes straight to the remote rather than through
        // __setCache.
        instantiateEJB();

        ((Member) ejbRef()).setParentMemberId(parentMemberId);
    }
    
    public Integer getStatus()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, NamingException {
        // Status exists only in Integer form. Unlike state and ownerMemberId, it has no String
        // getter or setter.
        return (Integer) __getCache("status");
    }
    
    public void setStatus(Integer newValue) {
        __setCache("status", newValue);
    }
    
}
