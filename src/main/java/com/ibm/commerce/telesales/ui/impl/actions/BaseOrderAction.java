package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * <p>
 * Base class that provides common behavior to the order item Commands.
 * Should be used as a superclass for Command classes that perform
 * actions on order items and their related composite page.  
 */
public class BaseOrderAction extends Action{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$


	/**
	 * Checks if the pagination is enabled or disabled
	 * @return isPaginationEnabled
	 */
	protected Boolean isPaginationEnabled() {

		// Defaults to enabled; only the system property "PaginationEnabled" set to "false"
		// (case-insensitive, surrounding spaces ignored) disables it.
		Boolean isPaginationEnabled = Boolean.TRUE;
		
		String paginationProperty = System.getProperty("PaginationEnabled");
		if (paginationProperty != null) {
			if (paginationProperty.trim().equalsIgnoreCase("false")) {
				isPaginationEnabled = Boolean.FALSE;
			}
		}
		
		return isPaginationEnabled;
	}

	/**
     * Get the <code>WidgetManagerInputProperties</code> that provides access to the currently selected <code>OrderItem</code>
     * @return WidgetManagerInputProperties
     */
    protected WidgetManagerInputProperties getWidgetManagerInputProperties() {
    	IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    	IEditorPart editor = page.getActiveEditor();
    	WidgetManagerInputProperties input = null;
    	
    	// Both editor kinds are checked; if both apply the configurable-part input overwrites the
    	// other.
    	if (editor instanceof TelesalesMultiPageEditor) {
    	    input = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();    		
    	}
    	
    	if (editor instanceof TelesalesConfigurableEditorPart) {
    		input = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
    	}
    	
		return input;  
    }
    
	/**
	 * Calls the getOrderDetail operation to refresh the order object.
	 */
	protected void getOrderLevelDetails() {

	   	// The action id must map to a RefreshOrderAction, or the cast throws; a null from the
	   	// factory makes run throw.
	   	RefreshOrderAction getOrderAction = 
    		(RefreshOrderAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshOrderAction"); //$NON-NLS-1$
    	getOrderAction.run();
	}
	
    /**
     * @param refreshCurrentPage whether the current order items page should be refreshed
     */
    protected void setIsRefreshCurrentOrderItemsPage(boolean refreshCurrentPage) {
    	// set the flag
    	if (getWidgetManagerInputProperties() != null) {
			// Listeners are suspended while the flag is written and then resumed, so setData fires
			// no change notification.
			getWidgetManagerInputProperties().suspendListenerNotification();
			// Each getter call looks up the active editor again, so the page must not change
			// between these three calls.
			getWidgetManagerInputProperties().setData("refreshCurrentItemsPage",new Boolean(refreshCurrentPage)); //$NON-NLS-1$
			getWidgetManagerInputProperties().resumeListenerNotification();
		  }
    	
    }

}
