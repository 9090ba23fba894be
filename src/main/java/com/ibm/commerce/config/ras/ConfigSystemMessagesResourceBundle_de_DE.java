/*
 * Supplies the German config system message bundle, inheriting CoreConfigSystemMessages and
 * reporting the de_DE locale from getLocale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle_de_DE extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("de", "DE");
    }
}
