package com.ibm.commerce.foundation.dataload.businessobjectmediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.DataMappingProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.List;
import java.util.logging.Logger;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

/**
 * AbstractBusinessObjectTransformMediator is the base class for business
 * object transform mediators. On initialization it reads and validates the
 * configured data mappings.
 * 
 */
public abstract class AbstractBusinessObjectTransformMediator extends
		AbstractBusinessObjectMediator {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Class name
	 */
	private static final String CLASSNAME = AbstractBusinessObjectTransformMediator.class
			.getName();
	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(AbstractBusinessObjectTransformMediator.class);

	/**
	 * List of data mappings used to transform data
	 */
	private List iDataMappingList;
	
	/**
	 * Static and shared by all mediator instances; javax.xml.xpath.XPath is not thread-safe, so
	 * concurrent init calls across instances share one compiler.
	 */
	private static XPath iXapth = XPathFactory.newInstance().newXPath();

	/**
	 * Initialize the mediator.
	 */
	@Override
	public void init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// super.init must run first because setDataMappings reads getConfigProperties, which the
		// parent initialization provides.
		super.init();
		// Read and validate the data mappings; throws an error if none are
		// defined or one is invalid.
		setDataMappings();
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the physical objects in the given order. Subclasses may sort
	 * them.
	 * 
	 * @return the list of physical objects
	 */
	
	protected List sortPhysicalObjects(List aListOfPhysicalObjects) throws DataLoadException {
		// Default returns the same list instance in input order; subclasses that sort may return a
		// different list.
		return aListOfPhysicalObjects;
	}

	/**
	 * Hook for making the workspace operation mode tie up with the workspace
	 * ID values in the workspace business object. Does nothing by default.
	 */
	
	protected void updateOperationModeForWorkspace() throws DataLoadException {
		final String METHODNAME = "updateOperationModeForWorkspace";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Hook for setting the operation mode of physical business objects
	 * depending upon the available workspace objects. Does nothing by default.
	 */
	
	protected void determineOperationModeForPhysicalObjects()
			throws DataLoadException {
		final String METHODNAME = "determineOperationModeForPhysicalObjects";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Hook for setting the property 'NumberOfActiveWorkspaces'. Does nothing
	 * by default.
	 */
	
	protected void setNumberOfActiveWorkspaces() throws DataLoadException {
		final String METHODNAME = "setNumberOfActiveWorkspaces";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validation stops at the first invalid mapping, so later mappings are not checked until it is
	 * corrected.
	 */
	private void setDataMappings() throws DataLoadConfigException {
		final String METHODNAME = "setDataMappings";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// With no config properties the list stays null and the check below throws
		// _ERR_DATA_MAPPINGS_MISSING.
		if (getConfigProperties() != null) {
			// Mappings come from the parent config's property map, so they are shared by every
			// mediator under the same parent.
			iDataMappingList = (List) getConfigProperties()
					.getParentConfigProperties().getPropertiesMap().get(
							"DL_BUSINESS_OBJECT_DATA_MAPPING_LIST");
		}
		// An empty list fails the same way as a missing one; at least one mapping is required.
		if (iDataMappingList == null || iDataMappingList.size() == 0) {
			throw new DataLoadConfigException(
					"_ERR_DATA_MAPPINGS_MISSING",
						CLASSNAME, METHODNAME);
		} else {
			int size = iDataMappingList.size();
			for (int i = 0; i < size; i++) {
				DataMappingProperties dataMappingProperties = (DataMappingProperties) iDataMappingList
						.get(i);
				String xpath = dataMappingProperties.getXPath();
				String value = dataMappingProperties.getValue();

				boolean isInvalidXpathInDataMapping = xpath == null
						|| xpath.length() == 0;
				boolean isInvalidValueInDataMapping = value == null
						|| value.length() == 0;

				// Reports the most specific error: both parts missing, only the xpath missing
				// (naming the value), or only the value missing (naming the xpath).
				if (isInvalidXpathInDataMapping) {
					if (isInvalidValueInDataMapping) {
						throw new DataLoadConfigException(
								"_ERR_INVALID_DATA_MAPPINGS", CLASSNAME,
								METHODNAME);
					} else {
						throw new DataLoadConfigException(
								"_ERR_INVALID_XPATH_IN_DATA_MAPPINGS",
								new Object[] { value }, CLASSNAME, METHODNAME);
					}
				}
				if (isInvalidValueInDataMapping) {
					throw new DataLoadConfigException(
							"_ERR_INVALID_VALUE_IN_DATA_MAPPINGS",
							new Object[] { xpath }, CLASSNAME, METHODNAME);
				}
				// Compiling here only validates syntax at init; the compiled expression is
				// discarded, so a bad xpath fails at startup instead of mid-load.
				try {
					iXapth.compile(xpath);
				} catch (XPathExpressionException e) {
					throw new DataLoadConfigException("_ERR_VALIDATING_XPATH_EXPRESSION", new Object[]{xpath, e.getMessage()}, CLASSNAME, METHODNAME);
				}
				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iDataMappingList);
		}
	}

	/**
	 * @return the data mapping list
	 */
	protected List getDataMappingList() {
		return iDataMappingList;
	}
}
