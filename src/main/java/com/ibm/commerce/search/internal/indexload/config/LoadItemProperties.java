package com.ibm.commerce.search.internal.indexload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.indexload.SearchIndexLoadConstants;
import com.ibm.commerce.search.indexload.loader.IndexLoadDataLoader;
import com.ibm.commerce.search.indexload.reader.IndexLoadDataReader;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class defines the attributes of a configuration element that will be
 * processed during the loading process.
 */
public class LoadItemProperties {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = LoadItemProperties.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(LoadItemProperties.class);

    private String iLoadItemName = null;
    private String iConfigurationFileLocation = null;
    
    private Integer iCommitCount = null;
    private Integer iBatchSize = null;   
    private Integer iMaxError = null;
    private Long iStartKey = null;
    private Long iEndKey = null;
    
    private DataSourceLocation iDataSourceLocation = null;

    private Map iProperties = null;
    private Map iAttributes = null;    

    private IndexLoadDataLoader iDataLoader = null;  
    private IndexLoadDataReader iDataReader = null;  

    private List<MediatorProperties> iMediatorProperties = null;
    private List<PreprocessorProperties> iPreprocessorProperties = null;
    private List<PostprocessorProperties> iPostprocessorProperties = null;

    private String iObjectBuilderClassName = null;
    private String iProcessorClassName = null;
    private String iDataReaderClassName = null;

   	private QueryProperties iQueryProperties = null;
    private DataMappingProperties iDataMappingProperties = null;
    
    /**
     * Copies the given attribute map into an insertion-ordered map, so later changes to the
     * caller's map do not show here and the configured order is kept. The argument must not be
     * null. The load item name comes from the "name" attribute and stays null when that attribute
     * is absent.
     */
    public LoadItemProperties(Map loadItemAttributes) {
        //Store attributes (which attributes were set in configuration)
        iAttributes = new LinkedHashMap(loadItemAttributes);
        iProperties = new LinkedHashMap();
        iMediatorProperties = new LinkedList();
        iPreprocessorProperties = new LinkedList();      
        iPostprocessorProperties = new LinkedList();      
        if (loadItemAttributes.get("name") != null) {
            iLoadItemName = (String) loadItemAttributes.get("name");
        }
    }

    /**
     * Builds a copy of another load item. Only the attribute map, property map, mediator list and
     * query properties get new containers; the data loader, data reader, data source location,
     * data mapping and the mediator elements themselves are shared with the source. Preprocessors,
     * postprocessors and the processor class name are not copied, so the new item starts with
     * empty processor lists and a null processor class name.
     */
    public LoadItemProperties(LoadItemProperties loadItemProperties) {
        // Delegating first gives the copy its own attribute, property and processor containers
        // before anything is added to them.
        this(loadItemProperties.getAttributeMap());
        getPropertyMap().putAll(loadItemProperties.getPropertyMap());
        getMediators().addAll(loadItemProperties.getMediators());
        setBatchSize(loadItemProperties.getBatchSize());
        setCommitCount(loadItemProperties.getCommitCount());
        setConfigurationFileLocation(loadItemProperties.getConfigurationFileLocation());
        setDataLoader(loadItemProperties.getDataLoader());
        setDataReaderClassName(loadItemProperties.getDataReaderClassName());
        // The data reader instance is shared with the source item; newDataReader on either item
        // replaces only that item's field.
        setDataReader(loadItemProperties.getDataReader());
        setDataSourceLocation(loadItemProperties.getDataSourceLocation());
        setLoadItemName(loadItemProperties.getLoadItemName());
        setMaxError(loadItemProperties.getMaxError());
        setObjectBuilderClassName(loadItemProperties.getObjectBuilderClassName());
        setStartKey(loadItemProperties.getStartKey());
        setEndKey(loadItemProperties.getEndKey());
        // A source without query properties, such as a CSV load item, gives a copy without them.
        setQueryProperties(loadItemProperties.getQueryProperties() == null ? null : new QueryProperties(loadItemProperties.getQueryProperties()));
        setDataMappingProperties(loadItemProperties.getDataMappingProperties());
    }
    
