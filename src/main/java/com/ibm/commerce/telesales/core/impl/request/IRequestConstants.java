/*
 * Holds, in one interface, the literal strings for writing and reading BOD XML: element names,
 * attribute names, task names, fixed values, schema file paths and a date pattern. Many element
 * names come as a pair. One is the bare local name and the other is that name joined to the "wc:"
 * or "oa:" prefix by string concatenation. Nothing here holds state or runs code, and every field
 * is a public static final String. Several constants share one text while playing different roles.
 * A comparison on the text alone therefore cannot tell which role a string came from.
 */
package com.ibm.commerce.telesales.core.impl.request;

/**
 * <P> This interface contains the tag, attribute, task and value constants used to build
 * and read BOD requests.
 *
 */

public interface IRequestConstants
{
    /**
     * This is a compile-time constant like the rest, so any class that references it holds its own
     * copy of the text.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006";


    /**
     * Every field here is a compile-time constant, so its value is copied into each class that
     * reads it. A changed value takes effect only after every dependent class is recompiled. This
     * value is the same as BOD_VALUE_LANGUAGE_US.
     */
    public static final String LANGUAGE_US                  = "en-US";

    // Namespace prefixes used in the qualified tag names below
    public static final String WC_PREFIX 					= "wc:";
    /**
     * This is the same scheme as WC_PREFIX, so "oa:" + "Amount" gives "oa:Amount". The part before
     * the colon must stay equal to BOD_VALUE_NAMESPACE_URI_OAGIS_PREFIX.
     */
    public static final String OA_PREFIX = "oa:";

    // BOD attributes
    public static final String BOD_ATT_ACTION              = "action";
    /**
     * Attribute names are bare, with no "wc:" or "oa:" prefix, and that includes the BOD_ATT_WC_
     * group further down. A lookup with a prefixed name would not find them. The names are
     * case-sensitive camel case, so "expressionLanguage" and "ExpressionLanguage" are different
     * attributes.
     */
    public static final String BOD_ATT_ACTIVE              = "active";
    public static final String BOD_ATT_AUTHOR              = "author";
    public static final String BOD_ATT_CONFIRM             = "confirm";
    public static final String BOD_ATT_CURRENCY            = "currency";
    public static final String BOD_ATT_EXPRESSION_LANGUAGE = "expressionLanguage";
    public static final String BOD_ATT_FROM_OBJECT  	   = "fromObject";
    public static final String BOD_ATT_ISSUING_AGENCY      = "issuingAgency";
    public static final String BOD_ATT_LANG                = "lang";
    public static final String BOD_ATT_MAX_THRESHOLD       = "maxThreshold";
    public static final String BOD_ATT_NAME                = "name";
    /**
     * Attribute values are text in XML, so a numeric attribute such as this one arrives as a
     * string that the reader has to parse. Only the attribute name is fixed here, not its range or
     * format.
     */
    public static final String BOD_ATT_NUM_SEARCH_RESULTS  = "numSearchResults";
    public static final String BOD_ATT_QUALIFYING_AGENCY   = "qualifyingAgency";
    public static final String BOD_ATT_ONE_TIME            = "oneTime";
    public static final String BOD_ATT_OWNER               = "owner";
    public static final String BOD_ATT_PRIMARY             = "primary";
    public static final String BOD_ATT_PUBLISH             = "publish";
    public static final String BOD_ATT_RESULTS_FILTERED    = "resultsFiltered";
    /**
     * Like numSearchResults, this names an attribute whose content is read as text. An empty or
     * missing attribute has to be handled by the code that parses it, because no default is
     * defined here.
     */
    public static final String BOD_ATT_RESULT_SET_SIZE	   = "resultSetSize";
    public static final String BOD_ATT_SEARCH_TYPE         = "searchType";
    public static final String BOD_ATT_SHOW                = "show";
    /**
     * Only the name is fixed here. Whether the index counts from zero or one is decided by the
     * code that writes and reads it.
     */
    public static final String BOD_ATT_START_INDEX         = "startIndex";
    /**
     * The attribute "type" is lowercase, while the element BOD_TAG_GEN_TYPE is "Type". The two
     * names differ only by case and are not interchangeable.
     */
    public static final String BOD_ATT_TYPE                = "type";
    /**
     * BOD_VALUE_UOM further down holds the text paired with this attribute name.
     */
    public static final String BOD_ATT_UOM                 = "uom";
    public static final String BOD_ATT_URL                 = "url";
    /**
     * The WC in these constant names does not add the prefix, so the values are bare attribute
     * names. Two of them repeat earlier values: BOD_ATT_WC_CONFIRM and BOD_ATT_CONFIRM are both
     * "confirm", and BOD_ATT_WC_LANG and BOD_ATT_LANG are both "lang".
     */
    public static final String BOD_ATT_WC_ACKNOWLEDGE     = "acknowledge";
    public static final String BOD_ATT_WC_CONFIRM          = "confirm";
    /**
     * The constants named for this attribute's values are BOD_VALUE_ENVIRONMENT_PRODUCTION and
     * BOD_VALUE_ENVIRONMENT_TEST, "Production" and "Test", both capitalised.
     */
    public static final String BOD_ATT_WC_ENVIRONMENT      = "environment";
    public static final String BOD_ATT_WC_LANG             = "lang";
    /**
     * BOD_VALUE_REVISION is the value constant with the matching name. Both hold text, so "8.1.0"
     * is compared as a string and not as a number.
     */
    public static final String BOD_ATT_WC_REVISION         = "revision";
    public static final String BOD_ATT_WC_VERSION          = "version";

    // Components
    public static final String BOD_COMPONENT_CUSTOMER               = "Customer";
    /**
     * Component names are bare words with no prefix, and several equal other constants. "Customer"
     * is also BOD_TAG_GEN_CUSTOMER and BOD_VALUE_CUSTOMER, and "Comment" is also
     * BOD_TAG_GEN_COMMENT. A match on the text cannot show which role the string was written for.
     */
    public static final String BOD_COMPONENT_COMMENT                = "Comment";
    /**
     * "InventoryBalance" is also BOD_TAG_GEN_INVENTORY_BALANCE. The task
     * BOD_TASK_GET_INVENTORY_BALANCE adds "Get" in front, giving "GetInventoryBalance".
     */
    public static final String BOD_COMPONENT_INVENTORY_BALANCE      = "InventoryBalance";
    public static final String BOD_COMPONENT_MEMBER                 = "Member";
    /**
     * "Order" here is also BOD_VALUE_ORDER. The order element itself is "SalesOrder"
     * (BOD_TAG_GEN_SALES_ORDER), not this text.
     */
    public static final String BOD_COMPONENT_ORDER                  = "Order";
    /**
     * "PriceList" is also BOD_TAG_GEN_PRICE_LIST, and the get task for it is "GetPriceList".
     */
    public static final String BOD_COMPONENT_PRICE_LIST             = "PriceList";
    public static final String BOD_COMPONENT_QUOTE                  = "Quote";
    public static final String BOD_COMPONENT_MARKETING              = "Marketing";
    /**
     * "TicklerAssignee" is also BOD_TAG_GEN_TICKLER_ASSIGNEE. The task that fetches it is
     * "GetTicklerAssignee", and its schema file is "../BODs/GetTicklerAssignee.xsd".
     */
    public static final String BOD_COMPONENT_TICKLER_ASSIGNEE       = "TicklerAssignee";


    /**
     * This is a java.text.SimpleDateFormat pattern. The T is quoted so it is emitted as a literal
     * and not read as a pattern letter. Z writes the zone as a signed four-digit offset, so one
     * output looks like "2006-03-05T02:30:00-0500", with no colon in the offset.
     */
    public static final String BOD_DATE_TIME_ZONE_FORMAT   = "yyyy-MM-dd'T'HH:mm:ssZ";

    // Generic constants (GEN)
    public static final String BOD_TAG_GEN_ADDRESS                   = "Address";
    /**
     * Concatenating two constants still yields a compile-time constant, so this is inlined like a
     * literal and can be used in switch-free equality checks and annotations alike.
     */
    public static final String BOD_TAG_WC_ADDRESS                   = WC_PREFIX + "Address";
    /**
     * The WC constant repeats the local name as its own literal, WC_PREFIX + "AddressId", and does
     * not reference the GEN constant. Renaming an element therefore means editing both literals,
     * or the two forms drift apart.
     */
    public static final String BOD_TAG_GEN_ADDRESS_ID                = "AddressId";
    /**
     * The prefix "wc:" is 3 characters long. Taking substring(3) of "wc:AddressId" gives
     * "AddressId", the GEN value.
     */
    public static final String BOD_TAG_WC_ADDRESS_ID                = WC_PREFIX + "AddressId";
    public static final String BOD_TAG_GEN_ADDRESS_NICK_NAME         = "AddressNickName";
    public static final String BOD_TAG_WC_ADDRESS_NICK_NAME         = WC_PREFIX + "AddressNickName";
    public static final String BOD_TAG_GEN_AGE                       = "Age";
    public static final String BOD_TAG_WC_AGE                       = WC_PREFIX + "Age";
    public static final String BOD_TAG_GEN_ALLOCATED_QUANTITY        = "AllocatedQuantity";
    public static final String BOD_TAG_WC_ALLOCATED_QUANTITY        = WC_PREFIX + "AllocatedQuantity";
    /**
     * The local name "Amount" exists under both prefixes: in this pair and in BOD_TAG_OA_AMOUNT,
     * "oa:Amount". A comparison on qualified names tells them apart, but one on local names does
     * not.
     */
    public static final String BOD_TAG_GEN_AMOUNT                    = "Amount";
    public static final String BOD_TAG_WC_AMOUNT                    = WC_PREFIX + "Amount";
    public static final String BOD_TAG_GEN_ANNUAL_INCOME             = "AnnualIncome";
    public static final String BOD_TAG_WC_ANNUAL_INCOME             = WC_PREFIX + "AnnualIncome";
    /**
     * The local name starts with a lowercase letter, unlike its neighbours. Element names are
     * case-sensitive, so it must stay spelled exactly this way.
     */
    public static final String BOD_TAG_GEN_APPEND_OR_REPLACE         = "appendOrReplace";
    public static final String BOD_TAG_WC_APPEND_OR_REPLACE         = WC_PREFIX + "appendOrReplace";
    /**
     * "ApplicationArea" also has an OA form, BOD_TAG_OA_APPLICATION_AREA. Like "DataArea" further
     * down, it names a section and not a single value.
     */
    public static final String BOD_TAG_GEN_APPLICATION_AREA          = "ApplicationArea";
    public static final String BOD_TAG_WC_APPLICATION_AREA          = WC_PREFIX + "ApplicationArea";
    public static final String BOD_TAG_GEN_AUTH_DOMAIN_ID            = "AuthDomainId";
    public static final String BOD_TAG_WC_AUTH_DOMAIN_ID            = WC_PREFIX + "AuthDomainId";
    /**
     * "Authorization" and "AuthorizationId" differ only by the trailing "Id". The OA section adds
     * "AuthorizationCode", a third, separate element.
     */
    public static final String BOD_TAG_GEN_AUTHORIZATION             = "Authorization";
    public static final String BOD_TAG_WC_AUTHORIZATION             = WC_PREFIX + "Authorization";
    public static final String BOD_TAG_GEN_AUTHORIZATION_ID          = "AuthorizationId";
    public static final String BOD_TAG_WC_AUTHORIZATION_ID          = WC_PREFIX + "AuthorizationId";
    public static final String BOD_TAG_GEN_AVAILABLE_PAYMENT_METHODS = "AvailablePaymentMethods";
    public static final String BOD_TAG_WC_AVAILABLE_PAYMENT_METHODS = WC_PREFIX + "AvailablePaymentMethods";
    public static final String BOD_TAG_GEN_BEST_CALL_TIME            = "BestCallTime";
    public static final String BOD_TAG_WC_BEST_CALL_TIME            = WC_PREFIX + "BestCallTime";
    public static final String BOD_TAG_GEN_BILL_TO_PARTY             = "BillToParty";
    public static final String BOD_TAG_WC_BILL_TO_PARTY             = WC_PREFIX + "BillToParty";
    /**
     * "BOD" is all uppercase, and the related names "BODFailure", "BODHeader", "BODId" and
     * "BODSuccess" keep that run of capitals. "Bod" would not match any of them.
     */
    public static final String BOD_TAG_GEN_BOD                       = "BOD";
    public static final String BOD_TAG_WC_BOD                       = WC_PREFIX + "BOD";
    /**
     * "BODFailure" pairs with "BODSuccess" further down. "NounFailure" and "NounOutcome" are
     * separate element names, not spellings of these.
     */
    public static final String BOD_TAG_GEN_BOD_FAILURE               = "BODFailure";
    public static final String BOD_TAG_WC_BOD_FAILURE               = WC_PREFIX + "BODFailure";
    public static final String BOD_TAG_GEN_BOD_HEADER                = "BODHeader";
    public static final String BOD_TAG_WC_BOD_HEADER                = WC_PREFIX + "BODHeader";
    public static final String BOD_TAG_GEN_BUSINESS_TITLE            = "BusinessTitle";
    public static final String BOD_TAG_WC_BUSINESS_TITLE            = WC_PREFIX + "BusinessTitle";
    public static final String BOD_TAG_GEN_BUYABLE                   = "Buyable";
    public static final String BOD_TAG_WC_BUYABLE                   = WC_PREFIX + "Buyable";
    /**
     * "CatalogItemLine" also has an OA form, BOD_TAG_OA_CATALOG_ITEM_LINE, so "wc:CatalogItemLine"
     * and "oa:CatalogItemLine" are two distinct qualified names.
     */
    public static final String BOD_TAG_GEN_CATALOG_ITEM_LINE         = "CatalogItemLine";
    public static final String BOD_TAG_WC_CATALOG_ITEM_LINE         = WC_PREFIX + "CatalogItemLine";
    public static final String BOD_TAG_GEN_CHALLENGE_ANSWER          = "ChallengeAnswer";
    public static final String BOD_TAG_WC_CHALLENGE_ANSWER          = WC_PREFIX + "ChallengeAnswer";
    public static final String BOD_TAG_GEN_CHALLENGE_QUESTION        = "ChallengeQuestion";
    public static final String BOD_TAG_WC_CHALLENGE_QUESTION        = WC_PREFIX + "ChallengeQuestion";
    /**
     * Criteria and expression names come in families: Create, Sync and Select expressions, with
     * Create and Sync criteria. The Sync pair also has OA forms, while the Create pair here has
     * only WC forms.
     */
    public static final String BOD_TAG_GEN_CREATE_CRITERIA           = "CreateCriteria";
    public static final String BOD_TAG_WC_CREATE_CRITERIA           = WC_PREFIX + "CreateCriteria";
    public static final String BOD_TAG_GEN_CREATE_EXPRESSION         = "CreateExpression";
    public static final String BOD_TAG_WC_CREATE_EXPRESSION         = WC_PREFIX + "CreateExpression";
    public static final String BOD_TAG_GEN_SHIP_AS_COMPLETE		     = "ShipAsComplete";
    public static final String BOD_TAG_WC_SHIP_AS_COMPLETE		     = WC_PREFIX + "ShipAsComplete";
    /**
     * Several element names end in "Ind", for example "EmailToCustomerInd", "IsPreparedInd",
     * "BlockedInd" and "ManualBlockInd". Only the names are fixed here, not the text the flag
     * carries.
     */
    public static final String BOD_TAG_GEN_EMAIL_TO_CUSTOMER_IND	 = "EmailToCustomerInd";
    public static final String BOD_TAG_WC_EMAIL_TO_CUSTOMER_IND	 = WC_PREFIX + "EmailToCustomerInd";
    /**
     * "PaymentNotificationToCustomer" is one long local name. The WC form is "wc:" followed by the
     * same 29 characters.
     */
    public static final String BOD_TAG_GEN_PAYMENT_NOTIFICATION_TO_CUSTOMER	 = "PaymentNotificationToCustomer";
    public static final String BOD_TAG_WC_PAYMENT_NOTIFICATION_TO_CUSTOMER	 = WC_PREFIX + "PaymentNotificationToCustomer";
    public static final String BOD_TAG_GEN_COMMERCE_AREA             = "CommerceArea";
    public static final String BOD_TAG_WC_COMMERCE_AREA             = WC_PREFIX + "CommerceArea";
    /**
     * "Contact" is singular. The OA section holds the plural "Contacts", which is a different
     * element.
     */
    public static final String BOD_TAG_GEN_CONTACT                   = "Contact";
    public static final String BOD_TAG_WC_CONTACT                   = WC_PREFIX + "Contact";
    public static final String BOD_TAG_GEN_CREATE                    = "Create";
    public static final String BOD_TAG_WC_CREATE                    = WC_PREFIX + "Create";
    public static final String BOD_TAG_GEN_CUSTOMER                  = "Customer";
    /**
     * "Return" sits inside the Customer pair, but its prefixed partner is BOD_TAG_WC_RETURN, much
     * further down. The same text is also BOD_COMPONENT_RETURN and BOD_VALUE_RETURN.
     */
    public static final String BOD_TAG_GEN_RETURN                  = "Return";
    public static final String BOD_TAG_WC_CUSTOMER                  = WC_PREFIX + "Customer";
    public static final String BOD_TAG_GEN_CUSTOMER_DEMOGRAPHICS     = "CustomerDemographics";
    public static final String BOD_TAG_WC_CUSTOMER_DEMOGRAPHICS     = WC_PREFIX + "CustomerDemographics";
    public static final String BOD_TAG_GEN_CUSTOMER_ID               = "CustomerId";
    public static final String BOD_TAG_WC_CUSTOMER_ID               = WC_PREFIX + "CustomerId";
    /**
     * The constant name says CURRENT_ID, but the element is "CustCommentId". The next pair holds
     * the different element "CommentId", so the two are easy to swap by name alone.
     */
    public static final String BOD_TAG_GEN_CUSTOMER_COMMENT_CURRENT_ID = "CustCommentId";
    public static final String BOD_TAG_WC_CUSTOMER_COMMENT_CURRENT_ID = WC_PREFIX + "CustCommentId";
    public static final String BOD_TAG_GEN_CUSTOMER_COMMENT_ID		 = "CommentId";
    public static final String BOD_TAG_WC_CUSTOMER_COMMENT_ID		 = WC_PREFIX + "CommentId";
    public static final String BOD_TAG_GEN_DATA_AREA                 = "DataArea";
    public static final String BOD_TAG_WC_DATA_AREA                 = WC_PREFIX + "DataArea";
    /**
     * "CreateDateTime" is distinct from "CreationDateTime" and "CreateTimeStamp" in the OA
     * section. All three are separate element names and cannot stand in for one another.
     */
    public static final String BOD_TAG_GEN_CREATE_DATE_TIME          = "CreateDateTime";
    public static final String BOD_TAG_WC_CREATE_DATE_TIME          = WC_PREFIX + "CreateDateTime";
    /**
     * "CreatedBy" and "CreatedByLogonId" are two elements. The later "LastModificationBy" and
     * "LastModificationByLogonId" follow the same pattern for the last change.
     */
    public static final String BOD_TAG_GEN_CREATED_BY                = "CreatedBy";
    public static final String BOD_TAG_WC_CREATED_BY                = WC_PREFIX + "CreatedBy";
    public static final String BOD_TAG_GEN_CREATED_BY_LOGON_ID       = "CreatedByLogonId";
    public static final String BOD_TAG_WC_CREATED_BY_LOGON_ID       = WC_PREFIX + "CreatedByLogonId";
    public static final String BOD_TAG_GEN_DEPARTMENT                = "Department";
    public static final String BOD_TAG_WC_DEPARTMENT                = WC_PREFIX + "Department";
    public static final String BOD_TAG_GEN_DESCRIPTION               = "Description";
    public static final String BOD_TAG_WC_DESCRIPTION               = WC_PREFIX + "Description";
    public static final String BOD_TAG_GEN_DISCOUNT_AMOUNT           = "DiscountAmount";
    public static final String BOD_TAG_WC_DISCOUNT_AMOUNT           = WC_PREFIX + "DiscountAmount";
    public static final String BOD_TAG_GEN_DISPLAY                   = "Display";
    public static final String BOD_TAG_WC_DISPLAY                   = WC_PREFIX + "Display";
    public static final String BOD_TAG_GEN_DISTRIBUTION_CENTER       = "DistributionCenter";
    public static final String BOD_TAG_WC_DISTRIBUTION_CENTER       = WC_PREFIX + "DistributionCenter";
    /**
     * "DocumentId" and "DocumentIds" differ only by a trailing "s". Both also have OA forms.
     */
    public static final String BOD_TAG_GEN_DOCUMENT_ID               = "DocumentId";
    public static final String BOD_TAG_WC_DOCUMENT_ID               = WC_PREFIX + "DocumentId";
    public static final String BOD_TAG_GEN_DOCUMENT_IDS              = "DocumentIds";
    public static final String BOD_TAG_WC_DOCUMENT_IDS              = WC_PREFIX + "DocumentIds";
    /**
     * The constant names say EDITOR_ID and EDITOR_LOGON_ID, but the element names are
     * "CurrentOrderEditorId" and "CurrentOrderEditorLogonId".
     */
    public static final String BOD_TAG_GEN_EDITOR_ID                 = "CurrentOrderEditorId";
    public static final String BOD_TAG_WC_EDITOR_ID                 = WC_PREFIX + "CurrentOrderEditorId";
    public static final String BOD_TAG_GEN_EDITOR_LOGON_ID           = "CurrentOrderEditorLogonId";
    public static final String BOD_TAG_WC_EDITOR_LOGON_ID           = WC_PREFIX + "CurrentOrderEditorLogonId";
    public static final String BOD_TAG_GEN_ELECTRONIC_CATALOG        = "ElectronicCatalog";
    public static final String BOD_TAG_WC_ELECTRONIC_CATALOG        = WC_PREFIX + "ElectronicCatalog";
    public static final String BOD_TAG_GEN_EMPLOYER                  = "Employer";
    public static final String BOD_TAG_WC_EMPLOYER                  = WC_PREFIX + "Employer";
    public static final String BOD_TAG_GEN_ERROR_MESSAGE             = "ErrorMessage";
    public static final String BOD_TAG_WC_ERROR_MESSAGE             = WC_PREFIX + "ErrorMessage";
    /**
     * The constant name says EXPECTED_ITEM_QUANTITY, but the element is "ExpectedQuantity",
     * without "Item".
     */
    public static final String BOD_TAG_GEN_EXPECTED_ITEM_QUANTITY    = "ExpectedQuantity";
    public static final String BOD_TAG_WC_EXPECTED_ITEM_QUANTITY    = WC_PREFIX + "ExpectedQuantity";
    public static final String BOD_TAG_GEN_GET                       = "Get";
    public static final String BOD_TAG_WC_GET                       = WC_PREFIX + "Get";
    public static final String BOD_TAG_GEN_HEADER                    = "Header";
    public static final String BOD_TAG_WC_HEADER                    = WC_PREFIX + "Header";
    /**
     * "Id" is also the local name of BOD_TAG_OA_ID. Many elements end in "Id", but an exact match
     * on "Id" finds only elements named just that.
     */
    public static final String BOD_TAG_GEN_ID                        = "Id";
    public static final String BOD_TAG_WC_ID                        = WC_PREFIX + "Id";
    /**
     * "IsPreparedInd" starts with a capital I, while "isOrderEditable" and the other "is..." names
     * near the end start lowercase. Each has to be written exactly as held here.
     */
    public static final String BOD_TAG_GEN_IS_PREPARED               = "IsPreparedInd";
    public static final String BOD_TAG_WC_IS_PREPARED               = WC_PREFIX + "IsPreparedInd";
    public static final String BOD_TAG_GEN_ITEM_ID                   = "ItemId";
    public static final String BOD_TAG_WC_ITEM_ID                   = WC_PREFIX + "ItemId";
    /**
     * "ItemClassification" has no prefixed partner in this interface.
     */
    public static final String BOD_TAG_GEN_ITEM_CLASSIFICATION       = "ItemClassification";
    public static final String BOD_TAG_GEN_ITEM_PRICE                = "ItemPrice";
    public static final String BOD_TAG_WC_ITEM_PRICE                = WC_PREFIX + "ItemPrice";
    public static final String BOD_TAG_GEN_ITEM_TYPE                 = "ItemType";
    public static final String BOD_TAG_WC_ITEM_TYPE                 = WC_PREFIX + "ItemType";
    public static final String BOD_TAG_GEN_FEATURE                   = "Feature";
    public static final String BOD_TAG_WC_FEATURE                   = WC_PREFIX + "Feature";
    public static final String BOD_TAG_GEN_FOR_USER_ID               = "ForUserId";
    public static final String BOD_TAG_WC_FOR_USER_ID               = WC_PREFIX + "ForUserId";
    public static final String BOD_TAG_GEN_GENDER                    = "Gender";
    public static final String BOD_TAG_WC_GENDER                    = WC_PREFIX + "Gender";
    /**
     * "GrandTotal", "Total" and "TotalAmount" are three separate element names.
     */
    public static final String BOD_TAG_GEN_GRAND_TOTAL            = "GrandTotal";
    public static final String BOD_TAG_WC_GRAND_TOTAL            = WC_PREFIX + "GrandTotal";
    /**
     * "Line", "SubLine" and "LineNumber" are separate elements. "LineNumber" has only an OA form.
     */
    public static final String BOD_TAG_GEN_LINE                      = "Line";
    public static final String BOD_TAG_WC_LINE                      = WC_PREFIX + "Line";
    public static final String BOD_TAG_GEN_MARITAL_STATUS            = "MaritalStatus";
    public static final String BOD_TAG_WC_MARITAL_STATUS            = WC_PREFIX + "MaritalStatus";
    public static final String BOD_TAG_GEN_MERCHANDISING             = "Merchandising";
    /**
     * "Quantity" sits inside the Merchandising pair. Its prefixed partner is BOD_TAG_WC_QUANTITY,
     * much further down.
     */
    public static final String BOD_TAG_GEN_QUANTITY		           = "Quantity";
    public static final String BOD_TAG_WC_MERCHANDISING             = WC_PREFIX + "Merchandising";
    /**
     * "NameValue" has both a WC and an OA form, giving two qualified names for the same local
     * name.
     */
    public static final String BOD_TAG_GEN_NAME_VALUE                = "NameValue";
    public static final String BOD_TAG_WC_NAME_VALUE                = WC_PREFIX + "NameValue";
    /**
     * "NounFailure" and "NounOutcome" are separate elements, and neither equals "BODFailure".
     */
    public static final String BOD_TAG_GEN_NOUN_FAILURE              = "NounFailure";
    public static final String BOD_TAG_WC_NOUN_FAILURE              = WC_PREFIX + "NounFailure";
    public static final String BOD_TAG_GEN_NOUN_OUTCOME              = "NounOutcome";
    public static final String BOD_TAG_WC_NOUN_OUTCOME              = WC_PREFIX + "NounOutcome";
    public static final String BOD_TAG_GEN_NOTE                      = "Note";
    public static final String BOD_TAG_WC_NOTE                      = WC_PREFIX + "Note";
    public static final String BOD_TAG_GEN_NUMBER_IN_HOUSEHOLD       = "NumberInHousehold";
    public static final String BOD_TAG_WC_NUMBER_IN_HOUSEHOLD       = WC_PREFIX + "NumberInHousehold";
    public static final String BOD_TAG_GEN_NUMBER_OF_CHILDREN        = "NumberOfChildren";
    public static final String BOD_TAG_WC_NUMBER_OF_CHILDREN        = WC_PREFIX + "NumberOfChildren";
    public static final String BOD_TAG_GEN_ORDER_CURRENT_CHARGES = "OrderCurrentCharges";
    public static final String BOD_TAG_WC_ORDER_CURRENT_CHARGES = WC_PREFIX + "OrderCurrentCharges";
    /**
     * The GEN constant is named ORDER_UNPAID_BALANCE and the WC constant ORDER_UNPAIDBALANCE, but
     * both hold "OrderUnpaidBalance" in their two forms.
     */
    public static final String BOD_TAG_GEN_ORDER_UNPAID_BALANCE = "OrderUnpaidBalance";
    public static final String BOD_TAG_WC_ORDER_UNPAIDBALANCE = WC_PREFIX + "OrderUnpaidBalance";
    public static final String BOD_TAG_GEN_ORDER_ITEM_ID             = "OrderItemId";
    public static final String BOD_TAG_WC_ORDER_ITEM_ID             = WC_PREFIX + "OrderItemId";
    public static final String BOD_TAG_GEN_ORDER_PLACED_DATE         = "OrderPlacedDate";
    public static final String BOD_TAG_WC_ORDER_PLACED_DATE         = WC_PREFIX + "OrderPlacedDate";
    /**
     * "QuoteItemId" follows the same form as "OrderItemId" two pairs up. The two are separate
     * elements.
     */
    public static final String BOD_TAG_GEN_QUOTE_ITEM_ID             = "QuoteItemId";
    public static final String BOD_TAG_WC_QUOTE_ITEM_ID             = WC_PREFIX + "QuoteItemId";
    public static final String BOD_TAG_GEN_PARTIES                   = "Parties";
    public static final String BOD_TAG_WC_PARTIES                   = WC_PREFIX + "Parties";
    public static final String BOD_TAG_GEN_PARTY_ID                  = "PartyId";
    public static final String BOD_TAG_WC_PARTY_ID                  = WC_PREFIX + "PartyId";
    /**
     * "PaymentInstruction" and "PaymentInstructions" differ only by the trailing "s".
     */
    public static final String BOD_TAG_GEN_PAYMENT_INSTRUCTION     = "PaymentInstruction";
    public static final String BOD_TAG_WC_PAYMENT_INSTRUCTION     = WC_PREFIX + "PaymentInstruction";
    public static final String BOD_TAG_GEN_PAYMENT_INSTRUCTIONS     = "PaymentInstructions";
    public static final String BOD_TAG_WC_PAYMENT_INSTRUCTIONS     = WC_PREFIX + "PaymentInstructions";
    /**
     * "PaymentMethodId", "PaymentMethods" and "AvailablePaymentMethods" are three separate
     * elements. "PaymentMethodOrderId" further down is a fourth.
     */
    public static final String BOD_TAG_GEN_PAYMENT_METHOD_ID         = "PaymentMethodId";
    public static final String BOD_TAG_WC_PAYMENT_METHOD_ID         = WC_PREFIX + "PaymentMethodId";
    public static final String BOD_TAG_GEN_PAYMENT_METHODS           = "PaymentMethods";
    public static final String BOD_TAG_WC_PAYMENT_METHODS           = WC_PREFIX + "PaymentMethods";
    public static final String BOD_TAG_GEN_PAYMENT_TERMS             = "PaymentTerms";
    public static final String BOD_TAG_WC_PAYMENT_TERMS             = WC_PREFIX + "PaymentTerms";
    /**
     * These names keep the uppercase run "PI": "PIAmount", "PIId", "PIMethod", "PIDataEditable",
     * "PIAmountEditable" and "PIValid". "PIId" has both I's capitalised.
     */
    public static final String BOD_TAG_GEN_PI_AMOUNT         = "PIAmount";
    public static final String BOD_TAG_WC_PI_AMOUNT         = WC_PREFIX + "PIAmount";
    public static final String BOD_TAG_GEN_PI_ID             = "PIId";
    public static final String BOD_TAG_WC_PI_ID             = WC_PREFIX + "PIId";
    public static final String BOD_TAG_GEN_PI_METHOD         = "PIMethod";
    public static final String BOD_TAG_WC_PI_METHOD         = WC_PREFIX + "PIMethod";
    public static final String BOD_TAG_GEN_PI_DATA_EDITABLE  = "PIDataEditable";
    public static final String BOD_TAG_WC_PI_DATA_EDITABLE  = WC_PREFIX + "PIDataEditable";
    public static final String BOD_TAG_GEN_PI_AMOUNT_EDITABLE  = "PIAmountEditable";
    public static final String BOD_TAG_WC_PI_AMOUNT_EDITABLE  = WC_PREFIX + "PIAmountEditable";
    public static final String BOD_TAG_GEN_PI_VALID          = "PIValid";
    public static final String BOD_TAG_WC_PI_VALID          = WC_PREFIX + "PIValid";

