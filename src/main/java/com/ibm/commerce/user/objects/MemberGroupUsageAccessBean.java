package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * MemberGroupUsage access bean.
 * @generated
 */
public class MemberGroupUsageAccessBean extends com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean implements MemberGroupUsageAccessBeanData {

    /**
     * MemberGroupUsage access bean.
     * @generated
     */
    public MemberGroupUsageAccessBean() { }

    /**
     * Wraps an existing remote object.
     * @generated
     */
    public MemberGroupUsageAccessBean(javax.ejb.EJBObject ejbObject) throws java.rmi.RemoteException {
        super(ejbObject);
    }

    /**
     * Creates a remote object.
     * @param aMemberGroupUsageInputData com.ibm.commerce.user.objimpl.MemberGroupUsageInputData
     * @generated
     */
    public MemberGroupUsageAccessBean(com.ibm.commerce.user.objimpl.MemberGroupUsageInputData aMemberGroupUsageInputData) 
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        super();
        ejbRef = (ejbHome()).create(aMemberGroupUsageInputData);
    }

    /**
     * Creates a remote object.
     * @param aMbrGrpId java.lang.Long
     * @param aMbrGrpTypeId java.lang.Integer
     * @generated
     */
    public MemberGroupUsageAccessBean(java.lang.Long aMbrGrpId, java.lang.Integer aMbrGrpTypeId) 
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        super();
        ejbRef = (ejbHome()).create(aMbrGrpId, aMbrGrpTypeId);
    }

    /**
     * Finders
     */
    public java.util.Enumeration findRoleGroupTypeByMemberGroup(java.lang.Long argMbrGrpId) throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        MemberGroupUsageHome localHome = ejbHome();
        java.util.Enumeration ejbs = localHome.findRoleGroupTypeByMemberGroup(argMbrGrpId);
        return (java.util.Enumeration) (super.createAccessBeans(ejbs));
    }

    /**
     * Setters for primary key fields.
     * These setters are called only when the access bean is being
     * instantiated from ejbFindByPrimaryKey.  They should not be called
     * after that because the fields will not be persisted.
     * @generated
     */
    // Primary key specified as a string.
    public void setInitKey_MbrGrpId(String newValue) {
        initKey_MbrGrpId = WCSStringConverter.StringToLong(newValue);
    }

    // Primary key specified as a java type.
    private java.lang.Long initKey_MbrGrpId;

    // Primary key specified as a string.
    public void setInitKey_MbrGrpTypeId(String newValue) {
        initKey_MbrGrpTypeId = WCSStringConverter.StringToInteger(newValue);
    }

    // Primary key specified as a java type.
    private java.lang.Integer initKey_MbrGrpTypeId;

    /**
     * Get the ejb home wrapper.
     * @return com.ibm.commerce.user.objects.MemberGroupUsageHome
     * @generated
     */
    private MemberGroupUsageHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {

        java.lang.Object home = getHome();
        Class cls = homeClass;
        if (cls == null) {
            try {
                cls = Class.forName("com.ibm.commerce.user.objects.MemberGroupUsageHome");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            homeClass = cls;
        }

        java.lang.Object narrowedHome = javax.rmi.PortableRemoteObject.narrow(home, cls);

        return (MemberGroupUsageHome) narrowedHome;
    }

    /** @generated */
    private transient MemberGroupUsage __ejbRef = null; 

    /**
     * Get the ejb remote wrapper.
     * @return com.ibm.commerce.user.objects.MemberGroupUsage
     * @generated
     */
    private MemberGroupUsage ejbRef() throws java.rmi.RemoteException {

        if (ejbRef == null)
            return null;
        if (__ejbRef == null) {
            java.lang.Object obj = ejbRef;
            Class cls = ejbClass;
            if (cls == null) {
                try {
                    cls = Class.forName("com.ibm.commerce.user.objects.MemberGroupUsage");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            ejbClass = cls;
            }
            __ejbRef = (MemberGroupUsage) javax.rmi.PortableRemoteObject.narrow(obj, cls);
        }
        return __ejbRef;            
    }

    /**
     * @generated
     */
    protected void instantiateEJB() throws java.rmi.RemoteException, javax.ejb.FinderException, javax.naming.NamingException {
        if (ejbRef() != null) // already instantiated
            return;
        MemberGroupUsageKey primaryKey = keyFromFields(initKey_MbrGrpId, initKey_MbrGrpTypeId);
        ejbRef = (ejbHome()).findByPrimaryKey(primaryKey);
    }

    /**
     * Compose a key object from the key fields.
     * @generated
     */
    private MemberGroupUsageKey keyFromFields(java.lang.Long MbrGrpId, java.lang.Integer MbrGrpTypeId) {
        MemberGroupUsageKey primaryKey = new MemberGroupUsageKey();
        primaryKey.MbrGrpId = MbrGrpId;
        primaryKey.MbrGrpTypeId = MbrGrpTypeId;

        return primaryKey;
    }

    /**
     * @generated
     */
    protected boolean instantiateEJBByPrimaryKey() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.naming.NamingException {
        if (ejbRef() != null) // already instantiated
            return true;
        boolean result = false;
        try {
            MemberGroupUsageKey primaryKey = (MemberGroupUsageKey) super.__getKey();
            if (primaryKey != null){                    
              ejbRef = (ejbHome()).findByPrimaryKey(primaryKey);
              result = true;
            }
        } catch (javax.ejb.FinderException e) {}

        return result;
    }

    /**
     * Forces a commitCopyHelper/refreshCopyHelper
     * @generated
     */
    public void commitCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        super.commitCopyHelper(ejbRef());    
    }

    /**
     * Forces a refreshCopyHelper
     * @generated
     */
    public void refreshCopyHelper() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        super.refreshCopyHelper(ejbRef());
    }

    /**
     * Attribute access.
     * @generated
     */
    // Getter for String
    public String getMbrGrpTypeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return WCSStringConverter.IntegerToString((java.lang.Integer) __getCache("mbrGrpTypeId"));
    }

    // Getter for native type
    public java.lang.Integer getMbrGrpTypeIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Integer) super.__getCache("mbrGrpTypeId");
    }

    // Setter for String
    public void setMbrGrpTypeId(String newValue) {
        __setCache("mbrGrpTypeId", WCSStringConverter.StringToInteger(newValue));
    }

    // Setter for native type
    public void setMbrGrpTypeId(java.lang.Integer newValue) {
        __setCache("mbrGrpTypeId", newValue);
    }

    // Getter for String
    public String getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.String) __getCache("field1");
    }

    // Setter for String
    public void setField1(String newValue) {
        __setCache("field1", newValue);
    }

    // Getter for String
    public String getMbrGrpId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return WCSStringConverter.LongToString((java.lang.Long) __getCache("mbrGrpId"));
    }

    // Getter for native type
    public java.lang.Long getMbrGrpIdInEJBType() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException {
        return (java.lang.Long) super.__getCache("mbrGrpId");
    }

    // Setter for String
    public void setMbrGrpId(String newValue) {
        __setCache("mbrGrpId", WCSStringConverter.StringToLong(newValue));
    }

    // Setter for native type
    public void setMbrGrpId(java.lang.Long newValue) {
        __setCache("mbrGrpId", newValue);
    }

    static final long serialVersionUID = 3206093459760846163L;

    /** @generated */
    static Class homeClass;
    /** @generated */
    static Class ejbClass;
    
    /**
     * Get the java: name of the home interface.
     * @return java.lang.String
     * @generated
     */
    protected java.lang.String defaultJNDIName() {
        return "ejb/com/ibm/commerce/user/objects/MemberGroupUsageHome";
    }
}
