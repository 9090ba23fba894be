/*
 * Sends member group, person and organization requests to the member service and turns failure
 * statuses in its replies into exceptions. Each typed send method attaches its request to a new
 * document root from the member factory, stamps the request with the version that root reports for
 * its noun, and passes it to the inherited sendBusinessObjectDocument along with the server facade
 * class and the member component name. It then casts the reply. The protected check methods look
 * at the verb of a reply's data area and throw a noun-specific exception when its first response
 * criterion carries a change status. The GetType and expression overloads chain these steps: an
 * expression becomes a Get verb, the verb is wrapped in a new Get request, the request is sent,
 * and the Show data area is checked before its list is returned. Apart from static logging
 * constants the class holds no fields of its own, so its methods need no particular call order.
 */
package com.ibm.commerce.member.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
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
import com.ibm.commerce.member.facade.datatypes.PersonType;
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
import com.ibm.commerce.member.facade.server.MemberFacadeBeanImpl;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * <p>Base client for the member facade. It sends member group, person and organization
 * business object documents to the member service and checks the responses.</p>
 */
public abstract class AbstractMemberFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {
    
    /**
     * <p>This attribute contains the copyright statement.</p>
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    
    /**
     * <p>This attribute contains the value for the Java classname.</p>
     */
    private static final String CLASSNAME = AbstractMemberFacadeClient.class.getName();
    
    /**
     * <p>This attribute contains the Java logger.</p>
     */
    private static final Logger LOGGER = LoggingHelper.getLogger (AbstractMemberFacadeClient.class);
    
    /**
     * Delegates to the no-argument superclass constructor; no business context or callback handler
     * is passed from here, so a client that needs them uses the two-argument constructor.
     */
    public AbstractMemberFacadeClient () {
        super ();
    }
    
    /**
     * Hands the business context and callback handler to the superclass unchanged; this class
     * stores neither of them and does no null check on them.
     */
    public AbstractMemberFacadeClient (BusinessContextType businessContext, CallbackHandler callbackHandler) {
        super (businessContext, callbackHandler);
    }
    
    /**
     * Every member request, data area and document root in this class is created through this
     * method. A subclass that overrides it therefore changes the factory used by all send and get
     * methods at once. The default is the shared factory singleton.
     */
    protected MemberFactory getMemberFactory () {
        return MemberFactory.eINSTANCE;
    }

    /**
     * Sends a ready-made Get request for member groups and returns the Show reply without
     * inspecting it. A failure status in the reply comes back as data here; the GetType overload
     * is the one that raises it as MemberGroupException. The caller's request object is modified
     * in place before sending.
     */
    public ShowMemberGroupType getMemberGroup (GetMemberGroupType aGetMemberGroup) {
        final String METHODNAME = "getMemberGroup(GetMemberGroupType)";
        // The trace call runs only when the logging helper reports entry and exit tracing as
        // enabled for this logger, so the request is not passed to the logger otherwise.
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aGetMemberGroup);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        // The request is set on the new root before the version is read from that root, the same
        // order every typed send method here follows; only the request, not the root, is sent.
        docRoot.setGetMemberGroup (aGetMemberGroup);
        
        // Any version ID the caller had put on the request is overwritten with the version the
        // document root reports for member group documents.
        aGetMemberGroup.setVersionID (docRoot.getMemberGroupBODVersion ());
        
