/*
 * Reserves inventory for an order by sending it as an inventory requirement to an external
 * inventory service, then merges the reservation result back into the order noun that the command
 * returns. validate confirms that the order exists through the order facade before performExecute
 * runs. performExecute builds the request document, tags the order with partial- and
 * delta-reservation flags, and calls the service through callReserveInventoryService. When outage
 * tolerance is on and the inventory system is down, updateInventoryStateForVirtualAllocation
 * assigns fallback statuses instead. Otherwise response items are matched to the original items,
 * and updateFulfillmentCenterForOrderItem maps each returned fulfillment center name to a local
 * ID.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.globalization.GlobalizationContext;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.PerformanceLoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;
import com.ibm.commerce.fulfillment.objsrc.FulfillmentCenterCache;
import com.ibm.commerce.integration.sterling.oms.helper.SterlingOMSHelper;
import com.ibm.commerce.inventory.facade.client.ExternalInventoryFacadeClient;
import com.ibm.commerce.inventory.facade.datatypes.AcknowledgeInventoryRequirementType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementDataAreaType;
import com.ibm.commerce.inventory.facade.datatypes.ProcessInventoryRequirementType;
import com.ibm.commerce.inventory.facade.server.entity.datatypes.Invcnf;
import com.ibm.commerce.inventory.facade.server.exception.InventoryApplicationException;
import com.ibm.commerce.inventory.facade.server.helper.InventoryConfigurationHelper;
import com.ibm.commerce.inventory.facade.server.helper.XMLDateTimeHelper;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.commerce.order.facade.client.OrderFacadeClient;
import com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.component.util.TimestampHelper;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * Process-noun action command whose noun is an OrderType. getNoun returns the same order object in
 * validate and performExecute, and performExecute changes that object in place, so the caller sees
 * the merged result through the noun and not through a return value.
 */