    public static final String BOD_TAG_GEN_PRICE_LIST                = "PriceList";
    public static final String BOD_TAG_WC_PRICE_LIST                = WC_PREFIX + "PriceList";
    /**
     * "ProfileType" is a separate element from the bare "Type".
     */
    public static final String BOD_TAG_GEN_PROFILE_TYPE              = "ProfileType";
    public static final String BOD_TAG_WC_PROFILE_TYPE              = WC_PREFIX + "ProfileType";
    public static final String BOD_TAG_GEN_QUOTE                     = "Quote";
    public static final String BOD_TAG_WC_QUOTE                     = WC_PREFIX + "Quote";
    /**
     * "QuotePlacedDate" follows the form of "OrderPlacedDate". Both are element names and say
     * nothing about the date format.
     */
    public static final String BOD_TAG_GEN_QUOTE_PLACED_DATE         = "QuotePlacedDate";
    public static final String BOD_TAG_WC_QUOTE_PLACED_DATE         = WC_PREFIX + "QuotePlacedDate";
    /**
     * The value "ReasonCode" is also used by BOD_TAG_GEN_TICKLER_REASONCODE_CODE. The same element
     * name appears under different parents, so a lookup by this name alone can match either one.
     */
    public static final String BOD_TAG_GEN_REASON_CODE               = "ReasonCode";
    public static final String BOD_TAG_WC_REASON_CODE               = WC_PREFIX + "ReasonCode";
    public static final String BOD_TAG_GEN_REFERENCE_ID              = "ReferenceId";
    public static final String BOD_TAG_WC_REFERENCE_ID              = WC_PREFIX + "ReferenceId";
    /**
     * "ReturnCriteria" and "ReturnCustomer" start with "Return" but are separate elements from the
     * bare "Return".
     */
    public static final String BOD_TAG_GEN_RETURN_CRITERIA           = "ReturnCriteria";
    public static final String BOD_TAG_WC_RETURN_CRITERIA           = WC_PREFIX + "ReturnCriteria";
    public static final String BOD_TAG_GEN_RETURN_CUSTOMER           = "ReturnCustomer";
    public static final String BOD_TAG_WC_RETURN_CUSTOMER           = WC_PREFIX + "ReturnCustomer";
    /**
     * The element for an order is "SalesOrder". The bare "Order" is the component and value text.
     */
    public static final String BOD_TAG_GEN_SALES_ORDER              = "SalesOrder";
    public static final String BOD_TAG_WC_SALES_ORDER              = WC_PREFIX + "SalesOrder";
    public static final String BOD_TAG_GEN_SELECT_EXPRESSION         = "SelectExpression";
    public static final String BOD_TAG_WC_SELECT_EXPRESSION         = WC_PREFIX + "SelectExpression";
    public static final String BOD_TAG_GEN_SENDER                    = "Sender";
    public static final String BOD_TAG_WC_SENDER                    = WC_PREFIX + "Sender";
    public static final String BOD_TAG_GEN_SHORT_DESCRIPTION         = "ShortDescription";
    public static final String BOD_TAG_WC_SHORT_DESCRIPTION         = WC_PREFIX + "ShortDescription";
    /**
     * "StoreId" names the element. DEFAULT_STORE_ID further down holds "0" as the text for a store
     * id.
     */
    public static final String BOD_TAG_GEN_STORE_ID                  = "StoreId";
    public static final String BOD_TAG_WC_STORE_ID                  = WC_PREFIX + "StoreId";
    public static final String BOD_TAG_GEN_SUB_LINE                  = "SubLine";
    public static final String BOD_TAG_WC_SUB_LINE                  = WC_PREFIX + "SubLine";
    /**
     * "Sync" also has an OA form, BOD_TAG_OA_SYNC. The same holds for SyncCriteria and
     * SyncExpression.
     */
    public static final String BOD_TAG_GEN_SYNC                      = "Sync";
    public static final String BOD_TAG_WC_SYNC                      = WC_PREFIX + "Sync";
    public static final String BOD_TAG_GEN_SYNC_CRITERIA             = "SyncCriteria";
    public static final String BOD_TAG_WC_SYNC_CRITERIA             = WC_PREFIX + "SyncCriteria";
    public static final String BOD_TAG_GEN_SYNC_EXPRESSION           = "SyncExpression";
    public static final String BOD_TAG_WC_SYNC_EXPRESSION           = WC_PREFIX + "SyncExpression";


    public static final String BOD_TAG_GEN_SYSTEM_ID                 = "SystemId";
    public static final String BOD_TAG_WC_SYSTEM_ID                 = WC_PREFIX + "SystemId";
    public static final String BOD_TAG_GEN_TARGET_ID                 = "TargetId";
    public static final String BOD_TAG_WC_TARGET_ID                 = WC_PREFIX + "TargetId";
    /**
     * "TieCode" pairs with BOD_TAG_WC_TIE_CODE two lines down. "NextAvailableTieCode" at the end
     * of the interface is a separate element.
     */
    public static final String BOD_TAG_GEN_TIE_CODE                  = "TieCode";
    /**
     * Despite WC in its name, this value has no prefix. It is the bare local name
     * "ItemCreateDate", and a prefixed lookup would need "wc:" added.
     */
    public static final String BOD_TAG_WC_ITEM_CREATE_DATE           = "ItemCreateDate";
    public static final String BOD_TAG_WC_TIE_CODE                   = WC_PREFIX + "TieCode";
    public static final String BOD_TAG_GEN_TELEPHONE                 = "Telephone";
    public static final String BOD_TAG_WC_TELEPHONE                 = WC_PREFIX + "Telephone";
    public static final String BOD_TAG_GEN_TOTAL_COST                = "TotalCost";
    public static final String BOD_TAG_WC_TOTAL_COST                = WC_PREFIX + "TotalCost";
    public static final String BOD_TAG_GEN_TOTAL_SHIPPING            = "TotalShipping";
    public static final String BOD_TAG_WC_TOTAL_SHIPPING            = WC_PREFIX + "TotalShipping";
    public static final String BOD_TAG_GEN_TOTAL_TAX                 = "TotalTax";
    /**
     * "ShippingTax" sits inside the TotalTax pair and has no prefixed partner.
     */
    public static final String BOD_TAG_GEN_SHIPPING_TAX             = "ShippingTax";
    public static final String BOD_TAG_WC_TOTAL_TAX                 = WC_PREFIX + "TotalTax";
    public static final String BOD_TAG_GEN_UNIT_PRICE                = "UnitPrice";
    public static final String BOD_TAG_WC_UNIT_PRICE                = WC_PREFIX + "UnitPrice";
    public static final String BOD_TAG_GEN_USER_ACCOUNT              = "UserAccount";
    public static final String BOD_TAG_WC_USER_ACCOUNT              = WC_PREFIX + "UserAccount";
    /**
     * "UserArea" also has an OA form, BOD_TAG_OA_USER_AREA.
     */
    public static final String BOD_TAG_GEN_USER_AREA                 = "UserArea";
    public static final String BOD_TAG_WC_USER_AREA                 = WC_PREFIX + "UserArea";
    /**
     * "UserData" and "UserDataField" differ by the "Field" suffix.
     */
    public static final String BOD_TAG_GEN_USER_DATA                 = "UserData";
    public static final String BOD_TAG_WC_USER_DATA                 = WC_PREFIX + "UserData";
    public static final String BOD_TAG_GEN_USER_DATA_FIELD           = "UserDataField";
    public static final String BOD_TAG_WC_USER_DATA_FIELD           = WC_PREFIX + "UserDataField";
    /**
     * "VerifyPassword" and "OldPassword" are separate from the plain "Password" element further
     * down.
     */
    public static final String BOD_TAG_GEN_VERIFY_PASSWORD			= "VerifyPassword";
    public static final String BOD_TAG_WC_VERIFY_PASSWORD			= WC_PREFIX + "VerifyPassword";
    public static final String BOD_TAG_GEN_OLD_PASSWORD				= "OldPassword";
    public static final String BOD_TAG_WC_OLD_PASSWORD				= WC_PREFIX + "OldPassword";
    /**
     * "WarningMessage" parallels "ErrorMessage". They are two distinct elements.
     */
    public static final String BOD_TAG_GEN_WARNING_MESSAGE = "WarningMessage";
    public static final String BOD_TAG_WC_WARNING_MESSAGE = WC_PREFIX + "WarningMessage";

