package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.ColumnMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.DataMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.config.ValueMappingProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to substitute a field value with the one stored in the
 * property file under that value as key. For example, with the property
 * <p>
 * US003=InStock <br>
 * </p>
 * a value "US003" is replaced by "InStock". If no property is found, the
 * original value is kept.
 * <p>
 * The input of the mediator is a map <code>Map<String,Object></code>, of the
 * form:
 * </p>
 * <code>(&lt;column_name&gt;, &lt;column_value&gt;)</code>
 * <p>
 * The output of this mediator is of the form of a <code>Map</code>:
 * </p>
 * <code>(&lt;field_name&gt;, &lt;field_value&gt;)</code>
 * <p>
 * where the field value is always stored as a <code>String</code>.
 * </p>
 */
public class SearchIndexLoadValueMappingMediator extends SearchIndexLoadNoOperationMediator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SearchIndexLoadValueMappingMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadValueMappingMediator.class);
	private List<ValueMappingProperties> iValueMappingProperties = null;
	// Column Mapping that is used for IDex, e.g. product, modelid and need to
	// be different with the original column name shown in the Bussines Object
	// Map (BOM)
	private Map<String, String> iColumnMapping = new HashMap<String, String>();

	/**
	 * Constructor
	 */
	public SearchIndexLoadValueMappingMediator( ) {
		super();
	}

	/*
	 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#init()
	 */
	public void init() throws SearchIndexLoadException {

		final String METHODNAME = "init()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		super.init();
		// As in the key generator, query properties take precedence and data mapping properties
		// are the fallback.
		QueryProperties queryProperties = getLoadItemProperties().getQueryProperties();
		if (queryProperties != null) {
			iValueMappingProperties = queryProperties.getValueMappingList();
			List<ColumnMappingProperties> colMappingList = queryProperties.getColumnMappingList();
			for (ColumnMappingProperties columnMappingProperty : colMappingList) {
				iColumnMapping.put(columnMappingProperty.getColumnName(), columnMappingProperty.getIndexFieldName());
			}
		} else {
			DataMappingProperties dataMappingProperties = getLoadItemProperties().getDataMappingProperties();
			iValueMappingProperties = dataMappingProperties.getValueMappingList();
			List<ColumnMappingProperties> colMappingList = dataMappingProperties.getColumnMappingList();
			for (ColumnMappingProperties columnMappingProperty : colMappingList) {
				iColumnMapping.put(columnMappingProperty.getColumnName(), columnMappingProperty.getIndexFieldName());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/*
	 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#close()
	 */
	public void close() throws SearchIndexLoadException {
		final String METHODNAME = "close()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Fails if init never ran, since the list is still null then.
		iValueMappingProperties.clear();
		iColumnMapping.clear();

		super.close();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

	}

	/*
	 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#transform(java.lang.Object)
	 */
	public Object transform(Object object) throws SearchIndexLoadException {
		final String METHODNAME = "transform(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { object });

		// call super so that the basic checks can be performed
		super.transform(object);

		Map<String, Object> document = (Map<String, Object>) object;

		if (!document.isEmpty()) {
			// Mappings apply in configured order on the same map, so chained mappings see earlier
			// results.
			for (ValueMappingProperties valueMappingProperty : iValueMappingProperties) {
				String columnName = valueMappingProperty.getColumnName();

				Object fieldValue = document.get(columnName);
				// A null or missing column leaves the document unchanged for this mapping.
				if (fieldValue != null) {
					// Use the configured index field name as the target
					String fieldName = valueMappingProperty.getIndexFieldName();

					// now, try to replace the value based on the key defined in
					// property file.
					String key = fieldValue.toString();
					Object substValue = valueMappingProperty.getProperties().get(key);

					if (substValue != null) {
						// if there is, use it for Index Profile
						String newValue = String.valueOf(substValue);
						document.put(fieldName, newValue);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Found property " + key + ", substituted with '" + newValue + "' into " + fieldName);
						}

					} else {
						// just use the original value
						document.put(fieldName, key);
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot find property with " + key + " from " + valueMappingProperty.getFileName());
						}
					}

					// finally, remove the original column unless it is also the target
					if (!columnName.equals(fieldName)) {
						document.remove(columnName);
					}
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Cannot find field " + columnName + " in document");
					}
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "nothing to process");
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, document);

		return document;
	}
}
