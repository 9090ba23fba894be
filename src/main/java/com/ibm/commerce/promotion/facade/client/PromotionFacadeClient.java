package com.ibm.commerce.promotion.facade.client;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.PromotionExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class is the convenience method wrapper around AbstractPromotionFacadeClient, providing a simple method call interface for deleting,
 * archiving, activating, and deactivating promotions.
 *
 * @see AbstractPromotionFacadeClient
 */
public class PromotionFacadeClient extends AbstractPromotionFacadeClient {

    // Constants
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = PromotionFacadeClient.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(PromotionFacadeClient.class);

    // Constructors & Destructors
    // //////////////////////////////////////////////////////////////////////////

    public PromotionFacadeClient() {
        super();
    }

    /**
     * Constructor for PromotionFacadeClient.
     * 
     * @param aBusinessContext the business context of the requests
     * @param aCallbackHandler the callback handler used for authentication
     */
    public PromotionFacadeClient(BusinessContextType aBusinessContext, CallbackHandler aCallbackHandler) {
        // Every request built by this client carries this business context and authenticates
        // through this callback handler.
        super(aBusinessContext, aCallbackHandler);
    }

    /**
     * Delete a promotion.
     * 
     * @param promotionId the ID of the promotion to be deleted
     * @param storeId the store ID of the promotion group to which the promotion belongs
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error deleting the promotion
     */
    public AcknowledgePromotionDataAreaType deletePromotion(String promotionId, int storeId) throws PromotionException {
        final String METHODNAME = "deletePromotion(String, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The single ID is wrapped in a one-element list so that single and batch calls build the
        // request the same way.
        List list = new ArrayList(1);
        list.add(promotionId);
        // The exit trace is written before the request is sent, so the trace shows the exit even
        // when modifyPromotionState throws.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // "Delete" is sent as the action verb for this promotion.
        return modifyPromotionState(list, "Delete", storeId);
    }

    /**
     * Delete a collection of promotions.
     * 
     * @param promotionIdList a collection of promotion IDs which need to be deleted
     * @param storeId the store ID of the promotion groups to which the promotions belong
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error deleting a promotion
     */
    public AcknowledgePromotionDataAreaType deletePromotion(List promotionIdList, int storeId) throws PromotionException {
        final String METHODNAME = "deletePromotion(List, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Entry and exit are traced together before the call, so the trace does not span the
            // request.
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return modifyPromotionState(promotionIdList, "Delete", storeId);
    }

    /**
     * Archive a promotion.
     * 
     * @param promotionId the ID of the promotion to be archived
     * @param storeId the store ID of the promotion group to which the promotion belongs
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error archiving the promotion
     */
    public AcknowledgePromotionDataAreaType archivePromotion(String promotionId, int storeId) throws PromotionException {
        final String METHODNAME = "archivePromotion(String, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List list = new ArrayList(1);
        list.add(promotionId);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // "Archive" is sent as the action verb for this promotion.
        return modifyPromotionState(list, "Archive", storeId);
    }

    /**
     * Archive a collection of promotions.
     * 
     * @param promotionIdList a collection of promotion IDs which need to be archived
     * @param storeId the store ID of the promotion groups to which the promotions belong
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error archiving a promotion
     */
    public AcknowledgePromotionDataAreaType archivePromotion(List promotionIdList, int storeId) throws PromotionException {
        final String METHODNAME = "archivePromotion(List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return modifyPromotionState(promotionIdList, "Archive", storeId);
    }

    /**
     * Activate a promotion.
     * 
     * @param promotionId the ID of the promotion to be activated
     * @param storeId the store ID of the promotion group to which the promotion belongs
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error activating the promotion
     */
    public AcknowledgePromotionDataAreaType activatePromotion(String promotionId, int storeId) throws PromotionException {
        final String METHODNAME = "activatePromotion(String, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List list = new ArrayList(1);
        list.add(promotionId);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // "Activate" is sent as the action verb for this promotion.
        return modifyPromotionState(list, "Activate", storeId);
    }

