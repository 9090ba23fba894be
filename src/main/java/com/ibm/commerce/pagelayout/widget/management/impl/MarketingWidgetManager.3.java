/*
 * Links a page-layout widget to an e-Marketing Spot and to the marketing content that serves as
 * that spot's default display title in each store. Updating IBM_DisplayTitle extended data creates
 * or updates that content and writes its id back onto the extended data. Retrieval reads the
 * content back into IBM_DisplayTitle extended data, grouped by store and language. Deleting a
 * widget whose definition requires a spot removes the title content in each store on the
 * page-layout store path, then the spot itself. Marketing-spot, marketing-content and application
 * exceptions from the helpers are rethrown as LayoutException carrying their errors, and small
 * readers pull flags and ids out of extended-data attribute maps.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.pagelayout.contentmanagement.resources.LayoutManagementResourceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidgetNameValuePair;
import com.ibm.commerce.pagelayout.facade.server.exception.PageLayoutApplicationException;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Relies on the inherited getWidgetDefinition, getPageLayoutFactory, getCommerceFoundationFactory
 * and getExtendedDataStoreId, so those must be usable before any of these methods run.
 */
public class MarketingWidgetManager extends DefaultWidgetManager {

    // Handles marketing spot and display title work for widgets.
    // Manages the relationship between a widget and its marketing spots.

    protected static final Logger LOGGER = LoggingHelper.getLogger(MarketingWidgetManager.class);
    /**
     * Passed as the source class in every entering and exiting trace record below, next to each
     * method's own METHODNAME.
     */
    private static final String CLASSNAME = MarketingWidgetManager.class.getName();

