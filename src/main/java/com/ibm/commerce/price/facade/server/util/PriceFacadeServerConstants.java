/*
 * Shared constants for the price facade server code: XPath fragments and separators, action codes,
 * price list usage names, an access profile name, a date pattern and business context keys.
 * FIRST_INDEX is built as INDEX_SEPARATOR plus the char '1', which gives the string ".1".
 */
package com.ibm.commerce.price.facade.server.util;

public interface PriceFacadeServerConstants {
  public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

  public static final String PRICEENTRY_PRICE_XPATH_END_WORD = "/Price";
  
  public static final String PRICEENTRY_ALTERNATIVE_PRICE_XPATH_END_WORD = "/AlternativeCurrencyPrice";

  public static final String SEPERATOR_OF_XPATH = "/";

  public static final String ADD_ACTION_CODE = "Add";

  public static final String CHANGE_ACTION_CODE = "Change";

  public static final String DELETE_ACTION_CODE = "Delete";

  public static final String XPATH_STRING_UNIQUEID = "UniqueID";

  public static final String XPATH_STRING_NAME = "Name";

  public static final String XPATH_STRING_PRICING_DATE = "PricingDate";

  public static final String INDEX_SEPARATOR = ".";

  public static final String CATALOG_ENTRY_ID = "CatalogEntryId";

  public static final String XPATH_STRING_PARTNUMBER = "PartNumber";

  public static final String XPATH_STRING_CURRENCY = "currency";

  public static final String XPATH_STRING_UOM = "uom";

  public static final String XPATH_STRING_QUANTITY = "Quantity";

  public static final String XPATH_STRING_QUALIFIER = "Qualifier";

  public static final String ACESS_PROFILE_IBM_PRICELIST_SUMMARY =
      "IBM_PriceListSummaryProfile";

  public static final String PRICELIST_USAGE_STANDARD = "Standard";

  public static final String PRICELIST_USAGE_CUSTOM = "Custom";

  public static final String PRICELIST_USAGE_EXTERNAL = "External";

  /**
   * In date pattern syntax this gives a 24-hour hour field and three millisecond digits, with T
   * and Z as quoted literals, so the Z is plain text and not a zone field.
   */
  public static final String XML_SUPPORTED_DATA_FORMAT =
      "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

  /**
   * Index values are kept as strings: "1" for the catalog entry unique ID and "2" for the price
   * list unique ID.
   */
  public static final String CATALOG_ENTRY_UNIQUEID_INDEX = "1";

  public static final String PRICELIST_UNIQUEID_INDEX = "2";

  // first index, first known entry
  public static final String FIRST_INDEX = INDEX_SEPARATOR + '1';

  // business Context entires
  // the store number filter for get priceEntry
  public static final String BUSINESSCONTEXT_STORE_UNIQUEID = "storeId";

  // business context store identifier
  public static final String BUSINESSCONTEXT_STORE_IDENTIFIER =
      "storeIdentifier";

  public static final String BUSINESSCONTEXT_FORUSER_DN = "forUser";

}
