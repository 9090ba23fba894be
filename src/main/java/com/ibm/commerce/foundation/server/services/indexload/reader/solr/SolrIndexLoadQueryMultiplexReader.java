package com.ibm.commerce.foundation.server.services.indexload.reader.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;
import com.ibm.commerce.foundation.internal.server.services.indexload.util.SolrIndexLoadHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * An implementation of a SQL reader for Solr multiplex indexing.
 * 
 * The config node that uses this reader needs to have DynamicFields, which in turn has individual DynamicField 
 * nodes.  For example:
 * 
 *       <DataReader>com.ibm.commerce.foundation.server.services.indexload.reader.solr.SolrIndexLoadQueryMultiplexReader</DataReader>
 *       <DataReaderDynamicFields>
 *           <DynamicField dynamicFieldName="" dynamicFieldValue=""> </DynamicField> 
 *           <DynamicField dynamicFieldName="" dynamicFieldValue="" indexingAction=""> </DynamicField>  
 *           ...
 *       </DataReaderDynamicFields>  
 * 
 * Additional to SolrIndexLoadQueryReader, the following multiplex specific properties should be set in the config node.
 * 
 * - KeyFieldName 
 * The multiplex key field name used for comparison.  When input data is grouped by the keys, loop through the records 
 * with the same key and add results to the same document until a difference in the key is detected.
 * 
 * - ExcludeFieldNames - optional
 * Comma delimited list of field names to be excluded from the result set when indexing to Solr. These fields are 
 * usually needed to build the dynamic field values but are not needed in the final Solr documents.
 * 
 * DynamicFields attributes: - 
 * dynamicFieldName
 * Key used in the grouped result set.  It uses % wrapped tokens to find values from the SQL result set.
 * 
 * Example: <DynamicField dynamicFieldName="FIELD4_%FIELD1%" dynamicFieldValue="%FIELD5%"> 
 * will look up values from the result set using FIELD1 and FIELD5.  The new dynamic field value is constructed from the 
 * value of %FIELD5%. 
 * 
 * dynamicFieldValue 
 * Value of the dynamic field.
 * 
 * indexingAction
 * Optional, default value is replace.
 * 
 * VALID values for indexingAction attribute are:
 * - replace:  If multiple rows return the same dynamicFieldName, dynamicFieldValue from earlier rows will be replaced 
 * 		by the value of the most recent row.
 * 
 * - sum: If multiple rows return values on the same dynamicFieldName, dynamicFieldValue of all the rows will be
 * 		summed.  Data type is converted to Double to do the summation.
 * 
 * - append: If multiple rows return values on the same dynamicFieldName, dynamicFieldValue of all the rows will be
 * 		collected into a list.
 *      
 */
