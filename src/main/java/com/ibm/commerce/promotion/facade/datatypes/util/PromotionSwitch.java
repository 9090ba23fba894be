package com.ibm.commerce.promotion.facade.datatypes.util;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.CouponAttributeType;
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
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeGenerationDefinitionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeSpecificationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementVariableType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionRedemptionLimitType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionScheduleType;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.  It supports the '{@link com.ibm.commerce.promotion.facade.datatypes.util.PromotionSwitch#doSwitch(EObject) <em>Do Switch</em>}' method, which delivers the result of invoking the first '<em><b>caseXXX</b></em>' method for each class of the model, starting with the actual class of the switched object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.commerce.promotion.facade.datatypes.PromotionPackage
 */
public class PromotionSwitch {
    /**
     * The cached model package
     */
    protected static PromotionPackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public PromotionSwitch() {
		// The package is cached in a static field on first construction, so every instance
		// compares classes against the same package object. The check for null means later
		// instances reuse the cached value and do not look it up again.
		if (modelPackage == null) {
			modelPackage = PromotionPackage.eINSTANCE;		}	
		}

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    public Object doSwitch(EObject theEObject)  {
		// The dispatch starts from the object's own runtime class, so an overriding case method
		// for the most specific type is tried before any case method for a more general type.
		return doSwitch(theEObject.eClass(), theEObject);	}

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject)  {
		// This compares identity with the cached package. Only classes that belong directly to
		// this package can be dispatched by classifier ID. A class from any other package,
		// including a subclass defined elsewhere, climbs its hierarchy until it reaches one of
		// this package's classes.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed. For a class with several supertypes, the case
			// methods of the second and later supertypes are never reached through this path.
			List eSuperTypes = theEClass.getESuperTypes();
			// A foreign class with no supertypes left ends the climb at defaultCase, which returns
			// null unless overridden. A foreign class whose chain never reaches this package
			// therefore gets only the default result.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}	}

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     */
    protected Object doSwitch(int classifierID, EObject theEObject)  {
		// The case numbers must equal the classifier IDs that the package assigns to each class.
		// If a class is added to or removed from the model, the IDs shift and every case label and
		// cast below must shift with it. Otherwise the wrong case method runs, or the cast fails
		// with a ClassCastException.
		switch (classifierID) {
			// Each case follows the same pattern. It casts to the class named by the ID, tries the
			// most specific case method, then any supertype case method, and finally defaultCase.
			// The first non-null result is returned, and later methods in the chain are not
			// called.
			case 0: {
				AcknowledgePromoCodeDataAreaType acknowledgePromoCodeDataAreaType = (AcknowledgePromoCodeDataAreaType)theEObject;
				Object result = caseAcknowledgePromoCodeDataAreaType(acknowledgePromoCodeDataAreaType);
				// Data area types have no modelled supertype case here, so a null from their own
				// case method goes straight to defaultCase.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AcknowledgePromoCodeType acknowledgePromoCodeType = (AcknowledgePromoCodeType)theEObject;
				Object result = caseAcknowledgePromoCodeType(acknowledgePromoCodeType);
				// Acknowledge, Change, Get, Process, Respond and Show message types also extend
				// BusinessObjectDocumentType. A subclass can therefore handle all of these types
				// in one place by overriding caseBusinessObjectDocumentType. That method is
				// consulted only when the specific method returned null, so an override of the
				// specific method takes precedence.
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgePromoCodeType);
				// defaultCase is the last resort. With every method left as its null-returning
				// base, the overall result for this object is null.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				AcknowledgePromotionDataAreaType acknowledgePromotionDataAreaType = (AcknowledgePromotionDataAreaType)theEObject;
				Object result = caseAcknowledgePromotionDataAreaType(acknowledgePromotionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AcknowledgePromotionType acknowledgePromotionType = (AcknowledgePromotionType)theEObject;
				Object result = caseAcknowledgePromotionType(acknowledgePromotionType);
				// This is the same supertype fallback as for the acknowledge promo code message.
				// The order of the checks (specific type, then business object document, then
				// default) decides which override wins when several are present.
				if (result == null) result = caseBusinessObjectDocumentType(acknowledgePromotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				ChangePromoCodeDataAreaType changePromoCodeDataAreaType = (ChangePromoCodeDataAreaType)theEObject;
				Object result = caseChangePromoCodeDataAreaType(changePromoCodeDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				ChangePromoCodeType changePromoCodeType = (ChangePromoCodeType)theEObject;
				Object result = caseChangePromoCodeType(changePromoCodeType);
				// This is the supertype fallback for the change promo code message. If the
				// specific override returns a value, caseBusinessObjectDocumentType is never
				// called for this object.
				if (result == null) result = caseBusinessObjectDocumentType(changePromoCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				ChangePromotionDataAreaType changePromotionDataAreaType = (ChangePromotionDataAreaType)theEObject;
				Object result = caseChangePromotionDataAreaType(changePromotionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				ChangePromotionType changePromotionType = (ChangePromotionType)theEObject;
				Object result = caseChangePromotionType(changePromotionType);
				// This is the supertype fallback for the change promotion message, and it follows
				// the same order as the other message types.
				if (result == null) result = caseBusinessObjectDocumentType(changePromotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				// Coupon attributes have no supertype case, so only their own method and the
				// default are tried.
				CouponAttributeType couponAttributeType = (CouponAttributeType)theEObject;
				Object result = caseCouponAttributeType(couponAttributeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				DescriptionType descriptionType = (DescriptionType)theEObject;
				Object result = caseDescriptionType(descriptionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				// The document root is dispatched like any other class. It has no supertype case,
				// so its result is either caseDocumentRoot or the default.
				DocumentRoot documentRoot = (DocumentRoot)theEObject;
				Object result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				GetPromoCodeDataAreaType getPromoCodeDataAreaType = (GetPromoCodeDataAreaType)theEObject;
				Object result = caseGetPromoCodeDataAreaType(getPromoCodeDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				GetPromoCodeType getPromoCodeType = (GetPromoCodeType)theEObject;
				Object result = caseGetPromoCodeType(getPromoCodeType);
				// This is the supertype fallback for the get promo code message.
				if (result == null) result = caseBusinessObjectDocumentType(getPromoCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				GetPromotionDataAreaType getPromotionDataAreaType = (GetPromotionDataAreaType)theEObject;
				Object result = caseGetPromotionDataAreaType(getPromotionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				GetPromotionType getPromotionType = (GetPromotionType)theEObject;
				Object result = caseGetPromotionType(getPromotionType);
				// This is the supertype fallback for the get promotion message.
				if (result == null) result = caseBusinessObjectDocumentType(getPromotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				ProcessPromoCodeDataAreaType processPromoCodeDataAreaType = (ProcessPromoCodeDataAreaType)theEObject;
				Object result = caseProcessPromoCodeDataAreaType(processPromoCodeDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				ProcessPromoCodeType processPromoCodeType = (ProcessPromoCodeType)theEObject;
				Object result = caseProcessPromoCodeType(processPromoCodeType);
				// This is the supertype fallback for the process promo code message.
				if (result == null) result = caseBusinessObjectDocumentType(processPromoCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				ProcessPromotionDataAreaType processPromotionDataAreaType = (ProcessPromotionDataAreaType)theEObject;
				Object result = caseProcessPromotionDataAreaType(processPromotionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				ProcessPromotionType processPromotionType = (ProcessPromotionType)theEObject;
				Object result = caseProcessPromotionType(processPromotionType);
				// This is the supertype fallback for the process promotion message.
				if (result == null) result = caseBusinessObjectDocumentType(processPromotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				// Promo code, code generation, code specification, element, element variable,
				// redemption limit, schedule and promotion types are standalone classes here. Each
				// case tries only its own method and then the default.
				PromoCodeType promoCodeType = (PromoCodeType)theEObject;
				Object result = casePromoCodeType(promoCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				PromotionCodeGenerationDefinitionType promotionCodeGenerationDefinitionType = (PromotionCodeGenerationDefinitionType)theEObject;
				Object result = casePromotionCodeGenerationDefinitionType(promotionCodeGenerationDefinitionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				PromotionCodeSpecificationType promotionCodeSpecificationType = (PromotionCodeSpecificationType)theEObject;
				Object result = casePromotionCodeSpecificationType(promotionCodeSpecificationType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				PromotionElementType promotionElementType = (PromotionElementType)theEObject;
				Object result = casePromotionElementType(promotionElementType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				PromotionElementVariableType promotionElementVariableType = (PromotionElementVariableType)theEObject;
				Object result = casePromotionElementVariableType(promotionElementVariableType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				PromotionRedemptionLimitType promotionRedemptionLimitType = (PromotionRedemptionLimitType)theEObject;
				Object result = casePromotionRedemptionLimitType(promotionRedemptionLimitType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				PromotionScheduleType promotionScheduleType = (PromotionScheduleType)theEObject;
				Object result = casePromotionScheduleType(promotionScheduleType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				PromotionType promotionType = (PromotionType)theEObject;
				// The promotion type has no supertype case method, so a subclass must override
				// casePromotionType itself to handle it.
				Object result = casePromotionType(promotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				RespondPromoCodeDataAreaType respondPromoCodeDataAreaType = (RespondPromoCodeDataAreaType)theEObject;
				Object result = caseRespondPromoCodeDataAreaType(respondPromoCodeDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				RespondPromoCodeType respondPromoCodeType = (RespondPromoCodeType)theEObject;
				Object result = caseRespondPromoCodeType(respondPromoCodeType);
				// This is the supertype fallback for the respond promo code message.
				if (result == null) result = caseBusinessObjectDocumentType(respondPromoCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				RespondPromotionDataAreaType respondPromotionDataAreaType = (RespondPromotionDataAreaType)theEObject;
				Object result = caseRespondPromotionDataAreaType(respondPromotionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				RespondPromotionType respondPromotionType = (RespondPromotionType)theEObject;
				Object result = caseRespondPromotionType(respondPromotionType);
				// This is the supertype fallback for the respond promotion message.
				if (result == null) result = caseBusinessObjectDocumentType(respondPromotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				ShowPromoCodeDataAreaType showPromoCodeDataAreaType = (ShowPromoCodeDataAreaType)theEObject;
				Object result = caseShowPromoCodeDataAreaType(showPromoCodeDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				ShowPromoCodeType showPromoCodeType = (ShowPromoCodeType)theEObject;
				Object result = caseShowPromoCodeType(showPromoCodeType);
				// This is the supertype fallback for the show promo code message.
				if (result == null) result = caseBusinessObjectDocumentType(showPromoCodeType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				ShowPromotionDataAreaType showPromotionDataAreaType = (ShowPromotionDataAreaType)theEObject;
				Object result = caseShowPromotionDataAreaType(showPromotionDataAreaType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				ShowPromotionType showPromotionType = (ShowPromotionType)theEObject;
				Object result = caseShowPromotionType(showPromotionType);
				// This is the supertype fallback for the show promotion message.
				if (result == null) result = caseBusinessObjectDocumentType(showPromotionType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside 0 to 34 has no case here and yields only the default result. This
			// happens when the switch is given an ID that the package does not define, or when the
			// package gains classes without matching cases being added.
			default: return defaultCase(theEObject);
		}	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Acknowledge Promo Code Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Acknowledge Promo Code Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAcknowledgePromoCodeDataAreaType(AcknowledgePromoCodeDataAreaType object)  {
		// The base returns null so that dispatch continues to defaultCase. A subclass returns
		// non-null to stop the chain at this type.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Acknowledge Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Acknowledge Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAcknowledgePromoCodeType(AcknowledgePromoCodeType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next for this message
		// type.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Acknowledge Promotion Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Acknowledge Promotion Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAcknowledgePromotionDataAreaType(AcknowledgePromotionDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Acknowledge Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Acknowledge Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseAcknowledgePromotionType(AcknowledgePromotionType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Change Promo Code Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Change Promo Code Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseChangePromoCodeDataAreaType(ChangePromoCodeDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Change Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Change Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseChangePromoCodeType(ChangePromoCodeType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Change Promotion Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Change Promotion Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseChangePromotionDataAreaType(ChangePromotionDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Change Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Change Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseChangePromotionType(ChangePromotionType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Coupon Attribute Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Coupon Attribute Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseCouponAttributeType(CouponAttributeType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Description Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Description Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDescriptionType(DescriptionType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseDocumentRoot(DocumentRoot object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Get Promo Code Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Get Promo Code Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseGetPromoCodeDataAreaType(GetPromoCodeDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Get Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Get Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseGetPromoCodeType(GetPromoCodeType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Get Promotion Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Get Promotion Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseGetPromotionDataAreaType(GetPromotionDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Get Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Get Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseGetPromotionType(GetPromotionType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Process Promo Code Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Process Promo Code Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseProcessPromoCodeDataAreaType(ProcessPromoCodeDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Process Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Process Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseProcessPromoCodeType(ProcessPromoCodeType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Process Promotion Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Process Promotion Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseProcessPromotionDataAreaType(ProcessPromotionDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Process Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Process Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseProcessPromotionType(ProcessPromotionType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromoCodeType(PromoCodeType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Code Generation Definition Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Code Generation Definition Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionCodeGenerationDefinitionType(PromotionCodeGenerationDefinitionType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Code Specification Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Code Specification Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionCodeSpecificationType(PromotionCodeSpecificationType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Element Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Element Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionElementType(PromotionElementType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Element Variable Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Element Variable Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionElementVariableType(PromotionElementVariableType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Redemption Limit Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Redemption Limit Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionRedemptionLimitType(PromotionRedemptionLimitType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Schedule Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Schedule Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionScheduleType(PromotionScheduleType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object casePromotionType(PromotionType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Respond Promo Code Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Respond Promo Code Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseRespondPromoCodeDataAreaType(RespondPromoCodeDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Respond Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Respond Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseRespondPromoCodeType(RespondPromoCodeType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Respond Promotion Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Respond Promotion Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseRespondPromotionDataAreaType(RespondPromotionDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Respond Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Respond Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseRespondPromotionType(RespondPromotionType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Show Promo Code Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Show Promo Code Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseShowPromoCodeDataAreaType(ShowPromoCodeDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Show Promo Code Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Show Promo Code Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseShowPromoCodeType(ShowPromoCodeType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Show Promotion Data Area Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Show Promotion Data Area Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseShowPromotionDataAreaType(ShowPromotionDataAreaType object)  {
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Show Promotion Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Show Promotion Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseShowPromotionType(ShowPromotionType object)  {
		// A null return here lets caseBusinessObjectDocumentType be tried next.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Business Object Document Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public Object caseBusinessObjectDocumentType(BusinessObjectDocumentType object)  {
		// This is reached only for the twelve message types whose cases call it, and only after
		// their specific method returned null. Returning non-null here short-circuits defaultCase
		// for all of them.
		return null;	}

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     */
    public Object defaultCase(EObject object)  {
		// Every dispatch path ends here when nothing else answered, including classes from other
		// packages and unknown IDs. Overriding this method gives a single fallback value instead
		// of null.
		return null;	}

} //PromotionSwitch
