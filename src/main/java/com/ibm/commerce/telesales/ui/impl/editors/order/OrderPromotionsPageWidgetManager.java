package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.model.OrderPromotionCode;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * This control manager controls all of the promotion code and description
 * controls on the OrderPromotionsPage.
 */
public class OrderPromotionsPageWidgetManager extends StandardWidgetManager
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

    /**
     * The type of this widget manager.
     */
    public static final String MANAGER_TYPE_ORDER_PROMOTIONS_EDITOR = "orderPromotionsPageManager"; //$NON-NLS-1$

    /**
     * Property value that marks a control as the promotion code entry field; it is matched against
     * the control's fieldType property, not buttonType.
     */
    public static final String BUTTON_TYPE_ADD_PROMOTION_CODE_FIELD = "promotionCodeTextField"; //$NON-NLS-1$
    
    /**
     * The type of the button used to add a new promotion code to an order.
     */
    public static final String BUTTON_TYPE_ADD_PROMOTION_CODE = "promotionCodeAddButton"; //$NON-NLS-1$

    /**
     * The type of the table used to view promotion codes and descriptions.
     */
    public static final String TABLE_TYPE_PROMOTION_CODE_DESCRIPTION_TABLE = "promotionCodeTable"; //$NON-NLS-1$

    /**
     * The type of the button used to remove promotion codes from an order.
     */
    public static final String BUTTON_TYPE_REMOVE_PROMOTION_CODE = "promotionCodeRemoveButton"; //$NON-NLS-1$

    /**
     * Control property read in initControl to tell the add and remove buttons apart.
     */
    public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

    /**
     * Control property read in initControl to find the promotion code entry field.
     */
    public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

    /**
     * Control property read in initControl to find the promotion code table.
     */
    public static final String PROP_TABLE_TYPE = "tableType"; //$NON-NLS-1$

    /**
     * Event fired when a new promotion code has been entered and the add
     * button has been pressed.
     */
    public static final String EVENT_ADD_PROMOTION_CODE = "addPromotionCode"; //$NON-NLS-1$

    /**
     * Event fired when the promotion code is selected to be removed
     * and the remove button has been pressed.
     */
    public static final String EVENT_REMOVE_PROMOTION_CODE = "removePromotionCode"; //$NON-NLS-1$
    
    /**
     * Input property key that getSalesContainer reads; any value that is not a SalesContainer is
     * treated as absent.
     */
    protected static final String PROP_SALES_CONTAINER = "salescontainer";

    /**
     * The property name used to get/set the selected promotion codes from this
     * manager's input properties object.
     */
    public static final String PROP_SELECTED_PROMOTION_CODES = "selectedPromotionCodes"; //$NON-NLS-1$

    private ConfiguredControl promotionCodeDescriptionControl_ = null;
    private ConfiguredControl removePromotionCodeButton_ = null;
    private ConfiguredControl addPromotionCodeButton_ = null;
    private ConfiguredControl addPromotionCodeField_ = null;

    /**
     * Kept in a field so that dispose can remove the same listener instance it added.
     */
    private final SelectionListener removePromotionCodeSelectedListener_ = new SelectionAdapter()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

        public void widgetSelected(SelectionEvent event) {
            removePromotionCode();
        }
    };

    private final SelectionListener addPromotionCodeSelectedListener_ = new SelectionAdapter()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

        public void widgetSelected(SelectionEvent event) {
            addPromotionCode();
        }
    };

    /**
     * Kept in a field so that disposeAddPromotionCodeField can remove the same instance it added.
     */
    private final ModifyListener addPromotionCodeFieldModifyListner_ = new ModifyListener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

		public void modifyText(ModifyEvent event) {
			addPromotionFieldModified();
		}
    };

    private final ISelectionChangedListener tableSelectionChangedListener_ = new ISelectionChangedListener()
    {
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";//$NON-NLS-1$

        /**
         * Called when the selection in the viewer has changed.
         * 
         * <p>Always set the promo code selection, whether it is null or not.
         */
        public void selectionChanged(SelectionChangedEvent event)
        {
            // The OrderPromotionCodes[] that should be set
            OrderPromotionCode[] selectedPromotionCodes = null;

            // Get the control
            Table table = (Table) promotionCodeDescriptionControl_
                    .getControl();
            
            // The selected SWT TableItems
            TableItem[] tableItems = table.getSelection();

            // An empty selection gives an empty array, not null, so removePromotionCode sees
            // length 0 and fires nothing.
            if (tableItems != null)
            {
                // Init the array
                selectedPromotionCodes = new OrderPromotionCode[tableItems.length];
                for (int i=0; i<tableItems.length; i++)
                {
                    // Get the data
                    selectedPromotionCodes[i] = (OrderPromotionCode) tableItems[i]
                            .getData();
                }
            }
            // The selection is stored before promotionCodeSelected runs, so removePromotionCode
            // later reads the current selection.
            setSelectedPromotionCodes(selectedPromotionCodes);
            
            // This updates the remove button on any selection change, including one that clears
            // the selection, and checks isAddRemovePromotionCodeAllowed.
            promotionCodeSelected();
        }
    };

    public OrderPromotionsPageWidgetManager()
    {
        super();
        // The manager type is set here because initControl only takes controls whose manager type
        // equals it.
        setManagerType(MANAGER_TYPE_ORDER_PROMOTIONS_EDITOR);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.telesales.widgets.composites.AbstractWidgetManager#init(com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite,
     *      com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties)
     */
    public void init(ConfiguredComposite configuredComposite,
            WidgetManagerInputProperties inputProperties)
    {
        super.init(configuredComposite, inputProperties);
    }

    /*
     * @see com.ibm.commerce.telesales.widgets.managers.AbstractWidgetManager#initControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
     */
    public void initControl(ConfiguredControl configuredControl)
    {
        // Controls that belong to another manager, or that match no known type, still go to
        // super.initControl below.
        if (configuredControl != null)
        {
            // Get the type of each control.
            if (configuredControl.getManagerType().equals(getManagerType()))
            {
            	
            	String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
                String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);
                String tableType = (String) configuredControl.getProperty(PROP_TABLE_TYPE);
                
                // The table type is tested first, so a control that sets both tableType and
                // buttonType is treated as the table.
                if (tableType != null
                        && TABLE_TYPE_PROMOTION_CODE_DESCRIPTION_TABLE
                                .compareTo(tableType) == 0)
                {
                    // Get the promotion and description table.
                    promotionCodeDescriptionControl_ = configuredControl;

                    // Init the table control
                    initPromotionCodeDescriptionControl(promotionCodeDescriptionControl_);
                }
                else if (buttonType != null
                        && BUTTON_TYPE_ADD_PROMOTION_CODE
                                .compareTo(buttonType) == 0)
                {
                    // Set the button

                    addPromotionCodeButton_ = configuredControl;
                    // Init the control
                    initAddPromotionCodeButtonControl(addPromotionCodeButton_);
                }
                else if (buttonType != null
                        && BUTTON_TYPE_REMOVE_PROMOTION_CODE
                                .compareTo(buttonType) == 0)
                {
                    // Set the button

                    removePromotionCodeButton_ = configuredControl;
                    // Init the control
                    initRemovePromotionCodeButtonControl(removePromotionCodeButton_);
                }
                else if (fieldType != null
                        && BUTTON_TYPE_ADD_PROMOTION_CODE_FIELD
                                .compareTo(fieldType) == 0)
                {
                    // Set the field

                    addPromotionCodeField_ = configuredControl;
                    // Init the control
                    initAddPromotionCodeField(addPromotionCodeField_);
                }
            }
        }
        // The superclass is called for every control, including the ones handled above.
        super.initControl(configuredControl);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#dispose()
     */
    public void dispose()
    {
        // Dispose of the promotion code table and the button and field controls
        disposePromotionCodeDescriptionControl();
        // Each dispose helper removes its listener and then nulls its field, so later refreshes of
        // these controls fall through to the superclass.
        disposeRemovePromotionCodeButtonControl();
        disposeAddPromotionCodeButtonControl();
        disposeAddPromotionCodeField();
        super.dispose();
    }

    // ---------------------------------------------------------------
    // Promotion Code Description Table Control
    // ---------------------------------------------------------------

    /**
     * This method initializes the promotion code description table control.
     * 
     * Add a selection change listener to the viewer so we can determine if
     * an promotion has been selected or not.
     */
    private void initPromotionCodeDescriptionControl(
            ConfiguredControl promotionCodeDescriptionControl)
    {
        // The check is on the SWT control, but the cast is on the ConfiguredControl field; this
        // only works when the configured control is a ConfiguredTable.
        if (promotionCodeDescriptionControl != null
                && promotionCodeDescriptionControl.getControl() instanceof Table)
        {
            // Add the selection change listener
            ((ConfiguredTable) promotionCodeDescriptionControl_)
                    .getTableViewer().addSelectionChangedListener(
                            tableSelectionChangedListener_);
        }
    }

    /**
     * This method is invoked when the promotion code description table is disposed.
     * 
     * Deregister the tableSelectionChangedListener_ from this promotion code
     * description table control.
     */
    private void disposePromotionCodeDescriptionControl()
    {
        if (promotionCodeDescriptionControl_ != null
                && promotionCodeDescriptionControl_.getControl() instanceof Table)
        {
            // Remove the selection change listener
            ((ConfiguredTable) promotionCodeDescriptionControl_)
                    .getTableViewer().removeSelectionChangedListener(
                            tableSelectionChangedListener_);

            // Null the control
            promotionCodeDescriptionControl_ = null;

        }
    }

    /**
     * This method initializes the promotion code remove button control. Add a
     * selection listener to the button so we can remove a promotion code from
     * the order.
     */
    private void initRemovePromotionCodeButtonControl(
            ConfiguredControl removePromotionCodeButtonControl)
    {
        if (removePromotionCodeButtonControl != null
                && removePromotionCodeButtonControl.getControl() instanceof Button)
        {
            // Get the button
            Button removePromotionCodeButton = (Button) removePromotionCodeButtonControl
                    .getControl();
            // Add the selection listener
            removePromotionCodeButton
                    .addSelectionListener(removePromotionCodeSelectedListener_);
            // The button will be initialized disabled
            removePromotionCodeButton.setEnabled(false);
        }
    }

    /**
     * This method is called when the remove promotion code button is disposed. We
     * remove the selection listener from the button and null references to the
     * button control.
     */
    private void disposeRemovePromotionCodeButtonControl()
    {
        if (removePromotionCodeButton_ != null
                && removePromotionCodeButton_.getControl() instanceof Button)
        {
            // get the button
            Button removePromotionCodeButtonContol = (Button) removePromotionCodeButton_
                    .getControl();

            // Remove the selection listener
            removePromotionCodeButtonContol
                    .removeSelectionListener(removePromotionCodeSelectedListener_);

            // null the control
            removePromotionCodeButton_ = null;
        }
    }

    /**
     * This method initializes the promotion code add button control. Add a
     * selection listener to the button so we can add an promotion code to the
     * order.
     */
    private void initAddPromotionCodeButtonControl(
            ConfiguredControl addPromotionCodeButtonControl)
    {
        if (addPromotionCodeButtonControl != null
                && addPromotionCodeButtonControl.getControl() instanceof Button)
        {
            // Get the button
            Button addPromotionCodeButton = (Button) addPromotionCodeButtonControl
                    .getControl();
            
            // Add the selection listener
            addPromotionCodeButton
                    .addSelectionListener(addPromotionCodeSelectedListener_);
            // The button will be initialized disabled
            addPromotionCodeButton.setEnabled(false);
        }
    }

    /**
     * This method is called when the add promotion code button is disposed. We
     * remove the selection listener from the button and null references to the
     * button control.
     */
    private void disposeAddPromotionCodeButtonControl()
    {
        if (addPromotionCodeButton_ != null
                && addPromotionCodeButton_.getControl() instanceof Button)
        {
            // get the button
            Button addPromotionCodeButtonContol = (Button) addPromotionCodeButton_
                    .getControl();

            // Remove the selection listener
            addPromotionCodeButtonContol
                    .removeSelectionListener(addPromotionCodeSelectedListener_);

            // null the control
            addPromotionCodeButton_ = null;
        }
    }

    /**
     * This method initializes the promotion code add field control. Add a modify
     * listener to the text so we can enable the button
     */
    private void initAddPromotionCodeField(
            ConfiguredControl addPromotionCodeFieldControl)
    {
        if (addPromotionCodeFieldControl != null
                && addPromotionCodeFieldControl.getControl() instanceof Text)
        {
            // Get the text field
            Text txt = (Text) addPromotionCodeFieldControl
                    .getControl();
          
            // No initial enabled state is set here; refreshAddPromotionCodeFieldControl sets it.
            txt.addModifyListener(addPromotionCodeFieldModifyListner_);
        
        }
    }

    /**
     * This method is called when the add promotion code field is disposed. We
     * remove the modify listener from the field and null references to the
     * field control.
     */
    private void disposeAddPromotionCodeField(){
        if (addPromotionCodeField_ != null
                && addPromotionCodeField_.getControl() instanceof Text)
        {
            // get the text field
            Text addPromotionCodeFieldControl = (Text) addPromotionCodeField_
                    .getControl();

            // Remove the modify listener
            addPromotionCodeFieldControl
                    .removeModifyListener(addPromotionCodeFieldModifyListner_);

            // null the control
            addPromotionCodeField_ = null;
        }

    }
    
    
    /**
     * The raw field text is sent as the event data, without trimming.
     */
    private void addPressed(String promoCodes){
        // widget manager event is fired for Add Promotion code button
		
		WidgetManagerEvent event = new WidgetManagerEvent(EVENT_ADD_PROMOTION_CODE, this);
		event.setData(promoCodes);
		fireWidgetManagerEvent(event);
    }
    
    private void removePressed(String promoCodes){
       WidgetManagerEvent event = new WidgetManagerEvent(EVENT_REMOVE_PROMOTION_CODE, this);
       event.setData(promoCodes);
       fireWidgetManagerEvent(event);
    }
    
    public void refreshControl(ConfiguredControl configuredControl)
    {
        // Controls are matched by identity against the stored fields; anything else is passed to
        // the superclass.
        if (configuredControl != null
                && configuredControl == addPromotionCodeButton_)
        {
            refreshAddPromotionCodeControl();
        }
        else if (configuredControl != null
                && configuredControl == addPromotionCodeField_)
        {
            refreshAddPromotionCodeFieldControl();
        }
        else if (configuredControl != null
                && configuredControl == promotionCodeDescriptionControl_)
        {
            refreshPromotionCodeDescriptionControl();
        }

        else if (configuredControl != null
                && configuredControl == removePromotionCodeButton_)
        {
            refreshRemovePromotionCodeControl();
        }
        else
        { 
            super.refreshControl(configuredControl);
        }

    }

    private void refreshAddPromotionCodeControl()
    {
        // get add button
        Button button = (Button) addPromotionCodeButton_.getControl();
        // The button control is dereferenced before the null check, so this path expects
        // addPromotionCodeButton_ to be set, which the identity match in refreshControl ensures.
        if (button != null && !button.isDisposed())
        {
            // enabled is true if promotion codes are allowed and if
            // there is text in the add promotion code field
        	boolean enabled = isAddRemovePromotionCodeAllowed() && isPromotionCodeEntered();
            button.setEnabled(enabled);
            // Asks for focus on the entry field each time the add button is refreshed.
            if (addPromotionCodeField_!=null)
                addPromotionCodeField_.setSetFocus(true);
        }
    }
    
    private boolean isPromotionCodeEntered()
    {
        // With no entry field configured this returns true, so only the sales container status
        // decides whether the button is enabled.
        boolean isCodeEntered = true;
        
    	if (addPromotionCodeField_!=null)
        {
        	Text text = (Text) addPromotionCodeField_.getControl();
        	
        	// Only the empty string and a single space count as blank; two spaces or a tab count
        	// as entered text.
        	if((text.getText().equals(null)) || (text.getText().equalsIgnoreCase("")) 
        	   || text.getText().equalsIgnoreCase(" ")){
        		isCodeEntered = false;
        	}
        }
        
        return isCodeEntered;
    }
    
    /*
     * returns true is promotion codes can be added or removed
     * 
     * @return if promotions can be added or removed
     */
    public boolean isAddRemovePromotionCodeAllowed()
    {
        boolean isPromotionCodeAllowed = false;
        
        SalesContainer salesContainer = getSalesContainer();
        // Allowed only when a sales container is present, its status is "P" ignoring case, and its
        // editor mode is not empty. A null status or editor mode throws.
        if(salesContainer != null 
           && salesContainer.getStatus().equalsIgnoreCase("P")
           && salesContainer.getEditorMode().length()>0)
       	   isPromotionCodeAllowed = true;
       
    	return isPromotionCodeAllowed;
    }
	    
	private void refreshRemovePromotionCodeControl()
    {
        // get remove button
        Button button = (Button) removePromotionCodeButton_.getControl();
        if (button != null && !button.isDisposed())
        {
            // enabled is true if add is allowed and promotion code is selected
            	boolean enabled = isAddRemovePromotionCodeAllowed() && isPromotionCodeSelected();
            	button.setEnabled(enabled);
        }
        
    }
	
	/**
	 * Reads the live table selection, not the stored PROP_SELECTED_PROMOTION_CODES value.
	 */
	private boolean isPromotionCodeSelected(){
		boolean isSelected = false;
		if (promotionCodeDescriptionControl_ != null){
			Table table = (Table) promotionCodeDescriptionControl_.getControl();
			TableItem[] items = table.getSelection();
			if (items.length > 0)
				isSelected = true;
		}
		
		return isSelected;
	}
    
    /**
     * This method refreshes the add promotion code field control.
     * Update the add field to be editable or non-editable
     */
    private void refreshAddPromotionCodeFieldControl()
    {
        // get add promotion code field
        Text txt = (Text) addPromotionCodeField_.getControl();
        // The field is enabled or disabled as a whole; the text it holds is kept.
        if (txt != null && !txt.isDisposed())
        {
            // enabled is true if adding a promo is is  allowed
        	boolean enabled = isAddRemovePromotionCodeAllowed();
            txt.setEnabled(enabled);
        }
        
    }

    private void refreshPromotionCodeDescriptionControl()
    {
        // get the table
        final Table table = (Table) promotionCodeDescriptionControl_
                .getControl();

        // if the table is not disposed
        if (table != null && !table.isDisposed())
        {
            // get the new promotion code description Input for the table and the
            // current input
        	Object newPromotionCode = getModelProperty(promotionCodeDescriptionControl_
                    .getModelPath());
            
            // get current Input for the promotion Codes table
            Object oldPromotionCode = ((ConfiguredTable)promotionCodeDescriptionControl_)
                    .getTableViewer().getInput();

            // if the new promotion code is not null
            if (newPromotionCode != null)
            {
                // if the old is null or the new is not equal to the old
                if (oldPromotionCode == null
                        || !newPromotionCode.equals(oldPromotionCode))
                {
                    // set the Input to the new promotion code
                    ((ConfiguredTable)promotionCodeDescriptionControl_)
                    .getTableViewer().setInput(newPromotionCode);
                    
                    // The required-input flag and the status message are recomputed only when the
                    // input changes.
                    promotionCodeDescriptionControl_
                            .setHasRequiredInput(getControlHasRequiredInput(promotionCodeDescriptionControl_));
                                
                    promotionCodeDescriptionControl_
                            .setStatusMessage(getControlStatusMessage(promotionCodeDescriptionControl_));
                    
                }
            }
            else if (oldPromotionCode != null)
            {
                ((ConfiguredTable)promotionCodeDescriptionControl_)
                        .getTableViewer().setInput(newPromotionCode);
                
                promotionCodeDescriptionControl_
                        .setHasRequiredInput(getControlHasRequiredInput(promotionCodeDescriptionControl_));
                                    
                promotionCodeDescriptionControl_
                        .setStatusMessage(getControlStatusMessage(promotionCodeDescriptionControl_));
            }
        }
    }

    protected SalesContainer getSalesContainer()
    {
        SalesContainer salesContainer = null;
        Object inputObject =  getInputProperties().getData(PROP_SALES_CONTAINER);
        if (inputObject instanceof SalesContainer)
           	salesContainer = (SalesContainer) inputObject;

        return salesContainer;
    }

    
    /**
     * Called from the table selection listener.
     */
    public void promotionCodeSelected()
    {
        // enable or disable the delete button
        if (removePromotionCodeButton_ != null)
            refreshRemovePromotionCodeControl();
     }
    
	public void removePromotionCode()
    {
        if (promotionCodeDescriptionControl_!= null)
        {
            // widget manager event is fired for the first selected promotion code
    		
    		OrderPromotionCode[] selectedPromotionCodes = getSelectedPromotionCodes();
    		// Only the first selected code is sent, even when several rows are selected. If no
    		// selection has been stored yet, the stored array is null and this line throws.
    		if (selectedPromotionCodes.length > 0){
    			OrderPromotionCode promotionCode = selectedPromotionCodes[0];
    			String code = promotionCode.getPromotionCode();
    			removePressed(code);
    		}
        }
    }
    
	public void addPromotionCode()
    {
        if (addPromotionCodeField_!= null)
        {
            Text selectedText = (Text)addPromotionCodeField_.getControl();
            // Unlike isPromotionCodeEntered, a single space is not rejected here, so " " can be
            // sent.
            if("".equals(selectedText.getText())){
                return;
            }
            addPressed(selectedText.getText());
            // The field is cleared after the event fires. This fires the modify listener again,
            // which disables the add button.
            selectedText.setText("");
        }
    }
	
	/**
	 * Runs on every keystroke and uses the same blank test as isPromotionCodeEntered, but does not
	 * check isAddRemovePromotionCodeAllowed.
	 */
	public void addPromotionFieldModified(){
		if (addPromotionCodeButton_ != null)
		{
			// The field is dereferenced without a null check; this depends on the field being
			// configured whenever the add button is.
			Text text = (Text) addPromotionCodeField_.getControl();
        	
        	if((text.getText().equals(null)) || (text.getText().equalsIgnoreCase("")) 
        	   || text.getText().equalsIgnoreCase(" ")){
        		((Button) addPromotionCodeButton_.getControl()).setEnabled(false);
        	}else
        		((Button) addPromotionCodeButton_.getControl()).setEnabled(true);

             
		}
	}
    
	/**
     * returns this manager's selected promotion codes, may be null if no promotion code
     * has been selected
     * 
     * @return the selected promotion codes this manager has or null
     */
    private OrderPromotionCode[] getSelectedPromotionCodes()
    {
        return (OrderPromotionCode[]) getInputProperties().getData(PROP_SELECTED_PROMOTION_CODES);
    }
    
    /**
     * Sets this manager's selected promotion codes.
     * 
     * @param promotionCodes
     */
    private void setSelectedPromotionCodes(OrderPromotionCode[] promotionCodes)
    {
        getInputProperties().setData(PROP_SELECTED_PROMOTION_CODES,promotionCodes);
    }
}
