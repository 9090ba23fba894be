/*
 * Cancels the quote open in the active editor after the operator confirms. The cancel-quote
 * tele-command runs through the job scheduler with operator, store, customer, quote and pagination
 * flag taken from the current model and editor. On success it shows a message with the quote's
 * container id, runs the overridable post-processing step, and closes the active editor without
 * saving. On failure the status goes to the scheduler's error handling, and exceptions are only
 * logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;

/**
 * This action is used to cancel a quote in the workbench or SalesContainerEditor.
 * <p>
 */
public class CancelQuoteAction extends BaseQuoteAction
{
   private final static String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation " +
      "2000,2006";

   /**
    * Lazily loaded Quote class used as the adapter key in getCurrentQuote; static, so it is shared
    * by every instance and loaded once.
    */
   static Class quoteClass;

   /**
    * Default constructor.
    */
   public CancelQuoteAction()
   {
      super();            
      // Calls the overridable getter, so a subclass override supplies the command id bound here.
      setActionDefinitionId(getActionDefinitionId());
   }
   
   /**
    * Return the string id of the command associated with this action.
    * 
    * @return java.lang.String
    */
   public String getActionDefinitionId()
   {
      return "com.ibm.commerce.telesales.ui.cancelQuoteCommand";
   }
   
   /**
    * Return the string identifier of this action.  This implementation returns
    * the static class name.
    * 
    * @return java.lang.String
    */
   public String getId()
   {
      return "com.ibm.commerce.telesales.action.CancelQuoteAction";
   }
   
   /**
    * Return the help context for this action.
    * 
    * @return java.lang.String
    */
   public String getHelpContextId()
   {
      return "";
   }
   
   /**
    * This method is run when the action is executed.
    */   
   public void run()
   {
      String title = Resources.getString("CancelQuoteAction.confirmCancelQuoteText");
      String message = Resources.getString("CancelQuoteAction.confirmCancelQuoteMessage");
      // True only when the operator confirms; otherwise run returns without logging or sending
      // anything.
      boolean result = TelesalesMessageDialog.openQuestion(TelesalesUIPlugin.getShell(), title, message);
      if(result)
      {         
         if(UIImplPlugin.DEBUG_LOGGING)
         {
            IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(),
               IStatus.OK, UIImplPlugin.format
               ("QuoteByPage.LogDebug.cancelQuoteAction",
               "com.ibm.commerce.telesales.cancelQuoteItem"), null);
            UIImplPlugin.log(status);
         }      
         processQuoteCancelRequest();        
      }
   }
   
   /**
    * Sends request to the server to cancel current quote and updates related UI 
    * appropriately
    */   
   protected void processQuoteCancelRequest()
   {
      // Built outside the try, so a failure while reading the operator, editor or quote propagates
      // out of run instead of being logged.
      TelesalesProperties properties = getCancelQuoteParameters();
      try
      {
         TelesalesRequestStatus status =
            TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.cancelQuote", properties, true);
         // A null status counts as failure and goes to handleErrors together with the active
         // editor.
         if(null != status && status.isOK())
         {
            String title = Resources.getString("CancelQuoteAction.cancelQuoteTitle");
            String message = Resources.format("CancelQuoteAction.cancelQuoteMessage", 
               ((Quote)status.getData()).getContainerId());
            TelesalesMessageDialog.openTelesalesMessageDialog(TelesalesUIPlugin.getShell(), title, message);

            // Runs before the editor is closed; it reloads quote-level details only when
            // pagination is enabled.
            postProcessQuoteCancelAction();
            
            CloseEditorAction closeEditorAction = 
               (CloseEditorAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
            // Closes whatever editor is active now, and needToSave false skips saving the
            // cancelled quote.
            closeEditorAction.setCurrentEditor(TelesalesUIPlugin.getActivePage().getActiveEditor());
            closeEditorAction.setNeedToSave(false);
            closeEditorAction.run();
         }
         else
         {
            TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
         }
      }
      catch(InterruptedException ie)
      {
         // Interrupted or failing requests are logged and swallowed, so the editor stays open and
         // no message is shown.
         UIImplPlugin.log(ie);
      }
      catch(Exception e)
      {
         UIImplPlugin.log(e);
      }        

   }
   
   /**
    * Custom local processing after updating the model
    */
   protected void postProcessQuoteCancelAction()
   {
      if(isPaginationEnabled())
      {
         getQuoteLevelDetails();
      }      
   }
   
   /**
    * Fill container for cancel quote tele-command call parameters.
    * 
    * @return com.ibm.commerce.telesales.core.TelesalesProperties
    */   
   protected TelesalesProperties getCancelQuoteParameters()
   {
      TelesalesProperties parms = new TelesalesProperties();

      // Requires an active operator; a null operator throws here, before any request is sent.
      parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
      parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
      Quote quote = getCurrentQuote();
      parms.put("customer", quote.getOrderingCustomer());
      parms.put("quote", quote);
      parms.put("PaginationEnabled", isPaginationEnabled());


      return parms;
   }
   
   /**
    * Returns the current quote
    *
    * @return Quote
    */
   private Quote getCurrentQuote()
   {
      // Requires the active editor to be a TelesalesMultiPageEditor, or the cast throws
      // ClassCastException.
      TelesalesMultiPageEditor editor = (TelesalesMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();

      // The quote comes from the editor input's adapter for the Quote class, which is loaded on
      // first use and cached in quoteClass.
      return (Quote) editor.getEditorInput().getAdapter(quoteClass == null ? (quoteClass = loadClassOrFail("com.ibm.commerce.telesales.model.Quote")) : quoteClass);
   }

   static Class loadClassOrFail( String className )
   {
      try 
      {
         return Class.forName( className );
      } 
      catch (ClassNotFoundException e) 
      {
         // Turns the checked ClassNotFoundException into an Error carrying the same message, so
         // callers need not handle it.
         throw new NoClassDefFoundError( e.getMessage() );
      }
   }
   
}
