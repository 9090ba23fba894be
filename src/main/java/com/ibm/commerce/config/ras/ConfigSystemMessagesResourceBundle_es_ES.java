/*
 * Supplies the Spanish config system message bundle, inheriting CoreConfigSystemMessages and
 * reporting the es_ES locale from getLocale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle_es_ES extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("es", "ES");
    }
}
