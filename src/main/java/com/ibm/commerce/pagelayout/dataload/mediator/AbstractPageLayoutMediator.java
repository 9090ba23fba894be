package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * Abstract mediator class that contains helpful methods for resolving availabe
 * data and query for additional data from PageLayout, PageComposer and its related tables.
 */
public abstract class AbstractPageLayoutMediator extends AbstractBasePageLayoutMediator {
	private static final String COPYRIGHT =
			"(c) Copyright Sample Vendor Ltd 1996,2008";

	private static final String CLASSNAME =
		AbstractPageLayoutMediator.class.getName();
	private static final Logger LOGGER =
		LoggingHelper.getLogger(AbstractPageLayoutMediator.class);

	// Layout data
	private LayoutType iLayout = null;
	private String iLayoutID = null;
	private String iLayoutName = null;
	private String iLayoutGroup = null;
	private String iLayoutStoreID = null;
	// Page Widget
	private String iLayoutWidgetID = null;
	private String iLayoutWidgetAdminName = null;
	// Page
	private String iPageID = null;
	private String iPageAdminName = null;
	private Integer iPageStoreID = null;
	// Product ID
	private Integer iProductStoreID = null;
	// Authoring Widget
	private String iParentWidgetIdentifier = null;
	private String iParentWidgetUniqueID = null;
	// Line Separator
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	//	 Layout map
	private Map<String, Map<String, Object>> iPagelayoutMap = new HashMap<String, Map<String, Object>>();

	//	 default layout map
	private Map<String, Map<String, Object>> iDefaultLayoutMap = new HashMap<String, Map<String, Object>>();

	// SQL syntax for prepared statements
	private static final String SQL_SELECT_PAGELAYOUT_ID_FROM_PAGELAYOUT =
		"select PAGELAYOUT_ID from PAGELAYOUT where NAME=? and STOREENT_ID=?";
	private static final String SQL_SELECT_COLUMNS_FROM_PAGELAYOUT =
		"select NAME, PAGELAYOUTTYPE_ID, STOREENT_ID, ISTEMPLATE, ISDEFAULT, DEVICETYPE, STARTDATE, ENDDATE, PRIORITY, MANAGINGTOOL from PAGELAYOUT where PAGELAYOUT_ID=?";
	private static final String SQL_SELECT_DMACTTYPE_ID_FROM_DMACTTYPE =
		"select DMACTTYPE_ID from DMACTTYPE where TYPE=?";
	private static final String SQL_SELECT_DMELETEMPLATE_ID_FROM_DMELETEMPLATE =
		"select DMELETEMPLATE_ID from DMELETEMPLATE where NAME=?";
	private static final String SQL_SELECT_PLWIDGET_ID_FROM_PLWIDGET =
		"select PLWIDGET_ID from PLWIDGET where ADMINNAME =? and PAGELAYOUT_ID =?";

	private static final String SQL_SELECT_DEFAULT_LAYOUT_FROM_PAGELAYOUT =
		"select PAGELAYOUT_ID, NAME, DEVICETYPE,  PAGELAYOUTTYPE_ID from PAGELAYOUT where STOREENT_ID=? and ISDEFAULT=1";
	private static final String SQL_SELECT_PLWIDGETNVP_ID_FROM_PLWIDGETNVP =
		"select PLWIDGETNVP_ID from PLWIDGETNVP " +
		"where PLWIDGET_ID in (select PLWIDGET_ID from PLWIDGET where PAGELAYOUT_ID = ? and ADMINNAME = ?)";
	private static final String SQL_SELECT_PLWIDGET_CHILD_ID_FROM_PLWIDGETREL =
		"select  PLWIDGET_ID_CHILD from PLWIDGETREL where PLWIDGET_ID_PARENT is NULL and PLWIDGET_ID_CHILD in ( select PLWIDGET_ID from PLWIDGET where PAGELAYOUT_ID = ?)";
	private static final String SQL_SELECT_COLUMNS_FROM_PLWIDGET =
		"select  PAGELAYOUT_ID, PLWIDGETDEF_ID, ADMINNAME from PLWIDGET where PLWIDGET_ID = ?";
	private static final String SQL_SELECT_PLWIDGETSLOT_ID_FROM_PLWIDGETSLOT =
		"select PLWIDGETSLOT_ID from PLWIDGETSLOT where PAGELAYOUT_ID = ?";
	private static final String SQL_SELECT_PLWIDGET_ID_FROM_PLWIDGET_BY_PAGELAYOUTID =
		"select PLWIDGET_ID from PLWIDGET where PAGELAYOUT_ID = ? order by SLOTID desc";
	private static final String SQL_SELECT_STOREENT_ID_FROM_PLWIDGETDEF_BY_PLWIDGETDEFID =
		"select STOREENT_ID from PLWIDGETDEF where PLWIDGETDEF_ID = ?";
	private static final String SQL_SELECT_SEQUENCE_FROM_PLWIDGETREL_BY_PLWIDGETIDCHILD =
		"select  SEQUENCE from PLWIDGETREL where PLWIDGET_ID_CHILD in ( ? )";
	private static final String SQL_SELECT_DMACTIVITY_ID_FROM_DMELEMENT_BY_DMELEMENT_ID =
		"select  DMACTIVITY_ID from DMELEMENT where DMELEMENT_ID in (select DMELEMENT_ID from DMELEMENTNVP where NAME='pageLayoutId' and VALUE=?)";
	private static final String SQL_SELECT_VALUE_FROM_STORECONF_BY_STOREID_AND_NAME =
		"select VALUE from STORECONF where STOREENT_ID=? and NAME=?";

	// DBPreparedStatement objects for the SQL prepared statements
	private DBPreparedStatement iSelectPagelayoutIDFromPagelayoutStmt = null;
	private DBPreparedStatement iSelectColumnsFromPagelayoutStmt = null;
	private DBPreparedStatement iSelectDmacttypeIdFromDmacttypeStmt = null;
	private DBPreparedStatement iSelectDmeletemplateIdFromDmeletemplateStmt = null;
	private DBPreparedStatement iSelectPlwidgetIdFromPlwidgetStmt = null;
	private DBPreparedStatement iSelectDefaultFromPagelayoutStmt = null;
	private DBPreparedStatement iSelectPlwidgetnvpIdFromPlwidgetnvpStmt = null;
	private DBPreparedStatement iSelectPlwidgechildIdFromPlwidgetrelStmt = null;
	private DBPreparedStatement iSelectColunmsFromPlwidgetStmt = null;
	private DBPreparedStatement iSelectPlwidgetslotIdFromPlwidgetslotStmt = null;
	private DBPreparedStatement iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt = null;
	private DBPreparedStatement iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt = null;
	private DBPreparedStatement iSelectSequenceFromPlwidgetrefByPlwidgetChildID = null;
	private DBPreparedStatement iSelectDmactivityIDFromDmelementByDmelementID = null;
	private DBPreparedStatement iSelectValueFromStoreconfByStoreIdAndName = null;

