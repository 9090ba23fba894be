/*
 * Binds the configured controls of a sales container (order or quote) editor's general page to
 * behaviour: a customer search button, a criteria combo, a search text field, a "default criteria"
 * check box, a block button, a block status label and a customer information label. initControl
 * routes each control to an init method using its buttonType or fieldType property. That method
 * keeps the control in a field and hooks a listener. refreshControl matches those fields by
 * identity and updates enablement, the block status and the customer text from the SalesContainer
 * adapted from the editor input; dispose unhooks the listeners and clears the fields. The
 * listeners share the chosen criteria and the typed search text through the input properties. The
 * default criteria is saved per active store type in the config plugin's preference store, and
 * subclasses supply findCustomer, which runs on a button click or on Return in the search field.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.OrderBlock;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.text.MessageFormat;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;

/**
 * Standard widget manager for the Order Editor General Page
 * 
 */
public abstract  class SalesContainerEditorGeneralPageWidgetManager extends StandardWidgetManager {

    public static final String COPYRIGHT = 
       "(c) Copyright International Business Machines Corporation 2000,2006";
  
    //Types 
    public static final String MANAGER_TYPE_SALES_CONTAINER_GENERAL_EDITOR  = "salesContainerGeneralEditor";
    
	/**
	 * These values are compared against a control's buttonType or fieldType property in
	 * initControl to decide which role the control plays on this page.
	 */
	public static final String BUTTON_TYPE_FIND_CUSTOMER                   = "findCustomer";
	public static final String FIELD_TYPE_FIND_CUSTOMER_CRITERIA_VALUES     = "findCustomerCriteriaValues";
	public static final String BUTTON_TYPE_BLOCK                            = "block";
	public static final String FIELD_TYPE_BLOCK_VALUE                       = "blockValue";
	public static final String BUTTON_TYPE_SET_DEFAULT_FIND_CUSTOMER        = "setDefaultFindCustomer";
	public static final String FIELD_TYPE_FIND_CUSTOMER_CRITERIA            = "findCustomerCriteria";
	public static final String FIELD_TYPE_CUSTOMER_INFORMATION              = "customerInformation";

	/**
	 * Keys of properties on the customer information control; when a value is a String array, each
	 * entry is a model property path read to build the name, address or miscellaneous part of the
	 * label text.
	 */
	public static final String CUSTOMER_NAME_INFORMATION                    = "nameLocaleFormat";
	public static final String CUSTOMER_ADDRESS_INFORMATION                 = "addressLocaleFormat";
	public static final String CUSTOMER_MISC_INFORMATION                    = "miscInformation";
	
	//Property keys
	public static final String PROP_BUTTON_TYPE                             =  "buttonType";
	/**
	 * The field-type property is read alongside the button-type property, and a control is matched
	 * on whichever one holds a known value.
	 */
	public static final String PROP_FIELD_TYPE                              =  "fieldType";
	/**
	 * Property on the criteria combo holding a String array parallel to its items; the combo's
	 * selection index is used to index this array.
	 */
	public static final String FIND_CRITERIA_PROPERTY                       = "findCriteriaList";
	/**
	 * Input property keys the listeners write: the selected criteria name and the full text of the
	 * search field.
	 */
	public static final String PROP_CUSTOMER_FIND_CRITERIA                  = "customerFindCriteria";
	/**
	 * Rewritten on every modification of the search text, so it always mirrors the field's current
	 * contents.
	 */
	public static final String PROP_CUSTOMER_FIND_CRITERIA_VALUES                = "customerFindCriteriaValues";
	
	/**
	 * Input property expected to hold an IEditorInput; getSalesContainer adapts it to a
	 * SalesContainer and returns null if it is anything else.
	 */
	public static final String PROP_EDITOR_INPUT                                = "editorInput";
    
	//country name and state name path
	public static final String COUNTRY_NAME                          = "orderingCustomer.primaryAddress.countryName";
	/**
	 * Matched with equals against each configured address property path, so the configured string
	 * must be exactly this one.
	 */
	public static final String STATE_NAME                            = "orderingCustomer.primaryAddress.stateProvinceName";	
	
	/**
	 * Each field is set by its init method when a matching control arrives and set to null by
	 * dispose; refreshControl and isControlDirty compare controls against these fields by
	 * identity.
	 */
	private ConfiguredControl findCustomerControl_                   = null;
	private ConfiguredControl findCustomerCriteriaValuesControl_     = null;
	/**
	 * Package-private, unlike the sibling fields, so other classes in this package can reach it
	 * directly.
	 */
	ConfiguredControl findCustomerCriteriaControl_                   = null;
	private ConfiguredControl blockControl_                          = null;
	private ConfiguredControl setDefaultFindCustomerControl_         = null;
	/**
	 * Holds the Label whose image, tooltip and text getFormattedBlockStatusMsg rewrites on each
	 * refresh.
	 */
	private ConfiguredControl blockValueControl_                     = null;
	/**
	 * Holds the Label whose text addCustomerInformation rebuilds on each refresh.
	 */
	private ConfiguredControl customerInformationControl_            = null;

