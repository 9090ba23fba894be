/*
 * Supplies the Japanese config system message bundle, inheriting CoreConfigSystemMessages and
 * reporting the ja_JP locale from getLocale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle_ja_JP extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("ja", "JP");
    }
}
