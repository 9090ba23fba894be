/*
 * Applies changes to the base part of a gift list noun onto its Grgftreg row. update first finds
 * that row in the parent physical data container through findPhysicalEntity. It then maps the
 * logical state to an internal status, writes status, email opt-in and user data name-value pairs,
 * and refreshes the list through GiftCenterComponentHelper. For wish lists it keeps a single
 * default per run-as user by clearing or reassigning defaults before storing the new status.
 * Create and delete only trace, so change requests are the only ones that do work here.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChangeGiftListBasePartMediator extends AbstractChangeGiftListPartMediator
{

    private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
    
    // ClassName
    private static final String CLASSNAME = ChangeGiftListBasePartMediator.class.getName();

    // Logger
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangeGiftListBasePartMediator.class);
    
    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    // XPATH
    private static final String[] XPATH = { "/" };

    /**
     * {@inheritDoc}
     */
    @Override
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {
        // Creating the base part does nothing; only entry and exit are traced.
        final String METHODNAME = "create";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {
        final String METHODNAME = "update";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
 
        // The noun must be a GiftListType, or this cast throws ClassCastException.
        GiftListType logicalGiftList = (GiftListType)aNoun;
        String state = logicalGiftList.getState();
 
		// Null when the parent container is missing or holds no row with this list's ID; in that
		// case nothing is written and only the exit trace runs.
		Grgftreg physicalGiftList = (Grgftreg) findPhysicalEntity(aNoun, aNounPart);
		if (physicalGiftList != null)
		{	
			// A null state leaves the stored status untouched, but the email opt-in, user data and
			// description steps below still run.
			if (state != null) 
			{
			    // convert giftListState from string to its internal int value
				String mappedState = (String)ValueMappingService.getInstance("com.ibm.commerce.giftcenter").getInternalValue("GiftListStates", state);
				// The mapped value must be a numeric string, because Integer.valueOf throws
				// NumberFormatException otherwise.
				Integer internalState = (mappedState != null) ? Integer.valueOf(mappedState) : null;
				// When the "GiftListStates" mapping yields null for the given state, the gift list
				// default status is stored instead.
				if( internalState == null ) {
					internalState = new Integer(GiftListServerConstants.EC_GIFT_LIST_DEFAULT_STATUS.intValue());
				}

			    // Registries take the mapped status directly, with none of the default wish list
			    // bookkeeping below.
			    if (logicalGiftList.isRegistry())
			    {
			        physicalGiftList.setStatus(internalState);
			    }
                else
                {
                    // Only one wish list of the same user can be the default. If this list becomes
                    // the default, clear the user's previous default wish list.
                    Long userId = null;
                    // Runs only when the list is becoming the default, meaning the new status is
                    // the default and the stored status differs. A list that is already the
                    // default does not clear anything again.
                    if (internalState.equals(GiftListServerConstants.WISH_LIST_DEFAULT_STATUS) &&
                        physicalGiftList.getStatus() != internalState.intValue())
                    { 
                        // The user whose default is cleared is the current run-as identity, not an
                        // owner read from the noun.
                        userId = com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper.getRunAsId();
                        com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper.clearUsersDefaultWishList(userId.toString());
                    } 
                    
                    // Previous state was the default wish list. Need to find a new default wish list if possible.
                    if (physicalGiftList.getStatus() == GiftListServerConstants.WISH_LIST_DEFAULT_STATUS.intValue() &&
                        !internalState.equals(GiftListServerConstants.WISH_LIST_DEFAULT_STATUS))
                    {
                        userId = com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper.getRunAsId();  
                        com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper.setNewDefaultWishList(userId.toString());
                    }   
                    // The status is written only after both default wish list adjustments have
                    // run.
                    physicalGiftList.setStatus(internalState);
                }
			}
            // The opt-in is copied only when the noun explicitly sets it. It is stored as 1 for
            // true and 0 for false, so an unset flag keeps the stored value.
            if( logicalGiftList.isSetOptForEmail() ) {
                physicalGiftList.setOptforemail( logicalGiftList.isOptForEmail() ? 1 : 0 );
            }
            // If user data is sent, update the name value pairs accordingly
			updateNameValuePairType(logicalGiftList, physicalGiftList);
			
			// Called after status, opt-in and name-value pairs have been set on the row, using the
			// noun's unique ID.
			GiftCenterComponentHelper.updateGiftList(new Long(logicalGiftList.getGiftListIdentifier().getUniqueID()));
		  
            // make sure that the description is present on the response
            GiftListDescriptionType giftListDescription = logicalGiftList.getDescription();
            // Fills a missing description name from the stored name so the response carries it.
            // For example, a noun without a description and a row named "Wedding" gets a new
            // description named "Wedding". An empty or null stored name leaves the description as
            // it was.
            if (giftListDescription == null || giftListDescription.getName() == null) {
                String giftListName = physicalGiftList.getName();
                if (giftListName != null && giftListName.length() > 0) {
                    if (giftListDescription == null) {
                        giftListDescription = getGiftCenterFactory().createGiftListDescriptionType();
                        logicalGiftList.setDescription(giftListDescription);
                    }
                    giftListDescription.setName(giftListName);
                }
            }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {
        // Deleting the base part does nothing; only entry and exit are traced.
        final String METHODNAME = "delete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String[] getNounPartXPaths()
    {
        // The single path "/" binds this mediator to the root of the noun.
        return XPATH;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
    {
        final String METHODNAME = "initializePhysicalDataContainer";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // No container of its own is built; findPhysicalEntity reads the parent mediator's
        // container instead.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
    {
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Always false, so the base part is never resolved by an external identifier.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List validateCreate(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {
        final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Returns null rather than an error list, because creation is not checked for this part.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List validateChange(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {
        final String METHODNAME = "validateChange";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
        }
        // All change validation comes from the superclass; this override only adds entry and exit
        // tracing.
        List<ApplicationError> validationErrors = super.validateChange(aNoun, aNounPart);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * {@inheritDoc} Returns null since no delete operation on Base part.
     */
    @Override
    public List validateDelete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {
        final String METHODNAME = "validateDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }
    
    /**
     * Looks for the row with a linear scan of the parent container's physical objects, comparing
     * each getGiftregistry_id with the noun's unique ID. Every object is cast to Grgftreg, so the
     * container must hold only that type. It returns null if there is no container, no identifier
     * or no match. For example, with rows 500 and 501 and a noun ID of 501, the second row is
     * returned.
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws AbstractApplicationException
    {
        final String METHODNAME = "findPhysicalEntity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun});
        }
        
        Grgftreg aPhysicalGiftList = null;
                
        PhysicalDataContainer pdc = getParentPhysicalDataContainer();
        if (pdc != null) {
            GiftListType aGiftList = (GiftListType)aNoun;
            
            if (aGiftList.getGiftListIdentifier() != null) {
                Long giftListId = new Long(aGiftList.getGiftListIdentifier().getUniqueID());
                if (giftListId != null) {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                                    "Looking up gift list: " + giftListId.toString());
                            
                    long uniqueId = giftListId.longValue();
                    Grgftreg tempPhysicalGiftList = null;
                    
                    List physicalObjects = pdc.getPhysicalObjects();
                    // A null or empty object list skips the scan, and the method returns null.
                    if (physicalObjects != null && physicalObjects.size() > 0) {
                    	Iterator physicalObjectsIter = physicalObjects.iterator();
                    	while (physicalObjectsIter.hasNext()) {
                            tempPhysicalGiftList = (Grgftreg)physicalObjectsIter.next();
                            if (tempPhysicalGiftList.getGiftregistry_id() == uniqueId) {
                                aPhysicalGiftList = tempPhysicalGiftList;
                                if (LoggingHelper.isTraceEnabled(LOGGER))
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                            "Found gift list: " + giftListId.toString());
                                // Stops at the first match, so any later row with the same ID is
                                // ignored.
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return aPhysicalGiftList;
    }
    
    /**
     * Name-value pairs change only when the noun carries user data. The UserDataField list is
     * passed to the overload that takes the field list, and when there is no user data the stored
     * pairs are left as they are.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException 
    {        
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }
		
		if (((GiftListType)aNoun).getUserData() != null) {
			updateNameValuePairType( ((GiftListType)aNoun).getUserData().getUserDataField(),aNoun, aPhysicalEntity);
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}
