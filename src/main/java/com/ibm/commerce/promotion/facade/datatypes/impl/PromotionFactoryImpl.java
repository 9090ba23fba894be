/*
 * Builds the promotion model's objects and converts its enumerated datatypes to and from text for
 * the EMF runtime. The generic entry points create, createFromString and convertToString switch on
 * a classifier ID and hand off to one typed method per classifier. IDs 0 to 34 each make a new
 * implementation object, and IDs 35 to 48 parse or print enumeration values. The four union
 * datatypes first try their own enumeration and then the foundation package's enumeration
 * extension type, and they accept a value once the Diagnostician validates it against the union.
 * init returns the factory registered for the package's namespace, and creates a new one only when
 * none is registered or the lookup fails.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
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
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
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
public class PromotionFactoryImpl extends EFactoryImpl implements PromotionFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static PromotionFactory init() {
		// The registry lookup by namespace URI returns the factory already bound to the package,
		// so callers share one instance when it exists. A null result means nothing is registered
		// yet, and control falls through to the fallback below.
		try {
			PromotionFactory thePromotionFactory = (PromotionFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.ibm.com/xmlns/prod/commerce/9/promotion"); 
			if (thePromotionFactory != null) {
				return thePromotionFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged and not rethrown, so init still returns a usable factory.
			// This includes a ClassCastException when the registered factory is not a
			// PromotionFactory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// The fallback instance is not added to the registry here. Repeated calls made before
		// anything is registered therefore each return a distinct factory.
		return new PromotionFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public PromotionFactoryImpl() {
		// Only the base class constructor runs, and no package or other state is set here.
		// getPromotionPackage therefore returns whatever package the base class holds.
		super();
	}

	/**
	 * Dispatches on the classifier ID the package assigned to the EClass, so these numbers must
	 * stay in step with the package's numbering; if the IDs shifted, a case would build the wrong
	 * type. For example, an EClass with ID 19 yields a new PromoCodeType implementation. A
	 * datatype ID such as 35, or any unknown ID, falls to the default and throws
	 * IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return (EObject)createAcknowledgePromoCodeDataAreaType();
			case 1: return (EObject)createAcknowledgePromoCodeType();
			case 2: return (EObject)createAcknowledgePromotionDataAreaType();
			case 3: return (EObject)createAcknowledgePromotionType();
			case 4: return (EObject)createChangePromoCodeDataAreaType();
			case 5: return (EObject)createChangePromoCodeType();
			case 6: return (EObject)createChangePromotionDataAreaType();
			case 7: return (EObject)createChangePromotionType();
			case 8: return (EObject)createCouponAttributeType();
			case 9: return (EObject)createDescriptionType();
			case 10: return (EObject)createDocumentRoot();
			case 11: return (EObject)createGetPromoCodeDataAreaType();
			case 12: return (EObject)createGetPromoCodeType();
			case 13: return (EObject)createGetPromotionDataAreaType();
			case 14: return (EObject)createGetPromotionType();
			case 15: return (EObject)createProcessPromoCodeDataAreaType();
			case 16: return (EObject)createProcessPromoCodeType();
			case 17: return (EObject)createProcessPromotionDataAreaType();
			case 18: return (EObject)createProcessPromotionType();
			case 19: return (EObject)createPromoCodeType();
			case 20: return (EObject)createPromotionCodeGenerationDefinitionType();
			case 21: return (EObject)createPromotionCodeSpecificationType();
			case 22: return (EObject)createPromotionElementType();
			case 23: return (EObject)createPromotionElementVariableType();
			case 24: return (EObject)createPromotionRedemptionLimitType();
			case 25: return (EObject)createPromotionScheduleType();
			case 26: return (EObject)createPromotionType();
			case 27: return (EObject)createRespondPromoCodeDataAreaType();
			case 28: return (EObject)createRespondPromoCodeType();
			case 29: return (EObject)createRespondPromotionDataAreaType();
			case 30: return (EObject)createRespondPromotionType();
			case 31: return (EObject)createShowPromoCodeDataAreaType();
			case 32: return (EObject)createShowPromoCodeType();
			case 33: return (EObject)createShowPromotionDataAreaType();
			case 34: return (EObject)createShowPromotionType();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Covers only datatype IDs 35 to 48. IDs 35 to 39 are the plain enumerations, and 40 to 48 are
	 * their Object wrappers with four union types placed between them. A class ID such as 10
	 * reaches the default and throws.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 35:
				return createDayOfWeekEnumerationTypeFromString(eDataType, initialValue);
			case 36:
				return createPromotionCodeCreationEnumerationTypeFromString(eDataType, initialValue);
			case 37:
				return createPromotionCodePopulationStatusEnumerationTypeFromString(eDataType, initialValue);
			case 38:
				return createPromotionExclusiveTypeEnumerationTypeFromString(eDataType, initialValue);
			case 39:
				return createPromotionStatusEnumerationTypeFromString(eDataType, initialValue);
			case 40:
				return createDayOfWeekEnumerationTypeObjectFromString(eDataType, initialValue);
			case 41:
				return createPromotionCodeCreationEnumerationTypeObjectFromString(eDataType, initialValue);
			// Union types return Object because the value may be either a promotion enumerator or
			// a foundation enumeration extension value.
			case 42:
				return createPromotionCodeCreationTypeFromString(eDataType, initialValue);
			case 43:
				return createPromotionCodePopulationStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 44:
				return createPromotionCodePopulationStatusTypeFromString(eDataType, initialValue);
			case 45:
				return createPromotionExclusiveTypeEnumerationTypeObjectFromString(eDataType, initialValue);
			case 46:
				return createPromotionExclusiveTypeTypeFromString(eDataType, initialValue);
			case 47:
				return createPromotionStatusEnumerationTypeObjectFromString(eDataType, initialValue);
			case 48:
				return createPromotionStatusTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString case for case. A new datatype needs the same ID in both switches,
	 * or one direction will throw IllegalArgumentException for it.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 35:
				return convertDayOfWeekEnumerationTypeToString(eDataType, instanceValue);
			case 36:
				return convertPromotionCodeCreationEnumerationTypeToString(eDataType, instanceValue);
			case 37:
				return convertPromotionCodePopulationStatusEnumerationTypeToString(eDataType, instanceValue);
			case 38:
				return convertPromotionExclusiveTypeEnumerationTypeToString(eDataType, instanceValue);
			case 39:
				return convertPromotionStatusEnumerationTypeToString(eDataType, instanceValue);
			case 40:
				return convertDayOfWeekEnumerationTypeObjectToString(eDataType, instanceValue);
			case 41:
				return convertPromotionCodeCreationEnumerationTypeObjectToString(eDataType, instanceValue);
			case 42:
				return convertPromotionCodeCreationTypeToString(eDataType, instanceValue);
			case 43:
				return convertPromotionCodePopulationStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 44:
				return convertPromotionCodePopulationStatusTypeToString(eDataType, instanceValue);
			case 45:
				return convertPromotionExclusiveTypeEnumerationTypeObjectToString(eDataType, instanceValue);
			case 46:
				return convertPromotionExclusiveTypeTypeToString(eDataType, instanceValue);
			case 47:
				return convertPromotionStatusEnumerationTypeObjectToString(eDataType, instanceValue);
			case 48:
				return convertPromotionStatusTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed creator returns a fresh implementation object with no features set and keeps no
	 * reference to it. Calling one directly skips the classifier check in create, but both paths
	 * give the same kind of object for a given type.
	 */
	public AcknowledgePromoCodeDataAreaType createAcknowledgePromoCodeDataAreaType() {
		AcknowledgePromoCodeDataAreaTypeImpl acknowledgePromoCodeDataAreaType = new AcknowledgePromoCodeDataAreaTypeImpl();
		return acknowledgePromoCodeDataAreaType;
	}

	public AcknowledgePromoCodeType createAcknowledgePromoCodeType() {
		AcknowledgePromoCodeTypeImpl acknowledgePromoCodeType = new AcknowledgePromoCodeTypeImpl();
		return acknowledgePromoCodeType;
	}

	public AcknowledgePromotionDataAreaType createAcknowledgePromotionDataAreaType() {
		AcknowledgePromotionDataAreaTypeImpl acknowledgePromotionDataAreaType = new AcknowledgePromotionDataAreaTypeImpl();
		return acknowledgePromotionDataAreaType;
	}

	public AcknowledgePromotionType createAcknowledgePromotionType() {
		AcknowledgePromotionTypeImpl acknowledgePromotionType = new AcknowledgePromotionTypeImpl();
		return acknowledgePromotionType;
	}

	public ChangePromoCodeDataAreaType createChangePromoCodeDataAreaType() {
		ChangePromoCodeDataAreaTypeImpl changePromoCodeDataAreaType = new ChangePromoCodeDataAreaTypeImpl();
		return changePromoCodeDataAreaType;
	}

	public ChangePromoCodeType createChangePromoCodeType() {
		ChangePromoCodeTypeImpl changePromoCodeType = new ChangePromoCodeTypeImpl();
		return changePromoCodeType;
	}

	public ChangePromotionDataAreaType createChangePromotionDataAreaType() {
		ChangePromotionDataAreaTypeImpl changePromotionDataAreaType = new ChangePromotionDataAreaTypeImpl();
		return changePromotionDataAreaType;
	}

	public ChangePromotionType createChangePromotionType() {
		ChangePromotionTypeImpl changePromotionType = new ChangePromotionTypeImpl();
		return changePromotionType;
	}

	public CouponAttributeType createCouponAttributeType() {
		CouponAttributeTypeImpl couponAttributeType = new CouponAttributeTypeImpl();
		return couponAttributeType;
	}

	public DescriptionType createDescriptionType() {
		DescriptionTypeImpl descriptionType = new DescriptionTypeImpl();
		return descriptionType;
	}

	/**
	 * create reaches this method through case 10, and the root is built with nothing filled in,
	 * like every other class here.
	 */
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public GetPromoCodeDataAreaType createGetPromoCodeDataAreaType() {
		GetPromoCodeDataAreaTypeImpl getPromoCodeDataAreaType = new GetPromoCodeDataAreaTypeImpl();
		return getPromoCodeDataAreaType;
	}

	public GetPromoCodeType createGetPromoCodeType() {
		GetPromoCodeTypeImpl getPromoCodeType = new GetPromoCodeTypeImpl();
		return getPromoCodeType;
	}

	public GetPromotionDataAreaType createGetPromotionDataAreaType() {
		GetPromotionDataAreaTypeImpl getPromotionDataAreaType = new GetPromotionDataAreaTypeImpl();
		return getPromotionDataAreaType;
	}

	public GetPromotionType createGetPromotionType() {
		GetPromotionTypeImpl getPromotionType = new GetPromotionTypeImpl();
		return getPromotionType;
	}

	public ProcessPromoCodeDataAreaType createProcessPromoCodeDataAreaType() {
		ProcessPromoCodeDataAreaTypeImpl processPromoCodeDataAreaType = new ProcessPromoCodeDataAreaTypeImpl();
		return processPromoCodeDataAreaType;
	}

	public ProcessPromoCodeType createProcessPromoCodeType() {
		ProcessPromoCodeTypeImpl processPromoCodeType = new ProcessPromoCodeTypeImpl();
		return processPromoCodeType;
	}

	public ProcessPromotionDataAreaType createProcessPromotionDataAreaType() {
		ProcessPromotionDataAreaTypeImpl processPromotionDataAreaType = new ProcessPromotionDataAreaTypeImpl();
		return processPromotionDataAreaType;
	}

	public ProcessPromotionType createProcessPromotionType() {
		ProcessPromotionTypeImpl processPromotionType = new ProcessPromotionTypeImpl();
		return processPromotionType;
	}

	public PromoCodeType createPromoCodeType() {
		PromoCodeTypeImpl promoCodeType = new PromoCodeTypeImpl();
		return promoCodeType;
	}

	public PromotionCodeGenerationDefinitionType createPromotionCodeGenerationDefinitionType() {
		PromotionCodeGenerationDefinitionTypeImpl promotionCodeGenerationDefinitionType = new PromotionCodeGenerationDefinitionTypeImpl();
		return promotionCodeGenerationDefinitionType;
	}

	public PromotionCodeSpecificationType createPromotionCodeSpecificationType() {
		PromotionCodeSpecificationTypeImpl promotionCodeSpecificationType = new PromotionCodeSpecificationTypeImpl();
		return promotionCodeSpecificationType;
	}

	public PromotionElementType createPromotionElementType() {
		PromotionElementTypeImpl promotionElementType = new PromotionElementTypeImpl();
		return promotionElementType;
	}

	public PromotionElementVariableType createPromotionElementVariableType() {
		PromotionElementVariableTypeImpl promotionElementVariableType = new PromotionElementVariableTypeImpl();
		return promotionElementVariableType;
	}

	public PromotionRedemptionLimitType createPromotionRedemptionLimitType() {
		PromotionRedemptionLimitTypeImpl promotionRedemptionLimitType = new PromotionRedemptionLimitTypeImpl();
		return promotionRedemptionLimitType;
	}

	public PromotionScheduleType createPromotionScheduleType() {
		PromotionScheduleTypeImpl promotionScheduleType = new PromotionScheduleTypeImpl();
		return promotionScheduleType;
	}

	/**
	 * create reaches this through ID 26. Each call gives a new, empty promotion object, so two
	 * calls never share state.
	 */
	public PromotionType createPromotionType() {
		PromotionTypeImpl promotionType = new PromotionTypeImpl();
		return promotionType;
	}

	public RespondPromoCodeDataAreaType createRespondPromoCodeDataAreaType() {
		RespondPromoCodeDataAreaTypeImpl respondPromoCodeDataAreaType = new RespondPromoCodeDataAreaTypeImpl();
		return respondPromoCodeDataAreaType;
	}

	public RespondPromoCodeType createRespondPromoCodeType() {
		RespondPromoCodeTypeImpl respondPromoCodeType = new RespondPromoCodeTypeImpl();
		return respondPromoCodeType;
	}

	public RespondPromotionDataAreaType createRespondPromotionDataAreaType() {
		RespondPromotionDataAreaTypeImpl respondPromotionDataAreaType = new RespondPromotionDataAreaTypeImpl();
		return respondPromotionDataAreaType;
	}

	public RespondPromotionType createRespondPromotionType() {
		RespondPromotionTypeImpl respondPromotionType = new RespondPromotionTypeImpl();
		return respondPromotionType;
	}

	public ShowPromoCodeDataAreaType createShowPromoCodeDataAreaType() {
		ShowPromoCodeDataAreaTypeImpl showPromoCodeDataAreaType = new ShowPromoCodeDataAreaTypeImpl();
		return showPromoCodeDataAreaType;
	}

	public ShowPromoCodeType createShowPromoCodeType() {
		ShowPromoCodeTypeImpl showPromoCodeType = new ShowPromoCodeTypeImpl();
		return showPromoCodeType;
	}

	public ShowPromotionDataAreaType createShowPromotionDataAreaType() {
		ShowPromotionDataAreaTypeImpl showPromotionDataAreaType = new ShowPromotionDataAreaTypeImpl();
		return showPromotionDataAreaType;
	}

	public ShowPromotionType createShowPromotionType() {
		ShowPromotionTypeImpl showPromotionType = new ShowPromotionTypeImpl();
		return showPromotionType;
	}

	/**
	 * Looks up the enumerator by its text through the enumeration's static get, and turns a null
	 * result into IllegalArgumentException naming the text and the datatype passed in. For
	 * example, text that matches no day enumerator produces a message naming the day-of-week
	 * enumeration. This method therefore never returns null.
	 */
	public DayOfWeekEnumerationType createDayOfWeekEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		DayOfWeekEnumerationType result = DayOfWeekEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Printing is toString on the value. A null value gives null rather than an error, unlike the
	 * parser above, which throws when no enumerator matches.
	 */
	public String convertDayOfWeekEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Uses the same lookup-or-throw pattern as the day-of-week parser. The code creation union
	 * parser calls this first and catches the exception it throws.
	 */
	public PromotionCodeCreationEnumerationType createPromotionCodeCreationEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PromotionCodeCreationEnumerationType result = PromotionCodeCreationEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null passes through, and any other value prints as its own toString. The union printer takes
	 * this same path for enumerator values.
	 */
	public String convertPromotionCodeCreationEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The population-status union parser also calls this first and treats the
	 * IllegalArgumentException from here as a signal to try the extension type.
	 */
	public PromotionCodePopulationStatusEnumerationType createPromotionCodePopulationStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PromotionCodePopulationStatusEnumerationType result = PromotionCodePopulationStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPromotionCodePopulationStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The exclusive-type union parser uses this as its first attempt, so text rejected here still
	 * gets a second chance as an enumeration extension.
	 */
	public PromotionExclusiveTypeEnumerationType createPromotionExclusiveTypeEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PromotionExclusiveTypeEnumerationType result = PromotionExclusiveTypeEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPromotionExclusiveTypeEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The status union parser calls this first. An unknown status text throws here and is then
	 * retried against the extension type.
	 */
	public PromotionStatusEnumerationType createPromotionStatusEnumerationTypeFromString(EDataType eDataType, String initialValue) {
		PromotionStatusEnumerationType result = PromotionStatusEnumerationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPromotionStatusEnumerationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The Object wrapper ignores the datatype it is given and parses against the base
	 * enumeration's literal. An error message therefore names the base enumeration, not the
	 * wrapper.
	 */
	public DayOfWeekEnumerationType createDayOfWeekEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDayOfWeekEnumerationTypeFromString(PromotionPackage.Literals.DAY_OF_WEEK_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * Printing also goes through the base enumeration, so the wrapper and the base produce
	 * identical text.
	 */
	public String convertDayOfWeekEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDayOfWeekEnumerationTypeToString(PromotionPackage.Literals.DAY_OF_WEEK_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Uses the same delegation as the day-of-week wrapper, with the code creation enumeration as
	 * the datatype passed on.
	 */
	public PromotionCodeCreationEnumerationType createPromotionCodeCreationEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPromotionCodeCreationEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE, initialValue);
	}

	/**
	 * The wrapper prints exactly as the base enumeration does, including returning null for a null
	 * value.
	 */
	public String convertPromotionCodeCreationEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPromotionCodeCreationEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Union type: tries the enumeration first, then the foundation enumeration extension.
	 */
	public Object createPromotionCodeCreationTypeFromString(EDataType eDataType, String initialValue) {
		// Null text yields null at once, so neither parser nor the validator sees it.
		if (initialValue == null) return null;
		Object result = null;
		// Holds the most recent failure. It is rethrown only when no attempt left a value in
		// result.
		RuntimeException exception = null;
		try {
			result = createPromotionCodeCreationEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE, initialValue);
			// Validation runs against the union datatype passed in, not the enumeration, so any
			// constraints on the union are also checked. The null diagnostics and context
			// arguments mean only the boolean outcome is used.
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			// The exception is caught and held so the extension type still gets a chance with the
			// same text.
			exception = e;
		}
		try {
			// This second attempt overwrites result, so a value from the first attempt that parsed
			// but failed validation is replaced whenever this parse returns.
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// If the enumerator validates, the method returns at the first check. If the text matches
		// no enumerator but is accepted and validated as an extension, it returns at the second
		// check. If the extension parse throws, that later exception is rethrown only when result
		// is still null. Otherwise the last parsed value is returned, even though it failed
		// validation.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Null prints as null. An enumerator is printed through the enumeration converter, and any
	 * other value is tried as an enumeration extension.
	 */
	public String convertPromotionCodeCreationTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		// isInstance routes by the value's actual type rather than by which parser produced it. A
		// value built elsewhere therefore prints the same way.
		if (PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPromotionCodeCreationEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_CODE_CREATION_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		// Reached when the value is not an enumerator, or when its conversion failed or gave null.
		// Errors from either converter are swallowed, so the final exception is the only one
		// callers see.
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		// A value of neither type, such as a plain String, ends here.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The wrapper passes the population-status enumeration literal, so errors name the base
	 * enumeration.
	 */
	public PromotionCodePopulationStatusEnumerationType createPromotionCodePopulationStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPromotionCodePopulationStatusEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertPromotionCodePopulationStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPromotionCodePopulationStatusEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Uses the same two-step parse as the code creation union: the population-status enumerator is
	 * tried first, then the foundation enumeration extension. Each result is kept only if it
	 * validates against the union datatype passed in.
	 */
	public Object createPromotionCodePopulationStatusTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPromotionCodePopulationStatusEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// If both parses threw, the stored exception is the later one. A value that parsed but did
		// not validate is returned instead of throwing.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Checks the value's type in the same order as parsing. An enumerator therefore reaches the
	 * extension converter only if its own conversion fails or returns null.
	 */
	public String convertPromotionCodePopulationStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPromotionCodePopulationStatusEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_CODE_POPULATION_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		// A value that neither converter could print, or that has neither type, throws with the
		// datatype's name in the message.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Like the other wrappers, this discards the given datatype and parses against the
	 * exclusive-type enumeration.
	 */
	public PromotionExclusiveTypeEnumerationType createPromotionExclusiveTypeEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPromotionExclusiveTypeEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE, initialValue);
	}

	public String convertPromotionExclusiveTypeEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPromotionExclusiveTypeEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Uses the two-step parse for the exclusive-type union: the enumerator first, then the
	 * foundation extension, with a validation check against the passed datatype after each.
	 */
	public Object createPromotionExclusiveTypeTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPromotionExclusiveTypeEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// If the enumerator parse threw and the extension parse returned a value that fails
		// validation, that value is still returned here, because result is non-null.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * The exclusive-type enumerator is printed first, the extension type second, and anything else
	 * throws.
	 */
	public String convertPromotionExclusiveTypeTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPromotionExclusiveTypeEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_EXCLUSIVE_TYPE_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * The status wrapper delegates to the base status parser with the base enumeration's literal
	 * as the datatype.
	 */
	public PromotionStatusEnumerationType createPromotionStatusEnumerationTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createPromotionStatusEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE, initialValue);
	}

	public String convertPromotionStatusEnumerationTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertPromotionStatusEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE, instanceValue);
	}

	/**
	 * Uses the two-step parse for the status union: the status enumerator first, then the
	 * foundation extension, each accepted only once the Diagnostician validates it against the
	 * union datatype.
	 */
	public Object createPromotionStatusTypeFromString(EDataType eDataType, String initialValue) {
		if (initialValue == null) return null;
		Object result = null;
		RuntimeException exception = null;
		try {
			result = createPromotionStatusEnumerationTypeFromString(PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		try {
			result = CommerceFoundationFactory.eINSTANCE.createFromString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, initialValue);
			if (result != null && Diagnostician.INSTANCE.validate(eDataType, result, null, null)) {
				return result;
			}
		}
		catch (RuntimeException e) {
			exception = e;
		}
		// A failure is surfaced only when both attempts left result null. If both threw, the
		// extension parser's exception is the one rethrown.
		if (result == null && exception != null) throw exception;
		return result;
	}

	/**
	 * Prints a status enumerator through the status converter, otherwise tries the value as an
	 * enumeration extension. Exceptions from either converter are swallowed.
	 */
	public String convertPromotionStatusTypeToString(EDataType eDataType, Object instanceValue) {
		if (instanceValue == null) return null;
		if (PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE.isInstance(instanceValue)) {
			try {
				String value = convertPromotionStatusEnumerationTypeToString(PromotionPackage.Literals.PROMOTION_STATUS_ENUMERATION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		if (CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE.isInstance(instanceValue)) {
			try {
				String value = CommerceFoundationFactory.eINSTANCE.convertToString(CommerceFoundationPackage.Literals.ENUMERATION_EXTENSION_TYPE, instanceValue);
				if (value != null) return value;
			}
			catch (Exception e) {}
		}
		// Any value that is not one of the two accepted types, or that both converters failed on,
		// ends here.
		throw new IllegalArgumentException("Invalid value: '" + instanceValue + "' for datatype :" + eDataType.getName());
	}

	/**
	 * Returns the package held by the base factory, cast to PromotionPackage. The cast throws
	 * ClassCastException if the factory is attached to some other package.
	 */
	public PromotionPackage getPromotionPackage() {
		return (PromotionPackage)getEPackage();
	}

	/**
	 * Gives static access to the package singleton, usable without a factory instance and
	 * independent of which package any instance holds.
	 */
	public static PromotionPackage getPackage() {
		return PromotionPackage.eINSTANCE;
	}

} //PromotionFactoryImpl