    // OAGIS constants (OA)
    public static final String BOD_TAG_OA_ADDRESS_ID                 = OA_PREFIX + "AddressId";
    /**
     * From here the prefixed partners use OA_PREFIX, so "AddressLine" pairs with "oa:AddressLine".
     * "AddressId" has both forms, "wc:AddressId" and "oa:AddressId", and these are different
     * qualified names.
     */
    public static final String BOD_TAG_GEN_ADDRESS_LINE         = "AddressLine";
    public static final String BOD_TAG_OA_ADDRESS_LINE         = OA_PREFIX + "AddressLine";
    /**
     * "Addresses" is the plural of "Address". Its OA partner comes after the two payment-attribute
     * constants.
     */
    public static final String BOD_TAG_GEN_ADDRESSES                 = "Addresses";
    /**
     * The constant names are generic, but the values are the payment-specific element names
     * "PaymentAttributes" and "PaymentAttribute".
     */
    public static final String BOD_TAG_GEN_ATTRIBUTES                 = "PaymentAttributes";
    /**
     * The singular "PaymentAttribute" differs from "PaymentAttributes" only by the trailing "s".
     */
    public static final String BOD_TAG_GEN_ATTRIBUTE                 = "PaymentAttribute";
    public static final String BOD_TAG_OA_ADDRESSES                 = OA_PREFIX + "Addresses";
    public static final String BOD_TAG_GEN_ALTERNATE_PARTY_IDS       = "AlternatePartyIds";
    public static final String BOD_TAG_OA_ALTERNATE_PARTY_IDS       = OA_PREFIX + "AlternatePartyIds";
    /**
     * These OA constants reuse local names whose GEN form is defined earlier, such as "Amount" and
     * "ApplicationArea". No new GEN constant is added for them.
     */
    public static final String BOD_TAG_OA_AMOUNT                     = OA_PREFIX + "Amount";
    public static final String BOD_TAG_OA_APPLICATION_AREA           = OA_PREFIX + "ApplicationArea";
    public static final String BOD_TAG_GEN_ASSIGNING_PARTY_ID        = "AssigningPartyId";
    public static final String BOD_TAG_OA_ASSIGNING_PARTY_ID        = OA_PREFIX + "AssigningPartyId";
    /**
     * "AuthorizationCode" is distinct from "AuthorizationId". Both have OA forms.
     */
    public static final String BOD_TAG_GEN_AUTHORIZATION_CODE        = "AuthorizationCode";
    public static final String BOD_TAG_OA_AUTHORIZATION_CODE        = OA_PREFIX + "AuthorizationCode";
    public static final String BOD_TAG_OA_AUTHORIZATION_ID           = OA_PREFIX + "AuthorizationId";
    /**
     * "BODId" keeps the uppercase "BOD" followed by "Id".
     */
    public static final String BOD_TAG_GEN_BODID                     = "BODId";
    public static final String BOD_TAG_OA_BODID                     = OA_PREFIX + "BODId";
    public static final String BOD_TAG_GEN_BUSINESS                  = "Business";
    public static final String BOD_TAG_OA_BUSINESS                  = OA_PREFIX + "Business";
    /**
     * "Cancel" is also the text of BOD_VALUE_CANCEL. As an element name and as a value, it plays
     * two roles.
     */
    public static final String BOD_TAG_GEN_CANCEL                    = "Cancel";
    public static final String BOD_TAG_OA_CANCEL                    = OA_PREFIX + "Cancel";
    public static final String BOD_TAG_OA_CATALOG_ITEM_LINE          = OA_PREFIX + "CatalogItemLine";
    public static final String BOD_TAG_GEN_CHARGES         = "Charges";
    public static final String BOD_TAG_OA_CHARGES         = OA_PREFIX + "Charges";
    public static final String BOD_TAG_GEN_CITY                      = "City";
    public static final String BOD_TAG_OA_CITY                      = OA_PREFIX +"City";
    /**
     * "Code" is generic. Besides this OA pair, BOD_TAG_WC_CODE also holds "wc:Code".
     */
    public static final String BOD_TAG_GEN_CODE                      = "Code";
    public static final String BOD_TAG_OA_CODE                      = OA_PREFIX + "Code";
    public static final String BOD_TAG_GEN_COMPONENT                 = "Component";
    public static final String BOD_TAG_OA_COMPONENT                 = OA_PREFIX + "Component";
    /**
     * The element "Confirmation" is capitalised, while the attribute BOD_ATT_CONFIRM is "confirm".
     */
    public static final String BOD_TAG_GEN_CONFIRMATION              = "Confirmation";
    public static final String BOD_TAG_OA_CONFIRMATION              = OA_PREFIX + "Confirmation";
    /**
     * "Contacts" is the plural of the WC-section "Contact".
     */
    public static final String BOD_TAG_GEN_CONTACTS                  = "Contacts";
    public static final String BOD_TAG_OA_CONTACTS                  = OA_PREFIX + "Contacts";
    public static final String BOD_TAG_GEN_CORRESPONDENCE_LANGUAGE   = "CorrespondenceLanguage";
    public static final String BOD_TAG_OA_CORRESPONDENCE_LANGUAGE   = OA_PREFIX + "CorrespondenceLanguage";
    /**
     * "Country" and "County" differ by one letter. A typo between them still yields a
     * valid-looking element name.
     */
    public static final String BOD_TAG_GEN_COUNTRY                   = "Country";
    public static final String BOD_TAG_OA_COUNTRY                   = OA_PREFIX + "Country";
    public static final String BOD_TAG_GEN_COUNTY                    = "County";
    public static final String BOD_TAG_OA_COUNTY                    = OA_PREFIX + "County";
    public static final String BOD_TAG_OA_CREATE                     = OA_PREFIX + "Create";
    /**
     * "CreateTimeStamp" has a capital S and differs from "CreationDateTime" in the next pair.
     */
    public static final String BOD_TAG_GEN_CREATE_TIME_STAMP         = "CreateTimeStamp";
    public static final String BOD_TAG_OA_CREATE_TIME_STAMP         = OA_PREFIX + "CreateTimeStamp";
    public static final String BOD_TAG_GEN_CREATION_DATE_TIME        = "CreationDateTime";
    public static final String BOD_TAG_OA_CREATION_DATE_TIME        = OA_PREFIX + "CreationDateTime";
    /**
     * "Currency" exists in three forms: bare, "oa:Currency" and "wc:Currency". The attribute
     * BOD_ATT_CURRENCY is the lowercase "currency".
     */
    public static final String BOD_TAG_GEN_CURRENCY                  = "Currency";
    public static final String BOD_TAG_OA_CURRENCY                  = OA_PREFIX + "Currency";
    public static final String BOD_TAG_WC_CURRENCY                  = WC_PREFIX + "Currency";

    /**
     * "CustomerParty" and "CustomerPartyId" differ by the trailing "Id".
     */
    public static final String BOD_TAG_GEN_CUSTOMER_PARTY            = "CustomerParty";
    public static final String BOD_TAG_OA_CUSTOMER_PARTY            = OA_PREFIX + "CustomerParty";
    public static final String BOD_TAG_GEN_CUSTOMER_PARTY_ID         = "CustomerPartyId";
    public static final String BOD_TAG_OA_CUSTOMER_PARTY_ID         = OA_PREFIX + "CustomerPartyId";
    public static final String BOD_TAG_OA_DESCRIPTION                = OA_PREFIX + "Description";
    public static final String BOD_TAG_OA_DISCOUNT_AMOUNT            = OA_PREFIX + "DiscountAmount";
    public static final String BOD_TAG_OA_DISTRIBUTION_CENTER        = OA_PREFIX + "DistributionCenter";
    public static final String BOD_TAG_OA_DOCUMENT_ID                = OA_PREFIX + "DocumentId";
    public static final String BOD_TAG_OA_DOCUMENT_IDS               = OA_PREFIX + "DocumentIds";
    /**
     * The constant name says DOCUMENT_REFS, but the element is "DocumentReferences".
     * "ContractDocumentReference" is singular.
     */
    public static final String BOD_TAG_GEN_DOCUMENT_REFS             = "DocumentReferences";
    public static final String BOD_TAG_OA_DOCUMENT_REFS             = OA_PREFIX + "DocumentReferences";
    public static final String BOD_TAG_GEN_CONTRACT_DOCUMENT_REF     = "ContractDocumentReference";
    public static final String BOD_TAG_OA_CONTRACT_DOCUMENT_REF     = OA_PREFIX + "ContractDocumentReference";
    public static final String BOD_TAG_GEN_EARLIEST_SHIP_DATE        = "EarliestShipDate";
    public static final String BOD_TAG_OA_EARLIEST_SHIP_DATE        = OA_PREFIX + "EarliestShipDate";
    /**
     * "ECHeader" keeps "EC" uppercase and differs from the plain "Header".
     */
    public static final String BOD_TAG_GEN_EC_HEADER                 = "ECHeader";
    public static final String BOD_TAG_OA_EC_HEADER                 = OA_PREFIX + "ECHeader";
    public static final String BOD_TAG_OA_ELECTRONIC_CATALOG         = OA_PREFIX + "ElectronicCatalog";
    /**
     * "EMailAddress" is also the value of BOD_TAG_GEN_RECEIVER_EMAIL_ADDRESS. Both constants
     * resolve to the same element name.
     */
    public static final String BOD_TAG_GEN_EMAIL_ADDRESS             = "EMailAddress";
    public static final String BOD_TAG_OA_EMAIL_ADDRESS             = OA_PREFIX + "EMailAddress";
    public static final String BOD_TAG_OA_EMPLOYER                   = OA_PREFIX + "Employer";
    /**
     * "ExtendedPrice" is separate from "UnitPrice" and "ItemPrice".
     */
    public static final String BOD_TAG_GEN_EXTENDED_PRICE            = "ExtendedPrice";
    public static final String BOD_TAG_OA_EXTENDED_PRICE            = OA_PREFIX + "ExtendedPrice";
    /**
     * The name parts "FamilyName", "GivenName", "MiddleName", "PreferredGivenName",
     * "FormattedName", "Salutation" and "Suffix" are separate elements.
     */
    public static final String BOD_TAG_GEN_FAMILY_NAME               = "FamilyName";
    public static final String BOD_TAG_OA_FAMILY_NAME               = OA_PREFIX + "FamilyName";
    public static final String BOD_TAG_GEN_FAX                       = "Fax";
    public static final String BOD_TAG_OA_FAX                       = OA_PREFIX + "Fax";
    public static final String BOD_TAG_OA_FEATURE                    = OA_PREFIX + "Feature";
    public static final String BOD_TAG_GEN_FORMATTED_NAME            = "FormattedName";
    public static final String BOD_TAG_OA_FORMATTED_NAME            = OA_PREFIX + "FormattedName";
    public static final String BOD_TAG_GEN_FUNCTION                  = "Function";
    public static final String BOD_TAG_OA_FUNCTION                  = OA_PREFIX + "Function";
    public static final String BOD_TAG_GEN_GIVEN_NAME                = "GivenName";
    public static final String BOD_TAG_OA_GIVEN_NAME                = OA_PREFIX + "GivenName";
    public static final String BOD_TAG_OA_HEADER                     = OA_PREFIX + "Header";
    /**
     * This family mixes prefixes: "ListPriceBreak" pairs with "oa:", but "ListPriceAmount" pairs
     * with "wc:".
     */
    public static final String BOD_TAG_GEN_LIST_PRICE_BREAK               = "ListPriceBreak";
    public static final String BOD_TAG_OA_LIST_PRICE_BREAK               = OA_PREFIX + "ListPriceBreak";
    public static final String BOD_TAG_GEN_LIST_PRICE_AMOUNT = "ListPriceAmount";
    public static final String BOD_TAG_WC_LIST_PRICE_AMOUNT = WC_PREFIX + "ListPriceAmount";
    public static final String BOD_TAG_OA_ID                         = OA_PREFIX + "Id";
    /**
     * "Item" and "ItemIds" have OA forms. "ItemId" has both WC and OA forms.
     */
    public static final String BOD_TAG_GEN_ITEM                      = "Item";
    public static final String BOD_TAG_OA_ITEM                      = OA_PREFIX + "Item";
    public static final String BOD_TAG_OA_ITEM_ID                    = OA_PREFIX + "ItemId";
    public static final String BOD_TAG_GEN_ITEM_IDS                  = "ItemIds";
    public static final String BOD_TAG_OA_ITEM_IDS                  = OA_PREFIX + "ItemIds";
    public static final String BOD_TAG_OA_ITEM_PRICE                 = OA_PREFIX + "ItemPrice";
    /**
     * "AvailableQuantity" is one of several quantity elements, alongside "AllocatedQuantity",
     * "ExpectedQuantity" and "OrderQuantity". Each is a separate name.
     */
    public static final String BOD_TAG_GEN_AVAILABLE_QUANTITY        = "AvailableQuantity";
    public static final String BOD_TAG_OA_AVAILABLE_QUANTITY        = OA_PREFIX + "AvailableQuantity";
    public static final String BOD_TAG_GEN_ITEM_STATUS                = "ItemStatus";
    public static final String BOD_TAG_OA_ITEM_STATUS                = OA_PREFIX + "ItemStatus";
    /**
     * The WC form, "wc:LastModificationDateTime", is BOD_TAG_WC_LAST_MODIFICATION_DATE_TIME
     * further down.
     */
    public static final String BOD_TAG_GEN_LAST_MODIFICATION_DATE_TIME = "LastModificationDateTime";
    public static final String BOD_TAG_OA_LAST_MODIFICATION_DATE_TIME = OA_PREFIX + "LastModificationDateTime";
    public static final String BOD_TAG_GEN_LINE_NUMBER               = "LineNumber";
    public static final String BOD_TAG_OA_LINE_NUMBER               = OA_PREFIX + "LineNumber";
    /**
     * BOD_VALUE_LOGICAL_ID_TSCLIENT and BOD_VALUE_LOGICAL_ID_COMMERCE are the value constants
     * named for this element.
     */
    public static final String BOD_TAG_GEN_LOGICAL_ID                = "LogicalId";
    public static final String BOD_TAG_OA_LOGICAL_ID                = OA_PREFIX + "LogicalId";
    public static final String BOD_TAG_GEN_MIDDLE_NAME               = "MiddleName";
    public static final String BOD_TAG_OA_MIDDLE_NAME               = OA_PREFIX + "MiddleName";
    /**
     * The element "Name" is capitalised, while the attribute BOD_ATT_NAME is "name".
     */
    public static final String BOD_TAG_GEN_NAME                      = "Name";
    public static final String BOD_TAG_OA_NAME                      = OA_PREFIX + "Name";
    public static final String BOD_TAG_OA_NAME_VALUE                 = OA_PREFIX + "NameValue";
    public static final String BOD_TAG_GEN_NEED_DELIVERY_DATE        = "NeedDeliveryDate";
    public static final String BOD_TAG_OA_NEED_DELIVERY_DATE        = OA_PREFIX + "NeedDeliveryDate";
    public static final String BOD_TAG_OA_NOTE                       = OA_PREFIX + "Note";
    /**
     * "OrderItem" is also BOD_VALUE_ORDER_ITEM, and "QuoteItem" is also BOD_VALUE_QUOTE_ITEM.
     */
    public static final String BOD_TAG_GEN_ORDER_ITEM                = "OrderItem";
    public static final String BOD_TAG_OA_ORDER_ITEM                = OA_PREFIX + "OrderItem";
    /**
     * "OrderQuantity" and "QuoteQuantity" are parallel elements with OA forms.
     */
    public static final String BOD_TAG_GEN_ORDER_QUANTITY            = "OrderQuantity";
    public static final String BOD_TAG_OA_ORDER_QUANTITY            = OA_PREFIX + "OrderQuantity";
    /**
     * "OrderStatus", "QuoteStatus", "ReturnStatus" and the bare "Status" are four distinct element
     * names.
     */
    public static final String BOD_TAG_GEN_ORDER_STATUS              = "OrderStatus";
    public static final String BOD_TAG_OA_ORDER_STATUS              = OA_PREFIX + "OrderStatus";
    public static final String BOD_TAG_OA_PARTIES                   = OA_PREFIX + "Parties";
    public static final String BOD_TAG_OA_PARTY_ID                  = OA_PREFIX + "PartyId";
    /**
     * "Person", "PersonName" and "PersonCode" share a stem but are separate elements.
     */
    public static final String BOD_TAG_GEN_PERSON                    = "Person";
    public static final String BOD_TAG_OA_PERSON                    = OA_PREFIX + "Person";
    public static final String BOD_TAG_GEN_PERSON_NAME               = "PersonName";
    public static final String BOD_TAG_OA_PERSON_NAME               = OA_PREFIX + "PersonName";
    public static final String BOD_TAG_GEN_PERSON_CODE               = "PersonCode";
    public static final String BOD_TAG_OA_PERSON_CODE               = OA_PREFIX + "PersonCode";
    public static final String BOD_TAG_GEN_POSTAL_CODE               = "PostalCode";
    public static final String BOD_TAG_OA_POSTAL_CODE               = OA_PREFIX + "PostalCode";
    public static final String BOD_TAG_GEN_PREFERRED_GIVEN_NAME      = "PreferredGivenName";
    public static final String BOD_TAG_OA_PREFERRED_GIVEN_NAME      = OA_PREFIX + "PreferredGivenName";
    public static final String BOD_TAG_GEN_PRICE_BREAK_AMOUNT        = "PriceBreakAmount";
    public static final String BOD_TAG_OA_PRICE_BREAK_AMOUNT        = OA_PREFIX + "PriceBreakAmount";
    public static final String BOD_TAG_GEN_PROPERTY                  = "Property";
    public static final String BOD_TAG_OA_PROPERTY                  = OA_PREFIX + "Property";
    public static final String BOD_TAG_GEN_QUOTE_ITEM                = "QuoteItem";
    public static final String BOD_TAG_OA_QUOTE_ITEM                = OA_PREFIX + "QuoteItem";
    public static final String BOD_TAG_GEN_QUOTE_QUANTITY            = "QuoteQuantity";
    public static final String BOD_TAG_OA_QUOTE_QUANTITY            = OA_PREFIX + "QuoteQuantity";
    public static final String BOD_TAG_GEN_QUOTE_STATUS              = "QuoteStatus";
    public static final String BOD_TAG_OA_QUOTE_STATUS              = OA_PREFIX + "QuoteStatus";
    public static final String BOD_TAG_OA_REFERENCE_ID               = OA_PREFIX + "ReferenceId";
    /**
     * "Region" is separate from "StateOrProvince".
     */
    public static final String BOD_TAG_GEN_REGION                    = "Region";
    public static final String BOD_TAG_OA_REGION                    = OA_PREFIX + "Region";
    public static final String BOD_TAG_GEN_RELATED_UNIT = "RelatedUnit";
    public static final String BOD_TAG_OA_RELATED_UNIT = OA_PREFIX + "RelatedUnit";
    public static final String BOD_TAG_GEN_RELATIONSHIP              = "Relationship";
    public static final String BOD_TAG_OA_RELATIONSHIP              = OA_PREFIX + "Relationship";
    public static final String BOD_TAG_GEN_SALUTATION                = "Salutation";
    public static final String BOD_TAG_OA_SALUTATION                = OA_PREFIX + "Salutation";
    public static final String BOD_TAG_OA_SENDER                     = OA_PREFIX + "Sender";
    /**
     * "ShipToParty" pairs with "oa:", while "BillToParty" earlier pairs with "wc:".
     */
    public static final String BOD_TAG_GEN_SHIP_TO_PARTY             = "ShipToParty";
    public static final String BOD_TAG_OA_SHIP_TO_PARTY             = OA_PREFIX + "ShipToParty";
    /**
     * The element "Show" is capitalised, while the attribute BOD_ATT_SHOW is "show".
     */
    public static final String BOD_TAG_GEN_SHOW                      = "Show";
    public static final String BOD_TAG_OA_SHOW                      = OA_PREFIX + "Show";
    public static final String BOD_TAG_GEN_SIGNATURE                 = "Signature";
    public static final String BOD_TAG_OA_SIGNATURE                 = OA_PREFIX + "Signature";
    public static final String BOD_TAG_GEN_SITE                      = "Site";
    public static final String BOD_TAG_OA_SITE                      = OA_PREFIX + "Site";
    public static final String BOD_TAG_GEN_STATE_OR_PROVINCE         = "StateOrProvince";
    public static final String BOD_TAG_OA_STATE_OR_PROVINCE         = OA_PREFIX + "StateOrProvince";
    /**
     * The element "Status" is capitalised, while VAL_RETURN_STATUS holds the lowercase "status".
     */
    public static final String BOD_TAG_GEN_STATUS                    = "Status";
    public static final String BOD_TAG_OA_STATUS                    = OA_PREFIX + "Status";
    public static final String BOD_TAG_GEN_SUFFIX                    = "Suffix";
    public static final String BOD_TAG_OA_SUFFIX                    = OA_PREFIX + "Suffix";
    public static final String BOD_TAG_GEN_SUPPLIER_ITEM_ID          = "SupplierItemId";
    public static final String BOD_TAG_OA_SUPPLIER_ITEM_ID          = OA_PREFIX + "SupplierItemId";
    /**
     * These OA forms reuse the Sync local names defined with WC forms earlier.
     */
    public static final String BOD_TAG_OA_SYNC                       = OA_PREFIX + "Sync";
    public static final String BOD_TAG_OA_SYNC_CRITERIA              = OA_PREFIX + "SyncCriteria";
    public static final String BOD_TAG_OA_SYNC_EXPRESSION            = OA_PREFIX + "SyncExpression";
    public static final String BOD_TAG_GEN_TASK                      = "Task";
    public static final String BOD_TAG_OA_TASK                      = OA_PREFIX + "Task";
    /**
     * "Tax" has three forms: bare, "oa:Tax" and, further down, BOD_TAG_WC_TAX as "wc:Tax".
     */
    public static final String BOD_TAG_GEN_TAX                  = "Tax";
    public static final String BOD_TAG_OA_TAX                       = OA_PREFIX + "Tax";
    public static final String BOD_TAG_GEN_TAX_AMOUNT                = "TaxAmount";
    public static final String BOD_TAG_OA_TAX_AMOUNT                = OA_PREFIX + "TaxAmount";
    /**
     * "MiscellaneousCharge" is separate from "TransportationCharge" and "Charges".
     */
    public static final String BOD_TAG_GEN_MISCELLANEOUS_CHARGE = "MiscellaneousCharge";
    public static final String BOD_TAG_OA_MISCELLANEOUS_CHARGE = OA_PREFIX + "MiscellaneousCharge";
    public static final String BOD_TAG_GEN_TAX_JURISDICTION          = "TaxJurisdiction";
    public static final String BOD_TAG_OA_TAX_JURISDICTION          = OA_PREFIX + "TaxJurisdiction";

