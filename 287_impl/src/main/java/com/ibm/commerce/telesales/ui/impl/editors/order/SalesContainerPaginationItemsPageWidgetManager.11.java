package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.util.Vector;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {

	protected String defaultShipModeDescription_ = null;

	private String defaultShipTo_ = null;

	/**
	 * Handles at most one event per call: each flag is a one-shot Boolean in the input properties,
	 * tested in the order of the else-if chain, so when several flags are true only the first one
	 * found is handled on this call. A missing flag counts as false. After the event, the common
	 * tail always runs: it recomputes the page dirty flag, rebuilds a ready quote, reloads an
	 * empty cache, updates the table dirty state and sets the status message.
	 */
	private void refreshItemTable(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Table) {
			Table itemTable = (Table) configuredControl.getControl();
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;

			Boolean addEvent = (Boolean) getInputProperties().getData("addEvent");//$NON-NLS-1$
			Boolean deleteEvent = (Boolean) getInputProperties().getData("deleteEvent");//$NON-NLS-1$
			Boolean applyEvent = (Boolean) getInputProperties().getData("applyEvent");//$NON-NLS-1$
			Boolean copyEvent = (Boolean) getInputProperties().getData("copyItemEvent");//$NON-NLS-1$
			Boolean findEvent = (Boolean) getInputProperties().getData("findItemEvent");//$NON-NLS-1$
			Boolean findNextEvent = (Boolean) getInputProperties().getData("findNextItemEvent");//$NON-NLS-1$
			Boolean findPreviousEvent = (Boolean) getInputProperties().getData("findPreviousItemEvent");//$NON-NLS-1$
			Boolean findFirstEvent = (Boolean) getInputProperties().getData("findFirstItemEvent");//$NON-NLS-1$
			Boolean findLastEvent = (Boolean) getInputProperties().getData("findLastItemEvent");//$NON-NLS-1$
			Boolean refreshEvent = (Boolean) getInputProperties().getData("moreActionRefreshEvent");//$NON-NLS-1$
			Boolean detailsEvent = (Boolean) getInputProperties().getData("moreActionDetailsEvent");//$NON-NLS-1$
			Boolean configureEvent = (Boolean) getInputProperties().getData("moreActionConfigureEvent");//$NON-NLS-1$
			Boolean tieEvent = (Boolean) getInputProperties().getData("moreActionTieEvent");//$NON-NLS-1$
			Boolean untieEvent = (Boolean) getInputProperties().getData("moreActionUntieEvent");//$NON-NLS-1$
			Boolean untieAllEvent = (Boolean) getInputProperties().getData("moreActionUntieAllEvent");//$NON-NLS-1$
			Boolean expandFindEvent = (Boolean) getInputProperties().getData("expandFindEvent");//$NON-NLS-1$
			Boolean collapseFindEvent = (Boolean) getInputProperties().getData("collapseFindEvent");//$NON-NLS-1$
			Boolean dragAndDrop = (Boolean) getInputProperties().getData("dragdrop");//$NON-NLS-1$
			Boolean selectAllItem = (Boolean) getInputProperties().getData("selectAllItem");//$NON-NLS-1$
			Boolean expediteEvent = (Boolean) getInputProperties().getData("expediteAllEvent");//$NON-NLS-1$
			Boolean unexpediteEvent = (Boolean) getInputProperties().getData("unexpediteAllEvent");//$NON-NLS-1$
			Boolean addToContainerEvent = (Boolean) getInputProperties().getData("addToContainerEvent");//$NON-NLS-1$
			Boolean viewItemsAdjustments = (Boolean) getInputProperties().getData("viewItemsAdjustmentEvent");//$NON-NLS-1$
			String findText = (String) getInputProperties().getData("findString");//$NON-NLS-1$
			Boolean refreshContainerCache = (Boolean) getInputProperties().getData("refreshSalesContainer");//$NON-NLS-1$
			Boolean refreshLocalCache = (Boolean) getInputProperties().getData("cacheRefreshed");//$NON-NLS-1$
			Boolean refreshCurrentPage = (Boolean) getInputProperties().getData("refreshCurrentSalesContainerItemsPageEvent");//$NON-NLS-1$

			if (addEvent != null && addEvent) {
				Integer invalidLine = (Integer) getInputProperties().getData("lastInvalidRow");//$NON-NLS-1$
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,
						"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");//$NON-NLS-1$
				// A row is still invalid, so no row is added and the selection is kept on that
				// row. Either arm of the conditional selects the row at invalidLine.
				if (invalidLine != null) {
					configuredTable.cancelEditing();
					configuredTable.getTable().setSelection(
							configuredTable.getTable().getSelectionIndex() != invalidLine.intValue() ? invalidLine
									.intValue()
									: configuredTable.getTable().getSelectionIndex());
					resetInputProperty("addEvent", new Boolean(false));//$NON-NLS-1$
				} else {
					// The new line is taken to be the last entry of the local cache.
					Line newLine = (Line) getLocalCachedLines().getData(getLocalCachedLines().size() - 1);
					resetInputProperty("addEvent", new Boolean(false));//$NON-NLS-1$

					if (isB2BGuestOrderOrNonB2BOrder()) {
						defaultShipModeDescription_ = getAvalilableShipMode(newLine)[0].getDescription();

						// The nickname of the customer's first shipping address becomes the
						// default ship-to. When the customer has no shipping addresses, the line's
						// address is left as is.
						Vector address = getSalesContainer().getOrderingCustomer().getShippingAddresses();
						if (address != null && address.size() > 0) {
							defaultShipTo_ = ((Address) address.get(0)).getAddressNickName();
							newLine.setShippingAddress(getShippingDestination(defaultShipTo_, newLine));
						}

						// The current and saved shipping modes are set to the same id. When no
						// mode matches the description, neither is set.
						ShippingMode mode = getShippingMode(newLine, defaultShipModeDescription_);
						if (mode != null) {
							newLine.setShippingMode(mode.getModeId());
							newLine.setSavedShippingMode(mode.getModeId());
						}
					}

					// Check if product cell editor is active
					CellEditor activeCell = configuredTable.getActiveCell();

					// Check if product id is valid
					Line currentLine = (Line) getInputProperties().getData("currentItem");//$NON-NLS-1$

					configuredTable.cancelEditing();

					// If activeCell is product, defer adding to new row until product is validated
					if (activeCell != null && activeCell.equals(productColumn.getColumnCellEditor()) && currentLine != null
							&& currentLine.isProductValid() == false)

					{
						// The row is not shown yet. Only the deferAddRow flag is recorded here.
						getInputProperties().setData("deferAddRow", new Boolean(true));//$NON-NLS-1$
					} else {
						setInput(configuredTable);
						// Selects the last row, which is the line just added.
						configuredTable.getTable().setSelection(getLocalCachedLines().size() - 1);
						configuredTable.activateDefaultColumn();
					}

				}
			} else if (deleteEvent != null && deleteEvent) {
				resetInputProperty("deleteEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;
				configuredTable.cancelEditing();
				// When deletion is not allowed, nothing is deleted, but the delete flag has
				// already been reset.
				if (isItemDeleteAllowed()) {
					// With no selection, all rows on the page are deleted, not just one.
					int count = itemTable.getSelectionCount();
					int totalItems = itemTable.getItemCount();
					TableItem[] items = null;
					if (count > 0)
						items = itemTable.getSelection();
					else
						items = itemTable.getItems();
					int length = (items != null) ? items.length : 0;
					lines = new Line[length];
					for (int i = 0; i < lines.length; i++) {
						lines[i] = (Line) items[i].getData();
					}
					deleteItems(lines);
					setInput(configuredTable);

					// When every row was selected, no row remains, so the current item is cleared.
					// Example: 3 rows with 3 selected clears it. Otherwise focus returns to the
					// first row.
					if (count == totalItems)
						resetInputProperty("currentItem", null);//$NON-NLS-1$
					else
						resetTableFocus(configuredTable, 0);
				}
			} else if (applyEvent != null && applyEvent) {
				resetInputProperty("applyEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,
						"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");//$NON-NLS-1$

				// Check if product cell editor is active
				CellEditor activeCell = configuredTable.getActiveCell();
				Line currentLine = (Line) getInputProperties().getData("currentItem");//$NON-NLS-1$

				configuredTable.cancelEditing();

				// On apply, if currently selected product is not valid, then product column cell editor is still active
				if (activeCell != null && activeCell.equals(productColumn.getColumnCellEditor()) && !currentLine.isProductValid()
						&& currentLine.getProduct() != null) {
					getInputProperties().setData("deferApplyRow", new Boolean(true));//$NON-NLS-1$
				} else {
					// Apply covers every row in the table, not only the selection. With an empty
					// table nothing is applied.
					if (itemTable.getItemCount() > 0) {
						TableItem[] items = itemTable.getItems();
						int length = (items != null) ? items.length : 0;
						lines = new Line[length];
						for (int i = 0; i < lines.length; i++) {
							lines[i] = (Line) items[i].getData();
						}
						apply(lines);
						setInput(configuredTable);

						resetTableFocus(configuredTable, 0);
					}
				}
			} else if (copyEvent != null && copyEvent) {
				resetInputProperty("copyItemEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;
				int count = itemTable.getSelectionCount();
				if (itemTable.getItemCount() > 0) {
					// Unlike delete, copy needs an explicit selection. With none, nothing is
					// copied.
					if (count > 0 && isItemCopyAllowed()) {
						TableItem[] items = null;
						items = itemTable.getSelection();
						int length = (items != null) ? items.length : 0;
						lines = new Line[length];
						for (int i = 0; i < lines.length; i++) {
							lines[i] = (Line) items[i].getData();
						}
						// The cache size is taken before copying, and focus then moves to that
						// index. With 5 cached lines, focus goes to row 5, the first index past
						// the lines that existed before.
						int currentSize = getLocalCachedLines().size();
						copy(lines);
						setInput(configuredTable);

						resetTableFocus(configuredTable, currentSize);
					}
				}

			} else if ((expandFindEvent != null && expandFindEvent) || (collapseFindEvent != null && collapseFindEvent)) {
				resetTableFocus(configuredTable, 0);
			} else if (findEvent != null && findEvent) {
				resetInputProperty("findItemEvent", new Boolean(false));//$NON-NLS-1$

				// An empty or missing search string does nothing, but the flag is still reset.
				if (findText != null && findText.length() > 0) {
					// Only a plain find moves focus to the table on a match. The next, previous,
					// first and last searches below set focus whether or not they match.
					if (!configuredTable.find(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					} else {
						configuredTable.getControl().setFocus();
					}
				}
			} else if (findNextEvent != null && findNextEvent) {
				resetInputProperty("findNextItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findNext(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindNextRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (findPreviousEvent != null && findPreviousEvent) {
				resetInputProperty("findPreviousItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findPrevious(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindPreviousRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (findFirstEvent != null && findFirstEvent) {
				resetInputProperty("findFirstItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findFirst(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindFirstRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (findLastEvent != null && findLastEvent) {
				resetInputProperty("findLastItemEvent", new Boolean(false));//$NON-NLS-1$
				if (findText != null && findText.length() > 0) {
					if (!configuredTable.findLast(findText)) {
						String title = Resources.getString("LineItem.noFindRecord");//$NON-NLS-1$
						String message = Resources.getString("LineItem.noFindLastRecordMessage");//$NON-NLS-1$
						TelesalesMessageDialog.openInformation(getPartControl().getShell(), title, message);
					}
					configuredTable.getControl().setFocus();
				}
			} else if (refreshEvent != null && refreshEvent) {
				resetInputProperty("moreActionRefreshEvent", new Boolean(false));//$NON-NLS-1$
				Line[] lines = null;

				configuredTable.cancelEditing();

				if (itemTable.getItemCount() > 0) {
					TableItem[] items = null;
					items = itemTable.getItems();
					int length = (items != null) ? items.length : 0;
					lines = new Line[length];
					for (int i = 0; i < lines.length; i++) {
						lines[i] = (Line) items[i].getData();
					}
					reprice(lines);
					setInput(configuredTable);
					resetTableFocus(configuredTable, 0);
				}
				// Set after the refresh even when the table is empty and nothing was repriced.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (detailsEvent != null && detailsEvent) {
				resetInputProperty("moreActionDetailsEvent", new Boolean(false));//$NON-NLS-1$
				// The selection index is read before editing is cancelled, and focus is restored
				// to it afterwards.
				int selectionIndex = itemTable.getSelectionIndex();

				configuredTable.cancelEditing();

				ISelection selection = configuredTable.getTableViewer().getSelection();

				int size = ((StructuredSelection) selection).size();

				Line line = (Line) ((StructuredSelection) selection).getFirstElement();

				// Details open only for exactly one selected line that has a valid, non-null
				// product. Any other selection shows the error.
				if (!(size == 1 && line != null && line.isProductValid() && line.getProduct() != null)) {
					String title = Resources.getString("OrderItemsPage.details.title");//$NON-NLS-1$
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");//$NON-NLS-1$
					TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				} else {
					showDetails(line);
				}

				resetTableFocus(configuredTable, selectionIndex);

				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (configureEvent != null && configureEvent) {
				resetInputProperty("moreActionConfigureEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();

				ISelection selection = configuredTable.getTableViewer().getSelection();
				int size = ((StructuredSelection) selection).size();
				int selectionIndex = itemTable.getSelectionIndex();

				// Configure needs the configure-product activity to be enabled and exactly one
				// selected line. The table is reloaded in either case.
				if ((!RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.configureProductActivity"))//$NON-NLS-1$
						|| size != 1) {
					String title = Resources.getString("OrderItemsPage.configure.title");//$NON-NLS-1$
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");//$NON-NLS-1$
					TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
				} else {
					Line line = (Line) ((StructuredSelection) selection).getFirstElement();
					configure(line);
				}
				setInput(configuredTable);
				resetTableFocus(configuredTable, selectionIndex);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$

			} else if (refreshLocalCache != null && refreshLocalCache) {
				resetInputProperty("cacheRefreshed", new Boolean(false));//$NON-NLS-1$
				setInput(configuredTable);
			} else if (tieEvent != null && tieEvent) {
				resetInputProperty("moreActionTieEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				checkTie(configuredTable);
				setInput(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (untieEvent != null && untieEvent) {
				resetInputProperty("moreActionUntieEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				checkUntie(configuredTable);
				setInput(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (untieAllEvent != null && untieAllEvent) {
				resetInputProperty("moreActionUntieAllEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				checkUnTieAll(configuredTable);
				setInput(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (dragAndDrop != null && dragAndDrop) {
				evaluateDragandDrop();
				setInput(configuredTable);
			} else if (selectAllItem != null && selectAllItem) {
				resetInputProperty("selectAllItem", new Boolean(false));//$NON-NLS-1$
				// select all items in the item table
				if (configuredTable.getTable().getItemCount() > 0) {
					configuredTable.cancelEditing();
					configuredTable.getTable().setFocus();
					configuredTable.getTable().selectAll();
					// selectAll() fires no selection event, so notify the listeners here
					configuredTable.getTable().notifyListeners(SWT.Selection, new Event());
				}
			} else if (expediteEvent != null && expediteEvent) {
				// Notification stays suspended while the flag is reset and every line is changed,
				// and resumes before the table is reloaded. Free gift lines are skipped. Each
				// changed line is marked dirty, so the common tail then reports the page as dirty.
				getInputProperties().suspendListenerNotification();
				resetInputProperty("expediteAllEvent", new Boolean(false));//$NON-NLS-1$
				for (int i = 0; i < getLocalCachedLines().size(); i++) {
					if (!((Line) getLocalCachedLines().getData(i)).isFreeGift()) {
						((Line) getLocalCachedLines().getData(i)).setExpedite(true);
						((Line) getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
				setInput(configuredTable);
			} else if (unexpediteEvent != null && unexpediteEvent) {
				getInputProperties().suspendListenerNotification();
				resetInputProperty("unexpediteAllEvent", new Boolean(false));//$NON-NLS-1$
				for (int i = 0; i < getLocalCachedLines().size(); i++) {
					if (!((Line) getLocalCachedLines().getData(i)).isFreeGift()) {
						((Line) getLocalCachedLines().getData(i)).setExpedite(false);
						((Line) getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
				setInput(configuredTable);
			} else if (addToContainerEvent != null && addToContainerEvent) {
				getInputProperties().suspendListenerNotification();
				resetInputProperty("addToContainerEvent", new Boolean(false));//$NON-NLS-1$
				configuredTable.cancelEditing();
				addItemsToTieContainer(configuredTable);
				resetTableFocus(configuredTable, 0);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
			} else if (viewItemsAdjustments != null && viewItemsAdjustments) {
				resetInputProperty("viewItemsAdjustmentEvent", new Boolean(false));//$NON-NLS-1$
				openViewAdjustmentDialog(configuredTable);
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));//$NON-NLS-1$
			} else if (refreshContainerCache != null && refreshContainerCache) {
				getInputProperties().suspendListenerNotification();
				resetInputProperty("refreshSalesContainer", new Boolean(false));//$NON-NLS-1$
				// The cache is emptied and repopulated from the sales container while notification
				// is suspended, and the table is reloaded afterwards.
				getLocalCachedLines().clear(true);
				populateSalesContainerCache();
				getInputProperties().resumeListenerNotification();
				setInput(configuredTable);
			} else if (refreshCurrentPage != null && refreshCurrentPage) {
				// The page is refreshed before its flag is reset, and the reset is made with
				// notification suspended.
				refreshCurrentPage();
				getInputProperties().suspendListenerNotification();
				resetInputProperty("refreshCurrentSalesContainerItemsPageEvent", new Boolean(false));//$NON-NLS-1$
				getInputProperties().resumeListenerNotification();
			}

			// The page dirty flag is written with listener notification suspended, so this write
			// alone notifies no property listeners.
			getInputProperties().suspendListenerNotification();
			setCurrentPageDirty(isCurrentPaginationFlagDirty());
			getInputProperties().resumeListenerNotification();

			// If the quote is ready and the table is dirty, rebuild the sales container cache
			if (getSalesContainer() instanceof Quote
					&& getSalesContainer().getStatus().equals("RDY") && isTableDirty(configuredTable)) {//$NON-NLS-1$
				if (configuredTable.getActiveCell() != null) {
					configuredTable.cancelEditing();
				}

				getLocalCachedLines().clear(true);
				populateSalesContainerCache();

				setInput(configuredTable);

			}

			// An empty cache is reloaded here, because setInput repopulates it from the sales
			// container.
			if (getLocalCachedLines().isEmpty()) {
				setInput(configuredTable);
			}

			setTableDirty(isTableDirty(configuredTable));

			configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
		}
	}

	/**
	 * Returns true as soon as any cached line is dirty. Null entries are skipped, and an empty
	 * cache gives false.
	 */
	private boolean isCurrentPaginationFlagDirty() {
		boolean isDirty = false;
		for (int i = 0; i < getLocalCachedLines().size(); i++) {
			Line item = (Line) getLocalCachedLines().getData(i);
			if (item != null && item.isDirty()) {
				isDirty = true;
				break;
			}
		}
		return isDirty;
	}

	/**
	 * Use in order to set the table input from the local cached lines.
	 */
	protected void setInput(ConfiguredTable configuredTable) {
		// An empty cache is populated before it becomes the viewer input. The sorter is off while
		// the input is set and is turned back on right after.
		if (getLocalCachedLines().isEmpty()) {
			populateSalesContainerCache();
			configuredTable.disableSorter();
			configuredTable.getTableViewer().setInput(getLocalCachedLines());
			configuredTable.enableSorter();
		} else {

			configuredTable.disableSorter();
			configuredTable.getTelesalesTableViewer().setInput(getLocalCachedLines());
			configuredTable.enableSorter();
		}
	}

	/**
	 * Returns the column of the given column type, skipping the last column, or null if none matches.
	 */
	private ConfiguredTableColumn getConfiguredColumn(ConfiguredTable configuredTable, String columnType) {
		for (int i = 0; i < configuredTable.getColumnCount() - 1; i++) {
			if (configuredTable.getColumn(i).getProperty("columnType").equals(columnType)) {
				return configuredTable.getColumn(i);
			}
		}
		return null;
	}

}
