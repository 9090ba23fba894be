/*
 * Cancels an inventory reservation in an external order management system for the order passed in
 * as the command's noun, then copies that system's answer back into the noun. validate first
 * confirms that the order exists by reading its summary through OrderFacadeClient. performExecute
 * sorts the order items and wraps the noun in a ProcessInventoryRequirement document with a
 * CancelInventoryReservation action. It sends that document through callCancelInventoryService,
 * whose client is built from getBusinessContext. When SterlingOMSHelper reports that outages are
 * tolerable, a system marked down, a failed call or an empty response can end the command without
 * an error.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.PerformanceLoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.integration.sterling.oms.helper.SterlingOMSHelper;
import com.ibm.commerce.inventory.facade.client.ExternalInventoryFacadeClient;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.helper.OrderItemTypeByPartNumberComparator;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.order.facade.client.OrderFacadeClient;
import com.ibm.commerce.order.facade.datatypes.OrderType;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * As opposed to the other commands in this package, this command may be aliased, i.e.
 * the default implementation may be overridden as part of a customization.  Therefore 
 * it is assumed to be a comprised stub that includes the javadoc information in the
 * template response commands javadoc.
 * 
 * Project extensions may add methods to this class, but it is strongly recommended that 
 * no methods be removed or renamed.
 */
