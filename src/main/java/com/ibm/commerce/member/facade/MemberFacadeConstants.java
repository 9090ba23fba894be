/*
 * Holds the string names that the member facade's client and server sides share. These are
 * XPath-style query keys for persons, organizations and member groups, relative search paths,
 * access profile names, action codes, value-mapping names and invalid-parameter codes. It also
 * holds the lower camel case parameter names for user, address, registration, profile, demographic
 * and organization data. The class has no methods or state, and every field is public static
 * final, so callers read the values directly. Each String field is set from literals or other such
 * fields, which makes it a constant variable in Java. Changing a value therefore reaches classes
 * already built against it only once they are recompiled.
 */
package com.ibm.commerce.member.facade;

/**
 * This class will be used by both the server and client implementation
 * of the Facade layer.
 * This allows the client to access certain constants without having knowledge
 * of the implementation classes.
 * The search constants for Person records are outlined below.
 * <ul>
 * <li>PERSON_LOGONID_SEARCH_XPATH = "Credential/LogonID"
 * <li>PERSON_FIRSTNAME_SEARCH_XPATH = "ContactInfo/ContactName/FirstName"
 * <li>PERSON_LASTNAME_SEARCH_XPATH = "ContactInfo/ContactName/LastName"
 * <li>PERSON_TELEPHONE1_SEARCH_XPATH = "ContactInfo/Telephone1/Value"
 * <li>PERSON_MOBILEPHONE1_SEARCH_XPATH = "ContactInfo/MobilePhone1/Value"
 * <li>PERSON_CITY_SEARCH_XPATH = "ContactInfo/Address/City"
 * <li>PERSON_ZIPCODE_SEARCH_XPATH = "ContactInfo/Address/PostalCode"
 * <li>PERSON_EMAIL1_SEARCH_XPATH = "ContactInfo/EmailAddress1/Value"
 * </ul>
 */
public class MemberFacadeConstants {
	/**
	 * Built by joining two string literals, so it is still a compile-time constant; no other field
	 * in this class reads it.
	 */
	public final static String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation " +
        "1996,2008";
    
    /**
     * Component Name
     */
    public final static String COMPONENT_NAME = 
    	"com.ibm.commerce.member";

    /**
     * Query key for a person by unique ID. The element name is followed by = with no value, so the
     * string names the shape of a query rather than a particular person. The parentheses around
     * the test make it a different string from the logon ID key, which has none.
     */
    public static final String XPATH_KEY_PERSON_UNIQUE_ID = "/Person[PersonIdentifier[(UniqueID=)]]";

    /**
     * Same shape as the unique ID key, with DistinguishedName in place of UniqueID. The element
     * names in these keys are spelled exactly as the UNIQUE_ID, LOGON_ID and DISTINGUISHED_NAME
     * constants further down.
     */
    public static final String XPATH_KEY_PERSON_DISTINGUISHED_NAME = "/Person[PersonIdentifier[(DistinguishedName=)]]";

    /**
     * Unlike the two keys above, LogonID sits under Credential rather than PersonIdentifier and
     * the test has no parentheses, so an exact string match against this key must use this
     * spelling.
     */
    public static final String XPATH_KEY_PERSON_LOGON_ID = "/Person[Credential[LogonID=]]";
    
    /**
     * This XPATH key will be used to obtain the "search" query string 
     * from the XPATHQueryObject.
     */
    public static final String XPATH_KEY_PERSON_SEARCH = "/Person[search()]";
    
    /**
     * This XPATH key will be used to search against the LogonID field.
     */
    public static final String PERSON_LOGONID_SEARCH_XPATH = "Credential/LogonID";
    
    /**
     * This XPATH key will be used to search against the FirstName field.
     */
    public static final String PERSON_FIRSTNAME_SEARCH_XPATH = "ContactInfo/ContactName/FirstName";

    /**
     * This XPATH key will be used to search against the LastName field.
     */
    public static final String PERSON_LASTNAME_SEARCH_XPATH = "ContactInfo/ContactName/LastName";

