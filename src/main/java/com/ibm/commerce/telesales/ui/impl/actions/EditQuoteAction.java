/*
 * Provides a JFace action that opens the quote editor for the active sales container, and it is
 * enabled only while that container is a Quote. The constructor sets the images, label and help
 * context. It then computes the first enabled state and registers the action on the model root.
 * modelChanged recomputes that state when the active sales container property changes. run fetches
 * the active container, optionally logs it, wraps it in a TelesalesQuote and asks the editor
 * factory to open it.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

public class EditQuoteAction extends Action 
implements IModelListener {

    private static final String				COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Constructor.
	 */
	public EditQuoteAction() {
		
		ImageDescriptor editQuoteImage				= TelesalesImages.getImageDescriptor("_IMG_ELC_EDIT_QUOTE");
		ImageDescriptor editQuoteImageDisabled	= TelesalesImages.getImageDescriptor("_IMG_DLC_EDIT_QUOTE");
		setImageDescriptor(editQuoteImage);
		setDisabledImageDescriptor(editQuoteImageDisabled);
		setText(Resources.getString("QuoteActionGroup.EditQuote.text"));
		setToolTipText(Resources.getString("QuoteActionGroup.EditQuote.toolTipText"));
		setDescription(Resources.getString("QuoteActionGroup.EditQuote.description"));
		String helpId = this.getHelpId();		
		// If a system property named by the help ID exists, its value replaces the context ID.
		// Otherwise the help ID itself is used.
		WorkbenchHelp.setHelp(this, System.getProperty(helpId, helpId));
		SalesContainer sale = TelesalesModelManager.getInstance().getActiveSalesContainer();
		// A null container fails instanceof, so the action starts disabled when no sale is active
		// or when the sale is an Order.
		boolean enable = (sale != null && sale instanceof Quote);
		setEnabled(enable);
		
		// Registering after the first setEnabled leaves later enablement changes to modelChanged.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}
	
	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_edit_order";
	}
	
	public void modelChanged(ModelObjectChangedEvent event) {
		// The property name is matched case-insensitively, so activeSalesContainer in any letter
		// case triggers the recheck.
		if ("activeSalesContainer".equalsIgnoreCase(event.getPropertyName())) {
			SalesContainer sale = TelesalesModelManager.getInstance().getActiveSalesContainer();
			boolean enable = (sale != null && sale instanceof Quote);
			this.setEnabled(enable);
		}
	}
	/**
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		
		// The cast relies on the enablement rule, which permits run only while the active
		// container is a Quote.
		Quote activeQuote = (Quote) TelesalesModelManager.getInstance().getActiveSalesContainer();
		if (UIImplPlugin.DEBUG_LOGGING) {
			String logText = UIImplPlugin.format("EditQuoteAction.LogDebug.editQuote",activeQuote.toString());
			UIImplPlugin.log(new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, logText,null));
		}
			
		// The editor factory takes a TelesalesQuote wrapper, not the model Quote.
		TelesalesQuote teleQuote = new TelesalesQuote(activeQuote);		
		TelesalesEditorFactory.openQuoteEditor(teleQuote);
	}
	
}
