/*
 * Turns a find-button press into a flag: it stores true under the key collapseFindEvent in the
 * page manager's input properties and takes no other action itself.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Handle selection events indicating that the find button has been pressed
 */
class SalesContainerItemPageManager$9 extends SelectionAdapter {
public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
/**
 * Kept from construction; getInputProperties is called on every selection, so the flag goes into
 * whatever properties object the manager returns at that moment.
 */
private final SalesContainerItemPageManager pageManager;
    SalesContainerItemPageManager$9(SalesContainerItemPageManager pageManager) {
        this.pageManager = pageManager;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        pageManager.getInputProperties().setData("collapseFindEvent",//$NON-NLS-1$
                                                 new Boolean(true));
    }
}
