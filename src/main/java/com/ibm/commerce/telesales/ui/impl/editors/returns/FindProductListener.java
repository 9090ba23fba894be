/*
 * Opens a search dialog for the current return row and hands the chosen results to the manager.
 * When the row's receipt flag is set, an order-items dialog opens and its result goes to
 * processMultipleOrderItemAddition. Otherwise a product dialog opens, and its result goes to
 * processSingleProductAddition or processMultipleProductAddition depending on size and element
 * type. The dialog's forUser, customer and processSelection data depend on the active customer.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class FindProductListener extends SelectionAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * FindProductListener constructor.
     * 
     * @param manager
     */
    FindProductListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Applies "Find Product" action
     * 
     * @param event
     *            SelectionEvent
     */
    public void widgetSelected(SelectionEvent event) {
        ReturnItem returnItem = manager.getCurrentRow();
        IDialog dialog = null;
        Customer activeCustomer = TelesalesModelManager.getInstance().getActiveCustomer();
        // isReturnReciept is the flag ReturnReceiptSelectionListener sets from its combo, so that
        // combo decides which dialog appears here.
        if (returnItem.isReturnReciept()) {
            dialog = DialogFactory.getFindOrderItemsDialog();
            // With no customer, or an anonymous or new anonymous one, the order search runs for
            // the operator with processSelection false. A named customer is passed as customer and
            // processSelection is left unset.
            if (activeCustomer == null || activeCustomer.isAnonymousCustomer()
                    || activeCustomer.isNewAnonymousCustomer()) {
                dialog.setData("forUser", TelesalesModelManager.getInstance()
                        .getActiveOperator());
                dialog.setData("processSelection", new Boolean(false));
            } else {
                dialog.setData("customer", activeCustomer);
            }
        }
        else {
            dialog = DialogFactory.getFindProductDialog();
            // This branch only checks for null, so an anonymous active customer still becomes
            // forUser with processSelection true.
            if (TelesalesModelManager.getInstance().getActiveCustomer() != null) {
                dialog.setData("forUser", TelesalesModelManager.getInstance()
                        .getActiveCustomer());
                dialog.setData("processSelection", new Boolean(true));
            } else {
                dialog.setData("forUser", TelesalesModelManager.getInstance()
                        .getActiveOperator());
                dialog.setData("processSelection", new Boolean(false));
            }
        }
        
        dialog.open();
        if (dialog.getResult() != null) {
            List result = (List) dialog.getResult();
            if(returnItem.isReturnReciept()){
                // The cast requires the order-items dialog to return an ArrayList; any other List
                // type throws ClassCastException here.
                manager.processMultipleOrderItemAddition((ArrayList) result);
            }else{
                if (result != null && result.size() > 0) {
                    // A single Product takes the single-product path, and a single SubProductInfo
                    // is wrapped in a one-element array. A single element of any other type is
                    // ignored.
                    if (result.size() == 1) {
                        if (result.get(0) instanceof Product) {
                            Product product = (Product) result.get(0);

                            manager.processSingleProductAddition(product);

                        } else if (result.get(0) instanceof SubProductInfo) {
                            manager
                                    .processMultipleProductAddition((SubProductInfo[]) result.toArray(new SubProductInfo[0]));
                        }

                    } else {
                        // More than one selection: add all selected products together
                        SubProductInfo[] subProducts = (SubProductInfo[]) result.toArray(new SubProductInfo[0]);

                        for (int i = 0; i < subProducts.length; i++) {
                        }

                        // With several results, every element must be a SubProductInfo, because
                        // toArray throws ArrayStoreException for any other type.
                        manager.processMultipleProductAddition(subProducts);

                    }

                }
            }

        }

    }
}
