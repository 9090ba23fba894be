package com.ibm.commerce.telesales.ui.impl.address;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.ModelObjectList;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.AddAddressDialog;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.validators.IValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * This class controls the appearance and interactions of an address form. It
 * has event handlers to interact with various widgets and it loads widget data
 * from the address or customer model objects. The state of this object is
 * maintained in the data properties. This widget manager can be associated
 * with composite which does not contain an address form.
 * 
 */

public class AddressWidgetManager extends StandardWidgetManager {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Indicates that the configuration defines an associate with data model
	 * objects of the Address class.
	 */
	public static final String MANAGER_TYPE_ADDRESS = "address"; //$NON-NLS-1$

	/**
	 * The name of the field type property. This property defines what type of
	 * field is referenced by this widget, like country, province, or nickname.
	 * The customer form composite manager uses this to differentiate between
	 * multiple widget manager instances. The value is defined by the
	 * 
	 * @configured.
	 */
	public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$

	/**
	 * The name of the button type property. This property defines what type of
	 * button is referenced by this widget, like 'ok', 'cancel', 'addAddress',
	 * or 'deleteAddress'. The customer form composite manager uses this to
	 * differentiate between multiple widget manager instances. The value is
	 * defined by the
	 * 
	 * @configured.
	 */
	public static final String PROP_BUTTON_TYPE = "buttonType"; //$NON-NLS-1$

	/**
	 * The name of the composite type property. This property defines what type
	 * of composite is referenced by this widget, like 'addressForm'. The
	 * customer form composite manager uses this to differentiate between
	 * multiple widget manager instances. The value is defined by the
	 * 
	 * @configured.
	 */
	public static final String PROP_COMPOSITE_TYPE = "compositeType"; //$NON-NLS-1$

	/**
	 * The name of the list type property. This property defines what type of
	 * list is referenced by this widget, like 'addresses'. The customer form
	 * composite manager uses this to differentiate between multiple widget
	 * manager instances. The value is defined by the
	 * 
	 * @configured.
	 */
	public static final String PROP_LIST_TYPE = "listType"; //$NON-NLS-1$

	/**
	 * The name of the address property. This property defines the name of the
	 * address object references by this widget instance.
	 */
	public static final String PROP_ADDRESS = "address"; //$NON-NLS-1$

	/**
	 * The name of the primary address property. This property defines the name
	 * of the primary address object references by this widget instance.
	 */
	public static final String PROP_PRIMARY_ADDRESS = "primaryAddress"; //$NON-NLS-1$

	/**
	 * The name of the customer property. This property defines the name of the
	 * customer object references by this widget instance. The value is defined
	 * by the
	 * 
	 * @configured.
	 */
	public static final String PROP_CUSTOMER = "customer"; //$NON-NLS-1$

	/**
	 * The name of the primary address manager property. This determines if the
	 * address form composite is used to edit primary address's property on
	 * customer object, or used as regular addres form under addresses property
	 * on customer object.
	 */
	public static final String PROP_PRIMARY_ADDRESS_MANAGER = "primaryAddressManager"; //$NON-NLS-1$

	/**
	 * The name of the addresses property. This property defines the name of the
	 * addresses list object references by this widget instance.
	 */
	public static final String PROP_ADDRESSES = "addresses"; //$NON-NLS-1$

	/**
	 * The name of the nickname property. This property defines what nickname is
	 * used by this widget to reference a parent object.
	 */
	public static final String PROP_NICKNAME_PROPERTY_NAME = "nicknamePropertyName"; //$NON-NLS-1$

	/**
	 * The name of the address property for which to get/set data
	 */
	public static final String PROP_ADDRESS_PROPERTY_NAME = "addressPropertyName"; //$NON-NLS-1$

	/**
	 * The dialog used when adding a new address
	 */
	public static final String PROP_ADD_ADDRESS_DIALOG = "addAddressDialog"; //$NON-NLS-1$

	/**
	 * The shell.
	 */
	public static final String PROP_SHELL = "shell"; //$NON-NLS-1$

	/**
	 * The name of the existing nicknames property. This property is populated
	 * from the widget manager which created the current widget manager to
	 * provide assistance in preventing duplicate nicknames.
	 */
	public static final String PROP_EXISTING_NICKNAMES = "existingNicknames"; //$NON-NLS-1$

	/**
	 * The name of the user name property. This property defines the name of the
	 * user name. The value is defined by the
	 * 
	 * @configured.
	 */
	public static final String PROP_USER_NAME = "userName"; //$NON-NLS-1$

	/**
	 * The name of the province field type. The value of the field type property
	 * defines what kind of form field this is.
	 */
	public static final String FIELD_TYPE_PROVINCE = "province"; //$NON-NLS-1$

	/**
	 * The name of the country field type. The value of the field type property
	 * defines what kind of form field this is.
	 */
	public static final String FIELD_TYPE_COUNTRY = "country"; //$NON-NLS-1$

	/**
	 * The name of the nickname field type. The value of the field type property
	 * defines what kind of form field this is.
	 */
	public static final String FIELD_TYPE_NICKNAME = "nickname"; //$NON-NLS-1$

	/**
	 * The name of the add address button type. The value of the button type
	 * property defines what kind of form button this is.
	 */
	public static final String BUTTON_TYPE_ADD_ADDRESS = "addAddress"; //$NON-NLS-1$

	/**
	 * The name of the delete address button type. The value of the button type
	 * property defines what kind of form button this is.
	 */
	public static final String BUTTON_TYPE_DELETE_ADDRESS = "deleteAddress"; //$NON-NLS-1$

	/**
	 * The name of the ok button type. The value of the button type property
	 * defines what kind of form button this is.
	 */
	public static final String BUTTON_TYPE_OK = "ok"; //$NON-NLS-1$

	/**
	 * The name of the cancel button type. The value of the button type property
	 * defines what kind of form button this is.
	 */
	public static final String BUTTON_TYPE_CANCEL = "cancel"; //$NON-NLS-1$

	/**
	 * The name of the address form composite type. The value of the composite
	 * type property defines what kind of composite this represents.
	 */
	public static final String COMPOSITE_TYPE_ADDRESS_FORM = "addressForm"; //$NON-NLS-1$

	/**
	 * The name of the addresses list type. The value of the list type property
	 * defines what kind of composite this represents.
	 */
	public static final String LIST_TYPE_ADDRESSES = "addresses"; //$NON-NLS-1$

