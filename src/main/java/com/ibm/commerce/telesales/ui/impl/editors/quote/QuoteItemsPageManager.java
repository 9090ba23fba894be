package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerItemPageManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/*
 * Manages the quote items page for the customer's quote.
 */

public class QuoteItemsPageManager extends SalesContainerItemPageManager {
	
	public final static String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";
	
	final static public String QUOTE_SHIP_MODE_COLUMN = "com.ibm.commerce.telesales.ui.impl.quoteItemPageItemTableCarrier";

	
	/**
	 * Constructor.
	 */
	public QuoteItemsPageManager() {
		super();
		
		// The manager type is shared with the order item page managers, so columns tagged with it
		// are handled here rather than passed straight to the super class.
		this.setManagerType("salesContainerItemPageManager");
	}

	
    /**
     * Delegates control initialization to the super class.
     */
   	public void initControl(ConfiguredControl parent) 
	{		
		super.initControl(parent);
	}
    
    /** 
     * Performs any column specific initialization, and then delegates to
     * the super class implementation for all columns.
     */
    public void initTableColumn(ConfiguredTableColumn parent) {
        
        // Columns owned by other managers get no sort listener; every column still reaches the
        // super class below.
        if (parent != null && parent.getManagerType().equals(this.getManagerType())) {
               
            // sort the column when the selection listener is fired
            parent.getTableColumn().addSelectionListener(cacheSortListener_);
            
			String columnType = (String) parent.getProperty("columnType"); 
			
			// if the ship mode column has a combo box, attach a selection listener to it
			if (QUOTE_SHIP_MODE_COLUMN.equals(columnType)) {
		        // The listener is attached only when the editor really is a combo box; any other
		        // editor leaves the column without ship mode selection handling.
		        if (parent.getColumnCellEditor() instanceof ComboBoxCellEditor) {
		            
		            // get the combo box itself
		            Combo cellEditor = (Combo) ((ComboBoxCellEditor) parent.getColumnCellEditor()).getControl();
		            
		            // attach the listener
					cellEditor.addSelectionListener(shipModeSelection_);
				}
			}
		}
        
        // let the super class initialize the column
        super.initTableColumn(parent);
    }
    
