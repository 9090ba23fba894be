package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Table;

//--------------------------------------------------------------------------
// This class extends the generic SalesContainerPaginationItemsPageWidgetManager
// class and provides the order specific functionality that is needed above
// and beyond what the superclasses contain.
//
// This class does the following:
//
// 1. Provides additional controls for the Order page that are specific
//    to orders (Shipping as a complete).
// 2. Provides code for enabling and disabling controls that are
//    order specific (Ship as Complete).
// 3. This class own the logic for populating the TIECODE column because
//    this is specific to orders.
//--------------------------------------------------------------------------
public class OrderPaginationItemsPageManager extends SalesContainerPaginationItemsPageWidgetManager {

	public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd. 2000,2006";
	/**
	 * Control properties.
	 */
	public static final String SHIP_AS_COMPLETE = "orderItemPageTableShipComplete"; 
	                                                                                       //$NON-NLS-1$

	
	public static final String TIE_CODE_COLUMN = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTieCode"; 
	                                                                                                                                                                      //$NON-NLS-1$
    /**
     * Event properties.
     */
    public static final String EVENT_SHIP_AS_COMPLETE = "eventShipComplete"; 
                                                                                       //$NON-NLS-1$

    public static final String UNTIE_ACTION_VALUE = "untie";

    public static final String TIE_ACTION_VALUE = "tie";

    public static final String UNTIE_ALL_ACTION_VALUE = "untieall";

    private ConfiguredControl shipCompleteControl_ = null;
    
    /**
     * Fires "updateOrder", then rebuilds the cached lines and table input while listener
     * notification is suspended. This keeps the intermediate cache clear from raising change
     * events. The cache is created first if it is null, so clear() always has a list.
     */
    private void fireUpdateOrder() {
    		fireWidgetManagerEvent(new WidgetManagerEvent("updateOrder", this));
    		
         // Refresh the current page to get the entire set of items
         refreshCurrentPage();

         // Redraw the contents of the same page.
         getInputProperties().suspendListenerNotification();
         if(getLocalCachedLines() == null)
             setLocalCachedLines(new ModelObjectList());
             
         getLocalCachedLines().clear();
    
         populateSalesContainerCache();
         setInput(itemTableConfiguredControl_);
         getInputProperties().resumeListenerNotification();
    }
    
    /**
	 * The default constructor. The manager type is set to
	 * "salesContainerItemPageManager".
	 */
	public OrderPaginationItemsPageManager() {
		super();
		setManagerType("salesContainerItemPageManager");
	}

	/**
	 * The ship-complete control is captured and wired here only when it belongs to this manager's
	 * type. Every other control goes to the superclass.
	 */
	public void initControl(ConfiguredControl configuredControl) {
		if ((configuredControl != null) && (configuredControl.getManagerType().equals(getManagerType()))) {
			String fieldType = (String) configuredControl.getProperty("fieldType");
			if (SHIP_AS_COMPLETE.equals(fieldType)) {
				shipCompleteControl_ = configuredControl;
				initShipCompleteControl(shipCompleteControl_);
			} else {
				super.initControl(configuredControl);
			}
		} else {
			super.initControl(configuredControl);
		}
	}

    protected void initItemTable(ConfiguredTable itemTable)
    {
        // The superclass setup runs only for tables backed by an SWT Table. Anything else is left
        // uninitialised.
        if(itemTable != null && itemTable.getControl() instanceof Table)
            super.initItemTable(itemTable);
    }
    
    private void initShipCompleteControl(ConfiguredControl shipAsCompleteControl) {
        if(shipAsCompleteControl != null && shipAsCompleteControl.getControl() instanceof Button)
        {
            Button shipComplete = (Button) shipAsCompleteControl.getControl();
            shipComplete.addSelectionListener(shipCompleteSelectionListener_);
            
            shipAsCompleteControl.setHasRequiredInput(getControlHasRequiredInput(shipAsCompleteControl));
            shipAsCompleteControl.setStatusMessage(getControlStatusMessage(shipAsCompleteControl));
            shipAsCompleteControl.addModelListener(shipModelListener_);        
        }
    }
    
    private final IModelListener shipModelListener_ = new IModelListener()
    {    
        // Required-input status and the status message are recomputed only when the "required"
        // property changes on a ConfiguredControl.
        public void modelChanged(ModelObjectChangedEvent event)
        {
            if(event.getParentModelObject() instanceof ConfiguredControl)
            {
                ConfiguredControl configuredControl = (ConfiguredControl)event.getParentModelObject();
                
                if("required".equals(event.getPropertyName()))
                {
                    configuredControl.setHasRequiredInput(getControlHasRequiredInput(configuredControl));
                    configuredControl.setStatusMessage(getControlStatusMessage(configuredControl));
                }
            }
        }
    };
    
