package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.RemoteImage;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.util.Vector;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Manages widget requests from the ProductDetailsDialog.
 * 
 */
public class ProductDetailsDialogWidgetManager extends StandardWidgetManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/** Widget manager type. */
	public static final String MANAGER_TYPE_PRODUCT_DETAILS_DIALOG = "productDetailsDialog"; //$NON-NLS-1$

	/** Widget manager properties. */
	public static final String PROP_PRODUCT = "product"; //$NON-NLS-1$

	/** Widget manager properties. */
	public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

	/** Widget manager properties. */
	public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

	// Properties
	public static final String PROP_PRODUCT_DETAILS_DIALOG = "productDetailsDialog"; //$NON-NLS-1$
	public static final String PROP_SHELL = "shell"; //$NON-NLS-1$
	public static final String PROP_DEFINING_ATTRIBUTES = "definingAttributes"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTIVE_ATTRIBUTES = "descriptiveAttributes"; //$NON-NLS-1$
	public static final String PROP_NAME = "name"; //$NON-NLS-1$
	public static final String PROP_FIRST_VALUE = "firstValue"; //$NON-NLS-1$
	public static final String PROP_ADDITIONAL_VALUES = "additionalValues"; //$NON-NLS-1$
	public static final String PROP_NO_DEFINING_ATTRIBUTES = "noDefiningAttributes"; //$NON-NLS-1$
	public static final String PROP_NO_DESCRIPTIVE_ATTRIBUTES = "noDescriptiveAttributes"; //$NON-NLS-1$

	// Button types
	public static final String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_VIEW_IMAGE = "viewImage"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_INVENTORY = "inventory"; //$NON-NLS-1$

	// Field types
	public static final String FIELD_TYPE_PRODUCT_IMAGE = "productImage"; //$NON-NLS-1$
	public static final String FIELD_TYPE_PRODUCT_UNIT_PRICE = "productUnitPrice"; //$NON-NLS-1$

	// Controls.
	private ConfiguredControl okControl_ = null;
	private ConfiguredControl viewImageControl_ = null;
	private ConfiguredControl inventoryControl_ = null;
	private ConfiguredControl productImageControl_ = null;

	// The dialog being managed.
	private ProductDetailsDialog productDetailsDialog_ = null;

	// The remote image.
	private RemoteImage remoteImage_ = null;

	/**
	 * Constructs the widget manager.
	 */
	public ProductDetailsDialogWidgetManager() {
		super();

		setManagerType(MANAGER_TYPE_PRODUCT_DETAILS_DIALOG);
	}

	/**
	 * Initilizes the widget manager using the specified composite and input
	 * properties.
	 * 
	 * @param co
	 *            the configured composite for the manager.
	 * @param i
	 *            widget manager input properties.
	 */
	public void init(ConfiguredComposite co, WidgetManagerInputProperties i) {
		super.init(co, i);

		// The dialog is looked up under the same key under which the dialog registers itself; if
		// it is absent, no shell is stored and the OK button never becomes the default button.
		productDetailsDialog_ = (ProductDetailsDialog) i.getData(PROP_PRODUCT_DETAILS_DIALOG);

		if (productDetailsDialog_ != null) {
			// The shell is stored back into the shared input properties so getShell can read it
			// later without holding the dialog.
			i.setData(PROP_SHELL, productDetailsDialog_.getShell());
		}
	}

	/**
	 * Initializes the specified configured control.
	 * 
	 * @param fc
	 *            the configured control.
	 */
	public void initControl(ConfiguredControl fc) {
		// Only controls intended for this manager are initialized here.
		if ((fc != null) && (fc.getManagerType().equals(getManagerType()))) {
			// A control carries either a button type or a field type; button types are tested
			// first, so a control that declares both is treated as a button.
			String buttonType = (String) fc.getProperty(PROP_BUTTON_TYPE);
			String fieldType = (String) fc.getProperty(PROP_FIELD_TYPE);

			if (BUTTON_TYPE_OK.equals(buttonType)) {
				initOkControl(fc);
			}
			else if (BUTTON_TYPE_VIEW_IMAGE.equals(buttonType)) {
				initViewImageControl(fc);
			}
			else if (BUTTON_TYPE_INVENTORY.equals(buttonType)) {
				initInventoryControl(fc);
			}
			else if (FIELD_TYPE_PRODUCT_IMAGE.equals(fieldType)) {
				initProductImageControl(fc);
			}
			else if (FIELD_TYPE_PRODUCT_UNIT_PRICE.equals(fieldType)) {
				initProductUnitPriceControl(fc);
			}
		}

		// The superclass is always called, including for controls owned by other managers and for
		// a null control.
		super.initControl(fc);
	}

	/**
	 * Adds the widget manager as an OK button listener, and sets the OK button
	 * as the dialog default button.
	 * 
	 * @param fc
	 *            the configured OK control.
	 */
	private void initOkControl(ConfiguredControl fc) {
		// Controls whose widget is not a Button are silently ignored and never recorded, so
		// dispose does nothing for them.
		if (fc.getControl() instanceof Button) {
			Button okButon = (Button) fc.getControl();

			okButon.addSelectionListener(okSelectionListener_);
			// The shell may be null when the dialog was not found in init; the listener is still
			// added in that case.
			if (getShell() != null) {
				getShell().setDefaultButton(okButon);
			}

			okControl_ = fc;
		}
	}

	/**
	 * Removes the widget manager as selection listener. This method is used by
	 * the <code>dispose</code> method.
	 */
	private void disposeOkControl() {
		if (okControl_ != null) {
			// The cast matches initOkControl, which records okControl_ only when its widget is a
			// Button.
			Button okButton = (Button) okControl_.getControl();

			// The widget may already be disposed with its shell; removing a listener from a
			// disposed SWT widget throws, so that step is skipped.
			if ((okButton != null) && (!okButton.isDisposed())) {
				okButton.removeSelectionListener(okSelectionListener_);
			}

			okControl_ = null;
		}
	}

	/**
	 * Adds the widget manager as a VIEW IMAGE button listener.
	 * 
	 * @param fc
	 *            the configured VIEW IMAGE control.
	 */
	private void initViewImageControl(ConfiguredControl fc) {
		if (fc.getControl() instanceof Button) {
			Button viewImageButon = (Button) fc.getControl();

			viewImageButon.addSelectionListener(viewImageSelectionListener_);

			viewImageControl_ = fc;
		}
	}

	/**
	 * Removes the widget manager as selection listener. This method is used by
	 * the <code>dispose</code> method.
	 */
	private void disposeViewImageControl() {
		if (viewImageControl_ != null) {
			Button viewImageButton = (Button) viewImageControl_.getControl();

			if ((viewImageButton != null) && (!viewImageButton.isDisposed())) {
				viewImageButton.removeSelectionListener(viewImageSelectionListener_);
			}

			viewImageControl_ = null;
		}
	}

	/**
	 * Adds the widget manager as an Inventory button listener, and enables
	 * the Inventory button only if the product type is "Item" or "Product".
	 * 
	 * @param fc
	 *            the configured Inventory control.
	 */
	private void initInventoryControl(ConfiguredControl fc) {
		if (fc.getControl() instanceof Button) {
			Button inventoryButon = (Button) fc.getControl();

			inventoryButon.addSelectionListener(inventorySelectionListener_);

			// The product is assumed to be present with a non-null type; a missing product or type
			// throws here. The comparison is exact and case-sensitive.
			String pt = getProduct().getProductType();
			inventoryButon.setEnabled(pt.equals("Item") || pt.equals("Product")); //$NON-NLS-1$ //$NON-NLS-2$

			inventoryControl_ = fc;
		}
	}

	/**
	 * Removes the widget manager as selection listener. This method is used by
	 * the <code>dispose</code> method.
	 */
	private void disposeInventoryControl() {
		if (inventoryControl_ != null) {
			Button inventoryButton = (Button) inventoryControl_.getControl();

			if ((inventoryButton != null) && (!inventoryButton.isDisposed())) {
				inventoryButton.removeSelectionListener(inventorySelectionListener_);
			}

			inventoryControl_ = null;
		}
	}

	/**
	 * Initializes the product image field on the dialog.
	 * 
	 * @param fc
	 *            the configured product image field.
	 */
	private void initProductImageControl(ConfiguredControl fc) {
		if (fc.getControl() instanceof Label) {
			Label productImageLabel = (Label) fc.getControl();

			// Unlike refreshProductImageControl, this does not check for a null product.
			Product product = getProduct();

			// Get the thumbnail image.
			remoteImage_ = product.getThumbnailImage();

			// Set the image on the label.
			if (remoteImage_ != null) {
				Image image = remoteImage_.getImage();
				productImageLabel.setImage(image);
			}

			productImageControl_ = fc;
		}
	}

	/**
	 * Forgets the product image control and releases the remote image. This
	 * method is used by the <code>dispose</code> method.
	 */
	private void disposeProductImageControl() {
		productImageControl_ = null;

		// The image obtained in init or refresh is released exactly once, and the field is cleared
		// so that a second dispose does nothing.
		if (remoteImage_ != null) {
			remoteImage_.releaseImage();

			remoteImage_ = null;
		}
	}

	/**
	 * Initializes the product unit price field.
	 * 
	 * @param fc
	 *            the configured product unit price field.
	 */
	private void initProductUnitPriceControl(ConfiguredControl fc) {
		if (fc.getControl() instanceof Text) {
			Text productUnitPriceField = (Text) fc.getControl();
			// The field is filled once at init and is not updated again by refreshControl.
			String unitPrice = getUnitPrice();
			productUnitPriceField.setText(unitPrice);
		}
	}

	/**
	 * Refreshes the specified configured control.
	 * 
	 * @param fc
	 *            the configured control.
	 */
	public void refreshControl(ConfiguredControl fc) {
		// Identity comparison: only the exact control recorded by initProductImageControl is
		// handled here; everything else goes to the superclass.
		if (fc == productImageControl_) {
			refreshProductImageControl();
		}
		else {
			super.refreshControl(fc);
		}
	}

	/** Refreshes the product image control. */
	private void refreshProductImageControl() {

		// Callers must only reach this after initProductImageControl has recorded the control,
		// otherwise productImageControl_ is null.
		Label label = (Label) productImageControl_.getControl();

		if ((label == null) || (label.isDisposed())) {
			return;
		}

		Product product = getProduct();

		if (product == null) {
			return;
		}

		RemoteImage ri = product.getThumbnailImage();

		// Only the first available image is ever shown; once remoteImage_ is set, later thumbnails
		// are ignored until dispose releases it.
		if ((ri == null) || (remoteImage_ != null)) {
			return;
		}

		remoteImage_ = ri;

		Image i = remoteImage_.getImage();

		Image oi = label.getImage();
		Rectangle oBounds = null;

		if (oi != null) {
			oBounds = oi.getBounds();
		}

		Rectangle nBounds = i.getBounds();

		label.setImage(i);

		// A new layout is requested only when the size changes. For example, replacing a 64x64
		// image with another 64x64 one keeps the current layout.
		if ((oBounds == null) || (!oBounds.equals(nBounds))) {
			// Make sure the entire composite is laid out again.
			productImageControl_.getParent().setLayoutInvalid();
		}
	}

	/** Disposes all of the controls. */
	public void dispose() {
		// Listeners are detached before super.dispose; each step tolerates controls that were
		// never initialized.
		disposeOkControl();
		disposeProductImageControl();
		disposeViewImageControl();
		disposeInventoryControl();
		super.dispose();
	}

	/** OK button handler. */
	protected void okPressed() {
		if (getProductDetailsDialog() != null) {
			getProductDetailsDialog().okPressed();
		}
	}

	/**
	 * View Image button handler.
	 */
	final void viewImagePressed() {
		if (getProductDetailsDialog() != null) {
			getProductDetailsDialog().viewImagePressed();
		}
	}

	/**
	 * Inventory button handler.
	 */
	final void inventoryPressed() {
		if ((getProductDetailsDialog() != null)) {
			getProductDetailsDialog().inventoryPressed();
		}
	}

	/** @return the product details dialog */
	protected ProductDetailsDialog getProductDetailsDialog() {
		return productDetailsDialog_;
	}

	/** @return the shell of the dialog. */
	private Shell getShell() {
		return (Shell) getInputProperties().getData(PROP_SHELL);
	}

	/**
	 * @return the product. If this method cannot return a product it returns
	 *         null.
	 */
	private Product getProduct() {
		Object o = getInputProperties().getData(PROP_PRODUCT);

		if (o instanceof Product) {
			return (Product) o;
		}

		return null;
	}

	/**
	 * Gets the unit price.
	 * <p>
	 * With a single contract price only the currency and unit price are
	 * written. With several contract prices each one is written on its own
	 * line, formatted with its contract description if it has one.
	 * 
	 * @return a string representation of the unit price or "" if no unit price
	 *         is defined.
	 */
	private String getUnitPrice() {
		// With no contract prices the loop never runs and the result is "". A null price vector
		// throws.
		StringBuffer sb = new StringBuffer();

		String NL = System.getProperty("line.separator");
		ContractPrice cPr;

		Vector up = getProduct().getContractPrices();
		for (int i = 0; i < up.size(); i++) {
			// Example: one price gives "USD 10.00". Two prices give two lines, each either plain
			// "currency price" or the resource format with the description.
			if (up.size() == 1) {
				cPr = (ContractPrice) up.get(i);
				sb.append(getProduct().getCurrency() + " " + cPr.getUnitPrice());
				break;
			}
			if (i == 0) {
				// The buffer is still empty at this point, so clearing it has no effect.
				sb.setLength(0);
			}
			else {
				sb.append(NL); // add new line separator to the string
			}
			cPr = (ContractPrice) up.get(i);
			if (cPr.getContractDescription() == null || cPr.getContractDescription().length() == 0) {
				sb.append(getProduct().getCurrency() + " " + cPr.getUnitPrice());
				continue;
			}
			sb.append(Resources.format("ProductDetailsDialog.label.product.contract.prices.format", new String[] {
					getProduct().getCurrency(), cPr.getUnitPrice(), cPr.getContractDescription() }));

		}

		return sb.toString();
	}

	/**
	 * These listeners are fields, so the same instance is passed to add and remove; a new adapter
	 * object would not be removed.
	 */
	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		/** Called when the selection occurs. */
		public void widgetSelected(SelectionEvent e) {
			okPressed();
		}
	};

	private final SelectionListener viewImageSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		/** Called when the selection occurs. */
		public void widgetSelected(SelectionEvent e) {
			viewImagePressed();
		}
	};

	private final SelectionListener inventorySelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		/** Called when the selection occurs. */
		public void widgetSelected(SelectionEvent e) {
			inventoryPressed();
		}
	};
}
