/*
 * Base for writers: holds the configuration set from outside and, at init, picks up the batch
 * service the configuration lists, which close then flushes. setConfigProperties must come before
 * init, because init reads the configuration; without it, or with no batch service listed, the
 * writer runs without one and close only traces. Subclasses implement save and processData and
 * reach the service through getDataLoadBatchService.
 */
package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.batchservice.DataLoadBatchService;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.util.List;
import java.util.logging.Logger;

/**
 * The base of the data writers: keeps the writer's configuration and the batch service that the
 * writer's configuration names. Subclasses save the physical objects.
 */
public abstract class AbstractDataWriter implements DataWriter {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractDataWriter.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractDataWriter.class);

	/**
	 * The element name under which the configuration holds the batch services of the writer.
	 */
	private static final String BATCH_SERVICE_CHILD = "DataLoadBatchService"; //$NON-NLS-1$

	/**
	 * The configuration of the writer.
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * The batch service of the writer, null when it has none.
	 */
	private DataLoadBatchService iDataLoadBatchService = null;

	/**
	 * Prepares the writer: prepares its batch service.
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		initDataLoadBatchService();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Takes the first batch service of the writer's configuration and prepares it.
	 */
	protected void initDataLoadBatchService() throws DataLoadException {
		final String METHODNAME = "initDataLoadBatchService"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (iConfigProperties != null) {
			// The child map is keyed by element name and holds a list per name; only the first
			// batch service listed is taken and any others are ignored.
			List batchServices = (List) iConfigProperties.getChildConfigPropertiesMap().get(BATCH_SERVICE_CHILD);
			if (batchServices != null && !batchServices.isEmpty()) {
				// The field is assigned before the service's own init runs, so if that init
				// throws, the field already holds the service and a later close still flushes it.
				iDataLoadBatchService = (DataLoadBatchService) batchServices.get(0);
				iDataLoadBatchService.init();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iDataLoadBatchService);
		}
	}

	/**
	 * @return the batch service of the writer, null when it has none
	 */
	protected DataLoadBatchService getDataLoadBatchService() {
		// Null both before init and when no service is configured, so subclasses have to check
		// before use.
		return iDataLoadBatchService;
	}

	/**
	 * Saves the physical objects that a mediator made.
	 * 
	 * @param aPhysicalObjects
	 *            the physical objects
	 */
	public abstract void save(Object aPhysicalObjects) throws DataLoadException;

	/**
	 * Writes one physical object.
	 * 
	 * @param aDataObject
	 *            the physical object
	 */
	protected abstract void processData(TableDataObject aDataObject) throws DataLoadException;

	/**
	 * Releases the writer: sends what its batch service still holds.
	 */
	public void close() throws DataLoadException {
		final String METHODNAME = "close"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		if (iDataLoadBatchService != null) {
			// Nothing else in this class calls flush, so whatever the service holds is handed on
			// only when close runs.
			iDataLoadBatchService.flush();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	/**
	 * Stored as given and read only by initDataLoadBatchService, so replacing it after init does
	 * not change the batch service.
	 */
	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}
}
