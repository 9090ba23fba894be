package com.ibm.commerce.pagelayout.facade.server.helpers;

import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.marketing.facade.client.ActivityException;
import com.ibm.commerce.marketing.facade.client.MarketingContentException;
import com.ibm.commerce.marketing.facade.client.MarketingFacadeClient;
import com.ibm.commerce.marketing.facade.client.MarketingSpotException;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AreaShapeEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementVariableType;
import com.ibm.commerce.marketing.facade.datatypes.ClickActionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
import com.ibm.commerce.marketing.facade.datatypes.InputOptionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Colldesc;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.icu.text.SimpleDateFormat;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  This class provides a central location for utilities that are
 *  considered related to the e-MarketingSpot business object.
 *  These are static utilities.
 *
 */
public class MarketingHelper {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	
	private static final String CLASSNAME = MarketingHelper.class.getName();
	
	/** Logger instance for this class */
	private static final Logger LOGGER = LoggingHelper.getLogger(MarketingHelper.class);
	
	
	/** Used to generate random numbers - for unique Widget content names */
	private static Random randomNumberGenerator = new Random();

	/** A string in a date format */
	private static final String STRING_DATETIMEFORMAT = "MM_dd_yyyy_HH_mm_ss_SSS";
	
	/** String used as a prefix to widget names */
	private static final String WIDGET_PREFIX = "Widget_";
	
	/** Underscore character */
	private static final String UNDER_SCORE = "_";

	/** Access profile name to get data from admin */
	private static final String GET_CONTENT_ACCESS_PROFILE = "IBM_Admin_Details";
	
	private static final int RANDOM_RANGE = 10000;
	
	private static final String GET_ACTIVITY_ELEMENTS_XPATH = "/Activity[ActivityIdentifier[UniqueID=";
	private static final String CLOSE_GET_ACTIVITY_ELEMENTS_XPATH = "]]";
	private static final String ADMIN_CAMPAIGN_ELEMENTS_ACCESS_PROFILE = "IBM_Admin_CampaignElements";
	private static final String VIEW_EMARKETING_SPOT_TEMPLATE_NAME = "viewEMarketingSpot";
	private static final String STATE_ACTIVE = "Active";
	
	/** The XPath string for the getActivity search by e-MarketingSpot id */
	private static final String GET_ACTIVITY_BY_ESPOTID_XPATH = "/Activity[CampaignElement[Name='emsId' and Value=";
	
	/** The tailing XPath string for the getActivity search by e-MarketingSpot id */
	private static final String CLOSE_GET_ACTIVITY_BY_ESPOTID_XPATH = "]]";
	
	private static final String GET_ACTIVITY_BY_ESPOTID_ACCESS_PROFILE = "IBM_Admin_Details";
	
	
	/**
	 * Obtain an instance of the Marketing Facade client for invoking Marketing operations.
	 * @return The Marketing Facade Client
	 */
	protected static MarketingFacadeClient getMarketingFacadeClient() {
		// A new client is built for every call, with a local identity callback handler.
		return new MarketingFacadeClient(null, 
						new LocalComponentInvocationIdentityCallbackHandlerImpl());
	}

	/**
	 * Values for the UI displayable flag on spots and contents: 1 shows the object in the UI, 0
	 * hides it.
	 */
	private static final BigInteger NON_DISPLAYABLE = BigInteger.ZERO;
	private static final BigInteger DISPLAYABLE = BigInteger.ONE;
	
	/**
	 * Helper utility to construct a name for an e-MarketingSpot for a Widget in the desinger.
	 * @param widgetIdentifier The widget IBM qualified identifier.
	 * @param widgetId The internal generated widget identifier.
	 * @return An e-MarketingSpot name.
	 */
	public static String createEMarketingSpotNameForWidget(String widgetIdentifier, String widgetId) {
		final String METHOD_NAME = "createEMarketingSpotNameForWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {widgetIdentifier, widgetId});
		
		// The spot name is Widget_<widgetIdentifier>_<widgetId>; unlike the content name it has no
		// time or random part, so the same inputs always give the same name.
		StringBuilder uniqueName = new StringBuilder(WIDGET_PREFIX);
		uniqueName.append(widgetIdentifier);
		uniqueName.append(UNDER_SCORE);
		uniqueName.append(widgetId);
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, uniqueName.toString());
		
