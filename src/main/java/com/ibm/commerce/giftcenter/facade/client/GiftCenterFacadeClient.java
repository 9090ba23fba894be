package com.ibm.commerce.giftcenter.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.GiftListExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.giftcenter.facade.GiftCenterFacadeConstants;
import com.ibm.commerce.giftcenter.facade.client.util.ResolveMapParameter;
import com.ibm.commerce.giftcenter.facade.client.util.TypedMap;
import com.ibm.commerce.giftcenter.facade.datatypes.AcknowledgeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ChangeGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.EmailRecipientsType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAccessSpecifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListAnnouncementType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListEventInformationType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListItemType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListDataAreaType;
import com.ibm.commerce.giftcenter.facade.datatypes.ProcessGiftListType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchaseRecordIdentifierType;
import com.ibm.commerce.giftcenter.facade.datatypes.PurchasedItemDetailsType;
import com.ibm.commerce.giftcenter.facade.datatypes.RespondGiftListType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The GiftCenterFacadeClient class is a protocol neutral client for the Gift Center facade. The Gift Center facade is a
 * set of business services that an application uses to interact with the WebSphere Commerece Gift Center component.
 * 
 * <p>
 * As a client application developer, you use this class as a parent class for your client applications to interact
 * with the Gift Center facade to perform Gift Center Component related tasks.
 * 
 * <p>
 * Use the Gift Center facade to create, update, delete, search or retrieve structured XML data object.
 * 
 */
public class GiftCenterFacadeClient extends AbstractGiftCenterFacadeClient {

	/**
	 * Definition for the copyright text.
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final static String CLASSNAME = GiftCenterFacadeClient.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GiftCenterFacadeClient.class);

	/**
	 * Creates an instance of the Gift Center facade client to be used from a client environment. No invocation context
	 * information can be passed to the Gift Center facade.
	 */
	public GiftCenterFacadeClient() {
		super();
	}

