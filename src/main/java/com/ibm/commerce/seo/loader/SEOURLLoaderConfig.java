package com.ibm.commerce.seo.loader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.foundation.internal.common.config.util.XMLValidationErrorHandler;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SEOURLLoaderConfig {
	
	/** Class name for logging purpose */
	private static final String CLASSNAME = SEOURLLoaderConfig.class.getName();
	
	/** Logger for this class */
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLLoaderConfig.class);
	
	/**
	 * This constant is used when reading the parameter table in the
	 * configuration file.
	 */
	public static final String STOREID = "storeId";
	
	/**
	 * This constant is used when reading the parameter table in the
	 * configuration file.
	 */
	public static final String CATALOGID = "catalogId";
	
	/**
	 * This constant is used when reading the parameter table in the
	 * configuration file.
	 */
	public static final String SHARE_URL_KEYWORD_FOR_ALL_LANGUAGES= "shareURLKeywordForAllLanguages";
	
	public static final String CATENTRY_KEYWORD = "catEntryKeyword";
	
	/**
	 * This constant is used when reading the parameter table in the
	 * configuration file.
	 */
	public static final String PARAMETER_ALL = "all";
	
	/**
	 * Special characters and strings used with generators
	 */
	public static final String DOLLAR = "$";
	public static final String DOT = ".";
	public static final String SPACE = " ";
	public static final String ESCAPE = "\\";
	public static final String DASH = "-";
	public static final String PLUS = "+";
	public static final String BRLEFT = "(";
	public static final String BRRIGHT = ")";
	/**
	 * Fixed tokens for constructing SQL statements
	 */
	private static final String PARAVAL_SLOT = "_PARA_VAL_";
	/**
	 * Matches the numbered placeholders that buildStmt(true) writes, such as "?3?". Group 1 is the
	 * column index, starting at 0.
	 */
	private static final Pattern LITERAL_SLOT = Pattern.compile("\\?(\\d+)\\?");
	private static final String DISTINCT = "distinct";
	private static final String INSERT_INTO = "insert into";
	private static final String VALUES = "values";

	/**
	 * Features for XML Document parsing
	 */
	private static final String DYNAMIC_VALIDATION = "http://apache.org/xml/features/validation/dynamic";
	
	/** 
	 * General Elements/Attributes 
	 */
	private static final String TAG_ATTR_BATCHSIZE = "batchSize";
	public static final String TAG_ATTR_EXCLUSIVE = "exclusive";

	private static final String TAG_ELE_DBPREPARE = "dbprepare";
	private static final String TAG_ELE_CONDITION = "condition";
	private static final String TAG_ELE_UPDATE = "update";
	private static final String TAG_ATTR_TABLEID = "tableId";
	private static final String TAG_ELE_LOADER = "loader";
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
	private static final String TAG_ATTR_SUBCLASS = "subClass";
	private static final String TAG_ATTR_SEED = "seed";
	private static final String TAG_ATTR_DEFAULT = "default";
	private static final String TAG_ATTR_FIX = "fix";
	private static final String TAG_ATTR_ISSTRING = "isString";
	
	private static final String TAG_ELE_TARGETTABLE = "targetTable";
	private static final String TAG_ELE_COLUMN = "column";
	
	/******************* Fields *********************/
	/** Configured batch size for loading process */
	private static Long inBatchSize = null;

	/** Collection of 'condition' elements in 'dbprepare' element */
	private static NodeList conditionNodeList = null;
	
	/** Collection of 'update' elements in 'dbprepare' element */
	private static NodeList updateNodeList = null;

	/**
	 * The parameter map maps the parameter ids to the Generator objects. The
	 * parameters are initialized with the values from the configuration file.
	 * <p/>
	 * This map is static, so the parameters are initialize only once, regardless of
	 * the number of configurations.
	 */
	private static Map<String, Generator> parameterMap = new HashMap<String, Generator>();
	
	private static Map<String, String> envMap = new HashMap<String, String>();
	
   /**
    * The generators defined for this loader configuration; their values are
    * refreshed for each row of source data.
    */
	private final Map<String, Generator> generatorMap = new HashMap<String, Generator>();
	
	/** The object represents the exclusive filter of the query */
	private ExclusiveConstraint exclusiveConstraint;

	/** The query for searching candidates in the source table */
	private InputQuery inputQuery;

	/** The collection of target tables and their related attributes */
	private final List<TargetTable> targetTableList = new ArrayList<TargetTable>();
	
	/** The buffer being reused in output operations */
	private StringBuilder buf;

	/******************* Methods ********************/
	public SEOURLLoaderConfig() { } //empty
	
	public static void initEnvParameter(String envParam, String value)
	{
		// A repeated name overwrites the previous value.
		envMap.put(envParam, value);
	}

	/**
	 * This method initializes the loading configuration information from the
	 * given configuration resource.
	 * 
	 * @param loadingConfig the configuration resource path 
	 * 
	 * @return the list of loading configurations, or null if parsing failed
	 * 
	 */
	public static List<SEOURLLoaderConfig> initConfiguration(
			String loadingConfig) {
		String METHODNAME = "initConfiguration";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		final String TRUE_ = Boolean.TRUE.toString();

		List<SEOURLLoaderConfig> dpConfigList = new ArrayList<SEOURLLoaderConfig>();
		Document doc = null;
		DocumentBuilder docBldr = null;
		XMLValidationErrorHandler errorHandler = null;
		InputStream configFileStream = null;
		Element rootE = null;

		// Create document builder
		DocumentBuilderFactory bldrFactory = DocumentBuilderFactory
				.newInstance();
		bldrFactory.setNamespaceAware(true);
		bldrFactory.setValidating(true);
		// Validation is turned on only when the document declares a grammar.
		bldrFactory.setAttribute(DYNAMIC_VALIDATION, true);

		try {
			docBldr = bldrFactory.newDocumentBuilder();
			errorHandler = new XMLValidationErrorHandler();
			docBldr.setErrorHandler(errorHandler);

			// The resource is resolved relative to this class's package unless the path starts
			// with '/'. A missing resource fails here, and the method returns null.
			configFileStream = (SEOURLLoaderConfig.class)
					.getResource(loadingConfig).openStream();
			doc = docBldr.parse(configFileStream);
			rootE = doc.getDocumentElement();

			// Batch Size: defaults to 1
			String batchSize = rootE.getAttribute(TAG_ATTR_BATCHSIZE);
			// A missing batchSize gives 1. A non-numeric value makes the Long conversion throw,
			// which fails the whole configuration.
			if (batchSize == null || batchSize.length() == 0) {
				batchSize = "1";
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"batch size: " + batchSize);
			}
			inBatchSize = new Long(batchSize);

			//Process the "Parameter" elements
			NodeList nodes = rootE.getElementsByTagName(TAG_ELE_PARAMETER);
			// Parameters go into the static map, which is shared by all configurations and is not
			// cleared here. Ids repeated across calls replace the earlier generator.
			addToGeneratorMap(parameterMap, nodes);

			// Cleaner: optional 
			nodes = rootE.getElementsByTagName(TAG_ELE_DBPREPARE);
			// Only the first dbprepare element is used.
			if (nodes != null && nodes.getLength() > 0) {
				updateNodeList = ((Element)nodes.item(0)).getElementsByTagName(TAG_ELE_UPDATE);
				conditionNodeList = ((Element)nodes.item(0)).getElementsByTagName(TAG_ELE_CONDITION);
			} else{
				// Without dbprepare, both lists are null, so callers must check for null.
				updateNodeList = conditionNodeList = null;
			}
			
			NodeList queryNodes = rootE.getElementsByTagName(TAG_ELE_LOADER);

			// Each loader element produces one configuration, in document order.
			for (int n = 0; n < queryNodes.getLength(); n++) {
				Element loadElement = (Element) queryNodes.item(n);

				SEOURLLoaderConfig dpConfig = new SEOURLLoaderConfig();
				
				nodes = loadElement.getElementsByTagName(TAG_ELE_GENERATOR);

				addToGeneratorMap(dpConfig.generatorMap, nodes);

				// Parse the exclusive element
				Element e = (Element) loadElement.getElementsByTagName(TAG_ELE_EXCLUSIVE).item(0);
				// The exclusive element is required. If it is absent, e is null and the whole
				// parse fails.
				dpConfig.exclusiveConstraint = new ExclusiveConstraint(e.getAttribute(TAG_ATTR_SOURCE), e.getAttribute(TAG_ATTR_TARGET), e.getTextContent().trim());

				// Parse Query element
				e = (Element) loadElement.getElementsByTagName(TAG_ELE_QUERY).item(0);
				Node sel = e.getElementsByTagName(TAG_ELE_SELECT).item(0); //required
				Node from = e.getElementsByTagName(TAG_ELE_FROM).item(0);  //required
				Node prds = e.getElementsByTagName(TAG_ELE_WHERE).item(0); //required
				// order is not optional in practice, because getQuery reads its text without a
				// null check.
				Node order = e.getElementsByTagName(TAG_ELE_ORDER).item(0);
				dpConfig.inputQuery = dpConfig.new InputQuery(sel, from, prds, order);

				// Get all the target tables
				nodes = loadElement.getElementsByTagName(TAG_ELE_TARGETTABLE);
				for (int i = 0; i < nodes.getLength(); i++) {
					e = (Element) nodes.item(i);
					
					NodeList cols = e.getElementsByTagName(TAG_ELE_COLUMN);					
					
					// A table is exclusive only when its exclusive attribute reads "true".
					dpConfig.addColumnToTableMap(e.getAttribute(TAG_ATTR_TABLEID), cols, TRUE_.equalsIgnoreCase(e.getAttribute(TAG_ATTR_EXCLUSIVE)));
				}

				// Add the configuration to the list
				dpConfigList.add(dpConfig);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Got config with size="+dpConfigList.size());
			}

		} catch (Exception exc) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, exc.getMessage());
				LOGGER.throwing(CLASSNAME, METHODNAME, exc);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "Failed to parse config");
			}
			
			// Any failure discards every configuration parsed so far. Callers get null, not a
			// partial list.
			dpConfigList.clear();
			dpConfigList = null;
		}

		return dpConfigList;
	}

	public static NodeList getUpdateNodeList() {
		return updateNodeList;
	}

	public static NodeList getConditionNodeList() {
		return conditionNodeList;
	}

	/**
	 * @return the Batch Size for Loading
	 */
	public static Long getBatchSize() {
		return inBatchSize;
	}

	/**
	 * Clean up all the static memory  
	 */
	static void doCleanup_Static() {
		conditionNodeList = null;
		updateNodeList =  null;
		// This resets the state shared by all configurations. Instances that are still loaded keep
		// their own generators but lose access to the parameters.
		inBatchSize = null;
		
		parameterMap.clear();
		envMap.clear();
	}


	/**
	 * The method reads the generator definitions from the configuration file,
	 * builds the Generator objects for them, and stores them into a map. The
	 * key of a generator is its ID; the seed may refer to a parameter, whose
	 * content is then used as seed.
	 * <p/>
	 */
	private static void addToGeneratorMap(Map<String, Generator> genMap, NodeList generatorNodeList) {
		String METHODNAME = "addToGeneratorMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		for (int i = 0; i < generatorNodeList.getLength(); i++) {
			Element element = (Element) generatorNodeList.item(i);
			String generatorId = element.getAttribute(TAG_ATTR_GENERATORID);
			// subClass names a nested class of this class. For example, "IdGenerator" resolves to
			// SEOURLLoaderConfig$IdGenerator.
			String clazz = CLASSNAME + DOLLAR
					+ element.getAttribute(TAG_ATTR_SUBCLASS);
			Object seed = element.getAttribute(TAG_ATTR_SEED);
			// A seed equal to the id of an already loaded parameter is replaced by that
			// parameter's content. Parameters are read before any loader's generators, so
			// generators can refer to any parameter. A parameter can only refer to one defined
			// earlier.
			if (seed != null && parameterMap.get(seed) != null) {
				seed = parameterMap.get(seed).getContent();
			}
			String defaultValue = element.getAttribute(TAG_ATTR_DEFAULT);
			String fixStr = element.getAttribute(TAG_ATTR_FIX);
			String exclusiveStr = element.getAttribute(TAG_ATTR_EXCLUSIVE);
			String isStringStr = element.getAttribute(TAG_ATTR_ISSTRING);
			// Boolean flags are true only for the text "true", in any case. Any other text or an
			// absent attribute gives false.
			boolean exclusive = Boolean.TRUE.toString().equalsIgnoreCase(exclusiveStr);
			boolean fix = Boolean.TRUE.toString().equalsIgnoreCase(fixStr);
			boolean isString = Boolean.TRUE.toString().equalsIgnoreCase(isStringStr);

			Generator generator = null;
			try {
				// A generator whose class cannot be created is skipped and only traced. Later
				// lookups by its id then find nothing in this map.
				generator = (Generator) Class.forName(clazz).newInstance();
				if (seed != null) {
					generator.setInitContent(seed);
				}
				generator.setExclusive(exclusive);
				genMap.put(generatorId, generator);
				// DOM getAttribute returns an empty string for absent attributes, so a missing
				// default becomes "" rather than null.
				if (defaultValue != null) {
					generator.setDefaultValue(defaultValue);
				}
				generator.setContentFixFlag(fix);
				generator.setIsString(isString);
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"Added generator-" + generatorId);
				}
			} catch (Exception e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							e.getMessage());
					LOGGER.throwing(CLASSNAME, METHODNAME, e);
				}		
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * @return the input query for the source table.
	 */
	public String getInputQuery() {
		return inputQuery.getQuery();
	}

	/**
	 * @return the ExclusiveConstraint object.
	 */
	public ExclusiveConstraint getExclusiveConstraint() {
		return exclusiveConstraint;
	}

	/**
	 * @return the target table list
	 */
	public List<TargetTable> getTargetTableList() {
		return targetTableList;
	}

	/** Lets every generator (static parameters first, then the generators
	 * of this configuration) produce its next value from the row of payload
	 * data provided in queryRS. A duplication hit is registered when a
	 * generator reports that the source value has already been processed.
	 * 
	 * @param queryRS the ResultSet for fetching data from the source table
	 * @param srcValue the source value of the current row
	 * @return a Boolean value indicating whether a redundant hit has been found   
	 * 
	 * @throws Exception
	 */
	public boolean refreshGeneratorMap(ResultSet queryRS, String srcValue) throws Exception {
		String METHODNAME = "refreshGeneratorMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, (Object[]) new String[] {srcValue});
		}
		boolean tracing = LoggingHelper.isTraceEnabled(LOGGER);
		boolean hitDuplicatedSourceValue = false;
		// Static parameters are advanced before this configuration's generators. Their values
		// carry over between rows and configurations.
		Iterator<Map.Entry<String, Generator>> i = parameterMap.entrySet().iterator();
		Map.Entry<String, Generator> row;
		
		//DO NOT reset values in the static generator map!
		while(i.hasNext()) {
			row = i.next();
			String genId = row.getKey();
			Generator generator = row.getValue();
			if (generator.nextValue(queryRS, srcValue)) {
				if(tracing) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
							concat("Static Generator Map: duplicate for: [", genId, "] on source value: [", srcValue, "]"));
				}
				// Every generator is still advanced after a duplicate hit. The result only reports
				// that at least one hit occurred.
				hitDuplicatedSourceValue = true;
			}
		}
		i = generatorMap.entrySet().iterator();
	
		while(i.hasNext()) {
			row = i.next();
			String genId = row.getKey();
			Generator generator = row.getValue();
			if (generator.nextValue(queryRS, srcValue)) {
				if(tracing) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
							concat("Generator Map: duplicate for: [", genId, "] on source value: [", srcValue, "]"));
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
	 * This method adds a target table with its column definitions to the
	 * target table list.
	 * 
	 * @param tableId the target table name
	 * @param columns the 'column' elements of the table
	 * @param exclusive whether the table is exclusive
	 */
	private void addColumnToTableMap(String tableId, NodeList columns, boolean exclusive) {	
		targetTableList.add(new TargetTable(tableId, columns, exclusive));
	}


	public void doCleanup() {
		generatorMap.clear();
		targetTableList.clear();
		// Requires a parsed configuration; exclusiveConstraint is null on an instance made with
		// the plain constructor.
		exclusiveConstraint.exclusiveValueMap.clear();
	}

	/**
	 * Reuses one buffer per instance. Callers must take the string before the next concat call,
	 * because calls on the same instance overwrite each other's buffer.
	 */
	private StringBuilder sb() {
		if (buf == null)
			buf = new StringBuilder();
		else
			buf.setLength(0);
		return buf;
	}

	
	/**
	 * Concatenate the arguments into one string.
	 *
	 * @param data the items to be appended.
	 * @return the composite string.
	 */
	protected String concat(Object... data) {
		StringBuilder b = sb();

		for (int i = 0, n = data.length; i < n; i++) {
			b.append(data[i]);
		}
		return b.toString();
	}


	/** This is an inner class for holding the definition for the exclusive
	 *  filter of the URL query
	 */
	static class ExclusiveConstraint {
		private final String source, target;
		final private String initQuery;
		private final Map<String, String> exclusiveValueMap;
		
		ExclusiveConstraint(String src, String tgt, String initQ) {
			source = src;
			target = tgt;
			initQuery = initQ;
			exclusiveValueMap = new HashMap<String, String>(); 
		}

		String getSourceColumnName() {
			return source;
		}
		
		String getTargetColumnName() {
			return target;
		}
		
		/**
		 * A null source value never matches, so it is treated as having no existing target.
		 */
		String getExitingTargetValue(String srcValue) {
			if (srcValue != null) {
				return exclusiveValueMap.get(srcValue)	;	
			}else{
				return null;
			}
		}

		/**
		 * The initial query must return the source value in column 1 and the target value in
		 * column 2. Rows with a null in either are skipped. A source value repeated in the result
		 * keeps the last target value.
		 */
		Map<String, String> initiateExclusiveValueMap(Connection dbConnection) throws SQLException {			 
			String METHODNAME = "getExclusiveValueMap";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			
			Statement selectStmt = dbConnection.createStatement();
			ResultSet queryRS = null;

			// Get a list of values in url target table
			try {
				queryRS = selectStmt.executeQuery(initQuery);
				Object key, value;
				while (queryRS.next()) {
					key = queryRS.getObject(1);
					value = queryRS.getObject(2);
					if (key != null && value != null) {
						exclusiveValueMap.put(key.toString(), value.toString());
					}
				}
			} catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
					LOGGER.throwing(CLASSNAME, METHODNAME, e);
				}
				
				// The exception is rethrown after tracing. The finally block still closes the
				// result set and statement.
				throw e;
			} finally {
				try {
					if(queryRS != null) {
						queryRS.close();
						queryRS = null;
					}
					if(selectStmt != null) {
						selectStmt.close();
						selectStmt = null;
					}
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query close failure>"+e.getMessage());
					}
				}
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, Integer.valueOf(exclusiveValueMap.size()));
			}
			
			return exclusiveValueMap;
		}
	}

	/** This is an inner class for holding the definition 
	 *  of the input query for the source table 
	 */
	class InputQuery {
		private final Element querySelect, queryFrom, queryWhere, queryOrder;

		InputQuery(Node select, Node tables, Node condition, Node order) {
			querySelect = (Element) select;
			queryFrom = (Element) tables;
			queryWhere = (Element) condition;
			queryOrder = (Element) order;
		}
		
		String getQuery() {
			String METHODNAME = "getQuery";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}			

			StringBuffer where = new StringBuffer();
			NodeList sections = queryWhere.getElementsByTagName(TAG_ELE_SECTION);
			Element secNode;
			String genId, parameterValue, sectionContent;
			Object genContent;
			Generator gen;
			for(int k = 0; k<sections.getLength(); k++) {

				secNode = (Element) sections.item(k);
				genId = secNode.getAttribute(TAG_ATTR_GENERATORID);
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"Try to get generator-" + genId);
				}	
				parameterValue = null;
				// A section generator is looked up among this configuration's generators first,
				// then among the static parameters.
				if(genId != null && genId.length() >0) {
					gen = generatorMap.get(genId);
					if(gen == null) {
						gen = parameterMap.get(genId);
					}
					if (gen != null) {
						genContent = gen.getContent();
						if(genContent != null) {
							parameterValue = genContent.toString().trim();
							// Blank content counts as missing, so the slot stays unfilled.
							if(parameterValue.length() == 0) {
								parameterValue = null;
							}
						}
					}
				}
			
				sectionContent = secNode.getTextContent().trim();
				
				if(parameterValue != null) {
					sectionContent = sectionContent.replaceAll(PARAVAL_SLOT, parameterValue); 
				}
				
				// sections whose slot could not be filled are left out
				if(sectionContent.indexOf(PARAVAL_SLOT) < 0) {
					where.append(SPACE)
						.append(sectionContent)
						.append(SPACE);
				}
			}
			
			// Builds "select distinct <select> from <from> where <sections> <order>". The order
			// text must include its own "order by", because no keyword is added for it.
			String sql = TAG_ELE_SELECT.concat(SPACE)
					.concat(DISTINCT).concat(SPACE)
					.concat(querySelect.getTextContent().trim()).concat(SPACE)
					.concat(TAG_ELE_FROM).concat(SPACE)
					.concat(queryFrom.getTextContent().trim()).concat(SPACE)
					.concat(TAG_ELE_WHERE).concat(SPACE)
					.concat(where.toString()).concat(SPACE)
					.concat(queryOrder.getTextContent().trim());

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, sql);
			}
			
			return sql;
		}
	}
	
	/** This is an inner class for holding the definition for the target table
	 *  in the URL table
	 */
	class TargetTable {
		private String insert; //Either with or without literals 
		private final String tableId;
		private final NodeList columnList;
		private final boolean exclusive;
		private PreparedStatement ps;
		private int numBatched;

		private ArrayList<LinkedList<Object>> values; //Primary and secondary lists

		TargetTable(String id, NodeList nList, boolean ex) {
			tableId = id;
			columnList = nList;
			exclusive = ex;
			numBatched = 0;
			values = new ArrayList<LinkedList<Object>>();
		}
		
		int getBatched() {
			return numBatched;
		}
			
		void setBatched(int n) {
			numBatched = n;
			// Resetting the count to zero also drops the stored value lists, which keeps them
			// aligned with the pending batch.
			if(n==0) {
				values.clear();
			}
		}
		
		PreparedStatement getPS() {
			return ps;
		}
		
		ArrayList<LinkedList<Object>> getValues() {
			return values;
		}
		
		void doCleanup() {
			try {
				values.clear();
				if (ps != null) {
					ps.clearBatch();
					ps.clearParameters();
					ps.clearWarnings();
					ps.close();
					ps = null;
				}
			} catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "doCleanup",
					"Unable to cleanup PreparedStatement Object for table: " + tableId);
				}	
			}finally{
				// After cleanup, values is null, so this table cannot bind or batch again.
				ps = null;
				values = null;
			}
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

		// insert statement with literal values, using backup generators where defined
		public String getBackupInsertStatement() throws SQLException {
			return getLiteralInsert(true);
		}

		// insert statement with literal values from the primary generators
		public String getInsertStatement() throws SQLException {
			return getLiteralInsert(false);
		}
		
		// insert statement with literals; backup selects the backup generators where defined
		private String getLiteralInsert(boolean backup) {
			String METHODNAME = "getLiteralInsert";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME,
						(Object[]) new String[] {tableId});
			}
			String[] contents = new String[columnList.getLength()];
			Generator gen;
			String genId, backupGenId;
			Object content;
			Element columnE;
			for (int i=0; i< columnList.getLength(); i++) {
				columnE = (Element) columnList.item(i);
				genId = columnE.getAttribute(TAG_ATTR_GENERATORID);
				// Backup generators are looked up in this configuration's generators, then in the
				// static parameters, under the backup id when one is set.
				backupGenId = backup? columnE.getAttribute(TAG_ATTR_BACKUPGENERATORID) : null;
				String lookupId = (backupGenId != null && backupGenId.length() > 0) ? backupGenId : genId;
				gen = generatorMap.get(lookupId);
				if(gen == null) {
					gen = parameterMap.get(lookupId);
				}
				// Every column needs a generator or parameter under its id; otherwise gen is null
				// here.
				content = gen.getContent();
				if(content == null) {
					// A missing value is written as an empty literal, not as SQL NULL.
					content = "";
				}
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Prepare >"+tableId+":"+columnE.getTextContent()+
							"> use generator -"+genId+" >> "+content);
				}	
				
				contents[i] = content.toString();
			}
			
			// insert must already hold the literal form from initInsert(). After
			// initInsert(Connection) it holds plain '?' markers, which this pattern does not
			// match, so no values would be substituted.
			Matcher slot = LITERAL_SLOT.matcher(insert);
			StringBuffer out = new StringBuffer();
			while (slot.find()) {
				int idx = Integer.parseInt(slot.group(1));
				// An index outside the column range keeps the placeholder text as it is. For two
				// columns, "?0?" and "?1?" are replaced, while "?5?" stays "?5?".
				String rep = idx < contents.length ? contents[idx] : slot.group();
				// quoteReplacement makes '$' and '\' in generated values literal text instead of
				// group references.
				slot.appendReplacement(out, Matcher.quoteReplacement(rep));
			}
			slot.appendTail(out);
			String insertStmt = out.toString();
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"insertStmt="+insertStmt);
			}
			return insertStmt;
		}
		
		// method to initialize insert statement string (without binding parameters, for later use/literal evaluation)
		public void initInsert() throws SQLException {	
			// This builds only the text with numbered literal markers. It must run before the
			// literal insert methods are used.
			buildStmt(true);
		}

		// inner method to build the insert statement text; with literals the placeholders are numbered as ?i?
		private void buildStmt(boolean useLiterals) throws SQLException {
			String METHODNAME = "initInsert";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME,
						tableId);
			}
			int n = columnList.getLength();
			StringBuffer sql = new StringBuffer();
			sql.append(INSERT_INTO)
			   .append(SPACE)
			   .append(tableId)
			   .append(SPACE)
			   .append(BRLEFT);

			Element col;
			for (int i = 0; i < n; i++) {
				if (i > 0) {
					sql.append(",");
				}
				col = (Element) columnList.item(i);
				sql.append(col.getTextContent().trim());
			}

			sql.append(BRRIGHT)
			   .append(VALUES)	
			   .append(BRLEFT);
			
			for (int i = 0; i < n; i++) {
				if (i > 0) {
					sql.append(",");
				}
				sql.append("?");
				if(useLiterals) {
					// Literal form numbers each marker. For two columns this gives "insert into T
					// (a,b)values(?0?,?1?)". The JDBC form gives "values(?,?)".
					sql.append(i).append("?");
				}
			}
			sql.append(BRRIGHT);

			insert = sql.toString();
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						insert);
			}
			
		}
				
		void initInsert(Connection c) throws SQLException {
			buildStmt(false);
			// This replaces the statement text with the '?' form used by the prepared statement.
			ps = c.prepareStatement(insert);
		}
		
		String getSQL() {
			return insert;
		}

		void bindInsert() throws SQLException {
			String METH = "bindInsert";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METH,
						(Object[]) new String[] {tableId});
			}
			int n = columnList.getLength();
			boolean tracing = LoggingHelper.isTraceEnabled(LOGGER);
	
			LinkedList<Object> primary = new LinkedList<Object>();
			LinkedList<Object> secondary = new LinkedList<Object>();
			
			
			if (tracing) {
				LOGGER.logp(Level.FINER, CLASSNAME, METH, concat("Binding values for table: ", tableId));
			}	
			
			Element col;
			Generator sG;
			String pID = null;
			String sID = null;
			Generator pG;
			Object content;
			// JDBC parameter indexes start at 1, so j runs one ahead of the column index i.
			for (int i = 0, j= 1; i<n; i++) {
				col = (Element) columnList.item(i);
				sID = col.getAttribute(TAG_ATTR_BACKUPGENERATORID);
				// Get secondary value -- may be null
				sID = sID != null && sID.length() > 0 ? sID : null;
				sG = sID != null ? generatorMap.get(sID) : null;
				
				// Get primary value
				pID = col.getAttribute(TAG_ATTR_GENERATORID);
				pG = generatorMap.get(pID);
				if(pG == null) {
					pG = parameterMap.get(pID);
				}
				// Raw content is bound, so values are never quoted for JDBC. Quoting applies only
				// to the literal statement.
				content = pG.getContent_Raw();
				if(content == null) {
					content = "";
				}
				
				if (tracing) {
					LOGGER.logp(Level.FINER, CLASSNAME, METH, concat("col#|content: [", j, "|", content, "]"));
				}	
									
				ps.setObject(j, content);
				primary.add(content);
				
				// Add secondary value to list
				if (sG != null) {
					content = sG.getContent_Raw();
					if(content == null) {
						content = "";
					}
				}
				// Without a backup generator, the secondary list repeats the primary value. Both
				// lists therefore always have one entry per column.
				secondary.add(content);
				
				j++;
			}
			
			// The lists are added as a pair for each batched row. values index 2k is the primary
			// list and 2k+1 is the secondary list of row k. setBatched(0) clears them together
			// with the batch count, which keeps this pairing intact.
			values.add(primary);
			values.add(secondary);
			
			ps.addBatch();
		}
		
		void bindFromList(LinkedList<Object> list) throws SQLException {
			String METH = "bindFromList";
			boolean tracing = LoggingHelper.isTraceEnabled(LOGGER);
			
			Iterator<Object> i = list.iterator();
			int j=0;
			Object o;
			while(i.hasNext()) {
				o = i.next();
				// Binds in list order starting at index 1, so the list must follow the column
				// order used by bindInsert.
				ps.setObject(++j, o);
				if (tracing) {
					LOGGER.logp(Level.FINER, CLASSNAME, METH, concat("col#|content: [", j, "|", o, "]"));
				}	
			}
		}
			
	}
	
	/** The interface for all generators 
	 */
	static interface Generator {
		Object getContent();
		Object getContent_Raw();
		void setInitContent(Object seed);
		void setContentFixFlag(boolean fixContent);
		void setDefaultValue(Object defaultContent);
		void setExclusive(boolean ex);
		void setIsString(boolean isStr);
		boolean nextValue(Object datasource, String srcValue) throws Exception;
	}	
	
	static class ValueGenerator implements Generator {
		protected Object value, defaultValue;
		protected boolean contentFixFlag;
		protected boolean exclusive, isString;
		
		public Object getContent() {
			Object rc = getContent_Raw();
			// String content is quoted for SQL literals, with single quotes doubled. O'Neil
			// becomes 'O''Neil'.
			rc = isString? new StringBuilder("'").append(String.valueOf(rc).replace("'", "''")).append("'").toString() :
				rc;
			return rc;
		}
		
		public Object getContent_Raw() {
			// The default applies only while no value has been set or generated.
			return value == null ? defaultValue : value;
		}
		
		public void setInitContent(Object seed) {
			value = seed;
		}
		public void setContentFixFlag(boolean fixContent) {
			contentFixFlag = fixContent;
		}
		public void setDefaultValue(Object defaultContent) {
			defaultValue = defaultContent;
		}
		public void setExclusive(boolean ex) {
			exclusive = ex;
		}
		public void setIsString(boolean isStr) {
			isString = isStr;
		}
		
		public boolean nextValue(Object datasource, String srcValue) throws Exception{
			return false;
		};
	}

	static class EnvParameterGenerator extends ValueGenerator implements Generator {
		public void setInitContent(Object seed) {
			// The seed names an environment parameter. initEnvParameter must therefore be called
			// before initConfiguration, or the value stays null and the default is used.
			value = envMap.get(seed);
		}
	}
	
	static class DateGenerator extends ValueGenerator implements Generator {
		public boolean nextValue(Object datasource, String srcValue) throws Exception{
			// A new java.sql.Date is produced for every row. It never reports a duplicate.
			value = new Date(System.currentTimeMillis());
			return false;
		}	}
	
	/** The generator for generating the next key of the table given as seed. 
	 */
	static class IdGenerator extends ValueGenerator implements Generator {
		private Object tableName;
		private final Map<String, Object> newValueMap = new HashMap<String, Object>();
		public void setInitContent(Object seedO) {
			tableName = seedO;
		}

		public boolean nextValue(Object datasource, String srcValue) throws Exception {
			String METHODNAME = "IdGenerator.nextValue";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME,
						new Object[] {tableName});
			}
			
			boolean hitDuplicatedSourceValue = false;
			// For exclusive generators, a source value seen before counts as a duplicate, and no
			// new key is fetched for it.
			if(exclusive) {
				hitDuplicatedSourceValue = newValueMap.get(srcValue) != null;
			}
			if(!hitDuplicatedSourceValue) {
				// Each new source value consumes one key of the table named by the seed.
				value = DataLoadHelper.getNextKey((String) tableName);
				if(exclusive) {
					newValueMap.put(srcValue, value);				
				}
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME,
						"NEXT ID="+value);
			}
			return hitDuplicatedSourceValue;

		}
	}
	
	static class ContentGenerator extends ValueGenerator implements Generator {
		private String columnNameS;
		public void setInitContent(Object seed) {
			columnNameS = (String)seed;
		}
		
		public boolean nextValue(Object datasource, String srcValue) throws Exception {
			String METHODNAME = "ContentGenerator.nextValue";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME,
						(Object)columnNameS);
			}

			if (datasource instanceof ResultSet) {
				ResultSet resultSet = (ResultSet) datasource;
				// The seed may join several columns with '+'. With seed "NAME+ID" and a row with
				// NAME " Red Shoes " and ID 12, the value becomes "red shoes-12".
				String[] columnNameList = columnNameS.split("\\"+PLUS);
				value = resultSet.getObject(columnNameList[0]);
				// Only a single-column seed falls back to the default on null. With several
				// columns, a null first column contributes an empty string, so the example row
				// would give "-12".
				if(value != null || columnNameList.length != 1) {
					String valueS = (value == null)? "" : value.toString().trim();
					// further columns are joined with a dash
					for(int i=1; i<columnNameList.length; i++) {
						Object extra = resultSet.getObject(columnNameList[i]);
						valueS += DASH + extra;
					}
					// The joined value is always lowercased. It is passed through fixURLKeyword
					// only when the generator's fix attribute is true.
					value = fixContent(valueS);
				} else {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
								"Null value from ResultSet, use default-"+defaultValue);
					}
					value = defaultValue;
				}
				
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						METHODNAME, value);
			}
			return false;
		}

		private String fixContent(String content) {
			if (content != null) {
				content = content.toLowerCase();
				if (contentFixFlag) {
					content = SEOServiceHelper.fixURLKeyword(content);
				}
			}
			
			return content;
		}
	}
}
