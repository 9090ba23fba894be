package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingInfo;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Page manager for the paginated line item table of a sales container. It handles tie, untie and
 * untie-all on the selected lines, and it computes the table's dirty state and status messages.
 */
public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager {

	//Item Table
	protected ConfiguredTable itemTableConfiguredControl_ = null;

	private void checkTie(ConfiguredTable configuredItemTable){

		Table itemTable = configuredItemTable.getTable();
		// With an empty table nothing happens and no message is shown. Ship-as-complete containers
		// in status P or E, compared ignoring case, are rejected before the selection is looked
		// at.
		if (itemTable.getItemCount() > 0) {
			//ship-as-complete containers in status P or E cannot be tied
			if (this.getSalesContainer().isShipAsComplete() && (this.getSalesContainer().getStatus().equalsIgnoreCase("P") || this.getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
				String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
				String message = Resources.getString("OrderItemsPage.tieInvalidTieOrderState.message");
				TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
			} else {
				// Tying needs at least two selected lines. A single selection gets the same "no
				// items selected" error as an empty one.
				if (itemTable.getSelectionCount() > 1){
					//If all selected items are valid then allow Tie to proceed
					boolean tieValid = true;
					Iterator iter = ((StructuredSelection) configuredItemTable.getTableViewer().getSelection()).iterator();
					while (iter.hasNext()) {
						Line line = (Line) iter.next();
						// Every selected line must be valid and not a free gift. The first line
						// that fails stops the scan and the tie.
						if (isLineValid(line) && !line.isFreeGift()) {
							tieValid = true;
						} else {
							tieValid = false;
							break;
						}
					}
					if (!tieValid) {
						String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
						String message = Resources.getString("OrderItemsPage.tieNotAllItemsValid.error.message");
						TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
						return;
					}
					// retrieving the pending shipping information
					ShippingInfo shippingInfo = getPendingShippingInfo();
					// When the page serves an add-to-container event, the tie goes through the
					// container dialog instead of being applied directly.
					if (getInputProperties().getData("addToContainerEvent") != null &&
							((Boolean)getInputProperties().getData("addToContainerEvent")).booleanValue()){
						openTieContainerDialog(configuredItemTable);
					}
					else{ 
						// method to perform tie on the selected items 
						tie((StructuredSelection) configuredItemTable.getTableViewer().getSelection()); 
					}
					// push back the pending shipping information
					refreshUncommittedShippingInfo(shippingInfo);						
				} else {
					String title = Resources.getString("OrderSummaryPage.tieItems.warning.title");
					String message = Resources.getString("OrderItemsPage.tieNoItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(), title, message);
				}
			}
		}
	}
	/**
	 * Ties the selected items: <p/>
	 * Uses the common tie code of the selected items, or a new available tie code,
	 * and fires the updateTie event for the selected lines.<p/>
	 * Refreshes the current page and updates the local cached lines with the
	 * modified lines from the container.
	 * @param sselection the selected lines
	 */
	private void tie(StructuredSelection sselection) {
		SalesContainer order = this.getSalesContainer();
		// Lines are read before the updateTie event fires. refreshTie can then compare them with
		// the container's lines afterwards and drop from the cache any line the event removed.
		Line[] oldLines = order.getItems();

		// Get the Line Items selected
		if (order != null) {
			
			//loop through the selected items and find any Tie code set.  
			//Any new items added will have an empty tie code, older items will already have a tie code
			String tieCode = getCurrentTieCode(sselection.iterator());
			
			// An empty code means either no selected line is tied yet or the selected lines carry
			// different codes. In both cases a fresh code from the container is used. For example,
			// codes "A", "" and "a" give "A", while codes "A" and "B" give "" and so a new code.
			if (tieCode.length() == 0) {
				tieCode = order.getAvailableTieCode();
			}
			Iterator iter = sselection.iterator();
			if (iter.hasNext()) {				
				order.setCurrentTieCode(tieCode);
								
				ArrayList array = new ArrayList();			
				while (iter.hasNext()) {
					Line item = (Line) iter.next();
					array.add(item);
				}
				Line[] selectedLines = (Line[]) array.toArray(new Line[array.size()]);
			
								
				//fire tie event
				WidgetManagerEvent event = new WidgetManagerEvent("updateTie",this);
				HashMap map = new HashMap();
				map.put("lines", selectedLines);
				map.put("tiecode", tieCode);
				event.setData(map);				
				fireWidgetManagerEvent(event);

				//now we refresh the current page
				if (isRefershCurrentPage()) {
					refreshCurrentPage();
				}

				//now we check the line items
				refreshTie(selectedLines, oldLines);
			}
		}
	}
	
	/**
	 * This method searches the {@link Line} items for the first tie code encountered in list with tie code.
	 * If a tie code is found however, one of the items in the list has a different tie code, an empty tiecode string
	 * will be returned
	 * 
	 * @param iter Line Items
	 * @return String the tie code, or an empty string "" if there are no tied items or if there are items with different tie codes
	 */
	protected String getCurrentTieCode(Iterator iter) {
		
		// Null and empty codes are skipped, codes are compared ignoring case, and the first
		// mismatch returns "" at once.
		String currentTieCode = "";
		
		while (iter.hasNext()) {
			Line item = (Line) iter.next();
			String tieCode = item.getTieCode();
			if( tieCode != null && tieCode.length() > 0)
			{
				if (currentTieCode.length() == 0){
					currentTieCode = tieCode;
				}
				else if( currentTieCode.compareToIgnoreCase(tieCode) != 0)
				{
					return "";	//The current tie code does not match the tie code of this item
				}
			}			
		}		
		
		return currentTieCode;
	}
	
	/**
	 * Marks the container lines as edited and synchronizes the local cached lines
	 * with the lines of the container after a tie change.
	 */
	private void refreshTie(Line[] selectedLines, Line[] oldLines) {
		boolean found;

		// Every line now in the container is reset to edit state, not dirty and product valid.
		Line[] newlines = this.getSalesContainer().getItems();
		for (int ii = 0; ii < newlines.length; ii++) {
			newlines[ii].setState("edit");
			newlines[ii].setDirty(false);
			newlines[ii].setProductValid(true);
		}

		// Each selected line is replaced in the cache by its equal counterpart from the container.
		// A selected line no longer in the container is dropped from the cache.
		for (int ii = 0; ii < selectedLines.length; ii++) {
			found = false;
			for (int jj = 0; jj < newlines.length; jj++) {
				if (selectedLines[ii].equals(newlines[jj])) {
					getLocalCachedLines().setData(getLocalCachedLines().indexOf(selectedLines[ii]), newlines[jj]);
					found = true;
					break;
				}
				found = false;
			}
			
			if (!found) {
				getLocalCachedLines().removeData(selectedLines[ii]);
			}
		}
		
		// Container lines the cache does not yet hold are appended.
		for (int ii = 0; ii < newlines.length; ii++) {
			if (!getLocalCachedLines().contains(newlines[ii])){
				getLocalCachedLines().addData(newlines[ii]);
			}			
		}
		
		// Lines present before the event and missing afterwards are removed from the cache. A null
		// result and null entries are skipped.
		Line[] lastRemovedItems = (Line[])getRemovedLineItems(oldLines, newlines);
		if (lastRemovedItems != null) {
			for (int ii = 0; ii < lastRemovedItems.length; ii++) {
				if (lastRemovedItems[ii] != null) {
					getLocalCachedLines().removeData(lastRemovedItems[ii]);
				}
			}
		}
	}

	/**
	 * Unlike tying, a single selected line is enough to untie.
	 */
	private void checkUntie(ConfiguredTable configuredTable){
		
		Table itemTable = configuredTable.getTable();
		if (itemTable.getItemCount() > 0) {
			//ship-as-complete containers in status P or E cannot be untied
			if (this.getSalesContainer().isShipAsComplete() && (this.getSalesContainer().getStatus().equalsIgnoreCase("P") || this.getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
				String title = Resources.getString("OrderItemsPage.unTie.title");
				String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
				TelesalesMessageDialog.openError(this.getPartControl().getShell(),
												 title,
												 message);
			} else {
				if (itemTable.getSelectionCount() > 0){
					//If all selected items have a tie code and are not free gifts then allow untie to proceed
					boolean untieValid = true;
					Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
					while (iter.hasNext()) {
						Line line = (Line) iter.next();
						// Each selected line must carry a non-empty tie code and not be a free
						// gift. The first line that fails stops the scan.
						if (line.getTieCode().length() > 0 && !line.isFreeGift()) {
							untieValid = true;
						} else {
							untieValid = false;
							break;
						}
					}
					if (!untieValid) {
						String title = Resources.getString("OrderItemsPage.unTie.title");
						String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
						TelesalesMessageDialog.openError(this.getPartControl().getShell(),
														 title,
														 message);
						return;
					}
					// retrieving the pending shipping information
					ShippingInfo shippingInfo = getPendingShippingInfo();
					// method to perform untie on the selected items 
					unTie((StructuredSelection) configuredTable.getTableViewer().getSelection());
					// push back the pending shipping information
					refreshUncommittedShippingInfo(shippingInfo);
				} else {
					String title = Resources.getString("OrderItemsPage.unTie.title");
					String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(),
													 title,
													 message);
				}
			}
		}
	}

	/**
	 * Unties the selected items:
	 * 
	 * Fires the updateTie event with an empty tie code for the selected lines.
	 * Updates the local cached lines with the modified lines from the container.
	 * @param sselection the selected lines
	 */
	private void unTie(StructuredSelection sselection) {
		SalesContainer order = this.getSalesContainer();
		
		// Read before the event so refreshTie can find lines the untie removed.
		Line[] oldLines = order.getItems();
		
		// Get the Line Items selected
		if (order != null) {
			Iterator iter = sselection.iterator();
			ArrayList array = new ArrayList();
			if (iter.hasNext()) {
				while (iter.hasNext()) {
					Line item = (Line) iter.next();
					array.add(item);
				}
			}
			Line[] tiedLines = (Line[]) array.toArray(new Line[array.size()]);
			
			//fire updateTie event with an empty tie code to untie the Items
			WidgetManagerEvent event = new WidgetManagerEvent("updateTie",this);
			HashMap map = new HashMap();
			map.put("lines", tiedLines);
			// An empty tie code in the updateTie event means the lines are untied.
			map.put("tiecode", "");
			event.setData(map);			
			fireWidgetManagerEvent(event);

			//now we refresh the current page
			if (isRefershCurrentPage()) {
				refreshCurrentPage();
			}
			
			//now we check the line items
			refreshTie(tiedLines, oldLines);
		}
	}

	/**
	 * The validation matches checkUntie, but unTieAll widens the untie to every line sharing a
	 * selected line's tie code.
	 */
	private void checkUnTieAll(ConfiguredTable configuredTable){
		Table itemTable = configuredTable.getTable();
		if (itemTable.getItemCount() > 0) {
			//ship-as-complete containers in status P or E cannot be untied
			if (this.getSalesContainer().isShipAsComplete() && (this.getSalesContainer().getStatus().equalsIgnoreCase("P") || this.getSalesContainer().getStatus().equalsIgnoreCase("E"))) {
				String title = Resources.getString("OrderItemsPage.unTie.title");
				String message = Resources.getString("OrderItemsPage.unTieInvalidTieOrderState.error.message");
				TelesalesMessageDialog.openError(this.getPartControl().getShell(),
												 title,
												 message);
			} else {
				if (itemTable.getSelectionCount() > 0){
					//If all selected items have a tie code and are not free gifts then allow untie to proceed
					boolean untieValid = true;
					Iterator iter = ((StructuredSelection) configuredTable.getTableViewer().getSelection()).iterator();
					while (iter.hasNext()) {
						Line line = (Line) iter.next();
						if (line.getTieCode().length() > 0 && !line.isFreeGift()) {
							untieValid = true;
						} else {
							untieValid = false;
							break;
						}
					}
					if (!untieValid) {
						String title = Resources.getString("OrderItemsPage.unTie.title");
						String message = Resources.getString("OrderItemsPage.unTieNotAllItemsTied.error.message");
						TelesalesMessageDialog.openError(this.getPartControl().getShell(),
														 title,
														 message);
						return;
					}
					
					// retrieving the pending shipping information
					ShippingInfo shippingInfo = getPendingShippingInfo();
					
					// method to perform unTie All event on the selected items 
					unTieAll((StructuredSelection) configuredTable.getTableViewer().getSelection());
					
					// push back the pending shipping information
					refreshUncommittedShippingInfo(shippingInfo);
				} else {
					String title = Resources.getString("OrderItemsPage.unTie.title");
					String message = Resources.getString("OrderItemsPage.unTieNoItemsSelected.error.message");
					TelesalesMessageDialog.openError(this.getPartControl().getShell(),
													 title,
													 message);
				}
			}
		}
	}
	
	/**
	 * Unties all items sharing a tie code with the selected items:
	 * 
	 * Fires the updateTie event with an empty tie code for all those lines.
	 * Updates the local cached lines with the modified lines from the container.
	 * @param sselection the selected lines
	 */
	private void unTieAll(StructuredSelection sselection) {
		SalesContainer order = this.getSalesContainer();
		Line[] oldLines = order.getItems();
		
		// Get the Line Items selected
		if (order != null) {
			// get the tie codes of the selected lines
			Hashtable tableTiedLinesToUntie = new Hashtable();
			if(!sselection.isEmpty()){
			   Iterator iter = sselection.iterator();
			   while(iter.hasNext()){
				   Line tiedCodeLine = (Line) iter.next();
				   // Lines are keyed by tie code, so several selected lines from one tie group
				   // give a single lookup below. checkUnTieAll only gets here after every selected
				   // line has a non-empty tie code, which matters because Hashtable rejects a null
				   // key.
				   tableTiedLinesToUntie.put(tiedCodeLine.getTieCode(), tiedCodeLine);
			   }
			}

			// get all the ties of the selected lines
			ArrayList array = new ArrayList();
			Enumeration e = tableTiedLinesToUntie.keys();
			while(e.hasMoreElements()){
			   String tieCode = (String)e.nextElement();
			   // getTiedItems returns the whole group for the code, so lines of the group that
			   // were not selected are untied too. Hashtable enumeration order is unspecified, so
			   // the order of lines in the event is unspecified as well.
			   Line[] tiedLines = order.getTiedItems(tieCode); 
			   for(int ii=0; ii<tiedLines.length; ii++){
				  Line tiedCodeLine = tiedLines[ii];
				  array.add(tiedCodeLine);
			   }
			}
						
			Line[] linesToUntie = (Line[]) array.toArray(new Line[array.size()]);
			
			//fire tie event
			WidgetManagerEvent event = new WidgetManagerEvent("updateTie",this);
			HashMap map = new HashMap();
			map.put("lines", linesToUntie);
			map.put("tiecode", "");
			event.setData(map);			
			fireWidgetManagerEvent(event);

			//now we refresh the current page
			refreshCurrentPage();
			
			//now we check the line items
			refreshTie(linesToUntie, oldLines);
		}
	}
	
	private void refreshContainer() {
		fireWidgetManagerEvent(new WidgetManagerEvent("refreshcontainer", this));
	}

	private void updatePageLineItems() {
		Line[] line = this.getSalesContainer().getItems();
		// Notification is suspended so adding each line does not notify listeners, and
		// cacheRefreshed is set while they are still suspended. Only lines missing from the cache
		// are reset and added.
		getInputProperties().suspendListenerNotification();
			for (int jj = 0; jj < line.length; jj++) {
				if (!getLocalCachedLines().contains(line[jj])) {
					line[jj].setState("edit");
					line[jj].setProductValid(true);
					line[jj].setDirty(false);
					getLocalCachedLines().addData(line[jj]);
				}
			}
			
			getInputProperties().setData("cacheRefreshed",new Boolean(true));
			getInputProperties().resumeListenerNotification();
	}
	
    /**
     * Refresh the dirty flag of a configured control in the page.
     * 
     * @param configuredControl the configured control whose dirty flag is to be
     * refreshed.
     * 
     */
    public void refreshControlDirty(ConfiguredControl configuredControl){
        // if we are refreshing the Item table, we apply its lines and fire the shipping events
        String tableType = (String)configuredControl.getProperty("tableType");
        // Only the order item table applies its lines and fires shipping events here. Other
        // controls use the superclass handling.
        if ("orderItemPageItemTable".equals(tableType)){
        	ConfiguredTable configuredTable = (ConfiguredTable)configuredControl;
        	Table itemTable = configuredTable.getTable();
            
        	// if the table has items, we apply the lines shown in it
            if (itemTable.getItemCount() > 0){
        		// Collects the Line bound to every row, in table order, and applies all of them,
        		// not only the dirty ones.
        		TableItem[] items = itemTable.getItems();
                int length = 0;
                if (items != null) {
                    length = items.length;
                }
        		Line[] lines = new Line[length];
        		for (int ii = 0; ii < lines.length; ii++)
        		{
                    lines[ii] = (Line) items[ii].getData();
        		}
        		
                apply(lines);
        	}

            // fire shipping events
            fireShippingEvents();
        } else {
            super.refreshControlDirty(configuredControl);
        }
    }

	/**
	 * Returns a value indicating whether the items in the table, or their shipping
	 * instructions or carriers, are dirty.
	 * 
	 * @param configuredTable the table of line items to check for their dirty state.
	 */
	protected boolean isTableDirty(ConfiguredTable configuredTable) {
		Table itemTable = configuredTable.getTable();

		if (itemTable != null) {
			TableItem[] items = itemTable.getItems();

			for (int jj = 0; jj < items.length; jj++) {
				Line line = (Line) items[jj].getData();
				if (line.isDirty()) {
					return true;
				}
			}
		}

        // The table is also dirty when any row's shipping instruction or carrier is in newState or
        // updateState, even if no line is dirty.
        if (itemTable != null) {
            TableItem[] items = itemTable.getItems();

            for (int jj = 0; jj < items.length; jj++) {                
                Line line = (Line) items[jj].getData();
                
                if (getContainerShippingInstruction(line) != null && getContainerShippingInstruction(line).getState() != null
                    && (getContainerShippingInstruction(line).getState().equals("newState") || getContainerShippingInstruction(line).getState()
                        .equals("updateState"))) {
                    return true;
                }
                
                if (getContainerShippingCarrier(line) != null && getContainerShippingCarrier(line).getState() != null
                    && (getContainerShippingCarrier(line).getState().equals("newState") || getContainerShippingCarrier(line).getState().equals(
                        "updateState"))) {
                    return true;
                }
            }
            
            return false;
        }

        return false;
	}

	/**
	 * Sets the value indicating whether the items in the table are dirty.
	 */
	protected void setTableDirty(boolean dirty) {
		if (itemTableConfiguredControl_ != null){
            if( getSalesContainer() instanceof Quote ){
                // A quote in status RDY is never marked dirty. For any container, the table counts
                // as dirty only while all rows are valid.
                dirty = dirty && isAllRowsValid() && ( !getSalesContainer().getStatus().equals("RDY") );
            } else {
                dirty = dirty && isAllRowsValid();
            }
			itemTableConfiguredControl_.setDirty(dirty);
		}
	}

	protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {
		IStatus statusMessage = null;
		
		String tableType = (String)configuredControl.getProperty("tableType");
		String buttonType = (String)configuredControl.getProperty("buttonType");
		if (configuredControl.getManagerType().equals(this.getManagerType()) && "orderItemPageItemTable".equals(tableType)){
			ConfiguredTable configuredTable = (ConfiguredTable)configuredControl;
	        Table itemTable = configuredTable.getTable();
	        Line line = null;
	        
	        CellEditor editor = configuredTable.getActiveCell();
	        // if we are in a cell editor on a row, the column provides the message;
	        // otherwise we display the table message
	        if (itemTable.getSelectionIndex() > -1 && editor != null){
                // The active cell property holds the column index as a decimal string. The column
                // sets its own status message, so this path returns null.
                Integer index = Integer.valueOf(configuredTable.getActiveCellProperty());
                getColumnStatusMessage(configuredTable.getColumn(index.intValue()));
	        } else {
	        	// get the line if we are selected on a row
	        	if (itemTable.getSelectionIndex() > -1)
	        	{
		        	TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
		        	if (element != null){
		                line = (Line) element.getData();
		            }
	        	}
	            
	            // check to see if we've got a last invalid row or a selected line, and if so, display an error if the line
	            // is invalid, otherwise a message if the table is dirty
	            if (((getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData("lastInvalidRow")).intValue() != -1) || line != null) && (!isLineValid(line))) {
	                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"),
	                        null);	                
	            // else, the line is valid - display default table message
	            } else if (isTableDirty((ConfiguredTable) configuredControl)) {
	                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0,
	                        Resources.getString("OrderItemPage.ItemTable.applyItems"), null);
	            } else {
	    	        // else the table is not dirty - default table message
	    	        statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, "", null);	        	
	            }
	        }
		} else if (configuredControl.getManagerType().equals(this.getManagerType()) && "orderItemPageTableAddButton".equals(buttonType)){
            // check to see if we've got a last invalid row, and if so, display an error
			if (getInputProperties().getData("lastInvalidRow") != null && ((Integer) getInputProperties().getData("lastInvalidRow")).intValue() != -1) {
                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTableAdd.invalidLine"),
                        null);
            } 
		} else {
			statusMessage = super.getControlStatusMessage(configuredControl);
		}

		return statusMessage;
	}

	protected void getColumnStatusMessage(ConfiguredTableColumn child) {
		IStatus statusMessage = null;
		Line line = null;
		Table itemTable = ((ConfiguredTable)child.getParent()).getTable();
		int currentIndex = itemTable.getSelectionIndex();
		if (currentIndex > -1) {
			TableItem element = itemTable.getItem(itemTable.getSelectionIndex());
			if (element != null) {
				line = (Line)element.getData();
			}
		}
		String lastInvalidColumn = (String)getInputProperties().getData("lastInvalidColumn");
		Integer lastInvalidRow = (Integer)getInputProperties().getData("lastInvalidRow");		
        String modifiedProduct = (String)getInputProperties().getData("modifiedProduct");
        //if the table is dirty or product has just been modified
        //and if we have a highlighted row
        if ((isTableDirty((ConfiguredTable)child.getParent()) 
        		 || modifiedProduct != null
        		) 
        		 && line != null) { //only display message if the row is highlighted
            // The product error is shown when no invalid column is recorded and the selected
            // line's product is invalid, or when the recorded invalid column is the product column
            // on the selected row. This relies on lastInvalidRow being set whenever
            // lastInvalidColumn is, since it is unboxed without a null check.
            if ((lastInvalidColumn == null && line.isProductValid()) || 
            		(lastInvalidColumn != null && (!"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableProductId".equals(lastInvalidColumn) || 
            		 currentIndex != lastInvalidRow.intValue()))) {
                // The ship-to check works the same way. With no recorded column, a line without a
                // shipping address is an error unless isB2B() holds.
                if ((lastInvalidColumn == null && (isB2B() || line.getShippingAddress() != null)) || 
                		(lastInvalidColumn != null && (!"com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableShipTo".equals(lastInvalidColumn) || 
                		 currentIndex != lastInvalidRow.intValue()))) {
                    super.getColumnStatusMessage(child);
                }
                else
                {
                    statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTable.invalidAddress"), null);
                    child.setStatusMessage(statusMessage);
                }
            }
            else
            {
                statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", 0, Resources.getString("OrderItemPage.ItemTable.invalidProduct"), null);
                child.setStatusMessage(statusMessage);
            }
        } else
        {
        	super.getColumnStatusMessage(child);
        }
	}
	
    public Integer compare(ConfiguredTableColumn tableColumn, Object element1, Object element2){
        Integer result = null;
        // Only columns of this manager comparing two ModelObjects use internalCompare. Everything
        // else falls back to the superclass.
        if (tableColumn != null && tableColumn.getManagerType().equals(this.getManagerType()) && element1 instanceof ModelObject && element2 instanceof ModelObject) {
            result = internalCompare(tableColumn, element1, element2);
        } else {
            result = super.compare(tableColumn, element1, element2);
        }
        return result;
    }
}
