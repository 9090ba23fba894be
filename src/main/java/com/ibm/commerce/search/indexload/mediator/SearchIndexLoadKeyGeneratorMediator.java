package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.ColumnMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.DataMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.KeyGeneratorProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to generate 64-bit long numeric key based on the value of
 * a given field.
 * <p>
 * The input of the mediator is a map <code>Map<String,Object></code>, of the
 * form:
 * </p>
 * <code>(&lt;column_name&gt;, &lt;column_value&gt;)</code>
 * <p>
 * The output of this mediator is of the form of a <code>Document</code>:
 * </p>
 * <code>(&lt;field_name&gt;, Long(&lt;field_value&gt;))</code>
 * <p>
 * For example, a <code>HashMap = {Tool='ZHHT'}</code> would be converted
 * into a <code>Document = {product = 0x2769df7446}</code>, where the field
 * <code>product</code> is a Long field in IDex holding the key generated from
 * the value of the column <code>Tool</code>.
 * </p>
 */
public class SearchIndexLoadKeyGeneratorMediator extends SearchIndexLoadNoOperationMediator {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SearchIndexLoadKeyGeneratorMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadKeyGeneratorMediator.class);
	private List<KeyGeneratorProperties> iKeyGeneratorProperties = null;
	// Column Mapping that is used for IDex, e.g. product, modelid and need to
	// be different with the original column name shown in the Bussines Object
	// Map (BOM)
	private Map<String, String> iColumnMapping = new HashMap<String, String>();

	/**
	 * Constructor
	 */
	public SearchIndexLoadKeyGeneratorMediator() {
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
		QueryProperties queryProperties = getLoadItemProperties().getQueryProperties();
		DataMappingProperties dataMappingProperties = getLoadItemProperties().getDataMappingProperties();
		if (queryProperties != null) {
			// Query properties win: data mapping properties are read only when no query properties
			// exist, and then they must not be null.
			iKeyGeneratorProperties = queryProperties.getKeyGeneratorList();
			List<ColumnMappingProperties> colMappingList = queryProperties.getColumnMappingList();
			for (ColumnMappingProperties columnMappingProperty : colMappingList) {
				// A later mapping for the same column name overwrites an earlier one.
				iColumnMapping.put(columnMappingProperty.getColumnName(), columnMappingProperty.getIndexFieldName());
			}
		} else {
			iKeyGeneratorProperties = dataMappingProperties.getKeyGeneratorList();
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

		// This assumes init ran; before init the list is still null. Clearing the list obtained
		// from the configuration also empties it for any other holder of that list.
		iKeyGeneratorProperties.clear();
		iColumnMapping.clear();

		// Subclass state is cleared first, then the parent drops its configuration references.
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

		// Safe cast only because super.transform threw for anything that is not a non-null Map.
		Map<String, Object> document = (Map<String, Object>) object;

		if (!document.isEmpty()) {
			// Generators run in configured order on the same map, so a later generator reads the
			// output field of an earlier one if its column name matches that field.
			for (KeyGeneratorProperties keyGenerator : iKeyGeneratorProperties) {
				String columnName = keyGenerator.getColumnName();

				Object fieldValue = document.get(columnName);
				// A missing column, or one mapped to null, is skipped with a warning rather than
				// failing the document.
				if (fieldValue != null) {
					// Use the configured index field name as the target
					String fieldName = keyGenerator.getIndexFieldName();

					// now generate the key based on the given value
					Long key = SearchIndexLoadHelper.hashStringToLong(fieldValue);

					// replace it with the new key
					document.put(fieldName, key);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Generated key " + key + " based on " + fieldValue + " to be stored into " + fieldName);
					}

					// finally, remove the original column
					document.remove(columnName);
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
