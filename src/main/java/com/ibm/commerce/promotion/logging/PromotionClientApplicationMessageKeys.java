package com.ibm.commerce.promotion.logging;

/**
 * Fields of an interface are implicitly public, static and final, so the explicit modifiers add
 * nothing. Each value is a compile-time constant and is copied into every class that references
 * it, so editing a value requires recompiling those classes too.
 */
public interface PromotionClientApplicationMessageKeys {
    /**
     * The only constant whose value is not a copy of its own name; it holds a notice, not a key
     * like the rest.
     */
    static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    //Promotion group
    final String _APP_PROMOTION_GROUP_INVALID_UNIQUE_ID           = "_APP_PROMOTION_GROUP_INVALID_UNIQUE_ID";
    /**
     * When adding a key, keep the value identical to the identifier as every key here does, and
     * keep it distinct from every other value, or two conditions become indistinguishable once
     * only the string is passed on.
     */
    final String _APP_PROMOTION_GROUP_NOT_FOUND                   = "_APP_PROMOTION_GROUP_NOT_FOUND";
    
    //Promotion
    final String _APP_PROMOTION_INVALID_UNIQUE_ID           = "_APP_PROMOTION_INVALID_UNIQUE_ID";
    /**
     * The promotion group below is the largest; its keys cover lookup, naming, lifecycle state and
     * field lengths in that order.
     */
    final String _APP_PROMOTION_NOT_FOUND                   = "_APP_PROMOTION_NOT_FOUND";
    final String _APP_PROMOTION_DESCRIPTION_NOT_FOUND          = "_APP_PROMOTION_DESCRIPTION_NOT_FOUND";
    final String _APP_PROMOTION_IDENTIFIER_MISSING		        = "_APP_PROMOTION_IDENTIFIER_MISSING";
    final String _APP_PROMOTION_NAME_EMPTY                      = "_APP_PROMOTION_NAME_EMPTY";
    final String _APP_PROMOTION_NAME_ALREADY_EXISTS             = "_APP_PROMOTION_NAME_ALREADY_EXISTS";
    /**
     * Differs from the key above only by its suffix, so callers can report a name held by a
     * deleted promotion separately from one held by a live promotion.
     */
    final String _APP_PROMOTION_NAME_ALREADY_EXISTS_DUE_TO_DELETION = "_APP_PROMOTION_NAME_ALREADY_EXISTS_DUE_TO_DELETION";
    final String _APP_PROMOTION_TYPE_NOT_REGISTERED             = "_APP_PROMOTION_TYPE_NOT_REGISTERED";
    /**
     * Several keys from here on express state rules (inactive before change, activation or
     * deletion, already deleted, already inactive), each with its own string so the precondition
     * that failed can be told apart.
     */
    final String _APP_PROMOTION_MUST_BE_INACTIVE_TO_CHANGE      = "_APP_PROMOTION_MUST_BE_INACTIVE_TO_CHANGE";
    final String _APP_PROMOTION_MUST_BE_INACTIVE_TO_ACTIVATE    = "_APP_PROMOTION_MUST_BE_INACTIVE_TO_ACTIVATE";
    final String _APP_PROMOTION_ALREADY_IN_DELETE               = "_APP_PROMOTION_ALREADY_IN_DELETE";
    final String _APP_PROMOTION_ALREADY_IN_INACTIVE             = "_APP_PROMOTION_ALREADY_IN_INACTIVE";
    final String _APP_PROMOTION_MUST_BE_INACTIVE_TO_DELETE      = "_APP_PROMOTION_MUST_BE_INACTIVE_TO_DELETE";
    /**
     * The four TOO_LONG keys name limits for name, comment, short and long description; the limits
     * themselves are not held here.
     */
    final String _APP_PROMOTION_NAME_TOO_LONG                   = "_APP_PROMOTION_NAME_TOO_LONG";
    final String _APP_PROMOTION_COMMENT_TOO_LONG                = "_APP_PROMOTION_COMMENT_TOO_LONG";
    final String _APP_PROMOTION_SHORT_DESCRIPTION_TOO_LONG      = "_APP_PROMOTION_SHORT_DESCRIPTION_TOO_LONG";
    final String _APP_PROMOTION_LONG_DESCRIPTION_TOO_LONG       = "_APP_PROMOTION_LONG_DESCRIPTION_TOO_LONG";
    final String _APP_PROMOTION_ELEMENT_NOT_FOUND               = "_APP_PROMOTION_ELEMENT_NOT_FOUND";
    /**
     * Names a cycle among promotion elements, distinct from the element-not-found key on the line
     * above.
     */
    final String _APP_PROMOTION_ELEMENT_INFINITE_LOOP           = "_APP_PROMOTION_ELEMENT_INFINITE_LOOP";
    final String _APP_PROMOTION_CALCULATION_CODE_ALREADY_EXISTS = "_APP_PROMOTION_CALCULATION_CODE_ALREADY_EXISTS";
    final String _APP_PROMOTION_CALCULATION_CODE_ALREADY_EXISTS_DUE_TO_DELETION = "_APP_PROMOTION_CALCULATION_CODE_ALREADY_EXISTS_DUE_TO_DELETION";
    final String _APP_PROMOTION_CALCULATION_CODE_NOT_FOUND      = "_APP_PROMOTION_CALCULATION_CODE_NOT_FOUND";
    /**
     * Unlike its neighbours this identifier has no PROMOTION segment, and its value follows the
     * identifier, so search for this exact string rather than a promotion-prefixed form.
     */
    final String _APP_CALCULATION_CODE_DESCRIPTION_NOT_FOUND           = "_APP_CALCULATION_CODE_DESCRIPTION_NOT_FOUND";
    
