package com.ibm.commerce.content.internal.client.taglib.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.util.SearchExpressionBuilder;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Utility class for formatting the content management specific request
 * expressions
 */
public class ContentSearchExpressionBuilder extends SearchExpressionBuilder {
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
  private static final String CLASS_NAME = "ContentSearchExpressionBuilder";
  private static final Logger LOGGER = LoggingHelper.getLogger(ContentSearchExpressionBuilder.class);

  private static final String FILE_NAME_INPUT_PARAM_NAME = "filePath";

  /**
   * Default constructor
   */
  public ContentSearchExpressionBuilder() {
  }

  /**
   * Format Query Expression and Results Expression
   * 
   * @param parameterMap The parameter map
   * @return ExpressionType
   * @throws Exception
   */
  @Override
  public ExpressionType formatExpression(Map parameterMap) throws Exception {
    final String METHODNAME = "formatExpression";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASS_NAME, METHODNAME, parameterMap);

    // FileName based search
    String fileNameArr[] = (String[]) parameterMap.get(FILE_NAME_INPUT_PARAM_NAME);
    // With no "filePath" entry, the map is passed on unchanged.
    if (fileNameArr != null) {
      // Only the first value is inspected or rewritten.
      String fileNameStr = fileNameArr[0];
      // Values that already carry a wildcard at either end, such as "*.gif" or "logo*", are left
      // as the caller wrote them, as is an empty value.
      if (fileNameStr != null && fileNameStr.length() != 0 && !fileNameStr.startsWith("*") && !fileNameStr.endsWith("*")) {
        fileNameArr[0] = "*/".concat(fileNameStr);
      }
    }

    // The exit trace is written before the parent call, so it does not cover the time or any
    // exception from building the expression.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASS_NAME, METHODNAME);

    return super.formatExpression(parameterMap);
  }
}
