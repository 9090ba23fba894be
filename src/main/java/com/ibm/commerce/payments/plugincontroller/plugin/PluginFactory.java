/*
 * Reads plug-in deployment descriptors from the plugins directory and the payment-system mapping
 * file, caches one adapter per plug-in, and hands out configured clones of those adapters on
 * request. Class loading runs setup() once to fill the adapter cache, the list of plug-in
 * configurations, the merchant property sets, the mapper and the retain-keyword list;
 * reloadConfiguration and getPaymentPlugin run it again. getImplementation resolves a payment
 * system name and group ID to a mapping and loads a missing plug-in lazily through loadPlugin. It
 * then clones the cached adapter and layers mapping properties, keyword mappings and keyword
 * configuration onto the clone. The three-argument overload adds merchant values last, so they
 * override. All state is static and shared by every caller.
 */
package com.ibm.commerce.payments.plugincontroller.plugin;

import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.InvalidDataException;
import com.ibm.commerce.edp.api.PaymentsConfigException;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.impl.PluginConfigurationImpl;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Keyword;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.KeywordMapping;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Mapper;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.MapperFactory;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Mapping;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.PaymentSystemName;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.Property;
import com.ibm.commerce.payments.plugincontroller.parsers.controller.RetainKeywords;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.MerchantConfInfoProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.Plugin;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.PluginInformation;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.PluginProperty;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.ProtocolProperties;
import com.ibm.commerce.payments.plugincontroller.parsers.plugin.ProtocolProperty;
import com.ibm.commerce.ras.ECTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * This class reads XML plugin and map configuration files and populates data beans with the settings.
 * 
 */
public class PluginFactory {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    private static final String CLASS_NAME = "PluginFactory";
    /**
     * Resolved directly under Constants.PLUGINS_DIR, while the two descriptor names below are
     * resolved inside each plug-in's own subdirectory.
     */
    private static final String PAYMENTSYSTEM_PLUGIN_MAPPING_FILE = "PaymentSystemPluginMapping.xml";
    private static final String PLUGIN_DEPLOYMENT_DESCRIPTOR = "PluginDeployment.xml";
    private static final String PLUGIN_PROPERTIES_DESCRIPTOR = "PluginProperties.xml";
    /**
     * Payment configuration ID that marks a fallback mapping; it is compared ignoring case, so
     * "Default" also qualifies.
     */
    private static final String DEFAULT_GROUP_ID = "default";
    /**
     * Key written last into the properties of every adapter getImplementation returns, replacing
     * any same-named value from the descriptor or the mapping file; only merchant values added by
     * the three-argument overload come later.
     */
    private static final String PAYMENT_SYSTEM_NAME_PROPERTY = "PaymentSystemName";
    /**
     * Keyed by plug-in name as declared in its deployment descriptor; holds only adapters that
     * loaded cleanly. Never changed in place: setup() and loadPlugin replace it with a new map.
     */
    private static volatile HashMap iImpls = null;
    /**
     * Keyed by plug-in directory name rather than descriptor name, each value being a parsed
     * PluginProperties.xml; setup() assigns a fresh empty map first and then fills it while
     * directories are read.
     */
    private static HashMap iMerchantConfInfoProperties = null;
    /**
     * Holds the PluginConfigurationImpl of each plug-in that passed isPluginLoaded and checkHealth
     * in the latest setup(); a new list replaces it on each run, and loadPlugin never adds to it.
     */
    private static ArrayList iPaymentPlugin = new ArrayList();
    /**
     * Parsed mapping file, replaced by setup() and also by loadMappingFromConfigurationFile when a
     * lookup finds no mapping in the cached copy.
     */
    private static Mapper iMapper = null;
    /**
     * Unlike the other collections, this one list object is cleared and refilled in place, so a
     * reference obtained from the getter reflects every later reload.
     */
    private static ArrayList ppcPaymentInstructionProtocolPropertyRetainList = new ArrayList();

    static {
        // Runs at class load, so the cache, mapper and lists exist before any static method body
        // executes; an exception thrown here fails class initialisation.
        setup();

        // Force the registry class to be loaded.
        PPCRegistry.getInstance();

    }

