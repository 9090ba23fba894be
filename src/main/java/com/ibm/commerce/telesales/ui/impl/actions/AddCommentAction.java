/*
 * Lets the operator add a comment to the active customer through a dialog, and keeps the action
 * enabled only while a customer who is not anonymous is active and the operator holds at least one
 * of three roles in the active store. The constructor sets the labels, images and help context,
 * then registers the action as a listener on the model root, so modelChanged sees every model
 * property change; only "activeCustomer" changes affect enablement. run opens the add-comment
 * dialog and, on a return code of 0, appends the dialog's result to the customer's comment list.
 * Selection events are ignored.
 */
package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.help.WorkbenchHelp;

public class AddCommentAction extends Action implements ISelectionChangedListener,
		IModelListener {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006"; //$NON-NLS-1$

    /**
	 * Construct the action
	 */
	public AddCommentAction() {
		super();
		
		setText(Resources.getString("AddCommentAction.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("AddCommentAction.tooltip")); //$NON-NLS-1$
		setDescription(Resources.getString("AddCommentAction.description")); //$NON-NLS-1$
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_COMMENT_CREATE")); //$NON-NLS-1$
		setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_COMMENT_CREATE")); //$NON-NLS-1$
		// The help context is read from a system property keyed by the help id, and falls back to
		// the id itself, so setting that property overrides the help context without a code
		// change.
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		// Until the first "activeCustomer" change arrives, the action keeps the JFace default
		// enabled state.
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}

    public String getHelpId()
    {
    	return "com.ibm.commerce.telesales.ui.action_add_comment";
    }
    
	/**
	 * The model has been changed. When the active customer changes,
	 * the action is enabled or disabled according to the customer
	 * and the roles in the active store.
	 */
	public void modelChanged(ModelObjectChangedEvent event) {
			// active customer has changed, enable or disable button according to
			// role
			if(event.getPropertyName() != null &&
				 "activeCustomer".equals(event.getPropertyName())) { //$NON-NLS-1$
				// The role flags start false, so with no active store the action always ends up
				// disabled.
				boolean isSiteAdmin = false;
				boolean isCSS = false;
				boolean isCSR = false;
				Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
				if (activeStore != null) {
					// Holding any one of the three role ids is enough to enable the action.
					isSiteAdmin = activeStore.hasRole("-1"); //$NON-NLS-1$
					isCSS = activeStore.hasRole("-14"); //$NON-NLS-1$
					isCSR = activeStore.hasRole("-3"); //$NON-NLS-1$
				}		
				Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
				// Example: a registered customer with an operator holding only the "-3" role gives
				// false for every test here, so the action is enabled; the same operator with an
				// anonymous customer disables it.
				if (customer == null || customer.isAnonymousCustomer() || customer.isNewAnonymousCustomer() || !(isSiteAdmin || isCSS || isCSR)) {
					setEnabled(false);
				}
				else {
					setEnabled(true);
				}
			}
	}

	public void run() {
		
		// open a new dialog
		IDialog dialog = DialogFactory.getAddCommentDialog();
		int retCode = dialog.open();
		// Only a return code of 0 adds the comment; any other code leaves the customer unchanged.
		// The code below relies on an active customer, which the enablement rule in modelChanged
		// requires.
		if (retCode == 0) {
			// The comment list is created on first use so that addData always has a list to append
			// to.
			if (TelesalesModelManager.getInstance().getActiveCustomer().getComments() == null) {
				TelesalesModelManager.getInstance().getActiveCustomer().setComments(new ModelObjectList());
			}
			TelesalesModelManager.getInstance().getActiveCustomer().getComments().addData(dialog.getResult());
		}
				
	}

	
	/**
	 * Selection changes are ignored.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}
}
