/*
 * Supplies the default variant of the config system message bundle, inheriting
 * CoreConfigSystemMessages and reporting the en_US locale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("en", "US");
    }
}
