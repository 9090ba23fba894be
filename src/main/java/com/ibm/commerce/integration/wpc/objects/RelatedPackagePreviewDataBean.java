/*
 * Wraps a related catalog entry for preview so that its package child is served as a
 * PackagePreviewDataBean. The constructors bind the bean to the entry's EJB reference and copy its
 * data. The two-argument form also keeps a command context. getPackage builds the child from the
 * related entry on first call and hands it that context. setPackage can install a child
 * beforehand, which getPackage then returns without touching its context.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.PackageDataBean;
import com.ibm.commerce.catalog.beans.RelatedPackageDataBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class RelatedPackagePreviewDataBean extends RelatedPackageDataBean {
   public final static String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 2000,2001,2003";
   private PackagePreviewDataBean ibnPackage;
   private CommandContext iCommandContext;

   /**
    * Related Package Preview empty constructor.
    * 
    */
   public RelatedPackagePreviewDataBean() {
      super();
   }

   /**
    * Related Package Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    */

   public RelatedPackagePreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry) throws RemoteException,
         FinderException, NamingException, CreateException {

      // Sets the EJB reference, then loads the copied fields from it. The command context stays
      // null here and is passed on as null to the package child.
      setEJBRef(abRelCatEntry.getEJBRef());
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**
    * Related Package Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    * @param aCommandContext
    *           com.ibm.commerce.command.CommandContext
    */

   public RelatedPackagePreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry, CommandContext aCommandContext)
         throws RemoteException, FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      setCommandContext(aCommandContext);
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   public PackageDataBean getPackage() throws FinderException, NamingException, CreateException, RemoteException {
      if (ibnPackage == null) {
         // Overriding the inherited getter makes callers of the base type get the preview child.
         // setPackage comes first because the next line reads the field it assigns.
         setPackage(new PackagePreviewDataBean(super.getRelatedCatalogEntry()));
         ibnPackage.setCommandContext(iCommandContext);
      }
      return ibnPackage;
   }

   /**Set the store entity command context for the databean
    * 
    *  @param aCommandContext Command context
    */

   protected void setCommandContext(CommandContext aCommandContext) {
      // Read only by getPackage when it first creates the child, so a context set afterwards does
      // not reach an existing child.
      iCommandContext = aCommandContext;
   }

   /**Set the child entity for this databean
    *  
    * @param abnPackage Package entity 
    */ 
    
   public void setPackage(PackagePreviewDataBean abnPackage) {
      ibnPackage = abnPackage;
   }

}
