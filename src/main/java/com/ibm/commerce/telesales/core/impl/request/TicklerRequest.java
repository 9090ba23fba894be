package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.ServiceContext;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TicklerAction;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base for tickler requests: it builds the wc:Tickler request XML from the tickler, tickler action
 * and tickler IDs held in the request properties, and reads the tickler ID or full tickler data
 * back from the response.
 */
public abstract class TicklerRequest extends TelesalesRequest {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.TicklerRequest";

	/**
	 * The pattern of a date-time represented in GMT (Greenwich Mean Time) time
	 * zone.
	 */
	public static String GMT_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS Z";

	/**
	 * GMT (Greenwich Mean Time) time zone.
	 */
	public static String GMT_TIME_ZONE = "GMT";
	
	/**
	 * A TicklerStatus Code equal to this value maps to CLOSED. Any other code, or a missing code,
	 * maps to OPEN.
	 */
	private static final String TICKLER_STATUS_CLOSED = "1";
	
	/**
	 * This holds the literal "true". It is compared with IsTicklerDueInd and is also the default
	 * value for IsActionObjectFound.
	 */
	private static final String TICKLER_IS_DUE_IND_TRUE = "true";

	
	/**
	 * The locale is read once, when the class loads. Every later date conversion that does not
	 * pass its own locale uses this value.
	 */
	private static Locale locale_ = Globalization.getLocale();
	
	// Telesales properties required by Tickler Request
	private Tickler tickler_;
	private TicklerAction ticklerAction_;
	private String[] ticklerIds_ = null;
	
	private TelesalesRequestStatus status_ = null;

	private Element ticklerElement_;

	/**
	 * The response data is the same Tickler object that was supplied under the "tickler" property.
	 * Unmarshalling fills that object in place.
	 */
	protected Session getResponseData() {
		return (Tickler)getTelesalesProperties().get("tickler");
	}
	
	/**
	 * The service context starts from the shared "other" context and is then adjusted to match the
	 * request's store.id property.
	 */
	public ServiceContext getServiceContext(){
		final String METHODNAME = "getServiceContext()";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);

		ServiceContext serviceContext = TelesalesModelManager.getInstance().getServiceContext("other", null);
		
		// get the Operator from active session
		String activeStoreId = (String) getTelesalesProperties().get("store.id");

		// When there is an active store and store.id is not "0", only the store ID is overridden,
		// and only when it differs from the context's store. The user and member identity of the
		// shared context are kept.
		if ( TelesalesModelManager.getInstance().getActiveStore()!=null && !"0".equals(activeStoreId) ) {
			if(activeStoreId != null && serviceContext.getStoreId().compareTo(activeStoreId) != 0)
				serviceContext.setStoreId(activeStoreId);
		} else {
			// When there is no active store, or store.id is "0", the request's store and username
			// replace the context values. This may set them to null if the properties are absent.
			serviceContext.setStoreId(activeStoreId);

			String activeUserId = (String) getTelesalesProperties().get("username");
			serviceContext.setUserId(activeUserId);

			// Member and run-as IDs are set only when an operator is active. Otherwise they keep
			// whatever the shared context already held.
			if ( TelesalesModelManager.getInstance().getActiveOperator() != null ){
				String activeMemberId = (TelesalesModelManager.getInstance().getActiveOperator()).getMemberId();
				serviceContext.setMemberId(activeMemberId);
				serviceContext.setRunAsId(activeMemberId);
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {serviceContext});

		return serviceContext;		
	}

	/**
	 * Sets the <code>TelesalesProperties</code> for this request. 
	 * This method overrides the <code>TelesalesRequest</code>
	 * <code>setTelesalesProperties</code> method. 
	 * It also stores the tickler, tickler action and tickler IDs
	 * taken from the properties.
	 *
	 * @param properties The Telesales properties.
	 */
	protected void setTelesalesProperties(TelesalesProperties properties) {
		// The base properties are stored first. The fields below are cached copies of entries in
		// the same properties object.
		super.setTelesalesProperties(properties);
		tickler_ = (Tickler)properties.get("tickler");	
		ticklerAction_ = (TicklerAction)properties.get("ticklerAction");
		// A non-null ticklerIds array switches createTicklerElement to the assign-to form of the
		// request.
		ticklerIds_ = (String [])properties.get("ticklerIds");
	}

