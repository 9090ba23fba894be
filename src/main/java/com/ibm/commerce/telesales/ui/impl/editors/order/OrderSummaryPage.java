/*
 * Provides the order-specific behaviour of the summary page: two option check boxes, the rules
 * that enable and select page controls, and the parameter maps for order commands. Each user
 * action, such as adding, updating or deleting a payment, changing tie codes, changing shipping
 * info or clicking an option, builds a TelesalesProperties map and runs a named command through
 * TelesalesJobScheduler. The returned status goes to handleErrors, and exceptions are only logged.
 * refresh() takes the Order adapted from the editor input, reloads the item and payment viewers,
 * then recomputes each control state and ends with validateFocus after the updates that may call
 * setFocusInvalid(true). The Order and SalesContainer Class objects are looked up lazily and
 * cached in static fields shared by all instances.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingAdjustments;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class OrderSummaryPage extends SalesContainerBaseSummaryPage {
	
    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
        
	//
	// Page options controls
	//

	Button confirmViaEmail_; // check-box for confirm-via-email option
	/**
	 * Both check boxes stay null until createOptionsControl runs, which is why the status update
	 * methods test the getters for null before touching them.
	 */
	Button shipWhenComplete_;	// check-box for ship-when-complete option
    
    /**
     * Create the order summary page.
     */
    public OrderSummaryPage() {
        super();
    }
        
	/*
	 * @see SalesContainerBaseSummaryPage#addPayment(Payment)
	 */
	protected void addPayment(Payment payment) {
		// Debug logging records an OK status naming the command id before the request parameters
		// are built.
		if ( UIImplPlugin.DEBUG_LOGGING ) {
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					UIImplPlugin.format("OrderSummaryPage.LogDebug.addOrderPaymentAction", "com.ibm.commerce.telesales.addOrderPayment"), null); //$NON-NLS-1$
			UIImplPlugin.log(status);
		}
		
		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getAddOrderPaymentParameters(payment);
				
		// Errors come back in the request status and go to handleErrors; an interrupt or any other
		// exception is only logged, so the caller gets no sign that the payment was not added.
		try {				
			// now add order payment	
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.addOrderPayment", parms, true); //$NON-NLS-1$
					
			// Handle status
			TelesalesJobScheduler.handleErrors( status, this, true );
			
		} catch (InterruptedException ie) {
			UIImplPlugin.log( ie );
		} catch (Exception e) {
			UIImplPlugin.log( e );
		}
	}

	/*
	 * @see SalesContainerBaseSummaryPage#createOptionsControl(Composite)
	 */
	protected Control createOptionsControl(Composite parent) {
		
		// The options area is one column of check boxes with a 15-pixel vertical margin, and its
		// grid data asks for two columns of the parent's layout.
		int NUM_COLUMNS = 1;
		int MARGIN_HEIGHT = 15;
		int HORIZONTAL_SPAN = 2;
		
		Composite composite = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout();
		layout.numColumns = NUM_COLUMNS;
		layout.marginHeight = MARGIN_HEIGHT;
		composite.setLayout(layout);
		
		GridData data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = HORIZONTAL_SPAN;
		composite.setLayoutData(data);
        
		// Font and background are copied from the parent, and each button below copies the
		// composite background in turn, so the option area matches the page.
		composite.setFont(parent.getFont());
		composite.setBackground(parent.getBackground());
		
		confirmViaEmail_ = new Button(composite,SWT.CHECK);
		confirmViaEmail_.setText(Resources.getString("OrderSummaryPage.confirmEmail")); //$NON-NLS-1$
		confirmViaEmail_.setToolTipText(Resources.getString("OrderSummaryPage.confirmEmailTooltip")); //$NON-NLS-1$
		confirmViaEmail_.setBackground(composite.getBackground());
		confirmViaEmail_.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
				// The Order is adapted from the editor input on every click; orderClass is filled
				// on first use if still null.
				Order order =
					(Order) getEditorInput().getAdapter(orderClass == null ? orderClass = classForName("com.ibm.commerce.telesales.model.Order") : orderClass);
				if (order != null) {
					// Only checking the box, not clearing it, can raise the question, and only
					// when the ordering customer has no valid first email address.
					if (confirmViaEmail_.getSelection()
						&& !order.getOrderingCustomer().hasValidEmailAddress1()) {
						String title =
							Resources.getString("OrderSummaryPage.confirmEmail.question.title"); //$NON-NLS-1$
						String message =
							Resources.getString("OrderSummaryPage.confirmEmail.question.message"); //$NON-NLS-1$
						boolean result =
							TelesalesMessageDialog.openQuestion(
								getPartControl().getShell(),
								title,
								message);
						// Declining undoes the check and returns before the order is touched, so
						// the model keeps its earlier value.
						if (!result) {
							confirmViaEmail_.setSelection(false);
							return;
						}
					}
					// The model stores this option as the string "1" or "0"; unlike the ship
					// option, no update request is sent here.
					order.setConfirmViaEmail(confirmViaEmail_.getSelection() ? "1" : "0");
				}
			}
		});
		
		shipWhenComplete_ = new Button(composite, SWT.CHECK);
		shipWhenComplete_.setText(Resources.getString("OrderSummaryPage.shipComplete")); //$NON-NLS-1$
		shipWhenComplete_.setToolTipText(Resources.getString("OrderSummaryPage.shipCompleteTooltip")); //$NON-NLS-1$
		shipWhenComplete_.setBackground(composite.getBackground());
		shipWhenComplete_.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
				final Order order =
					(Order) getEditorInput().getAdapter(orderClass == null ? orderClass = classForName("com.ibm.commerce.telesales.model.Order") : orderClass);
				if (order != null) {
					// The warning appears only when the box is being checked on an order that
					// reports a tie code.
					if (shipWhenComplete_.getSelection() && order.hasTieCode()) {
						String title =
							Resources.getString("OrderSummaryPage.shipComplete.warning.title"); //$NON-NLS-1$
						String message =
							Resources.getString("OrderSummaryPage.shipComplete.warning.message"); //$NON-NLS-1$
						boolean result =
							TelesalesMessageDialog.openQuestion(
								getPartControl().getShell(),
								title,
								message);
						if (!result) {
							shipWhenComplete_.setSelection(false);
							return;
						}
					}
					// Stored as "Y" or "N", then sent at once through updateOrder, which also runs
					// prepareOrder afterwards.
					order.setShipAsComplete(shipWhenComplete_.getSelection() ? "Y" : "N");
					updateOrder();
				}
			}
		});
		
		
		return composite;
	}
	
	/**
	 * The status updaters reach the check boxes through these accessors, which return null before
	 * createOptionsControl has run.
	 */
	protected Button getConfirmViaEmailCheckBox() {
		return confirmViaEmail_;
	}
	
	protected Button getShipWhenCompleteCheckBox() {
		return shipWhenComplete_;
	}
	
	/*
	 * @see SalesContainerBaseSummaryPage#deletePayment(Payment[])
	 */
	protected void deletePayment(Payment[] payments) {
		// A null or empty payment array sends no request and logs nothing.
		if (payments == null || payments.length == 0) {
			return;
		}
		if ( UIImplPlugin.DEBUG_LOGGING ) {
				IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
						UIImplPlugin.format("OrderSummaryPage.LogDebug.deleteOrderPaymentAction", "com.ibm.commerce.telesales.deleteOrderPayment"), null); //$NON-NLS-1$
				UIImplPlugin.log(status);
		}
		
		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getDeleteOrderPaymentParameters(payments);
				
		// Same error handling as addPayment: the status goes to handleErrors and exceptions are
		// only logged.
		try {				
			// now delete order payment	
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteOrderPayment", parms, true); //$NON-NLS-1$
					
			// Handle status
			TelesalesJobScheduler.handleErrors( status, this, true );
			
		} catch (InterruptedException ie) {
			UIImplPlugin.log( ie );
		} catch (Exception e) {
			UIImplPlugin.log( e );
		}
	}

	/**
	 * This method evaluates a given order object to determine whether the ship when complete
	 * checkbox should be enabled, and what its state should be.
	 * 
	 * The ship when complete checkbox is enabled (for editing) only when the order is edit-enabled,
	 * its status is pending or edit, and: 
	 * a) the order has more than 1 item and none of them is non-editable, or
	 * b) the order has one editable item with two or more sub-lines.
	 *  
	 * The ship when complete checkbox is set from the order's ship-as-complete setting.
	 * Tie code for the order items is not a consideration in this logic.
	 */
	protected void updateShipWhenCompleteStatus(Order order) {
		// A null order, or a null or empty status, leaves the check box exactly as it was.
		if (order == null) {
			return;
		}		
		String status = order.getStatus();
		if ((status == null) || (status.length() == 0)) {
			return;
		}
		// Both results start false, and only the editable branch can enable the box. Example: an
		// edit-enabled order in status "P" with one editable line split into three sub-lines is
		// enabled and mirrors isShipAsComplete; the same order with two lines, one non-editable,
		// is disabled and unchecked.
		boolean enableShipWhenCompleteCheckBox = false;
		boolean shipWhenCompleteSelection = false;
		
		// items present in cart can be edited if order is in edit mode.
		if (order.isEditEnabled() && ( status.equals("P")||status.equals("E"))) {				
			// check for correct cart conditions that can enable/disable the ship when complete checkbox.
			if (order.getItems() != null) {				
				// A single line qualifies only if it is non-null, editable and has more than one
				// sub-line; a null sub-line array leaves the box disabled.
				if (order.getItems().length == 1) {
					// if the cart contains one item, then enable checkbox only if the item has at least 2 sub-lines. 
					Line item = order.getItems()[0];
					if (item != null && item.isEditable()) {						
				 		SubLine[] subLines = item.getSubLines();				 		
				 		if (subLines != null && subLines.length > 1) {				 			
				 			enableShipWhenCompleteCheckBox = true;
				 		}		
				 	}				 		
				} else if (order.getItems().length > 1 && !order.hasNonEditableItems()){
					// Several lines qualify only when hasNonEditableItems reports none; their
					// sub-lines are not examined in this case.
					enableShipWhenCompleteCheckBox = true;
				} 

			}
			// set the state of the checkbox depending on ship-as-complete setting.
			shipWhenCompleteSelection = (enableShipWhenCompleteCheckBox) ? order.isShipAsComplete() : false;
		} else {
			// other conditions: the checkbox cannot be edited, and its read only value
			// depends on ship-as-complete.
			shipWhenCompleteSelection = order.isEditEnabled() && order.isShipAsComplete();
			// In this read-only branch an order that is not edit-enabled always shows unchecked,
			// while an edit-enabled order in another status shows its ship-as-complete value.
			enableShipWhenCompleteCheckBox = false;
		}		
		if (getShipWhenCompleteCheckBox() != null) {
			getShipWhenCompleteCheckBox().setSelection(shipWhenCompleteSelection);
			
			// The selection is written on every call, but the enabled state is set, and focus
			// flagged invalid, only when it actually changes.
			if (getShipWhenCompleteCheckBox().getEnabled() != enableShipWhenCompleteCheckBox) {
				getShipWhenCompleteCheckBox().setEnabled(enableShipWhenCompleteCheckBox);
				setFocusInvalid(true);
			} 
		}						
	}

	/*
	 * The confirm-via-email checkbox is enabled only when the order is
	 * edit-enabled, its status is pending or edit, and it has at least one item.
	 */
	protected void updateConfirmViaEmailStatus(Order order) {
		if (order == null) {
			return;
		}
		String status = order.getStatus();
		if ((status == null) || (status.length() == 0)) {
			return;
		}
		boolean enableConfirmViaEmailCheckbox = false;
		boolean confirmViaEmailSelection = false;
		// Unlike the ship option, any non-empty item list enables this box. Example: edit-enabled,
		// status "E", two items and getConfirmViaEmail true gives enabled and checked; the same
		// order with no items gives disabled and unchecked.
		if (order.isEditEnabled()
			&& (status.equals("P")
				|| status.equals("E"))) {
			if ((order.getItems() != null) && (order.getItems().length > 0)) {
				enableConfirmViaEmailCheckbox = true;
				
			}
			confirmViaEmailSelection =
				enableConfirmViaEmailCheckbox && order.getConfirmViaEmail();
		} else {
			// Outside the editable case the stored setting is shown as it is, even for an order
			// that is not edit-enabled, which differs from the ship-when-complete rule.
			confirmViaEmailSelection = order.getConfirmViaEmail();
			enableConfirmViaEmailCheckbox = false;
		}
		if (getConfirmViaEmailCheckBox() != null) {
			// Focus is flagged invalid only when the enabled state changes; the selection is then
			// written on every call.
			if (getConfirmViaEmailCheckBox().getEnabled() != enableConfirmViaEmailCheckbox) {
				getConfirmViaEmailCheckBox().setEnabled(enableConfirmViaEmailCheckbox);
				setFocusInvalid(true);				
			}
			getConfirmViaEmailCheckBox().setSelection(confirmViaEmailSelection);
		}
	}
	
	/*
	 * @see SalesContainerBaseSummaryPage#updateShippingChargesOverrideStatus(Order)
	 */
	protected void updateShippingChargesOverrideStatus(Order order) {
		// Nothing happens while the override button does not exist.
		if ( getShippingChargesOverrideButton() != null ) {
			boolean enable = false;
			if(order!=null) {
                String status = order.getStatus();
                boolean goodStatus = false;
                boolean shipModesExist = false;
                // Status "P" passes whether or not the order is edit-enabled, while "E" passes
                // only when it is.
                if((order.isEditEnabled() && status.equals("E")) || status.equals("P")) {
                    goodStatus = true;
                }
                // Ship modes count as present when the first shipping adjustment carries a ship
                // mode id; later entries are not checked.
                if(order.isEditEnabled() && order.getShippingInfo().getShippingAdjustments().size()>0 && 
                		((ShippingAdjustments)order.getShippingInfo().getShippingAdjustments().getData(0)).getShipModeId()!=null) {
                    shipModesExist = true;
                }                
                // All three conditions must hold, so edit-enabled is still required for status
                // "P".
                enable = order.isEditEnabled() && shipModesExist && goodStatus;
            }
            
            // This method only ever switches the button on; a false result leaves its current
            // state, and focus is flagged only on an actual change.
            if (enable && (getShippingChargesOverrideButton().getEnabled() != enable))  {
				getShippingChargesOverrideButton().setEnabled(enable); 
				setFocusInvalid(true);				
			}
		}
	}	
	
	/*
	 * @see SalesContainerBaseSummaryPage#updateAdjustmentsStatus(Order)
	 */
	protected void updateAdjustmentsStatus(Order order) {
		if ( getAdjustmentsButton() != null ) {
			boolean enable = false;
			if(order!=null) {
				// Adjustments are enabled for any non-null order, whatever its status or edit
				// state.
				enable = true;
			}
			if(getAdjustmentsButton().getEnabled() != enable) {
				getAdjustmentsButton().setEnabled(enable);
				setFocusInvalid(true);					
			}
		}
	}	
	
	/*
	 * @see SalesContainerBaseSummaryPage#evaluateOrderStatus(Order)
	 */
	protected void evaluateOrderStatus(Order order) {
		// The base class evaluates first; this override then decides only the new-payment button.
		super.evaluateOrderStatus(order);
		if (order == null) {
			return;
		}
		String status = order.getStatus();
		// Starts false, and only the "E" and "P" branches can set it true, so every other status,
		// including the processed and "NONE" cases below, ends with the button disabled.
		boolean enableNewPaymentButton = false;
		if ("X".equals(status)) {
			enableNewPaymentButton = false;
		} else if (status.equals("D")) {
			enableNewPaymentButton = false;
		} else if (status.equals("E")) {
			enableNewPaymentButton =
				order.isEditEnabled() && (order.getAvailablePayments().length > 0);
		} else if (status.equals("P")) {
			// Status "P" also needs isPrepared. Example: an edit-enabled, prepared order with two
			// available payments gives true; the same order not yet prepared gives false.
			if (order.isPrepared()) {
				enableNewPaymentButton =
					order.isEditEnabled() && (order.getAvailablePayments().length > 0);
			} else {
				enableNewPaymentButton = false;
			}
		} else {
			if (order.isProcessed()) {
				enableNewPaymentButton = false;
			} else if (status.equals("NONE")) {
				enableNewPaymentButton = false;
			} 
		}
		// A missing button is skipped, and focus is flagged only when the enabled state changes.
		if (getNewPaymentButton() != null && getNewPaymentButton().getEnabled() != enableNewPaymentButton) {
			getNewPaymentButton().setEnabled(enableNewPaymentButton);
			setFocusInvalid(true);
		}
	}

	/*
	 * @see SalesContainerBasePage#getAddOrderPaymentParameters(Payment)
	 */
	protected TelesalesProperties getAddOrderPaymentParameters(Payment payment) {
		// Every parameter map here starts with the active operator's UID as username and the
		// active store.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		// This flag is set for the payment, order item and shipping info requests but not in the
		// prepareOrder or updateOrder parameters.
		parms.put("ignore.order.prepare", "true"); //$NON-NLS-1$		
		
		Order order = (Order) getEditorInput().getAdapter(
			orderClass == null
				? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
				: orderClass);
		// The customer is added only when an Order could be adapted, but the order key is written
		// either way.
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("payment", payment);
		parms.put("order", order);
		
		return parms;
	}

	/*
	 * @see SalesContainerBasePage#getDeleteOrderPaymentParameters(Payment[])
	 */
	protected TelesalesProperties getDeleteOrderPaymentParameters(Payment[] payments) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		
		// Deletion adapts the input to SalesContainer rather than Order, using its own cached
		// class, and takes the customer straight from it.
		SalesContainer order = (SalesContainer)getEditorInput().getAdapter(
				salesContainerClass == null 
					? salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")
					: salesContainerClass);
		parms.put("ignore.order.prepare", "true"); //$NON-NLS-1$
		parms.put("customer", order.getOrderingCustomer());
		parms.put("order", order);
		parms.put("payments", payments);
		
		return parms;
	}

	/*
	 * @see SalesContainerBasePage#getHelpContextId()
	 */
	public String getHelpContextId() {
		// The help context id is fixed, while the help link and the page title come from resource
		// keys.
		return "com.ibm.commerce.telesales.ui.editor_page_order_summary"; //$NON-NLS-1$
	}

	/*
	 * @see SalesContainerBasePage#getHelpResource()
	 */
	public String getHelpResource() {
		return Resources.getString("OrderSummaryPage.href"); //$NON-NLS-1$
	}

	/*
	 * @see SalesContainerBasePage#getTitle()
	 */
	public String getTitle() {
		return Resources.getString("OrderSummaryPage.title"); //$NON-NLS-1$
	}

	/*
	 * @see SalesContainerBasePage#getUpdateOrderPaymentParameters(Payment)
	 */
	protected TelesalesProperties getUpdateOrderPaymentParameters(Payment payment) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("ignore.order.prepare", "true"); //$NON-NLS-1$		
		
		Order order = (Order) getEditorInput().getAdapter(
			orderClass == null
				? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
				: orderClass);
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("payment", payment);
		parms.put("order", order);
		
		return parms;
	}

	protected TelesalesProperties getUpdateOrderItemParameters(Line[] lines) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("ignore.order.prepare", "true"); //$NON-NLS-1$
		// Reaches the input through getEditor(), unlike the other builders, and passes the changed
		// lines under "items".
		Order order = (Order) getEditor().getEditorInput().getAdapter(
			orderClass == null
				? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
				: orderClass);
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("items", lines);
		parms.put("order", order);	
		
		return parms;
	}

	/*
	 * @see SalesContainerBaseSummaryPage#prepareOrder()
	 */
	protected void prepareOrder() {
		// Asks for the order to be prepared; activate calls it on entry and updateOrder calls it
		// after each update.
		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status =
				new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin.format(
						"OrderSummaryPage.LogDebug.prepareOrderAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.prepareOrder"),
					null);
			UIImplPlugin.log(status);
		}
		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getPrepareOrderParameters();

		try {
			// now prepare order
			TelesalesRequestStatus status =
				TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.prepareOrder", parms, true);

			// Handle status
			TelesalesJobScheduler.handleErrors(status, this, true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}		
	}

	/*
	 * @see SalesContainerBaseSummaryPage#updateOrder()
	 */
	protected void updateOrder() {
		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status =
				new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin.format(
						"OrderSummaryPage.LogDebug.updateOrderAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateOrder"),
					null);
			UIImplPlugin.log(status);
		}

		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getUpdateOrderParameters();

		// The update request follows the same pattern as the payment requests, with only logging
		// on failure.
		try {
			// now update order
			TelesalesRequestStatus status =
				TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrder", parms, true);

			// Handle status
			TelesalesJobScheduler.handleErrors(status, this, true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
		
		// Runs even when the update failed or threw, because those exceptions are caught above.
		prepareOrder();
	}		

	/*
	 * @see SalesContainerBasePage#getPrepareOrderParameters()
	 */
	protected TelesalesProperties getPrepareOrderParameters() {
		// No ignore.order.prepare flag here, unlike the item, payment and shipping info requests.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());

		Order order =
			(Order) getEditorInput().getAdapter(
				orderClass == null
					? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
					: orderClass);
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("order", order);

		return parms;
	}

	/*
	 * @see SalesContainerBasePage#getUpdateOrderParameters()
	 */
	protected TelesalesProperties getUpdateOrderParameters() {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());

		Order order =
			(Order) getEditorInput().getAdapter(
				orderClass == null
					? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
					: orderClass);
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		parms.put("order", order);

		return parms;
	}

	/*
	 * @see SalesContainerBasePage#refresh()
	 */
	public void refresh() {
		
		Order order =
			(Order) getEditorInput().getAdapter(
				orderClass == null
					? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
					: orderClass);
		// Without an adaptable Order the page is left untouched.
		if (order != null) {
			if (getItemViewer() != null) {
				// The viewers receive list views built from the current item and payment arrays.
				getItemViewer().setInput(Arrays.asList(order.getItems()));
			}
			if (getPaymentTableViewer() != null) {
				getPaymentTableViewer().setInput(Arrays.asList(order.getPayments()));
			}

			// evaluateOrderStatus runs before the check box and button updates, and validateFocus
			// comes last so it sees each setFocusInvalid flag they raise.
			updateSummaryLabels(order);
			evaluateOrderStatus(order);
			updateShipWhenCompleteStatus(order);
			updateConfirmViaEmailStatus(order);
			updateShippingChargesOverrideStatus(order);
			updateAdjustmentsStatus(order);
			// The unpaid balance is formatted in the order's currency code and shown through the
			// payment status message.
			String unpaidBalance =
				formatCurrency(
					order.getOrderUnpaidBalance(),
					(order).getCurrencyCode(),
					true);
			setPaymentStatusMessage(
				Resources.getString("OrderSummaryPage.paymentTotalOutstandingBalanceStatusMessage"), //$NON-NLS-1$
				unpaidBalance);
			validateFocus();
		}		
	}
	
	/*
	 * @see SalesContainerBasePage#activate()
	 */
	public void activate() {
		super.activate();
		Order order =
			(Order) getEditorInput().getAdapter(
				orderClass == null
					? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
					: orderClass);
		// Prepares only when the order has items, its status is neither "X" nor "D", and it is not
		// processed; getItems is expected to be non-null here.
		if ((order != null)
			&& (order.getItems().length > 0)
			&& !("X".equals(order.getStatus()))
			&& !order.isProcessed()
			&& !("D".equals(order.getStatus()))) {
			prepareOrder();			
		}
	}

	/*
	 * @see SalesContainerBasePage#updatePayment(Payment)
	 */
	protected void updatePayment(Payment payment) {
		// Follows the addPayment pattern with the updateOrderPayment command; failures are only
		// logged.
		if (UIImplPlugin.DEBUG_LOGGING) {
			IStatus status =
				new Status(
					IStatus.OK,
					UIImplPlugin.getUniqueIdentifier(),
					IStatus.OK,
					UIImplPlugin.format(
						"OrderSummaryPage.LogDebug.updateOrderPaymentAction", //$NON-NLS-1$
						"com.ibm.commerce.telesales.updateOrderPayment"),
					null);
			UIImplPlugin.log(status);
		}

		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getUpdateOrderPaymentParameters(payment);

		try {
			// now update order payment	
			TelesalesRequestStatus status =
				TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrderPayment", parms, true);

			// Handle status
			TelesalesJobScheduler.handleErrors(status, this, true);
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}

	/*
	 * @see SalesContainerBasePage#updateTieCode(Line[], String)
	 */
	protected void updateTieCode(Line[] lines, String tieCode) {
		// suspend listener notification while modifying local items.
		TelesalesModelManager.getInstance().getModelRoot().suspendListenerNotification();
	
		// modify line tie codes locally
		for (int i = 0; i < lines.length; i++) {
			// Tie codes are set on the local lines while listener notification is suspended, and
			// notification resumes before the request is sent.
			Line line = lines[i];
			line.setTieCode(tieCode);
		}
		// resume listener notification
		TelesalesModelManager.getInstance().getModelRoot().resumeListenerNotification();
		
		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getUpdateOrderItemParameters(lines);
		
		// The same Line objects, now carrying the new tie code, are sent in the updateOrderItem
		// request.
		try {				
			// now update order item	
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrderItem", parms, true); //$NON-NLS-1$
					
			// Handle status
			TelesalesJobScheduler.handleErrors( status, this, true );
			
		} catch (InterruptedException ie) {
			UIImplPlugin.log( ie );
		} catch (Exception e) {
			UIImplPlugin.log( e );
		}		
	
	}

	/*
	* @see SalesContainerBasePage#updateShippingInfo(ShippingInfo)
	*/
	protected void updateShippingInfo(ShippingInfo newInfo) {
		// Unlike updateTieCode, the model is not changed locally before the shipping info request
		// is submitted.
		if ( UIImplPlugin.DEBUG_LOGGING ) {
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
					UIImplPlugin.format("OrderSummaryPage.LogDebug.updateOrderShippingInformation", "com.ibm.commerce.telesales.updateOrderShippingInformation"), null); //$NON-NLS-1$
			UIImplPlugin.log(status);
		}
		
		// prepare telesales properties telesalesProperties..
		TelesalesProperties parms = getUpdateOrderShippingInfoParameters(newInfo);
				
		try {				
			// now update order/shipping information	
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.updateOrderShippingInformation", parms, true); //$NON-NLS-1$
					
			// Handle status
			TelesalesJobScheduler.handleErrors( status, this, true );
			
		} catch (InterruptedException ie) {
			UIImplPlugin.log( ie );
		} catch (Exception e) {
			UIImplPlugin.log( e );
		}		
	}
	
	/**
	 * Returns the command parameters for updating the order's shipping information.
	 * @param newInfo shipping information
	 * @return properties for updating shipping info
	 */
	protected TelesalesProperties getUpdateOrderShippingInfoParameters(ShippingInfo newInfo) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		parms.put("ignore.order.prepare", "true"); //$NON-NLS-1$

		Order order = (Order) getEditorInput().getAdapter(
				orderClass == null
					? orderClass = classForName("com.ibm.commerce.telesales.model.Order")
					: orderClass);
		if (order != null) {
			parms.put("customer", order.getOrderingCustomer());
		}
		// The new info goes under "orderShippingInfo", beside the order it belongs to.
		parms.put("orderShippingInfo", newInfo);
		parms.put("order", order);
		return parms;
	}	
	

	/**
	 * Looks a class up by name and turns a ClassNotFoundException into NoClassDefFoundError, so a
	 * missing model class surfaces as an unchecked error.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Lazily filled caches for the getAdapter lookups; being static, they are shared by every page
	 * instance, and each call site fills them on first use.
	 */
	static Class orderClass,salesContainerClass;
	
}
