/*
 * Maps campaign nouns onto Dmcampaign physical rows: it creates a row with a freshly generated
 * key, deletes a row after detaching the campaign from activities, and looks rows up by the noun's
 * numeric unique ID. initializePhysicalDataContainer loads one container for every noun that
 * carries a unique ID, and also writes a store ID into each noun's external identifier. create,
 * delete and findPhysicalEntity then work against the container returned by
 * getPhysicalDataContainer(). resolveByExternalIdentifier fills in a missing unique ID from an
 * existing campaign with the same name. The validate methods report problems as a list of
 * ApplicationError instead of throwing, and change applies nothing to the stored row.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CampaignExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mediator for CampaignType business object. 
 */
public class ChangeCampaignMediator extends AbstractChangeBusinessObjectMediatorImpl {
    
    private static final String COPYRIGHT = "(c) Copyright Example Corp 1996,2008";
    
    /**
     * CLASSNAME and each method's METHODNAME constant are passed to entering, exiting and logp so
     * that trace records name this mediator and method.
     */
    private static final String CLASSNAME = ChangeCampaignMediator.class.getName();
    
    /**
     * Besides tracing, this logger's resource bundle name is attached to every ApplicationError
     * built by the validate methods.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeCampaignMediator.class);

	/**
	 * Builds a new Dmcampaign from the noun and writes the generated key back into the noun's
	 * unique ID, so the caller sees the assigned ID. It expects the noun to carry a campaign
	 * identifier with an external identifier, since getName is read with no null check;
	 * validateCreate is where a missing name is reported.
	 */
	public void create(Object aNoun) throws AbstractApplicationException {
        final String METHODNAME = "create";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        PhysicalDataContainer pdc = getPhysicalDataContainer();
    	CampaignType campaignToCreate = (CampaignType) aNoun;

    	Dmcampaign newCampaign = (Dmcampaign) pdc.createPhysicalObject(null,  Dmcampaign.class);

    	// The container hands out a Long key, but the row stores it through intValue; the same
    	// number becomes the noun's unique ID string, so key 10001 becomes "10001".
    	Long campaignId = pdc.getNextPrimaryKey(Dmcampaign.class);
        newCampaign.setDmcampaign_id(campaignId.intValue());
    	campaignToCreate.getCampaignIdentifier().setUniqueID(String.valueOf(campaignId));
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "new campaign id: " + campaignId);
        }

    	// create the new campaign
        newCampaign.setName(campaignToCreate.getCampaignIdentifier().getExternalIdentifier().getName());
    	// store id is numeric; a noun without a store identifier gets the current store
    	StoreIdentifierType storeIdentifier = campaignToCreate.getCampaignIdentifier().getExternalIdentifier().getStoreIdentifier();
    	// A store unique ID of "10101" gives 10101. A null store identifier or a null unique ID
    	// falls back to MarketingMetadata.getStoreId(), and a non-numeric ID makes parseInt throw
    	// NumberFormatException.
    	newCampaign.setStoreent_id(storeIdentifier != null && storeIdentifier.getUniqueID() != null ? Integer.parseInt(storeIdentifier.getUniqueID()) : MarketingMetadata.getStoreId().intValue());
    	// Created and last-update times come from two separate getCurrentTime calls.
    	newCampaign.setCreated(MarketingMetadata.getCurrentTime());
    	newCampaign.setDescription(campaignToCreate.getDescription());
    	newCampaign.setLastupdate(MarketingMetadata.getCurrentTime());
    	// The last-updated-by column holds the string form of the context parameters.
    	newCampaign.setLastupdatedby(MarketingMetadata.getContextParameters().toString());
    	newCampaign.setObjective(campaignToCreate.getObjective());
    	newCampaign.setOwner(campaignToCreate.getOwner());
    	newCampaign.setSeason(campaignToCreate.getSeason());
    	// Start and end dates go through SDODataTypeHelper; validateCreate treats a null result
    	// for a non-empty value as an invalid date.
    	newCampaign.setStartdate(SDODataTypeHelper.getXMLDateTime(campaignToCreate.getStartDate()));
    	newCampaign.setEnddate(SDODataTypeHelper.getXMLDateTime(campaignToCreate.getEndDate()));

    	// Copies the noun's user data onto the new row once all columns are set.
    	updateNameValuePairType(campaignToCreate, newCampaign);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Does only entry and exit tracing, so no field of the noun reaches the stored campaign.
	 * validateChange still checks that the campaign exists.
	 */
	public void change(Object aNoun) throws AbstractApplicationException {
        final String METHODNAME = "change";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }
        // no changes are applied to the campaign

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	public void delete(Object aNoun) throws AbstractApplicationException {
        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        // delete the physical entity in the physical data container, and the activity
        // relationship to the activity in the physical data container (if any)

        CampaignType campaignToDelete = (CampaignType)aNoun;
        // The row is looked up before the activity links are removed, using the same unique ID
        // that is passed below.
        Dmcampaign aPhysicalEntityType = (Dmcampaign) findPhysicalEntity(aNoun);
        String campaignId = campaignToDelete.getCampaignIdentifier().getUniqueID();
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "campaignId: " + campaignId);
        }

        // remove the campaign from all activities
        ActivityPersistenceManager.removeCampaignFromActivities(campaignId);
        // Now delete this campaign
        if (aPhysicalEntityType != null) {
            // Removal happens only when findPhysicalEntity returned a row, so a missing campaign
            // is skipped here without an error.
            getPhysicalDataContainer().removePhysicalObject(aPhysicalEntityType);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * Returns null when there is no container, or when the unique ID is null or blank. For example
	 * "  " gives null, while "42" calls getCampaign(pdc, 42). It expects the noun's campaign
	 * identifier to be non-null.
	 */
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        Dmcampaign aRootPhysicalEntity = null;

        // get campaign from PhysicalDataContainer
        PhysicalDataContainer pdc = getPhysicalDataContainer();
        if (pdc != null) {
            CampaignType campaign = (CampaignType)aNoun;
            if (campaign.getCampaignIdentifier().getUniqueID() != null && campaign.getCampaignIdentifier().getUniqueID().trim().length() > 0) {
                // Integer.valueOf throws NumberFormatException for a non-numeric ID;
                // only null and blank are guarded here.
                Integer campaignId = Integer.valueOf(campaign.getCampaignIdentifier().getUniqueID());
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Find campaign: " + campaignId);
                }
                aRootPhysicalEntity = ActivityPersistenceManager.getCampaign(pdc, campaignId);

            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, aRootPhysicalEntity);
        }

        return aRootPhysicalEntity;
    }

    /**
     * Delegates to the inherited three-argument overload with the UserDataField list; a noun with
     * no user data leaves the entity's name-value data untouched.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
        }

        if (((CampaignType)aNoun).getUserData() != null) {
            updateNameValuePairType(((CampaignType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Loads one container for all nouns in two passes: first it gathers their unique IDs, then it
     * stamps a store ID into each noun. If no noun has a usable ID, it returns an empty container
     * from the data service facade and leaves the nouns unchanged.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
        final String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aListNoun});
        }

        PhysicalDataContainer pdc = null;

        // get campaignIds from noun
        List campaignIdList = new ArrayList(aListNoun.size());
        // First pass: nouns with no campaign identifier, or with a null or blank unique ID, are
        // skipped. Nouns with IDs "5" and "" plus one with no identifier give the list ["5"].
        for (Iterator campaignNounIterator = aListNoun.iterator(); campaignNounIterator.hasNext();) {
        	CampaignType campaignType = (CampaignType) campaignNounIterator.next();
        	if (campaignType.getCampaignIdentifier() != null) {
        		String uniqueID = campaignType.getCampaignIdentifier().getUniqueID();
        		if (uniqueID != null && uniqueID.trim().length() > 0) {
        			campaignIdList.add(uniqueID);
        		}
        	}
        }

        if (campaignIdList.size() > 0) {
        	// Fetches the campaign rows for the gathered ID strings under the update access
        	// profile.
        	pdc = ActivityPersistenceManager.getCampaignContainer(campaignIdList, getUpdateAccessProfile());
            // Second pass covers every noun with a campaign identifier, including those whose
            // blank ID was skipped above. Such nouns get the context store ID.
            for (Iterator campaignNounIterator = aListNoun.iterator(); campaignNounIterator.hasNext();) {
            	CampaignType campaign = (CampaignType) campaignNounIterator.next();
            	if (campaign.getCampaignIdentifier() != null) {
            		// find the campaign in the pdc through the noun's campaignId
            		String uniqueID = campaign.getCampaignIdentifier().getUniqueID();
            		// Integer.valueOf throws NumberFormatException for a non-numeric ID; only null
            		// and blank IDs are turned into null here.
            		Integer campaignId = (uniqueID != null && uniqueID.trim().length() > 0) ? Integer.valueOf(uniqueID) : null;

            		String storeID = null;
            		// The store ID comes from the stored row when the campaign is found in the
            		// loaded container.
            		if (pdc != null && campaignId != null) {
                		Dmcampaign campaignFromDatabase = ActivityPersistenceManager.getCampaign(pdc, campaignId);
                		if (campaignFromDatabase != null) {
                			storeID = String.valueOf(campaignFromDatabase.getStoreent_id());
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId from db="+storeID);
                            }
                		}
            		}
            		// if cannot find campaign or storeId from database, use that which is in the context
            		if (storeID == null) {
            			// Used when the ID is blank, the container is null, or the row is not
            			// found.
            			storeID = MarketingMetadata.getStoreId().toString();
            		}

            		// set the store id in the noun
        				if (campaign.getCampaignIdentifier().getExternalIdentifier() == null) {
        					CampaignExternalIdentifierType campaignExternalIdentifier = getCommerceFoundationFactory().createCampaignExternalIdentifierType();
        					campaign.getCampaignIdentifier().setExternalIdentifier(campaignExternalIdentifier);
        				}
        				if (campaign.getCampaignIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
        					StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        					campaign.getCampaignIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
        				}
        				// Overwrites any store ID the caller supplied with the one taken from the
        				// database or the context.
        				campaign.getCampaignIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(storeID);
            	}
            }
        } else {
            pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return pdc;
    }

    /**
     * Resolves noun based on external identifier.
     *
     * @param aNoun
     *            the noun
     * @return true if noun can be resolved, otherwise false.
     * @throws DataMediatorException
     */
    protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
        // Acts only when the unique ID is null or empty. It uses length() without trim, so an ID
        // made only of spaces counts as set and returns false. The name lookup does not pass a
        // store.
        final String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }

        boolean resolved = false;

        CampaignType campaign = (CampaignType) aNoun;

        String uniqueId = campaign.getCampaignIdentifier().getUniqueID();
        if (uniqueId == null || uniqueId.length() == 0) {
        	// unique id not set, let's see if entity already exists
        	// check for the name
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "need to resolve noun");
            }
        	if (campaign.getCampaignIdentifier().getExternalIdentifier() != null &&
        			campaign.getCampaignIdentifier().getExternalIdentifier().getName() != null) {
            	// Looks up an existing campaign by name alone; a noun with no external identifier
            	// or no name stays unresolved.
            	Object campaignObject = ActivityPersistenceManager.checkForExistingCampaign(campaign.getCampaignIdentifier().getExternalIdentifier().getName());
            	if (campaignObject != null) {
                    // set unique Id
                	campaign.getCampaignIdentifier().setUniqueID(Integer.toString(((Dmcampaign)campaignObject).getDmcampaign_id()));
                    resolved = true;
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
            			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "sucessfully resolved noun");
                    }
            	}
        	}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return resolved;
    }

    /**
     * Gathers every error rather than stopping at the first, so one noun can yield several
     * entries. An empty list means the create may proceed.
     */
    public List validateCreate(Object aNoun) throws DataMediatorException {
        final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }
        List validationErrors = new ArrayList(0);
        CampaignType campaign = (CampaignType)aNoun;

        // validate campaign name
        if (campaign.getCampaignIdentifier() != null &&
        		campaign.getCampaignIdentifier().getExternalIdentifier() != null &&
        		campaign.getCampaignIdentifier().getExternalIdentifier().getName() != null) {
        	String campaignName = campaign.getCampaignIdentifier().getExternalIdentifier().getName();
        	if (campaignName != null && campaignName.length() != 0) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "validate campaign name: " + campaignName);
                }
        		// The duplicate-name lookup runs only when the name passes the STRING_LENGTH_64
        		// check, so a name that is too long reports only the length error.
        		if (MarketingMetadata.invalidStringLength(campaignName, MarketingMetadata.STRING_LENGTH_64)) {
        	 		ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_NAME_TOO_LONG", null, LOGGER.getResourceBundleName());
        	 		validationErrors.add(validateError);
        		}
        		else if (ActivityPersistenceManager.checkForExistingCampaign(campaignName) != null) {
        	 		ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_NAME_ALREADY_EXISTS", new Object[] {campaignName}, LOGGER.getResourceBundleName());
        	 		validationErrors.add(validateError);
        		}
        	}
        	else {
	 			// An empty name and a missing identifier, external identifier or name all produce
	 			// the same NAME_EMPTY key.
	 			ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_NAME_EMPTY", null, LOGGER.getResourceBundleName());
	 			validationErrors.add(validateError);
        	}
        }
        else {
 			ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_NAME_EMPTY", null, LOGGER.getResourceBundleName());
 			validationErrors.add(validateError);
        }

        // validate campaign description
        if (MarketingMetadata.invalidStringLength(campaign.getDescription(), MarketingMetadata.STRING_LENGTH_254)) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_DESCRIPTION_TOO_LONG", null, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        // validate season
        if (MarketingMetadata.invalidStringLength(campaign.getSeason(), MarketingMetadata.STRING_LENGTH_254)) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_SEASON_TOO_LONG", null, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        // validate owner name
        if (MarketingMetadata.invalidStringLength(campaign.getOwner(), MarketingMetadata.STRING_LENGTH_64)) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_OWNER_TOO_LONG", null, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        // validate objective
        if (MarketingMetadata.invalidStringLength(campaign.getObjective(), MarketingMetadata.STRING_LENGTH_254)) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_OBJECTIVE_TOO_LONG", null, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        // validate start and end dates
        Date startDate = null;
        Date endDate = null;
        // A date is flagged only when conversion gives null and its string form is non-empty; an
        // absent date adds no error.
        if (campaign.getStartDate() != null) {
	        startDate = SDODataTypeHelper.getXMLDateTime(campaign.getStartDate());
	        if (startDate == null && campaign.getStartDate().toString().length() > 0) {
	        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_INVALID_START_DATE", null, LOGGER.getResourceBundleName());
	        	validationErrors.add(validateError);
	        }
        }
        if (campaign.getEndDate() != null) {
	        endDate = SDODataTypeHelper.getXMLDateTime(campaign.getEndDate());
	        if (endDate == null && campaign.getEndDate().toString().length() > 0) {
	        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_INVALID_END_DATE", null, LOGGER.getResourceBundleName());
	        	validationErrors.add(validateError);
	        }
        }
        // The order check runs only when both dates converted. Date.after is strict, so equal
        // start and end dates pass, while a start one day after the end adds this error.
        if (startDate != null && endDate != null && startDate.after(endDate)) {
	       	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_END_DATE_AFTER_START_DATE", null, LOGGER.getResourceBundleName());
	       	validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Checks existence only; the noun's field values are not validated here.
     */
    public List validateChange(Object aNoun) throws DataMediatorException {
        final String METHODNAME = "validateChange";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }
        List validationErrors = new ArrayList(0);

        // if cannot find campaign in database, put error into error list
        if (findPhysicalEntity(aNoun) == null) {
        	// The whole noun is passed as the message argument.
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_NOT_FOUND", new Object[] {aNoun}, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Applies the same existence check as validateChange, although delete itself tolerates a
     * missing row.
     */
    public List validateDelete(Object aNoun) throws DataMediatorException {
        final String METHODNAME = "validateDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});
        }
        List validationErrors = new ArrayList(0);

        // if cannot find campaign in database, put error into error list
        Dmcampaign existingCampaign = (Dmcampaign )findPhysicalEntity(aNoun);
        if (existingCampaign == null) {
        	ApplicationError validateError = new ApplicationError((short) 0, "_APP_CAMPAIGN_CAMPAIGN_NOT_FOUND", new Object[] {aNoun}, LOGGER.getResourceBundleName());
        	validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
          LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Returns the shared factory instance used to build the external and store identifier objects
     * in initializePhysicalDataContainer; being protected, a subclass may supply another factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }
}
