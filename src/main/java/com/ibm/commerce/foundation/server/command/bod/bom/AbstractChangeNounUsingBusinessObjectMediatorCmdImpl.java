/*
 * Loads the change noun mediator for a set of nouns, checks each noun's change through it and
 * applies the changes at the end. read(Set) fills a map with that mediator and, when the factory
 * supplies one, an initialized change control mediator, each under a public key. validate(Map,
 * Map) and save(Map) receive that map back and look the mediator up under the same key.
 * AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl reads its persistent objects under
 * these keys too.
 */
package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.BusinessObjectMediatorFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeControlBusinessObjectMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class AbstractChangeNounUsingBusinessObjectMediatorCmdImpl
    extends AbstractChangeBusinessObjectDocumentCmdImpl {
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private final static String CLASSNAME = AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.class);
    
   /**
     * CHANGE_NOUN_MEDIATOR_OBJECT_KEY is the key of the change noun mediator
     * instance in the persistent objects map. The instance is created by the
     * DataServiceFacade. getPersistentObjects() can be used to retrieve this instance.
     */
   public static final String CHANGE_NOUN_MEDIATOR_OBJECT_KEY = "CHANGE_NOUN_MEDIATOR";

   /**
    * Key of the change control mediator in the persistent objects map, present
    * only if such a mediator is configured for the noun.
    */
   public static final String CHANGE_CONTROL_NOUN_MEDIATOR_OBJECT_KEY = "CHANGE_CONTROL_NOUN_MEDIATOR";

   /**
    * Default constructor.
    */
    public AbstractChangeNounUsingBusinessObjectMediatorCmdImpl() { }

   /**
    * The component id of the current execution context selects the DataServiceFacade and
    * BusinessObjectMediatorFactory instances that read(Set) uses.
    */
   private String getComponentId() {
       return ExecutionContext.getInstance().getComponentId();
   }
     
    /**
     * Copies the nouns into a list in the set's iteration order. The facade receives all of them,
     * while only the first noun picks the change control mediator. An empty set makes nouns.get(0)
     * throw IndexOutOfBoundsException, which passes through unchanged.
     */
    @Override
    /** @see     AbstractChangeBusinessObjectDocumentCmdImpl#read(Set)
     */
    protected final Map read(final Set asetNouns)
            throws AbstractApplicationException {
        List nouns = new ArrayList();
        nouns.addAll(asetNouns);
        
        ChangeBusinessObjectMediator changeNounMediator = DataServiceFacade
	        .getInstance(getComponentId())
            .getChangeNounMediator(nouns);

        Map mapPersistentObjects = new HashMap();
        mapPersistentObjects.put(CHANGE_NOUN_MEDIATOR_OBJECT_KEY,changeNounMediator);

        try {
        	BusinessObjectMediatorFactory factory = BusinessObjectMediatorFactory.getInstance(getComponentId());
		    
		    // A null result means no change control mediator exists for this noun, and its key is
		    // then left out of the map.
		    ChangeControlBusinessObjectMediator changeControlMediator = (ChangeControlBusinessObjectMediator)factory.getBusinessObjectMediator(nouns.get(0), ChangeControlBusinessObjectMediator.class);
            if (changeControlMediator != null) {
                // The control mediator is initialized with all the nouns before it is placed in
                // the map.
                changeControlMediator.initialize(nouns);
                mapPersistentObjects.put(CHANGE_CONTROL_NOUN_MEDIATOR_OBJECT_KEY,changeControlMediator);
            }
            return mapPersistentObjects;
		    
        } catch (RuntimeException e) {
            throw e;
        } catch (AbstractApplicationException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }    

    /** @see     AbstractChangeBusinessObjectDocumentCmdImpl#validate(Map,Map)
     */
    protected void validate(final Map aNounsAndActions,
            final Map amapPersistentObjects)
            throws AbstractApplicationException { 
        final String METHODNAME = "read()";

        boolean loggingEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        if (loggingEnabled) {
            LOGGER.entering(CLASSNAME,
                    METHODNAME);
        }

        ChangeBusinessObjectMediator changeNounMediator = null;
        List aValidationErrors = new ArrayList();

        // Validate the state of the command.
        for (Iterator iterNouns = aNounsAndActions.keySet().iterator(); iterNouns
                .hasNext();) {
            // The mediator comes from the map passed in as an argument, under the key read(Set)
            // used.
            changeNounMediator = (ChangeBusinessObjectMediator) (amapPersistentObjects)
                    .get(AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.CHANGE_NOUN_MEDIATOR_OBJECT_KEY);

            Object noun = iterNouns.next();
            
            // Errors from all noun keys are gathered before anything is thrown, so one error from
            // each of three nouns yields one exception with three errors; an empty noun map
            // returns without error.
            List validationErrors = changeNounMediator.validateChange(noun);
            
            if (validationErrors != null &&
                    validationErrors.size() > 0) {
                aValidationErrors.addAll(validationErrors);
            }
        }

        if (aValidationErrors.size() > 0) {
            FoundationApplicationException exception = new FoundationApplicationException(
                    aValidationErrors,
                    CLASSNAME,
                    METHODNAME,
                    null);
            // The exception is traced through LOGGER.throwing whether or not entry and exit
            // tracing is enabled.
            LOGGER.throwing(CLASSNAME,
                    METHODNAME,
                    exception);
            throw exception;
        }

        if (loggingEnabled) {
            LOGGER.exiting(CLASSNAME,
                    METHODNAME);
        }
    }

     /** @see     AbstractChangeBusinessObjectDocumentCmdImpl#save(Map)
     */
    protected void save(final Map amapPersistentObjects)
            throws AbstractApplicationException { 
        ChangeBusinessObjectMediator changeNounMediator = (ChangeBusinessObjectMediator) (amapPersistentObjects)
                .get(AbstractChangeNounUsingBusinessObjectMediatorCmdImpl.CHANGE_NOUN_MEDIATOR_OBJECT_KEY);
        // Nothing is applied when the map holds no change noun mediator.
        if (changeNounMediator != null) {
            changeNounMediator.applyChanges();
        }
    }
}
