package com.ibm.commerce.pagelayout.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.LayoutExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.pagelayout.dataload.exception.PageLayoutDataLoadApplicationException;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class transforms a LayoutType noun into PLWIDGETNVP table data objects.
 * 
 * This mediator handles the name/value properties of the widget of a layout. When a property
 * named "emsName" refers to an e-Marketing Spot, the matching "emsId" property is maintained as well.
 */
public class WidgetNVPMediator extends AbstractPageLayoutMediator
{
	private static final String COPYRIGHT =
			"(c) Copyright Sample Vendor 1996,2008";

	private static final String CLASSNAME = WidgetNVPMediator.class.getName();

	/** Logger for logging trace and information messages. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(WidgetNVPMediator.class);

	private static final String S_EMSNAME = "emsName";
	private static final String S_EMSID = "emsId";

	@Override
	protected void transform(Object layoutNoun, boolean deleteFlag) throws DataLoadException
	{
		final String METHODNAME = "transform";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					DataLoadHelper.printDataObject((DataObject) layoutNoun),
					Boolean.valueOf(deleteFlag) });
		}
		// keep the main noun payload so that it can be accessed later in this process
		LayoutType layout = (LayoutType) layoutNoun;
		setLayout(layout);

		// See if we received a valid LayoutIdentifier - then get or define the Layout (the ID of the Layout)
		LayoutIdentifierType layoutIdentifierType = layout.getLayoutIdentifier();
		// The identifier is usable when it has a UniqueID, or an external identifier with a name;
		// every other case falls through to the error branches below.
		if (layoutIdentifierType != null
				&& (layoutIdentifierType.getUniqueID() != null || (layoutIdentifierType
						.getExternalIdentifier() != null && layoutIdentifierType
						.getExternalIdentifier().getName() != null)))
		{
			processLayoutIdentifier(layout.getLayoutIdentifier());

			// See if we resolved a LayoutID, if not - try looking it up by name and store before throwing an error
			if (getLayoutID() == null)
			{
				// Fallback lookup by layout name and store when the identifier did not resolve to
				// an ID; the resolved ID is written back into the noun so later steps and the
				// response carry it.
				String layoutID = getPagelayoutIDByNameAndStoreIDFromPagelayout(
						getLayoutName(), getStoreID());
				// Still didn't find a LayoutID - so throw an exception
				if (layoutID == null)
				{
					throw new PageLayoutDataLoadApplicationException(
							"_APP_LAYOUT_DOES_NOT_EXIST",
							new String[] {
								layout.getLayoutIdentifier().getExternalIdentifier().getName() },
							CLASSNAME, METHODNAME);
				}
				//set layout ID
				setLayoutID(layoutID);
				// update layout with layoutID
				getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());
			}
			// now that we have a Layout ID:
			// Check to see that the Layout storeId and the given store Id are cross referenced
			Integer layoutStoreID = getStoreentIDForPagelayout(getLayoutID());
			// A layout that has no store entry is accepted; only a layout owned by a different
			// store is rejected.
			if (layoutStoreID != null && !getStoreID().equals(layoutStoreID))
			{
				// layout id is not in the expected store
				throw new PageLayoutDataLoadApplicationException(
						"_APP_LAYOUT_NOT_VALID",
						new String[] {
								getLayoutName(),
								getLayoutID(),
								resolveStoreIdentifier(String.valueOf(layoutStoreID)) },
						CLASSNAME, METHODNAME);
			}

			// There is only supposed to be one widget associated with the layout
			List<WidgetType> widgetList = layout.getWidget();
			// Only a null list is rejected here; an empty list passes and produces no properties.
			if (widgetList == null)
			{
				throw new DataLoadApplicationException(
						"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "Widget", "LayoutType", "Widget" },
						CLASSNAME, METHODNAME);
			}
			else
			{
				processWidget(widgetList);
			}

			// Check that the widget found for the given layout is the same widget
			if (!doesPlwidgetExist(getLayoutWidgetAdminName(), getLayoutID()))
			{
				// the widget admin name does not relate back to the layout - throw an error
				throw new PageLayoutDataLoadApplicationException(
						"_APP_WIDGET_WITH_LAYOUT_DOES_NOT_EXIST",
						new String[] { getLayoutWidgetAdminName(),
								getLayoutName() },
						CLASSNAME, METHODNAME);
			}

			//process the widget properties
			ArrayList<String[]> childWidgetsArray = processWidgetProperty(widgetList);

			// Each entry is {name, value, sequence} as built by processWidgetProperty.
			for (int i = 0; i < childWidgetsArray.size(); i++)
			{
				//populate plwidgetnvp using the widgetnvp properties
				String[] childWidget = childWidgetsArray.get(i);
				populatePLWIDGETNVP(layoutNoun, childWidget,
						getLayoutWidgetID());
			}

			// the following code will make sure identifier contains the StoreID
			// if the incoming XML request does not contain the StoreID, we need to make
			// sure it contains it so that BO may pick it up before the response comes out

			LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType
					.getExternalIdentifier();
			// Fills in the store ID when it is missing so that the response identifier always
			// names the store it was loaded into.
			if (layoutExternalIdentifierType != null)
			{
				StoreIdentifierType storeIdentifierType = layoutExternalIdentifierType
						.getStoreIdentifier();
				if (storeIdentifierType == null)
				{
					storeIdentifierType = CommerceFoundationFactory.eINSTANCE
							.createStoreIdentifierType();
					storeIdentifierType.setUniqueID(getStoreID().toString());
					layoutExternalIdentifierType
							.setStoreIdentifier(storeIdentifierType);
				}
				else
				{
					if (storeIdentifierType.getUniqueID() == null)
					{
						storeIdentifierType.setUniqueID(String
								.valueOf(getStoreID()));
					}
				}
			}
			//set layoutID on Layout identifier
			getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());
			// The widget ID and admin name are cleared after locking so the next noun processed by
			// this mediator cannot reuse them.
			lock(layoutNoun);
			//clean up resources
			setLayoutWidgetID(null);
			setLayoutWidgetAdminName(null);
		}
		else if (layoutIdentifierType == null)
		{
			throw new DataLoadApplicationException(
					"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] { "LayoutIdentifier", "LayoutType",
							"LayoutIdentifier" }, CLASSNAME, METHODNAME);
		}
		else
		{

			// At this point neither a UniqueID nor an external identifier name was specified.
			LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType
					.getExternalIdentifier();
			// In this branch there is no UniqueID and no external name, so one of these two
			// exceptions is always thrown.
			if (layoutExternalIdentifierType != null
					&& (layoutExternalIdentifierType.getName() == null || (layoutExternalIdentifierType
							.getName().trim().length() == 0)))
			{
				throw new DataLoadApplicationException(
						"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "LayoutIdentifier", "LayoutType",
								"LayoutIdentifier/ExternalIdentifier/Name" },
						CLASSNAME, METHODNAME);
			}

			if (layoutIdentifierType.getUniqueID() == null
					|| layoutIdentifierType.getUniqueID().trim().length() == 0)
			{
				throw new DataLoadApplicationException(
						"_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "LayoutIdentifier", "LayoutType",
								"LayoutIdentifier/UniqueID" }, CLASSNAME,
						METHODNAME);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Collects the properties of the first widget as name, value and sequence arrays.
	 *
	 * @param widgetList incoming widgets.
	 * @return list of {name, value, sequence} arrays, one for each widget property.
	 * @exception DataLoadException if a data load error occurs.
	 */
	protected ArrayList<String[]> processWidgetProperty(List<WidgetType> widgetList)
			throws DataLoadException
	{
		final String METHODNAME = "processWidgetProperty";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, widgetList);
		}
		ArrayList<String[]> widgetArray = new ArrayList<String[]>();
		// Only the first widget is read; any further widgets in the list are ignored.
		if (widgetList != null && widgetList.size() > 0)
		{
			// assumption is there is only one Widget associated with one Layout at one time.
			WidgetType widget = widgetList.get(0);
			List widgetPropertyList = widget.getWidgetProperty();
			if (widgetPropertyList != null && widgetPropertyList.size() > 0)
			{
				for (int i = 0; i < widgetPropertyList.size(); i++)
				{
					String widgetPropertyName = null;
					String widgetPropertyValue = null;
					WidgetPropertyType widgetProperty = (WidgetPropertyType) widgetPropertyList
							.get(i);
					widgetPropertyName = widgetProperty.getName();
					widgetPropertyValue = widgetProperty.getValue();
					// A property without a sequence order is passed on with a null sequence.
					Double widgetPropertySequence = widgetProperty
							.getSequenceOrder();
					widgetArray.add(new String[] { widgetPropertyName,
							widgetPropertyValue,
							widgetPropertySequence == null ? null : widgetPropertySequence.toString() });
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return widgetArray;
	}

	/**
	 * Populate data for PLWIDGETNVP table.
	 *
	 * @param layoutNoun the main noun payload for LayoutType
	 * @param widgetProperty name, value and sequence of the widget property
	 * @param widgetID the widget id
	 * @return PLWIDGETNVP data object (only one at a time).
	 * @exception DataLoadException if a data load error occurs.
	 */
	protected TableDataObject populatePLWIDGETNVP(
			Object layoutNoun,
			String[] widgetProperty,
			String widgetID) throws DataLoadException
	{
		final String METHODNAME = "populatePLWIDGETNVP";

		String widgetPropertyName = widgetProperty[0];
		String widgetPropertyValue = widgetProperty[1];
		String widgetPropertySequence = widgetProperty[2];

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			StringBuffer msg = new StringBuffer("");
			msg.append("widgetPropertyName:" + widgetPropertyName);
			msg.append("; widgetPropertyValue:" + widgetPropertyValue);
			msg.append("; widgetPropertySequence:" + widgetPropertySequence);
			msg.append("; widgetID=" + widgetID);

			LOGGER.entering(CLASSNAME, METHODNAME, msg);
		}
		//See if NVP exists where the Name is the same
		//If value is different delete it and create a new one with the new VALUE
		List<String> plWidgetnvpIDList = getPlwidgetnvpIDsByAdminNameAndPagelayoutIDFromPlwidgetnvp(
				getLayoutWidgetAdminName(), getLayoutID());

		boolean nvpDefined = false;
		TableDataObject plwidgetnvpDO = null;
		Map primaryKeyData = new HashMap(1);
		// Scans the stored properties of this widget and layout until the first row whose NAME
		// equals the incoming name; later rows with the same name are never examined.
		for (int i = 0; i < plWidgetnvpIDList.size() && !nvpDefined; i++)
		{
			primaryKeyData.clear();
			primaryKeyData.put("PLWIDGETNVP_ID", plWidgetnvpIDList.get(i));
			plwidgetnvpDO = TableDataObject.findByPrimaryKey("PLWIDGETNVP",
					primaryKeyData);
			if (plwidgetnvpDO != null)
			{
				//if this widgetPropertyName exists and the value is different we need to delete it
				//so that we can create a new one with the new value
				String name = plwidgetnvpDO.getColumnValue("NAME");
				if (name.equals(widgetPropertyName))
				{
					String value = plwidgetnvpDO.getColumnValue("VALUE");
					//found and name is the same - val is different delete it now
					if (!value.equals(widgetPropertyValue))
					{
						//delete this property so that we can create a new property with proper value
						plwidgetnvpDO.setOpMode('D');
						getPhysicalObjects().add(plwidgetnvpDO);
					}
					// Set even when the value is unchanged, so the loop stops at the first match
					// and the emsName check below sees this row.
					nvpDefined = true;
				}
			}
		}

		//we found the widgetPropertyName; check whether an associated emsId has to be deleted too
		if (nvpDefined == true && plwidgetnvpDO != null)
		{
			String name = plwidgetnvpDO.getColumnValue("NAME");
			String value = plwidgetnvpDO.getColumnValue("VALUE");
			//if the existing "emsName" property changed its value, we need to delete the associated "emsId"
			if (name.equals(S_EMSNAME) && !value.equals(widgetPropertyValue))
			{
				// The old emsName value is resolved to its e-Marketing Spot in the current store;
				// when no spot matches, no emsId row is deleted.
				String emsId = getEmsIdByNameAndStoreIdFromEmspot(value,
						getStoreID());
				if (emsId != null)
				{
					TableDataObject plwidgetnvpDO2 = null;
					boolean found = false;
					// Only the first stored emsId row for this widget and layout is queued for
					// deletion; the loop stops once one is found.
					for (int i = 0; i < plWidgetnvpIDList.size() && !found; i++)
					{
						primaryKeyData.clear();
						primaryKeyData.put("PLWIDGETNVP_ID",
								plWidgetnvpIDList.get(i));
						plwidgetnvpDO2 = TableDataObject.findByPrimaryKey(
								"PLWIDGETNVP", primaryKeyData);
						// Unlike the first scan, this lookup result is used without a null check.
						String name2 = plwidgetnvpDO2.getColumnValue("NAME");
						//delete the associated emsId property
						if (name2.equals(S_EMSID))
						{
							plwidgetnvpDO2.setOpMode('D');
							getPhysicalObjects().add(plwidgetnvpDO2);
							found = true;
						}
					}
				}
			}
		}

		// PLWIDGET_ID, NAME and VALUE together form the unique index, so a new value gives a
		// different row instead of overwriting the old one.
		Map uniqueIndexValueMap = new HashMap(3);
		uniqueIndexValueMap.put("PLWIDGET_ID", widgetID);
		uniqueIndexValueMap.put("NAME", widgetPropertyName);
		uniqueIndexValueMap.put("VALUE", widgetPropertyValue);

		// An emsName property also produces an emsId row when its name resolves to a spot in the
		// store whose UIDISPLAYABLE is "0"; otherwise only the emsName row is written.
		if (widgetPropertyName.equals(S_EMSNAME))
		{
			//figure out if the emsName mapped to an emsID
			String emsId = getEmsIdByNameAndStoreIdFromEmspot(widgetPropertyValue, getStoreID());
			if (emsId != null)
			{
				// get the uidisplayable for this emsid,
				String uiDisplayable = getUidisplayableFromEmspotByEmspotID(emsId);
				// we will only populate this if uidisplayable is "0"
				if (uiDisplayable != null && uiDisplayable.equals("0"))
				{
					if (LoggingHelper.isTraceEnabled(LOGGER))
					{
						StringBuffer msg = new StringBuffer("Inserting nvp emsId="
								+ emsId + " for emsName " + widgetPropertyValue);
						LOGGER.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								msg.toString());
					}
					// insert an emsId property with the resolved emsId for this widget,
					// using the same sequence number as the one coming from the payload
					populatePLWIDGETNVP(widgetID, S_EMSID, emsId, widgetPropertySequence);
				}
			}
		}

		//either we didnt find anything to update or we deleted it so create a new nvp entry now
		plwidgetnvpDO = populatePLWIDGETNVP(uniqueIndexValueMap, widgetPropertySequence);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return plwidgetnvpDO;
	}

	/**
	 * Populate data for PLWIDGETNVP table using widgetPropertyName and widgetPropertyValue.
	 *
	 * @param widgetID the widget id
	 * @param widgetPropertyName the widget property name
	 * @param widgetPropertyValue the widget property value
	 * @param widgetPropertySequence the widget property sequence
	 * @return PLWIDGETNVP data object (only one at a time).
	 * @exception DataLoadException if a data load error occurs.
	 */
	protected TableDataObject populatePLWIDGETNVP(
			String widgetID,
			String widgetPropertyName,
			String widgetPropertyValue,
			String widgetPropertySequence) throws DataLoadException
	{
		final String METHODNAME = "populatePLWIDGETNVP";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, "widgetID=" + widgetID
					+ "; widgetPropertyName=" + widgetPropertyName + "; widgetPropertyValue=" + widgetPropertyValue);
		}

		TableDataObject plwidgetnvpDO = null;
		Map uniqueIndexValueMap = new HashMap(3);
		uniqueIndexValueMap.put("PLWIDGET_ID", widgetID);
		uniqueIndexValueMap.put("NAME", widgetPropertyName);
		uniqueIndexValueMap.put("VALUE", widgetPropertyValue);
		plwidgetnvpDO = populatePLWIDGETNVP(uniqueIndexValueMap, widgetPropertySequence);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, plwidgetnvpDO);
		}
		return plwidgetnvpDO;

	}

	/**
	 * Populate data for PLWIDGETNVP table using uniqueIndexValueMap.
	 *
	 * @param uniqueIndexValueMap the unique index which determines the data object
	 * @param widgetPropertySequence the widget property sequence
	 * @return PLWIDGETNVP data object (only one at a time).
	 * @exception DataLoadException if a data load error occurs.
	 */
	protected TableDataObject populatePLWIDGETNVP(Map uniqueIndexValueMap, String widgetPropertySequence)
			throws DataLoadException
	{
		final String METHODNAME = "populatePLWIDGETNVP";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					"uniqueIndexValueMap=" + uniqueIndexValueMap);
		}

		TableDataObject plwidgetnvpDO = null;
		// check whether it is delete operation
		if (isDelete())
		{
			// add PLWIDGETNVP_ID column
			Map primaryKeyMap = resolveIdsOrNull("PLWIDGETNVP",
					uniqueIndexValueMap, false);
			if (primaryKeyMap != null)
			{
				String plWidgetNVPID = (String) primaryKeyMap
						.get("PLWIDGETNVP_ID");
				plwidgetnvpDO = createTableDataObject("PLWIDGETNVP");
				plwidgetnvpDO.addColumnData("PLWIDGETNVP_ID", plWidgetNVPID);
			}
		}
		else
		{
			// On insert or update, the row is located or created by its unique index, and SEQUENCE
			// is the only extra column set.
			plwidgetnvpDO = createTableDataObjectWithUniqueIndex("PLWIDGETNVP",
					uniqueIndexValueMap);
			// add other columns.
			plwidgetnvpDO.addColumnData("SEQUENCE", widgetPropertySequence);
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer msg = new StringBuffer("Table PLWIDGETNVP:");
				msg.append("PLWIDGETNVP_ID=" + plwidgetnvpDO.getColumnValue("PLWIDGETNVP_ID"));
				msg.append("; PLWIDGET_ID=" + plwidgetnvpDO.getColumnValue("PLWIDGET_ID"));
				msg.append("; NAME=" + plwidgetnvpDO.getColumnValue("NAME"));
				msg.append("; VALUE=" + plwidgetnvpDO.getColumnValue("VALUE"));
				msg.append("; SEQUENCE=" + plwidgetnvpDO.getColumnValue("SEQUENCE"));
				msg.append("; PROPERTIES=" + plwidgetnvpDO.getColumnValue("PROPERTIES"));
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						msg.toString());
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, plwidgetnvpDO);
		}
		return plwidgetnvpDO;
	}

}