    public static final String BOD_TAG_GEN_TERM_CODE                 = "TermCode";
    public static final String BOD_TAG_OA_TERM_CODE                 = OA_PREFIX + "TermCode";
    public static final String BOD_TAG_GEN_TOTAL               = "Total";
    public static final String BOD_TAG_OA_TOTAL                = OA_PREFIX + "Total";
    public static final String BOD_TAG_GEN_TOTAL_AMOUNT              = "TotalAmount";
    public static final String BOD_TAG_OA_TOTAL_AMOUNT              = OA_PREFIX + "TotalAmount";
    public static final String BOD_TAG_GEN_TRANSPORTATION_CHARGE     = "TransportationCharge";
    public static final String BOD_TAG_OA_TRANSPORTATION_CHARGE     = OA_PREFIX + "TransportationCharge";
    /**
     * "Type" also has a WC form, BOD_TAG_WC_TYPE, so "oa:Type" and "wc:Type" are both defined.
     */
    public static final String BOD_TAG_GEN_TYPE                      = "Type";
    public static final String BOD_TAG_OA_TYPE                      = OA_PREFIX + "Type";
    public static final String BOD_TAG_GEN_TRANSPORTATION_TERM       = "TransportationTerm";
    public static final String BOD_TAG_OA_TRANSPORTATION_TERM       = OA_PREFIX + "TransportationTerm";
    public static final String BOD_TAG_GEN_UNIT                      = "Unit";
    public static final String BOD_TAG_OA_UNIT                      = OA_PREFIX + "Unit";
    public static final String BOD_TAG_OA_UNIT_PRICE                 = OA_PREFIX + "UnitPrice";
    /**
     * "UPC" and "URI" are all uppercase.
     */
    public static final String BOD_TAG_GEN_UPC                       = "UPC";
    public static final String BOD_TAG_OA_UPC                       = OA_PREFIX + "UPC";
    public static final String BOD_TAG_GEN_URI                       = "URI";
    public static final String BOD_TAG_OA_URI                       = OA_PREFIX + "URI";
    public static final String BOD_TAG_OA_USER_AREA                  = OA_PREFIX + "UserArea";
    /**
     * From here the partners use WC_PREFIX again, and no heading marks the switch. The prefix of
     * each pair has to be read from its own line.
     */
    public static final String BOD_TAG_GEN_ACKNOWLEDGE              = "Acknowledge";
    public static final String BOD_TAG_WC_ACKNOWLEDGE              = WC_PREFIX + "Acknowledge";
    public static final String BOD_TAG_GEN_ALLOW_ORDER_BLOCKING_IND = "AllowOrderBlockingInd";
    public static final String BOD_TAG_WC_ALLOW_ORDER_BLOCKING_IND = WC_PREFIX + "AllowOrderBlockingInd";
    public static final String BOD_TAG_GEN_AVAIL_SHIPPING_MODES     = "AvailShippingModes";
    public static final String BOD_TAG_WC_AVAIL_SHIPPING_MODES     = WC_PREFIX + "AvailShippingModes";
    public static final String BOD_TAG_GEN_AVAIL_STORES  = "AvailStores";
    public static final String BOD_TAG_WC_AVAIL_STORES  = WC_PREFIX + "AvailStores";
    /**
     * The block elements are "BlockId", "BlockDate", "BlockedInd", "BlockReasonCode",
     * "BlockReasonCodes" and "BlockReasonCodeId". BOD_VALUE_BLOCK is the separate value "Block".
     */
    public static final String BOD_TAG_GEN_BLOCK_ID = "BlockId";
    public static final String BOD_TAG_WC_BLOCK_ID = WC_PREFIX + "BlockId";
    public static final String BOD_TAG_GEN_BLOCK_DATE = "BlockDate";
    public static final String BOD_TAG_WC_BLOCK_DATE = WC_PREFIX + "BlockDate";
    public static final String BOD_TAG_GEN_BLOCKED_IND = "BlockedInd";
    public static final String BOD_TAG_WC_BLOCKED_IND = WC_PREFIX + "BlockedInd";
    public static final String BOD_TAG_GEN_BLOCK_REASON_CODE = "BlockReasonCode";
    public static final String BOD_TAG_WC_BLOCK_REASON_CODE = WC_PREFIX + "BlockReasonCode";
    public static final String BOD_TAG_GEN_BLOCK_REASON_CODES = "BlockReasonCodes";
    public static final String BOD_TAG_WC_BLOCK_REASON_CODES = WC_PREFIX + "BlockReasonCodes";
    public static final String BOD_TAG_GEN_BLOCK_REASON_CODE_ID = "BlockReasonCodeId";
    /**
     * "BlockReasonCodeDesc" ends in "Desc" and has no WC partner, unlike "BlockReasonCodeId" on
     * the next line.
     */
    public static final String BOD_TAG_GEN_BLOCK_REASON_CODE_DESC = "BlockReasonCodeDesc";
    public static final String BOD_TAG_WC_BLOCK_REASON_CODE_ID = WC_PREFIX + "BlockReasonCodeId";
    public static final String BOD_TAG_GEN_BOD_SUCCESS               = "BODSuccess";
    public static final String BOD_TAG_WC_BOD_SUCCESS               = WC_PREFIX + "BODSuccess";
    /**
     * "BusinessChannels", "BusinessChannel", "BusinessChannelId" and "BusinessChannelName" are
     * separate elements. The value BOD_VALUE_EDIT_BUSINESS_CHANNEL is "EditBusinessChannel".
     */
    public static final String BOD_TAG_GEN_BUSINESS_CHANNELS         = "BusinessChannels";
    public static final String BOD_TAG_WC_BUSINESS_CHANNELS         = WC_PREFIX + "BusinessChannels";
    public static final String BOD_TAG_GEN_BUSINESS_CHANNEL         = "BusinessChannel";
    public static final String BOD_TAG_WC_BUSINESS_CHANNEL         = WC_PREFIX + "BusinessChannel";
    public static final String BOD_TAG_GEN_BUSINESS_CHANNEL_ID         = "BusinessChannelId";
    public static final String BOD_TAG_WC_BUSINESS_CHANNEL_ID         = WC_PREFIX + "BusinessChannelId";
    public static final String BOD_TAG_GEN_BUSINESS_CHANNEL_NAME       = "BusinessChannelName";
    public static final String BOD_TAG_WC_BUSINESS_CHANNEL_NAME       = WC_PREFIX + "BusinessChannelName";
    /**
     * The cancel tag names equal their task names: "CancelQuote", "CancelSalesOrder" and
     * "CancelReturn" are each both a BOD_TAG_GEN_ value and a BOD_TASK_ value.
     */
    public static final String BOD_TAG_GEN_CANCEL_QUOTE              = "CancelQuote";
    public static final String BOD_TAG_WC_CANCEL_QUOTE              = WC_PREFIX + "CancelQuote";
    public static final String BOD_TAG_GEN_CANCEL_SALES_ORDER         = "CancelSalesOrder";
    public static final String BOD_TAG_WC_CANCEL_SALES_ORDER         = WC_PREFIX + "CancelSalesOrder";
    public static final String BOD_TAG_GEN_CANCEL_RETURN          = "CancelReturn";
    public static final String BOD_TAG_WC_CANCEL_RETURN          = WC_PREFIX + "CancelReturn";
    public static final String BOD_TAG_GEN_COPY_SENSITIVE_INFO       = "CopySensitiveInfo";
    public static final String BOD_TAG_WC_COPY_SENSITIVE_INFO       = WC_PREFIX + "CopySensitiveInfo";
    public static final String BOD_TAG_GEN_CREATE_CUSTOMER           = "CreateCustomer";
    public static final String BOD_TAG_WC_CREATE_CUSTOMER           = WC_PREFIX + "CreateCustomer";
    /**
     * The tag is "CreateSalesOrder", and the schema path ends "CreateSalesOrder.xsd". The task
     * BOD_TASK_CREATE_SALES_ORDER, though, is "CreateOrderContainer".
     */
    public static final String BOD_TAG_GEN_CREATE_SALES_ORDER          = "CreateSalesOrder";
    public static final String BOD_TAG_WC_CREATE_SALES_ORDER          = WC_PREFIX + "CreateSalesOrder";
    public static final String BOD_TAG_GEN_CREATE_ORGANIZATION       = "CreateOrganization";
    public static final String BOD_TAG_WC_CREATE_ORGANIZATION       = WC_PREFIX + "CreateOrganization";
    public static final String BOD_TAG_GEN_CREATE_QUOTE              = "CreateQuote";
    public static final String BOD_TAG_WC_CREATE_QUOTE              = WC_PREFIX + "CreateQuote";
    public static final String BOD_TAG_GEN_GET_CUSTOMER              = "GetCustomer";
    public static final String BOD_TAG_WC_GET_CUSTOMER              = WC_PREFIX + "GetCustomer";
    /**
     * "GetElectronicCatalog" is also BOD_VALUE_GET_ELECTRONIC_CATALOG. No BOD_TASK_ constant holds
     * this text.
     */
    public static final String BOD_TAG_GEN_GET_ELECTRONIC_CATALOG     = "GetElectronicCatalog";
    public static final String BOD_TAG_WC_GET_ELECTRONIC_CATALOG     = WC_PREFIX + "GetElectronicCatalog";
    public static final String BOD_TAG_GEN_GET_INVENTORY_BALANCE     = "GetInventoryBalance";
    public static final String BOD_TAG_WC_GET_INVENTORY_BALANCE     = WC_PREFIX + "GetInventoryBalance";
    public static final String BOD_TAG_GEN_GET_ORGANIZATION          = "GetOrganization";
    public static final String BOD_TAG_WC_GET_ORGANIZATION          = WC_PREFIX + "GetOrganization";
    public static final String BOD_TAG_GEN_GET_QUOTE                 = "GetQuote";
    public static final String BOD_TAG_WC_GET_QUOTE                 = WC_PREFIX + "GetQuote";
    public static final String BOD_TAG_GEN_GET_PRICE_LIST             = "GetPriceList";
    public static final String BOD_TAG_WC_GET_PRICE_LIST             = WC_PREFIX + "GetPriceList";
    public static final String BOD_TAG_GEN_GET_SALES_ORDER             = "GetSalesOrder";
    public static final String BOD_TAG_WC_GET_SALES_ORDER             = WC_PREFIX + "GetSalesOrder";
    public static final String BOD_TAG_GEN_GET_STORE                 = "GetStore";
    public static final String BOD_TAG_WC_GET_STORE                 = WC_PREFIX + "GetStore";
    /**
     * "GetReturn" equals BOD_TASK_GET_RETURN, and its schema path ends "GetReturn.xsd".
     */
    public static final String BOD_TAG_GEN_GET_RETURN                  = "GetReturn";
    public static final String BOD_TAG_WC_GET_RETURN                  = WC_PREFIX + "GetReturn";
    public static final String BOD_TAG_GEN_GET_COUNTRY                 = "GetCountry";
    public static final String BOD_TAG_WC_GET_COUNTRY                 = WC_PREFIX + "GetCountry";
    public static final String BOD_TAG_GEN_LANGUAGE_ID				 = "LanguageId";
    public static final String BOD_TAG_WC_LANGUAGE_ID				 = WC_PREFIX + "LanguageId";
    /**
     * "GetComment" equals BOD_TASK_LIST_COMMENT. The schema path
     * BOD_VALUE_XSD_FILENAME_GET_CUSTOMER_COMMENT ends "GetComment.xsd".
     */
    public static final String BOD_TAG_GEN_GET_COMMENT                 = "GetComment";
    public static final String BOD_TAG_WC_GET_COMMENT                 = WC_PREFIX + "GetComment";
    /**
     * "Logon" is also BOD_VALUE_MODEL_COMPONENT_LOGON. The task BOD_TASK_LOGON_OPERATOR is
     * "LogonOperator", and the schema file is "ProcessLogon.xsd", so these three names differ.
     */
    public static final String BOD_TAG_GEN_LOGON                     = "Logon";
    public static final String BOD_TAG_WC_LOGON                     = WC_PREFIX + "Logon";
    public static final String BOD_TAG_GEN_MANUAL_BLOCK_IND = "ManualBlockInd";
    public static final String BOD_TAG_WC_MANUAL_BLOCK_IND = WC_PREFIX + "ManualBlockInd";
    public static final String BOD_TAG_GEN_MEMBER_ID                 = "MemberId";
    public static final String BOD_TAG_WC_MEMBER_ID                 = WC_PREFIX + "MemberId";
    /**
     * "ModeId" and "ModeDescription" are separate from "ShipModeId" and "ShipMode".
     */
    public static final String BOD_TAG_GEN_MODE_DESCRIPTION          = "ModeDescription";
    public static final String BOD_TAG_WC_MODE_DESCRIPTION          = WC_PREFIX + "ModeDescription";
    public static final String BOD_TAG_GEN_MODE_ID                   = "ModeId";
    public static final String BOD_TAG_WC_MODE_ID                   = WC_PREFIX + "ModeId";
    /**
     * "OrderBlock" and "OrderBlocks" differ by the trailing "s". "OrderBlocks" is also
     * BOD_VALUE_ORDER_BLOCKS.
     */
    public static final String BOD_TAG_GEN_ORDER_BLOCK               = "OrderBlock";
    public static final String BOD_TAG_WC_ORDER_BLOCK               = WC_PREFIX + "OrderBlock";
    public static final String BOD_TAG_GEN_ORDER_BLOCKS              = "OrderBlocks";
    public static final String BOD_TAG_WC_ORDER_BLOCKS              = WC_PREFIX + "OrderBlocks";
    public static final String BOD_TAG_GEN_ORGANIZATION              = "Organization";
    public static final String BOD_TAG_WC_ORGANIZATION              = WC_PREFIX + "Organization";
    public static final String BOD_TAG_GEN_ORDER_SHIPPING_INFORMATION = "OrderShippingInformation";
    public static final String BOD_TAG_WC_ORDER_SHIPPING_INFORMATION = WC_PREFIX + "OrderShippingInformation";
    /**
     * These are BOD_VALUE constants mixed in among tags. They hold names such as
     * "OrderItemShippingInstruction" that are carried as values and are not element names
     * themselves.
     */
    public static final String BOD_VALUE_ORDER_SHIPPING_INSTRUCTION	    = "OrderItemShippingInstruction";
    /**
     * The quote values mirror the order values on the line above, one with "OrderItem" or "Order"
     * and one with "QuoteItem" or "Quote".
     */
    public static final String BOD_VALUE_QUOTE_SHIPPING_INSTRUCTION	    = "QuoteItemShippingInstruction";
    public static final String BOD_VALUE_ORDER_SHIPPING_CARRIER	    = "OrderShippingCarrier";
    public static final String BOD_VALUE_QUOTE_SHIPPING_CARRIER	    = "QuoteShippingCarrier";
    public static final String BOD_TAG_GEN_SHIPPING_MODE_DETAILS     = "ShippingModeDetails";
    public static final String BOD_TAG_WC_SHIPPING_MODE_DETAILS     = WC_PREFIX + "ShippingModeDetails";
    public static final String BOD_TAG_GEN_SHIP_MODE_ID              = "ShipModeId";
    public static final String BOD_TAG_WC_SHIP_MODE_ID              = WC_PREFIX + "ShipModeId";
    public static final String BOD_TAG_GEN_SHIPPING_INSTRUCTION       = "ShippingInstruction";
    public static final String BOD_TAG_WC_SHIPPING_INSTRUCTION       = WC_PREFIX + "ShippingInstruction";
    /**
     * "ShipChargeAccountType" and "CarrierAccount" are separate elements.
     */
    public static final String BOD_TAG_GEN_SHIP_CHARGE_ACCOUNT_TYPE     = "ShipChargeAccountType";
    public static final String BOD_TAG_WC_SHIP_CHARGE_ACCOUNT_TYPE     = WC_PREFIX + "ShipChargeAccountType";
    public static final String BOD_TAG_GEN_CARRIER_ACCOUNT             = "CarrierAccount";
    public static final String BOD_TAG_WC_CARRIER_ACCOUNT             = WC_PREFIX + "CarrierAccount";
    /**
     * The shipping adjustment elements "ShippingAdjustmentFloorPercent", "AdjustmentPercent" and
     * "AdjustmentReasonCode" are held separately. Only some of them start with "Shipping".
     */
    public static final String BOD_TAG_GEN_SHIPPING_ADJUSTMENT_FLOOR_PERCENT = "ShippingAdjustmentFloorPercent";
    public static final String BOD_TAG_WC_SHIPPING_ADJUSTMENT_FLOOR_PERCENT = WC_PREFIX + "ShippingAdjustmentFloorPercent";
    public static final String BOD_TAG_GEN_ADJUSTMENT_PERCENT 		= "AdjustmentPercent";
    public static final String BOD_TAG_WC_ADJUSTMENT_PERCENT 		= WC_PREFIX + "AdjustmentPercent";
    public static final String BOD_TAG_GEN_ADJUSTMENT_REASON_CODE 	= "AdjustmentReasonCode";
    public static final String BOD_TAG_WC_ADJUSTMENT_REASON_CODE 	= WC_PREFIX + "AdjustmentReasonCode";
    /**
     * The constant name says SHIPPING_ADJUSTMENT_PROCESSFLAG, but the element is the bare
     * "ProcessFlag".
     */
    public static final String BOD_TAG_GEN_SHIPPING_ADJUSTMENT_PROCESSFLAG = "ProcessFlag";
    public static final String BOD_TAG_WC_SHIPPING_ADJUSTMENT_PROCESSFLAG = WC_PREFIX + "ProcessFlag";
    public static final String BOD_TAG_GEN_SHIPPING_ADJUSTMENT_FLOOR_COST  = "ShippingAdjustmentFloorCost";
    public static final String BOD_TAG_WC_SHIPPING_ADJUSTMENT_FLOOR_COST  = WC_PREFIX + "ShippingAdjustmentFloorCost";
    /**
     * The constant name spells AMOUNT_OFF, but the element ends in "AmtOff":
     * "ShippingAdjustmentFloorAmtOff".
     */
    public static final String BOD_TAG_GEN_SHIPPING_ADJUSTMENT_FLOOR_AMOUNT_OFF  = "ShippingAdjustmentFloorAmtOff";
    public static final String BOD_TAG_WC_SHIPPING_ADJUSTMENT_FLOOR_AMOUNT_OFF  = WC_PREFIX + "ShippingAdjustmentFloorAmtOff";
    public static final String BOD_TAG_GEN_SHIPPING_ADJUSTMENTS = "ShippingAdjustments";
    public static final String BOD_TAG_WC_SHIPPING_ADJUSTMENTS = WC_PREFIX + "ShippingAdjustments";
    /**
     * The constant names say PREVIOUS, but the elements use "Prev": "PrevShippingAdjustments",
     * "PrevShippingCost" and "PrevDiscountPercent".
     */
    public static final String BOD_TAG_GEN_PREVIOUS_SHIPPING_ADJUSTMENTS = "PrevShippingAdjustments";
    public static final String BOD_TAG_WC_PREVIOUS_SHIPPING_ADJUSTMENTS = WC_PREFIX + "PrevShippingAdjustments";
    public static final String BOD_TAG_GEN_ORIGINAL_SHIPPING_COST = "OriginalShippingCost";
    public static final String BOD_TAG_WC_ORIGINAL_SHIPPING_COST = WC_PREFIX + "OriginalShippingCost";
    public static final String BOD_TAG_GEN_PREVIOUS_SHIPPING_COST = "PrevShippingCost";
    public static final String BOD_TAG_WC_PREVIOUS_SHIPPING_COST = WC_PREFIX + "PrevShippingCost";
    public static final String BOD_TAG_GEN_PREVIOUS_DISCOUNT_PERCENT = "PrevDiscountPercent";
    public static final String BOD_TAG_WC_PREVIOUS_DISCOUNT_PERCENT = WC_PREFIX + "PrevDiscountPercent";
    public static final String BOD_TAG_GEN_ACTUAL_SHIPPING_CHARGE_TOTAL_AMOUNT = "ActualShippingChargeTotalAmount";
    public static final String BOD_TAG_WC_ACTUAL_SHIPPING_CHARGE_TOTAL_AMOUNT = WC_PREFIX + "ActualShippingChargeTotalAmount";
    /**
     * "ShippingInstructions" and "ShippingCarriers" are plural, unlike "ShippingInstruction"
     * earlier.
     */
    public static final String BOD_TAG_GEN_SHIPPING_INSTRUCTIONS      = "ShippingInstructions";
    public static final String BOD_TAG_WC_SHIPPING_INSTRUCTIONS      = WC_PREFIX + "ShippingInstructions";
    public static final String BOD_TAG_GEN_SHIPPING_CARRIERS      = "ShippingCarriers";
    public static final String BOD_TAG_WC_SHIPPING_CARRIERS      = WC_PREFIX + "ShippingCarriers";
    /**
     * "TSRName" keeps "TSR" uppercase.
     */
    public static final String BOD_TAG_GEN_TSR_NAME      = "TSRName";
    public static final String BOD_TAG_WC_TSR_NAME      = WC_PREFIX + "TSRName";
    public static final String BOD_TAG_GEN_ORGANIZATION_PARTY       = "OrganizationParty";
    public static final String BOD_TAG_WC_ORGANIZATION_PARTY       = WC_PREFIX + "OrganizationParty";
    /**
     * "OverridePrice", "OverrideReasonCodes" and "OverrideReasonCode" are separate elements.
     * "UnitPriceOverride" further down puts "Override" at the end.
     */
    public static final String BOD_TAG_GEN_OVERRIDE_PRICE            = "OverridePrice";
    public static final String BOD_TAG_WC_OVERRIDE_PRICE            = WC_PREFIX + "OverridePrice";
    public static final String BOD_TAG_GEN_OVERRIDE_REASON_CODES     = "OverrideReasonCodes";
    public static final String BOD_TAG_WC_OVERRIDE_REASON_CODES     = WC_PREFIX + "OverrideReasonCodes";
    public static final String BOD_TAG_GEN_OVERRIDE_REASON_CODE      = "OverrideReasonCode";
    public static final String BOD_TAG_WC_OVERRIDE_REASON_CODE      = WC_PREFIX + "OverrideReasonCode";
    public static final String BOD_TAG_GEN_PASSWORD                  = "Password";
    public static final String BOD_TAG_WC_PASSWORD                  = WC_PREFIX + "Password";
    /**
     * "Process" is also BOD_VALUE_PROCESS. "ProcessLogon" is its own tag and schema file name.
     */
    public static final String BOD_TAG_GEN_PROCESS                   = "Process";
    public static final String BOD_TAG_WC_PROCESS                   = WC_PREFIX + "Process";
    public static final String BOD_TAG_GEN_PROCESS_LOGON             = "ProcessLogon";
    public static final String BOD_TAG_WC_PROCESS_LOGON             = WC_PREFIX + "ProcessLogon";
    public static final String BOD_TAG_GEN_SHIPPING_MODE             = "ShippingMode";
    public static final String BOD_TAG_WC_SHIPPING_MODE             = WC_PREFIX + "ShippingMode";
    /**
     * "ChargeTypes", "ChargeType" and "ChargeTypeId" share a stem but are separate elements.
     */
    public static final String BOD_TAG_GEN_CHARGE_TYPES              = "ChargeTypes";
    public static final String BOD_TAG_WC_CHARGE_TYPES              = WC_PREFIX + "ChargeTypes";
    public static final String BOD_TAG_GEN_CHARGE_TYPE               = "ChargeType";
    public static final String BOD_TAG_WC_CHARGE_TYPE               = WC_PREFIX + "ChargeType";
    public static final String BOD_TAG_GEN_CHARGE_TYPE_ID            = "ChargeTypeId";
    public static final String BOD_TAG_WC_CHARGE_TYPE_ID            = WC_PREFIX + "ChargeTypeId";
    /**
     * "Store" is also BOD_VALUE_MODEL_COMPONENT_STORE.
     */
    public static final String BOD_TAG_GEN_STORE                     = "Store";
    public static final String BOD_TAG_WC_STORE                     = WC_PREFIX + "Store";
    /**
     * The sync tag names differ from their task names: "SyncCustomer" goes with the task
     * "UpdateCustomer", "SyncQuote" with "UpdateQuote" and "SyncSalesOrder" with "UpdateOrder".
     * "SyncComment" is the exception, because its task text is also "SyncComment".
     */
    public static final String BOD_TAG_GEN_SYNC_CUSTOMER             = "SyncCustomer";
    public static final String BOD_TAG_WC_SYNC_CUSTOMER             = WC_PREFIX + "SyncCustomer";
    public static final String BOD_TAG_GEN_SYNC_CUSTOMER_COMMENT     = "SyncComment";
    public static final String BOD_TAG_WC_SYNC_CUSTOMER_COMMENT     = WC_PREFIX + "SyncComment";
    public static final String BOD_TAG_GEN_SYNC_QUOTE                = "SyncQuote";
    public static final String BOD_TAG_WC_SYNC_QUOTE                = WC_PREFIX + "SyncQuote";
    public static final String BOD_TAG_GEN_SYNC_SALES_ORDER            = "SyncSalesOrder";
    public static final String BOD_TAG_WC_SYNC_SALES_ORDER            = WC_PREFIX + "SyncSalesOrder";
    /**
     * BOD_TAG_WC_TYPE gives "wc:Type", while BOD_TAG_OA_TYPE gives "oa:Type".
     */
    public static final String BOD_TAG_WC_TYPE                      = WC_PREFIX + "Type";
    public static final String BOD_TAG_GEN_UNIT_PRICE_OVERRIDE	    = "UnitPriceOverride";
    public static final String BOD_TAG_WC_UNIT_PRICE_OVERRIDE	    = WC_PREFIX + "UnitPriceOverride";
    public static final String BOD_TAG_GEN_USER_ID     	            = "UserId";
    public static final String BOD_TAG_WC_USER_ID     	            = WC_PREFIX + "UserId";
    /**
     * "CreateComment" is also the task BOD_TASK_CREATE_COMMENT, and its schema path ends
     * "CreateComment.xsd".
     */
    public static final String BOD_TAG_GEN_CREATE_COMMENT              = "CreateComment";
    public static final String BOD_TAG_WC_CREATE_COMMENT              = WC_PREFIX + "CreateComment";