	/**
	 * clear uniqueID from found data so we can resolve it later
	 */
	protected void clearUniqueID()
	{
		final String METHODNAME = "clearUniqueID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		// Unique IDs are cleared on the layout, its store identifier and each widget and
		// definition identifier. Child widgets and the parent widget are left as they are.
		if (iLayout != null)
		{
			if (iLayout.getLayoutIdentifier() != null)
			{
				// set unique id to null to make it conform to loading LAYOUT schema
				iLayout.getLayoutIdentifier().setUniqueID(null);

				LayoutExternalIdentifierType layoutExternalIdentifierType = 
					iLayout.getLayoutIdentifier().getExternalIdentifier();

				if (layoutExternalIdentifierType != null)
				{
					StoreIdentifierType storeIdentifierType =
						layoutExternalIdentifierType.getStoreIdentifier();
					if (storeIdentifierType != null)
					{
						storeIdentifierType.setUniqueID(null);
					}
				}
			}
			List<WidgetType> widgetList = iLayout.getWidget();

			if (widgetList != null && widgetList.size() > 0)
			{
				for (WidgetType widget : widgetList)
				{
					if (widget.getWidgetIdentifier() != null) 
					{
						widget.getWidgetIdentifier().setUniqueID(null);
					}
					if (widget.getWidgetDefinitionIdentifier() != null) 
					{
						widget.getWidgetDefinitionIdentifier().setUniqueID(null);
					}
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	@Override
	public void close() throws DataLoadException{
		final String METHODNAME = "close";
		// The parent close runs first, before the entry trace.
		super.close();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}
		// close all prepared statements
		if(iSelectPagelayoutIDFromPagelayoutStmt!=null){
			iSelectPagelayoutIDFromPagelayoutStmt.close();
		}
		if(iSelectColumnsFromPagelayoutStmt!=null){
			iSelectColumnsFromPagelayoutStmt.close();
		}
		if(iSelectDmacttypeIdFromDmacttypeStmt!=null){
			iSelectDmacttypeIdFromDmacttypeStmt.close();
		}
		if(iSelectDmeletemplateIdFromDmeletemplateStmt!=null){
			iSelectDmeletemplateIdFromDmeletemplateStmt.close();
		}
		if(iSelectPlwidgetIdFromPlwidgetStmt!=null){
			iSelectPlwidgetIdFromPlwidgetStmt.close();
		}
		if(iSelectPlwidgetnvpIdFromPlwidgetnvpStmt!=null){
			iSelectPlwidgetnvpIdFromPlwidgetnvpStmt.close();
		}
		if(iSelectDefaultFromPagelayoutStmt!=null){
			iSelectDefaultFromPagelayoutStmt.close();
		}
		if(iSelectPlwidgechildIdFromPlwidgetrelStmt!=null){
			iSelectPlwidgechildIdFromPlwidgetrelStmt.close();
		}
		if(iSelectColunmsFromPlwidgetStmt!=null){
			iSelectColunmsFromPlwidgetStmt.close();
		}
		if(iSelectPlwidgetslotIdFromPlwidgetslotStmt!=null){
			iSelectPlwidgetslotIdFromPlwidgetslotStmt.close();
		}
		if(iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt!=null){
			iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt.close();
		}
		if(iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt!=null){
			iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt.close();
		}
		if(iSelectSequenceFromPlwidgetrefByPlwidgetChildID!=null){
			iSelectSequenceFromPlwidgetrefByPlwidgetChildID.close();
		}
		if(iSelectDmactivityIDFromDmelementByDmelementID!=null){
			iSelectDmactivityIDFromDmelementByDmelementID.close();
		}
		if(iSelectValueFromStoreconfByStoreIdAndName!=null){
			iSelectValueFromStoreconfByStoreIdAndName.close();
		}

		// empty Map objects
		if (iPagelayoutMap != null)
		{
			iPagelayoutMap.clear();
			// After close, both caches are null. Cached lookups and getDefaultLayoutMap cannot be
			// used again on this instance.
			iPagelayoutMap = null;
		}

		// empty Map objects
		if (iDefaultLayoutMap != null)
		{
			iDefaultLayoutMap.clear();
			iDefaultLayoutMap = null;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.pagelayout.dataload.mediator.AbstractBasePageLayoutMediator#reset()
	 */
	@Override
	protected void reset(){
		// reset clears the per-record state. iLayout and iLayoutStoreID are not cleared here.
		super.reset();

		final String METHODNAME = "reset";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		// Layout
		setLayoutID(null);
		setLayoutName(null);
		setLayoutGroup(null);
		// Widget
		setLayoutWidgetID(null);
		setLayoutWidgetAdminName(null);
		// Page
		setPageID(null);
		setPageAdminName(null);
		setPageStoreID(null);
		// Product ID
		setProductStoreID(null);
		// Authoring Widget
		setParentWidgetIdentifier(null);
		setParentWidgetUniqueID(null);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * Resolve the OwnerID identifier using the given LayoutExternalIdentifierType value.
	 *
	 * @param layoutExternalIdentifierType The LayoutExternalIdentifierType
	 *
	 * @return The ownerID value.
	 *
	 * @throws DataLoadException
	 */
	protected String resolveOwnerIDByLayoutIdentifierType(LayoutExternalIdentifierType layoutExternalIdentifierType)
			throws DataLoadException{
		final String METHODNAME = "resolveOwnerIDByLayoutIdentifierType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,layoutExternalIdentifierType);
		}

		String ownerID = null;

		if (layoutExternalIdentifierType != null)
		{
      // [1] OwnerID
     	ownerID = layoutExternalIdentifierType.getOwnerID();
      // Owner resolution order is explicit OwnerID, then the owner of the StoreIdentifier, then
      // the context owner. A null external identifier skips all three and returns null.
      if (ownerID == null) {
        // it may be provided in the StoreIdentifier
        StoreIdentifierType storeIdentifier = layoutExternalIdentifierType.getStoreIdentifier();
        if (storeIdentifier != null) {
          ownerID = resolveOwnerIDByStoreIdentifierType(storeIdentifier);
        }
      }

			// if none of the above, then use the default ownerID
      if(ownerID == null) {
        // The context owner is used only when neither the element nor its store gives an owner, so
        // a value is always returned for a non-null identifier.
        ownerID = getContextOwnerID();
      }
		}

		// write out information that has been resolved to trace file
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,
					"resolved owner id: " + ownerID);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME, ownerID);
		}

		return ownerID;
	}

	/**
	 * Process the LayoutIdentifier for Layout
	 *
	 * @param layoutIdentifierType LayoutIdentifierType element from LayoutType
	 *
	 * @throws DataLoadException
	 */
	protected void processLayoutIdentifier(LayoutIdentifierType layoutIdentifierType)
			throws DataLoadException{

		final String METHODNAME = "processLayoutIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,layoutIdentifierType);
		}

		// Step #1 : Resolve the LayoutIdentifier element

		if (layoutIdentifierType == null)
		{
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] {"LayoutIdentifier", "LayoutType", "LayoutIdentifier"},
					CLASSNAME, METHODNAME);
		}

		// 1. UniqueID
		String uniqueId = layoutIdentifierType.getUniqueID();

		if (uniqueId != null)
		{
			// The ID is trimmed before validation and storage, so " 1001 " is kept as "1001".
			uniqueId = uniqueId.trim();
		}

		// Validate uniqueID attribute configuration regardless of whether we have been given a uniqueID or not.
		validateColumnValueType(Types.BIGINT, uniqueId, "UniqueID", "LayoutIdentifier/UniqueID");
		// Save the layout uniqueID for resolving child elements.
		setLayoutID(uniqueId);

		// 2. Resolve Layout external identifier
		LayoutExternalIdentifierType layoutExternalIdentifierType =
			layoutIdentifierType.getExternalIdentifier();

		// 3. Name
		String externalIdentifierName = (layoutExternalIdentifierType != null) ?
			layoutExternalIdentifierType.getName() : null;

		if (externalIdentifierName != null){
			externalIdentifierName = externalIdentifierName.trim();
		}
		// Only a layout ID that already has a PAGELAYOUT row is checked against the store. The
		// store used here is the one set before this call, because setStoreID runs further down.
		if (uniqueId != null && getStoreentIDForPagelayout(uniqueId) != null)
		{
			// The layout must belong to the current store or to a store related to it through
			// STOREREL. Otherwise the load stops and the error names the layout, its ID and the
			// store.
			if (!isLayoutIDValidForStore(uniqueId, getStoreID()))
			{
				throw new PageLayoutDataLoadApplicationException(
						"_APP_LAYOUT_NOT_A_VALID_LAYOUT",
						new String[] {getNameForPagelayout(uniqueId),uniqueId,getStoreID().toString()},
						CLASSNAME, METHODNAME);
			}

			// When only a uniqueID is given, the name is read from PAGELAYOUT. This keeps
			// getLayoutName filled for later steps. It relies on the cached column map from
			// getColumnsByPagelayoutIdFromPagelayout.
			if (externalIdentifierName == null && uniqueId != null){
				externalIdentifierName = getNameForPagelayout(uniqueId);
			}
		}

		// At least one of uniqueID or name must be non-blank after trimming. A new layout
		// therefore needs a name, and an existing one can be found by ID alone.
		if (((uniqueId != null) && (uniqueId.trim().length() != 0)) || 
				((externalIdentifierName != null) && (externalIdentifierName.trim().length() != 0)))
		{
			// save layout name.
			setLayoutName(externalIdentifierName);

			// Resolve the storeId
			setStoreID(
					resolveStoreIDByStoreIdentifierType((layoutExternalIdentifierType != null) ?
							layoutExternalIdentifierType.getStoreIdentifier() : null));

			// Resolve the ownerId
			setOwnerID(
					resolveOwnerIDByLayoutIdentifierType(layoutExternalIdentifierType));

			// write out relevant elements that have been resolved to trace file
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuffer msg = new StringBuffer("Resolved LAYOUT identifiers:");
				msg.append("  uniqueId=" + getLayoutID());
				msg.append("  storeId=" + getStoreID());
				msg.append("  layoutName=" + getLayoutName());
				msg.append("  ownerId=" + getOwnerID());

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

		}
		else
		{
			// User has not specified the necessary LayoutIdentifier
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] {"LayoutIdentifier", "LayoutType", "LayoutIdentifier/ExternalIdentifier/Name"}, 
					CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Process the widget for Layout
	 *
	 * @param widgetList WidgetType element from LayoutType
	 *
	 * @throws DataLoadException
	 */
	protected void processWidget(List<WidgetType> widgetList)
			throws DataLoadException{

		final String METHODNAME = "processWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,widgetList);
		}

		// Step #3 : Resolve the WidgetIdentifier element 
		String widgetAdminName = null;
		String widgetUID = null;
		if (widgetList != null && widgetList.size() > 0)
		{
			// only the first widget of the list is processed
			AuthoringWidgetType authoringWidget = (AuthoringWidgetType)widgetList.get(0);
			if (authoringWidget.getWidgetIdentifier()!= null)
			{
				WidgetIdentifierType widgetIdentifierType = authoringWidget.getWidgetIdentifier();

				// 1. Unique ID
				widgetUID = widgetIdentifierType.getUniqueID();
				// Validate uniqueID attribute configuration regardless of whether we have been given a uniqueID or not.
				validateColumnValueType(Types.BIGINT, widgetUID, "UniqueID", "Widget[0]/UniqueID");
				// Save the widget uniqueID for resolving child elements.
				setLayoutWidgetID(widgetUID);

				// 2.  Widget admin name, our primary identifier
				widgetAdminName = widgetIdentifierType.getName();

				if (widgetUID != null)
				{
					// A given widget uniqueID must belong to a layout of the current store.
					// getStoreID must already be set, which processLayoutIdentifier does.
					if (!isPlwidgetIDValidForStore(widgetUID, getStoreID()))
					{
						throw new PageLayoutDataLoadApplicationException(
								"_APP_WIDGET_NOT_VALID",
								new String[] {
									widgetUID, getStoreID().toString()
								},CLASSNAME, METHODNAME);
					}
					// if no admin name specified, then look up admin name in PLWIDGET
					if(widgetAdminName == null && widgetUID != null) {
						widgetAdminName = getPlwidgetAdminNameForPlwidetID(widgetUID);
					} 
				}

				// The widget needs a uniqueID or an admin name. Blank strings count as missing.
				if ((widgetUID == null || widgetUID.trim().length() == 0) &&
						(widgetAdminName == null || widgetAdminName.trim().length() == 0)){
					// Widget Admin Name is mandatory so throw exception if not found
					throw new DataLoadApplicationException(
							"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
							new String[] {"Widget", "LayoutType", "Widget[0]/WidgetIdentifier/Name"}, 
							CLASSNAME, METHODNAME);
				}
				
				// Save the widget admin name.
				setLayoutWidgetAdminName(widgetAdminName);
				// look up the plwidget_id by admin name if no uniqueID was given
				if (getLayoutWidgetID() == null)
				{
					String layoutWidgetID = getPlwidgetIdByAdminNameAndPagelayoutIDFromPlwidget(widgetAdminName,getLayoutID());
					setLayoutWidgetID(layoutWidgetID);
				}
			}
			// If authoring widget, we might have parent widget.
			if(authoringWidget.getParentWidget()!= null){
				String parentWidgetUniqueID = null;
				parentWidgetUniqueID = authoringWidget.getParentWidget().getUniqueID();
				// A parent uniqueID takes precedence. The parent name is looked up only when the
				// uniqueID is absent, and is resolved as a widget definition of the current store.
				if(parentWidgetUniqueID != null){
					setParentWidgetUniqueID(parentWidgetUniqueID);
				}else{
					// try identifier
					String parentWidgetName = authoringWidget.getParentWidget().getName();
					if(parentWidgetName != null){
						setParentWidgetIdentifier(parentWidgetName);
						// look up parent widget definition id
						parentWidgetUniqueID = getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef(parentWidgetName, getStoreID());
						// An unknown parent name stops the load, while a parent with neither ID
						// nor name is silently ignored.
						if(parentWidgetUniqueID == null){
							throw new PageLayoutDataLoadApplicationException(
									"_APP_WIDGET_DOES_NOT_EXIST",
									new String[] {parentWidgetName},
									CLASSNAME, METHODNAME);
						}
						setParentWidgetUniqueID(parentWidgetUniqueID);
					}
				}
			}
			// write out information that has been resolved to trace file
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer("Resolved WIDGET identifiers:");
				msg.append("  widgetUID=" + getLayoutWidgetID());
				msg.append("  widgetAdminName=" + getLayoutWidgetAdminName());
				msg.append("  parentWidgetUniqueID=" + getParentWidgetUniqueID());
				msg.append("  parentWidgetIdentifier=" + getParentWidgetIdentifier());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return;
	}

