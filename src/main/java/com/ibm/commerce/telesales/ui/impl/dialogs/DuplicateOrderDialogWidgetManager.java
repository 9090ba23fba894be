package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Manages the <code>DuplicateOrderDialog</code>.
 */
public class DuplicateOrderDialogWidgetManager extends StandardWidgetManager {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * This key must equal the manager type on a control for initControl to wire it to this
	 * manager.
	 */
	public static final String MANAGER_TYPE_DUPLICATE_ORDER_DIALOG = "duplicateOrderDialog";

	// properties - INPUT
	public static final String PROP_ORDER = "order";
	public static final String PROP_CUSTOMER = "customer";

	// properties - OUTPUT
	public static final String PROP_EXISTING_ORDER_ID = "existingOrderId";
	/**
	 * The Boolean stored under this key, together with the existing order id, decides whether OK
	 * is enabled. A missing value reads as false.
	 */
	public static final String PROP_INVALID_EXISTING_ORDER_ID = "invalidExistingOrderId";
	public static final String PROP_PRESERVE_PAYMENT = "preservePayment";

	public static final String PROP_BUTTON_TYPE = "buttonType";
	public static final String PROP_FIELD_TYPE = "fieldType";
	public static final String PROP_CHECK_BOX_TYPE = "checkBoxType";

	// in
	public static final String PROP_DUPLICATE_ORDER_DIALOG = "duplicateOrderDialog";

	// internal
	public static final String PROP_SHELL = "shell";

	public static final String BUTTON_TYPE_OK = "ok";
	public static final String BUTTON_TYPE_CANCEL = "cancel";
	public static final String BUTTON_TYPE_FIND_EXISTING_ORDER = "findExistingOrder";

	public static final String FIELD_TYPE_EXISTING_ORDER = "existingOrder";

	public static final String CHECK_BOX_TYPE_PRESERVE_PAYMENT = "preservePayment";

	public static final String VALIDATOR_TYPE_ORDER_NUMBER = "orderNumber";

	private ConfiguredControl okControl_ = null;
	private ConfiguredControl cancelControl_ = null;
	private ConfiguredControl existingOrderControl_ = null;
	private ConfiguredControl findExistingOrderControl_ = null;
	/**
	 * This field is package-private so the preserve payment listener can read the check box's
	 * selection state directly.
	 */
	ConfiguredControl preservePaymentControl_ = null;

	private DuplicateOrderDialog duplicateOrderDialog_ = null;

	private final SelectionListener okSelectionListener_ = new DuplicateOrderOkSelectionListener(
			this);

	private final SelectionListener cancelSelectionListener_ = new DuplicateOrderCancelSelectionListener(
			this);

	private final SelectionListener findExistingOrderSelectionListener_ = new DuplicateOrderFindExistingOrderSelectionListener(
			this);

	/**
	 * Keeps the existing order id field in step with the 'order' input property, for example after
	 * the Find dialog sets it. It is registered only while an existing order Text control is
	 * attached.
	 */
	private final IModelListener orderModelListener_ = new IModelListener() {

		public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

		/**
		 * If the <code>Order</code> was modified, update the existing order
		 * id field.
		 */
		public void modelChanged(ModelObjectChangedEvent modelPropertyChangedEvent) {
			// Changes to other input properties are ignored here.
			if (PROP_ORDER.equals(modelPropertyChangedEvent.getPropertyName())) {
				Order order = getOrder();

				// The order property can hold a non-Order value or nothing at all. The field may
				// also not be created yet, so both checks are needed.
				if (order != null && existingOrderControl_ != null) {
					// Set the text for the existing order id control.
					Text text = (Text) existingOrderControl_.getControl();
					// Setting the text fires existingOrderModifyListener_, which re-derives the
					// existing order id from the field.
					text.setText(order.getContainerId());
				}
			}
		}
	};

	/**
	 * Listens for changes in the existing order id field.
	 */
	private final ModifyListener existingOrderModifyListener_ = new ModifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