    //CatalogEntryIdentifier
    final String _APP_CATALOG_ENTRY_IDENTIFIER_INVALID_OWNER_ID    = "_APP_CATALOG_ENTRY_IDENTIFIER_INVALID_OWNER_ID";
    /**
     * Each identifier group from here on follows one shape: a missing key for the reference as a
     * whole plus invalid-id, invalid-owner or missing-name keys for its parts.
     */
    final String _APP_CATALOG_ENTRY_IDENTIFIER_MISSING             = "_APP_CATALOG_ENTRY_IDENTIFIER_MISSING";
    final String _APP_CATALOG_ENTRY_IDENTIFIER_INVALID_ID          = "_APP_CATALOG_ENTRY_IDENTIFIER_INVALID_ID";
    final String _APP_CATALOG_ENTRY_IDENTIFIER_MISSING_PART_NUMBER = "_APP_CATALOG_ENTRY_IDENTIFIER_MISSING_PART_NUMBER";
    
    //StoreIdentifier
    final String _APP_STORE_IDENTIFIER_INVALID_ID     = "_APP_STORE_IDENTIFIER_INVALID_ID";
    final String _APP_STORE_IDENTIFIER_MISSING		  = "_APP_STORE_IDENTIFIER_MISSING";
    
    //MemberGroupIdentifier
    final String _APP_MEMBER_GROUP_IDENTIFIER_INVALID_ID        = "_APP_MEMBER_GROUP_IDENTIFIER_INVALID_ID";
    final String _APP_MEMBER_GROUP_IDENTIFIER_MISSING_NAME      = "_APP_MEMBER_GROUP_IDENTIFIER_MISSING_NAME";
    final String _APP_MEMBER_GROUP_IDENTIFIER_INVALID_OWNER_ID  = "_APP_MEMBER_GROUP_IDENTIFIER_INVALID_OWNER_ID";
    final String _APP_MEMBER_GROUP_IDENTIFIER_MISSING           = "_APP_MEMBER_GROUP_IDENTIFIER_MISSING";
    
    //PersonIdentifier
    final String _APP_PERSON_IDENTIFIER_INVALID_ID      = "_APP_PERSON_IDENTIFIER_INVALID_ID";
    /**
     * DN here is kept as written in the identifier and value.
     */
    final String _APP_PERSON_IDENTIFIER_INVALID_DN      = "_APP_PERSON_IDENTIFIER_INVALID_DN";
    final String _APP_PERSON_IDENTIFIER_MISSING         = "_APP_PERSON_IDENTIFIER_MISSING";
    
