/*
 * Implements a data-object document root whose top-level elements all live in one shared feature
 * map rather than in separate fields. getMixed creates that map on first use and wraps it as a
 * sequence. Every typed get, set and basicSet accessor reads or writes this element's entry in the
 * map. The XML namespace-prefix map and the schema-location map are two separate string-to-string
 * EMaps, also created on first use. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * methods switch on integer feature ids 0 to 25 to reach these accessors, and pass any other id to
 * the superclass.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ChangePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.CouponAttributeType;
import com.ibm.commerce.promotion.facade.datatypes.DescriptionType;
import com.ibm.commerce.promotion.facade.datatypes.DocumentRoot;
import com.ibm.commerce.promotion.facade.datatypes.GetPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionCodeSpecificationType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionElementVariableType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionRedemptionLimitType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionScheduleType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.RespondPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromoCodeType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import commonj.sdo.Sequence;

import java.util.Map;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getAcknowledgePromoCode <em>Acknowledge Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getAcknowledgePromotion <em>Acknowledge Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getChangePromoCode <em>Change Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getChangePromotion <em>Change Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getCouponAttribute <em>Coupon Attribute</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getElement <em>Element</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getElementVariable <em>Element Variable</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getGetPromoCode <em>Get Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getGetPromotion <em>Get Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getProcessPromoCode <em>Process Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getProcessPromotion <em>Process Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getPromoCode <em>Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getPromoCodeBODVersion <em>Promo Code BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getPromotion <em>Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getPromotionBODVersion <em>Promotion BOD Version</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getPromotionCodeSpecification <em>Promotion Code Specification</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getRedemptionLimit <em>Redemption Limit</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getRespondPromoCode <em>Respond Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getRespondPromotion <em>Respond Promotion</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getSchedule <em>Schedule</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getShowPromoCode <em>Show Promo Code</em>}</li>
 *   <li>{@link com.ibm.commerce.promotion.facade.datatypes.impl.DocumentRootImpl#getShowPromotion <em>Show Promotion</em>}</li>
 * </ul>
 * </p>
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute.
	 * @see #getMixed()
	 */
	protected ESequence mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap xSISchemaLocation;

	/**
	 * The default value of the '{@link #getPromoCodeBODVersion() <em>Promo Code BOD Version</em>}' attribute.
	 * @see #getPromoCodeBODVersion()
	 */
	protected static final String PROMO_CODE_BOD_VERSION_EDEFAULT = "7.0.0.5";

	/**
	 * The default value of the '{@link #getPromotionBODVersion() <em>Promotion BOD Version</em>}' attribute.
	 * @see #getPromotionBODVersion()
	 */
	protected static final String PROMOTION_BOD_VERSION_EDEFAULT = "7.0.0.1";

	/**
	 * Protected, so only subclasses and same-package code can create instances. No storage is
	 * allocated here: the feature map and both namespace maps stay null until an accessor first
	 * needs them.
	 */
	protected DocumentRootImpl() {
		super();
	}

	/**
	 * Names the metaclass for this object. Generic EMF code uses it to turn feature ids, such as
	 * the 0 to 25 in the switches below, into structural features, so it must return the
	 * document-root class from this package.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Every typed accessor and most reflective cases call this method, so any of them creates the
	 * map on first use. The BasicFeatureMap is owned by this object and registered under feature
	 * id 0, the same id that case 0 handles in each reflective switch.
	 */
	public Sequence getMixed() {
		// This null check is why eIsSet reads the field directly: calling this method there would
		// build an empty map just to find it empty.
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	/**
	 * Returns a java.util.Map view, not the EMap itself. Reflective code that needs the EMap
	 * unwraps it through EMap.InternalMapView, as eGet, eSet and eInverseRemove do.
	 */
	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects typed by Ecore's string-to-string
			// map entry class. The map is owned by this object under feature id 1, which matches
			// case 1 of each switch.
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	/**
	 * Follows the same pattern as the prefix map but is registered under feature id 2. It is a
	 * separate EcoreEMap instance, so clearing one map leaves the other untouched.
	 */
	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	/**
	 * Looks up this feature's entry in the shared map with resolve set to true, so a proxy stored
	 * there is resolved before it is returned. The cast assumes the map holds only this type for
	 * the feature; any other type would throw ClassCastException here.
	 */
	public AcknowledgePromoCodeType getAcknowledgePromoCode() {
		return (AcknowledgePromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROMO_CODE, true);
	}

	/**
	 * Low-level setter for containment bookkeeping. basicAdd records the new value in the feature
	 * map and adds any notifications to msgs instead of sending them, so the caller must dispatch
	 * the returned chain. eInverseRemove calls this with null when the contained object leaves
	 * this root.
	 */
	public NotificationChain basicSetAcknowledgePromoCode(AcknowledgePromoCodeType newAcknowledgePromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROMO_CODE, newAcknowledgePromoCode, msgs);
	}

	/**
	 * Unlike the basic variant, set on the feature map sends its own notifications and replaces
	 * this feature's existing entry. eUnset calls this with null to clear the element.
	 */
	public void setAcknowledgePromoCode(AcknowledgePromoCodeType newAcknowledgePromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROMO_CODE, newAcknowledgePromoCode);
	}

	/**
	 * All element features share one ordered list behind getMixed, so this lookup finds this
	 * feature's entry among the entries of every other element.
	 */
	public AcknowledgePromotionType getAcknowledgePromotion() {
		return (AcknowledgePromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROMOTION, true);
	}

	/**
	 * Reached from eInverseRemove as case 4. The returned chain holds whatever basicAdd collected
	 * and is returned unchanged.
	 */
	public NotificationChain basicSetAcknowledgePromotion(AcknowledgePromotionType newAcknowledgePromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROMOTION, newAcknowledgePromotion, msgs);
	}

	public void setAcknowledgePromotion(AcknowledgePromotionType newAcknowledgePromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__ACKNOWLEDGE_PROMOTION, newAcknowledgePromotion);
	}

	/**
	 * Reflective id 5 maps to this getter in eGet and to the matching setter in eSet and eUnset.
	 * Adding or reordering features means keeping all those cases in step.
	 */
	public ChangePromoCodeType getChangePromoCode() {
		return (ChangePromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__CHANGE_PROMO_CODE, true);
	}

	public NotificationChain basicSetChangePromoCode(ChangePromoCodeType newChangePromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__CHANGE_PROMO_CODE, newChangePromoCode, msgs);
	}

	public void setChangePromoCode(ChangePromoCodeType newChangePromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__CHANGE_PROMO_CODE, newChangePromoCode);
	}

	/**
	 * Reflective id 6. eIsSet reports this feature as set only when this getter returns non-null.
	 */
	public ChangePromotionType getChangePromotion() {
		return (ChangePromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__CHANGE_PROMOTION, true);
	}

	public NotificationChain basicSetChangePromotion(ChangePromotionType newChangePromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__CHANGE_PROMOTION, newChangePromotion, msgs);
	}

	public void setChangePromotion(ChangePromotionType newChangePromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__CHANGE_PROMOTION, newChangePromotion);
	}

	/**
	 * Reflective id 7. The cast to CouponAttributeType is the only type check on the way out.
	 */
	public CouponAttributeType getCouponAttribute() {
		return (CouponAttributeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__COUPON_ATTRIBUTE, true);
	}

	public NotificationChain basicSetCouponAttribute(CouponAttributeType newCouponAttribute, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__COUPON_ATTRIBUTE, newCouponAttribute, msgs);
	}

	public void setCouponAttribute(CouponAttributeType newCouponAttribute) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__COUPON_ATTRIBUTE, newCouponAttribute);
	}

	/**
	 * Reflective id 8. Like the other element getters, it resolves proxies because the resolve
	 * flag is true.
	 */
	public DescriptionType getDescription() {
		return (DescriptionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__DESCRIPTION, true);
	}

	public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__DESCRIPTION, newDescription, msgs);
	}

	public void setDescription(DescriptionType newDescription) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__DESCRIPTION, newDescription);
	}

	/**
	 * Reflective id 9. The element type is PromotionElementType, so casts in eSet case 9 must use
	 * that type.
	 */
	public PromotionElementType getElement() {
		return (PromotionElementType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__ELEMENT, true);
	}

	public NotificationChain basicSetElement(PromotionElementType newElement, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__ELEMENT, newElement, msgs);
	}

	public void setElement(PromotionElementType newElement) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__ELEMENT, newElement);
	}

	/**
	 * Reflective id 10, typed as PromotionElementVariableType in the eSet and eUnset casts.
	 */
	public PromotionElementVariableType getElementVariable() {
		return (PromotionElementVariableType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__ELEMENT_VARIABLE, true);
	}

	public NotificationChain basicSetElementVariable(PromotionElementVariableType newElementVariable, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__ELEMENT_VARIABLE, newElementVariable, msgs);
	}

	public void setElementVariable(PromotionElementVariableType newElementVariable) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__ELEMENT_VARIABLE, newElementVariable);
	}

	/**
	 * Reflective ids 11 and 12 cover the two get-request elements handled here and in
	 * getGetPromotion.
	 */
	public GetPromoCodeType getGetPromoCode() {
		return (GetPromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__GET_PROMO_CODE, true);
	}

	public NotificationChain basicSetGetPromoCode(GetPromoCodeType newGetPromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__GET_PROMO_CODE, newGetPromoCode, msgs);
	}

	public void setGetPromoCode(GetPromoCodeType newGetPromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__GET_PROMO_CODE, newGetPromoCode);
	}

	public GetPromotionType getGetPromotion() {
		return (GetPromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__GET_PROMOTION, true);
	}

	public NotificationChain basicSetGetPromotion(GetPromotionType newGetPromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__GET_PROMOTION, newGetPromotion, msgs);
	}

	public void setGetPromotion(GetPromotionType newGetPromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__GET_PROMOTION, newGetPromotion);
	}

	/**
	 * Reflective id 13. Its basic setter is what eInverseRemove case 13 calls when the contained
	 * object is removed.
	 */
	public ProcessPromoCodeType getProcessPromoCode() {
		return (ProcessPromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROCESS_PROMO_CODE, true);
	}

	public NotificationChain basicSetProcessPromoCode(ProcessPromoCodeType newProcessPromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__PROCESS_PROMO_CODE, newProcessPromoCode, msgs);
	}

	public void setProcessPromoCode(ProcessPromoCodeType newProcessPromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROCESS_PROMO_CODE, newProcessPromoCode);
	}

	public ProcessPromotionType getProcessPromotion() {
		return (ProcessPromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROCESS_PROMOTION, true);
	}

	public NotificationChain basicSetProcessPromotion(ProcessPromotionType newProcessPromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__PROCESS_PROMOTION, newProcessPromotion, msgs);
	}

	public void setProcessPromotion(ProcessPromotionType newProcessPromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROCESS_PROMOTION, newProcessPromotion);
	}

	/**
	 * Reflective id 15 is the last element feature before the first string attribute. Ids 15 and
	 * 17 are elements and 16 sits between them.
	 */
	public PromoCodeType getPromoCode() {
		return (PromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROMO_CODE, true);
	}

	public NotificationChain basicSetPromoCode(PromoCodeType newPromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__PROMO_CODE, newPromoCode, msgs);
	}

	public void setPromoCode(PromoCodeType newPromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROMO_CODE, newPromoCode);
	}

	/**
	 * A plain string attribute stored in the same feature map as the element features. It has no
	 * basicSet variant and no case in eInverseRemove, because it holds no contained object that
	 * could detach.
	 */
	public String getPromoCodeBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROMO_CODE_BOD_VERSION, true);
	}

	/**
	 * eUnset restores PROMO_CODE_BOD_VERSION_EDEFAULT through this setter rather than passing
	 * null. After an unset the stored value equals the default, so eIsSet case 16 reports false.
	 */
	public void setPromoCodeBODVersion(String newPromoCodeBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROMO_CODE_BOD_VERSION, newPromoCodeBODVersion);
	}

	/**
	 * Reflective id 17, an element feature placed between the two string attributes at ids 16 and
	 * 18.
	 */
	public PromotionType getPromotion() {
		return (PromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION, true);
	}

	public NotificationChain basicSetPromotion(PromotionType newPromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION, newPromotion, msgs);
	}

	public void setPromotion(PromotionType newPromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION, newPromotion);
	}

	/**
	 * Reflective id 18, the second string attribute. It is compared against
	 * PROMOTION_BOD_VERSION_EDEFAULT in eIsSet.
	 */
	public String getPromotionBODVersion() {
		return (String)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION_BOD_VERSION, true);
	}

	/**
	 * Like setPromoCodeBODVersion, eUnset calls this with the default constant, not with null.
	 */
	public void setPromotionBODVersion(String newPromotionBODVersion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION_BOD_VERSION, newPromotionBODVersion);
	}

	/**
	 * Reflective id 19, the first element feature after both string attributes. From here to id 25
	 * every id again has a basicSet case.
	 */
	public PromotionCodeSpecificationType getPromotionCodeSpecification() {
		return (PromotionCodeSpecificationType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION_CODE_SPECIFICATION, true);
	}

	public NotificationChain basicSetPromotionCodeSpecification(PromotionCodeSpecificationType newPromotionCodeSpecification, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION_CODE_SPECIFICATION, newPromotionCodeSpecification, msgs);
	}

	public void setPromotionCodeSpecification(PromotionCodeSpecificationType newPromotionCodeSpecification) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__PROMOTION_CODE_SPECIFICATION, newPromotionCodeSpecification);
	}

	/**
	 * Reflective id 20. The getter name drops the Promotion prefix that its return type carries.
	 */
	public PromotionRedemptionLimitType getRedemptionLimit() {
		return (PromotionRedemptionLimitType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__REDEMPTION_LIMIT, true);
	}

	public NotificationChain basicSetRedemptionLimit(PromotionRedemptionLimitType newRedemptionLimit, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__REDEMPTION_LIMIT, newRedemptionLimit, msgs);
	}

	public void setRedemptionLimit(PromotionRedemptionLimitType newRedemptionLimit) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__REDEMPTION_LIMIT, newRedemptionLimit);
	}

	/**
	 * Reflective ids 21 and 22 cover the two respond elements handled here and in
	 * getRespondPromotion.
	 */
	public RespondPromoCodeType getRespondPromoCode() {
		return (RespondPromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__RESPOND_PROMO_CODE, true);
	}

	public NotificationChain basicSetRespondPromoCode(RespondPromoCodeType newRespondPromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__RESPOND_PROMO_CODE, newRespondPromoCode, msgs);
	}

	public void setRespondPromoCode(RespondPromoCodeType newRespondPromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__RESPOND_PROMO_CODE, newRespondPromoCode);
	}

	public RespondPromotionType getRespondPromotion() {
		return (RespondPromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__RESPOND_PROMOTION, true);
	}

	public NotificationChain basicSetRespondPromotion(RespondPromotionType newRespondPromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__RESPOND_PROMOTION, newRespondPromotion, msgs);
	}

	public void setRespondPromotion(RespondPromotionType newRespondPromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__RESPOND_PROMOTION, newRespondPromotion);
	}

	/**
	 * Reflective id 23. The getter name drops the Promotion prefix that its return type carries.
	 */
	public PromotionScheduleType getSchedule() {
		return (PromotionScheduleType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__SCHEDULE, true);
	}

	public NotificationChain basicSetSchedule(PromotionScheduleType newSchedule, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__SCHEDULE, newSchedule, msgs);
	}

	public void setSchedule(PromotionScheduleType newSchedule) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__SCHEDULE, newSchedule);
	}

	public ShowPromoCodeType getShowPromoCode() {
		return (ShowPromoCodeType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__SHOW_PROMO_CODE, true);
	}

	public NotificationChain basicSetShowPromoCode(ShowPromoCodeType newShowPromoCode, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__SHOW_PROMO_CODE, newShowPromoCode, msgs);
	}

	public void setShowPromoCode(ShowPromoCodeType newShowPromoCode) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__SHOW_PROMO_CODE, newShowPromoCode);
	}

	/**
	 * Reflective id 25 is the highest id this class handles. Larger ids reach the superclass in
	 * every switch.
	 */
	public ShowPromotionType getShowPromotion() {
		return (ShowPromotionType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(PromotionPackage.Literals.DOCUMENT_ROOT__SHOW_PROMOTION, true);
	}

	public NotificationChain basicSetShowPromotion(ShowPromotionType newShowPromotion, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(PromotionPackage.Literals.DOCUMENT_ROOT__SHOW_PROMOTION, newShowPromotion, msgs);
	}

	/**
	 * Through eUnset case 25 this setter also serves as the clearing path, called with null.
	 */
	public void setShowPromotion(ShowPromotionType newShowPromotion) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(PromotionPackage.Literals.DOCUMENT_ROOT__SHOW_PROMOTION, newShowPromotion);
	}

	/**
	 * Called when a contained object, otherEnd, detaches from this root. Ids 0 to 2 remove it from
	 * the backing list, and each element id clears its entry through the matching basicSet with
	 * null. Notifications gather in msgs, which the caller dispatches.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Removes otherEnd from the feature map itself, not from the sequence wrapper.
				// basicRemove does not trigger a further inverse call back to otherEnd.
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				// The Map view is unwrapped to its EMap so the entry list can be reached as an
				// InternalEList.
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetAcknowledgePromoCode(null, msgs);
			case 4:
				return basicSetAcknowledgePromotion(null, msgs);
			case 5:
				return basicSetChangePromoCode(null, msgs);
			case 6:
				return basicSetChangePromotion(null, msgs);
			case 7:
				return basicSetCouponAttribute(null, msgs);
			case 8:
				return basicSetDescription(null, msgs);
			case 9:
				return basicSetElement(null, msgs);
			case 10:
				return basicSetElementVariable(null, msgs);
			case 11:
				return basicSetGetPromoCode(null, msgs);
			case 12:
				return basicSetGetPromotion(null, msgs);
			case 13:
				return basicSetProcessPromoCode(null, msgs);
			case 14:
				return basicSetProcessPromotion(null, msgs);
			case 15:
				return basicSetPromoCode(null, msgs);
			// Id 16 has no case and goes to the superclass call below, because it is a string
			// attribute. Id 18 is skipped for the same reason.
			case 17:
				return basicSetPromotion(null, msgs);
			case 19:
				return basicSetPromotionCodeSpecification(null, msgs);
			case 20:
				return basicSetRedemptionLimit(null, msgs);
			case 21:
				return basicSetRespondPromoCode(null, msgs);
			case 22:
				return basicSetRespondPromotion(null, msgs);
			case 23:
				return basicSetSchedule(null, msgs);
			case 24:
				return basicSetShowPromoCode(null, msgs);
			case 25:
				return basicSetShowPromotion(null, msgs);
		}
		// Any id not matched above goes to EDataObjectImpl, which returns the chain it builds.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The cases here never consult resolve, since each element getter already resolves with true.
	 * coreType chooses, for ids 0 to 2, between the raw EMF container and the Java or SDO view.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType, the underlying FeatureMap is returned for EMF callers; otherwise
				// the SDO Sequence wrapper is returned. Both are backed by the same entries.
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				// The same split applies to the map: core callers get the EMap, and others get the
				// Map view.
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getAcknowledgePromoCode();
			case 4:
				return getAcknowledgePromotion();
			case 5:
				return getChangePromoCode();
			case 6:
				return getChangePromotion();
			case 7:
				return getCouponAttribute();
			case 8:
				return getDescription();
			case 9:
				return getElement();
			case 10:
				return getElementVariable();
			case 11:
				return getGetPromoCode();
			case 12:
				return getGetPromotion();
			case 13:
				return getProcessPromoCode();
			case 14:
				return getProcessPromotion();
			case 15:
				return getPromoCode();
			// Both string attributes return whatever is stored. This method substitutes no
			// default.
			case 16:
				return getPromoCodeBODVersion();
			case 17:
				return getPromotion();
			case 18:
				return getPromotionBODVersion();
			case 19:
				return getPromotionCodeSpecification();
			case 20:
				return getRedemptionLimit();
			case 21:
				return getRespondPromoCode();
			case 22:
				return getRespondPromotion();
			case 23:
				return getSchedule();
			case 24:
				return getShowPromoCode();
			case 25:
				return getShowPromotion();
		}
		// Ids outside 0 to 25 are passed to the superclass unchanged.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must already be of the feature's type, because each case casts it before calling
	 * the typed setter. A wrong type throws ClassCastException before anything is stored.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// For the mixed feature, newValue is treated as a whole replacement collection: set on
			// the feature map replaces all its entries, so every element feature is overwritten at
			// once.
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			// The EMap is treated as an EStructuralFeature.Setting so its entries can be replaced
			// in one call.
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setAcknowledgePromoCode((AcknowledgePromoCodeType)newValue);
				return;
			case 4:
				setAcknowledgePromotion((AcknowledgePromotionType)newValue);
				return;
			case 5:
				setChangePromoCode((ChangePromoCodeType)newValue);
				return;
			case 6:
				setChangePromotion((ChangePromotionType)newValue);
				return;
			case 7:
				setCouponAttribute((CouponAttributeType)newValue);
				return;
			case 8:
				setDescription((DescriptionType)newValue);
				return;
			case 9:
				setElement((PromotionElementType)newValue);
				return;
			case 10:
				setElementVariable((PromotionElementVariableType)newValue);
				return;
			case 11:
				setGetPromoCode((GetPromoCodeType)newValue);
				return;
			case 12:
				setGetPromotion((GetPromotionType)newValue);
				return;
			case 13:
				setProcessPromoCode((ProcessPromoCodeType)newValue);
				return;
			case 14:
				setProcessPromotion((ProcessPromotionType)newValue);
				return;
			case 15:
				setPromoCode((PromoCodeType)newValue);
				return;
			// The string attributes are cast to String and written through their typed setters
			// like the element features.
			case 16:
				setPromoCodeBODVersion((String)newValue);
				return;
			case 17:
				setPromotion((PromotionType)newValue);
				return;
			case 18:
				setPromotionBODVersion((String)newValue);
				return;
			case 19:
				setPromotionCodeSpecification((PromotionCodeSpecificationType)newValue);
				return;
			case 20:
				setRedemptionLimit((PromotionRedemptionLimitType)newValue);
				return;
			case 21:
				setRespondPromoCode((RespondPromoCodeType)newValue);
				return;
			case 22:
				setRespondPromotion((RespondPromotionType)newValue);
				return;
			case 23:
				setSchedule((PromotionScheduleType)newValue);
				return;
			case 24:
				setShowPromoCode((ShowPromoCodeType)newValue);
				return;
			case 25:
				setShowPromotion((ShowPromotionType)newValue);
				return;
		}
		// Unknown ids go to the superclass.
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset state: the collections at ids 0 to 2 are cleared, element
	 * features are set to null, and the two string attributes are reset to their default
	 * constants.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			// Clearing the mixed feature map empties every element feature and both string
			// attributes together, because all of them are stored in it.
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				// Goes through the Map view, which creates the map first if it did not exist.
				// Clearing leaves it empty, and eIsSet treats an empty map as unset.
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setAcknowledgePromoCode((AcknowledgePromoCodeType)null);
				return;
			case 4:
				setAcknowledgePromotion((AcknowledgePromotionType)null);
				return;
			case 5:
				setChangePromoCode((ChangePromoCodeType)null);
				return;
			case 6:
				setChangePromotion((ChangePromotionType)null);
				return;
			case 7:
				setCouponAttribute((CouponAttributeType)null);
				return;
			case 8:
				setDescription((DescriptionType)null);
				return;
			case 9:
				setElement((PromotionElementType)null);
				return;
			case 10:
				setElementVariable((PromotionElementVariableType)null);
				return;
			case 11:
				setGetPromoCode((GetPromoCodeType)null);
				return;
			case 12:
				setGetPromotion((GetPromotionType)null);
				return;
			case 13:
				setProcessPromoCode((ProcessPromoCodeType)null);
				return;
			case 14:
				setProcessPromotion((ProcessPromotionType)null);
				return;
			case 15:
				setPromoCode((PromoCodeType)null);
				return;
			// Uses the default rather than null so that eIsSet case 16 afterwards finds an equal
			// value and reports false.
			case 16:
				setPromoCodeBODVersion(PROMO_CODE_BOD_VERSION_EDEFAULT);
				return;
			case 17:
				setPromotion((PromotionType)null);
				return;
			case 18:
				setPromotionBODVersion(PROMOTION_BOD_VERSION_EDEFAULT);
				return;
			case 19:
				setPromotionCodeSpecification((PromotionCodeSpecificationType)null);
				return;
			case 20:
				setRedemptionLimit((PromotionRedemptionLimitType)null);
				return;
			case 21:
				setRespondPromoCode((RespondPromoCodeType)null);
				return;
			case 22:
				setRespondPromotion((RespondPromotionType)null);
				return;
			case 23:
				setSchedule((PromotionScheduleType)null);
				return;
			case 24:
				setShowPromoCode((ShowPromoCodeType)null);
				return;
			case 25:
				setShowPromotion((ShowPromotionType)null);
				return;
		}
		// Ids outside 0 to 25 go to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its unset state, using the same ids as eGet, eSet and
	 * eUnset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field directly so that checking never triggers the lazy creation in
				// getMixed. A map that exists but is empty still counts as unset.
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// Element features count as set whenever the getter finds a non-null value. Unlike
				// ids 0 to 2, these calls create the mixed map if it is absent.
				return getAcknowledgePromoCode() != null;
			case 4:
				return getAcknowledgePromotion() != null;
			case 5:
				return getChangePromoCode() != null;
			case 6:
				return getChangePromotion() != null;
			case 7:
				return getCouponAttribute() != null;
			case 8:
				return getDescription() != null;
			case 9:
				return getElement() != null;
			case 10:
				return getElementVariable() != null;
			case 11:
				return getGetPromoCode() != null;
			case 12:
				return getGetPromotion() != null;
			case 13:
				return getProcessPromoCode() != null;
			case 14:
				return getProcessPromotion() != null;
			case 15:
				return getPromoCode() != null;
			case 16:
				return PROMO_CODE_BOD_VERSION_EDEFAULT == null ? getPromoCodeBODVersion() != null : !PROMO_CODE_BOD_VERSION_EDEFAULT.equals(getPromoCodeBODVersion());
			case 17:
				return getPromotion() != null;
			case 18:
				return PROMOTION_BOD_VERSION_EDEFAULT == null ? getPromotionBODVersion() != null : !PROMOTION_BOD_VERSION_EDEFAULT.equals(getPromotionBODVersion());
			case 19:
				return getPromotionCodeSpecification() != null;
			case 20:
				return getRedemptionLimit() != null;
			case 21:
				return getRespondPromoCode() != null;
			case 22:
				return getRespondPromotion() != null;
			case 23:
				return getSchedule() != null;
			case 24:
				return getShowPromoCode() != null;
			case 25:
				return getShowPromotion() != null;
		}
		// Unknown ids are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the mixed field is appended as it is, and
	 * StringBuffer prints null for it if getMixed has never been called, because the field is read
	 * without the lazy accessor.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
