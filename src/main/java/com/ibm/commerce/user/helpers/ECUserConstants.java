/*
 * Gathers the parameter keys, one-letter codes, error codes, view names and flow values shared by
 * the user, address, organization and role commands, so that every caller compares against one
 * spelling. Nearly every field is a String compile-time constant, which Java copies into each
 * class that reads it. After changing a value, every reader must be recompiled or it keeps the old
 * text. The flow and member state fields are boxed Integer objects instead, read at run time
 * rather than copied. No field holds mutable state and there are no methods, so there is no call
 * order to keep.
 */
package com.ibm.commerce.user.helpers;

/**
 * As an interface, every field is already public, static and final, and a class that implements it
 * can name the constants without the interface prefix; the repeated modifiers below change
 * nothing.
 */
public interface ECUserConstants {
	
	////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////////  Global constants  ///////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////
	public static final String COPYRIGHT =	
	"(c) Copyright International Business Machines Corporation 1996,2005";
	
	public static final String CLASSNAME =
	"com.ibm.commerce.usermanagement.commands.ECUserConstants";
	
	/**
	 * One-letter codes telling the three kinds of member apart; "G" here and the guest shopper "G"
	 * below, like "O" here and the organization type "O", are the same text in different fields,
	 * so a check must know which field it is reading.
	 */
	public static final String EC_MEMBER_USER = "U";
	public static final String EC_MEMBER_MEMBERGROUP = "G";
	public static final String EC_MEMBER_ORGENTITY = "O";
	
	//Bean names
	public static final String EC_BEAN_NAME_USER = "User";
	public static final String EC_BEAN_NAME_USERREGISTRY = "UserRegistry";
	public static final String EC_BEAN_NAME_USERPROFILE = "UserProfile";
	public static final String EC_BEAN_NAME_BUSINESSPROFILE = "BusinessProfile";
	public static final String EC_BEAN_NAME_DEMOGRAPHICS = "Demographics";
	public static final String EC_BEAN_NAME_ADDRESSBOOK = "AddressBook";
	public static final String EC_BEAN_NAME_ADDRESS = "Address";
	public static final String EC_BEAN_NAME_ORGANIZATION = "Organization";
	
	//Common Member parameters
	public static final String EC_USERID = "userId";
	/**
	 * "memberId" recurs with identical text under the address, organization and role groups, and
	 * "distinguishedName" under the user and organization groups, so any of those constants finds
	 * the same entry in a parameter map.
	 */
	public static final String EC_MEMBERID = "memberId";
	public static final String EC_PARENTMEMBERID = "parentMemberId";
	public static final String EC_DISTINGUISHEDNAME = "distinguishedName";
	
	//Common user registry parameters
	public static final int EC_UREG_MAXIMUM_PASSWORD_LENGTH = 70;
	
	//Common User user parameters
	public static final String EC_USER_AUTHENTICATION_MODE = "MemberSubSystem/AuthenticationMode";
	/**
	 * The trailing notes name the field each code belongs to; register and profile types are
	 * single letters, while the status and password-expired flags are the digit strings "1" and
	 * "0", text to be compared with equals rather than treated as numbers or booleans.
	 */
	public static final String EC_USER_REGISTERED_SHOPPER = "R";	// registerType
	public static final String EC_USER_GUEST_SHOPPER = "G";			// registerType
	public static final String EC_USER_ADMINISTRATOR = "A";			// registerType
	public static final String EC_USER_SITE_ADMINISTRATOR = "S";	// registerType
	public static final String EC_USER_PROFILE_CUSTOMER = "C";		// profileType
	public static final String EC_USER_PROFILE_BUSINESS = "B";		// profileType
	public static final String EC_USER_STATUS_ENABLED = "1";		// status
	public static final String EC_USER_STATUS_DISABLED = "0";		// status
	public static final String EC_USER_PASSWORD_EXPIRED = "1";		// passwordExpired
	public static final String EC_USER_PASSWORD_NOTEXPIRED = "0";	// passwordExpired
	
