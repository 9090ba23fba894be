/*
 * Runs the order item page of a sales container: an items table with per-column edit rules, a find
 * bar that can be expanded or collapsed, an item details section and a grand total field. Refresh
 * methods read Boolean event flags from the shared input properties. Each flag is reset to false
 * before it is acted on, so one event changes the widgets only once. Row validity checks run over
 * the locally cached lines. Disposal sends each control to a helper chosen by its type property,
 * and dispose clears every held control reference before the superclass cleans up.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ComboDialogCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import com.ibm.commerce.telesales.widgets.tables.TextDialogCellEditor;
import java.math.BigDecimal;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ExpandableComposite;

public class SalesContainerItemPageManager extends StandardWidgetManager {

	private ConfiguredControl grandTotalTextControl_ = null;

	private ConfiguredControl tableFindControl_ = null;

	private ConfiguredControl expandableFindInControl_ = null;

	private ConfiguredControl locateInCloseControl_ = null;

	private ConfiguredControl locateInFindControl_ = null;

	private ConfiguredControl locateInFindFirstControl_ = null;

	private ConfiguredControl locateInFindNextControl_ = null;

	private ConfiguredControl locateInFindPreviousControl_ = null;

	private ConfiguredControl locateInFindLastControl_ = null;

	private ConfiguredControl locateInTextControl_ = null;

	protected ConfiguredTable itemTableConfiguredControl_ = null;

	private ConfiguredControl moreActionControl_ = null;

	private ConfiguredControl tableAddControl_ = null;

	private ConfiguredControl tableDeleteControl_ = null;

	private ConfiguredControl tableApplyControl_ = null;

	private ConfiguredControl tableCopyControl_ = null;

	private ConfiguredControl tableDetailsControl_ = null;

	private ConfiguredControl prodAttrImageLabelControl_ = null;

	private ConfiguredControl prodDescImageLabelControl_ = null;

	/**
	 * Must be set before populateExpediteCell runs, because that method reads this column's
	 * listValue property without a null check.
	 */
	private ConfiguredTableColumn expediteColumn_ = null;

	// Whether the item details composite is currently expanded
	private boolean detailExpanded_ = false;

	/**
	 * Shows the table's custom tooltip with a product image while the pointer is over the product
	 * attribute image label, and hides it when the pointer leaves. disposeProdAttrImageLabel
	 * removes this listener again.
	 */
	private final MouseTrackListener arrtibuteImageMouseTrackListener_ = new MouseTrackListener() {
		public void mouseEnter(MouseEvent e) {
			if (e != null && e.widget instanceof Label
					&& prodAttrImageLabelControl_ != null)
			{
				// currentItem may be null or any object; only a Line gives a product, so the
				// tooltip is never enabled for anything else.
				Object currentItem = getInputProperties().getData("currentItem");
				Product product = currentItem instanceof Line ? ((Line) currentItem)
						.getProduct() : null;
				if (product != null) {
					if (itemTableConfiguredControl_ != null
							&& itemTableConfiguredControl_.isCustomTTEnabled())
					{
						// Needs both the product's part number and the label's configuration id;
						// without a configuration id the tooltip stays as it was.
						if (prodAttrImageLabelControl_.getConfigurationId() != null) {
							itemTableConfiguredControl_.setTableTooltipProductImagePageId(product
									.getPartNumber());
							itemTableConfiguredControl_.setTableTooltipControlConfigId(prodAttrImageLabelControl_
									.getConfigurationId());
							itemTableConfiguredControl_.enableTableTooltip();
						}
					}
				}
			}
		}

		public void mouseExit(MouseEvent e) {
			// Disables the tooltip whenever custom tooltips are on, whether or not mouseEnter
			// enabled it.
			if (itemTableConfiguredControl_ != null
					&& itemTableConfiguredControl_.isCustomTTEnabled())
				itemTableConfiguredControl_.disableTableTooltip();
		}

		public void mouseHover(MouseEvent e) {
			// do nothing
		}
	};

	/**
	 * Adds to the cached lines that isPreviousRowValid and isAllRowsValid inspect.
	 */
	private void updateLocalCache(Line currentLine) {
		getLocalCachedLines().addData(currentLine);
	}

	/**
	 * Returns null for null, blank or placeholder input; for example "   " trims to length 0 and
	 * gives null. Only other text reaches validateProductId. The input is compared to the trimmed
	 * resource text without being trimmed itself.
	 */
	private Product isProductValid(String productId) {
		// Method for validate Product ID string entries in the Catalog Number
		// column of the items table.

		if (productId != null
				&& productId.trim().length() != 0
				&& !productId.equals(Resources.getString("LineItem.newProduct")
						.trim())) {
			return validateProductId(productId);
		} else {
			return null;
		}
	}

	/**
	 * Only a Text control is updated. The computed total is formatted by setPrice with the sales
	 * container's currency code.
	 */
	private void refreshGrandTotal(ConfiguredControl configuredControl) {
		// Method to refresh the grand total amount.

		if (configuredControl.getControl() instanceof Text) {
			BigDecimal grandTotal = calculateGrandTotal();
			((Text) configuredControl.getControl()).setText(setPrice(grandTotal
					.toString(), getSalesContainer().getCurrencyCode()));
		}
	}

	private void refreshItemDetailsExpandableComposite(
			ConfiguredControl configuredControl)
	{
		// Controls of any other type are ignored.
		if (configuredControl.getControl() instanceof ExpandableComposite) {
			Boolean detailSelectedEvent = (Boolean) getInputProperties()
					.getData("eventOrderItemDetail");

			ExpandableComposite expandableDetails = (ExpandableComposite) configuredControl
					.getControl();

			// eventOrderItemDetail works as a toggle. It is cleared first so later refreshes do
			// not flip the section again, even when the toggle is not allowed.
			if (detailSelectedEvent != null && detailSelectedEvent) {
				resetInputProperty("eventOrderItemDetail",
						new Boolean(false));

				if (isOrderItemDetailAllowed())
				{
					// A collapsed section is opened and an open one is closed, and detailExpanded_
					// follows the new state.
					if (!expandableDetails.isExpanded()) {
						expandableDetails.setExpanded(true);
						detailExpanded_ = true;
						// Lays out each ancestor in turn. At the first one whose parent is a
						// ScrolledComposite it sets that scroller's minimum size to the child's
						// preferred size (-1, -1 is SWT.DEFAULT), so the scroll range matches the
						// new height. With no such ancestor the loop ends when getParent returns
						// null.
						Object tmpComposite = expandableDetails;
						while (tmpComposite != null) {
							((Composite) tmpComposite).layout(true);
							Composite parent = ((Composite) tmpComposite)
									.getParent();
							if (parent instanceof ScrolledComposite) {
								((ScrolledComposite) parent)
										.setMinSize(((Composite) tmpComposite)
												.computeSize(-1, -1));
								break;
							}
							tmpComposite = parent;
						}
					} else {
						expandableDetails.setExpanded(false);
						detailExpanded_ = false;
						Object tmpComposite = expandableDetails;
						while (tmpComposite != null) {
							((Composite) tmpComposite).layout(true);
							Composite parent = ((Composite) tmpComposite)
									.getParent();
							if (parent instanceof ScrolledComposite) {
								((ScrolledComposite) parent)
										.setMinSize(((Composite) tmpComposite)
												.computeSize(-1, -1));
								break;
							}
							tmpComposite = parent;
						}
					}
				}
			}

			// Default state of Item Details is collapsed.
			if (getInputProperties().getData(
					"currentItem") == null
					&& expandableDetails.isExpanded())
			{
				// With no current item, an open details section is closed and the page is laid out
				// the same way as above.
				expandableDetails.setExpanded(false);
				Object tmpComposite = expandableDetails;
				while (tmpComposite != null) {
					((Composite) tmpComposite).layout(true);
					Composite parent = ((Composite) tmpComposite).getParent();
					if (parent instanceof ScrolledComposite) {
						((ScrolledComposite) parent)
								.setMinSize(((Composite) tmpComposite)
										.computeSize(-1, -1));
						break;

					}
					tmpComposite = parent;
				}

			}
		}
	}

	/**
	 * If both flags are true, only the expand branch runs and resets only expandFindEvent.
	 * collapseFindEvent stays true and collapses the bar on the next refresh.
	 */
	private void refreshFindExpandableComposite(
			ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof ExpandableComposite) {
			Boolean expandFindEvent = (Boolean) getInputProperties().getData(
					"expandFindEvent");
			Boolean collapseFindEvent = (Boolean) getInputProperties().getData(
					"collapseFindEvent");

			if (expandFindEvent != null && expandFindEvent) {
				resetInputProperty("expandFindEvent",
						new Boolean(false));

				if (isFindAllowed()) {
					expand(configuredControl);
					// These two flags are read by refreshFindText: one gives the find text focus
					// once, the other keeps its contents.
					getInputProperties().setData(
							"findTextFocus", new Boolean(true));
					getInputProperties().setData(
							"findExpanded", new Boolean(true));
				}
			} else if (collapseFindEvent != null && collapseFindEvent) {
				resetInputProperty("collapseFindEvent",
						new Boolean(false));
				// Setting findExpanded to false makes the next refreshFindText clear the search
				// string.
				collapse(configuredControl);
				getInputProperties().setData("findExpanded",
						new Boolean(false));
			}
		}
	}

	/**
	 * Does nothing if the composite is already expanded. Otherwise it walks the ancestors to
	 * resize the nearest ScrolledComposite. The cast assumes the control is an
	 * ExpandableComposite; refreshFindExpandableComposite checks this before calling.
	 */
	private void expand(ConfiguredControl configuredControl) {
		ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl
				.getControl();
		if (!expandableFindIn.isExpanded()) {
			expandableFindIn.setExpanded(true);

			for (Object tmpComposite = expandableFindIn; tmpComposite != null; tmpComposite = ((Composite) tmpComposite)
					.getParent())
			{
				((Composite) tmpComposite).layout(true);
				if (((Composite) tmpComposite).getParent() instanceof ScrolledComposite) {
					((ScrolledComposite) ((Composite) tmpComposite).getParent())
							.setMinSize(((Composite) tmpComposite).computeSize(
									-1, -1));
					break;
				}
			}
		}
	}

	/**
	 * Mirror of expand: acts only when the composite is currently expanded.
	 */
	private void collapse(ConfiguredControl configuredControl) {
		ExpandableComposite expandableFindIn = (ExpandableComposite) configuredControl
				.getControl();
		if (expandableFindIn.isExpanded()) {
			expandableFindIn.setExpanded(false);
			for (Object tmpComposite = expandableFindIn; tmpComposite != null; tmpComposite = ((Composite) tmpComposite)
					.getParent())
			{
				((Composite) tmpComposite).layout(true);
				if (((Composite) tmpComposite).getParent() instanceof ScrolledComposite) {
					((ScrolledComposite) ((Composite) tmpComposite).getParent())
							.setMinSize(((Composite) tmpComposite).computeSize(
									-1, -1));
					break;
				}
			}
		}
	}

	private void refreshFindText(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			Boolean findTextFocus = (Boolean) getInputProperties().getData(
					"findTextFocus");
			Boolean findExpanded = (Boolean) getInputProperties().getData(
					"findExpanded");

			// Focus is moved once per request, because the flag is reset before setFocus.
			if (findTextFocus != null && findTextFocus) {
				resetInputProperty("findTextFocus", new Boolean(false));
				configuredControl.getControl().setFocus();
			}

			// When the find bar is closed or was never opened, the search string is removed.
			// isLocateEnabled then returns false, so the find buttons are disabled on their next
			// refresh.
			if (findExpanded == null || !findExpanded) {
				resetInputProperty("findString", null);
				((Text) configuredControl.getControl()).setText("");
			}
		}
	}

	/**
	 * This and the four refresh methods below share one rule: a Button is enabled only while there
	 * is a search string.
	 */
	private void refreshFind(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindNext(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindLast(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindFirst(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	private void refreshFindPrevious(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			configuredControl.getControl().setEnabled(isLocateEnabled());
		}
	}

	/**
	 * Example: null or "" gives false, "a" gives true. The string is not trimmed, so " " also
	 * gives true.
	 */
	protected boolean isLocateEnabled() {
		String strFind = (String) getInputProperties().getData(
				"findString");
		return strFind != null && strFind.length() > 0;
	}

	/**
	 * Writes straight into the shared input properties. Refreshes run afterwards see the new
	 * value.
	 */
	protected void resetInputProperty(String key, Object value) {
		getInputProperties().setData(key, value);
	}

	/**
	 * Returns null when this manager has no answer: no cell editor or editor control, a null
	 * element, another table type or an unknown column type. Otherwise it returns a Boolean edit
	 * decision. Free gift lines are never editable. Some branches also recolour or fill the cell
	 * editor before returning.
	 */
	public Boolean canModify(Object element,
			ConfiguredTableColumn configuredTableColumn,
			ConfiguredTable configuredTable)
	{

		/** To check whether table has cell editor associated or not **/
		if (configuredTableColumn.getColumnCellEditor() == null
				|| configuredTableColumn.getColumnCellEditor().getControl() == null
				|| element == null)
		{
			return null;
		}
		/** Get the types of Table and It's columns **/
		String columnType = (String) configuredTableColumn
				.getProperty("columnType");
		String tableType = (String) configuredTable
				.getProperty("tableType");

		if ("orderItemPageItemTable".equals(tableType)
				&& element != null
				&& element instanceof Line) {
			Line item = (Line) element;
			if (item.isFreeGift()) {
				return new Boolean(false);
			}

			if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId"
					.equals(columnType))
			{
				// The product id editor turns white for a valid product and takes the
				// required-field colour otherwise. This happens before the edit decision, and the
				// cast assumes this column uses a TextDialogCellEditor.
				if (item.isProductValid()) {
					((TextDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getText().setBackground(
							Display.getCurrent().getSystemColor(
									SWT.COLOR_WHITE));
				} else {
					((TextDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getText()
							.setBackground(getRequiredFieldForegroundColor());
				}

				// only new items may change their product
				return new Boolean(item.getState().equals("new")
						&& RoleActivator.getInstance().isActivityEnabled(
								"com.ibm.commerce.telesales.findProductActivity")
						&& item.isEditable() && isItemAddAllowed());
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract"
					.equals(columnType))
			{

				// Contract and price cells need their own role activity, an editable line with a
				// valid product, and item adding allowed. They are never editable for a dynamic
				// kit product, new or not.
				return new Boolean(RoleActivator.getInstance()
						.isActivityEnabled("com.ibm.commerce.telesales.contractActivity")
						&& item.isEditable()
						&& item.isProductValid()
						&& isItemAddAllowed() && !(item.getProduct() instanceof DynamicKitBean));
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice"
					.equals(columnType))
			{
				return new Boolean(RoleActivator.getInstance()
						.isActivityEnabled("com.ibm.commerce.telesales.priceOverrideActivity")
						&& item.isEditable()
						&& item.isProductValid()
						&& isItemAddAllowed() && !(item.getProduct() instanceof DynamicKitBean));
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice"
					.equals(columnType))
			{
				// This column uses the contract activity. Its dynamic kit rule applies only to new
				// lines, so an existing kit line can still be edited when the other checks pass.
				return new Boolean(RoleActivator.getInstance()
						.isActivityEnabled("com.ibm.commerce.telesales.contractActivity")
						&& item.isEditable()
						&& item.isProductValid()
						&& isItemAddAllowed()
						&& (!item.getState().equals("new") || !(item.getProduct() instanceof DynamicKitBean)));
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo"
					.equals(columnType))
			{
				// A missing ship-to address is marked only outside B2B, which matches isLineValid,
				// where B2B lines need no shipping address.
				if (!isB2B()) {
					if (item.getShippingAddress() != null) {
						((ComboDialogCellEditor) configuredTableColumn
								.getColumnCellEditor()).getCombo()
								.setBackground(
										Display.getCurrent().getSystemColor(
												SWT.COLOR_WHITE));

					} else {
						((ComboDialogCellEditor) configuredTableColumn
								.getColumnCellEditor()).getCombo()
								.setBackground(getRequiredFieldForegroundColor());
					}
				} else {
					((ComboDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getCombo().setBackground(
							Display.getCurrent().getSystemColor(
									SWT.COLOR_WHITE));
				}

				// In B2B a line needs a shipping mode before its ship-to or carrier cell can be
				// edited; outside B2B this check always passes.
				boolean isShipping = isB2B() ? item.getShippingMode() != null
						: true;
				Boolean canModify = new Boolean(
						RoleActivator
								.getInstance()
								.isActivityEnabled("com.ibm.commerce.telesales.changeShippingAddressActivity")
								&& item.isEditable() && isItemAddAllowed()
								&& item.isProductValid()
								&& (!item.getState().equals("new") || !(item
										.getProduct() instanceof DynamicKitBean))
								&&
								// new B2B items cannot change the ship to here
								(!item.getState().equals("new") || !isB2B())
								&& isShipping);

				// The combo is filled only when the edit is allowed, right before the cell opens.
				if (canModify) {
					populateShippingDestinationCell(
							(ComboDialogCellEditor) configuredTableColumn
									.getColumnCellEditor(), item);
				}

				return canModify;

			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier"
					.equals(columnType))
			{
				// This initial value is always replaced by the computed decision below.
				Boolean canModify = new Boolean(false);
				boolean isShipping = isB2B() ? item.getShippingMode() != null
						: true;

				canModify = new Boolean(
						RoleActivator
								.getInstance()
								.isActivityEnabled("com.ibm.commerce.telesales.changeShippingModeActivity")
								&& item.isEditable() && item.isProductValid()
								&& isItemAddAllowed()
								&& (!item.getState().equals("new") || !(item
										.getProduct() instanceof DynamicKitBean))
								&&
								// new B2B items cannot change the shipping mode here
								(!item.getState().equals("new") || !isB2B())
								&& isShipping);

				if (canModify) {
					populateShippingModeCell(((ComboDialogCellEditor) configuredTableColumn
							.getColumnCellEditor()).getCombo(), item);
				}

				return canModify;
			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate"
					.equals(columnType))
			{
				// Requested ship date and quantity use the same rule with no role activity check.
				// A new dynamic kit line is excluded, but an existing one is not.
				return new Boolean(item.isEditable()
						&& isItemAddAllowed()
						&& item.isProductValid()
						&& (!item.getState().equals("new") || !(item
								.getProduct() instanceof DynamicKitBean)));

			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity"
					.equals(columnType))
			{
				return new Boolean(item.isEditable()
						&& isItemAddAllowed()
						&& item.isProductValid()
						&& (!item.getState().equals("new") || !(item
								.getProduct() instanceof DynamicKitBean)));

			} else if ("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableExpedite"
					.equals(columnType))
			{
				Boolean canModify = new Boolean(item.isEditable()
						&& isItemAddAllowed()
						&& item.isProductValid()
						&& (!item.getState().equals("new") || !(item
								.getProduct() instanceof DynamicKitBean)));

				if (canModify != null && canModify) {
					populateExpediteCell((ComboBoxCellEditor) configuredTableColumn
							.getColumnCellEditor(), item);
				}

				return canModify;
			}

			else {
				return null;
			}
		} else {
			return null;
		}
	}

	protected boolean isLineValid(Line currentLine) {
		// Method to check if the line item is valid.
		return isB2B() ?
		// B2B lines need no shipping address
				(currentLine != null) && currentLine.isProductValid()
				: (currentLine != null) && currentLine.isProductValid()
						&& currentLine.getShippingAddress() != null;
	}

	/**
	 * Turns the expedite column's configured listValue strings into Booleans. new Boolean(String)
	 * gives true only for "true", ignoring case; for example {"true","no"} becomes {true,false}.
	 * The array is stored on the combo, and the shown text comes from the item's expedite flag. If
	 * listValue is not a String[], the combo is left unchanged.
	 */
	private void populateExpediteCell(ComboBoxCellEditor expediteCell,
			Line item)
	{
		// Method to populate the values in the expedite ComboBox.

		Combo expediteCombo = (Combo) expediteCell.getControl();

		if (expediteCombo != null && !expediteCombo.isDisposed())
		{
			Object listValue = expediteColumn_.getProperty("listValue");

			if (listValue instanceof String[]) {
				String[] stringValue = (String[]) listValue;
				Boolean[] boolValue = new Boolean[stringValue.length];

				// Convert each configured String value to a Boolean object.
				for (int i = 0; i < stringValue.length; i++) {
					boolValue[i] = new Boolean(stringValue[i]);
				}

				expediteCombo.setData("listValue", boolValue);
				expediteCombo.setText(getExpediteValue(expediteCombo, item
						.isExpedite()));
			}
		}
	}

	protected boolean isPreviousRowValid() {
		// Method to check if the previous row is valid. If the row does not
		// have a product, then it is invalid.

		ModelObjectList pageLineItems = getLocalCachedLines();
		// A null cache gives false. An empty cache gives true, so the first row can always be
		// added. Otherwise only the last cached line is checked.
		if (pageLineItems != null) {
			if (pageLineItems.isEmpty()) {
				return true;
			}
			final Line previousLine = ((Line) pageLineItems
					.getData(pageLineItems.size() - 1));
			return previousLine != null && previousLine.isProductValid();
		}
		return false;
	}

	/**
	 * In high-contrast mode, required fields use the normal widget foreground instead of red.
	 * Display.getCurrent is null off the UI thread, so this must be called on the UI thread.
	 */
	public static Color getRequiredFieldForegroundColor() {
		boolean highContrast = Display.getDefault().getHighContrast();
		if (highContrast) {
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);
		}
		else {
			return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
		}
	}

	/**
	 * Unlike isPreviousRowValid, this expects getLocalCachedLines to return a non-null list. It
	 * stops at the first line that fails isLineValid.
	 */
	protected boolean isAllRowsValid() {

		// Method to return whether all rows are valid. If any of the rows is
		// invalid, it returns false.

		ModelObjectList pageLineItems = getLocalCachedLines();
		if (pageLineItems.isEmpty()) {
			return true;
		}
		for (int i = 0; i < pageLineItems.size(); i++) {
			if (!isLineValid((Line) pageLineItems.getData(i))) { return false; }
		}
		return true;
	}

	/**
	 * An active cell edit is cancelled only while the table widget still exists, and before the
	 * superclass deactivates.
	 */
	public void deactivate() {
		// Cancel any cell edit in progress before deactivating.

		if (itemTableConfiguredControl_ != null
				&& !itemTableConfiguredControl_.getTable().isDisposed()
				&& itemTableConfiguredControl_.getActiveCell() != null) {
			itemTableConfiguredControl_.cancelEditing();
		}

		super.deactivate();
	}

	/**
	 * The references are cleared before super.dispose, and the widgets themselves are not disposed
	 * here.
	 */
	public void dispose() {

		// Release references to the page's controls.

		grandTotalTextControl_ = null;
		tableFindControl_ = null;
		expandableFindInControl_ = null;
		locateInCloseControl_ = null;
		locateInFindControl_ = null;
		locateInFindFirstControl_ = null;
		locateInFindNextControl_ = null;
		locateInFindPreviousControl_ = null;
		locateInFindLastControl_ = null;
		locateInTextControl_ = null;
		itemTableConfiguredControl_ = null;
		moreActionControl_ = null;
		tableAddControl_ = null;
		tableDeleteControl_ = null;
		tableApplyControl_ = null;
		tableCopyControl_ = null;
		tableDetailsControl_ = null;
		prodAttrImageLabelControl_ = null;
		prodDescImageLabelControl_ = null;
		expediteColumn_ = null;

		super.dispose();
	}

	/**
	 * Only controls whose manager type equals this manager's are sent to a local helper. The first
	 * matching type property in the order shown wins, and unmatched or foreign controls go to the
	 * superclass. The manager type must be non-null, since equals is called on it.
	 */
	public void disposeControl(ConfiguredControl configuredControl) {

		if (configuredControl != null
				&& configuredControl.getManagerType().equals(getManagerType())) {

			// Getting different types of table and component of a table
			String buttonType = (String) configuredControl
					.getProperty("buttonType");
			String compositeType = (String) configuredControl
					.getProperty("compositeType");
			String tableType = (String) configuredControl
					.getProperty("tableType");
			String fieldType = (String) configuredControl
					.getProperty("fieldType");
			String labelType = (String) configuredControl
					.getProperty("labelType");

			// Disposing different component of a table
			if ("orderItemPageTableFindButton".equals(buttonType)) {
				disposeFindTableControl(configuredControl);
			} else if ("locateInCloseButton".equals(buttonType)) {
				disposeFindInCloseControl(configuredControl);
			} else if ("locateInTableExpandableComposite"
					.equals(compositeType))
			{
				expandableFindInControl_ = configuredControl;

			} else if ("locateInFindButton".equals(buttonType)) {
				disposeFindRowButton(configuredControl);
			} else if ("pageLastButton".equals(buttonType)) {
				disposeFindLastRowButton(configuredControl);
			} else if ("pagePreviousButton".equals(buttonType)) {
				disposeFindPreviousRowButton(configuredControl);
			} else if ("pageNextButton".equals(buttonType)) {
				disposeFindNextRowButton(configuredControl);
			} else if ("pageFirstButton".equals(buttonType)) {
				disposeFindFirstRowButton(configuredControl);
			} else if ("locateText".equals(fieldType)) {
				disposeFindTextField(configuredControl);
			} else if ("orderItemPageItemTable".equals(tableType)) {
				disposeItemTable((ConfiguredTable) configuredControl);
			} else if ("orderItemPageTableAdditionalActions"
					.equals(fieldType))
			{
				disposeMoreActionControl(configuredControl);
			} else if ("orderItemPageTableAddButton".equals(buttonType)) {
				disposeAddTableControl(configuredControl);
			} else if ("orderItemPageTableApplyButton".equals(buttonType)) {
				disposeApplyTableControl(configuredControl);
			} else if ("orderItemPageTableDeleteButton".equals(buttonType)) {
				disposeDeleteTableControl(configuredControl);
			} else if ("orderItemPageTableCloneButton".equals(buttonType)) {
				disposeCopyTableControl(configuredControl);
			} else if ("orderItemPageTableDetailsButton"
					.equals(buttonType))
			{
				disposeButtonTableControl(configuredControl);
			} else if ("orderItemPageProductAttributeImageLabel"
					.equals(labelType))
			{
				disposeProdAttrImageLabel(configuredControl);
			} else if ("orderItemPageProductDescriptionImageLabel"
					.equals(labelType))
			{
				disposeProdDescImageLabel(configuredControl);
			} else {
				super.disposeControl(configuredControl);
			}
		} else {
			super.disposeControl(configuredControl);
		}
	}

	/**
	 * Only removes the tooltip listener; a null control or one whose widget is not a Label is
	 * ignored.
	 */
	private void disposeProdAttrImageLabel(
			ConfiguredControl prodAttrImageLabelControl)
	{
		if (prodAttrImageLabelControl != null
				&& prodAttrImageLabelControl.getControl() instanceof Label)
		{
			final Label prodAttrImageLabel = (Label) prodAttrImageLabelControl
					.getControl();
			prodAttrImageLabel
					.removeMouseTrackListener(arrtibuteImageMouseTrackListener_);
		}
	}

}
