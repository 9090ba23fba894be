/*
 * Holds only compile-time constants for building and reading OAGIS business object documents: XML
 * element and attribute names, fixed element values, slash-separated paths into the
 * ApplicationArea and DataArea, parameter key names and numeric verb and noun codes. Interface
 * fields are implicitly public, static and final, so any class that implements the interface can
 * use every name unqualified. Each String and int here is a constant expression, so javac copies
 * the value into every class that reads it; a change here takes effect elsewhere only after those
 * classes are recompiled. Several names share one value, and several values differ only in letter
 * case, so each must be chosen by its exact text.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

/**
 * Define constants that will be used during transforming WebSphere Commerce commands 
 * to OAGIS BODs.
 */
public interface BodConstants {

	/**
	 * A plain string constant; as an interface field it is also inherited by every implementing
	 * class, where a field of the same name would hide it.
	 */
	static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 2000,2001,2003";

	/**
	 * Holds the fully qualified name of the Xerces DOM document class as text, not as a class
	 * reference, so the compiler cannot check that the class exists or is on the classpath; a
	 * wrong value could only show up at run time.
	 */
	static final String XML_DOM_PARSER = "org.apache.xerces.dom.DocumentImpl";

	// For the BOD in the ApplicationArea.
	static final String CONFIRMATION_NEVER  = "0";   // No response is 
													 // expected.
	static final String CONFIRMATION_COE    = "1";   // A response is 
													 // expected if there is 
													 // an error.
	static final String CONFIRMATION_ALWAYS = "2";   // A response is always 
													 // expected.

	static final String ENVIRONMENT_PRODUCTION = "Production";
	/**
	 * Environment values are capitalised words; XML text is case-sensitive, so their case must be
	 * kept exactly.
	 */
	static final String ENVIRONMENT_TEST       = "Test";

	/**
	 * A language tag in language-region form joined by a hyphen, not the underscore form that
	 * Java's Locale.toString() produces.
	 */
	static final String LANGUAGE_US = "en-US"; 

	static final String LOGICAL_ID_TSCLIENT = "TSCLIENT";
	static final String LOGICAL_ID_COMMERCE = "COMMERCE";

	/**
	 * BOD_REVISION and BOD_VERSION hold the same text but are independent fields; editing one
	 * leaves the other unchanged.
	 */
	static final String BOD_REVISION = "8.1";
	static final String BOD_VERSION  = "8.1";

	/**
	 * MODEL_COMPONENT has the same text as COMPONENT_LOGON and TAG_LOGON, and TASK below matches
	 * TASK_LOGON_OPERATOR; they are separate fields, so editing one leaves the others as they are.
	 */
	static final String MODEL_COMPONENT    = "Logon";
    
    	static final String ORDER_COMPONENT    = "Order";
    	static final String CUSTOMER_COMPONENT = "Customer";
	static final String TASK  = "LogonOperator";
    	/**
    	 * ORDER_TASK is CreateOrder, which is not the same text as TASK_ORDER_CREATE
    	 * (CreateOrderContainer), so the two are not interchangeable wherever a task name is
    	 * compared.
    	 */
    	static final String ORDER_TASK = "CreateOrder";
	static final String XML_VERSION  = "1.0";
	/**
	 * UTF-8 is a charset that every Java platform must support, so looking it up by this name does
	 * not throw UnsupportedEncodingException.
	 */
	static final String XML_ENCODING = "UTF-8";

