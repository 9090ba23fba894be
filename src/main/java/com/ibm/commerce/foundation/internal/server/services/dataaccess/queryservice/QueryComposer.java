/*
 * Turns a query template and its request parameters into a GraphBuilderQueryInfo that lists the
 * SQL to run and how to build the result graph from it. composeQueryInfo takes the paged path when
 * the page size is positive and the unpaged path otherwise. Each path uses an XPathSQLProcessor
 * for the entity query and AssociatedSQLProcessors that reuse its primary keys. It then copies
 * each prepared processor's SQL, parameters, result set, template file name and XPath name into a
 * DMSQueryData. The shared four-argument buildGraphBuilderQueryInfo adds the graph composer and
 * metadata property names. The component id held by the instance is passed to every processor and
 * selects the MetadataMapper.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.TraceHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.AssociatedQueryInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.DMSQueryData;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QueryComposer
{
    // Component Id.
    private String strCompId;

    /**
     * Value signalling that the paging result limit was exceeded.
     */
    public static final int PAGING_RESULT_LIMIT_EXCEEDED = -2;
    
    /**
     * Used as the source class name in every trace entry and in the FoundationSystemExceptions
     * thrown here.
     */
    private static final String CLASSNAME = QueryComposer.class.getName();    
    private static final Logger LOGGER = LoggingHelper.getLogger(QueryComposer.class);    
   
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$     

    /**
     * QueryComposer constructor.
     * 
     * @param astrCompId
     */
    public QueryComposer(String astrCompId)
    {        
        // Kept for the life of the composer; every processor created here and every metadata
        // lookup uses this id.
        strCompId = astrCompId;
    }

    /**
     * Composes the graph builder query info for the supplied query template.
     * 
     * @param aQueryTemplateInfo
     * @param ahmParameters
     * @param alSearchAttributes
     * @param aPageSize 
     * @param aPagingStartIndex
     * @param needTotalResults
     * @return the composed GraphBuilderQueryInfo, or null if no query template is given
     */
    public GraphBuilderQueryInfo composeQueryInfo(QueryTemplateInfo aQueryTemplateInfo, Map ahmParameters, 
            List alSearchAttributes, int aPageSize, int aPagingStartIndex,
            boolean needTotalResults )
    {
    	String METHODNAME = "composeQueryInfo";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object[] inputParams = new Object[]{
    			aQueryTemplateInfo, TraceHelper.toString(ahmParameters),
    			alSearchAttributes, 
    			Integer.toString(aPageSize),
    			Integer.toString(aPagingStartIndex),
    			Boolean.toString(needTotalResults)};
    		LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
    	}
        
    	// Stays null when no template is given, so callers receive null rather than an empty query
    	// info.
    	GraphBuilderQueryInfo queryInfo = null;
    	// Only used as is when no processors are produced; the empty-result info then carries this
    	// empty key list.
    	List entityObjectsPrimaryKeys = new ArrayList();

    	if (aQueryTemplateInfo !=null )
    	{
    		// A positive page size selects the paged path; zero or a negative size builds every
    		// query without paging.
    		if (aPageSize > 0 )
    		{
                // The paging start index must be an integer multiple of the page size.
    			int pagenum = aPagingStartIndex / aPageSize + 1;
                // Integer division rounds the start index down to a page boundary, e.g. size 10
                // and start 25 give pagenum 3 and calStartIndex 20, which differs and fails, while
                // start 20 gives 20 and passes.
                int calStartIndex = (pagenum - 1) * aPageSize;
                if (aPagingStartIndex != calStartIndex) {
                    // The message arguments are the requested start index, the nearest lower valid
                    // index and the page size.
                    throw new FoundationSystemException("USR.CWXFD1006I", //$NON-NLS-1$ 
                                                        new Object[] {String.valueOf(aPagingStartIndex),
                                                                      String.valueOf(calStartIndex),
                                                                      String.valueOf(aPageSize)}, 
                                                        CLASSNAME, 
                                                        METHODNAME);
                }
    			// The paged builder creates and prepares its own processors, so nothing from this
    			// method is passed in.
    			queryInfo = buildGraphBuilderQueryInfo(aQueryTemplateInfo, 
    					ahmParameters, alSearchAttributes, aPageSize, aPagingStartIndex, needTotalResults);		
    		}
    		else
    		{
    			ArrayList lDMSQueries = new ArrayList();
    			// The list is empty when the template uses primary key values and the XPath query
    			// found no keys.
    			List lSqlProcessors = createSQLProcessors(aQueryTemplateInfo, ahmParameters, alSearchAttributes);
    			if (!lSqlProcessors.isEmpty())
    			{
    				Iterator itr = lSqlProcessors.iterator();
    				SQLProcessor processor = null;
    				while(itr.hasNext())
                    {
                        processor = (SQLProcessor)itr.next();
                        // Each processor is prepared before its SQL, parameter values and result
                        // set are read from it.
                        processor.prepare();
                        // The parameter values are turned into an array because DMSQueryData takes
                        // the supply query parameters as Object[].
                        Object[] arrParameters = processor.getSqlParameterValues().toArray();
                        DMSQueryData dmsQuery = new DMSQueryData();
                        dmsQuery.setSupplyQuery(processor.getSql());
                        dmsQuery.setSupplyQueryParamters(arrParameters);
                        dmsQuery.setResultSet(processor.getResultSet());
                        dmsQuery.setTemplateFileName(processor.getTemplateFileName());
                        dmsQuery.setXPathName(processor.getXPathName());
                        // Queries keep the order of the processors: the single XPath query, or one
                        // query per associated SQL in template order.
                        lDMSQueries.add(dmsQuery);
    				}
    				
    				// the primary keys are taken from the last processor
    				if ( processor != null )
                        entityObjectsPrimaryKeys = processor.getPrimaryKeys();
    			    	    			            		                    
                    // The key list comes from the last processor in the list; when only the XPath
                    // processor exists, these are its keys.
                    queryInfo = buildGraphBuilderQueryInfo(lDMSQueries, aQueryTemplateInfo, entityObjectsPrimaryKeys);
			    }
    			else
    			{                    
                    // No query is produced, so the info is built with the false flag and an empty
                    // primary key list instead of any DMS queries.
                    queryInfo = new GraphBuilderQueryInfo(false);
                    queryInfo.setEntityTablePrimaryKeys(entityObjectsPrimaryKeys);
    			}
    		}
    	}

    	LOGGER.exiting(CLASSNAME, METHODNAME);
    	return queryInfo;
    }

    /**
     * Creates the list of SQLProcessors for the supplied QueryTemplateInfo.
     * Without associated SQLs only the XPathSQLProcessor is returned; otherwise 
     * there is one AssociatedSQLProcessor for each entry in the list of associated SQLs.
     * 
     * @param aQueryTemplateInfo {@link QueryTemplateInfo}
     * @param ahmParameters
     * @param alSearchAttributes
     * @return List of SQLProcessor
     */
    private List createSQLProcessors(QueryTemplateInfo aQueryTemplateInfo, Map ahmParameters, 
            List alSearchAttributes)
    {
        String METHODNAME = "createSQLProcessors";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aQueryTemplateInfo);
        }
        // Either holds just the XPath processor or only associated processors, never both.
        List lProcessors = new ArrayList();
        SQLStatement dsSql = aQueryTemplateInfo.getXPathSQL();
        List lAssocSqls = aQueryTemplateInfo.getAssociatedSQLs();
        // The XPath processor is always built because it is either the sole query or the source
        // that every associated processor refers to.
        XPathSQLProcessor xpathSqlProcessor = new XPathSQLProcessor(strCompId, dsSql);
        xpathSqlProcessor.setUnorderedParameters(ahmParameters);
        xpathSqlProcessor.setSearchAttributes(alSearchAttributes);

        // If there are no associated sqls then this must be some target only xpath.
        if ( lAssocSqls == null || lAssocSqls.size() == 0 ) {
            // For a target-only XPath the XPath SQL itself is the one query to run.
            lProcessors.add(xpathSqlProcessor);
        } else {
            // Marks the XPath query as the primary key query that the associated statements depend
            // on.
            xpathSqlProcessor.setPrimaryKeySql(true);
            Collection primaryKeys = null;
            int numPrimaryKeys = 0;
            if(aQueryTemplateInfo.usePrimaryKeyValues()) {
                // The XPath query is prepared here, ahead of composeQueryInfo's loop, so its
                // primary keys can be counted and copied into each associated processor.
                xpathSqlProcessor.prepare();

                primaryKeys = xpathSqlProcessor.getPrimaryKeys();
                numPrimaryKeys = primaryKeys.size();
                // With no keys, no associated statement can select anything, so an empty list is
                // returned and the caller builds an empty query info.
                if ( primaryKeys.isEmpty() ) {
                    if(LoggingHelper.isTraceEnabled(LOGGER))
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                                "XPath to sql query returned 0 primary keys.");
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(lProcessors.size()));
                    }
                    return lProcessors; 
                }
            }
            // One associated processor is made for each associated SQL, in the order the template
            // lists them.
            Iterator itr = lAssocSqls.iterator();
            while(itr.hasNext()) {                    
                dsSql = (SQLStatement)itr.next();
                AssociatedSQLProcessor assocSqlProcessor = null;
                if(aQueryTemplateInfo.usePrimaryKeyValues()) {
                    assocSqlProcessor = new AssociatedSQLProcessor(
                            strCompId,
                            dsSql, 
                            xpathSqlProcessor, 
                            numPrimaryKeys);
                    // set a clone of the list of primary keys from the xpath statement
                    List clonedPrimaryKeys = new ArrayList(primaryKeys);
                    // Each processor gets its own list, so parameters added to one processor's
                    // values do not alter the XPath keys or another processor's values.
                    assocSqlProcessor.setSqlParameterValues(clonedPrimaryKeys);
                } else {
                    // Without primary key values the processor only references the XPath processor
                    // and receives no key count or key list.
                    assocSqlProcessor = new AssociatedSQLProcessor(
                            strCompId,
                            dsSql, 
                            xpathSqlProcessor);                        
                }
                lProcessors.add(assocSqlProcessor);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Integer(lProcessors.size()));
        }
        return lProcessors;
    }

    /**
     * Used by the unpaged path and the single-step paged path, which have no sub-entity keys, so
     * an empty list is passed.
     */
    private GraphBuilderQueryInfo buildGraphBuilderQueryInfo(List alDMSQueries, QueryTemplateInfo aQueryTemplateInfo, List aEntityObjectsPrimaryKeys)
    {
        return buildGraphBuilderQueryInfo(alDMSQueries, 
                                             aQueryTemplateInfo, 
                                             aEntityObjectsPrimaryKeys, 
                                             new ArrayList(0));
    }

    private GraphBuilderQueryInfo buildGraphBuilderQueryInfo(List alDMSQueries, QueryTemplateInfo aQueryTemplateInfo, List aEntityObjectsPrimaryKeys, List<String> alSubEntityPrimaryKeys)
    {
        String METHODNAME = "buildGraphBuilderQueryInfo(List, QueryTemplateInfo, List, List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] inputParams = new Object[]{alDMSQueries, aQueryTemplateInfo, aEntityObjectsPrimaryKeys, alSubEntityPrimaryKeys};
            LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
        }
        
        GraphBuilderQueryInfo gbQueryInfo = null;            
           
        // create a GraphComposerInfo object to hold the graph composer of the query template 
        // together with the property names of the entity table and its primary key.
        MetadataMapper metadata = QueryServiceHelper.getMetadataMapper(strCompId);
        // The entity table is the table of the XPath SQL; the mapper translates it into the
        // property names the graph composer uses.
        String strEntityTable = aQueryTemplateInfo.getXPathSQL().getTable();

        String strEntityReferencePropertyName = metadata.getTablePropertyName(strEntityTable);
        String strEntityIdentifierPropertyName = metadata.getPropertyNameOfPrimaryKey(strEntityTable);        
        AbstractGraphComposer gc = aQueryTemplateInfo.getGraphComposer();
        // Pairs the template's graph composer with the entity table's property name and its
        // primary key property name.
        GraphComposerInfo gcInfo = new GraphComposerInfo(gc, strEntityReferencePropertyName, strEntityIdentifierPropertyName);
        gbQueryInfo = new GraphBuilderQueryInfo(alDMSQueries, gcInfo, strEntityTable);
        
        // for multi-step queries, set the entity primary keys and the info related to the 
        // associated queries with a different base table into the gbQueryInfo
        if (!aQueryTemplateInfo.isASingleStepQuery()) {
            // Single-step queries skip this block, so their info carries no entity primary keys or
            // associated query info.
            gbQueryInfo.setAdditionalEntityObjectsRequested(aQueryTemplateInfo.areAdditionalEntityObjectsRequested());
            gbQueryInfo.setEntityTablePrimaryKeys(aEntityObjectsPrimaryKeys);
            List lAssocSqlsWithDiffBaseTable = aQueryTemplateInfo.getAssociatedSQLsWithDifferentBaseTable();
            // Associated query info is only set when at least one associated SQL uses a different
            // base table; otherwise it is left unset.
            if(lAssocSqlsWithDiffBaseTable != null && lAssocSqlsWithDiffBaseTable.size() > 0) {
            	gbQueryInfo.setAssociatedQueriesWithDifferentBaseTable(getAssociatedQueryInfoList(lAssocSqlsWithDiffBaseTable, aEntityObjectsPrimaryKeys, alSubEntityPrimaryKeys));
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, gbQueryInfo);
        }
        return gbQueryInfo;
    }
    
    /**
     * Paged counterpart of the unpaged path; it builds, prepares and reads every processor itself.
     */
    private GraphBuilderQueryInfo buildGraphBuilderQueryInfo(QueryTemplateInfo aQueryTemplateInfo, Map ahmParameters, 
                                                             List alSearchAttributes, int aPageSize, int aPagingStartIndex,
                                                             boolean needCountTotalResults)
    {
        String METHODNAME = "buildGraphBuilderQueryInfo(QueryTemplateInfo, Map, List, int, int, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] inputParams = new Object[]{aQueryTemplateInfo, TraceHelper.toString(ahmParameters), alSearchAttributes, 
                    Integer.toString(aPageSize), Integer.toString(aPagingStartIndex), Boolean.toString(needCountTotalResults)};
            LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
        }
            
        GraphBuilderQueryInfo queryInfo = null;
        
        SQLStatement dsSql = aQueryTemplateInfo.getXPathSQL();
        // The boolean tells the XPath processor whether a total result count is needed.
        XPathSQLProcessor xpathSqlProcessor = new XPathSQLProcessor(
                strCompId, 
                dsSql, 
                needCountTotalResults);
        xpathSqlProcessor.setUnorderedParameters(ahmParameters);
        xpathSqlProcessor.setSearchAttributes(alSearchAttributes);
        // Prepared up front because both branches read from it: the single-step branch its SQL,
        // the multi-step branch its primary keys.
        xpathSqlProcessor.prepare();

        ArrayList lDMSQueries = new ArrayList();
        List entityObjectsPrimaryKeys = new ArrayList();

        // A single-step query runs only the XPath SQL, so paging is left to the caller through the
        // page size and start index stored on the info.
        if (aQueryTemplateInfo.isASingleStepQuery()) {
            Object[] arrParameters = xpathSqlProcessor.getSqlParameterValues().toArray();
            DMSQueryData dmsQuery = new DMSQueryData();
            dmsQuery.setSupplyQuery(xpathSqlProcessor.getSql());
            dmsQuery.setSupplyQueryParamters(arrParameters);
            dmsQuery.setResultSet(xpathSqlProcessor.getResultSet());
            dmsQuery.setTemplateFileName(xpathSqlProcessor.getTemplateFileName());
            dmsQuery.setXPathName(xpathSqlProcessor.getXPathName());
            lDMSQueries.add(dmsQuery);
            
            // The entity key list is still empty here, and the delegate ignores it for single-step
            // queries anyway.
            queryInfo = buildGraphBuilderQueryInfo(lDMSQueries, aQueryTemplateInfo, entityObjectsPrimaryKeys);
            queryInfo.setPageSize(aPageSize);
            queryInfo.setPagingStartIndex(aPagingStartIndex);

        } else {
            // In a multi-step query the XPath SQL only selects primary keys, which are then paged.
            xpathSqlProcessor.setPrimaryKeySql(true);

            // Fetches only the keys of the requested page, along with any sub-entity keys when
            // paging applies to sub-nouns.
            XPathSQLProcessor.PrimaryKeys primaryKeys = xpathSqlProcessor.getPrimaryKeys(aPageSize, aPagingStartIndex);

            // Paging on sub-nouns is only supported for a single entity.
            if (primaryKeys.isPagingOnSubNouns() && primaryKeys.getEntityPrimaryKeys().size() > 1){
                 // The message names the XPath and template file of the query that tried to page
                 // sub-nouns over several entities.
                 throw new FoundationSystemException("CWXFR9009E", 
                                                     new Object[]{xpathSqlProcessor.getXPathName(), 
                                                                  xpathSqlProcessor.getTemplateFileName()}, 
                                                     CLASSNAME, 
                                                     METHODNAME);

            }
            int numPrimaryKeys = primaryKeys.getEntityPrimaryKeys().size();

            // Zero keys means the page is empty, so no associated query is built.
            if (numPrimaryKeys != 0) {                    
                
                if(LoggingHelper.isTraceEnabled(LOGGER))
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Entity objects primary keys : " + primaryKeys);
                
                // Unlike the unpaged path, each associated processor here is prepared at once and
                // turned straight into a DMSQueryData.
                Iterator itr = aQueryTemplateInfo.getAssociatedSQLs().iterator();
                while (itr.hasNext()) {                    
                    dsSql = (SQLStatement) itr.next();
                    // set a clone of the list of primary keys from the xpath statement
                    List clonedPrimaryKeys = new ArrayList(primaryKeys.getEntityPrimaryKeys());
                    // The key count tells the processor how many entity key values it receives.
                    AssociatedSQLProcessor assocSqlProcessor = new AssociatedSQLProcessor(
                            strCompId, 
                            dsSql, 
                            xpathSqlProcessor, 
                            numPrimaryKeys);
                    assocSqlProcessor.setSqlParameterValues(clonedPrimaryKeys);
                    // The same sub-entity key list is given to every associated processor, while
                    // the entity keys are copied per processor.
                    assocSqlProcessor.setSubEntityPrimaryKeys(primaryKeys.getSubEntityPrimaryKeys());
                    assocSqlProcessor.prepare();
                    DMSQueryData dmsQuery = new DMSQueryData();
                    dmsQuery.setSupplyQuery(assocSqlProcessor.getSql());
                    Object[] arrParameters = assocSqlProcessor.getSqlParameterValues().toArray();
                    dmsQuery.setSupplyQueryParamters(arrParameters);
                    dmsQuery.setResultSet(assocSqlProcessor.getResultSet());
                    dmsQuery.setTemplateFileName(assocSqlProcessor.getTemplateFileName());
                    dmsQuery.setXPathName(assocSqlProcessor.getXPathName());
                    lDMSQueries.add(dmsQuery);
                }

                // A fresh copy is stored on the info, separate from the lists handed to the
                // processors.
                entityObjectsPrimaryKeys = new ArrayList(primaryKeys.getEntityPrimaryKeys()); 
                queryInfo = buildGraphBuilderQueryInfo(lDMSQueries, aQueryTemplateInfo, entityObjectsPrimaryKeys, primaryKeys.getSubEntityPrimaryKeys());
                // Total results and the paging result limit come from the XPath processor after
                // its keys were fetched; the record set count comes from the page of keys.
                queryInfo.setTotalResults(xpathSqlProcessor.getTotalResults());
                queryInfo.setPagingResultLimit(xpathSqlProcessor.getPagingResultLimit());
                queryInfo.setRecordSetCount(primaryKeys.getRecordSetCount());
            } else {
                if(LoggingHelper.isTraceEnabled(LOGGER))
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "The xpath to sql query returned an empty result set.");
                
                // An empty page still reports the total results and paging limit, so callers can
                // tell an empty page from an empty result.
                queryInfo = new GraphBuilderQueryInfo(false);
                queryInfo.setEntityTablePrimaryKeys(entityObjectsPrimaryKeys);
                queryInfo.setTotalResults(xpathSqlProcessor.getTotalResults());
                queryInfo.setPagingResultLimit(xpathSqlProcessor.getPagingResultLimit());
                // Set explicitly to zero because the empty-result info does not come from the
                // shared builder.
                queryInfo.setRecordSetCount(BigInteger.ZERO);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, queryInfo);
        }
        
        return queryInfo;
    }
    // get the list of AssociatedQueryInfo instances from the given list of associated sql statements
    private List getAssociatedQueryInfoList(List alAssociatedSQLStatementWithDiffBaseTable, List<String> aEntityObjectsPrimaryKeys, List<String> alSubEntityPrimaryKeys)
    {
        // Returns null for a null or empty list; the only caller passes a non-empty list.
        String METHODNAME = "getAssociatedQueryInfoList(List)";
        List associatedQueries = null;
        if(alAssociatedSQLStatementWithDiffBaseTable != null && alAssociatedSQLStatementWithDiffBaseTable.size() > 0) {
            associatedQueries = new ArrayList();
            Iterator asscSQLs = alAssociatedSQLStatementWithDiffBaseTable.iterator();
            MetadataMapper metadata = QueryServiceHelper.getMetadataMapper(strCompId);
            
            // Each statement's base table is mapped to its property name and primary key property
            // name, as is done for the entity table.
            while (asscSQLs.hasNext()) {
                SQLStatement asscSql = (SQLStatement) asscSQLs.next();
                String name = asscSql.getName();
                String baseTableName = asscSql.getTable();
                String baseTablePropertyName = metadata.getTablePropertyName(baseTableName);
                String baseTableIdentifierPropertyName = metadata.getPropertyNameOfPrimaryKey(baseTableName);
                if(LoggingHelper.isTraceEnabled(LOGGER))
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "associated sql name: " + name + ", base table name: " + baseTableName
                      + ", base table property name: " + baseTablePropertyName
                      + ", base table identity column property name: " + baseTableIdentifierPropertyName);
                
                // Every AssociatedQueryInfo receives the same entity and sub-entity key list
                // references, not copies.
                AssociatedQueryInfo asscQueryInfo = new AssociatedQueryInfo(name, baseTablePropertyName, baseTableIdentifierPropertyName, aEntityObjectsPrimaryKeys, alSubEntityPrimaryKeys);
                associatedQueries.add(asscQueryInfo);
            }
            return associatedQueries;
        }
        return associatedQueries;
    }
}