        // The reply comes back untyped and is cast to the Show type, so a reply of any other type
        // fails here with a ClassCastException.
        ShowMemberGroupType response = (ShowMemberGroupType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aGetMemberGroup);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Same flow as the Get send, for Process requests. The Acknowledge reply is returned as is;
     * callers that want failures raised can pass its data area to checkAcknowledgeMemberGroup.
     */
    public AcknowledgeMemberGroupType processMemberGroup (ProcessMemberGroupType aProcessMemberGroup) {
        final String METHODNAME = "processMemberGroup(ProcessMemberGroupType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aProcessMemberGroup);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setProcessMemberGroup (aProcessMemberGroup);
        
        aProcessMemberGroup.setVersionID (docRoot.getMemberGroupBODVersion ());
        
        AcknowledgeMemberGroupType response = (AcknowledgeMemberGroupType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aProcessMemberGroup);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Same flow for Change requests, returning the Respond reply unchecked;
     * checkRespondMemberGroup turns a failure status in its data area into an exception.
     */
    public RespondMemberGroupType changeMemberGroup (ChangeMemberGroupType aChangeMemberGroup) {
        final String METHODNAME = "changeMemberGroup(ChangeMemberGroupType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aChangeMemberGroup);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setChangeMemberGroup (aChangeMemberGroup);
        
        aChangeMemberGroup.setVersionID (docRoot.getMemberGroupBODVersion ());
        
        RespondMemberGroupType response = (RespondMemberGroupType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aChangeMemberGroup);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Throws when the Acknowledge verb reports a failure, otherwise returns the data area it was
     * given. Example: a verb with one criterion whose change status is set throws
     * MemberGroupException. A verb whose criteria list is null or empty, or whose only criterion
     * has no change status, returns the same data area. A null data area ends in a
     * NullPointerException on the first call.
     */
    protected AcknowledgeMemberGroupDataAreaType checkAcknowledgeMemberGroup (AcknowledgeMemberGroupDataAreaType acknowledgeMemberGroupDataArea) throws MemberGroupException {
        final String METHODNAME = "checkAcknowledgeMemberGroup(AcknowledgeMemberGroupDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, acknowledgeMemberGroupDataArea);
        }
        
        // The conditions short-circuit left to right, so a missing verb, a null criteria list or
        // an empty list each skip the check and let the data area through unchanged.
        if (acknowledgeMemberGroupDataArea.getAcknowledge () != null && acknowledgeMemberGroupDataArea.getAcknowledge ().getResponseCriteria ()
            != null && acknowledgeMemberGroupDataArea.getAcknowledge ().getResponseCriteria ().size () > 0) {
            // Only the first criterion is examined, and any later ones are ignored. The element
            // must be a ResponseActionCriteriaType or the cast throws.
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeMemberGroupDataArea.getAcknowledge ().getResponseCriteria ()
                .get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            // A non-null change status is the only signal treated as failure. The exception
            // carries that status, the Acknowledge verb and the data area's member group list for
            // the caller to inspect.
            if (changeStatus != null) {
                throw new MemberGroupException (changeStatus, acknowledgeMemberGroupDataArea.getAcknowledge (), acknowledgeMemberGroupDataArea
                    .getMemberGroup ());
            }
        }
        
        // On success the very object passed in is returned, so the check can be chained onto a
        // value the caller already holds.
        AcknowledgeMemberGroupDataAreaType response = acknowledgeMemberGroupDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Applies the same first-criterion rule to the Respond verb of a Change reply and throws
     * MemberGroupException with the status, the verb and the member groups; otherwise it returns
     * its argument.
     */
    protected RespondMemberGroupDataAreaType checkRespondMemberGroup (RespondMemberGroupDataAreaType respondMemberGroupDataArea) throws MemberGroupException {
        final String METHODNAME = "checkRespondMemberGroup(RespondMemberGroupDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, respondMemberGroupDataArea);
        }
        
        if (respondMemberGroupDataArea.getRespond () != null && respondMemberGroupDataArea.getRespond ().getResponseCriteria () != null
            && respondMemberGroupDataArea.getRespond ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondMemberGroupDataArea.getRespond ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new MemberGroupException (changeStatus, respondMemberGroupDataArea.getRespond (), respondMemberGroupDataArea.getMemberGroup ());
            }
        }
        
        RespondMemberGroupDataAreaType response = respondMemberGroupDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Applies the first-criterion rule to the Show verb. The GetType overload of getMemberGroup
     * relies on this method, so a failed query surfaces there as MemberGroupException rather than
     * as a Show document.
     */
    protected ShowMemberGroupDataAreaType checkShowMemberGroup (ShowMemberGroupDataAreaType showMemberGroupDataArea) throws MemberGroupException {
        final String METHODNAME = "checkShowMemberGroup(ShowMemberGroupDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, showMemberGroupDataArea);
        }
        
        if (showMemberGroupDataArea.getShow () != null && showMemberGroupDataArea.getShow ().getResponseCriteria () != null
            && showMemberGroupDataArea.getShow ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showMemberGroupDataArea.getShow ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new MemberGroupException (changeStatus, showMemberGroupDataArea.getShow (), showMemberGroupDataArea.getMemberGroup ());
            }
        }
        
