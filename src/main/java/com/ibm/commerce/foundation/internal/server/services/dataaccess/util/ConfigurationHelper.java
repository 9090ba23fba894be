/*
 * Static helpers that fetch a component's data service configuration node from the component
 * configuration registry, and the root EClass from component metadata. Missing components, nodes
 * or metadata become exceptions. A missing root EClass is only logged as a warning and returned as
 * null. The two methods share no state beyond the class name and logger used for messages and
 * tracing.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.DataServiceConfigurationNode;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

public class ConfigurationHelper {

    
    private static final String COPYRIGHT =      
            "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private final static String CLASSNAME                                       = ConfigurationHelper.class.getName();
    private final static Logger LOGGER                                          = LoggingHelper.getLogger(ConfigurationHelper.class);
    
    
    /**
     * Looks up the configuration registered under aComponentId and returns the first
     * DataServiceConfigurationNode in it. When several nodes are registered, only the one at index
     * 0 is used.
     */
    public static DataServiceConfigurationNode getDataServiceConfiguration(String aComponentId){
        String METHODNAME = "getDataServiceConfiguration";
        //todo: trace

        ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(aComponentId);
        // A null configuration means nothing is registered under that id, so this fails with
        // CWXFD0039E before any node lookup.
        if ( config == null ){
            throw new ConfigurationException("CWXFD0039E", aComponentId, CLASSNAME, METHODNAME);
        }
        // Nodes are keyed by the fully qualified class name of DataServiceConfigurationNode, and
        // the cast below relies on the list holding that type.
        List cfgNodes = config.getComponentConfiguration(DataServiceConfigurationNode.class.getName());
        // A null list and an empty list are handled alike, both ending in CWXFD0009E.
        if ( cfgNodes != null && cfgNodes.size()>0 ){
            return (DataServiceConfigurationNode)cfgNodes.get(0);
        } else {
            throw new ConfigurationException("CWXFD0009E", aComponentId, CLASSNAME, METHODNAME);
        }
        
    }
    
    
    /**
     * Returns the root eClass of the given component metadata. A warning is
     * logged when the metadata defines no root eClass.
     * @param aComponentMetadata the component metadata
     * @return the root eClass, or null if none is defined
     */
    public static EClass getComponentRootEClass(ComponentMetadata aComponentMetadata){
        String METHODNAME = "getComponentRootEClass";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, aComponentMetadata);
        
        // Null metadata is rejected with a FoundationSystemException whose parameters name the
        // argument and this method.
        if(aComponentMetadata == null) {
            throw new FoundationSystemException("CWXFR0040E", //$NON-NLS-1$
                                                new Object[] { "ComponentMetaData", //$NON-NLS-1$
                                                               METHODNAME},
                                                CLASSNAME,
                                                METHODNAME);
        }
        EClass eClass = aComponentMetadata.getRootEClass();
        // The warning's parameters are the accessor name and the metadata's runtime class name, so
        // the log shows which metadata implementation lacked a root EClass.
        if (eClass == null) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWXFR9007W", new Object[] { "getRootEClass", aComponentMetadata.getClass().getName() });  //$NON-NLS-1$
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, eClass);
        
        return eClass;
    }
    
}