	//Common Address parameters
	public static final String EC_ADDR_PRIMARY_YES = "1";
	/**
	 * Address flags keep the same convention as the user flags, "1" for yes and "0" for no.
	 */
	public static final String EC_ADDR_PRIMARY_NO = "0";
	public static final String EC_ADDR_SELFADDRESS_YES = "1";
	public static final String EC_ADDR_SELFADDRESS_NO = "0";
	/**
	 * Address types are one letter except "SB", so code that looks only at the first character
	 * would read "SB" as "S"; compare whole strings.
	 */
	public static final String EC_ADDR_RESIDENTIAL = "R";		// addressType
	public static final String EC_ADDR_MAILING = "M";			// addressType
	public static final String EC_ADDR_BILLING = "B";			// addressType
	public static final String EC_ADDR_SHIPPING = "S";			// addressType
	public static final String EC_ADDR_SHIPPINGBILLING = "SB";	// addressType
	/**
	 * Lowercase words, so a case-sensitive equals check fails for "Add" or "UPDATE".
	 */
	public static final String EC_ADDR_CMD_ADD = "add";
	public static final String EC_ADDR_CMD_UPDATE = "update";
	/**
	 * The key text "status" is the same as EC_UREG_USERSTATUS, while the address values "P" and
	 * "T" differ from the user status digits "1" and "0".
	 */
	public static final String EC_ADDR_STATUS = "status";
	public static final String EC_ADDR_PERMANENT = "P";						// status
	public static final String EC_ADDR_TEMPORARY = "T"; 					// status
	// Redirection urls
	public static final String EC_ADDR_URL_YES = "yesURL";
	public static final String EC_ADDR_URL_NO = "noURL";
	/**
	 * EC_ADDR_MEMBERID and EC_ADDR_ORGENTITYID repeat text defined in the member and organization
	 * groups, so they reach the same map entries.
	 */
	public static final String EC_ADDR_ADDRESSID = "addressId";							// Address parameters
	public static final String EC_ADDR_MEMBERID = "memberId";
	public static final String EC_ADDR_SELFADDRESS = "selfAddress";
	public static final String EC_ADDR_ORGENTITYID = "orgEntityId";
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
	/**
	 * Numbered spare fields follow one pattern across entities, each prefixed by its entity:
	 * addressField, userField, userProfileField, demographicField and orgEntityField.
	 */
	public static final String EC_ADDR_FIELD1 = "addressField1";
	public static final String EC_ADDR_FIELD2 = "addressField2";
	public static final String EC_ADDR_FIELD3 = "addressField3";
	public static final String EC_ADDR_LASTCREATE = "lastCreate";
	public static final String EC_ADDR_OUTADDRNAME = "outAddressName";
	public static final String EC_ADDRBOOK_BACKURL = "backURL";
	
	//Common UserRegistration parameters
	public static final String EC_UREG_LOGONID = "logonId";
	public static final String EC_UREG_LOGONPASSWORD = "logonPassword";
	public static final String EC_UREG_LOGONPASSWORDVERIFY = "logonPasswordVerify";
	public static final String EC_UREG_LOGONPASSWORDOLD = "logonPasswordOld";
	public static final String EC_UREG_ADMINISTRATORPASSWORD = "administratorPassword";
	public static final String EC_UREG_USERSTATUS = "status";
	public static final String EC_UREG_PASSWORDEXPIRED = "passwordExpired";
	public static final String EC_UREG_CHALLENGEQUESTION = "challengeQuestion";
	public static final String EC_UREG_CHALLENGEANSWER = "challengeAnswer";
	
	//Common User parameters
	public static final String EC_USER_DISTINGUISHEDNAME = "distinguishedName";
	public static final String EC_USER_REGISTERTYPE = "registerType";
	public static final String EC_USER_PROFILETYPE = "profileType";
	public static final String EC_USER_PREFERREDCURRENCY = "preferredCurrency";
	public static final String EC_USER_PREFERREDLANGUAGE = "preferredLanguage";
	public static final String EC_USER_LASTORDER = "lastOrder";
	public static final String EC_USER_REGISTRATION = "registration";
	public static final String EC_USER_LASTSESSION = "lastSession";
	public static final String EC_USER_REGISTRATIONCANCEL = "registrationCancel";
	public static final String EC_USER_REGISTRATIONUPDATE = "registrationUpdate";
	public static final String EC_USER_FIELD1 = "userField1";
	public static final String EC_USER_FIELD2 = "userField2";
	public static final String EC_USER_FIELD3 = "userField3";
	
	//Common UserProfile parameters
	public static final String EC_UPROF_DISPLAYNAME = "displayName";
	public static final String EC_UPROF_PHOTO = "photo";
	public static final String EC_UPROF_PREFERREDMEASURE = "preferredMeasure";
	public static final String EC_UPROF_PREFERREDCOMMUNICATION = "preferredCommunication";
	public static final String EC_UPROF_PREFERREDDELIVERY = "preferredDelivery";
	public static final String EC_UPROF_DESCRIPTION = "description";
	public static final String EC_UPROF_TAXPAYERID = "taxPayerId";
	public static final String EC_UPROF_FIELD1 = "userProfileField1";
	public static final String EC_UPROF_FIELD2 = "userProfileField2";
	
