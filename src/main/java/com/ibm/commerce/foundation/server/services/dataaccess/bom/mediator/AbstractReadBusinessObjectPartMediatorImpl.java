package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.sdo.SDOInternalHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.config.BusinessObjectAttributeMappingConfig;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Abstract implementation of a mediator responsible for retrieving a part entity from the persistence layer. <br>
 * <br>
 * Recommended usage:
 * 
 * <ul>
 * <li>
 * Use this class from an implementation of {@link ReadBusinessObjectMediator}
 * </li>
 * <li>
 * Invoke {@link #buildNounPart(Object, Object)} 
 * </li>
 * </ul> 
 */

public abstract class AbstractReadBusinessObjectPartMediatorImpl extends AbstractTransformBusinessObjectMediatorImpl implements ReadBusinessObjectPartMediator {
	/**
	 * Holds the criteria and container that the owning read mediator passes down before
	 * buildNounPart is called. Both stay null if this mediator is used on its own.
	 */
	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant for trace logging
	 */
	private static final String CLASSNAME = AbstractReadBusinessObjectPartMediatorImpl.class.getName();

	/**
	 * Logger for the class
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
	    AbstractReadBusinessObjectPartMediatorImpl.class);

	/**
	 * SelectionCriteria for this mediator
	 */
	private SelectionCriteria iSelectionCriteria;

	/**
	 * This instance's parent physical data container
	 */
	private PhysicalDataContainer iPhysicalDataContainer;

	/**
	 * Constructs an AbstractReadBusinessObjectPartMediatorImpl.
	 */
	public AbstractReadBusinessObjectPartMediatorImpl() {
		super();

		//Initialize attributes
		iSelectionCriteria = null;
		iPhysicalDataContainer = null;
	}

	/**
	 * Provides a template (hook) to allow subclasses to populate the attributes property of a part entity.
	 * @param attributes map to be populated with the name value pairs
	 * @param aLogicalObject noun entity associated with aPhysicalObject which determines the {@link BusinessObjectAttributeMappingConfig} that will be used in populating attributes.
	 * @param aPhysicalObject physical entity whose name value pairs are read
	 */
	protected void populateNameValuePairType(Map attributes, Object aLogicalObject, Object aPhysicalObject)
	    throws AbstractApplicationException {
		final String METHODNAME = "populateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
			    CLASSNAME,
			    METHODNAME,
			    new Object[] {
			        SDOInternalHelper.className(aLogicalObject),
			        aPhysicalObject });
		}

		//Fetch the name mapping configuration
		BusinessObjectAttributeMappingConfig attribCofig = getBusinessObjectMediatorConfig().getNounPartAttributeMapping(
		    aLogicalObject,
		    aPhysicalObject);

		// When no mapping exists for this part type, attributes is left unchanged and no error is
		// raised.
		if (attribCofig != null) {
			try {
				//Populate the attribute map with this entity's name value pairs
				buildNameValuePairType(
				    attributes,
				    aPhysicalObject,
				    attribCofig);
			} catch (AbstractApplicationException e) {
				throw e;
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new BusinessObjectMediatorException(
				    "CWXFD3122E",
				    new Object[] {
				        aLogicalObject,
				        aPhysicalObject,
				        attributes },
				    CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
			    CLASSNAME,
			    METHODNAME);
		}
	}

	/**
	 * Returns the selection criteria of this mediator
	 * @return the selection criteria of this mediator
	 */
	public SelectionCriteria getSelectionCriteria() {
		return iSelectionCriteria;
	}

	/**
	 * Sets the selection criteria of this mediator
	 * @param aSelectionCriteria the selection criteria
	 */
	public void setSelectionCriteria(SelectionCriteria aSelectionCriteria) {
		iSelectionCriteria = aSelectionCriteria;
	}

	/**
	 * Returns the physical data container of this mediator
	 * @return the physical data container of this mediator
	 */
	public PhysicalDataContainer getPhysicalDataContainer() {
		return iPhysicalDataContainer;
	}

	/**
	 * Sets the physical data container of this mediator
	 * @param aPhysicalDataContainer the physical data container
	 */
	public void setPhysicalDataContainer(PhysicalDataContainer aPhysicalDataContainer) {
		iPhysicalDataContainer = aPhysicalDataContainer;
	}
}
