package com.ibm.commerce.inventory.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.order.facade.datatypes.OrderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Part mediator to perform the CRUD persistence logic for the InventoryRequirement. Due to the fact that InventoryRequirement does not have persisted attributes; the data
 * persistence operations for the InventoryRequirement are not available.
 */
public class ChangeInventoryRequirementBasePartMediator extends
		AbstractChangeBusinessObjectPartMediatorImpl {
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeInventoryRequirementBasePartMediator.class);
	private static final String CLASSNAME = ChangeInventoryRequirementBasePartMediator.class.getName();
	
	/**
	 * Maps this part to the noun root, so every change to an InventoryRequirement is routed to
	 * this part mediator.
	 */
	private static final String[] XPATH = { "/" };

	@Override
	public String[] getNounPartXPaths() {
		return XPATH;
	}

	/**
	 * @param aNoun
	 * @param aNounPart
	 */
	@Override
	public void create(Object aNoun, Object aNounPart)
			throws BusinessObjectMediatorException, DataMediatorException {

		// Nothing is persisted for this part, so create only emits entry and exit trace. It never
		// throws the declared exceptions.
		final String METHODNAME = "create";
		
		// The guard keeps the argument array from being allocated when entry and exit tracing is
		// off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@Override
	public void update(Object aNoun, Object aNounPart)
			throws BusinessObjectMediatorException, DataMediatorException {

		// Like create, update writes nothing and only traces. Any change to the part succeeds
		// without touching storage.
		final String METHODNAME = "update";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param aNoun
	 * @param aNounPart
	 * @throws DataMediatorException
	 */
	@Override
	public void delete(Object aNoun, Object aNounPart)
			throws BusinessObjectMediatorException, DataMediatorException {

		// Delete is a no-op for the same reason, so deleting the part leaves no state behind.
		final String METHODNAME = "delete";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
					aNounPart });
		}

		// No persistence delete is required.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param aMapNounPart
	 */
	@Override
	protected PhysicalDataContainer initializePhysicalDataContainer(
			Map aMapNounPart) {

		// This returns null rather than an empty container, unlike the noun mediator, which
		// returns an empty container from the data service facade. Code reading the result must
		// handle null.
		final String METHODNAME = "initializePhysicalDataContainer";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
		}

		// There are no persisted (physical) attributes for this part, therefore no physical data container is returned.
		PhysicalDataContainer data = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return data;
	}

	/**
	 * @param aNoun
	 * @param aNounPart
	 */
	@Override
	protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {

		// Returning false reports that the part could not be resolved by external identifier,
		// since there is none to look up.
		final String METHODNAME = "resolveByExternalIdentifier";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// There are no persisted (physical) attributes for this part, therefore an external identifier is not available.
		boolean result = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return result;
	}

	/**
	 * Create validations must be performed Upon base validation.
	 * 
	 * @param aNounPart
	 * @throws DataMediatorException
	 */
	@Override
	public List validateCreate(Object aNoun, Object aNounPart)
			throws DataMediatorException {

		// Returns null, not an empty list. A caller that iterates or sizes the result without a
		// null check would fail here, while validateChange returns an empty list.
		final String METHODNAME = "validateCreate";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// All additional validation occurs at the NounMediator. This Implementation returns no list.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return null;
	}

	/**
	 * Change validations must be performed Upon base validation.
	 * 
	 * @param aNounPart
	 * @throws DataMediatorException
	 */
	@Override
	public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
		
		// Returns a new empty list on every call, so the change is always accepted at the part
		// level.
		final String METHODNAME = "validateChange";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// All additional validation occurs at the NounMediator. This Implementation will return an empty list.
		List errorMessages = new ArrayList();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errorMessages);
		}

		return errorMessages;
	}

	/**
	 * Validates whether or not the Noun Part can participate in a DELETE operation.
	 * 
	 * @param aNounPart
	 * @throws DataMediatorException
	 */
	@Override
	public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {

		// Returns null like validateCreate, so no delete errors are ever reported for the part
		// itself.
		final String METHODNAME = "validateDelete";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
		}

		// All additional validation occurs at the NounMediator. This Implementation returns no list.

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return null;
	}

	/**
	 * @param aNounPart
	 * @throws DataMediatorException
	 */
	@Override
	public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {

		// Only aNoun is traced on entry, and the method returns null on every call, so no physical
		// entity exists for the part.
		final String METHODNAME = "findPhysicalEntity";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}

		// InventoryRequirement does not provide a Physical Entity.
		return null;
	}
	
	private void updateNameValuePairType(Object aNoun , Object aPhysicalEntity)
        throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun ,
                aPhysicalEntity});
        if(((OrderType)aNoun).getUserData() != null)
            updateNameValuePairType(((OrderType)aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }
	
}
