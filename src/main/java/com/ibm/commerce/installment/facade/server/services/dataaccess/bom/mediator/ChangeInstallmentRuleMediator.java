package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleExternalIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleStatusEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The purpose of this mediator is to provide:
 * <ul>
 *   <li>validations of input parameters (InstallmentRuleType)
 *   <li>creating
 *   <li>deleting
 * </ul>
 */
public class ChangeInstallmentRuleMediator extends AbstractChangeBusinessObjectMediatorImpl
{
	/**
	 * Constant for defining copyrights header in stamped files.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/** FULL name of this class. */
	private static final String CLASSNAME = ChangeInstallmentRuleMediator.class.getName();

	/** LOGGER for this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleMediator.class);	/**
	 * Registers Class type of the data access objects.
	 *
	 * @return Class type.
	 */
	protected Class getPhyiscalEntityClass()
	{
		return Insrule.class;
	}

	/**
	 * Obtains error message Key, that is a part of the error message when no data access object
	 * is found for the input entity.
	 */
	protected String getPhysicalEntityNotFoundMessageKey()
	{
		return "_APP_INSTALLMENTRULE_NOT_FOUND";
	}

	/**
	 * Obtains error message Key, that is a part of the error message when data access object
	 * with the same Xid already exists.
	 */
	protected String getPhysicalEntityWithSameXIDAlreadyExistsMessageKey()
	{
		return "_APP_INSTALLMENTRULE_WITH_SAME_NAME_ALREADY_EXISTS";
	}

	/**
	 * Returns unique identifier of the input entity.
	 *
	 * @param aNoun input entity.
	 *
	 * @return Unique identifier of the input entity.
	 */
	protected Long getNounUID(Object aNoun)
	{
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
		String strRuleId = (ruleIdentifier == null) ? null : ruleIdentifier.getUniqueID();
		// An empty unique ID counts as absent, the same as null. A non-numeric ID makes
		// Long.valueOf throw NumberFormatException rather than return null.
		return (strRuleId == null || strRuleId.length() == 0) ? null : Long.valueOf(strRuleId);
	}

	/**
	 * Returns external string identifier of the input entity.
	 *
	 * @param aNoun input entity.
	 *
	 * @return external string identifier of the input entity.
	 */
	protected String getNounXID(Object aNoun)
	{
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
		InstallmentRuleExternalIdentifierType ruleExternalIdentifier = (ruleIdentifier == null) ? null : ruleIdentifier.getExternalIdentifier();
		return (ruleExternalIdentifier == null) ? null : ruleExternalIdentifier.getName();
	}

	/**
	 * Associates Unique identifier with the input entity.
	 *
	 * @param aNoun input Business Object Entity.
	 * @param anUID Unique identifier associated with the input entity.
	 */
	protected void setNounUID(Object aNoun, Long anUID)
	{
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
		if (ruleIdentifier == null)
		{
			// Creates the identifier on demand, so a rule sent with only a name can still take the
			// generated key. anUID must not be null, or toString throws.
			ruleIdentifier = InstallmentFactory.eINSTANCE.createInstallmentRuleIdentifierType();
			rule.setInstallmentRuleIdentifier(ruleIdentifier);
		}
		ruleIdentifier.setUniqueID(anUID.toString());
	}

	/**
	 * Returns unique identifier of the input data access entity object.
	 *
	 * @param aPhysicalEntity input data access entity object.
	 *
	 * @return unique identifier of the input data access entity object.
	 */
	protected Long getPhysicalEntityUID(Object aPhysicalEntity)
	{
		Insrule insrule = (Insrule) aPhysicalEntity;
		return new Long(insrule.getInsrule_id());
	}

	/**
	 * Associates Unique identifier with the input data access entity object.
	 *
	 * @param aPhysicalEntity input data access entity object.
	 * @param anUID Unique identifier associated with the input entity.
	 */
	protected void setPhysicalEntityUID(Object aPhysicalEntity, Long anUID)
	{
		Insrule insrule = (Insrule) aPhysicalEntity;
		insrule.setInsrule_id(anUID);
	}

