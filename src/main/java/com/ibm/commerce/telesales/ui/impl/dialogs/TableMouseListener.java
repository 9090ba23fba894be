/*
 * Treats a double click on the targets table as confirming the current choice. It first shows the
 * selection message for the chosen item in the title area, then calls the widget manager's
 * okPressed.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

class TableMouseListener extends MouseAdapter {
    public static final String COPYRIGHT =
            "(c) Copyright Example Vendor Group 2000,2006"; //$NON-NLS-1$

     private final SelectOrderDialogWidgetManager manager;

     TableMouseListener(SelectOrderDialogWidgetManager manager)
     {
         super();

         this.manager = manager;
     }

    public void mouseDoubleClick(MouseEvent e) {
        if(manager.getDialog()!=null &&
                manager.getDialog() instanceof TitleAreaDialog){
            // The item is read from CURRENT_TARGET_ITEM, which the manager's table selection
            // listener sets when exactly one row is selected. The order message key is used for
            // both orders and quotes.
            String text=Resources.format
            ("SelectOrderDialog.selectOrderMessageSelection", //$NON-NLS-1$
                    ((SalesContainer)manager.getInputProperties().getData(SelectOrderDialogWidgetManager.CURRENT_TARGET_ITEM))
                    .getContainerId());
            ((TitleAreaDialog) manager.getDialog()).
            setMessage(text);
        }

        manager.okPressed();
    }
}
