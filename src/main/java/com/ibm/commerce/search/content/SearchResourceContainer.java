/*
 * Keeps search-index delta records in step with workspace commit, publish and rollback. Commit
 * publishes search term associations for changed stores, backfills missing workspace delta rows
 * from the change history, copies each task group's rows into the authoring TI_DELTA tables and
 * registers updates in other active workspaces; post-publish copies the same rows into production.
 * Rollback collects the affected master catalogs, resets workspace indexing, deletes the rows,
 * runs the base rollback and dispatches a re-index. Two sets of a connection and four prepared
 * statements live in fields, opened by a commit or publish step, used by the replicate methods and
 * closed in finally.
 */
package com.ibm.commerce.search.content;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSearchWorkspaceHelper;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtility;
import com.ibm.commerce.context.content.objects.WorkspaceNounServiceUtilityFactory;
import com.ibm.commerce.context.content.resources.DSLResourceContainer;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * <p/> This container handles the commit, publish and rollback of the search index delta changes
 * in TI_DELTA_CATENTRY and TI_DELTA_CATGROUP for workspaces using search.
 * On commit, the PublishSearchTermAssociations action is also processed for every store
 * whose search term associations were modified in the committed task groups.
 */
public class SearchResourceContainer
    extends DSLResourceContainer {

    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
    
    /**
     * Fully qualified class name, passed as the source class to the entering, exiting and logp
     * calls so trace output names this container.
     */
    private static final String CLASSNAME = SearchResourceContainer.class.getName();
    /**
     * Logger obtained through LoggingHelper; trace statements are guarded by isTraceEnabled or
     * isEntryExitTraceEnabled, so their message strings are only built when that level is on.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchResourceContainer.class);
    /**
     * Parameter map key under which the padded task group identifiers are handed to the store
     * lookup query in publishSearchTermAssociations.
     */
    private static final String PARAM_TASK_GROUP_ID = "taskgrp_id";
    /**
     * Name of the business context entry that carries the store whose search term associations are
     * being published.
     */
    private static final String STORE_ID = "storeId";
    /**
     * Action verb placed in the process verb of the ProcessOnlineStore document built for each
     * store.
     */
    private static final String PUBLISH_STA_ACTION = "PublishSearchTermAssociations";
    /**
     * Named query run through the search component's query service to list stores whose search
     * term associations changed in the given task groups; each result row is read for its
     * STOREENT_ID column.
     */
    private static final String GET_STORE_MODIFIED_STA_TASKGROUP_QUERY = "IBM_Select_Store_Modified_STA_In_TaskGroup";
    /**
     * Result column key read from each row of that query; its value is turned into text with
     * String.valueOf before it is used as the store id.
     */
    private static final String KEY_STOREENT_ID = "STOREENT_ID";
    /**
     * Width the task group identifiers are padded to; PAD_STRING_FORMAT encodes the same width of
     * 25.
     */
    private static final int CONTENT_TASKGRP_COL_SIZE = 25;
    /**
     * Left-justified format with a minimum width of 25: an identifier such as TG1 becomes TG1
     * followed by 22 spaces, while an identifier of 25 characters or more is left unchanged,
     * because a format width pads but never truncates.
     */
    private static final String PAD_STRING_FORMAT = "%-25s";
    
    /**
     * The connection to the production for publishing records
     * for catentry and catgroup into TI_DELTA_CATENTRY and TI_DELTA_CATGROUP 
     */
    private Connection iPublishConnection = null;
    
    /**
     * Handles IBM_Select statement to check for existing catentry record in production
     */
    private PreparedStatement iCatalogEntrySelectPreparedStatement = null;
    
    /**
     * Handles IBM_Insert statement to insert catentry record in production
     */
    private PreparedStatement iCatalogEntryInsertPreparedStatement = null;
    
    /**
     * SQL select to check database table TI_DELTA_CATENTRY directly
     */
    private static final String SQL_CATALOG_ENTRY_SELECT =
        "SELECT CATENTRY_ID FROM TI_DELTA_CATENTRY WHERE MASTERCATALOG_ID = ? AND CATENTRY_ID = ? AND ACTION = ?";
    
    /**
     * SQL insert statement to insert to database table TI_DELTA_CATENTRY directly
     */
    private static final String SQL_CATALOG_ENTRY_INSERT =
        "INSERT INTO TI_DELTA_CATENTRY (MASTERCATALOG_ID, CATENTRY_ID, ACTION) VALUES (?, ?, ?)";
    
    /**
     * Handles IBM_Select statement to check for existing catgroup record in production
     */
    private PreparedStatement iCatalogGroupSelectPreparedStatement = null;
    
    /**
     * Handles IBM_Insert statement to insert catgroup record in production
     */
    private PreparedStatement iCatalogGroupInsertPreparedStatement = null;
    
    /**
     * SQL select to check database table TI_DELTA_CATGROUP directly
     */
    private static final String SQL_CATALOG_GROUP_SELECT =
        "SELECT CATGROUP_ID FROM TI_DELTA_CATGROUP WHERE MASTERCATALOG_ID = ? AND CATGROUP_ID = ? AND ACTION = ?";
    
    /**
     * SQL insert statement to insert to database table TI_DELTA_CATGROUP directly
     */
    private static final String SQL_CATALOG_GROUP_INSERT =
        "INSERT INTO TI_DELTA_CATGROUP (MASTERCATALOG_ID, CATGROUP_ID, ACTION) VALUES (?, ?, ?)";
    
    /**
     * The connection to the authoring instance for committing records
     * for catentry and catgroup into TI_DELTA_CATENTRY and TI_DELTA_CATGROUP 
     */
    private Connection iCommitConnection = null;
    
    /**
     * Handles IBM_Select statement to check for existing catentry record in authoring instance
     */
    private PreparedStatement iAuthoringCatalogEntrySelectPreparedStatement = null;
    
    /**
     * Handles IBM_Insert statement to insert catentry record in authoring instance
     */
    private PreparedStatement iAuthoringCatalogEntryInsertPreparedStatement = null;
    
    /**
     * Handles IBM_Select statement to check for existing catgroup record in authoring instance
     */
    private PreparedStatement iAuthoringCatalogGroupSelectPreparedStatement = null;
    
    /**
     * Handles IBM_Insert statement to insert catgroup record in authoring instance
     */
    private PreparedStatement iAuthoringCatalogGroupInsertPreparedStatement = null;

    /**
     * Only delegates to the base container; the connection and statement fields stay null until
     * commitSearchIndexChanges or publishSearchIndexChanges opens them for the length of one call.
     */
    public SearchResourceContainer () {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.resources.DSLResourceContainer#commit(com.ibm.commerce.context.content.events.ContentData)
     */
    @Override
    public void commit (ContentData contentData)
            throws ResourceException {
        // Commits the child resources through the base container before any search work, so every
        // search step runs after the base commit has returned. A null contentData still reaches
        // the base call, but all search work is then skipped, as it is when the workspace data is
        // missing or when search is not configured for the write schema.
        final String METHODNAME = "commit(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }

        // Commit all child resources
        super.commit(contentData);
        
        // Wrap data layer check in a try catch block
        if (contentData != null) {   
            // The write schema name is what the search registry is asked about below to decide
            // whether this workspace takes part in search at all.
            WorkspaceData workspaceData = contentData.getWorkspaceData();
            if (workspaceData != null) {
                String writeSchemaName = workspaceData.getWriteSchema();               
                
                // Display schema name
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
                        , CLASSNAME
                        , METHODNAME
                        , "write schema: " + writeSchemaName);
                }
                
                // Checks to make sure that the search feature is enabled for the workspace
                SolrSearchConfigurationRegistry solrSearchConfigRegistry = SolrSearchConfigurationRegistry.getInstance();
                try {
                    // Both checks must pass. The step order matters: verifySearchIndexChanges adds
                    // missing U rows to the workspace delta tables of the committed task groups,
                    // so commitSearchIndexChanges, which copies those task groups' rows to the
                    // authoring tables, and synchronizeWorkspaceSearchIndex, which reads them
                    // again, both see the backfilled rows. Each step throws ResourceException on
                    // its own failures, and that passes out of commit unchanged because only
                    // SQLException is caught here.
                    if (solrSearchConfigRegistry.isFeatureConfigured() && solrSearchConfigRegistry.isWorkspaceUsingSolrSearch(writeSchemaName)) {
                        
                        // Publish search term associations against all stores that belongs to the
                        // task group that is being committed
                        publishSearchTermAssociations (contentData);
                        
                        // Record the changes found in the change history but missing from
                        // the workspace search delta tables
                        verifySearchIndexChanges (contentData);
                        
                        // Copy the search index delta changes into the delta tables
                        // of the authoring server
                        commitSearchIndexChanges (contentData);
                        
                        // When the workspace is committed, register catalog entry and
                        // catalog group search index updates in other workspaces
                        synchronizeWorkspaceSearchIndex (contentData);
                    }
                } 
                catch (SQLException e) {
                    // A SQLException raised in this block is traced as a full stack trace and
                    // rethrown wrapped in ResourceException, the only checked exception commit
                    // declares.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
                            , CLASSNAME
                            , METHODNAME
                            , ExceptionHandler.convertStackTraceToString(e));
                    }
                    throw new ResourceException(e);
                }                
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }    
    }
    
    @Override
    public void postPublish(ContentData contentData)
        throws ResourceException
    {
        // Runs the base post-publish first, then copies the published task groups' delta rows into
        // the production delta tables. No null check is needed here: publishSearchIndexChanges
        // itself returns without work when contentData or its workspace data is null, or when
        // search is not configured for the write schema.
        final String METHODNAME = "postPublish(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }       
        super.postPublish(contentData);       
        
        // Once changes in the workspace have been published to production,
        // replicate the search index delta changes into production.
        publishSearchIndexChanges(contentData);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }                     
   }
    
    /* (non-Javadoc)
     * @see com.ibm.commerce.context.content.resources.DSLResourceContainer#rollback(com.ibm.commerce.context.content.events.ContentData)
     */
    @Override
    public void rollback (ContentData contentData)
            throws ResourceException {
        // Rollback takes one of two paths depending on whether search applies to the write schema.
        // When contentData or its workspace data is null, neither path runs, so nothing is rolled
        // back by this method, not even through the base rollback.
        final String METHODNAME = "rollback(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }
        
        if (contentData != null) {   
            WorkspaceData workspaceData = contentData.getWorkspaceData();
            if (workspaceData != null) {
                String writeSchemaName = workspaceData.getWriteSchema();               
                
                // Display schema name
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
                        , CLASSNAME
                        , METHODNAME
                        , "write schema: " + writeSchemaName);
                }
                
                // Checks to make sure that the search feature is enabled for the workspace
                SolrSearchConfigurationRegistry solrSearchConfigRegistry = SolrSearchConfigurationRegistry.getInstance();                
                try {
                    // Search path, in a fixed order: the master catalogs are collected before
                    // cleanupSearchIndexChanges deletes the workspace delta rows they are read
                    // from, and re-indexing is only started after the base rollback returns.
                    // Example: if the task group touched entries of master catalog 10001 and
                    // groups of 10002, the list is [10001, 10002] and both catalogs are re-indexed
                    // against the base catalog.
                    if (solrSearchConfigRegistry.isFeatureConfigured() && solrSearchConfigRegistry.isWorkspaceUsingSolrSearch(writeSchemaName)) {
                        // Determine the master catalogs changed in the task groups
                        // before the rollback removes the changes
                        List<Long> masterCatalogIds = determineChangedMasterCatalog(contentData);
                    
                        // Reset the workspace indexing of the changed catalog entries and
                        // catalog groups, then delete their workspace delta records
                        cleanupSearchIndexChanges (contentData);                    
                    
                        // Invoke the parent's rollback method
                        super.rollback(contentData);
                    
                        // Re-index the changed master catalogs against the base catalog
                        synchronizeBaseSearchIndex (contentData, masterCatalogIds);
                    }
                    else {
                        // Non-search path: instead of calling the base rollback, each resource
                        // named in the metadata is rolled back directly through its resource
                        // manager; resources whose metadata is not marked managed, or whose
                        // manager lookup returns null, are skipped.
                        if (contentData.getWorkspaceData() != null) {
                            ManagedResourceMetaData[] mgResources = getMetaData().getManagedResources();  
                            for (int i = 0; i < mgResources.length; i++) {
                                if (mgResources[i].isManaged()) {
                                    ResourceManager mgResource = getResourceManager(mgResources[i].getName());
                                    if (mgResource != null)
                                    {
                                        mgResource.rollback(contentData);           
                                    }
                                }
                            }
                        }    
                    }
                }
                catch (SQLException e) {
                    // Only SQLException from this block is traced and wrapped here;
                    // ResourceException thrown by the called steps passes through unchanged.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
                            , CLASSNAME
                            , METHODNAME
                            , ExceptionHandler.convertStackTraceToString(e));
                    }
                    throw new ResourceException(e);
                }
            }
        }   
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Determines the stores whose search term associations were modified in the
     * task groups being committed and publishes the search term associations
     * of each of these stores.
     * 
     * @param contentData		contentData object
     * @throws  ResourceException ResourceException
     */
    private void publishSearchTermAssociations(final ContentData contentData)
        throws ResourceException
    {
        // Builds one parameter map for the named store query, with the write schema under $SCHEMA$
        // and the padded task group ids under taskgrp_id, then publishes for each returned store
        // in result order. Both query exception types are wrapped in ResourceException; a null or
        // empty result publishes nothing.
        final String METHODNAME = "publishSearchTermAssociations(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData != null) {
            // Determine schema name
            String strWriteSchema = workspaceData.getWriteSchema();
            
            // Setup parameter map for IBM_SELECT statement
            Map hshmapParam = new HashMap();
            
            // Add schema to the parameter
            ArrayList arrlstWriteSchemaParam = new ArrayList(1);
            // Like every query parameter in this class, the schema is passed as a list, here of a
            // single element.
            arrlstWriteSchemaParam.add(strWriteSchema);            
            hshmapParam.put("$SCHEMA$", arrlstWriteSchemaParam);
            
            // Construct an array of task group id
            TaskGroup[] taskgroups = contentData.getTaskGroups();
            // When there are no task groups, the taskgrp_id key is never added and the query runs
            // with the schema parameter alone.
            if (taskgroups != null) {
                ArrayList arrlstTaskGroupIdParam = new ArrayList(taskgroups.length);
                for (int i = 0; i < taskgroups.length; i++) {
                    
                    // Pad the task group id to the 25 character column size
                    String paddedTaskGroupID = String.format(PAD_STRING_FORMAT, taskgroups[i].getIdentifier());
                    // With PAD_STRING_FORMAT, an identifier TG1 is bound as TG1 followed by 22
                    // spaces, filling the 25-character width; identifiers of 25 characters or more
                    // pass through unchanged.
                    arrlstTaskGroupIdParam.add(paddedTaskGroupID);
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
                            , CLASSNAME
                            , METHODNAME
                            , "Adding parameter map: taskgroupid=" + paddedTaskGroupID);  
                    }
                }
                
                // Add taskgrp_id parameter map
                hshmapParam.put(PARAM_TASK_GROUP_ID, arrlstTaskGroupIdParam);
            }            
            
            try {
                // Create query service and retrieve all modified store for STA
                JDBCQueryService jdbcQuery = new JDBCQueryService("com.ibm.commerce.search");
                // The query service is created for each call; each result row is a map keyed by
                // column name, from which STOREENT_ID is read below.
                List lstResults = jdbcQuery.executeQuery(GET_STORE_MODIFIED_STA_TASKGROUP_QUERY, hshmapParam);
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                        LoggingHelper.DEFAULT_TRACE_LOG_LEVEL
                        , CLASSNAME
                        , METHODNAME
                        , "Retrieved modified storeId=" + lstResults);  
                }
                
                // Stores are published one at a time in result order; an exception for one store
                // leaves the loop, so the stores after it in the list are not published.
                if (lstResults != null && lstResults.size() > 0) {
                    for (int i = 0; i < lstResults.size(); i++) {
                        // Publish the search term associations of each modified store
                        Map result = (Map)lstResults.get(i);
                        // String.valueOf turns whatever object the column holds, such as a number,
                        // into the text form that the business context entry and the store
                        // identifier take.
                        String storeId = String.valueOf(result.get(KEY_STOREENT_ID));
                        publishSearchTermAssociationsForStore (storeId);
                    }
                }
            } catch (QueryServiceApplicationException qsae) {
                throw new ResourceException(qsae);
            } catch (SQLException sqle) {
                throw new ResourceException(sqle);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }

    /**
     * Method to publish search term associations for a given storeId.
     * 
     * The method constructs a process online store message for a given
     * store with PublishSearchTermAssociations action verb and processes it
     * through the infrastructure facade client.
     *  
     * @param strStoreId		store id
     * @throws  ResourceException ResourceException
     */
    private void publishSearchTermAssociationsForStore (String strStoreId)
        throws ResourceException
    {
        // Builds and sends one ProcessOnlineStore request for a single store. The store id appears
        // twice: as the storeId business context entry and as the unique id of the one OnlineStore
        // noun in the data area. Nothing is returned, and the result of processOnlineStore is not
        // inspected.
        final String METHODNAME = "publishSearchTermAssociationsForStore(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { strStoreId });
        }
        // Setup business context
        BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE
                                                .createBusinessContextType();
        
        ContextDataType cStoreId = CommerceFoundationFactory.eINSTANCE
                                   .createContextDataType();
        cStoreId.setName(STORE_ID);
        cStoreId.setValue(strStoreId);
        // The business context is handed to the client created below, so the request carries this
        // store id as its storeId context entry.
        businessContext.getContextData().add(cStoreId);
        
        // This is setting a special flag into the business context which would
        // indicate that the call to publish is only happening internally.
        ContextDataType cWorkspaceFlag = CommerceFoundationFactory.eINSTANCE
                                         .createContextDataType();
        // The publishCalledFromWorkspaceCommit entry is set to the text true, marking this call as
        // made from workspace commit for any service that reads the context.
        cWorkspaceFlag.setName("publishCalledFromWorkspaceCommit");
        cWorkspaceFlag.setValue(Boolean.TRUE.toString());        
        businessContext.getContextData().add(cWorkspaceFlag);
        
        // Instantiate infrastructure façade client
        InfrastructureFacadeClient client = new InfrastructureFacadeClient(
                businessContext,
                new LocalComponentInvocationIdentityCallbackHandlerImpl());
        
        // Construct a ProcessOnlineStore BOD to contain the action verb
        // PublishSearchTermAssociations
        ProcessOnlineStoreType processOnlineStore = InfrastructureFactory.eINSTANCE
                .createProcessOnlineStoreType();
        // The data area must exist before the process verb and the OnlineStore noun are set on it
        // below.
        processOnlineStore.setDataArea(InfrastructureFactory.eINSTANCE
                                       .createProcessOnlineStoreDataAreaType());
        
        // Setup action expression
        List actions = new ArrayList();
        // MessageFormat yields /OnlineStore[1]; the XPath index 1 selects the first OnlineStore in
        // the data area, which is the only one added below.
        String expression = MessageFormat.format("/OnlineStore[{0}]", "1");
        // The action expression pairs the PublishSearchTermAssociations verb with that XPath,
        // using _wcf:XPath as the expression language.
        actions.add(AbstractBusinessObjectDocumentFacadeClient
                        .createActionExpression(PUBLISH_STA_ACTION,
                                        "_wcf:XPath", expression));
        
        // Setup process verb
        ProcessType processVerb = AbstractBusinessObjectDocumentFacadeClient
                                    .createProcessVerb(actions);
        // The process verb carrying that single action is attached to the same data area that will
        // hold the OnlineStore noun.
        processOnlineStore.getDataArea()
                .setProcess(processVerb);
        
        // Setup data area
        List<OnlineStoreType> lstOnlineStore = processOnlineStore.getDataArea()
                                               .getOnlineStore();
        
        // The store identifier carries only a unique id, set to the same store id used in the
        // business context.
        StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE
                                                .createStoreIdentifierType();
        storeIdentifier.setUniqueID(strStoreId);
        
        OnlineStoreType onlineStore = InfrastructureFactory.eINSTANCE
                                       .createOnlineStoreType();
        onlineStore.setOnlineStoreIdentifier(storeIdentifier);
        // The noun is added to the list the data area returned, so the request sent next holds
        // exactly one OnlineStore.
        lstOnlineStore.add(onlineStore);
        
        // Direct invoke ProcessOnlineStore
        client.processOnlineStore(processOnlineStore);        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
    private void commitSearchIndexChanges(final ContentData contentData)
        throws ResourceException
    {
        // Copies the committed task groups' workspace delta rows into the authoring database's
        // TI_DELTA_CATENTRY and TI_DELTA_CATGROUP. Opens iCommitConnection from the base data
        // source and prepares the four authoring statements, which the replicate methods use when
        // called with authoringServer true; the finally block closes them and resets the fields.
        // Only isFeatureConfigured is checked here, not whether the workspace uses search.
        final String METHODNAME = "commitSearchIndexChanges(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }

        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        // Get WorkspaceData object
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "WorkspaceData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        try {
            // Checks to make sure that the search feature is enabled
            SolrSearchConfigurationRegistry solrSearchConfigRegistry =
                SolrSearchConfigurationRegistry.getInstance();

            if (!solrSearchConfigRegistry.isFeatureConfigured()) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return;
            }

            // Obtain a connection to the authoring server database
            DataSource ds = BaseJDBCHelper.getDataSource();           
            // A NamingException or SQLException from obtaining this connection is caught below and
            // wrapped in ResourceException.
            iCommitConnection = ds.getConnection();
            // A null connection is logged as SEVERE only when trace is enabled, and the method
            // returns normally, so commit goes on to synchronizeWorkspaceSearchIndex without any
            // authoring copy.
            if (iCommitConnection == null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                        Level.SEVERE, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Cannot establish connection to the authoring server. Aborting synchronizing delta changes for search index.");
                }                
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }                    
                return;
            }
            
            // All four statements are prepared before the loop because
            // replicateCatalogEntryIntoProduction and replicateCatalogGroupIntoProduction read
            // these fields directly when authoringServer is true and never prepare them
            // themselves.
            iAuthoringCatalogEntrySelectPreparedStatement =
                iCommitConnection.prepareStatement(SQL_CATALOG_ENTRY_SELECT);

            iAuthoringCatalogEntryInsertPreparedStatement =
                iCommitConnection.prepareStatement(SQL_CATALOG_ENTRY_INSERT);

            iAuthoringCatalogGroupSelectPreparedStatement =
                iCommitConnection.prepareStatement(SQL_CATALOG_GROUP_SELECT);

            iAuthoringCatalogGroupInsertPreparedStatement =
                iCommitConnection.prepareStatement(SQL_CATALOG_GROUP_INSERT);
            
            // Copy the changes of each task group into the authoring server
            TaskGroup[] taskGroups = contentData.getTaskGroups();
            if (taskGroups != null) {
                // Task groups are handled in array order, entries before groups for each; the
                // workspace name is passed so the rows are read in that workspace's context.
                for (int i = 0; i < taskGroups.length; i++) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "Processing task group: " + taskGroups[i].getIdentifier());
                    }
                    
                    // true routes the replicate calls to the authoring statements;
                    // publishSearchIndexChanges passes false to reach the production ones.
                    processCatalogEntryChanges(true, contentData.getWorkspace(), taskGroups[i].getIdentifier());
                    processCatalogGroupChanges(true, contentData.getWorkspace(), taskGroups[i].getIdentifier());
                }
            }
        }
        catch (SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }     
            throw new ResourceException(e);      
        }
        catch (QueryServiceApplicationException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }     
            throw new ResourceException(e);            
        }
        catch (NamingException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }     
            throw new ResourceException(e);            
        }
        finally {
            // The connection is closed first, then each statement, and every field is set back to
            // null so no closed object remains in a field for a later call.
            if (iCommitConnection != null) {
                try {
                    iCommitConnection.close();
                    iCommitConnection = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }  
                    throw new ResourceException(e);                  
                }
            }

            if (iAuthoringCatalogEntrySelectPreparedStatement != null) {
                try {
                    iAuthoringCatalogEntrySelectPreparedStatement.close();
                    iAuthoringCatalogEntrySelectPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }  
                    throw new ResourceException(e);                  
                }
            }
            
            if (iAuthoringCatalogEntryInsertPreparedStatement != null) {
                try {
                    iAuthoringCatalogEntryInsertPreparedStatement.close();
                    iAuthoringCatalogEntryInsertPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }  
                    throw new ResourceException(e);                  
                }
            }
            
            if (iAuthoringCatalogGroupSelectPreparedStatement != null) {
                try {
                    iAuthoringCatalogGroupSelectPreparedStatement.close();
                    iAuthoringCatalogGroupSelectPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }  
                    throw new ResourceException(e);                  
                }
            }
            
            if (iAuthoringCatalogGroupInsertPreparedStatement != null) {
                try {
                    iAuthoringCatalogGroupInsertPreparedStatement.close();
                    iAuthoringCatalogGroupInsertPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }  
                    throw new ResourceException(e);                  
                }
            }            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
   
    private void publishSearchIndexChanges(final ContentData contentData)
        throws ResourceException
    {
        // Production counterpart of commitSearchIndexChanges: after the input and search checks,
        // it takes the publish connection from the content utility service, prepares the four
        // production statements, and copies each task group's delta rows with authoringServer
        // false. Unlike the authoring copy, it also requires that the write schema uses search.
        final String METHODNAME = "publishSearchIndexChanges(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }

        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        // Get WorkspaceData object
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "WorkspaceData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }
        
        String writeSchemaName = workspaceData.getWriteSchema();

        // Checks to make sure that the search feature is enabled for the workspace
        SolrSearchConfigurationRegistry solrSearchConfigRegistry =
            SolrSearchConfigurationRegistry.getInstance();
        
        try {
            if (!solrSearchConfigRegistry.isFeatureConfigured() || 
                !solrSearchConfigRegistry.isWorkspaceUsingSolrSearch(writeSchemaName)) {
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return;
            }

            // Retrieve the publishing connection
            iPublishConnection = ContentUtilityServiceHelper.getContentUtilityService().getPublishConnection();
            if (iPublishConnection != null) {
                // The production statements live in fields because the replicate methods read them
                // directly when authoringServer is false; they stay usable only until the finally
                // block below closes them.
                iCatalogEntrySelectPreparedStatement =
                    iPublishConnection.prepareStatement(SQL_CATALOG_ENTRY_SELECT);

                iCatalogEntryInsertPreparedStatement =
                    iPublishConnection.prepareStatement(SQL_CATALOG_ENTRY_INSERT);

                iCatalogGroupSelectPreparedStatement =
                    iPublishConnection.prepareStatement(SQL_CATALOG_GROUP_SELECT);

                iCatalogGroupInsertPreparedStatement =
                    iPublishConnection.prepareStatement(SQL_CATALOG_GROUP_INSERT);

                // Check for IDs being moved to production
                TaskGroup[] taskGroups = contentData.getTaskGroups();
                if (taskGroups != null) {
                    for (int i = 0; i < taskGroups.length; i++) {
                         if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Processing task group: " + taskGroups[i].getIdentifier());
                        }
                        // false routes the replicate calls to the production statements prepared
                        // above.
                        processCatalogEntryChanges(false, contentData.getWorkspace(), taskGroups[i].getIdentifier());
                        processCatalogGroupChanges(false, contentData.getWorkspace(), taskGroups[i].getIdentifier());
                    }
                }
            }
            else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                        Level.SEVERE, 
                        CLASSNAME, 
                        METHODNAME, 
                        "Cannot establish publishing connection to production. Aborting synchronizing delta changes for search index.");
                }                
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }                    
                return;
            }
        }
        catch (SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }
            throw new ResourceException(e);          
        }
        catch (QueryServiceApplicationException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }
            throw new ResourceException(e);
        }
        catch (NamingException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }
            throw new ResourceException(e);
        }
        finally {
            // The publish connection is closed after use here as well, and all five production
            // fields are reset to null.
            if (iPublishConnection != null) {
                try {
                    iPublishConnection.close();
                    iPublishConnection = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }
                    throw new ResourceException(e);                
                }
            }

            if (iCatalogEntrySelectPreparedStatement != null) {
                try {
                    iCatalogEntrySelectPreparedStatement.close();
                    iCatalogEntrySelectPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }
                    throw new ResourceException(e);                
                }
            }
            
            if (iCatalogEntryInsertPreparedStatement != null) {
                try {
                    iCatalogEntryInsertPreparedStatement.close();
                    iCatalogEntryInsertPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }
                    throw new ResourceException(e);                
                }
            }
            
            if (iCatalogGroupSelectPreparedStatement != null) {
                try {
                    iCatalogGroupSelectPreparedStatement.close();
                    iCatalogGroupSelectPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }    
                    throw new ResourceException(e);                
                }
            }
            
            if (iCatalogGroupInsertPreparedStatement != null) {
                try {
                    iCatalogGroupInsertPreparedStatement.close();
                    iCatalogGroupInsertPreparedStatement = null;
                }
                catch (SQLException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            ExceptionHandler.convertStackTraceToString(e));
                    }     
                    throw new ResourceException(e);               
                }
            }            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void verifySearchIndexChanges(ContentData contentData) 
        throws ResourceException
    {
        // Backfills the workspace delta tables from the change history: every catalog entry and
        // catalog group that the workspace noun utility reports as inserted or updated in a task
        // group gets a U row if none exists. Once the try block is entered, the search workspace
        // context is reset to null in finally whether the work succeeds, returns early or fails.
        final String METHODNAME = "verifySearchIndexChanges(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }

        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        // Get WorkspaceData object
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "WorkspaceData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        try {
            // Checks to make sure that the search feature is enabled
            SolrSearchConfigurationRegistry solrSearchConfigRegistry =
                SolrSearchConfigurationRegistry.getInstance();

            if (!solrSearchConfigRegistry.isFeatureConfigured()) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return;
            }
            
            // Retrieve the current workspace name
            String workspaceName = contentData.getWorkspace();
            
            // Switch to workspace against change history
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(workspaceName);
            
            // Verify the changes of each task group against the change history
            TaskGroup[] taskGroups = contentData.getTaskGroups();
            // For each task group, entries are checked before groups; both verify methods rely on
            // the context switched above for their lookups and inserts.
            if (taskGroups != null) {
                for (int i = 0; i < taskGroups.length; i++) {
                     if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                "Processing task group: " + taskGroups[i].getIdentifier());
                    }
                    verifyCatalogEntryWithChangeHistory (taskGroups[i].getIdentifier());
                    verifyCatalogGroupWithChangeHistory (taskGroups[i].getIdentifier());
                }
            }
        }
        catch (SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }            
            throw new ResourceException(e); 
        }
        catch (QueryServiceApplicationException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }   
            throw new ResourceException(e);         
        }
        catch (NamingException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }    
            throw new ResourceException(e);        
        }
        catch (Throwable e) {
            // Throwable is caught as well, so runtime errors from the verification reach commit
            // wrapped in ResourceException; the finally block still resets the context.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }      
            throw new ResourceException(e);      
        }
        finally {
            // Reset and clear the current workspace name
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
        }        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }
    
    private void cleanupSearchIndexChanges(final ContentData contentData)
        throws ResourceException
    {
        // Undoes the search side of each task group before rollback: for every non-null task
        // group, it resets workspace indexing of each catalog entry and catalog group recorded in
        // its delta rows, then deletes those rows. Any Throwable, including the Exception the
        // cleanup methods declare, is wrapped in ResourceException, and the workspace context is
        // reset to null in finally.
        final String METHODNAME = "cleanupSearchIndexChanges(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }

        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        // Get WorkspaceData object
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "WorkspaceData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }
        
        String writeSchemaName = workspaceData.getWriteSchema();

        // Checks to make sure that the search feature is enabled for the workspace
        SolrSearchConfigurationRegistry solrSearchConfigRegistry =
            SolrSearchConfigurationRegistry.getInstance();
        
        try {
            // The same feature and schema check that rollback made is repeated, so this method
            // also returns without work when search does not apply to the write schema.
            if (!solrSearchConfigRegistry.isFeatureConfigured() || 
                !solrSearchConfigRegistry.isWorkspaceUsingSolrSearch(writeSchemaName)) {
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return;
            }
            
            // Retrieve the current workspace name
            String workspaceName = contentData.getWorkspace();
            
            // Switch to workspace against change history
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(workspaceName);
            
            // Clean up the changes of each task group
            TaskGroup[] taskGroups = contentData.getTaskGroups();
            if (taskGroups != null) {
                for (int i = 0; i < taskGroups.length; i++) {
                    // Null task group slots are skipped here rather than dereferenced.
                    if (taskGroups[i] != null) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Processing task group: " + taskGroups[i].getIdentifier());
                        }
                        // Entries are cleaned before groups; workspaceName is the same name the
                        // context was switched to above.
                        cleanupCatalogEntryChanges (workspaceName, taskGroups[i].getIdentifier());
                        cleanupCatalogGroupChanges (workspaceName, taskGroups[i].getIdentifier());
                    }
                }
            }            
        }
        catch (Throwable e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }         
            throw new ResourceException(e);      
        }
        finally {
            // Reset and clear the current workspace name
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
    private List<Long> determineChangedMasterCatalog(final ContentData contentData)
            throws ResourceException
    {
        // Collects the distinct master catalog ids referenced by the workspace delta rows of every
        // task group, entry rows first, then group rows. The list is kept in first-seen order:
        // entry rows for 10001, 10001 and a group row for 10002 give [10001, 10002]. Missing
        // input, search not applying, or no rows all yield an empty list; failures are wrapped in
        // ResourceException.
        final String METHODNAME = "determineChangedMasterCatalog(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }
        
        // Created up front so every early return hands back the same empty, non-null list.
        List<Long> masterCatalogIds = new ArrayList<Long>();

        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds); }
            return masterCatalogIds;
        }

        // Get WorkspaceData object
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "WorkspaceData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return masterCatalogIds;
        }
        
        String writeSchemaName = workspaceData.getWriteSchema();

        // Checks to make sure that the search feature is enabled for the workspace
        SolrSearchConfigurationRegistry solrSearchConfigRegistry =
            SolrSearchConfigurationRegistry.getInstance();
        
        try {
            if (!solrSearchConfigRegistry.isFeatureConfigured() || 
                !solrSearchConfigRegistry.isWorkspaceUsingSolrSearch(writeSchemaName)) {
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return masterCatalogIds;
            }
            
            // Retrieve the current workspace name
            String currentWorkspaceName = contentData.getWorkspace();
            
            // Switch to workspace against change history
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(currentWorkspaceName);
            
            // Get an instance of the query service to handle checking of database
            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
            // The parameter map and its list are rebuilt for each query, so the entry and group
            // queries each receive exactly one taskGroupId value.
            HashMap parameters = null;
            List list = null;

            // Collect the master catalogs of the changes in each task group
            TaskGroup[] taskGroups = contentData.getTaskGroups();
            if (taskGroups != null) {
                for (int i = 0; i < taskGroups.length; i++) {
                    if (taskGroups[i] != null) {
                        // Determine from table TI_CATENTRY_WS for all catalog entry modified
                        // in this task group
                        parameters = new HashMap();
                        list = new ArrayList();
                        list.add(taskGroups[i].getIdentifier());
                        parameters.put("taskGroupId", list);
                        // Runs in the workspace context switched to above; each row's
                        // MASTERCATALOG_ID is converted through toString to Long, which accepts
                        // whatever numeric type the column is read as.
                        List results = service.executeQuery("SELECT_CATALOG_ID_TI_CATENTRY_WS", parameters);
                        Iterator<HashMap> recordIterator = results.iterator();
                        while (recordIterator.hasNext()) {
                            HashMap<String, Object> record = recordIterator.next();
                            Long masterCatalogId = Long.valueOf(record.get("MASTERCATALOG_ID").toString());
                            // A linear contains check keeps each master catalog id only once, in
                            // the order it was first seen across entries and groups.
                            if (!masterCatalogIds.contains(masterCatalogId)) {
                                masterCatalogIds.add(masterCatalogId);
                            }
                        }
                        
                        // Determine from table TI_CATGROUP_WS for all catalog group modified
                        // in this task group
                        parameters = new HashMap();
                        list = new ArrayList();
                        list.add(taskGroups[i].getIdentifier());
                        parameters.put("taskGroupId", list);
                        // Group rows are added to the same list, so a master catalog already found
                        // through an entry is not added again.
                        results = service.executeQuery("SELECT_CATALOG_ID_TI_CATGROUP_WS", parameters);
                        recordIterator = results.iterator();
                        while (recordIterator.hasNext()) {
                            HashMap<String, Object> record = recordIterator.next();
                            Long masterCatalogId = Long.valueOf(record.get("MASTERCATALOG_ID").toString());
                            if (!masterCatalogIds.contains(masterCatalogId)) {
                                masterCatalogIds.add(masterCatalogId);
                            }
                        }
                    }
                }
            }
            
            // The trace lists the ids separated by spaces, for example 10001 10002 with a trailing
            // space.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                StringBuilder sb = new StringBuilder();
                
                for (Long masterCatalogId: masterCatalogIds) {
                    sb.append(masterCatalogId).append(" ");
                }
                
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    "List of master catalog to check for re-indexing:" + sb);
            }            
        }
        catch (QueryServiceApplicationException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }
            throw new ResourceException(e);               
        }
        catch (SQLException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }      
            throw new ResourceException(e);      
        }
        catch (Throwable e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }         
            throw new ResourceException(e); 
        }
        finally {
            // Reset and clear the current workspace name
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
        }        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
        }
        
        return masterCatalogIds;        
    }
    
    private void synchronizeBaseSearchIndex(final ContentData contentData, List<Long> masterCatalogIds)
            throws ResourceException
    {
        // Starts a re-index of each given master catalog against the base catalog by handing a
        // Runnable to the thread manager, catalog groups before catalog entries for each catalog.
        // Only isFeatureConfigured is checked here. With an empty list the runnable only sets up
        // and ends its thread, indexing nothing.
        final String METHODNAME = "synchronizeBaseSearchIndex(ContentData, List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData, masterCatalogIds });
        }
        
        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }
        
        try {
            SolrSearchConfigurationRegistry solrSearchConfigRegistry = SolrSearchConfigurationRegistry.getInstance();
            if (!solrSearchConfigRegistry.isFeatureConfigured()) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return;
            }
            
            // Obtain an activity token from the current thread
            ActivityToken activityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
            // The context map is read from the calling thread's activity token before dispatch and
            // captured, as a final local, by the runnable, which starts its own thread with it.
            final Map contextMap = BusinessContextServiceFactory.getBusinessContextService().getContextMap(activityToken);
            // The runnable captures this reference, not a copy, so it iterates the caller's list.
            List<Long> masterCatalogList = masterCatalogIds;
            
            // Re-index on a thread of the thread manager
            Runnable performSearchReindex = new Runnable() {
                /**
                 * Re-indexes the catalog groups and catalog entries of each
                 * changed master catalog against the base catalog.
                 * 
                 * @see java.lang.Runnable#run()
                 */
                @Override
                public void run() {
                    try {
                        // Inside the runnable, the context is switched to the base (null) and the
                        // thread is started with the captured context map before any indexing;
                        // endThreadManagerThread in finally runs whether indexing succeeds or
                        // fails.
                        ContentContext newContext = SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
                        SolrSearchWorkspaceHelper.startThreadManagerThread(newContext, contextMap);
                        
                        // For each catalog, performCatalogGroupIndex runs before
                        // performCatalogEntryIndex, both with null for the first and third
                        // arguments and true as the last one.
                        for (Long masterCatalogId : masterCatalogList) {
                            // Perform a hard update of all category against
                            // the base catalog
                            SearchUpdateHelper.performCatalogGroupIndex(null, masterCatalogId.toString(), null, true);
                            
                            // Perform a hard update of all product against
                            // the base catalog
                            SearchUpdateHelper.performCatalogEntryIndex(null, masterCatalogId.toString(), null, true);
                        }
                    }
                    catch (Exception e) {
                        // Failures inside the runnable are logged as a WARNING with the message
                        // only, plus a stack trace at trace level; they are not rethrown, so the
                        // loop stops at the failing catalog and the error never reaches rollback.
                        LOGGER.logp(Level.WARNING, 
                                    CLASSNAME, 
                                    METHODNAME, 
                                    e.getMessage());
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                                CLASSNAME, 
                                METHODNAME, 
                                ExceptionHandler.convertStackTraceToString(e));
                        }     
                    }
                    finally {
                        SolrSearchWorkspaceHelper.endThreadManagerThread();
                    }                       
                }
            };
            // Dispatch runnable
            ThreadManagerFactory.getThreadManager().dispatch(performSearchReindex, false);            
        }
        catch (Exception e) {
            // Exceptions while obtaining the context or dispatching are wrapped in
            // ResourceException; those raised later inside the runnable never reach this catch.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }     
            throw new ResourceException(e);               
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        } 
    }
    
    private void synchronizeWorkspaceSearchIndex(final ContentData contentData)
        throws ResourceException 
    {
        // After commit, asks every other active workspace to re-index catalog entries and groups
        // the committed task groups changed, but only where that workspace's own delta table holds
        // the item with action U. It lists active workspaces, gathers the committed rows in the
        // current workspace's context, then switches to each other workspace in turn to look the
        // items up; the context is reset to null in finally.
        final String METHODNAME = "synchronizeWorkspaceSearchIndex(ContentData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentData });
        }
        
        // Verify that the argument is a valid & is complete
        if (contentData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "ContentData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }
        
        // Get WorkspaceData object
        WorkspaceData workspaceData = contentData.getWorkspaceData();
        if (workspaceData == null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "WorkspaceData is null."); }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME); }
            return;
        }

        try {
            SolrSearchConfigurationRegistry solrSearchConfigRegistry = SolrSearchConfigurationRegistry.getInstance();
            if (!solrSearchConfigRegistry.isFeatureConfigured()) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME, METHODNAME, "Search feature is not configured."); }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME); }
                return;
            }
            
            // Obtain query service
            JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");

            // Retrieve all active workspaces
            List<String> workspaceNames = new ArrayList<String>();
            // SELECT_ACTIVE_WORKSPACES takes no parameters, so an empty map is passed.
            HashMap parameters = new HashMap();
            List<Map<String, Object>> results = service.executeQuery("SELECT_ACTIVE_WORKSPACES", parameters);  
            // A null result leaves the workspace list empty, so no other workspace is updated; the
            // IDENTIFIER column supplies each workspace name.
            for (int i = 0; results != null && i < results.size(); i++) {
                Map<String, Object> row = results.get(i);
                String workspaceName = (String)row.get("IDENTIFIER");
                workspaceNames.add(workspaceName);
                
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                     LOGGER.logp(
                             LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                             CLASSNAME,
                             METHODNAME,
                             "Detected active workspace: " + workspaceName);
                }
            }
            
            // Retrieve the current workspace name
            String currentWorkspaceName = contentData.getWorkspace();
            
            // Switch to workspace against change history
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(currentWorkspaceName);
            
            // Rows from all task groups are gathered into these two lists before any other
            // workspace is visited, because the later queries run after the context has been
            // switched away from the committing workspace.
            List<Map<String, Object>> catalogEntryResults = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> catalogGroupResults = new ArrayList<Map<String, Object>>();

            // Collect the changes of each task group
            TaskGroup[] taskGroups = contentData.getTaskGroups();
            if (taskGroups != null) {
                // Rows from every task group are appended, so an item changed in two task groups
                // appears twice and is looked up and possibly registered twice.
                for (int i = 0; i < taskGroups.length; i++) {
                    // Determine from table TI_CATENTRY_WS for all catalog entry modified
                    // in this task group
                    parameters = new HashMap();
                    List list = new ArrayList();
                    list.add(taskGroups[i].getIdentifier());
                    parameters.put("taskGroupId", list);
                    results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);
                    Iterator<Map<String, Object>> recordIterator = results.iterator();
                    while (recordIterator.hasNext()) {
                        catalogEntryResults.add(recordIterator.next());
                    }

                    // Determine from table TI_CATGROUP_WS for all catalog group modified
                    // in this task group
                    parameters = new HashMap();
                    list = new ArrayList();
                    list.add(taskGroups[i].getIdentifier());
                    parameters.put("taskGroupId", list);
                    results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);  
                    recordIterator = results.iterator();
                    while (recordIterator.hasNext()) {
                        catalogGroupResults.add(recordIterator.next());
                    }
                }
            }

            // Register index updates against other active workspaces
            for (String workspaceName: workspaceNames) {
                // Names are compared ignoring case, so the committing workspace is skipped even
                // when its stored identifier differs in case from the name in contentData.
                if (!workspaceName.equalsIgnoreCase(currentWorkspaceName)) {
                    // Switch to workspace against change history
                    SolrSearchWorkspaceHelper.switchToWorkspaceContext(workspaceName);
                    
                    // Synchronize the update event against all applied products
                    for (Map<String, Object> catalogEntryResult: catalogEntryResults) {
                        // Retrieve the catalog entry ID and its master catalog id
                        Long catalogEntryId = Long.valueOf(catalogEntryResult.get("CATENTRY_ID").toString());
                        // Both ids come from the committing workspace's rows via toString and
                        // Long.valueOf; they are used as lookup keys in the other workspace.
                        Long masterCatalogId = Long.valueOf(catalogEntryResult.get("MASTERCATALOG_ID").toString());
                        
                        // Lookup catalog entry for master catalog
                        parameters = new HashMap();
                        List list = new ArrayList();
                        list.add(masterCatalogId);
                        parameters.put("masterCatalogId", list);
                        list = new ArrayList();
                        list.add(catalogEntryId);
                        parameters.put("catalogEntryId", list);
                        
                        // select from TI_CATENTRY_WS the catentry ID specified
                        results = service.executeQuery("SELECT_BY_CATENTRY_TI_CATENTRY_WS", parameters);
                        // Only the first matching row's ACTION is consulted; an item absent from
                        // the other workspace needs nothing and is only traced.
                        if (results.size() > 0) {
                            // Check on the action type recorded in the search change history
                            Map<String, Object> row = results.get(0);
                            // registerIndexing runs while the context is switched to the other
                            // workspace. Example: entry 555 of catalog 10001 committed from
                            // workspace A and held with action U in workspace B is registered as U
                            // in B; held with any other action, compared ignoring case, or absent,
                            // nothing is registered.
                            String action = (String)row.get("ACTION");
                            
                            // Update of catalog entry in workspace requires the catalog entry 
                            // to also be update in all other workspace
                            if (action.equalsIgnoreCase("U")) {
                                // Synchronize search performed on the base catalog for the catalog entry
                                // with other active workspaces if and only if a catalog entry record
                                // exists and the action being performed is UPDATE.
                                SearchUpdateHelper.registerIndexing("CatalogEntry", 
                                                                    masterCatalogId.toString(), 
                                                                    catalogEntryId.toString(), 
                                                                    "U");
                                
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                     LOGGER.logp(
                                          LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                          CLASSNAME,
                                          METHODNAME,
                                          "Synchronize with workspace " + workspaceName + " on catalog entry " + catalogEntryId + " of master catalog " + masterCatalogId);
                                }
                            }
                            else {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                     LOGGER.logp(
                                          LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                          CLASSNAME,
                                          METHODNAME,
                                          "No need to synchronize action type " + action + " with workspace " + workspaceName + " on catalog entry " + catalogEntryId + " of master catalog " + masterCatalogId);
                                }
                            }
                        }
                        else {
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                 LOGGER.logp(
                                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                      CLASSNAME,
                                      METHODNAME,
                                      "No synchronization needed as catalog entry " + catalogEntryId + " of master catalog " + masterCatalogId + " is not found in workspace " + workspaceName);
                            }
                        }
                    }
                    
                    // Synchronize the update event against all applied catalog groups
                    for (Map<String, Object> catalogGroupResult: catalogGroupResults) {
                        // Retrieve the catalog group ID and its master catalog id
                        Long catalogGroupId = Long.valueOf(catalogGroupResult.get("CATGROUP_ID").toString());
                        // Catalog groups follow the same rule as entries, using CATGROUP_ID, a
                        // catalogGroupId parameter and SELECT_BY_CATGROUP_TI_CATGROUP_WS, and
                        // registering under CatalogGroup.
                        Long masterCatalogId = Long.valueOf(catalogGroupResult.get("MASTERCATALOG_ID").toString());
                        
                        // Lookup catalog group for master catalog
                        parameters = new HashMap();
                        List list = new ArrayList();
                        list.add(masterCatalogId);
                        parameters.put("masterCatalogId", list);
                        list = new ArrayList();
                        list.add(catalogGroupId);
                        parameters.put("catalogGroupId", list);
                        
                        // select from TI_CATGROUP_WS the catgroup ID specified
                        results = service.executeQuery("SELECT_BY_CATGROUP_TI_CATGROUP_WS", parameters);
                        if (results.size() > 0) {
                            // Check on the action type recorded in the search change history
                            Map<String, Object> row = results.get(0);
                            String action = (String)row.get("ACTION");
                            
                            // Update of catalog group in workspace requires the catalog group 
                            // to also be update in all other workspace
                            if (action.equalsIgnoreCase("U")) {
                                // Synchronize search performed on the base catalog for the catalog group
                                // with other active workspaces if and only if a catalog group record
                                // exists and the action being performed is UPDATE.
                                SearchUpdateHelper.registerIndexing("CatalogGroup", 
                                                                    masterCatalogId.toString(), 
                                                                    catalogGroupId.toString(), 
                                                                    "U");
                                
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                     LOGGER.logp(
                                          LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                          CLASSNAME,
                                          METHODNAME,
                                          "Synchronize with workspace " + workspaceName + " on catalog group " + catalogGroupId + " of master catalog " + masterCatalogId);
                                }
                            }
                            else {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                     LOGGER.logp(
                                          LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                          CLASSNAME,
                                          METHODNAME,
                                          "No need to synchronize action type " + action + " with workspace " + workspaceName + " on catalog group " + catalogGroupId + " of master catalog " + masterCatalogId);
                                }
                            }
                        }
                        else {
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                 LOGGER.logp(
                                      LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                      CLASSNAME,
                                      METHODNAME,
                                      "No synchronization needed as catalog group " + catalogGroupId + " of master catalog " + masterCatalogId + " is not found in workspace " + workspaceName);
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable e) {
            // Any Throwable is wrapped in ResourceException; the finally block still resets the
            // context to null.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    ExceptionHandler.convertStackTraceToString(e));
            }     
            throw new ResourceException(e); 
        }
        finally {
            // Reset and clear the current workspace name
            SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
        }   
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
    private void verifyCatalogEntryWithChangeHistory (String taskGroupId)
            throws ResourceException, QueryServiceApplicationException, SQLException, NamingException
    {
        // Checks each catalog entry the workspace noun utility lists as new or updated in the task
        // group against the workspace delta table. New and updated entries are handled alike: each
        // is mapped to its store's master catalog and passed to lookupCatalogEntryChange, which
        // adds a U row if none exists. Entries with no resolvable master catalog are skipped.
        final String METHODNAME = "verifyCatalogEntryWithChangeHistory(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { taskGroupId });
        }

        // Scan all products that are inserted since the beginning of a task group
        WorkspaceNounServiceUtility workspaceNounServiceUtility = WorkspaceNounServiceUtilityFactory.getWorkspaceNounServiceUtility();
        // A null array means no new entries; each id in it is resolved to a master catalog before
        // the lookup.
        Long[] insertedObjects = workspaceNounServiceUtility.getNewObjectsInTaskGroup("CatalogEntry", taskGroupId);
        if (insertedObjects != null) {
            for (int i = 0; i < insertedObjects.length; i++) {
                // Obtain the master catalog of the store of the catalog entry
                Long masterCatalogId = getMasterCatalogByProduct(insertedObjects[i]);
                // A null master catalog, when the entry has no store row or the registry maps the
                // store to none, skips the entry, so no delta row is added for it.
                if (masterCatalogId != null) {
                    lookupCatalogEntryChange (taskGroupId, masterCatalogId, insertedObjects[i]);
                }                
            }
        }
        
        // Scan all products that are updated since the beginning of a task group
        Long[] updatedObjects = workspaceNounServiceUtility.getUpdatedObjectsInTaskGroup("CatalogEntry", taskGroupId);
        if (updatedObjects != null) {
            for (int i = 0; i < updatedObjects.length; i++) {
                // Obtain the master catalog of the store of the catalog entry
                Long masterCatalogId = getMasterCatalogByProduct(updatedObjects[i]);
                if (masterCatalogId != null) {
                    lookupCatalogEntryChange (taskGroupId, masterCatalogId, updatedObjects[i]);
                }                
            }
        }        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void verifyCatalogGroupWithChangeHistory (String taskGroupId)
            throws ResourceException, QueryServiceApplicationException, SQLException, NamingException
    {
        // Same backfill as for catalog entries, for objects of type CatalogGroup: each new or
        // updated group is mapped to a master catalog through its store and passed to
        // lookupCatalogGroupChange, which adds a U row when the group has none for this task
        // group.
        final String METHODNAME = "verifyCatalogGroupWithChangeHistory(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { taskGroupId });
        }

        // Scan all catalog groups that are inserted since the beginning of a task group
        WorkspaceNounServiceUtility workspaceNounServiceUtility = WorkspaceNounServiceUtilityFactory.getWorkspaceNounServiceUtility();
        Long[] insertedObjects = workspaceNounServiceUtility.getNewObjectsInTaskGroup("CatalogGroup", taskGroupId);
        if (insertedObjects != null) {
            for (int i = 0; i < insertedObjects.length; i++) {
                // Obtain the master catalog of the store of the catalog group
                Long masterCatalogId = getMasterCatalogByCategory(insertedObjects[i]);
                // Groups with no resolvable master catalog are skipped, so no delta row is added
                // for them.
                if (masterCatalogId != null) {
                    lookupCatalogGroupChange (taskGroupId, masterCatalogId, insertedObjects[i]);
                }
            }
        }
        
        // Scan all catalog groups that are updated since the beginning of a task group
        Long[] updatedObjects = workspaceNounServiceUtility.getUpdatedObjectsInTaskGroup("CatalogGroup", taskGroupId);
        if (updatedObjects != null) {
            for (int i = 0; i < updatedObjects.length; i++) {
                // Obtain the master catalog of the store of the catalog group
                Long masterCatalogId = getMasterCatalogByCategory(updatedObjects[i]);
                if (masterCatalogId != null) {
                    lookupCatalogGroupChange (taskGroupId, masterCatalogId, updatedObjects[i]);
                }                
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    private void replicateCatalogEntryIntoProduction (boolean authoringServer, Long masterCatalogId, Long catalogEntryId, String actionName)
            throws QueryServiceApplicationException, SQLException
    {
        // Adds one row to a TI_DELTA_CATENTRY table unless an identical master catalog, entry and
        // action row is already there. authoringServer picks the statement set: false uses the
        // production statements prepared by publishSearchIndexChanges, true the authoring ones
        // prepared by commitSearchIndexChanges, so it can only run while one of those methods
        // holds its statements open. A null master catalog does nothing.
        final String METHODNAME = "replicateCatalogEntryIntoProduction(boolean, Long, Long, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(authoringServer), masterCatalogId, catalogEntryId, actionName });
        }
        
        if (!authoringServer) {
            if (masterCatalogId != null) {
                // Replicate the catalog entry into production if necessary. Replication is not required if an
                // equal record for in table TI_DELTA_CATENTRY is already found within production.            
                // select TI_DELTA_CATENTRY with MASTERCATALOG_ID and CATENTRY_ID and ACTION
                iCatalogEntrySelectPreparedStatement.setLong(1, masterCatalogId);
                // A null entry id is bound as -1 in both the select and the insert, so the
                // duplicate check and the stored row use the same value.
                if (catalogEntryId == null) {
                    iCatalogEntrySelectPreparedStatement.setLong(2, Long.valueOf("-1"));
                }
                else {
                    iCatalogEntrySelectPreparedStatement.setLong(2, catalogEntryId);
                }
                // ACTION is part of the duplicate key: entry 555 of catalog 10001 with U and with
                // another action become two separate rows, while a second U for the same pair is
                // skipped.
                iCatalogEntrySelectPreparedStatement.setString(3, actionName);
                ResultSet resultSet = iCatalogEntrySelectPreparedStatement.executeQuery();
                // Only whether a first row exists matters; its contents are not read.
                if (resultSet.next()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Entry already exists in production with master catalog, " + masterCatalogId + ", and catalog entry, " + catalogEntryId + ", with action, " + actionName);
                    }
                }
                else {
                    // Insert if and only if the catentry does not already exist in TI_DELTA_CATENTRY within production
                    iCatalogEntryInsertPreparedStatement.setLong(1, masterCatalogId);
                    if (catalogEntryId == null) {
                        iCatalogEntryInsertPreparedStatement.setLong(2, Long.valueOf("-1"));
                    }
                    else {
                        iCatalogEntryInsertPreparedStatement.setLong(2, catalogEntryId);
                    }                
                    iCatalogEntryInsertPreparedStatement.setString(3, actionName);
                    // The row is written through the statement's own connection; this method
                    // issues no commit of its own.
                    iCatalogEntryInsertPreparedStatement.executeUpdate();     
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Replicated entry into production with master catalog, " + masterCatalogId + ", and catalog entry, " + catalogEntryId + ", with action, " + actionName);
                    }                   
                }
            }
        }
        else {
            // The authoring branch mirrors the production one step for step, using the iAuthoring
            // statements prepared on iCommitConnection.
            if (masterCatalogId != null) {
                // Replicate the catalog entry into authoring server if necessary. Replication is not required if an
                // equal record for in table TI_DELTA_CATENTRY is already found within authoring server.           
                // select TI_DELTA_CATENTRY with MASTERCATALOG_ID and CATENTRY_ID and ACTION
                iAuthoringCatalogEntrySelectPreparedStatement.setLong(1, masterCatalogId);
                if (catalogEntryId == null) {
                    iAuthoringCatalogEntrySelectPreparedStatement.setLong(2, Long.valueOf("-1"));
                }
                else {
                    iAuthoringCatalogEntrySelectPreparedStatement.setLong(2, catalogEntryId);
                }
                iAuthoringCatalogEntrySelectPreparedStatement.setString(3, actionName);
                ResultSet resultSet = iAuthoringCatalogEntrySelectPreparedStatement.executeQuery();
                if (resultSet.next()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Entry already exists in authoring server with master catalog, " + masterCatalogId + ", and catalog entry, " + catalogEntryId + ", with action, " + actionName);
                    }
                }
                else {
                    // Insert if and only if the catentry does not already exist in TI_DELTA_CATENTRY within authoring server
                    iAuthoringCatalogEntryInsertPreparedStatement.setLong(1, masterCatalogId);
                    if (catalogEntryId == null) {
                        iAuthoringCatalogEntryInsertPreparedStatement.setLong(2, Long.valueOf("-1"));
                    }
                    else {
                        iAuthoringCatalogEntryInsertPreparedStatement.setLong(2, catalogEntryId);
                    }                
                    iAuthoringCatalogEntryInsertPreparedStatement.setString(3, actionName);
                    iAuthoringCatalogEntryInsertPreparedStatement.executeUpdate();     
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Replicated entry into authoring server with master catalog, " + masterCatalogId + ", and catalog entry, " + catalogEntryId + ", with action, " + actionName);
                    }                   
                }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void replicateCatalogGroupIntoProduction (boolean authoringServer, Long masterCatalogId, Long catalogGroupId, String actionName)
            throws QueryServiceApplicationException, SQLException
    {
        // Same duplicate-checked insert as for entries, against TI_DELTA_CATGROUP keyed by master
        // catalog, CATGROUP_ID and action; authoringServer chooses between the production and
        // authoring catalog-group statements, which the calling publish or commit method must have
        // prepared.
        final String METHODNAME = "replicateCatalogGroupIntoProduction(boolean, Long, Long, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(authoringServer), masterCatalogId, catalogGroupId, actionName });
        }
        
        if (!authoringServer) {
            if (masterCatalogId != null) {
                // Replicate the catalog group into production if necessary. Replication is not required if an
                // equal record for in table TI_DELTA_CATGROUP is already found within production.            
                // select TI_DELTA_CATGROUP with MASTERCATALOG_ID and CATGROUP_ID and ACTION
                iCatalogGroupSelectPreparedStatement.setLong(1, masterCatalogId);
                // A null group id is bound as -1 in both the select and the insert, keeping the
                // duplicate check and the stored row consistent.
                if (catalogGroupId == null) {
                    iCatalogGroupSelectPreparedStatement.setLong(2, Long.valueOf("-1"));
                }
                else {
                    iCatalogGroupSelectPreparedStatement.setLong(2, catalogGroupId);
                }
                // ACTION is part of the duplicate key, so the same group can be recorded once per
                // distinct action.
                iCatalogGroupSelectPreparedStatement.setString(3, actionName);
                ResultSet resultSet = iCatalogGroupSelectPreparedStatement.executeQuery();
                if (resultSet.next()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Entry already exists in production with master catalog, " + masterCatalogId + ", and catalog group, " + catalogGroupId + ", with action, " + actionName);
                    }
                }
                else {
                    // Insert if and only if the catgroup does not already exist in TI_DELTA_CATGROUP within production
                    iCatalogGroupInsertPreparedStatement.setLong(1, masterCatalogId);
                    if (catalogGroupId == null) {
                        iCatalogGroupInsertPreparedStatement.setLong(2, Long.valueOf("-1"));
                    }
                    else {
                        iCatalogGroupInsertPreparedStatement.setLong(2, catalogGroupId);
                    }                
                    iCatalogGroupInsertPreparedStatement.setString(3, actionName);
                    iCatalogGroupInsertPreparedStatement.executeUpdate();     
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Replicated entry into production with master catalog, " + masterCatalogId + ", and catalog group, " + catalogGroupId + ", with action, " + actionName);
                    }                   
                }
            }
        }
        else {
            // The authoring branch mirrors the production one, using the iAuthoring catalog-group
            // statements on iCommitConnection.
            if (masterCatalogId != null) {
                // Replicate the catalog group into authoring server if necessary. Replication is not required if an
                // equal record for in table TI_DELTA_CATGROUP is already found within authoring server.            
                // select TI_DELTA_CATGROUP with MASTERCATALOG_ID and CATGROUP_ID and ACTION                
                iAuthoringCatalogGroupSelectPreparedStatement.setLong(1, masterCatalogId);
                if (catalogGroupId == null) {
                    iAuthoringCatalogGroupSelectPreparedStatement.setLong(2, Long.valueOf("-1"));
                }
                else {
                    iAuthoringCatalogGroupSelectPreparedStatement.setLong(2, catalogGroupId);
                }
                iAuthoringCatalogGroupSelectPreparedStatement.setString(3, actionName);
                ResultSet resultSet = iAuthoringCatalogGroupSelectPreparedStatement.executeQuery();
                if (resultSet.next()) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Entry already exists in authoring server with master catalog, " + masterCatalogId + ", and catalog group, " + catalogGroupId + ", with action, " + actionName);
                    }
                }
                else {
                    // Insert if and only if the catgroup does not already exist in TI_DELTA_CATGROUP within authoring server
                    iAuthoringCatalogGroupInsertPreparedStatement.setLong(1, masterCatalogId);
                    if (catalogGroupId == null) {
                        iAuthoringCatalogGroupInsertPreparedStatement.setLong(2, Long.valueOf("-1"));
                    }
                    else {
                        iAuthoringCatalogGroupInsertPreparedStatement.setLong(2, catalogGroupId);
                    }                
                    iAuthoringCatalogGroupInsertPreparedStatement.setString(3, actionName);
                    iAuthoringCatalogGroupInsertPreparedStatement.executeUpdate();     
                    
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                            CLASSNAME, 
                            METHODNAME, 
                            "Replicated entry into authoring with master catalog, " + masterCatalogId + ", and catalog group, " + catalogGroupId + ", with action, " + actionName);
                    }                   
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
        
    private void processCatalogEntryChanges(boolean authoringServer, String workspaceName, String taskGroupId)
        throws QueryServiceApplicationException, SQLException, ResourceException
    {
        // Reads the task group's rows from the workspace catalog entry delta table and replicates
        // each, keeping its ACTION, to the table chosen by authoringServer. With a workspace name
        // the query runs in that workspace's context and the context is reset to null in finally
        // even if the query fails; with null it runs in whatever context is current.
        final String METHODNAME = "processCatalogEntryChanges(boolean, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(authoringServer), workspaceName, taskGroupId });
        }
        
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        // The task group id is passed as given, without the 25-character padding used for the
        // search term association query.
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        List results = null;
        
        if (workspaceName != null) {
            try {
                // Switch context to specific workspace
                SolrSearchWorkspaceHelper.switchToWorkspaceContext(workspaceName);
                
                // Retrieve the catalog entry changes of the task group
                results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);    
            }
            finally {
                // Switch back base catalog
                SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
            }
        }
        else {
            results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);
        }
        
        if (results != null) {    
            Iterator<HashMap> recordIterator = results.iterator();
            while (recordIterator.hasNext()) {
                HashMap<String, Object> record = recordIterator.next();
                // Both ids pass through toString and Long.valueOf, so any numeric column type is
                // accepted; the action text is passed on as stored.
                Long catalogEntryId = Long.valueOf(record.get("CATENTRY_ID").toString());
                Long masterCatalogId = Long.valueOf(record.get("MASTERCATALOG_ID").toString());
                String action = (String)record.get("ACTION");
                
                // longValue unboxes the ids and they are boxed again for the Long parameters, so
                // the replicate method always receives non-null ids from here.
                replicateCatalogEntryIntoProduction (authoringServer, masterCatalogId.longValue(), catalogEntryId.longValue(), action);
            }            
        }          
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    private void processCatalogGroupChanges(boolean authoringServer, String workspaceName, String taskGroupId)
        throws QueryServiceApplicationException, SQLException, ResourceException
    {
        // Catalog group counterpart of processCatalogEntryChanges: reads the task group's
        // workspace catalog group delta rows and replicates each with its action, with the same
        // workspace context switch and reset.
        final String METHODNAME = "processCatalogGroupChanges(boolean, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(authoringServer), taskGroupId });
        }
        
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        List results = null;
        
        if (workspaceName != null) {
            try {
                // Switch context to specific workspace
                SolrSearchWorkspaceHelper.switchToWorkspaceContext(workspaceName);
                
                // Retrieve the catalog group changes of the task group
                results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);    
            }
            finally {
                // Switch back base catalog
                SolrSearchWorkspaceHelper.switchToWorkspaceContext(null);
            }
        }
        else {
            results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);
        }
        
        if (results != null) {    
            Iterator<HashMap> recordIterator = results.iterator();
            while (recordIterator.hasNext()) {
                HashMap<String, Object> record = recordIterator.next();
                Long catalogGroupId = Long.valueOf(record.get("CATGROUP_ID").toString());
                Long masterCatalogId = Long.valueOf(record.get("MASTERCATALOG_ID").toString());
                String action = (String)record.get("ACTION");
                replicateCatalogGroupIntoProduction (authoringServer, masterCatalogId.longValue(), catalogGroupId.longValue(), action);
            }            
        }  
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
    private void lookupCatalogEntryChange (String taskGroupId, Long masterCatalogId, Long catalogEntryId)
            throws QueryServiceApplicationException, SQLException, NamingException
    {
        // Ensures the workspace delta table has a row for one catalog entry, master catalog and
        // task group. If SELECT_TI_CATENTRY_WS returns any row nothing changes; otherwise the same
        // three values plus the query service's current timestamp and action U are inserted. It
        // runs in whatever context the caller set; verifySearchIndexChanges switches to the
        // workspace first.
        final String METHODNAME = "lookupCatalogEntryChange(String, Long, Long)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { taskGroupId, masterCatalogId, catalogEntryId });
        }
    
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        
        // Lookup catalog entry for master catalog
        HashMap parameters = new HashMap();
        // Each value goes into a fresh one-element list; the map is reused for the insert, so the
        // select's three keys are inserted unchanged.
        ArrayList list = new ArrayList();
        list.add(catalogEntryId);
        parameters.put("catalogEntryId", list);
        list = new ArrayList();
        list.add(masterCatalogId);
        parameters.put("masterCatalogId", list);
        list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        
        // select from TI_CATENTRY_WS the catentry ID specified
        List results = service.executeQuery("SELECT_TI_CATENTRY_WS", parameters);
        if (results.size() > 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    "Found catalog entry " + catalogEntryId + " of master catalog " + masterCatalogId);
            }
        }
        else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    "Change history identified catalog entry " + catalogEntryId + " of master catalog " + masterCatalogId + " but not found in search history");
            }
            
            // The catalog entry could not be found in the TI_CATENTRY_WS, and
            // we now need to manually insert this re-index request
            // into the table
            list = new ArrayList();
            // The timestamp is taken from the query service and passed under the lastupdate key.
            list.add(service.getCurrentTimestamp());
            parameters.put("lastupdate", list); 
            list = new ArrayList();
            // Backfilled rows are always recorded as U, whether the change history listed the
            // entry as new or as updated.
            list.add("U");
            parameters.put("action", list); 
            
            // Insert the updated record into workspace delta change table
            service.executeUpdate("INSERT_TI_CATENTRY_WS", parameters);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }    
    }
    
    private void lookupCatalogGroupChange (String taskGroupId, Long masterCatalogId, Long catalogGroupId)
            throws QueryServiceApplicationException, SQLException, NamingException
    {
        // Catalog group counterpart of lookupCatalogEntryChange: looks for a row by catalog group,
        // master catalog and task group in the workspace catalog group delta table and, when none
        // exists, inserts one with the current timestamp and action U.
        final String METHODNAME = "lookupCatalogGroupChange(String, Long, Long)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { taskGroupId, masterCatalogId, catalogGroupId });
        }
    
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        
        // Lookup catalog group for master catalog
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        list.add(catalogGroupId);
        parameters.put("catalogGroupId", list);
        list = new ArrayList();
        list.add(masterCatalogId);
        parameters.put("masterCatalogId", list);
        list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        
        // select from TI_CATGROUP_WS the catgroup ID specified
        List results = service.executeQuery("SELECT_TI_CATGROUP_WS", parameters);
        if (results.size() > 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    "Found catalog group " + catalogGroupId + " of master catalog " + masterCatalogId);
            }
        }
        else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
                    CLASSNAME, 
                    METHODNAME, 
                    "Change history identified catalog group " + catalogGroupId + " of master catalog " + masterCatalogId + 
                    " but not found in search history");
            }            
            
            // The catalog group could not be found in the TI_CATGROUP_WS, and
            // we now need to manually insert this re-index request
            // into the table
            list = new ArrayList();
            list.add(service.getCurrentTimestamp());            
            parameters.put("lastupdate", list); 
            list = new ArrayList();
            // As for entries, a backfilled group row is always recorded as U, whether the group
            // was new or updated.
            list.add("U");
            parameters.put("action", list); 
            
            // Insert the updated record into the workspace delta change table
            service.executeUpdate("INSERT_TI_CATGROUP_WS", parameters);            
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }          
    }    
        
    private void cleanupCatalogEntryChanges(String workspaceName, String taskGroupId)
            throws Exception 
    {
        // Reverses one task group's catalog entry indexing in the current context: each row's
        // entry is reset through resetIndexingForWorkSpace with its master catalog and the task
        // group id, and only afterwards are all the task group's rows deleted, since those rows
        // are what identify the entries to reset.
        final String METHODNAME = "cleanupCatalogEntryChanges(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { workspaceName, taskGroupId });
        }
        
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        
        // Retrieve all entry that match the task group id
        List results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);
        // An empty result resets nothing, yet the delete below still runs for the task group.
        Iterator<HashMap> recordIterator = results.iterator();
        while (recordIterator.hasNext()) {
            // Extract the catalog entry id from the entry
            HashMap<String, Object> record = recordIterator.next();
            Long masterCatalogId = Long.valueOf(record.get("MASTERCATALOG_ID").toString());
            // The entry id is converted to Long and passed on as text, while the master catalog
            // stays a Long.
            Long catalogEntryId = Long.valueOf(record.get("CATENTRY_ID").toString());
            
            // Reset the workspace indexing of the catalog entry
            SolrSearchWorkspaceHelper.resetIndexingForWorkSpace("CatalogEntry", 
                                                                masterCatalogId, 
                                                                catalogEntryId.toString(),
                                                                taskGroupId);            
        }
        
        // Delete the catalog entry from the delta change history table with the specific task
        // group id
        parameters = new HashMap();
        list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        // A reset failure throws before this point, so the rows stay in place; the delete removes
        // every row of the task group in one update.
        service.executeUpdate("DELETE_BY_TASKGROUP_TI_CATENTRY_WS", parameters);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }    
    }
    
    private void cleanupCatalogGroupChanges(String workspaceName, String taskGroupId)
        throws Exception
    {
        // Catalog group counterpart of cleanupCatalogEntryChanges: resets workspace indexing of
        // each group recorded for the task group under CatalogGroup, then deletes all of the task
        // group's catalog group delta rows.
        final String METHODNAME = "cleanupCatalogGroupChanges(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { workspaceName, taskGroupId });
        }        
        
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        
        // Retrieve all entry that match the task group id
        List results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);
        Iterator<HashMap> recordIterator = results.iterator();
        while (recordIterator.hasNext()) {
            // Extract the catalog group id from the entry
            HashMap<String, Object> record = recordIterator.next();
            Long masterCatalogId = Long.valueOf(record.get("MASTERCATALOG_ID").toString());
            Long catalogGroupId = Long.valueOf(record.get("CATGROUP_ID").toString());
            
            // Reset the workspace indexing of the catalog group
            SolrSearchWorkspaceHelper.resetIndexingForWorkSpace("CatalogGroup", 
                                                                masterCatalogId, 
                                                                catalogGroupId.toString(),
                                                                taskGroupId);            
        }                
        
        // Delete the catalog group from the delta change history table with the specific task
        // group id
        parameters = new HashMap();
        list = new ArrayList();
        list.add(taskGroupId);
        parameters.put("taskGroupId", list);
        service.executeUpdate("DELETE_BY_TASKGROUP_TI_CATGROUP_WS", parameters);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }        
    }
    
    private Long getMasterCatalogByProduct(Long catalogEntryId)
            throws QueryServiceApplicationException, SQLException {
        
        // Maps a catalog entry to the master catalog of its store: SELECT_STORECENT finds store
        // rows for the entry, the first row's STOREENT_ID is read as an Integer, and the search
        // configuration registry supplies that store's master catalog. Returns null when no store
        // row exists or the registry returns null; rows after the first are ignored.
        final String METHODNAME = "getMasterCatalogByProduct(Long)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogEntryId });
        }
        
        Long masterCatalogId = null;
        
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        // Look up the store of the catalog entry
        list.add(catalogEntryId);
        parameters.put("catEntryId", list);
        list = new ArrayList();
        List results = service.executeQuery("SELECT_STORECENT", parameters);
        if (results.size() > 0) {
            Map<String, Object> firstRow = (Map) results.get(0);
            // The store id goes through toString before Integer.valueOf, so any numeric column
            // type is accepted for the registry lookup.
            Integer storeId = Integer.valueOf(firstRow.get("STOREENT_ID").toString());
            
            // Obtain the catalog id for the associated store id
            masterCatalogId = SolrSearchConfigurationRegistry.getInstance().getMasterCatalog(storeId);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogId);
        }
        
        return masterCatalogId;
    }

    private Long getMasterCatalogByCategory(Long catalogGroupId)
            throws QueryServiceApplicationException, SQLException {        
        // Same lookup for a catalog group, using SELECT_STORECGRP with a catGroupId parameter;
        // null when the group has no store row or the registry has no master catalog for the first
        // store found.
        final String METHODNAME = "getMasterCatalogByCategory(Long)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catalogGroupId });
        }
        
        Long masterCatalogId = null;
        
        JDBCQueryService service = new JDBCQueryService("com.ibm.commerce.catalog");
        HashMap parameters = new HashMap();
        ArrayList list = new ArrayList();
        // Look up the store of the catalog group
        list.add(catalogGroupId);
        parameters.put("catGroupId", list);
        list = new ArrayList();
        List results = service.executeQuery("SELECT_STORECGRP", parameters);
        if (results.size() > 0) {
            Map<String, Object> firstRow = (Map) results.get(0);
            Integer storeId = Integer.valueOf(firstRow.get("STOREENT_ID").toString());
            
            // Obtain the catalog id for the associated store id
            masterCatalogId = SolrSearchConfigurationRegistry.getInstance().getMasterCatalog(storeId);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogId);
        }
        
        return masterCatalogId;
    }    
}
