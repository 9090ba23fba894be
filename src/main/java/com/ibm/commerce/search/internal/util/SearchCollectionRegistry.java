/*
 * Turns the core names of the shared core container into index properties, keyed both by core name
 * and grouped by master catalog ID. syncCollections rebuilds both maps from scratch and swaps them
 * in at the end; getInstance runs it once at creation, and callers may run it again after cores
 * change. Names that do not follow the MC_ pattern are skipped. The role checks delegate to the
 * configuration registry.
 */
package com.ibm.commerce.search.internal.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The index collections (Solr cores) of this search server, read from the core container of the
 * search configuration registry. A core is named MC_{master catalog}_{type}[_{subtype}]_{locale},
 * for example MC_10001_CatalogEntry_en_US or MC_10001_CatalogEntry_Inventory_generic; each core
 * has the properties indexId (the master catalog), indexType, indexSubType (or null) and
 * language (the locale, or generic).
 */
public class SearchCollectionRegistry {

    private static final String CLASSNAME = SearchCollectionRegistry.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(SearchCollectionRegistry.class);

    private static final String CORE_NAME_PREFIX = "MC_";

    private static final String PROPERTY_INDEX_ID = "indexId";

    private static final String PROPERTY_INDEX_TYPE = "indexType";

    private static final String PROPERTY_INDEX_SUB_TYPE = "indexSubType";

    private static final String PROPERTY_LANGUAGE = "language";

    private static SearchCollectionRegistry singleton = null;

    /** Core name to the properties of the core. */
    private Map<String, Object> iAllIndexProperties = new LinkedHashMap<String, Object>();

    /** Master catalog ID to (core name to the properties of the core). */
    private Map<String, Object> iIndexPropertyWithMasterId = new LinkedHashMap<String, Object>();

    /**
     * False until a sync reads the core names; it stays false after a failed load.
     */
    private boolean iCollectionInSync = false;

    private SearchCollectionRegistry() {
    }

    /**
     * The one registry of this server, with its collections read the first time.
     */
    public static synchronized SearchCollectionRegistry getInstance() {
        if (singleton == null) {
            singleton = new SearchCollectionRegistry();
            // Collections are read under the class lock, so the first caller of getInstance pays
            // the cost of the read.
            singleton.syncCollections();
        }
        return singleton;
    }

    /**
     * Reads the collections again from the cores of the core container. The collections are in
     * sync when the cores could be read.
     */
    public synchronized void syncCollections() {
        final String METHODNAME = "syncCollections()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The maps are built in locals and assigned at the end, so a failed container load leaves
        // empty maps and inSync false rather than a mix of old and new entries.
        Map<String, Object> allIndexProperties = new LinkedHashMap<String, Object>();
        Map<String, Object> indexPropertyWithMasterId = new LinkedHashMap<String, Object>();
        boolean inSync = false;
        try {
            Collection<String> coreNames = SearchConfigurationRegistry.getInstance().getCoreContainer().getCoreNames();
            for (String coreName : coreNames) {
                Map<String, Object> properties = parseCoreName(coreName);
                if (properties == null) {
                    continue;
                }
                allIndexProperties.put(coreName, properties);
                String indexId = (String) properties.get(PROPERTY_INDEX_ID);
                // Every value in this map is a LinkedHashMap made just below, so the cast holds;
                // cores of one catalog keep the container's name order.
                LinkedHashMap<String, Object> cores = (LinkedHashMap<String, Object>) indexPropertyWithMasterId.get(indexId);
                if (cores == null) {
                    cores = new LinkedHashMap<String, Object>();
                    indexPropertyWithMasterId.put(indexId, cores);
                }
                cores.put(coreName, properties);
            }
            inSync = true;
        } catch (IOException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage(), e);
        }
        iAllIndexProperties = allIndexProperties;
        iIndexPropertyWithMasterId = indexPropertyWithMasterId;
        iCollectionInSync = inSync;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, allIndexProperties.keySet());
        }
    }

    /**
     * The properties of a core from its name, or null when the name is not that of a master
     * catalog index.
     */
    private static Map<String, Object> parseCoreName(String coreName) {
        // Names without the prefix, such as "collection1", are not master catalog indexes and are
        // skipped.
        if (!coreName.startsWith(CORE_NAME_PREFIX)) {
            return null;
        }
        // "MC_10001_CatalogEntry_en_US" splits into [10001, CatalogEntry, en, US]; split also
        // drops trailing empty parts.
        String[] parts = coreName.substring(CORE_NAME_PREFIX.length()).split("_");
        // At least a catalog, a type and a language are needed, so "MC_10001_CatalogEntry" is
        // rejected.
        if (parts.length < 3) {
            return null;
        }
        Map<String, Object> properties = new LinkedHashMap<String, Object>();
        properties.put(PROPERTY_INDEX_ID, parts[0]);
        properties.put(PROPERTY_INDEX_TYPE, parts[1]);
        int languageStart = 2;
        String subType = null;
        // "10001_CatalogEntry_Inventory_generic" has an uppercase third part, giving subtype
        // Inventory and language generic. In "en_US" the third part starts lowercase, so it is
        // taken as language. With exactly three parts the third is always the language.
        if (parts.length > 3 && Character.isUpperCase(parts[2].charAt(0))) {
            subType = parts[2];
            languageStart = 3;
        }
        properties.put(PROPERTY_INDEX_SUB_TYPE, subType);
        // The remaining parts are joined again with underscores, so en and US become en_US.
        StringBuilder language = new StringBuilder(parts[languageStart]);
        for (int i = languageStart + 1; i < parts.length; i++) {
            language.append('_').append(parts[i]);
        }
        properties.put(PROPERTY_LANGUAGE, language.toString());
        return properties;
    }

    /** Whether the last reading of the collections succeeded. */
    public boolean isCollectionInSync() {
        return iCollectionInSync;
    }

    /** The properties of each core, by core name. */
    public Map<String, Object> getAllIndexProperties() {
        // Returns the field's map itself, not a copy; a later sync replaces the field, so a
        // reference held by a caller keeps the old contents.
        return iAllIndexProperties;
    }

    /** The cores of each master catalog, by master catalog ID: core name to core properties. */
    public Map<String, Object> getIndexPropertyWithMasterId() {
        return iIndexPropertyWithMasterId;
    }

    /** Whether this server is a replication master. */
    public boolean isMasterServer() {
        return SearchConfigurationRegistry.getInstance().isServerMaster();
    }

    /** Whether this server is a replication repeater. */
    public boolean isRepeaterServer() {
        return SearchConfigurationRegistry.getInstance().isServerRepeater();
    }
}
