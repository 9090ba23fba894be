package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Preprocessor that maps external content asset names to rule names.
 *
 * The mapping from asset name fragments to rule names is read from the preprocessor's property map.
 */
public class CatalogEntryExternalContentDataPreProcessor extends StaticAttributeDataPreProcessor implements DataPreProcessor {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String CLASSNAME = CatalogEntryExternalContentDataPreProcessor.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(StaticAttributeDataPreProcessor.class);

    /**
     * Set on every process call before the superclass reads rows, because readContentColumns
     * depends on it through getMappingRuleName.
     */
    private Map<String, String> iPropertyMap = null;

	@SuppressWarnings("unused")
	private static final String RULE_NAME = "RULENAME";

    private static final String COLUMN_NAME_RULENAME = "RULENAME";
	
	private static final String COLUMN_NAME_SEQUENCE = "SEQUENCE";

   /**
    * Process the transform from the provided database.
    *
    * @param config DataProcessingConfig object which summarises the steps to be taken
    * @param con Connection object to read product data from
     * @param fullBuild indicates full build or not
     * @param localeName indicates locale - use null or ALL to process all locales
     * @param bJ2SE indicates iJ2SE or not
    *
    * @throws SQLException if a database error occurs
    * @throws DataImportApplicationException if a general exception occurs
    */
   @Override
   public void process(DataImportPreProcessConfig.DataProcessingConfig config, Connection con, boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException {

        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "process(DataProcessingConfig, Connection, boolean, String, boolean)", new Object[] { config, Boolean.toString(fullBuild) });
       }

       // Retrieve the custom pre-processor property map

       // (assuming there is one defined)

       iPropertyMap = config.getPropertyMap();

       // The property map must be stored before this call, since the superclass processing calls
       // the overridden readContentColumns.
       super.process(config, con, fullBuild, localeName, bJ2SE);
   }

   /**
    * method to return the property map
    *
    * @return the property map
    */
   protected Map<String, String> getPropertyMap() {
       return iPropertyMap;
   }

   /**
	 * Reads the content columns of the current row, then replaces the rule name with the one mapped
	 * from the asset name and, if the asset name contains digits, the sequence with those digits.
	 *
	 * @param rs current result set row
	 * @param contents map into which column contents is placed
	 * @param ccMappings column to column mappings (if any)
	 * 
	 * @throws SQLException if a database access error occurs or this method is called on a closed result set
	 */
	@Override
	protected void readContentColumns(ResultSet rs, Map<String, StringBuffer> contents, List<DataImportPreProcessConfig.ColumnColumn> ccMappings)
			throws SQLException {
		
		final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List)";
	       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	           LOGGER.entering(CLASSNAME, "readContentColumns(Object, ResultSet, Map, List)");
	       }
			super.readContentColumns (rs, contents, ccMappings);
			
			// The raw RULENAME column of the row holds the asset name, read from the result set
			// rather than from the merged contents.
			String assetName = rs.getString(CatalogEntryExternalContentDataPreProcessor.COLUMN_NAME_RULENAME);
			String sequence = getSequence(assetName);
			String ruleName = getMappingRuleName(assetName);

			// Rows whose asset name matches no property key keep their rule name and sequence as
			// read.
			if (ruleName != null) {

				// Replace the rule name with the name obtained from the
				// property map

				replaceValue(contents, CatalogEntryExternalContentDataPreProcessor.COLUMN_NAME_RULENAME, ruleName,
						ccMappings);

				// Replace the sequence value

				if (sequence != null && sequence.trim().length() > 0) {

					replaceValue(contents, CatalogEntryExternalContentDataPreProcessor.COLUMN_NAME_SEQUENCE, sequence,
							ccMappings);
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, "readContentColumns(Object, ResultSet, Map, List)");
			}
	}

	/**
    * method to obtain the sequence number (if present) in the asset name
    *
    * @param  assetName  The asset name
    *
    * @return all digits of the asset name, concatenated
    */
   protected String getSequence(String assetName) {
       // strip every non-digit character
       return assetName.replaceAll("\\D+","");
   }
   
   /**
    * method to obtain the rule name mapped to the asset name in the property map
    *
    * @param  assetName  The asset name
    *
    * @return the rule name of the last property key contained in the asset name, or null if none matches
    */
   protected String getMappingRuleName(String assetName) {
       final String METHODNAME = "readContentColumns(Object, ResultSet, Map, List)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.entering(CLASSNAME, "readContentColumns(Object, ResultSet, Map, List)", assetName);
       }
       String ruleName = null;
       Map<String, String> propertyMap = getPropertyMap();
       // Every key is checked, so when several keys occur in the asset name the last one in map
       // iteration order wins; for a HashMap that order is not defined. A null map throws.
       Iterator<String> iter = propertyMap.keySet().iterator();
       while ( iter.hasNext() ) {
           String name = iter.next();
           if ( assetName.contains(name) ) {
               ruleName = propertyMap.get(name);
           }
       }
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
           LOGGER.exiting(CLASSNAME, "readContentColumns(Object, ResultSet, Map, List)", ruleName);
       }
       return ruleName;
   }

   /**
    * Replace a value with a new value
    *
    * @param contents map into which column contents is placed
    * @param columnName name of the column whose value is replaced
    * @param newValue the replacement value
    * @param ccMappings column to column mappings (if any)
    */
    protected void replaceValue(Map<String, StringBuffer> contents, String columnName, String newValue, List<DataImportPreProcessConfig.ColumnColumn> ccMappings) {
        StringBuffer values = contents.get(columnName);

        if (values != null) {

            // The default ";" is used unless a column mapping names this column, in which case
            // that mapping's separator applies.
            String separator = ";";

            for (DataImportPreProcessConfig.ColumnColumn columnColumn : ccMappings) {

                if (columnName.equalsIgnoreCase(columnColumn.getTableColumnName())) {

                    separator = columnColumn.getSeparator();
                    break;
                }
            }

            // Find the separator character from the last position of the string

            int pos = values.lastIndexOf(separator);

            if (pos == -1) {

                pos = 0;
            } else {

                pos += separator.length();
            }

            // StringBuffer.delete clamps an end past the length, so the +1 is harmless and deletes
            // to the end.
            values.delete(pos, values.length() + 1);
            values.append(newValue);
        }
    }

}
