package com.ibm.commerce.foundation.server.util.oagis;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/*
 * Examines an XPath expression and prepares it for use in object lookup.
 */

public class SelectionCriteriaMapper {
  public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

  private static final Logger LOGGER = LoggingHelper.getLogger(SelectionCriteriaMapper.class);
  private final static String CLASSNAME = SelectionCriteriaMapper.class.getName();

  private String istrXPathKey;

  // Access profile contributed by selected XPath
  private List ilAccessProfiles = new ArrayList();

  /**
   * This map contains all RelationalExpression found in WCF Expression Type. The key is the
   * Expression predicate Path and the value a list of all RelationalExpressions with this path (won't
   * be usually more than one.)
   */
  private Map imQueryParameters = new HashMap();

  private String istrXPath = null;

  // xPath Parameters - results of parsing XPath expression
  private HashMap ihmXPathParameters = new HashMap();

  // Control parameters of the X Path expression
  private HashMap ihmControlParameters = new HashMap();

  /**
   * Action code of the <code>ActionExpression</code> element if it exists.
   */
  private String istrActionCode = null;

  /** Search parameters parsed from the X Path expression. */
  private SearchParameters iSearchParameters = null;

  private static final String INDEX = ".";
  private static final String INDEX_1 = INDEX + "1";

  private static final int _TO_STR_LEN = 200;
  private static final int _QUERY_STR_LEN = 100;

  /**
   * Creates a <code>SelectionCriteriaMapper</code> instance from a list of expressions.
   * 
   * @param alExpressions a list of expressions. The top element on this list is the X Path
   *          expression, typically an ExpressionType or ActionExpressionType object.
   */
  public SelectionCriteriaMapper(List alExpressions) {
    final String METHODNAME = "SelectionCriteriaMapper(List)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, alExpressions);
    }

