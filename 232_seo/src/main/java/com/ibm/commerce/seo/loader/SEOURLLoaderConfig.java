/*
 * Turns an XML loader configuration into objects that build the source SELECT and the per-row
 * INSERT statements for loading SEO URL data. initConfiguration first fills static state shared by
 * every loader: the batch size, the global parameter generators and the optional dbprepare update
 * and condition node lists. It then creates one instance per loader element, holding its own
 * generators, exclusive constraint, input query and target tables. For each source row the caller
 * runs refreshGeneratorMap with the current ResultSet row. It then reads each TargetTable's insert
 * text, which initInsert must already have built, with every ?i? placeholder replaced by generator
 * content.
 */
package com.ibm.commerce.seo.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLValidationErrorHandler;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Each instance stands for one loader element. The static members are shared by all instances
 * parsed from the same configuration and are replaced or added to on every initConfiguration call.
 */
public class SEOURLLoaderConfig {

	private static final String COPYRIGHT = "(c) Copyright Placeholder Vendor 1996,2008";

	/**
	 * Also serves as the prefix of generator class names: addToGeneratorMap resolves a subClass
	 * attribute as a nested class of this class.
	 */
	private static final String CLASSNAME = SEOURLLoaderConfig.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLLoaderConfig.class);

	// Environmental parameters
	public static final String STOREID = "storeId";

	public static final String CATALOGID = "catalogId";

	public static final String SHARE_URL_KEYWORD_FOR_ALL_LANGUAGES = "shareURLKeywordForAllLanguages";

	public static final String CATENTRY_KEYWORD = "catEntryKeyword";

	// parameter value and special characters
	public static final String PARAMETER_ALL = "all";

	public static final String DOLLAR = "$";

	public static final String DOT = ".";

	public static final String SPACE = " ";

	public static final String ESCAPE = "\\";

	public static final String DASH = "-";

	public static final String PLUS = "+";

	public static final String BRLEFT = "(";

	public static final String BRRIGHT = ")";

	/**
	 * Placeholder inside where section text. getQuery replaces it with generator content and drops
	 * any section that still contains it afterwards.
	 */
	private static final String PARAVAL_SLOT = "_PARA_VAL_";

	// SQL query keywords
	private static final String DISTINCT = "distinct";

	/**
	 * Used with VALUES and the bracket constants by initInsert to build the insert template.
	 */
	private static final String INSERT_INTO = "insert into";

	private static final String VALUES = "values";

	private static final String AND = "and";

	private static final String ORDERBY = "order by";

	// XML schema keywords
	private static final String DYNAMIC_VALIDATION = "http://apache.org/xml/features/validation/dynamic";

	private static final String TAG_ATTR_BATCHSIZE = "batchSize";

	/**
	 * Read from both targetTable and generator elements; only a case-insensitive "true" switches
	 * it on.
	 */
	public static final String TAG_ATTR_EXCLUSIVE = "exclusive";

	private static final String TAG_ELE_VARIABLE = "variable";

	private static final String TAG_ATTR_VARIABLEID = "variableId";

	private static final String TAG_ATTR_VALUE = "value";

	private static final String TAG_ELE_DBPREPARE = "dbprepare";

	private static final String TAG_ELE_CONDITION = "condition";

	private static final String TAG_ELE_UPDATE = "update";

	private static final String TAG_ATTR_TABLEID = "tableId";

	private static final String TAG_ELE_LOADER = "loader";

	/**
	 * Element under a loader whose source and target attributes and trimmed text become that
	 * loader's ExclusiveConstraint.
	 */
	private static final String TAG_ELE_EXCLUSIVE = "exclusive";

	private static final String TAG_ATTR_SOURCE = "source";

	private static final String TAG_ATTR_TARGET = "target";

	private static final String TAG_ELE_QUERY = "query";

	private static final String TAG_ELE_SELECT = "select";

	private static final String TAG_ELE_FROM = "from";

	private static final String TAG_ELE_WHERE = "where";

	private static final String TAG_ELE_SECTION = "section";

	private static final String TAG_ELE_ORDER = "order";

	private static final String TAG_ELE_PARAMETER = "parameter";

	private static final String TAG_ELE_GENERATOR = "generator";

	private static final String TAG_ATTR_GENERATORID = "generatorId";

	private static final String TAG_ATTR_BACKUPGENERATORID = "backupGeneratorId";

	/**
	 * Simple nested class name, for example "IdGenerator", which resolves to
	 * SEOURLLoaderConfig$IdGenerator.
	 */
	private static final String TAG_ATTR_SUBCLASS = "subClass";

	/**
	 * Either a literal passed to setInitContent or the id of a parameter generator whose current
	 * content is used instead.
	 */
	private static final String TAG_ATTR_SEED = "seed";

	private static final String TAG_ATTR_DEFAULT = "default";

	private static final String TAG_ATTR_FIX = "fix";

	private static final String TAG_ATTR_ISSTRING = "isString";

	private static final String TAG_ELE_TARGETTABLE = "targetTable";

	private static final String TAG_ELE_COLUMN = "column";

	private static final String UNIQUE = "UNIQUE";

	// Result from XML files
	/**
	 * Insert Batch size
	 */
	private static Long inBatchSize = null;

	/**
	 * Backup update SQLs
	 */
	private static NodeList conditionNodeList = null;

	/**
	 * Both node lists are reassigned on each initConfiguration call and are null when the
	 * configuration has no dbprepare element.
	 */
	private static NodeList updateNodeList = null;

	/**
	 * Global generators from parameter elements, shared by all loaders. refreshGeneratorMap
	 * advances them first, and statement building falls back to them when a loader's own
	 * generatorMap lacks the id. The map is never cleared, so entries from an earlier
	 * configuration stay unless an element with the same id replaces them.
	 */
	private static Map<String, Generator> parameterMap = new HashMap<String, Generator>();

	/**
	 * Runtime values read by EnvParameterGenerator while the configuration is parsed.
	 */
	private static Map<String, String> envMap = new HashMap<String, String>();

	/**
	 * The value is copied into any EnvParameterGenerator during initConfiguration, so this must
	 * run first; a later put does not reach generators that already exist.
	 */
	public static void initEnvParameter(String param, String value) {
		envMap.put(param, value);
	}

	/**
	 * One SEOURL config entry section, relay on insert table structure.
	 * Generator mapping
	 */
	private Map<String, Generator> generatorMap = new HashMap<String, Generator>();

	/**
	 * Exclusive constraint
	 */
	private ExclusiveConstraint exclusiveConstraint;

	/**
	 * Input info.
	 */
	private InputQuery inputQuery;

	/**
	 * INSERT PREPARE
	 */
	private List<TargetTable> targetTableList = new ArrayList<TargetTable>();

	/**
	 * Initial XML configuration.
	 * 
	 * @return One configuration per loader element, or null if parsing failed
	 */
	public static List<SEOURLLoaderConfig> initConfiguration(String loadingConfig) {
		String METHODNAME = "initConfiguration";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		List<SEOURLLoaderConfig> dpConfigList = new ArrayList<SEOURLLoaderConfig>();

		Document doc = null;
		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory.newInstance();
		bldrFactory.setNamespaceAware(true);
		bldrFactory.setValidating(true);
		// Validating against a grammar only if the document declares one. Problems are reported to
		// the XMLValidationErrorHandler set below.
		bldrFactory.setAttribute(DYNAMIC_VALIDATION, true);
		try {
			DocumentBuilder docBldr = bldrFactory.newDocumentBuilder();

			XMLValidationErrorHandler errorHandler = new XMLValidationErrorHandler();
			docBldr.setErrorHandler(errorHandler);

			// The path is resolved through Class.getResource. A name that isn't found gives null
			// here, and the resulting exception ends in the catch block, which returns null.
			InputStream configFileStream = SEOURLLoaderConfig.class.getResource(loadingConfig).openStream();

			doc = docBldr.parse(configFileStream);

			Element rootE = doc.getDocumentElement();

			// =============== Get Batch SIZE ===================
			String batchSize = rootE.getAttribute(TAG_ATTR_BATCHSIZE);

			// DOM getAttribute returns an empty string for a missing attribute, so an absent
			// batchSize gives the default of 1.
			if (batchSize == null || batchSize.length() == 0) {
				// Set default size
				inBatchSize = new Long(1);
			} else {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "batch size: " + batchSize);
				}
				// A non-numeric attribute throws NumberFormatException, which makes the whole
				// method return null.
				inBatchSize = new Long(batchSize);
			}

			// =============== parameter initialization ===================
			// Parameter/environmental parameters
			NodeList nodes = rootE.getElementsByTagName(TAG_ELE_PARAMETER);

			// Parameters must be registered before any loader generator, because addToGeneratorMap
			// resolves generator seeds against parameterMap. getElementsByTagName matches
			// parameter elements at any depth, in document order.
			addToGeneratorMap(parameterMap, nodes);

			// =============== BACKUP UPDATE ===================
			// UPDATE SQL
			NodeList dbPrepareNodeList = rootE.getElementsByTagName(TAG_ELE_DBPREPARE);

			// Only the first dbprepare element is read; any further ones are ignored.
			if (dbPrepareNodeList != null && dbPrepareNodeList.getLength() > 0) {
				updateNodeList = ((Element) dbPrepareNodeList.item(0)).getElementsByTagName(TAG_ELE_UPDATE);

				conditionNodeList = ((Element) dbPrepareNodeList.item(0)).getElementsByTagName(TAG_ELE_CONDITION);

			} else {
				// No update SQL exists
				updateNodeList = null;
				conditionNodeList = null;
			}

			// =============== BEGIN PARSE LOADER NODES ===================
			// Parse Loader Nodes
			NodeList queryNodes = rootE.getElementsByTagName(TAG_ELE_LOADER);

			for (int n = 0; n < queryNodes.getLength(); n++) {
				Element loadElement = (Element) queryNodes.item(n);

				SEOURLLoaderConfig dpConfig = new SEOURLLoaderConfig();

				// ================= Generator map =========================
				// Generator
				NodeList nodes1 = loadElement.getElementsByTagName(TAG_ELE_GENERATOR);
				// Each loader gets its own generator map. Ids may repeat across loaders without
				// clashing, and they take precedence over parameter ids in lookups.
				addToGeneratorMap(dpConfig.generatorMap, nodes1);

				// ================ exclusive constraint ======================
				Element exclusiveElement = (Element) loadElement.getElementsByTagName(TAG_ELE_EXCLUSIVE).item(0);
				String source = exclusiveElement.getAttribute(TAG_ATTR_SOURCE);
				String target = exclusiveElement.getAttribute(TAG_ATTR_TARGET);

				// The trimmed text is the SQL that initiateExclusiveValueMap later runs to preload
				// existing values.
				dpConfig.exclusiveConstraint = new ExclusiveConstraint(source, target, exclusiveElement.getTextContent().trim());

				// =============== input query (Source query) ===============
				Element queryElement = (Element) loadElement.getElementsByTagName(TAG_ELE_QUERY).item(0);

				Node selectNode = queryElement.getElementsByTagName(TAG_ELE_SELECT).item(0);

				Node fromNode = queryElement.getElementsByTagName(TAG_ELE_FROM).item(0);

				Node whereNode = queryElement.getElementsByTagName(TAG_ELE_WHERE).item(0);

				Node orderNode = queryElement.getElementsByTagName(TAG_ELE_ORDER).item(0);

				// Created through the instance because InputQuery is an inner class that reads
				// this loader's generatorMap when it builds the query.
				dpConfig.inputQuery = dpConfig.new InputQuery(selectNode, fromNode, whereNode, orderNode);

				// Target table
				NodeList nodes2 = loadElement.getElementsByTagName(TAG_ELE_TARGETTABLE);

				for (int i = 0; i < nodes2.getLength(); i++) {
					Element tableNode = (Element) nodes2.item(i);

					// Add target table & its relative columns
					String tableId = tableNode.getAttribute(TAG_ATTR_TABLEID);

					String exclusiveStr = tableNode.getAttribute(TAG_ATTR_EXCLUSIVE);

					NodeList cNodes = tableNode.getElementsByTagName(TAG_ELE_COLUMN);

					// Target tables keep document order, and that order decides the order in which
					// callers get them from getTargetTableList.
					dpConfig.addColumnToTableMap(tableId, cNodes, Boolean.TRUE.toString().equalsIgnoreCase(exclusiveStr));
				}

				dpConfigList.add(dpConfig);
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

				LOGGER.exiting(CLASSNAME, METHODNAME, "Got config with size=" + dpConfigList.size());
			}

			return dpConfigList;

		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());

				LOGGER.throwing(CLASSNAME, METHODNAME, e);
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to parse config");
			}
			return null;
		}
	}

	/**
	 * The backup update nodes list
	 */
	public static NodeList getUpdateNodeList() {
		return updateNodeList;
	}

	/**
	 * The backup condition nodes list
	 */
	public static NodeList getConditionNodeList() {
		return conditionNodeList;
	}

	/**
	 * Null until an initConfiguration call has got past reading the batchSize attribute.
	 */
	public static Long getBatchSize() {
		return inBatchSize;
	}

	/**
	 * Instantiates the configured generators and puts them into the given map.
	 */
	private static void addToGeneratorMap(Map<String, Generator> genMap, NodeList generatorNodeList) {

		String METHODNAME = "addToGeneratorMap";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Element element = null;
		for (int i = 0; i < generatorNodeList.getLength(); i++) {
			element = (Element) generatorNodeList.item(i);

			String generatorId = element.getAttribute(TAG_ATTR_GENERATORID);

			// Get sub/static generator class
			String clazz = CLASSNAME + DOLLAR + element.getAttribute(TAG_ATTR_SUBCLASS);

			Object seed = element.getAttribute(TAG_ATTR_SEED);

			// If the seed names a parameter, that parameter's content at parse time replaces it.
			// For an isString parameter this is the quoted literal.
			if (seed != null && parameterMap.get(seed) != null) {
				// In case parameter, use the value but not attribute name
				// directly.
				seed = parameterMap.get(seed).getContent();
			}

			String defaultValue = element.getAttribute(TAG_ATTR_DEFAULT);

			// Fix pattern
			String fixStr = element.getAttribute(TAG_ATTR_FIX);

			String exclusiveStr = element.getAttribute(TAG_ATTR_EXCLUSIVE);

			String isStringStr = element.getAttribute(TAG_ATTR_ISSTRING);

			boolean exclusive = Boolean.TRUE.toString().equalsIgnoreCase(exclusiveStr);

			boolean fix = Boolean.TRUE.toString().equalsIgnoreCase(fixStr);

			boolean isString = Boolean.TRUE.toString().equalsIgnoreCase(isStringStr);

			Generator generator = null;

			try {
				// The class needs a public-or-package no-arg constructor, which the static nested
				// generators have. If instantiation or setInitContent throws, the error is only
				// logged and the id never enters genMap, so a later lookup of that id finds
				// nothing.
				generator = (Generator) Class.forName(clazz).newInstance();

				if (seed != null) {
					generator.setInitContent(seed);
				}

				generator.setExclusive(exclusive);

				genMap.put(generatorId, generator);

				if (defaultValue != null) {
					generator.setDefaultValue(defaultValue);
				}

				generator.setContentFixFlag(fix);

				generator.setIsString(isString);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Added generator-" + generatorId);
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage());

					LOGGER.throwing(CLASSNAME, METHODNAME, e);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get input query string.
	 * 
	 * @return String
	 */
	public String getInputQuery() {
		// The query is rebuilt on every call from current generator content, so it can change
		// after parameters are refreshed.
		return inputQuery.getQuery();
	}

	/**
	 * Get the exclusive constraint of this loader.
	 * 
	 * @return Exclusive constraint.
	 */
	public ExclusiveConstraint getExclusiveConstraint() {
		return exclusiveConstraint;
	}// end getExclusiveConstraint

	public List<TargetTable> getTargetTableList() {
		return targetTableList;
	}

	/**
	 * Update maps which need DB query.<BR>
	 * <B>DEPENDENCE:</B><BR>
	 * 1. Only in sequence could run <BR>
	 * 2. Statement query.next() should be run before this method.
	 * 
	 * @param queryRS
	 * @param srcValue
	 * @return true if any generator hit a duplicated source value
	 */
	public boolean refreshGeneratorMap(final ResultSet queryRS, final String srcValue) throws Exception {

		// Generators need the ResultSet already positioned on the current row. Parameter
		// generators run first, then this loader's own. Every generator is advanced even after one
		// reports a duplicate, and within each map HashMap iteration order applies. The result is
		// true if at least one generator reported that srcValue was already handled.
		String METHODNAME = "refreshGeneratorMap";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { srcValue });
		}

		boolean hitDuplicatedSourceValue = false;

		for (String genId : parameterMap.keySet()) {
			Generator generator = parameterMap.get(genId);

			if (generator.nextValue(queryRS, srcValue)) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "In static generator map, hit duplicated for :" + genId + " on source value-" + srcValue);
				}

				hitDuplicatedSourceValue = true;
			}
		}

		for (String genId : generatorMap.keySet()) {
			Generator generator = generatorMap.get(genId);

			if (generator.nextValue(queryRS, srcValue)) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Duplicated hit for :" + genId + " on source value-" + srcValue);
				}

				hitDuplicatedSourceValue = true;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return hitDuplicatedSourceValue;
	}

	/**
	 * The insert template for the table is not built here; initInsert must be called on each
	 * TargetTable before its statements are requested.
	 */
	private void addColumnToTableMap(String tableId, NodeList columns, boolean exclusive) {

		targetTableList.add(new TargetTable(tableId, columns, exclusive));
	}

	/**
	 * Contract for column value sources. Configuration setters are called once while parsing,
	 * nextValue once per source row, and getContent whenever a statement is assembled.
	 */
	static interface Generator {

		/**
		 * To get what is generated.
		 * 
		 * @return Object
		 */
		public Object getContent();

		/**
		 * Initialize generator parameter
		 * 
		 * @param seedPara
		 */
		public void setInitContent(Object seedPara);

		public void setContentFixFlag(boolean fixContent);

		public void setDefaultValue(Object defaultValuePara);

		public void setExclusive(boolean exclusive);

		public void setIsString(boolean isStringB);

		/**
		 * Create and save the next value
		 * 
		 * @param datasource
		 * @param srcValue
		 * @return true if the source value was already handled
		 * @throws Exception
		 */
		public boolean nextValue(Object datasource, String srcValue) throws Exception;
	}

	// ///// SUB-CLASS ///
	/**
	 * Base generator holding a fixed value
	 */
	static class ValueGenerator implements Generator {

		/**
		 * Seed or last generated value; when null, getContent falls back to defaultValue.
		 */
		protected Object value;

		protected Object defaultValue;

		protected boolean contentFixFlag;

		protected boolean exclusive;

		protected boolean isString;

		@Override
		public Object getContent() {
			// With isString set, the value is rendered as an SQL string literal so it can be
			// pasted straight into the insert text; otherwise the raw object goes through toString
			// later.
			if (value == null) {
				if (isString) {
					return toStringLiteral(defaultValue);
				} else {
					return defaultValue;
				}
			}
			if (isString) {
				return toStringLiteral(value);
			} else {
				return value;
			}
		}

		private static String toStringLiteral(Object content) {
			// Doubles embedded single quotes, so O'Neil becomes 'O''Neil'.
			return "'" + String.valueOf(content).replace("'", "''") + "'";
		}

		@Override
		public void setInitContent(Object seed) {
			value = seed;
		}

		@Override
		public void setContentFixFlag(boolean fixContent) {
			contentFixFlag = fixContent;
		}

		@Override
		public void setDefaultValue(Object value) {
			defaultValue = value;
		}

		@Override
		public void setExclusive(boolean ex) {
			exclusive = ex;
		}

		@Override
		public void setIsString(boolean isStr) {
			isString = isStr;
		}

		/**
		 * Do nothing since value is assigned already.
		 * 
		 * @param datasource
		 * @param srcValue
		 * @return false
		 * @throws Exception
		 */
		@Override
		public boolean nextValue(Object datasource, String srcValue) throws Exception {
			// Plain values never change per row and never report duplicates.
			return false;
		}
	}

	/**
	 * The seed is a key into envMap, and the value is looked up once at configuration time. If the
	 * key is missing, the value is null and getContent returns the default instead.
	 */
	static class EnvParameterGenerator extends ValueGenerator implements Generator {

		@Override
		public void setInitContent(Object seed) {
			value = envMap.get((String) seed);
		}
	}

	/**
	 * Each row sets value to the current date as java.sql.Date. Before the first nextValue,
	 * content comes from the seed or the default.
	 */
	static class DateGenerator extends ValueGenerator implements Generator {

		public boolean nextValue(Object datasource, String srcValue) throws Exception {

			value = new java.sql.Date(System.currentTimeMillis());

			return false;
		}
	}

	/**
	 * The seed is a table name handed to DataLoadHelper.getNextKey to obtain a new key for each
	 * row.
	 */
	static class IdGenerator extends ValueGenerator implements Generator {

		private Object tableName;

		/**
		 * Maps each source value to the key generated for it. It is filled only when exclusive is
		 * set and lives as long as this generator.
		 */
		private Map<String, Object> newValueMap = new HashMap<String, Object>();

		@Override
		public void setInitContent(Object seedO) {
			tableName = seedO;
		}

		public boolean nextValue(Object datasource, String srcValue) throws Exception {
			// The object is a tableName
			String METHODNAME = "IdGenerator.nextValue";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableName });
			}

			boolean hitDuplicatedSourceValue = false;

			// check for exclusive constraint
			if (this.exclusive) {
				// A source value seen before is a duplicate. No new key is drawn then, and value
				// keeps whatever the previous call set.
				hitDuplicatedSourceValue = newValueMap.get(srcValue) != null ? true : false;
			}

			if (!hitDuplicatedSourceValue) {
				value = DataLoadHelper.getNextKey((String) tableName);

				if (this.exclusive) {
					newValueMap.put(srcValue, value);
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "NEXT ID=" + value);
			}

			return hitDuplicatedSourceValue;
		}
	}

	/**
	 * The seed names a result column, or several joined by "+", for example "NAME+PARTNUMBER".
	 */
	static class ContentGenerator extends ValueGenerator implements Generator {

		private String columnNameS;

		@Override
		public void setInitContent(Object seed) {
			columnNameS = (String) seed;
		}

		@Override
		public boolean nextValue(Object datasource, String srcValue) throws Exception {

			String METHODNAME = "ContentGenerator.nextValue";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, columnNameS);
			}

			// The object is the current ResultSet
			if (datasource instanceof ResultSet) {

				ResultSet resultSet = (ResultSet) datasource;

				// Splits on a literal plus sign, since split takes a regex and the backslash
				// escapes it.
				String[] columnNameList = columnNameS.split("\\" + PLUS);

				// normal length = 1. column name.
				value = resultSet.getObject(columnNameList[0]);

				// The default replaces null only for a single column. With several, a null first
				// value becomes empty text and the other parts are appended as is. For example
				// "Red Shirt" and "RS-1" give "Red Shirt-RS-1", which fixContent lowercases to
				// "red shirt-rs-1".
				if (value == null && columnNameList.length == 1) {

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Null value from ResultSet, use default-" + this.defaultValue);
					}

					value = this.defaultValue;
				} else {
					String valueS = value == null ? "" : value.toString().trim();
					Object extra;
					for (int i = 1; i < columnNameList.length; i++) {
						extra = resultSet.getObject(columnNameList[i]);
						valueS += DASH + extra;
					}

					value = fixContent(valueS);
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, value);
			}
			// Never reports a duplicate. When datasource is not a ResultSet, value stays
			// unchanged.
			return false;
		}

		/**
		 * The keyword is always lowercased. SEOServiceHelper.fixURLKeyword is applied only when
		 * the generator's fix attribute was true.
		 */
		private String fixContent(String content) {
			if (content != null) {
				// Lower case
				content = content.toLowerCase();

				// Try to fix keyword
				if (contentFixFlag) {
					content = SEOServiceHelper.fixURLKeyword(content);
				}
			}

			return content;
		}
	}

	// ///// INNER-CLASS /////
	class InputQuery {

		/**
		 * Each of the four elements must be present in the query element, because getQuery reads
		 * the text of all of them.
		 */
		private Element querySelect;

		private Element queryFrom;

		private Element queryWhere;

		private Element queryOrder;

		InputQuery(Node select, Node tables, Node condition, Node order) {
			querySelect = (Element) select;
			queryFrom = (Element) tables;
			queryWhere = (Element) condition;
			queryOrder = (Element) order;
		}

		/**
		 * Builds the source query.
		 * 
		 * @return SQL string.
		 * @see <B>Dependence:</B><BR>
		 *      GeneratorMap/ParaMap should initialized.
		 */
		String getQuery() {

			String METHODNAME = "getQuery";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			// ============ WHERE ===================
			StringBuffer where = new StringBuffer();
			NodeList sections = queryWhere.getElementsByTagName(TAG_ELE_SECTION);

			// Each section is kept only if it has no placeholder or its placeholder was filled.
			// For example "and STOREID = _PARA_VAL_" with content 10101 becomes "and STOREID =
			// 10101", and without content the section is left out.
			for (int k = 0; k < sections.getLength(); k++) {
				Element secNode = (Element) sections.item(k);

				// Get parameter value
				String genId = secNode.getAttribute(TAG_ATTR_GENERATORID);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Try to get generator-" + genId);
				}
				// If parameter does not exists, then ignore this where
				// section.
				String parameterValue = null;

				// The generator lookup order matches the insert statements: the loader's own
				// generators first, then the global parameters.
				if (genId != null && genId.length() > 0) {
					// Look up the loader's generators first, then the
					// global parameters.
					Generator gen = generatorMap.get(genId);

					if (gen == null) {
						gen = parameterMap.get(genId);
					}

					if (gen != null) {
						Object genContent = gen.getContent();

						if (genContent != null) {
							parameterValue = genContent.toString().trim();

							// Content that is blank after trimming counts as missing, so its
							// section is dropped.
							if (parameterValue.length() == 0) {
								parameterValue = null;
							}

						}
					}
				}

				String sectionContent = secNode.getTextContent().trim();

				if (parameterValue != null) {
					// If value is null, ignore the section.
					sectionContent = sectionContent.replaceAll(PARAVAL_SLOT, parameterValue);
				}

				if (sectionContent.indexOf(PARAVAL_SLOT) < 0) {
					where.append(SPACE).append(sectionContent).append(SPACE);
				}
			}

			// The where keyword is always emitted, so the configured sections must form a valid
			// condition whichever of them are kept. The order element's text is appended as
			// written, including its own keywords.
			String sql = "select " + DISTINCT + SPACE + querySelect.getTextContent().trim() + SPACE + TAG_ELE_FROM + SPACE + queryFrom.getTextContent().trim() + SPACE + TAG_ELE_WHERE + SPACE
					+ where.toString() + SPACE + queryOrder.getTextContent().trim();

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, sql);
			}

			return sql;
		}
	}

	/**
	 * Target table of the generated insert statements
	 */
	class TargetTable {

		/**
		 * Template built by initInsert and null until it runs; both statement getters need it.
		 */
		private String insert;

		private String tableId;

		private NodeList columnList;

		private boolean exclusive;

		TargetTable(String id, NodeList nList, boolean ex) {
			tableId = id;
			columnList = nList;
			exclusive = ex;
		}

		String getTableId() {
			return tableId;
		}

		NodeList getColumnList() {
			return columnList;
		}

		boolean isExclusive() {
			return exclusive;
		}

		/**
		 * Dependence: refreshGeneratorMap and initInsert
		 * 
		 * @return insert statement using backup generators where configured
		 */
		public String getBackupInsertStatement() throws SQLException {
			String METHODNAME = "getBackUpInsertStatement";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableId });
			}

			// Same as getInsertStatement, except that a column's backupGeneratorId, when
			// non-empty, picks the generator instead of its generatorId.
			String insertStmt = insert;

			for (int i = 0; i < columnList.getLength(); i++) {
				Element columnE = (Element) columnList.item(i);

				String genId = columnE.getAttribute(TAG_ATTR_GENERATORID);
				String backupGenId = columnE.getAttribute(TAG_ATTR_BACKUPGENERATORID);

				String lookupId = (backupGenId != null && backupGenId.length() > 0) ? backupGenId : genId;
				Generator gen = generatorMap.get(lookupId);

				if (gen == null) {
					gen = parameterMap.get(lookupId);
				}

				// The chosen id must resolve in one of the two maps; there is no null check here.
				Object content = gen.getContent();

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Prepare >" + tableId + ":" + columnE.getTextContent() + "> use generator -" + genId + " >> " + content);
				}

				// The closing question mark keeps "?1?" from matching inside "?11?". Null content
				// becomes empty text, and content goes in verbatim, so string columns rely on
				// isString generators for quoting.
				insertStmt = insertStmt.replace("?" + i + "?", content == null ? "" : content.toString());
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "insertStmt=" + insertStmt);
			}
			return insertStmt;
		}

		/**
		 * Dependence: refreshGeneratorMap and initInsert
		 * 
		 * @return insert statement
		 */
		public String getInsertStatement() throws SQLException {
			String METHODNAME = "getInsertStatement";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableId });
			}

			String insertStmt = insert;

			for (int i = 0; i < columnList.getLength(); i++) {
				Element columnE = (Element) columnList.item(i);

				String genId = columnE.getAttribute(TAG_ATTR_GENERATORID);

				// The loader's generators shadow global parameters that have the same id.
				Generator gen = generatorMap.get(genId);
				if (gen == null) {
					gen = parameterMap.get(genId);
				}

				Object content = gen.getContent();

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Prepare >" + tableId + ":" + columnE.getTextContent() + "> use generator -" + genId + " >> " + content);
				}

				insertStmt = insertStmt.replace("?" + i + "?", content == null ? "" : content.toString());
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "insertStmt=" + insertStmt);
			}
			return insertStmt;
		}

		/**
		 * For columns A and B of table T this yields "insert into T (A,B)values(?0?,?1?)". The
		 * placeholder index is the column's position in the column list, which the statement
		 * getters reuse.
		 */
		public void initInsert() throws SQLException {
			String METHODNAME = "initInsert";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, tableId);
			}

			StringBuffer columns = new StringBuffer();
			StringBuffer values = new StringBuffer();

			for (int i = 0; i < columnList.getLength(); i++) {
				Element column = (Element) columnList.item(i);
				columns.append(column.getTextContent().trim());

				// "?i?" placeholders are replaced by generator content later
				values.append("?" + i + "?");

				if (i < columnList.getLength() - 1) {
					columns.append(",");
					values.append(",");
				}
			}

			insert = INSERT_INTO + SPACE + tableId + SPACE + BRLEFT + columns + BRRIGHT + VALUES + BRLEFT + values + BRRIGHT;

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, insert);
			}
		}
	}

	/**
	 * Each constraint has its own exclusive value collection.
	 */
	static class ExclusiveConstraint {

		/**
		 * Column name in initQuery
		 */
		private String source;

		/**
		 * Destination column name in following insert statement
		 */
		private String target;

		/**
		 * The init query for exclusive values
		 */
		private String initQuery;

		/**
		 * Include all existing target value.
		 */
		private Map<String, String> exclusiveValueMap;

		/**
		 * Source and target come from the exclusive element's attributes, and initQ is its trimmed
		 * text.
		 */
		ExclusiveConstraint(String src, String tgt, String initQ) {
			source = src;
			target = tgt;
			initQuery = initQ;

			// Starts empty. getExitingTargetValue finds nothing until initiateExclusiveValueMap
			// has run.
			exclusiveValueMap = new HashMap<String, String>();
		}

		String getSourceColumnName() {
			return source;
		}

		String getTargetColumnName() {
			return target;
		}

		/**
		 * Returns the value preloaded for this source value, or null if none was loaded or
		 * srcValue is null.
		 */
		String getExitingTargetValue(String srcValue) {
			if (srcValue != null) {
				return exclusiveValueMap.get(srcValue);
			} else {
				return null;
			}
		}

		/**
		 * Runs initQuery and stores column 1 as the key and column 2 as the value, both as
		 * strings. Rows with a null in either column are skipped, and a repeated key keeps the
		 * last row. Calling it again adds to the existing entries, and the returned map is the
		 * same one this constraint keeps.
		 */
		Map<String, String> initiateExclusiveValueMap(Connection dbConnection) throws SQLException {

			String METHODNAME = "getExclusiveValueMap";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			Statement selectStmt = dbConnection.createStatement();

			ResultSet queryRS = null;
			try {
				// first column is the key, second column the existing value
				queryRS = selectStmt.executeQuery(initQuery);

				while (queryRS.next()) {
					Object obj1 = queryRS.getObject(1);
					Object obj2 = queryRS.getObject(2);

					if (obj1 == null || obj2 == null) {
						continue;
					}

					exclusiveValueMap.put(obj1.toString(), obj2.toString());
				}

			} catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());

					LOGGER.throwing(CLASSNAME, METHODNAME, e);

				}

				// The failure is logged and rethrown so the caller sees the original SQLException.
				throw e;
			} finally {
				// Close failures are only logged, so they never hide the result or an exception
				// already being thrown.
				try {
					if (selectStmt != null) {
						selectStmt.close();
					}

					if (queryRS != null) {
						queryRS.close();
					}
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query close failure>" + e.getMessage());
					}
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(exclusiveValueMap.size()));
			}

			return exclusiveValueMap;
		}
	}// end ExclusiveConstraint

}
