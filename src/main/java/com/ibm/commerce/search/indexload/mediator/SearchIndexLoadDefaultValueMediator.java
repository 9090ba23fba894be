/*
 * Fills in index fields that a row lacks with configured default values. init reads the default
 * list from the query properties when the load item has them, otherwise from the data mapping
 * properties, and copies it into a field-name-to-value map. transform applies that map in place to
 * each non-empty row and leaves values already present untouched. close empties both held
 * collections before delegating to the superclass.
 */
package com.ibm.commerce.search.indexload.mediator;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.config.DataMappingProperties;
import com.ibm.commerce.search.internal.indexload.config.DefaultValueProperties;
import com.ibm.commerce.search.internal.indexload.config.QueryProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchIndexLoadDefaultValueMediator extends SearchIndexLoadNoOperationMediator {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = SearchIndexLoadDefaultValueMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadDefaultValueMediator.class);
 
    /**
     * Default list as read from configuration during init; it stays null until init runs.
     */
    private List<DefaultValueProperties> iDefaultValueProperties = null;
    
    /**
     * Index field name to default value; a later list entry for the same field replaces an earlier
     * one.
     */
    private Map<String, String> iDefaultValues = new HashMap<String, String>();

    /* (non-Javadoc)
     * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#init()
     */
    public void init() throws SearchIndexLoadException{
        final String METHODNAME = "init()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        super.init();
        QueryProperties queryProperties = getLoadItemProperties().getQueryProperties();
        // Query properties take precedence; the data mapping defaults are read only when the load
        // item has no query properties.
        if(queryProperties != null){
            iDefaultValueProperties = queryProperties.getDefaultValueList();
        } else {
            // DataMappingProperties
            DataMappingProperties dataMappingProperties = getLoadItemProperties().getDataMappingProperties();
            
            iDefaultValueProperties = dataMappingProperties.getDefaultValueList();
        }
        
        for(DefaultValueProperties defaultValue: iDefaultValueProperties){
            iDefaultValues.put(defaultValue.getIndexFieldName(), defaultValue.getValue());
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.search.indexload.mediator.SearchIndexLoadNoOperationMediator#close()
     */
	public void close() throws SearchIndexLoadException {
        final String METHODNAME = "close()";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
        
        // close depends on init having run, since this list is null until then.
        iDefaultValueProperties.clear();
        iDefaultValues.clear();
        
        super.close();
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
		// An empty row gets no defaults at all and is returned unchanged after a warning.
		if(!dataObject.isEmpty()){
			Set<String> indexFieldNames = iDefaultValues.keySet();
			
			for (String indexFieldName : indexFieldNames) {
				Object fieldValue = dataObject.get(indexFieldName);

				// A field counts as missing both when its key is absent and when it maps to null.
				// Example: the defaults {inStock=0} turn {name=x} into {name=x, inStock=0}, while
				// a row holding {inStock=5} keeps 5.
				if (fieldValue == null) {
					String newFieldValue = iDefaultValues.get(indexFieldName);
					
					// A default configured as null is not written, so the field stays missing.
					if (newFieldValue != null){
					    dataObject.put(indexFieldName, newFieldValue);	
					    
					    if(LoggingHelper.isTraceEnabled(LOGGER)){
					        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME, METHODNAME, "Defaults " + indexFieldName + " with "+ newFieldValue);
					    }
					}
					
					continue;
				}
				
				// Reached only when the row already has a value for this field; that value is kept
				// and a warning is traced.
				if(LoggingHelper.isTraceEnabled(LOGGER)){
				    LOGGER.logp(Level.WARNING,CLASSNAME,METHODNAME,"Cannot find default value for index field " + indexFieldName);
		        }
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
