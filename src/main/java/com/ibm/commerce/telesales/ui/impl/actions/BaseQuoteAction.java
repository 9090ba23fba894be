package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class BaseQuoteAction extends Action {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	
	/**
	 * This method returns whether the pagination of the line items for an order 
	 * or quote is enabled or not.
	 * The pagination is controlled by the PaginationEnabled system property.
	 * By default pagination is enabled. It can be disabled by setting the value 
	 * for PaginationEnabled to "false". 
	 * Any value not case insensitive "false" amounts to pagination being enabled.
	 * @return Returns true if Pagination is enabled, false otherwise
	 */
	protected Boolean isPaginationEnabled() {
		Boolean isPaginationEnabled = Boolean.TRUE;
		String value = System.getProperty("PaginationEnabled"); 
		if (value != null){
			// Surrounding spaces are ignored and case does not matter, so " FALSE " disables
			// pagination while any other value, including an empty one, leaves it enabled.
			if (  value.trim().equalsIgnoreCase("false") ){
				isPaginationEnabled = Boolean.FALSE;
			}
		}
		return isPaginationEnabled;
	}
	
	/**
	 * This method retrieves the Widget Manager Input Properties for the 
	 * active editor multi-page configurable editor of the page.
	 * @return Returns WidgetManagerInputProperties for the active editor multi-page configurable editor of the page
	 */
	protected WidgetManagerInputProperties getWidgetManagerInputProperties(){
		WidgetManagerInputProperties inputProperties =null;
		IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IEditorPart editor = activePage.getActiveEditor();
		// Retrieve the WidgetManagerInputProperties from the active editor
		if (editor instanceof TelesalesMultiPageEditor) {
			inputProperties = ((TelesalesMultiPageEditor)editor).getWidgetManagerInputProperties();
		} 
		// This check runs after the multi-page one, so an editor that is both types gets its
		// properties from the configurable editor part.
		if (editor instanceof TelesalesConfigurableEditorPart) {
			inputProperties = ((TelesalesConfigurableEditorPart)editor).getWidgetManagerInputProperties();
		}
		return inputProperties;
	}
	
	/**
	 * This method executes the Refresh Quote Action to retrieve the quote
	 * level details.
	 */
	protected void getQuoteLevelDetails(){
		// The cast assumes the factory returns a RefreshQuoteAction for this id; any other action
		// type fails here with a ClassCastException.
		RefreshQuoteAction getQuoteAction = (RefreshQuoteAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.RefreshQuoteAction");
		getQuoteAction.run();
	}
	
	/**
	 * Stores in the widget manager input properties of the active editor whether 
	 * the current line item page should be refreshed.
	 * @param isRefreshCurrentPage set to whether the line item pagination is being refreshed
	 */
	protected void setIsRefreshCurrentQuoteItemsPage(boolean isRefreshCurrentPage){
		// Each call looks up the active editor again, so the properties could come from another
		// editor or be null between calls if the active editor changes.
		if (getWidgetManagerInputProperties() != null){
			// Notification is suspended while setting the flag so listeners are not fired by this
			// write; the matching resume must always follow.
			getWidgetManagerInputProperties().suspendListenerNotification();
			getWidgetManagerInputProperties().setData("refreshCurrentItemsPage", new Boolean(isRefreshCurrentPage));
			getWidgetManagerInputProperties().resumeListenerNotification();
		}
	}
}