	/**
	 * Process the childWidgets for Layout Widget
	 *
	 * @param widgetList parent widgetType element from LayoutType
	 *
	 * @throws DataLoadException
	 */
	@SuppressWarnings("unchecked")
	protected ArrayList<String[]> processChildWidget(List<WidgetType> widgetList, Integer storeID)
			throws DataLoadException{

		final String METHODNAME = "processChildWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,widgetList);
		}

		// Step #5 : Resolve the ChildWidget element 
		ArrayList<String[]> widgetArray = new ArrayList<String[]>();

		if (widgetList != null && widgetList.size() > 0)
		{
			// Only the children of the first widget are read.
			WidgetType widget = widgetList.get(0);

			List childWidgetList = widget.getChildWidget();
			if (childWidgetList != null && childWidgetList.size()>0)
			{
				// Step #5-1 : loop to process all child widget 
				for (int i = 0; i < childWidgetList.size(); i++)
				{
					String childWidgetDefName = null;
					String childWidgetDefUniqueID = null;
					String childWidgetAdminName = null;
					String childWidgetUniqueID = null;
					String childWidgetSlotIdentifier = null;
					String childWidgetInternalSlotId = null;
					String childWidgetSlotType = null;
					String childWidgetProperties = null;
					Double childWidgetSequence = null;

					WidgetType childWidget = (WidgetType)childWidgetList.get(i);

					// Step #5-1-1 : widget definition idintifier
					if(childWidget.getWidgetDefinitionIdentifier() !=null)
					{
						// A definition uniqueID takes precedence, so a name given alongside it is
						// ignored and its slot in the array stays null.
						if(childWidget.getWidgetDefinitionIdentifier().getUniqueID()!=null)
						{
							childWidgetDefUniqueID = childWidget.getWidgetDefinitionIdentifier().getUniqueID();
						}
						else if(childWidget.getWidgetDefinitionIdentifier().getExternalIdentifier()!=null)
						{
							childWidgetDefName = childWidget.getWidgetDefinitionIdentifier().
								getExternalIdentifier().getIdentifier();
						}
					}

					// Step #5-1-2 : widget idintifier
					if(childWidget.getWidgetIdentifier()!=null)
					{
						// Likewise, a widget uniqueID makes the admin name null in the result.
						if(childWidget.getWidgetIdentifier().getUniqueID()!=null)
						{
							childWidgetUniqueID = childWidget.getWidgetIdentifier().getUniqueID();
						}
						else
						{
							childWidgetAdminName = childWidget.getWidgetIdentifier().getName();
						}
					}

					// Step #5-1-3 : Slot
					if(childWidget.getSlot()!=null)
					{
						childWidgetInternalSlotId = childWidget.getSlot().getInternalSlotId();

						if (childWidget.getSlot().getSlotIdentifier()!=null)
						{
							childWidgetSlotIdentifier = childWidget.getSlot().getSlotIdentifier().getName();
						}

						childWidgetSlotType = childWidget.getSlot().getSlotType();
						// The position properties are flattened to a ";"-joined value string by
						// composeWidgetSlotProperties.
						childWidgetProperties = composeWidgetSlotProperties(childWidget.getSlot().getPositionProperty());


					}

					// Step #5-1-4 : Widget Sequence
					childWidgetSequence = childWidget.getWidgetSequence();

					// Validate child widget definition or ID elements
					if((childWidgetDefUniqueID == null && childWidgetDefName == null) || 
							(childWidgetUniqueID == null && childWidgetAdminName == null))  
					{
						// Validate ChildWidgetDefinitionIdentifier name
						if(childWidgetDefUniqueID == null && childWidgetDefName == null)
						{
							// Validate None exist ChildWidgetDefinitionIdentifier name
							if (childWidget.getWidgetDefinitionIdentifier() != null &&
								(childWidget.getWidgetDefinitionIdentifier().getExternalIdentifier() == null ||
									childWidget.getWidgetDefinitionIdentifier().
									getExternalIdentifier().getIdentifier() == null ||
									childWidget.getWidgetDefinitionIdentifier().
									getExternalIdentifier().getIdentifier().trim().length() == 0))
							{
								throw new DataLoadApplicationException(
										"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
										new String[] {"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/WidgetDefinitionIdentifier/ExternalIdentifier/Identifier"}, 
										CLASSNAME, METHODNAME);
							}
							// Validate None exist ChildWidgetDefinitionIdentifier UniqueID
							if (childWidget.getWidgetDefinitionIdentifier() != null &&
								(childWidget.getWidgetDefinitionIdentifier().getUniqueID() == null ||
									childWidget.getWidgetDefinitionIdentifier().getUniqueID().trim().length() == 0))
							{
								throw new DataLoadApplicationException(
										"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
										new String[] {"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/WidgetDefinitionIdentifier/UniqueID"}, 
										CLASSNAME, METHODNAME);
							}
						
						}
						// Validate ChildWidgetIdentifier name
						if(childWidgetUniqueID == null && childWidgetAdminName == null)
						{
							// Validate None exist ChildWidgetIdentifier name
							if (childWidget.getWidgetIdentifier() != null
								&& (childWidget.getWidgetIdentifier().getName() == null ||
									childWidget.getWidgetIdentifier().getName().trim().length() == 0))
							{
								throw new DataLoadApplicationException(
										"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
										new String[] {"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/WidgetIdentifier/Name"}, 
										CLASSNAME, METHODNAME);
							}
							// Validate None exist ChildWidgetIdentifier UniqueID
							if (childWidget.getWidgetIdentifier() != null
								&& (childWidget.getWidgetIdentifier().getUniqueID() == null ||
									childWidget.getWidgetIdentifier().getUniqueID().trim().length() == 0))
							{
								throw new DataLoadApplicationException(
										"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
										new String[] {"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/WidgetIdentifier/UniqueID"}, 
										CLASSNAME, METHODNAME);
							}
						}
					}

					// Step #5-1-5 : Slot id (mandatory)
					if(childWidgetInternalSlotId == null)
					{
						throw new DataLoadApplicationException(
								"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
								new String[] {"Widget", "LayoutType", "Widget[0]/ChildWidget[0]/Slot/InternalSlotId"}, 
								CLASSNAME, METHODNAME);
					}

					//  write out information that has been resolved to trace file
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						StringBuffer msg = new StringBuffer("Resolved Child Widgets["+i+"]:");
						msg.append("; childWidgetDefName="+childWidgetDefName);
						msg.append("; childWidgetAdminName="+childWidgetAdminName);
						msg.append("; childWidgetInternalSlotId="+childWidgetInternalSlotId);
						msg.append("; childWidgetSlotIdentifier="+childWidgetSlotIdentifier);
						msg.append("; childWidgetSlotType="+childWidgetSlotType);
						msg.append("; childWidgetProperties="+childWidgetProperties);
						msg.append("; childWidgetSequence="+String.valueOf(childWidgetSequence));

						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								msg.toString());
					}
					// The array has a fixed order: def name, def uniqueID, admin name, uniqueID,
					// slot identifier, internal slot id, slot type, properties, sequence. Callers
					// index by position, so the order must not change.
					widgetArray.add(new String[]{childWidgetDefName, childWidgetDefUniqueID, 
							childWidgetAdminName, childWidgetUniqueID, 
							childWidgetSlotIdentifier, childWidgetInternalSlotId,
							childWidgetSlotType, childWidgetProperties,
							String.valueOf(childWidgetSequence)});
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
		return widgetArray;
	}

	/**
	 * Compose widget slot properties into a string separated by ";"
	 *
	 * @param propertyMap properties to compose into one string
	 *
	 * @return String
	 */
	protected String composeWidgetSlotProperties (final Map<String, String> propertyMap)
	{
		final String METHODNAME = "composeWidgetSlotProperties";
		// Entry and exit are logged without the trace check that the other methods use.
		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{propertyMap});