    // Task constants (TASK)
    public static final String BOD_TASK_CANCEL_QUOTE		            = "CancelQuote";
    public static final String BOD_TASK_CANCEL_SALES_ORDER	    	    = "CancelSalesOrder";
    public static final String BOD_TASK_CANCEL_RETURN              = "CancelReturn";
    public static final String BOD_TASK_CREATE_CUSTOMER	                = "CreateCustomer";
    public static final String BOD_TASK_CREATE_COMMENT              = "CreateComment";
    public static final String BOD_TASK_CREATE_ORGANIZATION	            = "CreateOrganization";
    /**
     * Task names do not always equal the matching tag names. This one is "CreateQuoteContainer"
     * while the tag is "CreateQuote", so a task name cannot be derived from a tag name.
     */
    public static final String BOD_TASK_CREATE_QUOTE              = "CreateQuoteContainer";
    /**
     * The task is "CreateOrderContainer", with "Order" and not "SalesOrder".
     */
    public static final String BOD_TASK_CREATE_SALES_ORDER             = "CreateOrderContainer";
    public static final String BOD_TASK_GET_CUSTOMER	                = "GetCustomer";
    public static final String BOD_TASK_GET_RETURN	                       = "GetReturn";
    /**
     * "GetReturnReceipt" has a WC tag, BOD_TAG_WC_GET_RETURN_RECEIPT, but no GEN tag constant.
     */
    public static final String BOD_TASK_GET_RETURN_RECEIPT	                = "GetReturnReceipt";
    public static final String BOD_TASK_GET_INVENTORY_BALANCE           = "GetInventoryBalance";
    public static final String BOD_TASK_GET_ORGANIZATION	            = "GetOrganization";
    public static final String BOD_TASK_GET_PRICE_LIST	                   = "GetPriceList";
    public static final String BOD_TASK_GET_QUOTE		                = "GetQuote";
    public static final String BOD_TASK_GET_SALES_ORDER		            = "GetSalesOrder";
    public static final String BOD_TASK_GET_TICKLER              = "GetTickler";
    public static final String BOD_TASK_GET_TICKLER_ASSIGNEE              = "GetTicklerAssignee";
    public static final String BOD_TASK_GET_STORE	                   = "GetStore";
    public static final String BOD_TASK_GET_COUNTRY	                   = "GetCountry";
    /**
     * The constant name says list, but the task value is "GetComment", the same text as
     * BOD_TAG_GEN_GET_COMMENT.
     */
    public static final String BOD_TASK_LIST_COMMENT               = "GetComment";
    /**
     * "LogonOperator" matches none of the logon tag names "Logon" and "ProcessLogon".
     */
    public static final String BOD_TASK_LOGON_OPERATOR	                = "LogonOperator";
    /**
     * This task text equals the tag BOD_TAG_GEN_SYNC_CUSTOMER_COMMENT, "SyncComment".
     */
    public static final String BOD_TASK_SYNC_COMMENT               = "SyncComment";
    /**
     * The sync tasks use Update names: "UpdateCustomer", "UpdateQuote" and "UpdateOrder". They
     * differ from the Sync* tag values.
     */
    public static final String BOD_TASK_SYNC_CUSTOMER	                = "UpdateCustomer";
    public static final String BOD_TASK_SYNC_QUOTE		                = "UpdateQuote";
    public static final String BOD_TASK_SYNC_SALES_ORDER		        = "UpdateOrder";

    // Values (VALUE)
    public static final String BOD_VALUE_ADD                           = "Add";
    public static final String BOD_VALUE_ALWAYS                         = "Always";
    public static final String BOD_VALUE_BEGIN                          = "Begin";
    public static final String BOD_VALUE_BLOCK                          = "Block";
    public static final String BOD_VALUE_CALCULATE                      = "Calculate";
    public static final String BOD_VALUE_CANCEL                         = "Cancel";
    public static final String BOD_VALUE_CHANGE                        = "Change";
    /**
     * The constant name says COMMENT_ITEM, but the value is "CustomerComment".
     */
    public static final String BOD_VALUE_COMMENT_ITEM                   = "CustomerComment";
    /**
     * "CONFIGURATOR" is all uppercase and has to be matched that way.
     */
    public static final String BOD_VALUE_CONFIGURATOR_ID 			    = "CONFIGURATOR";
    /**
     * Confirmation levels are carried as the strings "0", "1" and "2", not as numbers. Any
     * comparison has to use string equality against these exact texts.
     */
    public static final String BOD_VALUE_CONFIRMATION_ALWAYS            = "2";
    public static final String BOD_VALUE_CONFIRMATION_COE               = "1";
    public static final String BOD_VALUE_CONFIRMATION_NEVER             = "0";
    /**
     * "OrderPromotionCode" is a value, while "OrderPromotionCodes" and "PromotionCode" on the next
     * lines are element names.
     */
    public static final String BOD_VALUE_ORDER_PROMOTION_CODE           = "OrderPromotionCode";
    public static final String BOD_TAG_GEN_ORDER_PROMOTION_CODES        = "OrderPromotionCodes";
    public static final String BOD_TAG_WC_ORDER_PROMOTION_CODES        = WC_PREFIX + "OrderPromotionCodes";
    public static final String BOD_TAG_GEN_PROMOTION_CODE        = "PromotionCode";
    public static final String BOD_TAG_WC_PROMOTION_CODE        = WC_PREFIX + "PromotionCode";
    /**
     * "wc:Code" exists alongside "oa:Code". The two share the local name "Code".
     */
    public static final String BOD_TAG_WC_CODE        = WC_PREFIX + "Code";
    public static final String BOD_VALUE_COPY                           = "Copy";
    public static final String BOD_VALUE_CUSTOMER                       = "Customer";
    /**
     * These strings are lowercase, and "nondefining" has no hyphen. Matching is case-sensitive.
     */
    public static final String BOD_VALUE_DEFINING                       = "defining";
    public static final String BOD_VALUE_DELETE                         = "Delete";
    public static final String BOD_VALUE_EDIT                           = "Edit";
    public static final String BOD_VALUE_EDIT_BUSINESS_CHANNEL      = "EditBusinessChannel";
    public static final String BOD_VALUE_ELECTRONIC_CATALOG             = "ElectronicCatalog";
    /**
     * This is a zero-length string, not null. Code that tests for "no value" by comparing with
     * this constant treats null differently.
     */
    public static final String BOD_VALUE_EMPTY_STRING                 = "";
    public static final String BOD_VALUE_END                = "End";
    public static final String BOD_VALUE_ENVIRONMENT_PRODUCTION         = "Production";
    public static final String BOD_VALUE_ENVIRONMENT_TEST               = "Test";
    /**
     * "false" and "true" are lowercase. String.equals is case-sensitive, so "True" does not match,
     * although Boolean.parseBoolean would accept it.
     */
    public static final String BOD_VALUE_FALSE                          = "false";
    public static final String BOD_VALUE_GET_ELECTRONIC_CATALOG         = "GetElectronicCatalog";
    public static final String BOD_VALUE_LANGUAGE_US                    = "en-US";

    /**
     * These are the logical ids for the two ends of an exchange. They are uppercase and matched
     * exactly.
     */
    public static final String BOD_VALUE_LOGICAL_ID_TSCLIENT            = "TSCLIENT";
    public static final String BOD_VALUE_LOGICAL_ID_COMMERCE            = "COMMERCE";
    /**
     * "Logon" and "Store" are also the element names BOD_TAG_GEN_LOGON and BOD_TAG_GEN_STORE.
     */
    public static final String BOD_VALUE_MODEL_COMPONENT_LOGON          = "Logon";
    public static final String BOD_VALUE_MODEL_COMPONENT_STORE          = "Store";
    /**
     * The namespace URI bound to the "wc" prefix. The prefix written on each element and the URI
     * declared for it must stay paired, or the qualified names resolve to another namespace.
     */
    public static final String BOD_VALUE_NAMESPACE_URI_WC            	= "http://www.ibm.com/WebsphereCommerce/Telesales/oagis";
    /**
     * The namespace URI bound to the "oa" prefix. Its pairing with OA_PREFIX has the same rule as
     * the wc pair.
     */
    public static final String BOD_VALUE_NAMESPACE_URI_OAGIS         = "http://www.openapplications.org/oagis";
    /**
     * The prefix here has no colon and is meant for namespace declarations. It must equal
     * OA_PREFIX without its trailing colon.
     */
    public static final String BOD_VALUE_NAMESPACE_URI_OAGIS_PREFIX     = "oa";
    /**
     * This must equal WC_PREFIX without its trailing colon.
     */
    public static final String BOD_VALUE_NAMESPACE_URI_WC_PREFIX      	= "wc";
    /**
     * "Never" and "Always" are word values, separate from the numeric strings of the confirmation
     * constants.
     */
    public static final String BOD_VALUE_NEVER                          = "Never";
    /**
     * "No message" contains a space and a lowercase second word, and it has to be compared
     * exactly.
     */
    public static final String BOD_VALUE_NO_MESSAGE                     = "No message";
    public static final String BOD_VALUE_NON_DEFINING                   = "nondefining";
    public static final String BOD_VALUE_OPERATOR                       = "Operator";
    /**
     * "Order", "Quote" and "Customer" are also component or element texts elsewhere.
     */
    public static final String BOD_VALUE_ORDER                          = "Order";
    public static final String BOD_VALUE_ORDER_BLOCKS                   = "OrderBlocks";
    /**
     * These shipping adjustment values are "OrderShippingAdjustment" and
     * "QuoteShippingAdjustment", parallel to the shipping instruction and carrier values.
     */
    public static final String BOD_VALUE_ORDER_SHIPPING_ADJUSTMENT      = "OrderShippingAdjustment";
    public static final String BOD_VALUE_QUOTE_SHIPPING_ADJUSTMENT      = "QuoteShippingAdjustment";
    public static final String BOD_VALUE_ORDER_ITEM                       = "OrderItem";
    /**
     * "OrderItemPrice" and "QuoteItemPrice" are values, not element names. The element "ItemPrice"
     * is a separate constant.
     */
    public static final String BOD_VALUE_ORDER_ITEM_PRICE               = "OrderItemPrice";
    public static final String BOD_VALUE_ORDER_PAYMENT                  = "OrderPayment";
    /**
     * "Parent" is a bare value with no matching element constant.
     */
    public static final String BOD_VALUE_PARENT                         = "Parent";
    /**
     * This is a fully qualified Java package name held as text. It has to match the real package
     * of the model classes it names, and a package rename does not update it.
     */
    public static final String BOD_VALUE_PACKAGE_BOD2                   = "com.ibm.commerce.telesales.model.bod2";
    /**
     * "Prepare" is separate from the element "IsPreparedInd".
     */
    public static final String BOD_VALUE_PREPARE                        = "Prepare";
    public static final String BOD_VALUE_QUOTE                          = "Quote";
    public static final String BOD_VALUE_QUOTE_ITEM                       = "QuoteItem";
    public static final String BOD_VALUE_QUOTE_ITEM_PRICE               = "QuoteItemPrice";
    public static final String BOD_VALUE_QUOTE_PAYMENT                  = "QuotePayment";
    /**
     * Unlike most values here, "REPLACE" is all uppercase. Comparisons are exact, so "Replace"
     * does not match.
     */
    public static final String BOD_VALUE_REPLACE                        = "REPLACE";
    /**
     * The revision "8.1.0" has three parts, while BOD_VALUE_VERSION holds two, "8.1". Keep both in
     * step when the schema level changes.
     */
    public static final String BOD_VALUE_REVISION            			= "8.1.0";
    /**
     * "Save" and "String" are values. "String" matches the Java type name only in text.
     */
    public static final String BOD_VALUE_SAVE                           = "Save";
    public static final String BOD_VALUE_STRING                         = "String";
    /**
     * "full" and "thumbnail" are lowercase and are the only image values defined here.
     */
    public static final String BOD_VALUE_FULL_IMAGE = "full";
    public static final String BOD_VALUE_THUMBNAIL_IMAGE = "thumbnail";

