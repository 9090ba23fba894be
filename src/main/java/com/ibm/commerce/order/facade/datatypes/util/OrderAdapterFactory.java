/*
 * Maps objects of the order data model to EMF adapters. The inherited AdapterFactoryImpl machinery
 * calls createAdapter, which casts the target to EObject and hands it to an OrderSwitch. Each case
 * method of that switch forwards to exactly one create...Adapter method, and defaultCase catches
 * the rest. Every create method in this class returns null, so no adapters are produced until a
 * subclass overrides the ones it needs. The first constructor stores the order model package in a
 * static field, which every instance then shares for the package test in isFactoryForType.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The create methods are public and non-final, and modelSwitch calls them on this object. A
 * subclass that overrides one of them therefore changes what every target routed to that case
 * receives, without replacing or editing the switch itself.
 */
public class OrderAdapterFactory extends AdapterFactoryImpl {
	/**
	 * Being static, this one reference is shared by all instances and subclasses. It is null until
	 * the first constructor runs and afterwards holds OrderPackage.eINSTANCE, which
	 * isFactoryForType compares against by identity rather than by name.
	 */
	protected static OrderPackage modelPackage;

	/**
	 * The null check means the shared package is stored once. Later constructions find it already
	 * set and keep the stored reference instead of assigning it again.
	 */
	public OrderAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = OrderPackage.eINSTANCE;
		}
	}

	/**
	 * Decides by reference equality whether this factory handles an object. For example,
	 * OrderPackage.eINSTANCE returns true at the first test. An order-model EObject such as an
	 * OrderType instance returns true at the second test. A String, or null, returns false because
	 * it is not an EObject. createAdapter does not call this method, so the two checks are
	 * independent.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		// Only an EObject has an EClass whose package can be looked up. Every other value,
		// including null, goes to the final false.
		if (object instanceof EObject) {
			// Membership depends on the package that owns the object's own EClass, compared with
			// ==. An EObject from any other package is rejected here, even though createAdapter
			// would still accept it through defaultCase.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}else {
				// Reaching this branch means the object is an EObject, but its EClass belongs to a
				// package other than the stored order package.
				return false;
			}
		}else {
			return false;
		}
	}

	/**
	 * Dispatch table from model type to create method, built per instance as a field initializer.
	 * It is the only route createAdapter takes to the create methods. Each case returns whatever
	 * its matching create method gives, so in this class every case yields null.
	 */
	protected OrderSwitch modelSwitch = new OrderSwitch() {
		// Every case has the same shape: it receives the typed object, drops it, and calls the
		// create method with the matching name. An override of a create method therefore never
		// sees the target through its parameters, because none is passed.
		public Object caseAcknowledgeOrderDataAreaType(AcknowledgeOrderDataAreaType object) {
			return createAcknowledgeOrderDataAreaTypeAdapter();
		}
		public Object caseAcknowledgeOrderType(AcknowledgeOrderType object) {
			return createAcknowledgeOrderTypeAdapter();
		}
		public Object caseAcknowledgeQuoteDataAreaType(AcknowledgeQuoteDataAreaType object) {
			return createAcknowledgeQuoteDataAreaTypeAdapter();
		}
		public Object caseAcknowledgeQuoteType(AcknowledgeQuoteType object) {
			return createAcknowledgeQuoteTypeAdapter();
		}
		public Object caseAdjustmentRequirementType(AdjustmentRequirementType object) {
			return createAdjustmentRequirementTypeAdapter();
		}
		public Object caseBlockReasonType(BlockReasonType object) {
			return createBlockReasonTypeAdapter();
		}
		public Object caseCalculationInfoType(CalculationInfoType object) {
			return createCalculationInfoTypeAdapter();
		}
		public Object caseChangeOrderDataAreaType(ChangeOrderDataAreaType object) {
			return createChangeOrderDataAreaTypeAdapter();
		}
		public Object caseChangeOrderType(ChangeOrderType object) {
			return createChangeOrderTypeAdapter();
		}
		public Object caseChangeQuoteDataAreaType(ChangeQuoteDataAreaType object) {
			return createChangeQuoteDataAreaTypeAdapter();
		}
		public Object caseChangeQuoteType(ChangeQuoteType object) {
			return createChangeQuoteTypeAdapter();
		}
		public Object caseChangeReasonCodeType(ChangeReasonCodeType object) {
			return createChangeReasonCodeTypeAdapter();
		}
		// The case and create method names must match exactly for an override to take effect. In
		// Java, a subclass method spelled even slightly differently from
		// createChannelIdentiferTypeAdapter is a new method, and this case never calls it.
		public Object caseChannelIdentiferType(ChannelIdentiferType object) {
			return createChannelIdentiferTypeAdapter();
		}
		public Object caseChannelType(ChannelType object) {
			return createChannelTypeAdapter();
		}
		public Object caseCouponCodeType(CouponCodeType object) {
			return createCouponCodeTypeAdapter();
		}
		public Object caseCouponDescriptionType(CouponDescriptionType object) {
			return createCouponDescriptionTypeAdapter();
		}
		public Object caseCSRCommentsType(CSRCommentsType object) {
			return createCSRCommentsTypeAdapter();
		}
		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}
		public Object caseExtendAttributeType(ExtendAttributeType object) {
			return createExtendAttributeTypeAdapter();
		}
		public Object caseExternalShipModeIdentifier(ExternalShipModeIdentifier object) {
			return createExternalShipModeIdentifierAdapter();
		}
		public Object caseExtraAdjustmentType(ExtraAdjustmentType object) {
			return createExtraAdjustmentTypeAdapter();
		}
		public Object caseFinancialTransactionIdentifierType(FinancialTransactionIdentifierType object) {
			return createFinancialTransactionIdentifierTypeAdapter();
		}
		public Object caseFinancialTransactionType(FinancialTransactionType object) {
			return createFinancialTransactionTypeAdapter();
		}
		public Object caseFulfillmentCenterType(FulfillmentCenterType object) {
			return createFulfillmentCenterTypeAdapter();
		}
		public Object caseGetOrderDataAreaType(GetOrderDataAreaType object) {
			return createGetOrderDataAreaTypeAdapter();
		}
		public Object caseGetOrderType(GetOrderType object) {
			return createGetOrderTypeAdapter();
		}
		public Object caseGetQuoteDataAreaType(GetQuoteDataAreaType object) {
			return createGetQuoteDataAreaTypeAdapter();
		}
		public Object caseGetQuoteType(GetQuoteType object) {
			return createGetQuoteTypeAdapter();
		}
		public Object caseGiftItemInfoType(GiftItemInfoType object) {
			return createGiftItemInfoTypeAdapter();
		}
		public Object caseGiftItemType(GiftItemType object) {
			return createGiftItemTypeAdapter();
		}
		public Object caseGiftSetSpecificationType(GiftSetSpecificationType object) {
			return createGiftSetSpecificationTypeAdapter();
		}
		public Object caseGiftSetType(GiftSetType object) {
			return createGiftSetTypeAdapter();
		}
		// The same exact-name rule applies to this pair. A subclass has to override
		// createOrderBLockInfoTypeAdapter with this exact spelling for this case to reach its
		// code.
		public Object caseOrderBLockInfoType(OrderBLockInfoType object) {
			return createOrderBLockInfoTypeAdapter();
		}
		public Object caseOrderBlockType(OrderBlockType object) {
			return createOrderBlockTypeAdapter();
		}
		public Object caseOrderItemComponentIdentifierType(OrderItemComponentIdentifierType object) {
			return createOrderItemComponentIdentifierTypeAdapter();
		}
		public Object caseOrderItemComponentType(OrderItemComponentType object) {
			return createOrderItemComponentTypeAdapter();
		}
		public Object caseOrderItemFulfillmentInfoType(OrderItemFulfillmentInfoType object) {
			return createOrderItemFulfillmentInfoTypeAdapter();
		}
		public Object caseOrderItemShippingInfoType(OrderItemShippingInfoType object) {
			return createOrderItemShippingInfoTypeAdapter();
		}
		public Object caseOrderItemStatusType(OrderItemStatusType object) {
			return createOrderItemStatusTypeAdapter();
		}
		public Object caseOrderItemType(OrderItemType object) {
			return createOrderItemTypeAdapter();
		}
		public Object caseOrderNotificationInfoType(OrderNotificationInfoType object) {
			return createOrderNotificationInfoTypeAdapter();
		}
		public Object caseOrderPaymentInfoType(OrderPaymentInfoType object) {
			return createOrderPaymentInfoTypeAdapter();
		}
		public Object caseOrderScheduleInfoType(OrderScheduleInfoType object) {
			return createOrderScheduleInfoTypeAdapter();
		}
		public Object caseOrderShippingInfoType(OrderShippingInfoType object) {
			return createOrderShippingInfoTypeAdapter();
		}
		public Object caseOrderStatusType(OrderStatusType object) {
			return createOrderStatusTypeAdapter();
		}
		// Example: an OrderType target passed to createAdapter arrives here and returns the result
		// of createOrderTypeAdapter, which is null unless a subclass overrides it.
		public Object caseOrderType(OrderType object) {
			return createOrderTypeAdapter();
		}
		public Object caseParentInfoType(ParentInfoType object) {
			return createParentInfoTypeAdapter();
		}
		public Object casePaymentInformationType(PaymentInformationType object) {
			return createPaymentInformationTypeAdapter();
		}
		public Object casePaymentInstructionType(PaymentInstructionType object) {
			return createPaymentInstructionTypeAdapter();
		}
		public Object casePaymentMethodType(PaymentMethodType object) {
			return createPaymentMethodTypeAdapter();
		}
		public Object caseProcessOrderDataAreaType(ProcessOrderDataAreaType object) {
			return createProcessOrderDataAreaTypeAdapter();
		}
		public Object caseProcessOrderType(ProcessOrderType object) {
			return createProcessOrderTypeAdapter();
		}
		public Object caseProcessQuoteDataAreaType(ProcessQuoteDataAreaType object) {
			return createProcessQuoteDataAreaTypeAdapter();
		}
		public Object caseProcessQuoteType(ProcessQuoteType object) {
			return createProcessQuoteTypeAdapter();
		}
		public Object casePromotionCodeType(PromotionCodeType object) {
			return createPromotionCodeTypeAdapter();
		}
		public Object caseProtocolDataType(ProtocolDataType object) {
			return createProtocolDataTypeAdapter();
		}
		public Object caseQuoteType(QuoteType object) {
			return createQuoteTypeAdapter();
		}
		public Object caseRespondOrderDataAreaType(RespondOrderDataAreaType object) {
			return createRespondOrderDataAreaTypeAdapter();
		}
		public Object caseRespondOrderType(RespondOrderType object) {
			return createRespondOrderTypeAdapter();
		}
		public Object caseRespondQuoteDataAreaType(RespondQuoteDataAreaType object) {
			return createRespondQuoteDataAreaTypeAdapter();
		}
		public Object caseRespondQuoteType(RespondQuoteType object) {
			return createRespondQuoteTypeAdapter();
		}
		public Object caseRewardChoiceType(RewardChoiceType object) {
			return createRewardChoiceTypeAdapter();
		}
		public Object caseRewardOptionType(RewardOptionType object) {
			return createRewardOptionTypeAdapter();
		}
		public Object caseRewardSpecificationType(RewardSpecificationType object) {
			return createRewardSpecificationTypeAdapter();
		}
		public Object caseShippingModeIdentifierType(ShippingModeIdentifierType object) {
			return createShippingModeIdentifierTypeAdapter();
		}
		public Object caseShippingModeType(ShippingModeType object) {
			return createShippingModeTypeAdapter();
		}
		public Object caseShowOrderDataAreaType(ShowOrderDataAreaType object) {
			return createShowOrderDataAreaTypeAdapter();
		}
		public Object caseShowOrderType(ShowOrderType object) {
			return createShowOrderTypeAdapter();
		}
		public Object caseShowQuoteDataAreaType(ShowQuoteDataAreaType object) {
			return createShowQuoteDataAreaTypeAdapter();
		}
		public Object caseShowQuoteType(ShowQuoteType object) {
			return createShowQuoteTypeAdapter();
		}
		public Object caseSyncOrderDataAreaType(SyncOrderDataAreaType object) {
			return createSyncOrderDataAreaTypeAdapter();
		}
		public Object caseSyncOrderType(SyncOrderType object) {
			return createSyncOrderTypeAdapter();
		}
		public Object caseSyncQuoteDataAreaType(SyncQuoteDataAreaType object) {
			return createSyncQuoteDataAreaTypeAdapter();
		}
		public Object caseSyncQuoteType(SyncQuoteType object) {
			return createSyncQuoteTypeAdapter();
		}
		// This case takes a type imported from the oagis9 datatypes package, not the order
		// package. Targets the switch routes here still go through this factory's own
		// createBusinessObjectDocumentTypeAdapter hook.
		public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}
		// Fallback for an EObject that no typed case handles. It forwards to createEObjectAdapter,
		// which also returns null in this class.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};
	
	/**
	 * Entry point the inherited AdapterFactoryImpl uses when an adapter is needed for a target.
	 * The unchecked cast requires the target to be an EObject; any other Notifier throws
	 * ClassCastException before the switch runs. The switch result is then cast to Adapter, which
	 * holds because every case returns an Adapter-typed create result or null.
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}
	/**
	 * Each create...Adapter method is a hook that returns null here. Returning null gives the
	 * target no adapter from this factory. A subclass that returns an adapter from one of these
	 * methods supplies it to every target dispatched to the matching case.
	 */
	public Adapter createAcknowledgeOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createAcknowledgeOrderTypeAdapter() {
		return null;
	}
	public Adapter createAcknowledgeQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createAcknowledgeQuoteTypeAdapter() {
		return null;
	}
	public Adapter createAdjustmentRequirementTypeAdapter() {
		return null;
	}
	public Adapter createBlockReasonTypeAdapter() {
		return null;
	}
	public Adapter createCalculationInfoTypeAdapter() {
		return null;
	}
	public Adapter createChangeOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createChangeOrderTypeAdapter() {
		return null;
	}
	public Adapter createChangeQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createChangeQuoteTypeAdapter() {
		return null;
	}
	public Adapter createChangeReasonCodeTypeAdapter() {
		return null;
	}
	public Adapter createChannelIdentiferTypeAdapter() {
		return null;
	}
	public Adapter createChannelTypeAdapter() {
		return null;
	}
	public Adapter createCouponCodeTypeAdapter() {
		return null;
	}
	public Adapter createCouponDescriptionTypeAdapter() {
		return null;
	}
	public Adapter createCSRCommentsTypeAdapter() {
		return null;
	}
	/**
	 * Targets dispatched through caseDocumentRoot reach this hook. As with the other hooks, a null
	 * return leaves them with no adapter until a subclass overrides it.
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}
	public Adapter createExtendAttributeTypeAdapter() {
		return null;
	}
	public Adapter createExternalShipModeIdentifierAdapter() {
		return null;
	}
	public Adapter createExtraAdjustmentTypeAdapter() {
		return null;
	}
	public Adapter createFinancialTransactionIdentifierTypeAdapter() {
		return null;
	}
	public Adapter createFinancialTransactionTypeAdapter() {
		return null;
	}
	public Adapter createFulfillmentCenterTypeAdapter() {
		return null;
	}
	public Adapter createGetOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createGetOrderTypeAdapter() {
		return null;
	}
	public Adapter createGetQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createGetQuoteTypeAdapter() {
		return null;
	}
	public Adapter createGiftItemInfoTypeAdapter() {
		return null;
	}
	public Adapter createGiftItemTypeAdapter() {
		return null;
	}
	public Adapter createGiftSetSpecificationTypeAdapter() {
		return null;
	}
	public Adapter createGiftSetTypeAdapter() {
		return null;
	}
	/**
	 * Hook for the OrderBLockInfoType case, kept distinct from createOrderBlockTypeAdapter just
	 * below. The two are separate hooks, so an override of one does not affect targets routed to
	 * the other.
	 */
	public Adapter createOrderBLockInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderBlockTypeAdapter() {
		return null;
	}
	public Adapter createOrderItemComponentIdentifierTypeAdapter() {
		return null;
	}
	public Adapter createOrderItemComponentTypeAdapter() {
		return null;
	}
	public Adapter createOrderItemFulfillmentInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderItemShippingInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderItemStatusTypeAdapter() {
		return null;
	}
	public Adapter createOrderItemTypeAdapter() {
		return null;
	}
	public Adapter createOrderNotificationInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderPaymentInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderScheduleInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderShippingInfoTypeAdapter() {
		return null;
	}
	public Adapter createOrderStatusTypeAdapter() {
		return null;
	}
	/**
	 * Hook for order-level targets dispatched through caseOrderType. Overriding it alone gives
	 * order objects an adapter while their items, statuses and payment data still get null from
	 * their own hooks.
	 */
	public Adapter createOrderTypeAdapter() {
		return null;
	}
	public Adapter createParentInfoTypeAdapter() {
		return null;
	}
	public Adapter createPaymentInformationTypeAdapter() {
		return null;
	}
	public Adapter createPaymentInstructionTypeAdapter() {
		return null;
	}
	public Adapter createPaymentMethodTypeAdapter() {
		return null;
	}
	public Adapter createProcessOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createProcessOrderTypeAdapter() {
		return null;
	}
	public Adapter createProcessQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createProcessQuoteTypeAdapter() {
		return null;
	}
	public Adapter createPromotionCodeTypeAdapter() {
		return null;
	}
	public Adapter createProtocolDataTypeAdapter() {
		return null;
	}
	/**
	 * Hook reached only from caseQuoteType. Quote targets are handled separately from order
	 * targets, so an adapter for both needs this method and createOrderTypeAdapter overridden.
	 */
	public Adapter createQuoteTypeAdapter() {
		return null;
	}
	public Adapter createRespondOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createRespondOrderTypeAdapter() {
		return null;
	}
	public Adapter createRespondQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createRespondQuoteTypeAdapter() {
		return null;
	}
	public Adapter createRewardChoiceTypeAdapter() {
		return null;
	}
	public Adapter createRewardOptionTypeAdapter() {
		return null;
	}
	public Adapter createRewardSpecificationTypeAdapter() {
		return null;
	}
	public Adapter createShippingModeIdentifierTypeAdapter() {
		return null;
	}
	public Adapter createShippingModeTypeAdapter() {
		return null;
	}
	public Adapter createShowOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createShowOrderTypeAdapter() {
		return null;
	}
	public Adapter createShowQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createShowQuoteTypeAdapter() {
		return null;
	}
	public Adapter createSyncOrderDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createSyncOrderTypeAdapter() {
		return null;
	}
	public Adapter createSyncQuoteDataAreaTypeAdapter() {
		return null;
	}
	public Adapter createSyncQuoteTypeAdapter() {
		return null;
	}
	/**
	 * Hook for the case that takes the oagis9 BusinessObjectDocumentType. It behaves like the
	 * order-package hooks and returns null until a subclass overrides it.
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}
	/**
	 * Reached only from defaultCase. Overriding it gives a single adapter source for every target
	 * no typed case handles, without overriding each typed create method one by one.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}
}
