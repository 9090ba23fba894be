/*
 * Sends installment business object documents for installment rules (get, process, change),
 * catalog entry installment prices (get) and order installment prices (get) through the inherited
 * sendBusinessObjectDocument call. Each call names the facade interface and the component id. Each
 * typed request is first attached to a new DocumentRoot from the factory, so its version ID can be
 * stamped from that root's BOD version before sending. The expression and GetType overloads build
 * on this: createGetVerb makes a Get verb, which is wrapped in a new request and data area and
 * sent through the typed method. The returned data area then goes to a check method, which throws
 * the component exception when the first response criteria carries a change status. Every method
 * wraps its work in entry and exit tracing when that trace level is enabled.
 */
package com.ibm.commerce.installment.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.installment.facade.CatalogEntryInstallmentPriceFacade;
import com.ibm.commerce.installment.facade.InstallmentRuleFacade;
import com.ibm.commerce.installment.facade.OrderInstallmentPriceFacade;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.DocumentRoot;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * The facade client for the installment component.
 */
public abstract class AbstractInstallmentFacadeClient extends AbstractBusinessObjectDocumentFacadeClient {

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = AbstractInstallmentFacadeClient.class.getName();

    /**
     * Logger for logging messages.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractInstallmentFacadeClient.class);
    
    /**
     * Default constructor.
     */
    public AbstractInstallmentFacadeClient() {
        // The class has no instance fields, so all setup is left to the superclass's no-argument
        // constructor.
        super();
    }

