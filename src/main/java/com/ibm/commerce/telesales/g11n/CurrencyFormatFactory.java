package com.ibm.commerce.telesales.g11n;

import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * The extension point
 * "com.ibm.commerce.telesales.g11n.currencyFormat" enables customization
 * of the format of currency values shown in the user interface. The 
 * CurrencyFormatFactory class provides the
 * mechanism used to access any custom currency formats defined in the 
 * extension. 
 * <p>
 * To use a custom currency format, configure the currencyFormat extension
 * point. A system property named after the extension point ID followed by
 * "." and the 3-letter currency code may map that currency code to an ID
 * from the extension point; otherwise that combined name is used as the ID.
 * In order to use the currency format, translate the value into a 
 * CurrencyFormat object using the getCurrencyFormat() method. For actual 
 * formatting and parsing operations, retrieve a 
 * com.ibm.commerce.telesales.g11n.ICurrencyFormatter using the 
 * getCurrencyFormatter() method.
 * 
 * @see ICurrencyFormatter
 * @see ICurrencyFormatConstants
 * @see CurrencyFormat
 */
public class CurrencyFormatFactory implements ICurrencyFormatConstants
{
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";
	/*
	 * First, declare some constants to use to access the extension point
	 * and read the parameters.
	 */
	private static final String CURRENCY_FORMAT_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.g11n.currencyFormat";
	
	// A hashmap holding all the CurrencyFormat objects contained in the extension point.
	private static HashMap currencyFormats = new HashMap();
	
	// The class name of the currency formatter declared in the extension point.
	private static String currencyFormatter = null;
	
