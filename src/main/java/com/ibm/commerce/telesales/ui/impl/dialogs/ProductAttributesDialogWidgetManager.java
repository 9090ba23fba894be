package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Manages the widgets on a Product Attributes Dialog.
 */
public class ProductAttributesDialogWidgetManager extends DialogWidgetManager {

	// ---------------------------------
	// CONSTANTS
	// ---------------------------------

	public static final String COPYRIGHT =
		"(c) Copyright Example Corp 2000,2006"; //$NON-NLS-1$

	/**
	 * The widget manager type associated with this manager.
	 */
	public static final String MANAGER_TYPE_PRODUCT_ATTRIBUTES_DIALOG = "productAttributesDialog"; //$NON-NLS-1$

	/**
	 * The label type property.
	 */
	public static final String PROP_LABEL_TYPE = "labelType";

	/**
	 * The combo type property.
	 */
	public static final String PROP_COMBO_TYPE = "comboType";

	/**
	 * The composite type property.
	 */
	public static final String PROP_COMPOSITE_TYPE = "compositeType";

	/**
	 * The field type property.
	 */
	public static final String PROP_FIELD_TYPE = "fieldType";

	/**
	 * The product property.
	 */
	public static final String PROP_PRODUCT = "product";

	/**
	 * The product item property.
	 */
	public static final String PROP_PRODUCT_ITEM = "productItem";

	/**
	 * The selected attribute values property.
	 */
	public static final String PROP_SELECTED_ATTRIBUTE_VALUES = "selectedAttributeValues";

	/**
	 * The reset attribute values property.
	 */
	public static final String PROP_RESET_ATTRIBUTE_VALUES = "resetAttributeValues";

	/**
	 * Attribute name on the label.
	 */
	public static final String LABEL_TYPE_ATTRIBUTE_NAME = "attributeName"; //$NON-NLS-1$

	/**
	 * Attribute value in the combo.
	 */
	public static final String COMBO_TYPE_ATTRIBUTE_VALUE = "attributeValue"; //$NON-NLS-1$

	/**
	 * Attributes composite.
	 */
	public static final String COMPOSITE_TYPE_ATTRIBUTES = "attributes"; //$NON-NLS-1$

	/**
	 * Inventory button type.
	 */
	public static final String BUTTON_TYPE_INVENTORY = "inventory"; //$NON-NLS-1$

	/**
	 * Reset button type.
	 */
	public static final String BUTTON_TYPE_RESET = "reset"; //$NON-NLS-1$

	/**
	 * The product id type.
	 */
	public static final String FIELD_TYPE_PRODUCT_ID = "productId";

	//	-------------------------------------------------------------------------
	//	Private constants
	//	-------------------------------------------------------------------------

	private static final String MODEL_PATH_PRODUCT_PRODUCT_ID = "product.productId"; //$NON-NLS-1$
	private static final String MODEL_PATH_PRODUCT_ITEM_PRODUCT_ID = "productItem.productId"; //$NON-NLS-1$


	//	-------------------------------------------------------------------------
	//	Private member data
	//	-------------------------------------------------------------------------

	private ConfiguredControl productIdControl_ = null;
	private ConfiguredComposite attributesComposite_ = null;
	private List attributeValueModifyListeners_ = new ArrayList();
	private List attributeValueControls_ = new ArrayList();
	private ConfiguredControl inventoryControl_ = null;
	private ConfiguredControl resetControl_ = null;

	private final SelectionListener inventorySelectionListener_ = new SelectionAdapter () {
		public void widgetSelected(SelectionEvent e) {
			inventoryPressed();
		}
	};

	private final SelectionListener resetSelectionListener_ = new SelectionAdapter () {
		public void widgetSelected(SelectionEvent e) {
			resetPressed();
		}
	};

	//	-------------------------------------------------------------------------
	//	Public methods
	//	-------------------------------------------------------------------------

