package com.ibm.commerce.user.helpers;

import com.ibm.ivj.ejb.runtime.AbstractSessionAccessBean;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

/**
 * <pre>
 * Access Bean for Enterprise Bean: UserJDBCHelper
 *
 * Provides methods for retrieving and updating information related
 * to users, roles, groups, ownership, and so on.
 * </pre>
 */
public class UserJDBCHelperAccessBean extends AbstractSessionAccessBean {
    /**
     * Fixed so that serialized access beans stay compatible while the class shape stays the same.
     */
    static final long serialVersionUID = 3206093459760846163L;
    // home and remote interface classes, loaded lazily by name
    static Class homeClass;
    /**
     * Shared by all instances and filled in on first use by ejbRef().
     */
    static Class helperClass;

public UserJDBCHelperAccessBean() {
    super();
}
public UserJDBCHelperAccessBean(EJBObject remote) throws java.rmi.RemoteException {
    super(remote);
}
/**
 * @return java.lang.String
 */
protected String defaultJNDIName() {
    // Must match the name returned by UserJDBCHelperFactory.getDefaultJNDIName, or the two lookups
    // reach different homes.
    return "ejb/com/ibm/commerce/user/helpers/UserJDBCHelperHome";
}
/**
 * Returns the EJB Home instance
 * @return UserJDBCHelperHome
 */
private UserJDBCHelperHome ejbHome() throws java.rmi.RemoteException, javax.naming.NamingException {
    // The class is loaded by name once and then cached in a static field; concurrent first calls
    // may both load it, which yields the same class.
    if ( homeClass == null ){
        try{
            homeClass = Class.forName("com.ibm.commerce.user.helpers.UserJDBCHelperHome");
        }catch (ClassNotFoundException ex){
            // A missing interface class is a deployment error, so it is raised as an Error rather
            // than a checked exception.
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }
    // A remote home must be narrowed, not cast, because the stub returned by the lookup may not
    // implement the interface directly.
    return (UserJDBCHelperHome) PortableRemoteObject.narrow(getHome(), homeClass);

}
/**
 * Transient, so the narrowed stub is not serialized; after deserialization it is narrowed again
 * from ejbRef.
 */
private transient UserJDBCHelper __ejbRef = null;
/**
 * Returns the Enterprise Bean instance
 * @return UserJDBCHelper
 */
private UserJDBCHelper ejbRef() throws java.rmi.RemoteException {
    // With no remote object yet there is nothing to narrow; instantiateEJB relies on this null to
    // decide that it must create one.
    if(ejbRef == null)
        return null;
    // Narrowing happens once; later calls reuse the cached stub.
    if ( __ejbRef == null ){
        if ( helperClass == null ){
            try{
                helperClass = Class.forName("com.ibm.commerce.user.helpers.UserJDBCHelper");
            }catch (ClassNotFoundException ex){
                throw new NoClassDefFoundError( ex.getMessage() );
            }
        }
        // Narrowed against the remote interface so the casts in the business methods are valid for
        // IIOP stubs.
        __ejbRef = (UserJDBCHelper) PortableRemoteObject.narrow(ejbRef, helperClass);

    }
    return __ejbRef;
}
/**
 * Instantiates the Enterprise JavaBean
 */
protected void instantiateEJB() throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException {
    // Creating only when no reference exists makes repeated calls cheap and keeps one bean per
    // access bean.
    if(ejbRef()!=null)
        return;
    // Stored in the inherited ejbRef field, so the next ejbRef() call narrows this new object.
    ejbRef =  (javax.ejb.EJBObject) ejbHome().create();

}
/**
 * <pre>
 * Update MBRATTRVAL table based on the attr_val_id specified.
 * <p><p>
 * @param attrValId Sets the MBRATTRVAL.ATTR_VAL_ID
 * @param value     Sets the MBRATTRVAL.STRINGVALUE
 * </pre>
 */
public int updateMbrAttrValStringValue(java.lang.Long attrValId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    // Every business method first makes sure a bean exists, so a new access bean works without any
    // setup step; a create failure surfaces here as CreateException.
    instantiateEJB();
    // The same pattern repeats below: create if needed, then delegate with the arguments
    // unchanged.
    return ejbRef().updateMbrAttrValStringValue(attrValId, value) ;
}
/**
 * <pre>
 * Update MEMBERGROUP table based on the member_group_id specified.
 * <p><p>
 * @param memberGroupId Sets the MEMBERGROUP.MEMBER_GROUP_ID
 * @param value     Sets the MEMBERGROUP.CONDITION
 * </pre>
 */
public int updateMemberGroupCondition(java.lang.Long memberGroupId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().updateMemberGroupCondition(memberGroupId, value) ;
}
/**
 * <pre>
 * Update MEMBERGROUP table based on the member_group_id specified.
 *  The calendar in the condition field will be checked
 * <p><p>
 * @param memberGroupId Sets the MEMBERGROUP.MEMBER_GROUP_ID
 * @param value     Sets the MEMBERGROUP.CONDITION
 * @param calendarCheck          Set to "true" to check and enable usage of Calendar
 * </pre>
 */
public int updateMemberGroupCondition(java.lang.Long memberGroupId, java.lang.String value, boolean calendarCheck) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().updateMemberGroupCondition(memberGroupId, value, calendarCheck) ;
}
/**
 * <pre>
 * Update ROLE.DESCRIPTION based on the role_id specified.
 * <p><p>
 * @param roleId    Sets the ROLE.ROLE_ID
 * @param value     Sets the ROLE.DESCRIPTION
 * </pre>
 */
public int updateRoleDescription(java.lang.Integer roleId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().updateRoleDescription(roleId, value) ;
}
/**
 * <pre>
 * Update USERPROF table based on the user_id specified.
 * <p><p>
 * @param userId    Sets the USERPROF.USER_ID
 * @param value     Sets the USERPROF.DESCRIPTION
 * </pre>
 */
public int updateUserProfDescription(java.lang.Long userId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().updateUserProfDescription(userId, value) ;
}
/**
 * <pre>
 * Return an array of Long identifying every member with attribute values which
 * match the specified parameters.
 * <p><p>
 * @param attrName      Sets the MBRATTR.NAME
 * @param attrVal       Sets the MBRATTRVAL.STRINGVALUE
 * </pre>
 */
public java.lang.Long[] findMemberIdsByMbrAttrVal(java.lang.String attrName, java.lang.String attrVal) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMemberIdsByMbrAttrVal(attrName, attrVal) ;
}
/**
 * <pre>
 * Return an array of Long identifying every member with attribute values which
 * match the specified parameters, limited to the given member type.
 * <p><p>
 * @param attrName      Sets the MBRATTR.NAME
 * @param attrVal       Sets the MBRATTRVAL.STRINGVALUE
 * @param memberType    The member type to restrict the result to.
 * </pre>
 */