    /**
     * Activate a collection of promotions.
     * 
     * @param promotionIdList a collection of promotion IDs which need to be activated
     * @param storeId the store ID of the promotion groups to which the promotions belong
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error activating a promotion
     */
    public AcknowledgePromotionDataAreaType activatePromotion(List promotionIdList, int storeId) throws PromotionException {
        final String METHODNAME = "activatePromotion(List, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return modifyPromotionState(promotionIdList, "Activate", storeId);
    }

    /**
     * Deactivate a promotion.
     * 
     * @param promotionId the ID of the promotion to be deactivated
     * @param storeId the store ID of the promotion group to which the promotion belongs
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error deactivating the promotion
     */
    public AcknowledgePromotionDataAreaType deactivatePromotion(String promotionId, int storeId) throws PromotionException {
        final String METHODNAME = "deactivatePromotion(String, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        List list = new ArrayList(1);
        list.add(promotionId);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // "Deactivate" is sent as the action verb for this promotion.
        return modifyPromotionState(list, "Deactivate", storeId);
    }

    /**
     * Deactivate a collection of promotions.
     * 
     * @param promotionIdList a collection of promotion IDs which need to be deactivated
     * @param storeId the store ID of the promotion groups to which the promotions belong
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error deactivating a promotion
     */
    public AcknowledgePromotionDataAreaType deactivatePromotion(List promotionIdList, int storeId) throws PromotionException {
        final String METHODNAME = "deactivatePromotion(List, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return modifyPromotionState(promotionIdList, "Deactivate", storeId);
    }