    /**
     * This XPATH key will be used to search against the Telephone1 field.
     */
    public static final String PERSON_TELEPHONE1_SEARCH_XPATH = "ContactInfo/Telephone1/Value";

    /**
     * This XPATH key will be used to search against the MobilePhone1 field.
     */
    public static final String PERSON_MOBILEPHONE1_SEARCH_XPATH = "ContactInfo/MobilePhone1/Value";

    /**
     * This XPATH key will be used to search against the City field.
     */
    public static final String PERSON_CITY_SEARCH_XPATH = "ContactInfo/Address/City";

    /**
     * This XPATH key will be used to search against the PostalCode field.
     */
    public static final String PERSON_ZIPCODE_SEARCH_XPATH = "ContactInfo/Address/PostalCode";

    /**
     * This XPATH key will be used to search against the EmailAddress1 field.
     */
    public static final String PERSON_EMAIL1_SEARCH_XPATH = "ContactInfo/EmailAddress1/Value";


    /**
     * Organization counterpart of the person unique ID key: the text is the same apart from
     * Organization and OrganizationIdentifier replacing Person and PersonIdentifier.
     */
    public static final String XPATH_KEY_ORGANIZATION_UNIQUE_ID = "/Organization[OrganizationIdentifier[(UniqueID=)]]";

    public static final String XPATH_KEY_ORGANIZATION_DISTINGUISHED_NAME = "/Organization[OrganizationIdentifier[(DistinguishedName=)]]";

    /**
     * Tests only the Usage element, whose name USAGE below also holds; the usage search key
     * further down adds search() to this same test.
     */
    public static final String XPATH_KEY_MEMBER_GROUP_USAGE = "/MemberGroup[Usage=]";

    /**
     * Joins two tests with the word and. ownerID is written as an attribute, with a leading @,
     * while Name is an element, matching the OWNER_ID and NAME constants below. The key has two
     * empty right-hand sides, so it takes two values.
     */
    public static final String XPATH_KEY_MEMBER_GROUP_NAMD_AND_OWNER_ID = "/MemberGroup[MemberGroupIdentifier[ExternalIdentifier[@ownerID= and Name=]]]";

    /**
     * Both tests are on a field named UniqueID, so the key's two values are told apart only by
     * their enclosing elements, IncludedPerson and MemberGroupIdentifier, not by field name.
     */
    public static final String XPATH_KEY_MEMBER_GROUP_INCLUDED_PERSON_AND_UNIQUE_ID = "/MemberGroup[IncludedPerson[UniqueID=] and MemberGroupIdentifier[UniqueID=]]";
    
    /**
     * Search expression constant for member groups.
     * The expression uses the Usage string as well.
     */
    public static final String XPATH_KEY_MEMBER_GROUP_USAGE_SEARCH = "/MemberGroup[Usage= and search()]";
    
    /**
     * Same pattern as the person and organization unique ID keys, parentheses included, applied to
     * MemberGroupIdentifier.
     */
    public static final String XPATH_KEY_MEMBER_GROUP_UNIQUE_IDS = "/MemberGroup[MemberGroupIdentifier[(UniqueID=)]]";

    /**
     * Element names that appear inside the XPath keys above, spelled exactly as in those keys;
     * UniqueID, for example, occurs in the person, organization and member group keys.
     */
    public static final String UNIQUE_ID = "UniqueID";

    public static final String LOGON_ID = "LogonID";

    public static final String DISTINGUISHED_NAME = "DistinguishedName";
    
    /**
     * Lower-case value, unlike the capitalized element names around it.
     */
    public static final String SELF = "self";
    
    public static final String USAGE = "Usage";
    
    /**
     * This XPATH key will be used to search against the member group name.
     */
    public static final String MEMBER_GROUP_NAME_SEARCH_XPATH = "MemberGroupIdentifier/ExternalIdentifier/Name";

    public static final String NAME = "Name";
    
    public static final String OWNER_ID = "ownerID";

    /**
     * Characters for LDAP-style distinguished names. Attribute o, this sign and value Root give
     * o=Root, and the separator below joins such pairs, as in cn=a,o=Root.
     */
    public static final String EC_LDAP_DN_EQUAL = "=";

