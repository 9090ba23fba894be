/*
 * Client-side access bean for the merchant entity. Its getters and setters work on a local field
 * cache keyed by attribute name. The remote Merchant reference is bound in one of two ways:
 * lazily, by finding the entity by merchant id or by primary key, or eagerly, when a create
 * constructor creates the entity. refreshCopyHelper and commitCopyHelper pass the bound remote to
 * the inherited overloads, and the finders pass the home's results to the inherited
 * createAccessBeans. A bean built with the no-argument constructor needs setInitKey_merchantId
 * before instantiateEJB can locate its entity.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.security.Protectable;

import java.rmi.RemoteException;

public class MerchantAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MerchantAccessBeanData {

    /**
     * Narrowed copy of the inherited ejbRef, filled on the first ejbRef() call so the narrowing
     * happens once per bound reference.
     */
    private Merchant __ejbRef;
    /**
     * Merchant id used only by instantiateEJB to build the primary key; getMerchantId never reads
     * it back.
     */
    private java.lang.Long initKey_merchantId;

    /**
     * getField1
     */
    public java.lang.Integer getField1() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        // Cache keys such as field1 match the keys that MerchantBean._copyFromEJB and _copyToEJB
        // use, so renaming one side breaks the copy.
        return (java.lang.Integer) __getCache("field1");
    }

    public void setField1(java.lang.Integer newValue) {
        __setCache("field1", newValue);
    }

    public java.lang.Long getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Long) __getCache("memberId");
    }

    public void setMemberId(java.lang.Long newValue) {
        __setCache("memberId", newValue);
    }

    public java.lang.String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.String) __getCache("field2");
    }

    public void setField2(java.lang.String newValue) {
        __setCache("field2", newValue);
    }

    public java.lang.Short getState() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Short) __getCache("state");
    }

    public void setState(java.lang.Short newValue) {
        __setCache("state", newValue);
    }

    public java.lang.String getName() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.String) __getCache("name");
    }

    public void setName(java.lang.String newValue) {
        __setCache("name", newValue);
    }

    public java.lang.Long getMerchantId() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        // There is no matching setter, because merchantId is the key value that MerchantBean
        // assigns when the entity is created.
        return (java.lang.Long) __getCache("merchantId");
    }

    public java.lang.String getField3() throws java.rmi.RemoteException, javax.ejb.CreateException,
            javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.String) __getCache("field3");
    }

    public void setField3(java.lang.String newValue) {
        __setCache("field3", newValue);
    }

    /**
     * setInitKey_merchantId
     */
    public void setInitKey_merchantId(java.lang.Long newValue) {
        // Takes effect only before the bean is bound; once ejbRef is set, instantiateEJB returns
        // without building a key.
        this.initKey_merchantId = newValue;
    }

    /**
     * MerchantAccessBean
     */
    public MerchantAccessBean() {
        super();
    }

    /**
     * MerchantAccessBean
     */
    public MerchantAccessBean(javax.ejb.EJBObject o) throws java.rmi.RemoteException {
        super(o);
    }

    /**
     * defaultJNDIName
     */
    public java.lang.String defaultJNDIName() {
        // Default JNDI name at which the Merchant home is expected to be bound.
        return "ejb/com/ibm/commerce/payments/plugincontroller/beans/MerchantHome";
    }

    /**
     * ejbHome
     */
    private MerchantHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
        // Narrows the generic home object to MerchantHome so its create and finder methods can be
        // called over RMI-IIOP.
        return (MerchantHome) javax.rmi.PortableRemoteObject.narrow(getHome(), MerchantHome.class);
    }

    /**
     * ejbRef
     */
    private Merchant ejbRef() throws java.rmi.RemoteException {
        // Returns null while unbound, so instantiateEJB and instantiateEJBByPrimaryKey can tell
        // they still need a lookup.
        if (ejbRef == null) {
            return null;
        }
        if (__ejbRef == null) {
            __ejbRef = (Merchant) javax.rmi.PortableRemoteObject.narrow(ejbRef, Merchant.class);
        }
        return __ejbRef;
    }

    /**
     * instantiateEJB
     */
    protected void instantiateEJB() throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
        // Already bound, for example by a create constructor, so no lookup is needed.
        if (ejbRef() != null) {
            return;
        }
        // Builds the key from initKey_merchantId; for id 42 the key carries merchantId 42 and
        // findByPrimaryKey resolves it.
        MerchantKey key = keyFromFields(initKey_merchantId);
        ejbRef = ejbHome().findByPrimaryKey(key);
    }

    /**
     * instantiateEJBByPrimaryKey
     */
    protected boolean instantiateEJBByPrimaryKey() throws javax.ejb.CreateException, java.rmi.RemoteException,
            javax.naming.NamingException {
        boolean result = false;
        // An existing binding counts as success without consulting the stored key.
        if (ejbRef() != null) {
            return true;
        }
        try {
            // Uses the key the superclass holds; with no key, no lookup happens and the method
            // returns false.
            MerchantKey pKey = (MerchantKey) __getKey();
            if (pKey != null) {
                ejbRef = ejbHome().findByPrimaryKey(pKey);
                result = true;
            }
        } catch (javax.ejb.FinderException e) {
        }
        // A FinderException is swallowed, so a missing entity reports false instead of failing.
        return result;
    }

    /**
     * keyFromFields
     */
    private MerchantKey keyFromFields(java.lang.Long merchantId) {
        MerchantKey keyClass = new MerchantKey();
        keyClass.merchantId = merchantId;
        return keyClass;
    }

    /**
     * refreshCopyHelper
     */
    public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException {
        // Delegates to the inherited overload with the bound remote, which is null if no entity
        // has been bound yet.
        refreshCopyHelper(ejbRef());
    }

    /**
     * commitCopyHelper
     */
    public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException,
            javax.naming.NamingException {
        // Delegates to the inherited commit overload with the bound remote, or with null when
        // nothing is bound.
        commitCopyHelper(ejbRef());
    }

    public java.util.Enumeration findByName(String name) throws javax.naming.NamingException, javax.ejb.FinderException,
            java.rmi.RemoteException {
        MerchantHome localHome = ejbHome();
        java.util.Enumeration ejbs = localHome.findByName(name);
        // Hands the home's enumeration to the inherited createAccessBeans and returns its result.
        return createAccessBeans(ejbs);
    }

    public java.util.Enumeration findByMemberIdAndName(java.lang.Long memberId, String name)
            throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException {
        MerchantHome localHome = ejbHome();
        java.util.Enumeration ejbs = localHome.findByMemberIdAndName(memberId, name);
        // Same pattern as findByName, filtering by both owning member and name.
        return createAccessBeans(ejbs);
    }

    public java.util.Enumeration findByMemberId(java.lang.Long memberId) throws javax.naming.NamingException,
            javax.ejb.FinderException, java.rmi.RemoteException {
        MerchantHome localHome = ejbHome();
        java.util.Enumeration ejbs = localHome.findByMemberId(memberId);
        // Same pattern, returning every match for the owning member.
        return createAccessBeans(ejbs);
    }

    public MerchantAccessBean(java.lang.Long argMemberId, java.lang.String argName, java.lang.Short argState)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException {
        super();
        // Creates the entity during construction, so the bean is bound immediately and a failed
        // create surfaces from the constructor as CreateException.
        ejbRef = ejbHome().create(argMemberId, argName, argState);
    }

    public MerchantAccessBean(java.lang.Long argMemberId, java.lang.String argName) throws javax.naming.NamingException,
            javax.ejb.CreateException, java.rmi.RemoteException {
        super();
        // Two-argument create; MerchantBean then sets state to 1 itself.
        ejbRef = ejbHome().create(argMemberId, argName);
    }

    public Protectable getProtectable() throws Exception, RemoteException {
        // Merchant extends Protectable, so the bound remote is returned directly; the result is
        // null when no entity is bound.
        return (ejbRef());
    }

}