	/**
	 * Updates the Tickler Request with integration response data.
	 * 
	 * @param databean The integration response data.
	 */
	protected void updateModel(Object databean) {
		// N/A for the Tickler Request
	}

	/**
	 * Unmarshalls the BOD portion of the response message.
	 * 
	 * @param bodElement The BOD element.
	 */
	protected void unmarshallBOD(Element bodElement){
		final String METHODNAME = "unmarshallBOD(Element bodElement)";
		
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, null);
		
		if (bodElement != null) {
			// The header is read before NounOutcome because it sets status_. unmarshallNounOutcome
			// checks status_ to decide whether to read document IDs.
			unmarshallBODHeader(getChildElement(bodElement, "BODHeader"));
			unmarshallNounOutcome(getChildElement(bodElement, "NounOutcome"));
	
		}

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshalls the BODHeader element in the response message.
	 * 
	 * @param bodHeaderElement The BODHeader element in the response message.
	 */
	protected void unmarshallBODHeader(Element bodHeaderElement){
		final String METHODNAME = "unmarshallBODHeader(Element bodHeaderElement)";
		
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {bodHeaderElement});

		if (bodHeaderElement != null) {
			// manage the return data from the integration service
			status_ = unmarshallBODFailure(getChildElement(bodHeaderElement, "BODFailure"));
		}
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshalls the ConfirmBOD portion of the response message.
	 * ConfirmBOD is the first level of the response message.
	 * 
	 * @param confirmBODElement The ConfirmBOD element.
	 */
	protected void unmarshallConfirmBOD(Element confirmBODElement) {
		final String METHODNAME = "unmarshallConfirmBOD(Element confirmBODElement)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {confirmBODElement});

		if (confirmBODElement != null) {
			// The ApplicationArea is read into the cached tickler_ before the DataArea is
			// processed.
			unmarshallApplicationArea(tickler_, getChildElement(confirmBODElement, "ApplicationArea"));
			unmarshallDataArea(getChildElement(confirmBODElement, "DataArea"));
		}
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshalls the DataArea portion of the response message.
	 * 
	 * @param dataAreaElement The DataArea element.
	 */
	protected void unmarshallDataArea(Element dataAreaElement){
		final String METHODNAME = "unmarshallDataArea(Element dataAreaElement)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {dataAreaElement});

		if (dataAreaElement != null) {
			unmarshallBOD(getChildElement(dataAreaElement, "BOD"));
		}

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	
	/**
	 * Unmarshalls the DocumentId element in the response message.
	 * 
	 * @param documentIdElement The DocumentId element in the response message.
	 */
	protected void unmarshallDocumentId(Element documentIdElement){
		final String METHODNAME = "unmarshallDocumentId(Element documentIdElement)";
		
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {documentIdElement});

		if (documentIdElement != null) {
			String ticklerId = getChildElementValue(documentIdElement, "Id");
			// A missing or empty Id leaves the tickler's current ID unchanged. This keeps the
			// locally known ID when the response carries no ID.
			if (ticklerId != null && ticklerId.length() > 0) {
				tickler_.setTicklerId(ticklerId);
			}
		}

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Only the first DocumentId child is read, so at most one tickler ID is taken from a response.
	 */
	protected void unmarshallDocumentIds(Element documentIdsElement){
		final String METHODNAME = "unmarshallDocumentIds(Element documentIdsElement)";

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {documentIdsElement});

		if (documentIdsElement != null) {
			unmarshallDocumentId(getChildElement(documentIdsElement, "DocumentId"));
		}
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshalls the NounOutcome element in the response message.
	 * 
	 * @param nounOutcomeElement The NounOutcome element in the response message.
	 */
	protected void unmarshallNounOutcome(Element nounOutcomeElement){
		final String METHODNAME = "unmarshallNounOutcome(Element nounOutcomeElement)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {nounOutcomeElement});

		// Document IDs are read only when no failure was reported, that is, when status_ is null
		// or OK. A failed response therefore never changes the tickler ID.
		if (nounOutcomeElement != null && (status_ == null || status_.isOK())) {
			unmarshallDocumentIds(getChildElement(nounOutcomeElement, "DocumentIds"));
		}

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	/**
	 * Unmarshalls the Tickler Request response message.
	 * Called after integration is executed (response is received).
	 * This method overrides the <code>TelesalesRequest</code>
	 * <code>unmarshallResponseBod</code> method.
	 * 
	 * @param responseBOD The integration response document.
	 */
	protected void unmarshallResponseBod(Document responseBOD) {
		final String METHODNAME = "unmarshallResponseBod(Document responseBOD)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {responseBOD});

		unmarshallConfirmBOD(document_.getDocumentElement());
			
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}

	/**
	 * Unmarshalls a Tickler into a Tickler object.
	 * 
	 * @param tickler The Tickler object.
	 * @param ticklerElement The Tickler element from the response XML.
	 */
	protected void unmarshallTickler(Tickler tickler, Element ticklerElement) {
		final String METHODNAME = "unmarshallTickler(Tickler tickler, Element ticklerElement)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {tickler, ticklerElement});

		// An element with no child nodes is treated like a missing element, and the tickler is
		// left untouched.
		if(ticklerElement !=null && ticklerElement.hasChildNodes()){
			Element documentIdsElement = getChildElement(ticklerElement, "DocumentIds");
			Element documentIdElement = getChildElement(documentIdsElement, "DocumentId");
			String ticklerId = getChildElementValue(documentIdElement, "Id");
			Element ticklerStatusElement = getChildElement(ticklerElement, "TicklerStatus");
			unmarshallTicklerStatus(tickler, ticklerStatusElement);
			String createTime = getChildElementValue(ticklerElement, "DocumentDateTime");
			String createdById = getChildElementValue(ticklerElement, "DocumentMemberId");
			String ticklerComment = getChildElementValue(ticklerElement, "Description");
			String ticklerReasonId = getChildElementValue(ticklerElement, "TicklerReasonId");
			String reasonDescription = getChildElementValue(ticklerElement, "TicklerReasonDescription");
			String actionObjectType = getChildElementValue(ticklerElement, "ActionObjectType");
			String actionObjectId = getChildElementValue(ticklerElement, "ActionObjectId");
			String customerLogonId = getChildElementValue(ticklerElement, "CustomerLogonId");
			String responsibleMemberId = getChildElementValue(ticklerElement, "ResponsibleMemberId");
			String responsibleUserLogonId = getChildElementValue(ticklerElement, "ResponsibleUserLogonId");
			String responsibleTeamName = getChildElementValue(ticklerElement, "ResponsibleTeamName");
			String responsibleRoleId = getChildElementValue(ticklerElement, "ResponsibleRoleId");
			String responsibleRoleName = getChildElementValue(ticklerElement, "ResponsibleRoleName");
			String lockedById = getChildElementValue(ticklerElement, "LockedById");
			String lockedByLogonId = getChildElementValue(ticklerElement, "LockedByLogonId");
			String lockDateTime = getChildElementValue(ticklerElement, "LockDateTime");
			// NextTickleDate is expected in GMT_DATETIME_PATTERN, for example "2006-03-01
			// 14:30:00.000 +0000".
			String nextTickleDate = getChildElementValue(ticklerElement,"NextTickleDate" ); 
			Element storeElement = getChildElement(ticklerElement, "Store");
			String storeId= getChildElementValue(storeElement, "StoreId");
			String storeDescription = getChildElementValue(storeElement, "Description");
			String strIsSupervisor = getChildElementValue(ticklerElement, "IsSupervisorInd");
			String isActionObjectFound = getChildElementValue(ticklerElement, "IsActionObjectFound");
			
			// Default to "true" when the response carries no IsActionObjectFound value.
			if(isActionObjectFound!=null){
				tickler.setActionObjectFound(isActionObjectFound);
			}else
				tickler.setActionObjectFound(TICKLER_IS_DUE_IND_TRUE);
			
			// Convert the GMT date-time to the user's locale format, falling back to the ISO format
			String localNextTickleDate = formatGMTDateTime(nextTickleDate);
			if ( localNextTickleDate != null && localNextTickleDate.compareTo(nextTickleDate) == 0 ) 
				localNextTickleDate = Globalization.formatISODateTime(nextTickleDate);
			
			// Set the data returned back into the Telesales model object.
			tickler.setTicklerId(ticklerId);
			tickler.setCreateTime(createTime);
			tickler.setCreatedById(createdById);
			tickler.setTicklerComment(ticklerComment);
			tickler.setTicklerReasonId(ticklerReasonId);
			tickler.setReasonDescription(reasonDescription);
			tickler.setActionObjectType(actionObjectType);
			tickler.setActionObjectId(actionObjectId);
			tickler.setCustomerLogonId(customerLogonId);
			tickler.setResponsibleMemberId(responsibleMemberId);
			tickler.setResponsibleUserLogonId(responsibleUserLogonId);
			tickler.setResponsibleTeamName(responsibleTeamName);
			tickler.setResponsibleRoleId(responsibleRoleId);
			tickler.setResponsibleRoleName(responsibleRoleName);
			tickler.setNextTickleDate(localNextTickleDate);
			tickler.setLockedById(lockedById);
			tickler.setLockedByLogonId(lockedByLogonId);
			tickler.setLockDateTime(lockDateTime);
			tickler.setStoreId(storeId);
			tickler.setStoreDescription(storeDescription);
			tickler.setIsSupervisorInd(strIsSupervisor);

			// Each TicklerAction child becomes a new model object. The objects are appended
			// through addTicklerAction, so actions already on the tickler are not cleared here.
			ArrayList ticklerActionElements = getChildElements(ticklerElement, "TicklerAction");		
			for (int j = 0; j < ticklerActionElements.size(); j++) {
				TicklerAction newTicklerAction = (TicklerAction)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TicklerAction");
				unmarshallTicklerAction(newTicklerAction, (Element)ticklerActionElements.get(j));
				tickler.addTicklerAction(newTicklerAction);
			}
			unmarshallUserData(tickler, getChildElement(ticklerElement, "UserData"));
		}
		
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {tickler});
	}
	
	/**
	 * Unmarshalls the tickler status.
	 * In the response XML, the status is represented by a tickler status code. 
	 * 1 means the tickler is CLOSED. All other codes translate to an OPEN Tickler.
	 * 
	 * @param tickler The Tickler object.
	 * @param ticklerStatusElement The TicklerStatus element from the response XML.
	 */
	protected void unmarshallTicklerStatus(Tickler tickler, Element ticklerStatusElement){
		final String METHODNAME = "unmarshallTicklerStatus(Tickler tickler, Element ticklerStatusElement)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {tickler, ticklerStatusElement});

		if(ticklerStatusElement !=null){
			// Example: Code "1" gives CLOSED, while "0", "2" or a missing Code all give OPEN.
			String status = getChildElementValue(ticklerStatusElement, "Code");			
			if(status !=null && status.compareTo(TICKLER_STATUS_CLOSED)==0)
				tickler.setTicklerStatus("CLOSED");
			else
				tickler.setTicklerStatus("OPEN");
			String strIsTicklerDue = getChildElementValue(ticklerStatusElement, "IsTicklerDueInd");
			// When IsTicklerDueInd is absent, the tickler's due indicator is left as it was. Any
			// value other than "true", including "TRUE", gives IS_NOT_DUE.
			if(strIsTicklerDue!=null){
				if(strIsTicklerDue.compareTo(TICKLER_IS_DUE_IND_TRUE)==0)
					tickler.setIsTicklerDueInd("IS_DUE");
				else
					tickler.setIsTicklerDueInd("IS_NOT_DUE");
			}

			
		}

		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {tickler});
	}
	
	/**
	 * Fills one TicklerAction from a response element. Its action date-time goes through the same
	 * GMT-then-ISO conversion as NextTickleDate.
	 */
	protected void unmarshallTicklerAction(TicklerAction ticklerAction, Element ticklerActionElement) {
		final String METHODNAME = "unmarshallTicklerAction(TicklerAction ticklerAction, Element ticklerActionElement)";
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {ticklerAction, ticklerActionElement});

		if(ticklerActionElement !=null){
			Element documentIdsElement = getChildElement(ticklerActionElement, "DocumentIds");
			Element documentIdElement = getChildElement(documentIdsElement, "DocumentId");
			// The history ID comes from DocumentIds/DocumentId/Id. It is separate from
			// TicklerActionId, which identifies the kind of action.
			String ticklerActionHistoryId = getChildElementValue(documentIdElement, "Id");
			String actionComment = getChildElementValue(ticklerActionElement, "Description");
			String ticklerActionId = getChildElementValue(ticklerActionElement, "TicklerActionId");
			String actionDescription = getChildElementValue(ticklerActionElement, "ActionDescription");
			String actionDateTime = getChildElementValue(ticklerActionElement, "DocumentDateTime");
			String createdById = getChildElementValue(ticklerActionElement, "DocumentMemberId");
			String actionUserLogonId = getChildElementValue(ticklerActionElement, "ActionUserLogonId");		

			// Convert the GMT date-time to the user's locale format, falling back to the ISO format
			String localActionDateTime = formatGMTDateTime(actionDateTime);
			if ( localActionDateTime != null && localActionDateTime.compareTo(actionDateTime) == 0 ) 
				localActionDateTime = Globalization.formatISODateTime(actionDateTime);
			
			// Set the data returned back into the Telesales model object.
			ticklerAction.setTicklerActionHistoryId(ticklerActionHistoryId);
			ticklerAction.setTicklerActionId(ticklerActionId);
			ticklerAction.setActionDescription(actionDescription);
			ticklerAction.setActionComment(actionComment);						
			ticklerAction.setActionDateTime(localActionDateTime);
			ticklerAction.setCreatedById(createdById);
			ticklerAction.setActionUserLogonId(actionUserLogonId);						
			unmarshallUserData(ticklerAction, getChildElement(ticklerActionElement, "UserData"));
		}
		if(CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {ticklerAction});
	}



