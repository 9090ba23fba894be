/*
 * Drives the product find dialog: it builds the request for the product find service, wires and
 * enables the dialog's compare, details, inventory and ok buttons, and supplies custom text,
 * images and sorting for the results table. Buttons are picked up in initControl by their
 * "buttonType" property. Each press is forwarded to the FindProductDialog. The refresh methods
 * enable each button from the current selection. Control references and listeners are kept in
 * fields from initControl until dispose, which detaches the listeners, so initControl must run
 * before refreshControl can route a button to its own rule.
 */
package com.ibm.commerce.telesales.ui.impl.find;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.dialogs.find.product.FindProductDialog;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import java.math.BigDecimal;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

public class FindProductWidgetManager extends FindWidgetManager {
    private static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

    /**
     * The string identifying this object manager.
     */
    public static final String MANAGER_TYPE_FIND_PRODUCT = "findProduct";

    /**
     * The button types for creating the specific buttons.
     */
    public static final String BUTTON_TYPE_COMPARE = "compare";
    public static final String BUTTON_TYPE_DETAILS = "details";
    public static final String BUTTON_TYPE_INVENTORY = "inventory";
    
    /**
     * The model paths for the object manager.
     */
    public static final String MODEL_PATH_PRODUCT_TYPE = "productType";
    /**
     * Only a column whose model path equals this exact string gets the currency-formatted text and
     * the currency-then-price sort below.
     */
    public static final String MODEL_PATH_UNIT_PRICE = "contractPrices.0.unitPrice";
    
    /**
     * The button controls used for the find dialogs.
     */
    private ConfiguredControl okControl_ = null;
    /**
     * These fields are set only by the init methods, and only when the control is a Button. They
     * stay null until then and return to null on dispose. refreshControl matches against them by
     * identity.
     */
    private ConfiguredControl compareControl_ = null;
    private ConfiguredControl detailsControl_ = null;
    private ConfiguredControl inventoryControl_ = null;
   
    //listeners
    private final SelectionListener compareSelectionListener_ = new SelectionAdapter() {
        // Each listener is a single instance held in a final field, so the object added in an init
        // method is the same one that the matching dispose method removes.
        public void widgetSelected(final SelectionEvent event) {
            comparePressed();
        }
    };
    private final SelectionListener detailsSelectionListener_ = new SelectionAdapter() {
        public void widgetSelected(final SelectionEvent event) {
            detailsPressed();
        }
    };
    private final SelectionListener inventorySelectionListener_ = new SelectionAdapter() {
        public void widgetSelected(final SelectionEvent event) {
            inventoryPressed();
        }
    };
    

    public FindProductWidgetManager() {
        setManagerType(MANAGER_TYPE_FIND_PRODUCT);
    }    
    
    /**
     * Executed to initialize a control.
     * Registers the compare, details, inventory and ok buttons of this
     * manager and invokes the super.
     */
    public void initControl(final ConfiguredControl configuredControl) {
        // Controls of another manager type, and buttons with no or an unknown buttonType, are not
        // registered here and receive only the base handling below.
        if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
            // The property must be a String. Any other type makes this cast throw a
            // ClassCastException.
            String buttonType = (String)configuredControl.getProperty("buttonType");
            if (buttonType != null) {
                if (BUTTON_TYPE_COMPARE.equals(buttonType)) {
                    initCompareControl(configuredControl);
                } else if (BUTTON_TYPE_DETAILS.equals(buttonType)) {
                    initDetailsControl(configuredControl);
                } else if (BUTTON_TYPE_INVENTORY.equals(buttonType)) {
                    initInventoryControl(configuredControl);
                } else if ("ok".equals(buttonType)) {
                    // The ok button gets no listener here. It is only remembered so that
                    // refreshControl can apply the bundle rule to it.
                    initOkControl(configuredControl);
                }
            }
        }
        
