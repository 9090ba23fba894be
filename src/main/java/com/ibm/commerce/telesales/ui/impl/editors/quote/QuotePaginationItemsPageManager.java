package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerPaginationItemsPageWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.tables.ComboBoxCellEditor;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/*
 * Manages the pagination quote items page for the customer's quote.
 */

public class QuotePaginationItemsPageManager extends SalesContainerPaginationItemsPageWidgetManager {
	
	public final static String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";
	
	final static public String QUOTE_SHIP_MODE_COLUMN = "com.ibm.commerce.telesales.ui.impl.quoteItemPageItemTableCarrier";

	
	/**
	 * Constructor.
	 */
	public QuotePaginationItemsPageManager() {
		super();
		
		// The pagination page uses the same manager type as the plain quote page, so both handle
		// the same configured columns.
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
        
        // Only columns tagged with this manager type get the sort listener; every column still
        // reaches the super class below.
        if (parent != null && parent.getManagerType().equals(this.getManagerType())) {
               
            // sort the column when the selection listener is fired
            parent.getTableColumn().addSelectionListener(cacheSortListener_);
            
			String columnType = (String) parent.getProperty("columnType"); 
			
			// if the ship mode column has a combo box, attach a selection listener to it
			if (QUOTE_SHIP_MODE_COLUMN.equals(columnType)) {
		        // The ship mode selection listener is attached only if the column editor is a
		        // combo box.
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
            
			// A null or false flag means no ship mode pick is pending, so the ship mode column is
			// left unchanged.
			Boolean selection = 
			    (Boolean) this.getInputProperties().getData("selectShipMode"); 
			
        	ConfiguredTable manageTable = (ConfiguredTable) parent.getParent();
        	Table accessTable = manageTable.getTable();
    
			String columnType = (String) parent.getProperty("columnType"); 
			
			// check to see if the table is valid - we can not perform any modifications
			// on a disposed table
			if (accessTable.isDisposed()) return;
			// Without a selected row there is no line to update, so the method returns before
			// dirty state and status are recalculated.
			if (accessTable.getSelectionIndex() == -1) return;
			
			// the cell is valid, let's get the values
			Line line = (Line)accessTable.getItem(accessTable.getSelectionIndex()).getData();
			// The row index of the current page is passed to the local cache update together with
			// the line.
			int index = accessTable.getSelectionIndex();		        
			
	        if (QUOTE_SHIP_MODE_COLUMN.equals(columnType)) {
	            
	            ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) parent.getColumnCellEditor();
				Combo cellEditor = (Combo) columnCellEditor.getControl();
	        	
				// refresh the item
				if (selection != null && selection.booleanValue()) {
				    
				    // Stays false when the ship mode is unchanged, which avoids resetting the
				    // table input for no change.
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
							// A new line has no earlier saved ship mode, so the saved value is
							// made equal to the current one.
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
						// The input is reset while model notification is suspended, so the change
						// does not set off another refresh of this column.
						setInput(manageTable);
					}						
					// resume listener notification
					this.getInputProperties().resumeListenerNotification();
				}
			} else {          
				// Other columns of this manager use the super class refresh, yet still get the
				// dirty and status update below.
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
				// An empty text is handled like a missing one and replaced by the default
				// description where allowed.
				columnText = getShipModeModelText(line);

				// fall back to the default ship mode description
				if (columnText == null || columnText.length() == 0) {
				    // New B2B lines never get the default description, matching the rule that
				    // their ship mode must be set before editing.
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

			// A missing columnType property throws here, while getTableColumnText checks for null
			// first.
			if (id.equals(QUOTE_SHIP_MODE_COLUMN)) {
				
				// retrieve the cell editor
				ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) parent.getColumnCellEditor();
				Combo cellEditor = (Combo) columnCellEditor.getControl();
	
				// if we have a ship mode in the Line model object, select the correct entry in the combo box
				if (cellEditor != null && 
					line.getShippingMode() != null && 
					getShippingModeCellText(cellEditor, line.getShippingMode()) != null) {
					// Text that is not in the combo gives index -1 from indexOf, which
					// saveColumnText skips.
					columnValue = new Integer(cellEditor.indexOf(getShippingModeCellText(cellEditor, line.getShippingMode())));
				}
				else {
					// A line with no ship mode, or with no matching entry, shows the first combo
					// entry.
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
			

			// A null columnType throws here; element must be a TableItem, because it is cast
			// before the type check.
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
	
		// Both elements are cast to Line, so this comparison works only on tables whose rows are
		// lines.
		if (id.equals(QUOTE_SHIP_MODE_COLUMN)) {
			
			// get the column text
			String shipModeValue1 = getShipModeModelText((Line) element1);
			String shipModeValue2 = getShipModeModelText((Line) element2);
	
			if (shipModeValue1 == null) {
				// A missing ship mode sorts as empty text, so it comes before every named ship
				// mode.
				shipModeValue1 = "";
			}
			if (shipModeValue2 == null) {
				shipModeValue2 = "";
			}

			// Only the sign of compareTo matters, and the comparison is case sensitive.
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
			// Columns with no editor control fall back to the super class before the column or
			// table ids are read.
			return super.canModify(parent, child, table);
		}

        String columnId = (String) child.getProperty("columnType"); 
        
        String tableId = (String) table.getProperty("tableType"); 

		// do not perform this if there is no input element selected
		if (parent == null) {
			return super.canModify(parent, child, table);
		}
		
		// Ship mode editing rules apply only to the order item table type; other tables use the
		// super class rules.
		if ("orderItemPageItemTable".equals(tableId)) {
		
			// do not perform this if the input element is not a line
			if (parent != null && !(parent instanceof Line)) {
				return super.canModify(parent, child, table);
			}			
	
			// get the line object
			Line line = (Line)parent;
				
			if (QUOTE_SHIP_MODE_COLUMN.equals(columnId)) {
		        Boolean rc = new Boolean(false);
		        // Only B2B requires an existing ship mode; for other stores this check always
		        // passes.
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
				
				// The combo is filled only when editing is allowed, so its entries always belong
				// to the line being edited.
				if (rc) {
					
					ComboBoxCellEditor columnCellEditor = (ComboBoxCellEditor) child.getColumnCellEditor();
					Combo cellEditor = (Combo) columnCellEditor.getControl();
					
					// populate the combo box with texts and values
					populateShippingModeCell(cellEditor, line);	
				}	    					
				// All checks are combined with and, so one failing condition, including the role
				// check, makes the cell read only.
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
            
            // Listeners are removed only from a live column; the super class disposal runs either
            // way.
            if (!parent.getTableColumn().isDisposed()) {
                
                // cancel the listener on the table column
                parent.getTableColumn().removeSelectionListener(cacheSortListener_);
   
                String id = (String) parent.getProperty("columnType");
                if (QUOTE_SHIP_MODE_COLUMN.equals(id)) {
	                if (parent.getColumnCellEditor() instanceof ComboBoxCellEditor) {
		 
		                // dispose of the selection listener on the cell editor
						Combo cellEditor = (Combo) ((ComboBoxCellEditor) parent.getColumnCellEditor()).getControl();
						
		 				// This removes the same listener instance added in initTableColumn.
		 				cellEditor.removeSelectionListener(shipModeSelection_);
					}
                }
            }
        }
        
        // let the super class dispose the column
        super.disposeTableColumn(parent);
    }
    
    /**
     * @return a String representing the service request id to perform a find
     */
    protected String getFindServiceRequestID() {
        // Items for this page are loaded through the quote find service, not the order find.
        return "com.ibm.commerce.telesales.findQuote";
    }                       
    
    /** 
     * Returns an id to identify this instance of the manager.
     */
    public String getUniqueIdentifier() {
        
        // Distinguishes this pagination manager from the other item page managers.
        return "quoteitemsPageIdentifier";
    }    
 
    
    /**
     * @return integer representing the initial threshold per page
     */
    protected int getMaxSearchThreshold() {
        
		// first check for user specified value, coming from properties
		Object prop = this.getInputProperties().getData("maxThresholdPerPage");
		if (prop != null) {
		    // A value under this key that is not an Integer throws ClassCastException here.
		    return ((Integer) prop).intValue();
		}
        
        // otherwise, obtain default from parent
        return super.getMaxSearchThreshold();
    }   
    
    
    /** 
     * Gets the set of basic find parameters to perform a find.
     * @return TelesalesProperties find parameters
     */
    protected TelesalesProperties getFindParameters() {
        
    	// if the customer is anonymous then we won't find a quote for them
	    if (!this.getSalesContainer().getOrderingCustomer().isAnonymousCustomer()) {
		    // setup the find parameters
		    FindCriteria findCriteria = new FindCriteria();
		    
		    // designate case sensitivity for all fields
		    findCriteria.setCaseSensitive(true);
		    
		    // add the parameters to retrieve order number and get details
		    findCriteria.addElement("OrderNumber", this.getSalesContainer().getContainerId());
		    // Item details are requested, but quote level details are not, because only the item
		    // page needs filling.
		    findCriteria.addElement("GetDetails", "true");
		    findCriteria.addElement("GetQuoteLevelDetails", "false");
	        // get the quote items explicitly
	        findCriteria.addElement("GetQuoteItems", "true"); 
		    
		    // add the parameters to perform the find by order number, get details, start index and max threshold
		    TelesalesProperties parms = new TelesalesProperties();
		    // Pagination works by start index and page size, so one find returns only the current
		    // page of items.
		    parms.put("salesContainer", this.getSalesContainer());
		    
		    // add the active store, operator and customer
		    parms.put("store.id", TelesalesModelManager.getInstance()
		            .getActiveStore().getStoreId());
		    parms.put("username", TelesalesModelManager.getInstance()
		            .getActiveOperator().getUID());
		    parms.put("customer", TelesalesModelManager.getInstance()
		            .getActiveCustomer());
		    
		    // Start index and page size come from the current paging state and the threshold
		    // above.
		    parms.put("startIndex", new Integer(this.getSearchStartIndex())); 
		    parms.put("maxThreshold", new Integer(this.getMaxSearchThreshold())); 
		    // The find is sent as a refresh of this sales container, not as a new search.
		    parms.put("refresh", "true");
		    // get the quote items explicitly
		    parms.put("GetQuoteItems", "true");
	    	parms.put("find.criteria", findCriteria);
	        
	    	// For an anonymous customer null is returned, which means no find is run.
	    	return parms;
    	} else {
    		// we have nothing to retrieve - return null properties
    		return null;
    	}
    }
}
