/*
 * Builds a table of category paths from a configured query that returns one row per parent-child
 * category relationship, with the child id, parent id, catalog id and sequence. The public process
 * resolves the master catalog id and sets iTableName and iTableDefinition, once for each language
 * when the table name holds "#lang_tag#". It then calls the private process, which reads those
 * fields. The private process groups adjacent rows into Chainer nodes, links each node to its
 * parent nodes with linkChain, and expands every node into one row per distinct path up its
 * ancestry. It then inserts those rows, batched or one at a time, into the target table.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;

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
import java.util.logging.Logger;

/**
 * Data preprocessor to generate a table containing Parent Category Path. A
 * category path for a particular category is: catalog id + '_' + parent
 * category ids separated by '_' + category id + '_' + the formatted sequences
 * of the chain.
 */
public class CategoryParentChainDataPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Class name for logging purposes.
     */
    private final static String CLASSNAME = CategoryParentChainDataPreProcessor.class.getName();

    private final static Logger LOGGER = LoggingHelper.getLogger(StaticAttributeDataPreProcessor.class);

    private final static String COLUMN_CATGROUP_ID_CHILD = "CATGROUP_ID_CHILD";
    private final static String COLUMN_CATGROUP_ID_PARENT = "CATGROUP_ID_PARENT";
    private final static String COLUMN_CATALOG_ID = "CATALOG_ID";
    private final static String COLUMN_SEQUENCE = "SEQUENCE";
    /**
     * Separator written after the catalog id and after the category id in every path;
     * getParentCategoryChain also appends it after each parent id.
     */
    private final static String LINKER = "_";

    /**
     * Keys of the per-row map handed to insertColumns; CATALOG_ID is the same string as the source
     * column name.
     */
    private final static String COLUMN_TARGET_CATGROUP_ID = "CATGROUP_ID";
    private final static String COLUMN_TARGET_CATALOG_ID = "CATALOG_ID";
    private final static String COLUMN_TARGET_CATGROUPPATH = "CATGROUPPATH";
    /**
     * Expected form is "prefix.suffix", for example "5.3", giving the digit counts that
     * formatSequence pads or truncates each side of the decimal point to.
     */
    private final static String PROPERTIES_SEQUENCE_FORMAT = "sequenceFormat";
   
	private final static String PROPERTIES_ENABLE_DEEP_SEARCH = "enabled";
	/**
	 * Read after the "enabled" key in the private process, so when both are present this one
	 * decides isEnabled.
	 */
	private final static String PROPERTIES_ENABLE_DEEP_SEQUENCE = "enableDeepSequence";
	/**
	 * These fields are instance state set on each private process call; when a property is absent
	 * or has no ".", the value from an earlier call (or the initial default) stays in effect.
	 */
	private String sequenceFormat = null;
	private boolean isEnabled = false;
	private int preLength=5;
	private int suffixLength=3;

    private Long iMasterCatalogId = null;

    /**
     * Set by the public process immediately before each call to the private process, which uses
     * them to create and fill the table.
     */
    private String iTableName;
    private String iTableDefinition;

    /**
     * Internal class which process the category parent chain information
     * 
     */
    protected class Chainer {
        private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
        private String thisID;
        private String catalogID;
        /**
         * parentIDs and sequences are parallel lists: index i of each comes from the same query
         * row, so a parent id and the sequence of that link always share an index.
         */
        private List<String> parentIDs = new ArrayList<String>();
        private List<String> sequences = new ArrayList<String>();
        /**
         * Filled by linkChain with one slot per entry of parentIDs; a null slot means that parent
         * id matched no node in the same catalog. It must be set before either chain method is
         * called, because both read parents.length.
         */
        private Chainer[] parents;

        /**
         * @return the parent chain string to put in the database table.
         */
        public List<String> getParentChain() {
            final String METHODNAME = "getParentChain()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, parents.length);  
            }
            
            List<String> parentPaths = new ArrayList<String>();

            // Each linked parent contributes one entry per path of its own, each with this link's
            // sequence appended; an unlinked parent contributes just this link's sequence.
            // Example: A is unlinked, B has parent A with sequence "00001000", C has parent B with
            // sequence "00002000". Then B yields ["00001000"] and C yields ["0000100000002000"].
            for (int i = 0; i < parents.length; i++) {
                if (parents[i] != null) {
                    List<String> pPath = parents[i].getParentChain();

                    for (String path : pPath) {
                        parentPaths.add(path.concat(sequences.get(i)));
                    }
                } else {
                    parentPaths.add(sequences.get(i));
                }
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            return parentPaths;
        }

        /**
         * @return the parent chain (only parent categories) to put in the database table.
         */
        public List<String> getParentCategoryChain() {
            final String METHODNAME = "getParentCategoryChain()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME, parents.length);
            }
            
            List<String> parentCategoryPaths = new ArrayList<String>();

            // Follows exactly the same recursion as getParentChain, so for any node both lists
            // have the same length and order and index i describes the same path. In the A, B, C
            // example, B yields [""] because its parent A is unlinked, and C yields ["B_"]. The
            // unlinked root's id never appears, though its sequence does.
            for (int i = 0; i < parents.length; i++) {
                if (parents[i] != null) {
                    List<String> pPath = parents[i].getParentCategoryChain();

                    for (String path : pPath) {
                        //add separator "_" to sperate the parent categories
                        parentCategoryPaths.add(path.concat(parentIDs.get(i)).concat(LINKER));
                    }
                } else {
                    // if there's no parent category, just add empty value
                    parentCategoryPaths.add("");
                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            return parentCategoryPaths;
        }
    }

    @Override
    public void process(final DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, final Connection connection, final boolean fullBuild,
            final String localeName, final boolean isJ2SE) throws SQLException, DataImportApplicationException {
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataProcessingConfig, Boolean.toString(fullBuild) });
        }

        // The master catalog id is mandatory because getLanguageIds needs it to find the languages
        // used for per-language tables.
        iMasterCatalogId = dataProcessingConfig.getMasterCatalogId();
        if (iMasterCatalogId == null) {
            throw new DataImportApplicationException("_ERR_CATALOG_HIERARCHY_UNABLE_TO_DETERMINE_MASTER_CATALOG_ID", new Object[] {}, CLASSNAME, METHODNAME); //$NON-NLS-1$
        }
        
        try {
            final String tableName = dataProcessingConfig.getTableName();
            // If the table name contains "#lang_tag#", generate a table for
            // each language.
            if (tableName.contains("#lang_tag#")) {
                // When this returns null, nothing is created or filled for this configuration.
                // Otherwise each language gets its own table, whose name and definition have the
                // tag replaced by that language's tag.
                List<Integer> languageIds = getLanguageIds(localeName, iMasterCatalogId, connection);
                if (languageIds != null) {
                        Iterator<Integer> iterator = languageIds.iterator();
                        while (iterator.hasNext()) {
                            Integer languageId = iterator.next();
                            
                            String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
                            // The instance fields must be overwritten before each inner call,
                            // since the private process takes the table name and definition only
                            // from them.
                            iTableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(),
                                    lang_tag_value);
                            iTableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(),
                                    lang_tag_value);
                            process(dataProcessingConfig, connection, fullBuild, isJ2SE);
                        }
                }
            } else {
                iTableName = dataProcessingConfig.getTableName();
                iTableDefinition = dataProcessingConfig.getTableDefinition();
                process(dataProcessingConfig, connection, fullBuild, isJ2SE);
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

    /**
     * Process the table.
     * 
     * @param dataProcessingConfig
     * @param connection
     * @param fullBuild
     * @param isJ2SE
     * @throws SQLException
     * @throws DataImportApplicationException
     */
    private void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection, boolean fullBuild, boolean isJ2SE) throws SQLException, DataImportApplicationException {
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, boolean)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.toString(fullBuild) });
        }

        String querySQL = dataProcessingConfig.getSQL();
        Long batchSize = dataProcessingConfig.getBatchSize();
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                    "tableName: ").append(iTableName).append(" tableDefinition: ")
                    .append(iTableDefinition).append(" querySQL: ").append(querySQL).toString());
        }

        String indexName = dataProcessingConfig.getIndexName();
        String indexDefinition = dataProcessingConfig.getIndexDefinition();

        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
                    "indexName: ").append(indexName).append(
                    " indexDefinition: ").append(indexDefinition).toString());
        }

        DataImportPreProcessConfig.Mapping mapping = dataProcessingConfig.getMapping();
        Map properties = dataProcessingConfig.getPropertyMap();
		
		//initialize essential properties
		setAndInitConfigPropertyMap(properties);
      
        // May be null or lack a "."; in that case the prefix and suffix lengths are left
        // unchanged.
        sequenceFormat =  (String) properties.get(PROPERTIES_SEQUENCE_FORMAT);
        Object oEnable =  properties.get(PROPERTIES_ENABLE_DEEP_SEARCH);
        if(oEnable!=null){
            String sEnable = oEnable.toString();
            isEnabled = Boolean.valueOf(sEnable);
        }
        Object oEnableDeepSequence =  properties.get(PROPERTIES_ENABLE_DEEP_SEQUENCE);
        if(oEnableDeepSequence!=null){
        	String sEnableDeepSequence = oEnableDeepSequence.toString();
        	isEnabled = Boolean.valueOf(sEnableDeepSequence);
        }
        // Example: "5.3" gives preLength 5 and suffixLength 3. A non-numeric part makes
        // Integer.parseInt throw NumberFormatException.
        if(sequenceFormat!=null && sequenceFormat.contains(".")){
        	preLength = Integer.parseInt(sequenceFormat.substring(0, sequenceFormat.indexOf('.')));
        	suffixLength = Integer.parseInt(sequenceFormat.substring(sequenceFormat.indexOf('.')+1));
        }
        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
            "enableDeepSequence: ").append(isEnabled).toString());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder(
            	    "prefix Length: ").append(preLength).append(" suffix Length: ").append(suffixLength).toString());
        }

        boolean isPublishedOnly = false;
        // Accepts a Boolean or a string; anything other than a case-insensitive "true" counts as
        // false.
        Object publishedOnly =  properties.get("publishedOnly");
        if(publishedOnly!=null){
            isPublishedOnly = Boolean.valueOf(String.valueOf(publishedOnly));
        }
        
        String tableKeyColumnName = mapping.getTableKeyColumnName();
        List<DataImportPreProcessConfig.ColumnColumn> ccMappings = mapping.getColumnColumns();

        // The table, and the index when one is defined, are created even when isEnabled is false;
        // in that case no rows are written, and only the commit below still runs.
        createDBTable(connection, iTableName, iTableDefinition, isJ2SE);

        //indexDefinition can be null
        if (indexDefinition != null) {
            createDBIndex(connection, indexDefinition, isJ2SE);
        }

        if(isEnabled){
			
	        List<String> tableColumnNames = new ArrayList<String>();
	        Iterator<DataImportPreProcessConfig.ColumnColumn> contentMappings = ccMappings.iterator();
	        while (contentMappings.hasNext()) {
	            DataImportPreProcessConfig.ColumnColumn cColumn = contentMappings.next();
	            tableColumnNames.add(cColumn.getTableColumnName());
	        }
	
	
	        // The insert columns follow the order of the configured column mappings, and
	        // insertColumns later fills values in that same order.
	        String insertSQL = constructInsertStatement(iTableName, tableKeyColumnName, tableColumnNames);
	
	        PreparedStatement insertStmt = connection.prepareStatement(insertSQL);
	
			// Values for the named parameters that substituteParameters resolves in the query.
			// "published" is always 1; "unpublished" is 1 when publishedOnly is set and 0
			// otherwise, so publishedOnly narrows the query to value 1.
			Map<String, List> paramValues = new HashMap<String, List>();
			List<Integer> published = new ArrayList<Integer>();
	        published.add(Integer.valueOf(1));
			paramValues.put("published", published);
			List<Integer> unpublished = new ArrayList<Integer>();
			if(Boolean.valueOf(isPublishedOnly)){
                unpublished.add(Integer.valueOf(1));				
			}else{
				unpublished.add(Integer.valueOf(0));
			}
			paramValues.put("unpublished", unpublished);
	        SQLStatementParameterInfo paraInfo = substituteParameters(querySQL, paramValues);
	                
	        PreparedStatement queryStmt = connection.prepareStatement(paraInfo.getSql());
	        List pValues = paraInfo.getParamValues();
	        // JDBC parameter indexes start at 1, so value i binds to position i+1 in the order
	        // substituteParameters returned.
	        for(int i = 0; i<pValues.size();i++){
	        	queryStmt.setObject(i+1, pValues.get(i));
	        }
			    		
	        ResultSet queryRS = queryStmt.executeQuery();
	
	        // Rows are merged into the current node only while both the child id and the catalog
	        // id match the previous row. Rows for the same child and catalog that are not adjacent
	        // in the result set therefore become separate nodes.
	        Object last_id = null;
	        Object last_catalog_id = null;
	        Chainer lastChainer = new Chainer();
	        List<Chainer> chain = new ArrayList<Chainer>();
	
	        while (queryRS.next()) {
	            Object thisId = queryRS.getObject(COLUMN_CATGROUP_ID_CHILD);
	            Object parentId = queryRS.getObject(COLUMN_CATGROUP_ID_PARENT);
	            Object catalogId = queryRS.getObject(COLUMN_CATALOG_ID);
	            String sequence = formatSequence(queryRS.getObject(COLUMN_SEQUENCE));
	            
	            // The first row always starts a new node, because last_id is still null.
	            if (last_id == null) {
	                lastChainer.thisID = thisId.toString();
	                lastChainer.parentIDs.add(parentId.toString());
	                lastChainer.catalogID = catalogId.toString();
	                lastChainer.sequences.add(sequence.toString());
	                chain.add(lastChainer);
	
	                last_id = thisId;
	                last_catalog_id = catalogId;
	            } else {
	                if (thisId.equals(last_id)) {
	                    if (catalogId.equals(last_catalog_id)) {
	                        lastChainer.parentIDs.add(parentId.toString());
	                        lastChainer.sequences.add(sequence.toString());
	                    } else {
	                        lastChainer = new Chainer();
	                        lastChainer.thisID = thisId.toString();
	                        lastChainer.parentIDs.add(parentId.toString());
	                        lastChainer.catalogID = catalogId.toString();
	                        lastChainer.sequences.add(sequence.toString());
	                        chain.add(lastChainer);
	                    }
	                    last_catalog_id = catalogId;
	                } else {
	                    lastChainer = new Chainer();
	                    lastChainer.thisID = thisId.toString();
	                    lastChainer.parentIDs.add(parentId.toString());
	                    lastChainer.catalogID = catalogId.toString();
	                    lastChainer.sequences.add(sequence.toString());
	                    chain.add(lastChainer);
	                    last_id = thisId;
	                    last_catalog_id = catalogId;
	                }
	            }
	        }
	
	        // Must run after every row has been read, since a parent node may appear later in the
	        // result than its child.
	        linkChain(chain);
	
	        Map<String, StringBuffer> contents=null;
	        long count = 0;
	        // paths and pathCategories are index-aligned, as the two chain methods recurse
	        // identically, so entry i of each describes the same ancestry.
	        for (Chainer c : chain) {
	            String id = c.thisID;
	            List<String> paths = c.getParentChain();
	            List<String> pathCategories = c.getParentCategoryChain();
	
	            for (int i = 0; i < paths.size(); i++) {
	                String p = (String) paths.get(i);
	                String categoryPath = pathCategories.get(i);
	                StringBuffer bufferRes = new StringBuffer();
	                // Example: catalog 10, category path "B_", id "C" and sequence path
	                // "0000100000002000" give "10_B_C_0000100000002000".
	                bufferRes.append(c.catalogID);
	                bufferRes.append(LINKER).append(categoryPath);
	                bufferRes.append(id).append(LINKER).append(p);
	                // A fresh map per row, keyed by target column name, with the category id, the
	                // built path and the catalog id.
	                contents = new HashMap<String, StringBuffer>();
	                contents.put(COLUMN_TARGET_CATGROUP_ID, new StringBuffer().append(id));
	                contents.put(COLUMN_TARGET_CATGROUPPATH, bufferRes);
	                contents.put(COLUMN_TARGET_CATALOG_ID, new StringBuffer().append(c.catalogID));
	                count++;
	                insertColumns(insertStmt, id, contents, tableColumnNames);
	                
	                // Example with batchSize 100 and 250 rows: the batch is flushed at rows 100
	                // and 200, count resets to 0 each time, and the remaining 50 are flushed after
	                // the loop. A batchSize of 1 or less writes each row immediately.
	                if (batchSize > 1) {
	                    insertStmt.addBatch();
	                    if( count == batchSize){
	                        populateTable(insertStmt, batchSize, connection, isJ2SE);
	                        count =0;
	                    }
	                }
	                else {
	                    populateTable(insertStmt, batchSize, connection, isJ2SE);
	                }

	            }
	        }		
			// Flushes the partial last batch, which the in-loop check never reaches when the row
			// total is not a multiple of batchSize.
			if(batchSize > 1 && count!=0){
					populateTable(insertStmt, batchSize, connection, isJ2SE);
			}
			if(queryRS != null) {
				queryRS.close();
			}
			queryStmt.close();
			insertStmt.close();
        }
        // Only in J2SE mode does this code commit, once per table after all of its rows are
        // written.
        if (isJ2SE) {
            connection.commit();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	private String formatSequence(Object object) {
		
		final String METHODNAME = "formatSequence(Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, object);
        }
		// toPlainString keeps a BigDecimal out of exponent notation (for example "1E+3"), which
		// would break the digit scan below.
		String input = object.toString();
		if(object instanceof BigDecimal){
			input = ((BigDecimal) object).toPlainString();
		}
		StringBuffer result = new StringBuffer();
		int idx = input.indexOf('.');
		// With a decimal point at an index above 0, the integer part is read right to left for
		// preLength characters, and missing places become leading zeros. Example with 5 and 3:
		// "2.5" gives "00002". Extra leading digits are dropped: "123456.1" keeps "23456".
		if(idx > 0){
			//remove prefix chars truncate the zeros if > preLength;
			for(int i = 0; i < preLength; i++){
				if(idx - i > 0){
					result.insert(0, input.substring(idx - i-1, idx-i));
				}
				else{
					result.insert(0, "0");
				}
			}
			
			
			// The fractional part is read left to right for suffixLength characters and padded
			// with trailing zeros, so "2.5" ends as "00002500" and longer fractions are truncated.
			for(int i = 0; i < suffixLength; i++){
				if(idx + i + 1 < input.length()){
					result.append(input.substring(idx + i + 1, idx + i + 2));
				}
				else{
					result.append("0");
				}
			}
			
		}
		else{
			//pdding before every input;
			for(int i = 0; i < preLength - input.length();i++){
				// With no decimal point (or one at index 0), the whole input is left-padded to
				// preLength, then suffixLength zeros are appended. Example: "3" gives "00003000".
				// Input already longer than preLength is kept whole.
				result.insert(0, "0");
			}
			
			result.append(input);
			for(int i = 0; i < suffixLength; i++){
				result.append("0");
			}
		}
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result.toString());
        }

		return result.toString();
	}

	/**
	 * Each parent id is resolved to the first node in the list with that id and the same catalog.
	 * If no node matches, the slot stays null, and that parent is then treated as a root of the
	 * path.
	 */
	private static void linkChain(List<Chainer> chain) {
        final String METHODNAME = "linkChain(List<Chainer>)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, chain.size());
        }
        
        for (Chainer node : chain) {
            // One slot per parent id, so slot positions match the indexes of parentIDs and
            // sequences that the chain methods read.
            node.parents = new Chainer[node.parentIDs.size()];

            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " node: " + node.thisID + " parents size: " + node.parentIDs.size());
            }
            // Advanced for every parent id whether or not a match is found, keeping unmatched
            // slots null and later slots aligned.
            int pos = 0;
            // find the parent with matching id.
            for (String parentId : node.parentIDs) {
                for (Chainer pNode : chain) {
                    if (parentId.equals(pNode.thisID) && node.catalogID.equals(pNode.catalogID)) {
                        node.parents[pos] = pNode;

                        if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                    "find chainer for node " + node.thisID + " for parentId: " + parentId);
                        }
                        // Stops at the first matching node. This scan of the whole list for each
                        // parent id makes the linking quadratic in the number of nodes.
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
