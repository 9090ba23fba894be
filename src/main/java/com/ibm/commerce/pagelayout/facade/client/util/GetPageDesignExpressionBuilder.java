/*
 * Turns request parameters into a selection criteria expression for fetching page designs.
 * buildGetPageDesignExpression reads the "template" parameter as an XPath, and parseParameterNames
 * finds its $name$ tokens. Each token is replaced with the first value of the request parameter of
 * that name, after quote escaping, and that parameter is then dropped. The remaining parameters
 * whose names pass isValidParameterName become name-value pairs, which SelectionCriteriaHelper
 * combines with the filled XPath.
 */
package com.ibm.commerce.pagelayout.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds the search criteria expression used to get page designs from the request parameters.
 */
public class GetPageDesignExpressionBuilder {

    /** The copyright. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The CLASSNAME. */
    private static final String CLASSNAME = GetPageDesignExpressionBuilder.class.getName();

    /** The Logger. */
    private static final Logger LOGGER = LoggingHelper.getLogger(GetPageDesignExpressionBuilder.class);

    /** The template request parameter which provides the XPath template. */
    private static final String PARAM_XPATH_TEMPLATE = "template";

    /** Constant for '$' string. */
    private static final String STR_DOLLAR = "$";

    /** Regular expression used to parse the XPath template. */
    private static final String STR_NON_TOKEN_PARSE = "\\$[\\w]+\\$";

    /** Regular expression used to parse the XPath template. */
    private static final String STR_SPLIT = "\\$+";

    /** Empty string constant. */
    private static final String EMPTY_STR = "";

    /** Escaped '$' string. */
    private static final String STR_ESCAPE_DOLLAR = "\\$";

    /** This regular expression checks if the parameter name is of the format [a-zA-Z_][a-zA-Z0-9_.-]*. */
    private static final String PARAMETER_NAME_REGULAR_EXPRESSION = "(^[a-zA-Z_])([a-zA-Z0-9\\.\\-_]*)";

    /** Accepts values of the format [a-zA-Z_][a-zA-Z0-9_.-]*. */
    private static final Pattern PARAMETER_NAME_PATTERN = Pattern.compile(PARAMETER_NAME_REGULAR_EXPRESSION);

    /**
     * Parses the XPath query and get parameter names.
     * 
     * @param template
     *        xpath query
     * 
     * @return the parsed parameter names from the template.
     */
    private List parseParameterNames(final String template) {

        // Stays null when the template has no '$', so the caller gets null. A template with a '$'
        // but no complete token gives an empty list instead.
        List<String> names = null;

        if (template.indexOf(STR_DOLLAR) != -1) {

            // Parse the non-token values
            String[] nonTokens = template.split(STR_NON_TOKEN_PARSE);

            StringBuilder tempTemplate = new StringBuilder(template);

            // Replace the non-token values with empty string
            for (String nonToken : nonTokens) {

                // Cuts out each literal piece at its first occurrence, leaving only the tokens run
                // together. For example, "/Page[name='$n$' and id=$i$]" becomes "$n$$i$". An empty
                // piece, as when the template starts with a token, is found at index 0 and removes
                // nothing.
                int start = tempTemplate.indexOf(nonToken);
                int end = start + nonToken.length();
                tempTemplate.replace(start, end, EMPTY_STR);
            }

            // Parse the token values
            String[] paramNames = tempTemplate.toString().split(STR_SPLIT);

            // Add all the non empty elements from the array into list.
            names = new ArrayList<String>(paramNames.length);

            // Splitting "$n$$i$" on runs of '$' gives "", "n", "i". The empty string is dropped
            // here, giving [n, i]. A token used twice appears twice in the list.
            for (String paramName : paramNames) {

                paramName = paramName.trim();

                if (!paramName.isEmpty()) {

                    names.add(paramName);
                }
            }

            return names;
        }

        return names;
    }