    public static final String EC_LDAP_DN_SEPARATOR = ",";

    /**
     * This constant will be used to provide the XPATH_EXPRESSION to 
     * access the CheckoutProfile from the Person object.  This is used
     * to identify the portion of the object to query.
     */
    public static final String PERSON_CHECKOUT_PROFILE_ACTION_EXPRESSION = "/Person/CheckoutProfile";
    
    /**
     * Parameter names for an identity token, its signature and an action code. They start
     * lower-case, like the EC_ parameter names further down and unlike the element names above.
     */
    public static final String ACTIVITY_TOKEN_ID = "identityTokenID";

    public static final String ACTIVITY_TOKEN_SIGNATURE = "identityTokenSignature";

    public static final String ACTION_CODE = "actionCode";

    // Null Date string format.
    public static final String EC_NULL_DATE = "1900-01-01";
    
    /**
     * ACCESS PROFILE NAMES
     */
    public static final String ACCESS_PROFILE_DETAIL_INFOMATION = "IBM_Details";
    
    /**
     * The access profile values share a common prefix and underscore.
     * ACCESS_PROFILE_ADMIN_DESCRIPTION holds a plural value, ending in Descriptions, though its
     * field name is singular.
     */
    public static final String ACCESS_PROFILE_SUMMARY_INFOMATION = "IBM_Summary";
    
    public static final String ACCESS_PROFILE_ALL_INFOMATION = "IBM_All";

    public static final String ACCESS_PROFILE_ADMIN_DETAILS = "IBM_Admin_Details";

    public static final String ACCESS_PROFILE_ADMIN_DESCRIPTION = "IBM_Admin_Descriptions";
        
    public static final String ACCESS_PROFILE_CHECKOUT_PROFILE_INFORMATION = "IBM_CheckoutProfile";
    
    /**
     * Alias of ACCESS_PROFILE_ALL_INFOMATION, so both hold the same string. Pointing this default
     * at another profile reaches existing callers only after they are recompiled.
     */
    public final static String ACCESS_PROFILE_DEFAULT =
        ACCESS_PROFILE_ALL_INFOMATION;    
 
    /**
     * Member groups default to the summary profile while ACCESS_PROFILE_DEFAULT points at the
     * all-information profile, so the two defaults differ.
     */
    public final static String MEMBER_GROUP_ACCESS_PROFILE_DEFAULT =
        ACCESS_PROFILE_SUMMARY_INFOMATION;  
    
    /**
     * The action code values are capitalized words. String.equals is case-sensitive, so add or ADD
     * does not match ACTION_CODE_ADD.
     */
    public static final String ACTION_CODE_ADD = "Add";
    
    public static final String ACTION_CODE_DELETE = "Delete";
    
    public static final String ACTION_CODE_ACTIVATE = "Activate";
    
    public static final String ACTION_CODE_CHANGE = "Change";
    
    /**
     * Value-mapping names: each value is the field name without its VM_ prefix, written in upper
     * camel case. For example, VM_BEST_CALLING_TIME holds BestCallingTime and
     * VM_ORGANIZATIONAL_ENTITY_TYPE holds OrganizationalEntityType.
     */
    public final static String VM_ADDRESS_TYPE = "AddressType";
    public final static String VM_ACCOUNT_STATUS = "AccountStatus";
    public final static String VM_BEST_CALLING_TIME = "BestCallingTime";
    public final static String VM_TELEPHONE_LOCATION = "TelephoneLocation";
    public final static String VM_GENDER = "Gender";
    public final static String VM_MARITAL_STATUS = "MaritalStatus";
    public final static String VM_PREFERRED_COMMUNICATION = "PreferredCommunication";
    public final static String VM_REGISTRATION_STATUS = "RegistrationStatus";
    public final static String VM_REGISTRATION_APPROVAL_STATUS = "RegistrationApprovalStatus";
    public final static String VM_PROFILE_TYPE = "ProfileType";
    public final static String VM_LOCALE = "Locale";
    public final static String VM_ORGANIZATION_STATUS = "OrganizationStatus";
    public final static String VM_ORGANIZATIONAL_ENTITY_TYPE = "OrganizationalEntityType";
    public final static String VM_MEMBER_GROUP_USAGE = "MemberGroupUsage";
    
