package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Customer Care Product Attributes dialog
 * 
 */
public class ProductAttributesDialog extends ConfiguredTitleAreaDialog {
	public static final String COPYRIGHT = 
			"(c) Copyright International Business Machines Corporation 2000,2006";
	private ProductBean product_;    
	private Object data_ = null;	
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.productAttributesDialogButtonBarManagedComposite";
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.productAttributesDialogAreaManagedComposite";
	}

	public ProductAttributesDialog() {
		setShellStyle(SWT.APPLICATION_MODAL | SWT.BORDER | SWT.CLOSE | SWT.TITLE | SWT.RESIZE);
	}

	/**
	 * Handles the OK button press invocation and closes the dialog when a
	 * product item has been selected.
	 */	
    protected void okPressed() {
        // OK does nothing and leaves the dialog open until a product item has been put in the
        // input properties under "productItem"; only then is the result set and the dialog closed.
        ItemBean productItem = (ItemBean) getWidgetManagerInputProperties().getData("productItem");  
        if (productItem != null) {
           // The result must be stored before super.okPressed() closes the dialog, so that callers
           // reading getResult() after open() returns see the selected item.
           setResult(productItem);
           super.okPressed();
        }
    }

	/**
	 * Configures the shell with its title and help context.
	 * 
	 * @param newShell
	 *            the shell
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell
				.setText(Resources
						.getString("ProductAttributesDialog.dialog.product.attributes.title.shell"));
		// A system property named after the help context id can override the context id; without
		// one the default id is used.
		WorkbenchHelp.setHelp(newShell, System.getProperty(getHelpContextId(),
				getHelpContextId()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#getDefaultMessage()
	 */
	protected String getDefaultMessage() {

		return Resources
				.getString("ProductAttributesDialog.dialog.product.attributes.message");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredDialog#getHelpContextId()
	 */
	protected String getHelpContextId() {
		return "com.ibm.commerce.telesales.ui.dialog_product_attributes";
	}

	/**
	 * Sets the product shown by this dialog.
	 * 
	 * @param product
	 *            the product
	 */
	public void setProduct(ProductBean product) {
		product_ = product;
	}

	/**
	 * Returns the product shown by this dialog, taking it from the dialog
	 * data if it has not been set yet.
	 * 
	 * @return the product
	 */
	public ProductBean getProduct() {
		// Resolved lazily from the dialog data on first use, so setProduct only needs to be called
		// when no "product" data entry was given; if neither exists this still returns null.
		if (product_ == null) {
			setProduct((ProductBean) getData("product"));
		}

		return product_;
	}

	/**
	 * Creates and returns the contents of this dialog's dialog area. This
	 * method creates the dialog area widgets.
	 * 
	 * @return Composite dialog area composite
	 */
	protected Control createDialogArea(Composite parent) {
		// Centers the dialog over the main Telesales shell before the area is built.
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());

		setTitle(Resources
				.getString("ProductAttributesDialog.dialog.product.attributes.title.titlearea"));
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PRODUCT_ATTRIBUTES"));

		return super.createDialogArea(parent);
	} // createDialogArea

	/**
	 * Returns the result of this dialog, the selected product item.
	 * 
	 * @return Object
	 */
	public Object getResult() {
		// Stays null when the dialog is closed without a selected item, so callers must treat null
		// as no selection.
		return data_;
	}

	/**
	 * Sets the result of this dialog.
	 * 
	 * @param data
	 *            Data
	 */
	protected void setResult(Object data) {
		data_ = data;
	}

	/**
	 * Handles the Inventory button press sub-action.
	 */
	public void inventoryPressed() {
		ItemBean productItem = (ItemBean) getWidgetManagerInputProperties()
				.getData("productItem");  
		// Shows inventory for the selected item when there is one, and otherwise falls back to the
		// product itself.
		if (productItem != null)
			openProductInventoryDialog(productItem);
		else {
			openProductInventoryDialog(getProduct());
		}
	} // inventoryPressed

	/**
	 * Presents the product's inventory if the inventory request for the store/product succeeds.
	 */
	protected void openProductInventoryDialog(Product product) {
		// The inventory dialog only opens when the request status is OK; any failure or exception
		// yields false and nothing opens.
		if (getInventory(product)) {
			IDialog inventoryDialog = DialogFactory.getProductInventoryDialog();
			inventoryDialog.setData("product", product); //$NON-NLS-1$
			inventoryDialog.open();
		} 
	}

	/**
	 * Gets the product's inventory if any.
	 * 
	 * @return boolean true if the inventory request succeeded.
	 */
	protected boolean getInventory(Product product) {
		try {
			// Runs the getInventoryBalance request with the parameters built below; the call
			// blocks until the status is returned.
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(
					"com.ibm.commerce.telesales.getInventoryBalance",
					getInventoryBalanceParameters(product), true);

			// Errors are handed to the scheduler's handler before the status is checked, so a
			// failed request is reported and also suppresses the inventory dialog.
			TelesalesJobScheduler.handleErrors(status);
			if (status.isOK()) {
				return true;
			} else
				return false;
		} catch (InterruptedException ie) {
			UIImplPlugin.log(ie);
			return false;
		} catch (Exception e) {
			UIImplPlugin.log(e);
			return false;
		}

	}

	/**
	 * Creates a Properties collection that is used to execute the
	 * getInventoryBalance request. The parameters put in the properties
	 * collection include the user id, the store id, the product passed in as a
	 * parameter and find criteria on the product's catalog entry id.
	 * 
	 *  @param product
	 *         Product.
	 * @return The properties filled in with its associated data to execute the getInventoryBalance service request.
	 */
	protected TelesalesProperties getInventoryBalanceParameters(Product product) {
		TelesalesProperties parms = new TelesalesProperties();

		// Requires an active operator and an active store in the model manager; without them these
		// chained calls fail before the request is scheduled.
		String forUserId = TelesalesModelManager.getInstance().getActiveOperator()
				.getMemberId();
		
		parms.put("forUser", forUserId);
 
		
		parms.put("store.id", TelesalesModelManager.getInstance()
				.getActiveStore().getStoreId());

		parms.put("product", product);

		FindCriteria criteria = new FindCriteria();
		// Matches the catalog entry id exactly, case included, so only inventory for this
		// product's catalog entry is returned.
		criteria.setCaseSensitive(true);
		String fieldEntry = product.getCatalogEntryId();
		String fieldName = "catEntryId";
		criteria.addElement(fieldName, fieldEntry);						
		parms.put("find.criteria", criteria);
		
		return parms;
	}
}
