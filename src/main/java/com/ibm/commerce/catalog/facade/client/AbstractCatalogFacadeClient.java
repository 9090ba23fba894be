/*
 * Sends catalog Get requests to the catalog facade and turns the errors a response reports into
 * exceptions, for catalog entries and catalog groups alike. Each kind has three levels of call.
 * The String pair overload builds a Get verb with the inherited createGetVerb. The GetType
 * overload wraps that verb in a new request document and data area. The document overload stamps
 * the BOD version taken from a DocumentRoot and sends the request with the inherited
 * sendBusinessObjectDocument. On the way back the GetType overload passes the response data area
 * to checkShowCatalogEntry or checkShowCatalogGroup, which throw when the first response criterion
 * carries a change status; the only shared state is the static logger and class name used for
 * tracing, and the factory singleton that getCatalogFactory returns.
 */
package com.ibm.commerce.catalog.facade.client;

import com.ibm.commerce.catalog.facade.CatalogFacade;
import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.catalog.facade.datatypes.DocumentRoot;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupType;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The base of the clients of the catalog facade: sends the Get requests of catalog entries and
 * catalog groups, and turns the errors that a response reports into exceptions.
 */
public abstract class AbstractCatalogFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {
    /** The copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of this class. */
    private final static String CLASSNAME = AbstractCatalogFacadeClient.class.getName();

    /** The logger. */
    private final static Logger LOGGER = LoggingHelper.getLogger(AbstractCatalogFacadeClient.class);

    /**
     * Create an instance of AbstractCatalogFacadeClient with no parameters.
     */
    public AbstractCatalogFacadeClient() {
        super();
    }