    /**
     * Each error code's value equals its own field name, character for character, so either the
     * name or the value can serve as the lookup key.
     */
    public final static String INVALID_PARAMETER_PASSWORD_EXPIRED = "INVALID_PARAMETER_PASSWORD_EXPIRED";
    public final static String INVALID_PARAMETER_PUBLISH_PHONE_1 = "INVALID_PARAMETER_PUBLISH_PHONE_1";
    public final static String INVALID_PARAMETER_PUBLISH_PHONE_2 = "INVALID_PARAMETER_PUBLISH_PHONE_2";
    public final static String INVALID_PARAMETER_PACKAGE_SUPPRESSION = "INVALID_PARAMETER_PACKAGE_SUPPRESSION";
    public final static String INVALID_PARAMETER_PRIMARY = "INVALID_PARAMETER_PRIMARY";
    public final static String INVALID_PARAMETER_RECEIVE_EMAIL = "INVALID_PARAMETER_RECEIVE_EMAIL";
    public final static String INVALID_PARAMETER_RECEIVE_SMS = "INVALID_PARAMETER_RECEIVE_SMS";
    public final static String INVALID_PARAMETER_RECEIVE_SMS_NOTIFICATION = "INVALID_PARAMETER_RECEIVE_SMS_NOTIFICATION";
    public final static String INVALID_PARAMETER_PROFILE_TYPE = "INVALID_PARAMETER_PROFILE_TYPE";
    public final static String INVALID_PARAMETER_ACCOUNT_STATUS = "INVALID_PARAMETER_ACCOUNT_STATUS";
    public final static String INVALID_PARAMETER_GENDER = "INVALID_PARAMETER_GENDER";
    public final static String INVALID_PARAMETER_ORGENTITY_TYPE = "INVALID_PARAMETER_ORGENTITY_TYPE";

    // E-Commerce Model Names.
    // ----------------------------------------------------------------------------
    // User Model
    public static final String EC_USERID = "userId";

    /**
     * From here on the EC_ parameter names are grouped by entity. Several fields in different
     * groups hold the same value, so a map keyed by these strings keeps only one entry for each
     * shared value.
     */
    public static final String EC_MEMBERID = "memberId";
    
    public static final String UPDATED_USER_ID = "updatedUserId";

    /** Member type parameter name */
    public static final String EC_TYPE = "type";
    
    public static final String EC_PARENTMEMBERID = "parentMemberId";

    /**
     * The following constants reference EC Member Entity Parameter Names.
     */
    public static final String EC_PARENTMEMBER = "parentMember";

    /**
     * parentDN is a separate name from distinguishedName, so a parent's distinguished name and the
     * member's own are passed under different keys.
     */
    public static final String EC_PARENT_DN = "parentDN";

    /**
     * Holds the same value as EC_USER_DISTINGUISHEDNAME and EC_ORG_DISTINGUISHEDNAME, so the three
     * fields cannot be told apart by value.
     */
    public static final String EC_DISTINGUISHEDNAME = "distinguishedName";

    // Address Entity Parameter Names.
    public static final String EC_ADDR_STATUS = "status";

    /**
     * Address names mostly repeat their field suffix in lower camel case;
     * EC_ADDR_MOBILEPHONE1COUNTRY, for example, holds mobilePhone1Country. The exceptions are the
     * custom fields, whose values are addressField1 to addressField3 rather than field1 to field3.
     */
    public static final String EC_ADDR_ADDRESSID = "addressId";

    public static final String EC_ADDR_NICKNAME = "nickName";

    public static final String EC_ADDR_ADDRESSTYPE = "addressType";

    public static final String EC_ADDR_PERSONTITLE = "personTitle";

    public static final String EC_ADDR_PRIMARY = "primary";

    public static final String EC_ADDR_CREATEDTIMESTAMP = "createdTimestamp";

    public static final String EC_ADDR_LASTNAME = "lastName";

    public static final String EC_ADDR_FIRSTNAME = "firstName";

    public static final String EC_ADDR_MIDDLENAME = "middleName";

