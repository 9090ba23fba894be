package com.ibm.commerce.foundation.internal.server.command.impl;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;
import com.ibm.websphere.command.Command;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class provides the implementation of the XML Command Registry
 */

public class XMLCommandRegistryImpl extends AbstractConfigNodeImpl {

    /**
     * Copyright identifier.
     */
    private final static String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name used for logger
     */
    private static final String CLASSNAME =
        XMLCommandRegistryImpl.class.getName();
    private static final Logger LOGGER =
        LoggingHelper.getLogger(XMLCommandRegistryImpl.class);

    /**
     * A <code>Map</code> of <code>{@link CommandConfiguration}</code>s.
     * Keyed on interface name.
     */
    private Map iCommandConfiguration = new HashMap(0);

    /**
     * Parse a <code>Element</code> for this configuration.
     * 
     * @param aElement
     *            The root element for this configuration
     * 
     * @throws Exception
     *             Exception generated if parsing fails
     */
    protected void parseElement (Element aElement) throws Exception
    {
        final String METHODNAME = "parseElement(Element)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] param = { aElement };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

        final Map commandConfiguration = new HashMap(0);

        Node node = aElement.getFirstChild();
        while (node != null)
        {
            if ("command".equals(node.getLocalName()))
            {
                // A command element without an interfacename attribute throws NullPointerException
                // here and aborts the whole parse.
                String interfaceName = node.getAttributes().getNamedItem("interfacename").getNodeValue();
                /*
                 * Assumes that the first child is the configuration element
                 * for this command.
                 */
                CommandConfiguration configuration =
                    new CommandConfiguration(interfaceName, node.getFirstChild());

                // Later command elements with the same interface name replace earlier ones.
                commandConfiguration.put(interfaceName, configuration);
            }

            node = node.getNextSibling();
        }

        // The new map is built fully before being assigned, so a failed parse leaves the previous
        // commands in place and readers never see a half-filled map.
        iCommandConfiguration = commandConfiguration;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Get the <code>String</code> name for this configuration.
     * 
     * @return The fully qualified class name for this configuration
     */
    public String getInterfaceName ()
    {

        // Returns this class's name, which is the name the factory passes to
        // getComponentConfiguration to find these registries.
        return (CLASSNAME);
    }

    /**
     * Can this configuration be overriden?
     * 
     * @return true = Yes
     * <br>false = No
     */
    public boolean isOverridable ()
    {
        return (false);
    }

    /**
     * Create the real command object based on the information in this 
     * configuration and the given interface name and key. 
     * 
     * @param interfaceName
     *            the command interface name
     * @param key
     *            the command key, or null for the default implementation
     */
    public Command createCommand (String interfaceName, String key)
    {
        Command result = null;
        CommandConfiguration configuration =
            (CommandConfiguration) iCommandConfiguration.get(interfaceName);

        if (configuration != null)
        {
            // A null key selects the default implementation; a non-null key never falls back to it
            // here, the factory does that itself.
            if (key != null)
            {
                result = configuration.getKeyImplementation(key);
            }
            else
            {
                result = configuration.getDefaultImplementation();
            }
        }
        return (result);
    }
}
