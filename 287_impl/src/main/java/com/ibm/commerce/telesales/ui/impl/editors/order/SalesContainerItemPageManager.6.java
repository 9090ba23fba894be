package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.actions.OrderItemApplyAction;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.icu.text.Collator;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;

public class SalesContainerItemPageManager extends StandardWidgetManager {
	// Upper limit for a line's client-side total price
	public static final BigDecimal		      MAX_TOTAL_PRICE  = new BigDecimal("999999999999999.99999");

	// Cached values from SalesContainer for shipping defaulting and related
	protected String defaultShipModeDescription_ = null;
	private String defaultShipTo_ 		 	     = null;
	private boolean shipInstrChanged_            = false;
	private boolean shipCarrierChanged_          = false;

	private Line[] openFindProductdialog(Line currentLine) {
		// Open the "Find Product" dialog
		Line[] lines = null;
		IDialog dialog = DialogFactory.getFindProductDialog();
		// If there is an active customer then search for that customer,
		// otherwise for the active operator.
		if (TelesalesModelManager.getInstance().getActiveCustomer() != null) {
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveCustomer());
			// Selection processing in the dialog is requested only when searching for a customer.
			dialog.setData("processSelection", new Boolean(true));
		} else {
			dialog.setData("forUser", TelesalesModelManager.getInstance().getActiveOperator());
			dialog.setData("processSelection", new Boolean(false));
		}
		dialog.open();
		if (dialog.getResult() != null) {
			List result = (List)dialog.getResult();
			if (result != null && result.size() > 0) {
				// Two or more results are treated as SubProductInfo entries, and each product is
				// cached before the lines are built.
				if (result.size() != 1) {
					// Multiple products may be returned; cache each of them
					// before adding them.
					SubProductInfo[] subProducts = (SubProductInfo[])result.toArray(new SubProductInfo[0]);
					for (int i=0; i<subProducts.length; i++)
						cacheProduct(subProducts[i].getProduct());
					lines = processMultipleProductAddition(currentLine, subProducts);
				} else {
					// A single result may be either a Product or a SubProductInfo. Any other type
					// leaves lines null.
					if (result.get(0) instanceof Product) {
						Product product = (Product)result.get(0);
						cacheProduct(product);
						lines = processSingleProductAddition(currentLine, product);
					} else if (result.get(0) instanceof SubProductInfo) {
						Product product = ((SubProductInfo)result.get(0)).getProduct();
						cacheProduct(product);
						lines = processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));
					}
				}
			}
		}
		
		// Null when the dialog returns no result or an empty list.
		return lines;
	}

	/**
	 * This method returns the boolean Expedite method value associated with an index value from
	 * the combo box data.
	 */
	private Boolean getExpediteValue(Combo expediteCombo, Integer listValue) {
		Boolean value[] = (Boolean [])expediteCombo.getData("listValue");
		Boolean expediateValue = false;
		int index = listValue.intValue();
		// An index outside the stored list gives false rather than failing.
		if ((index >= 0) && (index < value.length))
			expediateValue = value[index];
		return expediateValue;
	}

	/**
	 * This method returns a String Expedite method description associated with a boolean value.
	 * The data contains the index and the boolean value corresponding to each other. Ex.:
	 * yes and true, no and false.
	 */
	private String getExpediteValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite);
		Boolean value[] = (Boolean [])expediteCombo.getData("listValue");
		String defaultExpedite = null;
		if(boolExpedite)
			defaultExpedite = Resources.getString("LineItem.expedite.yes");
		else
			defaultExpedite = Resources.getString("LineItem.expedite.no");

		// Without stored list data, the localized yes/no text is returned. With data but no
		// matching entry, the result is null.
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				if (value[i].equals(expedite)) {
					return expediteCombo.getItem(i) != null ? expediteCombo.getItem(i) : null;
				}
			}
		} else
			return defaultExpedite;

		return null;
	}

	/**
	 * This method returns the index value associated with a boolean Expedite method.
	 */
	private Integer getExpediteIndexValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite);
		Boolean value[] = (Boolean [])expediteCombo.getData("listValue");

		for (int i = 0; i < value.length; i++) {
			if (value[i].equals(expedite)) {
				return new Integer(expediteCombo.getSelectionIndex());
			}
		}

		return null;
	}

	private boolean validateReqShipDate(String reqShipDate) {
		boolean isValid = false;
		
		// An empty date counts as valid, meaning no date was requested. A null date falls through
		// and returns false.
		if (reqShipDate != null && reqShipDate.length() == 0)
			return true;
		
		if (reqShipDate != null && reqShipDate.length() > 0) {
			SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, Globalization.getLocale());
			df.setLenient(true);
			
			Date shipDate;
			try {
				shipDate = df.parse(reqShipDate);
			} catch (ParseException pe) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources.getString("LineItem.crsd.error.title.invalidDate"), null, 
						Resources.getString("LineItem.crsd.error.invalidDate"), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				dialog.open();
				return isValid;
			}
			
			GregorianCalendar today1 = new GregorianCalendar();
			// Midnight of the current day, so a requested date of today is not "before" it and is
			// accepted.
			GregorianCalendar today2 = new GregorianCalendar(today1.get(Calendar.YEAR), today1.get(Calendar.MONTH), today1.get(Calendar.DAY_OF_MONTH));
			if (shipDate.before(today2.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources.getString("LineItem.crsd.error.title.invalidDate"), null, 
						Resources.format("LineItem.crsd.error.obsoleteDate", df.format(today2.getTime())), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				dialog.open();
				return isValid;
			}
			
			// The number of days ahead a ship date may be requested, read from the config
			// preference store.
			int maxFutureAllowedDays = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_ORDER_CRSD);
			String prefStr = String.valueOf(maxFutureAllowedDays);
			GregorianCalendar futureDate = today2;
			// futureDate is the same object as today2, so this moves today2 as well. The last
			// allowed day is today plus (preference - 1) days: with 30, today plus 29 is accepted
			// and today plus 30 is rejected, because the parsed date is at midnight.
			futureDate.add(Calendar.DATE, maxFutureAllowedDays - 1);
			if (shipDate.after(futureDate.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(), Resources.getString("LineItem.crsd.error.title.invalidDate"), null, 
						Resources.format("LineItem.crsd.error.exceedsMaxDate", new String[] { prefStr, prefStr }), MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);
				dialog.open();
				return isValid;
			}
			isValid = true;
		}
		return isValid;
	}	

	/**
	 * Verifies the quantity field of an order item before passing to the
	 * model.
	 * 
	 * @param text The quantity to verify.
	 * 
	 * @return <code>true</code> if the quantity is valid, <code>false</code>
	 * otherwise.
	 */
	private boolean verifyQuantityField(String text) {
		boolean result = true;

		// Empty text counts as valid and skips both checks.
		if (text.length() > 0) {
			try {
				// Check that quantity is a positive double and less than 1e13
				Double q = new Double(text);
				double doubleValue = q.doubleValue();
				// Accepts 0 < q < 1e13. "0", "-1" and "1e13" are rejected, and so is text that
				// does not parse.
				if (doubleValue >= 1e13 || doubleValue <= 0) {
					throw new NumberFormatException(text);
				}
			} catch (NumberFormatException e) {
				// Invalid quantity
				result = false;
			}

			// Validate the price and quantity pairing
			Line currentLine = (Line)getInputProperties().getData("currentItem");
			if (currentLine != null) {
				if (currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0) {
					try {
						BigDecimal itemPrice = new BigDecimal(currentLine.getUnitPrice());
						BigDecimal quantity = new BigDecimal(text);
						BigDecimal totalPrice = itemPrice.multiply(quantity);
						// Quantity alone does not bound the total. A unit price of "200000" with a
						// quantity of "5000000000" gives 1e15, which exceeds MAX_TOTAL_PRICE and
						// is rejected.
						if (totalPrice.compareTo(MAX_TOTAL_PRICE) > 0)
							result = false;
					} catch (Exception e) {
						result = false;
					}
				}
			}
		}
		
		return result;
	}

	private void apply(Line lines[]) {
		boolean showMessage = true;
		ArrayList linesToAdd = new ArrayList();
		ArrayList priceOverrideLinesToAdd = new ArrayList();
		ArrayList linesToUpdate = new ArrayList();
		ArrayList priceOverrideLinesToUpdate = new ArrayList();

		// Suspend listener notification while the lines are applied
		getInputProperties().suspendListenerNotification();

		if (! isAllRowsValid()) {
			String dialogTitle = Resources.getString("LineItem.addError");
			String dialogMessage = Resources.getString("OrderItemPage.ItemTableApply.invalidLine");

			boolean result = TelesalesMessageDialog.openConfirm(getPartControl().getShell(), dialogTitle, dialogMessage);
			// Notification was suspended above, so this early return has to resume it.
			if (result == false) {
				getInputProperties().resumeListenerNotification();
				return;
			}
		}

		for (int i = 0; i < lines.length; i++) {
			Line line = lines[i];

			// A line is skipped if it is a new dynamic kit, invalid, unchanged, or already
			// attempted. Only the first new dynamic kit line triggers the information dialog.
			if ((line.getProduct() instanceof DynamicKitBean && line.getState().equals("new")) || ! isLineValid(line) || ! line.isDirty() || line.isApplyTried()) {
				// Inform the user once about new dynamic kit lines
				if (line.getProduct() instanceof DynamicKitBean && line.getState().equals("new") && showMessage) {
					String dialogTitle = Resources.getString("LineItem.addError");
					String dialogMessage = Resources.getString("LineItem.applyDynamicKitInformation");
					TelesalesMessageDialog.openInformation(getPartControl().getShell(), dialogTitle, dialogMessage);
					showMessage = false;
				}
				continue;
			} else {
				if (line.getState().equals("new")) {
					if (line.getPriceOverrideBean() != null) {
						// Lines with a price override are added separately
						priceOverrideLinesToAdd.add(line);
					} else {
						linesToAdd.add(line);
					}
					// Marking the attempt keeps the line from being submitted again on a later
					// apply.
					line.setApplyTried(true);
				}
				else if (line.getState().equals("edit")) {
					if (line.getPriceOverrideBean() != null) {
						// Price overrides on edit items may be specified, store them
						priceOverrideLinesToUpdate.add(line);
					} else {
						linesToUpdate.add(line);
					}
					line.setApplyTried(true);
				}
			}
		}

		// Shipping events go out before any line is added or updated.
		fireShippingEvents();

		// Price-override lines are added one at a time before the plain lines, because each one is
		// matched to the items it created by comparing the container before and after.
		if (priceOverrideLinesToAdd.size() > 0)
			addPriceOverrideLines(priceOverrideLinesToAdd);
		if (linesToAdd.size() > 0)
			add((Line[])linesToAdd.toArray(new Line[linesToAdd.size()]));

		if (priceOverrideLinesToUpdate.size() > 0)
			updatePriceOverrideLines(priceOverrideLinesToUpdate);
		if (linesToUpdate.size() > 0)
			update((Line[])linesToUpdate.toArray(new Line[linesToUpdate.size()]));

		// Clear the cached model line items list
		getLocalCachedLines().clear(true);
		// Populate the cache list again
		populateSalesContainerCache();

		// Resume listener notification
		getInputProperties().resumeListenerNotification();

		// This runs after notification resumes and works from the rebuilt cache.
		refreshAssocOnApplyAndDelete();
	}

	private void addPriceOverrideLines(ArrayList lines) {
		Iterator lineItr = lines.iterator();
		PriceOverrideBean priceOverrideBean = null;

		while (lineItr.hasNext()) {
			Line line = (Line)lineItr.next();
			priceOverrideBean = line.getPriceOverrideBean();

			if (priceOverrideBean != null) {
				addPriceOverrideLine(line, priceOverrideBean);
			}
		}
	}

	private void updatePriceOverrideLines(ArrayList lines) {
		Iterator lineItr = lines.iterator();
		PriceOverrideBean priceOverrideBean = null;

		while (lineItr.hasNext()) {
			Line line = (Line)lineItr.next();
			priceOverrideBean = line.getPriceOverrideBean();

			if (priceOverrideBean != null) {
				updatePriceOverrideLine(line, priceOverrideBean);
			}
		}
	}

	private void addPriceOverrideLine(Line line, PriceOverrideBean priceOverrideBean) {
		// Compare old and new lines to find the line items just added to the SalesContainer
		Line[] oldLineItems = getSalesContainer().getItems();
		add(new Line[] {line});
		Line[] newLineItems = getSalesContainer().getItems();
		Line[] lastAddedItems = (Line[])getAddedLineItem(oldLineItems, newLineItems);
		// If one or more items have been found then override the price for the item(s)
		if (lastAddedItems != null) {
			for (int j = 0; j < lastAddedItems.length; j++) {
				// Free gifts produced by the add keep their own price.
				if (lastAddedItems[j] != null && ! lastAddedItems[j].isFreeGift()) {
					// Set price override bean on the last added item
					setPriceOverrideBean(lastAddedItems[j], priceOverrideBean);
					// Override the price
					overridePrice(lastAddedItems[j]);
					// Update the item once the price has been overridden
					update(new Line[] {lastAddedItems[j]});
					// Clear the price override bean once the price has been overridden
					setPriceOverrideBean(lastAddedItems[j], null);
				}
			}
		}
	}
	
	private void updatePriceOverrideLine(Line line, PriceOverrideBean priceOverrideBean) {
		// Set price override bean on the line
		setPriceOverrideBean(line, priceOverrideBean);
		// Override the price
		overridePrice(line);
		// Update the item once the price has been overridden
		update(new Line[] {line});
	}

	private void refreshAssocOnApplyAndDelete() {
		ArrayList productList = new ArrayList();
		ModelObjectList pageLineItems = getLocalCachedLines();
		for (int i = 0; i < pageLineItems.size(); i++) {
			Line line = (Line)pageLineItems.getData(i);
			Product product = line.getProduct();

			// Invalid lines and free gifts contribute no product to the association sync.
			if (isLineValid(line) && ! line.isFreeGift()) {
				productList.add(product);
			}
		}
		Product products[] = (Product [])productList.toArray(new Product [productList.size()]);
		WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
		event.setData(products);
		fireWidgetManagerEvent(event);
	}

	private void fireShippingEvents() {
		// Get the current shipping instructions and carriers
		ModelObjectList shippingInstructionsMOList = (getSalesContainer().getShippingInfo() != null) ? getSalesContainer().getShippingInfo().getShippingInstructions() : null;
		ModelObjectList shippingCarriersMOList = (getSalesContainer().getShippingInfo() != null) ? getSalesContainer().getShippingInfo().getShippingCarriers() : null;

		// A flag is reset only when its event is fired. If the container has no shipping info, the
		// flag stays set until a later apply.
		if (shipInstrChanged_ && shippingInstructionsMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent("handleinstructions", this);
			event.setData(shippingInstructionsMOList);
			fireWidgetManagerEvent(event);
			shipInstrChanged_ = false;
		}
		
		if (shipCarrierChanged_ && shippingCarriersMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent("handleshipping", this);
			event.setData(shippingCarriersMOList);
			fireWidgetManagerEvent(event);			
			shipCarrierChanged_ = false;
		}
	}

	/**
	 * Add the specified item to the order.
	 */
	private void add(Line[] lineItems) {
		// Pass the line item as an action param
		OrderItemApplyAction applyAction = (OrderItemApplyAction)TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.orderItemApplyAction");
		getInputProperties().suspendListenerNotification();

		// The lines reach the action through the "actionParams" property rather than as an
		// argument. Notification is suspended while setting it, so listeners do not react to the
		// parameter itself.
		getInputProperties().setData("actionParams", lineItems);
		getInputProperties().resumeListenerNotification();

		applyAction.add();
	}

	/**
	 * Parameter map to use when adding line items.
	 * 
	 * @param lineItems the line items to add
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getAddItemParameters(Line[] lineItems) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", lineItems);
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	/**
	 * Replaces the specified item.
	 */
	private void replaceLineItem(Line[] originalLineItems, Product newProduct) {
		// Validate the arguments
		if (originalLineItems == null || originalLineItems.length == 0 ) {
			// SWT.error throws here, so the method does not continue with an empty or null
			// argument.
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}

		if (newProduct == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}

		for (int i = 0; i < originalLineItems.length; i++) {
			int index = getLocalCachedLines().indexOf(originalLineItems[i]);
			Line viewLine =(Line)getLocalCachedLines().getData(index);

			// If any original line has no cached view line, nothing is replaced and lines already
			// given a state keep it.
			if (viewLine == null) {
				return;
			}

			String state = viewLine.getState();

			// Original lines with no state take the state of their cached view line.
			if ( originalLineItems[i].getState() == null) {
				originalLineItems[i].setState(state);
			}
		}

		// Create the new line item
		Line addLine = (Line)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Line");
		addLine.setProduct(newProduct);
		// Quantity starts at 1
		addLine.setQuantity("1");

		// Shipping defaults are set only outside B2B. They come from the cached ship-to if one is
		// set, otherwise from the customer's primary address.
		if (!isB2B()) {
			addLine.setShippingAddress( defaultShipTo_ != null ? 
				getShippingDestination(defaultShipTo_, addLine) : getSalesContainer().getOrderingCustomer().getPrimaryAddress());

			// Default the shipping mode for this line
			ShippingMode mode = getShippingMode(addLine, defaultShipModeDescription_);
			if (mode != null )
				addLine.setShippingMode(mode.getModeId());
		}
		
		// Mark the line as a dirty, valid new item
		addLine.setDirty(true);
		addLine.setProductValid(true);
		addLine.setState("new");
		
		Line[] lines = processValidatedProduct(addLine, addLine.getProduct());
		if (lines != null) {
			// Delete original items
			deleteLine(originalLineItems);
			// Add new replacement item
			add(lines);
			// Clear the cached model line items list and populate it again
			getLocalCachedLines().clear(true);
			populateSalesContainerCache();
			
			Product[] products = new Product[lines.length];
			for (int i = 0; i < lines.length; i++)
				products[i] = lines[i].getProduct();
			// Associations are synchronized with the replacement products only.
			WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
			event.setData(products);
			fireWidgetManagerEvent(event);		
		}
	}

	/**
	 * Parameter map to use when deleting a line item.
	 * 
	 * @param lineItem the line item to delete
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getDeleteItemParameters(Line lineItem) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", new Line[] {lineItem});
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	/**
	 * Compare two sets of line items, and return those items in <code>newLineItems</code>
	 * that do not appear in <code>oldLineItems</code>.
	 * 
	 * @param oldLineItems the original line item set
	 * @param newLineItems the line item set
	 * 
	 * @return an array of Line objects which are those items that appear
	 * in <code>newLineItems</code> but do not appear in <code>oldLineItems</code>.
	 * 
	 */
	protected Object[] getAddedLineItem(Line[] oldLineItems, Line[] newLineItems) {
		// Lines are matched by their correlation number
		ArrayList newAddedItemList = new ArrayList();

		// Null is returned only when either array is null. When nothing was added, the result is
		// an empty array.
		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < newLineItems.length; i++) {
				boolean match = false;

				for (int j = 0; j < oldLineItems.length; j++) {
					// Correlation numbers are compared with the default ICU Collator, so equality
					// follows its locale rules rather than String.equals. Each call is O(old ×
					// new).
					if (Collator.getInstance().equals(newLineItems[i].getCorrelationNumber(), oldLineItems[j].getCorrelationNumber())) {
						match = true;
						break;
					}
				}

				if (! match) {
					newAddedItemList.add(newLineItems[i]);
				}
			}

			return (Object[])newAddedItemList.toArray(new Line[newAddedItemList.size()]);
		} else {
			return null;
		}
	}

	/**
	 * Compare two sets of line items, and return those items in <code>oldLineItems</code>
	 * that do not appear in <code>newLineItems</code>.
	 * 
	 * @param oldLineItems the original line item set
	 * @param newLineItems the line item set
	 * 
	 * @return an array of Line objects which are those items that appear
	 * in <code>oldLineItems</code> but do not appear in <code>newLineItems</code>.
	 * 
	 */
	protected Object[] getRemovedLineItems(Line[] oldLineItems, Line[] newLineItems) {
		// Lines are matched by their correlation number
		ArrayList removedItemList = new ArrayList();

		// Same matching rule as getAddedLineItem. A null array gives null, and no removals give an
		// empty array.
		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < oldLineItems.length; i++) {
				boolean match = false;
				for (int j = 0; j < newLineItems.length; j++) {
					if (Collator.getInstance().equals(newLineItems[j].getCorrelationNumber(), oldLineItems[i].getCorrelationNumber())) {
						match = true;
						break;
					}
				}
				if (! match) {
					removedItemList.add(oldLineItems[i]);
				}
			}

			return (Object[])removedItemList.toArray(new Line[removedItemList.size()]);
		} else {
			return null;
		}
	}

	/**
	 * Overrides the price of the specified item in the order.
	 */
	protected void overridePrice(Line lineItem) {
		// Override the price of an item
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();

		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// Only a container type of exactly "ORDER" uses the order action. Null or any other type
		// goes to the quote action.
		if (null !=type && "ORDER".compareTo(type) == 0) {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.OverridePriceAction", this));
		} else {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.OverrideQuotePriceAction", this));
		}
	}

	/**
	 * Parameter map to use when overriding the price of a line item.
	 * 
	 * @param lineItem the line item whose price is overridden
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getOverridePriceParameters(Line lineItem) {
		SalesContainer salesContainer = getSalesContainer();
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", new Line[] {lineItem});
		parms.put("salesContainer", salesContainer);
		PriceOverrideBean priceOverrideBean =lineItem.getPriceOverrideBean();
		parms.put("priceOverride", priceOverrideBean);
		return parms;
	}

	/**
	 * Updates the specified item in the order.
	 */
	protected void update(Line[] lineItem) {
		// Update the line in the order
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();

		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// Same type rule as overridePrice: only "ORDER" selects the order-item action.
		if (null !=type && "ORDER".compareTo(type) == 0) {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.UpdateOrderItemAction", this));
		} else {
			fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.UpdateQuoteItemAction", this));
		}
	}

	/**
	 * Parameter map to use when updating line items.
	 * 
	 * @param lineItem the line items to update
	 * 
	 * @return the parameters
	 */
	protected TelesalesProperties getUpdateItemParameters(Line[] lineItem) {
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store", TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer", salesContainer.getOrderingCustomer());
		parms.put("items", lineItem);
		parms.put("salesContainer", salesContainer);
		return parms;
	}
}