    // An empty list skips init, so the XPath, key and search parameters stay null, the maps stay
    // empty and no access profile is added.
    if (!alExpressions.isEmpty()) {
      String strExprLang = null;
      String strExpression = null;
      // Only the first element is read. Any later elements in the list are ignored.
      Object expressionFromList = alExpressions.get(0);

      if (expressionFromList instanceof ExpressionType) {
        ExpressionType expression = (ExpressionType) alExpressions.get(0);
        strExprLang = expression.getExpressionLanguage();
        strExpression = expression.getValue();
      } else if (expressionFromList instanceof ActionExpressionType) {
        ActionExpressionType expression = (ActionExpressionType) alExpressions.get(0);
        strExprLang = expression.getExpressionLanguage();
        strExpression = expression.getValue();
        istrActionCode = (String) expression.getActionCode();
      } else {
        // internal error, we only support ExpressionType and
        // ActionExpressionType
        throw new FoundationSystemException("CWXFD3300E", new Object[] {expressionFromList.getClass().getName()},
            CLASSNAME, "SelectionCriteriaMapper(List)");
      }

      // The language must be exactly "_wcf:XPath". Any other value is rejected before parsing
      // starts.
      if (!strExprLang.equals("_wcf:XPath")) {
        throw new FoundationSystemException("CWXFD3301E", new Object[] {strExprLang}, CLASSNAME,
            "SelectionCriteriaMapper(List)");
      }

      init(strExpression);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "SelectionCriteriaMapper(List)");
    }
  }

  /**
   * Creates a <code>SelectionCriteriaMapper</code> instance from an expression string.
   * 
   * @param astrXPath the X Path expression string
   */
  public SelectionCriteriaMapper(String astrXPath) {
    init(astrXPath);
  }

  /**
   * Initializes the <code>SelectionCriteriaMapper</code> instance from an expression string.
   * 
   * @param astrXPath the X Path expression string
   */
  private void init(String astrXPath) {
    final String METHODNAME = "init(String)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, astrXPath);
    }

    String strComponentId = ExecutionContext.getInstance().getComponentId();
    SelectionCriteria selectionCriteria = new SelectionCriteria(astrXPath,
        strComponentId);

    // Assign the components of the SelectionCritria to class-level member
    // variables
    istrXPath = selectionCriteria.getXPath();
    istrXPathKey = selectionCriteria.getXPathKey();
    // These casts require SelectionCriteria to return HashMap instances. Any other Map type throws
    // ClassCastException here.
    ihmXPathParameters = (HashMap) selectionCriteria.getXPathParameters();
    ihmControlParameters = (HashMap) selectionCriteria.getControlParameters();
    iSearchParameters = selectionCriteria.getXPathSearchParameters();
    // This class does not contribute to the list of
    // access profiles, it just mirrows the SelectionCritera
    ilAccessProfiles.add(selectionCriteria.getAccessProfile());

    // we build the query parameters from the xPathParameters
    Collection values = extractXPathParameters(ihmXPathParameters);
    addParameters(values, imQueryParameters);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, "init(String)");
    }
  }

  /**
   * Extract the xPathParameters and add them in sorted order of their keys.
   * 
   * @param ahmXPathParameters the X Path parameters
   * @return the parameter values ordered by key
   */
  private List extractXPathParameters(HashMap ahmXPathParameters) {
    final String METHODNAME = "extractXPathParameters(HashMap)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, ahmXPathParameters);
    }

    ArrayList lValues = new ArrayList(ahmXPathParameters.size());

    if (ahmXPathParameters != null) {
      Object[] arrKeys = ahmXPathParameters.keySet().toArray();

      Arrays.sort(arrKeys);

      for (int idx = 0; idx < arrKeys.length; idx++) {
        Object key = arrKeys[idx];
        lValues.add(ahmXPathParameters.get(key));
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, lValues);
    }

    return lValues;
  }

  /**
   * Adds parameters from the specified <code>aFrom</code> collection into the specified
   * <code>aToMap</code> map.
   * 
   * @param aFrom the collection from which the parameters need to be copied
   * @param aToMap the map into which the parameters will be copied
   */
  private void addParameters(Collection aFrom, Map aToMap) {
    for (Iterator itr = aFrom.iterator(); itr.hasNext();) {
      // Every parameter value must be a RelationalExpression, or this cast throws
      // ClassCastException.
      RelationalExpression relExpr = (RelationalExpression) itr.next();
      addParameterToMap(relExpr, aToMap);
    }
  }

  /**
   * Adds a <code>RelationalExpression</code> to a <code>Map</code>. The name of the
   * <code>RelationalExpression</code> object is used as the key for the <code>Map</code> object.
   * 
   * @param aRelExpr the <code>RelationalExpression</code> to be added
   * @param aToMap the <code>Map</code> where the <code>RelationalExpression</code> should be added
   */
  private void addParameterToMap(RelationalExpression aRelExpr, Map aToMap) {
    // query parameters must be treated differently, since there may be multiple
    // RelationalExpression with the same path. Since the Path is the map key,
    // we have to put all values into a List. If the entry for a given key is
    // null, we must create a new list, otherwise we use the existing one.
    List lRelExpr = (List) aToMap.get(aRelExpr.getName());
    // The first expression for a name creates its list and later ones append to it, so duplicates
    // are kept in arrival order.
    if (lRelExpr == null) {
      lRelExpr = new ArrayList();
      aToMap.put(aRelExpr.getName(), lRelExpr);
    }
    lRelExpr.add(aRelExpr);
  }

  /**
   * Returns the action code.
   * 
   * @return the action code of the <code>ActionExpression</code> element, or <code>null</code> if
   *         the expression is not an <code>ActionExpression</code>.
   */
  public final String getActionCode() {
    return istrActionCode;
  }

  /**
   * Returns the access profiles associated the X Path.
   * 
   * @return the access profiles associated with the X Path expression.
   */
  public final List getAccessProfiles() {
    return ilAccessProfiles;
  }

  /**
   * Returns the first access profile associated the X Path.
   * 
   * @return the first access profile associated with the X Path expression.
   */
  public final String getAccessProfile() {
    String strAP = null;

    // Returns null when no profile was recorded, which happens when the constructor gets an empty
    // list.
    if (!ilAccessProfiles.isEmpty()) {
      strAP = (String) ilAccessProfiles.get(0);
    }

    return strAP;
  }

  /**
   * Returns the query parameters. The result is a Map of Lists containing RelationalExpression
   * object. The Key of the map is the name of the RelationalExpressions contained in the Value List,
   * like "Person.LastName". All of the children of the RelationalExpression are simply properties.
   * 
   * @return a non-null <code>Map</code> that store <code>RelationalExpression</code> items
   */
  public final Map getQueryParameters() {
    return imQueryParameters;
  }

  /**
   * Returns the XPath key.
   * 
   * @return the XPath key
   */
  public final String getXPathKey() {
    return istrXPathKey;
  }

  /**
   * Returns a string representation of this <code>SelectionCriteriaMapper</code> object.
   * 
   * @return a String representing this <code>SelectionCriteriaMapper</code> object.
   */
  @Override
  public String toString() {
    // The capacity is only an initial size and the buffer grows as needed.
    StringBuffer sb = new StringBuffer(_TO_STR_LEN);

    sb.append("XPath key: [").append(istrXPathKey).append("]");
    sb.append(", access profile(s) [");
    for (Iterator itrAP = ilAccessProfiles.iterator(); itrAP.hasNext();) {
      String strAP = (String) itrAP.next();
      sb.append(" ").append(strAP).append(" ");
    }
    sb.append("]");
    sb.append(", parameters '").append(toQueryString()).append("'");

    return sb.toString();
  }

  /**
   * Returns the query expression string.
   * 
   * @return the query expression string.
   */
  private String toQueryString() {
    StringBuffer sb = new StringBuffer(_QUERY_STR_LEN);

    for (Iterator itr = imQueryParameters.values().iterator(); itr.hasNext();) {
      List relExprs = (List) itr.next();
      if (relExprs != null) {
        for (int i = 0; i < relExprs.size(); i++) {
          RelationalExpression relExpr = (RelationalExpression) relExprs.get(i);
          // String.valueOf turns a null name into the text "null" instead of throwing.
          String strNameOperator = new StringBuilder(String.valueOf(relExpr.getName())).append(relExpr.getOperator()).toString();
          for (Iterator itrValues = relExpr.getValues().iterator(); itrValues.hasNext();) {
            String strValue = (String) itrValues.next();
            sb.append(strNameOperator).append(strValue).append(";");
          }
        }
      }
    }

    int len = sb.length();
    if (len > 0) {
      // Removes the trailing ";" separator, so "A=1;B=2;" becomes "A=1;B=2". An empty buffer is
      // left unchanged.
      sb.deleteCharAt(len - 1);
    }

    return sb.toString();
  }

  /**
   * Retrieves X Path parameter by its name.
   * 
   * @param astrName the name of the parameter
   * @return the structure describing the parameter or <code>null</code> if not found
   */
  public RelationalExpression findNameValueExpressionByName(String astrName) {
    RelationalExpression expression = null;

    // for a name without index, look up the first occurrence
    String strIndexedName = astrName;
    // A name with no "." is taken to mean its first occurrence, so "LastName" is looked up as
    // "LastName.1". A name that already contains a dot is used as given.
    if (strIndexedName.indexOf(INDEX) == -1) {
      strIndexedName = strIndexedName.concat(INDEX_1);
    }

    // search the parameters (X Path first, then others)
    expression = (RelationalExpression) ihmXPathParameters.get(strIndexedName);
    if (expression == null) {
      // The fallback uses the name as given, not the indexed one, because the query map is keyed
      // by getName() of each expression.
      List list = (List) imQueryParameters.get(astrName);
      if (list != null && !list.isEmpty()) {
        expression = (RelationalExpression) list.get(0);
      }
    }

    return expression;
  }

  /**
   * Returns the X Path expression as a string.
   */
  public final String getXPath() {
    return istrXPath;
  }

  /**
   * Returns the X Path parameters as a <code>HashMap</code> object.
   */
  public HashMap getXPathParameters() {
    return ihmXPathParameters;
  }

  /**
   * Returns the control parameters of the X Path expression as a <code>HashMap</code> object.
   */
  public HashMap getControlParameters() {
    return ihmControlParameters;
  }

  /**
   * Returns the search parameters of the X Path expression.
   */
  public SearchParameters getXPathSearchParameters() {
    return iSearchParameters;
  }

}
