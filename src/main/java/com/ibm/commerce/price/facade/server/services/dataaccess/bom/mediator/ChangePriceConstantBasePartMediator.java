/*
 * Maps a price constant noun onto its Prconstant physical entity, and only update and
 * validateChange do real work. Both first call findPhysicalEntity, which scans the parent physical
 * data container for the Prconstant whose prconstant_id equals the noun's unique ID. update then
 * copies over each non-null field: name, description, type and number value, with the value going
 * into the first Prconvalue. It also stamps the last update time, processes user data and evicts
 * the constant from PriceRuleCache. validateChange returns a list of ApplicationError objects,
 * where an empty list means the change may proceed; create and delete only trace.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.persistence.PriceConstantPersistenceManager;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleConstants;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This mediator is responsible for resolving the data mapping for the 
 * ChangePriceConstantBasePartSDO attributes and Prconstant physical
 * attribute.
 */
public class ChangePriceConstantBasePartMediator
	extends AbstractChangeBusinessObjectPartMediatorImpl
{
	/** Represents the copyright notice for this Java source code file. */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	/** Provides support for traceability. */
	private static final String CLASSNAME = ChangePriceConstantBasePartMediator.class.getName();

	/** Provides support for traceability. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceConstantBasePartMediator.class);

	/** Self declared Xpaths for this mediator. */
	private static final String[] XPATH = {"/" };

	/**
	 * Constructor of ChangePriceConstantBasePartMediator.
	 */
	public ChangePriceConstantBasePartMediator()
	{
		super();
	}
	
	
	/**
	 * Only traces entry and exit; creating this part writes nothing to any physical entity.
	 */
	@Override
	public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException
	{
		final String METHODNAME = "create";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public void update(Object aNoun, Object aNounPart)
		throws AbstractApplicationException
	{
		final String METHODNAME = "update";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}
		
		// Nothing to update without a noun
		if (aNoun == null)
		{
			// Logged at INFO regardless of the trace setting, so a null noun is visible in normal
			// logs.
			LOGGER.logp(Level.INFO, CLASSNAME, CLASSNAME, "The input logical noun is null.");
			if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return ;
		}

		// Get the PriceConstantType root noun of ChangePriceConstantBasePartSDO
		PriceConstantType prConstantNoun = (PriceConstantType)aNoun;
		
		// Get the PriceConstantIdentifier of PriceConstantType
		PriceConstantIdentifierType prConstantNounIdentifier = prConstantNoun.getPriceConstantIdentifier();

		// find the prconstant physical entity by the PriceConstantIdentifier
		Prconstant newPrConstantEntity = (Prconstant) findPhysicalEntity(aNoun, aNounPart);
		// A null result means no object in the parent container has the noun's unique ID; the
		// update then ends without changing anything.
		if (newPrConstantEntity == null) {
			if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return ;
		}

		// Set the Price Constant name (prconstant.identifier) 
		if (prConstantNounIdentifier.getExternalIdentifier() != null)
		{
			// Updates are partial: a null name, description, format or number value leaves the
			// stored column as it is rather than clearing it.
			String name = prConstantNounIdentifier.getExternalIdentifier().getName();
			if (name != null)
				newPrConstantEntity.setIdentifier(name);
		}

		// Set the description (prconstant.description) value
		String desc = prConstantNoun.getDescription();
		if (desc != null)
			newPrConstantEntity.setDescription(desc);
		
		// Set the price constant type (prconstant.type)
		int type = newPrConstantEntity.getType_();
		
		// The enumeration's integer value is what gets persisted in prconstant.type.
		PriceConstantTypeEnumerationType prConTypeType = (PriceConstantTypeEnumerationType)prConstantNoun.getFormat();
		if (prConTypeType != null) {
			type = prConTypeType.getValue();
			newPrConstantEntity.setType(type);
		}
		
		// Get the constant number value in the PriceConstantValueType
		PriceConstantValueType valueType = prConstantNoun.getValues();
		if (valueType != null) {
			BigDecimal value = valueType.getNumberValue();
			// A present values element without a number is rejected earlier by validateChange, so
			// this null check mainly covers callers that skip validation.
			if (value != null) {
				// set the value to the prconvalue
				List prConvalueList = newPrConstantEntity.getPrconvalueForPrconstant();
				Prconvalue prConValue = (Prconvalue) prConvalueList.get(0);
				prConValue.setValue(value);				
			}
		}
		
        // Stamped on every update that finds its entity, even if none of the fields above changed.
        newPrConstantEntity.setLastupdatetime( new Timestamp( System.currentTimeMillis() ) );
        
        // process extended data
        updateNameValuePairType(prConstantNoun, newPrConstantEntity);
		
		// invalidate Price Constant from cache
		if (prConstantNoun	!= null 
				&& prConstantNoun.getPriceConstantIdentifier() != null
				&& prConstantNoun.getPriceConstantIdentifier().getUniqueID() != null) {
			PriceRuleCache.singleton().invalidatePriceConstantFromCache(prConstantNoun.getPriceConstantIdentifier().getUniqueID());
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, CLASSNAME, "price constant cache invalidated. Unique ID=" + prConstantNoun.getPriceConstantIdentifier().getUniqueID());
			}
		}
		
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Only traces entry and exit; this part performs no deletion.
	 */
	@Override
	public void delete(Object aNoun, Object aNounPart)
		throws AbstractApplicationException
	{
		final String METHODNAME = "delete";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	
	/**
	 * Returns the Xpaths associated with this Noun part mediator.
	 * 
	 * @return a list of Xpaths associated with this Bom mediator
	 */
	public String[] getNounPartXPaths()
	{
		// The single path "/" binds this mediator to the root of the price constant noun.
		return XPATH;
	}


	/**
	 * Returns null, so this mediator builds no container of its own; findPhysicalEntity reads the
	 * parent's container instead.
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart)
	{
		final String METHODNAME = "initializePhysicalDataContainer";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering( CLASSNAME, METHODNAME, 
				new Object[] { aMapNounPart });
			LOGGER.exiting( CLASSNAME, METHODNAME );
		}
		return null;
	}

	/**
	 * Always false: entities are matched only by unique ID in findPhysicalEntity, never by
	 * external identifier.
	 */
	protected boolean resolveByExternalIdentifier(Object aNoun,
			Object aNounPart)
	{
		final String METHODNAME = "resolveByExternalIdentifier";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering( 	CLASSNAME, 
								METHODNAME, 
								new Object[] { aNoun, aNounPart });
			LOGGER.exiting( CLASSNAME, METHODNAME );
		}
		return false;
	}

	/**
	 * 
	 * @param aNoun
	 * @param aNounPart
	 * @return List
	 * @throws DataMediatorException
	 */
	public List validateCreate(Object aNoun, Object aNounPart)
		throws DataMediatorException
	{
		// Returns null rather than an empty list.
		final String METHODNAME = "validateCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(
				CLASSNAME, 
				METHODNAME, 
				new Object[] { aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return null;
	}
	
	/**
	 * @param aNoun
	 * @param aNounPart
	 * @return List
	 * @throws DataMediatorException
	 */
	public List validateChange(Object aNoun, Object aNounPart)
		throws DataMediatorException
	{
		final String METHODNAME = "validateChange";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(
				CLASSNAME, 
				METHODNAME, 
				new Object[] { aNoun, aNounPart });
		}

		// All checks append to this list instead of returning at the first failure, so one call
		// can report several errors.
		List validationErrors = new ArrayList();
		Prconstant aPhysicalPriceConstant = (Prconstant) findPhysicalEntity(aNoun, aNounPart);
		if (aPhysicalPriceConstant == null)
		{
			// Error code 0 with the noun as its parameter; when the entity is missing, the name
			// and value checks are skipped.
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_ERR_PRICE_CONSTNAT_PHYSICAL_SDO_DOES_NOT_EXIST",
					new Object[] { aNoun },
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}
		else
		{
			PriceConstantType aPriceConstantNoun = (PriceConstantType)aNoun;	
			
			// Validate the name of Price Constant
			if (aPriceConstantNoun.getPriceConstantIdentifier() != null
				&& aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier() != null
				&& aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier().getName() != null
				&& !aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier().getName().equals(aPhysicalPriceConstant.getIdentifier()))
			{
				String changingName = aPriceConstantNoun.getPriceConstantIdentifier().getExternalIdentifier().getName();
				
				if (changingName.trim().length() == 0)
				{
					ApplicationError validateError = new ApplicationError(
							(short) 2,
							"_ERR_PRICE_CONSTANT_NAME_EMPTY",
							null,
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
				else if (PriceConstantPersistenceManager.getPriceConstantUniqueIDByName(changingName) != null)
				{
					ApplicationError validateError = new ApplicationError(
							(short) 2,
							"_ERR_PRICE_CONSTNAT_NAME_ALREADY_EXISTS",
							new Object[] { changingName },
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
			// Validate the value of Price Constant
			PriceConstantValueType valueType = aPriceConstantNoun.getValues();
			// A values element with no number is an error, but omitting the values element
			// entirely is allowed and leaves the value untouched.
			if (valueType != null
					&& valueType.getNumberValue() == null)
			{
				ApplicationError validateError = new ApplicationError(
						(short) 2,
						"_ERR_PRICE_CONSTANT_NUMERIC_VALUE_EMPTY",
						null,
						LOGGER.getResourceBundleName());
				validationErrors.add(validateError);
			}
			if (valueType != null
					&& valueType.getNumberValue() != null)
			{
				BigDecimal value = valueType.getNumberValue();
				// Bounds are inclusive and compareTo ignores scale: a value equal to LOWEST_VALUE
				// or HIGHEST_VALUE passes, and 5.0 and 5.00 compare as equal.
				if (value.compareTo(PriceRuleConstants.LOWEST_VALUE) < 0 || value.compareTo(PriceRuleConstants.HIGHEST_VALUE) > 0)
				{
					ApplicationError validateError = new ApplicationError(
							(short) 2,
							"_ERR_PRICE_CONSTANT_VALUE_EXCEED",
							null,
							LOGGER.getResourceBundleName());
					validationErrors.add(validateError);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}	

	/**
	 * 
	 * @param aNoun
	 * @param aNounPart
	 * @return List
	 * @throws DataMediatorException
	 */
	public List validateDelete(Object aNoun, Object aNounPart)
		throws DataMediatorException
	{
		// Returns null; deletion of this part is never validated here.
		final String METHODNAME = "validateDelete";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return null;
	}	

	/**
	 * Find the Prconstant physical entity associated with the Noun Part data objects
	 * 
	 * @param aNoun
	 * @param aNounPart
	 * @return the matching physical entity, or null if none matches
	 * @throws DataMediatorException
	 */
	public Object findPhysicalEntity(Object aNoun, Object aNounPart)
		throws DataMediatorException
	{
		final String METHODNAME = "findPhysicalEntity";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aNounPart });
		}

		PriceConstantType aPriceConstantNoun = (PriceConstantType)aNoun;	
		// Converts the noun's unique ID with Long.valueOf; the identifier and its unique ID must
		// be present, as they are dereferenced without a check.
		Long prConstantId = Long.valueOf(aPriceConstantNoun.getPriceConstantIdentifier().getUniqueID());
		
		// go through the list of P.O.J.O's to find the one that matches the prConstant unique ID
		Prconstant aPhysicalPriceConstant = null;
		Prconstant matchPhysicalPriceConstant = null;
		PhysicalDataContainer parentPdc = getParentPhysicalDataContainer();
		List aListPhysicalPriceConstant = parentPdc.getPhysicalObjects();
		// A null object list yields null, the same result as finding no match.
		if (aListPhysicalPriceConstant != null && prConstantId != null) {
			Iterator objIter = aListPhysicalPriceConstant.iterator();
			while( objIter.hasNext() )
			{
				aPhysicalPriceConstant = (Prconstant) objIter.next();
				// Compares primitive long values, and the loop breaks at the first match, so later
				// objects with the same ID are ignored.
				if (prConstantId.longValue() == aPhysicalPriceConstant.getPrconstant_id())
				{
					matchPhysicalPriceConstant = aPhysicalPriceConstant;
					break;
				}
			}
		}

		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return matchPhysicalPriceConstant;
	}
	
	
	/********************  Pricing Extended Data Support **********************************/
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
        throws AbstractApplicationException
   {
        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
            { aNoun, aPhysicalEntity });     	    	
        }  
        
        // Extended data is processed only when the noun has a user data element; otherwise nothing
        // changes.
        if (((PriceConstantType)aNoun).getUserData() != null) {
        	updateNameValuePairType(((PriceConstantType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }	

}