    //CatalogGroupIdentifier
    final String _APP_CATALOG_GROUP_IDENTIFIER_INVALID_ID       = "_APP_CATALOG_GROUP_IDENTIFIER_INVALID_ID";
    final String _APP_CATALOG_GROUP_IDENTIFIER_MISSING_NAME     = "_APP_CATALOG_GROUP_IDENTIFIER_MISSING_NAME";
    final String _APP_CATALOG_GROUP_IDENTIFIER_INVALID_OWNER_ID = "_APP_CATALOG_GROUP_IDENTIFIER_INVALID_OWNER_ID";
    /**
     * Mirrors the member group keys above key for key, differing only in the entity segment.
     */
    final String _APP_CATALOG_GROUP_IDENTIFIER_MISSING          = "_APP_CATALOG_GROUP_IDENTIFIER_MISSING";
 
    //context
    final String _APP_CONTEXT_LANGUAGE_MISSING = "_APP_CONTEXT_LANGUAGE_MISSING";
    /**
     * Sits under the context heading although its value refers to a member id, not to context.
     */
    final String _APP_MEMBER_ID_INVALID = "_APP_MEMBER_ID_INVALID";
    final String _APP_GENERIC_XML_INVALID = "_APP_GENERIC_XML_INVALID";
    final String _APP_PROMOTION_RULEXML_NOT_GENERATED = "_APP_PROMOTION_RULEXML_NOT_GENERATED";
    final String _APP_PROMOTION_RULEXML_INVALID = "_APP_PROMOTION_RULEXML_INVALID";

    /**
     * The only key here naming a date range; it refers to the end date alone.
     */
    final String _APP_PROMOTION_DATE_RANGE_INVALID_ENDDATE = "_APP_PROMOTION_DATE_RANGE_INVALID_ENDDATE";

    //variable
    final String _APP_PROMOTION_ELEMENT_VARIABLE_MISSING_VALUE = "_APP_PROMOTION_ELEMENT_VARIABLE_MISSING_VALUE";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_NOT_A_NUMBER  = "_APP_PROMOTION_ELEMENT_VARIABLE_NOT_A_NUMBER";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_NOT_A_POSITIVE_NUMBER = "_APP_PROMOTION_ELEMENT_VARIABLE_NOT_A_POSITIVE_NUMBER";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_ADD_STRATEGY_INVALID_VALUE    = "_APP_PROMOTION_ELEMENT_VARIABLE_ADD_STRATEGY_INVALID_VALUE";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_ADJUSTMENT_TYPE_INVALID_VALUE = "_APP_PROMOTION_ELEMENT_VARIABLE_ADJUSTMENT_TYPE_INVALID_VALUE";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_FILTER_CRITERIA_INVALID_VALUE = "_APP_PROMOTION_ELEMENT_VARIABLE_FILTER_CRITERIA_INVALID_VALUE";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_PRICE_ADJUSTMENT_BASE_INVALID_VALUE = "_APP_PROMOTION_ELEMENT_VARIABLE_PRICE_ADJUSTMENT_BASE_INVALID_VALUE";
    final String _APP_PROMOTION_ELEMENT_VARIABLE_PERCENTAGE_INVALID_VALUE = "_APP_PROMOTION_ELEMENT_VARIABLE_PERCENTAGE_INVALID_VALUE";
    final String _APP_PROMOTION_ELEMENT_CATALOG_ENTRY_ATTRIBUTE_NAME_INVALID = "_APP_PROMOTION_ELEMENT_CATALOG_ENTRY_ATTRIBUTE_NAME_INVALID";
    final String _APP_PROMOTION_ELEMENT_CATALOG_ENTRY_ATTRIBUTE_VALUE_INVALID = "_APP_PROMOTION_ELEMENT_CATALOG_ENTRY_ATTRIBUTE_VALUE_INVALID";

    /**
     * These two keys form a pair: one for a catalog entry given on a site-wide promotion, one for
     * a catalog entry absent from a promotion that is not site-wide.
     */
    final String _APP_PROMOTION_SITE_WIDE_INVALID_CATALOG_ENTRY = "_APP_PROMOTION_SITE_WIDE_INVALID_CATALOG_ENTRY";
    final String _APP_PROMOTION_NOT_SITE_WIDE_MISSING_CATALOG_ENTRY = "_APP_PROMOTION_NOT_SITE_WIDE_MISSING_CATALOG_ENTRY";

    //ShipModeIdentifier
    final String _APP_SHIP_MODE_ID_INVALID = "_APP_SHIP_MODE_ID_INVALID";
    