    /**
     * Builds a multi-line summary for logging. Fields that are not set print as "null", and the
     * query and data mapping parts use their own toString.
     */
    public String toString() {
        StringBuffer loadItemStr = new StringBuffer();
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);           
        loadItemStr.append("==================================================");           
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);           
        loadItemStr.append("Load Item: ");           
        loadItemStr.append(getLoadItemName());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);           
        loadItemStr.append("==================================================");           
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);           
        loadItemStr.append("Configuration File: ");           
        loadItemStr.append(getConfigurationFileLocation());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);           
        loadItemStr.append("Batch Size: ");           
        loadItemStr.append(getBatchSize());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);        
        loadItemStr.append("Commit Count: ");           
        loadItemStr.append(getCommitCount());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);        
        loadItemStr.append("Max Errors: ");           
        loadItemStr.append(getMaxError());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);         
        loadItemStr.append("Start Key: ");           
        loadItemStr.append(getStartKey());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);         
        loadItemStr.append("End Key: ");           
        loadItemStr.append(getEndKey());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);         
        loadItemStr.append("Data source location: ");           
        loadItemStr.append(getDataSourceLocation());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);         
        loadItemStr.append("Object builder: ");           
        loadItemStr.append(getObjectBuilderClassName());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);           
        loadItemStr.append("Reader: ");           
        loadItemStr.append(getDataReaderClassName());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);          
        loadItemStr.append("Properties: ");           
        loadItemStr.append(getPropertyMap());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);        
        loadItemStr.append("Query: ");           
        loadItemStr.append(getQueryProperties());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        loadItemStr.append("DataMapping: ");           
        loadItemStr.append(getDataMappingProperties());
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);
        loadItemStr.append("==================================================");           
        loadItemStr.append(SearchIndexLoadConstants.LINE_SEPARATOR);     
        return loadItemStr.toString();
    }
    
    /**
     * Returns the data loader for this load item properties.
     * @return IndexLoadDataLoader The data loader.
     */
    public IndexLoadDataLoader getDataLoader() {
        return iDataLoader;
    }
    
    /**
     * Sets the data loader for this load item properties.
     * @param dataLoader The IndexLoadDataLoader to be used by the properties.
     */
    public void setDataLoader(IndexLoadDataLoader dataLoader) {
        iDataLoader = dataLoader;
    }
    
    /**
     * This method returns the identifier of this load item.
     * @return String The loadItemName.
     */
    public String getLoadItemName() {
        return iLoadItemName;
    }

    /**
     * Sets the load item name.
     * @param loadItemName The loadItemName to set.
     */
    public void setLoadItemName(String loadItemName) {
        this.iLoadItemName = loadItemName;
    }

    /**
     * Returns the location of the data source for this load item.
     * @return DataSourceLocation The iDataSourceLocation.
     */
    public DataSourceLocation getDataSourceLocation() {
        return iDataSourceLocation;
    }

    /**
     * Sets the data source location.
     * @param aDataSourceLocation The DataSource location to set.
     */
    public void setDataSourceLocation(DataSourceLocation aDataSourceLocation) {
        this.iDataSourceLocation = aDataSourceLocation;
    }
    
    /**
     * Returns the xml configuration file location associated with this
     * load item.  
     * @return String The location of the configuration file for this load item.
     */
    public String getConfigurationFileLocation() {
        return iConfigurationFileLocation;
    }

    /**
     * Sets the location of the configuration file.
     * @param fileLocation The path to the configuration file.
     */
    public void setConfigurationFileLocation(String fileLocation) {
        this.iConfigurationFileLocation = fileLocation;
    }
    
    /**
     * Returns the commit count of this load item. 
     * @return Integer The commit count of this load item.
     */
    public Integer getCommitCount() {
        return iCommitCount;
    }

    /**
     * Sets the value for commit count.
     * @param commitCount The value to set for commit count.
     */
    public void setCommitCount(Integer commitCount) {
        iCommitCount = commitCount;
    }

    /**
     * Returns the batch size of this load item.
     * @return Integer The batch size.
     */
    public Integer getBatchSize() {
        return iBatchSize;
    }

    /**
     * Sets the batch size.
     * @param batchSize The value of the batch size.
     */
    public void setBatchSize(Integer batchSize) {
        iBatchSize = batchSize;
    }
    
    /**
     * Returns the maximum number of errors allowed for this load item.
     * @return Integer The maximum number of errors allowed for this load item.
     */
    public Integer getMaxError() {
        return iMaxError;
    }

    /**
     * Sets the maximum number of errors.
     * @param maxError The maximum number of errors.
     */
    public void setMaxError(Integer maxError) {
        iMaxError = maxError;
    }

    /**
     * Returns the value of the start key.
     * @return Long The iStartKey.
     */
    public Long getStartKey() {
        return iStartKey;
    }

    /**
     * Sets the start key.
     * @param startKey The iStartKey to set.
     */
    public void setStartKey(Long startKey) {
        this.iStartKey = startKey;
    }

    /**
     * Returns the endKey.
     * @return Long The iEndKey.
     */
    public Long getEndKey() {
        return iEndKey;
    }

    /**
     * Sets the endKey.
     * @param endKey The iEndKey to set.
     */
    public void setEndKey(Long endKey) {
        this.iEndKey = endKey;
    }
    
    /**
     * Returns the properties of this load item.
     * @return Map The properties of this load item. 
     */
    public Map getPropertyMap() {
        // Returns the live map, not a copy, so callers add properties by changing it directly.
        return iProperties;
    }
    
    /**
     * Returns the map of the attributes defined for this 
     * load item.
     * @return Map The map of attributes.
     */
    public Map getAttributeMap() {
        // Returns the live attribute map built in the constructor; changes to it show in every
        // later read and in copies made afterwards.
        return iAttributes;
    }
    
    public DataMappingProperties getDataMappingProperties()
    {
    	return iDataMappingProperties;
    }

    public void setDataMappingProperties(
			DataMappingProperties dataMappingProperties) {
    	iDataMappingProperties = dataMappingProperties;
	}	
        

    /**
	 * Returns the data reader for this load item properties.
	 * @return IndexLoadDataReader the data reader.
	 */
    public IndexLoadDataReader getDataReader() {
        return iDataReader;
    }

    /**
	 * Sets the data reader for this load item properties.
	 * @param dataReader The IndexLoadDataReader to be used by the properties.
	 */
    public void setDataReader(IndexLoadDataReader dataReader) {
        iDataReader = dataReader;
    }
    
    /**
	 * Initialize data reader if loadItem has a dataReader defined.
	 */
    public IndexLoadDataReader newDataReader() {
        // The trace name differs from the Java method name; entry and exit records use this
        // string.
        final String METHODNAME = "initializeDataReader()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (getDataReaderClassName() != null) {
            try {
                // Create data reader classes.
                Class dataReaderClass = Class.forName(getDataReaderClassName());
                iDataReader = (IndexLoadDataReader) dataReaderClass.newInstance();
            } catch (Exception e) {
                throw new SearchIndexLoadException("CWFSIL0018", new String[] { getDataReaderClassName(), e.getMessage() }, CLASSNAME, METHODNAME, e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iDataReader);
        }

        return iDataReader;
    }    
    
    /**
     * Returns a list of the Mediator properties.
     * @return List A list of the mediator properties.
     */
    public List<MediatorProperties> getMediators() {
        // Returns the live list, so callers add mediators to it in place.
        return iMediatorProperties;
    }
    
    /**
     * Set the list of mediators.  
     * @param mediatorProperties The properties to associate with the mediators.
     */
    public void setMediators(List<MediatorProperties> mediatorProperties) {
        iMediatorProperties = mediatorProperties;
    }
    
    /**
     * Returns a list of the Preprocessor properties.
     * @return List A list of the preprocessor properties.
     */
    public List<PreprocessorProperties> getPreprocessors() {
        return iPreprocessorProperties;
    }
    
    /**
     * Replaces the list reference without copying it, so later changes by the caller show here.
     */
    public void setPreprocessors(List<PreprocessorProperties> preprocessorProperties) {
        iPreprocessorProperties = preprocessorProperties;
    }
    
    /**
     * Returns a list of the Postprocessor properties.
     * @return List A list of the Postprocessor properties.
     */
    public List<PostprocessorProperties> getPostprocessors() {
        return iPostprocessorProperties;
    }
    
    public void setPostprocessors(List<PostprocessorProperties> postprocessorProperties) {
        iPostprocessorProperties = postprocessorProperties;
    }
    
    /**
     * Returns the data reader class name defined by this load item.
     * @return String The data reader class name.
     */
    public String getDataReaderClassName() {
        return iDataReaderClassName;
    }

    /**
     * Sets the data reader class name.
     * @param dataReaderClassName The data reader class name to set.
     */
    public void setDataReaderClassName(String dataReaderClassName) {
        this.iDataReaderClassName = dataReaderClassName;
    }

    public String getObjectBuilderClassName() {
        return iObjectBuilderClassName;
    }

    public void setObjectBuilderClassName(String objectBuilderClassName) {
        this.iObjectBuilderClassName = objectBuilderClassName;
    }    
       
    public String getProcessorClassName() {
        return iProcessorClassName;
    }

    public void setProcessorClassName(String processorClassName) {
        this.iProcessorClassName = processorClassName;
    }
    
    public QueryProperties getQueryProperties() {
   		return iQueryProperties;
	}
    
    public void setQueryProperties(QueryProperties queryProperties) {
   		iQueryProperties = queryProperties;
	}    
}
