package com.ibm.commerce.installment.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleExternalIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.server.entity.datatypes.Insrule;
import com.ibm.commerce.installment.facade.server.metadata.InstallmentMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>Mediator to get the data from Physical Data container and save the noun object.</p>
 */
public class ChangeInstallmentRuleBasePartMediator extends 
	AbstractChangeBusinessObjectPartMediatorImpl  {

	/*-------------------------------------------------------------------------
	 * Class members
	 *-------------------------------------------------------------------------*/
	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Class name. */
    private static final String CLASSNAME = ChangeInstallmentRuleBasePartMediator.class.getName();

    /** Logger for this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInstallmentRuleBasePartMediator.class);
	
	/** This constant is the default xpath. */
	private static final String[] XPATH = { "/" };
	
    /*-------------------------------------------------------------------------
	 * Constructors
	 *-------------------------------------------------------------------------*/
	
	/**
     * The constructor of ChangeInstallmentRuleBasePartMediator
     */
	public ChangeInstallmentRuleBasePartMediator()
	{
		// EMPTY
	}

	 /**
     * <p>Creation is not handled by this part mediator; this method only traces entry and exit.</p>
     * 
     * @exception AbstractApplicationException
     * 			Unknown Internal Error
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // Entering method
        final String METHODNAME = "create(Object, Object)";
        // Creating a rule is not handled here, so this method changes neither the noun nor any
        // physical entity.
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });

        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

	   /**
     * Finds the physical installment rule with the same uid as the noun in the parent
     * physical data container and copies the noun's attributes and user data to it.
     * 
     * @param aNoun the incoming installment rule
     * @param aNounPart the noun part
     * @exception AbstractApplicationException
     *                if an error occurred during data mapping
     */
    public void update(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {
        // Entering method
        final String METHODNAME = "update(Object, Object)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });

        // find the physical install rule to update
        Object oPhysicalEntity = findPhysicalEntity(aNoun, aNounPart);

        // update the physicalEntity
        updatePhysicalEntity(aNoun, oPhysicalEntity);
        // User data is applied after the column copy, to the same physical entity. The noun's
        // name-value pairs are written only when user data is present.
        updateNameValuePairType(aNoun, oPhysicalEntity);
        
        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

    }

	/**
	 * Deletion is not handled by this part mediator; this method only traces entry and exit.
	 */
	public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {
	    // Entering method
        final String METHODNAME = "delete";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });

        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/**
	 * Validate the data for creation.
	 * 
	 * @param aNoun
	 *            incoming noun object to validate
	 * @param aNounPart
	 *            bom part for incoming data
	 * @return always <code>null</code>
	 * @throws DataMediatorException
	 */
	public List validateCreate(Object aNoun, Object aNounPart)
			throws DataMediatorException {
	    // Entering method
        final String METHODNAME = "validateCreate";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });

        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

		// Returns null rather than an empty list, so nothing is checked before a create.
		return null;
	}
	
	/**
	 * Validate the data for update.
	 * 
	 * @param aNoun
	 *            incoming noun object to validate
	 * @param aNounPart
	 *            bom part for incoming data
	 * @throws DataMediatorException
	 */
	public List validateChange(Object aNoun, Object aNounPart)
			throws DataMediatorException {
	    // Entering method
        final String METHODNAME = "validateChange";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });

        // Runs the name, uniqueness, description and date checks. An empty name returns one error
        // at once, so the other checks are skipped in that case.
        List validationErrors = validateNoun(aNoun);
        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Validate the data for delete.
	 * 
	 * @param aNoun
	 *            incoming noun object to validate
	 * @param aNounPart
	 *            bom part for incoming data
	 * @return always <code>null</code>
	 * @throws DataMediatorException
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
			throws DataMediatorException {
	    // Entering method
        final String METHODNAME = "validateDelete";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun, aNounPart });

        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

		// Returns null rather than an empty list, so nothing is checked before a delete.
		return null;
	}

	/**
	 * Look for an existing physical data entity.
	 * 
	 * @param aNoun
	 * @return Physical entity, or <code>null</code> if not found.
	 * @throws DataMediatorException 
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {
	    // Entering method
        final String METHODNAME = "findPhysicalEntity(Object, Object)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ aNoun });

        // Stays null when no physical entity has the noun's uid. That includes a noun with no
        // unique ID, because equals(null) is false for every entity.
        Object match = null;

        // Match based on UID.
        Long nUID = getNounUID(aNoun);
        if(LoggingHelper.isTraceEnabled(LOGGER))
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "uid="+nUID);
        // Only the entities already loaded into the parent container are searched. No query is
        // made here.
        Iterator itPhysicalEntities = getParentPhysicalDataContainer().getPhysicalObjects().iterator();
        while (itPhysicalEntities.hasNext())
        {
            Object physicalEntity = itPhysicalEntities.next();
            // Values are compared with equals on boxed Longs. Comparing with == would test object
            // identity, because getPhysicalEntityUID creates a new Long on each call.
            if(getPhysicalEntityUID(physicalEntity).equals(nUID))
            {
                match = physicalEntity;
                break;
            }
        }

        // Leaving method
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);

        return match;
	}

	/**
	 * The root path "/" ties this part mediator to the noun's top-level fields.
	 */
	public String[] getNounPartXPaths() {
		return XPATH;
	}
	
    /*-------------------------------------------------------------------------
	 * Local Methods
	 *-------------------------------------------------------------------------*/
	/**
	 * validate the noun during create or change.
	 * 
	 * @param aNoun
	 *            an InstallmentRuleType object
	 * @return the list of validation errors
	 * @throws DataMediatorException
	 *             if the lookup of rules with the same name fails
	 */
	protected List validateNoun(Object aNoun) throws DataMediatorException {
		List listExceptions = new ArrayList();
		//-------------------
		// validate the name
		//-------------------
        String strName = getNounXID(aNoun);
        // Only an empty name ends validation early. A null name goes on to the length and
        // uniqueness checks.
        if (strName != null && strName.length() == 0)
        {
            return Collections.singletonList(new ApplicationError((short) 0,
                    "_APP_INSTALLMENTRULE_NAME_EMPTY",
                    null, // No replacement parameters
                    LOGGER.getResourceBundleName()));
        }
		
		// The name may be at most 64 characters long.
		if(InstallmentMetadata.invalidStringLength(strName, 64))
		{
			listExceptions.add(new ApplicationError(
					(short) 0, "_APP_INSTALLMENTRULE_NAME_TOO_LONG",
					new Object[] { strName }, LOGGER.getResourceBundleName()));
		}

		
        //----------------------------------------
        // check the name is unique
        //----------------------------------------
		Object physicalEntityWithSameRuleName = findPhysicalEntityWithSameRuleName(aNoun);
		// A rule with the same name but a different ID is reported. The remaining checks still
		// run, so all errors are returned together.
		if(physicalEntityWithSameRuleName != null)
		{
		    ApplicationError validateError  = new ApplicationError(
                	(short) 0, 
                	"_APP_INSTALLMENTRULE_WITH_SAME_NAME_ALREADY_EXISTS",
                	new Object[] {strName},
                	LOGGER.getResourceBundleName());
            listExceptions.add(validateError);
		}
		
		//-------------------------
		// validate the description
		//-------------------------

		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		String strDescription = rule.getDescription();
		// The description may be at most 254 characters long.
		if(InstallmentMetadata.invalidStringLength(strDescription, 254))
		{
			listExceptions.add(new ApplicationError(
					(short) 0, "_APP_INSTALLMENTRULE_DESCRIPTION_TOO_LONG",
					new Object[] { strDescription}, LOGGER.getResourceBundleName()));
		}
		//----------------------------------------
		// validate the startDate and the endDate
		//----------------------------------------
		Object startDateTime = rule.getStartDateTime();
		Object endDateTime = rule.getEndDateTime();
		// Dates are compared only when both are present. An empty string on either side counts as
		// unset and skips the check.
		if(startDateTime != null && endDateTime != null)
		{

		    String strStartDateTime = startDateTime.toString();
			Date startDate = strStartDateTime.length() == 0 ? null : SDODataTypeHelper.getXMLDateTime(strStartDateTime);
	
			String strEndDateTime = endDateTime.toString();
			Date endDate = strEndDateTime.length() == 0 ? null : SDODataTypeHelper.getXMLDateTime(strEndDateTime);
			// after() is strict, so a start equal to the end passes.
			if(startDate != null && endDate != null && startDate.after(endDate))
			{
				listExceptions.add(new ApplicationError((short) 0, "_APP_INSTALLMENTRULE_STARTDATE_AFTER_ENDDATE",
						new Object[] { startDate, endDate }, LOGGER.getResourceBundleName()));
			}
		}
		return listExceptions;
	}

    /**
     * Looks for another installment rule with the same name (ignoring case) but a different unique ID.
     * 
     * @param aNoun
     *           an InstallmentRuleType object
     * @return the installment rule with the same name, or <code>null</code> if none
     * @throws DataMediatorException 
     */
	private Object findPhysicalEntityWithSameRuleName(Object aNoun) throws DataMediatorException
	{
        final String METHODNAME = "findPhysicalEntityWithSameRuleName";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });

        Insrule insrule = null;
        InstallmentRuleType aLogicalInstallmentRule = (InstallmentRuleType) aNoun;

        // With no name there is nothing to clash with, so null is returned without a query.
        if (aLogicalInstallmentRule.getInstallmentRuleIdentifier().getExternalIdentifier() != null
                && aLogicalInstallmentRule.getInstallmentRuleIdentifier().getExternalIdentifier().getName() != null) {
            String ruleName = aLogicalInstallmentRule.getInstallmentRuleIdentifier().getExternalIdentifier().getName();
            String ruleId = aLogicalInstallmentRule.getInstallmentRuleIdentifier().getUniqueID();

            SelectionCriteria query = new SelectionCriteria();
            
            // Rules are looked up by name. The loop below filters the results again, ignoring
            // case.
            query.setXPathKey("/InstallmentRule[InstallmentRuleIdentifier/ExternalIdentifier[(Name=)]]");
            query.setAccessProfile("IBM_Admin_Summary");
            query.setXPathParameter(new RelationalExpression("Name", ruleName));

            PhysicalDataContainer physicalEntites = DataServiceFacade.getInstance(
                    "com.ibm.commerce.installment").getPhysicalDataContainer(query);

            List installmentRuleList = physicalEntites.getPhysicalObjects();

            if (installmentRuleList != null) {
                if (installmentRuleList.size() > 0) {
                    Iterator installmentRuleIter = installmentRuleList.iterator();
                    Insrule tempPhysicalEntity;
                    while (installmentRuleIter.hasNext()) {
                        tempPhysicalEntity = (Insrule) installmentRuleIter.next();

                        if (tempPhysicalEntity.getName().equalsIgnoreCase(ruleName)) {
                            // Skips the rule being changed, so keeping a rule's own name is not a
                            // clash. The noun must carry a numeric unique ID, or Long.parseLong
                            // throws NumberFormatException.
                            if (tempPhysicalEntity.getInsrule_id() != Long.parseLong(ruleId)) {
                                insrule = tempPhysicalEntity;
                                break;
                            }
                        }
                    }
                }
            }
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, insrule);

		return insrule;
	}

    /**
     * Retrieves the unique ID of the provided input object.
     * 
     * @param aNoun
     *             an InstallmentRuleType object
     * @return UID
     */
	protected Long getNounUID(Object aNoun)
    {
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
        InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
        String strRuleId = ruleIdentifier == null ? null : ruleIdentifier.getUniqueID();
        // A missing or empty ID gives null. A non-numeric ID throws NumberFormatException.
        return (strRuleId == null || strRuleId.length() == 0) ? null : Long.valueOf(strRuleId);
    }

    /**
     * Retrieves the external ID of the provided input object.
     * 
     * @param aNoun
     *          an InstallmentRuleType object
     * @return external ID
     */
    protected String getNounXID(Object aNoun)
    {
        InstallmentRuleType rule = (InstallmentRuleType) aNoun;
        InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
        InstallmentRuleExternalIdentifierType ruleExternalIdentifier = ruleIdentifier == null ? null : ruleIdentifier.getExternalIdentifier();
        return ruleExternalIdentifier == null ? null : ruleExternalIdentifier.getName();
    }
    
    /**
	 * Retrieve the unique ID from the specified physical data entity.
	 * 
	 * @param aPhysicalEntity the physical data entity.
     * @return the unique ID of the provided physical entity.
	 */
	protected Long getPhysicalEntityUID(Object aPhysicalEntity)
	{
		Insrule insrule = ((Insrule)aPhysicalEntity);
        // Boxed so that findPhysicalEntity can compare it with equals against the noun's uid.
        return new Long(insrule.getInsrule_id());
	}
	
	/**
	 * Copies only the fields the noun supplies. A null field leaves its column unchanged. An empty
	 * store ID is also ignored, while an empty date string clears the date.
	 */
	protected void updatePhysicalEntity(Object aNoun, Object aPhysicalEntity)
    {
		InstallmentRuleType rule = (InstallmentRuleType) aNoun;
		Insrule insrule = (Insrule) aPhysicalEntity;
		// Populate other columns of database table: insrule
        InstallmentRuleIdentifierType ruleIdentifier = rule.getInstallmentRuleIdentifier();
        InstallmentRuleExternalIdentifierType ruleExternalIdentifier = ruleIdentifier == null ? null : ruleIdentifier.getExternalIdentifier();
        StoreIdentifierType storeIdentifier = ruleExternalIdentifier == null ? null : ruleExternalIdentifier.getStoreIdentifier();
        String strStoreUID = storeIdentifier == null ? null : storeIdentifier.getUniqueID();
		if (strStoreUID != null && strStoreUID.length() != 0)
		{
		    // The store unique ID must parse as an int, or NumberFormatException is thrown.
		    insrule.setStoreent_id(Integer.parseInt(strStoreUID));
		}
		
		String strName = ruleExternalIdentifier == null ? null : ruleExternalIdentifier.getName();
		if (strName != null)
		{
		    insrule.setName(strName);
		}
		
		String strDescription = rule.getDescription();
		if (strDescription != null)
		{
		    insrule.setDescription(strDescription);
		}
		
		// Priority is copied only when it was set on the noun, so an unset priority does not
		// overwrite the stored value.
		if (rule.isSetPriority()) {
		    insrule.setPriority(rule.getPriority());
		}

		Object startDateTime = rule.getStartDateTime();
		if (startDateTime != null)
		{
            String strStartDateTime = startDateTime.toString();
            // An empty string writes null and clears the start date. A null value leaves it
            // untouched.
            insrule.setStartdate(strStartDateTime.length() == 0 ? null : SDODataTypeHelper.getXMLDateTime(strStartDateTime));
		}
		
        Object endDateTime = rule.getEndDateTime();
        if (endDateTime != null)
        {
            String strEndDateTime = endDateTime.toString();
            // An empty string writes null and clears the end date. A null value leaves it
            // untouched.
            insrule.setEnddate(strEndDateTime.length() == 0 ? null : SDODataTypeHelper.getXMLDateTime(strEndDateTime));
        }		
        
		// Stamp both the noun and the physical entity with the update time
		Date now = InstallmentMetadata.now();
		// The same instant goes to both, so the noun reports exactly the time written to the
		// entity.
		rule.setLastUpdateDateTime(SDODataTypeHelper.formatXMLDateTime(now));
		insrule.setLastupdate(now);		
    }
	
    /**
     * Initialize the Physical Data container for a searching.
     * 
     * @param aMapNounPart
     *            mapping of nounParts to search
     * @return always <code>null</code>
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart)
    {
        final String METHODNAME = "initializePhysicalDataContainer";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aMapNounPart});
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // This mediator never builds a container for searching.
        return null;
    }
    
    /**
     * Method to verify if a noun has all the minimum details required to execute a
     * getByExternalIdentifier
     * 
     * @param aNoun
     *            the master enitity retrieved from the boDataAccess
     * @param aNounPart
     *            the containing noun part
     * @return always <code>false</code>
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart)
    {
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart});
        }
                
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // Rules are never resolved by external identifier here, so lookups use the unique ID only.
        return false;

    }
    /**
     * Method to update name value pair in Database
     * 
     * @param aNoun
     *            the incoming noun for which the name value pair type is
     *            required to be created
     * 
     * @param aPhysicalEntity
     *            the database object for the data to be updated in.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException
    {
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
        }

        UserDataType userData = ((InstallmentRuleType) aNoun).getUserData();
        // A noun with no user data leaves the entity's name-value pairs unchanged.
        if (userData != null)
        {
            updateNameValuePairType(userData.getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
          LOGGER.exiting(CLASSNAME, METHODNAME);
        }
            
    }

}
