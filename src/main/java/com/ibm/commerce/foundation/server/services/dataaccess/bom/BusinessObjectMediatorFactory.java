/*
 * Builds and caches one factory object per component id. Each factory holds a merged list of
 * mediator configurations. Lookups pick the first configuration that matches a given noun or
 * physical entity and return the mediator it creates. getInstance checks the component's reload
 * flags and calls the synchronized initialize, which reads the component's mediator configuration
 * nodes, picks a base list and merges up to two other lists into it through mergeConfigurations
 * and copyMediatorConfig. Merging changes the base list and its configuration objects in place, so
 * the order of the merge calls decides which values win. Two static concurrent maps keyed by
 * component id hold the shared state: one holds the factory, and the other is written after it to
 * mark that initialization finished.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.bom;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.RuntimeConfigurationFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config.BusinessObjectMediatorConfiguration;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectPartMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This Data Mediator Factory creates the various data mediators configured for the current noun.
 * <p/>
 * Within this server, these data mediators map properties from the noun to the corresponding physical entity.
 */

public class BusinessObjectMediatorFactory {

    /**
     * A constant containing the standard copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * The name of this class, for use with the Logger.
     */
    private static final String CLASSNAME = BusinessObjectMediatorFactory.class.getName();

    /**
     * Our logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(BusinessObjectMediatorFactory.class);

    /**
     * The name of the system property used to load in an object container factory implementation.
     */
    private static final String BO_MEDIATOR_FACTORY = BusinessObjectMediatorFactory.class.getName();

    /**
     * The specific object container factory implementation class name, read from the system property when this
     * class is loaded.
     */
    private static final String OBJECT_CONTAINER_FACTORY_IMPL =
            System.getProperty(BO_MEDIATOR_FACTORY, BO_MEDIATOR_FACTORY);

    /**
     * The initial capacity of the concurrent hash map.
     */
    private static final int INITIAL_CAPACITY = 8;

    /**
     * The load factor of the concurrent hash map.
     */
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;

    /**
     * The concurrency of the concurrent hash map.
     */
    private static final int CONCURRENCY_LEVEL = 1;

    /**
     * The mediator map.
     */
    private static Map iMediatorMgr = new ConcurrentHashMap(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);

    /**
     * The initalized map
     */
    private static Map iMapInitialized = new ConcurrentHashMap(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);

    /**
     * The component id.
     */
    private String istrComponentId;

    /**
     * The merged list of current mediator(s) configurations for base and fep component. Each element is
     * represented by a {@link com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig BusinessObjectMediatorConfig}.
     */
    private List iListMediator;

    /**
     * Returns an instance of this factory. This factory is responsible for providing <code>getXXX</code> methods that
     * return a <code>ReadBusinessObjectMediator</code>, <code>ChangeBusinessObjectMediator</code>, or
     * <code>ChangeBusinessObjectPartMediator</code> for the supplied Physical Entity(ies)
     *
     * @param strComponentId The component id the data model belongs to.
     *
     * @return An instance of the data mediator factory to be used.
     * @throws Exception
     */

    public static BusinessObjectMediatorFactory getInstance(String strComponentId) throws Exception {
        // The configuration is fetched on every call so that reload flags set since the last call
        // are seen; the factory itself comes from the static cache.
        ComponentConfiguration aConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration(strComponentId);
        boolean bReloadConfiguration = false;
        // A rebuild is forced only when reloading is enabled for the component and some
        // configuration has actually been reloaded; either flag alone is not enough.
        if (aConfig.isReloadConfig()) {
            if (aConfig.isReloadedAnyConfig()) {
                bReloadConfiguration = true;
            }
        }
        // iMapInitialized is written only after iMediatorMgr holds the new factory, so a missing
        // entry means no build has finished for this component yet; this unsynchronized check lets
        // later calls skip the class lock taken by initialize.
        if (bReloadConfiguration || iMapInitialized.get(strComponentId) == null) {
            // The reloaded flag is cleared before building, even on a first build where reloading
            // is disabled, so the same reload does not cause another rebuild on the next call.
            if (aConfig.isReloadedAnyConfig()) {
                aConfig.resetReloadAnyConfig();
            }
            // Passing the reload decision lets initialize replace a cached factory; with false it
            // builds only when none is cached, so threads that pass the check above together end
            // up building once.
            initialize(strComponentId, bReloadConfiguration);
        }
        // The result is read from the shared map, so a caller gets whatever factory is cached,
        // including one built by another thread.
        return (BusinessObjectMediatorFactory) iMediatorMgr.get(strComponentId);
    }