    public static final String EC_ADDR_ADDRESS1 = "address1";

    public static final String EC_ADDR_ADDRESS2 = "address2";

    public static final String EC_ADDR_ADDRESS3 = "address3";

    public static final String EC_ADDR_CITY = "city";

    public static final String EC_ADDR_STATE = "state";

    public static final String EC_ADDR_COUNTRY = "country";

    public static final String EC_ADDR_ZIPCODE = "zipCode";

    public static final String EC_ADDR_PHONE1 = "phone1";

    public static final String EC_ADDR_PHONE2 = "phone2";

    public static final String EC_ADDR_PHONE1TYPE = "phone1Type";

    public static final String EC_ADDR_PHONE2TYPE = "phone2Type";

    public static final String EC_ADDR_PUBLISHPHONE1 = "publishPhone1";

    public static final String EC_ADDR_PUBLISHPHONE2 = "publishPhone2";

    public static final String EC_ADDR_BESTCALLINGTIME = "bestCallingTime";

    public static final String EC_ADDR_FAX1 = "fax1";

    public static final String EC_ADDR_FAX2 = "fax2";

    public static final String EC_ADDR_MOBILEPHONE1 = "mobilePhone1";

    public static final String EC_ADDR_MOBILEPHONE1COUNTRY = "mobilePhone1Country";

    public static final String EC_ADDR_EMAIL1 = "email1";

    public static final String EC_ADDR_EMAIL2 = "email2";

    public static final String EC_ADDR_BUSINESSTITLE = "businessTitle";

    public static final String EC_ADDR_ORGANIZATIONNAME = "organizationName";

    public static final String EC_ADDR_ORGANIZATIONUNITNAME = "organizationUnitName";

    public static final String EC_ADDR_OFFICEADDRESS = "officeAddress";

    public static final String EC_ADDR_BILLINGCODE = "billingCode";

    public static final String EC_ADDR_BILLINGCODETYPE = "billingCodeType";

    public static final String EC_ADDR_PACKAGESUPPRESSION = "packageSuppression";

    public static final String EC_ADDR_SHIPPINGGEOCODE = "shippingGeoCode";

    public static final String EC_ADDR_TAXGEOCODE = "taxGeoCode";

    public static final String EC_ADDR_FIELD1 = "addressField1";

    public static final String EC_ADDR_FIELD2 = "addressField2";

    public static final String EC_ADDR_FIELD3 = "addressField3";
    
    public static final String EC_ADDR_LASTCREATE = "lastCreate";

    // UserRegistration Entity Parameter Names.
    public static final String EC_UREG_LOGONID = "logonId";

    /**
     * Registration names. The new-password name sits under EC_LOGON_PASSWORD_NEW, without the UREG
     * part, so a search for the EC_UREG_ prefix alone misses it.
     */
    public static final String EC_UREG_LOGONPASSWORD = "logonPassword";

    public static final String EC_UREG_LOGONPASSWORD_VERIFY = "logonPasswordVerify";

    public static final String EC_UREG_LOGONPASSWORD_OLD = "logonPasswordOld";

    public final static String EC_LOGON_PASSWORD_NEW = "logonPasswordNew";

    public static final String EC_UREG_VALIDATION_CODE = "validationCode";

    public static final String EC_UREG_USERSTATUS = "userStatus";

    public static final String EC_UREG_PASSWORDEXPIRED = "passwordExpired";

    public static final String EC_UREG_CHALLENGEQUESTION = "challengeQuestion";

    public static final String EC_UREG_CHALLENGEANSWER = "challengeAnswer";

    // User Entity Parameter Names.
    public static final String EC_USER_DISTINGUISHEDNAME = "distinguishedName";

    /**
     * User names. EC_USER_DISPLAYNAME holds the same displayName value as EC_UPROF_DISPLAYNAME and
     * EC_ORG_DISPLAYNAME.
     */
    public static final String EC_USER_PROFILETYPE = "profileType";

    public static final String EC_USER_PREFERREDCURRENCY = "preferredCurrency";

    public static final String EC_USER_PREFERREDLANGUAGE = "preferredLanguage";

