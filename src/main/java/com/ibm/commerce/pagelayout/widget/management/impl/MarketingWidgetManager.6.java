/*
 * Undoes pending workspace changes to a page layout widget, including the marketing spots, content
 * and activities tied to it. One probe of the widget's write-schema and base-schema rows picks the
 * path. A widget that is new or deleted in the workspace goes to undoNewWidget or
 * undoDeleteWidget. Any other widget has every marketing spot id stored in its emsId name-value
 * pairs traced through title content, default content, activities and the spot record, each undone
 * through the layout resource manager. The widget's own write-schema name-value pairs are then
 * removed.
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
 * Widget manager whose only override, shown here, rolls back a widget together with the marketing
 * spot objects its emsId pairs point to.
 */
public class MarketingWidgetManager extends DefaultWidgetManager {

	/**
     * Logger for logging traces for this class.
     */
    protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);
    private static final String CLASSNAME = MarketingWidgetManager.class.getName();
    
	/**
	 * Expects tgchDataSet to carry the page layout id as its primary object id and the store id;
	 * both are bound into later queries as PAGELAYOUT_ID and STOREENT_ID. Every failure leaves the
	 * method as a LayoutException.
	 */
	protected void undoUpdateLayout(TaskGroupChangeHistoryDataSet tgchDataSet,
            String widgetId, LayoutManagementResourceManager layoutResourceManager) throws LayoutException {
		final String METHODNAME = "undoUpdateLayout(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tgchDataSet, widgetId, layoutResourceManager});
        }
		 
		try {
			// One JDBC helper runs every query and the final delete, so all of them share whatever
			// connection and transaction it uses.
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			String query = null;
			List widgetIds = null;
			Object [] sqlParams = null;
			String sAction = null;
			List emSpotIDs = null;
			List collateralIDs = null;
			List emSpotIDsWithStatus = null;
			String collateralId = null;
			String collStatus = null;
			Iterator widgetIDsIterator = null;
			// objectId is read once and bound as PAGELAYOUT_ID in the emsId lookup, so only pairs
			// of widgets on this layout are found.
			Long objectId = tgchDataSet.getPrimaryObjectId();
			Long storeId = tgchDataSet.getStoreentId();
			 
			 // Each SQL string names schemas through these tags, and each must pass through
			 // replaceTagsInStatement before it runs, or the placeholder tags stay in the SQL sent
			 // to the database.
			 HashMap replaceMap = new HashMap();
			 replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
			 replaceMap.put("<BASE_SCHEMA>", layoutResourceManager.getBaseSchema());
			 replaceMap.put("<READ_SCHEMA>", layoutResourceManager.getReadSchema());
			 String sqlDeletePLWidgetNVP = null;
        
			 // The first branch returns the widget's write-schema status. The second returns 'U'
			 // only when the widget exists in base alone, so a widget with no pending row is
			 // reported as plain update.
			 query = "SELECT A.PLWIDGET_ID, A.CONTENT_STATUS " +
					 "FROM <WRITE_SCHEMA>.PLWIDGET A " +
					 " WHERE A.PLWIDGET_ID = ? " +
					 "UNION " +
					 "SELECT B.PLWIDGET_ID, 'U' " +
					 "FROM <BASE_SCHEMA>.PLWIDGET B " +
					 "WHERE B.PLWIDGET_ID = ? AND " +
					 "NOT EXISTS ( " +
					 "SELECT * " +
					 "FROM <WRITE_SCHEMA>.PLWIDGET C " +
					 "WHERE B.PLWIDGET_ID = C.PLWIDGET_ID "+
					 ") ";

			 query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

			 sqlParams = new Object[]{widgetId, widgetId};

			 // Each result row comes back as a Vector whose positions follow the SELECT list, here
			 // id at 0 and status at 1.
			 widgetIds = (List)jdbcHelper.executeParameterizedQuery(query, sqlParams);
			 
			 if(LOGGER.isLoggable(Level.FINEST)){
				 LOGGER.logp(Level.FINEST, CLASSNAME,
	        					 METHODNAME, new StringBuilder("Query EMSPOT(1): ").append(query).toString());
				 LOGGER.logp(Level.FINEST, CLASSNAME,
						 METHODNAME, new StringBuilder("Params EMSPOT(1): ").append(Arrays.toString(sqlParams)).toString());
				 LOGGER.logp(Level.FINEST, CLASSNAME,
						 METHODNAME, new StringBuilder("Query EMSPOT(1) size: ").append(widgetIds !=null ? widgetIds.size() : null).toString());
			 }
			 
			 // Defaults to "U", so a widget found in neither schema, or a null result, takes the
			 // update path below.
			 sAction = "U";
			 if (widgetIds != null) {
				 widgetIDsIterator = widgetIds.iterator();
					// Only the first row is read; the NOT EXISTS guard lets at most one branch of
					// the UNION match a given widget id.
					if (widgetIDsIterator.hasNext()) {  
				      Vector vWidgetId = (Vector) widgetIDsIterator.next();
				      String sWidgetId = vWidgetId.get(0).toString();
				      sAction = vWidgetId.get(1).toString();
				      if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
				        					 METHODNAME, new StringBuilder("Widget Action retrieved from PLWIDGET: ").append(sWidgetId).append(" action: ").append(sAction).toString());
				      }
				   }
			 }
			 
			// Dispatch on the status: "N" and "D" are handed off whole, and every other value,
			// such as "U", runs the marketing spot cleanup in the else branch.
			if (sAction.equals("N")) {
				this.undoNewWidget(tgchDataSet, widgetId, layoutResourceManager);
			} else {
				if (sAction.equals("D")) {
					this.undoDeleteWidget(tgchDataSet, widgetId, layoutResourceManager);
				} else {
					 // Collects emsId values from base widget with base pairs, base widget with
					 // write pairs, and write widget with write pairs. UNION drops duplicates, so
					 // if base holds "1001" and the workspace holds "1001" and "1002", the loop
					 // sees 1001 and 1002 once each.
					 query = "SELECT B.VALUE " +
					 "FROM <BASE_SCHEMA>.PLWIDGET A, " +
					 "<BASE_SCHEMA>.PLWIDGETNVP B " +
					 "WHERE A.PAGELAYOUT_ID = ? AND " +
					 "A.PLWIDGET_ID = B.PLWIDGET_ID AND " +
					 "A.PLWIDGET_ID = ? AND " +
					 "(B.NAME = 'emsId') " +
					 "UNION " +
					 "SELECT D.VALUE " +
					 "FROM <BASE_SCHEMA>.PLWIDGET C, " +
					 "<WRITE_SCHEMA>.PLWIDGETNVP D " +
					 "WHERE C.PAGELAYOUT_ID = ? AND " +
					 "C.PLWIDGET_ID = D.PLWIDGET_ID AND " +
					 "C.PLWIDGET_ID = ? AND " +
					 "(D.NAME = 'emsId') " +
					 "UNION " +
					 "SELECT F.VALUE " +
					 "FROM <WRITE_SCHEMA>.PLWIDGET E, " +
					 "<WRITE_SCHEMA>.PLWIDGETNVP F " +
					 "WHERE E.PAGELAYOUT_ID = ? AND " +
					 "E.PLWIDGET_ID = F.PLWIDGET_ID AND " +
					 "E.PLWIDGET_ID = ? AND " +
					 "(F.NAME = 'emsId')";

					 query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

					 // Six markers, filled as three (page layout id, widget id) pairs in the order
					 // of the three UNION branches.
					 sqlParams = new Object[]{objectId, widgetId, objectId,widgetId, objectId, widgetId};


					 emSpotIDs = (List)jdbcHelper.executeParameterizedQuery(query, sqlParams);
					 if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
				        					 METHODNAME, new StringBuilder("Query EMSPOT(1): ").append(query).toString());
						 LOGGER.logp(Level.FINEST, CLASSNAME,
								 METHODNAME, new StringBuilder("Params EMSPOT(1): ").append(Arrays.toString(sqlParams)).toString());
						 LOGGER.logp(Level.FINEST, CLASSNAME,
								 METHODNAME, new StringBuilder("Query EMSPOT(1) size: ").append(emSpotIDs !=null ? emSpotIDs.size() : null).toString());
					 }
					 
					 Iterator emSpotIDsIterator = null;
					 Vector vEmsId = null;
					 String sEmsId = null;
					 Long emsId = null;
					 if (emSpotIDs != null) {
						 emSpotIDsIterator = emSpotIDs.iterator();
						 while (emSpotIDsIterator.hasNext()) {
							 vEmsId = (Vector) emSpotIDsIterator.next();
							 // The value column is cast to String and parsed as a long; a
							 // non-numeric value throws here and ends up in the generic catch
							 // below as a LayoutException.
							 sEmsId = (String) vEmsId.get(0);
							 emsId = Long.valueOf(sEmsId);


							 // Title content: collateral linked to the spot in this store through
							 // the collateral definition table and not shown in the UI.
							 // Write-schema collateral keeps its own status, and the two branches
							 // that read base collateral report 'U'.
							 query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS " +
							 "FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, " +
							 "<WRITE_SCHEMA>.COLLATERAL B " +
							 "WHERE A.EMSPOT_ID = ? AND " +
							 "A.STOREENT_ID = ? AND " +
							 "A.COLLATERAL_ID = B.COLLATERAL_ID AND " +
							 "B.UIDISPLAYABLE = 0 " +
							 "UNION " +
							 "SELECT C.COLLATERAL_ID, 'U' " +
							 "FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, " +
							 "<BASE_SCHEMA>.COLLATERAL D " +
							 "WHERE C.EMSPOT_ID = ? AND " +
							 "C.STOREENT_ID = ? AND " +
							 "C.COLLATERAL_ID = D.COLLATERAL_ID AND " +
							 "D.UIDISPLAYABLE = 0 " +
							 "UNION " +
							 "SELECT E.COLLATERAL_ID, 'U' " +
							 "FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF E, " +
							 "<BASE_SCHEMA>.COLLATERAL F " +
							 "WHERE E.EMSPOT_ID = ? AND " +
							 "E.STOREENT_ID = ? AND " +
							 "E.COLLATERAL_ID = F.COLLATERAL_ID AND " +
							 "F.UIDISPLAYABLE = 0 ";

							 query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);


							 // The same (spot id, store id) pair is bound once per UNION branch,
							 // so the array must stay six long and in this order.
							 sqlParams = new Object[]{emsId, storeId, emsId, storeId, emsId, storeId};

							 collateralIDs = (List)jdbcHelper.executeParameterizedQuery(query, sqlParams);
							 if(LOGGER.isLoggable(Level.FINEST)){
								 LOGGER.logp(Level.FINEST, CLASSNAME,
						        					 METHODNAME, new StringBuilder("Query COLLATERAL(2): ").append(query).toString());
								 LOGGER.logp(Level.FINEST, CLASSNAME,
										 METHODNAME, new StringBuilder("Params COLLATERAL(2): ").append(Arrays.toString(sqlParams)).toString());
								 LOGGER.logp(Level.FINEST, CLASSNAME,
										 METHODNAME, new StringBuilder("Query COLLATERAL(2) size: ").append(collateralIDs !=null ? collateralIDs.size() : null).toString());
							 }
							 
							 if(collateralIDs != null){
								 Iterator collateralIDsIterator = collateralIDs.iterator();
								 while(collateralIDsIterator.hasNext()){
									 Vector vCollateral = (Vector)collateralIDsIterator.next();
									 // Column 0 is the collateral id and column 1 the status that
									 // becomes the undo action.
									 collateralId = vCollateral.get(0).toString();
									 Long lCollateralId = Long.valueOf(collateralId);
									 collStatus = vCollateral.get(1).toString();
									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Title Content: ").append(collateralId).toString());
									 }
									 
									 // A fresh data set built from the widget's data set is
									 // retargeted to this collateral, so the caller's tgchDataSet
									 // is not modified by the per-object settings.
									 TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
									 titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
									 titleCollTGCHDS.setNounName("MarketingContent");
									 titleCollTGCHDS.setUiObjectName("MarketingContent");
									 titleCollTGCHDS.setAction(collStatus);

									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Title Content: ").append(collateralId).toString());
									 }
									 // Undoes one title content object as MarketingContent in the
									 // method's store, passing NONE as the change history record
									 // action.
									 layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId,
											 titleCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);

								 }
							 }

							 // Default content is found through the spot definition's CONTENT
							 // column for MarketingContent rows. On Cloudscape both sides of the
							 // join are cast to CHAR(254) and compared as text; other databases
							 // compare CONTENT to COLLATERAL_ID directly.
							 if(BaseJDBCHelper.useCloudscape()){
								 query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS " +
								 "FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, " +
								 "<WRITE_SCHEMA>.COLLATERAL B " +
								 "WHERE A.EMSPOT_ID = ? AND " +
								 "A.STOREENT_ID = ? AND " +
								 "A.CONTENTTYPE='MarketingContent' AND " +
								 "CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254)) AND " +
								 "B.UIDISPLAYABLE = 0 " +
								 "UNION " +
								 "SELECT D.COLLATERAL_ID, 'U' " +
								 "FROM <BASE_SCHEMA>.DMEMSPOTDEF C, " +
								 "<BASE_SCHEMA>.COLLATERAL D " +
								 "WHERE C.EMSPOT_ID = ? AND " +
								 "C.STOREENT_ID = ? AND " +
								 "C.CONTENTTYPE='MarketingContent' AND " +
								 "CAST(C.CONTENT AS CHAR(254)) = CAST(D.COLLATERAL_ID AS CHAR(254)) AND " +
								 "D.UIDISPLAYABLE = 0 AND " +
								 "NOT EXISTS (SELECT * " +
								 			 "FROM <WRITE_SCHEMA>.COLLATERAL E " +
								 			 "WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) " +
									"UNION " +
									 "SELECT G.COLLATERAL_ID, 'U' " +
									 "FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, " +
									 "<BASE_SCHEMA>.COLLATERAL G " +
									 "WHERE F.EMSPOT_ID = ? AND " +
									 "F.STOREENT_ID = ? AND " +
									 "F.CONTENTTYPE='MarketingContent' AND " +
									 "CAST(F.CONTENT AS CHAR(254)) = CAST(G.COLLATERAL_ID AS CHAR(254)) AND " +
									 "G.UIDISPLAYABLE = 0 AND " +
									 "NOT EXISTS (SELECT * "+
									 			 "FROM <WRITE_SCHEMA>.COLLATERAL H " +
									 			 "WHERE H.COLLATERAL_ID = G.COLLATERAL_ID " +
									 			 ") ";
							 } else {
								 // Same three branches as the Cloudscape form; the base-collateral
								 // branches skip any collateral that also has a write-schema row,
								 // so that collateral is reported once, with its workspace status.
								 query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS " +
								 "FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, " +
								 "<WRITE_SCHEMA>.COLLATERAL B " +
								 "WHERE A.EMSPOT_ID = ? AND " +
								 "A.STOREENT_ID = ?  AND " +
								 "A.CONTENTTYPE='MarketingContent' AND " +
								 "A.CONTENT = B.COLLATERAL_ID AND " +
								 "B.UIDISPLAYABLE = 0 " +
								 "UNION " +
								 "SELECT D.COLLATERAL_ID, 'U' " +
								 "FROM <BASE_SCHEMA>.DMEMSPOTDEF C, " +
								 "<BASE_SCHEMA>.COLLATERAL D " +
								 "WHERE C.EMSPOT_ID = ? AND " +
								 "C.STOREENT_ID = ?  AND " +
								 "C.CONTENTTYPE='MarketingContent' AND " +
								 "C.CONTENT = D.COLLATERAL_ID AND " +
								 "D.UIDISPLAYABLE = 0 AND " +
								 "NOT EXISTS (SELECT * " +
								 			 "FROM <WRITE_SCHEMA>.COLLATERAL E " +
								 			 "WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) " +
									"UNION " +
									 "SELECT G.COLLATERAL_ID, 'U' " +
									 "FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, " +
									 "<BASE_SCHEMA>.COLLATERAL G " +
									 "WHERE F.EMSPOT_ID = ? AND " +
									 "F.STOREENT_ID = ? AND " +
									 "F.CONTENTTYPE='MarketingContent' AND " +
									 "F.CONTENT = G.COLLATERAL_ID AND " +
									 "G.UIDISPLAYABLE = 0 AND " +
									 "NOT EXISTS (SELECT * "+
									 			 "FROM <WRITE_SCHEMA>.COLLATERAL H " +
									 			 "WHERE H.COLLATERAL_ID = G.COLLATERAL_ID " +
									 			 ") ";
							 }
							 // Runs after the branch so whichever form was chosen gets its schema
							 // tags replaced.
							 query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);


							 sqlParams = new Object[]{emsId, storeId, emsId, storeId, emsId, storeId};

							 collateralIDs = (List)jdbcHelper.executeParameterizedQuery(query, sqlParams);
							 if(LOGGER.isLoggable(Level.FINEST)){
								 LOGGER.logp(Level.FINEST, CLASSNAME,
						        					 METHODNAME, new StringBuilder("Query COLLATERAL(3): ").append(query).toString());
								 LOGGER.logp(Level.FINEST, CLASSNAME,
										 METHODNAME, new StringBuilder("Params COLLATERAL(3): ").append(Arrays.toString(sqlParams)).toString());
								 LOGGER.logp(Level.FINEST, CLASSNAME,
										 METHODNAME, new StringBuilder("Query COLLATERAL(3) size: ").append(collateralIDs !=null ? collateralIDs.size() : null).toString());
							 }
							 
							 // Same per-row handling as for title content, but for default content
							 // rows.
							 if(collateralIDs != null){
								 Iterator collateralIDsIterator = collateralIDs.iterator();
								 while(collateralIDsIterator.hasNext()){
									 Vector vCollateral = (Vector)collateralIDsIterator.next();
									 collateralId = vCollateral.get(0).toString();
									 Long lCollateralId = Long.valueOf(collateralId);
									 collStatus = vCollateral.get(1).toString();
									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Default Content: ").append(collateralId).toString());
									 }
									 
									 // Data set built from the widget's and retargeted to this
									 // default content collateral and its status.
									 TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
									 defCollTGCHDS.setPrimaryObjectId(lCollateralId);
									 defCollTGCHDS.setNounName("MarketingContent");
									 defCollTGCHDS.setUiObjectName("MarketingContent");
									 defCollTGCHDS.setAction(collStatus);

									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Default Content: ").append(collateralId).toString());
									 }
									 layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId,
											 defCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);

								 }
							 }

							 // Activities for the spot are handled after both kinds of content and
							 // before the spot record itself, reusing the same tag map and JDBC
							 // helper.
							 this.undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);
							 
							 // A spot in base is always reported as 'U'; a spot only in the
							 // workspace keeps its status. Both branches accept spots hidden from
							 // the UI or used as layout marketing spots.
							 query = "SELECT A.EMSPOT_ID, A.STOREENT_ID, 'U' " +
							 "FROM <BASE_SCHEMA>.EMSPOT A " +
							 "WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT') " +
							 "UNION " +
							 "SELECT B.EMSPOT_ID, B.STOREENT_ID, B.CONTENT_STATUS " +
							 "FROM <WRITE_SCHEMA>.EMSPOT B " +
							 "WHERE B.EMSPOT_ID = ? AND (B.UIDISPLAYABLE = 0 OR B.USAGETYPE = 'LAYOUTMARKETINGSPOT') AND " +
							 "NOT EXISTS ( " +
							 "SELECT * " +
							 "FROM <BASE_SCHEMA>.EMSPOT C " +
							 "WHERE C.EMSPOT_ID = B.EMSPOT_ID )";
							 query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);


							 // Only the spot id is bound, twice; the store comes back from the
							 // row, not from storeId.
							 sqlParams = new Object[]{emsId, emsId};

							 emSpotIDsWithStatus = (List)jdbcHelper.executeParameterizedQuery(query, sqlParams);
							 if(LOGGER.isLoggable(Level.FINEST)){
								 LOGGER.logp(Level.FINEST, CLASSNAME,
						        					 METHODNAME, new StringBuilder("Query EMSPOT(4): ").append(query).toString());
								 LOGGER.logp(Level.FINEST, CLASSNAME,
										 METHODNAME, new StringBuilder("Params EMSPOT(4): ").append(Arrays.toString(sqlParams)).toString());
								 LOGGER.logp(Level.FINEST, CLASSNAME,
										 METHODNAME, new StringBuilder("Query EMSPOT(4) size: ").append(emSpotIDsWithStatus !=null ? emSpotIDsWithStatus.size() : null).toString());
							 }
							 
							 // Each row carries spot id, store id and action at positions 0, 1 and
							 // 2.
							 if(emSpotIDsWithStatus != null){
								 Iterator emSpotIDsWithStatusIterator = emSpotIDsWithStatus.iterator();
								 while(emSpotIDsWithStatusIterator.hasNext()){
									 Vector vEmSpotId = (Vector) emSpotIDsWithStatusIterator.next();
									 String emspotId = vEmSpotId.get(0).toString();
									 String emspotStoreId = vEmSpotId.get(1).toString();
									 String emspotAction = vEmSpotId.get(2).toString();
									 Long lEmStoreId = Long.valueOf(emspotStoreId);
									 Long lEmSpotId = Long.valueOf(emspotId);
									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Spot: ").append(emspotId).append(" in store: ").append(emspotStoreId).append(" with action").append(emspotAction).toString());
									 }

									 TaskGroupChangeHistoryDataSet emSpotTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
									 emSpotTGCHDS.setNounName("MarketingSpot");
									 emSpotTGCHDS.setPrimaryObjectId(lEmSpotId);
									 emSpotTGCHDS.setUiObjectName("EMarketingSpot");
									 // The store id of the data set is replaced with the spot
									 // row's own store, which may differ from the widget's store.
									 emSpotTGCHDS.setStoreentId(lEmStoreId);
									 emSpotTGCHDS.setAction(emspotAction);
									 // Undoes the spot record as MarketingSpot with UI name
									 // EMarketingSpot under the row's store.
									 layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", "EMarketingSpot", lEmStoreId,
											 emSpotTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);


								 }
							 }
						 } // emspotcollection while loop
					 }//emSpotIDs != null

					// Remove the widget's name-value pairs, keeping emsIdOverride
					if(LOGGER.isLoggable(Level.FINEST)){
						 // Runs on the update path even when no emsId values were found, since it
						 // sits outside the spot loop.
						 LOGGER.logp(Level.FINEST, CLASSNAME,
						    					 METHODNAME, new StringBuilder("Remove PLWIDGET NVP record for widgetId: ").append(widgetId).toString());
					}
					
					// Targets the write schema only, so base-schema pairs of the widget are
					// untouched.
					sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP " +
							"WHERE PLWIDGET_ID = ? and NAME <> 'emsIdOverride' ";
			
					sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);
					 
					if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
						    	    		 METHODNAME, new StringBuilder("SQL to execute: ").append(sqlDeletePLWidgetNVP).append("; widgetId = ").append(widgetId).toString());
					}
					 
					 Serializable[] sqlParamsForDelete = { widgetId };
					 // resultSize is the count of deleted pairs and is used only for the trace;
					 // zero is not treated as an error.
					 int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
					 if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
						 			 METHODNAME, new StringBuilder("SQL delete results: ").append(resultSize).toString());
					 }

				} // End IF sAction == deleted
			}//End IF sAction == new
			 
		} catch (SQLException e) {
			// The SQL failure is only traced at SEVERE; the thrown LayoutException gets no part of
			// it.
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("SQLException: ").append(e.toString()).toString());
			}

			/* create and throw exception */
			ArrayList errors = new ArrayList();
			// The error list holds one ClientError built with code 0 and null arguments, the same
			// in all three catch blocks.
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		} catch (NamingException e) {
			// A JNDI lookup failure gets the same handling as a SQL failure.
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("NamingException: ").append(e.toString()).toString());
			}
			/* create and throw exception */
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		}catch (Exception e) {
			// Also catches any runtime failure in the try block, such as a NumberFormatException
			// from parsing an id or a ClassCastException from a row value.
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("Exception: ").append(e.toString()).toString());
			}
			/* create and throw exception */
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
			
		}
		
		// Reached only on success, since each catch block throws.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    
}
