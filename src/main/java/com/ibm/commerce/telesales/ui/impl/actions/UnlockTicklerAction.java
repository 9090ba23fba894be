/*
 * Unlocks a tickler by taking it from the active editor's widget input properties and running the
 * unlock job with the operator, store and tickler as parameters. run first fetches the tickler,
 * which also clears the shared actionParams entry, and then passes it to
 * executeUnlockTicklerAction, which builds the parameters and runs the job. The store and the
 * tickler both come from the same input properties object, which is found by checking the active
 * editor's type. Any exception from building parameters or running the job is caught in run and
 * logged.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class UnlockTicklerAction extends Action {
    
    private static final String COPYRIGHT =
		"(c) Copyright Sample Software Ltd. 2000,2006"; //$NON-NLS-1$

    /**
     * Runs the action.
     */
    public void run() {
    	
        // This must come before the job runs, because fetching the tickler also empties
        // actionParams, so a later run finds that entry cleared unless something sets it again.
        Tickler tickler = getTicklerToUnloack();
        
        try {
			executeUnlockTicklerAction(tickler);
		} catch (Exception exception) {
			// Exceptions thrown by executeUnlockTicklerAction stop here and are only logged.
			UIImplPlugin.log(exception);
		}

     }

	/**
	 * @param tickler 
	 * @exception Exception
	 */
	public void executeUnlockTicklerAction(Tickler tickler) throws Exception {
		if(UIImplPlugin.DEBUG_LOGGING){
			// The debug entry is an OK-severity status whose message is formatted from a resource
			// key and the job id.
			IStatus status = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), 0,
					UIImplPlugin.format("TicklerEditor.LogDebug.unlockTicklerAction", //$NON-NLS-1$
					"com.ibm.commerce.telesales.unlockTickler"), null); //$NON-NLS-1$
			UIImplPlugin.log(status);
		}

        // Parameter keys are username, store and tickler, and the job below is run with them.
        TelesalesProperties parms = getUnlockTicklerParameters(tickler);
        TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
        		"com.ibm.commerce.telesales.unlockTickler",	parms, true); //$NON-NLS-1$
        // Unlike the update actions, handleErrors is given only the status, with no editor.
        TelesalesJobScheduler.handleErrors(status);
	}

	/**
	 * @param tickler 
	 * @return TelesalesProperties
	 */
	public TelesalesProperties getUnlockTicklerParameters(Tickler tickler) {
		TelesalesProperties parms = new TelesalesProperties();
        // The operator UID comes from the model manager, but the store is read from the editor's
        // input properties rather than taken as the active store.
        parms.put("username", //$NON-NLS-1$
        		TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store", //$NON-NLS-1$
                  getStore());
        parms.put("tickler", //$NON-NLS-1$
            	  tickler);
		return parms;
	}

	/**
	 * @return Tickler tickler 
	 */
	protected Tickler getTicklerToUnloack() {
		Tickler tickler = null;
	    WidgetManagerInputProperties inputProperties =
			getWidgetManagerInputProperties();

	    // When no Telesales editor is active there are no properties, so null is returned and
	    // nothing is cleared.
	    if (null != inputProperties) {
	    	tickler =
				(Tickler) inputProperties.getData("actionParams"); //$NON-NLS-1$

			// Reset the property in order to prevent the tickler from
			// getting unlocked twice.
	    	// Extra listener notification is not desired for this action.
			//
			inputProperties.suspendListenerNotification();
			inputProperties.setData("actionParams", null); //$NON-NLS-1$
			inputProperties.resumeListenerNotification();
	    }
		return tickler;
	}

    /**
	 * Returns the store in the current context.
	 *
	 */
	private Store getStore(){
		Store store = null;
	    WidgetManagerInputProperties inputProperties =
			getWidgetManagerInputProperties();

	    if (null != inputProperties) {
	    	store = (Store) inputProperties.getData("store"); //$NON-NLS-1$
	    }

		return store;
	}
	
	/**
	 * @return WidgetManagerInputProperties
	 */
	private WidgetManagerInputProperties getWidgetManagerInputProperties() {
		WidgetManagerInputProperties inputProperties = null;
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = page.getActiveEditor();

		// If the editor is both types, the configurable editor part's properties win because that
		// check runs second, and any other editor type gives null.
		if (null != editor) {
			if( editor instanceof TelesalesMultiPageEditor ){
				inputProperties = ((TelesalesMultiPageEditor) editor).getWidgetManagerInputProperties();
			}
			if( editor instanceof TelesalesConfigurableEditorPart ){
				inputProperties = ((TelesalesConfigurableEditorPart) editor).getWidgetManagerInputProperties();
			}
		}
		return inputProperties;
	}
}
