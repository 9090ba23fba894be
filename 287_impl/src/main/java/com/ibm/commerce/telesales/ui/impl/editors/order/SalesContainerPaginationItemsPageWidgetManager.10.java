package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.DynamicKitBean;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Product;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.SubLine;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

public class SalesContainerPaginationItemsPageWidgetManager extends StandardPaginationWidgetManager
{
	protected String defaultShipModeDescription_ = null;
	protected ConfiguredTable itemTableConfiguredControl_ = null;
    private String defaultShipTo_ = null;
	private boolean detailExpanded_ = false;

	private void evaluateDragandDrop(){
		// Notification stays suspended until the end of the method, so the many property changes
		// below reach listeners as one batch.
		getInputProperties().suspendListenerNotification(); //will generate a bunch of events 
        Line addLine = (Line)getInputProperties().getData("dragAddLineItem");
        if( addLine != null )
        {
            // The drop keys are cleared before the line is processed, so a later pass does not add
            // the same dropped line a second time.
            resetInputProperty("dragAddLineItem",null);
            getInputProperties().setData("dragdrop",false);
           
            //set default ship to and ship mode, by the time user gets to edit ship to and ship mode, default ship to and ship mode have been set
            if ( isB2BGuestOrderOrNonB2BOrder() ){
                // Without a default ship-to, the line ships to the ordering customer's primary
                // address.
                addLine.setShippingAddress( defaultShipTo_ != null ? getShippingDestination( defaultShipTo_, addLine): getSalesContainer().getOrderingCustomer().getPrimaryAddress() );		
                ShippingMode mode = getShippingMode(addLine, defaultShipModeDescription_ );
                if( mode != null )
                {
                    addLine.setShippingMode(      mode.getModeId() );
                    addLine.setSavedShippingMode( mode.getModeId() );
                }
            }
            addLine.setDirty( true );
            addLine.setProductValid( true );
            addLine.setState("new");

            // A null result means the product was not accepted. In that case the line is not
            // cached, not made current, and no association event fires.
            Line[] lines = processValidatedProduct(addLine, addLine.getProduct());

            if( lines != null )
            {
            	deleteInvalidRows();
                // add to local cache.
                getLocalCachedLines().addData(addLine);
                getInputProperties().setData("currentItem", addLine);
                // The event carries a one-element array holding the dropped product.
                WidgetManagerEvent event = new WidgetManagerEvent( "syncronizeAssociations",this);
                Product[] products = new Product[1];
                products[0] = addLine.getProduct();
                event.setData(products);
                fireWidgetManagerEvent(event);               
            }
        }

        Line[] replaceLines = (Line[])getInputProperties().getData("dragReplaceLineItem");
        Product p = (Product)getInputProperties().getData("dragReplaceproduct");
        // Both branches clear the same three keys. replaceLineItem runs only for a non-empty
        // array, and only after the keys are cleared.
        if (replaceLines != null || p!=null) {
        	if (replaceLines.length>0){
                resetInputProperty("dragReplaceLineItem", null);
                resetInputProperty("dragReplaceproduct", null);
        		resetInputProperty("dragdrop", Boolean.FALSE);
        		replaceLineItem(replaceLines, p);
        	}else{
                resetInputProperty("dragReplaceLineItem", null);
                resetInputProperty("dragReplaceproduct", null);
        		resetInputProperty("dragdrop", Boolean.FALSE);
        	}
    	}
        
        getInputProperties().resumeListenerNotification();  
	}
	

