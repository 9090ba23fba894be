/*
 * Undoes the marketing side of an inherited layout change for one widget. It reads the spot IDs
 * stored in the widget's name-value rows across the base and write schemas. For each spot it
 * undoes the placed collateral, the default collateral, the activities and then the spot record,
 * in that order. It also deletes name-value rows that no longer apply. One JDBC helper and one
 * schema tag map serve every statement. Each undone object gets its own copy of the caller's
 * change history data set, changed only in the fields that object needs, before it goes to the
 * resource manager's undoHelper.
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
 * Widget manager for marketing widgets. When an inherited layout update is undone, it also undoes
 * the marketing spots, their collateral and activities, and the widget name-value pairs.
 */
public class MarketingWidgetManager extends DefaultWidgetManager {

	/**
	 * Checked at FINEST before every trace call, so query text, parameters and row counts are
	 * built and logged only when that level is enabled.
	 */
	protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);
	/**
	 * Passed as the source class to entering, exiting and every logp call in this class.
	 */
	private static final String CLASSNAME = MarketingWidgetManager.class.getName();
	
	/**
	 * Undoes the inherited layout of a widget by reverting the marketing spots, collateral and
	 * widget name-value pairs tied to it.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	protected void undoUpdateInheritedLayout(TaskGroupChangeHistoryDataSet tgchDataSet, String widgetId, 
			LayoutManagementResourceManager layoutResourceManager) throws LayoutException{  

		// Passed as the source method to every trace call of this method. It is built from the
		// signature, so it must be kept in step if the parameters change.
		final String METHODNAME = "undoUpdateInheritedLayout(" + 
				"TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		// The entry trace records all three arguments as they arrive, before any database work.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tgchDataSet, widgetId, layoutResourceManager}); 
		}
		
		// Every database call, parse and undo below runs inside this try, so any failure leaves
		// the method through one of the three catch blocks.
		try {
			// This one helper instance runs every query and delete of this call, including the one
			// passed to undoActivitiesForEMSpot.
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			// Used as the page layout ID in the first query.
			Long objectId = tgchDataSet.getPrimaryObjectId();
			// The data set's store, used to filter collateral and to check overrides. Its toString
			// is called as soon as any value contains an underscore, so it must not be null then.
			Long storeId = tgchDataSet.getStoreentId();

			// Every statement below must pass through replaceTagsInStatement before it runs,
			// because the schema placeholders are not valid SQL.
			HashMap replaceMap = new HashMap();
			// Statements read the write schema for changes not yet published. Deletes only ever
			// target this schema.
			replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
			// The base schema holds the published rows. No statement here writes to it.
			replaceMap.put("<BASE_SCHEMA>",  layoutResourceManager.getBaseSchema());
			// Added for completeness. None of the statements in this method uses the read tag.
			replaceMap.put("<READ_SCHEMA>",  layoutResourceManager.getReadSchema());

			//query emsId from PLWIDGETNVP
			String query ="SELECT B.VALUE "
					+ "FROM <BASE_SCHEMA>.PLWIDGET A, <BASE_SCHEMA>.PLWIDGETNVP B "
					+ "WHERE A.PAGELAYOUT_ID = ? AND A.PLWIDGET_ID = B.PLWIDGET_ID "
					+ "AND A.PLWIDGET_ID = ? AND (B.NAME in ('emsId', 'emsIdOverride')) "
					+ "UNION "
					+ "SELECT D.VALUE "
					+ "FROM <BASE_SCHEMA>.PLWIDGET C, <WRITE_SCHEMA>.PLWIDGETNVP D "
					+ "WHERE C.PAGELAYOUT_ID = ? AND C.PLWIDGET_ID = D.PLWIDGET_ID "
					+ "AND C.PLWIDGET_ID = ? AND (D.NAME in ('emsId', 'emsIdOverride')) "
					+ "UNION "
					+ "SELECT F.VALUE "
					+ "FROM <WRITE_SCHEMA>.PLWIDGET E, <WRITE_SCHEMA>.PLWIDGETNVP F "
					+ "WHERE E.PAGELAYOUT_ID = ? AND E.PLWIDGET_ID = F.PLWIDGET_ID "
					+ "AND E.PLWIDGET_ID = ? AND (F.NAME in ('emsId', 'emsIdOverride'))"; 
			// After replacement, every tag found in the map is replaced by the schema name from
			// the resource manager.
			query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
			// PAGELAYOUT_ID and PLWIDGET_ID are bound once for each of the three UNION branches,
			// so the order must match the placeholders. UNION removes duplicate values, so a spot
			// ID found in several schemas is processed once.
			Object[] sqlParams = new Object[] {objectId, widgetId, objectId, widgetId, objectId, widgetId};
			// Each row holds a single VALUE column. A null list is tolerated and simply skips all
			// the work below.
			List emSpotIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams); 

			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(1): ").append(query).toString());
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params EMSPOT(1): ").append(Arrays.toString(sqlParams)).toString());
				// Logs null rather than 0 when the helper returned no list, so the two cases can
				// be told apart in trace.
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(1) size: ").append(((emSpotIDs != null) ? emSpotIDs.size() : null)).toString());
			}

			// Without this check a null result would throw at iterator() and end as a
			// LayoutException.
			if (emSpotIDs != null) {
				// The list is read in the order the database returns it. UNION gives no defined
				// order, so spots may be undone in any order.
				Iterator emSpotIDsIterator = emSpotIDs.iterator();
				while (emSpotIDsIterator.hasNext()) {
					// Each result row is a Vector of column values in SELECT order.
					Vector vEmsId = (Vector)emSpotIDsIterator.next(); 
					// VALUE is cast straight to String. A null VALUE would later throw at indexOf
					// and abort the whole undo.
					String sEmsId = (String) vEmsId.get(0); 
					// Plain spot IDs keep this flag. It is cleared only for an override that
					// belongs to the data set's store.
					boolean isInherited = true;
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Spot ID retrieved from PLWIDGETNVP: ").append(sEmsId).toString());
					}
					//In case jsp property override is implemented, update sEmsId to actual value
					int pos = sEmsId.indexOf("_");
					// For a plain value such as "20005", indexOf returns -1, so this block is
					// skipped and the spot is treated as inherited.
					if (pos > 0) {
						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Override spot ID detected from PLWIDGETNVP: ").append(sEmsId).toString());
						}

						// An override value has the form "<storeId>_<spotId>". For example
						// "10101_20005" gives store "10101" and spot "20005". A value with no
						// underscore, or one that starts with "_", is taken as a plain spot ID.
						String emsOverrideStoreId = sEmsId.substring(0, pos); //Should be same as store ID
						// Keeps the full "<store>_<spot>" string, because sEmsId is cut down to
						// the spot part before the delete binds its parameters.
						String emsOverrideValue = sEmsId; 

						// Overrides of other stores are left alone: they are not undone and their
						// name-value row is not deleted.
						if (!storeId.toString().equals(emsOverrideStoreId)) { //skip spot ID overrides of other stores
							// With "20202_20005" and storeId 10101 the stores differ. The loop
							// moves to the next value and nothing is queried or undone for this
							// one.
							continue;
						}
						// From here on this spot counts as a store-owned override. That changes
						// the UI object name, store and action recorded for it further down, and
						// it skips the name-value cleanup for inherited spots.
						isInherited = false;
						//set it to original emSpotId
						sEmsId = sEmsId.substring(pos+1); 
						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Spot ID updated to: ").append(sEmsId).toString());
						}

						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Remove PLWIDGET NVP record for ems override: ").append(sEmsId).toString());
						}
						// Deletes only the workspace override row whose VALUE equals the full
						// "<store>_<spot>" string, so it binds emsOverrideValue and not the
						// stripped sEmsId.
						String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? AND NAME = 'emsIdOverride' AND VALUE = ?";

						// The tag must be replaced before the statement runs.
						sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL to execute: ").append(sqlDeletePLWidgetNVP).append("; widgetId = ").append(widgetId).append(", emsOverride value =: ").append(emsOverrideValue).toString());
						} 

						// Bound in placeholder order: PLWIDGET_ID first, then VALUE.
						Serializable[] sqlParamsForDelete = new Serializable[] { widgetId, emsOverrideValue };

						// The count is only logged. Zero rows deleted, for example when the
						// override exists only in the base schema, is not an error.
						int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);

						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL delete results: ").append(resultSize).toString());
						} 
					}

					// The value must parse as a long. A non-numeric value throws here, and the
					// whole undo ends in a LayoutException.
					Long emsId = Long.valueOf(sEmsId);

					//   query collateral placement
					query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B "
							+ "WHERE A.EMSPOT_ID = ? AND A.STOREENT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
							+ "UNION "
							+ "SELECT C.COLLATERAL_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <BASE_SCHEMA>.COLLATERAL D "
							+ "WHERE C.EMSPOT_ID = ? AND C.STOREENT_ID = ? AND C.COLLATERAL_ID = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL G WHERE G.COLLATERAL_ID = D.COLLATERAL_ID) "
							+ "UNION "
							+ "SELECT E.COLLATERAL_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF E, <BASE_SCHEMA>.COLLATERAL F "
							+ "WHERE E.EMSPOT_ID = ? AND E.STOREENT_ID = ? AND E.COLLATERAL_ID = F.COLLATERAL_ID AND F.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = F.COLLATERAL_ID) ";
					// Tags are replaced once per spot, because the query text is rebuilt on every
					// pass of the loop.
					query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					// Spot and store alternate for each of the three branches. For spot 20005 in
					// store 10101 the array is 20005, 10101, 20005, 10101, 20005, 10101.
					sqlParams = new Object[] {emsId, storeId, emsId, storeId, emsId, storeId};
					// Each row is a Vector holding COLLATERAL_ID and a status, in that order.
					List collateralIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(2): ").append(query).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params COLLATERAL(2): ").append(Arrays.toString(sqlParams)).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(2) size: ").append(((collateralIDs != null) ? collateralIDs.size() : null)).toString());
					}

					// A null result skips the placed collateral and moves on to the default
					// collateral.
					if (collateralIDs != null) {
						Iterator collateralIDsIterator = collateralIDs.iterator();
						while (collateralIDsIterator.hasNext()) {
							Vector vCollateral = (Vector)collateralIDsIterator.next(); 
							// Converted through toString so parsing does not depend on the numeric
							// type the driver returns.
							String collateralId = vCollateral.get(0).toString(); 
							// A value that does not parse as a long throws, and the undo ends in a
							// LayoutException.
							Long lCollateralId = Long.valueOf(collateralId);
							// Taken from CONTENT_STATUS for write-schema rows, or the literal "U"
							// for base-only rows.
							String collStatus = vCollateral.get(1).toString();

							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
										new StringBuilder("Undo Marketing Title Content: ").append(collateralId).toString());
							}

							// Build the change history data set for the collateral
							TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							// The copy keeps the caller's other settings. Only the object ID,
							// noun, UI name and action change.
							titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
							// The same noun and UI name are also passed straight to undoHelper
							// below.
							titleCollTGCHDS.setNounName("MarketingContent");
							titleCollTGCHDS.setUiObjectName("MarketingContent");
							// The collateral's content status becomes the undo action. Base rows
							// carry "U".
							titleCollTGCHDS.setAction(collStatus);
							
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Title Content: ").append(collateralId).toString());
							}

							// The collateral is undone under the data set's store, not the store
							// of the collateral row. ChangeHistoryRecordAction.NONE is passed for
							// every object this method undoes.
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId, titleCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
					}
					//query default collateral
					if (BaseJDBCHelper.useCloudscape()) {
						// In Cloudscape, CONTENT and COLLATERAL_ID are compared as CHAR(254) text.
						// The other branch compares them directly. Both variants must select the
						// same rows, so change them together.
						query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B "
								+ "WHERE A.EMSPOT_ID = ? AND A.STOREENT_ID = ? AND A.CONTENTTYPE='MarketingContent' AND CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254)) AND B.UIDISPLAYABLE = 0 "
								+ "UNION "
								+ "SELECT D.COLLATERAL_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D "
								+ "WHERE C.EMSPOT_ID = ? AND C.STOREENT_ID = ? AND C.CONTENTTYPE='MarketingContent' AND CAST(C.CONTENT AS CHAR(254)) = CAST(D.COLLATERAL_ID AS CHAR(254)) AND D.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) "
								+ "UNION "
								+ "SELECT G.COLLATERAL_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G "
								+ "WHERE F.EMSPOT_ID = ? AND F.STOREENT_ID = ? AND F.CONTENTTYPE='MarketingContent' AND CAST(F.CONTENT AS CHAR(254)) = CAST(G.COLLATERAL_ID AS CHAR(254)) AND G.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
						// Default content is matched through DMEMSPOTDEF rows with CONTENTTYPE
						// 'MarketingContent', whose CONTENT column holds a collateral ID.
						query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					} else {
						// Store filtering and the rule that base rows appear only without a
						// write-schema copy match the placed-collateral query above.
						query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B "
								+ "WHERE A.EMSPOT_ID = ? AND A.STOREENT_ID = ?  AND A.CONTENTTYPE='MarketingContent' AND A.CONTENT = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
								+ "UNION "
								+ "SELECT D.COLLATERAL_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D "
								+ "WHERE C.EMSPOT_ID = ? AND C.STOREENT_ID = ?  AND C.CONTENTTYPE='MarketingContent' AND C.CONTENT = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) "
								+ "UNION "
								+ "SELECT G.COLLATERAL_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G "
								+ "WHERE F.EMSPOT_ID = ? AND F.STOREENT_ID = ? AND F.CONTENTTYPE='MarketingContent' AND F.CONTENT = G.COLLATERAL_ID AND G.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
						query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					} 

					// Same alternating spot and store order as for the placed-collateral query,
					// because the three branches have the same placeholders.
					sqlParams = new Object[] {emsId, storeId, emsId, storeId, emsId, storeId};
					// Reuses collateralIDs. The placed-collateral rows are already processed and
					// are not needed again.
					collateralIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(3): ").append(query).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params COLLATERAL(3): ").append(Arrays.toString(sqlParams)).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(3) size: ").append(((collateralIDs != null) ? collateralIDs.size() : null)).toString());
					}

					// The same null tolerance as for placed collateral applies here.
					if (collateralIDs != null) {
						Iterator collateralIDsIterator = collateralIDs.iterator();
						while (collateralIDsIterator.hasNext()) {
							Vector vCollateral = (Vector)collateralIDsIterator.next(); 
							String collateralId = vCollateral.get(0).toString(); 
							Long lCollateralId = Long.valueOf(collateralId);
							// Status handling matches the placed-collateral loop, so base-only
							// default content is also undone with "U".
							String collStatus = vCollateral.get(1).toString();
							
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Default Content: ").append(collateralId).toString());
							}

							// Build the change history data set for the collateral
							TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							// A separate copy is made per collateral, so the action set for one
							// row never leaks into the next.
							defCollTGCHDS.setPrimaryObjectId(lCollateralId);
							defCollTGCHDS.setNounName("MarketingContent");
							defCollTGCHDS.setUiObjectName("MarketingContent");
							defCollTGCHDS.setAction(collStatus);
							
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Default Content: ").append(collateralId).toString());
							}
							// Called with the same noun, UI name, store and record action as
							// placed collateral. Only the source of the collateral IDs differs.
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId, defCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						} 
					}

					// Activities of the spot are undone after its collateral and before the spot
					// itself.
					undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);

					// Undo the marketing spot itself
					query = "SELECT A.EMSPOT_ID, A.STOREENT_ID, 'U' FROM <BASE_SCHEMA>.EMSPOT A WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT') " 
							+ "UNION "
							+ "SELECT B.EMSPOT_ID, B.STOREENT_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.EMSPOT B WHERE B.EMSPOT_ID = ? AND (B.UIDISPLAYABLE = 0 OR B.USAGETYPE = 'LAYOUTMARKETINGSPOT') AND NOT EXISTS ( SELECT * FROM <BASE_SCHEMA>.EMSPOT C WHERE C.EMSPOT_ID = B.EMSPOT_ID )";
					// The schema tags are replaced here just as for the earlier queries.
					query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					// There is no store filter, so a spot that matches in base or workspace is
					// returned with its own store.
					sqlParams = new Object[] {emsId, emsId};
					// Parameters are the spot ID for the base branch and then for the workspace
					// branch.
					List emSpotIDsWithStatus = jdbcHelper.executeParameterizedQuery(query, sqlParams); 

					// These three trace lines mirror the earlier ones, under the label EMSPOT(4).
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(4): ").append(query).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params EMSPOT(4): ").append(Arrays.toString(sqlParams)).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(4) size: ").append(((emSpotIDsWithStatus != null) ? emSpotIDsWithStatus.size() : null)).toString());
					}

					// The write-schema branch excludes IDs present in base. A spot found in both
					// schemas comes back once, from base, with action "U".
					if (emSpotIDsWithStatus != null) {
						Iterator emSpotIDsWithStatusIterator = emSpotIDsWithStatus.iterator();
						while (emSpotIDsWithStatusIterator.hasNext()) {
							Vector vEmSpotId = (Vector)emSpotIDsWithStatusIterator.next(); 
							// Each column is read through toString, so this works whatever numeric
							// type the driver returns.
							String emspotId = vEmSpotId.get(0).toString();
							String emspotStoreId = vEmSpotId.get(1).toString();
							String emspotAction = vEmSpotId.get(2).toString();
							// The spot row's own store. It is always given to undoHelper, and it
							// is recorded in the data set only for overrides.
							Long lEmStoreId = Long.valueOf(emspotStoreId);
							// Parsed after the store, so a bad store value fails first. Either
							// failure ends the undo in a LayoutException.
							Long lEmSpotId = Long.valueOf(emspotId);

							// For an inherited spot, look for collateral of the spot in the
							// workspace in any store. The store filter is absent here, unlike the
							// earlier collateral queries.
							if (isInherited) {
								// This check decides whether the widget's name-value rows may be
								// deleted. The delete happens only if neither this query nor the
								// description query below returns a row.
								if (BaseJDBCHelper.useCloudscape()) {
									query = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B "
											+ "WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
											+ "UNION " 
											+ "SELECT D.COLLATERAL_ID, D.STOREENT_ID, D.CONTENT_TASKGRP, D.CONTENT_STATUS FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <WRITE_SCHEMA>.COLLATERAL D "
											+ "WHERE C.EMSPOT_ID = ? AND C.COLLATERAL_ID = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 "
											+ "UNION" 
											+ " SELECT F.COLLATERAL_ID, F.STOREENT_ID, F.CONTENT_TASKGRP, F.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF E, <WRITE_SCHEMA>.COLLATERAL F "
											+ "WHERE E.EMSPOT_ID = ? AND E.CONTENTTYPE='MarketingContent' AND CAST(E.CONTENT AS CHAR(254)) = CAST(F.COLLATERAL_ID AS CHAR(254)) AND F.UIDISPLAYABLE = 0 "
											+ "UNION " 
											+ "SELECT H.COLLATERAL_ID, H.STOREENT_ID, H.CONTENT_TASKGRP, H.CONTENT_STATUS FROM <BASE_SCHEMA>.DMEMSPOTDEF G, <WRITE_SCHEMA>.COLLATERAL H "
											+ "WHERE G.EMSPOT_ID = ? AND G.CONTENTTYPE='MarketingContent' AND CAST(G.CONTENT AS CHAR(254)) = CAST(H.COLLATERAL_ID AS CHAR(254)) AND H.UIDISPLAYABLE = 0 ";
									// All four branches join only to write-schema COLLATERAL, so
									// any hit means the spot still has workspace collateral in
									// some store.
									query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
								} else {
									// Same four branches as the Cloudscape variant, comparing
									// CONTENT to COLLATERAL_ID directly. Keep the two in step.
									query = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B "
											+ "WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
											+ "UNION " 
											+ "SELECT D.COLLATERAL_ID, D.STOREENT_ID, D.CONTENT_TASKGRP, D.CONTENT_STATUS FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <WRITE_SCHEMA>.COLLATERAL D "
											+ "WHERE C.EMSPOT_ID = ? AND C.COLLATERAL_ID = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 "
											+ "UNION" 
											+ " SELECT F.COLLATERAL_ID, F.STOREENT_ID, F.CONTENT_TASKGRP, F.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF E, <WRITE_SCHEMA>.COLLATERAL F "
											+ "WHERE E.EMSPOT_ID = ? AND E.CONTENTTYPE='MarketingContent' AND E.CONTENT = F.COLLATERAL_ID AND F.UIDISPLAYABLE = 0 "
											+ "UNION " 
											+ "SELECT H.COLLATERAL_ID, H.STOREENT_ID, H.CONTENT_TASKGRP, H.CONTENT_STATUS FROM <BASE_SCHEMA>.DMEMSPOTDEF G, <WRITE_SCHEMA>.COLLATERAL H "
											+ "WHERE G.EMSPOT_ID = ? AND G.CONTENTTYPE='MarketingContent' AND G.CONTENT = H.COLLATERAL_ID AND H.UIDISPLAYABLE = 0 ";
									// The tags are replaced after choosing the variant, just as in
									// the Cloudscape branch.
									query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);	
								}

								// The same spot ID is bound to all four UNION branches.
								sqlParams = new Object[] {emspotId, emspotId, emspotId, emspotId};
								// The trace message names the spot and the query before it runs.
								if ( LOGGER.isLoggable(Level.FINEST) ) {
									LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Executing query on espot: ").append(emspotId).append(" to find all collateral in workspace: ").append(query).toString());
								}
								//check if current emsspot has collateral at all
								List collateral = jdbcHelper.executeParameterizedQuery(query, sqlParams);
								// Non-empty means workspace collateral remains, so the name-value
								// rows are kept and only the spot itself is undone below.
								if ( collateral.isEmpty()) {
									//look for collateral descriptions changed in the workspace
									if (BaseJDBCHelper.useCloudscape()) {
										// Second check: base collateral whose descriptions were
										// changed in the workspace. The name-value rows are kept
										// if any such description exists.
										query = "SELECT C.COLLATERAL_ID FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <BASE_SCHEMA>.COLLATERAL B, <WRITE_SCHEMA>.COLLDESC C "
												+ "WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND A.COLLATERAL_ID = C.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
												+ "UNION " 
												+ "SELECT F.COLLATERAL_ID FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF D, <BASE_SCHEMA>.COLLATERAL E, <WRITE_SCHEMA>.COLLDESC F "
												+ "WHERE D.EMSPOT_ID = ? AND D.COLLATERAL_ID = E.COLLATERAL_ID AND D.COLLATERAL_ID = F.COLLATERAL_ID AND E.UIDISPLAYABLE = 0 "
												+ "UNION " 
												+ "SELECT I.COLLATERAL_ID FROM <WRITE_SCHEMA>.DMEMSPOTDEF G, <BASE_SCHEMA>.COLLATERAL H, <WRITE_SCHEMA>.COLLDESC I "
												+ "WHERE G.EMSPOT_ID = ? AND G.CONTENTTYPE='MarketingContent' AND CAST(G.CONTENT AS CHAR(254)) = CAST(H.COLLATERAL_ID AS CHAR(254)) AND H.UIDISPLAYABLE = 0 AND H.COLLATERAL_ID = I.COLLATERAL_ID "
												+ "UNION " 
												+ "SELECT L.COLLATERAL_ID FROM <BASE_SCHEMA>.DMEMSPOTDEF J, <BASE_SCHEMA>.COLLATERAL K, <WRITE_SCHEMA>.COLLDESC L "
												+ "WHERE J.EMSPOT_ID = ? AND J.CONTENTTYPE='MarketingContent' AND CAST(J.CONTENT AS CHAR(254)) = CAST(K.COLLATERAL_ID AS CHAR(254)) AND K.UIDISPLAYABLE = 0 AND K.COLLATERAL_ID = L.COLLATERAL_ID";
										// These branches join base COLLATERAL with write-schema
										// COLLDESC, so they find description edits made to
										// published collateral.
										query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
									} else {
										// Same four branches as the Cloudscape variant above,
										// without the casts.
										query = "SELECT C.COLLATERAL_ID FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <BASE_SCHEMA>.COLLATERAL B, <WRITE_SCHEMA>.COLLDESC C "
												+ "WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND A.COLLATERAL_ID = C.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 "
												+ "UNION " 
												+ "SELECT F.COLLATERAL_ID FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF D, <BASE_SCHEMA>.COLLATERAL E, <WRITE_SCHEMA>.COLLDESC F "
												+ "WHERE D.EMSPOT_ID = ? AND D.COLLATERAL_ID = E.COLLATERAL_ID AND D.COLLATERAL_ID = F.COLLATERAL_ID AND E.UIDISPLAYABLE = 0 "
												+ "UNION " 
												+ "SELECT I.COLLATERAL_ID FROM <WRITE_SCHEMA>.DMEMSPOTDEF G, <BASE_SCHEMA>.COLLATERAL H, <WRITE_SCHEMA>.COLLDESC I "
												+ "WHERE G.EMSPOT_ID = ? AND G.CONTENTTYPE='MarketingContent' AND G.CONTENT = H.COLLATERAL_ID AND H.UIDISPLAYABLE = 0 AND H.COLLATERAL_ID = I.COLLATERAL_ID "
												+ "UNION " 
												+ "SELECT L.COLLATERAL_ID FROM <BASE_SCHEMA>.DMEMSPOTDEF J, <BASE_SCHEMA>.COLLATERAL K, <WRITE_SCHEMA>.COLLDESC L "
												+ "WHERE J.EMSPOT_ID = ? AND J.CONTENTTYPE='MarketingContent' AND J.CONTENT = K.COLLATERAL_ID AND K.UIDISPLAYABLE = 0 AND K.COLLATERAL_ID = L.COLLATERAL_ID";
										// The tags are replaced for the variant chosen.
										query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
									}  

									// One spot ID for each of the four UNION branches, as in the
									// collateral check.
									sqlParams = new Object[] {emspotId, emspotId, emspotId, emspotId};
									if ( LOGGER.isLoggable(Level.FINEST) ) {
										LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Executing query on espot: ").append(emspotId).append(" to find all collateral in workspace: ").append(query).toString());
									}
									// Returns one COLLATERAL_ID column per row. Only whether the
									// list is empty matters here.
									List collDesc = jdbcHelper.executeParameterizedQuery(query, sqlParams);
									// Reached only when both checks find nothing left in the
									// workspace for this spot.
									if (collDesc.isEmpty()) { 
										// Delete all NVP records of this widget from the workspace
										if ( LOGGER.isLoggable(Level.FINEST) ) {
											LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, 
													new StringBuilder().append("Remove PLWIDGET NVP records for this widget: ").append(widgetId).toString());
										}
										// Removes every workspace name-value row of the widget,
										// not only the spot ID rows. This runs only for an
										// inherited spot that has no workspace collateral and no
										// workspace collateral description left. It runs once per
										// spot row, so the first spot that qualifies clears the
										// rows for the whole widget.
										String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? ";
										// The delete targets only the write schema. Base
										// name-value rows stay, so the widget's spot IDs in base
										// are untouched.
										sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

										if ( LOGGER.isLoggable(Level.FINEST) ) {
											LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL to execute: ").append(sqlDeletePLWidgetNVP).append("; widgetId = ").append(widgetId).toString());
										}
										// Only the widget ID is bound, so the delete has no name
										// or value filter.
										Serializable[] sqlParamsForDelete = new Serializable[] { widgetId };
										// Running it a second time for another spot just deletes
										// zero rows. The count is only logged.
										int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);

										if ( LOGGER.isLoggable(Level.FINEST) ) {
											LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL delete results: ").append(resultSize).toString());
										}
									}
								}
							} // if isInherited

							// Logged at FINEST just before the spot is undone, with the spot, its
							// store and the action from the row.
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Spot: ").append(emspotId).append(" in store: ").append(emspotStoreId).append(" with action").append(emspotAction).toString());
							}
							
							// The chosen name is used both in the data set and as the UI object
							// name argument to undoHelper.
							String uiObjectName = isInherited? "InheritedEMarketingSpot" : "EMarketingSpot";
							// A fresh copy per spot row, so settings from one spot do not carry
							// over to the next.
							TaskGroupChangeHistoryDataSet emSpotTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							// The data set's primary object changes from the page layout to the
							// spot.
							emSpotTGCHDS.setNounName("MarketingSpot");
							// Takes the parsed spot ID from the row, which equals emsId.
							emSpotTGCHDS.setPrimaryObjectId(lEmSpotId);
							emSpotTGCHDS.setUiObjectName(uiObjectName);
							// Inherited spots are recorded under the data set's store with action
							// "U". Overrides keep the spot's own store and status. undoHelper is
							// always passed the spot row's store.
							emSpotTGCHDS.setStoreentId(isInherited?storeId:lEmStoreId);
							// Example: an override spot in store 10101 with status "N" is recorded
							// with action "N". The same spot taken as inherited is recorded with
							// "U".
							emSpotTGCHDS.setAction(isInherited?"U":emspotAction); 
							// Called once per spot row, after all its collateral and activities,
							// so the spot is undone last.
							layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", uiObjectName, lEmStoreId, emSpotTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
					}
				}
			}
		} catch (SQLException e) {
			// Any failure, including one from undoHelper or number parsing, becomes a
			// LayoutException holding a single ClientError of code 0. The cause is only logged,
			// and only when trace is enabled. Updates that ran before the failure are not reverted
			// by this method.
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				// Written at SEVERE but guarded by the trace check, so with trace off the cause is
				// not written anywhere by this method.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("SQLException: ").append(e.toString()).toString()); 
			} 
			// The error list always holds exactly one entry.
			ArrayList errors = new ArrayList();
			// Error code 0 with no message key, parameters or details, so callers can't tell which
			// step failed.
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			// The exception is built from the error list alone, so the SQLException is not
			// attached as its cause.
			throw pe;
		} catch (NamingException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				// NamingException gets the same handling as SQLException. Only the log prefix
				// differs.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("NamingException: ").append(e.toString()).toString()); 
			} 
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			// As in the SQL case, the original NamingException is not passed on.
			throw pe;
		}	catch (Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				// Catches what the typed catches miss, such as NumberFormatException from
				// Long.valueOf or ClassCastException from a row that is not a Vector.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("Exception: ").append(e.toString()).toString()); 
			} 
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			// Callers see the same LayoutException shape for every kind of failure.
			throw pe;
		}
		// Exit is traced only on a normal return. Every catch branch throws first.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Pairs with the entering call above. A thrown LayoutException leaves no exit record.
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
