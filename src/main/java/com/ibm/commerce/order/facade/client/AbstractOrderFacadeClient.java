package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.OrderFacade;
import com.ibm.commerce.order.facade.QuoteFacade;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteType;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.GetOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteType;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * Abstract client that implemented the Order Facades.
 */
public abstract class AbstractOrderFacadeClient extends
        AbstractBusinessObjectDocumentFacadeClient {

    // ======================================
    // Static variables
    // ======================================

    static final private String COPYRIGHT = "(c) Copyright Acme Widgets 1996,2008"; //$NON-NLS-1$
    /**
     * Used as the source class name in every entering and exiting trace record of this class.
     */
    static final private String CLASSNAME = AbstractOrderFacadeClient.class.getName();
    /**
     * One logger is shared by all instances, and entry and exit tracing is checked against it
     * before each trace call.
     */
    static final private Logger LOGGER = LoggingHelper.getLogger(AbstractOrderFacadeClient.class);

    // ======================================
    // Constructors
    // ======================================

    /**
     * Constructor of the client.
     */
    public AbstractOrderFacadeClient() {
        super();
    }

    /**
     * Constructor of the client.
     * 
     * @param businessContext
     * @param callbackHandler
     */
    public AbstractOrderFacadeClient(
            BusinessContextType businessContext, CallbackHandler callbackHandler) {
        super(businessContext, callbackHandler);
    }

    // ======================================
    // Protected methods
    // ======================================

    /**
     * Get the OrderFactory.
     * 
     * @return the factory
     */
    @SuppressWarnings("deprecation")
    protected OrderFactory getOrderFactory() {
        // Every document root and request document in this class comes from this method.
        // Subclasses can override it to supply another factory without touching the actions.
        return OrderFactory.eINSTANCE;
    }

    // ======================================
    // Actions
    // ======================================

    /**
     * Get an Order. This action corresponds to the WSDL method getOrder.
     * 
     * @param aGetOrder the GetOrderType document.
     * @return the ShowOrderType returned document. This corresponds to the
     *         WSDL response element ShowOrder.
     */
    public ShowOrderType getOrder(
            GetOrderType aGetOrder) {
        final String METHODNAME = "getOrder(GetOrderType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The check avoids building trace records when entry and exit tracing is off. The
            // request document itself is passed as the trace argument.
            LOGGER.entering(CLASSNAME, METHODNAME, aGetOrder);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setGetOrder(aGetOrder);
        // The version ID is read from a document root that already holds this request, so the
        // request carries the Order BOD version before it is sent. A null request fails here with
        // a NullPointerException at the latest.
        aGetOrder.setVersionID(docRoot.getOrderBODVersion());
        
        // The cast assumes the order facade answers a Get with a ShowOrder document. Any other
        // reply type raises a ClassCastException here rather than reaching the caller.
        ShowOrderType response = (ShowOrderType) sendBusinessObjectDocument(
                OrderFacade.class, "com.ibm.commerce.order", aGetOrder); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * This action is used to place an order request. This action corresponds
     * to the ProcessOrder method of the WSDL.
     * 
     * @param aProcessOrder the document of this action.
     * @return an AcknowledgeOrderType returned object. This corresponds to
     *         the WSDL response element AcknowledgeOrder.
     */
    public AcknowledgeOrderType processOrder(
            ProcessOrderType aProcessOrder) {
        final String METHODNAME = "processOrder(ProcessOrderType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessOrder);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setProcessOrder(aProcessOrder);
        // The version ID must be set on the request before sending. The document root is only used
        // to obtain that version and to hold the request.
        aProcessOrder.setVersionID(docRoot.getOrderBODVersion());

        // The cast assumes the order facade answers a Process with an AcknowledgeOrder document.
        AcknowledgeOrderType response = (AcknowledgeOrderType) sendBusinessObjectDocument(
                OrderFacade.class, "com.ibm.commerce.order", aProcessOrder); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * This action is used to place an order request. This action corresponds
     * to the ProcessOrder method of the WSDL. The map is not used; the call
     * is passed on to processOrder(ProcessOrderType).
     * 
     * @param aProcessOrder the document of this action.
     * @param transformedRestRequestMap REST URI expression(the key) and 
     *                            the data for this URI expression(the value)
     * @return an AcknowledgeOrderType returned object. This corresponds to
     *         the WSDL response element AcknowledgeOrder.
     */
    public AcknowledgeOrderType processOrder(
            ProcessOrderType aProcessOrder, Map<String, String[]> transformedRestRequestMap) {
        final String METHODNAME = "processOrder(ProcessOrderType, Map<String, String[]>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Call the processOrder method
        return processOrder(aProcessOrder);        
    }

    /**
     * This method is used to change an order. This uses the ChangeOrder
     * verb.
     * 
     * @param aChangeOrder Verb/Document for this method.
     * @return A RespondOrderType document. This returns the changed order.
     */
    public RespondOrderType changeOrder(
            ChangeOrderType aChangeOrder) {

        final String METHODNAME = "changeOrder(ChangeOrderType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangeOrder);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setChangeOrder(aChangeOrder);
        // A null change document fails with a NullPointerException here at the latest, before
        // anything is sent.
        aChangeOrder.setVersionID(docRoot.getOrderBODVersion());

        // The cast assumes a Change is answered with a RespondOrder document, which carries the
        // changed order.
        RespondOrderType response = (RespondOrderType) sendBusinessObjectDocument(
                OrderFacade.class, "com.ibm.commerce.order", aChangeOrder); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
    
    /**
     * This method is used to change an order. This uses the ChangeOrder
     * verb. The map is not used; the call is passed on to
     * changeOrder(ChangeOrderType).
     * 
     * @param aChangeOrder Verb/Document for this method.
     * @param transformedRestRequestMap REST URI expression(the key) and 
     *                            the data for this URI expression(the value)
     * @return A RespondOrderType document. This returns the changed order.
     */
    public RespondOrderType changeOrder(
            ChangeOrderType aChangeOrder, Map<String, String[]> transformedRestRequestMap) {

        final String METHODNAME = "changeOrder(ChangeOrderType, Map<String, String[]>)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Call the changeOrder method
        return changeOrder(aChangeOrder);
    }
    
    /**
     * This method is used to send synchronization responses for processing
     * order. This method uses the SyncOrder verb.
     * 
     * @param aSyncOrder document send to the activity.
     * @return A ConfirmBOD document.
     */
    public ConfirmBODType syncOrder(
            SyncOrderType aSyncOrder) {

        final String METHODNAME = "syncOrder(SyncOrderType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSyncOrder);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setSyncOrder(aSyncOrder);
        // Sync requests get the same Order BOD version as the other order verbs.
        aSyncOrder.setVersionID(docRoot.getOrderBODVersion());

        // The cast assumes a Sync is answered with a generic ConfirmBOD rather than an
        // order-specific document.
        ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument(
                OrderFacade.class, "com.ibm.commerce.order", aSyncOrder); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    // ==============================
    // Helper methods for Facades
    // ==============================

    /**
     * Check a AcknowledgeOrderDataAreaType for errors.
     * 
     * @param acknowledgeOrderDataArea the AcknowledgeOrderDataAreaType to be 
     *               checked for errors. Errors are reported in the
     *               ResponseCriteria associated to the AcknowledgeOrder.
     * @return the input dataArea.
     * @throws OrderException if an error is detected.
     */
    protected AcknowledgeOrderDataAreaType checkAcknowledgeOrder(
            AcknowledgeOrderDataAreaType acknowledgeOrderDataArea) throws OrderException {

        final String METHODNAME = "checkAcknowledgeOrder(AcknowledgeOrderDataAreaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeOrderDataArea);
        }

        // Worker variables.
        ResponseActionCriteriaType response = null;
        ChangeStatusType changeStatus = null;

        // Process the mainline logic.

        if (acknowledgeOrderDataArea.getAcknowledge() != null
                && acknowledgeOrderDataArea.getAcknowledge().getResponseCriteria() != null
                && acknowledgeOrderDataArea.getAcknowledge().getResponseCriteria()
                        .size() > 0) {
            // Only the first response criterion is inspected, and any later entries are ignored.
            // An entry of another type than ResponseActionCriteriaType raises a ClassCastException
            // instead of an OrderException.
            response = (ResponseActionCriteriaType)
            		acknowledgeOrderDataArea.getAcknowledge().getResponseCriteria().get(0);
            changeStatus = response.getChangeStatus();
            // A missing change status in the first criterion counts as success. The data area is
            // then returned as it was passed in, orders included.
            if (changeStatus != null) {
                // The exception carries both the acknowledge verb and the orders, so callers can
                // still read what the service sent back alongside the failing status.
                throw new OrderException(changeStatus,
                		acknowledgeOrderDataArea.getAcknowledge(),
                		acknowledgeOrderDataArea.getOrder());
            }

        }

        // End of MainStream processing on success.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgeOrderDataArea);
        }
        return acknowledgeOrderDataArea;
    }

    /**
     * Check a RespondOrderDataAreaType for errors.
     * 
     * @param respondOrderDataArea the RespondOrderDataAreaType to be 
     *               checked for errors. Errors are reported in the
     *               ResponseCriteria associated to the RespondOrder.
     * @return the input dataArea.
     * @throws OrderException if an error is detected.
     */
    protected RespondOrderDataAreaType checkRespondOrder(
    		RespondOrderDataAreaType respondOrderDataArea) throws OrderException {

        final String METHODNAME = "checkRespondOrder(RespondOrderDataAreaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, respondOrderDataArea);
        }

        // Worker variables.
        ResponseActionCriteriaType response = null;
        ChangeStatusType changeStatus = null;

        // Process the mainline logic.

        if (respondOrderDataArea.getRespond() != null
                && respondOrderDataArea.getRespond().getResponseCriteria() != null
                && respondOrderDataArea.getRespond().getResponseCriteria()
                .size() > 0) {
            // Only the first response criterion of the respond verb decides success, and the same
            // cast rule applies as for the acknowledge check.
            response = (ResponseActionCriteriaType)
            		respondOrderDataArea.getRespond().getResponseCriteria().get(0);
            changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                throw new OrderException(changeStatus,
                		respondOrderDataArea.getRespond(),
                		respondOrderDataArea.getOrder());
            }

        }

        // End of MainStream processing on success.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, respondOrderDataArea);
        }
        return respondOrderDataArea;
    }

    /**
     * Check a ShowOrderDataAreaType for errors.
     * 
     * @param showOrderDataArea the ShowOrderDataAreaType to be checked
     *               for errors. Errors are reported in the ResponseCriteria
     *               associated with the ShowOrder.
     * @return the input dataArea.
     * @throws OrderException if an error is detected.
     */
    protected ShowOrderDataAreaType checkShowOrder(
    		ShowOrderDataAreaType showOrderDataArea) throws OrderException {

        final String METHODNAME = "checkShowOrder(ShowOrderDataAreaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showOrderDataArea);
        }

        // Worker variables.
        ResponseActionCriteriaType response = null;
        ChangeStatusType changeStatus = null;

        // Process the mainline logic.

        if (showOrderDataArea.getShow() != null
                && showOrderDataArea.getShow().getResponseCriteria() != null
                && showOrderDataArea.getShow().getResponseCriteria().size() > 0) {
            // Only the first criterion of the show verb is checked. A null or empty list lets the
            // data area through as a success.
            response = (ResponseActionCriteriaType)
            		showOrderDataArea.getShow().getResponseCriteria().get(0);
            changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                throw new OrderException(changeStatus,
                		showOrderDataArea.getShow(),
                		showOrderDataArea.getOrder());
            }

        }

        // End of MainStream processing on success.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, showOrderDataArea);
        }
        return showOrderDataArea;
    }

    /**
     * Get orders based on the parameters of the Get verb.
     * 
     * @param getVerb the Get verb used for the request.
     * @return the ShowOrder data area holding the orders that match the criteria.
     * @throws OrderException if an error occurs.
     */
    public ShowOrderDataAreaType getOrder(
            GetType getVerb) throws OrderException {

        final String METHODNAME = "getOrder(GetType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // Worker variables.
        GetOrderType getOrder;
        GetOrderDataAreaType dataArea;
        ShowOrderDataAreaType response;

        // Create the Verb

        getOrder = getOrderFactory().createGetOrderType();
        dataArea = getOrderFactory().createGetOrderDataAreaType();
        getOrder.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // Invoke the getOrder method.

        response = checkShowOrder(getOrder(getOrder).getDataArea());

        // Return from a exceptionless return from the action.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Get the Orders that satisfy the (filter) expression. The expressionLanguage
     * and expression parameters are used to create the selection Expression with
     * the value of the expression attribute of the Get verb. In addition, the 
     * expressionLanguage value is used to set the value of the expressionLanguage
     * attribute.
     * 
     * @param expressionLanguage the expression language to be used to
     *                 extract data from the documents in the components
     *                 referenced in the schema location.
     * @param expression the selection expression to be applied against the
     *               components.
     * @return the Orders within the components that satisfy the expression.
     * @throws OrderException if an error or exception occurs.
     */
    @SuppressWarnings("unchecked")
	public List getOrder(
            String expressionLanguage, String expression)
            throws OrderException {

        final String METHODNAME = "getOrder(String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    expressionLanguage, expression });
        }

        // Worker variables.
        GetType getVerb;
        List response;

        // Process the mainline request.

        // Build the get verb.
        getVerb = createGetVerb(expressionLanguage, expression);

        // Now process/parse the response.
        response = getOrder(getVerb).getOrder();

        // End of Mainline processing.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Get a Quote. This action corresponds to the WSDL method getQuote.
     * 
     * @param aGetQuote the GetQuoteType document.
     * @return the ShowQuoteType returned document. This corresponds to the
     *         WSDL response element ShowQuote.
     */
    public ShowQuoteType getQuote(
            GetQuoteType aGetQuote) {
        final String METHODNAME = "getQuote(GetQuoteType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetQuote);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setGetQuote(aGetQuote);
        // Quote requests are stamped with the Quote BOD version, not the Order version, even
        // though the same factory builds the root.
        aGetQuote.setVersionID(docRoot.getQuoteBODVersion());
        
        // Quotes go to the QuoteFacade interface but use the same component identifier string as
        // the order actions. The cast expects a ShowQuote reply.
        ShowQuoteType response = (ShowQuoteType) sendBusinessObjectDocument(
                QuoteFacade.class, "com.ibm.commerce.order", aGetQuote); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * This action is used to place a quote request. This action corresponds
     * to the ProcessQuote method of the WSDL.
     * 
     * @param aProcessQuote the document of this action.
     * @return an AcknowledgeQuoteType returned object. This corresponds to
     *         the WSDL response element AcknowledgeQuote.
     */
    public AcknowledgeQuoteType processQuote(
            ProcessQuoteType aProcessQuote) {
        final String METHODNAME = "processQuote(ProcessQuoteType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessQuote);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setProcessQuote(aProcessQuote);
        // The version ID is taken from the quote BOD version, so the version matches the facade
        // this request is sent to.
        aProcessQuote.setVersionID(docRoot.getQuoteBODVersion());

        // The cast assumes a Process sent to the quote facade is answered with an AcknowledgeQuote
        // document.
        AcknowledgeQuoteType response = (AcknowledgeQuoteType) sendBusinessObjectDocument(
                QuoteFacade.class, "com.ibm.commerce.order", aProcessQuote); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * This method is used to change an quote. This uses the ChangeQuote
     * verb.
     * 
     * @param aChangeQuote Verb/Document for this method.
     * @return A RespondQuoteType document. This returns the changed quote.
     */
    public RespondQuoteType changeQuote(
            ChangeQuoteType aChangeQuote) {

        final String METHODNAME = "changeQuote(ChangeQuoteType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangeQuote);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setChangeQuote(aChangeQuote);
        // The request must be stamped with the quote version before sending, in the same order as
        // the order actions.
        aChangeQuote.setVersionID(docRoot.getQuoteBODVersion());

        // The cast assumes a Change sent to the quote facade is answered with a RespondQuote
        // document holding the changed quote.
        RespondQuoteType response = (RespondQuoteType) sendBusinessObjectDocument(
                QuoteFacade.class, "com.ibm.commerce.order", aChangeQuote); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }

    /**
     * This method is used to send synchronization responses for processing
     * quotes. This method uses the SyncQuote verb.
     * 
     * @param aSyncQuote document send to the activity.
     * @return A ConfirmBOD document.
     */
    public ConfirmBODType syncQuote(
            SyncQuoteType aSyncQuote) {

        final String METHODNAME = "syncQuote(SyncQuoteType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aSyncQuote);
        }

        // Build the document root.
        DocumentRoot docRoot = getOrderFactory().createDocumentRoot();
        docRoot.setSyncQuote(aSyncQuote);
        // Sync quotes carry the Quote BOD version and are confirmed with a generic ConfirmBOD.
        aSyncQuote.setVersionID(docRoot.getQuoteBODVersion());

        ConfirmBODType response = (ConfirmBODType) sendBusinessObjectDocument(
                QuoteFacade.class, "com.ibm.commerce.order", aSyncQuote); //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }

        return response;
    }
    
    // ==============================
    // Helper methods for Facades
    // ==============================

    /**
     * Check a AcknowledgeQuoteDataAreaType for errors.
     * 
     * @param acknowledgeQuoteDataArea the AcknowledgeQuoteDataAreaType to be 
     *               checked for errors. Errors are reported in the
     *               ResponseCriteria associated to the AcknowledgeQuote.
     * @return the input dataArea.
     * @throws QuoteException if an error is detected.
     */
    protected AcknowledgeQuoteDataAreaType checkAcknowledgeQuote(
            AcknowledgeQuoteDataAreaType acknowledgeQuoteDataArea) throws QuoteException {

        final String METHODNAME = "checkAcknowledgeQuote(AcknowledgeQuoteDataAreaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeQuoteDataArea);
        }

        // Worker variables.
        ResponseActionCriteriaType response = null;
        ChangeStatusType changeStatus = null;

        // Process the mainline logic.

        if (acknowledgeQuoteDataArea.getAcknowledge() != null
                && acknowledgeQuoteDataArea.getAcknowledge().getResponseCriteria() != null
                && acknowledgeQuoteDataArea.getAcknowledge().getResponseCriteria()
                        .size() > 0) {
            // Only the first criterion decides. A non-null change status becomes a QuoteException
            // carrying the acknowledge verb and the quotes.
            response = (ResponseActionCriteriaType)
            		acknowledgeQuoteDataArea.getAcknowledge().getResponseCriteria().get(0);
            changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                throw new QuoteException(changeStatus,
                		acknowledgeQuoteDataArea.getAcknowledge(),
                		acknowledgeQuoteDataArea.getQuote());
            }

        }

        // End of MainStream processing on success.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, acknowledgeQuoteDataArea);
        }
        return acknowledgeQuoteDataArea;
    }

    /**
     * Check a RespondQuoteDataAreaType for errors.
     * 
     * @param respondQuoteDataArea the RespondQuoteDataAreaType to be 
     *               checked for errors. Errors are reported in the
     *               ResponseCriteria associated to the RespondQuote.
     * @return the input dataArea.
     * @throws QuoteException if an error is detected.
     */
    protected RespondQuoteDataAreaType checkRespondQuote(
    		RespondQuoteDataAreaType respondQuoteDataArea) throws QuoteException {

        final String METHODNAME = "checkRespondQuote(RespondQuoteDataAreaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, respondQuoteDataArea);
        }

        // Worker variables.
        ResponseActionCriteriaType response = null;
        ChangeStatusType changeStatus = null;

        // Process the mainline logic.

        if (respondQuoteDataArea.getRespond() != null
                && respondQuoteDataArea.getRespond().getResponseCriteria() != null
                && respondQuoteDataArea.getRespond().getResponseCriteria()
                .size() > 0) {
            // Only the first respond criterion is checked, and a non-ResponseActionCriteriaType
            // entry raises a ClassCastException.
            response = (ResponseActionCriteriaType)
            		respondQuoteDataArea.getRespond().getResponseCriteria().get(0);
            changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                throw new QuoteException(changeStatus,
                		respondQuoteDataArea.getRespond(),
                		respondQuoteDataArea.getQuote());
            }

        }

        // End of MainStream processing on success.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, respondQuoteDataArea);
        }
        return respondQuoteDataArea;
    }

    /**
     * Check a ShowQuoteDataAreaType for errors.
     * 
     * @param showQuoteDataArea the ShowQuoteDataAreaType to be checked
     *               for errors. Errors are reported in the ResponseCriteria
     *               associated with the ShowQuote.
     * @return the input dataArea.
     * @throws QuoteException if an error is detected.
     */
    protected ShowQuoteDataAreaType checkShowQuote(
    		ShowQuoteDataAreaType showQuoteDataArea) throws QuoteException {

        final String METHODNAME = "checkShowQuote(ShowQuoteDataAreaType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showQuoteDataArea);
        }

        // Worker variables.
        ResponseActionCriteriaType response = null;
        ChangeStatusType changeStatus = null;

        // Process the mainline logic.

        if (showQuoteDataArea.getShow() != null
                && showQuoteDataArea.getShow().getResponseCriteria() != null
                && showQuoteDataArea.getShow().getResponseCriteria().size() > 0) {
            // Only the first show criterion is inspected. Later criteria never cause a
            // QuoteException.
            response = (ResponseActionCriteriaType)
            		showQuoteDataArea.getShow().getResponseCriteria().get(0);
            changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                throw new QuoteException(changeStatus,
                		showQuoteDataArea.getShow(),
                		showQuoteDataArea.getQuote());
            }

        }

        // End of MainStream processing on success.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, showQuoteDataArea);
        }
        return showQuoteDataArea;
    }

    /**
     * Get quotes based on the parameters of the Get verb.
     * 
     * @param getVerb the Get verb used for the request.
     * @return the ShowQuote data area holding the quotes that match the criteria.
     * @throws QuoteException if an error occurs.
     */
    public ShowQuoteDataAreaType getQuote(
            GetType getVerb) throws QuoteException {

        final String METHODNAME = "getQuote(GetType)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // Worker variables.
        GetQuoteType getQuote;
        GetQuoteDataAreaType dataArea;
        ShowQuoteDataAreaType response;

        // Create the Verb

        getQuote = getOrderFactory().createGetQuoteType();
        dataArea = getOrderFactory().createGetQuoteDataAreaType();
        getQuote.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // Invoke the getQuote method.

        response = checkShowQuote(getQuote(getQuote).getDataArea());

        // Return from a exceptionless return from the action.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
    
    /**
     * Get the Quotes that satisfy the (filter) expression. The expressionLanguage
     * and expression parameters are used to create the selection Expression with
     * the value of the expression attribute of the Get verb. In addition, the 
     * expressionLanguage value is used to set the value of the expressionLanguage
     * attribute.
     * 
     * @param expressionLanguage the expression language to be used to
     *                 extract data from the documents in the components
     *                 referenced in the schema location.
     * @param expression the selection expression to be applied against the
     *               components.
     * @return the Quotes within the components that satisfy the expression.
     * @throws QuoteException if an error or exception occurs.
     */
    @SuppressWarnings("unchecked")
	public List getQuote(
            String expressionLanguage, String expression)
            throws QuoteException {

        final String METHODNAME = "getQuote(String, String)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    expressionLanguage, expression });
        }

        // Worker variables.
        GetType getVerb;
        List response;

        // Process the mainline request.

        // Build the get verb.
        getVerb = createGetVerb(expressionLanguage, expression);

        // Now process/parse the response.
        response = getQuote(getVerb).getQuote();

        // End of Mainline processing.

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

}
