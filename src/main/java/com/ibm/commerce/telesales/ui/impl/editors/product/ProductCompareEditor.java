package com.ibm.commerce.telesales.ui.impl.editors.product;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.editors.TelesalesEditorFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.CloseEditorAction;
import com.ibm.commerce.telesales.ui.impl.actions.GetInventoryBalanceAction;
import com.ibm.commerce.telesales.ui.impl.actions.GetThumbnailImageAction;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.product.FindProductDialog;
import com.ibm.commerce.telesales.ui.impl.editors.order.OrderEditor;
import com.ibm.commerce.telesales.ui.impl.editors.quote.QuoteEditor;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesOrder;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesQuote;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.EnabledSubmission;
import org.eclipse.ui.contexts.IWorkbenchContextSupport;

/**
 * <p>
 * The Product Compare Editor.  
 * </p>
 * 
 */
public class ProductCompareEditor extends TelesalesConfigurableEditorPart 
{
	// Include the copyright statement.
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006"; //$NON-NLS-1$

	/**
	 * Product Compare editor id.
	 */
	public static final String EDITOR_ID = "com.ibm.commerce.telesales.productCompareEditor"; //$NON-NLS-1$

	/**
	 * Unique ID for the Product Compare Editor's Page Content Managed Composition.
	 */
	public static final String PRODUCT_COMPARE_EDITOR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.productCompareEditorManagedComposite"; //$NON-NLS-1$

	/**
	 * Unique ID for the ProductCompare Editor's Button Bar Managed Composition.
	 */
	public static final String PRODUCT_COMPARE_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID = "com.ibm.commerce.telesales.ui.impl.productCompareEditorButtonBarManagedComposite"; //$NON-NLS-1$

	/**
	 * Used to remember whether this page has yet initialized the Widget Manager Input Properties. 
	 */
	private boolean widgetManagerInputPropertiesInitialized_ = false;
	
	private EnabledSubmission enabledSubmission_;
	private ModelObjectList products_ = null;
	private Object member_ = null;
	
	/**
	 * ProductCompareEditor constructor.
	 */
	public ProductCompareEditor() 
	{
	}

	/*
	 * @see org.eclipse.ui.part.EditorPart#init(IEditorSite, IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput editorInput) throws PartInitException 
	{
		// The superclass must initialize first, because the context submission below needs the
		// site that getSite() returns.
		super.init(site, editorInput);
		
		// enable context specific key bindngs
		IWorkbenchContextSupport workbenchContextSupport = PlatformUI.getWorkbench().getContextSupport();
		// Activates the compare editor's key binding scope for this editor's site only. It stays
		// active until dispose() removes this same submission object.
		enabledSubmission_ = new EnabledSubmission(
			ProductCompareEditor.EDITOR_ID,
			TelesalesUIPlugin.getShell(),
			getSite(),
			"com.ibm.commerce.telesales.ui.product.compare.editorScope" ); //$NON-NLS-1$
		// The reference is kept in a field so that dispose() can remove exactly this submission.
		workbenchContextSupport.addEnabledSubmission(enabledSubmission_);
	}

	/**
	 * Dispose of the resources used.
	 */
	public void dispose() 
	{
		IWorkbenchContextSupport workbenchContextSupport = PlatformUI.getWorkbench().getContextSupport();
		// This removal pairs with the submission added in init(). It runs before super.dispose()
		// so the scope is withdrawn while the site is still valid.
		workbenchContextSupport.removeEnabledSubmission(enabledSubmission_);
		
		super.dispose();
	}

	/**
	 * Return the set of products being compared.
	 * @return ModelObjectList of Products
	 */
	public ModelObjectList getProducts() 
	{
		// The list is built lazily once from the editor input. Later additions, removals and
		// replacements change only this list, never the input's list.
		if (products_ == null)
		{
			products_ = new ModelObjectList();
			ArrayList list = ((ProductCompareEditorInput) getEditorInput()).getProductsToCompare();
			// A null list from the input leaves an empty comparison rather than failing.
			if (null != list)
			{
				for (int i=0; i < list.size(); i++)
				{
					products_.addData(list.get(i));
				}
			}
		}
		return products_;
	}
	
	/**
	 * Is the button bar being used?
	 * @return boolean
	 */
	protected boolean useButtonBar()
	{
		return true;
	}
	
	protected String getHelpResource() 
	{
		return Resources.getString("ProductCompareEditor.href"); //$NON-NLS-1$
	}
	
	protected String getHelpContextId()
	{
		return "com.ibm.commerce.telesales.ui.editor_page_product_compare"; //$NON-NLS-1$
	}
	
	/*
	 * @see org.eclipse.ui.IWorkbenchPart#getPartName()
	 */
	public String getPartName()
	{
		// If no input exists, then do not try to determine the part name.
		if (getEditorInput() == null)
		{
			// Returning null here lets the workbench ask for the name before any input is set.
			return null;
		}
		
		String partName = null;
			
		partName = Resources.getString("ProductCompareEditor.title"); //$NON-NLS-1$
			
		return partName;
	}
	