    /**
     * Constructor.
     */
    protected PluginFactory() {

    }

    /**
     * Locate the corresponding plug-in for the given payment system.
     * 
     * @param pName
     *            payment system name.
     * @param pGroupId
     *            payment configuration group ID.
     * @param merchantConfInfos
     *            merchant configuration properties added to the plug-in properties.
     * @return PluginAdapter the plug-in adapter object.
     * @throws ConfigException
     *             exception thrown.
     * @throws InternalException
     *             exception thrown.
     */
    public static PluginAdapter getImplementation(String pName, String pGroupId, Hashtable merchantConfInfos)
            throws ConfigException, InternalException {
        PluginAdapter returnPluginAdapter = null;
        // The two-argument lookup throws instead of returning null when no adapter can be
        // produced, so the merge below runs on every normal return.
        returnPluginAdapter = getImplementation(pName, pGroupId);

        if (returnPluginAdapter != null) {
            HashMap pluginsProperties = returnPluginAdapter.getPluginConfigurationData().getProperties();
            if (pluginsProperties == null)
                pluginsProperties = new HashMap();
            // Merchant entries are copied over the mapping-derived properties, so a merchant key
            // equal to an existing one, PaymentSystemName included, replaces it; a null table
            // leaves the properties as they are.
            if (merchantConfInfos != null) {
                pluginsProperties.putAll(merchantConfInfos);
            }
            // Stored back because a new map is created when the configuration had none.
            returnPluginAdapter.getPluginConfigurationData().setProperties(pluginsProperties);
        }
        return returnPluginAdapter;
    }

    /**
     * Returns the shared map itself, keyed by directory name, so callers see whatever the latest
     * setup() put there.
     */
    public static HashMap getMerchantConfInfoProperties() {
        return iMerchantConfInfoProperties;
    }

