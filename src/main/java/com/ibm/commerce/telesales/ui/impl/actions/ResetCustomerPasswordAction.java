/*
 * Provides the action that asks the server to reset the active customer's password. It listens to
 * the model root and enables itself only while there is an active customer whose status equals
 * CUSTOMER_ACCOUNT_ENABLED. This check runs once in the constructor and again on each relevant
 * model change. run checks for an e-mail address and asks for confirmation. sendRequest then
 * builds the parameters, submits the reset request through TelesalesJobScheduler, and reports
 * success in a dialog.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

public class ResetCustomerPasswordAction
	extends Action
	implements IModelListener {
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	/**
	 * Status values compared with Customer.getStatus(); only "1" enables the action, and "0" or
	 * any other value leaves it disabled.
	 */
	public static final String CUSTOMER_ACCOUNT_ENABLED = "1";
	public static final String CUSTOMER_ACCOUNT_DISABLED = "0";
	
	public ResetCustomerPasswordAction() {
		ImageDescriptor resetPasswordImage = TelesalesImages.getImageDescriptor("_IMG_ETOOL_RESET_CUSTOMER_PASSWORD");
		ImageDescriptor resetPasswordImageDisabled =
			TelesalesImages.getImageDescriptor(
				"_IMG_DTOOL_RESET_CUSTOMER_PASSWORD");
			
		setImageDescriptor(resetPasswordImage);
		setDisabledImageDescriptor(resetPasswordImageDisabled);
		setText(Resources.getString("CustomerActionGroup.actions.customer.resetPassword"));
		setToolTipText(Resources.getString("CustomerActionGroup.actions.customer.resetPassword.tooltip"));
		setDescription(Resources.getString("CustomerActionGroup.actions.customer.resetPassword.description"));
		// A system property named by the help id can override the help context; when that property
		// is unset, the help id itself is used.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		
		// Registered here so that modelChanged keeps the enabled state in step with the active
		// customer from construction onward.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
		
		// Starts disabled and is enabled only when an active customer exists and its status equals
		// "1"; with no active customer the action stays off.
		boolean enable = false;
		Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
		if (customer != null) {
		  String accountStatus = customer.getStatus();
		  if(accountStatus.equals(CUSTOMER_ACCOUNT_ENABLED)) {
		    enable = true;
		  }
		}
		setEnabled(enable);
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent event) {
		String propertyName = event.getPropertyName();
		// Recomputes the enabled state only when the active customer is replaced or when a change
		// is reported under a Customer parent object; other events leave the state as it is.
		if ((propertyName != null && propertyName.equals("activeCustomer")) 
			|| (event.getParentModelObject() != null && event.getParentModelObject() instanceof Customer)) {
			boolean enable = false;
			Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
			if (customer != null) {
			  String accountStatus = customer.getStatus();
			  if(accountStatus.equals(CUSTOMER_ACCOUNT_ENABLED)) {
				enable = true;
			  }
			}
			setEnabled(enable);
		}
	}

	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_edit_customer";
	}

  /**
   * A missing, empty or whitespace-only first e-mail address stops here with an information
   * dialog. Otherwise the reset is sent only if the user answers yes to the confirmation question.
   */
  public void run() {
    Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
    String email = customer.getEmailAddress1();
    if(email == null || email.trim().length() == 0) {
      String title = Resources.getString("ResetCustomerPasswordAction.message.dialog.password.reset.title");
      String msg = Resources.getString("ResetCustomerPasswordAction.message.dialog.password.missingEmail.message");
      TelesalesMessageDialog.openInformation(TelesalesUIPlugin.getShell(),title,msg);
    } else {
	    String title = Resources.getString("ResetCustomerPasswordAction.message.dialog.confirm.resetPassword.title");
	    String msg = Resources.getString("ResetCustomerPasswordAction.message.dialog.confirm.resetPassword.message");
	    boolean confirm = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(),title,msg);
	    if(confirm) {        
	      sendRequest();
	    }
    }
  }
	  
  /**
   * Submits the reset under the fixed request id and shows the success message only when the
   * returned status is OK. Any exception thrown while building the parameters or running the job
   * is logged and not rethrown, so the action never propagates a failure to its caller.
   */
  private void sendRequest() {
    
    // run logger for when the request is sent...
    if (UIImplPlugin.DEBUG_LOGGING)
    {
      IStatus status =
        new Status(
          IStatus.OK,
          UIImplPlugin.getUniqueIdentifier(),
          IStatus.OK,
          UIImplPlugin.format(
            "CustomerEditor.LogDebug.resetCustomerPasswordAction",
            "com.ibm.commerce.telesales.resetCustomerPassword"),
          null);
      UIImplPlugin.log(status);
    }
    TelesalesProperties parms = getResetPasswordParameters();
    try
    {            
      TelesalesRequestStatus status = null;
      status =
        TelesalesJobScheduler.getInstance().run(
          "com.ibm.commerce.telesales.resetCustomerPassword",
          parms,
          true);
      // The status is passed to handleErrors first; the success dialog follows only when isOK is
      // true.
      TelesalesJobScheduler.handleErrors(status);
      if (status.isOK())
      {
        String title = Resources.getString("ResetCustomerPasswordAction.message.dialog.password.reset.title");
        String msg = Resources.getString("ResetCustomerPasswordAction.message.dialog.password.reset.message");
        TelesalesMessageDialog.openInformation(TelesalesUIPlugin.getShell(),title,msg);
      }
    }
    catch (InterruptedException ie)
    {
      UIImplPlugin.log(ie);
    }
    catch (Exception e)
    {
      UIImplPlugin.log(e);
    }
  }
  
  /**
   * Builds the request parameters for resetting the active customer's password.
   */
  protected TelesalesProperties getResetPasswordParameters() {
     Operator loggedOnOperator  = TelesalesModelManager.getInstance().getActiveOperator();
     String userName = loggedOnOperator.getUID();
     String operatorPassword = loggedOnOperator.getPassword();
      

      Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
      customer.setPassword(operatorPassword);
     
      TelesalesProperties parms = new TelesalesProperties();
      parms.put("username", userName);  
      parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
      parms.put("customer", customer);
      return parms;
}
}
