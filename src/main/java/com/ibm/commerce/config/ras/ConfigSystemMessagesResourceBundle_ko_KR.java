/*
 * Supplies the Korean config system message bundle, inheriting CoreConfigSystemMessages and
 * reporting the ko_KR locale from getLocale.
 */
package com.ibm.commerce.config.ras;

import java.util.Locale;

public class ConfigSystemMessagesResourceBundle_ko_KR extends CoreConfigSystemMessages{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2006";
    
    public Locale getLocale()
    {
        return new Locale("ko", "KR");
    }
}
