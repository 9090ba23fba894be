/*
 * Base editor page for a return (RMA) editor. It sets a page mode from the return's RMA status at
 * init time, routes button-bar widget events to handlers, and passes most actions to the owning
 * ReturnEditor. The mode is stored in a field, set in init and read through getMode_. Each button
 * handler does nothing unless the owning editor is a ReturnEditor. Submitting first checks the
 * return items page for unsaved edits and asks the user, then submits, closes the editor without
 * saving and clears the return.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.impl.actions.CancelReturnAction;
import com.ibm.commerce.telesales.ui.impl.actions.CloseEditorAction;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;

public abstract class TelesalesReturnConfigurablePage extends TelesalesConfigurableEditorPage
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 2000,2006";   
    
    public static final String CREATE_EDIT_MODE = "EDT";
    public static final String APPROVE_MODE = "APP";
    public static final String PND_MODE = "PND";
    public static final String CANCEL_MODE = "APP";

    public static final String RETURN_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.returnButtonBarManagedComposite"; //$NON-NLS-1$

    /**
     * Starts in create/edit mode. init changes it only when the input adapts to a Return whose
     * status matches one of the listed localized status strings, so any other status keeps the
     * current mode.
     */
    private String mode_ = CREATE_EDIT_MODE;
 


    /**
     * @see com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage#init(IEditorSite, IEditorInput)
     */
    public void init(IEditorSite site, IEditorInput input) 
    {
        super.init(site, input);
        
    	Return return_ = (Return) input.getAdapter(Return.class);
    	if (return_ != null) {
    		// equals is called on getRmaStatus, so a null status would throw here. The processing
    		// and editing statuses both map to create/edit mode.
    		if (return_.getRmaStatus().equals(Resources.getString("ReturnEditor.PRC")) || return_.getRmaStatus().equals(Resources.getString("ReturnEditor.EDT"))){
    			setMode_(CREATE_EDIT_MODE);
    		}else if (return_.getRmaStatus().equals(Resources.getString("ReturnEditor.PND"))){
    			setMode_(PND_MODE);
    		} else if (return_.getRmaStatus().equals(Resources.getString("ReturnEditor.APP"))){
    			setMode_(APPROVE_MODE);
    		} else if ((return_.getRmaStatus().equals(Resources.getString("ReturnEditor.CLO"))) || (return_.getRmaStatus().equals(Resources.getString("ReturnEditor.CAN")))){
    			setMode_(CANCEL_MODE);
    		}
    	}
    }

    /**
     * @see org.eclipse.ui.part.EditorPart#getAdapter(java.lang.Class)
     */
    public Object getAdapter(Class adapter)
    {
        if (adapter == Return.class)
        {
			// The page content is saved into the model before the return is handed out, so callers
			// get the values now entered on the page. The composite may be null before the page is
			// built, and then the save is skipped.
			if (getPageContentManagedComposite() != null)
			{
				getPageContentManagedComposite().save();
			}        	
            Return return_ = (Return) getEditorInput().getAdapter(Return.class);
            return return_;
        }        
        
        return super.getAdapter(adapter);
    }
    
    
    /**
     * Update the dirty state of the editor.
     */
    public void setDirty(boolean dirty)
    {
        super.setDirty(dirty);
    }

    /**
     * @see com.ibm.commerce.telesales.widgets.managers.IWidgetManagerListener#widgetManagerChanged(WidgetManagerEvent)
     */
    public void widgetManagerChanged(WidgetManagerEvent widgetManagerEvent)
    {
        String eventId = widgetManagerEvent.getEventId();
        // Event ids are matched in a fixed chain, and any id not listed falls through to the
        // inherited handler.
        if ("save".equals(eventId)) //$NON-NLS-1$
        {
            okPressed();
        }
        else if ("closeEditor".equals(eventId)) //$NON-NLS-1$
        {
                ((ReturnEditor)getEditor()).clearReturn();
        }
        else if ("cancel".equals(eventId)) //$NON-NLS-1$
        {
            cancelPressed();
        }
        else if ("viewReceipts".equals(eventId)) //$NON-NLS-1$
        {
            doOpenReceiptDialog();
        }
        else if ("approve".equals(eventId)) //$NON-NLS-1$
        {
             approvePressed();
        }    
        else if ("submit".equals(eventId)) //$NON-NLS-1$
        {
           submitPressed();
           
        }          
        else if ("edit".equals(eventId)) //$NON-NLS-1$
        {
           editPressed();
           
        }                    
        else
        {
            super.widgetManagerChanged(widgetManagerEvent);
        }
    }
    
    public String getMode_()
    {
    	return mode_;
    }

    public void setMode_(String mode)
    {
    	mode_ = mode;
    }
    /** 
     * User pressed the cancel button
     */
    protected void cancelPressed() 
    {
    	if((getEditor()) instanceof ReturnEditor){
    		CancelReturnAction cancelReturnAction = new CancelReturnAction(getEditor());
    		cancelReturnAction.run();	
    	}
    }
    
    /**
     * Returns the dirty state of the first ReturnItemsConfigurablePage among the editor's pages.
     * It returns false when the pages array is null or no such page exists.
     */
    private boolean isReturnItemsPageDirty(){
    	boolean isDirty = false;
    	Object [] pages = getEditor().getPages();
    	if(pages != null){
    		for (int i = 0 ; i < getEditor().getPageCount(); i++){
    			if (pages[i] instanceof ReturnItemsConfigurablePage){
    				ReturnItemsConfigurablePage page = (ReturnItemsConfigurablePage) pages[i];
    				isDirty = page.isDirty(); 
    				return isDirty;   					
    				}
    				    				
	    		}
    		
    		}
    	return isDirty;
}
    /** 
     * User pressed the submit button
     */    
    protected void submitPressed() 
    {
    	if((getEditor()) instanceof ReturnEditor){
			boolean success = true;
			boolean answer = true;
		    // The question is asked only when the items page has unsaved edits. Otherwise answer
		    // stays true and the submit goes ahead without a prompt.
		    if(isReturnItemsPageDirty()){
		    	String title = Resources.getString("ReturnItemsPage.confirmSubmitItemWithDirtyItemText");
		        String message = Resources.getString("ReturnItemsPage.confirmSubmitItemWithDirtyItemMessage");
		        answer = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
		    }
		    // If the user declines, the return is not submitted and the editor stays open.
		    if(!answer){ return;}
			success = ((ReturnEditor)getEditor()).doSubmit();
			if(success){
				// The generic close action is looked up by id and cast. It is told to close this
				// editor without saving, and after it runs the editor's return is cleared. If
				// doSubmit reports failure, the editor stays open.
				CloseEditorAction closeEditorAction = (CloseEditorAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction");
				closeEditorAction.setCurrentEditor(getEditor());
				closeEditorAction.setNeedToSave(false);
				closeEditorAction.run();
				((ReturnEditor)getEditor()).clearReturn();
				
			}        		
    	}
    }
    
    /** 
     * User pressed the edit button
     */    
    protected void editPressed() 
    {
    	if((getEditor()) instanceof ReturnEditor){
           ((ReturnEditor)getEditor()).doEdit();
    	}
    }    
    
    /** 
     * User pressed the approve button
     */    
    protected void approvePressed() 
    {
    	if((getEditor()) instanceof ReturnEditor){
           ((ReturnEditor)getEditor()).doApprove();
    	}
    }    
    
    /** 
     * User pressed the view receipts button
     */
    public void doOpenReceiptDialog() 
    {
    	if((getEditor()) instanceof ReturnEditor){
           ((ReturnEditor)getEditor()).doOpenReturnReceiptDialog();
    	}
    }
    
	/**
	 * Return pages build their button bar from the return-specific managed composite id.
	 */
	protected String getButtonBarManagedCompositeId()
	{
		return RETURN_BUTTON_BAR_MANAGED_COMPOSITE_ID;
	}

    public void doSave(IProgressMonitor monitor) 
    {
    	// The ReturnEditor save runs before the inherited page save.
    	if ((getEditor()) instanceof ReturnEditor) {
    		((ReturnEditor) getEditor()).doSave();
    	}
        super.doSave(monitor);
        
        // After saving, listener notification is suspended on the model manager's active return.
        // Nothing happens when no return is active.
        Return rma = TelesalesModelManager.getInstance().getActiveReturn();
    	if (rma != null) {
    	    rma.suspendListenerNotification();
    	}
    }
}
