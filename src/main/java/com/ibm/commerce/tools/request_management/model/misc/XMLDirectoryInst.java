package com.ibm.commerce.tools.request_management.model.misc;

import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.request_management.BeanInstantiator;
import com.ibm.commerce.tools.request_management.Session;

/**
 * Returns the one XMLDir created with this instantiator to every session; the session is ignored.
 */
public class XMLDirectoryInst implements BeanInstantiator
{
  private XMLDir xmlDirectory = new XMLDir();

  public Object createBean(Session session) throws NCException
  {
    return xmlDirectory;
  }
}
