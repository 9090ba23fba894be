/*
 * Keeps a widget's display text in step with the default marketing content of the widget's
 * marketing spot. Creating or updating extended data first runs the inherited logic and then
 * manageMarketingContent. That method creates the content and registers it as the spot's default
 * on first use, or updates the existing content for each language. Retrieval walks the store path,
 * reads each store's default content for the spot, and turns its descriptions into IBM_DisplayText
 * extended data with one attribute set per matching language. Deletion removes all of the spot's
 * content before the inherited delete runs.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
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

public class RichTextWidgetManager extends MarketingWidgetManager {

	private final static String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";
	private final static String CLASSNAME = RichTextWidgetManager.class.getName();

	/**
     * @see com.ibm.commerce.pagelayout.widget.management.WidgetManager#createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)
	 */
    public void createExtendedData(LayoutType aLayout, WidgetType aWidget,  ExtendedDataType aExtData, PageLayoutWidget aWidgetSDO) throws LayoutException {
    	final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLayout, aWidget, aExtData, aWidgetSDO});
    	}

		// The inherited handling runs first, so marketing content is touched only if that call
		// returns without throwing.
		super.createExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);
		manageMarketingContent(aLayout, aWidget, aExtData, aWidgetSDO);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{aLayout, aWidget, aExtData, aWidgetSDO});
    	}
    }
    
    /**
     * Creates or updates the Marketing content for the widget.
     * 
     * @param aLayout layout
     * @param aWidget the widget.
     * @param aExtData extended data of the widget.
     * @param aWidgetSDO widget SDO.
     * @throws LayoutException exception.
     */
    protected void manageMarketingContent(LayoutType aLayout, WidgetType aWidget, ExtendedDataType aExtData, PageLayoutWidget aWidgetSDO) throws LayoutException {
    	final String METHODNAME = "manageMarketingContent(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLayout, aWidget, aExtData, aWidgetSDO});
    	}
		
		String widgetId = aWidget.getWidgetIdentifier().getUniqueID();
		// The store comes from the extended data, so the content lookup and any content created
		// below are scoped to that single store.
		Integer storeId = getExtendedDataStoreId(aExtData);
		String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
		// Null means the spot has no default content in this store yet, and that value decides
		// between create and update inside the loop.
		String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
		Integer languageId = null;
		String displayText = null;
		String contentName = null;
		
		List<AttributesType> attrsList = aExtData.getAttributes();
        // Each attribute set carries one language's text. Once the first non-empty text creates
        // content, contentId is no longer null, so later sets update that same content in their
        // own language. For example, two attribute sets with texts give one create followed by one
        // update.
        for(AttributesType attrs : attrsList){
            Map attrMap = attrs.getAttribute();
            displayText = (String) attrMap.get("displayText");
    		languageId = PageLayoutComponentHelper.getLanguageId(attrs);

    		// With no content and a null or empty text, nothing is created, so a widget without
    		// text leaves the spot without default content.
    		if (contentId == null && displayText != null && displayText.length() > 0) {
    			// Content is specified and does not exist yet - create a new content and associate it with the spot.
    			contentName = MarketingHelper.createMarketingContentNameForWidget(widgetId);
    			try {
    				contentId = MarketingHelper.createMarketingContent(contentName, displayText, null, storeId, languageId, false);
    				// This step makes the new content the spot's default; a
    				// MarketingContentException or MarketingSpotException from either call is
    				// rethrown as a LayoutException carrying the client errors, which ends the
    				// loop for any remaining languages.
    				MarketingHelper.createMarketingSpotDefaultContent(spotId, "MarketingContent", contentId, "0", storeId);
    			} catch (MarketingContentException e) {
    				LayoutException le = new LayoutException(e.getClientErrors());
    				throw le;
    			} catch (MarketingSpotException e) {
    				LayoutException le = new LayoutException(e.getClientErrors());
    				throw le;
    			}
    		} else if (contentId != null) {
    			try {
    				// Existing content is updated even when displayText is null or empty; what is
    				// stored for such text is left to MarketingHelper.
    				MarketingHelper.updateMarketingContent(contentId, displayText, null, languageId);
    			} catch (MarketingContentException e) {
    				LayoutException le = new LayoutException(e.getClientErrors());
    				throw le;
    			}
    		}
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
    }
    
    /**
     * @see com.ibm.commerce.pagelayout.widget.management.WidgetManager#retrieveExtendedData(LayoutType, WidgetType, PageLayoutWidget, Integer[], Integer[], SelectionCriteria, Object...)
     */
    public void retrieveExtendedData(LayoutType layout, WidgetType widget, PageLayoutWidget aWidgetSDO, Integer[] storePath, Integer[] languageIds, SelectionCriteria criteria, Object... parameters) throws LayoutException {
    	final String METHODNAME = "retrieveExtendedData(LayoutType, WidgetType, PageLayoutWidget, Integer[], Integer[],SelectionCriteria, Object...)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{layout, widget, storePath, languageIds, criteria, parameters});
    	}
	
		super.retrieveExtendedData(layout, widget, aWidgetSDO, storePath, languageIds, criteria);
	
		String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
		// Without a spot there is no content to read, so only the data filled in by the inherited
		// retrieval is returned.
		if (spotId != null) {
			// Stores are visited in storePath order, and each store holding default content adds
			// its own extended data entry, so a path of two stores that both hold content yields
			// two entries; storePath and languageIds must be non-null once a spot exists.
			for (int i = 0; i < storePath.length; i++) {
				Integer storeId = storePath[i];
				
				String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
				if (contentId != null) {
					MarketingContentType content = MarketingHelper.getMarketingContent(contentId, languageIds);
					if (content != null) {
						ExtendedDataType extData = getPageLayoutFactory().createExtendedDataType();
						// The entry is attached to the widget before its attributes are filled, so
						// content with no description in any requested language still yields an
						// entry with no attributes.
						widget.getExtendedData().add(extData);
						StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
						storeIdentifier.setUniqueID(storeId.toString());
						extData.setStoreIdentifier(storeIdentifier);
						extData.setDataType("IBM_DisplayText");
						
						List<MarketingContentDescriptionType> displayTexts = content.getMarketingContentDescription();
						// The outer loop runs over the requested languages, so attribute sets
						// follow the order of languageIds. Each language id is compared as a
						// string with the description's language. A language with no matching
						// description adds nothing, and several descriptions for one language each
						// add a set.
						for (int j = 0; j < languageIds.length; j++) {
							String languageId = languageIds[j].toString();
							for (MarketingContentDescriptionType displayText : displayTexts) {
		            			if (languageId.equals(displayText.getLanguage())) {
		        					AttributesType attributes = getPageLayoutFactory().createAttributesType();
		        					extData.getAttributes().add(attributes);
		        					attributes.setLanguage(languageId);
		        					Map attribute = attributes.getAttribute();
		        					attribute.put("displayText", displayText.getMarketingText());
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
     * @see com.ibm.commerce.pagelayout.widget.management.WidgetManager#updateExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)
     */
    public void updateExtendedData(LayoutType layout, WidgetType widget, ExtendedDataType extData, PageLayoutWidget aWidgetSDO) throws LayoutException {
    	final String METHODNAME = "updateExtendedData(LayoutType, WidgetType,ExtendedDataType, PageLayoutWidget)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{layout, widget, extData, aWidgetSDO});
    	}
    	
    	super.updateExtendedData(layout, widget, extData, aWidgetSDO);
    	manageMarketingContent(layout, widget, extData, aWidgetSDO);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{layout, widget, extData, aWidgetSDO});
    	}		
	}
	
    /**
     * @see com.ibm.commerce.pagelayout.widget.management.WidgetManager#delete(LayoutType, WidgetType, PageLayoutWidget)
     */
	public void delete(LayoutType aLayout, WidgetType aWidget, PageLayoutWidget aWidgetSDO) throws LayoutException {
		final String METHODNAME = "delete(LayoutType, WidgetType, PageLayoutWidget)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLayout, aWidget, aWidgetSDO});
		}

		String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(aWidgetSDO);
		// delete the registered display text for this spot
		try {
			// Content is removed before the inherited delete; if removal throws, the
			// LayoutException stops the method and the inherited delete never runs.
			MarketingHelper.deleteAllMarketingContentForEspot(spotId);
		} catch (MarketingContentException e) {
			LayoutException le = new LayoutException(e.getClientErrors());
			throw le;
		}

		super.delete(aLayout, aWidget, aWidgetSDO);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
