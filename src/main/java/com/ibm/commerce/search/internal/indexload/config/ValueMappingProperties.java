package com.ibm.commerce.search.internal.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Represents a NVP that contains a dynamic list of key-value pairs. The name of the NVP is the column name and
 * its value is the name of the field in the index schema. The key-value pairs are loaded from the given
 * properties file.
 */
public class ValueMappingProperties extends QueryNVPProperties {

	private static final String COPYRIGHT =
			"(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * The fully qualified name of this class.
	 */
	private static final String CLASSNAME = ValueMappingProperties.class.getName();

	/**
	 * The <code>Logger</code> that will be used to log messages from this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ValueMappingProperties.class);

	
	/** The properties instance that will be used to generate the name-value strings. */
	private Properties iProperties = new Properties();
	
	/** The name of the properties file associated with this properties instance */
	private String iFileName = null;
	/**
	 * Creates the mapping and loads the name-value pairs from the given file.
	 * @param columnName is the name of the column/field in the query.
	 * @param indexFieldName is the name of the field in the search index schema.
	 * @param fileName is the name of the file to open that points to the name-value pairs for this column.
	 */
	public ValueMappingProperties(final String columnName, final String indexFieldName, final String fileName) {
		
		// The column name becomes the pair's name and the index field name its value, which
		// getColumnName and getIndexFieldName read back.
		super(columnName, indexFieldName);
		
		final String METHODNAME = "ValueMappingProperties(String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {columnName, indexFieldName, fileName});
		}
		
		// open the properties file
		InputStream inputStream = null;
		try {
			
			// Set before opening so getFileName and toString report the path even when the load
			// below fails.
			iFileName = fileName;
			inputStream = new FileInputStream(iFileName);
			iProperties.load(inputStream);
			
		} catch (IOException e) {
			
			Object[] params = {fileName, e.getMessage()};
			// A missing or unreadable file becomes a SearchIndexLoadException carrying the file
			// name and the I/O message, so the mapping is never built with an empty property set.
			SearchIndexLoadException ce = new SearchIndexLoadException("_ERR_FILE_NOT_FOUND", params, CLASSNAME, METHODNAME, e);

			// The exit trace is written here because the throw skips the one at the end of the
			// constructor.
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			
			throw ce;
			
		} finally {
			// The stream stays null when the FileInputStream constructor itself throws, so only a
			// stream that was opened is closed.
			if (inputStream != null) {
				try {
					inputStream.close();	
				} catch (IOException e) {
					// A failure while closing is only printed; the properties are already loaded,
					// so construction still succeeds.
					e.printStackTrace();
				}
			}
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the properties associated with this NVP.
	 * @return the properties associated with this NVP.
	 */
	public Properties getProperties() {
		// The live instance is returned, so callers that change it change this mapping.
		return iProperties;
	}
	
	/**
	 * Returns the name of the column associated with this NVP.
	 * @return the name of the column associated with this NVP.
	 */
	public String getColumnName() {
		return getName();
	}
	
	/**
	 * Returns the name of the index field associated with this NVP.
	 * @return the name of the index field associated with this NVP.
	 */
	public String getIndexFieldName() {
		return getValue();
	}
	
	public String getFileName() {
		return iFileName;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("columnName: ");
		sb.append(getColumnName());
		sb.append(", indexFieldName: ");
		sb.append(getIndexFieldName());
		sb.append(", fileName: ");
		sb.append(getFileName());
		
		return sb.toString();
	}
}
