package com.ibm.commerce.order.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.taglib.util.SearchExpressionBuilder;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * Helper class to construct expressions for BOD types based on the values that
 * are provided on a JSP page. Data on the JSP comes in via a <code>Map</code>
 * of name/value pairs, and the XPath template comes in via the "template"
 * parameter.
 * <p>
 * First, the end and start dates are substituted into the template. The
 * strings in the template are "$endDate$" (after the "&lt;") and
 * "$startDate$" (after the "&gt;="), for example "PlacedDate &gt;=
 * '$startDate$' and PlacedDate &lt; '$endDate$'".
 * <p>
 * Second, the first and the last parenthesized parts of the template (the
 * status and the type) are replaced with all the values of the named
 * parameter, joined with "or".
 */
public class OrderStatusTypeExpressionBuilder extends SearchExpressionBuilder {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = OrderStatusTypeExpressionBuilder.class.getName();

    /**
     * Logger object used within this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(OrderStatusTypeExpressionBuilder.class);

    /**
     * Template parameter name. At runtime the actual template will be set
     * into the template parameter. Parameter substitutions are then done
     * into the template.
     */
    private static final String PARAM_NAME_TEMPLATE = "template";
    
    /**
     * startDate parameter name.
     */
    private static final String PARAM_NAME_STARTDATE = "startDate";
    
    /**
     * endDate parameter name.
     */
    private static final String PARAM_NAME_ENDDATE = "endDate";
    
    /**
     * Startdaate parameter value in the Template.
     */
    private static final String PARAM_VALUE_STARTDATE = "$startDate$";

    /**
     * enddate parameter value in the Template.
     */
    private static final String PARAM_VALUE_ENDDATE = "$endDate$";
    
    /**
     * accessProfile parameter name.
     */
    private static final String PARAM_NAME_ACCESS_PROFILE = "accessProfile";

    /**
     * Initial buffer size for the expression
     */
    private static final int X_PATH_EXPRESSION_SIZE = 500;
    
    /**
     * Initial buffer size for a subexpression
     */
    private static final int X_PATH_SUBEXPRESSION_SIZE = 200;

    /**
     * Doubles the apostrophes in a value placed inside an apostrophe
     * delimited XPath string literal.
     */
    private static String quoteLiteral(String value) {
        // A null value passes through, so the caller appends the text "null".
        if (value == null) {
            return null;
        }
        // Doubling apostrophes keeps a value inside its apostrophe-delimited literal, e.g. it's
        // becomes it''s.
        return value.replaceAll("'", "''");
    }
    
