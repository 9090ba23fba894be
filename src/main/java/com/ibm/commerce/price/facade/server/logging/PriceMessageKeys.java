package com.ibm.commerce.price.facade.server.logging;

import com.ibm.commerce.price.logging.PriceClientMessageKeys;

/**
 * This interface contains the message key for facades messages resources.
 * 
 */
public interface PriceMessageKeys extends PriceClientMessageKeys
{
	/**
   * The copy right statement for this interface
   */
	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
   * Message to inform user that a mandatory parameter is missing 
   */
  String _ERR_PRICE_MANDATORY_PARAMETER_MISSING = "_ERR_PRICE_MANDATORY_PARAMETER_MISSING";

  /**
   * Each constant's value equals its own name, so the value is the lookup key in the message
   * resources; renaming a value without updating the bundle breaks the message.
   */
  String _ERR_PRICE_INVALID_CURRENCY = "_ERR_PRICE_INVALID_CURRENCY";
     
  String _ERR_PRICE_INVALID_UOM = "_ERR_PRICE_INVALID_UOM";

  /**
   * Used when the store's supported currency list cannot be obtained, as opposed to a currency
   * that is present but not in that list.
   */
  String _ERR_FAIL_TO_OBTAIN_STORE_SUPPORTED_CURRENCY_LIST = "_ERR_FAIL_TO_OBTAIN_STORE_SUPPORTED_CURRENCY_LIST";

  String _ERR_FAIL_TO_OBTAIN_STORE_SUPPORTED_UOM_LIST = "_ERR_FAIL_TO_OBTAIN_STORE_SUPPORTED_UOM_LIST";
  
  /**
   * Raised when a price list name does not match the expected one.
   */
  String _ERR_PRICELISTNAME_NOT_MATCH = "_ERR_PRICELISTNAME_NOT_MATCH";

  /**
   * The default price list and the list price list have separate keys, so each lookup reports its
   * own failure.
   */
  String _ERR_DEFAULT_PRICE_LIST_ID_CANNOT_BE_FOUND = "_ERR_DEFAULT_PRICE_LIST_ID_CANNOT_BE_FOUND";

  String _ERR_LIST_PRICE_LIST_ID_CANNOT_BE_FOUND = "_ERR_LIST_PRICE_LIST_ID_CANNOT_BE_FOUND";
  
  /**
   * These keys cover the validation rules for a price rule and its elements; each missing required
   * field has its own key so the message names exactly what is absent.
   */
  String _ERR_NO_PRICERULE_FOUND = "_ERR_NO_PRICERULE_FOUND";

  String _ERR_PRICERULE_NAME_EMPTY = "_ERR_PRICERULE_NAME_EMPTY";

  String _ERR_PRICERULE_NAME_ALREADY_EXISTS = "_ERR_PRICERULE_NAME_ALREADY_EXISTS";
  
  String _ERR_PRICERULE_ELEMENT_NO_PRICELIST_ID = "_ERR_PRICERULE_ELEMENT_NO_PRICELIST_ID";

  String _ERR_PRICERULE_ELEMENT_NO_CATENTRY_ID = "_ERR_PRICERULE_ELEMENT_NO_CATENTRY_ID";

  String _ERR_PRICERULE_ELEMENT_NO_CATEGORY_IDS = "_ERR_PRICERULE_ELEMENT_NO_CATEGORY_IDS";

  String _ERR_PRICERULE_ELEMENT_NO_EQUATION_CONTENT = "_ERR_PRICERULE_ELEMENT_NO_EQUATION_CONTENT";

  String _ERR_ELEMENT_PHYSICAL_SDO_DOES_NOT_EXIST = "_ERR_ELEMENT_PHYSICAL_SDO_DOES_NOT_EXIST";

  String _ERR_PRICERULE_PHYSICAL_SDO_DOES_NOT_EXIST = "_ERR_PRICERULE_PHYSICAL_SDO_DOES_NOT_EXIST";

  String _ERR_PRICERULE_ELEMENT_NO_CALCULATION_TYPE = "_ERR_PRICERULE_ELEMENT_NO_CALCULATION_TYPE";

  String _ERR_PRICERULE_ELEMENT_NO_MARKUP_PERCENTAGE = "_ERR_PRICERULE_ELEMENT_NO_MARKUP_PERCENTAGE";

  String _ERR_PRICERULE_ELEMENT_NO_MARKDOWN_PERCENTAGE = "_ERR_PRICERULE_ELEMENT_NO_MARKDOWN_PERCENTAGE";

  String _ERR_PRICERULE_ELEMENT_NO_EQUATION_ID = "_ERR_PRICERULE_ELEMENT_NO_EQUATION_ID";