	/**
	 * Creates a <code>wc:DocumentIds</code> element and its child elements.  
	 * The <code>wc:DocumentIds</code> element is used in a Tickler
	 * request to identify the ID of the Tickler being updated.
	 * 
	 * @param parentElement The parent element.
	 * 
	 * @return The <code>wc:DocumentIds</code> element and its child elements.
	 */
	protected Element createDocumentIdsElement(Element parentElement) {
		final String METHODNAME = "createDocumentIdsElement(Element parentElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {parentElement});

		// The DocumentId inside this element always carries the ID of the tickler in the request
		// properties.
		Element wcDocumentIdsElement = createWCDocumentElement(parentElement, "wc:DocumentIds");
		createDocumentIdElement(wcDocumentIdsElement);

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {wcDocumentIdsElement});

		return wcDocumentIdsElement;
	}

	
	/**
	 * Creates a <code>wc:Tickler</code> element and its child elements.  The
	 * <code>wc:Tickler</code> element is used in a Tickler request to send 
	 * Tickler information in an XML message to the integration server.
	 * 
	 * @param parentElement The parent element.
	 * 
	 * @return The <code>wc:Tickler</code> element and its child elements.
	 */
	protected Element createTicklerElement(Element parentElement) {
		final String METHODNAME = "createTicklerElement(Element parentElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {parentElement});
		
		// The element is kept in ticklerElement_ as well as returned. If there are neither tickler
		// IDs nor a tickler, an empty wc:Tickler is produced.
		ticklerElement_ = createWCDocumentElement(parentElement, "wc:Tickler");
		
		// The ticklerIds form takes precedence over tickler_. When both are set, only the
		// assign-to form is built and the tickler details are not sent.
		if(ticklerIds_ !=null){
			// If ticklerIds were passed in, just build the assigned tickler Id flavor of the Tickler update.
			// This is an assign to operation Tickler update.
			createCommerceAreaElement(ticklerElement_);
			
			createAssgnedToTicklerIdsElement(ticklerElement_);
			
			String assignedToId = (String) getTelesalesProperties().get("ticklerAssignedToId");
			// A blank assignee is omitted rather than sent as an empty ResponsibleMemberId.
			if(assignedToId !=null && assignedToId.trim().length()>0)
				createWCDocumentElement(ticklerElement_, "wc:ResponsibleMemberId", assignedToId);

			// In the assign-to form, a wc:TicklerAction element is always added, even when no
			// ticklerAction is set. In that case it is empty.
			createTicklerActionElement(ticklerElement_);
			createUserDataElement(ticklerElement_, tickler_);
		}else if(tickler_ !=null){
			// This is a tickler update or create.
			createCommerceAreaElement(ticklerElement_);
			
			// The DocumentIds element is left out for status "NEW" because a new tickler has no ID
			// yet. It is also left out when the status is null.
			if(tickler_.getTicklerStatus()!=null && tickler_.getTicklerStatus().compareTo("NEW") != 0)
				createDocumentIdsElement(ticklerElement_); //the Tickler ID will not be passed in for new tickler create action.
			
			createTicklerDetail(ticklerElement_);
			
			createUserDataElement(ticklerElement_, tickler_);
		}
		
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {ticklerElement_});
		
		return ticklerElement_;
	}


	/**
	 * Creates a <code>oa:DocumentId</code> element and its child elements. The 
	 * <code>oa:DocumentId</code> element is used in a Tickler request to identify
	 * the ID of the tickler being retrieved.
	 * 
	 * @param parentElement The parent element.
	 * 
	 * @return The <code>oa:DocumentId</code> element and its child elements.
	 */
	protected Element createDocumentIdElement(Element parentElement) {
		final String METHODNAME = "createDocumentIdElement(Element parentElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {parentElement});

		// The tickler is read from the properties here, not from tickler_. The two refer to the
		// same entry once setTelesalesProperties has run.
		Tickler tickler = (Tickler)getTelesalesProperties().get("tickler");
		
		Element oaDocumentIdElement = createOADocumentElement(parentElement, "oa:DocumentId");
 		createOADocumentElement(oaDocumentIdElement, "oa:Id", tickler.getTicklerId());

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {oaDocumentIdElement});
		
		return oaDocumentIdElement;
	}

	
	/**
	 * Creates a <code>wc:DocumentIds</code> element and its child elements.  
	 * The <code>wc:DocumentIds</code> element is used in a Tickler
	 * request to identify the ID of the Tickler being updated.
	 * 
	 * @param parentElement The parent element.
	 * 
	 * @return The <code>wc:DocumentIds</code> element and its child elements.
	 */
	protected Element createAssgnedToTicklerIdsElement(Element parentElement) {
		final String METHODNAME = "createAssgnedToTicklerIdsElement(Element parentElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {parentElement});

		Element wcDocumentIdsElement = createWCDocumentElement(parentElement, "wc:DocumentIds");
		
		// One oa:DocumentId is written per assigned tickler, in array order. An empty array yields
		// an empty wc:DocumentIds element.
		for(int i=0; i<ticklerIds_.length; i++){
			Element oaDocumentIdElement = createOADocumentElement(wcDocumentIdsElement, "oa:DocumentId");
			createOADocumentElement(oaDocumentIdElement, "oa:Id", ticklerIds_[i]);
		}			

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {wcDocumentIdsElement});

		return wcDocumentIdsElement;
	}

	
	/**
	 * This method is used to create the details of a Tickler.
	 * These details include things like the Tickler Reason Id,
	 * Action Object Type, and Action Object Id.
	 * 
	 * @param ticklerElement The parent Tickler element.
	 */
	protected void createTicklerDetail(Element ticklerElement){
		final String METHODNAME = "createTicklerDetail(Element ticklerElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {ticklerElement});

		// Blank comments, including whitespace-only ones, are not sent. The reason and
		// action-object elements below are always written.
		if(tickler_.getTicklerComment()!=null && tickler_.getTicklerComment().trim().length()>0)
			createWCDocumentElement(ticklerElement, "wc:Description", tickler_.getTicklerComment());
		
		createWCDocumentElement(ticklerElement, "wc:TicklerReasonId", tickler_.getTicklerReasonId());

		createWCDocumentElement(ticklerElement, "wc:ActionObjectType", tickler_.getActionObjectType());
		createWCDocumentElement(ticklerElement, "wc:ActionObjectId", tickler_.getActionObjectId());
		
		if(tickler_.getResponsibleMemberId()!=null && tickler_.getResponsibleMemberId().trim().length()>0)
			createWCDocumentElement(ticklerElement, "wc:ResponsibleMemberId", tickler_.getResponsibleMemberId());
		
		if(tickler_.getNextTickleDate()!=null && tickler_.getNextTickleDate().trim().length()>0) {
			// The user-entered date is converted from the locale's SHORT style to
			// GMT_DATETIME_PATTERN. If it does not parse, it is sent unchanged.
			String newNextTickleDate = formatToGMTDateTime(tickler_.getNextTickleDate());
			
			createWCDocumentElement(ticklerElement, "wc:NextTickleDate", newNextTickleDate);
		}
		
		// The action element is added only when a tickler action is present. This differs from the
		// assign-to form, which adds it unconditionally.
		if(ticklerAction_!=null)
			createTicklerActionElement(ticklerElement);

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, null);
	}
	
	
	/**
	 * Creates a <code>wc:TicklerAction</code> element and its child elements. The 
	 * <code>wc:TicklerAction</code> element is used in a Tickler request to 
	 * identify a Tickler action object.
	 * 
	 * @param parentElement The parent element.
	 * 
	 * @return The <code>wc:TicklerAction</code> element and its child elements.
	 */
	protected Element createTicklerActionElement(Element parentElement) {
		final String METHODNAME = "createTicklerActionElement(Element parentElement)";
		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logEntry(CLASS_NAME, METHODNAME, new Object[] {parentElement});

		// The wc:TicklerAction element is created before the null check, so callers always get an
		// element back.
		Element wcTicklerActionElement = createWCDocumentElement(parentElement, "wc:TicklerAction");
		
		if(ticklerAction_ !=null){
			if(ticklerAction_.getActionComment() !=null && ticklerAction_.getActionComment().trim().length()>0)
				createWCDocumentElement(wcTicklerActionElement, "wc:Description", ticklerAction_.getActionComment());
			
			createWCDocumentElement(wcTicklerActionElement, "wc:TicklerActionId", ticklerAction_.getTicklerActionId());
		
			createUserDataElement(wcTicklerActionElement, ticklerAction_);
		}
		

		if (CoreImplPlugin.DEBUG_TRACING)
			CoreImplPlugin.logExit(CLASS_NAME, METHODNAME, new Object[] {wcTicklerActionElement});

		return wcTicklerActionElement;
	}
	

	/**
	 * Converts a date-time represented in GMT (Greenwich Mean 
	 * Time) time zone to user's date-time format. 
	 * 
	 * @param gmtDateTime The date-time represented in GMT (Greenwich Mean Time) time zone.
	 * @return The user's locale-formatted date-time.  
	 *		   If the gmtDateTime passed in is null, the method will return a null object.
	 */
	public static String formatGMTDateTime(String gmtDateTime) {
		// SHORT date and time styles with the class locale, for example "3/1/06 2:30 PM" in an
		// English locale.
		return TicklerRequest.formatGMTDateTime(gmtDateTime, DateFormat.SHORT, DateFormat.SHORT);
	}
	
	/**
	 * Converts a date-time represented in GMT (Greenwich Mean 
	 * Time) time zone to user's date-time format. 
	 * 
	 * @param gmtDateTime The date-time represented in GMT (Greenwich Mean Time) time zone.
	 * @param dateStyle The user's specified date style.
	 * @param timeStyle The user's specified time style.
	 * @return The user's locale-formatted date-time.  
	 *		   If the gmtDateTime passed in is null, the method will return a null object.
	 */
	public static String formatGMTDateTime(String gmtDateTime, int dateStyle, int timeStyle) {
		return TicklerRequest.formatGMTDateTime(gmtDateTime, locale_, dateStyle, timeStyle, GMT_DATETIME_PATTERN);
	}
	
	/**
	 * Converts a date-time represented in GMT (Greenwich Mean 
	 * Time) time zone to user's date-time format. 
	 * 
	 * @param gmtDateTime The date-time represented in GMT (Greenwich Mean Time) time zone.
	 * @param locale The user's specified locale.
	 * @param dateStyle The user's specified date style.
	 * @param timeStyle The user's specified time style.
	 * @param gmtDateTimePattern The pattern of a date-time represented in GMT time zone format.
	 * @return The user's locale-formatted date-time.  
	 *		   If the gmtDateTime passed in is null, the method will return a null object.
	 */
	public static String formatGMTDateTime(String gmtDateTime, Locale locale, int dateStyle, int timeStyle, String gmtDateTimePattern) {
		if (gmtDateTime == null) {
			return null;
		}
		
		// Convert the date-time string represented in GMT time zone to a Date object.
		DateFormat GMTFormatter = new SimpleDateFormat(gmtDateTimePattern);
		// Lenient parsing accepts out-of-range fields by rolling them over. For example, a minute
		// of 75 becomes the next hour plus 15 minutes.
		GMTFormatter.setLenient(true);
		Date date;
		try {
			date = GMTFormatter.parse(gmtDateTime);
		}
		catch(ParseException pe){
			// Return the input unchanged if it cannot be parsed.
			return gmtDateTime;
		}
		
		// Convert the Date object to a locale date-time string with the specified locale and styles.
		DateFormat __defaultFormatter = SimpleDateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
		DateFormat localeFormatter = (SimpleDateFormat)__defaultFormatter;

		return localeFormatter.format(date);
	}
	


	/**
	 * Converts a datetime represented in user's date format to GMT time zone.
	 * 
	 * @param dateTime The user's specified date-time.
	 * @return An un-localized GMT date-time.  
	 * 		   If the locale date passed in is null, the method will return a null object.
	 */
	public static String formatToGMTDateTime(String dateTime) {
		return TicklerRequest.formatToGMTDateTime(dateTime, locale_, DateFormat.SHORT, DateFormat.SHORT, GMT_DATETIME_PATTERN);
	}
	

	/**
	 * Converts a datetime represented in user's date format to GMT time zone.
	 * 
	 * @param date The user's specified date-time.
	 * @param locale The user's specified locale.
	 * @param dateStyle The user's specified date style.
	 * @param timeStyle The user's specified time style.
	 * @param gmtDateTimePattern The pattern of a GMT date-time represented in GMT time zone format.
	 * @return An un-localized GMT date-time.  
	 * 		   If the locale date passed in is null, the method will return a null object.
	 */
	public static String formatToGMTDateTime(String date, Locale locale, int dateStyle, int timeStyle, String gmtDateTimePattern) {
		if (date == null) {
			return null;
		}
		
		// get the locale date formatter
		DateFormat __defaultFormatter = SimpleDateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
		SimpleDateFormat localeFormatter = (SimpleDateFormat)__defaultFormatter;
		localeFormatter.setLenient(true);
		
		// convert the locale date string to a Java date object
		Date gmtDate;
		try {
			// Example: "3/1/06 9:30 AM" parsed in a zone five hours behind GMT becomes the instant
			// 14:30 GMT.
			gmtDate = localeFormatter.parse(date);
		}
		catch(ParseException pe){
			// Return the input unchanged if it cannot be parsed.
			return date;
		}
		
		// get the SimpleTimeZone for GMT
		TimeZone GMTTimeZone = new SimpleTimeZone(0, GMT_TIME_ZONE);
		
		// convert the Java date object represented by the local Time Zone to a GMT date.
		DateFormat __defaultGMTFormatter = new SimpleDateFormat(gmtDateTimePattern);
		DateFormat GMTFormatter = (SimpleDateFormat)__defaultGMTFormatter;
		GMTFormatter.setTimeZone(GMTTimeZone);
		
		// Example output: "2006-03-01 14:30:00.000 +0000". This string parses back through
		// formatGMTDateTime to the same instant.
		return GMTFormatter.format(gmtDate);
	}
	
}
