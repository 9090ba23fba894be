/*
 * Gives one component relation of a bundle access to the package it points to, as a
 * PackageDataBean. The superclass wraps the relation entity. The command context and admin mode
 * kept here are handed to the package bean the first time getPackage runs, and that bean is reused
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
 * A package as a component of a bundle, with its quantity.
 */
public class CompositePackageDataBean extends CompositeCatalogEntryAccessBean
{

  private CommandContext iCommandContext;
  private boolean iboolAdminMode = false;
  /**
   * Built on first use and then kept, so a mode or context set later does not reach it.
   */
  private PackageDataBean ibnPackage;

  public CompositePackageDataBean()
  {
    super();
  }

  /**
   * Wraps the relation of the composite to the package, for the command context.
   */
  public CompositePackageDataBean(EJBObject inEJBObject, CommandContext aCommandContext) throws RemoteException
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

  /** The component package, in the same command context and mode. */
  public PackageDataBean getPackage()
    throws FinderException, NamingException, CreateException, RemoteException
  {
    if (ibnPackage == null) {
      // The relation's composite catalog entry becomes the package, and its reference number
      // becomes the package ID.
      PackageDataBean bnPackage = new PackageDataBean(getCompositeCatalogEntry());
      bnPackage.setCommandContext(iCommandContext);
      bnPackage.setAdminMode(iboolAdminMode);
      ibnPackage = bnPackage;
    }
    return ibnPackage;
  }
}
