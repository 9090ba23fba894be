/*
 * Cancels the return shown in an editor after the operator confirms. The editor is either supplied
 * by the caller through the constructor or setCurrentEditor, or taken from the active page when
 * run starts; if there is none, run returns silently. The cancel-return tele-command gets
 * operator, store, customer and the return itself. On an OK status it shows the return's RMA id
 * and closes that editor without saving; otherwise the status goes to the scheduler's error
 * handling. After confirmation handling, the editor field is cleared, so a later run without a
 * supplied editor reads the active editor again.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * This action is used to cancel a Return in the workbench or ReturnEditor.
 */
public class CancelReturnAction extends Action
{
   private final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation " +
      "2000,2006";

   /**
    * Null means run falls back to the active editor at execution time.
    */
   private IEditorPart editor_ = null;
   /**
    * Lazily loaded Return class used as the adapter key; static and shared by every instance.
    */
   static Class returnClass; 

   /**
    * Default constructor.
    */
   public CancelReturnAction()
   {
      super();
   }

   /**
    * Initializer constructor.
    *
    * @param editor Editor part which initialized this action.
    */
   public CancelReturnAction(IEditorPart editor)
   {
      // Runs the default constructor first, then stores the editor so run uses it instead of the
      // active one.
      this();
      setCurrentEditor(editor);
   }

   /**
    * Set the editor part which is associated with this action.  This editor 
    * should be a SalesContainerEditor.
    * 
    * @param editor IEditorPart
    */
   public void setCurrentEditor(IEditorPart editor)
   {
      editor_ = editor;
   }

   /**
    * Return the editor associated with this action.
    *
    * @return org.eclipse.ui.IEditorPart
    */
   public IEditorPart getCurrentEditor()
   {
      return editor_;
   }
   
   /**
    * Return the string id of the command associated with this action.
    * 
    * @return java.lang.String
    */
   public String getActionDefinitionId()
   {
      return "com.ibm.commerce.telesales.ui.cancelReturnCommand";
   }

   /**
    * Return the string identifier of this action.  This implementation returns
    * the static class name.
    *
    * @return java.lang.String
    *
    */
   public String getId()
   {
      return "com.ibm.commerce.telesales.action.CancelReturnAction";
   }

   /**
    * Returns the help context.
    * 
    * @return java.lang.String
    */
   public String getHelpContextId()
   {
      return "null";
   }

   /*
    * @see IAction#run()
    */
   public void run()
   {
      IEditorPart activeEditor = getCurrentEditor();

      // Only when no editor was supplied is the active editor looked up and remembered for the
      // rest of this run.
      if(getCurrentEditor() == null)
      {
         activeEditor = TelesalesUIPlugin.getActivePage().getActiveEditor();
         if(activeEditor == null)
         {
            return;
         }
         setCurrentEditor(activeEditor);
      }

      // Read before the confirmation so its RMA id is still available for the success message
      // after the command runs.
      Return return_ = (Return)getCurrentEditor().getEditorInput().getAdapter(returnClass == null ? (returnClass = loadClassOrFail("com.ibm.commerce.telesales.model.Return")) : returnClass);
      
      // Logged before the confirmation dialog, so the entry appears even when the operator
      // declines.
      if(UIImplPlugin.DEBUG_LOGGING)
      {
         IStatus status =
            new Status(IStatus.OK,
               UIImplPlugin.getUniqueIdentifier(), IStatus.OK,
                UIImplPlugin.format
               ("OrderEditor.LogDebug.cancelReturnAction",
               "com.ibm.commerce.telesales.cancelReturn"), null);
         UIImplPlugin.log(status);
      }

      String title = Resources.getString("CancelReturnAction.confirmCancelReturnText");
      String message = Resources.getString("CancelReturnAction.confirmCancelReturnMessage");
      boolean result = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(), title, message);
      if(result)
      {
         // Looks up the editor's return again through getCurrentEditor, so editor_ must still be
         // set here; resetAction runs only afterwards.
         TelesalesProperties parms = getCancelReturnParameters();
         try
         {
            TelesalesRequestStatus status =
               TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.cancelReturn", parms, true);
            if(status.isOK())
            {
               title = Resources.getString("CancelReturnAction.cancelReturnTitle");
               // The RMA id comes from the return read before the call, not from the status data.
               message = Resources.format("CancelReturnAction.cancelReturnMessage", return_.getRmaId());
               TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), title, message);

               CloseEditorAction closeEditorAction = 
                  (CloseEditorAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
               // Closes the editor this action worked on, which may differ from the active editor
               // when one was supplied.
               closeEditorAction.setCurrentEditor(getCurrentEditor());
               closeEditorAction.setNeedToSave(false);
               closeEditorAction.run();
            }
            else
            {
               TelesalesJobScheduler.handleErrors(status);
            }
         }
         catch(InterruptedException ie)
         {
            // Exceptions are logged and swallowed, so resetAction still runs after them.
            UIImplPlugin.log(ie);
         }
         catch(Exception e)
         {
            UIImplPlugin.log(e);
         }
      }

      // Runs whether the operator confirmed or declined and whether the request succeeded, leaving
      // the action ready for a fresh editor lookup.
      resetAction();
   }

   /**
    * Fill the properties object with parameters required for cancelReturn tele-command
    * 
    * @return com.ibm.commerce.telesales.core.TelesalesProperties
    */
   protected TelesalesProperties getCancelReturnParameters()
   {
      TelesalesProperties parms = new TelesalesProperties();

      parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
      parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
      // Same adapter lookup as in run, so it depends on editor_ being set by the caller or by run.
      Return return_ = (Return)getCurrentEditor().getEditorInput().getAdapter(returnClass == null ? (returnClass = loadClassOrFail("com.ibm.commerce.telesales.model.Return")) : returnClass);

      parms.put("customer", return_.getCustomer());
      parms.put("rma", return_);

      return parms;
   }

   /**
    * Resets the value for the current editor.
    */
   protected void resetAction()
   {
      setCurrentEditor(null);
   }
   
   static Class loadClassOrFail( String className )
   {
      try 
      {
         return Class.forName( className );
      } 
      catch (ClassNotFoundException e) 
      {
         // Turns the checked ClassNotFoundException into an Error with the same message.
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }
   
}
