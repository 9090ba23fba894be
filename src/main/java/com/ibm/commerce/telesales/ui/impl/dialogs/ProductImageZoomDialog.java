package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * The dialog that shows the full image of a product.
 */
public class ProductImageZoomDialog extends ConfiguredTitleAreaDialog {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";	
	
	/** Request identification string for progress feedback processing */
	private static final String GET_REMOTE_IMAGE_REQUEST = "com.ibm.commerce.telesales.getRemoteImage"; //$NON-NLS-1$
	
	/** The product  */
	private Product product_;	

	/**
	 * Creates the product image zoom dialog.
	 * 
	 */
	public ProductImageZoomDialog() {
		super();
		// SWT.NONE is zero and adds nothing. Both MODELESS and APPLICATION_MODAL are requested,
		// and the resulting modality is left to SWT.
		setShellStyle(SWT.NONE | SWT.CLOSE | SWT.MODELESS | SWT.BORDER
				| SWT.TITLE | SWT.APPLICATION_MODAL);

		// This key must match PROP_PRODUCT_IMAGE_ZOOM_DIALOG, which the widget manager reads in
		// init.
		getWidgetManagerInputProperties().setData(
				"productImageZoomDialog", this); //$NON-NLS-1$
	}
	
	/**
	 * Returns the id of the button bar managed composite for this dialog.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#getButtonBarManagedCompositeId()
	 */
	protected String getButtonBarManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.productImageZoomDialogButtonBarManagedComposite"; //$NON-NLS-1$
	}

	/**
	 * Returns the id of the dialog area managed composite for this dialog.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#getDialogAreaManagedCompositeId()
	 */
	protected String getDialogAreaManagedCompositeId() {
		return "com.ibm.commerce.telesales.ui.impl.productImageZoomDialogManagedComposite"; //$NON-NLS-1$
	}

	/**
	 * Configures the shell.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		newShell.setText(Resources.getString("ProductImageZoomDialog.shellTitle")); //$NON-NLS-1$
	}
	
	/**
	 * Invokes the super class method.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#okPressed()
	 */
	public void okPressed() {
		super.okPressed();
	}
	
	/**
	 * Returns the default title description text for the dialog (visible when no
	 * message is set for the dialog).
	 * <p>
	 * @return the default title description text.
	 */
	protected String getDefaultMessage()
	{
		Product p = getProduct();
		// This throws if no product was supplied under the "product" data key.
		return p.getShortDescription();
	}
	
	/**
	 * Creates and returns the contents of this dialog's (pageless) control area.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#createDialogArea(Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		UIUtility.center(TelesalesUIPlugin.getShell(), getShell());
		setTitle(getProduct().getProductName());
		setTitleImage(TelesalesImages.getImage("_IMG_WIZBAN_PRODUCT_DETAILS")); //$NON-NLS-1$
		// The image is fetched before super.createDialogArea builds the managed controls, so the
		// label can pick up the full image during init.
		getZoomImage();
		return super.createDialogArea(parent);
	}	

	/**
	 * Gets the Zoom image.
	 * Loads the full image of the product if it has not been loaded yet and
	 * the product has a full image path.
	 */
	public void getZoomImage() {
		Product product = getProduct();
		// The fetch is skipped when the full image is already loaded or the path is null or empty,
		// so reopening the dialog does not fetch again.
		if (   product  != null 
			&& product.getFullImage() == null 
			&& product.getFullImagePath() != null && product.getFullImagePath().length() > 0) {
			try {			
				// The run is blocking; false is passed as the third scheduler argument. Failures
				// are logged only, and the dialog then opens without the full image.
				TelesalesJobScheduler.getInstance().run(GET_REMOTE_IMAGE_REQUEST, getRemoteImageParameters(), false);
			} catch (InterruptedException e) {
				UIImplPlugin.log(e);
			} catch (InvocationTargetException e) {
				UIImplPlugin.log(e);
			} catch (Exception e) {
				UIImplPlugin.log(e);
			}				
		}
	}
	
	/**
	 * Returns the product.
	 * 
	 * <pre>
	 * Pre-conditions:     None.
	 * 
	 * Post-conditions:    None.
	 * </pre>
	 * 
	 * @return the product.
	 */
	public Product getProduct() {
		if (product_ == null) {
			// The product is read lazily from dialog data on first use and cached; if the data is
			// not set yet, the lookup is repeated on each call.
			setProduct((Product) getData("product")); //$NON-NLS-1$
		}

		return product_;
	}

	/**
	 * Returns the result of editing. This method returns null as the results are
	 * available when controls values are changed.
	 * 
	 * @see com.ibm.commerce.telesales.ui.dialogs.ConfiguredTitleAreaDialog#getResult()
	 */
	public Object getResult() {
		return null;
	}
	
	/**
	 * Returns a properties object which may be used as parameter for fetching
	 * remote images.
	 * 
	 * @return the required parameters for retrieving a remote image.
	 */
	protected TelesalesProperties getRemoteImageParameters() {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("imagePath", getProduct().getFullImagePath());
		parms.put("refreshType", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_REFRESH_OPTION)));
		parms.put("pollingInterval", new Integer(ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_DISPLAY_IMAGES_POLLING_INTERVAL)));
		parms.put("localStorePath", ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_PATH));
		parms.put("localStoreDiskSpace", new Long(ConfigPlugin.getPlugin().getPreferenceStore().getLong(IConfigConstants.PREF_DISPLAY_IMAGES_STORE_DISK_SPACE)));
		parms.put("product", getProduct());
		// This tells the fetch which product property receives the loaded image, which matches
		// getFullImage used by the widget manager.
		parms.put("image_property", "fullImage");
		return parms;
	}	

	/**
	 * Sets the product.
	 * 
	 * @param product
	 *            The product to be set.
	 * @post $product == product_
	 */
	public void setProduct(Product product) {
		product_ = product;
	}
}
