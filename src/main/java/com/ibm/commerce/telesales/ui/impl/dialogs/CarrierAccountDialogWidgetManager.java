package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.ShipCharge;
import com.ibm.commerce.telesales.model.ShippingCarriers;
import com.ibm.commerce.telesales.model.ShippingMode;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.ui.FieldLengthAdvisor;
import com.ibm.commerce.telesales.ui.VerifyMaxLengthListener;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class CarrierAccountDialogWidgetManager extends DialogWidgetManager
{
	//	Project Constants:

	/**	Constant defining the copyright string. */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	private static final String ADDRESS_ID = "-1";

	//	Constants:
	
	/**	Manager type identifier. */
	public static final String MANAGER_TYPE_CARRIER_ACCOUNT = "carrierAccount";

	/**	Manager property: identifies the carrier account dialog. */
	public static final String PROP_CARRIER_ACCOUNT_DIALOG = "carrierAccountDialog";
	/**
	 * Manager property: identifies the shell
	 */
	public static final String PROP_SHELL = "shell";
	/**
	 * Manager property: Return Values from Control initiated Events
	 */
	public static final String PROP_CHARGE_TYPE = "chargeType";
	public static final String PROP_SHIPPING_CARRIERS = "shippingCarriers";
	public static final String PROP_ACCOUNT_NUMBER = "accountNumber";
	
	//	Control properties:
	
	/**	Control property: identifies control field type. */
	public static final String PROP_FIELD_TYPE = "fieldType";

	/**	Control property: identifies button type. */
	public static final String PROP_BUTTON_TYPE = "buttonType";

	//	Field definition properties:

	/**	Field definition property: shipping mode label value identifier. */
	public static final String PROP_FIELD_SHIPPING_MODE = "carrierAccountShippingModeLabelValue";
	/**	Field definition property: charge types combo identifier. */
	public static final String PROP_FIELD_CHARGE_TYPES = "carrierAccountChargeTypeCombo";
	/**	Field definition property: account number value identifier. */
	public static final String PROP_FIELD_ACCOUNT_NUMBER = "carrierAccountAccountNumberText";
	/**	Input property: sales container identifier. */
	public static final String INPUT_PROP_SALES_CONTAINER = "salescontainer";
	/**	Event: charge type selection changed. */
	public static final String EVENT_CHARGE_TYPE_SELECTION_CHANGED = "chargeTypeSelectionChanged";

	//	Control fields:
	
	/**	Shipping mode field control. */
	private ConfiguredControl shippingModeFieldControl_ = null;
	/**	Charge type field control. */
	private ConfiguredControl chargeTypesFieldControl_ = null;
	/**	Carrier Account field control. */
	private ConfiguredControl accountNumberFieldControl_ = null;
	/**	Selection listener: charge types selection listener. */
	private final SelectionListener chargeTypesSelectionListener_ = new SelectionAdapter()
	{
		/**	Project constant: defining the copyright string. */
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		public void widgetSelected(SelectionEvent event)
		{
			Combo comboControl = (Combo) event.getSource();

			//Store the charge type selected in the input properties.
			getInputProperties().suspendListenerNotification();
			getInputProperties().setData(PROP_CHARGE_TYPE, comboControl.getText());
			ShippingCarriers shippingCarriers = (ShippingCarriers) getInputProperties().getData(PROP_SHIPPING_CARRIERS);
			// The combo text is a policy name while the stored type is an id, so this test is
			// nearly always true and the id is re-resolved on each selection.
			if (shippingCarriers != null && (shippingCarriers.getShipChargeAccountType() == null || !comboControl.getText().equals(shippingCarriers.getShipChargeAccountType())))
			{
				shippingCarriers.setShipChargeAccountType(getShipChargeAccountTypeId(comboControl.getText(), getShipModeId(getActiveItem())));
			}
			// This flag is what makes refreshAccountNumberFieldControl act; it is reset to false
			// there after one refresh.
			getInputProperties().setData(EVENT_CHARGE_TYPE_SELECTION_CHANGED, new Boolean(true));
			getInputProperties().resumeListenerNotification();
		}
	};
	
	/**	Key listener: carrier account key listener. */
	private final KeyListener accountNumberKeyListener_ = new KeyAdapter()
	{
		/**	Project constant: defining the copyright string. */
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

		public void keyReleased(KeyEvent event)
		{
			Text textField = (Text) event.getSource();

			//Store the account number typed by user
			ShippingCarriers shippingCarriers = (ShippingCarriers) getInputProperties().getData(PROP_SHIPPING_CARRIERS);
			if (shippingCarriers != null)
			{
				shippingCarriers.setCarrierAccount(textField.getText());
			}
			
		}
	};

	//	Project Constructors
	
	/**
	 * Default Constructor. Sets the manager type for common widget managers by
	 * default.
	 */
	public CarrierAccountDialogWidgetManager()
	{
		setManagerType(MANAGER_TYPE_CARRIER_ACCOUNT);
	}
	/**
	 * Initialize the sub ShippingCarriers object
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties)
	{
		// The carriers object must be stored before super.init, since control initialization reads
		// it.
		inputProperties.setData(PROP_SHIPPING_CARRIERS, getSubShippingCarriers(inputProperties));
		super.init(configuredComposite, inputProperties);

	}
	//	Control initialization methods:
	
	/**
	 * Initialize the specified control.
	 * 
	 * @param configuredControl Control to initialize.
	 */
	public void initControl(ConfiguredControl configuredControl)
	{
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType()))
		{
			String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
			String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);
			
			if (PROP_FIELD_SHIPPING_MODE.equals(fieldType))
			{
				initShippingModeFieldControl(configuredControl);
			}
			else if (PROP_FIELD_CHARGE_TYPES.equals(fieldType))
			{
				initChargeTypesFieldControl(configuredControl);
			}
			else if (PROP_FIELD_ACCOUNT_NUMBER.equals(fieldType))
			{
				initAccountNumberFieldControl(configuredControl);
			}
			else if ("ok".equals(buttonType))
			{
				initOkControl(configuredControl);
			}
		}
		//
		//	Invoke base class implementation:
		//

		super.initControl(configuredControl);
	}
	/**
	 * Initialize the OK control of the Carrier Account Dialog.
	 * @param configuredControl
	 */
	private void initOkControl(ConfiguredControl configuredControl)
	{
		if(configuredControl!=null)
		{
			if (configuredControl.getControl() instanceof Button)
			{
				Button button = (Button) configuredControl.getControl();
				button.setEnabled(true);						
			}
		}
	}
	/**
	 * Initialize the shipping mode field control.
	 * 
	 * @param configuredControl Configured control for shippingMode Label.
	 */
	private void initShippingModeFieldControl(ConfiguredControl configuredControl)
	{
		if (configuredControl != null)
		{
			if (configuredControl.getControl() instanceof Label)
			{
				//	Set the shipping mode field control 
				shippingModeFieldControl_ = configuredControl;
				//	Set shipping mode field control label name
				if (getActiveItem() != null )
				{
					Label labelControl = (Label) configuredControl.getControl();
					labelControl.setText(getShipModeDescription(getActiveItem()));
				}
				
			}
		}
	}
	/**
	 * Initialize the charge types field control.
	 * 
	 * @param configuredControl Configured control for chargeTypes list.
	 */
	private void initChargeTypesFieldControl(ConfiguredControl configuredControl)
	{
		if (configuredControl != null)
		{
			if (configuredControl.getControl() instanceof Combo)
			{
				//	Set the charge types field control 
				chargeTypesFieldControl_ = configuredControl;
				
				if (getActiveItem() != null)
				{
					Combo comboControl = (Combo) configuredControl.getControl();
					//	Add the charge types list
					comboControl.setItems(getChargeTypes(getActiveItem()));
					//	Add selection listener to the combo
					comboControl.addSelectionListener(chargeTypesSelectionListener_);
					//	Set the selected charge type
					comboControl.setText(getSelectedShipChargeName(getShipModeId(getActiveItem())));
					ShippingCarriers shippingCarriers = (ShippingCarriers) getInputProperties().getData(PROP_SHIPPING_CARRIERS);					
					//check for null
					if(shippingCarriers.getShipChargeAccountType() != null && !shippingCarriers.getShipChargeAccountType().trim().equals(""))
						comboControl.select(comboControl.indexOf(getShipChargeAccountTypeDescription(shippingCarriers.getShipChargeAccountType(), getShipModeId(getActiveItem()))));
					else if(comboControl.getText()!=null && !comboControl.getText().trim().equals(""))
						shippingCarriers.setShipChargeAccountType(getShipChargeAccountTypeId(comboControl.getText(), getShipModeId(getActiveItem())));
					else
					{
						// With neither a stored nor a selected charge type, the account type falls
						// back to "-7001" in both the combo and the carriers object, so later
						// lookups always find a non-empty type.
						comboControl.select(comboControl.indexOf(getShipChargeAccountTypeDescription("-7001", getShipModeId(getActiveItem()))));
						shippingCarriers.setShipChargeAccountType("-7001");
					}	
						
				}					
			}
		}
	}
	
	/**
	 * Initialize carrier account number field control.
	 * 
	 * @param configuredControl Configured control for account number editable 
	 * field.
	 */
	private void initAccountNumberFieldControl(ConfiguredControl configuredControl)
	{
		if (configuredControl != null)
		{
			if (configuredControl.getControl() instanceof Text)
			{
				accountNumberFieldControl_ = configuredControl;
				Text textControl = (Text) configuredControl.getControl();
				textControl.addKeyListener(accountNumberKeyListener_);
				// The text limit and the verify listener use the same configured length, so pasted
				// and typed input are both capped.
				textControl.setTextLimit(FieldLengthAdvisor.getMaxLength("CarrierAccountDialog.carrierAccountText.length"));
      			textControl.addVerifyListener(new VerifyMaxLengthListener(FieldLengthAdvisor.getMaxLength("CarrierAccountDialog.carrierAccountText.length")));
				
				// The default text is the carrier account of the currently selected ship charge,
				// or "" when none is selected.
				textControl.setText(getShippingCarrier(getSelectedShipChargeId(getShipModeId(getActiveItem())), getShipModeId(getActiveItem())));
				ShippingCarriers shippingCarriers = (ShippingCarriers) getInputProperties().getData(PROP_SHIPPING_CARRIERS);									
				/*
				 * (1) Retrieve the shipping charge account type from the source object and get the id
				 * (2) Reinitialize field values (Example: a value for dropdown list and text field)
				 *  according to saved data  
				 */				 
				if(shippingCarriers!= null && shippingCarriers.getShipChargeAccountType() !=null && !shippingCarriers.getShipChargeAccountType().trim().equals(""))
				{
					//Resolve the stored charge type through its description to the id
					if(getShipChargeAccountTypeId(getShipChargeAccountTypeDescription(shippingCarriers.getShipChargeAccountType(), getShipModeId(getActiveItem())), getShipModeId(getActiveItem())).equals("-7001"))
					{
						textControl.setEditable(false);
						textControl.setText("");
					}	
					else if (getShipChargeAccountTypeId(getShipChargeAccountTypeDescription(shippingCarriers.getShipChargeAccountType(), getShipModeId(getActiveItem())), getShipModeId(getActiveItem())).equals("-7002"))
					{
						//Need to set the text field to editable state and update it
						if(shippingCarriers.getCarrierAccount()!=null)
						{
							textControl.setText(shippingCarriers.getCarrierAccount());
							textControl.setEditable(true);
						}
						else
							textControl.setText("");
					}
					else
						textControl.setText("");
				}
				/*
				 * If there is no data to display into shippingCarriers objects then this conditions will be accessed
				 */
				else
				{
					// Without saved data only the "-7001" case changes the field; otherwise the
					// default carrier account set above stays.
					if(getShipChargeAccountTypeId(getSelectedShipChargeName(getShipModeId(getActiveItem())), getShipModeId(getActiveItem())).equals("-7001"))
					{
						textControl.setEditable(false);
						textControl.setText("");
					}	
											
				}				
			}
		}
	}
	
	/**	Dispose controls. */
	public void dispose()
	{
		disposeChargeTypesFieldControl();
		super.dispose();
	}
	
	/**	 Dispose the charge type field control. */
	private void disposeChargeTypesFieldControl()
	{
		if (chargeTypesFieldControl_ != null)
		{
			((Combo) chargeTypesFieldControl_.getControl()).removeSelectionListener(chargeTypesSelectionListener_);
			chargeTypesFieldControl_ = null;
		}
	}
	
	/**
	 * Overrides the default implementation to refresh the account number field. 
	 * 
	 * @param configuredControl Configured control to refresh.
	 */
	public void refreshControl(ConfiguredControl configuredControl)
	{
		// Identity compare: only the account number control gets the custom refresh.
		if (configuredControl == accountNumberFieldControl_)
		{
			refreshAccountNumberFieldControl(configuredControl);
		}
		else
		{
			//	Invoke base class implementation:
			super.refreshControl(configuredControl);
		}
	}
	
	/**
	 * Refresh the account number field control.
	 * 
	 * @param configuredControl Configured control to refresh.
	 */
	private void refreshAccountNumberFieldControl(ConfiguredControl configuredControl)
	{
		/*
		 * Make editable false if the selected account type is None.
		 * Make editable true if the selected account type is Carrier Account No.
		 */
		if (configuredControl.getControl() instanceof Text)
		{
			Text textControl = (Text) configuredControl.getControl();			
			//Check whether the charge type is changed by the user 
			if(getInputProperties().getData(PROP_CHARGE_TYPE)!=null && ((Boolean) getInputProperties().getData(EVENT_CHARGE_TYPE_SELECTION_CHANGED)).booleanValue())
			{
				//If the CarrierNo option is selected then enable the text box				
				if(getShipChargeAccountTypeId((String)getInputProperties().getData(PROP_CHARGE_TYPE),getShipModeId(getActiveItem())).equals("-7002"))
				{
					textControl.setEditable(true);
					// The line's raw shipping mode is passed as a charge type id here; when
					// nothing matches, getShippingCarrier returns "" and the field starts empty.
					textControl.setText(getShippingCarrier(getActiveItem().getShippingMode(), getShipModeId(getActiveItem())));
				}
				//Else if None option is selected then disable the text box
				else
				{
					textControl.setEditable(false);
					textControl.setText("");
				}	
				//Check whether the shipping carriers input property is set and carrier account NO is selected.
				
				ShippingCarriers shippingCarriers = (ShippingCarriers) getInputProperties().getData(PROP_SHIPPING_CARRIERS);					
				// A carrier account typed earlier in this dialog overrides the default from the
				// ship charge, but only while the "-7002" type is selected.
				if(shippingCarriers!= null && shippingCarriers.getCarrierAccount()!= null)
				{
					if(getShipChargeAccountTypeId((String)getInputProperties().getData(PROP_CHARGE_TYPE),getShipModeId(getActiveItem())).equals("-7002"))
					{
						textControl.setText(shippingCarriers.getCarrierAccount());
					}
				}
			}
		}	
		//Reset charge type is changed flag in input properties after refreshing account number field						
		if(getInputProperties().getData(EVENT_CHARGE_TYPE_SELECTION_CHANGED)!=null && ((Boolean) getInputProperties().getData(EVENT_CHARGE_TYPE_SELECTION_CHANGED)).booleanValue())
		{	
			getInputProperties().setData(EVENT_CHARGE_TYPE_SELECTION_CHANGED, new Boolean(false));			
		}
		
	}
	
		
	/**
	 * Retrieve the active selected Item of type Line
	 * 
	 * @return Returns the active selected Line item
	 */
	public Line getActiveItem()
	{
		return (Line)getInputProperties().getData("item");
	}
	/**	
	 * Retrieve the Ship Mode description.
	 * 
	 * @param item Line item.
	 * 
	 * @return Returns the Ship Mode description.
	 */
	public String getShipModeDescription(Line item)
	{
		
		String modeDescription ="";
		if(item != null)			
		{
			modeDescription = item.getShippingMode();
			ShippingMode[] modes = 
            TelesalesModelManager.getInstance().getActiveStore().getShippingModes();
			for (int j = 0; j < modes.length; j++)
			{
				if(modes [j].getModeId().equals(item.getShippingMode()))
				{
					modeDescription = modes[j].getDescription();
					break;
				}
			}
		}
		
		return modeDescription;
	}
	
	/**	Retrieve the charge types associated with the Ship Mode.
	 * 
	 * @param item Line item.
	 * @return Returns the Ship Charges of the specified Ship Mode.
	 */
	public String[] getChargeTypes(Line item)
	{
		// With no line an empty list is returned; null charges leave null entries in the array.
		String[] typesList = new String[0];

		if (item != null)
		{
	        SalesContainer salesContainer = getSalesContainer();
	        String shipModeId = getShipModeId(item);
	        ShipCharge[] shipCharges = 
	            salesContainer.getShipMode(shipModeId).getShipCharges();
			typesList = new String[shipCharges.length];
			
			for (int i = 0; i < shipCharges.length; i++)
			{
					ShipCharge type = shipCharges[i];
					if (type != null)
					{
						typesList[i] = type.getPolicyName();
					}

			}
		}
		return typesList;
	}	

	/**	
	 * Retrieve the Ship Mode Id.
	 * 
	 * @param item Line item.
	 * 
	 * @return Returns the Ship Mode Id.
	 */
	public String getShipModeId(Line item)
	{
		
		String modeId ="";
		if(item != null)			
		{
			modeId = item.getShippingMode();
			ShippingMode[] modes = 
            TelesalesModelManager.getInstance().getActiveStore().getShippingModes();
			for (int j = 0; j < modes.length; j++)
			{
				if(modes [j].getModeId().equals(item.getShippingMode()))
				{
					modeId = modes[j].getModeId();
					break;
				}
			}
		}
		
		return modeId;
	}
	/**	Retrieve the Ship Charge Account Type Id of the given Type description
	 * and Ship Mode.
	 * 
	 * @param typeDescription Charge Type.
	 * @param shipModeId Ship Mode Id.
	 * 
	 * @return Returns the Ship Charge Account Type Id of the given Type description
	 * and Ship Mode.
	 */
	public String getShipChargeAccountTypeId(String typeDescription,String shipModeId)
	{
		String accountTypeId ="";
			
		SalesContainer salesContainer = getSalesContainer();
		ShipCharge[] shipCharges = salesContainer.getShipMode(shipModeId).getShipCharges();
		
		if((typeDescription != null && !typeDescription.equals("")) && shipCharges!=null)
		{
			// No break: if several charges share a policy name, the last match's id wins; "" means
			// no match.
			for (int i = 0; i < shipCharges.length; i++)
			{
				if(shipCharges[i].getPolicyName().equals(typeDescription))
				{
					accountTypeId = shipCharges[i].getInternalPolicyId();
				}
			}
		}
		return accountTypeId;
	}
	
	/**	Retrieve the Shipping Carrier account of the given Charge Type Id
	 * and Ship Mode.
	 * 
	 * @param typeId Charge Type Id of a Ship Charge.
	 * @param shipModeId Ship Mode Id.
	 * 
	 * @return Returns the Shipping Carrier account of the given Ship Charge Account Type Id.
	 */
	public String getShippingCarrier(String typeId,String shipModeId)
	{
		String shippingCarrier ="";
			
		SalesContainer salesContainer = getSalesContainer();
		ShipCharge[] shipCharges = salesContainer.getShipMode(shipModeId).getShipCharges();
		
		if((typeId != null && !typeId.equals("")))
		{
			for (int i = 0; i < shipCharges.length; i++)
			{
				if(shipCharges[i].getInternalPolicyId().equals(typeId))
				{
					shippingCarrier = shipCharges[i].getCarrierAccount();
				}
			}
		}
		return shippingCarrier;
	}
		
	/**	Retrieve the Charge Type Description of the given Charge Type Id and
	 * Shipping Mode.
	 * 
	 * @param typeId Charge Type Id.
	 * @param shipModeId Shipping Mode Id.
	 * 
	 * @return Returns the Charge Type Description of the given Charge Type Id
	 * and Shipping Mode.
	 */
	public String getShipChargeAccountTypeDescription(String typeId,String shipModeId)
	{
		String description ="";
			
		SalesContainer salesContainer = getSalesContainer();
		ShipCharge[] shipCharges = salesContainer.getShipMode(shipModeId).getShipCharges();
		
		if((typeId != null && !typeId.equals("")))
		{
			for (int i = 0; i < shipCharges.length; i++)
			{
				// Unlike the id lookup, this returns the first match.
				if(shipCharges[i].getInternalPolicyId().equals(typeId))
				{
					return shipCharges[i].getPolicyName();
				}
			}
		}
		return description;
	}
	
	/**	Retrieve the Selected Ship Charge  Id of the given Ship Mode.
	 * 
	 * @param shipModeId Ship Mode.
	 * 
	 * @return Returns the Selected Ship Charge Id of the given Ship Mode.
	 */
	public String getSelectedShipChargeId(String shipModeId)
	{
		String shipChargeId ="";
			
		SalesContainer salesContainer = getSalesContainer();
		ShipCharge[] shipCharges = salesContainer.getShipMode(shipModeId).getShipCharges();
		
		for (int i = 0; i < shipCharges.length; i++)
		{
			// The last selected charge wins if more than one is flagged; "" when none is.
			if(shipCharges[i].getSelected())
			{
				shipChargeId = shipCharges[i].getInternalPolicyId();
			}
		}
	
		return shipChargeId;
	}
	
	
	/**	Retrieve the Selected Ship Charge Name of the given Ship Mode.
	 * 
	 * @param shipModeId Ship Mode.
	 * 
	 * @return Returns the Selected Ship Charge Name of the given Ship Mode.
	 */
	public String getSelectedShipChargeName(String shipModeId)
	{
		String shipChargeName ="";
			
		SalesContainer salesContainer = getSalesContainer();
		ShipCharge[] shipCharges = salesContainer.getShipMode(shipModeId).getShipCharges();
		
		for (int i = 0; i < shipCharges.length; i++)
		{
			if(shipCharges[i].getSelected())
			{
				return shipCharges[i].getPolicyName();
			}
		}
	
		return shipChargeName;
	}
	
	private ShippingCarriers getSubShippingCarriers(WidgetManagerInputProperties inputProperties)
	{
		ShippingCarriers shippingCarriers = null;
		// A carriers object saved under "propShippingCarriers" is copied only when its ship mode
		// still equals the line's; otherwise a new one is made for the line's mode.
		ShippingCarriers existingCarriers = (ShippingCarriers) inputProperties.getData("propShippingCarriers");
		if ( existingCarriers == null )
		{
			// A carriers object already in the properties is reused; otherwise a new one is made
			// for the line's mode with ADDRESS_ID.
			if ( inputProperties.getData(PROP_SHIPPING_CARRIERS) == null )
			{
				ShippingCarriers carriers = (ShippingCarriers) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingCarriers");
				carriers.setAddressId(ADDRESS_ID);
				carriers.setShipModeId( ((Line) inputProperties.getData("item")).getShippingMode());				
				shippingCarriers = carriers;
			}
			else
				shippingCarriers = (ShippingCarriers) inputProperties.getData(PROP_SHIPPING_CARRIERS);
		}
		else if( ( ( Line ) inputProperties.getData("item")).getShippingMode().equals(existingCarriers.getShipModeId()) )
		{
			// A copy is made so edits in the dialog do not change the saved object until it is
			// saved.
			ShippingCarriers carriers = (ShippingCarriers) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingCarriers");
			carriers.setAddressId(ADDRESS_ID);
			carriers.setShipModeId( existingCarriers.getShipModeId() );
			carriers.setCarrierAccount(existingCarriers.getCarrierAccount());
			carriers.setShipChargeAccountType(existingCarriers.getShipChargeAccountType());
			shippingCarriers = carriers;
		}
		else
		{
			ShippingCarriers carriers = (ShippingCarriers) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.ShippingCarriers");
			carriers.setAddressId(ADDRESS_ID);
			carriers.setShipModeId( ((Line) inputProperties.getData("item")).getShippingMode());
			shippingCarriers = carriers;
		}
		return shippingCarriers;
	}
	public SalesContainer getSalesContainer()
	{
	    SalesContainer salesContainer = null;
	    // The sales container is taken from "salescontainer", then "quote", then "order"; the last
	    // may still be null.
	    if(getInputProperties().getData(INPUT_PROP_SALES_CONTAINER) != null)
        {
            salesContainer = 
                (SalesContainer) getInputProperties().
                	getData(INPUT_PROP_SALES_CONTAINER);
        }
        else if(getInputProperties().getData("quote")!= null)
        {
            salesContainer = 
                (SalesContainer) getInputProperties().
                	getData("quote");
        }
        else 
        {
            salesContainer = 
                (SalesContainer) getInputProperties().
                	getData("order");
        }
	     return salesContainer;
	}
	
	
	protected void okPressed()
	{
		ShippingCarriers shippingCarriers = (ShippingCarriers) getInputProperties().getData(PROP_SHIPPING_CARRIERS);
		// Exactly the charge whose internal policy id equals the chosen type is marked selected
		// before the save event fires; all others are cleared.
		if(shippingCarriers != null && shippingCarriers.getShipChargeAccountType() != null)
		{
		 	setSelectedShipCharge(shippingCarriers.getShipChargeAccountType(), getShipModeId(getActiveItem()));
		}
		fireWidgetManagerEvent(new WidgetManagerEvent("save", this));
	}
	/**	Sets the Selected Charge Type of the given Ship Mode.
	 * 
	 * @param internalPolicyId Internal policy Id of the Ship Charge.
	 * @param shipModeId Ship Mode Id.
	 */
	public void setSelectedShipCharge(String internalPolicyId,String shipModeId)
	{
			
		SalesContainer salesContainer = getSalesContainer();
		ShipCharge[] shipCharges = salesContainer.getShipMode(shipModeId).getShipCharges();
		
		// Every charge is set or cleared, so at most the matching charges stay selected.
		for (int i = 0; i < shipCharges.length; i++)
		{
			if(shipCharges[i].getInternalPolicyId().equals(internalPolicyId))
			{
				shipCharges[i].setSelected(true);
			}
			else
			{
				shipCharges[i].setSelected(false);
			}
		}
	}
}