	// Tag and attribute constants.
	static final String TAG_COMMERCE_AREA           = "CommerceArea";
	/**
	 * Together with TAG_APPLICATION_AREA, this is the first segment of the KEY_ paths built
	 * further down, so renaming it changes KEY_DATA_AREA as well.
	 */
	static final String TAG_DATA_AREA               = "DataArea";
	static final String TAG_LOGON                   = "Logon";
	static final String TAG_USER_ACCOUNT            = "UserAccount";
	static final String TAG_USER_ID                 = "UserId";
	static final String TAG_PASSWORD                = "Password";
	static final String TAG_VERIFY_PASSWORD         = "VerifyPassword";
	static final String TAG_CHALLENGE_QUESTION      = "ChallengeQuestion";
	static final String TAG_CHALLENGE_ANSWER        = "ChallengeAnswer";
	static final String TAG_PROCESS_LOGON           = "ProcessLogon";
	static final String TAG_PROCESS                 = "Process";
	static final String TAG_RELOGON_URL             = "reLogonURL";
	static final String TAG_STORE_ID                = "StoreId";
	/**
	 * Same text as TAG_DESCRIPTION; both name a Description element.
	 */
	static final String TAG_STORE_DESC              = "Description";
	static final String TAG_STORE_MEMBER_ID         = "MemberId";
	static final String TAG_URL                     = "URL";
	static final String TAG_USER_AREA               = "UserArea";
	static final String TAG_SYSTEM_ID               = "SystemId";
	static final String TAG_AUTHORIZATION           = "Authorization";
	static final String TAG_ID                      = "Id";
	static final String TAG_STATUS                  = "Status";
	static final String TAG_DATE_AUTHORIZED         = "DateAuthorized";
	static final String TAG_AUTHORIZATION_CODE      = "AuthorizationCode";
	static final String TAG_AVAIL_STORES            = "AvailStores";
	static final String TAG_STORE                   = "Store";
	static final String TAG_AVAIL_SHIPPINGMODES     = "AvailShippingModes";
	static final String TAG_SHIPPINGMODE            = "ShippingMode";
	static final String TAG_MODE_ID                 = "ModeId";
	static final String TAG_MODE_DESC               = "ModeDescription";
	static final String TAG_TRANSPORTATION_TERM     = "TransportationTerm";
	static final String TAG_TERM_CODE               = "TermCode";
	static final String TAG_TYPE                    = "Type";
	static final String TAG_CHANGE                  = "Change";
	static final String TAG_EFFECTIVE_PERIOD        = "EffectivePeriod";
	static final String TAG_FROM                    = "From";
	static final String TAG_LANGUAGE_ID             = "LanguageId";
	static final String TAG_BOD_SUCCESS             = "BODSuccess";
	static final String TAG_BOD_FAILURE             = "BODFailure";
	static final String TAG_BOD_HEADER              = "BODHeader";
	static final String TAG_ERROR_MESSAGE           = "ErrorMessage";
	static final String TAG_REASON_CODE             = "ReasonCode";
	static final String TAG_CORRESPONDENCE_LANGUAGE = "CorrespondenceLanguage";
	static final String TAG_LINE                    = "Line";
	static final String TAG_SUBLINE                 = "SubLine";
	static final String TAG_LINE_NUMBER             = "LineNumber";
	static final String TAG_ORDER_ITEM_IDS          = "ItemIds";
	/**
	 * TAG_ORDER_ITEM_ID and TAG_ITEM_ID further down hold the same text, so either one names the
	 * same ItemId element.
	 */
	static final String TAG_ORDER_ITEM_ID           = "ItemId";
	static final String TAG_SUPPLIER_ITEM_ID        = "SupplierItemId";
	static final String TAG_ASSIGNING_PARTY_ID      = "AssigningPartyId";
	static final String TAG_ORDER_ITEM              = "OrderItem";
	static final String TAG_ORDER_QUANTITY          = "OrderQuantity";
	static final String TAG_ORDER_ALLOC_QUANTITY    = "AllocatedQuantity";
	static final String TAG_ORDER_STATUS            = "OrderStatus";
	static final String TAG_ORDERPLACED_DATE        = "OrderPlacedDate";
	static final String TAG_ITEM_STATUS             = "ItemStatus";
	static final String TAG_UNIT_PRICE              = "UnitPrice";
	/**
	 * Lower-case currency, equal to ATT_CURRENCY, is distinct from TAG_CURRENCY_NEW (Currency);
	 * XML names are case-sensitive, so the two select different nodes.
	 */
	static final String TAG_CURRENCY                = "currency";
	static final String TAG_AMOUNT                  = "Amount";
	static final String TAG_TOTAL_AMOUNT            = "TotalAmount";
	static final String TAG_EXTENDED_PRICE          = "ExtendedPrice";
	static final String TAG_PAYMENT_TERMS           = "PaymentTerms";
	static final String TAG_DISCOUNT_AMOUNT         = "DiscountAmount";
	static final String TAG_TAX                     = "Tax";
	static final String TAG_TAX_AMOUNT              = "TaxAmount";
	static final String TAG_CHARGES                 = "Charges";
	static final String TAG_TRANSPORT_CHARGE        = "TransportationCharge";
	static final String TAG_TOTAL                   = "Total";
	static final String TAG_PER_QUANTITY            = "PerQuantity";
	static final String TAG_EARLIEST_SHIP_DATE      = "EarliestShipDate";
	static final String TAG_BACKORDER_IND           = "BackOrderedInd";
	static final String TAG_DISTRIBUTION_CENTER     = "DistributionCenter";
	static final String TAG_CURRENCY_NEW            = "Currency";
	static final String TAG_ADDRESSES               = "Addresses";
	static final String TAG_ADDRESS                 = "Address";
	static final String TAG_ADDRESS_ID              = "AddressId";
    static final String TAG_ADDRESS_LINE            = "AddressLine";
	static final String TAG_CITY                    = "City";
	static final String TAG_COUNTY                  = "County";
	static final String TAG_STATE_OR_PROVINCE       = "StateOrProvince";
	static final String TAG_COUNTRY                 = "Country";
	static final String TAG_REGION                  = "Region";
    static final String TAG_POSTAL_CODE             = "PostalCode";
    static final String TAG_TELEPHONE               = "Telephone";
    static final String TAG_FAX_NUMBER              = "Fax";
    static final String TAG_EMAIL_ADDRESS           = "EMailAddress";
    static final String TAG_URI                     = "URI";
    static final String TAG_TAX_JURISDICTION        = "TaxJurisdiction";
    static final String TAG_EMPTY_TAG               = "";
    static final String TAG_BEST_CALLTIME           = "BestCallTime";
	static final String TAG_CUSTOMER_DEMOGRAPHICS   = "CustomerDemographics";
	static final String TAG_EMPLOYER                = "Employer";
	static final String TAG_CONTACTS                = "Contacts";
	static final String TAG_CONTACT                 = "Contact";
	static final String TAG_PERSON                  = "Person";
	static final String TAG_PERSON_CODE             = "PersonCode";
	static final String TAG_PERSON_NAME             = "PersonName";
	static final String TAG_SALUTATION              = "Salutation";
	static final String TAG_GIVEN_NAME              = "GivenName";
	static final String TAG_PREFERRED_GIVEN_NAME    = "PreferredGivenName";
	static final String TAG_MIDDLE_NAME             = "MiddleName";
	static final String TAG_FAMILY_NAME             = "FamilyName";
	static final String TAG_ADDRESS_NICK_NAME       = "AddressNickName";
	static final String TAG_SUFFIX                  = "Suffix";
	static final String TAG_FORMATTED_NAME          = "FormattedName";
	/**
	 * The prefix that the xmlns:oa declaration in ATT_OAGIS_NAMESPACE binds. The OA_ strings
	 * further down spell the prefix out as literals rather than concatenating this field, so
	 * changing it here would not change them.
	 */
	static final String TAG_OA_PREFIX               = "oa:";
	static final String TAG_ACKNOWLEDGE_LOGON       = "AcknowledgeLogon";

