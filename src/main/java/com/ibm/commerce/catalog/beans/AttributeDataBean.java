/*
 * Wraps an attribute access bean and decides from its usage value whether the attribute defines
 * the product's items.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.AttributeAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * An attribute of a product in one language, telling whether it defines the items of the product
 * or only describes them.
 */
public class AttributeDataBean extends AttributeAccessBean
{

  private static final String USAGE_DEFINING = "1";

  public AttributeDataBean()
  {
    super();
  }

  /**
   * Takes the entity from the access bean of the attribute.
   */
  public AttributeDataBean(AttributeAccessBean abAttribute)
    throws CreateException, RemoteException, FinderException, NamingException
  {
    super(abAttribute.getEJBRef());
  }

  /**
   * Whether the attribute defines the items of the product: its usage is empty or "1".
   */
  public boolean isDefiningAttribute()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    String usage = getUsage();
    // Null, empty and "1" in any case count as defining; any other usage, for example "2", gives
    // false.
    return usage == null || usage.equals("") || usage.equalsIgnoreCase(USAGE_DEFINING);
  }
}
