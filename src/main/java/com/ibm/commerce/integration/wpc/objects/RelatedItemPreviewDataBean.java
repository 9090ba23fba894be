package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.ItemDataBean;
import com.ibm.commerce.catalog.beans.RelatedItemDataBean;
import com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Related catalog entry bean whose item child is a preview bean carrying this bean's command
 * context.
 */
public class RelatedItemPreviewDataBean extends RelatedItemDataBean {
   private ItemPreviewDataBean ibnItem;
   private CommandContext iCommandContext;

   /**
    * Related Item Preview empty constructor.
    * 
    */
   public RelatedItemPreviewDataBean() {
      super();
   }

   /**
    * Related Item Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    */

   public RelatedItemPreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry) throws RemoteException,
         FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**
    * Related Item Preview conructor
    * 
    * @param abRelCatEntry
    *           com.ibm.commerce.catalog.objects.RelatedCatalogEntryAccessBean
    * @param aCommandContext
    *           com.ibm.commerce.command.CommandContext
    */

   public RelatedItemPreviewDataBean(RelatedCatalogEntryAccessBean abRelCatEntry, CommandContext aCommandContext)
         throws RemoteException, FinderException, NamingException, CreateException {

      setEJBRef(abRelCatEntry.getEJBRef());
      // The context is stored before refreshCopyHelper so it is already set if the refresh reaches
      // code that reads it.
      setCommandContext(aCommandContext);
      refreshCopyHelper(abRelCatEntry.getEJBRef());

   }

   /**Get the CatalogEntry child entity for this databean
    *  
    * @return ItemPreviewDataBean 
    */ 
   public ItemDataBean getItem() throws FinderException, NamingException, CreateException, RemoteException {
      if (ibnItem == null) {
         // The child is built once from the related entry and cached, so the command context is
         // copied to it only on that first call; a context set later does not reach an existing
         // child.
         setItem(new ItemPreviewDataBean(super.getRelatedCatalogEntry()));
         ibnItem.setCommandContext(iCommandContext);
      }
      return ibnItem;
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
    * @param abnItem Item entity 
    */ 
    
   public void setItem(ItemPreviewDataBean abnItem) {
      // A bean set here is returned as is by getItem, which then gives it no command context.
      ibnItem = abnItem;
   }

}