    /**
     * Redemption limits have three separate keys for order, shopper and total, so each limit can
     * be reported on its own.
     */
    final String _APP_PROMOTION_REDEMPTION_LIMIT_INVALID_ORDER = "_APP_PROMOTION_REDEMPTION_LIMIT_INVALID_ORDER";
    final String _APP_PROMOTION_REDEMPTION_LIMIT_INVALID_SHOPPER = "_APP_PROMOTION_REDEMPTION_LIMIT_INVALID_SHOPPER";
    final String _APP_PROMOTION_REDEMPTION_LIMIT_INVALID_TOTAL = "_APP_PROMOTION_REDEMPTION_LIMIT_INVALID_TOTAL";
    final String _APP_PROMOTION_COUPON_EFFECTIVE_DAYS = "_APP_PROMOTION_COUPON_EFFECTIVE_DAYS";
    final String _APP_PROMOTION_COUPON_EXPIRATION_DAYS = "_APP_PROMOTION_COUPON_EXPIRATION_DAYS";
    final String _APP_PROMOTION_CODE_MISSING = "_APP_PROMOTION_CODE_MISSING";
    /**
     * Promotion code keys from here on separate a missing code, a code already used, a code used
     * as a unique code, and codes that are too long alone or combined.
     */
    final String _APP_PROMOTION_CODE_ALREADY_USED  = "_APP_PROMOTION_CODE_ALREADY_USED";
    final String _APP_PROMOTION_PRIORITY_ALREADY_USED = "_APP_PROMOTION_PRIORITY_ALREADY_USED";
    final String _APP_PROMOTION_IMPORTCODE_ALREADY_USED  = "_APP_PROMOTION_IMPORTCODE_ALREADY_USED";
    final String _APP_PROMOTION_IMPORTCODE_INVALID  = "_APP_PROMOTION_IMPORTCODE_INVALID";
    final String _APP_PROMOTION_PROMOTION_CODE_PATTERN_DEFINE_INVALID  = "_APP_PROMOTION_PROMOTION_CODE_PATTERN_DEFINE_INVALID";
    /**
     * Kept apart from CODE_ALREADY_USED above so a clash with a unique code has its own string.
     */
    final String _APP_PROMOTION_CODE_ALREADY_USED_AS_UNIQUE_CODE  = "_APP_PROMOTION_CODE_ALREADY_USED_AS_UNIQUE_CODE";
    final String _APP_PROMOTION_CODE_VALIDATE_ERROR = "_APP_PROMOTION_CODE_VALIDATE_ERROR";
    final String _APP_PROMOTION_PROMOTION_CODE_COMBINED_TOO_LONG = "_APP_PROMOTION_PROMOTION_CODE_COMBINED_TOO_LONG";
    final String _APP_PROMOTION_PROMOTION_CODE_TOO_LONG  = "_APP_PROMOTION_PROMOTION_CODE_TOO_LONG";
    /**
     * The ALLOWED_..._EXCEEDED keys each name one kind of count (redemption limits, target
     * attributes, target catalog entries, target categories); the allowed counts are not defined
     * here.
     */
    final String _APP_PROMOTION_ALLOWED_PROMOTIONS_REDEMPTION_LIMITS_EXCEEDED = "_APP_PROMOTION_ALLOWED_PROMOTIONS_REDEMPTION_LIMITS_EXCEEDED";
    final String _APP_PROMOTION_ALLOWED_PROMOTIONS_TARGET_ATTRIBUTES_EXCEEDED = "_APP_PROMOTION_ALLOWED_PROMOTIONS_TARGET_ATTRIBUTES_EXCEEDED";
    final String _APP_PROMOTION_ALLOWED_TARGET_CATALOG_ENTRIES_EXCEEDED = "_APP_PROMOTION_ALLOWED_TARGET_CATALOG_ENTRIES_EXCEEDED";
    final String _APP_PROMOTION_ALLOWED_TARGET_CATEGORIES_EXCEEDED = "_APP_PROMOTION_ALLOWED_TARGET_CATEGORIES_EXCEEDED";
    /**
     * The final key names a deactivation refused while the promotion is still activating; new keys
     * appended after it should keep the same value-equals-name form.
     */
    final String _APP_PROMOTION_CANNOT_DEACTIVATE_ACTIVATING_PROMOTION = "_APP_PROMOTION_CANNOT_DEACTIVATE_ACTIVATING_PROMOTION";
}
