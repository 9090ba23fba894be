package com.ibm.commerce.telesales.ui.impl.dialogs;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Forwards selection of the contract button to {@link MultipleProductsSelectionDialogWidgetManager}.
 */

class ContractSelectionListener extends SelectionAdapter
{

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$
    private final MultipleProductsSelectionDialogWidgetManager manager;

    /**
     * Constructs a listener for the specified MultipleProductsSelectionDialog manager.
     */
    ContractSelectionListener(MultipleProductsSelectionDialogWidgetManager manager)
    {
        this.manager = manager;
    }

    /**
     * Called when the button is selected.
     * 
     * @param event the selection event.
     */
    public void widgetSelected(SelectionEvent event)
    {
        manager.contractPressed();
    }
}
