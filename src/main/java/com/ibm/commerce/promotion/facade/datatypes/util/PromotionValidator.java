/*
 * Validates promotion facade model values through the EMF validation framework. The inherited
 * EObjectValidator entry points turn a PromotionPackage class or data type into its classifier ID,
 * and the integer validate switch sends that ID to a per-type method. Model class types get only
 * the inherited default structural constraints, and enumeration types accept every value. The four
 * union data types accept a value that is either a literal of their promotion enumeration or a
 * value that the CommerceFoundationValidator accepts; that validator is held in a field set at
 * construction. One shared instance is exposed through INSTANCE.
 */
package com.ibm.commerce.promotion.facade.datatypes.util;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.util.CommerceFoundationValidator;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.CouponAttributeType;
import com.ibm.commerce.promotion.facade.datatypes.DayOfWeekEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.DescriptionType;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeCreationEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeGenerationDefinitionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodePopulationStatusEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeSpecificationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementVariableType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionExclusiveTypeEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionRedemptionLimitType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionScheduleType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionStatusEnumerationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.ibm.commerce.promotion.facade.datatypes.PromotionPackage
 */
public class PromotionValidator extends EObjectValidator {
	/**
	 * Shared instance. Its only instance state is the foundation delegate, because diagnostics and
	 * context arrive as arguments on each call, so this one object can be reused for every
	 * validation.
	 */
	public static final PromotionValidator INSTANCE = new PromotionValidator();

	/**
	 * Equals the Java package name of the datatypes this validator checks.
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.ibm.commerce.promotion.facade.datatypes";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived class.
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * Delegate for the foundation-level member of each union type. The constructor binds it to the
	 * foundation validator's singleton, and because it is protected a subclass can reassign it.
	 */
	protected CommerceFoundationValidator commerceFoundationValidator;

	/**
	 * Runs the EObjectValidator constructor first and then wires the foundation delegate. The
	 * union methods dereference that delegate without a null check, so it has to stay non-null for
	 * them to work.
	 */
	public PromotionValidator() {
		super();
		commerceFoundationValidator = CommerceFoundationValidator.INSTANCE;
	}

	/**
	 * EObjectValidator compares a classifier's containing package with this value before it uses
	 * the integer dispatch, so only PromotionPackage classifiers reach validate(int, ...).
	 */
	protected EPackage getEPackage() {
		return PromotionPackage.eINSTANCE;
	}