		/**
		 * The existing order id field has changed. Update the required input
		 * flag and existing order id output property.
		 */
		public void modifyText(ModifyEvent event) {
			// This stays null when the field lacks required input. A null id is what keeps the OK
			// button disabled.
			String existingOrderId = null;

			// Get the 'has required input' flag.
			boolean hasRequiredInput = getControlHasRequiredInput(existingOrderControl_);

			// Set the 'has required input' flag (for the OK button).
			existingOrderControl_.setHasRequiredInput(hasRequiredInput);

			// The flag is read back from the control rather than the local value, so whatever the
			// control stored is what decides.
			if (existingOrderControl_.getHasRequiredInput()) {
				// Set the existing order id.
				Text text = (Text) event.widget;
				// Surrounding blanks are trimmed, so " 123 " is stored as "123" and matches the
				// order number lookup.
				existingOrderId = text.getText().trim();
			}
			// This always runs, even with null, so a cleared field also clears the id and resets
			// the invalid flag.
			setExistingOrderId(existingOrderId);
		}
	};

	/**
	 * Listens for selection of the Preserve Payment check box.
	 */
	private final SelectionListener preservePaymentCheckBoxSelectionListener_ = new DuplicateOrderPreservePaymentSelectionListener(
			this);

	/**
	 * DuplicateOrderDialogWidgetManager constructor.
	 */
	public DuplicateOrderDialogWidgetManager() {
		super();

		// The manager type must be set before initControl runs, because it filters controls by
		// comparing against it.
		setManagerType(MANAGER_TYPE_DUPLICATE_ORDER_DIALOG);
	}

	/*
	 * @see IWidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite configuredComposite,
			WidgetManagerInputProperties inputProperties) {
		super.init(configuredComposite, inputProperties);

		// The dialog is optional input. Without it no shell is stored, and the OK button is not
		// made the default button.
		duplicateOrderDialog_ = (DuplicateOrderDialog) inputProperties
				.getData(PROP_DUPLICATE_ORDER_DIALOG);

		// The shell is stored as an input property so that getShell works later, when
		// initOkControl runs.
		if (duplicateOrderDialog_ != null) {
			// Get the shell reference from the dialog and store it in the
			// input properties.
			inputProperties.setData(PROP_SHELL, duplicateOrderDialog_
					.getShell());
		}
	}

	/**
	 * Disposes of this widget manager.
	 */
	public void dispose() {
		// Listeners are detached from child controls before the superclass dispose runs.
		disposeOkControl();
		disposeCancelControl();
		disposeExistingOrderControl();
		disposeFindExistingOrderControl();
		disposePreservePaymentControl();

		super.dispose();
	}

	/*
	 * @see IWidgetManager#initControl(ConfiguredControl)
	 */
	public void initControl(ConfiguredControl control) {
		// Controls belonging to other managers are not initialised here, but they are still passed
		// to the superclass.
		if (control != null && control.getManagerType().equals(getManagerType())) {
			String buttonType = (String) control.getProperty(PROP_BUTTON_TYPE);
			String fieldType = (String) control.getProperty(PROP_FIELD_TYPE);
			String checkBoxType = (String) control
					.getProperty(PROP_CHECK_BOX_TYPE);

			// The button type is checked before the field and check box types. A control carrying
			// several type properties is therefore treated as the first match only.
			if (BUTTON_TYPE_OK.equals(buttonType))
				initOkControl(control);
			else if (BUTTON_TYPE_CANCEL.equals(buttonType))
				initCancelControl(control);
			else if (BUTTON_TYPE_FIND_EXISTING_ORDER.equals(buttonType))
				initFindExistingOrderControl(control);
			else if (FIELD_TYPE_EXISTING_ORDER.equals(fieldType))
				initExistingOrderControl(control);
			else if (CHECK_BOX_TYPE_PRESERVE_PAYMENT.equals(checkBoxType))
				initPreservePaymentControl(control);
		}

		// This is called for every control, including ones handled above, so the base behaviour
		// still applies.
		super.initControl(control);
	}

	/**
	 * Initialize the OK button.
	 * 
	 * @param okControl
	 *            The OK button <code>ConfiguredControl</code>.
	 */
	private void initOkControl(ConfiguredControl okControl) {
		// A control that is not a Button is ignored and never stored, so it gets no listener and
		// no dispose handling.
		if (okControl.getControl() instanceof Button) {
			Button button = (Button) okControl.getControl();

			button.addSelectionListener(okSelectionListener_);

			// Pressing Enter in the dialog then triggers OK and its validation.
			if (getShell() != null) {
				// Set the default button.
				getShell().setDefaultButton(button);
			}

			// Save the OK button.
			okControl_ = okControl;
		}
	}

	/**
	 * Dispose of the OK button.
	 */
	private void disposeOkControl() {
		if (okControl_ != null) {
			Button button = (Button) okControl_.getControl();

			// The widget may already be destroyed with the shell. Removing a listener from a
			// disposed SWT widget throws, so that case is skipped.
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(okSelectionListener_);
			}

			// Clear the OK button.
			okControl_ = null;
		}
	}

	/**
	 * Initialize the Cancel button.
	 * 
	 * @param cancelControl
	 *            The Cancel button <code>ConfiguredControl</code>.
	 */
	private void initCancelControl(ConfiguredControl cancelControl) {
		if (cancelControl.getControl() instanceof Button) {
			Button button = (Button) cancelControl.getControl();

			button.addSelectionListener(cancelSelectionListener_);

			// Save the Cancel button.
			cancelControl_ = cancelControl;
		}
	}

	/**
	 * Dispose of the Cancel button.
	 */
	private void disposeCancelControl() {
		if (cancelControl_ != null) {
			Button button = (Button) cancelControl_.getControl();

			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(cancelSelectionListener_);
			}

			// Clear the Cancel button.
			cancelControl_ = null;
		}
	}

	/**
	 * Initialize the Find Existing Order button.
	 * 
	 * @param findExistingOrderControl
	 *            The Find Existing Order <code>ConfiguredControl</code>.
	 */
	private void initFindExistingOrderControl(
			ConfiguredControl findExistingOrderControl) {
		if (findExistingOrderControl.getControl() instanceof Button) {
			Button button = (Button) findExistingOrderControl.getControl();

			button.addSelectionListener(findExistingOrderSelectionListener_);

			// Save the Find Existing Order button.
			findExistingOrderControl_ = findExistingOrderControl;
		}
	}

	/**
	 * Dispose of the Find Existing Order button.
	 */
	private void disposeFindExistingOrderControl() {
		if (findExistingOrderControl_ != null) {
			Button button = (Button) findExistingOrderControl_.getControl();

			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(findExistingOrderSelectionListener_);
			}

			// Clear the Find Existing Order button.
			findExistingOrderControl_ = null;
		}
	}

	/**
	 * Initialize the Existing Order id field.
	 * 
	 * @param existingOrderControl
	 *            The Existing Order id <code>ConfiguredControl</code>.
	 */
	private void initExistingOrderControl(ConfiguredControl existingOrderControl) {
		if (existingOrderControl.getControl() instanceof Text) {
			Text text = (Text) existingOrderControl.getControl();

			// Listen for the modification of text in the field.
			text.addModifyListener(existingOrderModifyListener_);

			// The control is stored before the model listener is added, so a model change arriving
			// immediately can already update this field.
			existingOrderControl_ = existingOrderControl;

			// Listen to the 'order' property.
			getInputProperties().addModelListener(orderModelListener_);
		}
	}

	/**
	 * Dispose of the Existing Order id field.
	 */
	private void disposeExistingOrderControl() {
		// The model listener is removed even when the Text widget is already disposed, so the
		// input properties hold no stale listener.
		if (existingOrderControl_ != null) {
			// Remove the model listener for the 'order' property.
			getInputProperties().removeModelListener(orderModelListener_);

			Text text = (Text) existingOrderControl_.getControl();

			if (text != null && !text.isDisposed()) {
				// Remove the modify listener.
				text.removeModifyListener(existingOrderModifyListener_);
			}

			// Clear the Existing Order id field.
			existingOrderControl_ = null;
		}
	}

	/**
	 * Initialize the Preserve Payment check box.
	 * 
	 * @param preservePaymentControl
	 *            The Preserve Payment <code>ConfiguredControl</code>.
	 */
	private void initPreservePaymentControl(ConfiguredControl preservePaymentControl) {
		if (preservePaymentControl.getControl() instanceof Button) {
			Button button = (Button) preservePaymentControl.getControl();

			button.addSelectionListener(preservePaymentCheckBoxSelectionListener_);

			// Save the Preserve Payment check box.
			preservePaymentControl_ = preservePaymentControl;
		}

	}

	/**
	 * Dispose of the Preserve Payment check box.
	 */
	private void disposePreservePaymentControl() {
		if (preservePaymentControl_ != null) {
			Button button = (Button) preservePaymentControl_.getControl();

			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(preservePaymentCheckBoxSelectionListener_);
			}

			// Clear the Preserve Payment check box.
			preservePaymentControl_ = null;
		}
	}

	/*
	 * @see IWidgetManager#refreshControl(ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl control) {
		// Only the OK button needs custom refresh. Everything else uses the base refresh.
		if (control == okControl_) {
			refreshOkControl();
		}
		else {
			super.refreshControl(control);
		}
	}

	/**
	 * Refresh the the OK button.
	 */
	private void refreshOkControl() {
		Button button = (Button) okControl_.getControl();

		if (button != null && !button.isDisposed()) {
			// OK is enabled only for a non-null id that has not been flagged invalid. An empty
			// field, or a rejected order, keeps it disabled.
			boolean enabled = (getExistingOrderId() != null && !getInvalidExistingOrderId());

			button.setEnabled(enabled);
		}
	}

	/**
	 * OK button pressed. Validate the existing order id and fire an event to
	 * the parent.
	 */
	final void okPressed() {
		// Validate the content of the existing order id field.
		if (validateExistingOrderId()) {
			// Fire event to the parent.
			fireWidgetManagerEvent(new WidgetManagerEvent(
					"save", this));
		}
	}

	/**
	 * Cancel button pressed. Fire a cancel event to the parent.
	 */
	final void cancelPressed() {
		fireWidgetManagerEvent(new WidgetManagerEvent(
				"cancel", this));
	}

	/**
	 * Find Existing Order button pressed. Open the Find Order dialog box.
	 */
	final void findExistingOrderPressed() {

		// The dialog runs modally. Its result is read right after open returns.
		IDialog dialog = DialogFactory.getFindOrderForCustomerDialog();

		// Pass a reference to the customer in the order to duplicate
		if (getCustomer() != null) {
			dialog.setData(PROP_CUSTOMER, getCustomer());
		}

		dialog.open();

		// Get the selected order from the find order dialog.
		ArrayList orders = (ArrayList) dialog.getResult();

		// Only the first selected order is used. A cancelled or empty selection leaves the current
		// order unchanged.
		if (orders != null && orders.size() > 0) {
			setOrder((Order) orders.get(0));
		}
	}

	/**
	 * Return the <code>DuplicateOrderDialog</code>.
	 */
	protected DuplicateOrderDialog getDuplicateOrderDialog() {
		return duplicateOrderDialog_;
	}

	/**
	 * Return the <code>Shell</code>.
	 */
	private Shell getShell() {
		// This returns null when init received no dialog.
		return (Shell) getInputProperties().getData(PROP_SHELL);
	}

	private Order getOrder() {
		Object obj = getInputProperties().getData(PROP_ORDER);

		// The instanceof check also covers a missing value, returning null instead of failing on a
		// cast.
		if (obj instanceof Order) {
			return (Order) obj;
		}
		return null;
	}

	private void setOrder(Order order) {
		getInputProperties().setData(PROP_ORDER, order);
	}

	/**
	 * Return the <code>Customer</code>.
	 */
	private Customer getCustomer() {
		Object obj = getInputProperties().getData(PROP_CUSTOMER);

		if (obj instanceof Customer) {
			return (Customer) obj;
		}
		return null;
	}

	/**
	 * Sets the flag indicating whether the payment information is preserved.
	 * 
	 * @param preservePayment
	 *            <code>true</code> to preserve the payment information.
	 */
	final void setPreservePayment(boolean preservePayment) {
		// The value is stored as a Boolean object because input properties hold objects.
		getInputProperties().setData(PROP_PRESERVE_PAYMENT,
				preservePayment ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Sets the order id as the source of the duplicated order.
	 * 
	 * @param existingOrderId
	 *            The order id of the source of the duplicated order.
	 */
	private void setExistingOrderId(String existingOrderId) {
		getInputProperties().setData(PROP_EXISTING_ORDER_ID, existingOrderId);
		// Any new id clears an earlier invalid flag, so OK can be re-enabled once the user edits
		// the field.
		setInvalidExistingOrderId(false);
	}

	/**
	 * Return the order id as the source of the duplicated order
	 * 
	 * @return The order id as the source of the duplicated order.
	 */
	private String getExistingOrderId() {
		return (String) getInputProperties().getData(PROP_EXISTING_ORDER_ID);
	}

	/**
	 * Gets a flag indicating the order specified as the source of the
	 * duplicated order is not valid.
	 * 
	 * @return A flag indicating the order specified as the source of the
	 *         duplicated order is not valid.
	 */
	private boolean getInvalidExistingOrderId() {
		Boolean booleanObj = ((Boolean) getInputProperties().getData(PROP_INVALID_EXISTING_ORDER_ID));

		// An unset flag counts as valid.
		return (booleanObj == null) ? false : booleanObj.booleanValue();
	}

	/**
	 * Sets a flag indicating the order specified as the source of the
	 * duplicated order is not valid.
	 * 
	 * @param invalidExistingOrderId
	 *            A flag indicating the order specified as the source of the
	 *            duplicated order is not valid.
	 */
	private void setInvalidExistingOrderId(boolean invalidExistingOrderId) {
		getInputProperties().setData(PROP_INVALID_EXISTING_ORDER_ID,
				invalidExistingOrderId ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Validates the content of the existing order id field.
	 * 
	 * @return <code>true</code> if the content of the existing order id field
	 *         is valid.
	 */
	private boolean validateExistingOrderId() {
		boolean valid = false;
		String existingOrderId = getExistingOrderId();
		// The order already in the model is reused only when its container id equals the typed id.
		// Otherwise a server lookup is done.
		Order order = getOrder();

		// We have a valid order already, see if we can reuse it !
		if (order == null || !order.getContainerId().equals(existingOrderId)) {
			order = findExistingOrder();
		}

		// A null order here means the lookup failed or matched nothing unique.
		if (order != null) {
			// Validate order id is for the current customer
			if (getCustomer() != null
					&& !order.getOrderingCustomer().getMemberId().equals(
							getCustomer().getMemberId())) {
				// This applies only when a customer was supplied. Without one, an order from any
				// customer passes this check.
				TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(),
						Resources
								.getString("DuplicateOrderDialog.titleAreaTitle"),
						Resources
								.getString("DuplicateOrderDialog.message.invalidMemberId"));

				order = null;
			}

			// Validate order status
			if (order != null && "X".equals(order.getStatus())) {
				// Orders whose status is "X" are rejected as a duplication source.
				TelesalesMessageDialog
						.openError(
								TelesalesUIPlugin.getShell(),
								Resources
										.getString("DuplicateOrderDialog.titleAreaTitle"),
								Resources
										.getString("DuplicateOrderDialog.message.invalidOrderStatus"));

				order = null;
			}

			// Successfull order found.
			if (order != null) {
				// The order is written to the model only after both checks pass. This also fires
				// orderModelListener_.
				valid = true;
				// Make sure order is in the model only when valid
				setOrder(order);
			}
		}
		else {
			// Failed to locate existing order.
			TelesalesMessageDialog
					.openError(
							TelesalesUIPlugin.getShell(),
							Resources
									.getString("DuplicateOrderDialog.titleAreaTitle"),
							Resources
									.getString("DuplicateOrderDialog.message.unableToFindSourceOrder"));
		}

		// Store the validation state
		setInvalidExistingOrderId(!valid);

		return valid;
	}

	/**
	 * Runs the find order request to get details for the order.
	 * 
	 * @return The <code>Order</code> object for the specified order id
	 */
	private Order findExistingOrder() {
		// Get find order parameters
		TelesalesProperties parms = getFindOrderParameters();
		TelesalesRequestStatus status;
		Order retOrder = null;

		try {
			// The find order job is run synchronously, so the UI thread waits for the result.
			status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.findOrder", parms, true);

			// If the status carries errors, this may throw. That is caught below, and null is
			// returned.
			TelesalesJobScheduler.handleErrors(status);

			GenericGet get = (GenericGet) status.getData();
			Object[] getData = get.getGetData();

			// Zero matches, or more than one, yield null, so an ambiguous order number is treated
			// as not found.
			if (getData != null && getData.length == 1) {
				retOrder = (Order) getData[0];

				Customer customer = TelesalesModelManager.getInstance()
						.findCustomer(retOrder.getOrderingCustomer());

				// A missing cached customer is only logged, and only when debug logging is on. The
				// order is still returned.
				if (customer == null && UIImplPlugin.DEBUG_LOGGING) {
					// Time to get additional information for the customer
					IStatus s = new Status(
							IStatus.OK,
							UIImplPlugin.getUniqueIdentifier(),
							0,
							UIImplPlugin
									.format(
											"FindOrderAction.LogDebug.needCustomerInformation",
											retOrder.getOrderingCustomer()
													.getUsername()), null); //$NON-NLS-1$

					UIImplPlugin.log(s);
				}
			}
		}
		catch (InterruptedException ie) {
			retOrder = null;
			UIImplPlugin.log(ie);

		}
		catch (Exception e) {
			retOrder = null;
			UIImplPlugin.log(e);
		}

		return retOrder;
	}

	/**
	 * Fetches the parameters required to find the order.
	 * 
	 * @return Find order parameters
	 */
	private TelesalesProperties getFindOrderParameters() {
		FindCriteria criteria = new FindCriteria();
		// The order number match ignores case.
		criteria.setCaseSensitive(false);
		criteria.addElement("GetDetails", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		// This uses the trimmed id stored by the modify listener, not the raw field text.
		criteria.addElement("OrderNumber", getExistingOrderId()); //$NON-NLS-1$

		TelesalesProperties parms = new TelesalesProperties();

		parms.put("username",
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store.id",
				TelesalesModelManager.getInstance().getActiveStore()
						.getStoreId());
		parms.put("find.criteria",
				criteria);

		return parms;
	}
}