	/**
	 * The implementation of the CHANGE business object interface
	 * completes the input data access entity object from the
	 * input business object object.
	 *
	 * @param aNoun input business object object.
	 * @param aPhysicalEntity input data access entity object.
	 */
	protected void updatePhysicalEntity(Object aNoun, Object aPhysicalEntity)
	{
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		Insrule insrule = (Insrule) aPhysicalEntity;

		// Setting store unique ID
		InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
		InstallmentRuleExternalIdentifierType ruleExternalIdentifier = (ruleIdentifier == null) ? null : ruleIdentifier.getExternalIdentifier();
		StoreIdentifierType storeIdentifier = (ruleExternalIdentifier == null) ? null : ruleExternalIdentifier.getStoreIdentifier();
		String strStoreUID = (storeIdentifier == null) ? null : storeIdentifier.getUniqueID();
		if (strStoreUID != null && strStoreUID.length() != 0)
		{
			// The store ID is parsed as an int. A non-numeric value throws here, and an empty or
			// missing one leaves the stored store unchanged.
			insrule.setStoreent_id(Integer.parseInt(strStoreUID));
		}

		// Setting name
		String strName = (ruleExternalIdentifier == null) ? null : ruleExternalIdentifier.getName();
		// Null fields are skipped, so on a change they keep their stored value. An empty name is
		// still written, because only null is skipped; validateNoun rejects empty names first.
		if (strName != null)
		{
			insrule.setName(strName);
		}

		// Setting description
		String strDescription = rule.getDescription();
		if (strDescription != null)
		{
			insrule.setDescription(strDescription);
		}

		// Setting priority
		if (rule.isSetPriority())
		{
			insrule.setPriority(rule.getPriority());
		}

		// Setting start date time
		Object startDateTime = rule.getStartDateTime();
		if (startDateTime != null)
		{
			String strStartDateTime = startDateTime.toString();
			// An empty string clears the stored start date, while a null leaves it as it is. This
			// is the only way a request can remove a date.
			insrule.setStartdate((strStartDateTime.length() == 0) ? null : SDODataTypeHelper.getXMLDateTime(strStartDateTime));
		}

		// Setting end date time
		Object endDateTime = rule.getEndDateTime();
		if (endDateTime != null)
		{
			String strEndDateTime = endDateTime.toString();
			// Same rule as the start date: an empty string clears the end date, and null leaves it
			// untouched.
			insrule.setEnddate((strEndDateTime.length() == 0) ? null : SDODataTypeHelper.getXMLDateTime(strEndDateTime));
		}

		// Setting last update date time
		Date now = InstallmentMetadata.now();
		rule.setLastUpdateDateTime(SDODataTypeHelper.formatXMLDateTime(now));
		insrule.setLastupdate(now);
	}

	/**
	 * Retrieves physical data containers from the Physical data store
	 * by the external string identifier.
	 *
	 * @param astrXID external string identifier.
	 *
	 * @return PhysicalDataContainer with the matching entities.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	protected PhysicalDataContainer findPhysicalEntityByXID(String astrXID)
		throws DataMediatorException
	{
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setXPathKey("/insrule[(name=)]");
		selectionCriteria.setXPathParameter(new RelationalExpression("name", astrXID));
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());

		return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}

	/**
	 * Retrieves physical data containers from the Physical data store
	 * for the input list of UniqueIDs.
	 *
	 * @param alistUIDs input list of UniqueIDs.
	 *
	 * @return PhysicalDataContainer with the matching entities.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	protected PhysicalDataContainer findPhysicalEntitiesByUIDs(List alistUIDs)
		throws DataMediatorException
		{
	      // Short circuit the query if list is empty.
	      if (alistUIDs.isEmpty()) {
	         // Without this return, an empty ID list would still build a query. Nouns with no UID,
	         // such as new rules, give an empty list.
	         return InstallmentMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
	      }
	      
		SelectionCriteria selectionCriteria = new SelectionCriteria();
		selectionCriteria.setXPathKey("/insrule[(insrule_id=)]");
		selectionCriteria.setXPathParameter(new RelationalExpression("insrule_id", alistUIDs));
		selectionCriteria.setAccessProfile(getUpdateAccessProfile());
		
		return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
	}
	
   /**
    * Retrieves the installment option associations of the rules
    * with the input list of UniqueIDs.
    *
    * @param alistUIDs input list of rule UniqueIDs.
    *
    * @return PhysicalDataContainer with the matching associations.
    *
    * @exception DataMediatorException if an error occurs.
    */
   protected PhysicalDataContainer findPhysicalInsOptEntitiesByUIDs(List alistUIDs)
         throws DataMediatorException
   {
      // Same short circuit as findPhysicalEntitiesByUIDs, so that an empty list never reaches the
      // query.
      if (alistUIDs.isEmpty()) {
         return InstallmentMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
      }

      SelectionCriteria selectionCriteria = new SelectionCriteria();
      selectionCriteria.setXPathKey("/insruleinsopt[(insrule_id=)]");
      selectionCriteria.setXPathParameter(new RelationalExpression("insrule_id", alistUIDs));
      selectionCriteria.setAccessProfile(getUpdateAccessProfile());

      return InstallmentMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
   }

