/*
 * Turns one input record into a business object and passes it through the builder's mediators. The
 * mediators are the List stored under BusinessObjectMediator in the builder's child configuration
 * map, and they are read afresh on every call. init, execute and close visit them in list order.
 * Subclasses decide how a record becomes an object, and getActionCode gives them the
 * insert-or-update versus delete choice from the dataLoadMode property.
 */
package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.BusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.DataLoadBusinessObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The base of the builders that make the business object of a record themselves
 * (populateDataLoadBusinessObject) and hand it to the builder's mediators, in their order. The
 * action code of a record comes from the load mode of the builder's configuration: a record of
 * a load in the Delete mode is deleted (1), any other is inserted or updated (0).
 */
public abstract class AbstractBusinessObjectBuilder implements BusinessObjectBuilder {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractBusinessObjectBuilder.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractBusinessObjectBuilder.class);

	/**
	 * Key of the mediator list in the child configuration map.
	 */
	private static final String MEDIATORS = "BusinessObjectMediator"; //$NON-NLS-1$

	private static final String PROPERTY_DATA_LOAD_MODE = "dataLoadMode"; //$NON-NLS-1$

	private static final int ACTION_CODE_INSERT_OR_UPDATE = 0;

	private static final int ACTION_CODE_DELETE = 1;

	private ConfigProperties iConfigProperties = null;

	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}

	/**
	 * Without a configuration or a mediator entry, an empty list is returned, so init, execute and
	 * close then do nothing with mediators.
	 */
	private List getBusinessObjectMediators() {
		List mediators = iConfigProperties == null ? null : (List) iConfigProperties.getChildConfigPropertiesMap().get(
				MEDIATORS);
		return mediators == null ? new ArrayList() : mediators;
	}

	public void init() throws DataLoadException {
		for (Iterator it = getBusinessObjectMediators().iterator(); it.hasNext();) {
			((BusinessObjectMediator) it.next()).init();
		}
	}

	/**
	 * @return the business object of a record
	 */
	protected abstract DataLoadBusinessObject populateDataLoadBusinessObject(Object inputData) throws DataLoadException;

	public Object execute(Object aInputData) throws DataLoadException {
		final String METHODNAME = "execute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The object is built once and the same instance goes to every mediator, so each one sees
		// what earlier mediators did to it. A mediator that throws stops the remaining mediators,
		// and the exception propagates.
		DataLoadBusinessObject businessObject = populateDataLoadBusinessObject(aInputData);
		for (Iterator it = getBusinessObjectMediators().iterator(); it.hasNext();) {
			((BusinessObjectMediator) it.next()).execute(businessObject);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return businessObject;
	}

	/**
	 * @return the action code of a record: delete (1) in a load of the Delete mode, else insert or
	 *         update (0)
	 */
	protected int getActionCode(Object inputData) {
		// The match ignores case, so "delete" or "DELETE" gives 1. A missing mode, or any other
		// value, gives 0.
		String mode = iConfigProperties == null ? null : iConfigProperties.getProperty(PROPERTY_DATA_LOAD_MODE);
		return "Delete".equalsIgnoreCase(mode) ? ACTION_CODE_DELETE : ACTION_CODE_INSERT_OR_UPDATE; //$NON-NLS-1$
	}

	/**
	 * Does nothing here; BusinessObjectLoader calls it before close when the item ends.
	 */
	public void endProcess() throws DataLoadException {
	}

	public void close() throws DataLoadException {
		for (Iterator it = getBusinessObjectMediators().iterator(); it.hasNext();) {
			((BusinessObjectMediator) it.next()).close();
		}
	}
}
