/*
 * Connects page-layout widgets to marketing web activities through e-marketing spots (e-spots).
 * When an extended data entry is created or deleted, its activity is attached to or detached from
 * either the widget's own e-spot or, on inherited layouts, a local override e-spot, which create
 * can make on demand. When a widget is read, one IBM_WebActivity entry is rebuilt for each
 * activity found on the widget's e-spot and on its override e-spot. Creating the widget's e-spot
 * forces it to be hidden and records emsName and emsId in the widget's properties. Deleting the
 * widget detaches its activities before deleting each e-spot.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetPropertyType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

public class IBMProductRecommendationsWidgetManager extends MarketingWidgetManager {

	/**
	 * Passed as the source class to every entering, exiting and logp call on the inherited LOGGER.
	 */
	private static final String CLASSNAME = IBMProductRecommendationsWidgetManager.class.getName();

	@Override
	public void createExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO)
			throws LayoutException {
		// Each method names itself in a local METHODNAME so trace records identify the exact
		// overload.
		String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtendedData, aWidgetSDO });
		}
		// The superclass runs first, and only IBM_WebActivity entries get activity linking below;
		// other data types return after the super call unchanged.
		super.createExtendedData(aLayout, aWidget, aExtendedData, aWidgetSDO);
		String dataType = aExtendedData.getDataType();

		// The constant comes first, so a null data type just skips the linking instead of
		// throwing.
		if ("IBM_WebActivity".equals(dataType)) {
			String activityId = getActivityId(aExtendedData);
			String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
			Integer storeId = PageLayoutComponentHelper.getStoreId();
			if (LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "E-spot ID: " + eSpotId);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Activity ID from request: " + activityId);
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Store ID: " + storeId);
			}

			// On a layout owned by the current site, the activity goes straight onto the widget's
			// own e-spot.
			if (!isInheritedLayout(aExtendedData)) {// check if the layout the widget being created on is inherited
				try {
					MarketingHelper.addEMarketingSpotToActivity(activityId, eSpotId);
				} catch (ActivityException e) {
					// Only the client errors of the marketing exception are carried into the
					// LayoutException that callers receive.
					LayoutException pe = new LayoutException(e.getClientErrors());
					throw pe;
				}
			}
			else { // inherited layout: attach either a local e-spot of the extended site or the
					// inherited e-spot to the activity
				boolean useLocalEspotForExtendedSite = useLocalEspotForExtendedSite(aExtendedData);
				// A null override ID means no local e-spot is recorded for this widget, which
				// decides below whether one must be created.
				String emsOverrideId = getEMSOverrideId(aWidgetSDO);
				if (LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
							"Create Local Espot for Extended Site: " + useLocalEspotForExtendedSite);
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "EMS Override ID: " + emsOverrideId);
				}
				try {
					if (useLocalEspotForExtendedSite) {
						// If no override is recorded, a local e-spot is created and the activity
						// is attached to its new ID; otherwise the recorded override e-spot is
						// reused.
						if (emsOverrideId == null) {
							String emsName = PageLayoutComponentHelper.getEMarketingSpotName(aWidgetSDO);
							String pageLayoutId = aLayout.getLayoutIdentifier().getUniqueID();
							// The widget definition comes from this manager, not from the widget
							// passed in.
							String widgetDefId = this.getWidgetDefinition().getWidgetDefinitionIdentifier().getUniqueID();
							String widgetId = aWidget.getWidgetIdentifier().getUniqueID();
							List<WidgetPropertyType> widgetPropertyList = aWidget.getWidgetProperty();
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "E-spot Name: " + emsName + ".");
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Page Layout ID: " + pageLayoutId + ".");
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Widget definition ID: " + widgetDefId + ".");
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Widget ID: " + widgetId + ".");
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Widget properties: " + widgetPropertyList + ".");
							}
							// The returned ID replaces the null override ID so the attach call on
							// the next line targets the new local e-spot.
							emsOverrideId = createLocalEMarketingSpotForWidgetInExtendedSite(emsName, widgetId, widgetDefId, widgetPropertyList);
							if (LOGGER.isLoggable(Level.FINEST)) {
								LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Newly Created E-spot ID: " + emsOverrideId + ".");
							}
							MarketingHelper.addEMarketingSpotToActivity(activityId, emsOverrideId);
						} else {
							MarketingHelper.addEMarketingSpotToActivity(activityId, emsOverrideId);
						}
					} else {
						// An inherited layout without a request for a local e-spot attaches the
						// activity to the inherited e-spot itself.
						MarketingHelper.addEMarketingSpotToActivity(activityId, eSpotId);
					}
				} catch (ActivityException e) {
					throw new LayoutException(e.getClientErrors());
				}
			}
			// Reached only after a successful attach, so the entry's unique ID becomes the
			// activity ID; any ActivityException leaves it unset.
			aExtendedData.setUniqueID(activityId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtendedData, aWidgetSDO });
		}
	}

	/**
	 * After the superclass fills the widget, activity entries for both the inherited e-spot and
	 * the override e-spot are appended to the widget's extended data.
	 */
	@Override
	public void retrieveExtendedData(LayoutType layout, WidgetType widget, PageLayoutWidget widgetSDO, Integer[] storePath, Integer[] languageIds,
			SelectionCriteria criteria, Object... parameters) throws LayoutException {
		String emsId_overrride;
		String METHODNAME = "retrieveExtendedData(LayoutType,WidgetType, PageLayoutWidget, Integer[], Integer[], SelectionCriteria, Object...)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { layout, widget, widgetSDO, storePath, languageIds, criteria, parameters });
		}

		super.retrieveExtendedData(layout, widget, widgetSDO, storePath, languageIds, criteria);

		String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		// May be null when no local e-spot exists; buildActivitiesForSpot ignores a null spot ID.
		emsId_overrride = getEMSOverrideId(widgetSDO);

		// Look to see if there are any activities for this spot and construct extended
		// data with them
		try {
			// The inherited e-spot is queried first, so its entries come before the override's; an
			// activity linked to both spots yields two entries, one per emsId.
			buildActivitiesForSpot(spotId, widget);
			buildActivitiesForSpot(emsId_overrride, widget);
		} catch (ActivityException e) {
			throw new LayoutException(e.getClientErrors());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}



	/**
	 * Adds one IBM_WebActivity entry to the widget for each activity of the given e-spot, skipping
	 * a null spot ID and activities without an identifier.
	 */
	private void buildActivitiesForSpot(String spotId, WidgetType widget) throws ActivityException {
		String METHODNAME = "buildActivitiesForSpot(String, WidgetType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { spotId, widget });
		}

		List<ActivityType> activities = null;
		if (spotId != null) {
			activities = MarketingHelper.getActivityForEMarketingSpot(spotId);

			for (Iterator<ActivityType> it = activities.iterator(); it.hasNext();) {
				ActivityType activity = it.next();
				if (activity.getActivityIdentifier() != null) {
					String activityId = activity.getActivityIdentifier().getUniqueID();
					// Each entry gets its own attributes object, whose map holds the single key
					// emsId.
					ExtendedDataType extData = getPageLayoutFactory().createExtendedDataType();
					AttributesType attributes = getPageLayoutFactory().createAttributesType();
					extData.getAttributes().add(attributes);
					Map attribute = attributes.getAttribute();
					extData.setDataType("IBM_WebActivity");
					extData.setUniqueID(activityId);
					// Recording the source spot lets an entry from the inherited e-spot be told
					// apart from one from the override e-spot.
					attribute.put("emsId", spotId);
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Extended data: " + extData);
					}

					widget.getExtendedData().add(extData);
				}

			}

		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Detaches the entry's activity from one e-spot, chosen by the same flag that create uses.
	 */
	@Override
	public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO)
			throws LayoutException {
		String METHODNAME = "deleteExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtendedData, aWidgetSDO });
		}

		super.deleteExtendedData(aLayout, aWidget, aExtendedData, aWidgetSDO);

		String espotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);// the inherited spot id
		String emsId_override = getEMSOverrideId(aWidgetSDO);// the local spot id
		String activityId = getActivityId(aExtendedData);
		// Unlike create, this flag is read without checking whether the layout is inherited.
		boolean removeLocalEspotForExtendedSite = useLocalEspotForExtendedSite(aExtendedData);

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Inherited E-spot ID: " + espotId);
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Local E-spot ID: " + emsId_override);
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Activity ID from request: " + activityId);
			LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Use local e-spot: " + removeLocalEspotForExtendedSite);
		}

		try {
			// Both conditions are needed: with the flag set but no override ID, the activity is
			// removed from the inherited e-spot instead.
			if (emsId_override != null && removeLocalEspotForExtendedSite) {
				MarketingHelper.removeEMarketingSpotFromActivity(activityId, emsId_override);
			} else {
				MarketingHelper.removeEMarketingSpotFromActivity(activityId, espotId);
			}
		} catch (ActivityException e) {
			throw new LayoutException(e.getClientErrors());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Creates the e-spot through the superclass and, when an ID comes back, writes emsName and
	 * emsId into the caller's widgetPropertyList, so that list is changed in place.
	 */
	@Override
	protected String createEMarketingSpotForWidget(String layoutId, String widgetId, String widgetDefId, List widgetPropertyList,
			boolean createVisibleEmarketingSpot) throws LayoutException {
		// The e-spot is always created through the super class with
		// createVisibleEmarketingSpot set to false.
		String METHODNAME = "createEMarketingSpotForWidget(String, String, String, List, boolean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] { layoutId, widgetId, widgetDefId, widgetPropertyList, Boolean.valueOf(createVisibleEmarketingSpot) });
		}

		String emsId = null;
		String emsName = null;

		try {
			// Used only to build the default e-spot name below.
			String widgetIdentifier = com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper
					.getWidgetIdentifier(widgetDefId);

			emsId = super.createEMarketingSpotForWidget(layoutId, widgetId, widgetDefId, widgetPropertyList, false);
			// This generated name is the default; an emsName property in the list replaces it.
			emsName = createEMarketingSpotNameForWidget(widgetIdentifier, widgetId);
		} catch (PageLayoutApplicationException e) {
			LayoutException pe = new LayoutException(e.getApplicationErrors());
			throw pe;
		}

		if (emsId != null) {

			// The loops scan this snapshot, so properties appended to the original list here are
			// never seen by either loop.
			List<WidgetPropertyType> widgetPropertyCopyList = new ArrayList<WidgetPropertyType>(widgetPropertyList);

			boolean emsNameExists = false;
			for (WidgetPropertyType widgetProperty : widgetPropertyCopyList) {
				if (widgetProperty.getName() != null && widgetProperty.getName().trim().equalsIgnoreCase("emsName")) {
					// Even a blank or null value replaces the default, so the property added below
					// then carries that blank value; the loop keeps looking for a later non-blank
					// emsName.
					emsName = widgetProperty.getValue();
					if (emsName != null && emsName.trim().length() > 0) { // a valid emsname
						emsNameExists = true;
						// set name, may overide the same value
						widgetProperty.setValue(emsName);
						break;
					}
				}
			}
			// Example: with no emsName property, one holding the generated default name is
			// appended; with a blank one, a second emsName property holding the blank value is
			// appended.
			if (!emsNameExists) {
				// name should be added regardless of whether it has been set
				// by user is either a valid name or an empty string
				WidgetPropertyType emsNameProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
				emsNameProperty.setName("emsName");
				emsNameProperty.setValue(emsName);
				widgetPropertyList.add(emsNameProperty);
			}
			WidgetPropertyType emsIdProperty = null;
			// Only an emsId property with a non-blank value is reused; a blank one is left as is
			// and a new emsId property is appended beside it.
			for (WidgetPropertyType widgetProperty : widgetPropertyCopyList) {
				if (widgetProperty.getName() != null && widgetProperty.getName().trim().equalsIgnoreCase("emsId")
						&& widgetProperty.getValue() != null && widgetProperty.getValue().trim().length() > 0) {
					emsIdProperty = widgetProperty;
					break;
				}
			}
			if (emsIdProperty != null) {
				// An existing non-blank ID is overwritten with the ID just created, so the
				// properties always point at the current e-spot.
				emsIdProperty.setValue(emsId);
			} else {
				emsIdProperty = PageLayoutFactory.eINSTANCE.createWidgetPropertyType();
				emsIdProperty.setName("emsId");
				emsIdProperty.setValue(emsId);
				widgetPropertyList.add(emsIdProperty);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, emsId);
		}

		// Null when the superclass created no e-spot, in which case the property list is left
		// untouched.
		return emsId;
	}

	// Removes the activities from the widget's e-spots and deletes the e-spots
	@Override
	protected void deleteEMarketingSpotForWidget(WidgetType aWidget, PageLayoutWidget aWidgetSDO) throws LayoutException {
		String METHODNAME = "deleteEMarketingSpotForWidget(WidgetType, PageLayoutWidget)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aWidgetSDO });
		}

		// The inherited e-spot is handled first, and an exception there aborts before the override
		// e-spot is touched.
		String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
		if (eSpotId != null) {
			try {
				List<ActivityType> activities = MarketingHelper.getActivityForEMarketingSpot(eSpotId);
				// Activities are detached before the spot is deleted, so no activity keeps a link
				// to a removed e-spot.
				MarketingHelper.removeActivityForEMarketingSpot(activities, eSpotId);
				MarketingHelper.deleteMarketingSpot(eSpotId);
			} catch (ActivityException e) {
				throw new LayoutException(e.getClientErrors());
			} catch (MarketingSpotException e) {
				throw new LayoutException(e.getClientErrors());
			}
		}

		String emsId_override = getEMSOverrideId(aWidgetSDO);

		// The override e-spot gets the same detach-then-delete sequence only when one is recorded
		// for the widget.
		if (emsId_override != null) {
			try {
				List<ActivityType> activities = MarketingHelper.getActivityForEMarketingSpot(emsId_override);
				MarketingHelper.removeActivityForEMarketingSpot(activities, emsId_override);
				MarketingHelper.deleteMarketingSpot(emsId_override);
			} catch (ActivityException e) {
				throw new LayoutException(e.getClientErrors());
			} catch (MarketingSpotException e) {
				throw new LayoutException(e.getClientErrors());
			}
		}
		// The exit trace is written only on success; every failure above leaves through a
		// LayoutException.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
