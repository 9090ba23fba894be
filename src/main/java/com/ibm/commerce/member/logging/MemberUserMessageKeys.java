package com.ibm.commerce.member.logging;

/**
 * This interface lists the keys for User Messages for Member subcomponent. <br>
 * <br>
 */
public interface MemberUserMessageKeys {

    /**
     * Copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Message key: Authentication error.
     */
    public static final String _ERR_AUTHENTICATION_ERROR = "_ERR_AUTHENTICATION_ERROR";

    /**
     * Message key: User account is disabled.
     */
    public static final String _ERR_PERSON_ACCOUNT_DISABLED = "_ERR_PERSON_ACCOUNT_DISABLED";

    /**
     * Message key: User account is pending email activation.
     */
    public static final String _ERR_PERSON_ACCOUNT_PENDING_EMAIL_ACTIVATION = "_ERR_PERSON_ACCOUNT_PENDING_EMAIL_ACTIVATION";

    /**
     * Message key: Seller or buyer organization of user is locked.
     */
    public static final String _ERR_PERSON_ANCESTOR_ORG_LOCKED = "_ERR_PERSON_ANCESTOR_ORG_LOCKED";

    /**
     * Message key: User does not have any roles in current store.
     */
    public static final String _ERR_PERSON_HAS_NO_ROLES_IN_STORE = "_ERR_PERSON_HAS_NO_ROLES_IN_STORE";

    /**
     * Message key: User registration is pending approval from the Site Administrator.
     */
    public static final String _ERR_PERSON_REGISTRATION_PENDING_APPROVAL = "_ERR_PERSON_REGISTRATION_PENDING_APPROVAL";

    /**
     * Message key: User registration for an organization was rejected.
     */
    public static final String _ERR_USER_REGISTRATION_REJECTED = "_ERR_USER_REGISTRATION_REJECTED";

    /**
     * Message key: Logins are not allowed for this server now.
     */
    public static final String _ERR_LOGIN_NOT_ALLOWED_NOW = "_ERR_LOGIN_NOT_ALLOWED_NOW";

    /**
     * Message key: The password is expired.
     */
    public static final String _ERR_PASSWORD_EXPIRED = "_ERR_PASSWORD_EXPIRED";

    /**
     * Message key: The password is reset.
     */
    public static final String _ERR_PASSWORD_RESET = "_ERR_PASSWORD_RESET";

    /**
     *  Message key: The password is not reset.
     */
    public static final String _ERR_PASSWORD_NOT_RESET = "_ERR_PASSWORD_NOT_RESET";
    
    /**
     *  Message key: The current user does not have any WCS user account linked.
     */
    public static final String _ERR_IBM_ID_NOT_LINKED = "_ERR_IBM_ID_NOT_LINKED";

    /**
     * Message key: Generic error message.
     */
    public static final String _ERR_GENERIC ="_ERR_GENERIC";

    /**
     * Message key: Error message when a user tries to login a webSite that is different from the one used to register the account.
     */
    public static final String _ERR_LOGON_NOT_ALLOWED_FROM_EXTERNAL_WEBSITE ="_ERR_LOGON_NOT_ALLOWED_FROM_EXTERNAL_WEBSITE";
    
    /**
     * Message key: Logon using a WCS user account.
     */
    public static final String _ERR_LOGON_USING_WCS_ACCOUNT  ="_ERR_LOGON_USING_WCS_ACCOUNT";
    
    /**
     * Message key: WCS user account is already linked to an IBMid.
     */
    public static final String _ERR_IBM_ID_IS_LINKED  ="_ERR_IBM_ID_IS_LINKED";
}
