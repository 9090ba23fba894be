/*
 * Looks up localized UI strings by key, caching one resource bundle per locale and falling back to
 * a non-translatable bundle, then to the key itself. Overloads without a locale use
 * LocaleVariables.getLocale(), and overloads with values fill %1, %2 and %3 through replace, with
 * null values shown as the text null.
 */
package com.ibm.commerce.config.components;

public final class ConfigManagerString {
    static final String copyRight = "(C) Copyright IBM Corporation 1999, 2000";

    /**
     * Per-locale cache that stores only bundles that loaded, so a locale that failed is tried
     * again on the next call.
     */
    private static java.util.Hashtable bundles = new java.util.Hashtable();
    /**
     * Loaded on the first key missing from a localized bundle and then reused for every locale.
     */
    private static java.util.ResourceBundle ntbundle;

    private static final String convertToString(Object value) {
        if (value == null)
            return "null";
        return value.toString();
    }

    public static final String get(String id) {
        return get(id, LocaleVariables.getLocale());
    }

    public static final String get(String id, Object value1) {
        return get(id, value1, LocaleVariables.getLocale());
    }

    public static final String get(String id, Object value1, Object value2) {
        return get(id, value1, value2, LocaleVariables.getLocale());
    }

    public static final String get(String id, Object value1, Object value2, Object value3) {
        return get(id, value1, value2, value3, LocaleVariables.getLocale());
    }

    public static final String get(String id, Object value1, Object value2, Object value3, java.util.Locale locale) {
        String m = get(id, locale);
        // Placeholders are filled in order, so if the value inserted for %1 contains %2, that text
        // is replaced in the next step.
        m = replace(m, "%1", convertToString(value1));
        m = replace(m, "%2", convertToString(value2));
        m = replace(m, "%3", convertToString(value3));
        return m;
    }

    public static final String get(String id, Object value1, Object value2, java.util.Locale locale) {
        String m = get(id, locale);
        m = replace(m, "%1", convertToString(value1));
        m = replace(m, "%2", convertToString(value2));
        return m;
    }

    public static final String get(String id, Object value1, java.util.Locale locale) {
        return replace(get(id, locale), "%1", convertToString(value1));
    }

    public static final String get(String id, java.util.Locale locale) {
        java.util.ResourceBundle bundle = (java.util.ResourceBundle) bundles.get(locale);
        if (bundle == null) {
            try {
                bundle = java.util.ResourceBundle.getBundle("com.ibm.commerce.config.properties.configManagerString", locale);
                if (bundle != null) {
                    bundles.put(locale, bundle);
                }
            } catch (Throwable exc) {
                System.out
                        .println(new StringBuffer("Could not load Strings resource bundle for locale: ").append(exc.toString()).toString());
            }
        }
        // When no bundle could be loaded, the key itself is returned; for example,
        // get("lbl_finish") yields lbl_finish.
        if (bundle == null) {
            return id;
        }
        String m = null;
        try {
            // Values are trimmed; a missing key leaves m null and moves the lookup on to the
            // fallback bundle.
            m = bundle.getString(id).trim();
        } catch (java.util.MissingResourceException mre) {
        }
        if (m == null) {
            if (ntbundle == null) // load resource bundle if not loaded already
            {
                ntbundle = java.util.ResourceBundle.getBundle("com.ibm.commerce.config.properties.configManagerNonTranslatableString");
            }
            if (ntbundle == null) {
                return id;
            }
            String nts = null;
            try {
                nts = ntbundle.getString(id).trim();
            } catch (java.util.MissingResourceException mre) {
            }
            if (nts != null) {
                return nts;
            } else {
                return id;
            }
        }

        return m;

    }

    public static void main(String[] args) {
        System.out.println(new StringBuffer("alex value:").append(ConfigManagerString.get("alex")).toString());
    }

    public static final String replace(String source, String pattern, String replacement) {
        int pos = source.indexOf(pattern);
        // count starts at -1 and only decreases, so it does not reach 0 before the pattern runs
        // out, and every occurrence is replaced. The search resumes after the inserted text, so
        // replace("%1-%1", "%1", "a%1") gives "a%1-a%1" without looping.
        for (int count = -1; pos != -1 && count != 0; count--) {
            source = new StringBuffer(new StringBuffer(String.valueOf(source.substring(0, pos))).append(replacement).toString()).append(source
                    .substring(pos + pattern.length())).toString();
            pos = source.indexOf(pattern, pos + replacement.length());
        }
        return source;
    }
}
