/*
 * Builds and caches one merged subscription configuration that all callers share through a
 * singleton. getSubscriptionComponentConfiguration looks up the component's configuration on each
 * call. It rebuilds the merged result on every call when reload is enabled, and otherwise only
 * while nothing has been loaded. loadConfiguration merges every SubscriptionConfiguration
 * registered for the component into a new SubscriptionComponentConfigurationTypeImpl, then stores
 * it in iMergedConfiguration and sets isConfigurationLoaded.
 */
package com.ibm.commerce.subscription.facade.server.config;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SubscriptionConfigurationRegistry.java
 * <p>
 * Support to get relevant configurations for Subscription.
 * </p>
 */
public class SubscriptionConfigurationRegistry {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";


    private static final Logger LOGGER =
            LoggingHelper.getLogger(SubscriptionConfigurationRegistry.class);
    private static final String CLASSNAME =
            SubscriptionConfigurationRegistry.class.getName();

    /**
     * Set true only after a merged result is stored; it stays false when the component supplies no
     * configuration list, so later calls try loading again.
     */
    private boolean isConfigurationLoaded = false;

    /**
     * Singleton instance.
     */
    private static final SubscriptionConfigurationRegistry INSTANCE =
            new SubscriptionConfigurationRegistry();

    /**
     * Constructor is private.
     */
    private SubscriptionConfigurationRegistry() {
    }

    /**
     * Retrieve the instance of the configuration registry.
     * 
     * @return configuration registry instance
     */
    public static SubscriptionConfigurationRegistry getInstance() {
        // The instance is created eagerly at class load, so every caller sees the same cached
        // merged configuration.
        return INSTANCE;
    }

    /**
     * Get the merged subscription component configuration.
     * 
     * @return the merged subscription component configuration
     */
    public SubscriptionComponentConfigurationType 
        getSubscriptionComponentConfiguration() {
        final String METHODNAME = "getSubscriptionComponentConfiguration";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The component is looked up again on every call so that a change to its reload setting
        // takes effect at once.
        ComponentConfiguration acceptedEntitlementConfiguration =
                ComponentConfigurationRegistry.instance()
                        .getComponentConfiguration(
                                "com.ibm.commerce.subscription");
        // With reload enabled, every call rebuilds the merge from all registered configurations
        // instead of using the cached one.
        if (acceptedEntitlementConfiguration.isReloadConfig()) {
            // reload configuration now !
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "The configuration is reload enabled. Reloading configuration.");
            }
            loadConfiguration(acceptedEntitlementConfiguration, true);

        } else if (iMergedConfiguration == null || !isConfigurationLoaded) {
            // load the configuration !
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE,
                        CLASSNAME,
                        METHODNAME,
                        "The configuration is not yet loaded. Loading configuration");
            }
            loadConfiguration(acceptedEntitlementConfiguration, false);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER
                    .exiting(CLASSNAME,
                            METHODNAME,
                            iMergedConfiguration);
        }
        // This can be null when no configuration list was ever available.
        return iMergedConfiguration;
    }

    /**
     * load the configuration.
     * 
     * @param subscriptionComponentConfiguration
     *        configuration that contains list of properties.
     * @param aIsReLoad
     *        true if the configuration should be reloaded.
     */
    private synchronized void loadConfiguration(
            ComponentConfiguration subscriptionComponentConfiguration,
            boolean aIsReLoad) {

        final String METHODNAME =
                "loadConfiguration(ComponentConfiguration, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] param =
                    {subscriptionComponentConfiguration, aIsReLoad};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // This is checked again inside the synchronized method: if two threads both saw nothing
        // loaded, the second skips the rebuild once the first has stored its result. A reload
        // always rebuilds.
        if (aIsReLoad || iMergedConfiguration == null
                || !isConfigurationLoaded) {

            // get all the configuration objects
            List componentConfigurations =
                    subscriptionComponentConfiguration
                            .getComponentConfiguration(SubscriptionConfiguration.class
                                    .getName());

            // A null list leaves any earlier merged result and the loaded flag unchanged.
            if (componentConfigurations != null) {
                // Merge all configurations.
                SubscriptionComponentConfigurationType mergedConfiguration =
                        new SubscriptionComponentConfigurationTypeImpl();
                for (Iterator componentConfigurationIter =
                        componentConfigurations.iterator(); componentConfigurationIter
                        .hasNext();) {
                    Object object = componentConfigurationIter.next();
                    if (object instanceof SubscriptionConfiguration) {
                        SubscriptionConfiguration config =
                                (SubscriptionConfiguration) object;
                        // Configurations are merged in list order, and the flag is true only for
                        // non-default ones; for a list of a base and then a custom configuration
                        // this calls mergeConfigurations(base, false), then
                        // mergeConfigurations(custom, true).
                        mergedConfiguration
                                .mergeConfigurations(
                                        config
                                                .getSubscriptionComponentConfiguration(),
                                        !config.isDefaultConfiguration());
                    } else {
                        // Entries of any other type are skipped and only traced.
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER
                                    .logp(
                                            Level.FINE,
                                            CLASSNAME,
                                            METHODNAME,
                                            "The configuration is not an instanceof SubscriptionConfiguration. Ignoring it.");
                        }
                    }
                }
                // The merged object is stored only after all merges are done, so readers of the
                // volatile field never get a partly merged result; the flag is set after it.
                iMergedConfiguration = mergedConfiguration;
                isConfigurationLoaded = true;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER
                    .exiting(CLASSNAME,
                            METHODNAME,
                            iMergedConfiguration);
        }
    }

    /**
     * Merged subscription component configuration.
     */
    private volatile SubscriptionComponentConfigurationType iMergedConfiguration =
            null;
}
