/*
 * Represents one store, identified at construction by either its id or its name, whose other
 * attributes are filled in on first access. Each getter checks its cached field and, when it is
 * empty, asks getStoreProperty for the property object registered under a fixed property name,
 * which then supplies the value. getStoreProperty reads the class mapping from the foundation
 * component's StorePropertiesConfiguration and reuses an existing property object of the same
 * class. Otherwise it builds one through createStorePropertyInstance by reflection, passing the
 * store id or name and the query helper class. Store paths are resolved to other StoreObject
 * instances through StoreRegistry and cached per relationship type.
 */
package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.config.StorePropertiesConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * A store object.<br>
 * <br>
 * Its attributes are loaded lazily through the configured store property
 * classes.
 */
public class StoreObject {
    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * System property (j2se) indicating that the code is running in an J2SE environment.
     */
    public static final String J2SE_SYSTEM_PROPERTY = "j2se";

    /**
     * System property (j2se) value indicating that the code is running in an J2SE environment.
     */
    public static final String J2SE_SYSTEM_PROPERTY_TRUE_VALUE = "true";

    /**
     * Default QueryHelper implementation class name for J2SE environment
     */
    public static final String DEFAULT_J2SE_QUERY_HELPER_CLASS = "com.ibm.commerce.foundation.dataload.util.QueryHelperImpl";
    
    /**
     * Default QueryHelper implementation class name for J2EE environment
     */
    public static final String DEFAULT_J2EE_QUERY_HELPER_CLASS = "com.ibm.commerce.foundation.internal.server.services.registry.j2ee.QueryHelperImpl";

    /**
     * Class name.
     */
    private static final String CLASS_NAME = StoreObject.class.getName();

    /**
     * Logger for logging.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(StoreObject.class);

    /**
     * Keys used both to find the property class in StorePropertiesConfiguration and to cache the
     * property object in imapProperties.
     */
    public static final String PROP_NAME_STORE_ID = "storeId";
    public static final String PROP_NAME_STORE_NAME = "name";
    public static final String PROP_NAME_STORE_DIR = "storeDir";
    public static final String PROP_NAME_STORE_OWNER = "owner";
    public static final String PROP_NAME_STORE_PATH = "storePath";
    public static final String PROP_NAME_STORE_TYPE = "storeType";

    /**
     * Attributes.
     */
    private String istrStoreName = null;
    private String istrStoreDir = null;
    private Integer inStoreId = null;
    private Long inStoreOwner = null;
    private String isStoreType = null;
    /**
     * Maps a relationship type to its resolved StoreObject array; created on the first
     * getStorePath call.
     */
    private Map imapStorePaths = null;
    /**
     * Maps a property name to its property object; several names share one object when they map to
     * the same class.
     */
    private Map imapProperties = null;
    /**
     * Maps a property class name to the instance built for it, consulted before creating a new
     * one.
     */
    private Map imapPropertyClasses = null;
    private StorePropertiesConfiguration storePropertiesConfig = null;
    /**
     * Fixed at class load: the J2SE helper when the j2se system property equals true in any case,
     * otherwise the J2EE helper.
     */
    private static String queryHelperClassName = "true".equalsIgnoreCase(System
            .getProperty(J2SE_SYSTEM_PROPERTY)) ? DEFAULT_J2SE_QUERY_HELPER_CLASS : DEFAULT_J2EE_QUERY_HELPER_CLASS;


    /**
     * Create a store object for the given store id.
     * 
     * @param storeId
     */
    public StoreObject(Integer storeId) {
        // Only the id is known here; name and other attributes are loaded on demand from property
        // objects built with this id.
        inStoreId = storeId;
    }

    /**
     * Create a store object for the given store name.
     * 
     * @param storeName
     */
    public StoreObject(String storeName) {
        // Only the name is known here; property objects are then built through their String
        // constructor, since no id is set.
        istrStoreName = storeName;
    }