public java.lang.Long[] findMemberIdsByMbrAttrVal(java.lang.String attrName, java.lang.String attrVal, java.lang.Integer memberType) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMemberIdsByMbrAttrVal(attrName, attrVal, memberType) ;
}
/**
 * <pre>
 * Find the display_name for a user based on the logon id
 * <p><p>
 * @param logonId  Contains the logon id
 * @return   The USERPROF.DISPLAY_NAME.
 * </pre>
 */
public java.lang.String findDisplayName(java.lang.String logonId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findDisplayName(logonId) ;
}
/**
 * <pre>
 * Find the display_name for a user based on the global id
 * <p><p>
 * @param globalId  Contains the USERPROF.GLOBALID
 * @return   The USERPROF.DISPLAY_NAME
 * </pre>
 */
public java.lang.String findDisplayName(java.lang.String globalId, boolean byGlobalId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findDisplayName(globalId, byGlobalId) ;
}
/**
 * <pre>
 * Find the MBRATTRVAL.STRINGVALUE based on the attr_val_id
 * <p><p>
 * @param attrValId Contains the MBRATTRVAL.ATTR_VAL_ID
 * @return String   The MBRATTRVAL.STRINGVALUE
 * </pre>
 */
public java.lang.String findMbrAttrValStringValue(java.lang.Long attrValId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMbrAttrValStringValue(attrValId) ;
}
/**
 * <pre>
 * Find the condition of a member group.
 * <p><p>
 * @param memberGroupId   Contains the MEMBERGROUP.MEMBER_GROUP_ID
 * @return                The MEMBERGROUP.CONDITION
 * </pre>
 */
public java.lang.String findMemberGroupCondition(java.lang.Long memberGroupId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMemberGroupCondition(memberGroupId) ;
}
/**
 * <pre>
 * Find the condition of a member group.
 * <p><p>
 * @param memberGroupId   Contains the MEMBERGROUP.MEMBER_GROUP_ID
 * @param calendarCheck          Set to "true" to check and enable usage of Calendar
 * @return                Returns the condition in string format
 * </pre>
 */
