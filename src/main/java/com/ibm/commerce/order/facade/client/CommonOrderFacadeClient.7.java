package com.ibm.commerce.order.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.order.facade.OrderFacadeConstants;
import com.ibm.commerce.order.facade.client.util.GetOrderExpressionBuilder;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CommonOrderFacadeClient extends AbstractOrderFacadeClient {

    /**
     * Class Name
     */
    private static final String CLASSNAME = CommonOrderFacadeClient.class.getName();

    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CommonOrderFacadeClient.class);

    /**
     * This method returns the current shopping cart(s).
     *
     * @param isSummary
     *            If the user desires only to get the summary information
     *            isSummary has to be "true" otherwise it has to be "false"
     *
     * @param sortOrderItemBy
     *            This parameter allows the order items to be sorted by a column
     *            in the OrderItemDescription table.
     */
    public ShowOrderDataAreaType findCurrentShoppingCart(boolean isSummary, String sortOrderItemBy) throws OrderException {
        final String METHODNAME = "findCurrentShoppingCart(boolean,String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Null start number and max items mean no paging values are set on the request.
        ShowOrderDataAreaType showOrder = findCurrentShoppingCart(isSummary, sortOrderItemBy, null, null);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return showOrder;
    }

    /**
     * This method finds the current shopping cart
     *
     * @param sortOrderItemBy
     *            This parameter allows the order items to be sorted by a column
     *            in the OrderItemDescription table.
     *
     * @param recordSetStartNumber
     *            The client specifies either the start number or "reference id"
     *            in order to say where it wants to start
     *
     * @param maxItems
     *            This one indicates how many items to return.
     *
     * @return ShowOrderDataAreaType if successful.
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    public ShowOrderDataAreaType findCurrentShoppingCart(String sortOrderItemBy, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws OrderException {
        final String METHODNAME = "findCurrentShoppingCart(String,BigInteger,BigInteger)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The detail profile is always used here, because this overload passes false for
        // isSummary.
        ShowOrderDataAreaType showOrderDataArea = findCurrentShoppingCart(false, sortOrderItemBy, recordSetStartNumber, maxItems);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return showOrderDataArea;

    }

    /**
     * This method finds the current shopping cart
     *
     * @param isSummary
     *            If the user desires only to get the summary information
     *            isSummary has to be "true" otherwise it has to be "false"
     *
     * @param sortOrderItemBy
     *            This parameter allows the order items to be sorted by a column
     *            in the OrderItemDescription table.
     *
     * @param recordSetStartNumber
     *            The client specifies either the start number or "reference id"
     *            in order to say where it wants to start
     *
     * @param maxItems
     *            This one indicates how many items to return.
     *
     * @return ShowOrderDataAreaType if successful.
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private ShowOrderDataAreaType findCurrentShoppingCart(boolean isSummary, String sortOrderItemBy,
            BigInteger recordSetStartNumber, BigInteger maxItems) throws OrderException {
        final String METHODNAME = "findCurrentShoppingCart(boolean,String,BigInteger,BigInteger)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        HashMap hmNVPs = new HashMap();
        ShowOrderDataAreaType showOrderDataArea = null;

        // true selects "IBM_Summary" and false selects "IBM_Details". No other profile can be
        // chosen through this method.
        String strAccessProfile = null;
        if (isSummary)
            strAccessProfile = "IBM_Summary";
        else
            strAccessProfile = "IBM_Details";

        // Parameter values in this map are String arrays, as with orderId below, so the single
        // access profile name is wrapped in a one-element array.
        hmNVPs.put("AccessProfile", new String[] { strAccessProfile }); // this is the access profile
        // Unlike the access profile, this value is a plain String, not an array. It is the same
        // for every cart lookup.
        hmNVPs.put("pagingOn", "OrderItem");

        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findCurrentShoppingCart(hmNVPs, sortOrderItemBy);
        // Null recordSetStartNumber and maxItems are passed straight through, leaving those fields
        // null on the Get verb.
        showOrderDataArea = this.sendGetBOD(queryExpressions, recordSetStartNumber, maxItems);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return showOrderDataArea;
    }

    /**
     * This method finds the usable payment or shipping information for the
     * given orders, payment whenever <code>isPaymentInfo</code> is true and
     * shipping otherwise.
     *
     * @param orderIdTypes
     *            The order IDs to look up.
     * @param isPaymentInfo
     *            true to find usable payment information, false to find usable
     *            shipping information.
     * @return ShowOrderDataAreaType if successful.
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    public ShowOrderDataAreaType findUsablePaymentOrShipInformation(String[] orderIdTypes, boolean isPaymentInfo)
            throws OrderException {
        final String METHODNAME = "findUsablePaymentOrShipInformation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        HashMap hmNVPs = new HashMap();
        ShowOrderDataAreaType showOrderDataArea = null;

        // false selects "IBM_UsableShippingInfo" and true selects "IBM_UsablePaymentInfo".
        String strAccessProfile = !isPaymentInfo ? "IBM_UsableShippingInfo" : "IBM_UsablePaymentInfo";
        hmNVPs.put("AccessProfile", new String[] { strAccessProfile }); // this is the access profile
        // The caller's array is stored as given, and all of its IDs go into one lookup.
        hmNVPs.put("orderId", orderIdTypes);

        GetOrderExpressionBuilder expressionBuilder = new GetOrderExpressionBuilder();
        ExpressionType queryExpressions = expressionBuilder.findByOrderId(hmNVPs);
        // Both paging values are null, so the request asks for no particular start number or item
        // limit.
        showOrderDataArea = this.sendGetBOD(queryExpressions, null, null);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return showOrderDataArea;
    }

    /**
     * This method validates the date string as an XML date time.
     * @param dateStr, date string in a supported format
     * @return a boolean value to indicate if the passed in date string matches the required format.
     */
    private boolean validate(String dateStr) {
        try {
            // Returns false both when parsing throws and when it yields null, so this method never
            // throws. The parsed Date is used only as a pass/fail signal, and the original string
            // is what gets stored.
            Date date = SDODataTypeHelper.getXMLDateTime(dateStr);
            if (date != null) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This method validates the access profile.
     * @param strAccessProfile, access profile
     * @throws OrderException if the given access profile is invalid.
     */
    private void validateAccessProfile(String strAccessProfile) throws OrderException {
        // An empty string is treated the same as null, so both report MISSING_PARAMETER rather
        // than an invalid value.
        if (strAccessProfile == null || strAccessProfile.length() == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "AccessProfile" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }

    }

    /**
     * This method validates the orderStatuses.
     *
     * @param orderStatuses
     *            The arrays of order status codes for which to look.
     *
     * @throws OrderException
     *             if the given orderStatuses are invalid.
     */
    private void validateOrderStatuses(String[] orderStatuses) throws OrderException {
        // A null or zero-length array is rejected before the loop, so the loop always sees at
        // least one entry.
        if (orderStatuses == null || orderStatuses.length == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "orderStatus" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        // Each status must be exactly one character. "P" passes and "PX" fails with code 2,
        // INVALID_PARAMETER_VALUE. A null or empty entry fails with code 1, MISSING_PARAMETER. The
        // first bad entry stops the check, so only one error is ever reported.
        for (int i = 0; i < orderStatuses.length; i++) {
            String orderStatus = orderStatuses[i];
            if (orderStatus == null || orderStatus.length() == 0) {
                ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "orderStatus" },
                                                          LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            } else if (orderStatus.length() > 1) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { "orderStatus", orderStatus }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }
    }

    /**
     * This method validates the orderItemStatuses.
     * @param orderItemStatuses, The array of order item status codes for which to look.
     * @throws OrderException if the given orderItemStatuses are invalid.
     */
    private void validateOrderItemStatuses(String[] orderItemStatuses) throws OrderException {
        if (orderItemStatuses == null || orderItemStatuses.length == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER",
                                                      new Object[] { "orderItemStatus" }, LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        // The same one-character rule as for order statuses: "S" passes, "SX" fails with code 2,
        // and a null or "" entry fails with code 1.
        for (int i = 0; i < orderItemStatuses.length; i++) {
            String orderItemStatus = orderItemStatuses[i];
            if (orderItemStatus == null || orderItemStatus.length() == 0) {
                ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER",
                                                          new Object[] { "orderItemStatus" }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            } else if (orderItemStatus.length() > 1) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { "orderItemStatus", orderItemStatus }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }
    }

    /**
     * This method validates the storeId.
     * @param storeId, store ID value
     * @throws OrderException if the given storeId is invalid.
     */
    private void validateStoreId(String storeId) throws OrderException {
        if (storeId == null || storeId.length() == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "storeId" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        } else {
            try {
                // Only parseability matters and the result is discarded. The value must fit in an
                // int: "2147483647" passes and "2147483648" fails. Signed values such as "-1" or
                // "+5" pass, but " 5" with a space fails.
                Integer.valueOf(storeId);
            } catch (NumberFormatException e) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { "storeId", storeId }, LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }
    }

    /**
     * This method validates the memberIds.
     * @param memberIds, member ID array.
     * @throws OrderException if the given memberIds are invalid.
     */
    private void validateMemberIds(String[] memberIds) throws OrderException {
        if (memberIds == null || memberIds.length == 0) {
            ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "memberId" },
                                                      LOGGER.getResourceBundleName());
            OrderException exception = new OrderException(null);
            exception.addClientError(clientError);
            throw exception;
        }
        for (int i = 0; i < memberIds.length; i++) {
            String memberId = memberIds[i];
            if (memberId == null || memberId.length() == 0) {
                ClientError clientError = new ClientError((short) 1, "MISSING_PARAMETER", new Object[] { "memberId" },
                                                          LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            } else {
                try {
                    // BigInteger has no size limit, so any length of digits passes. A leading sign
                    // such as "-7" is accepted, while whitespace or a decimal point is rejected.
                    new BigInteger(memberId);
                } catch (NumberFormatException e) {
                    ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                              new Object[] { "memberId", memberId }, LOGGER.getResourceBundleName());
                    OrderException exception = new OrderException(null);
                    exception.addClientError(clientError);
                    throw exception;
                }
            }
        }
    }

    /**
     * @param queryExpressions
     *            query expression (could be order id, guest order query, access
     *            profile query etc)
     * @return ShowOrderDataArea
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private ShowOrderDataAreaType sendGetBOD(ExpressionType queryExpressions, BigInteger recordSetStartNumber, BigInteger maxItems)
            throws OrderException {
        // Create Get BOD.
        GetType verb = createGetVerb(queryExpressions, null, recordSetStartNumber, maxItems);

        // Execute the operation
        ShowOrderDataAreaType showOrderDataArea = getOrder(verb);
        // Check for issues.
        ChangeStatusType changeStatus = null;
        // Only the first response criteria entry is examined, and the code assumes getShow() is
        // never null. Any further entries are ignored even if they carry a change status.
        List lstResponseActionCriteria = showOrderDataArea.getShow().getResponseCriteria();
        if (lstResponseActionCriteria != null && lstResponseActionCriteria.size() > 0) {
            ResponseActionCriteriaType responseActionCriteria = (ResponseActionCriteriaType) lstResponseActionCriteria.get(0);
            changeStatus = responseActionCriteria.getChangeStatus();
        }
        // Any change status at all counts as a failure, whatever it contains. The exception
        // carries the change status together with the Show and Order parts, so callers can still
        // read whatever data came back.
        if (changeStatus != null) {
            throw new OrderException(changeStatus, showOrderDataArea.getShow(), showOrderDataArea.getOrder());
        } else
            return showOrderDataArea;
    }

    /**
     * Creates a Get BOD from the given parameters.
     *
     * @see CommonOrderFacadeClient#createGetVerb(ExpressionType, String, BigInteger,
     *      BigInteger)
     *
     * @param selectionCriteriaExpression
     *            The <code>ExpressionType</code> containing the
     *            <code>ExpressionItems</code> that specify the selection
     *            criteria for the Get verb
     * @param recordSetReferenceId
     *            The record set reference ID
     * @param recordSetStartNumber
     *            The record set start number
     * @param maxItems
     *            The maximum number of returned records
     * @return a Get BOD
     */
    public static GetType createGetVerb(ExpressionType selectionCriteriaExpression, String recordSetReferenceId,
            int recordSetStartNumber, int maxItems) {
        // Both ints are boxed into non-null BigIntegers, so a verb built through this overload
        // always has paging set. Values of 0 or negative numbers are passed through unchanged.
        GetType verb = createGetVerb(selectionCriteriaExpression, recordSetReferenceId,
                                     BigInteger.valueOf(recordSetStartNumber), BigInteger.valueOf(maxItems));
        return verb;
    }

    /**
     * Creates a Get BOD from the given parameters.
     *
     * @param selectionCriteriaExpression
     *            The <code>ExpressionType</code> containing the
     *            <code>ExpressionItems</code> that specify the selection
     *            criteria for the Get verb
     * @param recordSetReferenceId
     *            The record set reference ID
     * @param recordSetStartNumber
     *            The record set start number
     * @param maxItems
     *            The maximum number of returned records
     * @return a Get BOD
     */
    private static GetType createGetVerb(ExpressionType selectionCriteriaExpression, String recordSetReferenceId,
            BigInteger recordSetStartNumber, BigInteger maxItems) {
        GetType verb = Oagis9Factory.eINSTANCE.createGetType();
        // The verb gets exactly one expression. The reference ID, start number and max items may
        // each be null, and sendGetBOD always passes a null reference ID.
        verb.getExpression().add(selectionCriteriaExpression);
        verb.setRecordSetReferenceId(recordSetReferenceId);
        verb.setMaxItems(maxItems);
        verb.setRecordSetStartNumber(recordSetStartNumber);
        return verb;
    }

    /**
     *
     * This method updates the order's shipping information.
     *
     * @param order
     *            The order to change
     *
     * @param parameters
     *            The map of values to change. The complete set of choices is:
     * <ul>
     *  <li><b>addressId</b> - Address ID</li>
     *  <li><b>requestedShipDate</b> - Requested ship date</li>
     *  <li><b>shipModeId</b> - Shipment mode ID</li>
     *  <li><b>physicalStoreId</b> - Physical store ID</li>
     * </ul>
     *
     * @return RespondOrderDataArea if successful.
     *
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private RespondOrderDataAreaType updateSingleOrderShippingInfo(OrderType order, Map parameters) throws OrderException {
        final String METHODNAME = "updateOrderShippingInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { order, parameters });
        }

        RespondOrderDataAreaType respondOrderDataArea = null;

        // Every parameter below is optional, and only the first array element of each is used. An
        // array that is null, empty or starts with null counts the same as an absent parameter.
        OrderShippingInfoType orderShippingInfo = createOrderShippingInfoType();

        String[] requestedShipDate = resolveParameter(parameters, "requestedShipDate");
        if (requestedShipDate != null && requestedShipDate.length > 0 && requestedShipDate[0] != null) {
            String strRequestedShipDate = requestedShipDate[0];

            // The requested ship date must be in a supported date string format.
            if (!validate(strRequestedShipDate)) {
                ClientError clientError = new ClientError((short) 2, "INVALID_PARAMETER_VALUE",
                                                          new Object[] { String.valueOf(strRequestedShipDate) },
                                                          LOGGER.getResourceBundleName());
                OrderException exception = new OrderException(null);
                exception.addClientError(clientError);
                throw exception;
            }
            orderShippingInfo.setRequestedShipDate(strRequestedShipDate);
        }

        // Only the unique ID is set on the shipping mode identifier. No other shipping mode fields
        // are filled in.
        String[] shipMode_id = resolveParameter(parameters, "shipModeId");
        if (shipMode_id != null && shipMode_id.length > 0 && shipMode_id[0] != null) {
            String strShipModeID = shipMode_id[0];
            ShippingModeType shipMode = getOrderFactory().createShippingModeType();
            ShippingModeIdentifierType shipModeIdentifier = getOrderFactory().createShippingModeIdentifierType();
            shipModeIdentifier.setUniqueID(strShipModeID);
            shipMode.setShippingModeIdentifier(shipModeIdentifier);
            orderShippingInfo.setShippingMode(shipMode);
        }

        // The address is passed only as a contact info identifier holding the address ID.
        String[] address_id = resolveParameter(parameters, "addressId");
        if (address_id != null && address_id.length > 0 && address_id[0] != null) {
            String strAddressID = address_id[0];
            ContactInfoIdentifierType contactInfoIdent = getCommerceFoundationFactory().createContactInfoIdentifierType();
            ContactInfoType contactInfoType = getCommerceFoundationFactory().createContactInfoType();
            contactInfoIdent.setUniqueID(strAddressID);

            contactInfoType.setContactInfoIdentifier(contactInfoIdent);

            orderShippingInfo.setShippingAddress(contactInfoType);
        }

        String[] physicalStore_id = resolveParameter(parameters, "physicalStoreId");
        if (physicalStore_id != null && physicalStore_id.length > 0 && physicalStore_id[0] != null) {
            String physicalStoreId = physicalStore_id[0];
            PhysicalStoreIdentifierType physicalStoreIdentifier = getCommerceFoundationFactory().createPhysicalStoreIdentifierType();
            physicalStoreIdentifier.setUniqueID(physicalStoreId);
            orderShippingInfo.setPhysicalStoreIdentifier(physicalStoreIdentifier);
        }

        // The new shipping info object replaces the one on the order as a whole. A field whose
        // parameter was not supplied is left unset on the new object, not copied from the old one.
        order.setOrderShippingInfo(orderShippingInfo);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // The action "Update" and the path "/Order/OrderShippingInfo" name the part of the order
        // being changed. Entry/exit tracing has already logged exit before this call runs.
        respondOrderDataArea = changeOrder("Update", order, "/Order/OrderShippingInfo");
        return respondOrderDataArea;
    }

    /**
     * This method updates the order gift information.
     *
     * @param order
     *            The order to change
     *
     * @param parameters
     *            The map of values to change. The complete set of choices is:
     * <ul>
     *  <li><b>giftMessage</b> - The gift message to be attached to the order.</li>
     *  <li><b>shipToRegistrant</b> - A numeric value; the order is shipped to the registrant
     *      when it equals OrderFacadeConstants.SHIP_TO_REGISTRANT_CONSTANT.</li>
     * </ul>
     *
     * @return RespondOrderDataArea if successful.
     *
     * @throws OrderException
     *             throws exception if parameter violations.
     */
    private RespondOrderDataAreaType updateOrderGiftInfo(OrderType order, Map parameters) throws OrderException {
        final String METHODNAME = "updateOrderGiftInfo";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { order, parameters });
        }

        RespondOrderDataAreaType respondOrderDataArea = null;

        GiftItemInfoType orderGiftInfo = getOrderFactory().createGiftItemInfoType();

        String[] giftMessage = resolveParameter(parameters, "giftMessage");
        if (giftMessage != null && giftMessage.length > 0 && giftMessage[0] != null) {
            String strGiftMessage = giftMessage[0];
            orderGiftInfo.setGiftMessage(strGiftMessage);
        }

        String[] shipToRegistrant = resolveParameter(parameters, "shipToRegistrant");
        if (shipToRegistrant != null && shipToRegistrant.length > 0 && shipToRegistrant[0] != null) {
            // A non-numeric value such as "yes" makes the Integer constructor throw an unchecked
            // NumberFormatException rather than an OrderException. Any number other than
            // SHIP_TO_REGISTRANT_CONSTANT, for example 0 when the constant is 1, sets the flag to
            // false. If the parameter is absent, the flag is left unset.
            Integer inShipToRegistrant = new Integer(shipToRegistrant[0]);
            if (inShipToRegistrant.compareTo(OrderFacadeConstants.SHIP_TO_REGISTRANT_CONSTANT) == 0) {
                orderGiftInfo.setShipToRegistrant(true);
            } else {
                orderGiftInfo.setShipToRegistrant(false);
            }
        }

        // As with shipping info, the whole gift info object is replaced, so a supplied giftMessage
        // alone leaves shipToRegistrant unset.
        order.setOrderGiftInfo(orderGiftInfo);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // The path "/Order/OrderGiftInfo" names the gift info as the part being changed. Exit is
        // traced before this call runs.
        respondOrderDataArea = changeOrder("Update", order, "/Order/OrderGiftInfo");
        return respondOrderDataArea;
    }
}
