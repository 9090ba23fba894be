package com.ibm.commerce.telesales.ui.impl.editors.order;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;

/**
 * Order item listener for more order items actions.
 * <p>
 * This class is an adapter for selection events.  It handles selection of
 * actions in the more order items actions drop-down.
 * </p>
 */

class MoreActionSelectionListener extends SelectionAdapter {

	public static final String COPYRIGHT = "(c) Copyright International " + "Business Machines Corporation 2000,2006";

	private final SalesContainerItemPageManager owner;

	/**
	 * Initializing constructor.
	 * @param owner        the owner of the selection listener
	 */

	MoreActionSelectionListener(SalesContainerItemPageManager owner) {
		super();

		this.owner = owner;
	}

	/**
	 * Notification of a selection event on the more actions combo.
	 * @param e            the selection event information
	 */

	public void widgetSelected(SelectionEvent e) {
		
		String value = null;

		if (e.widget instanceof Combo) {

			Combo moreActionsCombo = (Combo)e.widget;

			if (moreActionsCombo != null && !moreActionsCombo.isDisposed()) {

				if (owner.actionValue_ != null) {

					// The combo index is used directly into actionValue_, so the two must stay in
					// the same order and length; with no selection, getSelectionIndex returns -1
					// and this throws.
					value = owner.actionValue_[moreActionsCombo.getSelectionIndex()];

					// Each known action only raises a flag in the input properties for the owner's
					// listeners to act on; unknown values are ignored.
					if ("reprice".equals(value)) {

						owner.getInputProperties().setData("moreActionRefreshEvent", (Object)new Boolean(true));
					}
					else if ("details".equals(value)) {

						owner.getInputProperties().setData("moreActionDetailsEvent", (Object)new Boolean(true));
					}
					else if ("configure".equals(value)) {

						owner.getInputProperties().setData("moreActionConfigureEvent", (Object)new Boolean(true));
					}
				}
			}
		}
	}
}
