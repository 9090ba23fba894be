/*
 * Returns the one MPGLog created with this instantiator to every session that asks.
 */
package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

public class MPGLogInst implements BeanInstantiator
{
  private MPGLog log = new MPGLog();

  public Object createBean(Session session)
  {
    return log;
  }
}
