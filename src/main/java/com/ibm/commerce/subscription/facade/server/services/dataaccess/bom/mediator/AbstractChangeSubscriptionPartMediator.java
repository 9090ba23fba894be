package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for subscription part mediators, sharing factory access and the lookup of a physical
 * subscription in the parent container.
 */
public abstract class AbstractChangeSubscriptionPartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {

	  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	  /** Class name for logging purposes. */
	  private static final String CLASSNAME = AbstractChangeSubscriptionPartMediator.class.getName();
	  /** Logger for logging. */
	  private static final Logger LOGGER = LoggingHelper.getLogger(AbstractChangeSubscriptionPartMediator.class);
	
	  /**
	   * Returns the instance of the CommerceFoundation factory.
	   * 
	   * @return : Returns the CommerceFoundationFactory
	   */
	  protected CommerceFoundationFactory getCommerceFoundationFactory() {
	    return CommerceFoundationFactory.eINSTANCE;
	  }

	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}
	
	/**
	   * Searches the physical entities of the parent physical data container for the subscription whose
	   * id matches the unique id of the given subscription noun.
	   * 
	   * @param aNoun Object of the Let in Business Object
	   * @return Object - The matching physical subscription, or null if none is found.
	   */
	  public Object findSubscriptionPhysicalEntity(Object aNoun) throws DataMediatorException {
	
		    final String METHODNAME = "findSubscriptionPhysicalEntity"; //$NON-NLS-1$
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		    Subscription aPhysicalSubscription = null;
		    
		    // Get the parent physical container
		    PhysicalDataContainer pdc = getParentPhysicalDataContainer();
		
		    // Without a parent container the search is skipped and null is returned.
		    if (pdc != null) {
		    	SubscriptionType aSubscription = (SubscriptionType) aNoun;
		    	
		    	if (aSubscription.getSubscriptionIdentifier() != null) {
		    	
			    	// Long parsing of the unique ID throws NumberFormatException when the ID is
			    	// null or not numeric, so the null check below never fails for a constructed
			    	// Long.
			    	Long subscriptionId = new Long(aSubscription.getSubscriptionIdentifier().getUniqueID());
			    	
			    	if (subscriptionId != null) {
			    		long uniqueId = subscriptionId.longValue();
			    		
				    	if(LoggingHelper.isTraceEnabled(LOGGER))
				    		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Looking up subscription : " + subscriptionId.toString()); //$NON-NLS-1$
				    	
				    	Subscription tempPhysicalSubscription = null;
				    	
				    	List physicalObjects = pdc.getPhysicalObjects();
					    // A null or empty list leaves the result null, the same as no match.
					    if (physicalObjects != null && physicalObjects.size() > 0) {
					      Iterator physicalObjectsIter = physicalObjects.iterator();
					      while (physicalObjectsIter.hasNext()) {
						        // Each physical object is assumed to be a Subscription; any other
						        // type in the container raises ClassCastException.
						        tempPhysicalSubscription = (Subscription) physicalObjectsIter.next();
					        	if (tempPhysicalSubscription.getSubscription_id() == uniqueId){
							      	aPhysicalSubscription = tempPhysicalSubscription;
							      	if(LoggingHelper.isTraceEnabled(LOGGER))
							      		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Found subscription : " + subscriptionId.toString()); //$NON-NLS-1$
						        	// Only the first subscription with a matching id is returned;
						        	// later duplicates are ignored.
						        	break;
					        	}
					      }
			
					    }
			    	}
		    	}
		    }
		    
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		      LOGGER.exiting(CLASSNAME, METHODNAME);
		    }
		    // Return the found entity
		    return aPhysicalSubscription;
	  }

}
