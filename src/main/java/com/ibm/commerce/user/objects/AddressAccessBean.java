package com.ibm.commerce.user.objects;

/**
 * The AccessBean class can be used in any of the tiers of an application. It
 * provides data members that match those attributes of the Enterprise Java
 * Bean (EJB) that are required by that tier. The AccessBean hides the EJB
 * component from the client. It also provides convenience
 * methods for working with the EJB from the client side.
 */

public class AddressAccessBean
        extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean
        implements AddressAccessBeanData {
    /**
     * The fixed serial version keeps serialized instances compatible as long as the serialized
     * fields do not change.
     */
    static final long serialVersionUID = 3206093459760846163L;

    // Lazily loaded interface classes used to narrow the home and remote references
    static Class addressHomeClass;
    static Class addressClass;

    // The actual EJBObject. Variable will be valid against the EJB rather than the proxy 
    // when running in access bean mode. 
    private transient com.ibm.commerce.user.objects.Address __ejbRef = null;

    // Data members for optional EJB finder methods
    private Long initKey_AddressId;

// AddressAccessBean Constructor and findBy methods

    /**
     * Default constructor.
     */
    public AddressAccessBean() {
        // No reference exists until a key is set and instantiateEJB runs.
        super();
    }

    /**
     * Constructor that is passed a remote object reference.
     * <p>
     * @param anEJBObject Address
     */
    public AddressAccessBean(javax.ejb.EJBObject anEJBObject) throws java.rmi.RemoteException {
        // Wraps an existing remote object; nothing is created or looked up.
        super(anEJBObject);
    }

    /**
     * Constructor that passes in prePopulatedBean
     */
    public AddressAccessBean(com.ibm.commerce.user.objimpl.AddressInputData prePopulatedBean) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Each creating constructor inserts a new entity through the home at once, so building the
        // bean already has a persistent effect and can throw CreateException.
        ejbRef = ejbHome().create(prePopulatedBean);
    }

    /**
     * Constructor that passes in the Data members
     */
    public AddressAccessBean(Long p1, String p2) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Creates the entity directly from the two given values, in the order the home's
        // create(Long, String) expects.
        ejbRef = ejbHome().create(p1, p2);
    }

    /**
     * Constructor that takes a Hashtable of column name, value pairs.
     */
    public AddressAccessBean(java.util.Hashtable prePopulatedBean) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // The Hashtable maps column names to values and is handed unchanged to the home's create.
        ejbRef = ejbHome().create(prePopulatedBean);
    }

    /**
     * Finds EJBs using findByNickname
     */
    public AddressAccessBean findByNickname (java.lang.String p0, java.lang.Long p1) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        // The finder is called on the home, not on this bean's entity, so this method can be
        // called on an unbound instance.
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        com.ibm.commerce.user.objects.Address objRef = localHome.findByNickname(p0, p1);
        // The single remote result is wrapped in a new access bean; this instance stays bound to
        // whatever it held before.
        AddressAccessBean localRef = (AddressAccessBean) createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findSelfAddressByMember
     */
    public AddressAccessBean findSelfAddressByMember (java.lang.Long p0) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        com.ibm.commerce.user.objects.Address objRef = localHome.findSelfAddressByMember(p0);
        AddressAccessBean localRef = (AddressAccessBean) createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findByAddressType
     */
    public java.util.Enumeration findByAddressType (java.lang.String p0, java.lang.Long p1) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        java.util.Enumeration objRef = localHome.findByAddressType(p0, p1);
        // Each element of the finder's Enumeration is wrapped as an access bean, so callers cast
        // elements to AddressAccessBean, not Address.
        java.util.Enumeration localRef = createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findByMemberId
     */
    public java.util.Enumeration findByMemberId (java.lang.Long p0) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        java.util.Enumeration objRef = localHome.findByMemberId(p0);
        java.util.Enumeration localRef = createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findByMemberIdOrderByLastName
     */
    public java.util.Enumeration findByMemberIdOrderByLastName (java.lang.Long p0) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        java.util.Enumeration objRef = localHome.findByMemberIdOrderByLastName(p0);
        java.util.Enumeration localRef = createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findByMemberIdOrderByNickName
     */
    public java.util.Enumeration findByMemberIdOrderByNickName (java.lang.Long p0) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        java.util.Enumeration objRef = localHome.findByMemberIdOrderByNickName(p0);
        java.util.Enumeration localRef = createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findByUserAndAddress
     */
    public java.util.Enumeration findByUserAndAddress (java.lang.Long p0, java.lang.Long p1) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        java.util.Enumeration objRef = localHome.findByUserAndAddress(p0, p1);
        java.util.Enumeration localRef = createAccessBeans(objRef);
        return localRef;
    }

    /**
     * Finds EJBs using findPrimaryAddress
     */
    public java.util.Enumeration findPrimaryAddress (java.lang.String p0, java.lang.Long p1) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        com.ibm.commerce.user.objects.AddressHome localHome = ejbHome();
        java.util.Enumeration objRef = localHome.findPrimaryAddress(p0, p1);
        java.util.Enumeration localRef = createAccessBeans(objRef);
        return localRef;
    }

    /**
     * This only stores the key for a later lookup in instantiateEJB; no remote call happens here.
     */
    public void setInitKey_AddressId(final String newValue) {
        // The id is held as a Long, so the string is converted when it is set. A value the
        // converter cannot parse fails or yields its result here, not later during the lookup.
        this.initKey_AddressId = com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue);
    }

