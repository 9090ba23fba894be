package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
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

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Represents a product contents dialog for complex products.
 */
public class 
MultipleProductsSelectionDialog extends ConfiguredTitleAreaDialog
{
    public final static String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 2000,2006";
    
    /**
	 * The sub product information entries shown in the dialog.
	 */
	private ModelObjectList subProductInfoList_ = new ModelObjectList();
	
	/**
	 * The bundle product whose contents are displayed.
	 */
	private Product product_;
	
	/**
	 * The ordering customer.
	 */
	private Customer orderingCustomer_;
	
	/**
	 * The result of the dialog.
	 */
	private Object result_ = null;
	
    /**
     * Dialog Constructor
     */
    public 
    MultipleProductsSelectionDialog()
    {
        setShellStyle(SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL );
    }
    
    /**
     * @see AbstractDialog#getButtonBarManagedCompositeId
     */
    protected String 
    getButtonBarManagedCompositeId()
    {
		return "com.ibm.commerce.telesales.ui.impl.multipleProductsSelectionDialogButtonBarManagedComposite";
    }
    
    /**
     * @see AbstractDialog#getDialogAreaManagedCompositeId
     */
    protected String 
    getDialogAreaManagedCompositeId()
    {
		return "com.ibm.commerce.telesales.ui.impl.multipleProductsSelectionDialogAreaManagedComposite";
    }
    
    /**
     * This method is called when the shell is being configured and should be overridden to set the
     * title of the dialog.
     * 
     * @param newShell
     */
    protected void 
    configureShell(Shell newShell)
    {
        super.configureShell(newShell);
        newShell.setText(Resources.getString("MultipleProductsSelectionDialog.dialog.product.bundle.contents.title.shell"));
        // Set the shell context help id.
		WorkbenchHelp.setHelp(newShell,System.getProperty(getHelpContextId(), getHelpContextId()));
    }
    
    /**
     * Returns the default message for the title area.
     * 
     * @return java.lang.String
     */
    protected String 
    getDefaultMessage()
    {
        return Resources.getString("MultipleProductsSelectionDialog.dialog.product.bundle.contents.message");
    }
    
	/**
	 * access ordering customer
	 */
	public void
	setOrderingCustomer(Customer customer)
	{
		orderingCustomer_ = customer;
	}
	
	/**
	 * access ordering customer
	 */
	public Customer
	getOrderingCustomer()
	{
		// Falls back to dialog data key "customer" once; isB2B and the sub product defaults
		// dereference the result, so that data must be present.
		if (orderingCustomer_ == null)
			setOrderingCustomer((Customer)getData("customer"));
		return orderingCustomer_;
	}
	
	/**
	 * access customer type
	 */
	public boolean
	isB2B()
	{
		//Determine if B2B or B2C
		String customerType = getOrderingCustomer().getType();
		// The type is compared without regard to case; any other value, including null, counts as
		// B2C.
		if ("B2B_CUSTOMER".equalsIgnoreCase(customerType))
			return true;
		else
			return false;
	}

    /**
     * The help context id for the dialog.
     * 
     * @return The help context's ID.
     */
    public String
    getHelpContextId ()
    {
        return "com.ibm.commerce.telesales.ui.dialog_multiple_product_selection";
    }
    
    /**
     * Initializes the sub product list and centers the dialog on the Telesales shell.
     * 
     * @return The control's parent.
     * 
     * @param parent
     *            java.lang.Object
     */
    public Control
    createDialogArea(Composite parent)
    {
        // The list must be built before the superclass creates the managed composite, because the
        // widgets read "subProductInfoList" while they are created.
        initSubProductInfoList();
        // Center dialog on Telesales shell.
        UIUtility.center(TelesalesUIPlugin.getShell(), getShell()); 
        setTitle(Resources.getString("MultipleProductsSelectionDialog.dialog.product.bundle.contents.title.titlearea"));
        setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_BUNDLE_CONTENTS"));
        return super.createDialogArea(parent);
    }
    
    /**
     * Initializes the list of sub product information objects of the bundle.
     */
    private void 
    initSubProductInfoList()
    {
        subProductInfoList_.clear();
        // The bundle is taken from dialog data key "product" on first use, so that data must be a
        // BundleBean with sub products before the dialog area is built.
        Vector subProducts = getProduct().getSubProducts();
        for (int i=0; i< subProducts.size();i++)
        {
            Product subProduct = (Product)subProducts.elementAt(i);
            SubProductInfo info = new SubProductInfo(subProduct);

            // Set qty
            String strPrdQuantity = subProduct.getQuantity();
            // Quantities arrive as decimal strings and are truncated to a whole number, for
            // example "2.0" becomes "2" and "2.9" becomes "2"; a null, empty or unparsable
            // quantity falls back to "1".
            if (strPrdQuantity != null && strPrdQuantity.length() !=0)
            {
                try 
                {
                    Double prdQuantity = Double.valueOf(strPrdQuantity);
                    int iQuantity = prdQuantity.intValue();
                    strPrdQuantity = String.valueOf(iQuantity);
                } 
                catch (NumberFormatException e) 
                {
                    strPrdQuantity = "1";
                }
            }
            else
            {
            	strPrdQuantity = "1";
            }
            info.setQuantity(strPrdQuantity);
    		// The requested ship date always starts empty, so the managed widgets see an empty
    		// string and never null.
    		info.setReqShipDate("");
            
                
            // Only non B2B customers get defaults: the first shipping address, if there is one,
            // and the first shipping mode of the active store. B2B entries are left without a ship
            // to and ship mode.
            if (!isB2B())
            {
	            Vector addresses = getOrderingCustomer().getShippingAddresses();
	            if (addresses != null && addresses.size() > 0)
	            {
	                Address address = (Address)addresses.get(0);
	                info.setShipTo(address);
	            }
	            
	            // This assumes the active store has at least one shipping mode; an empty array
	            // throws ArrayIndexOutOfBoundsException here.
	            info.setShipMode(TelesalesModelManager.getInstance().getActiveStore().getShippingModes()[0]);
            }
            
            subProductInfoList_.addData(info);
        }
       // The managed widgets read the entries under "subProductInfoList"; they are published after
       // the list is fully built.
       getWidgetManagerInputProperties().setData("subProductInfoList",subProductInfoList_);
    }
    
    /**
	 * Returns the selected sub products.
	 */
    public Object
    getResult()
    {
        return result_;
    }
	
	/**
	 * Sets the result of this dialog.
	 */
    public void
    setResult(Object result)
    {
        result_ = result;
    }
    
	/**
	 * Performs an inventory balance search for the given product using the
	 * inventory balance service.
	 * 
	 * @return true if the request succeeded.
	 */
	protected boolean getInventory(Product product)
	{
		try
		{
			boolean findSuccess_ = false;
			TelesalesRequestStatus status_ = TelesalesJobScheduler.getInstance().run(
				"com.ibm.commerce.telesales.getInventoryBalance", getInventoryBalanceParameters(product), true);
			// Errors are reported to the user through the scheduler before the status is checked,
			// so a failed request shows its error and then returns false.
			TelesalesJobScheduler.handleErrors(status_);
			if (status_.isOK())
			{
				findSuccess_ = true;
			}
			return findSuccess_;
		}
		catch (InterruptedException ie)
		{
			// The request was interrupted.
			UIImplPlugin.log(ie);

			return false;
		}
		catch (Exception tex)
		{
			UIImplPlugin.log(tex);

			return false;
		}
	}

	/**
	 * Builds the parameters for the inventory balance request:
	 * the operator's member id, the store id, the product and
	 * the find criteria on the catalog entry id.
	 * 
	 * @return the request parameters
	 */
	protected TelesalesProperties getInventoryBalanceParameters(Product product)
	{
		TelesalesProperties parms_ = new TelesalesProperties();
        String forUserId = TelesalesModelManager.getInstance().
        						getActiveOperator().getMemberId();
    	parms_.put("forUser", forUserId);
    	parms_.put("store.id", TelesalesModelManager.getInstance().
						getActiveStore().getStoreId());
		parms_.put("product", product);
		
        // Create FindCriteria for product stock balance search
        FindCriteria criteria = new FindCriteria();
        criteria.setCaseSensitive(true);
        // The balance search matches the catalog entry id exactly, with case sensitivity on.
        String fieldEntry = product.getCatalogEntryId();
        String fieldName = "catEntryId";
        criteria.addElement(fieldName, fieldEntry);
        parms_.put("find.criteria", criteria);
        
		return parms_;
	}
	
    /**
     * This method is called to launch inventory.
     */
    public void
    inventoryPressed()
    {
		Product product = null;
		// Expects the widgets to have stored a selection under "selectedSubProductInfo"; with no
		// selection this throws a NullPointerException.
		SubProductInfo selectedSubProductInfo = (SubProductInfo) getWidgetManagerInputProperties().getData("selectedSubProductInfo");
		// When attributes were specified, inventory is looked up for the product those attributes
		// resolve to, not the generic sub product.
		if (selectedSubProductInfo.isAttributesSpecified())
			product = selectedSubProductInfo.getAttSpecifiedProduct(); 
		else
			product = selectedSubProductInfo.getProduct();
			
		if (getInventory(product))
		{	
			// Open Inventory Dialog
			IDialog inventoryDialog = DialogFactory.getProductInventoryDialog();
			inventoryDialog.setData("product",product);
			inventoryDialog.open();
		}
    }
    
    /**
     * Complete the processing of the dialog returning the selected contents.
     */
    public void 
    okPressed()
    {
        // The result stays null, not an empty list, when no entry is included; callers must treat
        // null as nothing selected.
        ArrayList list = null;
        for (int i = 0; i < subProductInfoList_.size(); i++)
        {
            SubProductInfo info = (SubProductInfo)subProductInfoList_.getData(i);
            if (info.isIncluded())
            {
                if (list == null)
                    list = new ArrayList();
                list.add(info);
            }
        }
        
        setResult(list);
        super.okPressed();
    }
    
    /**
     * Sets the bundle product.
     */
    public void
	setProduct(BundleBean product)
	{
		product_ = product;
	}

	/**
	 * Returns the bundle product.
	 */
	public Product
	getProduct()
	{
		// The product is read once from dialog data key "product" and cast to BundleBean, so any
		// other type throws ClassCastException.
		if (product_ == null)
			setProduct((BundleBean)getData("product"));
		return product_;
	}
	
} // End of Class MultipleProductsSelectionDialog
