package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This mediator corresponds to the part of the root Let in Business Object which this mediator is meant to handle.
 * The mediator performs the mediation on the basis of the XPath set by the mediator appropriately.
 * For example if the xpath is "/" refers to that business object type, "/value" refers to the value of that business object type
 * and so on.
 *
 */


public class ChangeSubscriptionRenewalInfoPartMediator extends  AbstractChangeSubscriptionPartMediator {

	/**
	 * This logger comes from com.ibm.commerce.foundation.logging.LoggingHelper, a different helper
	 * from the one the parent class uses.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeSubscriptionRenewalInfoPartMediator.class);

	private static final String CLASSNAME = ChangeSubscriptionRenewalInfoPartMediator.class.getName();

	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";	//$NON-NLS-1$

	/*
	 * This variable hold the xpath which this mediator handles. 
	 */
	private static final String[] XPATH = new String[] {"/RenewalInfo"};	//$NON-NLS-1$

	/**
	 * Corresponds to the method of the super class to initialize the physical data container instance which
	 * is the container used to add the physical instances of the entities this mediator is responsible for.
	 *
	 *@param mapNounPart The Map containing the mapping to resolve the different parts of the Persistent entity
	 * @return null, this mediator does not create its own physical data container
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(Map mapNounPart) throws Exception {
		// The container is taken from the parent mediator, so none is created here.
		final String METHODNAME = "initializePhysicalDataContainer(Map)"; //$NON-NLS-1$

		//Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		PhysicalDataContainer pdcInstance = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return pdcInstance;
	}

	/**
	 * Corresponds to the method of the super class that resolves the given noun part by a unique external key.
	 *@param noun The noun containing actual data
	 *@param nounPart The noun part handled by this mediator
	 * @return boolean always true
	 */
	protected boolean resolveByExternalIdentifier(Object noun, Object nounPart)
	throws Exception {

		final String METHODNAME = "resolveByExternalIdentifier(Object, Object)"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//return flag
		boolean treatedFlag = true;
		
		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return treatedFlag;

	}

	/**
	 * Corresponds to the method of the super class that creates the entity for the best suited mediator which is mediating the
	 * given business object type.
	 *@param noun The noun containing actual data
	 *@param nounPart The renewal info noun part
	 */

	public void create(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "create(Object, Object)"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SubscriptionType subscription = (SubscriptionType)noun;
		SubscriptionRenewalInfoType renewalInfoType = (SubscriptionRenewalInfoType)nounPart;

		// Without a unique ID on the subscription nothing is recorded and the renewal info is left
		// on the noun.
		if (subscription.getSubscriptionIdentifier() != null && subscription.getSubscriptionIdentifier().getUniqueID() != null) {

				String renewedSubscrId = subscription.getSubscriptionIdentifier().getUniqueID();

				// Renewal is recorded only when at least one renewed subscription identifier is
				// given.
				if (renewalInfoType.getRenewedSubscriptionIdentifier() != null
						&& !renewalInfoType.getRenewedSubscriptionIdentifier().isEmpty()){
				
					List<SubscriptionIdentifierType> subscrIdentifierTypeList = renewalInfoType.getRenewedSubscriptionIdentifier();
					// Only the first identifier is used; any further entries in the list are
					// ignored.
					SubscriptionIdentifierType subscriptionType = subscrIdentifierTypeList.get(0);
					String subscrId = subscriptionType.getUniqueID();
							
					//Get the parent physical container
					PhysicalDataContainer pdc = getParentPhysicalDataContainer();
					
					// Add the created physical object to the PhysicalDataContainer
					if (pdc != null){
						
						// The record is added to the parent container, so it is persisted together
						// with the parent subscription.
						Subscrrenew phySubscrRenew =
							(Subscrrenew)pdc.createPhysicalObject(null, Subscrrenew.class);

						// The noun's own ID is stored as the renewed subscription and the listed
						// identifier as the subscription, e.g. noun ID "1001" with listed "2002"
						// gives renewedsubscr_id 1001 and subscription_id 2002. A non-numeric ID
						// throws NumberFormatException before the record is filled.
						phySubscrRenew.setRenewedsubscr_id(Long.parseLong(renewedSubscrId));
						phySubscrRenew.setSubscription_id(Long.parseLong(subscrId));
						// The placement time is the server clock at the moment the record is
						// created.
						phySubscrRenew.setTimeplaced(new Timestamp(System.currentTimeMillis()));
						
						// User data is copied from the renewal info part, not from the
						// subscription noun.
						updateNameValuePairType(nounPart, phySubscrRenew);
						
					}
					
				}
				
				// The renewal info is cleared whenever the subscription has a unique ID, even if
				// no record was written, so it is not carried further on the noun.
				subscription.setRenewalInfo(null);
				
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);	
	}

	/**
	 * Corresponds to the method of the super class that deletes the entity for the best suited mediator which is mediating the
	 * given business object type.
	 *@param noun The noun containing actual data
	 *@param nounPart The noun part handled by this mediator
	 */
	public void delete(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "delete"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Always returns null, so the renewal part is never matched to an existing record.
	 */
	public Object findPhysicalEntity(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Overridden so that the parent's findPhysicalEntity() is not called; no entity is ever found
		Object matchPhysicalSubscriptionPart = null;

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return matchPhysicalSubscriptionPart;

	}

	/**
	 * Corresponds to the method of the super class responsible for providing the xpath
	 * which this mediator is handling.
	 *@return array of xpaths which this mediator can handle
	 */
	public String[] getNounPartXPaths() {

		final String METHODNAME = "getNounPartXPaths"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			// Entry and exit are traced together since nothing happens between them.
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);	
		}
		return XPATH;
	}

	/*
	 * Corresponds to the method in the super class that handles the update action; does nothing here.
	 *@param noun The noun containing actual data
	 *@param nounPart The noun part handled by this mediator
	 */
	public void update(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "update"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Corresponds to the overridden method to be called on the mediator responsible for validating the update action.
	 *@param noun The noun containing actual data
	 *@param nounPart The noun part handled by this mediator
	 */
	public List validateChange(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "validateChange"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);	
		}

		// Null means no validation errors are reported for the change.
		return null;

	}

	/**
	 * Corresponds to the overridden method to be called on the mediator responsible for validating the create action.
	 *@param noun The noun containing actual data
	 *@param nounPart The noun part handled by this mediator
	 */
	public List validateCreate(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "validateCreate"; //$NON-NLS-1$

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;

	}

	/**
	 * Corresponds to the overridden method to be called on the mediator responsible for validating the delete action.
	 *@param noun The noun containing actual data
	 *@param nounPart The noun part handled by this mediator
	 */
	public List validateDelete(Object noun, Object nounPart) throws AbstractApplicationException {

		final String METHODNAME = "validateDelete"; //$NON-NLS-1$	

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Debug trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;

	}  

	/**
	 * Copies the renewal info's user data fields onto the Subscrrenew record; absent user data
	 * leaves the record unchanged.
	 */
	private void updateNameValuePairType(Object aNounPart, Object aPhysicalEntity) throws AbstractApplicationException {
		  final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

		    // Trace entry for debug
		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounPart, aPhysicalEntity });

			  if (((SubscriptionRenewalInfoType) aNounPart).getUserData() != null) {
				updateNameValuePairType(((SubscriptionRenewalInfoType) aNounPart).getUserData().getUserDataField(),
					aNounPart, aPhysicalEntity);
			}

		    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		      LOGGER.exiting(CLASSNAME, METHODNAME);
	}

  
	  
}
