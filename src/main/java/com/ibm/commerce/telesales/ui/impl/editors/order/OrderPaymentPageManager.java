package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;

public class OrderPaymentPageManager extends SalesContainerPaymentPageManager {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

	/** Field type that identifies the Order Email confirmation control */
	public static final String ORDER_EMAIL_CONFIRMATION = "orderEmailConfirmation";

	/**
	 * ConfiguredControl that maps to the Order Email Confirmation checkbox.
	 * This field is null until the control is initialized and after dispose.
	 */
	ConfiguredControl orderEmailConfirmationControl_ = null;

	/**
	 * Selection listener that will be applied to the order email confirmation
	 * check box. This listener is applied when the order email confirmation
	 * field is found (during the init phase), and is removed during the
	 * dispose phase.
	 */
	private final SelectionListener emailSelectionListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			// Nothing is changed when the manager has no sales container.
			Order order = (Order) getSalesContainer();
			if (order != null) {
				Button button = (Button) orderEmailConfirmationControl_
						.getControl();

				// The question is asked only when the box is being checked and the customer's
				// first email address is not valid. Declining unchecks the box and leaves the
				// order's flag untouched.
				if (button.getSelection()
						&& !order.getOrderingCustomer()
								.hasValidEmailAddress1()) {
					String title = Resources
							.getString("OrderSummaryPage.confirmEmail.question.title");
					String message = Resources
							.getString("OrderSummaryPage.confirmEmail.question.message");
					boolean result = TelesalesMessageDialog.openQuestion(
							getPartControl().getShell(), title, message);
					if (!result) {
						button.setSelection(false);
						return;
					}
				}
				// The order stores the flag as "1" or "0" according to the final state of the box.
				order.setConfirmViaEmail((button.getSelection() ? "1" : "0"));
			}
		}
	};

	public void init(ConfiguredComposite pageComposite,
			WidgetManagerInputProperties props) {
		super.init(pageComposite, props);
	}

	public void initControl(ConfiguredControl control) {
		// Only controls owned by this manager type are checked for the email field; every control
		// is still passed to the superclass.
		if (control != null && control.getManagerType().equals(getManagerType())) {
			String fieldType = (String) control.getProperty("fieldType");
			if (ORDER_EMAIL_CONFIRMATION.equals(fieldType)) {
				initEmailConfirmationControl(control);
			}
		}
		super.initControl(control);
	}

	public void dispose() {
		disposeEmailConfirmationControl();
		super.dispose();
	}

	/**
	 * Initialize the control used for selecting confirmation via e-mail for
	 * orders.
	 */
	private void initEmailConfirmationControl(ConfiguredControl control) {
		// The listener is attached only to a Button, so later casts of this field's control to
		// Button hold.
		if (control != null && control.getControl() instanceof Button) {
			orderEmailConfirmationControl_ = control;
			Button button = (Button) orderEmailConfirmationControl_
					.getControl();
			button.addSelectionListener(emailSelectionListener_);
		}
	}

	private void disposeEmailConfirmationControl() {
		if (orderEmailConfirmationControl_ != null) {
			Button button = (Button) orderEmailConfirmationControl_
					.getControl();
			// The listener is removed only from a live button, but the field is cleared in every
			// case, so dispose can run twice without harm.
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(emailSelectionListener_);
			}
			orderEmailConfirmationControl_ = null;
		}
	}

	public void refreshControl(ConfiguredControl control) {
		// The identity test relies on the field set in init; before init or after dispose it is
		// null, so a null control would take this branch and fail.
		if (control == orderEmailConfirmationControl_) {
			refreshOrderEmailConfirmationControl();
		} else {
			super.refreshControl(control);
		}
	}

	/**
	 * Refresh the control used for confirmation via e-mail for orders. In order
	 * to refresh this, we must: 1> refresh the state of the control 2> refresh
	 * the selection state of the control (for the sales container)
	 */
	private void refreshOrderEmailConfirmationControl() {
		Button button = (Button) orderEmailConfirmationControl_.getControl();
		if (button != null && !button.isDisposed()) {
			SalesContainer salesContainer = getSalesContainer();
			boolean enabled = false;
			boolean selected = false;
			if (salesContainer != null) {
				String status = salesContainer.getStatus();

				// Initialize 'enabled' state
				if (salesContainer.isEditEnabled()
						&& ("P".equals(status) || "E"
								.equals(status))) {
					enabled = !salesContainer.isEmpty();
					if (salesContainer instanceof Order) {
						Order order = (Order) salesContainer;
						Customer customer = order.getOrderingCustomer();
						enabled = enabled
								&& salesContainer.getEditorMode().length() > 0
								&& (!order.isGuestOrder() || customer
										.hasValidEmailAddress1());
					}
					// In the editable states a disabled box always shows unchecked. In other
					// states the box shows the stored flag, read-only.
					selected = enabled && salesContainer.getConfirmViaEmail();
				} else {
					selected = salesContainer.getConfirmViaEmail();
				}
			}

			// Set the control state
			if (enabled != button.isEnabled()) {
				// If the focused control is about to be disabled, the focus is marked invalid
				// first.
				if (!enabled && button.isFocusControl()) {
					setFocusInvalid();
				}
				button.setEnabled(enabled);
			}

			// Set the control selection state
			if (selected != button.getSelection()) {
				button.setSelection(selected);
			}
		}
	}
}
