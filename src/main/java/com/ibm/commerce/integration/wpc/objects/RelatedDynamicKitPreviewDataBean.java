package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.DynamicKitDataBean;
import com.ibm.commerce.catalog.beans.RelatedDynamicKitDataBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Related catalog entry bean whose dynamic kit child is a preview bean carrying this bean's
 * command context.
 */
public class RelatedDynamicKitPreviewDataBean extends RelatedDynamicKitDataBean {
   public final static String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 2000,2001,2003";
   private DynamicKitPreviewDataBean ibnDynamicKit;
   private CommandContext iCommandContext;

   /**
    * Related dynamic kit Preview empty constructor.
    * 
    */
   public RelatedDynamicKitPreviewDataBean() {
      super();
   }

   /**
    * Related dynamic kit Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    */

   public RelatedDynamicKitPreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry) throws RemoteException,
         FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**
    * Related DynamicKit Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    * @param aCommandContext
    *           com.ibm.commerce.command.CommandContext
    */

   public RelatedDynamicKitPreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry, CommandContext aCommandContext)
         throws RemoteException, FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      // The context is stored before refreshCopyHelper so it is already set if the refresh reaches
      // code that reads it.
      setCommandContext(aCommandContext);
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**Get the CatalogEntry child entity for this databean
    *  
    * @return DynamicKitPreviewDataBean 
    */ 
   public DynamicKitDataBean getDynamicKit() throws FinderException, NamingException, CreateException,
         RemoteException {
      if (ibnDynamicKit == null) {
         // The child is built once from the related entry and cached, so the command context is
         // copied to it only on that first call; a context set later does not reach an existing
         // child.
         setDynamicKit(new DynamicKitPreviewDataBean(super.getRelatedCatalogEntry()));
         ibnDynamicKit.setCommandContext(iCommandContext);
      }
      return ibnDynamicKit;
   }

   /**Set the child entity for this databean
    *  
    * @param abnDynamicKit DynamicKit entity 
    */ 
    
   public void setDynamicKit(DynamicKitPreviewDataBean abnDynamicKit) {
      // A bean set here is returned as is by getDynamicKit, which then gives it no command
      // context.
      ibnDynamicKit = abnDynamicKit;
   }

   /**Set the store entity command context for the databean
    * 
    *  @param aCommandContext Command context
    */

   protected void setCommandContext(CommandContext aCommandContext) {
      iCommandContext = aCommandContext;
   }

}
