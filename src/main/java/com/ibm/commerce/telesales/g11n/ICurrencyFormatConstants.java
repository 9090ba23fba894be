/*
 * Holds string constants that name the XML elements and attributes for currency formats,
 * currencies, currency lines and formatter classes. They sit in one interface, so a class that
 * implements it can use them without a qualifier.
 */
package com.ibm.commerce.telesales.g11n;

public interface ICurrencyFormatConstants
{
	  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
    "2000,2006";

 //-----------------------------------------
  // XML tag and Attribute names
  //------------------------------------------
  final static String ELEMENT_CURRENCY_FORMAT = "currencyFormat";
  /**
   * Interface fields are implicitly public, static and final, so these declarations are public
   * constants even without the public modifier.
   */
  final static String ATTRIBUTE_CURRENCY_FORMAT_ID = "id";
  final static String ELEMENT_CURRENCY = "currency";
  final static String ELEMENT_CURRENCY_LINE = "currencyLine";
  final static String ELEMENT_CURRENCY_FORMATTER = "currencyFormatter";
  final static String ATTR_CURR_CODE = "currencyCode";
  final static String ATTR_CURR_SYMBOL = "currencySymbol";
  final static String ATTR_DESCRIPTION = "description";
  /**
   * Prefix and suffix each come as separate positive and negative attributes, four names in all.
   */
  final static String ATTR_CURR_PRX_POS = "currencyPrefixPositive";
  final static String ATTR_CURR_PRX_NEG = "currencyPrefixNegative";
  final static String ATTR_CURR_SFX_POS = "currencySuffixPositive";
  final static String ATTR_CURR_SFX_NEG = "currencySuffixNegative";
  final static String ATTR_DECIMALPLACES = "decimalPlaces";
  final static String ATTR_FORMATTER_CLASS_NAME = "class";
  final static String ATTR_DISPLAY_LOCALE = "displayLocale";
  final static String ATTR_CURR_RADIX_POINT = "radixPoint";
  final static String ATTR_CURR_GROUP_CHAR = "groupingChar";
  final static String ATTR_CURR_NUMBER_PATTERN = "numberPattern";
  final static String ATTR_CURR_ROUNDING_MLTPLE = "roundingMultiple";
  final static String ATTR_NUMBER_USG_ID = "numberUsgId";
  final static String ATTR_CURR_ROUNDING_METHOD = "roundingMethod";
  final static String ATTR_CUSTMIZED_CURR_CODE = "customizedCurrencyString";
  final static String ATTR_CURR_MINAPPROVE_AMOUNT = "minApproveAmount";
}
