package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.editors.returns.ReturnItemsConfigurablePage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.Workbench;

/**
 * Raises the delete event on the return items page and deletes return items.
 */
public class ReturnItemDeleteAction extends Action
{
	
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$
    /**
     * Creates the action and sets its action definition id.
     */
    public ReturnItemDeleteAction()
    {
        super();
        setActionDefinitionId(getActionDefinitionId());
        
    }

    /**
     * run
     */
    
    public void run()
    {    
       	// Same flow as the apply action, but it raises "deleteEvent"; the actual delete happens
       	// later through executeDeleteReturnItemRequest.
       	BusyIndicator.showWhile(Display.getDefault(), new Runnable() 
        {
            public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

            public void run() 
            {
            	Return return_ = null;
                // Get the IEditor from UI
                TelesalesMultiPageEditor editor = (TelesalesMultiPageEditor)
                   Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor();                                      
            
                // Get the WidgetManagerInputProperties from editor
                WidgetManagerInputProperties inputProperties = editor.getWidgetManagerInputProperties();
                TelesalesConfigurableEditorPage editorPage = (TelesalesConfigurableEditorPage)
	            ((TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow()
	            			.getActivePage().getActiveEditor()).getCurrentPageInstance();         
                	    
                // Get the model object from inputProperties
                if (inputProperties != null)
         		{
         			return_ = (Return)inputProperties.getData("return"); //$NON-NLS-1$
         		}
                
                //if the page is ReturnItemsPage
        		if (editorPage instanceof ReturnItemsConfigurablePage)
        		{
        			// A null return, or a status of "CAN" or "LCK", leaves the page untouched;
        			// inputProperties is non-null here because return_ came from it.
        			if (return_ instanceof Return &&
        					!"CAN".equals(return_.getRmaStatus()) && //$NON-NLS-1$
        					!"LCK".equals(return_.getRmaStatus())) //$NON-NLS-1$
        			{
        				inputProperties.suspendListenerNotification();
        	            inputProperties.setData("deleteEvent", new Boolean(true)); //$NON-NLS-1$
        			    inputProperties.resumeListenerNotification();                 	            
             		}
       		}
       }
   });
 }
    
 	/**
   	  * @see org.eclipse.jface.action.IAction#getActionDefinitionId()
   	  */
  	public String getActionDefinitionId()
  	{
   		return "com.ibm.commerce.telesales.action.returnItemDeleteAction"; //$NON-NLS-1$
  	}
  
    /** 
     * @see org.eclipse.ui.IWorkbenchAction#getId()
     */
    public String getId()
    {
    	return "com.ibm.commerce.telesales.action.returnItemDeleteAction"; //$NON-NLS-1$
    }
    
    /**
	 * Executes delete return item request. Calls business logic command to delete selected return
	 * items.
	 */
    public void executeDeleteReturnItemRequest()
    {
    	// Get inputProperties from the editor
    	WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();
    	// Assumes an active editor with input properties; if getWidgetManagerInputProperties
    	// returns null this line throws before any request is sent.
    	Return return_ = (Return)inputProperties.getData("return"); //$NON-NLS-1$
		TelesalesProperties properties = getDeleteReturnItemsParameters(return_);
		
		// fetch the array of selected items to delete
		ArrayList removeList = getReturnItemsToDelete();
		
		// Add the remove item array list to the telesalesproperties
	    properties.put("items", removeList); //$NON-NLS-1$
		
		// Any failure, including one from the scheduler, is only logged; the stored return stays
		// unchanged unless the request succeeds.
		try
		{
			// Execute the delete return item command
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.deleteReturnItem", properties, true); //$NON-NLS-1$
			
			// Handle any processing errors before continuing.
			TelesalesJobScheduler.handleErrors(status, TelesalesUIPlugin.getActivePage().getActiveEditor(), true);
			
			// Only a successful status replaces the stored return with the one the command sends
			// back.
			if (null != status && status.isOK())
			{
				return_ = (Return) status.getData();
				inputProperties.setData("return", return_); //$NON-NLS-1$
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch(Exception e)
		{
			UIImplPlugin.log(e);
		}
    	
    }
    
	/**
	 * Returns the items held under "actionParams" and removes them, so each selection is consumed
	 * once; returns null when no editor input is found.
	 */
	protected ArrayList getReturnItemsToDelete()
	{
		ArrayList returnItems = null;
		
		// Read from the input properties to get the array list of items to
		// delete
		WidgetManagerInputProperties inputProperties = getWidgetManagerInputProperties();

		if (null != inputProperties)
		{
			returnItems = (ArrayList)  inputProperties.getData("actionParams"); //$NON-NLS-1$
			
			// First suspend listener, so that setting data will not cause any
			// events
			inputProperties.suspendListenerNotification();

			// Clear the data
			inputProperties.setData("actionParams", null); //$NON-NLS-1$

			// Resume listener, so it can start receiving events again 
			inputProperties.resumeListenerNotification();
		}
		
		return returnItems;
	}

    /**
     * Retrieve the parameters required to get the delete return item command
     *
     * Return the parameters using TelesalesProperties 
     */
	 protected TelesalesProperties getDeleteReturnItemsParameters(Return return_)
	 {
		TelesalesProperties parms = new TelesalesProperties();
		// The operator UID, the active store and the return itself are the only inputs the delete
		// command receives; the selected items are added by the caller.
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore()); //$NON-NLS-1$
		parms.put("rma", return_ ); //$NON-NLS-1$
		
		return parms; 
	 }
	 
		/**
		 * Checks both editor kinds; if an editor were both, the configurable-part result wins
		 * because it is assigned last. Unlike the refresh action, a null editor is not guarded
		 * here.
		 */
		private WidgetManagerInputProperties getWidgetManagerInputProperties() 
		{
			WidgetManagerInputProperties inputProperties = null;
			
			// Get the currently active editor
			IEditorPart editor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
	
			// Check if we have SingleEditor or MultiPageEditor
			if (editor instanceof TelesalesMultiPageEditor)
			{
				inputProperties = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
			}
			
			if (editor instanceof TelesalesConfigurableEditorPart)
			{
				inputProperties = ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
			}
			
			return inputProperties;
		}


    
    
    
}
