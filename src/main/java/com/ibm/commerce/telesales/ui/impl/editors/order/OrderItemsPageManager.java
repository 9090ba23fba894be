/*
 * Drives the order items page: it adds a ship-as-complete checkbox, a tie-code table column and
 * order-specific "more action" choices on top of the superclass item page. Button and combo
 * listeners only set Boolean flags in the shared input properties. refreshControl later reads the
 * ship-complete flag, resets it, confirms the change with dialogs, writes the order and rebuilds
 * the cached lines through fireUpdateOrder. The tie-code column shows text and an image only for
 * orders that are not shipped as complete. Whether the checkbox is enabled and checked depends on
 * every cached line being editable, in state "edit" and not dirty.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.SalesContainer;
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

public class OrderItemsPageManager extends SalesContainerItemPageManager {

   public static final String COPYRIGHT     = "(c) Copyright Example Vendor 2000,2006";

   /**
    * Matched against a control's "fieldType" property in initControl and refreshControl to pick
    * out the ship-as-complete checkbox.
    */
   public static final String  SHIP_AS_COMPLETE = "orderItemPageTableShipComplete";
   /**
    * Matched against a column's "columnType" property to pick out the tie-code column in the image
    * and text lookups.
    */
   public static final String  TIE_CODE_COLUMN    = "com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTieCode";
   
   /**
    * Input-property key that the checkbox listener sets to true and refreshShipAsComplete resets
    * to false once it has handled the click.
    */
   public static final String EVENT_SHIP_AS_COMPLETE = "eventShipComplete";
   /**
    * These values are compared with entries of the inherited actionValue_ array, which is indexed
    * by the combo's selection index.
    */
   public static final String UNTIE_ACTION_VALUE = "untie";
   public static final String TIE_ACTION_VALUE = "tie";
   public static final String UNTIE_ALL_ACTION_VALUE = "untieall";
   
   
   /**
    * Set in initControl when the ship-as-complete control is found.
    */
   private ConfiguredControl shipCompleteControl_ = null;
   
	private final SelectionListener     moreActionOrderSelectionListener_ = new SelectionAdapter()
	{
		/* (non-Javadoc)
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(final SelectionEvent e)
		{
			// The selection index is used directly as an index into actionValue_, so that array
			// must stay aligned with the combo's items.
			Combo combo = (Combo)e.widget;

			// guard against fast user or forwarded events

			if(combo != null && !combo.isDisposed() && actionValue_ != null)
			{
				// process the action that was just selected
								
				String actionValue = actionValue_[combo.getSelectionIndex()];

				// Each recognised action sets its own Boolean flag in the input properties. An
				// unrecognised value sets nothing.
				if(TIE_ACTION_VALUE.equals(actionValue))
				{
					getInputProperties().setData("moreActionTieEvent", new Boolean(true));	
				}
				else if (UNTIE_ACTION_VALUE.equals(actionValue))
				{
					getInputProperties().setData("moreActionUntieEvent", new Boolean(true));	
				}	
				else if (UNTIE_ALL_ACTION_VALUE.equals(actionValue))
				{
					getInputProperties().setData("moreActionUntieAllEvent", new Boolean(true));	
				}	
				else if ("expediteAll".equals(actionValue))
				{
					getInputProperties().setData("expediteAllEvent", new Boolean(true));	
				}	
				else if ("unexpediteAll".equals(actionValue))
				{
					getInputProperties().setData("unexpediteAllEvent", new Boolean(true));	
				}
			}
		}
	};	

	// this listener is notified when the model changes.
	
	private final IModelListener        shipModelListener_ = new IModelListener()
	{

		/* (non-Javadoc)
		 * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
		 */
       
		public void modelChanged(ModelObjectChangedEvent event) {
			// Only a change to the "required" property of a ConfiguredControl recomputes that
			// control's required-input state and status message. All other events are ignored.
			if (event.getParentModelObject() instanceof ConfiguredControl) {
			    ConfiguredControl configuredControl = (ConfiguredControl) event.getParentModelObject();
			    if ("required".equals(event.getPropertyName())) {
					configuredControl
							.setHasRequiredInput(getControlHasRequiredInput(configuredControl));
					configuredControl
							.setStatusMessage(getControlStatusMessage(configuredControl));
			    }
			}
		}
	};
    
    private final SelectionListener shipCompleteSelectionListener_ = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent event) {
			// Only records the click. The order is changed later, when refreshControl reaches
			// refreshShipAsComplete.
			getInputProperties().setData(EVENT_SHIP_AS_COMPLETE, new Boolean(true));
			}    
    };		

	// fires the update order WM Event and clears out the cache in order to
	// refresh the order table.
	private void fireUpdateOrder() {

		// get the latest info from the order
		fireWidgetManagerEvent(new WidgetManagerEvent("updateOrder", this));
		// notifications should be turned off during the cache clear and
		// repopulation
		getInputProperties().suspendListenerNotification();
		// Creates the cache on first use so that the clear and the repopulation never run against
		// null.
		if (getLocalCachedLines() == null)
			setLocalCachedLines(new ModelObjectList());
		getLocalCachedLines().clear();
		populateSalesContainerCache();
		// Reloads the item table from the rebuilt cache while notification is still suspended, so
		// listeners see only the finished state.
		setInput(itemTableConfiguredControl_);
		getInputProperties().resumeListenerNotification();

    }

    /**
	 * OrderItemsPageManager constructor
	 */
	public OrderItemsPageManager() {
		super();
                
		// Only controls and columns whose manager type equals this string get the order-specific
		// handling in this class.
		setManagerType("salesContainerItemPageManager");
    }
	
	public void initControl(ConfiguredControl configuredControl) {
		if (configuredControl != null
				&& configuredControl.getManagerType().equals(getManagerType())) {
			String fieldType = (String) configuredControl
					.getProperty("fieldType");
			
			// The ship-as-complete control is stored and wired here. Every other control,
			// including those of other managers, goes to the superclass.
			if (SHIP_AS_COMPLETE.equals(fieldType)){
				shipCompleteControl_ = configuredControl;
				initShipCompleteControl(shipCompleteControl_);
			}
			else
				super.initControl(configuredControl);
		} else
			super.initControl(configuredControl);
		

	}
	
	/**
	 * Initialize the item table control.
	 * 
	 * @param itemTable
	 *            the configured table object that wraps the item table control
	 */
	protected void initItemTable(final ConfiguredTable itemTable) {
		// Delegates only when the wrapped widget is an SWT Table. Otherwise the item table gets no
		// initialisation at all.
		if (itemTable != null && itemTable.getControl() instanceof Table) {
			// this will add a listener an selection listener to the table
			// to set the control dirty flag when the table selection changes
			// and also set the support buttons and combo boxes based on what
			// is selected
            
		super.initItemTable(itemTable);			
		}
	}

	private void initShipCompleteControl(
			ConfiguredControl shipAsCompleteControl) {

		if (shipAsCompleteControl != null
				&& shipAsCompleteControl.getControl() instanceof Button) {


			Button shipComplete = (Button) shipAsCompleteControl.getControl();

			// Required state and status are computed once here, and the model listener added below
			// recomputes them whenever "required" changes later.
			shipComplete.addSelectionListener(shipCompleteSelectionListener_);

			shipAsCompleteControl
					.setHasRequiredInput(getControlHasRequiredInput(shipAsCompleteControl));

			shipAsCompleteControl
					.setStatusMessage(getControlStatusMessage(shipAsCompleteControl));

			shipAsCompleteControl.addModelListener(shipModelListener_);

		}
	}
	
	/**
	 * Initialize a more action control to have the selection listener.
	 * 
	 * @param moreActionControl  the configured control object that wraps the more action
	 * control control
	 */
	protected void initMoreActionControl(final ConfiguredControl moreActionControl)
	{
		if(moreActionControl != null && moreActionControl.getControl() instanceof Combo)
		{
			// The superclass setup runs first, and then the order-specific listener is added. A
			// control that is not a Combo gets neither.
			super.initMoreActionControl(moreActionControl);
			((Combo)moreActionControl.getControl()).addSelectionListener(moreActionOrderSelectionListener_);
			
		}
	}	
	
	/**
	 * Gets the column image for a row object and column configuration.
	 * 
	 * @param element object responsible for the row
	 * @param tableColumn  configuration of the column
	 * @return image
	 */

	public Image getTableColumnImage(Object element, ConfiguredTableColumn tableColumn) {
		Image result = null;
		// Applies only to Line rows in this manager's columns. In the tie-code column the result
		// stays null unless an image is returned early.
		if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element instanceof Line) {
			Line item = (Line)element;
			String id = (String)tableColumn.getProperty("columnType");
			if (id.equals(TIE_CODE_COLUMN)){
	   			Order order = null;
	   			String currentTieCode=null;
				SalesContainer salesContainer = getSalesContainer();
				if (salesContainer instanceof Order) {
					order = (Order)salesContainer;
					// Once the branches below are traced, the image appears whenever the item's
					// tie code is non-empty. For example, current code "A" with item code "B"
					// still returns it, while an empty item code returns null.
					if(!order.isShipAsComplete())
					{
						currentTieCode = order.getCurrentTieCode();
						String itemTieCode = item.getTieCode();
						if(currentTieCode.length() > 0) { // current Tie code is not blank 
						  if (itemTieCode.equalsIgnoreCase(currentTieCode))
	   					    return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");
						  else if (itemTieCode.length() > 0)
	   					  return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");
						}
						else { // current Tie code is blank
						  if (itemTieCode.length() > 0)
	                          return TelesalesImages.getImage("_IMG_ELC_SHIP_TOGETHER");
						}
							   			
					}
				}
			}
			else
				result = super.getTableColumnImage(element, tableColumn);
		}
		else
			result = super.getTableColumnImage(element, tableColumn);
		// A null result means the cell shows no image.
		return result;		
	}
	
	/**
	 * Get the column text for a row object and column configuration.
	 * 
	 * @param element object responsible for the row
	 * @param tableColumn configuration of the column
	 * @return text value to be used in column cell
	 */

	public String getTableColumnText(Object element, ConfiguredTableColumn tableColumn) {
		String columnText = null;
		if (element instanceof ModelObject && tableColumn != null && tableColumn.getManagerType().equals(getManagerType()) && element instanceof Line) {
			Line item = (Line)element;
			String id = (String)tableColumn.getProperty("columnType");
			if (id.equals(TIE_CODE_COLUMN)){
				SalesContainer salesContainer = getSalesContainer();
				if (salesContainer instanceof Order) {
					Order order = (Order)salesContainer;
					// The text stays null, and becomes empty below, for ship-as-complete orders or
					// when the container is not an Order.
					if(!order.isShipAsComplete())
					columnText = item.getTieCode();		
				}
			}
			else
				columnText = super.getTableColumnText(element, tableColumn);
		}
		else
			columnText = super.getTableColumnText(element, tableColumn);
		// Maps null to an empty string so a cell never receives null.
		return (columnText != null) ? columnText : "";
		
	}		
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.telesales.ui.impl.editors.order.SalesContainerItemPageManager#refreshControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
	 */
	
	public void refreshControl(final ConfiguredControl configuredControl) {
		// Unlike initControl, controls that belong to other managers are not passed to the
		// superclass here.
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) 
		{
			String fieldType = (String) configuredControl.getProperty("fieldType");
            if (SHIP_AS_COMPLETE.equals(fieldType)){
				// Skips the refresh when the widget is missing or already disposed.
				if (configuredControl.getControl() != null && ! configuredControl.getControl().isDisposed())
				  refreshShipAsComplete(configuredControl);				
		    }
			else
		      super.refreshControl(configuredControl);
		}
	}
	
	private void refreshShipAsComplete(final ConfiguredControl configuredControl)	{
		if (configuredControl.getControl() instanceof Button) 	{
	        Button button = (Button) configuredControl.getControl();
			// The click flag is read before anything else so this refresh can tell a user click
			// apart from a plain resync.
			Boolean shipCompleteEvent = (Boolean)getInputProperties().getData(EVENT_SHIP_AS_COMPLETE);
	
			if(button != null && !button.isDisposed())	{
				// The checkbox is enabled only for an edit-enabled order with a non-empty editor
				// mode whose cached lines pass isShipAsCompleteValid.
				enableDisableControl(button, isShipAsCompleteEnabled()); 
				SalesContainer order = getSalesContainer();
				// Acts on the user's change only when the click flag is true. Otherwise the
				// checkbox is resynced from the order below.
				if(order != null  && shipCompleteEvent != null && shipCompleteEvent.booleanValue()) {

					// Notification stays suspended while the flag is reset and the order is
					// updated, and every return path below resumes it first.
					getInputProperties().suspendListenerNotification();
					resetInputProperty(EVENT_SHIP_AS_COMPLETE, new Boolean(false));
				    // Checking the box on an order that has tie codes needs confirmation.
				    // Declining unchecks the box and leaves the order unchanged.
				    if (button.getSelection() && order.hasTieCode() ) {	
						String title = Resources.getString("OrderSummaryPage.shipComplete.warning.title");
						String message = Resources.getString("OrderSummaryPage.shipComplete.warning.message");
						boolean result = TelesalesMessageDialog.openQuestion(getPartControl().getShell(), title, message);
						if (!result) {
							button.setSelection(false);
							getInputProperties().resumeListenerNotification();
							return;
						}
						// The order stores "Y" or "N", and fireUpdateOrder then refreshes it and
						// rebuilds the cached lines.
						order.setShipAsComplete((button.getSelection()) ? "Y" : "N");
						fireUpdateOrder();
					}
					else {
				        // Here the box is being unchecked or the order has no tie codes. With an
				        // empty item table either change is refused with an error, and the box is
				        // unchecked.
				        if(itemTableConfiguredControl_ != null && itemTableConfiguredControl_.getTable().getItemCount() <= 0 ) {
					       		String title = Resources.getString("OrderSummaryPage.shipComplete.warning.title");
								String message = Resources.getString("OrderSummaryPage.shipComplete.error.message");
								TelesalesMessageDialog.openError(getPartControl().getShell(), title, message);
								button.setSelection(false);
								getInputProperties().resumeListenerNotification();
								return;
				        }
						order.setShipAsComplete((button.getSelection()) ? "Y" : "N");
						fireUpdateOrder();
		            }
					getInputProperties().resumeListenerNotification();
				  }
				else {
					// Resync: the box is checked only if the order is ship-as-complete and still
					// valid. For example, a flagged order with one dirty line shows the box
					// unchecked.
					button.setSelection(order.isShipAsComplete() && isShipAsCompleteValid());
				}				
			}		
		}
	}	
	
	protected boolean isShipAsCompleteEnabled() {
		// The cast requires the sales container to be an Order. Any other type throws
		// ClassCastException.
		Order order = (Order)getSalesContainer();
		boolean enableShipWhenCompleteCheckBox = false;
		// An empty editor mode keeps the checkbox disabled even when editing is enabled.
		if (order.isEditEnabled() && order.getEditorMode().length() > 0) {
			enableShipWhenCompleteCheckBox = isShipAsCompleteValid();
		}
		return enableShipWhenCompleteCheckBox;

	}

	private boolean isShipAsCompleteValid() {
		boolean shipAsCompleteValid = false;
		// Valid only when the cache exists, holds at least one line and every line passes
		// hasEditableAppliedItems.
		if (getLocalCachedLines() != null && !getLocalCachedLines().isEmpty() && hasEditableAppliedItems())	{
			shipAsCompleteValid = true;
		}
		return shipAsCompleteValid;
	}

    private boolean hasEditableAppliedItems(){
    	// Starts true and turns false at the first line that is not editable, not in state "edit"
    	// or dirty. With three lines where the second is dirty, the loop stops at index 1. Null
    	// entries are skipped.
    	boolean hasEditableAppliedItems = true;
    	for (int i=0; i < getLocalCachedLines().size(); i++)
    	{
    	  Line item = (Line)getLocalCachedLines().getData(i);    		

    	  if (item != null && (!item.isEditable() || !item.getState().equals("edit") || item.isDirty()))
   	      {
   		    hasEditableAppliedItems = false;
   		    break;
   	      }
    	}	
        return hasEditableAppliedItems;    	
    }	
}
