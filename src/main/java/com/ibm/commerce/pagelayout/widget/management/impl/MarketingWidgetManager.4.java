/*
 * Rolls back a newly added marketing widget on a page layout. It rolls back the marketing spots
 * named in the widget's name-value pairs, together with the content and activities tied to those
 * spots, and then deletes the widget's name-value pair rows. For each spot ID it undoes the title
 * collateral, then the default collateral, then the activities, then the spot itself, each through
 * the layout resource manager's undoHelper. Each undo gets a new change-history data set built
 * from the incoming one and set to that record's ID, noun, store and task group. All SQL runs
 * through one ServerJDBCHelperAccessBean, with schema tags filled in from the resource manager.
 * Any exception in the work is logged when tracing is on and is rethrown as a LayoutException
 * holding a single ClientError with code 0.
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
 * Marketing Widget Manager
 */
public class MarketingWidgetManager extends DefaultWidgetManager {
	
	// Logger object initialization.
	protected final static Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);
	/**
	 * Used as the source class in every entering, exiting and logp call in this class.
	 */
	private final static String CLASSNAME = MarketingWidgetManager.class.getName();
	
	/**
	 * Undo New Widget subfunction:
	 * This method undoes marketing spots, collaterals and activity references used by the widget and deletes the widget's NVPs.
	 * @param tgchDataSet TaskGroupDataSet associated with the task to be undone.
	 * @param widgetId ID of the widget to be deleted.
	 * @param layoutResourceManager LayoutManagementResourceManager
	 * @throws LayoutException Generic layout management exception.
	 */
	protected void undoNewWidget(TaskGroupChangeHistoryDataSet tgchDataSet, String widgetId, LayoutManagementResourceManager layoutResourceManager)
			throws LayoutException {
		// Must match the method signature so trace entries and log records can be matched to this
		// method.
		final String METHODNAME = "undoNewWidget(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tgchDataSet, widgetId, layoutResourceManager });
		}
		
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			
			String query;
			List results;
			Object[] sqlParams;
						
			// The task's primary object is the page layout: the first query compares it with
			// PLWIDGET.PAGELAYOUT_ID. storeId is passed only to undoActivitiesForEMSpot.
			Long objectId = tgchDataSet.getPrimaryObjectId();
			Long storeId = tgchDataSet.getStoreentId();
			
			// Maps each schema tag to a real schema name; replaceTagsInStatement swaps the tags in
			// every SQL string below. Only the write schema tag appears in these statements.
			HashMap replaceMap = new HashMap();
			replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
			replaceMap.put("<BASE_SCHEMA>", layoutResourceManager.getBaseSchema());
			replaceMap.put("<READ_SCHEMA>", layoutResourceManager.getReadSchema());
						
			// retrieve list of emsSpots used by the widget
			query = ContentManagementResourceManagerHelper
					.replaceTagsInStatement(
							"SELECT B.VALUE FROM <WRITE_SCHEMA>.PLWIDGET A, <WRITE_SCHEMA>.PLWIDGETNVP B WHERE A.PAGELAYOUT_ID = ? AND A.PLWIDGET_ID = B.PLWIDGET_ID AND A.PLWIDGET_ID = ? AND (B.NAME in ('emsId' ,'emsIdOverride'))",
							replaceMap);
			// The order must match the placeholders: the page layout ID first, then the widget ID.
			sqlParams = new Object[] { objectId, widgetId };
			
			results = jdbcHelper.executeParameterizedQuery(query, sqlParams);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1): " + query);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(1): " + Arrays.toString(sqlParams));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1) size: " + ((results != null) ? results.size() : null));
			}
			
			// A null result skips all spot undo work, but the name-value pair delete further down
			// still runs.
			if (results != null) {
				// results is the List of keys retrieved from the the query
				Iterator iteratorResults = results.iterator();
				
				while (iteratorResults.hasNext()) {
					// Each row is a Vector of column values in select order; column 0 is the VALUE
					// of an emsId or emsIdOverride pair.
					Vector vNewLine = (Vector) iteratorResults.next();				

					// Retrieve the emsSpot
					String sEmsId = (String) vNewLine.get(0);
					
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID retrieved from PLWIDGETNVP: " + sEmsId);
					}
					
					// check for override spot, if found ignore and get spot id
					int pos = sEmsId.indexOf("_");
					
					// Only an underscore after the first character counts. The text after the
					// first underscore becomes the spot ID, so "12_345" has pos 2 and yields
					// "345". A value with no underscore, or one that starts with an underscore, is
					// kept unchanged.
					if (pos>0) {
						if(LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Override spot ID detected from PLWIDGETNVP: " + sEmsId);
						}
						
						sEmsId = sEmsId.substring(pos+1);
						
						if(LOGGER.isLoggable(Level.FINEST)) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID updated to: " + sEmsId);
						}
					}					
					
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID retrieved from PLWIDGETNVP: " + sEmsId);
					}
					
					// A value that is not numeric after this trimming throws NumberFormatException
					// here. A null VALUE would already have failed at indexOf. Both fall to the
					// generic catch and become a LayoutException.
					Long emsId = Long.valueOf(sEmsId);
					
					// retrieve list of collaterals used by this spot, make sure we retrieve collaterals for "*TitleContent" records only
					query = ContentManagementResourceManagerHelper
							.replaceTagsInStatement(
									"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 ",
									replaceMap);
					// Each of the collateral and spot queries below binds this single spot ID.
					sqlParams = new Object[] { emsId };
					
					List collateralResults = jdbcHelper.executeParameterizedQuery(query, sqlParams);
					
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(2): " + query);
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params COLLATERAL(2): " + Arrays.toString(sqlParams));
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(2) size: " + ((collateralResults != null) ? collateralResults.size() : null));
					}
					
					if (collateralResults != null) {
						// collateralResults is the List of collateral retrieved from the the query
						Iterator collateralIterator = collateralResults.iterator();
						
						while (collateralIterator.hasNext()) {
							Vector vCollateral = (Vector) collateralIterator.next();				

							// Retrieve the content
							String collateralId = vCollateral.get(0).toString();
							// The ID is turned into a string first, so it parses whether the
							// driver returns a number or text.
							Long lCollateralId = Long.valueOf(collateralId);
							String collStoreId = vCollateral.get(1).toString();
							// Surrounding spaces are trimmed before the value is used as the task
							// group identifier.
							String collTaskGroup = vCollateral.get(2).toString().trim();
							
							if(LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Title Content: " + collateralId);
							}
							// The new data set starts from the widget task's data set and is then
							// pointed at this collateral, with the collateral's own store and task
							// group.
							TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
							titleCollTGCHDS.setNounName("MarketingContent");
							titleCollTGCHDS.setUiObjectName("MarketingContent");
							titleCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
							titleCollTGCHDS.setTaskGroupIdentifier(collTaskGroup);										
							// Collateral is always undone with action "N", unlike the spot below,
							// whose action comes from its CONTENT_STATUS.
							titleCollTGCHDS.setAction("N");
							// The store argument here is the widget task's store, while the data
							// set carries the collateral's own store.
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), titleCollTGCHDS,
									ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
						
					}

					// retrieve list of collaterals used by this spot, make sure we retrieve collaterals for "*DefaultContent" records only
					if (BaseJDBCHelper.useCloudscape()) {
						// In the Cloudscape form, CONTENT and COLLATERAL_ID are compared after
						// casting both to CHAR(254). The store column is also taken from
						// DMEMSPOTDEF instead of COLLATERAL.
						query = ContentManagementResourceManagerHelper
								.replaceTagsInStatement(
										"SELECT B.COLLATERAL_ID, A.STOREENT_ID, B.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND "
												+ "A.CONTENTTYPE='MarketingContent"
												+ "' AND CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254))  AND B.UIDISPLAYABLE = 0 ",
										replaceMap);
					} else {
						// In the other databases the columns are compared directly, and the store
						// comes from the COLLATERAL row.
						query = ContentManagementResourceManagerHelper
								.replaceTagsInStatement(
										"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND "
												+ "A.CONTENTTYPE='MarketingContent"
												+ "' AND A.CONTENT = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 ",
										replaceMap);
					}
					
					sqlParams = new Object[] { emsId };
					
					// The same variable is reused, so the title collateral results from query 2
					// are no longer held after this point.
					collateralResults	= jdbcHelper.executeParameterizedQuery(query, sqlParams);

					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(3): " + query);
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params COLLATERAL(3): " + Arrays.toString(sqlParams));
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(3) size: " + ((collateralResults != null) ? collateralResults.size() : null));
					}
					
					if (collateralResults != null) {
						// collateralResults is the List of collateral retrieved from the the query
						Iterator collateralIterator = collateralResults.iterator();
						
						while (collateralIterator.hasNext()) {
							Vector vCollateral = (Vector) collateralIterator.next();				

							// Retrieve the content
							String collateralId = vCollateral.get(0).toString();
							Long lCollateralId = Long.valueOf(collateralId);
							String collStoreId = vCollateral.get(1).toString();
							// As in the title pass, the columns are the collateral ID, the store
							// and a trimmed task group.
							String collTaskGroup = vCollateral.get(2).toString().trim();
							
							if(LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Default Content: " + collateralId);
							}
							// This is built the same way as the title collateral data set: it is
							// set to this collateral and always uses action "N".
							TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							defCollTGCHDS.setPrimaryObjectId(lCollateralId);
							defCollTGCHDS.setNounName("MarketingContent");
							defCollTGCHDS.setUiObjectName("MarketingContent");
							defCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
							defCollTGCHDS.setTaskGroupIdentifier(collTaskGroup);										
							defCollTGCHDS.setAction("N");
							// Again the task's store is passed as the argument, while the data set
							// holds the collateral's store.
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), defCollTGCHDS,
									ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
						
					}

					// undo the marketing activities referencing this spot
					undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);

					// Undo marketing spot					
					query = ContentManagementResourceManagerHelper
							.replaceTagsInStatement(
									"SELECT A.EMSPOT_ID, A.STOREENT_ID, A.CONTENT_STATUS, A.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.EMSPOT A WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT')",
									replaceMap);
					sqlParams = new Object[] { emsId };
					// Only a spot that is not UI displayable, or that has usage type
					// LAYOUTMARKETINGSPOT, is returned, so other spots named by the widget are
					// left alone. At most the one queried ID can match.
					List emSpotIDsWithStatus = jdbcHelper.executeParameterizedQuery(query, sqlParams);

					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(4): " + query);
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(4): " + Arrays.toString(sqlParams));
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(4) size: " + ((emSpotIDsWithStatus != null) ? emSpotIDsWithStatus.size() : null));
					}
					
					if (emSpotIDsWithStatus != null) {

						Iterator emSpotIDsWithStatusIterator = emSpotIDsWithStatus.iterator();
						// results is the List of keys retrieved from the the query
						while (emSpotIDsWithStatusIterator.hasNext()) {
							Vector vEmSpotId = (Vector) emSpotIDsWithStatusIterator.next();
							String emspotId = vEmSpotId.get(0).toString();
							String emspotStoreId = vEmSpotId.get(1).toString();
							// CONTENT_STATUS becomes the undo action for the spot.
							String emspotAction = vEmSpotId.get(2).toString();
							String emspotTaskGroup = vEmSpotId.get(3).toString().trim();
							// Long.valueOf throws on a non-numeric store or spot column, which is
							// then wrapped in a LayoutException by the generic catch.
							Long lEmStoreId = Long.valueOf(emspotStoreId);
							Long lEmSpotId = Long.valueOf(emspotId);

							if(LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Spot: " + emspotId + " in store: " + emspotStoreId + " with action" + emspotAction);									
							}

							TaskGroupChangeHistoryDataSet emSpotTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							emSpotTGCHDS.setNounName("MarketingSpot");
							emSpotTGCHDS.setPrimaryObjectId(lEmSpotId);
							emSpotTGCHDS.setUiObjectName("EMarketingSpot");
							emSpotTGCHDS.setStoreentId(lEmStoreId);
							emSpotTGCHDS.setAction(emspotAction);
							emSpotTGCHDS.setTaskGroupIdentifier(emspotTaskGroup);
							// Unlike the collateral calls, the store passed here is the spot's own
							// store.
							layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", "EMarketingSpot", lEmStoreId, emSpotTGCHDS,
									ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
					} 
				}

			}
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				// This step runs whether or not any spots were found.
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove PLWIDGET NVP record for widgetId: " + widgetId);
			}
			
			//Remove PLWIDGETNVP records
			String sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper
					.replaceTagsInStatement(
							"DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? ",
							replaceMap);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL to execute: " + sqlDeletePLWidgetNVP + "; widgetId = " + widgetId);
			}
			
			Serializable[] sqlParamsForDelete = {widgetId};
			// The returned count of deleted rows is only logged; zero deleted rows is not treated
			// as an error.
			int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
			}
			
		} catch (SQLException e) {
			// The exception is logged only when trace is enabled. The LayoutException thrown below
			// carries only a ClientError with code 0 and null fields, not e itself.
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SQLException: " + e.toString());
			}
			
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		} catch (NamingException e) {
			// A lookup failure, for example while creating the JDBC access bean, ends the same way
			// as a SQL failure.
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "NamingException: " + e.toString());
			}
			
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);	
			throw pe;
		}  catch (Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception: " + e.toString());
			}
			
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);	
			throw pe;
		}
		
		// Exit is traced only on normal completion; every catch path throws before reaching this
		// point.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