    /**
     * Locate the corresponding plug-in for the given payment system.
     * 
     * @param pName
     *            payment system name.
     * @param pGroupId
     *            payment configuration group ID.
     * @return PluginAdapter the plug-in adapter object.
     * @throws ConfigException
     *             exception thrown.
     * @throws InternalException
     *             exception thrown.
     */
    public static PluginAdapter getImplementation(String pName, String pGroupId) throws ConfigException,
            InternalException {

        String methodName = "getImplementation";

        // Set either by loadPlugin, when a plug-in fails to initialise, or by the null-name
        // branch; it decides which of the two error messages is thrown at the end.
        Throwable initException = null; // if an exception occurs initializing
        // the plugin, hold onto it, in case we need
        // it.

        PluginAdapter plugin = null;
        // A null name skips the lookup entirely and is reported through the wrapped
        // InvalidDataException below.
        if (pName != null) {
            int size = iMapper.getPaymentSystemNameCount();
            PaymentSystemName paymentSystame = null;

            // Only the first entry whose name matches ignoring case is used; every path through
            // the block either breaks or throws.
            for (int i = 0; i < size; i++) {
                paymentSystame = iMapper.getPaymentSystemName(i);

                if (pName.equalsIgnoreCase(paymentSystame.getName())) {
                    int mappingSize = paymentSystame.getMappingCount();
                    Mapping mapping = null;
                    String pluginName = null;
                    boolean found = false;

                    // Keep a reference to the last mapping where payment
                    // configuration ID matches "default". If we find none that
                    // specifically matches the payment configuration ID, this
                    // is what will be used.
                    Mapping allStoreMapping = null;

                    for (int j = 0; j < mappingSize; j++) {
                        mapping = paymentSystame.getMapping(j);

                        // Given mappings in order default→A, STORE10→B, default→C: group "store10"
                        // stops here with B; group "20" or null scans all and falls back to C, the
                        // last default; group "default" never matches this test and also gets C.
                        if (!mapping.getPaymentConfigurationId().equalsIgnoreCase(DEFAULT_GROUP_ID)
                                && pGroupId != null && pGroupId.equalsIgnoreCase(mapping.getPaymentConfigurationId())) {
                            found = true;
                            break;
                        }

                        if (mapping.getPaymentConfigurationId().equalsIgnoreCase(DEFAULT_GROUP_ID)) {
                            allStoreMapping = mapping;
                        }
                    }

                    // After a full scan without a match, mapping still holds the last element
                    // examined, so it must be replaced by the fallback, which may be null.
                    if (found == false) // if we didnt find a matching one, use
                                        // the default
                        mapping = allStoreMapping;

                    // Re-parses the mapping file and replaces iMapper; this is reached only when
                    // the name already exists in the cached mapper, so a newly added payment
                    // system name is seen only after setup() runs again.
                    if (mapping == null) {

                        // load incremental changes of mapping file in case it
                        // has been changed
                        mapping = loadMappingFromConfigurationFile(pName, pGroupId);
                    }

                    if (mapping == null) {
                        PaymentsConfigException pce = new PaymentsConfigException();

                        Object[] params = { pName, pGroupId };

                        // Thrown directly when neither the cached nor the re-read mapping has a
                        // specific or default entry for this name and group.
                        ExceptionHelper.setCommonProperties(pce, CLASS_NAME, methodName, "PPC_PLUGIN_MAPPING_NOT_FOUND",
                                params);
                        pce.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
                        throw pce;
                    }

                    pluginName = mapping.getPluginName();

                    // try to load the plugin if it wasnt already loaded at
                    // time of initialization
                    if (!iImpls.containsKey(pluginName)) {
                        // Plug-ins that failed at setup() or were added later get another attempt
                        // here; loadPlugin returns the initialisation exception, or null on
                        // success or when no directory matched.
                        initException = loadPlugin(pluginName);
                    }

                    // if we still were unable to load the adapter, then dont
                    // continue (we break out of the loop)
                    if (iImpls.get(pluginName) == null)
                        break;

                    try {

                        // Clone the plugin adapter
                        plugin = (PluginAdapter) ((PluginAdapter) iImpls.get(pluginName)).clone();

                    } catch (CloneNotSupportedException e) {

                        InternalException ie = new InternalException(e);

                        ExceptionHelper.setCommonProperties(ie, CLASS_NAME, methodName);
                        throw ie;
                    }

                    Property additionalProperties = null;

                    // Add properties defined in mapping file into
                    // pluginConfigurationData
                    HashMap pluginsProperties = plugin.getPluginConfigurationData().getProperties();
                    if (pluginsProperties == null) {
                        pluginsProperties = new HashMap();
                    }
                    int propertySize = mapping.getPropertyCount();
                    // Mapping properties override same-named descriptor properties, and a later
                    // duplicate name within the mapping wins.
                    for (int p = 0; p < propertySize; p++) {
                        additionalProperties = mapping.getProperty(p);
                        pluginsProperties.put(additionalProperties.getName(), additionalProperties.getValue());
                    }
                    // For example, a call with pName "SysA" yields PaymentSystemName=SysA even if
                    // the mapping declared another value, because this put comes after the loop.
                    pluginsProperties.put(PAYMENT_SYSTEM_NAME_PROPERTY, pName);

                    plugin.getPluginConfigurationData().setProperties(pluginsProperties);

                    // Add keywordsMapping to keywordsMapping
                    int keywordMappingSize = mapping.getKeywordMappingCount();
                    // Rebuilt for every call, so the clone carries only this mapping's
                    // input-to-output pairs; a repeated input keeps the last output.
                    HashMap keywordsMappingHash = new HashMap(keywordMappingSize);
                    KeywordMapping keywordMappingParsed;
                    for (int k = 0; k < keywordMappingSize; k++) {
                        keywordMappingParsed = mapping.getKeywordMapping(k);
                        keywordsMappingHash.put(keywordMappingParsed.getInput(), keywordMappingParsed.getOutput());
                    }
                    plugin.setKeywordsMapping(keywordsMappingHash);

                    // Add keywordConf to keywordConf
                    int keywordConfigSize = mapping.getKeywordCount();
                    HashMap keywordConfHash = new HashMap(keywordConfigSize);
                    for (int k = 0; k < keywordConfigSize; k++) {
                        Keyword keywordConf = mapping.getKeyword(k);
                        // Keyed by keyword name with the whole Keyword element as value; a
                        // repeated name keeps the last element.
                        keywordConfHash.put(keywordConf.getName(), keywordConf);
                    }
                    plugin.setKeywordConf(keywordConfHash);

                    // Stops after the first matching payment system entry even if later entries
                    // share the name.
                    break;
                }
            }
        } else {

            Object[] params = { "payment system" };

            InvalidDataException ie = new InvalidDataException();
            ie.setClassSource(CLASS_NAME);
            ie.setMethodSource(methodName);
            ie.setMessageKey("EDP_NULL_PARAMETER_NOT_ALLOWED");
            ie.setFormatArguments(params);
            ie.setInvalidAttributeType("payment system");
            ie.setInvalidAttributeValue("null");
            ie.setInvalidAttributeType(String.class.getName());
            // Kept as initException instead of being thrown here, so it goes through the common
            // wrapping below and surfaces as a PaymentsConfigException with key
            // PPC_PLUGINADAPTER_INI_ERR and this as its cause.
            initException = ie;
        }

        if (plugin == null) {

            // With no initException, the name was absent from the mapper or no plug-in directory
            // matched the mapped plug-in name.
            Object params[] = { pName, initException }; // initException will be
            // null if we werent able
            // to retrieve the payment
            // system information

            if (initException == null) {
                // The generic message takes the name and group instead of a cause, so both slots
                // are overwritten.
                params[0] = pName;
                params[1] = pGroupId;

                PaymentsConfigException e = new PaymentsConfigException(
                        "com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages", "PPC_FAILED_GET_PLUGIN",
                        params, "Failed to get the plug-in implementation, check the plug-in configuration files.");
                e.addProperty("paymentSystemName", pName);
                e.addProperty("paymentConfigurationGroup", pGroupId);

                throw e;
            }

            // The initialisation failure becomes the cause, and the message parameters are the
            // name and that exception.
            PaymentsConfigException e = new PaymentsConfigException(initException);

            ExceptionHelper.setCommonProperties(e, CLASS_NAME, methodName, "PPC_PLUGINADAPTER_INI_ERR", params);
            e.setResourceBundleName("com.ibm.commerce.payments.plugincontroller.resourcebundle.PPCMessages");
            e.addProperty("paymentSystemName", pName);
            e.addProperty("paymentConfigurationGroup", pGroupId);

            throw e;
        }

        return plugin;
    }

