package com.ibm.commerce.order.facade.datatypes.util;

import org.eclipse.emf.ecore.EObject;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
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

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.order.facade.datatypes.OrderPackage
 * @generated
 */
public class OrderValidator extends EObjectValidator {
	/**
	 * The cached validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final OrderValidator INSTANCE = new OrderValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.order.facade.datatypes"; //$NON-NLS-1$

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	protected CommerceFoundationValidator commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OrderValidator() {
		super();
	}

	/**
	 * The data type interfaces of this package do not extend EObject; their instances are the EMF
	 * implementations, so each is checked with the default constraints of an EObject.
	 */
	protected boolean validate_EveryDefaultConstraint(Object object, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)object, diagnostics, context);
	}

	/**
	 * Returns the package of this validator switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EPackage getEPackage() {
	  return OrderPackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
			case 0:
				return validateAcknowledgeOrderDataAreaType((AcknowledgeOrderDataAreaType)value, diagnostics, context);
			case 1:
				return validateAcknowledgeOrderType((AcknowledgeOrderType)value, diagnostics, context);
			case 2:
				return validateAcknowledgeQuoteDataAreaType((AcknowledgeQuoteDataAreaType)value, diagnostics, context);
			case 3:
				return validateAcknowledgeQuoteType((AcknowledgeQuoteType)value, diagnostics, context);
			case 4:
				return validateAdjustmentRequirementType((AdjustmentRequirementType)value, diagnostics, context);
			case 5:
				return validateBlockReasonType((BlockReasonType)value, diagnostics, context);
			case 6:
				return validateCalculationInfoType((CalculationInfoType)value, diagnostics, context);
			case 7:
				return validateChangeOrderDataAreaType((ChangeOrderDataAreaType)value, diagnostics, context);
			case 8:
				return validateChangeOrderType((ChangeOrderType)value, diagnostics, context);
			case 9:
				return validateChangeQuoteDataAreaType((ChangeQuoteDataAreaType)value, diagnostics, context);
			case 10:
				return validateChangeQuoteType((ChangeQuoteType)value, diagnostics, context);
			case 11:
				return validateChangeReasonCodeType((ChangeReasonCodeType)value, diagnostics, context);
			case 12:
				return validateChannelIdentiferType((ChannelIdentiferType)value, diagnostics, context);
			case 13:
				return validateChannelType((ChannelType)value, diagnostics, context);
			case 14:
				return validateCouponCodeType((CouponCodeType)value, diagnostics, context);
			case 15:
				return validateCouponDescriptionType((CouponDescriptionType)value, diagnostics, context);
			case 16:
				return validateCSRCommentsType((CSRCommentsType)value, diagnostics, context);
			case 17:
				return validateDocumentRoot((DocumentRoot)value, diagnostics, context);
			case 18:
				return validateExtendAttributeType((ExtendAttributeType)value, diagnostics, context);
			case 19:
				return validateExternalShipModeIdentifier((ExternalShipModeIdentifier)value, diagnostics, context);
			case 20:
				return validateExtraAdjustmentType((ExtraAdjustmentType)value, diagnostics, context);
			case 21:
				return validateFinancialTransactionIdentifierType((FinancialTransactionIdentifierType)value, diagnostics, context);
			case 22:
				return validateFinancialTransactionType((FinancialTransactionType)value, diagnostics, context);
			case 23:
				return validateFulfillmentCenterType((FulfillmentCenterType)value, diagnostics, context);
			case 24:
				return validateGetOrderDataAreaType((GetOrderDataAreaType)value, diagnostics, context);
			case 25:
				return validateGetOrderType((GetOrderType)value, diagnostics, context);
			case 26:
				return validateGetQuoteDataAreaType((GetQuoteDataAreaType)value, diagnostics, context);
			case 27:
				return validateGetQuoteType((GetQuoteType)value, diagnostics, context);
			case 28:
				return validateGiftItemInfoType((GiftItemInfoType)value, diagnostics, context);
			case 29:
				return validateGiftItemType((GiftItemType)value, diagnostics, context);
			case 30:
				return validateGiftSetSpecificationType((GiftSetSpecificationType)value, diagnostics, context);
			case 31:
				return validateGiftSetType((GiftSetType)value, diagnostics, context);
			case 32:
				return validateOrderBLockInfoType((OrderBLockInfoType)value, diagnostics, context);
			case 33:
				return validateOrderBlockType((OrderBlockType)value, diagnostics, context);
			case 34:
				return validateOrderItemComponentIdentifierType((OrderItemComponentIdentifierType)value, diagnostics, context);
			case 35:
				return validateOrderItemComponentType((OrderItemComponentType)value, diagnostics, context);
			case 36:
				return validateOrderItemFulfillmentInfoType((OrderItemFulfillmentInfoType)value, diagnostics, context);
			case 37:
				return validateOrderItemShippingInfoType((OrderItemShippingInfoType)value, diagnostics, context);
			case 38:
				return validateOrderItemStatusType((OrderItemStatusType)value, diagnostics, context);
			case 39:
				return validateOrderItemType((OrderItemType)value, diagnostics, context);
			case 40:
				return validateOrderNotificationInfoType((OrderNotificationInfoType)value, diagnostics, context);
			case 41:
				return validateOrderPaymentInfoType((OrderPaymentInfoType)value, diagnostics, context);
			case 42:
				return validateOrderScheduleInfoType((OrderScheduleInfoType)value, diagnostics, context);
			case 43:
				return validateOrderShippingInfoType((OrderShippingInfoType)value, diagnostics, context);
			case 44:
				return validateOrderStatusType((OrderStatusType)value, diagnostics, context);
			case 45:
				return validateOrderType((OrderType)value, diagnostics, context);
			case 46:
				return validateParentInfoType((ParentInfoType)value, diagnostics, context);
			case 47:
				return validatePaymentInformationType((PaymentInformationType)value, diagnostics, context);
			case 48:
				return validatePaymentInstructionType((PaymentInstructionType)value, diagnostics, context);
			case 49:
				return validatePaymentMethodType((PaymentMethodType)value, diagnostics, context);
			case 50:
				return validateProcessOrderDataAreaType((ProcessOrderDataAreaType)value, diagnostics, context);
			case 51:
				return validateProcessOrderType((ProcessOrderType)value, diagnostics, context);
			case 52:
				return validateProcessQuoteDataAreaType((ProcessQuoteDataAreaType)value, diagnostics, context);
			case 53:
				return validateProcessQuoteType((ProcessQuoteType)value, diagnostics, context);
			case 54:
				return validatePromotionCodeType((PromotionCodeType)value, diagnostics, context);
			case 55:
				return validateProtocolDataType((ProtocolDataType)value, diagnostics, context);
			case 56:
				return validateQuoteType((QuoteType)value, diagnostics, context);
			case 57:
				return validateRespondOrderDataAreaType((RespondOrderDataAreaType)value, diagnostics, context);
			case 58:
				return validateRespondOrderType((RespondOrderType)value, diagnostics, context);
			case 59:
				return validateRespondQuoteDataAreaType((RespondQuoteDataAreaType)value, diagnostics, context);
			case 60:
				return validateRespondQuoteType((RespondQuoteType)value, diagnostics, context);
			case 61:
				return validateRewardChoiceType((RewardChoiceType)value, diagnostics, context);
			case 62:
				return validateRewardOptionType((RewardOptionType)value, diagnostics, context);
			case 63:
				return validateRewardSpecificationType((RewardSpecificationType)value, diagnostics, context);
			case 64:
				return validateShippingModeIdentifierType((ShippingModeIdentifierType)value, diagnostics, context);
			case 65:
				return validateShippingModeType((ShippingModeType)value, diagnostics, context);
			case 66:
				return validateShowOrderDataAreaType((ShowOrderDataAreaType)value, diagnostics, context);
			case 67:
				return validateShowOrderType((ShowOrderType)value, diagnostics, context);
			case 68:
				return validateShowQuoteDataAreaType((ShowQuoteDataAreaType)value, diagnostics, context);
			case 69:
				return validateShowQuoteType((ShowQuoteType)value, diagnostics, context);
			case 70:
				return validateSyncOrderDataAreaType((SyncOrderDataAreaType)value, diagnostics, context);
			case 71:
				return validateSyncOrderType((SyncOrderType)value, diagnostics, context);
			case 72:
				return validateSyncQuoteDataAreaType((SyncQuoteDataAreaType)value, diagnostics, context);
			case 73:
				return validateSyncQuoteType((SyncQuoteType)value, diagnostics, context);
			case 74:
				return validateAdjustmentApplyPolicyEnumerationType((AdjustmentApplyPolicyEnumerationType)value, diagnostics, context);
			case 75:
				return validateAdjustmentCategoryEnumerationType((AdjustmentCategoryEnumerationType)value, diagnostics, context);
			case 76:
				return validateAdjustmentUsageEnumerationType((AdjustmentUsageEnumerationType)value, diagnostics, context);
			case 77:
				return validateBuyerApprovalStatusEnumerationType((BuyerApprovalStatusEnumerationType)value, diagnostics, context);
			case 78:
				return validateChannelNameEnumerationType((ChannelNameEnumerationType)value, diagnostics, context);
			case 79:
				return validateFinancialTransactionStatusEnumerationType((FinancialTransactionStatusEnumerationType)value, diagnostics, context);
			case 80:
				return validateFulfillmentStatusEnumerationType((FulfillmentStatusEnumerationType)value, diagnostics, context);
			case 81:
				return validateInventoryStatusEnumerationType((InventoryStatusEnumerationType)value, diagnostics, context);
			case 82:
				return validateOrderItemLifeCycleStatusEnumerationType((OrderItemLifeCycleStatusEnumerationType)value, diagnostics, context);
			case 83:
				return validateOrderLifeCycleStatusEnumerationType((OrderLifeCycleStatusEnumerationType)value, diagnostics, context);
			case 84:
				return validateOrderTypeEnumerationType((OrderTypeEnumerationType)value, diagnostics, context);
			case 85:
				return validatePaymentInstructionStatusEnumerationType((PaymentInstructionStatusEnumerationType)value, diagnostics, context);
			case 86:
				return validatePaymentLifeCycleStatusEnumerationType((PaymentLifeCycleStatusEnumerationType)value, diagnostics, context);
			case 87:
				return validatePriceUpdateFlagEnumerationType((PriceUpdateFlagEnumerationType)value, diagnostics, context);
			case 88:
				return validateRelationTypeEnumerationType((RelationTypeEnumerationType)value, diagnostics, context);
			case 89:
				return validateTransactionTypeEnumerationType((TransactionTypeEnumerationType)value, diagnostics, context);
			case 90:
				return validateAdjustmentApplyPolicyEnumerationTypeObject((AdjustmentApplyPolicyEnumerationType)value, diagnostics, context);
			case 91:
				return validateAdjustmentApplyPolicyType(value, diagnostics, context);
			case 92:
				return validateAdjustmentCategoryEnumerationTypeObject((AdjustmentCategoryEnumerationType)value, diagnostics, context);
			case 93:
				return validateAdjustmentCategoryType(value, diagnostics, context);
			case 94:
				return validateAdjustmentUsageEnumerationTypeObject((AdjustmentUsageEnumerationType)value, diagnostics, context);
			case 95:
				return validateAdjustmentUsageType(value, diagnostics, context);
			case 96:
				return validateBuyerApprovalStatusEnumerationTypeObject((BuyerApprovalStatusEnumerationType)value, diagnostics, context);
			case 97:
				return validateBuyerApprovalStatusType(value, diagnostics, context);
			case 98:
				return validateChannelNameEnumerationTypeObject((ChannelNameEnumerationType)value, diagnostics, context);
			case 99:
				return validateChannelNameType(value, diagnostics, context);
			case 100:
				return validateFinancialTransactionStatusEnumerationTypeObject((FinancialTransactionStatusEnumerationType)value, diagnostics, context);
			case 101:
				return validateFinancialTransactionStatusType(value, diagnostics, context);
			case 102:
				return validateFulfillmentStatusEnumerationTypeObject((FulfillmentStatusEnumerationType)value, diagnostics, context);
			case 103:
				return validateFulfillmentStatusType(value, diagnostics, context);
			case 104:
				return validateInventoryStatusEnumerationTypeObject((InventoryStatusEnumerationType)value, diagnostics, context);
			case 105:
				return validateInventoryStatusType(value, diagnostics, context);
			case 106:
				return validateOrderItemLifeCycleStatusEnumerationTypeObject((OrderItemLifeCycleStatusEnumerationType)value, diagnostics, context);
			case 107:
				return validateOrderItemLifeCycleStatusType(value, diagnostics, context);
			case 108:
				return validateOrderLifeCycleStatusEnumerationTypeObject((OrderLifeCycleStatusEnumerationType)value, diagnostics, context);
			case 109:
				return validateOrderLifeCycleStatusType(value, diagnostics, context);
			case 110:
				return validateOrderTypeCodeType(value, diagnostics, context);
			case 111:
				return validateOrderTypeEnumerationTypeObject((OrderTypeEnumerationType)value, diagnostics, context);
			case 112:
				return validatePaymentInstructionStatusEnumerationTypeObject((PaymentInstructionStatusEnumerationType)value, diagnostics, context);
			case 113:
				return validatePaymentInstructionStatusType(value, diagnostics, context);
			case 114:
				return validatePaymentLifeCycleStatusEnumerationTypeObject((PaymentLifeCycleStatusEnumerationType)value, diagnostics, context);
			case 115:
				return validatePaymentLifeCycleStatusType(value, diagnostics, context);
			case 116:
				return validatePriceUpdateFlagEnumerationTypeObject((PriceUpdateFlagEnumerationType)value, diagnostics, context);
			case 117:
				return validatePriceUpdateFlagType(value, diagnostics, context);
			case 118:
				return validateRelationTypeCodeType(value, diagnostics, context);
			case 119:
				return validateRelationTypeEnumerationTypeObject((RelationTypeEnumerationType)value, diagnostics, context);
			case 120:
				return validateTransactionTypeEnumerationTypeObject((TransactionTypeEnumerationType)value, diagnostics, context);
			case 121:
				return validateTransactionTypeType(value, diagnostics, context);
			default:
				return true;
		}
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Acknowledge Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeOrderDataAreaType(AcknowledgeOrderDataAreaType acknowledgeOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Acknowledge Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeOrderType(AcknowledgeOrderType acknowledgeOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Acknowledge Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeQuoteDataAreaType(AcknowledgeQuoteDataAreaType acknowledgeQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Acknowledge Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAcknowledgeQuoteType(AcknowledgeQuoteType acknowledgeQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(acknowledgeQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Adjustment Requirement Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentRequirementType(AdjustmentRequirementType adjustmentRequirementType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(adjustmentRequirementType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Block Reason Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBlockReasonType(BlockReasonType blockReasonType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(blockReasonType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Calculation Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCalculationInfoType(CalculationInfoType calculationInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(calculationInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Change Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeOrderDataAreaType(ChangeOrderDataAreaType changeOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Change Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeOrderType(ChangeOrderType changeOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Change Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeQuoteDataAreaType(ChangeQuoteDataAreaType changeQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Change Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeQuoteType(ChangeQuoteType changeQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Change Reason Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChangeReasonCodeType(ChangeReasonCodeType changeReasonCodeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(changeReasonCodeType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Channel Identifer Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChannelIdentiferType(ChannelIdentiferType channelIdentiferType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(channelIdentiferType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Channel Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChannelType(ChannelType channelType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(channelType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Coupon Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCouponCodeType(CouponCodeType couponCodeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(couponCodeType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Coupon Description Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCouponDescriptionType(CouponDescriptionType couponDescriptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(couponDescriptionType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>CSR Comments Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateCSRCommentsType(CSRCommentsType csrCommentsType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(csrCommentsType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(documentRoot, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Extend Attribute Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtendAttributeType(ExtendAttributeType extendAttributeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extendAttributeType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>External Ship Mode Identifier</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExternalShipModeIdentifier(ExternalShipModeIdentifier externalShipModeIdentifier, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(externalShipModeIdentifier, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Extra Adjustment Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateExtraAdjustmentType(ExtraAdjustmentType extraAdjustmentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(extraAdjustmentType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Financial Transaction Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFinancialTransactionIdentifierType(FinancialTransactionIdentifierType financialTransactionIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(financialTransactionIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Financial Transaction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFinancialTransactionType(FinancialTransactionType financialTransactionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(financialTransactionType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Fulfillment Center Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFulfillmentCenterType(FulfillmentCenterType fulfillmentCenterType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(fulfillmentCenterType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Get Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetOrderDataAreaType(GetOrderDataAreaType getOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Get Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetOrderType(GetOrderType getOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Get Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetQuoteDataAreaType(GetQuoteDataAreaType getQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Get Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGetQuoteType(GetQuoteType getQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(getQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Gift Item Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGiftItemInfoType(GiftItemInfoType giftItemInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(giftItemInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Gift Item Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGiftItemType(GiftItemType giftItemType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(giftItemType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Gift Set Specification Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGiftSetSpecificationType(GiftSetSpecificationType giftSetSpecificationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(giftSetSpecificationType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Gift Set Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateGiftSetType(GiftSetType giftSetType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(giftSetType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order BLock Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderBLockInfoType(OrderBLockInfoType orderBLockInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderBLockInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Block Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderBlockType(OrderBlockType orderBlockType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderBlockType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Item Component Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemComponentIdentifierType(OrderItemComponentIdentifierType orderItemComponentIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemComponentIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Item Component Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemComponentType(OrderItemComponentType orderItemComponentType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemComponentType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Item Fulfillment Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemFulfillmentInfoType(OrderItemFulfillmentInfoType orderItemFulfillmentInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemFulfillmentInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Item Shipping Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemShippingInfoType(OrderItemShippingInfoType orderItemShippingInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemShippingInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Item Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemStatusType(OrderItemStatusType orderItemStatusType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemStatusType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Item Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemType(OrderItemType orderItemType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderItemType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Notification Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderNotificationInfoType(OrderNotificationInfoType orderNotificationInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderNotificationInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Payment Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderPaymentInfoType(OrderPaymentInfoType orderPaymentInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderPaymentInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Schedule Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderScheduleInfoType(OrderScheduleInfoType orderScheduleInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderScheduleInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Shipping Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderShippingInfoType(OrderShippingInfoType orderShippingInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderShippingInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderStatusType(OrderStatusType orderStatusType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderStatusType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderType(OrderType orderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(orderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Parent Info Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateParentInfoType(ParentInfoType parentInfoType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(parentInfoType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Payment Information Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentInformationType(PaymentInformationType paymentInformationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(paymentInformationType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Payment Instruction Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentInstructionType(PaymentInstructionType paymentInstructionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(paymentInstructionType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Payment Method Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentMethodType(PaymentMethodType paymentMethodType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(paymentMethodType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Process Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessOrderDataAreaType(ProcessOrderDataAreaType processOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Process Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessOrderType(ProcessOrderType processOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Process Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessQuoteDataAreaType(ProcessQuoteDataAreaType processQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Process Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProcessQuoteType(ProcessQuoteType processQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(processQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Promotion Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePromotionCodeType(PromotionCodeType promotionCodeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(promotionCodeType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Protocol Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateProtocolDataType(ProtocolDataType protocolDataType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(protocolDataType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateQuoteType(QuoteType quoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(quoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Respond Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondOrderDataAreaType(RespondOrderDataAreaType respondOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Respond Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondOrderType(RespondOrderType respondOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Respond Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondQuoteDataAreaType(RespondQuoteDataAreaType respondQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Respond Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRespondQuoteType(RespondQuoteType respondQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(respondQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Reward Choice Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRewardChoiceType(RewardChoiceType rewardChoiceType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rewardChoiceType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Reward Option Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRewardOptionType(RewardOptionType rewardOptionType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rewardOptionType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Reward Specification Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRewardSpecificationType(RewardSpecificationType rewardSpecificationType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(rewardSpecificationType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Shipping Mode Identifier Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShippingModeIdentifierType(ShippingModeIdentifierType shippingModeIdentifierType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(shippingModeIdentifierType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Shipping Mode Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShippingModeType(ShippingModeType shippingModeType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(shippingModeType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Show Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowOrderDataAreaType(ShowOrderDataAreaType showOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Show Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowOrderType(ShowOrderType showOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Show Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowQuoteDataAreaType(ShowQuoteDataAreaType showQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Show Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateShowQuoteType(ShowQuoteType showQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(showQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Sync Order Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncOrderDataAreaType(SyncOrderDataAreaType syncOrderDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncOrderDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Sync Order Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncOrderType(SyncOrderType syncOrderType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncOrderType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Sync Quote Data Area Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncQuoteDataAreaType(SyncQuoteDataAreaType syncQuoteDataAreaType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncQuoteDataAreaType, diagnostics, context);
	}

	/**
	 * Validates the GenerateDefaultConstraint constraint of '<em>Sync Quote Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateSyncQuoteType(SyncQuoteType syncQuoteType, DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(syncQuoteType, diagnostics, context);
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Adjustment Apply Policy Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentApplyPolicyEnumerationType(AdjustmentApplyPolicyEnumerationType adjustmentApplyPolicyEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Adjustment Category Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentCategoryEnumerationType(AdjustmentCategoryEnumerationType adjustmentCategoryEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Adjustment Usage Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentUsageEnumerationType(AdjustmentUsageEnumerationType adjustmentUsageEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Buyer Approval Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBuyerApprovalStatusEnumerationType(BuyerApprovalStatusEnumerationType buyerApprovalStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Channel Name Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChannelNameEnumerationType(ChannelNameEnumerationType channelNameEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Financial Transaction Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFinancialTransactionStatusEnumerationType(FinancialTransactionStatusEnumerationType financialTransactionStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Fulfillment Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFulfillmentStatusEnumerationType(FulfillmentStatusEnumerationType fulfillmentStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Inventory Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInventoryStatusEnumerationType(InventoryStatusEnumerationType inventoryStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Order Item Life Cycle Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemLifeCycleStatusEnumerationType(OrderItemLifeCycleStatusEnumerationType orderItemLifeCycleStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Order Life Cycle Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderLifeCycleStatusEnumerationType(OrderLifeCycleStatusEnumerationType orderLifeCycleStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Order Type Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderTypeEnumerationType(OrderTypeEnumerationType orderTypeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Payment Instruction Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentInstructionStatusEnumerationType(PaymentInstructionStatusEnumerationType paymentInstructionStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Payment Life Cycle Status Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentLifeCycleStatusEnumerationType(PaymentLifeCycleStatusEnumerationType paymentLifeCycleStatusEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Price Update Flag Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceUpdateFlagEnumerationType(PriceUpdateFlagEnumerationType priceUpdateFlagEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Relation Type Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRelationTypeEnumerationType(RelationTypeEnumerationType relationTypeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Transaction Type Enumeration Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionTypeEnumerationType(TransactionTypeEnumerationType transactionTypeEnumerationType, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Adjustment Apply Policy Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentApplyPolicyEnumerationTypeObject(AdjustmentApplyPolicyEnumerationType adjustmentApplyPolicyEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Adjustment Apply Policy Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentApplyPolicyType(Object adjustmentApplyPolicyType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateAdjustmentApplyPolicyType_MemberTypes(adjustmentApplyPolicyType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Adjustment Apply Policy Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateAdjustmentApplyPolicyType_MemberTypes(Object adjustmentApplyPolicyType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE.isInstance(adjustmentApplyPolicyType)) {
				result = validateAdjustmentApplyPolicyEnumerationType((AdjustmentApplyPolicyEnumerationType)adjustmentApplyPolicyType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(adjustmentApplyPolicyType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)adjustmentApplyPolicyType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.ADJUSTMENT_APPLY_POLICY_ENUMERATION_TYPE.isInstance(adjustmentApplyPolicyType)) {
				result = validateAdjustmentApplyPolicyEnumerationType((AdjustmentApplyPolicyEnumerationType)adjustmentApplyPolicyType, null, context);
				if (result)  	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(adjustmentApplyPolicyType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)adjustmentApplyPolicyType, null, context);
				if (result)  	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Adjustment Category Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentCategoryEnumerationTypeObject(AdjustmentCategoryEnumerationType adjustmentCategoryEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Adjustment Category Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentCategoryType(Object adjustmentCategoryType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateAdjustmentCategoryType_MemberTypes(adjustmentCategoryType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Adjustment Category Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateAdjustmentCategoryType_MemberTypes(Object adjustmentCategoryType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE.isInstance(adjustmentCategoryType)) {
				result = validateAdjustmentCategoryEnumerationType((AdjustmentCategoryEnumerationType)adjustmentCategoryType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(adjustmentCategoryType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)adjustmentCategoryType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.ADJUSTMENT_CATEGORY_ENUMERATION_TYPE.isInstance(adjustmentCategoryType)) {
				result = validateAdjustmentCategoryEnumerationType((AdjustmentCategoryEnumerationType)adjustmentCategoryType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(adjustmentCategoryType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)adjustmentCategoryType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Adjustment Usage Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentUsageEnumerationTypeObject(AdjustmentUsageEnumerationType adjustmentUsageEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Adjustment Usage Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateAdjustmentUsageType(Object adjustmentUsageType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateAdjustmentUsageType_MemberTypes(adjustmentUsageType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Adjustment Usage Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateAdjustmentUsageType_MemberTypes(Object adjustmentUsageType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE.isInstance(adjustmentUsageType)) {
				result = validateAdjustmentUsageEnumerationType((AdjustmentUsageEnumerationType)adjustmentUsageType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(adjustmentUsageType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)adjustmentUsageType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.ADJUSTMENT_USAGE_ENUMERATION_TYPE.isInstance(adjustmentUsageType)) {
				result = validateAdjustmentUsageEnumerationType((AdjustmentUsageEnumerationType)adjustmentUsageType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(adjustmentUsageType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)adjustmentUsageType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Buyer Approval Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBuyerApprovalStatusEnumerationTypeObject(BuyerApprovalStatusEnumerationType buyerApprovalStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Buyer Approval Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateBuyerApprovalStatusType(Object buyerApprovalStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateBuyerApprovalStatusType_MemberTypes(buyerApprovalStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Buyer Approval Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateBuyerApprovalStatusType_MemberTypes(Object buyerApprovalStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE.isInstance(buyerApprovalStatusType)) {
				result = validateBuyerApprovalStatusEnumerationType((BuyerApprovalStatusEnumerationType)buyerApprovalStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(buyerApprovalStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)buyerApprovalStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.BUYER_APPROVAL_STATUS_ENUMERATION_TYPE.isInstance(buyerApprovalStatusType)) {
				result = validateBuyerApprovalStatusEnumerationType((BuyerApprovalStatusEnumerationType)buyerApprovalStatusType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(buyerApprovalStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)buyerApprovalStatusType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Channel Name Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChannelNameEnumerationTypeObject(ChannelNameEnumerationType channelNameEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Channel Name Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateChannelNameType(Object channelNameType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateChannelNameType_MemberTypes(channelNameType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Channel Name Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateChannelNameType_MemberTypes(Object channelNameType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE.isInstance(channelNameType)) {
				result = validateChannelNameEnumerationType((ChannelNameEnumerationType)channelNameType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(channelNameType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)channelNameType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.CHANNEL_NAME_ENUMERATION_TYPE.isInstance(channelNameType)) {
				result = validateChannelNameEnumerationType((ChannelNameEnumerationType)channelNameType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(channelNameType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)channelNameType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Financial Transaction Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFinancialTransactionStatusEnumerationTypeObject(FinancialTransactionStatusEnumerationType financialTransactionStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Financial Transaction Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFinancialTransactionStatusType(Object financialTransactionStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateFinancialTransactionStatusType_MemberTypes(financialTransactionStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Financial Transaction Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateFinancialTransactionStatusType_MemberTypes(Object financialTransactionStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE.isInstance(financialTransactionStatusType)) {
				result = validateFinancialTransactionStatusEnumerationType((FinancialTransactionStatusEnumerationType)financialTransactionStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(financialTransactionStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)financialTransactionStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.FINANCIAL_TRANSACTION_STATUS_ENUMERATION_TYPE.isInstance(financialTransactionStatusType)) {
				result = validateFinancialTransactionStatusEnumerationType((FinancialTransactionStatusEnumerationType)financialTransactionStatusType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(financialTransactionStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)financialTransactionStatusType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Fulfillment Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFulfillmentStatusEnumerationTypeObject(FulfillmentStatusEnumerationType fulfillmentStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Fulfillment Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateFulfillmentStatusType(Object fulfillmentStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateFulfillmentStatusType_MemberTypes(fulfillmentStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Fulfillment Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateFulfillmentStatusType_MemberTypes(Object fulfillmentStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE.isInstance(fulfillmentStatusType)) {
				result = validateFulfillmentStatusEnumerationType((FulfillmentStatusEnumerationType)fulfillmentStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(fulfillmentStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)fulfillmentStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.FULFILLMENT_STATUS_ENUMERATION_TYPE.isInstance(fulfillmentStatusType)) {
				result = validateFulfillmentStatusEnumerationType((FulfillmentStatusEnumerationType)fulfillmentStatusType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(fulfillmentStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)fulfillmentStatusType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Inventory Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInventoryStatusEnumerationTypeObject(InventoryStatusEnumerationType inventoryStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Inventory Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateInventoryStatusType(Object inventoryStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateInventoryStatusType_MemberTypes(inventoryStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Inventory Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateInventoryStatusType_MemberTypes(Object inventoryStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE.isInstance(inventoryStatusType)) {
				result = validateInventoryStatusEnumerationType((InventoryStatusEnumerationType)inventoryStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(inventoryStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)inventoryStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.INVENTORY_STATUS_ENUMERATION_TYPE.isInstance(inventoryStatusType)) {
				result = validateInventoryStatusEnumerationType((InventoryStatusEnumerationType)inventoryStatusType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(inventoryStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)inventoryStatusType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Order Item Life Cycle Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemLifeCycleStatusEnumerationTypeObject(OrderItemLifeCycleStatusEnumerationType orderItemLifeCycleStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Order Item Life Cycle Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderItemLifeCycleStatusType(Object orderItemLifeCycleStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateOrderItemLifeCycleStatusType_MemberTypes(orderItemLifeCycleStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Order Item Life Cycle Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateOrderItemLifeCycleStatusType_MemberTypes(Object orderItemLifeCycleStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(orderItemLifeCycleStatusType)) {
				result = validateOrderItemLifeCycleStatusEnumerationType((OrderItemLifeCycleStatusEnumerationType)orderItemLifeCycleStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(orderItemLifeCycleStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)orderItemLifeCycleStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.ORDER_ITEM_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(orderItemLifeCycleStatusType)) {
				result = validateOrderItemLifeCycleStatusEnumerationType((OrderItemLifeCycleStatusEnumerationType)orderItemLifeCycleStatusType, null, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(orderItemLifeCycleStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)orderItemLifeCycleStatusType, null, context);
				if (result) 	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Order Life Cycle Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderLifeCycleStatusEnumerationTypeObject(OrderLifeCycleStatusEnumerationType orderLifeCycleStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Order Life Cycle Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderLifeCycleStatusType(Object orderLifeCycleStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateOrderLifeCycleStatusType_MemberTypes(orderLifeCycleStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Order Life Cycle Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateOrderLifeCycleStatusType_MemberTypes(Object orderLifeCycleStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(orderLifeCycleStatusType)) {
				result = validateOrderLifeCycleStatusEnumerationType((OrderLifeCycleStatusEnumerationType)orderLifeCycleStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(orderLifeCycleStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)orderLifeCycleStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.ORDER_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(orderLifeCycleStatusType)) {
				result = validateOrderLifeCycleStatusEnumerationType((OrderLifeCycleStatusEnumerationType)orderLifeCycleStatusType, null, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(orderLifeCycleStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)orderLifeCycleStatusType, null, context);
				if (result) 	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Order Type Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderTypeCodeType(Object orderTypeCodeType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateOrderTypeCodeType_MemberTypes(orderTypeCodeType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Order Type Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateOrderTypeCodeType_MemberTypes(Object orderTypeCodeType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE.isInstance(orderTypeCodeType)) {
				result = validateOrderTypeEnumerationType((OrderTypeEnumerationType)orderTypeCodeType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(orderTypeCodeType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)orderTypeCodeType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.ORDER_TYPE_ENUMERATION_TYPE.isInstance(orderTypeCodeType)) {
				result = validateOrderTypeEnumerationType((OrderTypeEnumerationType)orderTypeCodeType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(orderTypeCodeType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)orderTypeCodeType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Order Type Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateOrderTypeEnumerationTypeObject(OrderTypeEnumerationType orderTypeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Payment Instruction Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentInstructionStatusEnumerationTypeObject(PaymentInstructionStatusEnumerationType paymentInstructionStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Payment Instruction Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentInstructionStatusType(Object paymentInstructionStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePaymentInstructionStatusType_MemberTypes(paymentInstructionStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Payment Instruction Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validatePaymentInstructionStatusType_MemberTypes(Object paymentInstructionStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE.isInstance(paymentInstructionStatusType)) {
				result = validatePaymentInstructionStatusEnumerationType((PaymentInstructionStatusEnumerationType)paymentInstructionStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(paymentInstructionStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)paymentInstructionStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.PAYMENT_INSTRUCTION_STATUS_ENUMERATION_TYPE.isInstance(paymentInstructionStatusType)) {
				result = validatePaymentInstructionStatusEnumerationType((PaymentInstructionStatusEnumerationType)paymentInstructionStatusType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(paymentInstructionStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)paymentInstructionStatusType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Payment Life Cycle Status Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentLifeCycleStatusEnumerationTypeObject(PaymentLifeCycleStatusEnumerationType paymentLifeCycleStatusEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Payment Life Cycle Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePaymentLifeCycleStatusType(Object paymentLifeCycleStatusType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePaymentLifeCycleStatusType_MemberTypes(paymentLifeCycleStatusType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Payment Life Cycle Status Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validatePaymentLifeCycleStatusType_MemberTypes(Object paymentLifeCycleStatusType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(paymentLifeCycleStatusType)) {
				result = validatePaymentLifeCycleStatusEnumerationType((PaymentLifeCycleStatusEnumerationType)paymentLifeCycleStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(paymentLifeCycleStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)paymentLifeCycleStatusType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.PAYMENT_LIFE_CYCLE_STATUS_ENUMERATION_TYPE.isInstance(paymentLifeCycleStatusType)) {
				result = validatePaymentLifeCycleStatusEnumerationType((PaymentLifeCycleStatusEnumerationType)paymentLifeCycleStatusType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(paymentLifeCycleStatusType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)paymentLifeCycleStatusType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Price Update Flag Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceUpdateFlagEnumerationTypeObject(PriceUpdateFlagEnumerationType priceUpdateFlagEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Price Update Flag Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validatePriceUpdateFlagType(Object priceUpdateFlagType, DiagnosticChain diagnostics, Map context) {
		boolean result = validatePriceUpdateFlagType_MemberTypes(priceUpdateFlagType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Price Update Flag Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validatePriceUpdateFlagType_MemberTypes(Object priceUpdateFlagType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE.isInstance(priceUpdateFlagType)) {
				result = validatePriceUpdateFlagEnumerationType((PriceUpdateFlagEnumerationType)priceUpdateFlagType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceUpdateFlagType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)priceUpdateFlagType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.PRICE_UPDATE_FLAG_ENUMERATION_TYPE.isInstance(priceUpdateFlagType)) {
				result = validatePriceUpdateFlagEnumerationType((PriceUpdateFlagEnumerationType)priceUpdateFlagType, null, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(priceUpdateFlagType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)priceUpdateFlagType, null, context);
				if (result) 	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Relation Type Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRelationTypeCodeType(Object relationTypeCodeType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateRelationTypeCodeType_MemberTypes(relationTypeCodeType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Relation Type Code Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateRelationTypeCodeType_MemberTypes(Object relationTypeCodeType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE.isInstance(relationTypeCodeType)) {
				result = validateRelationTypeEnumerationType((RelationTypeEnumerationType)relationTypeCodeType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(relationTypeCodeType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)relationTypeCodeType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.RELATION_TYPE_ENUMERATION_TYPE.isInstance(relationTypeCodeType)) {
				result = validateRelationTypeEnumerationType((RelationTypeEnumerationType)relationTypeCodeType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(relationTypeCodeType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)relationTypeCodeType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Relation Type Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateRelationTypeEnumerationTypeObject(RelationTypeEnumerationType relationTypeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateConstraint constraint of '<em>Transaction Type Enumeration Type Object</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionTypeEnumerationTypeObject(TransactionTypeEnumerationType transactionTypeEnumerationTypeObject, DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Transaction Type Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean validateTransactionTypeType(Object transactionTypeType, DiagnosticChain diagnostics, Map context) {
		boolean result = validateTransactionTypeType_MemberTypes(transactionTypeType, diagnostics, context);
		return result;
	}

	/**
	 * Validates the GenerateMemberTypes constraint of '<em>Transaction Type Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @NOT generated
	 */
	public boolean validateTransactionTypeType_MemberTypes(Object transactionTypeType, DiagnosticChain diagnostics, Map context) {
		boolean cumulativeResult = false;
		boolean result = false;
		
		//If diagnostics != null, then capture individual validation results in a tmp BasicDiagnostic.
		if (diagnostics != null) {
			BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
			
			if (OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE.isInstance(transactionTypeType)) {
				result = validateTransactionTypeEnumerationType((TransactionTypeEnumerationType)transactionTypeType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(transactionTypeType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)transactionTypeType, tempDiagnostics, context);
				if (result) 	return true;
			} 
			
			//Copy child diagnostics to parent diagnostics if the cumulative result is false.
			List children = tempDiagnostics.getChildren();
			for (int i=0; i<children.size(); i++) {
				diagnostics.add((Diagnostic) children.get(i));
			}
		}
		else 
		{
			//diagnostics == null
			if (OrderPackage.Literals.TRANSACTION_TYPE_ENUMERATION_TYPE.isInstance(transactionTypeType)) {
				result = validateTransactionTypeEnumerationType((TransactionTypeEnumerationType)transactionTypeType, null, context);
				if (result)   	return true;
			} 
			
			if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(transactionTypeType)) {
				result = commerceFoundationValidator.validateEnumerationExtensionType((java.lang.String)transactionTypeType, null, context);
				if (result)   	return true;
			} 
		}
		
		return cumulativeResult;	
	}
}
