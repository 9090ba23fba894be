package com.ibm.commerce.telesales.ui.impl.editors.order;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.util.Vector;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Drives the line item table and the more actions drop down from Boolean event flags stored in the
 * input properties. Each handled flag is reset to false, so one request is processed only once.
 */
public class SalesContainerItemPageManager extends StandardWidgetManager
{
	protected String defaultShipModeDescription_ = null;	
	
	protected ConfiguredTable itemTableConfiguredControl_ = null;
	
	private String defaultShipTo_ = null;
	
	private boolean detailExpanded_ = false;
	
	/**
	 * Detail needs a sales container, a non-empty table, and either an expanded details panel or
	 * exactly one selected row. The row at the selection index must also hold a valid line.
	 */
	protected boolean isOrderItemDetailAllowed()
	{
		SalesContainer salesContainer = this.getSalesContainer();
		
		// We need to check various conditions.  Must have an order, some items
		// in the table, and either the details panel is expanded or exactly
		// one item is selected;
		boolean enabled =
			(salesContainer != null)
			&&
			(itemTableConfiguredControl_.getControl() != null)
			&&
			(itemTableConfiguredControl_.getTable().getItemCount() > 0)
			&&
			(detailExpanded_ || (itemTableConfiguredControl_.getTable().getSelectionCount() == 1));
		
		if (enabled)
		{
			// Determine if the selected line is valid. If it is not then it
			// can't be shown.
			
			if (itemTableConfiguredControl_.getTable().getSelectionIndex() > -1)
			{
				Line line = (Line)itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();
				enabled = isLineValid(line);
			}
			else
			{
				enabled = false;
			}
		}
		
		return enabled;
	}
	
	private void refreshMoreActions(ConfiguredControl configuredControl)
	{
		// Prepare the more actions control. The control is enabled only if the
		// order has a status of pending, exported or new
		if (configuredControl.getControl() instanceof Combo)
		{
			// Get the control
			Combo combo = (Combo)configuredControl.getControl();
			
			// Get the property indicating if the more actions drop down should
			// default to the first entry
			Boolean moreActionDefaultEvent = (Boolean)getInputProperties().getData("moreActionDefaultEvent");
			
			if ((combo != null) && (combo.isDisposed() == false))
			{
				// Set the enablement state
				enableDisableControl(combo, isMoreActionsAllowed());
				
				// Check if the more actions drop down should be defaulted to
				// the first entry
				if ((moreActionDefaultEvent != null) && moreActionDefaultEvent.booleanValue())
				{
					// Reset the property
					resetInputProperty("moreActionDefaultEvent", new Boolean(false));
					
					// Default to the first
					combo.select(0);
				}
			}
		}
	}
	
	/**
	 * Quotes are checked only by status. Orders must also have a non-empty editor mode and must
	 * not be locked. In both cases the table must hold at least one row.
	 */
	protected boolean isMoreActionsAllowed()
	{
		// Get the sales container
		SalesContainer salesContainer = this.getSalesContainer();
		
		// The control is enabled when we have a sales container, it is
		// pending, exported or new and the table has items.
		boolean enabled = (salesContainer != null)
			&& (itemTableConfiguredControl_.getControl() != null)
			&&
			((salesContainer instanceof Order)
				? 
				(
				// We have an order
				(("P".equals(salesContainer.getStatus()) || "E".equals(salesContainer.getStatus()) || "NEW".equals(salesContainer.getStatus()))
					&& (((Order)salesContainer).getEditorMode().length() > 0)
					&& (salesContainer.isLocked() == false))
				)
				:
				(
				// We have a quote
				("P".equals(salesContainer.getStatus()) || "E".equals(salesContainer.getStatus()) || "NEW".equals(salesContainer.getStatus()))
				)
			)
			// If the table has items
			&&
			(itemTableConfiguredControl_.getTable().getItemCount() > 0);
			
		return enabled;
	}
	
