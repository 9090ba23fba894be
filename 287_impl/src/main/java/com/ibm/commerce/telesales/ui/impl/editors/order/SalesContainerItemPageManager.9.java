package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Widget manager for the item page of a sales container. It decides when the item table is dirty,
 * builds status messages for the table and its columns, sorts the columns, and enables or disables
 * the item buttons from the container's status.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager {

	// Default shipping mode description for new lines
	protected String defaultShipModeDescription_ = null;

	// The item table control
	protected ConfiguredTable itemTableConfiguredControl_ = null;

	// Default ship-to address nickname for new lines
	private String defaultShipTo_ = null;

	/**
	 * Mark control as dirty. 
	 */
	public void refreshControlDirty(ConfiguredControl configuredControl) {

		String tableType = (String) configuredControl.getProperty("tableType"); //$NON-NLS-1$
		// Only the control whose tableType is "orderItemPageItemTable" is applied here. Every
		// other control goes to the superclass.
		if ("orderItemPageItemTable".equals(tableType)) { //$NON-NLS-1$

			// Trigger apply.
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
			Table itemTable = configuredTable.getTable();

			// Apply data changes.
			if (itemTable.getItemCount() > 0) {

				// Get the lines of the table.
				TableItem[] items = itemTable.getItems();
				// Each row's data must be a Line. Any other type makes the cast below throw.
				int length = items != null ? items.length : 0;
				Line[] lines = new Line[length];

				for (int i = 0; i < lines.length; i++) {
					lines[i] = (Line) items[i].getData();
				}

				// Apply the lines
				apply(lines);
			}

			// Fire shipping events
			fireShippingEvents();

		} else {

			super.refreshControlDirty(configuredControl);
		}
	}

	/**
	 * Check the dirty flags to see if any rows have been updated.
	 * If a row is dirty, then the table is dirty.
	 */
	protected boolean isTableDirty(ConfiguredTable configuredTable) {

		// Check the table control data
		Table itemTable = configuredTable.getTable();
		// Row dirty flags are checked on every row before any shipping state is looked at. The
		// first dirty row returns at once.
		if (itemTable != null) {

			// Iterate over the lines
			TableItem[] items = itemTable.getItems();
			for (int i = 0; i < items.length; i++) {

				// Get the associated data model
				Line line = (Line) items[i].getData();

				// Return the state of the dirty flag.
				if (line.isDirty()) {

					return true;
				}
			}
		}

		// Check for new or updated shipping info
		if (itemTable != null) {

			// Iterate over the lines.
			TableItem[] items = itemTable.getItems();
			// A shipping instruction or carrier in "newState" or "updateState" also makes the
			// table dirty, even when no Line is flagged.
			for (int i = 0; i < items.length; i++) {

				// Get the associated data model
				Line line = (Line) items[i].getData();

				// Get the shipping data models for this line
				if (getContainerShippingInstruction(line) != null && getContainerShippingInstruction(line).getState() != null && (getContainerShippingInstruction(line).getState().equals(
						"newState") || getContainerShippingInstruction(line).getState().equals("updateState"))) { //$NON-NLS-1$ //$NON-NLS-2$

					// Return the state of the dirty flag.
					return true;

				} else if (getContainerShippingCarrier(line) != null && getContainerShippingCarrier(line).getState() != null && (getContainerShippingCarrier(line).getState().equals(
						"newState") || getContainerShippingCarrier(line).getState().equals("updateState"))) { //$NON-NLS-1$ //$NON-NLS-2$

					// Return the state of the dirty flag.
					return true;
				}
			}
		}

		// Default is not dirty if we got this far
		return false;
	}

	/**
	 * Set the state of the table
	 */
	protected void setTableDirty(boolean dirty) {

		// Set the state of the control
		if (itemTableConfiguredControl_ != null) {

			// A dirty table only shows as dirty when every row is valid. For a Quote, its status
			// must also not be "RDY". For example, a dirty Quote in "RDY" reports not dirty.
			dirty = getSalesContainer() instanceof Quote ? dirty && isAllRowsValid() && !getSalesContainer().getStatus().equals("RDY") : dirty //$NON-NLS-1$
					&& isAllRowsValid();
			itemTableConfiguredControl_.setDirty(dirty);
		}
	}

	/**
	 * Return the status message for control that may change.
	 */
	protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {

		// Stays null, and is returned as null, in two cases: while a cell editor is active on a
		// selected row, or for the add button when no invalid row is recorded.
		IStatus statusMessage = null;

		// Check the type
		String tableType = (String) configuredControl.getProperty("tableType"); //$NON-NLS-1$
		String buttonType = (String) configuredControl.getProperty("buttonType"); //$NON-NLS-1$
		if (configuredControl.getManagerType().equals(getManagerType()) && "orderItemPageItemTable".equals(tableType)) { //$NON-NLS-1$

			// Get the configured table.
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
			Table itemTable = configuredTable.getTable();

			// Get the new line of the table.
			Line line = null;

			// Check the column message.
			CellEditor editor = configuredTable.getActiveCell();
			// While a cell is being edited, the message is set on that column instead of on the
			// table. A selection index of -1 means no row is selected.
			if (itemTable.getSelectionIndex() > -1 && editor != null) {

				// Get the active column of the table.
				int columnId = Integer.valueOf(configuredTable.getActiveCellProperty()).intValue();

				// Get the column control
				ConfiguredTableColumn column = configuredTable.getColumn(columnId);

				// Update the column status message.
				getColumnStatusMessage(column);
			} else {

				// Get the current line for the table
				if (itemTable.getSelectionIndex() > -1) {

					// Get the currently selected line
					TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
					if (element != null) {

						// Get the associated data model
						line = (Line) element.getData();
					}
				}

				// Check whether the row is invalid or not
				if ((getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData( //$NON-NLS-1$
						"lastInvalidRow")).intValue() != -1 //$NON-NLS-1$
						|| line != null) && !isLineValid(line)) {

					// Checked when an invalid row is recorded (lastInvalidRow not -1) or a row is
					// selected. When only the recorded row applies, line may still be null here.
					statusMessage = new Status(
							IStatus.ERROR,
							"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
							0,
							Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"), null); //$NON-NLS-1$

				} else if (isTableDirty((ConfiguredTable) configuredControl)) {

					statusMessage = new Status(
							IStatus.ERROR,
							"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
							0,
							Resources.getString("OrderItemPage.ItemTable.applyItems"), null); //$NON-NLS-1$

				} else {

					// When nothing is invalid or waiting to be applied, an ERROR status with an
					// empty message is returned rather than null.
					statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, "", null); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

		} else if (configuredControl.getManagerType().equals(getManagerType()) && "orderItemPageTableAddButton".equals(buttonType)) { //$NON-NLS-1$

			// A missing lastInvalidRow and a value of -1 both mean that no invalid row is pending.
			if (getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData( //$NON-NLS-1$
					"lastInvalidRow")).intValue() != -1) { //$NON-NLS-1$

				statusMessage = new Status(
						IStatus.ERROR,
						"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
						0,
						Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"), null); //$NON-NLS-1$
			}

		} else {

			statusMessage = super.getControlStatusMessage(configuredControl);
		}

		return statusMessage;
	}

	/**
	 * Get the column status message
	 */
	protected void getColumnStatusMessage(ConfiguredTableColumn child) {

		// Return the default status
		IStatus statusMessage = null;

		// Get the new line of the table.
		Line line = null;
		Table itemTable = ((ConfiguredTable) child.getParent()).getTable();
		int currentIndex = itemTable.getSelectionIndex();
		if (currentIndex > -1) {

			// Get the currently selected line
			TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
			if (element != null) {

				// Get the associated data model
				line = (Line) element.getData();
			}
		}

		// Check which column is under edit and validate value.
		String lastInvalidColumn = (String) getInputProperties().getData("lastInvalidColumn"); //$NON-NLS-1$
		// lastInvalidRow is only unboxed when lastInvalidColumn is set, so the two properties must
		// be stored together.
		Integer lastInvalidRow = (Integer) getInputProperties().getData("lastInvalidRow"); //$NON-NLS-1$
		String modifiedProduct = (String) getInputProperties().getData("modifiedProduct"); //$NON-NLS-1$

		// Check the product
		if (((isTableDirty((ConfiguredTable) child.getParent()) || modifiedProduct != null) && line != null)
				&& (lastInvalidColumn == null ? line.isProductValid() == false : "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(lastInvalidColumn) //$NON-NLS-1$
						&& currentIndex == lastInvalidRow.intValue())) {

			statusMessage = new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
					0,
					Resources.getString("OrderItemPage.ItemTable.invalidProduct"), null); //$NON-NLS-1$

			// The first failing check wins and returns. The product is checked before the address.
			child.setStatusMessage(statusMessage);
			return;
		}

		// Check the shipping address
		else if (((isTableDirty((ConfiguredTable) child.getParent()) || modifiedProduct != null) && line != null)
				&& (lastInvalidColumn == null ? !isB2B() && line.getShippingAddress() == null : "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(lastInvalidColumn) //$NON-NLS-1$
						&& currentIndex == lastInvalidRow.intValue())) {

			statusMessage = new Status(
					IStatus.ERROR,
					"com.ibm.commerce.telesales.widgets", //$NON-NLS-1$
					0,
					Resources.getString("OrderItemPage.ItemTable.invalidAddress"), null); //$NON-NLS-1$

			child.setStatusMessage(statusMessage);
			return;
		}

		// Get the default handling
		else {

			super.getColumnStatusMessage(child);
		}
	}

	/**
	 * Compare elements for table sorting. If the columns is not of the correct type,
	 * then we will pass through to the superclass.
	 */
	public Integer compare(ConfiguredTableColumn tableColumn, Object element1, Object element2) {

		Integer result = null;
		// Only columns of this manager comparing two ModelObjects are handled here. A null column
		// or any other element type goes to the superclass.
		if (tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element1 instanceof ModelObject && element2 instanceof ModelObject) {

			result = internalCompare(tableColumn, element1, element2);

		} else {

			result = super.compare(tableColumn, element1, element2);
		}

		return result;
	}

	/**
	 * Internal compare method. The various properties are retrieved based on the column
	 * type and compared as appropriate.
	 */
	protected Integer internalCompare(ConfiguredTableColumn tableColumn, Object element1, Object element2) {

		// The result of the compare.
		Integer result = null;

		// Zero
		String ZERO_VALUE = "0.0"; //$NON-NLS-1$

		// Get the property values and the column type
		Object value1 = getModelProperty((ModelObject) element1, tableColumn.getModelPath());
		// Both values are reduced to strings. Null and any type other than String, Address or
		// Boolean become "". An Address becomes its nickname.
		Object value2 = getModelProperty((ModelObject) element2, tableColumn.getModelPath());
		String id = (String) tableColumn.getProperty("columnType"); //$NON-NLS-1$

		// Convert the property values to strings.
		if (value1 == null) {

			value1 = ""; //$NON-NLS-1$

		} else if (value1 instanceof Address) {

			value1 = ((Address) value1).getAddressNickName();

		} else if (value1 instanceof Boolean) {

			value1 = ((Boolean) value1).toString();

		} else if (!(value1 instanceof String)) {

			value1 = ""; //$NON-NLS-1$
		}
		if (value2 == null) {

			value2 = ""; //$NON-NLS-1$

		} else if (value2 instanceof Address) {

			value2 = ((Address) value2).getAddressNickName();

		} else if (value2 instanceof Boolean) {

			value2 = ((Boolean) value2).toString();

		} else if (!(value2 instanceof String)) {

			value2 = ""; //$NON-NLS-1$
		}

		// Check the feature type and compare.
		if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice") //$NON-NLS-1$
				|| id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice")) { //$NON-NLS-1$

			// Convert to BigDecimal
			value1 = ((String) value1).length() == 0 ? ZERO_VALUE : value1;
			// An empty price sorts as 0.0. BigDecimal.compareTo ignores scale, so "1.0" and "1.00"
			// compare equal. Text that is not numeric throws NumberFormatException.
			value2 = ((String) value2).length() == 0 ? ZERO_VALUE : value2;
			BigDecimal big1 = new BigDecimal((String) value1);
			BigDecimal big2 = new BigDecimal((String) value2);

			// Compare with BigDecimal.
			result = new Integer(big1.compareTo(big2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity")) { //$NON-NLS-1$

			// Convert to Integer
			value1 = ((String) value1).length() == 0 ? "0" : value1; //$NON-NLS-1$
			value2 = ((String) value2).length() == 0 ? "0" : value2; //$NON-NLS-1$
			// Quantities are parsed as int. An empty value sorts as 0. A value with a fraction,
			// such as "1.5", or one beyond int range throws NumberFormatException.
			Integer big1 = new Integer((String) value1);
			Integer big2 = new Integer((String) value2);

			// Compare with Integer.
			result = new Integer(big1.compareTo(big2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract")) { //$NON-NLS-1$

			// Convert to BigInteger
			value1 = ((String) value1).length() == 0 ? "0" : value1; //$NON-NLS-1$
			value2 = ((String) value2).length() == 0 ? "0" : value2; //$NON-NLS-1$
			// BigInteger has no size limit and compares by number value. So "9" sorts before "10",
			// the reverse of string order.
			BigInteger big1 = new BigInteger((String) value1);
			BigInteger big2 = new BigInteger((String) value2);

			// Compare with BigInteger.
			result = new Integer(big1.compareTo(big2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier")) { //$NON-NLS-1$

			// Get the carrier for the two lines.
			String shipModeValue1 = getShipModeModelText((Line) element1);
			// Carriers are compared by the display text of the ship mode, not by the model
			// property. A null text sorts as "". String.compareTo is case-sensitive and ignores
			// the table's collator.
			String shipModeValue2 = getShipModeModelText((Line) element2);

			// Compare
			shipModeValue1 = shipModeValue1 == null ? "" : shipModeValue1; //$NON-NLS-1$
			shipModeValue2 = shipModeValue2 == null ? "" : shipModeValue2; //$NON-NLS-1$
			result = new Integer(shipModeValue1.compareTo(shipModeValue2));

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate") //$NON-NLS-1$
				|| id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) { //$NON-NLS-1$

			// Empty dates sort as the epoch.
			value1 = ((String) value1).length() <= 0 ? SimpleDateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale()).format(new Date(0)) : value1;
			// An empty date is formatted with the same SHORT locale format used for parsing below,
			// so it parses back and sorts at the epoch.
			value2 = ((String) value2).length() <= 0 ? SimpleDateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale()).format(new Date(0)) : value2;

			// Handle estimated date special.
			if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) { //$NON-NLS-1$

				// For the estimated date, the first subline's earliest ship date replaces the
				// column value. Later sublines are not considered.
				SubLine[] sublines = ((Line) element1).getSubLines();
				if (sublines != null && sublines.length > 0 && sublines[0] != null) {

					value1 = sublines[0].getEarliestShipDate();
				}

				sublines = ((Line) element2).getSubLines();
				if (sublines != null && sublines.length > 0 && sublines[0] != null) {

					value2 = sublines[0].getEarliestShipDate();
				}
			}

			// Compare the ship dates
			DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
			// If either date fails to parse, the error is logged and null is returned as the
			// result.
			try {

				result = new Integer(dateFormat.parse((String) value1).compareTo(dateFormat.parse((String) value2)));

			} catch (ParseException pe) {

				UIImplPlugin.log(pe);
			}

		} else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCreateDate")) { //$NON-NLS-1$

			// Compare Create Date
			Timestamp date1 = Timestamp.valueOf((String) value1);
			// Timestamp.valueOf only accepts the JDBC form yyyy-mm-dd hh:mm:ss[.fffffffff]. Any
			// other text, including the "" a null value becomes, throws IllegalArgumentException.
			Timestamp date2 = Timestamp.valueOf((String) value2);
			result = new Integer(date1.compareTo(date2));

		} else {

			// Get the sorting collator.
			ConfiguredTable configuredTable = (ConfiguredTable) tableColumn.getParent();

			// Compare.
			result = new Integer(configuredTable.getTableViewer().getSorter().getCollator().compare(value1, value2));
		}

		// Return the result of the compare.
		return result;
	}

	/**
	 * Handle items dropped on the table: a dropped line is added to the
	 * container, a product dropped on existing lines replaces them.
	 */
	private void evaluateDragandDrop() {

		// Suspend notifications while the drop is processed
		getInputProperties().suspendListenerNotification();

		// Dragged item moved into the table.
		Line addLine = (Line) getInputProperties().getData("dragAddLineItem"); //$NON-NLS-1$
		// There is no early return, so every path reaches the resume of listener notification at
		// the end.
		if (addLine != null) {

			// Reset the drop properties.
			resetInputProperty("dragAddLineItem", null); //$NON-NLS-1$
			getInputProperties().setData("dragdrop", false); //$NON-NLS-1$

			// Apply the default shipping information.
			if (!isB2B()) {
				// Outside B2B, the default ship-to nickname is used when set. Otherwise the
				// ordering customer's primary address is used.
				addLine.setShippingAddress(defaultShipTo_ != null ? getShippingDestination(defaultShipTo_, addLine) : getSalesContainer().getOrderingCustomer().getPrimaryAddress());
				ShippingMode mode = getShippingMode(addLine, defaultShipModeDescription_);
				if (mode != null) {

					addLine.setShippingMode(mode.getModeId());
					// The current and saved shipping modes both start as the default mode.
					addLine.setSavedShippingMode(mode.getModeId());
				}
			}
			// The line is marked dirty, valid and "new" before processValidatedProduct sees it.
			addLine.setDirty(true);
			addLine.setProductValid(true);
			addLine.setState("new"); //$NON-NLS-1$

			// Process the line
			Line[] lines = processValidatedProduct(addLine, addLine.getProduct());
			// A null result means the line was not accepted. It is then not cached, not made
			// current, and no association sync is fired.
			if (lines != null) {

				// Remove invalid rows
				deleteInvalidRows();

				// Add new line to the local cache
				getLocalCachedLines().addData(addLine);

				getInputProperties().setData("currentItem", addLine); //$NON-NLS-1$

				// Trigger association synch
				WidgetManagerEvent event = new WidgetManagerEvent("syncronizeAssociations", this); //$NON-NLS-1$
				event.setData(new Product[] { addLine.getProduct() });
				fireWidgetManagerEvent(event);
			}
		}

		// Dragged item moved on top of the existing table row.
		Line[] replaceLines = (Line[]) getInputProperties().getData("dragReplaceLineItem"); //$NON-NLS-1$
		Product p = (Product) getInputProperties().getData("dragReplaceproduct"); //$NON-NLS-1$
		// Whenever either replace property is set, all three drop properties are reset.
		// Replacement only happens when at least one line was dropped on. A product alone is
		// discarded.
		if (replaceLines != null || p != null) {

			// Check for valid input.
			if (replaceLines != null && replaceLines.length > 0) {

				// Reset the drop properties.
				resetInputProperty("dragReplaceLineItem", null); //$NON-NLS-1$
				resetInputProperty("dragReplaceproduct", null); //$NON-NLS-1$
				resetInputProperty("dragdrop", false); //$NON-NLS-1$

				// Replace the line
				replaceLineItem(replaceLines, p);

			} else {

				// Reset the drop properties.
				resetInputProperty("dragReplaceLineItem", null); //$NON-NLS-1$
				resetInputProperty("dragReplaceproduct", null); //$NON-NLS-1$
				resetInputProperty("dragdrop", false); //$NON-NLS-1$
			}
		}

		getInputProperties().resumeListenerNotification();
	}

	/**
	 * Resets the current row, sets table focus, sets selection 
	 * and trigger widget selection.
	 */
	private void resetTableFocus(ConfiguredTable configuredTable, int selection) {

		// Cancel any active cell editor,
		configuredTable.cancelEditing();

		// Trigger widget and status resets.
		if (configuredTable.getTable().getItemCount() > 0) {

			// Set current and trigger events.
			configuredTable.getTable().setSelection(selection);
			// The selection, focus and then a synthetic SWT.Selection event let listeners react as
			// they would to a user's selection. This is skipped for an empty table.
			configuredTable.getTable().setFocus();
			configuredTable.getTable().notifyListeners(SWT.Selection, new Event());
		}
	}

	/**
	 * Refresh the state of the add button
	 */
	private void refreshAddButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			// Exits if the page has already been disposed.
			if (button != null && !button.isDisposed()) {

				// Add also needs the previous row to be valid. A disabled button that still has
				// focus gives it up, so focus does not stay on a dead control.
				enableDisableControl(button, isItemAddAllowed() && isPreviousRowValid());
				if (!button.isEnabled() && button.isFocusControl()) {

					configuredControl.setSetFocus(false);
					setFocusInvalid();
				}

				// Called for its effect on the status. The returned message is not used.
				getControlStatusMessage(configuredControl);
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemAddAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the add button
		return (salesContainer != null && itemTableConfiguredControl_.getControl() != null && (salesContainer instanceof Order
				? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
						&& !salesContainer.isLocked()
				: "NEW".equals(salesContainer.getStatus()))); //$NON-NLS-1$
	}

	/**
	 * Refresh the state of the delete button
	 */
	private void refreshDeleteButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				enableDisableControl(button, isItemDeleteAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemDeleteAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the delete button
		boolean enable = salesContainer != null
				&& itemTableConfiguredControl_.getControl() != null
				&& (salesContainer instanceof Order
						? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
								&& !salesContainer.isLocked()
						: "NEW".equals(salesContainer.getStatus())) && itemTableConfiguredControl_.getTable().getItemCount() > 0; //$NON-NLS-1$
		// An Order allows edits only in status "P" or "E", with a non-empty editor mode, and when
		// not locked. Any other container allows edits only in "NEW". Delete also needs at least
		// one row.
		if (enable) {

			// Check selection for free gifts.
			TableItem[] items = itemTableConfiguredControl_.getTable().getSelection();
			if (items != null && items.length > 0) {

				for (int i = 0; i < items.length; i++) {

					// Free gifts may not be deleted.
					Line line = (Line) items[i].getData();
					// A single free gift in the selection disables delete for the whole selection.
					if (line.isFreeGift()) {
						enable = false;
						break;
					}
				}
			}
		}

		// Enable if delete is allowed.
		return enable;
	}

	/**
	 * Refresh the state of the apply button
	 */
	private void refreshApplyButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				// Same status rules as add, plus at least one row in the table.
				enableDisableControl(button, isItemApplyAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemApplyAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the apply button
		return (salesContainer != null && itemTableConfiguredControl_.getControl() != null && (salesContainer instanceof Order
				? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
						&& !salesContainer.isLocked()
				: "NEW".equals(salesContainer.getStatus())) && itemTableConfiguredControl_.getTable().getItemCount() > 0); //$NON-NLS-1$
	}

	/**
	 * Refresh the state of the copy button
	 */
	private void refreshCopyButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				enableDisableControl(button, isItemCopyAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 */
	protected boolean isItemCopyAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the copy button
		boolean enabled = false;
		// Copy uses the same status rules and also needs at least one row and a selection.
		enabled = (salesContainer != null && itemTableConfiguredControl_.getControl() != null && (salesContainer instanceof Order
				? (("P".equals(salesContainer.getStatus())) || "E".equals(salesContainer.getStatus())) && ((Order) salesContainer).getEditorMode().length() > 0 //$NON-NLS-1$ //$NON-NLS-2$
						&& !salesContainer.isLocked()
				: "NEW".equals(salesContainer.getStatus())) && itemTableConfiguredControl_.getTable().getItemCount() > 0) //$NON-NLS-1$
				&& itemTableConfiguredControl_.getTable().getSelectionCount() > 0;
		if (enabled) {

			// Determine if any lines are invalid
			Iterator iter = ((StructuredSelection) itemTableConfiguredControl_.getTableViewer().getSelection()).iterator();
			while (iter.hasNext()) {

				Line line = (Line) iter.next();
				// Any non-editable line, dynamic kit line or invalid line in the selection blocks
				// copy of the whole selection.
				if (line.isEditable() == false || line.getProduct() instanceof DynamicKitBean || !isLineValid(line)) {

					enabled = false;
					break;
				}
			}
		}

		// Return whether copy is allowed.
		return enabled;
	}

	/**
	 * Refresh the state of the find button
	 */
	private void refreshFindButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				// Find is enabled when the container and table exist, the table has rows, and the
				// find area is not expanded. A missing "findExpanded" counts as not expanded.
				enableDisableControl(button, isFindAllowed());
			}
		}
	}

	/**
	 * Note that this method should be called to because in addition to the controls state,
	 * the data is tested as well.
	 * 
	 * @return Returns <code>true</code> if the find is allowed, otherwise <code>false</code>.
	 */
	protected boolean isFindAllowed() {

		// Get the current data model of this manager
		SalesContainer salesContainer = getSalesContainer();

		// Set the state of the find button
		boolean findExpanded = getInputProperties().getData("findExpanded") != null ? ((Boolean) getInputProperties().getData( //$NON-NLS-1$
				"findExpanded")).booleanValue() : false; //$NON-NLS-1$

		// Evaluate identity and status.
		return (salesContainer != null && itemTableConfiguredControl_.getControl() != null && itemTableConfiguredControl_.getTable().getItemCount() > 0 && !findExpanded);
	}

	/**
	 * Refresh the order item detail button
	 */
	private void refreshOrderItemDetailButton(ConfiguredControl configuredControl) {

		if (configuredControl.getControl() instanceof Button) {

			// Get the button for evaluation and exit if the page is disposed.
			Button button = (Button) configuredControl.getControl();
			if (button != null && !button.isDisposed()) {

				enableDisableControl(button, isOrderItemDetailAllowed());
			}
		}
	}

}
