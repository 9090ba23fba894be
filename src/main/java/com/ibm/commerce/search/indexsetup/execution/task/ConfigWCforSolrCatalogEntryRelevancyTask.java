/*
 * Builds default relevancy values for index fields and inserts the ones the master catalog lacks.
 * A properties file maps comma-separated index field names to a number. Ordinary fields are keyed
 * as "field:assetStoreId". Entries starting with ads_f*, adf_f* or adi_f* instead set one shared
 * value for the searchable attribute fields read from the database, which are keyed by their
 * lowercase name alone. Keys already stored for the catalog are dropped from the map, and the rest
 * are inserted in batches.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforSolrCatalogEntryRelevancyTask extends ConfigWCforSolrCatalogEntryAbstractTask 
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = ConfigWCforSolrCatalogEntryRelevancyTask.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforSolrCatalogEntryRelevancyTask.class);

    /**
     * Populate the SRCHPROPRELV table with default relevancy values for the index fields from the relevancy
     * properties file and for the searchable extended attribute fields, skipping fields that already have an entry.
     * 
     */
    @Override
    public void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException 
    {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }

        if (LOGGER.isLoggable(Level.INFO)) 
        {
            Object[] params = {};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_ATTRIBUTE_DICTIONARY_START", params);         
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message); // Note: do not comment out this line
        }

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // The master catalog id comes from the abstract base task. It scopes the attribute query,
        // the asset store lookup, the existing-field query and the insert.
        String masterCatalogId = getMasterCatalogId();

        // The batch size stays a string here and is parsed with Long.parseLong only at the insert.
        // A non-numeric parameter therefore fails there, after all the queries have run.
        String batchSize = SearchIndexSetupHelper.getParameter("batchSize");
        if (batchSize == null)
        {
        	batchSize = "100";
        }

        // query extended attribute name in search property dictionary
        List<String> srchFieldNameList = SearchIndexSetupDatabaseHelper.querySearchableADFields(masterCatalogId);
        
        if(traceEnabled)
        {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "search field name list: "+srchFieldNameList);
        }
        
    	// The asset store id is only ever used as the key suffix for ordinary fields. For example,
    	// with no supported store, "name" becomes "name:0".
    	String assetStoreId = SearchIndexSetupDatabaseHelper.querySupportedAssetStore(masterCatalogId);
    	if (assetStoreId == null)
    	{
    		assetStoreId = "0";
    	}
   	    
   	    Map<String, Double> relvalueMap = new HashMap<String, Double>();

   	 	// Searchable attribute fields get 1.0 unless the properties contain an ads_f*, adf_f* or
   	 	// adi_f* entry. If several such entries exist, the one visited last in the map wins.
   	 	Double attributeRelvalue = new Double(1.0);
    	// 1. read search.relevancy.properties, contains non Ads
    	// 2. Add assetStoreId to base fields, excluding catgroup/attribute 
        
    	String relevancyPropertiesPath = SearchIndexSetupHelper.getParameter("relevancyProperties");
    	Map<String, String> map = SearchIndexSetupFileHelper.parseProperties(relevancyPropertiesPath);
        for(Map.Entry<String, String> entry : map.entrySet())
        {
        	// Only the whole key is trimmed. After the split, each name keeps its own spaces, so
        	// "name, shortDescription" yields " shortDescription".
        	String indexFields = entry.getKey().trim();
        	String relvalue = entry.getValue().trim();

        	// For example, "name,shortDescription=5" with asset store 10001 puts "name:10001" and
        	// "shortDescription:10001" both at 5.0.
        	String[] indexFieldList = indexFields.split(",");
        	if (indexFieldList != null)
        	{
        		for (int i=0; i<indexFieldList.length; i++)
        		{
        			if (indexFieldList[i].startsWith("ads_f*") || indexFieldList[i].startsWith("adf_f*") || indexFieldList[i].startsWith("adi_f*"))
        			{
        				// A non-numeric value throws NumberFormatException out of the task, here
        				// or in the put below.
        				attributeRelvalue = Double.parseDouble(relvalue);
        			}
        			else
        			{
        				relvalueMap.put(indexFieldList[i]+":"+assetStoreId, Double.parseDouble(relvalue));
        			}
        		}
        	}
        }
   	    
	    // Attribute keys have no store suffix and are lower-cased. Because the match below is
	    // exact, stored rows must use the same form to be recognised as existing.
	    for (String srchFieldName:srchFieldNameList)
	    {
	   		relvalueMap.put(srchFieldName.toLowerCase(), attributeRelvalue);
	    }

        // Keys must match the stored field strings exactly, including case and any ":storeId"
        // suffix, to count as already present.
        List<String> existedIndexFields = SearchIndexSetupDatabaseHelper.querySrchproprelvInfo(Long.valueOf(masterCatalogId), new Long(0));

        // Removing through the iterator, rather than the map, lets entries be dropped during the
        // traversal without a ConcurrentModificationException.
        Iterator<Map.Entry<String, Double>> iter = relvalueMap.entrySet().iterator();
        while (iter.hasNext()) 
        {
        	Map.Entry<String, Double> entry = iter.next();
        	for (String existedIndexField:existedIndexFields)
        	{
        		if (entry.getKey().equals(existedIndexField))
        		{
        			iter.remove();
        		}
        	}
        }
     
        // Only the entries left after the filter are inserted, grouped by the parsed batch size.
        // An empty map still reaches this call.
        SearchIndexSetupDatabaseHelper.insertDefaultSrchproprelv(relvalueMap, Long.parseLong(batchSize), masterCatalogId);
                     

        if (LOGGER.isLoggable(Level.INFO)) 
        {
            Object[] params = {};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_ATTRIBUTE_DICTIONARY_END", params);
            message += SearchIndexSetupConstants.LINE_SEPARATOR;
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message); // Note: do not comment out this line
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
