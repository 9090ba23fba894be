/*
 * Manages the customer editor's button bar and sets up the reset-password button when a control of
 * this manager type has buttonType resetCustomerPasswordButton. The input properties carry the
 * mode and the Customer. In edit mode the button gets its label, a selection listener and an
 * enabled state that follows the account status; in any other mode it is hidden. A click fires a
 * resetPassword WidgetManagerEvent, and dispose removes the listener before the superclass cleans
 * up.
 */
package com.ibm.commerce.telesales.ui.impl.editors.customer;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.editors.EditorWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;

/**
 * Customer editor button bar widget manager.
 */
public class CustomerEditorButtonBarWidgetManager extends EditorWidgetManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	/** MANAGER_TYPE constant */
	public static final String MANAGER_TYPE_CUSTOMER_EDITOR_BUTTON_BAR = "customerEditorButtonBar";
	/**
	 * Value of a control's buttonType property that marks it as the reset-password button.
	 */
	public static final String BUTTON_TYPE_RESET_CUSTOMER_PASSWORD = "resetCustomerPasswordButton";
			
	/**
	 * Input property key for the mode; only MODE_EDIT makes the button visible, and any other
	 * value hides it.
	 */
	public static final String INPUT_PROP_MODE = "mode";  // mapping to an input property of String MODE_*
		
	/** Property ID defines for the data object contained in the input properties */
  	public static final String PROP_CUSTOMER = "customer";
	
	public static final String MODE_EDIT    = "edit"; // used with <inputProperties>/<property name="mode" value="edit"/>
	public static final String MODE_CREATE	= "create";
	
	/**
	 * Only status "1" enables the reset button, so any other status, "0" included, disables it.
	 */
	public static final String CUSTOMER_ACCOUNT_ENABLED 	 = "1";
	public static final String CUSTOMER_ACCOUNT_DISABLED = "0";
	
	static final String EVENT_ID_RESET_PASSWORD	= "resetPassword";	
	/**
	 * Set by initResetCustomerPasswordButtonControl and cleared on dispose; refreshControl
	 * compares controls against it by reference.
	 */
	private ConfiguredControl resetCustomerPasswordButton_ = null;


	/**
	 * A single listener instance is kept in this field so that the same object can be removed
	 * again at dispose.
	 */
	private SelectionListener  resetCustomerPasswordButtonSelectedListener_  = new SelectionAdapter() {


		public void widgetSelected(SelectionEvent e) {
			doResetCustomerPassword();
						
		}		
		
											   			
	};


	/**
	 * EditorWidgetManager constructor.
	 */
	public CustomerEditorButtonBarWidgetManager() {
		super();

		// initControl compares each control's managerType against this value.
		setManagerType(MANAGER_TYPE_CUSTOMER_EDITOR_BUTTON_BAR);
	}


	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
					
		super.init(configuredComposite, inputProperties);
	}
	
	
	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#initControl(ConfiguredControl)
	 */
	public void initControl(ConfiguredControl configuredControl) {
		
	
		// Only controls configured for this manager type are examined here, but every control
		// still reaches the superclass below.
		if ((configuredControl != null) && (configuredControl.getManagerType().equals(getManagerType()))) {

			String buttonType = (String) configuredControl.getProperty("buttonType");
	   
					    
			if (BUTTON_TYPE_RESET_CUSTOMER_PASSWORD.equals(buttonType)) {
					    
				initResetCustomerPasswordButtonControl(configuredControl);
					    
			} 
       }
	   
	    super.initControl(configuredControl);
	  
	}
	
	
	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#refreshControl(ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		
		// Identity check, so only the exact control stored at init is refreshed here.
		if (configuredControl == this.resetCustomerPasswordButton_) {
			
			Button resetCustomerPasswordButton = (Button) resetCustomerPasswordButton_.getControl();

			if (resetCustomerPasswordButton != null) {
		
				String mode = (String)getInputProperties().getData(INPUT_PROP_MODE);
				
				// In create mode the button was hidden at init, so its state is left as it is.
				if (MODE_EDIT.equals(mode)) {
					
					String accountStatus = getCustomer().getStatus();
					
					// The status is read again on each refresh, so a change since init is applied;
					// for example, a status that turns to "0" disables the button.
					if (accountStatus.equals(CUSTOMER_ACCOUNT_ENABLED)) {
									
						resetCustomerPasswordButton.setEnabled(true);
						
					} else {
											
						resetCustomerPasswordButton.setEnabled(false);
					}
							
				}			
				
			}
		}
		
		super.refreshControl(configuredControl);
	}
	
	/**
	 * Init the resetCustomerPasswordButton
	 * <p>Configuration:
	 * <li><b>managerType</b>: customerEditorButtonBar</li> 
	 * <li><b>controlType</b>: button</li>
	 * <li><b>property</b>: name="buttonType" value="resetCustomerPasswordButton"</li>
	 * @param resetCustomerPasswordButtonControl the ConfiguredControl to init
	 */
	private void initResetCustomerPasswordButtonControl(ConfiguredControl resetCustomerPasswordButtonControl) {
		
		// A control that does not wrap a Button is ignored and never stored.
		if (resetCustomerPasswordButtonControl != null && resetCustomerPasswordButtonControl.getControl() instanceof Button) {
			
			resetCustomerPasswordButton_ = resetCustomerPasswordButtonControl;
			
			Button resetCustomerPasswordButton = (Button) resetCustomerPasswordButtonControl.getControl();
			
			String mode = (String) getInputProperties().getData(INPUT_PROP_MODE);		
	
			if (MODE_EDIT.equals(mode)) {							
						
				resetCustomerPasswordButton.addSelectionListener(resetCustomerPasswordButtonSelectedListener_);
				
				resetCustomerPasswordButton.setText(Resources.getString("TelesalesCustomerPage.resetPasswordButton"));
				
				String accountStatus = getCustomer().getStatus();
									
					if (accountStatus.equals(CUSTOMER_ACCOUNT_ENABLED)) {
		
						resetCustomerPasswordButton.setEnabled(true);
		
					} else {
										
						resetCustomerPasswordButton.setEnabled(false);
					}
									
			} else {
				
				// Outside edit mode the button gets no listener and no label; it is only hidden.
				resetCustomerPasswordButton.setVisible(false);
			}	
 
		
		}
	}
	
	
	public void dispose() {
				
				
		// The listener is removed and the stored control dropped before the superclass disposes.
		disposeResetCustomerPasswordButtonControl();
		super.dispose();
	}
	
	/**
	 * Dispose the resetCustomerPasswordButton
	 */
	private void disposeResetCustomerPasswordButtonControl() {
		
		if (resetCustomerPasswordButton_ != null) {
			
			Button buttonControl = (Button) resetCustomerPasswordButton_.getControl();
					
			// A button already disposed with its widget tree is skipped, since calls on a disposed
			// SWT widget throw.
			if (buttonControl != null && !buttonControl.isDisposed()) {
			buttonControl.removeSelectionListener(resetCustomerPasswordButtonSelectedListener_);
             }

			resetCustomerPasswordButton_ = null;

		}
	}
	
	/**
	 * @return Customer
	 */
	public Customer getCustomer() {
		
		// Returns null when the input properties hold nothing under PROP_CUSTOMER or hold
		// something that is not a Customer.
		Object inputObject = getInputProperties().getData(PROP_CUSTOMER);
		
		Customer customer = null;
		
		if (inputObject instanceof Customer) {
		    customer = (Customer)inputObject;
		}
		
		return customer;
	}
	
	
	
	/**
	 * Called from the button's selection listener; it only notifies listeners, so the reset itself
	 * is left to whoever handles the resetPassword event.
	 */
	final void doResetCustomerPassword() {

		/*
		 * Fire the reset password widget manager event to the registered listeners.
		 */
		fireWidgetManagerEvent(new WidgetManagerEvent(EVENT_ID_RESET_PASSWORD, this));
		
	}
	
	

}
