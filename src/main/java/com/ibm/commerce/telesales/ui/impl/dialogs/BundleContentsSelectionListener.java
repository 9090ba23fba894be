package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TableItem;

/**
 * Updates the selected sub product of MultipleProductsSelectionDialogWidgetManager when the bundle contents table
 * selection changes.
 */
class BundleContentsSelectionListener extends SelectionAdapter
{

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    private final MultipleProductsSelectionDialogWidgetManager manager;

    /**
     * Constructs a listener for the specified MultipleProductsSelectionDialog manager.
     */
    BundleContentsSelectionListener(MultipleProductsSelectionDialogWidgetManager manager)
    {
        this.manager = manager;
    }

    /**
     * Updates the Selected Sub Product.
     * 
     * @param e the selection event
     */
    public void widgetSelected(SelectionEvent e)
    {
        // Only the first selected row is used. An empty selection sets the selected item to null,
        // which disables the buttons that depend on a selection.
        TableItem[] tableItems = manager.bundleContentsTable_.getTable().getSelection();
        SubProductInfo newSelectedSubProductInfo = null;
        if (tableItems != null && tableItems.length > 0)
        {
            newSelectedSubProductInfo = (SubProductInfo) tableItems[0].getData();
        }

        manager.setSelectedSubProductInfo(newSelectedSubProductInfo);
    }
}
