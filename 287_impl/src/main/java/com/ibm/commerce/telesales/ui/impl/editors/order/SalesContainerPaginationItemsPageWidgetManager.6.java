package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.MiscellaneousCharge;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.PriceOverrideBean;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.dialogs.SubProductInfo;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Table;

/**
 * Widget manager for the paginated items page of a sales container editor.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {

	/**
	 * Upper bound for unit price times quantity: 15 integer digits and 5 fraction digits.
	 */
	public static final BigDecimal MAX_TOTAL_PRICE = new BigDecimal("999999999999999.99999");

	/* the following is the sentinel for the newly created shipping destination */
	private String newShippingDestinationNickname_ = null;

	/* when shipto combo box is recreated, the recover the previous selection */
	private String prevShipToSelected_ = "";

	/* default ship to selection address nick name. this value is set as primary address by default */
	private String defaultShipTo_ = null;

	/**
	 * Opens the add address dialog.
	 */
	protected void openAddAddressDialog() {
		SalesContainer sc = getSalesContainer();
		if (sc == null) {
			return;
		}
		IDialog dlg = DialogFactory.getAddAddressDialog();
		dlg.setData("customer", sc.getOrderingCustomer());
		dlg.setData("addresses", new ArrayList(sc.getOrderingCustomer().getAddresses()));
		dlg.setData("instantAddition", new Boolean(true));
		// The warning is shown only in this case. Cancelling it returns before the add address
		// dialog opens.
		if (!isB2BGuestOrderOrNonB2BOrder()) {
			String message = Resources.getString("LineItem.addAddress.warning.message");
			String title = Resources.getString("LineItem.addAddress.warning.title");
			int status = openWarningDialog(title, message);
			if (status == Window.CANCEL) {
				return;
			}
		}
		dlg.open();
		Object result = dlg.getResult();
		if (result == null || !(result instanceof Address)) {
			return;
		} else {
			// Results of type "B" are not kept as a new shipping destination and leave the input
			// properties untouched.
			if (!(((Address)result).getType().equals("B"))) {

				//save off for switching to next page
				newShippingDestinationNickname_ = ((Address)result).getAddressNickName();

				//refresh the contents of the combo before it is actually selected then make sure we select address
				getInputProperties().suspendListenerNotification();
				getInputProperties().setData("openAddressDialog", new Boolean(true));
				getInputProperties().setData("newAddress", newShippingDestinationNickname_);
				// Only a pending invalid mark on the ship-to column is cleared. Marks on other
				// columns stay.
				if (getInputProperties().getData("lastInvalidColumn") != null && ((String)getInputProperties().getData("lastInvalidColumn")).equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo")) {
					getInputProperties().setData("lastInvalidColumn", null);
				}
				getInputProperties().resumeListenerNotification();
			}
		}
	}

	/**
	 * Put the correct values into a ship to combo for a given row in the item table
	 *
	 * @param shipToCombo combo to set the values into
	 * @param shippingAddresses addresses whose nicknames are put into the combo
	 */
	private void setShippingAddresses(Combo shipToCombo, Vector shippingAddresses) {
		if (shipToCombo == null) {
			return;
		}

		String nickname = null;

		// first check to see if we have set a new shipping destination.  If so use it.
		if (newShippingDestinationNickname_ != null) {
			nickname = newShippingDestinationNickname_;
			boolean nicknameFound = false;
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);

				if (nickname.equals(address.getAddressNickName())) {
					nicknameFound = true;
					break;
				}
			}
			if (nicknameFound) {
				newShippingDestinationNickname_ = null;
			} else {
				nickname = null;
			}
		}
		if (nickname == null) {
			nickname = prevShipToSelected_; //default to the old selected shipping destination
			if (nickname != null && nickname.length() > 0) {
				boolean nicknameFound = false;
				for (int i = 0; i < shippingAddresses.size(); i++) {
					Address address = (Address) shippingAddresses.get(i);

					if (nickname.equals(address.getAddressNickName())) {
						nicknameFound = true;
						break;
					}
				}

				if (!nicknameFound) {
					nickname = null;
				}
			}
		}
		// put in all the addresses                
		shipToCombo.removeAll();
		for (int i = 0; i < shippingAddresses.size(); i++) {
			if (shippingAddresses.get(i) instanceof Address) {
				Address address = (Address) shippingAddresses.get(i);
				shipToCombo.add(address.getAddressNickName());
				// Only element 0 seeds the default, and only if it is an Address.
				if(i == 0){
					defaultShipTo_ = address.getAddressNickName();
				}
			}
		}
		String primAddress = getShippingDefaultDestination(shippingAddresses);
		// The primary address, when it is among the shipping addresses, overrides the
		// first-address default.
		if(primAddress != null){
			defaultShipTo_ = primAddress;
		}

		// make the selection
		if (nickname == null || nickname.length() == 0) {
			nickname = defaultShipTo_;
		}
		setShippingDestinationNickname(shipToCombo, nickname);
	}

	private void setShippingDestinationNickname(Combo shipToCombo, String destination) {
		if (shipToCombo == null) {
			return;
		}

		// if no destination was provided the default will be the first in the combo
		if (destination == null || destination.length() == 0) {
			if (shipToCombo.getItemCount() > 0) {
				destination = shipToCombo.getItem(0); //default to the first item
			} else {
				// With an empty combo the destination is "", which is then added as an item.
				destination = "";
			}
		}

		// if not there then add it, otherwise select it.  Also save the selection.
		if (shipToCombo.indexOf(destination) == -1) {
			newShippingDestinationNickname_ = destination;
			shipToCombo.add(destination);
			shipToCombo.setText(destination);
		} else {
			if (shipToCombo.getItemCount() > 0) {
				shipToCombo.setText(destination);
				prevShipToSelected_ = destination; //save the selection
			}
		}
	}

	/**
	 * Returns the nickname of the ordering customer's primary address if it is
	 * among the given shipping addresses, otherwise null.
	 */
	private String getShippingDefaultDestination(Vector shippingAddresses) {
		String nickname = null;
		Customer customer = (getSalesContainer() != null) ? getSalesContainer().getOrderingCustomer(): null;
		if (customer != null) {
			Address primAddress = customer.getPrimaryAddress();
			for (int i = 0; i < shippingAddresses.size(); i++) {
				Address address = (Address) shippingAddresses.get(i);
				// The customer's primary address must not be null here.
				if (primAddress.getAddressNickName().equals(address.getAddressNickName())) {
					nickname = address.getAddressNickName();
					return nickname;
				}
			}
		}
		return null;
	}
	
	protected void openViewAdjustmentDialog(ConfiguredTable table) {
		//Check whether any staged (new or edit) records exist
		//if yes, display an error dialog to user to apply (add or save)
		if (isCurrentPaginationFlagDirty()) {
			String title = Resources
					.getString("OrderItemsPage.ViewOtherChargesDialog.warning.title");
			String message = Resources
					.getString("OrderItemPage.invalidItemsState.warning.message");
			TelesalesMessageDialog.openError(getPartControl().getShell(),
					title, message);
			return;
		} else {
			boolean hasAnyAdjustments = false;

			Object[] lines = ((StructuredSelection) table.getTableViewer()
					.getSelection()).toArray();

			if (lines != null && lines.length > 0) {
				for (int i = 0; i < lines.length; i++) {
					// Every selected element must be a Line.
					MiscellaneousCharge[] chrges = ((Line) lines[i])
							.getMiscellaneousCharges();

					for (int k = 0; k < chrges.length; k++) {

						BigDecimal discount = chrges[k].getAmount();

						// Compared as a double, so amounts like 0.00 count as no adjustment. The
						// break leaves only the inner loop.
						if (discount != null && discount.doubleValue() != 0.0) {
							hasAnyAdjustments = true;
							break;
						}
					}
				}
			} else {
				// if the user did not select any item line, display an error message
				String title = Resources.getString("OrderItemsPage.ViewOtherChargesDialog.warning.title");
				String message = Resources.getString("OrderItemsPage.ViewOtherChargesDialog.noItems.message");
				TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				return;
			}

			if (!hasAnyAdjustments) {
				String title = Resources
						.getString("OrderItemsPage.ViewOtherChargesDialog.warning.title");
				String message = Resources
						.getString("OrderItemsPage.ViewOtherChargesDialog.noItems.message");
				TelesalesMessageDialog.openError(getPartControl().getShell(),
						title, message);
				return;
			} else {
				SalesContainer sale = getSalesContainer();
				if (sale != null) {
					IDialog dialog = DialogFactory.getViewOtherChargesDialog();
					dialog.setData("isOrderItemLevelCharges",
							new Boolean(true));
					dialog.setData("selectedItems", ((StructuredSelection) table
							.getTableViewer().getSelection()).toArray());
					if (sale instanceof Quote) {
						dialog.setData("quote", sale);
					} else {
						dialog.setData("order", sale);
					}
					dialog.open();
				}
			}
		}
	}

	protected void openTieContainerDialog(ConfiguredTable configuredTable)  {
		SalesContainer sc = getSalesContainer();
		if (sc == null) {
			return;
		}
		
		StructuredSelection ss = (StructuredSelection) configuredTable.getTableViewer().getSelection();

		IDialog dialog = DialogFactory.getTieContainerDialog();
		dialog.setData("currentPageSelectedItemsToTie", ss.toArray());

		// pass in all current tieables for filtering			
		dialog.setData("order", (Order) getSalesContainer());
		dialog.setData("linesForContainerContent", getInputProperties().getData("linesForContainerContent"));

		//Open Tie Containers Dialog
		int result = dialog.open();

		//Process result                
		if (result == 1) {
			Object resultData = dialog.getResult();
			if (resultData != null) {
				getInputProperties().suspendListenerNotification();
				getInputProperties().setData("linesForContainerContent", (ModelObjectList) resultData);
				getInputProperties().resumeListenerNotification();
			}
		} else {
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData("linesForContainerContent", null);
			getInputProperties().resumeListenerNotification();
			if (isRefershCurrentPage()) {
				refreshCurrentPage();
			}
		}
	}
	/**
	 * Checks the order state and the selected lines, then opens the tie container dialog.
	 */
	private void addItemsToTieContainer(ConfiguredTable configuredItemTable) {
		Table itemTable = configuredItemTable.getTable();
		// Ship-as-complete containers with status "P" or "E" cannot have items tied.
		if (getSalesContainer().isShipAsComplete() && 
				(getSalesContainer().getStatus().equalsIgnoreCase("P") ||
						getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
			String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");		
			String message = Resources.getString("OrderItemsPage.tieInvalidTieOrderState.message");		
			TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
		}else {
			if (isCurrentPaginationFlagDirty()) {
				String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");		
				String message = Resources.getString("OrderItemPage.invalidItemsState.warning.message");		
				TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				return;
			}
			// With nothing selected, no dialog opens and no message is shown.
			if (itemTable.getSelectionCount() > 0) {
				//check to see that all the items in the list are valid
				boolean enabled = true;
				Iterator iter = ((StructuredSelection) configuredItemTable.getTableViewer().getSelection()).iterator();
				while (iter.hasNext()) {
					Line line = (Line) iter.next();
					// A single invalid line or free gift in the selection blocks the whole tie.
					if (this.isLineValid(line) && !line.isFreeGift()) {
						enabled = true;
					} else {
						enabled = false;
						break;
					}
				}
				if (!enabled) {
					String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");		
					String message = Resources.getString("OrderItemsPage.tieNotAllItemsValid.error.message");		
					TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				} else {
					//if everything is good, continue
					openTieContainerDialog(configuredItemTable);
				}
			}
		}
	}
	
	/*
	 * wrapper to the find product dialog with some cleanup
	 */
	private Line[] openFindProductdialog(Line currentLine) {		
		IDialog dialog = DialogFactory.getFindProductDialog();
		if(TelesalesModelManager.getInstance().getActiveCustomer()!=null){
			dialog.setData("forUser",TelesalesModelManager.getInstance().getActiveCustomer());
			dialog.setData("processSelection", new Boolean(true)); // set default selection to true
		}
		else{
			dialog.setData("forUser",TelesalesModelManager.getInstance().getActiveOperator());
			dialog.setData("processSelection", new Boolean(false)); // set default selection to false
		}
		dialog.open();
		//A result with more than one element is treated as a list of SubProductInfo's.
		if (dialog.getResult() != null) {
			List result = (List) dialog.getResult();		
			if (result != null && result.size() > 0) {
				// A single Product takes the single-addition path. A single SubProductInfo still
				// takes the multiple-addition path.
				if (result.size() == 1) {
					if (result.get(0) instanceof Product) {
						Product product = (Product)result.get(0);
						cacheProduct(product);	
						return processSingleProductAddition(currentLine, product);				
					}
					else
						if (result.get(0) instanceof SubProductInfo) {
							Product product = (Product) ((SubProductInfo) result.get(0)).getProduct();
							cacheProduct(product);
							return processMultipleProductAddition(currentLine, (SubProductInfo[])result.toArray(new SubProductInfo[0]));														
						}
				}
				else {
					// When there is more than one result, every element must be a SubProductInfo
					// for this array copy to succeed.
					SubProductInfo[] subProducts = (SubProductInfo[])result.toArray(new SubProductInfo[0]);
					for (int i = 0; i < subProducts.length; ++i) {
						cacheProduct(subProducts[i].getProduct());
					}
					return processMultipleProductAddition(currentLine, subProducts);
				}				
			}
		}
		// Also returned when the dialog gives no result or an empty list.
		return null;
	}

	/*
	 * wrapper to get expedite data
	 */
	private Boolean getExpediteValue(Combo expediteCombo, Integer index) {
		// The combo must carry a "listValue" Boolean array.
		Boolean[] value = (Boolean[]) expediteCombo.getData("listValue");
		Boolean expediateValue = new Boolean(false);
		int listValue = ((Integer) index).intValue();
		// An index outside the stored list yields false.
		if (listValue >= 0 && listValue < value.length) {
			expediateValue = value[listValue];
		}
		return expediateValue;
	}

	/*
	 * wrapper to get expedite data
	 */
	private String getExpediteValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite); //auto box
		Boolean[] value = (Boolean[]) expediteCombo.getData("listValue");

		String defaultExpedite = boolExpedite ? Resources.getString("LineItem.expedite.yes"): Resources.getString("LineItem.expedite.no");

		// Without a stored list, the localized yes/no text is returned. With a list but no
		// matching value, the result is null.
		if (value != null) {
			for (int i = 0; i < value.length; i++) {
				if (value[i].equals(expedite)) {
					return expediteCombo.getItem(i) != null ? expediteCombo.getItem(i): null;
				}
			}
		} else {
			return defaultExpedite;
		}
		return null;
	}
	
	private Integer getExpediteIndexValue(Combo expediteCombo, boolean boolExpedite) {
		Boolean expedite = new Boolean(boolExpedite); //auto box
		Boolean[] value = (Boolean[]) expediteCombo.getData("listValue");

		for (int i = 0; i < value.length; i++) {
			if (value[i].equals(expedite)) {
				return new Integer(expediteCombo.getSelectionIndex());
			}
		}

		return null;
	}

	/**
	 * Validate that the requested ship date is within range
	 * (between today and the pref number of days out)
	 */
	private boolean validateReqShipDate(String reqShipDate) {
		// user may just remove all text from the field, so check for this 1st
		if (reqShipDate != null && reqShipDate.length() == 0){
			// An empty string counts as a valid, cleared date. A null string falls through and
			// returns false.
			return true;
		}else if (reqShipDate != null && reqShipDate.length() > 0) {
			// use the date format based on the current locale
			SimpleDateFormat df =(SimpleDateFormat) SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, Globalization.getLocale());
			df.setLenient(true);
			Date shipDate;
			try {
				shipDate = df.parse(reqShipDate);
			
			} catch (ParseException pe) {
				// if couldn't convert back, then the format is invalid, display an error dialog
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(),
				Resources.getString("LineItem.crsd.error.title.invalidDate"),
				null, 
				Resources.getString("LineItem.crsd.error.invalidDate"),
				MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL },
				0);
				
				dialog.open();
				return false;
			}
			
			GregorianCalendar today1 = new GregorianCalendar();
			// Truncated to midnight so that a date parsed as today (also midnight) is not "before"
			// it and is accepted.
			GregorianCalendar today2 = new GregorianCalendar(today1.get(Calendar.YEAR), today1.get(Calendar.MONTH), today1.get(Calendar.DAY_OF_MONTH));
			if (shipDate.before(today2.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(),
				Resources.getString("LineItem.crsd.error.title.invalidDate"),
				null, 
				Resources.format("LineItem.crsd.error.obsoleteDate", df.format(today2.getTime())),
				MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL },
				0);
			
				dialog.open();
				return false;
			}
			int maxFutureAllowedDays = ConfigPlugin.getPlugin().getPreferenceStore().getInt(IConfigConstants.PREF_ORDER_CRSD); 
			String prefStr = String.valueOf(maxFutureAllowedDays);
			GregorianCalendar futureDate = today2;
			// The window includes today. With a preference of 30 and today Jan 1, futureDate
			// becomes Jan 30, so Jan 30 passes and Jan 31 is rejected. This also advances today2,
			// which is the same object.
			futureDate.add(Calendar.DAY_OF_MONTH, maxFutureAllowedDays-1);
			if (shipDate.after(futureDate.getTime())) {
				MessageDialog dialog = new MessageDialog(getPartControl().getShell(),
				Resources.getString("LineItem.crsd.error.title.invalidDate"),
				null, 
				Resources.format("LineItem.crsd.error.exceedsMaxDate", new String[] { prefStr, prefStr }),
				MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL },
				0);
			
				dialog.open();
				return false;
			}

			return true;
		}
		return false;
	}
	
	/**
	 * verify, which has a out of range value.
	 */
	private boolean verifyQuantityField(String text) {
		
		boolean result = true;
		
		// Empty text is accepted. text must not be null.
		if (text.length() > 0) {
			
			// check to see if it is a valid number and is within range of DB value
			try {
				Double q = new Double(text);
				
				double doubleValue = q.doubleValue();
				// Quantity must be in the open range (0, 1E13), so "0", "-1" and "1E13" are all
				// rejected.
				if (doubleValue >= 1E13 || doubleValue <= 0) {
					throw new NumberFormatException(text);
				}
			}
			catch (NumberFormatException e) {
				result = false;
			}
			
			// The total-price check still runs after a failed range check. result stays false
			// either way, and an unparsable text throws in new BigDecimal and is caught.
			Line currentLine = (Line) getInputProperties().getData("currentItem");
			
			if (currentLine != null && currentLine.getUnitPrice() != null && currentLine.getUnitPrice().length() > 0) 		
			{								
				try 
				{			
					BigDecimal itemPrice = new BigDecimal(currentLine.getUnitPrice());
  			        BigDecimal quantity = new BigDecimal(text);
					BigDecimal totalPrice = itemPrice.multiply(quantity);														
					
					// Example: a unit price of 100000000 times a quantity of 10000000 gives 1E15,
					// which exceeds the cap, so it is rejected.
					if (totalPrice.compareTo(MAX_TOTAL_PRICE) > 0) {
						result = false;
					}
					
				} catch (Exception e) {
					result = false;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Applies the contents of a pagination line item to the database.
	 *
	 * @param lines the set of pagination line items to apply
	 */
	private void apply(Line[] lines) {

		boolean showMessage = true;
		boolean anyLineToApply = false;
		ArrayList linesToAdd = new ArrayList();
		ArrayList linesToUpdate = new ArrayList();
		ArrayList priceOverrideLinesToUpdate = new ArrayList();

		// Listener notification stays suspended for the whole apply. Every exit path must resume
		// it, as both the cancel return and the normal end do.
		getInputProperties().suspendListenerNotification();

		//If there are invalid records, display an error dialog to the user
		//asking whether to continue or not
		if (!isAllRowsValid()) {
			String dialogTitle = Resources.getString("LineItem.addError");
			String dialogMessage = Resources.getString("OrderItemPage.ItemTableApply.invalidLine");
			boolean result = TelesalesMessageDialog.openConfirm(getPartControl().getShell(),dialogTitle, dialogMessage);
			if (!result) {
				getInputProperties().resumeListenerNotification();
				return;
			}
		}

		for (int i = 0; i < lines.length; i++) {
			Line line = lines[i];
			// && binds tighter than ||, so a line is skipped when it is a new dynamic kit, is
			// invalid, is not dirty, or has already been tried. Otherwise it is queued as an add
			// (state "new") or an update (state "edit").
			if (line.getProduct() instanceof DynamicKitBean && line.getState().equals("new") || !isLineValid(line) || !line.isDirty() || line.isApplyTried()) { //do nothing if the row is not to be applied
		
				//Provide feedback regarding direct addition of Dynamic Kits.
				if (line.getProduct() instanceof DynamicKitBean && line.getState().equals("new") && showMessage) {
					String dialogTitle = Resources.getString("LineItem.addError");
					String dialogMessage = Resources.getString("LineItem.applyDynamicKitInformation");
					TelesalesMessageDialog.openInformation(getPartControl().getShell(), dialogTitle, dialogMessage);
					showMessage = false;
				}
			} else {
				//Add the Product to the records to be applied (either added or edit)
				if (line.getState().equals("new")) {
					linesToAdd.add(line);
					// Marking the line as tried makes a repeated apply skip it.
					line.setApplyTried(true);
				} else if (line.getState().equals("edit")) {
                    //edited lines carrying a price override bean are updated through the price override path
                    if (line.getPriceOverrideBean() != null) {
                        priceOverrideLinesToUpdate.add(line);
                    } 
                    else {
                        linesToUpdate.add(line);
                    }
                    line.setApplyTried(true);
                }                
			}
		}

		// This replaces the initial false, so shipping events alone can trigger the refresh below
		// even when no line is added or updated.
		anyLineToApply = fireShippingEvents();

		if (linesToAdd.size() > 0) {
			add((Line[]) linesToAdd.toArray(new Line[linesToAdd.size()]));
			anyLineToApply = true;
			// Promotions are added only after the new lines have been added.
			addPromotions(linesToAdd);
		}

		//process the price override ones
		if (priceOverrideLinesToUpdate.size() > 0) {
			updatePriceOverrideLines(priceOverrideLinesToUpdate);
			anyLineToApply = true;
		}

		//Process the lines that have been edited
		if (linesToUpdate.size() > 0) {
			update((Line[]) linesToUpdate.toArray(new Line[linesToUpdate.size()]));
			anyLineToApply = true;
		}

		if (anyLineToApply && isRefershCurrentPage()) {
			// Any type other than "ORDER" is refreshed as a quote.
			if (getSalesContainer().getType().equals("ORDER")) {
				getOrderLevelDetails();
			} else {
				getQuoteLevelDetails();
			}
			refreshCurrentPage();
		}

		// The cache is cleared and rebuilt after the refresh and before notification resumes.
		getLocalCachedLines().clear(true);
		populateSalesContainerCache();
		getInputProperties().resumeListenerNotification();
		
		// Runs after notification resumes, using the rebuilt cache.
		refreshAssocOnApplyAndDelete();
	}

	protected void getOrderLevelDetails() {
		fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.RefreshOrderAction", this));
	}

	protected void getQuoteLevelDetails() {
		fireWidgetManagerEvent(new WidgetManagerEvent("com.ibm.commerce.telesales.action.RefreshQuoteAction", this));
	}
	
    private void updatePriceOverrideLines(ArrayList lines) {
        Iterator lineItr = lines.iterator();
        while (lineItr.hasNext()) {
            Line line = (Line) lineItr.next();
            PriceOverrideBean priceOverrideBean = line.getPriceOverrideBean();
            if (priceOverrideBean != null) {
                updatePriceOverrideLine(line, priceOverrideBean);
            }
        }

    }

	/**
	 * @param line
	 * @param priceOverrideBean
	 */
	private void updatePriceOverrideLine(Line line, PriceOverrideBean priceOverrideBean) {
		setPriceOverrideBean(line, priceOverrideBean);
		overridePrice(line);
		// Each overridden line is sent in its own update call, after the bean is set and the price
		// is overridden.
		update(new Line[] {line});
	}
	
	private void refreshAssocOnApplyAndDelete() 
	{
		ArrayList productList = new ArrayList();
		ModelObjectList pageLineItems = getLocalCachedLines();
	    for (int i = 0; i < pageLineItems.size(); i++) 
	    {
	    	Line line = (Line) pageLineItems.getData(i);
	    	Product product = (Product)line.getProduct();
	    	// Invalid lines and free gifts are left out of the association sync.
	    	if (!isLineValid(line) || line.isFreeGift() == true)
	    	{
	    	    continue;
	    	}
	    	productList.add(product);
	    }
	    Product[] products = (Product[]) productList.toArray(new Product[productList.size()]);
		WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this);
		event.setData(products);
		
		fireWidgetManagerEvent(event);
	}
}