  /**
   * The key text states that a dynamic kit branch does not include a nested price rule.
   */
  String _ERR_PRICERULE_ELEMENT_DYNAMIC_KIT_BRANCH_NOT_INCLUDE_NESTED_PRICE_RULE = "_ERR_PRICERULE_ELEMENT_DYNAMIC_KIT_BRANCH_NOT_INCLUDE_NESTED_PRICE_RULE";

  String _ERR_PRICEEQUATION_NAME_EMPTY = "_ERR_PRICEEQUATION_NAME_EMPTY";

  String _ERR_PRICEEQUATION_NAME_ALREADY_EXISTS = "_ERR_PRICEEQUATION_NAME_ALREADY_EXISTS";

  String _ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST = "_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST";

  /**
   * A price constant must be inactive before it can be deleted.
   */
  String _ERR_PRICE_CONSTANT_MUST_BE_INACTIVE_TO_DELETE = "_ERR_PRICE_CONSTANT_MUST_BE_INACTIVE_TO_DELETE";

  String _ERR_PRICE_CONSTANT_NAME_EMPTY = "_ERR_PRICE_CONSTANT_NAME_EMPTY";

  String _ERR_PRICE_CONSTANT_NUMERIC_VALUE_EMPTY = "_ERR_PRICE_CONSTANT_NUMERIC_VALUE_EMPTY";

  String _ERR_PRICE_CONSTANT_CURRENCY_VALUE_EMPTY = "_ERR_PRICE_CONSTANT_CURRENCY_VALUE_EMPTY";

  /**
   * The values of this key and the next spell CONSTNAT, unlike the other constant keys. The value
   * is the lookup key, so correcting the spelling here alone would break the match with the
   * resource bundle.
   */
  String _ERR_PRICE_CONSTNAT_PHYSICAL_SDO_DOES_NOT_EXIST = "_ERR_PRICE_CONSTNAT_PHYSICAL_SDO_DOES_NOT_EXIST";

  String _ERR_PRICE_CONSTNAT_NAME_ALREADY_EXISTS = "_ERR_PRICE_CONSTNAT_NAME_ALREADY_EXISTS";

  String _ERR_PRICE_CONSTANT_PHYSICAL_SDO_ALREADY_EXISTS = "_ERR_PRICE_CONSTANT_PHYSICAL_SDO_ALREADY_EXISTS";

  String _ERR_DEF_STORE_CURRENCY_FETCH = "_ERR_DEF_STORE_CURRENCY_FETCH";

  /**
   * Type checks made when comparing a price constant, either with another value or with a price.
   */
  String _ERR_PRICE_CONSTANT_TYPE_MISMATCH_IN_COMPARISON = "_ERR_PRICE_CONSTANT_TYPE_MISMATCH_IN_COMPARISON";

  String _ERR_PRICE_CONSTANT_TYPE_ERROR_IN_COMPARISON_TO_PRICE = "_ERR_PRICE_CONSTANT_TYPE_ERROR_IN_COMPARISON_TO_PRICE";

  String _ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON = "_ERR_PRICE_EQUATION_TYPE_ERROR_IN_COMPARISON";

  /**
   * Raised when a price constant value exceeds what is allowed.
   */
  String _ERR_PRICE_CONSTANT_VALUE_EXCEED = "_ERR_PRICE_CONSTANT_VALUE_EXCEED";

  String _ERR_PRICE_EQUATION_INVALID = "_ERR_PRICE_EQUATION_INVALID";

  /**
   * One key per arithmetic operation, so the message shows which operation made the equation
   * invalid.
   */
  String _ERR_PRICE_EQUATION_NOT_VALID_FOR_ADD_OR_SUBTRACT = "_ERR_PRICE_EQUATION_NOT_VALID_FOR_ADD_OR_SUBTRACT";

  String _ERR_PRICE_EQUATION_NOT_VALID_FOR_MULTIPLY = "_ERR_PRICE_EQUATION_NOT_VALID_FOR_MULTIPLY";

  String _ERR_PRICE_EQUATION_NOT_VALID_FOR_DIVIDE = "_ERR_PRICE_EQUATION_NOT_VALID_FOR_DIVIDE";

  String _ERR_PRICE_EQUATION_NOT_VALID_FOR_CALCULATE_PRICE = "_ERR_PRICE_EQUATION_NOT_VALID_FOR_CALCULATE_PRICE";
  
  /**
   * The _APP keys are a separate group from the _ERR keys; both are resolved the same way, by
   * value.
   */
  String _APP_INVALID_OPERATION = "_APP_INVALID_OPERATION";

  String _APP_PHYSICAL_SDO_DOES_NOT_EXIST = "_APP_PHYSICAL_SDO_DOES_NOT_EXIST";

