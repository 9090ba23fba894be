/*
 * Holds the file names of the category and product page templates as shared constants.
 */
package com.ibm.commerce.tools.nchs.common;

public final class HSConstants
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";
  
  public static final String CATEGORY_TEMPLATE_NAME = "csp_cat.d2w";
  public static final String PRODUCT_TEMPLATE_NAME = "csp_prod.d2w";
}
