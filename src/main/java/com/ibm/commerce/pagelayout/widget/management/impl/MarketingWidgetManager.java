/*
 * Manages the marketing side of page-layout widgets. When a widget's definition needs an
 * e-marketing spot, it creates or deletes that spot, keeps one display title per store as
 * marketing content linked to the spot, and reads those titles back as extended data. The undo
 * entry point picks a path from the change-history action and the widget's own status. It then
 * runs JDBC queries across the write, base and read schemas and hands each content item, activity
 * link and spot to the resource manager's undoHelper before clearing the widget's name-value
 * pairs. Spot references live in widget properties named emsId (bare ID) or emsIdOverride
 * ("storeId_spotId"), and the creation, lookup and undo methods all rely on that format. Failures
 * leave as LayoutException.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import java.util.List;
import java.util.logging.Logger;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import java.util.ArrayList;
import java.util.Map;
import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManager;
import com.ibm.commerce.contentmanagement.service.ContentManagementResourceManagerHelper;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import javax.naming.NamingException;
import com.ibm.commerce.marketing.contentmanagement.resources.MarketingSpotManagementResourceManagerImpl;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;

public class MarketingWidgetManager extends DefaultWidgetManager {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";
    
	/**
	 * Template name that marks an activity element as one that shows a marketing spot. The
	 * statement in undoActivitiesForEMSpot and the matching SQL constants spell
	 * 'viewEMarketingSpot' out inline. Editing this constant alone therefore changes none of the
	 * queries.
	 */
	private static final String VIEW_EMARKETING_SPOT_TEMPLATE_NAME = "viewEMarketingSpot";

	/**
	 * Query the content status of a widget; a widget that only exists in the base schema is reported as 'U'.
	 */
	private static final String UNDO_SQL_SELECT_WIDGET_STATUS =
		"SELECT A.PLWIDGET_ID, A.CONTENT_STATUS " +
		"FROM <WRITE_SCHEMA>.PLWIDGET A  " +
		"WHERE A.PLWIDGET_ID = ? " +
		"UNION " +
		"SELECT B.PLWIDGET_ID, 'U' " +
		"FROM <BASE_SCHEMA>.PLWIDGET B " +
		"WHERE B.PLWIDGET_ID = ? AND " +
		"NOT EXISTS ( SELECT * FROM <WRITE_SCHEMA>.PLWIDGET C WHERE B.PLWIDGET_ID = C.PLWIDGET_ID ) ";

	/**
	 * Retrieve the list of marketing spot ids of a widget on a page.
	 */
	private static final String UNDO_NEW_SQL_SELECT_ALL_EMSPOTID_FROM_WIDGET =
		"SELECT B.VALUE " +
		"FROM <WRITE_SCHEMA>.PLWIDGET A, <WRITE_SCHEMA>.PLWIDGETNVP B " +
		"WHERE A.PAGELAYOUT_ID = ? AND " +
		"A.PLWIDGET_ID = B.PLWIDGET_ID AND " +
		"A.PLWIDGET_ID = ? AND " +
		"(B.NAME in ('emsId' ,'emsIdOverride'))";

	/**
	 * Retrieve the list of marketing spot ids of a widget on a page.
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_EMSPOTID_FROM_WIDGET =
		"SELECT B.VALUE " +
		"FROM <BASE_SCHEMA>.PLWIDGET A, <BASE_SCHEMA>.PLWIDGETNVP B " +
		"WHERE A.PAGELAYOUT_ID = ? AND " +
		"A.PLWIDGET_ID = B.PLWIDGET_ID AND " +
		"A.PLWIDGET_ID = ? AND " +
		"(B.NAME = 'emsId') " +
		"UNION " +
		"SELECT D.VALUE " +
		"FROM <BASE_SCHEMA>.PLWIDGET C, <WRITE_SCHEMA>.PLWIDGETNVP D " +
		"WHERE C.PAGELAYOUT_ID = ? AND " +
		"C.PLWIDGET_ID = D.PLWIDGET_ID AND " +
		"C.PLWIDGET_ID = ? AND " +
		"(D.NAME = 'emsId') " +
		"UNION " +
		"SELECT F.VALUE " +
		"FROM <WRITE_SCHEMA>.PLWIDGET E, <WRITE_SCHEMA>.PLWIDGETNVP F " +
		"WHERE E.PAGELAYOUT_ID = ? AND " +
		"E.PLWIDGET_ID = F.PLWIDGET_ID AND " +
		"E.PLWIDGET_ID = ? AND " +
		"(F.NAME = 'emsId')";
	
	/**
	 * Retrieve the list of marketing spot ids of a widget on a page,
	 * including the marketing spot override.
	 */
	private static final String UNDO_UPDATE_INHERITED_SQL_SELECT_EMSPOTID_FROM_WIDGET =
		"SELECT B.VALUE " +
		"FROM <BASE_SCHEMA>.PLWIDGET A, <BASE_SCHEMA>.PLWIDGETNVP B " +
		"WHERE A.PAGELAYOUT_ID = ? AND " +
		"A.PLWIDGET_ID = B.PLWIDGET_ID AND " +
		"A.PLWIDGET_ID = ? AND " +
		"(B.NAME in ('emsId', 'emsIdOverride')) " +
		"UNION " +
		"SELECT D.VALUE " +
		"FROM <BASE_SCHEMA>.PLWIDGET C, <WRITE_SCHEMA>.PLWIDGETNVP D " +
		"WHERE C.PAGELAYOUT_ID = ? AND " +
		"C.PLWIDGET_ID = D.PLWIDGET_ID AND " +
		"C.PLWIDGET_ID = ? AND " +
		"(D.NAME in ('emsId', 'emsIdOverride')) " +
		"UNION " +
		"SELECT F.VALUE " +
		"FROM <WRITE_SCHEMA>.PLWIDGET E, <WRITE_SCHEMA>.PLWIDGETNVP F " +
		"WHERE E.PAGELAYOUT_ID = ? AND " +
		"E.PLWIDGET_ID = F.PLWIDGET_ID AND " +
		"E.PLWIDGET_ID = ? AND " +
		"(F.NAME in ('emsId', 'emsIdOverride'))";

	/**
	 * Retrieve the list of marketing spot ids of a widget on a page.
	 */
	private static final String UNDO_DELETE_SQL_SELECT_ALL_EMSPOTID_FROM_WIDGET =
		"SELECT B.VALUE " +
		"FROM <BASE_SCHEMA>.PLWIDGET A, <BASE_SCHEMA>.PLWIDGETNVP B " +
		"WHERE A.PAGELAYOUT_ID = ? AND " +
		"A.PLWIDGET_ID = B.PLWIDGET_ID AND " +
		"A.PLWIDGET_ID = ? AND " +
		"(B.NAME in ('emsId', 'emsIdOverride')) " +
		"UNION " +
		"SELECT D.VALUE " +
		"FROM <BASE_SCHEMA>.PLWIDGET C, <WRITE_SCHEMA>.PLWIDGETNVP D " +
		"WHERE C.PAGELAYOUT_ID = ? AND " +
		"C.PLWIDGET_ID = D.PLWIDGET_ID AND " +
		"C.PLWIDGET_ID = ? AND " +
		"(D.NAME in ('emsId', 'emsIdOverride')) " +
		"UNION " +
		"SELECT F.VALUE " +
		"FROM <WRITE_SCHEMA>.PLWIDGET E, <WRITE_SCHEMA>.PLWIDGETNVP F " +
		"WHERE E.PAGELAYOUT_ID = ? AND " +
		"E.PLWIDGET_ID = F.PLWIDGET_ID AND " +
		"E.PLWIDGET_ID = ? AND " +
		"(F.NAME in ('emsId', 'emsIdOverride'))";


	/**
	 * Query the collateral ID from the default collateral-marketing spot mapping of a marketing spot.
	 */
	private static final String UNDO_NEW_SQL_SELECT_COLLATERALID_FROM_DEFAULT_TITLE =
		"SELECT B.COLLATERAL_ID " +
		"FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
		"WHERE A.EMSPOT_ID = ? AND " +
		"A.STOREENT_ID = ? AND " +
		"A.COLLATERAL_ID = B.COLLATERAL_ID AND " +
		"B.UIDISPLAYABLE = 0 ";

	/**
	 * Query the collateral ID from the default collateral-marketing spot mapping of a marketing spot.
	 */
	private static final String UNDO_NEW_SQL_SELECT_ALL_COLLATERALID_FROM_DEFAULT_TITLE =
		"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP " +
		"FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
		"WHERE A.EMSPOT_ID = ? AND " +
		"A.COLLATERAL_ID = B.COLLATERAL_ID AND " +
		"B.UIDISPLAYABLE = 0 ";
	
	/**
	 * Query the collateral ID from the default collateral-marketing spot mapping of a marketing spot.
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_COLLATERALID_FROM_DEFAULT_TITLE =
		"SELECT B.COLLATERAL_ID, B.CONTENT_STATUS " +
		"FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
		"WHERE A.EMSPOT_ID = ? AND " +
		"A.STOREENT_ID = ? AND " +
		"A.COLLATERAL_ID = B.COLLATERAL_ID AND " +
		"B.UIDISPLAYABLE = 0 " +
		"UNION " +
		"SELECT C.COLLATERAL_ID, 'U' " +
		"FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <BASE_SCHEMA>.COLLATERAL D " +
		"WHERE C.EMSPOT_ID = ? AND " +
		"C.STOREENT_ID = ? AND " +
		"C.COLLATERAL_ID = D.COLLATERAL_ID AND " +
		"D.UIDISPLAYABLE = 0 " +
		"UNION " +
		"SELECT E.COLLATERAL_ID, 'U' " +
		"FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF E, <BASE_SCHEMA>.COLLATERAL F " +
		"WHERE E.EMSPOT_ID = ? AND " +
		"E.STOREENT_ID = ? AND " +
		"E.COLLATERAL_ID = F.COLLATERAL_ID AND " +
		"F.UIDISPLAYABLE = 0 ";
	
	/**
	 * Query the collateral ID from the default collateral-marketing spot mapping of a marketing spot.
	 */
	private static final String UNDO_DELETE_SQL_SELECT_ALL_COLLATERALID_FROM_DEFAULT_TITLE =
		"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_STATUS " +
		"FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
		"WHERE A.EMSPOT_ID = ? AND " +
		"A.COLLATERAL_ID = B.COLLATERAL_ID AND " +
		"B.UIDISPLAYABLE = 0 " +
		"UNION " +
		"SELECT D.COLLATERAL_ID, D.STOREENT_ID, 'U' " +
		"FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <BASE_SCHEMA>.COLLATERAL D " +
		"WHERE C.EMSPOT_ID = ? AND " +
		"C.COLLATERAL_ID = D.COLLATERAL_ID AND " +
		"D.UIDISPLAYABLE = 0 " +
		"UNION " +
		"SELECT F.COLLATERAL_ID, F.STOREENT_ID, 'U' " +
		"FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF E, <BASE_SCHEMA>.COLLATERAL F " +
		"WHERE E.EMSPOT_ID = ? AND " +
		"E.COLLATERAL_ID = F.COLLATERAL_ID AND " +
		"F.UIDISPLAYABLE = 0 ";
	
	/**
	 * Query the collateral ID from the default content of a marketing spot.
	 */
	private static final String UNDO_NEW_SQL_SELECT_ALL_COLLATERALID_FROM_DEFAULT_CONTENT =
					"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
					"WHERE A.EMSPOT_ID = ? AND " +
					"A.CONTENTTYPE='MarketingContent' AND " +
					"A.CONTENT = B.COLLATERAL_ID AND " +
					"B.UIDISPLAYABLE = 0 ";
	
	/**
	 * Cloudscape variant: the content and collateral IDs are compared as characters.
	 */
	private static final String UNDO_NEW_SQL_CLOUDSCAPE_SELECT_ALL_COLLATERALID_FROM_DEFAULT_CONTENT =
					"SELECT B.COLLATERAL_ID, A.STOREENT_ID, B.CONTENT_TASKGRP " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
					"WHERE A.EMSPOT_ID = ? AND " +
					"A.CONTENTTYPE='MarketingContent' AND " +
					"CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254))  AND " +
					"B.UIDISPLAYABLE = 0 ";
	
	/**
	 * Query the collateral ID from the default content of a marketing spot.
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_COLLATERALID_FROM_DEFAULT_CONTENT =
					"SELECT B.COLLATERAL_ID, B.CONTENT_STATUS " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
					"WHERE A.EMSPOT_ID = ? AND " +
					"A.STOREENT_ID = ?  AND " +
					"A.CONTENTTYPE='MarketingContent' AND " +
					"A.CONTENT = B.COLLATERAL_ID AND " +
					"B.UIDISPLAYABLE = 0 " +
					"UNION " +
					"SELECT D.COLLATERAL_ID, 'U' " +
					"FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D " +
					"WHERE C.EMSPOT_ID = ? AND " +
					"C.STOREENT_ID = ?  AND " +
					"C.CONTENTTYPE='MarketingContent' AND " +
					"C.CONTENT = D.COLLATERAL_ID AND " +
					"D.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) " +
					"UNION " +
					"SELECT G.COLLATERAL_ID, 'U' " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G " +
					"WHERE F.EMSPOT_ID = ? AND " +
					"F.STOREENT_ID = ? AND " +
					"F.CONTENTTYPE='MarketingContent' AND " +
					"F.CONTENT = G.COLLATERAL_ID AND " +
					"G.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
	
	/**
	 * Cloudscape variant: the content and collateral IDs are compared as characters.
	 */
	private static final String UNDO_SQL_CLOUDSCAPE_SELECT_COLLATERALID_FROM_DEFAULT_CONTENT =
					"SELECT B.COLLATERAL_ID, B.CONTENT_STATUS " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
					"WHERE A.EMSPOT_ID = ? AND " +
					"A.STOREENT_ID = ? AND " +
					"A.CONTENTTYPE='MarketingContent' AND " +
					"CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254)) AND " +
					"B.UIDISPLAYABLE = 0 " +
					"UNION " +
					"SELECT D.COLLATERAL_ID, 'U' " +
					"FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D " +
					"WHERE C.EMSPOT_ID = ? AND " +
					"C.STOREENT_ID = ? AND " +
					"C.CONTENTTYPE='MarketingContent' AND " +
					"CAST(C.CONTENT AS CHAR(254)) = CAST(D.COLLATERAL_ID AS CHAR(254)) AND " +
					"D.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) " +
					"UNION " +
					"SELECT G.COLLATERAL_ID, 'U' " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G " +
					"WHERE F.EMSPOT_ID = ? AND " +
					"F.STOREENT_ID = ? AND " +
					"F.CONTENTTYPE='MarketingContent' AND " +
					"CAST(F.CONTENT AS CHAR(254)) = CAST(G.COLLATERAL_ID AS CHAR(254)) AND " +
					"G.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
	
	/**
	 * Query the collateral ID from the default content of a marketing spot.
	 */
	private static final String UNDO_DELETE_SQL_SELECT_ALL_COLLATERALID_FROM_DEFAULT_CONTENT =
					"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_STATUS " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
					"WHERE A.EMSPOT_ID = ? AND " +
					"A.CONTENTTYPE='MarketingContent' AND " +
					"A.CONTENT = B.COLLATERAL_ID AND " +
					"B.UIDISPLAYABLE = 0 " +
					"UNION " +
					"SELECT D.COLLATERAL_ID, D.STOREENT_ID, 'U' " +
					"FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D " +
					"WHERE C.EMSPOT_ID = ? AND " +
					"C.CONTENTTYPE='MarketingContent' AND " +
					"C.CONTENT = D.COLLATERAL_ID AND " +
					"D.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) " +
					"UNION " +
					"SELECT G.COLLATERAL_ID, G.STOREENT_ID, 'U' " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G " +
					"WHERE F.EMSPOT_ID = ? AND " +
					"F.CONTENTTYPE='MarketingContent' AND " +
					"F.CONTENT = G.COLLATERAL_ID AND " +
					"G.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
	
	/**
	 * Cloudscape variant: the content and collateral IDs are compared as characters.
	 */
	private static final String UNDO_DELETE_SQL_CLOUDSCAPE_SELECT_ALL_COLLATERALID_FROM_DEFAULT_CONTENT =
					"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_STATUS " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B " +
					"WHERE A.EMSPOT_ID = ? AND " +
					"A.CONTENTTYPE='MarketingContent' AND " +
					"CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254)) AND " +
					"B.UIDISPLAYABLE = 0 " +
					"UNION " +
					"SELECT D.COLLATERAL_ID, D.STOREENT_ID, 'U' " +
					"FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D " +
					"WHERE C.EMSPOT_ID = ? AND " +
					"C.CONTENTTYPE='MarketingContent' AND " +
					"CAST(C.CONTENT AS CHAR(254)) = CAST(D.COLLATERAL_ID AS CHAR(254)) AND " +
					"D.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) " +
					"UNION " +
					"SELECT G.COLLATERAL_ID, G.STOREENT_ID, 'U' " +
					"FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G " +
					"WHERE F.EMSPOT_ID = ? AND " +
					"F.CONTENTTYPE='MarketingContent' AND " +
					"CAST(F.CONTENT AS CHAR(254)) = CAST(G.COLLATERAL_ID AS CHAR(254)) AND " +
					"G.UIDISPLAYABLE = 0 AND " +
					"NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";

	/**
	 * SQL statement to select the eMarketing spot that needs to be restored.
	 * <ol>
	 * <ul>
	 * Bind Parameter 1 : EMSPOT_ID of the eMarketing spot.
	 * </ul>
	 * <ul>
	 * Bind Parameter 2 : EMSPOT_ID of the eMarketing spot.
	 * </ul>
	 * </ol>
	 */
	private static final String UNDO_SQL_SELECT_EMSPOT_STATUS = "SELECT A.EMSPOT_ID, A.STOREENT_ID, 'U' FROM <BASE_SCHEMA>.EMSPOT A "
			+ "WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT') UNION "
			+ "SELECT B.EMSPOT_ID, B.STOREENT_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.EMSPOT B "
			+ "WHERE B.EMSPOT_ID = ? AND (B.UIDISPLAYABLE = 0 OR B.USAGETYPE = 'LAYOUTMARKETINGSPOT') "
			+ "AND NOT EXISTS ( SELECT * FROM <BASE_SCHEMA>.EMSPOT C WHERE C.EMSPOT_ID = B.EMSPOT_ID )";

	/**
	 * SQL statement to select the eMarketing spot that needs to be restored.
	 * <ol>
	 * <ul>
	 * Bind Parameter 1 : EMSPOT_ID of the eMarketing spot.
	 * </ul>
	 * </ol>
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_EMSPOT_STATUS = "SELECT A.EMSPOT_ID, A.STOREENT_ID, A.CONTENT_STATUS, A.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.EMSPOT A "
			+ "WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT')";

	/**
	 * SQL statement to select dmelement_id that needs to be deleted.
	 * <ol>
	 * <ul>
	 * Bind Parameter 1 : DMACTIVITY_ID of show eMarketing spot.
	 * </ul>
	 * </ol>
	 */
	private static final String UNDO_NEW_SQL_SELECT_DMELEMENTID_FOR_ACTIVITY = "SELECT A.DMELEMENT_ID FROM <WRITE_SCHEMA>.DMELEMENT A, <WRITE_SCHEMA>.DMELETEMPLATE B "
			+ "WHERE A.DMACTIVITY_ID = ? AND A.DMELETEMPLATE_ID = B.DMELETEMPLATE_ID AND B.NAME = 'viewEMarketingSpot'";

	/**
	 * SQL statement to select dmelement_id that needs to be restored.
	 * <ol>
	 * <ul>
	 * Bind Parameter 1 : DMACTIVITY_ID of show eMarketing spot.
	 * </ul>
	 * </ol>
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_DMELEMENTID_FOR_ACTIVITY = "SELECT A.DMELEMENT_ID FROM <READ_SCHEMA>.DMELEMENT A, <READ_SCHEMA>.DMELETEMPLATE B "
			+ "WHERE A.DMACTIVITY_ID = ? AND A.DMELETEMPLATE_ID = B.DMELETEMPLATE_ID AND B.NAME = 'viewEMarketingSpot'";

	/**
	 * Delete EMS element nvp.
	 */
	private static final String SQL_DELETE_DMELEMENTNVP_FOR_DMELEMENT = "DELETE FROM <WRITE_SCHEMA>.DMELEMENTNVP "
			+ "WHERE DMELEMENT_ID = ? AND NAME = 'emsId' AND VALUE = ?";

	/**
	 * Delete EMS override widget property.
	 */
	private static final String SQL_DELETE_PLWIDGETNVP_FOR_EMSOVERRIDE = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP "
			+ "WHERE PLWIDGET_ID = ? AND NAME = 'emsIdOverride' AND VALUE = ?";

	/**
	 * Delete widget properties for widget.
	 */
	private static final String SQL_DELETE_ALL_PLWIDGETNVP_FOR_WIDGET = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP "
			+ "WHERE PLWIDGET_ID = ? ";

	/**
	 * Delete widget properties for widget except for eMSOverride.
	 */
	private static final String SQL_DELETE_UPDATE_PLWIDGETNVP_FOR_WIDGET = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP "
			+ "WHERE PLWIDGET_ID = ? and NAME <> 'emsIdOverride' ";

	/**
	 * SQL statement to select all collaterals for eMarketing spot.
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_ALL_COLLATERAL_FOR_EMSPOT = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP, B.CONTENT_STATUS "
			+ "FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B "
			+ "WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 " + "UNION "
			+ "SELECT D.COLLATERAL_ID, D.STOREENT_ID, D.CONTENT_TASKGRP, D.CONTENT_STATUS "
			+ "FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <WRITE_SCHEMA>.COLLATERAL D "
			+ "WHERE C.EMSPOT_ID = ? AND C.COLLATERAL_ID = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 " + "UNION "
			+ "SELECT F.COLLATERAL_ID, F.STOREENT_ID, F.CONTENT_TASKGRP, F.CONTENT_STATUS "
			+ "FROM <WRITE_SCHEMA>.DMEMSPOTDEF E, <WRITE_SCHEMA>.COLLATERAL F "
			+ "WHERE E.EMSPOT_ID = ? AND E.CONTENTTYPE='MarketingContent' AND E.CONTENT = F.COLLATERAL_ID AND F.UIDISPLAYABLE = 0 "
			+ "UNION " + "SELECT H.COLLATERAL_ID, H.STOREENT_ID, H.CONTENT_TASKGRP, H.CONTENT_STATUS "
			+ "FROM <BASE_SCHEMA>.DMEMSPOTDEF G, <WRITE_SCHEMA>.COLLATERAL H "
			+ "WHERE G.EMSPOT_ID = ? AND G.CONTENTTYPE='MarketingContent' AND G.CONTENT = H.COLLATERAL_ID AND H.UIDISPLAYABLE = 0 ";

	/**
	 * SQL statement to select all collateral descriptions for collaterals associated with eMarketing spot.
	 */
	private static final String UNDO_UPDATE_SQL_SELECT_ALL_COLLATERALDESC_FOR_EMSPOT = "SELECT C.COLLATERAL_ID "
			+ "FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <BASE_SCHEMA>.COLLATERAL B, <WRITE_SCHEMA>.COLLDESC C "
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

	/**
	 * SQL statement to select collateral table. (ie: all collaterals for eMarketing spot) for cloudscape.
	 */
	private static final String UNDO_UPDATE_SQL_CLOUDSCAPE_SELECT_ALL_COLLATERAL_FOR_EMSPOT = "SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP, B.CONTENT_STATUS "
			+ "FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B "
			+ "WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 " + "UNION "
			+ "SELECT D.COLLATERAL_ID, D.STOREENT_ID, D.CONTENT_TASKGRP, D.CONTENT_STATUS "
			+ "FROM <BASE_SCHEMA>.DMEMSPOTCOLLDEF C, <WRITE_SCHEMA>.COLLATERAL D "
			+ "WHERE C.EMSPOT_ID = ? AND C.COLLATERAL_ID = D.COLLATERAL_ID AND D.UIDISPLAYABLE = 0 " + "UNION "
			+ "SELECT F.COLLATERAL_ID, F.STOREENT_ID, F.CONTENT_TASKGRP, F.CONTENT_STATUS "
			+ "FROM <WRITE_SCHEMA>.DMEMSPOTDEF E, <WRITE_SCHEMA>.COLLATERAL F "
			+ "WHERE E.EMSPOT_ID = ? AND E.CONTENTTYPE='MarketingContent' AND CAST(E.CONTENT AS CHAR(254)) = CAST(F.COLLATERAL_ID AS CHAR(254)) AND F.UIDISPLAYABLE = 0 "
			+ "UNION " + "SELECT H.COLLATERAL_ID, H.STOREENT_ID, H.CONTENT_TASKGRP, H.CONTENT_STATUS "
			+ "FROM <BASE_SCHEMA>.DMEMSPOTDEF G, <WRITE_SCHEMA>.COLLATERAL H "
			+ "WHERE G.EMSPOT_ID = ? AND G.CONTENTTYPE='MarketingContent' AND CAST(G.CONTENT AS CHAR(254)) = CAST(H.COLLATERAL_ID AS CHAR(254)) AND H.UIDISPLAYABLE = 0 ";

	/**
	 * SQL statement to select colldesc table. (ie: all collateral description for eMarketing spot) for cloudscape.
	 */
	private static final String UNDO_UPDATE_SQL_CLOUDSCAPE_SELECT_ALL_COLLATERALDESC_FOR_EMSPOT = "SELECT C.COLLATERAL_ID "
			+ "FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <BASE_SCHEMA>.COLLATERAL B, <WRITE_SCHEMA>.COLLDESC C "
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

	/**
	 * Class-level logger, protected so subclasses log through the same instance. Log calls in this
	 * class are guarded by LoggingHelper.isEntryExitTraceEnabled, LoggingHelper.isTraceEnabled or
	 * LOGGER.isLoggable checks. Argument arrays and concatenated SQL text are only built when that
	 * level is on.
	 */
	protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);

	/**
	 * Fully qualified name of this class, passed as the source class to entering, exiting and
	 * logp. Trace records name this class even when a subclass is the running type.
	 */
	private static final String CLASSNAME = MarketingWidgetManager.class.getName();

	/**
	 * @see com.ibm.commerce.pagelayout.widget.management.impl.DefaultWidgetManager#create(com.ibm.commerce.pagelayout.facade.datatypes.LayoutType,
	 *      com.ibm.commerce.pagelayout.facade.datatypes.WidgetType)
	 */
	@Override
	public void create(LayoutType aLayout, WidgetType aWidget) throws LayoutException {
		// The layout ID is read before the check, but it is only used when a spot is needed:
		// createEMarketingSpotForWidget resolves the store that will own the spot from it. The
		// widget definition ID alone decides whether a spot is needed at all.
		final String strPageLayoutId = aLayout.getLayoutIdentifier().getUniqueID();
		final String widgetDefId = getWidgetDefinition().getWidgetDefinitionIdentifier()
				.getUniqueID();
		final String widgetId = aWidget.getWidgetIdentifier().getUniqueID();
		try {
			// Only widget definitions that PageLayoutComponentHelper reports as requiring an
			// e-marketing spot get one. For any other definition create returns without touching
			// the widget.
			if (PageLayoutComponentHelper.requireEMarketingSpot(widgetDefId)) {
				List<WidgetPropertyType> widgetPropertyList = aWidget.getWidgetProperty();
				// The list returned by getWidgetProperty is the one passed in, so the emsName and
				// emsId entries are appended to that list object. false is passed as
				// createVisibleEmarketingSpot, so the spot is created as not visible.
				createEMarketingSpotForWidget(strPageLayoutId, widgetId, widgetDefId,
						widgetPropertyList, false);
			}
		} catch (PageLayoutApplicationException e) {
			// The helper's PageLayoutApplicationException is rethrown as a LayoutException built
			// from its application errors, so callers only have to handle LayoutException.
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}

	}

	/**
	 * Create a new extended data type.
	 * 
	 * @param aLayout
	 *            The layout.
	 * @param aWidget
	 *            The widget.
	 * @param aExtendedData
	 *            The extended data to create.
	 * @param aWidgetSDO
	 *            The widget data object.
	 * @throws LayoutException
	 */
	@Override
	public void createExtendedData(LayoutType aLayout, WidgetType aWidget,
			ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {
		// Trace label that lists the parameter types, so this entry is told apart from other
		// methods in the log.
		final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";

		Object[] entryArguments = null;
		// The entry-argument array is only allocated when entry/exit tracing is enabled.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			entryArguments = new Object[4];
			entryArguments[0] = aLayout;
			entryArguments[1] = aWidget;
			entryArguments[2] = aExtendedData;
			entryArguments[3] = aWidgetSDO;
			LOGGER.entering(CLASSNAME, METHODNAME, entryArguments);
		}

		String dataType = aExtendedData.getDataType();
		String uniqueId = null;
		// Only extended data whose type equals the display-title literal compared here is handled;
		// any other type passes through with its unique ID untouched. For a display title, the ID
		// of the spot's default title content becomes the data's unique ID. That ID can be null
		// when the data has no attribute sets and the store had no title yet.
		if ("IBM_DisplayTitle".equals(dataType)) {
			uniqueId = updateWidgetDisplayTitle(aWidget, aExtendedData, aWidgetSDO);
			aExtendedData.setUniqueID(uniqueId);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates an e-marketing spot for the widget and adds the name and the id of the new marketing spot as
	 * properties to the widget property list.
	 * 
	 * @param layoutId
	 *            layout id
	 * @param widgetId
	 *            widget id
	 * @param widgetDefId
	 *            widget definition id
	 * @param widgetPropertyList
	 *            widget property list
	 * @param createVisibleEmarketingSpot
	 *            boolean passed on to the marketing spot creation to indicate if the marketing spot should be
	 *            visible.
	 * @return emsId emarketing spot id
	 * @throws LayoutException
	 */
	protected String createEMarketingSpotForWidget(String layoutId, String widgetId,
			String widgetDefId, List widgetPropertyList, boolean createVisibleEmarketingSpot)
			throws LayoutException {
		final String METHODNAME = "createEMarketingSpotForWidget";
		Object entryArguments[] = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			entryArguments = new Object[5];
			entryArguments[0] = layoutId;
			entryArguments[1] = widgetId;
			entryArguments[2] = widgetDefId;
			entryArguments[3] = widgetPropertyList;
			entryArguments[4] = Boolean.valueOf(createVisibleEmarketingSpot);
			LOGGER.entering(CLASSNAME, METHODNAME, entryArguments);
		}

		String eSpotId = null;
		try {
			// The spot name comes from the definition's widget identifier together with this
			// widget's ID. It goes through the overridable createEMarketingSpotNameForWidget, so a
			// subclass can change the naming here.
			String widgetIdentifier = PageLayoutComponentHelper.getWidgetIdentifier(widgetDefId);
			String eSpotName = createEMarketingSpotNameForWidget(widgetIdentifier, widgetId);

			// The spot is created in the store that owns the layout, not in the current request's
			// store. createLocalEMarketingSpotForWidgetInExtendedSite, by contrast, uses
			// PageLayoutComponentHelper.getStoreId().
			Integer layOutStoreId = PageLayoutComponentHelper
					.getStoreIdForLayout(layoutId);

			// If spot creation throws, no property has been added yet, because both properties are
			// appended only after this call returns.
			eSpotId = MarketingHelper.createMarketingSpot(eSpotName,
					layOutStoreId, createVisibleEmarketingSpot);

			// Add the ems name as a widget property
			WidgetPropertyType emsNameProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
			// The name property is appended before the ID property. Both go to the end of the list
			// without a check for existing emsName or emsId entries, so two calls on one list
			// leave two of each.
			emsNameProperty.setName("emsName");
			emsNameProperty.setValue(eSpotName);
			widgetPropertyList.add(emsNameProperty);

			// Add the ems id also as a widget property
			WidgetPropertyType emsIdProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
			// Stored under emsId as the bare spot ID, unlike emsIdOverride values, which carry a
			// store prefix. The undo queries read PLWIDGETNVP rows with this name.
			emsIdProperty.setName("emsId");
			emsIdProperty.setValue(eSpotId);

			widgetPropertyList.add(emsIdProperty);

		} catch (MarketingSpotException e) {
			// Spot client errors, page-layout application errors and data mediator errors are each
			// converted into a LayoutException. Each carries that exception's error list, so only
			// LayoutException leaves this method.
			LayoutException pe = new LayoutException(e.getClientErrors());
			throw pe;
		} catch (PageLayoutApplicationException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		} catch (DataMediatorException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, eSpotId);
		}
		// Returns the new spot's ID. The exiting trace records the same value.
		return eSpotId;

	}

    /**
     * Removes a widget's spot together with the default title content that the spot holds in each
     * store of the page-layout store path. Titles go first and the spot last.
     */
    protected void deleteEMarketingSpotForWidget(WidgetType aWidget, PageLayoutWidget aWidgetSDO) throws LayoutException {
        final String METHODNAME = "deleteEMarketingSpotForWidget"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aWidgetSDO });
        }

        // The spot ID is taken from the persisted widget object, not from aWidget's properties.
        // With no spot ID nothing happens, so deleting a widget whose spot was never created
        // finishes without error.
        String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
        if (eSpotId != null) {
            try {
                // Each store on the page-layout store path can hold its own default title for the
                // spot, and every title found is deleted. Example: with a path of stores 10101
                // then 10001 and a title only in 10001, one content item is deleted and 10101 is
                // skipped.
                Integer[] storePath = PageLayoutComponentHelper.getPageLayoutStorePath();
                for (int i = 0; i < storePath.length; i++) {
                    Integer storeId = storePath[i];

                    String contentId = MarketingHelper.getMarketingSpotDefaultTitle(eSpotId, storeId);
                    if (contentId != null) {
                        MarketingHelper.deleteMarketingContent(contentId);
                    }
                }
                // The spot is deleted only after every store's title has been handled. If a title
                // deletion throws, the spot stays and the error reaches the caller as a
                // LayoutException.
                MarketingHelper.deleteMarketingSpot(eSpotId);
            } catch (MarketingSpotException e) {
                // Content and spot client errors, and application errors from the store-path
                // lookup, are each rethrown as a LayoutException that carries their error list.
                LayoutException pe = new LayoutException(e.getClientErrors());
                throw pe;
            } catch (MarketingContentException e) {
                LayoutException pe = new LayoutException(e.getClientErrors());
                throw pe;
            } catch (PageLayoutApplicationException e) {
                LayoutException pe = new LayoutException(e.getApplicationErrors());
                throw pe;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Protected hook for spot naming. createEMarketingSpotForWidget calls this method rather than
     * MarketingHelper directly, so an override changes the names of new spots.
     */
    protected String createEMarketingSpotNameForWidget(String widgetIdentifier, String widgetId) {
        return MarketingHelper.createEMarketingSpotNameForWidget(widgetIdentifier, widgetId);
    }

    /**
     * Same display-title handling as createExtendedData. updateWidgetDisplayTitle itself decides
     * per store whether to create the title content or update it, so creating and updating the
     * extended data behave alike.
     */
    @Override
    public void updateExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {
        final String METHODNAME = "updateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtendedData, aWidgetSDO });
        }
        String dataType = aExtendedData.getDataType();
        String uniqueId = null;
        if ("IBM_DisplayTitle".equals(dataType)) {
            uniqueId = updateWidgetDisplayTitle(aWidget, aExtendedData, aWidgetSDO);
            aExtendedData.setUniqueID(uniqueId);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Deleting a display-title entry on its own does no work here. The spot's per-store titles are
     * removed by delete through deleteEMarketingSpotForWidget.
     */
    @Override
    public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aextendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {

    }

    /**
     * Like create, this is gated on the widget definition: only definitions that require an
     * e-marketing spot lead to deleting the spot and its titles. Other widgets pass through with
     * no marketing change.
     */
    @Override
    public void delete(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO) throws LayoutException {
        final String METHODNAME = "delete(LayoutType, WidgetType, PageLayoutWidget)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aWidgetSDO });
        }
        String widgetDefId = getWidgetDefinition().getWidgetDefinitionIdentifier().getUniqueID();
        try {
            if (PageLayoutComponentHelper.requireEMarketingSpot(widgetDefId)) {
                deleteEMarketingSpotForWidget(aWidget, aWidgetSDO);
            }
        } catch (PageLayoutApplicationException e) {
            LayoutException pe = new LayoutException(e.getApplicationErrors());
            throw pe;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * The selection criteria and extra parameters are ignored. Display titles are the only
     * extended data this manager returns, and they are read for every store in aStorePath and
     * every language in aLanguageIds.
     */
    @Override
    public void retrieveExtendedData(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO, Integer[] aStorePath, Integer[] aLanguageIds, SelectionCriteria aCriteria, Object... parameters)
                    throws LayoutException {
        retrieveWidgetDisplayTitle(aWidget, aWidgetSDO, aStorePath, aLanguageIds);
    }

    /**
     * Appends display-title extended data entries to aWidget, one per store whose default title
     * for the widget's spot is found as content. The entries are appended, so calling this twice
     * on one widget adds them twice.
     */
    protected void retrieveWidgetDisplayTitle(WidgetType aWidget, PageLayoutWidget aWidgetSDO, Integer[] aStoreIds, Integer[] aLanguageIds) {
        final String METHODNAME = "retrieveWidgetDisplayTitle"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aStoreIds, aLanguageIds });
        }
        // Nothing is added when the persisted widget has no spot ID.
        String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
        if (eSpotId != null) {
            // Stores are walked in array order. Example: stores 10101 and 10001 with a title only
            // in 10001 add one entry, whose store identifier is "10001".
            for (int i = 0; i < aStoreIds.length; i++) {
                Integer storeId = aStoreIds[i];
                String contentId = MarketingHelper.getMarketingSpotDefaultTitle(eSpotId, storeId);

                if (contentId != null) {
                    // Content is fetched for the requested languages. A null result skips the
                    // store. Content with no description in those languages still adds an entry,
                    // but that entry has no attribute sets.
                    MarketingContentType content = MarketingHelper.getMarketingContent(contentId, aLanguageIds);
                    if (content != null) {

                        // Populate the display title as extended data.
                        ExtendedDataType extendedData = getPageLayoutFactory().createExtendedDataType();
                        // The entry is attached to the widget before its fields are set. It is the
                        // same object, so the store, type and attributes set below appear on the
                        // widget.
                        aWidget.getExtendedData().add(extendedData);

                        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
                        // The store identifier holds the store ID in decimal text, e.g. 10001
                        // becomes "10001".
                        storeIdentifier.setUniqueID(storeId.toString());
                        extendedData.setStoreIdentifier(storeIdentifier);

                        // Set Datatype
                        extendedData.setDataType("IBM_DisplayTitle");

                        List<MarketingContentDescriptionType> descriptions = content.getMarketingContentDescription();
                        // Create an attribute for each language
                        for (int j = 0; j < aLanguageIds.length; j++) {
                            // Languages are matched as text. The ID -1 becomes "-1" and must equal
                            // the description's getLanguage() exactly.
                            String languageId = aLanguageIds[j].toString();
                            for (MarketingContentDescriptionType description : descriptions) {

                                // One attribute set is added for each description whose language
                                // matches a requested ID. Example: languages [-1, -2] with only a
                                // -1 description give one set, with language "-1".
                                if (languageId.equals(description.getLanguage())) {
                                    // Identified the respective language's display title.
                                    AttributesType attributes = getPageLayoutFactory().createAttributesType();
                                    extendedData.getAttributes().add(attributes);
                                    attributes.setLanguage(languageId);

                                    // Set the display title value into the attribute.
                                    Map attribute = attributes.getAttribute();
                                    // The displayTitle key is the same key
                                    // updateWidgetDisplayTitle reads the title from.
                                    attribute.put("displayTitle", description.getMarketingText());
                                }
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
     * Protected hook that names new title content. updateWidgetDisplayTitle calls it only when the
     * store has no default title yet.
     */
    protected String generateMarketingContentName(String widgetId) {
        return MarketingHelper.createMarketingContentNameForWidget(widgetId);
    }

    /**
     * Writes one store's display titles from the extended data into the spot's default title
     * content and returns that content's ID. The content is created and linked on first use.
     * createExtendedData and updateExtendedData are the callers shown.
     */
    protected String updateWidgetDisplayTitle(WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "updateWidgetDisplayTitle"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { widget, extendedData, widgetSDO });
        }

        // The widget's own ID is only used to name title content when new content is created.
        String widgetId = widget.getWidgetIdentifier().getUniqueID();

        List<AttributesType> attrsList = extendedData.getAttributes();

        // The spot comes from the persisted widget and the store from the extended data, so one
        // call changes the title of a single store. The existing default title for that spot and
        // store is looked up once, before the loop.
        String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
        Integer storeId = getExtendedDataStoreId(extendedData);
        String defaultTitleContentId = MarketingHelper.getMarketingSpotDefaultTitle(spotId, storeId);

        // Each attribute set holds one language's title. Example: sets for -1 then -2 and no
        // existing title. The -1 set creates content C and links it as the store's default title.
        // Because C's ID is now kept in defaultTitleContentId, the -2 set updates C with its own
        // text.
        for (AttributesType attrs : attrsList) {
            Integer nLanguageId = PageLayoutComponentHelper.getLanguageId(attrs);

            Map attributeMap = attrs.getAttribute();
            // The title is read as a String from the displayTitle key. A set without that key
            // passes null to the create or update call.
            String displayTitle = (String) attributeMap.get("displayTitle");

            try {
                if (defaultTitleContentId == null) {
                    String contentName = generateMarketingContentName(widgetId);
                    // The new content belongs to the extended data's store and starts with the
                    // current language's text. null and false are passed through for the remaining
                    // content options.
                    defaultTitleContentId = MarketingHelper.createMarketingContent(contentName, displayTitle, null, storeId, nLanguageId, false);
                    // Links the new content as the spot's default title in this store. If linking
                    // throws, the content already exists unlinked, and the error leaves as a
                    // LayoutException.
                    MarketingHelper.createMarketingSpotDefaultTitle(spotId, defaultTitleContentId, storeId);
                } else {
                    // Updates only the text of this set's language. This path covers later
                    // languages, and every language when the store already had a title.
                    MarketingHelper.updateMarketingContent(defaultTitleContentId, displayTitle, null, nLanguageId);
                }
            } catch (MarketingContentException e) {
                LayoutException pe = new LayoutException(e.getClientErrors());
                throw pe;
            } catch (MarketingSpotException e) {
                LayoutException pe = new LayoutException(e.getClientErrors());
                throw pe;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, defaultTitleContentId);
        }
        // Returns the title content ID. It is null only when the store had no title and the
        // extended data had no attribute sets.
        return defaultTitleContentId;
    }

    /**
     * Defaults to false. Every attribute set is scanned, and each non-null useLocalEspot value
     * overwrites the result, so the last value present wins. Boolean.valueOf gives true only for
     * "true" in any letter case, so "yes" or "1" give false. Example: sets with "true", then none,
     * then "false" return false.
     */
    protected boolean useLocalEspotForExtendedSite(ExtendedDataType aExtData) {
        final String METHODNAME = "useLocalEspotForExtendedSite"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aExtData });
        }
        boolean useLocalEspotForExtendedSite = false;
        List<AttributesType> attrsList = aExtData.getAttributes();
        for (AttributesType attrs : attrsList) {
            Map attributeMap = attrs.getAttribute();
            String useLocalEspot = (String) attributeMap.get("useLocalEspot");
            if (useLocalEspot != null) {
                useLocalEspotForExtendedSite = Boolean.valueOf(useLocalEspot);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, useLocalEspotForExtendedSite);
        }
        return useLocalEspotForExtendedSite;
    }

    /**
     * Every attribute set overwrites the result, even with null, so only the last set counts.
     * Example: a set with uniqueId "500" followed by a set without that key returns null. An empty
     * attribute list also returns null.
     */
    protected String getActivityId(ExtendedDataType aExtData) {
        final String METHODNAME = "getActivityId"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aExtData });
        }

        String activityId = null;
        List<AttributesType> attrsList = aExtData.getAttributes();
        for (AttributesType attrs : attrsList) {
            Map attributeMap = attrs.getAttribute();
            activityId = (String) attributeMap.get("uniqueId");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityId);
        }
        return activityId;
    }

    /**
     * Same rule as useLocalEspotForExtendedSite, applied to the isInheritedLayout key. The last
     * non-null value wins, and if no set has the key the result stays false.
     */
    protected boolean isInheritedLayout(ExtendedDataType aExtData) {
        final String METHODNAME = "isInheritedLayout"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aExtData });
        }
        boolean isInheritedLayout = false;
        List<AttributesType> attrsList = aExtData.getAttributes();
        for (AttributesType attrs : attrsList) {
            Map attributeMap = attrs.getAttribute();
            String sIsInheritedLayout = (String) attributeMap.get("isInheritedLayout");
            if (sIsInheritedLayout != null) {
                isInheritedLayout = Boolean.valueOf(sIsInheritedLayout);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isInheritedLayout);
        }
        return isInheritedLayout;
    }

    /**
     * Returns override eMS id for the current storeId
     */
    protected String getEMSOverrideId(PageLayoutWidget aWidgetSDO){
        final String METHODNAME = "getEMSOverrideId"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidgetSDO });
        }
        String emsId_overrride = null;
        // The current store ID is turned into text so it can be compared with the prefix of each
        // override value.
        String storeId = String.valueOf(PageLayoutComponentHelper.getStoreId());
        String emsNameMatch =  "emsIdOverride";
        List<PageLayoutWidgetNameValuePair> emsOverrideMatches =  new ArrayList<PageLayoutWidgetNameValuePair>();
        //Get possible existing eSpotOverrides.
        List<PageLayoutWidgetNameValuePair> plwidgetNVPList = aWidgetSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
        for (PageLayoutWidgetNameValuePair nvp : plwidgetNVPList) {
            // Only pairs named emsIdOverride are collected. The plain emsId pair is never returned
            // from here.
            if (nvp.getName().equals(emsNameMatch)) {
                emsOverrideMatches.add(nvp);
            }
        }
        //Check if there is a eSpotOverride for the current store.
        for (PageLayoutWidgetNameValuePair nvp : emsOverrideMatches) {
            String value = nvp.getValue();
            // Override values have the form storeId_spotId, as written by
            // createLocalEMarketingSpotForWidgetInExtendedSite. pos > 0 rejects values with no
            // underscore and values that start with one. Example: for store 10101, "10001_300" is
            // skipped and "10101_400" returns "400". The first match in list order wins.
            int pos = value.indexOf("_");
            if (pos > 0 && storeId.equals( value.substring(0, pos) ) ){
                emsId_overrride = value.substring(pos+1);
                break;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, emsId_overrride);
        }
        // Null when the widget has no override for the current store.
        return emsId_overrride;
    }

    /**
     * The change-history action picks the path. N undoes a newly added widget. U chooses between
     * the inherited-layout path and the own-layout path. Every other action, including D and null,
     * goes to undoUpdateLayout. That method reads the widget's own status and can pass on to
     * undoNewWidget or undoDeleteWidget.
     */
    @Override
    public void undo(TaskGroupChangeHistoryDataSet tgchDataSet, String widgetId, LayoutManagementResourceManager layoutResourceManager) throws LayoutException {
        final String METHODNAME = "undo(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tgchDataSet, widgetId, layoutResourceManager });
        }
        if ("N".equals(tgchDataSet.getAction())) {
            undoNewWidget(tgchDataSet, widgetId, layoutResourceManager);
        } else if ("U".equals(tgchDataSet.getAction())) {
            // The UI object name is compared ignoring case, so "inheritedpagelayout" also selects
            // the inherited path.
            boolean isInherited = tgchDataSet.getUiObjectName().equalsIgnoreCase("InheritedPageLayout");
            if (isInherited) {
                undoUpdateInheritedLayout(tgchDataSet, widgetId, layoutResourceManager);
            } else {
                undoUpdateLayout(tgchDataSet, widgetId, layoutResourceManager);
            }
        } else {
            // Any other action is undone as a layout update.
            undoUpdateLayout(tgchDataSet, widgetId, layoutResourceManager);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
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
		final String METHODNAME = "undoNewWidget(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tgchDataSet, widgetId, layoutResourceManager });
		}
		
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			
			String query;
			List results;
			Object[] sqlParams;
						
			// The entry's primary object is the page layout ID, bound against
			// PLWIDGET.PAGELAYOUT_ID. The storeId variable is only passed to
			// undoActivitiesForEMSpot; the content calls read the entry's store directly.
			Long objectId = tgchDataSet.getPrimaryObjectId();
			Long storeId = tgchDataSet.getStoreentId();
			
			// Maps the schema placeholders to the resource manager's write, base and read schema
			// names. Every statement below passes through replaceTagsInStatement with this map
			// before it runs.
			HashMap replaceMap = new HashMap();
			replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
			replaceMap.put("<BASE_SCHEMA>", layoutResourceManager.getBaseSchema());
			replaceMap.put("<READ_SCHEMA>", layoutResourceManager.getReadSchema());
						
			// retrieve list of emsSpots used by the widget
			query = ContentManagementResourceManagerHelper
					.replaceTagsInStatement(
							"SELECT B.VALUE FROM <WRITE_SCHEMA>.PLWIDGET A, <WRITE_SCHEMA>.PLWIDGETNVP B WHERE A.PAGELAYOUT_ID = ? AND A.PLWIDGET_ID = B.PLWIDGET_ID AND A.PLWIDGET_ID = ? AND (B.NAME in ('emsId' ,'emsIdOverride'))",
							replaceMap);
			sqlParams = new Object[] { objectId, widgetId };
			
			// Only the write schema is searched. Plain emsId values and store-prefixed
			// emsIdOverride values both come back, with no filter on the override's store.
			results = jdbcHelper.executeParameterizedQuery(query, sqlParams);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1): " + query);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(1): " + Arrays.toString(sqlParams));
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1) size: " + ((results != null) ? results.size() : null));
			}
			
			if (results != null) {
				// results is the List of keys retrieved from the the query
				Iterator iteratorResults = results.iterator();
				
				while (iteratorResults.hasNext()) {
					Vector vNewLine = (Vector) iteratorResults.next();				

					// Retrieve the emsSpot
					String sEmsId = (String) vNewLine.get(0);
					
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID retrieved from PLWIDGETNVP: " + sEmsId);
					}
					
					// check for override spot, if found ignore and get spot id
					int pos = sEmsId.indexOf("_");
					
					// An underscore after position 0 marks an override value, and its store prefix
					// is dropped whatever store it names. Example: "10101_400" becomes "400",
					// while "250" is used as is.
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
					
					// A value that is not a number makes Long.valueOf throw. The catch-all below
					// turns that into a LayoutException, and spots later in the list are then not
					// processed.
					Long emsId = Long.valueOf(sEmsId);
					
					// retrieve list of collaterals used by this spot, make sure we retrieve collaterals for "*TitleContent" records only
					query = ContentManagementResourceManagerHelper
							.replaceTagsInStatement(
									"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.DMEMSPOTCOLLDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND A.COLLATERAL_ID = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 ",
									replaceMap);
					sqlParams = new Object[] { emsId };
					
					// Title content is found through the write-schema spot-to-collateral links,
					// limited to collateral with UIDISPLAYABLE = 0. Each row holds the collateral
					// ID, its store and its task group.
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
							Long lCollateralId = Long.valueOf(collateralId);
							String collStoreId = vCollateral.get(1).toString();
							// The task group is trimmed so blanks around the column value do not
							// reach the data set. The spot's task group is trimmed the same way
							// further down.
							String collTaskGroup = vCollateral.get(2).toString().trim();
							
							if(LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Title Content: " + collateralId);
							}
							// Each title content item is undone as new content (action N) in its
							// own store and task group, through a data set built from tgchDataSet.
							// undoHelper itself receives the entry's store, while the data set
							// carries the collateral's store.
							TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
							titleCollTGCHDS.setNounName("MarketingContent");
							titleCollTGCHDS.setUiObjectName("MarketingContent");
							titleCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
							titleCollTGCHDS.setTaskGroupIdentifier(collTaskGroup);										
							titleCollTGCHDS.setAction("N");
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), titleCollTGCHDS,
									ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
						
					}

					// retrieve list of collaterals used by this spot, make sure we retrieve collaterals for "*DefaultContent" records only
					if (BaseJDBCHelper.useCloudscape()) {
						// Default content is linked through DMEMSPOTDEF rows whose CONTENTTYPE is
						// MarketingContent and whose CONTENT equals the collateral ID. On the
						// useCloudscape path both sides are compared as CHAR(254), and the store
						// is read from the DMEMSPOTDEF row instead of the collateral row.
						query = ContentManagementResourceManagerHelper
								.replaceTagsInStatement(
										"SELECT B.COLLATERAL_ID, A.STOREENT_ID, B.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND "
												+ "A.CONTENTTYPE='MarketingContent"
												+ "' AND CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254))  AND B.UIDISPLAYABLE = 0 ",
										replaceMap);
					} else {
						// On other databases CONTENT is compared with COLLATERAL_ID directly, and
						// the store is the collateral's own STOREENT_ID.
						query = ContentManagementResourceManagerHelper
								.replaceTagsInStatement(
										"SELECT B.COLLATERAL_ID, B.STOREENT_ID, B.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B WHERE A.EMSPOT_ID = ? AND "
												+ "A.CONTENTTYPE='MarketingContent"
												+ "' AND A.CONTENT = B.COLLATERAL_ID AND B.UIDISPLAYABLE = 0 ",
										replaceMap);
					}
					
					sqlParams = new Object[] { emsId };
					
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
							String collTaskGroup = vCollateral.get(2).toString().trim();
							
							if(LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Default Content: " + collateralId);
							}
							TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							defCollTGCHDS.setPrimaryObjectId(lCollateralId);
							defCollTGCHDS.setNounName("MarketingContent");
							defCollTGCHDS.setUiObjectName("MarketingContent");
							defCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
							defCollTGCHDS.setTaskGroupIdentifier(collTaskGroup);										
							defCollTGCHDS.setAction("N");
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
					// Both content lists and the activity links have been handled by now. The spot
					// is looked up in the write schema only, and only if it is hidden
					// (UIDISPLAYABLE = 0) or has the layout spot usage. A spot outside those cases
					// returns no row and is not undone here.
					sqlParams = new Object[] { emsId };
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
							// The spot's undo action is its own CONTENT_STATUS from the write
							// schema, not a fixed N.
							String emspotAction = vEmSpotId.get(2).toString();
							String emspotTaskGroup = vEmSpotId.get(3).toString().trim();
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
							// The spot is passed to undoHelper with its own store, unlike the
							// content calls above, which pass the entry's store.
							layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", "EMarketingSpot", lEmStoreId, emSpotTGCHDS,
									ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
					} 
				}

			}
			
			if(LOGGER.isLoggable(Level.FINEST)) {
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
			
			// Runs after every spot has been handled, and also when the widget had no spot values.
			// It deletes all of the widget's write-schema name-value pairs, emsIdOverride
			// included.
			Serializable[] sqlParamsForDelete = {widgetId};
			int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
			
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
			}
			
		} catch (SQLException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SQLException: " + e.toString());
			}
			
			// Every failure, whether SQL, naming or anything else, is replaced by a
			// LayoutException holding one ClientError with code 0 and no message. The original
			// exception text appears only in the trace log, and only when tracing is on. Steps
			// that ran before the failure are not reverted here.
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		} catch (NamingException e) {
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
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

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

		final String METHODNAME = "undoDeleteWidget(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {tgchDataSet, widgetId, layoutResourceManager});			
		}

        // undo the spot changes of any undo operations that may have many to many relationship with collaterals
        // so that collateral change can itself be undone via undoHelper.
        try {
            ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
            // objectId is the layout ID. storeId is the entry's store, which here only feeds
            // undoActivitiesForEMSpot.
            final Long objectId = tgchDataSet.getPrimaryObjectId();
            final Long storeId = tgchDataSet.getStoreentId();

            // get the schemas from the manager
            HashMap replaceMap = new HashMap();
            replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
            replaceMap.put("<BASE_SCHEMA>", layoutResourceManager.getBaseSchema());
            replaceMap.put("<READ_SCHEMA>", layoutResourceManager.getReadSchema());

            // Retrieve the Spot ID
            String query = ContentManagementResourceManagerHelper.replaceTagsInStatement("SELECT B.VALUE FROM <BASE_SCHEMA>.PLWIDGET A, <BASE_SCHEMA>.PLWIDGETNVP B WHERE A.PAGELAYOUT_ID = ? AND A.PLWIDGET_ID = B.PLWIDGET_ID AND A.PLWIDGET_ID = ? AND (B.NAME in ('emsId', 'emsIdOverride')) "
                    + "UNION SELECT D.VALUE FROM <BASE_SCHEMA>.PLWIDGET C, <WRITE_SCHEMA>.PLWIDGETNVP D WHERE C.PAGELAYOUT_ID = ? AND C.PLWIDGET_ID = D.PLWIDGET_ID AND C.PLWIDGET_ID = ? AND (D.NAME in ('emsId', 'emsIdOverride')) "
                    + "UNION SELECT F.VALUE FROM <WRITE_SCHEMA>.PLWIDGET E, <WRITE_SCHEMA>.PLWIDGETNVP F WHERE E.PAGELAYOUT_ID = ? AND E.PLWIDGET_ID = F.PLWIDGET_ID AND E.PLWIDGET_ID = ? AND (F.NAME in ('emsId', 'emsIdOverride'))", replaceMap);

            // get the list of keys to use.
            Object[] sqlParams = { objectId, widgetId, objectId, widgetId, objectId, widgetId };
            // Six parameters, the layout ID and widget ID once per branch, feed a three-branch
            // union. The branches are base widget with base pairs, base widget with write pairs,
            // and write widget with write pairs. UNION drops identical values, so a spot recorded
            // in several schemas is processed once.
            List emSpotIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1): " + query);
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(1): " + Arrays.toString(sqlParams));
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(1) size: " + (emSpotIDs != null ? emSpotIDs.size() : null));
            }

            if (emSpotIDs != null) {
                Iterator emSpotIDsIterator = emSpotIDs.iterator();
                while (emSpotIDsIterator.hasNext()) {
                    // retrieve the emsId or emsIdOverride from the PLWidgetNVP table
                    Vector vEmsId = (Vector) emSpotIDsIterator.next();
                    String sEmsId = (String) vEmsId.get(0);
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID retrieved from PLWIDGETNVP: " + sEmsId);
                    }

                    int pos = sEmsId.indexOf("_");
                    // Unlike undoUpdateInheritedLayout, overrides of every store are processed
                    // here, not only those of the entry's store.
                    if (pos > 0) {
                        // an underscore marks an emsIdOverride value; the spot ID follows it.
                        // The NVP record holding the override value is deleted.
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Override spot ID detected from PLWIDGETNVP: " + sEmsId);
                        }

                        // Remove EMSId from the PLWidgetNVP table for the override value
                        String emsOverrideValue = sEmsId;
                        // The spot ID after the first underscore is kept for the lookups below,
                        // and the full value is kept to match the pair to delete. Example:
                        // "10101_400" deletes the write-schema pair with exactly that value and
                        // continues with spot 400.
                        sEmsId = sEmsId.substring(pos + 1);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Spot ID updated to: " + sEmsId);
                        }

                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove PLWIDGET NVP record for ems override: " + emsOverrideValue);
                        }
                        String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? AND NAME = 'emsIdOverride' AND VALUE = ?";
                        sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL to execute: " + sqlDeletePLWidgetNVP + "; widgetId = " + widgetId + ", emsOverride value =: "
                                    + emsOverrideValue);
                        }
                        Serializable[] sqlParamsForDelete = { widgetId, emsOverrideValue };
                        // The delete runs against the write schema only. An override that exists
                        // only in the base schema is left in place, and the count returned is 0.
                        int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
                        }
                    }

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

                    query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

                    // get the list of collaterals to undo.
                    sqlParams = new Object[] { emsId, emsId, emsId };
                    // Three parameters, the spot ID once per union branch.
                    List collateralResults = jdbcHelper.executeParameterizedQuery(query, sqlParams);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(2): " + query);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params COLLATERAL(2): " + Arrays.toString(sqlParams));
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(2) size: " + (collateralResults != null ? collateralResults.size() : null));
                    }
                    if (collateralResults != null) {
                        Iterator collateralIterator = collateralResults.iterator();
                        while (collateralIterator.hasNext()) {
                            Vector vCollateral = (Vector) collateralIterator.next();
                            String collateralId = vCollateral.get(0).toString();
                            Long lCollateralId = Long.valueOf(collateralId);
                            String collStoreId = vCollateral.get(1).toString();
                            // The third column is the real CONTENT_STATUS for write-schema content
                            // and the literal U for base content. It becomes the data set's
                            // action, so base content is undone as an update.
                            String collStatus = vCollateral.get(2).toString();

                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Title Content: " + collateralId);
                            }

                            TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
                            titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
                            titleCollTGCHDS.setNounName("MarketingContent");
                            titleCollTGCHDS.setUiObjectName("MarketingContent");
                            titleCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
                            titleCollTGCHDS.setAction(collStatus);
                            // No task group is set on this data set, unlike in undoNewWidget.
                            // undoHelper again receives the entry's store rather than the
                            // collateral's.
                            layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), titleCollTGCHDS,
                                    ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                        }
                    }

                    // Retrieve the list of collateral IDs from DMEMSPOTDEF table, that need to be undone.
                    // On Cloudscape, CONTENT and COLLATERAL_ID are compared through a CAST.
                    if (BaseJDBCHelper.useCloudscape()) {
                        // Same three-branch shape as the title query, but over DMEMSPOTDEF default
                        // content. The useCloudscape path only changes how CONTENT is compared
                        // with COLLATERAL_ID.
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

                    query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

                    // get the list of collaterals to undo.
                    sqlParams = new Object[] { emsId, emsId, emsId };
                    collateralResults = jdbcHelper.executeParameterizedQuery(query, sqlParams);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(3): " + query);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params COLLATERAL(3): " + Arrays.toString(sqlParams));
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query COLLATERAL(3) size: " + (collateralResults != null ? collateralResults.size() : null));
                    }

                    if (collateralResults != null) {
                        Iterator collateralIterator = collateralResults.iterator();
                        while (collateralIterator.hasNext()) {
                            Vector vCollateral = (Vector) collateralIterator.next();
                            String collateralId = vCollateral.get(0).toString();
                            Long lCollateralId = Long.valueOf(collateralId);
                            String collStoreId = vCollateral.get(1).toString();
                            // As with title content, base-schema rows arrive with action U and
                            // write-schema rows with their own status.
                            String collStatus = vCollateral.get(2).toString();
                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Default Content: " + collateralId);
                            }

                            TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
                            defCollTGCHDS.setPrimaryObjectId(lCollateralId);
                            defCollTGCHDS.setNounName("MarketingContent");
                            defCollTGCHDS.setUiObjectName("MarketingContent");
                            defCollTGCHDS.setStoreentId(Long.valueOf(collStoreId));
                            defCollTGCHDS.setAction(collStatus);
                            layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", tgchDataSet.getStoreentId(), defCollTGCHDS,
                                    ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                        }
                    }

                    // Activity links to the spot are removed after both content lists and before
                    // the spot itself is undone.
                    undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);

                    // The spot is looked up only in the write schema. A spot that exists only in
                    // the base schema returns no row and is not passed to undoHelper by this
                    // method.
                    query = "SELECT A.EMSPOT_ID, A.STOREENT_ID, A.CONTENT_STATUS, A.CONTENT_TASKGRP FROM <WRITE_SCHEMA>.EMSPOT A WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT')";
                    query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);

                    // get the list of spots to undo.
                    sqlParams = new Object[] { emsId };
                    List emSpotIDsWithStatus = jdbcHelper.executeParameterizedQuery(query, sqlParams);

                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(4): " + query);
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Params EMSPOT(4): " + Arrays.toString(sqlParams));
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Query EMSPOT(4) size: " + (emSpotIDsWithStatus != null ? emSpotIDsWithStatus.size() : null));
                    }

                    if (emSpotIDsWithStatus != null) {
                        Iterator emSpotIDsWithStatusIterator = emSpotIDsWithStatus.iterator();
                        while (emSpotIDsWithStatusIterator.hasNext()) {
                            Vector vEmSpotId = (Vector) emSpotIDsWithStatusIterator.next();
                            String emspotId = vEmSpotId.get(0).toString();
                            String emspotStoreId = vEmSpotId.get(1).toString();
                            String emspotAction = vEmSpotId.get(2).toString();
                            String emspotTaskGroup = vEmSpotId.get(3).toString().trim();

                            Long lEmStoreId = Long.valueOf(emspotStoreId);
                            Long lEmSpotId = Long.valueOf(emspotId);

                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Undo Marketing Spot: " + emspotId + " in store: " + emspotStoreId + " with action" + emspotAction);
                            }
                            TaskGroupChangeHistoryDataSet emSpotTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
                            emSpotTGCHDS.setNounName("MarketingSpot");
                            emSpotTGCHDS.setPrimaryObjectId(lEmSpotId);
                            emSpotTGCHDS.setUiObjectName("EMarketingSpot");
                            emSpotTGCHDS.setStoreentId(lEmStoreId);
                            emSpotTGCHDS.setAction(emspotAction);
                            emSpotTGCHDS.setTaskGroupIdentifier(emspotTaskGroup);

                            // The spot data set carries the spot's own store, status and task
                            // group, and undoHelper gets the same store.
                            layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", "EMarketingSpot", lEmStoreId, emSpotTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
                        }
                    }
                }
            }

            // All done with the marketing specific tables, remove NVP records
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove PLWIDGET NVP record for widgetId: " + widgetId);
            }
            // Clears the widget's write-schema pairs except emsIdOverride. Overrides were deleted
            // one by one above, so only override values without a store prefix after position 0
            // can remain.
            String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? and NAME <> 'emsIdOverride' ";
            sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL to execute: " + sqlDeletePLWidgetNVP + "; widgetId = " + widgetId);
            }
            Serializable[] sqlParamsForDelete = { widgetId };
            int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "SQL delete results: " + resultSize);
            }

        } catch (SQLException e) {
            // there was a SQLException executing our query. Log it and add it to
            // the exception list to return.

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "SQLException: " + e.toString());
            }

            // Same error mapping as undoNewWidget: one code-0 ClientError, with the cause visible
            // only in the trace log.
            ArrayList<ClientError> errors = new ArrayList<ClientError>();
            ClientError clientError = new ClientError((short) 0, null, null, null);

            errors.add(clientError);

            LayoutException pe = new LayoutException(errors);

            throw pe;
        } catch (NamingException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "NamingException: " + e.toString());
            }

            ArrayList<ClientError> errors = new ArrayList<ClientError>();
            ClientError clientError = new ClientError((short) 0, null, null, null);

            errors.add(clientError);

            LayoutException pe = new LayoutException(errors);

            throw pe;
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception: " + e.toString());
            }

            ArrayList<ClientError> errors = new ArrayList<ClientError>();
            ClientError clientError = new ClientError((short) 0, null, null, null);

            errors.add(clientError);

            LayoutException pe = new LayoutException(errors);

            throw pe;
        }

		
		if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
    
	/**
	 * Undoes one widget of a layout the workspace changed. It first reads the widget's own status
	 * and hands new or deleted widgets to undoNewWidget or undoDeleteWidget. Otherwise, for each
	 * plain emsId spot, it undoes the spot's title and default content in the entry's store, the
	 * spot's activity links and the spot itself, then clears the widget's pairs except overrides.
	 */
	protected void undoUpdateLayout(TaskGroupChangeHistoryDataSet tgchDataSet,
            String widgetId, LayoutManagementResourceManager layoutResourceManager) throws LayoutException {
		final String METHODNAME = "undoUpdateLayout(TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tgchDataSet, widgetId, layoutResourceManager});
        }
		 
		try {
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
			// The entry's store limits every collateral lookup below and is the store given to
			// undoHelper for content.
			Long objectId = tgchDataSet.getPrimaryObjectId();
			Long storeId = tgchDataSet.getStoreentId();
			 
			 HashMap replaceMap = new HashMap();
			 replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
			 replaceMap.put("<BASE_SCHEMA>", layoutResourceManager.getBaseSchema());
			 replaceMap.put("<READ_SCHEMA>", layoutResourceManager.getReadSchema());
			 String sqlDeletePLWidgetNVP = null;
        
			 // Finds the widget's own status: its write-schema row with CONTENT_STATUS, or U when
			 // only a base row exists. The text matches UNDO_SQL_SELECT_WIDGET_STATUS but is
			 // written inline, so editing the constant does not change this query.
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

			 // The widget ID is bound once per branch. The layout ID plays no part in this lookup.
			 sqlParams = new Object[]{widgetId, widgetId};

			 widgetIds = (List)jdbcHelper.executeParameterizedQuery(query, sqlParams);
			 
			 if(LOGGER.isLoggable(Level.FINEST)){
				 LOGGER.logp(Level.FINEST, CLASSNAME,
	        					 METHODNAME, new StringBuilder("Query EMSPOT(1): ").append(query).toString());
				 LOGGER.logp(Level.FINEST, CLASSNAME,
						 METHODNAME, new StringBuilder("Params EMSPOT(1): ").append(Arrays.toString(sqlParams)).toString());
				 LOGGER.logp(Level.FINEST, CLASSNAME,
						 METHODNAME, new StringBuilder("Query EMSPOT(1) size: ").append(widgetIds !=null ? widgetIds.size() : null).toString());
			 }
			 
			 // U is the default, so a widget found in neither schema is undone as an update.
			 sAction = "U";
			 if (widgetIds != null) {
				 widgetIDsIterator = widgetIds.iterator();
					// Only the first row is read. Because of the NOT EXISTS guard, a widget
					// present in both schemas yields only its write-schema row.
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
			 
			// A widget added in this workspace (N) is undone entirely by undoNewWidget, and a
			// deleted one (D) by undoDeleteWidget, each with the same change-history entry.
			// Example: a write row with status D routes to undoDeleteWidget even though the
			// entry's own action was U.
			if (sAction.equals("N")) {
				this.undoNewWidget(tgchDataSet, widgetId, layoutResourceManager);
			} else {
				if (sAction.equals("D")) {
					this.undoDeleteWidget(tgchDataSet, widgetId, layoutResourceManager);
				} else {
					 // Only plain emsId values are read here. Override spots are not undone on
					 // this path, and each value is parsed with no prefix removal.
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

					 // Layout ID and widget ID once per branch. UNION yields each distinct spot ID
					 // once.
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
							 sEmsId = (String) vEmsId.get(0);
							 // A non-numeric value throws here, and the catch-all turns it into a
							 // LayoutException.
							 emsId = Long.valueOf(sEmsId);


							 // Every branch is limited to the entry's store through STOREENT_ID.
							 // Write-schema collateral returns its own status, and base-schema
							 // collateral returns U.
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


							 // The spot ID and store ID once per branch, six parameters in all.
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
									 collateralId = vCollateral.get(0).toString();
									 Long lCollateralId = Long.valueOf(collateralId);
									 collStatus = vCollateral.get(1).toString();
									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Title Content: ").append(collateralId).toString());
									 }
									 
									 TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
									 titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
									 titleCollTGCHDS.setNounName("MarketingContent");
									 titleCollTGCHDS.setUiObjectName("MarketingContent");
									 // The data set gets an action but no store or task group
									 // here, and undoHelper receives the entry's store.
									 titleCollTGCHDS.setAction(collStatus);

									 if(LOGGER.isLoggable(Level.FINEST)){
										 LOGGER.logp(Level.FINEST, CLASSNAME,
												 METHODNAME, new StringBuilder("Undo Marketing Title Content: ").append(collateralId).toString());
									 }
									 layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId,
											 titleCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);

								 }
							 }

							 // The default-content query adds NOT EXISTS guards, so base
							 // collateral is only reported when the write schema has no row for
							 // it. The useCloudscape path compares CONTENT and COLLATERAL_ID as
							 // CHAR(254).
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
							 query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);


							 // Same six-parameter pattern as the title query.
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

							 // Activity links for the spot are removed in the entry's store before
							 // the spot itself is undone.
							 this.undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);
							 
							 // Reports the spot from the base schema with U, or from the write
							 // schema with its own status when it has no base row. A spot created
							 // in the workspace is therefore undone with its write status. The
							 // text matches UNDO_SQL_SELECT_EMSPOT_STATUS.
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
									 emSpotTGCHDS.setStoreentId(lEmStoreId);
									 // No task group is set on this spot data set, unlike in
									 // undoNewWidget and undoDeleteWidget. The spot's own store
									 // goes to both the data set and undoHelper.
									 emSpotTGCHDS.setAction(emspotAction);
									 layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", "EMarketingSpot", lEmStoreId,
											 emSpotTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);


								 }
							 }
						 } // emspotcollection while loop
					 }//emSpotIDs != null

					// Remove the widget's name-value pairs, keeping emsIdOverride
					if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
						    					 METHODNAME, new StringBuilder("Remove PLWIDGET NVP record for widgetId: ").append(widgetId).toString());
					}
					
					// Runs whether or not any spot was found. emsIdOverride pairs survive because
					// this path never undoes override spots.
					sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP " +
							"WHERE PLWIDGET_ID = ? and NAME <> 'emsIdOverride' ";
			
					sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);
					 
					if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
						    	    		 METHODNAME, new StringBuilder("SQL to execute: ").append(sqlDeletePLWidgetNVP).append("; widgetId = ").append(widgetId).toString());
					}
					 
					 Serializable[] sqlParamsForDelete = { widgetId };
					 int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);
					 if(LOGGER.isLoggable(Level.FINEST)){
						 LOGGER.logp(Level.FINEST, CLASSNAME,
						 			 METHODNAME, new StringBuilder("SQL delete results: ").append(resultSize).toString());
					 }

				} // End IF sAction == deleted
			}//End IF sAction == new
			 
		} catch (SQLException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("SQLException: ").append(e.toString()).toString());
			}

			/* create and throw exception */
			ArrayList errors = new ArrayList();
			// Same error mapping as the other undo paths.
			ClientError clientError = new ClientError((short) 0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		} catch (NamingException e) {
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
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
	/**
	 * Undoes the inherited layout of a widget by reverting the marketing spots, collateral and
	 * widget name-value pairs tied to it.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	protected void undoUpdateInheritedLayout(TaskGroupChangeHistoryDataSet tgchDataSet, String widgetId, 
			LayoutManagementResourceManager layoutResourceManager) throws LayoutException{  

		final String METHODNAME = "undoUpdateInheritedLayout(" + 
				"TaskGroupChangeHistoryDataSet, String, LayoutManagementResourceManager)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tgchDataSet, widgetId, layoutResourceManager}); 
		}
		
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			// objectId is the layout ID used for the spot lookup. storeId is the store of the
			// inheriting site: it decides which overrides count and limits every collateral
			// lookup.
			Long objectId = tgchDataSet.getPrimaryObjectId();
			Long storeId = tgchDataSet.getStoreentId();

			HashMap replaceMap = new HashMap();
			replaceMap.put("<WRITE_SCHEMA>", layoutResourceManager.getWriteSchema());
			replaceMap.put("<BASE_SCHEMA>",  layoutResourceManager.getBaseSchema());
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
			query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
			// Layout ID and widget ID once per branch. Both emsId and emsIdOverride values come
			// back, and UNION drops repeats.
			Object[] sqlParams = new Object[] {objectId, widgetId, objectId, widgetId, objectId, widgetId};
			List emSpotIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams); 

			if ( LOGGER.isLoggable(Level.FINEST) ) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(1): ").append(query).toString());
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params EMSPOT(1): ").append(Arrays.toString(sqlParams)).toString());
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(1) size: ").append(((emSpotIDs != null) ? emSpotIDs.size() : null)).toString());
			}

			if (emSpotIDs != null) {
				Iterator emSpotIDsIterator = emSpotIDs.iterator();
				while (emSpotIDsIterator.hasNext()) {
					Vector vEmsId = (Vector)emSpotIDsIterator.next(); 
					String sEmsId = (String) vEmsId.get(0); 
					// Each value starts out treated as the inherited spot. Only an override for
					// this store clears the flag.
					boolean isInherited = true;
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Spot ID retrieved from PLWIDGETNVP: ").append(sEmsId).toString());
					}
					//In case jsp property override is implemented, update sEmsId to actual value
					int pos = sEmsId.indexOf("_");
					if (pos > 0) {
						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Override spot ID detected from PLWIDGETNVP: ").append(sEmsId).toString());
						}

						String emsOverrideStoreId = sEmsId.substring(0, pos); //Should be same as store ID
						String emsOverrideValue = sEmsId; 

						// Overrides of other stores are skipped before anything changes. Example:
						// for store 10101, "10001_300" is ignored, "10101_400" is processed as
						// local spot 400, and a plain "250" is processed as inherited.
						if (!storeId.toString().equals(emsOverrideStoreId)) { //skip spot ID overrides of other stores
							continue;
						}
						isInherited = false;
						//set it to original emSpotId
						sEmsId = sEmsId.substring(pos+1); 
						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Spot ID updated to: ").append(sEmsId).toString());
						}

						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Remove PLWIDGET NVP record for ems override: ").append(sEmsId).toString());
						}
						// The matching override pair is deleted from the write schema by its full
						// value, e.g. "10101_400", before the spot's content is undone.
						String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? AND NAME = 'emsIdOverride' AND VALUE = ?";

						sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL to execute: ").append(sqlDeletePLWidgetNVP).append("; widgetId = ").append(widgetId).append(", emsOverride value =: ").append(emsOverrideValue).toString());
						} 

						Serializable[] sqlParamsForDelete = new Serializable[] { widgetId, emsOverrideValue };

						int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);

						if ( LOGGER.isLoggable(Level.FINEST) ) {
							LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL delete results: ").append(resultSize).toString());
						} 
					}

					// A non-numeric spot ID throws here and ends in a LayoutException.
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
					query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					// Spot ID and the entry's store once per branch. Base collateral is reported
					// with U only when the write schema has no row for it.
					sqlParams = new Object[] {emsId, storeId, emsId, storeId, emsId, storeId};
					List collateralIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(2): ").append(query).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params COLLATERAL(2): ").append(Arrays.toString(sqlParams)).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(2) size: ").append(((collateralIDs != null) ? collateralIDs.size() : null)).toString());
					}

					if (collateralIDs != null) {
						Iterator collateralIDsIterator = collateralIDs.iterator();
						while (collateralIDsIterator.hasNext()) {
							Vector vCollateral = (Vector)collateralIDsIterator.next(); 
							String collateralId = vCollateral.get(0).toString(); 
							Long lCollateralId = Long.valueOf(collateralId);
							String collStatus = vCollateral.get(1).toString();

							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, 
										new StringBuilder("Undo Marketing Title Content: ").append(collateralId).toString());
							}

							// Build the change history data set for the collateral
							TaskGroupChangeHistoryDataSet titleCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							titleCollTGCHDS.setPrimaryObjectId(lCollateralId);
							titleCollTGCHDS.setNounName("MarketingContent");
							titleCollTGCHDS.setUiObjectName("MarketingContent");
							titleCollTGCHDS.setAction(collStatus);
							
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Title Content: ").append(collateralId).toString());
							}

							// Content goes to undoHelper with the entry's store. No store or task
							// group is set on the data set.
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId, titleCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
					}
					//query default collateral
					if (BaseJDBCHelper.useCloudscape()) {
						query = "SELECT B.COLLATERAL_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.DMEMSPOTDEF A, <WRITE_SCHEMA>.COLLATERAL B "
								+ "WHERE A.EMSPOT_ID = ? AND A.STOREENT_ID = ? AND A.CONTENTTYPE='MarketingContent' AND CAST(A.CONTENT AS CHAR(254)) = CAST(B.COLLATERAL_ID AS CHAR(254)) AND B.UIDISPLAYABLE = 0 "
								+ "UNION "
								+ "SELECT D.COLLATERAL_ID, 'U' FROM <BASE_SCHEMA>.DMEMSPOTDEF C, <BASE_SCHEMA>.COLLATERAL D "
								+ "WHERE C.EMSPOT_ID = ? AND C.STOREENT_ID = ? AND C.CONTENTTYPE='MarketingContent' AND CAST(C.CONTENT AS CHAR(254)) = CAST(D.COLLATERAL_ID AS CHAR(254)) AND D.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL E WHERE E.COLLATERAL_ID = D.COLLATERAL_ID) "
								+ "UNION "
								+ "SELECT G.COLLATERAL_ID, 'U' FROM <WRITE_SCHEMA>.DMEMSPOTDEF F, <BASE_SCHEMA>.COLLATERAL G "
								+ "WHERE F.EMSPOT_ID = ? AND F.STOREENT_ID = ? AND F.CONTENTTYPE='MarketingContent' AND CAST(F.CONTENT AS CHAR(254)) = CAST(G.COLLATERAL_ID AS CHAR(254)) AND G.UIDISPLAYABLE = 0 AND NOT EXISTS (SELECT * FROM <WRITE_SCHEMA>.COLLATERAL H WHERE H.COLLATERAL_ID = G.COLLATERAL_ID ) ";
						query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					} else {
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

					// Same six parameters for the default-content query, whichever text the
					// database check selected.
					sqlParams = new Object[] {emsId, storeId, emsId, storeId, emsId, storeId};
					collateralIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);
					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(3): ").append(query).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params COLLATERAL(3): ").append(Arrays.toString(sqlParams)).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query COLLATERAL(3) size: ").append(((collateralIDs != null) ? collateralIDs.size() : null)).toString());
					}

					if (collateralIDs != null) {
						Iterator collateralIDsIterator = collateralIDs.iterator();
						while (collateralIDsIterator.hasNext()) {
							Vector vCollateral = (Vector)collateralIDsIterator.next(); 
							String collateralId = vCollateral.get(0).toString(); 
							Long lCollateralId = Long.valueOf(collateralId);
							String collStatus = vCollateral.get(1).toString();
							
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Default Content: ").append(collateralId).toString());
							}

							// Build the change history data set for the collateral
							TaskGroupChangeHistoryDataSet defCollTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							defCollTGCHDS.setPrimaryObjectId(lCollateralId);
							defCollTGCHDS.setNounName("MarketingContent");
							defCollTGCHDS.setUiObjectName("MarketingContent");
							defCollTGCHDS.setAction(collStatus);
							
							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Default Content: ").append(collateralId).toString());
							}
							layoutResourceManager.undoHelper(lCollateralId, "MarketingContent", "MarketingContent", storeId, defCollTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						} 
					}

					// Activity links are removed for inherited and local spots alike, in the
					// entry's store, before the spot is undone.
					undoActivitiesForEMSpot(emsId, storeId, layoutResourceManager, replaceMap, jdbcHelper);

					// Undo the marketing spot itself
					query = "SELECT A.EMSPOT_ID, A.STOREENT_ID, 'U' FROM <BASE_SCHEMA>.EMSPOT A WHERE A.EMSPOT_ID = ? AND (A.UIDISPLAYABLE = 0 OR A.USAGETYPE = 'LAYOUTMARKETINGSPOT') " 
							+ "UNION "
							+ "SELECT B.EMSPOT_ID, B.STOREENT_ID, B.CONTENT_STATUS FROM <WRITE_SCHEMA>.EMSPOT B WHERE B.EMSPOT_ID = ? AND (B.UIDISPLAYABLE = 0 OR B.USAGETYPE = 'LAYOUTMARKETINGSPOT') AND NOT EXISTS ( SELECT * FROM <BASE_SCHEMA>.EMSPOT C WHERE C.EMSPOT_ID = B.EMSPOT_ID )";
					query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
					// Returns the base spot with U, or the write-only spot with its own status.
					sqlParams = new Object[] {emsId, emsId};
					List emSpotIDsWithStatus = jdbcHelper.executeParameterizedQuery(query, sqlParams); 

					if ( LOGGER.isLoggable(Level.FINEST) ) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(4): ").append(query).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Params EMSPOT(4): ").append(Arrays.toString(sqlParams)).toString());
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, new StringBuilder("Query EMSPOT(4) size: ").append(((emSpotIDsWithStatus != null) ? emSpotIDsWithStatus.size() : null)).toString());
					}

					if (emSpotIDsWithStatus != null) {
						Iterator emSpotIDsWithStatusIterator = emSpotIDsWithStatus.iterator();
						while (emSpotIDsWithStatusIterator.hasNext()) {
							Vector vEmSpotId = (Vector)emSpotIDsWithStatusIterator.next(); 
							String emspotId = vEmSpotId.get(0).toString();
							String emspotStoreId = vEmSpotId.get(1).toString();
							String emspotAction = vEmSpotId.get(2).toString();
							Long lEmStoreId = Long.valueOf(emspotStoreId);
							Long lEmSpotId = Long.valueOf(emspotId);

							// For an inherited spot, the widget's pairs are cleared only when the
							// workspace holds nothing else for the spot. The first check looks for
							// write-schema collateral reached through title or default-content
							// rows in either schema. The second looks for write-schema
							// descriptions of base collateral. Only when both come back empty are
							// all of the widget's write-schema pairs deleted.
							if (isInherited) {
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
									query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
								} else {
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
									query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);	
								}

								// The spot ID is bound as the text read from the row, once for
								// each of the four branches.
								sqlParams = new Object[] {emspotId, emspotId, emspotId, emspotId};
								if ( LOGGER.isLoggable(Level.FINEST) ) {
									LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Executing query on espot: ").append(emspotId).append(" to find all collateral in workspace: ").append(query).toString());
								}
								//check if current emsspot has collateral at all
								List collateral = jdbcHelper.executeParameterizedQuery(query, sqlParams);
								// A non-empty result means write-schema collateral is still linked
								// to the spot, so the pairs are left in place and only the spot is
								// undone.
								if ( collateral.isEmpty()) {
									//look for collateral descriptions changed in the workspace
									if (BaseJDBCHelper.useCloudscape()) {
										// Looks for write-schema COLLDESC rows of collateral that
										// exists in the base schema, reached through write or base
										// title links and write or base default-content rows.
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
										query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
									} else {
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
										query = ContentManagementResourceManagerHelper.replaceTagsInStatement(query, replaceMap);
									}  

									sqlParams = new Object[] {emspotId, emspotId, emspotId, emspotId};
									if ( LOGGER.isLoggable(Level.FINEST) ) {
										LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Executing query on espot: ").append(emspotId).append(" to find all collateral in workspace: ").append(query).toString());
									}
									List collDesc = jdbcHelper.executeParameterizedQuery(query, sqlParams);
									if (collDesc.isEmpty()) { 
										// Delete all NVP records of this widget from the workspace
										if ( LOGGER.isLoggable(Level.FINEST) ) {
											LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, 
													new StringBuilder().append("Remove PLWIDGET NVP records for this widget: ").append(widgetId).toString());
										}
										// Unlike the other undo paths, this delete does not spare
										// emsIdOverride pairs. It can run once for each qualifying
										// spot row; after the first run nothing is left to delete.
										String sqlDeletePLWidgetNVP = "DELETE FROM <WRITE_SCHEMA>.PLWIDGETNVP WHERE PLWIDGET_ID = ? ";
										sqlDeletePLWidgetNVP = ContentManagementResourceManagerHelper.replaceTagsInStatement(sqlDeletePLWidgetNVP, replaceMap);

										if ( LOGGER.isLoggable(Level.FINEST) ) {
											LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL to execute: ").append(sqlDeletePLWidgetNVP).append("; widgetId = ").append(widgetId).toString());
										}
										Serializable[] sqlParamsForDelete = new Serializable[] { widgetId };
										int resultSize = jdbcHelper.executeParameterizedUpdate(sqlDeletePLWidgetNVP, sqlParamsForDelete);

										if ( LOGGER.isLoggable(Level.FINEST) ) {
											LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("SQL delete results: ").append(resultSize).toString());
										}
									}
								}
							} // if isInherited

							if ( LOGGER.isLoggable(Level.FINEST) ) {
								LOGGER.logp(Level.FINEST,CLASSNAME, METHODNAME, new StringBuilder().append("Undo Marketing Spot: ").append(emspotId).append(" in store: ").append(emspotStoreId).append(" with action").append(emspotAction).toString());
							}
							
							// The UI object name, data set store and action depend on the flag.
							// Inherited spots get InheritedEMarketingSpot, the entry's store and
							// action U. Local overrides get EMarketingSpot with the spot's own
							// store and status. undoHelper always receives the spot's own store.
							// Example: inherited spot 250 owned by store 10001 and undone for
							// store 10101 has data set store 10101, while undoHelper gets 10001.
							String uiObjectName = isInherited? "InheritedEMarketingSpot" : "EMarketingSpot";
							TaskGroupChangeHistoryDataSet emSpotTGCHDS = new TaskGroupChangeHistoryDataSet(tgchDataSet);
							emSpotTGCHDS.setNounName("MarketingSpot");
							emSpotTGCHDS.setPrimaryObjectId(lEmSpotId);
							emSpotTGCHDS.setUiObjectName(uiObjectName);
							emSpotTGCHDS.setStoreentId(isInherited?storeId:lEmStoreId);
							emSpotTGCHDS.setAction(isInherited?"U":emspotAction); 
							layoutResourceManager.undoHelper(lEmSpotId, "MarketingSpot", uiObjectName, lEmStoreId, emSpotTGCHDS, ContentManagementResourceManager.ChangeHistoryRecordAction.NONE);
						}
					}
				}
			}
		} catch (SQLException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("SQLException: ").append(e.toString()).toString()); 
			} 
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		} catch (NamingException e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("NamingException: ").append(e.toString()).toString()); 
			} 
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		}	catch (Exception e) {
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, new StringBuilder("Exception: ").append(e.toString()).toString()); 
			} 
			ArrayList errors = new ArrayList();
			ClientError clientError = new ClientError((short)0, null, null, null);
			errors.add(clientError);
			LayoutException pe = new LayoutException(errors);
			throw pe;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * undoActivitiesForEMSpot
	 * 
	 * This method will remove activities that were associated with an ms spot
	 */
	private void undoActivitiesForEMSpot(
			Long emsId,
			Long storeId,
			LayoutManagementResourceManager layoutResourceManager,
			Map replaceMap, ServerJDBCHelperAccessBean jdbcHelper) 
	throws Exception {
		
		
		// Declared to throw Exception. Every shown caller runs it inside a try whose final catch
		// turns any failure into a LayoutException. The callers' JDBC helper and schema map are
		// reused, so its statements go through the same helper as the rest of the undo.
		final String METHODNAME = "undoActivitiesForEMSpot(Long, Long, LayoutManagementResourceManager, Map)";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {emsId, storeId, layoutResourceManager, replaceMap});
		}
		
		// Activity IDs for the spot and store come from the marketing spot resource manager,
		// looked up in the write schema. Each result element becomes an ID through toString.
		List results = MarketingSpotManagementResourceManagerImpl.getActivitiesForEMSpot(
				jdbcHelper, emsId,
				storeId, layoutResourceManager
				.getWriteSchema());
		Iterator activityIterator = results.iterator();
		String query = null, activityId = null;
		List dmelementIDs = null;
		while (activityIterator.hasNext()) {
			
			activityId = activityIterator.next().toString();
			
			if (LOGGER.isLoggable(Level.FINEST)){				
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove the association of Marketing Activity: " + activityId + " with eMarketing Spot: " + emsId.toString());
			}
			
			// Elements are read from the read schema and limited to those built from the
			// viewEMarketingSpot template. Other elements of the activity are never touched.
			query = ContentManagementResourceManagerHelper
							.replaceTagsInStatement(
									"SELECT A.DMELEMENT_ID FROM <READ_SCHEMA>.DMELEMENT A, <READ_SCHEMA>.DMELETEMPLATE B WHERE A.DMACTIVITY_ID = ?" +
									" AND A.DMELETEMPLATE_ID = B.DMELETEMPLATE_ID AND B.NAME = 'viewEMarketingSpot'",
									replaceMap);

			Object[] sqlParams = new Object[] { activityId };
			dmelementIDs = jdbcHelper.executeParameterizedQuery(query, sqlParams);

			// A null result skips the activity.
			if (dmelementIDs == null) {
				continue;
			}

			Iterator dmelementIDsIterator = dmelementIDs.iterator();
			Vector vDmelementId = null;
			String dmelementId = null;
			Long lDmelementId = null;
			while (dmelementIDsIterator.hasNext()) {
				
				vDmelementId = (Vector)dmelementIDsIterator.next();
				dmelementId = vDmelementId.get(0).toString();
				
				lDmelementId = Long.valueOf(dmelementId);
				
				if (LOGGER.isLoggable(Level.FINEST)){
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Remove Marketing Activity element: " + dmelementId);
				}
				
				// Deletes only the element's emsId pair whose value equals this spot, and only in
				// the write schema. The element row and its other pairs stay. Example: spot 400
				// deletes the pair emsId = "400" of each matching element.
				query = ContentManagementResourceManagerHelper.replaceTagsInStatement("DELETE FROM <WRITE_SCHEMA>.DMELEMENTNVP WHERE DMELEMENT_ID = ? AND NAME = 'emsId' AND VALUE = ?", replaceMap);
				
				// The element ID is bound as a Long, and the spot ID as its decimal text.
				Serializable[] sqlParamsForDelete = new Serializable[]{lDmelementId,emsId.toString()};
				
				int resultSize = jdbcHelper.executeParameterizedUpdate(query,sqlParamsForDelete);
				
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Rows deleted: "+resultSize);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Finds or creates a spot for the current store and records it on the widget as a
	 * store-specific override, leaving any emsId property as it is. It returns the bare spot ID.
	 */
	protected String createLocalEMarketingSpotForWidgetInExtendedSite(String eSpotName, String widgetId, String widgetDefId, List widgetPropertyList) throws LayoutException{
		
		final String METHODNAME = "createLocalEMarketingSpotForWidgetInExtendedSite";
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {eSpotName, widgetId, widgetDefId, widgetPropertyList});
		}
		
		// The current store from PageLayoutComponentHelper owns the spot and becomes the prefix of
		// the override value.
		Integer storeId = PageLayoutComponentHelper.getStoreId();
		String eSpotId = null;
		
		// An existing spot with this name, usage MARKETING and store is reused, so repeated calls
		// with the same name do not create a second spot. Only when none is found is a new one
		// created.
		Emspot spot =  ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(eSpotName, "MARKETING", storeId);
		
		if (spot != null){
			
			eSpotId = String.valueOf(spot.getEmspot_id());
						
		}else{
			
			// Create an eMarketingSpot from the ESpot name
			try{
				// Created as not visible (false). A MarketingSpotException becomes a
				// LayoutException, and in that case no property is added.
				eSpotId = MarketingHelper.createMarketingSpot(eSpotName, storeId, false);
			}catch(MarketingSpotException e){
				LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "eSpotId: " + eSpotId);
				
		// The value holds the storeId as well as the spot id
		String value = String.valueOf(storeId) + "_" + eSpotId;
		
		
		if (LOGGER.isLoggable(Level.FINEST))
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "value: " + value);
		
		// Set the ESpot Id as a property of the widget.
		WidgetPropertyType emsIdProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
		// The value has the form storeId_spotId, e.g. store 10101 and spot 20005 give
		// "10101_20005". getEMSOverrideId and the undo methods split it at the first underscore.
		// The property is appended, so any earlier override entry stays in the list.
		emsIdProperty.setName("emsIdOverride");
		emsIdProperty.setValue(value);
		widgetPropertyList.add(emsIdProperty);
		
		if ( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) 
		{
			LOGGER.exiting( CLASSNAME,METHODNAME, eSpotId);
		}
		// Returns the bare spot ID, not the prefixed value stored in the property.
		return eSpotId;
	}







	
}
