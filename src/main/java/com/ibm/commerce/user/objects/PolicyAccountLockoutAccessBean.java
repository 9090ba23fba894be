/*
 * Client-side wrapper around a remote lockout entity keyed by one Long id. A caller creates a new
 * entity from a lockout threshold, finds an existing one after setting the id as a string, or
 * lists all entities through findAll. The home and remote class objects are loaded by name and
 * kept in static fields, while each instance narrows and caches its own remote reference.
 * Threshold and wait time are read and written through a keyed cache. getDescription first makes
 * sure an entity is held, then asks it for the description matching a language and a policy
 * account.
 */
package com.ibm.commerce.user.objects;

public class PolicyAccountLockoutAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.PolicyAccountLockoutAccessBeanData {

    /**
     * Narrowed form of the inherited ejbRef. It is transient, so it is null after deserialization
     * and ejbRef() narrows it again on next use.
     */
    private transient com.ibm.commerce.user.objects.PolicyAccountLockout __ejbRef=null;

    /**
     * Read only by instantiateEJB. setInitKey_iPolicyAccountLockoutId converts the string to Long
     * before storing it here.
     */
    private java.lang.Long initKey_iPolicyAccountLockoutId;

    static final long serialVersionUID = 3206093459760846163L;

    /**
     * Shared by all instances: once set, later ejbHome calls skip Class.forName. ejbRefClass below
     * plays the same role for ejbRef().
     */
    static java.lang.Class homeClass = null;

    static java.lang.Class ejbRefClass = null;

    public PolicyAccountLockoutAccessBean() {
        super();
    }

    public PolicyAccountLockoutAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException {
        super(ejb);
    }