	/**
	 * The KEY_APPLICATION_ paths below are concatenated from this and the following tag names, so
	 * a change here carries into every one of them once dependent classes are recompiled.
	 */
	static final String TAG_APPLICATION_AREA = "ApplicationArea";
	static final String TAG_SENDER           = "Sender";
	static final String TAG_LOGICAL_ID       = "LogicalId";
	static final String TAG_COMPONENT        = "Component";
	static final String TAG_TASK             = "Task";
	static final String TAG_REFERENCE_ID     = "ReferenceId";
	static final String TAG_CONFIRMATION     = "Confirmation";

	static final String TAG_AUTHORIZATION_ID      = "AuthorizationId";
	static final String TAG_CREATION_DATE_TIME    = "CreationDateTime";
	static final String TAG_SIGNATURE             = "Signature";
	static final String TAG_BOD_ID                = "BODId";
	static final String TAG_ACKNOWLEDGE           = "Acknowledge";
	static final String TAG_CODE                  = "Code";
	static final String TAG_MODE                  = "Mode";
	static final String TAG_LOGON_TOKEN_ID     = "LogonTokenId";
    	static final String TAG_MESSAGE               = "Message";
    	static final String TAG_MESSAGE_ID            = "MessageId";
    	static final String TAG_MESSAGETYPE           = "MessageType";
    	static final String TAG_MESSAGETEXT           = "MessageText";
	static final String TAG_DESCRIPTION            = "Description";
    	static final String TAG_SHORT_DESCRIPTION      = "ShortDescription";
	static final String TAG_NOTE                  = "Note";

	// Date/time format.
	static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	// Order
	static final String TAG_CONFIRM_BOD = "ConfirmBOD";
	/**
	 * TAG_CONFIRM and TAG_SHOW hold the same text as CONFIRM_RSP and GET_RSP further down;
	 * SYNC_RSP is also Confirm.
	 */
	static final String TAG_CONFIRM     = "Confirm";
	static final String TAG_SHOW        = "Show";
	static final String TAG_BOD         = "BOD";

	static final String TAG_HEADER                = "Header";
	static final String TAG_ORIG_APPL_AREA        = "OriginalApplicationArea";
	static final String TAG_ORIG_BOD_REFERENCE    = "OriginalBODReference";
	static final String TAG_CUSTOMER              = "Customer";
	static final String TAG_CUSTOMER_PARTY        = "CustomerParty";
	static final String TAG_PARTY_ID              = "PartyId";
	static final String TAG_SCAC                  = "SCAC";
	static final String TAG_DUNS                  = "DUNS";
	static final String TAG_SHOW_CUSTOMER         = "ShowCustomer";
	static final String TAG_ALTERNATE_PARTY_IDS   = "AlternatePartyIds";
	static final String TAG_CUSTOMER_PARTY_ID     = "CustomerPartyId";
	static final String TAG_NAME                  = "Name";
	static final String TAG_FEATURE               = "Feature";
	static final String TAG_NAMEVALUE             = "NameValue";
	static final String TAG_WARNING_MESSAGE       = "WarningMessage";