	//Common BusinessProfile parameters
	public static final String EC_BPROF_ORGANIZATIONID = "organizationId";
	public static final String EC_BPROF_ORGANIZATIONUNITID = "organizationUnitId";
	public static final String EC_BPROF_EMPLOYEEID = "employeeId";
	public static final String EC_BPROF_ALTERNATEID = "alternateId";
	public static final String EC_BPROF_EMPLOYEETYPE = "employeeType";
	public static final String EC_BPROF_DEPARTMENTNUMBER = "departmentNumber";
	public static final String EC_BPROF_MANAGER = "manager";
	public static final String EC_BPROF_SECRETARY = "secretary";
	
	//Common Demographics parameters
	public static final String EC_DEMO_GENDER = "gender";
	public static final String EC_DEMO_AGE = "age";
	public static final String EC_DEMO_INCOME = "income";
	public static final String EC_DEMO_INCOMECURRENCY = "incomeCurrency";
	public static final String EC_DEMO_MARITALSTATUS = "maritalStatus";
	public static final String EC_DEMO_CHILDREN = "children";
	public static final String EC_DEMO_HOUSEHOLD = "household";
	public static final String EC_DEMO_COMPANYNAME = "companyName";
	public static final String EC_DEMO_HOBBIES = "hobbies";
	public static final String EC_DEMO_ORDERBEFORE = "orderBefore";
	public static final String EC_DEMO_TIMEZONE = "timeZone";
	public static final String EC_DEMO_FIELD1 = "demographicField1";
	public static final String EC_DEMO_FIELD2 = "demographicField2";
	public static final String EC_DEMO_FIELD3 = "demographicField3";
	public static final String EC_DEMO_FIELD4 = "demographicField4";
	public static final String EC_DEMO_FIELD5 = "demographicField5";
	public static final String EC_DEMO_FIELD6 = "demographicField6";
	public static final String EC_DEMO_FIELD7 = "demographicField7";
	
	//Common OrgEntity parameters
	public static final String EC_ORG_ORGANIZATION = "O";					// orgEntityType
	public static final String EC_ORG_ORGANIZATIONALUNIT = "OU";			// orgEntityType
	/**
	 * "name" and "orgEntityName" are separate keys, so a value stored under one is not found under
	 * the other.
	 */
	public static final String EC_ORG_ORGENTITYID = "orgEntityId";
	public static final String EC_ORG_DISTINGUISHEDNAME = "distinguishedName";
	public static final String EC_ORG_ORGENTITYTYPE = "orgEntityType";
	public static final String EC_ORG_MEMBERID = "memberId";
	public static final String EC_ORG_PARENTORGENTITYNAME = "parentOrgEntityName";
	public static final String EC_ORG_LEGALID = "legalId";
	public static final String EC_ORG_BUSINESSCATEGORY = "businessCategory";
	public static final String EC_ORG_MEMBERIDCONTACT = "memberIdContact";
	public static final String EC_ORG_MEMBERIDADMIN = "memberIdAdmin";
	public static final String EC_ORG_ADMINLASTNAME = "administratorLastName";
	public static final String EC_ORG_ADMINFIRSTNAME = "administratorFirstName";
	public static final String EC_ORG_ADMINMIDDLENAME = "administratorMiddleName";
	public static final String EC_ORG_PREFERREDDELIVERY = "preferredDelivery";
	public static final String EC_ORG_NAME = "name";
	public static final String EC_ORG_ORGENTITYNAME = "orgEntityName";
	public static final String EC_ORG_DESCRIPTION = "description";
	public static final String EC_ORG_TAXPAYERID = "taxPayerId";
	public static final String EC_ORG_FIELD1 = "orgEntityField1";
	public static final String EC_ORG_FIELD2 = "orgEntityField2";
	public static final String EC_ORG_FIELD3 = "orgEntityField3";
	public static final String EC_ORG_OUTORGENTITYNAME = "outOrgEntityName";
	
	// Redirection URLs
	public static final String EC_RELOGIN_URL = "reLogonURL";
	public static final String EC_POSTLOGIN_URL = "URL";
	
