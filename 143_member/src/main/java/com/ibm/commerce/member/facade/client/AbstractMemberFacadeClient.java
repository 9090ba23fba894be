package com.ibm.commerce.member.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.member.facade.MemberGroupFacade;
import com.ibm.commerce.member.facade.OrganizationFacade;
import com.ibm.commerce.member.facade.PersonFacade;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgePersonType;
import com.ibm.commerce.member.facade.datatypes.ChangeMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ChangeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ChangePersonType;
import com.ibm.commerce.member.facade.datatypes.DocumentRoot;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetOrganizationType;
import com.ibm.commerce.member.facade.datatypes.GetPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.GetPersonType;
import com.ibm.commerce.member.facade.datatypes.MemberFactory;
import com.ibm.commerce.member.facade.datatypes.ProcessMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ProcessOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ProcessPersonType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondOrganizationType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.RespondPersonType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowMemberGroupType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowOrganizationType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonDataAreaType;
import com.ibm.commerce.member.facade.datatypes.ShowPersonType;
import com.ibm.commerce.member.facade.datatypes.SyncOrganizationType;
import com.ibm.commerce.member.facade.datatypes.SyncPersonType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This abstract base class is responsible for managing the update and retrieval of the
 * 'member' related business object documents. The following business object documents are managed: 
 * MemberGroup, Person, and Organization. 
 */
