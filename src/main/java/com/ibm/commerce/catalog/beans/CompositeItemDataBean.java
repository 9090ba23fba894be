/*
 * Wraps a composite relation and, on first request, builds the item it points to as an item data
 * bean that carries this bean's command context and admin mode. The context is given at
 * construction. setAdminMode must come before the first getItem, because the item bean is built
 * once and kept.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * An item as a component of a package, bundle or dynamic kit, with its quantity.
 */
public class CompositeItemDataBean extends CompositeCatalogEntryAccessBean
{

  private CommandContext iCommandContext;
  private boolean iboolAdminMode = false;
  private ItemDataBean ibnItem;

  public CompositeItemDataBean()
  {
    super();
  }

  /**
   * Wraps the relation of the composite to the item, for the command context.
   */
  public CompositeItemDataBean(EJBObject inEJBObject, CommandContext aCommandContext) throws RemoteException
  {
    super(inEJBObject);
    iCommandContext = aCommandContext;
  }

  public CommandContext getCommandContext()
  {
    return iCommandContext;
  }

  /**
   * Protected, so outside code can give the context only through the constructor.
   */
  protected void setCommandContext(CommandContext aCommandContext)
  {
    iCommandContext = aCommandContext;
  }

  public boolean isAdminMode()
  {
    return iboolAdminMode;
  }

  public void setAdminMode(boolean aboolAdminMode)
  {
    iboolAdminMode = aboolAdminMode;
  }

  /** The component item, in the same command context and mode. */
  public ItemDataBean getItem()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnItem == null) {
      // Built from getCompositeCatalogEntry. A later setAdminMode or context change does not reach
      // the cached item.
      ItemDataBean bnItem = new ItemDataBean(getCompositeCatalogEntry());
      bnItem.setCommandContext(iCommandContext);
      bnItem.setAdminMode(iboolAdminMode);
      ibnItem = bnItem;
    }
    return ibnItem;
  }
}