		return uniqueName.toString();
	}
	
	/**
	 * Helper utility to construct a unique name for a MarketingContent for a Widget,
	 * made of the widget id, the current time and a random number.
	 * @param widgetId The internal generated widget identifier.
	 * @return A MarketingContent name.
	 */
	public static String createMarketingContentNameForWidget(String widgetId) {
		final String METHOD_NAME = "createEMarketingSpotNameForWidget";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {widgetId});
		
		StringBuilder uniqueName = new StringBuilder(WIDGET_PREFIX);
		uniqueName.append(widgetId);
		uniqueName.append(UNDER_SCORE);
		// A new formatter is built on each call because SimpleDateFormat instances are not meant
		// to be shared between threads.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(STRING_DATETIMEFORMAT);
		uniqueName.append(simpleDateFormat.format(new Date()));
		uniqueName.append(UNDER_SCORE);
		// Names look like Widget_<widgetId>_MM_dd_yyyy_HH_mm_ss_SSS_<0..9999>, for example
		// Widget_42_03_15_2010_14_05_09_123_8471. Two calls in the same millisecond can still
		// collide with odds of 1 in 10000.
		uniqueName.append(randomNumberGenerator.nextInt(RANDOM_RANGE));
			
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, uniqueName.toString());
		
		return uniqueName.toString();
	}
	
	/**
	 * Helper method to create a e-MarketingSpot with a given name.
	 * The e-MarketingSpot is created with no default content or tittle.
	 * @param name The name to give the e-MarketingSpot.
	 * @param storeId The store id for the e-MarketingSpot.
	 * @param displayable Whether the e-MarketingSpot is displayable in the UI.
	 * @return The id of the newly created e-MarketingSpot
	 * @throws MarketingSpotException If an error occurs creating the marketing spot via Facade. 
	 */
	public static String createMarketingSpot(String name, Integer storeId, boolean displayable) throws MarketingSpotException {
		final String METHOD_NAME = "createMarketingSpot";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {name, storeId});
		
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId.toString());
		
		MarketingSpotType emspot = MarketingFactory.eINSTANCE.createMarketingSpotType();
	
		MarketingSpotIdentifierType emspotIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingSpotIdentifierType();
		
		MarketingSpotExternalIdentifierType emspotExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingSpotExternalIdentifierType();
		emspotExternalIdentifier.setName(name);
		emspotExternalIdentifier.setStoreIdentifier(storeIdentifier);
		
		emspotIdentifier.setExternalIdentifier(emspotExternalIdentifier);
		
		emspot.setMarketingSpotIdentifier(emspotIdentifier);
		
		emspot.setUsage("MARKETING");
		
		if (displayable)
			emspot.setUIDisplayable(DISPLAYABLE);
		else
			emspot.setUIDisplayable(NON_DISPLAYABLE);
		
		String newEmspotId = null;
		List<MarketingSpotType> emspotResultList = getMarketingFacadeClient().createMarketingSpot(emspot).getMarketingSpot();
		
		// The new id is read only when the facade returns exactly one spot; any other result gives
		// null rather than an exception, so callers must check for null.
		if ( (emspotResultList != null) && (emspotResultList.size() == 1) ) {
			newEmspotId = emspotResultList.get(0).getMarketingSpotIdentifier().getUniqueID();	
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, newEmspotId);
		return newEmspotId;
	}
	
	/**
	 * Helper method to delete a MarketingSpot.
	 * @param emspotId The id of the marketing spot being deleted.
	 * @throws MarketingSpotException If an error occurs deleting the marketing spot via Facade.
	 */
	public static void deleteMarketingSpot(String emspotId) throws MarketingSpotException {
		final String METHOD_NAME = "deleteMarketingSpot";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {emspotId});
		
		getMarketingFacadeClient().deleteMarketingSpot(emspotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	

	/**
	 * Helper method to delete a list of MarketingSpots.
	 * @param emspotIdList The ids of the marketing spots being deleted.
	 * @throws MarketingSpotException If an error occurs deleting the marketing spot via Facade.
	 */
	public static void deleteMarketingSpot (List<String> emspotIdList) throws MarketingSpotException {
		final String METHOD_NAME = "deleteMarketingSpot";
		
		// Unlike the single-id version, entry and exit are logged without a trace-enabled check.
		LOGGER.entering(CLASSNAME, METHOD_NAME, emspotIdList);
		
		getMarketingFacadeClient().deleteMarketingSpot(emspotIdList);
		
		LOGGER.exiting(CLASSNAME, METHOD_NAME);
		
	}
	
	/**
	 * Helper method to activate an activity.
	 * @param activityId The id of the activity being activated.
	 * @throws ActivityException If an error occurs activating the activity via Facade.
	 */
	public static void activateActivity(String activityId) throws ActivityException {
		final String METHOD_NAME = "activateActivity";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {activityId});
		
		getMarketingFacadeClient().activateActivity(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	
	/**
	 * Helper method to deactivate an activity.
	 * @param activityId The id of the activity being deactivated.
	 * @throws ActivityException If an error occurs deactivating the activity via Facade.
	 */
	public static void deactivateActivity(String activityId) throws ActivityException {
		final String METHOD_NAME = "deactivateActivity";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {activityId});
		
		getMarketingFacadeClient().deactivateActivity(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * Helper method to create a  MarketingContent with a given text.
	 * @param name The name to give the MarketingContent.
	 * @param text The text to give the MarketingContent.
	 * @param url The URL for the MarketingContent, if not null.
	 * @param storeId The store id for the MarketingContent.
	 * @param langId The language id for the MarketingContent.
	 * @param displayable Whether the MarketingContent is displayable in the UI.
	 * @return The id of the newly created MarketingContent
	 * @throws MarketingContentException If an error occurs creating the marketing content via Facade.  
	 */
	public static String createMarketingContent(String name, String text, String url, Integer storeId, Integer langId, boolean displayable) throws MarketingContentException {
		final String METHOD_NAME = "createMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {name, text, url, storeId, langId});

		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId.toString());

		MarketingContentType content = MarketingFactory.eINSTANCE.createMarketingContentType();
		MarketingContentIdentifierType contentIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentIdentifierType();
		MarketingContentExternalIdentifierType contentExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentExternalIdentifierType();

		contentExternalIdentifier.setName(name);
		contentExternalIdentifier.setStoreIdentifier(storeIdentifier);
		contentIdentifier.setExternalIdentifier(contentExternalIdentifier);

		content.setMarketingContentIdentifier(contentIdentifier);
		
		MarketingContentFormatType format = MarketingFactory.eINSTANCE.createMarketingContentFormatType();
		format.setName("Text");
		content.setMarketingContentFormat(format);
		
		if (displayable)
			content.setUIDisplayable(DISPLAYABLE);
		else
			content.setUIDisplayable(NON_DISPLAYABLE);

        if(url != null) {
                content.setUrl(url);
        }

		String newContentId = null;
		List<MarketingContentType> contentResultList = getMarketingFacadeClient().createMarketingContent(content).getMarketingContent();

		// The description is created only after the content exists and has an id, because it is
		// attached by that id. With any result other than exactly one content, no description is
		// created and null is returned.
		if ( (contentResultList != null) && (contentResultList.size() == 1) ) {
			newContentId = contentResultList.get(0).getMarketingContentIdentifier().getUniqueID();

			// Null or empty text creates the content with no description at all.
			if (text != null && text.length() > 0) {
				// add the text as a description in the given language
				MarketingContentDescriptionType description = MarketingFactory.eINSTANCE.createMarketingContentDescriptionType();
				description.setLanguage(langId.toString());
				description.setMarketingText(text);
				content.getMarketingContentDescription().add(description);
				
				getMarketingFacadeClient().createMarketingContentDescription(description, newContentId);
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, newContentId);
		
		return newContentId;
	}

	/**
	 * Helper method to delete a MarketingContent .
	 * @param contentId The id of the MarketingContent  being deleted.
	 * @throws MarketingContentException If an error occurs deleting the MarketingContent from the facade.
	 */
	public static void deleteMarketingContent(String contentId) throws MarketingContentException {
		final String METHOD_NAME = "createMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId});

		getMarketingFacadeClient().deleteMarketingContent(contentId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * Helper method to create a  MarketingContent with file data type for image map
	 * 
	 * @param name the name of the marketing content (call it marketing_content_ext_id)
	 * @param storeId the store id for the MarketingContent
	 * @param langId the language of this content
	 * @param displayable whether the MarketingContent is displayable in the UI
	 * 
	 * @return The id of the newly created MarketingContent
	 * @throws MarketingContentException If an error occurs creating the marketing content via Facade.  
	 */
	public static String createMarketingContentWithImageMap(String name, Integer storeId, Integer langId, boolean displayable) throws MarketingContentException {
		final String METHOD_NAME = "createMarketingContentWithImageMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {name, storeId, langId});

		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId.toString());
		
		MarketingContentType content = MarketingFactory.eINSTANCE.createMarketingContentType();
		MarketingContentIdentifierType contentIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentIdentifierType();
		
		MarketingContentExternalIdentifierType contentExternalIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentExternalIdentifierType();
		
		contentExternalIdentifier.setName(name);
		contentExternalIdentifier.setStoreIdentifier(storeIdentifier);
		contentIdentifier.setExternalIdentifier(contentExternalIdentifier);
		content.setMarketingContentIdentifier(contentIdentifier);
		MarketingContentFormatType format = MarketingFactory.eINSTANCE.createMarketingContentFormatType();
		format.setName("File");
		content.setMarketingContentFormat(format);
		
		if (displayable)
			content.setUIDisplayable(DISPLAYABLE);
		else
			content.setUIDisplayable(NON_DISPLAYABLE);

		// this is image map so force click action to multiple
		content.setClickAction(ClickActionEnumerationType.MULTIPLE_LITERAL);	// force to multiple to be image map
		content.setInputOption(InputOptionEnumerationType.AREA_LITERAL);		// area
		
		String newContentId = null;
		List<MarketingContentType> contentResultList = getMarketingFacadeClient().createMarketingContent(content).getMarketingContent();
		
		if ( (contentResultList != null) && (contentResultList.size() == 1) ) {
			newContentId = contentResultList.get(0).getMarketingContentIdentifier().getUniqueID();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, newContentId);
		
		return newContentId;
	}	

	/**
	 * Helper method to create a  MarketingContent image map area.
	 *
	 * @param contentId the id of the MarketingContent image map
	 * @param langId the language id for the MarketingContent content map
	 * @param shape for the shape type in "AreaType" format
	 * @param coordinates for the shape of "AreaType" format
	 * @param url for the link for this area to display
	 * @param title for the tooltip this area
	 * @param sequence the display sequence of this area
	 * @param otherProperties other area properties; "target" and "alt" are set on the area, the rest is stored as user data
	 * 
	 * @return The id of the newly created MarketingContent Area
	 * @throws MarketingContentException If an error occurs creating the marketing content via Facade.  
	 */
	public static String createMarketingContentImageMapArea(String contentId, Integer langId, AreaShapeEnumerationType shape, String coordinates, String url, String title, double sequence, Map<String, String> otherProperties) throws MarketingContentException {
		final String METHOD_NAME = "createMarketingContentImageMapArea";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId, langId, shape, coordinates, url, title});

		String areaUniqueId = null;			// area unique id to return
		
		MarketingContentType content = MarketingFactory.eINSTANCE.createMarketingContentType();
		MarketingContentIdentifierType contentIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentIdentifierType();
		contentIdentifier.setUniqueID(contentId);
		content.setMarketingContentIdentifier(contentIdentifier);
		
		// creating new area and set values
		MarketingContentImageMapType imageMap = MarketingFactory.eINSTANCE.createMarketingContentImageMapType();
		imageMap.setLanguage(langId.toString());
		
		AreaType area = MarketingFactory.eINSTANCE.createAreaType();
		imageMap.getArea().add(area);
		
		// set shape and pos
		area.setShape(shape);
		area.setCoordinates(coordinates);
		area.setUrl(url);
		area.setTitle(title);
		area.setDisplaySequence(sequence);

		// process user data
		UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
		area.setUserData(userData);

		// The "target" and "alt" keys go to dedicated area fields; every other key is kept as user
		// data. A null map throws NullPointerException.
		Set<Entry<String,String>> entrySet = otherProperties.entrySet();
	    for (Entry<String, String> entry : entrySet) {
	    	String key = entry.getKey();
	    	String value = entry.getValue();
			if("target".equals(key)) {
				area.setTarget(value);
			} else if("alt".equals(key)) {
				area.setAlternateText(value);
			} else {
				userData.getUserDataField().put(key, value);
			}
		}
	    
		RespondMarketingContentDataAreaType respond = getMarketingFacadeClient().createMarketingContentImageMap(imageMap, contentId);

		// return the id of the first area in the response
		if (respond.getMarketingContent().size() > 0) {
			MarketingContentType returnContent = (MarketingContentType) respond.getMarketingContent().get(0);
			List<MarketingContentImageMapType> imageMaps = returnContent.getMarketingContentImageMap();
			if (imageMaps.size() > 0) {
				MarketingContentImageMapType returnImageMap = imageMaps.get(0);
				List<AreaType> areas = returnImageMap.getArea();
				if (areas.size() > 0) {
					AreaType returnArea = areas.get(0);
					areaUniqueId = returnArea.getUniqueID();
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, areaUniqueId);

		return areaUniqueId;
	}

	/**
	 * Helper method to update a  MarketingContent image map area.
	 * @param contentId the id of the MarketingContent image map
	 * @param imageMapAreaId the id of the area to update
	 * @param langId the language id for the MarketingContent content map
	 * @param shape for the shape type in "AreaType" format
	 * @param coordinates for the shape of "AreaType" format
	 * @param url for the link for this area to display
	 * @param title for the tooltip this area
	 * @param sequence the display sequence of this area
	 * @param otherProperties other area properties; "target" and "alt" are set on the area, the rest is stored as user data
	 * 
	 * @return The id of the updated MarketingContent Area
	 * @throws MarketingContentException If an error occurs updating the marketing content via Facade.  
	 */
	public static String updateMarketingContentImageMapArea(String contentId, String imageMapAreaId, Integer langId, AreaShapeEnumerationType shape, String coordinates, String url, String title, double sequence, Map<String, String> otherProperties) throws MarketingContentException {
		final String METHOD_NAME = "updateMarketingContentImageMapArea";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId, langId, shape, coordinates, url, title});

		String areaUniqueId = null;			// area unique id to return

		MarketingContentType content = MarketingFactory.eINSTANCE.createMarketingContentType();
		MarketingContentIdentifierType contentIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentIdentifierType();
		contentIdentifier.setUniqueID(contentId);
		content.setMarketingContentIdentifier(contentIdentifier);

		// creating new area and set values
		MarketingContentImageMapType imageMap = MarketingFactory.eINSTANCE.createMarketingContentImageMapType();
		imageMap.setLanguage(langId.toString());
		AreaType area = MarketingFactory.eINSTANCE.createAreaType();
		imageMap.getArea().add(area);

		// The area is matched by this unique id; the null checks below leave fields that are not
		// given unchanged, but the display sequence and the user data are always sent.
		area.setUniqueID(imageMapAreaId);
		// set shape and pos
		if(shape!=null) {
			area.setShape(shape);
		}
		if(coordinates!=null) {
			area.setCoordinates(coordinates);
		}
		if(url!=null) {
			area.setUrl(url);
		}
		// An empty string is still applied, so the title can be cleared; only null leaves it
		// unchanged.
		if(title!=null) {
			// title could be empty string so want to set this
			area.setTitle(title);
		}
		area.setDisplaySequence(sequence);


		// process user data
		UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
		area.setUserData(userData);

		Set<Entry<String,String>> entrySet = otherProperties.entrySet();
	    for (Entry<String, String> entry : entrySet) {
	    	String key = entry.getKey();
	    	String value = entry.getValue();
			if("target".equals(key)) {
				area.setTarget(value);
			} else if("alt".equals(key)) {
				area.setAlternateText(value);
			} else {
				userData.getUserDataField().put(key, value);
			}
		}
	    
		
		RespondMarketingContentDataAreaType respond = getMarketingFacadeClient().updateMarketingContentImageMap(imageMap, contentId);


		// return the id of the first area in the response
		if (respond.getMarketingContent().size() > 0) {
			MarketingContentType returnContent = (MarketingContentType) respond.getMarketingContent().get(0);
			List<MarketingContentImageMapType> imageMaps = returnContent.getMarketingContentImageMap();
			if (imageMaps.size() > 0) {
				MarketingContentImageMapType returnImageMap = imageMaps.get(0);
				List<AreaType> areas = returnImageMap.getArea();
				if (areas.size() > 0) {
					AreaType returnArea = areas.get(0);
					areaUniqueId = returnArea.getUniqueID();
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, areaUniqueId);

		return areaUniqueId;
	}
	
	/**
	 * Helper method to delete a  MarketingContent image map area.
	 * @param contentId the id of the MarketingContent image map
	 * @param imageMapAreaId the id of the area to remove
	 * @throws MarketingContentException If an error occurs deleting the MarketingContent from the facade.
	 */
	public static void deleteMarketingContentImageMapArea(String contentId, String imageMapAreaId) throws MarketingContentException {
		final String METHOD_NAME = "deleteMarketingContentImageMapArea";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId, imageMapAreaId});

		// creating new area and set values
		MarketingContentImageMapType imageMap = MarketingFactory.eINSTANCE.createMarketingContentImageMapType();

		AreaType area = MarketingFactory.eINSTANCE.createAreaType();
		area.setUniqueID(imageMapAreaId);
		imageMap.getArea().add(area);

		// the response is not checked
		getMarketingFacadeClient().deleteMarketingContentImageMap(imageMap, contentId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	
	/**
	 * Helper method to update the URL and/or the text of a MarketingContent.
	 * An empty text removes the description in the given language.
	 * @param contentId The id of the MarketingContent.
	 * @param text The text to give the MarketingContent.
	 * @param url if not null, update the URL. It is intended to update the text OR update the url (based on callee logic). 
	 * @param langId The language id for the MarketingContent.
	 * @throws MarketingContentException If an error occurs updating the marketing content via Facade.  
	 */
	public static void updateMarketingContent(String contentId, String text, String url, Integer langId) throws MarketingContentException {
		final String METHOD_NAME = "updateMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId, text, url, langId});

		MarketingContentType content = MarketingFactory.eINSTANCE.createMarketingContentType();
		MarketingContentIdentifierType contentIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentIdentifierType();
		
		contentIdentifier.setUniqueID(contentId);
		
		content.setMarketingContentIdentifier(contentIdentifier);
		
		// The URL update is sent on its own before any text handling, so a failure in the
		// description step leaves the new URL already saved.
		if (url != null) {
			content.setUrl(url);
			getMarketingFacadeClient().updateMarketingContent(content);
		}
		
		if (text != null) {
		// the text is stored as a description in the given language
		MarketingContentDescriptionType description = MarketingFactory.eINSTANCE.createMarketingContentDescriptionType();
		description.setLanguage(langId.toString());
		description.setMarketingText(text);
		content.getMarketingContentDescription().add(description);
			try {
				// The existing-description check decides between delete, update and create. An
				// empty text with no existing description does nothing, and an empty text with an
				// existing one deletes it.
				if (checkForExistingMarketingContentDescription(contentId, langId)) {
					if (text.length() == 0){
						// an empty text removes the existing description
						getMarketingFacadeClient().deleteMarketingContentDescription(description, contentId);
						// When the last description has been deleted, the whole content is deleted
						// as well, so after this call the content id may no longer exist.
						if(ActivityPersistenceManager.getMarketingContentDescription(contentId) == null){
							// no descriptions left, so delete the content as well
							deleteMarketingContent(contentId);
						}
					} else {
						getMarketingFacadeClient().updateMarketingContentDescription(description, contentId);
					}
				} else {
					if ( text.length() > 0 ) {
						getMarketingFacadeClient().createMarketingContentDescription(description, contentId);
					}
				}
			} catch (DataMediatorException dme) {
				throw (MarketingContentException) new MarketingContentException(new ArrayList()).initCause(dme);
			} catch (NumberFormatException nfe) {
				throw (MarketingContentException) new MarketingContentException(new ArrayList()).initCause(nfe);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	
	/**
	 * Helper method to create a default content for an   e-MarketingSpot.
	 * @param spotId The id of the e-MarketingSpot.
	 * @param contentType The type of default content being created.
	 * @param contentId The id of the content being constructed as default.
	 * @param sequence The String value for the sequence number, which will be parsed to a double value.
	 * @param storeId The store id.
	 * @return The id of the default content created.
	 * @throws MarketingSpotException If an error occurs creating the marketing spot default content via Facade.
	 */
	public static String createMarketingSpotDefaultContent(String spotId, String contentType, String contentId, String sequence, Integer storeId) throws MarketingSpotException {
		final String METHOD_NAME = "createMarketingSpotDefaultContent";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId, contentType, contentId, sequence, storeId});
		
		DefaultContentType defaultContent = MarketingFactory.eINSTANCE.createDefaultContentType();
		defaultContent.setContentUniqueID(contentId);
		defaultContent.setFormat(contentType);
		// A sequence that does not parse is only logged at FINER level and the display sequence
		// stays unset; creation still goes ahead.
		if (sequence != null) {
			try {
				defaultContent.setDisplaySequence(Double.parseDouble(sequence));
			} catch (Exception e) {
				if (LOGGER.isLoggable(Level.FINER)) {
					StringBuffer sb = new StringBuffer();
					sb.append("An error occurred when parsing the double value ' ");
					sb.append(sequence);
					sb.append("', the error was: ");
					sb.append(ExceptionHelper.convertStackTraceToString(e));
					LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME, sb.toString());
				}
			}
		}
		
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId.toString());
		defaultContent.setStoreIdentifier(storeIdentifier);
		
		String newDefaultContentId = null;
		List<MarketingSpotType> emspotResultList = getMarketingFacadeClient().createMarketingSpotDefaultContent(defaultContent,spotId).getMarketingSpot();
		
		// The new id is returned only for exactly one spot holding exactly one default content;
		// otherwise the result is null.
		if ( (emspotResultList != null) && (emspotResultList.size() == 1) ) {
			List<DefaultContentType> defaultContentResultList = (List<DefaultContentType>)emspotResultList.get(0).getDefaultContent();
			if ( (defaultContentResultList != null) && (defaultContentResultList.size() == 1) ) 
				newDefaultContentId = defaultContentResultList.get(0).getUniqueID();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, newDefaultContentId);
		return newDefaultContentId;
	}
	
	/**
	 * Helper method to update a default content for an e-MarketingSpot.
	 * @param dmemspotdef_id The id of the dmemspotdef table.
	 * @param spotId The id of the e-MarketingSpot.
	 * @param contentType The type of default content being created.
	 * @param contentId The id of the content being constructed as default.
	 * @param sequence The String value for the sequence number, which will be parsed to a double value.
	 * @param storeId The store id.
	 * @return The id of the default content updated.
	 * @throws MarketingSpotException If an error occurs updating marketing spot default content via Facade.
	 */
	public static String updateMarketingSpotDefaultContent(String dmemspotdef_id, String spotId, String contentType, String contentId, String sequence, Integer storeId) throws MarketingSpotException {
		final String METHOD_NAME = "updateMarketingSpotDefaultContent";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {dmemspotdef_id, spotId, contentType, contentId, sequence, storeId});
		
		DefaultContentType defaultContent = MarketingFactory.eINSTANCE.createDefaultContentType();
		defaultContent.setUniqueID(dmemspotdef_id);
		defaultContent.setContentUniqueID(contentId);
		defaultContent.setFormat(contentType);
		// As on create, a sequence that does not parse is logged and ignored, and the update is
		// still sent.
		if (sequence != null) {
			try {
				defaultContent.setDisplaySequence(Double.parseDouble(sequence));
			} catch (Exception e) {
				if (LOGGER.isLoggable(Level.FINER)) {
					StringBuffer sb = new StringBuffer();
					sb.append("An error occurred when parsing the double value ' ");
					sb.append(sequence);
					sb.append("', the error was: ");
					sb.append(ExceptionHelper.convertStackTraceToString(e));
					LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME, sb.toString());
				}
			}
		}
		
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId.toString());
		defaultContent.setStoreIdentifier(storeIdentifier);
		
		String updatedDefaultContentId = null;
		List<MarketingSpotType> emspotResultList = getMarketingFacadeClient().updateMarketingSpotDefaultContent(defaultContent,spotId).getMarketingSpot();
		
		if ( (emspotResultList != null) && (emspotResultList.size() == 1) ) {
			List<DefaultContentType> defaultContentResultList = (List<DefaultContentType>)emspotResultList.get(0).getDefaultContent();
			if ( (defaultContentResultList != null) && (defaultContentResultList.size() == 1) ) 
				updatedDefaultContentId = defaultContentResultList.get(0).getUniqueID();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, updatedDefaultContentId);
		return updatedDefaultContentId;
	}
	
	/**
	 * Helper method to delete a default content for an e-MarketingSpot.
	 * @param dmemspotdef_id The id of the dmemspotdef table.
	 * @param spotId The id of the e-MarketingSpot.
	 * @param contentId The id of the content being constructed as default.
	 * @param storeId The store id.
	 * @throws MarketingSpotException If an error occurs deleting marketing spot default from the facade.
	 */
	public static void deleteMarketingSpotDefaultContent(String dmemspotdef_id, String spotId, String contentId, Integer storeId) throws MarketingSpotException {
		final String METHOD_NAME = "deleteMarketingSpotDefaultContent";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {dmemspotdef_id, spotId, contentId, storeId});
		
		DefaultContentType defaultContent = MarketingFactory.eINSTANCE.createDefaultContentType();
		defaultContent.setUniqueID(dmemspotdef_id);
		defaultContent.setContentUniqueID(contentId);
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
		storeIdentifier.setUniqueID(storeId.toString());
		defaultContent.setStoreIdentifier(storeIdentifier);
		
		getMarketingFacadeClient().deleteMarketingSpotDefaultContent(defaultContent, spotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	
	
	
	/**
	 * Helper method to create a default title for an e-MarketingSpot.
	 * @param spotId The id of the e-MarketingSpot.
	 * @param contentId The id of the content being constructed as the default title.
	 * @param storeId The number pased in is the Store Id.	
	 * @return The id of the default title for the e - MarketingSpot created.
	 * @throws MarketingSpotException If an error occurs creating the marketing spot default title via Facade. 
	 */
	public static String createMarketingSpotDefaultTitle(String spotId, String contentId, Integer storeId) throws MarketingSpotException {	
		final String METHOD_NAME = "createMarketingSpotDefaultTitle";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId, contentId, storeId});
	
		DefaultMarketingSpotTitleType title = MarketingFactory.eINSTANCE.createDefaultMarketingSpotTitleType();
		title.setContentUniqueID(contentId);
		// The default title always gets display sequence 0.
		title.setDisplaySequence(new Double(0));
		
		StoreIdentifierType storeIdentifier = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();	
		storeIdentifier.setUniqueID(storeId.toString());	
		title.setStoreIdentifier (storeIdentifier);

		String newDefaultTitleId = null;
		List<MarketingSpotType> emspotResultList = getMarketingFacadeClient().createMarketingSpotTitle(title,spotId).getMarketingSpot();

		if ( (emspotResultList != null) && (emspotResultList.size() == 1) ) {
			List<DefaultMarketingSpotTitleType> defaultTitleResultList = (List<DefaultMarketingSpotTitleType>)emspotResultList.get(0).getDefaultMarketingSpotTitle();
			if ( (defaultTitleResultList != null) && (defaultTitleResultList.size() == 1) )
				newDefaultTitleId = defaultTitleResultList.get(0).getUniqueID();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, newDefaultTitleId);
		
		return newDefaultTitleId;
	}
	
	
	/**
	 * Helper method to get the content id of the default title of an e-MarketingSpot.
	 * @param spotId the id of the emspot.
	 * @param storeId the id of the store.
	 * @return The content id of the default title, or null if there is none.
	 */
	public static String getMarketingSpotDefaultTitle(String spotId, Integer storeId) {
		final String METHOD_NAME = "getMarketingSpotDefaultTitle";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId, storeId});
		
		String contentId = null;
		
		try{
			//Use data bean to make use of existing query
			List<EMarketingSpotDataBean> defaultTitle = ActivityPersistenceManager.findMarketingSpotDefaultTitleContent(storeId, Integer.valueOf(spotId));		
			if (defaultTitle.size() > 0){
				contentId = defaultTitle.get(0).getData();
			}
		}		
		catch (Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, contentId);
		return contentId;

	}
	
	
	/**
	 * Helper method to get the list of default content ids.
	 * @param spotId the id of the emspot.
	 * @param storeId the id of the store.
	 * @return List<String> representing all default content ids.
	 */
	public static List<String> getMarketingSpotDefaultContents(String spotId, Integer storeId) {
		final String METHOD_NAME = "getMarketingSpotDefaultContents";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId, storeId});
		
		List<String> contentIds = new ArrayList<String>();
		
		try{
		//Use data bean to make us of existing query
		List<EMarketingSpotDataBean> defaultContentList = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, Integer.valueOf(spotId));
		
			for(EMarketingSpotDataBean defaultContent : defaultContentList){
				contentIds.add(defaultContent.getData());
			}
		}
		catch (Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, (Object)contentIds);
		return contentIds;
	}
	
	/**
	 * Helper method to get the content id of the default content.
	 * @param spotId the id of the emspot.
	 * @param storeId the id of the store.
	 * @return String representing the default content id.
	 */
	public static String getMarketingSpotDefaultContent(String spotId, Integer storeId) {
		final String METHOD_NAME = "getMarketingSpotDefaultContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId, storeId});
		
		String contentId = null;
		
		try
		{
			//Use data bean to make us of existing query
			List<EMarketingSpotDataBean> defaultContentList = ActivityPersistenceManager.findMarketingSpotDefaultContent(storeId, Integer.valueOf(spotId));			
			
			// Only the first default content found is returned, in the order the query gives them.
			if( defaultContentList.size() > 0 )
			{
				contentId = defaultContentList.get(0).getData();
			}
		}		
		catch (Exception e){
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, contentId);
		return contentId;
	}

	/**
	 * Helper method to get the text from a marketing content.
	 * @param contentId the id of the marketing content to use.
	 * @param languageId the language of the marketing content to be retrieved
	 * @return The text from the marketing content if it has one.
	 */
	public static String getMarketingContentText(String contentId, String languageId) {
		final String METHOD_NAME = "getMarketingContentText";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { contentId, languageId });

		String contentText = null;

		StringBuffer xpath = new StringBuffer("{");
		xpath.append("_wcf.ap=");
		xpath.append(GET_CONTENT_ACCESS_PROFILE);
		xpath.append("");
		xpath.append(";");
		xpath.append("_wcf.dataLanguageIds='");
		xpath.append(languageId);
		xpath.append("'");
		xpath.append("}");
		xpath.append("/MarketingContent[MarketingContentIdentifier[(UniqueID=");
		xpath.append(contentId);
		xpath.append(")]]");

		SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(xpath.toString());

		try {
			List<MarketingContentType> contentList = getMarketingFacadeClient().getMarketingContent("_wcf:XPath", selectionCriteria.toString());

			// Text is returned only when there is exactly one content with exactly one
			// description; otherwise the result is null.
			if (contentList != null && contentList.size() == 1) {
				List<MarketingContentDescriptionType> descriptionList = contentList.get(0).getMarketingContentDescription();
				if (descriptionList != null && descriptionList.size() == 1) {
					contentText = descriptionList.get(0).getMarketingText();
				}
			}
		} catch (MarketingContentException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, contentText);
		return contentText;
	}


	/**
	 * Helper method to get MarketingContent.
	 * @param contentId the id of the marketing content to use.
	 * @param langIds the languages of the marketing content to be retrieved
	 * @return The MarketingContent with given language id if it exists.
	 */
	public static MarketingContentType getMarketingContent(String contentId, Integer[] langIds) {
		final String METHOD_NAME = "getMarketingContent";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { contentId });

		MarketingContentType content = null;

		try {

			//Use XPath to get data
			StringBuffer xpath = new StringBuffer("/MarketingContent[MarketingContentIdentifier[(UniqueID=");
			xpath.append(contentId);
			xpath.append(")]]");

			SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(xpath.toString());
			selectionCriteria.addAccessProfile(GET_CONTENT_ACCESS_PROFILE);

			StringBuilder dataLangIds = new StringBuilder();
			// The language ids are joined with commas, for example {-1, -2} becomes "-1,-2"; an
			// empty array gives an empty string.
			for (int i = 0; i < langIds.length; i++) {
				if (i > 0) {
					dataLangIds.append(",");
				}
				dataLangIds.append(langIds[i]);
			}
			selectionCriteria.setDataLanguageIds(dataLangIds.toString());

			List<MarketingContentType> list = getMarketingFacadeClient().getMarketingContent("_wcf:XPath", selectionCriteria.toString());

			if (list != null && list.size() == 1) {
				content = list.get(0);
			}

		} catch (MarketingContentException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, content);
		return content;
	}

	/**
	 * Helper method to delete all activities by specific activity ids.
	 * @param activityIdList the list of ids of the activities to delete.
	 * @throws ActivityException If an error occurs deleting the activities via Facade.
	 */
	public static void deleteActivity(List<String> activityIdList) throws ActivityException{
		final String METHOD_NAME = "deleteActivity";
		LOGGER.entering(CLASSNAME, METHOD_NAME, activityIdList);

		getMarketingFacadeClient().deleteActivity(activityIdList);

		LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	
	/**
	 * Helper method to delete all marketing contents for an espot.
	 * @param spotId the id of the emspot to delete marketing contents for.
	 * @throws MarketingContentException If an error occurs performing delete via facade.
	 */
	public static void deleteAllMarketingContentForEspot(String spotId) throws MarketingContentException{
		final String METHOD_NAME = "deleteAllMarketingContentForEspot";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId});
		
		Dmemspotdef[] dmemspotdefList = ActivityPersistenceManager.findMarketingSpotDefaultContents(spotId);
		
		if(dmemspotdefList != null && dmemspotdefList.length > 0)
		{
			Dmemspotdef current = null;
			
			for(int i = 0; i < dmemspotdefList.length; i++)
			{
				current = dmemspotdefList[i];
				
				// Only default contents of type MarketingContent are deleted; other content types
				// are left alone. A failure stops the loop, so earlier contents may already be
				// gone.
				if (current != null && current.getContenttype().equals("MarketingContent")){
					deleteMarketingContent(current.getContent());
				}					
			}			
		}			
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}	
	
	
	/**
	 * Helper method to create a MarketingContentDescription for an existing MarketingContet.
	 * @param contentId The id of the MarketingContent.
	 * @param text The text to create within the MarketingContetDescription.
	 * @param langId The language Id as an Integer for the MarketingContetDescription.
	 * @throws MarketingContentException If an error occurs perfroming the creation of the MarketingContetDescription via Facade. 
	 */
	public static void createMarketingContentDescription(String contentId, String text, Integer langId) throws MarketingContentException {
		final String METHOD_NAME = "createMarketingContentDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId, text, langId});
		
		MarketingContentType content = MarketingFactory.eINSTANCE.createMarketingContentType();
		MarketingContentIdentifierType contentIdentifier = CommerceFoundationFactory.eINSTANCE.createMarketingContentIdentifierType();
		
		//here it is using unique id instead of external id so will not need a store id for identifying the content
		contentIdentifier.setUniqueID(contentId);
		
		content.setMarketingContentIdentifier(contentIdentifier);
		
		if (text != null) {
			// add the text as a description in the given language
			MarketingContentDescriptionType description = MarketingFactory.eINSTANCE.createMarketingContentDescriptionType();
			description.setLanguage(langId.toString());
			description.setMarketingText(text);
			content.getMarketingContentDescription().add(description);
			
			getMarketingFacadeClient().createMarketingContentDescription(description, contentId);

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}	

	
	/**
	 * Helper method to check for an existing MarketingContentDescription to decide to do a create or update.
	 * @param contentId The id of the MarketingContent.
	 * @param langId The language Id as an Integer for the MarketingContetDescription search.
	 * @return True if the content has a MarketingContentDescription in the given language, otherwise false.
	 * @throws DataMediatorException If an error occurs during the call to query the database.
	 * @throws NumberFormatException Declared for callers of the database query.
	 */
	public static boolean checkForExistingMarketingContentDescription(String contentId, Integer langId) throws DataMediatorException, NumberFormatException {
		final String METHOD_NAME = "checkForExistingMarketingContentDescription";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {contentId, langId});
		
		Colldesc[] contentDescs = ActivityPersistenceManager.getMarketingContentDescription(contentId);
		Boolean foundExistingMarketingContent=false;
		
		if(contentDescs!=null){
			for (int i=0;i<contentDescs.length;i++){
				// Language ids are compared by int value, so a null langId throws
				// NullPointerException.
				if ((contentDescs[i].getLanguage_id())==(langId.intValue())){
					foundExistingMarketingContent=true;
					break;
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, foundExistingMarketingContent);
		
		return foundExistingMarketingContent.booleanValue();
	}

	
	
	/**
	 * Helper method to add an already defined e-MarketingSpot to an existing activity by activity id.
	 * @param activityId the id of the activity to add an e-MarketingSpot to.
	 * @param spotId the id of the emspot to add to the activity.
	 * @throws ActivityException If an error occurs performing the add using the facade.
	 */
	public static void addEMarketingSpotToActivity(String activityId, String spotId) throws ActivityException {
		final String METHOD_NAME = "addEMarketingSpotToActivity";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {activityId, spotId});
		
		try {
			
			StringBuilder xpath = new StringBuilder(GET_ACTIVITY_ELEMENTS_XPATH);
			xpath.append(activityId);
			xpath.append(CLOSE_GET_ACTIVITY_ELEMENTS_XPATH);

			SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(xpath.toString());
			selectionCriteria.addAccessProfile(ADMIN_CAMPAIGN_ELEMENTS_ACCESS_PROFILE);

			List<ActivityType> activityList = getMarketingFacadeClient().getActivity("_wcf:XPath", selectionCriteria.toString());

			// Anything other than exactly one matching activity, including none, leaves the
			// activity untouched and returns without an error.
			if (activityList != null && activityList.size() == 1) {
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found activity");
				ActivityType activity = activityList.get(0);
				List<CampaignElementType> elementList = activity.getCampaignElement();
				if (elementList != null && elementList.size() > 0) {
					Iterator<CampaignElementType> elementListIterator = elementList.iterator();
					CampaignElementType element = null;
					while (elementListIterator.hasNext()) {
						CampaignElementType candidate = elementListIterator.next();
						// Only the first campaign element built from the view e-MarketingSpot
						// template is used; any later element from the same template is ignored.
						if (VIEW_EMARKETING_SPOT_TEMPLATE_NAME.equals(candidate.getCampaignElementTemplateIdentifier().getExternalIdentifier().getName())) {
							// found view e-MarketingSpot
							element = candidate;
							if (traceEnabled)
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found view e-MarketingSpot element");
							break;
						}
					}
					if (element!=null) {
						boolean activityAlreadyHasSpot = false;
						List<CampaignElementVariableType> nvpList = element.getCampaignElementVariable();
						if (nvpList != null && nvpList.size() > 0) {
							Iterator<CampaignElementVariableType> nvpListIterator = nvpList.iterator();
							CampaignElementVariableType nvp = null;
							while (nvpListIterator.hasNext()) {
								nvp = nvpListIterator.next();
								// An emsId variable that already holds this spot id means nothing
								// is changed, so repeated calls with the same spot do not add
								// duplicates.
								if (nvp.getName().equals("emsId") && nvp.getValue().equals(spotId)) {
									activityAlreadyHasSpot = true;
									break;
								}
							} // end while
						} // end if
						if (traceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("activityAlreadyHasSpot=").append(activityAlreadyHasSpot).toString());
						if (!activityAlreadyHasSpot) {
							// add view e-MarketingSpot
							CampaignElementVariableType addSpotNvp = MarketingFactory.eINSTANCE.createCampaignElementVariableType();
							addSpotNvp.setName("emsId");
							addSpotNvp.setValue(spotId);
							element.getCampaignElementVariable().add(addSpotNvp);
							
							// deactivate activity first if active
							boolean needToDeactivate = false;
							// The element is only updated while the activity is not active, so an
							// active activity is deactivated first and activated again after the
							// update. If the update throws, the activity stays deactivated.
							if (STATE_ACTIVE.equals(activity.getState().toString())) {
								needToDeactivate = true;
								getMarketingFacadeClient().deactivateActivity(activityId);
							}
							getMarketingFacadeClient().updateElement(element, activityId);
							if (needToDeactivate) {
								getMarketingFacadeClient().activateActivity(activityId);
							}
						}					
					} // end if
				}
			}
		} catch (ActivityException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			throw e;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}

	/**
	 * Helper method to remove an already defined e-MarketingSpot from an existing activity by activity id.
	 * @param activityId the id of the activity to remove an e-MarketingSpot from.
	 * @param spotId the id of the emspot to remove from the activity.
	 * @throws ActivityException If an error occurs performing the removal using the facade.
	 */
	public static void removeEMarketingSpotFromActivity(String activityId, String spotId) throws ActivityException {
		final String METHOD_NAME = "removeEMarketingSpotFromActivity";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {activityId, spotId});
		
		try {
			
			StringBuilder xpath = new StringBuilder(GET_ACTIVITY_ELEMENTS_XPATH);
			xpath.append(activityId);
			xpath.append(CLOSE_GET_ACTIVITY_ELEMENTS_XPATH);

			SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(xpath.toString());
			selectionCriteria.addAccessProfile(ADMIN_CAMPAIGN_ELEMENTS_ACCESS_PROFILE);

			List<ActivityType> activityList = getMarketingFacadeClient().getActivity("_wcf:XPath", selectionCriteria.toString());

			if (activityList != null && activityList.size() == 1) {
				if (traceEnabled)
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found activity");
				ActivityType activity = activityList.get(0);
				List<CampaignElementType> elementList = activity.getCampaignElement();
				if (elementList != null && elementList.size() > 0) {
					Iterator<CampaignElementType> elementListIterator = elementList.iterator();
					CampaignElementType element = null;
					while (elementListIterator.hasNext()) {
						CampaignElementType candidate = elementListIterator.next();
						if (VIEW_EMARKETING_SPOT_TEMPLATE_NAME.equals(candidate.getCampaignElementTemplateIdentifier().getExternalIdentifier().getName())) {
							// found view e-MarketingSpot
							element = candidate;
							if (traceEnabled)
								LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Found view e-MarketingSpot element");
							break;
						}
					}
					if (element!=null) {
						boolean activityAlreadyHasSpot = false;
						List<CampaignElementVariableType> nvpList = element.getCampaignElementVariable();
						if (nvpList != null && nvpList.size() > 0) {
							Iterator<CampaignElementVariableType> nvpListIterator = nvpList.iterator();
							CampaignElementVariableType nvp = null;
							while (nvpListIterator.hasNext()) {
								nvp = nvpListIterator.next();
								if (nvp.getName().equals("emsId") && nvp.getValue().equals(spotId)) {
									activityAlreadyHasSpot = true;
									// Removal is done by nulling the value of the matching emsId
									// variable, not by removing it from the list; the update sent
									// below carries the null value, and the reactivation check
									// further down relies on it to tell the remaining spots apart.
									nvp.setValue(null);
									break;
								}
							} // end while
						} // end if
						if (traceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, new StringBuilder("activityAlreadyHasSpot=").append(activityAlreadyHasSpot).toString());
						if (activityAlreadyHasSpot) {
							// remove view e-MarketingSpot if found
							// deactivate activity first if active
							boolean needToDeactivate = false;
							// The element is only updated while the activity is not active, so an
							// active activity is deactivated first; unlike the add path, it is
							// reactivated only when some emsId variable still holds a non-null
							// value, so removing the last spot leaves the activity inactive.
							if (STATE_ACTIVE.equals(activity.getState().toString())) {
								needToDeactivate = true;
								getMarketingFacadeClient().deactivateActivity(activityId);
							}
							getMarketingFacadeClient().updateElement(element, activityId);
							if (needToDeactivate) {
								// reactivate activity if there are still other spots included
								if (nvpList != null && nvpList.size() > 0) {
									Iterator<CampaignElementVariableType> nvpListIterator2 = nvpList.iterator();
									CampaignElementVariableType nvp2 = null;
									while (nvpListIterator2.hasNext()) {
										nvp2 = nvpListIterator2.next();
										// Only emsId entries with a non-null value count as
										// remaining spots; the entry nulled above is skipped here.
										if (nvp2.getName().equals("emsId") && nvp2.getValue() != null) {
											getMarketingFacadeClient().activateActivity(activityId);
											break;
										}
									} // end while
								} // end if								
							}
						}					
					} // end if
				}
			}
		} catch (ActivityException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			throw e;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
	
	
	/**
	 * Helper method to obtain the activity that contains a given e-MarketingSpot
	 * as a view element via its id.
	 * @param spotId the id of the emspot to find activity for.
	 * @return a List representing the activity that contains the e-MarketingSpot.
	 * @throws ActivityException If an error occurs retrieving the activities via Facade.
	 */
	public static List<ActivityType> getActivityForEMarketingSpot(String spotId) throws ActivityException {
		final String METHOD_NAME = "getActivityForEMarketingSpot";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId});
		
		List<ActivityType> activityList = null;
		try {
			String xPath = new StringBuilder(GET_ACTIVITY_BY_ESPOTID_XPATH)
					.append(spotId)
					.append(CLOSE_GET_ACTIVITY_BY_ESPOTID_XPATH).toString();
			SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(xPath);
			selectionCriteria.addAccessProfile(GET_ACTIVITY_BY_ESPOTID_ACCESS_PROFILE);
			activityList = getMarketingFacadeClient().getActivity("_wcf:XPath", selectionCriteria.toString());
		} catch (ActivityException e) {
			// The failure is logged only when trace is on, but it is always rethrown.
			if (traceEnabled)
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			throw e;
		}	

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, activityList);
		
		return activityList;
	}
	
	/**
	 * Helper method to remove an already defined e-MarketingSpot from each of the given activities.
	 * @param activities List of the activities to check and remove the espot from.
	 * @param eSpotId The id of the emspot to remove from the activities.
	 * @throws ActivityException If an error occurs.
	 */
	public static void removeActivityForEMarketingSpot(List<ActivityType> activities, String eSpotId) throws ActivityException{
		final String METHODNAME = "removeActivityForEMarketingSpot";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {activities, eSpotId});
		
		if(activities != null){
			
			if (LOGGER.isLoggable(Level.FINEST)){
				LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Removing spot: " + eSpotId + " from activities: " + activities + ".");
			}						
			
			for (Iterator<ActivityType> it = activities.iterator(); it.hasNext();) {
				String activityId = null;
				ActivityType activity = it.next();
				if(activity.getActivityIdentifier() != null)
					activityId = activity.getActivityIdentifier().getUniqueID();
				// Activities with no identifier or an empty id are skipped without an error.
				if(activityId != null && activityId.length() > 0)
					MarketingHelper.removeEMarketingSpotFromActivity(activityId, eSpotId); 
			}	
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	
	/**
	 * Helper method to obtain the activity that contains a given e-MarketingSpot
	 * as a view element via its id.
	 * This version also looks in other related stores.
	 * @param spotId the id of the emspot to find activity for.
	 * @param storeId the id of the requested store.
	 * @return a String representing the id of the activity that contains the e-MarketingSpot.
	 */
	public static String getActivityForEMarketingSpotInAllRelatedStores(String spotId, Integer storeId) {
		final String METHOD_NAME = "getActivityForEMarketingSpotInAllRelatedStores";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {spotId});
		
		String activityId = null;
		
		try {			
			//Allowed Affected Stores for Campaigns
			Integer[] stores = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(storeId, "com.ibm.commerce.campaigns");
			
			Dmactivity[] activities = ActivityPersistenceManager.findActivitiesAssociatedWithBusinessObject("emsId", spotId, stores);

			// Only the id of the first activity found is returned; any exception gives null and is
			// logged only when trace is on.
			if (activities != null && activities.length > 0) 
				activityId = Integer.toString(activities[0].getDmactivity_id());
			
		} catch (Exception e) {
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, activityId);
		
		return activityId;
	}
	

	/**
	 * Helper method to obtain the id of an e-MarketingSpot by its name and usage,
	 * looking first in the given store and then in the related stores.
	 * @param emsName the name of the e-MarketingSpot.
	 * @param usage the usage of the e-MarketingSpot.
	 * @param storeId the id of the requested store.
	 * @return a String representing the id of the e-MarketingSpot, or null if none is found.
	 */
	public static String getEMarketingSpotIdByNameInAllRelatedStores(String emsName, String usage, Integer storeId) {
		final String METHOD_NAME = "getEMarketingSpotIdByNameInAllRelatedStores(String emsName, String usage, Integer storeId)";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] {emsName, usage, storeId});
		
		String emsId = null;
		
		try {		
			
			Emspot emspot = ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(emsName,usage,storeId);			
			
			// The requested store is searched first; related stores are tried in order only if it
			// has no match, and the first hit wins.
			if ( emspot == null ) {
				
				//Allowed Affected Stores for Campaigns
				Integer[] stores = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(storeId, "com.ibm.commerce.campaigns");
				
				for (Integer id : stores) {					 	
					emspot = ActivityPersistenceManager.findMarketingSpotByNameStoreAndUsage(emsName,usage,id);
				
					if ( emspot != null ) {													
						emsId = String.valueOf(emspot.getEmspot_id());
						break;
					}
				}
				
			} else {
				emsId = String.valueOf(emspot.getEmspot_id());
			}
			
			
		} catch (Exception e) {
			if (traceEnabled)
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, emsId);
		
		return emsId;
	}
	
}