public abstract class AbstractMemberFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {
	public static final String COPYRIGHT =       
		"(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * The class name is logged with each entry and exit record so trace lines from subclasses
	 * still name this class as the source of these methods.
	 */
	private static final String CLASSNAME = AbstractMemberFacadeClient.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractMemberFacadeClient.class);
	
	/**
	 * Constructs an instance of the AbstractMemberFacadeClient class without a business context
	 * and a call back handler.
	 */
	public AbstractMemberFacadeClient() {
		super();
	}

	/**
	 * Constructs an instance of the AbstractMemberFacadeClient class with the specified business 
	 * context and call back handler.
	 * @param businessContext the business context for the business object documents sent for facade 
	 *    methods on the receiving client.
	 * @param callbackHandler the call back handler for the business object documents sent for facade 
	 *     methods on the receiving client.
	 */
	public AbstractMemberFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
		super(businessContext, callbackHandler);
	}

	/**
	 * Gets the factory that is used to create the data types of the MemberGroup, 
	 * Person, and Organization components.
	 * @return the factory that is used to create the data types of the 
	 *    MemberGroup, Person, and Organization components. 
	 */
	protected MemberFactory getMemberFactory(){
		// Every request in this class creates its documents through this method, so a subclass can
		// supply another factory by overriding it; by default the shared singleton instance is
		// used.
		return MemberFactory.eINSTANCE;
	}
	
	/**
	 * Retrieves the specified member group by sending the get member group business 
	 * object document to the MemberGroupFacade facade.
	 * @param aGetMemberGroup A business object document that gets a specific member group.
	 * @return A business object document that responds with the requested member group. 
	 */
	public ShowMemberGroupType getMemberGroup(GetMemberGroupType aGetMemberGroup){
		final String METHODNAME = "getMemberGroup(GetMemberGroupType)";  //$NON-NLS-1$

		// Entry and exit tracing is guarded so the argument objects are only handed to the logger
		// when that trace level is on.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetMemberGroup); 
		}
		
		// A fresh document root is created for every call, so no state is shared between requests
		// through the root.
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root first, and the version ID is then taken from that
		// same root, so the document goes out stamped with the member group version the factory
		// defines.
		docRoot.setGetMemberGroup(aGetMemberGroup);
		aGetMemberGroup.setVersionID(docRoot.getMemberGroupBODVersion());
		// The cast assumes the facade answers a get with a show document; any other reply type
		// fails with a ClassCastException.
		ShowMemberGroupType response = (ShowMemberGroupType) sendBusinessObjectDocument(MemberGroupFacade.class, 
			   "com.ibm.commerce.member", aGetMemberGroup);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Processes the specified member group by sending the process member group 
	 * business object document to the MemberGroupFacade facade.
	 * @param aProcessMemberGroup A business object document that processes a given member group.
	 * @return A business object document that acknowledges the processing of a given member group. 
	 */
	public AcknowledgeMemberGroupType processMemberGroup(ProcessMemberGroupType aProcessMemberGroup){
		final String METHODNAME = "processMemberGroup(ProcessMemberGroupType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessMemberGroup); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setProcessMemberGroup(aProcessMemberGroup);
		aProcessMemberGroup.setVersionID(docRoot.getMemberGroupBODVersion());
		// The cast assumes the facade answers a process with an acknowledge document.
		AcknowledgeMemberGroupType response = (AcknowledgeMemberGroupType) sendBusinessObjectDocument(MemberGroupFacade.class, 
			   "com.ibm.commerce.member", aProcessMemberGroup);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Modifies the specified member group by sending the change member group 
	 * business object document to the MemberGroupFacade facade.
	 * @param aChangeMemberGroup A business object document that changes member group information.
	 * @return A business object document that responds with the modified member group information.
	 */
	public RespondMemberGroupType changeMemberGroup(ChangeMemberGroupType aChangeMemberGroup){
		final String METHODNAME = "changeMemberGroup(ChangeMemberGroupType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeMemberGroup); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setChangeMemberGroup(aChangeMemberGroup);
		aChangeMemberGroup.setVersionID(docRoot.getMemberGroupBODVersion());
		// The cast assumes the facade answers a change with a respond document.
		RespondMemberGroupType response = (RespondMemberGroupType) sendBusinessObjectDocument(MemberGroupFacade.class, 
			   "com.ibm.commerce.member", aChangeMemberGroup);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}

	/**
	 * Verifies, when present, that the reception acknowledgement of an acknowledge member 
	 * group business object data area does not contain a change status.
	 * @param acknowledgeMemberGroupDataArea A business object data area that is acknowledged.
	 * @return A business object data area that is acknowledged. 
	 * @throws MemberGroupException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected AcknowledgeMemberGroupDataAreaType checkAcknowledgeMemberGroup(AcknowledgeMemberGroupDataAreaType acknowledgeMemberGroupDataArea) throws MemberGroupException{
		final String METHODNAME = "checkAcknowledgeMemberGroup(AcknowledgeMemberGroupDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeMemberGroupDataArea); 
		}
		
		// Only the first response criterion is inspected; a missing acknowledge verb, a null
		// criteria list or an empty one lets the data area through unchanged. A null data area
		// argument fails with a NullPointerException here.
		if (acknowledgeMemberGroupDataArea.getAcknowledge() != null && acknowledgeMemberGroupDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeMemberGroupDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)acknowledgeMemberGroupDataArea.getAcknowledge().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			// Any change status in the first criterion is treated as a failure, and the exception
			// carries the verb and the member groups so the caller can see what came back.
			if (changeStatus != null) {
				throw new MemberGroupException(changeStatus, acknowledgeMemberGroupDataArea.getAcknowledge(), acknowledgeMemberGroupDataArea.getMemberGroup());
			}		
		}
		
		// The same object that was passed in is returned, so callers can chain the check onto the
		// send without holding a separate reference.
		AcknowledgeMemberGroupDataAreaType response = acknowledgeMemberGroupDataArea;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the response of the respond member group business object 
	 * data area does not contain a change status.
	 * @param respondMemberGroupDataArea A business object data area that responds with a member 
	 *     group.
	 * @return A business object data area that responds with a member group.
	 * @throws MemberGroupException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected RespondMemberGroupDataAreaType checkRespondMemberGroup(RespondMemberGroupDataAreaType respondMemberGroupDataArea) throws MemberGroupException{
		final String METHODNAME = "checkRespondMemberGroup(RespondMemberGroupDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondMemberGroupDataArea); 
		}
		
		// Same rule as the acknowledge check: only the first criterion counts, and a null or empty
		// criteria list passes.
		if (respondMemberGroupDataArea.getRespond() != null && respondMemberGroupDataArea.getRespond().getResponseCriteria() != null && respondMemberGroupDataArea.getRespond().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)respondMemberGroupDataArea.getRespond().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new MemberGroupException(changeStatus, respondMemberGroupDataArea.getRespond(), respondMemberGroupDataArea.getMemberGroup());
			}		
		}
		
		RespondMemberGroupDataAreaType response = respondMemberGroupDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the response of the show member group business object data area 
	 * does not contain a change status.
	 * @param showMemberGroupDataArea A business object data area that is shown.
	 * @return A business object data area that is shown.
	 * @throws MemberGroupException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected ShowMemberGroupDataAreaType checkShowMemberGroup(ShowMemberGroupDataAreaType showMemberGroupDataArea) throws MemberGroupException{
		final String METHODNAME = "checkShowMemberGroup(ShowMemberGroupDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showMemberGroupDataArea); 
		}

		// Same rule as the acknowledge check: only the first criterion counts, and a null or empty
		// criteria list passes.
		if (showMemberGroupDataArea.getShow() != null && showMemberGroupDataArea.getShow().getResponseCriteria() != null && showMemberGroupDataArea.getShow().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)showMemberGroupDataArea.getShow().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new MemberGroupException(changeStatus, showMemberGroupDataArea.getShow(), showMemberGroupDataArea.getMemberGroup());
			}		
		}

		ShowMemberGroupDataAreaType response = showMemberGroupDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Retrieves the member groups that match the search criteria received in the 
	 * specified GetType business object.
	 * @param getVerb The get verb that holds the search criteria.
	 * @return A business object data area that holds the requested member groups.
	 * @throws MemberGroupException If the returned business object document has a change status.
	 */
	public ShowMemberGroupDataAreaType getMemberGroup(GetType getVerb) throws MemberGroupException {
		final String METHODNAME = "getMemberGroup(GetType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb); 
		}
		
		// The get verb is wrapped in a new data area and document; the caller's verb object
		// becomes part of that document rather than being copied here.
		GetMemberGroupType getMemberGroup = getMemberFactory().createGetMemberGroupType(); 
		GetMemberGroupDataAreaType dataArea = getMemberFactory().createGetMemberGroupDataAreaType();
		getMemberGroup.setDataArea(dataArea);
		dataArea.setGet(getVerb);

		// The document is sent first and the reply checked afterwards, so a change status in the
		// show reply surfaces as a MemberGroupException instead of a returned result.
		ShowMemberGroupDataAreaType response = checkShowMemberGroup(getMemberGroup(getMemberGroup).getDataArea());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}

	/**
	 * Retrieves the member groups that match the search parameters for the 
	 * specified expression.
	 * @param expressionLanguage The language of the specified expression.
	 * @param expression The expression for retrieving the data using the language specified.
	 * @return A list that contains zero or more member groups.
	 * @throws MemberGroupException If the returned business object document has a change status.
	 */
	public List getMemberGroup(String expressionLanguage, String expression) throws MemberGroupException {
		final String METHODNAME = "getMemberGroup(String, String)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression}); 
		}
		
		// The expression form is a shortcut that builds the get verb and then delegates to the
		// GetType overload, so it inherits the same change status check.
		GetType getVerb = createGetVerb(expressionLanguage, expression);
		// The list is read straight from the checked data area; it may hold zero entries when
		// nothing matches.
		List response = getMemberGroup(getVerb).getMemberGroup();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	
	/**
	 * Retrieves the specified person by sending the get person business object document to the PersonFacade 
	 * facade.
	 * @param aGetPerson A business object document that uses the 
	 * search criteria to request a person.
	 * @return A business object document that responds with the requested person. 
	 */
	public ShowPersonType getPerson(GetPersonType aGetPerson){
		final String METHODNAME = "getPerson(GetPersonType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetPerson); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read, so it carries the
		// person version the factory defines.
		docRoot.setGetPerson(aGetPerson);
		aGetPerson.setVersionID(docRoot.getPersonBODVersion());
		// The cast assumes the person facade answers a get with a show document.
		ShowPersonType response = (ShowPersonType) sendBusinessObjectDocument(PersonFacade.class, 
			   "com.ibm.commerce.member", aGetPerson);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Processes the specified person by sending the process person 
	 * business object document to the PersonFacade facade.
	 * @param aProcessPerson A business object document that processes a given person.
	 * @return A business object document that acknowledges the processing of a person. 
	 */
	public AcknowledgePersonType processPerson(ProcessPersonType aProcessPerson){
		final String METHODNAME = "processPerson(ProcessPersonType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessPerson); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setProcessPerson(aProcessPerson);
		aProcessPerson.setVersionID(docRoot.getPersonBODVersion());
		AcknowledgePersonType response = (AcknowledgePersonType) sendBusinessObjectDocument(PersonFacade.class, 
			   "com.ibm.commerce.member", aProcessPerson);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Modifies a person by sending the change person business object document to the PersonFacade facade.
	 * @param aChangePerson A business object document that modifies information for a person.
	 * @return A business object document that responds with the modified person. 
	 */
	public RespondPersonType changePerson(ChangePersonType aChangePerson){
		final String METHODNAME = "changePerson(ChangePersonType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangePerson); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setChangePerson(aChangePerson);
		aChangePerson.setVersionID(docRoot.getPersonBODVersion());
		RespondPersonType response = (RespondPersonType) sendBusinessObjectDocument(PersonFacade.class, 
			   "com.ibm.commerce.member", aChangePerson);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Synchronizes the specified person by sending the sync person 
	 * business object document to the PersonFacade facade. 
	 * @param aSyncPerson A business object document that synchronizes a given person. 
	 * @return A business object document that confirms the synchronizing of a person. 
	 */
	public ConfirmBODType syncPerson(SyncPersonType aSyncPerson){
		final String METHODNAME = "syncPerson(SyncPersonType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSyncPerson); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setSyncPerson(aSyncPerson);
		aSyncPerson.setVersionID(docRoot.getPersonBODVersion());
		// A sync reply is a confirm document, not a person specific type, so no person check
		// method applies to it.
		ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument(PersonFacade.class, 
			   "com.ibm.commerce.member", aSyncPerson);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the reception acknowledgement of the acknowledge person business object data area 
	 * does not contain a change status.
	 * @param acknowledgePersonDataArea A business object data 
	 * area that is acknowledged.
	 * @return A business object data area that is acknowledged. 
	 * @throws PersonException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected AcknowledgePersonDataAreaType checkAcknowledgePerson(AcknowledgePersonDataAreaType acknowledgePersonDataArea) throws PersonException{
		final String METHODNAME = "checkAcknowledgePerson(AcknowledgePersonDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgePersonDataArea); 
		}
		
		// Only the first response criterion is inspected; a missing verb, a null criteria list or
		// an empty one lets the data area through unchanged. A null data area argument fails with
		// a NullPointerException here.
		if (acknowledgePersonDataArea.getAcknowledge() != null && acknowledgePersonDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgePersonDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)acknowledgePersonDataArea.getAcknowledge().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new PersonException(changeStatus, acknowledgePersonDataArea.getAcknowledge(), acknowledgePersonDataArea.getPerson());
			}		
		}
		
		AcknowledgePersonDataAreaType response = acknowledgePersonDataArea;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the response of the respond person business object data area 
	 * does not contain a change status.
	 * @param respondPersonDataArea A business 
	 * object data area that responds with a person.
	 * @return A business object data area that responds with a person.
	 * @throws PersonException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected RespondPersonDataAreaType checkRespondPerson(RespondPersonDataAreaType respondPersonDataArea) throws PersonException{
		final String METHODNAME = "checkRespondPerson(RespondPersonDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondPersonDataArea); 
		}
		
		// Same rule as the acknowledge person check: only the first criterion counts.
		if (respondPersonDataArea.getRespond() != null && respondPersonDataArea.getRespond().getResponseCriteria() != null && respondPersonDataArea.getRespond().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)respondPersonDataArea.getRespond().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new PersonException(changeStatus, respondPersonDataArea.getRespond(), respondPersonDataArea.getPerson());
			}		
		}
		
		RespondPersonDataAreaType response = respondPersonDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the response of the show person business object 
	 * data area does not contain a change status.
	 * @param showPersonDataArea A business object data area that is shown.
	 * @return A business object data area that is shown.
	 * @throws PersonException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected ShowPersonDataAreaType checkShowPerson(ShowPersonDataAreaType showPersonDataArea) throws PersonException{
		final String METHODNAME = "checkShowPerson(ShowPersonDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showPersonDataArea); 
		}

		// Same rule as the acknowledge person check: only the first criterion counts.
		if (showPersonDataArea.getShow() != null && showPersonDataArea.getShow().getResponseCriteria() != null && showPersonDataArea.getShow().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)showPersonDataArea.getShow().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new PersonException(changeStatus, showPersonDataArea.getShow(), showPersonDataArea.getPerson());
			}		
		}

		ShowPersonDataAreaType response = showPersonDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Retrieves the persons that match the search criteria received in the 
	 * specified GetType business object.
	 * @param getVerb The get verb that holds the search criteria.
	 * @return A business object data area that holds the requested persons.
	 * @throws PersonException If the returned business object document has a change status.
	 */
	public ShowPersonDataAreaType getPerson(GetType getVerb) throws PersonException {
		final String METHODNAME = "getPerson(GetType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb); 
		}
		
		// The get verb is wrapped in a new person data area and document before sending.
		GetPersonType getPerson = getMemberFactory().createGetPersonType(); 
		GetPersonDataAreaType dataArea = getMemberFactory().createGetPersonDataAreaType();
		getPerson.setDataArea(dataArea);
		dataArea.setGet(getVerb);

		// The reply is checked after sending, so a change status surfaces as a PersonException.
		ShowPersonDataAreaType response = checkShowPerson(getPerson(getPerson).getDataArea());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}

	/**
	 * Retrieves the persons that match the search parameters for the 
	 * specified expression.
	 * @param expressionLanguage The language of the specified expression.
	 * @param expression The expression for retrieving the data using the language specified.
	 * @return A list that contains zero or more persons.
	 * @throws PersonException If the returned business object document has a change status.
	 */
	public List getPerson(String expressionLanguage, String expression) throws PersonException {
		final String METHODNAME = "getPerson(String, String)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression}); 
		}
		
		// Builds the get verb from the expression and delegates to the GetType overload,
		// inheriting its change status check.
		GetType getVerb = createGetVerb(expressionLanguage, expression);
		List response = getPerson(getVerb).getPerson();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	
	/**
	 * Retrieves the specified organization by sending the get organization business object document to the OrganizationFacade 
	 * facade.
	 * @param aGetOrganization A business object document that uses the 
	 * search criteria to request an organization.
	 * @return A business object document that responds with the requested organization. 
	 */
	public ShowOrganizationType getOrganization(GetOrganizationType aGetOrganization){
		final String METHODNAME = "getOrganization(GetOrganizationType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aGetOrganization); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read, so it carries the
		// organization version the factory defines.
		docRoot.setGetOrganization(aGetOrganization);
		aGetOrganization.setVersionID(docRoot.getOrganizationBODVersion());
		// The cast assumes the organization facade answers a get with a show document.
		ShowOrganizationType response = (ShowOrganizationType) sendBusinessObjectDocument(OrganizationFacade.class, 
			   "com.ibm.commerce.member", aGetOrganization);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Processes the specified organization by sending the process organization 
	 * business object document to the OrganizationFacade facade.
	 * @param aProcessOrganization A business object document that processes a given organization.
	 * @return A business object document that acknowledges the processing of an organization. 
	 */
	public AcknowledgeOrganizationType processOrganization(ProcessOrganizationType aProcessOrganization){
		final String METHODNAME = "processOrganization(ProcessOrganizationType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aProcessOrganization); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setProcessOrganization(aProcessOrganization);
		aProcessOrganization.setVersionID(docRoot.getOrganizationBODVersion());
		AcknowledgeOrganizationType response = (AcknowledgeOrganizationType) sendBusinessObjectDocument(OrganizationFacade.class, 
			   "com.ibm.commerce.member", aProcessOrganization);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Modifies an organization by sending the change organization business object document to the OrganizationFacade facade.
	 * @param aChangeOrganization A business object document that modifies information for an organization.
	 * @return A business object document that responds with the modified organization. 
	 */
	public RespondOrganizationType changeOrganization(ChangeOrganizationType aChangeOrganization){
		final String METHODNAME = "changeOrganization(ChangeOrganizationType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aChangeOrganization); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setChangeOrganization(aChangeOrganization);
		aChangeOrganization.setVersionID(docRoot.getOrganizationBODVersion());
		RespondOrganizationType response = (RespondOrganizationType) sendBusinessObjectDocument(OrganizationFacade.class, 
			   "com.ibm.commerce.member", aChangeOrganization);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Synchronizes the specified organization by sending the sync organization 
	 * business object document to the OrganizationFacade facade. 
	 * @param aSyncOrganization A business object document that synchronizes a given organization. 
	 * @return A business object document that confirms the synchronizing of an organization. 
	 */
	public ConfirmBODType syncOrganization(SyncOrganizationType aSyncOrganization){
		final String METHODNAME = "syncOrganization(SyncOrganizationType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSyncOrganization); 
		}
		
		DocumentRoot docRoot  = getMemberFactory().createDocumentRoot();
		// The request is attached to the root before its version ID is read from that root.
		docRoot.setSyncOrganization(aSyncOrganization);
		aSyncOrganization.setVersionID(docRoot.getOrganizationBODVersion());
		// A sync reply is a confirm document, so no organization check method applies to it.
		ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument(OrganizationFacade.class, 
			   "com.ibm.commerce.member", aSyncOrganization);  //$NON-NLS-1$
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the reception acknowledgement of the acknowledge organization business object data area 
	 * does not contain a change status.
	 * @param acknowledgeOrganizationDataArea A business object data 
	 * area that is acknowledged.
	 * @return A business object data area that is acknowledged. 
	 * @throws OrganizationException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected AcknowledgeOrganizationDataAreaType checkAcknowledgeOrganization(AcknowledgeOrganizationDataAreaType acknowledgeOrganizationDataArea) throws OrganizationException{
		final String METHODNAME = "checkAcknowledgeOrganization(AcknowledgeOrganizationDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeOrganizationDataArea); 
		}
		
		// Only the first response criterion is inspected; a missing verb, a null criteria list or
		// an empty one lets the data area through unchanged. A null data area argument fails with
		// a NullPointerException here.
		if (acknowledgeOrganizationDataArea.getAcknowledge() != null && acknowledgeOrganizationDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeOrganizationDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)acknowledgeOrganizationDataArea.getAcknowledge().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new OrganizationException(changeStatus, acknowledgeOrganizationDataArea.getAcknowledge(), acknowledgeOrganizationDataArea.getOrganization());
			}		
		}
		
		AcknowledgeOrganizationDataAreaType response = acknowledgeOrganizationDataArea;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the response of the respond organization business object data area 
	 * does not contain a change status.
	 * @param respondOrganizationDataArea A business 
	 * object data area that responds with an organization.
	 * @return A business object data area that responds with an organization.
	 * @throws OrganizationException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected RespondOrganizationDataAreaType checkRespondOrganization(RespondOrganizationDataAreaType respondOrganizationDataArea) throws OrganizationException{
		final String METHODNAME = "checkRespondOrganization(RespondOrganizationDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, respondOrganizationDataArea); 
		}
		
		// Same rule as the acknowledge organization check: only the first criterion counts.
		if (respondOrganizationDataArea.getRespond() != null && respondOrganizationDataArea.getRespond().getResponseCriteria() != null && respondOrganizationDataArea.getRespond().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)respondOrganizationDataArea.getRespond().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new OrganizationException(changeStatus, respondOrganizationDataArea.getRespond(), respondOrganizationDataArea.getOrganization());
			}		
		}
		
		RespondOrganizationDataAreaType response = respondOrganizationDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Verifies, when present, that the response of the show organization business object 
	 * data area does not contain a change status.
	 * @param showOrganizationDataArea A business object data area that is shown.
	 * @return A business object data area that is shown.
	 * @throws OrganizationException If the data area has a change status.
	 */
	@SuppressWarnings("unchecked")
	protected ShowOrganizationDataAreaType checkShowOrganization(ShowOrganizationDataAreaType showOrganizationDataArea) throws OrganizationException{
		final String METHODNAME = "checkShowOrganization(ShowOrganizationDataAreaType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, showOrganizationDataArea); 
		}

		// Same rule as the acknowledge organization check: only the first criterion counts.
		if (showOrganizationDataArea.getShow() != null && showOrganizationDataArea.getShow().getResponseCriteria() != null && showOrganizationDataArea.getShow().getResponseCriteria().size() > 0) {
			ResponseActionCriteriaType response = (ResponseActionCriteriaType)showOrganizationDataArea.getShow().getResponseCriteria().get(0);
			ChangeStatusType changeStatus = response.getChangeStatus();
			if (changeStatus != null) {
				throw new OrganizationException(changeStatus, showOrganizationDataArea.getShow(), showOrganizationDataArea.getOrganization());
			}		
		}

		ShowOrganizationDataAreaType response = showOrganizationDataArea;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
	
	/**
	 * Retrieves the organizations that match the search criteria received in the 
	 * specified GetType business object.
	 * @param getVerb The get verb that holds the search criteria.
	 * @return A business object data area that holds the requested organizations.
	 * @throws OrganizationException If the returned business object document has a change status.
	 */
	public ShowOrganizationDataAreaType getOrganization(GetType getVerb) throws OrganizationException {
		final String METHODNAME = "getOrganization(GetType)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getVerb); 
		}
		
		// The get verb is wrapped in a new organization data area and document before sending.
		GetOrganizationType getOrganization = getMemberFactory().createGetOrganizationType(); 
		GetOrganizationDataAreaType dataArea = getMemberFactory().createGetOrganizationDataAreaType();
		getOrganization.setDataArea(dataArea);
		dataArea.setGet(getVerb);

		// The reply is checked after sending, so a change status surfaces as an
		// OrganizationException.
		ShowOrganizationDataAreaType response = checkShowOrganization(getOrganization(getOrganization).getDataArea());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}

	/**
	 * Retrieves the organizations that match the search parameters for the 
	 * specified expression.
	 * @param expressionLanguage The language of the specified expression.
	 * @param expression The expression for retrieving the data using the language specified.
	 * @return A list that contains zero or more organizations.
	 * @throws OrganizationException If the returned business object document has a change status.
	 */
	public List getOrganization(String expressionLanguage, String expression) throws OrganizationException {
		final String METHODNAME = "getOrganization(String, String)";  //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression}); 
		}
		
		// Builds the get verb from the expression and delegates to the GetType overload,
		// inheriting its change status check.
		GetType getVerb = createGetVerb(expressionLanguage, expression);
		List response = getOrganization(getVerb).getOrganization();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response); 
		}
		return response;
	}
}