    /**
     * Utility method that deletes/archives/activates/deactivates a collection of promotions.
     * 
     * @param promotionIdList a collection of promotion IDs
     * @param type issue an activate, deactivate, archive, or delete request
     * @param storeId the store ID of the promotion groups the promotions belong to
     * @return the AcknowledgePromotion response data area type
     * @throws PromotionException error occurred while performing the delete/archive/activate/deactivate operation
     */
    protected AcknowledgePromotionDataAreaType modifyPromotionState(List promotionIdList, String type, int storeId) throws PromotionException {
        final String METHODNAME = "modifyPromotionState(List, String, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // The three arrays share one index: entry i of promotions, actions and expressions must
        // describe the same promotion, because processPromotion pairs actions[i] with
        // expressions[i]. An empty list yields empty arrays and still sends a request with no
        // actions and no promotions; a null list throws NullPointerException here.
        PromotionType[] promotionEntries = new PromotionType[promotionIdList.size()];
        String[] actions = new String[promotionIdList.size()];
        String[] expressions = new String[promotionIdList.size()];
        SelectionCriteriaHelper criteriaHelper;
        for (int i = 0; i < promotionIdList.size(); i++) {
            // Each list element is cast to String; any other element type throws
            // ClassCastException before a request is sent. Every promotion in the batch gets the
            // same storeId.
            promotionEntries[i] = buildPromotionDataObject((String) promotionIdList.get(i), storeId);
            actions[i] = type;
            // XPath positions are 1-based while the loop index is 0-based, so the first promotion
            // gets "/Promotion[1]", the second "/Promotion[2]", and so on. These positions select
            // the promotions in the order they are added to the data area in processPromotion, so
            // that order must match the list order.
            criteriaHelper = new SelectionCriteriaHelper(getXPath("/Promotion[", i + 1));
            expressions[i] = criteriaHelper.toString();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return processPromotion(actions, promotionEntries, expressions);
    }

    /**
     * Utility method to issue an ProcessPromotion request.
     * 
     * @param actions the list of action verbs
     * @param promotions the list of promotions to be processed
     * @param expressions XPath expressions for those promotions
     * @return AcknowledgePromotionDataAreaType the AcknowledgePromotion data area type
     * @throws PromotionException error occurred while performing the operation
     */
    protected AcknowledgePromotionDataAreaType processPromotion(String[] actions, PromotionType[] promotions, String[] expressions) throws PromotionException {
        final String METHODNAME = "processPromotion(String[], PromotionType[], String[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Service input message root.
        ProcessPromotionType processPromotion = buildProcessPromotionDataObject();

        // Service request action verbs.
        int len = (actions == null) ? 0 : actions.length;
        List actionList = new ArrayList(len);
        for (int i = 0; i < len; i++) {
            // expressions[i] is read for every action, so expressions must be at least as long as
            // actions; a shorter or null expressions array throws once actions is non-empty. A
            // null actions array is treated as empty.
            actionList.add(createActionExpression(actions[i], "_wcf:XPath", expressions[i]));
        }
        ProcessType process = createProcessVerb(actionList);

        // Service request data area.
        ProcessPromotionDataAreaType dataArea = getPromotionFactory().createProcessPromotionDataAreaType();
        dataArea.setProcess(process);

        // Service request payload.
        len = (promotions == null) ? 0 : promotions.length;
        // Promotions are appended in array order, which is the order the "/Promotion[n]"
        // expressions count on. A null promotions array adds nothing.
        for (int i = 0; i < len; i++) {
            dataArea.getPromotion().add(promotions[i]);
        }

        // Assemble service input message.
        processPromotion.setApplicationArea(getApplicationArea());
        processPromotion.setDataArea(dataArea);

        // Invoke the service.
        AcknowledgePromotionType acknowledge = processPromotion(processPromotion);

        // Check the response data area for success.
        checkAcknowledgePromotion(acknowledge.getDataArea());

        // On an exception the exit trace is not written, because it is reached only after the
        // check succeeds.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // return the acknowledge data area
        return acknowledge.getDataArea();
    }

    /**
     * Builds a promotion data object identified by the promotion ID and store ID.
     * 
     * @param promotionId the ID of the promotion
     * @param storeId the store ID of the promotion
     * @return the promotion data object
     */
    protected PromotionType buildPromotionDataObject(String promotionId, int storeId) {
        final String METHODNAME = "buildPromotionDataObject(String, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, promotionId);
        }
        PromotionType promotion = getPromotionFactory().createPromotionType();
        // The promotion is identified by its unique ID together with a store identifier nested
        // under the external identifier, and both are set on one identifier object.
        PromotionIdentifierType promotionIdentifier = getCommerceFoundationFactory().createPromotionIdentifierType();
        promotionIdentifier.setUniqueID(promotionId);
        PromotionExternalIdentifierType promotionExtIdentifier = getCommerceFoundationFactory().createPromotionExternalIdentifierType();
        StoreIdentifierType storeIdentifier = getCommerceFoundationFactory().createStoreIdentifierType();
        // The store is sent as the decimal text of the int, for example 10101 becomes "10101"; a
        // negative value keeps its minus sign.
        storeIdentifier.setUniqueID(Integer.toString(storeId));
        promotionExtIdentifier.setStoreIdentifier(storeIdentifier);
        promotionIdentifier.setExternalIdentifier(promotionExtIdentifier);
        promotion.setPromotionIdentifier(promotionIdentifier);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return promotion;
    }

    /**
     * Builds the text type + i + "]", for example getXPath("/Promotion[", 3) gives
     * "/Promotion[3]". The caller supplies the opening bracket in type.
     */
    private String getXPath(String type, int i) {
        final String METHODNAME = "getXPath";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        StringBuffer xPathBuffer = new StringBuffer(type);
        xPathBuffer.append(i);
        xPathBuffer.append("]");
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return xPathBuffer.toString();
    }

    /**
     * Create the root of XML document.
     * 
     * @return new instance
     */
    protected ProcessPromotionType buildProcessPromotionDataObject() {
        ProcessPromotionType processPromotion = getPromotionFactory().createProcessPromotionType();
        // The new message is attached to a document root before it is returned; only the message
        // itself is handed back.
        DocumentRoot docRoot = getPromotionFactory().createDocumentRoot();
        docRoot.setProcessPromotion(processPromotion);
        return processPromotion;
    }

}
