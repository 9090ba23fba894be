package com.ibm.commerce.foundation.internal.server.services.dataaccess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediatorFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Facade to abstract associated query service. 
 */
public class AssociatedQueryServiceFacade {

    private final static String COPYRIGHT = "(c) Copyright Example Vendor Company 1996,2008";
    
    private static final String CLASSNAME = AssociatedQueryServiceFacade.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(AssociatedQueryServiceFacade.class);

    /**
     * Both maps are keyed by component ID. iMapInitialized gets an entry only after the facade for
     * that ID is in iMapAssociatedQueryServices.
     */
    private static Map iMapAssociatedQueryServices = Collections.synchronizedMap(new HashMap());
    private static Map iMapInitialized = Collections.synchronizedMap(new HashMap());

    private AbstractAssociatedQueryService iAssocQueryService = null;
    private String istrComponentId;


    /**
     * Gets a AssociatedQueryServiceFacade instance. Instances are stored in maps based on 
     * component ID so that we can have instances for different contracts/implementations.
     * 
     * @param astrComponentId The component ID.
     * 
     * @return AssociatedQueryServiceFacade instance.
     */
    public static AssociatedQueryServiceFacade getInstance(String astrComponentId) {

        // A missing entry sends the call to initialize. That method repeats the check under the
        // class lock, so concurrent first calls for one ID build at most one facade.
        if (iMapInitialized.get(astrComponentId) == null) {
            try {
                initialize (astrComponentId);
            }
            catch (Exception e) {
                // Checked failures from construction are wrapped, so getInstance declares no
                // exceptions.
                throw new RuntimeException(e);
            }
        }
        return (AssociatedQueryServiceFacade) iMapAssociatedQueryServices.get(astrComponentId);
    }
    
    /**
     * Constructor.
     * 
     * @param astrComponentId The component ID.
     */
    protected AssociatedQueryServiceFacade(String astrComponentId) {
        
        istrComponentId = astrComponentId;
        DataMediatorFactory mediatorFactory = DataMediatorFactory.getInstance();
        // The data mediator factory picks the concrete query service from the component ID. Each
        // getEntityContainer call on this facade goes to that service.
        iAssocQueryService = mediatorFactory.newAbstractAssociatedQueryService(astrComponentId);
    }

    /**
     * Initialize this object.
     *
     * @param astrComponentId The component ID.
     * @exception Exception
     */
    private synchronized static void initialize(String astrComponentId) throws Exception {

        final String METHODNAME = "initialize";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrComponentId });
        }

        if (iMapAssociatedQueryServices.get(astrComponentId) == null) {
            AssociatedQueryServiceFacade ds = new AssociatedQueryServiceFacade(astrComponentId);
            iMapAssociatedQueryServices.put(astrComponentId, ds);

            // The entry is read back after the put, so the initialized marker is set only once the
            // facade is stored. If the constructor throws, neither map changes and a later
            // getInstance call retries.
            Object obj = iMapAssociatedQueryServices.get(astrComponentId);
            if (obj != null) {
                iMapInitialized.put(astrComponentId, obj);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Gets an entity container given the name of a business object, list of keys, and selection criteria. 
     * 
     * @param assocQueryInfo Object containing association query info.
     * @param keyValues List of keys to select data from.
     * @param selectionCriteria Specifies which attribute values to return for each entity.
     * 
     * @return  Container for business objects (entities).
     */
    public EntityContainer getEntityContainer(AssociatedQueryInfo assocQueryInfo, List keyValues, SelectionCriteria selectionCriteria) {

        // Arguments pass through unchanged, so empty key lists or null criteria are handled, or
        // rejected, by the service the factory chose.
        return iAssocQueryService.getEntityContainer(assocQueryInfo, keyValues, selectionCriteria);
    }
}
