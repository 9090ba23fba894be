/*
 * Builds and runs the widgets of a return editor: a customer search row, a customer information
 * label, the return status, credit method and payment type choices, money fields and comments. The
 * superclass calls initControl once for each configured control, and this class keeps a reference
 * to every control it recognises. Later, refreshControl, saveControl and isControlDirty find a
 * control by comparing it with those references. Listeners attached during init feed the search
 * criteria and text into the shared input properties, keep the default search choice in the
 * preference store, and show or hide the payment type widgets. dispose detaches the listeners and
 * clears the references.
 */
package com.ibm.commerce.telesales.ui.impl.editors.returns;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;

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
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Controls are matched by reference identity. A control that is never recognised during
 * initControl stays null here, so it always falls through to the superclass in the refresh, save
 * and dirty paths.
 */
public class ReturnEditorWidgetManager extends StandardWidgetManager
{
	public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 2000,2006";

	/**
	 * Controls whose manager type differs from this value are passed straight to the superclass by
	 * initControl, with no handling in this class.
	 */
	public static final String MANAGER_TYPE_RETURN_EDITOR = "returnEditor";

	/**
	 * Control property read in initControl to route button controls. Field controls are routed by
	 * PROP_FIELD_TYPE.
	 */
	public static final String PROP_BUTTON_TYPE = "buttonType";
	public static final String PROP_FIELD_TYPE = "fieldType";
	/**
	 * Input property key where getReturn expects the Return being edited.
	 */
	public static final String PROP_RETURN = "return";
	public static final String PROP_RETURN_ITEM = "returnItem";
	public static final String PROP_SELECTED_ROWS = "selectedRows";
	
	/**
	 * Control property holding the array of criteria keys. The combo items must line up with this
	 * array by index, because the selection listener uses the combo index to pick the key.
	 */
	public static final String PROP_FIND_CRITERIA_LIST = "findCriteriaList";
	/**
	 * Input property key holding the criteria key that is currently chosen. It is written at init
	 * and on each combo selection, and read by the default-criteria checkbox.
	 */
	public static final String PROP_CUSTOMER_FIND_CRITERIA = "customerFindCriteria";
	/**
	 * Input property key mirroring the search text as the user types it.
	 */
	public static final String PROP_CUSTOMER_FIND_CRITERIA_VALUES = "customerFindCriteriaValues";
	
	/**
	 * The next three keys are control properties that list model paths.
	 * refreshCustomerInformationControl reads each path from the Return to build the name,
	 * miscellaneous and address sections of the customer information label.
	 */
	public static final String PROP_CUSTOMER_NAME_INFORMATION = "nameLocaleFormat";
	public static final String PROP_CUSTOMER_MISC_INFORMATION = "miscInformation";
	public static final String PROP_CUSTOMER_ADDRESS_INFORMATION = "addressLocaleFormat";

	/**
	 * Values matched against PROP_FIELD_TYPE in initControl to choose the matching init method.
	 */
	public static final String FIELD_TYPE_FIND_CUSTOMER_CRITERIA_VALUES = "findCustomerCriteriaValues";
	public static final String FIELD_TYPE_FIND_CUSTOMER_CRITERIA = "findCustomerCriteria";
	public static final String FIELD_TYPE_CUSTOMER_INFORMATION = "customerInformation";
	public static final String FIELD_TYPE_RETURN_STATUS = "returnStatus";
	public static final String FIELD_TYPE_CREDIT_METHOD = "creditMethod";
	public static final String FIELD_TYPE_CREDIT_PAYMENT_TYPE = "creditMethodPaymentLabelField";
	public static final String FIELD_TYPE_CREDIT_PAYMENT_LABEL_TYPE = "creditMethodPaymentLabel";
	public static final String FIELD_TYPE_TAX = "tax";
	public static final String FIELD_TYPE_OTHER_CHARGES = "otherCharges";
	public static final String FIELD_TYPE_REFUND_TOTAL = "refundTotal";
	public static final String FIELD_TYPE_COMMENTS = "comments";

	/**
	 * Values matched against PROP_BUTTON_TYPE in initControl.
	 */
	public static final String BUTTON_TYPE_SET_DEFAULT_FIND_CUSTOMER = "setDefaultFindCustomer";
	public static final String BUTTON_TYPE_FIND_CUSTOMER = "findCustomer";

	/**
	 * Package-private so the anonymous selection listener can read it. It is set only when the
	 * configured control really is a Combo.
	 */
	ConfiguredControl findCustomerCriteriaControl_ = null;
	private ConfiguredControl findCustomerCriteriaValuesControl_ = null;
	private ConfiguredControl setDefaultFindCustomerControl_ = null;
	private ConfiguredControl findCustomerControl_ = null;
	private ConfiguredControl customerInformationControl_ = null;
	private ConfiguredControl returnStatusControl_ = null;
	private ConfiguredControl creditMethodControl_ = null;
	/**
	 * The payment type combo and its label are package-private because the credit method listener
	 * reads them directly. Both must be initialized before that listener fires or
	 * refreshCreditPaymentTypeControl runs, since neither checks for null.
	 */
	ConfiguredControl creditPaymentTypeControl_ = null;
	ConfiguredControl creditPaymentLabelTypeControl_ = null;	
	private ConfiguredControl taxControl_ = null;
	private ConfiguredControl otherChargesControl_ = null;
	private ConfiguredControl refundTotalControl_ = null;
	private ConfiguredControl commentsControl_ = null;

	/**
	 * The action is looked up once, when this manager is created. findCustomer checks it for null,
	 * so a missing action id just makes searching do nothing.
	 */
	private IAction findCustomerAction_ =
		TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.returnFindCustomerAction");

	/**
	 * Maps refund policy id to display description. The descriptions become the combo items and
	 * the ids become the list values, and getRefundPolicyId maps the shown text back to an id. The
	 * map stays empty when the credit method combo is disabled at init.
	 */
	private HashMap refundPolicies_ = new HashMap();
	/**
	 * Maps payment type id to description, used the same way as refundPolicies_. It can become
	 * null if the Return has no "allowedPaymentTypes" data, and saveCreditPaymentTypeControl
	 * checks for that.
	 */
	private HashMap refundPaymentTypes = new HashMap();
	
