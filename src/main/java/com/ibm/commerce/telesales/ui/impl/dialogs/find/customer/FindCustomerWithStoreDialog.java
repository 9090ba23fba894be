package com.ibm.commerce.telesales.ui.impl.dialogs.find.customer;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Find-customer dialog that is scoped to a store. It reuses the B2C title keys but has its own
 * search composite and configuration ID.
 */
public class FindCustomerWithStoreDialog extends FindCustomerDialog {
	
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 2000,2006"; //$NON-NLS-1$

	/**
	 * Sets the title of the shell.
	 * 
	 * @param newShell The new shell.
	 */	
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Resources.getString("FindB2CCustomerDialog.dialog.findcustomer.title.shell")); //$NON-NLS-1$
	}

	protected String getHelpContextId() {
	    return "com.ibm.commerce.telesales.ui.dialog_find_customer";
	}

	/**
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		setTitle(Resources.getString("FindB2CCustomerDialog.dialog.findcustomer.title.shell"));		 //$NON-NLS-1$
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_CUSTOMER_SEARCH"));		 //$NON-NLS-1$
		return super.createDialogArea(parent);
	}	

	protected String getDialogId() {
		return "com.ibm.commerce.telesales.findCustomerDialog"; //$NON-NLS-1$
	}
	
	/**
	 * @see com.ibm.commerce.telesales.ui.impl.dialogs.find.ConfiguredFindDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		// This overrides the base customer search composite. The button bar is still inherited
		// from FindCustomerDialog.
		return "com.ibm.commerce.telesales.ui.impl.findCustomerWithStoreManagedComposite";     //$NON-NLS-1$
	}

	/**
	 * This method will return the storeIdentifier parameter that was supplied for this dialog.
	 * 
	 * @param property The name of the property. In this case it should be "StoreIdentifier".
	 * @return The storeIdentifier value, or the super may
	 * 		have something else that matches the property.
	 */	
	public Object getData(String property) {
		// Only "StoreIdentifier" is looked up in the search criteria. Every other property goes
		// straight to the superclass.
		if ("StoreIdentifier".equals(property)) { //$NON-NLS-1$
			// The store identifier comes from the criteria held in the widget manager input
			// properties under "findCriteriaValues", not from the dialog's own data.
			ModelObject searchCriteria = (ModelObject) getWidgetManagerInputProperties().getData("findCriteriaValues"); //$NON-NLS-1$
			// If there are no criteria yet, the lookup falls through to super.getData. A null
			// value inside existing criteria is returned as it is, with no fallback.
			if (searchCriteria != null) {
				return searchCriteria.getData(property);
			}
		}
		return super.getData(property);
	}
}