  String _APP_PHYSICAL_SDO_ALREADY_EXISTS = "_APP_PHYSICAL_SDO_ALREADY_EXISTS";

  /**
   * Length limits on price descriptions; the short and long descriptions each have their own key.
   */
  String _APP_PRICE_SHORT_DESCRIPTION_TOO_LONG = "_APP_PRICE_SHORT_DESCRIPTION_TOO_LONG";

  String _APP_PRICE_LONG_DESCRIPTION_TOO_LONG = "_APP_PRICE_LONG_DESCRIPTION_TOO_LONG";

  String _APP_PRICECOLLECTION_DESCRIPTION_NOT_FOUND = "_APP_PRICECOLLECTION_DESCRIPTION_NOT_FOUND";

  String _APP_PRICE_INSTRUCTION_NOT_FOUND = "_APP_PRICE_INSTRUCTION_NOT_FOUND";

  String _APP_PRICE_MATERIAL_NOT_FOUND = "_APP_PRICE_MATERIAL_NOT_FOUND";

  /**
   * Failures while getting the store id or the language id are reported separately from validation
   * errors.
   */
  String _ERR_EXCEPTION_GETTING_STORE_ID = "_ERR_EXCEPTION_GETTING_STORE_ID";

  String _ERR_EXCEPTION_GETTING_LANGUAGE_ID = "_ERR_EXCEPTION_GETTING_LANGUAGE_ID";  
  
  String _APP_PRICE_MATERIAL_NAME_EMPTY = "_APP_PRICE_MATERIAL_NAME_EMPTY";

  /**
   * Raised when the same catalog entry is given more than once.
   */
  String _APP_PRICE_CATENTRY_DUPLICATE = "_APP_PRICE_CATENTRY_DUPLICATE";

  String _ERR_PRICELIST_NAME_EXISTS = "_ERR_PRICELIST_NAME_EXISTS";

  /**
   * A price rule, constant or equation that is still referred to cannot be deleted.
   */
  String _ERR_REFERRED_PRICE_RULE_CANNOT_BE_DELETED = "_ERR_REFERRED_PRICE_RULE_CANNOT_BE_DELETED";

  String _ERR_REFERRED_PRICE_CONSTANT_CANNOT_BE_DELETED = "_ERR_REFERRED_PRICE_CONSTANT_CANNOT_BE_DELETED";

  String _ERR_REFERRED_PRICE_EQUATION_CANNOT_BE_DELETED = "_ERR_REFERRED_PRICE_EQUATION_CANNOT_BE_DELETED";

  /**
   * Message to inform user when price cannot be calculated.
   */
  String _ERR_PRICE_NOT_AVAILABLE = "_ERR_PRICE_NOT_AVAILABLE";

  /**
   * Message to inform user when currency is missing in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_CURRENCY_MISSING = "_ERR_PRICE_CURRENCY_MISSING";

  /**
   * Message to inform user when currency is not supported in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_CURRENCY_INVALID = "_ERR_PRICE_CURRENCY_INVALID";

  /**
   * Message to inform user when UOM is missing in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_UOM_MISSING = "_ERR_PRICE_UOM_MISSING";

  /**
   * Message to inform user when UOM is not supported in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_UOM_INVALID = "_ERR_PRICE_UOM_INVALID";

  /**
   * Message to inform user when quantity is missing in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_QUANTITY_MISSING = "_ERR_PRICE_QUANTITY_MISSING";

  /**
   * Message to inform user when quantity is not supported in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_QUANTITY_INVALID = "_ERR_PRICE_QUANTITY_INVALID";

  /**
   * Message to inform user when contract id is missing in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_CONTRACT_ID_MISSING = "_ERR_PRICE_CONTRACT_ID_MISSING";

  /**
   * Message to inform user when contract id is not found in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_CONTRACT_ID_INVALID = "_ERR_PRICE_CONTRACT_ID_INVALID";

  /**
   * Message to inform user when CatentryId is missing in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_CATENTRY_ID_MISSING = "_ERR_PRICE_CATENTRY_ID_MISSING";

  /**
   * Message to inform user when CatentryId is not supported in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_CATENTRY_ID_INVALID = "_ERR_PRICE_CATENTRY_ID_INVALID";

  /**
   * Message to inform user when part number is missing in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_PARTNUMBER_MISSING = "_ERR_PRICE_PARTNUMBER_MISSING";

  /**
   * Message to inform user when part number is not supported in the ShowPriceList CMDS.
   */
  String _ERR_PRICE_PARTNUMBER_INVALID = "_ERR_PRICE_PARTNUMBER_INVALID";
  
}