// Standard Constants

    protected java.lang.String defaultJNDIName() {
        // This JNDI name must match the home binding in the deployment, or every ejbHome call
        // fails with a NamingException.
        return "ejb/com/ibm/commerce/user/objects/AddressHome";
    }

    /**
     * Return the Home interface of the EJB
     */
    private com.ibm.commerce.user.objects.AddressHome ejbHome()
            throws java.rmi.RemoteException,
                   javax.naming.NamingException {
        Object home = getHome();
        // The interface class is loaded once and kept in a static field. The check is not
        // synchronized, so two threads may both load it, but Class.forName gives the same Class
        // both times, so the second write changes nothing.
        Class clazz = addressHomeClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("com.ibm.commerce.user.objects.AddressHome");
            } catch (ClassNotFoundException ex) { 
                // A missing interface class is rethrown as an unchecked Error, so callers only see
                // the declared checked exceptions.
                throw new NoClassDefFoundError(ex.getMessage());
            } // catch
            addressHomeClass = clazz;
        } // if clazz
        // PortableRemoteObject.narrow is used instead of a plain cast because an RMI-IIOP home
        // stub need not be a Java instance of AddressHome until it is narrowed.
        return (com.ibm.commerce.user.objects.AddressHome) javax.rmi.PortableRemoteObject.narrow(home, clazz);
    }

    /**
     * Return the Remote interface to the EJB.  
     */
    private com.ibm.commerce.user.objects.Address ejbRef()
            throws java.rmi.RemoteException {
        // With no remote reference yet, this returns null rather than looking one up;
        // instantiateEJB and instantiateEJBByPrimaryKey treat null as "not found yet".
        if (this.ejbRef == null) {
            return null;
        }
        else if (__ejbRef == null) {
            Object ejbRef = this.ejbRef;
            // The remote interface class is resolved the same way as the home class in ejbHome,
            // with the same unsynchronized one-time static load.
            Class clazz = addressClass;
            if (clazz == null) {
                try {
                    clazz = Class.forName("com.ibm.commerce.user.objects.Address");
                } catch (ClassNotFoundException ex) { 
                    throw new NoClassDefFoundError(ex.getMessage());
                } // catch
                addressClass = clazz;
            } // if clazz
            // The narrowed reference is kept after the first call, so later calls return it even
            // if the inherited ejbRef field is reassigned. Because the field is transient, it is
            // null after deserialization and is narrowed again from ejbRef on first use.
            __ejbRef = (com.ibm.commerce.user.objects.Address) javax.rmi.PortableRemoteObject.narrow(ejbRef, clazz);
        } // else if
        return __ejbRef;
    }

    /**
     * instantiateEJB method. 
     * Finds the EJB by the initial key unless it is already instantiated.
     */
    protected void instantiateEJB()
            throws java.rmi.RemoteException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // Check to see that the EJB does not already exist.
        if (ejbRef() != null) {
            // An existing reference is reused, so setInitKey_AddressId has no effect once the bean
            // is bound to an entity.
            return;
        }
        // If setInitKey_AddressId was never called, the key carries a null AddressId and the
        // lookup depends on how the finder treats a null key.
        AddressKey pk = keyFromFields(initKey_AddressId);
        // A missing entity surfaces here as FinderException to the caller, unlike
        // instantiateEJBByPrimaryKey, which reports it as false.
        ejbRef = ejbHome().findByPrimaryKey(pk);
    }

    /**
     * Return the primary key object built from the given address id.
     * <p>
     * @return AddressKey
     */
    private AddressKey keyFromFields(Long p_AddressId) {
        // Only AddressId is set, so it is the whole primary key used by findByPrimaryKey.
        AddressKey pk = new AddressKey();
        pk.AddressId = p_AddressId;
        return pk;
    }

    /**
     * instantiateEJBByPrimaryKey method.
     * Finds the EJB by the cached primary key; returns whether it was found.
     */
    protected boolean instantiateEJBByPrimaryKey()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.naming.NamingException {
        //primary key object could already be instantiated
        if (ejbRef() != null) {
            // An already bound bean counts as found without checking that the entity still exists.
            return true;
        }
        boolean success = false;
        try {
            // actual code to find by key
            AddressKey pk = (AddressKey) __getKey();
            if (pk != null) {
                ejbRef = ejbHome().findByPrimaryKey(pk);
                success = true;
            } // if pk
        } catch (javax.ejb.FinderException ex) {
        } // catch
        return success;
    }

    /**
     * Commit the cached data to the EJB.
     */
    public void commitCopyHelper()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // The cached values are written to the current remote reference. If the bean was never
        // bound, ejbRef() returns null and what happens depends on the inherited commitCopyHelper.
        commitCopyHelper(ejbRef());
    }

    /**
     * Reload all of the bean data.
     */
    public void refreshCopyHelper()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // Reloads the cache from the current remote reference, discarding values set since the
        // last commit.
        refreshCopyHelper(ejbRef());
    }

    /**
     * organizationName property 
     * @return java.lang.String
     */
    public java.lang.String getOrganizationName()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // The cache key must match the string used in the setter exactly; a misspelt key reads or
        // writes a different entry.
        return (java.lang.String) __getCache("organizationName");
    }

    /**
     * organizationName property
     * @param newValue java.lang.String
     */
    public void setOrganizationName(final java.lang.String newValue) {
        // Setters only change the local cache. Nothing reaches the entity until commitCopyHelper
        // runs.
        this.__setCache("organizationName", newValue);
    }

    /**
     * addressBookId property 
     * @return String
     */
    public java.lang.String getAddressBookId()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // The String form converts the cached Long; getAddressBookIdInEJBType returns the raw Long
        // without converting.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .LongToString((java.lang.Long)__getCache("addressBookId"));
    }

    /** 
     * addressBookId property
     * @return Long
     */
    public java.lang.Long getAddressBookIdInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // The cast throws ClassCastException if something other than a Long was stored under this
        // key.
        return (java.lang.Long)__getCache("addressBookId");
    }

    /**
     * addressBookId property's string version
     * @param newValue java.lang.String
     */
    public void setAddressBookId(final java.lang.String newValue) {
        // The string is parsed to a Long before caching, so the typed getter and the Long setter
        // stay consistent with this one.
        this.__setCache("addressBookId",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }

    /**
     * addressBookId property's Long version
     * @param newValue java.lang.Long
     */
    public void setAddressBookId(final java.lang.Long newValue) {
        this.__setCache("addressBookId", newValue);
    }

    /**
     * organizationUnitName property 
     * @return java.lang.String
     */
    public java.lang.String getOrganizationUnitName()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("organizationUnitName");
    }

    /**
     * organizationUnitName property
     * @param newValue java.lang.String
     */
    public void setOrganizationUnitName(final java.lang.String newValue) {
        this.__setCache("organizationUnitName", newValue);
    }

    /**
     * city property 
     * @return java.lang.String
     */
    public java.lang.String getCity()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("city");
    }

    /**
     * city property
     * @param newValue java.lang.String
     */
    public void setCity(final java.lang.String newValue) {
        this.__setCache("city", newValue);
    }

    /**
     * businessTitle property 
     * @return java.lang.String
     */
    public java.lang.String getBusinessTitle()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("businessTitle");
    }

    /**
     * businessTitle property
     * @param newValue java.lang.String
     */
    public void setBusinessTitle(final java.lang.String newValue) {
        this.__setCache("businessTitle", newValue);
    }

    /**
     * taxGeoCode property 
     * @return java.lang.String
     */
    public java.lang.String getTaxGeoCode()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("taxGeoCode");
    }

    /**
     * taxGeoCode property
     * @param newValue java.lang.String
     */
    public void setTaxGeoCode(final java.lang.String newValue) {
        this.__setCache("taxGeoCode", newValue);
    }

    /**
     * mobileAddress1 property: the first mobile phone number
     * @return java.lang.String
     */
    public java.lang.String getMobileAddress1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("mobileAddress1");
    }

    /**
     * mobileAddress1 property
     * @param newValue java.lang.String
     */
    public void setMobileAddress1(final java.lang.String newValue) {
        this.__setCache("mobileAddress1", newValue);
    }

    /**
     * country property 
     * @return java.lang.String
     */
    public java.lang.String getCountry()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("country");
    }

    /**
     * country property
     * @param newValue java.lang.String
     */
    public void setCountry(final java.lang.String newValue) {
        this.__setCache("country", newValue);
    }

    /**
     * phone2Type property 
     * @return java.lang.String
     */
    public java.lang.String getPhone2Type()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("phone2Type");
    }

    /**
     * phone2Type property
     * @param newValue java.lang.String
     */
    public void setPhone2Type(final java.lang.String newValue) {
        this.__setCache("phone2Type", newValue);
    }

    /**
     * addressField3 property 
     * @return java.lang.String
     */
    public java.lang.String getAddressField3()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("addressField3");
    }

    /**
     * addressField3 property
     * @param newValue java.lang.String
     */
    public void setAddressField3(final java.lang.String newValue) {
        this.__setCache("addressField3", newValue);
    }

    /**
     * addressField2 property 
     * @return java.lang.String
     */
    public java.lang.String getAddressField2()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("addressField2");
    }

    /**
     * addressField2 property
     * @param newValue java.lang.String
     */
    public void setAddressField2(final java.lang.String newValue) {
        this.__setCache("addressField2", newValue);
    }

    /**
     * state property 
     * @return java.lang.String
     */
    public java.lang.String getState()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("state");
    }

    /**
     * state property
     * @param newValue java.lang.String
     */
    public void setState(final java.lang.String newValue) {
        this.__setCache("state", newValue);
    }

    /**
     * addressField1 property 
     * @return java.lang.String
     */
    public java.lang.String getAddressField1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("addressField1");
    }

    /**
     * addressField1 property
     * @param newValue java.lang.String
     */
    public void setAddressField1(final java.lang.String newValue) {
        this.__setCache("addressField1", newValue);
    }

    /**
     * packageSuppression property 
     * @return String
     */
    public java.lang.String getPackageSuppression()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // Stored as an Integer; the String getter and setter convert to and from it.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .IntegerToString((java.lang.Integer)__getCache("packageSuppression"));
    }

    /** 
     * packageSuppression property
     * @return Integer
     */
    public java.lang.Integer getPackageSuppressionInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Integer)__getCache("packageSuppression");
    }

    /**
     * packageSuppression property's string version
     * @param newValue java.lang.String
     */
    public void setPackageSuppression(final java.lang.String newValue) {
        // The string is parsed to an Integer so the cached type always matches what
        // getPackageSuppressionInEJBType casts to.
        this.__setCache("packageSuppression",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * packageSuppression property's Integer version
     * @param newValue java.lang.Integer
     */
    public void setPackageSuppression(final java.lang.Integer newValue) {
        this.__setCache("packageSuppression", newValue);
    }

    /**
     * address3 property 
     * @return java.lang.String
     */
    public java.lang.String getAddress3()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("address3");
    }

    /**
     * address3 property
     * @param newValue java.lang.String
     */
    public void setAddress3(final java.lang.String newValue) {
        this.__setCache("address3", newValue);
    }

    /**
     * address2 property 
     * @return java.lang.String
     */
    public java.lang.String getAddress2()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("address2");
    }

    /**
     * address2 property
     * @param newValue java.lang.String
     */
    public void setAddress2(final java.lang.String newValue) {
        this.__setCache("address2", newValue);
    }

    /**
     * address1 property 
     * @return java.lang.String
     */
    public java.lang.String getAddress1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("address1");
    }

    /**
     * address1 property
     * @param newValue java.lang.String
     */
    public void setAddress1(final java.lang.String newValue) {
        this.__setCache("address1", newValue);
    }

    /**
     * firstName property 
     * @return java.lang.String
     */
    public java.lang.String getFirstName()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("firstName");
    }

    /**
     * firstName property
     * @param newValue java.lang.String
     */
    public void setFirstName(final java.lang.String newValue) {
        this.__setCache("firstName", newValue);
    }

    /**
     * email2 property 
     * @return java.lang.String
     */
    public java.lang.String getEmail2()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("email2");
    }

    /**
     * email2 property
     * @param newValue java.lang.String
     */
    public void setEmail2(final java.lang.String newValue) {
        this.__setCache("email2", newValue);
    }

    /**
     * email1 property 
     * @return java.lang.String
     */
    public java.lang.String getEmail1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("email1");
    }

    /**
     * email1 property
     * @param newValue java.lang.String
     */
    public void setEmail1(final java.lang.String newValue) {
        this.__setCache("email1", newValue);
    }

    /**
     * officeAddress property 
     * @return java.lang.String
     */
    public java.lang.String getOfficeAddress()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("officeAddress");
    }

    /**
     * officeAddress property
     * @param newValue java.lang.String
     */
    public void setOfficeAddress(final java.lang.String newValue) {
        this.__setCache("officeAddress", newValue);
    }

    /**
     * zipCode property 
     * @return java.lang.String
     */
    public java.lang.String getZipCode()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("zipCode");
    }

    /**
     * zipCode property
     * @param newValue java.lang.String
     */
    public void setZipCode(final java.lang.String newValue) {
        this.__setCache("zipCode", newValue);
    }

    /**
     * selfAddress property 
     * @return String
     */
    public java.lang.String getSelfAddress()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // Stored as an Integer like packageSuppression; the string form converts it.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .IntegerToString((java.lang.Integer)__getCache("selfAddress"));
    }

    /** 
     * selfAddress property
     * @return Integer
     */
    public java.lang.Integer getSelfAddressInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Integer)__getCache("selfAddress");
    }

    /**
     * selfAddress property's string version
     * @param newValue java.lang.String
     */
    public void setSelfAddress(final java.lang.String newValue) {
        this.__setCache("selfAddress",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * selfAddress property's Integer version
     * @param newValue java.lang.Integer
     */
    public void setSelfAddress(final java.lang.Integer newValue) {
        this.__setCache("selfAddress", newValue);
    }

    /**
     * nickName property 
     * @return java.lang.String
     */
    public java.lang.String getNickName()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("nickName");
    }

    /**
     * nickName property
     * @param newValue java.lang.String
     */
    public void setNickName(final java.lang.String newValue) {
        this.__setCache("nickName", newValue);
    }

    /**
     * status property 
     * @return java.lang.String
     */
    public java.lang.String getStatus()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("status");
    }

    /**
     * status property
     * @param newValue java.lang.String
     */
    public void setStatus(final java.lang.String newValue) {
        this.__setCache("status", newValue);
    }

    /**
     * billingCode property 
     * @return java.lang.String
     */
    public java.lang.String getBillingCode()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("billingCode");
    }

    /**
     * billingCode property
     * @param newValue java.lang.String
     */
    public void setBillingCode(final java.lang.String newValue) {
        this.__setCache("billingCode", newValue);
    }

    /**
     * middleName property 
     * @return java.lang.String
     */
    public java.lang.String getMiddleName()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("middleName");
    }

    /**
     * middleName property
     * @param newValue java.lang.String
     */
    public void setMiddleName(final java.lang.String newValue) {
        this.__setCache("middleName", newValue);
    }

    /**
     * personTitle property 
     * @return java.lang.String
     */
    public java.lang.String getPersonTitle()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("personTitle");
    }

    /**
     * personTitle property
     * @param newValue java.lang.String
     */
    public void setPersonTitle(final java.lang.String newValue) {
        this.__setCache("personTitle", newValue);
    }

    /**
     * addressType property 
     * @return java.lang.String
     */
    public java.lang.String getAddressType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("addressType");
    }

    /**
     * addressType property
     * @param newValue java.lang.String
     */
    public void setAddressType(final java.lang.String newValue) {
        this.__setCache("addressType", newValue);
    }

    /**
     * createdTimestamp property 
     * @return String
     */
    public java.lang.String getCreatedTimestamp()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // The timestamp is cached as java.sql.Timestamp; the String form converts it.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .TimestampToString((java.sql.Timestamp)__getCache("createdTimestamp"));
    }

    /** 
     * createdTimestamp property
     * @return Timestamp
     */
    public java.sql.Timestamp getCreatedTimestampInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.sql.Timestamp)__getCache("createdTimestamp");
    }

    /**
     * createdTimestamp property's string version
     * @param newValue java.lang.String
     */
    public void setCreatedTimestamp(final java.lang.String newValue) {
        // The string is parsed to a Timestamp so getCreatedTimestampInEJBType can cast the cached
        // value.
        this.__setCache("createdTimestamp",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToTimestamp(newValue));
    }

    /**
     * createdTimestamp property's Timestamp version
     * @param newValue java.sql.Timestamp
     */
    public void setCreatedTimestamp(final java.sql.Timestamp newValue) {
        this.__setCache("createdTimestamp", newValue);
    }

    /**
     * fax2 property 
     * @return java.lang.String
     */
    public java.lang.String getFax2()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("fax2");
    }

    /**
     * fax2 property
     * @param newValue java.lang.String
     */
    public void setFax2(final java.lang.String newValue) {
        this.__setCache("fax2", newValue);
    }

    /**
     * fax1 property 
     * @return java.lang.String
     */
    public java.lang.String getFax1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("fax1");
    }

    /**
     * fax1 property
     * @param newValue java.lang.String
     */
    public void setFax1(final java.lang.String newValue) {
        this.__setCache("fax1", newValue);
    }

    /**
     * memberId property 
     * @return String
     */
    public java.lang.String getMemberId()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // memberId is cached as a Long, and the String getter and setter convert to and from it.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .LongToString((java.lang.Long)__getCache("memberId"));
    }

    /** 
     * memberId property
     * @return Long
     */
    public java.lang.Long getMemberIdInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Long)__getCache("memberId");
    }

    /**
     * memberId property's string version
     * @param newValue java.lang.String
     */
    public void setMemberId(final java.lang.String newValue) {
        // The string is parsed to a Long before caching, matching the Long overload.
        this.__setCache("memberId",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToLong(newValue));
    }

    /**
     * memberId property's Long version
     * @param newValue java.lang.Long
     */
    public void setMemberId(final java.lang.Long newValue) {
        this.__setCache("memberId", newValue);
    }

    /**
     * bestCallingTime property 
     * @return java.lang.String
     */
    public java.lang.String getBestCallingTime()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("bestCallingTime");
    }

    /**
     * bestCallingTime property
     * @param newValue java.lang.String
     */
    public void setBestCallingTime(final java.lang.String newValue) {
        this.__setCache("bestCallingTime", newValue);
    }

    /**
     * publishPhone2 property 
     * @return String
     */
    public java.lang.String getPublishPhone2()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .IntegerToString((java.lang.Integer)__getCache("publishPhone2"));
    }

    /** 
     * publishPhone2 property
     * @return Integer
     */
    public java.lang.Integer getPublishPhone2InEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Integer)__getCache("publishPhone2");
    }

    /**
     * publishPhone2 property's string version
     * @param newValue java.lang.String
     */
    public void setPublishPhone2(final java.lang.String newValue) {
        // The string is parsed to an Integer so the cached type matches the Integer getter.
        this.__setCache("publishPhone2",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * publishPhone2 property's Integer version
     * @param newValue java.lang.Integer
     */
    public void setPublishPhone2(final java.lang.Integer newValue) {
        this.__setCache("publishPhone2", newValue);
    }

    /**
     * lastName property 
     * @return java.lang.String
     */
    public java.lang.String getLastName()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("lastName");
    }

    /**
     * lastName property
     * @param newValue java.lang.String
     */
    public void setLastName(final java.lang.String newValue) {
        this.__setCache("lastName", newValue);
    }

    /**
     * publishPhone1 property 
     * @return String
     */
    public java.lang.String getPublishPhone1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // publishPhone1 is cached as an Integer; the String form converts it.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .IntegerToString((java.lang.Integer)__getCache("publishPhone1"));
    }

    /** 
     * publishPhone1 property
     * @return Integer
     */
    public java.lang.Integer getPublishPhone1InEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Integer)__getCache("publishPhone1");
    }

    /**
     * publishPhone1 property's string version
     * @param newValue java.lang.String
     */
    public void setPublishPhone1(final java.lang.String newValue) {
        this.__setCache("publishPhone1",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * publishPhone1 property's Integer version
     * @param newValue java.lang.Integer
     */
    public void setPublishPhone1(final java.lang.Integer newValue) {
        this.__setCache("publishPhone1", newValue);
    }

    /**
     * addressId property 
     * @return String
     */
    public java.lang.String getAddressId()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // addressId can be read in both forms but has no setter, since it is the primary key
        // field.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .LongToString((java.lang.Long)__getCache("addressId"));
    }

    /** 
     * addressId property
     * @return Long
     */
    public java.lang.Long getAddressIdInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Long)__getCache("addressId");
    }

    /**
     * phone2 property 
     * @return java.lang.String
     */
    public java.lang.String getPhone2()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("phone2");
    }

    /**
     * phone2 property
     * @param newValue java.lang.String
     */
    public void setPhone2(final java.lang.String newValue) {
        this.__setCache("phone2", newValue);
    }

    /**
     * phone1 property 
     * @return java.lang.String
     */
    public java.lang.String getPhone1()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("phone1");
    }

    /**
     * phone1 property
     * @param newValue java.lang.String
     */
    public void setPhone1(final java.lang.String newValue) {
        this.__setCache("phone1", newValue);
    }

    /**
     * shippingGeoCode property 
     * @return java.lang.String
     */
    public java.lang.String getShippingGeoCode()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("shippingGeoCode");
    }

    /**
     * shippingGeoCode property
     * @param newValue java.lang.String
     */
    public void setShippingGeoCode(final java.lang.String newValue) {
        this.__setCache("shippingGeoCode", newValue);
    }

    /**
     * primary property 
     * @return String
     */
    public java.lang.String getPrimary()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        // primary is cached as an Integer and, like the other flags, has String and Integer
        // setters.
        return com.ibm.commerce.base.objects.WCSStringConverter
                                           .IntegerToString((java.lang.Integer)__getCache("primary"));
    }

    /** 
     * primary property
     * @return Integer
     */
    public java.lang.Integer getPrimaryInEJBType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.Integer)__getCache("primary");
    }

    /**
     * primary property's string version
     * @param newValue java.lang.String
     */
    public void setPrimary(final java.lang.String newValue) {
        this.__setCache("primary",
                        com.ibm.commerce.base.objects.WCSStringConverter.StringToInteger(newValue));
    }

    /**
     * primary property's Integer version
     * @param newValue java.lang.Integer
     */
    public void setPrimary(final java.lang.Integer newValue) {
        this.__setCache("primary", newValue);
    }

    /**
     * phone1Type property 
     * @return java.lang.String
     */
    public java.lang.String getPhone1Type()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("phone1Type");
    }

    /**
     * phone1Type property
     * @param newValue java.lang.String
     */
    public void setPhone1Type(final java.lang.String newValue) {
        this.__setCache("phone1Type", newValue);
    }

    /**
     * billingCodeType property 
     * @return java.lang.String
     */
    public java.lang.String getBillingCodeType()
            throws java.rmi.RemoteException,
                   javax.ejb.CreateException,
                   javax.ejb.FinderException,
                   javax.naming.NamingException {
        return (java.lang.String) __getCache("billingCodeType");
    }

    /**
     * billingCodeType property
     * @param newValue java.lang.String
     */
    public void setBillingCodeType(final java.lang.String newValue) {
        this.__setCache("billingCodeType", newValue);
    }

}
