/*
 * Small string helpers for filling XPath fragments with values.
 */
package com.ibm.commerce.pagelayout.facade.client.util;

import java.text.MessageFormat;
import java.util.Collection;

public class PageLayoutUtil {

  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  public static String constructXPathParams(String xPathParamTemplate, Collection<String> paramValues) {

    StringBuffer paramValuesBuff = new StringBuffer();

    int i = 0;

    for (String paramValue : paramValues) {

      if (i++ > 0) {

        paramValuesBuff.append(" or ");
      }

      paramValuesBuff.append(MessageFormat.format(xPathParamTemplate, paramValue));
    }

    return paramValuesBuff.toString();
  }

  /**
   * Escapes the single quote in the input string.
   * 
   * @param strInput
   * @return String string with escaped single quotes
   */
  public static String escapeSingleQuotes(String strInput) {
    final String SINGLE_QUOTE = "'";
    final String ESCAPED_SINGLE_QUOTE = "''";
    // A single quote has no special meaning in a regex, so "O'Brien" simply becomes "O''Brien".
    return strInput.replaceAll(SINGLE_QUOTE, ESCAPED_SINGLE_QUOTE); //replace all single quotes with 2 single quotes
  }

}
