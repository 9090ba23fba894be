package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.BundleBean;
import com.ibm.commerce.telesales.model.ContractPrice;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.ItemBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.PackageBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.ProductBean;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.ValidateProductAction;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchWindow;

public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {

	protected String defaultShipModeDescription_ = null;
	private String defaultShipTo_ = null;

	// Popup widgets for attributes and descriptions
	private ItemInformationPopup attributesPopup_;
	private ItemInformationPopup descriptionPopup_;

	// UI data for short description & attributes
	private int descAvailableWidth_ = 0;
	private boolean descShortenText_ = true;
	private int attrAvailableWidth_ = 0;
	private boolean attrShortenText_ = true;

	/////////////////////////////////////////
	////// Table refreshers
	/////////////////////////////////////////

	private void refreshProductAttributeImage(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			// The enabled state follows whether attributes exist. The image is only set when they
			// do.
			label.setEnabled(isProductAttrFound());

			Line line = (Line)getInputProperties().getData("currentItem");

			if (isProductAttrFound()) {
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_ATTRIBUTES"));
				shortenAttributes(label, line.getProduct().getAttributes());
			}
			else {
				shortenAttributes(label, null);
			}
		}
	}


	private void refreshProductAttributeLabel(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			label.setEnabled(isProductAttrFound());

			if (isProductAttrFound()) {
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemAttributes(label, line.getProduct().getAttributes());
			}
			else {
				setItemAttributes(label, null);
			}

		}
	}



	private void refreshProductDescImage(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			label.setEnabled(isProductDescFound());

			Line line = (Line)getInputProperties().getData("currentItem");

			if (isProductDescFound()) {
				label.setImage(TelesalesImages.getImage("_IMG_ELC_PRODUCT_DESCRIPTION"));
				shortenDescription(label, line.getProduct().getLongDescription());
			}
			else {
				shortenDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}



	private void refreshProductDescLabel(ConfiguredControl configuredControl) {
		// Get data
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label)configuredControl.getControl();

			label.setEnabled(isProductDescFound());

			if (isProductDescFound()) {
				Line line = (Line)getInputProperties().getData("currentItem");
				setItemShortDescription(label, line.getProduct().getShortDescription());

			}
			else {
				setItemShortDescription(label, Resources.getString("LineItem.noDescription"));
			}
		}
	}



	/////////////////////////////////////////
	////// Product check
	/////////////////////////////////////////

	private boolean isProductAttrFound() {
		Line line = (Line)getInputProperties().getData("currentItem");

		// A Hashtable with no entries counts as having no attributes.
		return (line != null) &&
		(line.getProduct() != null) &&
		(line.getProduct().getAttributes() != null) &&
		(!line.getProduct().getAttributes().isEmpty());
	}



	private boolean isProductDescFound() {
		Line line = (Line)getInputProperties().getData("currentItem");

		// A description that is only whitespace counts as missing.
		return (line != null) &&
		(line.getProduct() != null) &&
		(line.getProduct().getLongDescription() != null) &&
		(line.getProduct().getLongDescription().trim().length() > 0);
	}



	/**
	 * @param price the price as a string
	 * @return String
	 */
	private String setPrice(String price) {
		// A blank price is formatted as zero. Any other non-numeric text makes the BigDecimal
		// constructor throw.
		if (price == null || price.trim().length() == 0){
			price = "0";
		}

		String currencyCode = getSalesContainer().getCurrencyCode();
		// An empty currency code on the sales container falls back to the preferred currency.
		if (currencyCode == null || currencyCode.length() == 0 ){
			currencyCode = TelesalesModelManager.getInstance().getPreferredCurrency();
		}
		return Globalization.formatCurrency(currencyCode,new BigDecimal(price));
	}

	/**
	 * @param price the price as a string
	 * @param currencyCode the currency code
	 * @return String
	 */
	private String setPrice(String price, String currencyCode) {
		if (price == null || price.trim().length() == 0){
			price = "0";
		}

		// Only a null currency code falls back. An empty code is passed to formatCurrency as it
		// is.
		if (currencyCode == null){
			return setPrice(price);
		}
		return Globalization.formatCurrency(currencyCode,new BigDecimal(price));
	}


	/**
	 * Function to compute the total item price given the quantity
	 * as string and the unit price as a BigDecimal
	 *
	 * @return String - the total price for item
	 *
	 */
	private String computeTotalItemPrice(String quantityStr, BigDecimal itemPrice){
		String totalPrice = "";

		try{
			// A null or empty quantity counts as 0. A non-numeric quantity or a null price is
			// logged, and the result is the empty string. For quantity "3" and price 2.50, the
			// result is "7.50".
			BigDecimal quantity = new BigDecimal ((quantityStr == null || quantityStr.length() == 0)?"0":quantityStr);
			totalPrice = String.valueOf(itemPrice.multiply(quantity));
		} catch (Exception e){
			UIImplPlugin.log(e);
		}

		return totalPrice;
	}



	/////////////////////////////////////////
	////// Item attributes/Description
	/////////////////////////////////////////

	private void shortenDescription(Label prodDescImageLabel, String description) {
		// A null description leaves the width and flag from the previous call in place.
		if (description == null) {
			return;
		}

		Image img = null;

		String text = description;

		// The available width is the parent's width minus this image label's width.
		descAvailableWidth_ = prodDescImageLabel.getParent().getSize().x - prodDescImageLabel.getSize().x;

		Point extent = getTotalSize(prodDescImageLabel.getImage(), text);

		// The text is measured first beside the label's current image, then again without any
		// image.
		if (extent.x > descAvailableWidth_) {
			img = null;
			extent = getTotalSize(img, text);

			if (extent.x > descAvailableWidth_) {
				descShortenText_ = true;
			}
		}
	}



	private void setItemShortDescription(Label prodDescLabel, String description) {
		GC gc = new GC(getPartControl());

		String text = description;

		if (descShortenText_) {
			description = shortenText(gc, description, descAvailableWidth_);
			prodDescLabel.setText(description);

		}
		else {
			prodDescLabel.setText(description);
		}

		gc.dispose();

		// The tooltip always holds the full description, even when the label shows a shortened
		// one.
		prodDescLabel.setToolTipText(text);
	}


	/**
	 * Returns the size of the rectangle large enough to contain the image
	 * and the text.
	 */


	protected Point getTotalSize(Image image, String text) {
		// Width is the image width plus the text width, plus a 5 pixel gap only when both are
		// present. Height is the taller of the two. For a 16x16 image and text measuring 100x14,
		// the result is 121x16.
		Point size = new Point(0, 0);

		if (image != null) {
			Rectangle r = image.getBounds();
			size.x += r.width;
			size.y += r.height;
		}

		GC gc = new GC(getPartControl());

		if ((text != null) && (text.length() > 0)) {
			Point e = gc.textExtent(text);
			size.x += e.x;
			size.y = Math.max(size.y, e.y);

			if (image != null) {
				size.x += 5;
			}
		}
		else {
			// With no text, the size keeps at least one line of font height, so an empty label is
			// not measured as zero high.
			size.y = Math.max(size.y, gc.getFontMetrics().getHeight());
		}

		gc.dispose();

		return size;
	}



	/**
	 * Shortens the label so as to fit in the given available width.
	 *
	 * @param gc the graphics context
	 * @param t the text of the label
	 * @param width the available width
	 */
	protected String shortenText(GC gc, String t, int width) {
		if (t == null) {
			return null;
		}

		// The ellipsis width is counted in every fit test, so the result stays within the width.
		int w = gc.textExtent("...").x;

		int l = t.length();
		int pivot = l / 2;

		int e = pivot + 1;

		// The cut widens outward from the middle, one character on each side per step, until the
		// two halves plus "..." fit. For "abcdefghij", pivot is 5, so the first candidate is
		// "abcde...ghij", the next "abcd...hij". A candidate always drops at least one middle
		// character. Text shorter than two characters, or text with no fitting candidate, is
		// returned unchanged.
		for (int s = pivot; (s >= 0) && (e < l); s--, e++) {
			String s1 = t.substring(0, s);
			String s2 = t.substring(e, l);
			int l1 = gc.textExtent(s1).x;
			int l2 = gc.textExtent(s2).x;

			// The test is strict: a candidate exactly as wide as the available width is rejected.
			if ((l1 + w + l2) < width) {
				t = s1 + "..." + s2;

				break;
			}
		}

		return t;
	}



	private void shortenAttributes(Label attrImageLabel, Hashtable attributes) {
		String text;

		if (attributes != null) {
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements();

			while (enumeration.hasMoreElements()) {
				if (description.length() > 0) {
					description.append(", ");
				}

				// Only the values are joined; the keys are left out. Every value must be a String
				// or the cast fails. Hashtable gives no fixed order, so the joined text can list
				// them in any order.
				description.append((String)enumeration.nextElement());
			}

			// Get description of attributes
			text = description.toString();
		}
		else {
			text = Resources.getString("LineItem.noAttributes");
		}

		Image img = null;

		// Attributes are measured against the part control's width, not the label's parent.
		attrAvailableWidth_ = getPartControl().getSize().x - attrImageLabel.getSize().x;

		Point extent = getTotalSize(attrImageLabel.getImage(), text);

		// See if we need to measure
		if (extent.x > attrAvailableWidth_) {
			img = null;
			extent = getTotalSize(img, text);

			// We need to shorten text
			if (extent.x > attrAvailableWidth_) {
				attrShortenText_ = true;
			}
		}
	}



	private void setItemAttributes(Label prodAttrLabel, Hashtable attributes) {
		if (attributes != null) {
			StringBuffer description = new StringBuffer();
			Enumeration enumeration = attributes.elements();

			while (enumeration.hasMoreElements()) {
				if (description.length() > 0) {
					description.append(", ");
				}

				description.append((String)enumeration.nextElement());
			}

			// Get description of attributes
			GC gc = new GC(getPartControl());

			if (attrShortenText_) {
				String text = shortenText(gc, description.toString(), attrAvailableWidth_);

				prodAttrLabel.setText(text);
			}
			else {
				prodAttrLabel.setText(description.toString());
			}

			gc.dispose();

			// No tooltip is set for the no-attributes text.
			prodAttrLabel.setToolTipText(description.toString());
		}
		else {
			prodAttrLabel.setText(Resources.getString("LineItem.noAttributes"));
		}
	}


	/**
	 * This method opens the item attributes popup.
	 *
	 */
	final void openItemAttributesPopup(Label attrLabel) {
		Line line = (Line)getInputProperties().getData("currentItem");
		if ((line != null) &&
		    (line.getProduct() != null) &&
		    (line.getProduct().getAttributes() != null)) {
			IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();

			// With no active workbench window, no popup is opened.
			if (window == null) {
				return;
			}

			// The popup opens just below the label: it is offset down by the label's height.
			Point adjustment = new Point(0, attrLabel.getSize().y);
			Point location = UIUtility.getAbsoluteLocation(attrLabel, adjustment);

			// Keys and values must all be Strings; otherwise toArray into a String array throws
			// ArrayStoreException.
			attributesPopup_ = new ItemInformationPopup(
					                   TelesalesUIPlugin.getShell(),
					                   (String[])line.getProduct().getAttributes().keySet().toArray(new String[0]),
					                   (String[])line.getProduct().getAttributes().values().toArray(new String[0]));
			attributesPopup_.setLocation(location.x, location.y);
			attributesPopup_.open();
		}
	}



	/**
	 * This method opens the item description popup.
	 *
	 */
	final void openItemDescriptionPopup(Label descLabel) {
		Line line = (Line)getInputProperties().getData("currentItem");
		if ((line != null) &&
		    (line.getProduct() != null) &&
		    (line.getProduct().getLongDescription() != null)) {
			IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();

			if (window == null) {
				return;
			}

			Point adjustment = new Point(0, descLabel.getSize().y);
			Point location = UIUtility.getAbsoluteLocation(descLabel, adjustment);

			descriptionPopup_ = new ItemInformationPopup(
					                   TelesalesUIPlugin.getShell(),
					                   Resources.getString("LineItem.hoverDescription"),
					                   line.getProduct().getLongDescription());
			descriptionPopup_.setLocation(location.x, location.y);
			descriptionPopup_.open();
		}
	}



	/**
	 * Closes the item description popup.
	 *
	 */
	protected void closeItemDescriptionPopup() {
		// The field holds the most recently opened popup, so only that one is closed.
		if (descriptionPopup_ != null) {
			descriptionPopup_.close();
		}
	}



	/**
	 * Closes the item attributes popup.
	 *
	 */
	protected void closeItemAttributesPopup() {
		if (attributesPopup_ != null) {
			attributesPopup_.close();
		}
	}




	private Line[] processMultipleProductAddition(Line currentLine, SubProductInfo[] products) {
		int numOfProducts = products.length;

		// There is one line per sub-product, in the order the dialog returned them.
		Line[] lineitems = new Line[numOfProducts];// in case of bundle

		for (int i = 0; i < numOfProducts; i++) {
			SubProductInfo productInfo = products[i];

			Product product = productInfo.getProduct();

			if (product instanceof ProductBean) {
				if (productInfo.isAttributesSpecified()) {
					product = productInfo.getAttSpecifiedProduct();
				}
				else {
					// Without specified attributes, the first sub-product is used, so the product
					// must have at least one.
					product = (ItemBean)((ProductBean)product).getSubProducts().get(0);
				}
			}

			Line line = (Line)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line");

			// Set the product
			line.setProduct(product);
			// Set the quantity
			line.setQuantity(productInfo.getQuantity());
			// Set the desired delivery date
			line.setRequestedDeliveryDate(productInfo.getRequestedShipDate());
			// Set the shippingTo
			line.setShippingAddress(productInfo.getShipTo());

			ShippingMode shippingMode = productInfo.getShipMode();

			if (shippingMode != null) {
				// Set the shippingMode
				line.setShippingMode(productInfo.getShipMode().getModeId());
				line.setSavedShippingMode(productInfo.getShipMode().getModeId());
			}

			// Refresh product
			refreshSubProductPrice(line, productInfo);

			// Indicate saved state
			line.setDirty(true);
			// Unlike the default placeholder line, these lines start dirty and already marked
			// valid.
			line.setState("new");
			line.setProductValid(true);

			// Set up our quantity if its 0
			if ((line.getQuantity() == null) || (line.getQuantity().length() <= 0)) {
				line.setQuantity("1");
			}

			if (i == 0) {
				currentLine = line;
			}

			lineitems[i] = line;
		}

		return lineitems;
	}


	/**
	 * Function to refresh the price of a bundle sub-product line
	 *
	 * @return void
	 *
	 */
	private void refreshSubProductPrice(Line currentLine, SubProductInfo product){
		ContractPrice price = product.getContractPrice();

		// We have a price
		if (price != null){
			// An empty unit price counts as no price: both prices are set to "0.00" and the
			// contract ID is left as it was.
			if ((price != null) && (price.getUnitPrice().length() > 0)) {
				currentLine.setUnitPrice(price.getUnitPrice());
				currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				currentLine.setContractID(price.getContractId());
			}
			else {
				currentLine.setUnitPrice("0.00");
				currentLine.setExtendedPrice("0.00");
			}
		}
		// No price
		else {
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	}



	/**
	 * Function to refresh the product price
	 *
	 * @return void
	 *
	 */
	private void refreshProductPrice(Line currentLine, Product product){
		Vector prices = product.getContractPrices();

		// A null price list means no prices. An empty list still asks the product for its default
		// contract price.
		if (prices != null) {
			// Get the default contract price
			ContractPrice price = product.getDefaultContractPrice();

			if ((price != null) && (price.getUnitPrice().length() > 0)) {
				currentLine.setUnitPrice(price.getUnitPrice());
				currentLine.setExtendedPrice(computeTotalItemPrice(currentLine.getQuantity(), new BigDecimal(price.getUnitPrice())));
				currentLine.setContractID(price.getContractId());
			}
			else {
				// A dynamic kit without a usable default price keeps whatever prices the line
				// already has.
				if (!(product instanceof DynamicKitBean)) {
					currentLine.setUnitPrice("0.00");
					currentLine.setExtendedPrice("0.00");
				}
			}
		}
		// No price
		else {
			currentLine.setUnitPrice("0.00");
			currentLine.setExtendedPrice("0.00");
		}
	}

	/**
	 * Returns a new default line for the item table, adding it to the
	 * locally cached lines, or null if no line may be added.
	 */
	public Object getTableDefaultElement(ConfiguredTable configuredTable) {
		String tableType = (String)configuredTable.getProperty("tableType");

		if ("orderItemPageItemTable".equals(tableType)) {
			// Initialize our default line
			Line line = null;

			// When adding is not allowed or some row is invalid, the result is null and no row is
			// added.
			if (isItemAddAllowed() && isAllRowsValid()){

				line = getDefaultLine();
				// Force add of a row
				getInputProperties().suspendListenerNotification();
				getLocalCachedLines().addData(line);
				getInputProperties().resumeListenerNotification();
			}

			return line;
		}

		return null;
	}//end of getTableDefaultElement

	private Line getDefaultLine(){
		// Initialize our default line
		Line line = null;

		// Initialize a sample product
		Product initProduct = (Product)TelesalesModelObjectFactory
				                    .createModelObject("com.ibm.commerce.telesales.model.Product");
		initProduct.setProductId(Resources.getString("LineItem.newProduct"));

		// Create the line
		line = (Line)TelesalesModelObjectFactory
				                    .createModelObject("com.ibm.commerce.telesales.model.Line");
		line.setProduct(initProduct);
		line.setEditable(true);
		line.setQuantity("1");
		// The placeholder is clean and invalid until a real product ID is validated.
		line.setDirty(false);
		line.setProductValid(false);
		line.setState("new");

		// Set default value (first value in Ship To)
		if (isB2BGuestOrderOrNonB2BOrder()) {
			// The first available ship mode is the default, so the list must not be empty. The
			// defaults apply only to B2B guest or non-B2B orders.
			defaultShipModeDescription_ = getAvalilableShipMode(line)[0].getDescription();
			Vector address = getSalesContainer().getOrderingCustomer().getShippingAddresses();
			// The first shipping address becomes the default ship-to. With no addresses, the line
			// keeps no shipping address.
			if (address!= null && address.size()>0) {
				defaultShipTo_ = ((Address)(address.get(0))).getAddressNickName();
				line.setShippingAddress(getShippingDestination(defaultShipTo_, line));
			}

			ShippingMode mode = getShippingMode(line, defaultShipModeDescription_);
			// With no matching mode, the line is left without a shipping mode.
			if (mode != null) {
				line.setShippingMode(mode.getModeId());
				line.setSavedShippingMode(mode.getModeId());
			}
		}//end if

		return line;
	}//end of getDefaultLine

	/**
	 *  It validates the Product ID
	 */
	private Product validateProductId(String productId) {
		ValidateProductAction validateProductAction = (ValidateProductAction)TelesalesActionFactory
				                                              .getAction("com.ibm.commerce.telesales.action.ValidateProductAction");
		return validateProductAction.getValidatedProduct(productId);
	}//end of validateProductId

	private Line[] processValidatedProduct(Line currentLine, Product product) {
		Line[] lines = null;

		// ProductBean is checked first and goes through the attributes dialog. Any product type
		// not listed here gives null.
		if (product != null) {
			if (product instanceof ProductBean) {
				lines = openProductAttributesDialog(currentLine, product);
			}
			else if (product instanceof BundleBean) {
				lines = openBundleDialog(currentLine, product);
			}
			else if ((Object)product instanceof PackageBean) {
				lines = processSingleProductAddition(currentLine, product);
			}
			else if (product instanceof ItemBean) {
				lines = processSingleProductAddition(currentLine, product);
			}
			else if (product instanceof DynamicKitBean) {
				lines = processSingleProductAddition(currentLine, product);
			}
		}

		return lines;
	}


	/**
	 * This method opens the ProductAttributes Dialog
	 *
	 */
	protected Line[] openProductAttributesDialog(Line currentLine, Product product) {
		if (product == null) {
			return null;
		}

		// Do we have attributes?
		if (product instanceof ProductBean) {
			// A product with no attributes is added directly, without the dialog.
			if (((ProductBean)product).getNumberOfAttributes() == 0){
				// Process the product
				return processSingleProductAddition(currentLine, product);

			}
			else{
				// Open the attributes dialog
				IDialog dialog = DialogFactory.getProductAttributesDialog();

				dialog.setData("product", product);

				// Open the dialog
				dialog.open();

				// Set the returned defining product
				final Product item = (Product)dialog.getResult();

				// A null result means the dialog was closed without choosing an item, so nothing
				// is added.
				if (item != null) {
					// Process the product
					return processSingleProductAddition(currentLine, item);
				}
			}
		}

		return null;
	}


	/**
	 * This method opens the Bundle Dialog
	 *
	 */
	protected Line[] openBundleDialog(Line currentLine, Product product) {
		if (product == null) {
			return null;
		}

		// Get the sales container
		final SalesContainer salesContainer = getSalesContainer();

		if (salesContainer == null) {
			return null;
		}

		// Open the bundle dialog
		IDialog dialog = DialogFactory.getBundleDialog();

		dialog.setData("customer", salesContainer.getOrderingCustomer());
		dialog.setData("product", product);

		// Open the dialog
		dialog.open();

		List result = (List)dialog.getResult();

		// A null result means the bundle dialog was cancelled.
		if (result != null) {
			return processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));
		}

		return null;
	}




	/**
	 * This function opens the Contract Dialog
	 */
	private ContractPrice openContractDialog(Line line) {
		// Do we have a line?
		if (line != null) {
			// Get current contractId
			String currentContractId = line.getContractID();

			// Get the product
			Product product = line.getProduct();

			// Validate our product
			if ((product == null) ||
			    (product.getContractPrices() == null) ||
			    (product.getContractPrices().size() <= 1)) {
				// Set up our dialog message
				String title = Resources.getString("LineItem.contractError");
				// Shown when there is no product or fewer than two contract prices, so there is no
				// other contract to switch to.
				String message = Resources.getString("LineItem.contractErrorMessage");

				// Show the dialog
				TelesalesMessageDialog.openInformation(
				                        getPartControl().getShell(),
				                        title,
				                        message);
			}
			else {
				Vector contractPrices = product.getContractPrices();
				// The dialog gets its own list, so changes to it leave the product's Vector
				// untouched.
				List list = Collections.synchronizedList(new ArrayList());

				// Fill in our contract prices.
				for (int i = 0; (contractPrices != null) &&
				         (i < contractPrices.size()); i++) {
					list.add(contractPrices.get(i));
				}

				// Open the dialog
				IDialog dialog = DialogFactory.getContractSelectDialog();

				dialog.setData("contractID", line.getContractID());
				dialog.setData("product", product);
				dialog.setData("customer", TelesalesModelManager.getInstance().getActiveCustomer());
				dialog.setData("contractPrices", list);
				int i = dialog.open();

				// Only a return of 0 counts as acceptance.
				if (i == 0){
					// Get the selected contract price
					ContractPrice price = (ContractPrice)dialog.getResult();
					if (price != null && price.getContractId() != null){
						// Point to selected
						if (!currentContractId.equals(price.getContractId())) {
							return price;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * This function opens a warning dialog
	 */
	private int openWarningDialog(String dialogTitle,
	                              String dialogMessage) {

		// The button order sets the return value: OK is index 0, which is also the default, and
		// Cancel is index 1.
		String[] buttonLabels = {
			IDialogConstants.OK_LABEL,
			IDialogConstants.CANCEL_LABEL
		};


		TelesalesMessageDialog msgDialog = new TelesalesMessageDialog(
				                                   getPartControl().getShell(),
				                                   dialogTitle,
				                                   null,
				                                   dialogMessage,
				                                   4,
				                                   buttonLabels, 0);

		return msgDialog.open();
	}

}
