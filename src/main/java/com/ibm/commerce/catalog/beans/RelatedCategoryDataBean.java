/*
 * Wraps a category-to-category association and carries the command context it was built for. The
 * context comes only from the two-argument constructor, and the object offers no way to change it
 * afterward.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.RelatedCatalogGroupAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * A merchandising association of a category to another category (accessory, cross-sell, up-sell)
 * to display, in a command context.
 */
public class RelatedCategoryDataBean extends RelatedCatalogGroupAccessBean
{

  /**
   * Fixed so that serialized forms stay compatible across builds of this class.
   */
  static final long serialVersionUID = 3206093459760846163L;

  private CommandContext iCommandContext;

  public RelatedCategoryDataBean() {
    super();
  }

  /**
   * Wraps the association, for the command context.
   */
  public RelatedCategoryDataBean(RelatedCatalogGroupAccessBean abRelated, CommandContext aCommandContext)
    throws RemoteException, CreateException, FinderException, NamingException
  {
    super(abRelated.getEJBRef());
    // Only stored here; the default constructor leaves it null, and no setter exists.
    iCommandContext = aCommandContext;
  }

  public CommandContext getCommandContext() {
    return iCommandContext;
  }
}