	// ElectronicCatalog
	static final String TAG_DOCUMENT_IDS = "DocumentIds";
    	static final String TAG_DOCUMENT_ID = "DocumentId";


	static final String TAG_NOUN_SUCCESS                  = "NounSuccess";
	static final String TAG_NOUN_FAILURE                  = "NounFailure";
	static final String TAG_NOUN_OUTCOME                  = "NounOutcome";
	static final String TAG_SYNC_EXPRESSION               = "SyncExpression"; 
	static final String TAG_SYNC_CRITERIA                 = "SyncCriteria"; 
	static final String TAG_MERCHANDISING                 = "Merchandising"; 
	static final String TAG_BUYABLE                       = "Buyable"; 

	// Attribute constants.
	static final String ATT_ACKNOWLEDGE          = "acknowledge";
	static final String ATT_CONFIRM              = "confirm";
	static final String ATT_ENVIRONMENT          = "environment";
	/**
	 * The attribute name is the bare lang without an xml: prefix, so written as is it is an
	 * ordinary attribute rather than the reserved xml:lang.
	 */
	static final String ATT_LANGUAGE             = "lang";
	static final String ATT_REVISION             = "revision";
	static final String ATT_VERSION              = "version";
	/**
	 * These are namespace declaration attribute names: xmlns sets the default namespace for
	 * unprefixed elements, xmlns:oa binds the oa prefix, and xmlns:xsi binds the xsi prefix, which
	 * must be in scope for an xsi:schemaLocation attribute to be namespace-valid.
	 */
	static final String ATT_BASE_NAMESPACE       = "xmlns";
	static final String ATT_OAGIS_NAMESPACE      = "xmlns:oa";
	static final String ATT_SCHEMA_INSTANCE      = "xmlns:xsi";
	static final String ATT_SCHEMA_LOCATION      = "xsi:schemaLocation";
	static final String ATT_QUALIFYING_AGENCY    = "qualifyingAgency";
	static final String ATT_UOM                  = "uom";
	/**
	 * NMTOKEN is the name of the XML name-token type, not an attribute name like the others in
	 * this group.
	 */
	static final String ATT_NMTOKEN              = "NMTOKEN";
	static final String ATT_OWNER                = "owner";

	static final String ATT_ACTION      	= "action";
	static final String ATT_ACTIVE		= "active";
	/**
	 * OneTime starts with a capital letter, unlike the other attribute names here; its case must
	 * be kept exactly.
	 */
	static final String ATT_ONE_TIME      	= "OneTime";
	static final String ATT_TYPE      	= "type";

	static final String ATT_PUBLISH            = "publish";
	static final String ATT_PRIMARY            = "primary";
	static final String ATT_ENTRY_DATE_TIME    = "entryDateTime";

	// Some general use values.
	static final String VAL_ALWAYS = "Always";
	static final String VAL_FALSE  = "false";
	static final String VAL_STRING = "String";
	/**
	 * A single space, so isEmpty() returns false for it while trim() leaves nothing.
	 */
	static final String VAL_BLANK  = " ";
	static final String VAL_EMPTY  = "";
	static final String VAL_TRUE   = "true";

	static final String VAL_EACH = "each";
	/**
	 * VAL_ONE is the text 1, a string that must be parsed before any arithmetic; as text it equals
	 * VAL_MATCH_CASE_BEGIN and CONFIRMATION_COE.
	 */
	static final String VAL_ONE = "1";
	static final String VAL_DEFINING = "defining";
	static final String VAL_NON_DEFINING = "nondefining";


	static final String XML_BASE_NAMESPACE    = "http://www.telesales-ns.example/oagis";
	static final String XML_OAGIS_NAMESPACE   = "http://www.openapplications.org/oagis";
	static final String XML_SCHEMA_INSTANCE   = "http://www.w3.org/2001/XMLSchema-instance";
	/**
	 * An xsi:schemaLocation value pairs a namespace URI with a location, separated by whitespace,
	 * hence the space before the relative path. Every operand is a constant, so the concatenation
	 * happens at compile time and the result is itself a constant. Unlike the two fields below,
	 * this one ends in a directory and names no schema file; VAL_XSD holds the schema file suffix.
	 */
	static final String XML_SCHEMA_LOCATION   = XML_BASE_NAMESPACE +
												  " ../BODs/";

