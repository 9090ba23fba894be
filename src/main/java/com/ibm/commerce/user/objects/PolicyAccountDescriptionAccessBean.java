/*
 * Client-side wrapper around a remote entity identified by a language id and a policy account id.
 * A caller either creates a new entity through the two-Integer constructor, or sets both init keys
 * as strings and lets instantiateEJB find the existing entity by primary key. The home and remote
 * class objects are loaded by name and cached in static fields, while each instance narrows and
 * caches its own remote reference. Field getters and setters work on a keyed cache, and
 * commitCopyHelper and refreshCopyHelper hand the narrowed reference to the inherited copy-helper
 * methods.
 */
package com.ibm.commerce.user.objects;

public class PolicyAccountDescriptionAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements com.ibm.commerce.user.objects.PolicyAccountDescriptionAccessBeanData {

    /**
     * Narrowed form of the inherited ejbRef. It is transient, so it is null after deserialization
     * and ejbRef() narrows it again on next use.
     */
    private transient com.ibm.commerce.user.objects.PolicyAccountDescription __ejbRef=null;

    /**
     * This and the policy account id below are read only by instantiateEJB when no remote
     * reference is held, so both must be set through their String setters before that lookup.
     */
    private java.lang.Integer initKey_iLanguageId;

    private java.lang.Integer initKey_iPolicyAccountId;

    static final long serialVersionUID = 3206093459760846163L;

    /**
     * Shared by all instances: once ejbHome stores the loaded class here, later calls skip
     * Class.forName. ejbRefClass below works the same way for ejbRef().
     */
    static java.lang.Class homeClass = null;

    static java.lang.Class ejbRefClass = null;

    public PolicyAccountDescriptionAccessBean() {
        super();
    }

    public PolicyAccountDescriptionAccessBean(javax.ejb.EJBObject ejb) throws java.rmi.RemoteException {
        super(ejb);
    }