	/****
	**** Define command specific parameters
	****/
	//Logon and password parameters
	public static final String EC_UP_LOGONID = "logonId";
	public static final String EC_UP_LOGPSWD = "logonPassword";
	public static final String EC_UP_LOGPSWD_VER = "logonPasswordVerify";
	public static final String EC_UP_LOGPSWD_OLD = "logonPasswordOld";
	public static final String EC_UP_ADMINPSWD = "adminPassword";
	
	// Role parameters
	public static final String EC_ROLE_NAME = "roleName";
	public static final String EC_ROLE_DESCRIPTION = "roleDescription";
	public static final String EC_ROLE_ROLEID = "roleId";
	public static final String EC_ROLE_MEMBERID = "memberId";
	public static final String EC_ROLE_ORGENTITYID = "orgEntityId";
	
	//Command common parameters.
	public static final String EC_ROOT_ORGENTITYID = "-2001";
	
	//Common navigation View Name parameters
	public static final String EC_CMD_USERREGISTRATION_ERR_VIEWNAME = "UserRegistrationErrorView";
	public static final String EC_CMD_ORGENTITY_ERR_VIEWNAME = "OrgEntityErrorView";
	public static final String EC_CMD_ADDRESS_ERR_VIEWNAME = "AddressErrorView";
	public static final String EC_CMD_ADDRESSDELTE_ERR_VIEWNAME = "AddressDeleteErrorView";
	public static final String EC_CMD_ADDRESSCHECK_ERR_VIEWNAME = "GenericApplicationError";
	public static final String EC_CMD_ROLEADD_ERR_VIEWNAME = "GenericApplicationError";
	public static final String EC_CMD_MEMBERROLEASSIGN_ERR_VIEWNAME = "GenericApplicationError";
	public static final String EC_CMD_MEMBERROLEUNASSIGN_ERR_VIEWNAME = "GenericApplicationError";
	/**
	 * Views named for tool navigation rather than errors: one for adding and one for updating.
	 */
	public static final String EC_CMD_TOOLS_ADD_VIEWNAME = "WizardNavigation";
	public static final String EC_CMD_TOOLS_UPDATE_VIEWNAME = "NotebookNavigation";

	/****
	**** Define error codes
	****/
	//Common User Command error codes
	public static final String EC_USER_ERR_BAD_PROFILETYPE = "1010";
	public static final String EC_USER_ERR_INVALID_PREFERREDCURRENCY = "1020";
	public static final String EC_USER_ERR_INVALID_PREFERREDLANGUAGE = "1030";
	
	//Common User Registration error codes
	public static final String EC_UREG_ERR_MISSING_LOGONID = "2010";
	public static final String EC_UREG_ERR_BAD_LOGONID = "2020";
	public static final String EC_UREG_ERR_LOGONID_EXISTS = "2030";
	public static final String EC_UREG_ERR_MISSING_LOGONPASSWORD = "2040";
	public static final String EC_UREG_ERR_BAD_LOGONPASSWORD = "2050";
	public static final String EC_UREG_ERR_MISSING_LOGONPASSWORDVERIFY = "2060";
	public static final String EC_UREG_ERR_BAD_LOGONPASSWORDVERIFY = "2070";
	public static final String EC_UREG_ERR_PASSWORDS_NOT_SAME = "2080";
	public static final String EC_UREG_ERR_BAD_USERSTATUS = "2090";
	public static final String EC_UREG_ERR_BAD_PASSWORDEXPIRED = "2100";
	public static final String EC_UREG_ERR_BAD_CHALLENGEQUESTION = "2110";
	public static final String EC_UREG_ERR_BAD_CHALLENGEANSWER = "2120";
	
	//Common UserProfile error codes
	public static final String EC_UPROF_ERR_BAD_TRANSPORTID1 = "3010";
	public static final String EC_UPROF_ERR_BAD_TRANSPORTID2 = "3020";
	public static final String EC_UPROF_ERR_BAD_TRANSPORTID3 = "3030";
	public static final String EC_UPROF_ERR_BAD_TRANSPORTID4 = "3040";
	public static final String EC_UPROF_ERR_BAD_DEVICEFORMATID1 = "3050";
	public static final String EC_UPROF_ERR_BAD_DEVICEFORMATID2 = "3060";
	public static final String EC_UPROF_ERR_BAD_DEVICEFORMATID3 = "3070";
	public static final String EC_UPROF_ERR_BAD_DEVICEFORMATID4 = "3080";
	
