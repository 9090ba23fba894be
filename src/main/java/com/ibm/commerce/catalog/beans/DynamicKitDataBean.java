/*
 * Exposes a dynamic kit's access bean as a data bean, adding only its two constructors.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.DynamicKitAccessBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A dynamic kit to display: the kit's catalog entry and configuration. The product center's
 * preview bean (121) extends it with the command context, components and relations it shows.
 */
public class DynamicKitDataBean extends DynamicKitAccessBean
{

  /**
   * Fixed so that serialized forms of this bean stay readable across changes to the class.
   */
  static final long serialVersionUID = 3206093459760846163L;

  public DynamicKitDataBean() {
    super();
  }

  public DynamicKitDataBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }
}