    public PolicyAccountDescriptionAccessBean(java.lang.Integer aLanguageId, java.lang.Integer aPolicyAccountId)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
                                                              javax.ejb.FinderException {
        super();
        // Creates a new entity through the home instead of finding one, and keeps the returned
        // remote object in the inherited ejbRef. The init key fields stay unset because only the
        // find path needs them.
        ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase) ejbHome()).create(
                                                                                                                                    aLanguageId,
                                                                                                                                    aPolicyAccountId);
    }

    public void setInitKey_iLanguageId(String newValue) {
        // The text is converted to Integer here, so callers pass the id as a string and
        // instantiateEJB later builds the key from the converted value.
        initKey_iLanguageId = com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue);
    }

    public void setInitKey_iPolicyAccountId(String newValue) {
        initKey_iPolicyAccountId = com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue);
    }

    protected java.lang.String defaultJNDIName() {
        // Default JNDI name of the home interface used for the lookup.
        return "ejb/com/ibm/commerce/user/objects/PolicyAccountDescriptionHome";
    }

    /**
     * Looks up the home and narrows it; the home interface class is loaded once and cached.
     */
    private com.ibm.commerce.user.objects.PolicyAccountDescriptionHome ejbHome()
        throws java.rmi.RemoteException, javax.naming.NamingException {
        // A remote home may arrive as a stub that a plain Java cast would reject, so
        // PortableRemoteObject.narrow checks it and converts it to the home type.
        Object home = getHome();
        Class c = homeClass;
        if(c == null) {
            try {
                c = java.lang.Class.forName("com.ibm.commerce.user.objects.PolicyAccountDescriptionHome");
            }
            catch(ClassNotFoundException e) {
                // NoClassDefFoundError is an Error, so callers need not declare it. It is thrown
                // only when the home interface cannot be loaded by name.
                throw new NoClassDefFoundError(e.getMessage());
            }
            homeClass = c;
        }
        return(com.ibm.commerce.user.objects.PolicyAccountDescriptionHome) javax.rmi.PortableRemoteObject.narrow(
                                                                                                        home, c);
    }

    /**
     * Returns the narrowed remote reference, or null if none is held yet.
     */
    private com.ibm.commerce.user.objects.PolicyAccountDescription ejbRef()
        throws java.rmi.RemoteException {
        if(ejbRef == null)
            return null;
        // The inherited ejbRef holds the un-narrowed object. It is narrowed once and kept in
        // __ejbRef, so later calls return the cached reference without narrowing again.
        if(__ejbRef == null) {
            Object ivjTemp = ejbRef;
            Class c = ejbRefClass;
            if(c == null) {
                try {
                    c = java.lang.Class.forName("com.ibm.commerce.user.objects.PolicyAccountDescription");
                }
                catch(ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                ejbRefClass = c;
            }
            __ejbRef = (com.ibm.commerce.user.objects.PolicyAccountDescription) javax.rmi.PortableRemoteObject.narrow(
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
        // With init keys 1 and 20, keyFromFields yields a key holding exactly those two values. A
        // FinderException from findByPrimaryKey propagates to the caller.
        com.ibm.commerce.user.objects.PolicyAccountDescriptionKey key = keyFromFields(
                                                                                                                initKey_iLanguageId,
                                                                                                                initKey_iPolicyAccountId);
        ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase) ejbHome()).findByPrimaryKey(key);
    }
    
    private com.ibm.commerce.user.objects.PolicyAccountDescriptionKey keyFromFields(
            java.lang.Integer iLanguageId,
            java.lang.Integer iPolicyAccountId) {
        com.ibm.commerce.user.objects.PolicyAccountDescriptionKey keyClass = new com.ibm.commerce.user.objects.PolicyAccountDescriptionKey();
        // Values are copied as given with no checks, so an unset init key leaves null in the key.
        keyClass.iLanguageId = iLanguageId;
        keyClass.iPolicyAccountId = iPolicyAccountId;
        return keyClass;
    }

    /**
     * Finds the bean by the cached primary key; returns false if there is no key or it is not found.
     */
    protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        boolean result = false;
        // Unlike instantiateEJB, this path takes its key from __getKey and not from the init key
        // fields.
        if(ejbRef() != null)
            return true;
        try {
            com.ibm.commerce.user.objects.PolicyAccountDescriptionKey pKey = (com.ibm.commerce.user.objects.PolicyAccountDescriptionKey) __getKey();
            if( pKey != null ) {
                ejbRef = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionHomeBase) ejbHome()).findByPrimaryKey(pKey);
                result = true;
            }
        }
        catch(javax.ejb.FinderException e) {
    }
        return result;
    }

    public void commitCopyHelper()  throws  java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // ejbRef() returns null when no entity has been created or found yet, and that null is
        // passed on unchanged.
        super.commitCopyHelper(ejbRef());
    }

    public void refreshCopyHelper() throws  java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        super.refreshCopyHelper(ejbRef());
    }

    public java.lang.String getDescription()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // Reads the cached value under "description", the same key that
        // PolicyAccountDescriptionBean._copyFromEJB fills.
        return (java.lang.String) __getCache("description");
    }

    public void setDescription(java.lang.String newValue) {
        __setCache("description", newValue);
    }

    public java.lang.String getLanguageId()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // Returns the cached Integer as text for callers that work with strings.
        // getLanguageIdInEJBType returns the Integer itself.
        return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("languageId"));
    }

    public java.lang.Integer getLanguageIdInEJBType()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Integer) __getCache("languageId");
    }

    public void setLanguageId(java.lang.String newValue) {
        // The String overload converts before caching, so both overloads store an Integer under
        // "languageId".
        __setCache("languageId", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    public void setLanguageId(java.lang.Integer newValue) {
        __setCache("languageId", newValue);
    }

    public java.lang.String getPolicyAccountId()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        // Mirrors getLanguageId: the cached Integer under "policyAccountId" is returned as text.
        return com.ibm.commerce.base.objects.WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("policyAccountId"));
    }
    
    public java.lang.Integer getPolicyAccountIdInEJBType()
        throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
      return (java.lang.Integer) __getCache("policyAccountId");
    }

    public void setPolicyAccountId(java.lang.String newValue) {
        __setCache("policyAccountId", com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    public void setPolicyAccountId(java.lang.Integer newValue) {
        __setCache("policyAccountId",newValue);
    }
}
