/*
 * CheckThread writes each outcome with setValue or setException, RuleParser.resolve reads the
 * outcomes back through getProductProperties and getProductExceptions, and isFinished lets the
 * caller wait for the last check. Values are kept as text, so a Boolean result is read back as
 * "true" or "false".
 */
package com.ibm.commerce.depchecker.engine;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;

/**
 * The results of a dependency check, by product and property: the value that a
 * check found, or the exception that it ended with. A check is registered before
 * it starts, and the results are finished once every registered check has a value
 * or an exception. Checks run on several threads, so every method is synchronized.
 */
public class CheckResults
{
  /** product name -> Properties of property name -> text of the value */
  private Hashtable d_values = new Hashtable();

  /** product name -> Hashtable of property name -> exception */
  private Hashtable d_exceptions = new Hashtable();

  /** "product.property" of the checks registered and not finished yet */
  private Set d_pending = new HashSet();

  /**
   * Registers a check that has started and has no result yet.
   *
   * @param product  the product the check is for
   * @param property the property the check sets
   */
  public synchronized void registerCheck(String product, String property)
  {
    // Must happen before the check's thread can set its result: a result set first removes
    // nothing, and the registration after it would stay pending, so isFinished would never turn
    // true.
    d_pending.add(i_key(product, property));
  }

  /**
   * Sets the value that a check found, which finishes the check.
   *
   * @param product  the product the check is for
   * @param property the property the check sets
   * @param value    the value found
   */
  public synchronized void setValue(String product, String property, Object value)
  {
    Properties props = (Properties) d_values.get(product);
    // The product's map is created even for a null value, so the product is still listed by
    // getProducts.
    if (props == null) {
      props = new Properties();
      d_values.put(product, props);
    }
    // A null value stores no property, yet the check still counts as finished.
    if (value != null)
      props.put(property, value.toString());
    d_pending.remove(i_key(product, property));
  }

  /**
   * Sets the exception that a check ended with, which finishes the check.
   *
   * @param product  the product the check is for
   * @param property the property the check sets
   * @param e        the exception
   */
  public synchronized void setException(String product, String property, Throwable e)
  {
    Hashtable excep = (Hashtable) d_exceptions.get(product);
    if (excep == null) {
      excep = new Hashtable();
      d_exceptions.put(product, excep);
    }
    excep.put(property, e);
    d_pending.remove(i_key(product, property));
  }

  /**
   * @return whether every registered check has finished
   */
  public synchronized boolean isFinished()
  {
    return d_pending.isEmpty();
  }

  /**
   * @return the names of the products that have a value or an exception
   */
  public synchronized String[] getProducts()
  {
    // A product with both values and exceptions is listed once, because the names are merged in a
    // set.
    Set products = new HashSet(d_values.keySet());
    products.addAll(d_exceptions.keySet());
    return (String[]) products.toArray(new String[products.size()]);
  }

  /**
   * @param product the product name
   * @return the values found for the product, by property name, or null
   */
  public synchronized Properties getProductProperties(String product)
  {
    // Returns the stored Properties itself, so later results for the product show up in it and it
    // is read outside this object's lock.
    return (Properties) d_values.get(product);
  }

  /**
   * @param product the product name
   * @return the exceptions of the checks for the product, by property name, or null
   */
  public synchronized Hashtable getProductExceptions(String product)
  {
    return (Hashtable) d_exceptions.get(product);
  }

  /**
   * @return the checks that have not finished yet
   */
  public synchronized String toString()
  {
    // Lists the pending keys separated by ", ", e.g. "db2.version, os.name", in the HashSet's
    // order.
    StringBuffer sb = new StringBuffer();
    for (Enumeration e = java.util.Collections.enumeration(d_pending); e.hasMoreElements(); ) {
      if (sb.length() > 0)
        sb.append(", ");
      sb.append(e.nextElement());
    }
    return sb.toString();
  }

  private static String i_key(String product, String property)
  {
    return product + "." + property;
  }
}