	/**
	 * Constructs a new product Attributes Dialog widget manager.
	 */
	public ProductAttributesDialogWidgetManager() {
		super();
		setManagerType(MANAGER_TYPE_PRODUCT_ATTRIBUTES_DIALOG);
	}

	/**
	 * Releases the controls and listeners held by this manager.
	 */
	public void dispose() {
		// These references are dropped before the listeners are detached, and the superclass is
		// disposed last.
		productIdControl_ = null;
		attributesComposite_ = null;
		disposeAttributeValueControls();
		disposeInventoryControl();
		disposeResetControl();
		super.dispose();
	}

	/**
	 * Initializes the given control. 
	 * <p>
	 * @param configuredControl the control to initialize.
	 */
	public void initControl(ConfiguredControl configuredControl) {

		// Controls owned by another manager type are passed straight to the superclass.
		if (configuredControl != null &&
			configuredControl.getManagerType().equals(getManagerType())) {

			String labelType = (String)configuredControl.getProperty(PROP_LABEL_TYPE);
			String comboType = (String)configuredControl.getProperty(PROP_COMBO_TYPE);
			String compositeType = (String)configuredControl.getProperty(PROP_COMPOSITE_TYPE);
			String buttonType = (String)configuredControl.getProperty("buttonType"); //$NON-NLS-1$
			String fieldType = (String)configuredControl.getProperty(PROP_FIELD_TYPE);
	
			// A control is handled by the first matching property only, so one control never
			// receives two roles.
			if (LABEL_TYPE_ATTRIBUTE_NAME.equals(labelType)) {
				initAttributeNameControl(configuredControl);
			} else if (COMBO_TYPE_ATTRIBUTE_VALUE.equals(comboType)) {
				initAttributeValueControl(configuredControl);
			} else if (COMPOSITE_TYPE_ATTRIBUTES.equals(compositeType)) {
				initAttributesComposite(configuredControl);
			} else if (BUTTON_TYPE_INVENTORY.equals(buttonType)) {
				initInventoryControl(configuredControl);
			} else if (BUTTON_TYPE_RESET.equals(buttonType)) {
				initResetControl(configuredControl);
			} else if (FIELD_TYPE_PRODUCT_ID.equals(fieldType)) {
				initProductIdControl(configuredControl);
			}
		}

		// The superclass also initializes every control, including the ones set up above.
		super.initControl(configuredControl);
	}

	/**
	 * Sets label text according to attribute name.
	 * @param configuredControl - label control
	 */
	private void initAttributeNameControl(ConfiguredControl configuredControl) {

		String attributeName = getAttributeName(configuredControl);
		if (attributeName != null && configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();
			label.setText(attributeName);
		}
	}

	/**
	 * Initializes attribute value controls.
	 * @param configuredControl - configuredControl to initialize
	 */
	private void initAttributeValueControl(ConfiguredControl configuredControl) {

		String attributeName = getAttributeName(configuredControl);
		// A listener is created only when the product and attribute index are present, since its
		// constructor reads the product's values for this attribute.
		if (attributeName != null && configuredControl.getControl() instanceof Combo) {
			// The listener lists and control lists are appended together, one entry per attribute
			// combo.
			attributeValueModifyListeners_.add(new AttributeValueModifyListener(configuredControl));
			attributeValueControls_.add(configuredControl);
		}
	}

	private void disposeAttributeValueControls() {

		// Listeners are detached before the lists are cleared, so no combo keeps a reference to a
		// manager that has been disposed.
		for (int i = 0; i < attributeValueModifyListeners_.size(); i++) {
			AttributeValueModifyListener attributeValueModifyListener = 
				(AttributeValueModifyListener)attributeValueModifyListeners_.get(i);
			attributeValueModifyListener.dispose();
		}
		attributeValueModifyListeners_.clear();
		attributeValueControls_.clear();
	}

	/**
	 * Initializes attributes composite.
	 * @param configuredControl - configuredControl to initialize
	 */
	private void initAttributesComposite(ConfiguredControl configuredControl) {

		if (configuredControl instanceof ConfiguredComposite) {
			attributesComposite_ = (ConfiguredComposite)configuredControl;
		}
	}

