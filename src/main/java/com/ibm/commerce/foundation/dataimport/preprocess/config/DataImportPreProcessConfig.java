/*
 * Reads an XML pre-processing configuration and turns each data-processing-config element into a
 * DataProcessingConfig, which it appends to a list that callers read afterwards. The XML is
 * validated against an XSD whenever that schema can be loaded. Callers set the shard name, index
 * scope tag, master catalog id and property file before calling parseFile, because those fields
 * decide which source wins and how placeholders are filled into table names, table definitions and
 * SQL. Keys in the property file, per table and for some settings globally, override the matching
 * XML attributes. The nested classes are inner classes, so a DataProcessingConfig reads the outer
 * shard name and file name live rather than keeping its own copies.
 */
package com.ibm.commerce.foundation.dataimport.preprocess.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.util.DataImportEnvironmentProperty;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLValidationErrorHandler;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.lang3.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * One instance can parse several files in turn; the configs from every call pile up in the same
 * list, and the placeholder inputs set through the setters apply to every later parse.
 */
public class DataImportPreProcessConfig {

	private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";
	/**
	 * Passed as the source class to every trace call and to each exception this class raises.
	 */
	private static final String CLASSNAME = DataImportPreProcessConfig.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessConfig.class);

	/**
	 * Schema-language URI given to SchemaFactory.newInstance, selecting W3C XML Schema as the kind
	 * of schema to load.
	 */
	private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	/**
	 * Set as a factory attribute, not as a feature; DocumentBuilderFactory.setAttribute throws
	 * IllegalArgumentException for an attribute the underlying parser does not recognize, and that
	 * exception is not caught here.
	 */
	private static final String DYNAMIC_VALIDATION = "http://apache.org/xml/features/validation/dynamic";

	/**
	 * Used for column-column and row-column entries alike, never for the dynamic-column
	 * separators.
	 */
	private static final String DEFAULT_SEPARATOR = ";";

	// Namespace and element tags of the configuration file
	private static final String CONFIG_NAMESPACE_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config";

	/**
	 * Elements are matched by exact local name inside the configuration namespace, so an element
	 * with the right name in another namespace or in no namespace is ignored.
	 */
	private static final String TAG_ELE_DATA_PROC_CONFIG = "data-processing-config";
	private static final String TAG_ELE_TABLE = "table";
	private static final String TAG_ELE_QUERY = "query";
	private static final String TAG_ELE_MAPPING = "mapping";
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

	// Attribute names
	private static final String TAG_ATTR_PROCESSOR = "processor";
	/**
	 * Several of these names also serve as property-file keys, either bare or after
	 * "<plainTableName>.", for example "fetchSize" or "T.batchSize".
	 */
	private static final String TAG_ATTR_MASTER_CATALOG_ID = "masterCatalogId";
	private static final String TAG_ATTR_FETCH_SIZE = "fetchSize";
	private static final String TAG_ATTR_BATCH_SIZE = "batchSize";
	private static final String TAG_ATTR_ENABLED = "enabled";

	/**
	 * Read from the table element as its name and from property elements as the key of a custom
	 * property.
	 */
	private static final String TAG_ATTR_NAME = "name";
	private static final String TAG_ATTR_DEFINITION = "definition";
	private static final String TAG_ATTR_SQL = "sql";

	/**
	 * Read from key, column-column and dynamic-value-map elements alike.
	 */
	private static final String TAG_ATTR_QUERY_COLUMN = "queryColumn";
	private static final String TAG_ATTR_TABLE_COLUMN = "tableColumn";
	private static final String TAG_ATTR_PATTERN = "pattern";
	private static final String TAG_ATTR_SEPARATOR = "separator";
	private static final String TAG_ATTR_DELIMITER = "delimiter";

	private static final String TAG_ATTR_ATTR_NAME_COL_NAME = "attrNameColName";
	private static final String TAG_ATTR_ATTR_NAME_COL_VALUE = "attrValueColName";
	private static final String TAG_ATTR_ATTR_NAME_VALUE = "attr-name-value";

	/**
	 * These two are the name and value of the property elements placed in each config's custom
	 * property map.
	 */
	private static final String TAG_ATTR_ATTR_NAME = "name";
	private static final String TAG_ATTR_ATTR_VALUE = "value";

	/**
	 * Replaced in table names, table definitions and the main SQL, but not in the delta SQL.
	 */
	private static final String TAG_MASTER_CATALOG_ID_PLACE_HOLDER = "#MASTER_CATALOG_ID#";
	public static final String TAG_INDEX_SCOPE_PLACE_HOLDER = "#INDEX_SCOPE_TAG#";
	public static final String TAG_INDEX_SCOPE_NO_SHARD_PLACE_HOLDER = "#INDEX_SCOPE_NO_SHARD_TAG#";
	private static final String TAG_TABLE_LANG = "#lang_tag#";

	/**
	 * Expands to "#INDEX_SCOPE_TAG#_#lang_tag#", the combined form that sharding mode rewrites so
	 * the shard name follows the language tag.
	 */
	public static final String TAG_INDEX_SCOPE_LANG_TAG = TAG_INDEX_SCOPE_PLACE_HOLDER + "_" + TAG_TABLE_LANG;
	/**
	 * Expands to "_#lang_tag#_", placed between the scope tag and the shard name when the combined
	 * tag is rewritten.
	 */
	public static final String UNDERSCORE_LANG_TAG_UNDERSCORE = "_" + TAG_TABLE_LANG + "_";

	/**
	 * Inserted into names and SQL during parsing and copied into each config; in sharding mode
	 * parseFile overwrites it from the import parameters, so a value set through the setter is
	 * then lost.
	 */
	private Long indexScopeTag = null;
	
	// attributes
	private Long masterCatalogId = null;
	/**
	 * Loaded afresh into a new Properties object for every data-processing-config element, and
	 * skipped unless it exists and is a regular file.
	 */
	private File propertyFile = null;
	/**
	 * A non-null value switches parseFile into sharding mode; DataProcessingConfig.getShardName
	 * also returns it.
	 */
	private String shardName = null;
	/**
	 * Only ever appended to; nothing in this class clears it.
	 */
	private List<DataProcessingConfig> dpConfigs = new ArrayList<DataProcessingConfig>();
	/**
	 * Absolute path of the last file passed to parseFile; every DataProcessingConfig returns this
	 * shared value, so configs from an earlier file report the later file's name.
	 */
	private String istrFileName = null;

	/**
	 * Must be called before parseFile to have any effect on substitution.
	 */
	public void setShardName(String shardName) {
		this.shardName = shardName;
	}
	
	public String getFileName()
	{
		return istrFileName;
	}

	/**
	 * Has no effect in sharding mode, because parseFile replaces the value from the import
	 * parameters.
	 */
	public void setIndexScopeTag(Long scopeTag) {
	    this.indexScopeTag = scopeTag;
	}
	
	/**
	 * Used only outside sharding mode, where it takes precedence over the XML attribute.
	 */
	public void setMasterCatalogId(Long aMCId)
	{
		masterCatalogId = aMCId;
	}
	
	/**
	 * Can be null; parseFile then reads no property file and every property lookup falls back to
	 * the XML.
	 */
	public void setPropertyFile(File file) {
		propertyFile = file;
	}
	
	// Parses and validates the configuration file
	public void parseFile(File configFile, String xsdFileName) throws DataImportApplicationException {
		final String METHODNAME = "parseFile(configFile, xsdFileName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configFile, xsdFileName});
		}

		// A null or missing file returns quietly, with no exception, no new configs and no change
		// to the recorded file name.
		if ( configFile == null || !configFile.exists() ) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"either the config file is not specified or it does not exist, do nothing");
			}
			return;
		}
		
		// Recorded before parsing starts, so a file that then fails to parse still becomes the
		// name every config reports.
		istrFileName = configFile.getAbsolutePath();		

		Document doc = null;
		// Namespace awareness is required because every element lookup below is done by namespace
		// URI.
		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		bldrFactory.setNamespaceAware(true);
		bldrFactory.setValidating(true);
		bldrFactory.setAttribute(DYNAMIC_VALIDATION, true);

		try {
			// Any URISyntaxException or SAXException is caught and the document is parsed without
			// that schema.
			SchemaFactory schemaFactory = SchemaFactory.newInstance(W3C_XML_SCHEMA);
			// A schema that cannot be loaded is only logged, and parsing continues without it.
			File schemaLocation = new File(new URI(FileHelper.formatURI(xsdFileName)));
			Schema schema = schemaFactory.newSchema(schemaLocation);
			bldrFactory.setSchema(schema);
		}catch (URISyntaxException |SAXException e) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Loading wc-DIH-preprocess.xsd failed: " + e.getMessage());
		}

		try
		{
			// Do not resolve external entities
			bldrFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			bldrFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();
			XMLValidationErrorHandler errorHandler = new XMLValidationErrorHandler();
			// Validation problems go to this handler; if it throws a SAXException, parsing stops
			// and the CWFDIH0009 handler rethrows it.
			docBldr.setErrorHandler(errorHandler);

			doc = docBldr.parse(configFile);
			Element rootElement = doc.getDocumentElement();
			// getElementsByTagNameNS searches all descendants in document order, so configs nested
			// at any depth under the root are picked up.
			NodeList nodes = rootElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DATA_PROC_CONFIG);

			// An exception in any iteration ends the whole parse, but configs added by earlier
			// iterations stay in the list.
			for (int i = 0; i < nodes.getLength(); i++)
			{																				// when there are multiple data processing configs
				Element dpConfigElement = (Element) nodes.item(i);
				// Created through the enclosing instance, which gives the config its live view of
				// shardName and istrFileName.
				DataProcessingConfig dpConfig = new DataProcessingConfig();

				// properties
				Properties prop = new Properties();
				// Failure to read the property file is printed and ignored; parsing continues with
				// an empty Properties object. The file is re-read once for each
				// data-processing-config element.
				try {
					if(propertyFile!=null && propertyFile.exists() && propertyFile.isFile()) {
					    try (FileInputStream propertyStream = new FileInputStream(propertyFile)) {
					        prop.load(propertyStream);
					    }
					}
				}catch(Exception e) {
					e.printStackTrace();
				}

				String mcId = null;
				boolean isSharding = (shardName != null);
				if(isSharding){
					// The parameter lookup can return null, which leaves mcId for the property
					// file below; a non-String value fails the cast with ClassCastException, and a
					// null or non-numeric scope tag makes parseLong throw NumberFormatException.
					mcId = (String) DataImportHelper.getParameterValue(TAG_ATTR_MASTER_CATALOG_ID);
					// In sharding mode the master catalog id and index scope tag come from the
					// global import parameters, not from the setters or the XML; the scope tag is
					// read as a decimal number, so for example "10" gives 10.
					indexScopeTag = Long.parseLong((String) DataImportHelper.getParameterValue("indexScopeTag"));
				}else if (masterCatalogId != null) {
					// For example, 10001 becomes the string "10001".
					mcId = masterCatalogId + "";
				} else {
					mcId = dpConfigElement.getAttribute(TAG_ATTR_MASTER_CATALOG_ID);
				}

				// The property file is consulted only when mcId is still null. An empty
				// masterCatalogId attribute returns an empty string rather than null, so it does
				// not fall through to this lookup.
				if(mcId == null){
					if(prop != null){
						// Outside sharding mode mcId is already non-null by this point, so in
						// practice this fallback only matters in sharding mode.
						if(prop.getProperty(TAG_ATTR_MASTER_CATALOG_ID) != null) {
							mcId = prop.getProperty(TAG_ATTR_MASTER_CATALOG_ID);
						}
					}
				}

				
				// An empty or missing id leaves the config's master catalog id null. A non-numeric
				// value throws NumberFormatException, which is not caught here.
				if ( mcId != null && mcId.length() != 0 ) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"master catalog id: " + mcId);
					}
					dpConfig.setMasterCatalogId(new Long(mcId));
				}

				NodeList elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_TABLE);
				// Only the first table and query element inside each config are used. If either is
				// missing, the following getAttribute call throws NullPointerException.
				Element tableElement = (Element) elements.item(0);

				// table name
				String tblNameWithIndexScopeTag = tableElement.getAttribute(TAG_ATTR_NAME);
				// The raw name is kept separately because the plain name used for property keys is
				// derived from it, not from the substituted one.
				String tblName = tblNameWithIndexScopeTag;
				if(isSharding){
					// The combined scope-and-language tag must be replaced before the bare scope
					// tag, because the bare tag is a prefix of it; in the other order the language
					// tag would be left behind with the shard name in the wrong place. For
					// example, with scope 35 and shard "s1", "T_#INDEX_SCOPE_TAG#_#lang_tag#"
					// becomes "T_35_#lang_tag#_s1".
					tblName = tblName.replace(TAG_INDEX_SCOPE_LANG_TAG, indexScopeTag + UNDERSCORE_LANG_TAG_UNDERSCORE + shardName);					
					// Any bare scope tags left over become scope and shard joined by an
					// underscore, so with scope 35 and shard "s1", "T_#INDEX_SCOPE_TAG#" becomes
					// "T_35_s1".
					tblName = tblName.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "_" + shardName);
					// String.replace throws NullPointerException for a null replacement, so in
					// sharding mode a master catalog id found in neither the parameters nor the
					// property file stops the parse here.
					tblName = tblName.replace(TAG_MASTER_CATALOG_ID_PLACE_HOLDER, mcId);
				}else{
					// Outside sharding, a null indexScopeTag is inserted as the text "null", and
					// mcId may be empty. The language placeholder is left in the name for later
					// substitution.
					tblName = tblName.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "");
					// With scope 35, "T_#INDEX_SCOPE_TAG#_#lang_tag#" becomes "T_35_#lang_tag#";
					// an empty mcId simply removes the catalog placeholder.
					tblName = tblName.replace(TAG_MASTER_CATALOG_ID_PLACE_HOLDER, mcId);
				}
				// The plain table name strips the scope and language placeholders together with
				// their leading underscores, so "T_#INDEX_SCOPE_TAG#_#lang_tag#" becomes "T". That
				// name is the prefix for per-table keys in the property file, such as "T.sql" or
				// "T.processor".
				String tblNamePlain = tblNameWithIndexScopeTag.replace("_"+ TAG_INDEX_SCOPE_PLACE_HOLDER, "").replace("_"+ TAG_TABLE_LANG, "");
				// table definition
				String tblDefinition = null;

				// Each setting is resolved in the same order: the per-table property
				// ("<plainName>.<attr>") first, then, where applicable, the global property, then
				// the XML attribute. A property that is present but empty counts as absent.
				if ( prop.getProperty(tblNamePlain + "." + TAG_ATTR_DEFINITION) != null
						&& prop.getProperty(tblNamePlain + "." + TAG_ATTR_DEFINITION).length() > 0 ) {
					tblDefinition = prop.getProperty(tblNamePlain + "." + TAG_ATTR_DEFINITION);
				} else {
					// The definition falls back to the table element's attribute; there is no
					// global definition property.
					tblDefinition = tableElement.getAttribute(TAG_ATTR_DEFINITION);
				}
				// These replacements leave "#INDEX_SCOPE_NO_SHARD_TAG#" intact, because
				// "#INDEX_SCOPE_TAG#" is not a substring of it, so the no-shard placeholder can be
				// handled afterwards.
				if(isSharding){
					tblDefinition = tblDefinition.replace(TAG_INDEX_SCOPE_LANG_TAG, indexScopeTag + UNDERSCORE_LANG_TAG_UNDERSCORE + shardName);					
					tblDefinition = tblDefinition.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "_" + shardName);
					tblDefinition = tblDefinition.replace(TAG_MASTER_CATALOG_ID_PLACE_HOLDER, mcId);
				}else{
					tblDefinition = tblDefinition.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "");
					tblDefinition = tblDefinition.replace(TAG_MASTER_CATALOG_ID_PLACE_HOLDER, mcId + "");
				}
				// This placeholder always receives the bare scope tag, with no shard suffix, even
				// in sharding mode.
				tblDefinition = StringUtils.replace(tblDefinition, TAG_INDEX_SCOPE_NO_SHARD_PLACE_HOLDER, indexScopeTag + "");

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"table name: " + tblName + " table definition: " + tblDefinition);
				}

				// The stored name still holds any language placeholder, while the processor class,
				// SQL and the rest are resolved next.
				dpConfig.setTableName(tblName);
				dpConfig.setTableDefinition(tblDefinition);

				// process class name
				String processorClassName;
				
				if ( prop.getProperty(tblNamePlain + "." + TAG_ATTR_PROCESSOR) != null
						&& prop.getProperty(tblNamePlain + "." + TAG_ATTR_PROCESSOR).length() > 0 ) {
					processorClassName = prop.getProperty(tblNamePlain + "." + TAG_ATTR_PROCESSOR);
				} else if ( prop.getProperty(TAG_ATTR_PROCESSOR) != null
						&& prop.getProperty(TAG_ATTR_PROCESSOR).length() > 0 ) {
					processorClassName = prop.getProperty(TAG_ATTR_PROCESSOR);
				} else {
					// Unlike the table definition, the XML fallback for the processor is an
					// attribute of the data-processing-config element, not of the table element.
					processorClassName = dpConfigElement.getAttribute(TAG_ATTR_PROCESSOR);
				}
			
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"processor class name: " + processorClassName);
				}

				// The processor class must load now, so that a misconfigured name fails while
				// parsing instead of when processing runs. An empty name also ends up here and
				// fails.
				try {
					// forName also runs the class's static initializers; a failure there surfaces
					// as ExceptionInInitializerError, not as the ClassNotFoundException handled
					// below.
					Class.forName(processorClassName);
				}
				catch (ClassNotFoundException e) {
					// The processor class name is passed as the message argument, so the error
					// text can name the class that failed to load.
					throw new DataImportApplicationException("_ERR_CLASS_NOT_FOUND",
							new Object[] {processorClassName}, CLASSNAME, METHODNAME);
				}
				dpConfig.setProcessClassName(processorClassName);

				// enabled
				String enabled = dpConfigElement.getAttribute(TAG_ATTR_ENABLED);
				if ( enabled != null && enabled.length() > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"processor enabled: " + enabled);
					}
					dpConfig.setEnabled(new Boolean(enabled));
				}

				// get query SQL
				elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_QUERY);
				// When the per-table sql property is non-empty, the query element is never read,
				// so it may then be absent; otherwise a missing query element throws
				// NullPointerException.
				Element queryElement = (Element) elements.item(0);
				// There is only a per-table sql property, of the form "<plainTableName>.sql"; no
				// global sql key is read.
				String sqlWithIndexScopeTag = ( prop.getProperty(tblNamePlain + "." + TAG_ATTR_SQL) != null
						&& prop.getProperty(tblNamePlain + "." + TAG_ATTR_SQL).length() > 0 ) ?
								prop.getProperty(tblNamePlain + "." + TAG_ATTR_SQL) :
								queryElement.getAttribute(TAG_ATTR_SQL);
				String sql = sqlWithIndexScopeTag;
						
				// Sharding uses the same three-step order as the table name, so the combined
				// scope-and-language tag is rewritten before the bare scope tag.
				if(isSharding){

					sql = sql.replace(TAG_INDEX_SCOPE_LANG_TAG, indexScopeTag + UNDERSCORE_LANG_TAG_UNDERSCORE + shardName);					
					sql = sql.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "_" + shardName);
					sql = sql.replace(TAG_MASTER_CATALOG_ID_PLACE_HOLDER, mcId);				
				}else{
					// The two placeholders do not overlap, so their order does not matter here;
					// the language placeholder stays in the SQL.
					sql = sql.replace(TAG_MASTER_CATALOG_ID_PLACE_HOLDER, mcId);
					sql = sql.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "");
				}
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"sql: '" + sql + "'");
				}
				dpConfig.setSQL(sql);

				//get delta query
				elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, "deltaQuery");
				// The delta query is optional, and only the first deltaQuery element is used.
				Element deltaQueryElement = (Element) elements.item(0);
				if (deltaQueryElement != null) {
					// The delta SQL comes only from the XML; the property file cannot override it.
					String deltaSql = deltaQueryElement.getAttribute(TAG_ATTR_SQL);
					// The delta query only substitutes the bare scope tag; catalog id, shard and
					// language placeholders are not replaced in it.
					deltaSql = deltaSql.replace(TAG_INDEX_SCOPE_PLACE_HOLDER, indexScopeTag + "");
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "deltaQuery sql: '" + deltaSql + "'");
					}
					dpConfig.setDeltaSQL(deltaSql);
				}

				// set fetch size & batch size
				String fetchSize;
				
				// Same three-level lookup as the processor: per-table property, then global
				// property, then the data-processing-config attribute.
				if ( prop.getProperty(tblNamePlain + "." + TAG_ATTR_FETCH_SIZE) != null
						&& prop.getProperty(tblNamePlain + "." + TAG_ATTR_FETCH_SIZE).length() > 0 ) {
					fetchSize = prop.getProperty(tblNamePlain + "." + TAG_ATTR_FETCH_SIZE);
				} else if ( prop.getProperty(TAG_ATTR_FETCH_SIZE) != null
						&& prop.getProperty(TAG_ATTR_FETCH_SIZE).length() > 0 ) {
					fetchSize = prop.getProperty(TAG_ATTR_FETCH_SIZE);
				} else {
					fetchSize = dpConfigElement.getAttribute(TAG_ATTR_FETCH_SIZE);
				}
				
				// For example "1000" gives a fetch size of 1000.
				if ( fetchSize != null && fetchSize.length() != 0 ) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"fetch size: " + fetchSize);
					}
					// A non-numeric fetch size throws NumberFormatException. When it is absent,
					// the config keeps its own default of 500.
					dpConfig.setFetchSize(Integer.parseInt(fetchSize));
				}

				String batchSize;
				
				// Resolved in the same order as the fetch size.
				if ( prop.getProperty(tblNamePlain + "." + TAG_ATTR_BATCH_SIZE) != null
						&& prop.getProperty(tblNamePlain + "." + TAG_ATTR_BATCH_SIZE).length() > 0 ) {
					batchSize = prop.getProperty(tblNamePlain + "." + TAG_ATTR_BATCH_SIZE);
				} else if ( prop.getProperty(TAG_ATTR_BATCH_SIZE) != null
						&& prop.getProperty(TAG_ATTR_BATCH_SIZE).length() > 0 ) {
					batchSize = prop.getProperty(TAG_ATTR_BATCH_SIZE);
				} else {
					batchSize = dpConfigElement.getAttribute(TAG_ATTR_BATCH_SIZE);
				}
				
				// Unlike the fetch size, the batch size is always set explicitly, and a
				// non-numeric value makes the Long constructor throw NumberFormatException.
				if ( batchSize != null && batchSize.length() != 0 ) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"batch size: " + batchSize);
					}
					dpConfig.setBatchSize(new Long(batchSize));
				}
				else {
					// When no batch size is configured anywhere, it defaults to 500.
					dpConfig.setBatchSize(new Long(500));
				}


				// Each config gets its own Properties object, since a new one is created for each
				// element.
				dpConfig.setProperties(prop);
				// In sharding mode this is the value just read from the import parameters rather
				// than the setter's value.
				dpConfig.setIndexScopeTag(indexScopeTag);

				// get mapping rule
				if ( dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_MAPPING).getLength() > 0 ) {

					Mapping tMapping = new Mapping();
					// get key mapping
					elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_KEY);
					// A mapping needs a key element; without one, the getAttribute call that
					// follows throws NullPointerException.
					Element keyElement = (Element) elements.item(0);

					String queryKeyColumn = keyElement.getAttribute(TAG_ATTR_QUERY_COLUMN);
					String tableKeyColumn = keyElement.getAttribute(TAG_ATTR_TABLE_COLUMN);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"query key column: " + queryKeyColumn + " table key column: '" + tableKeyColumn);
					}
					tMapping.setQueryKeyColumnName(queryKeyColumn);
					tMapping.setTableKeyColumnName(tableKeyColumn);

					// get column mapping
					elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_COL_COL);
					// Column-column entries are added in document order, and duplicates are kept.
					for (int j = 0; j < elements.getLength(); j++) {

						ColumnColumn ccMapping = new ColumnColumn();
						Element ccElement = (Element) elements.item(j);
						String queryColumn = ccElement.getAttribute(TAG_ATTR_QUERY_COLUMN);
						String tableColumn = ccElement.getAttribute(TAG_ATTR_TABLE_COLUMN);
						String sep = ccElement.getAttribute(TAG_ATTR_SEPARATOR);
						// An empty or absent separator defaults to ";".
						if ( sep == null || sep.length() == 0 )
						{
							sep = DEFAULT_SEPARATOR;
						}

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"column-column mapping ------- query column: " + queryColumn + " table column: '" +
											tableColumn + " separator: " + sep);
						}
						ccMapping.setQueryColumnName(queryColumn);
						ccMapping.setTableColumnName(tableColumn);
						ccMapping.setSeparator(sep);

						tMapping.getColumnColumns().add(ccMapping);
					}
					// The Mapping is attached before the row and dynamic parts are filled in; this
					// works because the config holds a reference to the same object.
					dpConfig.setColumnMapping(tMapping);

					// get row-column
					elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, "row-column-mapping");
					// Once row-column-mapping is present, a row-column-name element is required;
					// otherwise the getAttribute call on the missing element throws
					// NullPointerException.
					if ( elements.getLength() > 0 ) {
						RowColumnMapping rowColMapping = new RowColumnMapping();

						elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_ROW_COL_NAME);
						Element rcm = (Element) elements.item(0);
						String attrNameColName = rcm.getAttribute(TAG_ATTR_ATTR_NAME_COL_NAME);
						String attrValueColName = rcm.getAttribute("attrValueColName");

						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"row-column mapping ------- attribute name column name: " + attrNameColName
									+ " attribute value column name: '" +
									attrValueColName);
						}
						rowColMapping.setAttributeNameColumnName(attrNameColName);
						rowColMapping.setAttributeValueColumnName(attrValueColName);

						// Matching is on the exact local name, so row-column-mapping and
						// row-column-name elements are not returned by this lookup.
						elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, "row-column");
						for (int k = 0; k < elements.getLength(); k++) {

							Element rcElement = (Element) elements.item(k);
							RowColumn rc = new RowColumn();
							String attrNValue = rcElement.getAttribute("attr-name-value");
							String tableColumn = rcElement.getAttribute("tableColumn");
							String sep = rcElement.getAttribute("separator");
							// Same default separator as for column-column entries.
							if ( sep == null || sep.length() == 0 )
							{
								sep = DEFAULT_SEPARATOR;
							}

							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"row-column  ------- attribute name value: " + attrNValue +
										" table column: '" + tableColumn + " separator: " + sep);
							}
							rc.setAttributeNameValue(attrNValue);
							rc.setTableColumnName(tableColumn);					
							rc.setSeparator(sep);

							rowColMapping.getRowColumns().add(rc);
						}
						tMapping.setRowColumnMapping(rowColMapping);

					}

					//get dynamic column
					elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_COL_MAPPING);
					// Both dynamic-column-name and dynamic-column-value elements are required once
					// dynamic-column-mapping is present; only the first of each is read.
					if ( elements.getLength() > 0 ) {
						DynamicColumnMapping dynamicColMapping = new DynamicColumnMapping();
						elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_COL_NAME);

						Element dcn = (Element) elements.item(0);
						String pattern = dcn.getAttribute(TAG_ATTR_PATTERN);
						String tableColumn = dcn.getAttribute(TAG_ATTR_TABLE_COLUMN);
						String delimiter = dcn.getAttribute(TAG_ATTR_DELIMITER);
						// No default is applied to the dynamic delimiter or separators, so an
						// absent attribute is stored as an empty string.
						String separator = dcn.getAttribute(TAG_ATTR_SEPARATOR);

						elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_COL_VALUE);

						Element dcv = (Element) elements.item(0);
						String valuePattern = dcv.getAttribute(TAG_ATTR_PATTERN);
						String valueSeparator = dcv.getAttribute(TAG_ATTR_SEPARATOR);

						if (LoggingHelper.isTraceEnabled(LOGGER))
						{
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
									"dynamic-column mapping ------- pattern: " + pattern + " table column: " + tableColumn
									+ " delimiter: " + delimiter + " separator: " + separator + " value pattern: " + valuePattern + " value separator: " + valueSeparator);
						}

						dynamicColMapping.setDynamicColumnNamePattern(pattern);
						dynamicColMapping.setDynamicColumnNameTableColumn(tableColumn);
						dynamicColMapping.setDynamicColumnNameDelimiter(delimiter);
						dynamicColMapping.setDynamicColumnNameSeparator(separator);
						dynamicColMapping.setDynamicColumnValuePattern(valuePattern);
						dynamicColMapping.setDynamicColumnValueSeparator(valueSeparator);
						// then get dynamic value map
						elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_DYNAMIC_VALUE_MAP);

						// Each dynamic-value-map entry maps a value name to a table column.
						for ( int k = 0; k < elements.getLength(); k++ )
						{
							Element dvm = (Element) elements.item(k);
							String valueName = dvm.getAttribute("name");
							String valueTableColumn = dvm.getAttribute("tableColumn");
							if ( LoggingHelper.isTraceEnabled(LOGGER) )
							{
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										"dynamic-column mapping ------- value map name: " + valueName
										     + " value map value: '" + valueTableColumn);
							}
							// Value-map entries are keyed by name, so a later duplicate name
							// replaces an earlier one.
							dynamicColMapping.getDynamicValueMapping().put(valueName, valueTableColumn);
						}
	
						// Attached to the same Mapping object that the config already references.
						tMapping.setDynamicColumnMapping(dynamicColMapping);
					}

				}

				// get property
				elements = dpConfigElement.getElementsByTagNameNS(CONFIG_NAMESPACE_URI, TAG_ELE_PROPERTY);

				// Property elements anywhere under the config are collected, including ones nested
				// inside mapping elements.
				Map<String, String> properties = new HashMap<String, String>();
				for (int j = 0; j < elements.getLength(); j++) 
				{
					Element propertyElement = (Element) elements.item(j);
					String name = propertyElement.getAttribute(TAG_ATTR_NAME);
					String value = propertyElement.getAttribute("value");
					// getAttribute returns "" rather than null for a missing attribute, so
					// properties without a value are stored with an empty string.
					if ( name != null && value != null ) 
					{
						// A repeated name overwrites the earlier value, and the HashMap does not
						// keep document order.
						properties.put(name, value);
					}
				}

				dpConfig.setPropertyMap(properties);
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Custom properties: " + properties);
				}

				// A config is added only after every earlier step for its element has succeeded.
				dpConfigs.add(dpConfig);
			}
		}
		catch (ParserConfigurationException pce)
		{
			// Raised by newDocumentBuilder or by the setFeature calls above.
			throw new DataImportSystemException("CWFDIH0005",
					new Object[] {configFile.getAbsoluteFile(), pce.getLocalizedMessage()}, CLASSNAME, METHODNAME, pce);
		} catch (SAXException e) {
			// Raised by the parse itself, including any error the validation handler throws.
			throw new DataImportSystemException("CWFDIH0009",
					new Object[] {configFile.getAbsoluteFile(), e.getLocalizedMessage()}, CLASSNAME, METHODNAME, e);
		} catch (IOException ie)
		{
			// Raised when the configuration file cannot be read; NumberFormatException,
			// NullPointerException and the class-loading exception pass through without being
			// wrapped.
			throw new DataImportSystemException("CWFDIH0004",
					new Object[] {configFile.getAbsoluteFile(), ie.getLocalizedMessage()}, CLASSNAME, METHODNAME, ie);
		}
	}

	/**
	 * This returns the live list, which accumulates across repeated parseFile calls on the same
	 * instance.
	 */
	public List<DataProcessingConfig> getDataProcessiongConfigs() {
		return dpConfigs;
	}

	//	structure of config item to be returned
	public class DataProcessingConfig
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

		/**
		 * Holds a class name that parseFile has already loaded once with Class.forName.
		 */
		private String processor = null;
		private String tableName = null;
		private String indexName = null;
		private String tableDefinition = null;
		private String indexDefinition = null;
		private String querySQL = null;
		private String deltaQuerySQL = null;
		private Mapping mapping = null;
		private Long masterCatalogId = null;
		/**
		 * Custom name-to-value pairs from the property elements; a raw Map, so callers must cast
		 * the values.
		 */
		private Map iPropertyMap = null;
		/**
		 * Processing is enabled unless the enabled attribute is present; any value other than
		 * "true", ignoring case, disables it.
		 */
		private Boolean iEnabled = true;
		/**
		 * Stays at 500 unless a fetch size is configured.
		 */
		private int inFetchSize = 500;
		/**
		 * parseFile always sets this, using 500 when nothing is configured.
		 */
		private Long inBatchSize = null;

		/**
		 * The whole property file as loaded for this config; empty when no readable file was set.
		 */
		private Properties properties = null;
		private Long indexScopeTag = null;

		private DataImportEnvironmentProperty ienvProperties = null;

		/**
		 * Returns the enclosing instance's current shard name, so a later setShardName on that
		 * instance changes what every config returns.
		 */
		public String getShardName() {
			return shardName;
		}

		public Map getPropertyMap()
		{
			return iPropertyMap;
		}

		public void setPropertyMap(Map properties)
		{
			iPropertyMap = properties;
		}

		public String getProcessorClassName()
		{
			return processor;
		}

		/**
		 * Pairs with getProcessorClassName; no check that the class loads is made here.
		 */
		public void setProcessClassName(String className)
		{
			processor = className;
		}

		public Long getMasterCatalogId()
		{
			return masterCatalogId;
		}

		public void setFetchSize(int fetchSize)
		{
			inFetchSize = fetchSize;
		}

		public int getFetchSize()
		{
			return inFetchSize;
		}

		public void setProperties(Properties properties) {
			this.properties = properties;
		}
		public Properties getProperties() {
			return properties;
		}

		public void setIndexScopeTag(Long indexScopeTag) {
		    this.indexScopeTag = indexScopeTag;
		}

		public Long getIndexScopeTag() {
		    return indexScopeTag;
		}

		public void setBatchSize(Long batchSize)
		{
			inBatchSize = batchSize;
		}

		public Long getBatchSize()
		{
			return inBatchSize;
		}

		public void setMasterCatalogId(Long aMasterCatalogId)
		{
			masterCatalogId = aMasterCatalogId;
		}

		public String getTableName()
		{
			return tableName;
		}

		public void setTableName(String name)
		{
			tableName = name;
		}

		public String getTableDefinition()
		{
			return tableDefinition;
		}

		public void setTableDefinition(String definition)
		{
			tableDefinition = definition;
		}

		public String getIndexName()
		{
			return indexName;
		}

		public void setIndexName(String name)
		{
			indexName = name;
		}

		public String getIndexDefinition()
		{
			return indexDefinition;
		}

		public void setIndexDefinition(String definition)
		{
			indexDefinition = definition;
		}

		public String getSQL()
		{
			return querySQL;
		}

		public void setSQL(String sql)
		{
			querySQL = sql;
		}

		public String getDeltaSQL()
		{
			return deltaQuerySQL;
		}

		public void setDeltaSQL(String sql)
		{
			deltaQuerySQL = sql;
		}

		/**
		 * Reads the enclosing instance's field live, so it reflects the most recent parseFile call
		 * rather than the file this config came from.
		 */
		public String getFileName()
		{
			return istrFileName;
		}

		public Mapping getMapping()
		{
			return mapping;
		}

		/**
		 * Sets the whole Mapping, including any row-column and dynamic-column parts it holds.
		 */
		public void setColumnMapping(Mapping cMapping)
		{
			mapping = cMapping;
		}

		public Boolean getEnabled()
		{
			return iEnabled;
		}

		/**
		 * Accepts null, in which case getEnabled returns null; parseFile only passes non-null
		 * values.
		 */
		public void setEnabled(Boolean enabled)
		{
			iEnabled = enabled;
		}

		public void setEnvironmentProperties(DataImportEnvironmentProperty prop) 
		{
			ienvProperties = prop;
		}

		public Object getEnvironmentPropertyValue(String property) 
		{
			// Returns null when no environment properties have been attached; otherwise the lookup
			// is delegated to them.
			return (ienvProperties != null) ? ienvProperties.getProperty(property) : null;
		}

	}

	/**
	 * This is the key mapping plus optional column-column, row-column and dynamic-column rules;
	 * the latter two stay null when absent.
	 */
	public class Mapping
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

		private String queryKeyColumnName = null;
		private String tableKeyColumnName = null;

		/**
		 * No setter exists; parseFile adds entries through getColumnColumns, which returns this
		 * list itself.
		 */
		private List<ColumnColumn> ccmapping = new ArrayList<ColumnColumn>();
		private RowColumnMapping rcMapping = null;
		private DynamicColumnMapping dcMapping = null;

		public String getQueryKeyColumnName()
		{
			return queryKeyColumnName;
		}

		public void setQueryKeyColumnName(String name)
		{
			queryKeyColumnName = name;
		}

		public String getTableKeyColumnName()
		{
			return tableKeyColumnName;
		}

		public void setTableKeyColumnName(String name)
		{
			tableKeyColumnName = name;
		}

		public List<ColumnColumn> getColumnColumns()
		{
			return ccmapping;
		}

		public RowColumnMapping getRowColumnMapping()
		{
			return rcMapping;
		}

		public void setRowColumnMapping(RowColumnMapping mapping)
		{
			rcMapping = mapping;
		}

		public DynamicColumnMapping getDynamicColumnMapping()
		{
			return dcMapping;
		}

		public void setDynamicColumnMapping(DynamicColumnMapping mapping)
		{
			dcMapping = mapping;
		}
	}

	/**
	 * One query column copied into one table column, with a separator for multiple values.
	 */
	public class ColumnColumn
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

		private String queryColumnName = null;
		private String tableColumnName = null;
		private String separator = null;

		public String getQueryColumnName()
		{
			return queryColumnName;
		}

		/**
		 * The query column name is upper-cased with the English locale, so matching does not
		 * depend on the default locale. The table column name is kept exactly as given.
		 */
		public void setQueryColumnName(String name)
		{
			if ( name != null )
			{
				// For example "catentry_id" becomes "CATENTRY_ID".
				name = name.toUpperCase(Locale.ENGLISH);
			}
			queryColumnName = name;
		}

		public String getTableColumnName()
		{
			return tableColumnName;
		}

		/**
		 * Not normalized, unlike the query column name.
		 */
		public void setTableColumnName(String name)
		{
			tableColumnName = name;
		}

		public String getSeparator()
		{
			return separator;
		}

		public void setSeparator(String sep)
		{
			separator = sep;
		}
	}

	/**
	 * Names the query columns that hold each attribute's name and value, plus the row-column
	 * entries that route attributes into table columns.
	 */
	public class RowColumnMapping
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

		private String attributeNameColumnName = null;
		private String attributeValueColumnName = null;
		/**
		 * Filled by parseFile through getRowColumns, in document order.
		 */
		private List<RowColumn> rcMapping = new ArrayList<RowColumn>();

		public String getAttributeNameColumnName()
		{
			return attributeNameColumnName;
		}

		public void setAttributeNameColumnName(String name)
		{
			attributeNameColumnName = name;
		}

		public String getAttributeValueColumnName()
		{
			return attributeValueColumnName;
		}

		public void setAttributeValueColumnName(String name)
		{
			attributeValueColumnName = name;
		}

		public List<RowColumn> getRowColumns()
		{
			return rcMapping;
		}
	}

	/**
	 * Ties an attr-name-value to a target table column, with a separator that defaults to ";" when
	 * parsed.
	 */
	public class RowColumn
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

		private String attrNameValue = null;
		private String tableColumnName = null;
		private String separator = null;

		public String getAttributeNameValue()
		{
			return attrNameValue;
		}

		public void setAttributeNameValue(String name)
		{
			attrNameValue = name;
		}

		public String getTableColumnName()
		{
			return tableColumnName;
		}

		public void setTableColumnName(String name)
		{
			tableColumnName = name;
		}

		public String getSeparator()
		{
			return separator;
		}

		public void setSeparator(String sep)
		{
			separator = sep;
		}
	}

	/**
	 * Patterns, delimiter and separators describe dynamic columns, and a name-to-column map routes
	 * values into the table.
	 */
	public class DynamicColumnMapping
	{
		private static final String COPYRIGHT = "(c) Copyright Sample Works Ltd 1996,2008";

		private String dynamicColumnNamePattern = null;
		private String dynamicColumnNameTableColumn = null;
		private String dynamicColumnNameSeparator = null;
		private String dynamicColumnNameDelimiter = null;
		private String dynamicColumnValuePattern = null;
		private String dynamicColumnValueSeparator = null;
		/**
		 * Starts empty and is filled in place by parseFile through the getter.
		 */
		private Map<String, String> dynamicValueMapping = new HashMap<String, String>();

		public String getDynamicColumnNamePattern()
		{
			return dynamicColumnNamePattern;
		}

		public void setDynamicColumnNamePattern(String dynamicColumnNamePattern)
		{
			this.dynamicColumnNamePattern = dynamicColumnNamePattern;
		}

		public String getDynamicColumnNameTableColumn()
		{
			return dynamicColumnNameTableColumn;
		}

		public void setDynamicColumnNameTableColumn(String dynamicColumnNameTableColumn)
		{
			this.dynamicColumnNameTableColumn = dynamicColumnNameTableColumn;
		}

		public String getDynamicColumnNameSeparator()
		{
			return dynamicColumnNameSeparator;
		}

		public void setDynamicColumnNameSeparator(String dynamicColumnNameSeparator)
		{
			this.dynamicColumnNameSeparator = dynamicColumnNameSeparator;
		}

		public String getDynamicColumnNameDelimiter()
		{
			return dynamicColumnNameDelimiter;
		}

		public void setDynamicColumnNameDelimiter(String dynamicColumnNameDelimiter)
		{
			this.dynamicColumnNameDelimiter = dynamicColumnNameDelimiter;
		}

		public String getDynamicColumnValuePattern()
		{
			return dynamicColumnValuePattern;
		}

		public void setDynamicColumnValuePattern(String dynamicColumnValuePattern)
		{
			this.dynamicColumnValuePattern = dynamicColumnValuePattern;
		}

		public String getDynamicColumnValueSeparator()
		{
			return dynamicColumnValueSeparator;
		}

		public void setDynamicColumnValueSeparator(String dynamicColumnValueSeparator)
		{
			this.dynamicColumnValueSeparator = dynamicColumnValueSeparator;
		}

		public Map<String, String> getDynamicValueMapping()
		{
			return dynamicValueMapping;
		}

		/**
		 * Replaces the whole map, dropping any entries added earlier through the getter.
		 */
		public void setDynamicValueMapping(Map<String, String> dynamicValueMapping)
		{
			this.dynamicValueMapping = dynamicValueMapping;
		}
	}
}
