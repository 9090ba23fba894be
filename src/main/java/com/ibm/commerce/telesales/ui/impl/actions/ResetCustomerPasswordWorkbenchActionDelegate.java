/*
 * Supplies the workbench-level text, tooltip, description, icons and identifiers for the reset
 * customer password command. init fills the given action after the superclass has initialized it.
 * The three getters override the base class's id methods with fixed strings.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class ResetCustomerPasswordWorkbenchActionDelegate
	extends TelesalesWorkbenchActionDelegate {
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
  /**
   * Runs after the base initialization and sets the text, tooltip, description and enabled and
   * disabled icons from the reset-password resources. These are the same icon keys that
   * ResetCustomerPasswordAction uses.
   */
  public void init(IAction action) {
    super.init(action);
    action.setText(
      Resources.getString("ResetCustomerPasswordWorkbenchActionDelegate.workbench.resetPassword")); 
    action.setToolTipText(
      Resources.getString("ResetCustomerPasswordWorkbenchActionDelegate.workbench.resetPassword.tooltip")); 
    action.setDescription(
      Resources.getString("ResetCustomerPasswordWorkbenchActionDelegate.workbench.resetPassword.description")); 

    action.setImageDescriptor(
      TelesalesImages.getImageDescriptor(
        "_IMG_ETOOL_RESET_CUSTOMER_PASSWORD"));
    action.setDisabledImageDescriptor(
      TelesalesImages.getImageDescriptor(
        "_IMG_DTOOL_RESET_CUSTOMER_PASSWORD"));
  }

  /**
   * @see TelesalesWorkbenchActionDelegate#getActionDefinitionId()
   */
  public String getActionDefinitionId() {
    // Fixed command id that ties this delegate to the reset-password command.
    return "com.ibm.commerce.telesales.ui.resetCustomerPasswordCommand";
  }

  /**
   * @see TelesalesWorkbenchActionDelegate#getDelegateActionId()
   */
  public String getDelegateActionId() {
    // Fixed delegate action id; the string names ResetCustomerPasswordAction.
    return "com.ibm.commerce.telesales.action.ResetCustomerPasswordAction";
  }

  /**
   * @see TelesalesWorkbenchActionDelegate#getHelpContextId()
   */
  public String getHelpContextId() {
    // This help context differs from ResetCustomerPasswordAction.getHelpId, which returns the
    // edit-customer help id.
    return "com.ibm.commerce.telesales.ui.action_reset_password";
  }
  
}
