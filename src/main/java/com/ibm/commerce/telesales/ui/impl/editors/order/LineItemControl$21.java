package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.resources.Resources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MessageBox;

/**
 * Selection adapter used to find when user changes the 'ship mode'
 * selection.  If the 'ship mode' changes, user may have to re-enter the
 * shipping instructions if they have been set.  Dialogue box will warn user
 * that shipping instructions will be discarded if they press yes.
 * 
 */
class LineItemControl$21 extends SelectionAdapter {
	/**
	 * Constructor.
	 */
	LineItemControl$21(LineItemControl control) {
		this.control = control;
	}

	/**
	 * Handles a change of the 'ship mode' selection.
	 *
	 */
	public void widgetSelected(SelectionEvent event) {

		// No instructions or carriers are set, so the new ship mode index is taken without a
		// prompt.
		if ((control.subShippingInstructions_ == null)
			&& (control.subShippingCarriers_ == null)) {

			control.prevShipModeSelected = control.shipModeCombo_.getSelectionIndex();
		} else if (
			control.shipModeCombo_.getSelectionIndex()
				!= control.prevShipModeSelected) {
			MessageBox dialog =
				new MessageBox(
					control.getPartControl().getShell(),
					SWT.ICON_QUESTION
						| SWT.YES
						| SWT.NO);
			dialog.setText(Resources.getString("LineItem.shipInfoDiscard"));
			dialog.setMessage(Resources.getString("LineItem.shipModeWarning"));

			// Display the dialog and get the user input
			int result = dialog.open();

			// Only an explicit No reverts the choice; any other result discards instructions and
			// carriers.
			if (result == SWT.NO) {

				// If the user pressed no, reset back to the last ship mode selected
				control.shipModeCombo_.select(control.prevShipModeSelected);
			} else {

				// If the user pressed yes, discard the shipping instructions
				// and carriers and remember the new ship mode.
				control.subShippingInstructions_ = null;
				control.subShippingCarriers_ = null;
				control.prevShipModeSelected =
					control.shipModeCombo_.getSelectionIndex();
			}
		}

		// Shipping instructions are enabled only when the chosen mode equals the last saved one,
		// and this check runs on every selection, prompt or not.
		if (control.lastShipModeSaved == control.shipModeCombo_.getSelectionIndex()) {
			control.shippingInstructionsButton_.setEnabled(true);
		} else {
			control.shippingInstructionsButton_.setEnabled(false);
		}
	}

	/** Control these listeners are attached to */
	private final LineItemControl control;
}
