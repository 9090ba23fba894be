/*
 * Routes an EMF object to a handler method picked by its class's classifier ID in OrderPackage, so
 * callers can act on order and quote messages without instanceof chains. The public doSwitch reads
 * the object's EClass. If that class lies outside the package, it climbs the first-supertype chain
 * until it finds a package class or the chain ends. The integer switch then casts the object and
 * calls the matching case method. A null answer passes control to caseBusinessObjectDocumentType
 * for the document message types, and finally to defaultCase. Every handler here returns null, so
 * subclasses override only the cases they need, and the first non-null value becomes the result.
 */
package com.ibm.commerce.order.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType;
import com.ibm.commerce.order.facade.datatypes.BlockReasonType;
import com.ibm.commerce.order.facade.datatypes.CSRCommentsType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteType;
import com.ibm.commerce.order.facade.datatypes.ChangeReasonCodeType;
import com.ibm.commerce.order.facade.datatypes.ChannelIdentiferType;
import com.ibm.commerce.order.facade.datatypes.ChannelType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.ExtendAttributeType;
import com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier;
import com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.GetOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType;
import com.ibm.commerce.order.facade.datatypes.GiftSetType;
import com.ibm.commerce.order.facade.datatypes.OrderBLockInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderBlockType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.ParentInfoType;
import com.ibm.commerce.order.facade.datatypes.PaymentInformationType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import com.ibm.commerce.order.facade.datatypes.QuoteType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondOrderType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.RespondQuoteType;
import com.ibm.commerce.order.facade.datatypes.RewardChoiceType;
import com.ibm.commerce.order.facade.datatypes.RewardOptionType;
import com.ibm.commerce.order.facade.datatypes.RewardSpecificationType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeIdentifierType;
import com.ibm.commerce.order.facade.datatypes.ShippingModeType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowOrderType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ShowQuoteType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncOrderType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteType;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Overriding handlers is the only way to get a non-null result, and any object a handler returns
 * goes straight back out of doSwitch. A handler that means "handled, nothing to return" must still
 * return some non-null marker, because null always continues the fallback chain.
 */
public class OrderSwitch {
	
	/**
	 * Shared by every instance and read by doSwitch(EClass, EObject), which compares each class's
	 * container to it by reference. It is null until the first instance is built, and every
	 * instance method runs after some constructor has set it.
	 */
	protected static OrderPackage modelPackage;

	public OrderSwitch()
	{
		// Only the first instance constructed assigns it. Later instances find it set and reuse
		// the same package singleton, so every switch compares against one package object.
		if (modelPackage == null)
		{
			modelPackage = OrderPackage.eINSTANCE;
		}
	}

