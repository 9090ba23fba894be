/*
 * Shared constant values for the price rule runtime: element type names, element template ids,
 * parameter and property keys, separator strings, and boxed numeric markers. As interface fields
 * they are implicitly public, static and final, so classes use them either as
 * PriceRuleConstants.NAME or by implementing the interface.
 */
package com.ibm.commerce.price.rule.runtime.util;

import java.math.BigDecimal;

public interface PriceRuleConstants {


	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//Price rule element types
	public static final String PRELEMENT_PATH = "Path";

	/**
	 * The PRELEMENT_ values are case-sensitive strings, so element types must be compared with
	 * equals against these exact spellings.
	 */
	public static final String PRELEMENT_CONDITION = "Condition";

	public static final String PRELEMENT_ACTION = "Action";

	public static final String PRELEMENT_BRANCH = "Branch";

	public static final String PRELEMENT_ROUNDING = "Rounding";

	public static final String PRELEMENT_COORDINATOR = "Coordinator";

	public static final String PRELEMENT_PRICERULE = "PriceRule";

	//ELEMENT attributes
	public static final String ELEMENT_ATTR_PRICELISTID = "PriceListId";

	//Coordinator element attributes
	public static final String ELEMENT_ATTR_COORDINATORTYPE = "CoordinatorType";

	/**
	 * Attribute name for a coordinator's rule; the CoordinatorType attribute takes one of the
	 * three values that follow.
	 */
	public static final String ELEMENT_ATTR_PRICERULE_IN_COORDINATORTYPE = "PriceRuleInCoordinator";

	public static final String ELEMENT_COORDINATORTYPE_HIGHEST = "CoordinatorHighest";

	public static final String ELEMENT_COORDINATORTYPE_LOWEST = "CoordinatorLowest";

	public static final String ELEMENT_COORDINATORTYPE_SEQUENCE = "CoordinatorSequence";

	// Price rule TC
	public static final String PRICE_RULE_TC = "PriceRuleTC";

	// Price rule TC property keys
	public static final String PRICE_RULE_TC_PROPERTY_RULE_ID = "priceRuleId";

	public static final String PRICE_RULE_TC_PROPERTY_BEGIN_DATE = "priceRuleBeginDate";

	public static final String PRICE_RULE_TC_PROPERTY_EXPIRY_DATE = "priceRuleExpiryDate";

	// Price rule TC extended properties
	public static final String EXTENDED_TC_PRICE_RULE_NAME_PROPERTY = "priceRuleName";

	// Parameter keys
	public static final String PARAMETER_STORE_ID = "storeId";

	public static final String PARAMETER_CATENTRY_ID = "catentryId";

	public static final String PARAMETER_QUANTITY = "quantity";

	public static final String PARAMETER_UOM = "uom";

	public static final String PARAMETER_CURRENCY = "currency";

	public static final String PARAMETER_PRICERULE_OUTPUT_OBJECT = "priceRuleOutputObject";

	public static final String PARAMETER_PRICERULE_EXTRA_DATA_MAP = "extraDataMap";

	public static final String PARAMETER_PRICERULE_EXTRA_DATA_REQUEST_PROPERTIES_MAP = "requestProperties";

	public static final String TOTAL_PRICE_OF_DYANMIC_KIT = "totalPriceOfDynamicKit";

	// return object of price rule engine
	public static final String RETURNED_OBJECT_CONDITION = "returnedObjectCondition";

	public static final String RETURNED_OBJECT_OFFERS = "returnedObjectOffers";

	public static final String COMMA = ",";

	//Object type 
	public static final Short EXTERNAL_TYPE = (short) 1;

	/**
	 * EXTERNAL_TYPE and INTERNAL_TYPE are boxed Short values 1 and 0. Compare them with equals or
	 * shortValue(), because == on Short compares references.
	 */
	public static final Short INTERNAL_TYPE = (short) 0;

	//Default price rule offer quantity and uom
	public static final Double PRICE_RULE_DEFAULT_OFFER_QUANTITY = 1.0;

	/**
	 * Unit-of-measure code paired with the default offer quantity of 1.0 declared just above.
	 */
	public static final String PRICE_RULE_DEFAULT_QUANTITY_UOM = "C62";