	/**
	 * Resolves to the base namespace, a space and ../BODs/ConfirmSalesOrder.xsd; the path is
	 * relative, so it resolves against the location of the document that carries it.
	 */
	static final String XML_SCHEMA_LOCATION_SYNC_ORDER_CONFIRM = 	XML_BASE_NAMESPACE + 
												  " ../BODs/ConfirmSalesOrder.xsd";
	static final String XML_SCHEMA_LOCATION_SHOW_ORDER = 	XML_BASE_NAMESPACE + 
												  " ../BODs/ShowSalesOrder.xsd";

	/**
	 * A four-character string; comparing by text keeps the leading zeros, whereas Integer.parseInt
	 * would give 0.
	 */
	static final String ERROR_CODE_SUCCESS = "0000";

	// Acknowledge code values.
	static final String ACKNOWLEDGE_CODE_ACCEPTED = "Accepted";
	static final String ACKNOWLEDGE_CODE_REJECTED = "Rejected";
	static final String ACKNOWLEDGE_CODE_MODIFIED = "Modified";

	// Acknowledge mode values.
	static final String ACKNOWLEDGE_MODE_FULL        = "FullDetail";
	static final String ACKNOWLEDGE_MODE_EXCEPTION   = "ExceptionDetail";

	/**
	 * Unlike null, these placeholders are real strings that can be written into a document or
	 * compared with equals.
	 */
	static final String LOGON_ID_UNKNOWN  = "Logon_ID_unknown";
	static final String STORE_ID_UNKNOWN  = "Store_ID_unknown";
	/**
	 * Contains a space, which no XML element name may contain, so this marker can never equal a
	 * real tag name read from a document.
	 */
	static final String TAG_NOT_FOUND      = "NOT FOUND";

	// Action values.
	static final String ACTION_ADD        = "Add";
    	static final String ACTION_CHANGE     = "Change";
    	static final String ACTION_DELETE     = "Delete";

    	// OAGIS business object tags.
    	static final String TAG_SALES_ORDER                     = "SalesOrder";
    	/**
    	 * Same text as TASK_ORDER_SHOW, and TAG_SHOW_CUSTOMER matches TASK_CUSTOMER_SHOW; they are
    	 * separate fields and stop matching if only one is edited.
    	 */
    	static final String TAG_SHOW_SALES_ORDER                = "ShowSalesOrder";
    	static final String TAG_CONFIRM_SALES_ORDER             = "ConfirmSalesOrder";
    	static final String TAG_RETURN                          = "Return"; 
    	static final String TAG_CONFIRM_RETURN                  = "ConfirmReturn";
    	static final String TAG_SHOW_RETURN                     = "ShowReturn"; 
    	static final String TAG_SHOW_ELECTRONIC_CATALOG      = "ShowElectronicCatalog";
    	static final String TAG_SHOW_ORGANIZATION               = "ShowOrganization";
    	static final String TAG_UNKNOWN_BOD                     = "UnknownBOD"; 


    	// BOD Party Context Component 
    	static final String TAG_PARTIES    = "Parties";
    	static final String TAG_ORGANIZATION = "Organization";
    	static final String TAG_FUNCTION = "Function";
    	static final String TAG_BUSINESS = "Business";
    	static final String TAG_RELATED_UNIT = "RelatedUnit";
    	static final String TAG_RELATIONSHIP = "Relationship";
    	static final String TAG_UNIT       	= "Unit";
	static final String TAG_ORGANIZATION_PARTY      = "OrganizationParty";
	static final String TAG_PARENT 			= "Parent";

	// Path keys into the ApplicationArea and DataArea.
	static final String KEY_APPLICATION_LOGICALID        = TAG_APPLICATION_AREA + "/" +
		                                                   TAG_SENDER +           "/" +
		                                                   TAG_LOGICAL_ID;

	/**
	 * Each Sender key joins ApplicationArea, Sender and a child name with slashes, so this one is
	 * ApplicationArea/Sender/Component; there is no leading or trailing slash.
	 */
	static final String KEY_APPLICATION_COMPONENT        = TAG_APPLICATION_AREA + "/" +
		                                                   TAG_SENDER +           "/" +
		                                                   TAG_COMPONENT;

	static final String KEY_APPLICATION_TASK             = TAG_APPLICATION_AREA + "/" +
		                                                   TAG_SENDER +           "/" +
		                                                   TAG_TASK;

	static final String KEY_APPLICATION_REFERENCEID      = TAG_APPLICATION_AREA + "/" +
		                                                   TAG_SENDER +           "/" +
		                                                   TAG_REFERENCE_ID;

	static final String KEY_APPLICATION_CONFIRMATION     = TAG_APPLICATION_AREA + "/" +
		                                                   TAG_SENDER +           "/" +
		                                                   TAG_CONFIRMATION;

 	static final String KEY_APPLICATION_AUTHORIZATION_ID = TAG_APPLICATION_AREA + "/" +
 		                                                   TAG_SENDER 			    + "/" +
 		                                                   TAG_AUTHORIZATION_ID;

