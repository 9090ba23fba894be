package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Address;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Payment;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.DialogWidgetManager;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;

public class PaymentDialogWidgetManager extends DialogWidgetManager
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Company 2000,2006";

	// implementation of the payment dialog
	public static final String MANAGER_TYPE_PAYMENT = "paymentManager";

	// widget manager property definitions
	public static final String PROP_PAYMENT_DIALOG = "paymentDialog";
	public static final String PROP_SHELL = "shell";

	public static final String PROP_PAYMENT_FIELD_NAME = "name";

	// properties of the dialog mapping payment methods to containers holding composites
	// each payment method has its own unique composite for setup, typically containing 
	// fields such as user id, password, etc.  so once the payment method has been chosen, 
	// it's just a matter of swapping the visible composite and displaying it.
	public static final String PROP_PAYMENT_COMPOSITES = "paymentComposites";
	public static final String PROP_PAYMENT_METHODS = "paymentMethods";

	/**
	 * This holds the id of the method currently chosen in the type combo. okPressed and the
	 * composite refresh depend on it.
	 */
	public static final String PROP_CURRENT_PAYMENT_METHOD_ID = "currentPaymentMethodId";

	// property values
	public static final String PROP_COMPOSITE_TYPE = "compositeType";

	public static final String PROP_COMPOSITE_MASTERCARD = "mastercardComposite";
	public static final String PROP_COMPOSITE_VISA = "visaComposite";
	public static final String PROP_COMPOSITE_AMEX = "amexComposite";
	public static final String PROP_COMPOSITE_PAYMENTECH = "paymentechComposite";

	public static final String PROP_COMPOSITE_COD = "codComposite";
	public static final String PROP_COMPOSITE_OFFLINE_COD = "offlineCODComposite";
	public static final String PROP_COMPOSITE_OFFLINE_CARD = "offlineCardComposite";
	public static final String PROP_COMPOSITE_BILLMELATER = "billMeLaterComposite";
	public static final String PROP_COMPOSITE_OFFLINE_BILLMELATER = "offlineBillMeLaterComposite";
	public static final String PROP_COMPOSITE_CHECK = "checkComposite";
	public static final String PROP_COMPOSITE_LOC = "locComposite";
	public static final String PROP_COMPOSITE_PAYLATER = "payLaterComposite";
	public static final String PROP_COMPOSITE_BANKSERV = "bankservComposite";
	public static final String PROP_COMPOSITE_VISANET = "visaNetComposite";
	public static final String PROP_COMPOSITE_VISANET_PCARD = "visaNet_PCardComposite";

	public static final String PROP_FIELD_TYPE = "fieldType";

	public static final String PROP_FIELD_PAYMENT_TYPE = "paymentTypeCombo";

	public static final String PROP_FIELD_VISA_CARD_NUMBER = "visaCardNumberText";
	public static final String PROP_FIELD_VISA_EXPIRY_MONTH = "visaExpiryMonthCombo";
	public static final String PROP_FIELD_VISA_EXPIRY_YEAR = "visaExpiryYearCombo";
	public static final String PROP_FIELD_VISA_BILLING_ADDRESS = "visaBillingAddressCombo";
	public static final String PROP_FIELD_VISA_BILLING_ADDRESS_BUTTON = "visaBillingAddressButton";
	public static final String PROP_FIELD_VISA_CV2 = "visaCV2SecurityCodeText";
	public static final String PROP_FIELD_VISA_PAYMENT_AMOUNT = "visaPaymentAmountText";

	public static final String PROP_FIELD_PAYMENTECH_CARD_NUMBER = "paymentechCardNumberText";
	public static final String PROP_FIELD_PAYMENTECH_EXPIRY_MONTH = "paymentechExpiryMonthCombo";
	public static final String PROP_FIELD_PAYMENTECH_EXPIRY_YEAR = "paymentechExpiryYearCombo";
	public static final String PROP_FIELD_PAYMENTECH_BILLING_ADDRESS = "paymentechBillingAddressCombo";
	public static final String PROP_FIELD_PAYMENTECH_BILLING_ADDRESS_BUTTON = "paymentechBillingAddressButton";
	public static final String PROP_FIELD_PAYMENTECH_PAYMENT_AMOUNT = "paymentechPaymentAmountText";

	public static final String PROP_FIELD_VISANET_CARD_NUMBER = "visaNetCardNumberText";
	public static final String PROP_FIELD_VISANET_EXPIRY_MONTH = "visaNetExpiryMonthCombo";
	public static final String PROP_FIELD_VISANET_EXPIRY_YEAR = "visaNetExpiryYearCombo";
	public static final String PROP_FIELD_VISANET_BILLING_ADDRESS = "visaNetBillingAddressCombo";
	public static final String PROP_FIELD_VISANET_BILLING_ADDRESS_BUTTON = "visaNetBillingAddressButton";
	public static final String PROP_FIELD_VISANET_PAYMENT_AMOUNT = "visaNetPaymentAmountText";

	public static final String PROP_FIELD_VISANET_PCARD_CARD_NUMBER = "visaNet_PCardCardNumberText";
	public static final String PROP_FIELD_VISANET_PCARD_EXPIRY_MONTH = "visaNet_PCardExpiryMonthCombo";
	public static final String PROP_FIELD_VISANET_PCARD_EXPIRY_YEAR = "visaNet_PCardExpiryYearCombo";
	public static final String PROP_FIELD_VISANET_PCARD_BILLING_ADDRESS = "visaNet_PCardBillingAddressCombo";
	public static final String PROP_FIELD_VISANET_PCARD_BILLING_ADDRESS_BUTTON = "visaNet_PCardBillingAddressButton";
	public static final String PROP_FIELD_VISANET_PCARD_PAYMENT_AMOUNT = "visaNet_PCardPaymentAmountText";

	public static final String PROP_FIELD_OFFLINE_CARD_TYPE = "offlineCardTypeCombo";
	public static final String PROP_FIELD_OFFLINE_CARD_NUMBER = "offlineCardNumberText";
	public static final String PROP_FIELD_OFFLINE_EXPIRY_MONTH = "offlineExpiryMonthCombo";
	public static final String PROP_FIELD_OFFLINE_EXPIRY_YEAR = "offlineExpiryYearCombo";
	public static final String PROP_FIELD_OFFLINE_BILLING_ADDRESS = "offlineBillingAddressCombo";
	public static final String PROP_FIELD_OFFLINE_BILLING_ADDRESS_BUTTON = "offlineBillingAddressButton";
	public static final String PROP_FIELD_OFFLINE_PAYMENT_AMOUNT = "offlinePaymentAmountText";

	public static final String PROP_FIELD_AMEX_CARD_NUMBER = "amexCardNumberText";
	public static final String PROP_FIELD_AMEX_PAYMENT_AMOUNT = "amexPaymentAmountText";
	public static final String PROP_FIELD_AMEX_CV2 = "amexCV2SecurityCodeText";
	public static final String PROP_FIELD_AMEX_EXPIRY_MONTH = "amexExpiryMonthCombo";
	public static final String PROP_FIELD_AMEX_EXPIRY_YEAR = "amexExpiryYearCombo";
	public static final String PROP_FIELD_AMEX_BILLING_ADDRESS = "amexBillingAddressCombo";
	public static final String PROP_FIELD_AMEX_BILLING_ADDRESS_BUTTON = "amexBillingAddressButton";

	public static final String PROP_FIELD_MASTERCARD_CARD_NUMBER = "mastercardCardNumberText";
	public static final String PROP_FIELD_MASTERCARD_EXPIRY_MONTH = "mastercardExpiryMonthCombo";
	public static final String PROP_FIELD_MASTERCARD_EXPIRY_YEAR = "mastercardExpiryYearCombo";
	public static final String PROP_FIELD_MASTERCARD_BILLING_ADDRESS = "mastercardBillingAddressCombo";
	public static final String PROP_FIELD_MASTERCARD_BILLING_ADDRESS_BUTTON = "mastercardBillingAddressButton";
	public static final String PROP_FIELD_MASTERCARD_CV2 = "mastercardCV2SecurityCodeText";
	public static final String PROP_FIELD_MASTERCARD_PAYMENT_AMOUNT = "mastercardPaymentAmountText";

	public static final String PROP_FIELD_COD_BILLING_ADDRESS = "codBillingAddressCombo";
	public static final String PROP_FIELD_COD_BILLING_ADDRESS_BUTTON = "codBillingAddressButton";
	public static final String PROP_FIELD_COD_PAYMENT_AMOUNT = "codPaymentAmountText";

	public static final String PROP_FIELD_OFFLINE_COD_BILLING_ADDRESS = "offlineCODBillingAddressCombo";
	public static final String PROP_FIELD_OFFLINE_COD_BILLING_ADDRESS_BUTTON = "offlineCODBillingAddressButton";
	public static final String PROP_FIELD_OFFLINE_COD_PAYMENT_AMOUNT = "offlineCODPaymentAmountText";

	public static final String PROP_FIELD_BILLMELATER_BILLING_ADDRESS = "billMeLaterBillingAddressCombo";
	public static final String PROP_FIELD_BILLMELATER_BILLING_ADDRESS_BUTTON = "billMeLaterBillingAddressButton";
	public static final String PROP_FIELD_BILLMELATER_PAYMENT_AMOUNT = "billMeLaterPaymentAmountText";

	public static final String PROP_FIELD_OFFLINE_BILLMELATER_BILLING_ADDRESS = "offlineBillMeLaterBillingAddressCombo";
	public static final String PROP_FIELD_OFFLINE_BILLMELATER_BILLING_ADDRESS_BUTTON = "offlineBillMeLaterBillingAddressButton";
	public static final String PROP_FIELD_OFFLINE_BILLMELATER_PAYMENT_AMOUNT = "offlineBillMeLaterPaymentAmountText";

	public static final String PROP_FIELD_CHECK_ACCOUNT_NUMBER = "checkAccountNumberText";
	public static final String PROP_FIELD_CHECK_ROUTING_NUMBER = "checkRoutingNumberText";
	public static final String PROP_FIELD_CHECK_BILLING_ADDRESS = "checkBillingAddressCombo";
	public static final String PROP_FIELD_CHECK_BILLING_ADDRESS_BUTTON = "checkBillingAddressButton";
	public static final String PROP_FIELD_CHECK_PAYMENT_AMOUNT = "checkPaymentAmountText";

	public static final String PROP_FIELD_BANKSERV_ACCOUNT_NUMBER = "bankservAccountNumberText";
	public static final String PROP_FIELD_BANKSERV_ROUTING_NUMBER = "bankservRoutingNumberText";
	public static final String PROP_FIELD_BANKSERV_BILLING_ADDRESS = "bankservBillingAddressCombo";
	public static final String PROP_FIELD_BANKSERV_BILLING_ADDRESS_BUTTON = "bankservBillingAddressButton";
	public static final String PROP_FIELD_BANKSERV_PAYMENT_AMOUNT = "bankservPaymentAmountText";

	public static final String PROP_FIELD_LOC_ACCOUNT_NUMBER = "locAccountNumberText";
	public static final String PROP_FIELD_LOC_PAYMENT_AMOUNT = "locPaymentAmountText";

	public static final String PROP_FIELD_PAYLATER_BILLING_ADDRESS = "payLaterBillingAddressCombo";
	public static final String PROP_FIELD_PAYLATER_BILLING_ADDRESS_BUTTON = "payLaterBillingAddressButton";
	public static final String PROP_FIELD_PAYLATER_PAYMENT_AMOUNT = "payLaterPaymentAmountText";

	public static final String PROP_BUTTON_TYPE = "buttonType";

	public static final String PROP_INPUT_ADDRESSES = "addresses";

	// this is used to store the payment method ID in a UI widget's parent's property
	// it is used so a given payment method can extract the ID of its corresponding base composite to be shown.
	public static final String FIELD_PROP_PAYMENT_METHOD_ID = "paymentMethodId";

	// a list of available payment attributes
	public static final String PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER = "checkRoutingNumber";
	public static final String PAYMENT_ATTRIBUTE_CHECKING_ACCOUNT_NUMBER = "checkingAccountNumber";

	/**
	 * This snake_case routing attribute is used by the check form. The camelCase
	 * PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER is used by the bankserv form.
	 */
	public static final String PAYMENT_ATTRIBUTE_CHECK_ROUTING_NUMBER = "check_routing_number";
	public static final String PAYMENT_ATTRIBUTE_CARD_BRAND = "cardBrand";
	public static final String PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR = "cardExpiryYear";
	public static final String PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH = "cardExpiryMonth";
	public static final String PAYMENT_ATTRIBUTE_CARD_NUMBER = "cardNumber";
	public static final String PAYMENT_ATTRIBUTE_CC_CVC = "cc_cvc";
	public static final String PAYMENT_ATTRIBUTE_EXPIRE_YEAR = "expire_year";
	public static final String PAYMENT_ATTRIBUTE_EXPIRE_MONTH = "expire_month";
	public static final String PAYMENT_ATTRIBUTE_ACCOUNT = "account";
	/**
	 * This name routes a field to setBillingAddress after resolving the nickname to an address id.
	 */
	public static final String PAYMENT_ATTRIBUTE_BILLING_ADDRESS = "billingAddress";
	/**
	 * This name routes a field to Payment.setAmount in okPressed instead of to addAttribute.
	 */
	public static final String PAYMENT_ATTRIBUTE_PIAMOUNT = "piAmount";

	/** The resource identifier for the payment dialog */
	private static final String PAYMENT_DIALOG_RESOURCE_IDENTIFIER = "PaymentDialog.";

	// configured controls
	private ConfiguredControl visaCardNumberControl_;
	private ConfiguredControl visaExpiryMonthControl_;
	private ConfiguredControl visaExpiryYearControl_;
	private ConfiguredControl visaBillingAddressControl_;
	private ConfiguredControl visaBillingAddressButtonControl_;
	private ConfiguredControl visaCV2Control_;
	private ConfiguredControl visaPaymentAmountControl_;
	private ConfiguredControl paymentechCardNumberControl_;
	private ConfiguredControl paymentechExpiryMonthControl_;
	private ConfiguredControl paymentechExpiryYearControl_;
	private ConfiguredControl paymentechBillingAddressControl_;
	private ConfiguredControl paymentechBillingAddressButtonControl_;
	private ConfiguredControl paymentechPaymentAmountControl_;
	private ConfiguredControl visaNetCardNumberControl_;
	private ConfiguredControl visaNetExpiryMonthControl_;
	private ConfiguredControl visaNetExpiryYearControl_;
	private ConfiguredControl visaNetBillingAddressControl_;
	private ConfiguredControl visaNetBillingAddressButtonControl_;
	private ConfiguredControl visaNetPaymentAmountControl_;
	private ConfiguredControl visaNet_PCardCardNumberControl_;
	private ConfiguredControl visaNet_PCardExpiryMonthControl_;
	private ConfiguredControl visaNet_PCardExpiryYearControl_;
	private ConfiguredControl visaNet_PCardBillingAddressControl_;
	private ConfiguredControl visaNet_PCardBillingAddressButtonControl_;
	private ConfiguredControl visaNet_PCardPaymentAmountControl_;
	private ConfiguredControl offlineCardTypeControl_;
	private ConfiguredControl offlineCardNumberControl_;
	private ConfiguredControl offlineExpiryMonthControl_;
	private ConfiguredControl offlineExpiryYearControl_;
	private ConfiguredControl offlineBillingAddressControl_;
	private ConfiguredControl offlineBillingAddressButtonControl_;
	private ConfiguredControl offlinePaymentAmountControl_;
	private ConfiguredControl amexCardNumberControl_;
	private ConfiguredControl amexExpiryMonthControl_;
	private ConfiguredControl amexExpiryYearControl_;
	private ConfiguredControl amexBillingAddressControl_;
	private ConfiguredControl amexBillingAddressButtonControl_;
	private ConfiguredControl amexCV2Control_;
	private ConfiguredControl amexPaymentAmountControl_;
	private ConfiguredControl mastercardCardNumberControl_;
	private ConfiguredControl mastercardExpiryMonthControl_;
	private ConfiguredControl mastercardExpiryYearControl_;
	private ConfiguredControl mastercardBillingAddressControl_;
	private ConfiguredControl mastercardBillingAddressButtonControl_;
	private ConfiguredControl mastercardCV2Control_;
	private ConfiguredControl mastercardPaymentAmountControl_;
	private ConfiguredControl codBillingAddressControl_;
	private ConfiguredControl codBillingAddressButtonControl_;
	private ConfiguredControl codPaymentAmountControl_;
	private ConfiguredControl offlineCODBillingAddressControl_;
	private ConfiguredControl offlineCODBillingAddressButtonControl_;
	private ConfiguredControl offlineCODPaymentAmountControl_;
	private ConfiguredControl billMeLaterBillingAddressControl_;
	private ConfiguredControl billMeLaterBillingAddressButtonControl_;
	private ConfiguredControl billMeLaterPaymentAmountControl_;
	private ConfiguredControl offlineBillMeLaterBillingAddressControl_;
	private ConfiguredControl offlineBillMeLaterBillingAddressButtonControl_;
	private ConfiguredControl offlineBillMeLaterPaymentAmountControl_;
	private ConfiguredControl checkAccountNumberControl_;
	private ConfiguredControl checkRoutingNumberControl_;
	private ConfiguredControl checkBillingAddressControl_;
	private ConfiguredControl checkBillingAddressButtonControl_;
	private ConfiguredControl checkPaymentAmountControl_;
	private ConfiguredControl locAccountNumberControl_;
	private ConfiguredControl locPaymentAmountControl_;
	private ConfiguredControl payLaterBillingAddressControl_;
	private ConfiguredControl payLaterBillingAddressButtonControl_;
	private ConfiguredControl payLaterPaymentAmountControl_;
	private ConfiguredControl paymentTypeControl_;
	private ConfiguredControl bankservAccountNumberControl_;
	private ConfiguredControl bankservRoutingNumberControl_;
	private ConfiguredControl bankservBillingAddressControl_;
	private ConfiguredControl bankservBillingAddressButtonControl_;
	private ConfiguredControl bankservPaymentAmountControl_;

	/**
	 * The flag is shared by all billing combos and is set once the first focus-triggered reload
	 * has run.
	 */
	boolean isBillingAdressRefreshed = false; // To prevent Address Combo Box get refreshed again and again

	// input property key holding the currently selected billing address nickname
	private static final String CURRENT_SEL_NICKNAME = "selNickname";

	// all billing address combos, used to find the combo for a payment method
	private List billingAddressControls_ = new ArrayList();

    /**
	 * Constructor for PaymentDialogWidgetManager.
	 */
	public PaymentDialogWidgetManager()
	{
		// set the manager type that identifies the widget manager implementation
		setManagerType(MANAGER_TYPE_PAYMENT);
	}
	
	/** 
	 * The action listener for the payment type dialog
	 */
	private final SelectionListener paymentTypeSelectionListener_ = new SelectionAdapter()
	{
		public void widgetSelected(SelectionEvent e)
		{
			Combo combo = (Combo) e.widget;
				
			String paymentType = combo.getText();
			// Selection events with empty text are ignored, because getPaymentMethodId rejects
			// empty labels.
			if (paymentType != null && paymentType.length() != 0)
			{
			    String paymentMethodId = getPaymentMethodId(paymentType);
			    
				// change the current payment method id
				getInputProperties().setData(PROP_CURRENT_PAYMENT_METHOD_ID, paymentMethodId);
			    
				// refresh the controls
				refreshControls();
			}
		}
	};

	/** 
	 * Builds the payment from the composite of the current payment method
	 * and stores it as the dialog result before the typical OK processing.
	 */
	public void okPressed()
	{
		// grab the payment method ID 
		String paymentMethodId = (String) getInputProperties().getData(PROP_CURRENT_PAYMENT_METHOD_ID);
	
		// create a new instance of the payment entity
		Payment payment = (Payment) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.Payment");
		
		// store the payment method id and name
		payment.setPaymentMethodId(paymentMethodId);
		// The label comes from the id-to-label map, so a method id with no registered composite
		// label yields a null name.
		payment.setName(getPaymentMethodLabel(paymentMethodId));

		// look for data in the payment composite
		if (getPayment() != null)
		{
			// grab whether payment data is editable
			payment.setPaymentDataEditable(getPayment().getPaymentDataEditable());

			// grab the policy ID for this payment
			payment.setPolicyId(getPayment().getPolicyId());
		}
		else 
		{
			// if we didn't have access to the service method result for more
			// accurate initial information, do a best-effort effort here.
			Payment initialPayment = getSalesContainer().getAvailablePaymentAttributes(paymentMethodId);
			// Without an active payment, the policy comes from the attributes the sales container
			// offers for this method, if there are any.
			if (initialPayment != null)
			{	
				// grab the policy ID for this payment
				payment.setPolicyId(initialPayment.getPolicyId());
			}
		}

		// grab the constant composite for this payment method (there are 1 - many controls possible).
		ConfiguredComposite configuredComposite = getPaymentComposite(paymentMethodId);

		// seek all children
		for (Iterator i = configuredComposite.getChildren(); i.hasNext();)
		{
			// grab the base widget and its name
			ConfiguredControl configuredControl = (ConfiguredControl) i.next();
			// Only controls whose init method gave them a PROP_PAYMENT_FIELD_NAME contribute to
			// the payment. Buttons and unnamed labels are skipped.
			String name = (String) configuredControl.getProperty(PROP_PAYMENT_FIELD_NAME);

			// only set named properties, ignore the rest
			if (name != null && name.length() > 0)
			{
				// grab the value of the widget as a string
				String value = "";

				// extract text string - varies, depending on the widget
				if (configuredControl.getControl() instanceof Text)
				{
					Text field = (Text) configuredControl.getControl();
					value = field.getText();
				}
				else if (configuredControl.getControl() instanceof Combo)
				{
					// grab the combo
					Combo combo = (Combo) configuredControl.getControl();

					value = combo.getText();

					// determine if the list has values
					String[] listValues = configuredControl.getListValues();
					// Combos without configured list values submit their visible text unchanged.
					if (listValues != null)
					{
						// ensure a valid selection has been made
						int selection = combo.getSelectionIndex();
						// When the combo has configured list values, the value at the same index
						// replaces the displayed text. The display labels and the submitted values
						// can therefore differ, but both lists must stay index-aligned.
						if (selection != -1 && selection < listValues.length)
							value = listValues[selection];
					}
				}

				// store as payment attributes 
				if (name.compareTo(PAYMENT_ATTRIBUTE_PIAMOUNT) == 0)
				{
					try 
					{
						// The amount text is parsed from the locale's currency format back into a
						// number before it is stored. For example, a formatted "1,234.50" is
						// stored as "1234.50".
						payment.setAmount(String.valueOf(Globalization.revertCurrency(value)));
					}	
					catch (ParseException pe)
					{
						UIImplPlugin.log(pe);
						// A parse failure is logged and the amount falls back to zero, so OK still
						// produces a payment rather than failing.
						payment.setAmount(String.valueOf(new BigDecimal(0)));
					}			    	
				}
				else if (name.compareTo(PAYMENT_ATTRIBUTE_BILLING_ADDRESS) == 0)
				{
					// The combo shows nicknames, but the payment stores the address id. The
					// nickname is resolved first against the method's addresses, then against the
					// customer's.
					payment.setBillingAddress(getBillingAddressForNickname(value, paymentMethodId).getAddressId());
				}
				else
				{
					// Any other named control is stored as a plain attribute under its configured
					// name, such as account or expire_month.
					payment.addAttribute(name, value);
				}
			}
		}

		// add all extension fields
		for (Enumeration e = configuredComposite.getPropertyNames(); e.hasMoreElements();)
		{
			String key = (String) e.nextElement();

			// Property names without the prefix are composite settings and are not copied into the
			// payment.
			if (key.startsWith("pma_"))
			{
				String value = (String) configuredComposite.getProperty(key);
				// Composite properties prefixed "pma_" become extra payment attributes with the
				// prefix removed. For example, a property "pma_po" with value "A1" adds attribute
				// "po" = "A1". This lets a composite's configuration carry fixed attributes
				// without a control.
				payment.addAttribute(key.substring("pma_".length()), value);
			}
		}

		// store the new payment in the result
		getPaymentDialog().setResult(payment);

		// pass the buck
		super.okPressed();
	}

	//------------------------------------------------------
	// WidgetManager framework methods
	//------------------------------------------------------

	/**
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite configuredComposite, WidgetManagerInputProperties inputProperties)
	{
		// init
		super.init(configuredComposite, inputProperties);
	}

	/**
	 * Initializes a newly visisted control
	 *
	 * @param configuredControl The newly visisted control
	 */
	public void initControl(ConfiguredControl configuredControl)
	{
		// only handle non-null controls that belong to this manager
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType()))
		{
			// grab some useful property values
			String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
			// Buttons are identified by buttonType, while fields are identified by fieldType. A
			// button branch matches only when its buttonType is set, whatever its fieldType says.
			String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);
			String compositeType = (String) configuredControl.getProperty(PROP_COMPOSITE_TYPE);
			
			// initialize the corresponding widget according to its fieldType property
			if (PROP_FIELD_PAYMENT_TYPE.equals(fieldType))
			{
				initPaymentTypeControl(configuredControl);
			}
			else
			// VISA controls
			if (PROP_FIELD_VISA_CARD_NUMBER.equals(fieldType))
			{
				initVisaCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_VISA_EXPIRY_MONTH.equals(fieldType))
			{
				initVisaExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_VISA_EXPIRY_YEAR.equals(fieldType))
			{
				initVisaExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_VISA_BILLING_ADDRESS.equals(fieldType))
			{
				initVisaBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_VISA_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initVisaBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_VISA_CV2.equals(fieldType))
			{
				initVisaCV2Control(configuredControl);
			}
			else if (PROP_FIELD_VISA_PAYMENT_AMOUNT.equals(fieldType))
			{
				initVisaPaymentAmountControl(configuredControl);
			}
			else
			// MasterCard controls
			if (PROP_FIELD_MASTERCARD_CARD_NUMBER.equals(fieldType))
			{
				initMastercardCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_MASTERCARD_EXPIRY_MONTH.equals(fieldType))
			{
				initMastercardExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_MASTERCARD_EXPIRY_YEAR.equals(fieldType))
			{
				initMastercardExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_MASTERCARD_BILLING_ADDRESS.equals(fieldType))
			{
				initMastercardBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_MASTERCARD_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initMastercardBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_MASTERCARD_CV2.equals(fieldType))
			{
				initMastercardCV2Control(configuredControl);
			}
			else if (PROP_FIELD_MASTERCARD_PAYMENT_AMOUNT.equals(fieldType))
			{
				initMastercardPaymentAmountControl(configuredControl);
			}
			else
			// AMEX controls
			if (PROP_FIELD_AMEX_CARD_NUMBER.equals(fieldType))
			{
				initAmexCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_AMEX_EXPIRY_MONTH.equals(fieldType))
			{
				initAmexExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_AMEX_EXPIRY_YEAR.equals(fieldType))
			{
				initAmexExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_AMEX_BILLING_ADDRESS.equals(fieldType))
			{
				initAmexBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_AMEX_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initAmexBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_AMEX_CV2.equals(fieldType))
			{
				initAmexCV2Control(configuredControl);
			}
			else if (PROP_FIELD_AMEX_PAYMENT_AMOUNT.equals(fieldType))
			{
				initAmexPaymentAmountControl(configuredControl);
			}
			else
			// Paymentech controls
			if (PROP_FIELD_PAYMENTECH_CARD_NUMBER.equals(fieldType))
			{
				initPaymentechCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_PAYMENTECH_EXPIRY_MONTH.equals(fieldType))
			{
				initPaymentechExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_PAYMENTECH_EXPIRY_YEAR.equals(fieldType))
			{
				initPaymentechExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_PAYMENTECH_BILLING_ADDRESS.equals(fieldType))
			{
				initPaymentechBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_PAYMENTECH_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initPaymentechBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_PAYMENTECH_PAYMENT_AMOUNT.equals(fieldType))
			{
				initPaymentechPaymentAmountControl(configuredControl);
			}
			else
			// VisaNet controls
			if (PROP_FIELD_VISANET_CARD_NUMBER.equals(fieldType))
			{
				initVisaNetCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_EXPIRY_MONTH.equals(fieldType))
			{
				initVisaNetExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_EXPIRY_YEAR.equals(fieldType))
			{
				initVisaNetExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_BILLING_ADDRESS.equals(fieldType))
			{
				initVisaNetBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initVisaNetBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_PAYMENT_AMOUNT.equals(fieldType))
			{
				initVisaNetPaymentAmountControl(configuredControl);
			}
			else
			// VisaNet P-Card controls
			if (PROP_FIELD_VISANET_PCARD_CARD_NUMBER.equals(fieldType))
			{
				initVisaNet_PCardCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_PCARD_EXPIRY_MONTH.equals(fieldType))
			{
				initVisaNet_PCardExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_PCARD_EXPIRY_YEAR.equals(fieldType))
			{
				initVisaNet_PCardExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_PCARD_BILLING_ADDRESS.equals(fieldType))
			{
				initVisaNet_PCardBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_PCARD_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initVisaNet_PCardBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_VISANET_PCARD_PAYMENT_AMOUNT.equals(fieldType))
			{
				initVisaNet_PCardPaymentAmountControl(configuredControl);
			}
			else
			// OfflineCard controls
			if (PROP_FIELD_OFFLINE_CARD_TYPE.equals(fieldType))
			{
				initOfflineCardTypeControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_CARD_NUMBER.equals(fieldType))
			{
				initOfflineCardNumberControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_EXPIRY_MONTH.equals(fieldType))
			{
				initOfflineExpiryMonthControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_EXPIRY_YEAR.equals(fieldType))
			{
				initOfflineExpiryYearControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_BILLING_ADDRESS.equals(fieldType))
			{
				initOfflineBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initOfflineBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_PAYMENT_AMOUNT.equals(fieldType))
			{
				initOfflinePaymentAmountControl(configuredControl);
			}
			else
			// COD controls
			if (PROP_FIELD_COD_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initCODBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_COD_BILLING_ADDRESS.equals(fieldType))
			{
				initCODBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_COD_PAYMENT_AMOUNT.equals(fieldType))
			{
				initCODPaymentAmountControl(configuredControl);
			}
			else
			// Offline COD controls
			if (PROP_FIELD_OFFLINE_COD_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initOfflineCODBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_COD_BILLING_ADDRESS.equals(fieldType))
			{
				initOfflineCODBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_COD_PAYMENT_AMOUNT.equals(fieldType))
			{
				initOfflineCODPaymentAmountControl(configuredControl);
			}
			else
			// Bill Me Later controls
			if (PROP_FIELD_BILLMELATER_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initBillMeLaterBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_BILLMELATER_BILLING_ADDRESS.equals(fieldType))
			{
				initBillMeLaterBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_BILLMELATER_PAYMENT_AMOUNT.equals(fieldType))
			{
				initBillMeLaterPaymentAmountControl(configuredControl);
			}
			else
			// Offline Bill Me Later controls
			if (PROP_FIELD_OFFLINE_BILLMELATER_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initOfflineBillMeLaterBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_BILLMELATER_BILLING_ADDRESS.equals(fieldType))
			{
				initOfflineBillMeLaterBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_OFFLINE_BILLMELATER_PAYMENT_AMOUNT.equals(fieldType))
			{
				initOfflineBillMeLaterPaymentAmountControl(configuredControl);
			}
			else
			// Check controls
			if (PROP_FIELD_CHECK_ACCOUNT_NUMBER.equals(fieldType))
			{
				initCheckAccountNumberControl(configuredControl);
			}
			else if (PROP_FIELD_CHECK_ROUTING_NUMBER.equals(fieldType))
			{
				initCheckRoutingNumberControl(configuredControl);
			}
			else if (PROP_FIELD_CHECK_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initCheckBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_CHECK_BILLING_ADDRESS.equals(fieldType))
			{
				initCheckBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_CHECK_PAYMENT_AMOUNT.equals(fieldType))
			{
				initCheckPaymentAmountControl(configuredControl);
			}
			else
			// Bankserv controls
			if (PROP_FIELD_BANKSERV_ACCOUNT_NUMBER.equals(fieldType))
			{
				initBankservAccountNumberControl(configuredControl);
			}
			else if (PROP_FIELD_BANKSERV_ROUTING_NUMBER.equals(fieldType))
			{
				initBankservRoutingNumberControl(configuredControl);
			}
			else if (PROP_FIELD_BANKSERV_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initBankservBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_BANKSERV_BILLING_ADDRESS.equals(fieldType))
			{
				initBankservBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_BANKSERV_PAYMENT_AMOUNT.equals(fieldType))
			{
				initBankservPaymentAmountControl(configuredControl);
			}
			else
			// Line of Credit controls
			if (PROP_FIELD_LOC_ACCOUNT_NUMBER.equals(fieldType))
			{
				initLOCAccountNumberControl(configuredControl);
			}
			else if (PROP_FIELD_LOC_PAYMENT_AMOUNT.equals(fieldType))
			{
				initLOCPaymentAmountControl(configuredControl);
			}
			else
			// Pay Later controls
			if (PROP_FIELD_PAYLATER_BILLING_ADDRESS_BUTTON.equals(buttonType))
			{
				initPayLaterBillingAddressButtonControl(configuredControl);
			}
			else if (PROP_FIELD_PAYLATER_BILLING_ADDRESS.equals(fieldType))
			{
				initPayLaterBillingAddressControl(configuredControl);
			}
			else if (PROP_FIELD_PAYLATER_PAYMENT_AMOUNT.equals(fieldType))
			{
				initPayLaterPaymentAmountControl(configuredControl);
			}
			else
			// composites
			if (PROP_COMPOSITE_MASTERCARD.equals(compositeType))
			{
				// Every payment composite type gets the same registration. The type only needs to
				// be one of the listed values.
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_VISA.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_AMEX.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_COD.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_OFFLINE_COD.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_BILLMELATER.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_OFFLINE_BILLMELATER.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_CHECK.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_LOC.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_PAYLATER.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_PAYMENTECH.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_OFFLINE_CARD.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_BANKSERV.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_VISANET.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
			else if (PROP_COMPOSITE_VISANET_PCARD.equals(compositeType))
			{
				initCompositeControl(configuredControl);
			}
		}
		// let the superclass handle any other processing
		super.initControl(configuredControl);
	}

	/**
	 * Initializes the payment type
	 *
	 * @param configuredControl The payment type control
	 */
	private void initPaymentTypeControl(ConfiguredControl configuredControl)
	{
		// configure payment type combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			paymentTypeControl_ = configuredControl;

			// grab the combo
			Combo paymentTypeControl = (Combo) configuredControl.getControl();

			// add the listener
			paymentTypeControl.addSelectionListener(paymentTypeSelectionListener_);
			
			// if an active payment exists, then the user cannot modify the type
			paymentTypeControl.setEnabled(getPayment() == null);
		}
	}
     	
	/**
	 * Registers a payment composite and its payment method label
	 *
	 * @param configuredControl The composite control
	 */
	// a composite is easily dealt with.  its properties direct its population into
	// the corresponding mapped container.
	protected void initCompositeControl(ConfiguredControl configuredControl)
	{
		// configure composite properties
		if (configuredControl != null && configuredControl.getControl() instanceof Composite)
		{
			// add to the composite array
			ArrayList list = new ArrayList(Arrays.asList(getPaymentComposites()));
			// The composites live in an input property as an array. Each registration copies the
			// array, appends the new composite, and stores the result back.
			list.add(configuredControl);
			setPaymentComposites((ConfiguredComposite[]) list.toArray(new ConfiguredComposite[0]));

			// store it in the id -> label (via i18n) map
			if (configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID) != null)
			{
				// look for the resource to provide the label for the payment method id
				String key = PAYMENT_DIALOG_RESOURCE_IDENTIFIER + configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID);
				// The label resource key is "PaymentDialog." plus the method id. For example, id
				// "COD" looks up "PaymentDialog.COD".
				String value = Resources.getString(key);
	
				// set the key -> value for the method ID -> method label
				Map map = getPaymentMethods();
				// Registering the label keyed by method id is what makes the method appear in the
				// payment type combo and resolve back to an id.
				map.put(configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID), value);
				setPaymentMethods(map);
			}
		}
	}
	
	/**
	 * Focus listener for the billing address combo box that refreshes the
	 * sales container once so the address list is up to date. 
	 */
	private final FocusListener billingAddrComboFocusListener_ = new FocusAdapter()
	{
		
		public void focusGained (FocusEvent e)
		{	
			// reload the addresses of the sales container once
			if( isBillingAdressRefreshed == false)
			{		
				// This calls the server synchronously on the UI focus event. The first focus can
				// therefore pause the dialog while the order or quote is fetched.
				refreshSalesContainer();
				isBillingAdressRefreshed = true ;
			}
		}
		
	};

	/**
	 * Initializes the payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	protected void initPaymentAmountControl(ConfiguredControl configuredControl)
	{
		// configure payment amount field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// store the designated name for the payment method attributes, which is piAmount
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_PIAMOUNT);

			// grab the text field
			Text paymentAmountControl = (Text) configuredControl.getControl();

			// load the current amount and disable editing if necessary
			// based on whether a service method provided availble payment methods.
			if (getPayment() == null)
			{
				// set the amount
				setPaymentAmount(paymentAmountControl, getUnpaidBalance());
			}
			else if (getPayment().isNotCompatiable())
			{
				// set the amont
				BigDecimal amount = new BigDecimal(0);
				
				try
				{				    
					String currency = getSalesContainer().getCurrencyCode();
					// An order or quote without a currency code falls back to the model manager's
					// preferred currency. The same fallback is used in setPaymentAmount.
					if (currency == null || currency.length() == 0)
						currency = TelesalesModelManager.getInstance().getPreferredCurrency();

					BigDecimal originalPaymentAmount = new BigDecimal(getPayment().getAmount());
					// The unpaid balance arrives as formatted currency text, so it is parsed using
					// the container's currency or the operator's preferred one.
					BigDecimal unpaidBalance = Globalization.revertCurrency(getUnpaidBalance(), currency);
					// An incompatible payment is re-offered for its old amount plus whatever is
					// still unpaid. For example, an original 40.00 with 10.00 unpaid shows 50.00.
					amount = originalPaymentAmount.add(unpaidBalance);
				}
				catch (ParseException pe)
				{
					// On a parse failure the amount stays at zero, and that zero is what gets
					// displayed.
					UIImplPlugin.log(pe);
				}
				
				paymentAmountControl.setText(Globalization.formatCurrency(null, amount, false));
				// Amount editability is decided by the payment's own flag. Only the literal
				// "false" locks the field.
				paymentAmountControl.setEnabled(isPaymentAmountEditable());
			}
			else
			{
				// set the amount
				paymentAmountControl.setText(Globalization.formatCurrency(null, new BigDecimal(getPayment().getAmount()), false));
				// The stored amount is a plain decimal string and is reformatted for display
				// without a currency symbol.
				paymentAmountControl.setEnabled(isPaymentAmountEditable());
			}
		}
	}

	/**
	 * Initializes the payment billing address
	 * @param configuredControl the billing address control
	 */
	protected void initPaymentBillingAddressControl(ConfiguredControl configuredControl)
	{
		// configure payment billing address combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// store the designated name for the payment method attributes, which is billingAddress
			billingAddressControls_.add(configuredControl);
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_BILLING_ADDRESS);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_billing_address", "com.ibm.commerce.telesales.ui.payment_billing_address"));

			// grab the combo
			Combo billingAddressControl = (Combo) configuredControl.getControl();

			// grab the payment method ID
			String paymentMethodId = (String) configuredControl.getParent().getProperty(FIELD_PROP_PAYMENT_METHOD_ID);
			// The method id comes from the parent composite. A combo placed outside a payment
			// composite gets no items and no selection.
			if (paymentMethodId != null && paymentMethodId.length() > 0)
			{
				// store the entries as appropriate for the parent composite.
				billingAddressControl.setItems(getBillingAddresses(paymentMethodId));

				// now find and select the original choice.
				String id = null;
				
				// The address ID is derived differently if this is the first time the payment
				// dialog has been opened or if this is the result of a user pressing the
				// Modify button in the payment dailog.
				if (getPayment() != null)
				{
					// When modifying, the stored billing address of the active payment wins over
					// any initial value from the service result.
					id = getPayment().getBillingAddress();

					// if the active payment exists, then the user cannot modify the billing address
					billingAddressControl.setEnabled(isPaymentDataEditable());
				}
				else if (getInitialPayment(configuredControl) != null)
				{
					// For a new payment, the service result for this method may suggest a billing
					// address.
					id = getInitialPayment(configuredControl).getBillingAddress();
				}

				// extract the address nickname for the id
				if (id != null)
				{
					// The raw address id is the fallback display value when no matching address is
					// found in either list.
					String name = id;

					int i, 
					 cItems = 0;
					Address current = null, 
					 addrs[] = null;
					SalesContainer order = getSalesContainer();

					// first search for the address in the service method provided addresses.
					if (paymentMethodId != null && order != null)
					{
						// extract the addresses
						addrs = order.getAvailablePaymentAddresses(paymentMethodId);
						if (addrs != null)
							cItems = addrs.length;

						// scan the list to determine a matching address id
						for (i = 0; current == null && i < cItems; i++)
						{
							Address address = addrs[i];
							if (address != null && address.getAddressId().equals(id))
								current = address;
						}
					}

					// didn't find it?  try the customer's address list
					if (current == null)
					{
						// find the address in the model list
						current = getOrderingCustomer().getAddressForAddressId(id);
					}

					// grab its nickname
					if (current != null)
					{
						name = current.getAddressNickName();
					}

					// Listener notification is paused so that recording the selected nickname does
					// not fire property listeners while the controls are still being built.
					getInputProperties().suspendListenerNotification();
					// Save the selection so we will return here later
					getInputProperties().setData(CURRENT_SEL_NICKNAME, name);
					// Notification must be resumed even though nothing else is set. Otherwise
					// every later property change in the dialog would be silent.
					getInputProperties().resumeListenerNotification();

					// select the option
					int nickNameIdx = billingAddressControl.indexOf(name);
					// If the nickname is not among the combo items, indexOf returns -1. SWT
					// ignores an out-of-range select, so the combo is left with no selection.
					billingAddressControl.select(nickNameIdx);
				}

				// Add a focus Listener to Address combo box as to populate new address which user selects first time from Profile tab
				if( getSalesContainer().getOrderingCustomer().getType().equals("B2B_CUSTOMER") && ! getSalesContainer().getOrderingCustomer().isGuestCustomer())
				{
					// All billing combos share one listener and one flag, so the reload happens at
					// most once per manager, not once per combo.
					billingAddressControl.addFocusListener(billingAddrComboFocusListener_);
				}
			}
		}
	}
	
    private final SelectionListener billingAddressButtonSelectionListener_ = new SelectionAdapter()
    {
        public void widgetSelected(SelectionEvent e)
        {
            // open the billing address dialog
            Address customerAddress = openAddAddressDialog();
            // When the add-address dialog is cancelled, the saved nickname is reset and the
            // controls are refreshed, so the combos return to their earlier selection.
            if (customerAddress == null)
            {
                // reset the default (nothing) selection
            	getInputProperties().resetDataBuffer(CURRENT_SEL_NICKNAME);
                refreshControls();

                // exit early.
                return;
            }

            // refresh the order/quote to which this payment method is being
            // added, so its billing addresses are reloaded.
            refreshSalesContainer();

            // refresh the billing address combo of the current payment method to see the new list
            refreshControl(getBillingAddressControl((String) getInputProperties().getData(PROP_CURRENT_PAYMENT_METHOD_ID)));
        }
    };


	/**
	 * Initializes the add customer address button
	 * @param configuredControl The add address button 
	 */
	protected void initPaymentBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		// configure add billing address button
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// grab the button
			Button button = (Button) configuredControl.getControl();

			// add the listener
			button.addSelectionListener(billingAddressButtonSelectionListener_);

			// if the payment data is not editable, disable the button
			if (getPayment() != null)
			{
				// Adding addresses is blocked only when an active payment marks its data
				// non-editable. For a new payment the button stays enabled.
				button.setEnabled(isPaymentDataEditable());
			}
		}
	}

	/**
	 * Initializes the Visa card number field.
	 *
	 * @param configuredControl The card number control
	 */
	private void initVisaCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure Visa card number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is account
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_ACCOUNT);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_visa_card_number", "com.ibm.commerce.telesales.ui.payment_visa_card_number"));

			// grab the control
			Text visaCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{	
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
					visaCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));

				// Card numbers are stored under "account" for this form. The gateway-style forms
				// below use "cardNumber" instead.
				visaCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
			{
				visaCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));
			}
		}
	}

	/**
	 * Initializes the Visa card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initVisaExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure Visa card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the combo
			visaExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is expire_month.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_EXPIRE_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_visa_exp_date", "com.ibm.commerce.telesales.ui.payment_visa_exp_date"));

			// grab the combo
			Combo expMonth = (Combo) configuredControl.getControl();

			// extract the months
			expMonth.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// A stored month that is not one of "01" through "12", such as "1", yields index
				// -1, and SWT ignores that selection.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH) != null)
					expMonth.select(expMonth.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH)));

				// The active payment's data editability locks every field of the form together.
				expMonth.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH) != null)
			{
				expMonth.select(expMonth.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH)));
			}
		}
	}

	/**
	 * Initializes the Visa card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initVisaExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure Visa card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the combo
			visaExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is expire_year.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_EXPIRE_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_visa_exp_year", "com.ibm.commerce.telesales.ui.payment_visa_exp_year"));

			// grab the combo
			Combo expYear = (Combo) configuredControl.getControl();

			// extract the years
			expYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// A stored year outside the ten-year range from getYears is not found, so the
				// combo is left unselected.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR) != null)
					expYear.select(expYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR)));

				expYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR) != null)
			{
				expYear.select(expYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR)));
			}
		}
	}

	/**
	 * Initializes the Visa payment billing address.
	 *
	 * @param configuredControl The billing address field
	 */
	private void initVisaBillingAddressControl(ConfiguredControl configuredControl)
	{
		// The shared billing setup runs first. The control is saved only if it really is a Combo,
		// and the shared method checks the same condition.
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			visaBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Visa payment billing address button
	 * @param configuredControl The button
	 */
	private void initVisaBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		// The shared setup attaches the add-address listener that dispose later removes through
		// the saved field.
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			visaBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Visa CV2 field.
	 * @param configuredControl The CV2 control
	 */
	private void initVisaCV2Control(ConfiguredControl configuredControl)
	{
		// configure Visa CV2 field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaCV2Control_ = configuredControl;

			// store the designated name for the payment method attributes, which is cc_cvc.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CC_CVC);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_visa_cv2", "com.ibm.commerce.telesales.ui.payment_visa_cv2"));

			// grab the control
			Text cv2 = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// An existing security code is shown back when modifying a payment. Its
				// editability follows the payment data flag.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CC_CVC) != null)
					cv2.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CC_CVC));

				cv2.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CC_CVC) != null)
			{
				cv2.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CC_CVC));
			}
		}
	}

	/**
	 * Initializes the Visa payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initVisaPaymentAmountControl(ConfiguredControl configuredControl)
	{
		// The shared amount setup decides the value and whether it can be edited, while this
		// method only keeps a handle to the control.
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the MasterCard card number field.
	 *
	 * @param configuredControl The card number control
	 */
	private void initMastercardCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure MasterCard card number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			mastercardCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is account
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_ACCOUNT);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_mastercard_card_number", "com.ibm.commerce.telesales.ui.payment_mastercard_card_number"));

			// grab the control
			Text masterCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
					masterCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));

				masterCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
			{
				masterCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));
			}
		}
	}

	/**
	 * Initializes the MasterCard card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initMastercardExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure MasterCard card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			mastercardExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is expire_month
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_EXPIRE_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_mastercard_exp_date", "com.ibm.commerce.telesales.ui.payment_mastercard_exp_date"));

			// grab the combo
			Combo expMonth = (Combo) configuredControl.getControl();

			// extract the months
			expMonth.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH) != null)
					expMonth.select(expMonth.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH)));

				expMonth.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH) != null)
			{
				expMonth.select(expMonth.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH)));
			}
		}
	}

	/**
	 * Initializes the MasterCard card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initMastercardExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure MasterCard card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			mastercardExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is expire_year.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_EXPIRE_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_mastercard_exp_year", "com.ibm.commerce.telesales.ui.payment_mastercard_exp_year"));

			// grab the combo
			Combo expYear = (Combo) configuredControl.getControl();

			// extract the years
			expYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR) != null)
					expYear.select(expYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR)));

				expYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR) != null)
			{
				expYear.select(expYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR)));
			}
		}
	}

	/**
	 * Initializes the MasterCard payment billing address.
	 *
	 * @param configuredControl The billing address field
	 */
	private void initMastercardBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			mastercardBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Mastercard add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initMastercardBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			mastercardBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the MasterCard CV2 field.
	 * @param configuredControl The CV2 control
	 */
	private void initMastercardCV2Control(ConfiguredControl configuredControl)
	{
		// configure MasterCard CV2 field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			mastercardCV2Control_ = configuredControl;

			// store the designated name for the payment method attributes, which is cc_cvc.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CC_CVC);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_master_cv2", "com.ibm.commerce.telesales.ui.payment_master_cv2"));

			// grab the control
			Text cv2 = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CC_CVC) != null)
					cv2.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CC_CVC));

				cv2.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CC_CVC) != null)
			{
				cv2.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CC_CVC));
			}
		}
	}

	/**
	 * Initializes the Master card payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initMastercardPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			mastercardPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the American Express account number field.
	 *
	 * @param configuredControl The account number control
	 */
	private void initAmexCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure American Express card number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			amexCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is account
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_ACCOUNT);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_amex_card_number", "com.ibm.commerce.telesales.ui.payment_amex_card_number"));

			// grab the control
			Text amexCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
					amexCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));

				amexCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
			{
				amexCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));
			}
		}
	}

	/**
	 * Initializes the American Express card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initAmexExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure American Express card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			amexExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is expire_month
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_EXPIRE_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_amex_exp_date", "com.ibm.commerce.telesales.ui.payment_amex_exp_date"));

			// grab the combo
			Combo expMonth = (Combo) configuredControl.getControl();

			// extract the months
			expMonth.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH) != null)
					expMonth.select(expMonth.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH)));

				expMonth.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH) != null)
			{
				expMonth.select(expMonth.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_MONTH)));
			}
		}
	}

	/**
	 * Initializes the American Express card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initAmexExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure American Express card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			amexExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is expire_year.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_EXPIRE_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_amex_exp_year", "com.ibm.commerce.telesales.ui.payment_amex_exp_year"));

			// grab the combo
			Combo expYear = (Combo) configuredControl.getControl();

			// extract the years
			expYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR) != null)
					expYear.select(expYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR)));

				expYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR) != null)
			{
				expYear.select(expYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_EXPIRE_YEAR)));
			}
		}
	}

	/**
	 * Initializes the American Express payment billing address.
	 *
	 * @param configuredControl The billing address field
	 */
	private void initAmexBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			amexBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the American Express add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initAmexBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			amexBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the American Express CV2 field.
	 * @param configuredControl The CV2 control
	 */
	private void initAmexCV2Control(ConfiguredControl configuredControl)
	{
		// configure amex CV2 field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			amexCV2Control_ = configuredControl;

			// store the designated name for the payment method attributes, which is cc_cvc.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CC_CVC);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_amex_cv2", "com.ibm.commerce.telesales.ui.payment_amex_cv2"));

			// grab the control
			Text cv2 = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CC_CVC) != null)
					cv2.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CC_CVC));

				cv2.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CC_CVC) != null)
			{
				cv2.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CC_CVC));
			}
		}
	}

	/**
	 * Initializes the American Express payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initAmexPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			amexPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Paymentech number field.
	 *
	 * @param configuredControl The account number control
	 */
	private void initPaymentechCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure Paymentech number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			paymentechCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardNumber
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_NUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.PaymentechNumber", "com.ibm.commerce.telesales.ui.PaymentechNumber"));

			// grab the control
			Text paymentechCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
					paymentechCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));

				paymentechCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
			{
				paymentechCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));
			}
		}
	}

	/**
	 * Initializes the Paymentech card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initPaymentechExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure Paymentech card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			paymentechExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryMonth
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.Paymentech_exp_date", "com.ibm.commerce.telesales.ui.Paymentech_exp_date"));

			// grab the combo
			Combo expMonth = (Combo) configuredControl.getControl();

			// extract the months
			expMonth.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// These forms use cardExpiryMonth and cardExpiryYear rather than expire_month and
				// expire_year, and the attribute names must match what the payment carries.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
					expMonth.select(expMonth.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));

				expMonth.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
			{
				expMonth.select(expMonth.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));
			}
		}
	}

	/**
	 * Initializes the Paymentech card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initPaymentechExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure Paymentech card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			paymentechExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryYear
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.Paymentech_exp_year", "com.ibm.commerce.telesales.ui.Paymentech_exp_year"));

			// grab the combo
			Combo expYear = (Combo) configuredControl.getControl();

			// extract the years
			expYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
					expYear.select(expYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));

				expYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
			{
				expYear.select(expYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));
			}
		}
	}

	/**
	 * Initializes the Paymentech payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initPaymentechBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			paymentechBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Paymentech add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initPaymentechBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			paymentechBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Paymentech payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initPaymentechPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			paymentechPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the VisaNet account number field.
	 *
	 * @param configuredControl The account number control
	 */
	private void initVisaNetCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure VisaNet card number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaNetCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardNumber
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_NUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.visaNetNumber", "com.ibm.commerce.telesales.ui.visaNetNumber"));

			// grab the control
			Text visaNetCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
					visaNetCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));

				visaNetCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
			{
				visaNetCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));
			}
		}
	}

	/**
	 * Initializes the VisaNet card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initVisaNetExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure VisaNet card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			visaNetExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryMonth
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.visaNet_exp_date", "com.ibm.commerce.telesales.ui.visaNet_exp_date"));

			// grab the combo
			Combo expMonth = (Combo) configuredControl.getControl();

			// extract the months
			expMonth.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
					expMonth.select(expMonth.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));

				expMonth.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
			{
				expMonth.select(expMonth.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));
			}
		}
	}

	/**
	 * Initializes the VisaNet card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initVisaNetExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure VisaNet card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			visaNetExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryYear
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.visaNet_exp_year", "com.ibm.commerce.telesales.ui.visaNet_exp_year"));

			// grab the combo
			Combo expYear = (Combo) configuredControl.getControl();

			// extract the years
			expYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
					expYear.select(expYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));

				expYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
			{
				expYear.select(expYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));
			}
		}
	}

	/**
	 * Initializes the VisaNet payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initVisaNetBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			visaNetBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the VisaNet add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initVisaNetBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			visaNetBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the VisaNet payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initVisaNetPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaNetPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the VisaNet P-Card account number field.
	 *
	 * @param configuredControl The account number control
	 */
	private void initVisaNet_PCardCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure VisaNet P-Card card number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaNet_PCardCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardNumber
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_NUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.visaNetPCcardNumber", "com.ibm.commerce.telesales.ui.visaNetPCcardNumber"));

			// grab the control
			Text visaNetPCardCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
					visaNetPCardCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));

				visaNetPCardCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
			{
				visaNetPCardCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));
			}
		}
	}

	/**
	 * Initializes the VisaNet P-Card card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initVisaNet_PCardExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure VisaNet P-Card card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			visaNet_PCardExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryMonth
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.visaNetPCcard_exp_date", "com.ibm.commerce.telesales.ui.visaNetPCcard_exp_date"));

			// grab the combo
			Combo visaNetPCardExpYear = (Combo) configuredControl.getControl();

			// extract the months
			visaNetPCardExpYear.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// The variable name says year, but this combo holds months and uses the month
				// attribute.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
					visaNetPCardExpYear.select(visaNetPCardExpYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));

				visaNetPCardExpYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
			{
				visaNetPCardExpYear.select(visaNetPCardExpYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));
			}
		}
	}

	/**
	 * Initializes the VisaNet P-Card card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initVisaNet_PCardExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure VisaNet P-Card card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			visaNet_PCardExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryYear
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.visaNetPCcard_exp_year", "com.ibm.commerce.telesales.ui.visaNetPCcard_exp_year"));

			// grab the combo
			Combo visaNetPCardExpYear = (Combo) configuredControl.getControl();

			// extract the years
			visaNetPCardExpYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
					visaNetPCardExpYear.select(visaNetPCardExpYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));

				visaNetPCardExpYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
			{
				visaNetPCardExpYear.select(visaNetPCardExpYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));
			}
		}
	}

	/**
	 * Initializes the VisaNet P-Card payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initVisaNet_PCardBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			visaNet_PCardBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the VisaNet P-Card add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initVisaNet_PCardBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			visaNet_PCardBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the VisaNet P-Card payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initVisaNet_PCardPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			visaNet_PCardPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline card type combo.
	 * @param configuredControl The card type control
	 */
	private void initOfflineCardTypeControl(ConfiguredControl configuredControl)
	{
		// configure offline card type combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			offlineCardTypeControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardBrand.
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_BRAND);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.cardType", "com.ibm.commerce.telesales.ui.cardType"));

			// grab the combo
			Combo cardType = (Combo) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// The card type is set as free text, not selected by index, so a brand not in the
				// combo's list still shows.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_BRAND) != null)
					cardType.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_BRAND));

				cardType.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_BRAND) != null)
			{
				cardType.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_BRAND));
			}
		}
	}

	/**
	 * Initializes the Offline card number field.
	 *
	 * @param configuredControl The card number control
	 */
	private void initOfflineCardNumberControl(ConfiguredControl configuredControl)
	{
		// configure offline card number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			offlineCardNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardNumber
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_NUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.offlinecardNumber", "com.ibm.commerce.telesales.ui.offlinecardNumber"));

			// grab the control
			Text offlineCardNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// account is important
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
					offlineCardNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));

				offlineCardNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER) != null)
			{
				offlineCardNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_NUMBER));
			}
		}
	}

	/**
	 * Initializes the Offline card expiry month combo.
	 * @param configuredControl The expiry month control
	 */
	private void initOfflineExpiryMonthControl(ConfiguredControl configuredControl)
	{
		// configure Offline card expiry month combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			offlineExpiryMonthControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryMonth
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.offlinecard_exp_date", "com.ibm.commerce.telesales.ui.offlinecard_exp_date"));

			// grab the combo
			Combo expMonth = (Combo) configuredControl.getControl();

			// extract the months
			expMonth.setItems(getMonths());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
					expMonth.select(expMonth.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));

				expMonth.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH) != null)
			{
				expMonth.select(expMonth.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_MONTH)));
			}
		}
	}

	/**
	 * Initializes the Offline card expiry year combo.
	 * @param configuredControl The expiry year control
	 */
	private void initOfflineExpiryYearControl(ConfiguredControl configuredControl)
	{
		// configure Offline card expiry year combo
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save the control
			offlineExpiryYearControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is cardExpiryYear
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.offlinecard_exp_year", "com.ibm.commerce.telesales.ui.offlinecard_exp_year"));

			// grab the combo
			Combo expYear = (Combo) configuredControl.getControl();

			// extract the years
			expYear.setItems(getYears());

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
					expYear.select(expYear.indexOf(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));

				expYear.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR) != null)
			{
				expYear.select(expYear.indexOf(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CARD_EXPIRY_YEAR)));
			}
		}
	}

	/**
	 * Initializes the Offline payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initOfflineBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			offlineBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initOfflineBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			offlineBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initOfflinePaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			offlinePaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the COD payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initCODBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			codBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the COD add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initCODBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			codBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the COD payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initCODPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			codPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline COD payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initOfflineCODBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			offlineCODBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline COD add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initOfflineCODBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			offlineCODBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline COD payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initOfflineCODPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			offlineCODPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Bill Me Later payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initBillMeLaterBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			billMeLaterBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Bill Me Later add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initBillMeLaterBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			billMeLaterBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Bill Me Later payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initBillMeLaterPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			billMeLaterPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline Bill Me Later payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initOfflineBillMeLaterBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			offlineBillMeLaterBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline Bill Me Later add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initOfflineBillMeLaterBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			offlineBillMeLaterBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Offline Bill Me Later payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initOfflineBillMeLaterPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			offlineBillMeLaterPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Check Account Number field.
	 *
	 * @param configuredControl The check account number control
	 */
	private void initCheckAccountNumberControl(ConfiguredControl configuredControl)
	{
		// configure Check account number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			checkAccountNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is account
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_ACCOUNT);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_check_account_number", "com.ibm.commerce.telesales.ui.payment_check_account_number"));

			// grab the control
			Text checkAccountNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
					checkAccountNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));

				checkAccountNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
			{
				checkAccountNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));
			}
		}
	}

	/**
	 * Initializes the Check Routing Number field.
	 *
	 * @param configuredControl The check routing number control
	 */
	private void initCheckRoutingNumberControl(ConfiguredControl configuredControl)
	{
		// configure Check routing number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			checkRoutingNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is check_routing_number
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CHECK_ROUTING_NUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_check_routing_number", "com.ibm.commerce.telesales.ui.payment_check_routing_number"));

			// grab the control
			Text checkRoutingNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// Check forms use check_routing_number, while the bankserv form uses
				// checkRoutingNumber. The two names are separate constants and must not be
				// swapped.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CHECK_ROUTING_NUMBER) != null)
					checkRoutingNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CHECK_ROUTING_NUMBER));

				checkRoutingNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CHECK_ROUTING_NUMBER) != null)
			{
				checkRoutingNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CHECK_ROUTING_NUMBER));
			}
		}
	}

	/**
	 * Initializes the Check payment billing address.
	 *
	 * @param configuredControl The billing address field
	 */
	private void initCheckBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			checkBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Check add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initCheckBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			checkBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Check payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initCheckPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			checkPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Bankserv Account Number field.
	 *
	 * @param configuredControl The bankserv account number control
	 */
	private void initBankservAccountNumberControl(ConfiguredControl configuredControl)
	{
		// configure Bankserv account number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			bankservAccountNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is checkingAccountNumber
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CHECKING_ACCOUNT_NUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_check_account_number", "com.ibm.commerce.telesales.ui.payment_check_account_number"));

			// grab the control
			Text bankservAccountNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				// The bankserv account is stored under checkingAccountNumber, not account.
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CHECKING_ACCOUNT_NUMBER) != null)
					bankservAccountNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CHECKING_ACCOUNT_NUMBER));

				bankservAccountNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CHECKING_ACCOUNT_NUMBER) != null)
			{
				bankservAccountNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CHECKING_ACCOUNT_NUMBER));
			}
		}
	}

	/**
	 * Initializes the Bankserv Routing Number field.
	 *
	 * @param configuredControl The bankserv routing number control
	 */
	private void initBankservRoutingNumberControl(ConfiguredControl configuredControl)
	{
		// configure Bankserv routing number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			bankservRoutingNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is checkRoutingNumber
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_check_routing_number", "com.ibm.commerce.telesales.ui.payment_check_routing_number"));

			// grab the control
			Text bankservRoutingNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER) != null)
					bankservRoutingNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER));

				bankservRoutingNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER) != null)
			{
				bankservRoutingNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_CHECKROUTINGNUMBER));
			}
		}
	}

	/**
	 * Initializes the Bankserv payment billing address.
	 *
	 * @param configuredControl The billing address field
	 */
	private void initBankservBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			bankservBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Bankserv add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initBankservBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			bankservBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Bankserv payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initBankservPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			bankservPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the LOC Account Number field.
	 *
	 * @param configuredControl The LOC account number control
	 */
	private void initLOCAccountNumberControl(ConfiguredControl configuredControl)
	{
		// configure LOC account number field
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			locAccountNumberControl_ = configuredControl;

			// store the designated name for the payment method attributes, which is account
			configuredControl.setData(PROP_PAYMENT_FIELD_NAME, PAYMENT_ATTRIBUTE_ACCOUNT);

			// set the help id on the control
			WorkbenchHelp.setHelp(configuredControl.getControl(), System.getProperty("com.ibm.commerce.telesales.ui.payment_loc_account_number", "com.ibm.commerce.telesales.ui.payment_loc_account_number"));

			// grab the control
			Text locAccountNumber = (Text) configuredControl.getControl();

			// if an active payment exists, then the control must be populated and enabled
			// or disabled as appropriate, as well as configured like the rest.
			if (getPayment() != null)
			{
				if (getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
					locAccountNumber.setText(getPayment().getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));

				locAccountNumber.setEnabled(isPaymentDataEditable());
			}
			// otherwise, if the service method gave the initial non-selected 
			// payment method list for purchase, then its payment attributes
			// may provide an initial value.
			else if (getInitialPayment(configuredControl) != null && getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT) != null)
			{
				locAccountNumber.setText(getInitialPayment(configuredControl).getAttribute(PAYMENT_ATTRIBUTE_ACCOUNT));
			}
		}
	}

	/**
	 * Initializes the Line of Credit payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initLOCPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			locPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Pay Later payment billing address
	 *
	 * @param configuredControl The billing address field
	 */
	private void initPayLaterBillingAddressControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Combo)
		{
			// save control
			payLaterBillingAddressControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Pay Later add customer address button
	 * @param configuredControl The add address button 
	 */
	private void initPayLaterBillingAddressButtonControl(ConfiguredControl configuredControl)
	{
		initPaymentBillingAddressButtonControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Button)
		{
			// save the control
			payLaterBillingAddressButtonControl_ = configuredControl;
		}
	}

	/**
	 * Initializes the Pay Later payment amount field.
	 *
	 * @param configuredControl The amount control
	 */
	private void initPayLaterPaymentAmountControl(ConfiguredControl configuredControl)
	{
		initPaymentAmountControl(configuredControl);
		if (configuredControl != null && configuredControl.getControl() instanceof Text)
		{
			// save the control
			payLaterPaymentAmountControl_ = configuredControl;
		}
	}

	/**
	 * Disposes the resources of this widget manager
	 */
	public void dispose()
	{
		// remove all the listeners
		disposePaymentTypeControl();
		// Only the add-address buttons and the type combo registered listeners that need removing.
		// The billing combos' focus listener is not removed here.
		disposeMastercardBillingAddressButtonControl();
		disposeVisaBillingAddressButtonControl();
		disposeAmexBillingAddressButtonControl();
		disposePaymentechBillingAddressButtonControl();
		disposeVisaNetBillingAddressButtonControl();
		disposeVisaNet_PCardBillingAddressButtonControl();
		disposeOfflineCardBillingAddressButtonControl();
		disposeCODBillingAddressButtonControl();
		disposeBillMeLaterBillingAddressButtonControl();
		disposeCheckBillingAddressButtonControl();
		disposePayLaterBillingAddressButtonControl();
		disposeOfflineBillMeLaterBillingAddressButtonControl();
		disposeOfflineCODBillingAddressButtonControl();
		disposeBankservBillingAddressButtonControl();

		// The superclass dispose runs after the listeners are detached.
		super.dispose();
	}

	/**
	 * Disposes the payment type resources
	 */
	private void disposePaymentTypeControl()
	{
		// dispose the payment type responses
		if (paymentTypeControl_ != null)
		{
			// grab the combo
			Combo paymentTypeControl = (Combo) paymentTypeControl_.getControl();

			// remove the listener
			if (paymentTypeControl != null && paymentTypeControl.isDisposed() == false)
				paymentTypeControl.removeSelectionListener(paymentTypeSelectionListener_);

			// release
			paymentTypeControl_ = null;
		}
	}

	/**
	 * The resources used by the Visa Billing Address Button
	 */
	private void disposeVisaBillingAddressButtonControl()
	{
		// dispose the button response
		if (visaBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) visaBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			visaBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * The resources used by the Master Card Billing Address Button
	 */
	private void disposeMastercardBillingAddressButtonControl()
	{
		// dispose the button response
		if (mastercardBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) mastercardBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			mastercardBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeAmexBillingAddressButtonControl()
	{
		// dispose the button response
		if (amexBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) amexBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			amexBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposePaymentechBillingAddressButtonControl()
	{
		// dispose the button response
		if (paymentechBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) paymentechBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			paymentechBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeVisaNetBillingAddressButtonControl()
	{
		// dispose the button response
		if (visaNetBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) visaNetBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			visaNetBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeVisaNet_PCardBillingAddressButtonControl()
	{
		// dispose the button response
		if (visaNet_PCardBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) visaNet_PCardBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			visaNet_PCardBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeCODBillingAddressButtonControl()
	{
		// dispose the button response
		if (codBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) codBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			codBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeOfflineCODBillingAddressButtonControl()
	{
		// dispose the button response
		if (offlineCODBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) offlineCODBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			offlineCODBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeOfflineCardBillingAddressButtonControl()
	{
		// dispose the button response
		if (offlineBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) offlineBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			offlineBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeBillMeLaterBillingAddressButtonControl()
	{
		// dispose the button response
		if (billMeLaterBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) billMeLaterBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			billMeLaterBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeOfflineBillMeLaterBillingAddressButtonControl()
	{
		// dispose the button response
		if (offlineBillMeLaterBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) offlineBillMeLaterBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			offlineBillMeLaterBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeCheckBillingAddressButtonControl()
	{
		// dispose the button response
		if (checkBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) checkBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			checkBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposePayLaterBillingAddressButtonControl()
	{
		// dispose the button response
		if (payLaterBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) payLaterBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			payLaterBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Disposes the billing address button listener and its resources.
	 */
	private void disposeBankservBillingAddressButtonControl()
	{
		// dispose the button response
		if (bankservBillingAddressButtonControl_ != null)
		{
			// grab the control
			Button button = (Button) bankservBillingAddressButtonControl_.getControl();

			// remove the listener
			if (button != null && button.isDisposed() == false)
				button.removeSelectionListener(billingAddressButtonSelectionListener_);

			// release
			bankservBillingAddressButtonControl_ = null;
		}
	}

	/**
	 * Refreshes a control
	 *
	 * @param configuredControl The control
	 */
	public void refreshControl(ConfiguredControl configuredControl)
	{
		// check for a dialog's button
		if (configuredControl == getOkControl())
		{
			refreshOkControl(configuredControl);
		}
		else if (configuredControl == paymentTypeControl_)
		{
			refreshPaymentTypeControl(configuredControl);
		}
		else if (configuredControl instanceof ConfiguredComposite &&
			configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID) != null)
		{
			// show this payment composite if it belongs to the current payment method
			String paymentMethodId = (String) getInputProperties().getData(PROP_CURRENT_PAYMENT_METHOD_ID);
			// The composite is raised only when it belongs to the current payment method and is
			// not already on top. This keeps repeated refreshes from triggering a needless layout
			// pass.
			if (paymentMethodId != null &&
				paymentMethodId.equals(configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID)) &&
				configuredControl.getParent().getTopChild() != configuredControl)
			{
				// grab the control
				Composite control = (Composite) configuredControl.getControl();

				// bring to top, since it's not already
				StackLayout stackLayout = (StackLayout) (control.getParent()).getLayout();
				// Making this composite the stack layout's top control and re-laying out the
				// parent is what swaps the visible payment form. Each payment method owns one
				// composite, and only one can be on top at a time.
				stackLayout.topControl = control;
				(control.getParent()).layout();
			}
		}
		else
			super.refreshControl(configuredControl);
	}
	
	/** 
	 * Refreshes the payment type list
	 *
	 * @param configuredControl The control
	 */
	private void refreshPaymentTypeControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Combo)
		{
			Combo combo = (Combo) configuredControl.getControl();
			// The combo is filled only while it is still empty. Later refreshes therefore keep the
			// user's current choice instead of resetting it to the default.
			if (combo != null && combo.isDisposed() == false && combo.getItemCount() == 0)
			{
				combo.setItems(getAvailablePaymentMethodLabels());
				// With no active payment, the first label in sorted order becomes the default.
				// When editing an existing payment, its own method label is shown instead.
				if (getPayment() == null)
					combo.setText(combo.getItem(0));
				else
					combo.setText(getPaymentMethodLabel(getPayment().getPaymentMethodId()));
	
				// ensure the current payment method id is also initialized!
				getInputProperties().setData(PROP_CURRENT_PAYMENT_METHOD_ID, getPaymentMethodId(combo.getText()));
			}
		}
	}

	/** 
	 * Refreshes the OK button based on whether the dialog has the required input.
	 *
	 * @param configuredControl The ok control
	 */
	private void refreshOkControl(ConfiguredControl configuredControl)
	{
		if (configuredControl.getControl() instanceof Button)
		{
			// grab the button
			Button button = (Button) configuredControl.getControl();
		
			// update as necessary
			if (button != null && button.isDisposed() == false &&
				getPaymentDialog() != null)
			{
				// evaluate the dialog
				boolean enabled = getPaymentDialog().hasRequiredInput();
				// setEnabled is called only on an actual change, which avoids redundant widget
				// updates on every refresh.
				if (button.getEnabled() != enabled)
					button.setEnabled(enabled);
			}
		}
	}
	
	/**
	 * Refreshes the controls of the dialog (for the current payment method).
	 */
	private void refreshControls()
	{
		refresh();
	}

	/**
	 * Helper method to get the payment dialog
	 *
	 * @return The dialog, or null if the dialog is not a payment dialog
	 */
	private PaymentDialog getPaymentDialog()
	{
		Dialog dialog = getDialog();

		if (dialog instanceof PaymentDialog)
			return (PaymentDialog) dialog;

		// A dialog of any other type yields null. refreshOkControl guards against that, but
		// okPressed does not.
		return null;
	}

	/**
	 * Extracts the months strings
	 *
	 * @return The months
	 */
	protected String[] getMonths()
	{
		// The months are two-digit strings, and stored expiry months must use the same zero-padded
		// form to be found.
		String[] tmp =
			{ 
				"01", 
				"02",
				"03",
				"04",
				"05",
				"06",
				"07",
				"08",
				"09",
				"10",
				"11",
				"12",  
		};
		
		return tmp;
	}

	/**
	 * Extracts the years strings
	 *
	 * @return The years
	 */
	protected String[] getYears()
	{
		// the current year and the following 9 years
		Calendar current = new GregorianCalendar();
		// The list is fixed at ten entries from the current calendar year. For example, a current
		// year Y gives Y through Y+9.
		String[] years = new String[10];
		for (int i = 0; i < years.length; i++)
			years[i] = (new Integer(current.get(Calendar.YEAR) + i)).toString();
	
		return years;
	}

	/**
	 * Extracts a list of billing address nicknames for the payment method, falling back
	 * to the customer's billing addresses.
	 *
	 * @param paymentMethodId The payment method ID
	 * @return The billing address nicknames
	 */
	protected String[] getBillingAddresses(String paymentMethodId)
	{
		// determine if the order or quote passed in an address option set
		List nicknames = null;
		Address current, 
		 addrs[] = null;
		int i, 
		 cItems = 0;
		SalesContainer order = getSalesContainer();

		// extract available addresses
		if (paymentMethodId != null && order != null)
		{
			addrs = order.getAvailablePaymentAddresses(paymentMethodId);
			if (addrs != null)
				cItems = addrs.length;

			// this list is used to derive a set of nicknames
			if (cItems > 0)
			{
				// set the address list
				nicknames = new ArrayList(cItems);

				// run through the addresses and assemble the models
				for (i = 0; i < cItems; i++)
				{
					// pull matching model objects
					current = addrs[i];
					if (current != null)
						nicknames.add(current.getAddressNickName());
				}
			}
		}

		// use the customer's billing addresses if the list is empty, for guest customers
		// and for B2C customers.
		if (nicknames == null || getOrderingCustomer().isGuestCustomer() == true || getOrderingCustomer().getType().equals("B2C_CUSTOMER"))
		{
			Vector addresses = getOrderingCustomer().getBillingAddresses();
			cItems = addresses.size();

			// if the list of nicknames is null here, then there weren't any addresses
			// available as previously determined.
			nicknames = new ArrayList(addresses.size());

			// run through the addresses and assemble the nickname
			if (cItems > 0)
			{
				// add all the nicknames for this address's id
				for (Iterator iter = addresses.iterator(); iter.hasNext();)
				{
					// pull matching model objects
					current = ((Address) iter.next());
					nicknames.add(current.getAddressNickName());
				}
			}
		}

		// convert to an array
		String rsp[] = (String[]) nicknames.toArray(new String[0]);

		return rsp;
	}

	/**
	 * Extracts the billing address for the nickname and payment method.
	 *
	 * @param nickname The address's nickname
	 * @param paymentMethodId The payment method ID
	 * @return The address
	 */
	public Address getBillingAddressForNickname(String nickname, String paymentMethodId)
	{
		// determine if the order or quote passed in an address option set
		Address current = null, 
		rsp = null, 
		addrs[] = null;
		int i, 
		 cItems = 0;
		SalesContainer order = getSalesContainer();

		// if a paymenet method ID is present, then it can yield actual objects
		// otherwise, this method will have to work on nicknames.
		if (paymentMethodId != null && order != null)
		{
			// extract available addresses
			addrs = order.getAvailablePaymentAddresses(paymentMethodId);
			if (addrs != null)
				cItems = addrs.length;

			// run through the addresses and find it
			for (i = 0; rsp == null && i < cItems; i++)
			{
				// pull matching model objects
				current = addrs[i];
				// The nickname must be non-null, because it is the receiver of compareTo. The
				// match is exact and case-sensitive.
				if (current != null && nickname.compareTo(current.getAddressNickName()) == 0)
				{
					rsp = current;
				}
			}
		}

		// didn't find it?  try the customer's address list
		if (rsp == null)
		{
			Vector addresses = getOrderingCustomer().getBillingAddresses();
			cItems = addresses.size();
			// A customer with no billing addresses gives null without a lookup. okPressed then
			// dereferences the result.
			if (cItems > 0)
			{
				// find the address in the model list
				rsp = getOrderingCustomer().getAddressForNickname(nickname);
			}
		}

		return rsp;
	}

	/**
	 * Helper method to get the sales container.
	 *
	 * @return SalesContainer
	 */
	public SalesContainer getSalesContainer()
	{
		// The container, customer, balance and payment are read from input properties under fixed
		// keys: "order", "quote", "customer", "unpaidBalance" and "payment".
		SalesContainer order = (SalesContainer) getInputProperties().getData("order");
		SalesContainer quote = (SalesContainer) getInputProperties().getData("quote");
		
		// An order takes precedence over a quote when both are present in the input properties.
		return order != null ? order : quote;
	}

	/**
	 * Helper method to get the customer.
	 *
	 * @return Customer
	 */
	public Customer getOrderingCustomer()
	{
		return (Customer) getInputProperties().getData("customer");
	}

	/**
	 * Helper method to get the unpaid balance.
	 *
	 * @return String
	 */
	public String getUnpaidBalance()
	{
		return (String) getInputProperties().getData("unpaidBalance");
	}

	/**
	 * Helper method to get the payment.
	 *
	 * @return Payment
	 */
	public Payment getPayment()
	{
		// load the active payment object
		return (Payment) getInputProperties().getData("payment");
	}

	/**
	 * Returns payment attributes from the service method result
	 *
	 * @param configuredControl The configured control
	 * @return Payment The payment object if any
	 */
	public Payment getInitialPayment(ConfiguredControl configuredControl)
	{
		// grab the associated payment method ID for this control, so it can be used
		// to pick off the payment method id's attributes from the service method result.
		String paymentMethodId = getPaymentMethodAttribute(configuredControl);
		// The lookup requires a non-empty method id on the control itself and available attributes
		// for that id. Otherwise there is no initial value.
		if (paymentMethodId != null && paymentMethodId.length() > 0 &&
			getSalesContainer() != null &&
			getSalesContainer().getAvailablePaymentAttributes(paymentMethodId) != null)
		{
			return getSalesContainer().getAvailablePaymentAttributes(paymentMethodId);
		}

		return null;
	}

	/**
	 * Extracts all the payment method id strings from the passed in order
	 *
	 * @return The payment method IDs
	 */
	public String[] getAvailablePaymentMethodIds()
	{
		// if the active payment is incompatiable, then overrule the service
		// method and treat the payment as if it were the only one
		// available.
		if (getPayment() != null && getPayment().isNotCompatiable())
			return new String[] { getPayment().getPaymentMethodId()};

		// Otherwise the list of methods comes from the sales container. Callers assume it returns
		// a non-null array.
		return getSalesContainer().getAvailablePayments();
	}

	/**
	 * Extracts all the payment method label strings from the pass in order
	 *
	 * @return The payment method labels
	 */
	public String[] getAvailablePaymentMethodLabels()
	{
		// grab the id's
		String[] ids = getAvailablePaymentMethodIds();
		
		// translate id's to names.  remove duplicates, if any.
		SortedSet sortedLabels = new TreeSet();
		// The ids are turned into labels in a TreeSet, which drops duplicates and sorts
		// alphabetically. For example, ids whose labels are "Check", "Cash" and "Check" yield
		// {"Cash", "Check"}. Ids with no registered label are skipped.
		for (int i = 0; i < ids.length; i++)
		{
			String label = getPaymentMethodLabel(ids[i]);
			if (label != null && sortedLabels.contains(label) == false)
				sortedLabels.add(label);
		}
		
		// The returned array is in sorted label order, not in the order the sales container listed
		// the methods.
		return (String[]) sortedLabels.toArray(new String[0]);
	}

	/** 
	 * @return All Payment Methods
	 */
	public Map getAllPaymentMethods()
	{
		// The stored map is cast to HashMap, so whatever sets PROP_PAYMENT_METHODS must store a
		// HashMap, not some other Map.
		return (HashMap) getInputProperties().getData(PROP_PAYMENT_METHODS);
	}

	/** 
	 * @return All Payment Method Labels
	 */
	public String[] getAllPaymentMethodsLabels()
	{
		// The labels come out in HashMap order, which is unrelated to display order.
		return (String[]) ((HashMap) getInputProperties().getData(PROP_PAYMENT_METHODS)).values().toArray(new String[0]);
	}

	/** 
	 * @return All Payment Method Id's
	 */
	public String[] getAllPaymentMethodsIds()
	{
		return (String[]) ((HashMap) getInputProperties().getData(PROP_PAYMENT_METHODS)).keySet().toArray(new String[0]);
	}

	/**
	 * Returns the payment method label based on the id.  
	 * The result is derived from the labels registered for the payment composites.
	 * If the label cannot be found it returns null.
	 *
	 * @param paymentMethodId The payment method ID
	 * @return The payment method label
	 */
	public String getPaymentMethodLabel(String paymentMethodId)
	{
		// validate passed in id
		if (paymentMethodId == null)
			throw new IllegalArgumentException("PaymentDialogWidgetManager.getPaymentMethodLabel:  paymentMethodId cannot be null");

		// The id is still empty
		if (paymentMethodId.length() == 0)
			throw new IllegalArgumentException("PaymentDialogWidgetManager.getPaymentMethodLabel:  paymentMethodId cannot have a length of zero");

		// translate payment id to a label through the payment composites' label property
		return (String) getAllPaymentMethods().get(paymentMethodId);
	}

	/** 
	 * Returns the payment method id based on the label.  
	 * The result is derived from the labels registered for the payment composites.
	 * If the id cannot be found it returns an empty string.
	 *
	 * @param paymentMethodLabel The payment method label
	 * @return The payment method ID
	 */
	public String getPaymentMethodId(String paymentMethodLabel)
	{
		// validate the passed in label
		if (paymentMethodLabel == null)
			throw new IllegalArgumentException("PaymentDialogWidgetManager.getPaymentMethodId:  paymentMethodLabel cannot be null");
		// The label is still empty
		if (paymentMethodLabel.length() == 0)
			throw new IllegalArgumentException("PaymentDialogWidgetManager.getPaymentMethodId:  paymentMethodLabel cannot have a length of zero");

		// find the key for its value in the map
		String paymentMethodId = "", 
		 current = "";
		Map map = getAllPaymentMethods();
		// This is a reverse lookup over the id-to-label map. If two ids share a label, the id
		// found first in the map's iteration order wins. If no label matches, the empty initial
		// value is returned.
		for (Iterator i = map.keySet().iterator(); i.hasNext();)
		{
			current = (String) i.next();
			// Every map value is assumed to be a non-null String. A null label registered by
			// initCompositeControl would fail here.
			if (((String) map.get(current)).equals(paymentMethodLabel))
			{
				paymentMethodId = current;
				break;
			}
		}

		// This is an empty string, not null, when the label is unknown. Callers store it as the
		// current payment method id as is.
		return paymentMethodId;
	}

	// In the following methods, we have some synchronization of compositeID's.  This is because composites
	// rely on IDs to show/hide them from the visible composite area.

	/**
	 * Extracts the set of container composites for each supported payment method.
	 *
	 * @return The set of payment composites
	 */
	private ConfiguredComposite[] getPaymentComposites()
	{
		// An empty array is returned when nothing is registered, so initCompositeControl can
		// always copy and append.
		ConfiguredComposite[] rsp = (ConfiguredComposite[]) getInputProperties().getData(PROP_PAYMENT_COMPOSITES);
		if (rsp != null)
		{
			return rsp;
		}

		return new ConfiguredComposite[0];
	}

	/**
	 * Extracts the map of payment method IDs to labels.
	 *
	 * @return The set of payment method IDs and labels
	 */
	private Map getPaymentMethods()
	{
		Map rsp = (Map) getInputProperties().getData(PROP_PAYMENT_METHODS);
		if (rsp != null)
		{
			return rsp;
		}

		// The new map is not stored here. initCompositeControl saves it back through
		// setPaymentMethods after adding to it.
		return new HashMap();
	}

	/**
	 * Extracts the container composite for a specific payment id
	 *
	 * @return The specific payment composite
	 */
	final ConfiguredComposite getPaymentComposite(String paymentMethodId)
	{
		ConfiguredComposite composite = null;

		// grab the registered payment composites
		ConfiguredComposite[] children = (ConfiguredComposite[]) getInputProperties().getData(PROP_PAYMENT_COMPOSITES);
		// The first composite registered for the id wins. Null is returned when no composite
		// matches, and okPressed iterates the result.
		for (int i = 0; i < children.length; i++)
		{
			// is this the payment id?
			if (children[i].getProperty(FIELD_PROP_PAYMENT_METHOD_ID) != null &&
				children[i].getProperty(FIELD_PROP_PAYMENT_METHOD_ID).equals(paymentMethodId))
			{
				composite = children[i];
				break;
			}
		}

		return composite;
	}

	/**
	 * Extracts the billing addresses combo for a specific payment id
	 *
	 * @return The billing address control
	 */
	final ConfiguredControl getBillingAddressControl(String paymentMethodId)
	{
		ConfiguredControl control = null;

		// search the registered billing address combos
		for (Iterator i = billingAddressControls_.iterator(); i.hasNext();)
		{
			ConfiguredControl current = (ConfiguredControl) i.next();

			// is this the payment id?
			if (current.getParent().getProperty(FIELD_PROP_PAYMENT_METHOD_ID) != null &&
				current.getParent().getProperty(FIELD_PROP_PAYMENT_METHOD_ID).equals(paymentMethodId))
			{
				control = current;
				break;
			}
		}

		return control;
	}

	/**
	 * Sets the container composites as the property payment composites.
	 */
	private void setPaymentComposites(ConfiguredComposite[] composites)
	{
		getInputProperties().setData(PROP_PAYMENT_COMPOSITES, composites);
	}

	/**
	 * Sets the method ID -> labels as the property payment methods.
	 */
	private void setPaymentMethods(Map paymentMethods)
	{
		getInputProperties().setData(PROP_PAYMENT_METHODS, paymentMethods);
	}
	
	//------------------------------------------------------
	// Helper methods
	//------------------------------------------------------

	/**
	 * Sets the amount for a payment in a text field
	 *
	 * @param text The text widget
	 * @param amount The amount
	 */
	protected void setPaymentAmount(Text text, String amount)
	{
		// ensure the currency information is loaded
		String currency = getSalesContainer().getCurrencyCode();
		// A null or empty currency code falls back to the preferred currency.
		if (currency == null || currency.length() == 0)
			currency = TelesalesModelManager.getInstance().getPreferredCurrency();

		// set the amount if possible
		try
		{
			// The balance is parsed with the currency and then reformatted as a plain locale
			// number without a currency symbol. For example, "$12.50" shows as "12.5" under the
			// default grouping.
			text.setText(NumberFormat.getInstance(Globalization.getLocale()).format(Globalization.revertCurrency(amount, currency)));
		}
		catch (ParseException pe)
		{
			UIImplPlugin.log(pe);
			// If parsing fails, the raw balance text is shown as given.
			text.setText(amount);
		}
	}

	/**
	 * @return True if payment amount is editable, false otherwise
	 */
	protected boolean isPaymentAmountEditable()
	{
		boolean rsp = true;
		
		// grab whether the payment amount is editable
		String paymentAmountEditable = getPayment().getPaymentAmountEditable();
		// Only the exact string "false" makes the amount read-only. Null or any other value keeps
		// it editable. The method requires an active payment.
		if (paymentAmountEditable != null && paymentAmountEditable.compareTo("false") == 0)
			rsp = false;
		
		return rsp;
	}

	/**
	 * @return True if payment data is editable, false otherwise
	 */
	protected boolean isPaymentDataEditable()
	{
		boolean rsp = true;
		
		// grab whether the payment data is editable
		String paymentDataEditable = getPayment().getPaymentDataEditable();
		// The same rule applies to payment data. Every caller checks that an active payment exists
		// first.
		if (paymentDataEditable != null && paymentDataEditable.compareTo("false") == 0)
			rsp = false;
	
		return rsp;
	}

	/** 
	 * Opens a dialog to add a new address.
	 *
	 * @return The address
	 */
	protected Address openAddAddressDialog()
	{
		// create the dialog to add an address
		IDialog dialog = DialogFactory.getAddAddressDialog();
		
		// provide the data for the dialog.  the customer is needed,
		// and the current list of addresses is needed too.
		dialog.setData("customer", getOrderingCustomer());
		// The dialog gets a copy of the customer's addresses, so changes it makes to that list do
		// not touch the customer's own collection.
		dialog.setData(PROP_INPUT_ADDRESSES, new ArrayList(getOrderingCustomer().getAddresses()));
		// This flag is passed to the add-address dialog along with the customer.
		dialog.setData("instantAddition",  new Boolean(true));							

		// open the dialog and wait for it to close
		dialog.open();

		// return the added address, if any
		return (Address) dialog.getResult();
	}
	
	/** 
	 * Reloads the order or quote from the server and refreshes the
	 * sales container model object with the result.
	 */
	public void refreshSalesContainer()
	{
		SalesContainer salesContainer = getSalesContainer();
		TelesalesProperties parms = getFindSalesContainerParameters();
		String serviceRequestId = null;
		// Quotes and orders are reloaded through different find services, chosen by the runtime
		// type of the container.
		if (salesContainer instanceof Quote) // quotes or orders?
			serviceRequestId = "com.ibm.commerce.telesales.findQuote"; 
		else
			serviceRequestId = "com.ibm.commerce.telesales.findOrder";

		try
		{
			// make the remote call
			TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run(serviceRequestId, parms, true);

			// handle the status
			TelesalesJobScheduler.handleErrors(status);

			// refresh model object from result
			if (status.getData() != null)
			{
				// extract the sales containers from the result
				Object[] salesContainers = ((GenericGet) status.getData()).getGetData();

				// stuff the model object
				if (salesContainer != null && salesContainers.length > 0)
				{
					// Only the first returned container is used.
					SalesContainer newSalesContainer = (SalesContainer) salesContainers[0];
					// The existing model object is updated in place, so every holder of this
					// container sees the reloaded addresses.
					salesContainer.refresh(newSalesContainer);
				}
			}
		}
		catch (InterruptedException ie)
		{
			UIImplPlugin.log(ie);
		}
		catch (Exception e)
		{
			// log for debugging.
			UIImplPlugin.log(e);
		}
	}
	
	/** 
	 * @returns TelesalesProperties The command parameters for the find active order/quote service method
	 */
	protected TelesalesProperties getFindSalesContainerParameters()
	{
		// grab the id's needed for the order
		SalesContainer salesContainer = getSalesContainer();
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(true);
		// Full details are requested so that payment addresses and attributes come back with the
		// container.
		criteria.addElement("GetDetails", "true");
		// SalesContainer pagination
        if (isPaginationEnabled()) {
            if (salesContainer instanceof Order) {
                criteria.addElement("GetOrderLevelDetails", "true");
                criteria.addElement("GetOrderItems", "false");
            } else {
                criteria.addElement("GetQuoteLevelDetails", "true");
                criteria.addElement("GetQuoteItems", "false");
            }
        }
		// The container id is sent as OrderNumber for both orders and quotes.
		criteria.addElement("OrderNumber", salesContainer.getContainerId());

		// create the parameters for the service method request
		TelesalesProperties parms = new TelesalesProperties();	
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID());
		parms.put("store.id", TelesalesModelManager.getInstance().getActiveStore().getStoreId());
		parms.put("customer", TelesalesModelManager.getInstance().getActiveCustomer());	
		parms.put("find.criteria", criteria);	
		parms.put("salesContainer", salesContainer);		
		// This marks the request as a refresh of the given sales container.
		parms.put("refresh", "true");	

		return parms;
	}

	/**
	 * Extracts the payment method ID property of the control
	 *
	 * @param configuredControl The control
	 */
	protected String getPaymentMethodAttribute(ConfiguredControl configuredControl)
	{
		// grab the control's payment method ID property
		if (configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID) != null)
			return (String) configuredControl.getProperty(FIELD_PROP_PAYMENT_METHOD_ID);

		return null;
	}
    
    /**
     * @return Boolean Whether to paginate SalesContainer
     */
    private Boolean isPaginationEnabled() {
        // This returns a Boolean object, and isPaginationEnabled is unboxed where it is tested.
        Boolean isPagination = Boolean.TRUE;
        String expr = System.getProperty("PaginationEnabled");
        // Pagination is on by default. Only the system property value "false", ignoring case and
        // surrounding spaces, turns it off.
        if (expr != null && expr.trim().equalsIgnoreCase("false")) {
            isPagination = Boolean.FALSE;
        }
        return isPagination;
    }
}
