/*
 * Holds the shared names, keys, template ids and numeric bounds that price rule runtime code uses
 * to read rule XML, fill parameter maps and limit price values. Fields declared in an interface
 * are implicitly public, static and final, so any class that implements or references this
 * interface reads the same values. Every field is either a String or an immutable boxed number or
 * BigDecimal, so nothing here can be changed after class initialization.
 */
package com.ibm.commerce.price.rule.runtime.util;

import java.math.BigDecimal;

/**
 * Constants used during PriceRule runtime.
 *
 */
public interface PriceRuleConstants
{

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    // Price Rule XML schema related constants
    // XML Schema Elements Name
    public static final String PRELEMENT_PATH = "Path";
    /**
     * Element names in XML are case-sensitive, so any change to these values must also be made in
     * the rule documents that use them.
     */
    public static final String PRELEMENT_CONDITION = "Condition";
    public static final String PRELEMENT_ACTION = "Action";
    public static final String PRELEMENT_BRANCH = "Branch";
    public static final String PRELEMENT_ROUNDING = "Rounding";
    public static final String PRELEMENT_COORDINATOR = "Coordinator";
    public static final String PRELEMENT_PRICERULE = "PriceRule";

    // XML Schema Element Attribute Name
    public final static String ELEMENT_ATTR_PRICELISTID = "PriceListId";
    /**
     * The two attribute names that follow each other here are different strings, so a lookup must
     * use the exact one the rule XML contains.
     */
    public final static String ELEMENT_ATTR_COORDINATORTYPE = "CoordinatorType";
    public static final String ELEMENT_ATTR_PRICERULE_IN_COORDINATORTYPE = "PriceRuleInCoordinator";
    // XML Schema Elements Attribute Value
    public static final String ELEMENT_COORDINATORTYPE_HIGHEST = "CoordinatorHighest";
    /**
     * Together with CoordinatorHighest, these values are the choices defined here for the
     * CoordinatorType attribute.
     */
    public static final String ELEMENT_COORDINATORTYPE_LOWEST = "CoordinatorLowest";
    public static final String ELEMENT_COORDINATORTYPE_SEQUENCE = "CoordinatorSequence";

    // Price Rule Typed Customized Attributes Constants
    public static final String PRICE_RULE_TC = "PriceRuleTC";
    /**
     * Property names inside the PriceRuleTC typed attribute, spelled in lower camel case unlike
     * the element names above.
     */
    public static final String PRICE_RULE_TC_PROPERTY_RULE_ID = "priceRuleId";
    public static final String PRICE_RULE_TC_PROPERTY_BEGIN_DATE = "priceRuleBeginDate";
    public static final String PRICE_RULE_TC_PROPERTY_EXPIRY_DATE = "priceRuleExpiryDate";

    public final static String EXTENDED_TC_PRICE_RULE_NAME_PROPERTY = "priceRuleName";

    // Price Rule parameters constants
    // common parameters for Price Rule
    public static final String PARAMETER_STORE_ID = "storeId";
    /**
     * Parameter map keys are plain strings, so a caller that uses a different spelling gets no
     * match.
     */
    public static final String PARAMETER_CATENTRY_ID = "catentryId";
    public static final String PARAMETER_QUANTITY = "quantity";
    public static final String PARAMETER_UOM = "uom";
    public static final String PARAMETER_CURRENCY = "currency";

    public static final String PARAMETER_PRICERULE_OUTPUT_OBJECT = "priceRuleOutputObject";
    public static final String PARAMETER_PRICERULE_EXTRA_DATA_MAP = "extraDataMap";
    public static final String PARAMETER_PRICERULE_EXTRA_DATA_REQUEST_PROPERTIES_MAP = "requestProperties";

    public static final String TOTAL_PRICE_OF_DYANMIC_KIT = "totalPriceOfDynamicKit";

    public static final String RETURNED_OBJECT_CONDITION = "returnedObjectCondition";
    public static final String RETURNED_OBJECT_OFFERS = "returnedObjectOffers";

    // Price Rule Constants
    public static final String COMMA = ",";

    /**
     * These Short values are autoboxed, so compare them with equals; == compares references and is
     * not a reliable value test for boxed numbers.
     */
    public static final Short EXTERNAL_TYPE = 1;
    public static final Short INTERNAL_TYPE = 0;

    /**
     * Autoboxed Double; compare with equals or unbox before any numeric comparison.
     */
    public static final Double PRICE_RULE_DEFAULT_OFFER_QUANTITY = 1.00;
    public static final String PRICE_RULE_DEFAULT_QUANTITY_UOM = "C62";

    /**
     * As with the type flags above, 1 and 0 are boxed Shorts, so a check should use equals.
     */
    public static final Short PRICE_RULE_DEPENDENT = 1;
    public static final Short PRICE_RULE_INDEPENDENT = 0;

