package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This is the abstract implementation of the record pre-processor offered by this package that is
 * to perform the following: 
 * <ol>
 * <li>Transpose the rows to columns. WebSphere Commerce stores the dynamic attributes in rows in relational
 * database while the Data Loader datanomaly format provides the dynamic attributes in columns. 
 * The dataloader pre-processor to transpose the rows to columns will provide a facility for 
 * the importer to deal with the difference.</li>
 * <li>Aggregate the multi-valued columns. The pre-processor is to aggregate 
 * the mutli-valued columns from the dynamic attribute table into an aggregated column that works with 
 * dataloader datanomaly format.  
 * </li>
 * </ol>
 */
public abstract class AbstractDynamicAttributeDataPreProcessor extends
		AbstractDataPreProcessor {
	
	//-------------------------------------------------------------------------
	// Constant Definitions
	//-------------------------------------------------------------------------
	/** Constant for the copyright message. */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// Logging
	/** The name of this class. */
	private static final String CLASSNAME = AbstractDynamicAttributeDataPreProcessor.class
			.getName();

	/** The logger for this class. */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractDynamicAttributeDataPreProcessor.class);

	
	/** The lang tag. */
	protected static final String TABLE_LANG_TAG = "#lang_tag#";

	
	
	/**
	 * Gets the table prefix.
	 * 
	 * @param tableName the table name
	 * 
	 * @return the table prefix
	 */
	protected String getTablePrefix(String tableName) {
		final String METHODNAME = "getTablePrefix(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME, new Object[] { tableName });
		}

		// Stays null when the name is null, lacks the lang tag, or starts with it.
		String tablePrefix = null;

		if (tableName != null) {
			int index = tableName.indexOf(TABLE_LANG_TAG);
			// The tag must follow at least one character, so "#lang_tag#X" (index 0) yields no
			// prefix rather than an empty one.
			if (index > 0) {
				tablePrefix = tableName.substring(0, index);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHODNAME,
					tablePrefix);
		}

		return tablePrefix;
	}
	
	// ---------------------------> For datanomaly process <---------------//
	/**
	 * Read content columns.
	 * 
	 * @param rs the rs
	 * @param contents the contents
	 * @param rcMapping the rc mapping
	 * @param attrNameSrchMapping the attr name srch mapping
	 * @param separators the separators
	 * 
	 * @throws SQLException the sQL exception
	 */
	protected void readContentColumns(ResultSet rs,
			Map<String, StringBuffer> contents,
			DataImportPreProcessConfig.RowColumnMapping rcMapping,
			Map attrNameSrchMapping, Map separators) throws SQLException {
		final String METHODNAME = "readContentColumns(ResultSet, Map, RowColumnMapping, Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contents,
					attrNameSrchMapping, separators });
		}

		// Reads one row of the attribute table; each call folds that row's value into the column
		// named by the search mapping.
		Object attributeName = rs.getObject(rcMapping
				.getAttributeNameColumnName());
		String strAttrName = null;
		if (attributeName != null) {
			strAttrName = attributeName.toString();

		}
		Object qValue = rs.getObject(rcMapping.getAttributeValueColumnName());

		// A null or unmapped attribute name gives a null key, so its values collect under the null
		// key of contents.
		String tableColName = (String) attrNameSrchMapping.get(strAttrName);

		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "attribute: " + attributeName
					+ " table column name: " + tableColName + " value: "
					+ qValue);
		}

		// Null values are skipped entirely, so no separator is appended for them and no entry is
		// created.
		if (qValue != null) {

			StringBuffer contentValues = contents.get(tableColName);

			// The first value for a column is stored bare; later values are prefixed by the
			// separator, so values a, b, c with separator "|" give "a|b|c".
			if (contentValues == null) {
				contentValues = new StringBuffer();
				contentValues.append(qValue.toString());
			} else {
				// The separator is looked up by attribute name, not by column, so attributes
				// sharing a column may join with different separators; a missing entry appends the
				// text "null".
				String separator = (String) separators.get(strAttrName);
				contentValues.append(separator).append(qValue.toString());
			}

			// Needed only for the first value; later appends already modify the buffer held in the
			// map.
			contents.put(tableColName, contentValues);

			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "table column name: "
						+ tableColName + " content value: " + contentValues);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contents);
		}
	}

}
