package com.ibm.commerce.subscription.facade.server.config;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.File;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * SubscriptionConfigurationImpl.java
 * <p>
 * Implementation that loads and parses the Subscription services configuration
 * file. Configures and initializes the entire Subscription services component.
 * </p>
 */
public class SubscriptionConfigurationImpl extends AbstractConfigurationImpl
        implements SubscriptionConfiguration {


    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";


    private static final String CLASSNAME =
            SubscriptionConfigurationImpl.class.getName();

    private static final Logger LOGGER =
            LoggingHelper.getLogger(SubscriptionConfigurationImpl.class);

    private boolean isBaseConfiguration;
    private SubscriptionComponentConfigurationType
            iSubscriptionComponentConfiguration;

    /**
     * Method returns the name of configuration interface class which can never
     * be null
     * 
     */
    public String getInterfaceName() {
        return SubscriptionConfiguration.class.getName();
    }

    /**
     * Method returns whether the configuration is overridable or not
     * 
     */
    public boolean isOverridable() {
        // Returns false, so this configuration is not treated as overridable.
        return false;
    }

    /**
     * 
     * This method is not used.
     * 
     */
    protected void loadConfig(InputStream configFile) throws Exception {
        // Only traces entry and exit; the configuration is actually read through loadConfig(File).
        final String METHODNAME = "loadConfig(InputStream)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, configFile);
            LOGGER.exiting(CLASSNAME, METHODNAME, configFile);
        }
    }

    /**
     * 
     * This is the entry point into component configuration. The
     * ConfigurationRegistry provides an input File object with a reference to
     * the location of the configuration file.
     * 
     */
    protected boolean loadConfig(File configFile) throws Exception {
        final String METHODNAME = "loadConfig(File)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, configFile);
        }

        boolean isLoaded = false;
        // Reset on every load so a null file leaves the flag false rather than keeping the value
        // from an earlier call.
        isBaseConfiguration = false;

        if (configFile != null) {
            // Determine whether it is base configuration
            if (!configFile.getParent().endsWith("-ext")) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(Level.FINE, this.getClass().getName(),
                                    METHODNAME,
                                    "it is base configuration.");
                }
                // This flag becomes isDefaultConfiguration() and decides whether the registry
                // resets values when merging this configuration.
                isBaseConfiguration = true;
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER
                            .logp(Level.FINE, this.getClass().getName(),
                                    METHODNAME, "it is custom configuration.");
                }
                isBaseConfiguration = false;
            }

            // Parsing is namespace-aware, does not validate, drops comments, and turns off
            // external general and parameter entities, so the file cannot pull in outside content.
            try {
                DocumentBuilderFactory bldrFactory =
                        DocumentBuilderFactory.newInstance();

                // configure factory to generate a non-validation parser
                bldrFactory.setValidating(false);
                // configure factory to ignore comments
                bldrFactory.setIgnoringComments(true);
                // configure factory to be name-space aware
                bldrFactory.setNamespaceAware(true);
                // do not resolve external entities
                bldrFactory.setFeature(
                        "http://xml.org/sax/features/external-general-entities", false);
                bldrFactory.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities", false);

                // Obtain a document parser using the configured factory
                DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
                // Obtain the document representing the configuration file
                Document configRoot = docBldr.parse(configFile);

                // Obtain the root element of the document
                Node clientConfig = configRoot.getDocumentElement();

                // A fresh configuration object is built on every load, so a reload does not keep
                // values from the previous file.
                iSubscriptionComponentConfiguration =
                        new SubscriptionComponentConfigurationTypeImpl();
                isLoaded =
                        iSubscriptionComponentConfiguration
                                .initialize(clientConfig);

            } catch (Exception e) {

                // Do not log error here.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "An exception occured while initializing the configuration",
                            e);
                    LOGGER.throwing(CLASSNAME, METHODNAME, e);
                }

                // The exception is only traced, not logged as an error, and is rethrown for the
                // caller to report.
                throw e;
            } finally {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isLoaded);
        }
        // Returns false when configFile is null; otherwise returns the result of initialize().
        return isLoaded;
    }

    /*
     * (non-Javadoc)
     * 
     * @seecom.ibm.commerce.subscription.facade.server.config.
     * SubscriptionConfiguration#isDefaultConfiguration()
     */
    @Override
    public boolean isDefaultConfiguration() {
        return isBaseConfiguration;
    }

    /*
     * (non-Javadoc)
     * 
     * @seecom.ibm.commerce.subscription.facade.server.config.
     * SubscriptionConfiguration#getSubscriptionComponentConfiguration()
     */
    @Override
    public SubscriptionComponentConfigurationType
            getSubscriptionComponentConfiguration() {
        return iSubscriptionComponentConfiguration;
    }
}
