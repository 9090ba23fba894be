/*
 * Hosts a multi-page workbench editor for one return and drives its server-side lifecycle through
 * actions looked up by id from TelesalesActionFactory. The editor input must adapt to a Return. On
 * first use, that Return is copied into the shared widget-manager input properties under the key
 * "return", together with a mode derived from its status, and the pages read it from there.
 * doSubmit chains update, prepare and process actions, doApprove and doEdit each run a single
 * action, and doSave only updates. After the server calls, the returned Return is written back
 * into the properties and, except in doSave, the current page is refreshed. init registers a
 * selection listener and a context submission, which dispose removes before clearing the return
 * without confirmation.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.ReturnItem;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorInput;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.ApproveReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.BeginEditReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.PrepareReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.ProcessReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.RemoveReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.UpdateReturnAction;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.EnabledSubmission;
import org.eclipse.ui.contexts.IWorkbenchContextSupport;

/**
 * The Return Editor is a multi page editor composed of Return Pages. Please
 * see Return Pages for more information regarding the editor pages.
 */
public class ReturnEditor extends TelesalesMultiPageEditor implements ISelectionListener
{
   /**
    * Context submission created in init for this editor's scope. It is kept so dispose can remove
    * the same instance, and it stays null until init runs.
    */
   private EnabledSubmission enabledSubmission_ = null;

   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

   /**
    * Returned by getEditorId and also passed as the id of the context submission built in init.
    */
   private static final String EDITOR_ID = "returnEditor";
   public static final String EDITOR_PAGES_ID = "com.ibm.commerce.telesales.returnEditorPages";

   //returns
   public static final String CREATE_EDIT_MODE = "EDT";
   /**
    * Together with CREATE_EDIT_MODE, these are the only return statuses readyForSubmission
    * accepts. These codes are compared directly with Return.getRmaStatus.
    */
   public static final String CUST_EDIT_MODE = "PRC";
   /**
    * doSubmit stops after its update step when the saved return has this status or PND_MODE.
    * doPrepare makes no server call for either status.
    */
   public static final String APPROVE_MODE = "APP";

   public static final String PND_MODE="PND";//Cannot be edited, approved, etc... edit mode only allows to view.
   public static final String CANCEL_MODE="CAN";//Cannot be edited, approved, etc... cancelled mode only allows to view.
   public static final String LOCKED_MODE="LCK";//Cannot be edited, approved, etc... locked mode only allows to view.
   /**
    * Set from the return's status in initializeWidgetManagerInputProperties and replaced with
    * LOCKED_MODE for a locked return. pageChange skips its summary-page checks when this equals
    * CANCEL_MODE.
    */
   private String mode_ = CREATE_EDIT_MODE;

   //Event Identifiers
   public static final String EVENT_ID_VIEW_RECEIPTS = "viewReceipts";
   public static final String EVENT_ID_CLOSE = "closeEditor";
   public static final String EVENT_ID_APPROVE = "approve";
   public static final String EVENT_ID_SUBMIT = "submit";
   public static final String EVENT_ID_EDIT = "edit";

   //Constants used in the ReturnEditor & its pages.
   public static final String PROP_MODE = "mode";

   /**
    * Guards the one-time copy of the return and mode into the input properties. Once it is true,
    * later changes to the editor input's Return are not re-read by
    * getWidgetManagerInputProperties.
    */
   private boolean widgetManagerInputPropertiesInitialized_ = false;

   /**
    * Default Constructor.
    */
   public ReturnEditor()
   {
      super();
   }