	/**
	 * The constant value defines the Radio button control type, for shipping
	 * address type.
	 */ 
	public static final String RADIO_BUTTON_TYPE_SHIPPING_ADDRESS = "shippingAddressRadioButton";
	
	/**
	 * The constant value defines the Radio button control type, for billing
	 * address type.
	 */ 
	public static final String RADIO_BUTTON_TYPE_BILLING_ADDRESS = "billingAddressRadioButton";
	
	/**
	 * The constant value defines the Radio button control type, for Both
	 * address type.
	 */ 
	public static final String RADIO_BUTTON_TYPE_BOTH_ADDRESS = "bothAddressRadioButton";
	
	private static final String ADDRESS_PROPERTY_NAME = "address."; //$NON-NLS-1$

	/**
	 * The lists of country codes and country names.
	 */
	private ArrayList countryCodes_ = TelesalesModelManager.getInstance().getCountryCodes();
	private ArrayList countries_ = TelesalesModelManager.getInstance().getCountryNames();

	private String lastCountryTypeAhead_ = null;
	private Point lastCountrySelection_ = null;

	private ConfiguredControl provinceControl_ = null;
	private ConfiguredControl countryControl_ = null;
	private ConfiguredControl nicknameControl_ = null;
	private ConfiguredControl addAddressControl_ = null;
	private ConfiguredControl deleteAddressControl_ = null;
	private ConfiguredControl addressesControl_ = null;
	private ConfiguredControl okControl_ = null;
	private ConfiguredControl cancelControl_ = null;
	private ConfiguredComposite addressFormComposite_ = null;

	private String provinceCountryCode_ = ""; //$NON-NLS-1$
	private ArrayList provinceCodes_ = null;
	private ArrayList provinces_ = null;
	private String lastProvinceTypeAhead_ = null;
	private Point lastProvinceSelection_ = null;

	private String nicknamePropertyName_ = null;
	private String nicknameModelPath_ = null;
	private String addressPropertyName_ = PROP_ADDRESS;
	private String addressFormCompositePropertyName_ = "addressFormComposite"; //$NON-NLS-1$
	private boolean primaryAddressManager_ = false;

	private AddAddressDialog addAddressDialog_ = null;

	private SelectionListener addAddressSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
		