    /**
     * Gets the search criteria expression
     * 
     * @param parameterMap
     *        the request parameters
     * 
     * @return the search criteria expression.
     */
    public ExpressionType buildGetPageDesignExpression(final Map<String, String[]> parameterMap) {

        final String METHODNAME = "buildGetPageDesignExpression(Map<String, String[]> parameterMap)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        ExpressionType expression = null;

        if ((parameterMap != null) && !parameterMap.isEmpty()) {

            // Works on a copy so that removing consumed parameters never changes the caller's map.
            // LinkedHashMap keeps the caller's iteration order for the name-value pairs added
            // later.
            Map<String, String[]> params = new LinkedHashMap<String, String[]>(parameterMap);

            // The template parameter must be present, and only its first value is read. It is
            // removed next so it never becomes a name-value pair.
            String xpath = params.get(PARAM_XPATH_TEMPLATE)[0];

            // Remove the template parameter.
            params.remove(PARAM_XPATH_TEMPLATE);

            List<String> paramNames = parseParameterNames(xpath);

            if ((paramNames != null) && !paramNames.isEmpty()) {

                String paramValue;
                String token;

                // Each parameter used by a token is removed after replacement. A repeated token
                // name therefore finds no value on its second pass, but replaceAll already filled
                // every occurrence on the first pass.
                for (String paramName : paramNames) {

                    // A token with no matching request parameter is replaced with the empty
                    // string. For a multi-valued parameter only the first value is used.
                    paramValue = (params.get(paramName) != null) ? params.get(paramName)[0] : null;

                    if (paramValue == null) {

                        paramValue = EMPTY_STR;
                    }

                    paramValue = PageLayoutUtil.escapeSingleQuotes(paramValue);

                    // The name holds only word characters from the parse regex, so it needs no
                    // regex quoting. The '$' delimiters are escaped because '$' is a regex anchor.
                    token = new StringBuilder(STR_ESCAPE_DOLLAR).append(paramName).append(STR_ESCAPE_DOLLAR).toString();

                    // The value is inserted literally, '$' and '\' are not group references.
                    xpath = xpath.replaceAll(token, Matcher.quoteReplacement(paramValue));

                    // Remove the token parameter from the data set.
                    params.remove(paramName);
                }
            }

            SelectionCriteriaHelper criteriaHelper = new SelectionCriteriaHelper(xpath);

            RelationalExpression relExp;
            String parameterName;

            if (!params.isEmpty()) {

                for (Map.Entry<String, String[]> entry : params.entrySet()) {

                    parameterName = entry.getKey();

                    // Parameters whose names fail the pattern are skipped without notice. A
                    // passing parameter keeps all its values, so "storeId" with ["1","2"] gives
                    // one relational expression holding both values.
                    if (isValidParameterName(parameterName)) {

                        relExp = new RelationalExpression(parameterName, Arrays.asList(entry.getValue()));
                        criteriaHelper.addNameValuePair(relExp);
                    }
                }
            }

            // Runs even when no pairs were added, so a non-empty map always yields an expression
            // built at least from the XPath.
            expression = criteriaHelper.getSelectionCriteriaExpression();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

            LOGGER.exiting(CLASSNAME, METHODNAME, expression);
        }

        return expression;
    }

    /**
     * Checks if the given parameter name is in the format [a-zA-Z_][a-zA-Z0-9_.-]*
     * 
     * @param parameterName
     *        the parameter name to be checked to see if it is in the correct format
     * 
     * @return boolean flag indicating if the parameter name is in the valid format of [a-zA-Z_][a-zA-Z0-9_.-]*.
     */
    private static boolean isValidParameterName(final String parameterName) {

        // matches() requires the whole name to fit the pattern. For example, "catalog.id" and
        // "_x-1" pass, while "1abc" and "a b" fail.
        final Matcher parameterNamePatternMatcher = PARAMETER_NAME_PATTERN.matcher(parameterName);
        return parameterNamePatternMatcher.matches();
    }
}