	/**
	 * Enablement is changed only when it differs from the current state. Focus is marked invalid
	 * before a focused control is disabled.
	 */
	protected void enableDisableControl(Control control, boolean enabled)
	{
		if (control.isEnabled() != enabled)
		{
			if (!enabled && control.isFocusControl())
			{
				setFocusInvalid();
			}
			
			control.setEnabled(enabled);
		}
	}
	
	
	/**
	 * Only one event is handled per refresh because the branches form an else-if chain. If several
	 * flags are set, the earliest branch wins and the rest stay set for a later refresh. The Quote
	 * check, empty-cache check, dirty state and status message below run after any branch, or when
	 * none matched.
	 */
	private void refreshItemTable(ConfiguredControl configuredControl) 
	{
		if (configuredControl.getControl() instanceof Table)
		{
			// Get the control and other items

			Table itemTable = (Table) configuredControl.getControl();
			// The cast assumes every control passing the Table check is managed by a
			// ConfiguredTable.
			ConfiguredTable configuredTable = (ConfiguredTable) configuredControl;
			
			// Gather the input properties
			
			Boolean addEvent = (Boolean)getInputProperties().getData("addEvent");
			Boolean deleteEvent = (Boolean)getInputProperties().getData("deleteEvent");
			Boolean applyEvent = (Boolean)getInputProperties().getData("applyEvent");
			Boolean copyEvent = (Boolean)getInputProperties().getData("copyItemEvent");
			Boolean findEvent = (Boolean)getInputProperties().getData("findItemEvent");
			Boolean findNextEvent = (Boolean)getInputProperties().getData("findNextItemEvent");
			Boolean findPreviousEvent = (Boolean)getInputProperties().getData("findPreviousItemEvent");
			Boolean findFirstEvent = (Boolean)getInputProperties().getData("findFirstItemEvent");
			Boolean findLastEvent = (Boolean)getInputProperties().getData("findLastItemEvent");
			Boolean refreshEvent = (Boolean)getInputProperties().getData("moreActionRefreshEvent");
			Boolean detailsEvent = (Boolean)getInputProperties().getData("moreActionDetailsEvent");
			Boolean configureEvent = (Boolean)getInputProperties().getData("moreActionConfigureEvent");
			Boolean tieEvent = (Boolean)getInputProperties().getData("moreActionTieEvent");
			Boolean untieEvent = (Boolean)getInputProperties().getData("moreActionUntieEvent");
			Boolean untieAllEvent = (Boolean)getInputProperties().getData("moreActionUntieAllEvent");
			Boolean expandFindEvent = (Boolean)getInputProperties().getData("expandFindEvent");
			Boolean collapseFindEvent = (Boolean)getInputProperties().getData("collapseFindEvent");
			Boolean dragAndDrop = (Boolean)getInputProperties().getData("dragdrop");
	        Boolean selectAllItem = (Boolean)getInputProperties().getData("selectAllItem");
	        Boolean expediteEvent = (Boolean)getInputProperties().getData("expediteAllEvent");
	        Boolean unexpediteEvent = (Boolean)getInputProperties().getData("unexpediteAllEvent");
			
			String findText = (String)getInputProperties().getData("findString");
			
			Boolean refreshContainerCache = (Boolean)getInputProperties().getData("refreshSalesContainer");
			Boolean refreshLocalCache = (Boolean)getInputProperties().getData("cacheRefreshed");
					
			// Evaluate the state of the control
			
			if ((addEvent != null) && addEvent)
			{

				Integer invalidLine = (Integer)getInputProperties().getData("lastInvalidRow");
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");
				
				// While an invalid row is recorded the add is dropped. The selection is moved back
				// to the invalid row, or set again on it when it is already selected, and the
				// event is cleared without adding a line.
				if (invalidLine != null)
				{
					// Cancel any editing
					configuredTable.cancelEditing();
					
					// If the user is not on the bad row then set it.
					if (configuredTable.getTable().getSelectionIndex() != invalidLine.intValue())
					{
						configuredTable.getTable().setSelection(invalidLine.intValue());
					}
					else
					{
						configuredTable.getTable().setSelection(configuredTable.getTable().getSelectionIndex());
					}
					
					// Reset the event
					resetInputProperty("addEvent", new Boolean(false));
				}
				else
				{
					// Get the newly added line item
					Line newLine = (Line) getLocalCachedLines().getData(getLocalCachedLines().size()-1);
					
					// Reset the event
					resetInputProperty("addEvent", new Boolean(false));
									
					// Check if we are a b2b order. If not then we need to set a
					// ship to for the line.
					if (isB2B() == false)
					{
						// Get the default ship mode
						defaultShipModeDescription_ = getAvalilableShipMode(newLine)[0].getDescription();
						
						// Get the default ship to address
						Vector address = this.getSalesContainer().getOrderingCustomer().getShippingAddresses();
						
						// The ordering customer's first shipping address is the default ship-to. A
						// customer with no shipping addresses leaves the new line's address unset.
						if ((address != null) && (address.size() > 0))
						{
							defaultShipTo_ = ((Address)address.get(0)).getAddressNickName();
							newLine.setShippingAddress(getShippingDestination(defaultShipTo_, newLine));
						}	
						
						// Set the default ship mode
						ShippingMode mode = getShippingMode(newLine, defaultShipModeDescription_);
						
						// Current and saved shipping mode are given the same id. When no mode
						// matches the default description, the line's mode is left as it was.
						if (mode != null)
						{
							newLine.setShippingMode(mode.getModeId());
							newLine.setSavedShippingMode(mode.getModeId());
						}
					}
					
					// Check if we have an edit in progress
					CellEditor activeCell = configuredTable.getActiveCell();
					// The active cell and current item are read before cancelEditing, which ends
					// the edit they describe.
					Line currentLine = (Line) getInputProperties().getData("currentItem");
					
					configuredTable.cancelEditing();
					
					// We need to handle the case where the user attempted to
					// tab off the product column to add a row. In this case we
					// will have deferred the add row. We will be deferring the
					// add when an active cell exists; the cell is the product
					// column; and the current row is not valid.
					
					if ((activeCell != null)
						&& activeCell.equals(productColumn.getColumnCellEditor())
						&& (currentLine.isProductValid() == false))
					{
						// Only the deferral is recorded here. The table input and selection stay
						// as they are, so the row is not added on this refresh.
						getInputProperties().setData("deferAddRow", new Boolean(true));
					}
					else
					{
						setInput(configuredTable);
						// The new line is the last cache entry, so its row index is size - 1. For
						// example, 4 cached lines select row 3.
						configuredTable.getTable().setSelection(getLocalCachedLines().size()-1);
						configuredTable.activateDefaultColumn();
					}
				}
			}
			else if ((deleteEvent != null) && deleteEvent)
			{
				// Reset the event
				resetInputProperty("deleteEvent", new Boolean(false));

				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if a delete can proceed
				if (isItemDeleteAllowed())
				{				
					// Check if we will be removing all the items
					int count = itemTable.getSelectionCount();
					int totalItems = itemTable.getItemCount();
	
					TableItem [] items = null;
					
					// Prepare the list of items to be deleted
					
					if (count > 0)
					{
						items = itemTable.getSelection();
					}
					else
					{
						items = itemTable.getItems();
					}
					
					// Get the items to remove from the table
					int length = (items != null) ? items.length : 0;
					Line [] lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// Delete the items
					deleteItems(lines);
					
					// Set the table content
					setInput(configuredTable);
					
					// Check if we removed everything. If so then reset the
					// current item. Otherwise reset the table focus.
					if (count == totalItems)
					{
						resetInputProperty("currentItem", null);
					}
					else
					{
						resetTableFocus(configuredTable, 0);
					}
					
				}
			}
			else if ((applyEvent != null) && applyEvent)
			{
				// Reset the event
				resetInputProperty("applyEvent", new Boolean(false));
				
				ConfiguredTableColumn productColumn = getConfiguredColumn(configuredTable,"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId");
				CellEditor activeCell = configuredTable.getActiveCell();
				Line currentLine = (Line) getInputProperties().getData("currentItem");
				
				// Cancel any editing
				configuredTable.cancelEditing();

				// We need to handle the case where the user attempted to
				// tab off the product column to apply an edit. In this case we
				// will have deferred the apply. We will be deferring the
				// apply when an active cell exists; the cell is the product
				// column; and the current row is not valid; and the current
				// row has a product value.
				
				if ((activeCell != null)
					&& activeCell.equals(productColumn.getColumnCellEditor())
					&& (currentLine.isProductValid() == false) && (currentLine.getProduct() != null))
				{
					getInputProperties().setData("deferApplyRow", new Boolean(true));
				}
				else if (itemTable.getItemCount() > 0)
				{
					// Prepare the list of items to be applied
					
					TableItem [] items = itemTable.getItems();
					
					// Get the items to apply from the table
					int length = (items != null) ? items.length : 0;
					Line [] lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// Apply the items
					apply(lines);
					
					// Set the table content
					setInput(configuredTable);
					
					// Reset the focus
					resetTableFocus(configuredTable, 0);
				}
			}
			else if ((copyEvent != null) && copyEvent)
			{
				// Reset the event
				resetInputProperty("copyItemEvent", new Boolean(false));
				
				// Gather the number of selected items
				int count = itemTable.getSelectionCount();
				
				if ((itemTable.getItemCount() > 0) &&  (count > 0) && isItemCopyAllowed())
				{
					TableItem [] items = null;
					
					items = itemTable.getSelection();
					
					// Get the items to copy from the table
					int length = (items != null) ? items.length : 0;
					Line [] lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// The cache size before copying is the index just past the existing lines. For
					// example, 5 cached lines send focus to index 5.
					int currentSize = getLocalCachedLines().size();
					
					// Copy the lines
					copy(lines);
					
					// Update the display
					setInput(configuredTable);
					
					resetTableFocus(configuredTable, currentSize);
				}
			}
			else if (((expandFindEvent != null) && expandFindEvent)
					||
					((collapseFindEvent != null) && collapseFindEvent))
			{
				// The table needs to have its focus reset.
				resetTableFocus(configuredTable, 0);
			}
			else if ((findEvent != null) && findEvent)
			{
				// Reset the event
				resetInputProperty("findItemEvent", new Boolean(false));
				
				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.find(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}
					else
					{
						// On a successful find, focus moves to the table. When nothing is found,
						// the information dialog is shown and focus is left alone.
						configuredTable.getControl().setFocus();
					}
				}
			}
			else if ((findNextEvent != null) && findNextEvent)
			{
				// Reset the event
				resetInputProperty("findNextItemEvent", new Boolean(false));

				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findNext(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindNextRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					// Unlike the plain find, focus returns to the table whether or not a match was
					// found. The same holds for previous, first and last.
					configuredTable.getControl().setFocus();
				}
			}
			else if ((findPreviousEvent != null) && findPreviousEvent)
			{
				// Reset the event
				resetInputProperty("findPreviousItemEvent", new Boolean(false));

				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findPrevious(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindPreviousRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					configuredTable.getControl().setFocus();
				}
			}
			else if ((findFirstEvent != null) && findFirstEvent)
			{
				// Reset the event
				resetInputProperty("findFirstItemEvent", new Boolean(false));
				
				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findFirst(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindFirstRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					configuredTable.getControl().setFocus();
				}
			}
			else if ((findLastEvent != null) && findLastEvent)
			{
				// Reset the event
				resetInputProperty("findLastItemEvent", new Boolean(false));

				// Perform the search in the table
				if ((findText != null) && (findText.length() > 0))
				{		
					// Attempt to find the record. If it is not found display a
					// message.
					if (configuredTable.findLast(findText) == false)
					{
						String title = Resources.getString("LineItem.noFindRecord");
						String message = Resources.getString("LineItem.noFindLastRecordMessage");
						TelesalesMessageDialog.openInformation(this.getPartControl().getShell(), title, message);
					}

					configuredTable.getControl().setFocus();
				}
			}
			else if ((refreshEvent != null) && refreshEvent)
			{
				// Reset the event
				resetInputProperty("moreActionRefreshEvent", new Boolean(false));
				
				// Clear the array of lines
				Line [] lines = null;
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				if (itemTable.getItemCount() > 0)
				{
					// Prepare the list of items to be refreshed
					
					TableItem [] items = null;
					
					items = itemTable.getItems();
					
					// Get the items to reprice from the table
					int length = (items != null) ? items.length : 0;
					lines = new Line[length];
					
					for (int i = 0; i < lines.length; i++)
					{
						lines[i] = (Line)items[i].getData();
					}
					
					// Reprice the lines
					reprice(lines);
					
					// Set the table content
					setInput(configuredTable);
					
					// Reset the focus
					resetTableFocus(configuredTable, 0);
				}
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}			
			else if ((detailsEvent != null) && detailsEvent)
			{
				// Reset the event
				resetInputProperty("moreActionDetailsEvent", new Boolean(false));

				// Store the currently selected row for refocussing.
				int selectionIndex = itemTable.getSelectionIndex();
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				ISelection selection = configuredTable.getTableViewer().getSelection();
				int size = ((StructuredSelection)selection).size();
				Line line = (Line)((StructuredSelection)selection).getFirstElement();
				
				// Display the item details if a single item is selected and
				// contains a product
				if ((size == 1) && (line != null) && line.isProductValid() && (line.getProduct() != null))
				{					
					showDetails(line);
				}
				else
				{
					// Inform the user that there are no items selected
					String title = Resources.getString("OrderItemsPage.details.title");
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
				}
				
				// Reset the focus
				resetTableFocus(configuredTable, selectionIndex);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true)); 	
				
			}
			else if ((configureEvent != null) && configureEvent)
			{
				// Reset the event
				resetInputProperty("moreActionConfigureEvent", new Boolean(false));

				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Get the selection
				ISelection selection = configuredTable.getTableViewer().getSelection();
				int size = ((StructuredSelection)selection).size();
				// Configuring needs the configure product activity to be enabled for the user's
				// roles and exactly one selected line. The table is reset and refocused either
				// way.
				int selectionIndex = itemTable.getSelectionIndex();
				
				// Check if the configure product activity is enabled and only
				// a single item is selected
				if (RoleActivator.getInstance().isActivityEnabled("com.ibm.commerce.telesales.configureProductActivity")
						&&
						(size == 1))
				{										
					// Get the line
					Line line = (Line)((StructuredSelection)selection).getFirstElement();
					
					// Configure the line
					configure(line);					
				}
				else
				{
					// Inform the user that there are no items selected
					String title = Resources.getString("OrderItemsPage.configure.title");
					String message = Resources.getString("OrderItemsPage.noItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
				}
				
				// Reset the table content
				setInput(configuredTable);
				
				// Reset the focus
				resetTableFocus(configuredTable, selectionIndex);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}
			else if ((refreshLocalCache != null) && refreshLocalCache)
			{
				// Reset the event
				resetInputProperty("cacheRefreshed", new Boolean(false));

				// Set the table content 
				setInput(configuredTable);
			}
			else if ((tieEvent != null) && tieEvent)
			{
				// Reset the event
				resetInputProperty("moreActionTieEvent", new Boolean(false));
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if the selected items can be tied
				checkTie(configuredTable);
				
				// Set the table content 
				setInput(configuredTable);

				// Reset the focus
				resetTableFocus(configuredTable, 0);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}
			else if ((untieEvent != null) && untieEvent)
			{
				// Reset the event
				resetInputProperty("moreActionUntieEvent", new Boolean(false));
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if the selected items can be untied
				checkUntie(configuredTable);
				
				// Set the table content 
				setInput(configuredTable);

				// Reset the focus
				resetTableFocus(configuredTable, 0);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}
			else if ((untieAllEvent != null) && untieAllEvent)
			{
				// Reset the event
				resetInputProperty("moreActionUntieAllEvent", new Boolean(false));
				
				// Cancel any editing
				configuredTable.cancelEditing();
				
				// Check if the items can be untied
				checkUnTieAll(configuredTable);
				
				// Set the table content 
				setInput(configuredTable);
				
				// Reset the focus
				resetTableFocus(configuredTable, 0);
				
				// Set the property allowing the default event to be set.
				// This is so the more actions control resets to the top after
				// an action has been performed.
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
			}	
			else if ((dragAndDrop != null) && dragAndDrop)
			{
				// Process to see if lines are qualified
				evaluateDragandDrop();
				
				// Set the table content
				setInput(configuredTable);
			} else if ((selectAllItem!=null) && selectAllItem) {
                resetInputProperty("selectAllItem", new Boolean(false));
                if (configuredTable.getTable().getItemCount() > 0) {
                    configuredTable.cancelEditing();
                    configuredTable.getTable().setFocus();
                    configuredTable.getTable().selectAll();
                    // Let the selection listeners know about the new selection
                    configuredTable.getTable().notifyListeners(SWT.Selection, new Event());
                }
            }
			else if ((expediteEvent != null) && expediteEvent)
			{
				// The flag reset and the per-line changes are made while listener notification is
				// suspended. It is resumed before setInput redraws the table.
				getInputProperties().suspendListenerNotification();
				
				// Reset the event
				resetInputProperty("expediteAllEvent", new Boolean(false));
				
				// Expedite every line that is not a free gift
				for (int i=0; i < this.getLocalCachedLines().size(); i++)
				{
					// Free gift lines keep their expedite setting. Every other line is marked
					// dirty so the change is picked up as an edit.
					if (!((Line) this.getLocalCachedLines().getData(i)).isFreeGift()) 
					{
						((Line) this.getLocalCachedLines().getData(i)).setExpedite(true);
						((Line) this.getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
					
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
				getInputProperties().resumeListenerNotification();
				
				setInput(configuredTable);
			}
			else if ((unexpediteEvent != null) && unexpediteEvent)
			{
				getInputProperties().suspendListenerNotification();
				
				// Reset the event
				resetInputProperty("unexpediteAllEvent", new Boolean(false));
				
				// Unexpedite every line that is not a free gift
				for (int i=0; i < this.getLocalCachedLines().size(); i++)
				{
					if (!((Line) this.getLocalCachedLines().getData(i)).isFreeGift()) 
					{
						((Line) this.getLocalCachedLines().getData(i)).setExpedite(false);
						((Line) this.getLocalCachedLines().getData(i)).setDirty(true);
					}
				}
				
				getInputProperties().setData("moreActionDefaultEvent", new Boolean(true));
				getInputProperties().resumeListenerNotification();
				
				setInput(configuredTable);
			}
			else if ((refreshContainerCache != null) && refreshContainerCache)
			{
				// The local cache is emptied and rebuilt from the sales container while
				// notification is suspended. The table is then reloaded from the rebuilt cache.
				getInputProperties().suspendListenerNotification();
				
				resetInputProperty("refreshSalesContainer", new Boolean(false));
				getLocalCachedLines().clear(true);
				populateSalesContainerCache();
				
				getInputProperties().resumeListenerNotification();
				
				setInput(configuredTable);
			}
			
			// When the sales container is a quote with status "RDY" and the
			// table has been modified, reload the local cache of the items.
			if ((this.getSalesContainer() instanceof Quote)
				&& (this.getSalesContainer().getStatus().equals("RDY")))
			{
				// Check if anything has been modified
				if (isTableDirty(configuredTable))
				{
					// If we have a cell editor then we need to cancel it. Do
					// not save.
					if (configuredTable.getActiveCell() != null)
					{
						configuredTable.cancelEditing();
					}

					// Clear the cached list of lines
					getLocalCachedLines().clear(true);
					populateSalesContainerCache();
	
					// Reset the table
					setInput(configuredTable);
				}
			}
			
			// If the local cache is empty then reset the table content.
			
			if (getLocalCachedLines().isEmpty())
			{
				// Set the table content
				setInput(configuredTable);
			}
			
			// Reset the dirty state for the table

			setTableDirty(isTableDirty(configuredTable));
			
			// Explicitly evaluate the status message and assign it.
			configuredTable.setStatusMessage(getControlStatusMessage(configuredTable));
			
		}
	}
	
	/**
	 * An empty cache is repopulated from the sales container before it becomes the viewer input.
	 * The sorter is off while the input is replaced and turned back on afterwards, in both
	 * branches.
	 */
	protected void setInput(ConfiguredTable configuredTable)
	{				
		// Check if the cache is empty
		if (getLocalCachedLines().isEmpty())
		{
			populateSalesContainerCache();
			
			configuredTable.disableSorter();
			
			configuredTable.getTableViewer().setInput(getLocalCachedLines());

			configuredTable.enableSorter();
		}
		else
		{
			configuredTable.disableSorter();
			
			configuredTable.getTelesalesTableViewer().setInput(getLocalCachedLines());
			
			configuredTable.enableSorter();
		}
	}
	
	/**
	 * Returns the first column whose "columnType" property equals columnType, or null when no
	 * column checked here matches.
	 */
	private ConfiguredTableColumn getConfiguredColumn(ConfiguredTable configuredTable, String columnType)
	{
		for (int i=0; i < configuredTable.getColumnCount()-1; i++)
		{
		    if (configuredTable.getColumn(i).getProperty("columnType").equals(columnType))
		    {
		        return configuredTable.getColumn(i);
		    }
		}
		
		return null;
	}
}