	/**
	 * This is overwritten for each extension read, so getCurrencyFormatter uses the formatter of
	 * the last extension whose first element was reached. It stays null if none was.
	 */
	private static IConfigurationElement element = null;
	/**
	 * This runs once, when the class loads. The formats map is fixed afterwards, and extensions
	 * added later are not seen.
	 */
	static
	{
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint point = registry.getExtensionPoint(CURRENCY_FORMAT_EXTENSION_POINT_ID);
		if (point != null)
		{
			IExtension[] extensions = point.getExtensions();
			for (int i = 0; i < extensions.length; i++)
			{
				IConfigurationElement elements[] =
					extensions[i].getConfigurationElements();
				
				if (throwElementNotFoundError("currencyFormatter", elements))
				{
					// This break leaves the loop over all extensions, not just this one, so later
					// extensions are never read.
					break;
				}
				// Only the first configuration element of an extension may be the
				// currencyFormatter. Formats are read from elements 1 onward.
				element = elements[0];
				if (element.getName().equals("currencyFormatter"))
				{
					currencyFormatter = element.getAttribute("class");
					if (throwAttributeNotFoundError("class", currencyFormatter))
					{
						// This also ends the outer loop. A formatter without a class stops all
						// further extensions from being read.
						break;
					}
					logAttributeMessage("class", currencyFormatter);
					// Elements whose name is not currencyFormat are skipped silently.
					for (int x=1; x < elements.length; x++)
					{
						IConfigurationElement curFormatElement = elements[x];
						String curFormatId = "";
						if (curFormatElement.getName().equals("currencyFormat"))
						{
							curFormatId = curFormatElement.getAttribute("id");
							if (throwAttributeNotFoundError("id", curFormatId))
							{
								// This break, and the one for currencySymbol, leave only this
								// extension's format loop. Later formats in the same extension are
								// skipped.
								break;
							}
							logAttributeMessage("id", curFormatId);
							CurrencyFormat curFormat = new CurrencyFormat();
							
							// Find the currency line
							IConfigurationElement[] currencyElement = curFormatElement.getChildren("currency");

							// This needs at least one currency child holding at least one
							// currencyLine; only the first of each is read. If either is absent,
							// indexing throws during class loading.
							IConfigurationElement[] currencyLineElement = currencyElement[0].getChildren("currencyLine");
							IConfigurationElement currencyLine = currencyLineElement[0];
							String currencySymbol = currencyLine.getAttribute("currencySymbol");
							if (throwAttributeNotFoundError("currencySymbol", currencySymbol))
							{
								break;
							}
							logAttributeMessage("currencySymbol", currencySymbol);
							curFormat.setCurrencySymbol(currencySymbol);
							
							String currencyCode = currencyLine.getAttribute("currencyCode");
							logAttributeMessage("currencyCode", currencyCode);
							curFormat.setCurrencyCode(currencyCode);
							
							String description = currencyLine.getAttribute("description");
							logAttributeMessage("description", description);
							curFormat.setDescription(description);
							
							String curPrxPos = currencyLine.getAttribute("currencyPrefixPositive");
							logAttributeMessage("currencyPrefixPositive", curPrxPos);
							curFormat.setCurrencyPrefixPositive(curPrxPos);
							
							String curPrxNeg = currencyLine.getAttribute("currencyPrefixNegative");
							logAttributeMessage("currencyPrefixNegative", curPrxNeg);
							curFormat.setCurrencyPrefixNegative(curPrxNeg);
							
							String curSfxPos = currencyLine.getAttribute("currencySuffixPositive");
							logAttributeMessage("currencySuffixPositive", curSfxPos);
							curFormat.setCurrencySuffixPositive(curSfxPos);
							
							String curSfxNeg = currencyLine.getAttribute("currencySuffixNegative");
							logAttributeMessage("currencySuffixNegative", curSfxNeg);
							curFormat.setCurrencySuffixNegative(curSfxNeg);
							
							String decimalPlaces = currencyLine.getAttribute("decimalPlaces");
							logAttributeMessage("decimalPlaces", decimalPlaces);
							curFormat.setDecimalPlaces(decimalPlaces);
							
							String displayLocale = currencyLine.getAttribute("displayLocale");
							logAttributeMessage("displayLocale", displayLocale);
							curFormat.setDisplayLocale(displayLocale);
							
							String radixPoint = currencyLine.getAttribute("radixPoint");
							logAttributeMessage("radixPoint", radixPoint);
							curFormat.setRadixPoint(radixPoint);
							
							String groupChar = currencyLine.getAttribute("groupingChar");
							logAttributeMessage("groupingChar", groupChar);
							curFormat.setGroupingChar(groupChar);
							
							String numberPattern = currencyLine.getAttribute("numberPattern");
							logAttributeMessage("numberPattern", numberPattern);
							curFormat.setNumberPattern(numberPattern);

							String roundingMultiple = currencyLine.getAttribute("roundingMultiple");
							logAttributeMessage("roundingMultiple", roundingMultiple);						
							curFormat.setRoundingMultiple(roundingMultiple);

							String numberUsgId = currencyLine.getAttribute("numberUsgId");
							logAttributeMessage("numberUsgId", numberUsgId);						
							curFormat.setNumberUsgId(numberUsgId);

							String roundingMethod = currencyLine.getAttribute("roundingMethod");
							logAttributeMessage("roundingMethod", roundingMethod);
							curFormat.setRoundingMethod(roundingMethod);
							
							String minApprAmount = currencyLine.getAttribute("minApproveAmount");
							logAttributeMessage("minApproveAmount", minApprAmount);
							curFormat.setMinApproveAmount(minApprAmount);
							
							String custmizeCurrCode = currencyLine.getAttribute("customizedCurrencyString");
							logAttributeMessage("customizedCurrencyString", custmizeCurrCode);
							curFormat.setCustomizedCurrencyString(custmizeCurrCode);
							
							// A null or whitespace-only string leaves messageFormat null, so
							// custom formatting falls back to NumberFormat.
							if(custmizeCurrCode != null && 
							   custmizeCurrCode.trim().length()!= 0)
							{
								// The MessageFormat constructor throws IllegalArgumentException on
								// a malformed pattern. That would fail class initialisation.
								curFormat.setMessageFormat(new MessageFormat(custmizeCurrCode));
							}
							
							// now put the entire object into the map.
							currencyFormats.put(curFormatId, curFormat);						
						}
					}
				}
			}
		}
	}

