/*
 * Each instance carries one rule's product, property, method and string arguments; run invokes the
 * method once and always finishes the check in CheckResults, with setValue when it returns and
 * setException on any Throwable.
 */
package com.ibm.commerce.depchecker.engine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Runs the function of one rule on its own thread and sets what it returns, or the exception it
 * ends with, as the result of the rule's product and property.
 */
class CheckThread extends Thread
{
  private String d_product;
  private String d_property;
  private Method d_method;
  private String[] d_params;
  private CheckResults d_results;

  CheckThread(String product, String property, Method method, String[] params, CheckResults results)
  {
    d_product = product;
    d_property = property;
    d_method = method;
    d_params = params;
    d_results = results;
  }

  /**
   * Calls the method (on a new instance of its class unless it is static).
   */
  public void run()
  {
    try {
      // A non-static method needs a no-argument constructor in its declaring class; when that
      // cannot be called, the failure is stored as the check's exception.
      Object target = Modifier.isStatic(d_method.getModifiers())
          ? null : d_method.getDeclaringClass().getDeclaredConstructor().newInstance();
      // Cast to Object[] so that each string is one argument; the method must take exactly that
      // many parameters.
      Object value = d_method.invoke(target, (Object[]) d_params);
      d_results.setValue(d_product, d_property, value);
    }
    catch (InvocationTargetException e) {
      // Unwrapped so the results hold the exception the function itself threw.
      d_results.setException(d_product, d_property, e.getTargetException());
    }
    catch (Throwable t) {
      d_results.setException(d_product, d_property, t);
    }
  }
}
