/*
 * Keeps a widget's links as image map areas of the default marketing content of the widget's
 * marketing spot, layered on the marketing widget manager's extended data handling. Create and
 * update first defer to the superclass, then dispatch on the extended data type. The URL links
 * type only makes sure the spot has default content with an image map. The four single-URL types
 * (custom, content page, catalog entry page, catalog group page) create, update or delete one
 * area, and the extended data's unique id carries that area's id between calls. Retrieval rebuilds
 * extended data per store in the store path: one URL links entry per language, then one entry per
 * stored area, with the type inferred from the area's URL prefix.
 */
package com.ibm.commerce.pagelayout.widget.management.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.AreaShapeEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.datatypes.AttributesType;
import com.ibm.commerce.pagelayout.facade.datatypes.ExtendedDataType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.WidgetType;
import com.ibm.commerce.pagelayout.facade.server.entity.datatypes.PageLayoutWidget;
import com.ibm.commerce.pagelayout.facade.server.helpers.MarketingHelper;
import com.ibm.commerce.pagelayout.facade.server.helpers.PageLayoutComponentHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * URL Link Widget Manager
 * 
 * Manager class used to create, update, retrieve and delete the URL link information
 * of a widget, stored as marketing content image map areas, and to build the extended
 * data used by the widget.
 *
 */ 
public class URLLinkWidgetManager extends MarketingWidgetManager {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	/**
	 * Class name passed to the entry and exit trace calls of every method here.
	 */
	private static final String CLASSNAME = URLLinkWidgetManager.class.getName();

	//Random number generator used to create the area coordinates
	private static Random randomNumberGenerator = new Random();
	
	/**
	 * Exclusive upper bound for each generated coordinate, so values fall in 0 to 9999; the
	 * generator above is static and shared by all instances.
	 */
	private static final int RANDOM_RANGE = 10000;

	// general constants
	private static final String COMMA = ",";
	
