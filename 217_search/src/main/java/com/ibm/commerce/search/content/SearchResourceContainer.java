/*
 * Keeps search-index change records in step with workspace content operations by extending a DSL
 * resource container and hooking into commit, post-publish and rollback. On commit, after the base
 * commit and only when Solr search is configured for the write schema, it does four things. It
 * publishes search term associations per store, fills gaps between the change history and the task
 * groups' search change rows, registers those rows for indexing and carries pending updates into
 * other active workspaces. After publish it copies the same rows to production delta tables
 * through a publish connection. On rollback it collects affected master catalogs, resets and
 * deletes the task groups' rows, runs the base rollback and re-indexes those catalogs on a worker
 * thread.
 */
package com.ibm.commerce.search.content;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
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
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSearchWorkspaceHelper;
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
 * Resource container that keeps the search index delta records in step with the workspace
 * commit, publish and rollback operations.
 */

@SuppressWarnings("rawtypes")
public class SearchResourceContainer extends DSLResourceContainer {

	private static final String COPYRIGHT = "(c) Copyright Sample "
			+ "Software Vendor 1996,2008"; // $NON-NLS-1$

	/**
	 * Passed as the source class to every logp, entering and exiting call, so trace output of all
	 * methods here is attributed to this class name.
	 */
	private static final String CLASSNAME = SearchResourceContainer.class.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SearchResourceContainer.class);

	/**
	 * Parameter key for the padded task group identifiers bound into the store query of
	 * publishSearchTermAssociations. The catalog named queries further down use a different key,
	 * "taskGroupId", for the same identifiers in unpadded form.
	 */
	private static final String PARAM_TASK_GROUP_ID = "taskgrp_id";

	/**
	 * Table labels that equal the literal tab column values produced by
	 * CONST_SQL_INVALIDATION_UNION_ALL, so a fetched row's tab value can be compared against these
	 * constants.
	 */
	private static final String CONST_ATTR = "ATTR";
	private static final String CONST_CATGRPREL = "CATGRPREL";

	private static final String CONST_FACET = "FACET";
	private static final String CONST_FACETCATGRP = "FACETCATGRP";
	private static final String CONST_SRCHATTR = "SRCHATTR";

	/**
	 * One placeholder, bound with the DATAID value to insert into CACHEIVL; each execution adds
	 * one row.
	 */
	private static final String CONST_SQL_INVALIDATION_CACHEIVL_INSERT =
			"INSERT INTO CACHEIVL (DATAID) VALUES (?)";

	/**
	 * Gives five tables one row shape so a single loop can read them: tab names the source table,
	 * op carries CONTENT_STATUS, and four name/value id pairs follow. FACET, FACETCATGRP and
	 * SRCHATTR are grouped by CONTENT_STATUS and give at most one row per status, kept only when
	 * its count is above zero, with empty names and -1 ids as fillers. ATTR gives one row per
	 * record with ATTR_ID and IDENTIFIER; CATGRPREL one per record with catalog, child and parent
	 * group ids. %DEST_SCHEMA% and each %CONDITION_...% token must be replaced before the text can
	 * run.
	 */
	private static final String CONST_SQL_INVALIDATION_UNION_ALL = "SELECT 'FACET' tab,"
			+ " FACET.CONTENT_STATUS op,"
			+ " '' id_1_name,"
			+ " -1 id_1,"
			+ " '' id_2_name,"
			+ " -1 id_2,"
			+ " '' id_3_name,"
			+ " -1 id_3,"
			+ " '' id_4_name,"
			+ " '' id_4"
			+ " FROM (SELECT COUNT(*) NUM_RECS,"
			+ " CONTENT_STATUS FROM %DEST_SCHEMA%.FACET"
			+ " WHERE %CONDITION_FACET%"
			+ " GROUP BY CONTENT_STATUS) FACET"
			+ " WHERE FACET.NUM_RECS > 0"
			+ " UNION ALL"
			+ " SELECT 'FACETCATGRP' tab,"
			+ " FACETCATGRP.CONTENT_STATUS op,"
			+ " '' id_1_name,"
			+ " -1 id_1,"
			+ " '' id_2_name,"
			+ " -1 id_2,"
			+ " '' id_3_name,"
			+ " -1 id_3,"
			+ " '' id_4_name,"
			+ " '' id_4"
			+ " FROM (SELECT COUNT(*) NUM_RECS,"
			+ " CONTENT_STATUS FROM %DEST_SCHEMA%.FACETCATGRP"
			+ " WHERE %CONDITION_FACETCATGRP%"
			+ " GROUP BY CONTENT_STATUS) FACETCATGRP"
			+ " WHERE FACETCATGRP.NUM_RECS > 0"
			+ " UNION ALL"
			+ " SELECT 'SRCHATTR' tab,"
			+ " SRCHATTR.CONTENT_STATUS op,"
			+ " '' id_1_name,"
			+ " -1 id_1,"
			+ " '' id_2_name,"
			+ " -1 id_2,"
			+ " '' id_3_name,"
			+ " -1 id_3,"
			+ " '' id_4_name,"
			+ " '' id_4"
			+ " FROM (SELECT COUNT(*) NUM_RECS,"
			+ " CONTENT_STATUS FROM %DEST_SCHEMA%.SRCHATTR"
			+ " WHERE %CONDITION_SRCHATTR%"
			+ " GROUP BY CONTENT_STATUS) SRCHATTR"
			+ " WHERE SRCHATTR.NUM_RECS > 0"
			+ " UNION ALL"
			+ " SELECT 'ATTR' tab,"
			+ " ATTR.CONTENT_STATUS op,"
			+ " 'ATTR_ID' id_1_name,"
			+ " ATTR.ATTR_ID id_1,"
			+ " '' id_2_name,"
			+ " -1 id_2,"
			+ " '' id_3_name,"
			+ " -1 id_3,"
			+ " 'IDENTIFIER' id_4_name,"
			+ " ATTR.IDENTIFIER id_4"
			+ " FROM (SELECT ATTR_ID, IDENTIFIER,"
			+ " CONTENT_STATUS FROM %DEST_SCHEMA%.ATTR"
			+ " WHERE %CONDITION_ATTR%) ATTR"
			+ " UNION ALL"
			+ " SELECT 'CATGRPREL' tab,"
			+ " CATGRPREL.CONTENT_STATUS op,"
			+ " 'CATALOG_ID' id_1_name,"
			+ " CATGRPREL.CATALOG_ID id_1,"
			+ " 'CATGROUP_ID_CHILD' id_2_name,"
			+ " CATGRPREL.CATGROUP_ID_CHILD id_2,"
			+ " 'CATGROUP_ID_PARENT' id_3_name,"
			+ " CATGRPREL.CATGROUP_ID_PARENT id_3,"
			+ " '' id_4_name,"
			+ " '' id_4"
			+ " FROM (SELECT CATALOG_ID, CATGROUP_ID_CHILD,"
			+ " CATGROUP_ID_PARENT,"
			+ " CONTENT_STATUS FROM %DEST_SCHEMA%.CATGRPREL"
			+ " WHERE %CONDITION_CATGRPREL%) CATGRPREL";

	/**
	 * Wraps the union as derived table T and orders by tab then op, so all rows for one table and
	 * one content status arrive next to each other and can be handled as a batch.
	 */
	private static final String CONST_SQL_INVALIDATION_DATA_FETCH =
			"SELECT tab, op, id_1_name, id_1, id_2_name, id_2, id_3_name, id_3,"
					+ " id_4_name, id_4 FROM (" + CONST_SQL_INVALIDATION_UNION_ALL + ") T"
					+ " ORDER BY tab, op";

	private static final String CONST_D = "D";

	private static final String CONST_U = "U";

	private static final String CONST_N = "N";

	private static final String CONST_PLUS = "+";

	private static final String CONST_WCD = "WCD";

	private static final String CONST_WCN = "WCN";

	private static final String CONST_CPC = ":%:";

	private static final String CONST_EMPTY = "";

	/**
	 * A predicate true for every row, suitable for filling a %CONDITION_...% token when no
	 * filtering is wanted.
	 */
	private static final String CONST_TRUE_PRD = "1 = 1";

	/**
	 * Platform line separator, read once when the class is loaded.
	 */
	private static final String CONST_EOL = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Name of the business context entry that carries the store id into the infrastructure facade
	 * call in publishSearchTermAssociationsForStore.
	 */
	private static final String STORE_ID = "storeId"; //$NON-NLS-1$

	/**
	 * Action name placed in the process verb's action expression; together with the XPath it tells
	 * the ProcessOnlineStore request what to run on the addressed store.
	 */
	private static final String PUBLISH_STA_ACTION = "PublishSearchTermAssociations"; //$NON-NLS-1$

	/**
	 * Named query run through JDBCQueryService under the com.ibm.commerce.search component, with
	 * $SCHEMA$ and taskgrp_id parameters; each returned row must carry a STOREENT_ID value.
	 */
	private static final String GET_STORE_MODIFIED_STA_TASKGROUP_QUERY =
			"IBM_Select_Store_Modified_STA_In_TaskGroup"; //$NON-NLS-1$

	/**
	 * Key under which each result row map of the store query holds the store id that is then
	 * published.
	 */
	private static final String KEY_STOREENT_ID = "STOREENT_ID"; //$NON-NLS-1$

	/**
	 * Width to which task group identifiers are padded before they are bound into the store query.
	 */
	private static final int CONTENT_TASKGRP_COL_SIZE = 25;

	/**
	 * Expands to "%-25s": left-justify and pad with trailing spaces to 25 characters. For example
	 * "TG1" becomes "TG1" followed by 22 spaces. An identifier longer than 25 characters is passed
	 * through whole, since this format pads but never truncates.
	 */
	private static final String PAD_STRING_FORMAT = "%-" //$NON-NLS-1$
			+ CONTENT_TASKGRP_COL_SIZE + "s"; //$NON-NLS-1$

	/**
	 * Production connection owned by publishSearchIndexChanges: obtained from the content utility
	 * service at its start and closed and set back to null in its finally block, so it is non-null
	 * only during that call.
	 */
	private Connection iPublishConnection = null;

	/**
	 * Prepared on iPublishConnection; the production branch of processCatalogEntryChanges binds
	 * and runs it, so it must be prepared before that branch is reached or the branch fails on a
	 * null field.
	 */
	private PreparedStatement iCatalogEntrySelectPreparedStatement = null;

	/**
	 * Companion insert on iPublishConnection, run by processCatalogEntryChanges only after the
	 * select above finds no matching row.
	 */
	private PreparedStatement iCatalogEntryInsertPreparedStatement = null;

	/**
	 * Parameters in order: 1 master catalog id, 2 catalog entry id, 3 action. Any returned row
	 * means the same triple is already queued in the delta table.
	 */
	private static final String SQL_CATALOG_ENTRY_SELECT = "SELECT CATENTRY_ID" //$NON-NLS-1$
			+ " FROM TI_DELTA_CATENTRY WHERE MASTERCATALOG_ID = ?" //$NON-NLS-1$
			+ " AND CATENTRY_ID = ? AND ACTION = ?"; //$NON-NLS-1$

	/**
	 * Same parameter order as SQL_CATALOG_ENTRY_SELECT, so the binding code for the insert mirrors
	 * the select exactly.
	 */
	private static final String SQL_CATALOG_ENTRY_INSERT = "INSERT INTO TI_DELTA_CATENTRY" //$NON-NLS-1$
			+ " (MASTERCATALOG_ID, CATENTRY_ID, ACTION) VALUES (?, ?, ?)"; //$NON-NLS-1$

	/**
	 * Prepared on iPublishConnection and used by the production branch of
	 * processCatalogGroupChanges to test for an existing delta row.
	 */
	private PreparedStatement iCatalogGroupSelectPreparedStatement = null;

	/**
	 * Insert for catalog groups, run only when the matching select returns no row.
	 */
	private PreparedStatement iCatalogGroupInsertPreparedStatement = null;

	/**
	 * Parameters in order: 1 master catalog id, 2 catalog group id, 3 action.
	 */
	private static final String SQL_CATALOG_GROUP_SELECT = "SELECT CATGROUP_ID" //$NON-NLS-1$
			+ " FROM TI_DELTA_CATGROUP WHERE MASTERCATALOG_ID = ?" //$NON-NLS-1$
			+ " AND CATGROUP_ID = ? AND ACTION = ?"; //$NON-NLS-1$

	private static final String SQL_CATALOG_GROUP_INSERT = "INSERT INTO TI_DELTA_CATGROUP" //$NON-NLS-1$
			+ " (MASTERCATALOG_ID, CATGROUP_ID, ACTION) VALUES (?, ?, ?)"; //$NON-NLS-1$

	/**
	 * Connection from the default data source, owned by commitSearchIndexChanges for the length of
	 * one call and closed and nulled in its finally block.
	 */
	private Connection iCommitConnection = null;

	/**
	 * Prepared on iCommitConnection from the same SQL text as the production statements; it lives
	 * only until the finally block of commitSearchIndexChanges closes it.
	 */
	private PreparedStatement iAuthoringCatalogEntrySelectPreparedStatement = null;

	private PreparedStatement iAuthoringCatalogEntryInsertPreparedStatement = null;

	private PreparedStatement iAuthoringCatalogGroupSelectPreparedStatement = null;

	private PreparedStatement iAuthoringCatalogGroupInsertPreparedStatement = null;

	private StringBuilder sb;

	/**
	 * Commit.
	 * 
	 * @param contentData the content data.
	 * 
	 * @throws ResourceException
	 */
	public void commit(ContentData contentData) throws ResourceException {

		final String METHODNAME = "commit(ContentData)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentData});
		}

		// The base commit runs first and unconditionally; all search work below happens afterwards
		// and only when both contentData and its workspace data are present.
		super.commit(contentData);

		if (contentData != null) {
			WorkspaceData workspaceData = contentData.getWorkspaceData();
			if (workspaceData != null) {
				String writeSchemaName = workspaceData.getWriteSchema();

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder("write schema: ")
									.append(writeSchemaName).toString());
				}

				// The registry is a singleton; its two checks decide whether this write schema
				// takes part in Solr search at all.
				SolrSearchConfigurationRegistry solrSearchConfigRegistry =
						SolrSearchConfigurationRegistry.getInstance();
				try {
					// Search steps run only when the feature is configured and the write schema
					// uses Solr search; otherwise this commit is just the base commit.
					if (solrSearchConfigRegistry.isFeatureConfigured()
							&& solrSearchConfigRegistry
									.isWorkspaceUsingSolrSearch(writeSchemaName)) {
						// Verification runs before commitSearchIndexChanges so that the "U" rows
						// it inserts for missing new or updated items are already present when the
						// task group rows are read and registered. Workspace synchronization comes
						// last, once this workspace's own rows are complete.
						publishSearchTermAssociations(contentData);
						verifySearchIndexChanges(contentData);
						commitSearchIndexChanges(contentData);
						synchronizeWorkspaceSearchIndex(contentData);
					}
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								ExceptionHandler.convertStackTraceToString(e));
					}
					// The only checked SQLException in the try comes from the registry checks and
					// is rethrown wrapped; ResourceExceptions from the four search steps pass
					// through as they are.
					throw new ResourceException(e);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Runs the base post-publish first, then copies the committed task groups' search change rows
	 * to production. publishSearchIndexChanges does its own null and configuration checks, so none
	 * are repeated here.
	 */
	public void postPublish(ContentData contentData) throws ResourceException {

		final String METHODNAME = "postPublish(ContentData)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentData});
		}

		super.postPublish(contentData);

		publishSearchIndexChanges(contentData);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Unlike commit, the base rollback is not called first. On the Solr path it runs in the
	 * middle, after master catalogs are gathered and the task group rows cleaned up; on the other
	 * path it is not called and each managed resource manager is rolled back directly.
	 */
	public void rollback(ContentData contentData) throws ResourceException {

		final String METHODNAME = "rollback(ContentData)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentData});
		}

		if (contentData != null) {
			WorkspaceData workspaceData = contentData.getWorkspaceData();

			if (workspaceData != null) {
				String writeSchemaName = workspaceData.getWriteSchema();

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder("write schema: ").append(
									writeSchemaName).toString());
				}

				SolrSearchConfigurationRegistry solrSearchConfigRegistry =
						SolrSearchConfigurationRegistry.getInstance();
				try {
					if (solrSearchConfigRegistry.isFeatureConfigured()
							&& solrSearchConfigRegistry
									.isWorkspaceUsingSolrSearch(writeSchemaName)) {
						// The catalogs are gathered while the task groups' search rows still
						// exist, ahead of the cleanup that deletes those rows by task group.
						List<Long> masterCatalogIds =
								determineChangedMasterCatalog(contentData);
						cleanupSearchIndexChanges(contentData);
						super.rollback(contentData);
						// Re-indexing of the gathered catalogs is handed to a worker thread; an
						// empty list makes the worker start and end without indexing anything.
						synchronizeBaseSearchIndex(contentData,
								masterCatalogIds);
					} else {
						if (contentData.getWorkspaceData() != null) {
							ManagedResourceMetaData[] managedResources =
									getMetaData().getManagedResources();
							// Rolls back only the resources marked as managed and skips any name
							// with no registered manager; on this path the search change rows are
							// left untouched.
							for (int i = 0; i < managedResources.length; i++) {
								if (managedResources[i].isManaged()) {
									ResourceManager resourceManager =
											getResourceManager(managedResources[i]
													.getName());
									if (resourceManager != null) {
										resourceManager.rollback(contentData);
									}
								}
							}
						}
					}

				} catch (SQLException e) {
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

	/**
	 * Runs the store query for the write schema and the committed task groups, then publishes
	 * search term associations once per returned store id. Either query failure type is rethrown
	 * wrapped as ResourceException.
	 */
	private void publishSearchTermAssociations(ContentData contentData)
			throws ResourceException {

		final String METHODNAME = "publishSearchTermAssociations(ContentData)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentData});
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData != null) {
			String strWriteSchema = workspaceData.getWriteSchema();

			// Every parameter value is a list, as in all named-query calls in this class; $SCHEMA$
			// holds the single write schema name.
			Map hshmapParam = new HashMap();

			ArrayList arrlstWriteSchemaParam = new ArrayList(1);
			arrlstWriteSchemaParam.add(strWriteSchema);
			hshmapParam.put("$SCHEMA$", arrlstWriteSchemaParam); //$NON-NLS-1$

			TaskGroup[] taskgroups = contentData.getTaskGroups();
			// With no task groups the taskgrp_id key is left out of the map altogether rather than
			// bound to an empty list.
			if (taskgroups != null) {
				ArrayList arrlstTaskGroupIdParam = new ArrayList(
						taskgroups.length);
				for (int i = 0; i < taskgroups.length; i++) {
					// Each identifier is padded to 25 characters, for example "TG1" plus 22
					// spaces, so it is bound in the fixed-width form CONTENT_TASKGRP_COL_SIZE
					// describes.
					String paddedTaskGroupID =
							String.format(PAD_STRING_FORMAT,
									taskgroups[i].getIdentifier());
					arrlstTaskGroupIdParam.add(paddedTaskGroupID);

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("Adding parameter map")
										.append(": taskgroupid=").append(paddedTaskGroupID).toString()); //$NON-NLS-1$
					}
				}
				hshmapParam.put(PARAM_TASK_GROUP_ID, arrlstTaskGroupIdParam);
			}

			try {
				JDBCQueryService jdbcQuery =
						new JDBCQueryService("com.ibm.commerce.search");
				List lstResults =
						jdbcQuery.executeQuery(
								GET_STORE_MODIFIED_STA_TASKGROUP_QUERY,
								hshmapParam);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							new StringBuilder(
									"Retrieved modified storeId")
									.append("=").append(lstResults).toString()); //$NON-NLS-1$
				}

				// Stores are published one at a time in result order. A failure for one store
				// propagates out of the loop, leaving the remaining stores of this commit
				// unpublished.
				if (lstResults != null && lstResults.size() > 0) {
					for (int i = 0; i < lstResults.size(); i++) {
						Map result = (Map) lstResults.get(i);
						// String.valueOf accepts whatever object type the row holds for
						// STOREENT_ID and yields its text form, which is what the facade call
						// takes.
						String storeId =
								String.valueOf(result.get(KEY_STOREENT_ID));
						publishSearchTermAssociationsForStore(storeId);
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
	 * Sends one ProcessOnlineStore request carrying the PublishSearchTermAssociations action
	 * through the infrastructure facade client, inside a business context that names the store.
	 */
	private void publishSearchTermAssociationsForStore(String strStoreId)
			throws ResourceException {

		final String METHODNAME =
				"publishSearchTermAssociationsForStore(String)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {strStoreId});
		}

		// The business context carries two entries: the store id under STORE_ID and
		// publishCalledFromWorkspaceCommit with the value "true" from Boolean.TRUE.toString().
		BusinessContextType businessContext =
				CommerceFoundationFactory.eINSTANCE
						.createBusinessContextType();
		ContextDataType cStoreId =
				CommerceFoundationFactory.eINSTANCE.createContextDataType();
		cStoreId.setName(STORE_ID);
		cStoreId.setValue(strStoreId);
		businessContext.getContextData().add(cStoreId);

		ContextDataType cWorkspaceFlag =
				CommerceFoundationFactory.eINSTANCE.createContextDataType();
		cWorkspaceFlag
				.setName("publishCalledFromWorkspaceCommit"); //$NON-NLS-1$
		cWorkspaceFlag.setValue(Boolean.TRUE.toString());
		businessContext.getContextData().add(cWorkspaceFlag);

		// The client is built from that business context and the callback handler passed here,
		// which supplies the identity for the call.
		InfrastructureFacadeClient client =
				new InfrastructureFacadeClient(businessContext,
						new LocalComponentInvocationIdentityCallbackHandlerImpl());

		// Create the bod
		ProcessOnlineStoreType processOnlineStore =
				InfrastructureFactory.eINSTANCE
						.createProcessOnlineStoreType();
		// The data area must be set before getDataArea() is used below to attach the verb and the
		// store noun.
		processOnlineStore.setDataArea(InfrastructureFactory.eINSTANCE
				.createProcessOnlineStoreDataAreaType());

		// Construct the action expression list
		List actions = new ArrayList();
		// MessageFormat yields "/OnlineStore[1]", an XPath addressing the first OnlineStore noun,
		// which is the only one added below.
		String expression = MessageFormat.format("/OnlineStore[{0}]", "1"); //$NON-NLS-1$ //$NON-NLS-2$
		actions
				.add(AbstractBusinessObjectDocumentFacadeClient
						.createActionExpression(PUBLISH_STA_ACTION,
								"_wcf:XPath", expression)); //$NON-NLS-1$
		// Create the process verb
		ProcessType processVerb =
				AbstractBusinessObjectDocumentFacadeClient
						.createProcessVerb(actions);

		// Add the process verb to the bod
		processOnlineStore.getDataArea().setProcess(processVerb);

		// Exactly one OnlineStore noun is added, with the store id as its unique id, so the XPath
		// above selects this store.
		List<OnlineStoreType> lstOnlineStore =
				processOnlineStore.getDataArea().getOnlineStore();
		StoreIdentifierType storeIdentifier =
				CommerceFoundationFactory.eINSTANCE
						.createStoreIdentifierType();
		storeIdentifier.setUniqueID(strStoreId);
		OnlineStoreType onlineStore =
				InfrastructureFactory.eINSTANCE.createOnlineStoreType();
		onlineStore.setOnlineStoreIdentifier(storeIdentifier);
		lstOnlineStore.add(onlineStore);

		// Call the process method
		client.processOnlineStore(processOnlineStore);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Registers the catalog entry and catalog group changes of the committed task groups for
	 * indexing on the authoring server.
	 * 
	 * @param contentData the content data.
	 * 
	 * @throws ResourceException
	 */
	private void commitSearchIndexChanges(ContentData contentData) throws ResourceException {
		final String METHODNAME = "commitSearchIndexChanges(ContentData)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentData});
		}

		// Null input, null workspace data, an unconfigured feature or a null connection each end
		// the method quietly, with messages only at trace level.
		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("WorkspaceData is null.")
								.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		try {
			// Only the feature flag is checked here; commit has already confirmed that the write
			// schema uses Solr search before calling.
			if (!SolrSearchConfigurationRegistry.getInstance()
					.isFeatureConfigured()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			DataSource ds = BaseJDBCHelper.getDataSource();
			// Taken from the default data source of this server rather than the publish
			// connection, and kept in a field so the finally block can close it.
			iCommitConnection = ds.getConnection();
			// A null connection aborts without an exception; the SEVERE message is written only
			// when trace logging is enabled.
			if (iCommitConnection == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Cannot establish connection to the authoring server.")
									.append(" Aborting synchronizing delta")
									.append(" changes for search index.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			// Four statements prepared on the authoring connection and held in fields until the
			// finally block closes them.
			iAuthoringCatalogEntrySelectPreparedStatement =
					iCommitConnection.prepareStatement(SQL_CATALOG_ENTRY_SELECT);
			iAuthoringCatalogEntryInsertPreparedStatement =
					iCommitConnection.prepareStatement(SQL_CATALOG_ENTRY_INSERT);

			iAuthoringCatalogGroupSelectPreparedStatement =
					iCommitConnection.prepareStatement(SQL_CATALOG_GROUP_SELECT);
			iAuthoringCatalogGroupInsertPreparedStatement =
					iCommitConnection.prepareStatement(SQL_CATALOG_GROUP_INSERT);

			// A null task group array means nothing is processed, though the statements above are
			// still prepared and closed.
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			if (taskGroups != null) {
				for (int i = 0; i < taskGroups.length; i++) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("Processing task group: ")
										.append(taskGroups[i].getIdentifier())
										.toString());
					}

					// true selects the authoring branch, where each change row of the task group
					// is registered for indexing rather than copied to production. For each task
					// group entries are handled before groups.
					processCatalogEntryChanges(true, workspaceData,
							taskGroups[i].getIdentifier());
					processCatalogGroupChanges(true, workspaceData,
							taskGroups[i].getIdentifier());
				}
			}

		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			// Any failure, including a SQLException from prepareStatement or a runtime error in
			// the process methods, is rethrown once as ResourceException.
			throw new ResourceException(e);
		} finally {
			// Cleanup closes the connection first, then the four statements, nulling each field so
			// the next call starts from null. If a close throws, the ResourceException raised here
			// replaces any exception from the try block and the remaining closes are skipped.
			if (iCommitConnection != null) {
				try {
					iCommitConnection.close();
					iCommitConnection = null;
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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

	/**
	 * Copies the catalog entry and catalog group changes of the published task groups into the
	 * delta tables of the production server.
	 * 
	 * @param contentData the content data.
	 * 
	 * @throws ResourceException
	 */
	private void publishSearchIndexChanges(ContentData contentData) throws ResourceException {
		final String METHODNAME = "publishSearchIndexChanges(ContentData)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {contentData});
		}

		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("WorkspaceData is null.")
								.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		String writeSchemaName = workspaceData.getWriteSchema();

		SolrSearchConfigurationRegistry solrSearchConfigRegistry =
				SolrSearchConfigurationRegistry.getInstance();
		try {
			// Both the feature and the write schema are checked here because postPublish calls
			// this method with no prior check.
			if (!solrSearchConfigRegistry.isFeatureConfigured()
					|| !solrSearchConfigRegistry
							.isWorkspaceUsingSolrSearch(writeSchemaName)) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			// The production connection comes from the content utility service; when none is
			// available nothing is copied and no exception is raised.
			iPublishConnection =
					ContentUtilityServiceHelper.getContentUtilityService()
							.getPublishConnection();
			if (iPublishConnection == null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Cannot establish publishing connection to production.")
									.append(" Aborting synchronizing delta")
									.append(" changes for search index.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			// Prepared into fields because processCatalogEntryChanges and
			// processCatalogGroupChanges read them in their production branch; they must be set
			// before those calls below.
			iCatalogEntrySelectPreparedStatement =
					iPublishConnection.prepareStatement(SQL_CATALOG_ENTRY_SELECT);
			iCatalogEntryInsertPreparedStatement =
					iPublishConnection.prepareStatement(SQL_CATALOG_ENTRY_INSERT);

			iCatalogGroupSelectPreparedStatement =
					iPublishConnection.prepareStatement(SQL_CATALOG_GROUP_SELECT);
			iCatalogGroupInsertPreparedStatement =
					iPublishConnection.prepareStatement(SQL_CATALOG_GROUP_INSERT);

			TaskGroup[] taskGroups = contentData.getTaskGroups();
			if (taskGroups != null) {
				for (int i = 0; i < taskGroups.length; i++) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("Processing task group: ")
										.append(taskGroups[i].getIdentifier())
										.toString());
					}

					// false selects the production branch: each change row is looked up in
					// TI_DELTA_CATENTRY or TI_DELTA_CATGROUP and inserted only when the same
					// master catalog, id and action triple is absent.
					processCatalogEntryChanges(false, workspaceData,
							taskGroups[i].getIdentifier());
					processCatalogGroupChanges(false, workspaceData,
							taskGroups[i].getIdentifier());
				}
			}

		} catch (Exception e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		} finally {
			// Same close order and rethrow rule as in commitSearchIndexChanges: connection first,
			// then the four statements, with each field nulled after a successful close.
			if (iPublishConnection != null) {
				try {
					iPublishConnection.close();
					iPublishConnection = null;
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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
				} catch (SQLException e) {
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

	/**
	 * For each committed task group, compares the workspace change history with the search change
	 * rows and adds a "U" row for any new or updated entry or group that has none. Only the
	 * feature flag is checked; commit has already confirmed the schema uses Solr.
	 */
	private void verifySearchIndexChanges(ContentData contentData) throws ResourceException {
		final String METHODNAME = "verifySearchIndexChanges(ContentData)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {contentData});
		}

		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("WorkspaceData is null.")
								.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		try {
			if (!SolrSearchConfigurationRegistry.getInstance()
					.isFeatureConfigured()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			TaskGroup[] taskGroups = contentData.getTaskGroups();
			if (taskGroups != null) {
				for (int i = 0; i < taskGroups.length; i++) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder("Processing task group: ")
										.append(taskGroups[i].getIdentifier())
										.toString());
					}
					// For each task group, entries are verified before groups; both read store
					// rows from the read schema and write search rows to the write schema.
					verifyCatalogEntryWithChangeHistory(workspaceData,
							taskGroups[i].getIdentifier());
					verifyCatalogGroupWithChangeHistory(workspaceData,
							taskGroups[i].getIdentifier());
				}
			}
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		} catch (QueryServiceApplicationException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		} catch (NamingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		} catch (Throwable e) {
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

	/**
	 * Resets the indexing of the catalog entries and catalog groups of the rolled back task groups
	 * and removes their recorded changes.
	 * 
	 * @param contentData the content data.
	 * 
	 * @throws ResourceException
	 */
	private void cleanupSearchIndexChanges(ContentData contentData) throws ResourceException {
		final String METHODNAME = "cleanupSearchIndexChanges(ContentData)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {contentData});
		}

		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("WorkspaceData is null.")
								.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		SolrSearchConfigurationRegistry solrSearchConfigRegistry =
				SolrSearchConfigurationRegistry.getInstance();
		try {
			// Checks both the feature and the write schema itself, so the method does nothing when
			// called for a workspace not using Solr search.
			if (!solrSearchConfigRegistry.isFeatureConfigured()
					|| !solrSearchConfigRegistry
							.isWorkspaceUsingSolrSearch(workspaceData
									.getWriteSchema())) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			TaskGroup[] taskGroups = contentData.getTaskGroups();
			if (taskGroups != null) {
				for (int i = 0; i < taskGroups.length; i++) {
					// Null slots in the task group array are skipped here instead of failing on
					// getIdentifier().
					if (taskGroups[i] != null) {
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									new StringBuilder(
											"Processing task group: ")
											.append(taskGroups[i]
													.getIdentifier())
											.toString());
						}
						// For each task group, entry rows are reset and deleted before group rows;
						// a failure in either stops the loop and is wrapped below.
						cleanupCatalogEntryChanges(workspaceData, taskGroups[i].getIdentifier());
						cleanupCatalogGroupChanges(workspaceData, taskGroups[i].getIdentifier());
					}
				}
			}

		} catch (Throwable e) {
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

	/**
	 * Returns the distinct master catalog ids referenced by the task groups' catalog entry and
	 * catalog group change rows in the write schema, in first-seen order. An empty list, never
	 * null, comes back for null input, null workspace data or a schema without Solr search.
	 */
	private List<Long> determineChangedMasterCatalog(ContentData contentData) throws ResourceException {
		final String METHODNAME = "determineChangedMasterCatalog(ContentData)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {contentData});
		}

		List<Long> masterCatalogIds = new ArrayList<Long>();

		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
			}
			return masterCatalogIds;
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("WorkspaceData is null.")
								.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return masterCatalogIds;
		}

		String writeSchemaName = workspaceData.getWriteSchema();
		SolrSearchConfigurationRegistry solrSearchConfigRegistry =
				SolrSearchConfigurationRegistry.getInstance();
		try {
			if (!solrSearchConfigRegistry.isFeatureConfigured()
					|| !solrSearchConfigRegistry
							.isWorkspaceUsingSolrSearch(writeSchemaName)) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return masterCatalogIds;
			}

			// One query service serves both queries for every task group; each query gets a fresh
			// parameter map with taskGroupId and $SCHEMA$.
			JDBCQueryService service =
					new JDBCQueryService("com.ibm.commerce.catalog");

			HashMap parameters = null;
			List list = null;
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			if (taskGroups != null) {
				for (int i = 0; i < taskGroups.length; i++) {
					if (taskGroups[i] != null) {
						parameters = new HashMap();
						list = new ArrayList();
						list.add(taskGroups[i].getIdentifier());
						parameters.put("taskGroupId", list); //$NON-NLS-1$

						list = new ArrayList();
						list.add(writeSchemaName);
						parameters.put("$SCHEMA$", list); //$NON-NLS-1$

						// The results list is iterated directly, so the query is expected to
						// return a list rather than null.
						List results = service.executeQuery("SELECT_CATALOG_ID_TI_CATENTRY_WS", parameters);
						Iterator<HashMap> recordIterator = results.iterator();
						Long masterCatalogId;
						while (recordIterator.hasNext()) {
							HashMap<String, Object> record = recordIterator.next();
							// Read through toString so the MASTERCATALOG_ID value parses whether
							// the row holds a number or a string.
							masterCatalogId =
									Long.valueOf(record.get("MASTERCATALOG_ID")
											.toString());
							// The contains test keeps the list free of duplicates across both
							// queries and all task groups: rows for catalogs 10001, 10001 and
							// 10002 give [10001, 10002].
							if (!masterCatalogIds.contains(masterCatalogId)) {
								masterCatalogIds.add(masterCatalogId);
							}
						}

						parameters = new HashMap();
						list = new ArrayList();
						list.add(taskGroups[i].getIdentifier());
						parameters.put("taskGroupId", list); //$NON-NLS-1$

						list = new ArrayList();
						list.add(writeSchemaName);
						parameters.put("$SCHEMA$", list); //$NON-NLS-1$

						results = service.executeQuery("SELECT_CATALOG_ID_TI_CATGROUP_WS", parameters);
						recordIterator = results.iterator();
						while (recordIterator.hasNext()) {
							HashMap<String, Object> record = recordIterator.next();
							masterCatalogId =
									Long.valueOf(record.get("MASTERCATALOG_ID")
											.toString());
							if (!masterCatalogIds.contains(masterCatalogId)) {
								masterCatalogIds.add(masterCatalogId);
							}
						}
					}
				}
			}

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				// A local builder that shadows the sb field; it only collects the ids,
				// space-separated, for the trace message.
				StringBuilder sb = new StringBuilder();
				for (Long masterCatalogId : masterCatalogIds) {
					sb.append(masterCatalogId).append(" ");
				}
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"List of master catalog to check for re-indexing:")
								.append(sb).toString());
			}
		} catch (QueryServiceApplicationException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						ExceptionHandler.convertStackTraceToString(e));
			}
			throw new ResourceException(e);
		} catch (Throwable e) {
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
			LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
		}

		return masterCatalogIds;

	}

	/**
	 * Re-indexes each given master catalog on a worker thread after a rollback, unless the
	 * DisableIndexBuildFromCMC extended property is true, contentData is null or the feature is
	 * not configured.
	 */
	private void synchronizeBaseSearchIndex(ContentData contentData, List<Long> masterCatalogIds)
			throws ResourceException {
		final String METHODNAME =
				"synchronizeBaseSearchIndex(ContentData, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					contentData, masterCatalogIds});
		}

		// This property check runs before the null check, so it applies even to null content data;
		// its default of false means re-indexing goes ahead when the property is absent.
		if ((SolrSearchConfigurationRegistry.getInstance())
				.getBooleanExtendedConfigurationPropertyValueWithDefaultValue(
						"DisableIndexBuildFromCMC", false)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"Index build was disabled for the Management Center.")
								.toString());
			}

			LOGGER.exiting(CLASSNAME, METHODNAME);
			return;
		}

		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		try {
			if (!SolrSearchConfigurationRegistry.getInstance()
					.isFeatureConfigured()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			// A final local is what the anonymous Runnable captures; it refers to the same list
			// object the caller passed, not to a copy.
			final List<Long> masterCatalogList = masterCatalogIds;

			// The parent thread's context map is read now, on the calling thread, and handed to
			// the worker so the worker can start with that context.
			final Map contextMap =
					SolrSearchWorkspaceHelper.getParentThreadContextMap();
			// Re-index the affected master catalogs on a separate thread
			Runnable performSearchReindex = new Runnable() {
				public void run() {
					try {
						// Starts the worker's thread context from the captured map; the finally
						// block below ends it whether or not indexing succeeds.
						SolrSearchWorkspaceHelper
								.startThreadManagerThread(null, contextMap);

						// For each catalog, groups are indexed before entries. An exception stops
						// the remaining catalogs, since the loop sits inside the single try.
						for (Long masterCatalogId : masterCatalogList) {
							SearchUpdateHelper
									.performCatalogGroupIndex(null,
											masterCatalogId.toString(), null,
											true);
							SearchUpdateHelper
									.performCatalogEntryIndex(null,
											masterCatalogId.toString(), null,
											true);
						}
					} catch (Exception e) {
						// Failures are logged at WARNING and swallowed, with the stack trace added
						// only at trace level; nothing is rethrown from the worker.
						LOGGER.logp(
								Level.WARNING,
								CLASSNAME,
								METHODNAME,
								e.getMessage());
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									ExceptionHandler
											.convertStackTraceToString(e));
						}
					} finally {
						SolrSearchWorkspaceHelper.endThreadManagerThread();
					}
				}
			};

			// The runnable is passed to the thread manager's dispatch; the enclosing catch covers
			// only failures raised while building or dispatching it, not those inside the worker.
			ThreadManagerFactory.getThreadManager().dispatch(
					performSearchReindex, false);

		} catch (Exception e) {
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

	/**
	 * After a commit, pushes this workspace's entry and group changes into every other active
	 * workspace that already holds a "U" row for the same item, by registering indexing against
	 * that workspace's schema. Only the feature flag is checked; commit has already checked the
	 * schema.
	 */
	private void synchronizeWorkspaceSearchIndex(ContentData contentData) throws ResourceException {
		final String METHODNAME = "synchronizeWorkspaceSearchIndex(ContentData)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {contentData});
		}

		if (contentData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"ContentData is null.").toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if (workspaceData == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						new StringBuilder("WorkspaceData is null.")
								.toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}

		try {
			if (!SolrSearchConfigurationRegistry.getInstance()
					.isFeatureConfigured()) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Search feature is not configured.")
									.toString());
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			JDBCQueryService service =
					new JDBCQueryService("com.ibm.commerce.catalog");
			Map<String, String> workspaceSchemas =
					new HashMap<String, String>();
			HashMap parameters = new HashMap();
			// The query takes no inputs, hence the empty map. Rows map workspace name to read
			// schema; a repeated name keeps the last row's schema.
			List<Map<String, Object>> results = service.executeQuery("SELECT_ACTIVE_WORKSPACES", parameters);
			for (int i = 0; (results != null) && (i < results.size()); i++) {
				Map<String, Object> row = results.get(i);
				String workspaceName = (String) row.get("WORKSPACE");
				String workspaceSchema = (String) row.get("READSCHEMA");
				workspaceSchemas.put(workspaceName, workspaceSchema);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder(
									"Detected active workspace, ").append(
									workspaceName).append(
									", with schema, ").append(
									workspaceSchema).toString());
				}

			}

			String currentWorkspaceName = contentData.getWorkspace();
			// The task group rows are read from this workspace's read schema, not the write schema
			// the other commit steps use.
			String workspaceSchema = workspaceData.getReadSchema();
			List<Map<String, Object>> catalogEntryResults =
					new ArrayList<Map<String, Object>>();
			List<Map<String, Object>> catalogGroupResults =
					new ArrayList<Map<String, Object>>();

			// Every change row of all committed task groups is collected first, so each other
			// workspace is checked against the full set.
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			if (taskGroups != null) {
				for (int i = 0; i < taskGroups.length; i++) {
					parameters = new HashMap();
					List list = new ArrayList();
					list.add(taskGroups[i].getIdentifier());
					parameters.put("taskGroupId", list); //$NON-NLS-1$

					list = new ArrayList();
					list.add(workspaceSchema);
					parameters.put("$SCHEMA$", list); //$NON-NLS-1$

					results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);
					Iterator<Map<String, Object>> recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						catalogEntryResults.add((Map<String, Object>) recordIterator.next());
					}

					parameters = new HashMap();
					list = new ArrayList();
					list.add(taskGroups[i].getIdentifier());
					parameters.put("taskGroupId", list); //$NON-NLS-1$

					list = new ArrayList();
					list.add(workspaceSchema);
					parameters.put("$SCHEMA$", list); //$NON-NLS-1$

					results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);
					recordIterator = results.iterator();
					while (recordIterator.hasNext()) {
						catalogGroupResults.add((Map<String, Object>) recordIterator.next());
					}
				}
			}

			for (String workspaceName : workspaceSchemas.keySet()) {
				// Names are compared ignoring case, so the current workspace is skipped whatever
				// the case of its name.
				if (!workspaceName.equalsIgnoreCase(currentWorkspaceName)) {
					for (Map<String, Object> catalogEntryResult :
							catalogEntryResults) {
						// Both ids are parsed through toString; the current workspace's action is
						// kept to decide what is registered in the other workspace.
						Long catalogEntryId =
								Long.valueOf(catalogEntryResult.get("CATENTRY_ID").toString());
						Long masterCatalogId =
								Long.valueOf(catalogEntryResult.get("MASTERCATALOG_ID").toString());
						String actionInCurrentWorkspace =
								(String) catalogEntryResult.get("ACTION");

						parameters = new HashMap();
						List list = new ArrayList();
						list.add(masterCatalogId);
						parameters.put("masterCatalogId", list); //$NON-NLS-1$

						list = new ArrayList();
						list.add(catalogEntryId);
						parameters.put("catalogEntryId", list); //$NON-NLS-1$

						list = new ArrayList();
						list.add(workspaceSchemas.get(workspaceName));
						parameters.put("$SCHEMA$", list); //$NON-NLS-1$

						// Looks up the same master catalog and entry in the other workspace's
						// schema; only the first returned row's action is used.
						results = service.executeQuery("SELECT_BY_CATENTRY_TI_CATENTRY_WS", parameters);
						if (results.size() > 0) {
							Map<String, Object> row = results.get(0);
							String action = (String) row.get("ACTION");
							// Only a pending "U" in the other workspace leads to registration.
							// Example: entry 123 of catalog 10001 was deleted here with action "D"
							// and the other workspace holds "U", so "D" is registered for that
							// workspace's schema; with "U" here, "U" is registered. Any other
							// action there, or no row, registers nothing.
							if (action.equalsIgnoreCase("U")) {
								if (actionInCurrentWorkspace.equalsIgnoreCase("D")) {
									action = "D";
								}
								SearchUpdateHelper.registerIndexing(
										"CatalogEntry", masterCatalogId
												.toString(),
										catalogEntryId.toString(),
										workspaceSchemas.get(workspaceName),
										action);
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											new StringBuilder(
													"Synchronize with workspace ").append(
													workspaceName).append(
													" on catalog entry ").append(
													catalogEntryId).append(
													" of master catalog ").append(
													masterCatalogId).toString());
								}
							} else {
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											new StringBuilder(
													"No need to synchronize action type ").append(
													action).append(
													" with workspace ").append(
													workspaceName).append(
													" on catalog entry ").append(
													catalogEntryId).append(
													" of master catalog ").append(
													masterCatalogId).toString());
								}
							}
						} else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										new StringBuilder(
												"No synchronization needed as catalog entry ").append(
												catalogEntryId).append(
												" of master catalog ").append(
												masterCatalogId).append(
												" is not found in workspace ").append(
												workspaceName).toString());
							}
						}
					}
					// Groups follow the same lookup, but the registered action is always "U"; the
					// current workspace's group action is not consulted.
					for (Map<String, Object> catalogGroupResult :
							catalogGroupResults) {
						Long catalogGroupId =
								Long.valueOf(catalogGroupResult.get("CATGROUP_ID").toString());
						Long masterCatalogId =
								Long.valueOf(catalogGroupResult.get("MASTERCATALOG_ID").toString());

						parameters = new HashMap();
						List list = new ArrayList();
						list.add(masterCatalogId);
						parameters.put("masterCatalogId", list); //$NON-NLS-1$

						list = new ArrayList();
						list.add(catalogGroupId);
						parameters.put("catalogGroupId", list); //$NON-NLS-1$

						list = new ArrayList();
						list.add(workspaceSchemas.get(workspaceName));
						parameters.put("$SCHEMA$", list); //$NON-NLS-1$

						results = service.executeQuery("SELECT_BY_CATGROUP_TI_CATGROUP_WS", parameters);
						if (results.size() > 0) {
							Map<String, Object> row = results.get(0);
							String action = (String) row.get("ACTION");
							if (action.equalsIgnoreCase("U")) {
								SearchUpdateHelper.registerIndexing(
										"CatalogGroup", masterCatalogId
												.toString(),
										catalogGroupId.toString(),
										workspaceSchemas.get(workspaceName), "U");
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											new StringBuilder(
													"Synchronize with workspace ").append(
													workspaceName).append(
													" on catalog group ").append(
													catalogGroupId).append(
													" of master catalog ").append(
													masterCatalogId).toString());
								}
							} else {
								if (LoggingHelper.isTraceEnabled(LOGGER)) {
									LOGGER.logp(
											LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
											CLASSNAME,
											METHODNAME,
											new StringBuilder(
													"No need to synchronize action type ").append(
													action).append(
													" with workspace ").append(
													workspaceName).append(
													" on catalog group ").append(
													catalogGroupId).append(
													" of master catalog ").append(
													masterCatalogId).toString());
								}
							}
						} else {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										new StringBuilder(
												"No synchronization needed as catalog group ").append(
												catalogGroupId).append(
												" of master catalog ").append(
												masterCatalogId).append(
												" is not found in workspace ").append(
												workspaceName).toString());
							}
						}
					}
				}
			}
		} catch (Throwable e) {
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

	/**
	 * Checks the new and updated catalog entries found in the change history of the task group
	 * and records those missing from the search delta records.
	 * 
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * 
	 * @throws ResourceException
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 * @throws NamingException
	 */
	private void verifyCatalogEntryWithChangeHistory(WorkspaceData workspaceData, String taskGroupId)
			throws ResourceException, QueryServiceApplicationException,
			SQLException,
			NamingException {
		final String METHODNAME =
				"verifyCatalogEntryWithChangeHistory(WorkspaceData, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {workspaceData, taskGroupId});
		}

		WorkspaceNounServiceUtility workspaceNounServiceUtility =
				WorkspaceNounServiceUtilityFactory
						.getWorkspaceNounServiceUtility();
		Long masterCatalogId;
		// New and updated catalog entries of the task group come from the workspace noun service;
		// a null array means none of that kind.
		Long[] insertedObjects =
				workspaceNounServiceUtility
						.getNewObjectsInTaskGroup(
								"CatalogEntry",
								taskGroupId);
		if (insertedObjects != null) {
			for (int i = 0; i < insertedObjects.length; i++) {
				// The master catalog is resolved through the entry's store in the read schema; an
				// entry with no store row gives null and is skipped.
				masterCatalogId =
						getMasterCatalogByProduct(workspaceData,
								insertedObjects[i]);
				if (masterCatalogId != null) {
					// New entries get the same "U" action as updated ones when their row is
					// missing, since lookupCatalogEntryChange always inserts "U".
					lookupCatalogEntryChange(workspaceData, taskGroupId,
							masterCatalogId,
							insertedObjects[i]);
				}
			}
		}

		Long[] updatedObjects =
				workspaceNounServiceUtility.getUpdatedObjectsInTaskGroup(
						"CatalogEntry",
						taskGroupId);
		if (updatedObjects != null) {
			for (int i = 0; i < updatedObjects.length; i++) {
				masterCatalogId =
						getMasterCatalogByProduct(workspaceData,
								updatedObjects[i]);
				if (masterCatalogId != null) {
					lookupCatalogEntryChange(workspaceData, taskGroupId,
							masterCatalogId,
							updatedObjects[i]);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Checks the new and updated catalog groups found in the change history of the task group
	 * and records those missing from the search delta records.
	 * 
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * 
	 * @throws ResourceException
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 * @throws NamingException
	 */
	private void verifyCatalogGroupWithChangeHistory(WorkspaceData workspaceData, String taskGroupId)
			throws ResourceException, QueryServiceApplicationException,
			SQLException,
			NamingException {
		final String METHODNAME =
				"verifyCatalogGroupWithChangeHistory(WorkspaceData, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {workspaceData, taskGroupId});
		}

		WorkspaceNounServiceUtility workspaceNounServiceUtility =
				WorkspaceNounServiceUtilityFactory
						.getWorkspaceNounServiceUtility();
		Long masterCatalogId;
		Long[] insertedObjects =
				workspaceNounServiceUtility
						.getNewObjectsInTaskGroup(
								"CatalogGroup",
								taskGroupId);
		if (insertedObjects != null) {
			for (int i = 0; i < insertedObjects.length; i++) {
				// Groups resolve their master catalog through the group's store in the read
				// schema; a null result skips the group.
				masterCatalogId =
						getMasterCatalogByCategory(workspaceData,
								insertedObjects[i]);
				if (masterCatalogId != null) {
					lookupCatalogGroupChange(workspaceData, taskGroupId,
							masterCatalogId,
							insertedObjects[i]);
				}
			}
		}

		Long[] updatedObjects =
				workspaceNounServiceUtility.getUpdatedObjectsInTaskGroup(
						"CatalogGroup",
						taskGroupId);
		if (updatedObjects != null) {
			for (int i = 0; i < updatedObjects.length; i++) {
				masterCatalogId =
						getMasterCatalogByCategory(workspaceData,
								updatedObjects[i]);
				if (masterCatalogId != null) {
					lookupCatalogGroupChange(workspaceData, taskGroupId,
							masterCatalogId,
							updatedObjects[i]);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Processes the catalog entry changes recorded for the task group. On the authoring server the
	 * changes are registered for indexing; otherwise they are copied into the production delta
	 * table unless already present there.
	 * 
	 * @param authoringServer flag indicates that we are checking persistent index of either an authoring or
	 *            a production server.
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * 
	 * @throws Exception
	 */
	private void processCatalogEntryChanges(boolean authoringServer, WorkspaceData workspaceData,
			String taskGroupId) throws Exception {
		final String METHODNAME =
				"processCatalogEntryChanges(boolean, WorkspaceData, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					Boolean.valueOf(authoringServer), workspaceData, taskGroupId});
		}

		// A query service is created per call; all named queries here resolve under the catalog
		// component.
		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		// Reads the task group's entry change rows from the write schema; each row supplies
		// CATENTRY_ID, MASTERCATALOG_ID, ACTION and optionally MARKFORDELETE.
		List results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);

		if (results != null) {
			Iterator<HashMap> recordIterator = results.iterator();
			while (recordIterator.hasNext()) {
				HashMap<String, Object> record = recordIterator.next();
				Long catalogEntryId =
						Long.valueOf(record.get("CATENTRY_ID").toString());
				Long masterCatalogId =
						Long.valueOf(record.get("MASTERCATALOG_ID").toString());
				String action = (String) record.get("ACTION");
				// MARKFORDELETE defaults to 0 when the column value is null; only the value 1
				// changes the outcome below.
				Integer markForDelete = Integer.valueOf(0);
				if (record.get("MARKFORDELETE") != null) {
					markForDelete =
							Integer.valueOf(record.get("MARKFORDELETE").toString());
				}

				if (authoringServer) {
					if (masterCatalogId != null) {
						// On the authoring side a row marked for delete is registered as "D" with
						// the write schema, whatever its recorded action; other rows are
						// registered with their own action and no schema argument. Example: a row
						// with ACTION "U" and MARKFORDELETE 1 is registered as "D".
						if (markForDelete.intValue() == 1) {
							SearchUpdateHelper.registerIndexing(
									"CatalogEntry", masterCatalogId
											.toString(),
									catalogEntryId.toString(),
									workspaceData.getWriteSchema(), "D");
						} else {
							SearchUpdateHelper.registerIndexing(
									"CatalogEntry", masterCatalogId
											.toString(),
									catalogEntryId.toString(), action);
						}
					}
				} else {
					if (masterCatalogId != null) {
						// Production side: binds master catalog, entry id and action in that order
						// to the select; a null entry id would be bound as -1.
						iCatalogEntrySelectPreparedStatement.setLong(1,
								masterCatalogId.longValue());
						if (catalogEntryId == null) {
							iCatalogEntrySelectPreparedStatement.setLong(2, Long
									.valueOf("-1").longValue());
						} else {
							iCatalogEntrySelectPreparedStatement.setLong(2,
									catalogEntryId.longValue());
						}
						iCatalogEntrySelectPreparedStatement.setString(3,
								action);
						ResultSet resultSet =
								iCatalogEntrySelectPreparedStatement.executeQuery();
						// A found row means the triple is already queued in production, so nothing
						// is inserted. A repeated triple later in the same run is found by the
						// select on the same connection and not inserted twice.
						if (resultSet.next()) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										new StringBuilder(
												"Entry already exists in production with master catalog, ").append(
												masterCatalogId).append(
												", and catalog entry, ").append(
												catalogEntryId).append(
												", with action, ").append(
												action).toString());
							}
						} else {
							// The insert binds the same three values, in the same order, as the
							// select just run.
							iCatalogEntryInsertPreparedStatement.setLong(1,
									masterCatalogId.longValue());
							if (catalogEntryId == null) {
								iCatalogEntryInsertPreparedStatement.setLong(2, Long
										.valueOf("-1").longValue());
							} else {
								iCatalogEntryInsertPreparedStatement.setLong(2,
										catalogEntryId.longValue());
							}
							iCatalogEntryInsertPreparedStatement.setString(3,
									action);
							iCatalogEntryInsertPreparedStatement.executeUpdate();
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										new StringBuilder(
												"Replicated entry into production with master catalog, ").append(
												masterCatalogId).append(
												", and catalog entry, ").append(
												catalogEntryId).append(
												", with action, ").append(
												action).toString());
							}
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Processes the catalog group changes recorded for the task group. On the authoring server the
	 * changes are registered for indexing; otherwise they are copied into the production delta
	 * table unless already present there.
	 * 
	 * @param authoringServer flag indicates that we are checking persistent index of either an authoring or
	 *            a production server.
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * 
	 * @throws Exception
	 */
	private void processCatalogGroupChanges(boolean authoringServer, WorkspaceData workspaceData,
			String taskGroupId) throws Exception {
		final String METHODNAME =
				"processCatalogGroupChanges(boolean, WorkspaceData, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					Boolean.valueOf(authoringServer), workspaceData, taskGroupId});
		}

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		// Reads the task group's group change rows from the write schema; each row supplies
		// CATGROUP_ID, MASTERCATALOG_ID and ACTION.
		List results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);

		if (results != null) {
			Iterator<HashMap> recordIterator = results.iterator();
			while (recordIterator.hasNext()) {
				HashMap<String, Object> record = recordIterator.next();
				Long catalogGroupId =
						Long.valueOf(record.get("CATGROUP_ID").toString());
				Long masterCatalogId =
						Long.valueOf(record.get("MASTERCATALOG_ID").toString());
				String action = (String) record.get("ACTION");

				// Unlike entries, groups have no MARKFORDELETE handling: the recorded action is
				// registered as it stands, with no schema argument.
				if (authoringServer) {
					if (masterCatalogId != null) {
						SearchUpdateHelper.registerIndexing("CatalogGroup",
								masterCatalogId.toString(), catalogGroupId
										.toString(), action);
					}
				} else {
					if (masterCatalogId != null) {
						iCatalogGroupSelectPreparedStatement.setLong(1,
								masterCatalogId.longValue());
						if (catalogGroupId == null) {
							iCatalogGroupSelectPreparedStatement.setLong(2, Long
									.valueOf("-1").longValue());
						} else {
							iCatalogGroupSelectPreparedStatement.setLong(2,
									catalogGroupId.longValue());
						}
						iCatalogGroupSelectPreparedStatement.setString(3, action);
						ResultSet resultSet =
								iCatalogGroupSelectPreparedStatement.executeQuery();
						// Same duplicate rule as for entries: an existing master catalog, group id
						// and action triple in TI_DELTA_CATGROUP suppresses the insert.
						if (resultSet.next()) {
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										new StringBuilder(
												"Entry already exists in production with master catalog, ").append(
												masterCatalogId).append(
												", and catalog group, ").append(
												catalogGroupId).append(
												", with action, ").append(
												action).toString());
							}
						} else {
							iCatalogGroupInsertPreparedStatement.setLong(1,
									masterCatalogId.longValue());
							if (catalogGroupId == null) {
								iCatalogGroupInsertPreparedStatement.setLong(2,
										Long.valueOf("-1").longValue());
							} else {
								iCatalogGroupInsertPreparedStatement.setLong(2,
										catalogGroupId.longValue());
							}
							iCatalogGroupInsertPreparedStatement.setString(3,
									action);
							iCatalogGroupInsertPreparedStatement.executeUpdate();
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(
										LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
										CLASSNAME,
										METHODNAME,
										new StringBuilder(
												"Replicated entry into production with master catalog, ").append(
												masterCatalogId).append(
												", and catalog group, ").append(
												catalogGroupId).append(
												", with action, ").append(
												action).toString());
							}
						}
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Looks up the catalog entry in the search delta records of the task group and inserts an
	 * update record when it is missing.
	 * 
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * @param masterCatalogId the master catalog identifier.
	 * @param catalogEntryId the catalog entry identifier.
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 * @throws NamingException
	 */
	private void lookupCatalogEntryChange(WorkspaceData workspaceData, String taskGroupId,
			Long masterCatalogId, Long catalogEntryId)
			throws QueryServiceApplicationException,
			SQLException,
			NamingException {
		final String METHODNAME =
				"lookupCatalogEntryChange(WorkspaceData, String, Long, Long)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					workspaceData, taskGroupId, masterCatalogId, catalogEntryId});
		}

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");
		HashMap parameters = new HashMap();

		ArrayList list = new ArrayList();
		list.add(catalogEntryId);
		parameters.put("catalogEntryId", list);

		list = new ArrayList();
		list.add(masterCatalogId);
		parameters.put("masterCatalogId", list);

		list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		// Looks for a row with this entry, master catalog and task group in the write schema; an
		// empty result list triggers the insert.
		List results = service.executeQuery("SELECT_TI_CATENTRY_WS", parameters);
		if (results.size() > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						new StringBuilder("Found catalog entry ").append(
								catalogEntryId).append(
								" of master catalog ").append(masterCatalogId).toString());
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"Change history identified catalog entry ").append(catalogEntryId).append(" of master catalog ").append(
								masterCatalogId).append(
								" but not found in search history").toString());
			}

			// The insert reuses the lookup's parameter map, adding lastupdate from
			// service.getCurrentTimestamp() and action "U", so the new row carries the same entry,
			// catalog, task group and schema.
			list = new ArrayList();
			list.add(service.getCurrentTimestamp());
			parameters.put("lastupdate", list);

			list = new ArrayList();
			list.add("U");
			parameters.put("action", list);

			service.executeUpdate("INSERT_TI_CATENTRY_WS", parameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Looks up the catalog group in the search delta records of the task group and inserts an
	 * update record when it is missing.
	 * 
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * @param masterCatalogId the master catalog identifier.
	 * @param catalogGroupId the catalog group identifier.
	 * 
	 * @throws QueryServiceApplicationException
	 * @throws SQLException
	 * @throws NamingException
	 */
	private void lookupCatalogGroupChange(WorkspaceData workspaceData, String taskGroupId,
			Long masterCatalogId, Long catalogGroupId)
			throws QueryServiceApplicationException,
			SQLException,
			NamingException {
		final String METHODNAME =
				"lookupCatalogGroupChange(WorkspaceData, String, Long, Long)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					workspaceData, taskGroupId, masterCatalogId, catalogGroupId});
		}

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");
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

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		// Same lookup as for entries, keyed by catalogGroupId; an empty result list triggers the
		// insert below.
		List results = service.executeQuery("SELECT_TI_CATGROUP_WS", parameters);
		if (results.size() > 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						new StringBuilder("Found catalog group ").append(
								catalogGroupId).append(" of master catalog ").append(
								masterCatalogId).toString());
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						new StringBuilder(
								"Change history identified catalog group ").append(catalogGroupId).append(" of master catalog ").append(
								masterCatalogId).append(
								" but not found in search history").toString());
			}

			// As for entries, the insert reuses the lookup map plus lastupdate and action "U".
			list = new ArrayList();
			list.add(service.getCurrentTimestamp());
			parameters.put("lastupdate", list);

			list = new ArrayList();
			list.add("U");
			parameters.put("action", list);

			service.executeUpdate("INSERT_TI_CATGROUP_WS", parameters);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * When rolling back the transactions, resets the indexing of the task group's catalog entries
	 * and deletes their recorded changes.
	 * 
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * 
	 * @throws Exception
	 */
	private void cleanupCatalogEntryChanges(WorkspaceData workspaceData, String taskGroupId)
			throws Exception {
		final String METHODNAME =
				"cleanupCatalogEntryChanges(WorkspaceData, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					workspaceData, taskGroupId});
		}

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		// Rows are read before the delete below removes them, because each reset needs the row's
		// master catalog and entry id.
		List results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATENTRY_WS", parameters);

		Iterator<HashMap> recordIterator = results.iterator();
		Long masterCatalogId;
		Long catalogEntryId;
		while (recordIterator.hasNext()) {
			HashMap<String, Object> record = recordIterator.next();
			masterCatalogId =
					Long.valueOf(record.get("MASTERCATALOG_ID").toString());
			catalogEntryId =
					Long.valueOf(record.get("CATENTRY_ID").toString());

			// Resets indexing of each entry for this task group and write schema, one call per
			// change row.
			SolrSearchWorkspaceHelper.resetIndexingForWorkSpace(
					"CatalogEntry",
					masterCatalogId, catalogEntryId.toString(), taskGroupId,
					workspaceData.getWriteSchema());
		}

		// A fresh map with the same task group and schema drives the delete, removing every entry
		// row of the task group after all resets; if a reset throws, the delete is never reached.
		parameters = new HashMap();
		list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		service.executeUpdate("DELETE_BY_TASKGROUP_TI_CATENTRY_WS", parameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * When rolling back the transactions, resets the indexing of the task group's catalog groups
	 * and deletes their recorded changes.
	 * 
	 * @param workspaceData the workspace data.
	 * @param taskGroupId the task group identifier.
	 * 
	 * @throws Exception
	 */
	private void cleanupCatalogGroupChanges(WorkspaceData workspaceData, String taskGroupId)
			throws Exception {
		final String METHODNAME =
				"cleanupCatalogGroupChanges(WorkspaceData, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					workspaceData, taskGroupId});
		}

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		// Group rows are likewise read, reset one by one, and only then deleted by task group and
		// write schema.
		List results = service.executeQuery("SELECT_BY_TASKGROUP_TI_CATGROUP_WS", parameters);

		Iterator<HashMap> recordIterator = results.iterator();
		Long masterCatalogId;
		Long catalogGroupId;
		while (recordIterator.hasNext()) {
			HashMap<String, Object> record = recordIterator.next();
			masterCatalogId =
					Long.valueOf(record.get("MASTERCATALOG_ID").toString());
			catalogGroupId =
					Long.valueOf(record.get("CATGROUP_ID").toString());

			SolrSearchWorkspaceHelper.resetIndexingForWorkSpace(
					"CatalogGroup",
					masterCatalogId, catalogGroupId.toString(), taskGroupId,
					workspaceData.getWriteSchema());
		}

		parameters = new HashMap();
		list = new ArrayList();
		list.add(taskGroupId);
		parameters.put("taskGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getWriteSchema());
		parameters.put("$SCHEMA$", list);

		service.executeUpdate("DELETE_BY_TASKGROUP_TI_CATGROUP_WS", parameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Maps a catalog entry to a master catalog in two steps: the entry's store from the workspace
	 * read schema, then the master catalog the search registry holds for that store. Returns null
	 * when no store row is found. Example: a first row with STOREENT_ID 10101 returns the
	 * registry's master catalog for store 10101.
	 */
	private Long getMasterCatalogByProduct(WorkspaceData workspaceData,
			Long catalogEntryId)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME =
				"getMasterCatalogByProduct(WorkspaceData, Long)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					workspaceData, catalogEntryId});
		}

		Long masterCatalogId = null;

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(catalogEntryId);
		parameters.put("catEntryId", list);

		list = new ArrayList();
		list.add(workspaceData.getReadSchema());
		parameters.put("$SCHEMA$", list);

		// Only the read schema is used here, even though the search rows this id feeds are written
		// to the write schema.
		List results = service.executeQuery("SELECT_STORECENT_WORKSPACE", parameters);

		// When the query returns several rows, only the first one's store is used.
		if (results.size() > 0) {
			@SuppressWarnings("unchecked")
			Map<String, Object> firstRow = (Map<String, Object>) results.get(0);
			// STOREENT_ID is parsed through toString into an Integer, the type getMasterCatalog
			// takes.
			Integer storeId =
					Integer.valueOf(firstRow.get("STOREENT_ID").toString());
			masterCatalogId =
					SolrSearchConfigurationRegistry.getInstance()
							.getMasterCatalog(storeId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogId);
		}

		return masterCatalogId;
	}

	/**
	 * Same two-step mapping as getMasterCatalogByProduct, but starting from a catalog group id and
	 * its store row in the read schema; null when no row is found.
	 */
	private Long getMasterCatalogByCategory(WorkspaceData workspaceData,
			Long catalogGroupId)
			throws QueryServiceApplicationException, SQLException {
		final String METHODNAME =
				"getMasterCatalogByCategory(WorkspaceData, Long)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					workspaceData, catalogGroupId});
		}

		Long masterCatalogId = null;

		JDBCQueryService service =
				new JDBCQueryService("com.ibm.commerce.catalog");

		HashMap parameters = new HashMap();
		ArrayList list = new ArrayList();
		list.add(catalogGroupId);
		parameters.put("catGroupId", list);

		list = new ArrayList();
		list.add(workspaceData.getReadSchema());
		parameters.put("$SCHEMA$", list);

		List results = service.executeQuery("SELECT_STORECGRP_WORKSPACE", parameters);

		// When the query returns several rows, only the first one's store is used.
		if (results.size() > 0) {
			@SuppressWarnings("unchecked")
			Map<String, Object> firstRow = (Map<String, Object>) results.get(0);
			Integer storeId =
					Integer.valueOf(firstRow.get("STOREENT_ID").toString());
			masterCatalogId =
					SolrSearchConfigurationRegistry.getInstance()
							.getMasterCatalog(storeId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogId);
		}

		return masterCatalogId;
	}
}
