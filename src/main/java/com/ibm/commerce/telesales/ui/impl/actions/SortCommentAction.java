package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Sort comment action toggles the use of ascending order or descending order in a view
 * when sorting comments 
 * 
 */
public class SortCommentAction extends Action 
	implements ISelectionChangedListener, IModelListener {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	public SortCommentAction() {
		// This is a check box action that starts checked.
		super("", AS_CHECK_BOX); //$NON-NLS-1$
		setChecked(true);
		setText(Resources.getString("SortCommentAction.text")); //$NON-NLS-1$
		setToolTipText(Resources.getString("SortCommentAction.tooltip")); //$NON-NLS-1$
		setDescription(Resources.getString("SortCommentAction.description")); //$NON-NLS-1$
		setImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_ETOOL_COMMENT_SORT")); //$NON-NLS-1$
		setDisabledImageDescriptor(TelesalesImages.getImageDescriptor("_IMG_DTOOL_COMMENT_SORT")); //$NON-NLS-1$
		WorkbenchHelp.setHelp(this, System.getProperty(getHelpId(), getHelpId()));
		
		//add model listener for disable/enable action
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}
	
	/**
	 * Returns the help context id for this action
	 * @return the help context id
	 */
	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_sort_comment"; //$NON-NLS-1$
	}

	/**
	 * @see IModelListener#modelChanged(ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent e) {
		// Events with no property name are ignored. Only activeCustomer changes update the state.
		if (e.getPropertyName() != null)
		{
			Customer customer = TelesalesModelManager.getInstance().getActiveCustomer();
			if ("activeCustomer".equalsIgnoreCase(e.getPropertyName())) { //$NON-NLS-1$
				//check to see that the active customer exists and is not anonymous
				setEnabled(customer != null && !customer.isAnonymousCustomer() && !customer.isNewAnonymousCustomer());
				setChecked(customer != null && customer.getContactHistoryDisplaySetting().isSortAscendingly());
			}
		}
		
	}

	/**
	 * @see ISelectionChangedListener#selectionChanged(SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}
	
	/**
	 * @see IAction#run()
	 */
	public void run() {
		// This relies on an active customer being present. The enablement rule above keeps the
		// action disabled when there is none.
		TelesalesModelManager.getInstance().getActiveCustomer().getContactHistoryDisplaySetting().setSortAscendingly(isChecked());
	}

}