    public static final String EC_USER_REGISTRATIONUPDATE = "registrationUpdate";

    public static final String EC_USER_DISPLAYNAME = "displayName";

    /**
     * The custom user fields run from userField1 to userField3; the profile group below has only
     * two, userProfileField1 and userProfileField2.
     */
    public static final String EC_USER_FIELD1 = "userField1";

    public static final String EC_USER_FIELD2 = "userField2";

    public static final String EC_USER_FIELD3 = "userField3";
    
    /**
     * receiveSMS differs from the longer receiveSMSNotification in the profile group, so an exact
     * match on one never matches the other.
     */
    public static final String EC_EMLUSERRECV_RECEIVEEMAIL = "receiveEmail";
   
    public static final String EC_EMLUSERRECV_RECEIVESMS = "receiveSMS";
    
    // UserProfile Entity Parameter Names.
    public static final String EC_UPROF_DISPLAYNAME = "displayName";

    public static final String EC_UPROF_PHOTO = "photo";

    public static final String EC_UPROF_PREFERREDMEASURE = "preferredMeasure";

    public static final String EC_UPROF_PREFERREDCOMMUNICATION = "preferredCommunication";

    public static final String EC_UPROF_PREFERREDDELIVERY = "preferredDelivery";
    
    public static final String EC_UPROF_RECEIVESMSNOTIFICATION = "receiveSMSNotification";

    /**
     * description and taxPayerId here equal EC_ORG_DESCRIPTION and EC_ORG_TAXPAYERID, so profile
     * and organization share these two parameter names.
     */
    public static final String EC_UPROF_DESCRIPTION = "description";

    public static final String EC_UPROF_TAXPAYERID = "taxPayerId";

    public static final String EC_UPROF_FIELD1 = "userProfileField1";

    public static final String EC_UPROF_FIELD2 = "userProfileField2";

    // B2BProfile Entity Parameter Names.
    public static final String EC_BPROF_ORGANIZATIONID = "organizationId";

    public static final String EC_BPROF_ORGANIZATIONUNITID = "organizationUnitId";

    public static final String EC_BPROF_EMPLOYEEID = "employeeId";

    public static final String EC_BPROF_ALTERNATEID = "alternateId";

    public static final String EC_BPROF_EMPLOYEETYPE = "employeeType";

    public static final String EC_BPROF_DEPARTMENTNUMBER = "departmentNumber";

    public static final String EC_BPROF_MANAGER = "manager";

    public static final String EC_BPROF_SECRETARY = "secretary";

    public static final String EC_BPROF_REQUISTIONERID = "requistionerId";

    // Demographics Entity Parameter Names.
    public static final String EC_DEMO_GENDER = "gender";

    /**
     * Demographic names. The custom fields run from demographicField1 to demographicField7, more
     * than any other group in this class.
     */
    public static final String EC_DEMO_AGE = "age";

    public static final String EC_DEMO_INCOME = "income";

    public static final String EC_DEMO_INCOMECURRENCY = "incomeCurrency";

    public static final String EC_DEMO_MARITALSTATUS = "maritalStatus";

    public static final String EC_DEMO_CHILDREN = "children";

    public static final String EC_DEMO_HOUSEHOLD = "household";

    public static final String EC_DEMO_COMPANYNAME = "companyName";

    public static final String EC_DEMO_HOBBIES = "hobbies";

    public static final String EC_DEMO_DATEOFBIRTH = "dateOfBirth";

    public static final String EC_DEMO_TIMEZONE = "timeZone";

    public static final String EC_DEMO_FIELD1 = "demographicField1";

    public static final String EC_DEMO_FIELD2 = "demographicField2";

    public static final String EC_DEMO_FIELD3 = "demographicField3";

    public static final String EC_DEMO_FIELD4 = "demographicField4";

    public static final String EC_DEMO_FIELD5 = "demographicField5";

    public static final String EC_DEMO_FIELD6 = "demographicField6";

    public static final String EC_DEMO_FIELD7 = "demographicField7";

