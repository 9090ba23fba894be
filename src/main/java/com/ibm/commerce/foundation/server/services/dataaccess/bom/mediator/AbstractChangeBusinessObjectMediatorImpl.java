package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;

import commonj.sdo.DataObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Abstract implementation of a Mediator who's function is to
 * facilitate the access of heterogeneous data stores
 * in support of change service operations for the entire
 * composite business object graph hosted by this mediator.
 */
public abstract class AbstractChangeBusinessObjectMediatorImpl extends
        AbstractTransformBusinessObjectMediatorImpl implements
        ChangeBusinessObjectMediator {

    /**
     * IBM Java source control tag
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
    /**
     * Numerator for default initial capacity of hashmaps
     */
    private static final int DEFAULT_INITIAL_CAPACITY_NUMERATOR = 100;
    
    /**
     * Denominator for default initial capacity of hashmaps 
     */
    private static final int DEFAULT_INITIAL_CAPACITY_DENOMINATOR = 75;


    /**
     * Name of this class, used for logging.
     */
    private static final String CLASSNAME = AbstractChangeBusinessObjectMediatorImpl.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractChangeBusinessObjectMediatorImpl.class);
    
    /**
     * Nouns for this Business Object Mediator
     */
    private List iListNoun = null;

    /**
     * Physical data hosted by this Business Object Mediator
     */
    private PhysicalDataContainer iPhysicalDataContainer = null;

    /**
     * Whether initialize has already been invoked
     */
    private boolean initialized = false;
	
    /**
     * {@inheritDoc}
     */
    @Override
    public List getNouns() { 
		// Null before initialize runs, and also after initialize was given null.
		return iListNoun;
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public final void initialize(List aListNoun) throws Exception {
        final String METHODNAME = "initialize"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aListNoun});

        // Initialization is allowed once per instance. A second call throws CWXFD3126E rather than
        // replacing the nouns and container.
        if(!initialized) {
            iListNoun = aListNoun;
            // A null noun list skips resolution but still reaches initializePhysicalDataContainer
            // as null.
            if(iListNoun != null) {
                Iterator nounIter = iListNoun.iterator();
                while(nounIter.hasNext()) {
                    Object aNoun = nounIter.next();
                    // Every noun is resolved before the container is built, so retrieval can rely
                    // on identifiers resolved here. The boolean result is ignored, so a noun with
                    // no external identifier is not rejected.
                    resolveByExternalIdentifier(aNoun);
                }
            }    
            
            // If resolution or this call throws, initialized stays false while iListNoun is
            // already set. A later call then repeats the whole sequence.
            iPhysicalDataContainer = initializePhysicalDataContainer(aListNoun);
            
            // Set only after resolution and container setup have both succeeded.
            initialized = true;
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME);
        } else {
            // This path throws without writing the exit trace.
            throw new FoundationApplicationException("CWXFD3126E", //$NON-NLS-1$
                    new Object[] {iPhysicalDataContainer},
                    CLASSNAME,
                    METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PhysicalDataContainer getPhysicalDataContainer() {
        // Null before initialize has completed.
        return iPhysicalDataContainer;
    }

    /**
     * This method is to be implemented by the concrete Business Object Mediator.<br>
     * It is invoked to perform the retrieval of the data from the underlying data-stores
     * that will be represented by the SDO graph.<br>
     * 
     * @param aListNoun nouns whose parts are to be retrieved
     * 
     * @return PhysicalDataContainer of retrieved data
     * 
     * @throws Exception if the request fails
     */
    protected abstract PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws Exception;

    /**
     * Method to resolve a single noun by its external identifier.
     * 
     * @param aNoun instance of noun from which the external identifer is
     *        resolvable
     * 
     * @return <code>true</code> if the resolver found an external identifier
     * 
     * @throws Exception if the operation fails
     */
    protected abstract boolean resolveByExternalIdentifier(Object aNoun) throws Exception;

    /**
     * Updates a 'name-value-pair' table for attribute information that is part of the SDO graph
     * but not persisted into a physical data store. Usually they are used to temporary hold
     * SDO attribute values that can have more than one occurrence in a "name-value-pair" entity.
     * This method knows the business object attribute names and the column names used
     * to persist these values in the "name-value-pair" entity.
     * 
     * @param attributes Map of attributes that are applied to 
     * <code>aPhysicalObject</code>
     * @param aNoun instance of noun whose part is being persisted
     * @param aPhysicalObject instance of Physical Entity in which the 
     * attributes are being applied
     * 
     * @exception AbstractApplicationException if the update fails
     */
    protected void updateNameValuePairType(Map attributes, Object aNoun, Object aPhysicalObject) throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attributes, SDOInternalHelper.className(aNoun), aPhysicalObject});            

        // Null or empty attributes, or a null noun or physical object, make this a silent no-op.
        if(attributes != null && attributes.size() > 0) {
            if(aNoun != null && aPhysicalObject != null) {
                BusinessObjectAttributeMappingConfig attribCofig = getBusinessObjectMediatorConfig().getNounAttributeMapping();
                try {
                    // Hands the work to the four-argument overload with this mediator's container
                    // and its noun attribute mapping.
                    updateNameValuePairType(getPhysicalDataContainer(), attributes, aPhysicalObject, attribCofig);
                } catch(AbstractApplicationException e) {
                    // Application and runtime exceptions pass through unchanged. Only checked
                    // exceptions are wrapped, as CWXFD3119E carrying the cause message, noun
                    // class, physical class and attributes.
                    throw e;
                } catch(RuntimeException e) {
                    throw e;
                } catch(Exception e) {
                    String message = e.getMessage();
                    throw new BusinessObjectMediatorException(
                        "CWXFD3119E", //$NON-NLS-1$
                        new Object[] {
                                message
                               ,SDOInternalHelper.className(aNoun)
                               ,aPhysicalObject.getClass().getName()
                               ,attributes
                        },
                        CLASSNAME,
                        METHODNAME,
                        e);
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public ChangeBusinessObjectPartMediator getChangeNounPartMediator(Map aNounPartMap) throws AbstractApplicationException {        
        final String METHODNAME = "getChangeNounPartMediator"; //$NON-NLS-1$        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNounPartMap});
        
        ChangeBusinessObjectPartMediator mediator = null;
        // Only the first entry the map's iterator yields is examined, and only the first part in
        // its list selects the mediator. The whole map is still handed to that mediator's
        // initialize. A null map throws NullPointerException here.
        Iterator entryIter = aNounPartMap.entrySet().iterator();
        if(entryIter.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIter.next();
            
            Object aNoun = entry.getKey();
            List nounParts = (List) entry.getValue();
            
            // An empty map or an empty part list returns null instead of throwing, so callers must
            // check the result.
            if(nounParts.size() > 0) {
                Object aNounPart = nounParts.get(0);
                
                try {
                    // The mediator returned by the config is used without a null check.
                    mediator = getBusinessObjectMediatorConfig().getChangeBusinessObjectPartMediator(aNoun, aNounPart);
                    mediator.initialize(aNounPartMap, getPhysicalDataContainer());
                } catch(AbstractApplicationException e) {
                    throw e;
                } catch(RuntimeException e) {
                    throw e;
                } catch(Exception e) {
                    throw new BusinessObjectMediatorException(
                            "CWXFD3116E", //$NON-NLS-1$ 
                            new Object[] {SDOInternalHelper.className(aNoun), SDOInternalHelper.className(aNounPart)},
                            CLASSNAME,
                            METHODNAME,
                            e);
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
        
        return mediator;
    }

    /**
     * Creates a noun part through the change part mediator configured for it.
     * The mediator is kept and its changes are applied in applyChanges().
     * 
     * @param aNoun noun that owns the part
     * @param aNounPart noun part to create
     * @param aPhysicalEntity physical entity of the noun
     * 
     * @throws AbstractApplicationException if validation or creation fails
     */
    protected void createNounPart(Object aNoun, Object aNounPart, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "createNounPart"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[]{SDOHelper.toString((DataObject)aNoun),
                                         SDOHelper.toString((DataObject)aNounPart),
                                         aPhysicalEntity});
        
        //Determine which child create mediator to invoke
        Map aNounPartMap = new HashMap(2);
        // Builds the same shape getChangeNounPartMediator consumes: noun mapped to a list of its
        // parts, here a fixed-size list of one.
        aNounPartMap.put(aNoun, Arrays.asList(aNounPart));
        ChangeBusinessObjectPartMediator mediator = null;
        try {
            mediator = getBusinessObjectMediatorConfig().getChangeBusinessObjectPartMediator(aNoun, aNounPart);
            mediator.initialize(aNounPartMap, getPhysicalDataContainer());
        } catch(AbstractApplicationException e) {
            // As above, application and runtime exceptions pass through, and checked ones become
            // CWXFD3116E.
            throw e;
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw new BusinessObjectMediatorException(
                    "CWXFD3116E", //$NON-NLS-1$ 
                    new Object[] {SDOInternalHelper.className(aNoun), SDOInternalHelper.className(aNounPart)},
                    CLASSNAME,
                    METHODNAME,
                    e);
        }
        
        // Invoke Validation Logic on the Part
        List validationErrors = mediator.validateCreate(aNoun, aNounPart);    
        // A null or empty error list counts as a valid part.
        if ( (validationErrors != null) && (validationErrors.size() > 0)){
            FoundationApplicationException exception = null;
            
            // A single error is raised under its own key and parameters. Several errors are
            // summarised under CWXFD3129E. In both cases the full list is attached.
            if (validationErrors.size() == 1) {
                ApplicationError applicationError = (ApplicationError) validationErrors.get(0);
                exception = new FoundationApplicationException(applicationError.getErrorKey(),
                		applicationError.getErrorParameters(),
                    CLASSNAME,
                    METHODNAME);
            } else {
                exception = new FoundationApplicationException(
                        "CWXFD3129E", //$NON-NLS-1$
                        new Object[] {},
                        CLASSNAME,
                        METHODNAME);
            }
            exception.addApplicationError(validationErrors);
    
            // Logged whether or not entry/exit tracing is enabled.
            LOGGER.throwing(CLASSNAME, METHODNAME, exception);
    
            throw exception;
        }
        
        // Attempt to Create the Part
        mediator.create(aNoun, aNounPart);
        
        // Pin the Change Part Mediator for later invocation to execute SQL to persists the object graph 
        if(iListChangePartMediator == null) {
            // Created lazily. This list is never cleared, so a second applyChanges runs the same
            // part mediators again.
            iListChangePartMediator = new ArrayList(5);
        }
        // Reached only after validation passed and create returned, so a part that failed either
        // step is never applied.
        iListChangePartMediator.add(mediator);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void applyChanges() throws AbstractApplicationException {
        final String METHODNAME = "applyChanges"; //$NON-NLS-1$        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
      
        // The order is fixed: container save, queued SQL updates in the order added, postInvoke,
        // then part mediators. Part mediators run last, after this mediator's own data is written.
        try {
                        
            //Save the physical data graph
            if(getPhysicalDataContainer() != null) {
                if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[SAVING " + getClass().getName() + " MEDIATOR GRAPH]"); //$NON-NLS-1$ //$NON-NLS-2$
                // Skipped when no container was built, but the later steps still run.
                getPhysicalDataContainer().save();
            }

            //Apply ListUpdate statements
            if(iListUpdateStatements != null && iListUpdateStatements.size() > 0) {
            
                if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[EXECUTE MEDIATOR SQL STATEMENTS]"); //$NON-NLS-1$
                
                //Get DataServicesLayer for this Mediator
                JDBCQueryService dsl = new JDBCQueryService(getBusinessObjectMediatorConfig().getComponentId());
                
                // One JDBCQueryService, for the config's component id, serves all queued
                // statements in this call.
                Iterator entries = iListUpdateStatements.iterator();
                while(entries.hasNext()) {
                    HashMap entry = (HashMap) entries.next();
                    Iterator entrySetIter = entry.entrySet().iterator();
                    // Each queued map holds exactly one query name and its parameters, as built by
                    // addUpdateSQLStatement. An empty map would be skipped.
                    if(entrySetIter.hasNext()) {
                        Map.Entry firstEntry = (Map.Entry) entrySetIter.next();
                        
                        if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    "[EXECUTE- " + firstEntry.getKey() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
                        
                        // We will assume the query is of update type and will execute
                        // on the data services layer.
                        int resultCount = dsl.executeUpdate((String) firstEntry.getKey(), (Map) firstEntry.getValue());
                        
                        // An update touching zero rows is neither logged nor treated as an error.
                        if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL) && resultCount > 0)
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    "[EXECUTE- " + firstEntry.getKey() + " resulted in " + resultCount + " update]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                    
                }
            }
            
            // Runs on every call, even with no container and no queued statements.
            postInvoke();
            
            // Save the Part Mediator(s)
            if(iListChangePartMediator != null) {
            
                if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[SAVING PART MEDIATOR GRAPHS]"); //$NON-NLS-1$
                
                Iterator changePartMediatorIter = iListChangePartMediator.iterator();
                while(changePartMediatorIter.hasNext()) {
                    ChangeBusinessObjectPartMediator mediator = (ChangeBusinessObjectPartMediator) changePartMediatorIter.next();
                    // A failure in one part mediator stops the rest. Work already done in this
                    // call is not undone here.
                    mediator.applyChanges();
                }
            }
        } catch(SQLException e) {
            // Only SQLException is converted. Application exceptions from any step pass through
            // unchanged, and the exit trace is then skipped.
            throw new FoundationSystemException(
                "CWXFD3112E", //$NON-NLS-1$
              new Object[] {getPhysicalDataContainer(), this, getBusinessObjectMediatorConfig().getComponentId()},  
              CLASSNAME,
              METHODNAME,
              e);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);            
    }
    
    /**
     * List of update statements to be executed when applyChanges() is invoked
     */
    private List iListUpdateStatements = null;
    /**
     * List of change service Part Mediators to be invoked when applyChanges() is invoked
     */
    private List iListChangePartMediator = null;
    
    /**
     * Adds an Update SQL statement to the list of statements
     * to be executed when applyChanges() is invoked
     * 
     * @param astrQueryName SQL statement to be executed
     * @param aQueryParameters Map of parameters to statement
     */
    protected void addUpdateSQLStatement(String astrQueryName, Map aQueryParameters) {                 
        // Created lazily. The order of addition is the order of execution in applyChanges, and the
        // list is never cleared.
        if(iListUpdateStatements == null) {
            iListUpdateStatements = new ArrayList(5);
        }
        // Each statement gets its own single-key map, so the same query name can be queued several
        // times with different parameters.
        HashMap entry = new HashMap(2);
        entry.put(astrQueryName, aQueryParameters);
        iListUpdateStatements.add(entry);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void change(Object aNoun) throws AbstractApplicationException {        
        // Only traces entry and exit. No change is made unless a subclass overrides this method.
        final String METHODNAME = "change"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
              
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Post invocation logic to be performed after invocation of change methods
     * but before the part mediators are invoked to update the graph in the
     * persistent store
     * 
     * The default empty implementation does nothing
     * 
     * @throws AbstractApplicationException some error occurred
     * 
     */
    protected void postInvoke() throws AbstractApplicationException {
        
    }
}