	/**
	 * Validates presense of the input entity fields values
	 * that cannot be omitted.
	 *
	 * @param aNoun input entity.
	 *
	 * @return List of errors that occurred during the validation.
	 */
	protected List validateMandatoryFields(Object aNoun)
	{
		List listExceptions = new ArrayList();

		// Name must be present
		String strName = getNounXID(aNoun);
		if (strName == null)
		{
			listExceptions.add
			(new ApplicationError
			 ((short) 0
			  ,"_APP_INSTALLMENTRULE_NAME_EMPTY"
			  ,null
			  ,LOGGER.getResourceBundleName()));
		}

		return listExceptions;
	}

	/**
	 * Validates correctness of the input entity fields values.
	 *
	 * @param aNoun input entity.
	 *
	 * @return List of errors that occurred during the validation.
	 */
	protected List validateNoun(Object aNoun)
	{
		List listExceptions = new ArrayList();

		// Name length check
		String strName = getNounXID(aNoun);
		if (strName != null)
		{
			if (strName.length() == 0)
			{
				// An empty name returns at once with this single error. The length, description
				// and date checks are skipped, so the caller sees only this problem.
				return Collections.singletonList
				(new ApplicationError
				 ((short) 0
				 ,"_APP_INSTALLMENTRULE_NAME_EMPTY"
				 ,null
				 ,LOGGER.getResourceBundleName()
				 )
				);
			}
		}
		// Names over 64 characters are rejected. A null name also reaches this check, because the
		// missing-name error is raised separately by validateMandatoryFields.
		if (InstallmentMetadata.invalidStringLength(strName, 64))
		{
			listExceptions.add
			(new ApplicationError
			 ((short) 0
			 ,"_APP_INSTALLMENTRULE_NAME_TOO_LONG"
			 ,new Object[]
			 {strName}
			 ,LOGGER.getResourceBundleName()
			 )
			);
		}
		// Description length check
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		String strDescription = rule.getDescription();
		// Descriptions are limited to 254 characters.
		if(InstallmentMetadata.invalidStringLength(strDescription, 254))
		{
			listExceptions.add
			(new ApplicationError
			 ((short) 0
			 ,"_APP_INSTALLMENTRULE_DESCRIPTION_TOO_LONG"
			 ,new Object[]
			 {strDescription}
			 ,LOGGER.getResourceBundleName()
			 )
			);
		}
		// StartDate must be before EndDate
		Object startDateTime = rule.getStartDateTime();
		Object endDateTime = rule.getEndDateTime();
		// Dates are compared only when both are given and non-empty. Equal start and end are
		// accepted, because only after() is an error. For example, start 2 and end 1 of the same
		// month fails, and start and end on the same instant passes.
		if (startDateTime != null && endDateTime != null)
		{
			String strStartDateTime = startDateTime.toString();
			Date startDate = (strStartDateTime.length() == 0) ? null : SDODataTypeHelper.getXMLDateTime(strStartDateTime);
			String strEndDateTime = endDateTime.toString();
			Date endDate = (strEndDateTime.length() == 0) ? null : SDODataTypeHelper.getXMLDateTime(strEndDateTime);
			if ((startDate != null && endDate != null) && (startDate.after(endDate)))
			{
				listExceptions.add
				(new ApplicationError
				 ((short) 0
				 ,"_APP_INSTALLMENTRULE_STARTDATE_AFTER_ENDDATE"
				 ,new Object[]
				 {startDate, endDate}
				 ,LOGGER.getResourceBundleName()
				 )
				);
			}
		}

		return listExceptions;
	}