    /**
     * Get ArrayList of PluginConfiguration Beans.
     * 
     * @return all PluginConfiguration beans their properties.
     */
    public static ArrayList getPaymentPlugin() {
        // Each call re-reads every descriptor and the mapping file and replaces the adapter cache,
        // so the list returned always reflects the files as they are now.
        reloadConfiguration();

        return iPaymentPlugin;
    }

    /**
     * Returns the live list that setup() clears and refills.
     */
    public static ArrayList getPpcPaymentInstructionProtocolPropertyRetainList() {
        return ppcPaymentInstructionProtocolPropertyRetainList;
    }

    /**
     * This tells the PluginFactory to reload its configuration files. It re-reads all of the configuration.
     */
    public static void reloadConfiguration() {
        // Runs the same full scan as class loading, replacing the adapter cache, configuration
        // list, merchant properties and mapper.
        setup(); // This will load all plugins and cache their configurations
    }

    /**
     * This method set the protocol properties of plugin configuration entry to explicitly indicate for each property
     * whether it wants the PPC to persist the property.
     * 
     * @param adapter
     * @param pluginInfo
     */
    private static void setPluginAdapterProtocolPropertyRequirement(PluginAdapter adapter, PluginInformation pluginInfo) {
        ProtocolProperties protocolProperties = pluginInfo.getProtocolProperties();
        // The adapter always receives a map, which is empty when the descriptor has no protocol
        // properties.
        HashMap pluginPropertyConfigs = new HashMap();
        if (protocolProperties != null) {
            int protocolPropertiesCount = protocolProperties.getProtocolPropertyCount();
            for (int j = 0; j < protocolPropertiesCount; j++) {
                ProtocolProperty xmlProtocolProperty = protocolProperties.getProtocolProperty(j);
                PluginProtocolPropertyConfigDataBean bean = new PluginProtocolPropertyConfigDataBean();
                bean.setPropertyName(xmlProtocolProperty.getName());
                bean.setWantToPersistant(xmlProtocolProperty.isKeep());
                // Keyed by property name, so a repeated name keeps the last keep flag.
                pluginPropertyConfigs.put(bean.getPropertyName(), bean);
            }
        }

        adapter.setPluginPaymentInstructionProtocolPropertyConfigColl(pluginPropertyConfigs);
    }

