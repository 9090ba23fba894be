/*
 * Supplies the French config system message bundle, inheriting CoreConfigSystemMessages and
 * reporting the fr_FR locale from getLocale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle_fr_FR extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("fr", "FR");
    }
}
