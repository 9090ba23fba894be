/*
 * Holds one query of the index load configuration: its name, SQL and key field, with lists of
 * params, column mappings, key generators, value mappings, default values, dynamic fields and
 * excluded field names. The add methods append to the same list objects the getters return, so
 * items added either way end up together. getPropertyMap builds a map from column name to index
 * field name out of the column mappings on its first call and caches it from then on. All column
 * mappings should therefore be added before that first call.
 */
package com.ibm.commerce.search.internal.indexload.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents a query in the index load configuration.
 * 
 */
public class QueryProperties {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    private String iName = null;
    private String iSQL = null;
    private String iKeyFieldName = null;
    
    private List<String> iExcludeFieldNames = null;
    private List<DynamicFieldProperties> iDynamicFields = null;
    private List<ParamProperties> iParamList = null;
    private List<ColumnMappingProperties> iColumnMappingList = null;
    private List<KeyGeneratorProperties> iKeyGeneratorList = null;
    private List<ValueMappingProperties> iValueMappingList = null;
    private List<DefaultValueProperties> iDefaultValueList = null;

    /**
     * Cache of column name to index field name; it stays null until the first getPropertyMap call.
     */
    private Map<String, String> iPropertyMap = null;
    private boolean iInitialized = false;


    public QueryProperties() {
        iExcludeFieldNames = new ArrayList();
        iDynamicFields = new ArrayList();
        iParamList = new ArrayList();
        iColumnMappingList = new ArrayList();
        iKeyGeneratorList = new ArrayList();
        iValueMappingList = new ArrayList();
        iDefaultValueList = new ArrayList();
    }

    /**
     * Each list gets a fresh copy, but the element objects are shared with the source, so editing
     * a ParamProperties or mapping object changes both queries.
     */
    public QueryProperties(QueryProperties queryProperties) {
        this();

        setName(queryProperties.getName());
        setSQL(queryProperties.getSQL());
        setKeyFieldName(queryProperties.getKeyFieldName());
        
        getExcludeFieldNames().addAll(queryProperties.getExcludeFieldNames());
        getDynamicFields().addAll(queryProperties.getDynamicFields());
        getParamList().addAll(queryProperties.getParamList());        
        getColumnMappingList().addAll(queryProperties.getColumnMappingList());
        getKeyGeneratorList().addAll(queryProperties.getKeyGeneratorList());
        getValueMappingList().addAll(queryProperties.getValueMappingList());
        getDefaultValueList().addAll(queryProperties.getDefaultValueList());
        // Both calls build their caches here. This copy builds its map from the column mappings
        // copied above, and the source's entries are then put over it. The copy is now marked
        // initialized, so column mappings added to it later never reach its map.
        getPropertyMap().putAll(queryProperties.getPropertyMap());
    }

    /**
     * Set name of this query element.
     * @param name of the query element.
     */
    public void setName(String name) {
        iName = name;
    }

    /**
     * Returns name of this query element.
     * @return name of this query element.
     */
    public String getName() {
        return iName;
    }

    /**
     * Set SQL of this query element.
     * @param sql SQL of the query element.
     */
    public void setSQL(String sql) {
        iSQL = sql;
    }

    /**
     * Returns SQL of this query element.
     * @return SQL of this query element.
     */
    public String getSQL() {
        return iSQL;
    }
    
    
    /**
     * Params keep the order they were added in, since the list is an ArrayList.
     */
    public void addParam(ParamProperties param) {
        iParamList.add(param);
    }

    public void addParam(String name, String value) {
        // Passes null as valueFrom, which ParamProperties leaves as null because it only trims a
        // non-null value.
        iParamList.add(new ParamProperties(name, value, null));
    }
    
    public void addColumnMapping(ColumnMappingProperties columnMapping) {
        iColumnMappingList.add(columnMapping);
    }

    public void addKeyGenerator(KeyGeneratorProperties keyGenerator) {
        iKeyGeneratorList.add(keyGenerator);
    }
    
    public void addValueMapping(ValueMappingProperties valueMapping) {
        iValueMappingList.add(valueMapping);
    }

    public void addDefaultValue(DefaultValueProperties defaultValue) {
        iDefaultValueList.add(defaultValue);
    }
    
    /**
     * Get List of parameter in configuration.
     * @return List of parameter in configuration.
     */
    public List<ParamProperties> getParamList() {
        return iParamList;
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
     *  Get all column name to index field name mappings
     */

    public Map<String, String> getPropertyMap()
    {
    	// Once the flag is set the map is never rebuilt, so column mappings added after the first
    	// call are missing from it.
    	if (!iInitialized) {
    		initialize();
    	}
    	return iPropertyMap;
    }

    /**
     *  Builds the property map from the column mappings.
     */

    private void initialize ()
    {
    	iPropertyMap = new HashMap<String, String>();

    	if(iColumnMappingList != null)
    	{
    		for(ColumnMappingProperties columnMapping:iColumnMappingList)
    		{
    			// A later mapping for the same column overwrites an earlier one: mappings COL->a
    			// then COL->b leave {COL=b}.
    			iPropertyMap.put(columnMapping.getColumnName(),  columnMapping.getIndexFieldName());
    		}
    	}
    	
    	iInitialized = true;

    }
    
    /**
     * Reads the fields directly and leaves out the property map, so printing a query never
     * triggers initialize.
     */
    public String toString()
    {
    	StringBuffer sb = new StringBuffer();
    	sb.append("name: ");
    	sb.append(iName);
    	sb.append(", Param: ");
    	sb.append(iParamList);
    	sb.append(", column mapping: ");
    	sb.append(iColumnMappingList);
    	sb.append(", key generator: ");
    	sb.append(iKeyGeneratorList);
    	sb.append(", value mapping: ");
    	sb.append(iValueMappingList);
    	sb.append(", default value: ");
    	sb.append(iDefaultValueList);
    	sb.append(", dynamic fields: ");
    	sb.append(iDynamicFields);
    	sb.append(", key field: ");
    	sb.append(iKeyFieldName);
    	sb.append(", exclude fields: ");
    	sb.append(iExcludeFieldNames);
    	sb.append(", SQL: ");
    	sb.append(iSQL);    	
    	return sb.toString();
    }

	public String getKeyFieldName() {
		return iKeyFieldName;
	}

	public void setKeyFieldName(String keyFieldName) {
		this.iKeyFieldName = keyFieldName;
	}

	public List<String> getExcludeFieldNames() {
		return iExcludeFieldNames;
	}

	/**
	 * The copy constructor passes this list to addAll, so it must not be null when the query is
	 * copied.
	 */
	public void setExcludeFieldNames(List<String> excludeFieldNames) {
		this.iExcludeFieldNames = excludeFieldNames;
	}

	public List<DynamicFieldProperties> getDynamicFields() {
		return iDynamicFields;
	}

	/**
	 * The same rule as for the exclude list holds: a non-null list is needed for copying.
	 */
	public void setDynamicFields(List<DynamicFieldProperties> dynamicFields) {
		this.iDynamicFields = dynamicFields;
	}

}
