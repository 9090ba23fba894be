package com.ibm.commerce.telesales.ui.impl.dialogs.shippingchargesoverride;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

/**
 * This class will be called before a field is modified in the widget. This gives the programmer a change to accept or reject the
 * modification based on the application's logic such as currency number formattting. The Percent, Amount and Price fields will call
 * methods within this class to control the valid modifications for this particular fields.
 * 
 */
public class ShippingChargesOverrideDialogVerifyListener implements VerifyListener {

    public static final String COPYRIGHT = "(c) Copyright Example Software Group 2000,2006";

    public static final String PROP_AMT_VERIFIED = "proposed.Amount.Verified";

    public static final String PROP_PRICE_VERIFIED = "proposed.Price.Verified";

    public static final String PROP_PERCENTAGE_VERIFIED = "proposed.Percentage.Verified";

    private Text myText_ = null;

    private String verifyType_ = null;

    private String currency_ = null;

    /**
     * @return Returns the currency_.
     */
    public String getCurrency() {
        return currency_;
    }

    /**
     * @param currency
     *            The currency_ to set.
     */
    public void setCurrency(String currency) {
        currency_ = currency;
    }

    /**
     * Constructs a ShippingChargesOverrideDialogVerifyListener and sets its verifyType_ to the given type
     * 
     * @param type
     * @param text
     * @param currency
     */
    public ShippingChargesOverrideDialogVerifyListener(String type, Text text, String currency) {

        verifyType_ = type;
        myText_ = text;
        currency_ = currency;
    }

    /**
     * This method will controll the verification of all of the fields. This will control the currencies and allows those fields the
     * verify that the intended verification goes to the right place.
     * 
     * @see org.eclipse.swt.events.VerifyListener#verifyText(org.eclipse.swt.events.VerifyEvent)
     */
    public void verifyText(VerifyEvent event) {
        if (verifyType_.equals(PROP_AMT_VERIFIED)) {
            verifyProposedAmountOff(event);
        }
        if (verifyType_.equals(PROP_PERCENTAGE_VERIFIED)) {

            verifyProposedPercentage(event);
        }
        if (verifyType_.equals(PROP_PRICE_VERIFIED)) {

            verifyProposedPrice(event);

        }

    }

    /**
     * Proposed Price Verified
     * 
     * @param event
     */
    protected void verifyProposedPrice(VerifyEvent event) {

        checkValidCurrencyInput(event);

    }

    /**
     * This method will be responsible for verifying the currency symbols and the numbers are acceptable for the currency and locale.
     * Allowing the keys '0' thru '9', commas, dashes and a single decimal point. Any of the special characters allowing for prefixes
     * and suffixes such as '$' or '-'. Blocks all other chars.
     * 
     * @param event
     */
    protected void checkValidCurrencyInput(VerifyEvent event) {

        // get current event char and store in array
        char[] eventChars = new char[event.text.length()];
        // The array allocated above is replaced at once by the result of toCharArray.
        eventChars = event.text.toCharArray();
        boolean moreDotsAllowed = true;

        // before loop, make sure too many decimal points has not been entered
        int locNum = myText_.getText().indexOf(".");
        if (locNum > -1) {
            // There already exists a decimal point- do not allow another.
            moreDotsAllowed = false;
        }
        // Verify currency input
        for (int i = 0; i < eventChars.length; i++) {
            // One new dot is allowed only when the field has none yet; a second dot in the same
            // paste is rejected.
            if (eventChars[i] == '.' && moreDotsAllowed) {
                // Allow only the first decimal point.
                moreDotsAllowed = false;
            } else if (Character.isDigit(eventChars[i]) || eventChars[i] == ',' || Character.getType(eventChars[i]) == Character.DASH_PUNCTUATION
                    || checkForPrefix(eventChars[i]) || checkForSuffix(eventChars[i])) {
                // Allow these entries.
            } else {
                // Disable this character.
                event.doit = false;
                // One bad character rejects the whole insertion.
                return;
            }
        }

    }

    /**
     * Proposed Percent Verified
     * 
     * @param event
     */
    protected void verifyProposedPercentage(VerifyEvent event) {

        // Percent input uses the currency character rules, so currency symbols are accepted here
        // too.
        checkValidCurrencyInput(event);

    }

    /**
     * Proposed Amount Off Verified
     * 
     * @param event
     */
    protected void verifyProposedAmountOff(VerifyEvent event) {

        checkValidCurrencyInput(event);
    }

    /**
     * This method will check the current event to see if the symbol is valid in the currency
     * 
     * @param eventChar
     *            The current symbol that was modified.
     * @return true if the char is a suffix and false if it is not a suffix
     */
    protected boolean checkForSuffix(char eventChar) {
        // get the default locale
        Locale locale = Locale.getDefault();
        // Get the currency format of the default locale.
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);

        // Set the currency
        if (currency_ != null && currency_.length() > 0) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not a valid
            // ISO 4217 code.
            nf.setCurrency(Currency.getInstance(currency_));
        }

        // Retrieve the pre and suffix
        String negSuffix = ((DecimalFormat) nf).getNegativeSuffix();
        // Reads the positive prefix, not the suffix, so positive suffix characters are not
        // accepted by this check.
        String posSuffix = ((DecimalFormat) nf).getPositivePrefix();

        // Put a blank if no suffix currency is available
        if (negSuffix == null) {
            negSuffix = "";
        }
        if (posSuffix == null) {
            posSuffix = "";
        }

        // An empty prefix or suffix matches no character.
        return ((negSuffix.indexOf(eventChar) > -1) || (posSuffix.indexOf(eventChar) > -1));
    }

    /**
     * This method will check the current event to see if the symbol is valid in the currency
     * 
     * @param eventChar
     *            The current symbol that was modified.
     * @return true if the char is a prefix and false if it is not a prefix
     */
    protected boolean checkForPrefix(char eventChar) {
        // get the default locale
        Locale locale = Locale.getDefault();
        // Get the currency format of the default locale.
        NumberFormat nf = NumberFormat.getCurrencyInstance(locale);

        // Set the currency
        if (currency_ != null && currency_.length() > 0) {
            nf.setCurrency(Currency.getInstance(currency_));
        }

        String negPrefix = ((DecimalFormat) nf).getNegativePrefix();
        String posPrefix = ((DecimalFormat) nf).getPositivePrefix();

        if (negPrefix == null) {
            negPrefix = "";
        }
        if (posPrefix == null) {
            posPrefix = "";
        }

        return ((negPrefix.indexOf(eventChar) > -1) || (posPrefix.indexOf(eventChar) > -1));

    }

    // ------------ Accessors -------------------------------

    public Text getText() {
        return myText_;
    }

    public void setText(Text text) {
        this.myText_ = text;
    }

    public String getVerifyType() {
        return verifyType_;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType_ = verifyType;
    }
}