	//Price rule dependent type
	public static final Short PRICE_RULE_DEPENDENT = (short) 1;

	/**
	 * These have the same Short type as PriceRuleObject's dependent field, so the two can be
	 * compared directly with equals.
	 */
	public static final Short PRICE_RULE_INDEPENDENT = (short) 0;

	//Default external price rule of PriceRule price calculation element
	public static final String DEFAULT_EXTERNAL_PRICE_RULE_IDENTIFIER = "externalRuleIdentifier";
	
	//Price constant applicable currencyCode
	public static final String NUMERIC_PRICE_CONSTANT_CURRENCY_NOT_APPLICABLE = "NA";

	// Price equation entry type
	public static final String PRICE_EQUATION_ENTRY_TYPE_PRICELIST = "PriceList";

	/**
	 * Entry types of a price equation, used alongside PRICE_EQUATION_ENTRY_TYPE_PRICELIST; each
	 * value is a distinct case-sensitive string.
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

	// Price calculation element roundingRule attribute name
	public static final String ATTRIBUTE_NAME_ROUNDING_RULE = "roundingRule";

	// Price equation value type
	public static final String PRICE_EQUATION_NUMBER_TYPE = "number";

	/**
	 * The value "currency" is identical to PARAMETER_CURRENCY, so the two constants cannot be told
	 * apart by their string value.
	 */
	public static final String PRICE_EQUATION_CURRENCY_TYPE = "currency";


	//Rounding element templateId
	public static final String ROUNDING_ELEMENT_TEMPLATE_ID = "10";

	//Key for the outer price rule id
	public static final String OUTER_RULE_ID = "outerRuleId";

	// If this is set to true, it means rounding has been executed.
	public static final String ROUNDING_EXECUTED = "roundingExecuted";

	// Price rule engine highest and lowest value
	public static final BigDecimal HIGHEST_VALUE = new BigDecimal("999999999999999.99999");
	
	/**
	 * HIGHEST_VALUE and LOWEST_VALUE are symmetric bounds with 15 integer digits and scale 5.
	 * BigDecimal.equals also compares scale, so compare prices against them with compareTo. The
	 * same applies to NON_EXISTING_OFFER_PRICE below: new BigDecimal("-1.00") is not equal to it,
	 * yet compareTo returns 0.
	 */
	public static final BigDecimal LOWEST_VALUE = new BigDecimal("-999999999999999.99999");
	
	// Price rule offers cache name
	public static final String OFFERS_FOR_CATALOG_ENTRY_PRICE_LIST_CACHE = "offersForCatentryPriceListCache";
	
	// Price standing for a non-existing offer
	public static final BigDecimal NON_EXISTING_OFFER_PRICE = new BigDecimal("-1");
	
	//Price rule element template id
	public static final String ELEMENT_TEMPLATE_ID_PATH = "1";

	/**
	 * Template ids run from "1" to "13" as strings and are matched as text, so a padded or numeric
	 * form such as "01" does not match.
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
	 * Shares the value "10" with ROUNDING_ELEMENT_TEMPLATE_ID, so either constant matches the same
	 * template.
	 */
	public static final String ELEMENT_TEMPLATE_ID_ROUNDING_PRICE = "10";

	public static final String ELEMENT_TEMPLATE_ID_PRICE_LIST_CONDITION = "11";

	public static final String ELEMENT_TEMPLATE_ID_CUSTOMER_CONDITION = "12";
	
	public static final String ELEMENT_TEMPLATE_ID_DYNAMIC_KIT_BRANCH = "13";

	public static final String COMMAND_CONTEXT_KEY = "commandContextKey";
	
	public static final String TREAT_DK_AS_ITEM = "TREAT_DK_AS_ITEM";
	
	public static final String SKIP_OFFER_SET = "skipOfferSet";
	
	/**
	 * The two single-letter values Y and N are compared case-sensitively, so lowercase input does
	 * not match either one.
	 */
	public static final String SKIP_OFFER_SET_YES = "Y";
	
	public static final String SKIP_OFFER_SET_NO = "N";
}
