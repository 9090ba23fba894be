/*
 * Acts as the EMF factory for the order data model: it builds empty instances of the model classes
 * and turns data type values into string literals and back. Generic callers go through create,
 * createFromString and convertToString, which switch on the classifier ID and hand off to one
 * typed method per class or data type; those typed methods can also be called directly. Plain
 * enumerations are parsed by literal lookup, and their object wrappers delegate to the same
 * lookup. Each union type tries its enumeration first and a foundation-package extension type
 * second, validating each candidate against the union. The only state is the owning package kept
 * by the base class, and init prefers a factory already registered for the package namespace over
 * a new one.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeOrderType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.AcknowledgeQuoteType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentApplyPolicyEnumerationType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentCategoryEnumerationType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentRequirementType;
import com.ibm.commerce.order.facade.datatypes.AdjustmentUsageEnumerationType;
import com.ibm.commerce.order.facade.datatypes.BlockReasonType;
import com.ibm.commerce.order.facade.datatypes.BuyerApprovalStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.CSRCommentsType;
import com.ibm.commerce.order.facade.datatypes.CalculationInfoType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeOrderType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ChangeQuoteType;
import com.ibm.commerce.order.facade.datatypes.ChangeReasonCodeType;
import com.ibm.commerce.order.facade.datatypes.ChannelIdentiferType;
import com.ibm.commerce.order.facade.datatypes.ChannelNameEnumerationType;
import com.ibm.commerce.order.facade.datatypes.ChannelType;
import com.ibm.commerce.order.facade.datatypes.CouponCodeType;
import com.ibm.commerce.order.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.order.facade.datatypes.DocumentRoot;
import com.ibm.commerce.order.facade.datatypes.ExtendAttributeType;
import com.ibm.commerce.order.facade.datatypes.ExternalShipModeIdentifier;
import com.ibm.commerce.order.facade.datatypes.ExtraAdjustmentType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionIdentifierType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.FinancialTransactionType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentCenterType;
import com.ibm.commerce.order.facade.datatypes.FulfillmentStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.GetOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetOrderType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.GiftItemInfoType;
import com.ibm.commerce.order.facade.datatypes.GiftItemType;
import com.ibm.commerce.order.facade.datatypes.GiftSetSpecificationType;
import com.ibm.commerce.order.facade.datatypes.GiftSetType;
import com.ibm.commerce.order.facade.datatypes.InventoryStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderBLockInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderBlockType;
import com.ibm.commerce.order.facade.datatypes.OrderFactory;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentIdentifierType;
import com.ibm.commerce.order.facade.datatypes.OrderItemComponentType;
import com.ibm.commerce.order.facade.datatypes.OrderItemFulfillmentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemLifeCycleStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderItemShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderItemStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderItemType;
import com.ibm.commerce.order.facade.datatypes.OrderLifeCycleStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.OrderNotificationInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.OrderPaymentInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderScheduleInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderShippingInfoType;
import com.ibm.commerce.order.facade.datatypes.OrderStatusType;
import com.ibm.commerce.order.facade.datatypes.OrderType;
import com.ibm.commerce.order.facade.datatypes.OrderTypeEnumerationType;
import com.ibm.commerce.order.facade.datatypes.ParentInfoType;
import com.ibm.commerce.order.facade.datatypes.PaymentInformationType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.PaymentInstructionType;
import com.ibm.commerce.order.facade.datatypes.PaymentLifeCycleStatusEnumerationType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.PriceUpdateFlagEnumerationType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessOrderType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.ProcessQuoteType;
import com.ibm.commerce.order.facade.datatypes.PromotionCodeType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;
import com.ibm.commerce.order.facade.datatypes.QuoteType;
import com.ibm.commerce.order.facade.datatypes.RelationTypeEnumerationType;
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
import com.ibm.commerce.order.facade.datatypes.TransactionTypeEnumerationType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class OrderFactoryImpl extends EFactoryImpl implements OrderFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static OrderFactory init() {
		// Look up the factory registered for this package's namespace first, so every caller
		// shares one instance and any factory registered in its place is honoured.
		try {
			// The cast assumes whatever is registered under this namespace implements
			// OrderFactory. A ClassCastException here is caught below and the code falls back to a
			// new instance.
			OrderFactory theOrderFactory = (OrderFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/order");//$NON-NLS-1$
			// Any non-null object found in the registry is returned unchanged, even if it is of a
			// different class than this one, as long as the cast above succeeded.
			if (theOrderFactory != null) {
				return theOrderFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is only logged, never rethrown, so init always returns a usable
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw. This instance is not put into
		// the registry here, so repeated calls on that path each return a new factory.
		return new OrderFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public OrderFactoryImpl() {
		// EFactoryImpl keeps the owning package reference, which getOrderPackage reads later.
		// Nothing else needs setting up at construction.
		super();
	}

	/**
	 * Builds an empty model object for the given class by its classifier ID. The case numbers must
	 * match the IDs the order package assigns, with classes at 0 through 73. Renumbering the
	 * package without updating this switch makes create return objects of the wrong type.
	 */
	public EObject create(EClass eClass) {
		// A classifier from another package with a colliding ID would still match a case here.
		// Callers are expected to pass only classes of this package.
		switch (eClass.getClassifierID()) {
			// Each case returns the result of exactly one typed create method, so the ID alone
			// decides the object's class. The EObject cast matches the generic return type and
			// would fail at run time only if an implementation were not an EObject.
			case 0: return (EObject)createAcknowledgeOrderDataAreaType();
			case 1: return (EObject)createAcknowledgeOrderType();
			case 2: return (EObject)createAcknowledgeQuoteDataAreaType();
			case 3: return (EObject)createAcknowledgeQuoteType();
			case 4: return (EObject)createAdjustmentRequirementType();
			case 5: return (EObject)createBlockReasonType();
			case 6: return (EObject)createCalculationInfoType();
			case 7: return (EObject)createChangeOrderDataAreaType();
			case 8: return (EObject)createChangeOrderType();
			case 9: return (EObject)createChangeQuoteDataAreaType();
			case 10: return (EObject)createChangeQuoteType();
			case 11: return (EObject)createChangeReasonCodeType();
			case 12: return (EObject)createChannelIdentiferType();
			case 13: return (EObject)createChannelType();
			case 14: return (EObject)createCouponCodeType();
			case 15: return (EObject)createCouponDescriptionType();
			case 16: return (EObject)createCSRCommentsType();
			// ID 17 builds the document root in the same way as the ordinary classes; nothing in
			// this switch treats it differently.
			case 17: return (EObject)createDocumentRoot();
			case 18: return (EObject)createExtendAttributeType();
			case 19: return (EObject)createExternalShipModeIdentifier();
			case 20: return (EObject)createExtraAdjustmentType();
			case 21: return (EObject)createFinancialTransactionIdentifierType();
			case 22: return (EObject)createFinancialTransactionType();
			case 23: return (EObject)createFulfillmentCenterType();
			case 24: return (EObject)createGetOrderDataAreaType();
			case 25: return (EObject)createGetOrderType();
			case 26: return (EObject)createGetQuoteDataAreaType();
			case 27: return (EObject)createGetQuoteType();
			case 28: return (EObject)createGiftItemInfoType();
			case 29: return (EObject)createGiftItemType();
			case 30: return (EObject)createGiftSetSpecificationType();
			case 31: return (EObject)createGiftSetType();
			// IDs 32 and 33 are two separate classes whose names differ only in the case of one
			// letter. Each ID keeps its own create method, and swapping the two would build the
			// wrong type without any error.
			case 32: return (EObject)createOrderBLockInfoType();
			case 33: return (EObject)createOrderBlockType();
			case 34: return (EObject)createOrderItemComponentIdentifierType();
			case 35: return (EObject)createOrderItemComponentType();
			case 36: return (EObject)createOrderItemFulfillmentInfoType();
			case 37: return (EObject)createOrderItemShippingInfoType();
			case 38: return (EObject)createOrderItemStatusType();
			case 39: return (EObject)createOrderItemType();
			case 40: return (EObject)createOrderNotificationInfoType();
			case 41: return (EObject)createOrderPaymentInfoType();
			case 42: return (EObject)createOrderScheduleInfoType();
			case 43: return (EObject)createOrderShippingInfoType();
			case 44: return (EObject)createOrderStatusType();
			// ID 45 creates the order model class. The order type enumeration with a similar name
			// is a data type at ID 84 and is reached only through createFromString, never through
			// this switch.
			case 45: return (EObject)createOrderType();
			case 46: return (EObject)createParentInfoType();
			case 47: return (EObject)createPaymentInformationType();
			case 48: return (EObject)createPaymentInstructionType();
			case 49: return (EObject)createPaymentMethodType();
			case 50: return (EObject)createProcessOrderDataAreaType();
			case 51: return (EObject)createProcessOrderType();
			case 52: return (EObject)createProcessQuoteDataAreaType();
			case 53: return (EObject)createProcessQuoteType();
			case 54: return (EObject)createPromotionCodeType();
			case 55: return (EObject)createProtocolDataType();
			case 56: return (EObject)createQuoteType();
			case 57: return (EObject)createRespondOrderDataAreaType();
			case 58: return (EObject)createRespondOrderType();
			case 59: return (EObject)createRespondQuoteDataAreaType();
			case 60: return (EObject)createRespondQuoteType();
			case 61: return (EObject)createRewardChoiceType();
			case 62: return (EObject)createRewardOptionType();
			case 63: return (EObject)createRewardSpecificationType();
			case 64: return (EObject)createShippingModeIdentifierType();
			case 65: return (EObject)createShippingModeType();
			case 66: return (EObject)createShowOrderDataAreaType();
			case 67: return (EObject)createShowOrderType();
			case 68: return (EObject)createShowQuoteDataAreaType();
			case 69: return (EObject)createShowQuoteType();
			case 70: return (EObject)createSyncOrderDataAreaType();
			case 71: return (EObject)createSyncOrderType();
			case 72: return (EObject)createSyncQuoteDataAreaType();
			// ID 73 is the last class and 74 is the first data type, so this case and the default
			// below mark the boundary between the two switches.
			case 73: return (EObject)createSyncQuoteType();
			default:
				// Any ID outside 0 to 73 fails here, including data type IDs 74 and up, which
				// belong to createFromString.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Parses a literal for one of this package's data types, selected by classifier ID. IDs 74 to
	 * 89 are the plain enumerations. The IDs from 90 on are their object wrappers and the union
	 * types that also accept an enumeration extension value. The numbering must stay in step with
	 * the package, as in create.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		// The classifier ID is read from the argument, not from this factory. The same EDataType
		// object is then passed on: plain enumeration parsers use it only to name the type in an
		// error, and union parsers validate candidates against it.
		switch (eDataType.getClassifierID()) {
			// Plain enumeration types. These throw on a literal that is not one of the
			// enumerators.
			case 74:
				// Worked case: ID 74 with a literal that the enumeration's get lookup does not
				// recognise ends in IllegalArgumentException from the typed method, never in a
				// null result.
				return createAdjustmentApplyPolicyEnumerationTypeFromString(eDataType, initialValue);
			case 75:
				return createAdjustmentCategoryEnumerationTypeFromString(eDataType, initialValue);
			case 76:
				return createAdjustmentUsageEnumerationTypeFromString(eDataType, initialValue);
			case 77:
				return createBuyerApprovalStatusEnumerationTypeFromString(eDataType, initialValue);
			case 78:
				return createChannelNameEnumerationTypeFromString(eDataType, initialValue);
			case 79:
				return createFinancialTransactionStatusEnumerationTypeFromString(eDataType, initialValue);
			case 80:
				return createFulfillmentStatusEnumerationTypeFromString(eDataType, initialValue);
			case 81:
				return createInventoryStatusEnumerationTypeFromString(eDataType, initialValue);
			case 82:
				return createOrderItemLifeCycleStatusEnumerationTypeFromString(eDataType, initialValue);
			case 83:
				return createOrderLifeCycleStatusEnumerationTypeFromString(eDataType, initialValue);
			case 84:
				return createOrderTypeEnumerationTypeFromString(eDataType, initialValue);
			case 85:
				return createPaymentInstructionStatusEnumerationTypeFromString(eDataType, initialValue);
			case 86:
				return createPaymentLifeCycleStatusEnumerationTypeFromString(eDataType, initialValue);
			case 87:
				return createPriceUpdateFlagEnumerationTypeFromString(eDataType, initialValue);
			case 88:
				return createRelationTypeEnumerationTypeFromString(eDataType, initialValue);
			case 89:
				// ID 89 closes the plain enumerations, sixteen of them from 74 through 89. Each
				// one has exactly one object wrapper and exactly one union among IDs 90 to 121,
				// which is 48 data type IDs in all.
				return createTransactionTypeEnumerationTypeFromString(eDataType, initialValue);
			// From here on, each enumeration has an "Object" form that parses the same way, and a
			// union form that falls back to an extension value.
			case 90:
				// A wrapper ID ends in the same lookup as its plain ID. For example, 90 and 74
				// both reach the apply-policy lookup, so a literal behaves the same under either
				// type.
				return createAdjustmentApplyPolicyEnumerationTypeObjectFromString(eDataType, initialValue);
			case 91:
				// Union IDs return Object because the result can be either an enumerator or
				// whatever the foundation factory builds for an extension literal. Callers must
				// check the runtime type before casting.
				return createAdjustmentApplyPolicyTypeFromString(eDataType, initialValue);
			case 92:
				return createAdjustmentCategoryEnumerationTypeObjectFromString(eDataType, initialValue);
			case 93:
				return createAdjustmentCategoryTypeFromString(eDataType, initialValue);
			case 94:
				return createAdjustmentUsageEnumerationTypeObjectFromString(eDataType, initialValue);
			case 95:
				return createAdjustmentUsageTypeFromString(eDataType, initialValue);
			case 96:
				return createBuyerApprovalStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 97:
				return createBuyerApprovalStatusTypeFromString(eDataType, initialValue);
			case 98:
				return createChannelNameEnumerationTypeObjectFromString(eDataType, initialValue);
			case 99:
				return createChannelNameTypeFromString(eDataType, initialValue);
			case 100:
				return createFinancialTransactionStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 101:
				return createFinancialTransactionStatusTypeFromString(eDataType, initialValue);
			case 102:
				return createFulfillmentStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 103:
				return createFulfillmentStatusTypeFromString(eDataType, initialValue);
			case 104:
				return createInventoryStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 105:
				return createInventoryStatusTypeFromString(eDataType, initialValue);
			case 106:
				return createOrderItemLifeCycleStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 107:
				return createOrderItemLifeCycleStatusTypeFromString(eDataType, initialValue);
			case 108:
				return createOrderLifeCycleStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 109:
				return createOrderLifeCycleStatusTypeFromString(eDataType, initialValue);
			case 110:
				// The pair order flips here: the order type union sits at 110 and its wrapper at
				// 111, unlike the earlier pairs where the wrapper has the lower ID. Each case must
				// follow the package's numbering, not the pattern.
				return createOrderTypeCodeTypeFromString(eDataType, initialValue);
			case 111:
				return createOrderTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			case 112:
				return createPaymentInstructionStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 113:
				return createPaymentInstructionStatusTypeFromString(eDataType, initialValue);
			case 114:
				return createPaymentLifeCycleStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 115:
				return createPaymentLifeCycleStatusTypeFromString(eDataType, initialValue);
			case 116:
				return createPriceUpdateFlagEnumerationTypeObjectFromString(eDataType, initialValue);
			case 117:
				return createPriceUpdateFlagTypeFromString(eDataType, initialValue);
			case 118:
				// The same flip happens for relation types, with the union at 118 and the wrapper
				// at 119.
				return createRelationTypeCodeTypeFromString(eDataType, initialValue);
			case 119:
				return createRelationTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			case 120:
				return createTransactionTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			case 121:
				// ID 121 is the last data type. Anything above it, like anything below 74, falls
				// through to the default branch.
				return createTransactionTypeTypeFromString(eDataType, initialValue);
			// Class IDs 0 to 73 land here too, because they are not data types.
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * The inverse of createFromString, using the same ID mapping. Each case must call the
	 * converter that matches the parser for the same ID, so a value round-trips to the same
	 * literal.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// The value is not type-checked before dispatch; each typed converter decides which
		// classes it accepts. The plain enumeration converters accept any non-null object because
		// they only call toString on it.
		switch (eDataType.getClassifierID()) {
			case 74:
				return convertAdjustmentApplyPolicyEnumerationTypeToString(eDataType, instanceValue);
			case 75:
				return convertAdjustmentCategoryEnumerationTypeToString(eDataType, instanceValue);
			case 76:
				return convertAdjustmentUsageEnumerationTypeToString(eDataType, instanceValue);
			case 77:
				return convertBuyerApprovalStatusEnumerationTypeToString(eDataType, instanceValue);
			case 78:
				return convertChannelNameEnumerationTypeToString(eDataType, instanceValue);
			case 79:
				return convertFinancialTransactionStatusEnumerationTypeToString(eDataType, instanceValue);
			case 80:
				return convertFulfillmentStatusEnumerationTypeToString(eDataType, instanceValue);
			case 81:
				return convertInventoryStatusEnumerationTypeToString(eDataType, instanceValue);
			case 82:
				return convertOrderItemLifeCycleStatusEnumerationTypeToString(eDataType, instanceValue);
			case 83:
				return convertOrderLifeCycleStatusEnumerationTypeToString(eDataType, instanceValue);
			case 84:
				return convertOrderTypeEnumerationTypeToString(eDataType, instanceValue);
			case 85:
				return convertPaymentInstructionStatusEnumerationTypeToString(eDataType, instanceValue);
			case 86:
				return convertPaymentLifeCycleStatusEnumerationTypeToString(eDataType, instanceValue);
			case 87:
				return convertPriceUpdateFlagEnumerationTypeToString(eDataType, instanceValue);
			case 88:
				return convertRelationTypeEnumerationTypeToString(eDataType, instanceValue);
			case 89:
				return convertTransactionTypeEnumerationTypeToString(eDataType, instanceValue);
			case 90:
				return convertAdjustmentApplyPolicyEnumerationTypeObjectToString(eDataType, instanceValue);
			case 91:
				// Union converters, unlike the plain ones, check the value's type. A non-null
				// value that neither member accepts throws IllegalArgumentException, so an
				// unrelated object fails at 91 but would be written with its toString at 74.
				return convertAdjustmentApplyPolicyTypeToString(eDataType, instanceValue);
			case 92:
				return convertAdjustmentCategoryEnumerationTypeObjectToString(eDataType, instanceValue);
			case 93:
				return convertAdjustmentCategoryTypeToString(eDataType, instanceValue);
			case 94:
				return convertAdjustmentUsageEnumerationTypeObjectToString(eDataType, instanceValue);
			case 95:
				return convertAdjustmentUsageTypeToString(eDataType, instanceValue);
			case 96:
				return convertBuyerApprovalStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 97:
				return convertBuyerApprovalStatusTypeToString(eDataType, instanceValue);
			case 98:
				return convertChannelNameEnumerationTypeObjectToString(eDataType, instanceValue);
			case 99:
				return convertChannelNameTypeToString(eDataType, instanceValue);
			case 100:
				return convertFinancialTransactionStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 101:
				return convertFinancialTransactionStatusTypeToString(eDataType, instanceValue);
			case 102:
				return convertFulfillmentStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 103:
				return convertFulfillmentStatusTypeToString(eDataType, instanceValue);
			case 104:
				return convertInventoryStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 105:
				return convertInventoryStatusTypeToString(eDataType, instanceValue);
			case 106:
				return convertOrderItemLifeCycleStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 107:
				return convertOrderItemLifeCycleStatusTypeToString(eDataType, instanceValue);
			case 108:
				return convertOrderLifeCycleStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 109:
				return convertOrderLifeCycleStatusTypeToString(eDataType, instanceValue);
			case 110:
				// Case 110 calls the order type code converter, matching the parser at 110. If it
				// were paired with the wrapper converter at 111 instead, it would still write
				// enumerators but would also write any foreign object through toString.
				return convertOrderTypeCodeTypeToString(eDataType, instanceValue);
			case 111:
				return convertOrderTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			case 112:
				return convertPaymentInstructionStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 113:
				return convertPaymentInstructionStatusTypeToString(eDataType, instanceValue);
			case 114:
				return convertPaymentLifeCycleStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 115:
				return convertPaymentLifeCycleStatusTypeToString(eDataType, instanceValue);
			case 116:
				return convertPriceUpdateFlagEnumerationTypeObjectToString(eDataType, instanceValue);
			case 117:
				return convertPriceUpdateFlagTypeToString(eDataType, instanceValue);
			case 118:
				// Likewise, 118 must call the relation code converter and 119 the wrapper
				// converter, in the same crossed order as the parsing switch.
				return convertRelationTypeCodeTypeToString(eDataType, instanceValue);
			case 119:
				return convertRelationTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			case 120:
				return convertTransactionTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			case 121:
				return convertTransactionTypeTypeToString(eDataType, instanceValue);
			default:
				// Unknown data type IDs fail loudly instead of producing null, so a package or
				// factory mismatch shows up at the first conversion.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Each create method below returns a new, unattached instance. The caller owns it until it is
	 * added to a containment or a resource.
	 */
	@Override
	public AcknowledgeOrderDataAreaType createAcknowledgeOrderDataAreaType() {
		// The implementation is built with its no-argument constructor and returned as the
		// interface type. Each call yields a distinct object.
		AcknowledgeOrderDataAreaTypeImpl acknowledgeOrderDataAreaType = new AcknowledgeOrderDataAreaTypeImpl();
		return acknowledgeOrderDataAreaType;
	}

	@Override
	public AcknowledgeOrderType createAcknowledgeOrderType() {
		// Every typed create method has the shape shown here: one constructor call with no
		// arguments and no registry lookup. The same object type results whether it comes from
		// create(EClass) or from a direct call.
		AcknowledgeOrderTypeImpl acknowledgeOrderType = new AcknowledgeOrderTypeImpl();
		return acknowledgeOrderType;
	}

	@Override
	public AcknowledgeQuoteDataAreaType createAcknowledgeQuoteDataAreaType() {
		AcknowledgeQuoteDataAreaTypeImpl acknowledgeQuoteDataAreaType = new AcknowledgeQuoteDataAreaTypeImpl();
		return acknowledgeQuoteDataAreaType;
	}

	@Override
	public AcknowledgeQuoteType createAcknowledgeQuoteType() {
		AcknowledgeQuoteTypeImpl acknowledgeQuoteType = new AcknowledgeQuoteTypeImpl();
		return acknowledgeQuoteType;
	}

	@Override
	public AdjustmentRequirementType createAdjustmentRequirementType() {
		AdjustmentRequirementTypeImpl adjustmentRequirementType = new AdjustmentRequirementTypeImpl();
		return adjustmentRequirementType;
	}

	@Override
	public BlockReasonType createBlockReasonType() {
		BlockReasonTypeImpl blockReasonType = new BlockReasonTypeImpl();
		return blockReasonType;
	}

	@Override
	public CalculationInfoType createCalculationInfoType() {
		CalculationInfoTypeImpl calculationInfoType = new CalculationInfoTypeImpl();
		return calculationInfoType;
	}

	@Override
	public ChangeOrderDataAreaType createChangeOrderDataAreaType() {
		ChangeOrderDataAreaTypeImpl changeOrderDataAreaType = new ChangeOrderDataAreaTypeImpl();
		return changeOrderDataAreaType;
	}

	@Override
	public ChangeOrderType createChangeOrderType() {
		ChangeOrderTypeImpl changeOrderType = new ChangeOrderTypeImpl();
		return changeOrderType;
	}

	@Override
	public ChangeQuoteDataAreaType createChangeQuoteDataAreaType() {
		ChangeQuoteDataAreaTypeImpl changeQuoteDataAreaType = new ChangeQuoteDataAreaTypeImpl();
		return changeQuoteDataAreaType;
	}

	@Override
	public ChangeQuoteType createChangeQuoteType() {
		ChangeQuoteTypeImpl changeQuoteType = new ChangeQuoteTypeImpl();
		return changeQuoteType;
	}

	@Override
	public ChangeReasonCodeType createChangeReasonCodeType() {
		ChangeReasonCodeTypeImpl changeReasonCodeType = new ChangeReasonCodeTypeImpl();
		return changeReasonCodeType;
	}

	@Override
	public ChannelIdentiferType createChannelIdentiferType() {
		ChannelIdentiferTypeImpl channelIdentiferType = new ChannelIdentiferTypeImpl();
		return channelIdentiferType;
	}

	@Override
	public ChannelType createChannelType() {
		ChannelTypeImpl channelType = new ChannelTypeImpl();
		return channelType;
	}

	@Override
	public CouponCodeType createCouponCodeType() {
		CouponCodeTypeImpl couponCodeType = new CouponCodeTypeImpl();
		return couponCodeType;
	}

	@Override
	public CouponDescriptionType createCouponDescriptionType() {
		CouponDescriptionTypeImpl couponDescriptionType = new CouponDescriptionTypeImpl();
		return couponDescriptionType;
	}

	@Override
	public CSRCommentsType createCSRCommentsType() {
		CSRCommentsTypeImpl csrCommentsType = new CSRCommentsTypeImpl();
		return csrCommentsType;
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		// The document root is returned empty like any other class. Nothing here attaches it to a
		// resource or a container; that is left to the caller.
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public ExtendAttributeType createExtendAttributeType() {
		ExtendAttributeTypeImpl extendAttributeType = new ExtendAttributeTypeImpl();
		return extendAttributeType;
	}

	@Override
	public ExternalShipModeIdentifier createExternalShipModeIdentifier() {
		ExternalShipModeIdentifierImpl externalShipModeIdentifier = new ExternalShipModeIdentifierImpl();
		return externalShipModeIdentifier;
	}

	@Override
	public ExtraAdjustmentType createExtraAdjustmentType() {
		ExtraAdjustmentTypeImpl extraAdjustmentType = new ExtraAdjustmentTypeImpl();
		return extraAdjustmentType;
	}

	@Override
	public FinancialTransactionIdentifierType createFinancialTransactionIdentifierType() {
		FinancialTransactionIdentifierTypeImpl financialTransactionIdentifierType = new FinancialTransactionIdentifierTypeImpl();
		return financialTransactionIdentifierType;
	}

	@Override
	public FinancialTransactionType createFinancialTransactionType() {
		FinancialTransactionTypeImpl financialTransactionType = new FinancialTransactionTypeImpl();
		return financialTransactionType;
	}

	@Override
	public FulfillmentCenterType createFulfillmentCenterType() {
		FulfillmentCenterTypeImpl fulfillmentCenterType = new FulfillmentCenterTypeImpl();
		return fulfillmentCenterType;
	}

	@Override
	public GetOrderDataAreaType createGetOrderDataAreaType() {
		GetOrderDataAreaTypeImpl getOrderDataAreaType = new GetOrderDataAreaTypeImpl();
		return getOrderDataAreaType;
	}

	@Override
	public GetOrderType createGetOrderType() {
		GetOrderTypeImpl getOrderType = new GetOrderTypeImpl();
		return getOrderType;
	}

	@Override
	public GetQuoteDataAreaType createGetQuoteDataAreaType() {
		GetQuoteDataAreaTypeImpl getQuoteDataAreaType = new GetQuoteDataAreaTypeImpl();
		return getQuoteDataAreaType;
	}

	@Override
	public GetQuoteType createGetQuoteType() {
		GetQuoteTypeImpl getQuoteType = new GetQuoteTypeImpl();
		return getQuoteType;
	}

	@Override
	public GiftItemInfoType createGiftItemInfoType() {
		GiftItemInfoTypeImpl giftItemInfoType = new GiftItemInfoTypeImpl();
		return giftItemInfoType;
	}

	@Override
	public GiftItemType createGiftItemType() {
		GiftItemTypeImpl giftItemType = new GiftItemTypeImpl();
		return giftItemType;
	}

	@Override
	public GiftSetSpecificationType createGiftSetSpecificationType() {
		GiftSetSpecificationTypeImpl giftSetSpecificationType = new GiftSetSpecificationTypeImpl();
		return giftSetSpecificationType;
	}

	@Override
	public GiftSetType createGiftSetType() {
		GiftSetTypeImpl giftSetType = new GiftSetTypeImpl();
		return giftSetType;
	}

	@Override
	public OrderBLockInfoType createOrderBLockInfoType() {
		// Builds the class with the capital-L name that ID 32 reaches, not the one at ID 33 built
		// by the next method.
		OrderBLockInfoTypeImpl orderBLockInfoType = new OrderBLockInfoTypeImpl();
		return orderBLockInfoType;
	}

	@Override
	public OrderBlockType createOrderBlockType() {
		OrderBlockTypeImpl orderBlockType = new OrderBlockTypeImpl();
		return orderBlockType;
	}

	@Override
	public OrderItemComponentIdentifierType createOrderItemComponentIdentifierType() {
		OrderItemComponentIdentifierTypeImpl orderItemComponentIdentifierType = new OrderItemComponentIdentifierTypeImpl();
		return orderItemComponentIdentifierType;
	}

	@Override
	public OrderItemComponentType createOrderItemComponentType() {
		OrderItemComponentTypeImpl orderItemComponentType = new OrderItemComponentTypeImpl();
		return orderItemComponentType;
	}

	@Override
	public OrderItemFulfillmentInfoType createOrderItemFulfillmentInfoType() {
		OrderItemFulfillmentInfoTypeImpl orderItemFulfillmentInfoType = new OrderItemFulfillmentInfoTypeImpl();
		return orderItemFulfillmentInfoType;
	}

	@Override
	public OrderItemShippingInfoType createOrderItemShippingInfoType() {
		OrderItemShippingInfoTypeImpl orderItemShippingInfoType = new OrderItemShippingInfoTypeImpl();
		return orderItemShippingInfoType;
	}

	@Override
	public OrderItemStatusType createOrderItemStatusType() {
		OrderItemStatusTypeImpl orderItemStatusType = new OrderItemStatusTypeImpl();
		return orderItemStatusType;
	}

	@Override
	public OrderItemType createOrderItemType() {
		OrderItemTypeImpl orderItemType = new OrderItemTypeImpl();
		return orderItemType;
	}

	@Override
	public OrderNotificationInfoType createOrderNotificationInfoType() {
		OrderNotificationInfoTypeImpl orderNotificationInfoType = new OrderNotificationInfoTypeImpl();
		return orderNotificationInfoType;
	}

	@Override
	public OrderPaymentInfoType createOrderPaymentInfoType() {
		OrderPaymentInfoTypeImpl orderPaymentInfoType = new OrderPaymentInfoTypeImpl();
		return orderPaymentInfoType;
	}

	@Override
	public OrderScheduleInfoType createOrderScheduleInfoType() {
		OrderScheduleInfoTypeImpl orderScheduleInfoType = new OrderScheduleInfoTypeImpl();
		return orderScheduleInfoType;
	}

	@Override
	public OrderShippingInfoType createOrderShippingInfoType() {
		OrderShippingInfoTypeImpl orderShippingInfoType = new OrderShippingInfoTypeImpl();
		return orderShippingInfoType;
	}

	@Override
	public OrderStatusType createOrderStatusType() {
		OrderStatusTypeImpl orderStatusType = new OrderStatusTypeImpl();
		return orderStatusType;
	}

	@Override
	public OrderType createOrderType() {
		// Returns the order model class for ID 45. A caller that wants an order type enumerator
		// needs createOrderTypeEnumerationTypeFromString, or createFromString with ID 84.
		OrderTypeImpl orderType = new OrderTypeImpl();
		return orderType;
	}

	@Override
	public ParentInfoType createParentInfoType() {
		ParentInfoTypeImpl parentInfoType = new ParentInfoTypeImpl();
		return parentInfoType;
	}

	@Override
	public PaymentInformationType createPaymentInformationType() {
		PaymentInformationTypeImpl paymentInformationType = new PaymentInformationTypeImpl();
		return paymentInformationType;
	}

	@Override
	public PaymentInstructionType createPaymentInstructionType() {
		PaymentInstructionTypeImpl paymentInstructionType = new PaymentInstructionTypeImpl();
		return paymentInstructionType;
	}

	@Override
	public PaymentMethodType createPaymentMethodType() {
		PaymentMethodTypeImpl paymentMethodType = new PaymentMethodTypeImpl();
		return paymentMethodType;
	}

	@Override
	public ProcessOrderDataAreaType createProcessOrderDataAreaType() {
		ProcessOrderDataAreaTypeImpl processOrderDataAreaType = new ProcessOrderDataAreaTypeImpl();
		return processOrderDataAreaType;
	}

	@Override
	public ProcessOrderType createProcessOrderType() {
		ProcessOrderTypeImpl processOrderType = new ProcessOrderTypeImpl();
		return processOrderType;
	}

	@Override
	public ProcessQuoteDataAreaType createProcessQuoteDataAreaType() {
		ProcessQuoteDataAreaTypeImpl processQuoteDataAreaType = new ProcessQuoteDataAreaTypeImpl();
		return processQuoteDataAreaType;
	}

	@Override
	public ProcessQuoteType createProcessQuoteType() {
		ProcessQuoteTypeImpl processQuoteType = new ProcessQuoteTypeImpl();
		return processQuoteType;
	}

	@Override
	public PromotionCodeType createPromotionCodeType() {
		PromotionCodeTypeImpl promotionCodeType = new PromotionCodeTypeImpl();
		return promotionCodeType;
	}

	@Override
	public ProtocolDataType createProtocolDataType() {
		ProtocolDataTypeImpl protocolDataType = new ProtocolDataTypeImpl();
		return protocolDataType;
	}

	@Override
	public QuoteType createQuoteType() {
		QuoteTypeImpl quoteType = new QuoteTypeImpl();
		return quoteType;
	}

	@Override
	public RespondOrderDataAreaType createRespondOrderDataAreaType() {
		RespondOrderDataAreaTypeImpl respondOrderDataAreaType = new RespondOrderDataAreaTypeImpl();
		return respondOrderDataAreaType;
	}

	@Override
	public RespondOrderType createRespondOrderType() {
		RespondOrderTypeImpl respondOrderType = new RespondOrderTypeImpl();
		return respondOrderType;
	}

	@Override
	public RespondQuoteDataAreaType createRespondQuoteDataAreaType() {
		RespondQuoteDataAreaTypeImpl respondQuoteDataAreaType = new RespondQuoteDataAreaTypeImpl();
		return respondQuoteDataAreaType;
	}

	@Override
	public RespondQuoteType createRespondQuoteType() {
		RespondQuoteTypeImpl respondQuoteType = new RespondQuoteTypeImpl();
		return respondQuoteType;
	}

	@Override
	public RewardChoiceType createRewardChoiceType() {
		RewardChoiceTypeImpl rewardChoiceType = new RewardChoiceTypeImpl();
		return rewardChoiceType;
	}

	@Override
	public RewardOptionType createRewardOptionType() {
		RewardOptionTypeImpl rewardOptionType = new RewardOptionTypeImpl();
		return rewardOptionType;
	}

	@Override
	public RewardSpecificationType createRewardSpecificationType() {
		RewardSpecificationTypeImpl rewardSpecificationType = new RewardSpecificationTypeImpl();
		return rewardSpecificationType;
	}

	@Override
	public ShippingModeIdentifierType createShippingModeIdentifierType() {
		ShippingModeIdentifierTypeImpl shippingModeIdentifierType = new ShippingModeIdentifierTypeImpl();
		return shippingModeIdentifierType;
	}

	@Override
	public ShippingModeType createShippingModeType() {
		ShippingModeTypeImpl shippingModeType = new ShippingModeTypeImpl();
		return shippingModeType;
	}

	@Override
	public ShowOrderDataAreaType createShowOrderDataAreaType() {
		ShowOrderDataAreaTypeImpl showOrderDataAreaType = new ShowOrderDataAreaTypeImpl();
		return showOrderDataAreaType;
	}

	@Override
	public ShowOrderType createShowOrderType() {
		ShowOrderTypeImpl showOrderType = new ShowOrderTypeImpl();
		return showOrderType;
	}

	@Override
	public ShowQuoteDataAreaType createShowQuoteDataAreaType() {
		ShowQuoteDataAreaTypeImpl showQuoteDataAreaType = new ShowQuoteDataAreaTypeImpl();
		return showQuoteDataAreaType;
	}

	@Override
	public ShowQuoteType createShowQuoteType() {
		ShowQuoteTypeImpl showQuoteType = new ShowQuoteTypeImpl();
		return showQuoteType;
	}

	@Override
	public SyncOrderDataAreaType createSyncOrderDataAreaType() {
		SyncOrderDataAreaTypeImpl syncOrderDataAreaType = new SyncOrderDataAreaTypeImpl();
		return syncOrderDataAreaType;
	}

	@Override
	public SyncOrderType createSyncOrderType() {
		SyncOrderTypeImpl syncOrderType = new SyncOrderTypeImpl();
		return syncOrderType;
	}

	@Override
	public SyncQuoteDataAreaType createSyncQuoteDataAreaType() {
		SyncQuoteDataAreaTypeImpl syncQuoteDataAreaType = new SyncQuoteDataAreaTypeImpl();
		return syncQuoteDataAreaType;
	}

	@Override
	public SyncQuoteType createSyncQuoteType() {
		// The last class method. Its ID, 73, is the highest value the create switch accepts.
		SyncQuoteTypeImpl syncQuoteType = new SyncQuoteTypeImpl();
		return syncQuoteType;
	}

	/**
	 * Looks up the enumerator by its literal. An unknown literal is reported as
	 * IllegalArgumentException and is never returned as null, so callers never get a null
	 * enumerator for non-null bad input.
	 */
	public AdjustmentApplyPolicyEnumerationType createAdjustmentApplyPolicyEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// The literal goes to get unchanged. This method does no trimming, case folding or null
		// check of its own before the lookup.
		AdjustmentApplyPolicyEnumerationType result = AdjustmentApplyPolicyEnumerationType.get(initialValue);
		// The message uses the data type passed in. For the object and union wrappers below, that
		// is always the enumeration literal type, so the message names the enumeration rather than
		// the wrapper.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		// Only a non-null enumerator reaches this return, because the null case threw on the line
		// above.
		return result;
	}

	public String convertAdjustmentApplyPolicyEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null. Any other value is written with its own toString, which for these
		// enumerators is expected to be the literal that get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AdjustmentCategoryEnumerationType createAdjustmentCategoryEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup-then-throw shape as the apply-policy parser. A literal that matches no
		// adjustment category enumerator produces a message quoting that literal and naming the
		// data type argument.
		AdjustmentCategoryEnumerationType result = AdjustmentCategoryEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertAdjustmentCategoryEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		// Writes null for null and the toString result for anything else. There is no type check,
		// so a value of another class is written here rather than rejected.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public AdjustmentUsageEnumerationType createAdjustmentUsageEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		AdjustmentUsageEnumerationType result = AdjustmentUsageEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertAdjustmentUsageEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public BuyerApprovalStatusEnumerationType createBuyerApprovalStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// The return type is the concrete enumeration. The wrapper at ID 96 can return it
		// directly, while the union at ID 97 widens it to Object.
		BuyerApprovalStatusEnumerationType result = BuyerApprovalStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertBuyerApprovalStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ChannelNameEnumerationType createChannelNameEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// Worked path: ID 78 in createFromString arrives here with the channel name data type, so
		// an unknown literal's message names that data type.
		ChannelNameEnumerationType result = ChannelNameEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertChannelNameEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FinancialTransactionStatusEnumerationType createFinancialTransactionStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// The plain ID 79 and the wrapper ID 100 both end here. Only the union at 101 adds the
		// extension fallback.
		FinancialTransactionStatusEnumerationType result = FinancialTransactionStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertFinancialTransactionStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public FulfillmentStatusEnumerationType createFulfillmentStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		FulfillmentStatusEnumerationType result = FulfillmentStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertFulfillmentStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public InventoryStatusEnumerationType createInventoryStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// Any RuntimeException thrown here, including the IllegalArgumentException below, is what
		// the inventory status union parser catches before it tries the extension type.
		InventoryStatusEnumerationType result = InventoryStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertInventoryStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OrderItemLifeCycleStatusEnumerationType createOrderItemLifeCycleStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		OrderItemLifeCycleStatusEnumerationType result = OrderItemLifeCycleStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertOrderItemLifeCycleStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OrderLifeCycleStatusEnumerationType createOrderLifeCycleStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// Worked case for ID 83: a matching literal returns its enumerator and a non-matching one
		// throws here. Through the union at 109, the same non-matching literal goes on to the
		// extension parser instead.
		OrderLifeCycleStatusEnumerationType result = OrderLifeCycleStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertOrderLifeCycleStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OrderTypeEnumerationType createOrderTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// The order type code union at 110 and the wrapper at 111 both rely on this lookup, so
		// changing how it fails changes both of them.
		OrderTypeEnumerationType result = OrderTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertOrderTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PaymentInstructionStatusEnumerationType createPaymentInstructionStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PaymentInstructionStatusEnumerationType result = PaymentInstructionStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertPaymentInstructionStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PaymentLifeCycleStatusEnumerationType createPaymentLifeCycleStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PaymentLifeCycleStatusEnumerationType result = PaymentLifeCycleStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertPaymentLifeCycleStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PriceUpdateFlagEnumerationType createPriceUpdateFlagEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// The price update flag lookup throws rather than falling back to a default, so an unknown
		// flag literal never quietly becomes an enumerator here.
		PriceUpdateFlagEnumerationType result = PriceUpdateFlagEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertPriceUpdateFlagEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RelationTypeEnumerationType createRelationTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// Serves plain ID 88, the relation code union at 118 and the wrapper at 119.
		RelationTypeEnumerationType result = RelationTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertRelationTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public TransactionTypeEnumerationType createTransactionTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		// The last plain enumeration parser. The transaction type union at 121 depends on it
		// throwing for unknown literals so that the union can move on to the extension type.
		TransactionTypeEnumerationType result = TransactionTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		return result;
	}

	public String convertTransactionTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The wrapper ignores its own eDataType argument and delegates with the enumeration type. It
	 * therefore parses and fails exactly like the plain enumeration.
	 */
	public AdjustmentApplyPolicyEnumerationType createAdjustmentApplyPolicyEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// The return type is the concrete enumeration, so direct callers get a typed enumerator
		// without the cast that a union result would need.
		return createAdjustmentApplyPolicyEnumerationTypeFromString(OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Same delegation for output. The wrapper and the plain enumeration always produce identical
	 * strings.
	 */
	public String convertAdjustmentApplyPolicyEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAdjustmentApplyPolicyEnumerationTypeToString(OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Parses a union of the enumeration and the enumeration extension type. A null literal yields
	 * null before any parsing is attempted.
	 */
	public Object createAdjustmentApplyPolicyTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		// result is declared outside both attempts. A value from the first attempt therefore
		// survives if the second attempt throws.
		Object result = null;
		// Keeps the most recent failure, so it can be rethrown only if neither member produced a
		// value.
		RuntimeException exception = null;
		// The first try covers both the lookup and the validation call, so an exception from
		// either one moves parsing on to the extension member.
		try {
			result = createAdjustmentApplyPolicyEnumerationTypeFromString(OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE, initialValue);
			// The parsed enumerator is accepted only if it also passes validation against the
			// union type itself. This lets facets declared on the union reject a literal that the
			// enumeration alone would accept.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			// A literal that is not an enumerator lands here, and parsing then moves on to the
			// extension type instead of failing.
			exception = e;
		}
		// This attempt runs when the enumeration lookup threw and also when the lookup returned a
		// value that failed validation. In the second case, a successful extension parse
		// overwrites result.
		try {
			// The second member is parsed by the foundation factory. This is how literals outside
			// the fixed enumeration, such as extension values, can still be read.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			// If this also throws, it replaces the earlier exception, so the error the caller sees
			// comes from the extension parse.
			exception = e;
		}
		// An exception is rethrown only when no attempt left a value. If an attempt produced a
		// value that failed validation, that value is returned instead of an error.
		if (result == null && exception != null) throw exception;
		// Worked case: if the enumeration lookup succeeds, validation fails and the extension
		// parse then throws, result still holds the enumerator and it is returned. If the
		// extension parser returns null without throwing after the lookup threw, the lookup's
		// exception is the one rethrown.
		return result;
	}

	/**
	 * Writes a union value by trying each member type in the same order as parsing: the
	 * enumeration first, then the extension.
	 */
	public String convertAdjustmentApplyPolicyTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value gives null, matching the union parser, which returns null for a null
		// literal.
		if (instanceValue == null)
			return null;
		// The instance check picks the member that can actually hold this value, so the
		// enumeration converter is never handed an extension object.
		if (OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE.isInstance(instanceValue)) {
			// This catch takes any Exception, while the parser's catches take only
			// RuntimeException, so any failure of the enumeration converter counts as a miss here.
			try {
				String value = convertAdjustmentApplyPolicyEnumerationTypeToString(OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE, instanceValue);
				// A null result from a member converter counts as a miss, and the next member is
				// tried.
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		// Extension values are delegated to the foundation factory, so their text form is whatever
		// that factory defines.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			// Reached when the value is not an enumerator, or when it is one but its conversion
			// threw or gave null. The extension isInstance check then decides whether a second
			// attempt is made.
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		// Reached for a non-null value that neither member accepts. Unlike parsing, writing never
		// falls back to returning something unchecked.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Same delegation pattern as the apply-policy wrapper: the caller's data type is replaced by
	 * the enumeration type.
	 */
	public AdjustmentCategoryEnumerationType createAdjustmentCategoryEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Like the apply-policy wrapper, this replaces the argument with the category enumeration
		// literal type, so the error's type name never depends on what the caller passed.
		return createAdjustmentCategoryEnumerationTypeFromString(OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Output for ID 92 matches output for ID 75 because both reach the same toString-based
	 * converter.
	 */
	public String convertAdjustmentCategoryEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAdjustmentCategoryEnumerationTypeToString(OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Same union rules as the apply-policy type: enumeration first, then extension, each validated
	 * against this union type.
	 */
	public Object createAdjustmentCategoryTypeFromString(EDataType eDataType, String initialValue) {
		// A null literal returns at once, so neither member parser nor the validator is ever
		// called with null.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createAdjustmentCategoryEnumerationTypeFromString(OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE, initialValue);
			// Passing null for both the diagnostic chain and the context map means no messages are
			// collected; only the boolean pass or fail is used.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// The extension parse uses the foundation factory's singleton, not this factory. What
			// counts as a valid extension literal is decided there.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Worked case: a literal that is no category enumerator and that the extension parser also
		// rejects leaves result null with an exception set, so the throw fires.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Same member order and fallback as the other union converters.
	 */
	public String convertAdjustmentCategoryTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// The check uses the category enumeration's isInstance. An enumerator of a different
		// enumeration, such as a usage enumerator, skips this branch and ends in the final throw
		// unless it is also an extension instance.
		if (OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertAdjustmentCategoryEnumerationTypeToString(OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		// The message names the data type passed in. Through convertToString at ID 93, that is the
		// category union type, not the enumeration.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public AdjustmentUsageEnumerationType createAdjustmentUsageEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 94; its own eDataType parameter is not used.
		return createAdjustmentUsageEnumerationTypeFromString(OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE, initialValue);
	}

	public String convertAdjustmentUsageEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertAdjustmentUsageEnumerationTypeToString(OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Same union rules: null gives null, the enumeration is tried first with validation, and then
	 * the extension type.
	 */
	public Object createAdjustmentUsageTypeFromString(EDataType eDataType, String initialValue) {
		// Same early null return as the other union parsers, so the union at ID 95 maps a null
		// literal to a null value without an error.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createAdjustmentUsageEnumerationTypeFromString(OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE, initialValue);
			// A usage enumerator returns here only if it passes validation against the usage union
			// type handed in. Otherwise parsing continues with the extension member.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// A successful but unvalidated value from either attempt takes priority over any stored
		// exception, because the throw requires result to be null.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Same ordered member conversion; an unconvertible non-null value ends in
	 * IllegalArgumentException.
	 */
	public String convertAdjustmentUsageTypeToString(EDataType eDataType, Object instanceValue) {
		// Mirror of the usage parser, in the same member order: enumeration first, then extension.
		if (instanceValue == null)
			return null;
		if (OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertAdjustmentUsageEnumerationTypeToString(OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		// The caught member exceptions are not passed on. This IllegalArgumentException carries
		// only the value and the type name.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public BuyerApprovalStatusEnumerationType createBuyerApprovalStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 96, delegating with the buyer approval status enumeration type.
		return createBuyerApprovalStatusEnumerationTypeFromString(OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertBuyerApprovalStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertBuyerApprovalStatusEnumerationTypeToString(OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the buyer approval status enumeration and the extension type, parsed in that order.
	 */
	public Object createBuyerApprovalStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parsing for ID 97 follows the same two attempts as every other union here. Only the
		// enumeration type and its lookup differ.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createBuyerApprovalStatusEnumerationTypeFromString(OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE, initialValue);
			// A buyer approval status enumerator returns early only when validation against the
			// union type passes.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// The exception rethrown here is a RuntimeException, the only kind the two catches above
		// store.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Same ordered member conversion as the other union types.
	 */
	public String convertBuyerApprovalStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// A value that is both a buyer approval enumerator and an extension instance is written by
		// the enumeration branch, since that branch is tried first and returns on success.
		if (OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertBuyerApprovalStatusEnumerationTypeToString(OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public ChannelNameEnumerationType createChannelNameEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 98. The unused eDataType lets it share the signature the createFromString
		// switch expects.
		return createChannelNameEnumerationTypeFromString(OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE, initialValue);
	}

	public String convertChannelNameEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertChannelNameEnumerationTypeToString(OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the channel name enumeration and the extension type. The first candidate that
	 * passes validation wins.
	 */
	public Object createChannelNameTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for the channel name union at ID 99, with the same null, enumeration, extension
		// order as the others.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createChannelNameEnumerationTypeFromString(OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			// Reached for any literal the channel name lookup rejects, or whose enumerator fails
			// validation against the union.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Same ordered member conversion as the other union types.
	 */
	public String convertChannelNameTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// Only objects that the channel name enumeration type reports as instances get this first
		// attempt; everything else goes straight to the extension check.
		if (OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertChannelNameEnumerationTypeToString(OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public FinancialTransactionStatusEnumerationType createFinancialTransactionStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 100, delegating with the financial transaction status enumeration type.
		return createFinancialTransactionStatusEnumerationTypeFromString(OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertFinancialTransactionStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertFinancialTransactionStatusEnumerationTypeToString(OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the financial transaction status enumeration and the extension type.
	 */
	public Object createFinancialTransactionStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 101. The value returned is either a financial transaction status
		// enumerator or an extension value, so callers must test its class.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createFinancialTransactionStatusEnumerationTypeFromString(OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows only when neither attempt left a value. Worked case: an unknown literal the
		// extension parser also refuses ends here.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Converter for ID 101, mirroring the parser above with the same member order.
	 */
	public String convertFinancialTransactionStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		if (OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertFinancialTransactionStatusEnumerationTypeToString(OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		// Reached only for a non-null value that neither member type accepted or could convert.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public FulfillmentStatusEnumerationType createFulfillmentStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 102, delegating with the fulfillment status enumeration type.
		return createFulfillmentStatusEnumerationTypeFromString(OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertFulfillmentStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertFulfillmentStatusEnumerationTypeToString(OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the fulfillment status enumeration and the extension type.
	 */
	public Object createFulfillmentStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 103. Its structure matches the other union parsers line for line; only the
		// enumeration lookup differs.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createFulfillmentStatusEnumerationTypeFromString(OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// The extension candidate must also validate against the fulfillment status union type
			// to return early.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertFulfillmentStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// The fulfillment status enumeration branch is tried first, matching the parse order.
		if (OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertFulfillmentStatusEnumerationTypeToString(OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public InventoryStatusEnumerationType createInventoryStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 104, delegating with the inventory status enumeration type.
		return createInventoryStatusEnumerationTypeFromString(OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertInventoryStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertInventoryStatusEnumerationTypeToString(OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the inventory status enumeration and the extension type.
	 */
	public Object createInventoryStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 105, the inventory status union. Null gives null; otherwise the
		// enumeration is tried before the extension.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createInventoryStatusEnumerationTypeFromString(OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertInventoryStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// An inventory status enumerator is written through the plain converter, so its text
		// matches what ID 81 produces.
		if (OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertInventoryStatusEnumerationTypeToString(OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public OrderItemLifeCycleStatusEnumerationType createOrderItemLifeCycleStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 106, delegating with the order item life cycle status enumeration type.
		return createOrderItemLifeCycleStatusEnumerationTypeFromString(OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertOrderItemLifeCycleStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOrderItemLifeCycleStatusEnumerationTypeToString(OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the order item life cycle status enumeration and the extension type.
	 */
	public Object createOrderItemLifeCycleStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 107, following the same union rules.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createOrderItemLifeCycleStatusEnumerationTypeFromString(OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// The second candidate comes from the foundation factory and is checked against the
			// order item life cycle status union type.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertOrderItemLifeCycleStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// Enumerators of this status type get the first conversion attempt; other values fall
		// through to the extension check.
		if (OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertOrderItemLifeCycleStatusEnumerationTypeToString(OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public OrderLifeCycleStatusEnumerationType createOrderLifeCycleStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 108, delegating with the order life cycle status enumeration type.
		return createOrderLifeCycleStatusEnumerationTypeFromString(OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertOrderLifeCycleStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOrderLifeCycleStatusEnumerationTypeToString(OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the order life cycle status enumeration and the extension type.
	 */
	public Object createOrderLifeCycleStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 109, the order life cycle status union.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createOrderLifeCycleStatusEnumerationTypeFromString(OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// Rethrows only when result is still null. Which exception is thrown depends on which
		// attempt failed last.
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertOrderLifeCycleStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// Enumeration branch for the order life cycle status type, tried before the extension
		// branch.
		if (OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertOrderLifeCycleStatusEnumerationTypeToString(OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The code type is a union built on the order type enumeration plus the extension type. It has
	 * no separate enumeration of its own.
	 */
	public Object createOrderTypeCodeTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 110. It reuses the order type enumeration lookup at ID 84 for its first
		// attempt.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createOrderTypeEnumerationTypeFromString(OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE, initialValue);
			// The enumerator is validated against the code type passed in, not against the order
			// type enumeration.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Writes either an order type enumerator or an extension value. Anything else non-null is
	 * rejected.
	 */
	public String convertOrderTypeCodeTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// The enumeration check uses the order type enumeration, the same member the parser tries
		// first.
		if (OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertOrderTypeEnumerationTypeToString(OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public OrderTypeEnumerationType createOrderTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 111, which in the switches follows the code union at 110.
		return createOrderTypeEnumerationTypeFromString(OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE, initialValue);
	}

	public String convertOrderTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOrderTypeEnumerationTypeToString(OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE, instanceValue);
	}

	public PaymentInstructionStatusEnumerationType createPaymentInstructionStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 112, delegating with the payment instruction status enumeration type.
		return createPaymentInstructionStatusEnumerationTypeFromString(OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertPaymentInstructionStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPaymentInstructionStatusEnumerationTypeToString(OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the payment instruction status enumeration and the extension type.
	 */
	public Object createPaymentInstructionStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 113, the payment instruction status union.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPaymentInstructionStatusEnumerationTypeFromString(OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// The extension candidate is accepted only when it validates against the payment
			// instruction status union type.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertPaymentInstructionStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// The payment instruction status enumeration branch comes first, matching the parse order.
		if (OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPaymentInstructionStatusEnumerationTypeToString(OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public PaymentLifeCycleStatusEnumerationType createPaymentLifeCycleStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 114, delegating with the payment life cycle status enumeration type.
		return createPaymentLifeCycleStatusEnumerationTypeFromString(OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertPaymentLifeCycleStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPaymentLifeCycleStatusEnumerationTypeToString(OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the payment life cycle status enumeration and the extension type.
	 */
	public Object createPaymentLifeCycleStatusTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 115, the payment life cycle status union, with the same two attempts.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPaymentLifeCycleStatusEnumerationTypeFromString(OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertPaymentLifeCycleStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// Payment life cycle status enumerators are written as their toString text through the
		// plain converter.
		if (OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPaymentLifeCycleStatusEnumerationTypeToString(OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public PriceUpdateFlagEnumerationType createPriceUpdateFlagEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 116, delegating with the price update flag enumeration type.
		return createPriceUpdateFlagEnumerationTypeFromString(OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE, initialValue);
	}

	public String convertPriceUpdateFlagEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPriceUpdateFlagEnumerationTypeToString(OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the price update flag enumeration and the extension type.
	 */
	public Object createPriceUpdateFlagTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 117, the price update flag union, with the same two attempts and the same
		// rethrow rule.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPriceUpdateFlagEnumerationTypeFromString(OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	public String convertPriceUpdateFlagTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// Price update flag enumerators take this branch; anything else is left to the extension
		// check.
		if (OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPriceUpdateFlagEnumerationTypeToString(OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The relation code type is a union of the relation type enumeration and the extension type,
	 * following the same rules as the order type code.
	 */
	public Object createRelationTypeCodeTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 118. It reuses the relation type enumeration lookup at ID 88 for its first
		// attempt.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createRelationTypeEnumerationTypeFromString(OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE, initialValue);
			// The relation type enumerator is validated against the code type passed in before it
			// is returned.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Writes a relation type enumerator or an extension value, in that order.
	 */
	public String convertRelationTypeCodeTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// The relation type enumeration is checked first, matching the parser's order.
		if (OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertRelationTypeEnumerationTypeToString(OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	public RelationTypeEnumerationType createRelationTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 119, which in the switches follows the relation code union at 118.
		return createRelationTypeEnumerationTypeFromString(OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE, initialValue);
	}

	public String convertRelationTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRelationTypeEnumerationTypeToString(OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE, instanceValue);
	}

	public TransactionTypeEnumerationType createTransactionTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Wrapper for ID 120, delegating with the transaction type enumeration type.
		return createTransactionTypeEnumerationTypeFromString(OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE, initialValue);
	}

	public String convertTransactionTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertTransactionTypeEnumerationTypeToString(OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union of the transaction type enumeration and the extension type.
	 */
	public Object createTransactionTypeTypeFromString(EDataType eDataType, String initialValue) {
		// Parser for ID 121, the transaction type union and the last data type in the switches.
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createTransactionTypeEnumerationTypeFromString(OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			// The extension candidate must validate against the transaction type union type to be
			// returned early.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) return result;
		}
		catch (RuntimeException e) {
			exception = e;
		}
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Same ordered member conversion. A value that neither member can write throws.
	 */
	public String convertTransactionTypeTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null)
			return null;
		// Transaction type enumerators are converted first; a value that is not one goes to the
		// extension check.
		if (OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertTransactionTypeEnumerationTypeToString(OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null)
					return value;
			}
			catch (Exception e) {
				//  Try, next conversion
			}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Instance access to the package through the base class. Compare getPackage below, which needs
	 * no factory instance.
	 */
	@Override
	public OrderPackage getOrderPackage() {
		// Returns the package this factory was attached to. The cast holds only when the factory
		// belongs to the order package.
		return (OrderPackage)getEPackage();
	}

	public static OrderPackage getPackage() {
		// Static access to the package singleton. It does not depend on which factory instance
		// init returned.
		return OrderPackage.eINSTANCE;
	}

} //OrderFactoryImpl
