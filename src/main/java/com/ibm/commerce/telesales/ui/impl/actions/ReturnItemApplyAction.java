/*
 * A workbench action that flags an apply request on the return items page. Inside a busy cursor,
 * it reads the active multi-page editor's shared input properties. When the current page is a
 * ReturnItemsConfigurablePage and the return's status is neither "CAN" nor "LCK", it sets
 * "applyEvent" to true for the page's listeners. The constructor registers the id from
 * getActionDefinitionId, which getId also returns.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.editors.returns.ReturnItemsConfigurablePage;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.internal.Workbench;

/**
 * Raises the apply event on the return items page.
 */
public class ReturnItemApplyAction extends Action
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

    /**
     * Creates the action and sets its action definition id.
     */
    public ReturnItemApplyAction()
    {
        super();
        // The id comes from the getter below, so the registered definition id matches getId.
        setActionDefinitionId(getActionDefinitionId());
    }

    /**
     * run
     */
    
    public void run()
    {    
    	// showWhile runs the Runnable on the calling thread and returns when it finishes, showing
    	// a busy cursor meanwhile.
    	BusyIndicator.showWhile(Display.getDefault(), new Runnable() 
        {
            public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006"; //$NON-NLS-1$

            public void run() 
            {
            	// The active editor must be a TelesalesMultiPageEditor, or this cast throws
            	// ClassCastException.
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
         			// If inputProperties is null, return_ stays null and the status check below
         			// fails, so no event is set.
         			return_ = (Return)inputProperties.getData("return"); //$NON-NLS-1$
         		}
                
                //if the page is ReturnItemsPage
        		if (editorPage instanceof ReturnItemsConfigurablePage)
        		{
        			// The instanceof test also rejects a null return_ before getRmaStatus is
        			// called.
        			if (return_ instanceof Return &&
        					!"CAN".equals(return_.getRmaStatus()) && //$NON-NLS-1$
        					!"LCK".equals(return_.getRmaStatus())) //$NON-NLS-1$
        			{
        				// Suspending notification keeps the setData call from firing listener
        				// events directly.
        				inputProperties.suspendListenerNotification();
        	            inputProperties.setData("applyEvent", new Boolean(true)); //$NON-NLS-1$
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
      	// Must stay equal to the string returned by getId.
      	return "com.ibm.commerce.telesales.action.returnItemApplyAction"; //$NON-NLS-1$
      }
      
      /** 
	    * @see org.eclipse.ui.IWorkbenchAction#getId()
	    */
	    public String getId()
	    {
	    	return "com.ibm.commerce.telesales.action.returnItemApplyAction"; //$NON-NLS-1$
	    }
}