	/*
	 * @see org.eclipse.ui.IWorkbenchPart#getTitleImage()
	 */
	public Image getTitleImage()
	{
		// If no input exists, then do not try to determine the title image.
		if (getEditorInput() == null)
		{
			// With no input yet, no image is supplied.
			return null;
		}
		
		Image image = null;
		image = TelesalesImages.getImage("_IMG_ELC_PRODUCT_DESCRIPTION"); //$NON-NLS-1$

		return image;
	}
	
	public void addNewProductToCompare()
	{
		// The store id and member id together decide whether the find dialog reopens showing its
		// last search result.
		String storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		String currentMemberId = ""; //$NON-NLS-1$
		
		// Open the Find Product Dialog, and allow the user to select (multiple) products.
		IDialog dialog = DialogFactory.getFindProductDialog();
		
		// Prepare the dialog for a Customer session.
		if (getMember() instanceof Customer)
		{
			dialog.setData("forUser", getMember()); //$NON-NLS-1$
			// With processSelection false the dialog only returns the chosen products. This editor
			// handles them itself below.
			dialog.setData("processSelection", new Boolean(false)); //$NON-NLS-1$	
			currentMemberId = ((Customer)getMember()).getMemberId();
		}
		// Prepare the dialog for an Operator session.
		else
		{
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveOperator()); //$NON-NLS-1$
			dialog.setData("processSelection", new Boolean(false)); //$NON-NLS-1$
			// Every non-Customer member is treated as an Operator here. The cast needs getMember()
			// to hold an Operator in that case.
			currentMemberId = ((Operator) getMember()).getMemberId();
		}
		
		boolean showCache = ((FindProductDialog)dialog).isShowLastSearchResult(storeId, currentMemberId);
		((FindProductDialog)dialog).setShowLastSearchResult(showCache);
		
		// The compare flag puts the find dialog into its comparison mode.
		dialog.setData("compare", new Boolean(true)); //$NON-NLS-1$
		dialog.open();
		
