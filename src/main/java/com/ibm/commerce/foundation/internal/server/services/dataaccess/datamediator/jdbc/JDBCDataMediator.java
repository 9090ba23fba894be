package com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.jdbc;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleFactory;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.common.util.uuid.UuidGenerator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.SDOEntityContainerImpl;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.graphbuilderservice.jdbc.JDBCGraphBuilderService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.GraphBuilderQueryInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.GraphComposerInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryService;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.XPathSQLPagingCountProcessor;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.QueryTemplateInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.workspace.util.PhysicalDataHelperProvider;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.websphere.ce.cm.DuplicateKeyException;

import commonj.sdo.ChangeSummary;
import commonj.sdo.DataGraph;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.sdo.EChangeSummary;

/**
 * This Data Mediator handles the data access for JDBC systems.
 */
public class JDBCDataMediator implements DataMediator {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Constant representing qualified class name.
     */
    private static final String CLASSNAME = JDBCDataMediator.class.getName();

    /**
     * Constant representing logger name.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(JDBCDataMediator.class);

    /**
     * Graph builder service.
     */
    private JDBCGraphBuilderService graphBuilderService;

    /**
     * Query service.
     */
    private QueryService queryService;

    /**
     * Component id.
     */
    private String istrComponentId = null;

    /**
     * DBType.
     */
    private String iDBType = null;

    /**
     * Map of custom class name mapping.
     */
    private Map iCustomClassNameMapping = null;

    /**
     * Max paging result limit.
     */
    private int iMaxPagingResultLimit;

    /**
     * Need reload config.
     */
    private boolean ibReloadConfig;

    /**
     * Constant representing literal ":".
     */
    private static final String STR_COLON = ":";
    /**
     * Constant representing literal " ".
     */
    private static final String STR_SPACE = " ";
    /**
     * Constant representing literal ".".
     */
    private static final String STR_DOT = ".";
    /**
     * Constant representing literal " [".
     */
    private static final String STR_OPEN_SQURRE_BRACKET = " [";
    /**
     * Constant representing literal " ]".
     */
    private static final String STR_CLOSE_SQURRE_BRACKET = " ]";

    /**
     * The physical data helper provider.
     */
    private PhysicalDataHelperProvider iPhysicalDataHelperProvider = null;

    /**
     * Default length for string buffer holding all base table object ids.
     */
    private static final int IDS_LEN = 100;

    /**
     * One hundred
     */
    private static final int ONE_HUNDRED = 100;

    /**
     * Seventy five.
     */
    private static final int SEVENTY_FIVE = 75;

    /**
     * @see DataMediator#getEntityObjects(SelectionCriteria)
     */
    @Override
    public EntityContainer getEntityObjects(SelectionCriteria aSelectionCriteria) throws DataMediatorException {
        final String METHODNAME = "getEntityObjects";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
        }

        GraphBuilderQueryInfo info = null;
        long pagingStartIndex = 0;
        int pageSize = 0;

        if (aSelectionCriteria.getPagingRecordSetStartNumber() != null) {
            pagingStartIndex = aSelectionCriteria.getPagingRecordSetStartNumber().longValue();
        }