		public void widgetSelected(SelectionEvent e) {
			addAddressPressed();
		}
	};

	private SelectionListener deleteAddressSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
		
		public void widgetSelected(SelectionEvent e) {
			deleteAddressPressed();
		}
	};

	/**
	 * When we get modify events on the country combo box we complete the typed
	 * value from the list of countries (type-ahead) and repopulate the
	 * province combo box for the selected country.
	 */
	private final ModifyListener countryModifyListener_ = new ModifyListener() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void modifyText(ModifyEvent e) {
			countryTypeAhead();
			populateProvinceCombo();
		}
	};

	/**
	 * When we get modify events on the province combo box we complete the typed
	 * value from the list of provinces (type-ahead).
	 */
	private final ModifyListener provinceModifyListener_ = new ModifyListener() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void modifyText(ModifyEvent e) {
			provinceTypeAhead();
		}
	};

	/**
	 * This listener is notified when the input properties change. When
	 * this occurs, we refresh the list of addresses.
	 */
	private final IModelListener inputPropertiesListener_ = new IModelListener() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void modelChanged(ModelObjectChangedEvent modelPropertyChangedEvent) {
			if (addressesControl_ != null) {
				refreshAddressesControl();
				// compare the is dirty flag
				boolean currentDirty = addressesControl_.isDirty();
				// Dirtiness is recomputed from address markings after the list refresh, since adds
				// and deletes happen outside normal control saves.
				boolean newDirty = isControlDirty(addressesControl_);
				if (currentDirty != newDirty) {
					addressesControl_.setDirty(newDirty);
					// An event goes out only when the dirty state flips, so listeners are not
					// notified on every input property change.
					fireWidgetManagerEvent(new WidgetManagerEvent("inputModified", AddressWidgetManager.this)); //$NON-NLS-1$
				}
			}
		}
	};

	private final SelectionListener addressesSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e) {
			addressesListSelected(e);
		}
	};

	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e) {
			okPressed();
		}
	};

	private final SelectionListener cancelSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		public void widgetSelected(SelectionEvent e) {
			cancelPressed();
		}
	};

	/**
	 * Constructor for AddressWidgetManager.
	 */
	public AddressWidgetManager() {
		super();
		setManagerType(MANAGER_TYPE_ADDRESS);
	}

	/**
	 * @see StandardWidgetManager
	 */
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties) {
		super.init(configuredComposite, inputProperties);

		nicknamePropertyName_ = (String) getInputProperties().getData(PROP_NICKNAME_PROPERTY_NAME);
		
		getInputProperties().addModelListener(inputPropertiesListener_);
		//Check for the property primaryAddressManager.
		String property =  (String) getInputProperties().getData(PROP_PRIMARY_ADDRESS_MANAGER);
		if( property != null ) {
			primaryAddressManager_ = Boolean.valueOf(property).booleanValue();			
		}
		property = (String) getInputProperties().getData(PROP_ADDRESS_PROPERTY_NAME);
		if(property != null ){
			addressPropertyName_ = property;
			// A custom address property also gets its own form composite key, so several address
			// forms can share one set of input properties.
			addressFormCompositePropertyName_ = addressPropertyName_ + "FormComposite"; //$NON-NLS-1$
		}
		addAddressDialog_ = (AddAddressDialog) inputProperties.getData(PROP_ADD_ADDRESS_DIALOG);
		if (addAddressDialog_ != null) {
			// The dialog's shell is published so the OK button can become its default button.
			inputProperties.setData(PROP_SHELL, addAddressDialog_.getShell());
		}
	}

	/**
	 * @see StandardWidgetManager
	 */
	public void initControl(ConfiguredControl configuredControl) {
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
			String modelPath = configuredControl.getModelPath();
			if (modelPath != null && modelPath.startsWith(ADDRESS_PROPERTY_NAME)) {
				// The prefix keeps its trailing dot out of the copy: with addressPropertyName_
				// "shipping", "address.city" becomes "shipping.city", so controls configured
				// against "address." read and write the configured address property.
				modelPath = addressPropertyName_ + modelPath.substring(ADDRESS_PROPERTY_NAME.length() - 1);
				configuredControl.setProperty("modelPath", modelPath); //$NON-NLS-1$
			}
			String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
			String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);
			String listType = (String) configuredControl.getProperty(PROP_LIST_TYPE);
			String compositeType = (String) configuredControl.getProperty(PROP_COMPOSITE_TYPE);
			if (FIELD_TYPE_COUNTRY.equals(fieldType)) {
				initCountryControl(configuredControl);
			} else if (FIELD_TYPE_PROVINCE.equals(fieldType)) {
				initProvinceControl(configuredControl);
			} else if (FIELD_TYPE_NICKNAME.equals(fieldType)) {
				initNicknameControl(configuredControl);
			} else if (BUTTON_TYPE_ADD_ADDRESS.equals(buttonType)) {
				initAddAddressControl(configuredControl);
			} else if (BUTTON_TYPE_DELETE_ADDRESS.equals(buttonType)) {
				initDeleteAddressControl(configuredControl);
			} else if (BUTTON_TYPE_OK.equals(buttonType)) {
				initOkControl(configuredControl);
			} else if (BUTTON_TYPE_CANCEL.equals(buttonType)) {
				initCancelControl(configuredControl);
			} else if (LIST_TYPE_ADDRESSES.equals(listType)) {
				initAddressesControl(configuredControl);
			} else if (COMPOSITE_TYPE_ADDRESS_FORM.equals(compositeType)) {
				initAddressFormComposite((ConfiguredComposite) configuredControl);
			}
			else if( null != buttonType  && buttonType.compareTo( RADIO_BUTTON_TYPE_SHIPPING_ADDRESS ) == 0){
				initShippingAddressTypeRadioButton(configuredControl);
			}
			else if( null != buttonType  && buttonType.compareTo( RADIO_BUTTON_TYPE_BILLING_ADDRESS ) == 0){
				initBillingAddressTypeRadioButton(configuredControl);
			}
			else if( null != buttonType  && buttonType.compareTo( RADIO_BUTTON_TYPE_BOTH_ADDRESS ) == 0){
				initBothAddressTypeRadioButton(configuredControl);
			}			
		}
		// The superclass init runs for every control, after the address model path has been
		// rewritten.
		super.initControl(configuredControl);
	}

	/**
	 * Verify that the ConfiguredControl is a Radio Button and the style is
	 * SWT.RADIO, if so, and its selection is true, then save this control
	 * 
	 * @param shippingAddressControl
	 *            The ConfiguredControl to check
	 */
	private void initShippingAddressTypeRadioButton(
			ConfiguredControl shippingAddressControl) {
		if (shippingAddressControl != null
				&& shippingAddressControl.getControl() instanceof Button) {
			Button button = (Button) shippingAddressControl.getControl();
			// test to see if it is a Radio button
			if ((button.getStyle() & SWT.RADIO) != 0 && button.getSelection()) {
				saveControl(shippingAddressControl);
			}
		}
	}

	/**
	 * Verify that the ConfiguredControl is a Radio Button and the style is
	 * SWT.RADIO, if so, and its selection is true, then save this control
	 * 
	 * @param billingAddressControl
	 *            The ConfiguredControl to check
	 */
	private void initBillingAddressTypeRadioButton(
			ConfiguredControl billingAddressControl) {
		if (billingAddressControl != null && billingAddressControl.getControl() instanceof Button) {
			Button button = (Button) billingAddressControl.getControl();
			// test to see if it is a Radio button
			if ((button.getStyle() & SWT.RADIO) != 0 && button.getSelection()) {
				saveControl(billingAddressControl);
			}
		}
	}

	/**
	 * Verify that the ConfiguredControl is a Radio Button and the style is
	 * SWT.RADIO, if so, and its selection is true, then save this control
	 * 
	 * @param bothAddressControl
	 *            The ConfiguredControl to check
	 */
	private void initBothAddressTypeRadioButton(
			ConfiguredControl bothAddressControl) {
		if (bothAddressControl != null && bothAddressControl.getControl() instanceof Button) {
			Button button = (Button) bothAddressControl.getControl();
			// test to see if it is a Radio button
			if ((button.getStyle() & SWT.RADIO) != 0 && button.getSelection()) {
				saveControl(bothAddressControl);
			}
		}
	}
	
	private void initCountryControl(ConfiguredControl configuredControl) {
		if (configuredControl != null && configuredControl.getControl() instanceof Combo) {
			countryControl_ = configuredControl;
			Combo countryCombo = (Combo) configuredControl.getControl();
			countryCombo.setItems((String[]) countries_.toArray(new String[0]));
			countryCombo.addModifyListener(countryModifyListener_);
		}
	}

	private void initProvinceControl(ConfiguredControl provinceControl) {
		if (provinceControl != null && provinceControl.getControl() instanceof Combo) {
			provinceControl_ = provinceControl;
			// The province list is filled right away from the current country so type-ahead works
			// before the country changes.
			populateProvinceCombo();
			Combo provinceCombo = (Combo) provinceControl.getControl();
			provinceCombo.addModifyListener(provinceModifyListener_);
		}
	}

	private void initNicknameControl(ConfiguredControl nicknameControl) {
		if (nicknameControl != null && nicknameControl.getControl() instanceof Text) {
			nicknameControl_ = nicknameControl;
			if (getAddAddressDialog() != null) {
				((Text) nicknameControl_.getControl()).setEditable(true);
				String[] existingNicknames = (String[]) getInputProperties().getData(PROP_EXISTING_NICKNAMES);
				if (existingNicknames != null) {				
					IValidator validator = (IValidator) nicknameControl.getValidator();
					if( null != validator ) {
						// The validator receives the other nicknames so a duplicate can be
						// rejected while typing.
						Map map = new HashMap();
						map.put("existingAddressesNicknames", existingNicknames);
						validator.setProperties(map);
					}
				}
			}
			if (nicknamePropertyName_ != null) {
				nicknameModelPath_ = nicknameControl.getModelPath();
				// The nickname control's model path is swapped for the configured name; the
				// original path is kept for saving the typed text.
				nicknameControl.setModelPath(nicknamePropertyName_);
			}
		}
	}

	private void initAddAddressControl(ConfiguredControl addAddressControl) {
		if (addAddressControl != null && addAddressControl.getControl() instanceof Button) {
			addAddressControl_ = addAddressControl;
			Button button = (Button) addAddressControl.getControl();
			button.addSelectionListener(addAddressSelectionListener_);
		}
	}

	private void initDeleteAddressControl(ConfiguredControl deleteAddressControl) {
		if (deleteAddressControl != null && deleteAddressControl.getControl() instanceof Button) {
			deleteAddressControl_ = deleteAddressControl;
			Button button = (Button) deleteAddressControl.getControl();
			button.addSelectionListener(deleteAddressSelectionListener_);
		}
	}

	private void initAddressesControl(ConfiguredControl addressesControl) {
		if (addressesControl != null && addressesControl.getControl() instanceof List) {
			addressesControl_ = addressesControl;
			List list = (List) addressesControl.getControl();
			list.addSelectionListener(addressesSelectionListener_);
		}
	}

	private void initAddressFormComposite(ConfiguredComposite addressFormComposite) {
		addressFormComposite_ = addressFormComposite;
		getInputProperties().setData(addressFormCompositePropertyName_, addressFormComposite);
	}

	private void disposeCountryControl() {
		if (countryControl_ != null) {
			Combo countryCombo = (Combo) countryControl_.getControl();
			if (countryCombo != null && !countryCombo.isDisposed()) {
				countryCombo.removeModifyListener(countryModifyListener_);
			}
			countryControl_ = null;
			lastCountryTypeAhead_ = null;
		}
	}

	private void disposeProvinceControl() {
		if (provinceControl_ != null) {
			Combo provinceCombo = (Combo) provinceControl_.getControl();
			if (provinceCombo != null && !provinceCombo.isDisposed()) {
				provinceCombo.removeModifyListener(provinceModifyListener_);
			}
			provinceControl_ = null;
		}
	}

	private void initOkControl(ConfiguredControl okControl) {
		if (okControl != null && okControl.getControl() instanceof Button) {
			Button buttonControl = (Button) okControl.getControl();
			buttonControl.addSelectionListener(okSelectionListener_);
			if (getShell() != null) {
				getShell().setDefaultButton(buttonControl);
			}
			okControl_ = okControl;
		}
	}

	private void disposeOkControl() {
		if (okControl_ != null) {
			Button buttonControl = (Button) okControl_.getControl();
			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(okSelectionListener_);
			}
			okControl_ = null;
		}
	}

	private void initCancelControl(ConfiguredControl cancelControl) {
		if (cancelControl != null && cancelControl.getControl() instanceof Button) {
			Button buttonControl = (Button) cancelControl.getControl();
			buttonControl.addSelectionListener(cancelSelectionListener_);
			cancelControl_ = cancelControl;
		}
	}

	private void disposeCancelControl() {
		if (cancelControl_ != null) {
			Button buttonControl = (Button) cancelControl_.getControl();
			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(cancelSelectionListener_);
			}
			cancelControl_ = null;
		}
	}

	/**
	 * Populate the province combo list with the states or provinces for the
	 * currently selected country, and save the country code that it is
	 * populated with.
	 */
	private void populateProvinceCombo() {
		if (provinceControl_ != null) {
			String countryCode = getCountryCode();
			if (countryCode == null) {
				countryCode = ""; //$NON-NLS-1$
			}
			// Reload only when the country code changed, so ordinary keystrokes in the country
			// combo do not rebuild the province list.
			if (!countryCode.equals(provinceCountryCode_)) {
				Combo provinceCombo = (Combo) provinceControl_.getControl();
				// The dirty flag and typed text are captured first because setItems clears the
				// combo text; both are restored afterwards so changing the country keeps what the
				// user typed in the province field.
				boolean dirty = provinceControl_.isDirty();
				String currentProvince = provinceCombo.getText();
				// An empty code, from an unknown or blank country, leaves the province combo with
				// no items and null lists, which turns province type-ahead off and lets any text
				// pass the in-country check.
				if (countryCode.length() > 0) {
					provinces_ = TelesalesModelManager.getInstance().getStateOrProvinceNames(countryCode);
					provinceCodes_ = TelesalesModelManager.getInstance().getStateOrProvinceCodes(countryCode);
					provinceCombo.setItems((String[]) provinces_.toArray(new String[provinces_.size()]));
				} else {
					provinces_ = null;
					provinceCodes_ = null;
					provinceCombo.setItems(new String[0]);
				}
				provinceCombo.setText(currentProvince);
				provinceCountryCode_ = countryCode;
				provinceControl_.setDirty(dirty);
			}
		}
	}

	private void countryTypeAhead() {
		if (countries_ != null) {
			Combo combo = (Combo) countryControl_.getControl();
			String text = combo.getText();
			boolean skipTypeAhead = false;
			// Skip completion when the text only shrank from the last value and nothing was
			// pre-selected, so backspacing or deleting does not immediately re-complete the same
			// entry.
			if (lastCountryTypeAhead_ != null && lastCountryTypeAhead_.startsWith(text) && lastCountrySelection_ == null) {
				skipTypeAhead = true;
			}
			if (!skipTypeAhead && text.length() > 0) {
				String upperCaseText = text.toUpperCase();
				for (int i = 0; i < countries_.size(); i++) {
					String country = (String) countries_.get(i);
					String upperCaseCountry = country.toUpperCase();
					if (upperCaseCountry.startsWith(upperCaseText)) {
						if (!text.equals(country)) {
							lastCountryTypeAhead_ = country;
							// The selection covers the completed tail, from the typed length to
							// the full name, so typing "Can" on "Canada" selects characters 3 to 6
							// and the next keystroke replaces them.
							Point selection = new Point(text.length(), country.length());
							lastCountrySelection_ = selection;
							combo.setText(country);
							combo.setSelection(selection);
						}
						break;
					}
				}
			}
			// The typed text, not the completed name, is remembered, so the next modify event can
			// compare against what the user actually entered.
			lastCountryTypeAhead_ = text.length() > 0 ? text : null;
			lastCountrySelection_ = combo.getSelection();
			// An empty selection means no completion is pending, which is stored as null so the
			// skip test above can tell the two states apart.
			if (lastCountrySelection_.x == lastCountrySelection_.y) {
				lastCountrySelection_ = null;
			}
		}
	}

	private void provinceTypeAhead() {
		if (provinces_ != null) {
			Combo combo = (Combo) provinceControl_.getControl();
			String text = combo.getText();
			boolean skipTypeAhead = false;
			// Same shrink test as the country type-ahead, so deleting characters does not
			// re-complete the province.
			if (lastProvinceTypeAhead_ != null && lastProvinceTypeAhead_.startsWith(text) && lastProvinceSelection_ == null) {
				skipTypeAhead = true;
			}
			if (!skipTypeAhead && text.length() > 0) {
				String upperCaseText = text.toUpperCase();
				for (int i = 0; i < provinces_.size(); i++) {
					String province = (String) provinces_.get(i);
					String upperCaseProvince = province.toUpperCase();
					if (upperCaseProvince.startsWith(upperCaseText)) {
						if (!text.equals(province)) {
							lastProvinceTypeAhead_ = province;
							// The completed tail is selected, from the typed length to the end of
							// the province name, so further typing overwrites it.
							Point selection = new Point(text.length(), province.length());
							lastProvinceSelection_ = selection;
							combo.setText(province);
							combo.setSelection(selection);
						}
						break;
					}
				}
			}
			// Remember the typed text rather than the completed name for the next comparison.
			lastProvinceTypeAhead_ = text.length() > 0 ? text : null;
			lastProvinceSelection_ = combo.getSelection();
			// An empty selection is stored as null to mean no completion is pending.
			if (lastProvinceSelection_.x == lastProvinceSelection_.y) {
				lastProvinceSelection_ = null;
			}
		}
	}

	private String getProvinceCode() {
		String provinceCode = null;
		String provinceName = getProvinceName();
		if (provinceName != null) {
			// With a list of province codes the name must match a known entry or the result is
			// null; a country without codes stores the typed name as the code.
			if (provinces_ != null && provinceCodes_ != null && provinceCodes_.size() > 0) {
				int index = provinces_.indexOf(provinceName);
				if (index != -1) {
					provinceCode = (String) provinceCodes_.get(index);
				}
			} else {
				provinceCode = provinceName;
			}
		}
		return provinceCode;
	}

	private String getProvinceName() {
		String provinceName = null;
		if (provinceControl_ != null) {

			Combo provinceCombo = (Combo) provinceControl_.getControl();
			provinceName = provinceCombo.getText().trim();
		}
		return provinceName;
	}

	private boolean isProvinceInCountry() {
		String provinceName = getProvinceName();
		// Blank province text and a country with no province list both count as valid; only a name
		// missing from a non-empty list fails.
		if (provinceName == null || provinceName.length() == 0) {
			return true;
		}
		if (provinces_ == null || provinces_.size() == 0) {
			return true;
		}
		return provinces_.contains(provinceName);
	}

	private String getCountryCode() {
		String countryCode = null;
		String countryName = getCountryName();
		// Country names and codes are parallel lists, so the index of the name gives its code.
		if (countryName != null && countries_ != null && countryCodes_ != null) {
			int index = countries_.indexOf(countryName);
			if (index != -1) {
				countryCode = (String) countryCodes_.get(index);
			}
		}
		return countryCode;
	}

	private String getCountryName() {
		String countryName = null;
		if (countryControl_ != null) {
			Combo countryCombo = (Combo) countryControl_.getControl();
			countryName = countryCombo.getText().trim();
		}
		return countryName;
	}

	private boolean isValidCountry() {
		String countryName = getCountryName();
		// A blank country counts as valid; only a non-blank name not found among the country names
		// fails.
		if (countryName == null || countryName.length() == 0) {
			return true;
		}
		return getCountryCode() != null;
	}

	private Customer getCustomer() {
		Customer customer = null;
		Object property = getInputProperties().getData(PROP_CUSTOMER);
		if (property instanceof Customer) {
			customer = (Customer) property;
		}
		return customer;
	}

	private ModelObjectList getAddresses() {
		ModelObjectList addresses = (ModelObjectList) getInputProperties().getData(PROP_ADDRESSES);
		// A missing list is created and stored back, so later callers share the same list instead
		// of each getting a fresh empty one.
		if (addresses == null) {
			addresses = new ModelObjectList();
			getInputProperties().setData(PROP_ADDRESSES, addresses);
		}
		return addresses;
	}

	private ConfiguredComposite getAddressFormComposite() {
		return (ConfiguredComposite) getInputProperties().getData(addressFormCompositePropertyName_);
	}	

	/**
	 * @see StandardWidgetManager#getControlStatusMessage(ConfiguredControl)
	 */
	public IStatus getControlStatusMessage(ConfiguredControl configuredControl) {
		IStatus statusMessage = null;
		if (configuredControl != null) {
			if (configuredControl == provinceControl_) {
				if (!isProvinceInCountry()) {
					statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.ui.impl", 0, Resources //$NON-NLS-1$
							.getString("AddressWidgetManager.invalidProvince"), null); //$NON-NLS-1$
				}
			} else if (configuredControl == countryControl_) {
				if (!isValidCountry()) {
					statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.ui.impl", 0, Resources //$NON-NLS-1$
							.getString("AddressWidgetManager.invalidCountry"), null); //$NON-NLS-1$
				}
			}
			if (statusMessage == null) {
				// get the status of the superclass
				statusMessage = super.getControlStatusMessage(configuredControl);
			}
		}
		return statusMessage;
	}

	/**
	 * @see StandardWidgetManager#getControlHasRequiredInput(ConfiguredControl)
	 */
	public boolean getControlHasRequiredInput(ConfiguredControl configuredControl) {
		boolean hasRequiredInput = true;
		if (configuredControl != null) {
			if (configuredControl == provinceControl_) {
				if (!isProvinceInCountry()) {
					hasRequiredInput = false;
				} else {
					hasRequiredInput = super.getControlHasRequiredInput(configuredControl);
				}
			} else if (configuredControl == countryControl_) {
				if (!isValidCountry()) {
					hasRequiredInput = false;
				} else {
					hasRequiredInput = super.getControlHasRequiredInput(configuredControl);
				}
			} else {
				hasRequiredInput = super.getControlHasRequiredInput(configuredControl);
			}
		}
		return hasRequiredInput;
	}

	/**
	 * @see StandardWidgetManager#refreshControl(ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		if (configuredControl != null && configuredControl.getControl() != null) {
			if (configuredControl == provinceControl_) {
				// refreshing this control stomps all over the type-ahead logic.
				// since the inited value is stored into the model in the
				// saveControl() method, we shouldn't have to refresh this
				// control
				return;
			} else if (configuredControl == countryControl_) {
				refreshCountryControl();
			} else if (configuredControl == addressesControl_) {
				refreshAddressesControl();
			} else if (configuredControl == deleteAddressControl_) {
				refreshDeleteAddressControl();
			} else if (configuredControl == okControl_) {
				refreshOkControl();
			} else if (configuredControl == addressFormComposite_) {
				refreshAddressFormComposite();
			} else {
				super.refreshControl(configuredControl);
			}
		}
	}

	private void refreshDeleteAddressControl() {
		boolean enabled = false;
		if (getInputProperties().getData(addressPropertyName_) != null) {
			// if there is an address from the addresses list..
			Address address = (Address) getInputProperties().getData(addressPropertyName_);
			// Delete needs a persisted address, meaning a non-blank ID.
			if ((address.getAddressId() != null) && (address.getAddressId().trim().length() > 0)) {
				// enable the control if the address has been persisted..
				enabled = true;
			}
		}
		deleteAddressControl_.getControl().setEnabled(enabled);
	}

	private void refreshAddressesControl() {
		List list = (List) addressesControl_.getControl();
		if (list != null) {
			ArrayList newNicknameList = new ArrayList();
			ModelObjectList addresses = getAddresses();
			for (int i = 0; i < addresses.size(); i++) {
				Address address = (Address) addresses.getData(i);
				// Addresses marked deleted stay in the model list until persisted but are hidden
				// from the list control.
				if (!address.getMarking().equals("MARKED_DELETED")) { //$NON-NLS-1$
					newNicknameList.add(address.getAddressNickName());
				}
			}
			String[] newNicknames = (String[]) newNicknameList.toArray(new String[newNicknameList.size()]);
			String[] currentNicknames = list.getItems();
			boolean refreshRequired = true;
			/*
			 * do the simple check of array sizes first
			 */
			if (newNicknames != null && newNicknames.length == currentNicknames.length) {
				/*
				 * now do a string compare of each string in the arrays
				 */
				refreshRequired = false;
				for (int i = 0; i < newNicknames.length; i++) {
					if (!newNicknames[i].equals(currentNicknames[i])) {
						refreshRequired = true;
					}
				}
			}
			if (refreshRequired) {
				list.setItems(newNicknames);
			}
			Address newAddress = null;
			// Get the currently selected address
			Address selAddress = (Address) getInputProperties().getData(addressPropertyName_);
			if (selAddress != null) {
				String[] selection = new String[1];
				// the nickname of the current address is selected
				selection[0] = selAddress.getAddressNickName();
				// update the list control to display the new selection
				list.setSelection(selection);
				// refresh the selected address according to the new list
				// get the list of duplicate selected addresses (if needed)
				ArrayList dupAddrs = (ArrayList) getInputProperties().getData("refreshAddressComposite"); //$NON-NLS-1$
				/*
				 * We may need to fix up the reference to the current address
				 * so that it does not point to one of the duplicate addresses
				 */
				if (dupAddrs != null && selAddress.getAddressId() != null && selAddress.getAddressId().length() == 0) {

					/*
					 * Duplicate addresses always have empty Ids
					 */
					for (int i = 0; i < dupAddrs.size(); i++) {
						newAddress = (Address) dupAddrs.get(i);
						String nickname = newAddress.getAddressNickName();
						/*
						 * the first match we will use to set the new address
						 */
						if (selection[0].equals(nickname)) {
							getInputProperties().setData(addressPropertyName_, newAddress);
							break;
						}
					}
				}
			}
		}
	}

	private void refreshCountryControl() {
		String countryCode = (String) getModelProperty(countryControl_.getModelPath(), countryControl_.getDefaultValue());
		String country = ""; //$NON-NLS-1$
		if (countryCode != null) {
			int index = countryCodes_.indexOf(countryCode);
			if (index != -1) {
				country = (String) countries_.get(index);
			}
		}
		String provinceCode = null;
		if (provinceControl_ != null) {
			provinceCode = (String) getModelProperty(provinceControl_.getModelPath(), provinceControl_.getDefaultValue());
		}
		// Combos are only overwritten when a country code is stored and the control is not dirty,
		// so user edits are never replaced by model values.
		if (countryCode != null) {
			// If the country control is not dirty
			if (!countryControl_.isDirty()) {
				Combo comboControl = (Combo) countryControl_.getControl();
				if (!comboControl.getText().equals(country)) {
					comboControl.setText(country);
				}
			}
			if (provinceControl_ != null && !provinceControl_.isDirty()) {
				String province = ""; //$NON-NLS-1$
				if (provinceCode != null) {
					// Province codes map back to names through the parallel lists; without a code
					// list the stored code is shown as is.
					if (provinces_ != null && provinceCodes_ != null && provinceCodes_.size() > 0) {
						int index = provinceCodes_.indexOf(provinceCode);
						if (index != -1) {
							province = (String) provinces_.get(index);
						}
					} else {
						province = provinceCode;
					}
				}
				if (!provinceControl_.isDirty()) {
					Combo comboControl = (Combo) provinceControl_.getControl();
					if (!comboControl.getText().equals(province)) {
						comboControl.setText(province);
					}
				}
			}
		}
	}

	/**
	 * The address form composite is enabled if:
	 * 
	 * 1. This is the primary address form manager, or
	 * 
	 * 2. It is used in the add address dialog, or
	 * 
	 * 3. The selected address has a non-empty ID.
	 * 
	 */
	private void refreshAddressFormComposite() {
		boolean enabled = false;
		if (primaryAddressManager_ || getAddAddressDialog() != null) {
			enabled = true;
		} else {
			if (getInputProperties().getData(addressPropertyName_) != null) {
				// if there is an address from the addresses list..
				Address address = (Address) getInputProperties().getData(addressPropertyName_);
				if ((address.getAddressId() != null) && (address.getAddressId().trim().length() > 0)) {
					// enable the control if the address has been persisted..
					enabled = true;
				}
			}
		}
		// The form stays disabled for unpersisted addresses unless it is the primary form or
		// inside the add dialog.
		setEnabled(addressFormComposite_, enabled);
	}

	/*
	 * Walk the composite hierarchy recursively and
	 * enable/disable all configured controls.
	 */
	private void setEnabled(ConfiguredComposite configuredComposite, boolean enabled) {
		if (configuredComposite != null) {
			Iterator children = configuredComposite.getChildren();
			while (children.hasNext()) {
				Object child = children.next();
				if (child instanceof ConfiguredComposite) {
					setEnabled((ConfiguredComposite) child, enabled);
				} else {
					ConfiguredControl configuredControl = (ConfiguredControl) child;
					// Controls are only touched when the state differs, avoiding needless repaint.
					if (enabled != configuredControl.getControl().isEnabled()) {
						configuredControl.getControl().setEnabled(enabled);
					}
				}
			}
		}
	}

	/**
	 * The OK button is enabled if the Address composite on the dialog is dirty
	 * and the Address composite has all required input
	 * 
	 */
	private void refreshOkControl() {
		if (okControl_ != null) {
			if (getAddAddressDialog() != null) {
				// OK is enabled only when the dialog is both dirty and complete.
				boolean enabled = getAddAddressDialog().isDirty() && getAddAddressDialog().hasRequiredInput();
				okControl_.getControl().setEnabled(enabled);
			}
		}
	}

	/**
	 * Save the value of the specified ConfiguredControl to the model.
	 */
	public void saveControl(ConfiguredControl configuredControl) {
		if (configuredControl != null) {
			/*
			 * If the managerType is ADDRESS, then configured controls on a form
			 * composite should also be saved to the address property in the
			 * data properties
			 */
			if (configuredControl.getManagerType().equals(getManagerType())) {
				Address address = null;
				Object object = getInputProperties().getData(addressPropertyName_);
				if (object instanceof Address) {
					address = (Address) object;
					// Only existing addresses move to edited; new ones keep their new marking so
					// they are inserted rather than updated.
					if ("MARKED_EXISTNG".equals(address.getMarking())) { //$NON-NLS-1$
						// mark modified addresses that are dirty..
						if (configuredControl.isDirty()) {
							address.setMarking("MARKED_EDITED"); //$NON-NLS-1$
						}	
					}
					if(primaryAddressManager_){
						Customer customer = getCustomer();
						// Here the customer is used without a null check, unlike the new-address
						// branch.
						customer.setPrimaryAddress(address);
					}
				} else {
					address = (Address)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Address");
					getInputProperties().setData(addressPropertyName_, address);
					if(primaryAddressManager_){
						//Set the address as primary and billing address type.
						address.setPrimary(true);
						address.setType("SB");
						Customer customer = getCustomer();
						if( customer != null ){
							customer.setPrimaryAddress(address);
						}
					}
				}
			}
			if (configuredControl == addressesControl_) {
				/*
				 * An address is always added or deleted using the Dialog -
				 * which is not under the saveControl/isControlDirty model -
				 * so we have to always save out this property -
				 */
				Customer customer = getCustomer();
				if (customer != null) {
					ModelObjectList addresses = getAddresses();				
					Address primaryAddress = customer.getPrimaryAddress();
					// With a primary address it always goes first in the customer's list, followed
					// by every entry of the addresses list, including those marked deleted.
					if( primaryAddress == null && addresses != null) {						
						customer.setAddresses((Address[])addresses.toArray(new Address[addresses.size()]));
					} else if( primaryAddress != null) {
						ModelObjectList addressList = customer.getAddressesModelObjectList();
						addressList.clear();
						addressList.addData(primaryAddress);
						if( addresses != null ){
							for (int i = 0; i < addresses.size(); i++) {						
								addressList.addData(addresses.getData(i));
							}
						}
					}
				}
			}
			if (configuredControl == provinceControl_) {
				storeModelProperty(configuredControl.getModelPath(), getProvinceCode(), configuredControl.getUserData());
			} else if (configuredControl == countryControl_) {
				storeModelProperty(configuredControl.getModelPath(), getCountryCode(), configuredControl.getUserData());
			} else if (configuredControl == nicknameControl_ && nicknameModelPath_ != null) {
				Text textControl = (Text) configuredControl.getControl();
				String value = textControl.getText();
				storeModelProperty(nicknameModelPath_, value, configuredControl.getUserData());
			} else {
				// call the superclass interface ..
				super.saveControl(configuredControl);
			}
		}
	}

	/**
	 * @see StandardWidgetManager#isControlDirty(ConfiguredControl)
	 */
	public boolean isControlDirty(ConfiguredControl configuredControl) {
		boolean isDirty = false;
		if (configuredControl != null) {
			// Province and country compare stored codes with codes derived from the combo text,
			// because the combo shows names while the model holds codes.
			if (configuredControl == provinceControl_) {
				String savedProvinceCode = (String) getModelProperty(provinceControl_.getModelPath());
				if (savedProvinceCode != null) {
					String provinceCode = getProvinceCode();
					isDirty = !savedProvinceCode.equals(provinceCode);
				} else {
					// the province is only dirty if someone has edited it since
					// the value in the combo box is always modified when first
					// inited.
					String provinceName = getProvinceName();
					if (provinceName != null && provinceName.length() > 0) {
						isDirty = true;
					}
				}
			} else if (configuredControl == countryControl_) {
				String savedCountryCode = (String) getModelProperty(countryControl_.getModelPath());
				if (savedCountryCode != null) {
					String countryCode = getCountryCode();
					isDirty = !savedCountryCode.equals(countryCode);
				} else {
					// the country is only dirty if someone has edited it since
					// the value in the combo box is always modified when first
					// inited.
					String countryName = getCountryName();
					if (countryName != null && countryName.length() > 0) {
						isDirty = true;
					}
				}
			} else if (configuredControl == addressesControl_) {
				/*
				 * The list is dirty if it has any address that is not
				 * MARKED_EXISTNG; we determine this by walking the addresses
				 */
				ModelObjectList addresses = getAddresses();
				// Any address not marked existing, that is new, edited or deleted, makes the list
				// dirty.
				for (int i = 0; i < addresses.size(); i++) {
					Address address = (Address) addresses.getData(i);
					if (!address.getMarking().equals("MARKED_EXISTNG")) { //$NON-NLS-1$
						isDirty = true;
						break;
					}
				}
			} else {
				//
				// call the superclass interface ..
				//
				isDirty = super.isControlDirty(configuredControl);
			}
		}
		return isDirty;
	}

	/**
	 * @see StandardWidgetManager#dispose()
	 */
	public void dispose() {
		//
		// free our local resources.
		//
		disposeCountryControl();
		disposeProvinceControl();

		nicknameControl_ = null;

		provinceCodes_ = null;
		provinces_ = null;
		nicknamePropertyName_ = null;

		// The listener is removed before the superclass dispose so no refresh runs against
		// released controls.
		getInputProperties().removeModelListener(inputPropertiesListener_);

		// dispose the ok, cancel controls ..
		disposeOkControl();
		disposeCancelControl();

		//
		// call the superclass dispose interface.
		//
		super.dispose();
	}

	final void addAddressPressed() {
		openAddAddressDialog();
	}

	final void deleteAddressPressed() {
		Address address = (Address) getInputProperties().getData(addressPropertyName_);
		if (address != null) {
			ConfiguredComposite addressFormComposite = getAddressFormComposite();
			// The form is saved before the address property is cleared so pending edits reach the
			// address being deleted.
			if (addressFormComposite != null) {
				WidgetManagerEvent saveEvent = new WidgetManagerEvent("save", this); //$NON-NLS-1$
				saveEvent.setData(addressFormComposite);
				fireWidgetManagerEvent(saveEvent);
			}
			getInputProperties().setData(addressPropertyName_, null);

			/*
			 * If the address is existing or edited, mark it deleted.
			 */
			if (address.getMarking().equals("MARKED_EXISTNG") || address.getMarking().equals("MARKED_EDITED")) { //$NON-NLS-1$ //$NON-NLS-2$
				address.setMarking("MARKED_DELETED"); //$NON-NLS-1$
			} else if (address.getMarking().equals("MARKED_NEW")) { //$NON-NLS-1$
				/*
				 * otherwise it is a NEW address so remove it complete from the
				 * addresses model object list
				 */
				getAddresses().removeData(address);
			}
		}
	}

	private void openAddAddressDialog() {
		IDialog dialog = DialogFactory.getAddAddressDialog();
		dialog.setData(PROP_CUSTOMER, getCustomer());
		ArrayList allNicknames = null;
		/*
		 * Pass set of all address nicknames so that a duplicate can't be
		 * entered - this includes any nicknames of unpersisted new addresses
		 * that are in the addresses list and updat the dialogs data for this
		 * 
		 */
		ModelObjectList addresses = getAddresses();
		if (addresses != null) {
			allNicknames = new ArrayList();
			for (int i = 0; i < addresses.size(); i++) {
				allNicknames.add(((Address) addresses.getData(i)).getAddressNickName());
			}
		}
		/*
		 * Add the existing nickname of the primary address also
		 */
		Address primaryAddress = getCustomer().getPrimaryAddress(); 
		if( primaryAddress != null){
			// allNicknames is only non-null because getAddresses never returns null.
			allNicknames.add(primaryAddress.getAddressNickName());
		}else {
			// Without a primary address the user name is reserved as a nickname instead.
			String userName = (String) getInputProperties().getData(PROP_USER_NAME);
			if(userName != null) {
				allNicknames.add(userName);
			}
		}
		dialog.setData(PROP_EXISTING_NICKNAMES, allNicknames.toArray(new String[allNicknames.size()]));
		/*
		 * Open the AddAddress dialog
		 */
		dialog.open();
		/*
		 * if the dialog was closed by hitting 'Ok' then the result is set
		 */
		if (dialog.getResult() != null) {
			Address address = (Address) dialog.getResult();
			// The added address is marked new so delete removes it outright and the list reports
			// dirty.
			address.setMarking("MARKED_NEW"); //$NON-NLS-1$
			getAddresses().addData(address);

			/*
			 * Save the WorkInProgress form of the CustomerFormComposite for the
			 * Customer (if any)
			 */
			ConfiguredComposite addressFormComposite = getAddressFormComposite();
			if (addressFormComposite != null) {
				WidgetManagerEvent saveEvent = new WidgetManagerEvent("save", this); //$NON-NLS-1$
				saveEvent.setData(addressFormComposite);
				fireWidgetManagerEvent(saveEvent);
			}

			/*
			 * Now set up the new current address
			 */
			getInputProperties().setData(addressPropertyName_, address);
		}
	}

	final void addressesListSelected(SelectionEvent event) {
		if (event.widget != null && event.widget instanceof List) {
			/*
			 * get the new address from the SWT widget
			 */
			String[] selections = ((List) event.widget).getSelection();
			/*
			 * Get the currently selected address
			 */
			Address currentAddress = (Address) getInputProperties().getData(addressPropertyName_);
			Address newAddress = null;
			if (selections.length > 0) {
				String selectedNickname = selections[0];
				ModelObjectList addresses = getAddresses();
				// If no entry matches, the loop leaves newAddress on the last address in the list;
				// with no selection it stays null and clears the current address.
				for (int i = 0; i < addresses.size(); i++) {
					newAddress = (Address) addresses.getData(i);
					String nickname = newAddress.getAddressNickName();
					if (selectedNickname.equals(nickname) && !newAddress.getMarking().equals("MARKED_DELETED")) { //$NON-NLS-1$
						/*
						 * found our selected address
						 */
						break;
					}
				}
			}
			/*
			 * We replace the selected address only if it is different
			 */
			if (currentAddress != newAddress) {
				/*
				 * Save the WorkInProgress form of the CustomerFormComposite for
				 * the Customer (if any)
				 */
				ConfiguredComposite addressFormComposite = getAddressFormComposite();
				if (addressFormComposite != null) {
					WidgetManagerEvent saveEvent = new WidgetManagerEvent("save", this); //$NON-NLS-1$
					saveEvent.setData(addressFormComposite);
					fireWidgetManagerEvent(saveEvent);
				}
				/*
				 * Now set up the new current address
				 */
				getInputProperties().setData(addressPropertyName_, newAddress);
			}
		}
	}

	protected void okPressed() {
		if (getAddAddressDialog() != null) {
			getAddAddressDialog().okPressed();
		}
	}

	protected void cancelPressed() {
		if (getAddAddressDialog() != null) {
			getAddAddressDialog().cancelPressed();
		}
	}

	/**
	 * Returns the add address dialog.
	 * 
	 * @return The add address dialog, or null if there is none.
	 */
	protected AddAddressDialog getAddAddressDialog() {
		return addAddressDialog_;
	}

	/**
	 * Returns the shell.
	 * 
	 * @return The shell.
	 */
	private Shell getShell() {
		return (Shell) getInputProperties().getData(PROP_SHELL);
	}
}