	/**
	 * Blocks any inserted text that holds a character other than a digit or '.'. For example,
	 * typing "12a" is refused as a whole, while "3.5" goes through. Deletions arrive as empty
	 * text, so the loop never runs and they are always allowed.
	 */
	private final VerifyListener decimalVerifyListener_ = new VerifyListener()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void verifyText(final VerifyEvent event)
		{
			// A disabled field is not checked at all, so text set while it is disabled goes in
			// unchanged.
			if (((Text) event.widget).isEnabled())
			{
				final String text = event.text;
				final char[] chars = new char[text.length()];
				text.getChars(0, chars.length, chars, 0);

				for (int i = 0; i < chars.length; i++)
				{
					// One bad character cancels the whole insertion, so a pasted string is kept or
					// dropped entirely and never partly filtered.
					if (!Character.isDigit(chars[i]) && chars[i] != '.')
					{
						event.doit = false;
						return;
					}
				}
			}
		}
	};

	/**
	 * Clicking the find button starts the same search as pressing Return in the search text.
	 */
	private final SelectionListener findCustomerSelectionListener_ = new SelectionAdapter()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void widgetSelected(final SelectionEvent event)
		{
			findCustomer();
		}
	};

	/**
	 * Turns the combo index into a criteria key from the control's PROP_FIND_CRITERIA_LIST array
	 * and publishes it. For example, choosing the second item stores findCriteriaList[1].
	 */
	private final SelectionListener findCriteriaSelectionListener_ = new SelectionAdapter()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void widgetSelected(final SelectionEvent e)
		{
			final Combo combo = (Combo) findCustomerCriteriaControl_.getControl();
			final int index = combo.getSelectionIndex();
			final String [] findCriteriaList = (String []) findCustomerCriteriaControl_.getProperty(PROP_FIND_CRITERIA_LIST);
			getInputProperties().setData(PROP_CUSTOMER_FIND_CRITERIA, findCriteriaList[index]);
		}
	};

	/**
	 * Saves the current criteria as the default for the active store type when the checkbox is
	 * checked, and stores an empty string when it is unchecked. An empty value later makes init
	 * fall back to index 0 and leaves the checkbox unchecked. Nothing is written if no criteria
	 * has been published yet.
	 */
	private final SelectionListener findSearchDefaultSelectionListener_ = new SelectionAdapter()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void widgetSelected(final SelectionEvent event)
		{
			final IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
			final String findCriteria = (String) getInputProperties().getData(PROP_CUSTOMER_FIND_CRITERIA);

			if (findCriteria != null)
			{
				final Button defaultCriteriaButton = (Button) event.widget;

				if (defaultCriteriaButton.getSelection())
				{
					// The preference key is the base constant, a dot, then the active store's
					// type. This gives each store type its own default, and the same key is read
					// by initFindCustomerCriteriaControl and refreshSetDefaultFindCustomerControl.
					store.setValue(
						IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA + "." + TelesalesModelManager
							.getInstance().getActiveStore().getType(),
						findCriteria);
				}
				else
				{
					store.setValue(
						IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA + "." + TelesalesModelManager
							.getInstance().getActiveStore().getType(),
						"");
				}
			}
		}
	};

	/**
	 * Copies the text into the input properties on every change, so the search action can read the
	 * latest value without touching the widget.
	 */
	private final ModifyListener findTextModifyListener_ = new ModifyListener()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void modifyText(final ModifyEvent event)
		{
			final Text text = (Text) event.widget;
			final String strText = text.getText();
			getInputProperties().setData(PROP_CUSTOMER_FIND_CRITERIA_VALUES, strText);
		}
	};

	/**
	 * Pressing Return in the search text runs the search.
	 */
	private final TraverseListener findTextTraverseListener_ = new TraverseListener()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void keyTraversed(final TraverseEvent event)
		{
			if (event.detail == SWT.TRAVERSE_RETURN)
			{
				// Clearing doit stops the Return key from doing its normal traversal, such as
				// activating a default button, so that only the search runs.
				event.doit = false;
				findCustomer();
			}
		}
	};

	/**
	 * Shows or hides the payment type label and combo based on the policy id behind the new combo
	 * text. Only the ids "-2000" and "-2001" change visibility, and any other id leaves the
	 * current visibility as it is.
	 */
	private final SelectionListener creditMethodComboSelectionListener_ = new SelectionAdapter()
	{
		public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2006";

		public void widgetSelected(final SelectionEvent e)
		{
			if ("-2000".equals(getRefundPolicyId()))
			{
				final RequiredLabelComposite paymentLabel =
					(RequiredLabelComposite) creditPaymentLabelTypeControl_.getControl();
				paymentLabel.setVisible(false);
				final Combo paymentText = (Combo) creditPaymentTypeControl_.getControl();
				paymentText.setVisible(false);
			}

			else if ("-2001".equals(getRefundPolicyId()))
			{
				final RequiredLabelComposite paymentLabel =
					(RequiredLabelComposite) creditPaymentLabelTypeControl_.getControl();
				paymentLabel.setVisible(true);
				final Combo paymentText = (Combo) creditPaymentTypeControl_.getControl();
				paymentText.setVisible(true);
				// After the widgets are shown again, the payment type list and its visibility are
				// recomputed from the Return's current data.
				refreshCreditPaymentTypeControl();
			}
		}
	};

	/**
	 * Class constructor.
	 */
	public ReturnEditorWidgetManager()
	{
		super();
		// This type is what initControl compares against each control's manager type.
		setManagerType(MANAGER_TYPE_RETURN_EDITOR);
	}

	/* 
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#init(com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite, com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties)
	 */
	public void init(final ConfiguredComposite configuredComposite, final WidgetManagerInputProperties inputProperties)
	{
		super.init(configuredComposite, inputProperties);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#initControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
	 */
	public void initControl(final ConfiguredControl configuredControl)
	{
		// Field type is checked before button type, in the order shown, and the first match wins.
		// A control that matches nothing here, or belongs to another manager type, is only
		// initialized by the superclass.
		if ((configuredControl != null) && configuredControl.getManagerType().equals(getManagerType()))
		{
			final String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
			final String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);

			if (FIELD_TYPE_FIND_CUSTOMER_CRITERIA.equals(fieldType))
			{
				initFindCustomerCriteriaControl(configuredControl);
			}
			else if (FIELD_TYPE_FIND_CUSTOMER_CRITERIA_VALUES.equals(fieldType))
			{
				initFindCustomerCriteriaValuesControl(configuredControl);
			}
			else if (BUTTON_TYPE_SET_DEFAULT_FIND_CUSTOMER.equals(buttonType))
			{
				initSetDefaultFindCustomerControl(configuredControl);
			}
			else if (BUTTON_TYPE_FIND_CUSTOMER.equals(buttonType))
			{
				initFindCustomerControl(configuredControl);
			}
			else if (FIELD_TYPE_CUSTOMER_INFORMATION.equals(fieldType))
			{
				initCustomerInformationControl(configuredControl);
			}
			else if (FIELD_TYPE_RETURN_STATUS.equals(fieldType))
			{
				initReturnStatusControl(configuredControl);
			}
			else if (FIELD_TYPE_CREDIT_METHOD.equals(fieldType))
			{
				initCreditMethodControl(configuredControl);
			}
			else if (FIELD_TYPE_CREDIT_PAYMENT_TYPE.equals(fieldType))
			{
				initCreditPaymentTypeControl(configuredControl);
			}
			else if (FIELD_TYPE_CREDIT_PAYMENT_LABEL_TYPE.equals(fieldType))
			{
				initCreditPaymentLabelTypeControl(configuredControl);
			}
			else if (FIELD_TYPE_TAX.equals(fieldType))
			{
				initTaxControl(configuredControl);
			}
			else if (FIELD_TYPE_OTHER_CHARGES.equals(fieldType))
			{
				initOtherChargesControl(configuredControl);
			}
			else if (FIELD_TYPE_REFUND_TOTAL.equals(fieldType))
			{
				initRefundTotalControl(configuredControl);
			}
			else if (FIELD_TYPE_COMMENTS.equals(fieldType))
			{
				initCommentsControl(configuredControl);
			}
		}

		// Runs for every control, including those handled above, so the superclass setup is always
		// applied after the specific init.
		super.initControl(configuredControl);
	}

	/**
	 * Initialize the findCustomerCriteria control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initFindCustomerCriteriaControl(final ConfiguredControl configuredControl)
	{
		// A control that is not a Combo is ignored and the field stays null, so the selection
		// listener and the later refresh and save paths never treat it as the criteria control.
		if (configuredControl.getControl() instanceof Combo)
		{
			final String[] findCriteriaList = (String[]) configuredControl.getProperty(PROP_FIND_CRITERIA_LIST);

			// Index 0 is used unless the saved default matches an entry. For example, with the
			// list {"a","b","c"}, a saved value of "b" gives index 1, while "" or "z" gives index
			// 0.
			int defaultIndex = 0;
			final IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
			final String defaultCriteria =
				store.getString(
					IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA
						+ "."
						+ TelesalesModelManager.getInstance().getActiveStore().getType());

			if ((defaultCriteria != null) && (defaultCriteria.length() > 0))
			{
				for (int i = 0; i < findCriteriaList.length; i++)
				{
					if (defaultCriteria.equals(findCriteriaList[i]))
					{
						defaultIndex = i;
						break;
					}
				}
			}

			final Combo combo = (Combo) configuredControl.getControl();
			combo.select(defaultIndex);
			combo.addSelectionListener(findCriteriaSelectionListener_);
			// The initial criteria is published at once, so a search or default toggle made before
			// any selection uses the criteria the combo shows. This requires a non-empty criteria
			// list.
			getInputProperties().setData(PROP_CUSTOMER_FIND_CRITERIA, findCriteriaList[defaultIndex]);

			findCustomerCriteriaControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the findCustomerCriteria control.
	 */
	private void disposeFindCustomerCriteriaControl()
	{
		// Listeners are removed only from widgets that are still alive, but the reference is
		// cleared either way so that later identity checks no longer match it.
		if (findCustomerCriteriaControl_ != null)
		{
			final Combo combo = (Combo) findCustomerCriteriaControl_.getControl();

			if ((combo != null) && !combo.isDisposed())
			{
				combo.removeSelectionListener(findCriteriaSelectionListener_);
			}

			findCustomerCriteriaControl_ = null;
		}
	}

	/**
	 * Initialize the findCustomerCriteriaValues control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initFindCustomerCriteriaValuesControl(final ConfiguredControl configuredControl)
	{
		// The traverse listener handles Return-to-search, and the modify listener keeps the input
		// property in step with the text.
		if (configuredControl.getControl() instanceof Text)
		{
			final Text text = (Text) configuredControl.getControl();
			text.addTraverseListener(findTextTraverseListener_);
			text.addModifyListener(findTextModifyListener_);

			findCustomerCriteriaValuesControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the findCustomerCriteriaValues control.
	 */
	private void disposeFindCustomerCriteriaValuesControl()
	{
		if (findCustomerCriteriaValuesControl_ != null)
		{
			final Text text = (Text) findCustomerCriteriaValuesControl_.getControl();

			if (text != null && !text.isDisposed())
			{
				text.removeTraverseListener(findTextTraverseListener_);
				text.removeModifyListener(findTextModifyListener_);
			}

			findCustomerCriteriaValuesControl_ = null;
		}
	}

	/**
	 * Initialize the setDefaultFindCustomer control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initSetDefaultFindCustomerControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			final Button button = (Button) configuredControl.getControl();
			final int style = button.getStyle();

			// Only check-style buttons are wired and remembered, because the listener reads
			// getSelection as an on/off flag.
			if ((style & SWT.CHECK) != 0)
			{
				button.addSelectionListener(findSearchDefaultSelectionListener_);
				setDefaultFindCustomerControl_ = configuredControl;
			}
		}
	}

	/**
	 * Dispose the setDefaultFindCustomer control.
	 */
	private void disposeSetDefaultFindCustomerControl()
	{
		if (setDefaultFindCustomerControl_ != null)
		{
			final Button button = (Button) setDefaultFindCustomerControl_.getControl();

			if (button != null && !button.isDisposed())
			{
				button.removeSelectionListener(findSearchDefaultSelectionListener_);
			}

			setDefaultFindCustomerControl_ = null;
		}
	}

	/**
	 * Initialize the findCustomer control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initFindCustomerControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			final Button button = (Button) configuredControl.getControl();
			// Enabled every time at init, whatever state the configuration gave the button.
			button.setEnabled(true);
			button.addSelectionListener(findCustomerSelectionListener_);

			findCustomerControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the findCustomer control.
	 */
	private void disposeFindCustomerControl()
	{
		if (findCustomerControl_ != null)
		{
			final Button button = (Button) findCustomerControl_.getControl();

			if (button != null && !button.isDisposed())
			{
				button.removeSelectionListener(findCustomerSelectionListener_);
			}

			findCustomerControl_ = null;
		}
	}

	/**
	 * Initialize the customerInformation control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initCustomerInformationControl(final ConfiguredControl configuredControl)
	{
		// Only the reference is kept. The label text is built later in
		// refreshCustomerInformationControl.
		if (configuredControl.getControl() instanceof Label)
		{
			customerInformationControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the customerInformation control.
	 */
	private void disposeCustomerInformationControl()
	{
		customerInformationControl_ = null;
	}

	/**
	 * Initialize the returnStatus control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initReturnStatusControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Label)
		{
			returnStatusControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the returnStatus control.
	 */
	private void disposeReturnStatusControl()
	{
		returnStatusControl_ = null;
	}

	/**
	 * Initialize the creditMethod control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initCreditMethodControl(final ConfiguredControl configuredControl)
	{
		// Registers the listener first, then either disables the combo or fills it from the
		// Return's allowed refund policies.
		if (configuredControl.getControl() instanceof Combo)
		{
			final Combo combo = (Combo) configuredControl.getControl();
			combo.addSelectionListener(creditMethodComboSelectionListener_);
			
			final Customer customer = getReturn().getCustomer();

			// The combo is disabled in "CAN" mode and for anonymous or new anonymous customers. It
			// then has no items and refundPolicies_ stays empty, so getRefundPolicyId returns
			// null.
			if ("CAN".equals(getMode()) || customer.isAnonymousCustomer() || customer.isNewAnonymousCustomer())
			{
				combo.setEnabled(false);
			}
			else
			{
				// Items and list values both come from the same unchanged HashMap, whose values()
				// and keySet() iterate in matching order. So item i is the description of id i.
				refundPolicies_ = ((HashMap)getReturn().getData("allowedRefundPolicies"));
				combo.setItems((String[]) refundPolicies_.values().toArray(new String[0]));
				configuredControl.setListValues((String[]) refundPolicies_.keySet().toArray(new String[0]));				
				String selectedValue = (String)getReturn().getData("refundPolicyId");
				if(selectedValue != null && selectedValue.length() >0){
					Object selectedPolicy =refundPolicies_.get(selectedValue);
					// The stored policy id is looked up to get its description, and that
					// description's index is selected. For example, with the map {P1:"Check"} and
					// refundPolicyId "P1", "Check" is selected. An id missing from the map selects
					// index 0.
					combo.select( (selectedPolicy==null)?0 : combo.indexOf(selectedPolicy.toString()) );					
				}				
				else{
					combo.select(0);
				}
			}			
			// The reference is kept even when the combo is disabled, so refresh and save still
			// reach it.
			creditMethodControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the creditMethod control.
	 */
	private void disposeCreditMethodControl()
	{
		// Only the listener is detached here, and only from a combo that is still alive.
		if ((creditMethodControl_ != null) && (creditMethodControl_.getControl() != null))
		{
			final Combo combo = (Combo) creditMethodControl_.getControl();

			if (combo != null && !combo.isDisposed())
			{
				combo.removeSelectionListener(creditMethodComboSelectionListener_);
			}
		}
	}

	/**
	 * Like initCreditMethodControl, but the combo is also disabled when the Return offers no
	 * payment types. When it is enabled, the first item is always preselected.
	 */
	private void initCreditPaymentTypeControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Combo){
			final Combo combo = (Combo) configuredControl.getControl();
			
			// Read before the disable test, so refundPaymentTypes takes the Return's value, which
			// may be null, even when the combo ends up disabled.
			refundPaymentTypes = ((HashMap)getReturn().getData("allowedPaymentTypes"));
			final Customer customer = getReturn().getCustomer();
			
			if ("CAN".equals(getMode()) || customer.isAnonymousCustomer() || customer.isNewAnonymousCustomer() || refundPaymentTypes == null || refundPaymentTypes.size() == 0)
			{
				combo.setEnabled(false);
			}
			else
			{
				combo.setItems((String[]) refundPaymentTypes.values().toArray(new String[0]));
				configuredControl.setListValues((String[]) refundPaymentTypes.keySet().toArray(new String[0]));
				combo.select(0);
			}

			creditPaymentTypeControl_ = configuredControl;
		}
	}

	private void initCreditPaymentLabelTypeControl(final ConfiguredControl configuredControl){
		// Kept only if it is a RequiredLabelComposite, because the visibility code casts it to
		// that type.
		if (configuredControl.getControl() instanceof RequiredLabelComposite){
			creditPaymentLabelTypeControl_ = configuredControl;
		}
	}

	private void disposeCreditPaymentLabelTypeControl(){
		creditPaymentLabelTypeControl_ = null;
	}		

	private void disposeCreditPaymentTypeControl(){
		creditPaymentTypeControl_ = null;
	}			
	/**
	 * Initialize the tax control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initTaxControl(final ConfiguredControl configuredControl)
	{
		// Only the reference is kept. Values are formatted in refreshTaxControl and parsed back in
		// saveTaxControl.
		if (configuredControl.getControl() instanceof Text)
		{
			taxControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the tax control.
	 */
	private void disposeTaxControl()
	{
		taxControl_ = null;
	}

	/**
	 * Initialize the otherCharges control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initOtherChargesControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Text)
		{
			final Text text = (Text) configuredControl.getControl();

			// In "CAN" mode the field is read-only. Otherwise the decimal filter limits typing to
			// digits and dots.
			if ("CAN".equals(getMode()))
			{
				text.setEnabled(false);
			}
			else
			{
				text.addVerifyListener(decimalVerifyListener_);
			}

			otherChargesControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the otherCharges control.
	 */
	private void disposeOtherChargesControl()
	{
		// The reference is cleared only when a control was present.
		if ((otherChargesControl_ != null) && (otherChargesControl_.getControl() != null))
		{
			final Text text = (Text) otherChargesControl_.getControl();
			text.removeVerifyListener(decimalVerifyListener_);
			otherChargesControl_ = null;
		}
	}

	/**
	 * Initialize the refundTotal control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initRefundTotalControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Text)
		{
			refundTotalControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the refundTotal control.
	 */
	private void disposeRefundTotalControl()
	{
		refundTotalControl_ = null;
	}

	/**
	 * Initialize the comments control.
	 * 
	 * @param configuredControl The configured control to initialize.
	 */
	private void initCommentsControl(final ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Text)
		{
			final Text text = (Text) configuredControl.getControl();

			// Comments are locked in "CAN" mode. In other modes refreshCommentsControl sets the
			// enabled state from whether editing has started.
			if ("CAN".equals(getMode()))
			{
				text.setEnabled(false);
			}

			commentsControl_ = configuredControl;
		}
	}

	/**
	 * Dispose the comments control.
	 */
	private void disposeCommentsControl()
	{
		commentsControl_ = null;
	}

	/**
	 * Get the active <case>Return</case>.
	 * 
	 * @return Returns the <case>Return</case> that is input into the manager.
	 * Returns <code>null</code> if no input was defined or the input was not a <case>Return</case>
	 */
	private Return getReturn()
	{
		// Returns null when the input has no Return, or holds an object of another type. Callers
		// that dereference the result without a check, such as the credit method and payment type
		// init methods and getIsRegisteredCustomer, require a Return to be present.
		Return return_ = null;

		final Object inputObject = getInputProperties().getData(PROP_RETURN);
		if (inputObject instanceof Return)
		{
			return_ = (Return) inputObject;
		}
		return return_;
	}

	/* 
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#dispose()
	 */
	public void dispose()
	{
		// find customer fields
		disposeFindCustomerCriteriaControl();
		disposeFindCustomerCriteriaValuesControl();
		disposeSetDefaultFindCustomerControl();
		disposeFindCustomerControl();

		// customer information field
		disposeCustomerInformationControl();

		// return fields
		disposeReturnStatusControl();
		disposeCreditMethodControl();
		disposeTaxControl();
		disposeOtherChargesControl();
		disposeRefundTotalControl();
		disposeCommentsControl();
		disposeCreditPaymentTypeControl();
		disposeCreditPaymentLabelTypeControl();
		super.dispose();
	}

	/* 
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#saveControl
	 *      (com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
	 */
	public void saveControl(final ConfiguredControl configuredControl)
	{
		// Only the credit method, payment type and the three money fields need a custom save,
		// because they store an id or a parsed number rather than the widget text. All other
		// controls use the superclass save.
		if (configuredControl == creditMethodControl_)
		{
			saveCreditMethodControl();
		}
		else if (configuredControl == creditPaymentTypeControl_){
			saveCreditPaymentTypeControl();
		}
		else if (configuredControl == refundTotalControl_)
		{
			saveRefundTotalControl();
		}
		else if (configuredControl == taxControl_)
		{
			saveTaxControl();
		}
		else if (configuredControl == otherChargesControl_)
		{
			saveOtherChargesControl();
		}
		else
		{
			super.saveControl(configuredControl);
		}
	}

	/**
	 * Save the creditMethod control.
	 */
	private void saveCreditMethodControl()
	{
		// Stores the policy id behind the selected description, not the description itself. The
		// value is null if the text matches no policy, for example when the combo was disabled and
		// is empty.
		storeModelProperty(creditMethodControl_.getModelPath(), getRefundPolicyId(), creditMethodControl_.getUserData());
	}
	
	/**
	 * Maps the combo text back to a payment type id by searching the map's values. If two ids
	 * share a description, the first one in HashMap iteration order wins. If nothing matches, null
	 * is stored.
	 */
	private void saveCreditPaymentTypeControl(){
		final Combo combo = (Combo) creditPaymentTypeControl_.getControl();
		final String paymentPolicyDesc = combo.getText().trim();
		String paymentPolicyId = null;
		
		if (paymentPolicyDesc != null && refundPaymentTypes != null)
		{
			for (final Iterator i = refundPaymentTypes.keySet().iterator(); i.hasNext();)
			{
				final String key = (String) i.next();
				if (paymentPolicyDesc.equals(refundPaymentTypes.get(key)))
				{
					paymentPolicyId = key;
					break;
				}
			}
		}
		storeModelProperty(creditPaymentTypeControl_.getModelPath(), paymentPolicyId, creditPaymentTypeControl_.getUserData());
	}

	/**
	 * Reverse lookup from the trimmed combo text to its policy id. For example, with {P1:"Check",
	 * P2:"Card"} and the text " Card ", it returns "P2". It requires the credit method control to
	 * be initialized, because it is also called from the listener and from
	 * refreshCreditPaymentTypeControl.
	 */
	final String getRefundPolicyId()
	{
		final Combo combo = (Combo) creditMethodControl_.getControl();
		final String refundPolicyDesc = combo.getText().trim();
		String refundPolicyId = null;
		
		if (refundPolicyDesc != null && refundPolicies_ != null)
		{
			final Iterator i = refundPolicies_.keySet().iterator();
			while (i.hasNext())
			{
				final String key = (String) i.next();
				
				if (refundPolicyDesc.equals(refundPolicies_.get(key)))
				{
					refundPolicyId = key;
					break;
				}
			}
		}
		return refundPolicyId;
	}

	/**
	 * Save the refundTotal control.
	 */
	private void saveRefundTotalControl()
	{
		// revertCurrency parses the formatted currency text back into a number, and its string
		// form is stored. If parsing fails, the error is logged and the model is left unchanged,
		// so the previous value stays.
		final Text text = (Text) refundTotalControl_.getControl();

		try{
			String refundTotal = Globalization.revertCurrency(text.getText(), getCurrencyCode()).toString();
			storeModelProperty(refundTotalControl_.getModelPath(), refundTotal, refundTotalControl_.getUserData());
		}
		catch (final ParseException e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Save the tax control.
	 */
	private void saveTaxControl()
	{
		final Text text = (Text) taxControl_.getControl();

		try{
			// Same parse-and-store path as the refund total, including keeping the old model value
			// when parsing fails.
			String tax = Globalization.revertCurrency(text.getText(), getCurrencyCode()).toString();			
			storeModelProperty(taxControl_.getModelPath(), tax, taxControl_.getUserData());
		}
		catch (final ParseException e)
		{
			UIImplPlugin.log(e);
		}
	}

	/**
	 * Save the otherCharges control.
	 */
	private void saveOtherChargesControl()
	{
		final Text text = (Text) otherChargesControl_.getControl();

		try{
			// The decimal filter checks only typed input, so the formatted text is still parsed
			// with the currency code.
			String otherCharges = Globalization.revertCurrency(text.getText(), getCurrencyCode()).toString();
			storeModelProperty(otherChargesControl_.getModelPath(), otherCharges, otherChargesControl_.getUserData());
		}
		catch (final ParseException e)
		{
			UIImplPlugin.log(e);
		}
	}

	/* 
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#refreshControl(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
	 */
	public void refreshControl(final ConfiguredControl configuredControl)
	{
		// Controls are again matched by identity. Unmatched controls, including the search
		// criteria and search text, are refreshed by the superclass.
		if (configuredControl == setDefaultFindCustomerControl_)
		{
			refreshSetDefaultFindCustomerControl();
		}
		else if (configuredControl == customerInformationControl_)
		{
			refreshCustomerInformationControl();
		}
		else if (configuredControl == returnStatusControl_)
		{
			refreshReturnStatusControl();
		}
		else if (configuredControl == creditMethodControl_)
		{
			refreshCreditMethodControl();
		}
		else if (configuredControl == creditPaymentTypeControl_){
			refreshCreditPaymentTypeControl();
		}
		else if (configuredControl == taxControl_)
		{
			refreshTaxControl();
		}
		else if (configuredControl == otherChargesControl_)
		{
			refreshOtherChargesControl();
		}
		else if (configuredControl == refundTotalControl_)
		{
			refreshRefundTotalControl();
		}
		else if (configuredControl == commentsControl_)
		{
			refreshCommentsControl();
		}
		else
		{
			super.refreshControl(configuredControl);
		}
	}

	/**
	 * Refresh the setDefaultFindCustomer control.
	 */
	private void refreshSetDefaultFindCustomerControl()
	{
		// Assumes the control was initialized as a check button.
		final Button button = (Button) setDefaultFindCustomerControl_.getControl();

		if (button != null && !button.isDisposed())
		{
			// Enabled exactly when getIsRegisteredCustomer is false, which by that method's code
			// means the customer is anonymous or new anonymous.
			final boolean enabled = !getIsRegisteredCustomer();

			if (button.getEnabled() != enabled)
			{
				// Focus is marked invalid before a focused button is disabled, so focus does not
				// stay on a disabled widget.
				if (!enabled && button.isFocusControl())
				{
					setFocusInvalid();
				}

				button.setEnabled(enabled);
			}

			final IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
			final String defaultCriteria =
				store.getString(
					IConfigConstants.PREF_ORDER_EDITOR_CUSTOMER_SEARCH_CRITERIA
						+ "."
						+ TelesalesModelManager.getInstance().getActiveStore().getType());

			// The box is checked only when a non-empty saved default equals the criteria now
			// published. An empty preference always leaves it unchecked.
			boolean selection = false;

			if ((defaultCriteria != null) && (defaultCriteria.length() > 0))
			{
				final String currentCriteria = (String) getInputProperties().getData(PROP_CUSTOMER_FIND_CRITERIA);
				selection = defaultCriteria.equals(currentCriteria);
			}

			if (selection != button.getSelection())
			{
				button.setSelection(selection);
			}
		}
	}

	/**
	 * Refresh the customerInformation control.
	 */
	private void refreshCustomerInformationControl()
	{
		final Label label = (Label) customerInformationControl_.getControl();
		final Return return_ = getReturn();

		String labelText = "";

		// labelText starts empty, so an anonymous customer outside a B2C store, or a guest outside
		// B2C and B2B, ends up with a blank label.
		if (return_ != null && label != null && !label.isDisposed())
		{
			if (return_.getCustomer().isAnonymousCustomer())
			{
				if (TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2C")){
					labelText = Resources.getString("OrderByPage.noCustomer");					
				}
			}
			else if (return_.getCustomer().isGuestCustomer())
			{
				if (TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2C") 
						|| TelesalesModelManager.getInstance().getActiveStore().getType().equals("B2B")){
					labelText =
							Resources.format("OrderByPage.guestCustomer", return_.getCustomer().getMemberId());
					// Besides producing the label text, the guest branch writes the formatted
					// guest string into the customer's username.
					return_.getCustomer().setUsername(labelText);
			}
			}
			else
			{
				// Name parts are joined with a space after each one. A line break follows only if
				// at least one part was non-empty.
				final Object nameList =customerInformationControl_.getProperty(PROP_CUSTOMER_NAME_INFORMATION);
				StringBuffer strNameInformation = new StringBuffer();

				StringBuffer information = new StringBuffer();
				String[] list = null;
				
				if(nameList instanceof String[]){
					list= (String[])nameList;
					for (int i = 0; i < list.length; i++)
					{
						final String value = (String) getModelProperty(return_, list[i]);
						if (value != null && value.length() > 0)
						{
							strNameInformation.append(value);
							strNameInformation.append(" ");
						}
					}
					if(strNameInformation.toString() != null && strNameInformation.toString().length() > 0){
						information.append(strNameInformation.toString());
						information.append(System.getProperty("line.separator"));
					}
				}
				
				// Each non-empty miscellaneous value goes on its own line.
				final Object miscList =customerInformationControl_.getProperty(PROP_CUSTOMER_MISC_INFORMATION);
				StringBuffer strMiscInformation = new StringBuffer();
				list = null;
				if(miscList instanceof String[]){
					list= (String[])miscList;

					for (int i = 0; i < list.length; i++)
					{
						final String value = (String) getModelProperty(return_, list[i]);
						if (value != null && value.length() > 0)
						{
							strMiscInformation.append(value);
							strMiscInformation.append(System.getProperty("line.separator"));
						}
					}
					if(strMiscInformation.toString() != null && strMiscInformation.toString().length() > 0){
						information.append(strMiscInformation.toString());						
					}
				}
				
				// Address values are paired two per line. For [A,B,C] the result is "A, B", a line
				// break, then "C". The comma after a value is skipped only when it is the last
				// list entry.
				final Object addressList =customerInformationControl_.getProperty(PROP_CUSTOMER_ADDRESS_INFORMATION);
				StringBuffer strAddrInformation = new StringBuffer();
				list = null;
				if(addressList instanceof String[]){
					list= (String[])addressList;

					// two address values per line
					int j = 0;
					for (int i = 0; i < list.length; i++)
					{
						final String value = (String) getModelProperty(return_, list[i]);						
						if (value != null && value.length() > 0)
						{							
							j++;

							strAddrInformation.append(value);
							if(j == 2){
								strAddrInformation.append(System.getProperty("line.separator"));
								j = 0;
							}
							else if(i != list.length -1){
								strAddrInformation.append(", ");
							}
						}
					}
					// When trailing entries are empty, a dangling separator can be left. For
					// example, [A,B,C,""] builds "A, B", a line break, then "C, ". Trimming and
					// then cutting the final comma gives "A, B", a line break, then "C".
					if(strAddrInformation.toString() != null && strAddrInformation.toString().length() > 0){
						String addressStr = strAddrInformation.toString().trim();
						if(addressStr.endsWith(","))
							addressStr= addressStr.substring(0, addressStr.lastIndexOf(","));
						information.append(addressStr);
					}
				}
			
				labelText =information.toString();
			}

			// Text is set only when it changed, and the parent layout is invalidated because the
			// label's size may differ.
			if (!label.getText().equals(labelText))
			{
				label.setText(labelText);
				customerInformationControl_.getParent().setLayoutInvalid();
			}
		}
	}

	/**
	 * Refresh the returnStatus control.
	 */
	private void refreshReturnStatusControl()
	{
		final Label label = (Label) returnStatusControl_.getControl();

		if (label != null && !label.isDisposed())
		{
			String labelText = "";
			// The status code from the model is used as a resource key to get the displayed text.
			// A missing or empty code leaves the label blank.
			String returnStatusCode = (String) getModelProperty(returnStatusControl_.getModelPath());
			if (returnStatusCode != null && returnStatusCode.length() > 0)
			{
				labelText = Resources.getString(returnStatusCode);
			}

			if (!label.getText().equals(labelText))
			{
				label.setText(labelText);
				returnStatusControl_.getParent().setLayoutInvalid();
			}
		}
	}

	/**
	 * Refresh the creditMethod control.
	 */
	private void refreshCreditMethodControl()
	{
		final Combo combo = (Combo) creditMethodControl_.getControl();

		if (combo != null && !combo.isDisposed())
		{
			final Return return_ = getReturn();
			// The combo is enabled only after editing of an existing Return has started.
			final boolean enabled = (return_ != null) && (return_.isEditStarted());

			if (enabled != combo.isEnabled())
			{
				combo.setEnabled(enabled);
			}

			// The superclass refresh runs first. The item list is then rebuilt only when the
			// Return's allowed policies differ from the cached map.
			super.refreshControl(creditMethodControl_);

			HashMap updatedRefundPolicies_ = ((HashMap)getReturn().getData("allowedRefundPolicies"));
			// HashMap.equals compares entries, so an equal map built again by the model does not
			// reset the user's selection.
			if (updatedRefundPolicies_ != null && !updatedRefundPolicies_.equals(refundPolicies_)) {
				refundPolicies_= updatedRefundPolicies_;
				combo.setItems((String[]) refundPolicies_.values().toArray(new String[0]));
				creditMethodControl_.setListValues((String[]) refundPolicies_.keySet().toArray(new String[0]));				
				String selectedValue = (String)getReturn().getData("refundPolicyId");

				if(selectedValue != null && selectedValue.length() >0){
					Object selectedPolicy =refundPolicies_.get(selectedValue);
					combo.select( (selectedPolicy==null)?0 : combo.indexOf(selectedPolicy.toString()) );					
				}				
				else{
					combo.select(0);
				}
				// A rebuild and reselect done by the code is cleared from the dirty state, so it
				// is not taken as a user edit.
				creditMethodControl_.setDirty(false);
			}
		}
	}

	/**
	 * Package-private so the credit method listener can call it. The payment widgets are hidden
	 * when there are no payment types or when the selected policy id is "-2000". Otherwise they
	 * are shown, and the list is rebuilt only if the map changed.
	 */
	final void refreshCreditPaymentTypeControl(){
		final Combo combo = (Combo) creditPaymentTypeControl_.getControl();

		if (combo != null && !combo.isDisposed())
		{
			final Return return_ = getReturn();
			final boolean enabled = (return_ != null) && (return_.isEditStarted());
			
			if (enabled != combo.isEnabled())
			{
				combo.setEnabled(enabled);
			}	
			
			super.refreshControl(creditPaymentTypeControl_);
			HashMap newRefundPaymentTypes = ((HashMap)getReturn().getData("allowedPaymentTypes"));
			
			if(newRefundPaymentTypes == null || newRefundPaymentTypes.size() == 0 || "-2000".equals(getRefundPolicyId()))
			{
				final RequiredLabelComposite paymentLabel = (RequiredLabelComposite)creditPaymentLabelTypeControl_.getControl();
				paymentLabel.setVisible(false);
				final Combo paymentText =(Combo)creditPaymentTypeControl_.getControl();
				paymentText.setVisible(false);
			} else {
				final RequiredLabelComposite paymentLabel = (RequiredLabelComposite)creditPaymentLabelTypeControl_.getControl();
				paymentLabel.setVisible(true);
				final Combo paymentText =(Combo)creditPaymentTypeControl_.getControl();
				paymentText.setVisible(true);				
				if(!newRefundPaymentTypes.equals(refundPaymentTypes)){
					refundPaymentTypes= newRefundPaymentTypes;
					combo.setItems((String[]) refundPaymentTypes.values().toArray(new String[0]));
					creditPaymentTypeControl_.setListValues((String[]) refundPaymentTypes.keySet().toArray(new String[0]));				
					combo.select(0);
					// As with the credit method, a list rebuilt here does not mark the control
					// dirty.
					creditPaymentTypeControl_.setDirty(false);
				}
			}
		}
	}
	
	/**
	 * Refresh the tax control.
	 */
	private void refreshTaxControl()
	{
		final Text text = (Text) taxControl_.getControl();

		if (text != null && !text.isDisposed())
		{
			String labelText = "";

			String tax = (String) getModelProperty(taxControl_.getModelPath());
			if (tax != null && tax.length() > 0)
			{
				// The model string is parsed as a BigDecimal and formatted for the currency from
				// getCurrencyCode. A null or empty model value shows an empty field.
				labelText = Globalization.formatCurrency(getCurrencyCode(), new BigDecimal(tax.toString()));
			}

			if (!text.getText().equals(labelText))
			{
				text.setText(labelText);
				taxControl_.getParent().setLayoutInvalid();
			}
		}
	}

	/**
	 * Refresh the otherCharges control.
	 */
	private void refreshOtherChargesControl()
	{
		final Text text = (Text) otherChargesControl_.getControl();

		if (text != null && !text.isDisposed())
		{
			String labelText = "";

			String otherCharges = (String) getModelProperty(otherChargesControl_.getModelPath());
			if (otherCharges != null && otherCharges.length() > 0)
			{
				// The formatted text is set while the decimal filter is attached, and the filter
				// does not check a disabled field.
				labelText = Globalization.formatCurrency(getCurrencyCode(), new BigDecimal(otherCharges.toString()));
			}

			if (!text.getText().equals(labelText))
			{
				text.setText(labelText);
				otherChargesControl_.getParent().setLayoutInvalid();
			}
		}
	}

	/**
	 * Refresh the refundTotal control.
	 */
	private void refreshRefundTotalControl()
	{
		final Text text = (Text) refundTotalControl_.getControl();

		if (text != null && !text.isDisposed())
		{
			String labelText = "";
			String refundTotal = (String) getModelProperty(refundTotalControl_.getModelPath());
			if (refundTotal != null && refundTotal.length() > 0)
			{
				// Formatted the same way as tax, using the Return's currency code or the locale's
				// currency.
				labelText = Globalization.formatCurrency(getCurrencyCode(), new BigDecimal(refundTotal.toString()));
			}

			if (!text.getText().equals(labelText))
			{
				text.setText(labelText);
				refundTotalControl_.getParent().setLayoutInvalid();
			}
		}
	}

	/**
	 * Refresh the comments control.
	 */
	private void refreshCommentsControl()
	{
		final Text text = (Text) commentsControl_.getControl();

		if (text != null && !text.isDisposed())
		{
			final Return return_ = getReturn();
			// Comments become editable only after editing has started, even outside "CAN" mode.
			final boolean enabled = (return_ != null) && (return_.isEditStarted());

			if (enabled != text.isEnabled())
			{
				text.setEnabled(enabled);
			}

			super.refreshControl(commentsControl_);
		}
	}

	/* 
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager#isControlDirty(com.ibm.commerce.telesales.widgets.controls.ConfiguredControl)
	 */
	public boolean isControlDirty(final ConfiguredControl configuredControl)
	{
		// The search criteria, search text and default checkbox never count as dirty, so searching
		// does not mark the return as edited.
		boolean isDirty = false;

		if (configuredControl != findCustomerCriteriaControl_
			&& configuredControl != findCustomerCriteriaValuesControl_
			&& configuredControl != setDefaultFindCustomerControl_)
		{
			isDirty = super.isControlDirty(configuredControl);

			// A dirty comments field also sets the Return's RMA status to "EDT", as a side effect
			// of this check.
			if (isDirty && (configuredControl == commentsControl_))
			{
				final Return return_ = getReturn();

				if (return_ != null)
				{
					return_.setRmaStatus("EDT");
				}
			}
		}

		return isDirty;
	}

	/**
	 * Find a <case>Customer</case>.
	 */
	final void findCustomer()
	{
		// The action itself reads the criteria and search text that the listeners published in the
		// input properties.
		if (findCustomerAction_ != null)
		{
			findCustomerAction_.run();
		}
	}

	/**
	 * Get the currency code.
	 * 
	 * @return Returns a currency code.
	 */
	private String getCurrencyCode()
	{
		// The Return's own currency code takes priority. Without it, the currency of the
		// globalization locale is used, and Currency.getInstance throws IllegalArgumentException
		// if that locale has no country.
		final Return returnObject = getReturn();
		String currencyCode = null;

		if (returnObject != null && returnObject.getCurrencyCode() != null)
		{
			currencyCode = returnObject.getCurrencyCode();
		}
		else
		{
			currencyCode = Currency.getInstance(Globalization.getLocale()).getCurrencyCode();
		}

		return currencyCode;
	}

	/**
	 * Gets the mode.
	 * 
	 * @return Returns the mode.
	 */
	private String getMode()
	{
		// Read from the input properties each time it is needed. The init methods compare it with
		// "CAN".
		return (String) getInputProperties().getData("mode");
	}

	/**
	 * Returns false for anonymous and new anonymous customers and true for all others. It requires
	 * a Return with a customer.
	 */
	private boolean getIsRegisteredCustomer()
	{
		final Customer customer = getReturn().getCustomer();

		return !(customer.isAnonymousCustomer() || customer.isNewAnonymousCustomer());
	}
}