	/**
	 * Initializes inventory control.
	 * @param configuredControl - configuredControl to initialize
	 */
	private void initInventoryControl(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {
			Button buttonControl = (Button)configuredControl.getControl();
	
			buttonControl.addSelectionListener(inventorySelectionListener_);
	
			inventoryControl_ = configuredControl;
		}
	}

	private void disposeInventoryControl() {

		if (inventoryControl_ != null) {
			Button buttonControl = (Button)inventoryControl_.getControl();

			// The listener is removed only from a live button; a disposed widget would throw.
			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(inventorySelectionListener_);
			}				
			inventoryControl_ = null;
		}
	}

	/**
	 * Initializes reset control.
	 * @param configuredControl - configuredControl to initialize
	 */
	private void initResetControl(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {
			Button buttonControl = (Button)configuredControl.getControl();
	
			buttonControl.addSelectionListener(resetSelectionListener_);
	
			resetControl_ = configuredControl;
		}
	}

	private void disposeResetControl() {

		if (resetControl_ != null) {
			Button buttonControl = (Button)resetControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(resetSelectionListener_);
			}				
			resetControl_ = null;
		}
	}

	/**
	 * Initializes product id control.
	 * @param configuredControl - configuredControl to initialize
	 */
	private void initProductIdControl(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Text) {
			productIdControl_ = configuredControl;
		}
	}

	/**
	 * Refreshes the given control.
	 * <p>
	 * @param configuredControl the control to refresh.
	 */
	public void refreshControl(ConfiguredControl configuredControl) {

		// The OK control is compared first, so it is refreshed here and never by the superclass.
		if (configuredControl == getOkControl()) {
			refreshOkControl();
		} else if (configuredControl == productIdControl_) {
			refreshProductIdControl();
		} else if (configuredControl == attributesComposite_) {
			refreshAttributesComposite();
		} else if (attributeValueControls_.contains(configuredControl)) {
			refreshAttributeValueControls();
		} else {
			super.refreshControl(configuredControl);
		}
	}

	/**
	 * Enables OK control if product item was resolved.
	 */
	private void refreshOkControl() {

		ConfiguredControl okControl = getOkControl();
		Button button = (Button)okControl.getControl();

		if (button!=null && !button.isDisposed()) {

			// OK is allowed only when an item is resolved and it has a usable unit price.
			boolean enabled = getProductItem() != null && !getPriceError();
			// setEnabled is called only on a real change, to avoid needless widget updates.
			if (button.getEnabled()!=enabled) {
				button.setEnabled(enabled);
			}
		}
	}

	/**
	 * Set model path based on whether productItem was resolved.
	 */
	private void refreshProductIdControl() {

		ItemBean productItem = getProductItem();
		// The field shows the resolved item's id when there is one, and the product's id until
		// then.
		if (productItem != null) {
			productIdControl_.setModelPath(MODEL_PATH_PRODUCT_ITEM_PRODUCT_ID);
		} else {
			productIdControl_.setModelPath(MODEL_PATH_PRODUCT_PRODUCT_ID);
		}
		super.refreshControl(productIdControl_);
	}

	/**
	 * Composite is used as a status label for entire set of attribute combos.
	 */
	private void refreshAttributesComposite() {

		attributesComposite_.setStatusMessage(getControlStatusMessage(attributesComposite_));
	}

	/**
	 * Refreshes state of attribute value controls according to product selection.
	 */
	private void refreshAttributeValueControls() {

		// The reset flag is cleared before the combos are repopulated, so a single reset request
		// is consumed by the first attribute combo that refreshes.
		if (getResetAttributeValues()) {
			setResetAttributeValues(false);
			for (int i = 0; i < attributeValueModifyListeners_.size(); i++) {
				AttributeValueModifyListener attributeValueModifyListener = 
					(AttributeValueModifyListener)attributeValueModifyListeners_.get(i);
				attributeValueModifyListener.reset();
			}
			return;
		}
	}

	//	-------------------------------------------------------------------------
	//	Event handlers
	//	-------------------------------------------------------------------------

	/**
	 * Inventory button was pressed.
	 */
	final void inventoryPressed() {

		if (getProductAttributesDialog() != null) {
			getProductAttributesDialog().inventoryPressed();
		}
	}

	/**
	 * Reset button was pressed.
	 */
	final void resetPressed() {

		// Reset clears the resolved item and the selections first, so that repopulating the combos
		// starts from a blank selection.
		getInputProperties().setData(PROP_PRODUCT_ITEM, null);
		getInputProperties().setData(PROP_SELECTED_ATTRIBUTE_VALUES, null);
		// The combos are not reset here; the flag is read by refreshAttributeValueControls on the
		// next refresh.
		setResetAttributeValues(true);
	}


	//	-------------------------------------------------------------------------
	//	Utility method
	//	-------------------------------------------------------------------------

	private ProductAttributesDialog getProductAttributesDialog() {

		Dialog dialog = getDialog();
		// The cast through Object lets the instanceof check compile whatever the static types of
		// Dialog and ProductAttributesDialog are.
		if ((Object)dialog instanceof ProductAttributesDialog) {
			return (ProductAttributesDialog)(Object)dialog;
		} 
		return null;
	}

	/**
	 * @return product
	 */
	private ProductBean getProduct() {

		Object property = getInputProperties().getData(PROP_PRODUCT);
		if (property instanceof ProductBean) {
			return (ProductBean)property;
		}
		return null;
	}

	/**
	 * @return productItem
	 */
	private ItemBean getProductItem() {

		Object property = getInputProperties().getData(PROP_PRODUCT_ITEM);
		if (property instanceof ItemBean) {
			return (ItemBean)property;
		}
		return null;
	}

	/**
	 * @param configuredControl
	 * @return attribute index
	 */
	private Integer getAttributeIndex(ConfiguredControl configuredControl) {

		return (Integer)configuredControl.getRepeatableFragmentProperties().getData("attribute"); //$NON-NLS-1$
	}

	/**
	 * @param configuredControl
	 * @return attribute name
	 */
	private String getAttributeName(ConfiguredControl configuredControl) {

		String attributeName = null;

		Integer attributeIndex = getAttributeIndex(configuredControl);
		ProductBean product = getProduct();
		if (attributeIndex != null && product != null) {
			// The index comes from the repeatable fragment and must lie within the product's
			// attribute names, or an array index exception is thrown.
			attributeName = product.getAttributeNames()[attributeIndex.intValue()];
		}
		return attributeName;
	}

	/**
	 * @return ModelObject
	 */
	private ModelObject getSelectedAttributeValues() {

		ModelObject selectedAttributeValues = 
			(ModelObject)getInputProperties().getData(PROP_SELECTED_ATTRIBUTE_VALUES);
		// The map is created on first use and stored, so later calls and the listeners share one
		// instance.
		if (selectedAttributeValues == null) {
			selectedAttributeValues = new ModelObject();
			getInputProperties().setData(PROP_SELECTED_ATTRIBUTE_VALUES, selectedAttributeValues);
		}
		return selectedAttributeValues;
	}

	/**
	 * @return true if all attributes are selected.
	 */
	private boolean getAllAttributesSelected() {

		boolean allAttributesSelected = false;
		ProductBean product = getProduct();
		if (product != null) {
			String[] attributeNames = product.getAttributeNames();
			// This compares counts, not names, so it depends on the selected-values map holding
			// keys only for this product's attribute names.
			allAttributesSelected = attributeNames.length == getSelectedAttributeValues().getPropertyCount();
		}
		return allAttributesSelected;
	}

	/**
	 * @return true if no attributes are selected.
	 */
	private boolean getNoAttributesSelected() {
		return getSelectedAttributeValues().getPropertyCount() == 0;
	}

	/**
	 * @return true if the resolved item has no unit price
	 */
	private boolean getPriceError() {

		boolean priceError = false;
		ItemBean productItem = getProductItem();
		if (productItem != null) {
			ContractPrice price = productItem.getDefaultContractPrice();
			String unitPrice = null;
			if (price != null) {
				unitPrice = price.getUnitPrice();
			}
			// A missing default contract price and an empty unit price are both treated as a price
			// error.
			priceError = unitPrice == null || unitPrice.length() == 0;
		}
		return priceError;
	}

	/**
	 * Gets message for control.
	 * <p>
	 * @param configuredControl the control to get the message for.
	 * @see DialogWidgetManager#getControlStatusMessage(ConfiguredControl)
	 */
	protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {

		IStatus statusMessage = null;
		// Status is chosen in priority order: price error, then resolved item, then partial
		// selection, then a full selection with no matching item; no selection at all gives null.
		if (attributesComposite_ == configuredControl) {
			if (getPriceError()) {
				statusMessage = new Status(
			 		IStatus.ERROR, 
					"com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
					IStatus.ERROR, 
					Resources.getString("ProductAttributesDialog.priceError"), //$NON-NLS-1$
					null);
			} else if (getProductItem() != null) {
				statusMessage = new Status(
			 		IStatus.INFO, 
					"com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
					IStatus.OK, 
					Resources.getString("ProductAttributesDialog.dialog.product.attributes.selected.message"), //$NON-NLS-1$
					null);
			} else if (!getAllAttributesSelected() && !getNoAttributesSelected()) {
				statusMessage = new Status(
			 		IStatus.ERROR, 
					"com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
					IStatus.ERROR, 
					Resources.getString("ProductAttributesDialog.dialog.product.attributes.required.message"), //$NON-NLS-1$
					null);
			} else if (getAllAttributesSelected() && getProductItem() == null) {
				statusMessage = new Status(
			 		IStatus.ERROR, 
					"com.ibm.commerce.telesales.ui.impl", //$NON-NLS-1$
					IStatus.ERROR, 
					Resources.getString("ProductAttributesDialog.dialog.product.attributes.selected.nonexistent.message"), //$NON-NLS-1$
					null);
			}
		} else {
			statusMessage = super.getControlStatusMessage(configuredControl);
		}
		return statusMessage;
	}

	/**
	 * Finds product item matching all selected attributes
	 */
	private void resolveProductItem() {

		ItemBean productItem = null;
		ProductBean product = getProduct();
		// An item is looked up only when every attribute has a value; otherwise the product item
		// property is cleared to null.
		if (product != null && getAllAttributesSelected()) {
			ModelObject selectedAttributeValues = getSelectedAttributeValues();
			String[] attributeNames = product.getAttributeNames();
			Vector subProducts = product.getSubProducts();
			for (int i = 0; i < subProducts.size(); i++) {
				ItemBean item = (ItemBean)subProducts.elementAt(i);
				int attrMatchesFound = 0;
				for (int j=0; j < attributeNames.length; j++) {
					String attName = attributeNames[j];
					String attValue = (String)selectedAttributeValues.getData(attName);
					if (item.hasAttributeNameValue(attName, attValue)) {
						attrMatchesFound++;
					}
				}
				// The first sub-product matching every selected value wins; later matches are not
				// considered.
				if (attrMatchesFound == attributeNames.length) {
					productItem = item;

					break;
				}
			}
		}
		// This is written even when no match is found, so a stale item never remains after the
		// selection changes.
		getInputProperties().setData(PROP_PRODUCT_ITEM, productItem);
	}

	/**
	 * Finds all items matching selected attributes.
	 * @return list of matching items
	 */
	private List getMatchingItems() {

		List matchingItems = new ArrayList();
		ProductBean product = getProduct();
		if (product != null) {
			ModelObject selectedAttributeValues = getSelectedAttributeValues();
			String[] attributeNames = product.getAttributeNames();
			Vector subProducts = product.getSubProducts();
			for (int i = 0; i < subProducts.size(); i++) {
				ItemBean item = (ItemBean)subProducts.elementAt(i);
				boolean match = true;
				for (int j=0; j < attributeNames.length; j++) {
					String attName = attributeNames[j];
					String attValue = (String)selectedAttributeValues.getData(attName);
					// Attributes with no selected value are ignored, so with nothing selected
					// every sub-product matches.
					if (attValue != null && !item.hasAttributeNameValue(attName, attValue)) {
						match = false;
						break;
					}
				}
				if (match) {
					matchingItems.add(item);
				}
			}
			return matchingItems;
		}
		return matchingItems;
	}

	/**
	 * @return true if a request was made to reset all attribute controls data
	 */
	private boolean getResetAttributeValues() {

		Boolean resetAttributeValues = (Boolean)getInputProperties().getData(PROP_RESET_ATTRIBUTE_VALUES);
		// A missing flag reads as false.
		return resetAttributeValues == null ? false : resetAttributeValues.booleanValue();
	}

	/**
	 * Signals a request to reset all attribute controls data.
	 * @param resetAttributeValues
	 */
	private void setResetAttributeValues(boolean resetAttributeValues) {

		getInputProperties().setData(PROP_RESET_ATTRIBUTE_VALUES, 
			resetAttributeValues ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Listens for changes in attribute selection.
	 */
	private class AttributeValueModifyListener implements ModifyListener {

		// ---------------------------------
		// CONSTANTS
		// ---------------------------------
		
		public static final String COPYRIGHT =
			"(c) Copyright Example Corp 2000,2006"; //$NON-NLS-1$

		// ---------------------------------
		// Private member data
		// ---------------------------------
		
		private ConfiguredControl attributeValueControl_;
		private Combo combo_;
		private String attributeName_;
		private String[] attributeValues_;
		private boolean singleValue_;

		/**
		 * Constructs instance of AttributeValueModifyListener;
		 * @param attributeValueControl control to listen for changes on
		 */
		public AttributeValueModifyListener(ConfiguredControl attributeValueControl) {

			attributeValueControl_ = attributeValueControl;
			combo_ = (Combo)attributeValueControl.getControl();
			attributeName_ = getAttributeName(attributeValueControl_);

			// Populate combo box with possible values for this attribute

			attributeValues_ = getProduct().getValuesForAttribute(attributeName_);
			populateCombo(attributeValues_);

			combo_.addModifyListener(this);
		}

		/**
		 * ModifyText event handler.
		 */
		public void modifyText(ModifyEvent event) {

			int selectionIndex = combo_.getSelectionIndex();
			String selectedAttributeValue = null;
			// Index 0 holds the "pick" prompt when the combo has several values, so selecting it
			// records no value; with a single value the list has no prompt and index 0 is a real
			// value.
			if (selectionIndex >= 0 && (singleValue_ || selectionIndex > 0)) {
				// If there is only one item, don't skip first item
				selectedAttributeValue = combo_.getItem(selectionIndex);
			}
			ModelObject selectedAttributeValues = getSelectedAttributeValues();
			selectedAttributeValues.setData(attributeName_, selectedAttributeValue);

			// Try to resolve product item using currently selected attributes
			resolveProductItem();

			// Restrict available attribute values
			for (int i = 0; i < attributeValueModifyListeners_.size(); i++) {
				AttributeValueModifyListener attributeValueModifyListener = 
					(AttributeValueModifyListener)attributeValueModifyListeners_.get(i);
				attributeValueModifyListener.recalculateAvailableAttributes();
			}
		}

		/**
		 * Recalculates available attributes for this combo based on selection for other combos.
		 */
		private void recalculateAvailableAttributes() {
			
			// Only recalculate available attributes if this attribute value has not yet been selected

			ModelObject selectedAttributeValues = getSelectedAttributeValues();
			// Combos that already have a value keep their full list; only unset combos are
			// narrowed to values still offered by some matching item.
			if (selectedAttributeValues.getData(attributeName_) == null) {

				// Get all items matching currently selected attribute values 

				List matchingItems = getMatchingItems();

				// For each possible attribute value see if it is contained by one of matching items

				List remainingAttributeValues = new ArrayList();
				for (int i = 0; i < attributeValues_.length; i++) {

					String attributeValue = attributeValues_[i];
					for (int j = 0; j < matchingItems.size(); j++) {
						ItemBean item = (ItemBean)matchingItems.get(j);
						// A value stays available only if at least one item that matches the other
						// selections carries it for this attribute.
						if (attributeValue.equals(item.getAttributes().get(attributeName_))) {
							remainingAttributeValues.add(attributeValue);
							break;
						}
					}
				}

				// populate this combo with attribute values that are still applicable based on selection for other combos

				String[] currentAttributeValues = (String[])
					remainingAttributeValues.toArray(new String[remainingAttributeValues.size()]);

				// The listener is detached while the items are replaced, because setItems and
				// select fire modify events that would re-enter modifyText and recalculate every
				// combo again.
				combo_.removeModifyListener(this);
					populateCombo(currentAttributeValues);
				combo_.addModifyListener(this);
			}
		}

		/**
		 * Initialize combo box with given attribute values.
		 * @param currentAttributeValues of attribute
		 */
		private void populateCombo(String[] currentAttributeValues) { 

			String[] values = null;
			singleValue_ = false;
			boolean enabled = true;
			String selectedValue = null;

			// With two or more values, a prompt entry is placed first, so a list of 3 values
			// becomes 4 items and real values start at index 1.
			if (currentAttributeValues.length > 1) {
				values = new String[currentAttributeValues.length + 1];
				values[0] = Resources.getString("ProductAttributesDialog.combo.product.attributes.dialog.pick"); //$NON-NLS-1$
				System.arraycopy(currentAttributeValues, 0, values, 1, currentAttributeValues.length);
			} else {
				// With zero or one value there is no choice, so the combo is disabled and the
				// single value, if any, counts as selected.
				values = currentAttributeValues;
				enabled = false;
				singleValue_ = true;
				if (currentAttributeValues.length > 0){
					selectedValue = currentAttributeValues[0];
				}
			}
			
			combo_.setItems(values);
	
			ItemBean productItem = getProductItem();
			// Once an item is resolved, each combo shows that item's value for its attribute and
			// is locked; indexOf returns -1 if the value is absent, which leaves nothing selected.
			if (productItem != null) {
				// Select value corresponding to resolved item
				selectedValue = (String)productItem.getAttributes().get(attributeName_);
				combo_.select(combo_.indexOf(selectedValue));
				enabled = false;
			} else {
				// Select the first entry
				combo_.select(0);
			}
				
			// Combo is disabled when there is no choice left or the item is resolved.
			combo_.setEnabled(enabled);

			// This records the shown value as the selection, or clears it when the prompt is
			// shown, so the selected-values map always follows what the combo displays.
			getSelectedAttributeValues().setData(attributeName_, selectedValue);
			// Populating one combo can complete the set of selected values, so the item is
			// resolved again unless one is already known.
			if (productItem == null) {
				// If product item is resolved, there is no need to resolve it again;
				resolveProductItem();
			}
		}

		/**
		 * Reset combo box values to defaults based on selected product.
		 */
		public void reset() {

			if (!combo_.isDisposed()) {
				// The listener is detached during repopulation so the reset does not trigger
				// modifyText and re-resolve items for each combo in turn.
				combo_.removeModifyListener(this);
					populateCombo(attributeValues_);
				combo_.addModifyListener(this);
			}
		}

		/**
		 * Disposes AttributeValueModifyListener
		 */
		public void dispose() {
			if (combo_!=null && !combo_.isDisposed()) {
				combo_.removeModifyListener(this);
			}
			combo_ = null;
		}
	}
}