	/**
	 * Creates an instance of the Gift Center facade client to be used from a client environment.
	 * 
	 * @param businessContext
	 *            a valid business context for the invocation
	 * @param callbackHandler
	 *            a callback handler used to supply credentials if required
	 */
	public GiftCenterFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}

	/**
	 * Create a new gift list based on the parameter values passed in.
	 * 
	 * @param parameters
	 *            - contains a map of values to be used as property for the creation of a gift list.
	 * @return map - return a map of values that correspond to the gift list data within the WebSphere Commerce
	 *         database.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map createGiftList(Map parameters) throws GiftListException {
		final String METHODNAME = "createGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// This logs an exiting trace on entry, unlike the sibling methods, so trace output
			// shows two exits for this call.
			LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
		}
		Map inMap = convertParameters(parameters);
		GiftListType requestGiftList = buildGiftListDataObject(inMap, "createGiftList");
		Map response = new HashMap();
		String catalogId = null;
		if (inMap.containsKey("catalogId")) {
			catalogId = resolveParameter(inMap, "catalogId")[0];
		}
		ContextDataType catalogData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		catalogData.setName("catalogId");
		catalogData.setValue(catalogId);
		// The catalog id is passed as business context data, not in the noun. It is added even
		// when null, and every call appends another entry to the shared context.
		getBusinessContext().getContextData().add(catalogData);
		populateGiftListResponse(response, processGiftList("Create", "/GiftList[1]", requestGiftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Delete the gift list based on the parameter static labels passed in.
	 * 
	 * @param parameters
	 *            - contains a map of key value pair that correspond to properties of a gift list.
	 * 
	 * @return map - return a map of key value pair that correspond to all values of the gift list.
	 *         </p>
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	public Map deleteGiftList(Map parameters) throws GiftListException {
		final String METHODNAME = "deleteGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		GiftListType giftList = getGiftCenterFactory().createGiftListType();
		// build GiftListIdenfier data object
		GiftListIdentifierType identifierType = buildGiftListIdentifier(convertParameters(parameters), "Delete");
		giftList.setGiftListIdentifier(identifierType);
		Map response = new HashMap();
		populateGiftListResponse(response, processGiftList("Delete", "/GiftList[1]", giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Authenticate the gift list based on the parameter static labels passed in.
	 * 
	 * @param parameters
	 *            - contains a map of key value pair that correspond to properties of a gift list.
	 * @return map - return a map of key value pair that correspond to all values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map authenticate(Map parameters) throws GiftCenterException {
		final String METHODNAME = "authenticate"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "authenticate");
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, processGiftList("Authenticate", "/GiftList[1]", giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Announce a particular gift list corresponding to the input parameters and the gift list id. This will send
	 * notification to the list of email provided in the parameters passed in for a given gift list.
	 * 
	 * @param parameters
	 *            - a map of values corresponding to a gift list data.
	 * @return map - return a map of key value pair that correspond to all values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map announceGiftList(Map parameters) throws GiftListException {
		final String METHODNAME = "announceGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map inMap = convertParameters(parameters);
		GiftListType giftListType = buildGiftListDataObject(inMap, "announceGiftList");
		Map response = new HashMap();
		String[] subject = (String[]) null;
		if (inMap.containsKey("subject")) {
			subject = resolveParameter(inMap, "subject");
		}
		String[] template = (String[]) null;
		if (inMap.containsKey("template")) {
			template = resolveParameter(inMap, "template");
		}
		SelectionCriteriaHelper criteriaHelper = new SelectionCriteriaHelper("/GiftList[1]");
		// Template and subject become selection criteria in the action expression, not noun
		// fields, and only when exactly one value was supplied.
		if ((template != null) && (template.length == 1)) {
			RelationalExpression relationalExpression1 =
					new RelationalExpression("_gft.template",
							template[0]);
			criteriaHelper.addNameValuePair(relationalExpression1);
		}
		if ((subject != null) && (subject.length == 1)) {
			RelationalExpression relationalExpression2 =
					new RelationalExpression("_gft.subject",
							subject[0]);
			criteriaHelper.addNameValuePair(relationalExpression2);
		}
		String catalogId = null;
		if (inMap.containsKey("catalogId")) {
			catalogId = resolveParameter(inMap, "catalogId")[0];
		}
		ContextDataType catalogData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		catalogData.setName("catalogId");
		catalogData.setValue(catalogId);
		// This adds to the shared business context on every call, the same way createGiftList
		// does.
		getBusinessContext().getContextData().add(catalogData);
		populateGiftListResponse(response,
				processGiftList("Announce", criteriaHelper.toString(), giftListType));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Complete a particular gift list corresponding to the input parameters and the gift list id.
	 * 
	 * @param parameters
	 *            - a map of values corresponding to a gift list data.
	 * @return map - return a map of key value pair that correspond to all values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map completeGiftList(Map parameters) throws GiftListException {
		final String METHODNAME = "completeGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
		}
		Map inMap = convertParameters(parameters);
		GiftListType giftListType = buildGiftListDataObject(inMap, "completeGiftList");
		Map response = new HashMap();
		populateGiftListResponse(response, processGiftList("Complete", "/GiftList[1]", giftListType));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Add item to gift list based on the parameter values and the correct a gift list id passed in.
	 * 
	 * @param parameters
	 *            - a map of key value pair which correspond to a particular gift list.
	 * @return map - return list of key value pair as one of the property is gift list item id.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map addItem(Map parameters) throws GiftListException {
		final String METHODNAME = "addItem"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "addItem");
		List<String> actionExpressions = new ArrayList<String>();
		// There is one action expression per built item. Position n addresses Item[n], so the
		// order must match the item list in the noun.
		for (int j = 0; j < giftList.getItem().size(); ++j) {
			String actionExpression =
					new StringBuilder("/GiftList[1]/Item[").append(j + 1).append("]").toString();
			actionExpressions.add(actionExpression);
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Add", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update item in a particular gift list given the parameters passed in.
	 * 
	 * @param parameters
	 *            - a map of key value pair to update a particular gift item
	 * @return map - return list of key value pair as one of the property is gift list item id.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateItem(Map parameters) throws GiftListException {
		final String METHODNAME = "updateItem"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updateItem");
		List<String> actionExpressions = new ArrayList<String>();
		for (int j = 0; j < giftList.getItem().size(); ++j) {
			String actionExpression =
					new StringBuilder("/GiftList[1]/Item[").append(j + 1).append("]").toString();
			actionExpressions.add(actionExpression);
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Delete List of item in a particular gift list given the parameters passed in.
	 * 
	 * @param parameters
	 *            - a map of key value pair to delete list of items
	 * @return map - return list of key value pair as one of the property is gift list item id.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map deleteItem(Map parameters) throws GiftListException {
		final String METHODNAME = "deleteItem"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "deleteItem");
		List<String> actionExpressions = new ArrayList<String>();
		for (int j = 0; j < giftList.getItem().size(); ++j) {
			actionExpressions
					.add(new StringBuilder("/GiftList[1]/Item[").append(j + 1).append("]").toString());
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Delete", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Add Co-Registrant to an existing gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the co-registrants to add
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map addGiftListCoRegistrants(Map parameters) throws GiftListException {
		final String METHODNAME = "addGiftListCoRegistrants"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "addGiftListCoRegistrant");
		List<String> actionExpressions = new ArrayList<String>();
		// A co-registrant change with nothing to change is rejected on the client, before any
		// service call.
		if ((giftList.getCoRegistrant() == null) || (giftList.getCoRegistrant().size() == 0)) {
			List errors = new ArrayList();
			ClientError error =
					new ClientError((short) 1, "_ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN",
							new Object[] {parameters}, LOGGER.getResourceBundleName());
			errors.add(error);
			throw new GiftListException(errors);
		}
		for (int j = 0; j < giftList.getCoRegistrant().size(); ++j) {
			actionExpressions.add(new StringBuilder("/GiftList[1]/CoRegistrant[").append(j + 1)
					.append("]").toString());
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Add", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update Co-Registrant of a particular gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the co-registrants to update
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateGiftListCoRegistrants(Map parameters) throws GiftListException {
		final String METHODNAME = "updateGiftListCoRegistrants"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updateGiftListCoRegistrant");
		if ((giftList.getCoRegistrant() == null) || (giftList.getCoRegistrant().size() == 0)) {
			List errors = new ArrayList();
			ClientError error =
					new ClientError((short) 1, "_ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN",
							new Object[] {parameters}, LOGGER.getResourceBundleName());
			errors.add(error);
			throw new GiftListException(errors);
		}
		List<String> actionExpressions = new ArrayList<String>();
		for (int j = 0; j < giftList.getCoRegistrant().size(); ++j) {
			actionExpressions.add(new StringBuilder("/GiftList[1]/CoRegistrant[").append(j + 1)
					.append("]").toString());
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Delete the Co-Registrant of a particular gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair identifying the co-registrants to delete
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map deleteGiftListCoRegistrants(Map parameters) throws GiftListException {
		final String METHODNAME = "deleteGiftListCoRegistrants"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "deleteGiftListCoRegistrant");
		List<String> actionExpressions = new ArrayList<String>();
		if ((giftList.getCoRegistrant() == null) || (giftList.getCoRegistrant().size() == 0)) {
			List errors = new ArrayList();
			ClientError error =
					new ClientError((short) 1, "_ERR_MISSING_GIFTLIST_COREGISTRANT_PART_NOUN",
							new Object[] {parameters}, LOGGER.getResourceBundleName());
			errors.add(error);
			throw new GiftListException(errors);
		}
		for (int j = 0; j < giftList.getCoRegistrant().size(); ++j) {
			actionExpressions.add(new StringBuilder("/GiftList[1]/CoRegistrant[").append(j + 1)
					.append("]").toString());
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Delete", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update the description of a particular gift list corresponding to the parameters
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the new description
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateDescription(Map parameters) throws GiftCenterException {
		final String METHODNAME = "updateDescription"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updateDescription");
		String actionExpression = "/GiftList[1]/Description";
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpression, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update the event information of a particular gift list given the corresponding parameters.
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the event information
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateEventInformation(Map parameters) throws GiftCenterException {
		final String METHODNAME = "updateEventInformation"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updateEventInformation");
		String actionExpression = "/GiftList[1]/EventInformation";
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpression, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update the access options of a particular gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the access options
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateAccessOptions(Map parameters) throws GiftCenterException {
		final String METHODNAME = "updateAccessOptions"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updateAccessOptions");
		String actionExpression = "/GiftList[1]/AccessSpecifier";
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpression, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update the register of a particular gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the registrant
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateGiftListRegistrant(Map parameters) throws GiftCenterException {
		final String METHODNAME = "updateGiftListRegistrant"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updateGiftListRegistrant");
		String actionExpression = "/GiftList[1]/Registrant";
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpression, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update list of purchase record of a particular gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair describing the purchase records to update
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updatePurchaseRecord(Map parameters) throws GiftListException {
		final String METHODNAME = "updatePurchaseRecord"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "updatePurchaseRecord");
		List<String> actionExpressions = new ArrayList<String>();
		for (int j = 0; j < giftList.getPurchaseRecord().size(); ++j) {
			String actionExpression =
					new StringBuilder("/GiftList[1]/PurchaseRecord[").append(j + 1).append("]").toString();
			actionExpressions.add(actionExpression);
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Delete list of purchase record of a particular gift list.
	 * 
	 * @param parameters
	 *            - a map of key value pair identifying the purchase records to delete
	 * @return map - return a map of key value pair that correspond to values of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map deletePurchaseRecord(Map parameters) throws GiftListException {
		final String METHODNAME = "deletePurchaseRecord"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = buildGiftListDataObject(convertedParameters, "deletePurchaseRecord");
		List<String> actionExpressions = new ArrayList<String>();
		for (int j = 0; j < giftList.getPurchaseRecord().size(); ++j) {
			actionExpressions.add(new StringBuilder("/GiftList[1]/PurchaseRecord[").append(j + 1)
					.append("]").toString());
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Delete", actionExpressions, giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Update details of a gift list corresponding to the parameter value passed in.
	 * 
	 * @param parameters
	 *            - a map that contains key value pair of properties for a particular gift list.
	 * 
	 * @return map - return all the property corresponding to the gift list data.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map updateGiftList(Map parameters) throws GiftListException {
		final String METHODNAME = "updateGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parameters);
		}
		Map inMap = convertParameters(parameters);
		GiftListType giftListType = buildGiftListDataObject(inMap, "updateGiftList");
		List<String> actionExpressions = new ArrayList<String>();
		// The whole list is always targeted, and expressions are added only for the parts that
		// were actually built. Items and co-registrants are addressed by position.
		actionExpressions.add("/GiftList[1]");
		String actionExpression = null;
		if (giftListType.getCoRegistrant() != null) {
			for (int j = 0; j < giftListType.getCoRegistrant().size(); ++j) {
				actionExpression =
						new StringBuilder("/GiftList[1]/CoRegistrant[").append(j + 1).append("]").toString();
				actionExpressions.add(actionExpression);
			}
		}
		if (giftListType.getRegistrant() != null) {
			actionExpression = "/GiftList[1]/Registrant";
			actionExpressions.add(actionExpression);
		}
		if (giftListType.getDescription() != null) {
			actionExpression = "/GiftList[1]/Description";
			actionExpressions.add(actionExpression);
		}
		if (giftListType.getEventInformation() != null) {
			actionExpression = "/GiftList[1]/EventInformation";
			actionExpressions.add(actionExpression);
		}
		if (giftListType.getItem() != null) {
			for (int j = 0; j < giftListType.getItem().size(); ++j) {
				actionExpression =
						new StringBuilder("/GiftList[1]/Item[").append(j + 1).append("]").toString();
				actionExpressions.add(actionExpression);
			}
		}
		if (giftListType.getAccessSpecifier() != null) {
			actionExpression = "/GiftList[1]/AccessSpecifier";
			actionExpressions.add(actionExpression);
		}
		Map responseMap = new HashMap();
		populateGiftListResponse(responseMap, changeGiftList("Change", actionExpressions, giftListType));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, responseMap);
		}
		return responseMap;
	}

	/**
	 * Change the status of a gift list based on the parameter value passed in.
	 * 
	 * @param parameters
	 *            - contains a map of values to be used to change the status of a particular gift list.
	 * @return map - return a map of key value data that contains data of the gift list.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	public Map changeGiftListStatus(Map parameters) throws GiftListException {
		final String METHODNAME = "changeGiftListStatus"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		Map convertedParameters = convertParameters(parameters);
		GiftListType giftList = getGiftCenterFactory().createGiftListType();
		// build GiftListIdenfier data object
		GiftListIdentifierType identifierType = buildGiftListIdentifier(parameters, "Delete");
		giftList.setGiftListIdentifier(identifierType);
		String[] giftListStates =
				resolveParameter(convertedParameters, "giftListState");
		if ((giftListStates != null) && (giftListStates.length > 0)) {
			giftList.setState(giftListStates[0]);
		}
		Map response = new HashMap();
		populateGiftListResponse(response, changeGiftList("Change", "/GiftList[1]", giftList));
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Business logic for processing a gift list given the validated parameters which could not be changed or added to
	 * the gift list.
	 * 
	 * @param actionCode
	 *            - the action code of the process verb.
	 * @param actionExpression
	 *            - the action expression to be used, i.e (/GiftList[1], /GiftList[@giftListID=1]).
	 * @param giftList
	 *            - the gift list data object to send.
	 * @return GiftListType - return a formated gift list response data object.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	protected GiftListType processGiftList(String actionCode, String actionExpression,
			GiftListType giftList) throws GiftListException {
		final String METHODNAME = "processGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {actionCode, giftList});
		}
		GiftListType response = null;
		ProcessGiftListType processGiftList = getGiftCenterFactory().createProcessGiftListType();
		ProcessGiftListDataAreaType dataArea =
				getGiftCenterFactory().createProcessGiftListDataAreaType();
		processGiftList.setDataArea(dataArea);
		List actions = new ArrayList();
		actions.add(createActionExpression(actionCode,
				"_wcf:XPath", actionExpression));
		ProcessType processVerb = createProcessVerb(actions);
		dataArea.setProcess(processVerb);
		dataArea.getGiftList().add(giftList);
		AcknowledgeGiftListType acknowledgeGiftList = processGiftList(processGiftList);
		// Only the first gift list of the acknowledge is returned. Errors are expected to surface
		// through checkAcknowledgeGiftList.
		response =
				(GiftListType) checkAcknowledgeGiftList(acknowledgeGiftList.getDataArea()).getGiftList()
						.get(0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Business logic for changing a gift list given the validated parameters.
	 * 
	 * @param actionCode
	 *            - the action code of the change verb.
	 * @param actionExpression
	 *            - the action expression to be used, i.e (/GiftList[1], /GiftList[@giftListID=1]).
	 * @param giftList
	 *            - the gift list data object to send.
	 * @return GiftListType - return a GiftListType object.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	protected GiftListType changeGiftList(String actionCode, String actionExpression,
			GiftListType giftList) throws GiftListException {
		final String METHODNAME = "changeGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {actionCode, giftList});
		}
		List<String> actionExpressions = new ArrayList<String>();
		actionExpressions.add(actionExpression);
		GiftListType response = changeGiftList(actionCode, actionExpressions, giftList);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Business logic for changing a gift list given the validated parameters.
	 * 
	 * @param actionCode
	 *            - the action code of the change verb.
	 * @param actionExpressions
	 *            - a list of action expressions.
	 * @param giftList
	 *            - the gift list data object to send.
	 * @return GiftListType - return a GiftListType object.
	 * 
	 * @throws GiftListException
	 *             occurs when there is an invocation error, or when the input parameters are incorrect or invalid.
	 */
	protected GiftListType changeGiftList(String actionCode, List<String> actionExpressions,
			GiftListType giftList) throws GiftListException {
		final String METHODNAME = "changeGiftList"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {actionCode, giftList});
		}
		GiftListType response = null;
		ChangeGiftListType changeGiftList = getGiftCenterFactory().createChangeGiftListType();
		ChangeGiftListDataAreaType dataArea =
				getGiftCenterFactory().createChangeGiftListDataAreaType();
		changeGiftList.setDataArea(dataArea);
		List actions = new ArrayList();
		// One action is created per expression, all with the same action code. A null list sends a
		// change verb with no actions.
		if (actionExpressions != null) {
			for (int i = 0; i < actionExpressions.size(); ++i)
				actions.add(createActionExpression(actionCode,
						"_wcf:XPath", actionExpressions.get(i)));
		}
		ChangeType changeVerb = createChangeVerb(actions);
		dataArea.setChange(changeVerb);
		dataArea.getGiftList().add(giftList);
		RespondGiftListType respondGiftList = changeGiftList(changeGiftList);
		// Only the first gift list of the response is returned.
		response =
				(GiftListType) checkRespondGiftList(respondGiftList.getDataArea()).getGiftList().get(0);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}
		return response;
	}

	/**
	 * Populates the supplied map with the fields of a gift list response.
	 * 
	 * @param response
	 *            The response map to populate
	 * @param giftList
	 *            The gift list response data object to copy the fields from.
	 * @throws GiftListException
	 *             Thrown if the gift list could not be fected
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	protected void populateGiftListResponse(Map response, GiftListType giftList)
			throws GiftListException {
		String METHODNAME = "populateResponse"; //$NON-NLS-1$
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {response, giftList});
		}
		if (giftList.getGiftListIdentifier() != null) {
			// copy the GiftListIdentifier fields
			GiftListIdentifierType identifier = giftList.getGiftListIdentifier();
			if ((identifier.getUniqueID() != null) && (identifier.getUniqueID().length() > 0)) {
				response.put("giftListId", new String[] {identifier
						.getUniqueID()});
			}
			if (identifier.getGiftListExternalIdentifier() != null) {
				GiftListExternalIdentifierType externalIdentifier =
						identifier.getGiftListExternalIdentifier();
				if ((externalIdentifier.getExternalIdentifier() != null)
						&& (externalIdentifier.getExternalIdentifier().length() > 0)) {
					response.put("externalId", new String[] {externalIdentifier
							.getExternalIdentifier()});
				}
				if ((externalIdentifier.getStoreIdentifier() != null)
						&& (externalIdentifier.getStoreIdentifier().getUniqueID() != null)
						&& (externalIdentifier.getStoreIdentifier().getUniqueID().length() > 0)) {
					response.put("storeId", new String[] {externalIdentifier
							.getStoreIdentifier().getUniqueID()});
				}
			}
		}

		if ((giftList.getDescription() != null)
				&& (giftList.getDescription().getName() != null)
				&& (giftList.getDescription().getName().length() > 0)) {
			response.put(GiftCenterFacadeConstants.EC_GIFTLIST_NAME, new String[] {giftList
					.getDescription().getName()});
		}
		if ((giftList.getAccessSpecifier() != null)
				&& (giftList.getAccessSpecifier().getAccessSpecifier() != null)
				&& (giftList.getAccessSpecifier().getAccessSpecifier().length() > 0)) {
			response
					.put("registryAccessPreference", new String[] {giftList
							.getAccessSpecifier().getAccessSpecifier()});
		}
		if ((giftList.getRegistrant() != null)
				&& (giftList.getRegistrant().getRegistrantID() != null)
				&& (giftList.getRegistrant().getRegistrantID().length() > 0)) {
			response.put("registrantId", new String[] {giftList
					.getRegistrant().getRegistrantID()});
		}
		// copy the GiftListCoRegistrant list
		if ((giftList.getCoRegistrant() != null) && (!(giftList.getCoRegistrant().isEmpty()))) {
			List coRegistrants = giftList.getCoRegistrant();
			// Arrays are sized to the full list. Entries without an id are skipped, leaving
			// trailing null slots, not gaps.
			String[] coRegistrantIdMap = new String[coRegistrants.size()];
			int i = 0;
			for (Object object : coRegistrants) {
				GiftListRegistrantType coRegistrant = (GiftListRegistrantType) object;
				if ((coRegistrant.getRegistrantID() != null)
						&& (coRegistrant.getRegistrantID().length() > 0)) {
					// The index advances only on a non-empty id, so valid ids pack to the front.
					// For example, ids ["a", "", "b"] give ["a", "b", null].
					coRegistrantIdMap[(i++)] = coRegistrant.getRegistrantID();
				}
			}
			response.put("coRegistrantId", coRegistrantIdMap);
		}
		// copy the GiftListItem list
		if ((giftList.getItem() != null) && (!(giftList.getItem().isEmpty()))) {
			List items = giftList.getItem();
			String[] itemsMap = new String[items.size()];
			int i = 0;
			for (Object object : items) {
				GiftListItemType item = (GiftListItemType) object;
				if ((item.getGiftListItemID() != null) && (item.getGiftListItemID().length() > 0)) {
					itemsMap[(i++)] = item.getGiftListItemID();
				}
			}
			response.put("giftListItemId", itemsMap);
		}
		// copy the GiftListAnnouncement list
		if ((giftList.getAnnouncement() != null) && (!(giftList.getAnnouncement().isEmpty()))) {
			List announcements = giftList.getAnnouncement();
			String[] announcementMap = new String[announcements.size()];
			int i = 0;
			for (Object object : announcements) {
				GiftListAnnouncementType announcement = (GiftListAnnouncementType) object;
				if ((announcement.getGiftListAnnouncementID() != null)
						&& (announcement.getGiftListAnnouncementID().length() > 0)) {
					announcementMap[(i++)] = announcement.getGiftListAnnouncementID();
				}
			}
			response.put("announcementId", announcementMap);
		}
		// copy the GiftListPurchaseRecord list,
		if ((giftList.getPurchaseRecord() != null) && (!(giftList.getPurchaseRecord().isEmpty()))) {
			List purchaseRecords = giftList.getPurchaseRecord();
			String[] purchaseRecordMap = new String[purchaseRecords.size()];
			int i = 0;
			for (Object object : purchaseRecords) {
				GiftListPurchaseRecordType purchaseRecord = (GiftListPurchaseRecordType) object;
				if ((purchaseRecord.getPurchaseRecordIdentifier() != null)
						&& (purchaseRecord.getPurchaseRecordIdentifier().getUniqueID() != null)
						&& (purchaseRecord.getPurchaseRecordIdentifier().getUniqueID().length() > 0)) {
					purchaseRecordMap[(i++)] = purchaseRecord.getPurchaseRecordIdentifier().getUniqueID();
				}
			}
			response.put("purchaseRecordId", purchaseRecordMap);
		}
		// Empty identifiers and strings are never copied, so absent keys in the map mean no value
		// was returned.
		if ((giftList.getState() != null) && (giftList.getState().length() > 0)) {
			response.put("giftListState",
					new String[] {giftList.getState()});
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * A simple method to resolve a string[].
	 */
	protected String[] resolveParameter(Map parameters, String key) throws GiftListException {
		final String METHODNAME = "resolvePrameter"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, key});
		}
		// A missing key yields null rather than an error, so callers must null-check before
		// indexing.
		String[] result = (String[]) null;
		Object obj = parameters.get(key);
		if (obj != null) {
			try {
				// A failed cast throws ClassCastException, which the catch below turns into a
				// typed client error naming the expected and actual types.
				result = (String[]) obj;
			} catch (Exception ex) {
				List errors = new ArrayList();
				ClientError error =
						new ClientError((short) 2, "_ERR_INVALID_PARAMETER_TYPE", new Object[] {
								"String[]", key, obj.getClass().getName()}, LOGGER.getResourceBundleName());
				errors.add(error);
				throw new GiftListException(errors);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * A simple method to resolve a hashmap.
	 */
	@SuppressWarnings("rawtypes")
	protected HashMap resolveParameterForHashMap(Map parameters, String key) throws GiftListException {
		final String METHODNAME = "resolvePrameterForHashMap"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, key});
		}
		HashMap result = null;
		Object obj = parameters.get(key);
		if (obj != null) {
			try {
				// The value must be a HashMap. This matches the nested maps that convertParameters
				// builds for keys with two suffixes.
				result = (HashMap) obj;
			} catch (Exception e) {
				List errors = new ArrayList();
				ClientError error =
						new ClientError((short) 2, "_ERR_INVALID_PARAMETER_TYPE", new Object[] {
								"java.util.HashMap", key, obj.getClass().getName()},
								LOGGER.getResourceBundleName());
				errors.add(error);
				throw new GiftListException(errors);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Resolves the values of an enumeration group, indexed from 0 to count - 1, into a string array.
	 */
	protected String[] resolveParameterWithEnumerationGrp(HashMap paraTable, int count)
			throws GiftListException {
		// Each slot i takes the value stored under Integer i, so missing indexes come back as
		// whatever ResolveMapParameter returns for an absent key.
		try {
			if (paraTable == null)
				return null;
			String[] para = new String[count];
			for (int i = 0; i < count; ++i) {
				para[i] = ResolveMapParameter.getString(
						new Integer(i), paraTable);
			}
			return para;
		} catch (NumberFormatException ex) {
		}
		// Reached only when a NumberFormatException is swallowed above, and it is thrown without
		// error details.
		throw new GiftListException((List) null);
	}

	@SuppressWarnings({"rawtypes", "unchecked" })
	protected GiftListType buildGiftListDataObject(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListDataObject"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The identifier is built before branching, so any action other than createGiftList fails
		// early when neither giftListId nor externalId is supplied.
		GiftListIdentifierType identifierType = buildGiftListIdentifier(parameters, action);
		GiftListType giftList = getGiftCenterFactory().createGiftListType();
		// Only create and full update populate every noun part. Each other action sends just the
		// part its change or process expression targets.
		if (action.equals("createGiftList") || action.equals("updateGiftList")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			giftList.setDescription(buildGiftListDescription(parameters, action));
			giftList.setAccessSpecifier(buildGiftListAccessSpecifier(parameters, action));
			giftList.setRegistrant(buildGiftListRegistrant(parameters, action));
			GiftListRegistrantType[] coRegistrants = (GiftListRegistrantType[]) null;
			coRegistrants = buildGiftListCoRegistrants(parameters, action);
			if (coRegistrants != null) {
				giftList.getCoRegistrant().addAll(Arrays.asList(coRegistrants));
			}
			giftList.setEventInformation(buildGiftListEventInformation(parameters, action, giftList));
			GiftListItemType[] items = (GiftListItemType[]) null;
			items = buildGiftListItems(parameters, action);
			// buildGiftListItems never returns null, so Arrays.asList is safe here. Co-registrants
			// are null-checked above because updateGiftList may return null when numCoRegistrants
			// is absent.
			giftList.getItem().addAll(Arrays.asList(items));
			String[] locations =
					resolveParameter(parameters, "location");
			if ((locations != null) && (locations.length > 0)) {
				giftList.setLocation(locations[0]);
			}
			String[] isGiftRegistry =
					resolveParameter(parameters, "isRegistry");
			if ((isGiftRegistry != null) && (isGiftRegistry.length > 0)) {
				giftList.setRegistry(Boolean.valueOf(isGiftRegistry[0]));
			}
			String[] optForEmailValues =
					resolveParameter(parameters, "optForEmail");
			if ((optForEmailValues != null) && (optForEmailValues.length > 0)) {
				giftList.setOptForEmail(Boolean.valueOf(optForEmailValues[0]));
			}
			HashMap userDataNames = resolveParameterForHashMap(parameters, "x_giftlist_name");
			HashMap userDataValues = resolveParameterForHashMap(parameters, "x_giftlist_value");
			// User data is read from group 0, meaning keys of the form "x_giftlist_name_<n>_0".
			// Names and values are paired by position and skipped entirely when the two array
			// lengths differ.
			if ((userDataNames != null) && (userDataValues != null)
					&& (userDataNames.get(0) != null) && (userDataValues.get(0) != null)) {
				UserDataType userData =
						getCommerceFoundationFactory().createUserDataType();
				giftList.setUserData(userData);
				String[] names = (String[]) userDataNames.get(0);
				String[] values = (String[]) userDataValues.get(0);
				if (names.length == values.length) {
					for (int j = 0; j < names.length; ++j)
						if ((names[j] != null) && (values[j] != null)) {
							userData.getUserDataField().put(names[j], values[j]);
						}
				}
			}
		} else if (action.equals("addItem") || action.equals("updateItem") || action.equals("deleteItem")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListItemType[] items = (GiftListItemType[]) null;
			items = buildGiftListItems(parameters, action);
			giftList.getItem().addAll(Arrays.asList(items));
		} else if (action.equals("updatePurchaseRecord") || action.equals("deletePurchaseRecord")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListPurchaseRecordType[] purchaseRecords =
					(GiftListPurchaseRecordType[]) null;
			purchaseRecords = buildGiftListPurchaseRecords(parameters, action);
			giftList.getPurchaseRecord().addAll(Arrays.asList(purchaseRecords));
		} else if (action.equals("updateDescription")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListDescriptionType giftListDescription =
					buildGiftListDescription(parameters, action);
			giftList.setDescription(giftListDescription);
		} else if (action.equals("updateEventInformation")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListEventInformationType giftListEventInformation =
					buildGiftListEventInformation(parameters, action, giftList);
			giftList.setEventInformation(giftListEventInformation);
		} else if (action.equals("updateGiftListRegistrant")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListRegistrantType giftListRegistrant = buildGiftListRegistrant(parameters, action);
			giftList.setRegistrant(giftListRegistrant);
		} else if (action.equals("updateGiftListCoRegistrant") || action.equals("addGiftListCoRegistrant")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListRegistrantType[] giftListCoRegistrants =
					(GiftListRegistrantType[]) null;
			giftListCoRegistrants = buildGiftListCoRegistrants(parameters, action);
			// Here the co-registrant array cannot be null because the update branch throws on a
			// missing count. For the add action it may be empty, which the caller then rejects.
			giftList.getCoRegistrant().addAll(Arrays.asList(giftListCoRegistrants));
		} else if (action.equals("deleteGiftListCoRegistrant")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListRegistrantType[] giftListCoRegistrants =
					(GiftListRegistrantType[]) null;
			giftListCoRegistrants = buildGiftListCoRegistrantsForDeleteAction(parameters);
			giftList.getCoRegistrant().addAll(Arrays.asList(giftListCoRegistrants));
		} else if (action.equals("updateAccessOptions") || action.equals("authenticate")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListAccessSpecifierType accessSpecifier =
					buildGiftListAccessSpecifier(parameters, action);
			giftList.setAccessSpecifier(accessSpecifier);
		} else if (action.equals("announceGiftList")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
			// Build all other noun parts that could be saved/updated in a request.
			GiftListAnnouncementType announcement =
					buildGiftListAnnouncement(parameters, action);
			giftList.getAnnouncement().add(announcement);
		} else if (action.equals("completeGiftList")) {
			giftList = getGiftCenterFactory().createGiftListType();
			giftList.setGiftListIdentifier(identifierType);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, giftList);
		}
		return giftList;
	}

	@SuppressWarnings({"unchecked", "rawtypes" })
	protected GiftListItemType[] buildGiftListItems(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListItems"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<GiftListItemType> items = new ArrayList<GiftListItemType>();
		String[] catentryIds =
				resolveParameter(parameters, "catEntryId");
		String[] partNumbers =
				resolveParameter(parameters, "partNumber");
		String[] quantities = resolveParameter(parameters, "quantity");
		String[] giftListItemIds =
				resolveParameter(parameters, "giftListItemId");
		HashMap attributeNames =
				resolveParameterForHashMap(parameters, "personalizationAttrName");
		HashMap attributeValues =
				resolveParameterForHashMap(parameters, "personalizationAttrValue");
		HashMap userDataNames = resolveParameterForHashMap(parameters, "x_giftlist_items_name");
		HashMap userDataValues = resolveParameterForHashMap(parameters, "x_giftlist_items_value");
		int itemsLength = 0;
		GiftListItemType[] giftListItems = (GiftListItemType[]) null;
		// Items are only built for create and the three item actions. Any other action returns an
		// empty array.
		if (("createGiftList".equals(action))
				|| ("addItem".equals(action))
				|| (("updateItem".equals(action)) || ("deleteItem".equals(action)))) {
			// The item count is the longest of catEntryId and partNumber, plus giftListItemId for
			// update and delete. For example, 2 catEntryIds and 3 partNumbers give 3 slots.
			if (catentryIds != null) {
				itemsLength = catentryIds.length;
			}
			if ((partNumbers != null) && (partNumbers.length > itemsLength)) {
				itemsLength = partNumbers.length;
			}
			if (((action.equals("updateItem")) || (action.equals("deleteItem")))
					&& (giftListItemIds != null)
					&& (giftListItemIds.length > itemsLength)) {
				itemsLength = giftListItemIds.length;
			}
			giftListItems = new GiftListItemType[itemsLength];
			for (int u = 0; u < itemsLength; ++u) {
				GiftListItemType item = null;
				CatalogEntryIdentifierType catentry =
						getCommerceFoundationFactory().createCatalogEntryIdentifierType();
				// Per slot, catEntryId wins over partNumber, which wins over giftListItemId. A
				// slot with none of them is skipped and leaves a null that is filtered out below.
				if ((catentryIds != null) && (catentryIds.length > u)
						&& (catentryIds[u] != null)) {
					String catentryId = catentryIds[u];
					catentry.setUniqueID(catentryId);
					item = getGiftCenterFactory().createGiftListItemType();
					item.setCatalogEntryIdentifier(catentry);
				} else if ((partNumbers != null) && (partNumbers.length > u)
						&& (partNumbers[u] != null)) {
					String partNumber = partNumbers[u];
					item = getGiftCenterFactory().createGiftListItemType();
					// The part number goes into the external identifier of an otherwise empty
					// catalog entry identifier, so no uniqueID is sent for that item.
					item.setCatalogEntryIdentifier(catentry);
					PartNumberIdentifierType partNumberIdentifier =
							getCommerceFoundationFactory().createPartNumberIdentifierType();
					partNumberIdentifier.setPartNumber(partNumber);
					item.getCatalogEntryIdentifier().setExternalIdentifier(partNumberIdentifier);
				} else if (((action.equals("updateItem")) || (action.equals("deleteItem")))
						&& (giftListItemIds != null) && (giftListItemIds.length > u)
						&& (giftListItemIds[u] != null)) {
					String giftListItemId = giftListItemIds[u];
					item = getGiftCenterFactory().createGiftListItemType();
					item.setGiftListItemID(giftListItemId);
				} else {
					continue;
				}
				// Delete sends only the identifier. Quantity, attributes and user data apply to
				// create, add and update.
				if ((action.equals("createGiftList")) || (action.equals("addItem"))
						|| (action.equals("updateItem"))) {
					if ((quantities != null) && (quantities.length > u)
							&& (quantities[u] != null)) {
						String quantity = quantities[u];
						Double quantityRequested = null;
						try {
							quantityRequested = Double.valueOf(quantity);
							QuantityType quantityType =
									getCommerceFoundationFactory().createQuantityType();
							// Only the integer part is checked, so a value such as -0.5 truncates
							// to 0 and passes. A non-numeric quantity is reported as the same
							// GiftListException.
							if (quantityRequested.intValue() < 0) {
								throw new GiftListException("quantity", quantity);
							}
							quantityType.setValue(quantityRequested);
							item.setQuantityRequested(quantityType);
						} catch (NumberFormatException nfe) {
							throw new GiftListException("quantity", quantity);
						}
					}
					// Personalization attributes for item u come from the nested group u. Names
					// and values must have equal length, or nothing is copied.
					if ((attributeNames != null) && (attributeValues != null)
							&& (attributeNames.get(u) != null)
							&& (attributeValues.get(u) != null)) {
						Map itemAttributes = item.getAttribute();
						String[] names = (String[]) attributeNames.get(u);
						String[] values = (String[]) attributeValues.get(u);
						if (names.length == values.length) {
							for (int j = 0; j < names.length; ++j)
								if ((names[j] != null) && (values[j] != null)) {
									itemAttributes.put(names[j], values[j]);
								}
						}
					}
					if ((userDataNames != null) && (userDataValues != null)
							&& (userDataNames.get(u) != null)
							&& (userDataValues.get(u) != null)) {
						UserDataType userData =
								getCommerceFoundationFactory().createUserDataType();
						item.setUserData(userData);
						String[] names = (String[]) userDataNames.get(u);
						String[] values = (String[]) userDataValues.get(u);
						if (names.length == values.length) {
							for (int j = 0; j < names.length; ++j)
								if ((names[j] != null) && (values[j] != null)) {
									userData.getUserDataField().put(names[j], values[j]);
								}
						}
					}
				}
				giftListItems[u] = item;
			}
			// Compaction keeps the items in slot order, which the callers rely on when they build
			// "/GiftList[1]/Item[n]" expressions from position.
			for (int i = 0; i < itemsLength; ++i) {
				if (giftListItems[i] != null)
					items.add(giftListItems[i]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, items);
		}
		return items.toArray(new GiftListItemType[0]);
	}

	@SuppressWarnings({"unchecked", "rawtypes" })
	protected GiftListPurchaseRecordType[] buildGiftListPurchaseRecords(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftPurchaseRecords"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, action});
		}
		List<GiftListPurchaseRecordType> purchaseRecordList =
				new ArrayList<GiftListPurchaseRecordType>();
		String[] purchaseRecordIds =
				resolveParameter(parameters, "purchaseRecordId");
		String[] registrantMemos =
				resolveParameter(parameters, "registrantMemo");
		String[] isNoteSent = resolveParameter(parameters, "purchaseRecordNoteSent");
		String[] quantities = resolveParameter(parameters, "purchasedQuantity");
		if (purchaseRecordIds != null) {
			// Purchase record enumeration starts at 1. Index 0 is ignored here, and the same
			// offset (i + 1) is applied to memos, quantities and noteSent below.
			for (int i = 1; i < purchaseRecordIds.length; ++i) {
				String giftListPurchaseRecordId = purchaseRecordIds[i];
				if (giftListPurchaseRecordId != null) {
					GiftListPurchaseRecordType purchaseRecord =
							getGiftCenterFactory().createGiftListPurchaseRecordType();
					PurchaseRecordIdentifierType purchaseRecordIdentifier =
							getGiftCenterFactory().createPurchaseRecordIdentifierType();
					purchaseRecordIdentifier.setUniqueID(giftListPurchaseRecordId);
					purchaseRecord.setPurchaseRecordIdentifier(purchaseRecordIdentifier);
					purchaseRecordList.add(purchaseRecord);
				}
			}
		}
		// Update and delete need at least one record id, or a
		// _ERR_MISSING_PURCHASE_RECORD_IDENTIFIER error is thrown. Any other action returns the
		// (possibly empty) list.
		if ((!(action.equals("updatePurchaseRecord")) && (!(action.equals("deletePurchaseRecord"))))
				|| (!(purchaseRecordList.isEmpty()))) {
			if (action.equals("updatePurchaseRecord")) {
				for (int i = 0; i < purchaseRecordList.size(); ++i) {
					GiftListPurchaseRecordType purchaseRecord =
							purchaseRecordList.get(i);
					// Record i in the list pairs with parameter index i + 1. This holds only while
					// no record id at a lower index was null and skipped.
					if ((registrantMemos != null) && (registrantMemos.length > i + 1)) {
						String registrantMemo = registrantMemos[(i + 1)];
						purchaseRecord.setRegistrantMemo(registrantMemo);
					}
					if ((quantities != null) && (quantities.length > i + 1)) {
						String quantity = quantities[(i + 1)];
						if (quantity != null) {
							Double qty = null;
							try {
								qty = Double.parseDouble(quantity);
								QuantityType quantityType =
										getCommerceFoundationFactory().createQuantityType();
								quantityType.setValue(qty);
								PurchasedItemDetailsType purchaseRecordItemDetails =
										getGiftCenterFactory().createPurchasedItemDetailsType();
								purchaseRecordItemDetails.setQuantity(quantityType);
								purchaseRecord.setPurchasedItemDetails(purchaseRecordItemDetails);
							} catch (NumberFormatException nfe) {
								throw new GiftListException("quantity", quantity);
							}
						}
					}
					if ((isNoteSent != null) && (isNoteSent.length > i + 1)) {
						String noteSentStr = isNoteSent[(i + 1)];
						// Any value other than a case-insensitive "true" becomes false.
						Boolean noteSent = Boolean.parseBoolean(noteSentStr);
						purchaseRecord.setNoteSent(noteSent);
					}
				}
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, purchaseRecordList);
			}
			return purchaseRecordList
					.toArray(new GiftListPurchaseRecordType[0]);
		}
		List clientErrors = new ArrayList();
		ClientError clientError =
				new ClientError((short) 1, "_ERR_MISSING_PURCHASE_RECORD_IDENTIFIER", new Object[0],
						LOGGER.getResourceBundleName());
		clientErrors.add(clientError);
		throw new GiftListException(clientErrors);
	}

	protected GiftListAccessSpecifierType buildGiftListAccessSpecifier(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListAccessSpecifier"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		GiftListAccessSpecifierType giftListAccessSpecifier = null;
		int index = 0;
		String[] accessSpecifiers =
				resolveParameter(parameters, "registryAccessPreference");
		String[] guestAccessPasswords =
				resolveParameter(parameters, "guestAccessPassword");
		String[] manageAccessPasswords =
				resolveParameter(parameters, "manageAccessPassword");
		// Only the first value of each access parameter is used. The specifier stays null when
		// none of the three is given, so the noun part is omitted.
		if ((accessSpecifiers != null) && (accessSpecifiers.length > index)) {
			giftListAccessSpecifier =
					getGiftCenterFactory().createGiftListAccessSpecifierType();
			giftListAccessSpecifier.setAccessSpecifier(accessSpecifiers[index]);
		}
		if ((guestAccessPasswords != null) && (guestAccessPasswords.length > index)) {
			if (giftListAccessSpecifier != null) {
				giftListAccessSpecifier.setGuestAccessPassword(guestAccessPasswords[index]);
			} else {
				giftListAccessSpecifier =
						getGiftCenterFactory().createGiftListAccessSpecifierType();
				giftListAccessSpecifier.setGuestAccessPassword(guestAccessPasswords[index]);
			}
		}
		if ((manageAccessPasswords != null) && (manageAccessPasswords.length > index)) {
			if (giftListAccessSpecifier != null) {
				giftListAccessSpecifier.setManageAccessPassword(manageAccessPasswords[index]);
			} else {
				giftListAccessSpecifier =
						getGiftCenterFactory().createGiftListAccessSpecifierType();
				giftListAccessSpecifier.setManageAccessPassword(manageAccessPasswords[index]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, giftListAccessSpecifier);
		}
		return giftListAccessSpecifier;
	}

	/**
	 * this registrant is the gift registry owner
	 */
	protected GiftListRegistrantType buildGiftListRegistrant(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListRegistrant"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, action});
		}
		GiftListRegistrantType registrant = null;
		int index = 0;
		// The registrant uses enumeration index 0 for its address, while co-registrants start at
		// 1. The registrant object is created on demand by whichever of address, relation or id
		// appears first.
		ContactInfoType contactInfo = buildAddressObject(parameters, index, action, "registrant");
		if (contactInfo != null) {
			registrant = getGiftCenterFactory().createGiftListRegistrantType();
			registrant.setRegistrantAddress(contactInfo);
			HashMap userDataNames =
					resolveParameterForHashMap(parameters, "x_giftlist_registrantaddress_name");
			HashMap userDataValues =
					resolveParameterForHashMap(parameters,
							"x_giftlist_registrantaddress_value");
			if (userDataNames != null && userDataValues != null
					&& userDataNames.get(index) != null && userDataValues.get(index) != null) {
				UserDataType userData =
						getCommerceFoundationFactory().createUserDataType();
				contactInfo.setUserData(userData);
				String names[] = (String[]) userDataNames.get(index);
				String values[] = (String[]) userDataValues.get(index);
				if (names.length == values.length) {
					for (int j = 0; j < names.length; j++) {
						if (names[j] != null && values[j] != null)
							userData.getUserDataField().put(names[j], values[j]);
					}
				}
			}
		}
		String[] relations =
				resolveParameter(parameters, "registrantRelationship");
		if ((relations != null) && (relations.length > index)) {
			if (registrant == null) {
				registrant = getGiftCenterFactory().createGiftListRegistrantType();
			}
			registrant.setRelation(relations[index]);
		}
		String[] registrantIds =
				resolveParameter(parameters, "registrantId");
		if ((registrantIds != null) && (registrantIds.length > 0)) {
			if (registrant == null) {
				registrant = getGiftCenterFactory().createGiftListRegistrantType();
			}
			registrant.setRegistrantID(registrantIds[0]);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, registrant);
		}
		return registrant;
	}

	/**
	 * These registrants are co-owners of the gift registry.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	protected GiftListRegistrantType[] buildGiftListCoRegistrants(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListCoRegistrants"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<GiftListRegistrantType> coRegistrants = new ArrayList<GiftListRegistrantType>();
		int coRegistrantsCount = 0;
		// For create and add, co-registrants are read from index 1 upward until an index yields no
		// address fields at all. A gap in the numbering therefore ends the list.
		if ((action.equals("createGiftList")) || (action.equals("addGiftListCoRegistrant"))) {
			ContactInfoType contactInfo = null;
			while (true) {
				contactInfo = buildAddressObject(parameters, coRegistrantsCount + 1, action,
						"coRegistrant");
				if (contactInfo == null)
					break;
				GiftListRegistrantType coRegistrant =
						getGiftCenterFactory().createGiftListRegistrantType();
				coRegistrants.add(coRegistrant);
				coRegistrant.setRegistrantAddress(contactInfo);
				coRegistrantsCount++;
				HashMap userDataNames =
						resolveParameterForHashMap(parameters,
								"x_giftlist_coregistrantaddress_name");
				HashMap userDataValues =
						resolveParameterForHashMap(parameters,
								"x_giftlist_coregistrantaddress_value");
				// User data is looked up using the count after incrementing, so the first
				// co-registrant reads group 1, which matches its address index.
				if (userDataNames != null && userDataValues != null
						&& userDataNames.get(coRegistrantsCount) != null
						&& userDataValues.get(coRegistrantsCount) != null) {
					UserDataType userData =
							getCommerceFoundationFactory().createUserDataType();
					contactInfo.setUserData(userData);
					String names[] =
							(String[]) userDataNames.get(coRegistrantsCount);
					String values[] =
							(String[]) userDataValues.get(coRegistrantsCount);
					if (names.length == values.length) {
						for (int j = 0; j < names.length; j++) {
							if (names[j] != null && values[j] != null)
								userData.getUserDataField().put(names[j], values[j]);
						}
					}
				}
			}
		} else if ((action.equals("updateGiftListCoRegistrant"))
				|| (action.equals("updateGiftList"))) {
			String[] numCoRegistrants =
					resolveParameter(parameters, "numCoRegistrants");
			if ((numCoRegistrants == null) || (numCoRegistrants.length <= 0)) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Invalid or missing parameter: " + "numCoRegistrants");
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"CoRegistrant noun part will not be construtcted");
				}
				if ("updateGiftListCoRegistrant".equals(action)) {
					List errors = new ArrayList();
					ClientError error =
							new ClientError((short) 1, "_ERR_MISSING_GIFTLIST_NUMBER_OF_COREGISTRANTS",
									new Object[] {parameters}, LOGGER.getResourceBundleName());
					errors.add(error);
					throw new GiftListException(errors);
				}
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, null);
				}
				return null;
			}
			String numCoRegistrant = numCoRegistrants[0];
			// A non-numeric numCoRegistrants throws NumberFormatException here, not a
			// GiftListException. Each of the count slots gets a registrant, even without address
			// data.
			coRegistrantsCount = Integer.valueOf(numCoRegistrant).intValue();
			for (int k = 1; k < coRegistrantsCount + 1; ++k) {
				ContactInfoType contactInfo = buildAddressObject(parameters, k, action,
						"coRegistrant");
				GiftListRegistrantType coRegistrant =
						getGiftCenterFactory().createGiftListRegistrantType();
				coRegistrants.add(coRegistrant);
				if (contactInfo != null)
					coRegistrant.setRegistrantAddress(contactInfo);
			}
		}
		String[] relations =
				resolveParameter(parameters, "coRegistrantRelationship");
		if ((relations != null) && (relations.length > 0)) {
			// Relations and ids use 1-based parameter indexes mapped onto the 0-based list (j -
			// 1), and are capped by the co-registrant count.
			for (int j = 1; (j < coRegistrantsCount + 1) && (j < relations.length); ++j) {
				String relation = relations[j];
				if ((relation != null) && (relation.length() > 0)) {
					coRegistrants.get(j - 1).setRelation(relation);
				}
			}
		}
		String[] coRegistrantIds =
				resolveParameter(parameters, "coRegistrantId");
		if ((coRegistrantIds != null) && (coRegistrantIds.length > 0)) {
			for (int j = 1; (j < coRegistrantsCount + 1) && (j < coRegistrantIds.length); ++j) {
				String coRegistrantId = coRegistrantIds[j];
				if ((coRegistrantId != null) && (coRegistrantId.length() > 0)) {
					coRegistrants.get(j - 1).setRegistrantID(coRegistrantId);
				}
			}
		}
		GiftListRegistrantType[] coRegistrantsArray =
				coRegistrants.toArray(new GiftListRegistrantType[0]);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coRegistrantsArray);
		}
		return coRegistrantsArray;
	}

	/**
	 * These registrants are co-owners of the gift registry. In the case of delete action, only the co-registrant ids
	 * are used; the co-registrant details are not needed.
	 */
	@SuppressWarnings({"rawtypes" })
	protected GiftListRegistrantType[] buildGiftListCoRegistrantsForDeleteAction(Map parameters)
			throws GiftListException {
		String METHODNAME = "buildGiftListCoRegistrantsForDeleteAction"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<GiftListRegistrantType> coRegistrants = new ArrayList<GiftListRegistrantType>();
		String[] coRegistrantIds =
				resolveParameter(parameters, "coRegistrantId");
		if (coRegistrantIds != null) {
			// Index 0 is skipped and a null id still creates an entry, so each co-registrant
			// position from 1 is sent.
			for (int j = 1; j < coRegistrantIds.length; ++j) {
				String coRegistrantId = coRegistrantIds[j];
				GiftListRegistrantType coRegistrant =
						getGiftCenterFactory().createGiftListRegistrantType();
				coRegistrants.add(coRegistrant);
				coRegistrant.setRegistrantID(coRegistrantId);
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			if (coRegistrantIds != null) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Number of co-registrants to delete = "
						+ coRegistrantIds.length);
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Co-Reigstrants id to delete = "
						+ coRegistrantIds);
			} else {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"co-registrant ID not passed. Nothing to delete");
			}
		}
		GiftListRegistrantType[] coRegistrantsArray =
				coRegistrants.toArray(new GiftListRegistrantType[0]);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coRegistrantsArray);
		}
		return coRegistrantsArray;
	}

	/**
	 * Build the Gift List Idenfier Data Object corresponding to the parameter passed in from the facade client. A gift
	 * list identifier data object could look like the following. <GiftListIdentifier> <UniqueID>1234</UniqueID>
	 * </GiftListIdentifier>
	 * 
	 * @return GiftListIdentifierType - a valid Gift List Identifier Data Object.
	 */
	protected GiftListIdentifierType buildGiftListIdentifier(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListIdentifier"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, action});
		}
		GiftListIdentifierType giftListIdentifier = null;
		// A create carries only the store in its external identifier, since no list id exists yet.
		// A null action returns a null identifier.
		if ("createGiftList".equals(action)) {
			giftListIdentifier = getCommerceFoundationFactory()
					.createGiftListIdentifierType();
			GiftListExternalIdentifierType externalIdentifier =
					getCommerceFoundationFactory().createGiftListExternalIdentifierType();
			StoreIdentifierType storeIdentifier = buildStoreIdentifierObject(parameters);
			externalIdentifier.setStoreIdentifier(storeIdentifier);
			giftListIdentifier.setGiftListExternalIdentifier(externalIdentifier);
		} else if (action != null) {
			String[] uniqueIDs =
					resolveParameter(parameters, "giftListId");
			String[] externalIDs =
					resolveParameter(parameters, "externalId");
			giftListIdentifier = getCommerceFoundationFactory().createGiftListIdentifierType();
			// giftListId takes precedence over externalId. A value that is blank after trimming
			// counts as absent, and missing both raises _ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS.
			if ((uniqueIDs != null) && (uniqueIDs.length > 0) && (uniqueIDs[0] != null)
					&& (uniqueIDs[0].trim().length() > 0)) {
				giftListIdentifier.setUniqueID(uniqueIDs[0]);
				GiftListExternalIdentifierType externalIdentifier =
						getCommerceFoundationFactory().createGiftListExternalIdentifierType();
				StoreIdentifierType storeIdentifier = buildStoreIdentifierObject(parameters);
				externalIdentifier.setStoreIdentifier(storeIdentifier);
				giftListIdentifier.setGiftListExternalIdentifier(externalIdentifier);
			} else if ((externalIDs != null) && (externalIDs.length > 0)
					&& (externalIDs[0] != null) && (externalIDs[0].trim().length() > 0)) {
				GiftListExternalIdentifierType externalIdentifier =
						getCommerceFoundationFactory().createGiftListExternalIdentifierType();
				externalIdentifier.setExternalIdentifier(externalIDs[0]);
				StoreIdentifierType storeIdentifier = buildStoreIdentifierObject(parameters);
				externalIdentifier.setStoreIdentifier(storeIdentifier);
				giftListIdentifier.setGiftListExternalIdentifier(externalIdentifier);
			} else {
				List errors = new ArrayList();
				ClientError error =
						new ClientError((short) 1, "_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS",
								new Object[0], LOGGER.getResourceBundleName());
				errors.add(error);
				throw new GiftListException(errors);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, giftListIdentifier);
		}
		return giftListIdentifier;
	}

	protected StoreIdentifierType buildStoreIdentifierObject(Map parameters)
			throws GiftListException {
		String METHODNAME = "buildStoreIdentifierObject"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String[] storeIDs = resolveParameter(parameters, "storeId");
		StoreIdentifierType storeIdentifier = null;
		String storeID = null;
		// storeId is mandatory for every identifier built here. Only its first value is used.
		if ((storeIDs != null) && (storeIDs.length > 0)) {
			storeID = storeIDs[0];
			storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
			storeIdentifier.setUniqueID(storeID);
		} else {
			List errors = new ArrayList();
			ClientError error =
					new ClientError((short) 1, "_ERR_STORE_ID_MISSING", new Object[0], LOGGER
							.getResourceBundleName());
			errors.add(error);
			throw new GiftListException(errors);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeIdentifier);
		}
		return storeIdentifier;
	}

	/**
	 * Build a Gift List Description Data Object for properties save/update.
	 * 
	 * @param parameters
	 *            to be used when setting values to the data object.
	 * @return a GiftListDescriptionType data object.
	 */
	protected GiftListDescriptionType buildGiftListDescription(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListDescription(Map parameters)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		String[] eventDescriptions =
				resolveParameter(parameters, "eventDescription");
		String[] guestMessages =
				resolveParameter(parameters, "guestMessage");
		String[] names = resolveParameter(parameters, "name");
		GiftListDescriptionType giftListDescription = null;
		// only the first occurrence of this noun part is used
		int index = 0;
		if ((eventDescriptions != null) && (eventDescriptions.length > index)) {
			giftListDescription =
					getGiftCenterFactory().createGiftListDescriptionType();
			giftListDescription.setDescription(eventDescriptions[index]);
		}
		if ((guestMessages != null) && (guestMessages.length > index)) {
			if (giftListDescription != null) {
				giftListDescription.setGuestMessage(guestMessages[index]);
			} else {
				giftListDescription = getGiftCenterFactory().createGiftListDescriptionType();
				giftListDescription.setGuestMessage(guestMessages[index]);
			}
		}
		if ((names != null) && (names.length > index)) {
			if (giftListDescription != null) {
				giftListDescription.setName(names[index]);
			} else {
				giftListDescription = getGiftCenterFactory().createGiftListDescriptionType();
				giftListDescription.setName(names[index]);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, giftListDescription);
		}
		return giftListDescription;
	}

	/**
	 * Build a GiftList Event Information Data Object for properties save/update.
	 * 
	 * @param parameters
	 *            to be used when setting values to the data object.
	 * @return a GiftListEventInformationType data object.
	 */
	@SuppressWarnings({"rawtypes" })
	protected GiftListEventInformationType buildGiftListEventInformation(Map parameters, String action,
			GiftListType giftListType) throws GiftListException {
		String METHODNAME = "buildGiftListEventInformation(Map parameters)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters, action,
				giftListType});
		}
		GiftListEventInformationType giftListEventInformationType = null;
		// only the first occurrence of this noun part is used
		int index = 0;
		String[] eventDates =
				resolveParameter(parameters, "eventDate");
		String[] giftCardAccepted =
				resolveParameter(parameters, "giftCardAccepted");
		String[] eventNames = resolveParameter(parameters, "eventName");
		if ((giftCardAccepted != null) && (giftCardAccepted.length > index)) {
			giftListEventInformationType =
					getGiftCenterFactory().createGiftListEventInformationType();
			giftListEventInformationType.setGiftCardAccepted(Boolean.valueOf(giftCardAccepted[index]));
		}
		if ((eventDates != null) && (eventDates.length > index)) {
			try {
				// Parsing is used only to validate the date format. Any failure is reported as an
				// invalid eventDate, and the original string is the value stored.
				SDODataTypeHelper.getXMLDate(eventDates[index]);
				if (giftListEventInformationType != null) {
					giftListEventInformationType.setEventDate(eventDates[index]);
				} else {
					giftListEventInformationType =
							getGiftCenterFactory().createGiftListEventInformationType();
					giftListEventInformationType.setEventDate(eventDates[index]);
				}
			} catch (Exception e) {
				throw new GiftListException("eventDate", eventDates[index]);
			}
		}
		if ((eventNames != null) && (eventNames.length > index)) {
			if (giftListEventInformationType != null) {
				giftListEventInformationType.setEvent(eventNames[index]);
			} else {
				giftListEventInformationType =
						getGiftCenterFactory().createGiftListEventInformationType();
				giftListEventInformationType.setEvent(eventNames[index]);
			}
		}
		// set pre-event address object
		ContactInfoType preEventAddress = null;
		String[] preEventAddressPreference =
				resolveParameter(parameters, "preEventShippingPreference");
		if ((preEventAddressPreference != null) && (preEventAddressPreference.length > index)) {
			String preference = preEventAddressPreference[index];
			// The preference values "R" and "C" send an empty contact instead of a built address.
			// Any other value builds the address from "preEvent" fields, and an NPE follows if
			// none of those fields is present.
			if ((preference.equals("R")) || (preference.equals("C"))) {
				preEventAddress =
						getCommerceFoundationFactory().createContactInfoType();
			} else {
				preEventAddress = buildAddressObject(parameters, index, action, "preEvent");
			}
			UserDataType userData =
					getCommerceFoundationFactory().createUserDataType();
			userData.getUserDataField().put("preEventShippingPreference", preference);
			preEventAddress.setUserData(userData);
			HashMap userDataNames =
					resolveParameterForHashMap(parameters, "x_giftlist_preeventaddress_name");
			HashMap userDataValues =
					resolveParameterForHashMap(parameters, "x_giftlist_preeventaddress_value");
			if (userDataNames != null && userDataValues != null
					&& userDataNames.get(index) != null && userDataValues.get(index) != null) {
				String names[] = (String[]) userDataNames.get(index);
				String values[] = (String[]) userDataValues.get(index);
				if (names.length == values.length) {
					for (int j = 0; j < names.length; j++) {
						if (names[j] != null && values[j] != null)
							userData.getUserDataField().put(names[j], values[j]);
					}
				}
			}
		}
		// get the post-event address preference
		ContactInfoType postEventAddress = null;
		String[] postEventShipingPreference =
				resolveParameter(parameters, "postEventShippingPreference");
		if ((postEventShipingPreference != null)
				&& (postEventShipingPreference.length > index)) {
			String preference = postEventShipingPreference[index];
			if ((preference.equals("R")) || (preference.equals("C"))) {
				postEventAddress =
						getCommerceFoundationFactory().createContactInfoType();
			} else {
				postEventAddress = buildAddressObject(parameters, index, action, "postEvent");
			}
			UserDataType userData =
					getCommerceFoundationFactory().createUserDataType();
			userData.getUserDataField().put("postEventShippingPreference", preference);
			postEventAddress.setUserData(userData);
			HashMap userDataNames =
					resolveParameterForHashMap(parameters, "x_giftlist_posteventaddress_name");
			HashMap userDataValues =
					resolveParameterForHashMap(parameters, "x_giftlist_posteventaddress_value");
			if (userDataNames != null && userDataValues != null
					&& userDataNames.get(index) != null && userDataValues.get(index) != null) {
				String names[] = (String[]) userDataNames.get(index);
				String values[] = (String[]) userDataValues.get(index);
				if (names.length == values.length) {
					for (int j = 0; j < names.length; j++) {
						if (names[j] != null && values[j] != null)
							userData.getUserDataField().put(names[j], values[j]);
					}
				}
			}
		}
		// Event information is always returned non-null, even when no event fields were given, so
		// both address slots are always set, possibly to null.
		if (giftListEventInformationType != null) {
			giftListEventInformationType.setPostEventAddress(postEventAddress);
			giftListEventInformationType.setPreEventAddress(preEventAddress);
		} else {
			giftListEventInformationType =
					getGiftCenterFactory().createGiftListEventInformationType();
			giftListEventInformationType.setPostEventAddress(postEventAddress);
			giftListEventInformationType.setPreEventAddress(preEventAddress);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, giftListEventInformationType);
		}
		return giftListEventInformationType;
	}

	/**
	 * Build a address object given the validated parameters
	 * 
	 * @param parameters
	 *            - a map of all the parameter values
	 * @param index
	 *            - a parameter representing the enumared group
	 * @return ContactInfoType - return a ContactInfoType object
	 * @throws GiftListException
	 *             occurs when there is an error building the address object.
	 */
	protected ContactInfoType buildAddressObject(Map parameters, int index, String action,
			String prefix) throws GiftListException {
		String METHODNAME = "buildAddressObject"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {parameters,
				Integer.valueOf(index), action, prefix});
		}
		// Each field key is the prefix plus a fixed suffix, for example "coRegistrant" + "City"
		// gives "coRegistrantCity". The buffer is trimmed back to the prefix before each suffix is
		// appended.
		StringBuffer buffer = new StringBuffer();
		buffer.append(prefix);
		int fieldNameStartLocation = buffer.length();
		buffer.append("FirstName");
		String[] firstNames = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("LastName");
		String[] lastNames = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("MiddleName");
		String[] middleNames = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("PersonTitle");
		String[] personalTitles = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Address1");
		String[] address1Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Address2");
		String[] address2Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Address3");
		String[] address3Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("City");
		String[] cities = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("State");
		String[] states = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Country");
		String[] countries = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("ZipCode");
		String[] zipCodes = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Email1");
		String[] email1Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Email2");
		String[] email2Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Phone1");
		String[] phone1Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Phone2");
		String[] phone2Values = resolveParameter(parameters, buffer.toString());
		buffer.delete(fieldNameStartLocation, buffer.length());
		buffer.append("Fax");
		String[] faxValues = resolveParameter(parameters, buffer.toString());
		ContactInfoType contactInfo = null;
		// -- set some of the PersonNameType fields when data is present --
		if ((firstNames != null) && (firstNames.length > index)) {
			contactInfo = getCommerceFoundationFactory().createContactInfoType();
			PersonNameType personName = getCommerceFoundationFactory().createPersonNameType();
			personName.setFirstName(firstNames[index]);
			contactInfo.setContactName(personName);
		}
		if ((lastNames != null) && (lastNames.length > index)) {
			if (contactInfo != null) {
				// When contactInfo was created by a name field above, its contact name exists. The
				// address fields below, however, assume setAddress ran first and may create it
				// themselves.
				contactInfo.getContactName().setLastName(lastNames[index]);
			} else {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				PersonNameType personName =
						getCommerceFoundationFactory().createPersonNameType();
				personName.setLastName(lastNames[index]);
				contactInfo.setContactName(personName);
			}
		}
		if ((middleNames != null) && (middleNames.length > index)) {
			if (contactInfo != null) {
				contactInfo.getContactName().setMiddleName(middleNames[index]);
			} else {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				PersonNameType personName =
						getCommerceFoundationFactory().createPersonNameType();
				personName.setMiddleName(middleNames[index]);
				contactInfo.setContactName(personName);
			}
		}
		if ((personalTitles != null) && (personalTitles.length > index)) {
			if (contactInfo != null) {
				contactInfo.getContactName().setPersonTitle(personalTitles[index]);
			} else {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				PersonNameType personName =
						getCommerceFoundationFactory().createPersonNameType();
				personName.setPersonTitle(personalTitles[index]);
				contactInfo.setContactName(personName);
			}
		}
		// -- set some of the AddressType fields when data is present --
		if ((address1Values != null) && (address1Values.length > index)) {
			if (contactInfo == null)
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
			AddressType address = getCommerceFoundationFactory().createAddressType();
			// Address line order is Address1, Address2, Address3, but a later line is appended
			// only if an address object already exists.
			address.getAddressLine().add(address1Values[index]);
			contactInfo.setAddress(address);
		}
		if ((address2Values != null) && (address2Values.length > index)) {
			if (contactInfo == null) {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				AddressType address = getCommerceFoundationFactory().createAddressType();
				contactInfo.setAddress(address);
			}
			contactInfo.getAddress().getAddressLine().add(address2Values[index]);
		}
		if ((address3Values != null) && (address3Values.length > index)) {
			if (contactInfo == null) {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				AddressType address = getCommerceFoundationFactory().createAddressType();
				contactInfo.setAddress(address);
			}
			contactInfo.getAddress().getAddressLine().add(address3Values[index]);
		}
		if ((cities != null) && (cities.length > index)) {
			if (contactInfo == null) {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				AddressType address = getCommerceFoundationFactory().createAddressType();
				contactInfo.setAddress(address);
			}
			contactInfo.getAddress().setCity(cities[index]);
		}
		if ((states != null) && (states.length > index)) {
			if (contactInfo == null) {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				AddressType address = getCommerceFoundationFactory().createAddressType();
				contactInfo.setAddress(address);
			}
			contactInfo.getAddress().setStateOrProvinceName(states[index]);
		}
		if ((countries != null) && (countries.length > index)) {
			if (contactInfo == null) {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				AddressType address = getCommerceFoundationFactory().createAddressType();
				contactInfo.setAddress(address);
			}
			contactInfo.getAddress().setCountry(countries[index]);
		}
		if ((zipCodes != null) && (zipCodes.length > index)) {
			if (contactInfo == null) {
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
				AddressType address = getCommerceFoundationFactory().createAddressType();
				contactInfo.setAddress(address);
			}
			contactInfo.getAddress().setPostalCode(zipCodes[index]);
		}
		// -- set the EmailAddressType field when data is present --
		if ((email1Values != null) && (email1Values.length > index)) {
			if (contactInfo == null)
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
			EmailAddressType email1 = getCommerceFoundationFactory().createEmailAddressType();
			email1.setValue(email1Values[index]);
			contactInfo.setEmailAddress1(email1);
		}
		if ((email2Values != null) && (email2Values.length > index)) {
			if (contactInfo == null)
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
			EmailAddressType email2 = getCommerceFoundationFactory().createEmailAddressType();
			email2.setValue(email2Values[index]);
			contactInfo.setEmailAddress2(email2);
		}
		// -- set the TelephoneType field when data is present --
		if ((phone1Values != null) && (phone1Values.length > index)) {
			if (contactInfo == null)
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
			TelephoneType phone1 = getCommerceFoundationFactory().createTelephoneType();
			phone1.setValue(phone1Values[index]);
			contactInfo.setTelephone1(phone1);
		}
		if ((phone2Values != null) && (phone2Values.length > index)) {
			if (contactInfo == null)
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
			TelephoneType phone2 = getCommerceFoundationFactory().createTelephoneType();
			phone2.setValue(phone2Values[index]);
			contactInfo.setTelephone2(phone2);
		}
		if ((faxValues != null) && (faxValues.length > index)) {
			if (contactInfo == null)
				contactInfo = getCommerceFoundationFactory().createContactInfoType();
			FaxType fax = getCommerceFoundationFactory().createFaxType();
			fax.setValue(faxValues[index]);
			contactInfo.setFax1(fax);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, contactInfo);
		}
		return contactInfo;
	}

	/**
	 * Build a Gift List Announcement Data Object for properties add or set.
	 * 
	 * @param parameters
	 *            to be used when setting values to the data object.
	 * @return a GiftListAnnouncementType data object.
	 */
	@SuppressWarnings({"unchecked" })
	protected GiftListAnnouncementType buildGiftListAnnouncement(Map parameters, String action)
			throws GiftListException {
		String METHODNAME = "buildGiftListAnnouncement"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, parameters);
		}
		String[] message =
				resolveParameter(parameters, "message");
		String[] senderName =
				resolveParameter(parameters, "senderName");
		String[] senderEmail =
				resolveParameter(parameters, "senderEmail");
		String[] recipientName =
				resolveParameter(parameters, "recipientName");
		String[] recipientEmail =
				resolveParameter(parameters, "recipientEmail");
		String[] addressingMethod =
				resolveParameter(parameters, "addressingMethod");
		GiftListAnnouncementType announcement = null;
		final int INDEX_0 = 0;
		String addrMethod = null;
		if ((addressingMethod != null) && (addressingMethod.length > 0)) {
			addrMethod = addressingMethod[0];
		} else {
			// Recipients default to "DirectlyAddressed" when no addressingMethod is given, and one
			// method applies to all recipients.
			addrMethod = "DirectlyAddressed";
		}
		if ((message != null) && (message.length > 0)) {
			if (announcement == null) {
				announcement = getGiftCenterFactory().createGiftListAnnouncementType();
			}
			announcement.setMessage(message[0]);
		}
		if ((senderName != null) && (senderName.length > 0)) {
			if (announcement == null) {
				announcement = getGiftCenterFactory().createGiftListAnnouncementType();
			}
			announcement.setSenderName(senderName[0]);
		}
		if ((senderEmail != null) && (senderEmail.length > 0)) {
			if (announcement == null) {
				announcement = getGiftCenterFactory().createGiftListAnnouncementType();
			}
			EmailAddressType emailAddress =
					getCommerceFoundationFactory().createEmailAddressType();
			emailAddress.setValue(senderEmail[0]);
			announcement.setSenderEmailAddress(emailAddress);
		}
		// Recipients are added only when a message, senderName or senderEmail has already created
		// the announcement. Recipient names pair with emails by position and may be null.
		if ((announcement != null) && (recipientEmail != null) && (recipientEmail.length > 0)) {
			for (int i = 0; i < recipientEmail.length; ++i) {
				String email = recipientEmail[i];
				String name = null;
				if ((recipientName != null) && (recipientName.length > i)) {
					name = recipientName[i];
				}
				EmailAddressType emailAddress =
						getCommerceFoundationFactory().createEmailAddressType();
				emailAddress.setValue(email);
				EmailRecipientsType recipient =
						getGiftCenterFactory().createEmailRecipientsType();
				recipient.setAddressingMethod(addrMethod);
				recipient.setRecipientEmail(emailAddress);
				recipient.setRecipientName(name);
				announcement.getEmailRecipient().add(recipient);
			}
		}
		HashMap userDataNames =
				resolveParameterForHashMap(parameters, "x_giftlist_announcements_name");
		HashMap userDataValues =
				resolveParameterForHashMap(parameters, "x_giftlist_announcements_value");
		if ((announcement != null) && (userDataNames != null) && (userDataValues != null)
				&& (userDataNames.get(INDEX_0) != null) && (userDataValues.get(INDEX_0) != null)) {
			UserDataType userData =
					getCommerceFoundationFactory().createUserDataType();
			announcement.setUserData(userData);
			String names[] = (String[]) userDataNames.get(INDEX_0);
			String values[] = (String[]) userDataValues.get(INDEX_0);
			if (names.length == values.length) {
				for (int j = 0; j < names.length; j++) {
					if (names[j] != null && values[j] != null)
						userData.getUserDataField().put(names[j], values[j]);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, announcement);
		}
		return announcement;
	}

	@SuppressWarnings({"unchecked", "rawtypes" })
	protected final Map convertParameters(Map parameters) throws GiftListException {
		// Turns the flat request map into grouped arrays. A key such as "quantity_2" becomes slot
		// 2 of the String[] under "quantity". A key with two numeric suffixes, such as
		// "personalizationAttrName_1_3", is grouped as a HashMap under "personalizationAttrName",
		// keyed by Integer 3, holding the array built from the "_1" entries.
		HashMap response = new HashMap();
		Iterator keys = parameters.keySet().iterator();
		HashSet originalKeys = new HashSet();
		if (keys != null) {
			while (keys.hasNext()) {
				// Duplicate base names from several enumerated keys collapse into one entry of
				// originalKeys, so each group is resolved only once.
				String key = String.valueOf(keys.next());
				String originalKey = retrieveKeyFromEnumerationKey(key);
				if (!(originalKeys.contains(originalKey))) {
					originalKeys.add(originalKey);
				}
			}
		}
		for (Iterator originalKeyIterator = originalKeys.iterator(); originalKeyIterator.hasNext();) {
			String originalKey = String.valueOf(originalKeyIterator.next());
			HashMap paraTable =
					ResolveMapParameter
							.resolveValues(originalKey,
									new TypedMap(parameters),
									false, false);
			// The highest index found sets the array length, so unfilled lower slots stay null.
			// For example, indexes {1, 3} give tempCount 4 and an array of four slots. An empty
			// paraTable would make indexes[-1] fail here.
			Object[] indexes = paraTable.keySet().toArray();
			Arrays.sort(indexes);
			int tempCount = ((Integer) indexes[(indexes.length - 1)]).intValue() + 1;
			String[] values = resolveParameterWithEnumerationGrp(paraTable, tempCount);
			// After one suffix is stripped, a remaining numeric suffix means a second level of
			// enumeration, and the values go into a nested map under the bare name.
			int secondIndex = parseIndex(originalKey);
			if ((values != null) && (values.length > 0))
				if (secondIndex > -1) {
					originalKey = retrieveKeyFromEnumerationKey(originalKey);
					if (response.get(originalKey) != null) {
						((HashMap) response.get(originalKey)).put(Integer.valueOf(secondIndex), values);
					} else {
						HashMap map = new HashMap();
						map.put(Integer.valueOf(secondIndex), values);
						response.put(originalKey, map);
					}
				} else {
					response.put(originalKey, values);
				}
		}
		return response;
	}

	/**
	 * Returns the number after the last underscore, or -1 when there is no underscore or that last
	 * token is not an integer. "a_b_5" gives 5, and "a_b" gives -1.
	 */
	int parseIndex(String parameter) {
		int index = -1;
		if (parameter.lastIndexOf("_") > -1) {
			try {
				StringTokenizer stok = new StringTokenizer(parameter, "_");
				int countToken = stok.countTokens();
				String[] orikeyArr = new String[countToken];
				for (int s = 0; s < countToken; s++) {
					orikeyArr[s] = stok.nextToken();
				}
				index = Integer.parseInt(orikeyArr[countToken - 1]);
			} catch (Exception e) {
				return -1;
			}
		}
		return index;
	}

	/**
	 * Strips one trailing "_<integer>" suffix. "quantity_2" becomes "quantity", while
	 * "x_giftlist_name" is returned unchanged because "name" is not an integer. A leading
	 * underscore (i == 0) is never stripped.
	 */
	protected String retrieveKeyFromEnumerationKey(String enumerationKey) {
		String name = enumerationKey;
		String nameNVP = enumerationKey;
		int i = nameNVP.lastIndexOf("_");
		if (i > 0) {
			try {
				Integer.parseInt(nameNVP.substring(i + 1));
			} catch (NumberFormatException ex) {
				return name;
			}
			name = nameNVP.substring(0, i);
		}
		return name;
	}
}