	//Common BusinessProfile error codes
	public static final String EC_BPROF_ERR_MISSING_ORGANIZATIONID = "4010";
	public static final String EC_BPROF_ERR_BAD_ORGANIZATIONID = "4020";
	public static final String EC_BPROF_ERR_INVALID_ORGANIZATIONID = "4030";
	public static final String EC_BPROF_ERR_MISSING_ORGANIZATIONUNITID = "4030";
	public static final String EC_BPROF_ERR_BAD_ORGANIZATIONUNITID = "4040";
	public static final String EC_BPROF_ERR_INVALID_ORGANIZATIONUNITID = "4050";
	
	//Common Address Command error codes
	public static final String EC_ADDR_ERR_DELETE_REGADDR = "5001";
	public static final String EC_ADDR_ERR_UPDATE_OTHERADDR = "5004";
	public static final String EC_ADDR_ERR_DELETE_OTHERADDR = "5005";
	public static final String EC_ADDR_ERR_UPDATE_TEMPADDR = "5006";
	public static final String EC_ADDR_ERR_CHECK_MISSING_YESURL = "5011";
	public static final String EC_ADDR_ERR_CHECK_BAD_YESURL = "5012";
	public static final String EC_ADDR_ERR_CHECK_MISSING_NOURL = "5013";
	public static final String EC_ADDR_ERR_CHECK_BAD_NOURL = "5014";
	public static final String EC_ADDR_ERR_INVALID_ADDRESSID = "5015";
	public static final String EC_ADDR_ERR_INVALID_PRIMARY = "5017";
	public static final String EC_ADDR_ERR_MISSING_NICKNAME = "5020";
	public static final String EC_ADDR_ERR_BAD_NICKNAME = "5030";
	public static final String EC_ADDR_ERR_NICKNAME_EXISTS = "5040";
	public static final String EC_ADDR_ERR_MISSING_LASTNAME = "5050";
	public static final String EC_ADDR_ERR_BAD_LASTNAME = "5060";
	public static final String EC_ADDR_ERR_MISSING_FIRSTNAME = "5065";
	public static final String EC_ADDR_ERR_BAD_FIRSTNAME = "5066";
	public static final String EC_ADDR_ERR_MISSING_ADDRESS1 = "5070";
	public static final String EC_ADDR_ERR_BAD_ADDRESS1 = "5080";
	public static final String EC_ADDR_ERR_MISSING_CITY = "5090";
	public static final String EC_ADDR_ERR_BAD_CITY = "5100";
	public static final String EC_ADDR_ERR_MISSING_STATE = "5110";
	public static final String EC_ADDR_ERR_BAD_STATE = "5120";
	public static final String EC_ADDR_ERR_MISSING_ZIPCODE = "5130";
	public static final String EC_ADDR_ERR_BAD_ZIPCODE = "5140";
	public static final String EC_ADDR_ERR_MISSING_COUNTRY = "5150";
	public static final String EC_ADDR_ERR_BAD_COUNTRY = "5160";
	public static final String EC_ADDR_ERR_BAD_PUBLISHPHONE1 = "5170";
	public static final String EC_ADDR_ERR_BAD_PUBLISHPHONE2 = "5180";
	public static final String EC_ADDR_ERR_BAD_PACKAGESUPPRESSION = "5190";
	
	//Common Demographics Command error codes
	public static final String EC_DEMO_ERR_BAD_AGE = "6010";
	public static final String EC_DEMO_ERR_BAD_INCOME = "6020";
	public static final String EC_DEMO_ERR_BAD_CHILDREN = "6030";
	public static final String EC_DEMO_ERR_BAD_HOUSEHOLD = "6040";
	public static final String EC_DEMO_ERR_BAD_FIELD6 = "6050";
	
	//Common OrgEntity Command error codes
	public static final String EC_ORG_ERR_INVALID_ORGENTITYID = "7010";
	public static final String EC_ORG_ERR_MISSING_TYPE = "7020";
	public static final String EC_ORG_ERR_BAD_TYPE = "7030";
	public static final String EC_ORG_ERR_MISSING_NAME = "7040";
	public static final String EC_ORG_ERR_BAD_NAME = "7050";
	public static final String EC_ORG_ERR_MISSING_ORGENTITYNAME = "7040";
	public static final String EC_ORG_ERR_BAD_ORGENTITYNAME = "7050";
	public static final String EC_ORG_ERR_MISSING_MEMBERID = "7060";
	public static final String EC_ORG_ERR_BAD_MEMBERID = "7070";
	public static final String EC_ORG_ERR_MISSING_MEMBERIDCONTACT = "7080";
	public static final String EC_ORG_ERR_BAD_MEMBERIDCONTACT = "7090";
	public static final String EC_ORG_ERR_MISSING_MEMBERIDADMIN = "7100";
	public static final String EC_ORG_ERR_BAD_MEMBERIDADMIN = "7120";
	public static final String EC_ORG_ERR_BAD_LEGALID = "7130";
	public static final String EC_ORG_ERR_BAD_BUSINESSCATEGORY = "7140";
	
