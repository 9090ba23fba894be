/*
 * Reads an XML data import pre-process configuration file, checks it against an XML schema, and
 * turns each data-processing-config element into a DataProcessingConfig. parseFile walks each such
 * element in document order and reads these parts: the processor class, numeric settings, table,
 * query, key and column-column mappings, optional row-column and dynamic-column mappings, and
 * free-form properties. Each result is appended to a list that callers read through
 * getDataProcessiongConfigs after parseFile returns. The nested classes are non-static holders
 * owned by the enclosing instance, and DataProcessingConfig reads the enclosing instance's file
 * name.
 */
package com.ibm.commerce.foundation.dataimport.preprocess.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.util.DataImportEnvironmentProperty;
import com.ibm.commerce.foundation.internal.common.config.util.XMLValidationErrorHandler;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class parses the data import pre-process configuration file and creates
 * DataProcessingConfig objects.
 *
 */
public class DataImportPreProcessConfig {
    private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * Passed as the source class in every trace record and as the origin of the exceptions thrown
     * by parseFile.
     */
    private final static String CLASSNAME = DataImportPreProcessConfig.class.getName();
    
    private final static Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessConfig.class);   
    
    /**
     * Schema language name given to SchemaFactory.newInstance, so the schema file is read as a W3C
     * XML Schema.
     */
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	/**
	 * Parser feature name that parseFile sets as an attribute on the DocumentBuilderFactory, next
	 * to setValidating(true).
	 */
	private static final String DYNAMIC_VALIDATION = "http://apache.org/xml/features/validation/dynamic";
    
    /**
     * Used when a column-column or row-column element has no separator attribute, or an empty one.
     * The dynamic-column elements get no such default.
     */
    private static final String DEFAULT_SEPARATOR = ";";
    
    /**
     * Every element lookup in parseFile is qualified by this namespace, so elements with the same
     * local name in another namespace, or in no namespace, are never picked up.
     */
    private static final String CONFIG_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config";
    
    /**
     * Local names of the configuration elements, each looked up under CONFIG_NAMESPACE_URI.
     */
    private static final String TAG_ELE_DATA_PROC_CONFIG = "data-processing-config";
    
    private static final String TAG_ELE_TABLE = "table";
    
    private static final String TAG_ELE_QUERY = "query";
    
    private static final String TAG_ELE_KEY = "key";
    
    private static final String TAG_ELE_PROPERTY = "property";
    
    private static final String TAG_ELE_COL_COL = "column-column"; 
    
    private static final String TAG_ELE_ROW_COL_MAPPING = "row-column-mapping";
    
    private static final String TAG_ELE_ROW_COL_NAME = "row-column-name";
    
    private static final String TAG_ELE_ROW_COL = "row-column";
    
    private static final String TAG_ELE_DYNAMIC_COL_MAPPING = "dynamic-column-mapping";
    
    private static final String TAG_ELE_DYNAMIC_COL_NAME = "dynamic-column-name";
    
    private static final String TAG_ELE_DYNAMIC_COL_VALUE = "dynamic-column-value";
    
    private static final String TAG_ELE_DYNAMIC_VALUE_MAP = "dynamic-value-map";

    /**
     * Attribute names are read with getAttribute without a namespace, so they must appear
     * unprefixed on their elements.
     */
    private static final String TAG_ATTR_PROCESSOR = "processor";
    
    private static final String TAG_ATTR_MASTER_CATALOG_ID = "masterCatalogId";
    
    private static final String TAG_ATTR_FETCH_SIZE = "fetchSize";
    
    private static final String TAG_ATTR_BATCH_SIZE = "batchSize";
    
    private static final String TAG_ATTR_ENABLED = "enabled";

    private static final String TAG_ATTR_NAME = "name";

    private static final String TAG_ATTR_DEFINITION = "definition";

    private static final String TAG_ATTR_SQL = "sql";

    private static final String TAG_ATTR_QUERY_COLUMN = "queryColumn";

    private static final String TAG_ATTR_TABLE_COLUMN = "tableColumn";
    
    private static final String TAG_ATTR_PATTERN = "pattern";
    
    private static final String TAG_ATTR_SEPARATOR = "separator";
    
    private static final String TAG_ATTR_DELIMITER = "delimiter";

    private static final String TAG_ATTR_ATTR_NAME_COL_NAME = "attrNameColName";    

    private static final String TAG_ATTR_ATTR_NAME_COL_VALUE = "attrValueColName";
    
    private static final String TAG_ATTR_ATTR_NAME_VALUE = "attr-name-value";
    
    /**
     * Same text as TAG_ATTR_NAME, used for the name of property and dynamic-value-map elements.
     */
    private static final String TAG_ATTR_ATTR_NAME = "name";
    
    private static final String TAG_ATTR_ATTR_VALUE = "value";

    /**
     * Grows with each parseFile call and is never cleared here, so parsing two files leaves the
     * configs of both in one list, in parse order.
     */
    private List<DataProcessingConfig> dpConfigs= new ArrayList<DataProcessingConfig>();

	/**
	 * Absolute path of the most recent file given to parseFile. It is null until then and is
	 * shared by every DataProcessingConfig of this instance.
	 */
	private String istrFileName = null;
	
	public String getFileName()
	{ return istrFileName; }

    /**
     * Parses the pre-process configuration file.
     * 
     * @param aDMLFile the pre-process configuration file
     * @param xsdFileName the schema file used to validate the configuration file
     * @throws DataImportApplicationException will be thrown if a configured processor class cannot be found
     */
    public void parseFile(File aDMLFile, String xsdFileName) throws DataImportApplicationException {
	final String METHODNAME = "parseFile(File, String)";
	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aDMLFile, xsdFileName});
        }
    	
    	// A null or missing file is not an error. The method only traces and returns, leaving the
    	// list and file name unchanged.
    	if((null != aDMLFile) && aDMLFile.exists()) {
    		// Set before parsing starts, so the path is recorded even when parsing later throws.
    		istrFileName = aDMLFile.getAbsolutePath();
        	Document doc = null;
            DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
            // Needed because every lookup uses getElementsByTagNameNS. A parser that is not
            // namespace aware leaves local names unset, and no element would match.
            bldrFactory.setNamespaceAware(true);
            bldrFactory.setValidating(true);
            
    		bldrFactory.setAttribute(DYNAMIC_VALIDATION, true);
    	
            try {        		
                // A failure to load or compile the schema is only traced. The builder then parses
                // without a schema set, and the rest of the method still runs.
                SchemaFactory schemaFactory = SchemaFactory.newInstance(W3C_XML_SCHEMA);
                // The schema file name is turned into a URI string by FileHelper.formatURI, and
                // that URI into a File. A malformed result lands in the URISyntaxException branch.
                File schemaLocation = new File(new URI(FileHelper.formatURI(xsdFileName)));
                Schema schema = schemaFactory.newSchema(schemaLocation);
                bldrFactory.setSchema(schema);
            } 
            catch(URISyntaxException e) {
	  			if(LoggingHelper.isTraceEnabled(LOGGER))
	  			{
	  				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loading wc-DIH-preprocess.xsd failed: " + e.getMessage());
	  			}  	
  			}
            catch(SAXException e) {
	  			if(LoggingHelper.isTraceEnabled(LOGGER))
	  			{
	  				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Parsing wc-DIH-preprocess.xsd failed: " + e.getMessage());
	  			}              	
          	}
    		
            try {
            	//do not resolve external entities in the configuration file
            	bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            	bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            	DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();            
            	XMLValidationErrorHandler errorHandler = new XMLValidationErrorHandler();
                docBldr.setErrorHandler(errorHandler);
                            	
            	// Parsing happens only after the schema and features are set on the factory and
            	// the error handler is set on the builder. Settings made after newDocumentBuilder
            	// would not reach this builder.
            	doc = docBldr.parse(aDMLFile);
        		
                Element rootElement = doc.getDocumentElement();
        		// getElementsByTagNameNS returns all matching descendants in document order, not
        		// only direct children, so dpConfigs keeps the order of the elements in the file.
        		NodeList nodes = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DATA_PROC_CONFIG);
        		for(int i=0; i < nodes.getLength(); i++) {
                    Element dpConfigElement = (Element)nodes.item(i);           
                    DataProcessingConfig dpConfig = new DataProcessingConfig();
                    //get attributes
                    String className = dpConfigElement.getAttribute(TAG_ATTR_PROCESSOR);
        			if(LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "processor class name: " + className);
        			}                    
        			try {
        				// Loads and initializes the processor class only to prove it exists. A
        				// missing class aborts the whole parse, but configs already added from
        				// earlier elements stay in dpConfigs.
        				Class.forName(className);
        			}
        			catch (ClassNotFoundException e) {
                      	throw new DataImportApplicationException("_ERR_CLASS_NOT_FOUND",
                             new Object[] { className }, CLASSNAME, METHODNAME);
        			}  
                    dpConfig.setProcessClassName(className);        			
        			
                    // DOM getAttribute returns an empty string for an absent attribute, so the
                    // length check is what leaves masterCatalogId null. A non-numeric value such
                    // as "abc" makes the Long constructor throw NumberFormatException, which no
                    // catch below intercepts.
                    String mcId = dpConfigElement.getAttribute(TAG_ATTR_MASTER_CATALOG_ID);
                    if ((mcId != null) && (mcId.length() != 0)) {
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "master catalog id: " + mcId );
            			}                        
                        dpConfig.setMasterCatalogId(new Long(mcId));
                    }

                    // When absent, the fetch size keeps the DataProcessingConfig field default of
                    // 500. Integer.parseInt throws NumberFormatException on non-numeric text.
                    String fetchSize = dpConfigElement.getAttribute(TAG_ATTR_FETCH_SIZE);
                    if ((fetchSize != null) && (fetchSize.length() != 0)) {
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "fetch size: " + fetchSize);
            			}                        
                        dpConfig.setFetchSize(Integer.parseInt(fetchSize));
                    }

                    // Unlike fetch size, the batch size is always set here: the attribute value if
                    // present, otherwise 500. A config built by parseFile therefore never has a
                    // null batch size.
                    String batchSize = dpConfigElement.getAttribute(TAG_ATTR_BATCH_SIZE);
                    if ((batchSize != null) && (batchSize.length() != 0)) {
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "batch size: " + batchSize);
            			}                        
                        dpConfig.setBatchSize(new Long(batchSize));
                    }
                    else {
                    	//default batch size to 500
                    	dpConfig.setBatchSize(new Long(500));
                    }

                    // The Boolean(String) constructor yields true only for "true" in any letter
                    // case. For example "TRUE" gives true while "yes" or "1" gives false. An
                    // absent attribute keeps the field default of true.
                    String enabled = dpConfigElement.getAttribute(TAG_ATTR_ENABLED);
                    if ((enabled != null) && (enabled.length() > 0)) {
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "processor enabled: " + enabled);
            			}                        
                        dpConfig.setEnabled(new Boolean(enabled));
                    }                    
                    
                    //get <table> element
                    NodeList elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_TABLE);
                    // Only the first table element under this data-processing-config is used. Any
                    // further table elements are ignored.
                    Element tableElement = (Element)elements.item(0);
                    //get name and definition
                    String tblName = tableElement.getAttribute(TAG_ATTR_NAME);
                    String tblDefinition = tableElement.getAttribute(TAG_ATTR_DEFINITION);
        			if(LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "table name: " + tblName + " table definition: " + tblDefinition);
        			}                        
                    dpConfig.setTableName(tblName);
                    dpConfig.setTableDefinition(tblDefinition);

                    //get <query> element
                    elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_QUERY);
                    // As with the table, only the first query element's sql attribute is taken.
                    Element queryElement = (Element)elements.item(0);
                    //get sql
                    String sql = queryElement.getAttribute(TAG_ATTR_SQL);
        			if(LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sql: '" + sql + "'");
        			}                        
                    dpConfig.setSQL(sql);

                    // Filled step by step: first the key and column-column entries, then it is
                    // attached to the config, then the row-column and dynamic mappings are set on
                    // the same object. The later additions are therefore visible through
                    // dpConfig.getMapping().
                    Mapping tMapping = new Mapping();
                    
                    //get <key> element
                    elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_KEY);
                    // Only the first key element counts. Its two columns pair the query's key
                    // column with the table's key column.
                    Element keyElement = (Element)elements.item(0);
                    //get queryColumn and tableColumn
                    String queryKeyColumn = keyElement.getAttribute(TAG_ATTR_QUERY_COLUMN);
                    String tableKeyColumn = keyElement.getAttribute(TAG_ATTR_TABLE_COLUMN);
        			if(LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "query key column: " + queryKeyColumn + " table key column: '" + tableKeyColumn);
        			}                        
                    tMapping.setQueryKeyColumnName(queryKeyColumn);
                    tMapping.setTableKeyColumnName(tableKeyColumn);
                    
        			//add <column-column> to column mapping
        			elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_COL_COL);
        			// Each column-column element becomes one ColumnColumn, appended in document
        			// order to the list owned by tMapping. Zero elements leave that list empty.
        			for(int j=0; j < elements.getLength(); j++) {
        				ColumnColumn ccMapping = new ColumnColumn();
        				Element ccElement = (Element)elements.item(j);
			            String queryColumn = ccElement.getAttribute(TAG_ATTR_QUERY_COLUMN);
                        String tableColumn = ccElement.getAttribute(TAG_ATTR_TABLE_COLUMN);
                        String sep = ccElement.getAttribute(TAG_ATTR_SEPARATOR);
                        // For example, a column-column with no separator attribute ends up with
                        // ";" as its separator.
                        if(null == sep || sep.length() == 0)
                        	sep = DEFAULT_SEPARATOR;
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "column-column mapping ------- query column: " + queryColumn + " table column: '" + tableColumn + " separator: " + sep);
            			}                        
                        ccMapping.setQueryColumnName(queryColumn);
                        ccMapping.setTableColumnName(tableColumn);
                        ccMapping.setSeparator(sep);
                        tMapping.getColumnColumns().add(ccMapping);                        
        			}
                    dpConfig.setColumnMapping(tMapping);
                    
                    //add <row-column-mapping> to column mapping
                    elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_ROW_COL_MAPPING);
        			// The row-column-mapping element only acts as a switch. Its row-column-name
        			// and row-column children are looked up from the whole data-processing-config
        			// element, not from inside the mapping element.
        			if(elements.getLength() > 0) {
	        			RowColumnMapping rowColMapping = new RowColumnMapping();
            	    	elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_ROW_COL_NAME);
            			// Takes the first row-column-name, whose two attributes name the query
            			// columns holding attribute names and attribute values.
            			Element rcm = (Element)elements.item(0);
	        			String attrNameColName = rcm.getAttribute(TAG_ATTR_ATTR_NAME_COL_NAME);
	        			String attrValueColName = rcm.getAttribute(TAG_ATTR_ATTR_NAME_COL_VALUE);
                        
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "row-column mapping ------- attribute name column name: " + attrNameColName + " attribute value column name: '" + attrValueColName);
            			}                        	    	
            			rowColMapping.setAttributeNameColumnName(attrNameColName);
            			rowColMapping.setAttributeValueColumnName(attrValueColName);
            			
            			//get <row-column> element
            			elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_ROW_COL);
            			// Each row-column maps one attribute name value to a table column, with
            			// the same ";" separator default as column-column. Each one is appended in
            			// document order.
            			for(int k=0; k < elements.getLength(); k++) {
            				Element rcElement = (Element)elements.item(k);
            				RowColumn rc = new RowColumn();
            				String attrNValue = rcElement.getAttribute(TAG_ATTR_ATTR_NAME_VALUE);
            				String tableColumn = rcElement.getAttribute(TAG_ATTR_TABLE_COLUMN);
                            String sep = rcElement.getAttribute(TAG_ATTR_SEPARATOR);
                            if(null == sep || sep.length() == 0)
                            	sep = DEFAULT_SEPARATOR;
            				if(LoggingHelper.isTraceEnabled(LOGGER))
            				{
            					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "row-column  ------- attribute name value: " + attrNValue + " table column: '" + tableColumn + " separator: " + sep);
            				}                        
            				rc.setAttributeNameValue(attrNValue);
            				rc.setTableColumnName(tableColumn);
            				rc.setSeparator(sep);
            				rowColMapping.getRowColumns().add(rc);
            			}
	        			
	        			// Attached only when a row-column-mapping element exists, so
	        			// getRowColumnMapping returns null for configs without one.
	        			tMapping.setRowColumnMapping(rowColMapping);
	        			
        			}
                    
                    //add <dynamic-column-mapping> to column mapping
                    elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_COL_MAPPING);
        			// Same switch pattern as the row-column mapping. The name and value children
        			// are taken as the first matches anywhere under this data-processing-config.
        			if(elements.getLength() > 0) {
        				DynamicColumnMapping dynamicColMapping = new DynamicColumnMapping();

        				elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_COL_NAME);
            			Element dcn = (Element)elements.item(0);
            			
            			String pattern = dcn.getAttribute(TAG_ATTR_PATTERN);
            			String tableColumn = dcn.getAttribute(TAG_ATTR_TABLE_COLUMN);
            			// The delimiter and the two separators get no default here, so an absent
            			// attribute is stored as an empty string.
            			String delimiter = dcn.getAttribute(TAG_ATTR_DELIMITER);
            			String separator = dcn.getAttribute(TAG_ATTR_SEPARATOR);

        				elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_COL_VALUE);
            			Element dcv = (Element)elements.item(0);
            			String valuePattern = dcv.getAttribute(TAG_ATTR_PATTERN);
            			String valueSeparator = dcv.getAttribute(TAG_ATTR_SEPARATOR);
            			
            			if(LoggingHelper.isTraceEnabled(LOGGER))
            			{
            				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "dynamic-column mapping ------- pattern: " + pattern + " table column: " + tableColumn + " delimiter: " + delimiter + " separator: " + separator 
            							+ " value pattern: "+ valuePattern + " value separator: " + valueSeparator);
            			}                         	    	
            			dynamicColMapping.setDynamicColumnNamePattern(pattern);
            			dynamicColMapping.setDynamicColumnNameTableColumn(tableColumn);
            			dynamicColMapping.setDynamicColumnNameDelimiter(delimiter);
            			dynamicColMapping.setDynamicColumnNameSeparator(separator);            			
            			
            			dynamicColMapping.setDynamicColumnValuePattern(valuePattern);
            			dynamicColMapping.setDynamicColumnValueSeparator(valueSeparator);

	        			//get <dynamic-value-map> elements
            			elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_VALUE_MAP);
	        			// Each dynamic-value-map adds a name-to-table-column pair. If two entries
	        			// share a name, the later one in the file replaces the earlier one, so
	        			// names "a" then "a" leave one entry.
	        			for(int k=0; k < elements.getLength(); k++) {
	        				Element dvm = (Element)elements.item(k);	        				
	        				String valueName = dvm.getAttribute(TAG_ATTR_ATTR_NAME);
	        				String valueTableColumn = dvm.getAttribute(TAG_ATTR_TABLE_COLUMN);
                            if(LoggingHelper.isTraceEnabled(LOGGER))
                            {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "dynamic-column mapping ------- value map name: " + valueName + " value map value: '" + valueTableColumn);
	        				}
	        				dynamicColMapping.getDynamicValueMapping().put(valueName, valueTableColumn);                        
	        			}
	        			
	        			// Set only when a dynamic-column-mapping element is present. Otherwise
	        			// getDynamicColumnMapping stays null.
	        			tMapping.setDynamicColumnMapping(dynamicColMapping);
        			}                    
                    
        			//get <property> element
                    elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PROPERTY);
        			// Raw HashMap of property name to value. Duplicate names keep the last value,
        			// and a config with no property elements still gets an empty map rather than
        			// null.
        			Map properties = new HashMap();
        			for(int j=0; j < elements.getLength(); j++) {
        				Element propertyElement = (Element)elements.item(j);
        				String name = propertyElement.getAttribute(TAG_ATTR_ATTR_NAME);
        				String value = propertyElement.getAttribute(TAG_ATTR_ATTR_VALUE);
        				if((name != null) && (value != null)) {
        					properties.put(name, value);
        				}
        			}
                    dpConfig.setPropertyMap(properties);
        			if(LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Custom properties: " + properties);
        			}                        
        			
                    // The config is added only after every part above is read. An exception
                    // partway through leaves this element out of the list.
                    dpConfigs.add(dpConfig);
        		}
                        		
            } catch (ParserConfigurationException e) {
            	throw new DataImportSystemException("CWFDIH0005", 
            			new Object[] { aDMLFile.getAbsoluteFile(), e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);            	
            } catch (SAXException e) {
            	throw new DataImportSystemException("CWFDIH0009", 
            			new Object[] { aDMLFile.getAbsoluteFile(), e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);       
            } catch (IOException e) {
            	throw new DataImportSystemException("CWFDIH0004", 
            			new Object[] { aDMLFile.getAbsoluteFile(), e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);       
            } 
    	}
		else {
        	if(LoggingHelper.isTraceEnabled(LOGGER))
        	{
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "either the config file is not specified or it does not exist, do nothing");
        	}
		}
    }
	
	/**
	 * Returns the internal list itself, not a copy, so changes a caller makes to it are seen by
	 * later callers.
	 */
	public List<DataProcessingConfig> getDataProcessiongConfigs() {
		return dpConfigs;
	}
	
    /**
     * Non-static inner class holding the settings read from one data-processing-config element.
     * Because it is bound to the enclosing instance, it can report that instance's file name.
     */
    public class DataProcessingConfig {
    	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    	private String processor = null;
    	private String tableName = null;
    	/**
    	 * parseFile never sets the index name or definition, so they stay null unless a caller
    	 * sets them.
    	 */
    	private String indexName = null;
    	private String tableDefinition = null;
    	private String indexDefinition = null;
    	private String querySQL = null;
    	private Mapping mapping = null;
    	private Long masterCatalogId = null;
    	private Map iPropertyMap = null;
    	/**
    	 * Defaults that apply when parseFile finds no attribute: enabled is true and fetch size is
    	 * 500. The batch size starts null but parseFile always replaces it.
    	 */
    	private Boolean iEnabled = true;
    	private int inFetchSize = 500;
    	private Long inBatchSize = null;
    	/**
    	 * Not filled by parseFile. It stays null until setEnvironmentProperties is called.
    	 */
    	private DataImportEnvironmentProperty ienvProperties = null;
    	    	
    	public Map getPropertyMap() { 
    		return iPropertyMap;
    	}
    	
    	public void setPropertyMap(Map properties) {
    		iPropertyMap = properties;
    	}
    	
    	public String getProcessorClassName() {
    		return processor;
    	}
    	
    	public void setProcessClassName(String className) {
    		processor = className;
    	}
    	
    	public Long getMasterCatalogId() {
    		return masterCatalogId;
    	}
    	
    	public void setFetchSize(int fetchSize) {
    		inFetchSize = fetchSize;
    	}
    	
    	public int getFetchSize() {
    		return inFetchSize;
    	}
    	
    	public void setBatchSize(Long batchSize) {
    		inBatchSize = batchSize;
    	}
    	
    	public Long getBatchSize() {
    		return inBatchSize;
    	}

    	public void setMasterCatalogId(Long aMasterCatalogId) {
    		masterCatalogId = aMasterCatalogId;
    	}
    	
    	public String getTableName() {
    		return tableName;
    	}
    	
    	public void setTableName(String name) {
    		tableName = name;
    	}
    	
    	public String getTableDefinition() {
    		return tableDefinition;
    	}
    	
    	public void setTableDefinition(String definition) {
    		tableDefinition = definition;
    	}
    	
    	public String getIndexName() {
    		return indexName;
    	}
    	
    	public void setIndexName(String name) {
    		indexName = name;
    	}

    	public String getIndexDefinition() {
    		return indexDefinition;
    	}
    	
    	public void setIndexDefinition(String definition) {
    		indexDefinition = definition;
    	}
    	
    	//return the SQL query
    	public String getSQL() {
            return querySQL;
        }
        
    	//set the SQL query
        public void setSQL(String sql) {
        	querySQL = sql;
        }
                
    	/**
    	 * Reads the enclosing instance's field at call time. After a second parseFile, configs
    	 * from the first file report the second file's path.
    	 */
    	public String getFileName()
    	{ return DataImportPreProcessConfig.this.istrFileName; }    	
    	
        public Mapping getMapping() {
            return mapping;
        }

        public void setColumnMapping(Mapping cMapping) {
            mapping = cMapping;
        }

        public Boolean getEnabled() {
            return iEnabled;
        }

        public void setEnabled(Boolean enabled) {
        	iEnabled = enabled;
        }

        public void setEnvironmentProperties(DataImportEnvironmentProperty prop) {
            ienvProperties = prop;
        }
        
        public Object getEnvironmentPropertyValue(String property) {
            // Returns null when no environment properties were set. Otherwise it returns whatever
            // the property object holds for the name.
            return (ienvProperties != null)?ienvProperties.getProperty(property):null;
        }
    }
    
    /**
     * Groups all column mappings of one config: the key column pair, the column-column list, and
     * the optional row-column and dynamic mappings, which stay null when absent.
     */
    public class Mapping {
    	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";    	
    	
    	private String queryKeyColumnName = null;
        private String tableKeyColumnName = null;
        /**
         * Starts empty, and getColumnColumns hands out this same list, which parseFile appends to
         * directly.
         */
        private List<ColumnColumn> ccmapping = new ArrayList<ColumnColumn>();
    	private RowColumnMapping rcMapping = null;
        private DynamicColumnMapping dcMapping = null;  
        
        public String getQueryKeyColumnName() {
        	return queryKeyColumnName;
        }
        
        public void setQueryKeyColumnName(String name) {
        	queryKeyColumnName = name;
        }
        
        public String getTableKeyColumnName() {
        	return tableKeyColumnName;
        }
        
        public void setTableKeyColumnName(String name) {
        	tableKeyColumnName = name;
        }

        public List<ColumnColumn> getColumnColumns() {
        	return ccmapping;
        }
        
        public RowColumnMapping getRowColumnMapping() {
        	return rcMapping;
        }
        
        public void setRowColumnMapping(RowColumnMapping mapping) {
        	rcMapping = mapping;
        }

        public DynamicColumnMapping getDynamicColumnMapping() {
        	return dcMapping;
        }

        public void setDynamicColumnMapping(DynamicColumnMapping mapping) {
        	dcMapping = mapping;
        }        
    }
    
    /**
     * One query-column to table-column mapping plus the separator read from the file.
     */
    public class ColumnColumn {
    	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";    	
    	
    	private String queryColumnName = null;
        private String tableColumnName = null;
        private String separator = null;
        
    	public String getQueryColumnName() { 
    		return queryColumnName;
    	}
    	
    	//Always convert name to uppercase.
    	public void setQueryColumnName(String name) {
            if ( name != null ) {
                // Locale.ENGLISH keeps the upper-casing independent of the default locale, so
                // "catentry_id" always becomes "CATENTRY_ID".
                name = name.toUpperCase(Locale.ENGLISH);
            }
    		queryColumnName = name;
    	}

    	public String getTableColumnName() {
    		return tableColumnName;
    	}
    	
    	public void setTableColumnName(String name) {
    		tableColumnName = name;
    	} 

    	public String getSeparator() {
    		return separator;
    	}
    	
    	public void setSeparator(String sep) {
    		separator = sep;
    	}
    }

    /**
     * Describes a row-column mapping. The two column names say which query columns hold attribute
     * names and values, and the list maps particular attribute names to table columns.
     */
    public class RowColumnMapping {
    	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";    	
        	
    	private String attributeNameColumnName = null;

        private String attributeValueColumnName = null;

    	private List<RowColumn> rcMapping = new ArrayList<RowColumn>();
    	
    	public String getAttributeNameColumnName() { 
    		return attributeNameColumnName;
    	}
    	
    	public void setAttributeNameColumnName(String name) {
    		attributeNameColumnName = name;
    	}

    	public String getAttributeValueColumnName() { 
    		return attributeValueColumnName;
    	}
    	
    	public void setAttributeValueColumnName(String name) {
    		attributeValueColumnName = name;
    	}
    	
    	/**
    	 * Returns the live list, untyped in the signature. parseFile adds RowColumn objects to it
    	 * directly.
    	 */
    	public List getRowColumns() {
    		return rcMapping;
    	}
    }
    
    /**
     * Maps one attribute name value from a row-column mapping to a table column, with its
     * separator, which is ";" when parseFile found none.
     */
    public class RowColumn {
    	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";    	
        	
        private String attrNameValue = null;
    	private String tableColumnName = null;
    	private String separator = null;
    	
    	public String getAttributeNameValue() { 
    		return attrNameValue;
    	}
    	
    	public void setAttributeNameValue(String name) {
    		attrNameValue = name;
    	}

    	public String getTableColumnName() { 
    		return tableColumnName;
    	}
    	
    	public void setTableColumnName(String name) {
    		tableColumnName = name;
    	}

    	public String getSeparator() {
    		return separator;
    	}
    	
    	public void setSeparator(String sep) {
    		separator = sep;
    	}
    }

    /**
     * Holds the dynamic-column settings read from the dynamic-column-name and dynamic-column-value
     * elements, plus the name-to-table-column value map.
     */
    public class DynamicColumnMapping {
    	private final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";    	
    	
    	private String dynamicColumnNamePattern = null;
    	private String dynamicColumnNameTableColumn = null;
    	private String dynamicColumnNameSeparator = null;
    	private String dynamicColumnNameDelimiter = null;	
    	private String dynamicColumnValuePattern = null;
    	private String dynamicColumnValueSeparator = null;

    	/**
    	 * Starts empty, and parseFile fills it through getDynamicValueMapping. A later
    	 * setDynamicValueMapping call replaces the whole map rather than merging into it.
    	 */
    	private Map<String, String> dynamicValueMapping = new HashMap<String, String>();

		public String getDynamicColumnNamePattern() {
			return dynamicColumnNamePattern;
		}

		public void setDynamicColumnNamePattern(String dynamicColumnNamePattern) {
			this.dynamicColumnNamePattern = dynamicColumnNamePattern;
		}

		public String getDynamicColumnNameTableColumn() {
			return dynamicColumnNameTableColumn;
		}

		public void setDynamicColumnNameTableColumn(String dynamicColumnNameTableColumn) {
			this.dynamicColumnNameTableColumn = dynamicColumnNameTableColumn;
		}

		public String getDynamicColumnNameSeparator() {
			return dynamicColumnNameSeparator;
		}

		public void setDynamicColumnNameSeparator(String dynamicColumnNameSeparator) {
			this.dynamicColumnNameSeparator = dynamicColumnNameSeparator;
		}

		public String getDynamicColumnNameDelimiter() {
			return dynamicColumnNameDelimiter;
		}

		public void setDynamicColumnNameDelimiter(String dynamicColumnNameDelimiter) {
			this.dynamicColumnNameDelimiter = dynamicColumnNameDelimiter;
		}

		public String getDynamicColumnValuePattern() {
			return dynamicColumnValuePattern;
		}

		public void setDynamicColumnValuePattern(String dynamicColumnValuePattern) {
			this.dynamicColumnValuePattern = dynamicColumnValuePattern;
		}

		public String getDynamicColumnValueSeparator() {
			return dynamicColumnValueSeparator;
		}

		public void setDynamicColumnValueSeparator(String dynamicColumnValueSeparator) {
			this.dynamicColumnValueSeparator = dynamicColumnValueSeparator;
		}
    	
		public Map<String, String> getDynamicValueMapping() {
			return dynamicValueMapping;
		}

		public void setDynamicValueMapping(Map<String, String> dynamicValueMapping) {
			this.dynamicValueMapping = dynamicValueMapping;
		}
    }
}
