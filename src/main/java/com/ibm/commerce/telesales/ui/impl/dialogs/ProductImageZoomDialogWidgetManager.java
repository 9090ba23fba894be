package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.RemoteImage;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Manages widget requests from the ProductImageZoomDialog.
 * 
 */
public class ProductImageZoomDialogWidgetManager extends
		StandardWidgetManager {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	/** Widget manager type. */
	public static final String MANAGER_TYPE_PRODUCT_IMAGE_ZOOM_DIALOG = "productImageZoomDialog"; //$NON-NLS-1$

	/** Widget manager properties. */
	public static final String PROP_PRODUCT = "product"; //$NON-NLS-1$

	/** Widget manager properties. */
	public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

	/** Widget manager properties. */
	public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

	// Properties
	public static final String PROP_PRODUCT_IMAGE_ZOOM_DIALOG = "productImageZoomDialog"; //$NON-NLS-1$
	public static final String PROP_SHELL = "shell"; //$NON-NLS-1$

	// Button types
	public static final String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$

	// Field types
	public static final String FIELD_TYPE_PRODUCT_IMAGE = "productImage"; //$NON-NLS-1$

	// Controls.
	private ConfiguredControl okControl_ = null;
	private ConfiguredControl productImageControl_ = null;

	// The dialog being managed.
	private ProductImageZoomDialog productImageZoomDialog_ = null;

	// The remote image.
	private RemoteImage remoteImage_ = null;

	/**
	 * Constructs the widget manager.
	 */
	public ProductImageZoomDialogWidgetManager() {
		super();

		setManagerType(MANAGER_TYPE_PRODUCT_IMAGE_ZOOM_DIALOG);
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

		// The key matches the one the dialog stores in its constructor; if it is missing, there is
		// no shell and OK presses are ignored.
		productImageZoomDialog_ = (ProductImageZoomDialog) i.getData(PROP_PRODUCT_IMAGE_ZOOM_DIALOG);

		if (productImageZoomDialog_ != null) {
			i.setData(PROP_SHELL, productImageZoomDialog_.getShell());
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
			String buttonType = (String) fc.getProperty(PROP_BUTTON_TYPE);
			String fieldType = (String) fc.getProperty(PROP_FIELD_TYPE);

			// The button type is checked before the field type, so a control that declares both is
			// treated as the OK button.
			if (BUTTON_TYPE_OK.equals(buttonType)) {
				initOkControl(fc);
			}
			else if (FIELD_TYPE_PRODUCT_IMAGE.equals(fieldType)) {
				initProductImageControl(fc);
			}
		}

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
		if (fc.getControl() instanceof Button) {
			Button okButon = (Button) fc.getControl();

			okButon.addSelectionListener(okSelectionListener_);
			// If no shell was stored in init, the listener is still attached, but there is no
			// default button.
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
			Button okButton = (Button) okControl_.getControl();

			// The SWT widget may already be disposed together with the dialog shell; removing a
			// listener from it would throw.
			if ((okButton != null) && (!okButton.isDisposed())) {
				okButton.removeSelectionListener(okSelectionListener_);
			}

			okControl_ = null;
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

			Product product = getProduct();

			// Get the full image.
			remoteImage_ = (product != null) ? product.getFullImage() : null;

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

		// Only an image acquired by this manager is released, and clearing the field makes a
		// repeated dispose do nothing.
		if (remoteImage_ != null) {
			remoteImage_.releaseImage();

			remoteImage_ = null;
		}
	}

	/**
	 * Refreshes the specified configured control.
	 * 
	 * @param fc
	 *            the configured control.
	 */
	public void refreshControl(ConfiguredControl fc) {
		// This is an identity check against the recorded label control; all other controls are
		// delegated to the superclass.
		if (fc == productImageControl_) {
			refreshProductImageControl();
		}
		else {
			super.refreshControl(fc);
		}
	}

	/** Refreshes the product image control. */
	private void refreshProductImageControl() {

		// This assumes initProductImageControl has already run; otherwise productImageControl_ is
		// null.
		Label label = (Label) productImageControl_.getControl();

		if ((label == null) || (label.isDisposed())) {
			return;
		}

		Product product = getProduct();

		if (product == null) {
			return;
		}

		RemoteImage ri = product.getFullImage();

		// The first non-null full image is adopted and kept; later changes are ignored until
		// dispose releases it.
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

		// A new layout is requested only when the image is new or its size differs, so a same-size
		// swap avoids a full relayout.
		if ((oBounds == null) || (!oBounds.equals(nBounds))) {
			// Make sure the entire composite is laid out again.
			productImageControl_.getParent().setLayoutInvalid();
		}
	}

	/** Disposes all of the controls. */
	public void dispose() {
		disposeOkControl();
		disposeProductImageControl();
		super.dispose();
	}

	/** OK button handler. */
	protected void okPressed() {
		if (getProductImageZoomDialog() != null) {
			getProductImageZoomDialog().okPressed();
		}
	}

	/** @return the product image zoom dialog */
	protected ProductImageZoomDialog getProductImageZoomDialog() {
		return productImageZoomDialog_;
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
	 * A single listener instance is kept so that disposeOkControl removes exactly the one that was
	 * added.
	 */
	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		/** Called when the selection occurs. */
		public void widgetSelected(SelectionEvent e) {
			okPressed();
		}
	};

}
