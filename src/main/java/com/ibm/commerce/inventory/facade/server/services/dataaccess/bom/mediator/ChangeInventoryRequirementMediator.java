package com.ibm.commerce.inventory.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.inventory.facade.server.metadata.InventoryMetadata;
import com.ibm.commerce.order.facade.datatypes.OrderType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Implement the InventoryRequirement Noun mediator to provide CRUD related data logic.
 * Due to the fact that InventoryRequirement does not have persisted attributes; the data persistence operations for the InventoryRequirement are not available.
 */
public class ChangeInventoryRequirementMediator extends
		AbstractChangeBusinessObjectMediatorImpl {
	/**
	 * The logger's resource bundle name is also passed into ApplicationError in validateDelete to
	 * resolve the message key.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInventoryRequirementMediator.class);
	private static final String CLASSNAME = ChangeInventoryRequirementMediator.class.getName();

	/**
	 * @param aNoun
	 * @throws DataMediatorException
	 */
	@Override
	public void create(Object aNoun) throws BusinessObjectMediatorException, DataMediatorException {
		// Create persists nothing and only traces. It never throws the declared exceptions.
		final String METHODNAME = "create";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param aNoun
	 * @throws DataMediatorException
	 */
	@Override
	public void delete(Object aNoun) throws BusinessObjectMediatorException, DataMediatorException {
		// Delete writes nothing, since the noun has no stored attributes.
		final String METHODNAME = "delete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// No persistence delete is required.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param aNoun
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {
		// Returns null on every call. validateDelete depends on this result.
		final String METHODNAME = "findPhysicalEntity";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// There are no persisted (physical) attributes for this noun, therefore a physical entity is not available.
		return null;
	}

	/**
	 * @param aListNoun
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
		// Returns an empty container from the data service facade rather than null, so base-class
		// code that works on the container receives a usable object.
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
		}

		// There are no persisted (physical) attributes for this noun, therefore an empty physical data container is returned. 
		return InventoryMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
	}

	/**
	 * @param aNoun
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
		// Always false because there is no external identifier to resolve the noun by.
		final String METHODNAME = "resolveByExternalIdentifier";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// There are no persisted (physical) attributes for this noun, therefore an external identifier is not available.
		return false;
	}

	/**
	 * @throws DataMediatorException
	 * @param aNoun
	 */
	@Override
	public List validateCreate(Object aNoun)throws DataMediatorException {
		// A fresh empty list means creation never fails validation at this level.
		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// No additional validation outside of the base validation is required; returns an empty application error list for the InventoryRequirement.
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	/**
	 * @throws DataMediatorException
	 * @param aNoun
	 */
	@Override
	public List validateChange(Object aNoun) throws DataMediatorException {
		// Also returns an empty list, so any change passes validation here.
		final String METHODNAME = "validateChange";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// No additional validation outside of the base validation is required; returns an empty application error list for the InventoryRequirement.
		List validationErrors = new ArrayList();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		
		return validationErrors;
	}

	/**
	 * 
	 * @param aNoun
	 * @return list of validation errors
	 */
	@Override
	public List validateDelete(Object aNoun) throws DataMediatorException {
		// Because findPhysicalEntity always returns null in this class, the physicalEntity == null
		// branch is always taken. Every call therefore returns a list holding exactly one
		// NOT_FOUND error.
		final String METHODNAME = "validateDelete";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		List validationErrors = new ArrayList();
		
		// Logic to determine if the Noun is available for deletion.
		Object physicalEntity = findPhysicalEntity(aNoun);
		if (physicalEntity == null ){
            ApplicationError validateError = new ApplicationError(
            		(short) 0, "_APP_INVENTORYREQUIREMENT_NOT_FOUND", new Object[]{ aNoun }, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}

		return validationErrors;
	}
	
	private void updateNameValuePairType(Object aLogicalEntity , Object aPhysicalEntity)
        throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                aLogicalEntity, aPhysicalEntity
            });
        if(((OrderType)aLogicalEntity).getUserData() != null)
            updateNameValuePairType(((OrderType)aLogicalEntity).getUserData().getUserDataField(), aLogicalEntity, aPhysicalEntity);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

	/**
	 * Supplies the foundation factory singleton that builds common data types.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory.eINSTANCE;
	}

}
