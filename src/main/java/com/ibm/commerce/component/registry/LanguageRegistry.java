/*
 * Keeps one shared map from language id to LanguageData, built from the per-language property maps
 * that InfrastructureHelper.getSupportedLanguages returns. Each lookup first invokes, by
 * reflection, a static refreshIfRequired method on the cache class when that class and method can
 * be resolved. It then rebuilds the map itself when a refresh is still pending or no map exists
 * yet. The singleton and the reflective lookups are set up once with double-checked locking on the
 * class object. A failed load keeps the flag pending, so the next lookup retries it.
 */
package com.ibm.commerce.component.registry;

import com.ibm.commerce.component.dataobject.LanguageData;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class LanguageRegistry {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = LanguageRegistry.class.getName();


    // Holds the last successfully built map and is null until the first load succeeds; refresh
    // replaces the reference with a new map instead of changing the old one.
    private Map<Integer, LanguageData> dataMap = null;
    // Starts true so that the first lookup always loads; it stays true after a failed load so the
    // next lookup tries again.
    private boolean ibRefreshPending = true;

    private static final String REGISTRY_NAME = "ClientLanguageRegistry";
    // Volatile so the unlocked first check in getInstance sees a fully constructed instance.
    private static volatile LanguageRegistry iRegistryInstance = null;


    // The language property keys
    private static final String DATA_LANGUAGE_ENCODING = "encoding";
    private static final String DATA_LANGUAGE_VARIANT = "variant";
    private static final String DATA_LANGUAGE_COUNTRY = "country";
    private static final String DATA_LANGUAGE_LANGUAGE = "language";
    private static final String DATA_LANGUAGE_DESCRIPTION = "description";
    private static final String DATA_LANGUAGE_LANGUAGE_ID = "languageId";

    private static final java.util.logging.Logger LOGGER =
        com.ibm.commerce.foundation.common.util.logging.LoggingHelper
            .getLogger(LanguageRegistry.class);

    // LanguageRegistryCache
    private static Class sLANGUAGE_REGISTRY_CACHE_CLASS = null;
    // Written after the class field, so a thread that reads true through this volatile also sees
    // the stored class. Whatever initializeClass returned, null included, is kept and never
    // resolved again.
    private static volatile boolean sbLANGUAGE_REGISTRY_CACHE_CLASS_INITIALIZED = false;

    // Resolves the cache class by name once per class loader and returns the same result to every
    // later caller.
    private static final Class myGetLanguageRegistryCacheClass() {
        if (!sbLANGUAGE_REGISTRY_CACHE_CLASS_INITIALIZED) {
            synchronized (LanguageRegistry.class) {
                if (!sbLANGUAGE_REGISTRY_CACHE_CLASS_INITIALIZED) {
                    final String CLASS_NAME =
                                              "com.ibm.commerce.component.registry.LanguageRegistryCache";
                    sLANGUAGE_REGISTRY_CACHE_CLASS =
                                                     com.ibm.commerce.datatype.ClassHelper.initializeClass(CLASS_NAME);
                    sbLANGUAGE_REGISTRY_CACHE_CLASS_INITIALIZED = true;
                }
            }
        }

        return sLANGUAGE_REGISTRY_CACHE_CLASS;
    }

    // REFRESH_IF_REQUIRED_METHOD
    private static java.lang.reflect.Method sREFRESH_IF_RQUIRED_METHOD = null;
    private static volatile boolean sbREFRESH_IF_RQUIRED_METHOD_INITIALIZED = false;

    // Looks up a no-argument refreshIfRequired on the cache class once. The result stays null when
    // the class did not resolve, and a null result is cached as well.
    private static final java.lang.reflect.Method myGetRefreshIfRequiredMethod() {
        if (!sbREFRESH_IF_RQUIRED_METHOD_INITIALIZED) {
            synchronized (LanguageRegistry.class) {
                if (!sbREFRESH_IF_RQUIRED_METHOD_INITIALIZED) {
                    java.lang.reflect.Method result = null;

                    final Class classCache = myGetLanguageRegistryCacheClass();
                    if (classCache != null) {
                        final String REFRESH_IF_REQUIRED_NAME = "refreshIfRequired";
                        result =
                                 com.ibm.commerce.datatype.ClassHelper.getMethod(classCache,
                                         REFRESH_IF_REQUIRED_NAME, new Class[] {},
                                         CLASSNAME);
                    }

                    sREFRESH_IF_RQUIRED_METHOD = result;
                    sbREFRESH_IF_RQUIRED_METHOD_INITIALIZED = true;
                }
            }
        }

        return sREFRESH_IF_RQUIRED_METHOD;
    }

    // The method is invoked with a null target, so it must be static. Any reflective failure,
    // including an exception thrown inside it, is rethrown unchecked to the caller of the lookup.
    private final void myRefreshIfRequired() {
        try {
            final java.lang.reflect.Method refreshMethod = myGetRefreshIfRequiredMethod();
            if (refreshMethod != null) {
                refreshMethod.invoke(null);
            }
        } catch (final IllegalAccessException ex) {
            throw new RuntimeException(ex);
        } catch (final IllegalArgumentException ex) {
            throw new RuntimeException(ex);
        } catch (final InvocationTargetException ex) {
            throw new RuntimeException(ex);
        }

        // This runs after the cache hook, so this registry still loads its own map when it has
        // never loaded or its last load failed.
        if (ibRefreshPending || dataMap == null) {
            refresh();
        }
    }

    // Gives an initial capacity that holds all entries under HashMap's default 0.75 load factor
    // without a resize. With 6 languages, 1 + 6 * 100 / 75 = 1 + 600 / 75 = 9 in integer
    // arithmetic.
    private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
    private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

    // On success the map is swapped and the pending flag cleared. On any exception the previous
    // map is kept for readers, the flag is set again, and the error is written only when trace
    // logging is on.
    public void refresh() {
        final String strMethodName = "refresh";

        try {
            java.util.Map result = InfrastructureHelper.getSupportedLanguages();
            dataMap = populateAllLanguageData(result);
            ibRefreshPending = false;
        } catch (Exception e) {
            ibRefreshPending = true;

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, strMethodName,
                            "Error getting supported languages.");
            }
        }
    }

    // Double-checked creation; the instance starts with no map and loads on its first lookup.
    public static LanguageRegistry getInstance() {
        if (iRegistryInstance == null) {
            synchronized (LanguageRegistry.class) {
                if (iRegistryInstance == null) {
                    iRegistryInstance = new LanguageRegistry();
                }
            }
        }

        return iRegistryInstance;
    }

    // Returns null for a null id without triggering any refresh. Otherwise it returns null when
    // the id is absent or no map has loaded, and the exit trace records only whether a match was
    // found.
    public LanguageData findByLanguageId(Integer langId) {
        final String METHODNAME = "findByLanguageId(Integer langId)";

        // Entry and Exit tracing
        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {langId});
        }

        LanguageData langData = null;
        if (langId != null) {
            myRefreshIfRequired();

            // effectively final
            final Map<Integer, LanguageData> currentDataMap = dataMap;
            if (currentDataMap != null) {
                langData = currentDataMap.get(langId);
            }
        }

        // Entry and Exit tracing
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, langData != null);
        }

        return langData;
    }

    // Returns the values view of the map current at call time, or an empty list if none has
    // loaded. Because refresh replaces the map rather than editing it, a view already handed out
    // keeps showing the older languages.
    public Collection getAll() {
        final String METHODNAME = "getAll()";

        // Entry and Exit tracing
        boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (bEntryExitTraceEnabled) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        myRefreshIfRequired();

        // effectively final
        final Map<Integer, LanguageData> currentDataMap = dataMap;

        final Collection collResult =
                                      currentDataMap == null ? java.util.Collections.emptyList()
                                                      : currentDataMap.values();

        // Entry and Exit tracing
        if (bEntryExitTraceEnabled) {
            LOGGER.exiting(CLASSNAME, METHODNAME, collResult.size());
        }

        return collResult;
    }

    // A null or empty input yields an empty map. Only the values of the input are read, each one a
    // single language's properties, and its keys are ignored.
    private Map<Integer, LanguageData> populateAllLanguageData(final Map allLanguages) {
        final int len = allLanguages == null ? 0 : allLanguages.size();
        final Map<Integer, LanguageData> mapResult =
                                                   new HashMap<Integer, LanguageData>(
                                                                                      1
                                                                                                       + len
                                                                                                               * DEFAULT_LOAD_FACTOR_NUMERATOR
                                                                                                               / DEFAULT_LOAD_FACTOR_DENOMINATOR);

        if (len > 0) {
            final Iterator<Map> iterValues = allLanguages.values().iterator();

            while (iterValues.hasNext()) {
                Map aLanguage = iterValues.next();

                populateALanguageData(mapResult, aLanguage);
            }
        }

        return mapResult;
    }

    // The id goes through toString and Integer.valueOf, so both a numeric Integer and a numeric
    // String are accepted. A missing id throws NullPointerException, a non-numeric one
    // NumberFormatException, and a non-String property ClassCastException; refresh catches all of
    // these. A duplicate id overwrites the earlier entry.
    private void populateALanguageData(final Map<Integer, LanguageData> aMapToPopulate,
                                       final Map aLanguage) {
        final LanguageData langData = new LanguageData();

        // Store the language Data in the dataMap
        langData.setLanguageId(Integer.valueOf(aLanguage.get(DATA_LANGUAGE_LANGUAGE_ID).toString()));

        String encoding = (String) aLanguage.get(DATA_LANGUAGE_ENCODING);
        langData.setEncoding(encoding);

        String variant = (String) aLanguage.get(DATA_LANGUAGE_VARIANT);
        langData.setVariant(variant);

        String country = (String) aLanguage.get(DATA_LANGUAGE_COUNTRY);
        langData.setCountry(country);

        String language = (String) aLanguage.get(DATA_LANGUAGE_LANGUAGE);
        langData.setLanguage(language);

        String description = (String) aLanguage.get(DATA_LANGUAGE_DESCRIPTION);
        langData.setDescription(description);

        aMapToPopulate.put(langData.getLanguageId(), langData);
    }

}
