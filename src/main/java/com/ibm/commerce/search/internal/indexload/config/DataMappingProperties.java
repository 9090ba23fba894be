package com.ibm.commerce.search.internal.indexload.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is a holder class for DataMappingProperties.  DataMappingProperties
 * holds the information used to translate properties from one format to
 * another.
 * 
 * 
 */
public class DataMappingProperties {
    /* Constant string indicating the file copyright */
    @SuppressWarnings("unused")
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /* field name of the unique key of the document */
    private String iKeyFieldName = null;
    
    /* list of ColumnMappingProperties */
    private List<ColumnMappingProperties> iColumnMappingList = null;
    
    /* list of KeyGeneratorProperties */
    private List<KeyGeneratorProperties> iKeyGeneratorList = null;
    
    /* list of ValueMappingProperties */
    private List<ValueMappingProperties> iValueMappingList = null;
    
    /* list of DefaultValueProperties */
    private List<DefaultValueProperties> iDefaultValueList = null;
    
    /* property map */
    private Map<String,String> iPropertyMap = null;
    
    /* flag to indicate whether or not initialize method was invoked */
    private boolean iInitialized = false;
    
    /**
     * The property map is not created here; it is built lazily on first access.
     */
    public DataMappingProperties() {
        iColumnMappingList = new ArrayList<ColumnMappingProperties>();
        iKeyGeneratorList = new ArrayList<KeyGeneratorProperties>();
        iValueMappingList = new ArrayList<ValueMappingProperties>();
        iDefaultValueList = new ArrayList<DefaultValueProperties>();
    }
    
    public DataMappingProperties(DataMappingProperties dataMappingProperties) {
        this();
        setKeyFieldName(dataMappingProperties.getKeyFieldName());
        // The lists are copied, but the mapping objects inside them are shared with the source.
        getColumnMappingList().addAll(dataMappingProperties.getColumnMappingList());
        getKeyGeneratorList().addAll(dataMappingProperties.getKeyGeneratorList());
        getValueMappingList().addAll(dataMappingProperties.getValueMappingList());
        getDefaultValueList().addAll(dataMappingProperties.getDefaultValueList());
        // Calling getPropertyMap on the new object builds its map from the column mappings just
        // copied, and then the source's map entries are added on top.
        getPropertyMap().putAll(dataMappingProperties.getPropertyMap());
    }
    
    /**
     *  add the ColumnMappingProperties into a list.
     *  
     *  @param columnMapping 
     */
    public void addColumnMapping(ColumnMappingProperties columnMapping) {
        iColumnMappingList.add(columnMapping);
    } 

    /**
     *  add the KeyGeneratorProperties into a list.
     *  
     *  @param keyGenerator 
     */
    public void addKeyGenerator(KeyGeneratorProperties keyGenerator) {
        iKeyGeneratorList.add(keyGenerator);
    } 

    public void addValueMapping(ValueMappingProperties valueMapping) {
        iValueMappingList.add(valueMapping);
    } 

    public void addDefaultValue(DefaultValueProperties defaultValue) {
        iDefaultValueList.add(defaultValue);
    } 

    public List<ColumnMappingProperties> getColumnMappingList() {
        return iColumnMappingList;
    }
    
    public List<KeyGeneratorProperties> getKeyGeneratorList() {
        return iKeyGeneratorList;
    }
    
    public List<ValueMappingProperties> getValueMappingList() {
        return iValueMappingList;
    }
    
    public List<DefaultValueProperties> getDefaultValueList() {
        return iDefaultValueList;
    }
    
    /**
     * The map is built only once, on first call. Column mappings added later are not reflected in
     * it, which makes it a snapshot of the moment it was first requested.
     */
    public Map<String,String> getPropertyMap() {
        if (!iInitialized) {
            initialize();
        }
        return iPropertyMap;
    }

    /**
     * Initialize the DataMappingProperties.  This initializes the property map.
     */
    private void initialize() {
        iPropertyMap = new HashMap<String, String>();
        
        if (iColumnMappingList != null) {
            for (ColumnMappingProperties columnMapping : iColumnMappingList) {
                // When two mappings share a column name, the later mapping's index field wins. A
                // null column name is allowed because this is a HashMap.
                iPropertyMap.put(columnMapping.getColumnName(),columnMapping.getIndexFieldName());
            }
        }
        iInitialized = true;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("column mapping: ");
        sb.append(iColumnMappingList);
        sb.append(", key generator: ");
        sb.append(iKeyGeneratorList);
        sb.append(", value mapping: ");
        sb.append(iValueMappingList);
        sb.append(", default value: ");
        sb.append(iDefaultValueList);
        return sb.toString();
    }

    /**
     * Get field name of the unique key of the document.
     * 
     * @return The field name of the unique key of the document.
     */
    public String getKeyFieldName() {
        return iKeyFieldName;
    }

    /**
     * Set field name of the unique key of the document.
     * 
     * @param aKeyFieldName The field name of the unique key of the document.
     */
    public void setKeyFieldName(String aKeyFieldName) {
        this.iKeyFieldName = aKeyFieldName;
    }
}
