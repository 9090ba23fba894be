/*
 * Base class for process commands that load, validate and save nouns through business object
 * mediators. read() fetches a change noun mediator for the whole noun set and, if the factory has
 * one for the first noun, an initialized change control mediator, and returns both in a map.
 * validate() and save() later receive that map and look the change noun mediator up by key, so
 * read() must run first. validate() picks the create, delete or change check from each action code
 * and throws once with every error collected. save() then applies the mediator's pending changes.
 */
package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.ActionExpression;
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

/**
 * This command is designed to be a base implementation for Process Noun related BOD command implementation classes
 * that use a business object mediator.
 */

public abstract class AbstractProcessNounUsingBusinessObjectMediatorCmdImpl extends AbstractProcessBusinessObjectDocumentCmdImpl 
{
	    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	    private static final String CLASSNAME = AbstractProcessNounUsingBusinessObjectMediatorCmdImpl.class.getName() ;
	    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractProcessNounUsingBusinessObjectMediatorCmdImpl.class) ;
	
	    /**
	     * Key under which read() stores the change noun mediator; validate() and save() fetch it
	     * with the same key, so another entry put under this key would replace the mediator they
	     * use.
	     */
	    public static final String CHANGE_NOUN_MEDIATOR_OBJECT_KEY = "CHANGE_NOUN_MEDIATOR" ;
	    
        /**
         * Key for the optional change control mediator, present in the map only when the factory
         * returned one for the first noun; the sync base class stores its change control mediator
         * under this same key.
         */
        public static final String CHANGE_CONTROL_NOUN_MEDIATOR_OBJECT_KEY = "CHANGE_CONTROL_NOUN_MEDIATOR" ;	

        /**
         * Read from the execution context on each call; the id selects both the data service
         * facade and the mediator factory used by read().
         */
        private String getComponentId() {
          return ExecutionContext.getInstance().getComponentId();
        }


	    @Override
	    protected final Map read(Set asetNouns) throws AbstractApplicationException {
	    	
	    	// The set is copied into a list because the mediators are given a List and the change
	    	// control lookup needs a first element; set iteration order decides which noun is
	    	// first.
	    	List nouns = new ArrayList() ;
	    	nouns.addAll(asetNouns);
	    	
	    	ChangeBusinessObjectMediator changeNounMediator = 
	        DataServiceFacade.getInstance(getComponentId()).getChangeNounMediator(nouns) ;
	    	
	    	Map mapPersistentObjects = new HashMap() ;

	    	mapPersistentObjects.put(CHANGE_NOUN_MEDIATOR_OBJECT_KEY, changeNounMediator) ;
	    	try
	    	{
	    		BusinessObjectMediatorFactory boMediatorFactory = 
		        BusinessObjectMediatorFactory.getInstance(getComponentId());
		    	
		    	// The first noun alone selects the change control mediator, so all nouns are
		    	// assumed to share its type; an empty set makes get(0) throw
		    	// IndexOutOfBoundsException, which the RuntimeException branch rethrows unchanged.
		    	ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = 
		    		(ChangeControlBusinessObjectMediator)boMediatorFactory.getBusinessObjectMediator(nouns.get(0), ChangeControlBusinessObjectMediator.class);
		    	
		    	if (changeControlBusinessObjectMediator != null) {
		    		changeControlBusinessObjectMediator.initialize(nouns);
		        	mapPersistentObjects.put(CHANGE_CONTROL_NOUN_MEDIATOR_OBJECT_KEY, changeControlBusinessObjectMediator);
		        }
	    	}
	    	catch (RuntimeException re)
	    	{
	    		throw re;
	    	}
	    	catch (AbstractApplicationException aae)
	    	{
	    		throw aae;
	    	}
	    	catch (Exception e)
	    	{
	    		throw new RuntimeException(e);
	    	}
	    	
	    	return mapPersistentObjects;
	    }
	    
	    @Override
	    protected void validate(Map aNounsAndActions, Map amapPersistentObjects) throws AbstractApplicationException {
	    	
	    	final String METHODNAME = "validate()" ;
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
	    	
	    	// Every noun key is checked against every one of its action expressions, and the
	    	// errors are only collected here, so one bad noun does not stop the others from being
	    	// validated.
	    	Iterator iterNouns = aNounsAndActions.keySet().iterator() ;
	        
	        List validationErrors = new ArrayList() ;
	    	
	    	while (iterNouns.hasNext()) {
	    		ChangeBusinessObjectMediator changeNounMediator = 
	                ChangeBusinessObjectMediator.class.cast(amapPersistentObjects.get(CHANGE_NOUN_MEDIATOR_OBJECT_KEY)) ;
	    		Object noun = iterNouns.next() ;
	    		List actionExpressions = (List)aNounsAndActions.get(noun) ;
	    		
	    		// Each action expression runs its own check, so a noun with two actions is
	    		// validated twice and its errors can appear twice in the combined list.
	    		for (int i = 0; i < actionExpressions.size(); i++) {
	    			ActionExpression expression = (ActionExpression)actionExpressions.get(i) ;
                    List errors = null;  // use null as an indication that the validation hasn't been performed
	    			// Action codes are compared ignoring case: "Create" or "add" go to
	    			// validateCreate, "DELETE" to validateDelete, and any other code, for example
	    			// "Change", falls through to validateChange.
	    			if ("CREATE".equalsIgnoreCase(expression.getActionCode()) || 
	    					"ADD".equalsIgnoreCase(expression.getActionCode())) {
		    			errors = changeNounMediator.validateCreate(noun) ;
	    			} else if ("DELETE".equalsIgnoreCase(expression.getActionCode())) {
		    			errors = changeNounMediator.validateDelete(noun) ;	    				
	    			} else {    				
	    				errors = changeNounMediator.validateChange(noun) ;
	    			}
                    // A null or empty list from the mediator means the noun passed that check.
                    if (errors != null && errors.size() > 0) {
	        			validationErrors.addAll(errors) ;
	    			}	    				    			
	    		}
	    	}

	        // One exception carries the errors of all nouns; when it is thrown, the throwing trace
	        // is logged and the exit trace below is skipped.
	        if (validationErrors.size() > 0) {
	             FoundationApplicationException exception = 
	                 new FoundationApplicationException(validationErrors, CLASSNAME, METHODNAME, null);
	             LOGGER.throwing(CLASSNAME, METHODNAME, exception);
	            throw exception;
	        }		

			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
	    }	

	    @Override
	    protected void save(Map amapPersistentObjects) throws AbstractApplicationException {
	    	// Only the change noun mediator is saved; the change control mediator in the map is
	    	// not used here.
	    	ChangeBusinessObjectMediator changeNounMediator = 
                ChangeBusinessObjectMediator.class.cast(amapPersistentObjects.get(CHANGE_NOUN_MEDIATOR_OBJECT_KEY)) ;

	    	changeNounMediator.applyChanges();
	    }

}