public class ProcessInventoryRequirementCancelInventoryReservationActionCmdImpl
        extends AbstractProcessNounActionCmdImpl implements
        ProcessInventoryRequirementActionCmd {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The class name for this class.
     */
    private static final String CLASSNAME = ProcessInventoryRequirementCancelInventoryReservationActionCmdImpl.class
            .getName();

    /**
     * The logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ProcessInventoryRequirementCancelInventoryReservationActionCmdImpl.class);

    /**
     * The WebService operation name.
     */
    private static final String SERVICE_CANCEL_INVENTORY_RESERVATION = "multiAPI-cancelReservation";

    /**
     * The ProcessInventoryRequirementCancelInventoryReservationActionCmdImpl constructor.
     */
    public ProcessInventoryRequirementCancelInventoryReservationActionCmdImpl()
    {
        
    }
      
    /**
     * Validate this command
     * 
     * @exception com.ibm.commerce.foundation.common.exception.AbstractApplicationException
     *                The exceptions returned will be subclases of
     *                com.ibm.commerce.foundation.common.exception.AbstractApplicationException
     */
    @Override
    public void validate() throws AbstractApplicationException {
        String METHODNAME = "validate()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String orderId = null;
        try {
            // The noun is read as an OrderType, so a noun of another type fails the cast and is
            // reported as an order that was not found.
            OrderType orderT = (OrderType) getNoun();
            orderId = orderT.getOrderIdentifier().getUniqueID();
            orderId = orderT.getOrderIdentifier().getUniqueID();
            // find order details with IBM_Summary
            OrderFacadeClient orderClient = new OrderFacadeClient();
            // The IBM_Summary access profile is used, and the returned list is only checked for
            // emptiness.
            List orderL = orderClient
                    .getOrder(
                            "_wcf:XPath",
                            "{_wcf.ap=IBM_Summary}/Order[OrderIdentifier[(UniqueID="
                                    + toXPathLiteral(orderId) + ")]]");
          
            // A null or empty result means no order has this ID.
            if (orderL == null || orderL.isEmpty())
            {
                throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID",
                            new Object[]
                            { orderId }, CLASSNAME, "validate()");
            }

        } catch (Exception e) {
            // This catch also receives the not-found exception thrown just above. Every failure in
            // the block, including a cast error or an ID that holds both quote kinds, therefore
            // surfaces as _APP_ORDER_NOT_FOUND_WITH_ID with its cause attached, and orderId stays
            // null if reading it failed.
            throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID",
                        new Object[]
                        { orderId }, CLASSNAME, "validate()", e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns the given value as an XPath string literal.
     */
    private static String toXPathLiteral(String value) {
        // String.valueOf turns a null value into the text null, so a null ID is quoted rather than
        // refused.
        String s = String.valueOf(value);
        // Single quotes are used whenever the value holds no apostrophe; for example, 123 becomes
        // '123'.
        if (s.indexOf('\'') < 0) {
            return "'" + s + "'";
        }
        // A value with an apostrophe but no double quote, such as ab'c, is wrapped in double
        // quotes instead.
        if (s.indexOf('"') < 0) {
            return "\"" + s + "\"";
        }
        // XPath 1.0 string literals have no escape mechanism, so a value that holds both quote
        // kinds cannot be written as one literal and is refused.
        throw new IllegalArgumentException(s);
    }

    /**
     * Calls the cancelReservation operation on the Inventory DOM
     */
    protected AcknowledgeInventoryRequirementType callCancelInventoryService(
            ProcessInventoryRequirementType pirtObject) {
        String METHODNAME = "processInventoryInDOM()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The client carries the context built by getBusinessContext, so the external call sees
        // the caller's store and language.
        ExternalInventoryFacadeClient iClient = new ExternalInventoryFacadeClient(
                this.getBusinessContext(),
                null);

        // The time from here to the end of the call is recorded under the External OMS label with
        // the operation name; if the call throws, no timing is logged.
        long startTime = System.currentTimeMillis();
        AcknowledgeInventoryRequirementType respondBOD = iClient
                .processInventoryRequirement(pirtObject);
        PerformanceLoggingHelper.logCommunicationInfo(startTime, "External OMS",
                SERVICE_CANCEL_INVENTORY_RESERVATION);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    
        return respondBOD;
    
    }
      
    /**
     * Executes the appropriate logic for the cancelInventoryReservation command. The noun
     * (InventoryRequirement understood at OACIS) of this command is passed to the WebService as the payload
     * 
     * @exception java.lang.Exception
     *                The exceptions not anticipated. do not handle
     */
    @Override
    public void performExecute() throws Exception {
        String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // The trace state is read once and reused for every diagnostic message below.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // process the BOD
        ProcessInventoryRequirementType pirtObject = InventoryFactory.eINSTANCE
                .createProcessInventoryRequirementType();
        ProcessInventoryRequirementDataAreaType pirdtObject = InventoryFactory.eINSTANCE
                .createProcessInventoryRequirementDataAreaType();
        List expressions = new ArrayList();
        // The action expression points at the first InventoryRequirement in the data area, and the
        // noun added below is the only one there.
        String expression = "/InventoryRequirement[1]";
        ActionExpressionType actionExpression = AbstractBusinessObjectDocumentFacadeClient
                .createActionExpression("CancelInventoryReservation",
                        "_wcf:XPath",
                        expression);
        expressions.add(actionExpression);
        ProcessType process = AbstractBusinessObjectDocumentFacadeClient
                .createProcessVerb(expressions);
        pirdtObject.setProcess(process);
        // The order ID is kept so it can be restored if the merged response leaves it blank.
        OrderType orderT = (OrderType) getNoun();
        String origOrderID = orderT.getOrderIdentifier().getUniqueID();

        // sort the order item by partNumber
        List orderItemList = orderT.getOrderItem();
        // A null or empty item list skips sorting; otherwise the items are sorted in a copied
        // array with OrderItemTypeByPartNumberComparator.
        if(orderItemList!= null && orderItemList.size()>0){
            Object[] orderItemArray = orderItemList.toArray();
            Arrays.sort(orderItemArray, new OrderItemTypeByPartNumberComparator());
            
            // The noun's own item list is cleared and refilled in sorted order, so the sorted
            // sequence is what gets sent and what stays in the noun afterwards.
            orderT.getOrderItem().clear();
            for (int i=0;i<orderItemArray.length;i++){
                orderT.getOrderItem().add(orderItemArray[i]);
            }
        }
        // The sorted noun becomes the only InventoryRequirement of the request.
        pirdtObject.getInventoryRequirement().add(getNoun());
        pirtObject.setDataArea(pirdtObject);

        // call the external inventory service
        AcknowledgeInventoryRequirementType respondBOD = null;
        // When outages are not tolerable, the registry is never consulted, and a failed call or an
        // empty response raises _APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR.
        boolean isSystemOutageTolerable = SterlingOMSHelper
                .getIsSystemOutageTolerable();

        try {
            // skip the outbound call when outages are tolerated and the registry marks the system down
            if (isSystemOutageTolerable) {
                boolean bRet = SterlingOMSHelper.getInventoryRegistryState();
                if (!bRet) {
                    if (traceEnabled) {
                        LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", "Sterling inventory system is marked down in registry.");
                    }
                    // Returning here sends nothing and leaves the noun as sorted above, with no
                    // error for the caller.
                    return;
                }
            }
        } catch (Exception e) {
            // A failure while reading the registry state is only traced, and the outbound call is
            // attempted anyway.
            if (traceEnabled) {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", e.getMessage(), e);
            }
        }

        try {
            respondBOD = callCancelInventoryService(pirtObject);
        } catch (Exception e) {
            // A tolerated failure only traces the exception and leaves respondBOD null, which
            // sends control to the no-response branch below.
            if (isSystemOutageTolerable == false) {
                throw new InventoryApplicationException(
                        "_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR",
                        null,
                        CLASSNAME,
                        "performExecute()");
            } else {
                if (traceEnabled) {
                    LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", e.getMessage(), e);
                }
            }
        }
       
        EObject origNoun = (EObject) getNoun();

        // Dumping the noun and the response serializes them to bytes, so this runs only when
        // tracing is on.
        if (traceEnabled) {
            LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", "the original InventoryRequirement noun before modification is: ");
            LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", new String(SDOHelper.convertDataObjectToByteArray((DataObject) origNoun)));

            if (respondBOD != null) {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", "the respond BOD is: ");
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", new String(SDOHelper.convertDataObjectToByteArray((DataObject) respondBOD)));
            } else {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", "the respond BOD is null.");
            }
        }
        
        // A response counts as usable only when its data area holds at least one
        // InventoryRequirement, and only the first one is merged.
        if (respondBOD != null && respondBOD.getDataArea() != null
                && respondBOD.getDataArea().getInventoryRequirement() != null
                && respondBOD.getDataArea().getInventoryRequirement().size() != 0) {

            EObject domNoun = (EObject)respondBOD.getDataArea()
                    .getInventoryRequirement().get(0);

            EClass domNounEClass = domNoun.eClass();
            List featureList = domNounEClass.getEAllStructuralFeatures();
            for (int i = 0; i < featureList.size(); i++) {
                EStructuralFeature feature = (EStructuralFeature) featureList
                        .get(i);
                // For each feature of the returned noun's class, a non-null value overwrites the
                // same feature of the original noun, while a null value keeps the original data.
                // EMF returns a list, never null, for multi-valued features, so those features are
                // always replaced.
                Object value = domNoun.eGet(feature);
                if (value != null) {
                    origNoun.eSet(feature, value);
                }
            }

            // keep the original order ID when the response carries none
            OrderType orderNoun = (OrderType) origNoun;
            String responseOrderId = orderNoun.getOrderIdentifier()
                    .getUniqueID();
            // If the merged order identifier has a null or empty UniqueID, the ID the caller sent
            // is put back, so the noun never loses its order ID through this merge.
            if (responseOrderId == null || responseOrderId.length() == 0) {
                orderNoun.getOrderIdentifier().setUniqueID(origOrderID);
            }

            if (traceEnabled) {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", "the InventoryRequirement noun (which will be returned in response) after modification is: ");
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", new String(SDOHelper.convertDataObjectToByteArray((DataObject) origNoun)));
            }
        } else {
            // no usable response: fail unless outages are tolerated, then update the inventory system state
            if (isSystemOutageTolerable == false) {
                throw new InventoryApplicationException(
                        "_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR",
                        null,
                        CLASSNAME,
                        "performExecute()");
            } else {
                // checkAndUpdateInventorySystemState decides the outcome: true raises the outbound
                // error, and false treats the system as down, so the command ends normally without
                // merging any data.
                try {
                    boolean bStatus = SterlingOMSHelper
                            .checkAndUpdateInventorySystemState();
                    if (bStatus != false) {
                        throw new InventoryApplicationException(
                                "_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR",
                                null,
                                CLASSNAME,
                                "performExecute()");
                    }
                } catch (Exception e) {
                    throw e;
                }
                if (traceEnabled) {
                    LOGGER.logp(LOGGER.getLevel(), CLASSNAME, "performExecute()", "OMS is down.");
                }
            }
        }

        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        }

    /**
     * Return a Business Context containing the storeId and languageId that have been set in the previously established Business Context.
     * 
     * @return a Business Context containing the storeId and languageId that have been set in the previously established Business Context
     */
    protected BusinessContextType getBusinessContext() {
        // A new context is built and filled with fresh entries, so the additions below never
        // change the entries of the execution context.
        BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
        
        // Ensure storeId and langId are set
        boolean bStoreId = false;
        boolean bLangId = false;
        
        // If there is a Business Context, iterate through it to get any storeId and languageId that have been set, and copy and set those values into the new Business Context.
        BusinessContextType previousBusinessContext = ExecutionContext.getInstance().getBusinessContext();
        if (previousBusinessContext != null) {
            for (ContextDataType previousContextData : (List<ContextDataType>) previousBusinessContext.getContextData()) {
                String strName = previousContextData.getName();
                String strValue = previousContextData.getValue();
                
                // These flags record whether the copied entries already include storeId or langId;
                // every entry is copied, so a name that appears twice in the source also appears
                // twice here.
                bStoreId = bStoreId || "storeId".equals(strName);
                bLangId = bLangId  || "langId".equals(strName);
                
                ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                contextData.setName(strName);
                contextData.setValue(strValue);
                businessContext.getContextData().add(contextData);
            }
        }
        
        // If either the storeId and languageId does not exist, get the ActivityToken, and extract that information via the BaseContext and the GlobalizationContext.
        if (!bStoreId || !bLangId) {
            // Only a missing value is filled from the activity token, so a storeId or langId
            // already in the current context wins over the token's value.
            ActivityToken activityToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
            // Without an activity token or the matching context, a value stays missing and the
            // client is built without it.
            if (activityToken != null) {
                // Set the StoreId
                if (!bStoreId) {
                    BaseContext baseContext = (BaseContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.base.BaseContext");
                    if (baseContext != null) {
                        ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                        contextData.setName("storeId");
                        contextData.setValue(baseContext.getStoreId().toString());
                        businessContext.getContextData().add(contextData);
                    }
                }
                
                // Set the LanguageId
                if (!bLangId) {
                    GlobalizationContext globalizationContext = (GlobalizationContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.globalization.GlobalizationContext");
                    if (globalizationContext != null) {
                        ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                        contextData.setName("langId");
                        contextData.setValue(globalizationContext.getLanguageId().toString());
                        businessContext.getContextData().add(contextData);
                    }
                }
            }
        }
        
        // The result holds the current context entries, followed by any storeId or langId added
        // from the activity token.
        return businessContext;
    }
}
