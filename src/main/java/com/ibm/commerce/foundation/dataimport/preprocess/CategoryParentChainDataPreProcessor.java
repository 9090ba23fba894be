/*
 * Builds a table of category path strings from the parent and child rows that a configured query
 * returns. The public process checks for a master catalog. When the table name holds a language
 * tag, it repeats the work once per language, putting the tag into the table name and definition
 * and storing both in fields for the private process to read. The private process reads the
 * properties and creates the target table and index. When deep sequence is on, it groups the query
 * rows into Chainer nodes, links each node to its parents with linkChain, and writes one row per
 * path up the hierarchy. Each path joins the catalog ID, the ancestor IDs, the node ID and the
 * sequence numbers, which formatSequence turns into fixed widths. The width fields and the enabled
 * flag are instance state, so a later call keeps their old values when a property is absent.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Pre process category parent relations read by the configured query
 * into a JDBC table holding the catalog group path of each category.
 *
 */
public class CategoryParentChainDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = CategoryParentChainDataPreProcessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(StaticAttributeDataPreProcessor.class);

    // Columns of the source query.
    private static final String COLUMN_CATGROUP_ID_CHILD = "CATGROUP_ID_CHILD";
    private static final String COLUMN_CATGROUP_ID_PARENT = "CATGROUP_ID_PARENT";
    private static final String COLUMN_CATALOG_ID = "CATALOG_ID";
    private static final String COLUMN_SEQUENCE = "SEQUENCE";
    /**
     * Separator written after the catalog ID and after each ID in a category path.
     */
    private static final String LINKER = "_";

    // Columns of the target table.
    private static final String COLUMN_TARGET_CATGROUP_ID = "CATGROUP_ID";
    private static final String COLUMN_TARGET_CATALOG_ID = "CATALOG_ID";
    private static final String COLUMN_TARGET_CATGROUPPATH = "CATGROUPPATH";

    // Configuration property names.
    private static final String PROPERTIES_SEQUENCE_FORMAT = "sequenceFormat";
    private static final String PROPERTIES_ENABLE_DEEP_SEARCH = "enabled";
    private static final String PROPERTIES_ENABLE_DEEP_SEQUENCE = "enableDeepSequence";

    // Set from the configuration properties in process method.
    private String sequenceFormat = null;
    private boolean isEnabled = false;
    /**
     * Digit counts kept before and after the decimal point by formatSequence; a sequenceFormat
     * such as "5.3" replaces them, and "5.3" keeps these defaults.
     */
    private int preLength = 5;
    private int suffixLength = 3;

    private Long iMasterCatalogId = null;
    /**
     * Set by the public process before each call of the private process, which reads the table
     * name and definition only from these fields.
     */
    private String iTableName;
    private String iTableDefinition;

    /**
     * One node per child category and catalog. parentIDs and sequences are parallel lists with one
     * entry per query row. parents is filled by linkChain and holds, at the same index, the node
     * for that parent, or null when the parent has no node.
     */
    protected class Chainer{
        private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
        private String thisID;
        private String catalogID;
        private List<String> parentIDs = new ArrayList<String>();
        private List<String> sequences = new ArrayList<String>();
        private Chainer[] parents;

        /**
         * Returns one path of formatted sequences for each route up the hierarchy. A linked parent
         * adds each of its own paths with this link's sequence appended; an unlinked parent adds
         * just this link's sequence. For example, if A's only parent is unlinked with sequence
         * 00001000 and B's parent is A with sequence 00002000, A gives [00001000] and B gives
         * [0000100000002000]. linkChain must have set parents first.
         */
        public List<String> getParentChain(){
        	final String METHODNAME = "getParentChain()";
        	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        	{
        		LOGGER.entering(
        				CLASSNAME,
        				METHODNAME,
        				parents.length);
        	}
            List<String> parentPaths = new ArrayList<String>();
            for(int i=0;i<parents.length;i++){
                if(parents[i] != null){
                    List<String> pPath = parents[i].getParentChain();
                    for(String path : pPath){
                        parentPaths.add(path.concat(sequences.get(i)));
                    }
                } else {
                    parentPaths.add(sequences.get(i));
                }
            }
        	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        	{
        		LOGGER.exiting(
        				CLASSNAME,
        				METHODNAME);
        	}
            return parentPaths;
        }

        /**
         * Builds the ID prefix for each path, in the same order and count as getParentChain, since
         * both methods walk parents the same way. A linked parent adds each of its prefixes
         * followed by its ID and LINKER; an unlinked parent adds an empty string, so the unlinked
         * top ID never appears. In the example above, A gives [""] and B gives ["A_"], which keeps
         * the two lists aligned by index for the caller.
         */
        public List<String> getParentCategoryChain(){
        	final String METHODNAME = "getParentCategoryChain()";
        	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        	{
        		LOGGER.entering(
        				CLASSNAME,
        				METHODNAME,
        				parents.length);
        	}
            List<String> parentCategoryPaths = new ArrayList<String>();
            for(int i=0;i<parents.length;i++){
                if(parents[i] != null){
                    List<String> pPath = parents[i].getParentCategoryChain();
                    for(String path : pPath){
                        parentCategoryPaths.add(path.concat(parentIDs.get(i)).concat(LINKER));
                    }
                } else {
                    parentCategoryPaths.add("");
                }
            }
        	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
        	{
        		LOGGER.exiting(
        				CLASSNAME,
        				METHODNAME);
        	}
            return parentCategoryPaths;
        }
    }

	/**
	 * Entry method to be implemented when developing data pre processors.
	 *
	 * @param dataProcessingConfig - data processing configuration.
	 * @param connection - SQL connection where tables reside.
	 * @param fullBuild - build flag, passed on for each table.
	 * @param localeName - name of the source locale for locale specific operations.
	 * @param bJ2SE - = true, when running in standalone mode
	 *
	 * @throws SQLException
	 * @throws DataImportApplicationException
	 */
	@Override
    public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection,
							boolean fullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException {

		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					dataProcessingConfig, Boolean.toString(fullBuild)});
		}
		// Without a master catalog ID the run stops before any table is created; the ID is also
		// passed to getLanguageIds.
		iMasterCatalogId = dataProcessingConfig.getMasterCatalogId();
		if(iMasterCatalogId == null){
        	throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_MASTER_CATALOG_ID",
                    new Object[] {}, CLASSNAME, METHODNAME);
        }

		try {
			// A table name with a language tag gives one table per language ID; if getLanguageIds
			// returns null, no table is built.
			if (dataProcessingConfig.getTableName().contains("#lang_tag#")) {
				List<Integer> languageIds = getLanguageIds(localeName, iMasterCatalogId, connection);
				if (languageIds != null) {
					for(Integer languageId : languageIds) {
						// Substitute the language tag into the table name and definition.
						String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
						// Both fields must be set before each inner call, because the private
						// process reads the table name and definition only from them.
						iTableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(), lang_tag_value);
						iTableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);

						process(dataProcessingConfig, connection, fullBuild, bJ2SE);
					}
				}
			} else {
				iTableName = dataProcessingConfig.getTableName();
				iTableDefinition = dataProcessingConfig.getTableDefinition();
				process(dataProcessingConfig, connection, fullBuild, bJ2SE);
			}
		} catch (SQLException se) {
			throw se;
		} catch (DataImportApplicationException ex) {
			throw ex;
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection,
				boolean fullBuild, boolean bJ2SE) throws SQLException, DataImportApplicationException {

		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.toString(fullBuild)});
		}

	    final boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

	    String querySQL = dataProcessingConfig.getSQL();
		Long batchSize = dataProcessingConfig.getBatchSize();
		int fetchSize = dataProcessingConfig.getFetchSize();

		if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder()
    		.append("tableName: ").append(iTableName).append(" tableDefinition: ").append(iTableDefinition)
    		.append(" querySQL: ").append(querySQL)
    		.toString());
    	}

		String indexName = dataProcessingConfig.getIndexName();
		String indexDefinition	= dataProcessingConfig.getIndexDefinition();

		if (traceEnabled) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					new StringBuilder()
						.append("indexName: ")
						.append(indexName)
						.append(" indexDefinition: ")
						.append(indexDefinition)
						.toString());
		}

    	DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();
        Map properties = dataProcessingConfig.getPropertyMap();
        // Initialize config property map.
        setAndInitConfigPropertyMap(properties);
        // sequenceFormat is read again on each call, but preLength and suffixLength only change
        // when it contains a dot, so otherwise the earlier or default widths stay.
        sequenceFormat = (String)properties.get(PROPERTIES_SEQUENCE_FORMAT);
        Object oEnable = properties.get(PROPERTIES_ENABLE_DEEP_SEARCH);
        if (oEnable != null) {
            String sEnable = oEnable.toString();
            isEnabled = Boolean.valueOf(sEnable);
        }
        // When both flags are given, enableDeepSequence overrides enabled because it is read
        // second; when neither is given, isEnabled keeps its value from an earlier call.
        Object oEnableDeepSequence = properties.get(PROPERTIES_ENABLE_DEEP_SEQUENCE);
        if (oEnableDeepSequence != null) {
            String sEnableDeepSequence = oEnableDeepSequence.toString();
            isEnabled = Boolean.valueOf(sEnableDeepSequence);
        }

        // If deep sequence is not enabled, create an empty table.
        if (!isEnabled) {
        	// Create target table and indices
        	createDBTable(connection, iTableName, iTableDefinition, bJ2SE);

        	// The index is created only when a definition is configured, both in this disabled
        	// branch and in the enabled path below.
        	if (indexDefinition != null) {
        		createDBIndex(connection, indexDefinition, bJ2SE);
        	}

        	if (traceEnabled) {
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"deepSequence is not enabled. Skipping this pre-processor.");
        	}
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        		LOGGER.exiting(CLASSNAME, METHODNAME);
        	}
        	return;
        }

        if (sequenceFormat != null && sequenceFormat.contains(".")) {
            // For "4.2", preLength becomes 4 and suffixLength 2; a part that is not an integer
            // makes parseInt throw NumberFormatException.
            preLength = Integer.parseInt(sequenceFormat.substring(0, sequenceFormat.indexOf('.')));
            suffixLength = Integer.parseInt(sequenceFormat.substring(sequenceFormat.indexOf('.')+1));
        }
        if (traceEnabled) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder()
        	.append("enableDeepSequence: ").append(isEnabled).toString());

        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder()
        	.append("prefix Length: ").append(preLength)
        	.append(" suffix Length: ").append(suffixLength).toString());
        }

        boolean isPublishedOnly = false;
        // publishedOnly decides the value bound to the unpublished parameter below.
        Object publishedOnly = properties.get("publishedOnly");
        if(publishedOnly != null){
        	isPublishedOnly = Boolean.valueOf(String.valueOf(publishedOnly));
        }

        final String tableKeyColumnName = mapping.getTableKeyColumnName();
        final List<DataImportPreProcessConfig.ColumnColumn> ccMappings = mapping.getColumnColumns();

        // Create target table and indices
        createDBTable(connection, iTableName, iTableDefinition, bJ2SE);

        if (indexDefinition != null) {
        	createDBIndex(connection, indexDefinition, bJ2SE);
        }

        final String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY",
            							new Object[]{iTableName, fetchSize, batchSize});
        addJobSummary(summaryInfo);

    	if (traceEnabled || bJ2SE && LOGGER.isLoggable(Level.INFO)) {
    		LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[]{iTableName, fetchSize, batchSize});
    	}

		if (isEnabled) {
	        final List<String> tableColumnNames = new ArrayList<String>();
	        Iterator<DataImportPreProcessConfig.ColumnColumn> contentMappings = ccMappings.iterator();
	        while (contentMappings.hasNext()) {
	        	tableColumnNames.add(contentMappings.next().getTableColumnName());
	        }

	        // The insert names the key column and the mapped table columns; insertColumns fills
	        // those columns from the contents map, keyed by target column name.
	        final String insertSQL = constructInsertStatement(iTableName, tableKeyColumnName, tableColumnNames);
	        final PreparedStatement insertStmt = connection.prepareStatement(insertSQL);

	        // Named parameters that the configured SQL may reference; substituteParameters turns
	        // them into positional values. published is 1, and unpublished is 1 when publishedOnly
	        // is true and 0 otherwise.
	        Map<String, List> paramValues = new HashMap<String, List>();
			List<Integer> published = new ArrayList<Integer>();
			published.add(1);
			paramValues.put("published", published);
			List<Integer> unpublished = new ArrayList<Integer>();
			if(isPublishedOnly){
				unpublished.add(1);
			} else {
				unpublished.add(0);
			}
			paramValues.put("unpublished", unpublished);

			// In standalone mode the entry table tag is replaced. A query that names start_value
			// needs both the startValue and endValue environment properties, parsed as longs, and
			// throws before running if either is missing.
			if ( bJ2SE ) {
				String entryTable = (String)dataProcessingConfig.getEnvironmentPropertyValue("shardEntryTable");
				querySQL = replaceEntryTableTag(querySQL, entryTable);

				// check if query configuration is range based
				if ( querySQL.contains("start_value")) {
					String beginStrValue = (String)dataProcessingConfig.getEnvironmentPropertyValue("startValue");
					String endStrValue = (String)dataProcessingConfig.getEnvironmentPropertyValue("endValue");

					if ( beginStrValue == null ) {
						throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER",
					            new Object[] {"startValue"}, CLASSNAME, METHODNAME);
					}

					if ( endStrValue == null ) {
						throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER",
					            new Object[] {"endValue"}, CLASSNAME, METHODNAME);
					}

					List<Long> startValue = new ArrayList<Long>();
					startValue.add(Long.valueOf(beginStrValue));
					List<Long> endValue = new ArrayList<Long>();
					endValue.add(Long.valueOf(endStrValue));

					paramValues.put("start_value",startValue);
					paramValues.put("end_value",endValue);
				}
			}

			// Substitute parameters, if any, in querySQL.
			SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
			final PreparedStatement queryStmt = connection.prepareStatement(paraInfo.getSql());
	        queryStmt.setFetchSize(fetchSize);

	        List pValues = paraInfo.getParamValues();
	        // JDBC parameters start at 1, so value i binds to position i+1.
	        for (int i=0; i< pValues.size(); i++){
	        	queryStmt.setObject(i+1, pValues.get(i));
	        }
	        long startTime = System.currentTimeMillis();
	        final ResultSet queryRS = queryStmt.executeQuery();
	        long queryTime = System.currentTimeMillis() - startTime;

	        // Rows are grouped into Chainers by comparing each row with the one before it, so the
	        // query must return all rows for a child and catalog together. If rows for a pair come
	        // back later, they start a second node for it, and linkChain links only to the first.
	        Object last_id = null;
	        Object last_catalog_id = null;
	        Chainer lastChainer = new Chainer();
	        List<Chainer> chain = new ArrayList<Chainer>();
	        while(queryRS.next()){
	            Object thisId = queryRS.getObject(COLUMN_CATGROUP_ID_CHILD);
	            Object parentId = queryRS.getObject(COLUMN_CATGROUP_ID_PARENT);
	            Object catalogId = queryRS.getObject(COLUMN_CATALOG_ID);
	            String sequence = formatSequence(queryRS.getObject(COLUMN_SEQUENCE));
	            // The first row starts the first node. The child, parent and catalog columns must
	            // be non-null, since each is converted with toString.
	            if(last_id == null){
	                lastChainer.thisID = thisId.toString();
	                lastChainer.parentIDs.add(parentId.toString());
	                lastChainer.catalogID = catalogId.toString();
	                lastChainer.sequences.add(sequence);
	                chain.add(lastChainer);
	                last_id = thisId;
	                last_catalog_id = catalogId;
	            } else if(thisId.equals(last_id)){
	            	// Same child: a matching catalog adds another parent to the current node,
	            	// while a different catalog starts a new node for that child.
	            	if (catalogId.equals(last_catalog_id)){
	            		lastChainer.parentIDs.add(parentId.toString());
	            		lastChainer.sequences.add(sequence);
	            	} else {
	                	lastChainer = new Chainer();
	                	lastChainer.thisID = thisId.toString();
	                	lastChainer.parentIDs.add(parentId.toString());
	                	lastChainer.catalogID = catalogId.toString();
	                	lastChainer.sequences.add(sequence);
	                	chain.add(lastChainer);
	                }
	                last_catalog_id = catalogId;
	            } else {
	                // A new child ID starts a new node.
	                lastChainer = new Chainer();
	                lastChainer.thisID = thisId.toString();
	                lastChainer.parentIDs.add(parentId.toString());
	                lastChainer.catalogID = catalogId.toString();
	                lastChainer.sequences.add(sequence);
	                chain.add(lastChainer);
	                last_id = thisId;
	                last_catalog_id = catalogId;
	            }
	        }
	        // Parents must be linked before any path is expanded, because both path methods read
	        // the parents array.
	        linkChain(chain);
            Map<String, StringBuffer> contents = null;
	        long count = 0;
	        int batchCount = 0;
        	startTime = System.currentTimeMillis();
	        long writeTime = 0;
	        // Each node gives one row per path; both lists come back in the same order and length,
	        // so index i pairs a sequence path with its ID prefix.
	        for(Chainer c:chain){
	            String id = c.thisID;
	            List<String> paths = c.getParentChain();
	            List<String> pathCategories = c.getParentCategoryChain();
	            for(int i=0;i<paths.size();i++){
	                String p = paths.get(i);
	                String categoryPath = pathCategories.get(i);
	                StringBuffer bufferRes = new StringBuffer();
	                bufferRes.append(c.catalogID);
	                bufferRes.append(LINKER).append(categoryPath);
	                // For node B with parent A in catalog 10 and the example sequences, this gives
	                // 10_A_B_0000100000002000: the catalog, LINKER, the ancestor prefix, the node
	                // ID, LINKER, then the sequences.
	                bufferRes.append(id).append(LINKER).append(p);
	                // A new map for each row, so insertColumns sees only this row's values.
	                contents = new HashMap<String, StringBuffer>();
	                contents.put(COLUMN_TARGET_CATGROUP_ID, new StringBuffer().append(id));
	                contents.put(COLUMN_TARGET_CATGROUPPATH, bufferRes);
	                contents.put(COLUMN_TARGET_CATALOG_ID, new StringBuffer().append(c.catalogID));

		            count++;
	                insertColumns(insertStmt, id, contents, tableColumnNames);
	                // With a batch size above 1, rows build up and are flushed when count reaches
	                // batchSize, after which count starts again at 0. Otherwise populateTable is
	                // called for every row. batchCount counts the calls of populateTable.
	                if (batchSize > 1) {
	                    insertStmt.addBatch();
	                    if (count == batchSize) {
	                        long writeStartTime = System.currentTimeMillis();
	                        populateTable(insertStmt, batchSize, connection, bJ2SE);
	                        writeTime += System.currentTimeMillis() - writeStartTime;
	                        count= 0;
	                    	batchCount++;
	                    }
	                } else {
	                	long writeStartTime = System.currentTimeMillis();
	                    populateTable(insertStmt, batchSize, connection, bJ2SE);
	                    writeTime += System.currentTimeMillis() - writeStartTime;
	                	batchCount++;
	                }
	            }
	        }

	        // Flushes the rows left in a partial batch; for 25 rows and a batch size of 10, this
	        // is the third flush, with 5 rows.
	        if (batchSize > 1 && count != 0) {
	        	long writeStartTime = System.currentTimeMillis();
	            populateTable(insertStmt, batchSize, connection, bJ2SE);
	            writeTime += System.currentTimeMillis() - writeStartTime;
            	batchCount++;
	        }

	        if(queryRS != null) {
	            queryRS.close();
	        }
	        queryStmt.close();
	        insertStmt.close();

	        // The middle figure is the time spent building paths since the write loop began, less
	        // the time spent in populateTable.
	        final String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY",
	        		new Object[]{batchCount,
	        		DataImportHelper.convertMillisecondsToSeconds(queryTime),
	        		DataImportHelper.convertMillisecondsToSeconds(System.currentTimeMillis() - startTime - writeTime),
	        		DataImportHelper.convertMillisecondsToSeconds(writeTime)});
	        addJobSummary(execSummary);
		}

		if (bJ2SE) { // Only commit changes when running under standalone mode.
			connection.commit();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /**
     * Turns a sequence value into a fixed-width digit string: preLength digits, then suffixLength
     * digits, with the decimal point dropped and a comma accepted as the point. With the defaults,
     * 1 gives 00001000 and 2.5 gives 00002500. A null value returns the text 0.0 instead.
     */
    private String formatSequence(Object object) {
    	final String METHODNAME = "formatSequence(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, object);
		}

        String inputString = null;
        StringBuffer result = new StringBuffer();

        if (object == null) {
            result.append("0.0");
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        		LOGGER.exiting(CLASSNAME, METHODNAME, result.toString());
        	}
            return result.toString();
        }

        if (object instanceof BigDecimal) {
            // toPlainString keeps exponent notation such as 1E+1 out of the string whose
            // characters are copied below.
            inputString = ((BigDecimal)object).toPlainString();
        } else {
            inputString = object.toString();
        }

        int idx = inputString.indexOf('.');
        if (idx < 0){
            idx = inputString.indexOf(',');
            // A comma counts as the point only when there is no dot and the comma is not the first
            // character.
            if (idx > 0) {
                inputString = inputString.replace(',', '.');
            }
        }
        if (idx > 0) {
            // Walks left from the point, putting digits and then zeros in front; integer digits
            // beyond preLength are dropped, so 123456.0 keeps 23456.
            for(int i=0;i<preLength;i++){
                if(idx-i > 0){
                    result.insert(0, inputString.substring(idx-i-1,idx-i));
                } else {
                    result.insert(0, "0");
                }
            }
            // Walks right from the point, adding digits and then zeros; fraction digits beyond
            // suffixLength are dropped, so 2.5678 gives 00002567.
            for(int i=0;i<suffixLength;i++){
                if(idx+i+1 < inputString.length()){
                    result.append(inputString.substring(idx+i+1,idx+i+2));
                } else {
                    result.append("0");
                }
            }
        } else {
            // With no point, the value is padded on the left to preLength and followed by
            // suffixLength zeros; a number longer than preLength is kept whole, so that entry is
            // wider than the others.
            for(int i=0;i<preLength-inputString.length();i++){
                result.insert(0, "0");
            }
            result.append(inputString);
            for(int i=0;i<suffixLength;i++){
                result.append("0");
            }
        }

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, result.toString());
    	}
        return result.toString();
    }

    /**
     * Links each parent ID to the first Chainer in the list with that thisID and the same
     * catalogID. A parent with no Chainer, because it has no row as a child, stays null, and the
     * path ends there. Each lookup scans the whole list.
     */
    private static void linkChain(List<Chainer> chain){
    	final String METHODNAME = "linkChain(List<Chainer>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, chain.size());
		}

        for(Chainer node : chain){
            // Slots left null mark parents that have no node; the path methods treat them as the
            // end of a path.
            node.parents = new Chainer[node.parentIDs.size()];

            if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,new StringBuilder()
        		.append(" node: ").append(node.thisID).append(" parents size: ").append(node.parentIDs.size()).toString());
        	}

            // pos moves on for every parent ID, matched or not, so parents[i] lines up with
            // parentIDs[i] and sequences[i].
            int pos = 0;
            for(String parentId : node.parentIDs){
                for(Chainer pNode : chain){
                    // IDs compare as strings because the nodes store them through toString; a
                    // parent links only within the same catalog.
                    if(parentId.equals(pNode.thisID) && node.catalogID.equals(pNode.catalogID)){
                        node.parents[pos] = pNode;
                        if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
                    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,new StringBuilder()
                    		.append("find chainer for node ").append(node.thisID)
                    		.append(" for parentId: ").append(parentId).toString());
                    	}
                        break;
                    }
                }
                pos++;
            }
        }
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
}