    /** 
     * Performs any column specific refreshing, and delegates to
     * the super class implementation for the other columns.
     */
    public void refreshTableColumn(ConfiguredTableColumn parent) {
        
        if (parent != null && parent.getManagerType().equals(this.getManagerType())) {
            
			// This flag is set when a ship mode has been picked in the combo box; a null or false
			// value means the refresh does not apply a ship mode.
			Boolean selection = 
			    (Boolean) this.getInputProperties().getData("selectShipMode"); 
			
        	ConfiguredTable manageTable = (ConfiguredTable) parent.getParent();
        	Table accessTable = manageTable.getTable();
    
			String columnType = (String) parent.getProperty("columnType"); 
			
			// check to see if the table is valid - we can not perform any modifications
			// on a disposed table
			if (accessTable.isDisposed()) return;
			// With no row selected there is no line to update, so the refresh stops before the
			// dirty flag or status message is touched.
			if (accessTable.getSelectionIndex() == -1) return;
			
			// the cell is valid, let's get the values
			Line line = (Line)accessTable.getItem(accessTable.getSelectionIndex()).getData();
			int index = accessTable.getSelectionIndex();		        
			
	        if (QUOTE_SHIP_MODE_COLUMN.equals(columnType)) {
	            
	            ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) parent.getColumnCellEditor();
				Combo cellEditor = (Combo) columnCellEditor.getControl();
	        	
				// refresh the item
				if (selection != null && selection.booleanValue()) {
				    
				    // Stays false when the chosen ship mode equals the current one, so an
				    // unchanged selection does not reset the table input.
				    boolean changeFlag = false;
	
				    // suspend listener notification at the model level
				    this.getInputProperties().suspendListenerNotification();
				    // 	we're changing the input properties, so reset (silently) the
					//	boolean flag to false.  
				    this.resetInputProperty("selectShipMode", new Boolean(false));

					//
					// ship mode
					//
					prevShipModeId_ = line.getShippingMode();
					
					// the ship mode has been changed
					if (prevShipModeId_ == null || !prevShipModeId_.equals(getShippingModeId(cellEditor, line))) {
						
						// set the shipping mode code in the Line model object
						line.setShippingMode(getShippingModeId(cellEditor, line));
						
						// if this is a new item, also set the saved shipping mode code
						if (line.getState().equals("new")) {
							// A new line has no earlier saved value, so the saved ship mode is
							// kept equal to the current one.
							line.setSavedShippingMode(getShippingModeId(cellEditor, line));
						}
						
						// set the dirty flag in the Line model object
						line.setDirty(true);
						
					// update the column value in the local cache
					this.updateLocalCache(index, line);
						
						// set the changeFlag so that this item is refreshed
						changeFlag = true;
					}						
					if (changeFlag)
					{
						// Resetting the input while notification is suspended stops the model
						// change from firing another refresh of this column.
						setInput(manageTable);
					}						
					// resume listener notification
					this.getInputProperties().resumeListenerNotification();
				}
			} else {          
				// Other columns of this manager are refreshed by the super class, but the dirty
				// state and status message below still run for them.
				super.refreshTableColumn(parent);
			}	
	
			// determine if the table is dirty, for purpose of enablement
			this.setTableDirty(isTableDirty(manageTable));
	
			// update the status message accordingly
			manageTable.setStatusMessage(this.getControlStatusMessage(manageTable));
			
        } else {
          
            // let a super implementation handle the refresh of columns
            // it is not responsible for those found in these tables
            super.refreshTableColumn(parent);
        }        
     
    }
    
    
    /** 
     * Gets the current value of the model column text, or an empty string if it does not yet exist.
     */
    public String getTableColumnText(Object element, ConfiguredTableColumn parent) {
        
        String columnText = null;
        
        // check if the element and parent are valid for this widget manager
        if (element instanceof ModelObject && parent != null && 
            parent.getManagerType().equals(this.getManagerType()) && 
            element instanceof Line) { 
			
            // retrieve the element and the column text
            Line line = (Line) element;
            String id = (String) parent.getProperty("columnType");

			if (id != null && id.equals(QUOTE_SHIP_MODE_COLUMN)) {
				// An empty text counts the same as a missing one and falls back to the default
				// description.
				columnText = getShipModeModelText(line);

				// fall back to the default ship mode description
				if (columnText == null || columnText.length() == 0) {
				    // New B2B lines never show the default, because a ship mode must be set for
				    // them before the cell can be edited.
				    if (!isB2B() || !line.getState().equals("new")) {
				        if (defaultShipModeDescription_ != null && isLineValid(line)) {
				            columnText = defaultShipModeDescription_;
				        }
				    }
				}
			} else {
			    
			    // the parent is responsible for any columns that we don't explicitly handle,
			    // this allows the cell editors to be refreshed each time upon update event
			    columnText = super.getTableColumnText(element, parent);
			}
        } else {
            
            // the parent is responsible for any model elements, columns that we don't explicitly handle,
            // this allows the cell editors to be refreshed each time upon update event
            columnText = super.getTableColumnText(element, parent);
        }

        // return the model object column text
        return columnText != null ? columnText : "";
    }


    /** 
     * Gets the current value of the model column instance.  For the ship mode column
     * the index of the entry in the combo box is returned.
     */
    public Object getColumnCellValue(Object element, ConfiguredTableColumn parent) {
        
        Object columnValue = null;
        
        // check if the element and parent are valid for this widget manager
        if (element instanceof ModelObject && parent != null && 
            parent.getManagerType().equals(this.getManagerType()) && 
            element instanceof Line) { 
			
            // retrieve the element and the column text
            Line line = (Line) element;
            String id = (String) parent.getProperty("columnType");

			// Unlike getTableColumnText, a column with no columnType property throws here instead
			// of being passed to the super class.
			if (id.equals(QUOTE_SHIP_MODE_COLUMN)) {
				
				// retrieve the cell editor
				ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) parent.getColumnCellEditor();
				Combo cellEditor = (Combo) columnCellEditor.getControl();
	
				// if we have a ship mode in the Line model object, select the correct entry in the combo box
				if (cellEditor != null && 
					line.getShippingMode() != null && 
					getShippingModeCellText(cellEditor, line.getShippingMode()) != null) {
					// If the text is not among the combo items, indexOf gives -1, which
					// saveColumnText later treats as no selection.
					columnValue = new Integer(cellEditor.indexOf(getShippingModeCellText(cellEditor, line.getShippingMode())));
				}
				else {
					// With no ship mode, or no matching entry, the first combo entry is shown as
					// selected.
					columnValue = new Integer(0);
				}				
			}
			else {
				
				// the parent is responsible for any columns that we don't explicitly handle,
				// this allows the cell editors to be refreshed each time upon update event
				columnValue = super.getTableColumnText(element, parent);
			} 
        }
        else {
            
            // the parent is responsible for any model elements, columns that we don't explicitly handle,
            // this allows the cell editors to be refreshed each time upon update event
            columnValue = super.getTableColumnText(element, parent);
        }

        // return the model object column value
        return columnValue;
    }
    
    
    /** 
     * Saves the column text given, to a specific part of the object corresponding to this column.
     */
    public void saveColumnText(Object element, ConfiguredTableColumn parent, Object obj_value) {
        
        // check if the element and parent are valid for this widget manager
        if (parent != null && parent.getManagerType().equals(this.getManagerType()) && 
			((TableItem)element).getData() instanceof Line) {
            
            // retrieve the element and the column text
            Line line = (Line) ((TableItem)element).getData();
			String id = (String) parent.getProperty("columnType");
			

			// A null columnType throws here; the element is cast to TableItem before this point,
			// so non-table-item elements fail on entry.
			if (id.equals(QUOTE_SHIP_MODE_COLUMN)) {
				
				// do not save -1 values
				if (isB2B() && line.getState().equals("new")) {
					//do nothing for new B2B lines
				}
				else if (!obj_value.equals(new Integer(-1))) {
					// get the cell editor
					ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) parent.getColumnCellEditor();
					Combo cellEditor = (Combo) columnCellEditor.getControl();
	
					// set the shipping mode code
					obj_value = getShippingModeId(cellEditor, line);
					
					// update the table element
					// override the default behaviour. Need to perform the save to Line directly
					this.updateColumnProperty(parent.getModelPath(), obj_value, ((TableItem)element).getData());
				}
			} else {
			    
			    // the parent is responsible for any columns that we don't explicitly handle,
			    // this allows the cell editors to be saved each time update event
			    super.saveColumnText(element, parent, obj_value);
			}
        } else {

            // the parent is responsible for any model element columns that we don't explicitly handle,
            // this allows the cell editors to be saved each time update event
            super.saveColumnText(element, parent, obj_value);
        }
    }
    

    /** 
     * Compares the ship mode column by its text; other columns are compared by the super class.
     */
	protected Integer internalCompare(ConfiguredTableColumn parent, Object element1, Object element2) {

		Integer result = null;
		
		// obtain column type
		String id = (String) parent.getProperty("columnType");
	
		// Both elements are cast to Line, so this comparison is only valid for tables whose rows
		// are lines.
		if (id.equals(QUOTE_SHIP_MODE_COLUMN)) {
			
			// get the column text
			String shipModeValue1 = getShipModeModelText((Line) element1);
			String shipModeValue2 = getShipModeModelText((Line) element2);
	
			if (shipModeValue1 == null) {
				// Lines without a ship mode are treated as empty text, so they sort before every
				// named ship mode.
				shipModeValue1 = "";
			}
			if (shipModeValue2 == null) {
				shipModeValue2 = "";
			}

			// The result is the raw String.compareTo value, so only its sign is meaningful, and
			// the ordering is case sensitive.
			result = new Integer(shipModeValue1.compareTo(shipModeValue2));
		}
		else {
			result = super.internalCompare(parent, element1, element2);
		}
        
        return result;
	}
      

	/**
	 * Determines whether the cell can be modified.
	 * Apply the same restrictions as for order line.
	 */
	public Boolean canModify(Object parent, ConfiguredTableColumn child, ConfiguredTable table) {

		// do not perform this if there is no control associated with the column
		if (child.getColumnCellEditor() == null || 
			child.getColumnCellEditor().getControl() == null) {
			// Columns without an editor control fall back to the super class before the column and
			// table ids are even read.
			return super.canModify(parent, child, table);
		}

        String columnId = (String) child.getProperty("columnType"); 
        
        String tableId = (String) table.getProperty("tableType"); 

		// do not perform this if there is no input element selected
		if (parent == null) {
			return super.canModify(parent, child, table);
		}
		
		// The ship mode rule applies only to the order item table type; every other table uses the
		// super class decision.
		if ("orderItemPageItemTable".equals(tableId)) {
		
			// do not perform this if the input element is not a line
			if (parent != null && !(parent instanceof Line)) {
				return super.canModify(parent, child, table);
			}			
	
			// get the line object
			Line line = (Line)parent;
				
			if (QUOTE_SHIP_MODE_COLUMN.equals(columnId)) {
		        Boolean rc = new Boolean(false);
		        // Outside B2B there is no ship mode precondition; in B2B a line with no ship mode
		        // cannot be edited.
		        boolean b_shippingRule = true;
		        if (this.isB2B()) {
		            // for B2B the ship mode needs to be initialized
		            b_shippingRule = (line.getShippingMode() != null);
		        }	
		
			    // check the security role			
			    rc = new Boolean(RoleActivator.getInstance().
					isActivityEnabled("com.ibm.commerce.telesales.changeShippingModeActivity") && 
					line.isEditable() && 
					line.isProductValid() && 
					isItemAddAllowed() &&
					!(line.getState().equals("new") && line.getProduct() instanceof DynamicKitBean) &&
					!(line.getState().equals("new") && this.isB2B()) &&
					b_shippingRule);
				
				// The combo box is filled only when editing is allowed, so its entries always
				// match the line about to be edited.
				if (rc) {
					
					ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) child.getColumnCellEditor();
					Combo cellEditor = (Combo) columnCellEditor.getControl();
					
					// populate the combo box with texts and values
					populateShippingModeCell(cellEditor, line);	
				}	    					
				// Every condition is combined with and, so a single failing check makes the cell
				// read only, role check included.
				return rc;
				
			} else {
	
				// the parent is responsible for any columns that we don't explicitly handle
				return super.canModify(parent, child, table);
			}
		}
		return super.canModify(parent, child, table);
	}
	
	
    /** 
     * Performs the disposal of columns.  
     */
    public void disposeTableColumn(ConfiguredTableColumn parent) {
        

        // dispose the table column
        if (parent != null && parent.getManagerType().equals(this.getManagerType())) {
            
            // Listeners are removed only while the column widget exists; on an already disposed
            // column the super class is still called.
            if (!parent.getTableColumn().isDisposed()) {
                
                // cancel the listener on the table column
                parent.getTableColumn().removeSelectionListener(cacheSortListener_);
   
                String id = (String) parent.getProperty("columnType");
                if (QUOTE_SHIP_MODE_COLUMN.equals(id)) {
	                if (parent.getColumnCellEditor() instanceof ComboBoxCellEditor) {
		 
		                // dispose of the selection listener on the cell editor
						Combo cellEditor = (Combo) ((ComboBoxCellEditor) parent.getColumnCellEditor()).getControl();
						
		 				// Removing the same listener added in initTableColumn keeps the pairing of
		 				// add and remove on one combo box.
		 				cellEditor.removeSelectionListener(shipModeSelection_);
					}
                }
            }
        }
        
        // let the super class dispose the column
        super.disposeTableColumn(parent);
    }
}
