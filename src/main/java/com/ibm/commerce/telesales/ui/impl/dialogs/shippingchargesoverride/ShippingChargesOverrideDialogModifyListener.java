package com.ibm.commerce.telesales.ui.impl.dialogs.shippingchargesoverride;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * 
 * This class listens for any event's that modify the text in the Percent, Amount, Price values. The statements will controll the flow
 * of the fields that are enabled and disabled as well as the manual calculations of these various values.
 * 
 */
public class ShippingChargesOverrideDialogModifyListener implements ModifyListener {

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006";

    public static final String PROP_AMT_MODIFIED = "proposed.Amount.Modified";

    public static final String PROP_PRICE_MODIFIED = "proposed.Price.Modified";

    public static final String PROP_PERCENTAGE_MODIFIED = "proposed.Percentage.Modified";

    private boolean listen_ = true;

    private String modifyType_;

    private ShippingChargesOverrideDialog shippingChargesOverrideDialog_ = null;

    /**
     * Constructs a ShippingChargesOverrideDialogModifyListener without a modify type or dialog.
     */
    public ShippingChargesOverrideDialogModifyListener() {

    }

    /**
     * Constructs a ShippingChargesOverrideDialogModifyListener and sets its modifyType_ to the given type
     * 
     * @param modifyType
     * @param shippingChargesOverrideDialog
     */
    public ShippingChargesOverrideDialogModifyListener(String modifyType, ShippingChargesOverrideDialog shippingChargesOverrideDialog) {
        super();
        modifyType_ = modifyType;
        shippingChargesOverrideDialog_ = shippingChargesOverrideDialog;
    }

    /**
     * This method controls what type of modify was made, the snapshot and what dialog setting to make active and not active.
     * 
     * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
     */
    public void modifyText(ModifyEvent event) {

        // An event carrying a Boolean switches listening on or off; it is not handled further when listening is on.
        if (event.data != null) {
            // The Boolean in event.data turns listening on or off; an event that turns it on is
            // consumed and not handled as an edit.
            setListen((Boolean) event.data);
            if (isListening()) {
                return;
            }
        }

        // Currently initializing the dialog - don't respond.
        if (!isListening()) {
            // While listening is off, for example while the dialog fills its fields, modifications
            // are ignored.
            return;
        }

        // Listeners are turned off so that the fields rewritten below do not fire this listener
        // again and recurse.
        getShippingChargesOverrideDialog().turnListenersOff();

        // Exactly one branch matches for the configured type; a null type throws
        // NullPointerException.
        if (modifyType_.equals(PROP_AMT_MODIFIED)) {

            proposedAmountOffModified();

        }
        if (modifyType_.equals(PROP_PRICE_MODIFIED)) {
            proposedPriceModified();
        }
        if (modifyType_.equals(PROP_PERCENTAGE_MODIFIED)) {

            proposedPercentageModified();

        }
        // Listeners are turned back on only on normal return; an exception above leaves them off.
        getShippingChargesOverrideDialog().turnListenersOn();

    }

    /**
     * Saves the entered percent into the snapshot, refreshes the dialog and recalculates the proposed amount off and price.
     */
    protected void proposedPercentageModified() {

        ShippingChargesOverrideDialog dialog = getShippingChargesOverrideDialog();

        // First, save the percentage typed into snapshot objects.
        dialog.savePercentOff();

        // Refresh the entire dialog.
        dialog.refreshDisplay();

        // calculate and update the amountOff and price.
        dialog.refreshProposedAmountOff();
        dialog.refreshProposedPrice();

    }

    /**
     * Saves the entered price into the snapshot, refreshes the dialog and recalculates the proposed percent and amount off.
     */
    protected void proposedPriceModified() {

        ShippingChargesOverrideDialog dialog = getShippingChargesOverrideDialog();

        // First, save the price typed into snapshot objects.
        dialog.saveCost();

        // Refresh the entire dialog.
        dialog.refreshDisplay();

        // calculate and update the percent and amountOff.
        dialog.refreshProposedPercentOff();
        dialog.refreshProposedAmountOff();
    }

    /**
     * Saves the entered amount off into the snapshot, refreshes the dialog and recalculates the proposed percent and price.
     */
    protected void proposedAmountOffModified() {

        ShippingChargesOverrideDialog dialog = getShippingChargesOverrideDialog();

        // First, save the amountOff typed into snapshot objects.
        dialog.saveAmountOff();
        // The value must be saved before refreshing, so the recalculated fields come from the new
        // snapshot value.
        dialog.refreshDisplay();

        // calculate and update the percent and price.
        dialog.refreshProposedPercentOff();
        dialog.refreshProposedPrice();

    }

    // ------------ Accessors -------------------------------

    public String getModifyType() {
        return modifyType_;
    }

    public void setModifyType(String modifyType) {
        this.modifyType_ = modifyType;
    }

    public boolean isListening() {
        return listen_;
    }

    public void setListen(Boolean listen) {
        this.listen_ = listen;
    }

    public ShippingChargesOverrideDialog getShippingChargesOverrideDialog() {
        return shippingChargesOverrideDialog_;
    }

    public void setShippingChargesOverrideDialog(ShippingChargesOverrideDialog shippingChargesOverrideDialog) {
        this.shippingChargesOverrideDialog_ = shippingChargesOverrideDialog;
    }

}
