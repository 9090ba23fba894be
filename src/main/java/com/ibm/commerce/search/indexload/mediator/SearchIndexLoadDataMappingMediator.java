/*
 * Renames and expands columns of a row map into index fields, following the column mappings of the
 * load item. init sorts each mapping into one of two lookups: plain renames, and template mappings
 * that expand one column into several fields. transform applies the renames first, then the
 * expansions, and removes each mapped source column. init must therefore run before transform, and
 * the map passed in is changed in place and returned.
 */
package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.ColumnMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.DataMappingProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Maps the data columns to index field names
 *
 */
public class SearchIndexLoadDataMappingMediator extends SearchIndexLoadNoOperationMediator{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadDataMappingMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadDataMappingMediator.class);

	// Mapping for direct data mapping, column name to index field name
	private Map<String, String> iSingleValueMappings;
    
	// Mapping for data manipulation, column name to its mapping properties
	private Map<String, ColumnMappingProperties> iMultiValueMappings;

    /* (non-Javadoc)
     * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#init()
     */
	public void init() throws SearchIndexLoadException{
		final String METHODNAME = "init()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		super.init();
		// The load item properties must already be set, because the mapping list is read from them
		// here.
		DataMappingProperties dataMappingProperties = getLoadItemProperties().getDataMappingProperties();
		iSingleValueMappings = new HashMap<String, String>();
		iMultiValueMappings = new HashMap<String, ColumnMappingProperties>();
		
		Iterator<ColumnMappingProperties> iterator = dataMappingProperties.getColumnMappingList().iterator();
		
		while (iterator.hasNext()) {
			ColumnMappingProperties  columnMappingProperties = iterator.next();
			
			String columnName = columnMappingProperties.getColumnName();
			String indexFieldName = columnMappingProperties.getIndexFieldName();
			String indexFieldValue = columnMappingProperties.getIndexFieldValue();
			
			// A non-null index field value marks a template mapping. Both lookups are keyed by
			// column name, so a later mapping for the same column replaces an earlier one.
			if (indexFieldValue != null) {
				iMultiValueMappings.put(columnName, columnMappingProperties);
			} else {
				iSingleValueMappings.put(columnName, indexFieldName);
			}			
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#transform(java.lang.Object)
	 */
	public Object transform(Object aObject) throws SearchIndexLoadException {
		final String METHODNAME = "transform(Object)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {aObject});
		}
		
		super.transform(aObject);
		Map<String,Object> dataObject = (Map<String,Object>)(aObject);
		// The data object must be non-null here; an empty map only logs a warning and is returned
		// as is.
		if(!dataObject.isEmpty()){
			// Handle single value mapping
			Set<Map.Entry<String, String>> columnEntries = iSingleValueMappings.entrySet();
					
			// HashMap iteration order is unspecified, so when one mapping's target field is
			// another mapping's source column, the result depends on that order.
			for (Map.Entry<String, String> columnEntry : columnEntries) {
				String columnName = columnEntry.getKey();
				String indexFieldName = columnEntry.getValue();
				
				// A mapping to its own name is skipped entirely, so that column is kept rather
				// than removed.
				if (columnName.equals(indexFieldName)){// No mapping needed
					continue;
				}
				
				// The value is cast to String, so a renamed column must hold a String or null.
				String value = (String)dataObject.get(columnName);
				
				// A null or empty value writes nothing, but the source column is still removed
				// below, so empty columns drop out of the row.
				if (value != null && value.length() > 0) {
					dataObject.put(indexFieldName, value);
				} else {
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"Ignoring empty column " + columnName);
					}
				}
				
				//Remove the used data object field
				dataObject.remove(columnName);	
			}
			
			// Handle multi-value mapping
			Collection<ColumnMappingProperties> columnMappings = iMultiValueMappings.values();
			
			for (ColumnMappingProperties columnMappingProperties : columnMappings) {
				String columnName = columnMappingProperties.getColumnName();
				String indexFieldName = columnMappingProperties.getIndexFieldName();
				String indexFieldValue = columnMappingProperties.getIndexFieldValue();
				String valueSeparator = columnMappingProperties.getValueSeparator();
				String tokenSeparator = columnMappingProperties.getTokenSeparator();
				// A column that is absent or holds null is removed and skipped. The value
				// separator is a set of delimiter characters, while the token separator is a
				// regular expression passed to String.split.
				Object columnValue = dataObject.get(columnName);
				if (columnValue == null) {
					dataObject.remove(columnName);
					continue;
				}
				// Example: the value color:red;size:L with value separator ; and token separator
				// :, field name attr_%1% and field value %2% gives attr_color=red and attr_size=L.
				StringTokenizer values = new StringTokenizer(columnValue.toString(), valueSeparator);
							
				while(values.hasMoreTokens()){
					String value = (String)values.nextElement();
					String[] tokens = value.split(tokenSeparator);
					String fieldName = new String(indexFieldName);
					String fieldValue = new String(indexFieldValue);
					
					// Mapping token to field name and field value
					for (int i = 0; i < tokens.length; i++) {
						// Placeholders are one-based: the first token replaces %1% and the second
						// replaces %2%. A placeholder with no matching token stays in the text
						// unchanged.
						String pattern = "%" + (i + 1) + "%";
						
						fieldName = fieldName.replace(pattern, tokens[i]);
						fieldValue = fieldValue.replace(pattern, tokens[i]);
					}					
					
					// A later value that produces the same field name overwrites the earlier one.
					dataObject.put(fieldName, fieldValue);
				}
				
				//Remove the used data object field
				dataObject.remove(columnName);		
			}	
		}else if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"nothing to process");
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME,dataObject);
		}
		
		return dataObject;
	}
}
