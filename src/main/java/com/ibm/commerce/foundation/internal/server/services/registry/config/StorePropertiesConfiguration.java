package com.ibm.commerce.foundation.internal.server.services.registry.config;

import com.ibm.commerce.foundation.common.config.AbstractConfigurationImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class performs the following functions:
 * 1.Loads the Store Property configuration file into memory.
 * 2.Communicates to consumers the features provided by the Store Property configuration.
 * </p>
 * This class is intended only for the purpose of providing configuration on
 * which store properties are considered supported by applications and their implementation
 * class names.  The data stored is intended to be used for application initialization
 * and validation.
 * <p>
 * 
 */
public class StorePropertiesConfiguration extends AbstractConfigurationImpl {

    //The following constant defines the file's copyright:
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    // Defining the class name for tracing/logging:
    private static final String CLASS_NAME = StorePropertiesConfiguration.class.getName();

    // Defining the logger for tracing/logging:
    private static final Logger LOGGER = LoggingHelper.getLogger(StorePropertiesConfiguration.class);

    // Define all of the element/attribute names of the XML file being loaded:
    private static final String NODE_NAME_STORE_PROPERTY = "_config:StoreProperty"; //$NON-NLS-1$
    /**
     * The element name is matched with its prefix as literal text, because getElementsByTagName
     * compares the qualified name; a file using another prefix for the same namespace would yield
     * no entries.
     */
    private static final String ATTR_NAME_PROPERTY_NAME = "propertyName"; //$NON-NLS-1$
    private static final String ATTR_NAME_IMPL_CLASS_NAME = "implementationClassname"; //$NON-NLS-1$

    // Track all store properties and implementation classes that are configured.
    private Map<String,Class> storeProperties = null;

    /**
     * Implementation of AbstractConfigurationImpl method 
     * Returns a String representation of the configuration class's interface name.
     * 
     * @return The configuration interface name.
     */
    public String getInterfaceName() {
        // The interface name reported is this concrete class's own name.
        return StorePropertiesConfiguration.class.getName();
    } // end getInterfaceName() method

    /**
     * Implementation of AbstractConfigurationImpl method
     * Returns an indication as to whether this configuration class can be overridden
     * by an alternate configuration class.
     * 
     * @return Indicates if the configuration can be overridden.
     */
    public boolean isOverridable() {
        // Returning false means no alternate configuration class can take the place of this one.
        return false;
    } // end isOverridable() method

    /**
     * Implementation of AbstractConfigurationImpl method
     * This method takes the pre-loaded configuration file and constructs the program
     * memory representation of its contents to facilitate queries.
     * 
     * @param aConfigFile   The contents of the configuration file load into memory.
     * 
     * @exception Exception
     *                Thrown if the loading of the configuration file is unsuccessful.
     */
    protected void loadConfig(InputStream aConfigFile) throws Exception {

        // Defining the method name for tracing/logging:
        final String strMethodName = "loadConfig(InputStream)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASS_NAME, strMethodName);
        }

        // Create an instance of the XML parser, create the document builder and parse the file:
        DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
        // Do not resolve external entities while parsing:
        bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
        bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
        // The two features are set on the factory, so they must come before newDocumentBuilder to
        // take effect on the builder and its parse.
        DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
        Document doc = docBldr.parse(aConfigFile);

        // Get a reference to the root element:
        Element rootElement = doc.getDocumentElement();

        // Get and loop over all of the store property nodes in the file.
        NodeList storePropNodes = rootElement.getElementsByTagName(NODE_NAME_STORE_PROPERTY);
        // An empty list leaves storeProperties null; getStoreProperty then returns null.
        for (int i=0; i<storePropNodes.getLength(); i++) {
            Node storePropNode = storePropNodes.item(i);
            if ((storePropNode != null) && (storePropNode instanceof Element)) {

                // Get a reference to the store property instance, get its property name and implementation class attributes:
                Element storePropElement = (Element) storePropNode;
                // getAttribute returns an empty string, not null, for an absent attribute, so the
                // null test below never filters a missing attribute out.
                String propertyName = storePropElement.getAttribute(ATTR_NAME_PROPERTY_NAME);
                String implClassname = storePropElement.getAttribute(ATTR_NAME_IMPL_CLASS_NAME);

                // Make sure both attributes exist and if they do, add the values to the configuration:
                if ((propertyName != null) && (implClassname != null)) {
                    // The values need to be added to the configuration.  Before that, create the memory structure if
                    // not already done so:
                    if (storeProperties == null) {
                        // The map is created lazily on the first entry, so a file without store
                        // properties leaves it null.
                        storeProperties = new HashMap<String,Class>();
                    }

                    // The data is added to the configuration:

                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASS_NAME,
                                strMethodName,
                                "Adding property name " + propertyName + " and implementation class " + implClassname + " to configuration."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }

                    // A duplicate propertyName replaces the earlier class. An unknown class name
                    // makes Class.forName throw, which aborts the whole load and leaves any
                    // entries already added in the map.
                    storeProperties.put(propertyName, Class.forName(implClassname));
                    
                } // end if the propertyName or implementationClassname attributes are present
            } // end if the node instance is a proper ELEMENT instance
        } // end i loop to process all store property configuration nodes

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASS_NAME, strMethodName);
        }

    } // end loadConfig(InputStream) method

    /**
     * Returns the store properties map.
     * <p>
     * Please note that the returned Map is not a deep clone of the internally held map.
     * </p>
     * 
     * @return The store properties map.
     */
    public Map getStoreProperties() {
        // This returns the live internal map, or null when nothing was loaded; callers that change
        // it change this configuration.
        return storeProperties;
    } // end getStoreProperties() method

    /**
     * Returns the store property implementation class for the given property.
     * 
     * @param propertyName The store property name.
     * 
     * @return The store property implementation class of null if not found.
     */
    public Class getStoreProperty(String propertyName) {
        // If loadConfig found no store properties, the map is still null and null is returned.
        if (storeProperties == null) {
            return null;
        }
        return storeProperties.get(propertyName);
    } // end getStoreProperty(String) method

} // end StorePropertiesConfiguration class