	/**
	 * Each case number is the classifier ID of one PromotionPackage type, so these literals must
	 * stay in step with the package's ID assignment. If they drift apart, a value reaches a method
	 * whose cast fails with ClassCastException. Cases 0 to 34 are model classes, 35 to 39 are
	 * enumerations, and 40 to 48 are the object forms of those enumerations plus the four union
	 * data types.
	 */
	protected boolean validate(int classifierID, Object value,
			DiagnosticChain diagnostics, Map context) {
		switch (classifierID) {
		case 0:
			return validateAcknowledgePromoCodeDataAreaType(
					(AcknowledgePromoCodeDataAreaType) value, diagnostics,
					context);
		case 1:
			return validateAcknowledgePromoCodeType(
					(AcknowledgePromoCodeType) value, diagnostics, context);
		case 2:
			return validateAcknowledgePromotionDataAreaType(
					(AcknowledgePromotionDataAreaType) value, diagnostics,
					context);
		case 3:
			return validateAcknowledgePromotionType(
					(AcknowledgePromotionType) value, diagnostics, context);
		case 4:
			return validateChangePromoCodeDataAreaType(
					(ChangePromoCodeDataAreaType) value, diagnostics, context);
		case 5:
			return validateChangePromoCodeType((ChangePromoCodeType) value,
					diagnostics, context);
		case 6:
			return validateChangePromotionDataAreaType(
					(ChangePromotionDataAreaType) value, diagnostics, context);
		case 7:
			return validateChangePromotionType((ChangePromotionType) value,
					diagnostics, context);
		case 8:
			return validateCouponAttributeType((CouponAttributeType) value,
					diagnostics, context);
		case 9:
			return validateDescriptionType((DescriptionType) value,
					diagnostics, context);
		case 10:
			return validateDocumentRoot((DocumentRoot) value, diagnostics,
					context);
		case 11:
			return validateGetPromoCodeDataAreaType(
					(GetPromoCodeDataAreaType) value, diagnostics, context);
		case 12:
			return validateGetPromoCodeType((GetPromoCodeType) value,
					diagnostics, context);
		case 13:
			return validateGetPromotionDataAreaType(
					(GetPromotionDataAreaType) value, diagnostics, context);
		case 14:
			return validateGetPromotionType((GetPromotionType) value,
					diagnostics, context);
		case 15:
			return validateProcessPromoCodeDataAreaType(
					(ProcessPromoCodeDataAreaType) value, diagnostics, context);
		case 16:
			return validateProcessPromoCodeType((ProcessPromoCodeType) value,
					diagnostics, context);
		case 17:
			return validateProcessPromotionDataAreaType(
					(ProcessPromotionDataAreaType) value, diagnostics, context);
		case 18:
			return validateProcessPromotionType((ProcessPromotionType) value,
					diagnostics, context);
		case 19:
			return validatePromoCodeType((PromoCodeType) value, diagnostics,
					context);
		case 20:
			return validatePromotionCodeGenerationDefinitionType(
					(PromotionCodeGenerationDefinitionType) value, diagnostics,
					context);
		case 21:
			return validatePromotionCodeSpecificationType(
					(PromotionCodeSpecificationType) value, diagnostics,
					context);
		case 22:
			return validatePromotionElementType((PromotionElementType) value,
					diagnostics, context);
		case 23:
			return validatePromotionElementVariableType(
					(PromotionElementVariableType) value, diagnostics, context);
		case 24:
			return validatePromotionRedemptionLimitType(
					(PromotionRedemptionLimitType) value, diagnostics, context);
		case 25:
			return validatePromotionScheduleType(
					(PromotionScheduleType) value, diagnostics, context);
		case 26:
			return validatePromotionType((PromotionType) value, diagnostics,
					context);
		case 27:
			return validateRespondPromoCodeDataAreaType(
					(RespondPromoCodeDataAreaType) value, diagnostics, context);
		case 28:
			return validateRespondPromoCodeType(
					(RespondPromoCodeType) value, diagnostics, context);
		case 29:
			return validateRespondPromotionDataAreaType(
					(RespondPromotionDataAreaType) value, diagnostics, context);
		case 30:
			return validateRespondPromotionType((RespondPromotionType) value,
					diagnostics, context);
		case 31:
			return validateShowPromoCodeDataAreaType(
					(ShowPromoCodeDataAreaType) value, diagnostics, context);
		case 32:
			return validateShowPromoCodeType((ShowPromoCodeType) value,
					diagnostics, context);
		case 33:
			return validateShowPromotionDataAreaType(
					(ShowPromotionDataAreaType) value, diagnostics, context);
		case 34:
			return validateShowPromotionType((ShowPromotionType) value,
					diagnostics, context);
		case 35:
			return validateDayOfWeekEnumerationType(
					(DayOfWeekEnumerationType) value, diagnostics, context);
		case 36:
			return validatePromotionCodeCreationEnumerationType(
					(PromotionCodeCreationEnumerationType) value, diagnostics,
					context);
		case 37:
			return validatePromotionCodePopulationStatusEnumerationType(
					(PromotionCodePopulationStatusEnumerationType) value,
					diagnostics, context);
		case 38:
			return validatePromotionExclusiveTypeEnumerationType(
					(PromotionExclusiveTypeEnumerationType) value,
					diagnostics, context);
		case 39:
			return validatePromotionStatusEnumerationType(
					(PromotionStatusEnumerationType) value, diagnostics,
					context);
		// The object forms of an enumeration cast to the same enum type as cases 35 to 39, so a
		// literal gets the same answer under either ID.
		case 40:
			return validateDayOfWeekEnumerationTypeObject(
					(DayOfWeekEnumerationType) value, diagnostics, context);
		case 41:
			return validatePromotionCodeCreationEnumerationTypeObject(
					(PromotionCodeCreationEnumerationType) value, diagnostics,
					context);
		// Union values are passed uncast, because the value may be an enumeration literal or a
		// foundation extension value and only the member-type check can tell which.
		case 42:
			return validatePromotionCodeCreationType(value, diagnostics,
					context);
		case 43:
			return validatePromotionCodePopulationStatusEnumerationTypeObject(
					(PromotionCodePopulationStatusEnumerationType) value,
					diagnostics, context);
		case 44:
			return validatePromotionCodePopulationStatusType(value,
					diagnostics, context);
		case 45:
			return validatePromotionExclusiveTypeEnumerationTypeObject(
					(PromotionExclusiveTypeEnumerationType) value,
					diagnostics, context);
		case 46:
			return validatePromotionExclusiveTypeType(value, diagnostics,
					context);
		case 47:
			return validatePromotionStatusEnumerationTypeObject(
					(PromotionStatusEnumerationType) value, diagnostics,
					context);
		case 48:
			return validatePromotionStatusType(value, diagnostics, context);
		// A classifier ID with no case here validates as true, and nothing is recorded in
		// diagnostics.
		default:
			return true;
		}
	}

