/*
 * Builds marketing requests for campaigns, activities and their campaign elements, email
 * templates, marketing content with its descriptions, image maps and attachments, marketing spots
 * with default content and titles, and triggers, and runs XPath selection queries for spot data,
 * spots, content spot data and element templates. Public create, update and delete methods wrap
 * single items in one-element lists. List helpers turn each list into three index-aligned arrays
 * of entries, action names and 1-based XPath expressions. Array helpers fold each action and
 * expression pair into one Process or Change verb, fill a data area, attach the application area
 * and send the request through inherited overloads. Whole-object creates, deletes and activity
 * state changes use Process, while updates and every sub-part change use Change.
 */
package com.ibm.commerce.marketing.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingEmailTemplateIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtilClient;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ActivityType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.DefaultMarketingSpotTitleType;
import com.ibm.commerce.marketing.facade.datatypes.DocumentRoot;
import com.ibm.commerce.marketing.facade.datatypes.InputOptionEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessActivityType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingTriggerType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondActivityType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingSpotType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Keeps no per-instance state of its own. The business context, application area, factories and
 * send overloads all come from inherited methods and are read at each call, so every request
 * reflects what those methods return at that moment.
 */
public class MarketingFacadeClient
extends AbstractMarketingFacadeClient 
{
	private static final String COPYRIGHT = 
		"(c) Copyright Example Software Group 1996,2008";
	
	/**
	 * Passed as the source class to every entering, exiting and logp call here, so all trace
	 * records group under one class name.
	 */
	private static final String CLASSNAME = MarketingFacadeClient.class.getName();
	
	/**
	 * Shared by all instances. Each entering and exiting call sits behind an
	 * isEntryExitTraceEnabled check, so those records are built only when that level is on.
	 */
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(MarketingFacadeClient.class);

	/**
	 * Leaves the business context and callback handler to the superclass default. getMarketingSpot
	 * calls getBusinessContext().getContextData() with no null check, so a context must be
	 * available before that method is used.
	 */
	public MarketingFacadeClient() {
		super();
	}

	/**
	 * Passes both arguments up. getMarketingSpot later scans the context returned by
	 * getBusinessContext() for a "storeId" entry.
	 */
	public MarketingFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}
	
	/**
	 * Returns a stub campaign whose only content is an identifier with the given unique ID.
	 * modifyCampaignState sends these stubs, so Delete requests carry nothing but ids. The id is
	 * set as given, null included.
	 */
	protected CampaignType buildCampaignDataObject(String campaignId) {
		CampaignType campaign = getMarketingFactory().createCampaignType();
		CampaignIdentifierType campaignIdentifier = getCommerceFoundationFactory().createCampaignIdentifierType();
		campaignIdentifier.setUniqueID(campaignId);
		campaign.setCampaignIdentifier(campaignIdentifier);
		return campaign;
	}

	/**
	 * Creates a new verb and root on each call, so two requests never share a document.
	 * processCampaign(String[], ...) fills in the application and data areas afterwards.
	 */
	protected ProcessCampaignType buildProcessCampaignDataObject() {
		ProcessCampaignType processCampaign = getMarketingFactory().createProcessCampaignType();
    	// Attaching the verb to a new DocumentRoot gives it a containing document. Only the verb
    	// is returned, and the root is reached through it.
    	DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setProcessCampaign(processCampaign);        
		return processCampaign;
	}
	
	/**
	 * Same pattern as the Process builders: the Change verb is set on a new DocumentRoot before it
	 * is returned.
	 */
	protected ChangeCampaignType createChangeCampaignDataObject() {
		ChangeCampaignType changeCampaign = getMarketingFactory().createChangeCampaignType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setChangeCampaign(changeCampaign);
		return changeCampaign;	
	}

	/**
	 * Stub activity holding only its identifier. modifyActivityState sends it bare, while
	 * changeElement and changeElementsInActivity use it as the parent that carries campaign
	 * elements. A null id is stored as a null unique ID.
	 */
	protected ActivityType buildActivityDataObject(String activityId) {
		ActivityType activity = getMarketingFactory().createActivityType();
		ActivityIdentifierType activityIdentifier = getCommerceFoundationFactory().createActivityIdentifierType();
		activityIdentifier.setUniqueID(activityId);
		activity.setActivityIdentifier(activityIdentifier);
		return activity;
	}
	
	/**
	 * Same root-attached pattern as the campaign builder. processActivity(String[], ...) fills in
	 * both areas on the returned verb.
	 */
	protected ProcessActivityType buildProcessActivityDataObject() {
		ProcessActivityType processActivity = getMarketingFactory().createProcessActivityType();
    	DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setProcessActivity(processActivity);        
		return processActivity;
	}
	
	/**
	 * Its only caller is changeActivity(String[], ...), which sets the application and data areas
	 * on the result before sending it.
	 */
	protected ChangeActivityType createChangeActivityDataObject() {
		ChangeActivityType changeActivity = getMarketingFactory().createChangeActivityType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setChangeActivity(changeActivity);
		return changeActivity;	
	}
	
	/**
	 * Stub template with only its identifier set. deleteMarketingEmailTemplate(List) builds one
	 * per id so each Delete action has an entry at its index.
	 */
	protected MarketingEmailTemplateType buildMarketingEmailTemplateDataObject(String emailTemplateId) {
		MarketingEmailTemplateType emailTemplate = getMarketingFactory().createMarketingEmailTemplateType();
		MarketingEmailTemplateIdentifierType emailTemplateIdentifier = getCommerceFoundationFactory().createMarketingEmailTemplateIdentifierType();
		emailTemplateIdentifier.setUniqueID(emailTemplateId);
		emailTemplate.setMarketingEmailTemplateIdentifier(emailTemplateIdentifier);
		return emailTemplate;
	}
	
	/**
	 * A new root per call. The only caller is changeMarketingEmailTemplate(String[], ...).
	 */
	protected ChangeMarketingEmailTemplateType createChangeMarketingEmailTemplateDataObject() {
		ChangeMarketingEmailTemplateType changeMarketingEmailTemplate = getMarketingFactory().createChangeMarketingEmailTemplateType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setChangeMarketingEmailTemplate(changeMarketingEmailTemplate);
		return changeMarketingEmailTemplate;	
	}
	
	/**
	 * Called once per processMarketingEmailTemplate(String[], ...) request, which gives each
	 * request its own verb and root.
	 */
	protected ProcessMarketingEmailTemplateType buildProcessMarketingEmailTemplateDataObject() {
		ProcessMarketingEmailTemplateType processMarketingEmailTemplate = getMarketingFactory().createProcessMarketingEmailTemplateType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setProcessMarketingEmailTemplate(processMarketingEmailTemplate);
		return processMarketingEmailTemplate;
	}
	
	
	/**
	 * Stub content holding only its identifier. Delete sends it alone, while the description,
	 * image map and attachment helpers add one child to it before sending. A null id gives a null
	 * unique ID.
	 */
	protected MarketingContentType buildMarketingContentDataObject(String MarketingContentId) {
		MarketingContentType marketingContent = getMarketingFactory().createMarketingContentType();
		MarketingContentIdentifierType marketingContentIdentifier = getCommerceFoundationFactory().createMarketingContentIdentifierType();
		marketingContentIdentifier.setUniqueID(MarketingContentId);
		marketingContent.setMarketingContentIdentifier(marketingContentIdentifier);
		return marketingContent;
	}
	
	/**
	 * Only changeMarketingContent(String[], ...) calls this, and it fills in the application and
	 * data areas on the result.
	 */
	protected ChangeMarketingContentType createChangeMarketingContentDataObject() {
		ChangeMarketingContentType changeMarketingContent = getMarketingFactory().createChangeMarketingContentType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setChangeMarketingContent(changeMarketingContent);
		return changeMarketingContent;	
	}
	
	/**
	 * Only processMarketingContent(String[], ...) calls this, so each content Process request gets
	 * its own root.
	 */
	protected ProcessMarketingContentType buildProcessMarketingContentDataObject() {
		ProcessMarketingContentType processMarketingContent = getMarketingFactory().createProcessMarketingContentType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setProcessMarketingContent(processMarketingContent);
		return processMarketingContent;
	}
	
	/**
	 * Elements are identified by name, not by a unique ID, and the identifier comes from the
	 * marketing factory rather than the foundation factory.
	 */
	protected CampaignElementType buildCampaignElementDataObject(String elementName) {	
		CampaignElementType element = getMarketingFactory().createCampaignElementType();
		CampaignElementIdentifierType elementIdentifier = getMarketingFactory().createCampaignElementIdentifierType();
		// The name is the only identifying field set. deleteElement relies on this to send bare
		// elements for removal.
		elementIdentifier.setName(elementName);
		element.setCampaignElementIdentifier(elementIdentifier);
		return element;
	}
	
	/**
	 * Called for every trigger sent from processMarketingTrigger(String, MarketingTriggerType,
	 * String), whether it came through the Map overload or through evaluateMarketingTrigger.
	 */
	protected ProcessMarketingTriggerType buildProcessMarketingTriggerDataObject(){
	    ProcessMarketingTriggerType processMarketingTrigger = getMarketingFactory().createProcessMarketingTriggerType();
    	DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setProcessMarketingTrigger(processMarketingTrigger);        
		return processMarketingTrigger;
	}
	
	/**
	 * Stub spot carrying only its identifier. modifyMarketingSpotState sends it bare for Delete,
	 * and the default content and title helpers hang one child on it.
	 */
	protected MarketingSpotType buildMarketingSpotDataObject(String emspotId) {
		MarketingSpotType emspot = getMarketingFactory().createMarketingSpotType();
		MarketingSpotIdentifierType emspotIdentifier = getCommerceFoundationFactory().createMarketingSpotIdentifierType();
		emspotIdentifier.setUniqueID(emspotId);
		emspot.setMarketingSpotIdentifier(emspotIdentifier);
		return emspot;
	}

	/**
	 * A new verb and root for every processMarketingSpot(String[], ...) request.
	 */
	protected ProcessMarketingSpotType buildProcessMarketingSpotDataObject() {
		ProcessMarketingSpotType processMarketingSpot = getMarketingFactory().createProcessMarketingSpotType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setProcessMarketingSpot(processMarketingSpot);        
		return processMarketingSpot;
	}
	
	/**
	 * Only changeMarketingSpot(String[], ...) uses this. It sets the application and data areas on
	 * the returned verb.
	 */
	protected ChangeMarketingSpotType createChangeMarketingSpotDataObject() {
		ChangeMarketingSpotType changeMarketingSpot = getMarketingFactory().createChangeMarketingSpotType();
		DocumentRoot docRoot = getMarketingFactory().createDocumentRoot();
		docRoot.setChangeMarketingSpot(changeMarketingSpot);        
		return changeMarketingSpot;
	}
	
	// Builds an indexed XPath step, e.g. "/Campaign[" and 1 give "/Campaign[1]".
	private String getXPath(String type, int i) {

		final String METHODNAME = "getXPath";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		// The type text must end with its own opening bracket, because only the number and the
		// closing bracket are added. Passing "/Campaign" without "[" would give "/Campaign1]".
		StringBuffer xPathBuffer = new StringBuffer(type);
		xPathBuffer.append(i);
		xPathBuffer.append("]");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return xPathBuffer.toString();
	}
	
	/**
	 * Runs a spot data query from a parameter string the caller has already built, with no access
	 * profile and no map handling. The criteria are rooted at "/MarketingSpotData" and carry one
	 * name-value pair.
	 */
	public List getMarketingSpotData(String triggerParameters) throws MarketingSpotDataException {
				
		final String METHODNAME = "getMarketingSpotData(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SelectionCriteriaHelper selectionCriteria =
		        new SelectionCriteriaHelper("/MarketingSpotData");
		// The raw parameter string is sent as given and followed directly by
		// "_mkt.endTriggerParameters". A null argument becomes the text "null" through
		// String.valueOf.
		RelationalExpression extendedParameter = new RelationalExpression("_mkt.triggerParameters",
																new StringBuilder(String.valueOf(triggerParameters)).append("_mkt.endTriggerParameters").toString());
		selectionCriteria.addNameValuePair(extendedParameter);
		// Sends the criteria text with "_wcf:XPath" as the expression language through the
		// inherited two-argument overload. Its list is returned unchanged after the exit trace.
		List response = getMarketingSpotData("_wcf:XPath", selectionCriteria.toString()); 
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

    /**
     * Map-based form of the spot data query. The spot name and usage are merged into the parameter
     * map, the map is turned into a string, and the string is sent as the single
     * "_mkt.triggerParameters" pair. A null or empty spot name, usage or access profile is simply
     * left out.
     */
    public List getMarketingSpotData(String eSpotName, String usage, Map<String, String>triggerParametersMap, String accessProfile) 
       throws MarketingSpotDataException {
        
		final String METHODNAME = "getMarketingSpotData(String, String, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SelectionCriteriaHelper selectionCriteria =
		        new SelectionCriteriaHelper("/MarketingSpotData");
		
		// The expected size of 2 gives a capacity of 1 + (100 * 2) / 75 = 1 + 2 = 3 under integer
		// division, so two entries stay under the 0.75 load factor.
		int triggerParametersExpectedSize = 2;
		final int intCapacityCalculationNumerator = 100;
		final int intCapacityCalculationDenominator = 75;
		// A non-null map from the caller is used as is, so the usage and spot-name entries put
		// below are left in the caller's map after the call.
		if (triggerParametersMap == null) {
			// Capacity that holds the expected entries below the default 0.75 load factor
			int triggerParametersCapacity = 1 + (intCapacityCalculationNumerator * triggerParametersExpectedSize) / intCapacityCalculationDenominator;
			triggerParametersMap = new HashMap<String, String>(triggerParametersCapacity);
		}
		// An empty or null usage adds no "DM_Emspot_Usage" entry, so any value the caller already
		// put under that key is kept.
		if (null != usage && usage.length() > 0){
			// Overwrites any usage the caller already put in the map under this key.
			triggerParametersMap.put("DM_Emspot_Usage", usage);
		}

		// An empty or null spot name adds no "DM_EmsName" entry, so any caller value under that
		// key is kept.
		if (null != eSpotName && eSpotName.length() > 0){
			// Likewise replaces a caller-supplied "DM_EmsName" value when a name is given.
			triggerParametersMap.put("DM_EmsName", eSpotName);
		}
		
		// Only a non-empty profile is added. Otherwise the criteria go out with no access profile.
		if (null != accessProfile && accessProfile.length() > 0){
			selectionCriteria.addAccessProfile(accessProfile);
		}		
		
		// The map, including the entries just added, is turned into one string. The entries must
		// all be in place before this line.
		String strTriggerParameters = MarketingUtilClient.getTriggerParametersString(triggerParametersMap, false);
		
		// The parameter string is followed directly by "_mkt.endTriggerParameters" with no
		// separator. A null string becomes the text "null" through String.valueOf.
		RelationalExpression extendedParameter = new RelationalExpression("_mkt.triggerParameters",
																new StringBuilder(String.valueOf(strTriggerParameters)).append("_mkt.endTriggerParameters").toString());
		// This is the only name-value pair on the criteria, so the full parameter set travels as
		// one value.
		selectionCriteria.addNameValuePair(extendedParameter);
		
		// Same expression language and overload as the single-string form. A
		// MarketingSpotDataException from the call is not caught here.
		List response = getMarketingSpotData("_wcf:XPath", selectionCriteria.toString()); 
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}

    /**
     * Looks up spots for the store in the business context and for the given usage. Unlike the
     * spot data queries, the usage goes into the XPath itself as well as into the parameter map.
     */
    public List getMarketingSpot(String usage, Map<String, String>triggerParametersMap, String accessProfile) 
       throws MarketingSpotException {
        
		final String METHODNAME = "getMarketingSpot(String, Map, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
    	// Every context entry is scanned, so if several are named "storeId" the last one wins.
    	// With none, storeId stays null and is appended to the path as the text "null".
    	String storeId = null;
    	Iterator dataIter = getBusinessContext().getContextData().iterator();
    	while (dataIter.hasNext()) {
    		ContextDataType entry = (ContextDataType)dataIter.next();
    		if ("storeId".equals(entry.getName())) {
    			storeId = entry.getValue();
    		}    		
    	}
		// The store id goes in unquoted and the usage goes in single quotes. Given store 10 and
		// usage "STOREFRONT" this yields
		// /MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[UniqueID=10]]]
		// and Usage='STOREFRONT'].
		StringBuilder xpath = new StringBuilder("/MarketingSpot[MarketingSpotIdentifier[ExternalIdentifier[StoreIdentifier[UniqueID=");
		xpath.append(storeId);
		xpath.append("]]] and Usage='");
		xpath.append(usage);
		xpath.append("']");
		
		SelectionCriteriaHelper selectionCriteria =
		        new SelectionCriteriaHelper(xpath.toString());
		
		// Unlike getMarketingSpotData, no "DM_EmsName" is added here, so a map of 2 is enough for
		// the usage entry. A non-null caller map is changed in place.
		if (triggerParametersMap == null) {
			triggerParametersMap = new HashMap<String, String>(2);
		}
		// A null usage is still appended to the XPath above as the text "null", and an empty one
		// as '', but neither adds a map entry here.
		if (null != usage && usage.length() > 0){
			triggerParametersMap.put("DM_Emspot_Usage", usage);
		}
		
		if (null != accessProfile && accessProfile.length() > 0){
			selectionCriteria.addAccessProfile(accessProfile);
		}		
		
		// Built after the usage entry is put, so the string includes it. The end marker is
		// appended directly below, as in getMarketingSpotData.
		String strTriggerParameters = MarketingUtilClient.getTriggerParametersString(triggerParametersMap, false);
		
		RelationalExpression extendedParameter = new RelationalExpression("_mkt.triggerParameters",
				new StringBuilder(String.valueOf(strTriggerParameters)).append("_mkt.endTriggerParameters").toString());
		selectionCriteria.addNameValuePair(extendedParameter);

		
		// Stays null if the lookup throws, and that null is what the exit trace and the caller
		// receive.
		List response = null;

		// A failed lookup is logged at SEVERE and not rethrown, so callers get null rather than an
		// exception.
		try
		{
        response = getMarketingSpot("_wcf:XPath", selectionCriteria.toString());
        }
		catch (MarketingSpotException e)
		{
			// Logged with the exception attached. Execution then falls through to the exit trace
			// and the return.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "exception:", e);	
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		
		return response;
	}

	
    /**
     * maxResults must not be null, because toString is called on it without a check.
     */
    public List getContentSpotData(String spotName, Integer maxResults) 
       throws ContentSpotDataException {
        
		final String METHODNAME = "getContentSpotData(String, Integer)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
				
		// Rooted at "/ContentSpotData" with two name-value pairs: the spot name as given, and the
		// maximum result count as its decimal text, so 5 is sent as "5".
		SelectionCriteriaHelper selectionCriteria =
                new SelectionCriteriaHelper("/ContentSpotData");  
                        		
		RelationalExpression spotNameExtendedParameter = 
			new RelationalExpression("_mkt.spotName", spotName);
		selectionCriteria.addNameValuePair(spotNameExtendedParameter); 
		RelationalExpression spotMaxResultsExtendedParameter = 
			new RelationalExpression("_mkt.spotMaxResults", maxResults.toString());
		selectionCriteria.addNameValuePair(spotMaxResultsExtendedParameter); 
		
		// Same "_wcf:XPath" language as the other queries. A ContentSpotDataException from the
		// call is not caught here.
		List response = getContentSpotData("_wcf:XPath", selectionCriteria.toString());
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * The template id is placed unquoted inside UniqueID=. The "IBM_Admin_Details" access profile
	 * is always requested.
	 */
	public CampaignElementTemplateType getCampaignElementTemplate(String templateId) throws CampaignElementTemplateException{
		final String METHODNAME = "getCampaignElementTemplate";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Given template id 42, the path reads
		// "/CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID=42]]".
		StringBuffer xPathBuffer = new StringBuffer("/CampaignElementTemplate[CampaignElementTemplateIdentifier[UniqueID=");
		xPathBuffer.append(templateId);
		xPathBuffer.append("]]");		
		
		SelectionCriteriaHelper selectionCriteria =
	                       new SelectionCriteriaHelper(xPathBuffer.toString());  		
		selectionCriteria.addAccessProfile("IBM_Admin_Details");			
			
		// The whole matching list is traced on exit before the first entry is taken, so the trace
		// record shows every match.
		List response = getCampaignElementTemplate("_wcf:XPath", selectionCriteria.toString());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}	
		
		// Only the first match is returned. An empty response list makes get(0) throw
		// IndexOutOfBoundsException.
		return (CampaignElementTemplateType) response.get(0);
	}
	
	/**
	 * Sends exactly one action with one trigger. The expression selects the trigger inside the
	 * data area, so the action and the trigger list must stay in step.
	 */
	protected AcknowledgeMarketingTriggerDataAreaType processMarketingTrigger(
			String action, MarketingTriggerType marketingTrigger, String expression){
	
		// Wraps one trigger in a new Process request. The verb comes first, then the one-action
		// Process verb, then the data area holding the trigger, and last the application and data
		// areas are attached before sending.
		ProcessMarketingTriggerType processMarketingTrigger = buildProcessMarketingTriggerDataObject();
		
		List actions = new ArrayList(1);
		// The action name and the expression pass straight through. "_wcf:XPath" names the
		// expression language, as in every other request here.
		actions.add(createActionExpression(action, "_wcf:XPath", expression));
		ProcessType process = createProcessVerb(actions);
		
		ProcessMarketingTriggerDataAreaType dataArea =getMarketingFactory().createProcessMarketingTriggerDataAreaType();
		dataArea.setProcess(process);
		
        // The trigger becomes the only entry in the data area's list, so the
        // "/MarketingTrigger[1]" expression built by both callers points at it.
        dataArea.getMarketingTrigger().add(marketingTrigger);
		
		// The application area is fetched for each request, after the data area content is ready.
		processMarketingTrigger.setApplicationArea(getApplicationArea());
		processMarketingTrigger.setDataArea(dataArea);
				
		// The acknowledge data area is returned as is. This method does not check it for errors.
		AcknowledgeMarketingTriggerType acknowledge = this.processMarketingTrigger(processMarketingTrigger);
		return acknowledge.getDataArea();
	}
	
    /**
     * The cast to Map makes the call go to the Map overload below, not back to this one.
     */
    public AcknowledgeMarketingTriggerDataAreaType processMarketingTrigger(
    		String action, Hashtable nvps, String triggerParameters){
    	return processMarketingTrigger(action,(Map)nvps, triggerParameters);
    }
	
    /**
     * Builds a trigger from the action and the parameter map, then sends it with the raw parameter
     * string as the "_mkt.triggerParameters" value. The map goes into the trigger object and the
     * string goes into the selection expression, so each carries the parameters separately.
     */
    public AcknowledgeMarketingTriggerDataAreaType processMarketingTrigger(
    		String action, Map nvps, String triggerParameters){
			
		// The action string doubles as the trigger event and as the process action.
		MarketingTriggerType marketingTrigger =  getMarketingFactory().createMarketingTriggerType();
		marketingTrigger.setTriggerEvent(action);
		
		// A null parameter map leaves the trigger parameters empty. Otherwise every entry is
		// copied into the trigger's own map.
		if (null != nvps){
			Map parameterMap = marketingTrigger.getTriggerParameter();
			parameterMap.putAll(nvps);		
		}
						
		SelectionCriteriaHelper criteriaHelper 
		= new SelectionCriteriaHelper(getXPath("/MarketingTrigger[", 1));
		// The parameter string is used exactly as given. No "_mkt.endTriggerParameters" marker is
		// appended, unlike in the spot queries.
		RelationalExpression relationalExpression = new RelationalExpression(
				"_mkt.triggerParameters", triggerParameters);
		criteriaHelper.addNameValuePair(relationalExpression);
				
		// Returns the acknowledge data area of the trigger request unchanged.
		return this.processMarketingTrigger(action,marketingTrigger,criteriaHelper.toString());
	}
    
	/**
	 * Builds a query-style string from the map and sends one "Evaluate" trigger. The returned map
	 * is a new, empty HashMap; nothing from the acknowledge is put into it.
	 */
	public Map evaluateMarketingTrigger(Map parameters) throws MarketingTriggerException{
			
		final String METHODNAME = "evaluateMarketingTrigger(Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The whole parameter map is passed to the entry trace.
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
			
		MarketingTriggerType marketingTrigger =  getMarketingFactory().createMarketingTriggerType();
		// Unlike the Map overload of processMarketingTrigger, nothing is put into the trigger's
		// parameter map. The parameters travel only in the selection expression.
		marketingTrigger.setTriggerEvent("Evaluate");
		
		// parameters must not be null, because entrySet is called on it directly below.
		StringBuffer triggerParametersString = new StringBuffer();
		// Iteration follows the map's own order, which sets the order of pairs in the string.
		Iterator mapIterator = parameters.entrySet().iterator();
		while(mapIterator.hasNext()) {
			Map.Entry entry = (Map.Entry)mapIterator.next();
			String strValue = null;
			final Object value = entry.getValue();
			// For a String[] value only the first element is sent. Values of any other type, and
			// null, are skipped with their key.
			if ( value instanceof String[])
				strValue = ((String[])value)[0];
			else if(value instanceof String)
				strValue = value.toString();
			if ( strValue != null) {
				// Pairs are joined with "&", and no separator goes before the first pair. For
				// example, {a="1", b=["2","3"], c=7} gives "a=1&b=2".
				if ( triggerParametersString.length() > 0 ){
					triggerParametersString.append("&");
				}
				// Keys and values are appended without encoding, so an "=" or "&" inside them
				// reaches the server unchanged.
				triggerParametersString.append(entry.getKey());
				triggerParametersString.append("=");
				triggerParametersString.append(strValue);
			}
		}
		
		// The joined string is built whether or not tracing is on. Only passing it to
		// traceTriggerParameters depends on the trace level.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			MarketingUtilClient.traceTriggerParameters(triggerParametersString.toString());
		}
		
		// Index 1 matches the single trigger that processMarketingTrigger places in the data area.
		SelectionCriteriaHelper criteriaHelper 
		  = new SelectionCriteriaHelper(getXPath("/MarketingTrigger[", 1));
		
		RelationalExpression relationalExpression = new RelationalExpression(
				"_mkt.triggerParameters", triggerParametersString.toString());
		criteriaHelper.addNameValuePair(relationalExpression);
		
		// "Evaluate" serves as both the trigger event set above and the process action.
		this.processMarketingTrigger("Evaluate",marketingTrigger,criteriaHelper.toString());
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
		return new HashMap(2);
	}
	
	/**
	 * actions[i] is paired with expressions[i], so expressions must have at least as many entries
	 * as actions. A null actions or campaigns array counts as empty.
	 */
	protected RespondCampaignDataAreaType changeCampaign(String []actions,
			CampaignType []campaigns, String []expressions) throws CampaignException {
		
		ChangeCampaignType changeCampaign = createChangeCampaignDataObject();
		
		// Counts come from each array separately, so actions and campaigns may differ in length. A
		// campaign with no action at its index still goes into the data area.
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        // Every action goes into one Change verb, so the whole batch is sent as a single request.
        ChangeType change = createChangeVerb(actionsList);
        
        ChangeCampaignDataAreaType dataArea = getMarketingFactory().createChangeCampaignDataAreaType();
        dataArea.setChange(change);
        // Campaigns are added in array order, so campaigns[k] is the entry that "/Campaign[k+1]"
        // addresses.
        final int len_campaigns = (null == campaigns) ? 0 : campaigns.length;
        for (int i = 0; i < len_campaigns; i++)
            dataArea.getCampaign().add(campaigns[i]);
        
		// The application area is set after the data area content is ready and before the send.
		changeCampaign.setApplicationArea(getApplicationArea());
		changeCampaign.setDataArea(dataArea);
		// Sends the full request through the inherited overload that takes ChangeCampaignType. A
		// CampaignException from it propagates.
		RespondCampaignType theResponse = changeCampaign(changeCampaign);
		// Only the data area of the Respond message reaches the caller. No check runs on it here,
		// unlike the activity and spot paths.
		return theResponse.getDataArea();
	}
	
	/**
	 * The same pairing rule applies here: expressions[i] goes with actions[i]. A null array is
	 * treated as empty rather than failing.
	 */
	protected AcknowledgeCampaignDataAreaType processCampaign(String []actions,
			CampaignType []campaigns, String []expressions) throws CampaignException {
		
		// A new Process verb and root for this call alone.
		ProcessCampaignType processCampaign = buildProcessCampaignDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		// expressions[i] is read for each action, so an expressions array shorter than actions
		// throws ArrayIndexOutOfBoundsException before anything is sent.
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        // One Process verb holds every action, in array order.
        ProcessType process = createProcessVerb(actionsList);
        
        ProcessCampaignDataAreaType dataArea = getMarketingFactory().createProcessCampaignDataAreaType();
        dataArea.setProcess(process);
        final int len_campaigns = (null == campaigns) ? 0 : campaigns.length;
        for (int i = 0; i < len_campaigns; i++)
            dataArea.getCampaign().add(campaigns[i]);
        
		processCampaign.setApplicationArea(getApplicationArea());
		processCampaign.setDataArea(dataArea);		
		// Sent through the inherited overload taking ProcessCampaignType. Its acknowledge data
		// area is returned with no further check.
		AcknowledgeCampaignType theResponse = processCampaign(processCampaign);
		return theResponse.getDataArea();
	}
	
	/**
	 * Builds one campaign per id, and each gets the same action type. The XPath index is 1-based,
	 * so the i-th id maps to "/Campaign[i+1]".
	 */
	protected AcknowledgeCampaignDataAreaType modifyCampaignState(
								final List campaignIdList, final String type) throws CampaignException {
		
		final String METHODNAME = "modifyCampaignState(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The three arrays share the list's size, which keeps entry, action and expression aligned
		// by index.
		CampaignType []campaignEntries = new CampaignType[campaignIdList.size()];
		String []actions = new String[campaignIdList.size()];
		String []expressions = new String[campaignIdList.size()];
		for (int i = 0; i < campaignIdList.size(); i++){
			// Each list element must be a String, or the cast throws ClassCastException.
			campaignEntries[i] = buildCampaignDataObject((String)campaignIdList.get(i));
			// The same action name goes to every id. deleteCampaign is the only caller here, and
			// it passes "Delete".
			actions[i] = type;
			// The path is wrapped in a SelectionCriteriaHelper and its text is taken.
			// changeCampaign(List, String) instead uses the getXPath result directly.
			SelectionCriteriaHelper criteriaHelper 
					= new SelectionCriteriaHelper(getXPath("/Campaign[", i + 1));
			expressions[i] = criteriaHelper.toString();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The state change goes through Process, so the caller gets an Acknowledge data area.
		return this.processCampaign(actions,campaignEntries,expressions);
	}
	
	/**
	 * Sends the campaigns as given. The list order decides the "/Campaign[n]" index of each one.
	 */
	protected RespondCampaignDataAreaType changeCampaign(
								final List campaignList, final String type) throws CampaignException {
		
		final String METHODNAME = "changeCampaign(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The arrays match the list size, so each campaign, its action and its expression share
		// one index.
		CampaignType []campaignEntries = new CampaignType[campaignList.size()];
		String []actions = new String[campaignList.size()];
		String []expressions = new String[campaignList.size()];
		for (int i = 0; i < campaignList.size(); i++){
			// Each element must be a CampaignType.
			campaignEntries[i] = (CampaignType)campaignList.get(i);
			actions[i] = type;
			// With three campaigns this yields "/Campaign[1]", "/Campaign[2]" and "/Campaign[3]".
			expressions[i] = this.getXPath("/Campaign[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Uses the Change path, so the result is a Respond data area.
		return this.changeCampaign(actions,campaignEntries,expressions);
	}
	
	public AcknowledgeCampaignDataAreaType createCampaign(final CampaignType campaign) throws CampaignException {
		
		final String METHODNAME = "createCampaign(CampaignType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// A one-element list lets the single form share the batch path. The campaign ends up at
		// "/Campaign[1]".
		ArrayList list = new ArrayList(1);
		list.add(campaign);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createCampaign(list);
	}
	
	/**
	 * Every campaign is sent with action "Add" in one Process request. Its position in the list
	 * gives its 1-based "/Campaign[n]" index.
	 */
	public AcknowledgeCampaignDataAreaType createCampaign(final List campaignList) throws CampaignException {
		
		final String METHODNAME = "createCampaign(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		// An empty list still builds a Process request with no actions and no campaigns and passes
		// it on.
		CampaignType []campaignEntries = new CampaignType[campaignList.size()];
		String []actions = new String[campaignList.size()];
		String []expressions = new String[campaignList.size()];
		for (int i = 0; i < campaignList.size(); i++){
			// Each element must be a CampaignType, or the cast throws ClassCastException.
			campaignEntries[i] = (CampaignType)campaignList.get(i);
			actions[i] = "Add";
			expressions[i] = this.getXPath("/Campaign[", i + 1); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The Process path returns an Acknowledge data area, matching this method's return type.
		return this.processCampaign(actions,campaignEntries,expressions);
	}

	public RespondCampaignDataAreaType updateCampaign(final CampaignType campaign) throws CampaignException {
		
		final String METHODNAME = "updateCampaign(CampaignType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Wrapped in a one-element list, so the campaign is addressed as "/Campaign[1]".
		ArrayList list = new ArrayList(1);
		list.add(campaign);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateCampaign(list);
	}
	
	/**
	 * Only traces and delegates. The list is passed on as given, so each element must be a
	 * CampaignType, as changeCampaign(List, String) casts it.
	 */
	public RespondCampaignDataAreaType updateCampaign(final List campaignList) throws CampaignException {
		
		final String METHODNAME = "updateCampaign(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// An update is a Change request with action "Change" for every campaign.
		return this.changeCampaign(campaignList, "Change");
	}
	
	public AcknowledgeCampaignDataAreaType deleteCampaign(
										final String campaignId) throws CampaignException {
		
		final String METHODNAME = "deleteCampaign(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The id goes into the list as given, and modifyCampaignState casts it back to String.
		ArrayList list = new ArrayList(1);
		list.add(campaignId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// A single id is wrapped in a one-element list so it goes through the same path as a batch
		// delete.
		return this.modifyCampaignState(list, "Delete");
	}
	
	/**
	 * Each element must be a String id. modifyCampaignState builds one stub campaign from each.
	 */
	public AcknowledgeCampaignDataAreaType deleteCampaign(final List campaignIdList) throws CampaignException {
		
		final String METHODNAME = "deleteCampaign(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.modifyCampaignState(campaignIdList, "Delete");
	}
	
	/**
	 * expressions[i] goes with actions[i], so expressions must be at least as long as actions.
	 * Null arrays count as empty.
	 */
	protected AcknowledgeMarketingEmailTemplateDataAreaType processMarketingEmailTemplate(String []actions,
			MarketingEmailTemplateType []emailTemplates, String []expressions) throws MarketingEmailTemplateException {
		
		// The verb is built before the actions, so it exists to receive the data area at the end.
		ProcessMarketingEmailTemplateType processMarketingEmailTemplate = buildProcessMarketingEmailTemplateDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        ProcessType process = createProcessVerb(actionsList);
        
        ProcessMarketingEmailTemplateDataAreaType dataArea = getMarketingFactory().createProcessMarketingEmailTemplateDataAreaType();
        dataArea.setProcess(process);
        // The template count is taken apart from the action count, so the two arrays may differ in
        // length.
        final int len_emailTemplates = (null == emailTemplates) ? 0 : emailTemplates.length;
        for (int i = 0; i < len_emailTemplates; i++)
            dataArea.getMarketingEmailTemplate().add(emailTemplates[i]);
        
        processMarketingEmailTemplate.setApplicationArea(getApplicationArea());
        processMarketingEmailTemplate.setDataArea(dataArea);
				
		// The acknowledge from the inherited overload is not checked here. Only its data area is
		// returned.
		AcknowledgeMarketingEmailTemplateType theResponse = this.processMarketingEmailTemplate(processMarketingEmailTemplate);
		return theResponse.getDataArea();
	}
	
	/**
	 * Same pairing rule as the Process form: one expression per action, matched by index.
	 */
	protected RespondMarketingEmailTemplateDataAreaType changeMarketingEmailTemplate(String []actions,
			MarketingEmailTemplateType []emailTemplates, String []expressions) throws MarketingEmailTemplateException {
		
		// A new Change verb attached to its own root.
		ChangeMarketingEmailTemplateType changeMarketingEmailTemplate = createChangeMarketingEmailTemplateDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        // All actions go in one Change verb, so the batch goes out as one request.
        ChangeType change = createChangeVerb(actionsList);
        
        ChangeMarketingEmailTemplateDataAreaType dataArea = getMarketingFactory().createChangeMarketingEmailTemplateDataAreaType();
        dataArea.setChange(change);
        final int len_emailTemplates = (null == emailTemplates) ? 0 : emailTemplates.length;
        // Templates are added in array order, which is what the 1-based indexes in the expressions
        // point at.
        for (int i = 0; i < len_emailTemplates; i++)
            dataArea.getMarketingEmailTemplate().add(emailTemplates[i]);
        
        changeMarketingEmailTemplate.setApplicationArea(getApplicationArea());
        changeMarketingEmailTemplate.setDataArea(dataArea);
				
		// The Respond data area is returned as received, with no check.
		RespondMarketingEmailTemplateType theResponse = this.changeMarketingEmailTemplate(changeMarketingEmailTemplate);
		return theResponse.getDataArea();
	}
	
	/**
	 * The list position gives each template its 1-based "/MarketingEmailTemplate[n]" index. Each
	 * element must be a MarketingEmailTemplateType.
	 */
	protected RespondMarketingEmailTemplateDataAreaType changeMarketingEmailTemplate(
								final List emailTemplateList, final String type) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "changeMarketingEmailTemplate(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One slot per template in each of the three arrays.
		MarketingEmailTemplateType []emailTemplateEntries = new MarketingEmailTemplateType[emailTemplateList.size()];
		String []actions = new String[emailTemplateList.size()];
		String []expressions = new String[emailTemplateList.size()];
		for (int i = 0; i < emailTemplateList.size(); i++){
			emailTemplateEntries[i] = (MarketingEmailTemplateType)emailTemplateList.get(i);
			actions[i] = type;
			// With two templates the expressions are "/MarketingEmailTemplate[1]" and
			// "/MarketingEmailTemplate[2]".
			expressions[i] = this.getXPath("/MarketingEmailTemplate[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Goes through the Change path and so returns a Respond data area.
		return this.changeMarketingEmailTemplate(actions,emailTemplateEntries,expressions);
	}
	
	public AcknowledgeMarketingEmailTemplateDataAreaType createMarketingEmailTemplate(
										final MarketingEmailTemplateType emailTemplate) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "createMarketingEmailTemplate(MarketingEmailTemplateType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The single template is wrapped in a list so it is sent as "/MarketingEmailTemplate[1]".
		ArrayList list = new ArrayList(1);
		list.add(emailTemplate);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingEmailTemplate(list);
	}
	
	/**
	 * All templates go in one Process request with action "Add".
	 */
	public AcknowledgeMarketingEmailTemplateDataAreaType createMarketingEmailTemplate(
										final List emailTemplateList) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "createMarketingEmailTemplate(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		MarketingEmailTemplateType []emailTemplateEntries = new MarketingEmailTemplateType[emailTemplateList.size()];
		String []actions = new String[emailTemplateList.size()];
		String []expressions = new String[emailTemplateList.size()];
		for (int i = 0; i < emailTemplateList.size(); i++){
			// Each element must be a MarketingEmailTemplateType, or the cast throws
			// ClassCastException.
			emailTemplateEntries[i] = (MarketingEmailTemplateType)emailTemplateList.get(i);
			actions[i] = "Add";
			expressions[i] = this.getXPath("/MarketingEmailTemplate[", i + 1); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Creation goes through Process, so the result is an Acknowledge data area.
		return this.processMarketingEmailTemplate(actions,emailTemplateEntries,expressions);
	}

	public RespondMarketingEmailTemplateDataAreaType updateMarketingEmailTemplate(
							final MarketingEmailTemplateType emailTemplate) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "updateMarketingEmailTemplate(MarketingEmailTemplateType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One-element list, so the template is addressed as "/MarketingEmailTemplate[1]".
		ArrayList list = new ArrayList(1);
		list.add(emailTemplate);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingEmailTemplate(list);
	}
	
	public RespondMarketingEmailTemplateDataAreaType updateMarketingEmailTemplate(
									final List emailTemplateList) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "updateMarketingEmailTemplate(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// An update goes through the Change path with action "Change" for every template and
		// returns a Respond data area.
		return this.changeMarketingEmailTemplate(emailTemplateList, "Change");
	}
	
	public AcknowledgeMarketingEmailTemplateDataAreaType deleteMarketingEmailTemplate(
									final String emailTemplateId) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "deleteMarketingEmailTemplate(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The id is stored as an Object. deleteMarketingEmailTemplate(List) turns it back into
		// text with toString.
		ArrayList list = new ArrayList(1);
		list.add(emailTemplateId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingEmailTemplate(list);
	}
	
	/**
	 * Delete sends only a stub template carrying the identifier. toString is called on each id, so
	 * a null id throws NullPointerException.
	 */
	public AcknowledgeMarketingEmailTemplateDataAreaType deleteMarketingEmailTemplate(
									final List emailTemplateIdList) throws MarketingEmailTemplateException {
		
		final String METHODNAME = "deleteMarketingEmailTemplate(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		MarketingEmailTemplateType []emailTemplateEntries = new MarketingEmailTemplateType[emailTemplateIdList.size()];
		String []actions = new String[emailTemplateIdList.size()];
		String []expressions = new String[emailTemplateIdList.size()];
		for (int i = 0; i < emailTemplateIdList.size(); i++){
			// toString lets non-String ids through, so an Integer 5 becomes the unique ID "5".
			emailTemplateEntries[i] = this.buildMarketingEmailTemplateDataObject(emailTemplateIdList.get(i).toString());
			actions[i] = "Delete";
			expressions[i] = this.getXPath("/MarketingEmailTemplate[", i + 1); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Delete goes through Process, unlike update, so it returns an Acknowledge data area.
		return this.processMarketingEmailTemplate(actions,emailTemplateEntries,expressions);
	}
	
	/**
	 * The response is checked by checkRespondActivity before its data area is returned.
	 * expressions must have at least as many entries as actions.
	 */
	protected RespondActivityDataAreaType changeActivity(String []actions,
			ActivityType []activities, String []expressions) throws ActivityException {
		
		// A new Change verb and root for this call.
		ChangeActivityType changeActivity = createChangeActivityDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		// A shorter expressions array throws ArrayIndexOutOfBoundsException inside this loop,
		// before anything is sent.
		for (int i = 0; i < len_actions; i++){
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
		}
        ChangeType change = createChangeVerb(actionsList);
        
        ChangeActivityDataAreaType dataArea = getMarketingFactory().createChangeActivityDataAreaType();
        dataArea.setChange(change);
        // Activities are counted apart from actions. changeElementsInActivity relies on this by
        // sending one activity with many actions.
        final int len_activities = (null == activities) ? 0 : activities.length;
        for (int i = 0; i < len_activities; i++){
        	dataArea.getActivity().add(activities[i]);
        }
        
        changeActivity.setApplicationArea(getApplicationArea());
        changeActivity.setDataArea(dataArea);
				
		RespondActivityType theResponse = this.changeActivity(changeActivity);
		// checkRespondActivity receives the data area before the same object is returned. An
		// ActivityException from it propagates to the caller.
		checkRespondActivity(theResponse.getDataArea());
		
		return theResponse.getDataArea();
	}
	
	/**
	 * The acknowledge is checked by checkAcknowledgeActivity before it is returned. expressions
	 * must be at least as long as actions.
	 */
	protected AcknowledgeActivityDataAreaType processActivity(String []actions,
			ActivityType []activities, String []expressions) throws ActivityException {
		
		// A new Process verb and root for this call.
		ProcessActivityType processActivity = buildProcessActivityDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        ProcessType process = createProcessVerb(actionsList);
        
        ProcessActivityDataAreaType dataArea = getMarketingFactory().createProcessActivityDataAreaType();
        dataArea.setProcess(process);
        final int len_activities = (null == activities) ? 0 : activities.length;
        // Activities are added in array order, which is the order the "/Activity[n]" expressions
        // point at.
        for (int i = 0; i < len_activities; i++)
        	dataArea.getActivity().add(activities[i]);
        
        processActivity.setApplicationArea(getApplicationArea());
        processActivity.setDataArea(dataArea);
				
		AcknowledgeActivityType theResponse = this.processActivity(processActivity);
		// The acknowledge data area is passed to checkAcknowledgeActivity before the same object
		// is returned.
		checkAcknowledgeActivity(theResponse.getDataArea());
	
		return theResponse.getDataArea();
	}
	
	/**
	 * Used for Delete, Activate, Deactivate and ProcessWinner. Each id becomes a stub activity at
	 * "/Activity[i+1]", and each must be a String.
	 */
	protected AcknowledgeActivityDataAreaType modifyActivityState(
								final List activityIdList, final String type) throws ActivityException {
		
		final String METHODNAME = "modifyActivityState(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The three arrays are sized from the list, which keeps stub, action and expression
		// aligned.
		ActivityType []activityEntries = new ActivityType[activityIdList.size()];
		String []actions = new String[activityIdList.size()];
		String []expressions = new String[activityIdList.size()];
		for (int i = 0; i < activityIdList.size(); i++){
			activityEntries[i] = this.buildActivityDataObject((String)activityIdList.get(i));
			actions[i] = type;
			// Goes through SelectionCriteriaHelper, as modifyCampaignState does.
			// changeActivity(List, String) uses the plain getXPath text instead.
			SelectionCriteriaHelper criteriaHelper = new SelectionCriteriaHelper(getXPath("/Activity[", i + 1));
			expressions[i] = criteriaHelper.toString();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Every state change here uses Process, so it returns an Acknowledge data area that has
		// passed checkAcknowledgeActivity.
		return this.processActivity(actions,activityEntries,expressions);
	}
	
	/**
	 * Each element must be an ActivityType, and its list position sets its "/Activity[n]" index.
	 */
	protected RespondActivityDataAreaType changeActivity(
								final List activityList, final String type) throws ActivityException {
		
		final String METHODNAME = "changeActivity(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One activity, action and expression per list element.
		ActivityType []activityEntries = new ActivityType[activityList.size()];
		String []actions = new String[activityList.size()];
		String []expressions = new String[activityList.size()];
		for (int i = 0; i < activityList.size(); i++){
			activityEntries[i] = (ActivityType)activityList.get(i);
			actions[i] = type;
			// With two activities the expressions are "/Activity[1]" and "/Activity[2]".
			expressions[i] = this.getXPath("/Activity[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The array form of changeActivity runs checkRespondActivity on the response.
		return this.changeActivity(actions,activityEntries,expressions);
	}
	
	public AcknowledgeActivityDataAreaType createActivity(final ActivityType activity) throws ActivityException {
		
		final String METHODNAME = "createActivity(ActivityType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One-element list, so the activity is sent as "/Activity[1]".
		ArrayList list = new ArrayList(1);
		list.add(activity);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createActivity(list);
	}
	
	/**
	 * All activities are sent with "Add" in one Process request.
	 */
	public AcknowledgeActivityDataAreaType createActivity(final List activityList) throws ActivityException {
		
		final String METHODNAME = "createActivity(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		// An empty list still builds a Process request with no actions and no activities.
		ActivityType []activityEntries = new ActivityType[activityList.size()];
		String []actions = new String[activityList.size()];
		String []expressions = new String[activityList.size()];
		for (int i = 0; i < activityList.size(); i++){
			// Each element must be an ActivityType, or the cast throws ClassCastException.
			activityEntries[i] = (ActivityType)activityList.get(i);
			actions[i] = "Add";
			expressions[i] = this.getXPath("/Activity[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Creation goes through Process and its acknowledge is checked by
		// checkAcknowledgeActivity.
		return this.processActivity(actions,activityEntries,expressions);
	}
	
	public RespondActivityDataAreaType updateActivity(final ActivityType activity) throws ActivityException {
		
		final String METHODNAME = "updateActivity(ActivityType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Wrapped in a one-element list, so the activity is addressed as "/Activity[1]".
		ArrayList list = new ArrayList(1);
		list.add(activity);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateActivity(list);
	}
	
	public RespondActivityDataAreaType updateActivity(final List activityList) throws ActivityException {
		
		final String METHODNAME = "updateActivity(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// An update uses Change and so returns a Respond data area checked by
		// checkRespondActivity.
		return this.changeActivity(activityList, "Change");
	}
	
	public AcknowledgeActivityDataAreaType deleteActivity(
										final String activityId) throws ActivityException {
		
		final String METHODNAME = "deleteActivity(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The id goes in as given, and modifyActivityState casts it back to String.
		ArrayList list = new ArrayList(1);
		list.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.modifyActivityState(list, "Delete");
	}
	
	public AcknowledgeActivityDataAreaType deleteActivity(final List activityIdList) throws ActivityException {
		
		final String METHODNAME = "deleteActivity(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Each element must be a String id, which becomes a stub activity with action "Delete".
		return this.modifyActivityState(activityIdList, "Delete");
	}
		
	public AcknowledgeActivityDataAreaType activateActivity(
										final String activityId) throws ActivityException {
		
		final String METHODNAME = "activateActivity(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// A one-element list, so the single id is addressed as "/Activity[1]".
		ArrayList list = new ArrayList(1);
		list.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Activate goes through the same Process path as Delete and differs only in the action
		// name.
		return this.modifyActivityState(list, "Activate");
	}
	
	public AcknowledgeActivityDataAreaType activateActivity(final List activityIdList) throws ActivityException {
		
		final String METHODNAME = "activateActivity(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Every id in the list gets the "Activate" action in one request.
		return this.modifyActivityState(activityIdList, "Activate");
	}
	
	public AcknowledgeActivityDataAreaType deactivateActivity(
										final String activityId) throws ActivityException {
		
		final String METHODNAME = "deactivateActivity(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// A one-element list lets the single id reuse the batch path.
		ArrayList list = new ArrayList(1);
		list.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Sent as a Process action named "Deactivate" on a stub activity.
		return this.modifyActivityState(list, "Deactivate");
	}
	
	public AcknowledgeActivityDataAreaType deactivateActivity(final List activityIdList) throws ActivityException {
		
		final String METHODNAME = "deactivateActivity(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Every id in the list gets the "Deactivate" action in one request.
		return this.modifyActivityState(activityIdList, "Deactivate");
	}
	
	public AcknowledgeActivityDataAreaType processActivityWinner(
										final String activityId) throws ActivityException {
		
		final String METHODNAME = "processActivityWinner(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// A one-element list, so the activity is addressed as "/Activity[1]".
		ArrayList list = new ArrayList(1);
		list.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// "ProcessWinner" is sent as a Process action on a stub activity, like the other state
		// changes.
		return this.modifyActivityState(list, "ProcessWinner");
	}
	
	public AcknowledgeActivityDataAreaType processActivityWinner(final List activityIdList) throws ActivityException {
		
		final String METHODNAME = "processActivityWinner(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Every id in the list gets the "ProcessWinner" action in one request.
		return this.modifyActivityState(activityIdList, "ProcessWinner");
	}
	
	/**
	 * Puts all elements under one activity. The activity index stays 1 while the element index
	 * runs 1..n, so with three elements the expressions are "/Activity[1]/CampaignElement[1]"
	 * through "/Activity[1]/CampaignElement[3]".
	 */
	protected RespondActivityDataAreaType changeElementsInActivity(
								List elementList, String activityId, String type) throws ActivityException {
		
		final String METHODNAME = "changeElementsInActivity(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Read once. An empty list gives zero actions, but the single activity is still sent with
		// no elements.
		final int numberOfElements = elementList.size();
		
		// The data area always gets exactly one activity, whatever the number of elements.
		ActivityType []activityEntries = new ActivityType[1];
		ActivityType activity = null;
		// Both branches build the same object, and a null id is passed on as a null unique ID.
		if (activityId != null){
			activity = this.buildActivityDataObject(activityId); 
		}
		else{
			activity = this.buildActivityDataObject(null);
		}
		
		// Elements are added in list order, which must match the CampaignElement index used in the
		// expressions below.
		activity.getCampaignElement().addAll(elementList);
		activityEntries[0] = activity;
		
		// Sized by elements, not activities. With three elements there are three actions and three
		// expressions, all under the one activity.
		String []actions = new String[numberOfElements];
		String []expressions = new String[numberOfElements];
		for (int i = 0; i < numberOfElements; i++){
			actions[i] = type;
			// getXPath is called twice and the results joined, and the first part is always
			// "/Activity[1]".
			expressions[i] = this.getXPath("/Activity[", 1) + 
					this.getXPath("/CampaignElement[", i + 1); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The array form of changeActivity is used, so the Respond data area passes through
		// checkRespondActivity.
		return this.changeActivity(actions,activityEntries,expressions);
	}
	
	/**
	 * The opposite layout to changeElementsInActivity: each element gets its own activity, so the
	 * activity index runs 1..n and the element index stays 1. activityIdList must be at least as
	 * long as elementList, and a null id gives an activity with a null unique ID.
	 */
	protected RespondActivityDataAreaType changeElement(List elementList, 
								List activityIdList, String type) throws ActivityException {
		
		final String METHODNAME = "changeElement(List, List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One activity per element, so all three arrays are sized by elementList, and
		// activityIdList is read only up to that size.
		ActivityType []activityEntries = new ActivityType[elementList.size()];
		String []actions = new String[elementList.size()];
		String []expressions = new String[elementList.size()];
		for (int i = 0; i < elementList.size(); i++){
			
			Object activityId = activityIdList.get(i);
			ActivityType activity = null;
			if (activityId != null){
				// toString lets non-String ids through, so an Integer 12 becomes the unique ID
				// "12".
				activity = this.buildActivityDataObject(activityId.toString());
			}
			else{
				activity = this.buildActivityDataObject(null);
			}
			
			actions[i] = type;
			// Given i = 1, this yields "/Activity[2]/CampaignElement[1]".
			expressions[i] = this.getXPath("/Activity[", i + 1) + 
					this.getXPath("/CampaignElement[", 1);
			// Each activity carries exactly one element, which is why the CampaignElement index
			// stays 1.
			activity.getCampaignElement().add(elementList.get(i));
			activityEntries[i] = activity;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Equal ids still give separate activity entries, one per element, all in one Change
		// request.
		return this.changeActivity(actions,activityEntries,expressions);
	}
	
	public RespondActivityDataAreaType createElement(CampaignElementType element, String activityId) throws ActivityException {
		final String METHODNAME = "createElement(CampaignElementType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Both lists get one entry, so the element is addressed as
		// "/Activity[1]/CampaignElement[1]".
		ArrayList elementList = new ArrayList(1);
		elementList.add(element);
				
		ArrayList activityIdList = new ArrayList(1);
		activityIdList.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createElement(elementList,activityIdList);
	}
	
	public RespondActivityDataAreaType createElement(
								List elementList, List activityIdList) throws ActivityException {
		
		final String METHODNAME = "createElement(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// One activity per element, matched by position in the two lists.
		return this.changeElement(elementList,activityIdList,"Add");
	}
	
	/**
	 * Protected, unlike createElement, and takes one activity id for the whole list.
	 */
	protected RespondActivityDataAreaType createElementsInActivity(
									List elementList, String activityId) throws ActivityException {
		
		final String METHODNAME = "createElementsInActivity(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// All elements are added under the single activity.
		return this.changeElementsInActivity(elementList, activityId, "Add");
	}
	
	public RespondActivityDataAreaType updateElement(CampaignElementType element, String activityId) throws ActivityException {
		final String METHODNAME = "updateElement(CampaignElementType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One element and one id, so the element is sent as "/Activity[1]/CampaignElement[1]" with
		// action "Change".
		ArrayList elementList = new ArrayList(1);
		elementList.add(element);
				
		ArrayList activityIdList = new ArrayList(1);
		activityIdList.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateElement(elementList,activityIdList);
	}
	
	public RespondActivityDataAreaType updateElement(
								List elementList, List activityIdList) throws ActivityException {
		
		final String METHODNAME = "updateElement(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same one-activity-per-element layout as createElement, with action "Change".
		return this.changeElement(elementList,activityIdList,"Change");
	}
	
	protected RespondActivityDataAreaType updateElementsInActivity(
								List elementList, String activityId) throws ActivityException {
		
		final String METHODNAME = "updateElementsInActivity(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same single-activity layout as createElementsInActivity, with "Change" for every
		// element.
		return this.changeElementsInActivity(elementList, activityId, "Change");
	}
	
	public RespondActivityDataAreaType deleteElement(String elementName, String activityId) throws ActivityException {
		final String METHODNAME = "deleteElement(String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Only the name goes in, not a full element, because deleteElement(List, List) builds the
		// bare element itself.
		ArrayList elementNameList = new ArrayList(1);
		elementNameList.add(elementName);
				
		ArrayList activityIdList = new ArrayList(1);
		activityIdList.add(activityId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteElement(elementNameList,activityIdList);
	}
	
	/**
	 * Only names are needed to delete. Each name becomes a bare element identified by name, and
	 * toString on a null name throws NullPointerException.
	 */
	public RespondActivityDataAreaType deleteElement(
								List elementNameList, List activityIdList) throws ActivityException {
		
		final String METHODNAME = "deleteElement(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The exit trace is written before the element list is built and before the request is
		// sent.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Sized to the name list, so there is one bare element per name, in the same order as the
		// names.
		ArrayList elementList = new ArrayList(elementNameList.size());
		for (int i = 0; i < elementNameList.size(); i++)
			elementList.add(this.buildCampaignElementDataObject(elementNameList.get(i).toString()));

		// Removal goes through Change with action "Delete", not through Process, so the result is
		// a Respond data area.
		return this.changeElement(elementList,activityIdList,"Delete");
	}
		
	/**
	 * expressions must be at least as long as actions. Null arrays count as empty.
	 */
	protected AcknowledgeMarketingContentDataAreaType processMarketingContent(String []actions,
			MarketingContentType []marketingContents, String []expressions) throws MarketingContentException {
		
		// A new Process verb and root for this call.
		ProcessMarketingContentType processMarketingContent = buildProcessMarketingContentDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        ProcessType process = createProcessVerb(actionsList);
        
        ProcessMarketingContentDataAreaType dataArea = getMarketingFactory().createProcessMarketingContentDataAreaType();
        dataArea.setProcess(process);
        // Contents are counted apart from actions and added in array order.
        final int len_marketingContents = (null == marketingContents) ? 0 : marketingContents.length;
        for (int i = 0; i < len_marketingContents; i++)
        	 dataArea.getMarketingContent().add(marketingContents[i]);
        
        processMarketingContent.setApplicationArea(getApplicationArea());
        processMarketingContent.setDataArea(dataArea);
				
		// The acknowledge data area is returned with no check.
		AcknowledgeMarketingContentType theResponse = this.processMarketingContent(processMarketingContent);
		return theResponse.getDataArea();
	}
	
	/**
	 * expressions[i] is read for every action, so the expression array must not be shorter than
	 * the action array.
	 */
	protected RespondMarketingContentDataAreaType changeMarketingContent(String []actions,
			MarketingContentType []marketingContents, String []expressions) throws MarketingContentException {
		
		// A new Change verb and root for this call.
		ChangeMarketingContentType changeMarketingContent = createChangeMarketingContentDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        ChangeType change = createChangeVerb(actionsList);
        
        ChangeMarketingContentDataAreaType dataArea = getMarketingFactory().createChangeMarketingContentDataAreaType();
        dataArea.setChange(change);
        // Contents are counted apart from actions. changeMarketingContentImageMap relies on this,
        // since it can send more actions than contents.
        final int len_marketingContents = (null == marketingContents) ? 0 : marketingContents.length;
        for (int i = 0; i < len_marketingContents; i++)
        	 dataArea.getMarketingContent().add(marketingContents[i]);
        
        changeMarketingContent.setApplicationArea(getApplicationArea());
        changeMarketingContent.setDataArea(dataArea);
				
		// The Respond data area is returned as received.
		RespondMarketingContentType theResponse = this.changeMarketingContent(changeMarketingContent);
		return theResponse.getDataArea();
	}
	
	/**
	 * The list position sets the 1-based "/MarketingContent[n]" index. Each element must be a
	 * MarketingContentType.
	 */
	protected RespondMarketingContentDataAreaType changeMarketingContent(
								final List marketingContentList, final String type) throws MarketingContentException {
		
		final String METHODNAME = "changeMarketingContent(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		MarketingContentType []marketingContentEntries = new MarketingContentType[marketingContentList.size()];
		String []actions = new String[marketingContentList.size()];
		String []expressions = new String[marketingContentList.size()];
		for (int i = 0; i < marketingContentList.size(); i++){
			marketingContentEntries[i] = (MarketingContentType)marketingContentList.get(i);
			actions[i] = type;
			// With two contents the expressions are "/MarketingContent[1]" and
			// "/MarketingContent[2]".
			expressions[i] = this.getXPath("/MarketingContent[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Goes through the Change path and returns a Respond data area.
		return this.changeMarketingContent(actions,marketingContentEntries,expressions);
	}
	
	public AcknowledgeMarketingContentDataAreaType createMarketingContent(
										final MarketingContentType marketingContent) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContent(MarketingContentType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One-element list, so the content is sent as "/MarketingContent[1]".
		ArrayList list = new ArrayList(1);
		list.add(marketingContent);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingContent(list);
	}
	
	public AcknowledgeMarketingContentDataAreaType createMarketingContent(
										final List marketingContentList) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContent(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		MarketingContentType []marketingContentEntries = new MarketingContentType[marketingContentList.size()];
		String []actions = new String[marketingContentList.size()];
		String []expressions = new String[marketingContentList.size()];
		for (int i = 0; i < marketingContentList.size(); i++){
			// Each element must be a MarketingContentType, or the cast throws ClassCastException.
			marketingContentEntries[i] = (MarketingContentType)marketingContentList.get(i);
			actions[i] = "Add";
			expressions[i] = this.getXPath("/MarketingContent[", i + 1); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Creation goes through Process, so the result is an Acknowledge data area.
		return this.processMarketingContent(actions,marketingContentEntries,expressions);
	}

	public RespondMarketingContentDataAreaType updateMarketingContent(
								final MarketingContentType marketingContent) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContent(MarketingContentType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One-element list, so the content is addressed as "/MarketingContent[1]".
		ArrayList list = new ArrayList(1);
		list.add(marketingContent);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingContent(list);
	}
	
	public RespondMarketingContentDataAreaType updateMarketingContent(
									final List marketingContentList) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContent(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Update goes through Change with action "Change" for every content.
		return this.changeMarketingContent(marketingContentList, "Change");
	}
	
	public AcknowledgeMarketingContentDataAreaType deleteMarketingContent(
									final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContent(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The id is stored as an Object, and the list form turns it back into text with toString.
		ArrayList list = new ArrayList(1);
		list.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingContent(list);
	}
	
	/**
	 * Delete sends stub content carrying only the identifier. toString on a null id throws
	 * NullPointerException.
	 */
	public AcknowledgeMarketingContentDataAreaType deleteMarketingContent(
									final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContent(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		MarketingContentType []marketingContentEntries = new MarketingContentType[marketingContentIdList.size()];
		String []actions = new String[marketingContentIdList.size()];
		String []expressions = new String[marketingContentIdList.size()];
		for (int i = 0; i < marketingContentIdList.size(); i++){
			// toString lets non-String ids through, so an Integer 9 becomes the unique ID "9".
			marketingContentEntries[i] = this.buildMarketingContentDataObject(marketingContentIdList.get(i).toString());
			actions[i] = "Delete";
			expressions[i] = this.getXPath("/MarketingContent[", i + 1); 
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Delete goes through Process and returns an Acknowledge data area, unlike update.
		return this.processMarketingContent(actions,marketingContentEntries,expressions);
	}
	
	/**
	 * Each description goes to its own content entry, whose index runs 1..n while the description
	 * index stays 1. marketingContentIdList must be at least as long as descriptionList.
	 */
	protected RespondMarketingContentDataAreaType changeMarketingContentDescription(
						final List descriptionList, final List marketingContentIdList, final String type) throws MarketingContentException {
		
		final String METHODNAME = "changeMarketingContentDescription(List, List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Sized by descriptions, so content ids past that size are never read.
		MarketingContentType []marketingContentEntries = new MarketingContentType[descriptionList.size()];
		String []actions = new String[descriptionList.size()];
		String []expressions = new String[descriptionList.size()];
		for (int i = 0; i < descriptionList.size(); i++){
			
			Object marketingContentId = marketingContentIdList.get(i);
			MarketingContentType marketingContent = null; 
			// Two equal ids still give two separate stub entries, one per description.
			if (marketingContentId != null){
				marketingContent = this.buildMarketingContentDataObject(marketingContentId.toString());
			}
			else{
				marketingContent = this.buildMarketingContentDataObject(null);
			}
			
			actions[i] = type;
			// With two descriptions the expressions are
			// "/MarketingContent[1]/MarketingContentDescription[1]" and
			// "/MarketingContent[2]/MarketingContentDescription[1]".
			expressions[i] = this.getXPath("/MarketingContent[", i + 1) + 
					this.getXPath("/MarketingContentDescription[", 1);
			// Each stub carries exactly one description, which is why the description index stays
			// 1.
			marketingContent.getMarketingContentDescription().add(descriptionList.get(i));
			marketingContentEntries[i] = marketingContent;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// All descriptions go through one Change request on the content, whatever the action.
		return this.changeMarketingContent(actions,marketingContentEntries,expressions);
	}
	
	/**
	 * Actions and expressions are collected in lists because their count is not known in advance:
	 * there is one action and expression per image map, but with no source one per area.
	 */
	protected RespondMarketingContentDataAreaType changeMarketingContentImageMap(
						final List imageMapList, final List marketingContentIdList, final String type) throws MarketingContentException {
		
		final String METHODNAME = "changeMarketingContentImageMap(List, List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One content entry per image map, while the number of actions can differ, as traced
		// below.
		MarketingContentType []marketingContentEntries 
			= new MarketingContentType[imageMapList.size()];
		List<String> actionList = new ArrayList<String>(imageMapList.size());
		List<String> expressionList = new ArrayList<String>(imageMapList.size());
		// Two maps, the first with no source and three areas and the second with a source, give
		// four actions: Area[1] to Area[3] under "/MarketingContent[1]", then
		// "/MarketingContent[2]/MarketingContentImageMap[1]".
		for (int i = 0; i < imageMapList.size(); i++){
			
			// Ids past the size of imageMapList are never read, and a null id gives a null unique
			// ID.
			Object marketingContentId = marketingContentIdList.get(i);
			MarketingContentType marketingContent = null; 
			if (marketingContentId != null){
				marketingContent = this.buildMarketingContentDataObject(marketingContentId.toString());
			}
			else{
				marketingContent = this.buildMarketingContentDataObject(null);
			}			
			
									
			// Each element must be a MarketingContentImageMapType, and the same object is later
			// added to the stub.
			MarketingContentImageMapType imageMap = (MarketingContentImageMapType) imageMapList.get(i);
			
			// With no source the map is sent as areas. Each area gets
			// "/MarketingContent[i+1]/MarketingContentImageMap[1]/Area[j+1]", so for a map with
			// two areas at i = 0 the expressions end in "ImageMap[1]/Area[1]" and
			// "ImageMap[1]/Area[2]".
			if (imageMap.getSource() == null){
				
				List areaList = imageMap.getArea();
				// A map with no source and no areas adds no action at all, yet its content entry
				// is still sent below.
				for (int j = 0; j < areaList.size(); j++) {				
					actionList.add(type);
					expressionList.add(this.getXPath("/MarketingContent[", i + 1)
									+ this.getXPath("/MarketingContentImageMap[", 1)
									+ this.getXPath("/Area[", j + 1));
				}	
				// The input option tells the receiver which form the map is in. It must agree with
				// the choice between areas and source made above.
				marketingContent.setInputOption(InputOptionEnumerationType.AREA_LITERAL);
			}
			else		
			{
				// With a source, the whole map is addressed once at
				// "/MarketingContent[i+1]/MarketingContentImageMap[1]".
				actionList.add(type);
				expressionList.add(this.getXPath("/MarketingContent[", i + 1)
								+ this.getXPath("/MarketingContentImageMap[", 1));
					
				marketingContent.setInputOption(InputOptionEnumerationType.SOURCE_LITERAL);
			}
			
			// The map is attached whether it was addressed by areas or as a whole.
			marketingContent.getMarketingContentImageMap().add(imageMapList.get(i));
			marketingContentEntries[i] = marketingContent;
		}		
	
		// The arrays are built only after the loop, because the expression count is not known in
		// advance.
		String []actions = actionList.toArray((new String[actionList.size()]));
		String []expressions = expressionList.toArray((new String[expressionList.size()]));
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The action and expression arrays can be longer than the content array, which the array
		// form of changeMarketingContent accepts.
		return this.changeMarketingContent(actions,marketingContentEntries,expressions);
	}
	
	public RespondMarketingContentDataAreaType createMarketingContentDescription(
			final MarketingContentDescriptionType description, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContentDescription(MarketingContentDescriptionType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One description and one id, giving
		// "/MarketingContent[1]/MarketingContentDescription[1]".
		ArrayList descriptionList = new ArrayList(1);
		descriptionList.add(description);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingContentDescription(descriptionList,marketingContentIdList);
	}
	
	
	public RespondMarketingContentDataAreaType createMarketingContentImageMap(
			final MarketingContentImageMapType imageMap, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContentImageMap(MarketingContentImageMapType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One image map and one id. How many actions this yields depends on whether the map has a
		// source.
		ArrayList imageMapList = new ArrayList(1);
		imageMapList.add(imageMap);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingContentImageMap(imageMapList,marketingContentIdList);
	}
	
	
	public RespondMarketingContentDataAreaType createMarketingContentDescription(
			final List descriptionList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContentDescription(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Adding a description goes through Change, not Process, so it returns a Respond data
		// area.
		return this.changeMarketingContentDescription(descriptionList,marketingContentIdList,
											"Add");
		
	}
	
	
	public RespondMarketingContentDataAreaType createMarketingContentImageMap(
			final List imageMapList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContentImageMap(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Action "Add" is used for each area, or once for a map that has a source.
		return this.changeMarketingContentImageMap(imageMapList, marketingContentIdList,
											"Add");
	}
	
	
	public RespondMarketingContentDataAreaType updateMarketingContentDescription(
			final MarketingContentDescriptionType description, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContentDescription(MarketingContentDescriptionType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One description and one id, sent with action "Change".
		ArrayList descriptionList = new ArrayList(1);
		descriptionList.add(description);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingContentDescription(descriptionList,marketingContentIdList);
	}
	
	
	public RespondMarketingContentDataAreaType updateMarketingContentImageMap(
			final MarketingContentImageMapType imageMap, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContentImageMap(MarketingContentImageMapType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One image map and one id, sent with action "Change".
		ArrayList imageMapList = new ArrayList(1);
		imageMapList.add(imageMap);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingContentImageMap(imageMapList,marketingContentIdList);
	}
	
	
	public RespondMarketingContentDataAreaType updateMarketingContentDescription(
			final List descriptionList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContentDescription(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same one-content-per-description layout as create, with "Change" for every description.
		return this.changeMarketingContentDescription(descriptionList,marketingContentIdList,
											"Change");
	}
	
	
	public RespondMarketingContentDataAreaType updateMarketingContentImageMap(
			final List imageMapList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContentImageMap(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same area or source layout as create, with "Change" for every action.
		return this.changeMarketingContentImageMap(imageMapList, marketingContentIdList,
											"Change");
	}
	
	
	public RespondMarketingContentDataAreaType deleteMarketingContentDescription(
			final MarketingContentDescriptionType description, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContentDescription(MarketingContentDescriptionType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One description and one id, sent with action "Delete".
		ArrayList descriptionList = new ArrayList(1);
		descriptionList.add(description);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingContentDescription(descriptionList,marketingContentIdList);
	}
	
	
	public RespondMarketingContentDataAreaType deleteMarketingContentImageMap(
			final MarketingContentImageMapType imageMap, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContentImageMap(MarketingContentImageMapType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		// One image map and one id. Without a source, each area gets its own "Delete" action.
		ArrayList imageMapList = new ArrayList(1);
		imageMapList.add(imageMap);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingContentImageMap(imageMapList,marketingContentIdList);
	}
	
	
	public RespondMarketingContentDataAreaType deleteMarketingContentDescription(
			final List descriptionList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContentDescription(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Removal is a Change with action "Delete" under the content entry, not a Process on the
		// content itself.
		return this.changeMarketingContentDescription(descriptionList,marketingContentIdList,
											"Delete");
	}
	
	
	public RespondMarketingContentDataAreaType deleteMarketingContentImageMap(
			final List imageMapList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContentImageMap(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Without a source, each area is deleted by its own action. With a source, the map is
		// deleted in one action.
		return this.changeMarketingContentImageMap(imageMapList, marketingContentIdList,
											"Delete");
	}
	 
	/**
	 * An attachment is a single reference rather than a list, so the path ends in "/Attachment"
	 * with no index. setAttachment replaces any attachment already on the stub.
	 */
	protected RespondMarketingContentDataAreaType changeMarketingContentAttachment(
						final List attachmentList, final List marketingContentIdList, final String type) throws MarketingContentException {
		
		final String METHODNAME = "changeMarketingContentAttachment(List, List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One content entry, action and expression per attachment.
		MarketingContentType []marketingContentEntries = new MarketingContentType[attachmentList.size()];
		String []actions = new String[attachmentList.size()];
		String []expressions = new String[attachmentList.size()];
		for (int i = 0; i < attachmentList.size(); i++){
			
			Object marketingContentId = marketingContentIdList.get(i);
			MarketingContentType marketingContent = null; 
			if (marketingContentId != null){
				marketingContent = this.buildMarketingContentDataObject(marketingContentId.toString());
			}
			else{
				marketingContent = this.buildMarketingContentDataObject(null);
			}
			
			actions[i] = type;
	        // Given i = 0, this yields "/MarketingContent[1]/Attachment".
	        expressions[i] = this.getXPath("/MarketingContent[", i + 1)+"/Attachment";
			// Each element must be an AttachmentReferenceType, or the cast throws
			// ClassCastException.
			marketingContent.setAttachment((AttachmentReferenceType)attachmentList.get(i));
			marketingContentEntries[i] = marketingContent;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// All attachments go in one Change request and the Respond data area comes back unchecked.
		return this.changeMarketingContent(actions,marketingContentEntries,expressions);
	}
	
	public RespondMarketingContentDataAreaType createMarketingContentAttachment(
			final AttachmentReferenceType attachment, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContentAttachment(AttachmentReferenceType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One attachment and one id, giving "/MarketingContent[1]/Attachment".
		ArrayList attachmentList = new ArrayList(1);
		attachmentList.add(attachment);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingContentAttachment(attachmentList,marketingContentIdList);
	}
	
	public RespondMarketingContentDataAreaType createMarketingContentAttachment(
			final List attachmentList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "createMarketingContentAttachment(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Adding an attachment is a Change with action "Add", not a Process.
		return this.changeMarketingContentAttachment(attachmentList, marketingContentIdList,
											"Add");
	}
	
	public RespondMarketingContentDataAreaType updateMarketingContentAttachment(
			final AttachmentReferenceType attachment, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContentAttachment(AttachmentReferenceType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One attachment and one id, sent with action "Change".
		ArrayList attachmentList = new ArrayList(1);
		attachmentList.add(attachment);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingContentAttachment(attachmentList,marketingContentIdList);
	}
	
	public RespondMarketingContentDataAreaType updateMarketingContentAttachment(
			final List attachmentList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "updateMarketingContentAttachment(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same layout as create, with "Change" for every attachment.
		return this.changeMarketingContentAttachment(attachmentList, marketingContentIdList,
											"Change");
	}
	
	public RespondMarketingContentDataAreaType deleteMarketingContentAttachment(
			final AttachmentReferenceType attachment, final String marketingContentId) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContentAttachment(AttachmentReferenceType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One attachment and one id, sent with action "Delete".
		ArrayList attachmentList = new ArrayList(1);
		attachmentList.add(attachment);
		
		ArrayList marketingContentIdList = new ArrayList(1);
		marketingContentIdList.add(marketingContentId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingContentAttachment(attachmentList,marketingContentIdList);
	}
	
	public RespondMarketingContentDataAreaType deleteMarketingContentAttachment(
			final List attachmentList, final List marketingContentIdList) throws MarketingContentException {
		
		final String METHODNAME = "deleteMarketingContentAttachment(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Removal is a Change with action "Delete" at the content's attachment path.
		return this.changeMarketingContentAttachment(attachmentList, marketingContentIdList,
											"Delete");
	}
	
	/**
	 * The response is checked by checkRespondMarketingSpot before it is returned. expressions must
	 * be at least as long as actions.
	 */
	protected RespondMarketingSpotDataAreaType changeMarketingSpot(String []actions,
			MarketingSpotType []emspots, String []expressions) throws MarketingSpotException {
		
		// A new Change verb and root for this call.
		ChangeMarketingSpotType changeMarketingSpot = createChangeMarketingSpotDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        ChangeType change = createChangeVerb(actionsList);
        
        ChangeMarketingSpotDataAreaType dataArea = getMarketingFactory().createChangeMarketingSpotDataAreaType();
        dataArea.setChange(change);
        // Spots are counted apart from actions and added in array order.
        final int len_emspots = (null == emspots) ? 0 : emspots.length;
        for (int i = 0; i < len_emspots; i++)
            dataArea.getMarketingSpot().add(emspots[i]);
        
        changeMarketingSpot.setApplicationArea(getApplicationArea());
        changeMarketingSpot.setDataArea(dataArea);
				
		RespondMarketingSpotType theResponse = this.changeMarketingSpot(changeMarketingSpot);
		// checkRespondMarketingSpot receives the data area before the same object is returned, and
		// a MarketingSpotException from it propagates.
		checkRespondMarketingSpot(theResponse.getDataArea());
		
		return theResponse.getDataArea();
	}	
	
	/**
	 * The acknowledge is checked by checkAcknowledgeMarketingSpot before it is returned.
	 * expressions must be at least as long as actions.
	 */
	protected AcknowledgeMarketingSpotDataAreaType processMarketingSpot(String []actions,
			MarketingSpotType []emspots, String []expressions) throws MarketingSpotException {
		
		// A new Process verb and root for this call.
		ProcessMarketingSpotType processMarketingSpot = buildProcessMarketingSpotDataObject();
		
		final int len_actions = (null == actions) ? 0 : actions.length;
		List actionsList = new ArrayList(len_actions);
		for (int i = 0; i < len_actions; i++)
			actionsList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        ProcessType process = createProcessVerb(actionsList);
			        
        ProcessMarketingSpotDataAreaType dataArea = getMarketingFactory().createProcessMarketingSpotDataAreaType();
        dataArea.setProcess(process);
        // Spots are added in the order the "/MarketingSpot[n]" expressions point at.
        final int len_emspots = (null == emspots) ? 0 : emspots.length;
        for (int i = 0; i < len_emspots; i++)
        	dataArea.getMarketingSpot().add(emspots[i]);
       
        processMarketingSpot.setApplicationArea(getApplicationArea());
        processMarketingSpot.setDataArea(dataArea);
				
		AcknowledgeMarketingSpotType theResponse = this.processMarketingSpot(processMarketingSpot);
		
		// The acknowledge data area goes through checkAcknowledgeMarketingSpot before the same
		// object is returned.
		checkAcknowledgeMarketingSpot(theResponse.getDataArea());
		
		return theResponse.getDataArea();
	}
	
	/**
	 * Each id must be a String and becomes a stub spot at "/MarketingSpot[i+1]", with the same
	 * action type for all.
	 */
	protected AcknowledgeMarketingSpotDataAreaType modifyMarketingSpotState(
								final List emspotIdList, final String type) throws MarketingSpotException {
		
		final String METHODNAME = "modifyMarketingSpotState(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The arrays are sized from the list, which keeps stub, action and expression aligned.
		MarketingSpotType []emspotEntries = new MarketingSpotType[emspotIdList.size()];
		String []actions = new String[emspotIdList.size()];
		String []expressions = new String[emspotIdList.size()];
		for(int i = 0; i < emspotIdList.size(); i++){
			emspotEntries[i] = this.buildMarketingSpotDataObject((String)emspotIdList.get(i));
			actions[i] = type;
			// Wrapped in a SelectionCriteriaHelper as in modifyCampaignState.
			// changeMarketingSpot(List, String) uses the plain getXPath text.
			SelectionCriteriaHelper criteriaHelper 
							= new SelectionCriteriaHelper(getXPath("/MarketingSpot[", i+1));
			expressions[i] = criteriaHelper.toString();
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Only deleteMarketingSpot calls this, with "Delete", and the result passes
		// checkAcknowledgeMarketingSpot.
		return this.processMarketingSpot(actions,emspotEntries,expressions);
	}	
	
	/**
	 * Each element must be a MarketingSpotType. Its list position sets the "/MarketingSpot[n]"
	 * index.
	 */
	protected RespondMarketingSpotDataAreaType changeMarketingSpot(
								final List emspotList, final String type) throws MarketingSpotException {
		
		final String METHODNAME = "changeMarketingSpot(List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// One spot, action and expression per list element.
		MarketingSpotType []emspotEntries = new MarketingSpotType[emspotList.size()];
		String []actions = new String[emspotList.size()];
		String []expressions = new String[emspotList.size()];
		for(int i = 0; i < emspotList.size(); i++){
			emspotEntries[i] = (MarketingSpotType)emspotList.get(i);
			actions[i] = type;
			// With two spots the expressions are "/MarketingSpot[1]" and "/MarketingSpot[2]".
			expressions[i] = this.getXPath("/MarketingSpot[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
		
		// The array form runs checkRespondMarketingSpot on the response.
		return this.changeMarketingSpot(actions,emspotEntries,expressions);
	}
	
	public AcknowledgeMarketingSpotDataAreaType createMarketingSpot(final MarketingSpotType emspot) throws MarketingSpotException {
		
		final String METHODNAME = "createMarketingSpot(MarketingSpotType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One-element list, so the spot is sent as "/MarketingSpot[1]".
		ArrayList list = new ArrayList(1);
		list.add(emspot);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingSpot(list);
	}	
	
	/**
	 * All spots are sent with "Add" in one Process request.
	 */
	public AcknowledgeMarketingSpotDataAreaType createMarketingSpot(final List emspotList) throws MarketingSpotException {
		
		final String METHODNAME = "createMarketingSpot(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		MarketingSpotType []emspotEntries = new MarketingSpotType[emspotList.size()];
		String []actions = new String[emspotList.size()];
		String []expressions = new String[emspotList.size()];
		for (int i = 0; i < emspotList.size(); i++){
			// Each element must be a MarketingSpotType, or the cast throws ClassCastException.
			emspotEntries[i] = (MarketingSpotType)emspotList.get(i);
			actions[i] = "Add";
			expressions[i] = this.getXPath("/MarketingSpot[", i + 1);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
		
		// Creation goes through Process, and the acknowledge passes checkAcknowledgeMarketingSpot.
		return this.processMarketingSpot(actions,emspotEntries,expressions);
	}	
	
	public RespondMarketingSpotDataAreaType updateMarketingSpot(final MarketingSpotType emspot) throws MarketingSpotException {
		
		final String METHODNAME = "updateMarketingSpot(MarketingSpotType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One-element list, so the spot is addressed as "/MarketingSpot[1]".
		ArrayList list = new ArrayList(1);
		list.add(emspot);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingSpot(list);
	}
	
	public RespondMarketingSpotDataAreaType updateMarketingSpot(
								final List emspotList) throws MarketingSpotException {
		
		final String METHODNAME = "updateMarketingSpot(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// An update goes through Change with action "Change" for every spot.
		return this.changeMarketingSpot(emspotList, "Change");
	}	
	
	public AcknowledgeMarketingSpotDataAreaType deleteMarketingSpot(
										final String emspotId) throws MarketingSpotException {
		
		final String METHODNAME = "deleteMarketingSpot(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The id goes in as given, and modifyMarketingSpotState casts it back to String.
		ArrayList list = new ArrayList(1);
		list.add(emspotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.modifyMarketingSpotState(list, "Delete");
	}	
	
	public AcknowledgeMarketingSpotDataAreaType deleteMarketingSpot(final List emspotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "deleteMarketingSpot(List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Each element must be a String id, which becomes a bare spot with action "Delete".
		return this.modifyMarketingSpotState(emspotIdList, "Delete");
	}	
	
	/**
	 * Each default content goes to its own spot entry, whose index runs 1..n while the content
	 * index stays 1. marketingSpotIdList must be at least as long as defaultContentList.
	 */
	protected RespondMarketingSpotDataAreaType changeMarketingSpotDefaultContent(
						final List defaultContentList, final List marketingSpotIdList, final String type) throws MarketingSpotException {
		
		final String METHODNAME = "changeMarketingSpotDefaultContent(List, List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Sized by the default contents, so spot ids past that size are never read.
		MarketingSpotType []marketingSpotEntries = new MarketingSpotType[defaultContentList.size()];
		String []actions = new String[defaultContentList.size()];
		String []expressions = new String[defaultContentList.size()];
		for (int i = 0; i < defaultContentList.size(); i++){
			
			// A null id gives a stub with a null unique ID, and any other object is turned into
			// text with toString.
			Object marketingSpotId = marketingSpotIdList.get(i);
			MarketingSpotType marketingSpot = null; 
			if (marketingSpotId != null){
				marketingSpot = this.buildMarketingSpotDataObject(marketingSpotId.toString());
			}
			else{
				marketingSpot = this.buildMarketingSpotDataObject(null);
			}
			
			actions[i] = type;
			// With two contents the expressions are "/MarketingSpot[1]/DefaultContent[1]" and
			// "/MarketingSpot[2]/DefaultContent[1]".
			expressions[i] = this.getXPath("/MarketingSpot[", i + 1) + 
					this.getXPath("/DefaultContent[", 1);
			// Each stub carries exactly one default content, which is why its index stays 1.
			marketingSpot.getDefaultContent().add(defaultContentList.get(i));
			marketingSpotEntries[i] = marketingSpot;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The array form of changeMarketingSpot checks the response with
		// checkRespondMarketingSpot.
		return this.changeMarketingSpot(actions,marketingSpotEntries,expressions);
	}	
	
	public RespondMarketingSpotDataAreaType createMarketingSpotDefaultContent(final DefaultContentType defaultContent, final String marketingSpotId) throws MarketingSpotException {
		
		final String METHODNAME = "createMarketingSpotDefaultContent(DefaultContentType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One content and one id, giving "/MarketingSpot[1]/DefaultContent[1]".
		ArrayList defaultContentList = new ArrayList(1);
		defaultContentList.add(defaultContent);
		
		ArrayList marketingSpotIdList = new ArrayList(1);
		marketingSpotIdList.add(marketingSpotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingSpotDefaultContent(defaultContentList,marketingSpotIdList);
	}	
	
	public RespondMarketingSpotDataAreaType createMarketingSpotDefaultContent(final List defaultContentList, final List marketingSpotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "createMarketingSpotDefaultContent(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Adding default content is a Change with action "Add" on the spot, not a Process.
		return this.changeMarketingSpotDefaultContent(defaultContentList,marketingSpotIdList,"Add");
	}	
	
	public RespondMarketingSpotDataAreaType deleteMarketingSpotDefaultContent(final DefaultContentType defaultContent, final String marketingSpotId) throws MarketingSpotException {
		
		final String METHODNAME = "deleteMarketingSpotDefaultContent(DefaultContentType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One content and one id, sent with action "Delete".
		ArrayList defaultContentList = new ArrayList(1);
		defaultContentList.add(defaultContent);
		
		ArrayList marketingSpotIdList = new ArrayList(1);
		marketingSpotIdList.add(marketingSpotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingSpotDefaultContent(defaultContentList,marketingSpotIdList);
	}	
	
	public RespondMarketingSpotDataAreaType deleteMarketingSpotDefaultContent(final List defaultContentList, final List marketingSpotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "deleteMarketingSpotDefaultContent(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Removal is a Change with action "Delete" under the spot entry.
		return this.changeMarketingSpotDefaultContent(defaultContentList,marketingSpotIdList,"Delete");
	}	
	
	public RespondMarketingSpotDataAreaType updateMarketingSpotDefaultContent(final DefaultContentType defaultContent, final String marketingSpotId) throws MarketingSpotException {
		
		final String METHODNAME = "updateMarketingSpotDefaultContent(DefaultContentType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One content and one id, sent with action "Change".
		ArrayList defaultContentList = new ArrayList(1);
		defaultContentList.add(defaultContent);
		
		ArrayList marketingSpotIdList = new ArrayList(1);
		marketingSpotIdList.add(marketingSpotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingSpotDefaultContent(defaultContentList,marketingSpotIdList);
	}		
	
	public RespondMarketingSpotDataAreaType updateMarketingSpotDefaultContent(final List defaultContentList, final List marketingSpotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "updateMarketingSpotDefaultContent(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same one-spot-per-content layout, with "Change" for every entry.
		return this.changeMarketingSpotDefaultContent(defaultContentList,marketingSpotIdList,"Change");
	}	
	
	
	/**
	 * Each title goes to its own spot entry, addressed as
	 * "/MarketingSpot[i+1]/DefaultMarketingSpotTitle[1]". marketingSpotIdList must be at least as
	 * long as titleList.
	 */
	protected RespondMarketingSpotDataAreaType changeMarketingSpotTitle(
						final List titleList, final List marketingSpotIdList, final String type) throws MarketingSpotException {
		
		final String METHODNAME = "changeMarketingSpotTitle(List, List, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Sized by titles, so spot ids past that size are never read.
		MarketingSpotType []marketingSpotEntries = new MarketingSpotType[titleList.size()];
		String []actions = new String[titleList.size()];
		String []expressions = new String[titleList.size()];
		for (int i = 0; i < titleList.size(); i++){
			
			// A null id gives a stub with a null unique ID, and any other object is turned into
			// text with toString.
			Object marketingSpotId = marketingSpotIdList.get(i);
			MarketingSpotType marketingSpot = null; 
			if (marketingSpotId != null){
				marketingSpot = this.buildMarketingSpotDataObject(marketingSpotId.toString());
			}
			else{
				marketingSpot = this.buildMarketingSpotDataObject(null);
			}
			
			actions[i] = type;
			// With two titles the expressions are "/MarketingSpot[1]/DefaultMarketingSpotTitle[1]"
			// and "/MarketingSpot[2]/DefaultMarketingSpotTitle[1]".
			expressions[i] = this.getXPath("/MarketingSpot[", i + 1) + 
					this.getXPath("/DefaultMarketingSpotTitle[", 1);
			// Each stub carries exactly one title, which is why its index stays 1.
			marketingSpot.getDefaultMarketingSpotTitle().add(titleList.get(i));
			marketingSpotEntries[i] = marketingSpot;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// The response passes through checkRespondMarketingSpot in the array form of
		// changeMarketingSpot.
		return this.changeMarketingSpot(actions,marketingSpotEntries,expressions);
	}
	
	public RespondMarketingSpotDataAreaType createMarketingSpotTitle(
			final DefaultMarketingSpotTitleType marketingSpotTitle, final String marketingSpotId) throws MarketingSpotException {
		
		final String METHODNAME = "createMarketingSpotTitle(DefaultMarketingSpotTitleType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One title and one id, giving "/MarketingSpot[1]/DefaultMarketingSpotTitle[1]".
		ArrayList titleList = new ArrayList(1);
		titleList.add(marketingSpotTitle);
		
		ArrayList marketingSpotIdList = new ArrayList(1);
		marketingSpotIdList.add(marketingSpotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.createMarketingSpotTitle(titleList,marketingSpotIdList);
	}
	
	public RespondMarketingSpotDataAreaType createMarketingSpotTitle(
			final List titleList, final List marketingSpotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "createMarketingSpotTitle(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Adding a title is a Change with action "Add" on the spot.
		return this.changeMarketingSpotTitle(titleList, marketingSpotIdList,
											"Add");
	}
	
	public RespondMarketingSpotDataAreaType deleteMarketingSpotTitle(
			final DefaultMarketingSpotTitleType marketingSpotTitle, final String marketingSpotId) throws MarketingSpotException {
		
		final String METHODNAME = "deleteMarketingSpotTitle(DefaultMarketingSpotTitleType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One title and one id, sent with action "Delete".
		ArrayList titleList = new ArrayList(1);
		titleList.add(marketingSpotTitle);
		
		ArrayList marketingSpotIdList = new ArrayList(1);
		marketingSpotIdList.add(marketingSpotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.deleteMarketingSpotTitle(titleList,marketingSpotIdList);
	}
	
	public RespondMarketingSpotDataAreaType deleteMarketingSpotTitle(
			final List titleList, final List marketingSpotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "deleteMarketingSpotTitle(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Removal is a Change with action "Delete" under the spot entry.
		return this.changeMarketingSpotTitle(titleList, marketingSpotIdList,
											"Delete");
	}
	
	public RespondMarketingSpotDataAreaType updateMarketingSpotTitle(
			final DefaultMarketingSpotTitleType title, final String marketingSpotId) throws MarketingSpotException {
		
		final String METHODNAME = "updateMarketingSpotTitle(DefaultMarketingSpotTitleType, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// One title and one id, sent with action "Change".
		ArrayList titleList = new ArrayList(1);
		titleList.add(title);
		
		ArrayList marketingSpotIdList = new ArrayList(1);
		marketingSpotIdList.add(marketingSpotId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this.updateMarketingSpotTitle(titleList,marketingSpotIdList);
	}
	
	public RespondMarketingSpotDataAreaType updateMarketingSpotTitle(
			final List titleList, final List marketingSpotIdList) throws MarketingSpotException {
		
		final String METHODNAME = "updateMarketingSpotTitle(List, List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		// Same one-spot-per-title layout, with "Change" for every entry.
		return this.changeMarketingSpotTitle(titleList, marketingSpotIdList,
											"Change");
	}	
}
