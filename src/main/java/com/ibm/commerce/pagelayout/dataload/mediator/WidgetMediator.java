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
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class WidgetMediator extends AbstractPageLayoutMediator {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = WidgetMediator.class.getName();

	private final static Logger LOGGER = LoggingHelper.getLogger(WidgetMediator.class);

	protected void transform(Object layoutNoun, boolean deleteFlag) throws DataLoadException {
		final String METHODNAME = "transform";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "transform", new Object[] { DataLoadHelper
					.printDataObject((DataObject) layoutNoun), deleteFlag });
		}

		LayoutType layout = (LayoutType) layoutNoun;
		setLayout(layout);
		LayoutIdentifierType layoutIdentifierType = layout.getLayoutIdentifier();
		// Only an identifier with a unique ID or an external name can be resolved. Anything else
		// falls to the else branch, which reports the missing part instead.
		if ((layoutIdentifierType != null)
				&& ((layoutIdentifierType.getUniqueID() != null) || ((layoutIdentifierType.getExternalIdentifier() != null) && (layoutIdentifierType
						.getExternalIdentifier().getName() != null)))) {
			processLayoutIdentifier(layout.getLayoutIdentifier());

			if (getLayoutID() == null) {
				// Layout ID not resolved yet: look it up by layout name and
				// store.
				String layoutID = getPagelayoutIDByNameAndStoreIDFromPagelayout(
						getLayoutName(), getStoreID());
				if (layoutID != null) {
					setLayoutID(layoutID);

					/*
					 * Populate the unique ID.
					 */
					getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());
				}

				// In delete mode an unresolved layout is tolerated. getLayoutID() stays null, so
				// the block below is skipped and nothing is written.
				if (!isDelete() && (getLayoutID() == null)) {
					throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_DOES_NOT_EXIST", new String[] { layout
							.getLayoutIdentifier().getExternalIdentifier().getName() }, CLASSNAME, METHODNAME);
				}
			}

			if (getLayoutID() != null) {
				// Layout ID was resolved.
				// Validate store member information.
				Integer layoutStoreID = getStoreentIDForPagelayout(getLayoutID());
				// A layout resolved by ID may belong to another store. Loading into it from this
				// store is rejected. A null store for the layout is not checked.
				if ((layoutStoreID != null) && !getStoreID().equals(layoutStoreID)) {
					// The content's store membership is not valid for this
					// Layout
					throw new PageLayoutDataLoadApplicationException("_APP_LAYOUT_NOT_VALID", new String[] {
							getLayoutName(), getLayoutID(),
							resolveStoreIdentifier(String.valueOf(layoutStoreID)) }, CLASSNAME, METHODNAME);
				}

				List<WidgetType> widgetList = layout.getWidget();
				if (widgetList == null) {
					throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
							new String[] { "Widget", "LayoutType", "Widget" }, CLASSNAME, METHODNAME);
				}
				processWidget(widgetList);

				// Validate that the container widget is not already
				// defined with a different ID.
				if (getParentWidgetUniqueID() != null) {
					// Runs only when a container widget definition ID is known. Its result is not
					// used, because a conflict is reported by the exception it throws.
					isContainerWidgetDefinedAlready(getLayoutID(),
							getLayoutWidgetAdminName(), getParentWidgetUniqueID());
				}

				ArrayList<String[]> childWidgetsArray = null;

				// Process on page level, else validate child widget
				// definitions: get all unique Identifiers using the
				// Unique/Private ID/Name (only), format definitions into
				// string[] and store in list.
				if ((getParentWidgetIdentifier() == null) && (getParentWidgetUniqueID() == null)) {
					// Widget Identifier is on Page Level: process child
					// following the order. (PLWIDGETREL.SEQ)
					childWidgetsArray = processChildWidget(widgetList, getStoreID());
				} else {
					// Update the PLWIDGET table entry for the container widget.
					populatePLWIDGET(layout);
				}

				// Update the PLWIDGET table entry for all children widgets.
				if(childWidgetsArray != null) {
					// Every child is attached to the layout-level widget ID set earlier in this
					// call. Its sequence comes from index 8 of each array.
					for(int i=0;i<childWidgetsArray.size();i++){
						String[] childWidget = childWidgetsArray.get(i);											
						// Populate the PLWIDGET and PLWIDGETREL table entry.
						populatePLWIDGET(childWidget, getLayoutWidgetID());
					}
				}

				// Update the store identifier info in the layout identifier.
				LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType
						.getExternalIdentifier();
				// The store is defaulted to the load store only when the caller gave none. An
				// explicit store unique ID is kept as is.
				if (layoutExternalIdentifierType != null) {
					StoreIdentifierType storeIdentifierType = layoutExternalIdentifierType.getStoreIdentifier();
					if (storeIdentifierType == null) {
						storeIdentifierType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
						storeIdentifierType.setUniqueID(getStoreID().toString());
						layoutExternalIdentifierType.setStoreIdentifier(storeIdentifierType);
					} else {
						if (storeIdentifierType.getUniqueID() == null) {
							storeIdentifierType.setUniqueID(String.valueOf(getStoreID()));
						}
					}
				}

				// Populate the layout unique ID now that it has been resolved.
				getLayout().getLayoutIdentifier().setUniqueID(getLayoutID());

				// Locking comes after the unique ID and store are filled in, so the locked noun
				// carries the resolved identifiers.
				lock(layoutNoun);

				// Reset widget-based pieces.
				setLayoutWidgetID(null);
				setLayoutWidgetAdminName(null);
				setParentWidgetIdentifier(null);
				setParentWidgetUniqueID(null);
			}
		}
		// No usable layout identifier: report which part is missing.
		else {			
			// Reached when the identifier is absent, or has neither a unique ID nor an external
			// name.
			if (layoutIdentifierType == null) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "LayoutIdentifier", "LayoutType", "LayoutIdentifier" }, CLASSNAME, METHODNAME);
			}

			LayoutExternalIdentifierType layoutExternalIdentifierType = layoutIdentifierType
					.getExternalIdentifier();
			// A present external identifier with a blank name is reported before the unique ID. A
			// name of only spaces counts as blank.
			if ((layoutExternalIdentifierType != null)
					&& ((layoutExternalIdentifierType.getName() == null) || (layoutExternalIdentifierType.getName()
							.trim().length() == 0))) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "LayoutIdentifier", "LayoutType", "LayoutIdentifier/ExternalIdentifier/Name" },
						CLASSNAME, METHODNAME);
			}

			if ((layoutIdentifierType.getUniqueID() == null)
					|| (layoutIdentifierType.getUniqueID().trim().length() == 0)) {
				throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
						new String[] { "LayoutIdentifier", "LayoutType", "LayoutIdentifier/UniqueID" }, CLASSNAME,
						METHODNAME);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "transform");
		}
	}

	/**
	 * Validate that the container widget is not already defined with a different
	 * ID.
	 * 
	 * @param inLayoutID
	 * @throws DataLoadException
	 */
	protected boolean isContainerWidgetDefinedAlready(String inLayoutID, String inputLayoutAdminName,
			String inputParentWidgetDefID) throws DataLoadException {
		// Checks the widgets already related to the layout against the incoming container. It
		// returns normally only with false, because every path that sets the flag throws.
		final String METHODNAME = "isContainerWidgetDefinedAlready";
		boolean widgetDefIDMatch = false;
		boolean widgetAdminNameMatch = false;
		boolean storeWidgetCompared = false;

		boolean containerAlreadyDefined = false;
		String widgetAdminName = null;
		String widgetDefID = null;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "isContainerWidgetDefinedAlready", "inLayoutID=" + inLayoutID
					+ "; inputLayoutAdminName=" + inputLayoutAdminName + "; inputParentWidgetDefID="
					+ inputParentWidgetDefID);
		}

		List<String> plWidgetChildIDList = getPlwidgetchildIDListByPagelayoutIDFromPlwidgetrel(inLayoutID);

		// The scan stops at the first widget that matches either the definition ID or the admin
		// name. So after a definition match, the admin name is compared only up to that row.
		for (int i = 0; (i < plWidgetChildIDList.size()) && !widgetDefIDMatch && !widgetAdminNameMatch; i++) {

			Map<String, Object> plwidgetMap = getColumnsFromPlwidgetByPlwidgetID(plWidgetChildIDList
					.get(i));		
			
			if(plwidgetMap != null) {
				widgetDefID = (String) plwidgetMap.get("PLWIDGETDEF_ID");
				widgetAdminName = (String) plwidgetMap.get("ADMINNAME");

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuffer msg1 = new StringBuffer("Existing widgets defined:");
					msg1.append("plWidgetChildIDList[" + i + "]=" + plWidgetChildIDList.get(i));
					msg1.append("; widgetDefID=" + widgetDefID);
					msg1.append("; widgetAdminName=" + widgetAdminName);

					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg1.toString());
				}

				Integer plwidgetdef_StoreID = getStoreentIdByPlwidgetdefIdFromPlwidgetdef(widgetDefID);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuffer msg2 = new StringBuffer("Compare storeIDs:");
					msg2.append("; storeID=" + getStoreID());
					msg2.append("; plwidgetdef_StoreID=" + plwidgetdef_StoreID);

					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg2.toString());
				}

				// Only existing widgets whose definition belongs to the load store take part in
				// the match. Rows from other stores are skipped.
				if (plwidgetdef_StoreID.intValue() == getStoreID().intValue()) {
					storeWidgetCompared = true;

					// Check whether the existing widget matches the input
					// definition ID and admin name.

					if (inputParentWidgetDefID.equals(widgetDefID)) {
						widgetDefIDMatch = true;
					}
					if (inputLayoutAdminName.equals(widgetAdminName)) {
						widgetAdminNameMatch = true;
					}

					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						StringBuffer msg = new StringBuffer("Setting flags:");
						msg.append("; widgetDefIDMatch=" + widgetDefIDMatch);
						msg.append("; plwidgetdef_StoreID=" + widgetAdminNameMatch);

						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
					}
				}
			}
		}

		// With more than one child widget, or one whose definition belongs to the load
		// store, a missing match means the container is already defined differently.
		if (plWidgetChildIDList.size() > 1 || storeWidgetCompared) {

			if (!widgetDefIDMatch) {

				containerAlreadyDefined = true;
				throw new PageLayoutDataLoadApplicationException("_APP_CONTAINER_WIDGET_ALREADY_DEFINED",
						new String[] { getLayoutName() }, CLASSNAME, METHODNAME);
			} else if (!widgetAdminNameMatch) {

				// If currently defined container has alternative definition,
				// send a meaningful message.
				containerAlreadyDefined = true;
				// Reached only when the definition ID matched but the admin name did not. The
				// message then names the admin name last read in the scan.
				if (!widgetAdminNameMatch && widgetDefIDMatch) {
					throw new PageLayoutDataLoadApplicationException(
							"_APP_CONTAINER_WIDGET_ALREADY_WITH_DIFFERENT_ADMINNAME", new String[] {
									getLayoutName(), widgetAdminName }, CLASSNAME, METHODNAME);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "isContainerWidgetDefinedAlready", "containerAlreadyDefined="
					+ containerAlreadyDefined);
		}

		return containerAlreadyDefined;
	}

	/**
	 * Get the properties of layout level widget and insert into its
	 * corresponding PLWIDGET entry. If the layout level widget does not exists,
	 * insert a new entry into PLWIDGET.
	 * 
	 * @param layoutNoun
	 * @return PLWIDGET
	 * @throws DataLoadException
	 */
	protected TableDataObject populatePLWIDGET(LayoutType layoutNoun) throws DataLoadException {
		final String METHODNAME = "populatePLWIDGET";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "populatePLWIDGET", layoutNoun);
		}

		// A delete without workspaces is let through even with no admin name. Any other call needs
		// a non-blank admin name, or the mandatory-property error below is thrown.
		if ((isDelete() && !isWorkspaceEnabled())
				|| ((getLayoutWidgetAdminName() != null) && (getLayoutWidgetAdminName().trim().length() != 0))) {
			// If layout level widget admin name is provided, update its
			// properties.
			TableDataObject plwidgetDO = null;
			// A known widget ID is addressed by primary key. Otherwise the row is found or created
			// through the unique index of admin name plus layout.
			if (getLayoutWidgetID() != null) {

				// If layout level widget already exists: update the properties.
				Map primaryKeyValueMap = new HashMap(1);
				primaryKeyValueMap.put("PLWIDGET_ID", getLayoutWidgetID());

				plwidgetDO = createTableDataObjectWithPrimary("PLWIDGET", primaryKeyValueMap);
				plwidgetDO.addColumnData("ADMINNAME", getLayoutWidgetAdminName());

			} else {

				// If layout level widget does not exists, insert it with a new
				// ID.
				Map uniqueIndexValueMap = new HashMap(2);
				uniqueIndexValueMap.put("ADMINNAME", getLayoutWidgetAdminName());
				uniqueIndexValueMap.put("PAGELAYOUT_ID", getLayoutID());

				plwidgetDO = createTableDataObjectWithUniqueIndex("PLWIDGET", uniqueIndexValueMap);

				// Remember the ID of the layout level widget.
				setLayoutWidgetID(plwidgetDO.getColumnValue("PLWIDGET_ID"));
			}

			// On delete, only the row itself is addressed. No columns are set and no PLWIDGETREL
			// entry is written.
			if (!isDelete()) {

				plwidgetDO.addColumnData("PAGELAYOUT_ID", getLayoutID());
				plwidgetDO.addColumnData("PLWIDGETDEF_ID", getParentWidgetUniqueID());

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					StringBuffer msg = new StringBuffer("Table PLWIDGET:");
					msg.append("; OPMODE:=" + plwidgetDO.getOpMode());
					msg.append("; PLWIDGET_ID=" + plwidgetDO.getColumnValue("PLWIDGET_ID"));
					msg.append("; PAGELAYOUT_ID=" + plwidgetDO.getColumnValue("PAGELAYOUT_ID"));
					msg.append("; ADMINNAME=" + plwidgetDO.getColumnValue("ADMINNAME"));
					msg.append("; SLOTID=" + plwidgetDO.getColumnValue("SLOTID"));
					msg.append("; PLWIDGETDEF_ID=" + plwidgetDO.getColumnValue("PLWIDGETDEF_ID"));
					msg.append("; FIELD1=" + plwidgetDO.getColumnValue("FIELD1"));
					msg.append("; FIELD2=" + plwidgetDO.getColumnValue("FIELD2"));
					msg.append("; FIELD3=" + plwidgetDO.getColumnValue("FIELD3"));

					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
				}

				// populate PLWIDGETREL.
				populatePLWIDGETREL(null, getLayoutWidgetID());
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, "populatePLWIDGET");
			}

			return plwidgetDO;
		} else {
			throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
					new String[] { "Widget", "LayoutType", "Widget[0]/WidgetIdentifier/Name" }, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get the properties of widget and insert into its corresponding PLWIDGET
	 * entry.
	 * 
	 * @param childWidget
	 * @param parentWidgetID
	 * @return PLWIDGET
	 * @throws DataLoadException
	 */
	protected TableDataObject populatePLWIDGET(String childWidget[], String parentWidgetID) throws DataLoadException {
		final String METHODNAME = "populatePLWIDGET";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("childWidget:" + childWidget);
			msg.append("; parentWidgetID=" + parentWidgetID);

			LOGGER.entering(CLASSNAME, "populatePLWIDGET", msg);
		}

		String childWidgetDefName = childWidget[0];
		String childWidgetDefUniqueID = childWidget[1];
		String childWidgetAdminName = childWidget[2];
		// The array layout is fixed. Index 0 is the definition name, 1 the definition unique ID, 2
		// the admin name, 5 the internal slot ID and 8 the sequence.
		String childWidgetInternalSlotId = childWidget[5];

		// get the child widget sequence
		String childWidgetSequence = childWidget[8];

		// A missing definition ID is looked up by name within the load store. A supplied ID must
		// be valid for the load store. Either failure reports the widget as nonexistent.
		if (childWidgetDefUniqueID == null) {
			// Resolve widget definition ID via NAME.
			childWidgetDefUniqueID = getPlWidgetDefIdByIdentifierAndStoreIDFromPlwidgetdef(
					childWidgetDefName, getStoreID());
			if (childWidgetDefUniqueID == null) {
				throw new PageLayoutDataLoadApplicationException("_APP_WIDGET_DOES_NOT_EXIST",
						new String[] { childWidgetDefName }, CLASSNAME, METHODNAME);
			}
		} else {
			// Validate unique identifer for widget definition.
			if (!isPlwidgetdefIDValid(childWidgetDefUniqueID, getStoreID())) {
				throw new PageLayoutDataLoadApplicationException("_APP_WIDGET_DOES_NOT_EXIST",
						new String[] { childWidgetDefUniqueID }, CLASSNAME, METHODNAME);
			}
		}

		TableDataObject plwidgetDO = null;
		Map uniqueIndexValueMap = new HashMap(2);
		uniqueIndexValueMap.put("ADMINNAME", childWidgetAdminName);
		uniqueIndexValueMap.put("PAGELAYOUT_ID", getLayoutID());

		// The key is admin name plus layout, so loading the same admin name on the same layout
		// again reaches the same row rather than a second one.
		plwidgetDO = createTableDataObjectWithUniqueIndex("PLWIDGET", uniqueIndexValueMap);

		plwidgetDO.addColumnData("PLWIDGETDEF_ID", childWidgetDefUniqueID);
		plwidgetDO.addColumnData("SLOTID", childWidgetInternalSlotId);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			StringBuffer msg = new StringBuffer("Table PLWIDGET:");
			msg.append("; PLWIDGET_ID=" + plwidgetDO.getColumnValue("PLWIDGET_ID"));
			msg.append("; PAGELAYOUT_ID=" + plwidgetDO.getColumnValue("PAGELAYOUT_ID"));
			msg.append("; ADMINNAME=" + plwidgetDO.getColumnValue("ADMINNAME"));
			msg.append("; SLOTID=" + plwidgetDO.getColumnValue("SLOTID"));
			msg.append("; PLWIDGETDEF_ID=" + plwidgetDO.getColumnValue("PLWIDGETDEF_ID"));
			msg.append("; FIELD1=" + plwidgetDO.getColumnValue("FIELD1"));
			msg.append("; FIELD2=" + plwidgetDO.getColumnValue("FIELD2"));
			msg.append("; FIELD3=" + plwidgetDO.getColumnValue("FIELD3"));

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg.toString());
		}

		// populate PLWIDGETREL.
		populatePLWIDGETREL(parentWidgetID, plwidgetDO.getColumnValue("PLWIDGET_ID"),
				childWidgetSequence);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "populatePLWIDGET");
		}

		return plwidgetDO;
	}

}
