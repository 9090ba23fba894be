package com.ibm.commerce.search.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.search.facade.SearchFacadeConstants;
import com.ibm.commerce.search.facade.SearchTermAssociationFacade;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.DocumentRoot;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Base client for the search term association facade.
 */
public abstract class AbstractSearchFacadeClient extends
        AbstractBusinessObjectDocumentFacadeClient {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = AbstractSearchFacadeClient.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSearchFacadeClient.class);

    public AbstractSearchFacadeClient() {
        super();
    }

    public AbstractSearchFacadeClient(BusinessContextType businessContext,
            CallbackHandler callbackHandler) {
        super(businessContext, callbackHandler);
    }

    /**
     * Subclasses can override this to supply their own factory for every document this client
     * builds.
     */
    protected SearchFactory getSearchFactory() {
        return SearchFactory.eINSTANCE;
    }

    /**
     * This action processes a GetSearchTermAssociation command, see
     * interface com.ibm.commerce.search.facade.SearchTermAssociationFacade.
     *
     * @param aGetSearchTermAssociation Action request type
     * @return response type
     */
    public ShowSearchTermAssociationType getSearchTermAssociation(GetSearchTermAssociationType aGetSearchTermAssociation) {

        final String METHODNAME = "getSearchTermAssociation(GetSearchTermAssociationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetSearchTermAssociation);
        }

        // get starting document
        DocumentRoot docRoot = getSearchFactory().createDocumentRoot();

        // Attach the request to the document root and stamp its BOD version
        docRoot.setGetSearchTermAssociation(aGetSearchTermAssociation);
        // The version is read from the document root only after the request is attached, so this
        // order must be kept.
        aGetSearchTermAssociation.setVersionID(docRoot.getSearchTermAssociationBODVersion());

        // The cast relies on the facade answering a Get with a Show document; any other reply type
        // throws ClassCastException.
        ShowSearchTermAssociationType response = (ShowSearchTermAssociationType) sendBusinessObjectDocument(SearchTermAssociationFacade.class, SearchFacadeConstants.COMPONENT_NAME, aGetSearchTermAssociation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * This action processes a ProcessSearchTermAssociation command, see
     * interface com.ibm.commerce.search.facade.SearchTermAssociationFacade.
     *
     * @param aProcessSearchTermAssociation Action request type
     * @return response type
     */
    public AcknowledgeSearchTermAssociationType processSearchTermAssociation(ProcessSearchTermAssociationType aProcessSearchTermAssociation) {

        final String METHODNAME = "processSearchTermAssociation(ProcessSearchTermAssociationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessSearchTermAssociation);
        }

        // get starting document
        DocumentRoot docRoot = getSearchFactory().createDocumentRoot();

        // Attach the request to the document root and stamp its BOD version
        docRoot.setProcessSearchTermAssociation(aProcessSearchTermAssociation);
        // Same ordering as the Get path: attach the request to the root first, then copy the BOD
        // version onto it.
        aProcessSearchTermAssociation.setVersionID(docRoot.getSearchTermAssociationBODVersion());

        // A Process request is answered with an Acknowledge document, so the cast must match that
        // type.
        AcknowledgeSearchTermAssociationType response = (AcknowledgeSearchTermAssociationType) sendBusinessObjectDocument(SearchTermAssociationFacade.class, SearchFacadeConstants.COMPONENT_NAME, aProcessSearchTermAssociation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * This action processes a ChangeSearchTermAssociation command, see
     * interface com.ibm.commerce.search.facade.SearchTermAssociationFacade.
     *
     * @param aChangeSearchTermAssociation Action request type
     * @return response type
     */
    public RespondSearchTermAssociationType changeSearchTermAssociation(ChangeSearchTermAssociationType aChangeSearchTermAssociation) {

        final String METHODNAME = "changeSearchTermAssociation(ChangeSearchTermAssociationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangeSearchTermAssociation);
        }

        // get starting document
        DocumentRoot docRoot = getSearchFactory().createDocumentRoot();

        // Attach the request to the document root and stamp its BOD version
        docRoot.setChangeSearchTermAssociation(aChangeSearchTermAssociation);
        // The request must be attached to the root before its version is stamped.
        aChangeSearchTermAssociation.setVersionID(docRoot.getSearchTermAssociationBODVersion());

        // A Change request is answered with a Respond document, not an Acknowledge.
        RespondSearchTermAssociationType response = (RespondSearchTermAssociationType) sendBusinessObjectDocument(SearchTermAssociationFacade.class, SearchFacadeConstants.COMPONENT_NAME, aChangeSearchTermAssociation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Checks the acknowledge object for errors.
     * @param acknowledgeSearchTermAssociationDataArea object to verify
     * @return AcknowledgeSearchTermAssociationDataAreaType
     * @throws SearchTermAssociationException for any errors in the acknowledge object
     */
    protected AcknowledgeSearchTermAssociationDataAreaType checkAcknowledgeSearchTermAssociation(AcknowledgeSearchTermAssociationDataAreaType acknowledgeSearchTermAssociationDataArea) throws SearchTermAssociationException {

        final String METHODNAME = "checkAcknowledgeSearchTermAssociation(AcknowledgeSearchTermAssociationDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeSearchTermAssociationDataArea);
        }

        // A missing Acknowledge, a null criteria list or an empty list all count as success, and
        // the data area is returned as it was.
        if (acknowledgeSearchTermAssociationDataArea.getAcknowledge() != null) {
            if (acknowledgeSearchTermAssociationDataArea.getAcknowledge().getResponseCriteria() != null) {
                if  (acknowledgeSearchTermAssociationDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
                    // Only the first response criteria is checked
                    ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeSearchTermAssociationDataArea.getAcknowledge().getResponseCriteria().get(0);
                    // Any change status at all on the first criterion is treated as an error.
                    // Later criteria are never examined.
                    ChangeStatusType changeStatus = response.getChangeStatus();
                    if (changeStatus != null) {
                        // The exception carries the status, the Acknowledge verb and the
                        // associations, so callers can inspect partial results.
                        throw new SearchTermAssociationException(changeStatus, acknowledgeSearchTermAssociationDataArea.getAcknowledge(), acknowledgeSearchTermAssociationDataArea.getSearchTermAssociation());
                    }
                }
            }
        }

        // if we arrived here there were no errors in the acknowledge object and we can safely return.
        AcknowledgeSearchTermAssociationDataAreaType response = acknowledgeSearchTermAssociationDataArea;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Checks the respond object for errors.
     * @param respondSearchTermAssociationDataArea object to verify
     * @return  RespondSearchTermAssociationDataAreaType
     * @throws SearchTermAssociationException for any error in the respond object
     */
    protected RespondSearchTermAssociationDataAreaType checkRespondSearchTermAssociation(RespondSearchTermAssociationDataAreaType respondSearchTermAssociationDataArea) throws SearchTermAssociationException {

        final String METHODNAME = "checkRespondSearchTermAssociation(RespondSearchTermAssociationDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, respondSearchTermAssociationDataArea);
        }

        // Same rule as the Acknowledge check: no Respond, null criteria or no criteria means
        // success.
        if (respondSearchTermAssociationDataArea.getRespond() != null) {
            if (respondSearchTermAssociationDataArea.getRespond().getResponseCriteria() != null) {
                if  (respondSearchTermAssociationDataArea.getRespond().getResponseCriteria().size() > 0) {
                    // Only the first response criteria is checked
                    ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondSearchTermAssociationDataArea.getRespond().getResponseCriteria().get(0);
                    ChangeStatusType changeStatus = response.getChangeStatus();
                    // Only the presence of a change status counts as failure, whatever its value.
                    if (changeStatus != null) {
                        throw new SearchTermAssociationException(changeStatus, respondSearchTermAssociationDataArea.getRespond(), respondSearchTermAssociationDataArea.getSearchTermAssociation());
                    }
                }
            }
        }

        // if we arrived here there were no errors in the respond object and we can safely return.
        RespondSearchTermAssociationDataAreaType response = respondSearchTermAssociationDataArea;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Checks the Show object for errors.
     * @param showSearchTermAssociationDataArea object to verify
     * @return ShowSearchTermAssociationDataAreaType
     * @throws SearchTermAssociationException for any error in the Show object
     */
    protected ShowSearchTermAssociationDataAreaType checkShowSearchTermAssociation(ShowSearchTermAssociationDataAreaType showSearchTermAssociationDataArea) throws SearchTermAssociationException {

        final String METHODNAME = "checkShowSearchTermAssociation(ShowSearchTermAssociationDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showSearchTermAssociationDataArea);
        }

        // A null Show or empty criteria passes through unchanged. A null data area throws
        // NullPointerException.
        if (showSearchTermAssociationDataArea.getShow() != null) {
            if (showSearchTermAssociationDataArea.getShow().getResponseCriteria() != null) {
                if  (showSearchTermAssociationDataArea.getShow().getResponseCriteria().size() > 0) {
                    // Only the first response criteria is checked
                    ResponseActionCriteriaType response = (ResponseActionCriteriaType) showSearchTermAssociationDataArea.getShow().getResponseCriteria().get(0);
                    ChangeStatusType changeStatus = response.getChangeStatus();
                    // Get replies are checked the same way as writes, so a change status on a read
                    // also raises the exception.
                    if (changeStatus != null) {
                        throw new SearchTermAssociationException(changeStatus, showSearchTermAssociationDataArea.getShow(), showSearchTermAssociationDataArea.getSearchTermAssociation());
                    }
                }
            }
        }

        // if we arrived here there were no errors in the Show object and we can safely return.
        ShowSearchTermAssociationDataAreaType response = showSearchTermAssociationDataArea;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * This action processes a Get command, see interface
     * com.ibm.commerce.search.facade.SearchTermAssociationFacade.
     *
     * @param getVerb Verb type
     * @return the checked Show data area
     * @throws SearchTermAssociationException when the Show object reports an error
     */
    public ShowSearchTermAssociationDataAreaType getSearchTermAssociation(GetType getVerb) throws SearchTermAssociationException {

        final String METHODNAME = "getSearchTermAssociation(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // Create a GetSearchTermAssociation
        GetSearchTermAssociationType getSearchTermAssociation = getSearchFactory().createGetSearchTermAssociationType();

        // Create a GetSearchTermAssociation data area
        GetSearchTermAssociationDataAreaType dataArea = getSearchFactory().createGetSearchTermAssociationDataAreaType();
        // The data area is attached before the verb is set, but both must be in place before the
        // facade call.
        getSearchTermAssociation.setDataArea(dataArea);

        // Set the verb
        dataArea.setGet(getVerb);

        // Invoke the facade
        ShowSearchTermAssociationDataAreaType response = checkShowSearchTermAssociation(getSearchTermAssociation(getSearchTermAssociation).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Returns a list of Search Term Association declarations matching the given
     * expression
     *
     * @param expressionLanguage query type of the find criteria.
     * @param expression query expression to return a list of
     *        SearchTermAssociation
     * @return list of SearchTermAssociationType
     * @see GetType
     * @throws SearchTermAssociationException when execution of the command
     *         failed.
     */
    public List getSearchTermAssociation(String expressionLanguage, String expression) throws SearchTermAssociationException {

        final String METHODNAME = "getSearchTermAssociation(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }

        // The expression language and expression are wrapped in a Get verb by the inherited
        // helper.
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // The list comes from the checked Show data area, so an error in the reply throws rather
        // than returning an empty list.
        List response = getSearchTermAssociation(getVerb).getSearchTermAssociation();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

}