public class SolrIndexLoadQueryMultiplexReader extends SolrIndexLoadQueryReader {
	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	private static final String CLASSNAME = SolrIndexLoadQueryMultiplexReader.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrIndexLoadQueryMultiplexReader.class);
	
	private static final String ATTR_DYNAMIC_FIELD_NAME="dynamicFieldName";
	private static final String ATTR_DYNAMIC_FIELD_VALUE="dynamicFieldValue";
	private static final String ATTR_DYNAMIC_INDEXING_ACTION="indexingAction";
	
	private static final String ATTR_MULTI_VALUE_ACTION_REPLACE="replace";
	private static final String ATTR_MULTI_VALUE_ACTION_APPEND="append";
	private static final String ATTR_MULTI_VALUE_ACTION_SUM="sum";
	
	private static final Integer MAP_VALUE_ACTION_REPLACE = 0;
	private static final Integer MAP_VALUE_ACTION_APPEND = 1;
	private static final Integer MAP_VALUE_ACTION_SUM = 2;
	
	private String iMultiplexKeyFieldName = null;
	
	private Map<String,Object> iLookAheadRow = null;
	private Long iLookAheadPrimaryKey = null;
	
	private HashMap<String,String> iDynamicFieldMap = null;
	private HashMap<String, Integer> iIndexingActionMap = null;
	private List<String> iExcludeFieldNames= null;
	
	private boolean iHasNext = true;
	private boolean iInitialized = false;

	/**
	 * Prepares the instance for use.
	 */
	@Override
	public void init() throws DataLoadException {
		final String METHODNAME = "init()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		super.init();
		// Reset on every init so the reader can be reused. Configuration is parsed only on the
		// first init after construction or after a close that dropped the configuration.
		iHasNext = iHasMoreResult;
		iLookAheadRow = null;
		if (!iInitialized) {
			iInitialized = true;
			iMultiplexKeyFieldName = getConfigProperties().getProperty("KeyFieldName");
			// KeyFieldName is mandatory because grouping depends on it. An empty value is treated
			// the same as a missing one.
			if (iMultiplexKeyFieldName == null || iMultiplexKeyFieldName.length()==0) {
				// missing parameter
				throw new SolrIndexLoadException("_ERR_MANDATORY_PARAMETER_MISSING", new Object[] { "KeyFieldName" }, CLASSNAME, METHODNAME);
			}
			parseDynamicFieldNode();
			
			// Names are split on commas and trimmed. An absent or empty property leaves the list
			// empty, so nothing is removed.
			String excludeFieldNames = getConfigProperties().getProperty("ExcludeFieldNames");
			iExcludeFieldNames = new ArrayList<String>();
			if (excludeFieldNames != null && excludeFieldNames.length() > 0) {
				String[] fieldNames = excludeFieldNames.split(",");
				for (String fieldName : fieldNames) {
					iExcludeFieldNames.add(fieldName.trim());
				}
			}
			
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Multiplex key field provided: "+iMultiplexKeyFieldName);
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Multiplex dynamic field name: "+iDynamicFieldMap);
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Indexing action: "+iIndexingActionMap);
				LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Exclude field names: "+iExcludeFieldNames);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	@Override
	public void close() throws DataLoadException {
		final String METHODNAME = "close()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		super.close();
		
		// Per-configuration state is cleared only when the configuration itself is gone. Otherwise
		// the parsed maps survive for the next init.
		if (getConfigProperties() == null) {
			// configuration is closed
			iInitialized = false;
			iMultiplexKeyFieldName = null;
			
			if (iLookAheadRow != null) {
				iLookAheadRow.clear();
				iLookAheadRow = null;
			}
			if (iDynamicFieldMap != null) {
				iDynamicFieldMap.clear();
				iDynamicFieldMap = null;
			}
			if (iIndexingActionMap != null) {
				iIndexingActionMap.clear();
				iIndexingActionMap = null;
			}
			if (iExcludeFieldNames != null) {
				iExcludeFieldNames.clear();
				iExcludeFieldNames = null;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Gets the next multiplexed row from the result set. Returns null if no data is available.
	 * 
	 * @return Object the result set object.
	 */
	@Override
	public Object next() throws DataLoadException {
		final String METHODNAME = "next()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (!iHasNext) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, null);
			}
			return null;
		}
		
		Map<String,Object> currentRow = null;
		
		if (iLookAheadRow == null) {
			// reset iLookAheadPrimaryKey - if they are not the same, just return the row
			iLookAheadPrimaryKey = null;
			// The held-over look-ahead row belongs to the next group and becomes its first row.
			// Its dynamic fields are applied by the first pass of the loop below.
			currentRow = nextRow();
		} else {
			currentRow = iLookAheadRow;
		}
		
		// keep reading, use multiplex field to do comparison;
		// the first pass applies the dynamic fields of the current row itself
		for (currentRow = multiplex(currentRow, currentRow); currentRow != null; currentRow = multiplex(currentRow, iLookAheadRow)) {
			iLookAheadRow = nextRow();
			// End of the result set: the group built so far is returned, and every later call
			// returns null.
			if (iLookAheadRow == null) {
				// set to null and break
				iLookAheadPrimaryKey = null;
				iHasNext = false;
				break;
			}
			// compare values in the multiplex key
			Object primaryKeyFieldObject = currentRow.get(iMultiplexKeyFieldName);
			Long primaryKeyValue = null;
			if (primaryKeyFieldObject != null) {
				primaryKeyValue = SolrIndexLoadHelper.convertToLong(iMultiplexKeyFieldName, primaryKeyFieldObject);
			}
			
			Object lookAheadPrimaryKeyFieldObject = iLookAheadRow.get(iMultiplexKeyFieldName);
			iLookAheadPrimaryKey = null;
			if (lookAheadPrimaryKeyFieldObject != null) {
				iLookAheadPrimaryKey = SolrIndexLoadHelper.convertToLong(iMultiplexKeyFieldName, lookAheadPrimaryKeyFieldObject);
			}
			
			// A look-ahead row with a null key ends the current group. It is kept in iLookAheadRow
			// and starts the next call.
			if (iLookAheadPrimaryKey == null) {
				break;
			} else if (!iLookAheadPrimaryKey.equals(primaryKeyValue)) {
				iLookAheadPrimaryKey = primaryKeyValue;
				break;
			}
		}
		
		// Excluded fields are removed only after multiplexing, so they can still feed the %FIELD%
		// tokens of the dynamic fields.
		if (currentRow != null) {
			for (String fieldName : iExcludeFieldNames) {
				currentRow.remove(fieldName);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currentRow);
		}
		return currentRow;
	}
	
	/**
	 * Gets the next row from the result set iterator
	 * 
	 * @return Model map
	 * @throws SolrIndexLoadException an exception when something went wrong
	 * 
	 */
	private Map<String,Object> nextRow() throws SolrIndexLoadException {
		final String METHODNAME = "nextRow()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		Map<String,Object> document = null;
		try {
			// continue to process 
			if (iSQLResultSet != null && iHasMoreResult) {
				document = new HashMap<String,Object>();
				// get the current row and put into the document
				for (int i=0; i<iSQLColumnNames.length; i++) {
					// JDBC column indexes start at 1, hence i+1.
					document.put(iSQLColumnNames[i], iSQLResultSet.getObject(i+1));
				}
				// Counts raw SQL rows, not multiplexed documents.
				iCounter.getAndIncrement();
				// move to the next row
				iHasMoreResult = iSQLResultSet.next();
			}
		} catch (SQLException ex) {
			throw new SolrIndexLoadException("CWFSIL0002", new Object[] { ex.getMessage() }, CLASSNAME, METHODNAME, ex);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, document);
		}
		
		return document;
	}
	
	/**
	 * Parse the data reader dynamic field configuration node. Build the dynamic field map (dynamic name to
	 * dynamic value) and the indexing action map (dynamic name to indexing action).
	 */
	private void parseDynamicFieldNode() {
		final String METHODNAME = "parseDynamicFieldNode()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		iDynamicFieldMap = new HashMap<String,String>();
		iIndexingActionMap = new HashMap<String, Integer>();
		Node dynamicFieldNode = getDataReaderDynamicFieldsNode();
		
		if (dynamicFieldNode != null) {

			Node currentNode = dynamicFieldNode.getFirstChild();
			while (currentNode != null) {
				
				// Text and comment nodes between DynamicField elements are skipped.
				if (currentNode.getNodeType() == Node.ELEMENT_NODE) {	
					
					// Uses the local name, so the element matches with or without a namespace
					// prefix, in any letter case.
					String nodeName = currentNode.getLocalName();
					if (nodeName.compareToIgnoreCase("DynamicField") == 0) {
						
						NamedNodeMap attributes = currentNode.getAttributes();
						
						String dynamicFieldName = null;
						String dynamicFieldValue = null;
						String indexingAction = null;
						
						for (int i = 0; i < attributes.getLength(); i++) {

							Node attributeNode = attributes.item(i);
							
							if (attributeNode != null && attributeNode.getLocalName() != null) {
							
								String attributeName = attributeNode.getLocalName();
								
								if (attributeName.compareToIgnoreCase(ATTR_DYNAMIC_FIELD_NAME)==0) {
									dynamicFieldName = attributeNode.getNodeValue();
									if (LOGGER.isLoggable(Level.FINER)) {
										LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Dynamic name: "+dynamicFieldName);
									}
								}
								
								if (attributeName.compareToIgnoreCase(ATTR_DYNAMIC_FIELD_VALUE)==0) {
									dynamicFieldValue = attributeNode.getNodeValue();
									if (LOGGER.isLoggable(Level.FINER)) {
										LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Dynamic value: "+dynamicFieldValue);
									}
								}
								
								if (attributeName.compareToIgnoreCase(ATTR_DYNAMIC_INDEXING_ACTION)==0) {
									indexingAction = attributeNode.getNodeValue();
									if (LOGGER.isLoggable(Level.FINER)) {
										LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Indexing action: "+indexingAction);
									}
								}
							}
						}
						
						// put the dynamic field name, dynamic field value into the map
						iDynamicFieldMap.put(dynamicFieldName, dynamicFieldValue);
						if (indexingAction != null) {
							if (indexingAction.equalsIgnoreCase(ATTR_MULTI_VALUE_ACTION_REPLACE)) {
								iIndexingActionMap.put(dynamicFieldName, MAP_VALUE_ACTION_REPLACE);
							} else if (indexingAction.equalsIgnoreCase(ATTR_MULTI_VALUE_ACTION_SUM)) {
								iIndexingActionMap.put(dynamicFieldName, MAP_VALUE_ACTION_SUM);
							} else if (indexingAction.equalsIgnoreCase(ATTR_MULTI_VALUE_ACTION_APPEND)) {
								iIndexingActionMap.put(dynamicFieldName, MAP_VALUE_ACTION_APPEND);
							} else {
								// Unrecognized actions fall back to replace rather than failing
								// the load.
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unknown action: " + indexingAction+", use replace instead");
								iIndexingActionMap.put(dynamicFieldName, MAP_VALUE_ACTION_REPLACE);
							}
						} else {
							// Replace is the default when indexingAction is absent.
							iIndexingActionMap.put(dynamicFieldName, MAP_VALUE_ACTION_REPLACE);
						}
					}
				}
				currentNode = currentNode.getNextSibling();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Evaluate the dynamic fields using the values of the next row and apply them to the current row, according
	 * to the indexing action of each dynamic field.
	 * 
	 * @param currentRow The Map object of the row being built.
	 * @param nextRow The Map object of the row whose values are used to resolve the dynamic fields.
	 * @return The Map object of row after dynamic fields are applied.
	 * @throws SolrIndexLoadException
	 * @throws NumberFormatException
	 */
	private Map<String,Object> multiplex(Map<String,Object> currentRow, Map<String,Object> nextRow) throws SolrIndexLoadException, NumberFormatException {
		final String METHODNAME = "multiplex(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = {currentRow, nextRow};
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}

		// if next row is null, there is nothing to multiplex
		if (nextRow == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, currentRow);
			}
			return currentRow;
		}
		
		Set<String> fieldNames = nextRow.keySet();
		String[] sourceFieldNames = new String[fieldNames.size()];
		Object[] sourceFieldValues = new Object[fieldNames.size()];
		int totalEntries = 0;
		
		for (String fieldName : fieldNames) {
			sourceFieldNames[totalEntries] = fieldName;
			sourceFieldValues[totalEntries] = nextRow.get(fieldName);
			totalEntries++;
		}
		
		Iterator<String> iterator=iDynamicFieldMap.keySet().iterator();
		while(iterator.hasNext()){
			
			String origDynamicFieldName = iterator.next();
			String dynamicFieldName = origDynamicFieldName;
			String dynamicFieldValue = iDynamicFieldMap.get(origDynamicFieldName);
			Object dynamicFieldNativeValue = null;
			Integer indexingAction = iIndexingActionMap.get(origDynamicFieldName);
			
			boolean hasDynamicNameNeedReplace = true;
			boolean hasDynamicValueNeedReplace = true;
			
			// Each source column is tried once per dynamic field, and each %COLUMN% token is
			// replaced only once (replaceOnce). For example, with FIELD1=7, "FIELD4_%FIELD1%"
			// becomes "FIELD4_7".
			for (int i=0; (hasDynamicNameNeedReplace || hasDynamicValueNeedReplace) && i<totalEntries; i++) {
				String variableName = new StringBuilder("%").append(sourceFieldNames[i]).append("%").toString();
				
				if (hasDynamicNameNeedReplace) { 
					if (dynamicFieldName.indexOf(variableName) != -1) {
						
						// if the field does not have % anymore, no further processing is needed
						if (dynamicFieldName.indexOf("%") == -1) {
							hasDynamicNameNeedReplace = false;
						} else {
							String variableValue = (sourceFieldValues[i] == null) ? "" : sourceFieldValues[i].toString();
							dynamicFieldName = StringUtils.replaceOnce(dynamicFieldName, variableName, variableValue);
						}
					}
				}
								
				if (hasDynamicValueNeedReplace) {	
					if (dynamicFieldValue != null && dynamicFieldValue.indexOf(variableName) >= 0) {

						// if the field does not have % anymore, no further processing is needed
						if (dynamicFieldValue.indexOf("%") == -1) {
							hasDynamicValueNeedReplace = false;
						} else {
							// it is the same
							if (dynamicFieldValue.equals(variableName)) {
								dynamicFieldNativeValue = sourceFieldValues[i];
								dynamicFieldValue = null;
							} else {
								// need to perform substitution first
								String variableValue = (sourceFieldValues[i] == null) ? "" : sourceFieldValues[i].toString();
								dynamicFieldValue = StringUtils.replaceOnce(dynamicFieldValue, variableName, variableValue);
							}
						}
					}
				}
			}
			
			/**
			 * Now overwrite the document with dynamic field key/value
			 */
			if (indexingAction == MAP_VALUE_ACTION_REPLACE) {
				
				// if dynamicFieldNativeValue is not null, use it, otherwise, use the value from dynamicFieldValue
				if (dynamicFieldNativeValue != null) {
					currentRow.put(dynamicFieldName, dynamicFieldNativeValue);
				} else {
					currentRow.put(dynamicFieldName, dynamicFieldValue);
				}
			} else if (indexingAction == MAP_VALUE_ACTION_SUM) {
				// The first row stores the raw value, and later rows add to it as Doubles. For
				// example, "2" followed by "3" gives 5.0. A value that cannot be converted throws.
				Object value = currentRow.get(dynamicFieldName);
				// The sum reads the native value when the template was a single token, otherwise
				// dynamicFieldValue. A null value leaves the sum unchanged.
				Object addend = (dynamicFieldNativeValue != null) ? dynamicFieldNativeValue : dynamicFieldValue;
				if (value != null && addend != null) {
					currentRow.put(dynamicFieldName, SolrIndexLoadHelper.convertToDouble(dynamicFieldName, value)+SolrIndexLoadHelper.convertToDouble(dynamicFieldName, addend));							
				} else if (value == null) {
					currentRow.put(dynamicFieldName, addend);
				}
			} else if (indexingAction == MAP_VALUE_ACTION_APPEND) {
				// The list is created on the first row of the group and grows by one element per
				// merged row, nulls included.
				@SuppressWarnings("unchecked")
				List<Object> dynamicFieldValueList = (List<Object>)currentRow.get(dynamicFieldName);
				if (dynamicFieldValueList == null) {
					dynamicFieldValueList = new ArrayList<Object>();
				}
				
				if (dynamicFieldNativeValue != null) {
					dynamicFieldValueList.add(dynamicFieldNativeValue);
				} else {
					dynamicFieldValueList.add(dynamicFieldValue);
				}
				currentRow.put(dynamicFieldName, dynamicFieldValueList);
			}
				
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, currentRow);
		}
		
		return currentRow;
	}
}