	/**
	 * Reached through case 0. It adds no type-specific constraint, so its result is exactly that
	 * of the inherited default checks on the object.
	 */
	public boolean validateAcknowledgePromoCodeDataAreaType(
			AcknowledgePromoCodeDataAreaType acknowledgePromoCodeDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgePromoCodeDataAreaType,
				diagnostics, context);
	}

	/**
	 * Case 1. The EObject cast selects the inherited validate_EveryDefaultConstraint signature
	 * that takes a model object.
	 */
	public boolean validateAcknowledgePromoCodeType(
			AcknowledgePromoCodeType acknowledgePromoCodeType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgePromoCodeType,
				diagnostics, context);
	}

	/**
	 * Case 2. With a null chain the caller gets only the boolean; with a chain, the inherited
	 * checks append any failures to it.
	 */
	public boolean validateAcknowledgePromotionDataAreaType(
			AcknowledgePromotionDataAreaType acknowledgePromotionDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint(
				(EObject)acknowledgePromotionDataAreaType, diagnostics, context);
	}

	/**
	 * Case 3. The caller's context map goes straight on to the inherited checks without being read
	 * or changed here.
	 */
	public boolean validateAcknowledgePromotionType(
			AcknowledgePromotionType acknowledgePromotionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)acknowledgePromotionType,
				diagnostics, context);
	}

	/**
	 * Case 4. Like every model-class method in this class, it returns the inherited verdict
	 * unchanged.
	 */
	public boolean validateChangePromoCodeDataAreaType(
			ChangePromoCodeDataAreaType changePromoCodeDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changePromoCodeDataAreaType,
				diagnostics, context);
	}

	/**
	 * Case 5. A change request type is held to the same default constraints as the data area it
	 * belongs with in case 4.
	 */
	public boolean validateChangePromoCodeType(
			ChangePromoCodeType changePromoCodeType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint((EObject)changePromoCodeType, diagnostics,
				context);
	}

	public boolean validateChangePromotionDataAreaType(
			ChangePromotionDataAreaType changePromotionDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)changePromotionDataAreaType,
				diagnostics, context);
	}

	/**
	 * Case 7. No field-level rule specific to change requests is added here.
	 */
	public boolean validateChangePromotionType(
			ChangePromotionType changePromotionType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint((EObject)changePromotionType,
				diagnostics, context);
	}

	/**
	 * Case 8. Coupon attributes get only the default constraints, the same as every other model
	 * class here.
	 */
	public boolean validateCouponAttributeType(
			CouponAttributeType couponAttributeType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint((EObject)couponAttributeType,
				diagnostics, context);
	}

	public boolean validateDescriptionType(DescriptionType descriptionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)descriptionType, diagnostics,
				context);
	}

	/**
	 * Case 10. The document root is checked as an ordinary model object with the default
	 * constraints only.
	 */
	public boolean validateDocumentRoot(DocumentRoot documentRoot,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)documentRoot, diagnostics,
				context);
	}

	public boolean validateGetPromoCodeDataAreaType(
			GetPromoCodeDataAreaType getPromoCodeDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPromoCodeDataAreaType,
				diagnostics, context);
	}

	public boolean validateGetPromoCodeType(GetPromoCodeType getPromoCodeType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPromoCodeType, diagnostics,
				context);
	}

	public boolean validateGetPromotionDataAreaType(
			GetPromotionDataAreaType getPromotionDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPromotionDataAreaType,
				diagnostics, context);
	}

	/**
	 * Case 14. Get requests get no check beyond the default constraints.
	 */
	public boolean validateGetPromotionType(GetPromotionType getPromotionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)getPromotionType, diagnostics,
				context);
	}

	public boolean validateProcessPromoCodeDataAreaType(
			ProcessPromoCodeDataAreaType processPromoCodeDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processPromoCodeDataAreaType,
				diagnostics, context);
	}

	public boolean validateProcessPromoCodeType(
			ProcessPromoCodeType processPromoCodeType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processPromoCodeType,
				diagnostics, context);
	}

	public boolean validateProcessPromotionDataAreaType(
			ProcessPromotionDataAreaType processPromotionDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processPromotionDataAreaType,
				diagnostics, context);
	}

	public boolean validateProcessPromotionType(
			ProcessPromotionType processPromotionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)processPromotionType,
				diagnostics, context);
	}

	/**
	 * Case 19. A promo code object is checked structurally only; its code text is not examined by
	 * this class.
	 */
	public boolean validatePromoCodeType(PromoCodeType promoCodeType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promoCodeType, diagnostics,
				context);
	}

	/**
	 * Case 20. Code generation definitions receive no rule of their own here.
	 */
	public boolean validatePromotionCodeGenerationDefinitionType(
			PromotionCodeGenerationDefinitionType promotionCodeGenerationDefinitionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionCodeGenerationDefinitionType,
				diagnostics, context);
	}

	public boolean validatePromotionCodeSpecificationType(
			PromotionCodeSpecificationType promotionCodeSpecificationType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionCodeSpecificationType,
				diagnostics, context);
	}

	public boolean validatePromotionElementType(
			PromotionElementType promotionElementType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionElementType,
				diagnostics, context);
	}

	public boolean validatePromotionElementVariableType(
			PromotionElementVariableType promotionElementVariableType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionElementVariableType,
				diagnostics, context);
	}

	/**
	 * Case 24. This class applies no numeric range rule to redemption limits, only the default
	 * constraints.
	 */
	public boolean validatePromotionRedemptionLimitType(
			PromotionRedemptionLimitType promotionRedemptionLimitType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionRedemptionLimitType,
				diagnostics, context);
	}

	/**
	 * Case 25. No ordering or range check is made on schedule values here, only the default
	 * constraints.
	 */
	public boolean validatePromotionScheduleType(
			PromotionScheduleType promotionScheduleType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionScheduleType,
				diagnostics, context);
	}

	/**
	 * Case 26. The promotion itself is validated with the default constraints alone.
	 */
	public boolean validatePromotionType(PromotionType promotionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)promotionType, diagnostics,
				context);
	}

	public boolean validateRespondPromoCodeDataAreaType(
			RespondPromoCodeDataAreaType respondPromoCodeDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPromoCodeDataAreaType,
				diagnostics, context);
	}

	public boolean validateRespondPromoCodeType(
			RespondPromoCodeType respondPromoCodeType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPromoCodeType,
				diagnostics, context);
	}

	public boolean validateRespondPromotionDataAreaType(
			RespondPromotionDataAreaType respondPromotionDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPromotionDataAreaType,
				diagnostics, context);
	}

	public boolean validateRespondPromotionType(
			RespondPromotionType respondPromotionType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)respondPromotionType,
				diagnostics, context);
	}

	public boolean validateShowPromoCodeDataAreaType(
			ShowPromoCodeDataAreaType showPromoCodeDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showPromoCodeDataAreaType,
				diagnostics, context);
	}

	public boolean validateShowPromoCodeType(
			ShowPromoCodeType showPromoCodeType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint((EObject)showPromoCodeType, diagnostics,
				context);
	}

	public boolean validateShowPromotionDataAreaType(
			ShowPromotionDataAreaType showPromotionDataAreaType,
			DiagnosticChain diagnostics, Map context) {
		return validate_EveryDefaultConstraint((EObject)showPromotionDataAreaType,
				diagnostics, context);
	}

	/**
	 * Case 34, the last model class; the enumeration IDs begin at 35.
	 */
	public boolean validateShowPromotionType(
			ShowPromotionType showPromotionType, DiagnosticChain diagnostics,
			Map context) {
		return validate_EveryDefaultConstraint((EObject)showPromotionType, diagnostics,
				context);
	}

	/**
	 * Case 35. The dispatcher has already cast the value to the enum type, so any literal is
	 * accepted and nothing is written to diagnostics.
	 */
	public boolean validateDayOfWeekEnumerationType(
			DayOfWeekEnumerationType dayOfWeekEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Called from case 36 and also as the first member test of the creation union. Because it
	 * always returns true, any literal of this enumeration satisfies that union.
	 */
	public boolean validatePromotionCodeCreationEnumerationType(
			PromotionCodeCreationEnumerationType promotionCodeCreationEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Case 37 and the first member test of the population status union. It returns true for every
	 * literal, so that union accepts any such literal at its first test.
	 */
	public boolean validatePromotionCodePopulationStatusEnumerationType(
			PromotionCodePopulationStatusEnumerationType promotionCodePopulationStatusEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Case 38 and the first member test of the exclusive type union. It records nothing and
	 * returns true.
	 */
	public boolean validatePromotionExclusiveTypeEnumerationType(
			PromotionExclusiveTypeEnumerationType promotionExclusiveTypeEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Case 39 and the first member test of the status union. Any literal passes.
	 */
	public boolean validatePromotionStatusEnumerationType(
			PromotionStatusEnumerationType promotionStatusEnumerationType,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}

	/**
	 * Object form for case 40. It accepts unconditionally, like its case 35 counterpart.
	 */
	public boolean validateDayOfWeekEnumerationTypeObject(
			DayOfWeekEnumerationType dayOfWeekEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Object form for case 41. It returns true whatever the literal.
	 */
	public boolean validatePromotionCodeCreationEnumerationTypeObject(
			PromotionCodeCreationEnumerationType promotionCodeCreationEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Entry for case 42. The union's verdict comes only from the member-type check; no further
	 * facet is applied.
	 */
	public boolean validatePromotionCodeCreationType(Object promotionCodeCreationType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validatePromotionCodeCreationType_MemberTypes(promotionCodeCreationType, diagnostics, context);
		return result;
	}
	
	/**
	 * Accepts the value if it is valid for any member type of the union; otherwise
	 * the diagnostics collected from all member types are reported.
	 */
	public boolean validatePromotionCodeCreationType_MemberTypes(Object promotionCodeCreationType, DiagnosticChain diagnostics, Map context) {
			// When a chain is supplied, failures from the members are reported only if no member
			// accepts. To allow that, they are first collected in a scratch diagnostic.
			if (diagnostics != null) {
				// Scratch container. It is dropped when any member accepts the value, which keeps
				// the caller's chain free of errors from a member that did not apply.
				BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
				// The enumeration member is tested first. A creation enum literal returns true
				// here at once, because the enumeration check always returns true, and the
				// foundation validator is never called.
				if (PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE.isInstance(promotionCodeCreationType) &&
						validatePromotionCodeCreationEnumerationType((PromotionCodeCreationEnumerationType)promotionCodeCreationType, tempDiagnostics, context)) return true;
				// The foundation member is tested second. isInstance decides whether the value
				// fits the extension type; only then is the value cast to String and passed to the
				// foundation validator, which may add its findings to the scratch container.
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionCodeCreationType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionCodeCreationType, tempDiagnostics, context)) return true;
				// Neither member accepted, so each child that the foundation check recorded is
				// copied into the caller's chain. If the value passed neither instance test, the
				// scratch container is empty and false is returned with no diagnostic added.
				List children = tempDiagnostics.getChildren();
				for (int i = 0;i < children.size();i++){
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			} else { 
				// Without a chain, the same two tests run in the same order. Null is passed down,
				// so nothing is recorded and only the boolean matters.
				if (PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE.isInstance(promotionCodeCreationType) &&
						validatePromotionCodeCreationEnumerationType((PromotionCodeCreationEnumerationType)promotionCodeCreationType, null, context ) == true) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionCodeCreationType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionCodeCreationType, null, context)) return true;
			}
			// Reached only from the null-chain branch, when neither member accepts.
			return false;
		}

	/**
	 * Object form for case 43. It accepts every literal.
	 */
	public boolean validatePromotionCodePopulationStatusEnumerationTypeObject(
			PromotionCodePopulationStatusEnumerationType promotionCodePopulationStatusEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Entry for case 44. It delegates wholly to the member-type check below.
	 */
	public boolean validatePromotionCodePopulationStatusType(Object promotionCodePopulationStatusType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validatePromotionCodePopulationStatusType_MemberTypes(promotionCodePopulationStatusType, diagnostics, context);
		return result;
	}
	
	/**
	 * Accepts the value if it is valid for any member type of the union; otherwise
	 * the diagnostics collected from all member types are reported.
	 */
	public boolean validatePromotionCodePopulationStatusType_MemberTypes(Object promotionCodePopulationStatusType, DiagnosticChain diagnostics, Map context) {
			// Same member order as the creation union. For example, a population status literal
			// returns true at the first test, while a value of the extension type is judged solely
			// by the foundation validator.
			if (diagnostics != null) {
				BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
				if (PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE.isInstance(promotionCodePopulationStatusType) &&
						validatePromotionCodePopulationStatusEnumerationType((PromotionCodePopulationStatusEnumerationType)promotionCodePopulationStatusType, tempDiagnostics, context)) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionCodePopulationStatusType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionCodePopulationStatusType, tempDiagnostics, context)) return true;
				// Both members failed. The foundation validator's findings move from the scratch
				// container into the caller's chain one child at a time, in their recorded order.
				List children = tempDiagnostics.getChildren();
				for (int i = 0;i < children.size();i++){
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			} else { 
				// Null-chain path. It gives a boolean-only answer and the enumeration member still
				// takes precedence.
				if (PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE.isInstance(promotionCodePopulationStatusType) &&
						validatePromotionCodePopulationStatusEnumerationType((PromotionCodePopulationStatusEnumerationType)promotionCodePopulationStatusType, null, context ) == true) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionCodePopulationStatusType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionCodePopulationStatusType, null, context)) return true;
			}
			// No member accepted and no chain was given, so the caller learns of the failure only
			// from this false.
			return false;
		}

	/**
	 * Object form for case 45. It returns true without inspecting the literal.
	 */
	public boolean validatePromotionExclusiveTypeEnumerationTypeObject(
			PromotionExclusiveTypeEnumerationType promotionExclusiveTypeEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Entry for case 46. Its result is the member-type verdict as it stands.
	 */
	public boolean validatePromotionExclusiveTypeType(Object promotionExclusiveTypeType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validatePromotionExclusiveTypeType_MemberTypes(promotionExclusiveTypeType, diagnostics, context);
		return result;
	}
	
	/**
	 * Accepts the value if it is valid for any member type of the union; otherwise
	 * the diagnostics collected from all member types are reported.
	 */
	public boolean validatePromotionExclusiveTypeType_MemberTypes(Object promotionExclusiveTypeType, DiagnosticChain diagnostics, Map context) {
			// For an exclusive type literal the first test returns true. A value outside that
			// enumeration falls through to the extension type test, and a value that fits neither
			// is rejected.
			if (diagnostics != null) {
				BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
				if (PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE.isInstance(promotionExclusiveTypeType) &&
						validatePromotionExclusiveTypeEnumerationType((PromotionExclusiveTypeEnumerationType)promotionExclusiveTypeType, tempDiagnostics, context)) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionExclusiveTypeType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionExclusiveTypeType, tempDiagnostics, context)) return true;
				// Copying children rather than adding the scratch container itself keeps each
				// foundation finding at the top level of the caller's chain.
				List children = tempDiagnostics.getChildren();
				for (int i = 0;i < children.size();i++){
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			} else { 
				// Null-chain path. The same two tests run, with null passed down so nothing is
				// collected.
				if (PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE.isInstance(promotionExclusiveTypeType) &&
						validatePromotionExclusiveTypeEnumerationType((PromotionExclusiveTypeEnumerationType)promotionExclusiveTypeType, null, context ) == true) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionExclusiveTypeType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionExclusiveTypeType, null, context)) return true;
			}
			// Reached when neither member accepts and no chain was supplied.
			return false;
		}

	/**
	 * Object form for case 47. It accepts any status literal.
	 */
	public boolean validatePromotionStatusEnumerationTypeObject(
			PromotionStatusEnumerationType promotionStatusEnumerationTypeObject,
			DiagnosticChain diagnostics, Map context) {
		return true;
	}
	
	/**
	 * Entry for case 48. It passes the raw value to the member-type check.
	 */
	public boolean validatePromotionStatusType(Object promotionStatusType,
			DiagnosticChain diagnostics, Map context) {
		boolean result = validatePromotionStatusType_MemberTypes(promotionStatusType, diagnostics, context);
		return result;
	}
	
	/**
	 * Accepts the value if it is valid for any member type of the union; otherwise
	 * the diagnostics collected from all member types are reported.
	 */
	public boolean validatePromotionStatusType_MemberTypes(Object promotionStatusType, DiagnosticChain diagnostics, Map context) {
			// A status literal is accepted at the first test without consulting the foundation
			// validator. A value that is not such a literal but fits the extension type is
			// accepted or rejected by that validator alone.
			if (diagnostics != null) {
				BasicDiagnostic tempDiagnostics = new BasicDiagnostic();
				if (PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE.isInstance(promotionStatusType) &&
						validatePromotionStatusEnumerationType((PromotionStatusEnumerationType)promotionStatusType, tempDiagnostics, context)) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionStatusType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionStatusType, tempDiagnostics, context)) return true;
				// Only reached after both tests fail, so everything copied here comes from the
				// foundation check. If the value matched neither instance test, the loop copies
				// nothing.
				List children = tempDiagnostics.getChildren();
				for (int i = 0;i < children.size();i++){
					diagnostics.add((Diagnostic)children.get(i));
				}
				return false;
			} else { 
				// Boolean-only variant for a null chain. The order of the tests is unchanged.
				if (PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE.isInstance(promotionStatusType) &&
						validatePromotionStatusEnumerationType((PromotionStatusEnumerationType)promotionStatusType, null, context ) == true) return true;
				if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(promotionStatusType) &&
						commerceFoundationValidator.validateEnumerationExtensionType((String)promotionStatusType, null, context)) return true;
			}
			// Reached only when no chain was passed and no member accepted the value.
			return false;
		}

} //PromotionValidator