   /**
    * Initialise the editor.
    */
   public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException
   {
      // Checked before super.init, so a wrong input type fails here with a PartInitException
      // rather than later, when getReturn adapts the input.
      if (!(editorInput instanceof TelesalesEditorInput))
         throw new PartInitException("Invalid editor input: Must be TelesalesEditorInput");

      // super.init must run first, because getEditorSite and getSite below depend on the site it
      // stores.
      super.init(site, editorInput);

      // Register the editor to listen for selection changes within the
      // current Telesales Perspective.
      getEditorSite().getPage().addSelectionListener(this);
      // Define the context
      IWorkbenchContextSupport workbenchContextSupport = PlatformUI.getWorkbench().getContextSupport();
      // Activates the return editor's context scope for this site, so key bindings declared for
      // that scope apply while this editor is active. The submission is kept in enabledSubmission_
      // for dispose.
      enabledSubmission_ = new EnabledSubmission(getEditorId(), TelesalesUIPlugin.getShell(), getSite(), "com.ibm.commerce.telesales.ui.return.editorScope");
      workbenchContextSupport.addEnabledSubmission(enabledSubmission_);
   }

   /**
    * @see org.eclipse.ui.IWorkbenchPart#dispose()
    */
   public void dispose()
   {
      // Remove the context
      IWorkbenchContextSupport workbenchContextSupport = PlatformUI.getWorkbench().getContextSupport();
      // Undoes both registrations made in init, using the same submission instance and the same
      // listener.
      workbenchContextSupport.removeEnabledSubmission(enabledSubmission_);
      getEditorSite().getPage().removeSelectionListener(this);
      super.dispose();
      // Passes false so that closing the editor runs the remove action without asking the user.
      clearReturn(false);
   }

   /**
    * Clear/remove the return resource, confirming with the user.
    */
   public void clearReturn()
   {
      // Delegates with confirmation turned on; how the prompt is shown is left to the remove
      // action.
      clearReturn(true);
   }