    /**
     * Load plugin mapping configuration from xml file.
     * 
     */
    private static Mapping loadMappingFromConfigurationFile(String pPluginSystemName, String pPluginGroupName) {

        Mapping mapping = null;
        // A new factory per call; its parse result replaces the shared iMapper as a side effect,
        // not only the local lookup.
        MapperFactory iMapperFactory = new MapperFactory();

        File file = new File(Constants.PLUGINS_DIR, PAYMENTSYSTEM_PLUGIN_MAPPING_FILE);
        iMapper = iMapperFactory.loadDocument(file.getAbsolutePath());

        int size = iMapper.getPaymentSystemNameCount();
        PaymentSystemName paymentSystemName = null;

        for (int i = 0; i < size; i++) {
            paymentSystemName = iMapper.getPaymentSystemName(i);

            // Unlike getImplementation, this continues to later entries with the same name when an
            // earlier one yields no mapping.
            if (pPluginSystemName.equalsIgnoreCase(paymentSystemName.getName())) {
                int mappingSize = paymentSystemName.getMappingCount();
                boolean found = false;

                // Keep a reference to the last mapping where payment
                // configuration ID matches "default". If we find none that
                // specifically matches the payment configuration ID, this
                // is what will be used.
                Mapping allStoreMapping = null;

                for (int j = 0; j < mappingSize; j++) {
                    mapping = paymentSystemName.getMapping(j);

                    // Same selection rule as getImplementation: a specific group match wins at
                    // once, otherwise the last "default" mapping is used.
                    if (!mapping.getPaymentConfigurationId().equalsIgnoreCase(DEFAULT_GROUP_ID)
                            && pPluginGroupName != null
                            && pPluginGroupName.equalsIgnoreCase(mapping.getPaymentConfigurationId())) {
                        found = true;
                        break;
                    }

                    if (mapping.getPaymentConfigurationId().equalsIgnoreCase(DEFAULT_GROUP_ID)) {
                        allStoreMapping = mapping;
                    }
                }

                if (found == false) // if we didnt find a matching one, use the
                                    // default
                    mapping = allStoreMapping;

                if (mapping != null)
                    return mapping;

            }
        }

        // Null when no entry with this name yields a specific or default mapping.
        return mapping;
    }