	/**
	 * Create the extended data of a widget.
	 */
	@Override
	public void createExtendedData(final LayoutType aLayout, final WidgetType aWidget, final ExtendedDataType aExtData, final PageLayoutWidget aWidgetSDO)
			throws LayoutException {

	    final String METHODNAME = "createExtendedData(LayoutType, WidgetType, ExtendedDataType, PageLayoutWidget)";
	    
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLayout, aWidget, aExtData });
	    }
		
	    //First, call the MarketingWidgetManager
		super.createExtendedData(aLayout, aWidget, aExtData, aWidgetSDO);

		// The data type picks the branch; types other than the five listed get only the superclass
		// handling and keep their unique id.
		final String dataType = aExtData.getDataType();
		String uniqueId = null;
		
        // For the URL links type the unique id becomes the marketing content id, not an area id.
        if ("IBM_URLLinks".equals(dataType)) {
        	uniqueId = createURLLinks(aWidget, aExtData, aWidgetSDO);
        	
        	//set unique id of the data being created
			aExtData.setUniqueID(uniqueId);
		} else if ("IBM_CustomURL".equals(dataType) ||
				"IBM_ContentPageURL".equals(dataType) ||
				"IBM_CatalogEntryPageURL".equals(dataType) ||
				"IBM_CatalogGroupPageURL".equals(dataType)) {
			// For single-URL types the unique id becomes the id of the created area, which
			// updateURLLink and deleteURLLink later read; it is null if the extended data has no
			// attributes entries.
			uniqueId = createURLLink(aWidget, aExtData, aWidgetSDO);

			//set unique id of the data being created
			aExtData.setUniqueID(uniqueId);
		}

		// EXIT
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {aLayout, aWidget, aExtData});
	    }

	}

	/**
	 * Make sure the widget's marketing spot has a default marketing content with an image map,
	 * creating it if needed.
	 * 
	 * @return the id of the marketing content
	 */
	protected String createURLLinks(final WidgetType widget, final ExtendedDataType extData, final PageLayoutWidget widgetSDO)
		throws LayoutException {
		
	    final String METHODNAME = "createURLLinks(WidgetType, ExtendedDataType, PageLayoutWidget)";
	    
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widget, extData, widgetSDO});
	    }
		
		// The widget id is used only to name the content when new content has to be created.
		final String widgetId = widget.getWidgetIdentifier().getUniqueID();
		final String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		// Content is looked up and created per store, so the same spot can hold different default
		// content in different stores.
		final Integer storeId = getExtendedDataStoreId(extData);
		
		/* Check if a marketing content has already been created for this widget */
		String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
		// A null result means the spot has no default content for this store yet, so an image map
		// content is created and registered.
		if (contentId == null) {
			String name = MarketingHelper.createMarketingContentNameForWidget(widgetId);
			final Integer nLanguageId = PageLayoutComponentHelper.getLanguageId();

			try {
				contentId = MarketingHelper.createMarketingContentWithImageMap(name, storeId, nLanguageId, false);

				// Registration must follow content creation because it needs the new content id;
				// once registered, the lookup above finds this content on later calls instead of
				// creating another.
				MarketingHelper.createMarketingSpotDefaultContent(spotId, "MarketingContent", contentId, "0", storeId);

			} catch(final MarketingContentException e) {
				// Marketing failures are rethrown as layout exceptions carrying the same client
				// errors, so callers only handle LayoutException.
				final LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch(final MarketingSpotException e) {
				final LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		// EXIT

		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contentId);
		}

		// Returns either the existing default content id or the one just created.
		return contentId;
	}
	
	/**
	 * Create a URL in the PageLayout DB. This will insert a Marketing Content and the spot's default
	 * content (if it doesn't already exist), as well as an individual Area for the URL.
	 * 
	 * @param widget the widget to be persisted
	 * @param extData the extended data
	 * @param widgetSDO the Widget SDO
	 * @return the id of the created marketing content area
	 * @throws LayoutException
	 */
	protected String createURLLink(final WidgetType widget, final ExtendedDataType extData, final PageLayoutWidget widgetSDO)
		throws LayoutException {
		
	    final String METHODNAME = "createURLLink(WidgetType, ExtendedDataType, PageLayoutWidget)";
	    
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widget, extData, widgetSDO});
	    }
		
		final String widgetId = widget.getWidgetIdentifier().getUniqueID();
		final String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		final Integer storeId = getExtendedDataStoreId(extData);
		
		/* Check if a marketing content has already been created for this widget */
		String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
		// Same content check as createURLLinks, so a single-URL link can be created even if no URL
		// links entry was created before it.
		if (contentId == null) {
			String name = MarketingHelper.createMarketingContentNameForWidget(widgetId);
			final Integer nLanguageId = PageLayoutComponentHelper.getLanguageId();

			try {
				contentId = MarketingHelper.createMarketingContentWithImageMap(name, storeId, nLanguageId, false);

				MarketingHelper.createMarketingSpotDefaultContent(spotId, "MarketingContent", contentId, "0", storeId);

			} catch(final MarketingContentException e) {
				final LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			} catch(final MarketingSpotException e) {
				final LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		/* Get attributes */
		final List<AttributesType> attrsList = extData.getAttributes();
		String areaId = null;
		// Each attributes entry holds one language's values; with two entries, for example English
		// and French, two separate areas are created and only the French area's id is returned.
		for (final AttributesType attrs : attrsList) {
			final Integer nLanguageId = PageLayoutComponentHelper.getLanguageId(attrs);
			final Map attributeMap = attrs.getAttribute();
			final String url = (String)attributeMap.get("url");
			final String title = (String)attributeMap.get("urlText");

			// Every attribute except url and urlText is passed on as extra area properties; the
			// raw map is copied unchecked, so its values are expected to be strings.
			final Map<String, String> otherProperties = new HashMap<String, String>();
			otherProperties.putAll(attributeMap);
			otherProperties.remove("url");
			otherProperties.remove("urlText");
			try {
				// Each area is a rectangle with random coordinates, and all languages share the
				// extended data's single sequence order.
				areaId = MarketingHelper.createMarketingContentImageMapArea(contentId,
					nLanguageId, AreaShapeEnumerationType.RECT_LITERAL, createUniqueCoordinates(), url, title,
					extData.getSequenceOrder(), otherProperties);
				
			} catch(final MarketingContentException e) {
				final LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		// EXIT

		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, areaId);
		}

		return areaId;
	}

	/**
	 * Update a URL in the PageLayout DB.
	 * 
	 * @param widget the widget to be persisted
	 * @param extData the extended data
	 * @param widgetSDO the Widget SDO
	 * @return the id of the updated marketing content area
	 * @throws LayoutException
	 */
	protected String updateURLLink(final WidgetType widget, final ExtendedDataType extData, final PageLayoutWidget widgetSDO)
		throws LayoutException {
		
	    final String METHODNAME = "updateURLLink(WidgetType, ExtendedDataType, PageLayoutWidget)";
	    
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widget, extData, widgetSDO});
	    }
		
		final String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		final Integer storeId = getExtendedDataStoreId(extData);
		
		// Unlike create, update only looks the content up and never creates it.
		final String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
		// The unique id set when the link was created or retrieved identifies the area to change.
		final String imageMapAreaId = extData.getUniqueID();
		
		/* Get attributes */
		final List<AttributesType> attrsList = extData.getAttributes();
		String areaId = null;
		for (final AttributesType attrs : attrsList) {
			final Integer nLanguageId = PageLayoutComponentHelper.getLanguageId(attrs);
			final Map attributeMap = attrs.getAttribute();
			final String url = (String)attributeMap.get("url");
			final String title = (String)attributeMap.get("urlText");

			final Map<String, String> otherProperties = new HashMap<String, String>();
			otherProperties.putAll(attributeMap);
			otherProperties.remove("url");
			otherProperties.remove("urlText");
			
			try {
				// Shape and coordinates are passed as null, so only the URL, title, sequence and
				// extra properties are sent; the id from the last attributes entry is returned.
				areaId = MarketingHelper.updateMarketingContentImageMapArea(contentId, imageMapAreaId,
					nLanguageId, null, null, url, title,
					extData.getSequenceOrder(), otherProperties);
				
			} catch(final MarketingContentException e) {
				final LayoutException pe = new LayoutException(e.getClientErrors());
				throw pe;
			}
		}
		
		// EXIT

		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, areaId);
		}

		return areaId;
	}

	@Override
	public void updateExtendedData(final LayoutType layout, final WidgetType widget, final ExtendedDataType extData,
		final PageLayoutWidget widgetSDO)
		throws LayoutException {

		// The superclass update runs first, as in createExtendedData.
		super.updateExtendedData(layout, widget, extData, widgetSDO);

		final String dataType = extData.getDataType();

		// Only single-URL types reach updateURLLink; the URL links type has nothing of its own to
		// update here.
		if ("IBM_CustomURL".equals(dataType) ||
			"IBM_ContentPageURL".equals(dataType) ||
			"IBM_CatalogEntryPageURL".equals(dataType) ||
			"IBM_CatalogGroupPageURL".equals(dataType)) {
			updateURLLink(widget, extData, widgetSDO);
		}

	}

	/**
	 * Delete a URL in the PageLayout DB using the ExtendedData unique id.
	 * 
	 * @param widget the widget to be persisted
	 * @param extData the extended data
	 * @param widgetSDO the Widget SDO
	 * @throws LayoutException
	 */
	protected void deleteURLLink(final WidgetType widget, final ExtendedDataType extData, final PageLayoutWidget widgetSDO)
		throws LayoutException {
		
	    final String METHODNAME = "deleteURLLink(WidgetType, ExtendedDataType, PageLayoutWidget)";
	    
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widget, extData, widgetSDO});
	    }
		
		final String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		final Integer storeId = getExtendedDataStoreId(extData);
		
		// The area is removed from the spot's default content for the extended data's store; the
		// content and its spot registration stay in place.
		final String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
		final String imageMapAreaId = extData.getUniqueID();
		
		try {
			// The area to delete is the one whose id was stored as the extended data's unique id.
			MarketingHelper.deleteMarketingContentImageMapArea(contentId, imageMapAreaId);
			
		} catch(final MarketingContentException e) {
			final LayoutException pe = new LayoutException(e.getClientErrors());
			throw pe;
		}
		
		// EXIT

		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create coordinates in the format:
	 * x1,y1,x2,y2
	 * 
	 * @return randomly generated coordinates used in the url link
	 */
	protected String createUniqueCoordinates() {
		
		final String METHOD_NAME = "createUniqueCoordinates";
		
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
	    }

		// Builds x1,y1,x2,y2 from four independent draws, for example 42,7310,15,9999; the values
		// do not describe a real region and no ordering between x1 and x2 is enforced.
		final StringBuilder uniqueName = new StringBuilder();
		
		uniqueName.append(randomNumberGenerator.nextInt(RANDOM_RANGE));
		uniqueName.append(COMMA);
		uniqueName.append(randomNumberGenerator.nextInt(RANDOM_RANGE));
		uniqueName.append(COMMA);
		uniqueName.append(randomNumberGenerator.nextInt(RANDOM_RANGE));
		uniqueName.append(COMMA);
		uniqueName.append(randomNumberGenerator.nextInt(RANDOM_RANGE));

		// EXIT

		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, uniqueName.toString());
		}

		return uniqueName.toString();
	}

	/**
	 * Query the extended data of a widget and its preference.
	 */
	@Override
	public void retrieveExtendedData(final LayoutType layout, final WidgetType widget, final PageLayoutWidget widgetSDO,
		final Integer[] storePath, final Integer[] languageIds, final SelectionCriteria criteria, final Object... parameters)
		throws LayoutException {
		
		// Extra varargs parameters are not forwarded to the superclass.
		super.retrieveExtendedData(layout, widget, widgetSDO, storePath, languageIds, criteria);
		
		// URL links placeholders are appended to the widget's extended data before the per-area
		// entries.
		retrieveWidgetURLLinks(widget, widgetSDO, storePath, languageIds);
		retrieveWidgetURLLink(widget, widgetSDO, storePath, languageIds);
	}

	protected void retrieveWidgetURLLinks(final WidgetType widget, final PageLayoutWidget widgetSDO,
		final Integer[] storePath, final Integer[] languageIds) {
		
		final String METHODNAME = "retrieveWidgetURLLinks";
		
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widget, widgetSDO, storePath, languageIds});
	    }
		
		final String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		
		// A widget without a marketing spot gets no URL links entries.
		if(spotId != null) {
			/* We now need to find out if the spot has a marketing content associated with it. */
			for(int i = 0; i < storePath.length; i++) {
				Integer storeId = storePath[i];
				// Stores in the path without default content for the spot are skipped.
				String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
				if(contentId != null) {
					// One entry per language; for example two stores with content and three
					// languages give six entries.
					for(int j = 0; j < languageIds.length; j++) {
						String languageId = languageIds[j].toString();
						// The entry is added to the widget before it is filled in; the later
						// setters still affect it because the list holds the same object.
						final ExtendedDataType extData = getPageLayoutFactory().createExtendedDataType();
						extData.setDataType("IBM_URLLinks");
						widget.getExtendedData().add(extData);
						
						final StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
						storeIdentifier.setUniqueID(storeId.toString());
						extData.setStoreIdentifier(storeIdentifier);
						
						extData.setDataType("IBM_URLLinks");
						
						// The attributes entry carries only the language, with no attribute values
						// and no unique id on the entry.
						final AttributesType attributes = getPageLayoutFactory().createAttributesType();
						extData.getAttributes().add(attributes);
						
						attributes.setLanguage(languageId);
					}
				}
			}
		}
		
		// EXIT
		
		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
		
	}

	protected void retrieveWidgetURLLink(final WidgetType widget, final PageLayoutWidget widgetSDO,
		final Integer[] storePath, final Integer[] languageIds) {
		
		final String METHODNAME = "retrieveWidgetURLLink";
		
		// ENTRY
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {widget, widgetSDO, storePath, languageIds});
	    }
		
		final String spotId = PageLayoutComponentHelper.getEMarketingSpotUniqueId(widgetSDO);
		// Same store walk as retrieveWidgetURLLinks, but here each stored area becomes its own
		// entry.
		if(spotId != null) {
			for(int i = 0; i < storePath.length; i++) {
				Integer storeId = storePath[i];
				String contentId = MarketingHelper.getMarketingSpotDefaultContent(spotId, storeId);
				if(contentId != null) {
					// The content is fetched for the requested languages; each image map in it is
					// expected to hold one language's areas.
					final MarketingContentType content = MarketingHelper.getMarketingContent(contentId, languageIds);
					if(content != null) {
						final List<MarketingContentImageMapType> imageMaps = content.getMarketingContentImageMap();
						for(MarketingContentImageMapType imageMap : imageMaps) {
							final List<AreaType> areas = imageMap.getArea();
							for(AreaType area : areas) {
								final String url = area.getUrl();

								final ExtendedDataType extData = getPageLayoutFactory().createExtendedDataType();
								widget.getExtendedData().add(extData);
								
								final StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
								storeIdentifier.setUniqueID(storeId.toString());
								extData.setStoreIdentifier(storeIdentifier);
								
								// The area id becomes the unique id so that an update or delete of
								// this entry targets the same area.
								extData.setUniqueID(area.getUniqueID());
								extData.setSequenceOrder(area.getDisplaySequence());

								final AttributesType attributes = getPageLayoutFactory().createAttributesType();
								extData.getAttributes().add(attributes);
								
								// The language comes from the image map holding the area, not from
								// the requested language list.
								final String languageId = imageMap.getLanguage();
								
								attributes.setLanguage(languageId);
								
								final Map attribute = attributes.getAttribute();
								
								// The URL prefix decides the data type; a parameter is stored only
								// when found, so a content page URL without pageId still gets the
								// content page type.
								if (url.startsWith("GenericStaticContentPageLayoutView")) {
									extData.setDataType("IBM_ContentPageURL");
									final String pageId = getParameterValueFromURL(url, "pageId");
									if (pageId != null) {
										attribute.put("pageId",pageId);
									}
								}
								else if (url.startsWith("ProductDisplay")) {
									extData.setDataType("IBM_CatalogEntryPageURL");
									// For example, ProductDisplay?storeId=1&productId=123 yields
									// the catalog entry type with catentryId 123.
									final String catentryId = getParameterValueFromURL(url, "productId");
									if (catentryId != null) {
										attribute.put("catentryId",catentryId);
									}
								}
								else if (url.startsWith("CategoryDisplay")) {
									extData.setDataType("IBM_CatalogGroupPageURL");
									final String categoryId = getParameterValueFromURL(url, "categoryId");
									if (categoryId != null) {
										attribute.put("categoryId",categoryId);
									}
								}
								else {
									// Any URL not matching the three prefixes is treated as a
									// custom URL.
									extData.setDataType("IBM_CustomURL");
								}

								// These four keys mirror the url and urlText keys the create and
								// update methods read back.
								attribute.put("url",area.getUrl());
								attribute.put("urlText",area.getTitle());
								attribute.put("alt",area.getAlternateText());
								attribute.put("target",area.getTarget());
										
								// User data is added last, so a user data field with the same key
								// as one of the keys above overwrites it.
								attribute.putAll(area.getUserData().getUserDataField());
								
							}
						}
					}
				}
			}
		}
		
		// EXIT
		
		// TRACING
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
		
	}

	@Override
	public void deleteExtendedData(final LayoutType aLayout, final WidgetType aWidget, final ExtendedDataType aExtData,
		final PageLayoutWidget widgetSDO)
		throws LayoutException {

		// No superclass call is made here; only the area of a single-URL entry is removed.
		final String dataType = aExtData.getDataType();

		if ("IBM_CustomURL".equals(dataType) ||
			"IBM_ContentPageURL".equals(dataType) ||
			"IBM_CatalogEntryPageURL".equals(dataType) ||
			"IBM_CatalogGroupPageURL".equals(dataType)) {
			deleteURLLink(aWidget, aExtData, widgetSDO);
		}
	}

	/**
	 * Get the value of a parameter in an URL
	 */
	protected String getParameterValueFromURL(final String url, final String paramName) {
		String uniqueId = null;
		// The search is a plain substring match on name=, so the first occurrence anywhere in the
		// string counts, including inside a longer parameter name.
		final String paramString = paramName + "=";
		if (url != null) {
			int valueStart = url.indexOf(paramString);
			if (valueStart != -1) {
				// Moves past name= to the first character of the value.
				valueStart += paramString.length();
				// The value ends at the next ampersand or at the end of the string; for example
				// pageId in View?pageId=5&storeId=10 gives 5, and in View?pageId=5 it also gives
				// 5.
				final int valueEnd = url.indexOf("&",valueStart);
				if (valueEnd != -1)
					uniqueId = url.substring(valueStart,valueEnd);
				else
					uniqueId = url.substring(valueStart);
			}
		}	
		// Null when the URL is null or the parameter is absent; an empty value such as pageId=&x
		// gives an empty string.
		return uniqueId;
	}
}
