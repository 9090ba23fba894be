/*
 * Base class for sync commands that load, validate and save nouns through business object
 * mediators. read() builds the same map as the process base class: a change noun mediator for all
 * nouns plus, if the factory finds one for the first noun, an initialized change control mediator.
 * validate() runs only the change check on every noun and throws once with all errors, and save()
 * writes through the mediator's physical data container. The map returned by read() is the state
 * handed to validate() and save(), so read() must come first.
 */
package com.ibm.commerce.foundation.server.command.bod.bom;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractSyncBusinessObjectDocumentCmdImpl;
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
 * This command is designed to be a base implementation for Sync Noun related BOD command implementation classes
 * that use a business object mediator.
 */

public abstract class AbstractSyncNounUsingBusinessObjectMediatorCmdImpl extends AbstractSyncBusinessObjectDocumentCmdImpl 
{
	    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
		private static final String CLASSNAME = AbstractSyncNounUsingBusinessObjectMediatorCmdImpl.class.getName() ;
		private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSyncNounUsingBusinessObjectMediatorCmdImpl.class) ;
	    
	    /**
	     * Holds the same string as the process base class key, so either base class finds the
	     * change noun mediator under the same name.
	     */
	    public static final String CHANGE_NOUN_MEDIATOR_OBJECT_KEY = "CHANGE_NOUN_MEDIATOR" ;

        private String getComponentId() {
          return ExecutionContext.getInstance().getComponentId();
        }
	    
	    @Override
	    protected final Map read(Set asetNouns) throws AbstractApplicationException {
	    	
	    	List nouns = new ArrayList() ;
	    	// The list copy gives the mediators a List and fixes which noun is first, as the
	    	// change control lookup uses element 0.
	    	nouns.addAll(asetNouns);
	    	
	    	ChangeBusinessObjectMediator changeNounMediator = 
	        DataServiceFacade.getInstance(getComponentId()).getChangeNounMediator(nouns) ;
	    	
	    	Map mapPersistentObjects = new HashMap() ;

	    	mapPersistentObjects.put(CHANGE_NOUN_MEDIATOR_OBJECT_KEY, changeNounMediator) ;
	    	try
	    	{
	    		BusinessObjectMediatorFactory boMediatorFactory = 
		        BusinessObjectMediatorFactory.getInstance(getComponentId());
		    	
		    	// An empty noun set makes get(0) throw IndexOutOfBoundsException, which is
		    	// rethrown unchanged by the RuntimeException branch.
		    	ChangeControlBusinessObjectMediator changeControlBusinessObjectMediator = 
		    		(ChangeControlBusinessObjectMediator)boMediatorFactory.getBusinessObjectMediator(nouns.get(0), ChangeControlBusinessObjectMediator.class);
		    	
		    	if (changeControlBusinessObjectMediator != null) {
		    		changeControlBusinessObjectMediator.initialize(nouns);
		        	// The process base class key is reused, so code reading the change control
		        	// mediator sees the same key for sync and process commands.
		        	mapPersistentObjects.put(AbstractProcessNounUsingBusinessObjectMediatorCmdImpl.CHANGE_CONTROL_NOUN_MEDIATOR_OBJECT_KEY, changeControlBusinessObjectMediator);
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
	    	
	    	final String METHODNAME = "read()" ;
			if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
	    	
	    	Iterator iterNouns = aNounsAndActions.keySet().iterator() ;
	    	List validationErrors = new ArrayList() ;
	    	
	    	// Unlike the process variant, the action expressions in the map values are ignored and
	    	// every noun is validated as a change.
	    	while (iterNouns.hasNext()) {
	    		ChangeBusinessObjectMediator changeNounMediator = 
	                (ChangeBusinessObjectMediator)amapPersistentObjects.get(CHANGE_NOUN_MEDIATOR_OBJECT_KEY) ;
	    		Object noun = iterNouns.next() ;
                List errors = changeNounMediator.validateChange(noun) ;
                // A null or empty result means no errors for that noun.
                if (errors != null && errors.size() > 0) {
	        			validationErrors.addAll(errors) ;
	    			}	    				    			
	    		}

	        // All nouns are checked before failing, so the single exception lists every error; the
	        // exit trace is skipped when it is thrown.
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
	    protected final void save(Map amapPersistentObjects) throws AbstractApplicationException {
	    	ChangeBusinessObjectMediator changeNounMediator = 
                (ChangeBusinessObjectMediator)amapPersistentObjects.get(CHANGE_NOUN_MEDIATOR_OBJECT_KEY) ;

		  // Saving goes through the mediator's physical data container rather than applyChanges(),
		  // and this method is final so subclasses cannot change it.
		  changeNounMediator.getPhysicalDataContainer().save();
	    }

}