    /**
     * Initialize plugin.
     * 
     */
    private static synchronized Throwable loadPlugin(String pPluginName) {

        String methodName = "loadPlugin()";
        Throwable initException = null;
        // Synchronized with setup(), so a lazy load and a full reload never interleave; readers of
        // iImpls do not take this lock.
        File dir = new File(Constants.PLUGINS_DIR);
        File[] dirs = dir.listFiles();

        for (int i = 0; i < dirs.length; i++) {
            HashMap properties = null;
            String pluginName = dirs[i].getName();

            // The directory is matched ignoring case, and the descriptor's existence is not
            // checked before parsing, unlike setup().
            if (dirs[i].isDirectory() && pluginName.equalsIgnoreCase(pPluginName))

            {
                PluginInformation pluginInformation = null;
                com.ibm.commerce.payments.plugincontroller.parsers.plugin.PluginFactory iPluginFactory = new com.ibm.commerce.payments.plugincontroller.parsers.plugin.PluginFactory();
                File deploymentFile = new File(Constants.PLUGINS_DIR + Constants.FILE_SEPARATOR + pluginName
                        + Constants.FILE_SEPARATOR, PLUGIN_DEPLOYMENT_DESCRIPTOR);
                com.ibm.commerce.payments.plugincontroller.parsers.plugin.Plugin iPlugin = iPluginFactory
                        .loadDocument(deploymentFile.getAbsolutePath());
                pluginInformation = iPlugin.getPluginInformation();

                int propertiesSize = pluginInformation.getPluginPropertyCount();
                // Properties stay null when the descriptor lists none, and null is what the
                // configuration receives.
                if (propertiesSize > 0) {
                    properties = new HashMap(propertiesSize);
                }

                for (int j = 0; j < propertiesSize; j++) {
                    PluginProperty xmlProperty = pluginInformation.getPluginProperty(j);
                    properties.put(xmlProperty.getName(), xmlProperty.getValue());
                }

                // Success is decided by getInitException alone, without the isPluginLoaded and
                // checkHealth checks setup() applies, and the configuration is not added to
                // iPaymentPlugin.
                PluginAdapter_V1 myPlugin = new PluginAdapter_V1(new com.ibm.commerce.payments.plugin.impl.PluginConfigurationImpl(
                        pluginInformation.getName(), pluginInformation.getJndi(), pluginInformation.getHome(),
                        pluginInformation.getVendor(), pluginInformation.getVersion(),
                        pluginInformation.isIndependentCredit(), pluginInformation.getVirtualTerminal(),
                        pluginInformation.isSynchronizedLocalPaymentReversal(), properties));

                setPluginAdapterProtocolPropertyRequirement(myPlugin, pluginInformation);

                initException = myPlugin.getInitException();

                if (initException == null) {

                    // Copy-on-write: the volatile field is swapped to a new map, so concurrent
                    // lookups see either the old or the new map, never one being changed.
                    HashMap impls = new HashMap(iImpls);
                    // Cached under the descriptor's name, so the later lookup succeeds only when
                    // it equals the mapping's plug-in name exactly, since HashMap keys are
                    // case-sensitive even though the directory match above ignored case.
                    impls.put(pluginInformation.getName(), myPlugin);
                    iImpls = impls;
                    EDPLog.info("WC_PPC", "PPC_PLUGINADAPTER_INI_SUCCESS", CLASS_NAME, methodName,
                            pluginInformation.getName());

                } else {
                    Object[] params = { pluginInformation.getName(), myPlugin.getInitException() };
                    EDPLog.info("WC_PPC", "PPC_PLUGINADAPTER_INI_ERR", CLASS_NAME, methodName, params);
                }
                // Returns after the first matching directory; null here means success.
                return initException;
            }
        }

        // Null when no directory matched, which makes the caller report the generic
        // PPC_FAILED_GET_PLUGIN error.
        return initException;
    }