    /**
     * Does nothing when the widget SDO has no spot id. Otherwise it deletes the default-title
     * content found for each store in the page-layout store path, then deletes the spot. The
     * per-store lookups are keyed by the spot id, so they must run before the spot is removed.
     * aWidget is used only for tracing.
     */
    protected void deleteEMarketingSpotForWidget(WidgetType aWidget, PageLayoutWidget aWidgetSDO) throws LayoutException {
        final String METHODNAME = "deleteEMarketingSpotForWidget"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aWidgetSDO });
        }

        String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
        if (eSpotId != null) {
            try {
                Integer[] storePath = PageLayoutComponentHelper.getPageLayoutStorePath();
                // A store with no default title yields a null content id and is skipped, so a spot
                // with titles in only some stores is still deleted cleanly.
                for (int i = 0; i < storePath.length; i++) {
                    Integer storeId = storePath[i];

                    String contentId = MarketingHelper.getMarketingSpotDefaultTitle(eSpotId, storeId);
                    if (contentId != null) {
                        MarketingHelper.deleteMarketingContent(contentId);
                    }
                }
                MarketingHelper.deleteMarketingSpot(eSpotId);
            } catch (MarketingSpotException e) {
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
     * Delegates naming to MarketingHelper so that a subclass can override the spot-naming rule in
     * one place.
     */
    protected String createEMarketingSpotNameForWidget(String widgetIdentifier, String widgetId) {
        return MarketingHelper.createEMarketingSpotNameForWidget(widgetIdentifier, widgetId);
    }

    @Override
    public void updateExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {
        final String METHODNAME = "updateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtendedData, aWidgetSDO });
        }
        String dataType = aExtendedData.getDataType();
        String uniqueId = null;
        // Only IBM_DisplayTitle is handled, and any other data type leaves the extended data
        // unchanged. Putting the constant first makes a null data type simply fail the match.
        if ("IBM_DisplayTitle".equals(dataType)) {
            uniqueId = updateWidgetDisplayTitle(aWidget, aExtendedData, aWidgetSDO);
            // Stores the default-title content id on the extended data. This is null only when the
            // attribute list was empty and no title content existed yet.
            aExtendedData.setUniqueID(uniqueId);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aextendedData, PageLayoutWidget aWidgetSDO) throws LayoutException {

    }

    @Override
    public void delete(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO) throws LayoutException {
        final String METHODNAME = "delete(LayoutType, WidgetType, PageLayoutWidget)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aWidgetSDO });
        }
        // The widget definition's unique id decides whether widgets of this kind own a spot that
        // must be cleaned up.
        String widgetDefId = getWidgetDefinition().getWidgetDefinitionIdentifier().getUniqueID();
        try {
            // A LayoutException from deleteEMarketingSpotForWidget passes straight through. Only
            // the application exception from the requirement check needs converting here.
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
     * The selection criteria and extra parameters are ignored. Retrieval only adds display-title
     * extended data to aWidget.
     */
    @Override
    public void retrieveExtendedData(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO, Integer[] aStorePath, Integer[] aLanguageIds, SelectionCriteria aCriteria, Object... parameters)
                    throws LayoutException {
        retrieveWidgetDisplayTitle(aWidget, aWidgetSDO, aStorePath, aLanguageIds);
    }

    /**
     * For each store id, this adds one IBM_DisplayTitle extended data entry, but only when the
     * spot has default-title content there and that content can be read for the given languages.
     * For example, with stores [10001, 10051], where only 10001 has a title, and languages [-1,
     * -2], where the content describes only -1, the widget gains one entry for 10001 holding one
     * attribute with language "-1". Nothing is thrown, and nothing is added when the SDO has no
     * spot id.
     */
    protected void retrieveWidgetDisplayTitle(WidgetType aWidget, PageLayoutWidget aWidgetSDO, Integer[] aStoreIds, Integer[] aLanguageIds) {
        final String METHODNAME = "retrieveWidgetDisplayTitle"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidget, aStoreIds, aLanguageIds });
        }
        String eSpotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
        if (eSpotId != null) {
            for (int i = 0; i < aStoreIds.length; i++) {
                Integer storeId = aStoreIds[i];
                String contentId = MarketingHelper.getMarketingSpotDefaultTitle(eSpotId, storeId);

                if (contentId != null) {
                    MarketingContentType content = MarketingHelper.getMarketingContent(contentId, aLanguageIds);
                    if (content != null) {

                        // Populate the display title as extended data.
                        ExtendedDataType extendedData = getPageLayoutFactory().createExtendedDataType();
                        // The entry is attached before it is filled in. The list holds the same
                        // object, so the later setters still take effect on the widget's data.
                        aWidget.getExtendedData().add(extendedData);

                        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
                        // The store identifier holds the numeric store id as a string, matching
                        // how the extended data identifies its store.
                        storeIdentifier.setUniqueID(storeId.toString());
                        extendedData.setStoreIdentifier(storeIdentifier);

                        // Set Datatype
                        extendedData.setDataType("IBM_DisplayTitle");

                        List<MarketingContentDescriptionType> descriptions = content.getMarketingContentDescription();
                        // Create an attribute for each language
                        for (int j = 0; j < aLanguageIds.length; j++) {
                            // Languages are matched as strings, so the Integer's decimal form must
                            // equal the description's language value exactly.
                            String languageId = aLanguageIds[j].toString();
                            for (MarketingContentDescriptionType description : descriptions) {

                                // Each matching description adds its own attributes entry. Two
                                // descriptions in the same language would therefore produce two
                                // entries for that language.
                                if (languageId.equals(description.getLanguage())) {
                                    // Identified the respective language's display title.
                                    AttributesType attributes = getPageLayoutFactory().createAttributesType();
                                    extendedData.getAttributes().add(attributes);
                                    attributes.setLanguage(languageId);

                                    // Set the display title value into the attribute.
                                    Map attribute = attributes.getAttribute();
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
     * Builds the name for new title content from the widget id alone, through MarketingHelper, and
     * can be overridden by subclasses.
     */
    protected String generateMarketingContentName(String widgetId) {
        return MarketingHelper.createMarketingContentNameForWidget(widgetId);
    }

    /**
     * Takes the store from the extended data and looks up that store's existing default-title
     * content for the widget's spot. Each attributes entry carries one language's displayTitle. If
     * no content exists, the first entry creates it and links it to the spot as the store's
     * default title, and every later entry updates that new content. For example, with entries en
     * "Sale" and fr "Solde" and no existing content, content C is created with "Sale", linked,
     * then updated with "Solde". Returns C's id.
     */
    protected String updateWidgetDisplayTitle(WidgetType widget, ExtendedDataType extendedData, PageLayoutWidget widgetSDO) throws LayoutException {
        final String METHODNAME = "updateWidgetDisplayTitle"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { widget, extendedData, widgetSDO });
        }

        String widgetId = widget.getWidgetIdentifier().getUniqueID();

        List<AttributesType> attrsList = extendedData.getAttributes();

        String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
        Integer storeId = getExtendedDataStoreId(extendedData);
        String defaultTitleContentId = MarketingHelper.getMarketingSpotDefaultTitle(spotId, storeId);

        for (AttributesType attrs : attrsList) {
            Integer nLanguageId = PageLayoutComponentHelper.getLanguageId(attrs);

            Map attributeMap = attrs.getAttribute();
            // A missing displayTitle key gives null, and that null is passed to the create or
            // update call unchanged.
            String displayTitle = (String) attributeMap.get("displayTitle");

            try {
                if (defaultTitleContentId == null) {
                    String contentName = generateMarketingContentName(widgetId);
                    // Assigning the new id here is what moves later iterations into the update
                    // branch, so only one content is ever created per call.
                    defaultTitleContentId = MarketingHelper.createMarketingContent(contentName, displayTitle, null, storeId, nLanguageId, false);
                    MarketingHelper.createMarketingSpotDefaultTitle(spotId, defaultTitleContentId, storeId);
                } else {
                    // The content id is passed with a language id, so each attributes entry
                    // updates only its own language's text on the shared content.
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
        return defaultTitleContentId;
    }

    /**
     * Defaults to false. The last attributes entry that has a useLocalEspot value decides the
     * result. Boolean.valueOf returns true only for "true", ignoring case, so any other value
     * gives false.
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
     * Reads uniqueId from each attributes entry in turn and keeps only the last one, even when
     * that entry has no uniqueId. For example, [{uniqueId: "A"}, {}] returns null. An empty list
     * also returns null.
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
     * Uses the same rule as useLocalEspotForExtendedSite: false by default, the last entry with an
     * isInheritedLayout value wins, and only a case-insensitive "true" gives true.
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
        // Override values have the form storeId_espotId and are split at the first underscore.
        // With the current store 10001, "10001_12345" yields "12345", while "10051_777" is
        // skipped. pos > 0 rejects values with no underscore or with an empty store prefix. The
        // first match wins, and null is returned when no value matches.
        final String METHODNAME = "getEMSOverrideId"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aWidgetSDO });
        }
        String emsId_overrride = null;
        String storeId = String.valueOf(PageLayoutComponentHelper.getStoreId());
        String emsNameMatch =  "emsIdOverride";
        List<PageLayoutWidgetNameValuePair> emsOverrideMatches =  new ArrayList<PageLayoutWidgetNameValuePair>();
        //Get possible existing eSpotOverrides.
        List<PageLayoutWidgetNameValuePair> plwidgetNVPList = aWidgetSDO.getPageLayoutWidgetNameValuePairForPageLayoutWidget();
        for (PageLayoutWidgetNameValuePair nvp : plwidgetNVPList) {
            // Only pairs named exactly emsIdOverride are collected. Every other name-value pair on
            // the widget is ignored.
            if (nvp.getName().equals(emsNameMatch)) {
                emsOverrideMatches.add(nvp);
            }
        }
        //Check if there is a eSpotOverride for the current store.
        for (PageLayoutWidgetNameValuePair nvp : emsOverrideMatches) {
            String value = nvp.getValue();
            int pos = value.indexOf("_");
            if (pos > 0 && storeId.equals( value.substring(0, pos) ) ){
                emsId_overrride = value.substring(pos+1);
                break;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, emsId_overrride);
        }
        return emsId_overrride;
    }

    /**
     * Chooses the undo routine from the change-history action. An action of "N" undoes a new
     * widget. An action of "U" undoes an inherited-layout update when the UI object name equals
     * InheritedPageLayout, ignoring case, and undoes a plain layout update otherwise.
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
            // The UI object name is consulted only for "U" actions. It separates changes to an
            // inherited page layout from changes to the widget's own layout.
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

}
