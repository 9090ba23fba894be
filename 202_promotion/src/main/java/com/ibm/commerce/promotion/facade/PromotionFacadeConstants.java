/*
 * Holds the promotion facade's shared string constants: component names, access profile names,
 * action codes, XPath fragments, control parameter names, promotion element types, and query and
 * upload names. The class has no methods. The XPath values are partial strings meant to be joined
 * into full expressions.
 */
package com.ibm.commerce.promotion.facade;

public class PromotionFacadeConstants {
     
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    public static final String COMPONENT_NAME = "com.ibm.commerce.promotion";
    
    public static final String CONTENT_COMPONENT_NAME = "com.ibm.commerce.content";
    
    /**
     * Access profile names used as plain string values.
     */
    public static final String ACCESS_PROFILE_ADMIN_DETAILS_INFOMATION = "IBM_Admin_Details";

    public static final String ACCESS_PROFILE_ADMIN_ALL_INFOMATION = "IBM_Admin_All";

    public static final String ACCESS_PROFILE_ADMIN_SUMMARY = "IBM_Admin_Summary";

    public static final String ACCESS_PROFILE_ADMIN_PROMOTION_ELEMENT_INFOMATION = "IBM_Admin_PromotionElements";

    public static final String ACCESS_PROFILE_ADMIN_PROMOTION_LIMITS = "IBM_Admin_Limits";

    /**
     * Action codes, seven in all from Add to Archive, each one capitalized word.
     */
    public static final String ACTION_CODE_ADD = "Add";

    public static final String ACTION_CODE_DELETE = "Delete";

    public static final String ACTION_CODE_ACTIVATE = "Activate";

    public static final String ACTION_CODE_DEACTIVATE = "Deactivate";

    public static final String ACTION_CODE_CHANGE = "Change";

    public static final String ACTION_CODE_VALIDATE = "Validate";

    public static final String ACTION_CODE_ARCHIVE = "Archive";

    /**
     * Closing fragments for the open XPath prefixes below: one ends a bracket, one ends a
     * parenthesis then a bracket, and one ends two brackets.
     */
    public static final String CLOSE_XPATH = "]";

    public static final String DOUBLE_CLOSE_XPATH = ")]";

    public static final String DOUBLE_SQUARE_CLOSE_XPATH = "]]";

    public static final String NOUN_ATTRIBUTE_NAME_PROMOTION_UID = "UniqueID";

    public static final String NOUN_ATTRIBUTE_NAME_PROMOTION_NAME = "Name";

    public static final String NOUN_ATTRIBUTE_NAME_PROMOTION_ELEMENT_TYPE = "ElementType";

    /**
     * XPATH_PROMOTION and XPATH_PROMOCODE leave a bracket open for a predicate, while
     * XPATH_PROMOTION_ALL is complete and has no condition.
     */
    public static final String XPATH_PROMOTION = "/Promotion[";

    public static final String XPATH_PROMOCODE = "/PromoCode[";

    public static final String XPATH_PROMOTION_ALL = "/Promotion";

    /**
     * A complete expression that leaves the ElementType value empty between "=" and ")".
     */
    public static final String XPATH_PROMOTION_BY_ELEMENT_TYPE = "/Promotion[Element[(ElementType=)]]";

    /**
     * Leaves three levels open; for example, appending "10001", then DOUBLE_CLOSE_XPATH and
     * CLOSE_XPATH, gives "/Promotion[PromotionIdentifier[(UniqueID=10001)]]".
     */
    public static final String XPATH_PROMOTION_UID = "/Promotion[PromotionIdentifier[(UniqueID=";

    /**
     * Control parameter names that share the "_pro." prefix.
     */
    public static final String CONTROL_PARAM_PROMOTION_STATUS = "_pro.promotionStatus";

    public static final String CONTROL_PARAM_ENDDATEDATE2 = "_pro.endDateDate2";

    /**
     * Promotion element type names; the two attribute-rule values do not follow the
     * Include/Exclude...Identifier pattern of the rest.
     */
    public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_MEMBER_GROUP_ID = "IncludeMemberGroupIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_MEMBER_GROUP_ID = "ExcludeMemberGroupIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_CATALOG_ENTRY_ID = "IncludeCatalogEntryIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_CATALOG_ENTRY_ID = "ExcludeCatalogEntryIdentifier";
    
    public static final String PROMOTION_ELEMENT_TYPE_GIFT_CATALOG_ENTRY_ID = "GiftCatalogEntryIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_CATEGORY_ID = "IncludeCategoryIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_CATEGORY_ID = "ExcludeCategoryIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_CATENTRY_ATTRIBUTE = "CatalogEntryAttributeRule";

    public static final String PROMOTION_ELEMENT_TYPE_EXCLUDE_CATENTRY_ATTRIBUTE = "CatalogEntryExcludeAttributeRule";

    public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_SHIPMODE_ID = "IncludeShipModeIdentifier";

    public static final String PROMOTION_ELEMENT_TYPE_INCLUDE_PROMOTION_ID = "IncludePromotionIdentifier";

    public static final String PROMOTION_ELEMENT_VARIABLE_NAME_ID = "Id";
    
    public static final String CONTROL_PARAMETER_CMC = "CMC";

    /**
     * Query names, one for process files and one for upload files.
     */
    public static final String DELETE_PROMOTION_CODE_EXPORTS_FROM_PROCESSFILE_QRY = "IBM_DeletePromotionCodeExportsFromProcessFile";

    public static final String DELETE_PROMOTION_CODE_EXPORTS_FROM_UPLOADFILE_QRY = "IBM_DeletePromotionCodeExportsFromUploadFile";

    public static final String OBJECT_ID_PARAM = "objectId";

    public static final String UPLOAD_TYPE_PARAM = "uploadType";

    /**
     * The part type repeats EXPORT_UPLOAD_TYPE plus ".Part" as a separate literal, so changing one
     * value leaves the other unchanged.
     */
    public static final String EXPORT_UPLOAD_TYPE = "PromotionCodeExport";

    public static final String EXPORT_UPLOAD_TYPE_PART = "PromotionCodeExport.Part";
}
