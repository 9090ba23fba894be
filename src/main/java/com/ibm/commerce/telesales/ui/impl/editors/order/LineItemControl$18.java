package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection adapter used to find when user changes the 'ship to'
 * selection.  If the 'ship to' changes, user may have to re-enter the
 * shipping instructions if they have been set.  Dialogue box will warn user
 * that shipping instructions will be discarded if they press ok.
 * 
 */
class LineItemControl$18 extends SelectionAdapter {
	/**
	 * Constructor.
	 */
	LineItemControl$18(LineItemControl control) {
		this.control = control;
	}

	/**
	 * Handles a change of the 'ship to' selection.
	 *
	 */
	public void widgetSelected(SelectionEvent event) {

		// With no shipping instructions or carriers set there is nothing to lose, so the new
		// choice is simply remembered.
		if ((control.subShippingInstructions_ == null)
			&& (control.subShippingCarriers_ == null)) {

			control.prevShipToSelected = control.shipToCombo_.getText();
		} else if (
			!control.shipToCombo_.getText().equalsIgnoreCase(
				control.prevShipToSelected)) {

			// Get the strings for the dialog box
			String title = Resources.getString("LineItem.shipInfoDiscard");
			String message = Resources.getString("LineItem.shipToWarning");

			// Display the dialog and get the user input
			boolean result =
				TelesalesMessageDialog.openQuestion(
					control.getPartControl().getShell(),
					title,
					message);

			// Declining puts the combo back; if the old text is no longer in the list, indexOf
			// gives -1 and select ignores it.
			if (!result) {

				// If the user declined, reset back to the last ship to selected
				control.shipToCombo_.select(
					control.shipToCombo_.indexOf(control.prevShipToSelected));
			} else {

				// If the user accepted, discard the shipping instructions
				// and carriers and remember the new ship to.
				control.subShippingInstructions_ = null;
				control.subShippingCarriers_ = null;
				control.prevShipToSelected = control.shipToCombo_.getText();
			}
		}
	}

	/** Control these listeners are attached to */
	private final LineItemControl control;
}