    /**
     * Create an instance of AbstractCatalogFacadeClient with a BusinessContext and a CallbackHandler.
     * @param businessContext - BusinessContextType
     * @param callbackHandler - CallbackHandler
     */
    public AbstractCatalogFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
        super(businessContext, callbackHandler);
    }

    /**
     * Gets an instance of {@link CatalogFactory CatalogFactory}.
     *
     * @return CatalogFactory Factory for the catalog BODs.
     */
    protected CatalogFactory getCatalogFactory() {
        // Every call returns the same singleton, and all requests below are built through this
        // method, so a subclass that overrides it changes the factory used for every request
        // document and data area.
        return CatalogFactory.eINSTANCE;
    }

    /**
     * Sends a GetCatalogEntry request document to the catalog service.
     *
     * @param aGetCatalogEntry - GetCatalogEntryType
     * @return ShowCatalogEntryType the response document, as the service answers it.
     */
    public ShowCatalogEntryType getCatalogEntry(final GetCatalogEntryType aGetCatalogEntry) {
        // Used only as the method name in the entry and exit trace records.
        final String METHODNAME = "getCatalogEntry(GetCatalogEntryType)"; //$NON-NLS-1$
        // The trace check keeps LOGGER.entering from running, and its argument from being logged,
        // when entry and exit tracing is off.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetCatalogEntry);
        }

        // The request is attached to a DocumentRoot so the root can supply the catalog entry BOD
        // version stamped on the request below.
        DocumentRoot docRoot = getCatalogFactory().createDocumentRoot();
        docRoot.setGetCatalogEntry(aGetCatalogEntry);
        // Overwrites any VersionID the caller already set on the request, so every request sent
        // here carries the version that the DocumentRoot reports.
        aGetCatalogEntry.setVersionID(docRoot.getCatalogEntryBODVersion());

        // The facade is picked by the CatalogFacade interface and its component name; the result
        // is cast to ShowCatalogEntryType, so a response of any other type ends in a
        // ClassCastException here.
        ShowCatalogEntryType response = (ShowCatalogEntryType) sendBusinessObjectDocument(
                CatalogFacade.class, CatalogFacade.COMPONENT_NAME, aGetCatalogEntry);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        // No error check is done at this level: a response that reports a change status is
        // returned as is, and only the GetType overload passes it to checkShowCatalogEntry.
        return response;
    }

    /**
     * Throws CatalogEntryException if the show verb of the data area reports a change status.
     *
     * @param showCatalogEntryDataArea - ShowCatalogEntryDataAreaType
     * @return ShowCatalogEntryDataAreaType the show data area.
     * @throws CatalogEntryException if the response reports an error.
     */
    protected ShowCatalogEntryDataAreaType checkShowCatalogEntry(final ShowCatalogEntryDataAreaType showCatalogEntryDataArea) throws CatalogEntryException {
        final String METHODNAME = "checkShowCatalogEntry(ShowCatalogEntryDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showCatalogEntryDataArea);
        }
        // A response with no show verb, or no response criteria, is a success.
        if (showCatalogEntryDataArea.getShow() != null) {
            // The size check keeps get(0) below from failing on an empty list, which also counts
            // as success.
            if (showCatalogEntryDataArea.getShow().getResponseCriteria() != null
                && showCatalogEntryDataArea.getShow().getResponseCriteria().size() > 0) {
                // Only the first criterion is read: with criteria [first without a change status,
                // second with one], nothing is thrown.
                ResponseActionCriteriaType response =
                    (ResponseActionCriteriaType) showCatalogEntryDataArea.getShow().getResponseCriteria().get(0);
                ChangeStatusType changeStatus = response.getChangeStatus();
                if (changeStatus != null) {
                    // The exception carries the change status, the show verb it came in and the
                    // catalog entries of the same data area, so the caller still has whatever
                    // entries the response held.
                    throw new CatalogEntryException(changeStatus,
                            showCatalogEntryDataArea.getShow(), showCatalogEntryDataArea.getCatalogEntry());
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, showCatalogEntryDataArea);
        }
        // Returns the argument itself when no error is reported, which lets the GetType overload
        // check and return the data area in one expression.
        return showCatalogEntryDataArea;
    }

    /**
     * Retrieves the catalog entries that the Get verb selects.
     *
     * @param getVerb the Get verb with the selection criteria.
     * @return ShowCatalogEntryDataAreaType the catalog entries found.
     * @throws CatalogEntryException if the response reports an error.
     */
    public ShowCatalogEntryDataAreaType getCatalogEntry(GetType getVerb) throws CatalogEntryException {
        final String METHODNAME = "getCatalogEntry(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        // A new request document and data area are made on each call; the caller's verb goes into
        // the data area, and the data area goes into the document.
        GetCatalogEntryType getCatalogEntry = getCatalogFactory().createGetCatalogEntryType();
        GetCatalogEntryDataAreaType dataArea = getCatalogFactory().createGetCatalogEntryDataAreaType();
        getCatalogEntry.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // Sends through the document overload, which stamps the BOD version, then checks the Show
        // data area; a reported change status leaves here as CatalogEntryException, so the exit
        // trace below is skipped.
        ShowCatalogEntryDataAreaType response = checkShowCatalogEntry(getCatalogEntry(getCatalogEntry).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Retrieves the catalog entries that the expression selects.
     *
     * @param expressionLanguage the expression language, for example _wcf:XPath
     * @param expression the expression that selects the catalog entries
     * @return List the catalog entries found; empty when none matches.
     * @throws CatalogEntryException if the response reports an error.
     */
    public List getCatalogEntry(String expressionLanguage, String expression) throws CatalogEntryException {
        final String METHODNAME = "getCatalogEntry(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression});
        }
        // createGetVerb is inherited from the base facade client, which decides what goes into the
        // verb.
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Goes through the GetType overload, so a reported error is thrown before the list is
        // read; on success the result is the catalog entry list of the checked data area.
        List response = getCatalogEntry(getVerb).getCatalogEntry();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Sends a GetCatalogGroup request document to the catalog service.
     *
     * @param aGetCatalogGroup - GetCatalogGroupType
     * @return ShowCatalogGroupType the response document, as the service answers it.
     */
    public ShowCatalogGroupType getCatalogGroup(final GetCatalogGroupType aGetCatalogGroup) {
        final String METHODNAME = "getCatalogGroup(GetCatalogGroupType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetCatalogGroup);
        }

        // The request is attached to a DocumentRoot so the root can supply the catalog group BOD
        // version stamped on the request below.
        DocumentRoot docRoot = getCatalogFactory().createDocumentRoot();
        docRoot.setGetCatalogGroup(aGetCatalogGroup);
        // As in getCatalogEntry, any VersionID already on the request is replaced, here by the
        // catalog group BOD version.
        aGetCatalogGroup.setVersionID(docRoot.getCatalogGroupBODVersion());

        // The cast to ShowCatalogGroupType requires that the facade answer a GetCatalogGroup with
        // a Show of catalog groups.
        ShowCatalogGroupType response = (ShowCatalogGroupType) sendBusinessObjectDocument(
                CatalogFacade.class, CatalogFacade.COMPONENT_NAME, aGetCatalogGroup);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        // Returned without an error check; checkShowCatalogGroup is applied only by the GetType
        // overload.
        return response;
    }

    /**
     * Throws CatalogGroupException if the show verb of the data area reports a change status.
     *
     * @param showCatalogGroupDataArea - ShowCatalogGroupDataAreaType
     * @return ShowCatalogGroupDataAreaType the show data area.
     * @throws CatalogGroupException if the response reports an error.
     */
    protected ShowCatalogGroupDataAreaType checkShowCatalogGroup(final ShowCatalogGroupDataAreaType showCatalogGroupDataArea) throws CatalogGroupException {
        final String METHODNAME = "checkShowCatalogGroup(ShowCatalogGroupDataAreaType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showCatalogGroupDataArea);
        }
        // A response with no show verb, or no response criteria, is a success.
        if (showCatalogGroupDataArea.getShow() != null) {
            // Same rule as in checkShowCatalogEntry: an absent or empty criteria list means
            // success.
            if (showCatalogGroupDataArea.getShow().getResponseCriteria() != null
                && showCatalogGroupDataArea.getShow().getResponseCriteria().size() > 0) {
                // Only the first response criterion decides whether an error is reported.
                ResponseActionCriteriaType response =
                    (ResponseActionCriteriaType) showCatalogGroupDataArea.getShow().getResponseCriteria().get(0);
                ChangeStatusType changeStatus = response.getChangeStatus();
                if (changeStatus != null) {
                    // Carries the change status, the show verb and the catalog groups of the data
                    // area.
                    throw new CatalogGroupException(changeStatus,
                            showCatalogGroupDataArea.getShow(), showCatalogGroupDataArea.getCatalogGroup());
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, showCatalogGroupDataArea);
        }
        // Returns the same data area it was given.
        return showCatalogGroupDataArea;
    }

    /**
     * Retrieves the catalog groups that the Get verb selects.
     *
     * @param getVerb the Get verb with the selection criteria.
     * @return ShowCatalogGroupDataAreaType the catalog groups found.
     * @throws CatalogGroupException if the response reports an error.
     */
    public ShowCatalogGroupDataAreaType getCatalogGroup(GetType getVerb) throws CatalogGroupException {
        final String METHODNAME = "getCatalogGroup(GetType)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        // Builds a fresh GetCatalogGroup request with its own data area around the caller's verb.
        GetCatalogGroupType getCatalogGroup = getCatalogFactory().createGetCatalogGroupType();
        GetCatalogGroupDataAreaType dataArea = getCatalogFactory().createGetCatalogGroupDataAreaType();
        getCatalogGroup.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // A change status in the response leaves here as CatalogGroupException, before the exit
        // trace.
        ShowCatalogGroupDataAreaType response = checkShowCatalogGroup(getCatalogGroup(getCatalogGroup).getDataArea());

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Retrieves the catalog groups that the expression selects.
     *
     * @param expressionLanguage the expression language, for example _wcf:XPath
     * @param expression the expression that selects the catalog groups
     * @return List the catalog groups found; empty when none matches.
     * @throws CatalogGroupException if the response reports an error.
     */
    public List getCatalogGroup(String expressionLanguage, String expression) throws CatalogGroupException {
        final String METHODNAME = "getCatalogGroup(String, String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {expressionLanguage, expression});
        }
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // The GetType overload throws on errors before the catalog group list of the data area is
        // read.
        List response = getCatalogGroup(getVerb).getCatalogGroup();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
}