 	/**
 	 * Creation date-time, signature and BOD id sit directly under ApplicationArea, not under
 	 * Sender, giving two-segment paths such as ApplicationArea/CreationDateTime.
 	 */
 	static final String KEY_APPLICATION_CREATION_DATE_TIME = TAG_APPLICATION_AREA + "/" +
		                                                      TAG_CREATION_DATE_TIME;

 	static final String KEY_APPLICATION_SIGNATURE = TAG_APPLICATION_AREA + "/" +
		                                             TAG_SIGNATURE;

 	/**
 	 * Names an attribute rather than an element: the Signature path is followed by @ and the
 	 * attribute name, giving ApplicationArea/Signature@qualifyingAgency, with no slash before the
 	 * @ as the XPath /@ form would have.
 	 */
 	static final String KEY_APPLICATION_QUALIFYING_AGENCY = TAG_APPLICATION_AREA + "/" +
		                                                     TAG_SIGNATURE           + "@" +
		                                                     ATT_QUALIFYING_AGENCY;

    static final String KEY_APPLICATION_BOD_ID = TAG_APPLICATION_AREA + "/" +
		                                         TAG_BOD_ID;

	/**
	 * These two keys end with a slash so a child name can be appended directly; KEY_DATA_AREA plus
	 * TAG_LOGON gives DataArea/Logon.
	 */
	static final String KEY_APPLICATION_AREA = TAG_APPLICATION_AREA + "/" ;

	static final String KEY_DATA_AREA = TAG_DATA_AREA + "/" ;

	/**
	 * Key names use camel case, unlike the element tags, but not uniformly: KEY_ERROR_CODE is
	 * ErrorCode with a capital, and KEY_CREATE_ORDER_ID is OutOrderId while KEY_SYNC_ORDER_ID is
	 * orderId, so each must be copied exactly.
	 */
	static final String KEY_STORE_ID   = "storeId";
	static final String KEY_ERROR_CODE = "ErrorCode";
    static final String KEY_MSG_PARAM  = "excMsgParm";
    static final String KEY_LOGON_ID   = "logonId";
    static final String KEY_USER_ID    = "userId";
	static final String KEY_CREATE_ORDER_ID  = "OutOrderId";
    static final String KEY_SYNC_ORDER_ID    = "orderId";

    static final String KEY_ADDRESS_ID = "addressId";
	static final String KEY_ORDER_ITEM_ID    = "orderItemId";
	static final String KEY_CREATE_ORG_ID  = "orgEntityId";
	static final String KEY_MAX_THRESHOLD     = "maxThreshold";
	static final String ORG_ENTITY_NAME = "OrgEntityName";


	/**
	 * WC_OBJECT_CUSTOMER has the same text as CUSTOMER, TAG_CUSTOMER and COMPONENT_CUSTOMER.
	 */
	static final String WC_OBJECT_CUSTOMER     = "Customer";
	static final String WC_OBJECT_CUSTOMER_ADDRESS = "CustomerAddress";


	// These values identify the component that initiated the request.
	static final String COMPONENT_UNKNOWN = "Component_unknown";
    	/**
    	 * COMPONENT_LOGON, COMPONENT_ORDER and COMPONENT_CUSTOMER repeat the text of
    	 * MODEL_COMPONENT, ORDER_COMPONENT and CUSTOMER_COMPONENT; COMPONENT_UNKNOWN lies outside
    	 * that set.
    	 */
    	static final String COMPONENT_LOGON   = "Logon";
    	static final String COMPONENT_ORDER   = "Order";
    	static final String COMPONENT_CUSTOMER   = "Customer";

	static final String TASK_LOGON_OPERATOR  = "LogonOperator";
    static final String TASK_ORDER_CREATE    = "CreateOrderContainer";
    static final String TASK_ORDER_SYNC      = "UpdateOrder";
    static final String TASK_ORDER_GET       = "GetOrder";
    static final String TASK_ORDER_SHOW      = "ShowSalesOrder";
    
    // Customer BOD related constants.
    static final String TASK_CUSTOMER_CREATE = "CreateCustomer";
    static final String TASK_CUSTOMER_SYNC   = "UpdateCustomer";
    static final String TASK_CUSTOMER_SHOW   = "ShowCustomer";
    static final String TASK_CUSTOMER_GET   = "GetCustomer";
    static final String TASK_RESPONSE        = "Response";
    static final String TAG_GET              = "Get";
	static final String TAG_RETURN_CRITERIA  = "ReturnCriteria";
	static final String TAG_SELECT_EXPRESSION= "SelectExpression";
	static final String ATT_NAME             = "name";
	static final String ATT_SEARCH_TYPE      = "searchType";
	/**
	 * Search field names; VAL_EMAIL is EmailAddress, which differs in case from TAG_EMAIL_ADDRESS
	 * (EMailAddress), while VAL_CITY has the same text as TAG_CITY.
	 */
	static final String VAL_FIRST_NAME       = "FirstName";
	static final String VAL_LAST_NAME        = "LastName";
	static final String VAL_PHONE            = "Phone";
	static final String VAL_EMAIL            = "EmailAddress";
	static final String VAL_CITY             = "City";
	static final String VAL_ZIP              = "Zip";
	static final String VAL_LOGON_ID         = "LogonId";
	
