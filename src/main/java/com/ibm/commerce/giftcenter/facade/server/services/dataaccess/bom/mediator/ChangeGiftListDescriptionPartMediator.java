/*
 * Copies the description part of a gift list noun (name, description, guest message and user data)
 * onto the parent gift list record, a Grgftreg held in the parent mediator's physical data
 * container. The part has no container of its own. create writes to the first parent object, while
 * update looks up the record whose registry id matches the noun's unique ID through
 * findPhysicalEntity. Validation runs before changes: validateParameters checks that the part is
 * present and that each text field is within its length limit, and validateChange also reports a
 * missing record. After the fields are copied, create and update both pass any user data fields to
 * the inherited name-value handling.
 */
package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Mediator to handle GiftListDescription objects.
 * 
 */
public class ChangeGiftListDescriptionPartMediator extends AbstractChangeGiftListPartMediator {

    private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = ChangeGiftListDescriptionPartMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeGiftListDescriptionPartMediator.class);
    
    /**
     * Noun-part path handled by this mediator; getNounPartXPaths hands back this same static array
     * instance on every call.
     */
    private static final String[] XPATH = {"/Description"};

    /**
     * {@inheritDoc}
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {

        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart });
        }

        // The cast throws ClassCastException if the part is not a GiftListDescriptionType, so
        // callers must pass the description part itself.
        GiftListDescriptionType descNounPart = (GiftListDescriptionType) aNounPart;

        // Precondition: the parent container already holds at least one record. Unlike update,
        // create does not match by unique ID; it writes to whichever object is first in the list.
        Grgftreg physicalGiftList = (Grgftreg) getParentPhysicalDataContainer().getPhysicalObjects().get(0);

        // Fields are copied before user data is handled, so both changes land on the same record
        // within one call.
        createGiftListDescription(descNounPart, physicalGiftList);

        updateNameValuePairType(descNounPart, physicalGiftList);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates the GiftList Description.
     * 
     * @param giftListDescriptionType
     *            the giftListDescription to be created.
     * @param physicalGiftList
     *            the owner gift list.
     * 
     * @throws AbstractApplicationException
     *             if an error occurs.
     */
    private void createGiftListDescription(
            GiftListDescriptionType giftListDescriptionType,
            Grgftreg physicalGiftList) throws AbstractApplicationException {
        String METHODNAME = "createGiftListDescription(GiftListDescriptionType giftListDescriptionType,Grgftreg physicalGiftList)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER
                    .entering(CLASSNAME, METHODNAME,
                            new Object[] { giftListDescriptionType,
                                    physicalGiftList });
        }

        if (giftListDescriptionType != null) {

            // Null or empty values leave the stored value as it was, so create never clears a
            // field. For example, name "" with description "Our list" sets only the description.
            if (giftListDescriptionType.getName() != null
                    && !"".equals(giftListDescriptionType.getName())) {
                physicalGiftList.setName(giftListDescriptionType.getName());
            }

            if (giftListDescriptionType.getDescription() != null
                    && !"".equals(giftListDescriptionType.getDescription())) {
                physicalGiftList.setDescription(giftListDescriptionType
                        .getDescription());
            }

            if (giftListDescriptionType.getGuestMessage() != null
                    && !"".equals(giftListDescriptionType.getGuestMessage())) {
                physicalGiftList.setMessageforguest(giftListDescriptionType
                        .getGuestMessage());
            }
			
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {

        final String METHODNAME = "update";
        // The trace-level flag is read once and reused for all three empty-field messages.
        final boolean IS_TRACE_ENABLED = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        GiftListType aGiftListNoun = (GiftListType) aNoun;
        GiftListDescriptionType aGiftListDescriptionNoun = (GiftListDescriptionType) aNounPart;

        // The record is matched by the noun's unique ID. If no record matches, the whole update is
        // skipped, including the helper call and the user data handling.
        Grgftreg aPhysicalGiftList = (Grgftreg) findPhysicalEntity(aNoun, aNounPart);

        if (aPhysicalGiftList != null) {

            // Set the fields of the GiftList if they have been passed in
            String desc = aGiftListDescriptionNoun.getDescription();
            String name = aGiftListDescriptionNoun.getName();
            String guestMessage = aGiftListDescriptionNoun.getGuestMessage();

            // Each field follows a three-way rule. A non-empty value overwrites, an empty string
            // clears the column to null, and null leaves the stored value untouched. For example,
            // name "" gives setName(null), while name null keeps the stored name.
            if (desc != null && desc.length() > 0) {
                aPhysicalGiftList.setDescription(desc);
            }
            else if (desc != null && desc.length() == 0) {
                if (IS_TRACE_ENABLED) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Description is empty. Setting it to null");
                }
                aPhysicalGiftList.setDescription(null);
            }

            if (name != null && name.length() > 0) {
                aPhysicalGiftList.setName(name);
            }
            else if (name != null && name.length() == 0) {
                if (IS_TRACE_ENABLED) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Name is empty. Setting it to null");
                }
                aPhysicalGiftList.setName(null);
            }

            if (guestMessage != null && guestMessage.length() > 0) {
                aPhysicalGiftList.setMessageforguest(guestMessage);
            }
            else if (guestMessage != null && guestMessage.length() == 0) {
                if (IS_TRACE_ENABLED) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Guest Message is empty. Setting it to null");
                }
                aPhysicalGiftList.setMessageforguest(null);
            }

            // Reached only when a matching record was found and after all three fields are set;
            // the noun must carry a non-null gift list identifier.
            GiftCenterComponentHelper.updateGiftList(new Long(aGiftListNoun.getGiftListIdentifier().getUniqueID()));

            // User data is applied last, to the same record that was just changed.
            updateNameValuePairType(aGiftListDescriptionNoun, aPhysicalGiftList);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void delete(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {

        // Deleting the description part changes no field of the record or the noun; the method
        // only traces entry and exit.
        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * {@inheritDoc}
     */
    public String[] getNounPartXPaths() {

        return XPATH;
    }

    /**
     * {@inheritDoc}
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
    {

        // Returns null because this part shares the parent's container; the other methods here
        // read records through getParentPhysicalDataContainer instead.
        final String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });

            // This nounpart has no physical data container of its own
            LOGGER.exiting(CLASSNAME, METHODNAME, null);
        }

        return null;
    }

    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
    {

        // status is never reassigned, so the method always returns false, and records are located
        // only through findPhysicalEntity by unique ID.
        boolean status = false;
        final String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

            // This nounpart is never resolved by an external identifier.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return status;
    }

    /**
     * {@inheritDoc}
     */
    public List validateCreate(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {

        final String METHODNAME = "validateCreate";
        List validationErrors = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // Validation for create is only the parameter checks; no existence check is made because
        // create writes to the parent's first record.
        validationErrors = validateParameters(aNoun, aNounPart);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * {@inheritDoc}
     */
    public List validateChange(Object aNoun, Object aNounPart)
            throws AbstractApplicationException
    {

        final String METHODNAME = "validateChange";
        List validationErrors = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        // The superclass checks run first. If they report any error, that list is returned as it
        // is, and the parameter and existence checks are skipped.
        validationErrors = super.validateChange(aNoun, aNounPart);
        if (validationErrors.size() == 0) {
            // The empty list from the superclass is replaced by the fresh list from
            // validateParameters, and the not-found error is appended to it. A null part can
            // therefore yield both the invalid-part error and the not-found error, since the
            // lookup does not use the part.
            validationErrors = validateParameters(aNoun, aNounPart);
            Grgftreg aPhysicalGiftList = (Grgftreg) findPhysicalEntity(aNoun, aNounPart);
            // if the giftlist doesn't exist, add a Validation Error
            if (aPhysicalGiftList == null) {
                ApplicationError validateError = new ApplicationError(
                        (short) 0,
                        "_ERR_GIFTLIST_NOT_FOUND", new Object[] { aNoun },
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * {@inheritDoc}
     */
    public List validateDelete(Object aNoun, Object aNounPart)
            throws DataMediatorException
    {

        final String METHODNAME = "validateDelete";
        // validationErrors is never assigned, so this method returns null rather than an empty
        // list.
        List validationErrors = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * Validate the Create and Change parameters.
     * @param aNoun    	GiftListType
     * @param aNounPart GiftListDescriptionType
     * @return		    List of ApplicationError
     * @throws DataMediatorException if an error occurs.
     */
    public List validateParameters(Object aNoun, Object aNounPart)
            throws DataMediatorException    			
    {

        final String METHODNAME = "validateParameters";
        List validationErrors = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        // A new list is built on every call, so validateChange can append to the result without
        // affecting other calls.
        validationErrors = new ArrayList();
    	
        // A missing part produces exactly one error and returns at once, skipping the per-field
        // checks that would otherwise cast it.
        if (aNounPart == null) {  
    		ApplicationError validateError =
                new ApplicationError(
                    (short) 1,
                    "_ERR_INVALID_GIFTLIST_DESCRIPTION_PART_NOUN",
                    new Object[] { aNoun, aNounPart },
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
            return validationErrors;
        }
        else { // check individual fields of the GiftListDescriptionType part for validity		
		    GiftListDescriptionType giftListDescription = (GiftListDescriptionType) aNounPart;
		    
			String desc =  giftListDescription.getDescription();
		    String name = giftListDescription.getName();
		    String guestMsg = giftListDescription.getGuestMessage();
		    
        	// Each field is checked on its own and the errors accumulate. Null and empty values
        	// pass. For example, a 300-character description with a 65-character name gives two
        	// errors, while a description of exactly 254 characters passes.
        	if (desc != null) {
                if (desc.length() > getMaxDescriptionLength()) {
                    ApplicationError validateError =
                    	new ApplicationError(
                    		(short) 2,
                        	"_ERR_GIFTLIST_DESCRIPTION_TOO_LONG",
                        	new Object[] { aNoun },
                        	LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
	        }
            if (name != null) {
                if (name.length() > getMaxNameLength()) {
                    ApplicationError validateError =
                    	new ApplicationError(
                    		(short) 2,
                        	"_ERR_GIFTLIST_NAME_TOO_LONG",
                        	new Object[] { aNoun },
                        	LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
	        } 
            if (guestMsg != null) {
                if (guestMsg.length() > getMaxGuestMessageLength()) {
                    ApplicationError validateError =
                    	new ApplicationError(
                    		(short) 2,
                        	"_ERR_GIFTLIST_GUEST_MESSAGE_TOO_LONG",
                        	new Object[] { aNoun },
                        	LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                }
	        } 	        		
        }
    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
        return validationErrors;
    }

    /**
     * Returns the maximum length allowed for a Description.
     * @return int	max description length
     */
    protected int getMaxDescriptionLength() {
        // The limits are protected methods, so a subclass can change them. The checks use a strict
        // greater-than test, so a value of exactly the limit is accepted.
        return 254;
	} 
    
    protected int getMaxNameLength() {
        return 64;
	} 
    
    protected int getMaxGuestMessageLength() {
        return 512;
	} 

    /**
     * {@inheritDoc}
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart)
            throws DataMediatorException
    {

        final String METHODNAME = "findPhysicalEntity";
        Grgftreg matchedPhysicalGiftList = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        GiftListType aGiftList = (GiftListType) aNoun;

        // compare the uniqueID of the GiftList argument to the uniqueIDs of the list of GiftList objects returned by the
        // PhysicalDataContainer
        matchedPhysicalGiftList = null;
        // Assumes the noun has a gift list identifier; the boxed Long is compared against each
        // record's registry id below.
        Long giftListUniqueId = new Long(aGiftList.getGiftListIdentifier().getUniqueID());
        Grgftreg matchGiftList = null;
        List aListPhysicalGiftList = getParentPhysicalDataContainer().getPhysicalObjects();

        if (aListPhysicalGiftList != null) {
            Iterator objIter = aListPhysicalGiftList.iterator();

            // Null entries are skipped and the first matching record wins. If nothing matches, or
            // the list is null, the method returns null.
            while (objIter.hasNext()) {
                matchGiftList = (Grgftreg) objIter.next();
                if (matchGiftList != null) {
                    // Long.equals is true only for another Long of the same value, so a registry
                    // id held as any other type never matches.
                    if (giftListUniqueId.equals(matchGiftList.getGiftregistry_id())) {
                        matchedPhysicalGiftList = matchGiftList;
                        break;
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, matchedPhysicalGiftList);
        }

        return matchedPhysicalGiftList;
    }

    private void updateNameValuePairType(Object aNounPart, Object aPhysicalEntity)
            throws AbstractApplicationException     
    {

        final String METHODNAME = "updateNameValuePairType";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNounPart, aPhysicalEntity });
        }

        // User data is optional and is skipped when absent. When present, its fields go to the
        // inherited three-argument overload together with the part and the record.
        if (((GiftListDescriptionType) aNounPart).getUserData() != null) {
            updateNameValuePairType(
            		((GiftListDescriptionType) aNounPart).getUserData().getUserDataField(),
            		aNounPart, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