	/**
	 * Create the business object from the input object.
	 * The implementation creates a new data access object from the
	 * input business object.
	 * It sets the new unique identifier to the input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @exception AbstractApplicationException if an error occurs.
	 */
	public void create( Object aNoun )
		throws AbstractApplicationException
	{
		final String METHODNAME = "create";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		Object physicalEntity = pdc.createPhysicalObject(null, getPhyiscalEntityClass());
		// The key is taken before updatePhysicalEntity runs, so the noun carries its new unique ID
		// in the response even if later steps fill other fields.
		Long nUID = pdc.getNextPrimaryKey(getPhyiscalEntityClass());
		if(LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "uid="+nUID); 
		setNounUID(aNoun, nUID);
		setPhysicalEntityUID(physicalEntity, nUID);
		updatePhysicalEntity(aNoun, physicalEntity);
		// User data is written after the main fields, and only on create.
		updateNameValuePairType(aNoun, physicalEntity);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Delete the business object from the input noun object.
	 * The implementation deletes a corresponding data access object from
	 * the data store
	 *
	 * @param aNoun input business object entity.
	 *
	 * @exception AbstractApplicationException if an error occurs.
	 */
	public void delete( Object aNoun )
		throws AbstractApplicationException
	{
		final String METHODNAME = "delete";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		// A rule that is not in the loaded container is silently skipped. validateDelete is where
		// a missing rule is reported as an error.
		Object physicalEntity = findPhysicalEntity(aNoun);
		if (physicalEntity != null)
		{
			getPhysicalDataContainer().removePhysicalObject(physicalEntity);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Retrieves data access entity objects by the external string identifier
	 * and associates them with the input business object.
	 * If the retrieval of the data access object was successful, it sets
	 * the unique identifier to the input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return boolean "true" if corresponding data access object can be found and
	 * associates with the given business object, "false" otherwise.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	protected boolean resolveByExternalIdentifier( Object aNoun )
		throws DataMediatorException
	{
		final String METHODNAME = "resolveByExternalIdentifier";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		boolean bResolved = false;

		Long nUID = getNounUID(aNoun);
		String strXID = getNounXID(aNoun);

		// Lookup by name runs only when the caller gave no unique ID and a non-empty name. An
		// explicit ID is never replaced by a name match.
		if(nUID == null && strXID != null && strXID.length() != 0)
		{
			PhysicalDataContainer pdc = findPhysicalEntityByXID(strXID);
			List listPhysicalEntities = pdc.getPhysicalObjects();

			if(listPhysicalEntities.size() != 0)
			{
				// If several rows share the name, the first one returned is used.
				nUID = getPhysicalEntityUID(listPhysicalEntities.get(0));
				if(LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "uid="+nUID); 
				setNounUID(aNoun, nUID);
				bResolved = true;
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bResolved));
		return bResolved;
	}

	/**
	 * Retrieves all data access entity objects for the list of the input business objects.
	 *
	 * @param aListNoun List of input business object entities.
	 *
	 * @return PhysicalDataContainer for the list of the input business object entities.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun)
		throws DataMediatorException
	{
		final String METHODNAME = "initializePhysicalDataContainer";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
		                                                                                      {aListNoun});

		List listUIDs = new ArrayList();
		// Nouns without a UID are left out. The IDs are passed as strings to the query parameter.
		for(Iterator itNouns = aListNoun.iterator(); itNouns.hasNext();)
		{
			Object noun = itNouns.next();
			Long nUID = getNounUID(noun);
			if (nUID != null)
			{
				listUIDs.add(nUID.toString());
			}
		}

		PhysicalDataContainer pdc = findPhysicalEntitiesByUIDs(listUIDs);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, pdc);
		return pdc;
	}

	/**
	 * Retrieves data access entity object for the input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return data access entity object for the input business object if found, null otherwise.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	public Object findPhysicalEntity(Object aNoun)
		throws DataMediatorException
	{
		final String METHODNAME = "findPhysicalEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
		                                                                                      {aNoun});

		Object match = null;
		Long nUID = getNounUID(aNoun);
		if(LoggingHelper.isTraceEnabled(LOGGER)) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "uid="+nUID);
		for(Iterator itPhysicalEntities = getPhysicalDataContainer().getPhysicalObjects().iterator();
		itPhysicalEntities.hasNext();)
		{
			Object physicalEntity = itPhysicalEntities.next();
			// A noun with no UID never matches, because equals(null) is false, so such nouns give
			// null here.
			if(getPhysicalEntityUID(physicalEntity).equals(nUID))
			{
				match = physicalEntity;
				break;
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, match);
		return match;
	}

	/**
	 * Validates that corresponding data access object can be created from the
	 * input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return List list of exceptions which occurred during the validation.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	public List validateCreate(Object aNoun)
		throws DataMediatorException
	{
		final String METHODNAME = "validateCreate";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		List listExceptions = new ArrayList();
		Long nUID = getNounUID(aNoun);
		String strXID = getNounXID(aNoun);
		// A UID together with a name on create means the name already resolved to an existing
		// rule, for example through resolveByExternalIdentifier, so the create is a duplicate.
		if (nUID != null && strXID != null && strXID.length() != 0)
		{
			listExceptions.add
			 (new ApplicationError
			 ((short) 0
			 ,getPhysicalEntityWithSameXIDAlreadyExistsMessageKey()
			 ,new Object[]
			  {strXID}
			 ,LOGGER.getResourceBundleName()
			 )
			);
		}

		// Mandatory-field errors come before field-value errors in the returned list.
		listExceptions.addAll(validateMandatoryFields(aNoun));
		listExceptions.addAll(validateNoun(aNoun));

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		return listExceptions;
	}

	/**
	 * Validates that corresponding data access object can be changed basd on the
	 * input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return List list of exceptions which occurred during the validation.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	public List validateChange(Object aNoun)
		throws DataMediatorException
	{
		final String METHODNAME = "validateChange";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		List listExceptions = new ArrayList();

		Object physicalEntity = findPhysicalEntity(aNoun);
		if (physicalEntity == null)
		{
		listExceptions.add
		(new ApplicationError
		 ((short) 0
		 ,getPhysicalEntityNotFoundMessageKey()
		 ,new Object[]
		  {aNoun}
		 ,LOGGER.getResourceBundleName()
		 )
		);
		}
		else if(this.isChangeRequested(aNoun))
		{
			Insrule insrule = (Insrule) physicalEntity;
			if(isStatusActive(insrule))
			{
				listExceptions.add
				(new ApplicationError
				 ((short) 0
				 ,"_APP_INSTALLMENTRULE_STATUS_ACTIVE"
				 ,null
				 ,LOGGER.getResourceBundleName()
				 )
				);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		return listExceptions;
	}

	/**
	 * Validates that corresponding data access object can be deleted based on the
	 * input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return List list of exceptions which occurred during the validation.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	public List validateDelete(Object aNoun)
		throws DataMediatorException
	{
		final String METHODNAME = "validateDelete";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		List listExceptions = new ArrayList();

		Object physicalEntity = findPhysicalEntity(aNoun);
		if (physicalEntity == null)
		{
		listExceptions.add
		(new ApplicationError
		 ((short) 0
		 ,getPhysicalEntityNotFoundMessageKey()
		 ,new Object[]
		  {aNoun}
		 ,LOGGER.getResourceBundleName()
		 )
		);
		}
		else
		{
			Insrule insrule = (Insrule) physicalEntity;
			// Active rules can never be deleted. Unlike validateChange, this check does not depend
			// on what the request contains.
			if(isStatusActive(insrule))
			{
				listExceptions.add
				(new ApplicationError
				 ((short) 0
				 ,"_APP_INSTALLMENTRULE_STATUS_ACTIVE"
				 ,null
				 ,LOGGER.getResourceBundleName()
				 )
				);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		return listExceptions;
	}

	/**
	 * Validates that corresponding data access object can be activated based on the
	 * input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return List list of exceptions which occurred during the validation.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	public List validateActivate(Object aNoun)
		throws DataMediatorException
	{
		final String METHODNAME = "validateActivate";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		List listExceptions = new ArrayList();

		Object physicalEntity = findPhysicalEntity(aNoun);
		if (physicalEntity == null)
		{
			listExceptions.add
			(new ApplicationError
			 ((short) 0
			 ,getPhysicalEntityNotFoundMessageKey()
			 ,new Object[]
			  {aNoun}
			 ,LOGGER.getResourceBundleName()
			 )
			);
		}
		else
		{
			// Activation needs at least one installment option linked to the rule. A null
			// container or an empty result both count as none.
			List listUIDs = new ArrayList(1);
			// Passes the Long UID itself, whereas initializePhysicalDataContainer passes string
			// IDs.
			listUIDs.add(getNounUID(aNoun));
			PhysicalDataContainer pdc = findPhysicalInsOptEntitiesByUIDs(listUIDs);
			List listInsOpts = (pdc == null) ? null : pdc.getPhysicalObjects();
			if (listInsOpts == null || listInsOpts.isEmpty())
			{
				listExceptions.add
				(new ApplicationError
				 ((short) 0
				 ,"_APP_INSTALLMENTRULE_NO_INSTALLMENTOPTIONOPTION"
				 ,null
				 ,LOGGER.getResourceBundleName()
				 )
				);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		return listExceptions;
	}

	/**
	 * Validates that corresponding data access object can be deactivated based on the
	 * input business object.
	 *
	 * @param aNoun input business object entity.
	 *
	 * @return List list of exceptions which occurred during the validation.
	 *
	 * @exception DataMediatorException if an error occurs.
	 */
	public List validateDeactivate( Object aNoun )
		throws DataMediatorException
	{
		final String METHODNAME = "validateDeactivate";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun});

		List listExceptions = new ArrayList();

		Object physicalEntity = findPhysicalEntity(aNoun);
		if (physicalEntity == null)
		{
			listExceptions.add
			(new ApplicationError
			 ((short) 0
			 ,getPhysicalEntityNotFoundMessageKey()
			 ,new Object[]
			  {aNoun}
			 ,LOGGER.getResourceBundleName()
			 )
			);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, listExceptions);
		return listExceptions;
	}

	/**
	 * Passes the user data fields of the input entity, if any,
	 * to the name-value pair update of the data access entity object.
	 *
	 * @param aLogicalEntity input business object entity.
	 * @param aPhysicalEntity input data access entity object.
	 *
	 * @exception AbstractApplicationException if an error occurs.
	 */
	private void updateNameValuePairType(Object aLogicalEntity, Object aPhysicalEntity)
	throws AbstractApplicationException
	{
		final String METHODNAME = "updateNameValuePairType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aLogicalEntity, aPhysicalEntity});

		UserDataType userData = ((InstallmentRuleType)aLogicalEntity).getUserData();
		// Without user data, no name-value pairs are touched.
		if(userData != null)
		{
			updateNameValuePairType(userData.getUserDataField() , aLogicalEntity, aPhysicalEntity);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Returns whether the given installment rule is active.
	 * 
	 * @param insrule the installment rule entity
	 * @return true if the installment rule is active, false otherwise
	 */
	private boolean isStatusActive(Insrule insrule){
		ValueMappingService valueMappingService = ValueMappingService.getInstance("com.ibm.commerce.installment");
		// The ACTIVE literal is mapped to its internal status code through the value-mapping
		// service. A non-numeric mapped value makes parseShort throw NumberFormatException.
		String strStatus = (String)valueMappingService.getInternalValue("InstallmentRuleStatus", InstallmentRuleStatusEnumerationType.ACTIVE_LITERAL.getLiteral());
		if (insrule.getStatus() == Short.parseShort(strStatus)){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Returns whether the given list is empty
	 * 
	 * @param list the list to check
	 * @return true if the list is empty, false otherwise
	 */
	private boolean isEmpty(List list){
		// Null and empty lists are treated the same, so an association list sent empty is not a
		// change.
		if (list == null || list.isEmpty()){
			return true;
		}
		else{
			return false;
		}
	}
	
	/**
	 * Returns whether a change to the object is requested.  Empty ListType Object are not considered as change requested.
	 * 
	 * @param aNoun the InstallmentRuleType object
	 * @return true if change is requested, false otherwise
	 */
	private boolean isChangeRequested(Object aNoun){
		InstallmentRuleType installmentRule = (InstallmentRuleType)aNoun;
		
		// Any one non-null field or non-empty association list counts as a change requested. The
		// unique ID alone does not count.
		if(getNounXID(aNoun) != null){
			return true;
		}
		if(installmentRule.getDescription() != null){
			return true;
		}
		if(installmentRule.getStartDateTime() != null){
			return true;
		}
		if(installmentRule.getEndDateTime() != null){
			return true;
		}
		if(installmentRule.getUserData() != null){
			return true;
		}
		if(installmentRule.isSetPriority()){
			return true;
		}
		if(!isEmpty(installmentRule.getPaymentMethodAssociation())){
			return true;
		}
		if(!isEmpty(installmentRule.getCatalogGroupAssociation())){
			return true;
		}
		if(!isEmpty(installmentRule.getCatalogEntryAssociation())){
			return true;
		}
		if(!isEmpty(installmentRule.getCondition())){
			return true;
		}
		if(!isEmpty(installmentRule.getInstallmentOption())){
			return true;
		}
		
		return false;
	}
}