    /**
     * Load and cache all applicable plugins from XML, together with the payment system mapping configuration.
     * 
     */
    private static synchronized void setup() {

        String methodName = "setup()";
        // Built locally and published at the end, so lookups keep seeing the previous cache until
        // the whole scan finishes.
        HashMap impls = new HashMap();
        iPaymentPlugin = new ArrayList();
        iMerchantConfInfoProperties = new HashMap();
        ppcPaymentInstructionProtocolPropertyRetainList.clear();
        File pluginDir = new File(Constants.PLUGINS_DIR);
        File[] dirs = pluginDir.listFiles();
        for (int i = 0; i < dirs.length; i++) {
            HashMap properties = null;

            String pluginName = dirs[i].getName();

            // A directory is treated as a plugin only if it contains this
            // deployment descriptor
            File deploymentFile = new File(Constants.PLUGINS_DIR + Constants.FILE_SEPARATOR + pluginName
                    + Constants.FILE_SEPARATOR, PLUGIN_DEPLOYMENT_DESCRIPTOR);

            // Plain files and directories without a deployment descriptor are skipped.
            if (dirs[i].isDirectory() && deploymentFile.exists()) {
                PluginInformation pluginInformation = null;
                com.ibm.commerce.payments.plugincontroller.parsers.plugin.PluginFactory pluginFactory = new com.ibm.commerce.payments.plugincontroller.parsers.plugin.PluginFactory();
                com.ibm.commerce.payments.plugincontroller.parsers.plugin.Plugin iPlugin = pluginFactory
                        .loadDocument(deploymentFile.getAbsolutePath());
                pluginInformation = iPlugin.getPluginInformation();

                int propertiesSize = pluginInformation.getPluginPropertyCount();
                if (propertiesSize > 0) {
                    properties = new HashMap(propertiesSize);
                }
                for (int j = 0; j < propertiesSize; j++) {
                    PluginProperty xmlProperty = pluginInformation.getPluginProperty(j);
                    properties.put(xmlProperty.getName(), xmlProperty.getValue());
                }

                PluginConfigurationImpl pluginConImpl = new com.ibm.commerce.payments.plugin.impl.PluginConfigurationImpl(
                        pluginInformation.getName(), pluginInformation.getJndi(), pluginInformation.getHome(),
                        pluginInformation.getVendor(), pluginInformation.getVersion(),
                        pluginInformation.isIndependentCredit(), pluginInformation.getVirtualTerminal(),
                        pluginInformation.isSynchronizedLocalPaymentReversal(), properties);

                PluginAdapter_V1 myPlugin = new PluginAdapter_V1(pluginConImpl);
                setPluginAdapterProtocolPropertyRequirement(myPlugin, pluginInformation);

                try {
                    // Only plug-ins that are loaded and healthy are cached; others are only
                    // logged, and a later request for one tries loadPlugin again.
                    if (myPlugin.isPluginLoaded() && myPlugin.checkHealth()) {
                        iPaymentPlugin.add(pluginConImpl); // A list of
                        // PluginConfigurationImpl
                        impls.put(pluginInformation.getName(), myPlugin);
                        EDPLog.info("WC_PPC", "PPC_PLUGINADAPTER_INI_SUCCESS", CLASS_NAME, methodName,
                                pluginInformation.getName());
                    } else {
                        Object[] params = { pluginInformation.getName(), myPlugin.getInitException() };
                        EDPLog.warn("WC_PPC", "PPC_PLUGINADAPTER_INI_ERR", CLASS_NAME, methodName, params);
                    }
                } catch (Exception e)
                {
                    // An exception from either check is only traced: the plug-in is not cached,
                    // and the optional properties file below is still read.
                    ECTrace.trace(60L, CLASS_NAME, methodName,
                            "Catch exception when get plugin configuration");
                }

                // Load plugin properties; this file is optional
                File propertiesFile = new File(Constants.PLUGINS_DIR + Constants.FILE_SEPARATOR + pluginName
                        + Constants.FILE_SEPARATOR, PLUGIN_PROPERTIES_DESCRIPTOR);

                if (propertiesFile.exists()) {
                    MerchantConfInfoProperties curMerchantConfInfoProperties = pluginFactory
                            .loadPluginProperties(propertiesFile.getAbsolutePath());

                    if (curMerchantConfInfoProperties != null) {
                        // Keyed by directory name, and only when the parse yields a result.
                        iMerchantConfInfoProperties.put(pluginName, curMerchantConfInfoProperties);
                    }
                }

            }
        }

        // Publishes the new cache in one assignment.
        iImpls = impls;

        // Adding mapping info from the mapping configuration file
        MapperFactory iMapperFactory = new MapperFactory();

        File file = new File(Constants.PLUGINS_DIR, PAYMENTSYSTEM_PLUGIN_MAPPING_FILE);
        // Replaces the cached mapping used by getImplementation.
        iMapper = iMapperFactory.loadDocument(file.getAbsolutePath());

        RetainKeywords keywordsToRetain = iMapper.getRetainKeywords();
        // A mapping file without a retain-keywords block leaves the retain list empty.
        int keyWordsCount = (keywordsToRetain == null) ? 0 : keywordsToRetain.getKeywordCount();

        // Setting the list of PPC Payment Protocol Instruction which PPC
        // should retain for given payment plugin
        for (int i = 0; i < keyWordsCount; i++) {

            Keyword keyWord = keywordsToRetain.getKeyword(i);

            ppcPaymentInstructionProtocolPropertyRetainList.add(keyWord.getName());
        }

    }

}
