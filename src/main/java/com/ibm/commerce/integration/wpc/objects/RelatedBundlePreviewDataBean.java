package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.BundleDataBean;
import com.ibm.commerce.catalog.beans.RelatedBundleDataBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Related catalog entry bean whose bundle child is a preview bean carrying this bean's command
 * context.
 */
public class RelatedBundlePreviewDataBean extends RelatedBundleDataBean {
   public final static String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 2000,2001,2003";
   private BundlePreviewDataBean ibnBundle;
   private CommandContext iCommandContext;

   /**
    * Related Bundle Preview empty constructor.
    * 
    */
   public RelatedBundlePreviewDataBean() {
      super();
   }

   /**
    * Related Bundle Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    */

   public RelatedBundlePreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry) throws RemoteException,
         FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**
    * Related Bundle Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    * @param aCommandContext
    *           com.ibm.commerce.command.CommandContext
    */

   public RelatedBundlePreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry, CommandContext aCommandContext)
         throws RemoteException, FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      // The context is stored before refreshCopyHelper so it is already set if the refresh reaches
      // code that reads it.
      setCommandContext(aCommandContext);
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**Get the CatalogEntry child entity for this databean
    *  
    * @return BundlePreviewDataBean 
    */ 
   public BundleDataBean getBundle() throws FinderException, NamingException, CreateException, RemoteException {
      if (ibnBundle == null) {
         // The child is built once from the related entry and cached, so the command context is
         // copied to it only on that first call; a context set later does not reach an existing
         // child.
         setBundle(new BundlePreviewDataBean(super.getRelatedCatalogEntry()));
         ibnBundle.setCommandContext(iCommandContext);
      }
      return ibnBundle;
   }

   /**Set the child entity for this databean
    *  
    * @param abnBundle Bundle entity 
    */ 
    
   public void setBundle(BundlePreviewDataBean abnBundle) {
      // A bean set here is returned as is by getBundle, which then gives it no command context.
      ibnBundle = abnBundle;
   }

   /**Set the store entity command context for the databean
    * 
    *  @param aCommandContext Command context
    */

   protected void setCommandContext(CommandContext aCommandContext) {
      iCommandContext = aCommandContext;
   }

}