   /**
    * Clear/remove the return resource.
    * @param confirm true - Confirm clear with the user; false - Otherwise.
    */
   public void clearReturn(boolean confirm)
   {
      // Clear the return action.
      RemoveReturnAction removeReturnAction = (RemoveReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RemoveReturnAction"));
      // When the factory has no action registered under this id, nothing is removed and no error
      // is raised.
      if (removeReturnAction != null)
      {
         // Uses the Return adapted from the editor input, not the copy held in the widget-manager
         // properties.
         Return rma = (Return) getEditorInput().getAdapter(Return.class);
         removeReturnAction.setReturn(rma);
         removeReturnAction.setConfirm(confirm);
         removeReturnAction.run();
      }
   }

   /**
    * Open the Find Return Receipt dialog.
    */
   public void doOpenReturnReceiptDialog()
   {
      // Runs the receipt finder without handing it the current return.
      IAction findReturnReceiptAction = TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindReturnReceiptAction");

      findReturnReceiptAction.run(); // Run the action.
   }

   public String getEditorPagesId()
   {
      return EDITOR_PAGES_ID;
   }

   /**
    * Get the editor id.
    */   
   public String getEditorId() 
   {
      return EDITOR_ID;
   }
   
   /**
    * Returns the editor title.
    */
   public String getTitle() 
   {
      // Returns null before init has supplied an input.
      if (getEditorInput() == null)
         return null;
      
      // Fallback title built from the input name. It is kept when there is no return or the return
      // has no customer.
      String title = Resources.format("ReturnEditor.anonymousTitle", getEditorInput().getName());
      Return return_ = getReturn();
      if ((return_ != null) && (return_.getCustomer() != null)) 
      {
         // Anonymous customers get the bare RMA id as the title. Other customers get family name,
         // given name and RMA id, in that order, formatted by the ReturnEditor.title resource.
         if (return_.getCustomer().isAnonymousCustomer()) 
         {
            title = return_.getRmaId();
         }
         else 
         {
            title = Resources.format("ReturnEditor.title", new String[] {
               return_.getCustomer().getFamilyName(),
               return_.getCustomer().getGivenName(),
               return_.getRmaId()
            });
         }
      }

      return title;       
   }   
   
   /**
    * @see org.eclipse.ui.IWorkbenchPart#getTitleImage()
    */
   public Image getTitleImage()
   {
      if (getEditorInput() == null) {
         return null; // Editor is not yet initialized.
      }

      // Defaults to the create icon. Only a return whose customer is present and not anonymous
      // switches to the edit icon.
      Image image = TelesalesImages.getImage("_IMG_ELC_CREATE_RMA");

      Return rma = (Return) getEditorInput().getAdapter(Return.class);
      if ((rma != null) && (rma.getCustomer() != null)) 
      {
         if (!rma.getCustomer().isAnonymousCustomer()) 
         {
            image = TelesalesImages.getImage("_IMG_ELC_EDIT_RMA");
         }
      }
      return image;
   }

   private Return getCurrentReturn() 
   {
      // Calling getWidgetManagerInputProperties here also triggers the one-time initialisation on
      // first use, so this never reads an unfilled "return" entry.
      return (Return)getWidgetManagerInputProperties().getData("return");
   }

   /**
    * Stores the return in the input properties and refreshes the given page.
    * @param rma
    */
   private void applyToPage( Return rma, TelesalesReturnConfigurablePage cPage)
   {
      // Without a page instance nothing is stored, and the properties keep the previous Return.
      if (cPage != null)
      {
         // Stores the Return under "return" before the refresh, so the page reads the new data
         // when it redraws.
         getWidgetManagerInputProperties().setData("return", rma);
         getEditorInput().getAdapter(Return.class);
         cPage.refresh();
      }
   }
  
   /**
    * Returns true on success, when a locked return is switched to editing, or when the saved
    * return is already approved or pending. Returns false when it is not ready, or when update,
    * prepare or process fails.
    */
   public boolean doSubmit()
   {
      // Precondition: the active page must be a TelesalesReturnConfigurablePage, or this cast
      // throws.
      TelesalesReturnConfigurablePage cPage = (TelesalesReturnConfigurablePage)getCurrentPageInstance();  

      //Update the rma attribute of the editor.
      TelesalesConfigurableEditorPage tcep = null;
      Object o[] = getPages();
      // Each page is asked for its Return adapter before the properties are read, the same pass
      // doSave makes.
      for (int i = 0; i < o.length; i++){
         tcep = (TelesalesConfigurableEditorPage) o[i];
         tcep.getAdapter(Return.class);
      }      
      Return rma = getCurrentReturn();
      // Both ids must be non-null, since their lengths are tested below. A blank id is replaced
      // with a default.
      String policyId = rma.getRefundPolicyId();
      String paymentTypeId = rma.getRefundPaymentTypeId(); 
      
      //if the RMA is already locked just begin editing it
      if ( rma.isLocked() )
      {
         // A locked return is not submitted; it only gets a begin-edit, and doEdit's result,
         // always true, is returned.
         return doEdit(rma);
      }
      else
      if (!readyForSubmission(rma))
      {
         // Not ready means no server call and no message, just false.
         return false;
      }    
      
      // A blank policy id takes the first key of the allowedRefundPolicies map, in that HashMap's
      // iteration order.
      if (policyId.length()<1)
      {
        HashMap refundPolicies_ = (HashMap)rma.getData("allowedRefundPolicies");
        String[] policyIDies = (String[])refundPolicies_.keySet().toArray(new String[0]);
        if (policyIDies!=null)
        {
          policyId = policyIDies[0];  
        }
      }

      // A blank payment type id likewise takes the first key of the allowedPaymentTypes map.
      if (paymentTypeId.length()<1)
      {
        HashMap refundPaymentTypes_ = (HashMap)rma.getData("allowedPaymentTypes");
        String[] paymentDies = (String[])refundPaymentTypes_.keySet().toArray(new String[0]);
        if (refundPaymentTypes_!=null)
        {
          paymentTypeId = paymentDies[0];  
        }          
      }
      
      TelesalesRequestStatus status = null;
      // Captured before the update, because the success message chosen later depends on whether
      // the return was new at submission.
      boolean isNew = rma.isNew();
      try 
      {
         //intermediate save of the RMA on the server so we can prepare
           UpdateReturnAction action = (UpdateReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.UpdateReturnAction"));
           // The update action is given no return here. When its status is OK, its data replaces
           // rma.
           status = action.executeUpdateReturnAction();
           
           if(status == null || !status.isOK())
           {
              // A failure leaves the return locked and not in edit, which routes the next doSubmit
              // to doEdit instead of another submission.
              rma.setLocked(true);
              rma.setEditStarted( false );
              return false;
           } 
           else
           {
             // From here rma is the server's copy, so the status checks below see the saved state.
             rma = (Return) status.getData();
           }

         if (UIImplPlugin.DEBUG_LOGGING == true)
         {
            IStatus iStatus = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("ReturnEditor.LogDebug.submitReturnAction", "com.ibm.commerce.telesales.submitReturn"), null);
            UIImplPlugin.log(iStatus);
         }

        //approved or pending RMAs need no further processing
        if ( rma.getRmaStatus().compareTo(ReturnEditor.APPROVE_MODE)==0 || rma.getRmaStatus().compareTo(ReturnEditor.PND_MODE)==0)
        {
          // Already approved or pending after the update: the page shows the new state and true is
          // returned without a success dialog.
          applyToPage(rma, cPage);
          return true;
        }
        else 
        {
          // The ids, possibly defaulted above, are set on the saved copy before the prepare action
          // runs.
          rma.setRefundPolicyId(policyId);
          rma.setRefundPaymentTypeId(paymentTypeId);          
          PrepareReturnAction prepareReturnAction = (PrepareReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.PrepareReturnAction"));
          status = prepareReturnAction.executePrepareReturnRequest();           
         
          if(status == null || !status.isOK())
          {
           rma.setLocked(true);
           rma.setEditStarted( false );
           return false;
          } 
        }

        // The policy id is applied again after prepare. The value -2001 keeps the chosen payment
        // type. Any other policy takes the first key of allowedCreditLineTypes, or keeps the
        // current payment type if that map is empty.
        rma.setRefundPolicyId(policyId);
        if (policyId.compareTo("-2001")==0)
        {
          rma.setRefundPaymentTypeId(paymentTypeId);
        }
        else
        {
          HashMap creditLine = (HashMap)rma.getData("allowedCreditLineTypes");
            Iterator mapIterator = creditLine.keySet().iterator();
            if (mapIterator.hasNext())
            {
             paymentTypeId = (String)mapIterator.next();
            }            
            rma.setRefundPaymentTypeId(paymentTypeId);
        }
              
        // Final server step. On success its data becomes the Return shown on the page and named in
        // the dialog.
        ProcessReturnAction processReturnAction = (ProcessReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.ProcessReturnAction"));
        status = processReturnAction.executeProcessReturnRequest();
            
        if(status == null || !status.isOK())
        {
          rma.setLocked(true);
          rma.setEditStarted( false );
          return false;
        } 
        else
        {
          rma = (Return) status.getData();              
        } 
      } 
      catch (InterruptedException ie) 
      {
         // An interruption or any other exception clears status. The method then falls through to
         // refresh the page and returns false with no dialog.
         UIImplPlugin.log(ie);
         status = null;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         UIImplPlugin.log(e);
         status = null;
      }
      
      // Also reached after a caught exception; the page then shows whichever Return rma last held.
      applyToPage(rma, cPage);
      
      if(status != null && status.isOK())
      {
         String title = Resources.getString("ReturnEditor.successDialog");
         String message = null;
         String messageKey = null;
         // The message key comes from the final status. APP gives the approval message, and PND
         // gives one of two messages depending on whether the return was new before the update.
         if(rma.getRmaStatus().compareTo("APP")==0 )
         {
           messageKey = "ReturnEditor.successMessage";
         }
         else if (rma.getRmaStatus().compareTo("PND")==0 && isNew==true )
         {
           messageKey = "ReturnEditor.successWithoutApprovalMessage";
         }
         else if (rma.getRmaStatus().compareTo("PND")==0 && isNew != true )
         {
           messageKey = "ReturnEditor.successWithoutApprovalMessage2";
         }
         
         // The RMA id is taken from the editor input's Return via getReturn, not from rma.
         message = Resources.format(messageKey, getReturn().getRmaId());
         TelesalesMessageDialog.openInformation(getCurrentPageInstance().getPartControl().getShell(), title, message);
         
         return true;
     }  
     return false;
   }

   /**
    * Determines if the return is ready for submission; it must have the
    * required input, a refund policy, and be in an edit mode.
    * @param rma
    * @return true if the return can be submitted
    */
   protected boolean readyForSubmission(Return rma)
   {
       boolean ready = true;

       // All three must hold: some item has an order id, the return's data has a refundPolicyId
       // entry, and the status is CREATE_EDIT_MODE or CUST_EDIT_MODE. For example, a return with
       // status APP fails even with complete input.
       if(!hasRequiredInput() || rma.getData("refundPolicyId") == null || 
          (rma.getRmaStatus().compareTo(ReturnEditor.CREATE_EDIT_MODE)!=0 &&  rma.getRmaStatus().compareTo(ReturnEditor.CUST_EDIT_MODE)!=0
          ))
       {
           ready = false;
       }
       return ready;
   }
   /**
    * Prepares the return - calculates return values for tables and 
    * values discounts etc..
    */ 
   public boolean doPrepare()
   {
      TelesalesReturnConfigurablePage cPage = (TelesalesReturnConfigurablePage)getCurrentPageInstance();  
      
      //Update the rma attribute of the editor.
      cPage.getAdapter(Return.class);
      Return rma = getCurrentReturn();
      // Prepare runs only for a return in edit that is neither approved nor pending. Otherwise the
      // method returns true without any server call.
      if ( rma.getRmaStatus().compareTo(APPROVE_MODE)!=0 && rma.getRmaStatus().compareTo(ReturnEditor.PND_MODE)!=0 && ( rma.isEditStarted() ) )
      {

         TelesalesRequestStatus status = null;
         
         try 
         {        
            //call the service/command to prepare the RMA
            if (UIImplPlugin.DEBUG_LOGGING == true)
            {
               IStatus iStatus = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("ReturnEditor.LogDebug.submitReturnAction", "com.ibm.commerce.telesales.submitReturn"), null);
               UIImplPlugin.log(iStatus);
            }
          
            PrepareReturnAction prepareReturnAction = (PrepareReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.PrepareReturnAction"));
            status = prepareReturnAction.executePrepareReturnRequest();
            
            // A null status returns false without a page refresh. A non-null status's data is used
            // whether or not it reports OK.
            if(status == null)
            {
               return false;
            }  
            rma = (Return) status.getData();
              
         } 
         catch (InterruptedException ie) 
         {
            // After an exception, rma keeps the Return read before the call; it is still applied
            // to the page and reported as true.
            UIImplPlugin.log(ie);
         }
         catch (Exception e)
         {
            e.printStackTrace();
            UIImplPlugin.log(e);
         }
         applyToPage(rma, cPage);
         return true;         
      }  

      return true;
   }

   /**
    * Approves the return.
    */
   public boolean doApprove()
   {
   
      // Precondition: the active page must be a return page, as in doSubmit.
      TelesalesReturnConfigurablePage cPage = (TelesalesReturnConfigurablePage)getCurrentPageInstance();  
      
      //Update the rma attribute of the editor.
      cPage.getAdapter(Return.class);
      Return rma = getCurrentReturn();

      TelesalesRequestStatus status = null;
      
      try 
      {        
         //call the service/command to approve the RMA
         if (UIImplPlugin.DEBUG_LOGGING == true)
         {
            IStatus iStatus = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("ReturnEditor.LogDebug.approveReturnAction", "com.ibm.commerce.telesales.approveReturn"), null);
            UIImplPlugin.log(iStatus);
         }
        
         ApproveReturnAction approveReturnAction = (ApproveReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.ApproveReturnAction"));
         // Approval runs without the readiness or status checks that doSubmit makes.
         status = approveReturnAction.executeApproveReturnRequest();
         
         if(status == null)
         {
            // A null status returns false with no page refresh and no dialog.
            return false;
         }  
         rma = (Return) status.getData();
           
      } 
      catch (InterruptedException ie) 
      {
         UIImplPlugin.log(ie);
      }
      catch (Exception e)
      {
         e.printStackTrace();
         UIImplPlugin.log(e);
      }        
      applyToPage(rma, cPage);

      // The dialog and a true result require an OK status. A non-OK status or an exception still
      // refreshes the page, then returns false.
      if(status != null && status.isOK())
      {
         String title = Resources.getString("ReturnEditor.approveSuccessDialog");
         String message = null;

         message = Resources.format("ReturnEditor.approveSuccessMessage", getReturn().getRmaId());
         TelesalesMessageDialog.openInformation(getCurrentPageInstance().getPartControl().getShell(), title, message); 
         return true;
     }  
     return false;   
   }
   /**
    * Returns true if there is required input (RMA Item Order ID) for this Return.
    */
   public boolean hasRequiredInput()
   {  
      boolean hasInput = false;
   
      Return return_ = getCurrentReturn();
      
      List returnItemList = return_.getItems();
      // A null item list counts as no input.
      if (returnItemList != null)
      {
         for (Iterator itemIterator = returnItemList.iterator(); itemIterator.hasNext(); )
         {
            ReturnItem item = (ReturnItem)itemIterator.next();

            // An order id counts only if it is longer than one character: "12" qualifies, but "7"
            // or "" does not. The first qualifying item ends the scan.
            if (item.getOrderId() != null && item.getOrderId().length() > 1)
            {
               hasInput = true;
               break;
            }
         }
      }
      return hasInput;     
   }

   /**
    * Edit the Return.
    */
   public boolean doEdit()
   {
      return doEdit(getCurrentReturn());     
   }
    /**
    * Edit the Return.
    */
   private boolean doEdit(Return rma)
   { 
      // Runs the begin-edit action on the given Return. Its result is not inspected, so this
      // reports true regardless.
      BeginEditReturnAction begin = (BeginEditReturnAction)(TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.BeginEditReturnAction"));
      begin.setReturn(rma);
      begin.run();
      return true; 
   }
  
   /**
    * Save the Return.
    */
   public boolean doSave()
   {
      TelesalesConfigurableEditorPage tcep = null;
      // Same per-page adapter pass as doSubmit, done before the return is read from the
      // properties.
      Object o[] = getPages();
      for (int i = 0; i < o.length; i++) 
      {
         tcep = (TelesalesConfigurableEditorPage) o[i];
         tcep.getAdapter(Return.class);
      }

      Return rma = getCurrentReturn();

      TelesalesRequestStatus status = null;

      try 
      {
        UpdateReturnAction action = (UpdateReturnAction) (TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.UpdateReturnAction"));
        status = action.executeUpdateReturnAction();

        if(status == null || !status.isOK())
        {
          // A failure marks the return locked and not in edit, as in doSubmit.
          rma.setLocked(true);
          rma.setEditStarted( false );
          return false;
        } 
        else
        {
          rma = (Return) status.getData();                
           
          if (UIImplPlugin.DEBUG_LOGGING == true)
          {
            IStatus iStatus = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0, UIImplPlugin.format("ReturnEditor.LogDebug.closeReturnAction", "com.ibm.commerce.telesales.updateReturn"), null);
            UIImplPlugin.log(iStatus);
          }
          // Only the properties are updated; unlike the submit and approve paths, no page is
          // refreshed here.
          getWidgetManagerInputProperties().setData("return", rma);
          return true;
        }
      }
      catch (Exception e){
         // Any exception is logged along with whatever status was obtained, and false is returned.
         UIImplPlugin.log(e);
         UIImplPlugin.log(status);
         return false;
      } 
   }  
   /**
    * Returns the current editor mode.
    */
    public String getMode()
    {
      return mode_;
    }
    public void setMode(String mode)
    {
     mode_=mode;
    }   
   /**
    * Get the return receipt parameters for finding the receipts of the
    * current return.
    * @return the parameters to be passed to any command's execute method
    */
   protected TelesalesProperties getReturnReceiptParameters() 
   {
      // Case-insensitive criteria that ask for full receipt details matching the current return's
      // RMA id.
      FindCriteria criteria = new FindCriteria();
      criteria.setCaseSensitive(false);
      criteria.addElement("GetDetails", "true");
      criteria.addElement("RMA_Id", getCurrentReturn().getRmaId());
      
      TelesalesProperties parms = new TelesalesProperties();   
      // Operator, store and customer come from the model manager's active selections, so all three
      // must be set before this is called.
      parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
      parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
      parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());

      parms.put("find.criteria", criteria);
      return parms;
   }
   
   //From ISelectionListener
   public void selectionChanged(IWorkbenchPart part, ISelection selection)
   {
   }


   //WidgetManagerInputProperties
   public WidgetManagerInputProperties getWidgetManagerInputProperties()
   {
     // Gets the superclass's properties object first, then fills it once.
     // initializeWidgetManagerInputProperties fetches the same object from super, because calling
     // this override would recurse before the flag is set.
     WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
     if (!widgetManagerInputPropertiesInitialized_)
     {
        initializeWidgetManagerInputProperties();
        // Set only after initialisation succeeds, so an exception during it leaves the flag false
        // and the next call retries.
        widgetManagerInputPropertiesInitialized_ = true;
     }
     return widgetManagerInputProperties;
   }   

   /**
    *   Initializes the list of WidgetManagerInputProperties.
    */
   public void initializeWidgetManagerInputProperties()
   {
     WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
     Return rma = getReturn();
     // The mode starts as the return's status code; a return with status PND, for example, gets
     // PND_MODE. A locked return gets LOCKED_MODE whatever its status.
     setMode(rma.getRmaStatus());

     if (rma.isLocked()==true)
     {
       setMode(LOCKED_MODE);
     }        
     widgetManagerInputProperties.setData("return", rma);
     widgetManagerInputProperties.setData(ReturnEditor.PROP_MODE, getMode());
   }
   /**
    * Fires when a page is changed - prepares the return when the summary
    * page is shown, or warns if required input is missing.
    */
   protected void pageChange(int newPageIndex)
   {
      super.pageChange(newPageIndex);

      // Only the summary page triggers these checks, and not in CANCEL_MODE. Missing order ids
      // produce a warning instead of a prepare call.
      if (getCurrentPageInstance() instanceof ReturnSummaryConfigurablePage && getMode().compareTo(CANCEL_MODE)!=0)
      {
         if (!hasRequiredInput())
         {
            String title = Resources.getString("ReturnItem.orderItemNotFoundText");
            String message = Resources.format("ReturnItem.orderItemNotFoundMessage", getReturn().getRmaId());
            TelesalesMessageDialog.openWarning(getCurrentPageInstance().getPartControl().getShell(), title, message);
         }
         else
         {
           doPrepare();
         }
      }
   }
    /**
     * Returns the Return adapted from the editor input.
     */
   public Return getReturn()
   {
      // Adapts the editor input directly, so this returns the input's Return rather than the copy
      // held in the properties.
      return (Return) getEditorInput().getAdapter(Return.class);
   }      
}