    public static final String BOD_VALUE_TRUE                           = "true";
    /**
     * "NMTOKEN" is the XML Schema type name, used here as the value for the unit-of-measure
     * attribute.
     */
    public static final String BOD_VALUE_UOM                            = "NMTOKEN";
    public static final String BOD_VALUE_VERSION                        = "8.1";
    /**
     * "UTF8" is a charset alias that Java accepts for java.lang APIs. The XML declaration uses the
     * standard name in BOD_VALUE_XML_ENCODING_TAG, so the two constants are not interchangeable.
     */
    public static final String BOD_VALUE_XML_ENCODING                   = "UTF8";
    /**
     * "UTF-8" is the IANA name written into the XML declaration.
     */
    public static final String BOD_VALUE_XML_ENCODING_TAG               = "UTF-8";
    /**
     * This is a fully qualified class name in text form. It only works if that Xerces class is on
     * the runtime classpath, and the compiler does not check it.
     */
    public static final String BOD_VALUE_XML_DOM_PARSER                 = "org.apache.xerces.dom.DocumentImpl";
    /**
     * "1.0" is text, paired with BOD_VALUE_XML_ENCODING_TAG when writing an XML declaration.
     */
    public static final String BOD_VALUE_XML_VERSION                    = "1.0";
    /**
     * This is the value for the expressionLanguage attribute, the language in which select, sync
     * and create expressions are written.
     */
    public static final String BOD_VALUE_XPATH                          = "XPath";
    // Filenames
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_CUSTOMER_COMMENT      = "../BODs/CreateComment.xsd";
    /**
     * The schema paths are relative and start with "..", so they name a place one level above
     * whatever base they are resolved against. This interface does not fix that base.
     */
    public static final String BOD_VALUE_XSD_FILENAME_GET_CUSTOMER_COMMENT      = "../BODs/GetComment.xsd";
    /**
     * The schema file stems match their tag names, as in "CancelQuote.xsd" for the tag
     * "CancelQuote". The create tasks, whose names end in "Container", break that match.
     */
    public static final String BOD_VALUE_XSD_FILENAME_CANCEL_QUOTE		    = "../BODs/CancelQuote.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CANCEL_SALES_ORDER	    	= "../BODs/CancelSalesOrder.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CANCEL_RETURN	    	= "../BODs/CancelReturn.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_CUSTOMER	        = "../BODs/CreateCustomer.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_ORGANIZATION	    = "../BODs/CreateOrganization.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_QUOTE	            = "../BODs/CreateQuote.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_SALES_ORDER	    = "../BODs/CreateSalesOrder.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_CUSTOMER		        = "../BODs/GetCustomer.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_ELECTRONIC_CATALOG    = "../BODs/GetElectronicCatalog.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_INVENTORY_BALANCE	    = "../BODs/GetInventoryBalance.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_ORGANIZATION	        = "../BODs/GetOrganization.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_PRICE_LIST		        = "../BODs/GetPriceList.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_QUOTE			        = "../BODs/GetQuote.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_SALES_ORDER	            = "../BODs/GetSalesOrder.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_STORE     = "../BODs/GetStore.xsd";
    /**
     * The logon schema is "ProcessLogon.xsd", named after the tag and not the task
     * "LogonOperator".
     */
    public static final String BOD_VALUE_XSD_FILENAME_PROCESS_LOGON	    	    = "../BODs/ProcessLogon.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_SYNC_CUSTOMER	    		= "../BODs/SyncCustomer.xsd";
    /**
     * The constant name says SYNC_CUSTOMER_COMMENT, but the file is "SyncComment.xsd".
     */
    public static final String BOD_VALUE_XSD_FILENAME_SYNC_CUSTOMER_COMMENT	    = "../BODs/SyncComment.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_SYNC_QUOTE  		        = "../BODs/SyncQuote.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_SYNC_SALES_ORDER	    	= "../BODs/SyncSalesOrder.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_COUNTRY     = "../BODs/GetCountry.xsd";

    /**
     * This value is the text "0". DEFAULT_STORE_ID holds the same text, but the two are separate
     * constants.
     */
    public static final String BOD_VALUE_ZERO_STRING                    = "0";

    // For Tickler
    public static final String BOD_TAG_GEN_TICKLER                   = "Tickler";
    public static final String BOD_TAG_WC_TICKLER                      = WC_PREFIX +"Tickler";
    public static final String BOD_TAG_GEN_TICKLER_ASSIGNEE                   = "TicklerAssignee";
    public static final String BOD_TAG_WC_TICKLER_ASSIGNEE                      = WC_PREFIX +"TicklerAssignee";
    public static final String BOD_TAG_GEN_ASSIGNEE_TYPE      = "AssigneeType";
    public static final String BOD_TAG_OA_ASSIGNEE_TYPE      = OA_PREFIX + "AssigneeType";

    /**
     * The tickler schema paths follow the same relative "../BODs/" form as the others.
     */
    public static final String BOD_VALUE_XSD_FILENAME_GET_TICKLER             = "../BODs/GetTickler.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_TICKLER_ASSIGNEE    = "../BODs/GetTicklerAssignee.xsd";

    /**
     * "ActionObjectId" and "ActionObjectType" are separate from "IsActionObjectFound" near the end
     * of the interface.
     */
    public static final String BOD_TAG_GEN_ACTIONOBJECT_ID = "ActionObjectId";
    public static final String BOD_TAG_WC_ACTIONOBJECT_ID = WC_PREFIX+"ActionObjectId";
    public static final String BOD_TAG_GEN_ACTIONOBJECT_TYPE = "ActionObjectType";
    public static final String BOD_TAG_WC_ACTIONOBJECT_TYPE = WC_PREFIX+"ActionObjectType";
    public static final String BOD_TAG_GEN_AVAIL_TICKLER_ACTIONS = "AvailTicklerActions";
    public static final String BOD_TAG_WC_AVAIL_TICKLER_ACTIONS = WC_PREFIX+"AvailTicklerActions";
    public static final String BOD_TAG_GEN_AVAIL_TICKLER_REASONS = "AvailTicklerReasons";
    public static final String BOD_TAG_WC_AVAIL_TICKLER_REASONS = WC_PREFIX+"AvailTicklerReasons";
    /**
     * "CustomerLogonId" is separate from "CreatedByLogonId" and the plain "LogonId" value.
     */
    public static final String BOD_TAG_GEN_CUSTOMER_LOGON_ID = "CustomerLogonId";
    public static final String BOD_TAG_WC_CUSTOMER_LOGON_ID = WC_PREFIX+"CustomerLogonId";
    public static final String BOD_TAG_GEN_DOCUMENT_DATE_TIME = "DocumentDateTime";
    public static final String BOD_TAG_WC_DOCUMENT_DATE_TIME = WC_PREFIX+"DocumentDateTime";
    public static final String BOD_TAG_GEN_DOCUMENT_MEMBER_ID = "DocumentMemberId";
    public static final String BOD_TAG_WC_DOCUMENT_MEMBER_ID = WC_PREFIX+"DocumentMemberId";
    public static final String BOD_TAG_GEN_GET_TICKLER = "GetTickler";
    public static final String BOD_TAG_WC_GET_TICKLER = WC_PREFIX+"GetTickler";
    public static final String BOD_TAG_GEN_GET_TICKLER_ASSIGNEE = "GetTicklerAssignee";
    public static final String BOD_TAG_WC_GET_TICKLER_ASSIGNEE = WC_PREFIX+"GetTicklerAssignee";
    public static final String BOD_TAG_GEN_INVENTORY_BALANCE = "InventoryBalance";
    public static final String BOD_TAG_WC_INVENTORY_BALANCE = WC_PREFIX+"InventoryBalance";
    /**
     * The lock elements are "LockedById", "LockedByLogonId" and "LockDateTime". They use "Lock"
     * and "Locked" in different places.
     */
    public static final String BOD_TAG_GEN_LOCKEDBY_ID = "LockedById";
    public static final String BOD_TAG_WC_LOCKEDBY_ID = WC_PREFIX+"LockedById";
    public static final String BOD_TAG_GEN_LOCKEDBY_LOGON_ID = "LockedByLogonId";
    public static final String BOD_TAG_WC_LOCKEDBY_LOGON_ID = WC_PREFIX+"LockedByLogonId";
    public static final String BOD_TAG_GEN_LOCK_DATETIME = "LockDateTime";
    public static final String BOD_TAG_WC_LOCK_DATETIME = WC_PREFIX+"LockDateTime";
    /**
     * "NextTickleDate" uses "Tickle" and not "Tickler".
     */
    public static final String BOD_TAG_GEN_NEXT_TICKLE_DATE = "NextTickleDate";
    public static final String BOD_TAG_WC_NEXT_TICKLE_DATE = WC_PREFIX+"NextTickleDate";
    /**
     * The Responsible elements cover member id, user logon id, team name, role id, role name and
     * tickler list, each as a separate name.
     */
    public static final String BOD_TAG_GEN_RESPONSIBLE_MEMBER_ID = "ResponsibleMemberId";
    public static final String BOD_TAG_WC_RESPONSIBLE_MEMBER_ID = WC_PREFIX+"ResponsibleMemberId";
    public static final String BOD_TAG_GEN_RESPONSIBLE_USER_LOGON_ID = "ResponsibleUserLogonId";
    public static final String BOD_TAG_WC_RESPONSIBLE_USER_LOGON_ID = WC_PREFIX+"ResponsibleUserLogonId";
    public static final String BOD_TAG_GEN_RESPONSIBLE_TEAM_NAME = "ResponsibleTeamName";
    public static final String BOD_TAG_WC_RESPONSIBLE_TEAM_NAME = WC_PREFIX+"ResponsibleTeamName";
    public static final String BOD_TAG_GEN_RESPONSIBLE_ROLE_ID = "ResponsibleRoleId";
    public static final String BOD_TAG_WC_RESPONSIBLE_ROLE_ID = WC_PREFIX+"ResponsibleRoleId";
    public static final String BOD_TAG_GEN_RESPONSIBLE_ROLE_NAME = "ResponsibleRoleName";
    public static final String BOD_TAG_WC_RESPONSIBLE_ROLE_NAME = WC_PREFIX+"ResponsibleRoleName";
    public static final String BOD_TAG_GEN_RESPONSIBLE_TICKLERS = "ResponsibleTicklers";
    public static final String BOD_TAG_WC_RESPONSIBLE_TICKLERS = WC_PREFIX+"ResponsibleTicklers";
    /**
     * "TicklerId" pairs with BOD_TAG_WC_TICKLER_ID, five lines down.
     */
    public static final String BOD_TAG_GEN_TICKLER_ID = "TicklerId";
    /**
     * "TicklerStatus" has an OA form, unlike most tickler names, which use WC.
     */
    public static final String BOD_TAG_GEN_TICKLER_STATUS = "TicklerStatus";
    public static final String BOD_TAG_OA_TICKLER_STATUS = OA_PREFIX +"TicklerStatus";
    public static final String BOD_TAG_GEN_IS_TICKLER_DUE_IND = "IsTicklerDueInd";
    /**
     * The constant name is BOD_TAG_WC_IIS_TICKLER_DUE_IND, but the value is "wc:IsTicklerDueInd".
     */
    public static final String BOD_TAG_WC_IIS_TICKLER_DUE_IND = WC_PREFIX+"IsTicklerDueInd";
    public static final String BOD_TAG_WC_TICKLER_ID = WC_PREFIX+"TicklerId";



    public static final String BOD_TAG_GEN_TICKLER_ACTION = "TicklerAction";
    public static final String BOD_TAG_WC_TICKLER_ACTION = WC_PREFIX+"TicklerAction";
    /**
     * "ActionDescription" is also the value of BOD_TAG_GEN_TICKLER_ACTIONCODE_DESCRIPTION. Both WC
     * forms are "wc:ActionDescription" as well.
     */
    public static final String BOD_TAG_GEN_TICKLER_ACTION_DESCRIPTION = "ActionDescription";
    public static final String BOD_TAG_WC_TICKLER_ACTION_DESCRIPTION = WC_PREFIX+"ActionDescription";
    public static final String BOD_TAG_GEN_TICKLER_ACTION_USER_LOGON_ID = "ActionUserLogonId";
    public static final String BOD_TAG_WC_TICKLER_ACTION_USER_LOGON_ID = WC_PREFIX+"ActionUserLogonId";
    public static final String BOD_TAG_GEN_TICKLER_ACTIONCODE = "TicklerActionCode";
    public static final String BOD_TAG_WC_TICKLER_ACTIONCODE = WC_PREFIX+"TicklerActionCode";
    public static final String BOD_TAG_GEN_TICKLER_ACTIONCODE_CLOSINGACTION_IND = "ClosingActionInd";
    public static final String BOD_TAG_WC_TICKLER_ACTIONCODE_CLOSINGACTION_IND = WC_PREFIX+"ClosingActionInd";
    public static final String BOD_TAG_GEN_TICKLER_ACTIONCODE_CODE = "ActionCode";
    public static final String BOD_TAG_WC_TICKLER_ACTIONCODE_CODE = WC_PREFIX+"ActionCode";
    public static final String BOD_TAG_GEN_TICKLER_ACTIONCODE_DESCRIPTION = "ActionDescription";
    public static final String BOD_TAG_WC_TICKLER_ACTIONCODE_DESCRIPTION = WC_PREFIX+"ActionDescription";
    /**
     * The constant name says ACTIONCODE_ID, but the element is "TicklerActionId".
     */
    public static final String BOD_TAG_GEN_TICKLER_ACTIONCODE_ID = "TicklerActionId";
    public static final String BOD_TAG_WC_TICKLER_ACTIONCODE_ID = WC_PREFIX+"TicklerActionId";
    public static final String BOD_TAG_GEN_TICKLER_CODES = "TicklerCodes";
    public static final String BOD_TAG_WC_TICKLER_CODES = WC_PREFIX+"TicklerCodes";
    public static final String BOD_TAG_GEN_TICKLER_REASONCODE = "TicklerReasonCode";
    public static final String BOD_TAG_WC_TICKLER_REASONCODE = WC_PREFIX+"TicklerReasonCode";
    public static final String BOD_TAG_GEN_TICKLER_REASONCODE_CODE = "ReasonCode";
    /**
     * "wc:ReasonCode" here is also BOD_TAG_WC_REASON_CODE, so the qualified name is shared too.
     */
    public static final String BOD_TAG_WC_TICKLER_REASONCODE_CODE = WC_PREFIX+"ReasonCode";
    public static final String BOD_TAG_GEN_TICKLER_REASONCODE_DESCRIPTION = "TicklerReasonDescription";
    public static final String BOD_TAG_WC_TICKLER_REASONCODE_DESCRIPTION = WC_PREFIX+"TicklerReasonDescription";
    public static final String BOD_TAG_GEN_TICKLER_REASONCODE_ID = "TicklerReasonId";
    public static final String BOD_TAG_WC_TICKLER_REASONCODE_ID = WC_PREFIX+"TicklerReasonId";
    /**
     * "SystemDefinedInd" and "ClosingActionInd" are flag names in the tickler code family.
     */
    public static final String BOD_TAG_GEN_TICKLER_REASONCODE_SYSTEMDEFINED_IND = "SystemDefinedInd";
    public static final String BOD_TAG_WC_TICKLER_REASONCODE_SYSTEMDEFINED_IND = WC_PREFIX+"SystemDefinedInd";
    /**
     * "Roles" and "Role" differ by the trailing "s".
     */
    public static final String BOD_TAG_GEN_ROLES = "Roles";
    public static final String BOD_TAG_WC_ROLES = WC_PREFIX+"Roles";
    public static final String BOD_TAG_GEN_ROLE = "Role";
    public static final String BOD_TAG_WC_ROLE = WC_PREFIX+"Role";

    /**
     * The component, the GEN tag and BOD_VALUE_TICKLER all hold "Tickler". They are kept as
     * separate constants because they play different roles.
     */
    public static final String BOD_COMPONENT_TICKLER = "Tickler";
    /**
     * The tags "CreateTickler" and "SyncTickler" differ from the tasks "CreateTicklerContainer"
     * and "SyncTicklerContainer".
     */
    public static final String BOD_TAG_GEN_CREATE_TICKLER   = "CreateTickler";
    public static final String BOD_TAG_WC_CREATE_TICKLER   = WC_PREFIX+"CreateTickler";
    public static final String BOD_TAG_GEN_SYNC_TICKLER   = "SyncTickler";
    public static final String BOD_TAG_WC_SYNC_TICKLER   = WC_PREFIX+"SyncTickler";

    /**
     * As with orders and quotes, the tickler create and sync tasks end in "Container" and do not
     * equal their tag names.
     */
    public static final String BOD_TASK_CREATE_TICKLER = "CreateTicklerContainer";
    public static final String BOD_TASK_SYNC_TICKLER = "SyncTicklerContainer";


    /**
     * "Assign", "RecordAction", "Lock" and "Unlock" are values. "TicklerAction" is both a value
     * and the element BOD_TAG_GEN_TICKLER_ACTION.
     */
    public static final String BOD_VALUE_ASSIGN = "Assign";
    public static final String BOD_VALUE_RECORD_ACTION = "RecordAction";
    public static final String BOD_VALUE_LOCK   = "Lock";
    public static final String BOD_VALUE_UNLOCK   = "Unlock";
    public static final String BOD_VALUE_TICKLER = "Tickler";
    public static final String BOD_VALUE_TICKLER_ACTION = "TicklerAction";

    /**
     * These schema paths follow the tag stems "CreateTickler" and "SyncTickler".
     */
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_TICKLER = "../BODs/CreateTickler.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_SYNC_TICKLER = "../BODs/SyncTickler.xsd";

    public static final String BOD_TAG_GEN_CUSTOMER_ASSIGNED_TEAM = "AssignedTeam";
    public static final String BOD_TAG_WC_CUSTOMER_ASSIGNED_TEAM = WC_PREFIX+"AssignedTeam";
    /**
     * The constant name is CUSTOMER_ASSIGNED_REPRESNETATIVE, and the value is
     * "AssignedRepresentative".
     */
    public static final String BOD_TAG_GEN_CUSTOMER_ASSIGNED_REPRESNETATIVE = "AssignedRepresentative";
    public static final String BOD_TAG_WC_CUSTOMER_ASSIGNED_REPRESNETATIVE = WC_PREFIX+"AssignedRepresentative";
    /**
     * "IsSupervisorInd" starts with a capital I, like "IsPreparedInd".
     */
    public static final String BOD_TAG_GEN_IS_SUPERVISOR_IND = "IsSupervisorInd";
    public static final String BOD_TAG_WC_IS_SUPERVISOR_IND = WC_PREFIX+"IsSupervisorInd";

    public static final String BOD_TAG_GEN_PROMOTIONS = "Promotions";
    public static final String BOD_TAG_WC_PROMOTIONS = WC_PREFIX+"Promotions";

