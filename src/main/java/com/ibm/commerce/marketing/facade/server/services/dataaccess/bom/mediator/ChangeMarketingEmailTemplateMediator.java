package com.ibm.commerce.marketing.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.OracleClobUpdateProcessor;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlcontent;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmcrel;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emlmsg;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>ChangeMarketingEmailTemplateMediator</code> extends the
 * <code>AbstractChangeBusinessObjectMediatorImpl</code> class and performs
 * validation beside the <code>create</code>, <code>change</code> and
 * <code>delete</code> operations on email template (aka EMS Message) business
 * object.
 *
 * @see AbstractChangeBusinessObjectMediatorImpl
 */
public class ChangeMarketingEmailTemplateMediator extends
		AbstractChangeBusinessObjectMediatorImpl {

	/**
	 * Class Name
	 */
	private static final String CLASSNAME = ChangeMarketingEmailTemplateMediator.class
			.getName();

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeMarketingEmailTemplateMediator.class);		
	
	private static final String BLANK_STRING = " ";
	private static final short ACTIVE_STATUS = (short) 1;
	private static final String MARK_FOR_DELETE ="IBM_Admin_Delete_MarketingEmailTemplate";

	/**
	 * List of OracleClobUpdateProcessor 
	 */
	private List ilClobUpdateProcessors = new ArrayList(0);
		
	/**
	 * Create the physical entity and its related email template objects.
	 *
	 * @param aNoun
	 *            of type <code>MarketingEmailTemplateType</code>
	 * @throws AbstractApplicationException
	 *             if nounObject cannot be used to create a new <code>Emlmsg</code>
	 *             entity object.
	 */
	public void create(Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });		
		}

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		MarketingEmailTemplateType emailTemplateToCreate = (MarketingEmailTemplateType) aNoun;

		Emlmsg newEmailTemplate = (Emlmsg) pdc.createPhysicalObject(null, Emlmsg.class);
		// The key is taken from the container before anything else so the same id can be written
		// to the entity, returned on the noun's unique ID and used for the relation row below.
		Long emailTemplateId = pdc.getNextPrimaryKey(Emlmsg.class);
		newEmailTemplate.setEmlmsg_id(emailTemplateId.intValue());
		// Writing the new id back onto the noun lets callers and later steps see the id of the
		// template just created.
		emailTemplateToCreate.getMarketingEmailTemplateIdentifier().setUniqueID(String.valueOf(emailTemplateId));		
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
		    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("new email template id: ").append(emailTemplateId).toString());		    
		}

		// The body type is mapped to its internal value; when the mapping returns null the body
		// type column is left unset. A non-numeric mapped value makes Short.valueOf throw.
		Object bodyFormat = ValueMappingService.getInstance("com.ibm.commerce.marketing").getInternalValue("MarketingEmailTemplateBodyFormat",emailTemplateToCreate.getBodyType());
		if(bodyFormat != null){
			newEmailTemplate.setEmlbodytype(Short.valueOf(bodyFormat.toString()));
		}
		newEmailTemplate.setDescription(emailTemplateToCreate.getDescription());
		newEmailTemplate.setJsppath(emailTemplateToCreate.getJspPath());
		newEmailTemplate.setName(emailTemplateToCreate.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getName());
		// A null or empty property file is stored as a single space rather than left empty.
		if (emailTemplateToCreate.getPropertyFile() != null && emailTemplateToCreate.getPropertyFile().length() != 0){
			newEmailTemplate.setPropertyfile(emailTemplateToCreate.getPropertyFile());
		} else {
			//set the property file to " " when there is none
			newEmailTemplate.setPropertyfile(BLANK_STRING);
		}

		newEmailTemplate.setStatus(ACTIVE_STATUS);
		// The store id is taken from the noun's external identifier, which
		// initializePhysicalDataContainer may fill in; when it is absent the current store from
		// MarketingMetadata is used. A non-numeric value fails here.
		StoreIdentifierType storeIdentifierToCreate = emailTemplateToCreate.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getStoreIdentifier();
		newEmailTemplate.setStoreent_id(storeIdentifierToCreate != null && storeIdentifierToCreate.getUniqueID() != null
				? Integer.parseInt(storeIdentifierToCreate.getUniqueID()) : MarketingMetadata.getStoreId().intValue());

		MarketingEmailContentType emailContentToCreate = emailTemplateToCreate.getMarketingEmailContent();
		// Content, and the relation row linking it to the template, are only created when the noun
		// carries content; a template without content is stored on its own.
		if( emailContentToCreate != null) {
			Emlcontent newEmailContent = (Emlcontent) pdc.createPhysicalObject(null, Emlcontent.class);
			Long emailContentId = pdc.getNextPrimaryKey(Emlcontent.class);
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,new StringBuilder("new email content id: ").append(emailContentId).toString() );
			}		
			newEmailContent.setEmlcontent_id(emailContentId.intValue());
			//populate the email body
			ActivityPersistenceManager.updateEmailContent(emailContentToCreate.getBody(), newEmailContent,true,ilClobUpdateProcessors);		
			//populate last modified date
			newEmailContent.setLastmodify(MarketingMetadata.getCurrentTime());
			//populate email open rate
			if (emailContentToCreate.getRecordEmailOpenRate() != null) {
				// The open rate is narrowed to a short; a larger value would wrap.
				newEmailContent.setRecordopen(new Short(emailContentToCreate.getRecordEmailOpenRate()
								.shortValue()));
			}
			newEmailContent.setEmlsubject(emailContentToCreate.getSubject());
			// The relation row holds the two ids, tying this content to the new template.
			Emlmcrel emailContentRel = (Emlmcrel) pdc.createPhysicalObject(null, Emlmcrel.class);
			emailContentRel.setEmlmsg_id(emailTemplateId.intValue());
			emailContentRel.setEmlcontent_id(emailContentId.intValue());
		}

		//Store the Name Value pair types
			updateNameValuePairType(emailTemplateToCreate, newEmailTemplate);		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the part of the interface for the Mediator concept
	 * specifically associated with the <code>change</code> operation on
	 * <code>MarketingEmailTemplateType</code> business objects. No physical
	 * entity is changed here; the method only traces its entry and exit.
	 *
	 * @param aNoun
	 *            is the <code>MarketingEmailTemplateType</code> to change.
	 *
	 * @exception AbstractApplicationException
	 */

	public void change(Object aNoun) throws AbstractApplicationException {
		String METHODNAME = "change";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    // Change makes no change to the physical entity; only entry and exit are traced.
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the part of the interface for the Mediator concept
	 * specifically associated with the <code>delete</code> operation.
	 *
	 * @param aNoun
	 *            is the <code>MarketingEmailTemplateType</code> containing information
	 *            to identify the noun object to be deleted.
	 *
	 * @exception AbstractApplicationException
	 */
	public void delete(Object aNoun) throws AbstractApplicationException
	{
		String METHODNAME = "delete";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		
		// The template is expected to exist, as validateDelete checks; if it is not found, the
		// getter call below throws NullPointerException.
		Emlmsg aPhysicalEntityType = (Emlmsg)findPhysicalEntity(aNoun);

      	Map deleteParameters = new HashMap(2);
      	deleteParameters.put("UniqueID", Arrays.asList(new Object[]{String.valueOf(aPhysicalEntityType.getEmlmsg_id())}));
		// execute SQL statement to delete the <code>Emlmsg</code>
      	addUpdateSQLStatement(MARK_FOR_DELETE, deleteParameters);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method handles the part of the interface associated with the
	 * <code>findPhysicalEntity</code> operation.
	 *
	 * @param aNoun
	 *            the noun that was used to populate the physical data object we
	 *            wish to find.
	 * @return java.lang.Object the root component object of physical entity
	 *         which was found, or null if nothing was found.
	 * @throws DataMediatorException
	 */
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException
	{
		String METHODNAME = "findPhysicalEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		Emlmsg aRootPhysicalEntity = null;
		PhysicalDataContainer pdc = getPhysicalDataContainer();
		// With no container, or with a null unique ID, null is returned, which validateChange and
		// validateDelete report as not found.
		if (pdc != null)
		{
			//Find the email template in the physical data container using its unique identifier
			MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType) aNoun;
			if(emailTemplate.getMarketingEmailTemplateIdentifier().getUniqueID() != null) {
				// A unique ID that is not a valid integer throws NumberFormatException here.
				Integer emailTemplateId = Integer.valueOf(emailTemplate.getMarketingEmailTemplateIdentifier().getUniqueID());
				if(LoggingHelper.isTraceEnabled(LOGGER)) 
				{
				   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("Find email template: ").append(emailTemplateId).toString());
				}
				aRootPhysicalEntity = ActivityPersistenceManager.getEmailTemplate(pdc, emailTemplateId);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return aRootPhysicalEntity;
	}

	/**
	 * Store the name-value pair type properties (user data) of the
	 * <code>MarketingEmailTemplateType</code> business object.
	 *
	 * @param aNoun
	 *            is the <code>MarketingEmailTemplateType</code> whose user data
	 *            is stored.
	 *
	 * @param aPhysicalEntity
	 *            the Object physical entity built from the
	 *            <code>MarketingEmailTemplateType</code>
	 *
	 * @exception AbstractApplicationException
	 */
	private void updateNameValuePairType(Object aNoun,
									 Object aPhysicalEntity)
						      		throws AbstractApplicationException
	{
		String METHODNAME = "updateNameValuePairType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		   LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun,aPhysicalEntity});
		}
		
		// User data is optional; with none, no name-value pairs are stored.
		if (((MarketingEmailTemplateType) aNoun).getUserData() != null )
		{
			updateNameValuePairType(((MarketingEmailTemplateType) aNoun).getUserData().getUserDataField(),
								    aNoun,
				      		        aPhysicalEntity);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Initialize the toplevel physical data container.
	 *
	 * @param aListNoun
	 *            noun containing data we wish to initialize the physical data
	 *            container with.
	 * @return the newly initialized physical data container.
	 * @throws DataMediatorException
	 *             if the unable to initialize the physical data container
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun)throws DataMediatorException
	{
		String METHODNAME = "initializePhysicalDataContainer";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}
		PhysicalDataContainer pdc=null;
		List emailTemplateIdList = new ArrayList(aListNoun.size());
		Iterator emailTemplateNounIterator = aListNoun.iterator();
		while(emailTemplateNounIterator.hasNext())
		{
			MarketingEmailTemplateType emailTemplateType = (MarketingEmailTemplateType)emailTemplateNounIterator.next();
			if (emailTemplateType.getMarketingEmailTemplateIdentifier() != null) 
			{
			    //Add the emailTemplateId to the list to get the list of email templates
			    String uniqueID = emailTemplateType.getMarketingEmailTemplateIdentifier().getUniqueID();
			    // Null and whitespace-only IDs are left out so the container query only receives
			    // IDs that can name an existing template.
			    if ((uniqueID != null) && (uniqueID.trim().length() > 0))
			    {
			      emailTemplateIdList.add(uniqueID);
			    }
			}

		}
		// When no noun carries a non-blank unique ID, nothing is loaded and an empty container is
		// returned, so create and delete still have a container to work in.
		if (emailTemplateIdList.size() > 0) {	
			pdc = ActivityPersistenceManager.getEmailTemplateContainer(emailTemplateIdList, getUpdateAccessProfile());		
			// Second pass over the same nouns: each noun with an identifier gets a store id
			// written into its external identifier, creating the external identifier and store
			// identifier objects when they are absent, so later steps can read the store from the
			// noun.
			emailTemplateNounIterator = aListNoun.iterator();
			while (emailTemplateNounIterator.hasNext()) {
				MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType)emailTemplateNounIterator.next();
				if (emailTemplate.getMarketingEmailTemplateIdentifier() != null) {
					// A noun with a null or blank unique ID, which the first pass skipped, is not
					// looked up; any other value that is not a valid integer throws
					// NumberFormatException.
					String templateUniqueID = emailTemplate.getMarketingEmailTemplateIdentifier().getUniqueID();
					String storeID = null;
					//get the store id from the physical data container if the entry exist
					if (pdc != null && templateUniqueID != null && templateUniqueID.trim().length() > 0){
						Integer emailTemplateId = Integer.valueOf(templateUniqueID);
						Emlmsg emailTemplateFromDatabase = ActivityPersistenceManager.getEmailTemplate(pdc, emailTemplateId);						
						if(emailTemplateFromDatabase != null){
							storeID = String.valueOf(emailTemplateFromDatabase.getStoreent_id());
							if(LoggingHelper.isTraceEnabled(LOGGER)) 
							{
							   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("storeId from db=").append(storeID).toString());
							}
						}
					}
					// The store comes from the database row when the template exists; otherwise,
					// as for a template not yet created, the current store from MarketingMetadata
					// is used.
					if (storeID == null){
						storeID = MarketingMetadata.getStoreId().toString();				
					}
					if (emailTemplate.getMarketingEmailTemplateIdentifier()
							.getExternalIdentifier() == null) {
						MarketingEmailTemplateExternalIdentifierType emailTemplateExternalIdentifier 
							= getCommerceFoundationFactory()
								.createMarketingEmailTemplateExternalIdentifierType();
						emailTemplate.getMarketingEmailTemplateIdentifier()
							.setExternalIdentifier(
									emailTemplateExternalIdentifier);
					}
					if (emailTemplate.getMarketingEmailTemplateIdentifier()
							.getExternalIdentifier().getStoreIdentifier() == null) {
						StoreIdentifierType storeIdentifier 
							= getCommerceFoundationFactory()
								.createStoreIdentifierType();
						//pass the storeIdentifier to next layer	
						emailTemplate.getMarketingEmailTemplateIdentifier()
							.getExternalIdentifier().setStoreIdentifier(
									storeIdentifier);
					}
					//pass the storeIdentifier to next layer						
					emailTemplate.getMarketingEmailTemplateIdentifier()
						.getExternalIdentifier().getStoreIdentifier()
							.setUniqueID(storeID);						
				}
			}
		}else {
			//create an empty physical data container in order to support other operations such as create, delete
			pdc = MarketingMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return pdc;
	}

	/**
	 * Process an email template type noun object. If the noun has no unique
	 * identifier, look up an existing email template by the name in its
	 * external identifier and set the unique identifier from it.
	 *
	 * @param aNoun
	 *            the noun to be populated.
	 * @return true if the MarketingEmailTemplateIdentifierType was successfully resolved.
	 * @exception DataMediatorException
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException
	{
		String METHODNAME = "resolveByExternalIdentifier";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		boolean resolved =false;
		MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType) aNoun;
		String uniqueId = emailTemplate.getMarketingEmailTemplateIdentifier().getUniqueID();
		// Only nouns without a unique ID are resolved; one that already has an ID returns false
		// with nothing changed.
		if ((uniqueId == null) || (uniqueId.length() == 0)) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
			   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"need to resolve noun");
			}

			if (( emailTemplate.getMarketingEmailTemplateIdentifier().getExternalIdentifier() != null)
				&& ((emailTemplate.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getName() != null))) {
				// Lookup is by name alone, and the first match found supplies the unique ID
				// written back to the noun.
				Object emailTemplateObject = ActivityPersistenceManager.checkForExistingEmailTemplate(
						emailTemplate.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getName());
				if(emailTemplateObject != null) {
					//update the noun with the uniqueId
					emailTemplate.getMarketingEmailTemplateIdentifier().setUniqueID(
							Integer.toString(((Emlmsg)emailTemplateObject).getEmlmsg_id()));
					resolved = true;
					if(LoggingHelper.isTraceEnabled(LOGGER)) {
					   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"sucessfully resolved noun");
					}
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return resolved;
	}

	/**
	 * Validate the attributes and relationships of the business object by
	 * validating the <code>MarketingEmailTemplateType</code> object.
	 *
	 * @param aNoun
	 *            nounObject that will be validated by this mediator
	 * @return A list of <code>ApplicationError</code> objects, or an empty list
	 *         if validation was successful
	 * @throws DataMediatorException
	 */
	public List validateCreate(Object aNoun) throws DataMediatorException {
		String METHODNAME = "validateCreate";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		
		List validationErrors = new ArrayList(0);

		MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType) aNoun;

		// CHECK#1: If null or empty email template name
		if(
			(emailTemplate.getMarketingEmailTemplateIdentifier() != null) &&
			(emailTemplate.getMarketingEmailTemplateIdentifier().getExternalIdentifier() != null) &&
			(emailTemplate.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getName() != null)
		) {
			String emailTemplateName = emailTemplate.getMarketingEmailTemplateIdentifier().getExternalIdentifier().getName();
			if(emailTemplateName == null || emailTemplateName.length() == 0) {
				ApplicationError validateError =
					new ApplicationError(
							(short) 0,
							"_APP_EMAILTEMPLATE_EMAILTEMPLATE_NAME_EMPTY",
							null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			} else {
				if(LoggingHelper.isTraceEnabled(LOGGER)) {
				   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("validate email template name: ").append(emailTemplateName).toString());
				}

				// CHECK#2: If invalid email template name length
				if(MarketingMetadata.invalidStringLength(emailTemplateName,MarketingMetadata.STRING_LENGTH_254)) {
					ApplicationError validateError =
						new ApplicationError(
								(short) 0,
								"_APP_EMAILTEMPLATE_EMAILTEMPLATE_NAME_TOO_LONG",
								null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);

				// CHECK#3: If email template with same name already exists
				} else if (ActivityPersistenceManager.checkForExistingEmailTemplate(emailTemplateName) != null) {
					ApplicationError validateError =
							new ApplicationError(
									(short) 0,
									"_APP_EMAILTEMPLATE_EMAILTEMPLATE_ALREADY_EXISTS",
									new Object[]{emailTemplateName}, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
		} else {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_NAME_EMPTY",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		//CHECK#4: If null or empty subject
		//CHECK#5: If null or empty body
		if (emailTemplate.getMarketingEmailContent() == null) {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_SUBJECT_EMPTY",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
			validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_CONTENT_EMPTY",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
			if ((emailTemplate.getMarketingEmailContent().getSubject() == null)
				|| (emailTemplate.getMarketingEmailContent().getSubject().length() == 0)) {
				ApplicationError validateError =
					new ApplicationError(
							(short) 0,
							"_APP_EMAILTEMPLATE_EMAILTEMPLATE_SUBJECT_EMPTY",
							null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
			if ((emailTemplate.getMarketingEmailContent().getBody() == null)
				|| (emailTemplate.getMarketingEmailContent().getBody().length() == 0)) {
				ApplicationError validateError =
					new ApplicationError(
							(short) 0,
							"_APP_EMAILTEMPLATE_EMAILTEMPLATE_CONTENT_EMPTY",
							null, LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
		}

		//CHECK#6: If invalid description length
		if (MarketingMetadata.invalidStringLength(emailTemplate.getDescription(),MarketingMetadata.STRING_LENGTH_254)) {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_DESCRIPTION_TOO_LONG",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		//CHECK#7: If invalid jsp path length
		if (MarketingMetadata.invalidStringLength(emailTemplate.getJspPath(),MarketingMetadata.STRING_LENGTH_254)) {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_JSPPATH_TOO_LONG",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		//CHECK#8: If invalid property file length
		if (MarketingMetadata.invalidStringLength(emailTemplate.getPropertyFile(),MarketingMetadata.STRING_LENGTH_64)) {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_PROPERTYFILE_TOO_LONG",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		//CHECK#9: If invalid subject length
		if(emailTemplate.getMarketingEmailContent() != null
		&& MarketingMetadata.invalidStringLength(emailTemplate.getMarketingEmailContent().getSubject(),MarketingMetadata.STRING_LENGTH_254)) {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_SUBJECT_TOO_LONG",
						null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Validate the attributes and relationships of the business object by
	 * validating the <code>MarketingEmailTemplateType</code> object.
	 *
	 * @param aNoun
	 *            nounObject that will be validated by this mediator
	 * @return A list of <code>ApplicationError</code> objects, or an empty list
	 *         if validation was successful
	 * @throws DataMediatorException
	 */
	public List validateChange(Object aNoun) throws DataMediatorException {
		String METHODNAME = "validateChange";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
		
		List validationErrors = new ArrayList(0);

		// if object is not found, add error message.
		if(findPhysicalEntity(aNoun)==null) {
			ApplicationError validateError =
				new ApplicationError(
						(short) 0,
						"_APP_EMAILTEMPLATE_EMAILTEMPLATE_NOT_FOUND",
						new Object[] {aNoun}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Validate the attributes and relationships of the business object
	 * before it is deleted.
	 *
	 * @param aNoun
	 *            nounObject that will be validated by this mediator
	 * @return A list of <code>ApplicationError</code> objects, or an empty list
	 *         if validation was successful
	 * @throws DataMediatorException
	 */
	public List validateDelete(Object aNoun) throws DataMediatorException {
		String METHODNAME = "validateDelete";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		
		List validationErrors = new ArrayList(0);
		// if object is not found, add error message.
        Emlmsg existingEmailTemplate = (Emlmsg)findPhysicalEntity(aNoun);
        if(existingEmailTemplate==null) 
		{
			ApplicationError validateError =
					new ApplicationError(
							(short) 0,
							"_APP_EMAILTEMPLATE_EMAILTEMPLATE_NOT_FOUND",
							new Object[] {aNoun}, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}else{
			//only check for activities if the object is found
	        MarketingEmailTemplateType emailTemplate = (MarketingEmailTemplateType)aNoun;
			try {
				Dmactivity[] activities = ActivityPersistenceManager.findActivitiesAssociatedWithBusinessObject("emailMessageId",
																		emailTemplate.getMarketingEmailTemplateIdentifier().getUniqueID(), 
																		EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(existingEmailTemplate.getStoreent_id(),"com.ibm.commerce.campaigns"));
				if (activities != null) {
					//if there are activities associated, check the email promotion status of the activity
					for (int i = 0; i < activities.length; i++) {
						boolean processed = ActivityPersistenceManager.getActivityProcessed(String.valueOf(activities[i].getDmactivity_id()));
						// an activity that is not processed, or whose email promotion status is "9", causes a validation error
						if(!processed || "9".equals(ReadActivityMediator.getEmailPromotionStatus(String.valueOf(activities[i].getDmactivity_id()), null).toString())) {
							ApplicationError validateError =
								new ApplicationError(
										(short) 0,
										"_APP_EMAILTEMPLATE_EMAILTEMPLATE_ASSOCIATED_WITH_ACTIVITY",
										new Object[] {activities[i].getName()}, LOGGER.getResourceBundleName());
								validationErrors.add(validateError);
						}
					}
				}
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE,CLASSNAME,METHODNAME,"exception:",e);
			}			
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}

	/**
	 * Get the <code>CommerceFoundationFactory</code> instance to use for creating
	 * new identifier objects.
	 *
	 * @return the <code>CommerceFoundationFactory</code> instance
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/**
	 * Perform post-processing: when the database is Oracle 9, execute the
	 * collected <code>OracleClobUpdateProcessor</code> objects.
	 *
	 * @throws AbstractApplicationException
	 */
	protected void postInvoke() throws AbstractApplicationException
	{
		String METHODNAME = "postInvoke()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The collected CLOB processors only run on Oracle 9; on other databases the body set in
		// create is not written a second time here.
		if (DatabaseConnectionManager.instance().useOracle9("com.ibm.commerce.marketing"))
		{
			Iterator itrClobUpdateProcessors = ilClobUpdateProcessors.iterator(); 	
			while(itrClobUpdateProcessors.hasNext())
			{
				OracleClobUpdateProcessor clobUpdateProcessor = (OracleClobUpdateProcessor) itrClobUpdateProcessors
						.next();
				clobUpdateProcessor.execute();
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
