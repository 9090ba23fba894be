package com.ibm.commerce.pagelayout.widget.management.impl;

/**
 * Every "?" is positional, and the unioned queries repeat the same keys once per branch, so
 * callers must bind each key again for every branch. The widget status query takes the widget ID
 * twice. The update and delete queries on spot IDs take the page layout ID and widget ID three
 * times in that order, which is six values. The title and content update queries take the spot ID
 * and store ID three times. The delete queries on collaterals take the spot ID three times.
 */
public class MarketingWidgetManager extends DefaultWidgetManager {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";
    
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
	
}