    public static final String DEFAULT_EXTERNAL_PRICE_RULE_IDENTIFIER = "externalRuleIdentifier";

    // represent the currency wouldn't be applied when there is some numeric constant.
    public static final String NUMERIC_PRICE_CONSTANT_CURRENCY_NOT_APPLICABLE = "NA";

    // the price equation entry type value
    public static final String PRICE_EQUATION_ENTRY_TYPE_PRICELIST = "PriceList";
    /**
     * The price equation entry type names, together with PriceList on the line above, are matched
     * as exact strings.
     */
    public static final String PRICE_EQUATION_ENTRY_TYPE_OPERATOR = "Operator";
    public static final String PRICE_EQUATION_ENTRY_TYPE_LEFT_PARENTHESIS = "LeftParenthesis";
    public static final String PRICE_EQUATION_ENTRY_TYPE_RIGHT_PARENTHESIS = "RightParenthesis";
    public static final String PRICE_EQUATION_ENTRY_TYPE_NUMBER = "Number";
    public static final String PRICE_EQUATION_ENTRY_TYPE_PRICECONSTANT = "PriceConstant";
    public static final String PRICE_EQUATION_ENTRY_TYPE_INPUTPRICE = "InputPrice";
    
    public static final String AT = "@";
    public static final String UNDERLINE = "_";
    public static final String EQUALCHAR = "=";
    public static final String ANDCHAR = "&";

    public static final String ATTRIBUTE_NAME_ROUNDING_RULE = "roundingRule";

    public static final String PRICE_EQUATION_NUMBER_TYPE = "number";
    public static final String PRICE_EQUATION_CURRENCY_TYPE = "currency";

    // value for roundingElementTemplateId
    public static final String ROUNDING_ELEMENT_TEMPLATE_ID = "10";

    public static final String OUTER_RULE_ID = "outerRuleId";

    public static final String ROUNDING_EXECUTED = "roundingExecuted";
    
    // the highest value for price
    public static final BigDecimal HIGHEST_VALUE = new BigDecimal("999999999999999.99999");
    
    /**
     * The string constructor keeps the exact decimal digits, so both bounds have scale 5 and
     * precision 20, for example LOWEST_VALUE.scale() returns 5.
     */
    public static final BigDecimal LOWEST_VALUE = new BigDecimal("-999999999999999.99999");

    // keys for some Cache objects
    public static final String OFFERS_FOR_CATALOG_ENTRY_PRICE_LIST_CACHE = "offersForCatentryPriceListCache";

    // the non-exist offer price for catalog entry and price list combo
    public static final BigDecimal NON_EXISTING_OFFER_PRICE = new BigDecimal("-1");
    
    // TemplateId of XML Element
    public static final String ELEMENT_TEMPLATE_ID_PATH = "1";
    
    /**
     * Template ids are strings, so string ordering differs from numeric ordering:
     * "10".compareTo("2") is negative even though 10 is greater than 2.
     */
    public static final String ELEMENT_TEMPLATE_ID_PRICE_LIST = "2";
    
    public static final String ELEMENT_TEMPLATE_ID_CATALOG_CONDITION = "3";
    
    public static final String ELEMENT_TEMPLATE_ID_CALCULATE_PRICE = "4";
    
    public static final String ELEMENT_TEMPLATE_ID_SIMPLE_BRANCH = "5";
    
    public static final String ELEMENT_TEMPLATE_ID_EXTERNAL_RULE = "6";
    
    public static final String ELEMENT_TEMPLATE_ID_NESTED_PRICE_RULE = "7";
    
    public static final String ELEMENT_TEMPLATE_ID_COMPARE_CONDITION = "8";
    
    public static final String ELEMENT_TEMPLATE_ID_COORDINATOR_BRANCH = "9";
    
    /**
     * Same string as ROUNDING_ELEMENT_TEMPLATE_ID, so either constant matches a rounding element
     * id.
     */
    public static final String ELEMENT_TEMPLATE_ID_ROUNDING_PRICE = "10";
    
    public static final String ELEMENT_TEMPLATE_ID_PRICE_LIST_CONDITION = "11";
    
    public static final String ELEMENT_TEMPLATE_ID_CUSTOMER_CONDITION = "12";
    
    /**
     * The highest template id here is "13", and the ids from "1" to "13" are all distinct except
     * where the rounding id is also defined above.
     */
    public static final String ELEMENT_TEMPLATE_ID_DYNAMIC_KIT_BRANCH = "13";

    /**
     * Key name only; the object stored under it is supplied by the caller.
     */
    public static final String COMMAND_CONTEXT_KEY = "commandContextKey";

    /**
     * Unlike the other keys in this interface, this value is written in upper case with
     * underscores, so a lookup must match that spelling exactly.
     */
    public static final String TREAT_DK_AS_ITEM = "TREAT_DK_AS_ITEM";

}
