/*
 * Gives one component relation of a package or bundle access to the product it points to, as a
 * ProductDataBean. The superclass wraps the relation entity. The command context and admin mode
 * kept here pass to the product bean when getProduct first runs, and that bean is reused
 * afterwards.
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
 * A product as a component of a package or bundle, with its quantity.
 */
public class CompositeProductDataBean extends CompositeCatalogEntryAccessBean
{

  private CommandContext iCommandContext;
  private boolean iboolAdminMode = false;
  /**
   * Created on first use and then kept, so a mode or context set later does not reach it.
   */
  private ProductDataBean ibnProduct;

  public CompositeProductDataBean()
  {
    super();
  }

  /**
   * Wraps the relation of the composite to the product, for the command context.
   */
  public CompositeProductDataBean(EJBObject inEJBObject, CommandContext aCommandContext) throws RemoteException
  {
    super(inEJBObject);
    iCommandContext = aCommandContext;
  }

  public CommandContext getCommandContext()
  {
    return iCommandContext;
  }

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

  /** The component product, in the same command context and mode. */
  public ProductDataBean getProduct()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnProduct == null) {
      // The product bean is built from the relation's composite catalog entry, the entry this
      // relation points to.
      ProductDataBean bnProduct = new ProductDataBean(getCompositeCatalogEntry());
      bnProduct.setCommandContext(iCommandContext);
      bnProduct.setAdminMode(iboolAdminMode);
      ibnProduct = bnProduct;
    }
    return ibnProduct;
  }
}
