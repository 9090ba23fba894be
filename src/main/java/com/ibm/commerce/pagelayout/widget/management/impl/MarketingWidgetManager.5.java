/*
 * Reverts the deletion of a marketing widget. It finds the marketing spot IDs stored in the
 * widget's emsId and emsIdOverride NVP rows across the base and write schemas. For each spot it
 * undoes, through the layout resource manager's undoHelper, the spot's hidden title content, then
 * its hidden default content, then its activities, and finally the spot itself. One JDBC helper
 * and one map of schema tags serve every statement and are also handed to undoActivitiesForEMSpot.
 * Override NVP rows are deleted as each spot is reached, and the widget's other write-schema NVP
 * rows are deleted only after every spot is done. Any failure inside the work surfaces as a
 * LayoutException holding one blank ClientError.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManager;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Widget manager for marketing widgets. Undoing a deleted widget also undoes the marketing spots
 * named in its NVP rows, their hidden content and activities, and then the widget's NVP rows.
 */
public class MarketingWidgetManager extends DefaultWidgetManager {

    /**
	 * Logger
	 */
	protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);
	
	/**
	 * The name of this class which is used by the internal logger.
	 */
	private static final String CLASSNAME = MarketingWidgetManager.class.getName();

    /**
	 * Reverts the changes made to the widget being deleted, together with its
	 * marketing spots, marketing content and name-value pairs.
	 * 
	 * @param tgchDataSet
	 *            TaskGroupChangeHistory dataset
	 * @param widgetId
	 *            ID of the widget being deleted
	 * @param layoutResourceManager
	 *            Layout resource manager
	 * @throws LayoutException
	 *             If an error occurs while executing the undo task for
	 *             deletion of widget
	 */
	protected void undoDeleteWidget(TaskGroupChangeHistoryDataSet tgchDataSet, String widgetId, LayoutManagementResourceManager layoutResourceManager) throws LayoutException {

		// The same name is passed to every trace call below, so log lines from each step can be
		// matched to this method.
		final String METHODNAME = "undoDeleteWidget(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		// The entry trace records all three arguments, which helps link a failed undo to the
		// widget and dataset it was given.
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {tgchDataSet, widgetId, layoutResourceManager});			
		}

        // undo the spot changes of any undo operations that may have many to many relationship with collaterals
        // so that collateral change can itself be undone via undoHelper.
        try {
            // One helper runs every query and delete in this method.
            ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
            // The primary object of the incoming dataset is used as the page layout ID in the spot
            // query. The store is passed only to the activity undo.
            final Long objectId = tgchDataSet.getPrimaryObjectId();
            // This may be null when the dataset has no store. It is forwarded unchanged and is
            // never parsed here.
            final Long storeId = tgchDataSet.getStoreentId();

            // get the schemas from the manager
            HashMap replaceMap = new HashMap();
            // Every statement below uses these tags and must pass through replaceTagsInStatement
            // before it runs. The same map is also handed to undoActivitiesForEMSpot.
            replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
            // The base schema holds the published rows, and the write schema holds the pending
            // changes. Most queries below read both, and deletes touch only the write schema.
            replaceMap.put("<BASE_SCHEMA>", layoutResourceManager.getBaseSchema());
            replaceMap.put("<READ_SCHEMA>", layoutResourceManager.getReadSchema());

            // Retrieve the Spot ID
            String query = ContentManagementResourceManagerHelper.replaceTagsInStatement("SELECT B.VALUE FROM <BASE_SCHEMA>.PLWIDGET A, <BASE_SCHEMA>.PLWIDGETNVP B WHERE A.PAGELAYOUT_ID = ? AND A.PLWIDGET_ID = B.PLWIDGET_ID AND A.PLWIDGET_ID = ? AND (B.NAME in ('emsId', 'emsIdOverride')) "
                    + "UNION SELECT D.VALUE FROM <BASE_SCHEMA>.PLWIDGET C, <WRITE_SCHEMA>.PLWIDGETNVP D WHERE C.PAGELAYOUT_ID = ? AND C.PLWIDGET_ID = D.PLWIDGET_ID AND C.PLWIDGET_ID = ? AND (D.NAME in ('emsId', 'emsIdOverride')) "
                    + "UNION SELECT F.VALUE FROM <WRITE_SCHEMA>.PLWIDGET E, <WRITE_SCHEMA>.PLWIDGETNVP F WHERE E.PAGELAYOUT_ID = ? AND E.PLWIDGET_ID = F.PLWIDGET_ID AND E.PLWIDGET_ID = ? AND (F.NAME in ('emsId', 'emsIdOverride'))", replaceMap);

            // get the list of keys to use.
            Object[] sqlParams = { objectId, widgetId, objectId, widgetId, objectId, widgetId };
            // Each UNION branch takes the page layout ID and then the widget ID, so the six
            // parameters repeat that pair three times. The branches cover base widget with base
            // NVP, base widget with write NVP, and write widget with write NVP. UNION drops
            // identical values, so a spot stored in several schemas is handled once.
            List emSpotIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);

            // The query is logged after tag replacement, so the log shows the real schema names
            // rather than the tags.
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1): " + query);
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(1): " + Arrays.toString(sqlParams));
                // A null result is logged as the word null, not as a size of zero.
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1) size: " + (emSpotIDs != null ? emSpotIDs.size() : null));
            }

            // With no result list the per-spot loop is skipped, but the NVP cleanup after the loop
            // still runs.
            if (emSpotIDs != null) {
                Iterator emSpotIDsIterator = emSpotIDs.iterator();
                // Each row yields one spot. A failure at any step aborts the rest of the loop, and
                // spots already undone stay undone.
                while (emSpotIDsIterator.hasNext()) {
                    // retrieve the emsId or emsIdOverride from the PLWidgetNVP table
                    Vector vEmsId = (Vector) emSpotIDsIterator.next();
                    // The first column is the NVP VALUE. A null value makes indexOf throw, which
                    // also ends up as a LayoutException.
                    String sEmsId = (String) vEmsId.get(0);
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID retrieved from PLWIDGETNVP: " + sEmsId);
                    }

                    // Only an underscore after position 0 marks an override, and only the first
                    // one counts: "abc_10001" gives pos 3 and spot ID "10001". A value like
                    // "_10001" stays unchanged, and "a_b_5" leaves "b_5". Both then fail
                    // Long.valueOf below.
                    int pos = sEmsId.indexOf("_");
                    // Values without an underscore are plain emsId values and are used as the spot
                    // ID directly.
                    if (pos > 0) {
                        // an underscore marks an emsIdOverride value; the spot ID follows it.
                        // The NVP record holding the override value is deleted.
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Override spot ID detected from PLWIDGETNVP: " + sEmsId);
                        }

                        // Remove EMSId from the PLWidgetNVP table for the override value
                        String emsOverrideValue = sEmsId;
                        // For example, "abc_10001" becomes "10001" here, and the full string
                        // survives in emsOverrideValue for the delete.
                        sEmsId = sEmsId.substring(pos + 1);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID updated to: " + sEmsId);
                        }

                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove PLWIDGET NVP record for ems override: " + emsOverrideValue);
                        }
                        // The original value is kept in emsOverrideValue so this delete matches
                        // the stored row exactly. It only touches the write schema, and it is the
                        // only place override rows are removed, because the final delete skips
                        // NAME 'emsIdOverride'.
                        String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? AND NAME = 'emsIdOverride' AND VALUE = ?";
                        // The write-schema tag must be replaced here, because the raw statement
                        // names a tag and not a schema.
                        sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL to execute: " + sqlDeletePLWidgetNVP + "; widgetId = " + widgetId + ", emsOverride value =: "
                                    + emsOverrideValue);
                        }
                        // The order must match the placeholders: the widget ID, then the full
                        // override value.
                        Serializable[] sqlParamsForDelete = { widgetId, emsOverrideValue };
                        // The row count is only logged. Zero deleted rows, for example when the
                        // override exists only in the base schema, does not stop the undo.
                        int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
                        }
                    }

                    // This logs the ID actually used for the spot, which differs from the first
                    // log line only for override values.
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID retrieved from PLWIDGETNVP: " + sEmsId);
                    }

                    // Retrieve the list of collateral IDs from DMEMSPOTCOLLDEF table, that need to be undone.   
                    final Long emsId = Long.valueOf(sEmsId);

                    // The branches read write-schema links to write-schema content with its real
                    // status, and base-schema links to base content. They also read write-schema
                    // links to base content. Both base-content branches report 'U'. Only rows with
                    // UIDISPLAYABLE = 0 are returned. NOT EXISTS returns base content only when
                    // the write schema has no row for it, so content present in both schemas
                    // comes back once, from the first branch, with its own status.
                    query = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
                            + "UNION SELECT D.COLLATERAL_ID, D.STOREENT_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <BASE_SCHEMA>.COLLATERAL D WHERE C.EMSPOT_ID = ? AND C.COLLATERAL_ID = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 AND NOT EXISTS "
                            + "(SELECT * FROM <WRITE_SCHEMA>.COLLATERAL G WHERE G.COLLATERAL_ID = D.COLLATERAL_ID) "
                            + "UNION SELECT F.COLLATERAL_ID, F.STOREENT_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF E, <BASE_SCHEMA>.COLLATERAL F WHERE E.EMSPOT_ID = ? AND E.COLLATERAL_ID = F.COLLATERAL_ID AND F.UIDISPLAYABLE = 0 AND NOT EXISTS "
                            + "(SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = F.COLLATERAL_ID) ";

                    // Replacement runs after the full query string is built, because the tags
                    // appear in every UNION branch.
                    query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

                    // get the list of collaterals to undo.
                    sqlParams = new Object[] { emsId, emsId, emsId };
                    // The same emsId fills each of the three placeholders, one per UNION branch.
                    // The parameter array is rebuilt rather than reused from the NVP query.
                    List collateralResults = jdbcHelper.executeParameterizedQuery(query, sqlParams);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(2): " + query);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params COLLATERAL(2): " + Arrays.toString(sqlParams));
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(2) size: " + (collateralResults != null ? collateralResults.size() : null));
                    }
                    // With no rows the title step is skipped and processing goes on to default
                    // content.
                    if (collateralResults != null) {
                        Iterator collateralIterator = collateralResults.iterator();
                        while (collateralIterator.hasNext()) {
                            Vector vCollateral = (Vector) collateralIterator.next();
                            // Every column is read with toString, so a null COLLATERAL_ID,
                            // STOREENT_ID or status aborts the undo.
                            String collateralId = vCollateral.get(0).toString();
                            // The ID is parsed from its string form. A value that is not a whole
                            // number throws NumberFormatException, which the generic catch turns
                            // into a LayoutException.
                            Long lCollateralId = Long.valueOf(collateralId);
                            String collStoreId = vCollateral.get(1).toString();
                            // For the two base-content branches this is always the literal 'U'
                            // from the query.
                            String collStatus = vCollateral.get(2).toString();

                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Title Content: " + collateralId);
                            }

                            // A separate dataset per content row carries that row's ID, store and
                            // status as the action. The undo of each item is driven by its own
                            // record rather than the widget's.
                            TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
                            // A new dataset is built from the widget's dataset for each content
                            // row, so changing its fields does not change the widget's own dataset
                            // object.
                            titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
                            titleCollTGCHDS.setNounName("MarketingContent");
                            titleCollTGCHDS.setUiObjectName("MarketingContent");
                            titleCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
                            // The content status from the query becomes the action of this
                            // dataset, so content found only in the base schema is undone with
                            // action 'U'.
                            titleCollTGCHDS.setAction(collStatus);
                            // The store passed here is the widget dataset's store, while the
                            // dataset itself carries the content's own store. Spots below pass
                            // their own store instead.
                            layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), titleCollTGCHDS,
                                    ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                        }
                    }

                    // Retrieve the list of collateral IDs from DMEMSPOTDEF table, that need to be undone.
                    // On Cloudscape, CONTENT and COLLATERAL_ID are compared through a CAST.
                    if (BaseJDBCHelper.useCloudscape()) {
                        // Both variants must keep the same three branches with one EMSPOT_ID
                        // parameter each, to match the three-element sqlParams. NOT EXISTS returns
                        // base content only when the write schema has no row for it. Content with
                        // a write row therefore comes back once, from the first branch, with its
                        // own status.
                        query = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND A.CONTENTTYPE='"
                                + "MarketingContent"
                                + "' AND CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254)) AND B.UIDISPLAYABLE = 0 "
                                + "UNION SELECT D.COLLATERAL_ID, D.STOREENT_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D WHERE C.EMSPOT_ID = ? AND C.CONTENTTYPE='"
                                + "MarketingContent"
                                + "' AND CAST(C.CONTENT AS CHAR(254)) = CAST(D.COLLATERAL_ID AS CHAR(254)) AND D.UIDISPLAYABLE = 0 AND NOT EXISTS "
                                + "(SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) "
                                + "UNION SELECT G.COLLATERAL_ID, G.STOREENT_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G WHERE F.EMSPOT_ID = ? AND F.CONTENTTYPE='"
                                + "MarketingContent"
                                + "' AND CAST(F.CONTENT AS CHAR(254)) = CAST(G.COLLATERAL_ID AS CHAR(254)) AND G.UIDISPLAYABLE = 0 AND NOT EXISTS "
                                + "(SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
                    } else {
                        // Outside Cloudscape the CONTENT and COLLATERAL_ID columns are compared
                        // directly, without a CAST.
                        query = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND A.CONTENTTYPE='"
                                + "MarketingContent"
                                + "' AND A.CONTENT = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
                                + "UNION SELECT D.COLLATERAL_ID, D.STOREENT_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D WHERE C.EMSPOT_ID = ? AND C.CONTENTTYPE='"
                                + "MarketingContent"
                                + "' AND C.CONTENT = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 AND NOT EXISTS "
                                + "(SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) "
                                + "UNION SELECT G.COLLATERAL_ID, G.STOREENT_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G WHERE F.EMSPOT_ID = ? AND F.CONTENTTYPE='"
                                + "MarketingContent"
                                + "' AND F.CONTENT = G.COLLATERAL_ID AND G.UIDISPLAYABLE = 0 AND NOT EXISTS "
                                + "(SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
                    }

                    // Both query variants contain tags, so replacement runs once after the branch
                    // is chosen.
                    query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

                    // get the list of collaterals to undo.
                    sqlParams = new Object[] { emsId, emsId, emsId };
                    // The three parameters again map one to one onto the three UNION branches. The
                    // list replaces the title-content results, which have already been processed.
                    collateralResults = jdbcHelper.executeParameterizedQuery(query, sqlParams);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(3): " + query);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params COLLATERAL(3): " + Arrays.toString(sqlParams));
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(3) size: " + (collateralResults != null ? collateralResults.size() : null));
                    }

                    // Default content is handled exactly like title content: the same column
                    // order, the same per-row dataset and the same failure on null columns.
                    if (collateralResults != null) {
                        Iterator collateralIterator = collateralResults.iterator();
                        while (collateralIterator.hasNext()) {
                            Vector vCollateral = (Vector) collateralIterator.next();
                            String collateralId = vCollateral.get(0).toString();
                            Long lCollateralId = Long.valueOf(collateralId);
                            String collStoreId = vCollateral.get(1).toString();
                            String collStatus = vCollateral.get(2).toString();
                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Default Content: " + collateralId);
                            }

                            // This dataset is built like the title-content one, with the content's
                            // own ID, store and status.
                            TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
                            defCollTGCHDS.setPrimaryObjectId(lCollateralId);
                            defCollTGCHDS.setNounName("MarketingContent");
                            defCollTGCHDS.setUiObjectName("MarketingContent");
                            defCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
                            defCollTGCHDS.setAction(collStatus);
                            // As with title content, the store argument comes from the widget's
                            // dataset, while the dataset carries the content row's store.
                            layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), defCollTGCHDS,
                                    ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                        }
                    }

                    // Order per spot: title content, default content, activities, then the spot
                    // itself. The spot is undone only after everything attached to it.
                    undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);

                    // Only write-schema spots are undone, and only hidden ones or those with usage
                    // type LAYOUTMARKETINGSPOT. With no such row the spot is left as is.
                    query = "SELECT A.EMSPOT_ID, A.STOREENT_ID, A.CONTENT_STATUS, A.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.EMSPOT A WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT')";
                    // Only the write-schema tag appears in this statement.
                    query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

                    // get the list of spots to undo.
                    sqlParams = new Object[] { emsId };
                    // A spot ID identifies at most the rows this query returns. Each returned row
                    // is undone in turn, and an empty list leaves the spot alone.
                    List emSpotIDsWithStatus = jdbcHelper.executeParameterizedQuery(query, sqlParams);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(4): " + query);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(4): " + Arrays.toString(sqlParams));
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(4) size: " + (emSpotIDsWithStatus != null ? emSpotIDsWithStatus.size() : null));
                    }

                    // A null list skips the spot undo, but the outer loop continues with the next
                    // spot ID.
                    if (emSpotIDsWithStatus != null) {
                        Iterator emSpotIDsWithStatusIterator = emSpotIDsWithStatus.iterator();
                        while (emSpotIDsWithStatusIterator.hasNext()) {
                            Vector vEmSpotId = (Vector) emSpotIDsWithStatusIterator.next();
                            // Columns follow the SELECT order: spot ID, store, content status,
                            // content task group.
                            String emspotId = vEmSpotId.get(0).toString();
                            String emspotStoreId = vEmSpotId.get(1).toString();
                            String emspotAction = vEmSpotId.get(2).toString();
                            // The task group is trimmed because it is used as an identifier. A
                            // null CONTENT_TASKGRP throws here.
                            String emspotTaskGroup = vEmSpotId.get(3).toString().trim();

                            // Both store and spot ID are parsed from their string forms. A
                            // non-numeric value aborts the whole undo through the generic catch.
                            Long lEmStoreId = Long.valueOf(emspotStoreId);
                            Long lEmSpotId = Long.valueOf(emspotId);

                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Spot: " + emspotId + " in store: " + emspotStoreId + " with action" + emspotAction);
                            }
                            // Unlike the content datasets, the spot dataset also carries the spot
                            // row's own task group identifier.
                            TaskGroupChangeHistoryDataSet emSpotTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
                            emSpotTGCHDS.setNounName("MarketingSpot");
                            emSpotTGCHDS.setPrimaryObjectId(lEmSpotId);
                            emSpotTGCHDS.setUiObjectName("EMarketingSpot");
                            emSpotTGCHDS.setStoreentId(lEmStoreId);
                            // The spot's CONTENT_STATUS becomes the action for its undo, as
                            // content status does for the content rows.
                            emSpotTGCHDS.setAction(emspotAction);
                            emSpotTGCHDS.setTaskGroupIdentifier(emspotTaskGroup);

                            // The spot passes its own store in both the argument and the dataset,
                            // so the two always agree here.
                            layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", "EMarketingSpot", lEmStoreId, emSpotTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                        }
                    }
                }
            }

            // All done with the marketing specific tables, remove NVP records
            if (LOGGER.isLoggable(Level.FINEST)) {
                // This point is reached after every spot has been processed, or immediately when
                // the spot query returned nothing.
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove PLWIDGET NVP record for widgetId: " + widgetId);
            }
            // Removes every remaining write-schema NVP row of the widget except overrides, which
            // were deleted one by one above. It runs even when no spot ID was found. It must stay
            // after the loop, because the first query reads these rows to find the spots.
            String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? and NAME <> 'emsIdOverride' ";
            // The write-schema tag is replaced here, as in the override delete.
            sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL to execute: " + sqlDeletePLWidgetNVP + "; widgetId = " + widgetId);
            }
            // The widget ID is the only parameter, so every non-override row of the widget is
            // removed, whatever its NAME.
            Serializable[] sqlParamsForDelete = { widgetId };
            // As with the override delete, the count is only logged, and zero deleted rows is a
            // normal outcome.
            int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
            }

        } catch (SQLException e) {
            // there was a SQLException executing our query. Log it and add it to
            // the exception list to return.

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // Failures are logged at SEVERE, but only when tracing is enabled. With tracing
                // off, nothing records the cause.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SQLException: " + e.toString());
            }

            // A fresh list is built for each failure, so the thrown exception holds exactly one
            // error.
            ArrayList<ClientError> errors = new ArrayList<ClientError>();
            // All failures produce the same error, with code 0 and no message or parameters, and
            // the cause is not attached. The exception text is logged only when tracing is
            // enabled.
            ClientError clientError = new ClientError((short) 0, null, null, null);

            errors.add(clientError);

            // Earlier steps are not reversed here. Undo calls and deletes that ran before the
            // failure keep their effects unless the enclosing transaction is rolled back.
            LayoutException pe = new LayoutException(errors);

            // Throwing here skips the exit trace at the end of the method.
            throw pe;
        } catch (NamingException e) {
            // A NamingException gets the same logging and the same blank error as an SQLException,
            // so callers cannot tell the two apart.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "NamingException: " + e.toString());
            }

            ArrayList<ClientError> errors = new ArrayList<ClientError>();
            // The error carries code 0 and no message, as in the SQLException branch.
            ClientError clientError = new ClientError((short) 0, null, null, null);

            errors.add(clientError);

            // The NamingException is not attached to the LayoutException, so its details survive
            // only in the trace log.
            LayoutException pe = new LayoutException(errors);

            // This clause must stay after the two specific ones. Java rejects a catch of a
            // subclass that follows a catch of Exception, because it would be unreachable.
            throw pe;
        } catch (Exception e) {
            // This catches runtime failures from parsing and casting above, such as
            // NumberFormatException, NullPointerException and ClassCastException, and reports them
            // like SQL errors.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                // Any Exception raised by undoHelper or undoActivitiesForEMSpot inside the try
                // also lands here, and it is replaced by the same blank error.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception: " + e.toString());
            }

            ArrayList<ClientError> errors = new ArrayList<ClientError>();
            // The same blank error is used for unchecked failures, so a parsing problem looks like
            // a database failure to the caller.
            ClientError clientError = new ClientError((short) 0, null, null, null);

            errors.add(clientError);

            // The new LayoutException is built from the errors list alone, so the caught exception
            // is dropped here too.
            LayoutException pe = new LayoutException(errors);

            throw pe;
        }

		
		// Exit is traced only on normal completion. Every failure path throws before reaching this
		// point.
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			// Reaching this line means the spot loop and the final NVP delete both completed
			// without an exception.
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
