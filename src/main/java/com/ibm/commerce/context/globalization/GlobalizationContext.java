package com.ibm.commerce.context.globalization;

import com.ibm.commerce.context.base.Context;

import java.util.Locale;

// Context class with this implementation will store information regarding the language and currency to be used.
public interface GlobalizationContext extends Context {
    /**
     * Public constant inherited by every implementing class; renaming it changes the public API.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Lookup key for this context; it repeats the interface name as a literal, so a package move
     * would need it updated by hand.
     */
    public static final String CONTEXT_NAME = "com.ibm.commerce.context.globalization.GlobalizationContext"; //$NON-NLS-1$
    
    /**
     * Key for the language id; the id itself is an Integer, so null can stand for an unset
     * language.
     */
    final static String KEY_LANG_ID = "langId"; //$NON-NLS-1$
    final static String CURRENCY = "currency"; //$NON-NLS-1$
  
    /**
     * Current values come first; the preferred getters below are kept apart from them so the
     * current language or currency can change without losing the preference.
     */
    Integer getLanguageId ();
    String getCurrency ();
    Locale getLocale ();
    
    Integer getPreferredLanguageId ();
    String getPreferredCurrency ();

    void setLanguageId (Integer langId);
    void setCurrency (String currency);
    void setLocale (Locale locale);
    
    void setPreferredLanguageId (Integer langId);
    void setPreferredCurrency (String currency);

}