	/****
	**** Define resource bundle attribute names and values
	****/
	//Resource Bundle name and other attributes
	public static final String EC_RB_NAME_ADDRESS = "Address";
	public static final String EC_RB_NAME_ADDRESSBOOK = "AddressBook";
	public static final String EC_RB_NAME_ORGENTITY = "OrgEntity";
	public static final String EC_RB_NAME_ORGENTITYMANAGE = "OrgEntityManage";
	public static final String EC_RB_NAME_USERREGISTRATION = "UserRegistration";
	public static final String EC_RB_NAME_USERREGISTRATIONB2B = "UserRegistrationB2B";
	public static final String EC_RB_NAME = "Name";
	public static final String EC_RB_LABEL = "Label";
	public static final String EC_RB_DISPLAYED = "Displayed";
	public static final String EC_RB_REQUIRED = "Required";
	public static final String EC_RB_OPTIONS = "Options";
	public static final String EC_RB_VALUES = "Values";
	public static final String EC_RB_DISPLAYVALUES = "DisplayValues";
	/**
	 * Lowercase, so a bundle value of "Yes" is not equal to EC_RB_YES under equals, though
	 * equalsIgnoreCase would match it.
	 */
	public static final String EC_RB_YES = "yes";
	public static final String EC_RB_NO = "no";
	/**
	 * ";" is not a regular-expression metacharacter, so String.split with this separator splits
	 * literally: "a;b;c" gives three parts, while "a;b;" gives two because split drops trailing
	 * empty strings.
	 */
	public static final String EC_RB_OPTION_SEPARATOR = ";";
	
	//Flow componant attributes 
	//Flow Domain Identifier
	public static final String EC_USER_FLOW_DOMAIN_IDENTIFIER = "Member";
	
	//Flow Type Identifier
	public static final String EC_USER_FLOW_TYPE_IDENTIFIER = "UserRegistration";
	
	//FlowIdentifier 
	public static final String EC_USER_FLOW_IDENTIFIER = "UserRegistrationAdd";
	
	//Flow Transit Event
	public static final String EC_USER_FLOW_TRANSIT_EVENT_ORDER_PROCESS  = "UserRegistrationAdd";
	public static final String EC_USER_FLOW_TRANSIT_EVENT_BEGIN_APPROVAL = "BeginApproval";
	public static final String EC_USER_FLOW_TRANSIT_EVENT_AUTO_REJECT = "AutoReject";
	public static final String EC_USER_FLOW_TRANSIT_EVENT_AUTO_APPROVE = "AutoApprove";
	
	//Flow States
	public static final Integer EC_USER_FLOW_STATE_IDENTIFIER_START = new Integer(1);
	public static final Integer EC_USER_FLOW_STATE_IDENTIFIER_CHECK_APPROVAL = new Integer(2);
	public static final Integer EC_USER_FLOW_STATE_IDENTIFIER_PENDING_APPROVAL = new Integer(3);
	public static final Integer EC_USER_FLOW_STATE_IDENTIFIER_REJECTED = new Integer(4);
	public static final Integer EC_USER_FLOW_STATE_IDENTIFIER_APPROVED = new Integer(5);
	
	//User Approving State
	public static final Integer EC_MEMBER_STATE_PENDING_APPROVAL = new Integer(0);
	public static final Integer EC_MEMBER_STATE_APPROVED = new Integer(1);
	public static final Integer EC_MEMBER_STATE_REJECTED = new Integer(2);
	
	//Flow ID
	public static final String EC_FLOWID_USER_REGISTRATION_ADD = "511";
	//Event Type
	public static final String EC_EVENT_USER_REGISTRATION_ADD = "UserRegistrationAdd";
	
	//Member group names
	public static final String REGISTERED_CUSTOMER_MEMBERGROUP_NAME = "RegisteredCustomers";
	
	/**
	 * The String "0" is not equal to the Integer state 0 above under equals, so this flag and the
	 * member states cannot be compared directly.
	 */
	public static final String MEMBER_GROUP_MEMBER_INCLUDED = "0";
}	// End of interface ECUserConstants