    /**
     * Constructor.
     * 
     * @param businessContext the business context.
     * @param callbackHandler the callback handler.
     */
    public AbstractInstallmentFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
        // Both values go straight to the superclass, which holds them; nothing
        // installment-specific is stored here.
        super(businessContext, callbackHandler);
    }

    /**
     * The factory that creates the data types.
     * 
     * @return the <code>InstallmentFactory</code>.
     */
    protected InstallmentFactory getInstallmentFactory() {
        // Every request document, data area and document root in this class comes from this
        // method, so a subclass can override it to change how those objects are created.
        return InstallmentFactory.eINSTANCE;
    }

    /**
     * Returns the Show reply without checking it. Callers who want a change status raised as
     * InstallmentRuleException should use the GetType or expression overloads, which route the
     * data area through checkShowInstallmentRule.
     */
    public ShowInstallmentRuleType getInstallmentRule(GetInstallmentRuleType aGetInstallmentRule) {
        String METHODNAME = "getInstallmentRule(GetInstallmentRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetInstallmentRule);
        }

        // The request must be attached to a document root before stamping, because the version
        // comes from getInstallmentRuleBODVersion on that root. Only the request, not the root, is
        // sent. A null request cannot get past the setVersionID call, which throws
        // NullPointerException.
        DocumentRoot docRoot = getInstallmentFactory().createDocumentRoot();
        docRoot.setGetInstallmentRule(aGetInstallmentRule);
        aGetInstallmentRule.setVersionID(docRoot.getInstallmentRuleBODVersion());

        // The facade interface class and the component id string pick the target service. The
        // reply is cast to the Show type, so a reply of another type fails with
        // ClassCastException.
        ShowInstallmentRuleType response = (ShowInstallmentRuleType) sendBusinessObjectDocument(InstallmentRuleFacade.class, "com.ibm.commerce.installment", aGetInstallmentRule);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Follows the same steps as the typed get, but for a process request, and returns the
     * Acknowledge reply unchecked. No method here applies checkAcknowledgeInstallmentRule to this
     * result, so callers must call it themselves to have change statuses raised.
     */
    public AcknowledgeInstallmentRuleType processInstallmentRule(ProcessInstallmentRuleType aProcessInstallmentRule) {
        String METHODNAME = "processInstallmentRule(ProcessInstallmentRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aProcessInstallmentRule);
        }

        DocumentRoot docRoot = getInstallmentFactory().createDocumentRoot();
        docRoot.setProcessInstallmentRule(aProcessInstallmentRule);
        // Process, get and change requests are all stamped with the same installment-rule BOD
        // version.
        aProcessInstallmentRule.setVersionID(docRoot.getInstallmentRuleBODVersion());

        AcknowledgeInstallmentRuleType response = (AcknowledgeInstallmentRuleType) sendBusinessObjectDocument(InstallmentRuleFacade.class, "com.ibm.commerce.installment", aProcessInstallmentRule);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Same steps for a change request. The Respond reply is returned unchecked;
     * checkRespondInstallmentRule is the matching check, and callers must apply it themselves.
     */
    public RespondInstallmentRuleType changeInstallmentRule(ChangeInstallmentRuleType aChangeInstallmentRule) {
        String METHODNAME = "changeInstallmentRule(ChangeInstallmentRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aChangeInstallmentRule);
        }

        DocumentRoot docRoot = getInstallmentFactory().createDocumentRoot();
        docRoot.setChangeInstallmentRule(aChangeInstallmentRule);
        aChangeInstallmentRule.setVersionID(docRoot.getInstallmentRuleBODVersion());

        RespondInstallmentRuleType response = (RespondInstallmentRuleType) sendBusinessObjectDocument(InstallmentRuleFacade.class, "com.ibm.commerce.installment", aChangeInstallmentRule);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Throws an exception if the first response criteria of the acknowledge carries a change status.
     */
    protected AcknowledgeInstallmentRuleDataAreaType checkAcknowledgeInstallmentRule(AcknowledgeInstallmentRuleDataAreaType acknowledgeInstallmentRuleDataArea) throws InstallmentRuleException {
        // Used only to validate: it either throws or returns the exact object it was given.
        String METHODNAME = "checkAcknowledgeInstallmentRule(AcknowledgeInstallmentRuleDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, acknowledgeInstallmentRuleDataArea);
        }

        // Only the first response criteria entry is inspected, and later entries are ignored even
        // if they carry a change status. A null acknowledge, a null list or an empty list skips
        // the check entirely. A null data area throws NullPointerException here.
        if (acknowledgeInstallmentRuleDataArea.getAcknowledge() != null && acknowledgeInstallmentRuleDataArea.getAcknowledge().getResponseCriteria() != null && acknowledgeInstallmentRuleDataArea.getAcknowledge().getResponseCriteria().size() > 0) {
            // The criteria list is raw, so the cast assumes each entry is a
            // ResponseActionCriteriaType; any other type fails with ClassCastException.
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) acknowledgeInstallmentRuleDataArea.getAcknowledge().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                // The exception carries the change status, the acknowledge verb and the data
                // area's installment rule content, so the caller can inspect what the server
                // returned.
                throw new InstallmentRuleException(changeStatus, acknowledgeInstallmentRuleDataArea.getAcknowledge(), acknowledgeInstallmentRuleDataArea.getInstallmentRule());
            }
        }

        // Returns the input itself, not a copy.
        AcknowledgeInstallmentRuleDataAreaType response = acknowledgeInstallmentRuleDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Throws an exception if the first response criteria of the respond carries a change status.
     */
    protected RespondInstallmentRuleDataAreaType checkRespondInstallmentRule(RespondInstallmentRuleDataAreaType respondInstallmentRuleDataArea) throws InstallmentRuleException {
        String METHODNAME = "checkRespondInstallmentRule(RespondInstallmentRuleDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, respondInstallmentRuleDataArea);
        }

        // The same first-entry rule applies to the Respond verb: a missing or empty criteria list
        // means no exception.
        if (respondInstallmentRuleDataArea.getRespond() != null && respondInstallmentRuleDataArea.getRespond().getResponseCriteria() != null && respondInstallmentRuleDataArea.getRespond().getResponseCriteria().size() > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) respondInstallmentRuleDataArea.getRespond().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                // Raises the same exception type as the acknowledge check, but built with the
                // respond verb.
                throw new InstallmentRuleException(changeStatus, respondInstallmentRuleDataArea.getRespond(), respondInstallmentRuleDataArea.getInstallmentRule());
            }
        }

        RespondInstallmentRuleDataAreaType response = respondInstallmentRuleDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Throws an exception if the first response criteria of the show carries a change status.
     */
    protected ShowInstallmentRuleDataAreaType checkShowInstallmentRule(ShowInstallmentRuleDataAreaType showInstallmentRuleDataArea) throws InstallmentRuleException {
        String METHODNAME = "checkShowInstallmentRule(ShowInstallmentRuleDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showInstallmentRuleDataArea);
        }

        // This check is applied by getInstallmentRule(GetType), and through it by the expression
        // overload.
        if (showInstallmentRuleDataArea.getShow() != null && showInstallmentRuleDataArea.getShow().getResponseCriteria() != null && showInstallmentRuleDataArea.getShow().getResponseCriteria().size() > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showInstallmentRuleDataArea.getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                throw new InstallmentRuleException(changeStatus, showInstallmentRuleDataArea.getShow(), showInstallmentRuleDataArea.getInstallmentRule());
            }
        }

        ShowInstallmentRuleDataAreaType response = showInstallmentRuleDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    public ShowInstallmentRuleDataAreaType getInstallmentRule(GetType getVerb) throws InstallmentRuleException {
        String METHODNAME = "getInstallmentRule(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // Builds a fresh request around the caller's verb. Only the data area and verb are set
        // here; the version ID is stamped later by getInstallmentRule(GetInstallmentRuleType).
        GetInstallmentRuleType getInstallmentRule = getInstallmentFactory().createGetInstallmentRuleType();
        GetInstallmentRuleDataAreaType dataArea = getInstallmentFactory().createGetInstallmentRuleDataAreaType();
        getInstallmentRule.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // Sends first, then checks. If the first response criteria holds a change status,
        // InstallmentRuleException is thrown instead of a data area being returned. A reply with
        // no data area passes null to the check, which throws NullPointerException.
        ShowInstallmentRuleDataAreaType response = checkShowInstallmentRule(getInstallmentRule(getInstallmentRule).getDataArea());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * createGetVerb is inherited and turns the expression language and expression into a Get verb.
     * From there the call follows the GetType path, including its change-status check.
     */
    public List getInstallmentRule(String expressionLanguage, String expression) throws InstallmentRuleException {
        String METHODNAME = "getInstallmentRule(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }

        GetType getVerb = createGetVerb(expressionLanguage, expression);

        // Returns just the installment rule list from the checked data area. The list is raw, so
        // callers must cast its elements.
        List response = getInstallmentRule(getVerb).getInstallmentRule();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Works like the installment-rule get, but targets the catalog entry price facade, and the
     * Show reply is returned without any change-status check.
     */
    public ShowCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType aGetCatalogEntryInstallmentPrice) {
        String METHODNAME = "getCatalogEntryInstallmentPrice(GetCatalogEntryInstallmentPriceType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetCatalogEntryInstallmentPrice);
        }

        DocumentRoot docRoot = getInstallmentFactory().createDocumentRoot();
        docRoot.setGetCatalogEntryInstallmentPrice(aGetCatalogEntryInstallmentPrice);
        // Catalog entry price requests use their own BOD version from the root, not the
        // installment-rule one.
        aGetCatalogEntryInstallmentPrice.setVersionID(docRoot.getCatalogEntryInstallmentPriceBODVersion());

        // CatalogEntryInstallmentPriceFacade selects the service. The reply is cast to the catalog
        // entry Show type.
        ShowCatalogEntryInstallmentPriceType response = (ShowCatalogEntryInstallmentPriceType) sendBusinessObjectDocument(CatalogEntryInstallmentPriceFacade.class, "com.ibm.commerce.installment", aGetCatalogEntryInstallmentPrice);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Throws an exception if the first response criteria of the show carries a change status.
     */
    protected ShowCatalogEntryInstallmentPriceDataAreaType checkShowCatalogEntryInstallmentPrice(ShowCatalogEntryInstallmentPriceDataAreaType showCatalogEntryInstallmentPriceDataArea) throws CatalogEntryInstallmentPriceException {
        String METHODNAME = "checkShowCatalogEntryInstallmentPrice(ShowCatalogEntryInstallmentPriceDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showCatalogEntryInstallmentPriceDataArea);
        }

        // Uses the same first-entry rule as the rule checks: a null Show, a null criteria list or
        // an empty criteria list means no exception.
        if (showCatalogEntryInstallmentPriceDataArea.getShow() != null && showCatalogEntryInstallmentPriceDataArea.getShow().getResponseCriteria() != null && showCatalogEntryInstallmentPriceDataArea.getShow().getResponseCriteria().size() > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showCatalogEntryInstallmentPriceDataArea.getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                // Raises CatalogEntryInstallmentPriceException rather than
                // InstallmentRuleException, so callers catch a different type for price lookups.
                throw new CatalogEntryInstallmentPriceException(changeStatus, showCatalogEntryInstallmentPriceDataArea.getShow(), showCatalogEntryInstallmentPriceDataArea.getCatalogEntryInstallmentPrice());
            }
        }

        ShowCatalogEntryInstallmentPriceDataAreaType response = showCatalogEntryInstallmentPriceDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    public ShowCatalogEntryInstallmentPriceDataAreaType getCatalogEntryInstallmentPrice(GetType getVerb) throws CatalogEntryInstallmentPriceException {
        String METHODNAME = "getCatalogEntryInstallmentPrice(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // Wraps the caller's verb in a new catalog entry price request. The version is stamped by
        // the typed overload it calls below.
        GetCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice = getInstallmentFactory().createGetCatalogEntryInstallmentPriceType();
        GetCatalogEntryInstallmentPriceDataAreaType dataArea = getInstallmentFactory().createGetCatalogEntryInstallmentPriceDataAreaType();
        getCatalogEntryInstallmentPrice.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // The reply's data area goes through checkShowCatalogEntryInstallmentPrice. A missing data
        // area leads to NullPointerException inside that check.
        ShowCatalogEntryInstallmentPriceDataAreaType response = checkShowCatalogEntryInstallmentPrice(getCatalogEntryInstallmentPrice(getCatalogEntryInstallmentPrice).getDataArea());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    public List getCatalogEntryInstallmentPrice(String expressionLanguage, String expression) throws CatalogEntryInstallmentPriceException {
        String METHODNAME = "getCatalogEntryInstallmentPrice(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }

        // The verb from createGetVerb follows the GetType path above.
        GetType getVerb = createGetVerb(expressionLanguage, expression);

        // Returns only the catalog entry installment price list, as a raw List.
        List response = getCatalogEntryInstallmentPrice(getVerb).getCatalogEntryInstallmentPrice();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Same pattern for order installment prices: stamp the version, send to the order price
     * facade, and return the Show reply unchecked.
     */
    public ShowOrderInstallmentPriceType getOrderInstallmentPrice(GetOrderInstallmentPriceType aGetOrderInstallmentPrice) {
        String METHODNAME = "getOrderInstallmentPrice(GetOrderInstallmentPriceType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aGetOrderInstallmentPrice);
        }

        DocumentRoot docRoot = getInstallmentFactory().createDocumentRoot();
        docRoot.setGetOrderInstallmentPrice(aGetOrderInstallmentPrice);
        // Order price requests take the order-specific BOD version from the root.
        aGetOrderInstallmentPrice.setVersionID(docRoot.getOrderInstallmentPriceBODVersion());

        // OrderInstallmentPriceFacade selects the service. The cast fails with ClassCastException
        // if the reply is not the order Show type.
        ShowOrderInstallmentPriceType response = (ShowOrderInstallmentPriceType) sendBusinessObjectDocument(OrderInstallmentPriceFacade.class, "com.ibm.commerce.installment", aGetOrderInstallmentPrice);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    /**
     * Throws an exception if the first response criteria of the show carries a change status.
     */
    protected ShowOrderInstallmentPriceDataAreaType checkShowOrderInstallmentPrice(ShowOrderInstallmentPriceDataAreaType showOrderInstallmentPriceDataArea) throws OrderInstallmentPriceException {
        String METHODNAME = "checkShowOrderInstallmentPrice(ShowOrderInstallmentPriceDataAreaType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, showOrderInstallmentPriceDataArea);
        }

        // Only the first response criteria entry decides. Null or empty criteria let the data area
        // through unchanged.
        if (showOrderInstallmentPriceDataArea.getShow() != null && showOrderInstallmentPriceDataArea.getShow().getResponseCriteria() != null && showOrderInstallmentPriceDataArea.getShow().getResponseCriteria().size() > 0) {
            ResponseActionCriteriaType response = (ResponseActionCriteriaType) showOrderInstallmentPriceDataArea.getShow().getResponseCriteria().get(0);
            ChangeStatusType changeStatus = response.getChangeStatus();
            if (changeStatus != null) {
                // Raises OrderInstallmentPriceException, carrying the change status, the Show verb
                // and the order price content.
                throw new OrderInstallmentPriceException(changeStatus, showOrderInstallmentPriceDataArea.getShow(), showOrderInstallmentPriceDataArea.getOrderInstallmentPrice());
            }
        }

        ShowOrderInstallmentPriceDataAreaType response = showOrderInstallmentPriceDataArea;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    public ShowOrderInstallmentPriceDataAreaType getOrderInstallmentPrice(GetType getVerb) throws OrderInstallmentPriceException {
        String METHODNAME = "getOrderInstallmentPrice(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, getVerb);
        }

        // Builds a new order price request holding the caller's verb. The typed overload adds the
        // version ID.
        GetOrderInstallmentPriceType getOrderInstallmentPrice = getInstallmentFactory().createGetOrderInstallmentPriceType();
        GetOrderInstallmentPriceDataAreaType dataArea = getInstallmentFactory().createGetOrderInstallmentPriceDataAreaType();
        getOrderInstallmentPrice.setDataArea(dataArea);
        dataArea.setGet(getVerb);

        // Sends first, then checks. The exception propagates to the caller, and nothing is logged
        // on exit in that case.
        ShowOrderInstallmentPriceDataAreaType response = checkShowOrderInstallmentPrice(getOrderInstallmentPrice(getOrderInstallmentPrice).getDataArea());
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }

    public List getOrderInstallmentPrice(String expressionLanguage, String expression) throws OrderInstallmentPriceException {
        String METHODNAME = "getOrderInstallmentPrice(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { expressionLanguage, expression });
        }

        // createGetVerb converts the expression into the verb passed to the GetType overload.
        GetType getVerb = createGetVerb(expressionLanguage, expression);

        // Extracts the order installment price list from the checked data area. The list is raw.
        List response = getOrderInstallmentPrice(getVerb).getOrderInstallmentPrice();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        return response;
    }
}
