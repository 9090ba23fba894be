package com.ibm.commerce.payments.plugin.wcpayments.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The helper class to access the payment protocol connector plugin's error
 * messages.  This is a singleton class.
 */
public class WCPaymentsPluginErrorMessageHelper
{
    public static final String COPYRIGHT =
	"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Reference to the PaymentsPlugin error messsage resource file.
     */
    private static ResourceBundle rcBundle = null;

    /**
     * Reference to the singleton instance of this class.
     */
    private static WCPaymentsPluginErrorMessageHelper instance = null;

    /**
     * Creates a new instance of the WCPaymentsPluginErrorMessageHelper,
     * loading the error message bundle for the given locale.
     *
     * @param locale The Locale for the resource bundles.
     */
    private WCPaymentsPluginErrorMessageHelper(Locale locale)
    {
	// A null locale falls back to the JVM default locale.
	if (locale == null)
	{
	    locale = Locale.getDefault();
	}
	// The bundle is static, so whichever locale creates the instance first fixes the messages for
	// all later callers. A missing bundle throws MissingResourceException here.
	rcBundle
	    = ResourceBundle.getBundle(
		WCPaymentsPluginConstants.WCP_ERROR_CODES_BUNDLE, locale);
    }

    /**
     * Gets the singleton instance of the WCPaymentsPluginErrorMessageHelper.
     */
    public static WCPaymentsPluginErrorMessageHelper
	getInstance(Locale locale)
    {
	// Unsynchronized lazy creation, so concurrent first calls may each build an instance. Only the
	// first call's locale is used; later locale arguments are ignored.
	if (instance == null)
	{
	    instance = new WCPaymentsPluginErrorMessageHelper(locale);
	}
	return instance;
    }

    /**
     * Takes a key from the parameter block and tries to find a matching error
     * message from the resource bundle errorcodes.  The PRC part and the SRC
     * part of the key are looked up separately and concatenated.
     */
    public String getMessage(String messageKey)
    {
	String returnString = null;

	// Both lookups split the key at the first SRC. For example, "PRC5SRC12" is looked up as "PRC5"
	// and "SRC12".
	int srcIndex = messageKey.indexOf(
	WCPaymentsPluginConstants.SRC_STRING);
	// A key without SRC is returned unchanged rather than translated. A null key throws
	// NullPointerException.
	if (srcIndex < 0)
	{
	    returnString = messageKey;
	    return returnString;
	}

	String thisKey = messageKey.substring(0, srcIndex);

	String thisValue = "";
	try
	{
	    thisValue = rcBundle.getString(thisKey);
	}
	catch (MissingResourceException mre)
	{
	    // If the PRC part has no entry, the PRC_UNKNOWN message is used instead. That key must
	    // exist in the bundle or this call throws too.
	    thisValue = rcBundle.getString(
	    WCPaymentsPluginConstants.UNKNOWN_PRC_KEY);
	}
	String prcValue = thisValue;

	thisKey = messageKey.substring(messageKey.indexOf(
		WCPaymentsPluginConstants.SRC_STRING));

	thisValue = "";
	try
	{
	    thisValue = rcBundle.getString(thisKey);
	}
	catch (MissingResourceException mre)
	{
	    // If the SRC part has no entry, the SRC_UNKNOWN message is used, and it is equally
	    // required to be present in the bundle.
	    thisValue = rcBundle.getString(
	    WCPaymentsPluginConstants.UNKNOWN_SRC_KEY);
	}
	String srcValue = thisValue;

	// The two texts are joined with no separator, so any spacing has to come from the bundle
	// entries themselves.
	returnString = prcValue + srcValue;
	return returnString;
    }
}
