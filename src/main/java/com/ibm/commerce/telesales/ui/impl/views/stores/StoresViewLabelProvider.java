/*
 * Supplies the tree text and icon for each node of the stores view, choosing by the node's model
 * type: stores, customers, sales containers (quotes and orders) and returns. getText builds a
 * localized label from Resources message keys, with fallbacks for missing ids and special cases
 * for anonymous and guest customers. getImage picks an icon from TelesalesImages by type. Objects
 * of any other type get null from both methods.
 */
package com.ibm.commerce.telesales.ui.impl.views.stores;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * This is a label provider for the StoresView 
 * class. It provides images and text for 
 * the tree nodes.
 */
public class StoresViewLabelProvider extends LabelProvider {

    private static final String COPYRIGHT = 
    "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

    public StoresViewLabelProvider() {
    }


    /**
    * Returns a string to display for the given object.
    */

    public String getText(Object element) {
        if(element instanceof Store) {
            // A store without a description still gets a readable node through the generic
            // unidentified-store label.
            if(((Store)element).getDescription() == null) {
                return Resources.getString("StoresViewLabelProvider.label.store.unidentified"); //$NON-NLS-1$
            }
            else {
                return ((Store)element).getDescription();
            }
        }
        else if(element instanceof Customer) {
            Customer customer = (Customer)element;
            // The full-name label is built first and kept for a registered customer. The checks
            // below replace it for anonymous, new anonymous and guest customers, tested in that
            // order, so an anonymous customer gets the fixed label even if another flag is also
            // set.
            String value = Resources.format("TelesalesCustomer.label.open.customer.display", new String[] {customer.getFamilyName(), customer.getGivenName(), customer.getUsername()});//$NON-NLS-1$
            if(customer.isAnonymousCustomer()){
                value = Resources.getString("TelesalesCustomer.label.customer.anonymous");//$NON-NLS-1$
            }
            else if(customer.isNewAnonymousCustomer()) {
                value = customer.getUsername();
            }
            else if(customer.isGuestCustomer()) {
                // A guest customer has no name to show, so the label is formatted around its
                // member id instead.
                value = Resources.format("TelesalesCustomer.label.customer.guestCustomer", customer.getMemberId());//$NON-NLS-1$
            }
            return value;
        }
        else if(element instanceof SalesContainer) {
            SalesContainer sale = (SalesContainer)element;
            // Without a container id there is nothing to format, so quotes and orders alike get
            // the unidentified-order label.
            if(sale.getContainerId() == null) {
              return Resources.getString("StoresViewLabelProvider.label.order.unidentified"); //$NON-NLS-1$
            }
            // This check runs before the quote test, so a quote or order placed by an anonymous
            // customer shows only its bare container id.
            if (sale.getOrderingCustomer().isAnonymousCustomer()) {
                return sale.getContainerId();
            } else if (sale instanceof Quote) {
                return Resources.format("StoresViewLabelProvider.label.quote.quoteId",sale.getContainerId()); //$NON-NLS-1$
            } else {
                return Resources.format("StoresViewLabelProvider.label.order.orderId",sale.getContainerId()); //$NON-NLS-1$
            }
        }
        else if(element instanceof Return) {
            Return rma = (Return)element;
            if(rma.getRmaId() == null) {
               return Resources.getString("StoresViewLabelProvider.label.return.unidentified"); //$NON-NLS-1$
            }
            // As with orders, a return for an anonymous customer shows its bare RMA id rather than
            // the formatted label.
            if (rma.getCustomer().isAnonymousCustomer()) {
               return rma.getRmaId();
            } else {
                return Resources.format("StoresViewLabelProvider.label.return.returnId",rma.getRmaId());  //$NON-NLS-1$
            }
        }
        else {
            return null;
        }
    }

    /**
    * Returns an image to display for the given object.
    */

    public Image getImage(Object element) {
        if(element instanceof Store) {
            Store store = (Store)element;
            String type = store.getType();
            // A store with no type set is treated as B2B, so it gets the B2B icon below.
            if (type == null || type.length() == 0)
                type = "B2B"; //$NON-NLS-1$

            // Both "B2B" and "BBB" map to the B2B store icon and "B2C" gets its own icon. Every
            // other non-empty type falls through to the open-store icon.
            if (type.equals("B2B") 
                    || type.equals("BBB")
                    ) { 
                return TelesalesImages.getImage("_IMG_ELC_B2B_STORE"); //$NON-NLS-1$
            }
            else if (type.equals("B2C")) { //$NON-NLS-1$
                return TelesalesImages.getImage("_IMG_ELC_B2C_STORE"); //$NON-NLS-1$
            }
            else {
                return TelesalesImages.getImage("_IMG_ELC_OPEN_STORE"); //$NON-NLS-1$
            }
        }
        else if(element instanceof Customer) {
            Customer customer = (Customer)element;
            // The customer type is matched exactly, so any other value, including a different
            // letter case, gets the generic customer icon.
            if (customer.getType().equals("B2B_CUSTOMER")) { //$NON-NLS-1$
                return TelesalesImages.getImage("_IMG_ELC_B2B_CUSTOMER"); //$NON-NLS-1$
            }
            else if (customer.getType().equals("B2C_CUSTOMER")) { //$NON-NLS-1$
                return TelesalesImages.getImage("_IMG_ELC_B2C_CUSTOMER"); //$NON-NLS-1$
            }
            else {
                return TelesalesImages.getImage("_IMG_ETOOL_CUSTOMER"); //$NON-NLS-1$
            }
        }
        else if(element instanceof SalesContainer) {
            // Only a quote gets the quote icon; an order and any other sales container share the
            // order icon.
            return element instanceof Quote ? TelesalesImages.getImage("_IMG_ETOOL_QUOTE") : //$NON-NLS-1$
                   element instanceof Order ? TelesalesImages.getImage("_IMG_ETOOL_ORDER") : //$NON-NLS-1$
                   TelesalesImages.getImage("_IMG_ETOOL_ORDER"); //$NON-NLS-1$
        }
        else if(element instanceof Return) {
            return TelesalesImages.getImage("_IMG_ETOOL_RMA"); //$NON-NLS-1$
        }
        else {
            return null;
        }
    }


    /**
     * The empty body replaces the inherited dispose, so nothing is released here; the icons come
     * from TelesalesImages.
     */
    public void dispose() {
    }
}