    private final SelectionListener shipCompleteSelectionListener_ = new SelectionAdapter()
    {
        // Only sets the flag. The actual work happens in refreshShipAsComplete when the control is
        // next refreshed.
        public void widgetSelected(SelectionEvent event)
        {
            // Fire an event to let the control know that it needs to draw itself
            // again because of a change.
            getInputProperties().setData(EVENT_SHIP_AS_COMPLETE, new Boolean(true));
        }
    };
    
	protected void initMoreActionControl(ConfiguredControl moreActionControl)
	{
	    // Order-specific listeners are attached only when the control really is a Combo. Any other
	    // control also skips the superclass setup.
	    if(moreActionControl != null && moreActionControl.getControl() instanceof Combo)
	    {
			super.initMoreActionControl(moreActionControl);
	        // Add a listener for the order specific actions, such as tie and untie.
		    ((Combo)moreActionControl.getControl()).addSelectionListener(moreActionOrderSelectionListener_);
	    }
	}
	
    /**
     * Maps the selected combo index onto actionValue_ and raises the matching event flag. Indexes
     * without a known action do nothing. This assumes actionValue_ has an entry for every combo
     * item.
     */
    private final SelectionListener moreActionOrderSelectionListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			Combo combo = (Combo) e.widget;
			if (combo != null && (!combo.isDisposed())) {
				if(actionValue_ != null) {
					String actionValue = actionValue_[combo.getSelectionIndex()];
					if (TIE_ACTION_VALUE.equals(actionValue)) {
						// to tie with a specified tie code
						getInputProperties().setData("moreActionTieEvent", new Boolean(true));
					} else if (UNTIE_ACTION_VALUE.equals(actionValue)) {
						// to untie a specified tie code
						getInputProperties().setData("moreActionUntieEvent", new Boolean(true));
					} else if (UNTIE_ALL_ACTION_VALUE.equals(actionValue)) {
						// to untie all tie codes
						getInputProperties().setData("moreActionUntieAllEvent", new Boolean(true));
					} else if ("expediteAll".equals(actionValue)) {
						getInputProperties().setData("expediteAllEvent", new Boolean(true));
					} else if ("unexpediteAll".equals(actionValue)) {
						getInputProperties().setData("unexpediteAllEvent", new Boolean(true));
					} else if ("addToContainer".equals(actionValue)) {
						getInputProperties().setData("addToContainerEvent", new Boolean(true));
					}
				}
			}
		}
	};
    
    /**
     * Looks at the TIECODE column and returns the appropriate icon;
     * other columns are handled by the superclass.
     *   
     * @param element The element for the row.
     * @param tableColumn The current table column being used to find the icon.
     * @return Returns the image for the cell. 
     */
    public Image getTableColumnImage(Object element, ConfiguredTableColumn tableColumn) { 
        Image result = null;
        if ((element instanceof ModelObject) && (tableColumn != null) &&
            (tableColumn.getManagerType().equals(getManagerType())) && (element instanceof Line )) {
            Line item = (Line) element;
            String id = (String) tableColumn.getProperty("columnType");
            // The columnType property is assumed to be present, because a missing value would
            // throw here.
            if (id.equals(TIE_CODE_COLUMN)) {
                SalesContainer sale = getSalesContainer();
                if (sale instanceof Order) {
                    Order order = (Order) sale;                                            
                    // When the order ships as complete, no tie icon is shown and the method
                    // returns null rather than deferring to the superclass.
                    if (!order.isShipAsComplete()) {
                    		String currentTieCode = order.getCurrentTieCode();
                    		String tieCode = item.getTieCode();
                    		// Every branch returns the same image, so the icon appears whenever
                    		// the item's tie code is non-empty or equals the order's current tie
                    		// code. Both tie codes are assumed non-null, because length() and
                    		// equalsIgnoreCase are called on them directly.
                    		if (currentTieCode.length() > 0) {
                    			// check whether the order current tie code is the same as the item's one
                    			if (tieCode.equalsIgnoreCase(currentTieCode)) {
                    				return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");
                    			} 
                    			// check whether the item has a tie code of its own
                    			if (tieCode.length() > 0) {
                    				return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");	
                    			}
                    		} else {
                    			if (tieCode.length() > 0) {
                    				return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");
                    			} 
                    		}
                    }
                } 
            } else {
	            result = super.getTableColumnImage(element, tableColumn);
	        }
	    } else {
	        result = super.getTableColumnImage(element, tableColumn);
	    }
        return result;
    }
    
	/**
	 * Looks at the TIECODE column and returns the appropriate data;
	 * other columns are handled by the superclass.
	 * 
	 * @param element The element for the row
	 * @param tableColumn The column name for the row
	 * 
	 * @return The column string that should be displayed in the table.
	 */
	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn) {
		String columnText = null;
		if ((element instanceof ModelObject) && (tableColumn != null)
				&& (tableColumn.getManagerType().equals(getManagerType())) && (element instanceof Line)) {
			Line item = (Line) element;
			String id = (String) tableColumn.getProperty("columnType");
			if (id.equals(TIE_CODE_COLUMN)) {
				SalesContainer sale = getSalesContainer();
				if (sale instanceof Order) {
					Order order = (Order) sale;
                    // When the order ships as complete, the tie code column is left blank. The
                    // null result becomes "" at the return.
                    if (!order.isShipAsComplete()) {
                        columnText = item.getTieCode();
                    }
				}
			} else {
				columnText = super.getTableColumnText(element, tableColumn);
			}
		} else {
			columnText = super.getTableColumnText(element, tableColumn);
		}
		// Callers never receive null. An empty string stands in for any column with no text.
		return (columnText != null) ? columnText : "";
	}
	
    public void refreshControl(ConfiguredControl configuredControl) {
        // Controls of another manager type are ignored entirely rather than passed to the
        // superclass, unlike in initControl.
        if ((configuredControl != null) && (configuredControl.getManagerType().equals(getManagerType()))) {
            String fieldType = (String) configuredControl.getProperty("fieldType");
            if (SHIP_AS_COMPLETE.equals(fieldType)) {
                if (configuredControl.getControl() != null && (!configuredControl.getControl().isDisposed()))
                {
                    refreshShipAsComplete(configuredControl);
                }
            } else {
                super.refreshControl(configuredControl);
            }  
        }           
    }
    
    private void refreshShipAsComplete(ConfiguredControl configuredControl)
    {
        if(configuredControl.getControl() instanceof Button)
        {
            Button button = (Button) configuredControl.getControl();
            Boolean shipCompleteEvent = (Boolean) getInputProperties().getData(EVENT_SHIP_AS_COMPLETE);   
            if (button != null && (!button.isDisposed())) {
                // The button's enabled state is recomputed on every refresh, before any event
                // handling.
                enableDisableControl(button, isShipAsCompleteEnabled());
	            SalesContainer order = getSalesContainer();
	            if(order != null) {
					// The ship-complete flag is acted on only once per click. It is reset to false
					// under suspended notification, so that clearing it does not trigger another
					// refresh that re-enters this block.
					if (shipCompleteEvent != null && (shipCompleteEvent.booleanValue() == true)) {
						// Suspend all property
						getInputProperties().suspendListenerNotification();
						// Reset the ship complete event until it is set again
						resetInputProperty(EVENT_SHIP_AS_COMPLETE, new Boolean(false));
						// Ask the operator to confirm "Ship as a complete" when the order
						// already has tied items.
						if (button.getSelection() && order.hasTieCode()) {
							String title = Resources.getString("OrderSummaryPage.shipComplete.warning.title");
							String message = Resources.getString("OrderSummaryPage.shipComplete.warning.message");
							boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title,
									message);
							if (result == true) {
								order.setShipAsComplete(button.getSelection() ? "Y" : "N");
								fireUpdateOrder();
							} else {
								button.setSelection(false);
								getInputProperties().resumeListenerNotification();
								return;
							}
						} else {
							// have no line items yet
							if (itemTableConfiguredControl_ != null && itemTableConfiguredControl_.getTable().getItemCount() <= 0) {
								String title = Resources.getString("OrderSummaryPage.shipComplete.warning.title");
								String message = Resources.getString("OrderSummaryPage.shipComplete.error.message");
								TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
								button.setSelection(false);
								getInputProperties().resumeListenerNotification();
								return;
							}
							order.setShipAsComplete(button.getSelection() ? "Y" : "N");
							fireUpdateOrder();
						}
						// Resume all properties
						getInputProperties().resumeListenerNotification();
					} else {
						// Show the order's current ship as complete setting
						button.setSelection(order.isShipAsComplete());
					}
	            }
			}
        }
    }
    
    protected boolean isShipAsCompleteEnabled() {
		// The cast assumes the sales container is an Order, so any other container type throws
		// here.
		Order order = (Order) getSalesContainer();
		boolean enableShipWhenCompleteCheckBox = false;
		// The checkbox is enabled only for an editable order whose editor mode is non-empty.
		if (order.isEditEnabled() && order.getEditorMode().length() > 0) {
			enableShipWhenCompleteCheckBox = isShipAsCompleteValid();
		}
        return enableShipWhenCompleteCheckBox;
    }
    
    
	private boolean isShipAsCompleteValid() {
		boolean shipAsCompleteValid = false;
		
		// If the current order does not have any line items, disable the field.
		// The field is also disabled when even one item is read-only.
		if ((getLocalCachedLines() != null) && (!getLocalCachedLines().isEmpty())) {
			if (this.hasEditableAppliedItems()) {
				shipAsCompleteValid = true;
			}
		}
		return shipAsCompleteValid;
	}
	
	
	/**
	 * Returns false as soon as any non-null line is read-only, is not in state "edit", or has
	 * unsaved changes. Null entries are skipped, so a list made only of nulls counts as all
	 * editable.
	 */
	private boolean hasEditableAppliedItems() {
		boolean hasEditableAppliedItems = true;
		for (int i = 0; i < this.getLocalCachedLines().size(); i++) {   
			Line item = (Line) this.getLocalCachedLines().getData(i);
			if (item != null) {
				if ((item.isEditable() == false) || !(item.getState().equals("edit")) || item.isDirty()) {
					hasEditableAppliedItems = false;
					break;
				}
			}
		}
		return hasEditableAppliedItems;
	}

    
    ////////////////////////////////////////////////////////////////////////////
    // Protected implementation specific code for the superclass.
    ////////////////////////////////////////////////////////////////////////////    
    /**
     * @see SalesContainerPaginationItemsPageWidgetManager#getUniqueIdentifier()
     */
    public String getUniqueIdentifier() {
        return "orderitemsPageIdentifier";
    }

    /**
     * @see SalesContainerPaginationItemsPageWidgetManager#getFindServiceRequestID()
     */
    protected String getFindServiceRequestID() {
        return "com.ibm.commerce.telesales.findOrder";
    }
   
    protected int getMaxSearchThreshold()
    {
        // A "maxThresholdPerPage" input property overrides the page size and must be an Integer.
        // When it is absent, the superclass default applies.
        Object data = getInputProperties().getData("maxThresholdPerPage");
        
        if(data != null)
            return ((Integer)data).intValue();
        else
            return super.getMaxSearchThreshold();
    }
    
    /**
     * @see SalesContainerPaginationItemsPageWidgetManager#getFindParameters()
     */
    protected TelesalesProperties getFindParameters()
    {
        // Return null to overwrite the behavior of the parameters being returned
        // when the customer is anonymous.
        if(getSalesContainer().getOrderingCustomer().isAnonymousCustomer())
            return null;

        FindCriteria criteria = new FindCriteria();
        // Order number matching is case sensitive.
        criteria.setCaseSensitive(true);
        
        // the order number maybe version_vX 
        // we get the firt part of 1000000000123_vX here
        String orderNumber = getSalesContainer().getContainerId();
        // Only the part before the first "_v" is sent as the order number. For example,
        // "1000000000123_v2" becomes "1000000000123", and an id without "_v" is sent unchanged.
        int idx = getSalesContainer().getContainerId().indexOf("_v");   //$NON-NLS-1$
        if(idx != -1) {
        	orderNumber = getSalesContainer().getContainerId().substring(0, idx);
        }
        criteria.addElement("OrderNumber", orderNumber);
        criteria.addElement("GetDetails", "true");
        criteria.addElement("GetOrderLevelDetails", "false");
        criteria.addElement("GetOrderItems", "true");
        
        // The history flags are added only when the container has an order version and its status
        // is exactly "READ". In every other case the find returns the current order rather than a
        // historical version.
        if ((getSalesContainer().getOrderVersion() != null)
                && getSalesContainer().getStatus().equals("READ"))
        {
            criteria.addElement("showHistoryOrder", "true"); //$NON-NLS-1$
            criteria.addElement("historyOrderVersion", getSalesContainer().getOrderVersion()); //$NON-NLS-1$
        }

        TelesalesProperties parms = new TelesalesProperties();
        parms.put("salesContainer", getSalesContainer()); //$NON-NLS-1$
        parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId()); //$NON-NLS-1$
        parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
        parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer()); //$NON-NLS-1$
        parms.put("startIndex", new Integer(this.getSearchStartIndex())); //$NON-NLS-1$
        parms.put("maxThreshold", new Integer(this.getMaxSearchThreshold())); //$NON-NLS-1$
        parms.put("refresh", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        parms.put("GetOrderItems", "true");
        parms.put("find.criteria", criteria);
        return parms;
    }
}
