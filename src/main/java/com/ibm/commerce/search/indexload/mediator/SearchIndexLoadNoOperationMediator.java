/*
 * Checks each record handed to the index-load pipeline and passes it through unchanged, serving as
 * the base for mediators that remove, rename or rehash fields of a Map record. setConfigProperties
 * must come before init, since init reads the "uniqueName" property to fetch the load item's error
 * report from the report manager; the subclasses here also need setLoadItemProperties before their
 * own init. transform accepts only a non-null Map, logs its field count or a warning when it is
 * empty, and returns the same object. close drops all three references held by the mediator.
 */
package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.config.LoadItemProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class does nothing. It is typically used for loading a new document into
 * IDex since it only does error checking whether the data coming from data
 * provider is not empty. You may also extend this class for any data
 * transformation operation.
 * <p>
 * Please note that this mediator only deals with <code>java.util.Map</code>
 * object. In other words, it does not do data transformation for the object of
 * any other kind, such as <code>Document</code> from IDex.
 * </p>
 */
public class SearchIndexLoadNoOperationMediator implements IndexLoadObjectMediator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadNoOperationMediator.class);
	private static final String CLASSNAME = SearchIndexLoadNoOperationMediator.class.getName();
	private SearchIndexLoadItemErrorReport iErrorReport = null;
	/**
	 * Protected, unlike the other configuration fields, so subclasses can read the parent
	 * configuration directly rather than through getConfigProperties.
	 */
	protected ConfigProperties iParentConfigProperties = null;
	private LoadItemProperties iLoadItemProperties = null;

	public SearchIndexLoadNoOperationMediator() {
		super();
	}

	public void init() throws SearchIndexLoadException {
		final String METHODNAME = "init()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// iParentConfigProperties must already be set here, or this dereference fails before any
		// report is looked up.
		final String uniqueName = iParentConfigProperties.getProperty("uniqueName");
		iErrorReport = SearchIndexLoadReportManager.getInstance().getLoadItemErrorReport(uniqueName);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	public ConfigProperties getConfigProperties() {
		return iParentConfigProperties;
	}

	public void setConfigProperties(ConfigProperties configProperties) {
		final String METHODNAME = "setConfigProperties(ConfigProperties)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { configProperties });

		iParentConfigProperties = configProperties;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	public void setLoadItemProperties(LoadItemProperties loadItemProperties) {
		iLoadItemProperties = loadItemProperties;
	}

	public LoadItemProperties getLoadItemProperties() {
		return iLoadItemProperties;
	}

	/**
	 * After close, the configuration and load item properties are gone, so both setters have to be
	 * called again before another init.
	 */
	public void close() throws SearchIndexLoadException {
		final String METHODNAME = "close()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// release all resources
		iLoadItemProperties = null;
		iErrorReport = null;
		iParentConfigProperties = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Subclasses call this first and then cast and edit the map in place, relying on the check
	 * here to have rejected null and non-Map input.
	 */
	public Object transform(Object object) throws SearchIndexLoadException {
		final String METHODNAME = "transform(Object)";
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { object });
		}
		
		
		if (object != null) {
			if (object instanceof Map) {
				Map<String,Object> obj = (Map<String,Object>) object;
				int numDataCollected = obj.size();
				// An empty map is not an error: it is only logged, and it is still returned to the
				// caller.
				if (numDataCollected > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Detected " + numDataCollected + " input fields from your source");
						
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "No data received from any source");
				}

			} else {
				// A non-Map object and a null object raise the same error key, so callers cannot
				// tell the two cases apart.
				throw new SearchIndexLoadException("_ERR_DATA_OBJECT_INVALID", null, CLASSNAME, METHODNAME);
			}
		} else {
			throw new SearchIndexLoadException("_ERR_DATA_OBJECT_INVALID", null, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, object);

		// The very instance that was passed in, not a copy, so changes made by later mediators
		// reach the caller's map.
		return object;
	}
}
