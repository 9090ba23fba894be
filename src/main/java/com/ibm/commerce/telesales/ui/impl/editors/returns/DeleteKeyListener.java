/*
 * Runs the manager's delete-return-item action when Delete is pressed with no modifier keys. It
 * does nothing if the return's RMA status equals the localized ReturnEditor.CAN resource string.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;

class DeleteKeyListener extends KeyAdapter {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    private final ReturnItemsPageManager manager;

    /**
     * DeleteKeyListener constructor.
     * 
     * @param manager
     */
    DeleteKeyListener(ReturnItemsPageManager manager) {
        this.manager = manager;
    }

    /**
     * Key press event
     * 
     * @param event
     *            KeyEvent
     */
    public void keyPressed(KeyEvent event) {
        Return return_ = manager.getReturn();
        // The status check comes first, so a return in that status ignores every key. A null
        // return or a null status does not block deletion.
        if ((return_ != null)
                && (return_.getRmaStatus() != null)
                && (return_.getRmaStatus().equals(Resources.getString("ReturnEditor.CAN")))) {
            return;
        }

        if ((event.keyCode == SWT.DEL) && (event.stateMask == 0)) {
            manager.deleteReturnItemAction_.run();
        }
    }
}