	/** the block order action */
	IAction blockOrderAction_                                        = TelesalesActionFactory
																	            .getAction("com.ibm.commerce.telesales.action.orderBlockAction");
	/**
	 * Selection listener for find Customer button
	 */
	private final SelectionListener findCustomerSelectionListener_ = new SelectionAdapter() {

        /*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Same path as pressing Return in the search text field; the subclass decides how the
			// search uses the shared input properties.
			findCustomer();
		}
	};

	/**
	 * Listener for the find criteria combo box
	 */
	private final SelectionListener findCriteriaSelectionListener_ = new SelectionAdapter() {

        /*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Takes the selection index from the combo and looks up the parallel criteria array,
			// so the stored value is the criteria name, not the displayed item text.
			Combo combo = (Combo)findCustomerCriteriaControl_.getControl();
			int index = combo.getSelectionIndex();

			// Get list of criteria names from control
			String[] criteria = (String[])findCustomerCriteriaControl_.getProperty(FIND_CRITERIA_PROPERTY);
			// Overwrites the value that initFindCustomerCriteriaControl seeded, keeping the input
			// property in step with the combo.
			getInputProperties().setData(PROP_CUSTOMER_FIND_CRITERIA,
										 criteria[index]);
		}
	};

	/**
	 * Selection listener for block button
	 */
	private final SelectionListener blockSelectionListener_ = new SelectionAdapter() {

        /*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Nothing happens when the factory returned no action for the id.
			if (blockOrderAction_ != null) {
				blockOrderAction_.run();
			}
		}
	};

	/**
	 * Selection listener for the find default search criteria check box
	 */
	private final SelectionListener findSearchDefaultSelectionListener_ = new SelectionAdapter() {

        /*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent e) {
			// Get default preference store
			IPreferenceStore store = ConfigPlugin.getPlugin()
				.getPreferenceStore();

			// Does nothing until a criteria has been chosen. The preference key is the base key
			// plus "." plus the active store's type, so each store type keeps its own default.
			String findCriteria = (String)getInputProperties()
				.getData(PROP_CUSTOMER_FIND_CRITERIA);
			if (findCriteria != null) {

				// A checked box saves the current criteria as the default; an unchecked box saves
				// an empty string, which the readers of this key treat as no default.
				Button defaultCriteriaButton = (Button) e.widget;
				if (defaultCriteriaButton.getSelection() == true)
					store.setValue(IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA
											+ "."            //$NON-NLS-1$
											+ TelesalesModelManager
													.getInstance()
													.getActiveStore().getType(),
								   findCriteria);
				else
					store.setValue(IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA
											+ "."            //$NON-NLS-1$
											+ TelesalesModelManager
													.getInstance()
													.getActiveStore().getType(),
								   ""); //$NON-NLS-1$


			}
		}
	};

	/**
	 * Listener for the find customer text field
	 */
	private final ModifyListener findTextModifiedListener_ = new ModifyListener() {

        /*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.ModifyListener#modifyText(org.eclipse.swt.events.ModifyEvent)
		 */
		public void modifyText(ModifyEvent e) {
			// Every keystroke copies the whole text into the input properties, so whatever reads
			// PROP_CUSTOMER_FIND_CRITERIA_VALUES sees the latest value without touching the
			// widget.
			Text text = (Text)e.widget;
			String strText = text.getText();

			getInputProperties().setData(PROP_CUSTOMER_FIND_CRITERIA_VALUES,
										 strText);
		}
	};

	/**
	 * Listener for the find text field
	 */
	private final TraverseListener findTextTraverseListener_ = new TraverseListener() {

        /*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.swt.events.TraverseListener#keyTraversed(org.eclipse.swt.events.TraverseEvent)
		 */
		public void keyTraversed(TraverseEvent e) {
			// Only Return is intercepted; Tab and other traversal keys pass through unchanged.
			// Setting doit to false stops SWT from carrying out the traversal, so pressing Return
			// runs only the search.
			if (e.detail == SWT.TRAVERSE_RETURN) {
				// Consume the return key and run the customer search
				e.doit = false;

				findCustomer();
			}
		}
	};

	/** cached class object used to adapt the editor input */
	static Class salesContainerClass;
	
	/**
	 * Constructor.
	 */
	public SalesContainerEditorGeneralPageWidgetManager() {
		super();
		// initControl compares each control's manager type with the type set here, so only
		// controls configured as "salesContainerGeneralEditor" get a role from this class.
		setManagerType(MANAGER_TYPE_SALES_CONTAINER_GENERAL_EDITOR);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite composite, WidgetManagerInputProperties props) {
		super.init(composite, props);
	}	
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#initControl(ConfiguredControl)
	 */
	public void initControl(ConfiguredControl ctl) {

		// A control of another manager type skips the role dispatch but still reaches
		// super.initControl below. The checks run in order and the first match wins, with buttons
		// tested by buttonType and fields by fieldType.
		if (ctl != null && ctl.getManagerType().equals(getManagerType())) {

			// Check if this is a control that is being handled by this
			// widget manager
			String buttonType = (String)ctl.getProperty(PROP_BUTTON_TYPE);
			String fieldType = (String)ctl.getProperty(PROP_FIELD_TYPE);
            
			if (BUTTON_TYPE_FIND_CUSTOMER.equals(buttonType))
				initFindCustomerControl(ctl);

			else if (FIELD_TYPE_FIND_CUSTOMER_CRITERIA_VALUES.equals(fieldType))
				initFindCustomerCriteriaValuesControl(ctl);

			else if (FIELD_TYPE_FIND_CUSTOMER_CRITERIA.equals(fieldType))
				initFindCustomerCriteriaControl(ctl);

			else if (BUTTON_TYPE_BLOCK.equals(buttonType))
				initBlockControl(ctl);

		    else if (BUTTON_TYPE_SET_DEFAULT_FIND_CUSTOMER.equals(buttonType))
				initSetDefaultFindCustomerControl(ctl);

		    else if (FIELD_TYPE_BLOCK_VALUE.equals(fieldType))
				initBlockValueControl(ctl);

			else if (FIELD_TYPE_CUSTOMER_INFORMATION.equals(fieldType))
				initCustomerInformationControl(ctl);	
		}
		// Runs for every control, including those claimed above, so the base class's standard
		// initialisation still applies to them.
		super.initControl(ctl);
	}

	
	/**
	 * Initialize the customer information control
	 * 
	 * @param ctl
	 *            the customer information control
	 */
	private void initCustomerInformationControl(ConfiguredControl ctl) {
		// No listener is needed here; the label is only filled when refreshControl reaches
		// addCustomerInformation.
		customerInformationControl_ = ctl;
	}

	/**
	 * Init Block Value List Control
	 * 
	 * @param ctl
	 *            the block value control
	 */
	private void initBlockValueControl(ConfiguredControl ctl) {
		// No listener is needed here; the label is filled on refresh by
		// getFormattedBlockStatusMsg.
		blockValueControl_ = ctl;
	}

	/**
	 * Initialize the set Default Find Customer control
	 * 
	 * @param ctl
	 */
	private void initSetDefaultFindCustomerControl(ConfiguredControl ctl) {
		// Check that the control is a button
		if (ctl != null && ctl.getControl() instanceof Button) {
			// Check that the button is a check box
			int style = ((Button)ctl.getControl()).getStyle();
			// Only a check-box style button is kept; a button of this type in any other style is
			// ignored here and later refreshed by super instead.
			if ((style & SWT.CHECK) != 0) {
				// Store the configured control
				setDefaultFindCustomerControl_ = ctl;

				// Hook selection listener for button
				Button button = (Button)ctl.getControl();
				button.addSelectionListener(findSearchDefaultSelectionListener_);
			}
		}
	}

	/**
	 * Initialize the block control
	 * 
	 * @param ctl
	 */
	private void initBlockControl(ConfiguredControl ctl) {
		// Check that the control is a button
		if (ctl != null && ctl.getControl() instanceof Button) {
			// Store the configured control
			blockControl_ = ctl;

			// Hook selection listener for button
			Button button = (Button)ctl.getControl();
			button.addSelectionListener(blockSelectionListener_);
		}
	}

	/**
	 * Initialize the find customer button
	 * 
	 * @param ctl
	 *            the find customer button
	 */
	private void initFindCustomerControl(ConfiguredControl ctl) {
		// Check that the control is a button
		if (ctl != null && ctl.getControl() instanceof Button) {
			// Store the configured control
			findCustomerControl_ = ctl;

			// Hook selection listener for button, after enabling it
			Button button = (Button)ctl.getControl();
			// Enabled at init time; refreshFindCustomerControl later disables it once the ordering
			// customer is registered.
			button.setEnabled(true);
			button.addSelectionListener(findCustomerSelectionListener_);
		}
	}

	/**
	 * Initialize the find customer criteria value control
	 * 
	 * @param ctl
	 */
	private void initFindCustomerCriteriaValuesControl(ConfiguredControl ctl) {
		// Check that the control is a text field
		if (ctl != null && ctl.getControl() instanceof Text) {
			// Store the configured control
			findCustomerCriteriaValuesControl_ = ctl;

			// Hook modified and traverse listeners for text field
			Text text = (Text)ctl.getControl();
			// The traverse listener handles Return and the modify listener mirrors the text, so
			// both must be removed together in disposeFindCustomerCriteriaValuesControl.
			text.addTraverseListener(findTextTraverseListener_);
			text.addModifyListener(findTextModifiedListener_);
		}
	}

	/**
	 * Initialize the find customer criteria control
	 * 
	 * @param ctl
	 *            the find customer criteria control
	 */
	private void initFindCustomerCriteriaControl(ConfiguredControl ctl) {
		// Check that the control is a combo
		if (ctl != null && ctl.getControl() instanceof Combo) {
			// Store the configured control
			findCustomerCriteriaControl_ = ctl;

			// Get a list of criteria from the control
			String[] criteria = (String[])ctl
				.getProperty(FIND_CRITERIA_PROPERTY);

			// Get default preference store
			IPreferenceStore store = ConfigPlugin.getPlugin()
				.getPreferenceStore();

			// Get default search criteria from preference store
			int criteriaIndex = 0;
			// Reads the saved default for the active store type; if it is empty or not in the
			// criteria array, index 0 is kept. For example, with three criteria and a saved
			// default equal to the third, criteriaIndex becomes 2.
			String defaultCriteria = store
				.getString(IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA
								   + "."            //$NON-NLS-1$
								   + TelesalesModelManager.getInstance()
										   .getActiveStore().getType());
			if (defaultCriteria != null && defaultCriteria.length() > 0) {
				// Try to select the default criteria, if present in list
				for (int l = 0; l < criteria.length; l++)
					if (defaultCriteria.equals(criteria[l])) {
						criteriaIndex = l;
						break;
					}
			}

			// Initialize combo, setting selection and hooking listener
			Combo combo = (Combo)ctl.getControl();
			// Selecting programmatically does not fire SWT selection listeners, so the input
			// property is set explicitly below to match the combo's initial selection.
			combo.select(criteriaIndex);
			combo.addSelectionListener(findCriteriaSelectionListener_);
			getInputProperties().setData(PROP_CUSTOMER_FIND_CRITERIA,
										 criteria[criteriaIndex]);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#refreshControl(ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl ctl) {

		// Controls are matched by identity against the stored fields. A matched control is
		// refreshed here only, without super.refreshControl; any other control is handed to super.
		if (ctl == customerInformationControl_)
			refreshCustomerInformationControl();
		else if (ctl == blockValueControl_)
			refreshBlockValueControl();
		else if (ctl == findCustomerControl_)
			refreshFindCustomerControl();
		else if (ctl == findCustomerCriteriaControl_)
			refreshFindCustomerCriteriaControl();
		else if (ctl == findCustomerCriteriaValuesControl_)
			refreshFindCustomerCriteriaValuesControl();
		else if (ctl == setDefaultFindCustomerControl_)
			refreshSetDefaultFindCustomerControl();
		else
			super.refreshControl(ctl);
	}

	/**
	 * Refresh the customer information control
	 */
	private void refreshCustomerInformationControl() {

		// Rebuilds the label text from the current sales container on every refresh.
		addCustomerInformation(customerInformationControl_);
	}

	/**
	 * Refresh the block value control
	 */
	private void refreshBlockValueControl() {
		// Despite its name this returns nothing; it writes the label's image, tooltip and possibly
		// text directly.
		getFormattedBlockStatusMsg(blockValueControl_);
	}

	/**
	 * Refresh the set Default Find Customer control
	 */
	private void refreshSetDefaultFindCustomerControl() {
		// The check box is usable only while the ordering customer is not registered, that is,
		// while the customer is anonymous or a new anonymous customer.
		Button currButton = (Button)setDefaultFindCustomerControl_.getControl();
		boolean enable = !getIsRegisteredCustomer();

		// State changes only when it differs. If the button has focus, focus is moved first so a
		// disabled widget is never left holding it.
		if (currButton.getEnabled() != enable) {
			// Move the focus away before disabling the focused widget
			if (enable == false && currButton.isFocusControl() == true)
				setFocusInvalid();
			currButton.setEnabled(enable);
		}

		// The box is checked only when the saved default for this store type equals the current
		// criteria. For example, a saved "x" with current "x" checks it, and an empty saved value
		// always unchecks it.
		boolean setDefault = false;
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		String defaultCriteria = store
			.getString(IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA
							   + "."                   //$NON-NLS-1$
							   + TelesalesModelManager.getInstance()
									   .getActiveStore().getType());
		if (defaultCriteria != null && defaultCriteria.length() > 0) {
			String currFindCriteria = (String)getInputProperties()
				.getData(PROP_CUSTOMER_FIND_CRITERIA);
			if (defaultCriteria.equals(currFindCriteria))
				setDefault = true;
		}

		// Check if there is a change to the control
		if (setDefault != currButton.getSelection()) {
			currButton.setSelection(setDefault);
		}
	}

	/**
	 * Refresh the find customer button control
	 */
	private void refreshFindCustomerControl() {
		// Same rule as the check box: a search is offered only while the ordering customer is not
		// registered.
		boolean enable = !getIsRegisteredCustomer();

		Button currButton = (Button)findCustomerControl_.getControl();
		if (currButton.getEnabled() != enable)
			// Move the focus away before disabling the focused widget
		{
			// Focus is moved off the button before disabling it, for the same reason as in the
			// check box refresh.
			if (enable == false && currButton.isFocusControl() == true)
				setFocusInvalid();
			currButton.setEnabled(enable);
		}
	}

	/**
	 * Refresh the find customer criteria control
	 */
	private void refreshFindCustomerCriteriaControl() {

		boolean isEnabledState = true;

	    // Overwrites the initial true, so the combo's state depends only on whether the customer
	    // is registered.
	    isEnabledState = !getIsRegisteredCustomer();

		Combo currCombo = (Combo)findCustomerCriteriaControl_.getControl();
		if (currCombo.getEnabled() != isEnabledState)
			// Move the focus away before disabling the focused widget
		{
			if (isEnabledState == false && currCombo.isFocusControl() == true)
				setFocusInvalid();
			currCombo.setEnabled(isEnabledState);
		}

	}

	/**
	 * Refresh the find customer criteria values control
	 */
	private void refreshFindCustomerCriteriaValuesControl() {

		boolean isEnabledState = true;
		
		// Same rule as the other search controls, so all four enable and disable together.
		isEnabledState = !getIsRegisteredCustomer();

		Text currText = (Text)findCustomerCriteriaValuesControl_.getControl();
		if (currText.getEnabled() != isEnabledState)
			// Move the focus away before disabling the focused widget
		{
			if (isEnabledState == false && currText.isFocusControl() == true)
				setFocusInvalid();
			currText.setEnabled(isEnabledState);
		}
	}

	/**
	 * Method to check whether input object is a registered customer
	 * 
	 * @return <code>true</code> if the input object is a registered customer
	 *         <code>false</code> otherwise
	 */
	protected boolean getIsRegisteredCustomer() {
		boolean isRegistered = false;

		// Assumes the sales container and its ordering customer are available; registered means
		// neither anonymous nor new anonymous.
		Customer customer = getSalesContainer().getOrderingCustomer();
		isRegistered = !customer.isAnonymousCustomer()
					   && !customer.isNewAnonymousCustomer();

		return isRegistered;
	}
	
    /**
     * Gets the formated block status message.
     * 
     * @param configuredControl
     */
    protected void getFormattedBlockStatusMsg(
            ConfiguredControl configuredControl) {
        // Returns early when the label is missing or already disposed, so a refresh after the
        // page's widgets are gone does nothing.
        if (configuredControl.getControl() == null
                || configuredControl.getControl().isDisposed()) {
            return;
        }
        Label blockLabel = (Label) configuredControl.getControl();
        String formattedMsg = null;
        formattedMsg = "";//$NON-NLS-1$
        // With no sales container the label is left untouched.
        SalesContainer order = getSalesContainer();
        if (order != null) {
            //if block status feature is not enabled, then do not retrieve the
            // block status and display none
            Store store = TelesalesModelManager.getInstance().getActiveStore();
            // When there is no active store or blocking is off for it, the else branch clears the
            // image and shows the "none" text; the enabled branches set only the image and
            // tooltip, never the label text.
            if (store != null && store.isOrderBlockingEnabled()) {
                // An unblocked order shows the no-blocks image with the not-blocked message as its
                // tooltip.
                if (order.isBlocked() == false) {
                    formattedMsg = Resources
                            .getString("OrderByPage.blockStatusNotBlocked");//$NON-NLS-1$
                    blockLabel.setImage(TelesalesImages
                            .getImage("_IMG_ELC_NO_BLOCKS"));//$NON-NLS-1$
                    blockLabel.setToolTipText(formattedMsg);
                }
                else {
                    // More than one active block: the tooltip gets the count-based message, and
                    // the image is chosen from the types of the active blocks. For example, two
                    // manual blocks and one system block give the both-types image. If no block is
                    // found active, the image is left unchanged.
                    int count = order.getNumberOfActiveBlocks();

                    if (count > 1) {
                        boolean manual = false;
                        boolean system = false;
                        MessageFormat form = new MessageFormat(
                                Resources
                                        .getString("OrderByPage.blockStatusBlockedManyReasons")); //$NON-NLS-1$ 
                        Object[] arguments = { new Integer(count) };
                        formattedMsg = form.format(arguments);
                        blockLabel.setToolTipText(formattedMsg);
                        OrderBlock[] OrderBlockArray = order.getOrderBlocks();
                        // Only active blocks set the manual or system flags; any block that is not
                        // manual counts as system.
                        for (int i = 0; OrderBlockArray != null
                                       && i < OrderBlockArray.length; i++) {
                            if (OrderBlockArray[i].isBlockActive()) {
                                if (OrderBlockArray[i].isManualType()) {
                                    manual = true;
                                }
                                else {
                                    system = true;
                                }
                            }

                        }
                        if (manual && system) {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_BOTH_BLOCK"));//$NON-NLS-1$
                        }
                        else if (manual) {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_MANUAL_BLOCK"));//$NON-NLS-1$
                        }
                        else if (system) {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_SYSTEM_BLOCK"));//$NON-NLS-1$
                        }

                    }
                    else {
                        // One or no active block: the message is filled with the reason
                        // description of the last active block found. If none is active,
                        // arguments[0] stays null and the no-blocks image is shown.
                        boolean manual = false;
                        boolean system = false;
                        MessageFormat form = new MessageFormat(Resources
                                .getString("OrderByPage.blockStatusBlockedOneReason")); //$NON-NLS-1$ 
                        Object[] arguments = { null };
                        OrderBlock[] OrderBlockArray = order.getOrderBlocks();

                        for (int i = 0; OrderBlockArray != null
                                        && i < OrderBlockArray.length; i++) {
                            if (OrderBlockArray[i].isBlockActive()) {
                                // If several blocks are active despite the count, each later one
                                // overwrites the reason, so the last active block's description is
                                // the one shown.
                                arguments[0] = OrderBlockArray[i]
                                        .getReasonDescription();
                                if (OrderBlockArray[i].isManualType()) {
                                    manual = true;
                                }
                                else {
                                    system = true;
                                }
                            }
                        }
                        formattedMsg = form.format(arguments);
                        blockLabel.setToolTipText(formattedMsg);
                        if (manual && system) {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_BOTH_BLOCK"));//$NON-NLS-1$
                        }
                        else if (manual) {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_MANUAL_BLOCK"));//$NON-NLS-1$
                        }
                        else if (system) {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_SYSTEM_BLOCK"));//$NON-NLS-1$
                        }
                        else {
                            blockLabel.setImage(TelesalesImages
                                    .getImage("_IMG_ELC_NO_BLOCKS"));//$NON-NLS-1$                                  
                            blockLabel.setToolTipText(formattedMsg);
                        }

                    }

                }
            }
            else {
                //store based block status is disabled.
                formattedMsg = Resources.getString("OrderByPage.none");//$NON-NLS-1$
                blockLabel.setImage(null);
                blockLabel.setText(formattedMsg);
                blockLabel.setToolTipText(formattedMsg);
            }

        }
    }
	/**
	 * Method to display the customer information
	 */
	private void addCustomerInformation(ConfiguredControl customerControl) {
		// With no sales container the label is left unchanged.
		SalesContainer order = getSalesContainer();
		if (order != null) {
			// An anonymous customer gets the no-customer text only for a B2C store and an Order;
			// in any other case the label keeps its previous text.
			if (order.getOrderingCustomer().isAnonymousCustomer()) {
				if (TelesalesModelManager.getInstance().getActiveStore().getType()
								.equals("B2C") && (order instanceof Order)) { //$NON-NLS-1$
					((Label)customerControl.getControl()).setText(Resources
						.getString("OrderByPage.noCustomer"));
				}

			}
			else if (order.getOrderingCustomer().isGuestCustomer()) {
				// A guest customer gets the guest text, formatted with the member id, only for a
				// B2C or B2B store and an Order.
				if ((TelesalesModelManager.getInstance().getActiveStore().getType()
							 .equals("B2C")     //$NON-NLS-1$
					 || TelesalesModelManager.getInstance().getActiveStore()
								.getType().equals("B2B"))    //$NON-NLS-1$
					&& (order instanceof Order)) {
					((Label)customerControl.getControl()).setText(Resources
						.format("OrderByPage.guestCustomer",    //$NON-NLS-1$
								order.getOrderingCustomer().getMemberId()));
				}

			}
			else {

				// A registered customer's text is built in three parts, in this order: name,
				// miscellaneous, then address. Each part is skipped when its property is not a
				// String array or yields no values.
				Object customerNameList = customerControl
					.getProperty(CUSTOMER_NAME_INFORMATION);
				StringBuffer displayTextBuf = new StringBuffer();

				StringBuffer customerNameBuf = new StringBuffer();
				String[] properties = null;

				if (customerNameList instanceof String[]) {
					properties = (String[])customerNameList;
					// Each non-empty name value is followed by a space, and a non-empty name part
					// ends with a line separator.
					for (int i = 0; i < properties.length; i++) {
						String value = (String)getModelProperty(order,
																properties[i]);
						if (value != null && value.length() > 0) {
							customerNameBuf.append(value);
							customerNameBuf.append(" ");
						}
					}
					if (customerNameBuf.toString() != null
						&& customerNameBuf.toString().length() > 0) {
						displayTextBuf.append(customerNameBuf.toString());
						displayTextBuf.append(System
							.getProperty("line.separator"));
					}
				}
				customerNameList = customerControl
					.getProperty(CUSTOMER_MISC_INFORMATION);
				StringBuffer customerMiscBuf = new StringBuffer();
				properties = null;

				if (customerNameList instanceof String[]) {
					properties = (String[])customerNameList;
					for (int i = 0; i < properties.length; i++) {
						// Each non-empty miscellaneous value goes on its own line.
						String value = (String)getModelProperty(order,
																properties[i]);
						if (value != null && value.length() > 0) {
							customerMiscBuf.append(value);
							customerMiscBuf.append(System
								.getProperty("line.separator"));
						}
					}
					if (customerMiscBuf.toString() != null
						&& customerMiscBuf.toString().length() > 0) {
						displayTextBuf.append(customerMiscBuf.toString());
					}
				}

				customerNameList = customerControl
					.getProperty(CUSTOMER_ADDRESS_INFORMATION);
				StringBuffer addressBuf = new StringBuffer();
				properties = null;

				if (customerNameList instanceof String[]) {
					properties = (String[])customerNameList;
					// k counts non-empty address values, with a line break after every second one
					// and ", " after the others unless the property is the last in the list. For
					// example, values A, B, C, D give "A, B", a line break, then "C, D", and a
					// line break that trim removes.
					int k = 0;
					for (int i = 0; i < properties.length; i++) {

						String value = null;
						// Country and state names come straight from the primary address and stay
						// null when there is no customer or address; that entry is then skipped
						// like any empty value.
						if (properties[i].equals(SalesContainerEditorGeneralPageWidgetManager.COUNTRY_NAME)) {
							if (order.getOrderingCustomer() != null
							    && order.getOrderingCustomer()
								  .getPrimaryAddress() != null)
							
							value = order.getOrderingCustomer().getPrimaryAddress()
								.getCountryName();

						}
						else if (properties[i].equals(SalesContainerEditorGeneralPageWidgetManager.STATE_NAME)) {
							if (order.getOrderingCustomer() != null
							    && order.getOrderingCustomer().getPrimaryAddress() != null) {
							value = order.getOrderingCustomer().getPrimaryAddress()
								.getStateProvinceName();
							}
						}
						else {
							value = (String)getModelProperty(order,
																	 properties[i]);
						}

						if (value != null && value.length() > 0) {
							k++;
							addressBuf.append(value);
							if (k == 2) {
								addressBuf.append(System
									.getProperty("line.separator"));
								k = 0;
							}
							else {
								// When the last entries are empty, an odd number of values still
								// leaves a trailing ", ", which the trim and comma strip below
								// remove. For example, values A, B, C followed by an empty one end
								// as "A, B", a line break, then "C".
								if (i != properties.length - 1) {
									addressBuf.append(", ");
								}
							}
						}
					}
					if (addressBuf.toString() != null
						&& addressBuf.toString().length() > 0) {
						// trim drops trailing spaces and line separators before the trailing comma
						// check, so "C, " becomes "C," and then "C".
						String addressBufStr = addressBuf.toString().trim();
						if (addressBufStr.endsWith(",")) {
							addressBufStr = addressBufStr.substring(0,
																	addressBufStr
																		.lastIndexOf(","));
						}

						displayTextBuf.append(addressBufStr);
					}
				}
				((Label)customerControl.getControl())
					.setText(displayTextBuf.toString());
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#isControlDirty(ConfiguredControl)
	 */
	protected boolean isControlDirty(ConfiguredControl ctl) {
		boolean isDirty = false;

		// The search controls are never reported dirty because they change only search input, not
		// the sales container; every other control is left to super.isControlDirty.
		if (findCustomerCriteriaControl_ == ctl
			|| findCustomerCriteriaValuesControl_ == ctl
			|| setDefaultFindCustomerControl_ == ctl)
			isDirty = false;
		else
			isDirty = super.isControlDirty(ctl);

		return isDirty;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#dispose()
	 */
	public void dispose() {
		// Each step removes its listener only while the widget is still alive and then clears the
		// field, so later refreshes no longer match these controls; super.dispose runs last.
		disposeSetDefaultFindCustomerControl();
		disposeBlockControl();
		disposeFindCustomerControl();
		disposeFindCustomerCriteriaValuesControl();
		disposeFindCustomerCriteriaControl();
		disposeBlockValueControl();
		disposeCustomerInformationControl();

		super.dispose();

	}

	/**
	 * Release the customer information control reference
	 */
	private void disposeCustomerInformationControl() {
		customerInformationControl_ = null;
	}

	/**
	 * Free reference to Order Block List Control
	 */
	private void disposeBlockValueControl() {
		blockValueControl_ = null;
	}

	/**
	 * Dispose the Set Default Find Customer control
	 */
	private void disposeSetDefaultFindCustomerControl() {
		// Guarded so dispose can run safely when the control was never initialised, or a second
		// time.
		if (setDefaultFindCustomerControl_ != null) {
			Button button = (Button)setDefaultFindCustomerControl_
				.getControl();
			// The widget may already be disposed with the page; a listener is removed only from a
			// live widget.
			if (button != null && !button.isDisposed()) {
			    button.removeSelectionListener(findSearchDefaultSelectionListener_);
			}
			setDefaultFindCustomerControl_ = null;
		}
	}

	/**
	 * Dispose of the block control
	 */
	private void disposeBlockControl() {
		// Same guard as the other dispose helpers: unhook only from a live button, then always
		// drop the reference.
		if (blockControl_ != null) {
			Button button = (Button)blockControl_.getControl();
			if (button != null && !button.isDisposed()) {
			    button.removeSelectionListener(blockSelectionListener_);
			}
			blockControl_ = null;
		}
	}

	/**
	 * Dispose of the find customer button
	 */
	private void disposeFindCustomerControl() {
		// The listener is removed only from a live button; the reference is cleared either way.
		if (findCustomerControl_ != null) {
			// Unhook listener
			Button button = (Button)findCustomerControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(findCustomerSelectionListener_);

			findCustomerControl_ = null;
		}
	}

	/**
	 * Dispose of the find customer criteria values field
	 */
	private void disposeFindCustomerCriteriaValuesControl() {
		if (findCustomerCriteriaValuesControl_ != null) {
			// Unhook listener
			Text text = (Text)findCustomerCriteriaValuesControl_.getControl();
			// Both listeners added in initFindCustomerCriteriaValuesControl are removed together.
			if (text != null && !text.isDisposed()) {
				text.removeTraverseListener(findTextTraverseListener_);
				text.removeModifyListener(findTextModifiedListener_);
			}
			findCustomerCriteriaValuesControl_ = null;
		}
	}

	/**
	 * Dispose of the find customer criteria combo
	 */
	private void disposeFindCustomerCriteriaControl() {
		if (findCustomerCriteriaControl_ != null) {
			// Unhook listener
			Combo combo = (Combo)findCustomerCriteriaControl_.getControl();
			// The selection listener is removed only from a live combo; the field is cleared
			// either way.
			if (combo != null && !combo.isDisposed()) {
				combo.removeSelectionListener(findCriteriaSelectionListener_);
			}
			findCustomerCriteriaControl_ = null;
		}
	}

	/**
	 * Return the order for the page, regardless of whether it is a Quote or an
	 * Order
	 * @return the Order or Quote for the page
	 */
	protected SalesContainer getSalesContainer() {

		// Returns null when the editor input property is missing, is not an IEditorInput, or
		// cannot be adapted.
		SalesContainer salesContainer = null;

		Object inputObj = getInputProperties().getData(
				PROP_EDITOR_INPUT);
		if (inputObj instanceof IEditorInput) {

			// The SalesContainer class object is resolved by name on first use and cached in the
			// static field, then passed to getAdapter, whose result is cast to SalesContainer.
			salesContainer = (SalesContainer) ((IEditorInput)inputObj).getAdapter(salesContainerClass != null ? salesContainerClass : (salesContainerClass = classForName("com.ibm.commerce.telesales.model.SalesContainer")));                  
		}
		return salesContainer;
	}
	
	/**
	 * Find the customer
	 */
	protected abstract void findCustomer();
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError carrying the
     * same message, so callers such as getSalesContainer need no throws clause.
     */
    static Class classForName(String className) { 
        try { 
            return Class.forName(className); 
        } catch (ClassNotFoundException ex) { 
            throw new NoClassDefFoundError(ex.getMessage()); 
        } 
    }    
}
