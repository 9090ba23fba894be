package com.ibm.commerce.telesales.ui.impl.editors.product;

import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.RemoteImage;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.editors.EditorWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This class is an extension of the EditorWidgetManager class to handle
 * the editor-specific widgets.
 * 
 * <p>NOTE: This widget manager is designed to manage configured controls that reference
 * a single product.  Such configured controls are expected to be in repeatable fragments.
 * Each repeatable fragment prototype configured composite will be associated
 * with a list (ModelObjectList) of products on input properties data under the product
 * list data key.  Each ConfiguredComposite reference created from the prototype will
 * have a ModelObjectList index value under the product data key.  This index will be
 * accessed from the repeatable fragment properites in order to give each configured
 * control within the repeatable fragment a reference to the product.</p>
 * 
 * <p>Since there is a single manager and controls only have access to their repeatable
 * fragment-level data then a repeatable fragment may not contain repeatable fragments.
 * This also means any configured control that must exist withint the repeatable fragment
 * must relate to its product.</p>
 */
public class ProductCompareEditorWidgetManager extends EditorWidgetManager
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * ProductCompareEditorWidgetManager manager type.
	 */
	public static final String MANAGER_TYPE_PRODUCT_COMPARE_EDITOR =
		"productCompareEditor"; //$NON-NLS-1$

	/**
	 * ModelObjectList of selected products data key.
	 */
	public static final String PROP_PRODUCTS = "products"; //$NON-NLS-1$

	/**
	 * Current customer data key.
	 */
	public static final String PROP_CUSTOMER = "customer"; //$NON-NLS-1$

	/**
	 * Current operator data key.
	 */
	public static final String PROP_OPERATOR = "operator"; //$NON-NLS-1$

	/**
	 * Product defining attributes model data key.
	 */
	public static final String PROP_DEFINING_ATTRIBUTES = "definingAttributes"; //$NON-NLS-1$

	/**
	 * Product descriptive attributes model data key.
	 */
	public static final String PROP_DESCRIPTIVE_ATTRIBUTES =
		"descriptiveAttributes"; //$NON-NLS-1$

	/**
	 * Attribute name model data key.
	 */
	public static final String PROP_NAME = "name"; //$NON-NLS-1$

	/**
	 * Attribute first value data key.
	 */
	public static final String PROP_FIRST_VALUE = "firstValue"; //$NON-NLS-1$

	/**
	 * Attribute additional values data key.
	 */
	public static final String PROP_ADDITIONAL_VALUES = "additionalValues"; //$NON-NLS-1$

	/**
	 * Field type property.
	 */
	public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

	/**
	 * Product data key.  This data key is used with repeatable fragment
	 * configured control properties to store product index (from the products list)
	 * of products relative to individual repeatable fragment instances.
	 */
	public static final String PROP_PRODUCT = "product"; //$NON-NLS-1$

	/**
	 * No defining attributes defined for a product data key.  This data
	 * is placed in the repeatable fragment properties to indicate to controls
	 * within the repeatable fragment that no defining attributes have been
	 * defined for the product.
	 */
	public static final String PROP_NO_DEFINING_ATTRIBUTES =
		"noDefiningAttributes"; //$NON-NLS-1$

	/**
	 * No descriptive attributes defined for a product data key.  This data
	 * is placed in the repeatable fragment properties to indicate to controls
	 * within the repeatable fragment that no descriptive attributes have been
	 * defined for the product.
	 */
	public static final String PROP_NO_DESCRIPTIVE_ATTRIBUTES =
		"noDescriptiveAttributes"; //$NON-NLS-1$

	/**
	 * Customer name text field.
	 */
	public static final String FIELD_TYPE_CUSTOMER_NAME = "customerName"; //$NON-NLS-1$

	/**
	 * Products compared text field.
	 */
	public static final String FIELD_TYPE_PRODUCTS_COMPARED =
		"productsCompared"; //$NON-NLS-1$

	/**
	 * Product unit price description field.
	 */
	public static final String FIELD_TYPE_PRODUCT_UNIT_PRICE =
		"productUnitPrice"; //$NON-NLS-1$

	/**
	 * Product thumbnail image field.
	 */
	public static final String FIELD_TYPE_PRODUCT_IMAGE = "productImage"; //$NON-NLS-1$

	/**
	 * More button.
	 */
	public static final String BUTTON_TYPE_MORE = "more"; //$NON-NLS-1$

	/**
	 * Add to order button.
	 */
	public static final String BUTTON_TYPE_ADD_TO_ORDER = "addToOrder"; //$NON-NLS-1$

	/**
	 * Attributes button.
	 */
	public static final String BUTTON_TYPE_ATTRIBUTES = "attributes"; //$NON-NLS-1$

	/**
	 * Inventoroy button.
	 */
	public static final String BUTTON_TYPE_INVENTORY = "inventory"; //$NON-NLS-1$

	/**
	 * Change button.
	 */
	public static final String BUTTON_TYPE_CHANGE = "change"; //$NON-NLS-1$

	/**
	 * Remove button.
	 */
	public static final String BUTTON_TYPE_REMOVE = "remove"; //$NON-NLS-1$

	public ProductCompareEditorWidgetManager()
	{
		super();
		setManagerType(MANAGER_TYPE_PRODUCT_COMPARE_EDITOR);
	}

	private ProductCompareEditor productCompareEditor_ = null;
	private ConfiguredControl customerNameControl_ = null;
	private ConfiguredControl productsComparedControl_ = null;
	private List productImageControls_ = new ArrayList();
	private ConfiguredControl moreControl_ = null;
	private List addToOrderSelectionListeners_ = new ArrayList();
	private List attributesSelectionListeners_ = new ArrayList();
	private List inventorySelectionListeners_ = new ArrayList();
	private List changeSelectionListeners_ = new ArrayList();
	private List removeSelectionListeners_ = new ArrayList();

	private List remoteImages_ = new ArrayList();

	/*
	 * @see WidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(
		ConfiguredComposite configuredComposite,
		WidgetManagerInputProperties inputProperties)
	{
		super.init(configuredComposite, inputProperties);

		// The owning editor is passed under the "editor" key. If it is absent, every button action
		// silently does nothing.
		productCompareEditor_ =
			(ProductCompareEditor) getInputProperties().getData(
				"editor"); //$NON-NLS-1$

	}

	/*
	 * @see WidgetManager#initControl(ConfiguredControl)
	 */
	public void initControl(ConfiguredControl configuredControl)
	{
		// Only controls declaring this manager's type are specialised. The field type is checked
		// before the button type, and the first match wins. Every control, including null and
		// those of other managers, still reaches the base initialisation.
		if (configuredControl != null
			&& configuredControl.getManagerType().equals(getManagerType()))
		{

			// Check for special field types and button types.
			String fieldType =
				(String) configuredControl.getProperty(PROP_FIELD_TYPE);
			String buttonType =
				(String) configuredControl.getProperty(
					"buttonType"); //$NON-NLS-1$

			if (FIELD_TYPE_CUSTOMER_NAME.equals(fieldType))
			{
				initCustomerNameControl(configuredControl);
			}
			else if (FIELD_TYPE_PRODUCTS_COMPARED.equals(fieldType))
			{
				initProductsComparedControl(configuredControl);
			}
			else if (FIELD_TYPE_PRODUCT_UNIT_PRICE.equals(fieldType))
			{
				initProductUnitPriceControl(configuredControl);
			}
			else if (FIELD_TYPE_PRODUCT_IMAGE.equals(fieldType))
			{
				initProductImageControl(configuredControl);
			}
			else if (BUTTON_TYPE_MORE.equals(buttonType))
			{
				initMoreControl(configuredControl);
			}
			else if (BUTTON_TYPE_ADD_TO_ORDER.equals(buttonType))
			{
				initAddToOrderControl(configuredControl);
			}
			else if (BUTTON_TYPE_ATTRIBUTES.equals(buttonType))
			{
				initAttributesControl(configuredControl);
			}
			else if (BUTTON_TYPE_INVENTORY.equals(buttonType))
			{
				initInventoryControl(configuredControl);
			}
			else if (BUTTON_TYPE_CHANGE.equals(buttonType))
			{
				initChangeControl(configuredControl);
			}
			else if (BUTTON_TYPE_REMOVE.equals(buttonType))
			{
				initRemoveControl(configuredControl);
			}
		}

		// Call base class method to perform standard initialization of controls
		// before returning.
		super.initControl(configuredControl);
	}

	/*
	 * @see WidgetManager#dispose()
	 */
	public void dispose()
	{
		// Text controls are only referenced, never owned, so dropping the references is enough.
		// Listeners are removed from their buttons before the editor reference is cleared, so no
		// late press reaches the editor.
		customerNameControl_ = null;
		productsComparedControl_ = null;

		disposeProductImageControls();
		disposeMoreControl();
		disposeAddToOrderControls();
		disposeAttributesControls();
		disposeInventoryControls();
		disposeChangeControls();
		disposeRemoveControls();

		productCompareEditor_ = null;
		super.dispose();
	}

	private void initCustomerNameControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Text)
		{
			customerNameControl_ = configuredControl;
		}
	}

	private void initProductsComparedControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Text)
		{
			productsComparedControl_ = configuredControl;
		}
	}

	private void initProductUnitPriceControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Text)
		{
			Text readOnlyText = (Text) configuredControl.getControl();
			Product product = getProductForControl(configuredControl);
			String unitPrice = getUnitPrice(product);
			readOnlyText.setText(unitPrice);
		}
	}

	private void initProductImageControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Label)
		{
			Label label = (Label) configuredControl.getControl();
			Product product = getProductForControl(configuredControl);
			RemoteImage remoteImage = product.getThumbnailImage();

			if (remoteImage != null)
			{
				// Every thumbnail shown is recorded so dispose can release it. The control is
				// tracked even without an image so later refreshes can still target it.
				remoteImages_.add(remoteImage);
				label.setImage(remoteImage.getImage());
			}

			productImageControls_.add(configuredControl);
		}
	}

	private void disposeProductImageControls()
	{
		// Image controls are forgotten first, then every recorded remote image is released exactly
		// once, since the list is cleared afterwards.
		productImageControls_.clear();

		for (int i = 0; i < remoteImages_.size(); i++)
		{
			RemoteImage remoteImage = (RemoteImage) remoteImages_.get(i);
			remoteImage.releaseImage();
		}
		remoteImages_.clear();
	}

	private void initMoreControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			moreControl_ = configuredControl;

			Button button = (Button) moreControl_.getControl();
			button.addSelectionListener(moreSelectionListener_);
		}
	}

	private void disposeMoreControl()
	{
		if (moreControl_ != null)
		{
			Button button = (Button) moreControl_.getControl();
			// The listener is removed only from a button that is still live.
			if (button != null && !button.isDisposed())
			{
				button.removeSelectionListener(moreSelectionListener_);
			}
			moreControl_ = null;
		}
	}

	private void initAddToOrderControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			Button button = (Button) configuredControl.getControl();

			// If there is no customer then we disable the Add to order
			// button.
			if (getCustomer() == null)
			{
				button.setEnabled(false); 
				button.setImage(TelesalesImages.getImage("_IMG_DLC_ADD_PRODUCT_TO_ORDER"));
			}

			// The product is copied onto the control's own properties before the listener is
			// built, because the listener's constructor reads it from there. Reversing these two
			// steps would leave the listener with a null product.
			configuredControl.setProperty(
				PROP_PRODUCT,
				getProductForControl(configuredControl));

			addToOrderSelectionListeners_.add(
				new AddToOrderSelectionListener(this, configuredControl));
		}
	}

	private void disposeAddToOrderControls()
	{
		for (int i = 0; i < addToOrderSelectionListeners_.size(); i++)
		{
			AddToOrderSelectionListener listener =
				(AddToOrderSelectionListener) addToOrderSelectionListeners_
					.get(i);
			listener.dispose();
		}
		addToOrderSelectionListeners_.clear();
	}

	private void initAttributesControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			Product product = getProductForControl(configuredControl);
			Button button = (Button) configuredControl.getControl();

			// Attributes can be shown only for a ProductBean that actually has attribute names.
			// Any other product, including null, leaves the button disabled.
			if (!(product instanceof ProductBean)
				|| ((ProductBean) product)
					.getAttributeNames().length == 0)
			{
				button.setEnabled(false);
				button.setImage(TelesalesImages.getImage("_IMG_DLC_PRODUCT_ATTRIBUTES"));
			}
			configuredControl.setProperty(PROP_PRODUCT, product);
			attributesSelectionListeners_.add(
				new AttributesSelectionListener(this, configuredControl));
		}
	}

	private void disposeAttributesControls()
	{
		for (int i = 0; i < attributesSelectionListeners_.size(); i++)
		{
			AttributesSelectionListener listener =
				(AttributesSelectionListener) attributesSelectionListeners_
					.get(i);
			listener.dispose();
		}
		attributesSelectionListeners_.clear();
	}

	private void initInventoryControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			Product product = getProductForControl(configuredControl);
			String productType = product.getProductType();
			Button button = (Button) configuredControl.getControl();

			// Inventory is offered only for "Item" and "Product" types. A null product type would
			// throw here.
			if (!productType.equals("Item")
				&& !productType.equals("Product"))
			{
				button.setEnabled(false);
				button.setImage(TelesalesImages.getImage("_IMG_DLC_PRODUCT_INVENTORY"));
			}
			configuredControl.setProperty(PROP_PRODUCT, product);
			inventorySelectionListeners_.add(
				new InventorySelectionListener(this, configuredControl));
		}
	}

	private void disposeInventoryControls()
	{
		for (int i = 0; i < inventorySelectionListeners_.size(); i++)
		{
			InventorySelectionListener listener =
				(InventorySelectionListener) inventorySelectionListeners_
					.get(i);
			listener.dispose();
		}
		inventorySelectionListeners_.clear();
	}

	private void initChangeControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			configuredControl.setProperty(
				PROP_PRODUCT,
				getProductForControl(configuredControl));
			changeSelectionListeners_.add(
				new ChangeSelectionListener(this, configuredControl));
		}
	}

	private void disposeChangeControls()
	{
		for (int i = 0; i < changeSelectionListeners_.size(); i++)
		{
			ChangeSelectionListener listener =
				(ChangeSelectionListener) changeSelectionListeners_.get(i);
			listener.dispose();
		}
		changeSelectionListeners_.clear();
	}

	private void initRemoveControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			configuredControl.setProperty(
				PROP_PRODUCT,
				getProductForControl(configuredControl));
			removeSelectionListeners_.add(
				new RemoveSelectionListener(this, configuredControl));
		}
	}

	private void disposeRemoveControls()
	{
		for (int i = 0; i < removeSelectionListeners_.size(); i++)
		{
			RemoveSelectionListener listener =
				(RemoveSelectionListener) removeSelectionListeners_.get(i);
			listener.dispose();
		}
		removeSelectionListeners_.clear();
	}

	/*
	 * @see WidgetManager#refreshControl(ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl configuredControl)
	{
		// Controls are matched by identity. Anything not handled here falls through to the base
		// refresh.
		if (configuredControl == customerNameControl_)
		{
			refreshCustomerNameControl();
		}
		else if (configuredControl == productsComparedControl_)
		{
			refreshProductsComparedControl();
		}
		else if( productImageControls_.contains( configuredControl ) )
		{
			refreshProductImageControl(configuredControl);
		}
		else
		{
			super.refreshControl(configuredControl);
		}
	}

	private void refreshCustomerNameControl()
	{
		if (customerNameControl_ != null)
		{
			Text readOnlyText = (Text) customerNameControl_.getControl();
			if (readOnlyText != null && !readOnlyText.isDisposed())
			{
				String text = ""; //$NON-NLS-1$

				Customer customer = getCustomer();
				Operator operator = getOperator();
				// A customer is shown as "family, given". Without a customer, the operator UID is
				// shown. With neither, the field is blanked.
				if (customer != null)
				{
					text =
						new StringBuffer().append(customer.getFamilyName()).append(", ") //$NON-NLS-1$
						.append(customer.getGivenName()).toString();
				}
				else if (getOperator() != null)
				{
					text = operator.getUID();
				}

				// The text is set only when it differs, which avoids redundant modify events and
				// redraws.
				if (!readOnlyText.getText().equals(text))
				{
					readOnlyText.setText(text);
				}
			}
		}
	}

	private void refreshProductsComparedControl()
	{
		if (productsComparedControl_ != null)
		{
			Text readOnlyText = (Text) productsComparedControl_.getControl();
			if (readOnlyText != null && !readOnlyText.isDisposed())
			{
				// A missing products list is displayed as a count of zero.
				String text = "0"; //$NON-NLS-1$

				ModelObjectList products = getProducts();
				if (products != null)
				{
					text = String.valueOf(products.size());
				}

				if (!readOnlyText.getText().equals(text))
				{
					readOnlyText.setText(text);
				}
			}
		}
	}

	private void refreshProductImageControl(ConfiguredControl configuredControl)
	{
		Label label = (Label) configuredControl.getControl();
		if (label != null && !label.isDisposed())
		{
			Product product = getProductForControl(configuredControl);
			if (product != null)
			{
				RemoteImage newRemoteImage = product.getThumbnailImage();
				if (newRemoteImage != null
					&& !remoteImages_.contains(newRemoteImage))
				{
					remoteImages_.add(newRemoteImage);
					Image newImage = newRemoteImage.getImage();

					// Get current max bounds before it changes.
					Rectangle oldMaxBounds = getMaxImageBounds();

					// Get current bounds of new image.
					Rectangle newBounds = newImage.getBounds();

					label.setImage(newImage);

					// Compute new bounds.
					Rectangle newMaxBounds = getMaxImageBounds();

					// A full layout is requested on the first image, when the new image is wider
					// or taller than the previous maximum, or when the maximum changed. Otherwise
					// the image fits the existing box and layout is skipped. The old maximum must
					// be captured before setImage, because getMaxImageBounds reads the labels'
					// current images.
					if (oldMaxBounds == null
						|| newBounds.width > oldMaxBounds.width
						|| newBounds.height > oldMaxBounds.height
						|| !oldMaxBounds.equals(newMaxBounds))
					{
						// If this is the first image or the new image area is
						// larger than the current area or the thumbnail area
						// has changed as a result of adding the new image then
						// we need to do an entire layout.  Otherwise, the new
						// image fits in the image box it goes in
						// and no layout is necessary.
						configuredControl.getParent().setLayoutInvalid();
					}
				}
			}
		}
	}

	/*
	 * Returns the bounds of the image with the largest width and height of those
	 * associated with the image controls.
	 */
	private Rectangle getMaxImageBounds()
	{
		Rectangle maxBounds = null;

		for (int i = 0; i < productImageControls_.size(); i++)
		{
			ConfiguredControl imageControl =
				(ConfiguredControl) productImageControls_.get(i);
			Label imageLabel = (Label) imageControl.getControl();
			Image image = imageLabel.getImage();
			if (image != null)
			{
				Rectangle bounds = image.getBounds();
				if (maxBounds == null)
				{
					maxBounds = bounds;
				}
				else if (
					bounds.width > maxBounds.width
						|| bounds.height > maxBounds.height)
				{
					maxBounds = bounds;
				}
			}
		}

		return maxBounds;
	}

	private ModelObjectList getProducts()
	{
		ModelObjectList products = null;
		Object object = getInputProperties().getData(PROP_PRODUCTS);
		if (object instanceof ModelObjectList)
		{
			products = (ModelObjectList) object;
		}
		return products;
	}

	private Customer getCustomer()
	{
		Customer customer = null;
		Object object = getInputProperties().getData(PROP_CUSTOMER);
		if (object instanceof Customer)
		{
			customer = (Customer) object;
		}
		return customer;
	}

	private Operator getOperator()
	{
		Operator operator = null;
		Object object = getInputProperties().getData(PROP_OPERATOR);
		if (object instanceof Operator)
		{
			operator = (Operator) object;
		}
		return operator;
	}

	private Product getProductForControl(ConfiguredControl configuredControl)
	{
		// Returns null when the fragment carries no product index. Callers that dereference the
		// result (unit price, image, inventory) therefore require every such control to sit inside
		// a repeatable fragment.
		Product product = null;
		Integer productIndex =
			(Integer) configuredControl
				.getRepeatableFragmentProperties()
				.getData(
				PROP_PRODUCT);
		if (productIndex != null)
		{
			// The index is read from the repeatable fragment properties, not the control's own
			// properties, so every control in one fragment instance resolves to the same product.
			// When a fragment has an index, a products list must also be present in the input
			// properties, or this call throws a NullPointerException.
			product = (Product) getProducts().getData(productIndex);
		}
		return product;
	}

	private String getUnitPrice(Product product)
	{
		StringBuffer unitPrice = new StringBuffer();

		Vector prices = product.getContractPrices();

		for (int i = 0; i < prices.size(); i++)
		{
			// With exactly one contract price, only "currency price" is shown and the loop stops.
			// For example, with currency USD and unit price 10.00 the text is "USD 10.00". With no
			// prices at all the result is an empty string.
			if (prices.size() == 1)
			{
				ContractPrice price = (ContractPrice) prices.get(i);

				// Display only price and currency if only a single price is
				// available.
				unitPrice.append(
					new StringBuffer().append(product.getCurrency())
						.append(" ") //$NON-NLS-1$
						.append(price.getUnitPrice())
						.toString());

				break;
			}

			// Display currency, price and contract description if multiple
			// prices are available.
			if (i == 0)
			{
				// Clears anything appended before the first multi-price entry. Each later entry
				// starts on a new line, so three prices give three lines with no trailing newline.
				unitPrice.setLength(0);
			}
			else
			{
				unitPrice.append('\n');
			}

			ContractPrice price = (ContractPrice) prices.get(i);
			unitPrice.append(
				Resources.format(
					"ProductCompareEditor.label.product.contract.prices.format", //$NON-NLS-1$
					new String[]
					{
						product.getCurrency(),
						price.getUnitPrice(),
						price.getContractDescription()}));
		}

		return unitPrice.toString();
	}

	private SelectionListener moreSelectionListener_ = new SelectionAdapter()
	{
		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
		public void widgetSelected(SelectionEvent event)
		{
			morePressed();
		}
	};

	final void morePressed()
	{
		if (productCompareEditor_ != null)
		{
			productCompareEditor_.addNewProductToCompare();
		}
	}

	private void addToOrderPressed(Product product)
	{
		if (productCompareEditor_ != null)
		{
			productCompareEditor_.addProductToOrder(product);
		}
	}

	private static class AddToOrderSelectionListener extends SelectionAdapter
	{
		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private ConfiguredControl addToOrderControl_;
		private Product product_;
		private final ProductCompareEditorWidgetManager manager;
		/**
		 * Registers itself on the button at construction and captures the product at that moment.
		 * Later changes to the control's product property are not seen.
		 */
		public AddToOrderSelectionListener(
			ProductCompareEditorWidgetManager manager,
			ConfiguredControl addToOrderControl)
		{
			super();
			this.manager = manager;
			addToOrderControl_ = addToOrderControl;
			product_ =
				(Product) addToOrderControl_.getProperty(
					ProductCompareEditorWidgetManager.PROP_PRODUCT);

			Button button = (Button) addToOrderControl_.getControl();
			button.addSelectionListener(this);
		}

		public void widgetSelected(SelectionEvent event)
		{
			manager.addToOrderPressed(product_);
		}

		public void dispose()
		{
			if (addToOrderControl_ != null)
			{
				Button button = (Button) addToOrderControl_.getControl();
				// Listeners are removed only from buttons that are still live. The control
				// reference is dropped either way, so dispose can be called more than once safely.
				if (button != null && !button.isDisposed())
				{
					button.removeSelectionListener(this);
				}
				addToOrderControl_ = null;
			}
		}
	}

	private void attributesPressed(Product product)
	{
		if (productCompareEditor_ != null)
		{
			productCompareEditor_.openProductAttributesDialog(product);
		}
	}

	private static class AttributesSelectionListener extends SelectionAdapter
	{
		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private ConfiguredControl attributesControl_;
		private Product product_;
		private final ProductCompareEditorWidgetManager manager;
		public AttributesSelectionListener(
			ProductCompareEditorWidgetManager manager,
			ConfiguredControl attributesControl)
		{
			super();
			this.manager = manager;
			attributesControl_ = attributesControl;
			product_ =
				(Product) attributesControl_.getProperty(
					ProductCompareEditorWidgetManager.PROP_PRODUCT);

			Button button = (Button) attributesControl_.getControl();
			button.addSelectionListener(this);
		}

		public void widgetSelected(SelectionEvent event)
		{
			manager.attributesPressed(product_);
		}

		public void dispose()
		{
			if (attributesControl_ != null)
			{
				Button button = (Button) attributesControl_.getControl();
				if (button != null && !button.isDisposed())
				{
					button.removeSelectionListener(this);
				}
				attributesControl_ = null;
			}
		}
	}

	private void inventoryPressed(Product product)
	{
		if (productCompareEditor_ != null)
		{
			productCompareEditor_.openInventoryFor(product);
		}
	}

	private static class InventorySelectionListener extends SelectionAdapter
	{
		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private ConfiguredControl inventoryControl_;
		private Product product_;
		private final ProductCompareEditorWidgetManager manager;
		public InventorySelectionListener(
			ProductCompareEditorWidgetManager manager,
			ConfiguredControl inventoryControl)
		{
			super();
			this.manager = manager;
			inventoryControl_ = inventoryControl;
			product_ =
				(Product) inventoryControl_.getProperty(
					ProductCompareEditorWidgetManager.PROP_PRODUCT);

			Button button = (Button) inventoryControl_.getControl();
			button.addSelectionListener(this);
		}

		public void widgetSelected(SelectionEvent event)
		{
			manager.inventoryPressed(product_);
		}

		public void dispose()
		{
			if (inventoryControl_ != null)
			{
				Button button = (Button) inventoryControl_.getControl();
				if (button != null && !button.isDisposed())
				{
					button.removeSelectionListener(this);
				}
				inventoryControl_ = null;
			}
		}
	}

	private void changePressed(Product product)
	{
		if (productCompareEditor_ != null)
		{
			productCompareEditor_.openFindProductDialog(product);
		}
	}

	private static class ChangeSelectionListener extends SelectionAdapter
	{
		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private ConfiguredControl changeControl_;
		private Product product_;
		private final ProductCompareEditorWidgetManager manager;
		public ChangeSelectionListener(
			ProductCompareEditorWidgetManager manager,
			ConfiguredControl changeControl)
		{
			super();
			this.manager = manager;
			changeControl_ = changeControl;
			product_ =
				(Product) changeControl_.getProperty(
					ProductCompareEditorWidgetManager.PROP_PRODUCT);

			Button button = (Button) changeControl_.getControl();
			button.addSelectionListener(this);
		}

		public void widgetSelected(SelectionEvent event)
		{
			manager.changePressed(product_);
		}

		public void dispose()
		{
			if (changeControl_ != null)
			{
				Button button = (Button) changeControl_.getControl();
				if (button != null && !button.isDisposed())
				{
					button.removeSelectionListener(this);
				}
				changeControl_ = null;
			}
		}
	}

	private void removePressed(Product product)
	{
		if (productCompareEditor_ != null)
		{
			productCompareEditor_.removeProduct(product);
		}
	}

	private static class RemoveSelectionListener extends SelectionAdapter
	{
		public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private ConfiguredControl removeControl_;
		private Product product_;
		private final ProductCompareEditorWidgetManager manager;
		public RemoveSelectionListener(
			ProductCompareEditorWidgetManager manager,
			ConfiguredControl removeControl)
		{
			super();
			this.manager = manager;
			removeControl_ = removeControl;
			product_ =
				(Product) removeControl_.getProperty(
					ProductCompareEditorWidgetManager.PROP_PRODUCT);

			Button button = (Button) removeControl_.getControl();
			button.addSelectionListener(this);
		}

		public void widgetSelected(SelectionEvent event)
		{
			manager.removePressed(product_);
		}

		public void dispose()
		{
			if (removeControl_ != null)
			{
				Button button = (Button) removeControl_.getControl();
				if (button != null && !button.isDisposed())
				{
					button.removeSelectionListener(this);
				}
				removeControl_ = null;
			}
		}
	}
}