		StringBuffer propertyBuffer = new StringBuffer();
		// Only the values are joined and the keys are dropped. The order follows the map's own
		// iteration order.
		Set<String> keys = propertyMap.keySet();
		Iterator<String> keyIters = keys.iterator();
		while(keyIters.hasNext())
		{
			String key = keyIters.next();
			String value = propertyMap.get(key);
			propertyBuffer.append(value);
			// The separator goes between values only. Example: values "10" and "20" give "10;20",
			// one value gives "10", and an empty map gives "".
			if(keyIters.hasNext())
			{
				propertyBuffer.append(";");
			}
		}
		LOGGER.exiting(CLASSNAME, METHODNAME, propertyBuffer);
		return propertyBuffer.toString();
	}

	/**
	 * Select the PagelayoutID for the given name and storeID from the PAGELAYOUT table.
	 *
	 * @param name The name of the pagelayout.
	 * @param storeID The store of the pagelayout.
	 *
	 * @return Select pagelayout, null is returned if none found.
	 *
	 * @throws DataLoadException
	 */
	protected String getPagelayoutIDByNameAndStoreIDFromPagelayout(
			final String name,
			final Integer storeID)
			throws DataLoadException{

		// The two-argument form always searches related stores and then store 0.
		return getPagelayoutIDByNameAndStoreIDFromPagelayout(
				name,
				storeID,
				true);
	}

	/**
	 * Select the PagelayoutID for the given name and storeID from the PAGELAYOUT table.
	 *
	 * @param name The name of the pagelayout.
	 * @param storeID The store of the pagelayout.
	 * @param lookupStorerel A boolean flag which indicates whether to lookup using storeent regel records or, only use the storeID provided.
	 *
	 * @return Selected pagelayout, null is returned if none found.
	 *
	 * @throws DataLoadException
	 */
	protected String getPagelayoutIDByNameAndStoreIDFromPagelayout(
			final String name,
			final Integer storeID,
			final boolean lookupStorerel)
			throws DataLoadException{

		final String METHODNAME = "getPagelayoutIDByNameAndStoreIDFromPagelayout";
		String pageLayoutID = null;

		// 1. Create prepared statement if it has not been done
		if (iSelectPagelayoutIDFromPagelayoutStmt == null)
		{
			iSelectPagelayoutIDFromPagelayoutStmt =
				new DBPreparedStatement(SQL_SELECT_PAGELAYOUT_ID_FROM_PAGELAYOUT);

			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_PAGELAYOUT_ID_FROM_PAGELAYOUT +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectPagelayoutIDFromPagelayoutStmt.setString(1, name);
		iSelectPagelayoutIDFromPagelayoutStmt.setInt(2, storeID);

		// 3. use prepared statement to get pagelayout_id
		ResultSet resultSet = null;
		try{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("NAME=" + name);
				msg.append("; STOREENT_ID=" + storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}

			resultSet = iSelectPagelayoutIDFromPagelayoutStmt.executeQuery();
			// The first row for the exact store wins. The related-store and store-0 searches run
			// only when it is missing and lookupStorerel is true.
			if (resultSet.next()){
				pageLayoutID = String.valueOf(resultSet.getLong("PAGELAYOUT_ID"));
			} else if (lookupStorerel == true) {
				boolean found = false;
				// Related stores are taken from STOREREL for the "com.ibm.commerce.view"
				// relationship and tried in list order. The first store that has a layout of this
				// name stops the loop.
				List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");

				for (int i=0; i<storeIDList.size() && !found; i++) {
					String stID = storeIDList.get(i);
					iSelectPagelayoutIDFromPagelayoutStmt.setString(1, name);
					// The store parameter is bound as a string here, where the first query bound
					// it with setInt. The prepared statement is reused, so both markers are set
					// again on each try.
					iSelectPagelayoutIDFromPagelayoutStmt.setString(2,stID);

					// Trace the input parameters
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						StringBuffer msg = new StringBuffer("Parameter markers: ");
						msg.append("NAME=" + name);
						msg.append("; STOREENT_ID=" + stID);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}

					resultSet = iSelectPagelayoutIDFromPagelayoutStmt.executeQuery();
					if (resultSet.next()){
						pageLayoutID = String.valueOf(resultSet.getLong("PAGELAYOUT_ID"));
						found = true;
					}
				}
				// The last fallback is store 0, used when neither the store nor any related store
				// has the name.
				if (!found) {
					// not found, search with signle storeID=0
					iSelectPagelayoutIDFromPagelayoutStmt.setString(1, name);
					// Example: name "HomeLayout" for store 10 with related stores [20, 30] is
					// queried with 10, then 20, then 30, and finally 0.
					iSelectPagelayoutIDFromPagelayoutStmt.setString(2, String.valueOf(0));

					// Trace the input parameters
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						StringBuffer msg = new StringBuffer("Parameter markers: ");
						msg.append("NAME=" + name);
						msg.append("; STOREENT_ID=0");
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
					resultSet = iSelectPagelayoutIDFromPagelayoutStmt.executeQuery();
					if (resultSet.next()){
						pageLayoutID = String.valueOf(resultSet.getLong("PAGELAYOUT_ID"));
					}
				}
			}
		} catch(SQLException e){
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		} finally{
			try{
				if (resultSet!= null){
					resultSet.close();
				}
			} catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, pageLayoutID);
		}
		return pageLayoutID;
	}

	/**
	 * Select Columns from the PAGELAYOUT table for the given pagelayout id.
	 *
	 * @param pagelayoutID The PageLayout ID
	 *
	 * @return Map pagelayoutMap
	 *
	 * @throws DataLoadException
	 */
	protected Map<String,Object> getColumnsByPagelayoutIdFromPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getColumnsByPagelayoutIdFromPagelayout";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		Map<String,Object> pagelayoutMap = null;
		if(pagelayoutID != null){
			// PAGELAYOUT rows are cached per ID for the life of this mediator. All the
			// getXxxForPagelayout methods share one query per layout.
			pagelayoutMap = iPagelayoutMap.get(pagelayoutID);
			// if the pagelayoutID is not in the map then select it
			if(pagelayoutMap == null){
				pagelayoutMap = new HashMap<String,Object>();
				//Set this pagelayoutID as key in the Map
				iPagelayoutMap.put(pagelayoutID,pagelayoutMap);
				// 1. Create prepared statement if it has not been done
				if (iSelectColumnsFromPagelayoutStmt == null){
					iSelectColumnsFromPagelayoutStmt =
						new DBPreparedStatement(SQL_SELECT_COLUMNS_FROM_PAGELAYOUT);

					if (LoggingHelper.isTraceEnabled(LOGGER)){
						StringBuffer msg = new StringBuffer(
								"Prepared statement \"" +
								SQL_SELECT_COLUMNS_FROM_PAGELAYOUT +
								"\"");
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
				}

				// 2. Set the parameter marker
				iSelectColumnsFromPagelayoutStmt.setString(1, pagelayoutID);
				// initialize the boolean to false.
				boolean isTemplate = false;
				boolean isDefault = false;
				ResultSet resultSet = null;
				try{
					if (LoggingHelper.isTraceEnabled(LOGGER)){
						StringBuffer msg = new StringBuffer();
						msg.append("Parameter markers: ");
						msg.append("PAGELAYOUT_ID=" + pagelayoutID);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
					// 3. Call prepared statement to query PAGELAYOUT table
					resultSet = iSelectColumnsFromPagelayoutStmt.executeQuery();
					if(resultSet.next()){
						// getShort returns 0 for a SQL NULL, so a NULL ISTEMPLATE or ISDEFAULT is
						// stored as false, never null.
						short templateValue = resultSet.getShort("ISTEMPLATE");
						if(templateValue == 1){
							isTemplate = true;
						}
						short defaultValue = resultSet.getShort("ISDEFAULT");
						if(defaultValue == 1){
							isDefault = true;
						}
						pagelayoutMap.put("NAME",resultSet.getString("NAME"));
						pagelayoutMap.put("PAGELAYOUTTYPE_ID",resultSet.getString("PAGELAYOUTTYPE_ID"));
						// STOREENT_ID and MANAGINGTOOL are stored as Integer. The getters cast
						// them back to Integer, and a SQL NULL becomes 0 through getInt.
						pagelayoutMap.put("STOREENT_ID",resultSet.getInt("STOREENT_ID"));
						pagelayoutMap.put("DEVICETYPE",resultSet.getString("DEVICETYPE"));
						// The flags are stored as Boolean objects. isTemplateLayout and
						// isDefaultLayout compare them with Boolean.TRUE, so a layout with no
						// PAGELAYOUT row (empty cached map) reads as false.
						pagelayoutMap.put("ISTEMPLATE",isTemplate);
						pagelayoutMap.put("ISDEFAULT",isDefault);
						pagelayoutMap.put("STARTDATE",resultSet.getString("STARTDATE"));
						pagelayoutMap.put("ENDDATE",resultSet.getString("ENDDATE"));
						pagelayoutMap.put("PRIORITY",resultSet.getString("PRIORITY"));
						pagelayoutMap.put("MANAGINGTOOL",resultSet.getInt("MANAGINGTOOL"));
					}
				} catch(SQLException e){
					throw new DataLoadSQLException(
							"_ERR_SQL_EXCEPTION",
							CLASSNAME, METHODNAME, e);
				} finally{
					try{
						if (resultSet!= null){
							resultSet.close();
						}
					} catch(SQLException e){
						throw new DataLoadSQLException(
								"_ERR_SQL_EXCEPTION",
								CLASSNAME, METHODNAME, e);
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"pagelayoutMap="+pagelayoutMap);
		}
		return pagelayoutMap;
	}

	/**
	 * Is the specified pagelayout a default layout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return the default flag if the layout is default, otherwise it is false.
	 *
	 * @throws DataLoadException
	 */
	protected boolean isDefaultLayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "isDefaultLayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		boolean isDefault = false;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			isDefault = Boolean.TRUE.equals(pagelayoutMap.get("ISDEFAULT"));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"isDefault="+isDefault);
		}

		return isDefault;
	}

	/**
	 * Is the specified pagelayout a template.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return the template flag if the layout is a template, otherwise it is false.
	 *
	 * @throws DataLoadException
	 */
	protected boolean isTemplateLayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "isTemplateLayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		boolean isTemplate = false;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			isTemplate = Boolean.TRUE.equals(pagelayoutMap.get("ISTEMPLATE"));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"isTemplate="+isTemplate);
		}
		return isTemplate;
	}

	/**
	 * Verify that the specified pagelayout is a valid template and allowed by the managing tool.
	 *
	 * @param inTemplateID The internal unique id of the template.
	 * @param inManagingTool the managing tool.
	 *
	 * @return The result of the validation is returned.
	 *
	 * @throws DataLoadException
	 */
	protected boolean isValidManagingToolTemplate(
			final String inTemplateID,
			final int inManagingTool)
			throws DataLoadException{

		final String METHODNAME = "isValidManagingToolTemplate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "inTemplateID="+inTemplateID+"; inManagingTool="+inManagingTool);
		}

		boolean valid = false;
		Integer managingTool = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(inTemplateID);

		if(pagelayoutMap != null){
			managingTool = (Integer) pagelayoutMap.get("MANAGINGTOOL");
			// The managing tool is compared by value. With a cached row whose MANAGINGTOOL was
			// NULL, the stored 0 matches only an inManagingTool of 0.
			if(managingTool != null && inManagingTool == managingTool.intValue()){
				valid = true;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"valid="+valid);
		}
		return valid;
	}

	/**
	 * get device type for the specified pagelayout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return device type is returned.
	 *
	 * @throws DataLoadException
	 */
	protected String getDeviceTypeForPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getDeviceTypeForPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		String deviceType = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			deviceType = (String) pagelayoutMap.get("DEVICETYPE");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"deviceType="+deviceType);
		}
		return deviceType;
	}

	/**
	 * get the name for the specified pagelayout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return The name for the specified pagelayout is returned.
	 *
	 * @throws DataLoadException
	 */
	protected String getNameForPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getNameForPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		String name = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null)	{
			name = (String) pagelayoutMap.get("NAME");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"name="+name);
		}
		return name;
	}

	/**
	 * get the store id for the specified pagelayout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return The storeID for the specified pagelayout is returned.
	 *
	 * @throws DataLoadException
	 */
	protected Integer getStoreentIDForPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getStoreentIDForPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		Integer storeID = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			storeID = (Integer) pagelayoutMap.get("STOREENT_ID");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"storeID="+storeID);
		}
		return storeID;
	}

	/**
	 * get the start date for the specified pagelayout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return The start date for the specified pagelayout is returned.
	 *
	 * @throws DataLoadException
	 */
	protected String getStartDateForPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getStartDateForPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		String startDate = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			startDate = (String) pagelayoutMap.get("STARTDATE");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"startDate="+startDate);
		}
		return startDate;
	}

	/**
	 * get the end date for the specified pagelayout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return The end date for the specified pagelayout is returned.
	 *
	 * @throws DataLoadException
	 */
	protected String getEndDateForPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getEndDateForPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		String endDate = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			endDate = (String) pagelayoutMap.get("ENDDATE");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"endDate="+endDate);
		}
		return endDate;
	}

	/**
	 * get the Priority for the specified pagelayout.
	 *
	 * @param pagelayoutID The internal unique id of the layout.
	 *
	 * @return The Priority for the specified pagelayout is returned.
	 *
	 * @throws DataLoadException
	 */
	protected String getPriorityForPagelayout(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getPriorityForPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		String priority = null;

		// retrieve columns from PAGELAYOUT
		Map<String,Object> pagelayoutMap = getColumnsByPagelayoutIdFromPagelayout(pagelayoutID);

		if(pagelayoutMap != null){
			priority = (String) pagelayoutMap.get("PRIORITY");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"priority="+priority);
		}
		return priority;
	}

	/**
	 * Check if the specifed layout is valid for the specifed store, i.e. the layout belongs
	 * to the store itself or to one of its related stores in STOREREL.
	 *
	 * @param layoutID The internal unique id of the layout.
	 * @param storeID The store.
	 *
	 * @return true if the layout belongs to store
	 *
	 * @throws DataLoadException
	 */
	protected boolean isLayoutIDValidForStore(String layoutID, Integer storeID) throws DataLoadException{
		final String METHODNAME = "isLayoutIDValidForStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "layoutID="+layoutID+"; storeID="+storeID);
		}

		boolean valid = false;
		Integer layoutStoreentID = getStoreentIDForPagelayout(layoutID);

		// A layout ID with no PAGELAYOUT row is never valid.
		if(layoutStoreentID != null){
			if(layoutStoreentID.equals(storeID)){
				valid = true;        	
			}else{
				// Unlike isPlwidgetIDValidForStore, a layout is also valid when it belongs to any
				// STOREREL-related store for "com.ibm.commerce.view".
				List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");
				for (int i=0; i<storeIDList.size() && !valid; i++) {
					// Related store IDs come back as strings and are parsed so that equals can
					// compare them with the Integer STOREENT_ID.
					Integer stID = Integer.valueOf(storeIDList.get(i));
					if(stID.equals(layoutStoreentID)){
						valid = true;
					}
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"valid="+valid);
		}
		return valid;
	}

	/**
	 * Build Map objects of defautl layout
	 *
	 * @param storeId The store ID
	 *
	 * @throws DataLoadException
	 */
	protected void buildDefaultLayoutsFromPagelayout(final Integer storeId)
			throws DataLoadException{

		final String METHODNAME = "buildDefaultLayoutsFromPagelayout";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "storeId="+storeId);
		}

		Map<String, Object> defaultLayoutMap = null;

		// 1. Create prepared statement if it has not been done
		if (iSelectDefaultFromPagelayoutStmt == null)
		{
			iSelectDefaultFromPagelayoutStmt =
				new DBPreparedStatement(SQL_SELECT_DEFAULT_LAYOUT_FROM_PAGELAYOUT);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_DEFAULT_LAYOUT_FROM_PAGELAYOUT +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectDefaultFromPagelayoutStmt.setInt(1, storeId);

		// Call query
		ResultSet resultSet = null;
		try{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("STOREENT_ID=" + storeId);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}

			// Call the query
			resultSet = iSelectDefaultFromPagelayoutStmt.executeQuery();

			// Each default layout is keyed by PAGELAYOUTTYPE_ID and DEVICETYPE in upper case. If
			// several ISDEFAULT rows share a key, the later row overwrites the entries of the
			// earlier one.
			while (resultSet.next())
			{
				// Get all the records
				String pagelayoutID = resultSet.getString("PAGELAYOUT_ID");
				String name = resultSet.getString("NAME");
				// Both values are upper-cased so that key lookups ignore case. Example: type
				// "Home" and device "mobile" give the key "HOME_MOBILE". A NULL DEVICETYPE or
				// PAGELAYOUTTYPE_ID throws here.
				String deviceType = resultSet.getString("DEVICETYPE").toUpperCase();
				String pageLayoutTypeID = resultSet.getString("PAGELAYOUTTYPE_ID").toUpperCase();

				StringBuffer defaultLayoutMapKey = new StringBuffer(pageLayoutTypeID);
				defaultLayoutMapKey.append("_"+deviceType);
				// The map is not cleared first, so calling this for another store adds to or
				// overwrites keys from earlier calls.
				defaultLayoutMap = iDefaultLayoutMap.get(defaultLayoutMapKey.toString());

				if(defaultLayoutMap == null){
					defaultLayoutMap = new HashMap<String, Object>();

					iDefaultLayoutMap.put(defaultLayoutMapKey.toString(), defaultLayoutMap);
				}
				defaultLayoutMap.put("PAGELAYOUT_ID",pagelayoutID);
				defaultLayoutMap.put("NAME",name);
				defaultLayoutMap.put("DEVICETYPE",deviceType);
				defaultLayoutMap.put("PAGELAYOUTTYPE_ID",pageLayoutTypeID);
			}
		} catch(SQLException e){
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		} finally{
			try{
				if (resultSet!= null){
					resultSet.close();
				}
			} catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		// If trace for model is enabled then write traces.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "iDefaultLayoutMap="+iDefaultLayoutMap);
		}
	}

	/**
	 * Select plwidet ID for the given admin name and pagelayout id from the PLWIDGET table
	 *
	 * @param adminName The adminName of the plwidget.
	 * @param pagelayoutID The pagelayout of the plwidget.
	 *
	 * @return The PlwidgetID is returned.
	 *
	 * @throws DataLoadException
	 */
	protected String getPlwidgetIdByAdminNameAndPagelayoutIDFromPlwidget(
			final String adminName,
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getPlwidgetIdByAdminNameAndPagelayoutIDFromPlwidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "adminName="+adminName+"; pagelayoutID="+pagelayoutID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectPlwidgetIdFromPlwidgetStmt == null)
		{
			iSelectPlwidgetIdFromPlwidgetStmt =
				new DBPreparedStatement(SQL_SELECT_PLWIDGET_ID_FROM_PLWIDGET);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_PLWIDGET_ID_FROM_PLWIDGET +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectPlwidgetIdFromPlwidgetStmt.setString(1, adminName);
		iSelectPlwidgetIdFromPlwidgetStmt.setString(2, pagelayoutID);
		String widgetID = null;

		// 3. Call prepared statement to query PLWIDGET table
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("ADMINNAME=" + adminName);
				msg.append("PAGELAYOUT_ID=" + pagelayoutID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}

			resultSet = iSelectPlwidgetIdFromPlwidgetStmt.executeQuery();

			// Process result set
			if (resultSet.next())
			{
				widgetID = String.valueOf(resultSet.getLong("PLWIDGET_ID"));
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, widgetID);
		}
		return widgetID;
	}

	/**
	 * @param pagelayoutID The pagelayout of the plwidgetrel.
	 * 
	 * @return The PlwidgetrelList are returned.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected List<String> getPlwidgetchildIDListByPagelayoutIDFromPlwidgetrel(
			final String pagelayoutID)
			throws DataLoadException
	{
		final String METHODNAME = "getPlwidgetchildIDListByPagelayoutIDFromPlwidgetrel";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectPlwidgechildIdFromPlwidgetrelStmt == null)
		{
			iSelectPlwidgechildIdFromPlwidgetrelStmt =
				new DBPreparedStatement(SQL_SELECT_PLWIDGET_CHILD_ID_FROM_PLWIDGETREL);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Prepared statement \"" +
				SQL_SELECT_PLWIDGET_CHILD_ID_FROM_PLWIDGETREL +
				"\"";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectPlwidgechildIdFromPlwidgetrelStmt.setString(1, pagelayoutID);		
		List<String> plwidgetchildIDList = new ArrayList<String>();

		// 3. Call prepared statement to query PLWIDGETREL table
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Parameter markers: PAGELAYOUT_ID=" + pagelayoutID;
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}

			resultSet = iSelectPlwidgechildIdFromPlwidgetrelStmt.executeQuery();

			// Process result set
			while (resultSet.next())
			{
				// Put the child widget ID into the list.
				plwidgetchildIDList.add(String.valueOf(resultSet.getLong("PLWIDGET_ID_CHILD")));
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,plwidgetchildIDList);
		}
		return plwidgetchildIDList;
	}

	/**
	 * @param plwidgetID The ID of the plwidget.
	 * 
	 * @return plwidgetMap.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected Map<String, Object> getColumnsFromPlwidgetByPlwidgetID(
			final String plwidgetID)
			throws DataLoadException
	{
		final String METHODNAME = "getColumnsFromPlwidgetByPlwidgetID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "plwidgetID="+plwidgetID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectColunmsFromPlwidgetStmt == null)
		{
			iSelectColunmsFromPlwidgetStmt =
				new DBPreparedStatement(SQL_SELECT_COLUMNS_FROM_PLWIDGET);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Prepared statement \"" +
				SQL_SELECT_COLUMNS_FROM_PLWIDGET +
				"\"";
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// An empty map, not null, is returned when the widget ID has no row. Callers see null
		// values for each column.
		Map<String, Object> plwidgetMap = new HashMap<String, Object>();

		// 2. Set the parameter marker
		iSelectColunmsFromPlwidgetStmt.setString(1, plwidgetID);		
		Long pagelayoutID = null;
		String widgetDefID = null;
		String adminName = null;

		// 3. Call prepared statement to query PLWIDGET table
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Parameter markers: PLWIDGET_ID=" + plwidgetID;
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}

			resultSet = iSelectColunmsFromPlwidgetStmt.executeQuery();

			// Process result set
			if (resultSet.next())
			{
				pagelayoutID = resultSet.getLong("PAGELAYOUT_ID");
				// PLWIDGETDEF_ID is read through getLong, so a SQL NULL becomes "0".
				widgetDefID = String.valueOf(resultSet.getLong("PLWIDGETDEF_ID"));
				adminName = resultSet.getString("ADMINNAME");
				plwidgetMap.put("PAGELAYOUT_ID", pagelayoutID);
				plwidgetMap.put("PLWIDGETDEF_ID", widgetDefID);
				plwidgetMap.put("ADMINNAME", adminName);
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,plwidgetMap);
		}
		return plwidgetMap;
	}

	/**
	 * @param plwidgetID The ID of the plwidget.
	 * @param storeID the storeentID.
	 * 
	 * @return a boolean indicates whether the plwidget is valid for the given store.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected boolean isPlwidgetIDValidForStore(String plwidgetID, Integer storeID) 
	throws DataLoadException
	{
		final String METHODNAME = "isPlwidgetIDValidForStore";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "plwidgetID="+plwidgetID+"; storeID="+storeID);
		}

		boolean valid = false;

		// get the pageLayout_id from the according PLWIDGET table.
		Map<String, Object> plwidgetMap = getColumnsFromPlwidgetByPlwidgetID(plwidgetID);
		Long widgetPagelayoutID = null;
		if(plwidgetMap != null)
		{
			widgetPagelayoutID = (Long) plwidgetMap.get("PAGELAYOUT_ID");
			// write out information that has been resolved to trace file
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg1 = new StringBuffer("Widget defined: ");
				msg1.append("plwidgetID=" + plwidgetID + LINE_SEPARATOR);
				msg1.append(" widgetPagelayoutID=" + widgetPagelayoutID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg1.toString());
			}

			// get the column STOREENT_ID from PAGELAYOUT table.

			Integer plwidgetStoreentID = getStoreentIDForPagelayout(String.valueOf(widgetPagelayoutID));
			//	Check if the plwidget Store Entity id match the store id
			if(plwidgetStoreentID != null &&
					storeID.equals(plwidgetStoreentID))
			{
				valid = true;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"valid="+valid);
		}
		return valid;
	}

	/**
	 * @param plwidgetID The ID of the plwidget.
	 * 
	 * @return the admin name of the plwidget.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected String getPlwidgetAdminNameForPlwidetID(String plwidgetID) 
	throws DataLoadException
	{
		final String METHODNAME = "getPlwidgetAdminNameForPlwidetID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "plwidgetID="+plwidgetID);
		}

		String widgetAdminName = null;

		// get the admin name from the according PLWIDGET table.
		Map<String, Object> plwidgetMap = getColumnsFromPlwidgetByPlwidgetID(plwidgetID);
		if(plwidgetMap != null)
		{
			widgetAdminName = (String) plwidgetMap.get("ADMINNAME");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"widgetAdminName="+widgetAdminName);
		}
		return widgetAdminName;
	}

	/**
	 * @param plwidgetdefID The ID of the plwidgetdef.
	 * 
	 * @return store ID
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected Integer getStoreentIdByPlwidgetdefIdFromPlwidgetdef(
			final String plwidgetdefID)
			throws DataLoadException
	{
		final String METHODNAME = "getStoreentIdByPlwidgetdefIdFromPlwidgetdef";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {

			LOGGER.entering(CLASSNAME, METHODNAME, "plwidgetdefID="+plwidgetdefID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt == null)
		{
			iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt =
				new DBPreparedStatement(SQL_SELECT_STOREENT_ID_FROM_PLWIDGETDEF_BY_PLWIDGETDEFID);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_STOREENT_ID_FROM_PLWIDGETDEF_BY_PLWIDGETDEFID +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt.setString(1, plwidgetdefID);
		Integer storeID = null;
		// 3. use prepared statement to get storeent_id
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Parameter markers:" + LINE_SEPARATOR;
				msg += ("PLWIDGETDEF_ID") + "=" + plwidgetdefID;
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg);
			}

			// Call the query
			resultSet = iSelectStoreentIdFromPlwidgedeffByPlwidgetdefIDStmt.executeQuery();

			// Process result set
			if (resultSet.next())
			{
				storeID = resultSet.getInt("STOREENT_ID");
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, storeID);
		}

		return storeID;
	}

	/**
	 * @param adminName The adminName of the plwidget.
	 * @param pagelayoutId The pagelayout of the plwidget.
	 * 
	 * @return a boolean indicates whether the plwidget exists for the pagelayout.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected boolean doesPlwidgetExist(
			final String adminName,
			final String pagelayoutId)
			throws DataLoadException {

		final String METHODNAME = "doesPlwidgetExist";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "adminName="+adminName+"; pagelayoutId="+pagelayoutId);
		}

		boolean exists = false;

		// Existence is decided by the admin name lookup, which returns the first match only.
		String plwidgetID = getPlwidgetIdByAdminNameAndPagelayoutIDFromPlwidget(adminName, pagelayoutId);
		if(plwidgetID != null){
			exists = true;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME,"exists="+exists);
		}
		return exists;
	}

	/**
	 * @param adminName The Admin Name of the plwidget.
	 * <br>
	 * @param pagelayoutID The pagelayout of the plwidgetnvp.
	 * <br>
	 * @return The PlwidgetnvpList are returned.
	 * <br>  
	 * @throws DataLoadException 
	 * 
	 */
	protected List<String> getPlwidgetnvpIDsByAdminNameAndPagelayoutIDFromPlwidgetnvp(
			final String adminName,
			final String pagelayoutID)
			throws DataLoadException
	{
		final String METHODNAME = "getPlwidgetnvpIDsByAdminNameAndPagelayoutIDFromPlwidgetnvp";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "adminName="+adminName+"; pagelayoutID="+pagelayoutID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectPlwidgetnvpIdFromPlwidgetnvpStmt == null)
		{
			iSelectPlwidgetnvpIdFromPlwidgetnvpStmt =
				new DBPreparedStatement(SQL_SELECT_PLWIDGETNVP_ID_FROM_PLWIDGETNVP);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_PLWIDGETNVP_ID_FROM_PLWIDGETNVP +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectPlwidgetnvpIdFromPlwidgetnvpStmt.setLong(1, Long.valueOf(pagelayoutID));
		iSelectPlwidgetnvpIdFromPlwidgetnvpStmt.setString(2, adminName);

		List<String> widgetnvpIDList = new ArrayList<String>();

		// 3. Call prepared statement to query PLWIDGETNVP table
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer("Parameter markers: ");
				msg.append("ADMINNAME=" + adminName + "; ");
				msg.append("PAGELAYOUT_ID=" + pagelayoutID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}

			resultSet = iSelectPlwidgetnvpIdFromPlwidgetnvpStmt.executeQuery();

			// Process result set
			while (resultSet.next()) {
				widgetnvpIDList.add(String.valueOf(resultSet.getLong("PLWIDGETNVP_ID")));
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "widgetnvpIDList="+widgetnvpIDList);
		}
		return widgetnvpIDList;
	}

	/**
	 * @param pagelayoutID The pagelayout of the plwidgetslot.
	 * 
	 * @return The PlwidgetslotIDList are returned.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected List<String> getPlwidgetslotIDsByPagelayoutIDFromPlwidgetslot(
			final String pagelayoutID)
			throws DataLoadException
	{
		final String METHODNAME = "getPlwidgetslotIDsByPagelayoutIDFromPlwidgetslot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectPlwidgetslotIdFromPlwidgetslotStmt == null)
		{
			iSelectPlwidgetslotIdFromPlwidgetslotStmt =
				new DBPreparedStatement(SQL_SELECT_PLWIDGETSLOT_ID_FROM_PLWIDGETSLOT);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_PLWIDGETSLOT_ID_FROM_PLWIDGETSLOT +
						"\"");
				msg.append("Parameter markers: PAGELAYOUT_ID=" + pagelayoutID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectPlwidgetslotIdFromPlwidgetslotStmt.setLong(1, Long.valueOf(pagelayoutID));		
		List<String> widgetslotIDList = new ArrayList<String>();

		// 3. Call prepared statement to query PLWIDGETSLOT table
		ResultSet resultSet = null;
		try {
			resultSet = iSelectPlwidgetslotIdFromPlwidgetslotStmt.executeQuery();
			// Process result set
			while (resultSet.next()) {
				widgetslotIDList.add(String.valueOf(resultSet.getLong("PLWIDGETSLOT_ID")));
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "widgetslotIDList="+widgetslotIDList);
		}
		return widgetslotIDList;
	}

	/**
	 * @param pagelayoutID The pagelayout of the plwidget.
	 * 
	 * @return The PlwidgetIDList are returned.
	 *          
	 * @throws DataLoadException 
	 * 
	 */
	protected List<String> getPlwidgetIDsByPagelayoutIDFromPlwidget(
			final String pagelayoutID)
			throws DataLoadException
	{
		final String METHODNAME = "getPlwidgetIDsByPagelayoutIDFromPlwidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt == null)
		{
			iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt =
				new DBPreparedStatement(SQL_SELECT_PLWIDGET_ID_FROM_PLWIDGET_BY_PAGELAYOUTID);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer("Prepared statement \"");
				msg.append(SQL_SELECT_PLWIDGET_ID_FROM_PLWIDGET_BY_PAGELAYOUTID);
				msg.append("\"");
				msg.append("Parameter markers: PAGELAYOUT_ID=" + pagelayoutID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt.setLong(1, Long.valueOf(pagelayoutID));		
		List<String> widgetIDList = new ArrayList<String>();

		// 3. Call prepared statement to query PLWIDGET table
		ResultSet resultSet = null;
		try {

			LoggingHelper.isTraceEnabled(LOGGER);

			resultSet = iSelectPlwidgetIdFromPlwidgetByPagelayoutIDStmt.executeQuery();

			// Process result set
			while (resultSet.next()) {
				widgetIDList.add(String.valueOf(resultSet.getLong("PLWIDGET_ID")));
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			}

			catch(SQLException e)
			{
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "widgetIDList="+widgetIDList);
		}
		return widgetIDList;
	}

	/**
	 * Select the DMACTTYPE_ID for the given type from the DMACTTYPE table.
	 *
	 * @param type The type from the deployment manager activity type.
	 * 
	 * @return Selected deployment manager activity type id, null is returned if none found.
	 *
	 * @throws DataLoadException
	 */
	protected String getDmacttypeIDByTypeFromDmacttype(
			final String type)
			throws DataLoadException{

		final String METHODNAME = "getDmacttypeIDByTypeFromDmacttype";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "type="+type);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectDmacttypeIdFromDmacttypeStmt == null)
		{
			iSelectDmacttypeIdFromDmacttypeStmt =
				new DBPreparedStatement(SQL_SELECT_DMACTTYPE_ID_FROM_DMACTTYPE);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_DMACTTYPE_ID_FROM_DMACTTYPE +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectDmacttypeIdFromDmacttypeStmt.setString(1, type);
		String dmActTypeID = null;

		// 3. use prepared statement to get dmacttype_id
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("TYPE=" + type);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}

			// Call the query
			resultSet = iSelectDmacttypeIdFromDmacttypeStmt.executeQuery();

			// Process result set
			if (resultSet.next())
			{
				dmActTypeID = String.valueOf(resultSet.getInt("DMACTTYPE_ID"));
			}
		}

		catch(SQLException e)
		{
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		}

		finally
		{
			try
			{
				if (resultSet!= null)
				{
					resultSet.close();
				}
			} catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, dmActTypeID);
		}
		return dmActTypeID;
	}

	/**
	 * Select the DMELETEMPLATE_ID for the given name from the DMELETEMPLATE table.
	 *
	 * @param name The name of the deployment manager element template.
	 * 
	 * @return Selected deployment manager element template id, null is returned if none found.
	 *
	 * @throws DataLoadException
	 */
	protected String getDmeletemplateIdByNameFromDmeletemplate(
			final String name)
			throws DataLoadException{

		final String METHODNAME = "getDmeletemplateIdByNameFromDmeletemplate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "name="+name);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectDmeletemplateIdFromDmeletemplateStmt == null)
		{
			iSelectDmeletemplateIdFromDmeletemplateStmt =
				new DBPreparedStatement(SQL_SELECT_DMELETEMPLATE_ID_FROM_DMELETEMPLATE);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_DMELETEMPLATE_ID_FROM_DMELETEMPLATE +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectDmeletemplateIdFromDmeletemplateStmt.setString(1, name);
		String dmtemplateID = null;

		// 3. use prepared statement to get dmeletemplate_id
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer();
				msg.append("Parameter markers: ");
				msg.append("NAME=" + name);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}

			// Call the query
			resultSet = iSelectDmeletemplateIdFromDmeletemplateStmt.executeQuery();
			// Process result set
			if (resultSet.next())
			{
				dmtemplateID = String.valueOf(resultSet.getInt("DMELETEMPLATE_ID"));
			}
		} catch(SQLException e){
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		} finally{
			try{
				if (resultSet!= null){
					resultSet.close();
				}
			}catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "dmtemplateID="+dmtemplateID);
		}
		return dmtemplateID;
	}

	/**
	 * @param plwidgetChildID The ID of the child plwidget.
	 * <br>
	 * @return The sequence of the child widget is returned.
	 * <br>  
	 * @throws DataLoadException 
	 * 
	 */
	protected Double getSequenceFromPlwidgetrelByPlwidgetChildID(
			final String plwidgetChildID)
			throws DataLoadException{

		final String METHODNAME = "getSequenceFromPlwidgetrelByPlwidgetChildID";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, "plwidgetChildID="+plwidgetChildID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectSequenceFromPlwidgetrefByPlwidgetChildID == null)
		{
			iSelectSequenceFromPlwidgetrefByPlwidgetChildID =
				new DBPreparedStatement(SQL_SELECT_SEQUENCE_FROM_PLWIDGETREL_BY_PLWIDGETIDCHILD);

			if (LoggingHelper.isTraceEnabled(LOGGER)){
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_SEQUENCE_FROM_PLWIDGETREL_BY_PLWIDGETIDCHILD +
						"\"");
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectSequenceFromPlwidgetrefByPlwidgetChildID.setString(1, plwidgetChildID);
		Double sequence = null;

		// 3. use prepared statement to get the sequence
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Parameter markers:" + LINE_SEPARATOR ;
				msg += ("PLWIDGET_ID_CHILD") + "=" + plwidgetChildID;

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg);
			}

			// Call the query
			resultSet = iSelectSequenceFromPlwidgetrefByPlwidgetChildID.executeQuery();

			// Process result set
			if (resultSet.next()){
				// getDouble returns 0.0 for a SQL NULL, while null is returned only when no row
				// exists.
				sequence = resultSet.getDouble("SEQUENCE");
			}

		} catch(SQLException e){
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		} finally{
			try{
				if (resultSet!= null){
					resultSet.close();
				}
			}catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, sequence);
		}
		return sequence;
	}

	/**
	 * Select the DMACTIVITY_IDs of the DMELEMENT records that reference the given pagelayout.
	 *
	 * @param pagelayoutID The pagelayout referenced by the deployment manager elements.
	 * 
	 * @return Selected deployment manager activity ids.
	 *
	 * @throws DataLoadException
	 */
	protected List<String> getDmactivityIDsByPagelayoutIDFromDmelementNVP(
			final String pagelayoutID)
			throws DataLoadException{

		final String METHODNAME = "getDmactivityIDsByPagelayoutIDFromDmelementNVP";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "pagelayoutID="+pagelayoutID);
		}

		// 1. Create prepared statement if it has not been done
		if (iSelectDmactivityIDFromDmelementByDmelementID == null)
		{
			iSelectDmactivityIDFromDmelementByDmelementID =
				new DBPreparedStatement(SQL_SELECT_DMACTIVITY_ID_FROM_DMELEMENT_BY_DMELEMENT_ID);

			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_DMACTIVITY_ID_FROM_DMELEMENT_BY_DMELEMENT_ID +
						"\"");
				msg.append("Parameter markers: VALUE="+pagelayoutID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// 2. Set the parameter marker
		iSelectDmactivityIDFromDmelementByDmelementID.setString(1, pagelayoutID);
		List<String> dmActivityIDList = new ArrayList<String>();

		// 3. use prepared statement to get dmactivity_id
		ResultSet resultSet = null;
		try
		{
			// Trace the input parameters
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				String msg = "Parameter markers:" + LINE_SEPARATOR ;
				msg += ("VALUE") + "=" + pagelayoutID;

				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg);
			}

			// Call the query
			resultSet = iSelectDmactivityIDFromDmelementByDmelementID.executeQuery();

			// Process result set
			while (resultSet.next()){
				dmActivityIDList.add(String.valueOf(resultSet.getInt("DMACTIVITY_ID")));
			}

		} catch(SQLException e){
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		} finally{
			try{
				if (resultSet!= null){
					resultSet.close();
				}
			}catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "dmActivityIDList="+dmActivityIDList);
		}
		return dmActivityIDList;
	}

	/**
	 * Retrieve available device classes for the specified store and return it in
	 * a list. If the store has none configured in STORECONF, the related stores are checked.
	 *
	 * @param storeID the specified storeID
	 * 
	 * @return deviceClassList the list of device class for the specified store
	 *
	 * @throws DataLoadException
	 */
	protected List<String> getDeviceClassesFromStoreconfByStoreId(Integer storeID)
			throws DataLoadException
	{
		String METHODNAME = "getDeviceClassesFromStoreconfByStoreId";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, "storeID="+storeID);
		}

		if (iSelectValueFromStoreconfByStoreIdAndName == null) {
			iSelectValueFromStoreconfByStoreIdAndName =
				new DBPreparedStatement(SQL_SELECT_VALUE_FROM_STORECONF_BY_STOREID_AND_NAME);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				StringBuffer msg = new StringBuffer(
						"Prepared statement \"" +
						SQL_SELECT_VALUE_FROM_STORECONF_BY_STOREID_AND_NAME +
						"\"");
				msg.append("Parameter markers: STORE_ID="+storeID);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
			}
		}

		// Set the parameter marker
		iSelectValueFromStoreconfByStoreIdAndName.setInt(1, storeID);
		iSelectValueFromStoreconfByStoreIdAndName.setString(2, "wc.pagelayout.deviceClass");
		List<String> deviceClassList = null;

		// use prepared statement to get device class list
		ResultSet resultSet = null;
		try {
			resultSet = iSelectValueFromStoreconfByStoreIdAndName.executeQuery();
			// Only the first STORECONF row for the store and name is used.
			if(resultSet.next()) {
				deviceClassList = getDeviceClassesFromResultSet(resultSet.getString("VALUE")); 

				// write out information that has been resolved to trace file
				if (LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,
							"DeviceClassList for " + storeID + " is " + deviceClassList);
				}

			} 

			// Related stores are searched only when the store has no "wc.pagelayout.deviceClass"
			// row, or that row's VALUE is NULL.
			if (deviceClassList == null){
				List<String> storeIDList = getRelatedStoreIDByStoreIDFromStorerel(storeID, "com.ibm.commerce.view");
				boolean found = false;

				for (int i=0; i<storeIDList.size() && !found; i++) {
					String stID = storeIDList.get(i);
					// The statement is reused, so both markers are bound again for each related
					// store.
					iSelectValueFromStoreconfByStoreIdAndName.setInt(1, Integer.valueOf(stID));
					iSelectValueFromStoreconfByStoreIdAndName.setString(2, "wc.pagelayout.deviceClass");

					resultSet = iSelectValueFromStoreconfByStoreIdAndName.executeQuery();
					if (resultSet.next()) {
						deviceClassList = getDeviceClassesFromResultSet(resultSet.getString("VALUE")); 
						// write out information that has been resolved to trace file
						if (LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,
									"DeviceClassList for " + stID + " is " + deviceClassList);
						}
						// A related store whose VALUE is NULL does not end the search, so the next
						// store is tried.
						if(deviceClassList != null){
							found = true;
						}
					}
				}
			}
		} catch(SQLException e) {
			throw new DataLoadSQLException(
					"_ERR_SQL_EXCEPTION",
					CLASSNAME, METHODNAME, e);
		} finally{
			try{
				if (resultSet!= null){
					resultSet.close();
				}
			} catch(SQLException e){
				throw new DataLoadSQLException(
						"_ERR_SQL_EXCEPTION",
						CLASSNAME, METHODNAME, e);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "deviceClassList="+deviceClassList);
		}

		return deviceClassList;
	}

	/**
	 * Split the comma separated device class value from the VALUE column of STORECONF
	 * into a list of device classes.
	 *
	 * @param inDeviceClasses the specified column value of the STORECONF
	 * 
	 * @return deviceClassList the device class list, or null if the value is null
	 */
	protected List<String> getDeviceClassesFromResultSet(String inDeviceClasses)
	{
		String METHODNAME = "getDeviceClassesFromResultSet";
		List<String> deviceClassList = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			String msg = "inDeviceClasses = "+ inDeviceClasses;
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,msg);
		}

		// A null value returns null, but an empty string returns an empty list. An empty VALUE for
		// the store therefore stops the related-store search.
		if(inDeviceClasses != null) {
			deviceClassList = new ArrayList<String>();
			// StringTokenizer skips empty tokens and does not trim. "mobile,,tablet" gives
			// [mobile, tablet], and "mobile, tablet" keeps " tablet" with its space.
			StringTokenizer strDeviceClass = new StringTokenizer(inDeviceClasses, ",");
			while (strDeviceClass.hasMoreTokens()) {
				// get the token
				String deviceClass = strDeviceClass.nextToken();
				// store in deviceClassList
				deviceClassList.add(deviceClass);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, "deviceClassList="+deviceClassList);
		}

		return deviceClassList;
	}

	/**
	 * Create and populate PLWIDGETREL TableDataObjects.
	 *
	 * @param parentWidgetID The parent widget of the plwidgetrel.
	 * @param childWidgetID The child widget of the plwidgetrel.
	 * 
	 * @return Populated PLWIDGETREL table data object is returned.
	 *
	 * @throws DataLoadException if failed to create the data object.
	 */
	protected TableDataObject populatePLWIDGETREL(
			final String parentWidgetID,
			final String childWidgetID)
			throws DataLoadException{

		// Children added without a sequence get "0.0".
		return populatePLWIDGETREL(parentWidgetID, childWidgetID, "0.0");
	}

	/**
	 * Create and populate PLWIDGETREL TableDataObjects.
	 *
	 * @param parentWidgetID The parent widget of the plwidgetrel.
	 * @param childWidgetID The child widget of the plwidgetrel.
	 * @param childWidgetSequence The child widget sequence of the plwidgetrel.
	 * 
	 * @return Populated PLWIDGETREL table data object is returned.
	 *
	 * @throws DataLoadException if failed to create the data object.
	 */
	protected TableDataObject populatePLWIDGETREL(
			final String parentWidgetID,
			final String childWidgetID,
			final String childWidgetSequence)
			throws DataLoadException{

		final String METHODNAME = "populatePLWIDGETREL";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			StringBuffer msg = new StringBuffer();
			msg.append("parentWidgetID="+parentWidgetID+"; childWidgetID="+childWidgetID);
			LOGGER.entering(CLASSNAME, METHODNAME, msg);
		}

		// 1. create PLWIDGETREL table data object
		TableDataObject plwidgetrelDO = null;
		Map primaryKeyValueMap = new HashMap(1);
		primaryKeyValueMap.put("PLWIDGET_ID_CHILD", childWidgetID);
		// PLWIDGET_ID_CHILD alone is the key, so each child widget has at most one PLWIDGETREL
		// row, that is, one parent.
		plwidgetrelDO = createTableDataObjectWithPrimary("PLWIDGETREL", primaryKeyValueMap);

		// 2. set columns to the PLWIDGETREL table data object

		//Set PLWIDGET_ID_PARENT to the parent widget id.
		plwidgetrelDO.addColumnData("PLWIDGET_ID_PARENT", parentWidgetID);

		//Set SEQUENCE to the child widget sequence.
		plwidgetrelDO.addColumnData("SEQUENCE", childWidgetSequence);

		// write out information that has been resolved to trace file
		if (LoggingHelper.isTraceEnabled(LOGGER)){
			StringBuffer msg = new StringBuffer("Insert into PLWIDGETREL: ");
			msg.append("; PLWIDGET_ID_PARENT=" + plwidgetrelDO.getColumnValue("PLWIDGET_ID_PARENT"));
			msg.append("; PLWIDGET_ID_CHILD=" + plwidgetrelDO.getColumnValue("PLWIDGET_ID_CHILD"));
			msg.append("; SEQUENCE=" + plwidgetrelDO.getColumnValue("SEQUENCE"));

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return plwidgetrelDO;
	}

	/**
	 * @return The Layout.
	 */
	public LayoutType getLayout()
	{
		return iLayout;
	}

	/**
	 * @param layout A parameter used to set the layout.
	 */
	public void setLayout(LayoutType layout)
	{
		this.iLayout = layout;
	}

	/**
	 * @return The Layout ID.
	 */
	public String getLayoutID()
	{
		return iLayoutID;
	}

	/**
	 * @param layoutID A parameter used to set the layout ID.
	 */
	public void setLayoutID(String layoutID)
	{
		this.iLayoutID = layoutID;
	}

	public String getLayoutName()
	{
		return iLayoutName;
	}

	/**
	 * @param layoutName A parameter used to set the layout name.
	 */
	public void setLayoutName(String layoutName)
	{
		this.iLayoutName = layoutName;
	}

	/**
	 * @return The Layout store ID.
	 */
	public String getLayoutStoreID()
	{
		return this.iLayoutStoreID;
	}

	/**
	 * @param storeID A parameter used to set the layout store ID.
	 */
	public void setLayoutStoreID(String storeID)
	{
		this.iLayoutStoreID = storeID;
	}

	/**
	 * @return The Layout group.
	 */
	public String getLayoutGroup()
	{
		return iLayoutGroup;
	}

	/**
	 * @param layoutGroup A parameter used to set the layout group.
	 */
	public void setLayoutGroup(String layoutGroup)
	{
		this.iLayoutGroup = layoutGroup;
	}

	/**
	 * @return The Page ID.
	 */
	public String getPageID()
	{
		return iPageID;
	}

	/**
	 * @param pageID A parameter used to set the page ID.
	 */
	public void setPageID(String pageID)
	{
		this.iPageID = pageID;
	}

	/**
	 * @return The Page admin name.
	 */
	public String getPageAdminName()
	{
		return iPageAdminName;
	}

	/**
	 * @param pageAdminName A parameter used to set the page admin name.
	 */
	public void setPageAdminName(String pageAdminName)
	{
		this.iPageAdminName = pageAdminName;
	}

	/**
	 * @return Store entity ID
	 */
	public Integer getPageStoreID()
	{
		return iPageStoreID;
	}

	/**
	 * @param storeID A store id parameter used to set the page store
	 * ID.
	 */
	public void setPageStoreID(Integer storeID)
	{
		this.iPageStoreID = storeID;
	}	

	/**
	 * @return Store entity ID
	 */
	public Integer getProductStoreID()
	{
		return iProductStoreID;
	}

	/**
	 * @param storeID A store id parameter used to set the product store
	 * ID.
	 */
	public void setProductStoreID(Integer storeID)
	{
		this.iProductStoreID = storeID;
	}

	/**
	 * Get the uniqueID of the layout widget element currently being processed.
	 * 
	 * @return the uniqueID of the layout widget element.
	 */
	public String getLayoutWidgetID()
	{
		return iLayoutWidgetID;
	}

	/**
	 * Set the uniqueID of the layout widget element currently being processed.
	 * 
	 * @param layoutWidgetID A parameter used to set the LayoutWidget uniqueID.
	 */
	public void setLayoutWidgetID(String layoutWidgetID)
	{
		this.iLayoutWidgetID = layoutWidgetID;
	}

	/**
	 * Get the AdminName of the layout widget element currently being processed.
	 * 
	 * @return the AdminName of the layout widget element.
	 */
	public String getLayoutWidgetAdminName()
	{
		return iLayoutWidgetAdminName;
	}

	/**
	 * Set the AdminName of the layout widget element currently being processed.
	 * 
	 * @param layoutWidgetAdminName A parameter used to set the LayoutWidget admin name.
	 */
	public void setLayoutWidgetAdminName(String layoutWidgetAdminName)
	{
		this.iLayoutWidgetAdminName = layoutWidgetAdminName;
	}

	/**
	 * Get the parent widget identifer of the layout.
	 * 
	 * @return the Identifier of the parent widget.
	 */
	public String getParentWidgetIdentifier()
	{
		return iParentWidgetIdentifier;
	}

	/**
	 * Set the parent widget identifer of the layout.
	 * 
	 * @param parentWidgetIdentifier A parameter used to set the identifer of parent widget.
	 */
	public void setParentWidgetIdentifier(String parentWidgetIdentifier)
	{
		this.iParentWidgetIdentifier = parentWidgetIdentifier;
	}

	/**
	 * Get the parent widget uniqueID of the layout.
	 * 
	 * @return the uniqueID of the parent widget.
	 */
	public String getParentWidgetUniqueID()
	{
		return iParentWidgetUniqueID;
	}

	/**
	 * Set the parent widget uniqueID of the layout.
	 * 
	 * @param parentWidgetUniqueID A parameter used to set the UniqueID of parent widget.
	 */
	public void setParentWidgetUniqueID(String parentWidgetUniqueID)
	{
		this.iParentWidgetUniqueID = parentWidgetUniqueID;
	}

	/**
	 * get the default layout Map;
	 */
	public Map<String, Map<String, Object>> getDefaultLayoutMap(){
		// The live cache is returned, not a copy. It is null after close.
		return iDefaultLayoutMap;
	}

}
