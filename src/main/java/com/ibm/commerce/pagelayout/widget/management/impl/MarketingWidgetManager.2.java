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

/**
 * Widget manager for widgets tied to an eMarketing spot. When such a widget is created, it creates
 * a hidden spot in the layout's store and records the spot's name and id as widget properties. It
 * also applies IBM_DisplayTitle extended data.
 */
public class MarketingWidgetManager extends DefaultWidgetManager {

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
	 * Protected so subclasses log through the same logger. CLASSNAME remains this class's name
	 * even when a subclass runs these methods.
	 */
	protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);

	private static final String CLASSNAME = MarketingWidgetManager.class.getName();

	/**
	 * @see com.ibm.commerce.pagelayout.widget.management.impl.DefaultWidgetManager#create(com.ibm.commerce.pagelayout.facade.datatypes.LayoutType,
	 *      com.ibm.commerce.pagelayout.facade.datatypes.WidgetType)
	 */
	@Override
	public void create(LayoutType aLayout, WidgetType aWidget) throws LayoutException {
		// These identifiers are read before the try block. A missing identifier ends in a runtime
		// exception, not a LayoutException.
		final String strPageLayoutId = aLayout.getLayoutIdentifier().getUniqueID();
		final String widgetDefId = getWidgetDefinition().getWidgetDefinitionIdentifier()
				.getUniqueID();
		final String widgetId = aWidget.getWidgetIdentifier().getUniqueID();
		try {
			// Only widget definitions that require an eMarketing spot get one. For any other
			// definition this method creates nothing and leaves the widget's properties untouched.
			if (PageLayoutComponentHelper.requireEMarketingSpot(widgetDefId)) {
				// The new spot's name and id are appended to this list, so it must accept
				// additions.
				List<WidgetPropertyType> widgetPropertyList = aWidget.getWidgetProperty();
				// False makes the spot hidden. Subclasses can pass true through
				// createEMarketingSpotForWidget to get a visible spot.
				createEMarketingSpotForWidget(strPageLayoutId, widgetId, widgetDefId,
						widgetPropertyList, false);
			}
		} catch (PageLayoutApplicationException e) {
			// Only the application errors are carried into the LayoutException. The caught
			// exception is not attached as a cause.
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
		final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";

		// The argument array is built only when entry/exit tracing is on, so untraced calls
		// allocate nothing.
		Object[] entryArguments = null;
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
		// IBM_DisplayTitle is the only extended data type handled. Any other type is ignored
		// without error and gets no unique id.
		if ("IBM_DisplayTitle".equals(dataType)) {
			uniqueId = updateWidgetDisplayTitle(aWidget, aExtendedData, aWidgetSDO);
			// The id returned by the title update is written back so the caller's extended data
			// refers to the stored title.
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
			String widgetIdentifier = PageLayoutComponentHelper.getWidgetIdentifier(widgetDefId);
			// The spot name comes from the widget definition's identifier plus this widget's id,
			// so each widget gets its own spot name.
			String eSpotName = createEMarketingSpotNameForWidget(widgetIdentifier, widgetId);

			// The spot is created in the store that owns the layout, not in the caller's store.
			Integer layOutStoreId = PageLayoutComponentHelper
					.getStoreIdForLayout(layoutId);

			// The spot is created before any property is added. If creation fails, the property
			// list is left exactly as it was passed in.
			eSpotId = MarketingHelper.createMarketingSpot(eSpotName,
					layOutStoreId, createVisibleEmarketingSpot);

			// Add the ems name as a widget property
			WidgetPropertyType emsNameProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
			emsNameProperty.setName("emsName");
			emsNameProperty.setValue(eSpotName);
			widgetPropertyList.add(emsNameProperty);

			// Add the ems id also as a widget property
			WidgetPropertyType emsIdProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
			// The name "emsId" also appears in the delete statements declared above. Renaming it
			// here means changing those statements as well.
			emsIdProperty.setName("emsId");
			emsIdProperty.setValue(eSpotId);

			// Two properties are appended on each call, name first and then id. Calling this twice
			// on the same list creates a second spot and adds duplicate property names.
			widgetPropertyList.add(emsIdProperty);

		} catch (MarketingSpotException e) {
			// Each of the three checked failures is rethrown as a LayoutException. A marketing
			// spot failure contributes its client errors, while the other two contribute their
			// application errors.
			LayoutException pe = new LayoutException(e.getClientErrors());
			throw pe;
		} catch (PageLayoutApplicationException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		} catch (DataMediatorException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}
		// The exit trace is written only on success. A failure leaves the entry trace without a
		// matching exit.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, eSpotId);
		}
		// On success this is the id returned by the marketing spot creation, the same value stored
		// in the emsId property.
		return eSpotId;

	}

}
