package com.ibm.commerce.foundation.server.util.oagis;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All search expressions in a multi-level XPath, which is joined by <code>AND</code> or
 * <code>OR</code> logical operator.
 * 
 */
public class SearchParameters implements Cloneable {
  private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

  /**
   * Both operators are negative codes. setLogicalOperator does not check that a value is one of
   * them.
   */
  public static final int AND = -1;
  public static final int OR = -2;

  /**
   * A list of sub search parameters, each with its own XPath expression.
   */
  private List iSearchParameters = new ArrayList();

  /**
   * Logical operators for joining all search parameters. Valid operators are <code>AND</code> and
   * <code>OR</code>. The default value is <code>AND</code>.
   */
  private int nLogicalOperator = AND;

  /**
   * Clones the specified list, cloning each <code>RelationalExpression</code> element it contains.
   * 
   * @param aList the list to be cloned
   * 
   * @return a clone of the specified list
   */
  private List myCloneList(List aList) {
    // A null list yields null. A non-null list, even an empty one, yields a new list of the same
    // size.
    List listResult = null;

    if (aList != null) {
      listResult = new ArrayList(aList.size());
      for (Iterator iter = aList.iterator(); iter.hasNext();) {
        Object element = iter.next();
        // Only RelationalExpression elements get their own copy. Any other element, such as a
        // nested SearchParameters, is shared by the original and the clone.
        if (element instanceof RelationalExpression) {
          element = ((RelationalExpression) element).clone();
        }
        listResult.add(element);
      }
      return listResult;
    }
    return listResult;
  }

  /**
   * Clones this object, also cloning the list of search parameters.
   * 
   * @return a clone of this object
   */
  @Override
  public Object clone() {
    SearchParameters clone = null;

    try {
      // super.clone copies the operator by value but leaves both objects pointing at one list, so
      // the list is replaced below to keep the clone's list independent.
      clone = (SearchParameters) super.clone();
      if (iSearchParameters != null) {
        clone.iSearchParameters = myCloneList(iSearchParameters);
      }
    } catch (CloneNotSupportedException ex) {
      clone = null;
    }

    return clone;
  }

  /**
   * Returns a list of sub search parameters, each with its own XPath expression sub tree.
   * 
   * @return a list of sub search parameters.
   */
  public final List getSearchParameters() {
    // Returns the live list, so changes made by the caller change this object and are not seen by
    // earlier clones.
    return iSearchParameters;
  }

  /**
   * Returns the logical operator in the current level of the XPath expression. Values are
   * <code>AND</code> or <code>OR</code>.
   * 
   * @return the logical operator in the current level of the XPath expression. Values are
   *         <code>AND</code> or <code>OR</code>.
   */
  public int getLogicalOperator() {
    return nLogicalOperator;
  }

  /**
   * Sets the logical operator in the current level of the X Path expression. Values are
   * <code>AND</code> or <code>OR</code>.
   * 
   * @param operator the logical operator in the current level of the X Path expression. Values are
   *          <code>AND</code> or <code>OR</code>.
   */
  public void setLogicalOperator(int operator) {
    this.nLogicalOperator = operator;
  }
}