public class ProcessInventoryRequirementReserveInventoryActionCmdImpl extends com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl implements ProcessInventoryRequirementActionCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = ProcessInventoryRequirementReserveInventoryActionCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ProcessInventoryRequirementReserveInventoryActionCmdImpl.class);

    /**
     * Fallback inventory status code. It is compared with the trimmed fallback status of an
     * inventory configuration and selects the unallocated status when OMS is treated as down.
     */
    private static final String INVENTORY_UNAVAILABLE = "UAVL";

    /**
     * Label for the called operation in the performance communication log. It does not choose
     * which service is invoked.
     */
    private static final String SERVICE_RESERVE_INVENTORY = "reserveAvailableInventory";

    public static final String CONFIG_GROUPING_SIDE_BY_SIDE_INTEGRATION = "SideBySideIntegration";
    /**
     * Configuration grouping and property read from the order component configuration by
     * getIsAllowPartialReservation.
     */
    public static final String CONFIG_PROPERTY_PARTIAL_RESERVE = "AllowPartialReservation";

    /**
     * Keys under which performExecute stores the two reservation flags in the order's user data
     * before sending it.
     */
    public static final String USERDATAFIELD_PARTIAL_RESERVE = "IBM_AllowPartialReservation";
    public static final String USERDATAFIELD_DELTA_RESERVE = "IBM_DeltaReservation";
    /**
     * Values the flags take. The partial flag defaults to "N" when unconfigured, and the delta
     * flag is "Y" only when getIsDeltaReservation finds an allocated item.
     */
    public static final String PARTIAL_RESERVE_DEFAULT = "N";
    public static final String DELTA_RESERVE_DEFAULT = "N";
    public static final String DELTA_RESERVE_YES = "Y";

    /**
     * Default constructor.
     */
    public ProcessInventoryRequirementReserveInventoryActionCmdImpl() {
        super();
    }

    /**
     * Validates that the order of the noun exists.
     * 
     * @exception throws AbstractApplicationException if the order cannot be found
     */
    @Override
    public void validate() throws AbstractApplicationException {
        final String METHODNAME = "validate()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String orderId = null;

        try {
            // A noun that is not an OrderType, or one with no order identifier, fails here, and
            // the catch below reports it as order not found.
            final OrderType orderT = (OrderType) getNoun();
            orderId = orderT.getOrderIdentifier().getUniqueID();

            orderId = orderT.getOrderIdentifier().getUniqueID();
            // An ID with a single quote is rejected because it is placed inside a single-quoted
            // literal in the XPath below, where a quote would end the literal early.
            if ((orderId != null) && (orderId.indexOf('\'') >= 0)) {
                throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID", new Object[] { orderId }, CLASSNAME, METHODNAME);
            }
            final OrderFacadeClient orderClient = new OrderFacadeClient();
            // Fetches the order with the IBM_Summary access profile only to prove that it exists.
            // The returned data is not used beyond the emptiness check.
            final List orderL = orderClient.getOrder("_wcf:XPath", "{_wcf.ap=IBM_Summary}/Order[OrderIdentifier[(UniqueID='" + orderId + "')]]");
            if ((orderL == null) || (orderL.isEmpty())) {
                throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID", new Object[] { orderId }, CLASSNAME, METHODNAME);
            }
        }
        catch (final Exception e) {
            // Every failure in the block is rewrapped here, including the not-found exceptions
            // thrown above, so callers always get the same message key. orderId is null if the
            // failure happened before it was read.
            throw new InventoryApplicationException("_APP_ORDER_NOT_FOUND_WITH_ID", new Object[] { orderId }, CLASSNAME, METHODNAME, e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Sends the prepared request to the external inventory facade client. The client is created
     * with a business context built by getBusinessContext, and the method returns the acknowledge
     * document unchanged, which may be null.
     */
    protected AcknowledgeInventoryRequirementType callReserveInventoryService(ProcessInventoryRequirementType pirtObject) {

        final String METHODNAME = "processInventoryInDOM()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // process (reserve) inventory
        final ExternalInventoryFacadeClient iClient = new ExternalInventoryFacadeClient(getBusinessContext(), null);
        AcknowledgeInventoryRequirementType respondBOD = null;
        // The performance entry is written only after the call returns. If
        // processInventoryRequirement throws, the exception propagates and no timing is logged.
        long startTime = System.currentTimeMillis();
        respondBOD = iClient.processInventoryRequirement(pirtObject);
        PerformanceLoggingHelper.logCommunicationInfo(startTime, "External OMS", SERVICE_RESERVE_INVENTORY);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return respondBOD;
    }

    /**
     * Creates the data area, invokes processInventoryRequirement on the external inventory service and modifies the
     * order noun using the response BOD.
     * 
     * @exception Exception if an error occurs reserving the inventory
     */
    @Override
    public void performExecute() throws Exception {

        // Flow: build the request, stop early with fallback statuses if the registry marks the
        // inventory system down, call the service, then either apply fallback statuses or merge
        // the response into the original noun. Each outcome depends on isSystemOutageTolerable.
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // The request is a process document whose data area holds one process verb and one
        // inventory requirement, the order noun itself.
        final ProcessInventoryRequirementType pirtObject = InventoryFactory.eINSTANCE.createProcessInventoryRequirementType();
        final ProcessInventoryRequirementDataAreaType pirdtObject = InventoryFactory.eINSTANCE.createProcessInventoryRequirementDataAreaType();

        final List expressions = new ArrayList();
        final String expression = "/InventoryRequirement[1]";
        // The action targets only the first InventoryRequirement, which matches the single order
        // added to the data area below.
        final ActionExpressionType actionExpression = AbstractBusinessObjectDocumentFacadeClient.createActionExpression("ReserveInventory", "_wcf:XPath", expression);
        expressions.add(actionExpression);
        final ProcessType process = AbstractBusinessObjectDocumentFacadeClient.createProcessVerb(expressions);
        pirdtObject.setProcess(process);

        final OrderType order = (OrderType) getNoun();

        final UserDataType userData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
        // The partial-reservation flag comes from configuration and is the same for every order.
        userData.getUserDataField().put(USERDATAFIELD_PARTIAL_RESERVE, getIsAllowPartialReservation());
        // The delta flag depends on this order's current item statuses and must be computed before
        // the call changes them.
        userData.getUserDataField().put(USERDATAFIELD_DELTA_RESERVE, getIsDeltaReservation(order));
        // setUserData replaces any user data the order already carried with these two fields.
        order.setUserData(userData);

        pirdtObject.getInventoryRequirement().add(order);

        pirtObject.setDataArea(pirdtObject);

        AcknowledgeInventoryRequirementType respondBOD = null;
        // Read once and used three times: to skip the call when the registry reports the system
        // down, to swallow call failures, and to treat an empty response as an outage instead of
        // an error.
        final boolean isSystemOutageTolerable = SterlingOMSHelper.getIsSystemOutageTolerable();
        
        try {
            if (isSystemOutageTolerable) {
                // A false registry state means the inventory system is down. In that case no
                // external call is made, the items get fallback statuses, and the method returns
                // without a response merge.
                boolean bInventorySystemDown = !SterlingOMSHelper.getInventoryRegistryState();
                if (bInventorySystemDown) {
                    if (traceEnabled) {
                        LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "Sterling inventory system is marked down in registry.");
                    }
                    updateInventoryStateForVirtualAllocation(pirdtObject.getInventoryRequirement());
                    return;
                }
            }
        }
        catch (Exception ex) {
            // A failure while reading the registry state is only traced. Execution continues to
            // the real service call as if the system were up.
            if (traceEnabled) {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, ex.getMessage(), ex);
            }
        }
        
        try {
            respondBOD = callReserveInventoryService(pirtObject);
        } catch (Exception e) {
            // In tolerant mode the failure is traced and respondBOD stays null, which sends
            // control into the empty-response branch below.
            if (isSystemOutageTolerable) {
                
                if (traceEnabled) {
                    LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, e.getMessage(), e);
                }
            } else {
                // In strict mode any call failure becomes the outbound error. The original
                // exception is not attached as a cause.
                throw new InventoryApplicationException("_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR", null, CLASSNAME, METHODNAME);
            }
        }
        
        // remember the original InventoryRequirement
        final EObject origNoun = (EObject) getNoun();
        // The noun is serialized to bytes only when tracing is enabled, because the conversion has
        // a cost on every request.
        if (traceEnabled) {
            LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "the original InventoryRequirement noun before modification is: ");
            LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, new String(SDOHelper.convertDataObjectToByteArray((DataObject) origNoun)));
        }
        
        // A response counts as empty when it is null, has no data area, or has a null or
        // zero-length requirement list. A call failure swallowed in tolerant mode always lands
        // here.
        if ((respondBOD == null) || (respondBOD.getDataArea() == null) || (respondBOD.getDataArea().getInventoryRequirement() == null)
                || (respondBOD.getDataArea().getInventoryRequirement().size() == 0)) {
            
            if (isSystemOutageTolerable) {
                try {
                    // The helper's result decides the outcome: when it returns true, the request
                    // fails with the outbound error; when it returns false, the items receive
                    // fallback statuses as in the registry-down case.
                    boolean bInventorySystemDown = SterlingOMSHelper.checkAndUpdateInventorySystemState();
                    if (bInventorySystemDown) {
                        throw new InventoryApplicationException("_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR", null, CLASSNAME, METHODNAME);
                    }
                } catch (Exception e) {
                    throw e;
                }
                
                if (traceEnabled) {
                    LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "OMS is down.");
                }
                
                updateInventoryStateForVirtualAllocation(pirdtObject.getInventoryRequirement());
            } else {
                // In strict mode an empty response is an error, and the order noun is left
                // unchanged.
                throw new InventoryApplicationException("_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR", null, CLASSNAME, METHODNAME);
            }
        } else {
            // update the order item status, dates, quantity, fulfillment center and fulfillment center id
            
            final OrderType domOrderNoun = (OrderType) respondBOD.getDataArea().getInventoryRequirement().get(0);
            // Only the first returned requirement is used, matching the single order sent.
            if (traceEnabled) {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "the respond InventoryRequirement noun is: ");
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, new String(SDOHelper.convertDataObjectToByteArray((DataObject) domOrderNoun)));
            }
            
            final OrderType origOrderNoun = (OrderType) getNoun();
            
            // The mismatch check only runs when both IDs exist and the returned ID is not blank.
            // For example, original "1001" with returned "" is accepted, while returned "1002"
            // throws the outbound error.
            if ((domOrderNoun.getOrderIdentifier() != null) && (domOrderNoun.getOrderIdentifier().getUniqueID() != null)
                    && (origOrderNoun.getOrderIdentifier() != null) && (origOrderNoun.getOrderIdentifier().getUniqueID() != null)
                    && !domOrderNoun.getOrderIdentifier().getUniqueID().trim().equals("")
                    && !domOrderNoun.getOrderIdentifier().getUniqueID().equals(origOrderNoun.getOrderIdentifier().getUniqueID())) {
                throw new InventoryApplicationException("_APP_PROCESS_INVENTORYREQUIREMENT_OUTBOUND_ERROR", null, CLASSNAME, METHODNAME);
            }
            
            final List domOrderItems = domOrderNoun.getOrderItem();
            final List origOrderItems = origOrderNoun.getOrderItem();
            List appendingOrderItems = null;
            // If the response has no items, the original noun keeps all its values and nothing is
            // appended.
            if ((domOrderItems != null) && (!domOrderItems.isEmpty())) {
                for (int i = 0; i < domOrderItems.size(); i++) {
                    OrderItemType domOrderItem = (OrderItemType) domOrderItems.get(i);
                    OrderItemType origOrderItem = null;
                    // Matching first tries the same position. When the response has more items
                    // than the original, this position has no candidate and the ID search below
                    // runs.
                    if (i < origOrderItems.size()) {
                        origOrderItem = (OrderItemType) origOrderItems.get(i);
                    }
                    // A response item without an ID never updates an existing item. It is
                    // collected for appending when its correlation group names an original item,
                    // and origOrderItem is reset so no merge happens for it.
                    if ((domOrderItem.getOrderItemIdentifier() == null) || (domOrderItem.getOrderItemIdentifier().getUniqueID() == null)
                            || domOrderItem.getOrderItemIdentifier().getUniqueID().trim().equals("")) {
                        appendingOrderItems = appendToOrigOrderType(domOrderItem, origOrderItems, appendingOrderItems);
                        origOrderItem = null;
                    } else if ((origOrderItem == null)
                            || ((origOrderItem != null) && !domOrderItem.getOrderItemIdentifier().getUniqueID().equals(origOrderItem.getOrderItemIdentifier().getUniqueID()))) {
                        // Linear search by ID. For example, a response of [A, B] against an
                        // original of [B, A] fails the positional check at i=0 and finds A at j=1.
                        // The reset after each miss leaves null when no ID matches, so that
                        // response item is ignored.
                        for (int j = 0; j < origOrderItems.size(); j++) {
                            origOrderItem = (OrderItemType) origOrderItems.get(j);
                            if (domOrderItem.getOrderItemIdentifier().getUniqueID().equals(origOrderItem.getOrderItemIdentifier().getUniqueID())) {
                                break;
                            }
                            origOrderItem = null;
                        }
                    }
                    // The merge changes only items that already belong to the original noun.
                    // Missing status and fulfillment info containers are created on demand so the
                    // copied values have a place to go.
                    if (origOrderItem != null) {
                        OrderItemStatusType origOrderItemStatus = origOrderItem.getOrderItemStatus();
                        if (origOrderItemStatus == null) {
                            origOrderItemStatus = OrderFactory.eINSTANCE.createOrderItemStatusType();
                            origOrderItem.setOrderItemStatus(origOrderItemStatus);
                        }
                        if ((domOrderItem.getOrderItemStatus() != null) && (domOrderItem.getOrderItemStatus().getInventoryStatus() != null)) {
                            origOrderItemStatus.setInventoryStatus(domOrderItem.getOrderItemStatus().getInventoryStatus());
                        }

                        OrderItemFulfillmentInfoType origOrderItemFulfillmentInfo = origOrderItem.getOrderItemFulfillmentInfo();
                        if (origOrderItemFulfillmentInfo == null) {
                            origOrderItemFulfillmentInfo = OrderFactory.eINSTANCE.createOrderItemFulfillmentInfoType();
                            origOrderItem.setOrderItemFulfillmentInfo(origOrderItemFulfillmentInfo);
                        }
                        // A returned available date wins. Without one, the inventory status
                        // decides: enumeration value 3 stamps the current time, and any other
                        // status clears the date. If neither is present, the date is left as it
                        // was.
                        if ((domOrderItem.getOrderItemFulfillmentInfo() != null) && (domOrderItem.getOrderItemFulfillmentInfo().getAvailableDate() != null)) {
                            origOrderItemFulfillmentInfo.setAvailableDate(domOrderItem.getOrderItemFulfillmentInfo().getAvailableDate());
                        } else if ((domOrderItem.getOrderItemStatus() != null) && (domOrderItem.getOrderItemStatus().getInventoryStatus() != null)) {
                            if (((InventoryStatusEnumerationType) domOrderItem.getOrderItemStatus().getInventoryStatus()).getValue() == 3) {
                                origOrderItemFulfillmentInfo.setAvailableDate(XMLDateTimeHelper.format(TimestampHelper.getCurrentTime()));
                            } else {
                                origOrderItemFulfillmentInfo.setAvailableDate(null);
                            }
                        }
                        // Same rule as for the available date, applied to the expected ship date.
                        if ((domOrderItem.getOrderItemFulfillmentInfo() != null) && (domOrderItem.getOrderItemFulfillmentInfo().getExpectedShipDate() != null)) {
                            origOrderItemFulfillmentInfo.setExpectedShipDate(domOrderItem.getOrderItemFulfillmentInfo().getExpectedShipDate());
                        } else if ((domOrderItem.getOrderItemStatus() != null) && (domOrderItem.getOrderItemStatus().getInventoryStatus() != null)) {
                            if (((InventoryStatusEnumerationType) domOrderItem.getOrderItemStatus().getInventoryStatus()).getValue() == 3) {
                                origOrderItemFulfillmentInfo.setExpectedShipDate(XMLDateTimeHelper.format(TimestampHelper.getCurrentTime()));
                            } else {
                                origOrderItemFulfillmentInfo.setExpectedShipDate(null);
                            }
                        }
                        
                        // Quantity can only go down. For example, an original quantity of 5 with a
                        // returned 3 becomes 3, while a returned 7 leaves 5. The check is skipped
                        // when either side has no quantity.
                        if (domOrderItem.getOrderItemIdentifier().getUniqueID().equals(origOrderItem.getOrderItemIdentifier().getUniqueID()) && 
                            ((domOrderItem.getQuantity() != null) && (origOrderItem.getQuantity() != null)) ) {
                            
                            QuantityType origQuantity = origOrderItem.getQuantity();
                            QuantityType domQuantity = domOrderItem.getQuantity();
                            if (domQuantity.getValue() < origQuantity.getValue()) {
                                origOrderItem.getQuantity().setValue(domQuantity.getValue());
                            }                                
                        }

                         // Called for every matched item, including those whose response carried
                         // no fulfillment center, in which case the method changes nothing.
                         updateFulfillmentCenterForOrderItem(origOrderNoun, origOrderItem, domOrderItem);
                    }
                }

                // Items are added only after the matching loop, so the positional and ID lookups
                // above compare against the original items only.
                if (appendingOrderItems != null) {
                    for (int i = 0; i < appendingOrderItems.size(); i++) {
                        final OrderItemType orderItem = (OrderItemType) appendingOrderItems.get(i);
                        // The appended item is passed as both source and target, so its own
                        // fulfillment center name is kept and only its local ID is resolved before
                        // it joins the noun.
                        updateFulfillmentCenterForOrderItem(origOrderNoun, orderItem, orderItem);
                        origOrderNoun.getOrderItem().add(orderItem);
                    }
                }
            }

            if (traceEnabled) {
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "the InventoryRequirement noun (which will be returned in response) after modification is: ");
                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, new String(SDOHelper.convertDataObjectToByteArray((DataObject) origNoun)));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds a fresh business context for the outbound client. Each entry of the thread's current
     * context is copied by name and value, duplicates included, and storeId and langId are then
     * filled from the activity token's contexts when the copy lacks them.
     */
    protected BusinessContextType getBusinessContext() {
        final BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
        boolean bStoreId = false, bLangId = false;

        final BusinessContextType previousBusinessContext = ExecutionContext.getInstance().getBusinessContext();
        if (previousBusinessContext != null) {
            for (final Iterator i = previousBusinessContext.getContextData().iterator(); i.hasNext();) {
                final ContextDataType previousContextData = (ContextDataType) i.next();
                final String strName = previousContextData.getName(), strValue = previousContextData.getValue();
                // Flags are sticky, so one matching entry anywhere in the list is enough to skip
                // the fallback lookup for that name.
                bStoreId = bStoreId || "storeId".equals(strName);
                bLangId = bLangId || "langId".equals(strName);

                final ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                contextData.setName(strName);
                contextData.setValue(strValue);
                businessContext.getContextData().add(contextData);
            }
        }

        // With no activity token, or when a context is not found, the missing entry is simply
        // absent from the result.
        if (!bStoreId || !bLangId) {
            final ActivityToken activityToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
            if (activityToken != null) {
                if (!bStoreId) {
                    final BaseContext baseContext = (BaseContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.base.BaseContext");
                    if (baseContext != null) {
                        final ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                        contextData.setName("storeId");
                        // getStoreId and getLanguageId are converted with toString, so they must
                        // be non-null when the context exists.
                        contextData.setValue(baseContext.getStoreId().toString());
                        businessContext.getContextData().add(contextData);
                    }
                }

                if (!bLangId) {
                    final GlobalizationContext globalizationContext = (GlobalizationContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.globalization.GlobalizationContext");
                    if (globalizationContext != null) {
                        final ContextDataType contextData = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                        contextData.setName("langId");
                        contextData.setValue(globalizationContext.getLanguageId().toString());
                        businessContext.getContextData().add(contextData);
                    }
                }
            }
        }

        return businessContext;
    }

    // check the fallBackInvStat configuration and update the inventory state for when OMS is down
    protected void updateInventoryStateForVirtualAllocation(List aListOrders) throws Exception {
        // Assigns a status to every item without asking OMS. An item whose inventory configuration
        // has fallback status "UAVL" becomes unallocated; all other items, including those with no
        // configuration at all, become allocated. Each item's fulfillment center is cleared.
        final String METHODNAME = "updateInventoryStateForVirtualAllocation(List)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // A null list leaves everything unchanged. An empty list passes through the loop without
        // effect.
        if (aListOrders == null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return;
        }

        for (int i = 0; i < aListOrders.size(); i++) {
            final OrderType order = (OrderType) aListOrders.get(i);
            final List listOrderItems = order.getOrderItem();

            String onlineStoreId = null;
            if (order.getStoreIdentifier() != null) {
                onlineStoreId = order.getStoreIdentifier().getUniqueID();
            }

            for (int j = 0; j < listOrderItems.size(); j++) {
                final OrderItemType orderItem = (OrderItemType) listOrderItems.get(j);

                String catEntryId = null;
                if (orderItem.getCatalogEntryIdentifier() != null) {
                    catEntryId = orderItem.getCatalogEntryIdentifier().getUniqueID();
                }

                String physicalStoreId = null;
                if ((orderItem.getOrderItemShippingInfo() != null) && (orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier() != null)) {
                    physicalStoreId = orderItem.getOrderItemShippingInfo().getPhysicalStoreIdentifier().getUniqueID();
                }

                // The configuration lookup uses the catalog entry, the online store and an
                // optional physical store. Any of these may be null when the order or item lacks
                // the identifier.
                final Invcnf inventoryConfiguration = InventoryConfigurationHelper.getInventoryConfiguration(catEntryId, onlineStoreId, physicalStoreId);
                // The trimmed comparison treats a padded value such as "UAVL  " the same as
                // "UAVL".
                if ((inventoryConfiguration != null) && (inventoryConfiguration.getFallbackinvstat() != null)
                        && INVENTORY_UNAVAILABLE.equals(inventoryConfiguration.getFallbackinvstat().toString().trim())) {
                    orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType.UNALLOCATED_LITERAL);
                } else {
                    orderItem.getOrderItemStatus().setInventoryStatus(InventoryStatusEnumerationType.ALLOCATED_LITERAL);
                }
                // Clearing the fulfillment center means no center is recorded for an allocation
                // made without OMS.
                orderItem.setFulfillmentCenter(null);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    // Update the fulfillment center and fulfillment center id substituting the name of the fulfillment center returned
    // from Sterling with the id of the fulfillment center in WCS
    protected void updateFulfillmentCenterForOrderItem(OrderType origOrderNoun, OrderItemType origOrderItem, OrderItemType domOrderItem)
            throws Exception {
        // Copies the returned fulfillment center name onto the original item and then resolves a
        // local fulfillment center ID for that name. All three arguments must be non-null, or the
        // method does nothing.
        final String METHODNAME = "updateFulfillmentCenterForOrderItem()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { origOrderNoun, origOrderItem, domOrderItem });
        }

        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        // check if fulfillment center name exists
        if ((origOrderNoun != null) && (origOrderItem != null) && (domOrderItem != null)) {
            String ffcName = null;
            if ((domOrderItem.getFulfillmentCenter() != null) && (domOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier() != null)
                    && (domOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier().getName() != null)) {
                ffcName = domOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier().getName();
                // A blank name is treated as absent, so a response with only whitespace changes
                // nothing.
                ffcName = ffcName.trim().equalsIgnoreCase("") ? null : ffcName;
                if (traceEnabled) {
                    LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "fufillment center name=" + ffcName);
                }

                // The name is written only when the original item already has a fulfillment center
                // with an identifier. No fulfillment center structure is created here.
                if ((ffcName != null) && (origOrderItem.getFulfillmentCenter() != null) && (origOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier() != null)) {
                    origOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier().setName(ffcName);
                    if (traceEnabled) {
                        LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "set reserved fulfillment center name for the order item." + ffcName);
                    }

                    // Failures during ID resolution are traced and swallowed. The name set above
                    // stays, and the unique ID keeps its previous value.
                    try {
                        FulfillmentCenterAccessBean tempFulfillmentCenter = null;

                        final ActivityToken activityToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
                        final BaseContext baseContext = (BaseContext) ContextHelper.getContext(activityToken, "com.ibm.commerce.context.base.BaseContext");
                        // Searches the stores related to the current store for the inventory
                        // relationship, in the order returned. The first store whose member owns a
                        // fulfillment center with this name wins, and only the first element of
                        // its enumeration is used.
                        if ((baseContext != null) && (baseContext.getStoreId() != null)) {
                            // find all fulfillment centers for related stores
                            final Integer[] relatedStorePath = StoreUtil.getRelatedStores(baseContext.getStoreId(), "com.ibm.commerce.inventory");
                            if ((relatedStorePath != null) && (relatedStorePath.length > 0)) {
                                for (int j = 0; j < relatedStorePath.length; j++) {
                                    final StoreAccessBean tempStoreAB = StoreRegistry.singleton().find(relatedStorePath[j]);
                                    if (tempStoreAB != null) {
                                        final Enumeration enumFulfillmentCenter = FulfillmentCenterCache.findByMemberIdAndName(tempStoreAB.getMemberIdInEJBType(),
                                                ffcName);
                                        if ((enumFulfillmentCenter != null) && enumFulfillmentCenter.hasMoreElements()) {
                                            tempFulfillmentCenter = (FulfillmentCenterAccessBean) enumFulfillmentCenter.nextElement();
                                            if (tempFulfillmentCenter != null) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // When no store yields a match, the item ends up with the new name but its
                        // old unique ID.
                        if ((tempFulfillmentCenter != null) && (origOrderItem.getFulfillmentCenter() != null)
                                && (origOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier() != null)) {
                            origOrderItem.getFulfillmentCenter().getFulfillmentCenterIdentifier().setUniqueID(tempFulfillmentCenter.getFulfillmentCenterId());
                            if (traceEnabled) {
                                LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "set reserved fulfillment center id for the order item."
                                        + tempFulfillmentCenter.getFulfillmentCenterId());
                            }
                        }
                    } catch (Exception e) {
                        if (traceEnabled) {
                            LOGGER.logp(LOGGER.getLevel(), CLASSNAME, METHODNAME, "Exception happens when resolving fulfillment center id:" + e);
                        }
                    }
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Collects a response item with a blank ID for appending when its correlation group equals the
     * ID of some original item. The list is created lazily and returned, so the caller must keep
     * the returned reference. For example, correlation group "B" against original IDs [A, B] is
     * added, while "C" is not.
     */
    protected List appendToOrigOrderType(OrderItemType domOrderItem, List origOrderItems, List orignalList) throws Exception {
        final String METHODNAME = "appendToOrigOrderType()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { domOrderItem, origOrderItems });
        }
        final String correlationGroup = domOrderItem.getCorrelationGroup();

        // A blank or missing correlation group means the item cannot be tied to an original item,
        // so it is dropped.
        if ((correlationGroup == null) || correlationGroup.trim().equals("")) {
            return orignalList;
        }

        OrderItemType origOrderItem = null;
        // Each miss resets origOrderItem, so it is non-null after the loop only when an ID
        // matched.
        for (int j = 0; j < origOrderItems.size(); j++) {
            origOrderItem = (OrderItemType) origOrderItems.get(j);
            if (correlationGroup.equals(origOrderItem.getOrderItemIdentifier().getUniqueID())) {
                break;
            }
            origOrderItem = null;
        }
        if (origOrderItem == null) {
            return orignalList;
        }

        if (orignalList == null) {
            orignalList = new ArrayList();
        }
        // The response item itself is stored, not a copy. The caller later adds this same object
        // to the original order.
        orignalList.add(domOrderItem);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return orignalList;
    }

    /**
     * @return String of partial reservation setting
     */
    protected String getIsAllowPartialReservation() {

        // Reads the partial-reservation setting from the order component configuration under the
        // side-by-side grouping. A missing value yields "N", and any configured value is passed
        // through as is.
        final String METHODNAME = "getIsAllowPartialReservation()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // This default is overwritten by the configuration read below. The null check on return is
        // what actually applies the default.
        String strIsAllowed = PARTIAL_RESERVE_DEFAULT;

        // obtain the OM component configuration instance
        final ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.order");

        strIsAllowed = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_SIDE_BY_SIDE_INTEGRATION, CONFIG_PROPERTY_PARTIAL_RESERVE);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, strIsAllowed);
        }

        return strIsAllowed == null ? PARTIAL_RESERVE_DEFAULT : strIsAllowed;

    }

    /**
     * Determine if this is a delta reservation.
     * @return String of delta reservation setting
     */
    protected String getIsDeltaReservation(OrderType order) {

        // Returns "Y" when at least one item's inventory status prints as "Allocated", meaning
        // this order already holds a reservation, and "N" otherwise, including for an order with
        // no items.
        final String METHODNAME = "getIsDeltaReservation()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }        
        String strIsDelta = DELTA_RESERVE_DEFAULT;      

        List orderItems = order.getOrderItem();
        for (int i=0; i<orderItems.size(); i++) {
            OrderItemType orderItem = (OrderItemType)orderItems.get(i);
            // The loop does not stop at the first match. Later items cannot turn the result back
            // to "N", so the outcome is the same.
            if ((orderItem.getOrderItemStatus() != null) && (orderItem.getOrderItemStatus().getInventoryStatus() != null)
                    && orderItem.getOrderItemStatus().getInventoryStatus().toString().equals("Allocated")) {
                strIsDelta = DELTA_RESERVE_YES;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, strIsDelta);
        }

        return strIsDelta;

    }


}
