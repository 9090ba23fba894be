package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;

/**
 * Default action implementation for launching the Change Password dialog.
 * <p>
 */
public class ChangePasswordAction extends Action implements IModelListener, Runnable
{
   private final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation " +
      "2000,2006";

   /**
    * ChangePasswordAction constructor.
    */
   public ChangePasswordAction()
   {
      super();      
      // The listener keeps the enabled state in step with log on and log off for as long as the
      // model root holds this action.
      TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
      boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);   
      setEnabled(enable);
   }
   
   /**
    * @see IModelListener#modelChanged(ModelObjectChangedEvent)
    */
   public void modelChanged(ModelObjectChangedEvent event)
   {
      // Only changes to the active operator matter; other model events leave the enabled state
      // alone.
      if("activeOperator".equals(event.getPropertyName()))
      {
         boolean enable = (TelesalesModelManager.getInstance().getActiveOperator() != null);
         setEnabled(enable);
      }
   }
   
   /**
    * This method is run when the action is executed.
    */
   public void run()
   {
      // trace
      if (UIImplPlugin.DEBUG_LOGGING) {
         UIImplPlugin.log(
               new Status(IStatus.OK, 
                     UIImplPlugin.getUniqueIdentifier(),
                     IStatus.OK, 
                     UIImplPlugin.getString("LogonWorkbenchActionDelegate.log.debug.action.operator.autologon"), null));
      }         

      openChangePasswordDialog();
   }
   
   /**
    * Open the change password dialog.
    *
    * @return int
    */
   protected int openChangePasswordDialog()
   {
      // Returns the dialog's open return code, letting subclasses react to how it was closed.
      return DialogFactory.getChangePasswordDialog().open();
   }

   /**
    * Return the string id of the command associated with this action.
    * 
    * @return java.lang.String
    */
   public String getActionDefinitionId()
   {
      return "com.ibm.commerce.telesales.ui.file.changePassswordAction";
   }
   
   /** 
    * Return the string identifier of this action.  This implementation returns
    * the static class name.
    * 
    * @return java.lang.String
    */
   public String getId()
   {
      return "com.ibm.commerce.telesales.action.ChangePasswordAction";
   }
   
   /**
    * Return the help context id associated with this action.
    */
   public String getHelpContextId()
   {
      return "com.ibm.commerce.telesales.ui.action_change_password";
   }

}
