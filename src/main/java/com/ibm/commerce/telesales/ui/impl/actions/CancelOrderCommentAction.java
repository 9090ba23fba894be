/*
 * Cancels comment editing on an order or quote comments page by sending a selection event to that
 * page's cancel button, with a busy indicator shown while it runs. It takes the current page of
 * the active multi-page editor and picks the button id by the page type. It fires the event only
 * when the button is live, enabled and visible, and on any other page it does nothing.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPage;
import com.ibm.commerce.telesales.ui.editors.TelesalesMultiPageEditor;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderCommentsConfigurablePage;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteCommentsConfigurablePage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.managers.IManagedComposite;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.internal.Workbench;

public class CancelOrderCommentAction extends Action { 
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";
	
	public CancelOrderCommentAction() { 
		super(); 
		// The id comes from getActionDefinitionId, so a subclass that overrides that method
		// changes the id this action is bound to.
		setActionDefinitionId(getActionDefinitionId());	} 

   public void run() 
   { 
      BusyIndicator.showWhile(Display.getDefault(), new Runnable() 
   { 
      public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

      public void run() 
      { 
         TelesalesMultiPageEditor editor = ((TelesalesMultiPageEditor) Workbench.getInstance().getActiveWorkbenchWindow().getActivePage().getActiveEditor()); 
         TelesalesConfigurableEditorPage editorPage = (TelesalesConfigurableEditorPage) editor.getCurrentPageInstance();   
		 if (editorPage instanceof OrderCommentsConfigurablePage || editorPage instanceof QuoteCommentsConfigurablePage) {
			// Pages of the order comments type use the order cancel button id, and every other
			// page that reaches this line is a quote comments page.
			String controlId = editorPage instanceof OrderCommentsConfigurablePage? "com.ibm.commerce.telesales.ui.impl.orderCommentCancelButton" : "com.ibm.commerce.telesales.ui.impl.quoteCommentCancelButton";
			IManagedComposite managedComposite = editorPage.getPageContentManagedComposite(); 
	        ConfiguredComposite cComposite = managedComposite.getConfiguredComposite();
			Button button = (Button) cComposite.getDescendant(controlId).getControl();         
			// A button that is disposed, disabled or hidden is skipped, so the action can't cancel
			// what the operator couldn't click.
			if (button != null && !button.isDisposed() && button.isEnabled() && button.isVisible()) 
			{ 
				// The Selection event runs the button's own listeners, so the cancel behaviour
				// stays with the page.
				button.notifyListeners(SWT.Selection, new Event()); 
			}    	          
	        
        }   
	    } 
    }); 
	}   
      
	public String getActionDefinitionId() {
		return  "com.ibm.commerce.telesales.action.cancelOrderCommentAction";
	}
	public String getId() {
		return  "com.ibm.commerce.telesales.action.cancelOrderCommentAction";
	}       
}
