/*
 * Gives an association whose target is a dynamic kit its own bean type. Unlike the other related
 * beans, it exposes no accessor for the target.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A merchandising association (cross-sell, up-sell, accessory, ...) that leads to a dynamic kit.
 */
public class RelatedDynamicKitDataBean extends RelatedCatalogEntryAccessBean
{

  public RelatedDynamicKitDataBean()
  {
    super();
  }

  /**
   * Takes the entity of the association from its access bean.
   */
  public RelatedDynamicKitDataBean(RelatedCatalogEntryAccessBean abRelCatEntry)
    throws RemoteException, FinderException, NamingException, CreateException
  {
    // Shares the given access bean's remote entity instead of looking it up again.
    super(abRelCatEntry.getEJBRef());
  }
}
