package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Business Object Document command implementation of the OnlineStoreType service.
 */
public class ProcessOnlineStoreCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl implements ProcessOnlineStoreCmd {

    /**
     * Signals the copyright notice of this source code file.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    /** 
     * Class name constant
     */
    private static final String CLASSNAME = ProcessOnlineStoreCmdImpl.class.getName();
    
    /** 
     * The Logger to use for this class
     */
    private final static Logger LOGGER = LoggingHelper.getLogger(ProcessOnlineStoreCmdImpl.class);

    /**
     * Returns the {@link InfrastructureFactory} instance that is the factory for 
     * creating this service's message payloads.
     * 
     * @return factory The {@link InfrastructureFactory} instance that is the factory.
     */
    protected InfrastructureFactory getInfrastructureFactory() {
        // One shared factory instance. Subclasses can override this method to build the
        // acknowledge payload from a different factory.
        return InfrastructureFactory.eINSTANCE;
    }
    
    /**
     * This method should build and return AcknowledgeOnlineStoreType containing
     * the expected Noun elements included.
     * <p>
     * This implementation populates the AcknowledgeOnlineStoreType with all
     * valid <code>OnlineStoreType</code>s in the nounsAndActions parameter.
     * 
     * @param nounsAndActions the {@link Map} of input elements and
     *        {@link Noun}s that have been successfully processed.
     * @param persistentObjects not used for this implementation.
     * 
     * @return the built {@link AcknowledgeOnlineStoreType} based on the
     *         resulting processed nouns.
     */
    protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
        final String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map, Map)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          Object[] param = { nounsAndActions, persistentObjects };
          LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        
        // create the acknowledge noun
        AcknowledgeOnlineStoreType response = getInfrastructureFactory().createAcknowledgeOnlineStoreType();
        // The data area is created first because the following lines write the acknowledge and the
        // stores through getDataArea().
        response.setDataArea(getInfrastructureFactory().createAcknowledgeOnlineStoreDataAreaType());
        // set the default success 'acknowledge' property.        
        response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
        // Every key of nounsAndActions is echoed in the map's key-set order, and the keys are
        // expected to be OnlineStoreType nouns. The map's values and persistentObjects are
        // ignored, and an empty map yields an acknowledge that lists no stores.
        response.getDataArea().getOnlineStore().addAll(nounsAndActions.keySet());        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }        
        return response;
    }
}