	private void resetTableFocus(ConfiguredTable configuredTable, int selection){   
		// Editing is cancelled before the selection moves, so a pending cell edit is not applied
		// to the newly selected row.
		configuredTable.cancelEditing();      
		if (configuredTable.getTable().getItemCount() > 0){ 
			configuredTable.getTable().setSelection(selection);            				
			configuredTable.getTable().setFocus();         
			// A synthetic Selection event lets selection listeners refresh as they would after a
			// user click. Nothing happens on an empty table.
			configuredTable.getTable().notifyListeners(SWT.Selection, new Event());        
		} 
	}
	
	
	private void refreshAddButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed())){
                // Adding also requires the previous row to be valid, so only one incomplete row
                // can be pending at a time.
                button.setEnabled(isItemAddAllowed() && isPreviousRowValid());               
                getControlStatusMessage(configuredControl);
            }
        }
	}
	
	/**
	 * An Order is editable only when its status is "P" or "E", its editor mode is non-empty and it
	 * is not locked. Any other container is editable only with status "NEW". With no container or
	 * no table control, nothing is editable.
	 */
	protected boolean isItemsEditable(){
		SalesContainer salesContainer = getSalesContainer();  
		
        if ((salesContainer == null) || (itemTableConfiguredControl_.getControl() == null)){
	         return false;
	    }
    	else if (salesContainer instanceof Order){
    		if((!"P".equals( salesContainer.getStatus() ) && !"E".equals( salesContainer.getStatus())) || ((Order)salesContainer).getEditorMode().length() == 0 || ( salesContainer.isLocked()))		        	
    		    return false;        
    	} else if(!"NEW".equals(salesContainer.getStatus())){
                return false;
        }
        return true;
	}
	
	protected boolean isItemAddAllowed(){
		return isItemsEditable();
	}
	
	private void refreshDeleteButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isItemDeleteAllowed());
        }
	}
	
	protected boolean isItemDeleteAllowed(){
		boolean enable = isItemsEditable() && (itemTableConfiguredControl_.getTable().getItemCount() > 0);
		if (enable) {
			TableItem[] items = itemTableConfiguredControl_.getTable().getSelection();
			if (items != null &&  items.length > 0) {
				for (int i=0; i< items.length ; i++ ) {
					Line line = (Line)items[i].getData();
					// Selecting even one free-gift line disables delete for the whole selection.
					if ( line.isFreeGift()) {
						return false;
					}
				}
			}
		}
		return enable;
	}
	
	private void refreshApplyButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isItemApplyAllowed());
        }
	}
	
	protected boolean isItemApplyAllowed(){
		return isItemsEditable() && (itemTableConfiguredControl_.getTable().getItemCount() > 0);
	}
	
	private void refreshCopyButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isItemCopyAllowed());
        }
	}
	
	protected boolean isItemCopyAllowed(){
		boolean enabled = false; 
		enabled = isItemsEditable() && (itemTableConfiguredControl_.getTable().getItemCount() > 0) && (itemTableConfiguredControl_.getTable().getSelectionCount() > 0);
        if (enabled) { 	 
            //check that each line is editable and valid 
            StructuredSelection stSel = (StructuredSelection)itemTableConfiguredControl_.getTableViewer().getSelection();  
            for (Iterator iter = stSel.iterator(); iter.hasNext(); ) {
                Line line = (Line)iter.next();	 
                // Copy is refused if any selected line is read-only, is a dynamic kit, or fails
                // validation.
                if ((!line.isEditable()) || (line.getProduct() instanceof DynamicKitBean) || (!isLineValid(line)))
               	    return false;
            }
	    } 
        return enabled;	 	 
	}

	
	private void refreshFindButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button) {        	
            Button button = (Button)configuredControl.getControl();       
            if((button!= null) && (!button.isDisposed())) {
                enableDisableControl(button,isFindAllowed());
            }
        }
	}

	protected boolean isFindAllowed(){ 
		SalesContainer salesContainer = getSalesContainer();  		
		// An absent "findExpanded" value counts as false. Find stays disabled while the find area
		// is expanded or the table is empty.
		boolean findExpanded = (getInputProperties().getData("findExpanded") != null) ? ((Boolean)getInputProperties().getData("findExpanded")).booleanValue() : false;
		
        if ((salesContainer == null) || (itemTableConfiguredControl_.getControl() == null) || (itemTableConfiguredControl_.getTable().getItemCount() <= 0) || (findExpanded == true)){
	         return false;
	    }
	 
        return true;
	}
	
	private void refreshOrderItemDetailButton( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Button){        	
            Button button = (Button)configuredControl.getControl();       
            if((button!=null) && (!button.isDisposed()))
                enableDisableControl(button,isOrderItemDetailAllowed());
        }
	}
	
	protected boolean isOrderItemDetailAllowed(){
		SalesContainer salesContainer = getSalesContainer();  
		boolean enabled = true; 

		// While the detail is expanded, the selection count is not checked. A selected row is
		// still required below.
		enabled = ((salesContainer != null) && (itemTableConfiguredControl_.getControl() != null ) && (itemTableConfiguredControl_.getTable().getItemCount() > 0) && 
                   (detailExpanded_ || (itemTableConfiguredControl_.getTable().getSelectionCount() == 1)) );  
        if (enabled){
           if (itemTableConfiguredControl_.getTable().getSelectionIndex() > -1 ){
        	   Line line = (Line) itemTableConfiguredControl_.getTable().getItem(itemTableConfiguredControl_.getTable().getSelectionIndex()).getData();                                                                                                                    	              
               enabled = isLineValid(line);
           }else
        	   enabled = false;
	    } 
		return enabled;
	}
	
	private void refreshMoreActions( ConfiguredControl configuredControl ){
        if (configuredControl.getControl() instanceof Combo){        	
            Combo combo = (Combo)configuredControl.getControl();
            Boolean moreActionDefault = (Boolean) getInputProperties().getData("moreActionDefaultEvent"); 
            if((combo!=null) && (!combo.isDisposed())){ 
                enableDisableControl(combo,isMoreActionsAllowed());
                 // "moreActionDefaultEvent" is a one-shot request. It is reset to false before the
                 // combo returns to its first entry, so the reset happens only once.
                 if ((moreActionDefault != null) && moreActionDefault) {
                	 resetInputProperty("moreActionDefaultEvent",new Boolean(false));
                     combo.select(0); 
                 }
            }
        }
	}

	/**
	 * Unlike isItemsEditable, this accepts "P", "E" or "NEW" for both Orders and other containers.
	 * Orders also need a non-empty editor mode and no lock, and either kind needs at least one
	 * table row.
	 */
	protected boolean isMoreActionsAllowed(){
		
		SalesContainer salesContainer = getSalesContainer();  
		
        if ((salesContainer == null) || (itemTableConfiguredControl_.getControl() == null)){
            return false;
         }
    	else if (salesContainer instanceof Order){
    		if(!(("P".equals( salesContainer.getStatus() ) || "E".equals(salesContainer.getStatus()) || "NEW".equals(salesContainer.getStatus())) && ((Order)salesContainer).getEditorMode().length() > 0) || ( salesContainer.isLocked()))		        	
		    return false;        
            // disabled if the item list table is empty
            if (itemTableConfiguredControl_.getTable().getItemCount() <= 0){
                return false;
            }
    	} else if("P".equals( salesContainer.getStatus() ) || "E".equals( salesContainer.getStatus()) || "NEW".equals( salesContainer.getStatus())){	         
            // disabled if the item list table is empty
            if (itemTableConfiguredControl_.getTable().getItemCount() <= 0){
                return false;
            }
        } else
            return false;
        return true;
	}


	
	protected void enableDisableControl( Control control, boolean enabled ){
		
        // The control's state changes only when it differs from the requested one.
        if (control.isEnabled() != enabled){
            
            // When the focused control is about to be disabled, focus is marked invalid first so
            // it is not left on a disabled widget.
            if( !enabled && control.isFocusControl() ){
                
                setFocusInvalid();
            }
            
            control.setEnabled(enabled);
        }
    }
	
	
    

	/**
	 * Cell values are first reduced to strings: null and unsupported types become "", an Address
	 * becomes its nickname and a Boolean becomes "true" or "false". Price, quantity, contract and
	 * date columns then compare by value rather than as text. A null result means the two rows
	 * could not be ordered.
	 */
	protected Integer internalCompare( ConfiguredTableColumn tableColumn, Object element1, Object element2 )
    {
        Integer  result = null;
        String ZERO_VALUE = "0.0";
        Object value1 = getModelProperty( (ModelObject) element1, tableColumn.getModelPath() );
        Object value2 = getModelProperty( (ModelObject) element2, tableColumn.getModelPath() );
        String id = (String)tableColumn.getProperty( "columnType" ); 
        
        if( value1 == null )
            value1 = "";
        else if( value1 instanceof Address )
            value1 = ((Address)value1).getAddressNickName();
        else if( value1 instanceof java.lang.Boolean )
            value1 = ((java.lang.Boolean)value1).toString();
        else if( ! (value1 instanceof String) )  
            value1 = "";

        if( value2 == null )
            value2 = "";
        else if( value2 instanceof Address )
            value2 = ((Address)value2).getAddressNickName();
        else if( value2 instanceof java.lang.Boolean )
            value2 = ((java.lang.Boolean)value2).toString();
        else if( ! (value2 instanceof String) )  
            value2 = "";

        if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTablePrice") || id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableTotalprice")) {
    		if (((String)value1).length()==0) {
    			value1 = ZERO_VALUE;
    		} 
    		if (((String)value2).length()==0) {
    			value2 = ZERO_VALUE;
    		} 
        	// BigDecimal compares by amount, so "9.75" sorts before "10.5"; as text "10.5" would
        	// come first. Empty cells count as "0.0".
        	result = new Integer(new java.math.BigDecimal(((String)value1)).compareTo(new java.math.BigDecimal(((String)value2))));
        }else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableQuantity")) {
    		if (((String)value1).length()==0) {
    			value1 = "0";
    		} 
    		if (((String)value2).length()==0) {
    			value2 = "0";
    		
    		} 
        	// Both values must be plain integer text. Comparing as numbers puts "9" before "10",
        	// which a text compare would reverse.
        	result = new Integer(new java.lang.Integer(((String)value1)).compareTo(new java.lang.Integer(((String)value2))));        	
        } else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableContract")) {
    		if (((String)value1).length()==0) {
    			value1 = "0";
    		} 
    		if (((String)value2).length()==0) {
    			value2 = "0";
    		
    		} 
        	// BigInteger accepts digit strings of any length, so values beyond the int range still
        	// compare.
        	result = new Integer(new java.math.BigInteger(((String)value1)).compareTo(new java.math.BigInteger(((String)value2))));        	
        }else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCarrier")) {
        	// The carrier column sorts on the ship mode text shown to the user, not on the stored
        	// model value.
        	String shipModeValue1 = getShipModeModelText ((Line)(element1)); 
        	String shipModeValue2 = getShipModeModelText ((Line)(element2)); 
        	if (shipModeValue1 == null)
        		shipModeValue1 = "";
        	if (shipModeValue2 == null)
        		shipModeValue2 = "";
        	result = new Integer(shipModeValue1.compareTo(shipModeValue2));
        }else if ((id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableRequestedShipDate")) ||        	
        		  (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate"))) {
    		// A blank date is replaced by the locale's short form of epoch time zero, so blank
    		// rows sort before rows with real dates.
    		if (((String)value1).length()<=0) {
    			SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, com.ibm.commerce.telesales.g11n.Globalization.getLocale());
    			value1 = df.format(new Date(0));
    		} 
    		if (((String)value2).length()<=0) {
    			SimpleDateFormat df = (SimpleDateFormat) SimpleDateFormat.getDateInstance(DateFormat.SHORT, com.ibm.commerce.telesales.g11n.Globalization.getLocale());
    			value2 = df.format(new Date(0));
    		} 
    		// For the estimated column the first subline's earliest ship date replaces the cell
    		// value, including a blank one. If there are no sublines, the cell value is kept.
    		if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableEstimatedShipDate")) {
    			SubLine[] sublines = ((Line)(element1)).getSubLines();
    			if (sublines != null && sublines.length > 0 && sublines[0] != null) {
    				value1 = sublines[0].getEarliestShipDate();
    			}
    			sublines = ((Line)(element2)).getSubLines();
    			if (sublines != null && sublines.length > 0 && sublines[0] != null) {
    				value2 = sublines[0].getEarliestShipDate();
    			}
    		}
    		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, com.ibm.commerce.telesales.g11n.Globalization.getLocale());
            try {
				// If either string fails to parse, the exception is logged and the method returns
				// null.
				result = new Integer(df.parse(((String)value1)).compareTo(df.parse(((String)value2))));
			} catch (ParseException pe) {
				UIImplPlugin.log (pe);	
			}
        }else if (id.equals("com.ibm.commerce.telesales.ui.impl.orderItemPageItemTableCreateDate")) {
        	// Timestamp.valueOf needs JDBC timestamp text (yyyy-mm-dd hh:mm:ss[.fffffffff]). Any
        	// other text, including "", throws IllegalArgumentException.
        	result = new Integer(Timestamp.valueOf((String)value1).compareTo(Timestamp.valueOf((String)value2))); 
        } else { 
            ConfiguredTable configuredTable = (ConfiguredTable)tableColumn.getParent();
            // All other columns use the table sorter's collator, so text orders by locale rather
            // than by raw character codes.
            result = new Integer( configuredTable.getTableViewer().getSorter().getCollator().compare( value1, value2 )); 
        }

        return result;
    }
}
