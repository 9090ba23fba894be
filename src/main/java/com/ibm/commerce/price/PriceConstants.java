package com.ibm.commerce.price;

/**
 * String keys for price list entity fields, plus flag values and usage names used for price lists.
 */
public interface PriceConstants
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  // Price List entity fields
  /** The unique global identifier of the price list. */
  public static final String PRICE_LIST_ID = "priceListId";

  /** The default name of the price list. */
  public static final String PRICE_LIST_NAME = "name";

  /** The short description of the price list. */
  public static final String PRICE_LIST_DESCRIPTION = "description";

  /** the mark for deletion of the price list is false. */
  public static final String PRICE_LIST_MARKFORDELETE_FALSE = "0";

  /** the mark for deletion of the price list is true. */
  public static final String PRICE_LIST_MARKFORDELETE_TRUE = "1";

  /**
   * The relationship from store/organization to price list. The semantic type of the
   * relationship must be 'com.ibm.commerce.price'.
   */
  public static final String PRICE_LIST_RELATIONSHIP = "com.ibm.commerce.price";

  /**
   * Usage names for a price list; they are plain strings, so comparisons against them are case
   * sensitive.
   */
  public static final String PRICE_LIST_USAGE_LIST = "List";

  public static final String PRICE_LIST_USAGE_MASTER = "Master";
  
  public static final String PRICE_LIST_USAGE_DEFAULT = "Default";
  
  public static final String PRICE_LIST_USAGE_NOMINAL = "Nominal";

  
}
