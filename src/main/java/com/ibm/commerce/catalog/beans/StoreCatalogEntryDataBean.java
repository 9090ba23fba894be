/*
 * Gives the store-to-catalog-entry relation access bean a data bean type without adding behavior;
 * both constructors only delegate to the superclass.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.StoreCatalogEntryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The relation of a catalog entry to a store (STORECENT) as a data bean; its finders give data
 * beans of this class.
 */
public class StoreCatalogEntryDataBean extends StoreCatalogEntryAccessBean
{

  public StoreCatalogEntryDataBean()
  {
    super();
  }

  /**
   * Wraps an existing remote object; no lookup or create is done here.
   */
  public StoreCatalogEntryDataBean(EJBObject inEJBObject) throws RemoteException
  {
    super(inEJBObject);
  }
}
