/*
 * Writes one facet row for every dictionary attribute that matches a search attribute of each
 * master catalog in the job, numbering facets one after another from the job's facetStartKey. For
 * each catalog it looks up the attribute dictionary and store, then the
 * identifier-to-search-attribute map, then the dictionary attribute for each identifier. Rows go
 * into one shared prepared insert statement that is flushed every batchSize rows and once more at
 * the end, except that a batch size of 1 inserts each row directly. Once the statement is closed,
 * attributes are marked facetable if any row was produced. The job must already hold
 * "masterCatalogIdList" and "facetStartKey".
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigWCforWCforSolrFacetMigrationTask extends
        ConfigWCforSolrCatalogEntryAbstractTask {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // Private member variables
    private static final String CLASSNAME = ConfigWCforWCforSolrFacetMigrationTask.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ConfigWCforWCforSolrFacetMigrationTask.class);

    @Override
    public void performExecute(ISearchIndexSetupJob job)
            throws SearchIndexSetupException {
        final String METHODNAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, job);
        }
        if (LOGGER.isLoggable(Level.INFO)) {
            Object[] params = new Object[] {};
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_ATTRIBUTE_DICTIONARY_START", params);
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
        }
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        // The list is raw, so its elements must be Strings or the read at the iterator's next()
        // call fails with a ClassCastException; a null list fails when the iterator is requested.
        List masterCatalogIds = (List) job.getData("masterCatalogIdList");
        
        //retrieve facet start key from Job
        long facetStartKey = ((Long) job.getData("facetStartKey"))
                .longValue();
        // Unboxing fails with a NullPointerException if the job has no facetStartKey. facet_id
        // grows only when a row is written, so ids stay contiguous: start 1000 with three matches
        // gives 1000, 1001, 1002.
        Long facet_id = Long.valueOf(facetStartKey);
        
        //variables for batch insert
        long insertCount = 0;
        // Three modes follow. A null batch size queues every row and runs one batch at the end. A
        // size of 1 inserts row by row and runs no batch. Any other size flushes every batchSize
        // rows and sends the remainder at the end: with 100 and 250 rows, flushes happen at 100
        // and 200, and the final 50 go at the end.
        boolean needCounting = true;
        boolean isBatch = true;
        Long batchSize = SearchIndexSetupHelper.getBatchSize();
        if (batchSize == null) {
            needCounting = false;
        } else {
            if (batchSize.longValue() == 1) {
                isBatch = false;
                needCounting = false;
            }
        }
        Iterator<String> iter = masterCatalogIds.iterator();
        // The statement is opened even in row-by-row mode, and it is closed after the loop in
        // every mode.
        PreparedStatement insertFacetStatement = SearchIndexSetupDatabaseHelper.getInsertFacetStatement();
        // Collected ids serve only to decide whether the facetable update runs.
        List<String> attr_ids = new ArrayList<String>();
        // iterate masterCatalogID
        while (iter.hasNext()) {
            String masterCatalogId = iter.next();
            if (traceEnabled) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "masterCatalogId: " + masterCatalogId);
            }
            
            Map<String, Long> results = SearchIndexSetupDatabaseHelper
                    .queryAttrDictIdAndStoreEntityIdByMasterCatalogId(masterCatalogId);
            // A null result means the catalog has no attribute dictionary; the catalog is skipped
            // and only traced.
            if (results != null) {
                //retrieve attrdict_id and storeent_id
                Long storeent_id = results.get("storeent_id");
                Long attrdict_id = results.get("attrdict_id");
                if (traceEnabled) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME, "attrdict_id: "
                                    + attrdict_id + " storeent_id: "
                                    + storeent_id);
                }
                //retrieve identifier and srchattr_id by masterCatalogId
                Map<String, Long> facetAttrs = SearchIndexSetupDatabaseHelper
                        .querySrchAttrIdAndIdentifierByMasterCatalogId(masterCatalogId);
                // An empty or missing identifier map writes nothing for this catalog.
                if (facetAttrs != null && facetAttrs.size() > 0) {
                    Iterator<String> iterIdentifiers = facetAttrs.keySet()
                            .iterator();
                    //iterate identifiers to get attr_id
                    while (iterIdentifiers.hasNext()) {
                        String identifier = iterIdentifiers.next();
                        Long srchattr_id = facetAttrs.get(identifier);
                        Map<String, Long> attrInfo = SearchIndexSetupDatabaseHelper
                                .queryAttrIdAndStoreentIdByIdentifierAndAttrDictId(identifier, attrdict_id);
                        // Identifiers with no matching attribute in this dictionary are skipped,
                        // and they use no facet id.
                        if (attrInfo != null && attrInfo.size() > 0) {
                            Long attr_id = attrInfo.get("attr_id");
                            attr_ids.add(String.valueOf(attr_id));
                            if (traceEnabled) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                        CLASSNAME,
                                        METHODNAME,
                                        "facet_id: " + facet_id + " attr_id: "
                                                + attr_id + " srchattr_id: "
                                                + srchattr_id + " storeent_id: "
                                                + storeent_id);
                            }
                            //to insert data into facet table
                            if (batchSize != null
                                    && batchSize.longValue() == 1) {
                                // This branch is the same case as isBatch being false.
                                SearchIndexSetupDatabaseHelper.insertFacet(
                                        facet_id, attr_id, srchattr_id,
                                        storeent_id);
                            } else {
                                SearchIndexSetupDatabaseHelper
                                        .setColumnsForFacet(
                                                insertFacetStatement, facet_id,
                                                attr_id, srchattr_id, storeent_id);
                                if (needCounting) {
                                    insertCount++;
                                    // The counter resets after each flush, so each flush sends
                                    // exactly batchSize rows.
                                    if (insertCount == batchSize.longValue()) {
                                        //do batch insert
                                        SearchIndexSetupDatabaseHelper
                                                .executeBatch(insertFacetStatement);
                                        insertCount = 0;
                                    }
                                }
                            }
                            facet_id = Long.valueOf(facet_id.longValue() + 1);
                        }
                    }
                }
            } else {
                if (traceEnabled) {
                    //no attribute dictionary facet.
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME, METHODNAME,
                            "no attribute dictionary facet.");
                }
            }
        }
        // Sends whatever is still queued; in row-by-row mode nothing was queued and nothing runs.
        if (isBatch) {
            SearchIndexSetupDatabaseHelper
                    .executeBatch(insertFacetStatement);
        }
        SearchIndexSetupDatabaseHelper
                .closePreparedStatement(insertFacetStatement);
        //mark the attributes as facetable
        if (!attr_ids.isEmpty()) {
            // The update takes no arguments; attr_ids only decides whether it runs.
            SearchIndexSetupDatabaseHelper.updateAttrFacetable();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