    /**
     * Aquire the Factory for the specified configuration.
     *
     * @throws Exception
     */
    private static synchronized void initialize(String strComponentId, boolean bPurgeCachedConfiguration) throws Exception {
        final String METHODNAME = "initialize(String, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{strComponentId, Boolean.valueOf(bPurgeCachedConfiguration)});
        }
        ComponentConfiguration aConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration(strComponentId);
        // This is checked again under the class lock: without a purge request an existing factory
        // is kept, which covers callers that passed the unsynchronized check in getInstance at the
        // same time.
        if (bPurgeCachedConfiguration || iMediatorMgr.get(strComponentId) == null) {
            // OBJECT_CONTAINER_FACTORY_IMPL is the value of the system property named after this
            // class, or this class's own name when the property is unset, so a subclass can be
            // used instead; the class needs a public no-argument constructor and must be of this
            // type, or the cast fails.
            BusinessObjectMediatorFactory aMediationMgr = (BusinessObjectMediatorFactory) Class.forName(OBJECT_CONTAINER_FACTORY_IMPL).newInstance();
            aMediationMgr.istrComponentId = strComponentId;
            // Each node is one mediator configuration for the component; the number of nodes and
            // their default or feature pack flags decide which list is the base and in what order
            // the others are merged into it.
            List cfgNodes = aConfig.getComponentConfiguration(BusinessObjectMediatorConfiguration.class.getName());
            if (cfgNodes == null || cfgNodes.size() <= 0) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    Boolean isRunningOnSearchServer = (Boolean) RuntimeConfigurationFactory.getInstance().getProperty("RunningOnSearchServer");
                    if (!isRunningOnSearchServer.booleanValue()) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWXFD3102E", new Object[]{strComponentId});
                    }
                }
                // With no nodes the factory gets an empty list, so every lookup returns null
                // instead of iterating a null list.
                aMediationMgr.iListMediator = new ArrayList();
            } else {
                BusinessObjectMediatorConfiguration aFirstMediatorConfig = (BusinessObjectMediatorConfiguration) cfgNodes.get(0);
                List aListFirstSetMediators = aFirstMediatorConfig.getBusinessObjectMediatorsConfiguration();
                List aListSecondSetMediators = null;
                List aListThirdSetMediators = null;

                if (cfgNodes.size() > 1) {
                    BusinessObjectMediatorConfiguration secondMediatorConfig = (BusinessObjectMediatorConfiguration) cfgNodes.get(1);
                    aListSecondSetMediators = secondMediatorConfig.getBusinessObjectMediatorsConfiguration();
                    // With two nodes, the node flagged as default is the base and the other is
                    // merged into it; the flag passed to the merge is true only when that other
                    // node is a feature pack configuration.
                    if (cfgNodes.size() == 2) {
                        if (aFirstMediatorConfig.isDefaultConfiguration()) {
                            if (secondMediatorConfig.isFeaturePackConfiguration()) {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge base and fep mediator configuration.");
                                }
                                aMediationMgr.mergeConfigurations(aListFirstSetMediators, aListSecondSetMediators, Boolean.TRUE);
                            } else {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge base and extention mediator configuration.");
                                }
                                aMediationMgr.mergeConfigurations(aListFirstSetMediators, aListSecondSetMediators, Boolean.FALSE);
                            }
                        } else {
                            // In this branch the second node is the base, and the first node's
                            // feature pack flag decides whether read part mediators it adds
                            // without replacing one are appended.
                            if (aFirstMediatorConfig.isFeaturePackConfiguration()) {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge base and fep mediator configuration.");
                                }
                                aMediationMgr.mergeConfigurations(aListSecondSetMediators, aListFirstSetMediators, Boolean.TRUE);
                            } else {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge base and extention mediator configuration.");
                                }
                                aMediationMgr.mergeConfigurations(aListSecondSetMediators, aListFirstSetMediators, Boolean.FALSE);
                            }
                        }
                    } else if (cfgNodes.size() == 3) {
                        BusinessObjectMediatorConfiguration thridMediatorConfig = (BusinessObjectMediatorConfiguration) cfgNodes.get(2);
                        aListThirdSetMediators = thridMediatorConfig.getBusinessObjectMediatorsConfiguration();
                        // Three nodes in the order default, feature pack, extension are merged as
                        // first with second, then the result with third; any other order makes the
                        // third node the base and merges the second and then the first into it.
                        if (aFirstMediatorConfig.isDefaultConfiguration() && secondMediatorConfig.isFeaturePackConfiguration()) {
                            List defSetMediators = aListFirstSetMediators;
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge base and fep mediator configuration.");
                            }
                            aMediationMgr.mergeConfigurations(defSetMediators, aListSecondSetMediators, Boolean.TRUE);
                            // The first merge stores the extended base list in iListMediator;
                            // reading it back makes it the base of the second merge, so the last
                            // merge wins where both touch the same entry.
                            defSetMediators = aMediationMgr.getMediatorsConfigurations();
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge with extension mediator configuration.");
                            }
                            // False here means read part mediators from this extension that
                            // replace no existing class are not appended.
                            aMediationMgr.mergeConfigurations(defSetMediators, aListThirdSetMediators, Boolean.FALSE);
                        } else {
                            List defSetMediators = aListThirdSetMediators;
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge base and fep mediator configuration.");
                            }
                            aMediationMgr.mergeConfigurations(defSetMediators, aListSecondSetMediators, Boolean.TRUE);
                            defSetMediators = aMediationMgr.getMediatorsConfigurations();
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "merge with extension mediator configuration.");
                            }
                            aMediationMgr.mergeConfigurations(defSetMediators, aListFirstSetMediators, Boolean.FALSE);
                        }

                    }
                } else {
                    // A single node's list is used as it is, with no merging and no copy.
                    aMediationMgr.iListMediator = aListFirstSetMediators;
                }
            }
            // A rebuilt factory replaces the cached one; factories already handed to callers keep
            // their own lists.
            iMediatorMgr.put(strComponentId, aMediationMgr);
            Object obj = iMediatorMgr.get(strComponentId);

            // Marking completion only after the put keeps the unsynchronized check in getInstance
            // from treating the component as initialized while the factory map has no entry for
            // it.
            if (obj != null)
                iMapInitialized.put(strComponentId, obj);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @param definitionMediators     from mediator configuration
     * @param extensionDefMediators   from extended mediator configuration
     * @param bAddWithoutPartMediator if true,add the new part mediator to original part mediator list,otherwise not.
     * @throws Exception
     */
    private void mergeConfigurations(List definitionMediators, List extensionDefMediators, Boolean bAddWithoutPartMediator)
            throws Exception {
        final String METHODNAME = "mergeConfigurations";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{definitionMediators, extensionDefMediators});
        }
        // With a null base list nothing is merged, and iListMediator keeps its earlier value.
        if (definitionMediators != null) {

            // Extension entries that match no base entry are collected here and appended only
            // after the scan, so they are never compared with later extension entries.
            List extensionNewObjects = new ArrayList();
            if (extensionDefMediators != null && extensionDefMediators.size() > 0) {
                for (int i = 0; i < extensionDefMediators.size(); i++) {
                    BusinessObjectMediatorConfig aExtensionConfig = (BusinessObjectMediatorConfig) extensionDefMediators.get(i);
                    // Every base entry is tested, not just the first hit, so one extension entry
                    // can be copied into several base entries, for instance when the base holds
                    // both an interface and one of its subinterfaces.
                    Iterator anIter = definitionMediators.iterator();
                    boolean newType = true;
                    BusinessObjectMediatorConfig aConfig = null;
                    while (anIter.hasNext()) {
                        aConfig = (BusinessObjectMediatorConfig) anIter.next();
                        // This holds when the extension's noun interface is the same as the base
                        // one or a subtype of it; the physical entity interface must match the
                        // same way before anything is copied.
                        if (aConfig.getNounInterfaceClass().isAssignableFrom(aExtensionConfig.getNounInterfaceClass())) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "the noun interface from extension is a subinterface or as the same as the base noun interface");
                            if (aConfig.getPhysicalEntityInterfaceClass().isAssignableFrom(aExtensionConfig.getPhysicalEntityInterfaceClass())) {
                                newType = false;
                                copyMediatorConfig(aConfig, aExtensionConfig, bAddWithoutPartMediator);
                            }
                        }
                    }
                    // An extension entry that matched no base entry is kept whole as a new
                    // configuration; two base entries and one unmatched extension entry give three
                    // entries.
                    if (newType) {
                        extensionNewObjects.add(aExtensionConfig);
                    }
                }
            }
            // The base list object itself becomes the factory's list and is extended in place, so
            // the configuration node that supplied it sees the added entries too.
            this.iListMediator = definitionMediators;
            iListMediator.addAll(extensionNewObjects);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * merge the configurations from two extended mediator configurations together into on configuration
     *
     * @param aConfig          the mediator configuration
     * @param aExtensionConfig the mediator configuration extension
     * @param isFromFEP        from fep component configuration
     * @throws Exception
     */
    private void copyMediatorConfig(BusinessObjectMediatorConfig aConfig, BusinessObjectMediatorConfig aExtensionConfig, Boolean isFromFEP) throws Exception {
        final String METHODNAME = "copyMediatorConfig";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aConfig, aExtensionConfig});
        }

        // The extension's mediators are added to the base configuration, keyed by mediator
        // interface; what addMediator does with a key that already exists depends on
        // BusinessObjectMediatorConfig.
        Collection extendedMediators = aExtensionConfig.getMediators();
        if (extendedMediators != null) {
            Iterator mediatorInterfaces = extendedMediators.iterator();
            while (mediatorInterfaces.hasNext()) {
                Class mediatorInterface = (Class) mediatorInterfaces.next();
                Class mediatorClass = aExtensionConfig.getMediatorClass(mediatorInterface);
                Map mediatorProperties = aExtensionConfig.getMediatorProperties(mediatorInterface);
                // An interface with neither a class nor properties in the extension is skipped, so
                // it adds no empty entry; its part mediators are still copied below.
                if (mediatorClass != null || mediatorProperties != null) {
                    aConfig.addMediator(mediatorInterface, mediatorClass, mediatorProperties);
                }

                Collection extendedPartMediators = aExtensionConfig.getPartMediators(mediatorInterface);
                if (extendedPartMediators != null) {
                    Iterator partMediatorInterfaces = extendedPartMediators.iterator();
                    while (partMediatorInterfaces.hasNext()) {
                        Class partMedaitorInterface = (Class) partMediatorInterfaces.next();
                        // Each element is a two-slot array, with the part mediator class at index
                        // 0 and its properties map at index 1.
                        Collection partMediatorImpls = aExtensionConfig.getPartMediatorClassAndProperties(mediatorInterface, partMedaitorInterface);
                        Iterator impls = partMediatorImpls.iterator();
                        while (impls.hasNext()) {
                            Object[] partMediatorConfig = (Object[]) impls.next();
                            Class partMediatorClass = (Class) partMediatorConfig[0];
                            Map partMediatorProperties = (Map) partMediatorConfig[1];
                            aConfig.addPartMediator(mediatorInterface, partMedaitorInterface, partMediatorClass, partMediatorProperties);
                        }
                    }
                }
            }
        }

        // For Read
        // the read single mediator
        if (aExtensionConfig.getReadBusinessObjectMediatorClass() != null) {
            // The class is taken from the object returned by the extension's
            // getReadBusinessObjectMediator rather than from the class getter tested above; the
            // base configuration then uses that class.
            aConfig.setReadBusinessObjectMediatorClass(aExtensionConfig.getReadBusinessObjectMediator().getClass());
        }
        // the update single mediator
        if (aExtensionConfig.getUpdateBusinessObjectMediatorClass() != null) {
            // The update mediator is handled the same way as the read mediator above, with its
            // class read from the object returned by the extension.
            aConfig.setUpdateBusinessObjectMediatorClass(aExtensionConfig.getUpdateBusinessObjectMediator().getClass());
        }

        // The base's read part mediator list is edited in place, so the extension's classes
        // replace entries in it or are added to it.
        List readOriginal = aConfig.getReadBusinessObjectPartMediators();
        List readExtension = aExtensionConfig.getReadBusinessObjectPartMediators();
        if (readExtension != null && readExtension.size() > 0) {
            for (int i = 0; i < readExtension.size(); i++) {
                final Class aReadExtensionConfig = (Class) readExtension.get(i);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "extended read part mediator class name: " + aReadExtensionConfig.getName());

                // Every base class that is the same as the extension class or a superclass of it
                // is replaced in its own slot, so order is kept: base [A, X] with extension B,
                // where B extends A, becomes [B, X].
                for (int j = 0; j < readOriginal.size(); j++) {
                    Class aReadConfig = (Class) readOriginal.get(j);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "read part mediator class name: " + aReadConfig.getName());
                    if (aReadConfig.isAssignableFrom(aReadExtensionConfig)) {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The extended read part mediator class is either an subclass or the same as of the read part mediator class ");
                        // Removing and then inserting at the same index keeps the list size
                        // unchanged, so the index loop stays valid.
                        readOriginal.remove(j);
                        readOriginal.add(j, aReadExtensionConfig);
                    }
                }
                // An extension class that replaced nothing is appended only for a feature pack
                // merge into a non-empty list: base [A] with an unrelated C gives [A, C] for a
                // feature pack and stays [A] otherwise.
                if (readOriginal.size() > 0 && isFromFEP.booleanValue() && !readOriginal.contains(aReadExtensionConfig)) {
                    //only if the extension is from fep component, add the new partmediator into original configured list.
                    readOriginal.add(aReadExtensionConfig);
                }
            }
        }

        // For Change
        if (aExtensionConfig.getChangeBusinessObjectPartMediators() != null && aExtensionConfig.getChangeBusinessObjectPartMediators().size() > 0) {
            // The change part mediator map is copied only when the extension lists at least one
            // change part mediator; putAll lets extension entries override base entries that have
            // the same key.
            if (aExtensionConfig.getChangeBusinessObjectPartMediatorsMap() != null) {
                // A base without the map first gets a new empty one, so putAll has a target.
                if (aConfig.getChangeBusinessObjectPartMediatorsMap() == null) {
                    aConfig.setUpdateNounPartMediators(new HashMap()); //only add MAP
                }
                aConfig.getChangeBusinessObjectPartMediatorsMap().putAll(aExtensionConfig.getChangeBusinessObjectPartMediatorsMap());
            }
        }
        // part profile
        if (aExtensionConfig.getChangeBusinessObjectNounPartMediatorAccessProfiles() != null) {
            // Access profiles for noun parts are merged the same way: an empty map is created if
            // the base has none, then extension entries override it key by key.
            if (aConfig.getChangeBusinessObjectNounPartMediatorAccessProfiles() == null) {
                aConfig.setChangeBusinessObjectNounPartMediatorAccessProfiles(new HashMap());//only add MAP
            }
            aConfig.getChangeBusinessObjectNounPartMediatorAccessProfiles().putAll(aExtensionConfig.getChangeBusinessObjectNounPartMediatorAccessProfiles());
        }
        // noun profile
        if (aExtensionConfig.getChangeBusinessObjectNounMediatorAccessProfiles() != null) {
            // Noun-level access profiles follow the same rule as the noun part profiles above.
            if (aConfig.getChangeBusinessObjectNounMediatorAccessProfiles() == null) {
                aConfig.setChangeBusinessObjectNounMediatorAccessProfiles(new HashMap());//only add MAP
            }
            aConfig.getChangeBusinessObjectNounMediatorAccessProfiles().putAll(aExtensionConfig.getChangeBusinessObjectNounMediatorAccessProfiles());
        }

        //extend property mapping
        if (aExtensionConfig.getNounAttributeMapping() != null) {
            if (aExtensionConfig.getNounAttributeMapping().getAttributes() != null && aExtensionConfig.getNounAttributeMapping().getAttributes().size() > 0) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "add extension noun property-mapping.");
                // When the base has no noun mapping it takes the extension's mapping object
                // itself, so the two configurations then share the same attribute collections.
                if (aConfig.getNounAttributeMapping() == null) {
                    aConfig.setNounAttributeMappingConfig(aExtensionConfig.getNounAttributeMapping());
                } else {
                    // Otherwise the extension's attributes are appended to the base's; duplicates
                    // are kept.
                    aConfig.getNounAttributeMapping().getAttributes().addAll(aExtensionConfig.getNounAttributeMapping().getAttributes());
                }
            }
            // Child mappings are appended to the base mapping, which is read after the step above
            // may have set it.
            if (aExtensionConfig.getNounAttributeMapping().getChildAttributeMappings() != null && aExtensionConfig.getNounAttributeMapping().getChildAttributeMappings().size() > 0) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "add extension noun child-property-mapping.");
                aConfig.getNounAttributeMapping().getChildAttributeMappings().addAll(aExtensionConfig.getNounAttributeMapping().getChildAttributeMappings());
            }
        }
        // Add the noun part property mappings
        if (aExtensionConfig.getNounPartAttributeMapping() != null && aExtensionConfig.getNounPartAttributeMapping().size() > 0) {
            // Each extension part mapping is merged into every base part mapping whose logical and
            // physical entity classes are the same as its own or supertypes of them, adding both
            // its attributes and its child mappings.
            for (int i = 0; i < aExtensionConfig.getNounPartAttributeMapping().size(); i++) {
                BusinessObjectAttributeMappingConfig extConfig = (BusinessObjectAttributeMappingConfig) aExtensionConfig.getNounPartAttributeMapping().get(i);
                boolean newMapping = true;
                for (int j = 0; j < aConfig.getNounPartAttributeMapping().size(); j++) {
                    BusinessObjectAttributeMappingConfig mainConfig = (BusinessObjectAttributeMappingConfig) aConfig.getNounPartAttributeMapping().get(j);
                    if (mainConfig.getLogicalEntityClass().isAssignableFrom(extConfig.getLogicalEntityClass()) && mainConfig.getPhysicalEntityClass().isAssignableFrom(extConfig.getPhysicalEntityClass())) {
                        newMapping = false;
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "add extension noun part property-mapping.");
                        mainConfig.getAttributes().addAll(extConfig.getAttributes());
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "add extension noun part child-property-mapping.");
                        mainConfig.getChildAttributeMappings().addAll(extConfig.getChildAttributeMappings());
                    }
                }
                // A part mapping that matched none is appended as a new entry; because the inner
                // loop rereads the size on each pass, later extension mappings are also compared
                // against it.
                if (newMapping) {
                    aConfig.getNounPartAttributeMapping().add(extConfig);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the componentId that this data mediator factory was initialized for.
     *
     * @return the component id
     */
    public String getComponentId() {
        // This is set once by initialize, right after the factory is created.
        return istrComponentId;
    }

    /**
     * Returns the current read-only business object mediator
     *
     * @param aPhysicalEntity The Object whose corresponding business object is required.
     * @return ReadBusinessObjectMediator
     * @throws Exception
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ReadBusinessObjectMediator
     */
    public ReadBusinessObjectMediator getReadBusinessObjectMediator(Object aPhysicalEntity) throws Exception {
        // This returns null when no configuration matches the entity, just as
        // getBusinessObjectMediator does.
        return (ReadBusinessObjectMediator) getBusinessObjectMediator(aPhysicalEntity, ReadBusinessObjectMediator.class);
    }

    /**
     * Returns the the business object mediator
     *
     * @param aPhysicalEntity The Object whose corresponding business object is required.
     * @param cls             The business mediator class requested
     * @return BusinessObjectMediator
     * @throws AbstractApplicationException
     */
    public BusinessObjectMediator getBusinessObjectMediator(Object aPhysicalEntity, Class cls)
            throws AbstractApplicationException {
        final String METHODNAME = "getBusinessObjectMediator";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aPhysicalEntity, cls});
        }

        BusinessObjectMediator aMediator = null;

        Iterator anIter;
        try {
            // Configurations are tried in list order, so base entries come before any extension
            // entries appended at the end.
            anIter = this.iListMediator.iterator();
            // The loop also moves on when a matching configuration gives no mediator, so a later
            // configuration can still supply one.
            while (anIter.hasNext() && aMediator == null) {
                BusinessObjectMediatorConfig aConfig = (BusinessObjectMediatorConfig) anIter.next();
                // The object may match as a noun or as a physical entity, and both branches ask
                // for the same mediator type cls; a null object matches neither, so the result is
                // null.
                if (aConfig.getNounInterfaceClass().isInstance(aPhysicalEntity)) {
                    aMediator = aConfig.getMediatorInstance(cls);
                } else if (aConfig.getPhysicalEntityInterfaceClass().isInstance(aPhysicalEntity)) {
                    aMediator = aConfig.getMediatorInstance(cls);
                }
            }
        } catch (RuntimeException re) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped below, so
            // callers never see a checked exception from this method.
            throw re;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, aMediator);
        }

        return aMediator;
    }

    /**
     * Returns the current data mediator configured to allow a removal of data from or adding data to a business object.
     *
     * @param aNoun The Business Object whose corresponding change business object mediator is required.
     * @return ChangeBusinessObjectMediator the configured change business object mediator.
     * @throws Exception
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator
     */
    public ChangeBusinessObjectMediator getChangeBusinessObjectMediator(Object aNoun) throws Exception {
        // The lookup tests both the noun and the physical entity interfaces, so a physical entity
        // passed as aNoun can also match.
        return (ChangeBusinessObjectMediator) getBusinessObjectMediator(aNoun, ChangeBusinessObjectMediator.class);
    }

    /**
     * Returns the current business object mediator configured to allow a removal of data from or adding data to a
     * business object part.
     *
     * @param aNoun     The Business Object whose corresponding internal business object is required.
     * @param aNounPart The Business Object part
     * @return ChangeBusinessObjectPartMediator the application's current change business object part mediator.
     */
    public ChangeBusinessObjectPartMediator getChangeBusinessObjectPartMediator(Object aNoun, Object aNounPart)
            throws Exception {
        final String METHODNAME = "getChangeBusinessObjectPartMediator";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
        }

        ChangeBusinessObjectPartMediator aMediator = null;

        // Unlike getBusinessObjectMediator, only the noun interface is tested, and the search
        // stops at the first match even if that configuration returns null.
        Iterator anIter = this.iListMediator.iterator();
        while (anIter.hasNext()) {
            BusinessObjectMediatorConfig aConfig = (BusinessObjectMediatorConfig) anIter.next();
            if (aConfig.getNounInterfaceClass().isInstance(aNoun)) {
                aMediator = aConfig.getChangeBusinessObjectPartMediator(aNoun, aNounPart);
                break;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, aMediator);
        }

        // The result is null when no configuration's noun interface matches.
        return aMediator;
    }

    /**
     * Returns a list of the business object mediators configurated to allow the current business object mediatory factory to get the appropriate mediator instances.
     *
     * @return List the list of business object mediators configuration for current business object mediatory factory either
     * the default configuration composed by based definition and fep definition or extension definition
     */
    public List getMediatorsConfigurations() {
        // This returns the live list, not a copy; initialize uses it to pass one merge's result
        // into the next.
        return this.iListMediator;
    }
}