    /**
     * The constant names are singular, GET_PROMOTION and SHOW_PROMOTION, but the files are
     * "GetPromotions.xsd" and "ShowPromotions.xsd".
     */
    public static final String BOD_VALUE_XSD_FILENAME_GET_PROMOTION = "../BODs/GetPromotions.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_SHOW_PROMOTION = "../BODs/ShowPromotions.xsd";

    /**
     * Here the tag and the task share the text "GetPromotions".
     */
    public static final String BOD_TAG_GEN_GET_PROMOTIONS = "GetPromotions";
    public static final String BOD_TAG_WC_GET_PROMOTIONS = WC_PREFIX+"GetPromotions";
    public static final String BOD_TASK_GET_PROMOTIONS = "GetPromotions";

    public static final String BOD_TAG_GEN_PROMOTION = "Promotion";
    public static final String BOD_TAG_WC_PROMOTION = WC_PREFIX+"Promotion";

    public static final String BOD_TAG_GEN_SHOW_PROMOTIONS = "ShowPromotions";
    public static final String BOD_TAG_WC_SHOW_PROMOTIONS = WC_PREFIX+"ShowPromotions";
    /**
     * "Group" is a generic element. "ProductLevelPromotion" is the one group value defined here.
     */
    public static final String BOD_TAG_GEN_GROUP = "Group";
    public static final String BOD_TAG_WC_GROUP = WC_PREFIX+"Group";
    public static final String BOD_VALUE_PROMOTIONS_GROUP_PRODUCT = "ProductLevelPromotion";
    public static final String BOD_TAG_GEN_CATALOG_ITEMS = "CatalogItems";
    public static final String BOD_TAG_WC_CATALOG_ITEMS = WC_PREFIX+"CatalogItems";
    public static final String BOD_TAG_GEN_ITEM_CATEGORY_ID = "ItemCategoryId";
    /**
     * "ItemCategoryId" pairs with the "oa:" prefix.
     */
    public static final String BOD_TAG_OA_ITEM_CATEGORY_ID = OA_PREFIX+"ItemCategoryId";

    public static final String BOD_TAG_GEN_ITEM_NAME = "ItemName";
    public static final String BOD_TAG_WC_ITEM_NAME = WC_PREFIX+"ItemName";
    /**
     * The constant name says CATEGORY_NAME, but the element is "CategoryDescription".
     */
    public static final String BOD_TAG_GEN_CATEGORY_NAME = "CategoryDescription";
    public static final String BOD_TAG_WC_CATEGORY_NAME = WC_PREFIX+"CategoryDescription";


    /**
     * The language elements have no prefixed partners here.
     */
    public static final String BOD_TAG_GEN_LANGUAGES = "Languages";
    public static final String BOD_TAG_GEN_LANGUAGE = "Language";
    public static final String BOD_TAG_GEN_LANGUAGE_DESCRIPTION = "LanguageDescription";
    public static final String BOD_TAG_GEN_SUPPORTED_LANGUAGES = "SupportedLanguages";
    public static final String BOD_TAG_GEN_SUPPORTED_LANGUAGE = "SupportedLanguage";
    /**
     * The country and state elements pair with "wc:", as in "wc:Countries" and "wc:CountryCode".
     */
    public static final String BOD_TAG_GEN_COUNTRIES = "Countries";
    public static final String BOD_TAG_WC_COUNTRIES	= WC_PREFIX+"Countries";
    public static final String BOD_TAG_GEN_COUNTRY_CODE = "CountryCode";
    public static final String BOD_TAG_WC_COUNTRY_CODE = WC_PREFIX+"CountryCode";
    public static final String BOD_TAG_GEN_COUNTRY_NAME = "CountryName";
    public static final String BOD_TAG_WC_COUNTRY_NAME = WC_PREFIX+"CountryName";
    public static final String BOD_TAG_GEN_STATES_OR_PROVINCES = "StatesOrProvinces";
    public static final String BOD_TAG_WC_STATES_OR_PROVINCES = WC_PREFIX+"StatesOrProvinces";
    public static final String BOD_TAG_GEN_STATE_OR_PROVINCE_CODE = "StateOrProvinceCode";
    public static final String BOD_TAG_WC_STATE_OR_PROVINCE_CODE = WC_PREFIX+"StateOrProvinceCode";
    public static final String BOD_TAG_GEN_STATE_OR_PROVINCE_NAME = "StateOrProvinceName";
    public static final String BOD_TAG_WC_STATE_OR_PROVINCE_NAME = WC_PREFIX+"StateOrProvinceName";

    /**
     * The element "Owner" is capitalised, while the attribute BOD_ATT_OWNER is "owner".
     */
    public static final String BOD_TAG_GEN_OWNER = "Owner";
    /**
     * "SupportedCurrencies" and "CurrencyCode" are separate from "Currency".
     */
    public static final String BOD_TAG_GEN_SUPPORTED_CURRENCIES = "SupportedCurrencies";
    public static final String BOD_TAG_WC_SUPPORTED_CURRENCIES = WC_PREFIX+"SupportedCurrencies";
    public static final String BOD_TAG_GEN_CURRENCY_CODE = "CurrencyCode";
    public static final String BOD_TAG_WC_CURRENCY_CODE = WC_PREFIX+"CurrencyCode";

    /**
     * These use "Expire" ("ExpirePeriod", "ExpireDate"), while "QuoteExpiryPeriod" further down
     * uses "Expiry".
     */
    public static final String BOD_TAG_GEN_QUOTE_EXPIRE_PERIOD = "ExpirePeriod";
    public static final String BOD_TAG_WC_QUOTE_EXPIRE_PERIOD = WC_PREFIX+"ExpirePeriod";
    public static final String BOD_TAG_GEN_QUOTE_EXPIRE_DATE = "ExpireDate";
    public static final String BOD_TAG_WC_QUOTE_EXPIRE_DATE = WC_PREFIX+"ExpireDate";

    /**
     * The constant name says CHARGE, but the element says "Charges":
     * "UsableShipChargesAndAccountByShipMode".
     */
    public static final String BOD_TAG_GEN_USABLE_SHIP_CHARGE_AND_ACCOUNT_BY_SHIP_MODE = "UsableShipChargesAndAccountByShipMode";
    public static final String BOD_TAG_GEN_SHIP_MODE = "ShipMode";
    public static final String BOD_TAG_GEN_SHIP_CHARGE = "ShipCharge";
    /**
     * "InternalPolicyId" and "PolicyId" are separate elements.
     */
    public static final String BOD_TAG_GEN_INTERNAL_POLICY_ID = "InternalPolicyId";
    public static final String BOD_TAG_GEN_POLICY_ID = "PolicyId";
    public static final String BOD_TAG_GEN_POLICY_NAME = "PolicyName";

    /**
     * "Selected" has no prefixed partner.
     */
    public static final String BOD_TAG_GEN_SELECTED = "Selected";
    /**
     * The store id is a string "0", not an int. Comparisons against ids read from the BOD must be
     * string comparisons.
     */
    public static final String DEFAULT_STORE_ID = "0";

    /**
     * "QuoteExpiryPeriod" and "QuoteMaxExpiryPeriod" both start with "Quote", unlike
     * "ExpirePeriod".
     */
    public static final String BOD_TAG_GEN_QUOTE_EXPIRY_PERIOD = "QuoteExpiryPeriod";
    public static final String BOD_TAG_WC_QUOTE_EXPIRY_PERIOD = WC_PREFIX+"QuoteExpiryPeriod";

    public static final String BOD_TAG_GEN_QUOTE_MAX_EXPIRY_PERIOD = "QuoteMaxExpiryPeriod";
    public static final String BOD_TAG_WC_QUOTE_MAX_EXPIRY_PERIOD = WC_PREFIX + "QuoteMaxExpiryPeriod";

    /**
     * "Images" and "ImageUrl" are elements. The image values are "full" and "thumbnail".
     */
    public static final String BOD_TAG_GEN_IMAGES = "Images";
    public static final String BOD_TAG_WC_IMAGES = WC_PREFIX + "Images";

    public static final String BOD_TAG_GEN_IMAGE_URL = "ImageUrl";
    public static final String BOD_TAG_WC_IMAGE_URL = WC_PREFIX + "ImageUrl";

    /**
     * The constant name says MIGRATE_CUSTOMER_ASSETS, but the element is "MigrateGuestCustomer".
     */
    public static final String BOD_TAG_GEN_MIGRATE_CUSTOMER_ASSETS = "MigrateGuestCustomer";
    public static final String BOD_TAG_WC_MIGRATE_CUSTOMER_ASSETS = WC_PREFIX + "MigrateGuestCustomer";
    public static final String BOD_TAG_GEN_GUEST_CUSTOMER = "GuestCustomer";
    public static final String BOD_TAG_WC_GUEST_CUSTOMER = WC_PREFIX + "GuestCustomer";
    public static final String BOD_TAG_GEN_GUEST_ORDER = "GuestOrder";
    public static final String BOD_TAG_WC_GUEST_ORDER = WC_PREFIX + "GuestOrder";
    /**
     * Attribute values are case-sensitive, and this one starts lowercase.
     */
    public static final String BOD_ATT_CREATE_GUEST_USER = "createGuestUser";
    /**
     * "EnableAccount" and "ResetPassword" are bare values with no matching element constants.
     */
    public static final String BOD_VALUE_ENABLE_ACCOUNT = "EnableAccount";
    public static final String BOD_VALUE_RESET_PASSWORD = "ResetPassword";
    /**
     * The quote and sales order comment schema files follow the tag stems.
     */
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_QUOTE_COMMENT      = "../BODs/CreateQuoteComment.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_QUOTE_COMMENT      = "../BODs/GetQuoteComment.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_SALES_ORDER_COMMENT      = "../BODs/CreateSalesOrderComment.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_SALES_ORDER_COMMENT      = "../BODs/GetSalesOrderComment.xsd";


    /**
     * "SalesOrderComment" has no WC partner, unlike "QuoteComment".
     */
    public static final String BOD_TAG_GEN_SALES_ORDER_COMMENT = "SalesOrderComment";
    public static final String BOD_TAG_GEN_CREATE_SALES_ORDER_COMMENT = "CreateSalesOrderComment";
    public static final String BOD_TAG_WC_CREATE_SALES_ORDER_COMMENT = WC_PREFIX + "CreateSalesOrderComment";
    /**
     * The task text "CreateSalesOrderComment" equals the tag text on the line above.
     */
    public static final String BOD_TASK_CREATE_SALES_ORDER_COMMENT	= "CreateSalesOrderComment";
    public static final String BOD_TAG_GEN_CREATE_QUOTE_COMMENT = "CreateQuoteComment";
    public static final String BOD_TAG_WC_CREATE_QUOTE_COMMENT = WC_PREFIX + "CreateQuoteComment";
    public static final String BOD_TASK_CREATE_QUOTE_COMMENT	= "CreateQuoteComment";
    public static final String BOD_TAG_GEN_QUOTE_COMMENT = "QuoteComment";
    public static final String BOD_TAG_WC_QUOTE_COMMENT = WC_PREFIX + "QuoteComment";
    /**
     * "SalesContainerId" is separate from "OrderId" and "SalesOrder".
     */
    public static final String BOD_TAG_GEN_SALES_CONTAINER_ID = "SalesContainerId";
    public static final String BOD_TAG_WC_SALES_CONTAINER_ID = WC_PREFIX + "SalesContainerId";
    /**
     * "NotifyShoppers" is plural, while "NotifyShopper" further down is singular. They are
     * distinct elements.
     */
    public static final String BOD_TAG_GEN_IS_NOTIFY_SHOPPERS = "NotifyShoppers";
    public static final String BOD_TAG_WC_IS_NOTIFY_SHOPPERS = WC_PREFIX + "NotifyShoppers";
    /**
     * The WC form "wc:EMailAddress" differs from the OA form "oa:EMailAddress", although the local
     * names match.
     */
    public static final String BOD_TAG_GEN_RECEIVER_EMAIL_ADDRESS = "EMailAddress";
    public static final String BOD_TAG_WC_RECEIVER_EMAIL_ADDRESS = WC_PREFIX + "EMailAddress";

    public static final String BOD_TAG_GEN_GET_QUOTE_COMMENT  = "GetQuoteComment";
    public static final String BOD_TAG_WC_GET_QUOTE_COMMENT   = WC_PREFIX + "GetQuoteComment";
    public static final String BOD_TAG_GEN_GET_SALES_ORDER_COMMENT  = "GetSalesOrderComment";
    public static final String BOD_TAG_WC_GET_SALES_ORDER_COMMENT   = WC_PREFIX + "GetSalesOrderComment";
    /**
     * The constant name says SALES_CONTAINER_COMMENT_ID, but the element is "OrderCommentId".
     */
    public static final String BOD_TAG_GEN_SALES_CONTAINER_COMMENT_ID = "OrderCommentId";


    /**
     * These task texts equal their tag texts.
     */
    public static final String BOD_TASK_GET_QUOTE_COMMENT         = "GetQuoteComment";
    public static final String BOD_TASK_GET_SALES_ORDER_COMMENT   = "GetSalesOrderComment";

    /**
     * "AvailableReturnReasons" has no prefixed partner.
     */
    public static final String BOD_TAG_GEN_AVAILABLE_RETURN_REASONS = "AvailableReturnReasons";
    /**
     * This is the WC partner of BOD_TAG_GEN_RETURN.
     */
    public static final String BOD_TAG_WC_RETURN = WC_PREFIX + "Return";
    /**
     * "RmaItemId" writes "Rma" in mixed case, while "RMA_Id" uses uppercase and an underscore.
     */
    public static final String BOD_TAG_GEN_RMA_ITEM_ID = "RmaItemId";
    public static final String BOD_TAG_WC_RMA_ITEM_ID = WC_PREFIX + "RmaItemId";
    public static final String BOD_TAG_GEN_RMA_ITEM_COMPONENT_ID = "RmaItemComponentId";
    public static final String BOD_TAG_WC_RMA_ITEM_COMPONENT_ID = WC_PREFIX + "RmaItemComponentId";
    /**
     * "ReturnStatus" is separate from "Status".
     */
    public static final String BOD_TAG_GEN_RETURN_STATUS                 = "ReturnStatus";
    public static final String BOD_TAG_WC_RETURN_STATUS                 = WC_PREFIX +"ReturnStatus";
    public static final String BOD_TAG_GEN_TOTAL_CREDIT                 = "TotalCredit";
    public static final String BOD_TAG_WC_TOTAL_CREDIT                 = WC_PREFIX +"TotalCredit";
    /**
     * "wc:Tax" exists alongside "oa:Tax".
     */
    public static final String BOD_TAG_WC_TAX                  = WC_PREFIX +"Tax";
    public static final String BOD_TAG_GEN_OTHER_CHARGES     = "OtherCharges";
    public static final String BOD_TAG_WC_OTHER_CHARGES     = WC_PREFIX +"OtherCharges";
    /**
     * "PaymentMethodOrderId" has no prefixed partner.
     */
    public static final String BOD_TAG_GEN_PAYMENT_METHOD_ORDER_ID = "PaymentMethodOrderId";

    /**
     * The refund elements are "RefundPolicyIdUsed", "RefundPaymentIdUsed", "RefundPolicyId" and
     * "RefundPaymentId". The "Used" suffix marks separate names.
     */
    public static final String BOD_TAG_GEN_REFUND_POLICY_ID_USED = "RefundPolicyIdUsed";
    public static final String BOD_TAG_WC_REFUND_POLICY_ID_USED = WC_PREFIX+"RefundPolicyIdUsed";
    public static final String BOD_TAG_GEN_REFUND_PAYMENT_ID_USED = "RefundPaymentIdUsed";
    public static final String BOD_TAG_WC_REFUND_PAYMENT_ID_USED = WC_PREFIX+"RefundPaymentIdUsed";
    public static final String BOD_TAG_GEN_ALLOWED_REFUND_POLICY = "AllowedRefundPolicy";
    public static final String BOD_TAG_GEN_ALLOWED_REFUND_PAYMENT_POLICY = "AllowedRefundPaymentPolicy";
    public static final String BOD_TAG_GEN_REFUND_POLICY_ID = "RefundPolicyId";
    public static final String BOD_TAG_WC_REFUND_POLICY_ID = WC_PREFIX+"RefundPolicyId";
    public static final String BOD_TAG_GEN_REFUND_PAYMENT_ID = "RefundPaymentId";
    public static final String BOD_TAG_GEN_REFUND_POLICY_DESCRIPTION = "RefundPolicyDescription";
    public static final String BOD_TAG_GEN_CREDIT_LINE_USED = "CreditLineUsed";
    /**
     * "CreditLineID" ends in an uppercase "ID", unlike the many "Id" names.
     */
    public static final String BOD_TAG_GEN_CREDIT_LINE_ID = "CreditLineID";
    public static final String BOD_TAG_GEN_CREDIT_LINE_DESC = "CreditLineDesc";
    public static final String BOD_TAG_GEN_REFUND_PAYMENT_TYPE_DESCRIPTION = "RefundPaymentTypeDescription";
    /**
     * This is the WC form of "LastModificationDateTime".
     */
    public static final String BOD_TAG_WC_LAST_MODIFICATION_DATE_TIME          = WC_PREFIX +"LastModificationDateTime";

    public static final String BOD_TAG_GEN_LAST_MODIFICATION_BY         = "LastModificationBy";
    public static final String BOD_TAG_WC_LAST_MODIFICATION_BY         = WC_PREFIX +"LastModificationBy";
    public static final String BOD_TAG_GEN_LAST_MODIFICATION_BY_LOGON_ID         = "LastModificationByLogonId";
    public static final String BOD_TAG_WC_LAST_MODIFICATION_BY_LOGON_ID         = WC_PREFIX +"LastModificationByLogonId";
    /**
     * This is the WC form of "CreationDateTime", which also has an OA form.
     */
    public static final String BOD_TAG_WC_CREATION_DATE_TIME    = WC_PREFIX +"CreationDateTime";


    /**
     * "ReturnReason" is separate from "ReturnReasonCode" and "ReturnReasonDescription".
     */
    public static final String BOD_TAG_GEN_RETURN_REASON                 = "ReturnReason";
    public static final String BOD_TAG_WC_RETURN_REASON                 = WC_PREFIX +"ReturnReason";
    /**
     * "RMA_Id" contains an underscore and is also the value of VAL_RMA_NUMBER. Both refer to the
     * same text.
     */
    public static final String BOD_TAG_GEN_RMA_ID                 = "RMA_Id";
    public static final String BOD_TAG_WC_RMA_ID                 = WC_PREFIX +"RMA_Id";
    public static final String BOD_TAG_GEN_REFUND                 = "Refund";
    public static final String BOD_TAG_WC_REFUND                 = WC_PREFIX +"Refund";
    /**
     * "Contract" is an element. VAL_CONTRACT_NAME holds "ContractName".
     */
    public static final String BOD_TAG_GEN_CONTRACT                 = "Contract";

    /**
     * The "FulfillmentCenter" elements have no prefixed partners. Their children use the stem
     * "FfmCenter", with address lines numbered 1 to 3.
     */
    public static final String BOD_TAG_GEN_FULFILLMENT_CENTER           = "FulfillmentCenter";
    public static final String BOD_TAG_GEN_FFM_CENTER_ID                = "FfmCenterId";
    public static final String BOD_TAG_GEN_FFM_CENTER_NAME  = "FfmCenterName";
    public static final String BOD_TAG_GEN_FFM_CENTER_ADDRESS1               = "FfmCenterAddress1";
    public static final String BOD_TAG_GEN_FFM_CENTER_ADDRESS2    = "FfmCenterAddress2";
    public static final String BOD_TAG_GEN_FFM_CENTER_ADDRESS3                   = "FfmCenterAddress3";
    public static final String BOD_TAG_GEN_FFM_CENTER_CITY = "FfmCenterCity";
    public static final String BOD_TAG_GEN_FFM_CENTER_STATE = "FfmCenterState";
    public static final String BOD_TAG_GEN_FFM_CENTER_COUNTRY         = "FfmCenterCountry";
    public static final String BOD_TAG_GEN_FFM_CENTER_ZIP        = "FfmCenterZip";

