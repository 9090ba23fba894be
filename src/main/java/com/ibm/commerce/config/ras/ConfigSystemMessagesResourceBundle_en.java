/*
 * Supplies the English config system message bundle, inheriting CoreConfigSystemMessages and
 * reporting en_US, not bare en, as its locale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle_en extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("en", "US");
    }
}
