package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.actions.TelesalesWorkbenchActionDelegate;

import org.eclipse.jface.action.IAction;

public class ChangePasswordWorkbenchActionDelegate extends TelesalesWorkbenchActionDelegate
{
   private final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation " +
      "2000,2006";


   /**
    * Default constructor for WorkbenchActionDelegate
    */
   public ChangePasswordWorkbenchActionDelegate()
   {
      super();
   }

   /**
    * Initializes the text, tooltip, description and images of the given action.
    */
   public void init(IAction action)
   {
      // The superclass init runs first, so the text and images set here replace any it assigned.
      super.init(action);
      action.setText(Resources.getString("ChangePasswordWorkbenchActionDelegate.workbench.changePassword")); //$NON-NLS-1$
      action.setToolTipText(Resources.getString("ChangePasswordWorkbenchActionDelegate.workbench.changePassword.tooltip")); //$NON-NLS-1$
      action.setDescription(Resources.getString("ChangePasswordWorkbenchActionDelegate.workbench.changePassword.description")); //$NON-NLS-1$
      action.setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_CHANGE_PASSWORD"));
      action.setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_CHANGE_PASSWORD"));
   }

   /** 
    * Return the identifier for the action defined in the 
    * com.ibm.commerce.telesales.ui/plugin.xml file associated with this
    * delegate.  This will be used to load the action associated with this
    * delegate for initializing and determining enable/disable state.
    * 
    * @return java.lang.String
    */
   public String getDelegateActionId()
   {
      // Must equal the id returned by ChangePasswordAction.getId for the delegate to find and
      // mirror that action.
      return "com.ibm.commerce.telesales.action.ChangePasswordAction";
   }
   
   /**
    * Return a unique string identifier indicating what command this action will
    * perform.
    * 
    * @return java.lang.String
    */
   public String getActionDefinitionId()
   {
      return "com.ibm.commerce.telesales.ui.changePasswordCommand";
   }

   /**
    * Return the help context for this action.
    * 
    * @return java.lang.String
    */
   public String getHelpContextId()
   {
      return "com.ibm.commerce.telesales.ui.action_change_password";
   }

}