    /**
     * "CatEntryId" has a capital E.
     */
    public static final String BOD_TAG_GEN_CATENTRY_ID                 = "CatEntryId";
    public static final String BOD_TAG_WC_CATENTRY_ID                  = WC_PREFIX +"CatEntryId";
    /**
     * These two WC constants have no GEN partner. The constant name says DESC, but the element is
     * "ReturnReasonDescription".
     */
    public static final String BOD_TAG_WC_RETURN_REASON_CODE                 = WC_PREFIX +"ReturnReasonCode";
    public static final String BOD_TAG_WC_RETURN_REASON_DESC                 = WC_PREFIX +"ReturnReasonDescription";
    public static final String BOD_TAG_GEN_PHYSICAL_RETURN                 = "PhysicalReturn";
    public static final String BOD_TAG_WC_PHYSICAL_RETURN                  = WC_PREFIX +"PhysicalReturn";

    /**
     * "RefundAmount" and "CreditAmount" are separate elements.
     */
    public static final String BOD_TAG_GEN_REFUND_AMOUNT                 = "RefundAmount";
    public static final String BOD_TAG_WC_REFUND_AMOUNT                  = WC_PREFIX +"RefundAmount";
    public static final String BOD_TAG_GEN_CREDIT_AMOUNT                 = "CreditAmount";
    public static final String BOD_TAG_WC_CREDIT_AMOUNT                  = WC_PREFIX +"CreditAmount";
    public static final String BOD_TAG_GEN_CREDIT_ADJUSTMENT          = "CreditAdjustment";

    /**
     * "CreditAdjustment" has both forms, while "CreditBeforeTax" and "RefundAdjustment" have only
     * WC forms.
     */
    public static final String BOD_TAG_WC_CREDIT_ADJUSTMENT  = WC_PREFIX + "CreditAdjustment";
    public static final String BOD_TAG_WC_CREDIT_BEFORE_TAX  = WC_PREFIX + "CreditBeforeTax";

    public static final String BOD_TAG_WC_REFUND_ADJUSTMENT  = WC_PREFIX + "RefundAdjustment";

    /**
     * "ProductSKU" keeps "SKU" uppercase.
     */
    public static final String BOD_TAG_GEN_PRODUCT_SKU                 = "ProductSKU";
    public static final String BOD_TAG_GEN_PRODUCT_NAME                 = "ProductName";
    /**
     * This is the WC partner of BOD_TAG_GEN_QUANTITY.
     */
    public static final String BOD_TAG_WC_QUANTITY                  = WC_PREFIX +"Quantity";
    public static final String BOD_TAG_GEN_CREDIT_DATE                 = "CreditDate";

    public static final String BOD_TAG_GEN_SERIAL_NUMBER              = "SerialNumber";
    public static final String BOD_TAG_WC_SERIAL_NUMBER               = WC_PREFIX +"SerialNumber";

    /**
     * In this pair the WC constant comes before the GEN constant, but the two still match.
     */
    public static final String BOD_TAG_WC_LAST_UPDATED  = WC_PREFIX + "LastUpdated";
    public static final String BOD_TAG_GEN_LAST_UPDATED= "LastUpdated";
    /**
     * "Comment" is also BOD_COMPONENT_COMMENT.
     */
    public static final String BOD_TAG_GEN_COMMENT             = "Comment";
    public static final String BOD_TAG_WC_COMMENT              = WC_PREFIX + "Comment";
    /**
     * "Return" is also BOD_TAG_GEN_RETURN and BOD_VALUE_RETURN.
     */
    public static final String BOD_COMPONENT_RETURN = "Return";
    public static final String BOD_TAG_GEN_CREATE_RETURN              = "CreateReturn";
    public static final String BOD_TAG_WC_CREATE_RETURN              = WC_PREFIX + "CreateReturn";
    /**
     * "wc:SyncReturn" has no GEN partner, although "../BODs/SyncReturn.xsd" is defined.
     */
    public static final String BOD_TAG_WC_SYNC_RETURN                =  WC_PREFIX + "SyncReturn";




    /**
     * "ReturnReceipt" is separate from "GetReturnReceipt".
     */
    public static final String BOD_TAG_GEN_RETURN_RECEIPT                       = "ReturnReceipt";
    public static final String BOD_TAG_WC_RETURN_RECEIPT                        = WC_PREFIX +"ReturnReceipt";
    /**
     * The element text has to be written exactly as "RMA_reciept_Id", because element names are
     * matched character for character.
     */
    public static final String BOD_TAG_GEN_RETURN_RECEIPT_ID                    = "RMA_reciept_Id";
    public static final String BOD_TAG_WC_RETURN_RECEIPT_ID                     = WC_PREFIX +"RMA_reciept_Id";
    /**
     * "QuantityReturned", "QuantityDisposed" and "DateReceived" have no prefixed partners.
     */
    public static final String BOD_TAG_GEN_QUANTITY_RETURNED                    = "QuantityReturned";
    public static final String BOD_TAG_GEN_QUANTITY_DISPOSED                    = "QuantityDisposed";
    public static final String BOD_TAG_GEN_DATE_RECEIVED                        = "DateReceived";
    public static final String BOD_TAG_WC_GET_RETURN_RECEIPT           = WC_PREFIX +"GetReturnReceipt";

    /**
     * The element "OrderId" starts with an uppercase letter, while VAL_ORDER_ID is "orderId".
     */
    public static final String BOD_TAG_GEN_ORDER_ID                        = "OrderId";
    public static final String BOD_TAG_GEN_SHIPPED                            = "Shipped";


    /**
     * This is a single uppercase letter flag, and only the exact text "N" matches.
     */
    public static final String BOD_VAL_NO_RETURN_TO_FFMC                        = "N";

    /**
     * VAL_ constants are parameter names, not element names. Several of them start lowercase
     * ("status", "orderId") and must match exactly.
     */
    public static final String VAL_RMA_NUMBER                    = "RMA_Id";
    /**
     * "LogonId" is a parameter name, separate from "CustomerLogonId".
     */
    public static final String VAL_LOGON_ID                    = "LogonId";
    public static final String VAL_RETURN_STATUS                    = "status";
    public static final String VAL_ORDER_ID                    = "orderId";
    /**
     * "ContractName" starts uppercase.
     */
    public static final String VAL_CONTRACT_NAME                    = "ContractName";
    public static final String BOD_VALUE_RETURN                    = "Return";
    public static final String BOD_VALUE_APPROVE                    = "Approve";
    public static final String BOD_VALUE_RETURN_ITEM                    = "ReturnItem";
    /**
     * The constant name says UPDATE_SERIAL_NO, but the value is "UpdateSerial".
     */
    public static final String BOD_VALUE_UPDATE_SERIAL_NO = "UpdateSerial";
    /**
     * These return schema paths follow the tag stems.
     */
    public static final String BOD_VALUE_XSD_FILENAME_GET_RETURN      = "../BODs/GetReturn.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_CREATE_RETURN      = "../BODs/CreateReturn.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_SYNC_RETURN      = "../BODs/SyncReturn.xsd";
    public static final String BOD_VALUE_XSD_FILENAME_GET_RETURN_RECEIPT      = "../BODs/GetReturnReceipt.xsd";
    /**
     * "Submit" and "Process" are values.
     */
    public static final String BOD_VALUE_SUBMIT = "Submit";
    public static final String BOD_VALUE_PROCESS = "Process";
    /**
     * "BeginEdit" and "EndEdit" are single values, separate from "Begin", "End" and "Edit".
     */
    public static final String BOD_VALUE_BEGIN_EDIT = "BeginEdit";
    public static final String BOD_VALUE_END_EDIT = "EndEdit";
    /**
     * "RMALocked" keeps "RMA" uppercase.
     */
    public static final String BOD_TAG_GEN_RMA_LOCKED = "RMALocked";
    public static final String BOD_TAG_WC_RETURN_TAKE_OVER_LOCK =WC_PREFIX + "TakeOverLock";

    /**
     * The constant name says STORE_ORDERCHANGE_REASONS, but the element is
     * "AvailableOrderChangeReasons".
     */
    public static final String BOD_TAG_GEN_STORE_ORDERCHANGE_REASONS   	    = "AvailableOrderChangeReasons";   	
    public static final String BOD_TAG_GEN_ORDERCHANGE_REASON_ID     	    = "OrderChangeReasonId";
    public static final String BOD_TAG_GEN_ORDERCHANGE_REASON_CODE	    = "OrderChangeReasonCode";
    public static final String BOD_TAG_GEN_ORDERCHANGE_REASON_DESC          = "OrderChangeReasonDescription";
    public static final String BOD_TAG_GEN_ORDERCHANGE_REASON  	        = "OrderChangeReason";    

    /**
     * These WC constants have no GEN partners.
     */
    public static final String BOD_TAG_WC_ORDERCHANGE_INFORMATION          = WC_PREFIX + "OrderChangeInformation";
    public static final String BOD_TAG_WC_ORDERCHANGE_INFORMATION_LINE      = WC_PREFIX + "OrderChangeInformationLine";
    /**
     * The WC text is "wc:ChangeReasonId", while the GEN constant is "OrderChangeReasonId", so
     * these are different elements.
     */
    public static final String BOD_TAG_WC_ORDERCHANGE_INFO_REASON_ID	    = WC_PREFIX + "ChangeReasonId";
    public static final String BOD_TAG_WC_ORDERCHANGE_INFO_REASON	    = WC_PREFIX + "ChangeReason";	
    public static final String BOD_TAG_WC_ORDERCHANGE_INFO_COMMENT          = WC_PREFIX + "ChangeComment";
    /**
     * The constant name says INFO_VERSION, but the element is "wc:OrderVersion", paired with
     * BOD_TAG_GEN_ORDER_VERSION.
     */
    public static final String BOD_TAG_WC_ORDERCHANGE_INFO_VERSION  	    = WC_PREFIX + "OrderVersion";

    public static final String BOD_TAG_GEN_ORDER_VERSION  	    = "OrderVersion";
    /**
     * The history elements use the stem "OrdHist".
     */
    public static final String BOD_TAG_GEN_ORDER_HISTORY_EXISTED_FLAG  	    = "OrderHistoryExistedFlag";
    public static final String BOD_TAG_GEN_ORDER_HISTORY_INFORMATION  	    = "OrderHistoryInformation";
    public static final String BOD_TAG_GEN_ORD_HIST_RECORDED_TIME  	    = "OrdHistRecordedTime";
    public static final String BOD_TAG_GEN_ORD_HIST_CHANGE_REASON  	    = "OrdHistChangeReason";
    public static final String BOD_TAG_GEN_ORD_HIST_RECORDED_BY  	    = "OrdHistRecordedBy";
    public static final String BOD_TAG_GEN_ORD_HIST_CHANGE_COMMENT  	    = "OrdHistChangeComment";
    public static final String BOD_TAG_GEN_ORD_HIST_RECORDED_TYPE  	    = "OrdHistRecordedType";
    public static final String BOD_TAG_GEN_ORD_HIST_ORDER_VERSION  	    = "OrdHistOrderVersion";

    /**
     * "ExpediteOrderItem" has both forms.
     */
    public static final String BOD_TAG_GEN_EXPEDITE_ORDER_ITEM	 = "ExpediteOrderItem";
    public static final String BOD_TAG_WC_EXPEDITE_ORDER_ITEM	 = WC_PREFIX + "ExpediteOrderItem";

    /**
     * "PONumberRequired" and "PONumber" keep "PO" uppercase.
     */
    public static final String BOD_TAG_GEN_PO_NUMBER_REQUIRED	 = "PONumberRequired";
    public static final String BOD_TAG_WC_PO_NUMBER_REQUIRED	 = WC_PREFIX + "PONumberRequired";
    public static final String BOD_TAG_GEN_PO_NUMBER	 = "PONumber";
    public static final String BOD_TAG_WC_PO_NUMBER	 = WC_PREFIX + "PONumber";

    /**
     * This local name starts lowercase, like the other "is..." flags below, and has to be written
     * that way.
     */
    public static final String BOD_TAG_GEN_ORDER_EDITABLE = "isOrderEditable";
    public static final String BOD_TAG_WC_ORDER_EDITABLE = WC_PREFIX + "isOrderEditable";
    /**
     * The flag values "YES" and "NO" are uppercase. PAYMENT_COMPATIABLE_MODE_YES instead uses
     * lowercase "true", so each flag has to be compared with its own constant.
     */
    public static final String ORDER_EDIT_STATUS_YES = "YES";

    /**
     * "OrderComment" is also VAL_ORDER_COMMENT.
     */
    public static final String BOD_TAG_GEN_ORDER_COMMENT = "OrderComment";
    public static final String BOD_TAG_WC_ORDER_COMMENT = WC_PREFIX + "OrderComment";

    /**
     * "PerformPaymentRefund" has both forms.
     */
    public static final String BOD_TAG_GEN_PERFORM_PAYMENT_REFUND ="PerformPaymentRefund";
    public static final String BOD_TAG_WC_PERFORM_PAYMENT_REFUND  = WC_PREFIX +"PerformPaymentRefund";

    /**
     * "NotifyShopper" and "NotifyCustomer" are separate elements.
     */
    public static final String BOD_TAG_GEN_NOTIFY_SHOPPER              = "NotifyShopper";
    public static final String BOD_TAG_WC_NOTIFY_SHOPPER              = WC_PREFIX + "NotifyShopper";
    public static final String BOD_TAG_GEN_NOTIFY_CUSTOMER              = "NotifyCustomer";
    public static final String BOD_TAG_WC_NOTIFY_CUSTOMER              = WC_PREFIX + "NotifyCustomer";
    /**
     * "CustomersEmailAddress" uses "Email", while "EMailAddress" capitalises the M.
     */
    public static final String BOD_TAG_GEN_CUSTOMERS_EMAIL_ADDRESS ="CustomersEmailAddress";
    public static final String BOD_TAG_WC_CUSTOMERS_EMAIL_ADDRESS  = WC_PREFIX +"CustomersEmailAddress";

    /**
     * "isOrderApprovalPending" starts lowercase.
     */
    public static final String BOD_TAG_GEN_ORDER_APPROVAL_PENDING = "isOrderApprovalPending";
    public static final String BOD_TAG_WC_ORDER_APPROVAL_PENDING = WC_PREFIX + "isOrderApprovalPending";
    /**
     * "YES" is uppercase.
     */
    public static final String ORDER_APPROVAL_PENDING_STATUS_YES = "YES";

    /**
     * "isPIAddNeeded" pairs with BOD_TAG_WC_ORDER_PAYMENT_AUTO_ADD, four lines down.
     */
    public static final String BOD_TAG_GEN_ORDER_PAYMENT_AUTO_ADD = "isPIAddNeeded";
    public static final String BOD_TAG_GEN_FREE_GIFT = "FreeGift";
    public static final String BOD_TAG_WC_FREE_GIFT = WC_PREFIX+"FreeGift";

    public static final String BOD_TAG_WC_ORDER_PAYMENT_AUTO_ADD = WC_PREFIX + "isPIAddNeeded";
    /**
     * "ShippedItemsShippingChargeTotalAmount" is separate from "ActualShippingChargeTotalAmount".
     */
    public static final String BOD_TAG_GEN_SHIPPED_ITEMS_SHIPPING_CHARGE_TOTAL_AMOUNT = "ShippedItemsShippingChargeTotalAmount";
    public static final String BOD_TAG_WC_SHIPPED_ITEMS_SHIPPING_CHARGE_TOTAL_AMOUNT = WC_PREFIX + "ShippedItemsShippingChargeTotalAmount";
	/**
	 * This local name starts lowercase and differs in case from the "TakeOverLock" value of
	 * BOD_TAG_WC_RETURN_TAKE_OVER_LOCK. The two are distinct element names.
	 */
	public static final String BOD_TAG_GEN_TAKE_OVER_LOCK = "takeOverLock";
	public static final String BOD_TAG_WC_TAKE_OVER_LOCK = WC_PREFIX + "takeOverLock";	
    /**
     * BOD_TAG_ORDER_LOCK has no GEN in its name, and its value is "isOrderLocked".
     */
    public static final String BOD_TAG_ORDER_LOCK = "isOrderLocked";
    public static final String BOD_TAG_WC_ORDER_LOCK = WC_PREFIX + "isOrderLocked";
    /**
     * "YES" is uppercase.
     */
    public static final String ORDER_LOCK_STATUS_YES = "YES";    
    /**
     * Despite WC in its name, this value has no prefix: "PaymentCompatiableMode".
     */
    public static final String BOD_TAG_WC_PAYMENT_COMPATIABLE_MODE = "PaymentCompatiableMode";
    /**
     * "true" is lowercase and equals BOD_VALUE_TRUE.
     */
    public static final String PAYMENT_COMPATIABLE_MODE_YES = "true";
    /**
     * "paymentPolicyId" starts lowercase, unlike "PolicyId".
     */
    public static final String BOD_TAG_WC_PAYMENT_POLICY_ID = WC_PREFIX + "paymentPolicyId";
    /**
     * "AddCommentEMailSubject" capitalises the M in "EMail".
     */
    public static final String BOD_TAG_GEN_ADD_COMMENT_EMAIL_SUBJECT = "AddCommentEMailSubject";
    public static final String BOD_TAG_WC_ADD_COMMENT_EMAIL_SUBJECT = WC_PREFIX + "AddCommentEMailSubject";
    /**
     * "checkLock" starts lowercase.
     */
    public static final String BOD_TAG_CHECK_ORDER_LOCK = "checkLock";
    public static final String BOD_TAG_WC_CHECK_ORDER_LOCK = WC_PREFIX + "checkLock";    
    /**
     * "YES" and "NO" are uppercase.
     */
    public static final String CHECK_ORDER_LOCK_STATUS_YES = "YES";    
    public static final String CHECK_ORDER_LOCK_STATUS_NO = "NO";    
    
    /**
     * "IsActionObjectFound" starts with a capital I.
     */
    public static final String BOD_TAG_GEN_IS_ACTION_OBJECT_FOUND = "IsActionObjectFound";
    public static final String BOD_TAG_WC_IS_ACTION_OBJECT_FOUND = WC_PREFIX + "IsActionObjectFound";
    
    /**
     * The tag, the task and the schema file all use "GetSalesOrderChangeHistory".
     */
    public static final String BOD_VALUE_XSD_FILENAME_GET_SALES_ORDER_CHANGE_HISTORY 	      = "../BODs/GetSalesOrderChangeHistory.xsd";
    public static final String BOD_TAG_GEN_SALES_ORDER_CHANGE_HISTORY  		      = "SalesOrderChangeHistory";
    public static final String BOD_TAG_GEN_ORDER_CHANGE_COMMENTS             = "OrderChangeComments";
    public static final String BOD_TAG_GEN_GET_SALES_ORDER_CHANGE_HISTORY   =  "GetSalesOrderChangeHistory";
    public static final String BOD_TAG_WC_GET_SALES_ORDER_CHANGE_HISTORY   =  WC_PREFIX+ "GetSalesOrderChangeHistory";  
    public static final String BOD_TASK_GET_SALES_ORDER_CHANGE_HISTORY   = "GetSalesOrderChangeHistory";
    
    /**
     * "CommentType" is also PARAM_COMMENT_TYPE.
     */
    public static final String BOD_TAG_GEN_COMMENT_TYPE="CommentType";
	/**
	 * The comment-type values "OrderComment" and "OrderChangeComment" are sent under the parameter
	 * named by PARAM_COMMENT_TYPE.
	 */
	public static final String VAL_ORDER_COMMENT                    = "OrderComment";
	public static final String VAL_ORDER_CHANGE_COMMENT                    = "OrderChangeComment";
	public static final String PARAM_COMMENT_TYPE                    = "CommentType";
	/**
	 * "getChangeComments" starts lowercase.
	 */
	public static final String PARAM_GET_CHANGE_COMMENTS                    = "getChangeComments";

    /**
     * "IsEmpty" and "NextAvailableTieCode" have no prefixed partners.
     */
    public static final String BOD_TAG_GEN_IS_EMPTY            = "IsEmpty";
    public static final String BOD_TAG_GEN_NEXT_AVAILABLE_TIE_CODE            = "NextAvailableTieCode";

}
