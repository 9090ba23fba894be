package com.ibm.commerce.store.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.store.facade.GeoNodeFacade;
import com.ibm.commerce.store.facade.PhysicalStoreFacade;
import com.ibm.commerce.store.facade.datatypes.DocumentRoot;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The AbstractStoreFacadeClient is the implementation of the client class for
 * the business object general interface to WebSphere Commerce Server's Store
 * component facade.
 */
public abstract class AbstractStoreFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {

    /**
     * The copyright statement
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = AbstractStoreFacadeClient.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractStoreFacadeClient.class);

    /**
     * Constructs an <code>AbstractStoreFacadeClient</code>.
     * 
     */
    public AbstractStoreFacadeClient() {
        super();
    }

    public AbstractStoreFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
        super(businessContext, callbackHandler);
    }

    protected StoreFactory getStoreFactory() {
        return StoreFactory.eINSTANCE;
    }

    /**
     * Retrieve the details of Geonode POJOs without using header.
     * 
     * @param aGetGeoNode
     *            The <code>GetGeoNodeType</code> containing the get criteria
     *            for retrieving the Geonodes.
     * @return The <code>ShowGeoNodeType</code> containing the Geonode list.
     */
    public ShowGeoNodeType getGeoNode(GetGeoNodeType aGetGeoNode) {
        final String METHODNAME = "getGeoNode(GetGeoNodeType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetGeoNode);
        }

        // Registering the request on a fresh document root before reading the version means the
        // version stamped on the request always comes from the store factory's current definition,
        // so callers never set it themselves.
        DocumentRoot docRoot = getStoreFactory().createDocumentRoot();
        docRoot.setGetGeoNode(aGetGeoNode);
        // The version ID is written into the caller's own request object, so the argument is
        // changed in place and must not be null.
        aGetGeoNode.setVersionID(docRoot.getGeoNodeBODVersion());

        // The facade is looked up by the GeoNodeFacade interface within the com.ibm.commerce.store
        // component; the cast assumes that facade answers a get with a ShowGeoNodeType.
        ShowGeoNodeType response =

        (ShowGeoNodeType) sendBusinessObjectDocument(GeoNodeFacade.class, "com.ibm.commerce.store", aGetGeoNode);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Checks the ShowGeoNodeDataAreaType for a ResponseCriteria and if it has a
     * ChangeStatusType, it throws GeoNodeException with the change
     * status information.
     * 
     * @param showGeoNodeDataArea
     *            The <code>ShowGeoNodeDataAreaType</code> to be used to
     *            retrieve a corresponding
     *            <code>GeoNodeException</code>
     * @return The <code>ShowGeoNodeDataAreaType</code> containing the
     *         GeoNode list.
     * @throws GeoNodeException
     *             if getGeoNode failed
     */
    protected ShowGeoNodeDataAreaType checkShowGeoNode(ShowGeoNodeDataAreaType showGeoNodeDataArea) throws GeoNodeException {
        final String METHODNAME = "checkShowGeoNode(ShowGeoNodeDataAreaType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showGeoNodeDataArea);
        }

        ShowGeoNodeDataAreaType response = null;

        // Each check guards the next: a missing Show verb, missing response criteria or an empty
        // criteria list all count as success and return the data area unchanged.
        if (showGeoNodeDataArea.getShow() != null && showGeoNodeDataArea.getShow().getResponseCriteria() != null
                && showGeoNodeDataArea.getShow().getResponseCriteria().size() > 0) {

            // Only the first response criterion is examined; any further entries are ignored when
            // deciding whether to throw.
            ResponseActionCriteriaType responseCriteria = (ResponseActionCriteriaType) showGeoNodeDataArea.getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = responseCriteria.getChangeStatus();
            if (changeStatus != null) {
                // The exception carries the change status, the Show verb and whatever geonodes
                // came back, so callers can still reach partial results through it.
                throw new GeoNodeException(changeStatus, showGeoNodeDataArea.getShow(), showGeoNodeDataArea.getGeoNode());
            }
        }

        response = showGeoNodeDataArea;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Retrieve the details of GeoNode.
     * 
     * @param getVerb
     *            The <code>GetType</code> containing the get criteria for
     *            retrieving the GeoNode.
     * @return The <code>ShowGeoNodeDataAreaType</code> containing the GeoNode list.
     * @throws GeoNodeException
     *             if something goes wrong
     */
    public ShowGeoNodeDataAreaType getGeoNode(GetType getVerb) throws GeoNodeException {
        final String METHODNAME = "getGeoNode(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        // The caller's get verb is wrapped in a new request and data area, so one GetType cannot
        // be shared across concurrent calls without both requests pointing at it.
        GetGeoNodeType getGeoNode = getStoreFactory().createGetGeoNodeType();
        GetGeoNodeDataAreaType dataArea = getStoreFactory().createGetGeoNodeDataAreaType();
        getGeoNode.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        // The response is checked before it is returned, so an error reported by the server
        // reaches the caller as a GeoNodeException rather than as an ordinary result.
        ShowGeoNodeDataAreaType response = checkShowGeoNode(getGeoNode(getGeoNode).getDataArea());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Retrieve the details of geonode POJO based on the expression provided.
     * 
     * @param expressionLanguage
     *            The <code>String</code> representing the expressionLanguage of
     *            the expression.
     * @param expression
     *            The <code>String</code> representing the expression.
     * @return The <code>List</code> containing the Geonode list.
     * @throws GeoNodeException
     *             if something goes wrong
     */
    public List getGeoNode(String expressionLanguage, String expression) throws GeoNodeException {
        final String METHODNAME = "getGeoNode(String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }

        // The expression and its language are passed to createGetVerb as they are; this method
        // adds no validation.
        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Returns only the geonode list from the data area, dropping the Show verb; on error the
        // exception thrown from the check is the only path to the status.
        List response = getGeoNode(getVerb).getGeoNode();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    // /////////////////
    // GetPhysicalStore
    // ////////////////
    /**
     * Retrieve the details of PhysicalStore POJOs without using header.
     * 
     * @param aGetPhysicalStore
     *            The <code>GetPhysicalStoreType</code> containing the get
     *            criteria for retrieving the PhysicalStores.
     * @return The <code>ShowPhysicalStoreType</code> containing the
     *         PhysicalStore list.
     */
    public ShowPhysicalStoreType getPhysicalStore(GetPhysicalStoreType aGetPhysicalStore) {
        final String METHODNAME = "getPhysicalStore(GetPhysicalStoreType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetPhysicalStore);
        }

        // As with geonodes, the version stamped on the request comes from the document root for
        // the physical store document, not from the caller.
        DocumentRoot docRoot = getStoreFactory().createDocumentRoot();
        docRoot.setGetPhysicalStore(aGetPhysicalStore);
        // The caller's request is changed in place by having its version ID set here.
        aGetPhysicalStore.setVersionID(docRoot.getPhysicalStoreBODVersion());

        // The cast assumes the PhysicalStoreFacade in the com.ibm.commerce.store component answers
        // with a ShowPhysicalStoreType.
        ShowPhysicalStoreType response =

        (ShowPhysicalStoreType) sendBusinessObjectDocument(PhysicalStoreFacade.class, "com.ibm.commerce.store", aGetPhysicalStore);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Checks the ShowPhysicalStoreDataAreaType for a ResponseCriteria and if it has a
     * ChangeStatusType, it throws PhysicalStoreException with the change
     * status information.
     * 
     * @param showPhysicalStoreDataArea
     *            The <code>ShowPhysicalStoreDataAreaType</code> to be used to
     *            retrieve a corresponding
     *            <code>PhysicalStoreException</code>
     * @return The <code>ShowPhysicalStoreDataAreaType</code> containing the
     *         PhysicalStore list.
     * @throws PhysicalStoreException
     *             if getphysicalstore failed.
     */
    protected ShowPhysicalStoreDataAreaType checkShowPhysicalStore(ShowPhysicalStoreDataAreaType showPhysicalStoreDataArea) throws PhysicalStoreException {
        final String METHODNAME = "checkShowPhysicalStore(ShowPhysicalStoreDataAreaType)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showPhysicalStoreDataArea);
        }

        ShowPhysicalStoreDataAreaType response = null;

        // An absent Show verb, null criteria or an empty criteria list are treated as success.
        if (showPhysicalStoreDataArea.getShow() != null && showPhysicalStoreDataArea.getShow().getResponseCriteria() != null
                && showPhysicalStoreDataArea.getShow().getResponseCriteria().size() > 0) {

            // Only the first response criterion decides whether the call failed.
            ResponseActionCriteriaType responseCriteria = (ResponseActionCriteriaType) showPhysicalStoreDataArea.getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = responseCriteria.getChangeStatus();
            if (changeStatus != null) {
                // Physical stores returned alongside the error travel inside the exception so they
                // stay reachable after the throw.
                throw new PhysicalStoreException(changeStatus, showPhysicalStoreDataArea.getShow(), showPhysicalStoreDataArea.getPhysicalStore());
            }
        }

        response = showPhysicalStoreDataArea;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Retrieve the details of PhysicalStore.
     * 
     * @param getVerb
     *            The <code>GetType</code> containing the get criteria for
     *            retrieving the PhysicalStore.
     * @return The <code>ShowPhysicalStoreDataAreaType</code> containing the PhysicalStore list.
     * @throws PhysicalStoreException
     *             if something goes wrong
     */
    public ShowPhysicalStoreDataAreaType getPhysicalStore(GetType getVerb) throws PhysicalStoreException {
        final String METHODNAME = "getPhysicalStore(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }
        // A new request and data area wrap the caller's verb for every call.
        GetPhysicalStoreType getPhysicalStore = getStoreFactory().createGetPhysicalStoreType();
        GetPhysicalStoreDataAreaType dataArea = getStoreFactory().createGetPhysicalStoreDataAreaType();
        getPhysicalStore.setDataArea(dataArea);
        dataArea.setGet(getVerb);
        // Server-reported failures come out of the check as a PhysicalStoreException before any
        // result is handed back.
        ShowPhysicalStoreDataAreaType response = checkShowPhysicalStore(getPhysicalStore(getPhysicalStore).getDataArea());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * Retrieve the details of physicalstore POJO based on the expression
     * provided.
     * 
     * @param expressionLanguage
     *            The <code>String</code> representing the expressionLanguage of
     *            the expression.
     * @param expression
     *            The <code>String</code> representing the expression.
     * @return The <code>List</code> containing the PhysicalStore list.
     * @throws PhysicalStoreException
     *             if something goes wrong
     */
    public List getPhysicalStore(String expressionLanguage, String expression) throws PhysicalStoreException {
        final String METHODNAME = "getPhysicalStore(String, String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }

        GetType getVerb = createGetVerb(expressionLanguage, expression);
        // Only the physical store list is returned; the Show verb is dropped.
        List response = getPhysicalStore(getVerb).getPhysicalStore();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
}
