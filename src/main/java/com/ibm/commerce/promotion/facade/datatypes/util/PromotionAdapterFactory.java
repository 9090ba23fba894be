/*
 * Builds EMF adapters for objects of the promotion model by dispatching on each object's model
 * class. createAdapter hands the target to modelSwitch, and each case there forwards to the create
 * method for the same type. Every create method in this class returns null, so a subclass supplies
 * adapters by overriding the methods for the types it needs. isFactoryForType decides which
 * objects the factory accepts, comparing against a package instance shared by all instances of the
 * class.
 */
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class PromotionAdapterFactory extends AdapterFactoryImpl {

	/**
	 * Static, so every factory instance shares it; the first constructor call fills it from
	 * PromotionPackage.eINSTANCE, and isFactoryForType compares against it by identity.
	 */
	protected static PromotionPackage modelPackage;

	public PromotionAdapterFactory() {
		// The null check stops later constructions from reassigning the shared field.
		if (modelPackage == null) {
			modelPackage = PromotionPackage.eINSTANCE;
		}
	}

	/**
	 * Accepts the package object itself, or any EObject whose class belongs to that same package;
	 * any other object, including an EObject from a different package, gets false.
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Identity comparison on the class's package: an object whose own class is
			// BusinessObjectDocumentType from the oagis9 package is rejected, even though the
			// switch has a case for that type, while promotion classes such as ShowPromotionType,
			// whose implementation extends BusinessObjectDocumentTypeImpl, are accepted.
			return ((EObject) object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * Each case ignores its argument and only calls the create method of the same type, so
	 * overriding that one create method changes what objects of that type receive;
	 * PromotionSwitch's doSwitch picks the case from the object.
	 */
	protected PromotionSwitch modelSwitch = new PromotionSwitch() {
		public Object caseAcknowledgePromoCodeDataAreaType(
				AcknowledgePromoCodeDataAreaType object) {
			return createAcknowledgePromoCodeDataAreaTypeAdapter();
		}
		public Object caseAcknowledgePromoCodeType(
				AcknowledgePromoCodeType object) {
			return createAcknowledgePromoCodeTypeAdapter();
		}
		public Object caseAcknowledgePromotionDataAreaType(
				AcknowledgePromotionDataAreaType object) {
			return createAcknowledgePromotionDataAreaTypeAdapter();
		}
		public Object caseAcknowledgePromotionType(
				AcknowledgePromotionType object) {
			return createAcknowledgePromotionTypeAdapter();
		}
		public Object caseChangePromoCodeDataAreaType(
				ChangePromoCodeDataAreaType object) {
			return createChangePromoCodeDataAreaTypeAdapter();
		}
		public Object caseChangePromoCodeType(ChangePromoCodeType object) {
			return createChangePromoCodeTypeAdapter();
		}
		public Object caseChangePromotionDataAreaType(
				ChangePromotionDataAreaType object) {
			return createChangePromotionDataAreaTypeAdapter();
		}
		public Object caseChangePromotionType(ChangePromotionType object) {
			return createChangePromotionTypeAdapter();
		}
		public Object caseCouponAttributeType(CouponAttributeType object) {
			return createCouponAttributeTypeAdapter();
		}
		public Object caseDescriptionType(DescriptionType object) {
			return createDescriptionTypeAdapter();
		}
		// Document roots get whatever createDocumentRootAdapter returns, null unless overridden.
		public Object caseDocumentRoot(DocumentRoot object) {
			return createDocumentRootAdapter();
		}
		public Object caseGetPromoCodeDataAreaType(
				GetPromoCodeDataAreaType object) {
			return createGetPromoCodeDataAreaTypeAdapter();
		}
		public Object caseGetPromoCodeType(GetPromoCodeType object) {
			return createGetPromoCodeTypeAdapter();
		}
		public Object caseGetPromotionDataAreaType(
				GetPromotionDataAreaType object) {
			return createGetPromotionDataAreaTypeAdapter();
		}
		public Object caseGetPromotionType(GetPromotionType object) {
			return createGetPromotionTypeAdapter();
		}
		public Object caseProcessPromoCodeDataAreaType(
				ProcessPromoCodeDataAreaType object) {
			return createProcessPromoCodeDataAreaTypeAdapter();
		}
		public Object caseProcessPromoCodeType(ProcessPromoCodeType object) {
			return createProcessPromoCodeTypeAdapter();
		}
		public Object caseProcessPromotionDataAreaType(
				ProcessPromotionDataAreaType object) {
			return createProcessPromotionDataAreaTypeAdapter();
		}
		public Object caseProcessPromotionType(ProcessPromotionType object) {
			return createProcessPromotionTypeAdapter();
		}
		public Object casePromoCodeType(PromoCodeType object) {
			return createPromoCodeTypeAdapter();
		}
		public Object casePromotionCodeGenerationDefinitionType(
				PromotionCodeGenerationDefinitionType object) {
			return createPromotionCodeGenerationDefinitionTypeAdapter();
		}
		public Object casePromotionCodeSpecificationType(
				PromotionCodeSpecificationType object) {
			return createPromotionCodeSpecificationTypeAdapter();
		}
		public Object casePromotionElementType(PromotionElementType object) {
			return createPromotionElementTypeAdapter();
		}
		public Object casePromotionElementVariableType(
				PromotionElementVariableType object) {
			return createPromotionElementVariableTypeAdapter();
		}
		public Object casePromotionRedemptionLimitType(
				PromotionRedemptionLimitType object) {
			return createPromotionRedemptionLimitTypeAdapter();
		}
		public Object casePromotionScheduleType(PromotionScheduleType object) {
			return createPromotionScheduleTypeAdapter();
		}
		public Object casePromotionType(PromotionType object) {
			return createPromotionTypeAdapter();
		}
		public Object caseRespondPromoCodeDataAreaType(
				RespondPromoCodeDataAreaType object) {
			return createRespondPromoCodeDataAreaTypeAdapter();
		}
		public Object caseRespondPromoCodeType(RespondPromoCodeType object) {
			return createRespondPromoCodeTypeAdapter();
		}
		public Object caseRespondPromotionDataAreaType(
				RespondPromotionDataAreaType object) {
			return createRespondPromotionDataAreaTypeAdapter();
		}
		public Object caseRespondPromotionType(RespondPromotionType object) {
			return createRespondPromotionTypeAdapter();
		}
		public Object caseShowPromoCodeDataAreaType(
				ShowPromoCodeDataAreaType object) {
			return createShowPromoCodeDataAreaTypeAdapter();
		}
		public Object caseShowPromoCodeType(ShowPromoCodeType object) {
			return createShowPromoCodeTypeAdapter();
		}
		public Object caseShowPromotionDataAreaType(
				ShowPromotionDataAreaType object) {
			return createShowPromotionDataAreaTypeAdapter();
		}
		public Object caseShowPromotionType(ShowPromotionType object) {
			return createShowPromotionTypeAdapter();
		}
		// The one case for a type from outside the promotion package; it forwards to
		// createBusinessObjectDocumentTypeAdapter.
		public Object caseBusinessObjectDocumentType(
				BusinessObjectDocumentType object) {
			return createBusinessObjectDocumentTypeAdapter();
		}
		// Used for objects the typed cases do not cover; forwards to createEObjectAdapter.
		public Object defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * The target is cast to EObject, so a Notifier that is not an EObject fails with
	 * ClassCastException. The switch result is cast back to Adapter and is null unless an override
	 * returns an adapter.
	 */
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Returns null, meaning AcknowledgePromoCodeDataAreaType objects get no adapter; override to
	 * supply one. Every create method below follows the same pattern and also returns null here.
	 */
	public Adapter createAcknowledgePromoCodeDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createAcknowledgePromoCodeTypeAdapter() {
		return null;
	}

	public Adapter createAcknowledgePromotionDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createAcknowledgePromotionTypeAdapter() {
		return null;
	}

	public Adapter createChangePromoCodeDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createChangePromoCodeTypeAdapter() {
		return null;
	}

	public Adapter createChangePromotionDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createChangePromotionTypeAdapter() {
		return null;
	}

	public Adapter createCouponAttributeTypeAdapter() {
		return null;
	}

	public Adapter createDescriptionTypeAdapter() {
		return null;
	}

	public Adapter createDocumentRootAdapter() {
		return null;
	}

	public Adapter createGetPromoCodeDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createGetPromoCodeTypeAdapter() {
		return null;
	}

	public Adapter createGetPromotionDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createGetPromotionTypeAdapter() {
		return null;
	}

	public Adapter createProcessPromoCodeDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createProcessPromoCodeTypeAdapter() {
		return null;
	}

	public Adapter createProcessPromotionDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createProcessPromotionTypeAdapter() {
		return null;
	}

	/**
	 * Override to adapt PromoCodeType objects; the null here leaves them without an adapter.
	 */
	public Adapter createPromoCodeTypeAdapter() {
		return null;
	}

	public Adapter createPromotionCodeGenerationDefinitionTypeAdapter() {
		return null;
	}

	public Adapter createPromotionCodeSpecificationTypeAdapter() {
		return null;
	}

	public Adapter createPromotionElementTypeAdapter() {
		return null;
	}

	public Adapter createPromotionElementVariableTypeAdapter() {
		return null;
	}

	public Adapter createPromotionRedemptionLimitTypeAdapter() {
		return null;
	}

	public Adapter createPromotionScheduleTypeAdapter() {
		return null;
	}

	/**
	 * Override to adapt PromotionType objects, such as the entries in a show-promotion data area's
	 * promotion list.
	 */
	public Adapter createPromotionTypeAdapter() {
		return null;
	}

	public Adapter createRespondPromoCodeDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createRespondPromoCodeTypeAdapter() {
		return null;
	}

	public Adapter createRespondPromotionDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createRespondPromotionTypeAdapter() {
		return null;
	}

	public Adapter createShowPromoCodeDataAreaTypeAdapter() {
		return null;
	}

	public Adapter createShowPromoCodeTypeAdapter() {
		return null;
	}

	/**
	 * Override to adapt ShowPromotionDataAreaType objects, which contain a ShowType and a
	 * promotion list.
	 */
	public Adapter createShowPromotionDataAreaTypeAdapter() {
		return null;
	}

	/**
	 * Override to adapt ShowPromotionType documents, each holding one ShowPromotionDataAreaType as
	 * its data area.
	 */
	public Adapter createShowPromotionTypeAdapter() {
		return null;
	}

	/**
	 * Reached through caseBusinessObjectDocumentType; returns null unless overridden.
	 */
	public Adapter createBusinessObjectDocumentTypeAdapter() {
		return null;
	}

	/**
	 * Fallback for defaultCase; because it returns null, createAdapter yields null for any object
	 * that no override covers.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
