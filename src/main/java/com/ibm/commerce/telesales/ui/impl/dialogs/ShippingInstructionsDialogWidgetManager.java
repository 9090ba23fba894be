package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.ContractShipping;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShipCharge;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingInstructions;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.AddressHelper;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTableColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * Manager for the widgets on the shipping instructions dialog.
 */
public class ShippingInstructionsDialogWidgetManager extends DialogWidgetManager   
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
 
    /** The type of manager handled by this class */
    public static final String MANAGER_TYPE_SHIPPING_INSTRUCTIONS = "shippingInstructions"; //$NON-NLS-1$
    
    /** Key representing the shipping instructions dialog. */
    public static final String PROP_SHIPPING_INSTRUCTIONS_DIALOG = "shippingInstructionsDialog"; //$NON-NLS-1$

    public static final String PROP_SHELL = "shell"; //$NON-NLS-1$

    public static final String PROP_FIELD_TYPE = "fieldType";  //$NON-NLS-1$
    public static final String PROP_BUTTON_TYPE = "buttonType";  //$NON-NLS-1$
    public static final String PROP_TABLE_TYPE = "tableType";    //$NON-NLS-1$

    public static final String PROP_BUTTON_CARRIER_ACCOUNT = "carrierAccount"; //$NON-NLS-1$   
    public static final String PROP_TABLE_CONTENT = "tableContent"; //$NON-NLS-1$
    public static final String PROP_SHIPPING_INSTRUCTIONS = "propShippingInstructions"; //$NON-NLS-1$
    public static final String PROP_SHIPPING_CARRIERS = "propShippingCarriers"; //$NON-NLS-1$
    public static final String PROP_SELECTED_ITEM = "selectedItem"; //$NON-NLS-1$
    public static final String PROP_TABLE_SHIPMENT = "shippingInstructionsShipmentTable"; //$NON-NLS-1$
    public static final String PROP_FIELD_SHIPPING_DESTINATION = "shippingInstructionsShippingDestinationLabelValue"; //$NON-NLS-1$
    public static final String PROP_FIELD_SHIPPING_MODE = "shippingInstructionsShippingModeLabelValue"; //$NON-NLS-1$
    public static final String PROP_FIELD_SHIPMENT_CONTAINS = "shippingInstructionsShipmentContainsTextArea"; //$NON-NLS-1$
    public static final String PROP_FIELD_SHIPPING_INSTRUCTIONS = "shippingInstructionsShippingInstructionsTextArea"; //$NON-NLS-1$
    
    public static final String INPUT_PROP_COLUMN_TYPE = "columnType"; //$NON-NLS-1$
    public static final String INPUT_PROP_SALES_CONTAINER = "salescontainer"; //$NON-NLS-1$
    public static final String SHIP_TO_COLUMN = "shippingInstructionsShipmentTableShipToColumn"; //$NON-NLS-1$
    public static final String SHIPPING_MODE_COLUMN = "shippingInstructionsShipmentTableShippingModeColumn"; //$NON-NLS-1$
    
    /** Boolean  indicating that the item has changed */
    public static final String EVENT_ITEM_SELECTION_CHANGED = "itemSelectionChanged"; //$NON-NLS-1$
     
    // References to specific controls that are managed.
    
    private ConfiguredControl shippingDestinationFieldControl_ = null;
    private ConfiguredControl shippingModeFieldControl_ = null;
    private ConfiguredControl shipmentContainsFieldControl_ = null;
    private ConfiguredControl shippingInstructionsFieldControl_ = null;
    private ConfiguredControl carrierAccountButtonControl_ = null;
    private ConfiguredTable shipmentTableControl_ = null;
    
    private final SelectionListener carrierAccountButtonSelection_ = new SelectionAdapter()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        public void widgetSelected(SelectionEvent e)
        {
            openCarrierAccountDialog();
        }
    };
    
    private final ISelectionChangedListener shipmentTableSelectionChangedListener_ = new ISelectionChangedListener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        public void selectionChanged(SelectionChangedEvent event)
        {
            if ( event.getSelection().isEmpty() )
            {
                return;
            }
            if ( event.getSelection() instanceof IStructuredSelection )
            {
                StructuredSelection sel = (StructuredSelection)event.getSelection();
                // Notification is suspended so that setting the selected item and the change flag
                // triggers a single refresh below rather than one per property.
                getInputProperties().suspendListenerNotification();
                if (sel.size()==1)
                {
                    Object selectedObject = sel.getFirstElement();
                    getInputProperties().setData(PROP_SELECTED_ITEM, selectedObject);
                }
                // This flag stops refreshShipmentTableControl from forcing the selection back to
                // the active item's row during the refresh that follows; refreshControl clears it
                // afterwards.
                getInputProperties().setData(EVENT_ITEM_SELECTION_CHANGED, new Boolean(true));
                getInputProperties().resumeListenerNotification();
            }
            refresh();
        }        
    };
    
    private final ModifyListener shippingInstructionsModifyListener_ = new ModifyListener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        /**
         * Action to be performed when text box definition changes
         */
        public void modifyText(ModifyEvent e)
        {
            Text w = (Text)e.getSource();

            Line lineItem = (Line)getInputProperties().getData(PROP_SELECTED_ITEM);
             
            // Edits are recorded only while the selected row shares both ship mode and address
            // with the active item; other rows are shown read-only.
            if (lineItem!=null && 
                    getShipModeDescription(lineItem).equals(getShipModeDescription(getActiveItem())) 
                    && getAddressNickName(lineItem).equals(getAddressNickName(getActiveItem())))
            {   
                
                // The trimmed stored instruction is compared with the untrimmed text, so text that
                // differs from it only by surrounding whitespace still counts as a change.
                if (!w.getText().equals(getShippingInstruction(getAddressNickName(lineItem), getShipModeDescription(lineItem)).trim()))
                {
                    // A new instruction object keyed by the active item's address id and ship mode
                    // id is kept in the input properties; it is what enables OK and what the
                    // instructions field shows afterwards.
                    ShippingInstructions shippingInstructions= (ShippingInstructions)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingInstructions"); //$NON-NLS-1$
                    shippingInstructions.setAddressId(getAddressId(getAddressNickName(getActiveItem())));
                    shippingInstructions.setShipModeId(getShipModeId(getShipModeDescription(getActiveItem())));
                    shippingInstructions.setShippingInstruction(w.getText());                  
                    getInputProperties().setData(PROP_SHIPPING_INSTRUCTIONS, shippingInstructions);               
                    refresh();
                }                 
            }
        }
    };
    
    /**
     * The Constructor.
     */
    public ShippingInstructionsDialogWidgetManager()
    {
        super();

        setManagerType(MANAGER_TYPE_SHIPPING_INSTRUCTIONS);
    }

    /**
     * Carrier and instruction changes are cleared before the base init, which may initialize and
     * refresh controls, so OK starts disabled until the user changes something.
     */
    public void init(ConfiguredComposite parent, WidgetManagerInputProperties inputProperties)
    {
        inputProperties.setData(PROP_SHIPPING_CARRIERS, null);
        inputProperties.setData(PROP_SHIPPING_INSTRUCTIONS, null);
        super.init(parent, inputProperties);

    }
    
    /**
     * Initialize the given control. This is used when the control is used for the first time.
     * 
     * @param control the configured control
     */
    public void initControl(ConfiguredControl control)
    {
        if (control != null && control.getManagerType().equals(getManagerType()))
        {
            String fieldType = (String)control.getProperty(PROP_FIELD_TYPE);
            String buttonType = (String)control.getProperty(PROP_BUTTON_TYPE);
            String tableType = (String)control.getProperty(PROP_TABLE_TYPE);
            
            if (PROP_TABLE_SHIPMENT.equals(tableType))
            {
                initShipmentTableControl((ConfiguredTable)control);
            }
            else if (PROP_FIELD_SHIPPING_DESTINATION.equals(fieldType))
            {
                initShippingDestinationFieldControl(control);
            }
            else if (PROP_FIELD_SHIPPING_MODE.equals(fieldType))
            {
                initShippingModeFieldControl(control);
            }
            else if (PROP_FIELD_SHIPMENT_CONTAINS.equals(fieldType))
            {
                initShipmentContainsFieldControl(control);
            }
            else if (PROP_FIELD_SHIPPING_INSTRUCTIONS.equals(fieldType))
            {
                initShippingInstructionsFieldControl(control);
            }
            else if (PROP_BUTTON_CARRIER_ACCOUNT.equals(buttonType))
            {
                initCarrierAccountButtonControl(control);
            }
        }

        super.initControl(control);
    }
    
    /**
     * Initialize the shipment table control. Sets the control as listener for the
     * actions selectionChanged.
     * 
     * @param control the configured control for the shipment table
     */
    private void initShipmentTableControl (ConfiguredTable control)
    {
        if (control != null &&  control.getControl() instanceof Table)
        {
            control.getTableViewer().addSelectionChangedListener(shipmentTableSelectionChangedListener_);
            shipmentTableControl_ = control;
            
            // The table content must be set before the selection below, which selects the active
            // item itself; it can only match a row whose pair appears first with the active item.
            getInputProperties().setData(PROP_TABLE_CONTENT, getInputLineItems()); 
            
            control.getTableViewer().setSelection(new StructuredSelection(getActiveItem()));    
            
        }
    }

    /**
     * Initialize the shipping destination field control. Initializes the control with the shipping
     * destination.
     * 
     * @param control the configured control for the shipping destination field
     */
    private void initShippingDestinationFieldControl (ConfiguredControl control)
    {
        if (control != null && control.getControl() instanceof Label)
        {
            shippingDestinationFieldControl_ = control;
            
            if (getActiveItem()!=null)
            {
                String shippingAddress = getShippingAddress(getActiveItem());
                Label labelShippingAddress = (Label) control.getControl();
                labelShippingAddress.setText("[" + getAddressNickName(getActiveItem()) + "] "+shippingAddress); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                
            }
        }
    }
    
    /**
     * Initialize the shipping mode field control. Initializes the control with the ship mode.
     * 
     * @param control the configured control for the shipping mode field
     */
    private void initShippingModeFieldControl (ConfiguredControl control)
    {
        if (control != null && control.getControl() instanceof Label)
        {
            shippingModeFieldControl_ = control;
            
            if (getActiveItem()!=null)
            {
                Label label = (Label) control.getControl();
                label.setText(getShipModeDescription(getActiveItem()));                
            }
        }
    }
    
    /**
     * Initialize the shipment contains field control. Initializes the control with all
     * the items that are shipped with the same ship mode and address as the active item.
     * 
     * @param control the configured control the shipment contains field
     */
    private void initShipmentContainsFieldControl (ConfiguredControl control)
    {
        if (control != null && control.getControl() instanceof Text)
        {
            shipmentContainsFieldControl_ = control;
                           
            Text labelFiedMode = (Text) control.getControl();
            if (getActiveItem()!=null)
            { 
                labelFiedMode.setText(getShipmentContains(getActiveItem()));                
            }
            // The field only lists items and is never edited by the user.
            labelFiedMode.setEditable(false);
        }
    }

    
    /**
     * Initialize the shipping instructions field control. Initializes the control with the shipping instructions
     * of the active item.
     * 
     * @param control the configured control for the shipping instruction field
     */
    private void initShippingInstructionsFieldControl (ConfiguredControl control)
    {
        if (control != null && control.getControl() instanceof Text)
        {
            shippingInstructionsFieldControl_ = control;
                              
            if (getActiveItem()!=null)
            {               
                Text labelFiedMode = (Text) control.getControl();
                labelFiedMode.setText(getShippingInstruction(getAddressNickName(getActiveItem()),getShipModeDescription(getActiveItem())));
                // The modify listener is added after the initial setText so that filling the field
                // does not record an instruction change.
                labelFiedMode.addModifyListener(shippingInstructionsModifyListener_);                
            }
        }
    }
    
    
    /**
     * Initialize the carrier account button control. Sets the control as listener for the
     * actions widgetSelected.
     * 
     * @param control the configured control for the carrier account button
     */
    private void initCarrierAccountButtonControl (ConfiguredControl control)   
    {
        if (control != null && control.getControl() instanceof Button)
        {            
            carrierAccountButtonControl_ = control;
            ((Button)control.getControl()).addSelectionListener(carrierAccountButtonSelection_);
        }
    }

    /**
     * Dispose of the shipping instructions dialog widget manager and remove and listeners added.
     */
    public void dispose()
    {
        // The listeners are removed before the base dispose so they do not fire on a manager that
        // is being torn down.
        disposeCarrierAccountButtonControl();
        disposeShippingInstructionsFieldControl();
       
        super.dispose();
    }
    
    /**
     * Dispose the carrier account button control
     */
    private void disposeCarrierAccountButtonControl()
    {
        if (carrierAccountButtonControl_ != null)
        {
            ((Button)carrierAccountButtonControl_.getControl()).removeSelectionListener(carrierAccountButtonSelection_);            
            carrierAccountButtonControl_ = null;
        }        
    }
    
    /**
     * Dispose the shipping instructions field control
     */
    private void disposeShippingInstructionsFieldControl()
    {
        if (shippingInstructionsFieldControl_ != null)
        {
           ((Text)shippingInstructionsFieldControl_.getControl()).removeModifyListener(shippingInstructionsModifyListener_);
            shippingInstructionsFieldControl_ = null;

        }        
    }
    
    /**
     * Refresh the given control. This may be called when some data changes that possibly affect the control.
     * 
     * @param control the configured control
     */
    public void refreshControl(ConfiguredControl control)
    {
        if (control == shippingDestinationFieldControl_)
        {
            refreshShippingDestinationFieldControl(control);
        }
        else if (control == shippingInstructionsFieldControl_)
        {
            refreshShippingInstructionsFieldControl(control);
        }
        else if (control == shippingModeFieldControl_)
        {
            refreshShippingModeFieldControl(control);
        }
        else if (control == shipmentContainsFieldControl_)
        {
            refreshShipmentContainsFieldControl(control);
        }
        else if (control == getOkControl())
        {
            refreshOkControl(control);
        }
        else if (control == shipmentTableControl_)
        {
            // The base refresh runs first, and the active item's row is reselected after it unless
            // a selection change is in progress.
            super.refreshControl(control);
            refreshShipmentTableControl((ConfiguredTable)control);            
        }
        else if (control == carrierAccountButtonControl_)
        {
            refreshCarrierAccountButtonControl(control);           
        }
        else
        {
            super.refreshControl(control);      
        }
                
        // The change flag is reset only after a control has been refreshed, so a control refreshed
        // later in the same pass sees it as false, not null; refreshShipmentTableControl acts only
        // while it is null.
        if ( getInputProperties().getData(EVENT_ITEM_SELECTION_CHANGED)!=null && 
                ((Boolean)getInputProperties().getData(EVENT_ITEM_SELECTION_CHANGED)).booleanValue())
        {
            getInputProperties().setData(EVENT_ITEM_SELECTION_CHANGED,new Boolean( false));
        }
        
    }

    /**
     * Refresh the specified Ok control.
     * 
     * @param control the configured control
     */
    private void refreshOkControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Button)
        {
            Button okButton = (Button)control.getControl();
            // OK is enabled only once a carrier choice or a shipping instruction has been recorded
            // in this dialog.
            okButton.setEnabled(getInputProperties().getData(PROP_SHIPPING_CARRIERS)!= null 
                    || getInputProperties().getData(PROP_SHIPPING_INSTRUCTIONS)!= null);            
        }        
    }

    /**
     * Refresh the Carrier account button control.
     * 
     * @param control the configured carrier account button
     */
    private void refreshCarrierAccountButtonControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Button)
        {
            Button carrierAccountButton = (Button)control.getControl();
            
            Line selectedLineItem= (Line)getInputProperties().getData(PROP_SELECTED_ITEM);
            
            if (selectedLineItem!=null)
            {     
	            // The button is enabled only for stores of type "B2B" and only while the selected
	            // row has the active item's ship mode description.
	            carrierAccountButton.setEnabled((TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B") && getShipModeDescription(selectedLineItem).equals(getShipModeDescription(getActiveItem())) //$NON-NLS-1$
	                && getShipModeDescription(selectedLineItem).equals(getShipModeDescription(getActiveItem()))));
            }                
        }
    }   
    
    /**
     * Refresh the shipment table control. 
     * 
     *  @param control shipment table control
     */
    private void refreshShipmentTableControl(ConfiguredTable control)
    {
        // Reselection happens only while the flag was never set, that is, before any user
        // selection in this dialog.
        if (control!=null && control.getControl() instanceof Table && getInputProperties().getData(EVENT_ITEM_SELECTION_CHANGED)==null)
        {         
            Line[] lines = getInputLineItems();           
            
            // Select the row whose ship mode and address match those of the active item
            for (int i=0; i<lines.length; i++)
            {
                if ( getShipModeDescription(lines[i]).equals(getShipModeDescription(getActiveItem())) 
                        && getAddressNickName(lines[i]).equals(getAddressNickName(getActiveItem())) )
                {
                    control.getTableViewer().setSelection(new StructuredSelection(lines[i]));       
                    break;
                }            
            }
        }
    }
    
    /**
     * Refresh the shipment contains control.
     * 
     * @param control shipment contains control
     */
    private void refreshShipmentContainsFieldControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Text)
        {
            String details = ""; //$NON-NLS-1$
            Text shipmentContainsField = (Text)control.getControl();
            Line selectedLine= (Line)getInputProperties().getData(PROP_SELECTED_ITEM);
            if (selectedLine!=null)
                details = getShipmentContains(selectedLine);                       
            shipmentContainsField.setText(details);
        }        
    }
    
    /**
     * Refresh the shipping instructions field control.
     * 
     * @param control shipping instructions field control
     */
    private void refreshShippingInstructionsFieldControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Text)
        {
            String details = ""; //$NON-NLS-1$
            Text shippingInstructionsField = (Text)control.getControl();            
            Line selectedLine= (Line)getInputProperties().getData(PROP_SELECTED_ITEM);
            if (selectedLine!=null)
            {                
                // A pending edit is shown only for the active item's pair; any other row shows the
                // instruction stored in the container.
                if (getShipModeDescription(selectedLine).equals(getShipModeDescription(getActiveItem())) 
                        && getAddressNickName(selectedLine).equals(getAddressNickName(getActiveItem())) 
                        && getInputProperties().getData(PROP_SHIPPING_INSTRUCTIONS)!=null)
                {
                    details = ((ShippingInstructions)getInputProperties().getData(PROP_SHIPPING_INSTRUCTIONS)).getShippingInstruction();
                }
                else
                {
                    details = getShippingInstruction(getAddressNickName(selectedLine),getShipModeDescription(selectedLine));
                }
                
            }            
            // setText is skipped when the text is unchanged, because it would fire the modify
            // listener and the cursor would move.
            if (!details.equals(shippingInstructionsField.getText()))
            { 
                shippingInstructionsField.setText(details);       
            }
            
            String activeItemAddressNickname =getAddressNickName(getActiveItem());
            String activeItemShipmentMode = getShipModeDescription(getActiveItem());
            
            String selectedItemAddressNickName = getAddressNickName(selectedLine);
            String selectedItemShipmentMode = getShipModeDescription(selectedLine);
            // Only the active item's address and ship mode pair can be edited. With no selected
            // line both nicknames become empty strings, so the check compares the active item with
            // empty values.
            shippingInstructionsField.setEditable(selectedItemAddressNickName.equals(activeItemAddressNickname)&& selectedItemShipmentMode.equals(activeItemShipmentMode));
            
        }
        
    }
    
    /**
     * Refresh the shipping destination field control.
     * 
     * @param control shipping destination field control
     */
    private void refreshShippingDestinationFieldControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Label)
        {
            String details = ""; //$NON-NLS-1$
            Label shippingDestinationField = (Label)control.getControl();
            Line selectedLine= (Line)getInputProperties().getData(PROP_SELECTED_ITEM);
            if (selectedLine!=null)
            {
                String shippingAddress = getShippingAddress(selectedLine);
                details = "[" + getAddressNickName(selectedLine) + "] "+shippingAddress; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$                
            }            
            shippingDestinationField.setText(details);       
            
            // Layout the parent because the new text may be longer and wrap to several lines
            control.getParent().setLayoutInvalid();             
        }
        
    }
    
    /**
     * Refresh the shipping mode field control.
     * 
     * @param control shipping mode field control
     */
    private void refreshShippingModeFieldControl(ConfiguredControl control)
    {
        if (control.getControl() instanceof Label)
        {
            String details = ""; //$NON-NLS-1$
            Label shippingDestinationField = (Label)control.getControl();
            Line selectedLine= (Line)getInputProperties().getData(PROP_SELECTED_ITEM);
            if (selectedLine!=null)
                details = getShipModeDescription(selectedLine);                            
            shippingDestinationField.setText(details);
            // Layout the parent because the new text may be longer and wrap to several lines
            control.getParent().setLayoutInvalid();  
        }       
    }
    
    /**
     * Get the text that needs to be displayed in the given table column for the given row or item.
     * 
     * @param rowElement the row element, typically a model object
     * @param column the table column
     * @return text the text for the column, empty if none applies
     */
    public String getTableColumnText(Object rowElement, ConfiguredTableColumn column)
    {
        String text = ""; //$NON-NLS-1$
        
        if (rowElement instanceof ModelObject && column != null && column.getManagerType().equals(getManagerType()))
        {
            if (rowElement instanceof Line)
            {
	            Line lineItem = (Line)rowElement;
	            String columnType = (String)column.getProperty(INPUT_PROP_COLUMN_TYPE);
	            if (columnType != null && columnType.equals(SHIP_TO_COLUMN))
	            { 
	                text = getAddressNickName(lineItem);                
	            }
	            else if (columnType != null && columnType.equals(SHIPPING_MODE_COLUMN))
	            {       
	                text = getShipModeDescription(lineItem);
	            }
            }
            
        }
        
        return text;     
    }
    
    /**
     * Returns the shipping address nickname for a given correlation group.
     * 
     * @param lineItem
     */
    protected String getAddressNickName(Line lineItem)   
    {
        String addressNickname = ""; //$NON-NLS-1$
        if (lineItem!=null && lineItem.getShippingAddress()!=null)
        {
            addressNickname = lineItem.getShippingAddress ().getAddressNickName();  
        }
        return addressNickname;
    }

   /**
    * Returns the description of the shipping mode for the given correlation group.
    * 
    * @param lineItem  
    */
    public String getShipModeDescription(Line lineItem)
    {
        String modeDescription = ""; //$NON-NLS-1$
        if (lineItem!=null && lineItem.getShippingMode()!=null)
        {
            modeDescription = lineItem.getShippingMode();

            // The raw mode id is returned when no store ship mode has that id, so the result can
            // be an id rather than a description.
            ShippingMode shipModes[] = TelesalesModelManager.getInstance().getActiveStore().getShippingModes();
            for (int j = 0; j < shipModes.length; j++)
            {     
                if ( shipModes[j].getModeId().equals(lineItem.getShippingMode()))
                {
                    modeDescription = shipModes[j].getDescription();
                    break;
                }
            }                
        }
        return modeDescription;
    }
    
    /**
     * Returns a string containing the shipping address of the given line item, in the
     * configured address line order.
     *
     * @param lineItem
     */
    public String getShippingAddress(Line lineItem)
    {
        // Every non-empty part is written as ", part", so the result starts with ", " unless
        // nothing is added. The line item must have a shipping address.
        StringBuffer shippingAddress = new StringBuffer (300);
        
        AddressHelper aHelper = new AddressHelper();
        // Parts follow the configured address line order; the country and state codes are shown by
        // name.
        ArrayList formatList = aHelper.getAddressLineOrder();
        Iterator itr = formatList.iterator();
        while(itr.hasNext())
        {
            String modelId = (String)itr.next();
            if (modelId!=null && modelId.length() > 0)
            {                
                if (modelId.equalsIgnoreCase("countryCode")) //$NON-NLS-1$
                {
                    if (!lineItem.getShippingAddress ().getCountryName().equals("")) //$NON-NLS-1$
                    {
                        shippingAddress.append(", " + lineItem.getShippingAddress ().getCountryName()); //$NON-NLS-1$
                    }
                }
                else if (modelId.equalsIgnoreCase("stateProvinceCode")) //$NON-NLS-1$
                {
                    if (!lineItem.getShippingAddress ().getStateProvinceName().equals("")) //$NON-NLS-1$
                    {
                        shippingAddress.append(", " + lineItem.getShippingAddress ().getStateProvinceName()); //$NON-NLS-1$
                    }
                }
                else
                {
                    if (!lineItem.getShippingAddress ().getAddressLine(modelId).equals("")) //$NON-NLS-1$
                    {
                        shippingAddress.append(", " + lineItem.getShippingAddress ().getAddressLine(modelId)); //$NON-NLS-1$
                    }
                }
            }
        }
        
        return shippingAddress.toString();
    } 
    
    /**
     * Returns a String containing the productID / SKU' of all the items in the order or quote that use the same combination of 
     * shipping mode and ship to address for shipping. 
     * @param activeItem
     * @return one line per matching item
     */
    public String getShipmentContains (Line activeItem)
    {
        String shipmentContains = ""; //$NON-NLS-1$
        Line lineItem;
        boolean inputContainsActiveItem = false;
        
        Line lineItems[] = getLineItems();
        if (lineItems!=null)
        {
            for (int i=0; i<lineItems.length;i++)
            {
                lineItem = null;
                // A line with the active item's correlation number is swapped for the active item,
                // so its unsaved quantity, mode and address are used; inputContainsActiveItem is
                // set but not read afterwards.
                if (lineItems[i].getCorrelationNumber().equals(activeItem.getCorrelationNumber()))
                {
                    lineItem = activeItem;
                    inputContainsActiveItem=true;
                }
                else
                {
                    lineItem = lineItems[i];
                }
                
                if (lineItem!=null &&
                        getShipModeDescription(lineItem).equals(getShipModeDescription(activeItem)) && 
                        getAddressNickName(lineItem).equals(getAddressNickName(activeItem)))
                {
	                // Each matching item adds one line of the form "productId [quantity]", then ",
	                // date" when a non-blank requested delivery date exists, ended by the platform
	                // line separator.
	                shipmentContains = shipmentContains + lineItem.getProduct().getProductId() + " [" + lineItem.getQuantity() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	                if (null != lineItem.getRequestedDeliveryDate() && lineItem.getRequestedDeliveryDate().trim().length() != 0) 
	                    shipmentContains = shipmentContains + ", " + lineItem.getRequestedDeliveryDate(); //$NON-NLS-1$
	                
	                shipmentContains = shipmentContains + System.getProperty("line.separator"); //$NON-NLS-1$
                }
            }
        }
        
        return shipmentContains;
    }
    
    
    /**
     * Returns the shipping instruction for the given ship mode and address nick name as defined in the Sales Container.
     * @param addressNickname
     * @param shipModeDescription
     * @return the shipping instruction, or an empty string if none is defined
     */
    public String getShippingInstruction (String addressNickname, String shipModeDescription)
    {
        String instruction = ""; //$NON-NLS-1$
        if (getSalesContainer().getShippingInfo()!=null)
        {
	        ModelObjectList shippingInstructionMOList = getSalesContainer().getShippingInfo().getShippingInstructions();
	        if (shippingInstructionMOList!=null)
	        
	        for (int i=0; i<shippingInstructionMOList.size(); i++)
	        {
	            ShippingInstructions shipInstuction = (ShippingInstructions) shippingInstructionMOList.getData(i);
	            if (shipInstuction!=null && 
	                    shipInstuction.getAddressId().equals(getAddressId(addressNickname)) && 
	                    shipInstuction.getShipModeId().equals(getShipModeId(shipModeDescription)))
	            {
	                instruction = shipInstuction.getShippingInstruction();
	                break;
	            }            
	        }
        }
        return instruction;
    }
    
    /**
     * Return the id of the address passed as argument. For B2B stores it is taken from the contract shipping
     * addresses, otherwise from the ordering customer's addressbook.
     *
     * @param addressNickName string Address Nickname
     * @return addressId string containing the id of the address with the nick name passed as arguemnt.
     */
    public String getAddressId(String addressNickName)
    {
        if (TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B")) //$NON-NLS-1$
            return getContractAddressId(addressNickName);
        else  
            return getAddressbookId(addressNickName);
    }
    
    /**
     * Return the id of the address passed as argument. It gets the corresponding Id from the address book of the customer ordering.
     * @param addressNickName string containing the address Nick Name
     * @return addressId string containing the id of the address with the nick name passed as arguemnt.
     */
    public String getAddressbookId(String addressNickName)
    {
        String addressId = ""; //$NON-NLS-1$
        Address address = null;

        Vector addresses = getSalesContainer().getOrderingCustomer().getAddresses();
        Enumeration e = addresses.elements();

        while (e.hasMoreElements())
        {
            address = (Address) e.nextElement();

            // No loop break is used, so when several addresses share the nickname the last one's
            // id is returned; an empty string is returned when none matches.
            if (addressNickName.equals(address.getAddressNickName()))
            {
                addressId = address.getAddressId();
            }
        }

        return addressId;
    }
    
    
    /**
     * Returns the id of the address that has an addressNickName equal to that passed as an argument.
     *
     * @param addressNickName The nick Name
     * @return The id of the address with a nickName matching the given argument
     */
    public String getContractAddressId(String addressNickName)
    {
        String addressId = ""; //$NON-NLS-1$
        Line activeLine;        
                
        // The address is looked up in the contract shipping of the saved copy of the active line,
        // found by correlation number; an empty string is returned when any step is missing.
        String lineId = getActiveItem().getCorrelationNumber();
        if (lineId != null)
        {
            activeLine = getSalesContainer().getItem(lineId);
            if (activeLine != null)
            {
                ContractShipping contractShipping = activeLine.getContractShipping();
                if (contractShipping != null)
                {                  
                    Address address = contractShipping.getAvailableShippingAddressForNickname(addressNickName);
                    if (address != null)
                    {
                        addressId = address.getAddressId();
                    }
                }
            }
        }
        return addressId;
    }
    
    
    /**
     * Return the id of the shippingMode passed as argument. 
     *
     * @param shipModeDescription string containing the description of the shipping mode
     * @return shipModeId string the id of the ship mode.
     */
    public String getShipModeId(String shipModeDescription)
    {
        String shipModeId = ""; //$NON-NLS-1$
        
        ShippingMode shipModes[] = TelesalesModelManager.getInstance().getActiveStore().getShippingModes();
        for (int j = 0; j < shipModes.length; j++)
        {     
            // Descriptions are matched, so when two modes share one, the last id wins; an empty
            // string is returned when none matches.
            if ( shipModes[j].getDescription().equals(shipModeDescription))
            {
                shipModeId = shipModes[j].getModeId();
            }
        }       
        return shipModeId;
    }
    
    /**
     * Return an array containing the line items in the quote or order.
     * @return the line items, including the active item
     */
    public Line[] getLineItems()
    {
        SalesContainer salesContainer = null;
        // A quote is preferred over an order. The chosen container is cached so getSalesContainer
        // returns it from then on.
        if (getInputProperties().getData("quote") != null) //$NON-NLS-1$
        {
            salesContainer= (SalesContainer)getInputProperties().getData("quote"); //$NON-NLS-1$
            getInputProperties().setData(INPUT_PROP_SALES_CONTAINER, salesContainer);
        }
        else
        {
            salesContainer= (SalesContainer)getInputProperties().getData("order"); //$NON-NLS-1$
            getInputProperties().setData(INPUT_PROP_SALES_CONTAINER, salesContainer);
        }
        
        if (salesContainer != null)
        {
            // The list is copied so the active item can be appended when it is not yet in the
            // container, for example a line that has not been saved.
            List lineItems = new ArrayList(Arrays.asList(salesContainer.getItems())); 
            if (!lineItems.contains(getActiveItem()))
            {
                lineItems.add(getActiveItem());
            }
            return (Line[])lineItems.toArray(new Line[0]);
        }
        
        return new Line[0];
     
    }
    
    /**
     * Returns an array of line items where every item on the list represents a unique combination of ship to address and ship mode. 
     *
     * @return the line items, one per combination
     */
    private Line[] getInputLineItems()
    {
        Line  line;
        List  inputLineItems = new ArrayList();
        Line[]  lineItems = getLineItems();
            
        Vector combinations = new Vector();
     
        if (lineItems!=null)
        { 
	        for (int i=0;i<lineItems.length;i++)
	        {
	            line = null;
	            // The active item replaces its stored copy with the same correlation number, so
	            // the table shows its pending address and mode rather than the saved ones.
	            if (lineItems[i].getCorrelationNumber().equals(getActiveItem().getCorrelationNumber()))
	            {
	                line = getActiveItem();
	            }
	            else
	            {
	                line = lineItems[i];
	            }
                
	            if (line!=null)
                {                 
                    String[] pair = {getAddressNickName(line),getShipModeDescription(line)};
                    
                    if (combinations.size()!=0)
                    {
                        boolean foundMatchingEntry = false;
                        
                        for (int j=0; j<combinations.size(); j++)
                        {                                          
                            boolean isModeEqual = ((String[]) combinations.elementAt(j))[0].equals(pair[0]);                   
                            boolean isShipToEqual = ((String[]) combinations.elementAt(j))[1].equals(pair[1]);
                        
                            if (isModeEqual  && isShipToEqual)
                            {
                                foundMatchingEntry = true;
                                break;
                            }
                        } 
                        if (!foundMatchingEntry)
                        {
                            combinations.addElement(pair);                        
                            inputLineItems.add(line);
                        }
                    }
                    else
                    {
                        combinations.addElement(pair);                        
                        inputLineItems.add(line);
                    }
                }
            }
        }
        
        return (Line[])inputLineItems.toArray(new Line[0]);
     }
    
    
    /**
     * Return the sales container associated with this editor
     * 
     * @return the sales container
     */
    public SalesContainer getSalesContainer()
    {
        SalesContainer salesContainer = null;
        
        if (getInputProperties().getData(INPUT_PROP_SALES_CONTAINER) != null )
        {
            salesContainer = (SalesContainer)getInputProperties().getData(INPUT_PROP_SALES_CONTAINER);
        }
        else if (getInputProperties().getData("quote") != null) //$NON-NLS-1$
        {
            salesContainer= (SalesContainer)getInputProperties().getData("quote"); //$NON-NLS-1$
        }
        else
        {
            salesContainer= (SalesContainer)getInputProperties().getData("order"); //$NON-NLS-1$
        }
        
        return salesContainer;
    }
    
    /**
     * Returns the active item about which the shipping instructions information is currently displayed.
     * 
     * @return Line item  
     */
    public Line getActiveItem()
    {
        return (Line)getInputProperties().getData("item"); //$NON-NLS-1$
    }
    
    /**
     * Get the shipping carrier data.
     * If the data has changed then get the new data.
     * 
     * @return the shipping carrier data
     */
    public ShippingCarriers getShippingCarriers()
    {
        ShippingCarriers shippingCarriers = (ShippingCarriers)getInputProperties().getData(PROP_SHIPPING_CARRIERS);
        if (shippingCarriers == null)
        {
            // When no carrier was chosen in this dialog, the carrier already stored in the
            // container for the active item's mode is used.
            shippingCarriers = getContainerShippingCarrier(getActiveItem());
        }
        
        return shippingCarriers;
        
    }
    
    /**
     * Returns the carrier entry whose ship mode id equals the line's raw shipping mode, or null
     * when none matches or the container has no shipping info; currentLine must not be null.
     */
    private ShippingCarriers getContainerShippingCarrier(Line currentLine)
    {
        //Get the shipping mode of the selected line.
        String mode=currentLine.getShippingMode();   
        
        ShippingCarriers shippingCarriers=null;
        
        if (getSalesContainer().getShippingInfo() != null)
        {
            //Get the existing shipping carriers in the order/quote
            ModelObjectList shippingCarriersMOList =  getSalesContainer().getShippingInfo().getShippingCarriers();
            
            if (shippingCarriersMOList != null && shippingCarriersMOList.size() > 0)
            {
                //Verify if one of the carriers in the order has the same mode as the selected line.
                for (int i=0; i< shippingCarriersMOList.size(); i++)
                {
            	   shippingCarriers = (ShippingCarriers) shippingCarriersMOList.getData(i);
            	
                    //If it has then return this existing carrier information.
                   if(shippingCarriers.getShipModeId()!=null && shippingCarriers.getShipModeId().equals(mode))
                       return shippingCarriers;                
                }
            }
        }
        return null;
    }
     
    /**
     * Open the carrier account dialog for this dialog
     */
    public void openCarrierAccountDialog()
    {
        IDialog dialog = DialogFactory.getCarrierAccountDialog();
        
        ShippingCarriers carrierData = getShippingCarriers();
        if (carrierData != null)
        {
            dialog.setData(PROP_SHIPPING_CARRIERS, carrierData);
        }
        
        dialog.setData("item", getActiveItem()); //$NON-NLS-1$

        if (( getSalesContainer()) instanceof Quote)
            dialog.setData("quote", getSalesContainer()); //$NON-NLS-1$
        else
            dialog.setData("order", getSalesContainer()); //$NON-NLS-1$
        
        // open the dialog
        dialog.open();
        // Only a ShippingCarriers result is kept; any other result, such as a cancel, leaves the
        // earlier choice in place.
        if (dialog.getResult()!=null && dialog.getResult() instanceof ShippingCarriers)
        {
            ShippingCarriers newCarrierData = (ShippingCarriers)dialog.getResult();
            getInputProperties().setData(PROP_SHIPPING_CARRIERS, newCarrierData);
        }
    }
    
    /**
     * Handle the cancel event for this dialog. Restores the selected ship charge and fires the widget manager event.
     */
    protected void cancelPressed()
    {
        SalesContainer sc = getSalesContainer();
        // The selection of ship charges is put back to the charge stored under "currentShipCharge"
        // when the dialog opened; that value must be present when the active item's mode has
        // charges.
        ShippingMode salesContainerItemShipMode = sc.getShipMode(getActiveItem().getShippingMode());
        if (salesContainerItemShipMode != null)
        {
            ShipCharge[] shippingCharges = salesContainerItemShipMode.getShipCharges();
            ShipCharge currentCharge = (ShipCharge)getInputProperties().getData("currentShipCharge"); //$NON-NLS-1$
            
            for (int i = 0; i < shippingCharges.length; i++)
            {
                if (shippingCharges[i].getInternalPolicyId().equals(currentCharge.getInternalPolicyId()))
                {
                    shippingCharges[i].setSelected(true);
                }
                else
                {
                    shippingCharges[i].setSelected(false);
                }
            }
        }
        

        fireWidgetManagerEvent(new WidgetManagerEvent("cancel", this)); //$NON-NLS-1$
    }
}
