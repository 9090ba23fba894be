/*
 * Wraps a composite catalog entry for preview, so that its package child and its quantity are
 * served through preview beans. The constructors bind this bean to the entry's EJB reference and
 * copy its data. The two-argument form also keeps a command context. getPackage builds a
 * PackagePreviewDataBean from the composite entry on first call and hands it that context.
 * getQuantity reads the inherited quantity once and caches it.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.CompositePackageDataBean;
import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CompositePackagePreviewDataBean extends CompositePackageDataBean {
   public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 2000,2001,2003";
   private PackagePreviewDataBean ibnPackage = null;
   private CommandContext iCommandContext = null;
   private String iQuantity = null;

   public CompositePackagePreviewDataBean() {
   }

   /**
    * Sets the EJB reference, then loads the copied fields from that same reference. No command
    * context is stored, so a child built later by getPackage gets a null context.
    */
   public CompositePackagePreviewDataBean(CompositeCatalogEntryAccessBean abCompCatEntry) throws RemoteException,
         FinderException, NamingException, CreateException {

      setEJBRef(abCompCatEntry.getEJBRef());
      refreshCopyHelper(abCompCatEntry.getEJBRef());

   }

   public CompositePackagePreviewDataBean(CompositeCatalogEntryAccessBean abCompCatEntry,
         CommandContext aCommandContext) throws RemoteException, FinderException, NamingException, CreateException {

      setEJBRef(abCompCatEntry.getEJBRef());
      setCommandContext(aCommandContext);
      refreshCopyHelper(abCompCatEntry.getEJBRef());

   }

   public PackageDataBean getPackage() throws FinderException, NamingException, CreateException, RemoteException {
      if (ibnPackage == null) {
         // Overriding the inherited getter makes callers of the base type get the preview child.
         // setPackage runs first because the next line dereferences the field it assigns.
         setPackage(new PackagePreviewDataBean(super.getCompositeCatalogEntry()));
         ibnPackage.setCommandContext(iCommandContext);
      }
      return ibnPackage;
   }

   public String getQuantity() throws FinderException, NamingException, CreateException, RemoteException {
      if (iQuantity == null) {
         // Copied once and reused afterwards, so later calls never reread the inherited value. A
         // null inherited value would make the String constructor throw NullPointerException.
         iQuantity = new String(super.getQuantity());
      }
      return iQuantity;
   }

   /**Set the store entity command context for the databean
    *
    *  @param aCommandContext Command context
    */

   protected void setCommandContext(CommandContext aCommandContext) {
      iCommandContext = aCommandContext;
   }

   /**Set the child entity for this databean
    *
    *  @param abnPackage Package entity
    */

   public void setPackage(PackagePreviewDataBean abnPackage) {
      ibnPackage = abnPackage;
   }

}
