package com.ibm.commerce.component.cache.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Base configuration source with no properties. getInstance loads the class named in the
 * configuration bundle, or the default class, as a single shared instance.
 */
public class CacheConfigProperties
{
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CACHE_CONFIGURATION_PROPERTY_FILE =
	                    "com.ibm.commerce.foundation.internal.common.config.CacheConfigurationFactory";
	private static final String CACHE_CONFIGURATION_DEFAULT = 
	                    "com.ibm.commerce.component.cache.config.ClassicCommerceCacheConfiguration";
	
    /**
     * Returns a new, empty Properties object on every call. With this implementation every lookup
     * therefore returns its default.
     */
    public Properties getProperties() {
    	return new Properties();
    }
	
	/**
	 * Indicates whether the containing server is preparing to shut down.
	 * @return true if the server is preparing to shut down; this implementation always returns false
	 */
	public boolean isShuttingDown() {
		return false;
	}
	
	/**
	 * Returns the maximum cycle time; this implementation returns 0.
	 * 
	 * @return the maximum cycle time
	 */
	public long getCycleTimeMax() {
		return 0;
	}
	
    /**
     * Created lazily by getInstance. Remains null if loading or creating the instance fails.
     */
    private static CacheConfigProperties iCacheConfiguration = null;
	
	public static CacheConfigProperties getInstance() {
		String METHODNAME = "getInstance()";
		// Double-checked creation. The first check avoids locking once the instance exists; the
		// second check stops two threads that both saw null from creating two instances.
		if ( iCacheConfiguration == null) {
			synchronized (CacheConfigProperties.class) {
				if ( iCacheConfiguration == null) {
					String cacheConfigurationClassName = null;

					try {
						ResourceBundle bundle = null;
						try {
							bundle = ResourceBundle
									.getBundle(CACHE_CONFIGURATION_PROPERTY_FILE);
							Enumeration enumeration = bundle.getKeys();
							// The class name is taken from a bundle key, not a value. Only the
							// first key is used. If the bundle has no keys the name stays null,
							// Class.forName fails, and the instance stays null.
							if (enumeration.hasMoreElements()) {
								cacheConfigurationClassName = (String) enumeration
										.nextElement();
							}

						} catch (Exception e) {
							// if we do not have this, we default to the classic configuration
							cacheConfigurationClassName = CACHE_CONFIGURATION_DEFAULT;
						}

                        Class cacheConfigurationClass = Class.forName(cacheConfigurationClassName);
                        iCacheConfiguration = (CacheConfigProperties) cacheConfigurationClass.newInstance();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} // if ( iCacheConfiguration == null)  to see if we need to get value
		return iCacheConfiguration; 
	} // getInstance

    /**
     * Gets a string configuration value from the configuration properties,
     * using the first element if the value is a list, and falling back to the
     * default if no string value is present.
     * @param astrKey (String) For example, NET_CACHING
     * @param astrDefault (String) A default, used in the absence of a configured setting
     * @return (String) the configured string, or the default
     */
    public static String getValue(
        final String astrKey,
        final String astrDefault
    )
    {
    	// Guards against a subclass returning null properties. In that case every lookup returns
    	// its default.
    	if (getInstance().getProperties() == null)
    		return astrDefault;
        final String VALUE;  
        String strValue = null;
        Object objValue = getInstance().getProperties().get(astrKey);
        // For a list value, only the first element is used. An empty list, or a value that is not
        // a String, falls back to the default.
        if (objValue instanceof List)
        {
            List listValue = (List)objValue;
            if (! listValue.isEmpty())
            {
                objValue = listValue.get(0);
            }
        }

        if (objValue instanceof String)
        {
            strValue = (String)objValue;
        }


        if (strValue != null)
        {
            VALUE = strValue;
        }
        else
        {
            VALUE = astrDefault;
        }

        return VALUE;
    } // public static String getValue

    /**
     * Gets a short configuration value, ignoring non numeric values and
     * defaulting them to the given default value.
     * @param astrKey (String) For example, NET_CACHING
     * @param aDefault (short) A default, used in the absence of a configured setting
     * @return (short) the short, ignoring non-numeric values
     */
    public static short getShortConfigValue(
        final String astrKey,
        final short aDefault
    )
    {
        final String VALUE_DEFAULT = String.valueOf(aDefault);
        final String VALUE_LOCAL = getValue(astrKey, VALUE_DEFAULT);
        short value;

        try
        {
            // Out-of-range text also fails to parse. For example, "40000" exceeds the short
            // maximum and yields the default.
            value = Short.valueOf(VALUE_LOCAL);
        }
        catch (NumberFormatException nfe)
        {
            value = aDefault;
        }

        return value;
    }

    /**
     * Gets an integer configuration value, ignoring non numeric values and
     * defaulting them to the given default value.
     * @param astrKey (String) For example, NET_CACHING
     * @param aDefault (int) A default, used in the absence of a configured setting
     * @return (int) the Integer, ignoring non-numeric values
     */
    public static int getIntegerConfigValue(
        final String astrKey,
        final int aDefault
    )
    {
        final String VALUE_LOCAL =
            getValue(astrKey, String.valueOf(aDefault));

        int value;

        try
        {
            value = Integer.valueOf(VALUE_LOCAL);
        }
        catch (NumberFormatException nfe)
        {
            value = aDefault;
        }

        return value;
    }

    public static int getPositiveIntegerConfigValue(
        final String astrKey,
        final int aDefault
    )
    {
        int value = getIntegerConfigValue(astrKey, aDefault);

        // Example: with a default of 10, a configured value of 0, -3 or "abc" all give 10. The
        // default itself is not checked and may be non-positive.
        if (value <= 0)
        {
            value = aDefault;
        }

        return value;
    }

    /**
     * From the configured string, extracts the positive integer tokens, and
     * returns a sorted array of the corresponding integer values.
     */
    public static int[] getSortedPositiveIntegerConfigValues(
        final String astrKey,
        final String astrDefault
    )
    {
        final String VALUE_LOCAL = getValue(astrKey, astrDefault);
        ArrayList listResult = new ArrayList();

        if (VALUE_LOCAL != null)
        {
            StringTokenizer strTok = new StringTokenizer(VALUE_LOCAL);
            while (strTok.hasMoreTokens())
            {
                // The upper-casing has no effect on the result, since any token that parses as an
                // integer is unchanged by it.
                String strValue = strTok.nextToken().toUpperCase();

                try
                {
                    Integer nValue = Integer.valueOf(strValue);

                    if (nValue.intValue() > 0)
                    {
                        listResult.add(nValue);
                    }
                }
                catch (NumberFormatException nfe)
                {
                    ; // ignore invalid tokens
                }
            }
        }

        final int len = listResult.size();
        final int[] ar = new int[len];

        for (int i = 0; i < len; ++i)
        {
            ar[i] = (Integer)listResult.get(i);
        }

        Arrays.sort(ar);
        return ar;
    }

    /**
     * Gets a double configuration value, ignoring non numeric values and
     * defaulting them to the given default value.
     * @param astrKey (String) For example, NET_CACHING
     * @param aDefault (double) A default, used in the absence of a configured setting
     * @return (double) the double, ignoring non-numeric values
     */
    public static double getDoubleConfigValue(
        final String astrKey,
        final double aDefault
    )
    {
        final String VALUE_LOCAL =
            getValue(astrKey, String.valueOf(aDefault));

        double value;

        try
        {
            value = Double.valueOf(VALUE_LOCAL);
        }
        catch (NumberFormatException nfe)
        {
            value = aDefault;
        }

        return value;
    }

    /**
     * Gets a boolean configuration value.  Any configured value other than
     * "true" (ignoring case) yields false.
     * @param astrKey (String) For example, NET_CACHING
     * @param abDefault (boolean) A default, used in the absence of a configured setting
     * @return (boolean) the boolean
     */
    public static boolean getBooleanConfigValue(
        final String astrKey,
        final boolean abDefault
    )
    {
        final String VALUE_LOCAL =
            getValue(astrKey, String.valueOf(abDefault));

        return Boolean.valueOf(VALUE_LOCAL).booleanValue();
    }

    /**
     * Gets a Boolean configuration value.  Returns null only if neither a
     * configured value nor a default is present; any other value than "true"
     * (ignoring case) yields false.
     * @param astrKey (String) For example, NET_CACHING
     * @param astrDefault (String) A default, used in the absence of a configured setting
     * @return (Boolean) the Boolean, or null
     */
    public static Boolean getBigBooleanConfigValue(
        final String astrKey,
        final String astrDefault
    )
    {
        // Values such as "yes" or "1" yield FALSE, not null.
        final String VALUE_LOCAL = getValue(astrKey, astrDefault);
        return VALUE_LOCAL == null ? null : Boolean.valueOf(VALUE_LOCAL);
    }




    /**
     * Returns the whitespace-separated tokens with duplicates merged. The result is empty, not
     * null, when both the setting and the default are null.
     */
    public static HashSet getStringConfigValues(
        final String astrKey,
        final String astrDefault
    )
    {
        final String VALUE_LOCAL = getValue(astrKey, astrDefault);
        HashSet setResult = new HashSet(1);

        if (VALUE_LOCAL != null)
        {
            StringTokenizer strTok = new StringTokenizer(VALUE_LOCAL);
            while (strTok.hasMoreTokens())
            {
                String strValue = strTok.nextToken();
                setResult.add(strValue);
            }
        }

        return setResult;
    }

    /**
     * Same as getStringConfigValues, but tokens are upper-cased before they are added. "a A"
     * therefore yields the single entry "A".
     */
    public static HashSet getUpperStringConfigValues(
        final String astrKey,
        final String astrDefault
    )
    {
        final String VALUE_LOCAL = getValue(astrKey, astrDefault);
        HashSet setResult = new HashSet(1);

        if (VALUE_LOCAL != null)
        {
            StringTokenizer strTok = new StringTokenizer(VALUE_LOCAL);
            while (strTok.hasMoreTokens())
            {
                String strValue = strTok.nextToken().toUpperCase();
                setResult.add(strValue);
            }
        }

        return setResult;
    }

}