    public PolicyAccountLockoutAccessBean(java.lang.Integer aLockoutThreshold)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
                                                              javax.ejb.FinderException {
        super();
        // Only the threshold goes to create, so the caller never supplies the id. The returned
        // remote object is kept in the inherited ejbRef.
        ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase) ejbHome()).create(
                                                                                                                                    aLockoutThreshold);
    }

    public java.util.Enumeration findAll() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.PolicyAccountLockoutHome localHome = ejbHome();

        // The home returns an enumeration of remote objects, which is passed to the inherited
        // createAccessBeans; its result is returned.
        java.util.Enumeration ejbs = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase) localHome).findAll();
        return createAccessBeans(ejbs);
    }

    public void setInitKey_iPolicyAccountLockoutId(String newValue) {
        initKey_iPolicyAccountLockoutId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
    }

    protected java.lang.String defaultJNDIName() {
        return "ejb/com/ibm/commerce/user/objects/PolicyAccountLockoutHome";
    }

    /**
     * Looks up the home and narrows it; the home interface class is loaded once and cached.
     */
    private com.ibm.commerce.user.objects.PolicyAccountLockoutHome ejbHome()
        throws java.rmi.RemoteException, javax.naming.NamingException {
        Object home = getHome();
        Class c = homeClass;
        if(c == null) {
            try {
                c = java.lang.Class.forName("com.ibm.commerce.user.objects.PolicyAccountLockoutHome");
            }
            catch(ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            homeClass = c;
        }
        // narrow converts the looked-up object, which may be a stub, to the home type where a
        // plain cast could fail.
        return(com.ibm.commerce.user.objects.PolicyAccountLockoutHome) javax.rmi.PortableRemoteObject.narrow(
                                                                                                     home, c);
    }

    /**
     * Returns the narrowed remote reference, or null if none is held yet.
     */
    private com.ibm.commerce.user.objects.PolicyAccountLockout ejbRef()
        throws java.rmi.RemoteException {
        if(ejbRef == null)
            return null;
        // The object in ejbRef is narrowed once and kept in __ejbRef, so later calls skip the
        // narrow.
        if(__ejbRef == null) {
            Object ivjTemp = ejbRef;
            Class c = ejbRefClass;
            if(c == null) {
                try {
                    c = java.lang.Class.forName("com.ibm.commerce.user.objects.PolicyAccountLockout");
                }
                catch(ClassNotFoundException e) {
                    // NoClassDefFoundError is an Error, so no caller has to declare it.
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbRefClass = c;
            }
            __ejbRef = (com.ibm.commerce.user.objects.PolicyAccountLockout) javax.rmi.PortableRemoteObject.narrow(
                                                                               (javax.ejb.EJBObject) ivjTemp,
                                                                               c);
        }
        return __ejbRef;
    }

    protected void instantiateEJB()
        throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        // A reference already held, whether from the constructor or an earlier find, ends the call
        // without any lookup.
        if(ejbRef() != null)
            return;
        // The key holds only the init id: for example, 42 gives a key whose
        // iPolicyAccountLockoutId is 42. An unset id leaves null there, and a FinderException from
        // the home propagates.
        com.ibm.commerce.user.objects.PolicyAccountLockoutKey key = keyFromFields(
                                                                                                                initKey_iPolicyAccountLockoutId);
        ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase) ejbHome()).findByPrimaryKey(key);
    }
    
    private com.ibm.commerce.user.objects.PolicyAccountLockoutKey keyFromFields(
            java.lang.Long iPolicyAccountLockoutId) {
        com.ibm.commerce.user.objects.PolicyAccountLockoutKey keyClass = new com.ibm.commerce.user.objects.PolicyAccountLockoutKey();
        keyClass.iPolicyAccountLockoutId = iPolicyAccountLockoutId;
        return keyClass;
    }

    /**
     * Finds the bean by the cached primary key; returns false if there is no key or it is not found.
     */
    protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        boolean result = false;
        if(ejbRef() != null)
            return true;
        try {
            // __getKey supplies the key here instead of the init id field. A null key leaves
            // result false without calling the home.
            com.ibm.commerce.user.objects.PolicyAccountLockoutKey pKey = (com.ibm.commerce.user.objects.PolicyAccountLockoutKey) __getKey();
            if( pKey != null ) {
                ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutHomeBase) ejbHome()).findByPrimaryKey(pKey);
                result = true;
            }
        }
        catch(javax.ejb.FinderException e) {
    }
        return result;
    }

    public void commitCopyHelper()  throws  java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // ejbRef() may be null here if no entity has been created or found yet, and it is passed
        // on as is.
        super.commitCopyHelper(ejbRef());
    }

    public void refreshCopyHelper() throws  java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        super.refreshCopyHelper(ejbRef());
    }

    public java.lang.String getPolicyAccountLockoutId()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // No setter exists for the id, and PolicyAccountLockoutBean._copyToEJB never reads it, so
        // the id cannot be changed through the cache.
        return com.ibm.commerce.base.objects.WCSStringConverter.LongToString((java.lang.Long) __getCache("policyAccountLockoutId"));
    }

    public java.lang.Long getPolicyAccountLockoutIdInEJBType()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Long) __getCache("policyAccountLockoutId");
    }

    public java.lang.String getLockoutThreshold()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("lockoutThreshold"));
    }

    public java.lang.Integer getLockoutThresholdInEJBType()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Integer) __getCache("lockoutThreshold");
    }

    public void setLockoutThreshold(java.lang.String newValue) {
        // Both overloads store an Integer under "lockoutThreshold", which
        // PolicyAccountLockoutBean._copyToEJB reads back as an Integer.
        __setCache("lockoutThreshold", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    public void setLockoutThreshold(java.lang.Integer newValue) {
        __setCache("lockoutThreshold", newValue);
    }

    public java.lang.String getWaitTime()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // Same pattern as the threshold: the cached Integer under "waitTime" is returned as text,
        // while getWaitTimeInEJBType returns it raw.
        return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("waitTime"));
    }

    public java.lang.Integer getWaitTimeInEJBType()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Integer) __getCache("waitTime");
    }

    public void setWaitTime(java.lang.String newValue) {
        __setCache("waitTime", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    public void setWaitTime(java.lang.Integer newValue) {
        __setCache("waitTime",newValue);
    }

    public com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionAccessBean getDescription(
            java.lang.Integer aLanguageId,
            java.lang.Integer aPolicyAccountId)
        throws javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException {
        // instantiateEJB must run first because ejbRef() returns null until an entity has been
        // created or found, and the call below would then have no object to call on.
        instantiateEJB();
        // The lookup is delegated to the remote entity, which returns an access bean for the given
        // language and policy account pair.
        return((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBase) ejbRef()).
                                                                          getDescription(
                                                                                    aLanguageId,
                                                                                    aPolicyAccountId);
    }
}