    /**
     * Format the expression using the provided request parameters and the XPath
     * template for substitutions.
     * 
     * @param orderStatusTypeParameterMap
     *            a map of request parameter name/value pairs.
     * 
     * @return an <code>ExpressionType</code> object representing the XPath
     *         query.
     * @see com.ibm.commerce.foundation.internal.client.taglib.util.SearchExpressionBuilder#formatExpression(java.util.Map)
     */
    public ExpressionType formatExpression(Map orderStatusTypeParameterMap) {

        final String METHODNAME = "formatExpression";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, orderStatusTypeParameterMap);
        }

        String accessProfile = null;
        {
            // Every map value here is read as a String array and only the first element is used.
            String[] array = (String[]) orderStatusTypeParameterMap.get(PARAM_NAME_ACCESS_PROFILE);
            if (null != array && array.length > 0) {
                accessProfile = array[0];
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "AccessProfile = " + accessProfile);
            }
        }
        
        String xPathTemplate = null;
        {
            String[] templates = (String[]) orderStatusTypeParameterMap.get(PARAM_NAME_TEMPLATE);
            if (null != templates && templates.length > 0) {
                xPathTemplate = templates[0];
                if (LOGGER.isLoggable(Level.FINEST))
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Template = " + xPathTemplate);
            }
        }

        // With no template, the text "null" is passed on as the XPath.
        if (xPathTemplate != null) {
            //
            // First, put in the date range.    
            //
            int iPos1 = xPathTemplate.indexOf('<'); // Check <
            // Expects "<'$endDate$'" with no spaces: if '<' is at i, i+2 keeps "<'", and i+11
            // resumes at the closing apostrophe, dropping the 9-character placeholder.
            int start = iPos1 + PARAM_VALUE_ENDDATE.length() + 2;
            //
            //Date is of the format, PlacedDate < '2006-01-21'
            //
            xPathTemplate = composeDateXPath(orderStatusTypeParameterMap, xPathTemplate, PARAM_NAME_ENDDATE, iPos1, start); 

            // Found after the end date is filled in, so that substitution cannot shift this
            // position.
            iPos1 = xPathTemplate.indexOf(">=");
            // add 1 to step from the > to the = sign.
            iPos1++;
            
            // With '=' at j, text up to j+2 keeps "='", and j+13 skips the 11-character
            // "$startDate$" to the closing apostrophe.
            start = iPos1 + PARAM_VALUE_STARTDATE.length() + 2;
            //Date is of the format, PlacedDate >= '2006-01-21'
            xPathTemplate = composeDateXPath(orderStatusTypeParameterMap, xPathTemplate, PARAM_NAME_STARTDATE, iPos1, start); 
            
            //
            // Now that the date range has been taken care of, we must now handle the case of multiple values.
            // These are encoded to be inside parentheses, so look for the first "(" -> "OrderStatus[(Status"
            
            // Parentheses for the OrderStatus for all possible values
            iPos1 = xPathTemplate.indexOf('(');
            // Parentheses for the OrderStatus for all possible values
            int iPos2 = xPathTemplate.indexOf(')');
            String propertyName = "";
             // Position 0 is treated as not found; the property name becomes the text before the
             // last '=', e.g. "Status".
             if (iPos1 > 0 && iPos2 > 0)  {
                 propertyName = xPathTemplate.substring(iPos1 + 1, iPos2);
                 // Parentheses for the Status part of OrderStatus, we just get the Status.
                 int equalPosition = propertyName.lastIndexOf('=');
                 if(equalPosition>0){
                     propertyName = propertyName.substring(0,equalPosition);
                 }
             }
             // The property name is also the map key, so values come from the "Status" parameter.
             xPathTemplate = composeXPath(orderStatusTypeParameterMap, xPathTemplate,propertyName, iPos1, iPos2);
             
             //Second time getType part, taken from the last parentheses

            // Parentheses for all possible types in Order Type
             iPos1 = xPathTemplate.lastIndexOf('(');
            // Parentheses for all possible types in Order Type
            iPos2 = xPathTemplate.lastIndexOf(')');
            propertyName = "";
             if (iPos1 > 0 && iPos2 > 0)  {
                 propertyName = xPathTemplate.substring(iPos1 + 1, iPos2);
                 // Parentheses for the Type part of OrderType, we just get the Type.
                 int equalPosition = propertyName.lastIndexOf('=');
                 if(equalPosition>0){
                     propertyName = propertyName.substring(0,equalPosition);
                 }
             }

             // If no pair is found the property name stays empty and the map lookup uses "".
             xPathTemplate = composeXPath(orderStatusTypeParameterMap, xPathTemplate,propertyName, iPos1, iPos2);

        }

        StringBuffer sbXPath = new StringBuffer(X_PATH_EXPRESSION_SIZE);
        sbXPath.append(xPathTemplate);
        if (LOGGER.isLoggable(Level.FINEST))
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "XPath = " + sbXPath);

        //
        // Construct an expression based on the contents of the XPath.
        //
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(sbXPath.toString());
        if(accessProfile != null){
            selectionCriteriaHelper.addAccessProfile(accessProfile);
        }
        ExpressionType expression = selectionCriteriaHelper.getSelectionCriteriaExpression();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbXPath);
        }
        
        return expression;
    }

    /**
     * 
     * private method. Insert the OR operators in between multiple values.
     * Format: value 1 or value 2 ...
     * 
     * @param parameterMap
     *            map that contains the parameters.
     * @param template
     *            source template to be substituted.
     * @param templateItem
     *            parameter name to be substituted.
     * @param startPos
     *            start position for this substitute.
     * @param endPos
     *            end position for this substitute.
     * @return the substituted string.
     */
    private String composeXPath(Map parameterMap, String template, String templateItem, int startPos, int endPos) {

        final String METHODNAME = "composeXPath";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameterMap);
        }

        StringBuffer sbXPath = new StringBuffer(X_PATH_SUBEXPRESSION_SIZE);

        // Adding 1 in the substring operations below, since we are dealing with Parentheses
        //
        sbXPath.append(template.substring(0, startPos + 1));

        //
        // Add in the or's.
        //
        String[] arrayItem = (String[]) parameterMap.get(templateItem);
        // A missing or empty array leaves the parentheses empty, e.g. "()".
        if (null != arrayItem && arrayItem.length > 0) {
            for (int i = 0; i < arrayItem.length; i++) {
                if (i > 0)
                    sbXPath.append(" or ");
                // Each value becomes Name='value', joined by " or ", e.g. Status='M' or
                // Status='P'.
                sbXPath.append(templateItem);
                sbXPath.append("='");
                sbXPath.append(quoteLiteral(arrayItem[i]));
                sbXPath.append("'");
            }
        }

        //
        // Don't forget to append in the last part.
        //
        sbXPath.append(template.substring(endPos));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbXPath);
        }
        return sbXPath.toString();
    }

    /**
     * 
     * private method. Substitute a date parameter from the Map.
     * 
     * @param parameterMap
     *            map that contains the parameters.
     * @param template
     *            source template to be substituted.
     * @param templateItem
     *            parameter name to be substituted.
     * @param startPos
     *            start position for this substitute.
     * @param endPos
     *            end position for this substitute.
     * @return the substituted string.
     */
    private String composeDateXPath(Map parameterMap, String template, String templateItem, int startPos, int endPos) {

        final String METHODNAME = "composeDateXPath";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parameterMap);
        }

        StringBuffer sbXPath = new StringBuffer(X_PATH_SUBEXPRESSION_SIZE);

        //
        // +2 to account for the = and the ' . in the case of PlacedDate >= '2006-01-21'.
        // 
        sbXPath.append(template.substring(0, startPos + 2));
        
        //
        // Append the date value
        //
        String[] arrayItem = (String[]) parameterMap.get(templateItem);
        // Only the first value is used; the parameter must be present with at least one element.
        sbXPath.append(quoteLiteral(arrayItem[0]));

        //
        // Don't forget to append in the last part.
        //
        sbXPath.append(template.substring(endPos));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbXPath);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbXPath);
        }
        return sbXPath.toString();
    }

}