public java.lang.String findMemberGroupCondition(java.lang.Long memberGroupId, boolean calendarCheck) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMemberGroupCondition(memberGroupId, calendarCheck) ;
}
/**
 * <pre>
 * Find the member_type for a user based on the member id
 * <p><p>
 * @param memberId  Contains the USERPROF.USER_ID
 * @return   Returns the member_type.
 * </pre>
 */
public java.lang.String findMemberType(java.lang.String memberId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMemberType(memberId) ;
}
/**
 * <pre>
 * Find the member_type for a user based on the globalId
 * <p><p>
 * @param globalId  Contains the USERPROF.GLOBALID
 * @return   Returns the member_type.
 * </pre>
 */
public java.lang.String findMemberType(java.lang.String globalId, boolean byGlobalId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findMemberType(globalId, byGlobalId) ;
}
/**
 * <pre>
 * Find the DESCRIPTION of a role from the ROLE table based on the
 * role_id.
 * <p><p>
 * @param roleId Contains the ROLE.ROLE_ID
 * @return    String.  Contains the role DESCRIPTION
 * </pre>
 */
public java.lang.String findRoleDescription(java.lang.Integer roleId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findRoleDescription(roleId) ;
}
/**
 * <pre>
 * Find the DESCRIPTION of a user profile
 * <p><p>
 * @param userId    Contains the USERPROF.USER_ID
 * @return String   The USERPROF.DESCRIPTION
 * </pre>
 */
public java.lang.String findUserProfDescription(java.lang.Long userId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findUserProfDescription(userId) ;
}
/**
 * <pre>
 * Find the information from the COUNTRY table. Returns a Map containing
 * the column name in the  database table as String key and the field
 * value as Object.
 * <p><p>
 * @param code3 Contains the three letter ISO country code
 * @return    Map. The keys of the map correspond to the column field name
 * </pre>
 */
public java.util.Map findCountry(java.lang.String code3) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findCountry(code3) ;
}
/**
 * <pre>
 * Find the information from the CURRENCY table. Returns a Map containing
 * the column name in the  database table as String key and the field
 * value as Object.
 * <p><p>
 * @param currencyCode  The currency code to find
 * @return              Map. The keys of the map correspond to the column field name
 * </pre>
 */
public java.util.Map findCurrency(java.lang.String currencyCode) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findCurrency(currencyCode) ;
}
/**
 * <pre>
 * Find the information from the LANGUAGE table. Returns a Map containing
 * the column name in the  database table as String key and the field
 * value as Object.
 * <p><p>
 * @param languageCode  Contains the LANGUAGE.LOCALE to find
 * @return              Map. The keys of the map correspond to the column field name
 * </pre>
 */
public java.util.Map findLanguage(java.lang.String languageCode) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findLanguage(languageCode) ;
}
/**
 * <pre>
 * Find the information from the ORGENTITY table. Returns a Map containing
 * the column name in the  database table as String key and the field
 * value as Object.
 * <p><p>
 * @return              Map. The keys of the map correspond to the column field name
 * </pre>
 */
public java.util.Map findOrgEntity() throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findOrgEntity() ;
}
public java.util.Vector findDistinctStoreOwners() throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findDistinctStoreOwners() ;
}
public java.util.Vector findDistinctStoreOwners(boolean dummy) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException, javax.ejb.CreateException {
    instantiateEJB();
    return ejbRef().findDistinctStoreOwners(dummy) ;
}
/**
 * <pre>
 * Find the name of the member group with the given owner, member and type.
 * <p><p>
 * @param aOwnerId Contains the MEMBERGROUP.OWNER_ID
 * @param aMemberId Contains the MEMBERGROUP.MEMBER_ID
 * @param aType Contains the MEMBERGROUP.TYPE
 * @return String   The MEMBERGROUP.NAME
 * </pre>
 */
public java.lang.String findMemberGroupNameByOwnerIdMemberIdType(java.lang.Long aOwnerId, java.lang.Long aMemberId, java.lang.Integer aType) throws javax.naming.NamingException,javax.ejb.CreateException,java.rmi.RemoteException, java.sql.SQLException  {
    instantiateEJB();
    return ejbRef().findMemberGroupNameByOwnerIdMemberIdType(aOwnerId, aMemberId, aType) ;
}
/**
 * <pre>
 * Find All Attributes from MBRATTR table.
 * </pre>
 */
public java.util.Map findAllMemberAttributes() 
        throws javax.naming.NamingException,
            javax.ejb.CreateException,
            java.rmi.RemoteException,
            java.sql.SQLException {
    instantiateEJB();
    // Returns the Map from the remote call unchanged.
    return ejbRef().findAllMemberAttributes() ;
}
}
