package com.ibm.commerce.user.helpers;

/**
 * Remote interface for Enterprise Bean: UserJDBCHelper
 */
public interface UserJDBCHelper extends javax.ejb.EJBObject {

    //-------------------------------------------------------------------------
    // Update Methods
    //-------------------------------------------------------------------------

    /**
     * <pre>
     * Update MBRATTRVAL table based on the attr_val_id specified.
     * <p><p>
     * @param attrValId	    Sets the MBRATTRVAL.ATTR_VAL_ID
     * @param value	    Sets the MBRATTRVAL.STRINGVALUE
     * </pre>
     */
    int updateMbrAttrValStringValue(java.lang.Long attrValId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Update MEMBERGROUP table based on the member_group_id specified.
     * <p><p>
     * @param memberGroupId	    Sets the MEMBERGROUP.MEMBER_GROUP_ID
     * @param value	    Sets the MEMBERGROUP.CONDITION
     * </pre>
     */
    int updateMemberGroupCondition(java.lang.Long memberGroupId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Update MEMBERGROUP table based on the member_group_id specified.
     * The calendar in the condition field will be checked
     * <p><p>
     * @param memberGroupId	    Sets the MEMBERGROUP.MEMBER_GROUP_ID
     * @param value	    Sets the MEMBERGROUP.CONDITION
     * @param calendarCheck          Set to "true" to check and enable usage of Calendar
     * </pre>
     */
    int updateMemberGroupCondition(java.lang.Long memberGroupId, java.lang.String value, boolean calendarCheck) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Update ROLE.DESCRIPTION based on the role_id specified.
     * <p><p>
     * @param roleId	    Sets the ROLE.ROLE_ID
     * @param value	    Sets the ROLE.DESCRIPTION
     * </pre>
     */
    int updateRoleDescription(java.lang.Integer roleId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Update USERPROF table based on the user_id specified.
     * <p><p>
     * @param userId	    Sets the USERPROF.USER_ID
     * @param value	    Sets the USERPROF.DESCRIPTION
     * </pre>
     */
    int updateUserProfDescription(java.lang.Long userId, java.lang.String value) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Return an array of Long identifying every member with attribute values which
     * match the specified parameters.
     * <p><p>
     * @param attrName      Sets the MBRATTR.NAME
     * @param attrVal       Sets the MBRATTRVAL.STRINGVALUE
     * </pre>
     */
    java.lang.Long[] findMemberIdsByMbrAttrVal(java.lang.String attrName, java.lang.String attrVal) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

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
    java.lang.Long[] findMemberIdsByMbrAttrVal(java.lang.String attrName, java.lang.String attrVal, java.lang.Integer memberType) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    //-------------------------------------------------------------------------
    // Query Methods
    //-------------------------------------------------------------------------

    /**
     * <pre>
     * Find the display_name for a user based on the logon id
     * <p><p>
     * @param logonId  Contains the logon id
     * @return   The USERPROF.DISPLAY_NAME.
     * </pre>
     */
    java.lang.String findDisplayName(java.lang.String logonId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the display_name for a user based on the global id
     * <p><p>
     * @param globalId  Contains the USERPROF.GLOBALID
     * @return   The USERPROF.DISPLAY_NAME
     * </pre>
     */
    java.lang.String findDisplayName(java.lang.String globalId, boolean byGlobalId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the MBRATTRVAL.STRINGVALUE based on the attr_val_id
     * <p><p>
     * @param attrValId Contains the MBRATTRVAL.ATTR_VAL_ID
     * @return String   The MBRATTRVAL.STRINGVALUE
     * </pre>
     */
    java.lang.String findMbrAttrValStringValue(java.lang.Long attrValId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the condition of a member group.
     * <p><p>
     * @param memberGroupId   Contains the MEMBERGROUP.MEMBER_GROUP_ID
     * @return                The MEMBERGROUP.CONDITION
     * </pre>
     */
    java.lang.String findMemberGroupCondition(java.lang.Long memberGroupId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the condition of a member group.
     * <p><p>
     * @param memberGroupId   Contains the MEMBERGROUP.MEMBER_GROUP_ID
     * @param calendarCheck          Set to "true" to check and enable usage of Calendar
     * @return                Returns the condition in string format
     * </pre>
     */
    java.lang.String findMemberGroupCondition(java.lang.Long memberGroupId, boolean calendarCheck) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the member_type for a user based on the member id
     * <p><p>
     * @param memberId  Contains the USERPROF.USER_ID
     * @return   Returns the member_type.
     * </pre>
     */
    java.lang.String findMemberType(java.lang.String memberId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the member_type for a user based on the globalId
     * <p><p>
     * @param globalId  Contains the USERPROF.GLOBALID
     * @return   Returns the member_type.
     * </pre>
     */
    java.lang.String findMemberType(java.lang.String globalId, boolean byGlobalId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the DESCRIPTION of a role from the ROLE table based on the
     * role_id.
     * <p><p>
     * @param roleId Contains the ROLE.ROLE_ID
     * @return    String.  Contains the role DESCRIPTION
     * </pre>
     */
    java.lang.String findRoleDescription(java.lang.Integer roleId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the DESCRIPTION of a user profile
     * <p><p>
     * @param userId    Contains the USERPROF.USER_ID
     * @return String   The USERPROF.DESCRIPTION
     * </pre>
     */
    java.lang.String findUserProfDescription(java.lang.Long userId) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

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
    java.util.Map findCountry(java.lang.String code3) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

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
    java.util.Map findCurrency(java.lang.String currencyCode) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the information from the LANGUAGE table. Returns a Map containing
     * the column name in the  database table as String key and the field
     * value as Object.
     * <p><p>
     * @param localeCode  Contains the LANGUAGE.LOCALE to find
     * @return              Map. The keys of the map correspond to the column field name
     * </pre>
     */
    java.util.Map findLanguage(java.lang.String localeCode) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find the information from the ORGENTITY table. Returns a Map containing
     * the column name in the  database table as String key and the field
     * value as Object.
     * <p><p>
     * @return              Map. The keys of the map correspond to the column field name
     * </pre>
     */
    java.util.Map findOrgEntity() throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * Same contract as the access bean method of the same name; any signature change must be made
     * in both places.
     */
    java.util.Vector findDistinctStoreOwners() throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * The boolean argument is passed through unchanged by the access bean.
     */
    java.util.Vector findDistinctStoreOwners(boolean dummy) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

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
    java.lang.String findMemberGroupNameByOwnerIdMemberIdType(java.lang.Long aOwnerId, java.lang.Long aMemberId, java.lang.Integer aType) throws javax.naming.NamingException, java.sql.SQLException, java.rmi.RemoteException;

    /**
     * <pre>
     * Find All Attributes from MBRATTR table.
     * </pre>
     */
    public java.util.Map findAllMemberAttributes() throws javax.naming.NamingException, java.rmi.RemoteException, java.sql.SQLException;

}