        // The base initialization runs for every control, including the buttons registered above,
        // so base wiring still applies to them.
        super.initControl(configuredControl);
    }
    
    private void initOkControl(ConfiguredControl okControl) {
        if (okControl != null && okControl.getControl() instanceof Button) {
            okControl_ = okControl;
        }
    }
    
    private void disposeOkControl() {
        okControl_ = null;
    }

    private void initCompareControl(ConfiguredControl compareControl) {
        if (compareControl != null && compareControl.getControl() instanceof Button) {
            Button buttonControl = (Button)compareControl.getControl();
            // The listener is attached before the reference is stored. A later dispose therefore
            // always finds a listener to remove for any stored control.
            buttonControl.addSelectionListener(compareSelectionListener_);
            compareControl_ = compareControl;
        }
    }
    
    private void disposeCompareControl() {
        if (compareControl_ != null) {
            // The cast cannot fail, because initCompareControl stores only controls whose widget
            // is a Button.
            Button buttonControl = (Button)compareControl_.getControl();
            buttonControl.removeSelectionListener(compareSelectionListener_);
            compareControl_ = null;
        }
    }
    
    private void initDetailsControl(ConfiguredControl detailsControl) {
        if (detailsControl != null && detailsControl.getControl() instanceof Button) {
            Button buttonControl = (Button)detailsControl.getControl();
            buttonControl.addSelectionListener(detailsSelectionListener_);
            detailsControl_ = detailsControl;
        }
    }
    
    private void disposeDetailsControl() {
        if (detailsControl_ != null) {
            Button buttonControl = (Button)detailsControl_.getControl();
            buttonControl.removeSelectionListener(detailsSelectionListener_);
            detailsControl_ = null;
        }
    }
    
    private void initInventoryControl(ConfiguredControl inventoryControl) {
        if (inventoryControl != null && inventoryControl.getControl() instanceof Button) {
            Button buttonControl = (Button)inventoryControl.getControl();
            buttonControl.addSelectionListener(inventorySelectionListener_);
            inventoryControl_ = inventoryControl;
        }
    }
    
    private void disposeInventoryControl() {
        if (inventoryControl_ != null) {
            Button buttonControl = (Button)inventoryControl_.getControl();
            buttonControl.removeSelectionListener(inventorySelectionListener_);
            inventoryControl_ = null;
        }
    }


    /**
     * Get the user for whom products are requested.
     * 
     * @return The user for whom products are requested.
     */
    private Object getForUser() {
        // The value may be a Customer, an Operator, another object or null. getFindParameters
        // sends a member id only for the first two.
        return getInputProperties().getData("forUser");
    }

    /**
     * Executed to dispose of this object.
     * <p>
     * This releases the button controls and their listeners and invokes the
     * super.
     * </p>
     */
    public void dispose() {
        // Button references and listeners are released before the base class disposes of its own
        // resources.
        disposeOkControl();
        disposeCompareControl();
        disposeDetailsControl();
        disposeInventoryControl();
        super.dispose();
    }

    /**
     * Get the parameters used by the find service.
     * 
     * @return The find parameters specific to a find on product.
     */
    protected TelesalesProperties getFindParameters() {
        // The base parameters are extended with the active operator, the active store and the
        // paging window taken from the base class's start index and threshold.
        TelesalesProperties parms = super.getFindParameters();
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
        parms.put("startIndex", new Integer(getSearchStartIndex()));
        parms.put("maxThreshold", new Integer(getMaxSearchThreshold()));
        
        // getForUser is looked up again for each test and cast. With no forUser, or one of another
        // type, the parameter is left out.
        if (getForUser() instanceof Customer) {
            parms.put("forUser", ((Customer) getForUser()).getMemberId());
        } else if (getForUser() instanceof Operator) {
            parms.put("forUser", ((Operator) getForUser()).getMemberId());
        }
        
        // Add specific find criterias
        FindCriteria findCriteria = getFindCriteria();
        // The criteria object comes from the base class and is changed in place before it is
        // stored under "find.criteria".
        findCriteria.addElement("GetPromotions", "false");
        
        // Add specific search criterias
        findCriteria.addElement("SearchItem", "true");
        findCriteria.addElement("SearchProduct", "true");
        findCriteria.addElement("SearchPackage", "true");
        findCriteria.addElement("SearchBundle", "true");
        findCriteria.addElement("SearchDynamicKit", "true");
        
        parms.put("find.criteria", findCriteria);
        return parms;
    }

    /**
     * Get the string to identify the find service to request.
     * 
     * @return The service request ID.
     */
    protected String getFindServiceRequestID() {
        return "com.ibm.commerce.telesales.findProduct";
    }
    
    /**
     * Invoked from the compare listener. If the dialog is not a FindProductDialog, including when
     * it is null, the press is ignored.
     */
    final void comparePressed() {
        if (getFindDialog() instanceof FindProductDialog) {
            FindProductDialog findProductDialog = (FindProductDialog)getFindDialog();
            findProductDialog.comparePressed();
        }
    }

    final void detailsPressed() {
        if (getFindDialog() instanceof FindProductDialog) {
            FindProductDialog findProductDialog = (FindProductDialog)getFindDialog();
            findProductDialog.detailsPressed();
        }
    }

    final void inventoryPressed() {
        if (getFindDialog() instanceof FindProductDialog) {
            FindProductDialog findProductDialog = (FindProductDialog)getFindDialog();
            findProductDialog.inventoryPressed();
        }
    }    
    
    
    /**
     * Buttons are matched by reference identity. Note that a null argument matches the first field
     * that is still null, whose refresh method then does nothing, and super is not called.
     */
    public void refreshControl(final ConfiguredControl configuredControl) {
        if (configuredControl == okControl_) {
            refreshOkControl();
        } else if (configuredControl == compareControl_) {
            refreshCompareControl();
        } else if (configuredControl == detailsControl_) {
            refreshDetailsControl();
        } else if (configuredControl == inventoryControl_) {
            refreshInventoryControl();
        } else {
            super.refreshControl(configuredControl);
        }
    }
    
    private void refreshOkControl() {
        if (okControl_ != null) {
            // The base class first sets the ok button's usual state. This method can then only
            // disable it, never enable it.
            super.refreshControl(okControl_);
            Object[] selectedSearchResults = getSelectedSearchResults();
            // Example: a selection of three results where the second is a BundleBean disables ok.
            // A single selected BundleBean keeps whatever state the base class set.
            if (selectedSearchResults != null && selectedSearchResults.length > 1) {                
                for (int i = 0; i < selectedSearchResults.length; i++) {
                    if (selectedSearchResults[i] instanceof BundleBean) {
                        // do not enable the button if any of them is a BundleBean
                        okControl_.getControl().setEnabled(false);
                        return;
                    }
                }                
            }
        }
    }

    private void refreshCompareControl() {
        if (compareControl_ != null) {
            Control control = compareControl_.getControl();
            // Compare needs at least two selected results. With 0 or 1 selected, the button is
            // disabled.
            boolean enabled = (getSearchResultsSelectionCount() > 1);
            control.setEnabled(enabled);
        }
    }

    private void refreshDetailsControl() {
        if (detailsControl_ != null) {
            Control control = detailsControl_.getControl();
            // Details is enabled for exactly one selected result.
            boolean enabled = (getSearchResultsSelectionCount() == 1);
            control.setEnabled(enabled);
        }
    }

    private void refreshInventoryControl() {
        if (inventoryControl_ != null) {
            Control control = inventoryControl_.getControl();
            boolean enabled = false;
            // Enabled only for a single selection whose product type is "Item" or "Product",
            // ignoring case. For example, "item" enables the button and "Bundle" or "DynamicKit"
            // disables it. The cast assumes every search result is a Product.
            if (getSearchResultsSelectionCount() == 1) {
                Product product = (Product)getSelectedSearchResults()[0];
                enabled = (product.getProductType().equalsIgnoreCase("Item")) ||
                          (product.getProductType().equalsIgnoreCase("Product"));
            }
            control.setEnabled(enabled);
        }
    }    
    
    /**
     * Get the text to display in a table cell.
     * <p>
     * For the unit price column the first contract price of the product is
     * shown formatted in the product's currency.
     * </p>
     * 
     * @param element
     *            The element for which the table cell text is requested. This
     *            should be a Product.
     * @param tableColumn
     *            The ConfiguredTableColumn that for which the text is requested
     *            for the table cell in question.
     * @return A string containing the text of the table cell for the given
     *         element and table column.
     * 
     * @see Product
     */
    public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn) {
        if (tableColumn != null
                && tableColumn.getManagerType().equals(getManagerType())) {
            String modelPath = tableColumn.getModelPath();
            // Uses only the first contract price. A value such as " 12.50 " is trimmed, parsed as
            // a BigDecimal and formatted in the product's currency. A blank price or no contract
            // prices falls through to the base text. A non-numeric value makes the BigDecimal
            // constructor throw a NumberFormatException.
            if (MODEL_PATH_UNIT_PRICE.equals(modelPath) && element instanceof Product) {
                ContractPrice contractPrice = null;
                Product product = (Product)element;             
                if(product.getContractPrices().size()>0){
                	contractPrice = (ContractPrice)product.getContractPrices().firstElement();            
                   	if(contractPrice.getUnitPrice().trim().length() > 0){
                		return Globalization.formatCurrency(product.getCurrency(), new BigDecimal(contractPrice.getUnitPrice().trim()));
                	}
                }
            }
        }
        return super.getTableColumnText(element, tableColumn);
    }


    /**
     * Get the image to display in a table cell.
     * <p>
     * This manages the images displayed in the product type
     * column (bundle, dynamic kit, package, product, item)
     * </p>
     * 
     * @param element
     *            The element for which the table cell image is requested. This
     *            should be a Product.
     * @param tableColumn
     *            The ConfiguredTableColumn for which the image is requested for
     *            the table cell in question.
     * @return An Image to display in the table cell for the product type
     *         column.
     * 
     * @see Product
     */
    public Image getTableColumnImage(Object element, ConfiguredTableColumn tableColumn) {
        if (tableColumn != null
                && tableColumn.getManagerType().equals(getManagerType())) {
            String modelPath = tableColumn.getModelPath();
            // Types are matched exactly and case-sensitively, unlike the inventory rule. Any other
            // value, for example "item", gets the product icon. A null product type would throw a
            // NullPointerException at equals.
            if (MODEL_PATH_PRODUCT_TYPE.equals(modelPath)
                    && element instanceof Product) {
                Product product = (Product) element;
                String productType = product.getProductType();
                Image productTypeImage = null;
                if (productType.equals("Bundle")) {
                    productTypeImage = TelesalesImages
                            .getImage("_IMG_ETOOL_BUNDLE");
                } else if (productType
                        .equals("DynamicKit")) {
                    productTypeImage = TelesalesImages
                            .getImage("_IMG_ETOOL_DYNAMIC_KIT");
                } else if (productType
                        .equals("Package")) {
                    productTypeImage = TelesalesImages
                            .getImage("_IMG_ETOOL_PACKAGE");
                } else if (productType
                        .equals("Product")) {
                    productTypeImage = TelesalesImages
                            .getImage("_IMG_ETOOL_PRODUCT");
                } else if (productType
                        .equals("Item")) {
                    productTypeImage = TelesalesImages
                            .getImage("_IMG_ETOOL_ITEM");
                } else {
                    productTypeImage = TelesalesImages
                            .getImage("_IMG_ETOOL_PRODUCT");
                }
                return productTypeImage;
            }
        }
        return super.getTableColumnImage(element, tableColumn);
    }


    /**
     * Sorts the unit price column by currency code first and then by the first contract price. It
     * returns null-free Integer results of -1, 0 or 1 from the price step. Columns that don't
     * match fall through to the base comparison.
     */
    public Integer compare(ConfiguredTableColumn tableColumn, Object object1, Object object2) {
        if (tableColumn != null
                && tableColumn.getManagerType().equals(getManagerType())) {
            String modelPath = tableColumn.getModelPath();
            if (MODEL_PATH_UNIT_PRICE.equals(modelPath) && object1 instanceof Product && object2 instanceof Product) {
                Product product1 = (Product)object1;
                Product product2 = (Product)object2;
                String currency1= null;
                String currency2= null;
                // These defaults stand for a product with no usable price. Such a product compares
                // with an empty currency and a price of zero.
                BigDecimal price1 = new BigDecimal(0.0);
                BigDecimal price2 = new BigDecimal(0.0);
                
                // Currency is taken only when a non-blank price exists. A product with a currency
                // but no price therefore still compares with an empty currency.
                if(product1.getContractPrices().size()>0){
                	ContractPrice contractPrice = (ContractPrice)product1.getContractPrices().firstElement();     
                	if(contractPrice.getUnitPrice().trim().length() > 0){
                		currency1 = product1.getCurrency();
                	    price1 = new BigDecimal(contractPrice.getUnitPrice().trim());
                	}
                   
                }
                if(product2.getContractPrices().size()>0){
                	ContractPrice contractPrice = (ContractPrice)product2.getContractPrices().firstElement();
                	if(contractPrice.getUnitPrice().trim().length() > 0){
                		currency2 = product2.getCurrency();
                	    price2 = new BigDecimal(contractPrice.getUnitPrice().trim());
                	}
                    
                }                
                int result = 0;
                /* A compare is done for currency code first and then for the unit price. */
                if (currency1 == null) {
                    currency1 = "";
                }
                if (currency2 == null) {
                    currency2 = "";
                }
                // Assumes the column's parent is a ConfiguredTable whose viewer has a sorter. Its
                // collator orders the currency codes.
                ConfiguredTable configuredTable = (ConfiguredTable)tableColumn.getParent();
                result = configuredTable.getTableViewer().getSorter().getCollator().compare(currency1, currency2);
                // Prices are compared only within the same currency. Example: USD 9.99 against USD
                // 10 gives -1, while the currency step alone decides between EUR 50 and USD 1.
                if (result == 0) {
                	if(price1==null){
                	   price1 = new BigDecimal(0.0);
                	}
                	if(price2==null){
                       price2 = new BigDecimal(0.0);
                    }
                	result = price1.compareTo(price2);
                }
                return new Integer(result);
            }
        }
        // Any other column, or any object that is not a Product, uses the base comparison.
        return super.compare(tableColumn, object1, object2);
    }

 }