        ShowMemberGroupDataAreaType response = showMemberGroupDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Builds a new Get request whose data area holds the caller's verb, sends it through
     * getMemberGroup(GetMemberGroupType), and passes the reply's data area through
     * checkShowMemberGroup. A successful call therefore returns only the data area, never a
     * document with a failure status.
     */
    public ShowMemberGroupDataAreaType getMemberGroup (GetType getVerb) throws MemberGroupException {
        final String METHODNAME = "getMemberGroup(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, getVerb);
        }
        
        GetMemberGroupType getMemberGroup = getMemberFactory ().createGetMemberGroupType ();
        
        GetMemberGroupDataAreaType dataArea = getMemberFactory ().createGetMemberGroupDataAreaType ();
        getMemberGroup.setDataArea (dataArea);
        
        // The verb object is used as given, so the request's expression and criteria come entirely
        // from the caller.
        dataArea.setGet (getVerb);
        
        // Send, data area lookup and check run in one expression. A null reply would end in a
        // NullPointerException before the check runs.
        ShowMemberGroupDataAreaType response = checkShowMemberGroup (getMemberGroup (getMemberGroup).getDataArea ());
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Query shortcut. The expression language and expression go to the inherited createGetVerb.
     * The verb goes through the checked GetType overload, and the member group list of the
     * resulting Show data area is returned as a raw List. A failure status throws instead of
     * yielding a list.
     */
    public List getMemberGroup (String expressionLanguage, String expression) throws MemberGroupException {
        final String METHODNAME = "getMemberGroup(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            // The two arguments are logged together as one array because the entering call takes a
            // single parameter object or an array.
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        
        GetType getVerb = createGetVerb (expressionLanguage, expression);
        List response = getMemberGroup (getVerb).getMemberGroup ();
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Person counterpart of the member group Get send: attach to a new root, take the person
     * document version, send, cast the reply to ShowPersonType. The reply is not checked here.
     */
    public ShowPersonType getPerson (GetPersonType aGetPerson) {
        final String METHODNAME = "getPerson(GetPersonType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aGetPerson);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setGetPerson (aGetPerson);
        
        // Person requests take the person document version, not the member group one; each noun
        // reads its own version from the root.
        aGetPerson.setVersionID (docRoot.getPersonBODVersion ());
        
        ShowPersonType response = (ShowPersonType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aGetPerson);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Sends a Process request for persons and returns the Acknowledge reply unchecked. The
     * two-argument overload ends up here after it has updated the request.
     */
    public AcknowledgePersonType processPerson (ProcessPersonType aProcessPerson) {
        final String METHODNAME = "processPerson(ProcessPersonType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aProcessPerson);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setProcessPerson (aProcessPerson);
        
        aProcessPerson.setVersionID (docRoot.getPersonBODVersion ());
        
        AcknowledgePersonType response = (AcknowledgePersonType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aProcessPerson);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Optionally copies a value from a transformed REST request map into the first person's user
     * data, then sends through the one-argument overload. Example: a map entry whose array is [v1,
     * v2] puts v1 into the person's user data under the same key, and v2 is dropped. A null map,
     * or one without the key, sends the request unchanged.
     */
    public AcknowledgePersonType processPerson (ProcessPersonType aProcessPerson, Map<String, String[]> transformedRestRequestMap) {
        final String METHODNAME = "processPerson(ProcessPersonType, Map<String, String[]>)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aProcessPerson);
        }
        
        // Only the first person is considered, and only when the data area's person list is
        // non-empty and that element is a PersonType; other persons in the list are left as they
        // are. The request's data area must not be null.
        if (aProcessPerson.getDataArea ().getPerson () != null && !aProcessPerson.getDataArea ().getPerson ().isEmpty ()
            && aProcessPerson.getDataArea ().getPerson ().get (0) instanceof PersonType) {
            PersonType person = (PersonType) aProcessPerson.getDataArea ().getPerson ().get (0);
            if (transformedRestRequestMap != null && transformedRestRequestMap.containsKey ("appendRootOrganizationDN")) {
                // Only the first value of the array under the key is used, so the array must hold
                // at least one element. A null first value leaves the person untouched.
                String appendRootOrganizationDN = transformedRestRequestMap.get ("appendRootOrganizationDN")[0];
                if (appendRootOrganizationDN != null) {
                    // A new user data object holding just this one field is set on the person,
                    // replacing whatever user data object the person had before.
                    UserDataType personUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType ();
                    personUserData.getUserDataField ().put ("appendRootOrganizationDN", appendRootOrganizationDN);
                    person.setUserData (personUserData);
                }
            }
        }
        // The one-argument overload sets the version, sends and logs the exit; this overload logs
        // only its entry and traces the request but not the map.
        return processPerson (aProcessPerson);
    }

    /**
     * Sends a Change request for persons with the person document version and returns the Respond
     * reply; checkRespondPerson can turn a failure status in its data area into a PersonException.
     */
    public RespondPersonType changePerson (ChangePersonType aChangePerson) {
        final String METHODNAME = "changePerson(ChangePersonType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aChangePerson);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setChangePerson (aChangePerson);
        
        aChangePerson.setVersionID (docRoot.getPersonBODVersion ());
        
        RespondPersonType response = (RespondPersonType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aChangePerson);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Entry tracing records only the request. The call then goes to the one-argument overload,
     * which does the versioning, sending and exit tracing.
     */
    public RespondPersonType changePerson (ChangePersonType aChangePerson, Map<String, String[]> transformedRestRequestMap) {
        final String METHODNAME = "changePerson(ChangePersonType, Map<String, String[]>)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aChangePerson);
        }
        
        // The request map is not used here; 'appendRootOrganizationDN' is only handled by processPerson.
        return changePerson(aChangePerson);
    }

    /**
     * Sync requests get a ConfirmBOD reply. This class has no check method for that type, so a
     * caller reads any status from the returned object itself.
     */
    public ConfirmBODType syncPerson (SyncPersonType aSyncPerson) {
        final String METHODNAME = "syncPerson(SyncPersonType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aSyncPerson);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setSyncPerson (aSyncPerson);
        
        aSyncPerson.setVersionID (docRoot.getPersonBODVersion ());
        
        ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aSyncPerson);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Throws PersonException when the first response criterion of the Acknowledge verb has a
     * change status; a missing verb or an empty or null criteria list returns the argument
     * unchanged.
     */
    protected AcknowledgePersonDataAreaType checkAcknowledgePerson (AcknowledgePersonDataAreaType acknowledgePersonDataArea) throws PersonException {
        final String METHODNAME = "checkAcknowledgePerson(AcknowledgePersonDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, acknowledgePersonDataArea);
        }
        
        if (acknowledgePersonDataArea.getAcknowledge () != null && acknowledgePersonDataArea.getAcknowledge ().getResponseCriteria () != null
            && acknowledgePersonDataArea.getAcknowledge ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgePersonDataArea.getAcknowledge ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                // The exception carries the status, the Acknowledge verb and the data area's
                // person list.
                throw new PersonException (changeStatus, acknowledgePersonDataArea.getAcknowledge (), acknowledgePersonDataArea.getPerson ());
            }
        }
        
        AcknowledgePersonDataAreaType response = acknowledgePersonDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Same first-criterion rule for the Respond verb of a person Change reply; the exception is
     * built from the status, the Respond verb and the persons.
     */
    protected RespondPersonDataAreaType checkRespondPerson (RespondPersonDataAreaType respondPersonDataArea) throws PersonException {
        final String METHODNAME = "checkRespondPerson(RespondPersonDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, respondPersonDataArea);
        }
        
        if (respondPersonDataArea.getRespond () != null && respondPersonDataArea.getRespond ().getResponseCriteria () != null
            && respondPersonDataArea.getRespond ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondPersonDataArea.getRespond ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new PersonException (changeStatus, respondPersonDataArea.getRespond (), respondPersonDataArea.getPerson ());
            }
        }
        
