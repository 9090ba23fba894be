/*
 * Wraps a composite catalog entry for preview, serving its product child as a
 * ProductPreviewDataBean and its quantity as cached and formatted values. The constructors bind
 * the bean to the entry's EJB reference and copy its data. The two-argument form also keeps a
 * command context. getProduct creates the child lazily and passes that context on.
 * getFormattedQuantity uses the same context's store and language to format the numeric quantity.
 */
package com.ibm.commerce.integration.wpc.objects;

import com.ibm.commerce.catalog.beans.CompositeProductDataBean;
import com.ibm.commerce.catalog.beans.ProductDataBean;
import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.price.beans.FormattedQuantityAmountDataBean;
import com.ibm.commerce.price.utils.QuantityAmount;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class CompositeProductPreviewDataBean extends CompositeProductDataBean {
   public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 2000,2001,2003";
   private ProductPreviewDataBean ibnProduct = null;
   private CommandContext iCommandContext = null;
   private String iQuantity = null;

   public CompositeProductPreviewDataBean() {
   }

   public CompositeProductPreviewDataBean(CompositeCatalogEntryAccessBean abCompCatEntry) throws RemoteException,
         FinderException, NamingException, CreateException {

      setEJBRef(abCompCatEntry.getEJBRef());
      refreshCopyHelper(abCompCatEntry.getEJBRef());

   }

   public CompositeProductPreviewDataBean(CompositeCatalogEntryAccessBean abCompCatEntry,
         CommandContext aCommandContext) throws RemoteException, FinderException, NamingException, CreateException {

      // The reference is set first so that refreshCopyHelper loads the entry's data from it. The
      // context is stored for later use by getProduct and getFormattedQuantity.
      setEJBRef(abCompCatEntry.getEJBRef());
      setCommandContext(aCommandContext);
      refreshCopyHelper(abCompCatEntry.getEJBRef());

   }

   public ProductDataBean getProduct() throws FinderException, NamingException, CreateException, RemoteException {
      if (ibnProduct == null) {
         // setProduct must run first because the next line dereferences the field it assigns. A
         // product installed earlier through setProduct is returned as is, without its context
         // being set here.
         setProduct(new ProductPreviewDataBean(super.getCompositeCatalogEntry()));
         ibnProduct.setCommandContext(iCommandContext);
      }
      return ibnProduct;
   }

   public String getQuantity() throws FinderException, NamingException, CreateException, RemoteException {
      if (iQuantity == null) {
         // Cached on first call, so later calls return this copy even if the inherited value would
         // differ.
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
    *  @param abnProduct Product entity
    */

   public void setProduct(ProductPreviewDataBean abnProduct) {
      ibnProduct = abnProduct;
   }

   /**
    * returns quantity as formatted object
    */
   public FormattedQuantityAmountDataBean getFormattedQuantity() {

      final String strMethod = "getFormattedQuantity";

      Double quantity = null;
      try {
         // Any failure reading the numeric quantity is logged under the generic error and leaves
         // quantity null, which the next check turns into a null result.
         quantity = getQuantityInEJBType();
      } catch (Exception e) {
        ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[] { e.toString()}, e);
      }

      if (quantity == null) {
         return null;
      }

      try {
         // Store and language come from the stored command context, which stays null after the
         // no-argument or one-argument constructor. The resulting exception, like any other here,
         // is logged and the method returns null, so callers must handle a null result.
         return new FormattedQuantityAmountDataBean(new QuantityAmount(quantity, ""), this.iCommandContext.getStore(),
                  this.iCommandContext.getLanguageId());
      } catch (Exception e) {
         ECMessageLog.out(ECMessage._ERR_GENERIC, getClass().getName(), strMethod, new Object[] { e.toString()}, e);
         return null;
      }
   }
}