        // Paging is on only when a maximum item count of at least 1 is given. A null, zero or
        // negative value gets the non-paged result shape further down.
        boolean isPaging = aSelectionCriteria.getPagingMaxItems() != null && aSelectionCriteria.getPagingMaxItems().intValue() >= 1;
        if (isPaging) {
            pageSize = aSelectionCriteria.getPagingMaxItems().intValue();

            int maxPageSize = DataServiceConfigHelper.instance().getMaximumPageSize(istrComponentId);

            // If page size is larger than the maximum pagesize setting, set
            // page size to max
            if (maxPageSize != -2) {
                if (pageSize > maxPageSize) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "CWXFR9008W", new Object[] {
                        String.valueOf(pageSize), String.valueOf(maxPageSize)
                    });
                    pageSize = maxPageSize;
                    // The clamped size is written back into the criteria, so query composition
                    // later in this method sees the same page size as the completeness check.
                    aSelectionCriteria.setPagingMaxItems(BigInteger.valueOf(maxPageSize));
                }
            }
        }

        SDOEntityContainerImpl entityContainer = new SDOEntityContainerImpl();
        String sqlStr = null;
        try {


            // The count query runs only on the first request of a paged sequence, which is one
            // with no reference id. Later requests take the total from the reference id built
            // below, so a large count is not re-run for every page.
            if (isPaging && aSelectionCriteria.getPagingRecordSetReferenceId() == null) {
                // execute a separate query to determine the total RecordSet
                // size before executing the main query.
                PreparedStatement stmt = null;
                QueryTemplateInfo queryInfo = queryService.getQueryTemplateInfo(aSelectionCriteria);
                SQLStatement sqlStatement = queryInfo.getXPathSQL();
                XPathSQLPagingCountProcessor xProcessor = new XPathSQLPagingCountProcessor(istrComponentId, sqlStatement);
                xProcessor.setUnorderedParameters(aSelectionCriteria.getXPathParameters());
                xProcessor.setSearchAttributes(aSelectionCriteria.getSearchAttributes());
                // A null SQL from the processor means no count statement is defined for this
                // query. That case goes to the else branch, which marks the total as unknown (-1).
                sqlStr = xProcessor.getSql();
                if (sqlStr != null) {
                    // prepare() may rewrite the statement, so the SQL is fetched again after it.
                    // The second value is the one that gets executed and logged.
                    xProcessor.prepare();
                    sqlStr = xProcessor.getSql();
                    Connection conn = DatabaseConnectionManager.instance().getConnection(istrComponentId);
                    if (conn != null) {
                        ResultSet rs = null;
                        try {
                            stmt = conn.prepareStatement(sqlStr);

                            List parameters = xProcessor.getSqlParameterValues();
                            // Determine the size of buffer to initialize
                            // StringBuffer, sbPagingCountQuery, which contains
                            // the query statement along with the parameter
                            // values.
                            StringBuffer sbPagingCountQuery = null;
                            // The trace buffer is only created when trace is on. Every later
                            // append is guarded by the same check, so the buffer is never used
                            // while null.
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                final int PARAMETERS_TRACE_STRING_LEN = 80;
                                sbPagingCountQuery = new StringBuffer(sqlStr.length() + PARAMETERS_TRACE_STRING_LEN);
                                sbPagingCountQuery.append(sqlStr).append(STR_OPEN_SQURRE_BRACKET);
                            }
                            for (int i = 0; i < parameters.size(); i++) {
                                // JDBC parameter indexes are 1-based, so list element i binds to
                                // placeholder i + 1.
                                stmt.setObject(i + 1, parameters.get(i));
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    sbPagingCountQuery.append(STR_SPACE)
                                    .append(MaskingFactory.getInstance().mask("extendedDataValue", parameters.get(i)));
                                }

                            }

                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                sbPagingCountQuery.append(STR_CLOSE_SQURRE_BRACKET);
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Executing the paging count query...");
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, sbPagingCountQuery.toString());
                            }

                            rs = stmt.executeQuery();

                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Finished executing the paging count query.");
                            }

                            // Each row is checked against the limit and then stored as the total.
                            // If several rows come back, the last one that passes the limit check
                            // wins.
                            while (rs.next()) {
                                String strCount = rs.getString(1);
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Result set size: " + strCount);
                                }
                                // The count is read as a string and parsed as a BigInteger, so any
                                // numeric column type works. A non-numeric value throws
                                // NumberFormatException.
                                BigInteger biCount = new BigInteger(strCount);

                                int limit = this.getPagingResultLimit(sqlStatement.getPagingResultLimit());
                                // A limit of -1 means unlimited. Otherwise a total above the limit
                                // fails the request before the main query runs. For example, a
                                // count of 5000 against a limit of 1000 throws CWXFD1007E.
                                if (limit != -1 && biCount.compareTo(BigInteger.valueOf(limit)) > 0) {
                                    String strLimit = Integer.toString(limit);
                                    throw new DataMediatorException("CWXFD1007E", new Object[] {strCount, strLimit}, CLASSNAME, METHODNAME);
                                }
                                entityContainer.setPagingTotal(biCount);
                            }
                        } finally {
                            if (stmt != null) {
                                stmt.close();
                            }
                            if (rs != null) {
                                rs.close();
                            }
                            if (conn != null) {
                                DatabaseConnectionManager.instance().closeConnection(conn);
                            }

                        }

                    }
                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Count sql is not defined.");
                    }
                    // -1 is the marker for "total unknown". The completeness check later falls
                    // back to comparing the returned count with the page size.
                    entityContainer.setPagingTotal(BigInteger.valueOf(-1));
                }

            }
        

            // This runs for every request, paged or not. On a follow-up page it is the only query
            // work done here.
            info = queryService.getQueryInfo(aSelectionCriteria);

            if (isPaging && aSelectionCriteria.getPagingRecordSetReferenceId() == null) {
                // Now that we have the total record set size we are able to do
                // a little more validation on the paging request
                long totalResults = info.getTotalResults();

                // The limit declared on the statement takes precedence. When it is not positive,
                // the component's configured limit is used instead; see getPagingResultLimit.
                int limit = this.getPagingResultLimit(info.getPagingResultLimit());
                // A total of -2 from the query info, combined with an active limit, is rejected
                // with its own message key (CWXFD1008E).
                if (limit != -1 && totalResults == -2L) {
                    String strLimit = Integer.toString(limit);
                    throw new DataMediatorException("CWXFD1008E", strLimit, CLASSNAME, METHODNAME);
                }

                if (limit != -1 && totalResults > limit) {
                    String strLimit = Integer.toString(limit);
                    String strTotalCount = Long.toString(totalResults);
                    throw new DataMediatorException("CWXFD1007E", new Object[] {strTotalCount, strLimit}, CLASSNAME, METHODNAME);
                }

                // The total from the query info is used only when the count query gave none or
                // gave -1. A count that did succeed is never overwritten.
                if ((totalResults > 0) && (entityContainer.getPagingTotal() == null || entityContainer.getPagingTotal().intValue() == -1)) {
                    entityContainer.setPagingTotal(BigInteger.valueOf(totalResults));
                }
            }

            BigInteger recordSetCount = BigInteger.ZERO;
            List returnList = null;

            // info could be null if this.queryService.getQueryInfo(aSelectionCriteria) returns null.
            // If this happens, we should not execute the query and the following block will be skipped.
            if (info != null) {
                // When no execution is needed, an empty graph is still attached, so callers always
                // get a container with a graph and an empty entity list.
                if (info.needsExecute()) {
                    // compose graph
                    final DataObject root = graphBuilderService.getGraph(info);
                    entityContainer.setDataGraph(root);

                    // construct return list of BusinessDOs and initialize
                    // record set count
                    returnList = this.getDataObjectList(info, root);

                    // This must run after the list is built, because single-step queries count the
                    // returned list itself.
                    recordSetCount = this.calculateRecordSetCount(info, returnList);

                } else {
                    final DataObject root = graphBuilderService.getEmptyGraph();
                    entityContainer.setDataGraph(root);
                }
            }

            // Later code calls size() on this list unconditionally, so an empty list replaces null
            // here.
            if (returnList == null) {
                returnList = new ArrayList(0);
            }
            String refId = aSelectionCriteria.getPagingRecordSetReferenceId();
            BigInteger pagingTotal = BigInteger.valueOf(-1);
            // A new reference id is created only on the first request. Follow-up requests echo the
            // caller's id back unchanged.
            if (refId == null) {
                // this is the first request so let's create an initial refId.

                refId = UuidGenerator.generateUUID();

                if (isPaging) {
                    pagingTotal = entityContainer.getPagingTotal();
                    // The total is appended only when it is positive, giving the form
                    // "<uuid>:<total>", for example "<uuid>:250". An unknown (-1) or zero total
                    // leaves a bare uuid.
                    if (pagingTotal.compareTo(BigInteger.valueOf(0)) > 0) {
                        // we have a valid paging total

                        // we save the paging total so that we can reuse it in
                        // subsequent calls, so we encode it in the refId.
                        refId += ":" + pagingTotal.toString();
                    }
                }

            } else {
                // This is a subsequent request so we can get some info from the
                // current refId.
                StringTokenizer tokens = new StringTokenizer(refId, ":");
                int count = tokens.countTokens();
                // Only an id with exactly two colon-separated tokens carries a total. A bare uuid
                // leaves pagingTotal at -1, which the completeness check below treats as an unknown
                // total.
                if (count == 2) { // <refId>:<total>
                    tokens.nextToken(); // skip refId;
                    pagingTotal = new BigInteger(tokens.nextToken()); // get paging total
                }
            }

            if (isPaging) {
                // In a two-step query the primary keys list holds the keys the paging SQL selected
                // for this page.
                int numOfPrimaryKeys = info.getEntityTablePrimaryKeys() != null ? info.getEntityTablePrimaryKeys().size() : 0;

                int sizeOfResults = returnList.size();
                // The larger of the returned object count and the selected key count is used. This
                // way, keys whose objects are missing from the graph still count towards a full
                // page. For example, 10 keys but 8 objects gives 10.
                int returnCount = sizeOfResults < numOfPrimaryKeys ? numOfPrimaryKeys : sizeOfResults;
                boolean bCompleteIndicator = false;

                // Any total other than -1 is treated as known. A bare reference id gives -1.
                if (pagingTotal.compareTo(BigInteger.valueOf(-1)) != 0) {
                    // we have a valid recordset size so let's check if we are
                    // at the end of the recordset.

                    if (pagingTotal.compareTo(BigInteger.valueOf(pagingStartIndex + pageSize)) < 1) {
                        bCompleteIndicator = true; // we are at the end of the
                        // result set
                    }

                } else if (returnCount < pageSize) {
                    // we didn't get pageSize results so we are at the end of
                    // the result
                    bCompleteIndicator = true;
                }

                entityContainer.setPagingRecordSetCompleteIndicator(bCompleteIndicator);

                entityContainer.setPagingRecordSetStartNumber(BigInteger.valueOf(pagingStartIndex));
                
                // On follow-up pages this is the total decoded from the reference id, not a new
                // count.
                entityContainer.setPagingTotal(pagingTotal);
                
                entityContainer.setPagingRecordSetCount(recordSetCount);

            } else {
                // Non-paged results are always complete. The start is 0, and both total and count
                // equal the number of returned objects.
                entityContainer.setPagingRecordSetCompleteIndicator(true);
                entityContainer.setPagingRecordSetStartNumber(BigInteger.valueOf(0));
                BigInteger biReturnListSize = BigInteger.valueOf(returnList.size());
                entityContainer.setPagingTotal(biReturnListSize);
                entityContainer.setPagingRecordSetCount(biReturnListSize);
            }

            entityContainer.setPagingRecordSetReferenceId(refId);

            entityContainer.setEntityObjects(returnList);
        } catch (SQLException e) {
            e.printStackTrace();
            throw new FoundationSystemException("CWXFD2003E", sqlStr, CLASSNAME, METHODNAME, e);
        } catch (QueryServiceApplicationException e) {
            // This helper always throws, so a query service failure never reaches the return
            // below.
            JDBCDataMediator.processQueryServiceException(e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, entityContainer);
        }
        return entityContainer;

    }

    /**
     * Calculates record set count.
     * 
     * @param aInfo
     *            the <code>GraphBuilderQueryInfo</code> instance containing
     *            information on how to construct the query using the graph
     *            builder service.
     * @param aBaseEntityList
     *            the list of base table entity objects used to determine record
     *            set count. Not null.
     * 
     * @return The record set count of an entity object query.
     */
    private BigInteger calculateRecordSetCount(GraphBuilderQueryInfo aInfo, List aBaseEntityList) {
        final String METHODNAME = "calculateRecordSetCount";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        BigInteger recordSetCount = BigInteger.ZERO;
        // Single-step queries count the objects actually returned. Two-step queries use the count
        // reported by the query info.
        if (this.singleStepQuery(aInfo)) {
            recordSetCount = BigInteger.valueOf(aBaseEntityList.size());
        } else {
            recordSetCount = aInfo.getRecordSetCount();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, recordSetCount);
        }
        return recordSetCount;
    }

    /**
     * Processes a QueryServiceApplicationException into a
     * FoundationSystemException.
     * 
     * @param aException
     *            the QueryServiceApplicationException to process. Not null.
     */
    public static void processQueryServiceException(QueryServiceApplicationException aException) {
        final String METHODNAME = "processQueryServiceException";

        // throw either the specific exception or the generic FoundationSystemException using the query service
        // message key (if there is one)
        String strMsgKey = aException.getMessageKey();
        // Keys 1001 and 1003 are both reported under 0009, and 1004 is reported as 0010. Keys 1002
        // and 1005 keep their own key. Any other key becomes the generic 0006 without its message
        // parameters.
        if (strMsgKey.equals("USR.CWXFD1001I") || strMsgKey.equals("USR.CWXFD1003I")) {
            throw new FoundationSystemException("USR.CWXFD0009I", aException.getMessageParams(), CLASSNAME, METHODNAME, aException);
        }

        else if (strMsgKey.equals("USR.CWXFD1004I")) {
            throw new FoundationSystemException("USR.CWXFD0010I", aException.getMessageParams(), CLASSNAME, METHODNAME, aException);
        } else if (strMsgKey.equals("USR.CWXFD1002I")) {
            throw new FoundationSystemException("USR.CWXFD1002I", aException.getMessageParams(), CLASSNAME, METHODNAME, aException);
        } else if (strMsgKey.equals("USR.CWXFD1005I")) {
            throw new FoundationSystemException("USR.CWXFD1005I", aException.getMessageParams(), CLASSNAME, METHODNAME, aException);
        } else {
            throw new FoundationSystemException("USR.CWXFD0006I", CLASSNAME, "processQueryServiceException", aException);
        }
    }

    /**
     * Extracts a list of DataObject from a data object graph rooted at
     * <code>root</code>.
     * 
     * @param info
     *            the <code>GraphBuilderQueryInfo</code> instance containing
     *            information on how to construct the query using the graph
     *            builder service. Not null.
     * @param root
     *            the data graph containing data objects. Not null.
     * 
     * @return The extracted list of DataObjects. A non-null, possibly empty
     *         list.
     */
    private List getDataObjectList(GraphBuilderQueryInfo info, DataObject root) {
        final String METHODNAME = "getDataObjectList";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        GraphComposerInfo graphComposerInfo = info.getGraphComposerInfo();
        String rootPropertyName = graphComposerInfo.getEntityReferencePropertyName();
        List lBaseTableDataObjects = this.selectBaseTableDataObjects(rootPropertyName, root);

        List returnList = null;

        // With no primary keys, the graph's base objects already are the result. Otherwise they
        // have to be filtered and reordered to match the key order.
        if (this.singleStepQuery(info)) {
            returnList = lBaseTableDataObjects;
        } else {
            returnList = this.getDataObjectListForATwoStepQuery(info, lBaseTableDataObjects);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return returnList;
    }

    /**
     * Extracts list of business data objects from a data graph composed by
     * <code>GraphBuilderService.getGraph</code> using two step queries. This
     * method filters out the additional DOs that may have been created for
     * related entities for the purpose of generating predicates that are
     * applied to the primary key UIDs to maintain paging support. It also
     * reorders the base DOs in the list as many times they are not ordered.
     * 
     * @param info
     *            the <code>GraphBuilderQueryInfo</code> instance containing
     *            information on how to construct the query using the graph
     *            builder service.
     * @param alBaseTableDataObjects
     *            the list containing unordered and unfiltered base data objects
     *            retrieved from the data graph composed by
     *            <code>GraphBuilderService.getGraph</code>. not null.
     * 
     * 
     */
    private List getDataObjectListForATwoStepQuery(GraphBuilderQueryInfo info, List alBaseTableDataObjects) {

        final String METHODNAME = "getDataObjectListForATwoStepQuery(GraphBuilderQueryInfo, List)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List lReturnList = new ArrayList(alBaseTableDataObjects.size());
        GraphComposerInfo graphComposerInfo = info.getGraphComposerInfo();
        String strBaseTableIdPropertyName = graphComposerInfo.getEntityIdentifierPropertyName();
        // Without an identifier property, objects cannot be matched to keys, so the base objects
        // are returned unfiltered and in graph order.
        if (strBaseTableIdPropertyName == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "CWXFR9003I", info.getBaseTableName());
            }
            lReturnList.addAll(alBaseTableDataObjects);
        } else {
            // First log the unordered and unfiltered base table data object
            // ids.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                String strUniqueIds = this.extractBaseTableObjectIds(alBaseTableDataObjects, strBaseTableIdPropertyName);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "All base table data objects:  '" + strUniqueIds + "'");
            }

            // iterate through the primary ids list, use each id to retrieve the
            // corresponding DataObject from the base table data objects list
            // retrieved from the graph and add it to the return value list.
            List primaryKeyList = info.getEntityTablePrimaryKeys();
            // An empty key list leaves the return list empty here. That branch is reached only
            // from a two-step path, which requires keys.
            if (primaryKeyList != null && !primaryKeyList.isEmpty()) {
                // The capacity 1 + n*100/75 holds n entries under HashMap's default 0.75 load
                // factor without rehashing. For example, 30 objects give 41.
                HashMap hmBaseTableObjects = new HashMap(1 + ONE_HUNDRED * alBaseTableDataObjects.size() / SEVENTY_FIVE);
                Iterator itrBaseTableDO = alBaseTableDataObjects.iterator();
                while (itrBaseTableDO.hasNext()) {
                    DataObject dataObject = (DataObject) itrBaseTableDO.next();
                    Property primaryKeyProp = dataObject.getType().getProperty(strBaseTableIdPropertyName);
                    Object primaryKeyValue = dataObject.get(primaryKeyProp);
                    // Keys are the toString() of the id value, because the primary key list is
                    // compared as Strings. Two objects with the same id string keep only the later
                    // one.
                    hmBaseTableObjects.put(primaryKeyValue.toString(), dataObject);
                }

                Iterator itrPrimaryKeys = primaryKeyList.iterator();
                while (itrPrimaryKeys.hasNext()) {
                    String strKey = (String) itrPrimaryKeys.next();
                    // remove() rather than get() means a key repeated in the list adds its object
                    // only once. It also leaves behind exactly the objects that no key referenced.
                    Object dataObject = hmBaseTableObjects.remove(strKey);
                    if (dataObject != null) {
                        lReturnList.add(dataObject);
                    } else {
                        // The primary key was selected but its base object is not in the graph.
                        JDBCDataMediator.LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The base object with the pk '" + strKey + "' is selected by the xpath_to_sql statement but missing from the final graph.");
                    }
                }

                // Finally add the remaining base table objects not referenced
                // by any of the primary key ids to the return list, unless
                // additional entity objects are requested.
                if (!info.areAdditionalEntityObjectsRequested() && !hmBaseTableObjects.isEmpty()) {
                    Iterator itrRemainingBaseTableObjects = hmBaseTableObjects.values().iterator();
                    while (itrRemainingBaseTableObjects.hasNext()) {
                        lReturnList.add(itrRemainingBaseTableObjects.next());
                    }
                }
            }

            // Finally log the ordered and filtered base table data object ids.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                String strUniqueIds = this.extractBaseTableObjectIds(lReturnList, strBaseTableIdPropertyName);
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Ordered and filtered base table data objects:  '" + strUniqueIds + "'");
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(lReturnList.size()));
        }

        return lReturnList;
    }

    /**
     * Determines whether a single step query is used so the
     * GraphBuilderQueryInfo instance contains the information needed to issue a
     * single step query against the database.
     * 
     * @param aGraphBuilderQueryInfo
     *            the <code>GraphBuilderQueryInfo</code> instance containing
     *            information on how to construct the query using the graph
     *            builder service. Not null.
     * @return True if a single step query is used. False otherwise.
     */
    private boolean singleStepQuery(GraphBuilderQueryInfo aGraphBuilderQueryInfo) {
        final String METHODNAME = "singleStepQuery";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // if we have no primary keys, then it's a one step query
        List primaryKeyList = aGraphBuilderQueryInfo.getEntityTablePrimaryKeys();
        // No primary keys (null or empty) means the single-step path. The same rule decides both
        // list extraction and the record set count, so the two always agree.
        boolean bSingleStepQuery = primaryKeyList == null || primaryKeyList.isEmpty();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bSingleStepQuery));
        }
        return bSingleStepQuery;
    }

    /**
     * Extracts all base table object ids into a single string. It's used for
     * logging.
     * 
     * @param alBaseTableDataObjects
     *            the list of base table data objects retrieved from the data
     *            graph built by graph walker for a two step query.
     * @param astrBaseTableIdPropertyName
     *            the name of the property containing the id for the base table
     *            data object.
     * @return The concatenated string of all base table object ids.
     */
    private String extractBaseTableObjectIds(List alBaseTableDataObjects, String astrBaseTableIdPropertyName) {
        StringBuffer sb = new StringBuffer(IDS_LEN);
        if (alBaseTableDataObjects != null && astrBaseTableIdPropertyName != null) {
            Iterator itr = alBaseTableDataObjects.iterator();
            while (itr.hasNext()) {
                DataObject dataObject = (DataObject) itr.next();
                Property primaryKeyProp = dataObject.getType().getProperty(astrBaseTableIdPropertyName);
                Object primaryKeyValue = dataObject.get(primaryKeyProp);
                // A null id value is appended as "null". This string is only used for trace
                // output.
                sb.append(STR_SPACE).append(primaryKeyValue);
            }
        }

        return sb.toString();
    }

    /**
     * Selects base table data objects from a data graph.
     * 
     * @param aBasePropertyName
     *            the base table data objects property name. Not null.
     * @param aRoot
     *            the root data object from which base table data objects and
     *            their related objects are reachable from. Not null.
     * @return When the graph is not empty, return the list of base table data
     *         objects, otherwise return an empty list.
     */
    private List selectBaseTableDataObjects(String aBasePropertyName, DataObject aRoot) {
        final String METHODNAME = "selectBaseTableDataObjects";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] inputParams = new Object[] {aBasePropertyName, aRoot};
            LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
        }

        List lBaseTableDataObjects = null;
        List graphProperties = aRoot.getType().getProperties();
        Iterator itrGraphProperties = graphProperties.iterator();
        boolean bFoundBaseTableObjects = false;

        while (itrGraphProperties.hasNext() && !bFoundBaseTableObjects) {
            Property property = (Property) itrGraphProperties.next();
            // Property names are matched case-insensitively. The first matching property that is
            // set and many-valued is used, and the loop stops there.
            if (property.getName().equalsIgnoreCase(aBasePropertyName)) {
                if (aRoot.isSet(property) && property.isMany()) {
                    lBaseTableDataObjects = aRoot.getList(property);
                    bFoundBaseTableObjects = true;
                }
            }
        }

        // An unset, single-valued or absent property all give an empty list rather than null.
        if (!bFoundBaseTableObjects) {
            lBaseTableDataObjects = new ArrayList(0);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The graph is either empty or it does not contain any base objects!");
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lBaseTableDataObjects != null ? String.valueOf(lBaseTableDataObjects.size()) : lBaseTableDataObjects);
        }
        return lBaseTableDataObjects;
    }

    /**
     * Constructor.
     * 
     * @param astrCompId
     *            the component id
     */
    public JDBCDataMediator(String astrCompId) {
        queryService = new QueryService(astrCompId);
        graphBuilderService = new JDBCGraphBuilderService(astrCompId);

        istrComponentId = astrCompId;
        iDBType = DataServiceConfigHelper.instance().getDBType(astrCompId);
        iMaxPagingResultLimit = DataServiceConfigHelper.instance().getMaximumPagingResultLimit(astrCompId);
        iCustomClassNameMapping = DataServiceConfigHelper.instance().getCustomClassNameMapping(astrCompId);
        ibReloadConfig = ConfigHelper.instance().needReloadComponentConfiguration(astrCompId);
        iPhysicalDataHelperProvider = PhysicalDataHelperFactory.getPhysicalDataHelperProvider();

        // debugging code
        if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            final String METHODNAME = "JDBCDataMediator(String)";
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iPhysicalDataHelperProvider: " + iPhysicalDataHelperProvider);
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "istrComponentId: " + istrComponentId);
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iMaxPagingResultLimit: " + iMaxPagingResultLimit);
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "iCustomClassNameMapping: " + iCustomClassNameMapping);
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "ibReloadConfig: " + ibReloadConfig);
        }
    }

    /**
     * @see DataMediator#createEntityObject(EntityContainer, Object, Class)
     */
    @Override
    public Object createEntityObject(EntityContainer aEntityContainer, Object anOwningEntityObject, Class aEntityClass) {
        // debugging code
        if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            final String METHODNAME = "createEntityObject(EntityContainer,Object)";
            if (anOwningEntityObject != null) {
                JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "anOwningEntityObject: " + anOwningEntityObject.toString());
            } else {
                JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "anOwningEntityObject: null");
            }
        }
        DataObject dataObject = null;

        DataObject parentDO = (DataObject) anOwningEntityObject;
        SDOEntityContainerImpl sdoEntityContainer = (SDOEntityContainerImpl) aEntityContainer;

        if (parentDO == null) {
            // If owning entity object is not specified, then default to the
            // entity container root. It is possible that there are more than 1
            // entity objects, where all the entity objects gets a new child as
            // a result. That is why we can only use EntityContainer to create
            // the child. This is kind
            // a warkward, but this is especially true when the EntityContainer
            // only contains an empty DO but not an entity object.
            parentDO = sdoEntityContainer.getDataGraph();
        }

        if (aEntityClass != null) {
            String cName = aEntityClass.getName();
            // The custom mapping can replace the entity class name before the simple name is
            // taken. An unmapped class keeps its own name.
            if (iCustomClassNameMapping != null) {
                String newName = (String) iCustomClassNameMapping.get(cName);
                if (newName != null)
                    cName = newName;
            }
            int index = cName.lastIndexOf(STR_DOT);
            String doName = cName;
            // index > 0 strips the package, so "a.b.Foo" becomes "Foo". A name with no dot is used
            // as is.
            if (index > 0) {
                doName = cName.substring(index + 1);
            }

            // The new object is always created under the graph's root object, whatever owning
            // object was passed. The owner only decides which graph is used.
            dataObject = parentDO.getDataGraph().getRootObject().createDataObject(doName);
        }

        List entities = sdoEntityContainer.getEntityObjects();
        // A container whose entity list is null gets a new list holding just the created object.
        // An existing list is not changed here.
        if (entities == null) {
            // Happens when the existing EntityContainer is empty but not
            // null.
            entities = new ArrayList(1);
            if (dataObject != null) {
                entities.add(dataObject);
                sdoEntityContainer.setEntityObjects(entities);
            }
        }

        return dataObject;
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator#removeEntityObject(com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer,
     *      java.lang.Object)
     */
    @Override
    public void removeEntityObject(EntityContainer aEntityContainer, Object aEntityObject) {
        // debugging code
        if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            final String METHODNAME = "removeEntityObject(EntityContainer,Object)";
            if (aEntityObject != null) {
                JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "aEntityObject: " + aEntityObject.toString());
            } else {
                JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "aEntityObject: null");
            }
        }
        if (aEntityObject != null) {
            List entObjects = aEntityContainer.getEntityObjects();

            // If this is the last entity object, we must preserve the data
            // graph.
            if (entObjects.size() == 1) {
                ((SDOEntityContainerImpl) aEntityContainer).setDataGraph(((DataObject) entObjects.get(0)).getDataGraph().getRootObject());
            }

            ((DataObject) aEntityObject).delete();

            // Only the first entry identical to the deleted object (compared with ==) is removed
            // from the list.
            Iterator itrEntityObjects = entObjects.iterator();
            while (itrEntityObjects.hasNext()) {
                DataObject entityObject = (DataObject) itrEntityObjects.next();
                if (entityObject == aEntityObject) {
                    itrEntityObjects.remove();
                    break;
                }
            }
        }
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator#persistEntityObjects(com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer)
     */
    @Override
    public void persistEntityObjects(EntityContainer aEntityContainer) {
        final String METHODNAME = "persistEntityObjects";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aEntityContainer);
        }

        // The graph comes from the first entity object if there is one, and from the container's
        // stored root otherwise. This lets deletions of every entity still be persisted.
        DataGraph datagraph = getDataGraph(aEntityContainer);
        DataObject rootDataObject = null;
        if (datagraph != null) {
            rootDataObject = datagraph.getRootObject();
        }

        // debugging code
        if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "datagraph: " + datagraph + " rootDataObject: " + rootDataObject);

        }

        if (rootDataObject != null) {
            // The order matters. Cache invalidations and workspace copies are done in
            // preInvokeSaveGraph before saveGraph writes anything. The read schema is restored
            // only after the save.
            boolean switchedToWriteSchema = this.preInvokeSaveGraph(datagraph);

            graphBuilderService.saveGraph(rootDataObject);

            this.postInvokeSaveGraph(switchedToWriteSchema);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @see com.ibm.commerce.foundation.internal.server.services.dataaccess.datamediator.DataMediator#getEmptyEntityContainer()
     */
    @Override
    public EntityContainer getEmptyEntityContainer() {
        SDOEntityContainerImpl entityContainer = new SDOEntityContainerImpl();
        DataObject emptyGraph = graphBuilderService.getEmptyGraph();
        entityContainer.setDataGraph(emptyGraph);
        return entityContainer;
    }

    /**
     * Gets the paging result limit. If the limit is specified in
     * XPathToSQLStatement object in the selection criteria, then the
     * aPagingResultLimit is returned. Otherwise, the paging result limit set in
     * component configuration is retrieved using DataServiceConfigHelper. The
     * actual value of the limit is retrieved again from the configuration only
     * if the component configuration needs to be reloaded.
     * 
     * @param limit
     *            the paging result limit specified in XPathToSQLStatement. Not
     *            greater than zero if paging result limit is not specified in
     *            XPathToSQLStatement.
     * 
     * @return The paging result limit.
     */
    private int getPagingResultLimit(int limit) {
        final String METHODNAME = "getPagingResultLimit";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, String.valueOf(limit));
        }
        int nPagingResultLimit = -1;
        if (limit > 0) {
            nPagingResultLimit = limit;
        } else {
            // With reload on, the configured limit is re-read on every call and cached in the
            // field. Otherwise the value read in the constructor is reused.
            if (ibReloadConfig) {
                iMaxPagingResultLimit = DataServiceConfigHelper.instance().getMaximumPagingResultLimit(istrComponentId);
            }
            nPagingResultLimit = iMaxPagingResultLimit;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(nPagingResultLimit));
        }
        return nPagingResultLimit;
    }

    /**
     * Return value of the create operation mask.
     */
    private static final int CREATE = CacheRuleFactory.getInstance().getCreateOperationMask();

    /**
     * Return value of the update operation mask.
     */
    private static final int UPDATE = CacheRuleFactory.getInstance().getUpdateOperationMask();

    /**
     * Return value of the delete operation mask.
     */
    private static final int DELETE = CacheRuleFactory.getInstance().getDeleteOperationMask();

    /**
     * Updates a map, whose keys are column names mapped to entity property names and whose values are the DO values
     * corresponding to those properties, with the values of modified or deleted properties restored to their old
     * values.
     * 
     * @param amapColumnName2Value
     *            the map whose keys are entity's property names and whose values are the DO values corresponding to the
     *            properties in {@code aSdo}. Not null.
     * @param astrTableName
     *            the name of the table the column belongs to. Not null.
     * @param aSdo
     *            the entity data object being examined. Not null.
     * @param aChangeSummary
     *            the SDO change summary that holds the historical states of the entity data object. Not null.
     * @param aMetadataMapper
     *            the component's metadata mapper. Not null
     */
    private void updateMapOfColumnName2Value(Map amapColumnName2Value, String astrTableName, DataObject aSdo, ChangeSummary aChangeSummary, MetadataMapper aMetadataMapper) {

        // Each old setting overwrites the current value in the map under the same column name.
        // Columns that did not change keep their current value, so the map describes the row as it
        // was before the change.
        List listOldSettings = aChangeSummary.getOldValues(aSdo);
        Iterator iterSettings = listOldSettings.iterator();
        while (iterSettings.hasNext()) {
            ChangeSummary.Setting setting = (ChangeSummary.Setting) iterSettings.next();
            Property property = setting.getProperty();
            String strPropertyName = property.getName();
            String strColumnName = aMetadataMapper.getColumnName(astrTableName, strPropertyName);
            Object oldPropertyValue = setting.getValue();
            amapColumnName2Value.put(strColumnName, oldPropertyValue);
        }
    }

    /**
     * Returns a map whose keys are entity property names and whose values are the DO values corresponding to those
     * properties.
     * 
     * @param astrTableName
     *            the name of the table the column belongs to. Not null.
     * @param aSdo
     *            the entity data object being examined. Not null.
     * @param aMetadataMapper
     *            the component's metadata mapper. Not null
     * @return A map whose keys are entity property names and whose values are the DO values corresponding to those
     *         properties.
     */
    private Map getMapOfColumnName2Value(String astrTableName, DataObject aSdo, MetadataMapper aMetadataMapper) {
        Type sdoType = aSdo.getType();
        List listSdoProperties = sdoType.getProperties();

        int lenProperties = listSdoProperties == null ? 0 : listSdoProperties.size();
        // The capacity uses the same 100/75 sizing as the base-object map. The null check here
        // only affects sizing; the iterator below still needs a non-null property list.
        Map mapResult = new HashMap(1 + lenProperties * ONE_HUNDRED / SEVENTY_FIVE);
        Iterator iterProperties = listSdoProperties.iterator();
        while (iterProperties.hasNext()) {
            Property property = (Property) iterProperties.next();
            Object sdoPropertyValue = aSdo.get(property);
            String strPropertyName = property.getName();
            String strColumnName = aMetadataMapper.getColumnName(astrTableName, strPropertyName);
            mapResult.put(strColumnName, sdoPropertyValue);
        }

        return mapResult;
    }

    /**
     * Issues cache invalidations for all changed data objects.
     * 
     * @param aChangeSummary
     *            the SDO change summary that holds the historical states of the entity data object. Not null.
     * 
     * @param alistChangedDataObjects
     *            the list of data objects that were created, updated or deleted.
     * @param aRootObject
     *            the SDO root object that is ignored.
     */
    private void issueCacheInvalidations(ChangeSummary aChangeSummary, List alistChangedDataObjects, DataObject aRootObject) {

        if ((aChangeSummary == null) || (alistChangedDataObjects == null)) {
            return;
        }

        MetadataMapper mapper = iPhysicalDataHelperProvider.getMetadataMapper(istrComponentId);
        CacheRuleFactory cacheRuleFactory = CacheRuleFactory.getInstance();
        Iterator iterChangedDataObjects = alistChangedDataObjects.iterator();
        while (iterChangedDataObjects.hasNext()) {
            DataObject sdo = (DataObject) iterChangedDataObjects.next();
            if (sdo == null) {
                // skip null entries
                continue;
            }
            // The graph root is not a table row, so it never produces invalidations.
            if (sdo.equals(aRootObject)) {
                continue;
            }

            String strTableName = iPhysicalDataHelperProvider.getTableName(istrComponentId, sdo);
            if (!cacheRuleFactory.requiresInvalidations(strTableName)) {
                continue;
            }

            // Created takes precedence over deleted. Anything that is neither created nor deleted
            // is treated as an update.
            int action = aChangeSummary.isCreated(sdo) ? CREATE : ((aChangeSummary.isDeleted(sdo)) ? DELETE : UPDATE);
            Map mapColumnName2Value = this.getMapOfColumnName2Value(strTableName, sdo, mapper);

            /*
             * Created and updated objects are invalidated with their current property values.
             */
            if (action != DELETE) {
                cacheRuleFactory.generateAndIssueInvalidationsForTable(strTableName, mapColumnName2Value, action);
            }

            /*
             * If the the cache object is updated or being deleted, generate invalidations with the old mapColumnName2Value
             */
            if (action != CREATE) {
                // This changes the same map that was used for the current-value invalidation, so
                // it must come after that call.
                this.updateMapOfColumnName2Value(mapColumnName2Value, strTableName, sdo, aChangeSummary, mapper);
                cacheRuleFactory.generateAndIssueInvalidationsForTable(strTableName, mapColumnName2Value, action);
            }
        }
    }

    /**
     * Prepares the database for the persist operation.
     * 
     * @param aDataGraph
     *            The data graph of the changes as captured by the data mediator. It should not be null.
     * 
     * @return {@code true} if {@code switchToWriteSchema()} returns true; {@code false} otherwise.
     */
    private boolean preInvokeSaveGraph(DataGraph aDataGraph) {

        final String METHODNAME = "preInvokeSaveGraph";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, "aDataGraph: " + aDataGraph);
        }

        boolean switchedToWriteSchema = false;

        if (aDataGraph == null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, "Switched to WRITE schema? " + switchedToWriteSchema);
            }

            return switchedToWriteSchema;
        }

        // get the change list
        ChangeSummary changeSummary = aDataGraph.getChangeSummary();

        // summarize() is only called while the change summary is still logging, before the changed
        // objects are read.
        if (changeSummary.isLogging()) {
            ((EChangeSummary) changeSummary).summarize();
        }

        List entityObjects = changeSummary.getChangedDataObjects();
        DataObject rootObject = aDataGraph.getRootObject();

        // Cache invalidations are generated from the changed objects before
        // the graph is saved.
        this.issueCacheInvalidations(changeSummary, entityObjects, rootObject);

        try {
            // The workspace data is used as the values to set when copying
            // records below.
            Map actionData = null;

            if (iPhysicalDataHelperProvider != null) {
                actionData = iPhysicalDataHelperProvider.getWorkspaceData();

                // debugging code
                if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                    JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "actionData: " + actionData);
                }
            }

            if (actionData != null && aDataGraph != null) {
                // debugging code
                if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                    JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "changed objects: " + entityObjects);
                }

                // Switch to the WRITE schema only if there are changed
                // objects.
                if (entityObjects != null && !entityObjects.isEmpty()) {

                    switchedToWriteSchema = iPhysicalDataHelperProvider.switchToWriteSchema();
                }
            }

            // Copy the updated records of managed tables in the WRITE schema.
            if (switchedToWriteSchema) {

                // Copies run on the graph builder's connection, so they share its transaction with
                // the save that follows.
                int size = entityObjects.size();
                Connection conn = graphBuilderService.getConnection();
                List lManagedTables = iPhysicalDataHelperProvider.getManagedTables();

                for (int i = 0; i < size; i++) {
                    DataObject sdo = (DataObject) entityObjects.get(i);

                    // debug code
                    if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                        JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sdo " + i + ": " + sdo);
                        JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "changeSummary.isDeleted(sdo)? " + changeSummary.isDeleted(sdo));
                        JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "changeSummary.isCreated(sdo)? " + changeSummary.isCreated(sdo));

                    }

                    // Only updated rows are copied. Created and deleted objects are skipped.
                    if (!changeSummary.isDeleted(sdo) && !changeSummary.isCreated(sdo)) {
                        // Workspace action for updated records
                        actionData.put("workspaceAction", "U");

                        try {
                            if (!sdo.equals(rootObject)) {

                                // ie., ignore the root data object

                                final String tableName = iPhysicalDataHelperProvider.getTableName(istrComponentId, sdo);

                                // Tables that are not in the managed list are left alone. Only
                                // their skipping is traced.
                                if (lManagedTables.contains(tableName)) {
                                    final String whereClause = iPhysicalDataHelperProvider.getPrimaryKeysWhereClause(istrComponentId, tableName);

                                    final Object[] objArr = iPhysicalDataHelperProvider.getPrimaryKeysValues(istrComponentId, sdo);

                                    int status = iPhysicalDataHelperProvider.copyRecords(conn, tableName, whereClause.toString(), objArr, actionData);

                                    // debug code
                                    if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                                        JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "status after executing copy SQL: " + status);

                                    }

                                } // end if (lManagedTables.contains(tableName))
                                else{
                                    if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                                        JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Entities in table, " + tableName + " is not managed.");
                                    }                                      
                                }

                            } else {
                                // debugging code
                                if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                                    JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Skipped root object: " + rootObject);
                                }
                            }

                        }
                        catch (DuplicateKeyException dke) {
                            // A record that already exists is skipped; the
                            // exception is ignored.
                            if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                                JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, dke.toString());

                            }
                        }
                        catch (ConfigurationException ce) {
                            throw ce;
                        }

                    } // end if (!changeSummary.isDeleted(sdo) && !changeSummary.isCreated(sdo))
                } // end for loop
            } // end if (switchedToWriteSchema)

        }
        catch (SQLException sqle) {
            // SQL failures from the copy, and any other exception, are reported under the same
            // message key.
            throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "preInvokeSaveGraph", sqle);
        } catch (Exception e) {
            throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "preInvokeSaveGraph", e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "Switched to WRITE schema? " + switchedToWriteSchema);
        }

        return switchedToWriteSchema;
    }

    /**
     * Restores the state of the database before the persist operation.
     * 
     * @param switchedToWriteSchema
     *            The flag that indicates whether the {@code switchToWriteSchema()} method is called.
     */
    private void postInvokeSaveGraph(boolean switchedToWriteSchema) {
        final String METHODNAME = "postInvokeSaveGraph";

        if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
            JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Switched to WRITE schema? " + switchedToWriteSchema);
        }

        if (switchedToWriteSchema) {
            try {

                // This runs only when the matching write-schema switch succeeded. A failure here
                // is rethrown rather than ignored.
                boolean switchedToReadSchema = iPhysicalDataHelperProvider.switchToReadSchema();

                // debugging code
                if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                    JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Switched to READ schema? " + switchedToReadSchema);

                }
            } catch (Exception re) {
                throw new FoundationSystemException("USR.CWXFD0005I", CLASSNAME, "postInvokeSaveGraph", re);
            }
        }
    }

    /**
     * Retrieves SDO data graph from the entity container.
     * 
     * @param anEntityContainer
     *            The entity container which should hold one or more data objects. It should not be null.
     * @return the data graph managed by the entity container. It may be null.
     */
    private static DataGraph getDataGraph(EntityContainer anEntityContainer) {
        final String METHODNAME = "getDataGraph";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, anEntityContainer);
        }

        Collection entityObjects = anEntityContainer.getEntityObjects();
        DataGraph datagraph = null;

        if (entityObjects == null || entityObjects.isEmpty()) {
            // An empty or null entity list falls back to the graph of the root stored in the
            // container. removeEntityObject stores that root before deleting the last entity.
            datagraph = ((SDOEntityContainerImpl) anEntityContainer).getDataGraph().getDataGraph();
        } else {

            // Use the data graph of the first entity object in the container.
            if (!entityObjects.isEmpty()) {
                DataObject dataObject = (DataObject) (entityObjects.iterator().next());

                // debugging code
                if (JDBCDataMediator.LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                    JDBCDataMediator.LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "anEntityContainer.getEntityObjects().size(): " + entityObjects.size());
                }
                datagraph = dataObject.getDataGraph();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, datagraph);
        }
        return datagraph;
    }
}