        RespondPersonDataAreaType response = respondPersonDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Same rule for the Show verb of a person Get reply. Both GetType and expression queries for
     * persons pass through here before returning.
     */
    protected ShowPersonDataAreaType checkShowPerson (ShowPersonDataAreaType showPersonDataArea) throws PersonException {
        final String METHODNAME = "checkShowPerson(ShowPersonDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, showPersonDataArea);
        }
        
        if (showPersonDataArea.getShow () != null && showPersonDataArea.getShow ().getResponseCriteria () != null
            && showPersonDataArea.getShow ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showPersonDataArea.getShow ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new PersonException (changeStatus, showPersonDataArea.getShow (), showPersonDataArea.getPerson ());
            }
        }
        
        ShowPersonDataAreaType response = showPersonDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Wraps the caller's verb in a new Get person request with its own data area, sends it through
     * getPerson(GetPersonType), and returns the Show data area after checkShowPerson has cleared
     * it.
     */
    public ShowPersonDataAreaType getPerson (GetType getVerb) throws PersonException {
        final String METHODNAME = "getPerson(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, getVerb);
        }
        
        GetPersonType getPerson = getMemberFactory ().createGetPersonType ();
        
        GetPersonDataAreaType dataArea = getMemberFactory ().createGetPersonDataAreaType ();
        getPerson.setDataArea (dataArea);
        
        dataArea.setGet (getVerb);
        
        // A failure status in the reply becomes PersonException here, before any tracing of the
        // exit.
        ShowPersonDataAreaType response = checkShowPerson (getPerson (getPerson).getDataArea ());
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Converts the expression to a verb with createGetVerb, runs the checked GetType query and
     * returns the person list from the Show data area as a raw List.
     */
    public List getPerson (String expressionLanguage, String expression) throws PersonException {
        final String METHODNAME = "getPerson(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        
        GetType getVerb = createGetVerb (expressionLanguage, expression);
        List response = getPerson (getVerb).getPerson ();
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Organization counterpart of the Get send. The request is attached to a new root and stamped
     * with the organization document version, and the reply is cast to ShowOrganizationType
     * without being checked.
     */
    public ShowOrganizationType getOrganization (GetOrganizationType aGetOrganization) {
        final String METHODNAME = "getOrganization(GetOrganizationType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aGetOrganization);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setGetOrganization (aGetOrganization);
        
        // Organization requests use the organization document version read from the root,
        // replacing any version ID already on the request.
        aGetOrganization.setVersionID (docRoot.getOrganizationBODVersion ());
        
        ShowOrganizationType response = (ShowOrganizationType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aGetOrganization);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Sends a Process request for organizations and returns the Acknowledge reply;
     * checkAcknowledgeOrganization can raise its failure status.
     */
    public AcknowledgeOrganizationType processOrganization (ProcessOrganizationType aProcessOrganization) {
        final String METHODNAME = "processOrganization(ProcessOrganizationType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aProcessOrganization);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setProcessOrganization (aProcessOrganization);
        
        aProcessOrganization.setVersionID (docRoot.getOrganizationBODVersion ());
        
        AcknowledgeOrganizationType response = (AcknowledgeOrganizationType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aProcessOrganization);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Sends a Change request for organizations and returns the Respond reply unchecked;
     * checkRespondOrganization is the matching check.
     */
    public RespondOrganizationType changeOrganization (ChangeOrganizationType aChangeOrganization) {
        final String METHODNAME = "changeOrganization(ChangeOrganizationType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aChangeOrganization);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setChangeOrganization (aChangeOrganization);
        
        aChangeOrganization.setVersionID (docRoot.getOrganizationBODVersion ());
        
        RespondOrganizationType response = (RespondOrganizationType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aChangeOrganization);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Sync request for organizations. Like syncPerson, the ConfirmBOD reply is returned as is,
     * with no check method for it in this class.
     */
    public ConfirmBODType syncOrganization (SyncOrganizationType aSyncOrganization) {
        final String METHODNAME = "syncOrganization(SyncOrganizationType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, aSyncOrganization);
        }
        
        DocumentRoot docRoot = getMemberFactory ().createDocumentRoot ();
        docRoot.setSyncOrganization (aSyncOrganization);
        
        aSyncOrganization.setVersionID (docRoot.getOrganizationBODVersion ());
        
        ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument (MemberFacadeBeanImpl.class, "com.ibm.commerce.member", aSyncOrganization);
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Throws OrganizationException when the first response criterion of the Acknowledge verb has a
     * change status. It passes the status, the verb and the organization list; otherwise it
     * returns its argument.
     */
    protected AcknowledgeOrganizationDataAreaType checkAcknowledgeOrganization (AcknowledgeOrganizationDataAreaType acknowledgeOrganizationDataArea) throws OrganizationException {
        final String METHODNAME = "checkAcknowledgeOrganization(AcknowledgeOrganizationDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, acknowledgeOrganizationDataArea);
        }
        
        // A missing verb, a null criteria list or an empty list skips the check, so such replies
        // count as successful.
        if (acknowledgeOrganizationDataArea.getAcknowledge () != null && acknowledgeOrganizationDataArea.getAcknowledge ().getResponseCriteria () != null
            && acknowledgeOrganizationDataArea.getAcknowledge ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeOrganizationDataArea.getAcknowledge ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new OrganizationException (changeStatus, acknowledgeOrganizationDataArea.getAcknowledge (), acknowledgeOrganizationDataArea.getOrganization ());
            }
        }
        
        AcknowledgeOrganizationDataAreaType response = acknowledgeOrganizationDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * First-criterion rule for the Respond verb of an organization Change reply; later criteria
     * are never examined.
     */
    protected RespondOrganizationDataAreaType checkRespondOrganization (RespondOrganizationDataAreaType respondOrganizationDataArea) throws OrganizationException {
        final String METHODNAME = "checkRespondOrganization(RespondOrganizationDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, respondOrganizationDataArea);
        }
        
        if (respondOrganizationDataArea.getRespond () != null && respondOrganizationDataArea.getRespond ().getResponseCriteria () != null
            && respondOrganizationDataArea.getRespond ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondOrganizationDataArea.getRespond ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new OrganizationException (changeStatus, respondOrganizationDataArea.getRespond (), respondOrganizationDataArea.getOrganization ());
            }
        }
        
        RespondOrganizationDataAreaType response = respondOrganizationDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * First-criterion rule for the Show verb of an organization Get reply; the GetType and
     * expression queries for organizations both depend on it.
     */
    protected ShowOrganizationDataAreaType checkShowOrganization (ShowOrganizationDataAreaType showOrganizationDataArea) throws OrganizationException {
        final String METHODNAME = "checkShowOrganization(ShowOrganizationDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, showOrganizationDataArea);
        }
        
        if (showOrganizationDataArea.getShow () != null && showOrganizationDataArea.getShow ().getResponseCriteria () != null
            && showOrganizationDataArea.getShow ().getResponseCriteria ().size () > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showOrganizationDataArea.getShow ().getResponseCriteria ().get (0);
            
            ChangeStatusType changeStatus = response.getChangeStatus ();
            if (changeStatus != null) {
                throw new OrganizationException (changeStatus, showOrganizationDataArea.getShow (), showOrganizationDataArea.getOrganization ());
            }
        }
        
        ShowOrganizationDataAreaType response = showOrganizationDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Builds a new Get organization request holding the caller's verb, sends it, and returns the
     * Show data area once checkShowOrganization finds no change status in its first criterion.
     */
    public ShowOrganizationDataAreaType getOrganization (GetType getVerb) throws OrganizationException {
        final String METHODNAME = "getOrganization(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, getVerb);
        }
        
        GetOrganizationType getOrganization = getMemberFactory ().createGetOrganizationType ();
        
        GetOrganizationDataAreaType dataArea = getMemberFactory ().createGetOrganizationDataAreaType ();
        getOrganization.setDataArea (dataArea);
        
        dataArea.setGet (getVerb);
        
        // A null reply from the send would end in a NullPointerException at the data area lookup,
        // before the check runs.
        ShowOrganizationDataAreaType response = checkShowOrganization (getOrganization (getOrganization).getDataArea ());
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Expression shortcut for organizations. createGetVerb builds the verb, the checked GetType
     * query runs, and the organization list of the Show data area is returned, or
     * OrganizationException is thrown on a failure status.
     */
    public List getOrganization (String expressionLanguage, String expression) throws OrganizationException {
        final String METHODNAME = "getOrganization(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }
        
        GetType getVerb = createGetVerb (expressionLanguage, expression);
        List response = getOrganization (getVerb).getOrganization ();
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER)) {
            LOGGER.exiting (CLASSNAME, METHODNAME, response);
        }
        return response;
    }
}
