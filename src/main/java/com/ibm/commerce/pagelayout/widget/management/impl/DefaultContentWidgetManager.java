/*
 * Keeps a marketing spot's default content in sync with a page-layout widget's extended data of
 * type IBM_DefaultMarketingContent. Create, update and delete each call the MarketingWidgetManager
 * version first. They then resolve the widget's e-Marketing Spot ID and the store ID from the
 * extended data, and pass the contentType, contentId, uniqueId and sequence entries of each
 * attribute map to MarketingHelper. Retrieval works the other way: it reads the spot's
 * default-content rows for every store in the store path and rebuilds matching extended-data
 * entries on the widget, using the same attribute keys. Any MarketingSpotException is rethrown as
 * a LayoutException that carries the same client errors.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.List;
import java.util.Map;

public class DefaultContentWidgetManager extends MarketingWidgetManager {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Source class name for the entry and exit trace records.
     */
    private static final String CLASSNAME = DefaultContentWidgetManager.class.getName();

    @Override
    public void createExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtData,
            PageLayoutWidget aWidgetSDO) throws LayoutException {
        String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)", new Object[]{
                aLayout, aWidget, aExtData, aWidgetSDO });
        }
        // The parent handling runs before any default content is written. If it throws a
        // LayoutException, no marketing content is created.
        super.createExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
        String dataType = aExtData.getDataType();
        String uniqueId = null;
        // Extended data of any other type gets only the parent's handling.
        if ("IBM_DefaultMarketingContent".equals(dataType)) {
            String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
            Integer storeId = getExtendedDataStoreId(aExtData);
            List<AttributesType> attrsList = aExtData.getAttributes();
            // Each attribute set becomes one default-content entry, created in list order. A
            // failure stops the loop, and entries already created by earlier iterations are not
            // removed here.
            for (AttributesType attrs : attrsList) {
                Map attributeMap = attrs.getAttribute();
                String contentType = (String) attributeMap.get("contentType");
                String contentReferenceId = (String) attributeMap.get("contentId");
                String sequence = (String) attributeMap.get("sequence");
                try {
                    uniqueId = MarketingHelper.createMarketingSpotDefaultContent(spotId, contentType, contentReferenceId, sequence, storeId);
                } catch (MarketingSpotException e) {
                    // Wraps the marketing failure so that callers receive only LayoutException,
                    // with the original client errors kept.
                    LayoutException pe = new LayoutException(e.getClientErrors());
                    throw pe;
                }
            }
            // uniqueId is overwritten on every pass, so the extended data takes the ID returned
            // for the last attribute set. For example, with three sets it gets the third one's ID.
            // With an empty list it is set to null.
            aExtData.setUniqueID(uniqueId);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)", new Object[]{
                aLayout, aWidget, aExtData, aWidgetSDO });
        }
    }

    @Override
    public void updateExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extData,
            PageLayoutWidget aWidgetSDO) throws LayoutException {
        String METHODNAME = "updateExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "updateExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)", new Object[]{
                layout, widget, extData, aWidgetSDO });
        }

        // The parent update runs first, and for IBM_DefaultMarketingContent the spot and store are
        // then resolved as they are in create.
        super.updateExtendedData(layout, widget, extData, aWidgetSDO);
        String dataType = extData.getDataType();
        if ("IBM_DefaultMarketingContent".equals(dataType)) {
            String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
            Integer storeId = getExtendedDataStoreId(extData);
            String newDefaultContentId = null;
            List<AttributesType> attrsList = extData.getAttributes();
            for (AttributesType attrs : attrsList) {
                Map attributeMap = attrs.getAttribute();
                String contentType = (String) attributeMap.get("contentType");
                String contentReferenceId = (String) attributeMap.get("contentId");
                // The uniqueId entry in each map identifies which existing default-content entry
                // the helper should update. It is the same value that retrieveExtendedData puts on
                // the extended data as its unique ID.
                String uniqueId = (String) attributeMap.get("uniqueId");
                String sequence = (String) attributeMap.get("sequence");
                try {
                    newDefaultContentId = MarketingHelper.updateMarketingSpotDefaultContent(uniqueId, spotId, contentType, contentReferenceId,
                            sequence, storeId);
                } catch (MarketingSpotException e) {
                    LayoutException pe = new LayoutException(e.getClientErrors());
                    throw pe;
                }
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "updateExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)", new Object[]{
                layout, widget, extData, aWidgetSDO });
        }

    }

    @Override
    public void deleteExtendedData(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtData,
            PageLayoutWidget aWidgetSDO) throws LayoutException {
        String METHODNAME = "deleteExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "deleteExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)", new Object[]{
                aLayout, aWidget, aExtData, aWidgetSDO });
        }
        // The parent delete runs before the default content is removed.
        super.deleteExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
        String dataType = aExtData.getDataType();

        // The spot and store IDs are resolved for every data type, although only the
        // IBM_DefaultMarketingContent branch uses them.
        String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
        Integer storeId = getExtendedDataStoreId(aExtData);
        if ("IBM_DefaultMarketingContent".equals(dataType)) {
            // Deletion is attempted only when the spot already has default content for this store.
            // If the lookup returns null or an empty list, the attribute sets are skipped and
            // nothing is deleted.
            List<Dmemspotdef> defaultContentList = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, spotId);
            if (defaultContentList != null && defaultContentList.size() > 0) {
                List<AttributesType> attrsList = aExtData.getAttributes();
                for (AttributesType attrs : attrsList) {
                    Map attributeMap = attrs.getAttribute();
                    String contentReferenceId = (String) attributeMap.get("contentId");
                    String uniqueId = (String) attributeMap.get("uniqueId");
                    try {
                        // Each entry is identified by its uniqueId and contentId from the
                        // attribute map, within the resolved spot and store.
                        MarketingHelper.deleteMarketingSpotDefaultContent(uniqueId, spotId, contentReferenceId, storeId);
                    } catch (MarketingSpotException e) {
                        LayoutException pe = new LayoutException(e.getClientErrors());
                        throw pe;
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "deleteExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)");
        }

    }
    @Override
    public void retrieveExtendedData(LayoutType layout, WidgetType widget,
			PageLayoutWidget widgetSDO, Integer[] storePath,
			Integer[] languageIds, SelectionCriteria criteria, Object... parameters)
			throws LayoutException {
		// The parent retrieval runs first, so entries added below come after any extended data it
		// adds to the widget.
		super.retrieveExtendedData(layout, widget, widgetSDO, storePath, languageIds, criteria);
    	String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
    	// A widget with no resolvable spot ID gets no default-content entries.
    	if(null!=spotId){
    		// Stores are visited in storePath order, and every default-content row found is
    		// appended. For example, with storePath {10, 20}, two rows in store 10 and one row in
    		// store 20, three entries are added, with store 10's entries first.
    		for(int i=0; i<storePath.length;i++){
    	    	Integer storeId = storePath[i];
    	    	List<Dmemspotdef> defaultContentList = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, spotId);
    	    	for(int loop=0; loop<defaultContentList.size();loop++){
    	    		Dmemspotdef dmemspotdef = defaultContentList.get(loop);
    	    		ExtendedDataType extData = getPageLayoutFactory().createExtendedDataType();
    	    		extData.setDataType("IBM_DefaultMarketingContent");
    	    		// The entry is added to the widget before its fields are set. Because the list
    	    		// holds the same object, the values set below still appear on the widget.
    	    		widget.getExtendedData().add(extData);
    	        	// The row's primary key becomes the unique ID, which update and delete later
    	        	// read back as the uniqueId attribute.
    	        	extData.setUniqueID(String.valueOf(dmemspotdef.getDmemspotdef_id()));
    	        	StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
    	        	storeIdentifier.setUniqueID(storeId.toString());
    	        	extData.setStoreIdentifier(storeIdentifier);
    	            AttributesType attributes = getPageLayoutFactory().createAttributesType();
    	            extData.getAttributes().add(attributes);
    	            @SuppressWarnings("unchecked")
    				Map attribute = attributes.getAttribute();
    	            attribute.put("contentType", dmemspotdef.getContenttype());
    	            attribute.put("contentId", dmemspotdef.getContent());
    	            // The sequence is stored as a string, so the map has the same key set and
    	            // value form as the maps that create and update read.
    	            attribute.put("sequence", String.valueOf(dmemspotdef.getSeq()));
    	    	}
    		}
    	}
    }
}