	/**
	 * Entry point for callers. theEObject must be non-null because its eClass() is read at once.
	 * The returned value is whatever the chosen case method or defaultCase produced, which is null
	 * unless a subclass overrides something.
	 */
	public Object doSwitch(EObject theEObject)
	{
		// Both the class and the object are passed because the class may be replaced by a
		// supertype during resolution, while the object handed to the handlers stays the same.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Resolves a class to a package classifier before dispatching. A class whose eContainer is the
	 * package object goes straight to the integer switch with its own ID. Otherwise only the first
	 * entry of getESuperTypes is followed, recursively. For example, for a class from another
	 * package whose first supertype is OrderType, the second call finds OrderType inside the
	 * package and dispatches ID 45 with the original object. Supertypes after the first are never
	 * examined, and a chain that never reaches the package ends at defaultCase.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject)
	{
		if (theEClass.eContainer() == modelPackage)
		{
			// getClassifierID yields the number that the case labels in the integer switch are
			// keyed on.
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else
		{
			// The list holds EClass entries, hence the cast on get(0). An empty list means the top
			// of the hierarchy was reached without meeting the package.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * The case labels, numbered 0 to 73, tie each ID to one interface, and each branch casts
	 * theEObject to it. An ID that does not match the object's real type therefore raises
	 * ClassCastException. Every branch follows the same rule: the most specific handler runs
	 * first, and each later fallback runs only while the result is still null.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject)
	{
		switch (classifierID)
		{
			// ID 0 pairs with AcknowledgeOrderDataAreaType. Data-area types like this one have a
			// single specific handler before defaultCase.
			case 0:
			{
				AcknowledgeOrderDataAreaType acknowledgeOrderDataAreaType = (AcknowledgeOrderDataAreaType)theEObject;
				// result keeps the first non-null answer. The null check below is what decides
				// whether the fallback runs.
				Object result = caseAcknowledgeOrderDataAreaType(acknowledgeOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Document types such as AcknowledgeOrderType get a second chance: the object is also
			// passed to caseBusinessObjectDocumentType, which compiles because it is a
			// BusinessObjectDocumentType. Trace: if only caseBusinessObjectDocumentType is
			// overridden, returning some value X, then caseAcknowledgeOrderType returns null, the
			// second step returns X, defaultCase is skipped and X is returned.
			case 1:
			{
				AcknowledgeOrderType acknowledgeOrderType = (AcknowledgeOrderType)theEObject;
				Object result = caseAcknowledgeOrderType(acknowledgeOrderType);
				// Placed between the specific handler and defaultCase, so a subclass can treat all
				// document messages alike unless it overrides the specific type as well.
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2:
			{
				AcknowledgeQuoteDataAreaType acknowledgeQuoteDataAreaType = (AcknowledgeQuoteDataAreaType)theEObject;
				Object result = caseAcknowledgeQuoteDataAreaType(acknowledgeQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Same three-step fallback as ID 1, for the quote acknowledgement document.
			case 3:
			{
				AcknowledgeQuoteType acknowledgeQuoteType = (AcknowledgeQuoteType)theEObject;
				Object result = caseAcknowledgeQuoteType(acknowledgeQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgeQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4:
			{
				AdjustmentRequirementType adjustmentRequirementType = (AdjustmentRequirementType)theEObject;
				Object result = caseAdjustmentRequirementType(adjustmentRequirementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5:
			{
				BlockReasonType blockReasonType = (BlockReasonType)theEObject;
				Object result = caseBlockReasonType(blockReasonType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6:
			{
				CalculationInfoType calculationInfoType = (CalculationInfoType)theEObject;
				Object result = caseCalculationInfoType(calculationInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7:
			{
				ChangeOrderDataAreaType changeOrderDataAreaType = (ChangeOrderDataAreaType)theEObject;
				Object result = caseChangeOrderDataAreaType(changeOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ChangeOrderType is in the document group. An override of caseChangeOrderType that
			// returns non-null keeps the object from reaching caseBusinessObjectDocumentType.
			case 8:
			{
				ChangeOrderType changeOrderType = (ChangeOrderType)theEObject;
				Object result = caseChangeOrderType(changeOrderType);
				if (result == null) result = caseBusinessObjectDocumentType(changeOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9:
			{
				ChangeQuoteDataAreaType changeQuoteDataAreaType = (ChangeQuoteDataAreaType)theEObject;
				Object result = caseChangeQuoteDataAreaType(changeQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10:
			{
				ChangeQuoteType changeQuoteType = (ChangeQuoteType)theEObject;
				Object result = caseChangeQuoteType(changeQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(changeQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11:
			{
				ChangeReasonCodeType changeReasonCodeType = (ChangeReasonCodeType)theEObject;
				Object result = caseChangeReasonCodeType(changeReasonCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12:
			{
				ChannelIdentiferType channelIdentiferType = (ChannelIdentiferType)theEObject;
				Object result = caseChannelIdentiferType(channelIdentiferType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13:
			{
				ChannelType channelType = (ChannelType)theEObject;
				Object result = caseChannelType(channelType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14:
			{
				CouponCodeType couponCodeType = (CouponCodeType)theEObject;
				Object result = caseCouponCodeType(couponCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15:
			{
				CouponDescriptionType couponDescriptionType = (CouponDescriptionType)theEObject;
				Object result = caseCouponDescriptionType(couponDescriptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16:
			{
				CSRCommentsType csrCommentsType = (CSRCommentsType)theEObject;
				Object result = caseCSRCommentsType(csrCommentsType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// DocumentRoot gets only its specific handler and defaultCase, with no document-type
			// step between them.
			case 17:
			{
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18:
			{
				ExtendAttributeType extendAttributeType = (ExtendAttributeType)theEObject;
				Object result = caseExtendAttributeType(extendAttributeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19:
			{
				ExternalShipModeIdentifier externalShipModeIdentifier = (ExternalShipModeIdentifier)theEObject;
				Object result = caseExternalShipModeIdentifier(externalShipModeIdentifier);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20:
			{
				ExtraAdjustmentType extraAdjustmentType = (ExtraAdjustmentType)theEObject;
				Object result = caseExtraAdjustmentType(extraAdjustmentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21:
			{
				FinancialTransactionIdentifierType financialTransactionIdentifierType = (FinancialTransactionIdentifierType)theEObject;
				Object result = caseFinancialTransactionIdentifierType(financialTransactionIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22:
			{
				FinancialTransactionType financialTransactionType = (FinancialTransactionType)theEObject;
				Object result = caseFinancialTransactionType(financialTransactionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23:
			{
				FulfillmentCenterType fulfillmentCenterType = (FulfillmentCenterType)theEObject;
				Object result = caseFulfillmentCenterType(fulfillmentCenterType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24:
			{
				GetOrderDataAreaType getOrderDataAreaType = (GetOrderDataAreaType)theEObject;
				Object result = caseGetOrderDataAreaType(getOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ID 25 is a document type again, while the data area at ID 24 just above is not.
			case 25:
			{
				GetOrderType getOrderType = (GetOrderType)theEObject;
				Object result = caseGetOrderType(getOrderType);
				if (result == null) result = caseBusinessObjectDocumentType(getOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26:
			{
				GetQuoteDataAreaType getQuoteDataAreaType = (GetQuoteDataAreaType)theEObject;
				Object result = caseGetQuoteDataAreaType(getQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27:
			{
				GetQuoteType getQuoteType = (GetQuoteType)theEObject;
				Object result = caseGetQuoteType(getQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(getQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28:
			{
				GiftItemInfoType giftItemInfoType = (GiftItemInfoType)theEObject;
				Object result = caseGiftItemInfoType(giftItemInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29:
			{
				GiftItemType giftItemType = (GiftItemType)theEObject;
				Object result = caseGiftItemType(giftItemType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30:
			{
				GiftSetSpecificationType giftSetSpecificationType = (GiftSetSpecificationType)theEObject;
				Object result = caseGiftSetSpecificationType(giftSetSpecificationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31:
			{
				GiftSetType giftSetType = (GiftSetType)theEObject;
				Object result = caseGiftSetType(giftSetType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ID 32 maps to OrderBLockInfoType and ID 33 to OrderBlockType. They are separate
			// classifiers with separate handlers, so overriding one does not affect the other.
			case 32:
			{
				OrderBLockInfoType orderBLockInfoType = (OrderBLockInfoType)theEObject;
				Object result = caseOrderBLockInfoType(orderBLockInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33:
			{
				OrderBlockType orderBlockType = (OrderBlockType)theEObject;
				Object result = caseOrderBlockType(orderBlockType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34:
			{
				OrderItemComponentIdentifierType orderItemComponentIdentifierType = (OrderItemComponentIdentifierType)theEObject;
				Object result = caseOrderItemComponentIdentifierType(orderItemComponentIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35:
			{
				OrderItemComponentType orderItemComponentType = (OrderItemComponentType)theEObject;
				Object result = caseOrderItemComponentType(orderItemComponentType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36:
			{
				OrderItemFulfillmentInfoType orderItemFulfillmentInfoType = (OrderItemFulfillmentInfoType)theEObject;
				Object result = caseOrderItemFulfillmentInfoType(orderItemFulfillmentInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37:
			{
				OrderItemShippingInfoType orderItemShippingInfoType = (OrderItemShippingInfoType)theEObject;
				Object result = caseOrderItemShippingInfoType(orderItemShippingInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38:
			{
				OrderItemStatusType orderItemStatusType = (OrderItemStatusType)theEObject;
				Object result = caseOrderItemStatusType(orderItemStatusType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39:
			{
				OrderItemType orderItemType = (OrderItemType)theEObject;
				Object result = caseOrderItemType(orderItemType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40:
			{
				OrderNotificationInfoType orderNotificationInfoType = (OrderNotificationInfoType)theEObject;
				Object result = caseOrderNotificationInfoType(orderNotificationInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41:
			{
				OrderPaymentInfoType orderPaymentInfoType = (OrderPaymentInfoType)theEObject;
				Object result = caseOrderPaymentInfoType(orderPaymentInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42:
			{
				OrderScheduleInfoType orderScheduleInfoType = (OrderScheduleInfoType)theEObject;
				Object result = caseOrderScheduleInfoType(orderScheduleInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43:
			{
				OrderShippingInfoType orderShippingInfoType = (OrderShippingInfoType)theEObject;
				Object result = caseOrderShippingInfoType(orderShippingInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44:
			{
				OrderStatusType orderStatusType = (OrderStatusType)theEObject;
				Object result = caseOrderStatusType(orderStatusType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// OrderType at ID 45 is not in the document group. An object of this type only reaches
			// caseOrderType and then defaultCase, never caseBusinessObjectDocumentType.
			case 45:
			{
				OrderType orderType = (OrderType)theEObject;
				Object result = caseOrderType(orderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46:
			{
				ParentInfoType parentInfoType = (ParentInfoType)theEObject;
				Object result = caseParentInfoType(parentInfoType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47:
			{
				PaymentInformationType paymentInformationType = (PaymentInformationType)theEObject;
				Object result = casePaymentInformationType(paymentInformationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 48:
			{
				PaymentInstructionType paymentInstructionType = (PaymentInstructionType)theEObject;
				Object result = casePaymentInstructionType(paymentInstructionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 49:
			{
				PaymentMethodType paymentMethodType = (PaymentMethodType)theEObject;
				Object result = casePaymentMethodType(paymentMethodType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 50:
			{
				ProcessOrderDataAreaType processOrderDataAreaType = (ProcessOrderDataAreaType)theEObject;
				Object result = caseProcessOrderDataAreaType(processOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ProcessOrderType at ID 51 and ProcessQuoteType at ID 53 follow the document pattern;
			// their data areas at 50 and 52 do not.
			case 51:
			{
				ProcessOrderType processOrderType = (ProcessOrderType)theEObject;
				Object result = caseProcessOrderType(processOrderType);
				if (result == null) result = caseBusinessObjectDocumentType(processOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 52:
			{
				ProcessQuoteDataAreaType processQuoteDataAreaType = (ProcessQuoteDataAreaType)theEObject;
				Object result = caseProcessQuoteDataAreaType(processQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 53:
			{
				ProcessQuoteType processQuoteType = (ProcessQuoteType)theEObject;
				Object result = caseProcessQuoteType(processQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(processQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 54:
			{
				PromotionCodeType promotionCodeType = (PromotionCodeType)theEObject;
				Object result = casePromotionCodeType(promotionCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 55:
			{
				ProtocolDataType protocolDataType = (ProtocolDataType)theEObject;
				Object result = caseProtocolDataType(protocolDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 56:
			{
				// QuoteType, like OrderType, has just its own handler before defaultCase.
				QuoteType quoteType = (QuoteType)theEObject;
				Object result = caseQuoteType(quoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 57:
			{
				RespondOrderDataAreaType respondOrderDataAreaType = (RespondOrderDataAreaType)theEObject;
				Object result = caseRespondOrderDataAreaType(respondOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 58:
			{
				RespondOrderType respondOrderType = (RespondOrderType)theEObject;
				Object result = caseRespondOrderType(respondOrderType);
				if (result == null) result = caseBusinessObjectDocumentType(respondOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 59:
			{
				RespondQuoteDataAreaType respondQuoteDataAreaType = (RespondQuoteDataAreaType)theEObject;
				Object result = caseRespondQuoteDataAreaType(respondQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 60:
			{
				RespondQuoteType respondQuoteType = (RespondQuoteType)theEObject;
				Object result = caseRespondQuoteType(respondQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(respondQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 61:
			{
				RewardChoiceType rewardChoiceType = (RewardChoiceType)theEObject;
				Object result = caseRewardChoiceType(rewardChoiceType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 62:
			{
				RewardOptionType rewardOptionType = (RewardOptionType)theEObject;
				Object result = caseRewardOptionType(rewardOptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 63:
			{
				RewardSpecificationType rewardSpecificationType = (RewardSpecificationType)theEObject;
				Object result = caseRewardSpecificationType(rewardSpecificationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 64:
			{
				ShippingModeIdentifierType shippingModeIdentifierType = (ShippingModeIdentifierType)theEObject;
				Object result = caseShippingModeIdentifierType(shippingModeIdentifierType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 65:
			{
				ShippingModeType shippingModeType = (ShippingModeType)theEObject;
				Object result = caseShippingModeType(shippingModeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ShowOrderDataAreaType at ID 66 ends after one handler, while ShowOrderType at ID 67
			// adds the document step. Data-area and document IDs alternate this way through the
			// Acknowledge, Change, Get, Process, Respond, Show and Sync groups.
			case 66:
			{
				ShowOrderDataAreaType showOrderDataAreaType = (ShowOrderDataAreaType)theEObject;
				Object result = caseShowOrderDataAreaType(showOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 67:
			{
				ShowOrderType showOrderType = (ShowOrderType)theEObject;
				Object result = caseShowOrderType(showOrderType);
				if (result == null) result = caseBusinessObjectDocumentType(showOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 68:
			{
				ShowQuoteDataAreaType showQuoteDataAreaType = (ShowQuoteDataAreaType)theEObject;
				Object result = caseShowQuoteDataAreaType(showQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 69:
			{
				ShowQuoteType showQuoteType = (ShowQuoteType)theEObject;
				Object result = caseShowQuoteType(showQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(showQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 70:
			{
				SyncOrderDataAreaType syncOrderDataAreaType = (SyncOrderDataAreaType)theEObject;
				Object result = caseSyncOrderDataAreaType(syncOrderDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 71:
			{
				SyncOrderType syncOrderType = (SyncOrderType)theEObject;
				Object result = caseSyncOrderType(syncOrderType);
				if (result == null) result = caseBusinessObjectDocumentType(syncOrderType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 72:
			{
				SyncQuoteDataAreaType syncQuoteDataAreaType = (SyncQuoteDataAreaType)theEObject;
				Object result = caseSyncQuoteDataAreaType(syncQuoteDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// ID 73 is the last classifier handled. It is also the last of the fourteen document
			// types (IDs 1, 3, 8, 10, 25, 27, 51, 53, 58, 60, 67, 69, 71 and 73) that pass through
			// caseBusinessObjectDocumentType.
			case 73:
			{
				SyncQuoteType syncQuoteType = (SyncQuoteType)theEObject;
				Object result = caseSyncQuoteType(syncQuoteType);
				if (result == null) result = caseBusinessObjectDocumentType(syncQuoteType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any ID without a label, such as -1 or 74, skips every cast and handler, so no
			// ClassCastException arises here. The object goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Base handlers return null to mean "not handled". The switch then moves on to the next
	 * fallback for this ID.
	 */
	public Object caseAcknowledgeOrderDataAreaType(AcknowledgeOrderDataAreaType object)
	{
		return null;
	}
	/**
	 * Returning null here lets an AcknowledgeOrderType fall through to
	 * caseBusinessObjectDocumentType before defaultCase.
	 */
	public Object caseAcknowledgeOrderType(AcknowledgeOrderType object)
	{
		return null;
	}
	public Object caseAcknowledgeQuoteDataAreaType(AcknowledgeQuoteDataAreaType object)
	{
		return null;
	}
	public Object caseAcknowledgeQuoteType(AcknowledgeQuoteType object)
	{
		return null;
	}
	public Object caseAdjustmentRequirementType(AdjustmentRequirementType object)
	{
		return null;
	}
	public Object caseBlockReasonType(BlockReasonType object)
	{
		return null;
	}
	public Object caseCalculationInfoType(CalculationInfoType object)
	{
		return null;
	}
	public Object caseChangeOrderDataAreaType(ChangeOrderDataAreaType object)
	{
		return null;
	}
	public Object caseChangeOrderType(ChangeOrderType object)
	{
		return null;
	}
	public Object caseChangeQuoteDataAreaType(ChangeQuoteDataAreaType object)
	{
		return null;
	}
	public Object caseChangeQuoteType(ChangeQuoteType object)
	{
		return null;
	}
	public Object caseChangeReasonCodeType(ChangeReasonCodeType object)
	{
		return null;
	}
	public Object caseChannelIdentiferType(ChannelIdentiferType object)
	{
		return null;
	}
	public Object caseChannelType(ChannelType object)
	{
		return null;
	}
	public Object caseCouponCodeType(CouponCodeType object)
	{
		return null;
	}
	public Object caseCouponDescriptionType(CouponDescriptionType object)
	{
		return null;
	}
	public Object caseCSRCommentsType(CSRCommentsType object)
	{
		return null;
	}
	/**
	 * Reached for ID 17 only. A null result goes directly to defaultCase.
	 */
	public Object caseDocumentRoot(DocumentRoot object)
	{
		return null;
	}
	public Object caseExtendAttributeType(ExtendAttributeType object)
	{
		return null;
	}
	public Object caseExternalShipModeIdentifier(ExternalShipModeIdentifier object)
	{
		return null;
	}
	public Object caseExtraAdjustmentType(ExtraAdjustmentType object)
	{
		return null;
	}
	public Object caseFinancialTransactionIdentifierType(FinancialTransactionIdentifierType object)
	{
		return null;
	}
	public Object caseFinancialTransactionType(FinancialTransactionType object)
	{
		return null;
	}
	public Object caseFulfillmentCenterType(FulfillmentCenterType object)
	{
		return null;
	}
	public Object caseGetOrderDataAreaType(GetOrderDataAreaType object)
	{
		return null;
	}
	public Object caseGetOrderType(GetOrderType object)
	{
		return null;
	}
	public Object caseGetQuoteDataAreaType(GetQuoteDataAreaType object)
	{
		return null;
	}
	public Object caseGetQuoteType(GetQuoteType object)
	{
		return null;
	}
	public Object caseGiftItemInfoType(GiftItemInfoType object)
	{
		return null;
	}
	public Object caseGiftItemType(GiftItemType object)
	{
		return null;
	}
	public Object caseGiftSetSpecificationType(GiftSetSpecificationType object)
	{
		return null;
	}
	public Object caseGiftSetType(GiftSetType object)
	{
		return null;
	}
	/**
	 * Called for ID 32 only, independently of caseOrderBlockType, which serves ID 33.
	 */
	public Object caseOrderBLockInfoType(OrderBLockInfoType object)
	{
		return null;
	}
	public Object caseOrderBlockType(OrderBlockType object)
	{
		return null;
	}
	public Object caseOrderItemComponentIdentifierType(OrderItemComponentIdentifierType object)
	{
		return null;
	}
	public Object caseOrderItemComponentType(OrderItemComponentType object)
	{
		return null;
	}
	public Object caseOrderItemFulfillmentInfoType(OrderItemFulfillmentInfoType object)
	{
		return null;
	}
	public Object caseOrderItemShippingInfoType(OrderItemShippingInfoType object)
	{
		return null;
	}
	public Object caseOrderItemStatusType(OrderItemStatusType object)
	{
		return null;
	}
	public Object caseOrderItemType(OrderItemType object)
	{
		return null;
	}
	public Object caseOrderNotificationInfoType(OrderNotificationInfoType object)
	{
		return null;
	}
	public Object caseOrderPaymentInfoType(OrderPaymentInfoType object)
	{
		return null;
	}
	public Object caseOrderScheduleInfoType(OrderScheduleInfoType object)
	{
		return null;
	}
	public Object caseOrderShippingInfoType(OrderShippingInfoType object)
	{
		return null;
	}
	public Object caseOrderStatusType(OrderStatusType object)
	{
		return null;
	}
	/**
	 * Called for ID 45, or for a class outside the package whose first-supertype chain reaches
	 * OrderType. A null result leads to defaultCase.
	 */
	public Object caseOrderType(OrderType object)
	{
		return null;
	}
	public Object caseParentInfoType(ParentInfoType object)
	{
		return null;
	}
	public Object casePaymentInformationType(PaymentInformationType object)
	{
		return null;
	}
	public Object casePaymentInstructionType(PaymentInstructionType object)
	{
		return null;
	}
	public Object casePaymentMethodType(PaymentMethodType object)
	{
		return null;
	}
	public Object caseProcessOrderDataAreaType(ProcessOrderDataAreaType object)
	{
		return null;
	}
	public Object caseProcessOrderType(ProcessOrderType object)
	{
		return null;
	}
	public Object caseProcessQuoteDataAreaType(ProcessQuoteDataAreaType object)
	{
		return null;
	}
	public Object caseProcessQuoteType(ProcessQuoteType object)
	{
		return null;
	}
	public Object casePromotionCodeType(PromotionCodeType object)
	{
		return null;
	}
	public Object caseProtocolDataType(ProtocolDataType object)
	{
		return null;
	}
	/**
	 * Called for ID 56 or a class outside the package whose first-supertype chain reaches
	 * QuoteType. A null result goes directly to defaultCase.
	 */
	public Object caseQuoteType(QuoteType object)
	{
		return null;
	}
	public Object caseRespondOrderDataAreaType(RespondOrderDataAreaType object)
	{
		return null;
	}
	public Object caseRespondOrderType(RespondOrderType object)
	{
		return null;
	}
	public Object caseRespondQuoteDataAreaType(RespondQuoteDataAreaType object)
	{
		return null;
	}
	public Object caseRespondQuoteType(RespondQuoteType object)
	{
		return null;
	}
	public Object caseRewardChoiceType(RewardChoiceType object)
	{
		return null;
	}
	public Object caseRewardOptionType(RewardOptionType object)
	{
		return null;
	}
	public Object caseRewardSpecificationType(RewardSpecificationType object)
	{
		return null;
	}
	public Object caseShippingModeIdentifierType(ShippingModeIdentifierType object)
	{
		return null;
	}
	public Object caseShippingModeType(ShippingModeType object)
	{
		return null;
	}
	public Object caseShowOrderDataAreaType(ShowOrderDataAreaType object)
	{
		return null;
	}
	public Object caseShowOrderType(ShowOrderType object)
	{
		return null;
	}
	public Object caseShowQuoteDataAreaType(ShowQuoteDataAreaType object)
	{
		return null;
	}
	public Object caseShowQuoteType(ShowQuoteType object)
	{
		return null;
	}
	public Object caseSyncOrderDataAreaType(SyncOrderDataAreaType object)
	{
		return null;
	}
	/**
	 * A null result lets a SyncOrderType at ID 71 continue to caseBusinessObjectDocumentType.
	 */
	public Object caseSyncOrderType(SyncOrderType object)
	{
		return null;
	}
	public Object caseSyncQuoteDataAreaType(SyncQuoteDataAreaType object)
	{
		return null;
	}
	/**
	 * The last specific handler. A null result passes a SyncQuoteType on to
	 * caseBusinessObjectDocumentType.
	 */
	public Object caseSyncQuoteType(SyncQuoteType object)
	{
		return null;
	}
	/**
	 * The shared second step for the fourteen document-message classifiers. The switch calls it
	 * for no other ID, even when the object also implements BusinessObjectDocumentType. Its own
	 * null result leads to defaultCase.
	 */
	public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object)
	{
		return null;
	}
	/**
	 * The final fallback for three paths: a handler chain that stayed null, an ID with no case
	 * label, and a class whose first-supertype chain never reaches the package. Whatever it
	 * returns, null included, is the final result of doSwitch.
	 */
	public Object defaultCase(EObject object)
	{
		return null;
	}

}