	/**
	 * Match modes come in pairs of a KEY_ name and a VAL_ code from 1 to 5, all strings;
	 * MatchCaseBegin goes with 1 and ExactMatch with 5 only through these names, since no code
	 * here ties a key to its value, so adding a mode means adding both fields.
	 */
	static final String KEY_MATCH_CASE_BEGIN = "MatchCaseBegin";
	static final String VAL_MATCH_CASE_BEGIN = "1";
	static final String KEY_MATCH_CASE_CONTAIN = "MatchCaseContain";
	static final String VAL_MATCH_CASE_CONTAIN = "2";
	static final String KEY_IGNORE_CASE_BEGIN = "IgnoreCaseBegin";
	static final String VAL_IGNORE_CASE_BEGIN = "3";
	static final String KEY_IGNORE_CASE_CONTAIN = "IgnoreCaseContain";
	static final String VAL_IGNORE_CASE_CONTAIN = "4";
	static final String KEY_EXACT_MATCH		 = "ExactMatch";
	static final String VAL_EXACT_MATCH		 = "5";

    /**
     * Paging values are strings: the start index 0 and fetch size 25 need Integer.parseInt before
     * use as numbers. VAL_SEARCH_ORDER_BY has the same text as KEY_SYNC_ORDER_ID.
     */
    static final String VAL_START_SEARCH_INDEX = "0";
    static final String VAL_MAX_FETCH_SIZE = "25";
    static final String VAL_SEARCH_ORDER_TYPE = "all";
    static final String VAL_SEARCH_ORDER_BY = "orderId";
	
	/**
	 * The suffix already carries its leading dot, so it is appended to a bare file name; adding
	 * another dot would double it.
	 */
	static final String VAL_XSD               = ".xsd";
    // Verb and noun codes; a combined BOD code is the noun code plus the verb code.
   
	static final int Get    = 1;
	/**
	 * Each Oa_ field is an alias holding the same int as its plain counterpart, so the two cannot
	 * be told apart by value. The verb codes are Get 1 through Update 5.
	 */
	static final int Oa_Get    = Get;
	static final int Sync   = 2;
	static final int Oa_Sync   = Sync;
	static final int Create = 3;
	static final int Oa_Create   = Create;
	static final int Process = 4;
	static final int Oa_Process = Process;
	static final int Update = 5;
	static final int Oa_Update   = Update;


	/**
	 * Noun codes are multiples of 100 from 100 to 600, plus Payment at 1000. The int field
	 * Customer is distinct from the String field CUSTOMER further down because Java names are
	 * case-sensitive; the same holds for Return and RETURN and for Get and GET.
	 */
	static final int Customer               = 100;
	static final int Oa_Customer               = Customer;
	static final int SalesOrder               = 200;
	static final int Oa_SalesOrder               = SalesOrder;
	static final int Logon                  = 300;
	static final int Oa_Logon                  = Logon;
	static final int ElectronicCatalog            = 400;
	static final int Oa_ElectronicCatalog            = ElectronicCatalog;
	static final int Return                 = 500;
	static final int Oa_Return                 = Return;
	static final int Organization                 = 600;
	static final int Oa_Organization                 = Organization;
	/**
	 * Payment has no Oa_ alias and no combined codes below; adding a verb to it would give 1001 to
	 * 1005, clear of every other code.
	 */
	static final int Payment                 = 1000;

	/**
	 * Each combined code is noun plus verb: GetCustomer is 100 + 1 = 101, SyncElectronicCatalog is
	 * 400 + 2 = 402. Verbs stay below 100 and nouns are multiples of 100, so code / 100 * 100
	 * recovers the noun and code % 100 the verb; 603 gives 600 and 3.
	 */
	static final int GetCustomer            = 101;
	static final int SyncCustomer           = 102;
	static final int CreateCustomer         = 103;
	static final int GetSalesOrder            = 201;
	static final int SyncSalesOrder           = 202;
	static final int CreateSalesOrder         = 203;
	/**
	 * ProcessLogon, 300 + 4, is the only combined code that uses Process.
	 */
	static final int ProcessLogon           = 304;
	static final int GetElectronicCatalog      = 401;
	static final int SyncElectronicCatalog     = 402;
	static final int CreateElectronicCatalog  = 403;
	static final int GetOrganization    = 601;
	static final int SyncOrganization    = 602;
	static final int CreateOrganization    = 603;
	/**
	 * UpdateOrganization is 600 + 5, the only combined code that uses Update.
	 */
	static final int UpdateOrganization    = 605;
	/**
	 * The Return codes are declared in descending order but follow the same sum: 503 = 500 + 3,
	 * 502 = 500 + 2, 501 = 500 + 1.
	 */
	static final int CreateReturn    = 503;
	static final int SyncReturn    = 502;
	static final int GetReturn    = 501;