    /**
     * Return the store name associated to this store object.
     * 
     * @return
     */
    public String getName() {
        final String strMethodName = "getName()";

        // The field is cached only for a non-null result, so a store whose name resolves to null
        // is looked up again on each call.
        if (istrStoreName == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "Initializing store name.");
            }
            // The configuration must map this name to a BaseStoreProperty implementation that can
            // be built, since the returned object is used directly.
            BaseStoreProperty storeProp = (BaseStoreProperty) getStoreProperty(PROP_NAME_STORE_NAME);
            istrStoreName = storeProp.getName();
        }

        return istrStoreName;
    }

    /**
     * Return the store directory associated to this store object.
     * 
     * @return
     */
    public String getStoreDir() {
        final String strMethodName = "getStoreDir()";

        if (istrStoreDir == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "Initializing store directory.");
            }
            BaseStoreProperty storeProp = (BaseStoreProperty) getStoreProperty(PROP_NAME_STORE_NAME);
            // The directory is read from the property object registered under the name key, the
            // same object getName uses.
            istrStoreDir = storeProp.getStoreDir();
        }

        return istrStoreDir;
    }

    /**
     * Return the store id associated to this store object.
     * 
     * @return
     */
    public Integer getUniqueIdentifier() {
        final String strMethodName = "getUniqueIdentifier()";

        if (inStoreId == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "Initializing store id.");
            }
            BaseStoreProperty storeProp = (BaseStoreProperty) getStoreProperty(PROP_NAME_STORE_ID);
            // For a store created by name, StoreRegistry.get(String) checks this value to decide
            // whether the store exists and is registered.
            inStoreId = storeProp.getUniqueIdentifier();
        }
        return inStoreId;
    }

    /**
     * Return the owner id associated to this store object.
     * 
     * @return
     */
    public Long getOwnerId() {
        final String strMethodName = "getOwnerId()";

        if (inStoreOwner == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "Initializing owner.");
            }
            BaseStoreProperty storeProp = (BaseStoreProperty) getStoreProperty(PROP_NAME_STORE_OWNER);
            inStoreOwner = storeProp.getOwnerId();
        }
        return inStoreOwner;
    }

    /**
     * Return the store type associated to this store object.
     * 
     * @return
     */
    public String getStoreType() {
        final String strMethodName = "getStoreType()";

        if (isStoreType == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName, "Initializing owner.");
            }
            BaseStoreProperty storeProp = (BaseStoreProperty) getStoreProperty(PROP_NAME_STORE_TYPE);
            isStoreType = storeProp.getStoreType();
        }
        return isStoreType;
    }

    /**
     * Return the store paths associated to this store object and the given
     * store relationship type.
     * 
     * @return
     */
    public StoreObject[] getStorePath(String storeRelationshipType) {
        final String strMethodName = "getStorePath(String)";

        if (imapStorePaths == null) {
            imapStorePaths = new ConcurrentHashMap();
        }

        // ConcurrentHashMap rejects null keys, so the relationship type must not be null.
        StoreObject[] returnStorePaths = (StoreObject[]) imapStorePaths
                .get(storeRelationshipType);

        if (returnStorePaths == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
                        strMethodName,
                        "Initializing store paths with relationship: "
                                + storeRelationshipType);
            }
            BaseStoreProperty storeProp = (BaseStoreProperty) getStoreProperty(PROP_NAME_STORE_PATH);
            Integer storePaths[] = storeProp.getStorePath(storeRelationshipType);
            returnStorePaths = new StoreObject[storePaths.length];
            for (int i = 0; i < storePaths.length; i++) {
                // Each id is resolved through the StoreRegistry singleton, which returns a
                // registered StoreObject or builds one; an id whose name resolves to null yields a
                // null element in the array.
                returnStorePaths[i] = StoreRegistry.getInstance().get(
                        storePaths[i]);
            }
            // The resolved array is cached, so later calls for this relationship type return the
            // same array instance without consulting the registry again.
            imapStorePaths.put(storeRelationshipType, returnStorePaths);
            return returnStorePaths;
        }

        return returnStorePaths;
    }

    /**
     * Return the specified store property.
     * 
     * @param propertyName
     * @return
     */
    public StoreProperty getStoreProperty(String propertyName) {
        final String strMethodName = "getStoreProperty(String)";

        if (imapProperties == null) {
            imapProperties = new ConcurrentHashMap();
        }

        // The lookup repeats until a configuration is found; while the foundation component has
        // none, this stays null and every uncached property name returns null.
        if (storePropertiesConfig == null) {
            ComponentConfiguration configComp = ComponentConfigurationRegistry
                    .instance().getComponentConfiguration(
                            "com.ibm.commerce.foundation");
            List configList = configComp
                    .getComponentConfiguration(StorePropertiesConfiguration.class
                            .getName());
            if (configList != null && configList.size() > 0) {
                // Only the first configuration in the list is used.
                storePropertiesConfig = (StorePropertiesConfiguration) configList
                        .get(0);
            }
        }
        StoreProperty retObject = (StoreProperty) imapProperties
                .get(propertyName);

        if (retObject == null) {
            if (storePropertiesConfig != null) {
                Class storePropertyClass = storePropertiesConfig
                        .getStoreProperty(propertyName);

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME,
                            strMethodName,
                            "Initializing store property with propertyName: "
                                    + propertyName
                                    + " using implementationClassname: "
                                    + storePropertyClass);
                }

                try {
                    // Scanning the cached objects lets one instance serve every property name
                    // mapped to the same class: if name and storeId both map to one class, the
                    // call for storeId reuses the object built for name. The match is on exact
                    // class, not subclasses.
                    Iterator it = imapProperties.values().iterator();
                    while (it.hasNext()) {
                        Object obj = it.next();
                        if (obj.getClass().equals(storePropertyClass)) {
                            retObject = (StoreProperty) obj;
                        }
                    }
                    if (retObject == null) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASS_NAME,
                                    strMethodName,
                                    "Create a new implementationClassname object: "
                                            + storePropertyClass);
                        }
                        retObject = createStorePropertyInstance(storePropertyClass);
                    }

                    // The object is cached under this property name; a null instance makes this
                    // ConcurrentHashMap put throw, which the catch below turns into a null return.
                    imapProperties.put(propertyName, retObject);

                    return retObject;
                } catch (Exception e) {
                    // We don't want to throw an exception from this code;
                    // the failure is only traced and null is returned.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        // Nothing is cached on failure, so the next call for this name tries
                        // again.
                        LOGGER.logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASS_NAME,
                                strMethodName,
                                "Instantiating storePropertyClass "
                                        + storePropertyClass
                                        + " failed with exception "
                                        + ExceptionHelper
                                                .convertStackTraceToString(e));
                    }
                }
            }
        }

        // Returns the cached object, or null when no StorePropertiesConfiguration was found.
        return retObject;
    }

    /**
     * Create the StoreProperty object.
     * 
     * @param storePropertyClass
     * @return
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws IllegalArgumentException
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws ClassNotFoundException
     */
    private StoreProperty createStorePropertyInstance(Class storePropertyClass)
            throws SecurityException, NoSuchMethodException,
            IllegalArgumentException, InstantiationException,
            IllegalAccessException, InvocationTargetException,
            ClassNotFoundException {
        final String strMethodName = "createStorePropertyInstance(Class)";

        StoreProperty storeProperty = null;

        // On first use the map is created and the lookup skipped, since the new map would be
        // empty.
        if (imapPropertyClasses == null) {
            imapPropertyClasses = new ConcurrentHashMap();
        } else {
            storeProperty = (StoreProperty) imapPropertyClasses
                    .get(storePropertyClass.getName());
        }

        if (storeProperty == null) {
            // The id constructor takes precedence and getConstructor finds only public
            // constructors, throwing NoSuchMethodException otherwise. Because getUniqueIdentifier
            // fills inStoreId, a store created by name switches to the Integer constructor for
            // classes built after its id is known.
            if (inStoreId != null) {
                // Use the one constructor argument that is of type
                // java.lang.Integer (the store id).
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME, strMethodName,
                            "Instantiating storePropertyClass "
                                    + storePropertyClass.getName()
                                    + " with store id: " + inStoreId);
                }

                Class types[] = { Integer.class };
                Object[] args = { inStoreId };
                Constructor ctr = storePropertyClass.getConstructor(types);
                storeProperty = (StoreProperty) ctr.newInstance(args);
            } else if (istrStoreName != null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASS_NAME, strMethodName,
                            "Instantiating storePropertyClass "
                                    + storePropertyClass.getName()
                                    + " with store name: " + istrStoreName);
                }

                Class types[] = { String.class };
                Object[] args = { istrStoreName };
                Constructor ctr = storePropertyClass.getConstructor(types);
                storeProperty = (StoreProperty) ctr.newInstance(args);
            }

            // With neither id nor name set, nothing is built and null is returned.
            if (storeProperty != null) {
                Class queryHelperClass = null;
                try {
                    // If the configured helper class cannot be loaded, the J2SE helper is tried; a
                    // ClassNotFoundException from that second attempt propagates to the caller.
                    queryHelperClass = Class.forName(queryHelperClassName);
                } catch (ClassNotFoundException e) {
                    queryHelperClass = Class.forName(DEFAULT_J2SE_QUERY_HELPER_CLASS);
                }
                storeProperty.setQueryHelperClass(queryHelperClass);
                // Only instances that have received their query helper class are cached by class
                // name.
                imapPropertyClasses.put(storePropertyClass.getName(),
                        storeProperty);
            }
        }

        return storeProperty;
    }

    /**
     * Reads the fields directly without lazy loading, so a store built with id 10001 whose name
     * has not been requested prints null:10001.
     */
    public String toString() {
        return istrStoreName + ":" + inStoreId;
    }

}
