package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.actions.OrderItemApplyAction;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.util.DateFormatter;
import com.ibm.icu.text.Collator;
import java.util.ArrayList;
import java.util.List;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Label;

public class SalesContainerPaginationItemsPageWidgetManager extends
		StandardPaginationWidgetManager {

	protected String defaultShipModeDescription_ = null;
	private String defaultShipTo_ = null;
	private boolean shipInstrChanged_ = false;
	private boolean shipCarrierChanged_ = false;

	/**
	 * Fires the pending shipping instruction and shipping carrier events.
	 * 
	 * @return <code>true</code> if at least one event was fired
	 */
	private boolean fireShippingEvents() {
		boolean isAppliedTried = false;

		// Both lists are null when the sales container has no shipping info.
		ModelObjectList shippingInstructionsMOList = getSalesContainer()
				.getShippingInfo() != null ? getSalesContainer()
				.getShippingInfo().getShippingInstructions() : null;
		ModelObjectList shippingCarriersMOList = getSalesContainer()
				.getShippingInfo() != null ? getSalesContainer()
				.getShippingInfo().getShippingCarriers() : null;

		// A flag is cleared only when its event is fired. If the list is null, the flag stays set
		// and a later call fires the event.
		if (shipInstrChanged_ && shippingInstructionsMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent(
					"handleinstructions",
					this);
			event.setData(shippingInstructionsMOList);
			this.fireWidgetManagerEvent(event);

			isAppliedTried = true;
			shipInstrChanged_ = false;
		}

		if (shipCarrierChanged_ && shippingCarriersMOList != null) {
			WidgetManagerEvent event = new WidgetManagerEvent(
					"handleshipping", this);
			event.setData(shippingCarriersMOList);
			this.fireWidgetManagerEvent(event);

			isAppliedTried = true;
			shipCarrierChanged_ = false;
		}

		return isAppliedTried;

	}

	private void add(Line[] lineItems) {
		OrderItemApplyAction applyAction = (OrderItemApplyAction) TelesalesActionFactory
				.getAction("com.ibm.commerce.telesales.action.orderItemApplyAction");
		// The action reads its lines from "actionParams". Notification is suspended so that
		// setting the parameter does not wake input-property listeners.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItems);
		getInputProperties().resumeListenerNotification();
		applyAction.add();
	}

	/**
	 * Replaces the given lines with one new line for newProduct. Throws through SWT.error if
	 * originalLineItems is null or empty, or if newProduct is null. Nothing is changed if any
	 * original line is missing from the local cache or if product validation returns null.
	 */
	private void replaceLineItem(Line[] originalLineItems, Product newProduct) {
		if (originalLineItems == null || originalLineItems.length == 0) {
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}

		if (newProduct == null) {
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		}

		// Originals with no state take the state of their cached copy, so deleteLine sees the same
		// state as the view.
		for (int i = 0; i < originalLineItems.length; i++) {
			Line viewLine = (Line) this.getLocalCachedLines().getData(
					this.getLocalCachedLines().indexOf(originalLineItems[i]));
			if (viewLine == null) {
				return; // Line is not in the local cache
			}
			String state = viewLine.getState();
			if (originalLineItems[i].getState() == null) {
				originalLineItems[i].setState(state);
			}
		}

		Line addLine = (Line) TelesalesModelObjectFactory
				.createModelObject("com.ibm.commerce.telesales.model.Line");

		addLine.setProduct(newProduct);
		// The replacement always starts at quantity 1, whatever the replaced lines held.
		addLine.setQuantity("1");

		if (this.isB2BGuestOrderOrNonB2BOrder()) {
			// Only guest B2B and non-B2B orders get a default ship-to and ship mode. Without a
			// stored default ship-to, the ordering customer's primary address is used.
			addLine.setShippingAddress(defaultShipTo_ != null ? getShippingDestination(
					defaultShipTo_, addLine)
					: getSalesContainer().getOrderingCustomer()
							.getPrimaryAddress());
			ShippingMode mode = getShippingMode(addLine,
					defaultShipModeDescription_);
			if (mode != null) {
				addLine.setShippingMode(mode.getModeId());
			}
		}

		addLine.setDirty(true);
		addLine.setProductValid(true);

		addLine.setState("new");

		Line[] lines = processValidatedProduct(addLine, addLine.getProduct());

		// The originals are deleted before the validated lines are added, and only when validation
		// produced lines.
		if (lines != null) {
			deleteLine(originalLineItems);
			add(lines);

			if (isRefershCurrentPage())
				refreshCurrentPage();

			ModelObjectList localCachedLines = this.getLocalCachedLines();
			// Unsaved "new" lines are collected before the cache is cleared, because
			// populateSalesContainerCache reloads only the container's items and marks each of
			// them "edit".
			List unsavedItems = new ArrayList();

			for (int i = 0; i < localCachedLines.size(); i++) {
				Line line = (Line) localCachedLines.getData(i);
				if (line
						.getState()
						.equals("new"))
					unsavedItems.add(line);
			}

			Line[] unsavedLines = (Line[]) unsavedItems
					.toArray(new Line[unsavedItems.size()]);

			this.getLocalCachedLines().clear(true);
			this.populateSalesContainerCache();
			this.getLocalCachedLines().addData(unsavedLines);

			Product[] products = new Product[lines.length];
			for (int i = 0; i < lines.length; i++) {
				products[i] = lines[i].getProduct();
			}
			// Sends the products of the added lines so associations can be brought in line with
			// them.
			WidgetManagerEvent event = new WidgetManagerEvent(
					"syncronizeAssociations", this);
			event.setData(products);
			this.fireWidgetManagerEvent(event);
		}

	}

	/**
	 * Construct the parameters necessary for deleting an item
	 * 
	 * @param lineItem
	 * @return <code>TelesalesProperties</code>
	 */
	protected TelesalesProperties getDeleteItemParameters(Line lineItem) {
		// The single line is wrapped in an array under "items".
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username",
				TelesalesModelManager.getInstance().getActiveOperator()
						.getUID());
		parms.put("store",
				TelesalesModelManager.getInstance().getActiveStore());
		SalesContainer salesContainer = getSalesContainer();
		parms.put("customer",
				salesContainer.getOrderingCustomer());
		parms.put("items", new Line[] { lineItem });
		parms.put("salesContainer", salesContainer);
		return parms;
	}

	/**
	 * Gets the added items.
	 * 
	 * @param oldLineItems
	 *            old line items
	 * @param newLineItems
	 *            new line items
	 * 
	 * @return Added line items
	 */
	protected Object[] getAddedLineItem(Line[] oldLineItems,
			Line[] newLineItems) {
		// Lines are matched by correlation number using the default locale's Collator. Returns
		// null if either array is null. Otherwise returns a Line[] of the new lines whose number
		// is absent from the old ones. Example: old {A, B}, new {B, C} gives {C}.
		ArrayList newAddedItemList = new ArrayList();

		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < newLineItems.length; i++) {
				boolean match = false;
				for (int j = 0; j < oldLineItems.length; j++) {
					if (Collator
							.getInstance()
							.equals(
									newLineItems[i].getCorrelationNumber(),
									oldLineItems[j].getCorrelationNumber())) {
						match = true;
						break;
					}
				}
				if (!match) {
					newAddedItemList.add(newLineItems[i]);
				}
			}
			return newAddedItemList.toArray(new Line[newAddedItemList.size()]);
		}
		return null;
	}

	/**
	 * Gets the removed items.
	 * 
	 * @param oldLineItems
	 *            old line items
	 * @param newLineItems
	 *            new line items
	 * 
	 * @return Removed line items
	 */
	protected Object[] getRemovedLineItems(Line[] oldLineItems,
			Line[] newLineItems) {
		// Mirror of getAddedLineItem. Returns the old lines whose correlation number is absent
		// from the new ones. Example: old {A, B}, new {B, C} gives {A}. Returns null if either
		// array is null.
		ArrayList removedItemList = new ArrayList();

		if (oldLineItems != null && newLineItems != null) {
			for (int i = 0; i < oldLineItems.length; i++) {
				boolean match = false;
				for (int j = 0; j < newLineItems.length; j++) {
					if (Collator
							.getInstance()
							.equals(
									newLineItems[j].getCorrelationNumber(),
									oldLineItems[i].getCorrelationNumber())) {
						match = true;
						break;
					}
				}
				if (!match) {
					removedItemList.add(oldLineItems[i]);
				}
			}
			return removedItemList.toArray(new Line[removedItemList.size()]);
		}
		return null;
	}

	protected void overridePrice(Line lineItem) {
		// Set input properties for actions.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();
		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// Only the exact type "ORDER" counts as an order. A null or any other type is handled as a
		// quote.
		if ((null != type)&&("ORDER".compareTo(type)) == 0) {
			// This is an Order
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
			"com.ibm.commerce.telesales.action.OverridePriceAction", this));
		} else {
			// This is a Quote
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
			"com.ibm.commerce.telesales.action.OverrideQuotePriceAction", this));
		}
	}

	protected void update(Line[] lineItem) {
		// Set input properties for actions.
		getInputProperties().suspendListenerNotification();
		getInputProperties().setData("actionParams", lineItem);
		getInputProperties().resumeListenerNotification();
		SalesContainer salesContainer = getSalesContainer();
		String type = salesContainer.getType();
		// As in overridePrice, a null or non-"ORDER" type takes the quote action.
		if ((null != type)&&("ORDER".compareTo(type)) == 0) {
			// This is an Order
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
					"com.ibm.commerce.telesales.action.UpdateOrderItemAction", this));
		} else {
			// This is a Quote
			this.fireWidgetManagerEvent(new WidgetManagerEvent(
					"com.ibm.commerce.telesales.action.UpdateQuoteItemAction", this));
		}
	}

	/**
	 * Refreshes one control of this manager. Null, disposed, or other-manager controls are
	 * ignored. The first matching type property wins, and button types are checked before table,
	 * field, composite and label types.
	 */
	public void refreshControl(ConfiguredControl configuredControl) {

		if (configuredControl == null || configuredControl.getControl() == null
				|| !configuredControl.getManagerType().equals(getManagerType())
				|| configuredControl.getControl().isDisposed()) {
			return;
		}
		String fieldType = (String) configuredControl
				.getProperty("fieldType");
		String buttonType = (String) configuredControl
				.getProperty("buttonType");
		String tableType = (String) configuredControl
				.getProperty("tableType");
		String compositeType = (String) configuredControl
				.getProperty("compositeType");
		String labelType = (String) configuredControl
				.getProperty("labelType");

		if ("orderItemPageTableAddButton"
				.equals(buttonType)) {
			refreshAddButton(configuredControl);
		} else if ("orderItemPageTableApplyButton"
				.equals(buttonType)) {
			refreshApplyButton(configuredControl);
		} else if ("orderItemPageTableDeleteButton"
				.equals(buttonType)) {
			refreshDeleteButton(configuredControl);
		} else if ("orderItemPageTableDetailsButton"
				.equals(buttonType)) {
			refreshOrderItemDetailButton(configuredControl);
		} else if ("orderItemPageTableCloneButton"
				.equals(buttonType)) {
			refreshCopyButton(configuredControl);
		} else if ("orderItemPageTableFindButton"
				.equals(buttonType)) {
			refreshFindButton(configuredControl);
		} else if ("orderItemPageItemTable"
				.equals(tableType)) {
			refreshItemTable(configuredControl);
		} else if ("orderItemPageTableAdditionalActions"
				.equals(fieldType)) {
			refreshMoreActions(configuredControl);
		} else if ("orderItemPageGrandTotalValue"
				.equals(fieldType)) {
			refreshGrandTotal(configuredControl);
		} else if ("locateInTableExpandableComposite"
				.equals(compositeType)) {
			// The find composite is refreshed with input-property notification suspended, so
			// changes made during this refresh do not notify listeners.
			getInputProperties().suspendListenerNotification();
			refreshFindExpandableComposite(configuredControl);
			getInputProperties().resumeListenerNotification();
		} else if ("locateInFindButton"
				.equals(buttonType)) {
			refreshFind(configuredControl);
		} else if ("pageLastButton"
				.equals(buttonType)) {
			refreshFindLast(configuredControl);
		} else if ("pagePreviousButton"
				.equals(buttonType)) {
			refreshFindPrevious(configuredControl);
		} else if ("pageNextButton"
				.equals(buttonType)) {
			refreshFindNext(configuredControl);
		} else if ("pageFirstButton"
				.equals(buttonType)) {
			refreshFindFirst(configuredControl);
		} else if ("locateText"
				.equals(fieldType)) {
			refreshFindText(configuredControl);
		} else if ("itemDetailsExpandableComposite"
				.equals(compositeType)) {
			refreshItemDetailsExpandableComposite(configuredControl);
		} else if ("orderItemPageProductNameValueLabel"
				.equals(labelType)) {
			refreshProductNameLabel(configuredControl);
		} else if ("orderItemPageCreatedDateValueLabel"
				.equals(labelType)) {
			refreshCreateDateLabel(configuredControl);
		} else if ("orderItemPageProductAttributeImageLabel"
				.equals(labelType)) {
			refreshProductAttributeImage(configuredControl);
		} else if ("orderItemPageProductAttributeLabel"
				.equals(labelType)) {
			refreshProductAttributeLabel(configuredControl);
		} else if ("orderItemPageProductDescriptionImageLabel"
				.equals(labelType)) {
			refreshProductDescImage(configuredControl);
		} else if ("orderItemPageProductDescriptionLabel"
				.equals(labelType)) {
			refreshProductDescLabel(configuredControl);
		} else if ("orderItemPageFulfillmentQuantityValueLabel"
				.equals(labelType)) {
			refreshFullfilmentQuantityLabel(configuredControl);
		} else if ("orderItemPageFulfillmentStatusValueLabel"
				.equals(labelType)) {
			refreshFullfilmentStatusLabel(configuredControl);
		} else if ("orderItemPageFulfillmentValueLabel"
				.equals(labelType)) {
			refreshFullfilmentCenterLabel(configuredControl);
		} else if ("orderItemPageFulfillmentShipDateValueLabel"
				.equals(labelType)) {
			refreshFullfilmentDateLabel(configuredControl);
		} else if ("orderItemPageLineTotalPriceValueLabel"
				.equals(labelType)) {
			refreshTotalItemLabel(configuredControl);
		} else {
			super.refreshControl(configuredControl);
		}

		// Refresh the associations when the item selection has changed
		if (getInputProperties().getData(
				"itemSelectionChanged") != null
				&& ((Boolean) getInputProperties().getData(
						"itemSelectionChanged"))
						.booleanValue()) {
			// The flag is reset before the refresh, so associations are refreshed once per
			// selection change. This check runs after every control refresh, including those
			// handled by the superclass.
			getInputProperties().setData(
					"itemSelectionChanged",
					new Boolean(false));
			refreshAssociationsForSelectedItems();
		}
	}
	
	private void refreshTotalItemLabel(ConfiguredControl configuredControl)
	{
		Line line = (Line)getInputProperties().getData( "currentItem" ); 
		
		if( configuredControl.getControl() instanceof Label )
		{
			// With no current item the total is blanked rather than showing a placeholder.
			if ( line != null )
			{
			Label label = (Label)configuredControl.getControl();
			String price = setPrice(line.getExtendedPrice(), line.getCurrency());
			label.setText(  price );
			}
			else
			{
				Label label = (Label)configuredControl.getControl();
				label.setText(  "" ); 	
			}
		}
	}	

	private void refreshProductNameLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			// The name is shown only for a line marked product-valid whose product has a non-empty
			// id. Otherwise the "no product" text is shown.
			String product = line != null && line.getProduct() != null
					&& line.getProduct().getProductId() != null
					&& line.getProduct().getProductId().length() > 0
					&& line.isProductValid() ? line.getProduct()
					.getProductName() : Resources
					.getString("OrderItemPage.productName.noProduct");
			label.setText(product);
		}
	}

	private void refreshCreateDateLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			String date = line != null && line.getItemCreateDate() != null
					&& line.getItemCreateDate().length() > 0 ? line
					.getItemCreateDate() : Resources
					.getString("OrderItemPage.createDate.noDate");
			// When formatting is required, the "no date" text is also passed through the
			// formatter.
			if (configuredControl.isFormattingRequired()) {
				date = DateFormatter.getFormattedString(configuredControl
						.getFormatterType(), date);
			}
			label.setText(date);
		}
	}

	private void refreshFullfilmentDateLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			// Only the first subline is used for the fulfillment labels.
			String date = line != null
					&& line.getSubLines() != null
					&& line.getSubLines().length > 0
					&& line.getSubLines()[0] != null
					&& line.getSubLines()[0].getEarliestShipDate() != null ? line
					.getSubLines()[0].getEarliestShipDate()
					: Resources.getString("OrderItemPage.filfillment.noDate");
			label.setText(date);
		}
	}

	private void refreshFullfilmentCenterLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();

			String center = line != null
					&& line.getSubLines() != null
					&& line.getSubLines().length > 0
					&& line.getSubLines()[0] != null
					&& line.getSubLines()[0].getFulfillmentCenter() != null ? line
					.getSubLines()[0].getFulfillmentCenter()
					: Resources
							.getString("OrderItemPage.fulfillment.noCenter");

			label.setText(center);
		}
	}

	private void refreshFullfilmentStatusLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			if (line != null) {
				Label label = (Label) configuredControl.getControl();
				String columnText = "";

				SubLine[] sublines = line.getSubLines();
				if (sublines != null && sublines.length > 0
						&& sublines[0] != null
						&& sublines[0].getStatusCode() != null) {
					String code = sublines[0].getStatusCode();
					// Codes are trimmed and compared ignoring case. ALLC and FUL both show as
					// allocated, and any other non-null code shows as not allocated.
					if (code.trim().equalsIgnoreCase("ALLC")
							|| code.trim().equalsIgnoreCase("FUL")) {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.allocated");
					} else if (code.trim().equalsIgnoreCase("BO")) {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.backordered");
					} else if (code.trim().equalsIgnoreCase("FUT")) {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.future");
					} else {
						columnText = Resources.getString(
								"ItemStatusLabelProvider.notallocated");
					}
				} else {
					columnText = Resources
							.getString("OrderItemPage.fulfillment.noStatus");
				}
				label.setText(columnText);
			} else {
				Label label = (Label) configuredControl.getControl();
				label.setText(Resources
						.getString("OrderItemPage.fulfillment.noStatus"));
			}
		}
	}

	private void refreshFullfilmentQuantityLabel(ConfiguredControl configuredControl) {
		Line line = (Line) getInputProperties().getData(
				"currentItem");

		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			String quantity = line != null
					&& line.getSubLines() != null
					&& line.getSubLines().length > 0
					&& line.getSubLines()[0] != null
					&& line.getSubLines()[0].getQuantity() != null ? line
					.getSubLines()[0].getQuantity()
					: Resources
							.getString("OrderItemPage.fulfillment.noQuantity");

			label.setText(quantity);
		}
	}

	/**
	 * Adds the container's items to the local cache without clearing it first, so callers clear
	 * the cache beforehand. The cached entries are the container's own Line objects, not copies.
	 * An empty container adds nothing.
	 */
	protected void populateSalesContainerCache() {
		int size = getSalesContainer().getItems().length;
		if (size > 0) {
			Line[] localLines = new Line[size];
			Line[] originalLines = getSalesContainer().getItems();
			for (int i = 0; i < size; i++) {
				localLines[i] = originalLines[i];
				// Each item is reset to "edit", product-valid and not dirty while its notification
				// is suspended, so the reset itself is not reported as a change.
				localLines[i].suspendListenerNotification();
				localLines[i]
						.setState("edit");
				localLines[i].setProductValid(true);
				localLines[i].setDirty(false);
				localLines[i].resumeListenerNotification(false);
			}
			this.getLocalCachedLines().addData(localLines);
		}
	}
	
	/**
	 * Asks for confirmation before deleting. lines must not be null. An empty array asks to delete
	 * all items and passes the empty array to deleteLine.
	 */
	private void deleteItems(Line[] lines) {
		int count = lines.length;
		// Pending shipping info is captured before deletion and reapplied at the end.
		ShippingInfo pendingShippingInfo = getPendingShippingInfo();
		
		// Notification stays suspended across the dialog and the deletion. It is resumed, and
		// associations and shipping info refreshed, even when the user declines.
		getInputProperties().suspendListenerNotification();
		
		if (count == 1) {
			String title = Resources
			.getString("OrderItemsPage.confirmDeleteOrderItemsText");
			String message = "";
			// Without a product id, the message is filled with empty strings instead of the
			// product's id and name.
			if (lines[0].getProduct() != null && lines[0].getProduct().getProductId() != null) {
				message = Resources.format(
					"OrderItemsPage.confirmDeleteOrderItemsMessage",
					new String[] { lines[0].getProduct().getProductId(),
							lines[0].getProduct().getProductName() });
			} else {
				message = Resources.format(
						"OrderItemsPage.confirmDeleteOrderItemsMessage",
						new String[] { "", "" });
			}
			boolean result = TelesalesMessageDialog.openQuestion(
					this.getPartControl().getShell(), title, message);
			if (result) {
				deleteLine(lines);
			}
			
		} else if (count > 1) {
			String title = Resources
					.getString("OrderItemsPage.confirmDeleteMultipleOrderItemsText");
			String message = Resources.format(
					"OrderItemsPage.confirmDeleteMultipleOrderItemsMessage",
					String.valueOf(count));
			boolean result = TelesalesMessageDialog.openQuestion(this
					.getPartControl().getShell(), title, message);
			if (result) {
				deleteLine(lines);
			}
			
		} else if (count == 0) {
			String title = Resources
					.getString("OrderItemsPage.confirmDeleteAllOrderItemsText");
			String message = Resources
					.getString("OrderItemsPage.confirmDeleteAllOrderItemsMessage");
			boolean result = TelesalesMessageDialog.openQuestion(this
					.getPartControl().getShell(), title, message);
			if (result) {
				deleteLine(lines);
			}
		}
		
		getInputProperties().resumeListenerNotification();
		refreshAssocOnApplyAndDelete();
		refreshUncommittedShippingInfo(pendingShippingInfo);
		
	}

	
}
