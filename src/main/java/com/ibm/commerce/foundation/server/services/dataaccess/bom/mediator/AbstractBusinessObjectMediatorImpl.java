package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectMediatorConfig;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Abstract implementation of a Business Object Mediator.
 */
public abstract class AbstractBusinessObjectMediatorImpl implements BusinessObjectMediator {

    /**
     * IBM Java source control tag
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Name of this class, used for logging.
     */
    private static final String CLASSNAME = AbstractBusinessObjectMediatorImpl.class.getName();
    
    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractBusinessObjectMediatorImpl.class);
    
    /**
     * Properties for this Business Object Mediator 
     */
    private Map iProperties;
    
    /**
     * Configuration for this Business Object Mediator
     */
    private BusinessObjectMediatorConfig iConfig;

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeConfig(BusinessObjectMediatorConfig aConfig, Map properties) {
        final String METHODNAME = "initializeConfig"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aConfig, properties});

        // Both fields are replaced on every call, and nothing blocks a second call. Until the
        // first call the getters return null.
        iConfig = aConfig;
        iProperties = properties;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
    
    /** 
     * Returns the configuration of this Business Object Mediator.
     * 
     * @return the configuration set by initializeConfig
     */
    protected BusinessObjectMediatorConfig getBusinessObjectMediatorConfig() {
        // Null until initializeConfig has run.
        return iConfig;
    }
    
    /**
     * Returns the properties of this Business Object Mediator.
     * 
     * @return the properties set by initializeConfig
     */
    protected Map getProperties() {
        // Returns the very map passed to initializeConfig, so changes through it affect that
        // caller's map.
        return iProperties;
    }

}
