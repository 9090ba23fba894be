package com.ibm.commerce.foundation.dataload.businessobjectbuilder;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.DataLoadBusinessObject;

import commonj.sdo.DataObject;

import java.util.logging.Logger;

/**
 * Builder for extract load items: passes input through unchanged, only wrapping it when needed,
 * and rejects null or non-DataObject input.
 */
public class BaseExtractBusinessObjectBuilder extends AbstractBusinessObjectBuilder {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Class name
	 */
	private static final String CLASSNAME = BaseExtractBusinessObjectBuilder.class
			.getName();
	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(BaseExtractBusinessObjectBuilder.class);

	/**
	 * This method does not transform the input data. If the input data is a
	 * DataLoadBusinessObject it is returned as is, otherwise it is wrapped in
	 * a new DataLoadBusinessObject together with its action code.
	 * 
	 * 
	 * @param inputData
	 *            Input data that can be used to construct the
	 *            DataLoadBusinessObject
	 * @return Generated DataLoadBusinessObject
	 * @throws DataLoadException
	 */
	protected DataLoadBusinessObject populateDataLoadBusinessObject(
			Object inputData) throws DataLoadException {
		final String METHODNAME = "populateDataLoadBusinessObject";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, inputData);
		}
		
		// Check for null input data
		if (inputData == null) {
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_READER_INPUT_DATA_NULL",
					new Object[] {}, CLASSNAME, METHODNAME);
		}
		// A non-null input that is not an SDO DataObject is treated as a configuration error, not
		// a data error, so the load item is misconfigured rather than the record bad.
		if (!(inputData instanceof DataObject)) {
			throw new DataLoadConfigException(
					"_ERR_BUSINESS_OBJECT_BUILDER_INPUTDATA_NOT_DATA_OBJECT",
					CLASSNAME, METHODNAME);
		}
		DataLoadBusinessObject dlbo = null;
		// An input that is already a DataLoadBusinessObject keeps the action code it carries; only
		// raw DataObjects get one computed here.
		if (inputData instanceof DataLoadBusinessObject) {
			dlbo = (DataLoadBusinessObject) inputData;
		} else {
			dlbo = new DataLoadBusinessObject(inputData);
			// The action code is derived from the raw input, so it must be read before the wrapper
			// is handed on.
			int actionCode = getActionCode(inputData);
			dlbo.setActionCode(actionCode);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, dlbo);
		}
		return dlbo;
	}

}