		// If products were selected, add them to the comparison.
		if (dialog.getResult() != null)
		{
			List productList = (List) dialog.getResult();
			// A null result or an empty list means nothing was picked, so the comparison is left
			// unchanged.
			if (null != productList && productList.size() > 0)
			{
				// Process the product selected.
				if (productList.size() == 1)
				{
					Product aProduct = (Product)productList.get(0);
					// A single pick reports a duplicate as a failed add. A multiple pick drops the
					// duplicates and adds the rest.
					processSingleProductAddition(aProduct);
				}
				else
				{
					Product productArray[] = new Product[productList.size()];
					productList.toArray(productArray);
					processMultipleProductAddition(productArray);
				}
			}
		}
	}

	public void removeProduct(Product product)
	{
		// Check the minimum products to compare.
		if (getProducts().size() <= 2)
		{
			String dialogTitle   = Resources.getString("ProductCompareEditor.message.dialog.remove.failed.title");   //$NON-NLS-1$
			String dialogMessage = Resources.getString("ProductCompareEditor.message.dialog.remove.failed.message"); //$NON-NLS-1$
			TelesalesMessageDialog.openWarning(getPartControl().getShell(), dialogTitle, dialogMessage);
		}
		else
		{
			ModelObjectList objectList = getProducts();
			// After any change to the list, the widget properties are refilled before the page is
			// rebuilt, so the new page shows the current products and attributes.
			objectList.removeData(product);
			initializeWidgetManagerInputProperties();
	        recreatePageContent();
		}
	}
	
	/**
	 * Open the Find Product Dialog to find a replacement product for the given product.
	 * @param product Product
	 */
	public void openFindProductDialog(Product product)
	{
		String storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		String currentMemberId = ""; //$NON-NLS-1$
		
		// Open the Find Product Dialog, and allow the user to select (multiple) products.
		IDialog dialog = DialogFactory.getFindProductDialog();
		
		// Prepare the dialog for a Customer session.
		if (getMember() instanceof Customer)
		{
			dialog.setData("forUser", getMember()); //$NON-NLS-1$
			dialog.setData("processSelection", new Boolean(false)); //$NON-NLS-1$	
			currentMemberId = ((Customer)getMember()).getMemberId();
		}
		// Prepare the dialog for an Operator session.
		else
		{
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveOperator()); //$NON-NLS-1$
			dialog.setData("processSelection", new Boolean(false)); //$NON-NLS-1$
			currentMemberId = ((Operator) getMember()).getMemberId();
		}
		
		boolean showCache = ((FindProductDialog)dialog).isShowLastSearchResult(storeId, currentMemberId);
		((FindProductDialog)dialog).setShowLastSearchResult(showCache);
		
		dialog.setData("compare", new Boolean(true)); //$NON-NLS-1$
		dialog.open();
		
		// If products were selected, use them to replace the given product.
		if (dialog.getResult() != null)
		{
			List productList = (List) dialog.getResult();
			if (null != productList && productList.size() > 0)
			{
				// Determine the index of the product being replaced by the find product dialog.
				int index = getProducts().indexOf(product);
				
				// Process the product selected.
				if (productList.size() == 1)
				{
					Product aProduct = (Product)productList.get(0);
					// The index comes from indexOf on the product passed in. It must be in the
					// list for the replacement to land in its slot.
					processSingleProductReplacement(aProduct, index);
				}
				else
				{
					Product productArray[] = new Product[productList.size()];
					productList.toArray(productArray);
					processMultipleProductReplacement(productArray, index);
				}
			}
		}
	}
	
	/**
	 * Add the given product to the end of the list of products to compare.
	 * @param product Product
	 */
	protected void processSingleProductAddition(Product product)
	{
		ModelObjectList objectList = getProducts();
		
		// Check to see if we have this product being compared already.
		if (getProducts().contains(product))
		{
			String dialogTitle = Resources.getString("ProductCompareEditor.message.dialog.add.failed.title"); //$NON-NLS-1$
			String dialogMessage = Resources.format("ProductCompareEditor.message.dialog.add.failed.message",  //$NON-NLS-1$
					                                    new String[] { product.getProductId() });
			TelesalesMessageDialog.openWarning(getPartControl().getShell(), dialogTitle, dialogMessage);
			return;
		}
		else
		{
			objectList.addData(product);
			initializeWidgetManagerInputProperties();
	        recreatePageContent();
		}
	}
	
	/**
	 * Replace the product at the given index with the given product.
	 * @param product Product
	 * @param replaceIndex Int
	 */
	protected void processSingleProductReplacement(Product product, int replaceIndex)
	{
		ModelObjectList objectList = getProducts();
		
		// Check to see if we have this product being compared already.
		if (objectList.contains(product))
		{
			String dialogTitle = Resources.getString("ProductCompareEditor.message.dialog.change.failed.title"); //$NON-NLS-1$
			String dialogMessage = Resources.format("ProductCompareEditor.message.dialog.change.failed.message",  //$NON-NLS-1$
					                                    new String[] { product.getProductId() });
			TelesalesMessageDialog.openWarning(getPartControl().getShell(), dialogTitle, dialogMessage);
			return;
		}
		else
		{
			// The product is overwritten in place, so the list size stays the same.
			objectList.setData(replaceIndex, product);
			initializeWidgetManagerInputProperties();
	        recreatePageContent();
	    }
	}
	
	/**
	 * Add the given array of products to the end of the list of products to compare.
	 * @param products Product[]
	 */
	protected void processMultipleProductAddition(Product [] products)
	{
		ModelObjectList objectList = getProducts();
		StringBuffer duplicateIds = new StringBuffer();
		boolean foundDuplicates = false;
		int duplicateCount = 0;
		
		// Check to see if we have any of these products being compared already.
		for (int i=0; i<products.length; i++)
		{
			// Each duplicate is reported and removed from the array. Only new products are then
			// appended.
			if (objectList.contains(products[i]))
			{
				duplicateCount++;
				duplicateIds.append(duplicateIds.length() > 0 ? ", " : ""); //$NON-NLS-1$ //$NON-NLS-2$
				duplicateIds.append(products[i].getProductId());
				foundDuplicates = true;
				int newLength = products.length-1;
				
				// Recreate the products array without the duplicate product.
				Product [] newProducts = new Product[newLength];
				// This rebuilds the array without index i. Example: [A,B,C] with B already
				// compared. newLength is 2, A is copied to 0, C is copied to 1, and the result is
				// [A,C].
				System.arraycopy(products, 0, newProducts, 0, i);
				System.arraycopy(products, i+1, newProducts, i, (newLength-i));
				// The removed element's slot is now held by the next product. The i-- below makes
				// the loop test it as well instead of skipping it.
				products = newProducts;
				
				// The next product has moved into this position; check it too.
				i--;
			}
		}
		
		// Report the duplicate products found.
		if (foundDuplicates)
		{
			String dialogTitle = Resources.getString("ProductCompareEditor.message.dialog.add.duplicate.title"); //$NON-NLS-1$
			String dialogMessage;
			
			// Duplicate message for multiple products.
			if (duplicateCount > 1)
			{
				dialogMessage = Resources.format("ProductCompareEditor.message.dialog.add.duplicate.plural.message",  //$NON-NLS-1$
		                                            new String[] { duplicateIds.toString() });
			}
			// Duplicate message for a single product.
			else
			{
				dialogMessage = Resources.format("ProductCompareEditor.message.dialog.add.duplicate.singular.message",  //$NON-NLS-1$
                        						    new String[] { duplicateIds.toString() });
			}
			TelesalesMessageDialog.openWarning(getPartControl().getShell(), dialogTitle, dialogMessage);
		}
		
		// Add the products that are not already in the compare data.
		if (null != products && products.length != 0)
		{
			for (int i=0; i<products.length; i++)
			{
				objectList.addData(products[i]);
			}
			initializeWidgetManagerInputProperties();
			recreatePageContent();
		}
	}
	
	/**
	 * Replace the product at the given index with the given array of products.
	 * @param products Product
	 * @param replaceIndex Int
	 */
	protected void processMultipleProductReplacement(Product [] products, int replaceIndex)
	{
		ModelObjectList objectList = getProducts();
		// The product being replaced is captured before the list changes, because it is removed by
		// identity further down.
		Product replacedProduct = (Product)objectList.getData(replaceIndex);
		StringBuffer duplicateIds = new StringBuffer();
		boolean foundDuplicates = false;
		int duplicateCount = 0;
		
		// Check to see if we have any of these products being compared already.
		for (int i=0; i<products.length; i++)
		{
			if (objectList.contains(products[i]))
			{
				duplicateCount++;
				duplicateIds.append(duplicateIds.length() > 0 ? ", " : ""); //$NON-NLS-1$ //$NON-NLS-2$
				duplicateIds.append(products[i].getProductId());
				foundDuplicates = true;

				// A picked product with the same product id as the one being replaced is kept in
				// the array, even though it is still reported as a duplicate. It is then put back
				// into its own slot. All other duplicates are dropped.
				if (!replacedProduct.getProductId().equals(products[i].getProductId()))
				{
					int newLength = products.length-1;
				
					// Recreate the products array without the duplicate product.
					Product [] newProducts = new Product[newLength];
					// This removes index i just as the addition case does. Example: [P,D,Q] with D
					// a duplicate becomes [P,Q], and i-- rechecks Q.
					System.arraycopy(products, 0, newProducts, 0, i);
					System.arraycopy(products, i+1, newProducts, i, (newLength-i));
					products = newProducts;
					
					// The next product has moved into this position; check it too.
					i--;
				}
			}
		}
		
		// Report the duplicate products found.
		if (foundDuplicates)
		{
			String dialogTitle = Resources.getString("ProductCompareEditor.message.dialog.add.duplicate.title"); //$NON-NLS-1$
			String dialogMessage;
			
			// Duplicate message for multiple products.
			if (duplicateCount > 1)
			{
				dialogMessage = Resources.format("ProductCompareEditor.message.dialog.add.duplicate.plural.message",  //$NON-NLS-1$
		                                            new String[] { duplicateIds.toString() });
			}
			// Duplicate message for a single product.
			else
			{
				dialogMessage = Resources.format("ProductCompareEditor.message.dialog.add.duplicate.singular.message",  //$NON-NLS-1$
                        						    new String[] { duplicateIds.toString() });
			}
			TelesalesMessageDialog.openWarning(getPartControl().getShell(), dialogTitle, dialogMessage);
		}
		
		// Replace the product with the products that are not already in the compare data.
		objectList.removeData(replacedProduct);
		// If every pick was dropped as a duplicate, the replaced product is only removed and
		// nothing takes its place. This path does not apply the two-product minimum that
		// removeProduct enforces.
		for (int i=0; i<products.length; i++)
		{
			objectList.addData(replaceIndex+i, products[i]);
		}
		initializeWidgetManagerInputProperties();
		recreatePageContent();
	}
	
	/**
	 * Process the Inventory Action, load and open the Product Inventory Dialog.
	 * @param product Product
	 */
	public void openInventoryFor(Product product)
	{
		// The inventory dialog opens only when the balance request reports success.
		if (getInventory(product))
		{
			IDialog inventoryDialog = DialogFactory.getProductInventoryDialog();
			inventoryDialog.setData("product", product); //$NON-NLS-1$
			inventoryDialog.open();
		}
	}
	
	/**
	 * Process the Attributes Action, and open the Product Attributes Dialog.
	 * @param product Product
	 */	
	public void openProductAttributesDialog(Product product)
	{
		// Do not open this dialog if there are no attributes available.
		if (((ProductBean)product).getNumberOfAttributes() == 0)
		{
			// With no attributes there is nothing to choose, so no dialog opens and nothing is
			// replaced.
			return;
		}

		IDialog attributesDialog = DialogFactory.getProductAttributesDialog();
		attributesDialog.setData("product", product); //$NON-NLS-1$
		attributesDialog.open();
		
		Object item = attributesDialog.getResult();
		if (item != null)
		{
			// A product chosen in the attributes dialog takes the original product's place. The
			// duplicate check in processSingleProductReplacement still applies.
			processSingleProductReplacement((Product)item, getProducts().indexOf(product));
		}
	}

	/**
	 * Process the Add to Order action.
	 * If a customer is not the current visitor, do nothing.
	 * Get a list of applicable sales and open a select order dialog,
	 * only if there is more then one to select from.  Otherwise, add to
	 * the only one.
	 * @param product - The product to be added to an order or quote.
	 */
	public void addProductToOrder(Product product)
	{		
		// Adding to an order or quote is possible only in a customer session. For an operator this
		// does nothing.
		if (getMember() instanceof Customer)
		{
			SalesContainer[] containerList = getApplicableSales();
			if (containerList != null)
			{				
				Object targetObject = null;
				// With zero or several applicable containers, the select order dialog lets the
				// user choose or create one. With exactly one, it is used directly.
				if (containerList.length != 1)
				{
			    	IDialog selectOrderDialog = DialogFactory.getSelectOrderDialog();
			    	selectOrderDialog.setData("customer", (Customer)getMember()); //$NON-NLS-1$
			    	selectOrderDialog.setData("salesContainerList", containerList); //$NON-NLS-1$
			    	selectOrderDialog.open();
			    	
			    	targetObject = selectOrderDialog.getResult();
				}
				else if (containerList.length == 1)
				{
					targetObject = containerList[0];
				}
				// The dialog result is used only if it is an Order or a Quote. Cancelling, or any
				// other result, adds nothing.
				if (targetObject != null && (targetObject instanceof Order || targetObject instanceof Quote))
				{
					addProductToTargetObject(product, targetObject);
				}
			}
		}
	}
	
	/**
	 * Get the list of open orders and quotes for the customer that a product
	 * can be added to. If there are none, an empty array is returned.
	 * @return SalesContainer[]
	 */
	protected SalesContainer[] getApplicableSales()
	{
		ArrayList consolidatedList = new ArrayList();
		
    	// The customer comes from getMember(), which refreshes it from the cache, so the open
    	// containers reflect the latest customer state.
    	SalesContainer[] allSales = ((Customer)getMember()).getOpenSalesContainers();
    	for (int i = 0; i < allSales.length; i++)
    	{
    		if (allSales[i] instanceof Order && isApplicableOrder((Order)allSales[i]))
    		{
    			consolidatedList.add(allSales[i]);        			    			
    		}
    		else if (allSales[i] instanceof Quote && isApplicableQuote((Quote)allSales[i]))
    		{
    			consolidatedList.add(allSales[i]);
    		}
    	}
    	// This never returns null. When nothing applies, the array has zero length.
    	return (SalesContainer[]) consolidatedList.toArray(new SalesContainer[consolidatedList.size()]);
	}
	
	/**
	 * Determine if the quote meets the requirements for
	 * a product to be added to it.  
	 * @param quote
	 * @return boolean
	 */
	protected boolean isApplicableQuote(Quote quote)
	{
		if (null != quote.getStatus())
		{
			// Only quotes whose status is exactly "NEW" accept products. A null status is rejected
			// rather than compared.
			if ("NEW".compareTo(quote.getStatus()) == 0) //$NON-NLS-1$
			{
				return true;
			}
		}
		return false;
	}
    
	/**
	 * Determine if the order meets all the requirements
	 * for a product to be added to it.
	 * @param order
	 * @return boolean
	 */
	protected boolean isApplicableOrder(Order order)
	{
		// An order must be editable and have a non-empty editor mode.
		if (order.isEditEnabled() && order.getEditorMode().length() > 0)
		{
			return true;
		}
		return false;
	}
	
	protected void addProductToTargetObject(Product product, Object targetObject)
	{
		if (targetObject instanceof Order)
		{
			Order targetOrder = (Order)targetObject;
			// An order with a null status is skipped without opening an editor.
			if (null != targetOrder.getStatus())
			{
				// Only pending or entry orders can take new line items.
				if ("P".compareTo(targetOrder.getStatus()) == 0 || "E".compareTo(targetOrder.getStatus()) == 0) //$NON-NLS-1$ //$NON-NLS-2$
				{
					TelesalesOrder teleOrder = new TelesalesOrder(targetOrder);
					
					// Opening the order editor first lets the new line item be added in that
					// editor, on its items page.
					OrderEditor editor = (OrderEditor)TelesalesEditorFactory.openOrderEditor(teleOrder);
					
					// Make sure the Order Items Page has focus on the editor.
					editor.setActivePage("com.ibm.commerce.telesales.orderItemsPage"); //$NON-NLS-1$
					
					// Add a new line item to the target order.
					editor.addLineItem(product);
				}
			}
		}		
		else if (targetObject instanceof Quote)
		{
			Quote targetQuote = (Quote)targetObject;
			// For quotes the status must be "NEW". Unlike the order branch, there is no null check
			// here.
			if (targetQuote.getStatus().equals("NEW")) //$NON-NLS-1$
			{				
				TelesalesQuote teleQuote = new TelesalesQuote(targetQuote);
				
				QuoteEditor editor = (QuoteEditor)TelesalesEditorFactory.openQuoteEditor(teleQuote);
				editor.setActivePage("com.ibm.commerce.telesales.quoteItemsPage"); //$NON-NLS-1$

				// Add a new line item to the target quote.
				editor.addLineItem(product);
			}
		}
	}
	
	/**
	 * Process the press of the Cancel button.
	 */
	public void cancelPressed() 
	{
		// The superclass's cancel handling runs before this editor is closed.
		super.cancelPressed();
		
		// Close this editor without saving.
	    CloseEditorAction closeEditorAction = (CloseEditorAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GenericEditorCloseAction"); //$NON-NLS-1$
		closeEditorAction.setCurrentEditor(this);
	    // Cancelling closes without saving.
	    closeEditorAction.setNeedToSave(false);
	    closeEditorAction.run();
	}

	/**
	 * Return the member.
	 * @return Object
	 */
	public Object getMember() 
	{
		if (member_ == null)
		{
			// The member is taken from the editor input only on first use, or after it has been
			// cleared.
			setMember(((ProductCompareEditorInput) getEditorInput()).getMember());
		}
		
		// Note: In the case of a Customer, this method refreshes the customer from its cache as it may have changed.
		if (member_ instanceof Customer)
		{
			// Each call replaces a Customer with the cached copy so that changes made elsewhere
			// are seen. If the customer is no longer cached, a newly created empty Customer is
			// returned instead of null.
			member_ = TelesalesModelManager.getInstance().findCustomer((Customer) member_);
        	if (member_ == null)
        	{
        		member_ = (Customer)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Customer"); //$NON-NLS-1$
        	}
		}
		
		return member_;
	}

	/**
	 * Set the member.
	 * @param member The member to set
	 */
	public void setMember(Object member) 
	{
		member_ = member;
	}

	/**
	 * Fetch the inventory balance for the given product.
	 * @param product - The product whose inventory is being fetched.
	 * @return boolean true if the request succeeded
	 */	
	protected boolean getInventory(Product product)
	{
		GetInventoryBalanceAction getInventoryBalanceAction = (GetInventoryBalanceAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GetInventoryBalanceAction"); //$NON-NLS-1$
		
		// Notification is suspended while actionParams is set, so listeners do not react to this
		// internal hand-off. The product is then passed to the inventory action through the widget
		// properties.
		getWidgetManagerInputProperties().suspendListenerNotification();
		getWidgetManagerInputProperties().setData("actionParams", product); //$NON-NLS-1$
		getWidgetManagerInputProperties().resumeListenerNotification();
		
		return getInventoryBalanceAction.executeGetInventoryBalanceRequest();
	}

	protected TelesalesProperties getInventoryBalanceParameters(Product product)
	{
		TelesalesProperties parms = new TelesalesProperties();
		
		// The balance is looked up on behalf of the active operator, not the customer.
		String forUserId = TelesalesModelManager.getInstance().getActiveOperator().getMemberId();
		
		// Set the parameters.
		parms.put("forUser", forUserId); //$NON-NLS-1$
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
		parms.put("product", product); //$NON-NLS-1$
		
		// Set the information for the find.
		FindCriteria criteria = new FindCriteria();
		// The catalog entry id is matched case-sensitively under the field name catEntryId.
		criteria.setCaseSensitive(true);
		
		String fieldEntry = product.getCatalogEntryId();
		String fieldName  = "catEntryId"; //$NON-NLS-1$
		criteria.addElement(fieldName, fieldEntry);
		
		parms.put("find.criteria", criteria); //$NON-NLS-1$
		
		return parms;
	}
	
	/**
	 * Get the thumbnail images for each of the products.
	 */
	public void getThumbnailImages() 
	{
		// Only fetch the images if 'download images' is turned on.
		boolean isDownloadImages = ConfigPlugin.getPlugin().getPreferenceStore().getBoolean(IConfigConstants.PREF_DISPLAY_PRODUCT_IMAGES);
		// When the product image preference is off, no thumbnails are fetched.
		if (isDownloadImages)
		{
			Product product = null;
			GetThumbnailImageAction getThumbnailImageAction = null;
			ModelObjectList products = getProducts();
			for (int i = 0; i < products.size(); i++)
			{
				product = (Product)products.getData(i);
				// A fetch runs only for products that have no thumbnail yet and have a non-empty
				// image path. Products already loaded are not fetched again.
				if (null != product && product.getThumbnailImage() == null && product.getThumbnailImagePath() != null && product.getThumbnailImagePath().length() > 0) 
				{
					try
					{
						// Fetch the image for the product.
						getThumbnailImageAction = (GetThumbnailImageAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.GetThumbnailImageAction"); //$NON-NLS-1$
						getThumbnailImageAction.executeGetThumbnailImageRequest(product);
					}
					catch (InterruptedException ie)
					{
						// Put out some logging information and get out.
						UIImplPlugin.log(ie);
						// An interruption stops the whole loop. Other failures are logged and the
						// loop moves on to the next product.
						return;
					}
					catch (InvocationTargetException ite)
					{
						// Put out some logging information, but don't let this error stop you from trying to fetch other images.
						UIImplPlugin.log(ite);
					}
					catch (Exception e)
					{
						// Put out some logging information, but don't let this error stop you from trying to fetch other images.
						UIImplPlugin.log(e);
					}
				}
			}
		}
	}

	protected TelesalesProperties getRemoteImageParameters(Product product)
	{
		TelesalesProperties parms = new TelesalesProperties();
		
		ConfigPlugin configPlugin = ConfigPlugin.getPlugin();
		
		// Set the parameters.
		parms.put("imagePath", product.getThumbnailImagePath()); //$NON-NLS-1$
		// Preference values are wrapped in Integer and Long objects so they can be stored in the
		// properties map.
		parms.put("refreshType", new Integer(configPlugin.getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_REFRESH_OPTION))); //$NON-NLS-1$
		parms.put("pollingInterval", new Integer(configPlugin.getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_POLLING_INTERVAL))); //$NON-NLS-1$
		parms.put("localStorePath", configPlugin.getPreferenceStore().getString(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_PATH)); //$NON-NLS-1$
		parms.put("localStoreDiskSpace", new Long(configPlugin.getPreferenceStore().getLong(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_DISK_SPACE))); //$NON-NLS-1$
		parms.put("product", product); //$NON-NLS-1$
		// This names the product property that the fetched image is stored under.
		parms.put("image_property", "thumbnailImage"); //$NON-NLS-1$ //$NON-NLS-2$
		
		return parms;
	}
	
	/**
	 * Get the unique ID for this page's Managed Composition that is comprised of the pane or panes this page contains to hold its content.
	 * @return String
	 */
	protected String getPageContentManagedCompositeId()
	{
		return PRODUCT_COMPARE_EDITOR_MANAGED_COMPOSITE_ID;
	}
	
	/**
	 * Get the unique ID for the Managed Composition that is the button bar, if one exists. A button bar is required if auto generated button bars 
	 * is turned off.
	 * @return String
	 */
	protected String getButtonBarManagedCompositeId()
	{
		return PRODUCT_COMPARE_EDITOR_BUTTON_BAR_MANAGED_COMPOSITE_ID;
	}
	
	/**
	 * Return the Widget Manager Input Properties for this page.
	 * @return WidgetManagerInputProperties
	 */
	public WidgetManagerInputProperties getWidgetManagerInputProperties()
	{
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
		// The first call fills the properties, so callers never see them empty.
		if (!widgetManagerInputPropertiesInitialized_)
		{
			initializeWidgetManagerInputProperties();
		}
		return widgetManagerInputProperties;
	}
	
	/**
	 * Fill the Widget Manager Input Properties with the member, the products and their attributes.
	 */
	public void initializeWidgetManagerInputProperties()
	{
		// Remember that this page has initialized the Widget Manager Input Properties.
		widgetManagerInputPropertiesInitialized_ = true;
		
		// This calls the superclass getter directly, so filling the properties does not pass back
		// through the lazy check in this class's getter.
		WidgetManagerInputProperties widgetManagerInputProperties = super.getWidgetManagerInputProperties();
		
		// Set the customer or operator for the widgets.
		if (getMember() instanceof Customer)
		{
			widgetManagerInputProperties.setData("customer", getMember()); //$NON-NLS-1$
		}
		else if (getMember() instanceof Operator)
		{
			widgetManagerInputProperties.setData("operator", getMember()); //$NON-NLS-1$
		}
		
		// Set the products for the widgets.
		widgetManagerInputProperties.setData("products", getProducts()); //$NON-NLS-1$
		
		// Set the defining attributes.
		ModelObjectList definingAttributes = createDefiningAttributes();
		widgetManagerInputProperties.setData("definingAttributes", definingAttributes); //$NON-NLS-1$
		String noDefiningAttributes = ""; //$NON-NLS-1$
		// A null list means no product has such attributes. The label then tells the page to show
		// a "none" text instead.
		if (definingAttributes == null)
		{
			noDefiningAttributes = Resources.getString("ProductCompareEditor.label.product.defining.attributes.none"); //$NON-NLS-1$
		}
		widgetManagerInputProperties.setData("noDefiningAttributes", noDefiningAttributes); //$NON-NLS-1$

		// Set the descriptive attributes.
		ModelObjectList descriptiveAttributes = createDescriptiveAttributes();
		widgetManagerInputProperties.setData("descriptiveAttributes", descriptiveAttributes); //$NON-NLS-1$
		String noDescriptiveAttributes = ""; //$NON-NLS-1$
		if (descriptiveAttributes == null)
		{
			// The descriptive case reads the same resource key as the defining case.
			noDescriptiveAttributes = Resources.getString("ProductCompareEditor.label.product.defining.attributes.none"); //$NON-NLS-1$
		}
		widgetManagerInputProperties.setData("noDescriptiveAttributes", noDescriptiveAttributes); //$NON-NLS-1$
		
		// Thumbnails are fetched on every refill, but products that already have an image are
		// skipped.
		getThumbnailImages();
	}
	
	/**
	 * Create a ModelObjectList of ModelObjects, each with a name and a list of products, where each product has a first value
	 * and an additional values list of ModelObjects.
	 * @return ModelObjectList of ModelObjects
	 */
	private ModelObjectList createDefiningAttributes()
	{
		ModelObjectList definingAttributesList = null;
		// The holder collects one row of names and values per product, in list order. The
		// per-product values are later read back by that same index k.
		SortedAttributesHold sah = new SortedAttributesHold();
		ModelObjectList productList = getProducts();
		String[] attributeNames;
		String[][] attributeValues;
		
		for(int i=0; i<productList.size(); i++)
		{
			attributeNames  = null;
			attributeValues = null;
		
			Product product = (Product)productList.getData(i);
		
			// Process the attributes for a Product.
			if (product instanceof ProductBean)
			{
				ProductBean aProduct = (ProductBean)product;
				attributeNames = aProduct.getAttributeNames();
			
				// Get the values for each attribute.
				attributeValues = new String[attributeNames.length][];
				for (int j=0; j<attributeNames.length; j++)
				{
					attributeValues[j] = aProduct.getValuesForAttribute(attributeNames[j]);
				}
			}
			// Process the attributes for an Item.
			else if (product instanceof ItemBean)
			{
				Hashtable attributes = product.getAttributes();
				attributeNames = new String[attributes.size()];
				attributeValues = new String[attributeNames.length][];
				
				Enumeration attributeNamesElement = attributes.keys();
				for (int j=0; attributeNamesElement.hasMoreElements(); j++)
				{
					attributeNames[j] = (String)attributeNamesElement.nextElement();
					attributeValues[j] = new String[1];
					// Item attributes hold one value each, so every item value is wrapped as a
					// one-element array.
					attributeValues[j][0] = (String)attributes.get(attributeNames[j]);
				}
			}
			
			// Add the attributes for this product.
			sah.addData(attributeNames, attributeValues);
		}
		
		// Sort the data. Order is important.
		sah.sort();
		
		// Get the attribute names.
		attributeNames = sah.getAttributeNames(0);
		
		// With no names, null is returned instead of an empty list, and the caller uses the null
		// to show the "none" label.
		if (attributeNames != null && attributeNames.length > 0)
		{
			definingAttributesList = new ModelObjectList();
		
			for (int j=0; j<attributeNames.length; j++)
			{
				// Attribute name.
				ModelObject attribute = new ModelObject();
				definingAttributesList.addData(attribute);
				attribute.setData("name", attributeNames[j]); //$NON-NLS-1$
			
				// Product attributes data for this attribute.
				ModelObjectList productAttributesList = new ModelObjectList();
				attribute.setData("products", productAttributesList); //$NON-NLS-1$
			
				for (int k=0; k<productList.size(); k++)
				{
					// Attribute value for this product.
					ModelObject productAttributeValue = new ModelObject();
					productAttributesList.addData(productAttributeValue);
				
					// Attribute value for this product.
					attributeValues = sah.getAttributeValues(k);
					// A product with no values for attribute j gets an entry with no firstValue
					// and no additionalValues. The row keeps its column but shows nothing.
					if (attributeValues != null && attributeValues[j].length > 0)
					{
						// First attribute value.
						productAttributeValue.setData("firstValue", attributeValues[j][0]); //$NON-NLS-1$
					
						// Remaining attribute values.
						ModelObjectList moreValuesList = new ModelObjectList();
						productAttributeValue.setData("additionalValues", moreValuesList); //$NON-NLS-1$

						// Values after the first go into additionalValues. Example:
						// ["red","blue","green"] gives a firstValue of "red" and additional values
						// "blue" and "green".
						for (int l=1; l<attributeValues[j].length; l++)
						{
							moreValuesList.addData(attributeValues[j][l]);
						}
					}
				}
			}
		}

		return definingAttributesList;
	}

	/**
	 * Create a ModelObjectList of ModelObjects, each with a name and a list of products, where each product has a first value
	 * and an additional values list of ModelObjects.
	 * @return ModelObjectList of ModelObjects
	 */
	private ModelObjectList createDescriptiveAttributes()
	{
		SortedAttributesHold sah = new SortedAttributesHold();
		ModelObjectList descriptiveAttributesList = null;
		ModelObjectList productList = getProducts();
		String[] attributeNames;
		String[][] attributeValues;
		
		for(int i=0; i<productList.size(); i++)
		{
			Product product = (Product)productList.getData(i);

			// Get the descriptive attributes.
			attributeNames  = product.getDescriptiveAttributeNames();
		
			// Get the values for each attribute.
			attributeValues = new String[attributeNames.length][];
			for (int j=0; j<attributeNames.length; j++)
			{
				attributeValues[j] = product.getValuesForDescriptiveAttribute(attributeNames[j]);
			}
		
			// Add the attributes for this product.
			sah.addData(attributeNames, attributeValues);
		}
		
		// Sort the data. Order is important.
		sah.sort();
		
		// Get the attribute names.
		attributeNames = sah.getAttributeNames(0);
		
		// As with the defining attributes, the columns come from row 0, and null signals that
		// there are none.
		if (attributeNames != null && attributeNames.length > 0)
		{
			descriptiveAttributesList = new ModelObjectList();
		
			for (int j=0; j<attributeNames.length; j++)
			{
				// Attribute name.
				ModelObject attribute = new ModelObject();
				descriptiveAttributesList.addData(attribute);
				attribute.setData("name", attributeNames[j]); //$NON-NLS-1$
			
				// Product attributes data for this attribute.
				ModelObjectList productAttributesList = new ModelObjectList();
				attribute.setData("products", productAttributesList); //$NON-NLS-1$
			
				for (int k=0; k<productList.size(); k++)
				{
					// Attribute value for this product.
					ModelObject productAttributeValue = new ModelObject();
					productAttributesList.addData(productAttributeValue);
				
					// Attribute value for this product.
					attributeValues = sah.getAttributeValues(k);
					// An empty value array leaves that product's cell blank.
					if (attributeValues != null && attributeValues[j].length > 0)
					{
						// First attribute value.
						productAttributeValue.setData("firstValue", attributeValues[j][0]); //$NON-NLS-1$
					
						// Remaining attribute values.
						ModelObjectList moreValuesList = new ModelObjectList();
						productAttributeValue.setData("additionalValues", moreValuesList); //$NON-NLS-1$

						for (int l=1; l<attributeValues[j].length; l++)
						{
							moreValuesList.addData(attributeValues[j][l]);
						}
					}
				}
			}
		}

		return descriptiveAttributesList;
	}
}