    /**
     * The FEILD fields repeat the FIELD fields above value for value, demographicField1 through
     * demographicField7, so either spelling gives the same parameter name.
     */
    public static final String EC_DEMO_FEILD1 = "demographicField1";

    public static final String EC_DEMO_FEILD2 = "demographicField2";

    public static final String EC_DEMO_FEILD3 = "demographicField3";

    public static final String EC_DEMO_FEILD4 = "demographicField4";

    public static final String EC_DEMO_FEILD5 = "demographicField5";

    public static final String EC_DEMO_FEILD6 = "demographicField6";

    public static final String EC_DEMO_FEILD7 = "demographicField7";

    // Organization Entity Parameter Names.
    public static final String EC_ORG_ORGENTITYID = "orgEntityId";

    public static final String EC_ORG_DISTINGUISHEDNAME = "distinguishedName";

    public static final String EC_ORG_ORGENTITYTYPE = "orgEntityType";

    public static final String EC_ORG_LEGALID = "legalId";

    public static final String EC_ORG_BUSINESSCATEGORY = "businessCategory";

    public static final String EC_ORG_ADMINLASTNAME = "administratorLastName";

    public static final String EC_ORG_ADMINFIRSTNAME = "administratorFirstName";

    public static final String EC_ORG_ADMINMIDDLENAME = "administratorMiddleName";

    public static final String EC_ORG_ORGENTITYNAME = "orgEntityName";

    public static final String EC_ORG_DESCRIPTION = "description";

    public static final String EC_ORG_TAXPAYERID = "taxPayerId";

    /**
     * The custom organization fields stop at three, orgEntityField1 to orgEntityField3.
     */
    public static final String EC_ORG_FIELD1 = "orgEntityField1";

    public static final String EC_ORG_FIELD2 = "orgEntityField2";

    public static final String EC_ORG_FIELD3 = "orgEntityField3";

    public static final String EC_ORG_DISPLAYNAME = "displayName";

    // -----------------------------------------------------------------------------
    // Role Naming and Role Attributes for Tenancy
    // -----------------------------------------------------------------------------
    public final static String ROLE_CONTEXT_STORE_GRANDPARENT_ORG = "storeGrandparentOrg";
    

    /**
     * Starts with capitals, unlike the lower camel case EC_ parameter names around it.
     */
    public static final String EC_LTPA_TOKEN = "LTPAToken";
  
    // ---------------------------------------------------
    // Member Attribute Entity Parameter Names
    // ---------------------------------------------------
    public static final String EC_MBRATTRNAME_SEPARATOR = "_";

    /**
     * Holds the four-letter text null, not a Java null reference, so it must be compared with
     * equals; a field whose value is null does not match it.
     */
    public static final String EC_MBRATTRNAME_NO_STORE = "null";

    /**
     * Reset and delete are single lower-case letters; a comparison with equals treats R or D as
     * different values.
     */
    public static final String EC_MBRATTRNAME_RESET_ACTION = "r";
    
    public static final String EC_MBRATTRNAME_DELETE_ACTION = "d";
    
    /**
     * Member Attribute Name for UserScreen name
     * 
     */
    public static final String EC_MEMBER_SCREEN_NAME = "screenname";    
    
    /**
     * Member Attribute Name for User Birthday
     * 
     */
    public static final String EC_MEMBER_BIRTHDAY = "birthday";
    
    /**
     * Member Attribute Name for User's Occupation
     * 
     */
    public static final String EC_MEMBER_OCCUPATION = "occupation";

    /**
     * Member Attribute Name for User's Location
     * 
     */
    public static final String EC_MEMBER_LOCATION = "location";
    
    /**
     * Member Attribute Name for User's Interests
     * 
     */
    public static final String EC_MEMBER_INTERESTS = "interests";
    
    // ---------------------------------------------------
    // Member State
    // ---------------------------------------------------
    public static final Integer EC_MEMBER_STATE_PENDING_ACTIVATE = new Integer(3);
    
    /**
     * Role name used by user registration to the store's grandparent organization.
     */
    public static final String EC_USER_ROLES_USER_REGISTRATION_TO_STORE_GRANDPARENT_ORG = "UserRegistrationToStoreGrandparentOrg";
    
    
}
