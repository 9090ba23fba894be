/*
 * Applies a change to an existing campaign by copying fields from an incoming campaign noun onto
 * its stored campaign entity. validateChange finds the entity through findPhysicalEntity and
 * checks the request's name, text lengths and dates, returning a list of errors. update looks up
 * the same entity, overwrites only the fields the request supplies, stamps the last-update time
 * and user, and passes user data to the inherited name-value pair handling. create, delete,
 * validateCreate, validateDelete, initializePhysicalDataContainer and resolveByExternalIdentifier
 * only trace and return null, false or nothing. Every entity lookup goes through the parent
 * physical data container; when there is none, the lookup yields null.
 */
package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a mediator for the <code>Campaign<c> Part <code> CampaignType </code>.
 * The mediator is used to persist a <code>Campaign<c> Part <code> CampaignType </code>.
 * <code> CampaignType </code> is a type defined in Marketing BOD.
 * The mediator updates a <code>Campaign<c> entity object ( <code> Dmcampaign </code>, using data from
 * {@link com.ibm.commerce.marketing.facade.datatypes.CampaignType}.
 */
public class ChangeCampaignPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {
	/**
	 * The copyright for this class.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = ChangeCampaignPartMediator.class.getName();

	/**
	 * Shared by every method for entry, exit and fine tracing, and also supplies the resource
	 * bundle name that each ApplicationError built in validateChange uses for its message key.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger (ChangeCampaignPartMediator.class);


	/**
	 * Constructor
	 */
	public ChangeCampaignPartMediator() 
	{
		super ();
	}




	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#create(java.lang.Object, java.lang.Object)
	 */
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException 
	{
		// Creating is a no-op for this part: entry and exit are traced back to back inside one
		// guard and nothing is written.
		final String METHODNAME = "create";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#update(java.lang.Object, java.lang.Object)
	 */
	public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException 
	{
		final String METHODNAME = "update";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}

		// Both the casts here and the entity lookup use the noun itself, not aNounPart, so the
		// noun must be a CampaignType or a ClassCastException is thrown.
		CampaignType campaignToUpdate =  (CampaignType )aNoun;

		// Retrieve CampaignEntity
		Dmcampaign existingCampaign = (Dmcampaign)findPhysicalEntity (aNoun, aNounPart);

		// Update the campaign
		if( campaignToUpdate.getCampaignIdentifier().getExternalIdentifier()!=null &&
				(campaignToUpdate.getCampaignIdentifier().getExternalIdentifier().getName()!=null) )
		{
			// Only non-null incoming values overwrite stored ones, so a field left out of the
			// request keeps its stored value; the same rule holds for description, objective,
			// owner, season and both dates below.
			existingCampaign.setName(campaignToUpdate.getCampaignIdentifier().getExternalIdentifier().getName());
		}
		if(campaignToUpdate.getDescription()!=null)
		{
			existingCampaign.setDescription(campaignToUpdate.getDescription());
		}
		// The audit columns are set on every update, whether or not any other field changed; the
		// updater is recorded as the string form of the context parameters.
		existingCampaign.setLastupdate(MarketingMetadata.getCurrentTime());
		existingCampaign.setLastupdatedby(MarketingMetadata.getContextParameters().toString());
		if(campaignToUpdate.getObjective()!=null)
		{
			existingCampaign.setObjective(campaignToUpdate.getObjective());
		}
		if(campaignToUpdate.getOwner()!=null)
		{
			existingCampaign.setOwner(campaignToUpdate.getOwner());
		}
		if(campaignToUpdate.getSeason()!=null)
		{
			existingCampaign.setSeason(campaignToUpdate.getSeason());
		}
		if(campaignToUpdate.getStartDate()!=null)
		{
			// The SDO date value is converted to a Date here; validateChange reports a non-empty
			// value that this conversion turns into null as an invalid start or end date.
			existingCampaign.setStartdate(SDODataTypeHelper.getXMLDateTime(campaignToUpdate.getStartDate()));
		}
		if(campaignToUpdate.getEndDate()!=null)
		{
			existingCampaign.setEnddate(SDODataTypeHelper.getXMLDateTime(campaignToUpdate.getEndDate()));
		}

		// User data is handled last, after all plain columns are set, through the private helper
		// at the end of the class.
		updateNameValuePairType(campaignToUpdate, existingCampaign);


		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#delete(java.lang.Object, java.lang.Object)
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException 
	{
		// Deleting is a no-op for this part; only entry and exit are traced.
		final String METHODNAME = "delete";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/** 
	 * name of all xml element(s) from this part.
	 */
	private static final String[] XPATH =
	{ "/" };


	/** (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#getNounPartXPaths()
	 */
	public String[] getNounPartXPaths() {
		// The part declares one XPath, the root "/", so it covers the noun as a whole. The shared
		// static array is returned directly, so a change made by a caller is seen by every later
		// caller.
		return ChangeCampaignPartMediator.XPATH;
	}




	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer (
			Map aMapNounPart) {
		final String METHODNAME = "initializePhysicalDataContainer";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart});

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// No container of its own is built; findPhysicalEntity reads through
		// getParentPhysicalDataContainer instead.
		return null;
	}




	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object, java.lang.Object)
	 */
	protected boolean resolveByExternalIdentifier (Object aNoun, Object aNounPart) 
	{
		final String METHODNAME = "resolveByExternalIdentifier";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Always false: this mediator does no lookup by external identifier.
		return false;
	}






	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#validateCreate(java.lang.Object, java.lang.Object)
	 */
	public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
		final String METHODNAME = "validateCreate";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returns null rather than an empty list, so there are no creation checks for this part.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#validateChange(java.lang.Object, java.lang.Object)
	 */
	public List validateChange(Object aNoun, Object aNounPart)
	throws DataMediatorException {
		final String METHODNAME = "validateChange";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
		}

		ApplicationError validateError;
		// Starts empty and is returned as is when the campaign cannot be found, so an empty list
		// means either no errors or no stored entity to check.
		List validationErrors = new ArrayList (0);
		String campaignName;

		// All checks below run only when the stored campaign exists.
		Dmcampaign existingCampaign = (Dmcampaign)findPhysicalEntity (aNoun, aNounPart);

		if (existingCampaign!=null)
		{
			CampaignType campaign = (CampaignType)aNoun;

			// check name
			if(campaign.getCampaignIdentifier()!=null &&
					campaign.getCampaignIdentifier().getExternalIdentifier()!=null &&
					campaign.getCampaignIdentifier().getExternalIdentifier().getName()!=null &&
					!(campaign.getCampaignIdentifier().getExternalIdentifier().getName().equals(existingCampaign.getName())))
			{
				// Name checks run only when a name is supplied and differs from the stored one, so
				// resubmitting the stored name skips the duplicate query that would otherwise find
				// the campaign itself. Example: stored "Spring", request "Spring", no check;
				// request "", differs, length 0, so NAME_EMPTY is reported.
				campaignName = campaign.getCampaignIdentifier().getExternalIdentifier().getName();
				if (campaignName == null || campaignName.length()==0)
				{
					validateError = new ApplicationError((short) 0,
							"_APP_CAMPAIGN_CAMPAIGN_NAME_EMPTY", 
							null,
							LOGGER.getResourceBundleName());
					validationErrors.add (validateError);
				}
				else
				{
					if (LoggingHelper.isTraceEnabled (LOGGER)) {
						LOGGER.logp (Level.FINE, CLASSNAME, METHODNAME,
								"validate campaign name: " + campaignName); //$NON-NLS-1$
					}
					// Length is checked first and the duplicate query sits in an else branch, so a
					// name over the 64 limit reports NAME_TOO_LONG alone and never reaches the
					// database lookup.
					if (MarketingMetadata.invalidStringLength (campaignName, 
							MarketingMetadata.STRING_LENGTH_64))
					{
						validateError = new ApplicationError((short) 0,
								"_APP_CAMPAIGN_CAMPAIGN_NAME_TOO_LONG", 
								null,
								LOGGER.getResourceBundleName());
						validationErrors.add (validateError);
					}

					else if(ActivityPersistenceManager.checkForExistingCampaign(campaignName)!=null)
					{
						// The clashing name is passed as the message parameter; the other errors
						// carry no parameters.
						validateError = new ApplicationError((short) 0,
								"_APP_CAMPAIGN_CAMPAIGN_NAME_ALREADY_EXISTS", 
								new Object [] {campaignName},
								LOGGER.getResourceBundleName());
						validationErrors.add (validateError);
					}
				}
			}

			// check other fields
			if (MarketingMetadata.invalidStringLength (campaign.getDescription(), 
					MarketingMetadata.STRING_LENGTH_254))
			{
				// Description, season and objective share the 254 limit and owner uses 64; each
				// failing field adds its own error, so one request can collect several.
				validateError = new ApplicationError((short) 0,
						"_APP_CAMPAIGN_CAMPAIGN_DESCRIPTION_TOO_LONG", 
						null,
						LOGGER.getResourceBundleName());
				validationErrors.add (validateError);
			}
			if (MarketingMetadata.invalidStringLength (campaign.getSeason(), 
					MarketingMetadata.STRING_LENGTH_254))
			{
				validateError = new ApplicationError((short) 0,
						"_APP_CAMPAIGN_CAMPAIGN_SEASON_TOO_LONG", 
						null,
						LOGGER.getResourceBundleName());
				validationErrors.add (validateError);
			}
			if (MarketingMetadata.invalidStringLength (campaign.getOwner(), 
					MarketingMetadata.STRING_LENGTH_64))
			{
				validateError = new ApplicationError((short) 0,
						"_APP_CAMPAIGN_CAMPAIGN_OWNER_TOO_LONG", 
						null,
						LOGGER.getResourceBundleName());
				validationErrors.add (validateError);
			}
			if (MarketingMetadata.invalidStringLength (campaign.getObjective(), 
					MarketingMetadata.STRING_LENGTH_254))
			{
				validateError = new ApplicationError((short) 0,
						"_APP_CAMPAIGN_CAMPAIGN_OBJECTIVE_TOO_LONG", 
						null,
						LOGGER.getResourceBundleName());
				validationErrors.add (validateError);
			}

			// check start date and end date value
			Date startDate = null;
			// Each date comes from the request when a value is given, from the stored entity when
			// the field was never set, and stays null when it was set to null or could not be
			// converted.
			Date endDate = null;

			if (campaign.getStartDate() != null)
			{
				startDate = SDODataTypeHelper.getXMLDateTime(campaign.getStartDate());

				// A null result from a non-empty value means the value could not be converted and
				// is reported; an empty value also yields null but adds no error, and the ordering
				// check below is then skipped for it.
				if (startDate == null && campaign.getStartDate().toString().length()>0)
				{
					validateError = new ApplicationError((short) 0,
							"_APP_CAMPAIGN_INVALID_START_DATE", 
							null,
							LOGGER.getResourceBundleName());
					validationErrors.add (validateError);
				}
			}
			else if (!(campaign.isSetStartDate()))
			{
				// fall back to the stored value
				startDate = existingCampaign.getStartdate();
			}

			if (campaign.getEndDate() != null)
			{
				endDate = SDODataTypeHelper.getXMLDateTime(campaign.getEndDate());

				if (endDate == null && campaign.getEndDate().toString().length()>0)
				{
					validateError = new ApplicationError((short) 0,
							"_APP_CAMPAIGN_INVALID_END_DATE", 
							null,
							LOGGER.getResourceBundleName());
					validationErrors.add (validateError);
				}
			}
			else if (!(campaign.isSetEndDate()))
			{
				// fall back to the stored value
				endDate = existingCampaign.getEnddate();
			}

			// Example: request leaves the start unset and sends an end of day 5 while the stored
			// start is day 10; start is day 10, end is day 5, start is after end, so the error is
			// added. Equal dates pass because after() is strict, and a null on either side skips
			// the check.
			if(startDate != null && endDate != null && startDate.after(endDate))
			{
				// set error message
				validateError = new ApplicationError((short) 0,
						"_APP_CAMPAIGN_END_DATE_AFTER_START_DATE", 
						null,
						LOGGER.getResourceBundleName());
				validationErrors.add (validateError);
			}
		}

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			// The exit trace records the error list being returned.
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.BusinessObjectPartMediator#validateDelete(java.lang.Object, java.lang.Object)
	 */
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException 
	{
		final String METHODNAME = "validateDelete";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returns null, so deletion of this part is not checked here.
		return null;
	}

	/** 
	 * This method finds the corresponding {@link Dmcampaign} for the
	 * input <code>CampaignType</code>.
	 *
	 * @param aNoun The input <code>CampaignType</code> representing a campaign in a business object document.
	 * @param aNounPart The input <code>CampaignType</code> part representing a campaign in a business object document.
	 * @return The corresponding {@link Dmcampaign} for the input <code>CampaignType</code>. 
	 * @throws DataMediatorException
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException
	{
		final String METHODNAME = "findPhysicalEntity";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun});
		}

		// Stays null, and is returned as null, when there is no parent physical data container.
		Dmcampaign aRootPhysicalEntity = null;

		PhysicalDataContainer pdc = getParentPhysicalDataContainer ();

		if (pdc != null){
			CampaignType campaign = (CampaignType)aNoun;
			
			// The unique ID is parsed as a decimal integer; a non-numeric ID makes Integer.valueOf
			// throw NumberFormatException.
			Integer campaignId = Integer.valueOf(campaign.getCampaignIdentifier().getUniqueID());

			if (LoggingHelper.isTraceEnabled (LOGGER)){
				LOGGER.logp (Level.FINE, CLASSNAME, METHODNAME, "Find campaign: " + campaignId); //$NON-NLS-1$
			}

			// The campaign is read through the parent container, so update and validateChange each
			// repeat this lookup and reach the same entity only while that container is shared.
			aRootPhysicalEntity = ActivityPersistenceManager.getCampaign (pdc, campaignId);
		}

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return aRootPhysicalEntity;
	}


	/** 
	 * This method updates the <code>NameValuePairType</code>  of a {@link CampaignType}.
	 *
	 * @param aNoun The input <code>CampaignType</code> representing a campaign in a business object document.
	 * @param aPhysicalEntity The corresponding {@link Dmcampaign} for the input <code>CampaignType</code>.     
	 * @throws AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException
	{
		final String METHODNAME = "updateNameValuePairType";

		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
		}
		java.util.Map nameValuePairTypeList;

		// Without user data nothing is changed; otherwise the map of user data fields is handed to
		// the inherited three-argument updateNameValuePairType together with the noun and the
		// entity.
		if(((CampaignType)aNoun).getUserData()!= null )
		{
			nameValuePairTypeList = ((CampaignType)aNoun).getUserData().getUserDataField();
			updateNameValuePairType(nameValuePairTypeList,aNoun, aPhysicalEntity);
		}
		if( LoggingHelper.isEntryExitTraceEnabled (LOGGER) )
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}


}