	/**
	 * Attempts to retrieve a new instance of the custom currency formatter
	 * defined in the extension. If a custom formatter was not defined
	 * in the extension point, or some error occurred creating an instance
	 * of the formatter defined in the extension, then null is returned.
	 * 
	 * @return A new instance of the custom currency formatter.
	 */
	public static ICurrencyFormatter getCurrencyFormatter() 
	{
		try 
		{
			if (element == null)
			{
				return null;
			}
			
			// Each call creates a new formatter instance, and it does not yet have a
			// CurrencyFormat set. Any exception is logged, and null is returned.
			Object clazz = element.createExecutableExtension("class");
			if (!(clazz instanceof ICurrencyFormatter))
			{
				return null;
			}
			if (GlobalizationPlugin.EXTENSIONS_LOGGING)
			{
				String logText = GlobalizationPlugin.format("CurrencyFormatFactory.LogDebug.readClassElement", new String[] { "class", CURRENCY_FORMAT_EXTENSION_POINT_ID, clazz.getClass().getName() });
				GlobalizationPlugin.log(new Status(IStatus.OK, GlobalizationPlugin.getUniqueIdentifier(), 0, logText, null));
			}
			return (ICurrencyFormatter)clazz;
		}
		catch (CoreException ce)
		{
			GlobalizationPlugin.log(ce);
		}
		catch (Exception e)
		{
			GlobalizationPlugin.log(e);
		}
		return null;
	}
	
	/**
	 * Retrieves a particular currency format defined in the extension point. The format
	 * is retrieved based on the three-letter ISO currency code.
	 * 
	 * @return The customized currency format defined in the extension point, or null
	 * 	if a format for that particular currency code was not found.
	 */
	public static com.ibm.commerce.telesales.g11n.CurrencyFormat getCurrencyFormat(String currencyCode) 
	{
		if (currencyCode != null && currencyCode.length() > 0)
		{
			StringBuffer buffer = new StringBuffer(CURRENCY_FORMAT_EXTENSION_POINT_ID);
			buffer.append(".");
			buffer.append(currencyCode);
			String id = buffer.toString();
			// For example, code "USD" looks up the property
			// "com.ibm.commerce.telesales.g11n.currencyFormat.USD". If that property is not set,
			// the same string is used as the format id.
			String formatId = System.getProperty(id, id);
			return (CurrencyFormat)currencyFormats.get(formatId);
		}
		return null;
	}

	private static boolean throwAttributeNotFoundError(String attributeName, String attribute)
	{
		// An empty value counts as missing, the same as null.
		if (attribute == null || attribute.length() == 0)
		{
        	String logText = GlobalizationPlugin.format("CurrencyFormatFactory.LogError.missingAttribute", attributeName);
                GlobalizationPlugin.log(new Status(IStatus.ERROR,GlobalizationPlugin.getUniqueIdentifier(),IStatus.ERROR,logText, null) );
            return true;
        }
        return false;
    }
    
    private static boolean throwElementNotFoundError(String elementName, IConfigurationElement[] elements)
	{
		if (elements == null || elements.length == 0)
		{
        	String logText = GlobalizationPlugin.format("CurrencyFormatFactory.LogError.missingElement", elementName);
                GlobalizationPlugin.log(new Status(IStatus.ERROR,GlobalizationPlugin.getUniqueIdentifier(),IStatus.ERROR,logText, null) );
            return true;
        }
        return false;
    }
    
    /**
     * The value may be null for optional attributes. It is only formatted when extensions logging
     * is on.
     */
    private static void logAttributeMessage(String attribute, String value)
	{
		if (GlobalizationPlugin.EXTENSIONS_LOGGING)
		{
			String logText = GlobalizationPlugin.format("CurrencyFormatFactory.LogDebug.readElement", new String[] { attribute, value });
			GlobalizationPlugin.log(new Status(IStatus.OK, GlobalizationPlugin.getUniqueIdentifier(), 0, logText, null));
		}
    }    
}