    /**
     * All three not-found markers are 0; no verb or noun code is 0, so the marker cannot collide
     * with a real code, but the three markers cannot be told apart from each other by value.
     */
    static final int _NOUN_NOT_FOUND       = 0;
	static final int _VERB_NOT_FOUND        = 0;
	static final int _DATA_AREA_NOT_FOUND  = 0;


    // Used in composing BOD document
    static final String CREATE        = "Create";
    /**
     * Each OA_ string is the oa: prefix written out before the plain name, so OA_CREATE is
     * oa:Create; these are literals, not built from TAG_OA_PREFIX.
     */
    static final String OA_CREATE        = "oa:Create";
	static final String SYNC             = "Sync";
	static final String OA_SYNC             = "oa:Sync";
	static final String GET              = "Get";
	static final String OA_GET              = "oa:Get";
    static final String PROCESS          = "Process";
    static final String OA_PROCESS          = "oa:Process";
	/**
	 * Response names: CONFIRM_RSP and SYNC_RSP both hold Confirm, GET_RSP is Show and
	 * ACKNOWLEDGE_RSP is Acknowledge, the same text as TAG_CONFIRM, TAG_SHOW and TAG_ACKNOWLEDGE.
	 */
	static final String CONFIRM_RSP = "Confirm";
	static final String GET_RSP = "Show";
	static final String ACKNOWLEDGE_RSP = "Acknowledge";
	static final String SYNC_RSP = "Confirm";
	static final String CUSTOMER    = "Customer";
	static final String OA_CUSTOMER    = "oa:Customer";
    static final String LOGON    = "Logon";
	static final String OA_LOGON    = "oa:Logon";
    static final String ECATALOG  = "ElectronicCatalog";
    static final String OA_ECATALOG  = "oa:ElectronicCatalog";
    /**
     * PAYMENT holds Pay, a shorter word than the int noun Payment, and OA_PAYMENT is oa:Pay.
     */
    static final String PAYMENT = "Pay";
    static final String OA_PAYMENT = "oa:Pay";
	static final String BOD    = "BOD";
	static final String OA_BOD    = "oa:BOD";
	static final String SALES_ORDER    = "SalesOrder";
	static final String OA_SALES_ORDER    = "oa:SalesOrder";
	static final String ORGANIZATION    = "Organization";
	static final String OA_ORGANIZATION    = "oa:Organization";
	static final String RETURN    = "Return";
	static final String OA_RETURN    = "oa:Return";

	// RMA key names.
	static final String KEY_RMA_ID       = "RMAId";
	/**
	 * OutRMAId carries the same Out prefix as KEY_CREATE_ORDER_ID (OutOrderId), while KEY_RMA_ID
	 * has no prefix.
	 */
	static final String KEY_OUT_RMA_ID       = "OutRMAId";
	
	// ElectronicCatalog
	static final String TAG_CATALOG_ITEM_LINE = "CatalogItemLine";
	static final String TAG_ITEM_ID = "ItemId";
	static final String TAG_UNIT_OF_MEASURE = "UniteOfMeasure";
	static final String TAG_SUPPLIER_PARTY = "SupplierParty";
		static final String TAG_SUPPLIER_NAME = "SupplierName";
		/**
		 * TAG_ELECTRONIC_CATALOG has the same text as ECATALOG.
		 */
		static final String TAG_ELECTRONIC_CATALOG = "ElectronicCatalog";
		static final String TAG_ATTRIBUTE = "ProductAttribute";
		static final String TAG_ITEM_PRICE = "ItemPrice";
		static final String ATT_CURRENCY = "currency";
		static final String TAG_ITEM_TYPE = "ItemType";
		
	// Upsells, cross-sells, accessories and catalog entry types
	static final String VAL_UPSELLS = "Upsells";
	/**
	 * Relation and entry type names are kept exactly as written, including the hyphen in X-Sells;
	 * VAL_ITEM through VAL_PACKAGE are capitalised single words.
	 */
	static final String VAL_CROSSSELLS = "X-Sells";
	static final String VAL_ACCESSORIES = "Accessories";
	static final String VAL_ITEM = "Item";
	static final String VAL_PRODUCT = "Product";
	static final String VAL_BUNDLE = "Bundle";
	static final String VAL_PACKAGE = "Package";
}
